/*
 * Validates Datastore v4 requests mostly by converting them to v1 and running
 * CloudDatastoreV1Validator. Errors are rethrown through
 * EntityV4Validator.toV4ValidationException. The constructor builds the v1 validator and a
 * DatastoreProtoConverter from the given v4 entity validator, so all three share its entity rules
 * and config. Conversions use ProjectIdAppIdResolver.IDENTITY, and an InvalidConversionException
 * becomes a ValidationException. Group-by, aggregation and read-option rules are checked directly
 * on the v4 form.
 */
package com.google.apphosting.datastore.shared;

import com.google.apphosting.datastore.DatastoreV4;
import com.google.common.base.Preconditions;
import com.google.datastore.v1.CommitRequest;
import com.google.datastore.v1.GqlQuery;
import com.google.datastore.v1.Mutation;
import com.google.datastore.v1.Query;
import com.google.protobuf.MessageOrBuilder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DatastoreV4Validator {
  private final EntityV4Validator entityValidatorV4;
  private final CloudDatastoreV1Validator validatorV1;
  /**
   * Built once in the constructor from the entity validator's config; every v4-to-v1 conversion
   * below goes through it.
   */
  private final DatastoreProtoConverter datastoreConverter;

  public DatastoreV4Validator(EntityV4Validator entityValidatorV4) {
    this.entityValidatorV4 = entityValidatorV4;
    // The v1 validator uses the v1 entity validator paired with the given v4 one.
    this.validatorV1 = new CloudDatastoreV1Validator(entityValidatorV4.getEntityV1Validator());

    this.datastoreConverter =
        new DatastoreProtoConverter(
            new EntityV4Converter(false, UserValueObfuscator.IDENTITY), entityValidatorV4.getConfig());
  }

  /** Returns the entity converter. */
  EntityV4Converter getEntityConverter() {
    return datastoreConverter.getEntityConverter();
  }

  /** Returns the entity validator. */
  public EntityV4Validator getEntityValidator() {
    return entityValidatorV4;
  }

  /** Validates that the generic request proto is initialized (required fields set). */
  public void validateRequestInitialized(MessageOrBuilder pb) throws ValidationException {
    // findInitializationErrors lists unset required fields; an empty list passes.
    List<String> error = pb.findInitializationErrors();
    ValidationException.validateAssertion(error.isEmpty(), "not initialized: %s", error);
  }

  /**
   * Errors thrown here are v1-form; the v4 entry points below wrap them.
   */
  public void validateMutation(boolean isTrusted, Mutation mutationV1)
      throws ValidationException {
    // The constraint is chosen from the mutation's own operation and then bound to the trusted
    // flag.
    ValidationConstraint constraint =
        CloudDatastoreV1Validator.constraintForMutation(mutationV1)
            .withContext(isTrusted);

    switch (mutationV1.getOperationCase()) {
      case INSERT:
        validatorV1.entityValidator.validateEntity(constraint, mutationV1.getInsert());
        break;
      case UPDATE:
        validatorV1.entityValidator.validateEntity(constraint, mutationV1.getUpdate());
        break;
      case UPSERT:
        validatorV1.entityValidator.validateEntity(constraint, mutationV1.getUpsert());
        break;
      // A delete carries only a key, so only the key is checked.
      case DELETE:
        validatorV1.entityValidator.validateKey(constraint, mutationV1.getDelete());
        break;
      // Reached when no operation is set on the converted mutation.
      default:
        throw new ValidationException("mutation lacks required op");
    }
  }

  /**
   * Each mutation is converted, then validated; the first failure stops the loop and is rethrown
   * in v4 form.
   */
  public void validateMutations(boolean isTrusted, List<? extends DatastoreV4.MutationOrBuilder> mutations)
      throws ValidationException {
    try {
      for (DatastoreV4.MutationOrBuilder mutationV4 : mutations) {
        Mutation mutationV1 = toV1Mutation(mutationV4).build();
        validateMutation(isTrusted, mutationV1);
      }
    } catch (ValidationException e) {
      throw EntityV4Validator.toV4ValidationException(e);
    }
  }


  /**
   * Validates the update, upsert, insert, auto-id insert and delete lists in that order, and stops
   * at the first failure.
   */
  public void validateDeprecatedMutation(boolean isTrusted, DatastoreV4.DeprecatedMutationOrBuilder mutation)
      throws ValidationException {
    try {
      ValidationConstraint writeConstraint =
          ValidationConstraint.UPDATE
              .withContext(isTrusted);
      ValidationConstraint insertAutoIdConstraint =
          ValidationConstraint.ALLOCATE_ID
              .withContext(isTrusted);

      // Validate update
      validateMutations(
          isTrusted, datastoreConverter.toV4MutationList(DatastoreV4.Mutation.Operation.UPDATE,
              mutation.getUpdateList()));

      // Validate upsert
      for (DatastoreV4.Mutation.Builder mutationV4 : datastoreConverter.toV4MutationList(
          DatastoreV4.Mutation.Operation.UPSERT, mutation.getUpsertList())) {
        // Keyed upserts and inserts get an extra key check under the UPDATE constraint before the
        // usual mutation check.
        Mutation.Builder mutationV1 = toV1Mutation(mutationV4);
        // Guards that conversion kept the operation. Its IllegalArgumentException is not a
        // ValidationException, so it escapes the catch below.
        Preconditions.checkArgument(mutationV1.getOperationCase() == Mutation.OperationCase.UPSERT);
        if (mutationV1.getUpsert().hasKey()) {
          validatorV1.getEntityValidator().validateKey(writeConstraint,
              mutationV1.getUpsert().getKey());
        }
        validateMutation(isTrusted, mutationV1.build());
      }

      // Validate insert
      for (DatastoreV4.Mutation.Builder mutationV4 : datastoreConverter.toV4MutationList(
          DatastoreV4.Mutation.Operation.INSERT, mutation.getInsertList())) {
        Mutation.Builder mutationV1 = toV1Mutation(mutationV4);
        Preconditions.checkArgument(mutationV1.getOperationCase() == Mutation.OperationCase.INSERT);
        if (mutationV1.getInsert().hasKey()) {
          validatorV1.getEntityValidator().validateKey(writeConstraint,
          mutationV1.getInsert().getKey());
        }
        validateMutation(isTrusted, mutationV1.build());
      }

      // Validate insert with auto-id.
      for (DatastoreV4.Mutation.Builder mutationV4 : datastoreConverter.toV4MutationList(
          DatastoreV4.Mutation.Operation.INSERT, mutation.getInsertAutoIdList())) {
        Mutation.Builder mutationV1 = toV1Mutation(mutationV4);
        Preconditions.checkArgument(mutationV1.getOperationCase() == Mutation.OperationCase.INSERT);
        // Auto-id inserts have their key checked under ALLOCATE_ID instead of UPDATE.
        if (mutationV1.getInsert().hasKey()) {
          validatorV1.getEntityValidator().validateKey(insertAutoIdConstraint,
          mutationV1.getInsert().getKey());
        }
        validateMutation(isTrusted, mutationV1.build());
      }

      // Validate delete
      validateMutations(
          isTrusted,
          datastoreConverter.toV4DeleteMutationList(mutation.getDeleteList()));
    } catch (ValidationException e) {
      throw EntityV4Validator.toV4ValidationException(e);
    }
  }

  public void validateCommitMode(DatastoreV4.CommitRequest.Mode mode, boolean hasTransaction)
      throws ValidationException {
    // Maps the v4 mode to the v1 mode of the same name; any other value, such as an unset mode, is
    // rejected.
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

  public void validateQuery(boolean isStrongReadConsistency, DatastoreV4.QueryOrBuilder query)
    throws ValidationException {
    // Runs on the v4 form before conversion, and its errors are thrown as they are, without v4
    // wrapping.
    validateQueryNative(query);
    Query.Builder queryV1 = toV1Query(query);
    try {
      validatorV1.validateQuery(ValidationConstraint.QUERY, isStrongReadConsistency, queryV1);
    } catch (ValidationException e) {
      throw EntityV4Validator.toV4ValidationException(e);
    }
  }

  public void validateQueryNative(DatastoreV4.QueryOrBuilder query) throws ValidationException {
    // Collect group-by property names in a set.
    Set<String> groupByProperties = new HashSet<>();
    // The set lets each projection be checked against the group-by names in constant time.
    for (DatastoreV4.PropertyReferenceOrBuilder propRef : query.getGroupByOrBuilderList()) {
      groupByProperties.add(propRef.getName());
    }

    for (DatastoreV4.PropertyExpressionOrBuilder propExp : query.getProjectionOrBuilderList()) {
      validatePropertyExpressionNative(propExp, groupByProperties);
    }
  }

  private void validatePropertyExpressionNative(
      DatastoreV4.PropertyExpressionOrBuilder propExp, Set<String> groupByProperties)
      throws ValidationException {
    // With no group by, no projection may use an aggregation function.
    if (groupByProperties.isEmpty()) {
      ValidationException.validateAssertion(
          !propExp.hasAggregationFunction(),
          "aggregation function is not allowed without group by");
      return;
    }

    // With a group by, grouped properties must not be aggregated and all others must be. For
    // example, with group by {a}, projections a and max(b) pass, but a plain b fails.
    if (groupByProperties.contains(propExp.getPropertyOrBuilder().getName())) {
      ValidationException.validateAssertion(
          !propExp.hasAggregationFunction(),
          "aggregation function is not allowed for properties in group by: %s",
          propExp.getPropertyOrBuilder().getName());
    } else {
      ValidationException.validateAssertion(
          propExp.hasAggregationFunction(),
          "aggregation function is required for properties not in group by: %s",
          propExp.getPropertyOrBuilder().getName());
    }
  }

  public void validateGqlQuery(DatastoreV4.GqlQueryOrBuilder gqlQuery) throws ValidationException {
    try {
      validatorV1.validateGqlQuery(toV1GqlQuery(gqlQuery));
    } catch (ValidationException e) {
      throw EntityV4Validator.toV4ValidationException(e);
    }
  }

  /** Validates the given read options. */
  public void validateReadOptions(boolean hasReadConsistency, boolean hasTransaction)
      throws ValidationException {
    // Fails only when both a read consistency and a transaction are given.
    ValidationException.validateAssertion(
        !hasReadConsistency || !hasTransaction,
        "cannot specify both a read consistency and a transaction");
  }

  private Query.Builder toV1Query(DatastoreV4.QueryOrBuilder query) throws ValidationException {
    try {
      // The identity resolver is used because only validation is needed here. A conversion failure
      // becomes a ValidationException that keeps the message and cause.
      return datastoreConverter.toV1Query(ProjectIdAppIdResolver.IDENTITY, query);
    } catch (InvalidConversionException e) {
      throw new ValidationException(e.getMessage(), e);
    }
  }

  private GqlQuery.Builder toV1GqlQuery(DatastoreV4.GqlQueryOrBuilder query) throws ValidationException {
    try {
      return datastoreConverter.toV1GqlQuery(ProjectIdAppIdResolver.IDENTITY, query);
    } catch (InvalidConversionException e) {
      throw new ValidationException(e.getMessage(), e);
    }
  }

  private Mutation.Builder toV1Mutation(DatastoreV4.MutationOrBuilder mutation)
      throws ValidationException {
    try {
      return datastoreConverter.toV1Mutation(ProjectIdAppIdResolver.IDENTITY, mutation);
    } catch (InvalidConversionException e) {
      throw new ValidationException(e.getMessage(), e);
    }
  }
}
