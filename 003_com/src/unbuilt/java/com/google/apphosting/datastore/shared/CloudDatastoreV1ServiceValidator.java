/*
 * Checks each Cloud Datastore v1 RPC request and throws ValidationException at the first rule it
 * breaks. Every public method first turns the request's project and database id bytes into a
 * DatabaseRef through CloudV1DatabaseRefValidator, then checks the fields specific to that
 * request. Message-level work (mutations, read options, queries, keys) goes to the wrapped
 * CloudDatastoreV1Validator and its entity validator. Commit validation does the most: it checks
 * the transaction selector, the commit mode and each mutation, then applies a rule across
 * mutations that depends on whether the commit is transactional. Run-query validation expects GQL
 * to have been turned into a structured query beforehand.
 */
package com.google.apphosting.datastore.shared;

import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.apphosting.datastore.shared.ValidationConstraint.Context;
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

/** Validates Cloud Datastore v1 requests. */
public class CloudDatastoreV1ServiceValidator {

  /**
   * The only collaborator; its entity validator's config flags turn optional features such as
   * single-use transactions and base versions on or off for every check here.
   */
  private final CloudDatastoreV1Validator validatorV1;

  public CloudDatastoreV1ServiceValidator(final CloudDatastoreV1Validator validatorV1) {
    this.validatorV1 = validatorV1;
  }

  /** Returns the owned validatorV1 to be used for common validation. */
  public CloudDatastoreV1Validator getDatastoreV1Validator() {
    return this.validatorV1;
  }

