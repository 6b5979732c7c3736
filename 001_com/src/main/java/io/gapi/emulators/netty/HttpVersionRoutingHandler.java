package io.gapi.emulators.netty;

import com.google.common.annotations.Beta;

import io.grpc.Attributes;
import io.grpc.netty.GrpcHttp2ConnectionHandler;
import io.grpc.netty.ProtocolNegotiator;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http2.Http2CodecUtil;
import io.netty.util.AsciiString;
import io.netty.util.concurrent.EventExecutorGroup;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A protocol negotiation handler which inspects the first bytes of an incoming channel connection
 * to determine whether it uses HTTP/2. If so, the pipeline is augmented with the given HTTP/2
 * handlers. Else, the given non-HTTP/2 handlers are installed instead.
 */
@Beta
public final class HttpVersionRoutingHandler extends ChannelDuplexHandler
    implements ProtocolNegotiator.Handler {

  private static final Logger logger = Logger.getLogger(HttpVersionRoutingHandler.class.getName());

  private static final AsciiString HTTP = AsciiString.of("http");

  private final List<ChannelHandler> nonHttp2Handlers;
  private final EventExecutorGroup nonHttp2EventExecutorGroup;
  private final List<GrpcHttp2ConnectionHandler> http2Handlers;
  private final ByteBuf testBuffer;

  private boolean protocolKnown;

  public HttpVersionRoutingHandler(
      List<ChannelHandler> nonHttp2Handlers, List<GrpcHttp2ConnectionHandler> http2Handlers) {
    this(nonHttp2Handlers, null, http2Handlers);
  }

  public HttpVersionRoutingHandler(
      List<ChannelHandler> nonHttp2Handlers, EventExecutorGroup nonHttp2EventExecutorGroup,
      List<GrpcHttp2ConnectionHandler> http2Handlers) {
    this.nonHttp2Handlers = nonHttp2Handlers;
    this.nonHttp2EventExecutorGroup = nonHttp2EventExecutorGroup;
    this.http2Handlers = http2Handlers;
    this.testBuffer = Unpooled.directBuffer();
    this.protocolKnown = false;
  }

  @Override
  public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
    if (msg instanceof ByteBuf) {
      ByteBuf msgBytes = (ByteBuf) msg;
      if (!protocolKnown) {
        // Copies the whole message; later reads add to the same buffer until at least 24 bytes,
        // the length of the HTTP/2 connection preface, have arrived.
        testBuffer.writeBytes(msgBytes);
        msgBytes.release();
        // Below 24 buffered bytes the protocol stays unknown, and the bytes are kept in the buffer.
        if (testBuffer.readableBytes() >= 24) {
          if (testBuffer.slice(0, 24).equals(Http2CodecUtil.connectionPrefaceBuf())) {
            logger.logp(Level.INFO, "io.gapi.emulators.netty.HttpVersionRoutingHandler", "channelRead", "Detected HTTP/2 connection.");
            for (GrpcHttp2ConnectionHandler handler : http2Handlers) {
              // Each gRPC handler is told negotiation is done before joining the pipeline, since
              // no TLS or upgrade step precedes it.
              handler.handleProtocolNegotiationCompleted(Attributes.EMPTY);
              ctx.pipeline().addLast(handler);
            }
          } else {
            logger.logp(Level.INFO, "io.gapi.emulators.netty.HttpVersionRoutingHandler", "channelRead", "Detected non-HTTP/2 connection.");
            for (ChannelHandler nonHttp2Handler : nonHttp2Handlers) {
              // With an executor group the non-HTTP/2 handlers run off the event loop thread;
              // without one they share it.
              if (nonHttp2EventExecutorGroup != null) {
                ctx.pipeline().addLast(nonHttp2EventExecutorGroup, nonHttp2Handler);
              } else {
                ctx.pipeline().addLast(nonHttp2Handler);
              }
            }
          }
          // Set once, so detection and handler installation happen only on the first complete
          // preface check.
          protocolKnown = true;
          msgBytes = testBuffer;
        }
      }
      // Bytes pass on only after routing is decided, so the newly added handlers see the whole
      // first message.
      if (protocolKnown) {
        ctx.fireChannelRead(msgBytes);
      }
    } else {
      ctx.fireChannelRead(msg);
    }
  }

  @Override
  public void handlerRemoved(ChannelHandlerContext ctx) throws Exception {
    if (!protocolKnown) {
      testBuffer.release();
    }
    super.handlerRemoved(ctx);
  }

  @Override
  public AsciiString scheme() {
    return HTTP;
  }
}
