/*
 * Validates App Engine Datastore v4 requests (mutations, deprecated mutations, commit modes,
 * queries, GQL queries and read options). Most checks convert the v4 message to its Cloud
 * Datastore v1 form and delegate to a v1 validator built in the constructor. Conversion failures
 * go through EntityV4Validator's laundering helper, and v1 validation errors are rewrapped into v4
 * form with toV4ValidationException. The group-by rule for query projections is checked on the v4
 * query itself, before any conversion. The validator and converters are built once in the
 * constructor and never reassigned.
 */
package com.google.apphosting.datastore.service.appengv4;

import com.google.apphosting.datastore.DatastoreV4;
import com.google.apphosting.datastore.service.appengv3.UserValueObfuscator;
import com.google.apphosting.datastore.service.cloudv1.CloudDatastoreV1PropertyPathToRepConverter;
import com.google.apphosting.datastore.service.cloudv1.CloudDatastoreV1Validator;
import com.google.apphosting.datastore.service.common.PropertyPathToMaskConverter;
import com.google.apphosting.datastore.service.common.PropertyPathValidator;
import com.google.apphosting.datastore.service.common.ValidationConstraint;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.common.base.Preconditions;
import com.google.datastore.v1.CommitRequest;
import com.google.datastore.v1.GqlQuery;
import com.google.datastore.v1.Mutation;
import com.google.datastore.v1.Query;
import com.google.protobuf.MessageOrBuilder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Validator for {@link DatastoreV4} requests. */
public class DatastoreV4Validator {

  private final EntityV4Validator entityValidatorV4;
  /**
   * Receives every converted v1 mutation, query and GQL query; it reuses the v1 entity validator
   * exposed by entityValidatorV4.
   */
  private final CloudDatastoreV1Validator validatorV1;
  private final EntityV4Converter entityV4Converter;
  private final AppEngV4ToCloudDatastoreV1Converter appEngV4ToCloudDatastoreV1Converter;
  private final AppEngV4IntraConverter appEngV4IntraConverter;

  public DatastoreV4Validator(EntityV4Validator entityValidatorV4) {

    this.entityValidatorV4 = entityValidatorV4;
    // The property-path chain is built from the v4 validator's config, so v1 query checks apply
    // the same path settings as the v4 entity checks.
    this.validatorV1 =
        new CloudDatastoreV1Validator(
            entityValidatorV4.getEntityV1Validator(),
            new CloudDatastoreV1PropertyPathToRepConverter(
                new PropertyPathToMaskConverter(
                    new PropertyPathValidator(entityValidatorV4.getConfig()))));
    // A single converter instance is handed to all three v4/v1 converters below, so every
    // conversion uses the same entity settings.
    this.entityV4Converter = new EntityV4Converter(false, UserValueObfuscator.IDENTITY);
    CloudDatastoreV1ToAppEngV4Converter cloudDatastoreV1ToAppEngV4Converter =
        new CloudDatastoreV1ToAppEngV4Converter(this.entityV4Converter);
    this.appEngV4ToCloudDatastoreV1Converter =
        new AppEngV4ToCloudDatastoreV1Converter(this.entityV4Converter);
    // The intra converter takes both conversion directions because it rebuilds deprecated-mutation
    // parts as v4 Mutation builders.
    this.appEngV4IntraConverter =
        new AppEngV4IntraConverter(
            this.entityV4Converter,
            this.appEngV4ToCloudDatastoreV1Converter,
            cloudDatastoreV1ToAppEngV4Converter);
  }

  /** Returns the entity converter. */
  EntityV4Converter getEntityConverter() {
    return this.entityV4Converter;
  }

  /** Exposes the validator to check specific entities and keys. */
  public EntityV4Validator getEntityValidator() {
    return entityValidatorV4;
  }

  /** Checks that a request buf has all required fields. */
  public void validateRequestInitialized(MessageOrBuilder pb) throws ValidationException {
    // The protobuf call returns the descriptions of missing required fields; an empty list means
    // the message is fully initialized.
    List<String> error = pb.findInitializationErrors();
    ValidationException.validateAssertion(
        error.isEmpty(), "not initialized: %s", error);
  }

