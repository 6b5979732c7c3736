/*
 * Implements a JDBC connection by forwarding every server operation to a SqlClient, tagged with
 * the server-side connection id that was given at construction. Settings such as auto-commit,
 * catalog, read-only and isolation level are kept locally as well. Each local copy is updated only
 * after the matching server operation returns. Statements created here receive this connection and
 * call its package-private execute and metadata methods. Each of those turns an unknown-connection
 * error from the server into a local close. Close and abort both clear the open flag before
 * contacting the server and notify the registered observers once.
 */
package com.google.cloud.sql.jdbc;

import com.google.protobuf.ByteString;
import com.google.cloud.sql.jdbc.internal.ClientSideBlob;
import com.google.cloud.sql.jdbc.internal.ClientSideClob;
import com.google.cloud.sql.jdbc.internal.ClientSideNClob;
import com.google.cloud.sql.jdbc.internal.ConnectionOperationHelper;
import com.google.cloud.sql.jdbc.internal.Exceptions;
import com.google.cloud.sql.jdbc.internal.Observer;
import com.google.cloud.sql.jdbc.internal.Observers;
import com.google.cloud.sql.jdbc.internal.SQLFeatureNotYetImplementedException;
import com.google.cloud.sql.jdbc.internal.SQLUnknownConnectionIdException;
import com.google.cloud.sql.jdbc.internal.SqlClient;
import com.google.cloud.sql.jdbc.internal.SqlRpcOptions;
import com.google.cloud.sql.jdbc.internal.Url;
import com.google.cloud.sql.jdbc.internal.Util;
import com.google.cloud.sql.jdbc.internal.Wrapper;
import com.google.protos.cloud.sql.Client;
import com.google.protos.cloud.sql.CloseConnectionResponse;
import com.google.protos.cloud.sql.ExecOpResponse;
import com.google.protos.cloud.sql.ExecResponse;
import com.google.protos.cloud.sql.MetadataResponse;

