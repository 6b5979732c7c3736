/*
 * Catch-all handler that logs the URI and replies 404 with a plain "Not Found" body to every
 * request whose URI parses, so handlers added after it in the pipeline never see such requests.
 */
package io.gapi.emulators.netty;

import com.google.common.annotations.Beta;

import io.gapi.emulators.util.Observer;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpResponseStatus;

import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * Handler to return HTTP 404 errors for all requests.
 */
@Beta
public class NotFoundHandler extends SimpleHttpHandler {

  private static final Logger logger = Logger.getLogger(NotFoundHandler.class.getName());

  public NotFoundHandler() {
    // With "*" any method matches and ".*" matches any path; only a URI that java.net.URI cannot
    // parse is passed on instead.
    super("*", Pattern.compile(".*"));
  }

  @Override
  protected void handleRequest(FullHttpRequest request, Observer<FullHttpResponse> observer) {
    logger.info("Unknown request URI: " + request.uri());
    observer.onValue(writeUtf8("Not Found\n",
        new DefaultFullHttpResponse(request.protocolVersion(), HttpResponseStatus.NOT_FOUND)));
  }
}
