package com.google.apphosting.datastore.service.cloudv1;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.apphosting.datastore.service.appengv3.TransactionConverter;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.common.base.Preconditions;
import com.google.datastore.v1.EntityResult;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.LookupRequestOrBuilder;
import com.google.datastore.v1.LookupResponse;
import com.google.datastore.v1.ReadOptions;
import com.google.datastore.v1.RunQueryRequestOrBuilder;
import com.google.protobuf.ByteString;
import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

/**
 * BaseCloudDatastoreV1Converter defines a base converter with the methods that are shared by the
 * Cloud Datastore v1 converters.
 */
public abstract class BaseCloudDatastoreV1Converter {

  public static final String UNKNOWN_PROJECT_ID = "__unknown__";

  protected final TransactionConverter transactionConverter;
  protected final CloudDatastoreV1ToAppEngV3Converter cloudDatastoreV1ToAppEngV3Converter;
  protected final AppEngV3ToCloudDatastoreV1Converter appEngV3ToCloudDatastoreV1Converter;

  /**
   * Initialize a converter between Cloud Datastore and Datastore APIs.
   *
   * @param transactionConverter the transaction converter implementation
   * @param cloudDatastoreV1ToAppEngV3Converter converter from Cloud Datastore v1 to App Engine v3.
   * @param appEngV3ToCloudDatastoreV1Converter converter from App Engine v3 to Cloud Datastore v1.
   */
  public BaseCloudDatastoreV1Converter(
      TransactionConverter transactionConverter,
      CloudDatastoreV1ToAppEngV3Converter cloudDatastoreV1ToAppEngV3Converter,
      AppEngV3ToCloudDatastoreV1Converter appEngV3ToCloudDatastoreV1Converter) {
    this.transactionConverter = transactionConverter;
    this.cloudDatastoreV1ToAppEngV3Converter = cloudDatastoreV1ToAppEngV3Converter;
    this.appEngV3ToCloudDatastoreV1Converter = appEngV3ToCloudDatastoreV1Converter;
  }

  public DatastoreV3Pb.GetRequest toV3GetRequest(
      ProjectIdAppIdResolver resolver,
      LookupRequestOrBuilder req,
      @Nullable ByteString newTxnBytes,
      String appId,
      String databaseId)
      throws InvalidConversionException {
    ReadOptions.ConsistencyTypeCase consistencyType = req.getReadOptions().getConsistencyTypeCase();
    // newTxnBytes must be non-null exactly when the read options ask for a new transaction; any
    // other pairing is rejected before conversion starts.
    Preconditions.checkArgument(
        (newTxnBytes != null) == (consistencyType == ReadOptions.ConsistencyTypeCase.NEW_TRANSACTION));
    DatastoreV3Pb.GetRequest get = new DatastoreV3Pb.GetRequest();
    // Lets the v3 backend return some keys as deferred instead of resolving all of them; those
    // keys are passed back in the v1 response's deferred list.
    get.setAllowDeferred(true);

    switch (consistencyType) {
      case CONSISTENCYTYPE_NOT_SET:
        // Default consistency and No Ad Hoc Transaction
        break;
      case TRANSACTION:
        get.setTransaction(
            transactionConverter.toV3Transaction(req.getReadOptions().getTransaction(),
                appId, databaseId));
        break;
      case READ_CONSISTENCY:
        ReadOptions.ReadConsistency readConsistency = req.getReadOptionsOrBuilder().getReadConsistency();
        switch (readConsistency) {
          case READ_CONSISTENCY_UNSPECIFIED:
            break;
          case STRONG:
            get.setStrong(true);
            break;
          case EVENTUAL:
            get.setStrong(false);
            // Eventual reads are expressed as non-strong with a failover of -1.
            get.setFailoverMs(-1L);
            break;
          default:
            throw new IllegalArgumentException(
                String.format(
                    "Unhandled read consistency: %s", readConsistency.name()));
        }
        break;
      case NEW_TRANSACTION:
        // The v3 transaction comes from the caller-supplied bytes of the transaction just begun,
        // not from the request, since the request carries no transaction id in this case.
        get.setTransaction(
            transactionConverter.toV3Transaction(newTxnBytes, appId, databaseId));
        break;
      default:
        throw new IllegalArgumentException(
            String.format("Unhandled consistency type: %s", consistencyType.name()));
    }
    // Keys keep their request order; a key that fails conversion aborts the whole request with
    // InvalidConversionException.
    for (Key key : req.getKeysList()) {
      get.addKey(EntityV3V1Converter.INSTANCE.toV3Reference(resolver, key));
    }
    return get;
  }

