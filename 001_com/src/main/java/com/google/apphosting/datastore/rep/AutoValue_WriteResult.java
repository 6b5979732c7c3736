/*
 * Adds to a base class holding a write result's five values a mutationResults list that is
 * computed once per instance from super.mutationResults() and then cached.
 */
package com.google.apphosting.datastore.rep;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.concurrent.LazyInit;

final class AutoValue_WriteResult extends $AutoValue_WriteResult {

  @LazyInit
  private volatile ImmutableList<MutationResult> mutationResults;

  AutoValue_WriteResult(
      long commitTimestamp$,
      ImmutableList<MutationResult> collapsedMutationResults$,
      ImmutableList<Integer> originalMutationsIndexes$,
      ImmutableSet<Integer> originalTransformations$,
      WriteStats stats$) {
    super(
        commitTimestamp$,
        collapsedMutationResults$,
        originalMutationsIndexes$,
        originalTransformations$,
        stats$);
  }

  /**
   * Double-checked locking: the volatile field lets later readers skip the lock; a null result
   * throws inside the lock and leaves the field null, so the next call tries again.
   */
  @Override
  public ImmutableList<MutationResult> mutationResults() {
    if (mutationResults == null) {
      synchronized (this) {
        if (mutationResults == null) {
          mutationResults = super.mutationResults();
          if (mutationResults == null) {
            throw new NullPointerException("mutationResults() cannot return null");
          }
        }
      }
    }
    return mutationResults;
  }

}
