/*
 * Turns Admin API v1 request and resource messages into a DatabaseRef. Each overload passes the
 * message's project and database ids to DatabaseRefValidator, which throws ValidationException
 * when it rejects them. The overloads hold no state, do not depend on each other and change no
 * message.
 */
package com.google.apphosting.datastore.shared;

import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.datastore.v1.Database;
import com.google.datastore.v1.ExportRequest;
import com.google.datastore.v1.GetDatabaseRequest;
import com.google.datastore.v1.GetIndexRequest;
import com.google.datastore.v1.ImportRequest;
import com.google.datastore.v1.Index;
import com.google.datastore.v1.ListIndexesRequest;
import com.google.datastore.v1.LookupIndexRequest;

/** Extracts a validated DatabaseRef from Admin API V1 proto messages. */
public class AdminV1DatabaseRefAccessor {
  private AdminV1DatabaseRefAccessor() {}

  /**
   * Hands the raw field bytes to the validator, so all checking of their content is left to it.
   */
  public static DatabaseRef extract(ImportRequest req) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        req.getProjectIdBytes(), req.getDatabaseIdBytes());
  }

  public static DatabaseRef extract(GetDatabaseRequest req) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        req.getProjectIdBytes(), req.getDatabaseIdBytes());
  }

  /**
   * Unlike the other overloads, this one passes a placement id as well as the project and database
   * ids. It also uses the string getters rather than the byte getters.
   */
  public static DatabaseRef extract(Database req) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        req.getPlacementId(), req.getProjectId(), req.getDatabaseId());
  }

  public static DatabaseRef extract(LookupIndexRequest req) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        req.getProjectIdBytes(), req.getDatabaseIdBytes());
  }

  public static DatabaseRef extract(ListIndexesRequest req) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        req.getProjectIdBytes(), req.getDatabaseIdBytes());
  }

  public static DatabaseRef extract(GetIndexRequest req) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        req.getProjectIdBytes(), req.getDatabaseIdBytes());
  }

  public static DatabaseRef extract(Index req) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        req.getProjectIdBytes(), req.getDatabaseIdBytes());
  }

  public static DatabaseRef extract(ExportRequest req) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        req.getProjectIdBytes(), req.getDatabaseIdBytes());
  }
}
