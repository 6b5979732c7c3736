package com.google.apphosting.api;

/**
 * Declares how work will be done if Datastore operations occur outside of any explicitly run
 * transactions.
 *
 */
public enum ImplicitTransactionManagementPolicy {
  /**
   * No implicit transaction management.  Any datastore entity write without an explicit
   * transaction to update those groups produces a failure.
   */
  NONE,

  /**
   * All datastore operations require a valid transaction.  If no explicit transactions
   * are present with relation to the active operation then an implicit one will be created,
   * and will be automatically committed at the end of the request processing.
   */
  AUTO,
}
