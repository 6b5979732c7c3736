/*
 * Runs the CloudDatastore program with start arguments on a free port in a background thread, then
 * checks that v1beta3 requests, sent both as gRPC and as JSON over HTTP/1.1 on that one port, act
 * on the same data that the v1 gRPC API reads. The JSON beginTransaction call also serves as the
 * readiness probe and is retried until the port accepts connections. After that, a gRPC
 * transaction commits an upsert, a JSON rollback of that transaction must fail, and both a v1
 * lookup and a v1beta3 JSON query must find the entity. The finally block closes the channel, asks
 * the program to stop over /shutdown and waits for its thread.
 */
package com.google.cloud.datastore.emulator.v1beta3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.cloud.datastore.emulator.CloudDatastore;
import com.google.datastore.v1beta3.BeginTransactionRequest;
import com.google.datastore.v1beta3.CommitRequest;
import com.google.datastore.v1beta3.DatastoreGrpc;
import com.google.datastore.v1beta3.Entity;
import com.google.datastore.v1beta3.Key;
import com.google.datastore.v1beta3.Mutation;
import com.google.datastore.v1beta3.PartitionId;
import com.google.protobuf.ByteString;

import io.grpc.ManagedChannel;
import io.grpc.netty.NettyChannelBuilder;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.Test;

/** v1beta3 calls relayed over the program's loopback channel reach the v1 data. */
public class DatastoreEmulatorGrpcAdapterTest {
  /**
   * HTTP/1.1 is forced so the JSON calls reach the shared port as plain HTTP/1 requests, with no
   * HTTP/2 upgrade attempt.
   */
  private final HttpClient http =
      HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

  /**
   * A refused connection surfaces from send as ConnectException, which the readiness loop below
   * catches.
   */
  private HttpResponse<String> post(int port, String path, String json) throws Exception {
    return http.send(HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
        .header("Content-Type", "application/json")
        .POST(HttpRequest.BodyPublishers.ofString(json)).build(),
        HttpResponse.BodyHandlers.ofString());
  }

  @Test
  public void v1beta3GrpcAndJsonReachV1Data() throws Exception {
    int port;
    // Binding port 0 makes the OS pick a free port; the socket is closed at once so the program
    // can bind that port itself.
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    String[] args = {"start", "--testing", "--host=localhost", "--port=" + port};
    Thread program = new Thread(() -> new CloudDatastore().run(args));
    program.start();
    ManagedChannel channel = NettyChannelBuilder.forAddress("localhost", port).usePlaintext().build();
    try {
      HttpResponse<String> begun = null;
      // Up to 100 tries, 100 ms apart, give the program about 10 seconds to start listening; if it
      // never does, begun stays null and the assertion below throws NullPointerException.
      for (int i = 0; i < 100 && begun == null; i++) {
        try {
          begun = post(port, "/v1beta3/projects/p:beginTransaction", "{}");
        } catch (java.net.ConnectException e) {
          Thread.sleep(100);
        }
      }
      assertTrue(begun.body(), begun.body().contains("\"transaction\""));

      DatastoreGrpc.DatastoreBlockingStub v1beta3 = DatastoreGrpc.newBlockingStub(channel);
      Key key = Key.newBuilder().setPartitionId(PartitionId.newBuilder().setProjectId("p"))
          .addPath(Key.PathElement.newBuilder().setKind("Beta").setName("a")).build();
      ByteString txn = v1beta3.beginTransaction(
          BeginTransactionRequest.newBuilder().setProjectId("p").build()).getTransaction();
      v1beta3.commit(CommitRequest.newBuilder().setProjectId("p").setTransaction(txn)
          .addMutations(Mutation.newBuilder().setUpsert(Entity.newBuilder().setKey(key))).build());
      // A committed transaction can no longer be rolled back, over gRPC or JSON alike.
      assertEquals(400, post(port, "/v1beta3/projects/p:rollback",
          "{\"transaction\":\"" + java.util.Base64.getEncoder().encodeToString(txn.toByteArray())
              + "\"}").statusCode());

      // The v1beta3 key is carried over to the v1 API by re-parsing its serialized bytes as a v1
      // Key.
      com.google.datastore.v1.LookupResponse found =
          com.google.datastore.v1.DatastoreGrpc.newBlockingStub(channel).lookup(
              com.google.datastore.v1.LookupRequest.newBuilder().setProjectId("p")
                  .addKeys(com.google.datastore.v1.Key.parseFrom(key.toByteString())).build());
      assertEquals(1, found.getFoundCount());
      // The JSON response is searched as text, so the check expects the server to print a space
      // after the colon.
      assertTrue(post(port, "/v1beta3/projects/p:runQuery", "{\"query\":{\"kind\":[{\"name\":\"Beta\"}]}}")
          .body().contains("\"name\": \"a\""));
    } finally {
      channel.shutdownNow();
      post(port, "/shutdown", "");
      // join waits at most 10 seconds and does not fail the test if the thread is still running
      // after that.
      program.join(10000);
    }
  }
}
