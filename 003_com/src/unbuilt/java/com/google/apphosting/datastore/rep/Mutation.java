/*
 * Describes one entity change: the operation, the entity to write (or only the key, for deletes),
 * whether a key must be allocated, and an optional base version for conflict detection. The of
 * factories separate write ops, which take an entity, from delete ops, which take a key, and they
 * derive allocateKey from the key's last path element. Instances do not change apart from the
 * autoIdInserted flag.
 */
package com.google.apphosting.datastore.rep;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.Set;

import javax.annotation.Nullable;

/**
 * A mutation describing the desired change for one entity.
 */
public abstract class Mutation {
  /** The type of a mutation. */
  public enum Op {
    INSERT,
    UPDATE,
    UPSERT,
    DELETE,
    DELETE_MUST_EXIST,
    DELETE_MUST_NOT_EXIST
  }

  /**
   * The ops that carry no entity; of(op, key) requires one of these, and of(op, entity) forbids
   * them.
   */
  private static final Set<Op> DELETE_OPS =
      ImmutableSet.of(Op.DELETE, Op.DELETE_MUST_EXIST, Op.DELETE_MUST_NOT_EXIST);

  /** Returns true if this is an insert which needs a unique allocated key. */
  public abstract boolean allocateKey();

  public abstract Op op();

  /** Null for delete mutations. */
  @Nullable
  public abstract OnestoreEntity.EntityProto entity();

  public abstract OnestoreEntity.Reference key();

  /** Returns the base version used for conflict detection, or -1 if there is none. */
  public abstract long getBaseVersion();

  public static Mutation of(Op op, OnestoreEntity.EntityProto entity) {
    return of(op, entity, -1L);
  }

  public static Mutation of(Op op, OnestoreEntity.EntityProto entity, long baseVersion) {
    Preconditions.checkArgument(!DELETE_OPS.contains(op));
    OnestoreEntity.Reference key = entity.getKey();
    // True when the key path is non-empty and its last element has neither a non-zero id nor a
    // non-empty name. Such a write becomes an INSERT, so UPSERT with an incomplete key turns into
    // INSERT, while UPDATE is rejected with IllegalArgumentException.
    boolean allocateKey = ReferencePaths.hasIncompleteLastElement(key);
    if (allocateKey) {
      Preconditions.checkArgument(op != Op.UPDATE);
      op = Op.INSERT;
    }
    return new AutoValue_Mutation(allocateKey, op, entity, key, baseVersion);
  }

  public static Mutation of(Op op, OnestoreEntity.Reference key) {
    return of(op, key, -1L);
  }

  public static Mutation of(Op op, OnestoreEntity.Reference key, long baseVersion) {
    Preconditions.checkArgument(DELETE_OPS.contains(op));
    return new AutoValue_Mutation(/* allocateKey= */ false, op, null, key, baseVersion);
  }

  @VisibleForTesting
  public static Mutation forceAllocateKey(OnestoreEntity.EntityProto entity) {
    // Sets allocateKey to true without inspecting the key, unlike of, which derives the value from
    // the key's last element.
    return new AutoValue_Mutation(
        true, Op.INSERT, Preconditions.checkNotNull(entity), entity.getKey(), -1L);
  }

  /** Whether an auto-generated id has been inserted. */
  private boolean autoIdInserted = false;

  /**
   * Can only be set to true. withNewOp builds a new instance, so the copy starts with the flag
   * false.
   */
  public void setAutoIdInserted() {
    autoIdInserted = true;
  }

  public boolean getAutoIdInserted() {
    return autoIdInserted;
  }

  public boolean isDelete() {
    return DELETE_OPS.contains(op());
  }

  public boolean hasConflictDetection() {
    return getBaseVersion() != -1L;
  }

  /**
   * With base version 5, server version 7 conflicts and 5 does not; a base version of -1 never
   * conflicts.
   */
  public boolean conflictsWith(long serverVersion) {
    return hasConflictDetection() && getBaseVersion() != serverVersion;
  }

  /**
   * Copies every other value but does not repeat the checks in of, so the new op is stored as
   * given.
   */
  public Mutation withNewOp(Op collapsedOp) {
    return new AutoValue_Mutation(allocateKey(), collapsedOp, entity(), key(), getBaseVersion());
  }
}
