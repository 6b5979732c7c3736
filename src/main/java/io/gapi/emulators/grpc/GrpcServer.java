package io.gapi.emulators.grpc;

import com.google.common.annotations.Beta;
import com.google.common.collect.ImmutableList;

import io.gapi.emulators.netty.HttpVersionRoutingHandler;
import io.gapi.emulators.netty.NotFoundHandler;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.netty.GrpcHttp2ConnectionHandler;
import io.grpc.netty.NettyServerBuilder;
import io.grpc.netty.ProtocolNegotiator;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.group.ChannelGroup;
import io.netty.channel.group.DefaultChannelGroup;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.util.concurrent.GlobalEventExecutor;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A gRPC server that also answers HTTP/1 requests on the same port: each connection is routed by
 * its first bytes, HTTP/2 to gRPC and anything else through the added HTTP handlers, in the order
 * they were added, ending with a 404.
 */
@Beta
public class GrpcServer {
  /**
   * 64 MiB (64 × 1024 × 1024 = 67,108,864 bytes) is the largest HTTP/1 body the aggregator will
   * gather into one request. Larger bodies are refused before any added handler runs.
   */
  private static final int MAX_HTTP_CONTENT_LENGTH = 64 * 1024 * 1024;

  private final String host;
  private final int port;
  private final List<ServerServiceDefinition> services;
  /**
   * Copy-on-write, because connections read this list in newHttpPipeline while handlers may still
   * be added. A handler added after start only reaches connections opened afterwards.
   */
  private final List<ChannelHandler> httpHandlers = new CopyOnWriteArrayList<>();
  // HTTP/1 connections, closed on stop: gRPC's own shutdown only ends HTTP/2 connections.
  private final ChannelGroup httpChannels = new DefaultChannelGroup(GlobalEventExecutor.INSTANCE);
  /**
   * This one instance sits in every HTTP/1 pipeline, so it must report itself sharable or Netty
   * refuses to add it a second time.
   */
  private final ChannelHandler httpChannelTracker = new ChannelInboundHandlerAdapter() {
    @Override
    public boolean isSharable() {
      return true;
    }

    @Override
    public void handlerAdded(ChannelHandlerContext ctx) {
      // Recorded as soon as the pipeline is installed, before any request arrives. The channel
      // group drops channels by itself once they close.
      httpChannels.add(ctx.channel());
    }
  };
  private Server server;

  public GrpcServer(String host, int port, List<ServerServiceDefinition> services) {
    this.host = host;
    this.port = port;
    this.services = services;
  }

  /** Adds a (sharable) handler for HTTP/1 requests; handlers added first see requests first. */
  public void addHttpHandler(ChannelHandler handler) {
    httpHandlers.add(handler);
  }

  public synchronized void start() throws IOException {
    NettyServerBuilder builder =
        NettyServerBuilder.forAddress(new InetSocketAddress(host, port))
            .protocolNegotiator(new ProtocolNegotiator() {
              @Override
              public Handler newHandler(GrpcHttp2ConnectionHandler grpcHandler) {
                return new HttpVersionRoutingHandler(
                    newHttpPipeline(), ImmutableList.of(grpcHandler));
              }

              @Override
              public void close() {}
            });
    for (ServerServiceDefinition service : services) {
      builder.addService(service);
    }
    server = builder.build().start();
  }

  private List<ChannelHandler> newHttpPipeline() {
    List<ChannelHandler> handlers = new ArrayList<>();
    // The tracker comes first, so the channel is recorded even if a later handler fails.
    handlers.add(httpChannelTracker);
    handlers.add(new HttpServerCodec());
    handlers.add(new HttpObjectAggregator(MAX_HTTP_CONTENT_LENGTH));
    // Added handlers go after the aggregator, so they receive whole requests. They go before the
    // 404 handler, so it only sees requests none of them answered.
    handlers.addAll(httpHandlers);
    handlers.add(new NotFoundHandler());
    return handlers;
  }

  /** Stops serving; calls in progress are cut off. Does nothing if not started. */
  public synchronized void stop() {
    if (server != null) {
      server.shutdownNow();
      // Closed after the gRPC shutdown, which leaves HTTP/1 connections open.
      httpChannels.close();
    }
  }

  /** Blocks until the started server has stopped. */
  public void awaitTerminated() throws InterruptedException {
    Server started;
    // The server is read under the lock but awaited outside it, so stop(), which is synchronized,
    // can still run while this thread waits.
    synchronized (this) {
      started = server;
    }
    // Returns at once if start was never called.
    if (started != null) {
      started.awaitTermination();
    }
  }
}
