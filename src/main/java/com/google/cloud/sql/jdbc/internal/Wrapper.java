package com.google.cloud.sql.jdbc.internal;

import java.sql.SQLException;

/**
 * Base of the driver's JDBC objects: each one unwraps only to the interfaces it implements.
 */
public abstract class Wrapper implements java.sql.Wrapper {

  @Override
  public boolean isWrapperFor(Class<?> iface) throws SQLException {
    // Only this object's own type counts; nothing it wraps is consulted, so unwrap always returns
    // this object itself.
    return iface.isInstance(this);
  }

  @Override
  public <T> T unwrap(Class<T> iface) throws SQLException {
    if (!isWrapperFor(iface)) {
      throw new SQLException("Not a wrapper for " + iface.getName());
    }
    return iface.cast(this);
  }
}