  /** Validates a single mutation. */
  public void validateMutation(
      boolean isTrustedApplication, Mutation mutationV1) throws ValidationException {
    // The constraint is chosen from the mutation's own operation, then specialised by whether the
    // caller is a trusted application.
    ValidationConstraint constraint =
        CloudDatastoreV1Validator.constraintForMutation(mutationV1)
            .withContext(isTrustedApplication);
    // Insert, update and upsert validate the whole entity, while delete validates only the key. A
    // mutation with no operation set reaches the default branch and is rejected.
    switch (mutationV1.getOperationCase()) {
      case INSERT:
        validatorV1.getEntityValidator().validateEntity(constraint, mutationV1.getInsert());
        break;
      case UPDATE:
        validatorV1.getEntityValidator().validateEntity(constraint, mutationV1.getUpdate());
        break;
      case UPSERT:
        validatorV1.getEntityValidator().validateEntity(constraint, mutationV1.getUpsert());
        break;
      case DELETE:
        validatorV1.getEntityValidator().validateKey(constraint, mutationV1.getDelete());
        break;
      default:
        throw new ValidationException("mutation lacks required op");
    }
  }

  /** Validates a list of mutations */
  public void validateMutations(
      boolean isTrustedApplication,
      final List<? extends DatastoreV4.MutationOrBuilder> mutations)
      throws ValidationException {
    // Mutations are converted and validated one at a time, so the first bad mutation stops the
    // loop. An empty list passes without any checks.
    try {
      for (DatastoreV4.MutationOrBuilder mutationV4 : mutations) {
        Mutation mutationV1 = toV1Mutation(mutationV4).build();
        validateMutation(isTrustedApplication, mutationV1);
      }
    } catch (ValidationException ex) {
      // v1 validation errors are rewrapped so callers see v4-style messages.
      throw EntityV4Validator.toV4ValidationException(ex);
    }
  }

  /**
   * Validates a deprecated mutation. This is broken up into the various parts (update, upsert,
   * insert, insert-auto-id, delete), each validated separately.
   */
  public void validateDeprecatedMutation(
      boolean isTrustedApplication,
      DatastoreV4.DeprecatedMutationOrBuilder deprecatedMutation)
      throws ValidationException {
    try {
      // Both constraints are built once and reused for every user-supplied key in the sections
      // below. writeConstraint covers upsert and insert keys, and insertAutoIdConstraint covers
      // insert-auto-id keys.
      final ValidationConstraint writeConstraint =
          ValidationConstraint.UPDATE.withContext(isTrustedApplication);
      final ValidationConstraint insertAutoIdConstraint =
          ValidationConstraint.ALLOCATE_ID.withContext(isTrustedApplication);

      // Validate update.
      validateMutations(
          isTrustedApplication,
          this.appEngV4IntraConverter.toV4MutationList(
              DatastoreV4.Mutation.Operation.UPDATE, deprecatedMutation.getUpdateList()));

      // Validate upsert.
      for (DatastoreV4.Mutation.Builder mutationV4 :
          this.appEngV4IntraConverter.toV4MutationList(
              DatastoreV4.Mutation.Operation.UPSERT, deprecatedMutation.getUpsertList())) {
        // A builder is kept rather than a built message so the operation case and key can be
        // inspected before validateMutation builds it.
        Mutation.Builder mutationV1 = toV1Mutation(mutationV4);
        // This check throws IllegalArgumentException, not ValidationException, so a mismatched
        // operation is not caught and rewrapped by the handler below.
        Preconditions.checkArgument(mutationV1.getOperationCase() == Mutation.OperationCase.UPSERT);
        // Validate user-specified keys only.
        if (mutationV1.getUpsert().hasKey()) {
          validatorV1
              .getEntityValidator()
              .validateKey(writeConstraint, mutationV1.getUpsert().getKey());
        }
        validateMutation(isTrustedApplication, mutationV1.build());
      }

      // Validate insert.
      for (DatastoreV4.Mutation.Builder mutationV4 :
          this.appEngV4IntraConverter.toV4MutationList(
              DatastoreV4.Mutation.Operation.INSERT, deprecatedMutation.getInsertList())) {
        Mutation.Builder mutationV1 = toV1Mutation(mutationV4);
        Preconditions.checkArgument(mutationV1.getOperationCase() == Mutation.OperationCase.INSERT);
        // Validate user-specified keys only.
        if (mutationV1.getInsert().hasKey()) {
          validatorV1
              .getEntityValidator()
              .validateKey(writeConstraint, mutationV1.getInsert().getKey());
        }
        validateMutation(isTrustedApplication, mutationV1.build());
      }

      // Validate insert-auto-id.
      for (DatastoreV4.Mutation.Builder mutationV4 :
          this.appEngV4IntraConverter.toV4MutationList(
              DatastoreV4.Mutation.Operation.INSERT, deprecatedMutation.getInsertAutoIdList())) {
        Mutation.Builder mutationV1 = toV1Mutation(mutationV4);
        Preconditions.checkArgument(mutationV1.getOperationCase() == Mutation.OperationCase.INSERT);
        // Validate user-specified keys only.
        if (mutationV1.getInsert().hasKey()) {
          validatorV1
              .getEntityValidator()
              .validateKey(insertAutoIdConstraint, mutationV1.getInsert().getKey());
        }
        validateMutation(isTrustedApplication, mutationV1.build());
      }
      // Validate deletes.
      validateMutations(
          isTrustedApplication,
          appEngV4IntraConverter.toV4DeleteMutationList(deprecatedMutation.getDeleteList()));
    } catch (ValidationException ex) {
      throw EntityV4Validator.toV4ValidationException(ex);
    }
  }

