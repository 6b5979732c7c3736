// Stand-in for the GoogleCredential class of the maker's sign-in library (not available): holds
// an OAuth2 access token and sends it as a Bearer Authorization header on every request it
// intercepts.
package com.google.api.client.googleapis.auth.oauth2;

import com.google.api.client.http.HttpExecuteInterceptor;
import com.google.api.client.http.HttpRequest;

public class GoogleCredential implements HttpExecuteInterceptor {

  private volatile String accessToken;

  public String getAccessToken() {
    return accessToken;
  }

  public GoogleCredential setAccessToken(String accessToken) {
    this.accessToken = accessToken;
    return this;
  }

  @Override
  public void intercept(HttpRequest request) {
    String token = accessToken;
    // A null token just sends no header here. The library's Credential would first try to refresh
    // it.
    if (token != null) {
      request.getHeaders().setAuthorization("Bearer " + token);
    }
  }
}
