/*
 * Echoes the caller's Origin and requested headers back as CORS response headers, and always lists
 * a fixed set of methods, so a browser page on any origin may call the emulator.
 */
package io.gapi.emulators.netty;

import com.google.common.annotations.Beta;

import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaders;

/** Adds the CORS headers that let browser pages on any origin call the emulator. */
@Beta
public final class CrossOriginHeaders {
  private static final String ALLOWED_METHODS = "GET, HEAD, POST, PUT, PATCH, DELETE, OPTIONS";

  private CrossOriginHeaders() {}

  public static void addHeaders(FullHttpRequest request, FullHttpResponse response) {
    HttpHeaders in = request.headers();
    HttpHeaders out = response.headers();
    String origin = in.get(HttpHeaderNames.ORIGIN);
    // With an Origin present it is echoed instead of "*", because browsers reject credentialed
    // replies that carry a wildcard origin; Vary: Origin stops caches from serving one origin's
    // reply to another.
    out.set(HttpHeaderNames.ACCESS_CONTROL_ALLOW_ORIGIN, origin == null ? "*" : origin);
    if (origin != null) {
      out.set(HttpHeaderNames.VARY, HttpHeaderNames.ORIGIN);
      out.set(HttpHeaderNames.ACCESS_CONTROL_ALLOW_CREDENTIALS, "true");
    }
    out.set(HttpHeaderNames.ACCESS_CONTROL_ALLOW_METHODS, ALLOWED_METHODS);
    // The preflight's requested headers are allowed exactly as asked; if none are asked for, no
    // allow-headers header is sent.
    String requestHeaders = in.get(HttpHeaderNames.ACCESS_CONTROL_REQUEST_HEADERS);
    if (requestHeaders != null) {
      out.set(HttpHeaderNames.ACCESS_CONTROL_ALLOW_HEADERS, requestHeaders);
    }
  }
}
