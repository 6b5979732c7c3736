/*
 * Converts datastore service requests and responses between the v1, v3 and v4 proto forms, in both
 * directions. Entity, key, query and mutation work goes to the inherited datastoreConverter, and
 * transaction handles go to the inherited transactionConverter; this class only assembles the
 * service-level messages around them. A v4 query handle is the serialized bytes of a v3 cursor, so
 * toV3NextRequest can read back what toV4RunQueryResponse wrote. A v1 commit request is built in a
 * fixed order: mutations first, then mode and transaction, then a project id taken from the
 * converted mutations.
 */
package com.google.apphosting.datastore.shared;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.apphosting.datastore.DatastoreV4;
import com.google.apphosting.datastore.EntityV4;
import com.google.datastore.v1.BeginTransactionResponse;
import com.google.datastore.v1.CommitRequest;
import com.google.datastore.v1.CommitResponseOrBuilder;
import com.google.datastore.v1.Mutation;
import com.google.datastore.v1.MutationResult;
import com.google.datastore.v1.Query;
import com.google.datastore.v1.RollbackRequestOrBuilder;
import com.google.datastore.v1.RunQueryResponse;
import com.google.datastore.v1.TransactionOptions;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Converts datastore service protos between datastore v1, v3 and v4.
 */
public class DatastoreServiceProtoConverter extends BaseDatastoreServiceProtoConverter {

  /**
   * The two converters go to the base class, and the conversions below read them through its
   * datastoreConverter and transactionConverter fields.
   */
  public DatastoreServiceProtoConverter(DatastoreProtoConverter datastoreConverter,
      LocalTransactionConverter transactionConverter) {
    super(datastoreConverter, transactionConverter);
  }

  public DatastoreProtoConverter getDatastoreProtoConverter() {
    return datastoreConverter;
  }

  /**
   * Reverses toV4QueryHandle by parsing the handle as a v3 Cursor. Bytes that do not parse raise
   * InvalidConversionException instead of the protobuf exception, so callers deal with one error
   * type.
   */
  private DatastoreV3Pb.Cursor toV3Cursor(ByteString queryHandleV4)
      throws InvalidConversionException {
    try {
      return (DatastoreV3Pb.Cursor) DatastoreV3Pb.Cursor.parser().parseFrom(queryHandleV4);
    } catch (InvalidProtocolBufferException e) {
      throw new InvalidConversionException(e);
    }
  }

  /**
   * The handle carries the cursor's serialized bytes with no wrapping or extra fields.
   */
  private ByteString toV4QueryHandle(DatastoreV3Pb.Cursor cursorV3)
      throws InvalidConversionException {
    return cursorV3.toByteString();
  }

  public BeginTransactionResponse.Builder toV1BeginTransactionResponse(
      DatastoreV3Pb.Transaction txnV3) throws InvalidConversionException {
    BeginTransactionResponse.Builder resV1 = BeginTransactionResponse.newBuilder();
    // The v1 transaction field holds opaque bytes made by the transaction converter;
    // toV3Transaction later decodes them with an app id and database id.
    resV1.setTransaction(transactionConverter.toTransactionBytes(txnV3));
    return resV1;
  }

  public DatastoreV3Pb.Transaction toV3Transaction(RollbackRequestOrBuilder reqV1, String appId,
      String databaseId) throws InvalidConversionException {
    // Decodes the v1 rollback's transaction bytes in the scope of the given app and database.
    return transactionConverter.toV3Transaction(reqV1.getTransaction(), appId, databaseId);
  }

  public DatastoreV3Pb.BeginTransactionRequest.TransactionMode
      toV3TransactionMode(TransactionOptions opts) {
    // An unset mode maps to UNKNOWN rather than failing; only a mode case outside the three listed
    // raises IllegalArgumentException.
    switch (opts.getModeCase()) {
      case READ_ONLY:
        return DatastoreV3Pb.BeginTransactionRequest.TransactionMode.READ_ONLY;
      case READ_WRITE:
        return DatastoreV3Pb.BeginTransactionRequest.TransactionMode.READ_WRITE;
      case MODE_NOT_SET:
        return DatastoreV3Pb.BeginTransactionRequest.TransactionMode.UNKNOWN;
      default:
        throw new IllegalArgumentException("Unkown transaction mode " + opts.getModeCase());
    }
  }

