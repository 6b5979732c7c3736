package com.google.cloud.sql.jdbc.internal;

import java.sql.SQLNonTransientConnectionException;

/**
 * Thrown when the server no longer knows the connection id a request carries.
 */
public class SQLUnknownConnectionIdException extends SQLNonTransientConnectionException {

  /**
   * As a SQLNonTransientConnectionException, it tells callers that retrying with the same
   * connection id is not expected to succeed.
   */
  public SQLUnknownConnectionIdException(String reason, String sqlState, int vendorCode) {
    super(reason, sqlState, vendorCode);
  }
}
