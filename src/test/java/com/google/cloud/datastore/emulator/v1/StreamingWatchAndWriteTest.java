/*
 * Starts the whole program in a background thread on a free port and talks to it over gRPC and
 * HTTP. Setup picks the port by opening and closing a server socket and launches CloudDatastore
 * with "start --testing". It then POSTs /reset up to 100 times, 100 ms apart, until one returns
 * 200. Teardown closes the shared channel, POSTs /shutdown and waits up to 10 s for the thread.
 * Stream replies go into a Queue observer and are taken one at a time, each with a 10 s timeout.
 */
package com.google.cloud.datastore.emulator.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.cloud.datastore.emulator.CloudDatastore;
import com.google.datastore.v1.CommitRequest;
import com.google.datastore.v1.DatastoreGrpc;
import com.google.datastore.v1.DatastoreWatcherGrpc;
import com.google.datastore.v1.Entity;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.KindExpression;
import com.google.datastore.v1.LookupRequest;
import com.google.datastore.v1.Mutation;
import com.google.datastore.v1.PartitionId;
import com.google.datastore.v1.Query;
import com.google.datastore.v1.StreamingWatchRequest;
import com.google.datastore.v1.StreamingWriteRequest;
import com.google.datastore.v1.StreamingWriteResponse;
import com.google.datastore.v1.TargetChange;
import com.google.datastore.v1.WatchChange;
import com.google.datastore.v1.WatchTarget;

import io.grpc.ManagedChannel;
import io.grpc.Status;
import io.grpc.netty.NettyChannelBuilder;
import io.grpc.stub.StreamObserver;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** DatastoreWatcher StreamingWatch and Datastore StreamingWrite against a started program. */
public class StreamingWatchAndWriteTest {
  private static final String PROJECT = "p";
  private static int port;
  private static Thread program;
  private static ManagedChannel channel;

  @BeforeClass
  public static void startProgram() throws Exception {
    // The socket is closed at once so that the port is free for the program to bind.
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    String[] args = {"start", "--testing", "--host=localhost", "--port=" + port};
    program = new Thread(() -> new CloudDatastore().run(args));
    program.start();
    // Until the program listens, httpPost returns -1, so the loop keeps sleeping and retrying.
    for (int i = 0; i < 100 && httpPost("/reset") != 200; i++) {
      Thread.sleep(100);
    }
    channel = NettyChannelBuilder.forAddress("localhost", port).usePlaintext().build();
  }

  @AfterClass
  public static void stopProgram() throws Exception {
    channel.shutdownNow();
    httpPost("/shutdown");
    program.join(10000);
  }

  private static int httpPost(String path) throws Exception {
    try {
      // A new client is built for each call; only the status code matters, so the body is
      // discarded.
      return HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build().send(
          HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
              .POST(HttpRequest.BodyPublishers.noBody()).build(),
          HttpResponse.BodyHandlers.discarding()).statusCode();
    } catch (java.net.ConnectException e) {
      return -1;
    }
  }

  /** Collects a server stream; an error is queued as its Status. */
  private static class Queue<T> implements StreamObserver<T> {
    /**
     * Holds stream values, an error converted to its Status, or the string "completed", so readers
     * cast each item by what they expect.
     */
    final BlockingQueue<Object> items = new LinkedBlockingQueue<>();
    @Override public void onNext(T value) { items.add(value); }
    @Override public void onError(Throwable t) { items.add(Status.fromThrowable(t)); }
    @Override public void onCompleted() { items.add("completed"); }

    Object next() throws InterruptedException {
      // A wait of 10 s with nothing arriving fails the test rather than blocking forever.
      Object item = items.poll(10, TimeUnit.SECONDS);
      assertTrue("no message", item != null);
      return item;
    }
  }

  private static Key key(String kind, String name) {
    Key.Builder key = Key.newBuilder().setPartitionId(PartitionId.newBuilder().setProjectId(PROJECT));
    key.addPathBuilder().setKind(kind).setName(name);
    return key.build();
  }

  private static Mutation upsert(Key key) {
    // The entity has only its key and no properties.
    return Mutation.newBuilder().setUpsert(Entity.newBuilder().setKey(key)).build();
  }

  private static void commit(Mutation mutation) {
    DatastoreGrpc.newBlockingStub(channel).commit(CommitRequest.newBuilder().setProjectId(PROJECT)
        .setMode(CommitRequest.Mode.NON_TRANSACTIONAL).addMutations(mutation).build());
  }

  private static StreamingWatchRequest addTarget(int targetId, String kind) {
    return StreamingWatchRequest.newBuilder().setProjectId(PROJECT).setAddTarget(
        WatchTarget.newBuilder().setTargetId(targetId)
            .setQuery(Query.newBuilder().addKind(KindExpression.newBuilder().setName(kind))))
        .build();
  }

