package io.gapi.emulators.netty;

import com.google.common.annotations.Beta;

import io.grpc.netty.ProtocolNegotiator;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http2.Http2CodecUtil;
import io.netty.handler.codec.http2.Http2ConnectionHandler;
import io.netty.util.AsciiString;
import io.netty.util.concurrent.EventExecutorGroup;

import java.util.List;
import java.util.logging.Logger;

/**
 * Routes the connection to HTTP/1 or HTTP/2 handlers, based on sniffing for HTTP/2 connection
 * preface or otherwise assuming HTTP/1.
 */
@Beta
public final class HttpVersionRoutingHandler extends ChannelDuplexHandler implements ProtocolNegotiator.Handler
{

    private static final Logger logger = Logger.getLogger(HttpVersionRoutingHandler.class.getName());
    private static final AsciiString HTTP = AsciiString.of("http");
    private final List<ChannelHandler> nonHttp2Handlers;
    private final EventExecutorGroup nonHttp2EventExecutorGroup;
    private final List<Http2ConnectionHandler> http2Handlers;
    private final ByteBuf testBuffer;
    private boolean protocolKnown;

    /**
     * Creates a request handler for routing based on version.
     *
     * @param nonHttp2Handlers one or more HTTP/1.1 channel handlers
     * @param http2Handlers    one or more HTTP/2 connection handlers
     */
    public HttpVersionRoutingHandler(List<ChannelHandler> nonHttp2Handlers,
                                     List<Http2ConnectionHandler> http2Handlers)
    {
        this(nonHttp2Handlers, null, http2Handlers);
    }


    /**
     * Creates a request handler for routing based on version, running the non-HTTP/2 handlers on
     * the given executor group if it is not null.
     */
    public HttpVersionRoutingHandler(List<ChannelHandler> nonHttp2Handlers, EventExecutorGroup executorGroup,
                                     List<Http2ConnectionHandler> http2Handlers)
    {
        this.nonHttp2Handlers = nonHttp2Handlers;
        this.nonHttp2EventExecutorGroup = executorGroup;
        this.http2Handlers = http2Handlers;
        // Collects the first bytes of the connection until there are enough to compare with the
        // preface; it is released when this handler is removed.
        this.testBuffer = Unpooled.directBuffer();
        this.protocolKnown = false;
    }


    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception
    {
        // Not a buffer, so we cannot detect the protocol, so just forward the message
        if (!(msg instanceof ByteBuf))
        {
            ctx.fireChannelRead(msg);
            return;
        }

        ByteBuf msgBytes = (ByteBuf) msg;
        if (!this.protocolKnown)
        {
            // The HTTP/2 client connection preface is 24 bytes long.
            int prior = this.testBuffer.readableBytes();
            this.testBuffer.writeBytes(msgBytes, msgBytes.readerIndex(),
                    Math.min(msgBytes.readableBytes(), 24 - prior));

            // With fewer than 24 bytes so far nothing is decided and the message is not forwarded.
            if (this.testBuffer.readableBytes() >= 24)
            {
                if (this.testBuffer.slice(0, 24)
                        .equals(Http2CodecUtil.connectionPrefaceBuf()))
                {
                    logger.info("Detected HTTP/2 connection.");

                    for (Http2ConnectionHandler nettyHandler : this.http2Handlers)
                    {
                        // The handlers are added after this one, so forwarding below reaches them;
                        // this handler stays in the pipeline and later messages pass straight
                        // through.
                        ctx.pipeline().addLast(nettyHandler);
                    }

                }
                else
                {
                    logger.info("Detected non-HTTP/2 connection.");
                    for (ChannelHandler nettyHandler : this.nonHttp2Handlers)
                    {
                        if (nonHttp2EventExecutorGroup != null)
                        {
                            // Handlers added with a group run their events on that group instead
                            // of the channel's event loop.
                            ctx.pipeline().addLast(nonHttp2EventExecutorGroup, nettyHandler);
                        }
                        else
                        {
                            ctx.pipeline().addLast(nettyHandler);
                        }
                    }
                }
                // Set once; after this every ByteBuf is forwarded untouched and no more bytes are
                // collected.
                this.protocolKnown = true;
                if (prior > 0)
                {
                    // Bytes held from earlier undecided messages go first.
                    ctx.fireChannelRead(this.testBuffer.copy(0, prior));
                }
            }
            else
            {
                // All of its bytes are held in the test buffer.
                msgBytes.release();
            }
        }

        // If the protocol has been decided, this message should be forwarded to the real handler.
        // Otherwise, we will keep consuming bytes from the message until the protocol is known.
        if (this.protocolKnown)
        {
            // The first 24 bytes were copied, not consumed, so the new handlers see the preface
            // too.
            ctx.fireChannelRead(msgBytes);
        }
    }



    @Override
    public void handlerRemoved(ChannelHandlerContext ctx) throws Exception
    {
        this.testBuffer.release();
    }


    @Override
    public AsciiString scheme() {
        // Reports the plain "http" scheme to the gRPC negotiator.
        return HTTP;
    }

}
