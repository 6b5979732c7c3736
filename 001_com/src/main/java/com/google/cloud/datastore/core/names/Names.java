/*
 * Tests whether a name is reserved, meaning it is wrapped in "__" at both ends with at least one
 * unit between. There are versions for String, ByteString and byte array. The String version
 * counts characters, and the byte versions count the UTF-8 bytes of the delimiter.
 */
package com.google.cloud.datastore.core.names;

import com.google.protobuf.ByteString;

/**
 * Defines local naming conventions.
 */

public class Names {
  public static final String RESERVED_DELIMITER = "__";
  private static final ByteString RESERVED_DELIMITER_BYTES = ByteString.copyFromUtf8(
      RESERVED_DELIMITER);
  private static final byte[] RESERVED_DELIMITER_BYTE_ARRAY = RESERVED_DELIMITER_BYTES
      .toByteArray();

  private Names() {}

  /**
   * Returns whether {@code name} starts and ends with {@link #RESERVED_DELIMITER}.
   */
  public static boolean isNameReserved(String name) {
    // The name must be longer than both delimiters together. So "____" (4) is not reserved and
    // "__a__" (5) is, and the prefix and suffix can never overlap.
    return name.length() > 2 * RESERVED_DELIMITER.length()
        && name.startsWith(RESERVED_DELIMITER)
        && name.endsWith(RESERVED_DELIMITER);
  }

  public static boolean isNameReserved(ByteString name) {
    return name.size() > 2 * RESERVED_DELIMITER_BYTES.size()
        && name.startsWith(RESERVED_DELIMITER_BYTES)
        && name.endsWith(RESERVED_DELIMITER_BYTES);
  }

  public static boolean isNameReserved(byte[] name) {
    // Checking the length first keeps endBase non-negative, so every index below stays inside the
    // array.
    if (name.length <= RESERVED_DELIMITER_BYTE_ARRAY.length * 2) {
      return false;
    }
    int endBase = name.length - RESERVED_DELIMITER_BYTE_ARRAY.length;

    // Each pass checks prefix byte i and suffix byte i together. For length 5, endBase is 3, so
    // bytes 0 and 1 are compared with bytes 3 and 4.
    for (int i=0; i < RESERVED_DELIMITER_BYTE_ARRAY.length; ++i) {
      if (name[i] != RESERVED_DELIMITER_BYTE_ARRAY[i]) {
        return false;
      }
      if (name[endBase+i] != RESERVED_DELIMITER_BYTE_ARRAY[i]) {
        return false;
      }
    }

    return true;

  }
}
