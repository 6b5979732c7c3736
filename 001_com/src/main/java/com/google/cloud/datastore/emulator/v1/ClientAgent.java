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
 * ClientAgent represents a client of the notification service.
 *
 * It streams change notifications to a client. The logic is based on the
 * datastore service api data structure: TargetChange.
 * Each agent maintains a list of targets, which are semantically identical
 * to queries.
 * Changes to entities are sent either when an entity is affected
 * by write mutation, or when an entity matches a target - which is to say that
 * a query result list is defined to change its output with each write mutation.
 */
public class ClientAgent {
  /**
   * Target represents a target or a query.
   * It is useful to keep track of all Entities that match this query.
   */
  private static class Target {
    private final int targetId;
    private final RunQueryRequest query;
    private final Set<Key> results;

    /**
     * Gets the ID of this target.
     *
     * @return target id.
     */
    int targetId() {
      return targetId;
    }

    /**
     * Gets the query that is being listened to.
     */
    RunQueryRequest query() {
      return query;
    }

    /**
     * Gets the set of keys that query return.
     */
    Set<Key> results() {
      return results;
    }

    /**
     * Marks a key as a result of query - since it matches this query.
     *
     * @param key Output key of query
     */
    void addResult(Key key) {
      results.add(key);
    }

    /**
     * Excludes a key as a result of query since it no longer
     * matches this query.
     *
     * @param key an entity key.
     */
    void removeResult(Key key) {
      results.remove(key);
    }

    /**
     * Creates a target from datastore service api value object.
     *
     * @param databaseRef project id of target
     * @param target target service api object
     * @return the target created
     * @throws StatusException if the query type is unknown
     */
    @SuppressWarnings("deprecation") // getPartitionId,getGqlQuery,setPartitionId
    static Target create(DatabaseRef databaseRef, WatchTarget target)
        throws StatusException {
      RunQueryRequest.Builder runQueryRequestBuilder = RunQueryRequest.newBuilder();
      // The partition id is set again with the project and database below, so this first call only
      // fills the builder early.
      runQueryRequestBuilder.setPartitionId(target.getPartitionId());
      // Only structured and GQL queries are accepted; a target with no query type is rejected as
      // INVALID_ARGUMENT.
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
      // Project and database come from the watch request rather than the target, so every target
      // query runs in the stream's database.
      runQueryRequestBuilder.setPartitionId(target.getPartitionId())
          .setProjectId(databaseRef.projectId())
          .setDatabaseId(databaseRef.databaseId());
      return new Target(target.getTargetId(), runQueryRequestBuilder.build());
    }

    /**
     * Instantiates a new target given an ID and RunQueryRequest.
     *
     * @param targetId Unique target ID
     * @param query A query to represent this target
     */
    private Target(int targetId, RunQueryRequest query) {
      this.targetId = targetId;
      this.query = query;
      this.results = new HashSet<>();
    }
  };

  private final Map<Integer, Target> targets = new HashMap<>();
  private final StreamObserver<WatchChange> responseObserver;
  private final DatastoreV1Emulator datastore;
  private final int agentId;
  /**
   * Once true, every later watch or commit call on this agent fails with ABORTED, and closing is
   * not repeated.
   */
  private boolean closed = false;

  // The latest snapshot version this agent has ever sent.
  private long snapshot = 1;

  /**
   * Creates an agent for the given request observer.
   *
   * @param datastore a reference to the datastore for a response
   * @param agentId a unique integer to ID this agent
   * @param responseObserver the response observer
   */
  ClientAgent(DatastoreV1Emulator datastore, int agentId,
      final StreamObserver<WatchChange> responseObserver) {
    this.datastore = datastore;
    this.agentId = agentId;
    this.responseObserver = responseObserver;
  }


  /**
   * Adds or removes a target of this listen.
   *
   * @param request StreamingWatchRequest
   */
  public void watch(StreamingWatchRequest request) {
    // Any StatusException, including an invalid or duplicate target id or an unknown target,
    // closes the whole stream.
    try {
      checkStreamOpen();
      switch (request.getTargetChangeCase()) {
        case ADD_TARGET:
          addTarget(
              DatabaseRef.createForProject(
                  "", request.getProjectId(), request.getDatabaseId()),
              request.getAddTarget());
          break;
        case REMOVE_TARGET:
          removeTarget(request.getRemoveTarget());
          break;
        default:
          throw Status.INVALID_ARGUMENT.withDescription(
              "must set one of add_target and remove_target").asException();
      }
      // Sends a target change event response to indicate that watch is successful.
      sendResumeToken();
    } catch (StatusException e) {
      closeWithError(e);
    }
  }


