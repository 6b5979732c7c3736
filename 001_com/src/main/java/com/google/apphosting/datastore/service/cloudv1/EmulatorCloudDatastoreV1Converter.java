/*
 * Adapts between Cloud Datastore v1 and App Engine v3 shapes. It builds v1 BeginTransaction and
 * RunQuery responses from v3 results, reads v1 rollback requests into v3 transactions, and maps v1
 * transaction options onto v3 transaction modes. GQL-to-query conversion stays within v1 and goes
 * to a separate intra-v1 converter. Transaction byte encoding and decoding both use the
 * transactionConverter handed to the base class, and query batches use the base class's v3-to-v1
 * converter.
 */
package com.google.apphosting.datastore.service.cloudv1;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.apphosting.datastore.service.appengv3.TransactionConverter;
import com.google.apphosting.datastore.shared.Config;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.datastore.v1.BeginTransactionResponse;
import com.google.datastore.v1.GqlQueryOrBuilder;
import com.google.datastore.v1.PartitionId;
import com.google.datastore.v1.Query;
import com.google.datastore.v1.RollbackRequestOrBuilder;
import com.google.datastore.v1.RunQueryResponse;
import com.google.datastore.v1.TransactionOptions;
import com.google.protobuf.ByteString;

import javax.annotation.Nullable;

/** Converter class to change between requests/responses of various versions of Datastore. */
public class EmulatorCloudDatastoreV1Converter extends BaseCloudDatastoreV1Converter {
  /**
   * Used only by toV1Query, for conversions that start and end in v1 form.
   */
  private final CloudDatastoreV1IntraConverter cloudDatastoreV1IntraConverter;

  /**
   * Builds the default converters, so callers supply only config and the transaction converter;
   * datastoreConfig reaches only the v3-to-v1 converter.
   */
  public EmulatorCloudDatastoreV1Converter(
      Config.DatastoreConfig datastoreConfig, TransactionConverter transactionConverter) {
    this(
        transactionConverter,
        new CloudDatastoreV1ToAppEngV3Converter(),
        new AppEngV3ToCloudDatastoreV1Converter(datastoreConfig),
        new CloudDatastoreV1IntraConverter());
  }

  private EmulatorCloudDatastoreV1Converter(
      TransactionConverter transactionConverter,
      CloudDatastoreV1ToAppEngV3Converter cloudDatastoreV1ToAppEngV3Converter,
      AppEngV3ToCloudDatastoreV1Converter appEngV3ToCloudDatastoreV1Converter,
      CloudDatastoreV1IntraConverter cloudDatastoreV1IntraConverter) {
    // The base class keeps these three, which later methods read as this.transactionConverter and
    // this.appEngV3ToCloudDatastoreV1Converter.
    super(transactionConverter, cloudDatastoreV1ToAppEngV3Converter, appEngV3ToCloudDatastoreV1Converter);
    this.cloudDatastoreV1IntraConverter = cloudDatastoreV1IntraConverter;
  }

  /**
   * The partition id is passed through unchanged along with the GQL query, and conversion errors
   * propagate as InvalidConversionException.
   */
  public Query.Builder toV1Query(GqlQueryOrBuilder gqlQueryV1, PartitionId partitionIdV1) throws InvalidConversionException {
    return this.cloudDatastoreV1IntraConverter.toV1Query(gqlQueryV1, partitionIdV1);
  }

  /**
   * Only the transaction field is set, holding the bytes the transaction converter encodes from
   * the v3 transaction.
   */
  public BeginTransactionResponse.Builder toV1BeginTransactionResponse(
      DatastoreV3Pb.Transaction txnV3) throws InvalidConversionException {
    BeginTransactionResponse.Builder resV1 = BeginTransactionResponse.newBuilder();
    resV1.setTransaction(this.transactionConverter.toTransactionBytes(txnV3));
    return resV1;
  }

  public DatastoreV3Pb.Transaction toV3Transaction(
      RollbackRequestOrBuilder reqV1, String appId, String databaseId)
      throws InvalidConversionException {
    // Only the rollback request's transaction bytes are read; appId and databaseId go with them
    // into decoding.
    return this.transactionConverter.toV3Transaction(reqV1.getTransaction(), appId, databaseId);
  }

  public DatastoreV3Pb.BeginTransactionRequest.TransactionMode toV3TransactionMode(
      TransactionOptions opts) {
    // Mode is a oneof, so getModeCase names whichever of read-only or read-write was set.
    switch (opts.getModeCase()) {
      case READ_ONLY:
        return DatastoreV3Pb.BeginTransactionRequest.TransactionMode.READ_ONLY;
      case READ_WRITE:
        return DatastoreV3Pb.BeginTransactionRequest.TransactionMode.READ_WRITE;
      // An options message with no mode maps to UNKNOWN rather than failing.
      case MODE_NOT_SET:
        return DatastoreV3Pb.BeginTransactionRequest.TransactionMode.UNKNOWN;
    }
    // The switch has no default, so this runs only for a mode case not listed above.
    throw new IllegalArgumentException("Unkown transaction mode " + opts.getModeCase());
  }

  public RunQueryResponse.Builder toV1RunQueryResponse(
      ProjectIdAppIdResolver resolver,
      DatastoreV3Pb.QueryResult result,
      @Nullable Query parsedQuery,
      @Nullable ByteString newTxnBytes)
      throws InvalidConversionException {
    RunQueryResponse.Builder builder = RunQueryResponse.newBuilder();
    builder.setBatch(this.appEngV3ToCloudDatastoreV1Converter.toV1QueryResultBatch(resolver, result));
    // A null argument leaves the field unset. For example, with newTxnBytes null and a parsed
    // query given, the response carries the batch and query but no transaction.
    if (newTxnBytes != null) {
      builder.setTransaction(newTxnBytes);
    }
    if (parsedQuery != null) {
      builder.setQuery(parsedQuery);
    }
    return builder;
  }
}