  /**
   * Builds the v1 lookup response from a v3 get response, attaching the ad hoc transaction when
   * one was begun for this lookup.
   */
  public LookupResponse.Builder toV1LookupResponse(
      ProjectIdAppIdResolver resolver,
      DatastoreV3Pb.GetResponse res,
      @Nullable ByteString adHocTxn)
      throws InvalidConversionException {

    LookupResponse.Builder builder = LookupResponse.newBuilder();
    if (adHocTxn != null) {
      builder.setTransaction(adHocTxn);
    }
    for (OnestoreEntity.Reference key : res.deferreds()) {
      builder.addDeferred(EntityV3V1Converter.INSTANCE.toV1Key(resolver, key));
    }
    for (DatastoreV3Pb.GetResponse.Entity entity : res.entitys()) {
      // Each v3 result goes to found if it carries an entity and to missing otherwise; the entity
      // result is converted before the check.
      EntityResult.Builder entityResult = appEngV3ToCloudDatastoreV1Converter
          .toV1EntityResult(resolver, entity);
      if (entity.hasEntity()) {
        builder.addFound(entityResult);
      } else {
        builder.addMissing(entityResult);
      }
    }
    return builder;
  }

  /**
   * Converts a Cloud Datastore v1 RunQueryRequest to an App Engine V3 Query.
   *
   * @param request The Cloud Datastore v1 RunQueryRequest
   * @param newTxnBytes Bytes of a new transaction to begin, or null if not in a transaction
   * @param allowInMemoryOperations whether the query may be executed without a perfect index
   *     plan; the converted query requires a perfect plan when this is false.
   * @return The converted V3 Query
   * @throws InvalidConversionException The V1 RunQueryRequest contains an unsupported query request
   */
  public DatastoreV3Pb.Query toV3Query(
      ProjectIdAppIdResolver resolver,
      RunQueryRequestOrBuilder request,
      @Nullable ByteString newTxnBytes,
      boolean allowInMemoryOperations)
      throws InvalidConversionException {
    ReadOptions.ConsistencyTypeCase consistencyType = request.getReadOptions().getConsistencyTypeCase();
    // Same rule as for lookups: a new-transaction consistency type and non-null newTxnBytes must
    // come together.
    Preconditions.checkArgument(
        (newTxnBytes != null) == (consistencyType == ReadOptions.ConsistencyTypeCase.NEW_TRANSACTION));
    DatastoreV3Pb.Query result = cloudDatastoreV1ToAppEngV3Converter.toV3Query(
        resolver,
        request.getPartitionIdOrBuilder(),
        request.getQuery());
    // Default the count to Integer.MAX_VALUE.
    result.setCount(Integer.MAX_VALUE);

    result.setRequirePerfectPlan(!allowInMemoryOperations);

    switch (consistencyType) {
      case TRANSACTION:
        // Uses the app and database id of the converted query, so the query must be converted
        // before the transaction is attached.
        result.setTransaction(transactionConverter.toV3Transaction(
            request.getReadOptions().getTransaction(), result.getApp(), result.getDatabaseId()));
        break;
      case CONSISTENCYTYPE_NOT_SET:
        // Default consistency and No Ad Hoc Transaction
        break;
      case READ_CONSISTENCY:
        ReadOptions.ReadConsistency readConsistency = request.getReadOptionsOrBuilder().getReadConsistency();
        switch (readConsistency) {
          case READ_CONSISTENCY_UNSPECIFIED:
            break;
          case STRONG:
            result.setStrong(true);
            break;
          case EVENTUAL:
            result.setStrong(false);
            // Eventual consistency is mapped as for lookups: non-strong with failover -1.
            result.setFailoverMs(-1L);
            break;
          default:
            throw new IllegalArgumentException(
                String.format("Unhandled read consistency: %s", readConsistency.name()));
        }
        break;
      case NEW_TRANSACTION:
        result.setTransaction(transactionConverter.toV3Transaction(newTxnBytes,
            result.getApp(), result.getDatabaseId()));
        break;
      default:
        throw new IllegalArgumentException(
            String.format("Unhandled consistency type: %s", consistencyType.name()));
    }
    return result;
  }
}
