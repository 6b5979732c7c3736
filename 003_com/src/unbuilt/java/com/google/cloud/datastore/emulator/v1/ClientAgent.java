/*
 * Runs one watch stream over the emulator. It registers and drops query targets on request,
 * replays each new target's current results, and after each commit pushes entity changes for
 * targets that gain or lose the changed key. State shared across calls is the target map, a single
 * ancestor key that all targets must use, a running snapshot version and a closed flag. Each
 * successful watch call, and each commit that changed a target, ends with a no-change message
 * whose resume token and snapshot version are both the current snapshot.
 */
package com.google.cloud.datastore.emulator.v1;

import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.apphosting.datastore.shared.QueryHelper;
import com.google.common.base.Preconditions;
import com.google.datastore.v1.CommitRequest;
import com.google.datastore.v1.CommitResponse;
import com.google.datastore.v1.Entity;
import com.google.datastore.v1.EntityChange;
import com.google.datastore.v1.EntityResult;
import com.google.datastore.v1.ExistenceFilter;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.MultiWatchRequest;
import com.google.datastore.v1.Mutation;
import com.google.datastore.v1.MutationResult;
import com.google.datastore.v1.Query;
import com.google.datastore.v1.QueryResultBatch;
import com.google.datastore.v1.RunQueryRequest;
import com.google.datastore.v1.RunQueryRequestOrBuilder;
import com.google.datastore.v1.RunQueryResponse;
import com.google.datastore.v1.RunQueryResponseOrBuilder;
import com.google.datastore.v1.TargetChange;
import com.google.datastore.v1.WatchChange;
import com.google.datastore.v1.WatchTarget;
import com.google.protobuf.ByteString;
import com.google.protobuf.Int64Value;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.NullValue;

import io.grpc.Status;
import io.grpc.StatusException;
import io.grpc.stub.StreamObserver;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * - all targets must be on the same ancestor
 * - resume token = max version seen
 */
public class ClientAgent {

