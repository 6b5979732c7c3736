/*
 * Answers column questions from the list of ColumnProto the server sent, in result order. Each
 * per-column method first runs column, which rejects an index outside 1..count and maps it to
 * entry index-1, then reads one proto field. The label, catalog and nullability answers fall back
 * to the name, to the catalog given at construction and to columnNullableUnknown when the proto
 * field is absent.
 */
package com.google.cloud.sql.jdbc;

import com.google.cloud.sql.jdbc.internal.Exceptions;
import com.google.cloud.sql.jdbc.internal.Util;
import com.google.cloud.sql.jdbc.internal.Wrapper;
import com.google.protos.cloud.sql.Client;

import java.sql.SQLException;
import java.util.List;

/**
 * Describes the columns of a {@link ResultSet} as the server reported them.
 */
public class ResultSetMetaData extends Wrapper implements java.sql.ResultSetMetaData {

  /**
   * The same list the creating ResultSet reads its rows against.
   */
  private final List<Client.ColumnProto> columns;
  private final String catalog;

  ResultSetMetaData(List<Client.ColumnProto> columns, String catalog) {
    this.columns = columns;
    this.catalog = catalog;
  }

  private Client.ColumnProto column(int column) throws SQLException {
    // With 4 columns, 0 and 5 fail the argument check and 4 maps to entry 3.
    Util.checkArgument(column >= 1 && column <= columns.size(), "column", column);
    return columns.get(column - 1);
  }

  @Override
  public int getColumnCount() {
    // There is no index to check, so this works on an empty list and returns 0.
    return columns.size();
  }

  @Override
  public String getColumnName(int column) throws SQLException {
    return column(column).getName();
  }

  /** The label, or the name when the server sent no label. */
  @Override
  public String getColumnLabel(int column) throws SQLException {
    Client.ColumnProto c = column(column);
    // hasLabel separates a label the server omitted from one it sent.
    return c.hasLabel() ? c.getLabel() : c.getName();
  }

  @Override
  public int getColumnType(int column) throws SQLException {
    // The raw type code, the same one ResultSet passes to JdbcType.fromCode to choose a converter.
    return column(column).getType();
  }

  @Override
  public String getColumnTypeName(int column) throws SQLException {
    return column(column).getTypeName();
  }

  @Override
  public String getColumnClassName(int column) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public String getTableName(int column) throws SQLException {
    return column(column).getTableName();
  }

  @Override
  public String getSchemaName(int column) throws SQLException {
    return column(column).getSchemaName();
  }

  /** The server's catalog for the column, else the connection's. */
  @Override
  public String getCatalogName(int column) throws SQLException {
    Client.ColumnProto c = column(column);
    return c.hasCatalogName() ? c.getCatalogName() : catalog;
  }

  @Override
  public int getPrecision(int column) throws SQLException {
    return column(column).getPrecision();
  }

  @Override
  public int getScale(int column) throws SQLException {
    return column(column).getScale();
  }

  @Override
  public int getColumnDisplaySize(int column) throws SQLException {
    return column(column).getDisplaySize();
  }

  @Override
  public int isNullable(int column) throws SQLException {
    Client.ColumnProto c = column(column);
    // hasNullable separates an unsent field from one sent as 0, which JDBC reads as columnNoNulls.
    return c.hasNullable() ? c.getNullable() : columnNullableUnknown;
  }

  @Override
  public boolean isAutoIncrement(int column) throws SQLException {
    return column(column).getAutoIncrement();
  }

  @Override
  public boolean isSigned(int column) throws SQLException {
    return column(column).getSigned();
  }

  @Override
  public boolean isCaseSensitive(int column) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean isSearchable(int column) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean isCurrency(int column) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /** Result sets are read-only. */
  @Override
  public boolean isReadOnly(int column) throws SQLException {
    // The lookup runs only for its index check, so a bad column throws instead of getting the
    // constant answer.
    column(column);
    return true;
  }

  @Override
  public boolean isWritable(int column) throws SQLException {
    // Same index check as isReadOnly, and the column is never writable.
    column(column);
    return false;
  }

  @Override
  public boolean isDefinitelyWritable(int column) throws SQLException {
    column(column);
    return false;
  }
}
