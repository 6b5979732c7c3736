package com.google.cloud.datastore.core.exception;

/** Input that cannot be converted from one representation to another; a bad request. */
public class InvalidConversionException extends ValidationException {

  public InvalidConversionException(String message) {
    super(message);
  }

  public InvalidConversionException(String message, Throwable cause) {
    super(message, cause);
  }

  public InvalidConversionException(Throwable cause) {
    // Takes the cause's message as is, which may be null.
    this(cause.getMessage(), cause);
  }

  /** Throws an InvalidConversionException with the formatted message unless {@code condition}. */
  public static void checkConversion(boolean condition, String format, Object... args)
      throws InvalidConversionException {
    if (!condition) {
      // The message is formatted only on failure, so a passing check builds no string.
      throw new InvalidConversionException(ValidationException.format(format, args));
    }
  }

  /** The exception for an enum value that the conversion does not know. */
  public static InvalidConversionException unrecognizedEnumValue(String field, Object value) {
    return new InvalidConversionException("Unrecognized " + field + ": " + value);
  }
}
