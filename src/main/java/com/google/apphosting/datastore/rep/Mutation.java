package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.List;

import javax.annotation.Nullable;

/** One write to one entity: an insert, update, upsert or delete. */
@AutoValue
public abstract class Mutation {

  /** The operation of a mutation. */
  public enum Op {
    /**
     * Only DELETE reports isDelete() as true.
     */
    INSERT(false),
    UPDATE(false),
    UPSERT(false),
    DELETE(true);

    private final boolean isDelete;

    Op(boolean isDelete) {
      this.isDelete = isDelete;
    }

    public boolean isDelete() {
      return isDelete;
    }
  }

  /** What happens when the stored version differs from the mutation's base version. */
  public enum ConflictResolutionStrategy {
    /** The stored entity is kept and the conflict is reported. */
    SERVER_VALUE,
    /** The mutation is applied anyway and the conflict is reported. */
    CLIENT_VALUE,
    /** The whole commit fails. */
    FAIL,
  }

  public abstract boolean allocateKey();

  public abstract Op op();

  /**
   * Package-private; every factory below starts it as an empty list.
   */
  abstract List<Mutation> subMutationsInternal();

  @Nullable
  public abstract OnestoreEntity.EntityProto entity();

  @Nullable
  public abstract PropertyMask writePropertyMask();

  @Nullable
  public abstract PropertyMask readPropertyMask();

  @Nullable
  public abstract EntityTransformation transformation();

  public abstract OnestoreEntity.Reference key();

  @Nullable
  public abstract Long baseVersion();

  @Nullable
  public abstract ConflictResolutionStrategy conflictResolutionStrategy();

  public abstract boolean recreateEntity();

  abstract Builder toBuilder();

  public static Builder insert(OnestoreEntity.EntityProto entity) {
    return forEntity(Op.INSERT, entity);
  }

  public static Builder update(OnestoreEntity.EntityProto entity) {
    return forEntity(Op.UPDATE, entity);
  }

  public static Builder upsert(OnestoreEntity.EntityProto entity) {
    return forEntity(Op.UPSERT, entity);
  }

  public static Builder delete(OnestoreEntity.Reference key) {
    // A delete never allocates a key, whatever the last path element holds.
    return newBuilder(Op.DELETE, key).allocateKey(false);
  }

  /**
   * Inserts, updates and upserts write every property by default. Callers can narrow
   * writePropertyMask on the returned builder.
   */
  private static Builder forEntity(Op op, OnestoreEntity.EntityProto entity) {
    // An entity whose key ends without an id or name gets its id from the datastore.
    return newBuilder(op, entity.getKey())
        .entity(entity)
        .writePropertyMask(PropertyMask.FULL)
        .allocateKey(hasIncompleteLastElement(entity.getKey()));
  }

  private static boolean hasIncompleteLastElement(OnestoreEntity.Reference key) {
    // An empty path has no last element, so it never asks for a key to be allocated.
    int size = key.getPath().elementSize();
    if (size == 0) {
      return false;
    }
    OnestoreEntity.Path.Element last = key.getPath().getElement(size - 1);
    // For example, id 0 with no name allocates a key; id 0 with name "a" does not, and neither
    // does id 5.
    return last.getId() == 0 && !last.hasName();
  }

  private static Builder newBuilder(Op op, OnestoreEntity.Reference key) {
    // Every builder starts with no sub-mutations and recreateEntity false, because building fails
    // while a non-nullable field is unset.
    return new AutoValue_Mutation.Builder()
        .op(op)
        .key(key)
        .subMutationsInternal(ImmutableList.<Mutation>of())
        .recreateEntity(false);
  }

  public boolean isDelete() {
    return op().isDelete();
  }

  /** Returns whether the mutation carries a base version to check against the stored one. */
  public boolean hasConflictDetection() {
    // Null turns the check off. Any non-null value, zero included, turns it on.
    return baseVersion() != null;
  }

  /** Builder of mutations. */
  @AutoValue.Builder
  public abstract static class Builder {
    /**
     * Package-private, so code outside the package gets allocateKey only from the factory methods.
     */
    abstract Builder allocateKey(boolean allocateKey);

    public abstract Builder op(Op op);

    abstract Builder subMutationsInternal(List<Mutation> subMutationsInternal);

    public abstract Builder entity(@Nullable OnestoreEntity.EntityProto entity);

    public abstract Builder writePropertyMask(@Nullable PropertyMask writePropertyMask);

    public abstract Builder readPropertyMask(@Nullable PropertyMask readPropertyMask);

    public abstract Builder transformation(@Nullable EntityTransformation transformation);

    public abstract Builder key(OnestoreEntity.Reference key);

    public abstract Builder baseVersion(@Nullable Long baseVersion);

    public abstract Builder conflictResolutionStrategy(
        @Nullable ConflictResolutionStrategy conflictResolutionStrategy);

    public abstract Builder recreateEntity(boolean recreateEntity);

    abstract Mutation autoBuild();

    /**
     * Throws if op, key or another non-nullable field was never set.
     */
    public Mutation build() {
      return autoBuild();
    }
  }
}
