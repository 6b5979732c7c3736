/*
 * Checks and splits property paths in which a backslash escapes either the delimiter or another
 * backslash. isValidPropertyPath reports a malformed escape as false, while unescapePropertyPath
 * throws IllegalArgumentException on one, so callers may validate first. unescapePropertyPath
 * splits on unescaped delimiters, and unescapePropertyName then strips the escapes from each part.
 */
package com.google.apphosting.datastore.rep;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.ByteString;

@SuppressWarnings("MixedMutabilityReturnType")
public class PropertyPathHelper {

  public static boolean isValidPropertyPath(ByteString propertyPath) {
    // Verify that property path escape sequences are well formed.
    for (int i = 0; i < propertyPath.size(); i++) {
      if (propertyPath.byteAt(i) == RepHelper.PROPERTY_PATH_ESCAPE_BYTE) {
        // Skips the escaped byte, so the loop never reads an escaped delimiter or backslash as a
        // new escape.
        i++;
        // A trailing lone backslash fails, and so does a backslash followed by any byte other than
        // the delimiter or a backslash.
        if (i >= propertyPath.size()
            || (propertyPath.byteAt(i) != RepHelper.PROPERTY_PATH_DELIMITER_BYTE
                && propertyPath.byteAt(i) != RepHelper.PROPERTY_PATH_ESCAPE_BYTE)) {
          return false;
        }
      }
    }
    return true;
  }

  /** Returns individual property names contained in the given property path. */
  public static ImmutableList<ByteString> unescapePropertyPath(ByteString propertyPath) {
    ImmutableList.Builder<ByteString> propertyNames = ImmutableList.builder();
    int startIndex = 0;
    for (int i = 0; i < propertyPath.size(); i++) {
      if (propertyPath.byteAt(i) == RepHelper.PROPERTY_PATH_ESCAPE_BYTE) {
        i++;
        Preconditions.checkArgument(
            i < propertyPath.size()
                && (propertyPath.byteAt(i) == RepHelper.PROPERTY_PATH_DELIMITER_BYTE
                    || propertyPath.byteAt(i) == RepHelper.PROPERTY_PATH_ESCAPE_BYTE));
      } else if (propertyPath.byteAt(i) == RepHelper.PROPERTY_PATH_DELIMITER_BYTE) {
        // Example: the bytes a . b \ . c split at the first '.' to give "a", and the escaped '.'
        // is passed over, so the tail becomes "b.c".
        propertyNames.add(unescapePropertyName(propertyPath.substring(startIndex, i)));
        startIndex = i + 1;
      }
    }
    // The last part is always added, so an empty path yields one empty name and a trailing
    // delimiter yields a trailing empty name.
    propertyNames.add(unescapePropertyName(propertyPath.substring(startIndex)));
    return propertyNames.build();
  }

  private static ByteString unescapePropertyName(ByteString propertyName) {
    // Unescaping only drops bytes, so input size is an upper bound and copyFrom trims to i.
    byte[] unescaped = new byte[propertyName.size()];
    int i = 0;
    boolean inEscapeSequence = false;
    for (Byte b : propertyName) {
      // A backslash right after an escape is kept as a literal, so two backslashes become one.
      if (!inEscapeSequence && b == RepHelper.PROPERTY_PATH_ESCAPE_BYTE) {
        inEscapeSequence = true;
      } else {
        inEscapeSequence = false;
        unescaped[i++] = b;
      }
    }

    return ByteString.copyFrom(unescaped, 0, i);
  }
}
