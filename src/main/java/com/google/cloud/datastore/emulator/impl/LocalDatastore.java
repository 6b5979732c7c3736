package com.google.cloud.datastore.emulator.impl;

import com.google.appengine.api.taskqueue.TaskQueuePb.TaskQueueBulkAddRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.AllocateIdsRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.AllocateIdsResponse;
import com.google.apphosting.datastore.DatastoreV3Pb.BeginTransactionRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.CommitResponse;
import com.google.apphosting.datastore.DatastoreV3Pb.DeleteRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.DeleteResponse;
import com.google.apphosting.datastore.DatastoreV3Pb.GetResponse;
import com.google.apphosting.datastore.DatastoreV3Pb.NextRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.PutRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.PutResponse;
import com.google.apphosting.datastore.DatastoreV3Pb.Query;
import com.google.apphosting.datastore.DatastoreV3Pb.QueryResult;
import com.google.apphosting.datastore.DatastoreV3Pb.Transaction;
import com.google.apphosting.datastore.rep.Lookup;
import com.google.apphosting.datastore.rep.PropertyMask;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.common.collect.ImmutableList;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;

/** A datastore run in this process, spoken to in datastore_v3 messages. */
public interface LocalDatastore {
  /** Loads the stored data and starts the background work. */
  void start();

  /** Stops the background work and stores the data. */
  void stop();

  /** Drops all data, open queries and transactions. */
  void reset();

  /**
   * Every read, write and query below reports failure as DatastoreException, which
   * GrpcHelper.createStatusException can turn into a gRPC status.
   */
  GetResponse get(Lookup lookup) throws DatastoreException;

  PutResponse put(PutRequest request) throws DatastoreException;

  DeleteResponse delete(DeleteRequest request) throws DatastoreException;

  /**
   * A result may leave the query open for next; an open query is dropped once it has been idle
   * longer than maxQueryLifetimeMs.
   */
  QueryResult runQuery(Query query, PropertyMask propertyMask) throws DatastoreException;

  /** Fetches the next batch of a query that {@link #runQuery} left open. */
  QueryResult next(NextRequest request) throws DatastoreException;

  /**
   * The returned transaction is the handle later given to commit or rollback; one left idle past
   * maxTxnLifetimeMs is dropped.
   */
  Transaction beginTransaction(BeginTransactionRequest request) throws DatastoreException;

  /**
   * Task queue actions that addActions attached to this transaction are handed on here.
   */
  CommitResponse commit(Transaction transaction) throws DatastoreException;

  void rollback(Transaction transaction) throws DatastoreException;

  AllocateIdsResponse allocateIds(AllocateIdsRequest request) throws DatastoreException;

  /** Adds task queue actions to a transaction; they are handed on when it commits. */
  void addActions(TaskQueueBulkAddRequest request) throws DatastoreException;

  /**
   * The four entity listings cover each pairing of namespace filter and kind filter, always within
   * one app id.
   */
  ImmutableList<EntityProto> getEntitiesOfAllKindsInAllNamespaces(String appId)
      throws DatastoreException;

  ImmutableList<EntityProto> getEntitiesOfAllKindsInNamespace(String appId, String namespace)
      throws DatastoreException;

  ImmutableList<EntityProto> getEntitiesOfKindInAllNamespaces(String appId, String kind)
      throws DatastoreException;

  ImmutableList<EntityProto> getEntitiesOfKindInNamespace(
      String appId, String namespace, String kind) throws DatastoreException;
}
