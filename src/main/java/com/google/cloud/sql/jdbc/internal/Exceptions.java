/*
 * Builds the SQLExceptions the driver throws for closed objects, unimplemented features, bad
 * arguments and errors the server reports. newSqlException is where a server error becomes a Java
 * exception, and it picks a subclass based on the SQLState.
 */
package com.google.cloud.sql.jdbc.internal;

import com.google.protos.cloud.sql.Client;

import java.sql.ClientInfoStatus;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Map;

/**
 * Builds the exceptions the driver throws.
 */
public final class Exceptions {

  /** SQLState of a request naming a connection the server does not know. */
  public static final String UNKNOWN_CONNECTION_SQL_STATE = "08003";

  private Exceptions() {}

  public static SQLFeatureNotYetImplementedException newNotYetImplementedException() {
    return new SQLFeatureNotYetImplementedException("Not yet implemented.");
  }

  public static SQLException newConnectionClosedException() {
    // Uses the same SQLState as UNKNOWN_CONNECTION_SQL_STATE, here for a connection closed on the
    // client side.
    return new SQLException("Connection is closed.", "08003");
  }

  public static SQLException newStatementClosedException() {
    return new SQLException("Statement is closed.");
  }

  public static SQLException newResultSetClosedException() {
    return new SQLException("ResultSet is closed.");
  }

  public static SQLClientInfoException newClientInfoConnectionClosedException() {
    return new SQLClientInfoException("Connection is closed.", "08003", 0,
        Collections.<String, ClientInfoStatus>emptyMap());
  }

  public static SQLClientInfoException newClientInfoNotSupportedException() {
    Map<String, ClientInfoStatus> none = Collections.emptyMap();
    return new SQLClientInfoException("Client info is not supported.", none);
  }

  /**
   * The server's error as an SQLException with its message, SQLState and vendor code.
   */
  public static SQLException newSqlException(Client.SqlException e) {
    // An unset SQLState becomes null rather than the proto field's default, so the check below and
    // callers see no state at all.
    String sqlState = e.hasSqlState() ? e.getSqlState() : null;
    // This state maps to SQLUnknownConnectionIdException, a non-transient connection error, so
    // callers can tell a connection the server no longer knows from other failures. Both branches
    // carry over the message and vendor code.
    if (UNKNOWN_CONNECTION_SQL_STATE.equals(sqlState)) {
      return new SQLUnknownConnectionIdException(e.getMessage(), sqlState, e.getCode());
    }
    return new SQLException(e.getMessage(), sqlState, e.getCode());
  }

  public static SQLException newInvalidArgumentException(String name, Object value) {
    return new SQLException("Invalid argument: " + name + " = " + value, "HY024");
  }
}
