/*
 * Immutable result of one mutation: the entity key, required non-null, and a flag for whether that
 * key was allocated, with value equality and hashing over both.
 */
package com.google.apphosting.datastore.rep;

import com.google.storage.onestore.v3.OnestoreEntity;

final class AutoValue_MutationResult extends MutationResult {

  private final OnestoreEntity.Reference key;

  private final boolean keyWasAllocated;

  AutoValue_MutationResult(
      OnestoreEntity.Reference key,
      boolean keyWasAllocated) {
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    this.keyWasAllocated = keyWasAllocated;
  }

  @Override
  public OnestoreEntity.Reference key() {
    return key;
  }

  @Override
  public boolean keyWasAllocated() {
    return keyWasAllocated;
  }

  @Override
  public String toString() {
    return "MutationResult{"
        + "key=" + key + ", "
        + "keyWasAllocated=" + keyWasAllocated
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MutationResult) {
      MutationResult that = (MutationResult) o;
      return (this.key.equals(that.key()))
           && (this.keyWasAllocated == that.keyWasAllocated());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= key.hashCode();
    h$ *= 1000003;
    // Worked case: for two results with equal keys, the hashes differ only in this last XOR term,
    // 1231 when the flag is true against 1237 when it is false.
    h$ ^= keyWasAllocated ? 1231 : 1237;
    return h$;
  }

}
