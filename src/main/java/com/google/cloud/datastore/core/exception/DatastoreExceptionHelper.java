/*
 * Builds DatastoreExceptions for the two codes used most often. Both internalError overloads give
 * INTERNAL_ERROR, and badRequest formats its message and gives BAD_REQUEST with no cause.
 */
package com.google.cloud.datastore.core.exception;

import com.google.apphosting.datastore.DatastoreV3Pb;

import javax.annotation.Nullable;

/** Builds {@link DatastoreException}s for the common error codes. */
public final class DatastoreExceptionHelper {
  private DatastoreExceptionHelper() {}

  public static DatastoreException internalError(Throwable cause) {
    // String.valueOf turns a null message into the text "null", so the exception always has a
    // non-null message.
    return new DatastoreException(
        String.valueOf(cause.getMessage()), DatastoreV3Pb.Error.ErrorCode.INTERNAL_ERROR, cause);
  }

  public static DatastoreException internalError(String message, @Nullable Throwable cause) {
    return new DatastoreException(message, DatastoreV3Pb.Error.ErrorCode.INTERNAL_ERROR, cause);
  }

  public static DatastoreException badRequest(String format, Object... args) {
    // The message is formatted with String.format, so a '%' in the text must be escaped as "%%".
    return new DatastoreException(
        String.format(format, args), DatastoreV3Pb.Error.ErrorCode.BAD_REQUEST, null);
  }
}
