package io.gapi.emulators.netty;

import com.google.common.annotations.Beta;

import io.gapi.emulators.util.Observer;
import io.netty.buffer.ByteBufUtil;
import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpResponseStatus;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * An {@link ChannelDuplexHandler} which handles HTTP requests asynchronously.
 *
 * <p>If a created object of this class is added to a netty pipeline,
 * {@link #handleRequest(FullHttpRequest, Observer)} will be triggered when a request matching the
 * configured method and path is received.
 *
 * <p>Unsupported HTTP messages and unhandled requests (i.e., requests sent to paths other than the
 * one configured for the handler) will be passed on to the next handler.
 *
 * <p>This abstract class exists to reduce the amount of HTTP-specific boilerplate in pure HTTP
 * handlers.
 */
@Beta
abstract class SimpleHttpHandler extends ChannelDuplexHandler {

  private static final Logger logger = Logger.getLogger(SimpleHttpHandler.class.getName());

  private final String httpMethod;
  private final Pattern pathRegex;

  public SimpleHttpHandler(String httpMethod, Pattern pathRegex) {
    this.httpMethod = httpMethod;
    this.pathRegex = pathRegex;
  }

  @Override
  public final void channelRead(final ChannelHandlerContext ctx, Object msg) {
    if (msg instanceof FullHttpRequest) {
      final FullHttpRequest request = (FullHttpRequest) msg;
      String method = request.method().name();
      try {
        URI uri = new URI(request.uri());
        // "*" accepts every method; otherwise the method name must match exactly, case included.
        if ((httpMethod.equals("*") || method.equals(httpMethod))
            && pathRegex.matcher(uri.getPath()).matches()) {
          handleRequest(
              request,
              new Observer<FullHttpResponse>() {
                @Override
                public void onValue(FullHttpResponse response) {
                  // Content-Length is set from the body here, so handlers need not set it
                  // themselves.
                  CrossOriginHeaders.addHeaders(request, response);
                  response
                      .headers()
                      .setInt(HttpHeaderNames.CONTENT_LENGTH, response.content().readableBytes());
                  ctx.writeAndFlush(response);
                  request.release();
                }

                @Override
                public void onError(Throwable t) {
                  FullHttpResponse response =
                      writeUtf8(
                          t.getMessage() == null ? "" : t.getMessage(),
                          new DefaultFullHttpResponse(
                              request.protocolVersion(),
                              HttpResponseStatus.INTERNAL_SERVER_ERROR));
                  response
                      .headers()
                      .setInt(HttpHeaderNames.CONTENT_LENGTH, response.content().readableBytes());

                  ctx.writeAndFlush(response);
                  request.release();
                }
              });
          // A handled request is not forwarded, so later handlers never see it.
          return;
        }
      } catch (URISyntaxException e) {
        // A URI that fails to parse is logged and passed on, so a later handler such as
        // NotFoundHandler can still answer.
        logger.logp(Level.WARNING, "io.gapi.emulators.netty.SimpleHttpHandler", "channelRead", "Bad URI: " + request.uri());
      }
    }
    // Non-HTTP or unhandled message received; pass it on to the next handler.
    ctx.fireChannelRead(msg);
  }

  @Override
  public final void channelReadComplete(ChannelHandlerContext ctx) {
    ctx.flush();
  }

  /**
   * Handle a received HTTP request.
   *
   * @param request the received request.
   * @param observer receives the response or the error produced for the request.
   */
  protected abstract void handleRequest(FullHttpRequest request, Observer<FullHttpResponse> observer);

  /** Utility function for converting a {@code String} to a {@code FullHttpResponse}. */
  protected static FullHttpResponse writeUtf8(String str, FullHttpResponse response) {
    // Appends to any content already in the response rather than replacing it.
    ByteBufUtil.writeUtf8(response.content(), str);
    return response;
  }
}
