package com.google.cloud.sql.jdbc.internal.googleapi;

import com.google.cloud.sql.jdbc.internal.Url;

/**
 * A refresh token and an access token; either may be null.
 */
public final class OAuthTokens {

  private final String refreshToken;
  private final String accessToken;

  public OAuthTokens(String refreshToken, String accessToken) {
    this.refreshToken = refreshToken;
    this.accessToken = accessToken;
  }

  /** The tokens the connection URL or properties carry. */
  public static OAuthTokens fromUrl(Url url) {
    // Either token is null when neither the URL nor the properties set it.
    return new OAuthTokens(url.getOAuth2RefreshToken(), url.getOAuth2AccessToken());
  }

  public String getRefreshToken() {
    return refreshToken;
  }

  public String getAccessToken() {
    return accessToken;
  }
}
