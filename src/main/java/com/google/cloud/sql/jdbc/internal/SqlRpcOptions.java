/*
 * Holds the settings for one statement call as mutable fields with plain getters and setters,
 * starting from the JDBC defaults in the field initializers. The constructor is private, so
 * instances come only from defaultOptions or copy. Copies are shallow, so an original and its copy
 * share the generated-column arrays until a setter replaces one of them.
 */
package com.google.cloud.sql.jdbc.internal;

import com.google.protos.cloud.sql.Client;

import java.sql.ResultSet;

/**
 * Per-call settings: what goes into a request's ExecOptions, and the query timeout.
 */
public final class SqlRpcOptions implements Cloneable {

  /**
   * A plain statement until a caller sets another type.
   */
  private Client.StatementType statementType = Client.StatementType.STATEMENT_TYPE_STATEMENT;
  private boolean includeExportedKeys;
  private int[] generatedColumnIndices;
  private String[] generatedColumnNames;
  private int fetchSize;
  private int maxRows;
  private boolean poolable;
  /**
   * The defaults here and below are forward-only, read-only and close-at-commit, which are the
   * usual JDBC defaults for a result set.
   */
  private int fetchDirection = ResultSet.FETCH_FORWARD;
  private int maxFieldSize;
  private String cursorName;
  private boolean escapeProcessing;
  private int resultSetType = ResultSet.TYPE_FORWARD_ONLY;
  private int resultSetConcurrency = ResultSet.CONCUR_READ_ONLY;
  private int resultSetHoldability = ResultSet.CLOSE_CURSORS_AT_COMMIT;
  /** Zero means no limit. */
  private long queryTimeOutMillis;

  private SqlRpcOptions() {}

  public static SqlRpcOptions defaultOptions() {
    return new SqlRpcOptions();
  }

  /**
   * Object.clone copies each field as it stands, so the arrays and strings are shared rather than
   * duplicated. The class implements Cloneable, so the catch cannot be reached, and it is turned
   * into an AssertionError instead of a checked exception.
   */
  public SqlRpcOptions copy() {
    try {
      return (SqlRpcOptions) clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  public Client.StatementType getStatementType() { return statementType; }
  public void setStatementType(Client.StatementType v) { statementType = v; }
  public boolean getIncludeExportedKeys() { return includeExportedKeys; }
  public void setIncludeExportedKeys(boolean v) { includeExportedKeys = v; }
  /**
   * Stores and returns the array itself, not a copy, so a caller's later change to its elements
   * shows in these options and in any copy made from them.
   */
  public int[] getGeneratedColumnIndices() { return generatedColumnIndices; }
  public void setGeneratedColumnIndices(int[] v) { generatedColumnIndices = v; }
  public String[] getGeneratedColumnNames() { return generatedColumnNames; }
  public void setGeneratedColumnNames(String[] v) { generatedColumnNames = v; }
  public int getFetchSize() { return fetchSize; }
  public void setFetchSize(int v) { fetchSize = v; }
  public int getMaxRows() { return maxRows; }
  public void setMaxRows(int v) { maxRows = v; }
  public boolean isPoolable() { return poolable; }
  public void setPoolable(boolean v) { poolable = v; }
  public int getFetchDirection() { return fetchDirection; }
  public void setFetchDirection(int v) { fetchDirection = v; }
  public int getMaxFieldSize() { return maxFieldSize; }
  public void setMaxFieldSize(int v) { maxFieldSize = v; }
  public String getCursorName() { return cursorName; }
  public void setCursorName(String v) { cursorName = v; }
  public boolean getEscapeProcessing() { return escapeProcessing; }
  public void setEscapeProcessing(boolean v) { escapeProcessing = v; }
  public int getResultSetType() { return resultSetType; }
  public void setResultSetType(int v) { resultSetType = v; }
  public int getResultSetConcurrency() { return resultSetConcurrency; }
  public void setResultSetConcurrency(int v) { resultSetConcurrency = v; }
  public int getResultSetHoldability() { return resultSetHoldability; }
  public void setResultSetHoldability(int v) { resultSetHoldability = v; }
  public long getQueryTimeOutMillis() { return queryTimeOutMillis; }
  public void setQueryTimeOutMillis(long v) { queryTimeOutMillis = v; }
  /**
   * Has the same effect as setQueryTimeOutMillis(0), because zero means no limit.
   */
  public void clearQueryTimeOutMillis() { queryTimeOutMillis = 0; }
}
