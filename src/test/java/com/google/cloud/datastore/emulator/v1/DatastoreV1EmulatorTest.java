/*
 * Drives DatastoreV1Emulator, the v1 API layer of an in-memory DatastoreEmulator, mostly by
 * calling its methods directly and once through a real gRPC server on a loopback port. A fresh
 * emulator is started before each test and stopped after it. One test swaps in a differently
 * configured emulator partway through, and the After hook then stops that replacement. Helpers
 * build keys and single-property entities in project "proj" and send non-transactional commits.
 * Errors arrive as StatusException, whose code and description the tests assert.
 */
package com.google.cloud.datastore.emulator.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.cloud.datastore.emulator.DatastoreEmulator;
import com.google.cloud.datastore.emulator.impl.LocalDatastoreConfig;
import com.google.cloud.datastore.emulator.impl.LocalDatastoreConfig.AutoIdAllocationPolicy;
import com.google.datastore.v1.AllocateIdsRequest;
import com.google.datastore.v1.BeginTransactionRequest;
import com.google.datastore.v1.CommitRequest;
import com.google.datastore.v1.CommitResponse;
import com.google.datastore.v1.DatastoreGrpc;
import com.google.datastore.v1.Entity;
import com.google.datastore.v1.Filter;
import com.google.datastore.v1.GqlQuery;
import com.google.datastore.v1.GqlQueryParameter;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.KindExpression;
import com.google.datastore.v1.LookupRequest;
import com.google.datastore.v1.LookupResponse;
import com.google.datastore.v1.Mutation;
import com.google.datastore.v1.PartitionId;
import com.google.datastore.v1.PropertyFilter;
import com.google.datastore.v1.PropertyOrder;
import com.google.datastore.v1.PropertyReference;
import com.google.datastore.v1.Query;
import com.google.datastore.v1.QueryResultBatch;
import com.google.datastore.v1.ReadOptions;
import com.google.datastore.v1.RunQueryRequest;
import com.google.datastore.v1.RunQueryResponse;
import com.google.datastore.v1.TransactionOptions;
import com.google.datastore.v1.Value;
import com.google.protobuf.ByteString;
import com.google.protobuf.Int32Value;

import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.StatusException;
import io.grpc.netty.NettyChannelBuilder;
import io.grpc.netty.NettyServerBuilder;

