/*
 * Validates Cloud Datastore v1 requests for commit, lookup, allocate ids, reserve ids, run query,
 * rollback and begin transaction before they are served. Each public method first builds a
 * DatabaseRef from the request's project and database ids through CloudV1DatabaseRefValidator. It
 * then hands field checks to the wrapped CloudDatastoreV1Validator or its entity validator,
 * passing a ValidationConstraint chosen for that operation. Failures surface as
 * ValidationException, except for a GQL query in validateRunQueryRequest, which fails through
 * checkArgument. The class keeps no state besides the injected validator.
 */
package com.google.apphosting.datastore.service.cloudv1;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.collect.Sets.newHashSetWithExpectedSize;
import static com.google.cloud.datastore.core.exception.ValidationException.validateAssertion;
import static com.google.cloud.datastore.util.v1.V1Paths.hasIncompleteLastElement;
import static com.google.apphosting.datastore.service.cloudv1.CloudDatastoreV1Validator.constraintForMutation;
import static com.google.apphosting.datastore.service.common.ValidationConstraint.ALLOCATE_ID;
import static com.google.apphosting.datastore.service.common.ValidationConstraint.Context.IN_PROPERTY_MASK;
import static com.google.apphosting.datastore.service.common.ValidationConstraint.Context.PRENORMALIZATION;
import static com.google.apphosting.datastore.service.common.ValidationConstraint.LOOKUP;
import static com.google.apphosting.datastore.service.common.ValidationConstraint.QUERY;
import static com.google.apphosting.datastore.service.common.ValidationConstraint.RESERVE_ID;

import com.google.datastore.v1.AllocateIdsRequestOrBuilder;
import com.google.datastore.v1.BeginTransactionRequestOrBuilder;
import com.google.datastore.v1.CommitRequest.TransactionSelectorCase;
import com.google.datastore.v1.CommitRequestOrBuilder;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.LookupRequestOrBuilder;
import com.google.datastore.v1.Mutation;
import com.google.datastore.v1.Mutation.ConflictDetectionStrategyCase;
import com.google.datastore.v1.Mutation.ConflictResolutionStrategy;
import com.google.datastore.v1.MutationOrBuilder;
import com.google.datastore.v1.PartitionId;
import com.google.datastore.v1.ReadOptions.ReadConsistency;
import com.google.datastore.v1.ReadOptionsOrBuilder;
import com.google.datastore.v1.ReserveIdsRequestOrBuilder;
import com.google.datastore.v1.RollbackRequestOrBuilder;
import com.google.datastore.v1.RunQueryRequest.QueryTypeCase;
import com.google.datastore.v1.RunQueryRequestOrBuilder;
import com.google.datastore.v1.TransactionOptions.ModeCase;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.apphosting.datastore.service.common.ValidationConstraint;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** Validator of Cloud Datastore v1 protos. */
public class CloudDatastoreV1ServiceValidator {

  /**
   * Field-level checks are delegated here; rollback and begin transaction are the only requests
   * that never reach it.
   */
  private final CloudDatastoreV1Validator validatorV1;

  public CloudDatastoreV1ServiceValidator(CloudDatastoreV1Validator validatorV1) {
    this.validatorV1 = validatorV1;
  }

  /** Get the Datastore V1 validator. */
  public CloudDatastoreV1Validator getDatastoreV1Validator() {
    return validatorV1;
  }

