/*
 * Checks datastore v4 service requests before they are converted or run, and throws
 * ValidationException on the first failed rule. Field-level checks go to the wrapped
 * DatastoreV4Validator and its entity validator. This class adds the request-level rules: which
 * fields may appear together, which key constraint applies, and how read consistency feeds query
 * validation. Most methods check that the request is initialized before anything else.
 */
package com.google.apphosting.datastore.shared;

import com.google.apphosting.datastore.DatastoreV4;
import com.google.common.base.Preconditions;

/**
 * Implements service-level datastore v4 request validation, e.g.
 * {@link DatastoreV4.LookupRequest}, {@link DatastoreV4.RunQueryRequest}.
 */
public class DatastoreV4ServiceValidator {
  /**
   * The one validator all checks delegate to; the getter below returns it.
   */
  private final DatastoreV4Validator validatorV4;

  public DatastoreV4ServiceValidator(DatastoreV4Validator validatorV4) {
    this.validatorV4 = validatorV4;
  }

  /**
   * Validates a commit request.
   *
   * @throws ValidationException if the request is invalid
   */
  public void validateCommitRequest(DatastoreV4.CommitRequestOrBuilder req)
      throws ValidationException {
    validatorV4.validateRequestInitialized(req);
    // The mode is checked together with whether a transaction is present.
    validatorV4.validateCommitMode(req.getMode(), req.hasTransaction());

    // This is the same rule DatastoreServiceProtoConverter.toV1CommitRequest enforces, so a
    // request that passes here will not fail that check.
    ValidationException.validateAssertion(
        req.getMutationList().isEmpty() || !req.hasDeprecatedMutation(),
        "CommitRequest has both a mutation list and a deprecated mutation");

    // Each mutation form is validated only when present, so a request with neither passes these
    // steps.
    if (req.getMutationCount() > 0) {
      validatorV4.validateMutations(false, req.getMutationList());
    }
    if (req.hasDeprecatedMutation()) {
      validatorV4.validateDeprecatedMutation(false, req.getDeprecatedMutationOrBuilder());
    }
  }

  /**
   * Validates a {@link DatastoreV4.LookupRequest}.
   *
   * @throws ValidationException if the request is invalid
   */
  public void validateLookupRequest(DatastoreV4.LookupRequestOrBuilder req)
      throws ValidationException {
    validatorV4.validateRequestInitialized(req);
    // Read options are checked by which fields are set, not by their values.
    validatorV4.validateReadOptions(req.getReadOptionsOrBuilder().hasReadConsistency(),
        req.getReadOptionsOrBuilder().hasTransaction());
    validatorV4.getEntityValidator().validateKeys(ValidationConstraint.LOOKUP,
        req.getKeyOrBuilderList());
  }

  /**
   * Validates {@code RunQueryRequest} request.
   *
   * @throws ValidationException if the request is invalid
   */
  public void validateRunQueryRequest(DatastoreV4.RunQueryRequestOrBuilder req)
      throws ValidationException {
    // GQL must already be rewritten into a structured query; a request still holding GQL fails
    // here with IllegalArgumentException, not ValidationException.
    Preconditions.checkArgument(!req.hasGqlQuery(), "RunQueryRequest not normalized");
    validatorV4.validateRequestInitialized(req);
    validatorV4.validateReadOptions(req.getReadOptionsOrBuilder().hasReadConsistency(),
        req.getReadOptionsOrBuilder().hasTransaction());
    validatorV4.getEntityValidator().validatePartitionId(ValidationConstraint.LOOKUP,
        req.getPartitionIdOrBuilder());
    ValidationException.validateAssertion(req.hasQuery(),
        "one of fields Query.query and Query.gql_query must be set");
    // The strong flag is true only when the consistency is explicitly STRONG; unset counts as not
    // strong.
    validatorV4.validateQuery(
        req.getReadOptionsOrBuilder().getReadConsistency()
            == DatastoreV4.ReadOptions.ReadConsistency.STRONG,
        req.getQuery());
  }

  /**
   * Validates an {@link DatastoreV4.AllocateIdsRequest}.
   *
   * @throws ValidationException if the request is invalid
   */
  public void validateAllocateIdsRequest(DatastoreV4.AllocateIdsRequestOrBuilder req)
      throws ValidationException {
    validatorV4.validateRequestInitialized(req);
    // Both lists may be empty. For example, 2 allocate keys and 0 reserve keys pass, while 1 of
    // each fails.
    ValidationException.validateAssertion(req.getAllocateCount() == 0 || req.getReserveCount() == 0,
        "cannot reserve and allocate ids in the same request");
    // Each list is checked under its own constraint, allocation keys under ALLOCATE_ID and
    // reservation keys under RESERVE_ID.
    validatorV4.getEntityValidator().validateKeys(ValidationConstraint.ALLOCATE_ID,
        req.getAllocateOrBuilderList());
    validatorV4.getEntityValidator().validateKeys(ValidationConstraint.RESERVE_ID,
        req.getReserveOrBuilderList());
  }

  public DatastoreV4Validator getDatastoreV4Validator() {
    return validatorV4;
  }
}