import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DatastoreV1EmulatorTest {
  private static final String PROJECT = "proj";
  private DatastoreEmulator datastoreEmulator;
  private DatastoreV1Emulator emulator;

  @Before
  public void start() {
    datastoreEmulator = new DatastoreEmulator(
        LocalDatastoreConfig.builder().noStorage(true).noIndexAutoGen(true).build());
    datastoreEmulator.start();
    // The v1 layer is fetched once per test; the tests call commit, lookup, runQuery,
    // beginTransaction and allocateIds on it.
    emulator = datastoreEmulator.getDatastoreV1Emulator();
  }

  @After
  public void stop() {
    datastoreEmulator.stop();
  }

  private static Key key(String kind, String name) {
    Key.Builder key = Key.newBuilder().setPartitionId(PartitionId.newBuilder().setProjectId(PROJECT));
    key.addPathBuilder().setKind(kind).setName(name);
    return key.build();
  }

  private static Entity entity(Key key, long n) {
    return Entity.newBuilder().setKey(key)
        .putProperties("n", Value.newBuilder().setIntegerValue(n).build()).build();
  }

  private CommitResponse commit(Mutation... mutations) throws StatusException {
    // NON_TRANSACTIONAL mode lets the commit go through without a transaction id.
    CommitRequest.Builder req = CommitRequest.newBuilder().setProjectId(PROJECT)
        .setMode(CommitRequest.Mode.NON_TRANSACTIONAL);
    for (Mutation m : mutations) {
      req.addMutations(m);
    }
    return emulator.commit(req.build());
  }

  @Test
  public void commitAndLookupOverGrpc() throws Exception {
    // Port 0 lets the system choose a free port, which server.getPort reports to the client below.
    NettyServerBuilder builder = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", 0));
    // The adapter returns service definitions wrapping the emulator, and each one is registered on
    // the server.
    for (ServerServiceDefinition service : DatastoreEmulatorGrpcAdapter.build(emulator)) {
      builder.addService(service);
    }
    Server server = builder.build().start();
    ManagedChannel channel =
        NettyChannelBuilder.forAddress("127.0.0.1", server.getPort()).usePlaintext().build();
    try {
      DatastoreGrpc.DatastoreBlockingStub stub = DatastoreGrpc.newBlockingStub(channel);
      // The path element has a kind but no id or name, so committing it makes the emulator
      // allocate an id.
      Key incomplete = Key.newBuilder().setPartitionId(PartitionId.newBuilder().setProjectId(PROJECT))
          .addPath(Key.PathElement.newBuilder().setKind("Foo")).build();
      CommitResponse resp = stub.commit(CommitRequest.newBuilder().setProjectId(PROJECT)
          .setMode(CommitRequest.Mode.NON_TRANSACTIONAL)
          .addMutations(Mutation.newBuilder().setInsert(entity(key("Foo", "a"), 1)))
          .addMutations(Mutation.newBuilder().setUpsert(entity(incomplete, 2)))
          .build());
      // The insert of a named key returns no key in its result, while the upsert of the incomplete
      // key returns the allocated one with a nonzero id.
      assertFalse(resp.getMutationResults(0).hasKey());
      Key allocated = resp.getMutationResults(1).getKey();
      assertTrue(allocated.getPath(0).getId() != 0);

      // The second commit changes a's n to 3 and deletes the entity that got the allocated id.
      stub.commit(CommitRequest.newBuilder().setProjectId(PROJECT)
          .setMode(CommitRequest.Mode.NON_TRANSACTIONAL)
          .addMutations(Mutation.newBuilder().setUpdate(entity(key("Foo", "a"), 3)))
          .addMutations(Mutation.newBuilder().setDelete(allocated))
          .build());

      LookupResponse found = stub.lookup(LookupRequest.newBuilder().setProjectId(PROJECT)
          .addKeys(key("Foo", "a")).addKeys(allocated).build());
      // Of the two keys looked up, only a is found, with n now 3; the deleted key comes back as a
      // missing entity carrying its key.
      assertEquals(1, found.getFoundCount());
      assertEquals(3, found.getFound(0).getEntity().getPropertiesOrThrow("n").getIntegerValue());
      assertEquals(allocated, found.getMissing(0).getEntity().getKey());
    } finally {
      channel.shutdownNow();
      server.shutdownNow();
    }
  }

  @Test
  public void queryWithCursor() throws Exception {
    // Five Foo entities k0 to k4 get n values 0 to 4.
    for (int i = 0; i < 5; i++) {
      commit(Mutation.newBuilder().setInsert(entity(key("Foo", "k" + i), i)).build());
    }
    // Descending order on n with limit 2 makes the first batch hold n = 4 and 3.
    Query.Builder query = Query.newBuilder().addKind(KindExpression.newBuilder().setName("Foo"))
        .addOrder(PropertyOrder.newBuilder().setProperty(PropertyReference.newBuilder().setName("n"))
            .setDirection(PropertyOrder.Direction.DESCENDING))
        .setLimit(Int32Value.of(2));
    QueryResultBatch first = emulator.runQuery(RunQueryRequest.newBuilder()
        .setProjectId(PROJECT).setQuery(query).build()).getBatch();
    assertEquals(2, first.getEntityResultsCount());
    assertEquals(4, first.getEntityResults(0).getEntity().getPropertiesOrThrow("n").getIntegerValue());

    // Resuming from the first batch's end cursor starts the next batch at n = 2.
    query.setStartCursor(first.getEndCursor());
    QueryResultBatch next = emulator.runQuery(RunQueryRequest.newBuilder()
        .setProjectId(PROJECT).setQuery(query).build()).getBatch();
    assertEquals(2, next.getEntityResults(0).getEntity().getPropertiesOrThrow("n").getIntegerValue());

    // A cursor of a query by key holds no value of n: it does not match the query ordered by n.
    query.setStartCursor(emulator.runQuery(RunQueryRequest.newBuilder().setProjectId(PROJECT)
        .setQuery(query.clone().clearOrder().clearStartCursor()).build()).getBatch().getEndCursor());
    // The run with the mismatched cursor must fail with INVALID_ARGUMENT and the exact description
    // checked below.
    try {
      emulator.runQuery(RunQueryRequest.newBuilder().setProjectId(PROJECT).setQuery(query).build());
      fail();
    } catch (StatusException e) {
      assertEquals(Status.Code.INVALID_ARGUMENT, e.getStatus().getCode());
      assertEquals("cursor does not match query", e.getStatus().getDescription());
    }
  }

  @Test
  public void gqlWithBinding() throws Exception {
    // The entities get n values 0, 1 and 2, so the bound @min = 1 matches two of them.
    for (int i = 0; i < 3; i++) {
      commit(Mutation.newBuilder().setInsert(entity(key("Foo", "k" + i), i)).build());
    }
    GqlQuery gql = GqlQuery.newBuilder().setQueryString("SELECT * FROM Foo WHERE n >= @min")
        .putNamedBindings("min", GqlQueryParameter.newBuilder()
            .setValue(Value.newBuilder().setIntegerValue(1)).build())
        .build();
    RunQueryResponse resp = emulator.runQuery(
        RunQueryRequest.newBuilder().setProjectId(PROJECT).setGqlQuery(gql).build());
    assertEquals(2, resp.getBatch().getEntityResultsCount());
    // The response also returns the query the GQL string was turned into, with the kind Foo taken
    // from its FROM clause.
    assertEquals("Foo", resp.getQuery().getKind(0).getName());
  }

  @Test
  public void transactionConflict() throws Exception {
    commit(Mutation.newBuilder().setInsert(entity(key("Foo", "a"), 1)).build());
    ByteString txn = emulator.beginTransaction(
        BeginTransactionRequest.newBuilder().setProjectId(PROJECT).build()).getTransaction();
    // The transactional lookup reads a inside txn before anyone else writes to it.
    emulator.lookup(LookupRequest.newBuilder().setProjectId(PROJECT)
        .setReadOptions(ReadOptions.newBuilder().setTransaction(txn)).addKeys(key("Foo", "a")).build());
    // A non-transactional update changes a to 2 after txn's read, so txn's commit must abort.
    commit(Mutation.newBuilder().setUpdate(entity(key("Foo", "a"), 2)).build());
    try {
      emulator.commit(CommitRequest.newBuilder().setProjectId(PROJECT)
          .setMode(CommitRequest.Mode.TRANSACTIONAL).setTransaction(txn)
          .addMutations(Mutation.newBuilder().setUpdate(entity(key("Foo", "a"), 3))).build());
      fail();
    } catch (StatusException e) {
      assertEquals(Status.Code.ABORTED, e.getStatus().getCode());
    }
    // The aborted commit wrote nothing, so a still holds 2.
    assertEquals(2, emulator.lookup(LookupRequest.newBuilder().setProjectId(PROJECT)
        .addKeys(key("Foo", "a")).build()).getFound(0).getEntity()
        .getPropertiesOrThrow("n").getIntegerValue());
  }

  @Test
  public void insertOfExistingEntityIsRefused() throws Exception {
    commit(Mutation.newBuilder().setInsert(entity(key("Foo", "a"), 1)).build());
    try {
      commit(Mutation.newBuilder().setInsert(entity(key("Foo", "a"), 1)).build());
      fail();
    } catch (StatusException e) {
      assertEquals(Status.Code.INVALID_ARGUMENT, e.getStatus().getCode());
      assertEquals("entity already exists", e.getStatus().getDescription());
    }
  }

  private ByteString begin(TransactionOptions options) throws StatusException {
    return emulator.beginTransaction(BeginTransactionRequest.newBuilder().setProjectId(PROJECT)
        .setTransactionOptions(options).build()).getTransaction();
  }

  /**
   * Reads n inside the given transaction; the key is assumed to be found.
   */
  private long lookupN(ByteString txn, Key key) throws StatusException {
    return emulator.lookup(LookupRequest.newBuilder().setProjectId(PROJECT).addKeys(key)
            .setReadOptions(ReadOptions.newBuilder().setTransaction(txn)).build())
        .getFound(0).getEntity().getPropertiesOrThrow("n").getIntegerValue();
  }

  private void assertWriteRefused(ByteString txn, String message) {
    try {
      // No mode is set, so the commit is driven only by the transaction id; it upserts Foo b and
      // must be refused with the given description.
      emulator.commit(CommitRequest.newBuilder().setProjectId(PROJECT).setTransaction(txn)
          .addMutations(Mutation.newBuilder().setUpsert(entity(key("Foo", "b"), 1))).build());
      fail();
    } catch (StatusException e) {
      assertEquals(Status.Code.INVALID_ARGUMENT, e.getStatus().getCode());
      assertEquals(message, e.getStatus().getDescription());
    }
  }

  @Test
  public void transactionRulesAndScatteredIds() throws Exception {
    ByteString done = begin(TransactionOptions.getDefaultInstance());
    // Committing with no mutations ends the transaction, so reusing its id is refused as expired.
    emulator.commit(CommitRequest.newBuilder().setProjectId(PROJECT).setTransaction(done).build());
    assertWriteRefused(done, "transaction has expired or is invalid");
    // A read-only transaction refuses any mutation.
    assertWriteRefused(begin(TransactionOptions.newBuilder()
        .setReadOnly(TransactionOptions.ReadOnly.getDefaultInstance()).build()),
        "Cannot modify entities in a read-only transaction");

    commit(Mutation.newBuilder().setUpsert(entity(key("Foo", "a"), 1)).build());
    ByteString txn = begin(TransactionOptions.getDefaultInstance());
    // The transaction reads n = 1; after an outside upsert sets 2, the same transaction still
    // reads 1.
    assertEquals(1, lookupN(txn, key("Foo", "a")));
    commit(Mutation.newBuilder().setUpsert(entity(key("Foo", "a"), 2)).build());
    assertEquals(1, lookupN(txn, key("Foo", "a")));

    // Consistency 0.0 and scattered ids: a read applies only its own group; no id is given twice.
    stop();
    // The replacement emulator leaves each write unapplied and hands out scattered ids.
    datastoreEmulator = new DatastoreEmulator(LocalDatastoreConfig.builder().noStorage(true)
        .noIndexAutoGen(true).defaultHighRepJobPolicyUnappliedJobPercentage(100f)
        .autoIdAllocationPolicy(AutoIdAllocationPolicy.SCATTERED).build());
    datastoreEmulator.start();
    emulator = datastoreEmulator.getDatastoreV1Emulator();
    Key incomplete = Key.newBuilder().setPartitionId(PartitionId.newBuilder().setProjectId(PROJECT))
        .addPath(Key.PathElement.newBuilder().setKind("Foo")).build();
    // The insert of an incomplete key gets a scattered id, kept to compare with a later
    // allocation.
    long committedId = commit(Mutation.newBuilder().setInsert(entity(incomplete, 1)).build())
        .getMutationResults(0).getKey().getPath(0).getId();
    commit(Mutation.newBuilder().setUpsert(entity(key("Bar", "b"), 1)).build());
    // The query limits itself to the group rooted at Bar b through a HAS_ANCESTOR filter on
    // __key__; its result is not checked.
    emulator.runQuery(RunQueryRequest.newBuilder().setProjectId(PROJECT)
        .setQuery(Query.newBuilder().addKind(KindExpression.newBuilder().setName("Bar"))
            .setFilter(Filter.newBuilder().setPropertyFilter(
                PropertyFilter.newBuilder().setProperty(PropertyReference.newBuilder()
                    .setName("__key__")).setOp(PropertyFilter.Operator.HAS_ANCESTOR)
                    .setValue(Value.newBuilder().setKeyValue(key("Bar", "b")))))).build());
    // A global query over Foo still finds nothing, since Foo's write was left unapplied.
    assertEquals(0, emulator.runQuery(RunQueryRequest.newBuilder().setProjectId(PROJECT)
        .setQuery(Query.newBuilder().addKind(KindExpression.newBuilder().setName("Foo"))).build())
        .getBatch().getEntityResultsCount());
    // Allocating an id for the same incomplete key must not return the id the earlier insert
    // already received.
    assertTrue(committedId != emulator.allocateIds(AllocateIdsRequest.newBuilder()
        .setProjectId(PROJECT).addKeys(incomplete).build()).getKeys(0).getPath(0).getId());
  }
}
