package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.auto.value.extension.memoized.Memoized;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

/**
 * An object describing a lookup.
 */
@AutoValue
public abstract class Lookup {
  /**
   * Returns the keys to lookup.
   */
  public abstract ImmutableList<OnestoreEntity.Reference> keys();

  /**
   * Returns the property mask to apply.
   */
  public abstract PropertyMask propertyMask();

  /**
   * Returns the transaction to use or null if there is no transaction.
   */
  @Nullable
  public abstract Long transaction();

  /** Returns the timestamp to read at, or null to read the latest data. */
  @Nullable
  public abstract Long readTimestamp();

  /** Returns the keys without repeats, in first-seen order. */
  @Memoized
  public ImmutableSet<OnestoreEntity.Reference> distinctKeys() {
    return ImmutableSet.copyOf(keys());
  }

  /**
   * Returns whether this is a strong lookup (read).
   */
  public abstract boolean isStrong();

  /**
   * Returns whether that lookup allows to defer the operation.
   */
  public abstract boolean allowDefer();

  /** Returns whether that lookup allows failover. */
  public abstract boolean allowFailover();

  /**
   * Defaults are a strong, non-deferred, non-failover read with the full mask. keys must still be
   * set, and transaction stays null unless set.
   */
  public static Builder builder() {
    return new AutoValue_Lookup.Builder()
        .isStrong(true)
        .allowDefer(false)
        .allowFailover(false)
        .propertyMask(PropertyMask.FULL);
  }

  public abstract Builder toBuilder();

  /**
   * Builder of {@code Lookup} values.
   */
  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder keys(Iterable<OnestoreEntity.Reference> keys);
    public abstract Builder propertyMask(PropertyMask mask);
    public abstract Builder transaction(@Nullable Long transaction);
    public abstract Builder readTimestamp(@Nullable Long readTimestamp);
    public abstract Builder isStrong(boolean isStrong);
    public abstract Builder allowDefer(boolean allowDefer);
    public abstract Builder allowFailover(boolean allowFailover);

    abstract Lookup autoBuild();

    public Lookup build() {
      Lookup lookup = autoBuild();
      // A transactional lookup must be strong. Masks that drop the key are rejected at build time.
      Preconditions.checkState(lookup.transaction() == null || lookup.isStrong());
      Preconditions.checkState(lookup.propertyMask().hasKey());
      return lookup;
    }
  }
}
