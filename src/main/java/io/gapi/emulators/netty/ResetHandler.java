/*
 * Lets an HTTP client reset a Resettable: a POST on the configured path calls reset, then replies
 * OK with a short text body, or hands any failure to the observer.
 */
package io.gapi.emulators.netty;

import com.google.common.annotations.Beta;

import io.gapi.emulators.util.Observer;
import io.gapi.emulators.util.Resettable;
import io.netty.channel.ChannelHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpResponseStatus;

import java.util.regex.Pattern;

/** Resets the given {@link Resettable} when a POST reaches the path. */
@ChannelHandler.Sharable
@Beta
public class ResetHandler extends SimpleHttpHandler {

  private final Resettable resettable;

  public ResetHandler(String pathRegex, Resettable resettable) {
    super("POST", Pattern.compile(pathRegex));
    this.resettable = resettable;
  }

  @Override
  protected void handleRequest(FullHttpRequest request, Observer<FullHttpResponse> observer) {
    // A RuntimeException from reset goes to onError and the method returns at once, so the
    // observer never gets both an error and the OK reply.
    try {
      resettable.reset();
    } catch (RuntimeException e) {
      observer.onError(e);
      return;
    }
    observer.onValue(writeUtf8("Resetting...\n",
        new DefaultFullHttpResponse(request.protocolVersion(), HttpResponseStatus.OK)));
  }
}
