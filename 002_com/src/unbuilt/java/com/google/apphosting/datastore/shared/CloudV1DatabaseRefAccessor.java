/*
 * Converts between the project and database id fields of Cloud Datastore v1 requests and a
 * DatabaseRef. Each extract overload reads both ids as bytes from one request type and passes them
 * to DatabaseRefValidator, which builds the DatabaseRef and may throw ValidationException. Each
 * set overload writes a DatabaseRef back into a request builder and returns the same builder so
 * calls can be chained. The class holds no state and cannot be instantiated.
 */
package com.google.apphosting.datastore.shared;

import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.datastore.v1.AllocateIdsRequest;
import com.google.datastore.v1.BeginTransactionRequest;
import com.google.datastore.v1.CommitRequest;
import com.google.datastore.v1.Database;
import com.google.datastore.v1.GetDatabaseRequest;
import com.google.datastore.v1.LookupRequest;
import com.google.datastore.v1.RollbackRequest;
import com.google.datastore.v1.RunQueryRequest;

/** Utilities for accessing cloud v1 request fields as {@code DatabaseRef}. */
public class CloudV1DatabaseRefAccessor {

  /**
   * Only static helpers are offered, so no instances are made.
   */
  private CloudV1DatabaseRefAccessor() {}

  /**
   * Reads the ids as raw bytes rather than strings, so the validator sees exactly what the client
   * sent. The six extract overloads differ only in request type.
   */
  public static DatabaseRef extract(final BeginTransactionRequest req) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(req.getProjectIdBytes(), req.getDatabaseIdBytes());
  }

  public static DatabaseRef extract(final RunQueryRequest req) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(req.getProjectIdBytes(), req.getDatabaseIdBytes());
  }

  public static DatabaseRef extract(final AllocateIdsRequest req) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(req.getProjectIdBytes(), req.getDatabaseIdBytes());
  }

  public static DatabaseRef extract(final LookupRequest req) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(req.getProjectIdBytes(), req.getDatabaseIdBytes());
  }

  public static DatabaseRef extract(final RollbackRequest req) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(req.getProjectIdBytes(), req.getDatabaseIdBytes());
  }

  public static DatabaseRef extract(final CommitRequest req) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(req.getProjectIdBytes(), req.getDatabaseIdBytes());
  }

  /**
   * Always sets the project id, but sets the database id only when the ref's id is non-empty. The
   * field is left untouched otherwise, so the builder keeps whatever database id it already had.
   */
  public static LookupRequest.Builder set(
      final LookupRequest.Builder request, final DatabaseRef internalDatabase) {
    request.setProjectId(internalDatabase.projectId());
    // An empty database id is never written, so a fresh builder keeps its field unset rather than
    // explicitly empty.
    if (!internalDatabase.databaseId().isEmpty()) {
      request.setDatabaseId(internalDatabase.databaseId());
    }
    return request;
  }

  public static CommitRequest.Builder set(
      final CommitRequest.Builder request, final DatabaseRef internalDatabase) {
    request.setProjectId(internalDatabase.projectId());
    if (!internalDatabase.databaseId().isEmpty()) {
      request.setDatabaseId(internalDatabase.databaseId());
    }
    return request;
  }

  public static RunQueryRequest.Builder set(
      final RunQueryRequest.Builder request, final DatabaseRef internalDatabase) {
    request.setProjectId(internalDatabase.projectId());
    if (!internalDatabase.databaseId().isEmpty()) {
      request.setDatabaseId(internalDatabase.databaseId());
    }
    return request;
  }

  public static BeginTransactionRequest.Builder set(
      final BeginTransactionRequest.Builder request, final DatabaseRef internalDatabase) {
    request.setProjectId(internalDatabase.projectId());
    if (!internalDatabase.databaseId().isEmpty()) {
      request.setDatabaseId(internalDatabase.databaseId());
    }
    return request;
  }

  public static RollbackRequest.Builder set(
      final RollbackRequest.Builder request, final DatabaseRef internalDatabase) {
    request.setProjectId(internalDatabase.projectId());
    if (!internalDatabase.databaseId().isEmpty()) {
      request.setDatabaseId(internalDatabase.databaseId());
    }
    return request;
  }

  public static AllocateIdsRequest.Builder set(
      final AllocateIdsRequest.Builder request, final DatabaseRef internalDatabase) {
    request.setProjectId(internalDatabase.projectId());
    if (!internalDatabase.databaseId().isEmpty()) {
      request.setDatabaseId(internalDatabase.databaseId());
    }
    return request;
  }

  /**
   * Follows the same rule for a Database message builder, with the project id always set and the
   * database id only when non-empty.
   */
  public static Database.Builder set(
      final Database.Builder request, final DatabaseRef internalDatabase) {
    request.setProjectId(internalDatabase.projectId());
    if (!internalDatabase.databaseId().isEmpty()) {
      request.setDatabaseId(internalDatabase.databaseId());
    }
    return request;
  }

  /**
   * Same project-then-optional-database rule, applied to a get-database request builder.
   */
  public static GetDatabaseRequest.Builder set(
      final GetDatabaseRequest.Builder request, final DatabaseRef internalDatabase) {
    request.setProjectId(internalDatabase.projectId());
    if (!internalDatabase.databaseId().isEmpty()) {
      request.setDatabaseId(internalDatabase.databaseId());
    }
    return request;
  }
}
