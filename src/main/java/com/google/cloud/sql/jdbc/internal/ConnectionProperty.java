package com.google.cloud.sql.jdbc.internal;

/**
 * Connection properties the driver reads, from the URL's parameters or the caller's Properties.
 */
public enum ConnectionProperty {
  /**
   * Each key is the spelling callers write in URL parameters or Properties, so renaming one breaks
   * existing URLs.
   */
  DATABASE("database"),
  USER("user"),
  PASSWORD("password"),
  /** The SQL service's base URL; unset means the default service. */
  SERVER("server"),
  /** Extra query parameters added to every request URL. */
  GOOGLE_API_PARAMETERS("googleApiParameters"),
  /**
   * A token given directly here, as opposed to the preferences-store keys below.
   */
  OAUTH2_ACCESS_TOKEN("oauth2AccessToken"),
  OAUTH2_REFRESH_TOKEN("oauth2RefreshToken"),
  /** Key under which the preferences store keeps the access token. */
  OAUTH2_ACCESS_TOKEN_KEY("oauth2AccessTokenKey"),
  /** Key under which the preferences store keeps the refresh token. */
  OAUTH2_REFRESH_TOKEN_KEY("oauth2RefreshTokenKey"),
  /** Token service that trades a refresh token for an access token. */
  OAUTH2_TOKEN_SERVER("oauth2TokenServer");

  private final String key;

  private ConnectionProperty(String key) {
    this.key = key;
  }

  public String key() {
    return key;
  }
}
