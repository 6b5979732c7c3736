/*
 * Answers every request that reaches it with a 404 response whose body is the plain text "Not
 * Found".
 */
package io.gapi.emulators.netty;

import com.google.common.annotations.Beta;

import io.gapi.emulators.util.Observer;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpResponseStatus;

import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

@Beta
public class NotFoundHandler extends SimpleHttpHandler {

  private static final Logger logger = Logger.getLogger(NotFoundHandler.class.getName());

  public NotFoundHandler() {
    // The "*" method and the ".*" path match every request, so none is passed on to later
    // handlers.
    super("*", Pattern.compile(".*"));
  }

  @Override
  protected void handleRequest(FullHttpRequest request, Observer<FullHttpResponse> observer) {
    logger.logp(Level.INFO, "io.gapi.emulators.netty.NotFoundHandler", "handleRequest", "Unknown request URI: " + request.uri());
    // The response uses the request's protocol version; the base class adds cross-origin headers
    // and Content-Length, then writes it.
    observer.onValue(
        writeUtf8(
            "Not Found\n",
            new DefaultFullHttpResponse(request.protocolVersion(), HttpResponseStatus.NOT_FOUND)));
  }
}
