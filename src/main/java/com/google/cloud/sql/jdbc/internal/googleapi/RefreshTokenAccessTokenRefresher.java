/*
 * Posts a form-encoded refresh_token grant to the token server named by the connection URL and
 * reads the access token from the JSON reply. A missing refresh token or token server fails with
 * IOException before any network call.
 */
package com.google.cloud.sql.jdbc.internal.googleapi;

import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.UrlEncodedContent;
import com.google.cloud.sql.jdbc.internal.Url;
import com.google.cloud.sql.jdbc.internal.Util;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Trades the refresh token for a new access token at the OAuth2 token service the URL's
 * {@code oauth2TokenServer} parameter names (a refresh_token grant).
 */
public class RefreshTokenAccessTokenRefresher implements AccessTokenRefresher {

  @Override
  public OAuthTokens refreshAccessToken(OAuthTokens tokens, HttpTransport transport, Url url)
      throws IOException {
    // Null and empty refresh tokens both fail here.
    if (Util.isEmpty(tokens.getRefreshToken())) {
      throw new IOException("No OAuth2 refresh token to get an access token with.");
    }
    String tokenServer = url.getOAuth2TokenServer();
    if (Util.isEmpty(tokenServer)) {
      throw new IOException("No OAuth2 token server given (URL parameter oauth2TokenServer).");
    }
    Map<String, String> form = new LinkedHashMap<String, String>();
    form.put("grant_type", "refresh_token");
    form.put("refresh_token", tokens.getRefreshToken());
    HttpResponse response = transport.createRequestFactory()
        .buildPostRequest(new GenericUrl(tokenServer), new UrlEncodedContent(form)).execute();
    // The reply body must be a JSON object. Otherwise Gson throws, for example
    // IllegalStateException from getAsJsonObject.
    JsonObject json = JsonParser.parseString(response.parseAsString()).getAsJsonObject();
    if (!json.has("access_token")) {
      throw new IOException("The token service returned no access token.");
    }
    // The service may leave out refresh_token. In that case the old one is kept, so the returned
    // pair still holds a refresh token.
    String refreshToken = json.has("refresh_token")
        ? json.get("refresh_token").getAsString() : tokens.getRefreshToken();
    return new OAuthTokens(refreshToken, json.get("access_token").getAsString());
  }
}
