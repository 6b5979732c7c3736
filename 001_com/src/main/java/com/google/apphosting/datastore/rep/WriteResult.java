/*
 * Holds the outcome of a commit: a timestamp, write statistics, one result per merged mutation
 * and, when mutations were merged, the list mapping each original mutation to its merged result.
 * mutationResults uses that mapping to expand the merged results back into original order. The
 * builder defaults give a zero timestamp, empty statistics and empty lists.
 */
package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;

import javax.annotation.Nullable;

@AutoValue
public abstract class WriteResult {

  /**
   * Built from the builder defaults alone.
   */
  public static final WriteResult EMPTY = WriteResult.builder().build();

  public abstract long commitTimestamp();

  public abstract ImmutableList<MutationResult> collapsedMutationResults();

  /** The index in {@code collapsedMutationResults} for each original mutation. */
  public abstract ImmutableList<Integer> originalMutationsIndexes();

  /** The indices of the original mutations that had transformations. */
  @Nullable
  public abstract ImmutableSet<Integer> originalTransformations();

  /** Results for each original mutation. */
  public ImmutableList<MutationResult> mutationResults() {
    // An empty index list means no mapping was recorded, so the merged results are returned as
    // they stand.
    if (!collapsed()) {
      return collapsedMutationResults();
    }

    ImmutableList.Builder<MutationResult> inOrder = ImmutableList.builder();
    // One entry per original mutation; merged results [r0, r1] with indexes [0, 1, 0] yield [r0,
    // r1, r0].
    for (int idx : originalMutationsIndexes()) {
      inOrder.add(collapsedMutationResults().get(idx));
    }
    return inOrder.build();
  }

  /** Whether this has any collapsed mutations. */
  public boolean collapsed() {
    return !originalMutationsIndexes().isEmpty();
  }

  public abstract WriteStats stats();

  /** Builder class. */
  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder commitTimestamp(long value);

    public abstract Builder collapsedMutationResults(Iterable<MutationResult> value);

    public abstract Builder originalMutationsIndexes(@Nullable Iterable<Integer> value);

    public abstract Builder originalTransformations(@Nullable ImmutableSet<Integer> value);

    public abstract Builder stats(WriteStats value);

    public abstract WriteResult build();
  }

  public static Builder builder() {
    return new $AutoValue_WriteResult.Builder()
        .commitTimestamp(0L)
        .stats(WriteStats.EMPTY)
        .collapsedMutationResults(Collections.<MutationResult>emptyList())
        .originalMutationsIndexes(Collections.<Integer>emptyList());
  }

  public abstract Builder toBuilder();
}
