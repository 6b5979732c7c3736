package io.gapi.emulators.netty;

import com.google.common.annotations.Beta;

import io.gapi.emulators.util.Observer;
import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;

import java.util.logging.Logger;

/**
 * Handler to convert a minimal subset of the netty HTTP stack to an {@link
 * Observer} of {@link FullHttpResponse}.
 *
 * <p>Derived tests need only to implement {@link #handleRequest(FullHttpRequest, Observer)} to
 * handle the incoming HTTP requests.
 */
@Beta
public abstract class HttpHandler extends ChannelDuplexHandler {

  private static final Logger logger = Logger.getLogger(HttpHandler.class.getName());

  /**
   * Called when a {@link FullHttpRequest} is read from the pipeline. Derived tests override this
   * method to handle specific requests.
   *
   * @param request {@link FullHttpRequest} object read from the {@link
   *     io.netty.channel.ChannelHandlerContext}.
   * @param responseObserver Observer to call onValue or onError with a {@link FullHttpResponse}.
   */
  public abstract void handleRequest(FullHttpRequest request,
      Observer<FullHttpResponse> responseObserver);


  /**
   * Transform a {@code Throwable} to a {@link FullHttpResponse} reporting an error.
   *
   * @param e {@link Throwable} to be reported.
   * @return {@link FullHttpResponse} to write back on the channel.
   */
  protected abstract FullHttpResponse transformError(Throwable e);


  @Override
  public final void channelRead(final ChannelHandlerContext ctx, final Object msg) {
    if (!(msg instanceof FullHttpRequest)) {
      // Immediately forward unknown objects.
      ctx.fireChannelRead(msg);
      return;
    }

    final FullHttpRequest request = (FullHttpRequest) msg;

    // The observer captures ctx, request and msg, so it may be called later from another thread;
    // exactly one of onValue or onError should be called per request.
    handleRequest(request, new Observer<FullHttpResponse>() {
      @Override
      public void onValue(FullHttpResponse value) {
        // Write the response if there is one; otherwise pass the request along.
        if (value != null) {
          // Matches the response to the request's HTTP version, so a handler can build the
          // response with any version.
          value.setProtocolVersion(request.protocolVersion());
          ctx.writeAndFlush(value);
          request.release();
        } else {
          // A null value means this handler declines the request and the next handler in the
          // pipeline gets it unchanged.
          ctx.fireChannelRead(msg);
        }
      }

      @Override
      public void onError(Throwable t) {
        logger.info("Exception when handling request: " + t.getMessage());
        // Errors go through the same path as values, so a null from transformError also forwards
        // the request instead of replying.
        onValue(transformError(t));
      }
    });
  }

  @Override
  public final void channelReadComplete(ChannelHandlerContext ctx) {
    // Flushes anything written but not yet flushed once the current batch of reads is done.
    ctx.flush();
  }
}
