/*
 * Extracts the DatabaseRef for each kind of internal App Engine V4 request, picking per request
 * type the field that holds the app or dataset id. Every extract method passes that id through
 * callInfo, so a bad id surfaces as a ValidationException from the validator.
 */
package com.google.apphosting.datastore.service.appengv4;

import com.google.apphosting.datastore.DatastoreV4Internal;
import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.apphosting.datastore.service.common.DatabaseRefValidator;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.protobuf.ByteString;

/**
 * Provides methods for extracting the database ref of an App Engine DatastoreV4 call.
 */
public class AppEngV4DatabaseRefAccessor {

  private AppEngV4DatabaseRefAccessor() {
    // utility class
  }

  /**
   * The database id is always empty, so only the app id varies between refs.
   */
  private static DatabaseRef callInfo(ByteString appId) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(appId, ByteString.EMPTY);
  }

  public static DatabaseRef extract(DatastoreV4Internal.GetIndexesInternalRequest request)
      throws ValidationException {
    return callInfo(request.getAppBytes());
  }

  public static DatabaseRef extract(DatastoreV4Internal.CloseQueryInternalRequest request)
      throws ValidationException {
    return callInfo(request.getAppBytes());
  }

  public static DatabaseRef extract(DatastoreV4Internal.LookupInternalRequest request)
      throws ValidationException {
    // Uses the first key's dataset id only; a request with no keys makes getKey(0) throw rather
    // than return a ref.
    return callInfo(request.getKey(0).getPartitionId().getDatasetIdBytes());
  }

  /**
   * A continue query operation has no partition Id, so the app from the request is used.
   */
  public static DatabaseRef extract(DatastoreV4Internal.ContinueQueryInternalRequest request)
      throws ValidationException {
    return callInfo(request.getAppBytes());
  }

  public static DatabaseRef extract(DatastoreV4Internal.RunQueryInternalRequest request)
      throws ValidationException {
    return callInfo(request.getPartitionId().getDatasetIdBytes());
  }

  public static DatabaseRef extract(DatastoreV4Internal.AllocateIdsInternalRequest request)
      throws ValidationException {
    // Allocations are checked before reservations, and only the first entry of either is read.
    // With neither present, a fixed "__other__" app id is used, so an empty request still gets a
    // ref.
    if (request.getAllocateCount() > 0) {
      return callInfo(request.getAllocate(0).getPartitionId().getDatasetIdBytes());
    } else if (request.getReserveCount() > 0) {
      return callInfo(request.getReserve(0).getPartitionId().getDatasetIdBytes());
    }
    return callInfo(ByteString.copyFromUtf8("__other__"));
  }

  public static DatabaseRef extract(DatastoreV4Internal.BeginTransactionInternalRequest request)
      throws ValidationException {
    return callInfo(request.getAppBytes());
  }

  public static DatabaseRef extract(DatastoreV4Internal.RollbackInternalRequest request)
      throws ValidationException {
    return callInfo(request.getAppBytes());
  }

  public static DatabaseRef extract(DatastoreV4Internal.CommitInternalRequest request)
      throws ValidationException {
    // The app id is read from the mutation metadata rather than a top-level field.
    return callInfo(request.getMutationMetadata().getAppBytes());
  }
}