  public DatastoreV3Pb.GetRequest toV3GetRequest(DatastoreV4.LookupRequestOrBuilder req,
      String appId, String databaseId)
      throws InvalidConversionException {
    DatastoreV3Pb.GetRequest get = new DatastoreV3Pb.GetRequest();
    // Deferral is allowed, so the backend may return some keys unread; toV4LookupResponse turns
    // these into the v4 deferred list.
    get.setAllowDeferred(true);
    // EVENTUAL becomes a failover of -1 and STRONG sets the strong flag. Any other consistency
    // sets neither field, so the backend default applies.
    if (req.getReadOptionsOrBuilder().getReadConsistency()
        == DatastoreV4.ReadOptions.ReadConsistency.EVENTUAL) {
      // A failover of -1 marks an eventually consistent read.
      get.setFailoverMs(-1L);
    } else if (req.getReadOptionsOrBuilder().getReadConsistency()
        == DatastoreV4.ReadOptions.ReadConsistency.STRONG) {
      get.setStrong(true);
    }
    // The transaction is copied whatever the consistency, so a request may carry both.
    if (req.getReadOptionsOrBuilder().hasTransaction()) {
      get.setTransaction(transactionConverter.toV3Transaction(
          req.getReadOptionsOrBuilder().getTransaction(), appId, databaseId));
    }
    // Keys are converted one by one in request order.
    for (EntityV4.Key key : req.getKeyList()) {
      get.addKey(datastoreConverter.getEntityConverter().toV3Reference(key));
    }
    return get;
  }

  public DatastoreV4.LookupResponse.Builder toV4LookupResponse(DatastoreV3Pb.GetResponse res)
      throws InvalidConversionException {
    DatastoreV4.LookupResponse.Builder builder = DatastoreV4.LookupResponse.newBuilder();
    EntityV4Converter entityV4Converter = datastoreConverter.getEntityConverter();
    // Deferred keys are copied before any entity results.
    for (OnestoreEntity.Reference key : res.deferreds()) {
      builder.addDeferred(entityV4Converter.toV4Key(key));
    }
    for (DatastoreV3Pb.GetResponse.Entity entity : res.entitys()) {
      // Each result is converted once. It goes to found when it holds an entity and to missing
      // when it holds only a key. A result with both flags would be added to both lists, and one
      // with neither is dropped.
      DatastoreV4.EntityResult.Builder entityResult = datastoreConverter.toV4EntityResult(entity);
      if (entity.hasEntity()) {
        builder.addFound(entityResult);
      }
      if (entity.hasKey()) {
        builder.addMissing(entityResult);
      }
    }
    return builder;
  }

  public DatastoreV3Pb.Query toV3Query(DatastoreV4.RunQueryRequestOrBuilder request,
      String appId, String databaseId)
      throws InvalidConversionException {

    // Partition and query shape are converted first; the fields below are layered onto that v3
    // query.
    DatastoreV3Pb.Query result = datastoreConverter.toV3Query(request.getPartitionIdOrBuilder(),
        request.getQueryOrBuilder());
    if (request.hasSuggestedBatchSize()) {
      // The suggested batch size becomes the v3 count only when the client set it.
      result.setCount(request.getSuggestedBatchSize());
    }
    DatastoreV4.ReadOptionsOrBuilder options = request.getReadOptionsOrBuilder();
    // A transaction takes precedence: when present, the read consistency is ignored and neither
    // strong nor failover is set. Unlike the lookup path, EVENTUAL here also sets strong to false
    // explicitly.
    if (options.hasTransaction()) {
      result.setTransaction(
          transactionConverter.toV3Transaction(options.getTransaction(), appId, databaseId));
    } else if (options.getReadConsistency() == DatastoreV4.ReadOptions.ReadConsistency.STRONG) {
      result.setStrong(true);
    } else if (options.getReadConsistency()
        == DatastoreV4.ReadOptions.ReadConsistency.EVENTUAL) {
      result.setStrong(false);
      result.setFailoverMs(-1L);
    }

    // Copied only when present, so the v3 field stays unset otherwise.
    if (request.hasMinSafeTimeSeconds()) {
      result.setMinSafeTimeSeconds(request.getMinSafeTimeSeconds());
    }
    return result;
  }

  public DatastoreV4.RunQueryResponse.Builder toV4RunQueryResponse(
      DatastoreV3Pb.QueryResult result) throws InvalidConversionException {
    DatastoreV4.RunQueryResponse.Builder builder = DatastoreV4.RunQueryResponse.newBuilder();
    builder.setBatch(datastoreConverter.toV4QueryResultBatch(result));
    // A result with no cursor gives a response with no query handle.
    if (result.hasCursor()) {
      builder.setQueryHandle(toV4QueryHandle(result.getCursor()));
    }
    return builder;
  }

  public DatastoreV3Pb.NextRequest toV3NextRequest(DatastoreV4.ContinueQueryRequestOrBuilder req)
      throws InvalidConversionException {
    DatastoreV3Pb.NextRequest next = new DatastoreV3Pb.NextRequest();
    // Compile is requested on every continuation. The cursor must come from a handle made by
    // toV4QueryHandle, or parsing fails.
    next.setCompile(true);
    next.setCursor(toV3Cursor(req.getQueryHandle()));
    return next;
  }

