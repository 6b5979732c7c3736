/*
 * Maps App Engine datastore v3 request and entity protos to and from a DatabaseRef. Each extract
 * overload takes the app id and database id bytes from the proto, or from the first key, cursor or
 * transaction it holds. It passes them to DatabaseRefValidator, which may throw
 * ValidationException. Requests with no key get a shared fallback ref instead. The
 * extractValidated overloads run extract and rethrow that checked exception unchecked. The set
 * overloads write a ref into a message in place and return that same message, so calls can be
 * chained.
 */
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

public class AppEngV3DatabaseRefAccessor {
  private AppEngV3DatabaseRefAccessor() {}

  /**
   * Shared fallback built with empty app and database ids. The keyless branches of extract return
   * it without calling the validator.
   */
  private static final DatabaseRef EMPTY_INTERNAL_DATABASE = DatabaseRef.createForApp("", "");

  /** Returns an empty database ref for requests that carry no key to read it from. */
  private static DatabaseRef handleMissingKey() {
    return EMPTY_INTERNAL_DATABASE;
  }

  /**
   * The ref comes from the first key alone, so for keys [k0, k1] the result is the ref of k0.
   */
  public static DatabaseRef extract(GetRequest request) throws ValidationException {
    if (request.keySize() == 0) {
      return handleMissingKey();
    }
    return extract(request.getKey(0));
  }

  /**
   * A model key wins over the reserve list. Without a model key the first reserved key is used,
   * and with neither the fallback ref is returned. This fits set(AllocateIdsRequest, ...), which
   * writes the ref only into a newly added reserve entry.
   */
  public static DatabaseRef extract(AllocateIdsRequest request) throws ValidationException {
    Reference key;
    if (request.hasModelKey()) {
      key = request.getModelKey();
    } else if (request.reserveSize() > 0) {
      key = request.getReserve(0);
    } else {
      return handleMissingKey();
    }
    return extract(key);
  }

  /**
   * Validates the key's app and database id bytes as a pair. Extraction from Get, AllocateIds,
   * Delete, Touch, Put and EntityProto all ends here.
   */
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