  /**
   * Handles a commit for the change listener.
   *
   * @param request Commit request for Cloud Datastore service
   * @param response Commit response for Cloud Datastore service
   */
  public void onCommit(CommitRequest request, CommitResponse response) {
    // Mutations and results are paired by index, so the counts must match.
    Preconditions.checkArgument(request.getMutationsCount()
        == response.getMutationResultsCount(),
        "There must be a mutation result for every mutation.");
    try {
      checkStreamOpen();
      // Stores intermediate snapshot value so that this commit is still listenable
      // even if some or all of its mutations have caused rpc exception.
      boolean isChanged = false;
      // The snapshot advances even when no mutation reaches a target, so later commits compare
      // against the newest version.
      long commitSnapshot = snapshot;
      DatabaseRef database = DatabaseRef.createForProject(
          "", request.getProjectId(), request.getDatabaseId());
      for (int i = 0; i < request.getMutationsCount(); ++i) {
        // Mutations are compared against the snapshot from before this commit, because the field
        // is only updated after the loop.
        isChanged |=
            onMutation(database, request.getMutations(i), response.getMutationResults(i));
        // The highest mutation version of the commit becomes the latest snapshot version.
        commitSnapshot = Math.max(commitSnapshot, response.getMutationResults(i).getVersion());
      }
      // If a mutation throws, this line never runs, the snapshot keeps its earlier value, and the
      // stream is closed.
      snapshot = commitSnapshot;
      if (isChanged) {
        sendResumeToken();
      }
    } catch (StatusException e) {
      closeWithError(e);
    } catch (StatusRuntimeException e) {
      // Runtime gRPC failures from querying or sending also end the stream instead of propagating
      // to the committer.
      closeWithError(e.getStatus().asException());
    }
  }

  /**
   * Informs every target representing a query, of an update to this entity.
   *
   * @param database The id of the project where this change happened
   * @param mutation A mutation
   * @param mutationResult The result of this mutation
   * @return whether {@code mutation} is seen by this client agent
   * @throws StatusException internal error
   */
  private boolean onMutation(DatabaseRef database, Mutation mutation,
      MutationResult mutationResult) throws StatusException {

    // Built before the version check, so an unsupported mutation type throws even when the change
    // would be skipped.
    EntityChange.Builder change = newEntityChange(database, mutation, mutationResult);

    // Anything at or before the agent's snapshot has already been sent and is discarded.
    if (mutationResult.getVersion() <= snapshot) {
      return false;
    }

    // Each target reruns its full query for every non-delete mutation, so the cost grows with
    // targets times mutations.
    for (Target target : targets.values()) {
      // Ignore queries when handling deletion.
      if (!change.getDelete() && queryMatches(target, change.getEntity())) {
        // This entity update matched an already-listened query.
        change.addTargetIds(target.targetId());
        target.addResult(change.getEntity().getKey());
      } else if (target.results().contains(change.getEntity().getKey())) {
        // This entity was previously matched by a listen query but no longer is.
        change.addRemovedTargetIds(target.targetId());
        target.removeResult(change.getEntity().getKey());
      }
    }

    // Mutations that touch no target send nothing and do not trigger a resume token.
    if (change.getRemovedTargetIdsList().isEmpty() && change.getTargetIdsList().isEmpty()) {
      return false;
    }

    responseObserver.onNext(WatchChange.newBuilder().setEntityChange(change).build());
    return true;
  }

 /**
  * Responds to client with error and unregisters this client.
  *
  * @param e status exception
  */
  private void closeWithError(StatusException e) {
    // The agent removes itself from the datastore once, even if errors are reported more than
    // once.
    if (!closed) {
      responseObserver.onError(e);
      closed = true;
      datastore.removeAgent(agentId);
    }
  }

  /**
   * Closes the stream to this client.
   */
  public void close() {
    if (!closed) {
      // onCompleted may throw when the client has already gone away; the agent is still marked
      // closed and removed.
      try {
        responseObserver.onCompleted();
      } catch (StatusRuntimeException ignored) {
        // Client stream has already been terminated. No need to repeat.
      }
      closed = true;
      datastore.removeAgent(agentId);
    }
  }

 /**
  * Ensures that this service is open.
  *
  * @throws StatusException thrown if this service is closed
  */
  private void checkStreamOpen() throws StatusException {
    if (closed) {
      throw Status.ABORTED.withDescription("stream has been closed").asException();
    }
  }

