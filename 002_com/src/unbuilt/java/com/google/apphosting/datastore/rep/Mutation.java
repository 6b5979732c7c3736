package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

import javax.annotation.Nullable;

/**
 * Represents a mutation to be performed.
 */
@AutoValue
public abstract class Mutation {
  /** Enumeration that identifies the type of mutation. */
  public enum Op {
    /** Inserts a new entity. Fails if an entity with the same key already exists. */
    INSERT(false),
    /** Fully replaces an existing entity. Fails if no entity with the same key exists. */
    UPDATE(false),
    /** Inserts a new entity or overrides an existing entity with the same key. */
    UPSERT(false),
    /** Deletes an existing entity. Succeeds even if no entity with the same key exists. */
    DELETE(true),
    /** Deletes an existing entity. Fails if no entity with the same key exists */
    DELETE_MUST_EXIST(true),
    /** Fails if an entity with the same key exists, else do nothing */
    DELETE_MUST_NOT_EXIST(true);

    private final boolean isDelete;

    Op(boolean isDelete) {
      this.isDelete = isDelete;
    }

    public boolean isDelete() {
      return isDelete;
    }
  }

  /** If true, this mutation allocates its key. */
  public abstract boolean allocateKey();

  /** The type of mutation to perform. */
  public abstract Op op();

  /** The entity that was mutating (if not a delete). */
  @Nullable
  public abstract EntityProto entity();

  /**
   * The {@link PropertyMask} that was applied to the mutation
   * entity (if not a delete).
   */
  @Nullable
  public abstract PropertyMask propertyMask();

  /** The {@link Reference} that has to be mutated. */
  public abstract Reference key();

  /**
   * The state version identifying the original state of the mutation.
   *
   * Can be -1 (unset).
   */
  public abstract long baseVersion();

  /**
   * Creates a mutation to perform on an entity.
   */
  public static Mutation of(Op op, EntityProto entity) {
    return of(op, entity, -1L);
  }

  /**
   * Creates a mutation to perform on an entity.
   */
  public static Mutation of(
      Op op, EntityProto entity, long baseVersion) {
    return of(op, entity, PropertyMask.FULL, baseVersion);
  }

  public static Mutation of(
      Op op, EntityProto entity, PropertyMask mask, long baseVersion) {
    // The check must come before masking. A mask without the key would clear it from the entity,
    // and getKey() below reads it afterwards. The caller's entity is modified in place.
    Preconditions.checkArgument(!op.isDelete());
    Preconditions.checkArgument(mask.hasKey());
    mask.mask(entity);
    Reference reference = entity.getKey();
    // An incomplete last path element means the key is allocated. UPDATE is rejected in that case,
    // and every other op is turned into INSERT.
    boolean allocateKey = ReferencePaths.hasIncompleteLastElement(reference);
    if (allocateKey) {
      Preconditions.checkArgument(op != Op.UPDATE);
      op = Op.INSERT;
    }

    return new AutoValue_Mutation(allocateKey, op, entity, mask, reference, baseVersion);
  }

  /**
   * Creates a deletion mutation.
   */
  public static Mutation of(Op op, Reference key) {
    return of(op, key, -1L);
  }

  /**
   * Creates a deletion mutation with a baseVersion.
   */
  public static Mutation of(Op op, Reference key, long baseVersion) {
    Preconditions.checkArgument(op.isDelete());

    // Delete mutations carry no entity and no mask, and never allocate a key.
    return new AutoValue_Mutation(false, op, null, null, key, baseVersion);
  }

  /**
   * This mutable flag is not an AutoValue property, so it does not take part in equals, hashCode
   * or toString. Once set, it cannot be cleared.
   */
  private boolean autoIdInserted = false;

  public void setAutoIdInserted() {
    autoIdInserted = true;
  }

  public boolean getAutoIdInserted() {
    return autoIdInserted;
  }

  public boolean isDelete() {
    return op().isDelete();
  }

  public boolean hasConflictDetection() {
    return baseVersion() != -1L;
  }

  /**
   * -1 means no base version and never conflicts. Otherwise any other version conflicts, for
   * example base 5 against version 6.
   */
  public boolean conflictsWith(long version) {
    return baseVersion() != -1L
        && baseVersion() != version;
  }
}