  /**
   * Validate the CommitRequest.
   *
   * @param assumeServerNormalizes Passed along when building the mutation constraints.
   * @param req A raw CommitRequest.
   * @throws ValidationException if commit is invalid.
   */
  public void validateCommitRequest(boolean assumeServerNormalizes, CommitRequestOrBuilder req)
      throws ValidationException {
    // Resolving the database first makes a bad project or database id fail before any transaction,
    // mode or mutation is inspected.
    DatabaseRef internalDatabase = CloudV1DatabaseRefValidator.INSTANCE
        .createAndValidateRequiredDatabaseRef(req.getProjectId(), req.getDatabaseId());

    if (req.getTransactionSelectorCase() == TransactionSelectorCase.TRANSACTION) {
      // Only an existing transaction carries bytes to check; a single-use transaction is handled
      // by the next block.
      validatorV1.validateTransactionBytes(req.getTransaction());
    }

    if (req.getTransactionSelectorCase() == TransactionSelectorCase.SINGLE_USE_TRANSACTION) {
      // A single-use transaction must be enabled in the entity validator's config and must not be
      // read-only, since a commit writes.
      validateAssertion(validatorV1.getEntityValidator().getConfig().getAllowSingleUseTransaction(),
          "setting single_use_transaction is not allowed.");
      validateAssertion(
          req.getSingleUseTransaction().getModeCase() != ModeCase.READ_ONLY,
          "single_use_transaction in a commit request must be READ_WRITE.");
    }

    // Either selector counts as transactional; the flag feeds the commit-mode check and picks
    // which duplicate-key branch runs below.
    boolean isTransactional = req.getTransactionSelectorCase() != TransactionSelectorCase.TRANSACTIONSELECTOR_NOT_SET;
    validatorV1.validateCommitMode(req.getMode(), isTransactional);

    for (Mutation mutation : req.getMutationsList()) {
      // Each mutation gets a constraint derived from its own operation type, with
      // assumeServerNormalizes and the PRENORMALIZATION context passed along.
      ValidationConstraint constraint =
          constraintForMutation(mutation).withContext(assumeServerNormalizes, PRENORMALIZATION);
      validatorV1.validateMutation(constraint, internalDatabase, mutation);
    }

    // Without a transaction, a complete key may appear at most once; an upsert of key K followed
    // by a delete of K makes the second add return false, which fails the assertion.
    if (!isTransactional) {
      Set<Key> completeKeysSeen = newHashSetWithExpectedSize(req.getMutationsCount());
      for (Mutation mutation : req.getMutationsList()) {
        // getKey throws a ValidationException for a mutation with no operation set.
        Key key = getKey(mutation);
        // Don't count incomplete keys, since they are always distinct.
        boolean isCompleteWriteSelfConflict =
            !hasIncompleteLastElement(key) && !completeKeysSeen.add(key);
        validateAssertion(
            !isCompleteWriteSelfConflict,
            "A non-transactional commit may not contain multiple mutations affecting the same"
                + " entity.");
      }
    } else if (validatorV1.getEntityValidator().getConfig().getAllowMutationBaseVersion()) {
      // Verify that all mutations for the same entity have the same base version and the same
      // conflict resolution strategy.
      Map<Key, Long> seenBaseVersions = new HashMap<>();
      Map<Key, ConflictResolutionStrategy> seenStrategies = new HashMap<>();
      // With a transaction and base versions allowed, repeated keys are allowed, but each later
      // mutation for a key must match the first one seen for that key.
      for (Mutation mutation : req.getMutationsList()) {
        Key key = getKey(mutation);
        // A mutation without BASE_VERSION maps to null, so for one key a base version 5 and no
        // base version compare as 5 against null and fail, while two mutations without one both
        // give null and pass.
        Long baseVersion =
            mutation.getConflictDetectionStrategyCase() == ConflictDetectionStrategyCase.BASE_VERSION
                ? Long.valueOf(mutation.getBaseVersion())
                : null;

        // containsKey is needed because null is a stored value; get alone could not tell a missing
        // key from a stored null.
        if (seenBaseVersions.containsKey(key)) {
          validateAssertion(
              Objects.equals(seenBaseVersions.get(key), baseVersion),
              "Mutations for the same "
                  + "entity must have the same base version.");
        } else {
          seenBaseVersions.put(key, baseVersion);
        }

        // The strategy uses the same first-seen rule as the base version, held in a separate map.
        if (seenStrategies.containsKey(key)) {
          validateAssertion(
              Objects.equals(seenStrategies.get(key), mutation.getConflictResolutionStrategy()),
              "Mutations for the same entity must have the same conflict resolution strategy.");
        } else {
          seenStrategies.put(key, mutation.getConflictResolutionStrategy());
        }
      }
    }
  }

  /** Get the key of a Mutation's operation; throws if no operation is set. */
  private static Key getKey(MutationOrBuilder mutation) throws ValidationException {
    // A delete carries its key directly, while insert, update and upsert take the key from their
    // entity.
    switch (mutation.getOperationCase()) {
      case INSERT:
        return mutation.getInsert().getKey();
      case UPDATE:
        return mutation.getUpdate().getKey();
      case UPSERT:
        return mutation.getUpsert().getKey();
      case DELETE:
        return mutation.getDelete();
      default:
        throw new ValidationException("Mutation is missing operation.");
    }
  }

  /**
   * Built once and shared, since the constraint does not depend on the request.
   */
  private static final ValidationConstraint LOOKUP_CONSTRAINT = LOOKUP.withContext(
      PRENORMALIZATION);

  /** Validates a lookup request. */
  public void validateLookupRequest(LookupRequestOrBuilder req) throws ValidationException {
    DatabaseRef internalDatabase = CloudV1DatabaseRefValidator.INSTANCE
        .createAndValidateRequiredDatabaseRef(req.getProjectId(), req.getDatabaseId());
    // Keys are checked against the resolved database, then read options; the property mask is
    // checked only when present, in the IN_PROPERTY_MASK context.
    validatorV1.getEntityValidator().validateKeys(LOOKUP_CONSTRAINT, internalDatabase, req.getKeysList());
    validatorV1.validateReadOptions(req.getReadOptions());
    if (req.hasPropertyMask()) {
      validatorV1.validatePropertyMask(LOOKUP_CONSTRAINT.withContext(IN_PROPERTY_MASK), req.getPropertyMask());
    }
  }

  private static final ValidationConstraint ALLOCATE_ID_CONSTRAINT = ALLOCATE_ID.withContext(
      PRENORMALIZATION);

