/*
 * Runs one SQL string, fixed when the statement is made, with positional values sent as bind
 * variables. Through bind, each setter stores a BoundValue, a value plus its JdbcType, in a map
 * keyed by parameter index. execute turns the map into an ordered list of BindVariableProto and
 * rejects gaps in indexes 1..n. It then clears the previous results and warnings, sends the SQL
 * and the list through the connection, and leaves handleResponse in Statement to read the reply.
 * addBatch snapshots the current bindings as one list, and sendBatch sends the SQL once with every
 * snapshot.
 */
package com.google.cloud.sql.jdbc;

import com.google.cloud.sql.jdbc.internal.Exceptions;
import com.google.cloud.sql.jdbc.internal.BoundValue;
import com.google.cloud.sql.jdbc.internal.JdbcType;
import com.google.cloud.sql.jdbc.internal.SqlRpcOptions;
import com.google.cloud.sql.jdbc.internal.Url;
import com.google.cloud.sql.jdbc.internal.Util;
import com.google.protos.cloud.sql.Client;
import com.google.protos.cloud.sql.ExecResponse;

import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A statement whose {@code ?} parameters travel to the server as bind variables.
 */
public class PreparedStatement extends Statement implements java.sql.PreparedStatement {

  /**
   * Fixed at construction; execute and sendBatch always send this string, which is why the
   * inherited methods taking SQL are rejected.
   */
  private final String sql;
  /**
   * A TreeMap iterates in ascending index order, which bindVariables needs to spot a missing index
   * in one pass; put replaces an earlier value at the same index.
   */
  private final Map<Integer, BoundValue> parameters = new TreeMap<Integer, BoundValue>();
  /**
   * One bind list per addBatch call, kept in the order added and emptied only by clearBatch.
   */
  private final List<List<Client.BindVariableProto>> batchBindVariables =
      new ArrayList<List<Client.BindVariableProto>>();

  PreparedStatement(String sql, int resultSetType, int resultSetConcurrency,
      int resultSetHoldability, Connection connection, Url url) {
    super(resultSetType, resultSetConcurrency, resultSetHoldability, connection, url);
    this.sql = sql;
    // Sets the statement type on the inherited options, from which execute takes its per-call
    // options.
    options.setStatementType(Client.StatementType.STATEMENT_TYPE_PREPARED_STATEMENT);
  }

  @Override
  public boolean execute() throws SQLException {
    // bindVariables runs before clearResults, so a parameter gap throws while the previous result
    // set and update count are still readable.
    throwIfClosed();
    List<Client.BindVariableProto> bindVariables = bindVariables();
    clearResults();
    clearWarnings();
    // The same options object goes to executeSql and to handleResponse, so the reply is read with
    // the settings the request was sent with.
    SqlRpcOptions callOptions = options.copy();
    return handleResponse(connection().executeSql(callOptions, sql, bindVariables), callOptions);
  }

  @Override
  public ResultSet executeQuery() throws SQLException {
    // The SQL has already run on the server when this exception is thrown; the exception only
    // reports that no result set came back.
    if (!execute()) {
      throw new SQLException("The statement returned no result set.");
    }
    return getResultSet();
  }

  @Override
  public int executeUpdate() throws SQLException {
    // As in executeQuery, the check comes after the SQL has run; true means a result set came back
    // instead of an update count.
    if (execute()) {
      throw new SQLException("The statement returned a result set.");
    }
    return getUpdateCount();
  }

  /** Every parameter from 1 to the highest one set must be bound. */
  private List<Client.BindVariableProto> bindVariables() throws SQLException {
    // An empty map yields an empty list; the count is not checked against the number of ? markers
    // in sql.
    List<Client.BindVariableProto> list = new ArrayList<Client.BindVariableProto>();
    for (Map.Entry<Integer, BoundValue> e : parameters.entrySet()) {
      // Key and list size advance together only while indexes are contiguous. With indexes 1, 2
      // and 4 set, entries 1 and 2 match 0+1 and 1+1, then 4 meets 2+1 and the call fails naming
      // parameter 3 with SQLState 07001. The Integer key is unboxed, so numbers are compared, not
      // references.
      if (e.getKey() != list.size() + 1) {
        throw new SQLException("No value bound to parameter " + (list.size() + 1), "07001");
      }
      // Each value is built into an immutable proto now, so later setter calls cannot change a
      // list already taken by addBatch.
      list.add(e.getValue().toBindVariableProtoBuilder().build());
    }
    return list;
  }

