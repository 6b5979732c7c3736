package com.google.cloud.datastore.emulator.impl;

/** Creates the {@link LocalDatastore} that a configuration asks for. */
public final class LocalDatastoreFactory {
  private LocalDatastoreFactory() {}

  /** A datastore kept in memory and, unless {@code config.noStorage()}, in its backing file. */
  public static LocalDatastore create(LocalDatastoreConfig config) {
    // The stub receives the whole configuration and reads its own settings from it.
    return new LocalDatastoreFileStub(config);
  }
}
