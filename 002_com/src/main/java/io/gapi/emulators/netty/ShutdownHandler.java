/*
 * Stops the gRPC server when a POST arrives whose URI path matches the given regex, and replies
 * 200 with a short text body. SimpleHttpHandler does the method and path matching and, on onValue,
 * sets Content-Length, writes the reply and releases the request.
 */
package io.gapi.emulators.netty;

import com.google.common.annotations.Beta;

import io.gapi.emulators.grpc.GrpcServer;
import io.gapi.emulators.util.Observer;
import io.netty.channel.ChannelHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpResponseStatus;

import java.util.concurrent.Executor;
import java.util.regex.Pattern;

/**
 * Shutdown the server by POSTing to the Netty pipeline.
 */
@ChannelHandler.Sharable
@Beta
public class ShutdownHandler extends SimpleHttpHandler {

  private final GrpcServer server;
  private final Executor executor;

  /**
   * The regex must match the whole path, since SimpleHttpHandler uses matches(); other methods and
   * paths pass down the pipeline.
   */
  public ShutdownHandler(String pathRegex, GrpcServer server, Executor executor) {
    super("POST", Pattern.compile(pathRegex));
    this.server = server;
    this.executor = executor;
  }

  @Override
  protected void handleRequest(final FullHttpRequest request, Observer<FullHttpResponse> observer) {
    // The stop is handed to the executor instead of running inside the read call.
    executor.execute(new Runnable() {
      @Override
      public void run() {
        server.stop();
      }
    });
    observer.onValue(writeUtf8("Shutting down...\n",
        new DefaultFullHttpResponse(request.protocolVersion(), HttpResponseStatus.OK)));
  }
}