  /**
   * Shared path for the supported setters. Only the lower bound is checked here, so an index above
   * the number of markers is accepted and left to bindVariables and the server. A null value is
   * stored as given with the chosen type.
   */
  private void bind(int parameterIndex, Object value, JdbcType type) throws SQLException {
    throwIfClosed();
    Util.checkArgument(parameterIndex >= 1, "parameterIndex", parameterIndex);
    parameters.put(parameterIndex, BoundValue.of(value, type));
  }

  @Override
  public void clearParameters() throws SQLException {
    throwIfClosed();
    // Removes every binding but leaves the batch alone, since addBatch stored separately built
    // lists.
    parameters.clear();
  }

  @Override
  public void setNull(int parameterIndex, int sqlType) throws SQLException {
    // The java.sql.Types code is mapped through JdbcType.fromCode and stored with a null value;
    // setObject with a target type uses the same mapping.
    bind(parameterIndex, null, JdbcType.fromCode(sqlType));
  }

  @Override
  public void setBoolean(int parameterIndex, boolean x) throws SQLException {
    // Primitives are boxed here, so setInt(2, 7) stores Integer 7 tagged INTEGER.
    bind(parameterIndex, x, JdbcType.BOOLEAN);
  }

  @Override
  public void setByte(int parameterIndex, byte x) throws SQLException {
    bind(parameterIndex, x, JdbcType.TINYINT);
  }

  @Override
  public void setShort(int parameterIndex, short x) throws SQLException {
    bind(parameterIndex, x, JdbcType.SMALLINT);
  }

  @Override
  public void setInt(int parameterIndex, int x) throws SQLException {
    bind(parameterIndex, x, JdbcType.INTEGER);
  }

  @Override
  public void setLong(int parameterIndex, long x) throws SQLException {
    bind(parameterIndex, x, JdbcType.BIGINT);
  }

  @Override
  public void setFloat(int parameterIndex, float x) throws SQLException {
    // float is tagged REAL and double DOUBLE, following the JDBC mapping of Java types.
    bind(parameterIndex, x, JdbcType.REAL);
  }

  @Override
  public void setDouble(int parameterIndex, double x) throws SQLException {
    bind(parameterIndex, x, JdbcType.DOUBLE);
  }

  @Override
  public void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException {
    bind(parameterIndex, x, JdbcType.DECIMAL);
  }

  @Override
  public void setString(int parameterIndex, String x) throws SQLException {
    bind(parameterIndex, x, JdbcType.VARCHAR);
  }

  @Override
  public void setNString(int parameterIndex, String x) throws SQLException {
    bind(parameterIndex, x, JdbcType.NVARCHAR);
  }

  @Override
  public void setBytes(int parameterIndex, byte[] x) throws SQLException {
    // Byte arrays travel as VARBINARY, while Blob values keep BLOB.
    bind(parameterIndex, x, JdbcType.VARBINARY);
  }

  @Override
  public void setDate(int parameterIndex, Date x) throws SQLException {
    bind(parameterIndex, x, JdbcType.DATE);
  }

  @Override
  public void setTime(int parameterIndex, Time x) throws SQLException {
    bind(parameterIndex, x, JdbcType.TIME);
  }

  @Override
  public void setTimestamp(int parameterIndex, Timestamp x) throws SQLException {
    bind(parameterIndex, x, JdbcType.TIMESTAMP);
  }

  @Override
  public void setBlob(int parameterIndex, Blob x) throws SQLException {
    bind(parameterIndex, x, JdbcType.BLOB);
  }

