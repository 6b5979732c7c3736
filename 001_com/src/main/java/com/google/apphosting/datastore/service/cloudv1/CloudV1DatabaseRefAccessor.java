/*
 * Static helpers that move the project and database ids between Cloud Datastore v1 request
 * messages and DatabaseRef. The extract overloads pass a request's raw id bytes to
 * DatabaseRefValidator, which builds and checks the ref and throws ValidationException on bad ids.
 * The set overloads write a ref's ids back onto a request builder and return the same builder, so
 * calls can be chained.
 */
package com.google.apphosting.datastore.service.cloudv1;

import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.apphosting.datastore.service.common.DatabaseRefValidator;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.datastore.v1.AllocateIdsRequest;
import com.google.datastore.v1.BeginTransactionRequest;
import com.google.datastore.v1.CommitRequest;
import com.google.datastore.v1.LookupRequest;
import com.google.datastore.v1.ReserveIdsRequest;
import com.google.datastore.v1.RollbackRequest;
import com.google.datastore.v1.RunQueryRequest;
import com.google.datastore.v1.StreamingWriteRequest;

/**
 * Helper class to access DatabaseRef field from Cloud Datastore V1 API requests and manipulate with
 * internal representation of DatabaseRef used by Datastore.
 */
public class CloudV1DatabaseRefAccessor {

  /**
   * The private constructor blocks instantiation; every member is static.
   */
  private CloudV1DatabaseRefAccessor() {}

  /**
   * Every extract overload has this same body. The bytes go through unchanged, and
   * DatabaseRefValidator decides what is valid, including whether empty ids are allowed.
   */
  public static DatabaseRef extract(BeginTransactionRequest req) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        req.getProjectIdBytes(), req.getDatabaseIdBytes());
  }

  public static DatabaseRef extract(RunQueryRequest req) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        req.getProjectIdBytes(), req.getDatabaseIdBytes());
  }

  public static DatabaseRef extract(AllocateIdsRequest req) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        req.getProjectIdBytes(), req.getDatabaseIdBytes());
  }

  public static DatabaseRef extract(ReserveIdsRequest req) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        req.getProjectIdBytes(), req.getDatabaseIdBytes());
  }

  public static DatabaseRef extract(LookupRequest req) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        req.getProjectIdBytes(), req.getDatabaseIdBytes());
  }

  public static DatabaseRef extract(RollbackRequest req) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        req.getProjectIdBytes(), req.getDatabaseIdBytes());
  }

  public static DatabaseRef extract(CommitRequest req) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        req.getProjectIdBytes(), req.getDatabaseIdBytes());
  }

  public static DatabaseRef extract(StreamingWriteRequest req) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        req.getProjectIdBytes(), req.getDatabaseIdBytes());
  }

  /**
   * The project id is always written. The database id is written only when non-empty, so an empty
   * ref database id leaves the builder's existing database id as it was instead of clearing it.
   */
  public static LookupRequest.Builder set(
      LookupRequest.Builder request, DatabaseRef internalDatabase) {
    request.setProjectId(internalDatabase.projectId());
    if (!internalDatabase.databaseId().isEmpty()) {
      request.setDatabaseId(internalDatabase.databaseId());
    }
    return request;
  }

  /**
   * Same rule as the LookupRequest overload: an empty database id is not written.
   */
  public static CommitRequest.Builder set(
      CommitRequest.Builder request, DatabaseRef internalDatabase) {
    request.setProjectId(internalDatabase.projectId());
    if (!internalDatabase.databaseId().isEmpty()) {
      request.setDatabaseId(internalDatabase.databaseId());
    }
    return request;
  }

  public static RunQueryRequest.Builder set(
      RunQueryRequest.Builder request, DatabaseRef internalDatabase) {
    request.setProjectId(internalDatabase.projectId());
    if (!internalDatabase.databaseId().isEmpty()) {
      request.setDatabaseId(internalDatabase.databaseId());
    }
    return request;
  }

  public static BeginTransactionRequest.Builder set(
      BeginTransactionRequest.Builder request, DatabaseRef internalDatabase) {
    request.setProjectId(internalDatabase.projectId());
    if (!internalDatabase.databaseId().isEmpty()) {
      request.setDatabaseId(internalDatabase.databaseId());
    }
    return request;
  }

  public static RollbackRequest.Builder set(
      RollbackRequest.Builder request, DatabaseRef internalDatabase) {
    request.setProjectId(internalDatabase.projectId());
    if (!internalDatabase.databaseId().isEmpty()) {
      request.setDatabaseId(internalDatabase.databaseId());
    }
    return request;
  }

  /**
   * Each set overload repeats the same two steps for its own builder type and returns the builder
   * passed in.
   */
  public static AllocateIdsRequest.Builder set(
      AllocateIdsRequest.Builder request, DatabaseRef internalDatabase) {
    request.setProjectId(internalDatabase.projectId());
    if (!internalDatabase.databaseId().isEmpty()) {
      request.setDatabaseId(internalDatabase.databaseId());
    }
    return request;
  }

  public static ReserveIdsRequest.Builder set(
      ReserveIdsRequest.Builder request, DatabaseRef internalDatabase) {
    request.setProjectId(internalDatabase.projectId());
    if (!internalDatabase.databaseId().isEmpty()) {
      request.setDatabaseId(internalDatabase.databaseId());
    }
    return request;
  }
}
