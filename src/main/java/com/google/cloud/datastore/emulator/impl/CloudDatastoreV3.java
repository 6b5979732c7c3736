package com.google.cloud.datastore.emulator.impl;

import com.google.appengine.api.taskqueue.TaskQueuePb;
import com.google.appengine.api.taskqueue.dev.LocalTaskQueue;
import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.apphosting.datastore.rep.Lookup;
import com.google.apphosting.datastore.rep.PropertyMask;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.storage.onestore.v3.OnestoreEntity.Index;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/** The datastore_v3 calls of the dev-server API, served by a {@link LocalDatastore}. */
public class CloudDatastoreV3 {
  private static final Logger logger = Logger.getLogger(CloudDatastoreV3.class.getName());

  private final LocalDatastore localDatastore;
  /** The tasks added in each open transaction (by handle), handed on when it commits. */
  private final Map<Long, TaskQueuePb.TaskQueueBulkAddRequest> pendingTasks =
      new ConcurrentHashMap<>();

  public CloudDatastoreV3(LocalDatastoreConfig config, LocalDatastore localDatastore) {
    this.localDatastore = localDatastore;
  }

  public void addActions(TaskQueuePb.TaskQueueBulkAddRequest request) throws DatastoreException {
    localDatastore.addActions(request);
    for (TaskQueuePb.TaskQueueAddRequest task : request.addRequests()) {
      pendingTasks
          .computeIfAbsent(task.getTransaction().getHandle(),
              handle -> new TaskQueuePb.TaskQueueBulkAddRequest())
          .addAddRequest(task);
    }
  }

  public DatastoreV3Pb.AllocateIdsResponse allocateIds(DatastoreV3Pb.AllocateIdsRequest request)
      throws DatastoreException {
    return localDatastore.allocateIds(request);
  }

  public DatastoreV3Pb.Transaction beginTransaction(
      DatastoreV3Pb.BeginTransactionRequest request) throws DatastoreException {
    return localDatastore.beginTransaction(request);
  }

  /**
   * Commits the transaction; tasks added in it go to the task queue of the dev server at
   * {@code txnAddTaskCallbackHostport}.
   */
  public DatastoreV3Pb.CommitResponse commit(
      DatastoreV3Pb.Transaction transaction, String txnAddTaskCallbackHostport)
      throws DatastoreException {
    TaskQueuePb.TaskQueueBulkAddRequest tasks = pendingTasks.remove(transaction.getHandle());
    DatastoreV3Pb.CommitResponse response = localDatastore.commit(transaction);
    if (tasks != null) {
      logger.fine("Handing " + tasks.addRequests().size() + " tasks of transaction "
          + transaction.getHandle() + " to " + txnAddTaskCallbackHostport);
      LocalTaskQueue.at(txnAddTaskCallbackHostport).bulkAdd(tasks);
    }
    return response;
  }

  public DatastoreV3Pb.DeleteResponse delete(DatastoreV3Pb.DeleteRequest request)
      throws DatastoreException {
    return localDatastore.delete(request);
  }

  public DatastoreV3Pb.GetResponse get(DatastoreV3Pb.GetRequest request)
      throws DatastoreException {
    Lookup.Builder lookup =
        Lookup.builder()
            .keys(request.keys())
            .isStrong(request.hasTransaction() || !request.hasFailoverMs() || request.isStrong());
    if (request.hasTransaction()) {
      lookup.transaction(request.getTransaction().getHandle());
    }
    return localDatastore.get(lookup.build());
  }

  /** The composite indexes of the app (from its index configuration, or the ones queries used). */
  public DatastoreV3Pb.CompositeIndices getIndices(DatastoreV3Pb.GetIndicesRequest request) {
    DatastoreV3Pb.CompositeIndices indices = new DatastoreV3Pb.CompositeIndices();
    long id = 1;
    for (Index index : LocalCompositeIndexManager.getInstance().getIndexes()) {
      indices.addIndex()
          .setAppId(request.getAppId())
          .setId(id++)
          .setState(com.google.storage.onestore.v3.OnestoreEntity.CompositeIndex.State.READ_WRITE)
          .setDefinition(index);
    }
    return indices;
  }

  public DatastoreV3Pb.QueryResult next(DatastoreV3Pb.NextRequest request)
      throws DatastoreException {
    return localDatastore.next(request);
  }

  public DatastoreV3Pb.PutResponse put(DatastoreV3Pb.PutRequest request)
      throws DatastoreException {
    return localDatastore.put(request);
  }

  public void rollback(DatastoreV3Pb.Transaction transaction) throws DatastoreException {
    pendingTasks.remove(transaction.getHandle());
    localDatastore.rollback(transaction);
  }

  public DatastoreV3Pb.QueryResult runQuery(DatastoreV3Pb.Query query) throws DatastoreException {
    return localDatastore.runQuery(query, PropertyMask.FULL);
  }
}
