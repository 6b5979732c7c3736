package com.google.cloud.sql.jdbc.internal.googleapi;

import com.google.api.client.googleapis.GoogleHeaders;

/**
 * Adds a connection's own headers to each request.
 */
public interface HeaderProvider {

  /**
   * Called for each request; sets headers on the given object.
   */
  void apply(GoogleHeaders headers);
}
