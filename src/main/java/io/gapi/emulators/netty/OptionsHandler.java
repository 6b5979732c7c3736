/*
 * Replies to OPTIONS requests on every path, since its pattern is ".*", with a bare status OK and
 * no body, so a browser preflight gets a success answer.
 */
package io.gapi.emulators.netty;

import com.google.common.annotations.Beta;

import io.gapi.emulators.util.Observer;
import io.netty.channel.ChannelHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpResponseStatus;

import java.util.regex.Pattern;

/** Answers CORS preflight (OPTIONS) requests on any path; the CORS headers are added on reply. */
@ChannelHandler.Sharable
@Beta
public class OptionsHandler extends SimpleHttpHandler {

  public OptionsHandler() {
    super("OPTIONS", Pattern.compile(".*"));
  }

  @Override
  protected void handleRequest(FullHttpRequest request, Observer<FullHttpResponse> observer) {
    // The reply uses the request's protocol version.
    observer.onValue(
        new DefaultFullHttpResponse(request.protocolVersion(), HttpResponseStatus.OK));
  }
}
