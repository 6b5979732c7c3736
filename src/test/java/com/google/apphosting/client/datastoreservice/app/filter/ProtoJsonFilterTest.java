package com.google.apphosting.client.datastoreservice.app.filter;

import static org.junit.Assert.assertEquals;

import com.google.api.services.datastore.DatastoreV1.AllocateIdsRequest;
import com.google.api.services.datastore.DatastoreV1.AllocateIdsResponse;
import com.google.api.services.datastore.DatastoreV1.Key;
import com.google.common.io.ByteStreams;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.EnumSet;
import javax.servlet.DispatcherType;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ProtoJsonFilterTest {
  /**
   * One server is shared by all tests, started before the class and stopped after it.
   */
  private static Server server;
  /**
   * Ends with a slash so post can append the method name, as in .../datasets/d/allocateIds.
   */
  private static String base;

  /** Example servlet behind the filter: allocates ids 1..n for binary requests, echoes others. */
  public static class ExampleServlet extends HttpServlet {
    @Override
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
      // Only an exact application/x-protobuf content type is parsed; the JSON test passes only if
      // the filter delivers its request to the servlet in this form.
      if ("application/x-protobuf".equals(req.getContentType())) {
        AllocateIdsRequest request = AllocateIdsRequest.parseFrom(req.getInputStream());
        AllocateIdsResponse.Builder response = AllocateIdsResponse.newBuilder();
        // Ids count up from 1 in key order and are set on each key's last path element, so two
        // keys would get ids 1 and 2.
        long id = 1;
        for (Key key : request.getKeyList()) {
          Key.Builder k = key.toBuilder();
          k.getPathElementBuilder(k.getPathElementCount() - 1).setId(id++);
          response.addKey(k);
        }
        resp.setContentType("application/x-protobuf");
        response.build().writeTo(resp.getOutputStream());
      } else {
        // Any other body is echoed after "plain ", which lets the pass-through test see it arrived
        // unchanged.
        resp.setContentType("text/plain");
        resp.getOutputStream().write(("plain " + new String(ByteStreams.toByteArray(req.getInputStream()),
            StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
      }
    }
  }

  @BeforeClass
  public static void startJetty() throws Exception {
    server = new Server();
    // No port is set, so the connector binds a free one; getLocalPort after start gives the number
    // used in base.
    ServerConnector connector = new ServerConnector(server);
    connector.setHost("127.0.0.1");
    server.addConnector(connector);
    ServletContextHandler context = new ServletContextHandler();
    // The filter is mapped to the same path as the servlet for REQUEST dispatch, so every test
    // request passes through it first.
    context.addFilter(new FilterHolder(new ProtoJsonFilter()), "/datastore/*", EnumSet.of(DispatcherType.REQUEST));
    context.addServlet(new ServletHolder(new ExampleServlet()), "/datastore/*");
    server.setHandler(context);
    server.start();
    base = "http://127.0.0.1:" + connector.getLocalPort() + "/datastore/v1beta2/datasets/d/";
  }

  @AfterClass
  public static void stopJetty() throws Exception {
    server.stop();
  }

  /**
   * Returns status, response content type and body as strings; for status 400 and above the body
   * is read from getErrorStream, since getInputStream throws there.
   */
  private static String[] post(String method, String contentType, String body) throws IOException {
    HttpURLConnection c = (HttpURLConnection) new URL(base + method).openConnection();
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", contentType);
    try (OutputStream out = c.getOutputStream()) {
      out.write(body.getBytes(StandardCharsets.UTF_8));
    }
    int status = c.getResponseCode();
    InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
    return new String[] {String.valueOf(status), c.getContentType(),
        new String(ByteStreams.toByteArray(in), StandardCharsets.UTF_8)};
  }

  @Test
  public void knownMethodTurnsJsonIntoProtoAndBack() throws Exception {
    // The one path element has a kind but no id; the servlet gives it id 1, which comes back in
    // the JSON as the string "1".
    String[] r = post("allocateIds", "application/json", "{\"key\":[{\"pathElement\":[{\"kind\":\"Greeting\"}]}]}");
    assertEquals("200", r[0]);
    assertEquals("application/json", r[1]);
    assertEquals("{\"key\":[{\"pathElement\":[{\"kind\":\"Greeting\",\"id\":\"1\"}]}]}", r[2]);
  }

  @Test
  public void unknownMethodAndBadJsonAreRefused() throws Exception {
    // A method name the filter does not know gives 404, while truncated JSON for a known method
    // gives 400.
    assertEquals("404", post("frobnicate", "application/json", "{}")[0]);
    assertEquals("400", post("allocateIds", "application/json", "{\"key\": [")[0]);
    // A path element without its required kind cannot be decoded either.
    assertEquals("400", post("allocateIds", "application/json", "{\"key\":[{\"pathElement\":[{}]}]}")[0]);
  }

  @Test
  public void otherContentTypePassesThroughUntouched() throws Exception {
    // A text/plain body is not converted, so the servlet's echo branch answers.
    String[] r = post("allocateIds", "text/plain", "hello");
    assertEquals("200", r[0]);
    assertEquals("plain hello", r[2]);
  }
}
