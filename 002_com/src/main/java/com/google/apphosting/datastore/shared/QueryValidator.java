package com.google.apphosting.datastore.shared;

import com.google.apphosting.datastore.rep.Query;

/**
 * Validates a rep Query.
 */
public class QueryValidator {
  private final QueryV3Validator v3QueryValidator;

  public QueryValidator(QueryV3Validator v3QueryValidator) {
    this.v3QueryValidator = v3QueryValidator;
  }

  /**
   * Validates a query.
   *
   * @throws ValidationException if the query is not semantically valid.
   */
  public void validateQuery(Query query) throws ValidationException {
    // The v3 form comes from the same rep query and is used for the transaction and cursor checks.
    v3QueryValidator.validateQuery(query.xjGetV3Query(), query);
  }
}