  /** Validates that the commit mode and transaction are consistent. */
  public void validateCommitMode(DatastoreV4.CommitRequest.Mode mode, boolean hasTransaction)
      throws ValidationException {
    // Maps the v4 mode to the equivalent v1 mode, and the v1 validator checks it against
    // hasTransaction. Any other mode value is rejected as unknown.
    switch (mode) {
      case TRANSACTIONAL:
        validatorV1.validateCommitMode(CommitRequest.Mode.TRANSACTIONAL, hasTransaction);
            break;
      case NON_TRANSACTIONAL:
        validatorV1.validateCommitMode(CommitRequest.Mode.NON_TRANSACTIONAL, hasTransaction);
            break;
      default:
        throw new ValidationException("unknown commit mode: " + mode);
    }
  }

  /** Validates a query request. */
  public void validateQuery(
      boolean isStrongReadConsistency, DatastoreV4.QueryOrBuilder query)
      throws ValidationException {
    // The native group-by check runs first, so its failures are thrown directly without the v4
    // rewrapping applied below.
    validateQueryNative(query);
    // Conversion happens outside the try block, so a conversion failure is not passed through
    // toV4ValidationException.
    Query.Builder queryV1 = toV1Query(query);

    try {
      validatorV1.validateQuery(ValidationConstraint.QUERY, isStrongReadConsistency, queryV1);
    } catch (ValidationException ex) {
      throw EntityV4Validator.toV4ValidationException(ex);
    }
  }

  /** Validates the projection of a query against its group by properties. */
  public void validateQueryNative(final DatastoreV4.QueryOrBuilder query)
      throws ValidationException {
    // Group-by names go into a set, so duplicate group-by entries collapse and name lookup is
    // cheap.
    Set<String> groupByProperties = new HashSet<String>();
    for (DatastoreV4.PropertyReferenceOrBuilder propRef : query.getGroupByOrBuilderList()) {
      groupByProperties.add(propRef.getName());
    }

    // Each projection entry is checked against the group-by names. A query with no projection
    // passes this check untouched.
    for (DatastoreV4.PropertyExpressionOrBuilder propExp : query.getProjectionOrBuilderList()) {
      validatePropertyExpressionNative(propExp, groupByProperties);
    }
  }

