/*
 * Runs SQL text through its connection and keeps what the latest execution produced: either a
 * StreamingResultSet or an update count, plus the server's warnings and any generated keys. The
 * constructor and the setters change the settings in options, and each request is given a fresh
 * options.copy(), so setter changes affect later executions. execute clears the previous result
 * before sending, and handleResponse decides which kind of result the response holds. SQL passed
 * to addBatch waits in a list until executeBatch sends it in one request and then empties the
 * list. After close, every method that calls throwIfClosed fails.
 */
package com.google.cloud.sql.jdbc;

import com.google.cloud.sql.jdbc.internal.Exceptions;
import com.google.cloud.sql.jdbc.internal.SqlRpcOptions;
import com.google.cloud.sql.jdbc.internal.Url;
import com.google.cloud.sql.jdbc.internal.Util;
import com.google.cloud.sql.jdbc.internal.Wrapper;
import com.google.protos.cloud.sql.Client;
import com.google.protos.cloud.sql.ExecResponse;

import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs SQL on the server through its connection. Each execution replaces the previous result.
 */
public class Statement extends Wrapper implements java.sql.Statement {

  private final Connection connection;
  /**
   * Per-statement settings written by the constructor and the setters. Each execution, batch and
   * generated-keys result set is given options.copy() rather than this object.
   */
  protected final SqlRpcOptions options = SqlRpcOptions.defaultOptions();
  private boolean closed;
  private ResultSet resultSet;
  /**
   * A value of -1 means there is no update count. clearResults restores it, and it is what
   * getUpdateCount reports after a query or before any execution.
   */
  private long updateCount = -1;
  /**
   * Keys from the latest response, or null when that response carried none. getGeneratedKeys turns
   * null into an empty result set.
   */
  private Client.RowSetProto generatedKeys;
  /**
   * Head of the warning chain. execute and clearWarnings reset it; clearResults does not.
   */
  private SQLWarning warnings;
  /**
   * SQL strings in the order addBatch received them.
   */
  private final List<String> batch = new ArrayList<String>();

  Statement(int resultSetType, int resultSetConcurrency, int resultSetHoldability,
      Connection connection, Url url) {
    this.connection = connection;
    options.setResultSetType(resultSetType);
    options.setResultSetConcurrency(resultSetConcurrency);
    options.setResultSetHoldability(resultSetHoldability);
  }

  /**
   * The old result set is closed and the warnings are dropped before the request goes out. If the
   * request fails, nothing from the previous call is left behind. The return value is
   * handleResponse's: true when the response has rows.
   */
  @Override
  public boolean execute(String sql) throws SQLException {
    throwIfClosed();
    clearResults();
    warnings = null;
    SqlRpcOptions callOptions = options.copy();
    return handleResponse(connection.executeSql(callOptions, sql), callOptions);
  }

  /**
   * By the time this throws, the SQL has already run on the server, so a statement that returns no
   * rows has still taken effect.
   */
  @Override
  public ResultSet executeQuery(String sql) throws SQLException {
    if (!execute(sql)) {
      throw new SQLException("The statement returned no result set.");
    }
    return resultSet;
  }

  /**
   * Likewise, a query passed here runs before the exception is thrown, and its result set stays
   * held by the statement until the next execution or close.
   */
  @Override
  public int executeUpdate(String sql) throws SQLException {
    if (execute(sql)) {
      throw new SQLException("The statement returned a result set.");
    }
    return getUpdateCount();
  }

  /** Keeps the response's result; true if it is a result set. */
  boolean handleResponse(ExecResponse response, SqlRpcOptions callOptions) throws SQLException {
    // Each server warning becomes an SQLWarning. setNextWarning appends to the end of the chain,
    // so the warnings stay in the server's order after any already held.
    Client.ResultProto result = response.getResult();
    for (Client.SqlException w : result.getWarningsList()) {
      SQLWarning warning = new SQLWarning(w.getMessage(), w.getSqlState(), w.getCode());
      if (warnings == null) {
        warnings = warning;
      } else {
        warnings.setNextWarning(warning);
      }
    }
    generatedKeys = result.hasGeneratedKeys() ? result.getGeneratedKeys() : null;
    // A response with rows becomes a streaming result set that gets the warnings, the per-call
    // options and the statement id the response reports. updateCount stays at -1 in that case.
    if (result.hasRows()) {
      resultSet = new StreamingResultSet(this, result, warnings, connection.getCatalog(),
          callOptions, response.getStatementId());
      return true;
    }
    // Otherwise the rows-updated count is kept as a long. getUpdateCount narrows it to int, while
    // getLargeUpdateCount returns it whole.
    updateCount = result.getRowsUpdated();
    return false;
  }

