/*
 * Tests the emulator's App Engine API-server side through gRPC in one process. setUp registers the
 * adapter's services on an in-process server and opens a blocking CallHandler stub to it; every v3
 * call goes out as a method name plus the serialized request bytes. Helpers build v3 keys and
 * entities in app dev~app and decode each reply into the expected message, failing on any error.
 * The tests cover puts, gets, queries, transactions with tasks, id allocation and indices; a v3
 * write seen through the v1 emulator; and the error replies for unknown methods and unparsable
 * bytes.
 */
package com.google.cloud.datastore.emulator.apiserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.appengine.api.taskqueue.TaskQueuePb;
import com.google.appengine.api.taskqueue.dev.LocalTaskQueue;
import com.google.apphosting.api.ApiBasePb;
import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.cloud.datastore.emulator.DatastoreEmulator;
import com.google.cloud.datastore.emulator.impl.LocalDatastoreConfig;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.LookupRequest;
import com.google.datastore.v1.PartitionId;
import com.google.io.protocol.ProtocolMessage;
import com.google.protobuf.ByteString;
import com.google.protos.apphosting.tools.devappserver2.CallHandlerGrpc;
import com.google.protos.apphosting.tools.devappserver2.GrpcService;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ApiServerEmulatorTest {
  private DatastoreEmulator emulator;
  private Server server;
  private ManagedChannel channel;
  private CallHandlerGrpc.CallHandlerBlockingStub client;

  @Before
  public void setUp() throws Exception {
    // Each test gets its own emulator, server and channel, all shut down in tearDown.
    emulator = new DatastoreEmulator(
        LocalDatastoreConfig.builder().noStorage(true).noIndexAutoGen(true).build());
    emulator.start();
    // The in-process name must match the channel's below, so the stub reaches this server.
    InProcessServerBuilder builder = InProcessServerBuilder.forName("apiserver-test");
    for (ServerServiceDefinition service
        : ApiServerEmulatorGrpcAdapter.build(emulator.getApiServerEmulator())) {
      builder.addService(service);
    }
    server = builder.build().start();
    channel = InProcessChannelBuilder.forName("apiserver-test").build();
    client = CallHandlerGrpc.newBlockingStub(channel);
  }

  @After
  public void tearDown() {
    // Shut down in the reverse of setup order: channel, server, then emulator.
    channel.shutdownNow();
    server.shutdownNow();
    emulator.stop();
  }

  /**
   * Sends the method and bytes as given and returns the raw reply, so tests can read its error
   * fields.
   */
  private GrpcService.Response call(String method, ByteString request) {
    return client.handleCall(
        GrpcService.Request.newBuilder().setMethod(method).setRequest(request).build());
  }

  /**
   * Fails if the reply carries an rpc or application error or its bytes do not parse, otherwise
   * fills the given message and returns that same object.
   */
  private <T extends ProtocolMessage<T>> T call(
      String method, ProtocolMessage<?> request, T response) {
    GrpcService.Response answer = call(method, request.toByteString());
    assertFalse(answer.toString(), answer.hasRpcError() || answer.hasApplicationError());
    assertTrue(response.parseFrom(answer.getResponse().toByteArray()));
    return response;
  }

  /**
   * A v3 key in app dev~app with a single Greeting element named by name.
   */
  private static Reference key(String name) {
    Reference key = new Reference().setApp("dev~app");
    key.getMutablePath().addElement().setType("Greeting").setName(name);
    return key;
  }

  /**
   * An entity under that key whose one property text holds "hi " plus the name.
   */
  private static EntityProto entity(String name) {
    EntityProto entity = new EntityProto().setKey(key(name));
    entity.getMutableEntityGroup();
    entity.addProperty().setName("text").setMultiple(false)
        .setValue(new PropertyValue().setStringValue("hi " + name));
    return entity;
  }

  /**
   * The transaction is set only when one is given; null means a plain put.
   */
  private DatastoreV3Pb.PutRequest put(String name, DatastoreV3Pb.Transaction txn) {
    DatastoreV3Pb.PutRequest request = new DatastoreV3Pb.PutRequest().addEntity(entity(name));
    return txn == null ? request : request.setTransaction(txn);
  }

  /**
   * Get returns one slot per requested key, and hasEntity is false when nothing is stored under
   * it.
   */
  private boolean exists(String name) {
    return call("Get", new DatastoreV3Pb.GetRequest().addKey(key(name)),
        new DatastoreV3Pb.GetResponse()).getEntity(0).hasEntity();
  }

  /**
   * The returned Transaction message is the handle passed to later puts, AddActions, Commit and
   * Rollback.
   */
  private DatastoreV3Pb.Transaction begin() {
    return call("BeginTransaction", new DatastoreV3Pb.BeginTransactionRequest().setApp("dev~app"),
        new DatastoreV3Pb.Transaction());
  }

  @Test
  public void v3CallsOverGrpc() {
    call("Put", put("a", null), new DatastoreV3Pb.PutResponse());
    DatastoreV3Pb.GetResponse got = call("Get",
        new DatastoreV3Pb.GetRequest().addKey(key("a")), new DatastoreV3Pb.GetResponse());
    assertEquals("hi a", got.getEntity(0).getEntity().getProperty(0).getValue().getStringValue());

    call("Put", put("b", null), new DatastoreV3Pb.PutResponse());
    // With a and b stored and count 1, the first batch holds one result and reports more; Next on
    // its cursor yields b.
    DatastoreV3Pb.QueryResult first = call("RunQuery",
        new DatastoreV3Pb.Query().setApp("dev~app").setKind("Greeting").setCount(1),
        new DatastoreV3Pb.QueryResult());
    assertTrue(first.isMoreResults());
    DatastoreV3Pb.QueryResult next = call("Next",
        new DatastoreV3Pb.NextRequest().setCursor(first.getCursor()),
        new DatastoreV3Pb.QueryResult());
    assertEquals("b", next.getResult(0).getKey().getPath().getElement(0).getName());

    DatastoreV3Pb.Transaction committed = begin();
    call("Put", put("c", committed), new DatastoreV3Pb.PutResponse());
    // A task is added under the open transaction; after Commit the queue at localhost:8081 holds
    // exactly one task.
    call("AddActions", new TaskQueuePb.TaskQueueBulkAddRequest().addAddRequest(
        new TaskQueuePb.TaskQueueAddRequest().setAppId("dev~app").setTransaction(committed)),
        new ApiBasePb.VoidProto());
    // Called directly because Commit must carry the task callback host and port, which the typed
    // helper does not set.
    GrpcService.Response commit = client.handleCall(GrpcService.Request.newBuilder()
        .setMethod("Commit").setRequest(committed.toByteString())
        .setTxnAddTaskCallbackHostport("localhost:8081").build());
    assertTrue(commit.hasResponse());
    assertEquals(1, LocalTaskQueue.at("localhost:8081").getTasks().size());
    // d is put inside a transaction that is rolled back, so d is absent afterwards while the
    // committed c exists.
    DatastoreV3Pb.Transaction rolledBack = begin();
    call("Put", put("d", rolledBack), new DatastoreV3Pb.PutResponse());
    call("Rollback", rolledBack, new ApiBasePb.VoidProto());
    assertTrue(exists("c"));
    assertFalse(exists("d"));
    call("Delete", new DatastoreV3Pb.DeleteRequest().addKey(key("c")),
        new DatastoreV3Pb.DeleteResponse());
    // Delete outside any transaction removes c.
    assertFalse(exists("c"));

    Reference incomplete = new Reference().setApp("dev~app");
    incomplete.getMutablePath().addElement().setType("Greeting");
    Reference reserved = new Reference().setApp("dev~app");
    // Reserving id 1000 for Greeting makes the next allocation of 10 start at 1001; end minus
    // start is 9, so the range runs 1001 to 1010 inclusive.
    reserved.getMutablePath().addElement().setType("Greeting").setId(1000);
    call("AllocateIds", new DatastoreV3Pb.AllocateIdsRequest().addReserve(reserved),
        new DatastoreV3Pb.AllocateIdsResponse());
    DatastoreV3Pb.AllocateIdsResponse ids = call("AllocateIds",
        new DatastoreV3Pb.AllocateIdsRequest().setModelKey(incomplete).setSize(10),
        new DatastoreV3Pb.AllocateIdsResponse());
    assertEquals(1001, ids.getStart());
    assertEquals(9, ids.getEnd() - ids.getStart());
    // GetIndices only has to succeed and parse as CompositeIndices.
    call("GetIndices", new DatastoreV3Pb.GetIndicesRequest().setAppId("dev~app"),
        new DatastoreV3Pb.CompositeIndices());
  }

  @Test
  public void v3PutWithAppIdIsSeenByV1UnderItsProjectId() throws Exception {
    EntityProto put = entity("a");
    // App id dev~p has partition dev and project p, so the v1 lookup under project p finds the
    // entity, and a v3 Get returns its key with app dev~p again.
    put.getMutableKey().setApp("dev~p");
    call("Put", new DatastoreV3Pb.PutRequest().addEntity(put), new DatastoreV3Pb.PutResponse());
    Key.Builder v1Key = Key.newBuilder().setPartitionId(PartitionId.newBuilder().setProjectId("p"));
    v1Key.addPathBuilder().setKind("Greeting").setName("a");
    assertEquals(1, emulator.getDatastoreV1Emulator().lookup(LookupRequest.newBuilder()
        .setProjectId("p").addKeys(v1Key).build()).getFoundCount());
    DatastoreV3Pb.GetResponse got = call("Get",
        new DatastoreV3Pb.GetRequest().addKey(put.getKey()), new DatastoreV3Pb.GetResponse());
    assertEquals("dev~p", got.getEntity(0).getEntity().getKey().getApp());
  }

  @Test
  public void unknownMethodAndBadBytesGiveErrorResponses() {
    // An unknown method comes back as an application error with code BAD_REQUEST; a lone 0xff byte
    // cannot be parsed as a GetRequest and gives an rpc PARSE_ERROR instead.
    GrpcService.Response unknown = call("Frobnicate", ByteString.EMPTY);
    assertEquals(DatastoreV3Pb.Error.ErrorCode.BAD_REQUEST.getValue(),
        unknown.getApplicationError().getCode());
    GrpcService.Response unparsable = call("Get", ByteString.copyFrom(new byte[] {(byte) 0xff}));
    assertEquals(GrpcService.RpcError.ErrorCode.PARSE_ERROR.getNumber(),
        unparsable.getRpcError().getCode());
  }
}
