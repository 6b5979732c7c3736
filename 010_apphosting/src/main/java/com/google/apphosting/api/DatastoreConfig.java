package com.google.apphosting.api;

/**
 * Datastore specific configurations. Usually read from the appengine-web.xml
 * file.
 */
public interface DatastoreConfig {
  /** The default Datastore configurations being used for this application */
  public static final DatastoreConfig DEFAULT = new DatastoreConfig() {
    // Defaults to AUTO, so writes outside an explicit transaction get an implicit one.
    @Override public ImplicitTransactionManagementPolicy getImplicitTransactionManagementPolicy() {
      return ImplicitTransactionManagementPolicy.AUTO;
    }
  };

  public ImplicitTransactionManagementPolicy getImplicitTransactionManagementPolicy();
}
