package com.google.cloud.datastore.emulator.impl;

import com.google.appengine.api.taskqueue.TaskQueuePb;
import com.google.appengine.api.taskqueue.dev.LocalTaskQueue;
import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.apphosting.datastore.rep.Lookup;
import com.google.apphosting.datastore.rep.PropertyMask;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Index;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * The datastore_v3 calls of the dev-server API, served by a {@link LocalDatastore}. Data is kept
 * under the project id of the request's app id (as the v1 API keeps it), and results carry the
 * request's app id again.
 */
public class CloudDatastoreV3 {
  private static final Logger logger = Logger.getLogger(CloudDatastoreV3.class.getName());
  private final LocalDatastore localDatastore;
  /** Maps app ids to the project ids the data is kept under (the same for every request). */
  private final ProjectIdAppIdResolver storageResolver;
  /** The tasks added in each open transaction (by handle), handed on when it commits. */
  private final Map<Long, TaskQueuePb.TaskQueueBulkAddRequest> pendingTasks =
      new ConcurrentHashMap<>();

  public CloudDatastoreV3(LocalDatastoreConfig config, LocalDatastore localDatastore) {
    this.localDatastore = localDatastore;
    this.storageResolver = config.datastoreV3ProjectIdAppIdResolver();
  }

  /** Maps project ids back to app ids in the cluster of {@code appId}, the request's app id. */
  private static AppEngV3FromRepConverter fromRep(String appId) {
    return new AppEngV3FromRepConverter(CloudDatastoreV1.newResolver(appId, ""));
  }

  private Reference toStored(Reference key) throws DatastoreException {
    return AppEngV3AppIdConverterHelper.toProjectId(key, storageResolver);
  }

  private DatastoreV3Pb.Transaction toStored(DatastoreV3Pb.Transaction txn) {
    return txn.clone().setApp(storageResolver.toProjectId(txn.getApp()));
  }

  public void addActions(TaskQueuePb.TaskQueueBulkAddRequest request) throws DatastoreException {
    TaskQueuePb.TaskQueueBulkAddRequest stored = new TaskQueuePb.TaskQueueBulkAddRequest();
    for (TaskQueuePb.TaskQueueAddRequest task : request.addRequests()) {
      stored.addAddRequest(task.hasTransaction()
          ? task.clone().setTransaction(toStored(task.getTransaction())) : task);
    }
    localDatastore.addActions(stored);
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
    return fromRep(request.getApp()).toTransaction(localDatastore.beginTransaction(
        request.clone().setApp(storageResolver.toProjectId(request.getApp()))));
  }

  /**
   * Commits the transaction; tasks added in it go to the task queue of the dev server at
   * {@code txnAddTaskCallbackHostport}.
   */
  public DatastoreV3Pb.CommitResponse commit(
      DatastoreV3Pb.Transaction transaction, String txnAddTaskCallbackHostport)
      throws DatastoreException {
    TaskQueuePb.TaskQueueBulkAddRequest tasks = pendingTasks.remove(transaction.getHandle());
    DatastoreV3Pb.CommitResponse response = fromRep(transaction.getApp())
        .toCommitResponse(localDatastore.commit(toStored(transaction)));
    if (tasks != null) {
      logger.fine("Handing " + tasks.addRequests().size() + " tasks of transaction "
          + transaction.getHandle() + " to " + txnAddTaskCallbackHostport);
      LocalTaskQueue.at(txnAddTaskCallbackHostport).bulkAdd(tasks);
    }
    return response;
  }

  public DatastoreV3Pb.DeleteResponse delete(DatastoreV3Pb.DeleteRequest request)
      throws DatastoreException {
    DatastoreV3Pb.DeleteRequest stored = request.clone().clearKey();
    for (Reference key : request.keys()) {
      stored.addKey(toStored(key));
    }
    return localDatastore.delete(stored);
  }

  public DatastoreV3Pb.GetResponse get(DatastoreV3Pb.GetRequest request)
      throws DatastoreException {
    List<Reference> keys = new ArrayList<>();
    for (Reference key : request.keys()) {
      keys.add(toStored(key));
    }
    Lookup.Builder lookup =
        Lookup.builder()
            .keys(keys)
            .isStrong(request.hasTransaction() || !request.hasFailoverMs() || request.isStrong());
    if (request.hasTransaction()) {
      lookup.transaction(request.getTransaction().getHandle());
    }
    return fromRep(request.keySize() == 0 ? "" : request.getKey(0).getApp())
        .toGetResponse(localDatastore.get(lookup.build()));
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
    String appId = request.getCursor().getApp();
    DatastoreV3Pb.NextRequest stored = request.clone();
    stored.getMutableCursor().setApp(storageResolver.toProjectId(appId));
    return fromRep(appId).toQueryResult(localDatastore.next(stored));
  }

  public DatastoreV3Pb.PutResponse put(DatastoreV3Pb.PutRequest request)
      throws DatastoreException {
    DatastoreV3Pb.PutRequest stored = request.clone().clearEntity();
    for (EntityProto entity : request.entitys()) {
      stored.addEntity(AppEngV3AppIdConverterHelper.toProjectId(entity, storageResolver));
    }
    if (request.hasTransaction()) {
      stored.setTransaction(toStored(request.getTransaction()));
    }
    return fromRep(request.entitySize() == 0 ? "" : request.getEntity(0).getKey().getApp())
        .toPutResponse(localDatastore.put(stored));
  }

  public void rollback(DatastoreV3Pb.Transaction transaction) throws DatastoreException {
    pendingTasks.remove(transaction.getHandle());
    localDatastore.rollback(toStored(transaction));
  }

  public DatastoreV3Pb.QueryResult runQuery(DatastoreV3Pb.Query query) throws DatastoreException {
    DatastoreV3Pb.Query stored = query.clone().setApp(storageResolver.toProjectId(query.getApp()));
    if (query.hasAncestor()) {
      stored.setAncestor(toStored(query.getAncestor()));
    }
    if (query.hasTransaction()) {
      stored.setTransaction(toStored(query.getTransaction()));
    }
    for (DatastoreV3Pb.Query.Filter filter : stored.filters()) {
      for (int i = 0; i < filter.propertySize(); i++) {
        filter.setProperty(
            i, AppEngV3AppIdConverterHelper.toProjectId(filter.getProperty(i), storageResolver));
      }
    }
    return fromRep(query.getApp())
        .toQueryResult(localDatastore.runQuery(stored, PropertyMask.FULL));
  }
}