  /**
   * Runs the checks in a fixed order: database ref, transaction selector, commit mode, each
   * mutation, then the rule across mutations. isTrusted is read only where each mutation's
   * constraint context is built. The method returns normally only if every check passes.
   */
  public void validateCommitRequest(boolean isTrusted, final CommitRequestOrBuilder req)
      throws ValidationException {
    // The resolved ref is kept so that validateMutation can compare each mutation key's partition
    // against it.
    DatabaseRef internalDatabase =
        CloudV1DatabaseRefValidator.INSTANCE.createAndValidateRequiredDatabaseRef(
            req.getProjectIdBytes(), req.getDatabaseIdBytes());

    if (req.getTransactionSelectorCase() == CommitRequest.TransactionSelectorCase.TRANSACTION) {
      validatorV1.validateTransactionBytes(req.getTransaction());
    }
    if (req.getTransactionSelectorCase()
        == CommitRequest.TransactionSelectorCase.SINGLE_USE_TRANSACTION) {
      // A single-use transaction needs the config flag and must not be READ_ONLY; only READ_ONLY
      // is rejected, so options with no mode set pass the second assertion.
      ValidationException.validateAssertion(
          validatorV1.getEntityValidator().getConfig().getAllowSingleUseTransaction(),
          "setting single_use_transaction is not allowed.");
      ValidationException.validateAssertion(
          req.getSingleUseTransaction().getModeCase() != TransactionOptions.ModeCase.READ_ONLY,
          "single_use_transaction in a commit request must be READ_WRITE.");
    }
    // Either selector, transaction bytes or a single-use transaction, counts as having a
    // transaction; this flag drives both the commit-mode check and which rule runs after the
    // mutation loop.
    boolean hasTransaction =
        req.getTransactionSelectorCase()
            != CommitRequest.TransactionSelectorCase.TRANSACTIONSELECTOR_NOT_SET;
    // For example, MODE_UNSPECIFIED with no selector fails, because an unspecified mode is treated
    // like TRANSACTIONAL.
    validatorV1.validateCommitMode(req.getMode(), hasTransaction);

    // Each mutation gets the constraint for its operation kind, tagged with the trusted flag and
    // the pre-normalization context. Because this loop rejects a mutation with no operation,
    // getKey below never sees one.
    for (final Mutation m : req.getMutationsList()) {
      final ValidationConstraint constraint =
          CloudDatastoreV1Validator.constraintForMutation(m)
              .withContext(isTrusted, Context.PRENORMALIZATION);
      validatorV1.validateMutation(constraint, internalDatabase, m);
    }

    // Only complete keys are tracked: two inserts with incomplete keys name different new entities
    // and are allowed, while two mutations on the same complete key fail when the second add
    // returns false.
    if (!hasTransaction) {
      // Deal with non-transactional commit.
      // "A transaction must not contain multiple operations affecting the same entity."
      final Set<Key> completeKeysSeen = Sets.newHashSetWithExpectedSize(req.getMutationsCount());
      for (Mutation m : req.getMutationsList()) {
        final Key key = getKey(m);
        if (!Paths.hasIncompleteLastElement(key)) {
          ValidationException.validateAssertion(
              // `add` is true if key was not already present and the Set was modified.
              completeKeysSeen.add(key),
              "A non-transactional commit may not contain multiple mutations affecting the same entity.");
        }
      }
    } else {
      // When the flag is off, validateMutation has already refused any conflict detection
      // strategy, so there are no base versions to compare. When it is on, mutations on one key
      // must agree, with a missing base version counting as null. Example: an upsert of K with
      // base_version 3 and a delete of K with none compare 3 against null and fail; two mutations
      // of K with no base version both map to null and pass.
      if (validatorV1.getEntityValidator().getConfig().getAllowMutationBaseVersion()) {
        // For transaction commit, mutations for the same entity must have the same base_version
        // if base version is not specified, deem it as `null`.
        Map<Key, Long> seenBaseVersions = new HashMap<>();
        for (Mutation m : req.getMutationsList()) {
          final Key key = getKey(m);
          Long baseVersion =
              m.getConflictDetectionStrategyCase()
                      == Mutation.ConflictDetectionStrategyCase.BASE_VERSION
                  ? m.getBaseVersion()
                  // Every put into `seenBaseVersions` must be adding the key, as base_version null
                  // is allowed for transaction. Use a null value as placeholder for this purpose.
                  : null;
          // containsKey is used instead of a null check on get, because a stored null is a real
          // entry meaning "no base version".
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
  }

  /** Gets the entity key in a Mutation. */
  private static Key getKey(MutationOrBuilder m) throws ValidationException {
    // Uses the same switch as constraintForMutation, so the key returned always belongs to the
    // operation that was validated.
    switch (m.getOperationCase()) {
      case INSERT:
        return m.getInsert().getKey();
      case UPDATE:
        return m.getUpdate().getKey();
      case UPSERT:
        return m.getUpsert().getKey();
      case DELETE:
        return m.getDelete();
      default:
        throw new ValidationException("Mutation is missing operation.");
    }
  }

  /**
   * Built once with the pre-normalization context and no trusted flag, so lookups get the same
   * constraint for every caller.
   */
  private static final ValidationConstraint LOOKUP_CONSTRAINT =
      ValidationConstraint.LOOKUP.withContext(Context.PRENORMALIZATION);

  /**
   * Checks all keys against the request's database, then the read options, using the same rules as
   * run-query.
   */
  public void validateLookupRequest(final LookupRequestOrBuilder req) throws ValidationException {
    DatabaseRef internalDatabase =
        CloudV1DatabaseRefValidator.INSTANCE.createAndValidateRequiredDatabaseRef(
            req.getProjectIdBytes(), req.getDatabaseIdBytes());
    validatorV1.getEntityValidator().validateKeys(LOOKUP_CONSTRAINT, internalDatabase, req.getKeysList());
    validatorV1.validateReadOptions(req.getReadOptions());
  }

  private static final ValidationConstraint ALLOCATE_ID_CONSTRAINT =
      ValidationConstraint.ALLOCATE_ID.withContext(Context.PRENORMALIZATION);

  /**
   * Only the database and the keys are checked; allocating ids takes no read options or
   * transaction.
   */
  public void validateAllocateIdsRequest(final AllocateIdsRequestOrBuilder req)
      throws ValidationException {
    DatabaseRef internalDatabase =
        CloudV1DatabaseRefValidator.INSTANCE.createAndValidateRequiredDatabaseRef(
            req.getProjectIdBytes(), req.getDatabaseIdBytes());

    validatorV1.getEntityValidator().validateKeys(ALLOCATE_ID_CONSTRAINT, internalDatabase, req.getKeysList());
  }

  private static final ValidationConstraint QUERY_CONSTRAINT =
      ValidationConstraint.QUERY.withContext(Context.PRENORMALIZATION);

  public void validateRunQueryRequest(final RunQueryRequestOrBuilder req)
      throws ValidationException {
    DatabaseRef internalDatabase =
        CloudV1DatabaseRefValidator.INSTANCE.createAndValidateRequiredDatabaseRef(
            req.getProjectIdBytes(), req.getDatabaseIdBytes());

    // The query's partition must name the same project and database as the request itself.
    CloudV1DatabaseRefValidator.INSTANCE.validateDatabaseRefMatches(
        internalDatabase, req.getPartitionId().getProjectIdBytes(),
            req.getPartitionId().getDatabaseIdBytes());
    // This throws IllegalArgumentException, not ValidationException, so a GQL query reaching this
    // point comes out as an argument error rather than as a rejected request.
    Preconditions.checkArgument(
        req.getQueryTypeCase() != RunQueryRequest.QueryTypeCase.GQL_QUERY,
        "RunQueryRequest not normalized");

    validatorV1.getEntityValidator().validatePartitionId(QUERY_CONSTRAINT, req.getPartitionIdOrBuilder());
    validatorV1.validateReadOptions(req.getReadOptions());
    // GQL was excluded above, so this fails only when no query type is set at all.
    ValidationException.validateAssertion(
        req.getQueryTypeCase() == RunQueryRequest.QueryTypeCase.QUERY,
        "one of fields Query.query and Query.gql_query must be set");

    // The strong-read flag derived from the read options decides whether the ancestor and geo
    // restrictions in validateQuery apply.
    validatorV1.validateQuery(
        QUERY_CONSTRAINT, isStrongRead(req.getReadOptionsOrBuilder()), req.getQuery());
  }

  /**
   * Only the database ref and a non-empty transaction are required; the ref built here is not used
   * afterwards.
   */
  public void validateRollbackRequest(RollbackRequestOrBuilder req) throws ValidationException {
    // Validate `database_id` and `project_id`
    CloudV1DatabaseRefValidator.INSTANCE.createAndValidateRequiredDatabaseRef(
        req.getProjectIdBytes(), req.getDatabaseIdBytes());
    // This is the same rule that validateTransactionBytes enforces.
    ValidationException.validateAssertion(!req.getTransaction().isEmpty(), "transaction required");
  }

  /**
   * Only the database ref is checked; the transaction options in the request are not examined
   * here.
   */
  public void validateBeginTransactionRequest(BeginTransactionRequestOrBuilder req)
      throws ValidationException {
    // Validate `database_id` and `project_id`
    CloudV1DatabaseRefValidator.INSTANCE.createAndValidateRequiredDatabaseRef(
        req.getProjectIdBytes(), req.getDatabaseIdBytes());
  }

  /**
   * Reports whether the consistency type will require a strong read consistency. This is because
   * some operations such as query will not allow strong consistency.
   */
  private boolean isStrongRead(final ReadOptionsOrBuilder opts) throws ValidationException {
    // Any transaction, existing or newly begun, counts as strong, and unset options count as not
    // strong. For example, READ_CONSISTENCY set to EVENTUAL returns false and STRONG returns true.
    switch (opts.getConsistencyTypeCase()) {
      case CONSISTENCYTYPE_NOT_SET:
        return false;
      case NEW_TRANSACTION:
      case TRANSACTION:
        return true;
      case READ_CONSISTENCY:
        return opts.getReadConsistency() == ReadOptions.ReadConsistency.STRONG;
      default:
        throw new ValidationException("Unknown consistency type " + opts.getConsistencyTypeCase());
    }
  }
}
