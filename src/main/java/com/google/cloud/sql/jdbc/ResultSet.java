/*
 * Serves rows the server sent through a cursor index that only moves forward. Getters that return
 * column data read it through value, which checks the closed flag, the cursor and the column
 * index, records wasNull from the row's null list and returns the raw bytes. text decodes them as
 * UTF-8, number parses them as a BigDecimal for the integral and floating getters, and typed or
 * getObject run a JdbcType converter. Label getters resolve the label with findColumn and call the
 * index form. setData swaps in a later batch of rows, and close only sets a flag that makes later
 * reads throw.
 */
package com.google.cloud.sql.jdbc;

import com.google.cloud.sql.jdbc.internal.AbstractReadOnlyResultSet;
import com.google.cloud.sql.jdbc.internal.ClientSideBlob;
import com.google.cloud.sql.jdbc.internal.ClientSideClob;
import com.google.cloud.sql.jdbc.internal.Exceptions;
import com.google.cloud.sql.jdbc.internal.JdbcType;
import com.google.cloud.sql.jdbc.internal.SqlRpcOptions;
import com.google.cloud.sql.jdbc.internal.Util;
import com.google.protobuf.ByteString;
import com.google.protos.cloud.sql.Client;

import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.List;

/**
 * A forward-only, read-only result set over rows the server sent. Values are in their wire form
 * (MySQL text protocol) and are converted when read.
 */
public class ResultSet extends AbstractReadOnlyResultSet {

  private final Statement stmt;
  /**
   * Column descriptors in result order; column index n reads entry n-1, and its type code picks
   * the converter for getObject and the BIT/BOOLEAN case in number.
   */
  private final List<Client.ColumnProto> columns;
  /**
   * Source of getHoldability, and exposed to subclasses by getRpcOptions.
   */
  private final SqlRpcOptions rpcOptions;
  /**
   * Passed to ResultSetMetaData, which reports it for columns whose proto has no catalog name.
   */
  private final String catalog;
  private SQLWarning warnings;
  /**
   * Not final, because setData replaces it with a new batch of rows.
   */
  private List<Client.TupleProto> tuples;
  /** Index of the current row in tuples; -1 before the first. */
  private int row = -1;
  private boolean closed;
  /**
   * Set by each value call, so it describes the column read last, not the whole row.
   */
  private boolean wasNull;

  public ResultSet(Statement stmt, List<Client.TupleProto> tuples,
      List<Client.ColumnProto> columns, SQLWarning warnings, String catalog,
      SqlRpcOptions rpcOptions) {
    this.stmt = stmt;
    this.tuples = tuples;
    this.columns = columns;
    this.warnings = warnings;
    this.catalog = catalog;
    this.rpcOptions = rpcOptions;
  }

  protected SqlRpcOptions getRpcOptions() {
    return rpcOptions;
  }

  /**
   * Replaces the buffered rows with the next batch and moves to its first row; false if the batch
   * is empty.
   */
  protected boolean setData(List<Client.TupleProto> newTuples) {
    // The cursor is placed on index 0, already on the first new row, so a following next() moves
    // on to index 1. For an empty batch, index 0 equals the size, so reads fail with "not on a
    // row" and next() returns false.
    tuples = newTuples;
    row = 0;
    if (tuples.isEmpty()) {
      return false;
    }
    return true;
  }

  @Override
  public boolean next() throws SQLException {
    throwIfClosed();
    // With three rows, next() moves from -1 to 0, 1 and 2, returning true each time; at 2 the test
    // 3 < 3 fails.
    if (row + 1 < tuples.size()) {
      row++;
      return true;
    }
    // Pinning the cursor at size marks it past the last row, so value throws and repeated next()
    // calls keep returning false; with no rows this leaves it at 0.
    row = tuples.size();
    return false;
  }

  @Override
  public void close() throws SQLException {
    // Only the flag changes; the statement and the row list are left as they are, and calling
    // close again just sets the flag again.
    closed = true;
  }

  @Override
  public boolean isClosed() {
    // Does not check the flag, so it still answers after close.
    return closed;
  }

  @Override
  public boolean wasNull() throws SQLException {
    throwIfClosed();
    return wasNull;
  }

