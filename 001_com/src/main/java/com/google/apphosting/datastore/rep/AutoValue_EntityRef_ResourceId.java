/*
 * Immutable id that holds an optional string form and a long form. A null string is allowed, and
 * both forms take part in equality and hashing.
 */
package com.google.apphosting.datastore.rep;

import javax.annotation.Nullable;

final class AutoValue_EntityRef_ResourceId extends EntityRef.ResourceId {

  private final String asString;
  private final long asLong;

  AutoValue_EntityRef_ResourceId(
      @Nullable String asString,
      long asLong) {
    this.asString = asString;
    this.asLong = asLong;
  }

  @Nullable
  @Override
  public String asString() {
    return asString;
  }

  @Override
  public long asLong() {
    return asLong;
  }

  @Override
  public String toString() {
    return "ResourceId{"
        + "asString=" + asString + ", "
        + "asLong=" + asLong
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EntityRef.ResourceId) {
      EntityRef.ResourceId that = (EntityRef.ResourceId) o;
      // The strings are compared in a null-safe way, and the longs must also match, so two ids
      // with equal strings but different longs are not equal.
      return (this.asString == null ? that.asString() == null : this.asString.equals(that.asString()))
          && this.asLong == that.asLong();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (asString == null) ? 0 : asString.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit long into 32 bits the way Long.hashCode does, by XORing the high and low
    // halves. For example, an asLong of 1L<<32 contributes 1.
    h$ ^= (int) ((asLong >>> 32) ^ asLong);
    return h$;
  }

}