import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.NClob;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Struct;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class Connection extends Wrapper implements java.sql.Connection {

  private static final Logger log = Logger.getLogger(Connection.class.getName());

  /**
   * Passed to isValid, a timeout of zero removes the query timeout from the ping instead of
   * setting one of zero milliseconds.
   */
  static final int NO_TIMEOUT = 0;

  private final SqlClient client;
  private final ByteString connectionId;
  /**
   * Starts true, the JDBC default, and afterwards holds the last value the server accepted.
   */
  private volatile boolean autoCommit = true;

  /**
   * Starts as the database named in the URL, or null when the URL names none.
   */
  private volatile String catalog;

  /**
   * Parties told when this connection closes; the list is emptied after notifying, so each
   * observer hears at most once.
   */
  private final Observers<Connection> observers;

  /** Flag to indicate if the connection is open. */
  private volatile boolean open;

  private final Url url;
  private volatile boolean readOnly;

  /**
   * Only a local starting value; the server is told about an isolation level only through
   * setTransactionIsolation.
   */
  private volatile int transactionIsolationLevel = TRANSACTION_REPEATABLE_READ;
  /**
   * Guards databaseMetadata, which getMetaData fills lazily and closeLocalStateOnly discards.
   */
  private final Object databaseMetadataLock = new Object();
  private MetadataResponse databaseMetadata;

  /**
   * The connection id must already identify an open server-side connection, because every later
   * call sends it without reconnecting.
   */
  public Connection(Url url, SqlClient client, ByteString connectionId) {
    this.client = client;
    this.connectionId = connectionId;
    this.url = url;
    this.observers = Observers.create();
    this.open = true;
    String database = url.getDatabase();
    if (database != null) {
      catalog = database;
    }
    log.finest("Connection: " + url);
  }

  /** {@inheritDoc} */
  @Override
  public void close() throws SQLException {
    // A second close does nothing, so the server close and the observer notification happen only
    // once.
    if (!open) {
      return;
    }
    // Local state is cleared before the remote close, so the connection counts as closed even if
    // the server call throws. The finally block still notifies the observers in that case.
    closeLocalStateOnly();
    try {
      new ConnectionCloser(client, connectionId).close();
    } finally {
      observers.notifyObserversAndClear(this);
    }
  }

  /**
   * Marks the connection closed without contacting the server. Both close paths use it, and so
   * does the unknown-connection handling.
   */
  private void closeLocalStateOnly() {
    open = false;
    synchronized (databaseMetadataLock) {
      databaseMetadata = null;
    }
  }

  /** {@inheritDoc} */
  @Override
  public void commit() throws SQLException {
    throwIfNotOpen();
    executeOp(SqlRpcOptions.defaultOptions(), ConnectionOperationHelper.commit());
  }

  /** {@inheritDoc} */
  @Override
  public Statement createStatement() throws SQLException {
    // getHoldability throws on a closed connection, so this overload fails there before any
    // argument checks run.
    return createStatement(ResultSet.TYPE_FORWARD_ONLY,
      ResultSet.CONCUR_READ_ONLY, getHoldability());
  }

  /** {@inheritDoc} */
  @Override
  public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException {
    return createStatement(resultSetType, resultSetConcurrency, getHoldability());
  }

  /** {@inheritDoc} */
  @Override
  public Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability)
      throws SQLException {
    throwIfNotOpen();
    // Any value outside the listed constants fails with an argument error before a Statement is
    // built.
    Util.checkArgument(resultSetType == ResultSet.TYPE_FORWARD_ONLY
      || resultSetType == ResultSet.TYPE_SCROLL_INSENSITIVE
      || resultSetType == ResultSet.TYPE_SCROLL_SENSITIVE,
        "resultSetType", resultSetType);
    Util.checkArgument(resultSetConcurrency == ResultSet.CONCUR_READ_ONLY
      || resultSetConcurrency == ResultSet.CONCUR_UPDATABLE,
      "resultSetConcurrency", resultSetConcurrency);
    Util.checkArgument(resultSetHoldability == ResultSet.HOLD_CURSORS_OVER_COMMIT
      || resultSetHoldability == ResultSet.CLOSE_CURSORS_AT_COMMIT,
      "resultSetHoldability", resultSetHoldability);

    return new Statement(resultSetType, resultSetConcurrency,
        resultSetHoldability, this, this.url);
  }

  /** {@inheritDoc} */
  @Override
  public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency,
      int resultSetHoldability) throws SQLException {
    throwIfNotOpen();
    // Unlike createStatement, the type, concurrency and holdability are passed on without being
    // validated.
    return new PreparedStatement(sql, resultSetType, resultSetConcurrency,
        resultSetHoldability, this, this.url);
  }

  /** {@inheritDoc} */
  @Override
  public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency)
      throws SQLException {
    return prepareStatement(sql, resultSetType, resultSetConcurrency,
        ResultSet.CLOSE_CURSORS_AT_COMMIT);
  }

  /** {@inheritDoc} */
  @Override
  public PreparedStatement prepareStatement(String sql) throws SQLException {
    return prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY,
        ResultSet.CONCUR_READ_ONLY, ResultSet.CLOSE_CURSORS_AT_COMMIT);
  }

  /** {@inheritDoc} */
  @Override
  public boolean getAutoCommit() throws SQLException {
    throwIfNotOpen();
    return autoCommit;
  }

  /** {@inheritDoc} */
  @Override
  public String getCatalog() throws SQLException {
    throwIfNotOpen();
    return catalog;
  }

  /** {@inheritDoc} */
  @Override
  public void setCatalog(String catalog) throws SQLException {
    throwIfNotOpen();
    // The server call comes first, so a failed change leaves the previous catalog in place.
    executeOp(SqlRpcOptions.defaultOptions(), ConnectionOperationHelper.setCatalog(catalog));
    this.catalog = catalog;
  }

  /** {@inheritDoc} */
  @Override
  public int getHoldability() throws SQLException {
    throwIfNotOpen();
    // Always reports close-at-commit, because setHoldability ignores what it is given.
    return ResultSet.CLOSE_CURSORS_AT_COMMIT;
  }

  /** {@inheritDoc} */
  @Override
  public DatabaseMetaData getMetaData() throws SQLException {
    throwIfNotOpen();
    synchronized (databaseMetadataLock) {
      // Basic database metadata is fetched from the server only on the first call. Later calls
      // reuse it until the connection closes.
      if (databaseMetadata == null) {
        databaseMetadata = getMetadata(SqlRpcOptions.defaultOptions(), Client.MetadataType.METADATATYPE_DATABASE_METADATA_BASIC, Collections.<Client.BindVariableProto>emptyList());
      }
    }
    // A new DatabaseMetaData wrapper is built on every call, even though the underlying response
    // is shared.
    return new DatabaseMetaData(databaseMetadata.getJdbcDatabaseMetadata(), this, this.url);
  }

  /** {@inheritDoc} */
  @Override
  public int getTransactionIsolation() throws SQLException {
    throwIfNotOpen();
    return transactionIsolationLevel;
  }

  @Override
  public boolean isClosed() {
    // Does not throw on a closed connection. It also reports true after an unknown-connection
    // error has closed the connection locally.
    return !open;
  }

  /** {@inheritDoc} */
  @Override
  public void rollback() throws SQLException {
    throwIfNotOpen();
    executeOp(SqlRpcOptions.defaultOptions(), ConnectionOperationHelper.rollback());
  }

  /** {@inheritDoc} */
  @Override
  public void rollback(java.sql.Savepoint savepoint) throws SQLException {
    throwIfNotOpen();
    executeOp(SqlRpcOptions.defaultOptions(), ConnectionOperationHelper.rollback(savepoint));
  }

  /** {@inheritDoc} */
  @Override
  public void setAutoCommit(boolean autoCommit) throws SQLException {
    throwIfNotOpen();
    // The field changes only after the server accepts the new mode, so an exception leaves the old
    // value readable.
    executeOp(SqlRpcOptions.defaultOptions(), ConnectionOperationHelper.autoCommit(autoCommit));
    this.autoCommit = autoCommit;
  }

  @Override
  public void clearWarnings() throws SQLException {
    // No warnings are currently generated.
    throwIfNotOpen();
  }

  @Override
  public Array createArrayOf(String typeName, Object[] elements)
      throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public Blob createBlob() throws SQLException {
    throwIfNotOpen();
    // An empty blob is built on the client side, with no server call.
    return new ClientSideBlob(new byte[0]);
  }

  @Override
  public Clob createClob() throws SQLException {
    throwIfNotOpen();
    return new ClientSideClob(new char[0]);
  }

  @Override
  public NClob createNClob() throws SQLException {
    throwIfNotOpen();
    return new ClientSideNClob(new char[0]);
  }

  @Override
  public SQLXML createSQLXML() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public Struct createStruct(String typeName, Object[] attributes)
      throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public Properties getClientInfo() throws SQLException {
    throwIfNotOpen();
    // Returns a fresh empty Properties object on each call, since client info is never stored.
    return new Properties();
  }

  @Override
  public String getClientInfo(String name) throws SQLException {
    throwIfNotOpen();
    return null;
  }

  @Override
  public Map<String, Class<?>> getTypeMap() throws SQLException {
    throwIfNotOpen();
    return null;
  }

  @Override
  public SQLWarning getWarnings() throws SQLException {
    throwIfNotOpen();
    // No warnings are currently generated.
    return null;
  }

  @Override
  public boolean isReadOnly() throws SQLException {
    throwIfNotOpen();
    return readOnly;
  }

  @Override
  public boolean isValid(int timeout) throws SQLException {
    // A negative timeout is rejected even on a closed connection. A closed connection then returns
    // false without a server call.
    Util.checkArgument(timeout >= 0, "timeout", timeout);
    if (!open) {
      return false;
    }
    try {
      SqlRpcOptions options = SqlRpcOptions.defaultOptions();
      if (timeout == NO_TIMEOUT) {
        options.clearQueryTimeOutMillis();
      } else {
        // The timeout is given in seconds and sent in milliseconds; for example, 5 becomes 5000.
        options.setQueryTimeOutMillis(TimeUnit.SECONDS.toMillis(timeout));
      }
      executeOp(options, ConnectionOperationHelper.ping());
      return true;
    } catch (SQLFeatureNotYetImplementedException e) {
      // A server without ping support counts as valid.
      return true;
    } catch (SQLException e) {
      // Any other failure means invalid, including an unknown-connection error, which also marks
      // this connection closed.
      return false;
    }
  }

  @Override
  public String nativeSQL(String sql) throws SQLException {
    throwIfNotOpen();
    // The server translates the SQL, and the result is taken from the operation response.
    ExecOpResponse resp = executeOp(SqlRpcOptions.defaultOptions(), ConnectionOperationHelper.nativeSQL(sql));
    return resp.getNativeSql();
  }

  @Override
  public CallableStatement prepareCall(String sql) throws SQLException {
    throwIfNotOpen();
    return prepareCall(sql, ResultSet.TYPE_FORWARD_ONLY,
        ResultSet.CONCUR_READ_ONLY, ResultSet.CLOSE_CURSORS_AT_COMMIT);
  }

  @Override
  public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency)
      throws SQLException {
    throwIfNotOpen();
    return prepareCall(sql, resultSetType, resultSetConcurrency,
        ResultSet.CLOSE_CURSORS_AT_COMMIT);
  }

  @Override
  public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency,
      int resultSetHoldability) throws SQLException {
    throwIfNotOpen();
    return new CallableStatement(sql, resultSetType, resultSetConcurrency,
        resultSetHoldability, this, this.url);
  }

  @Override
  public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys)
      throws SQLException {
    PreparedStatement ps = prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY,
        ResultSet.CONCUR_READ_ONLY,
        ResultSet.CLOSE_CURSORS_AT_COMMIT);
    // Only RETURN_GENERATED_KEYS turns the flag on; every other value turns it off.
    ps.setIncludeExportedKeys(autoGeneratedKeys == Statement.RETURN_GENERATED_KEYS);
    return ps;
  }

  @Override
  public PreparedStatement prepareStatement(String sql, int[] columnIndexes)
      throws SQLException {
    PreparedStatement ps = prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY,
        ResultSet.CONCUR_READ_ONLY,
        ResultSet.CLOSE_CURSORS_AT_COMMIT);
    ps.setGeneratedColumnIndices(columnIndexes);
    return ps;
  }

  @Override
  public PreparedStatement prepareStatement(String sql, String[] columnNames)
      throws SQLException {
    PreparedStatement ps = prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY,
        ResultSet.CONCUR_READ_ONLY,
        ResultSet.CLOSE_CURSORS_AT_COMMIT);
    ps.setGeneratedColumnNames(columnNames);
    return ps;
  }

  @Override
  public void releaseSavepoint(java.sql.Savepoint savepoint) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setClientInfo(Properties properties)
      throws SQLClientInfoException {
    // A closed connection reports that it is closed rather than that client info is unsupported.
    if (!open) {
      throw Exceptions.newClientInfoConnectionClosedException();
    }
    throw Exceptions.newClientInfoNotSupportedException();
  }

  @Override
  public void setClientInfo(String name, String value)
      throws SQLClientInfoException {
    if (!open) {
      throw Exceptions.newClientInfoConnectionClosedException();
    }
    throw Exceptions.newClientInfoNotSupportedException();
  }

  @Override
  public void setHoldability(int holdability) throws SQLException {
    throwIfNotOpen();
    // The requested holdability is ignored.
  }

  @Override
  public void setReadOnly(boolean readOnly) throws SQLException {
    throwIfNotOpen();
    executeOp(SqlRpcOptions.defaultOptions(), ConnectionOperationHelper.readOnly(readOnly));
    this.readOnly = readOnly;
  }

  @Override
  public Savepoint setSavepoint() throws SQLException {
    // Passing a null name asks the server for an unnamed savepoint.
    return setSavepoint(null);
  }

  @Override
  public Savepoint setSavepoint(String name) throws SQLException {
    throwIfNotOpen();
    ExecOpResponse resp = executeOp(SqlRpcOptions.defaultOptions(), ConnectionOperationHelper.savePoint(name));
    // The savepoint the server created is converted into the JDBC savepoint type returned to the
    // caller.
    return ConnectionOperationHelper.asJdbcSavePoint(resp.getSavepoint());
  }

  @Override
  public void setTransactionIsolation(int level) throws SQLException {
    throwIfNotOpen();
    executeOp(SqlRpcOptions.defaultOptions(), ConnectionOperationHelper.transactionIsolation(level));
    // Any level is sent to the server without a local range check, and is stored only if the
    // server accepts it.
    transactionIsolationLevel = level;
  }

  @Override
  public void setTypeMap(Map<String, Class<?>> map) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /** {@inheritDoc} */
  @Override
  public void setSchema(String schema) throws SQLException {
    throwIfNotOpen();
    // Do nothing. JDBC allows for ignoring a non existing schema. In
    // general, method should do nothing if not supported.
  }

  /** {@inheritDoc} */
  @Override
  public String getSchema() throws SQLException {
    throwIfNotOpen();
    return null;
  }

  /** {@inheritDoc} */
  @Override
  public void abort(Executor executor) {
    // Like close, but the remote close runs on the caller's executor. Observers are notified at
    // once instead of after the server replies, and a server failure is logged rather than thrown.
    if (!open) {
      return;
    }
    closeLocalStateOnly();
    executor.execute(new ConnectionCloser(client, connectionId));
    observers.notifyObserversAndClear(this);
  }

  /** {@inheritDoc} */
  @Override
  public void setNetworkTimeout(Executor executor, int milliseconds)
      throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /** {@inheritDoc} */
  @Override
  public int getNetworkTimeout() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * Sends the server close request for one connection id. It is used directly by close, where
   * errors propagate, and as a Runnable by abort, where errors are logged.
   */
  private static class ConnectionCloser implements Runnable {

    private static final Logger logger = Logger.getLogger(ConnectionCloser.class.getCanonicalName());

    private final SqlClient client;
    private final ByteString connectionId;

    ConnectionCloser(SqlClient client, ByteString connectionId) {
      this.client = client;
      this.connectionId = connectionId;
    }

    public void close() throws SQLException {
      CloseConnectionResponse resp = client.closeConnection(SqlRpcOptions.defaultOptions(), connectionId);
      // The server reports a close failure inside the response rather than by throwing, so that
      // failure is turned into an SQLException here.
      if (resp.hasSqlException()) {
        throw Exceptions.newSqlException(resp.getSqlException());
      }
    }

    @Override
    public void run() {
      try {
        close();
      } catch (SQLException e) {
        // Swallowed after logging, because the executor running this task has no caller to report
        // an error to.
        logger.log(Level.WARNING, "Caught exception closing connection.", e);
      }
    }
  }

  /**
   * Does not check the open flag itself; a call on a closed connection depends on the server to
   * reject the id.
   */
  ExecResponse executeSql(SqlRpcOptions options, String sql) throws SQLException {
    try {
      return client.executeSql(options, connectionId, sql);
    } catch (SQLException e) {
      throw closeLocalStateIfUnknownConnection(e);
    }
  }

  /**
   * Always throws e itself. The declared return type lets callers write "throw" so the compiler
   * sees that the path ends. Only an unknown-connection error clears local state, and it sends no
   * close request and notifies no observers.
   */
  private SQLException closeLocalStateIfUnknownConnection(SQLException e) throws SQLException {
    if (e instanceof SQLUnknownConnectionIdException) {
      closeLocalStateOnly();
    }
    throw e;
  }

  /**
   * Same as the plain form, but also sends the bind values for the statement's placeholders.
   */
  ExecResponse executeSql(SqlRpcOptions options, String sql, List<Client.BindVariableProto> bindParameters)
      throws SQLException {
    try {
      return client.executeSql(options, connectionId, sql, bindParameters);
    } catch (SQLException e) {
      throw closeLocalStateIfUnknownConnection(e);
    }
  }

  /**
   * Sends one SQL text with a list of bind-value sets, one set for each batch entry.
   */
  ExecResponse executeBatchSql(SqlRpcOptions options, String sql,
                               List<List<Client.BindVariableProto>> batchBindParameters)
    throws SQLException {
    try {
      return client.executeBatchSql(options, connectionId, sql, batchBindParameters);
    } catch (SQLException e) {
      throw closeLocalStateIfUnknownConnection(e);
    }
  }

  /**
   * Sends several SQL texts in one request.
   */
  ExecResponse executeBatchSql(SqlRpcOptions options, List<String> batchSql)
      throws SQLException {
    try {
      return client.executeBatchSql(options, connectionId, batchSql);
    } catch (SQLException e) {
      throw closeLocalStateIfUnknownConnection(e);
    }
  }

  /**
   * Continues the server statement identified by statementId on this connection.
   */
  ExecResponse executeNext(SqlRpcOptions options, long statementId) throws SQLException {
    try {
      return client.executeNext(options, connectionId, statementId);
    } catch (SQLException e) {
      throw closeLocalStateIfUnknownConnection(e);
    }
  }

  ExecOpResponse executeOp(SqlRpcOptions options, Client.OpProto op) throws SQLException {
    try {
      return client.executeOperation(options, connectionId, op);
    } catch (SQLException e) {
      throw closeLocalStateIfUnknownConnection(e);
    }
  }

  /**
   * Goes through executeOp, so it shares that method's unknown-connection handling.
   */
  ExecOpResponse getMoreResults(SqlRpcOptions options, long statementId) throws SQLException {
    return executeOp(options, ConnectionOperationHelper.nextResult(statementId));
  }

  MetadataResponse getMetadata(SqlRpcOptions options, Client.MetadataType metadataType,
                               List<Client.BindVariableProto> bindParameters) throws SQLException {
    try {
      return client.getMetadata(options, connectionId, metadataType, bindParameters);
    } catch (SQLException e) {
      throw closeLocalStateIfUnknownConnection(e);
    }
  }

  String getUrl() {
    return url.getOriginalUrl();
  }

  /**
   * An observer added after close or abort was notified is never called.
   */
  void addObserver(Observer<Connection> observer) {
    observers.add(observer);
  }

  void removeObserver(Observer<Connection> observer) {
    observers.remove(observer);
  }

  private void throwIfNotOpen() throws SQLException {
    if (!open) {
      throw Exceptions.newConnectionClosedException();
    }
  }
}
