/*
 * Checks Cloud Datastore v1 service requests (commit, lookup, allocate ids, run query, rollback
 * and begin transaction) before they are normalized. Each method first resolves the request's
 * project and database ids through CloudV1DatabaseRefValidator.INSTANCE. It then passes field
 * checks to the wrapped CloudDatastoreV1Validator and its entity validator, using constraints
 * bound to the PRENORMALIZATION context. Commit also adds checks across its mutations, which
 * depend on whether the commit is transactional. Invalid input surfaces as ValidationException,
 * except that an unnormalized GQL query trips a Preconditions check.
 */
package com.google.apphosting.datastore.shared;

import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;
import com.google.datastore.v1.AllocateIdsRequestOrBuilder;
import com.google.datastore.v1.BeginTransactionRequestOrBuilder;
import com.google.datastore.v1.CommitRequest;
import com.google.datastore.v1.CommitRequestOrBuilder;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.LookupRequestOrBuilder;
import com.google.datastore.v1.Mutation;
import com.google.datastore.v1.MutationOrBuilder;
import com.google.datastore.v1.PartitionId;
import com.google.datastore.v1.ReadOptions;
import com.google.datastore.v1.ReadOptionsOrBuilder;
import com.google.datastore.v1.RollbackRequestOrBuilder;
import com.google.datastore.v1.RunQueryRequest;
import com.google.datastore.v1.RunQueryRequestOrBuilder;
import com.google.datastore.v1.TransactionOptions;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Cloud datastore v1 validation methods for Service calls.
 */
public class CloudDatastoreV1ServiceValidator {
  /**
   * Performs all per-field checks; its entity validator's config gates single-use transactions and
   * base-version checks.
   */
  private final CloudDatastoreV1Validator validatorV1;

  public CloudDatastoreV1ServiceValidator(CloudDatastoreV1Validator validatorV1) {
    this.validatorV1 = validatorV1;
  }

  public CloudDatastoreV1Validator getDatastoreV1Validator() {
    return validatorV1;
  }

