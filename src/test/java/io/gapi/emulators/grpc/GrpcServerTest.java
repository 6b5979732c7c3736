/*
 * Starts a GrpcServer on a free port with two HTTP handlers before each test and stops it after.
 * It checks that a CORS preflight OPTIONS request gets the caller's Origin echoed back and POST
 * allowed, that a path under an unregistered API version gets a 404 naming that version, and that
 * a path under the registered version v1, with nothing to serve it, ends in a plain Not Found.
 */
package io.gapi.emulators.grpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableList;
import io.gapi.emulators.netty.OptionsHandler;
import io.gapi.emulators.netty.UnsupportedApiVersionHandler;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** HTTP/1 requests that the handlers of a {@link GrpcServer} answer themselves. */
public class GrpcServerTest {
  private final HttpClient http =
      HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
  private GrpcServer server;
  private int port;

  @Before
  public void startServer() throws IOException {
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    server = new GrpcServer("localhost", port, ImmutableList.of());
    server.addHttpHandler(new OptionsHandler());
    UnsupportedApiVersionHandler versions = new UnsupportedApiVersionHandler();
    // Only v1 is registered, so the v2 path in the second test is refused by this handler.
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
    // v1 passes the version check, and with nothing registered to serve the path the request ends
    // in a bare Not Found body.
    assertEquals("Not Found\n", send("POST", "/v1/projects/p:commit").body());
  }
}