  /** The current row's value of a column, or null for SQL NULL. */
  private ByteString value(int columnIndex) throws SQLException {
    throwIfClosed();
    // The cursor is checked before the column, so reading before next() or past the end fails
    // whatever index is passed.
    if (row < 0 || row >= tuples.size()) {
      throw new SQLException("The cursor is not on a row.");
    }
    Util.checkArgument(columnIndex >= 1 && columnIndex <= columns.size(), "columnIndex",
        columnIndex);
    Client.TupleProto tuple = tuples.get(row);
    // The null list holds zero-based positions, so column 3 is NULL when the list contains 2.
    // wasNull is written even when the value is present, which clears a true left by an earlier
    // read.
    wasNull = tuple.getNullsList().contains(columnIndex - 1);
    return wasNull ? null : tuple.getValues(columnIndex - 1);
  }

  private String text(int columnIndex) throws SQLException {
    ByteString v = value(columnIndex);
    // Wire bytes decode as UTF-8; SQL NULL stays null, which the String, NString, Clob and
    // character-stream getters pass on.
    return v == null ? null : v.toStringUtf8();
  }

  private BigDecimal number(int columnIndex) throws SQLException {
    ByteString v = value(columnIndex);
    if (v == null) {
      // SQL NULL reads as zero for the primitive getters, as JDBC requires; callers tell it from a
      // real 0 through wasNull.
      return BigDecimal.ZERO;
    }
    JdbcType type = JdbcType.fromCode(columns.get(columnIndex - 1).getType());
    if (type == JdbcType.BIT || type == JdbcType.BOOLEAN) {
      // BIT and BOOLEAN columns go through the converter, which returns a Boolean that is mapped
      // to 1 or 0, so getInt on a true flag gives 1.
      return (Boolean) type.getConverter().toObject(v) ? BigDecimal.ONE : BigDecimal.ZERO;
    }
    try {
      // Other types parse as decimal text with surrounding whitespace trimmed, so " 42 " gives 42;
      // non-numeric text raises SQLState 22018 with the parse error as its cause.
      return new BigDecimal(v.toStringUtf8().trim());
    } catch (NumberFormatException e) {
      throw new SQLException("Not a number: " + v.toStringUtf8(), "22018", e);
    }
  }

  private <T> T typed(int columnIndex, JdbcType type, Class<T> javaType) throws SQLException {
    ByteString v = value(columnIndex);
    // Unlike getObject, the converter comes from the requested type, not the column's. A null
    // value returns null rather than zero, and the result is cast to the requested Java class.
    return v == null ? null : javaType.cast(type.getConverter().toObject(v));
  }

  @Override
  public String getString(int columnIndex) throws SQLException {
    return text(columnIndex);
  }

  @Override
  public String getNString(int columnIndex) throws SQLException {
    return text(columnIndex);
  }

  @Override
  public boolean getBoolean(int columnIndex) throws SQLException {
    ByteString v = value(columnIndex);
    // NULL reads as false, and any column is decoded with the BOOLEAN converter, whatever its
    // declared type.
    return v != null && (Boolean) JdbcType.BOOLEAN.getConverter().toObject(v);
  }

  @Override
  public byte getByte(int columnIndex) throws SQLException {
    // The narrowing getters truncate any fraction and keep only the low-order bits, so 3.9 gives
    // getInt 3 and 300 gives getByte 44.
    return number(columnIndex).byteValue();
  }

  @Override
  public short getShort(int columnIndex) throws SQLException {
    return number(columnIndex).shortValue();
  }

  @Override
  public int getInt(int columnIndex) throws SQLException {
    return number(columnIndex).intValue();
  }

  @Override
  public long getLong(int columnIndex) throws SQLException {
    return number(columnIndex).longValue();
  }

  @Override
  public float getFloat(int columnIndex) throws SQLException {
    return number(columnIndex).floatValue();
  }

  @Override
  public double getDouble(int columnIndex) throws SQLException {
    return number(columnIndex).doubleValue();
  }

  @Override
  public BigDecimal getBigDecimal(int columnIndex) throws SQLException {
    // Goes through typed, so NULL gives null here while getDouble gives 0.
    return typed(columnIndex, JdbcType.DECIMAL, BigDecimal.class);
  }

  @Override
  @Deprecated
  public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public byte[] getBytes(int columnIndex) throws SQLException {
    ByteString v = value(columnIndex);
    // Returns the wire bytes unconverted, so a numeric column yields its text form.
    return v == null ? null : v.toByteArray();
  }