  /**
   * Decodes a resume token to its corresponding change version.
   *
   * @param bytes Resume token. See also {@link #encodeResumeToken}
   * @return An integer that means the last change the client received
   * @throws StatusException if the resume token cannot be decoded
   */
  static long decodeResumeToken(ByteString bytes) throws StatusException {
    try {
      // An empty ByteString parses as the default Int64Value, so a missing resume token decodes to
      // 0 and every initial entity is sent.
      return Int64Value.parseFrom(bytes).getValue();
    } catch (InvalidProtocolBufferException ignored) {
      throw Status.INVALID_ARGUMENT.withDescription("invalid resume token").asException();
    }
  }

  /**
  * Encodes a snapshot value in bytes as an Int64Value.
  *
  * @param resumeToken the snapshot value
  * @return The resume token encoded from a snapshot value
  */
  static ByteString encodeResumeToken(long resumeToken) {
      return Int64Value.newBuilder().setValue(resumeToken).build().toByteString();
  }

  /**
  * Sends a resumption token to a client.
  * The resume token encodes the snapshot version the client has received, so that
  * listening can later be resumed from that version.
  */
  private void sendResumeToken() {
    responseObserver.onNext(
        WatchChange.newBuilder()
          .setTargetChange(TargetChange.getDefaultInstance())
          .setSnapshotVersion(snapshot)  // Uses the current snapshot as the resume token.
          .setResumeToken(encodeResumeToken(snapshot))  // Also encodes the token.
          .build());
  }

  /**
  * Adds a target to this listen.
  *
  * @param databaseRef project id of target
  * @param watchTarget service api value object
  * @throws StatusException if the query is invalid.
  */
  private void addTarget(DatabaseRef databaseRef, WatchTarget watchTarget)
      throws StatusException {
    Target target = Target.create(databaseRef, watchTarget);
    validateTarget(target);
    // Registered before the initial query so the ADDED event reflects it; it is taken out again if
    // the query fails.
    targets.put(target.targetId(), target);
    // Sends an event for receiving this target add request.
    responseObserver.onNext(
        WatchChange.newBuilder()
          .setTargetChange(TargetChange.newBuilder()
            .setState(TargetChange.State.ADDED)
            .addTargetIds(target.targetId()).build())
          .build());
    try {
      // Skips entities that are not newer than the resume token's snapshot.
      long targetSnapshot = decodeResumeToken(watchTarget.getResumeToken());
      QueryResultBatch queryResult = runQuery(target.query());
      // Sets this agent snapshot as that of query result
      snapshot = Math.max(snapshot, queryResult.getSnapshotVersion());
      // Sends an entity change event of each initial entity as a part of the initial snapshot
      for (EntityResult entityResult : queryResult.getEntityResultsList()) {
        // Filter when entity version is not newer than resume token.
        if (entityResult.getVersion() > targetSnapshot) {
          responseObserver.onNext(
              WatchChange.newBuilder().setEntityChange(
                  EntityChange.newBuilder().setEntity(entityResult.getEntity())
                    .setVersion(entityResult.getVersion())
                    .addTargetIds(target.targetId())).build());
        }
        // Every result key is recorded, even if filtered out by the token, so later changes to it
        // are reported as removals.
        target.addResult(entityResult.getEntity().getKey());
      }
      // Emulates a filter message that asserts all documents that match the given target.
      responseObserver.onNext(WatchChange.newBuilder().setFilter(
          ExistenceFilter.newBuilder()
            .setCount(queryResult.getEntityResultsCount())
            .addTargetIds(target.targetId())
            .build())
          .build());
      // Notifies initial snapshot's end.
      responseObserver.onNext(WatchChange.newBuilder()
          .setTargetChange(
              TargetChange.newBuilder()
                .setState(TargetChange.State.CURRENT)
                .addTargetIds(target.targetId())
                .build())
          .build());
    } catch (StatusException e) {
      // Sends an error response to the caller without closing the stream and
      // drops this invalid target.
      com.google.rpc.Status.Builder statusBuilder = com.google.rpc.Status.newBuilder();
      Status status = e.getStatus();
      statusBuilder
          .setCode(status.getCode().value())
          .setMessage(status.getDescription());

      // Unregisters the failed target so it is not matched during later commits.
      targets.remove(target.targetId());

      responseObserver.onNext(WatchChange.newBuilder()
          .setTargetChange(TargetChange.newBuilder()
            .setCause(statusBuilder.build())
            .setState(TargetChange.State.REMOVED)
            .addTargetIds(target.targetId())
            .build()).build()
          );
    }
  }

