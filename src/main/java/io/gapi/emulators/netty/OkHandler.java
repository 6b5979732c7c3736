package io.gapi.emulators.netty;

import com.google.common.annotations.Beta;

import io.gapi.emulators.util.Observer;
import io.netty.channel.ChannelHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpResponseStatus;

import java.util.regex.Pattern;

/** Answers "Ok" to a GET of the given path, so clients can tell the server is up. */
@ChannelHandler.Sharable
@Beta
public class OkHandler extends SimpleHttpHandler {

  public OkHandler(String pathRegex) {
    // An invalid pattern throws here, at construction, not on the first request.
    super("GET", Pattern.compile(pathRegex));
  }

  @Override
  protected void handleRequest(FullHttpRequest request, Observer<FullHttpResponse> observer) {
    // The reply keeps the request's protocol version, so an HTTP/1.0 client gets a 1.0 reply.
    observer.onValue(writeUtf8("Ok\n",
        new DefaultFullHttpResponse(request.protocolVersion(), HttpResponseStatus.OK)));
  }
}
