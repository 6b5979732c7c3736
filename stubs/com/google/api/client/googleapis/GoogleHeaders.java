// Stand-in for the GoogleHeaders class of the maker's API client library (not available): the
// HTTP headers of a request to one of its APIs, with the application name in the User-Agent.
package com.google.api.client.googleapis;

import com.google.api.client.http.HttpHeaders;

public class GoogleHeaders extends HttpHeaders {

  public void setApplicationName(String applicationName) {
    setUserAgent(applicationName);
  }
}
