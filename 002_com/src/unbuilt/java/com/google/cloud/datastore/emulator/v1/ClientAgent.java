package com.google.cloud.datastore.emulator.v1;

import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.common.base.Preconditions;
import com.google.datastore.v1.CommitRequest;
import com.google.datastore.v1.CommitResponse;
import com.google.datastore.v1.Entity;
import com.google.datastore.v1.EntityChange;
import com.google.datastore.v1.EntityResult;
import com.google.datastore.v1.ExistenceFilter;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.Mutation;
import com.google.datastore.v1.MutationResult;
import com.google.datastore.v1.PartitionId;
import com.google.datastore.v1.Query;
import com.google.datastore.v1.QueryResultBatch;
import com.google.datastore.v1.RunQueryRequest;
import com.google.datastore.v1.RunQueryRequestOrBuilder;
import com.google.datastore.v1.RunQueryResponse;
import com.google.datastore.v1.RunQueryResponseOrBuilder;
import com.google.datastore.v1.StreamingWatchRequest;
import com.google.datastore.v1.TargetChange;
import com.google.datastore.v1.WatchChange;
import com.google.datastore.v1.WatchTarget;
import com.google.protobuf.ByteString;
import com.google.protobuf.Int64Value;
import com.google.protobuf.InvalidProtocolBufferException;

import io.grpc.Status;
import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Encapsulates the state associated with a single streaming client. Streaming APIs return changes
 * to a client based on the state of a {@link ClientAgent}.
 */
public class ClientAgent {
  /**
   * Encapsulates the state of an individual target in a streaming query. We keep one of these for
   * each target that a client cares about, and use it to generate the appropriate events when a
   * change is made.
   */
  private static class Target {
    private final int targetId;
    private final RunQueryRequest query;
    private final Set<Key> results;

    int targetId() {
      return targetId;
    }

    RunQueryRequest query() {
      return query;
    }

    Set<Key> results() {
      return results;
    }
    void addResult(Key key) {
      results.add(key);
    }
    void removeResult(Key key) {
      results.remove(key);
    }

    private Target(int targetId, RunQueryRequest query) {
      this.targetId = targetId;
      this.query = query;
      this.results = new HashSet<>();
    }

    static Target create(DatabaseRef databaseRef, WatchTarget target)
        throws StatusException {
      RunQueryRequest.Builder runQueryRequestBuilder = RunQueryRequest.newBuilder();
      runQueryRequestBuilder.setPartitionId(target.getPartitionId());

      // A target must carry exactly one of a structured query or a GQL query; any other case is
      // rejected before the target is tracked.
      switch (target.getQueryTypeCase()) {
        case QUERY:
          runQueryRequestBuilder.setQuery(target.getQuery());
          break;
        case GQL_QUERY:
          runQueryRequestBuilder.setGqlQuery(target.getGqlQuery());
          break;
        default:
          throw new StatusException(
              Status.INVALID_ARGUMENT.withDescription("Unknown query type."));
      }

      // The partition is set again here, and project and database always come from the request's
      // database reference, not from the watch target.
      runQueryRequestBuilder
          .setPartitionId(target.getPartitionId())
          .setProjectId(databaseRef.projectId())
          .setDatabaseId(databaseRef.databaseId());
      return new Target(target.getTargetId(), runQueryRequestBuilder.build());
    }
  }

  /**
   * A map of all active targets. Used to keep state of the streaming query both for sending
   * EntityChanges and for when the client adds or removes targets.
   */
  private Map<Integer, Target> targets = new HashMap<>();

  /**
   * The ResponseObserver that sends changes to the client.
   */
  private final StreamObserver<WatchChange> responseObserver;

  /**
   * The datastore being observed by this ClientAgent.
   */
  private final DatastoreEmulator datastore;

  /**
   * The id for this client agent. Must be unique among all client agents for the datastore.
   */
  private final int agentId;

  /**
   * True if the stream has been closed.
   */
  private boolean closed = false;

  /**
   * The snapshot version that the client has seen. Used to prevent returning old writes to clients.
   */
  private long snapshot = 1;

