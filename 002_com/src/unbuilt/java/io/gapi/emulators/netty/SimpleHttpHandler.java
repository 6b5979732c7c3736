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
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * Handler to convert an HTTP method and path in a {@link FullHttpRequest} to an easier-to-use {@link
 * Observer} of {@link FullHttpResponse}.
 *
 * <p>Derived tests need only match the regular expressions by subclassing {@link
 * SimpleHttpHandler} and implementing {@link #handleRequest(FullHttpRequest, Observer)}.
 */
@Beta
abstract class SimpleHttpHandler extends ChannelDuplexHandler {

  private static final Logger logger = Logger.getLogger(SimpleHttpHandler.class.getName());

  private final String httpMethod;
  private final Pattern pathRegex;

  /**
   * @param httpMethod HTTP method string or "*" for any
   * @param pathRegex Regex used to match the path after the host and port in {@link
   *     FullHttpRequest#uri()}
   */
  public SimpleHttpHandler(String httpMethod, Pattern pathRegex) {
    this.httpMethod = httpMethod;
    this.pathRegex = pathRegex;
  }

  /**
   * Called when an {@link FullHttpRequest} is read from the pipeline. If the request matches the
   * HTTP method and path for this handler, call the {@link #handleRequest(FullHttpRequest,
   * Observer)} method of derived tests. Otherwise, the message is immediately forwarded.
   */
  @Override
  public final void channelRead(final ChannelHandlerContext ctx, final Object msg) {
    if (msg instanceof FullHttpRequest) {
      FullHttpRequest request = (FullHttpRequest) msg;
      String method = request.method().name();
      try {
        // Only the path part is matched, so a query string or fragment does not affect the pattern
        // match.
        URI uri = new URI(request.uri());
        // matches() needs the whole path to fit the regex, not just a prefix; "*" accepts every
        // method.
        if ((httpMethod.equals("*") || method.equals(httpMethod))
            && pathRegex.matcher(uri.getPath()).matches()) {
          // This is a match, now pass along to the derived test.
          handleRequest(request, new Observer<FullHttpResponse>() {
            @Override
            public void onValue(FullHttpResponse response) {
              // Content-Length is always set from the body bytes, so handlers need not set it; a
              // null response here would throw.
              response.headers().setInt(HttpHeaderNames.CONTENT_LENGTH,
                  response.content().readableBytes());

              ctx.writeAndFlush(response);
              request.release();
            }

            // If there is an error, send it back to the client.
            @Override
            public void onError(Throwable t) {
              FullHttpResponse response =
                  writeUtf8(String.valueOf(t.getMessage()),
                      new DefaultFullHttpResponse(
                          request.protocolVersion(),
                          HttpResponseStatus.INTERNAL_SERVER_ERROR));

              response.headers().setInt(HttpHeaderNames.CONTENT_LENGTH,
                  response.content().readableBytes());

              ctx.writeAndFlush(response);
              request.release();
            }
          });
          // A handled request is not passed further down the pipeline.
          return;
        }
      } catch (URISyntaxException e) {
        // A malformed URI is logged and the request goes on to the next handler rather than
        // failing.
        logger.warning("Bad URI: " + request.uri());
      }
    }
    // If this wasn't a handled type, pass it along.
    ctx.fireChannelRead(msg);
  }

  @Override
  public final void channelReadComplete(ChannelHandlerContext ctx) {
    ctx.flush();
  }


  /**
   * Determine how to respond to a request matching the HTTP method and path for this handler. The
   * derived test should call {@code observer.onValue} or {@code observer.onError} to send a
   * response or error back to the client.
   *
   * @param request {@link FullHttpRequest} to handle.
   * @param observer observer to notify on error or with a {@link FullHttpResponse}.
   */
  protected abstract void handleRequest(FullHttpRequest request,
      Observer<FullHttpResponse> observer);

  /**
   * Converts a {@link String} to UTF8 bytes, and appends it to the {@code response} object's
   * content.
   *
   * @param content content to be written.
   * @param response a response message whose content will be updated.
   * @return response with {@code content} written to the response body.
   */
  protected static FullHttpResponse writeUtf8(String content, FullHttpResponse response) {
    // Appends to any bytes already in the content instead of replacing them.
    ByteBufUtil.writeUtf8(response.content(), content);
    return response;
  }
}