  /** Takes messages until a target change of the given state; returns the entity names seen. */
  private static String until(Queue<WatchChange> changes, TargetChange.State state, int targetId)
      throws InterruptedException {
    // Each entity change appends its name and its target id list, so a change for a on target 2
    // adds "a[2]".
    StringBuilder names = new StringBuilder();
    while (true) {
      WatchChange change = (WatchChange) changes.next();
      // Both the state and the target id must match; target changes that do not match are skipped
      // without being recorded.
      if (change.getTargetChange().getState() == state
          && change.getTargetChange().getTargetIdsList().contains(targetId)) {
        return names.toString();
      }
      if (change.getChangeTypeCase() == WatchChange.ChangeTypeCase.ENTITY_CHANGE) {
        names.append(change.getEntityChange().getEntity().getKey().getPath(0).getName())
            .append(change.getEntityChange().getTargetIdsList());
      }
    }
  }

  @Test
  public void streamingWatchSeesCommitsUntilTargetRemoved() throws Exception {
    Queue<WatchChange> changes = new Queue<>();
    StreamObserver<StreamingWatchRequest> requests =
        DatastoreWatcherGrpc.newStub(channel).streamingWatch(changes);
    requests.onNext(addTarget(1, "Watched"));
    // Watched holds no entities yet, so no entity change arrives before the first CURRENT for
    // target 1.
    assertEquals("", until(changes, TargetChange.State.CURRENT, 1));

    commit(upsert(key("Watched", "a")));
    WatchChange change;
    // Other messages, such as target changes, are skipped until the first entity change.
    do {
      change = (WatchChange) changes.next();
    } while (!change.hasEntityChange());
    assertEquals(key("Watched", "a"), change.getEntityChange().getEntity().getKey());
    assertEquals(1, change.getEntityChange().getTargetIds(0));

    // After removing target 1, the test waits for its REMOVED change before committing b.
    requests.onNext(StreamingWatchRequest.newBuilder().setRemoveTarget(1).build());
    until(changes, TargetChange.State.REMOVED, 1);
    commit(upsert(key("Watched", "b")));
    // Target 2's initial snapshot lists both entities; b was never sent for the removed target 1.
    requests.onNext(addTarget(2, "Watched"));
    assertEquals("a[2]b[2]", until(changes, TargetChange.State.CURRENT, 2));

    // Adding target 2 again while it is still active must end the stream; the loop skips watch
    // changes until the queued error Status appears.
    requests.onNext(addTarget(2, "Watched"));
    Object last;
    do {
      last = changes.next();
    } while (last instanceof WatchChange);
    assertEquals(Status.Code.ALREADY_EXISTS, ((Status) last).getCode());
  }

  @Test
  public void streamingWriteCommitsAndResumesFromToken() throws Exception {
    DatastoreGrpc.DatastoreStub stub = DatastoreGrpc.newStub(channel);
    Queue<StreamingWriteResponse> responses = new Queue<>();
    StreamObserver<StreamingWriteRequest> writes = stub.streamingWrite(responses);
    // A first request carrying only the project opens the stream, and the reply holds the stream
    // token.
    writes.onNext(StreamingWriteRequest.newBuilder().setProjectId(PROJECT).build());
    StreamingWriteResponse opened = (StreamingWriteResponse) responses.next();
    assertFalse(opened.getStreamToken().isEmpty());
    // Later writes carry the latest token with their mutations; one upsert yields one mutation
    // result.
    writes.onNext(StreamingWriteRequest.newBuilder().setStreamToken(opened.getStreamToken())
        .addMutations(upsert(key("Written", "x"))).build());
    StreamingWriteResponse written = (StreamingWriteResponse) responses.next();
    assertEquals(1, written.getMutationResultsCount());
    writes.onCompleted();
    // After the client completes its side, the server completes the response stream too.
    assertEquals("completed", responses.next());

    // Resuming from the first token replays the commit response the client may have missed.
    Queue<StreamingWriteResponse> resumed = new Queue<>();
    writes = stub.streamingWrite(resumed);
    writes.onNext(StreamingWriteRequest.newBuilder().setProjectId(PROJECT)
        .setStreamToken(opened.getStreamToken()).build());
    // The first message on the resumed stream must equal the earlier commit response; the next one
    // carries the token to write with.
    assertEquals(written, resumed.next());
    StreamingWriteResponse current = (StreamingWriteResponse) resumed.next();
    writes.onNext(StreamingWriteRequest.newBuilder().setStreamToken(current.getStreamToken())
        .addMutations(upsert(key("Written", "y"))).build());
    assertEquals(1, ((StreamingWriteResponse) resumed.next()).getMutationResultsCount());
    writes.onCompleted();

    // Both the first stream's x and the resumed stream's y were committed, so the lookup finds two
    // entities.
    assertEquals(2, DatastoreGrpc.newBlockingStub(channel).lookup(LookupRequest.newBuilder()
        .setProjectId(PROJECT).addKeys(key("Written", "x")).addKeys(key("Written", "y")).build())
        .getFoundCount());
  }
}