  /**
   * Creates a new ClientAgent for the given datastore.
   */
  ClientAgent(DatastoreEmulator datastore, int agentId, StreamObserver<WatchChange> responder) {
    this.datastore = datastore;
    this.agentId = agentId;
    this.responseObserver = responder;
  }
 /**
   * Handles a watch of a Cloud Datastore streaming query.
   */
  public void watch(StreamingWatchRequest request) {
    try {
      checkStreamOpen();

      switch (request.getTargetChangeCase()) {
        case ADD_TARGET:
          addTarget(DatabaseRef.createForProject("",
              request.getProjectId(), request.getDatabaseId()),
              request.getAddTarget());
          break;
        case REMOVE_TARGET:
          removeTarget(request.getRemoveTarget());
          break;
        default:
          throw Status.INVALID_ARGUMENT
              .withDescription("must set one of add_target and remove_target")
              .asException();
      }
      // A resume token follows every successful add or remove, carrying the snapshot as it stands
      // after the change.
      sendResumeToken();
    } catch (StatusException e) {
      closeWithError(e);
    }
  }
  /**
   * Notifies a client of an update based on a Cloud Datastore commit.
   *
   * @throws IllegalArgumentException if the commit request and response have a different number of
   *     mutations and mutation results.
   */
  public void onCommit(CommitRequest request, CommitResponse response) {
    // Mutations and results are paired by index below, so a count mismatch would misattribute
    // versions and keys.
    Preconditions.checkArgument(
        request.getMutationsCount() == response.getMutationResultsCount(),
        "There must be a mutation result for every mutation.");

    try {
      checkStreamOpen();
      boolean isChanged = false;
      // Starts at the last seen snapshot so the version never moves backwards, even if every
      // mutation in this commit is older.
      long commitSnapshot = snapshot;
      DatabaseRef database = DatabaseRef.createForProject(""
          , request.getProjectId(), request.getDatabaseId());
      for (int i = 0; i < request.getMutationsCount(); i++) {
        isChanged |= onMutation(
            database, request.getMutations(i), response.getMutationResults(i));
        // Raised for every mutation, including ones filtered out, so the snapshot ends at the
        // highest version in the commit.
        commitSnapshot = Math.max(commitSnapshot, response.getMutationResults(i).getVersion());
      }
      // Assigned only after the loop: onMutation compares each version with the snapshot as it was
      // before this commit.
      snapshot = commitSnapshot;
      if (isChanged) {
        sendResumeToken();
      }
    } catch (StatusException e) {
      closeWithError(e);
    } catch (StatusRuntimeException e) {
      // Unchecked gRPC errors from commit handling are turned into a stream close instead of
      // reaching the committing caller.
      closeWithError(e.getStatus().asException());
    }
  }

  /**
   * Notifies a client of a mutation.
   */
  private boolean onMutation(
      DatabaseRef database, Mutation mutation, MutationResult mutationResult)
      throws StatusException {
    EntityChange.Builder change = newEntityChange(database, mutation, mutationResult);
    // The change is built before this check, so an unknown mutation type still fails the stream
    // even when the write is old.
    if (mutationResult.getVersion() <= snapshot) {
      // Ignore writes that the client has already seen.
      return false;
    }
    for (Target target : targets.values()) {
      // For each target, a change is either added to it or removed from it.
      // We only check if entity matches query if it's not a delete.
      if (change.getDelete()
          || !queryMatches(target, change.getEntity())) {
        if (target.results().contains(change.getEntity().getKey())) {
          // Case it may have moved out of query.
          change.addRemovedTargetIds(target.targetId());
          target.removeResult(change.getEntity().getKey());
        }
      } else {
        // Matching entities are sent as added even when already present in the results set, so an
        // update of a matching entity is re-sent.
        change.addTargetIds(target.targetId());
        target.addResult(change.getEntity().getKey());
      }
    }
    // One EntityChange is sent per mutation, listing every affected target, and only if at least
    // one target was affected.
    if (!change.getRemovedTargetIdsList().isEmpty() || !change.getTargetIdsList().isEmpty()) {
      responseObserver.onNext(WatchChange.newBuilder().setEntityChange(change).build());
      return true;
    } else {
      return false;
    }
  }
  /**
   * Drops the connection to a client by throwing an exception to the stream.
   */
  private void closeWithError(StatusException e) {
    // Closing is idempotent: the observer gets exactly one terminal call and the agent leaves the
    // datastore once.
    if (!closed) {
      responseObserver.onError(e);
      closed = true;
      datastore.removeAgent(agentId);
    }
  }

  /**
   * Closes a gRPC stream with no error.
   */
  public void close() {
    if (!closed) {
      responseObserver.onCompleted();
      closed = true;
      datastore.removeAgent(agentId);
    }
  }

