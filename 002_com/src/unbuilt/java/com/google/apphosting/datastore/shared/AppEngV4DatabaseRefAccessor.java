/*
 * Resolves DatastoreV4Internal requests to a DatabaseRef built from an app id alone. Each overload
 * picks an app id field, or the dataset id of a partition, and callInfo validates it together with
 * an empty database id. Any ValidationException from the validator passes straight through to the
 * caller.
 */
package com.google.apphosting.datastore.shared;

import com.google.apphosting.datastore.DatastoreV4Internal;
import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.protobuf.ByteString;

public class AppEngV4DatabaseRefAccessor {
  private AppEngV4DatabaseRefAccessor() {}

  /**
   * Every overload ends here, so no ref produced by this class carries a database id other than
   * the empty one.
   */
  private static DatabaseRef callInfo(ByteString appId) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        appId, ByteString.EMPTY);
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
    // Uses the dataset id of the first key's partition, so the request must hold at least one key.
    return callInfo(request.getKey(0).getPartitionId().getDatasetIdBytes());
  }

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
    // Allocations are checked before reservations. With neither, the fixed app id "__other__" is
    // validated instead.
    if (request.getAllocateCount() > 0) {
      return callInfo(request.getAllocate(0).getPartitionId().getDatasetIdBytes());
    } else if (request.getReserveCount() > 0) {
      return callInfo(request.getReserve(0).getPartitionId().getDatasetIdBytes());
    } else {
      return callInfo(ByteString.copyFromUtf8("__other__"));
    }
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
    // Commit requests keep their app id inside the mutation metadata rather than at the top level.
    return callInfo(request.getMutationMetadata().getAppBytes());
  }
}