  @Override
  public Date getDate(int columnIndex) throws SQLException {
    return typed(columnIndex, JdbcType.DATE, Date.class);
  }

  @Override
  public Time getTime(int columnIndex) throws SQLException {
    return typed(columnIndex, JdbcType.TIME, Time.class);
  }

  @Override
  public Timestamp getTimestamp(int columnIndex) throws SQLException {
    return typed(columnIndex, JdbcType.TIMESTAMP, Timestamp.class);
  }

  @Override
  public Object getObject(int columnIndex) throws SQLException {
    ByteString v = value(columnIndex);
    // The column's declared type code picks the converter, so the Java class of the result follows
    // the column.
    return v == null ? null
        : JdbcType.fromCode(columns.get(columnIndex - 1).getType()).getConverter().toObject(v);
  }

  @Override
  public Blob getBlob(int columnIndex) throws SQLException {
    ByteString v = value(columnIndex);
    // The Blob and the binary stream wrap the same bytes without decoding; the Clob and Reader
    // getters decode them as UTF-8 first.
    return v == null ? null : new ClientSideBlob(v);
  }

  @Override
  public Clob getClob(int columnIndex) throws SQLException {
    String s = text(columnIndex);
    return s == null ? null : new ClientSideClob(s.toCharArray());
  }

  @Override
  public InputStream getBinaryStream(int columnIndex) throws SQLException {
    ByteString v = value(columnIndex);
    return v == null ? null : v.newInput();
  }

  @Override
  public Reader getCharacterStream(int columnIndex) throws SQLException {
    String s = text(columnIndex);
    return s == null ? null : new StringReader(s);
  }

  @Override
  public String getString(String columnLabel) throws SQLException {
    return getString(findColumn(columnLabel));
  }

  @Override
  public String getNString(String columnLabel) throws SQLException {
    return getNString(findColumn(columnLabel));
  }

  @Override
  public boolean getBoolean(String columnLabel) throws SQLException {
    return getBoolean(findColumn(columnLabel));
  }

  @Override
  public byte getByte(String columnLabel) throws SQLException {
    return getByte(findColumn(columnLabel));
  }

  @Override
  public short getShort(String columnLabel) throws SQLException {
    return getShort(findColumn(columnLabel));
  }

  @Override
  public int getInt(String columnLabel) throws SQLException {
    return getInt(findColumn(columnLabel));
  }

  @Override
  public long getLong(String columnLabel) throws SQLException {
    return getLong(findColumn(columnLabel));
  }

  @Override
  public float getFloat(String columnLabel) throws SQLException {
    return getFloat(findColumn(columnLabel));
  }

  @Override
  public double getDouble(String columnLabel) throws SQLException {
    return getDouble(findColumn(columnLabel));
  }

  @Override
  public BigDecimal getBigDecimal(String columnLabel) throws SQLException {
    return getBigDecimal(findColumn(columnLabel));
  }

  @Override
  @Deprecated
  public BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public byte[] getBytes(String columnLabel) throws SQLException {
    return getBytes(findColumn(columnLabel));
  }

  @Override
  public Date getDate(String columnLabel) throws SQLException {
    return getDate(findColumn(columnLabel));
  }

  @Override
  public Time getTime(String columnLabel) throws SQLException {
    return getTime(findColumn(columnLabel));
  }

  @Override
  public Timestamp getTimestamp(String columnLabel) throws SQLException {
    return getTimestamp(findColumn(columnLabel));
  }

  @Override
  public Object getObject(String columnLabel) throws SQLException {
    return getObject(findColumn(columnLabel));
  }

  @Override
  public Blob getBlob(String columnLabel) throws SQLException {
    return getBlob(findColumn(columnLabel));
  }

  @Override
  public Clob getClob(String columnLabel) throws SQLException {
    return getClob(findColumn(columnLabel));
  }

  @Override
  public InputStream getBinaryStream(String columnLabel) throws SQLException {
    return getBinaryStream(findColumn(columnLabel));
  }

  @Override
  public Reader getCharacterStream(String columnLabel) throws SQLException {
    return getCharacterStream(findColumn(columnLabel));
  }

