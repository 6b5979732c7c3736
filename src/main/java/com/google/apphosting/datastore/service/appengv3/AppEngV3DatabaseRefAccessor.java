package com.google.apphosting.datastore.service.appengv3;

import com.google.apphosting.datastore.DatastoreV3Pb.AddActionsRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.AllocateIdsRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.BeginTransactionRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.Cursor;
import com.google.apphosting.datastore.DatastoreV3Pb.DeleteRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.GetIndicesRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.GetRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.NextRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.PutRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.Query;
import com.google.apphosting.datastore.DatastoreV3Pb.TouchRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.Transaction;
import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.apphosting.datastore.service.common.DatabaseRefValidator;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.common.base.Preconditions;
import com.google.storage.onestore.v3.OnestoreEntity;
import com.google.storage.onestore.v3.OnestoreEntity.CompositeIndex;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue.ReferenceValue;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

/**
 * Reads and writes the app and database ids carried by V3 datastore protos, going through the
 * shared validator on reads.
 */
public class AppEngV3DatabaseRefAccessor {
  private AppEngV3DatabaseRefAccessor() {}

  /**
   * Shared ref with empty app and database ids, returned when a request carries nothing to read
   * them from.
   */
  private static final DatabaseRef EMPTY_INTERNAL_DATABASE = DatabaseRef.createForApp("", "");

  /** Returns an empty database ref for requests that carry no key to read it from. */
  private static DatabaseRef handleMissingKey() {
    return EMPTY_INTERNAL_DATABASE;
  }

  public static DatabaseRef extract(GetRequest request) throws ValidationException {
    if (request.keySize() == 0) {
      return handleMissingKey();
    }
    // Only the first key is read; the ids of the other keys are not checked against it.
    return extract(request.getKey(0));
  }

  public static DatabaseRef extract(Reference key) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        key.getAppAsBytes(), key.getDatabaseIdAsBytes());
  }

  public static DatabaseRef extract(ReferenceValue referenceValue) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        referenceValue.getAppAsBytes(), referenceValue.getDatabaseIdAsBytes());
  }

  public static DatabaseRef extract(Transaction request) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        request.getAppAsBytes(), request.getDatabaseIdAsBytes());
  }

  public static DatabaseRef extract(Cursor request) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        request.getAppAsBytes(), request.getDatabaseIdAsBytes());
  }

  public static DatabaseRef extract(Query request) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        request.getAppAsBytes(), request.getDatabaseIdAsBytes());
  }

  public static DatabaseRef extract(PutRequest request) throws ValidationException {
    if (request.entitySize() == 0) {
      return handleMissingKey();
    }
    // Only the first entity's key is consulted, as with the other multi-key requests.
    return extract(request.getEntity(0).getKey());
  }

  public static DatabaseRef extract(CompositeIndex request) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        request.getAppIdAsBytes(), request.getDatabaseIdAsBytes());
  }

  /**
   * Returns its argument unchanged; the overloads below route through it after validation.
   */
  public static DatabaseRef extractValidated(DatabaseRef unvalidatedName) {
    return unvalidatedName;
  }

  public static OnestoreEntity.Reference set(
      OnestoreEntity.Reference key, DatabaseRef internalDatabase) {
    key.setApp(internalDatabase.appId());
    if (!internalDatabase.databaseId().isEmpty()) {
      key.setDatabaseId(internalDatabase.databaseId());
    }
    return key;
  }

}
