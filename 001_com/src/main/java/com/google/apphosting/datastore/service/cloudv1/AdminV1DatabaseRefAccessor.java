/*
 * Converts between the project and database ids carried in Datastore v1 admin protos and an
 * internal DatabaseRef, in both directions. Each extract overload reads the raw id bytes from a
 * request or resource message and passes them to the shared DatabaseRefValidator, so a malformed
 * id comes back as a ValidationException. Each set overload writes a DatabaseRef into a builder,
 * changes it in place and returns that same builder so calls can be chained. The class holds no
 * state and every member is static.
 */
package com.google.apphosting.datastore.service.cloudv1;

import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.apphosting.datastore.service.common.DatabaseRefValidator;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.datastore.v1.Database;
import com.google.datastore.v1.DeleteDatabaseRequest;
import com.google.datastore.v1.ExportEntitiesRequest;
import com.google.datastore.v1.GetDatabaseRequest;
import com.google.datastore.v1.GetIndexRequest;
import com.google.datastore.v1.ImportEntitiesRequest;
import com.google.datastore.v1.Index;
import com.google.datastore.v1.ListDatabasesRequest;
import com.google.datastore.v1.ListIndexesRequest;
import com.google.datastore.v1.LookupIndexRequest;

/** Utility class to extract and set the {@link DatabaseRef} in the v1 request protos. */
public class AdminV1DatabaseRefAccessor {

    /**
     * The constructor is private so the class cannot be instantiated; it serves only as a holder
     * for static conversions.
     */
    private AdminV1DatabaseRefAccessor() {}

    /**
     * Passes the id fields as bytes rather than strings, so decoding and checking are left to the
     * validator. Every other extract overload works the same way for its own message type.
     */
    public static DatabaseRef extract(ImportEntitiesRequest req) throws ValidationException {
        return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(req.getProjectIdBytes(), req.getDatabaseIdBytes());
    }

    public static DatabaseRef extract(GetDatabaseRequest req) throws ValidationException {
        return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(req.getProjectIdBytes(), req.getDatabaseIdBytes());
    }

    /**
     * Takes a Database resource rather than a request, so a database description can be mapped
     * back to a DatabaseRef.
     */
    public static DatabaseRef extract(Database req) throws ValidationException {
        return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(req.getProjectIdBytes(), req.getDatabaseIdBytes());
    }

    public static DatabaseRef extract(LookupIndexRequest req) throws ValidationException {
        return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(req.getProjectIdBytes(), req.getDatabaseIdBytes());
    }

    public static DatabaseRef extract(ListIndexesRequest req) throws ValidationException {
        return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(req.getProjectIdBytes(), req.getDatabaseIdBytes());
    }

    public static DatabaseRef extract(GetIndexRequest req) throws ValidationException {
        return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(req.getProjectIdBytes(), req.getDatabaseIdBytes());
    }

    public static DatabaseRef extract(Index req) throws ValidationException {
        return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(req.getProjectIdBytes(), req.getDatabaseIdBytes());
    }

    public static DatabaseRef extract(ExportEntitiesRequest req) throws ValidationException {
        return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(req.getProjectIdBytes(), req.getDatabaseIdBytes());
    }

  /**
   * Uses information from {@code internalDatabase} to set both {@code projectId} and {@code
   * database_id} in {@code request}. Returns {@code request}.
   */
    public static ExportEntitiesRequest.Builder set(ExportEntitiesRequest.Builder request, DatabaseRef internalDatabase) {
        // The project id is always copied, whatever the database id holds.
        request.setProjectId(internalDatabase.projectId());
        // An empty database id is not written, so the builder's database id keeps whatever value
        // it already had. For a fresh builder that is the proto default. For example, a ref with
        // project "p" and database id "" sets only project_id.
        if(!internalDatabase.databaseId().isEmpty())
            request.setDatabaseId(internalDatabase.databaseId());
        return request;
    }

  /**
   * Uses information from {@code internalDatabase} to set both {@code projectId} and {@code
   * database_id} in {@code request}. Returns {@code request}.
   */
    public static ImportEntitiesRequest.Builder set(ImportEntitiesRequest.Builder request, DatabaseRef internalDatabase) {
        request.setProjectId(internalDatabase.projectId());
        if(!internalDatabase.databaseId().isEmpty())
            request.setDatabaseId(internalDatabase.databaseId());
        return request;
    }

    /**
     * Has the same contract as the import and export setters: the project id is always set, and
     * the database id only when it is non-empty.
     */
    public static Index.Builder set(Index.Builder request, DatabaseRef internalDatabase) {
        request.setProjectId(internalDatabase.projectId());
        if(!internalDatabase.databaseId().isEmpty())
            request.setDatabaseId(internalDatabase.databaseId());
        return request;
    }

    public static ListIndexesRequest.Builder set(ListIndexesRequest.Builder request, DatabaseRef internalDatabase) {
        request.setProjectId(internalDatabase.projectId());
        if(!internalDatabase.databaseId().isEmpty())
            request.setDatabaseId(internalDatabase.databaseId());
        return request;
    }

    public static GetIndexRequest.Builder set(GetIndexRequest.Builder request, DatabaseRef internalDatabase) {
        request.setProjectId(internalDatabase.projectId());
        if(!internalDatabase.databaseId().isEmpty())
            request.setDatabaseId(internalDatabase.databaseId());
        return request;
    }

    public static LookupIndexRequest.Builder set(LookupIndexRequest.Builder request, DatabaseRef internalDatabase) {
        request.setProjectId(internalDatabase.projectId());
        if(!internalDatabase.databaseId().isEmpty())
            request.setDatabaseId(internalDatabase.databaseId());
        return request;
    }

    public static Database.Builder set(Database.Builder request, DatabaseRef internalDatabase) {
        request.setProjectId(internalDatabase.projectId());
        if(!internalDatabase.databaseId().isEmpty())
            request.setDatabaseId(internalDatabase.databaseId());
        return request;
    }

    public static GetDatabaseRequest.Builder set(GetDatabaseRequest.Builder request, DatabaseRef internalDatabase) {
        request.setProjectId(internalDatabase.projectId());
        if(!internalDatabase.databaseId().isEmpty())
            request.setDatabaseId(internalDatabase.databaseId());
        return request;
    }

    /**
     * Only the project id is written; the DatabaseRef's database id is ignored here, even when it
     * is non-empty.
     */
    public static ListDatabasesRequest.Builder set(ListDatabasesRequest.Builder request, DatabaseRef internalDatabase) {
        request.setProjectId(internalDatabase.projectId());
        return request;
    }

    /**
     * As with the other setters, an empty database id leaves the builder's database id field
     * untouched.
     */
    public static DeleteDatabaseRequest.Builder set(DeleteDatabaseRequest.Builder request, DatabaseRef internalDatabase) {
        request.setProjectId(internalDatabase.projectId());
        if(!internalDatabase.databaseId().isEmpty())
            request.setDatabaseId(internalDatabase.databaseId());
        return request;
    }
}