  @Override
  public void setClob(int parameterIndex, Clob x) throws SQLException {
    bind(parameterIndex, x, JdbcType.CLOB);
  }

  @Override
  public void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException {
    bind(parameterIndex, x, JdbcType.fromCode(targetSqlType));
  }

  @Override
  public void setObject(int parameterIndex, Object x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /** A prepared statement runs only its own SQL. */
  @Override
  public boolean execute(String sql) throws SQLException {
    throw new SQLException("Not allowed on a PreparedStatement.");
  }

  @Override
  public ResultSet executeQuery(String sql) throws SQLException {
    throw new SQLException("Not allowed on a PreparedStatement.");
  }

  @Override
  public int executeUpdate(String sql) throws SQLException {
    throw new SQLException("Not allowed on a PreparedStatement.");
  }

  @Override
  public void addBatch(String sql) throws SQLException {
    // addBatch with a string is refused too; batches here are built with addBatch() and bound
    // values.
    throw new SQLException("Not allowed on a PreparedStatement.");
  }

  @Override
  public void addBatch() throws SQLException {
    throwIfClosed();
    // Validates and snapshots the current bindings; a gap throws and adds nothing. Parameters are
    // not cleared, so values carry into the next set unless they are overwritten or cleared.
    batchBindVariables.add(bindVariables());
  }

  @Override
  public void clearBatch() throws SQLException {
    // Clears the inherited batch state, then the bind sets this class keeps for sendBatch.
    super.clearBatch();
    batchBindVariables.clear();
  }

  /** The SQL goes once, with each set of bind variables added. */
  @Override
  ExecResponse sendBatch(SqlRpcOptions callOptions) throws SQLException {
    // The bind sets are passed in addBatch order, alongside the single SQL string.
    return connection().executeBatchSql(callOptions, sql, batchBindVariables);
  }

  @Override
  public java.sql.ResultSetMetaData getMetaData() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.ParameterMetaData getParameterMetaData() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setArray(int parameterIndex, java.sql.Array x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setAsciiStream(int parameterIndex, java.io.InputStream x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setAsciiStream(int parameterIndex, java.io.InputStream x, int length) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setAsciiStream(int parameterIndex, java.io.InputStream x, long length) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setBinaryStream(int parameterIndex, java.io.InputStream x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setBinaryStream(int parameterIndex, java.io.InputStream x, long length) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setBinaryStream(int parameterIndex, java.io.InputStream x, int length) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setBlob(int parameterIndex, java.io.InputStream inputStream) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setBlob(int parameterIndex, java.io.InputStream inputStream, long length) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setCharacterStream(int parameterIndex, java.io.Reader reader) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setCharacterStream(int parameterIndex, java.io.Reader reader, int length) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setCharacterStream(int parameterIndex, java.io.Reader reader, long length) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setClob(int parameterIndex, java.io.Reader reader) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setClob(int parameterIndex, java.io.Reader reader, long length) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setDate(int parameterIndex, java.sql.Date x, java.util.Calendar cal) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setNCharacterStream(int parameterIndex, java.io.Reader value) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setNCharacterStream(int parameterIndex, java.io.Reader value, long length) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setNClob(int parameterIndex, java.io.Reader reader) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setNClob(int parameterIndex, java.sql.NClob value) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setNClob(int parameterIndex, java.io.Reader reader, long length) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setNull(int parameterIndex, int sqlType, String typeName) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setObject(int parameterIndex, Object x, int targetSqlType, int scaleOrLength) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setRef(int parameterIndex, java.sql.Ref x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setRowId(int parameterIndex, java.sql.RowId x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setSQLXML(int parameterIndex, java.sql.SQLXML xmlObject) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setTime(int parameterIndex, java.sql.Time x, java.util.Calendar cal) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setTimestamp(int parameterIndex, java.sql.Timestamp x, java.util.Calendar cal) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setURL(int parameterIndex, java.net.URL x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setUnicodeStream(int parameterIndex, java.io.InputStream x, int length) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }
}
