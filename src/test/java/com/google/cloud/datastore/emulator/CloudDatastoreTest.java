/*
 * Runs the emulator's command line in-process. failure runs a command and returns the message of
 * the IllegalArgumentException it throws, failing the test if the command completes. The serving
 * test starts the emulator on its own thread on a free port, waits until it accepts connections,
 * then sends HTTP/1.1 requests for commit, lookup in JSON and protobuf, reset and shutdown.
 */
package com.google.cloud.datastore.emulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.datastore.v1.Key;
import com.google.datastore.v1.LookupRequest;
import com.google.datastore.v1.LookupResponse;
import java.io.File;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The command line: create, option errors, and a started server reached over HTTP/1. */
public class CloudDatastoreTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Forced to HTTP/1.1 so requests take the server's HTTP/1 route instead of an HTTP/2 upgrade.
   */
  private final HttpClient http =
      HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

  /**
   * fail throws AssertionError, so the trailing return null is never reached; a null result comes
   * only from an exception without a message.
   */
  private static String failure(String... args) {
    try {
      new CloudDatastore().run(args);
    } catch (IllegalArgumentException e) {
      return e.getMessage();
    }
    fail("no error");
    return null;
  }

  @Test
  public void createMakesIndexYamlAndRefusesNonEmptyDirectory() throws Exception {
    File dir = new File(tmp.getRoot(), "project");
    // create writes WEB-INF/index.yaml; a second create into the same, now non-empty directory is
    // refused.
    new CloudDatastore().run(new String[] {"create", dir.getPath()});
    assertTrue(new File(dir, "WEB-INF/index.yaml").isFile());
    assertTrue(failure("create", dir.getPath()).startsWith("Project directory already exists"));
  }

  @Test
  public void badOptionValuesAreRefused() {
    assertEquals("Invalid value for --consistency: 2.000000. Must be in [0.0, 1.0].",
        failure("start", "--testing", "--consistency=2"));
    // A non-integer -p value is refused with a message naming the option and the value.
    assertEquals("Invalid int value for -p: abc.", failure("start", "--testing", "-p", "abc"));
    assertTrue(failure("start", "--auto_id_policy=X").startsWith("Invalid value for auto_id_policy"));
  }

  @Test
  public void startOnBusyPortFails() throws Exception {
    // busy holds the port for the whole call, so start cannot bind it; the assertion expects an
    // IllegalArgumentException whose message is null.
    try (ServerSocket busy = new ServerSocket(0)) {
      assertNull(failure("start", "--testing", "--port=" + busy.getLocalPort()));
    }
  }

  /**
   * type may be null, in which case no Content-Type header is sent.
   */
  private HttpResponse<String> post(int port, String path, String type, String body)
      throws Exception {
    HttpRequest.Builder request =
        HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
            .POST(HttpRequest.BodyPublishers.ofString(body));
    if (type != null) {
      request.header("Content-Type", type);
    }
    return http.send(request.build(), HttpResponse.BodyHandlers.ofString());
  }

  @Test
  public void startServesRestJsonUntilShutdown() throws Exception {
    int port;
    // Binding port 0 picks a free port; the socket is closed straight away so the emulator can
    // bind it.
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    String[] args = {"start", "--testing", "--host=localhost", "--port=" + port};
    // run blocks while serving, so it runs on a separate thread that the test joins after
    // /shutdown.
    Thread server = new Thread(() -> new CloudDatastore().run(args));
    server.start();
    String key = "{\"partitionId\":{\"projectId\":\"p\"},\"path\":[{\"kind\":\"K\",\"name\":\"a\"}]}";
    String lookup = "{\"keys\":[" + key + "]}";
    HttpResponse<String> response = null;
    // Retries the first commit while the connection is refused, up to 100 times 100 ms apart,
    // giving the server about 10 seconds to start listening.
    for (int i = 0; i < 100 && response == null; i++) {
      try {
        response = post(port, "/v1/projects/p:commit", "application/json",
            "{\"mode\":\"NON_TRANSACTIONAL\",\"mutations\":[{\"upsert\":{\"key\":" + key
                + ",\"properties\":{\"x\":{\"stringValue\":\"y\"}}}}]}");
      } catch (java.net.ConnectException e) {
        Thread.sleep(100);
      }
    }
    // The body is the assertion message, so a failed commit shows the server's error text.
    assertEquals(response.body(), 200, response.statusCode());
    assertEquals("Ok\n", http.send(HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/"))
        .build(), HttpResponse.BodyHandlers.ofString()).body());
    // Without a Content-Type the lookup is still answered in JSON, and the upserted entity appears
    // under found.
    assertTrue(post(port, "/v1/projects/p:lookup", null, lookup).body().contains("\"found\""));
    // POST /reset clears the stored entity, so the protobuf lookup after it reports the key as
    // missing.
    assertEquals(200, post(port, "/reset", null, "").statusCode());
    LookupRequest protoLookup = LookupRequest.newBuilder()
        .addKeys(Key.newBuilder().addPath(Key.PathElement.newBuilder().setKind("K").setName("a")))
        .build();
    // Same lookup sent as protobuf bytes; the reply is parsed as a LookupResponse and its one
    // missing entry shows the reset took effect.
    HttpResponse<byte[]> binary = http.send(
        HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/v1/projects/p:lookup"))
            .header("Content-Type", "application/x-protobuf")
            .POST(HttpRequest.BodyPublishers.ofByteArray(protoLookup.toByteArray()))
            .build(),
        HttpResponse.BodyHandlers.ofByteArray());
    assertEquals(1, LookupResponse.parseFrom(binary.body()).getMissingCount());
    assertEquals("Shutting down...\n", post(port, "/shutdown", null, "").body());
    // /shutdown makes run return; join waits up to 10 seconds before the thread must have ended.
    server.join(10000);
    assertFalse(server.isAlive());
  }
}