  /**
   * @throws StatusException if the stream is closed.
   */
  private void checkStreamOpen() throws StatusException {
    if (closed) {
      throw Status.ABORTED.withDescription("stream has been closed").asException();
    }
  }

  /**
   * Decodes a resume token, an encoded Int64Value, into a snapshot version.
   */
  static long decodeResumeToken(ByteString bytes) throws StatusException {
    try {
      // An empty token parses to 0, so a target without a resume token gets every matching entity.
      return Int64Value.parseFrom(bytes).getValue();
    } catch (InvalidProtocolBufferException e) {
      throw Status.INVALID_ARGUMENT.withDescription("invalid resume token").asException();
    }
  }

  /**
   * Encodes a snapshot version as a resume token, an encoded Int64Value.
   */
  static ByteString encodeResumeToken(long resumeToken) {
    return Int64Value.newBuilder().setValue(resumeToken).build().toByteString();
  }

  /**
   * Constructs a resume token from the most recent write that the client has seen and sends it to
   * the client as a {@link TargetChange}.
   */
  private void sendResumeToken() {
    responseObserver.onNext(
        WatchChange.newBuilder()
            .setTargetChange(TargetChange.getDefaultInstance())
            .setSnapshotVersion(snapshot)
            .setResumeToken(encodeResumeToken(snapshot))
            .build());
  }

  /**
   * Adds the requested {@link WatchTarget} to the data structures that track target state.
   */
  private void addTarget(DatabaseRef databaseRef, WatchTarget watchTarget) throws StatusException {
    Target target = Target.create(databaseRef, watchTarget);

    // Validation happens before tracking, so an invalid or duplicate id neither replaces the
    // existing target nor sends ADDED.
    validateTarget(target);

    // Start tracking the target.
    targets.put(target.targetId(), target);
    responseObserver.onNext(
        WatchChange.newBuilder().setTargetChange(TargetChange.newBuilder()
            .setState(TargetChange.State.ADDED).addTargetIds(target.targetId()).build())
        .build());

    // Send matching entities that are newer than the resume token.
    try {
      long targetSnapshot = decodeResumeToken(watchTarget.getResumeToken());
      QueryResultBatch queryResult = runQuery(target.query());
      // Moves the snapshot forward to the query's version so later commits at or below it are not
      // reported twice.
      snapshot = Math.max(snapshot, queryResult.getSnapshotVersion());
      for (EntityResult entityResult : queryResult.getEntityResultsList()) {
        // Entities at or below the token's version are not re-sent, but they still join the
        // results so later deletes and moves are reported.
        if (entityResult.getVersion() > targetSnapshot) {
          responseObserver.onNext(WatchChange.newBuilder().setEntityChange(
              EntityChange.newBuilder()
                  .setEntity(entityResult.getEntity())
                  .setVersion(entityResult.getVersion())
                  .addTargetIds(target.targetId()))
                  .build());
        }
        target.addResult(entityResult.getEntity().getKey());
      }
      // Send ExistenceFilter to inform client how many results the target has currently.
      responseObserver.onNext(WatchChange.newBuilder().setFilter(ExistenceFilter.newBuilder()
          .setCount(queryResult.getEntityResultsCount())
          .addTargetIds(target.targetId()))
          .build());
    } catch (StatusException e) {
      // Report a failure during the initial query as a removed target with its cause.
      com.google.rpc.Status.Builder statusBuilder = com.google.rpc.Status.newBuilder();
      Status status = e.getStatus();
      statusBuilder.setCode(status.getCode().value()).setMessage(status.getDescription());
      // The target was already announced as ADDED, so a failed initial query undoes the tracking
      // and reports REMOVED with the cause.
      targets.remove(target.targetId());
      responseObserver.onNext(
          WatchChange.newBuilder()
              .setTargetChange(
                  TargetChange.newBuilder()
                      .setCause(statusBuilder.build())
                      .setState(TargetChange.State.REMOVED)
                      .addTargetIds(target.targetId()).build())
              .build());
    }
  }

