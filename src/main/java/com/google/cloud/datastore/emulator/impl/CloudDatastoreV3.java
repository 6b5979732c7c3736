package com.google.cloud.datastore.emulator.impl;

import com.google.appengine.api.taskqueue.TaskQueuePb;
import com.google.appengine.api.taskqueue.dev.LocalTaskQueue;
import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.apphosting.datastore.rep.PropertyMask;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.storage.onestore.v3.OnestoreEntity.Index;

import java.util.List;
import java.util.logging.Logger;

/**
 * The datastore_v3 calls of the dev-server API, served by a {@link LocalDatastore}. Data is kept
 * under the project id of the request's app id (as the v1 API keeps it), and results carry the
 * request's app id again.
 */
public class CloudDatastoreV3 {
  private static final Logger logger = Logger.getLogger(CloudDatastoreV3.class.getName());
  private final LocalDatastore localDatastore;
  /** Maps the app ids of requests to the project ids the data is kept under. */
  private final AppEngV3ToRepConverter toRep;

  public CloudDatastoreV3(LocalDatastoreConfig config, LocalDatastore localDatastore) {
    this.localDatastore = localDatastore;
    this.toRep = new AppEngV3ToRepConverter(config.datastoreV3ProjectIdAppIdResolver());
  }

  /** Maps project ids back to app ids in the cluster of {@code appId}, the request's app id. */
  private static AppEngV3FromRepConverter fromRep(String appId) {
    return new AppEngV3FromRepConverter(CloudDatastoreV1.newResolver(appId, ""));
  }

  public void addActions(TaskQueuePb.TaskQueueBulkAddRequest request) throws DatastoreException {
    localDatastore.addActions(toRep.toBulkAddActionsRequest(request));
  }

  public DatastoreV3Pb.AllocateIdsResponse allocateIds(DatastoreV3Pb.AllocateIdsRequest request)
      throws DatastoreException {
    return fromRep(request.getModelKey().getApp())
        .toAllocateIdsResponse(localDatastore.allocateIds(toRep.toAllocateIdsRequest(request)));
  }

  public DatastoreV3Pb.Transaction beginTransaction(
      DatastoreV3Pb.BeginTransactionRequest request) throws DatastoreException {
    return fromRep(request.getApp()).toTransaction(
        localDatastore.beginTransaction(toRep.toBeginTransactionRequest(request)));
  }

  /**
   * Commits the transaction; the tasks added in it (kept by the engine's live transaction) go to
   * the task queue of the dev server at {@code txnAddTaskCallbackHostport}.
   */
  public DatastoreV3Pb.CommitResponse commit(
      DatastoreV3Pb.Transaction transaction, String txnAddTaskCallbackHostport)
      throws DatastoreException {
    DatastoreV3Pb.Transaction stored = toRep.toTransactionRequest(transaction);
    // Read while the transaction is still live, before commit. The tasks go to the task queue only
    // after commit returns, so a commit that throws adds no task. This cast fails with
    // ClassCastException unless the engine is a BaseLocalDatastore.
    List<TaskQueuePb.TaskQueueAddRequest> tasks = ((BaseLocalDatastore) localDatastore)
        .getOrCreateProfile(stored.getApp()).getTxn(stored.getHandle()).actions;
    // Built from the request's app id, not from stored.getApp(), which holds the project id, so
    // the response and tasks carry the app id again.
    AppEngV3FromRepConverter fromRep = fromRep(transaction.getApp());
    DatastoreV3Pb.CommitResponse response =
        fromRep.toCommitResponse(localDatastore.commit(stored));
    // With no tasks, the task queue at txnAddTaskCallbackHostport is never contacted.
    if (!tasks.isEmpty()) {
      logger.fine("Handing " + tasks.size() + " tasks of transaction "
          + transaction.getHandle() + " to " + txnAddTaskCallbackHostport);
      TaskQueuePb.TaskQueueBulkAddRequest bulk = new TaskQueuePb.TaskQueueBulkAddRequest();
      for (TaskQueuePb.TaskQueueAddRequest task : tasks) {
        // Each task is mapped back to the app id before it is handed on.
        bulk.addAddRequest(fromRep.toTaskQueueAddRequest(task));
      }
      LocalTaskQueue.at(txnAddTaskCallbackHostport).bulkAdd(bulk);
    }
    return response;
  }

  public DatastoreV3Pb.DeleteResponse delete(DatastoreV3Pb.DeleteRequest request)
      throws DatastoreException {
    // The first key's app id maps all results back. With no keys it falls back to "".
    return fromRep(request.keySize() == 0 ? "" : request.getKey(0).getApp())
        .toDeleteResponse(localDatastore.delete(toRep.toDeleteRequest(request)));
  }

  public DatastoreV3Pb.GetResponse get(DatastoreV3Pb.GetRequest request)
      throws DatastoreException {
    // Same rule as delete: the first key's app id, or "" for an empty request.
    return fromRep(request.keySize() == 0 ? "" : request.getKey(0).getApp())
        .toGetResponse(localDatastore.get(toRep.toLookup(request)));
  }

  /** The composite indexes of the app (from its index configuration, or the ones queries used). */
  public DatastoreV3Pb.CompositeIndices getIndices(DatastoreV3Pb.GetIndicesRequest request)
      throws DatastoreException {
    // Every index the shared manager holds is wrapped under this request's project id, whichever
    // app first used it.
    String projectId = toRep.toGetIndicesRequest(request);
    DatastoreV3Pb.CompositeIndices indices = new DatastoreV3Pb.CompositeIndices();
    for (Index index : LocalCompositeIndexManager.getInstance().getIndexes()) {
      indices.addIndex(
          ((BaseLocalDatastore) localDatastore).wrapIndexInCompositeIndex(projectId, index));
    }
    return fromRep(request.getAppId()).toCompositeIndices(indices);
  }

  public DatastoreV3Pb.QueryResult next(DatastoreV3Pb.NextRequest request)
      throws DatastoreException {
    return fromRep(request.getCursor().getApp())
        .toQueryResult(localDatastore.next(toRep.toNextRequest(request)));
  }

  public DatastoreV3Pb.PutResponse put(DatastoreV3Pb.PutRequest request)
      throws DatastoreException {
    // The first entity's app id maps the response back. With no entities it falls back to "".
    return fromRep(request.entitySize() == 0 ? "" : request.getEntity(0).getKey().getApp())
        .toPutResponse(localDatastore.put(toRep.toPutRequest(request)));
  }

  public void rollback(DatastoreV3Pb.Transaction transaction) throws DatastoreException {
    localDatastore.rollback(toRep.toTransactionRequest(transaction));
  }

  public DatastoreV3Pb.QueryResult runQuery(DatastoreV3Pb.Query query) throws DatastoreException {
    return fromRep(query.getApp())
        .toQueryResult(localDatastore.runQuery(toRep.toQuery(query), PropertyMask.FULL));
  }
}
