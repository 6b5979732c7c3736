/*
 * Immutable description of one write: an operator, a target key, a base version and a
 * key-allocation flag, plus an entity and a property mask that may each be null. op and key are
 * rejected when null at construction, and the other references are stored as given. Equality,
 * hashing and the string form cover all six fields.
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

  private final long baseVersion;

  AutoValue_Mutation(
      boolean allocateKey,
      Op op,
      @Nullable OnestoreEntity.EntityProto entity,
      @Nullable PropertyMask propertyMask,
      OnestoreEntity.Reference key,
      long baseVersion) {
    this.allocateKey = allocateKey;
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    // entity and propertyMask skip the null check; equals compares them null-safely, and hashCode
    // counts a null one as 0.
    this.entity = entity;
    this.propertyMask = propertyMask;
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    this.baseVersion = baseVersion;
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

  @Override
  public long baseVersion() {
    return baseVersion;
  }

  @Override
  public String toString() {
    return "Mutation{"
        + "allocateKey=" + allocateKey + ", "
        + "op=" + op + ", "
        + "entity=" + entity + ", "
        + "propertyMask=" + propertyMask + ", "
        + "key=" + key + ", "
        + "baseVersion=" + baseVersion
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Mutation) {
      Mutation that = (Mutation) o;
      return (this.allocateKey == that.allocateKey())
           && (this.op.equals(that.op()))
           && ((this.entity == null) ? (that.entity() == null) : this.entity.equals(that.entity()))
           && ((this.propertyMask == null) ? (that.propertyMask() == null) : this.propertyMask.equals(that.propertyMask()))
           && (this.key.equals(that.key()))
           && (this.baseVersion == that.baseVersion());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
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
    // Folds the long into the int hash: the high half is XORed onto the low half, and the compound
    // assignment keeps the low 32 bits, as Long.hashCode does. For baseVersion 0x100000002 this
    // gives 1 XOR 2, which is 3.
    h$ ^= (baseVersion >>> 32) ^ baseVersion;
    return h$;
  }

}
