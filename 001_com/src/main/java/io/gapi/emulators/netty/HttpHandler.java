package io.gapi.emulators.netty;

import com.google.common.annotations.Beta;

import io.gapi.emulators.util.Observer;
import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An {@link ChannelDuplexHandler} which handles HTTP requests asynchronously.
 *
 * <p>Similar to {@link SimpleHttpHandler}, but lets subclasses turn errors into responses
 * specific to the protocol.
 */
@Beta
public abstract class HttpHandler extends ChannelDuplexHandler {

  private static final Logger logger = Logger.getLogger(HttpHandler.class.getName());

  /**
   * Declared final so every HTTP subclass shares the same dispatch; non-request messages skip
   * handleRequest entirely.
   */
  @Override
  public final void channelRead(final ChannelHandlerContext ctx, final Object msg) {
    if (!(msg instanceof FullHttpRequest)) {
      // Non-HTTP message received; pass it on to the next handler.
      ctx.fireChannelRead(msg);
      return;
    }
    final FullHttpRequest request = (FullHttpRequest) msg;

    handleRequest(
        request,
        new Observer<FullHttpResponse>() {
          @Override
          public void onValue(FullHttpResponse response) {
            // A null response means the subclass declined the request, so the original message
            // continues down the pipeline.
            if (response != null) {
              // The reply reuses the request's protocol version, so an HTTP/1.0 client gets a 1.0
              // response.
              response.setProtocolVersion(request.protocolVersion());
              CrossOriginHeaders.addHeaders(request, response);
              ctx.writeAndFlush(response);
              request.release();
            } else {
              // Unhandled HTTP message received; pass it on to the next handler.
              ctx.fireChannelRead(msg);
            }
          }

          @Override
          public void onError(Throwable t) {
            logger.logp(Level.INFO, "io.gapi.emulators.netty.HttpHandler$1", "onError", "Exception when handling request: " + t.getMessage());
            // The error becomes an ordinary value, so a null from transformError also passes the
            // request on.
            onValue(transformError(t));
          }
        });
  }

  /**
   * Flushes once a read batch ends, in addition to the per-response writeAndFlush.
   */
  @Override
  public final void channelReadComplete(ChannelHandlerContext ctx) {
    ctx.flush();
  }

  /**
   * Handle a received HTTP request.
   *
   * @param request the received request.
   * @param observer receives the response; a {@code null} value passes the request on to the
   * next handler.
   */
  public abstract void handleRequest(FullHttpRequest request, Observer<FullHttpResponse> observer);

  /** Returns the protocol-specific transformation of a {@code Throwable} to a {@code FullHttpResponse}. */
  protected abstract FullHttpResponse transformError(Throwable t);
}
