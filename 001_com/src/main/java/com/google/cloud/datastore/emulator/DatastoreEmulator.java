package com.google.cloud.datastore.emulator;

import com.google.cloud.datastore.emulator.admin.v1beta1.DatastoreAdminV1Beta1Emulator;
import com.google.cloud.datastore.emulator.apiserver.ApiServerEmulator;
import com.google.cloud.datastore.emulator.impl.LocalDatastore;
import com.google.cloud.datastore.emulator.impl.LocalDatastoreConfig;
import com.google.cloud.datastore.emulator.impl.LocalDatastoreFactory;
import com.google.cloud.datastore.emulator.v1.DatastoreV1Emulator;

import io.gapi.emulators.util.Resettable;

/**
 * The Datastore emulator implementation that includes default implementation of both DatastoreV1 and ApiServer
 * API.
 */
public class DatastoreEmulator implements Resettable {

  private final DatastoreV1Emulator datastoreV1Emulator;
  private final ApiServerEmulator apiServerEmulator;
  private final DatastoreAdminV1Beta1Emulator datastoreAdminV1Beta1Emulator;
  protected LocalDatastore localDatastore;
  private final boolean isStoredOnDisk;

  public DatastoreEmulator(LocalDatastoreConfig config) {
    // Captured once at construction; later reset calls rely on it to decide whether stored data is
    // cleared.
    this.isStoredOnDisk = !config.noStorage();

    // The local datastore is created first because every sub-emulator below is built on the same
    // instance.
    localDatastore = LocalDatastoreFactory.create(config);
    datastoreV1Emulator = new DatastoreV1Emulator(localDatastore, config);
    datastoreAdminV1Beta1Emulator = new DatastoreAdminV1Beta1Emulator(localDatastore);
    // Built last since it takes the admin emulator created just above.
    apiServerEmulator = new ApiServerEmulator(config, localDatastore, datastoreAdminV1Beta1Emulator);
  }

  /**
   * Start the emulator by starting the local datastore.
   */
  public void start() {
    localDatastore.start();
  }

  /**
   * Stop the emulator by stopping the local datastore.
   */
  public void stop() {
    localDatastore.stop();
  }

  /**
   * Returns the Datastore V1 emulator.
   */
  public DatastoreV1Emulator getDatastoreV1Emulator() {
    return datastoreV1Emulator;
  }

  /**
   * Returns the API server emulator.
   */
  public ApiServerEmulator getApiServerEmulator() {
    return apiServerEmulator;
  }

  public DatastoreAdminV1Beta1Emulator getDatastoreAdminV1Beta1Emulator() {
    return datastoreAdminV1Beta1Emulator;
  }

  /**
   * Resets any state that should be reset between test scenarios
   */
  @Override public void reset() {
    // The V1 emulator is always reset, whatever the storage mode.
    datastoreV1Emulator.reset();

    // Stored data is only cleared when the emulator is not storing to disk.
    if (!isStoredOnDisk) {
      // On-disk data survives reset, so scenarios sharing a disk-backed emulator see each other's
      // data.
      localDatastore.reset();
    }
  }
}
