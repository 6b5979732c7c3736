/*
 * Singleton that checks project and database id strings against the ProjectIds patterns and builds
 * a DatabaseRef with an unknown partition id. validateDatabaseRefMatches compares that ref with
 * the request's database and accepts it when the ref is empty. Empty ids skip the pattern checks.
 * createAndValidateRequiredDatabaseRef additionally requires a non-empty project id.
 */
package com.google.apphosting.datastore.service.cloudv1;

import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.cloud.datastore.core.names.ProjectIds;

public final class CloudV1DatabaseRefValidator {

  public static final CloudV1DatabaseRefValidator INSTANCE = new CloudV1DatabaseRefValidator();

  private CloudV1DatabaseRefValidator() {}

  public void validateDatabaseRefMatches(
      DatabaseRef requestInternalDatabase, String projectId, String databaseId)
      throws ValidationException {
    // Both ids are checked for format first, so a badly formed id fails before any mismatch is
    // reported.
    DatabaseRef other = createAndValidateDatabaseRef(projectId, databaseId);
    // Passes when the key's ref reports empty or equals the request database.
    ValidationException.validateAssertion(
        other.isEmpty() || requestInternalDatabase.equals(other),
        "",
        "mismatched databases within request: ",
        requestInternalDatabase,
        other);
  }

  private DatabaseRef createAndValidateDatabaseRef(String projectId, String databaseId)
      throws ValidationException {
    // An empty project id skips the pattern; the same holds for the database id below.
    if (!projectId.isEmpty()) {
      ValidationException.validateAssertion(
          ProjectIds.PROJECT_ID_REGEX.matcher(projectId).matches(),
          "\"%s\" is an invalid %s.",
          projectId,
          "project id");
    }
    if (!databaseId.isEmpty()) {
      ValidationException.validateAssertion(
          ProjectIds.DATABASE_ID_REGEX.matcher(databaseId).matches(),
          "\"%s\" is an invalid %s.",
          databaseId,
          "database id");
    }
    return DatabaseRef.createWithUnknownPartitionId(projectId, databaseId);
  }

  /**
   * Only the project id becomes required here; an empty database id is still accepted.
   */
  public DatabaseRef createAndValidateRequiredDatabaseRef(String projectId, String databaseId)
      throws ValidationException {
    // Unlike createAndValidateDatabaseRef, a project id is required here.
    ValidationException.validateAssertion(
        !projectId.isEmpty(), "missing project id in header");

    return createAndValidateDatabaseRef(projectId, databaseId);
  }
}