  /**
   * Called by execute, getMoreResults, executeBatch and close. It closes the current result set
   * before dropping the reference, so the previous streaming result is released. Warnings are left
   * alone.
   */
  void clearResults() throws SQLException {
    if (resultSet != null) {
      resultSet.close();
    }
    resultSet = null;
    updateCount = -1;
    generatedKeys = null;
  }

  @Override
  public ResultSet getResultSet() throws SQLException {
    throwIfClosed();
    return resultSet;
  }

  @Override
  public int getUpdateCount() throws SQLException {
    throwIfClosed();
    // The cast keeps only the low 32 bits, so counts above Integer.MAX_VALUE are reported
    // correctly only by getLargeUpdateCount.
    return (int) updateCount;
  }

  @Override
  public long getLargeUpdateCount() throws SQLException {
    throwIfClosed();
    return updateCount;
  }

  /** Each execution has one result, so this ends it. */
  @Override
  public boolean getMoreResults() throws SQLException {
    // After clearResults, getResultSet returns null and getUpdateCount returns -1, which JDBC
    // reads as no more results.
    throwIfClosed();
    clearResults();
    return false;
  }

  @Override
  public ResultSet getGeneratedKeys() throws SQLException {
    throwIfClosed();
    // With no keys held, the default RowSetProto yields a result set with no columns and no rows
    // instead of null. Each call builds a new ResultSet over the kept keys.
    Client.RowSetProto keys =
        generatedKeys == null ? Client.RowSetProto.getDefaultInstance() : generatedKeys;
    return new ResultSet(this, keys.getTuplesList(), keys.getColumnsList(), null,
        connection.getCatalog(), options.copy());
  }

  @Override
  public void close() throws SQLException {
    // A second close does nothing and does not throw.
    if (!closed) {
      clearResults();
      closed = true;
    }
  }

  @Override
  public boolean isClosed() {
    return closed;
  }

  @Override
  public Connection getConnection() throws SQLException {
    throwIfClosed();
    return connection;
  }

  @Override
  public SQLWarning getWarnings() throws SQLException {
    throwIfClosed();
    return warnings;
  }

  @Override
  public void clearWarnings() throws SQLException {
    throwIfClosed();
    warnings = null;
  }

  @Override
  public int getFetchSize() throws SQLException {
    throwIfClosed();
    return options.getFetchSize();
  }

  @Override
  public void setFetchSize(int rows) throws SQLException {
    throwIfClosed();
    // Zero passes the check; a negative value is rejected before options changes. The same pattern
    // applies to the max-rows, field-size and timeout setters.
    Util.checkArgument(rows >= 0, "rows", rows);
    options.setFetchSize(rows);
  }

  @Override
  public int getMaxRows() throws SQLException {
    throwIfClosed();
    return options.getMaxRows();
  }

  @Override
  public void setMaxRows(int max) throws SQLException {
    throwIfClosed();
    Util.checkArgument(max >= 0, "max", max);
    options.setMaxRows(max);
  }

  @Override
  public int getMaxFieldSize() throws SQLException {
    throwIfClosed();
    return options.getMaxFieldSize();
  }

  @Override
  public void setMaxFieldSize(int max) throws SQLException {
    throwIfClosed();
    Util.checkArgument(max >= 0, "max", max);
    options.setMaxFieldSize(max);
  }

  @Override
  public int getQueryTimeout() throws SQLException {
    throwIfClosed();
    // The timeout is stored in milliseconds, and the conversion truncates, so 1500 ms reads as 1
    // second.
    return (int) TimeUnit.MILLISECONDS.toSeconds(options.getQueryTimeOutMillis());
  }

  @Override
  public void setQueryTimeout(int seconds) throws SQLException {
    throwIfClosed();
    Util.checkArgument(seconds >= 0, "seconds", seconds);
    // For example, 30 seconds is stored as 30000 ms; 0 is accepted.
    options.setQueryTimeOutMillis(TimeUnit.SECONDS.toMillis(seconds));
  }

