/*
 * Wraps a byte array so that it is compared and hashed by content rather than by identity. The
 * array is stored and returned as given, so changing it afterwards changes this value's equality
 * and hash.
 */
package com.google.apphosting.datastore.rep;

import java.util.Arrays;

/**
 * Immutable value holding a byte array; equality and hashing compare the array contents.
 */
final class AutoValue_PropertyName_ByteArrayWrapper extends PropertyName.ByteArrayWrapper {

  private final byte[] bytes;

  AutoValue_PropertyName_ByteArrayWrapper(byte[] bytes) {
    if (bytes == null) {
      throw new NullPointerException("Null bytes");
    }
    this.bytes = bytes;
  }

  @Override
  public byte[] bytes() {
    return bytes;
  }

  @Override
  public String toString() {
    // Prints the elements, e.g. ByteArrayWrapper{bytes=[1, 2]}, rather than the array's identity.
    return "ByteArrayWrapper{"
        + "bytes=" + Arrays.toString(bytes)
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PropertyName.ByteArrayWrapper) {
      PropertyName.ByteArrayWrapper that = (PropertyName.ByteArrayWrapper) o;
      // The field is read directly when the other object is the same class, and through bytes()
      // otherwise. Arrays.equals then makes two distinct arrays {1,2} equal.
      return Arrays.equals(this.bytes,
          (that instanceof AutoValue_PropertyName_ByteArrayWrapper)
              ? ((AutoValue_PropertyName_ByteArrayWrapper) that).bytes
              : that.bytes());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= Arrays.hashCode(bytes);
    return h$;
  }
}
