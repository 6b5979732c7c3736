package com.google.apphosting.datastore.rep;

import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

/**
 * Immutable concrete Mutation that stores five values, rejects a null op or key, and bases
 * equality, hashing and toString on all five. Only entity may be null, and the delete factories in
 * Mutation rely on that.
 */
final class AutoValue_Mutation extends Mutation {

  private final boolean allocateKey;
  private final Mutation.Op op;
  private final OnestoreEntity.EntityProto entity;
  private final OnestoreEntity.Reference key;
  private final long getBaseVersion;

  AutoValue_Mutation(
      boolean allocateKey,
      Mutation.Op op,
      @Nullable OnestoreEntity.EntityProto entity,
      OnestoreEntity.Reference key,
      long getBaseVersion) {
    this.allocateKey = allocateKey;
    // Fails fast with a NullPointerException that names the missing value; the Mutation factories
    // pass on whatever op they are given, including the argument of withNewOp.
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    this.entity = entity;
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    this.getBaseVersion = getBaseVersion;
  }

  @Override
  public boolean allocateKey() {
    return allocateKey;
  }

  @Override
  public Mutation.Op op() {
    return op;
  }

  @Nullable
  @Override
  public OnestoreEntity.EntityProto entity() {
    return entity;
  }

  @Override
  public OnestoreEntity.Reference key() {
    return key;
  }

  @Override
  public long getBaseVersion() {
    return getBaseVersion;
  }

  @Override
  public String toString() {
    return "Mutation{"
        + "allocateKey=" + allocateKey + ", "
        + "op=" + op + ", "
        + "entity=" + entity + ", "
        + "key=" + key + ", "
        + "getBaseVersion=" + getBaseVersion
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The autoIdInserted flag kept in Mutation is not part of equality or hashing, so two
    // mutations that differ only in that flag are equal.
    if (o instanceof Mutation) {
      Mutation that = (Mutation) o;
      return this.allocateKey == that.allocateKey()
           && this.op.equals(that.op())
           && (this.entity == null ? that.entity() == null : this.entity.equals(that.entity()))
           && this.key.equals(that.key())
           && this.getBaseVersion == that.getBaseVersion();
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
    h$ ^= key.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit version into the int by XORing its high and low halves and keeping the low
    // 32 bits. The no-version value -1L gives 0xFFFFFFFF ^ -1 = 0xFFFFFFFF00000000, so it
    // contributes 0.
    h$ ^= (getBaseVersion >>> 32) ^ getBaseVersion;
    return h$;
  }

}