  @Override
  public int getFetchDirection() throws SQLException {
    throwIfClosed();
    return options.getFetchDirection();
  }

  @Override
  public void setFetchDirection(int direction) throws SQLException {
    throwIfClosed();
    // Only the three ResultSet fetch-direction constants pass.
    Util.checkArgument(direction == ResultSet.FETCH_FORWARD
        || direction == ResultSet.FETCH_REVERSE || direction == ResultSet.FETCH_UNKNOWN,
        "direction", direction);
    options.setFetchDirection(direction);
  }

  @Override
  public void setEscapeProcessing(boolean enable) throws SQLException {
    throwIfClosed();
    options.setEscapeProcessing(enable);
  }

  @Override
  public void setCursorName(String name) throws SQLException {
    throwIfClosed();
    options.setCursorName(name);
  }

  @Override
  public boolean isPoolable() throws SQLException {
    throwIfClosed();
    return options.isPoolable();
  }

  @Override
  public void setPoolable(boolean poolable) throws SQLException {
    throwIfClosed();
    options.setPoolable(poolable);
  }

  @Override
  public int getResultSetType() throws SQLException {
    throwIfClosed();
    return options.getResultSetType();
  }

  @Override
  public int getResultSetConcurrency() throws SQLException {
    throwIfClosed();
    return options.getResultSetConcurrency();
  }

  @Override
  public int getResultSetHoldability() throws SQLException {
    throwIfClosed();
    return options.getResultSetHoldability();
  }

  /**
   * These package-level setters skip the closed check and change options for every later
   * execution.
   */
  void setIncludeExportedKeys(boolean include) {
    options.setIncludeExportedKeys(include);
  }

  void setGeneratedColumnIndices(int[] columnIndexes) {
    options.setGeneratedColumnIndices(columnIndexes);
  }

  void setGeneratedColumnNames(String[] columnNames) {
    options.setGeneratedColumnNames(columnNames);
  }

  @Override
  public boolean execute(String sql, int autoGeneratedKeys) throws SQLException {
    // RETURN_GENERATED_KEYS sets the flag and any other value clears it. The flag stays in
    // options, so later plain execute calls send it too.
    setIncludeExportedKeys(autoGeneratedKeys == RETURN_GENERATED_KEYS);
    return execute(sql);
  }

  @Override
  public int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException {
    setIncludeExportedKeys(autoGeneratedKeys == RETURN_GENERATED_KEYS);
    return executeUpdate(sql);
  }

  protected Connection connection() {
    return connection;
  }

  protected void throwIfClosed() throws SQLException {
    if (closed) {
      throw Exceptions.newStatementClosedException();
    }
  }

  @Override
  public void addBatch(String sql) throws SQLException {
    throwIfClosed();
    // Nothing goes to the server here; executeBatch sends the whole list.
    batch.add(sql);
  }

  @Override
  public void cancel() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void clearBatch() throws SQLException {
    throwIfClosed();
    batch.clear();
  }

  @Override
  public void closeOnCompletion() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean execute(String sql, String[] columnNames) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean execute(String sql, int[] columnIndexes) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /** Sends the batch and empties it; the update counts come back in the batch's order. */
  @Override
  public int[] executeBatch() throws SQLException {
    // clearResults runs first, so no earlier result set stays open. Each server count is narrowed
    // with Long.intValue. The finally block empties the batch even when the request fails, so a
    // failed batch has to be added again. An empty list is sent as is.
    throwIfClosed();
    clearResults();
    try {
      return sendBatch(options.copy()).getResult().getBatchRowsUpdatedList().stream()
          .mapToInt(Long::intValue).toArray();
    } finally {
      clearBatch();
    }
  }

  ExecResponse sendBatch(SqlRpcOptions callOptions) throws SQLException {
    // Sends the held list itself; executeBatch clears it only after this call returns or throws.
    return connection.executeBatchSql(callOptions, batch);
  }

  @Override
  public int executeUpdate(String sql, String[] columnNames) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public int executeUpdate(String sql, int[] columnIndexes) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean getMoreResults(int current) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean isCloseOnCompletion() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }
}
