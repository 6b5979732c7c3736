/*
 * Holds an immutable pair of index values, one of the imported IndexValue type and one
 * DatastoreValue, and either or both may be null. The package-private constructor stores them
 * without checks, and the protected accessors expose them only to subclasses and the package.
 * equals accepts any UnifiedIndexValue and treats two nulls in the same slot as equal.
 */
package com.google.apphosting.datastore.rep;

import com.google.cloud.datastore.internal.IndexValue;

import javax.annotation.Nullable;

final class AutoValue_UnifiedIndexValue extends UnifiedIndexValue {

  private final IndexValue internalFirestoreIndexValue;
  private final DatastoreValue internalDatastoreIndexValue;

  AutoValue_UnifiedIndexValue(
      @Nullable IndexValue internalFirestoreIndexValue,
      @Nullable DatastoreValue internalDatastoreIndexValue) {
    this.internalFirestoreIndexValue = internalFirestoreIndexValue;
    this.internalDatastoreIndexValue = internalDatastoreIndexValue;
  }

  @Nullable
  @Override
  protected IndexValue internalFirestoreIndexValue() {
    return internalFirestoreIndexValue;
  }

  @Nullable
  @Override
  protected DatastoreValue internalDatastoreIndexValue() {
    return internalDatastoreIndexValue;
  }

  @Override
  public String toString() {
    return "UnifiedIndexValue{"
        + "internalFirestoreIndexValue=" + internalFirestoreIndexValue + ", "
        + "internalDatastoreIndexValue=" + internalDatastoreIndexValue
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UnifiedIndexValue) {
      UnifiedIndexValue that = (UnifiedIndexValue) o;
      return (this.internalFirestoreIndexValue == null ? that.internalFirestoreIndexValue() == null : this.internalFirestoreIndexValue.equals(that.internalFirestoreIndexValue()))
           && (this.internalDatastoreIndexValue == null ? that.internalDatastoreIndexValue() == null : this.internalDatastoreIndexValue.equals(that.internalDatastoreIndexValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both values null the result is 1000003 * 1000003 wrapped to int, which is -721379959; a
    // non-null value XORs its own hash in after its multiply.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (internalFirestoreIndexValue == null) ? 0 : this.internalFirestoreIndexValue.hashCode();
    h$ *= 1000003;
    h$ ^= (internalDatastoreIndexValue == null) ? 0 : this.internalDatastoreIndexValue.hashCode();
    return h$;
  }

}