  public DatastoreV4.ContinueQueryResponse.Builder toV4ContinueQueryResponse(
      DatastoreV3Pb.QueryResult result) throws InvalidConversionException {
    DatastoreV4.ContinueQueryResponse.Builder builder =
        DatastoreV4.ContinueQueryResponse.newBuilder();
    // Only the batch is set; no new query handle is added to the continue response.
    builder.setBatch(datastoreConverter.toV4QueryResultBatch(result));
    return builder;
  }

  public DatastoreV3Pb.BeginTransactionRequest toV3BeginTransactionRequest(String app,
      DatastoreV4.BeginTransactionRequestOrBuilder req) {
    DatastoreV3Pb.BeginTransactionRequest reqV3 = new DatastoreV3Pb.BeginTransactionRequest();
    // The app id comes from the caller, and the v4 cross-group flag maps to
    // allow-multiple-entity-groups; no transaction mode is set here.
    reqV3.setApp(app);
    reqV3.setAllowMultipleEg(req.getCrossGroup());
    return reqV3;
  }

  public DatastoreV4.BeginTransactionResponse.Builder toV4BeginTransactionResponse(
      DatastoreV3Pb.Transaction txn) throws InvalidConversionException {
    DatastoreV4.BeginTransactionResponse.Builder builder =
        DatastoreV4.BeginTransactionResponse.newBuilder();
    // Same encoding as the v1 begin-transaction response, so either API's rollback can decode the
    // handle.
    builder.setTransaction(transactionConverter.toTransactionBytes(txn));
    return builder;
  }

  public DatastoreV3Pb.Transaction toV3Transaction(DatastoreV4.RollbackRequestOrBuilder req,
      String appId, String databaseId)
      throws InvalidConversionException {
    return transactionConverter.toV3Transaction(req.getTransaction(), appId, databaseId);
  }

  /**
   * Converts a datastore v4 commit request to datastore v1.
   *
   * @param resolver resolves project id aliases in the request
   * @param reqV4 the commit request to convert
   * @return the corresponding datastore v1 commit request builder
   */
  public CommitRequest.Builder toV1CommitRequest(ProjectIdAppIdResolver resolver,
      DatastoreV4.CommitRequest reqV4) throws InvalidConversionException {
    CommitRequest.Builder reqV1 = CommitRequest.newBuilder();

    // At most one of the two mutation forms may be used. A request with neither converts to a
    // commit with no mutations.
    InvalidConversionException.checkConversion(
        reqV4.getMutationList().isEmpty() || !reqV4.hasDeprecatedMutation(),
        "CommitRequest has both a mutation list and a deprecated mutation");

    // The deprecated form is flattened by group: upserts, updates, inserts, auto-id inserts, then
    // deletes. The v1 list follows that grouping, not the order the client built.
    if (reqV4.hasDeprecatedMutation()) {
      DatastoreV4.DeprecatedMutation deprecatedMutation = reqV4.getDeprecatedMutation();
      addV1Mutations(resolver, reqV1, DatastoreV4.Mutation.Operation.UPSERT,
          deprecatedMutation.getUpsertList());
      addV1Mutations(resolver, reqV1, DatastoreV4.Mutation.Operation.UPDATE,
          deprecatedMutation.getUpdateList());
      // Auto-id inserts are converted as plain inserts.
      addV1Mutations(resolver, reqV1, DatastoreV4.Mutation.Operation.INSERT,
          deprecatedMutation.getInsertList());
      addV1Mutations(resolver, reqV1, DatastoreV4.Mutation.Operation.INSERT,
          deprecatedMutation.getInsertAutoIdList());
      // Deletes are bare keys rather than entities, so a separate helper wraps them as v4 delete
      // mutations before the v1 conversion.
      for (DatastoreV4.Mutation.Builder mutation :
          datastoreConverter.toV4DeleteMutationList(deprecatedMutation.getDeleteList())) {
        reqV1.addMutations(getDatastoreConverter().toV1Mutation(resolver, mutation));
      }
    } else {
      // The mutation list converts one-to-one, keeping its order.
      for (DatastoreV4.Mutation mutationV4 : reqV4.getMutationList()) {
        reqV1.addMutations(getDatastoreConverter().toV1Mutation(resolver, mutationV4));
      }
    }

    // Mode field.
    switch (reqV4.getMode()) {
      case NON_TRANSACTIONAL:
        {
          reqV1.setMode(CommitRequest.Mode.NON_TRANSACTIONAL);
          break;
        }
      case TRANSACTIONAL:
        {
          reqV1.setMode(CommitRequest.Mode.TRANSACTIONAL);
          break;
        }
      // Any mode other than the two above fails the whole conversion, even after the mutations
      // were built.
      default:
        throw DatastoreProtoConverter.unrecognizedEnumValue("mutation.mode", reqV4.getMode());
    }

    if (reqV4.hasTransaction()) {
      // The transaction is copied as raw bytes.
      reqV1.setTransaction(reqV4.getTransaction());
    }
    // Must run after the mutations are added, because the project id is read from them.
    inferRequestHeader(reqV1);
    return reqV1;
  }

