package com.google.cloud.sql.jdbc.internal;

import java.sql.SQLFeatureNotSupportedException;

/**
 * Thrown by JDBC methods the driver does not implement.
 */
public class SQLFeatureNotYetImplementedException extends SQLFeatureNotSupportedException {

  /**
   * As a SQLFeatureNotSupportedException, this is caught by callers handling that standard type.
   */
  public SQLFeatureNotYetImplementedException(String reason) {
    super(reason);
  }
}