  /**
   * Checks run in this order: database ref, transaction selector, commit mode, each mutation, and
   * then checks that compare mutations with each other. isTrusted flows into every mutation's
   * constraint.
   */
  public void validateCommitRequest(boolean isTrusted, CommitRequestOrBuilder req)
      throws ValidationException {

    final DatabaseRef internalDatabase = CloudV1DatabaseRefValidator.INSTANCE
        .createAndValidateRequiredDatabaseRef(req.getProjectId(), req.getDatabaseId());

    if (req.getTransactionSelectorCase() == CommitRequest.TransactionSelectorCase.TRANSACTION) {
      validatorV1.validateTransactionBytes(req.getTransaction());
    }

    // Single-use transactions must first be enabled in config, and only then is the mode
    // inspected.
    if (req.getTransactionSelectorCase() == CommitRequest.TransactionSelectorCase.SINGLE_USE_TRANSACTION) {
      // For single use transaction, the mode can only be READ_WRITE.
      ValidationException.validateAssertion(
          validatorV1.getEntityValidator().getConfig().getAllowSingleUseTransaction(),
          "setting single_use_transaction is not allowed.");
      // Any mode other than READ_ONLY passes, including a mode that is not set.
      ValidationException.validateAssertion(req.getSingleUseTransaction().getModeCase() != TransactionOptions.ModeCase.READ_ONLY,
          "single_use_transaction in a commit request must be READ_WRITE.");
    }

    // True for both an existing transaction and a single-use transaction; only an unset selector
    // counts as non-transactional.
    boolean isTransaction =
        req.getTransactionSelectorCase() != CommitRequest.TransactionSelectorCase.TRANSACTIONSELECTOR_NOT_SET;
    validatorV1.validateCommitMode(req.getMode(), isTransaction);
    for (Mutation mutation : req.getMutationsList()) {
      // The constraint comes from the mutation's kind and is then bound to the caller's trust
      // level and the prenormalization stage.
      ValidationConstraint constraint = CloudDatastoreV1Validator.constraintForMutation(mutation)
          .withContext(isTrusted, ValidationConstraint.Context.PRENORMALIZATION);
      validatorV1.validateMutation(constraint, internalDatabase, mutation);
    }
    if (!isTransaction) {
      // Ensure there is at most one mutation affecting each entity with a complete key.
      Set<Key> completeKeysSeen = Sets.newHashSetWithExpectedSize(req.getMutationsCount());
      for (Mutation mutation : req.getMutationsList()) {
        Key key = getKey(mutation);
        // Keys whose last element is incomplete are skipped, so several inserts with ids still to
        // be allocated are allowed. Set.add returns false on a repeat, so an upsert and a delete
        // of the same complete key fail.
        if (!Paths.hasIncompleteLastElement(key)) {
          ValidationException.validateAssertion(
              completeKeysSeen.add(key),
              "A non-transactional commit may not contain multiple mutations affecting the same"
              + " entity.");
        }
      }
    } else if (validatorV1.getEntityValidator().getConfig().getAllowMutationBaseVersion()) {
      // Ensure all mutations for the same entity use the same BaseVersion.
      Map<Key, Long> seenBaseVersions = new HashMap<>();
      for (Mutation mutation : req.getMutationsList()) {
        Key key = getKey(mutation);
        // A mutation without a BASE_VERSION strategy records null, and Objects.equals compares
        // that too. For example, 5 and 5 pass, 5 and 7 fail, and 5 against no base version also
        // fails.
        Long baseVersion =
            (mutation.getConflictDetectionStrategyCase()
                    == Mutation.ConflictDetectionStrategyCase.BASE_VERSION)
                ? mutation.getBaseVersion()
                : null;
        if (seenBaseVersions.containsKey(key)) {
          ValidationException.validateAssertion(
              Objects.equals(seenBaseVersions.get(key), baseVersion),
              "Mutations for the same entity must have the same base version.");
        } else {
          seenBaseVersions.put(key, baseVersion);
        }
      }
    }
  }

