package com.google.protobuf.contrib;

import com.google.protobuf.ByteString;

/**
 * Immutable pair of a stored length and a ByteString. The length is kept exactly as given and is
 * never compared with bytes.size(). Equality and hashing use both parts.
 */
final class AutoValue_Utf8ByteString extends Utf8ByteString {

  private final int length;
  private final ByteString bytes;

  AutoValue_Utf8ByteString(
      int length,
      ByteString bytes) {
    this.length = length;
    if (bytes == null) {
      throw new NullPointerException("Null bytes");
    }
    this.bytes = bytes;
  }

  @Override
  public int length() {
    return length;
  }

  @Override
  public ByteString bytes() {
    return bytes;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Utf8ByteString) {
      Utf8ByteString that = (Utf8ByteString) o;
      // Both the stored length and the byte contents must match; the other side is read through
      // its accessors.
      return (this.length == that.length())
           && (this.bytes.equals(that.bytes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= length;
    h *= 1000003;
    h ^= bytes.hashCode();
    return h;
  }

}
