package com.google.apphosting.datastore.service.appengv3;

import com.google.cloud.datastore.core.exception.InvalidConversionException;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

/** The strict UTF-8 conversions between the byte strings of datastore_v3 and Java strings. */
final class AppEngV3ConverterHelper {
  private AppEngV3ConverterHelper() {}

  /** The UTF-8 bytes of {@code value} (the {@code what} of a message). */
  static byte[] convertStringToBytes(String what, String value) {
    // Never throws. An unpaired surrogate is replaced by '?' rather than rejected, unlike the
    // strict decoding below.
    return value.getBytes(StandardCharsets.UTF_8);
  }

  /** The string that the UTF-8 {@code bytes} encode; invalid UTF-8 is refused. */
  static String convertBytesToString(String what, byte[] bytes)
      throws InvalidConversionException {
    try {
      // A fresh decoder per call, because a CharsetDecoder holds state. REPORT makes bad input
      // throw instead of becoming U+FFFD; for example, the lone byte 0xFF fails.
      return StandardCharsets.UTF_8.newDecoder()
          .onMalformedInput(CodingErrorAction.REPORT)
          .onUnmappableCharacter(CodingErrorAction.REPORT)
          .decode(ByteBuffer.wrap(bytes))
          .toString();
    } catch (CharacterCodingException e) {
      throw new InvalidConversionException("The " + what + " is not valid UTF-8.", e);
    }
  }

  /** {@link #convertBytesToString} for the field {@code field} of the message {@code message}. */
  static String convertUtf8(String message, String field, byte[] bytes)
      throws InvalidConversionException {
    // The two parts are joined with no separator, so the caller supplies it, e.g. ("Entity",
    // ".key") names "Entity.key" in the error.
    return convertBytesToString(message + field, bytes);
  }
}
