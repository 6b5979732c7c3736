/*
 * Holds the settings a query runs under as an immutable AutoValue, including an optional read
 * timestamp. toBuilder copies an existing scope into a builder so that one setting can change
 * while the rest are kept, and the result passes through the same build check.
 */
package com.google.apphosting.datastore.rep;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/** Represents scope in which query is executed. */
@AutoValue
public abstract class QueryScope {

  public abstract PartitionRef partition();

  @Nullable
  public abstract ImmutableList<String> safeReplicaNames();

  @Nullable
  public abstract Long transaction();

  /**
   * Optional; unlike transaction, build places no condition on it.
   */
  @Nullable
  public abstract Long readTimestamp();

  public abstract boolean isStrong();

  public abstract boolean allowInMemoryOperations();

  public abstract boolean isVeryInconsistent();

  @Nullable
  public abstract DatastoreV3Pb.Query.Hint hint();

  @Nullable
  public abstract Integer batchSize();

  /**
   * Lets a caller derive a changed scope, such as one with another batchSize, without setting
   * every field again.
   */
  public abstract Builder toBuilder();

  /**
   * Defaults are all flags false. partition has no default, so build() fails if it is never set.
   */
  public static Builder builder() {
    return new AutoValue_QueryScope.Builder()
        .isStrong(false)
        .allowInMemoryOperations(false)
        .isVeryInconsistent(false);
  }

  /** Builder for QueryScope */
  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder partition(PartitionRef partition);

    public abstract Builder safeReplicaNames(@Nullable Iterable<String> safeReplicaNames);

    public abstract Builder transaction(@Nullable Long transaction);

    public abstract Builder readTimestamp(@Nullable Long readTimestamp);

    public abstract Builder isStrong(boolean isStrong);

    public abstract Builder allowInMemoryOperations(boolean allowInMemoryOperations);

    public abstract Builder isVeryInconsistent(boolean isVeryInconsistent);

    public abstract Builder hint(@Nullable DatastoreV3Pb.Query.Hint hint);

    public abstract Builder batchSize(@Nullable Integer batchSize);

    /**
     * Generated by AutoValue and package-private, so callers outside the package must go through
     * build.
     */
    abstract QueryScope autoBuild();

    public QueryScope build() {
      QueryScope queryScope = autoBuild();
      // A transaction needs isStrong true; for example, toBuilder().transaction(7L) on a scope
      // that is not strong throws IllegalStateException here.
      Preconditions.checkState(queryScope.transaction() == null || queryScope.isStrong());
      return queryScope;
    }
  }
}
