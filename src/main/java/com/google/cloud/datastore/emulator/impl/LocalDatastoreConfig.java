package com.google.cloud.datastore.emulator.impl;

import com.google.apphosting.datastore.shared.Config;
import com.google.auto.value.AutoValue;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.cloud.datastore.core.names.ProjectIds;
import com.google.common.collect.ImmutableList;
import com.google.common.time.Clock;
import com.google.common.time.SystemClock;

import java.io.File;

import javax.annotation.Nullable;

/** The settings of a {@link LocalDatastore}. */
@AutoValue
public abstract class LocalDatastoreConfig {

  /** Reserved kinds ({@code __x__}) that v1 writes may name; kept only when they are allowed. */
  public static final ImmutableList<String> RESERVED_KIND_WHITELIST =
      ImmutableList.of("__kind__", "__namespace__", "__property__");

  /** How ids are chosen for keys that come without one. */
  public enum AutoIdAllocationPolicy {
    /**
     * The policy that builder() sets by default.
     */
    SEQUENTIAL,
    SCATTERED
  }

  /** Idle time after which an open query is dropped. */
  public abstract Integer maxQueryLifetimeMs();

  /** Idle time after which an open transaction is dropped. */
  public abstract Integer maxTxnLifetimeMs();

  /** Delay between two writes of the backing store. */
  public abstract Integer storeDelayMs();

  public abstract AutoIdAllocationPolicy autoIdAllocationPolicy();

  /**
   * Defaults to the current time in builder(), so runs differ unless a fixed seed is set.
   */
  public abstract Long defaultHighRepJobPolicyRandomSeed();

  /** Percentage (0 to 100) of writes left unapplied at first, simulating eventual consistency. */
  public abstract Float defaultHighRepJobPolicyUnappliedJobPercentage();

  /** A policy class used instead of the default one, or null. */
  @Nullable
  public abstract Class<? extends HighRepJobPolicy> alternateJobPolicyClass();

  /** The backing store file, or null for {@code <appDirectory>/WEB-INF/appengine-generated}. */
  @Nullable
  public abstract String backingStore();

  /** Keep everything in memory. */
  public abstract boolean noStorage();

  /** Write the index configuration as index.yaml rather than XML. */
  public abstract boolean yamlIndexConfigurationFormat();

  /** Never write index configuration to disk. */
  public abstract boolean noIndexAutoGen();

  /**
   * False by default, like databaseBacked.
   */
  public abstract boolean spannerBacked();

  public abstract boolean databaseBacked();

  @Nullable
  public abstract File appDirectory();

  @Nullable
  public abstract File indexFile();

  /**
   * A SystemClock unless the builder is given another clock.
   */
  public abstract Clock clock();

  public abstract Config.DatastoreConfig datastoreConfig();

  /** Maps the app ids of datastore_v3 calls to the project ids the data is kept under. */
  public abstract ProjectIdAppIdResolver datastoreV3ProjectIdAppIdResolver();

  /**
   * Package-private and false by default, so only this package reads whether reserved kinds are
   * allowed.
   */
  abstract boolean allowReservedKinds();

  /** A builder holding the defaults; the caller sets what it changes. */
  public static Builder builder() {
    // Defaults: open queries last 30000 ms (30 s) idle, transactions 300000 ms (5 min), and the
    // store is written every 30000 ms. No writes start unapplied (0 percent). Storage and index
    // generation are on, and reserved kinds are not allowed.
    return new AutoValue_LocalDatastoreConfig.Builder()
        .maxQueryLifetimeMs(30000)
        .maxTxnLifetimeMs(300000)
        .storeDelayMs(30000)
        .autoIdAllocationPolicy(AutoIdAllocationPolicy.SEQUENTIAL)
        .defaultHighRepJobPolicyRandomSeed(System.currentTimeMillis())
        .defaultHighRepJobPolicyUnappliedJobPercentage(0f)
        .noStorage(false)
        .yamlIndexConfigurationFormat(false)
        .noIndexAutoGen(false)
        .spannerBacked(false)
        .databaseBacked(false)
        .clock(new SystemClock())
        .datastoreConfig(Config.DatastoreConfig.getDefaultInstance())
        .datastoreV3ProjectIdAppIdResolver(
            new ProjectIdAppIdResolver() {
              @Override
              public String toAppId(String projectId) {
                return ProjectIds.projectIdToApp("", projectId);
              }

              @Override
              public String toProjectId(String appId) {
                return ProjectIds.appToProjectId(appId);
              }
            })
        .allowReservedKinds(false);
  }

  /** Builder of {@link LocalDatastoreConfig}. */
  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder maxQueryLifetimeMs(Integer maxQueryLifetimeMs);

    public abstract Builder maxTxnLifetimeMs(Integer maxTxnLifetimeMs);

    public abstract Builder storeDelayMs(Integer storeDelayMs);

    public abstract Builder autoIdAllocationPolicy(AutoIdAllocationPolicy autoIdAllocationPolicy);

    public abstract Builder defaultHighRepJobPolicyRandomSeed(Long seed);

    public abstract Builder defaultHighRepJobPolicyUnappliedJobPercentage(Float percentage);

    public abstract Builder alternateJobPolicyClass(
        @Nullable Class<? extends HighRepJobPolicy> alternateJobPolicyClass);

    public abstract Builder backingStore(@Nullable String backingStore);

    public abstract Builder noStorage(boolean noStorage);

    public abstract Builder yamlIndexConfigurationFormat(boolean yamlIndexConfigurationFormat);

    public abstract Builder noIndexAutoGen(boolean noIndexAutoGen);

    public abstract Builder spannerBacked(boolean spannerBacked);

    public abstract Builder databaseBacked(boolean databaseBacked);

    public abstract Builder appDirectory(@Nullable File appDirectory);

    public abstract Builder indexFile(@Nullable File indexFile);

    public abstract Builder clock(Clock clock);

    public abstract Builder datastoreConfig(Config.DatastoreConfig datastoreConfig);

    /**
     * Package-private, so code outside this package keeps the resolver set in builder().
     */
    abstract Builder datastoreV3ProjectIdAppIdResolver(ProjectIdAppIdResolver resolver);

    public abstract Builder allowReservedKinds(boolean allowReservedKinds);

    /**
     * Reads the value set so far; builder() always sets it, so it is never missing here.
     */
    abstract boolean allowReservedKinds();

    abstract LocalDatastoreConfig autoBuild();

    public LocalDatastoreConfig build() {
      return autoBuild();
    }
  }
}
