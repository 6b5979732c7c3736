package com.google.cloud.sql.jdbc.internal.googleapi;

import com.google.api.client.googleapis.GoogleHeaders;
import com.google.cloud.sql.jdbc.internal.Url;

/**
 * Makes the header provider for a connection URL.
 */
public final class HeaderProviderFactory {

  private HeaderProviderFactory() {}

  /**
   * Requests name the instance they are for, so a service can route them before reading the
   * body.
   */
  public static HeaderProvider createHeaderProvider(Url url) {
    // Read once here, so every request made with this provider carries the same instance name.
    final String instance = url.getInstance();
    return new HeaderProvider() {
      @Override
      public void apply(GoogleHeaders headers) {
        headers.set("X-Sql-Instance", instance);
      }
    };
  }
}
