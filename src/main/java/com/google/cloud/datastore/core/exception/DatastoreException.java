package com.google.cloud.datastore.core.exception;

import com.google.apphosting.datastore.DatastoreV3Pb;

import javax.annotation.Nullable;

/** A failed datastore call, carrying the datastore_v3 error code reported to the client. */
public class DatastoreException extends Exception {
  /**
   * Fixed when the exception is created; subclasses choose it, e.g. BAD_REQUEST for validation
   * failures.
   */
  private final DatastoreV3Pb.Error.ErrorCode errorCode;

  public DatastoreException(
      String message, DatastoreV3Pb.Error.ErrorCode errorCode, @Nullable Throwable cause) {
    super(message, cause);
    this.errorCode = errorCode;
  }

  public DatastoreV3Pb.Error.ErrorCode getErrorCode() {
    return errorCode;
  }
}
