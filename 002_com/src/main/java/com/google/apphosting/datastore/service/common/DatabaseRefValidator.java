package com.google.apphosting.datastore.service.common;

import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.apphosting.datastore.rep.RepHelper;
import com.google.common.base.Strings;
import com.google.protobuf.ByteString;

import javax.annotation.Nullable;

/** Validator of valid {@link DatabaseRef}. */
public final class DatabaseRefValidator {

  private DatabaseRefValidator() {}

  public static final DatabaseRefValidator INSTANCE = new DatabaseRefValidator();

  /**
   * Validate that the DatabaseRef in testDatabase matches the DatabaseRef expectedDatabase. If
   * expectedDatabase is null then all DatabaseRef values are allowed.
   *
   * @param testDatabase the DatabaseRef that is being validated
   * @param expectedDatabase the DatabaseRef that is expected or NULL if all DatabaseRef values are
   * acceptable.
   * @throws ValidationException if databases do not match.
   */
  public DatabaseRef validateDatabaseRefMatch(
      DatabaseRef testDatabase, @Nullable DatabaseRef expectedDatabase)
      throws ValidationException {
    // The check uses equals, so two separately built but equal refs match. A null expected value
    // accepts any test value.
    if (expectedDatabase != null && !testDatabase.equals(expectedDatabase)) {
      throw new ValidationException(
          String.format("mismatched databases within request: %s vs. %s",
              testDatabase, expectedDatabase));
    }
    return testDatabase;
  }

  /** Verify the database information and convert it to a DatabaseRef. */
  public DatabaseRef createAndValidateDatabaseRef(
      @Nullable byte[] appIdBytesArray, @Nullable byte[] databaseIdBytesArray)
      throws ValidationException {
    // A null array becomes an empty string. That makes a null app id fail the non-empty check and
    // a null database id pass as the default database.
    ByteString appId =
        appIdBytesArray == null ? ByteString.EMPTY : ByteString.copyFrom(appIdBytesArray);
    ByteString databaseId =
        databaseIdBytesArray == null ? ByteString.EMPTY : ByteString.copyFrom(databaseIdBytesArray);
    return createAndValidateDatabaseRef(appId, databaseId);
  }

  /** Verify the database information and convert it to a DatabaseRef. */
  public DatabaseRef createAndValidateDatabaseRef(
      String placementId, String projectId, String databaseId) throws ValidationException {
    ValidationException.validateAssertion(
        !Strings.isNullOrEmpty(placementId), "Must have a placement id.");
    ValidationException.validateAssertion(
        !Strings.isNullOrEmpty(projectId), "Must have a project id.");
    ValidationException.validateAssertion(
        !Strings.isNullOrEmpty(databaseId), "Must have a database id.");
    // Null and empty ids are ruled out first, so the matcher calls never receive null.
    ValidationException.validateAssertion(
        RepHelper.PROJECT_ID_REGEX.matcher(projectId).matches(), "\"%s\" is an invalid %s.",
        projectId, "project id");
    ValidationException.validateAssertion(
        RepHelper.DATABASE_ID_REGEX.matcher(databaseId).matches(), "\"%s\" is an invalid %s.",
        databaseId, "database id");
    ValidationException.validateAssertion(
        RepHelper.PLACEMENT_ID_REGEX.matcher(placementId).matches(), "\"%s\" is an invalid %s.",
        placementId, "placement id");
    return DatabaseRef.createForProject(placementId, projectId, databaseId);
  }

  /**
   * Verify the database information and convert it to a DatabaseRef. This method validates that
   * appIdBytes is non-empty and matches APP_ID_REGEX, and that databaseIdBytes is either empty or
   * matches DATABASE_ID_REGEX.
   */
  public DatabaseRef createAndValidateDatabaseRef(
      ByteString appIdBytes, ByteString databaseIdBytes) throws ValidationException {
    // UTF-8 validity is checked before decoding, so toStringUtf8 never replaces malformed bytes
    // silently.
    ValidationUtils.INSTANCE.validateStringUtf8(appIdBytes, "app id");
    ValidationUtils.INSTANCE.validateStringUtf8(databaseIdBytes, "database id");

    String appId = appIdBytes.toStringUtf8();
    String databaseId = databaseIdBytes.toStringUtf8();

    ValidationException.validateAssertion(!appId.isEmpty(), "The app id is the empty string.");
    ValidationException.validateAssertion(
        RepHelper.APP_ID_REGEX.matcher(appId).matches(), "\"%s\" is an invalid %s.", appId,
        "app id");

    // An empty database id skips the regex check, so it is accepted even if the pattern would not
    // match it.
    if (!databaseId.isEmpty()) {
      ValidationException.validateAssertion(
          RepHelper.DATABASE_ID_REGEX.matcher(databaseId).matches(), "\"%s\" is an invalid %s.",
          databaseId, "database id");
    }

    return DatabaseRef.createForApp(appId, databaseId);
  }
}
