package com.google.cloud.datastore.emulator.v1;

import io.grpc.Status;
import io.grpc.StatusException;

/** Checks that fail with gRPC status exceptions. */
final class StatusHelper {

  private StatusHelper() {}

  /** An INVALID_ARGUMENT status exception with the message. */
  static StatusException invalidArgument(String message) {
    // Returned rather than thrown, so the caller decides where to throw it.
    return new StatusException(Status.INVALID_ARGUMENT.withDescription(message));
  }

  /** Throws INVALID_ARGUMENT with the message unless the condition holds. */
  static void checkArgument(boolean condition, String message) throws StatusException {
    if (!condition) {
      // Bad input maps to INVALID_ARGUMENT, while checkState below reports a wrong state as
      // FAILED_PRECONDITION.
      throw invalidArgument(message);
    }
  }

  /** Throws FAILED_PRECONDITION with the message unless the condition holds. */
  static void checkState(boolean condition, String message) throws StatusException {
    if (!condition) {
      throw new StatusException(Status.FAILED_PRECONDITION.withDescription(message));
    }
  }
}
