// Stand-in for the proto1 runtime's string value (outside library): the raw bytes of a string or
// bytes field.
package com.google.io.protocol;

import java.util.Arrays;

public final class ProtoString implements java.io.Serializable {
  private static final long serialVersionUID = 1L;
  private final byte[] bytes;

  public ProtoString(byte[] bytes) {
    this.bytes = bytes.clone();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ProtoString && Arrays.equals(bytes, ((ProtoString) o).bytes);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(bytes);
  }
}
