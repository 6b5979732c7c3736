package com.google.appengine.api.datastore;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.annotation.Nullable;

/**
 * Process-wide settings of the datastore service client: whether calls go through the API proxy
 * or straight to a host (or emulator), which app and project ids apply, and the credentials and
 * retry settings of direct calls. Its value class is 001's AutoValue_DatastoreServiceGlobalConfig.
 */
abstract class DatastoreServiceGlobalConfig {

  /**
   * When true, calls go through the API proxy. The host, emulator and credential settings below
   * apply to direct calls.
   */
  abstract boolean useApiProxy();

  @Nullable
  abstract String hostOverride();

  @Nullable
  abstract ImmutableSet<String> additionalAppIds();

  abstract boolean installApiProxyEnvironment();

  @Nullable
  abstract String appId();

  @Nullable
  abstract String projectId();

  abstract boolean useProjectIdAsAppId();

  @Nullable
  abstract String emulatorHost();

  @Nullable
  abstract String serviceAccount();

  @Nullable
  abstract String privateKeyFile();

  abstract boolean useComputeEngineCredential();

  abstract int maxRetries();

  abstract int httpConnectTimeoutMillis();

  /** Sets the settings one by one. */
  abstract static class Builder {
    abstract Builder useApiProxy(boolean useApiProxy);

    abstract Builder hostOverride(@Nullable String hostOverride);

    /**
     * Accepts any Set. The stored property is an ImmutableSet, so later changes to the argument do
     * not show in the built value.
     */
    abstract Builder additionalAppIds(@Nullable Set<String> additionalAppIds);

    abstract Builder installApiProxyEnvironment(boolean installApiProxyEnvironment);

    abstract Builder appId(@Nullable String appId);

    abstract Builder projectId(@Nullable String projectId);

    abstract Builder useProjectIdAsAppId(boolean useProjectIdAsAppId);

    abstract Builder emulatorHost(@Nullable String emulatorHost);

    abstract Builder serviceAccount(@Nullable String serviceAccount);

    abstract Builder privateKeyFile(@Nullable String privateKeyFile);

    abstract Builder useComputeEngineCredential(boolean useComputeEngineCredential);

    abstract Builder maxRetries(int maxRetries);

    abstract Builder httpConnectTimeoutMillis(int httpConnectTimeoutMillis);

    /**
     * The generated build step. It returns the immutable value with every setting that was set on
     * this builder.
     */
    abstract DatastoreServiceGlobalConfig autoBuild();
  }
}
