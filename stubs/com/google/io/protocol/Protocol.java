// Stand-in for the proto1 runtime's wire-format constants and size helpers (outside library).
package com.google.io.protocol;

public final class Protocol {
  public static final int TAG_VARINT = 0;
  public static final int TAG_FIXED64 = 1;
  public static final int TAG_STRING = 2;
  public static final int TAG_BEGIN_GROUP = 3;
  public static final int TAG_END_GROUP = 4;
  public static final int TAG_FIXED32 = 5;

  private Protocol() {}

  /** The tag of a field: its number and wire type. */
  public static int makeTagWord(int fieldNumber, int wireType) {
    return fieldNumber << 3 | wireType;
  }

  /** Bytes a varint takes; negative values take ten. */
  public static int varLongSize(long v) {
    int n = 1;
    while ((v & ~0x7FL) != 0) {
      v >>>= 7;
      n++;
    }
    return n;
  }

  /** Bytes a length-prefixed string of the given length takes. */
  public static int stringSize(int length) {
    return varLongSize(length) + length;
  }
}
