package com.google.cloud.datastore.core.exception;

import com.google.apphosting.datastore.DatastoreV3Pb;

/** A request that breaks a validation rule; reported to the client as a bad request. */
public class ValidationException extends DatastoreException {

  public ValidationException(String message) {
    super(message, DatastoreV3Pb.Error.ErrorCode.BAD_REQUEST, null);
  }

  public ValidationException(String message, Throwable cause) {
    super(message, DatastoreV3Pb.Error.ErrorCode.BAD_REQUEST, cause);
  }

  /** Throws a ValidationException with the formatted message unless {@code condition} holds. */
  public static void validateAssertion(boolean condition, String format, Object... args)
      throws ValidationException {
    if (!condition) {
      throw new ValidationException(format(format, args));
    }
  }

  /** As {@link #validateAssertion}, for a precondition of the operation. */
  public static void validatePrecondition(boolean condition, String format, Object... args)
      throws ValidationException {
    validateAssertion(condition, format, args);
  }

  /**
   * Formats the message; a format without specifiers is followed by the arguments in order.
   */
  static String format(String format, Object... args) {
    // Without args the format is returned as is, so a % in it needs no escaping.
    if (args.length == 0) {
      return format;
    }
    if (format.indexOf('%') < 0) {
      // The args are appended with no separator; for example ("limit ", 5) gives "limit 5".
      StringBuilder message = new StringBuilder(format);
      for (Object arg : args) {
        message.append(arg);
      }
      return message.toString();
    }
    return String.format(format, args);
  }
}
