package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

/** Mutation result. */
@AutoValue
public abstract class MutationResult {
  /**
   * The key for this mutation. If the target key was allocated, it will contain the allocated
   * value.
   */
  public abstract Reference key();

  /** Whether the key was allocated. */
  public abstract boolean keyWasAllocated();

  /**
   * These fields sit outside the AutoValue properties, so two results can be equal even when their
   * op or collapse state differ.
   */
  private Mutation.Op op;
  private boolean mutationCollapsed;

  public static MutationResult create(
      Reference key, boolean keyWasAllocated, Mutation.Op op, Write write) {
    MutationResult mutationResult = new AutoValue_MutationResult(key, keyWasAllocated);
    mutationResult.op = op;
    // The mutations count as collapsed whenever the write has an original-mutations map.
    mutationResult.mutationCollapsed = write.originalMutationsMap() != null;
    return mutationResult;
  }

  /** Returns the op; fails if the mutations have been collapsed. */
  public Mutation.Op getOpForV4Only() {
    Preconditions.checkState(
        !mutationCollapsed, "Cannot return op when mutations have been collapsed.");
    return op;
  }
}