  /**
   * Applies one of three rules. For example, with group by [a]: projecting a without a function
   * passes, a with a function fails, and b without a function fails. With no group by, any
   * aggregation function fails.
   */
  private void validatePropertyExpressionNative(
      final DatastoreV4.PropertyExpressionOrBuilder propExp, Set<String> groupByProperties)
      throws ValidationException {

    if (groupByProperties.isEmpty()) {
      // no aggregation: all the properties shouldn't have aggregation function
      ValidationException.validateAssertion(
          !propExp.hasAggregationFunction(), "aggregation function is not allowed without group by");
    } else if (groupByProperties.contains(propExp.getPropertyOrBuilder().getName())) {
      // When group by is specified, property in the group by clause does not have an aggregation
      // function.
      ValidationException.validateAssertion(
          !propExp.hasAggregationFunction(),
          "aggregation function is not allowed for properties in group by: %s",
          propExp.getPropertyOrBuilder().getName());
    } else {
      // When group by is specified, property not in the group must have an aggregation function.
      ValidationException.validateAssertion(
          propExp.hasAggregationFunction(),
          "aggregation function is required for properties not in group by: %s",
          propExp.getPropertyOrBuilder().getName());
    }
  }

  /** Validates a GQL query. */
  public void validateGqlQuery(DatastoreV4.GqlQueryOrBuilder gqlQuery)
      throws ValidationException {
    try {
      // Conversion runs inside the try block here, unlike validateQuery, so both v1 validation and
      // laundered conversion errors reach the same handler.
      validatorV1.validateGqlQuery(toV1GqlQuery(gqlQuery));
    } catch (ValidationException ex) {
      throw EntityV4Validator.toV4ValidationException(ex);
    }
  }

  /**
   * Verifies that the request read options don't specify both a read consistency and a transaction.
   */
  public void validateReadOptions(boolean hasReadConsistency, boolean hasTransaction)
      throws ValidationException {
    // Fails only when both flags are true; any other combination passes.
    ValidationException.validateAssertion(
        (!hasReadConsistency || !hasTransaction),
        "cannot specify both a read consistency and a transaction");
  }

  ////////////////////////////////////////////
  // Utils for converted classes.
  ////////////////////////////////////////////

  private Query.Builder toV1Query(DatastoreV4.QueryOrBuilder queryV4)
      throws ValidationException {
    // IllegalArgumentException from the converter is laundered together with
    // InvalidConversionException, so malformed input surfaces through the same exception path as a
    // failed conversion.
    try {
      return appEngV4ToCloudDatastoreV1Converter.toV1Query(
          ProjectIdAppIdResolver.IDENTITY, queryV4);
    } catch (InvalidConversionException | IllegalArgumentException ex) {
      throw EntityV4Validator.launderExceptionFromV1Validation(ex);
    }
  }

  /**
   * Same conversion and laundering pattern as toV1Query, applied to GQL queries.
   */
  private GqlQuery.Builder toV1GqlQuery(DatastoreV4.GqlQueryOrBuilder queryV4)
      throws ValidationException {
    try {
      return appEngV4ToCloudDatastoreV1Converter.toV1GqlQuery(
          ProjectIdAppIdResolver.IDENTITY, queryV4);
    } catch (InvalidConversionException | IllegalArgumentException ex) {
      throw EntityV4Validator.launderExceptionFromV1Validation(ex);
    }
  }

  /**
   * Used by both the plain and deprecated mutation paths. It returns a builder so callers can
   * inspect the operation case before building.
   */
  private Mutation.Builder toV1Mutation(DatastoreV4.MutationOrBuilder mutationV4)
      throws ValidationException {
    try {
      return appEngV4ToCloudDatastoreV1Converter.toV1Mutation(
          ProjectIdAppIdResolver.IDENTITY, mutationV4);
    } catch (InvalidConversionException | IllegalArgumentException ex) {
      throw EntityV4Validator.launderExceptionFromV1Validation(ex);
    }
  }
}
