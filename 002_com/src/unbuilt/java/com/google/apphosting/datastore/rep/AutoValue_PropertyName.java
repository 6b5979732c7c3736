/*
 * Immutable property name kept in two forms, a string and a byte array, both required non-null.
 * Equality and hashing compare the bytes by content.
 */
package com.google.apphosting.datastore.rep;

import java.util.Arrays;

final class AutoValue_PropertyName extends PropertyName {

  private final String string;

  private final byte[] bytes;

  AutoValue_PropertyName(
      String string,
      byte[] bytes) {
    if (string == null) {
      throw new NullPointerException("Null string");
    }
    this.string = string;
    if (bytes == null) {
      throw new NullPointerException("Null bytes");
    }
    // The array reference is stored and returned as is, so equals, hashCode and toString see its
    // current contents.
    this.bytes = bytes;
  }

  @Override
  public String string() {
    return string;
  }

  @Override
  public byte[] bytes() {
    return bytes;
  }

  @Override
  public String toString() {
    return "PropertyName{"
        + "string=" + string + ", "
        + "bytes=" + Arrays.toString(bytes)
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PropertyName) {
      PropertyName that = (PropertyName) o;
      return (this.string.equals(that.string()))
           && (Arrays.equals(this.bytes, (that instanceof AutoValue_PropertyName) ? ((AutoValue_PropertyName) that).bytes : that.bytes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= string.hashCode();
    h$ *= 1000003;
    h$ ^= Arrays.hashCode(bytes);
    return h$;
  }

}