  /**
   * Removes the requested target from tracking and notifies the client.
   */
  private void removeTarget(int targetId) throws StatusException {
    // Negative ids are rejected before the lookup so they report INVALID_ARGUMENT rather than
    // NOT_FOUND.
    if (targetId < 0) {
      throw Status.INVALID_ARGUMENT.withDescription("invalid target id").asException();
    }

    if (!targets.containsKey(targetId)) {
      throw Status.NOT_FOUND.withDescription("target id not found").asException();
    }

    targets.remove(targetId);
    responseObserver.onNext(
        WatchChange.newBuilder()
            .setTargetChange(TargetChange.newBuilder()
                .setState(TargetChange.State.REMOVED)
                .addTargetIds(targetId).build())
            .build());
  }

  /**
   * Creates a new {@link EntityChange.Builder} initialized based on a change to an Entity.
   */
  private EntityChange.Builder newEntityChange(
      DatabaseRef database, Mutation mutation, MutationResult mutationResult)
      throws StatusException {
    EntityChange.Builder change =
        EntityChange.newBuilder().setVersion(mutationResult.getVersion());

    switch (mutation.getOperationCase()) {
      case INSERT:
        change.setEntity(mutation.getInsert());
        break;
      case UPSERT:
        change.setEntity(mutation.getUpsert());
        break;
      case UPDATE:
        change.setEntity(mutation.getUpdate());
        break;
      case DELETE:
        change.getEntityBuilder().setKey(mutation.getDelete());
        change.setDelete(true);
        break;
      default:
        throw Status.INTERNAL.withDescription("invalid mutation").asException();
    }

    // A key returned in the mutation result replaces the requested key, e.g. one with a newly
    // allocated id.
    if (mutationResult.hasKey()) {
      change.getEntityBuilder().setKey(mutationResult.getKey());
    }
    // The partition is overwritten with the commit's project and database so keys compare equal to
    // those in target results.
    PartitionId.Builder partitionIdBuilder
      = change.getEntityBuilder().getKeyBuilder().getPartitionIdBuilder();
    partitionIdBuilder.setProjectId(database.projectId());
    partitionIdBuilder.setDatabaseId(database.databaseId());
    return change;
  }

  /**
   * Returns whether the given entity matches the target's query.
   */
  private boolean queryMatches(Target target, Entity entity) throws StatusException {
    // Runs the full target query for each check, so matching costs a complete query per target per
    // mutation.
    List<EntityResult> results = runQuery(target.query()).getEntityResultsList();
    Key searchEntity = entity.getKey();
    for (EntityResult result : results) {
      if (result.getEntity().getKey().equals(searchEntity)) {
        return true;
      }
    }
    return false;
  }
  /**
   * Sanity check that the target is legitimate.
   */
  private void validateTarget(Target target) throws StatusException {
    if (target.targetId() < 0) {
      throw Status.INVALID_ARGUMENT.withDescription("invalid target id").asException();
    }

    if (targets.containsKey(target.targetId())) {
      throw Status.ALREADY_EXISTS.withDescription("target id already exists").asException();
    }
  }

  /**
   * Runs the given query of a target on the datastore, collecting the results of all batches.
   */
  private QueryResultBatch runQuery(RunQueryRequest request) throws StatusException {
    RunQueryRequest.Builder requestBuilder = RunQueryRequest.newBuilder(request);
    QueryResultBatch.Builder result = QueryResultBatch.newBuilder();
    RunQueryResponse response;
    do {
      response = datastore.runQuery(requestBuilder.build());
      result.addAllEntityResults(response.getBatch().getEntityResultsList());
      // Keeps the highest snapshot seen across all batches instead of the last batch's value.
      result.setSnapshotVersion(
          Math.max(result.getSnapshotVersion(), response.getBatch().getSnapshotVersion()));
      result.setEndCursor(response.getBatch().getEndCursor());
      result.setMoreResults(response.getBatch().getMoreResults());

      // If there are more results, update the cursors and issue the query again.
      Query.Builder query = Query.newBuilder(getQuery(requestBuilder, response));
      query.setStartCursor(response.getBatch().getEndCursor());
      requestBuilder.clearGqlQuery();
      requestBuilder.setQuery(query);
    } while (response.getBatch().getMoreResults()
        == QueryResultBatch.MoreResultsType.NOT_FINISHED);

    return result.build();
  }

  private Query getQuery(RunQueryRequestOrBuilder request, RunQueryResponseOrBuilder response) {
    // If the initial request was a GQL query, then the query in the response will be present and
    // we should use it. Otherwise, the query in the request is the valid one.
    return response.hasQuery() ? response.getQuery() : request.getQuery();
  }
}