  /** Validates a allocate ids request. */
  public void validateAllocateIdsRequest(AllocateIdsRequestOrBuilder req)
      throws ValidationException {
    DatabaseRef internalDatabase = CloudV1DatabaseRefValidator.INSTANCE
        .createAndValidateRequiredDatabaseRef(req.getProjectId(), req.getDatabaseId());
    // Only the keys are checked, under the allocate-id constraint.
    validatorV1.getEntityValidator().validateKeys(ALLOCATE_ID_CONSTRAINT, internalDatabase, req.getKeysList());
  }

  private static final ValidationConstraint RESERVE_ID_CONSTRAINT = RESERVE_ID.withContext(
      PRENORMALIZATION);

  /** Validates a reserve ids request; its keys must be complete. */
  public void validateReserveIdsRequest(ReserveIdsRequestOrBuilder req)
      throws ValidationException {
    DatabaseRef internalDatabase = CloudV1DatabaseRefValidator.INSTANCE
        .createAndValidateRequiredDatabaseRef(req.getProjectId(), req.getDatabaseId());
    // Key checks use the reserve-id constraint, which is where any completeness rule for these
    // keys lives.
    validatorV1.getEntityValidator().validateKeys(RESERVE_ID_CONSTRAINT, internalDatabase, req.getKeysList());
  }

  private static final ValidationConstraint QUERY_CONSTRAINT = QUERY.withContext(
      PRENORMALIZATION);

  /** Validates a run query request. */
  public void validateRunQueryRequest(RunQueryRequestOrBuilder req)
      throws ValidationException {
    DatabaseRef internalDatabase = CloudV1DatabaseRefValidator.INSTANCE
        .createAndValidateRequiredDatabaseRef(req.getProjectId(), req.getDatabaseId());

    // The query's partition must name the same project and database as the request itself.
    PartitionId reqPartitionId = req.getPartitionId();
    CloudV1DatabaseRefValidator.INSTANCE
        .validateDatabaseRefMatches(internalDatabase, reqPartitionId.getProjectId(), reqPartitionId.getDatabaseId());
    // GQL queries must be converted before reaching this method; this throws
    // IllegalArgumentException rather than ValidationException.
    checkArgument(
        req.getQueryTypeCase() != QueryTypeCase.GQL_QUERY, "RunQueryRequest not normalized");

    validatorV1.getEntityValidator().validatePartitionId(QUERY_CONSTRAINT, req.getPartitionIdOrBuilder());
    validatorV1.validateReadOptions(req.getReadOptions());
    if (req.hasPropertyMask()) {
      validatorV1.validatePropertyMask(QUERY_CONSTRAINT.withContext(IN_PROPERTY_MASK), req.getPropertyMask());
    }
    // With GQL already rejected, this assertion only fails when no query type is set at all.
    validateAssertion(req.getQueryTypeCase() == QueryTypeCase.QUERY, "one of fields Query.query and Query.gql_query must be set");

    // The strong-read flag is handed to validateQuery so query checks can depend on consistency.
    validatorV1.validateQuery(QUERY_CONSTRAINT, isStrongRead(req.getReadOptionsOrBuilder()), req.getQuery());
  }

  /** Validates a rollback request. */
  public void validateRollbackRequest(RollbackRequestOrBuilder req)
      throws ValidationException {
    CloudV1DatabaseRefValidator.INSTANCE
        .createAndValidateRequiredDatabaseRef(req.getProjectId(), req.getDatabaseId());
    // The database is still checked, and the transaction bytes must be non-empty; their contents
    // are not validated here.
    validateAssertion(!req.getTransaction().isEmpty(), "transaction required");
  }

  /** Validates a begin transaction request. */
  public void validateBeginTransactionRequest(BeginTransactionRequestOrBuilder request)
      throws ValidationException {
    // Only the database reference is checked; the transaction options are not inspected.
    CloudV1DatabaseRefValidator.INSTANCE
        .createAndValidateRequiredDatabaseRef(request.getProjectId(), request.getDatabaseId());
  }

  /** Returns whether the read options imply a strong read (a transaction or STRONG consistency). */
  private boolean isStrongRead(ReadOptionsOrBuilder readOptions) throws ValidationException {
      // NEW_TRANSACTION or TRANSACTION gives true, READ_CONSISTENCY gives true only for STRONG
      // (EVENTUAL gives false), and an unset case gives false.
      switch (readOptions.getConsistencyTypeCase()) {
        case CONSISTENCYTYPE_NOT_SET:
          return false;
        case NEW_TRANSACTION:
        case TRANSACTION:
          return true;
        case READ_CONSISTENCY:
          return readOptions.getReadConsistency() == ReadConsistency.STRONG;
        default:
          // Reached only for a consistency case this switch does not list.
          throw new ValidationException(
              "Unknown consistency type " + readOptions.getConsistencyTypeCase());
      }
  }
}