  /**
   * Wraps each entity as a v4 mutation of the given operation, then converts it to v1 with the
   * resolver; an empty list adds nothing.
   */
  private void addV1Mutations(ProjectIdAppIdResolver resolver, CommitRequest.Builder reqV1,
      DatastoreV4.Mutation.Operation op, List<EntityV4.Entity> entities)
      throws InvalidConversionException {
    for (DatastoreV4.Mutation.Builder mutation : datastoreConverter.toV4MutationList(op, entities)) {
      reqV1.addMutations(getDatastoreConverter().toV1Mutation(resolver, mutation));
    }
  }

  /**
   * Converts a datastore v1 commit response to datastore v4.
   *
   * @param resolver resolves project id aliases in the request
   * @param resV1 the commit response to convert
   * @return the corresponding datastore v4 commit response builder
   */
  public DatastoreV4.CommitResponse.Builder toV4CommitResponse(ProjectIdAppIdResolver resolver,
      CommitResponseOrBuilder resV1) throws InvalidConversionException {
    DatastoreV4.CommitResponse.Builder resV4 = DatastoreV4.CommitResponse.newBuilder();
    // Results convert in order, so the i-th v4 result matches the i-th v1 result.
    for (MutationResult resultV1 : resV1.getMutationResultsList()) {
      resV4.addMutationResult(toV4MutationResult(resolver, resultV1));
    }
    // The index update count passes through unchanged.
    resV4.setIndexUpdates(resV1.getIndexUpdates());
    return resV4;
  }

  public RunQueryResponse.Builder toV1RunQueryResponse(ProjectIdAppIdResolver resolver,
      DatastoreV3Pb.QueryResult result, @Nullable Query parsedQuery,
      @Nullable ByteString newTxnBytes)
      throws InvalidConversionException {
    RunQueryResponse.Builder builder = RunQueryResponse.newBuilder();
    // The batch is converted with the resolver so keys come back with the caller's project id
    // form.
    builder.setBatch(datastoreConverter.toV1QueryResultBatch(resolver, result));
    // Transaction bytes and the parsed query are attached only when the caller supplies them; a
    // null leaves the field unset.
    if (newTxnBytes != null) {
      builder.setTransaction(newTxnBytes);
    }
    if (parsedQuery != null) {
      builder.setQuery(parsedQuery);
    }
    return builder;
  }

  private DatastoreV4.MutationResult.Builder toV4MutationResult(ProjectIdAppIdResolver resolver,
      MutationResult resultV1) throws InvalidConversionException {
    DatastoreV4.MutationResult.Builder resultV4 = DatastoreV4.MutationResult.newBuilder();
    // A result without a key still yields an empty v4 result, which keeps the positions aligned
    // with the v1 list.
    if (resultV1.hasKey()) {
      resultV4.setKey(getEntityConverter().toV4Key(resolver, resultV1.getKey()));
    }
    return resultV4;
  }

  private void inferRequestHeader(CommitRequest.Builder reqV1) {
    // Uses the project id of the first mutation with an operation, or the unknown project id
    // if there is none.
    for (Mutation mutation : reqV1.getMutationsList()) {
      // Delete mutations carry a bare key, so their partition is read directly. The other three
      // operations read it from their entity's key. For example, a list of a mutation with no
      // operation followed by a delete in project p sets the project id to p.
      switch (mutation.getOperationCase()) {
          case INSERT:
            reqV1.setProjectId(mutation.getInsert().getKey().getPartitionId().getProjectId());
            return;
          case UPDATE:
            reqV1.setProjectId(mutation.getUpdate().getKey().getPartitionId().getProjectId());
            return;
          case UPSERT:
            reqV1.setProjectId(mutation.getUpsert().getKey().getPartitionId().getProjectId());
            return;
          case DELETE:
            reqV1.setProjectId(mutation.getDelete().getPartitionId().getProjectId());
            return;
          default:
            // Do nothing.
          }
    }
    // Reached when the mutation list is empty or no mutation has an operation set.
    reqV1.setProjectId("__unknown__");
  }
}
