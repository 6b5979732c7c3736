/*
 * Translates Cloud Datastore v1 lookup and run-query requests into v3 GetRequest and Query protos,
 * and turns v3 get responses back into v1 lookup responses. Keys are converted through
 * EntityV3V1Converter.INSTANCE, entity results and query bodies through datastoreConverter, and
 * transaction bytes through transactionConverter. Both request methods share one contract: the
 * caller passes newTxnBytes exactly when the read options ask for a new transaction, and that
 * transaction is then attached to the v3 request.
 */
package com.google.apphosting.datastore.shared;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.common.base.Preconditions;
import com.google.datastore.v1.EntityResult;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.LookupRequestOrBuilder;
import com.google.datastore.v1.LookupResponse;
import com.google.datastore.v1.ReadOptions;
import com.google.datastore.v1.RunQueryRequestOrBuilder;
import com.google.protobuf.ByteString;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.Collection;

import javax.annotation.Nullable;

/**
 * Abstract base converter for a DatastoreService.
 */
public abstract class BaseDatastoreServiceProtoConverter {

  /**
   * Converts entity results and query bodies, and also supplies the entity converter returned by
   * getEntityConverter.
   */
  protected final DatastoreProtoConverter datastoreConverter;
  /**
   * Turns v1 transaction bytes into v3 transactions scoped to an app id and a database id.
   */
  protected final TransactionConverter transactionConverter;

  protected static final String UNKNOWN_PROJECT_ID = "__unknown__";

  public BaseDatastoreServiceProtoConverter(
      DatastoreProtoConverter datastoreConverter,
      TransactionConverter transactionConverter) {
    this.datastoreConverter = datastoreConverter;
    this.transactionConverter = transactionConverter;
  }

  public DatastoreProtoConverter getDatastoreConverter() {
    return datastoreConverter;
  }

  public EntityV4Converter getEntityConverter() {
    return datastoreConverter.getEntityConverter();
  }

  public DatastoreV3Pb.GetRequest toV3GetRequest(ProjectIdAppIdResolver appIdResolver,
      LookupRequestOrBuilder req, @Nullable ByteString newTxnBytes, String appId, String databaseId)
      throws InvalidConversionException {
    ReadOptions.ConsistencyTypeCase consistencyType = req.getReadOptions().getConsistencyTypeCase();
    // Rejects a mismatch with IllegalArgumentException. For example, a NEW_TRANSACTION read option
    // with null bytes fails, and so do bytes passed alongside a TRANSACTION read option.
    Preconditions.checkArgument((newTxnBytes != null)
        == (consistencyType == ReadOptions.ConsistencyTypeCase.NEW_TRANSACTION));

    DatastoreV3Pb.GetRequest get = new DatastoreV3Pb.GetRequest();
    // Lets the v3 backend return keys as deferred instead of loading them; toV1LookupResponse
    // copies those into the v1 deferred list.
    get.setAllowDeferred(true);
    switch (consistencyType) {
      case CONSISTENCYTYPE_NOT_SET:
        break;

      case NEW_TRANSACTION:
        // The freshly begun transaction comes from newTxnBytes, because the read options only
        // carry the request to begin one.
        get.setTransaction(transactionConverter.toV3Transaction(newTxnBytes, appId, databaseId));
        break;

      case TRANSACTION:
        // Unlike toV3Query, the transaction is scoped to the appId and databaseId passed in, not
        // to values derived from the keys.
        get.setTransaction(transactionConverter.toV3Transaction(req.getReadOptions().getTransaction(), appId, databaseId));
        break;

      case READ_CONSISTENCY:
        ReadOptions.ReadConsistency readConsistency = req.getReadOptionsOrBuilder().getReadConsistency();
        switch (readConsistency) {
          case READ_CONSISTENCY_UNSPECIFIED:
            // Fine to leave it default.
            break;
          case STRONG:
            get.setStrong(true);
            break;
          case EVENTUAL:
            get.setStrong(false);
            // Eventual reads are requested through the failover setting.
            get.setFailoverMs(-1);
            break;
          default:
            throw new IllegalArgumentException(String.format("Unhandled read consistency: %s",
                readConsistency.name()));
        }
        break;

      default:
        throw new IllegalArgumentException(String.format("Unhandled consistency type: %s",
            consistencyType.name()));
    }
    // Keys keep request order; each conversion resolves the project id through appIdResolver and
    // may throw InvalidConversionException.
    for (Key key : req.getKeysList()) {
      get.addKey(EntityV3V1Converter.INSTANCE.toV3Reference(appIdResolver, key));
    }
    return get;
  }

