package com.google.apphosting.datastore.shared;

import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.cloud.datastore.interop.AddActionsRequest;

/**
 * Validates and extracts an internal {@link DatabaseRef} from a
 * {@link AddActionsRequest} object.
 */
public class InteropDatabaseRefAccessor {
  private InteropDatabaseRefAccessor() {}
  
  /**
   * Checks the raw project and database id bytes from the request and throws ValidationException
   * if the validator rejects them.
   */
  public static DatabaseRef extract(AddActionsRequest req) throws ValidationException {
    return DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
        req.getProjectIdBytes(),
        req.getDatabaseIdBytes());
  }
}
