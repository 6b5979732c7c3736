/*
 * Immutable value holding two optional parts: a Long handle and single-use TransactionOptions.
 * Either or both may be null, and the constructor accepts any combination. equals, hashCode and
 * toString all handle nulls, so two selectors with both parts null are equal.
 */
package com.google.apphosting.datastore.rep;

import javax.annotation.Nullable;

final class AutoValue_Write_TransactionSelector extends Write.TransactionSelector {

  private final Long handle;
  private final TransactionOptions singleUse;

  AutoValue_Write_TransactionSelector(
      @Nullable Long handle,
      @Nullable TransactionOptions singleUse) {
    this.handle = handle;
    this.singleUse = singleUse;
  }

  @Nullable
  @Override
  public Long handle() {
    return handle;
  }

  @Nullable
  @Override
  public TransactionOptions singleUse() {
    return singleUse;
  }

  @Override
  public String toString() {
    String handleString = String.valueOf(handle);
    String singleUseString = String.valueOf(singleUse);
    // 40 covers "TransactionSelector{handle=" (27), ", singleUse=" (12) and "}" (1); a null field
    // prints as the four letters "null".
    StringBuilder result =
        new StringBuilder(
            40 + String.valueOf(handleString).length() + String.valueOf(singleUseString).length());
    result.append("TransactionSelector{handle=");
    result.append(handleString);
    result.append(", singleUse=");
    result.append(singleUseString);
    result.append("}");
    return result.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Write.TransactionSelector) {
      Write.TransactionSelector that = (Write.TransactionSelector) o;
      // For each field, null matches only null; otherwise the field's own equals decides.
      return ((this.handle == null) ? (that.handle() == null) : this.handle.equals(that.handle()))
          && ((this.singleUse == null) ? (that.singleUse() == null) : this.singleUse.equals(that.singleUse()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null field adds 0, so a selector with both fields null hashes to 1000003 * 1000003 (int
    // overflow included).
    h$ ^= (handle == null) ? 0 : this.handle.hashCode();
    h$ *= 1000003;
    h$ ^= (singleUse == null) ? 0 : this.singleUse.hashCode();
    return h$;
  }

}