  /** Matches labels, ignoring case. */
  @Override
  public int findColumn(String columnLabel) throws SQLException {
    throwIfClosed();
    for (int i = 0; i < columns.size(); i++) {
      // Only labels are compared, not column names, and the first match wins when labels repeat.
      // columnLabel is the receiver of equalsIgnoreCase, so a null label throws
      // NullPointerException.
      if (columnLabel.equalsIgnoreCase(columns.get(i).getLabel())) {
        return i + 1;
      }
    }
    // SQLState 42S22 marks a column that was not found.
    throw new SQLException("No such column: " + columnLabel, "42S22");
  }

  @Override
  public java.sql.ResultSetMetaData getMetaData() throws SQLException {
    throwIfClosed();
    // Builds a new metadata object on each call, sharing this result set's column list and
    // catalog.
    return new ResultSetMetaData(columns, catalog);
  }

  @Override
  public Statement getStatement() throws SQLException {
    throwIfClosed();
    return stmt;
  }

  @Override
  public SQLWarning getWarnings() throws SQLException {
    throwIfClosed();
    return warnings;
  }

  @Override
  public void clearWarnings() throws SQLException {
    throwIfClosed();
    // Drops the warnings handed in at construction; nothing here adds new ones.
    warnings = null;
  }

  @Override
  public int getRow() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean isBeforeFirst() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean isAfterLast() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean isFirst() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public int getType() throws SQLException {
    throwIfClosed();
    // A fixed answer, matching the forward-only movement of next.
    return TYPE_FORWARD_ONLY;
  }

  @Override
  public int getConcurrency() throws SQLException {
    throwIfClosed();
    return CONCUR_READ_ONLY;
  }

  @Override
  public int getHoldability() throws SQLException {
    throwIfClosed();
    // Holdability is whatever the options carried, not a fixed value.
    return rpcOptions.getResultSetHoldability();
  }

  @Override
  public int getFetchDirection() throws SQLException {
    throwIfClosed();
    return FETCH_FORWARD;
  }

  @Override
  public void setFetchDirection(int direction) throws SQLException {
    throwIfClosed();
    // Any direction other than FETCH_FORWARD fails the argument check; FETCH_FORWARD itself
    // changes nothing.
    Util.checkArgument(direction == FETCH_FORWARD, "direction", direction);
  }

  @Override
  public int getFetchSize() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setFetchSize(int rows) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * Called first by each method that reads state, so a closed result fails before touching rows or
   * columns.
   */
  private void throwIfClosed() throws SQLException {
    if (closed) {
      throw Exceptions.newResultSetClosedException();
    }
  }

  @Override
  public boolean absolute(int row) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void afterLast() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void beforeFirst() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean first() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.Array getArray(String columnLabel) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.Array getArray(int columnIndex) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.io.InputStream getAsciiStream(String columnLabel) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.io.InputStream getAsciiStream(int columnIndex) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public String getCursorName() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.Date getDate(int columnIndex, java.util.Calendar cal) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.Date getDate(String columnLabel, java.util.Calendar cal) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.io.Reader getNCharacterStream(int columnIndex) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.io.Reader getNCharacterStream(String columnLabel) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.NClob getNClob(int columnIndex) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.NClob getNClob(String columnLabel) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public Object getObject(String columnLabel, java.util.Map<String, Class<?>> map) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public Object getObject(int columnIndex, java.util.Map<String, Class<?>> map) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public <T> T getObject(int columnIndex, Class<T> type) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public <T> T getObject(String columnLabel, Class<T> type) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.Ref getRef(String columnLabel) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.Ref getRef(int columnIndex) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.RowId getRowId(String columnLabel) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.RowId getRowId(int columnIndex) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.SQLXML getSQLXML(String columnLabel) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.SQLXML getSQLXML(int columnIndex) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.Time getTime(int columnIndex, java.util.Calendar cal) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.Time getTime(String columnLabel, java.util.Calendar cal) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.Timestamp getTimestamp(int columnIndex, java.util.Calendar cal) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.Timestamp getTimestamp(String columnLabel, java.util.Calendar cal) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.net.URL getURL(int columnIndex) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.net.URL getURL(String columnLabel) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.io.InputStream getUnicodeStream(String columnLabel) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.io.InputStream getUnicodeStream(int columnIndex) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean isLast() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean last() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean previous() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean relative(int rows) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }
}