  /**
   * Extracts the key a mutation targets: the entity key for writes, or the key itself for deletes.
   * A mutation with no operation set throws ValidationException.
   */
  private static Key getKey(MutationOrBuilder mutation) throws ValidationException {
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
   * Built once and shared by every lookup call; the constraint is immutable and derived with
   * withContext.
   */
  private static final ValidationConstraint LOOKUP_CONSTRAINT =
      ValidationConstraint.LOOKUP.withContext(ValidationConstraint.Context.PRENORMALIZATION);

  /**
   * The keys must lie in the database named by the request's project and database ids.
   */
  public void validateLookupRequest(LookupRequestOrBuilder req) throws ValidationException {
    final DatabaseRef internalDatabase = CloudV1DatabaseRefValidator.INSTANCE
    .createAndValidateRequiredDatabaseRef(req.getProjectId(), req.getDatabaseId());
    validatorV1.getEntityValidator().validateKeys(LOOKUP_CONSTRAINT,
        internalDatabase, req.getKeysList());
    validatorV1.validateReadOptions(req.getReadOptions());
    if (req.hasPropertyMask()) {
      // The mask is checked under the lookup constraint narrowed to the property-mask context.
      validatorV1.validatePropertyMask(
          LOOKUP_CONSTRAINT.withContext(ValidationConstraint.Context.IN_PROPERTY_MASK),
          req.getPropertyMask());
    }
  }

  private static final ValidationConstraint ALLOCATE_ID_CONSTRAINT =
      ValidationConstraint.ALLOCATE_ID.withContext(ValidationConstraint.Context.PRENORMALIZATION);

  /**
   * Only the database ref and the keys are checked; the ALLOCATE_ID constraint decides which key
   * shapes are accepted.
   */
  public void validateAllocateIdsRequest(AllocateIdsRequestOrBuilder req) throws ValidationException {
    final DatabaseRef internalDatabase = CloudV1DatabaseRefValidator.INSTANCE
    .createAndValidateRequiredDatabaseRef(req.getProjectId(), req.getDatabaseId());
    validatorV1.getEntityValidator().validateKeys(ALLOCATE_ID_CONSTRAINT,
        internalDatabase, req.getKeysList());
  }

  private static final ValidationConstraint QUERY_CONSTRAINT =
      ValidationConstraint.QUERY.withContext(ValidationConstraint.Context.PRENORMALIZATION);

  public void validateRunQueryRequest(RunQueryRequestOrBuilder req) throws ValidationException {
    final DatabaseRef internalDatabase = CloudV1DatabaseRefValidator.INSTANCE
    .createAndValidateRequiredDatabaseRef(req.getProjectId(), req.getDatabaseId());
    // Ensure the partition id refers to the request's database.
    PartitionId reqPartitionId = req.getPartitionId();
    // The partition must name the same project and database as the request itself.
    CloudV1DatabaseRefValidator.INSTANCE.validateDatabaseRefMatches(internalDatabase,
        reqPartitionId.getProjectId(), reqPartitionId.getDatabaseId());
    // GQL must already be converted into a structured query; otherwise an IllegalArgumentException
    // is thrown rather than a ValidationException.
    Preconditions.checkArgument(req.getQueryTypeCase() != RunQueryRequest.QueryTypeCase.GQL_QUERY,
        "RunQueryRequest not normalized");
    validatorV1.getEntityValidator().validatePartitionId(QUERY_CONSTRAINT,
        req.getPartitionIdOrBuilder());
    validatorV1.validateReadOptions(req.getReadOptions());
    if (req.hasPropertyMask()) {
      validatorV1.validatePropertyMask(
          QUERY_CONSTRAINT.withContext(ValidationConstraint.Context.IN_PROPERTY_MASK), req.getPropertyMask());
    }
    // Since GQL was excluded above, this only rejects a request that sets no query at all.
    ValidationException.validateAssertion(req.getQueryTypeCase() == RunQueryRequest.QueryTypeCase.QUERY,
        "one of fields Query.query and Query.gql_query must be set");
    // Whether the read is strong is derived from the read options and passed to the query checks.
    validatorV1.validateQuery(QUERY_CONSTRAINT, isStrongRead(req.getReadOptionsOrBuilder()),  req.getQuery());
  }

  /**
   * Empty transaction bytes are rejected after the database ref check.
   */
  public void validateRollbackRequest(RollbackRequestOrBuilder req) throws ValidationException {
    CloudV1DatabaseRefValidator.INSTANCE
    .createAndValidateRequiredDatabaseRef(req.getProjectId(), req.getDatabaseId());
    ValidationException.validateAssertion(!req.getTransaction().isEmpty(), "transaction required");
  }

  /**
   * Only the database ref is checked; transaction options are not inspected here.
   */
  public void validateBeginTransactionRequest(BeginTransactionRequestOrBuilder req) throws ValidationException {
    CloudV1DatabaseRefValidator.INSTANCE
    .createAndValidateRequiredDatabaseRef(req.getProjectId(), req.getDatabaseId());
  }

  /**
   * Reads inside an existing or new transaction count as strong, and absent read options count as
   * not strong. With READ_CONSISTENCY, only STRONG returns true, so UNSPECIFIED and EVENTUAL
   * return false.
   */
  private boolean isStrongRead(ReadOptionsOrBuilder opts) throws ValidationException {
    switch (opts.getConsistencyTypeCase()) {
      case CONSISTENCYTYPE_NOT_SET:
        return false;
      case NEW_TRANSACTION:
        return true;
      case TRANSACTION:
        return true;
      case READ_CONSISTENCY:
        return (opts.getReadConsistency() == ReadOptions.ReadConsistency.STRONG);
      default:
        throw new ValidationException("Unknown consistency type " + opts.getConsistencyTypeCase());
    }
  }
}
