package io.gapi.emulators.grpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableList;
import io.gapi.emulators.netty.OkHandler;
import io.gapi.emulators.netty.OptionsHandler;
import io.gapi.emulators.netty.UnsupportedApiVersionHandler;
import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.netty.NettyChannelBuilder;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** gRPC and HTTP/1 requests on the one port of a {@link GrpcServer}. */
public class GrpcServerTest {
  private static final MethodDescriptor.Marshaller<String> UTF8 =
      new MethodDescriptor.Marshaller<String>() {
        @Override
        public InputStream stream(String value) {
          return new ByteArrayInputStream(value.getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public String parse(InputStream stream) {
          try {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
          } catch (IOException e) {
            throw new IllegalStateException(e);
          }
        }
      };
  private static final MethodDescriptor<String, String> ECHO =
      MethodDescriptor.newBuilder(UTF8, UTF8)
          .setType(MethodDescriptor.MethodType.UNARY)
          .setFullMethodName("test.Echo/Echo")
          .build();

  private final HttpClient http =
      HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
  private GrpcServer server;
  private int port;

  @Before
  public void startServer() throws IOException {
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    ServerServiceDefinition echo = ServerServiceDefinition.builder("test.Echo")
        .addMethod(ECHO, ServerCalls.asyncUnaryCall((request, observer) -> {
          observer.onNext("echo " + request);
          observer.onCompleted();
        }))
        .build();
    server = new GrpcServer("localhost", port, ImmutableList.of(echo));
    server.addHttpHandler(new OkHandler("/"));
    server.addHttpHandler(new OptionsHandler());
    UnsupportedApiVersionHandler versions = new UnsupportedApiVersionHandler();
    versions.addSupportedVersion("v1");
    server.addHttpHandler(versions);
    server.start();
  }

  @After
  public void stopServer() {
    server.stop();
  }

  private HttpResponse<String> send(String method, String path) throws Exception {
    HttpRequest request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
        .method(method, HttpRequest.BodyPublishers.noBody())
        .header("Origin", "http://example.test")
        .build();
    return http.send(request, HttpResponse.BodyHandlers.ofString());
  }

  @Test
  public void servesGrpcAndHttpOnOnePort() throws Exception {
    ManagedChannel channel = NettyChannelBuilder.forAddress("localhost", port)
        .usePlaintext(true).build();
    try {
      assertEquals("echo hi",
          ClientCalls.blockingUnaryCall(channel, ECHO, io.grpc.CallOptions.DEFAULT, "hi"));
    } finally {
      channel.shutdownNow();
    }
    HttpResponse<String> ok = send("GET", "/");
    assertEquals(200, ok.statusCode());
    assertEquals("Ok\n", ok.body());
  }

  @Test
  public void optionsAnswersWithCorsHeaders() throws Exception {
    HttpResponse<String> response = send("OPTIONS", "/v1/projects/p:commit");
    assertEquals(200, response.statusCode());
    assertEquals("http://example.test",
        response.headers().firstValue("Access-Control-Allow-Origin").get());
    assertTrue(response.headers().firstValue("Access-Control-Allow-Methods").get()
        .contains("POST"));
  }

  @Test
  public void unsupportedApiVersionIsRefusedAndUnknownPathIsNotFound() throws Exception {
    HttpResponse<String> refused = send("POST", "/v2/projects/p:commit");
    assertEquals(404, refused.statusCode());
    assertTrue(refused.body().contains("Unsupported API version \"v2\""));
    assertEquals("Not Found\n", send("POST", "/v1/projects/p:commit").body());
  }
}