  /**
   * Holds a target's prepared query request and the keys this agent last reported as matching it;
   * addTarget seeds the key set and onMutation keeps it current.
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

    /**
     * The request takes its structured or GQL query from the watch target and its project and
     * database from databaseRef; if the target sets neither query kind, the request carries no
     * query.
     */
    static Target create(DatabaseRef databaseRef, WatchTarget target) throws StatusException {
      RunQueryRequest.Builder runQueryRequestBuilder = RunQueryRequest.newBuilder();
      runQueryRequestBuilder.setPartitionId(target.getPartitionId());
      switch (target.getQueryTypeCase()) {
        case QUERY:
          runQueryRequestBuilder.setQuery(target.getQuery());
          break;
        case GQL_QUERY:
          runQueryRequestBuilder.setGqlQuery(target.getGqlQuery());
          break;
        default:
          break;
      }
      runQueryRequestBuilder
          .setPartitionId(target.getPartitionId())
          .setProjectId(databaseRef.projectId())
          .setDatabaseId(databaseRef.databaseId());
      return new Target(target.getTargetId(), runQueryRequestBuilder.build());
    }
  }

  private Map<Integer, Target> targets = new HashMap<>();
  private final StreamObserver<WatchChange> responseObserver;
  private final DatastoreEmulator datastore;
  private Key ancestorKey;
  private boolean closed = false;
  /**
   * Highest version this agent has observed; it starts at 1 and is only ever raised, by addTarget
   * from query snapshots and by onCommit from mutation versions.
   */
  private long snapshot = 1;

  ClientAgent(
      DatastoreEmulator datastore,
      StreamObserver<WatchChange> responseObserver) {
    this.datastore = datastore;
    this.responseObserver = responseObserver;
  }

  public void watch(MultiWatchRequest request) {
    try {
      checkStreamOpen();
      switch (request.getTargetChangeCase()) {
        case ADD_TARGET:
          addTarget(
              DatabaseRef.createForProject(
                  /* location */ "",
                  request.getProjectId(),
                  request.getDatabaseId()),
              request.getAddTarget());
          break;
        case REMOVE_TARGET:
          removeTarget(request.getRemoveTarget());
          break;
        default:
          // Any StatusException from this block, including this one, closes the whole stream
          // through closeWithError. Query failures inside addTarget never reach here, because
          // addTarget reports them as a removed target instead.
          throw Status.INVALID_ARGUMENT.withDescription("must set one of add_target and remove_target").asException();
      }
      sendResumeToken();
    } catch(StatusException e) {
      closeWithError(e);
    }
  }

  public void onCommit(CommitRequest request, CommitResponse response) {
    // Mutations and results are paired by index, so the counts must match; this throws
    // IllegalArgumentException, which the catch below does not handle.
    Preconditions.checkArgument(
        request.getMutationsCount() == response.getMutationResultsCount(),
        "There must be a mutation result for every mutation.");
    try {
      checkStreamOpen();
      boolean isChanged = false;
      long commitSnapshot = snapshot;
      for (int i = 0; i < request.getMutationsCount(); i++) {
        isChanged |= onMutation(request.getMutations(i), response.getMutationResults(i));
        // The snapshot field is only updated after the loop, so every mutation is compared with
        // the pre-commit snapshot. For example, with snapshot 5 and versions 4 and 7, version 4 is
        // skipped, version 7 is processed, and the snapshot becomes 7.
        commitSnapshot = Math.max(commitSnapshot, response.getMutationResults(i).getVersion());
      }
      snapshot = commitSnapshot;
      if (isChanged) {
        sendResumeToken();
      }
    } catch(StatusException e) {
      closeWithError(e);
    }
  }

  private boolean onMutation(Mutation mutation, MutationResult mutationResult)
      throws StatusException {
    // The change is built before the version check, so an unsupported mutation kind raises
    // INTERNAL even when the mutation would be skipped as stale.
    EntityChange.Builder change = newEntityChange(mutation, mutationResult);

    if (mutationResult.getVersion() <= snapshot) {
      return false;
    }

    for (Target target : targets.values()) {
      // A delete always takes the second branch, so it is reported only to targets that held the
      // key. A write that still matches is reported again with the target id, and a write that
      // stops matching is reported as removed.
      if (!change.getDelete() && queryMatches(target, change.getEntity())) {
        change.addTargetIds(target.targetId());
        target.addResult(change.getEntity().getKey());
      } else if (target.results().contains(change.getEntity().getKey())) {
        change.addRemovedTargetIds(target.targetId());
        target.removeResult(change.getEntity().getKey());
      }
    }

    // Nothing is sent when no target gained or lost the key, and onCommit then skips the resume
    // token as well.
    if (change.getRemovedTargetIdsList().isEmpty() && change.getTargetIdsList().isEmpty()) {
      return false;
    }

    responseObserver.onNext(
        WatchChange.newBuilder()
            .setEntityChange(change)
            .build());
    return true;
  }

  private void closeWithError(StatusException e) {
    responseObserver.onError(e);
    closed = true;
  }

  public void close() {
    responseObserver.onCompleted();
    closed = true;
  }

  private void checkStreamOpen() throws StatusException{
    if (closed) {
      throw Status.ABORTED.withDescription("stream has been closed").asException();
    }
  }

  static long decodeResumeToken(ByteString bytes) throws StatusException {
    try {
      // Parses the token as a serialized Int64Value; bytes that fail to parse become
      // INVALID_ARGUMENT, which makes addTarget reject the target.
      return Int64Value.parseFrom(bytes).getValue();
    } catch (InvalidProtocolBufferException e) {
      throw Status.INVALID_ARGUMENT.withDescription("invalid resume token").asException();
    }
  }

  static ByteString encodeResumeToken(long resumeToken) {
     return Int64Value.newBuilder().setValue(resumeToken).build().toByteString();
  }

  private void sendResumeToken() {
    responseObserver.onNext(
        WatchChange.newBuilder()
            .setNoChange(NullValue.NULL_VALUE)
            .setSnapshotVersion(snapshot)
            .setResumeToken(encodeResumeToken(snapshot))
            .build());
  }

  private void addTarget(DatabaseRef databaseRef, WatchTarget watchTarget)
      throws StatusException {
    // Negative or duplicate ids fail in validateTarget before the try block, so they close the
    // stream instead of rejecting only this target.
    Target target = Target.create(databaseRef, watchTarget);
    validateTarget(target);
    targets.put(target.targetId(), target);
    // The add is announced before the query is checked, so an invalid query produces an added
    // message followed by a removed message with a cause.
    responseObserver.onNext(WatchChange.newBuilder()
        .setTargetChange(
            TargetChange.newBuilder()
                .addAddedTargetIds(target.targetId()))
        .build());
    try {
      // This call may set the stream's ancestor key before the resume token is decoded, and a
      // failure after that point leaves the key set.
      validateQuery(target.query());
      long targetSnapshot = decodeResumeToken(watchTarget.getResumeToken());
      // Query the backend and send the documents.
      QueryResultBatch queryResult = runQuery(target.query());
      snapshot = Math.max(snapshot, queryResult.getSnapshotVersion());
      for (EntityResult entityResult : queryResult.getEntityResultsList()) {
        // Only entities newer than the client's token are resent, but every matching key is
        // recorded so later commits can detect removals.
        if (entityResult.getVersion() > targetSnapshot) {
          responseObserver.onNext(WatchChange.newBuilder()
              .setEntityChange(
                  EntityChange.newBuilder()
                      .setEntity(entityResult.getEntity())
                      .setVersion(entityResult.getVersion())
                      .addTargetIds(target.targetId()))
              .build());
        }
        target.addResult(entityResult.getEntity().getKey());
      }

      // Sends the full match count, including entities not resent, so the client can check its
      // cached result set against it.
      responseObserver.onNext(WatchChange.newBuilder()
          .setFilter(
              ExistenceFilter.newBuilder()
                  .setCount(queryResult.getEntityResultsCount())
                  .addTargetIds(target.targetId()))
          .build());
    } catch(StatusException e) {
      // Converts the gRPC status into a google.rpc.Status carrying the numeric code and
      // description, and reports it as the removal cause for this target alone.
      com.google.rpc.Status.Builder statusBuilder = com.google.rpc.Status.newBuilder();
      Status status = e.getStatus();
      statusBuilder
          .setCode(status.getCode().value())
          .setMessage(status.getDescription());
      targets.remove(target.targetId());
      responseObserver.onNext(WatchChange.newBuilder()
          .setTargetChange(
              TargetChange.newBuilder()
                  .addRemovedTargetIds(target.targetId())
                  .setCause(statusBuilder.build()))
          .build());
    }
  }

  private void removeTarget(int targetId) throws StatusException {
    if (targetId < 0) {
      throw Status.INVALID_ARGUMENT.withDescription("invalid target id").asException();
    }
    if (!targets.containsKey(targetId)) {
      throw Status.NOT_FOUND.withDescription("target id not found").asException();
    }
    // Only the target id is reported as removed; its cached keys are discarded without any
    // per-entity removal messages.
    targets.remove(targetId);
    responseObserver.onNext(WatchChange.newBuilder()
        .setTargetChange(
            TargetChange.newBuilder().addRemovedTargetIds(targetId))
        .build());
  }

  private EntityChange.Builder newEntityChange(
      Mutation mutation,
      MutationResult mutationResult) throws StatusException {
    EntityChange.Builder change =
        EntityChange.newBuilder()
            .setVersion(mutationResult.getVersion());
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
    if (mutationResult.hasKey()) {
      // The result key takes precedence over the mutation's key, for example when the commit
      // completed an incomplete key.
      change.getEntityBuilder().setKey(mutationResult.getKey());
    }
    return change;
  }

  private boolean queryMatches(Target target, Entity entity) throws StatusException {
    // Runs the target's whole query against the current data and scans it linearly for the key, so
    // each mutation costs one full query per target.
    List<EntityResult> results = runQuery(target.query()).getEntityResultsList();
    Key searchEntity = entity.getKey();
    for (EntityResult result : results) {
      if (result.getEntity().getKey().equals(searchEntity)) {
        return true;
      }
    }
    return false;
  }

  private void validateTarget(Target target) throws StatusException  {
    if (target.targetId() < 0) {
      throw Status.INVALID_ARGUMENT.withDescription("invalid target id").asException();
    }
    if (targets.containsKey(target.targetId())) {
      throw Status.ALREADY_EXISTS.withDescription("target id already exists").asException();
    }
  }

  private void validateQuery(RunQueryRequest queryRequest) throws StatusException {
    // Runs the query once so that a GQL request can be resolved through the response into a
    // structured Query before its ancestor is inspected.
    RunQueryResponse response = datastore.runQuery(queryRequest);
    Query query = getQuery(queryRequest, response);

    Key ancestor = QueryHelper.getFirstAncestorOrParentKey(query);
    if (ancestor == null) {
      throw Status.INVALID_ARGUMENT
          .withDescription("Target query must be an ancestor query")
          .asException();
    }
    // The first valid target fixes the ancestor for the stream; it is never cleared, even after
    // every target is removed.
    if (ancestorKey != null && !ancestorKey.equals(ancestor)) {
      throw Status.INVALID_ARGUMENT
          .withDescription("All targets on a single stream must be on the same ancestor")
          .asException();
    }
    ancestorKey = ancestor;
  }

  private QueryResultBatch runQuery(RunQueryRequest request) throws StatusException {
    // Pages through all results: the result keeps the highest snapshot version seen and the last
    // cursor and more-results state. For example, batches with snapshots 10, 12 and 11 give 12.
    RunQueryRequest.Builder requestBuilder = RunQueryRequest.newBuilder(request);
    QueryResultBatch.Builder result = QueryResultBatch.newBuilder();
    RunQueryResponse response;
    do {
      response = datastore.runQuery(requestBuilder.build());
      result.addAllEntityResults(response.getBatch().getEntityResultsList());
      result.setSnapshotVersion(
          Math.max(result.getSnapshotVersion(), response.getBatch().getSnapshotVersion()));
      result.setEndCursor(response.getBatch().getEndCursor());
      result.setMoreResults(response.getBatch().getMoreResults());

      // Each next page is requested as a structured Query starting at the previous end cursor. Any
      // GQL string is dropped after the first page in favour of the query the response resolved.
      Query.Builder query = Query.newBuilder(getQuery(requestBuilder, response));
      query.setStartCursor(response.getBatch().getEndCursor());
      requestBuilder.clearGqlQuery();
      requestBuilder.setQuery(query);
    } while (response.getBatch().getMoreResults() == QueryResultBatch.MoreResultsType.NOT_FINISHED);
    return result.build();
  }

  private Query getQuery(RunQueryRequestOrBuilder request, RunQueryResponseOrBuilder response) {
    // A response carries a query when the emulator resolved one, as for GQL; otherwise the
    // request's structured query is used.
    return response.hasQuery() ? response.getQuery() : request.getQuery();
  }
}
