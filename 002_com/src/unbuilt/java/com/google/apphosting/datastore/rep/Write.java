/*
 * Describes one write request as an immutable AutoValue: an optional transaction id, the
 * mutations, the composite indexes, two flags, an optional map of the original mutations and an
 * optional id allocation policy.
 */
package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

/** Write request. */
@AutoValue
public abstract class Write {
  
  @Nullable
  public abstract Long transaction();

  /**
   * Has no default in builder(), so build fails unless mutations is set.
   */
  public abstract ImmutableList<Mutation> mutations();

  /** Optional mapping of the original mutations onto the mutations of this write, or null. */
  @Nullable
  public abstract int[] originalMutationsMap();

  public abstract ImmutableList<OnestoreEntity.CompositeIndex> indexes();

  public abstract boolean isTrusted();

  public abstract boolean markChanges();

  @Nullable
  public abstract IdAllocationPolicy idPolicy();

  public static Builder builder() {
    // Presets isTrusted and markChanges to false and indexes to empty, so those setters are
    // optional.
    return new AutoValue_Write.Builder().isTrusted(false).markChanges(false).indexes(ImmutableList.of());
  }

  /** Builder for Write */
  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder transaction(@Nullable Long transaction);

    /**
     * Any Iterable is accepted; AutoValue stores it as the ImmutableList that mutations returns.
     */
    public abstract Builder mutations(Iterable<Mutation> mutations);

    public abstract Builder indexes(Iterable<OnestoreEntity.CompositeIndex> indexes);

    public abstract Builder isTrusted(boolean isTrusted);

    public abstract Builder markChanges(boolean markChanges);

    public abstract Builder idPolicy(@Nullable IdAllocationPolicy idPolicy);

    public abstract Builder originalMutationsMap(int[] originalMutationsMap);

    public abstract Write build();
  }

}
