/*
 * Holds an immutable value with three nullable parts, internalValue, doubleBits and pointYBits,
 * and gives it field-by-field equality, hashing and a readable string form. The accessors are
 * package-private and deprecated, and no field is checked for null, so any combination, including
 * all three null, can be stored.
 */
package com.google.apphosting.datastore.rep;

import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

abstract class $AutoValue_DatastoreValue extends DatastoreValue {

  private final OnestoreEntity.PropertyValue internalValue;

  private final Long doubleBits;

  private final Long pointYBits;

  $AutoValue_DatastoreValue(
      @Nullable final OnestoreEntity.PropertyValue internalValue,
      @Nullable final Long doubleBits,
      @Nullable final Long pointYBits) {
    this.internalValue = internalValue;
    this.doubleBits = doubleBits;
    this.pointYBits = pointYBits;
  }

  @Deprecated
  @Nullable
  @Override
  OnestoreEntity.PropertyValue internalValue() {
    return internalValue;
  }

  @Deprecated
  @Nullable
  @Override
  Long doubleBits() {
    return doubleBits;
  }

  @Deprecated
  @Nullable
  @Override
  Long pointYBits() {
    return pointYBits;
  }

  @Override
  public String toString() {
    return "DatastoreValue{"
        + "internalValue=" + internalValue + ", "
        + "doubleBits=" + doubleBits + ", "
        + "pointYBits=" + pointYBits
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DatastoreValue) {
      final DatastoreValue that = (DatastoreValue) o;
      // Each field matches when both sides are null or both are equal, read through the other
      // object's accessors so any DatastoreValue can compare equal.
      return ((this.internalValue == null) ? (that.internalValue() == null) : this.internalValue.equals(that.internalValue()))
          && ((this.doubleBits == null) ? (that.doubleBits() == null) : this.doubleBits.equals(that.doubleBits()))
          && ((this.pointYBits == null) ? (that.pointYBits() == null) : this.pointYBits.equals(that.pointYBits()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each null field contributes 0 to the hash; for example, all three null gives 1 multiplied by
    // 1000003 three times in int arithmetic, with overflow wrapping around.
    int h = 1;
    h *= 1000003;
    h ^= (this.internalValue == null) ? 0 : this.internalValue.hashCode();
    h *= 1000003;
    h ^= (this.doubleBits == null) ? 0 : this.doubleBits.hashCode();
    h *= 1000003;
    h ^= (this.pointYBits == null) ? 0 : this.pointYBits.hashCode();
    return h;
  }

}
