package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import javax.annotation.Nullable;

/** Describes a set of mutations. */
@AutoValue
public abstract class Write {

  /** Selects either an existing transaction by handle or a single-use transaction. */
  @AutoValue
  public abstract static class TransactionSelector {
    /**
     * Exactly one of handle and singleUse is non-null; the two factories are the only way to build
     * a selector.
     */
    @Nullable
    public abstract Long handle();

    @Nullable
    public abstract TransactionOptions singleUse();

    /**
     * The handle is boxed into a non-null Long, so singleUse stays null.
     */
    public static TransactionSelector transaction(long handle) {
      return new AutoValue_Write_TransactionSelector(handle, null);
    }

    public static TransactionSelector singleUse(TransactionOptions options) {
      return new AutoValue_Write_TransactionSelector(null, options);
    }
  }

  /**
   * Null when no transaction was chosen; build() rejects a write stream context without one.
   */
  @Nullable
  public abstract TransactionSelector transaction();

  @Nullable
  public abstract WriteStreamContext writeStreamContext();

  /**
   * After WriteHelper.toWrite this holds one mutation per complete key, in order of first
   * appearance.
   */
  public abstract ImmutableList<Mutation> mutations();

  /**
   * The mapping of the original index of each mutation to the index in the processed mutation list
   * to which it now corresponds. We may collapse some mutations into ones that come earlier in the
   * list.
   */
  @Nullable
  public abstract int[] originalMutationsMap();

  /** The indices of any mutations that had transformations. */
  @Nullable
  public abstract ImmutableSet<Integer> originalTransformations();

  /** Indicates whether this write is trusted. */
  public abstract boolean isTrusted();

  /**
   * Defaults to false in builder(), as does isTrusted.
   */
  public abstract boolean markChanges();

  @Nullable
  public abstract IdAllocationPolicy idPolicy();

  /**
   * Both booleans get defaults here because AutoValue would otherwise fail autoBuild() for unset
   * primitives.
   */
  public static Builder builder() {
    return new AutoValue_Write.Builder().isTrusted(false).markChanges(false);
  }

  public abstract Builder toBuilder();

  /** Builder. */
  @AutoValue.Builder
  public abstract static class Builder {

    /** Set the transaction the context this operation. */
    public abstract Builder transaction(@Nullable TransactionSelector transaction);

    /** Set the transaction the context this operation. */
    public Builder transaction(long transactionHandle) {
      return transaction(TransactionSelector.transaction(transactionHandle));
    }

    /** Set the transaction the context this operation. */
    public Builder transaction(TransactionOptions singleUseOptions) {
      return transaction(TransactionSelector.singleUse(singleUseOptions));
    }

    public abstract Builder writeStreamContext(@Nullable WriteStreamContext writeStreamContext);

    public abstract Builder mutations(Iterable<Mutation> value);

    public abstract ImmutableList<Mutation> mutations();

    /** Whether this operation is from a trusted writer. */
    public abstract Builder isTrusted(boolean value);

    public abstract Builder markChanges(boolean mark);

    /** Set the policy for allocating automatic IDs. */
    public abstract Builder idPolicy(@Nullable IdAllocationPolicy policy);

    /** Set the mapping from original to resulting mutations. */
    public abstract Builder originalMutationsMap(int[] originalMutationsMap);

    /** Set the transformations. */
    public abstract Builder originalTransformations(ImmutableSet<Integer> originalTransformations);

    /**
     * Hidden behind build() so the stream-context check below always runs.
     */
    protected abstract Write autoBuild();

    /** A write stream context requires a transaction. */
    public Write build() {
      Write write = autoBuild();
      // A stream context is only meaningful inside a transaction, so autoBuild alone is not
      // enough.
      if (write.writeStreamContext() != null) {
        Preconditions.checkArgument(write.transaction() != null);
      }
      return write;
    }
  }
}