  /**
   * Returns a builder so the caller can still adjust the response; a null adHocTxn leaves the
   * transaction field unset.
   */
  public LookupResponse.Builder toV1LookupResponse(ProjectIdAppIdResolver appIdResolver,
      DatastoreV3Pb.GetResponse res, @Nullable ByteString adHocTxn)
      throws InvalidConversionException {
    LookupResponse.Builder builder = LookupResponse.newBuilder();
    if (adHocTxn != null) {
      builder.setTransaction(adHocTxn);
    }
    for (OnestoreEntity.Reference key : res.deferreds()) {
      builder.addDeferred(EntityV3V1Converter.INSTANCE.toV1Key(appIdResolver, key));
    }
    for (DatastoreV3Pb.GetResponse.Entity entity : res.entitys()) {
      EntityResult.Builder entityResult = datastoreConverter.toV1EntityResult(appIdResolver, entity);
      // An entity result lands in found when it carries an entity and in missing otherwise, so
      // each result appears in exactly one list.
      if (entity.hasEntity()) {
        builder.addFound(entityResult);
      } else {
        builder.addMissing(entityResult);
      }
    }
    return builder;
  }

  public DatastoreV3Pb.Query toV3Query(ProjectIdAppIdResolver appIdResolver,
      RunQueryRequestOrBuilder request, @Nullable ByteString newTxnBytes, boolean allowInMemoryOperations, Collection<OnestoreEntity.CompositeIndex> indexes)
      throws InvalidConversionException {
    ReadOptions.ConsistencyTypeCase consistencyType = request.getReadOptions().getConsistencyTypeCase();
    Preconditions.checkArgument((newTxnBytes != null)
        == (consistencyType == ReadOptions.ConsistencyTypeCase.NEW_TRANSACTION));

    // The partition and query body are converted first, so the transaction below can be scoped to
    // the app and database of the converted query.
    DatastoreV3Pb.Query result = datastoreConverter.toV3Query(appIdResolver,
        request.getPartitionIdOrBuilder(), request.getQuery());
    // Remove the implicit result limit.
    result.setCount(Integer.MAX_VALUE);
    // allowInMemoryOperations maps to the opposite of require perfect plan
    result.setRequirePerfectPlan(!allowInMemoryOperations);

    switch (consistencyType) {
      case CONSISTENCYTYPE_NOT_SET:
        break;

      case NEW_TRANSACTION:
        result.setTransaction(
            transactionConverter.toV3Transaction(newTxnBytes, result.getApp(), result.getDatabaseId()));
        break;

      case TRANSACTION:
        result.setTransaction(
            transactionConverter.toV3Transaction(request.getReadOptions().getTransaction(), result.getApp(), result.getDatabaseId()));
        break;

      case READ_CONSISTENCY:
        ReadOptions.ReadConsistency readConsistency =
            request.getReadOptionsOrBuilder().getReadConsistency();
        switch (readConsistency) {
          case READ_CONSISTENCY_UNSPECIFIED:
            // Fine to leave it defaulted.
            result.mutableCompositeIndexs().addAll(indexes);
            return result;

          case STRONG:
            result.setStrong(true);
            result.mutableCompositeIndexs().addAll(indexes);
            return result;

          case EVENTUAL:
            // Eventual reads are requested through the failover setting.
            result.setStrong(false);
            result.setFailoverMs(-1);
            result.mutableCompositeIndexs().addAll(indexes);
            return result;

          default:
            throw new IllegalArgumentException(String.format("Unhandled read consistency: %s",
                readConsistency.name()));
        }

      default:
        throw new IllegalArgumentException(String.format("Unhandled consistency type: %s",
            consistencyType.name()));
    }
    // Reached for NOT_SET, NEW_TRANSACTION and TRANSACTION; the same index list is attached on
    // every successful path.
    result.mutableCompositeIndexs().addAll(indexes);
    return result;
  }
}
