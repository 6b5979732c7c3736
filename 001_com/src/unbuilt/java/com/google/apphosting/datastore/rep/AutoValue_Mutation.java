/*
 * Immutable value describing one datastore mutation: a key-allocation flag, an operation, a
 * required key, and an optional entity, property mask, base version and conflict-resolution
 * strategy. The constructor rejects a null op or key, so equals and hashCode can dereference those
 * two fields directly and check only the other four reference fields for null. Equality and
 * hashing use all seven fields, so the two stay consistent.
 */
package com.google.apphosting.datastore.rep;

import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

final class AutoValue_Mutation extends Mutation {

  private final boolean allocateKey;
  private final Op op;
  private final OnestoreEntity.EntityProto entity;
  private final PropertyMask propertyMask;
  private final OnestoreEntity.Reference key;
  private final Long baseVersion;
  private final ConflictResolutionStrategy conflictResolutionStrategy;

  AutoValue_Mutation(
      boolean allocateKey,
      Op op,
      @Nullable OnestoreEntity.EntityProto entity,
      @Nullable PropertyMask propertyMask,
      OnestoreEntity.Reference key,
      @Nullable Long baseVersion,
      @Nullable ConflictResolutionStrategy conflictResolutionStrategy) {
    this.allocateKey = allocateKey;
    // Only op and key are checked here; passing null for either fails at construction, so their
    // accessors never return null.
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    this.entity = entity;
    this.propertyMask = propertyMask;
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    this.baseVersion = baseVersion;
    this.conflictResolutionStrategy = conflictResolutionStrategy;
  }

  @Override
  public boolean allocateKey() {
    return allocateKey;
  }

  @Override
  public Op op() {
    return op;
  }

  @Nullable
  @Override
  public OnestoreEntity.EntityProto entity() {
    return entity;
  }

  @Nullable
  @Override
  public PropertyMask propertyMask() {
    return propertyMask;
  }

  @Override
  public OnestoreEntity.Reference key() {
    return key;
  }

  @Nullable
  @Override
  public Long baseVersion() {
    return baseVersion;
  }

  @Nullable
  @Override
  public ConflictResolutionStrategy conflictResolutionStrategy() {
    return conflictResolutionStrategy;
  }

  @Override
  public String toString() {
    // Lists all seven fields in declaration order, printing null for absent optional values.
    return "Mutation{"
        + "allocateKey=" + allocateKey
        + ", op=" + op
        + ", entity=" + entity
        + ", propertyMask=" + propertyMask
        + ", key=" + key
        + ", baseVersion=" + baseVersion
        + ", conflictResolutionStrategy=" + conflictResolutionStrategy
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other object through its accessors rather than its fields, so any Mutation
    // subclass holding equal values compares equal.
    if (o instanceof Mutation) {
      Mutation that = (Mutation) o;
      // A nullable field matches only when both sides are null or equals holds, so a null entity
      // never equals an entity that is present.
      return (this.allocateKey == that.allocateKey())
          && (this.op.equals(that.op()))
          && (this.entity == null ? that.entity() == null : this.entity.equals(that.entity()))
          && (this.propertyMask == null
              ? that.propertyMask() == null
              : this.propertyMask.equals(that.propertyMask()))
          && (this.key.equals(that.key()))
          && (this.baseVersion == null
              ? that.baseVersion() == null
              : this.baseVersion.equals(that.baseVersion()))
          && (this.conflictResolutionStrategy == null
              ? that.conflictResolutionStrategy() == null
              : this.conflictResolutionStrategy.equals(that.conflictResolutionStrategy()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Before each field in declaration order, the running value is multiplied by 1000003 and then
    // XORed with that field's hash, with null contributing 0.
    int h$ = 1;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h$ ^= allocateKey ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= (entity == null) ? 0 : entity.hashCode();
    h$ *= 1000003;
    h$ ^= (propertyMask == null) ? 0 : propertyMask.hashCode();
    h$ *= 1000003;
    h$ ^= key.hashCode();
    h$ *= 1000003;
    h$ ^= (baseVersion == null) ? 0 : baseVersion.hashCode();
    h$ *= 1000003;
    h$ ^= (conflictResolutionStrategy == null) ? 0 : conflictResolutionStrategy.hashCode();
    return h$;
  }

}