  public static DatabaseRef extract(BeginTransactionRequest request) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        request.getAppAsBytes(), request.getDatabaseIdAsBytes());
  }

  public static DatabaseRef extract(Cursor request) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        request.getAppAsBytes(), request.getDatabaseIdAsBytes());
  }

  /**
   * Defers to the cursor the request carries, so a next call resolves to the same ref as that
   * cursor.
   */
  public static DatabaseRef extract(NextRequest request) throws ValidationException {
    return extract(request.getCursor());
  }

  public static DatabaseRef extract(Query request) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        request.getAppAsBytes(), request.getDatabaseIdAsBytes());
  }

  /**
   * Reads the ref from the transaction the actions belong to.
   */
  public static DatabaseRef extract(AddActionsRequest request) throws ValidationException {
    return extract(request.getTransaction());
  }

  public static DatabaseRef extract(DeleteRequest request) throws ValidationException {
    if (request.keySize() == 0) {
      return handleMissingKey();
    }
    return extract(request.getKey(0));
  }

  /**
   * Gives the same keyless result as handleMissingKey, but reads the field directly.
   */
  public static DatabaseRef extract(TouchRequest request) throws ValidationException {
    if (request.keySize() == 0) {
      return EMPTY_INTERNAL_DATABASE;
    }
    return extract(request.getKey(0));
  }

  /**
   * Reads only the key of the first entity, and an empty entity list yields the fallback ref.
   */
  public static DatabaseRef extract(PutRequest request) throws ValidationException {
    if (request.entitySize() == 0) {
      return handleMissingKey();
    }
    return extract(request.getEntity(0).getKey());
  }

  public static DatabaseRef extract(EntityProto entityProto) throws ValidationException {
    return extract(entityProto.getKey());
  }

  /**
   * Index messages call their app field app id, so this reads getAppIdAsBytes rather than
   * getAppAsBytes. GetIndicesRequest below does the same.
   */
  public static DatabaseRef extract(CompositeIndex request) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        request.getAppIdAsBytes(), request.getDatabaseIdAsBytes());
  }

  public static DatabaseRef extract(GetIndicesRequest request) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        request.getAppIdAsBytes(), request.getDatabaseIdAsBytes());
  }

  /**
   * Identity step that every other extractValidated overload passes its extracted ref through.
   */
  public static DatabaseRef extractValidated(DatabaseRef unvalidatedName) {
    return unvalidatedName;
  }

  /**
   * Works like extract, but wraps a ValidationException as the cause of a RuntimeException, for
   * callers that cannot declare the checked exception. The five overloads below follow the same
   * pattern.
   */
  public static DatabaseRef extractValidated(CompositeIndex index) {
    try {
      return extractValidated(extract(index));
    } catch (ValidationException e) {
      throw new RuntimeException(e);
    }
  }

  public static DatabaseRef extractValidated(Transaction transaction) {
    try {
      return extractValidated(extract(transaction));
    } catch (ValidationException e) {
      throw new RuntimeException(e);
    }
  }

  public static DatabaseRef extractValidated(Reference key) {
    try {
      return extractValidated(extract(key));
    } catch (ValidationException e) {
      throw new RuntimeException(e);
    }
  }

  public static DatabaseRef extractValidated(PutRequest req) {
    try {
      return extractValidated(extract(req));
    } catch (ValidationException e) {
      throw new RuntimeException(e);
    }
  }

  public static DatabaseRef extractValidated(GetRequest req) {
    try {
      return extractValidated(extract(req));
    } catch (ValidationException e) {
      throw new RuntimeException(e);
    }
  }

  public static DatabaseRef extractValidated(Query req) {
    try {
      return extractValidated(extract(req));
    } catch (ValidationException e) {
      throw new RuntimeException(e);
    }
  }

  public static OnestoreEntity.CompositeIndex set(
      OnestoreEntity.CompositeIndex compositeIndex, DatabaseRef internalDatabase) {
    // The app id is always written. The database id is written only when it is non-empty, so a ref
    // with database id "" leaves any database id already on the message unchanged. Every set
    // overload in this class keeps this rule.
    compositeIndex.setAppId(internalDatabase.appId());
    if (!internalDatabase.databaseId().isEmpty()) {
      compositeIndex.setDatabaseId(internalDatabase.databaseId());
    }
    return compositeIndex;
  }

  public static Query set(Query query, DatabaseRef internalDatabase) {
    query.setApp(internalDatabase.appId());
    if (!internalDatabase.databaseId().isEmpty()) {
      query.setDatabaseId(internalDatabase.databaseId());
    }
    return query;
  }

  public static ReferenceValue set(ReferenceValue key, DatabaseRef internalDatabase) {
    key.setApp(internalDatabase.appId());
    if (!internalDatabase.databaseId().isEmpty()) {
      key.setDatabaseId(internalDatabase.databaseId());
    }
    return key;
  }

  public static OnestoreEntity.Reference set(
      OnestoreEntity.Reference key, DatabaseRef internalDatabase) {
    key.setApp(internalDatabase.appId());
    if (!internalDatabase.databaseId().isEmpty()) {
      key.setDatabaseId(internalDatabase.databaseId());
    }
    return key;
  }

  public static Transaction set(Transaction transaction, DatabaseRef internalDatabase) {
    transaction.setApp(internalDatabase.appId());
    if (!internalDatabase.databaseId().isEmpty()) {
      transaction.setDatabaseId(internalDatabase.databaseId());
    }
    return transaction;
  }

  public static BeginTransactionRequest set(
      BeginTransactionRequest beginTransactionRequest, DatabaseRef internalDatabase) {
    beginTransactionRequest.setApp(internalDatabase.appId());
    if (!internalDatabase.databaseId().isEmpty()) {
      beginTransactionRequest.setDatabaseId(internalDatabase.databaseId());
    }
    return beginTransactionRequest;
  }

  public static Cursor set(Cursor cursor, DatabaseRef internalDatabase) {
    cursor.setApp(internalDatabase.appId());
    if (!internalDatabase.databaseId().isEmpty()) {
      cursor.setDatabaseId(internalDatabase.databaseId());
    }
    return cursor;
  }

  public static AllocateIdsRequest set(
      AllocateIdsRequest request, DatabaseRef internalDatabase) {
    // Throws IllegalArgumentException unless the request equals the default instance. The ref is
    // then written into one newly added reserve key. extract(AllocateIdsRequest) later reads it
    // back as reserve 0, because no model key is set.
    Preconditions.checkArgument(
        request.equals(AllocateIdsRequest.getDefaultInstance()),
        "Because there are two places to set keys, and you sent an AllocateIdsRequest that already"
            + " had something in it, you need to directly set the database where you want.");
    set(request.addReserve(), internalDatabase);
    return request;
  }

  public static GetIndicesRequest set(
      GetIndicesRequest getIndicesRequest, DatabaseRef internalDatabase) {
    getIndicesRequest.setAppId(internalDatabase.appId());
    if (!internalDatabase.databaseId().isEmpty()) {
      getIndicesRequest.setDatabaseId(internalDatabase.databaseId());
    }
    return getIndicesRequest;
  }
}
