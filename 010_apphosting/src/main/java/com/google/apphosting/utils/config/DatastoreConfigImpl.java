package com.google.apphosting.utils.config;

import com.google.apphosting.api.DatastoreConfig;
import com.google.apphosting.api.ImplicitTransactionManagementPolicy;

/**
 * Configuration specific to Datastore.
 *
 */
class DatastoreConfigImpl implements DatastoreConfig {

  /**
   * Declares if Datastore transactions can be implictly created when accessing
   * Datastore outside of a transaction.
   */
  private final ImplicitTransactionManagementPolicy implicitTransactionManagementPolicy;

  /**
   * The policy is fixed at construction and the class has no setter, so it never changes.
   */
  DatastoreConfigImpl(ImplicitTransactionManagementPolicy implicitTransactionManagementPolicy) {
    this.implicitTransactionManagementPolicy = implicitTransactionManagementPolicy;
  }

  /**
   * Returns exactly the value passed to the constructor.
   */
  @Override
  public ImplicitTransactionManagementPolicy getImplicitTransactionManagementPolicy() {
    return implicitTransactionManagementPolicy;
  }
}