 /**
  * Remove a target from this listen.
  *
  * @param targetId The unique target ID of the query to stop listening to
  * @throws StatusException if the target id is invalid or not found
  */
  private void removeTarget(int targetId) throws StatusException {
    // Negative ids are rejected before lookup, mirroring validateTarget.
    if (targetId < 0) {
      throw Status.INVALID_ARGUMENT.withDescription("invalid target id").asException();
    }
    if (!targets.containsKey(targetId)) {
      throw Status.NOT_FOUND.withDescription("target id not found").asException();
    }
    targets.remove(targetId);

    // Done removing the target. Now sends an event response for removing the target.
    responseObserver.onNext(WatchChange.newBuilder()
        .setTargetChange(TargetChange.newBuilder()
          .setState(TargetChange.State.REMOVED)
          .addTargetIds(targetId)
          .build()).build()
        );
  }

  /**
   * Gets an entity change from a mutation and its result.
   *
   * @param database project id
   * @param mutation Mutation request for Cloud Datastore service
   * @param mutationResult Mutation result for Cloud Datastore service
   * @return an entity change object reference
   * @throws StatusException if the mutation is invalid
   */
  private static EntityChange.Builder newEntityChange(DatabaseRef database,
      Mutation mutation, MutationResult mutationResult) throws StatusException {
    EntityChange.Builder change = EntityChange.newBuilder().setVersion(mutationResult.getVersion());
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
        // A delete only carries a key, so the entity holds that key and no properties.
        change.getEntityBuilder().setKey(mutation.getDelete());
        change.setDelete(true);
        break;
      default:
        throw Status.INTERNAL.withDescription("invalid mutation").asException();
    }
    // Some keys might be auto-generated by the backend server.
    // (i.e. Insert), so the generated keys should be included
    if (mutationResult.hasKey()) {
      change.getEntityBuilder().setKey(mutationResult.getKey());
    }
    PartitionId.Builder partitionIdBuilder =
        change.getEntityBuilder().getKeyBuilder().getPartitionIdBuilder();
    // Keys are stamped with the commit's project and database, overwriting whatever partition the
    // mutation carried.
    partitionIdBuilder.setProjectId(database.projectId());
    partitionIdBuilder.setDatabaseId(database.databaseId());
    return change;
  }

  /**
   * Determine whether an entity matches a query.
   *
   * @param target A target representing a runQueryRequest
   * @param entity Entity listened for change
   * @throws StatusException API or runtime error
   * @return true if the entity's key is in the query's results
   */
  private boolean queryMatches(Target target, Entity entity) throws StatusException {
    // Matching is by key only, after rerunning the query against the current data.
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
   * Validates a query target.
   *
   * @param target A target to be listened for updates
   * @throws StatusException if the target id is invalid or already exists.
   */
  private void validateTarget(Target target) throws StatusException {
    // Ids must be non-negative and unique within this agent.
    if (target.targetId() < 0) {
      throw Status.INVALID_ARGUMENT.withDescription("invalid target id").asException();
    }
    if (targets.containsKey(target.targetId())) {
      throw Status.ALREADY_EXISTS.withDescription("target id already exists").asException();
    }
  }

  /**
   * Utility helper method to fully follow an RPC over a set of results with continuation.
   *
   * @param  request DataStore service API request object
   * @return query result batch
   * @throws StatusException if runQuery failed
   */
  private QueryResultBatch runQuery(RunQueryRequest request) throws StatusException {
    // Follows continuation cursors until the batch is no longer NOT_FINISHED, merging all pages
    // into one batch.
    RunQueryRequest.Builder requestBuilder = RunQueryRequest.newBuilder(request);
    QueryResultBatch.Builder result = QueryResultBatch.newBuilder();
    RunQueryResponse response;
    do {
      response = datastore.runQuery(requestBuilder.build());
      result.addAllEntityResults(response.getBatch().getEntityResultsList());
      // Keeps the highest snapshot version seen across pages.
      result.setSnapshotVersion(Math.max(result.getSnapshotVersion(),
          response.getBatch().getSnapshotVersion()));
      result.setEndCursor(response.getBatch().getEndCursor());
      result.setMoreResults(response.getBatch().getMoreResults());
      // Update request in case another is needed.
      Query.Builder query = Query.newBuilder(getQuery(requestBuilder, response));
      query.setStartCursor(response.getBatch().getEndCursor());
      // After the first page the request must be a structured query with a start cursor, so any
      // GQL query is dropped.
      requestBuilder.clearGqlQuery();
      requestBuilder.setQuery(query);
    } while (response.getBatch().getMoreResults()
        == QueryResultBatch.MoreResultsType.NOT_FINISHED);
    return result.build();
  }

  private static Query getQuery(RunQueryRequestOrBuilder request, RunQueryResponseOrBuilder response) {
    // Prefers the query returned by the server, which is set when the request used GQL.
    return response.hasQuery() ? response.getQuery() : request.getQuery();
  }
}
