package com.google.cloud.sql.jdbc.internal.googleapi;

import com.google.api.client.http.HttpTransport;
import com.google.cloud.sql.jdbc.internal.Url;

import java.io.IOException;

/**
 * Gets a fresh access token for the given tokens.
 */
public interface AccessTokenRefresher {

  /**
   * Returns new tokens and throws IOException when none can be obtained.
   */
  OAuthTokens refreshAccessToken(OAuthTokens tokens, HttpTransport transport, Url url)
      throws IOException;
}
