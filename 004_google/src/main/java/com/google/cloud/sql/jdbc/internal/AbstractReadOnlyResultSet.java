/*
 * Supplies the row-change, insert-row and column-update methods of the JDBC ResultSet interface,
 * each of which only throws the exception built by Exceptions.newNotYetImplementedException.
 * Concrete result sets that extend this class therefore need to implement only reading and
 * navigation. The class keeps no fields, and none of its methods depend on call order or on the
 * cursor position. A subclass can override any single method here to add update support without
 * touching the rest.
 */
package com.google.cloud.sql.jdbc.internal;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Base {@link ResultSet} for read-only results. All row and column update operations throw a
 * not-yet-implemented exception.
 */
public abstract class AbstractReadOnlyResultSet extends Wrapper implements ResultSet {

  /**
   * No method in this class records a pending edit, so there is nothing to discard; the call
   * throws instead of acting as a no-op.
   */
  @Override
  public void cancelRowUpdates() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * deleteRow, insertRow and updateRow all throw, so a result set built only on this class cannot
   * change stored rows through the cursor.
   */
  @Override
  public void deleteRow() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * Throws without checking where the cursor is; moveToInsertRow also throws, so the insert row is
   * never reached through this class.
   */
  @Override
  public void insertRow() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * Throws even when the cursor is already on the current row, so callers must not invoke it
   * unconditionally after reading.
   */
  @Override
  public void moveToCurrentRow() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * Entering the insert-row position is refused outright; moving among fetched rows is not
   * provided by this class.
   */
  @Override
  public void moveToInsertRow() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * Does not re-read the current row from any source; refresh behavior can only come from an
   * override.
   */
  @Override
  public void refreshRow() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * rowDeleted, rowInserted and rowUpdated throw rather than return false, so code that probes
   * them to detect changes receives the not-yet-implemented exception.
   */
  @Override
  public boolean rowDeleted() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean rowInserted() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean rowUpdated() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * Every update method throws before looking at its arguments. A null value, an out-of-range
   * column index and an unknown label therefore all produce the same exception.
   */
  @Override
  public void updateArray(int columnIndex, Array x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * Label overloads are not resolved to a column index first; they throw directly, just as the
   * index forms do.
   */
  @Override
  public void updateArray(String columnLabel, Array x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * The stream is neither read nor closed here, so the caller keeps ownership of it and must close
   * it.
   */
  @Override
  public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * The int and long length overloads never read the length, so a negative or oversized length is
   * not rejected separately.
   */
  @Override
  public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateAsciiStream(String columnLabel, InputStream x, int length)
      throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateAsciiStream(int columnIndex, InputStream x, long length)
      throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateAsciiStream(String columnLabel, InputStream x, long length)
      throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * A BigDecimal of any scale or precision is refused the same way, and no conversion toward a
   * column type takes place.
   */
  @Override
  public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateBigDecimal(String columnLabel, BigDecimal x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * The binary stream overloads mirror the ASCII ones: whichever length form is used, the stream
   * stays unread and open.
   */
  @Override
  public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateBinaryStream(String columnLabel, InputStream x, int length)
      throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateBinaryStream(int columnIndex, InputStream x, long length)
      throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateBinaryStream(String columnLabel, InputStream x, long length)
      throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * The Blob, InputStream and length-bounded variants behave alike; a passed Blob is not touched,
   * so it is not freed here.
   */
  @Override
  public void updateBlob(int columnIndex, Blob x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateBlob(String columnLabel, Blob x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateBlob(int columnIndex, InputStream inputStream)
      throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateBlob(String columnLabel, InputStream inputStream) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateBlob(int columnIndex, InputStream inputStream, long length)
      throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateBlob(String columnLabel, InputStream inputStream, long length)
      throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * Primitive forms such as this boolean one take no null. Because updateNull also throws, no
   * value at all can be written through this class.
   */
  @Override
  public void updateBoolean(int columnIndex, boolean x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateBoolean(String columnLabel, boolean x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateByte(int columnIndex, byte x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateByte(String columnLabel, byte x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * The array is not copied or retained, so the caller may reuse it after the exception.
   */
  @Override
  public void updateBytes(int columnIndex, byte[] x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateBytes(String columnLabel, byte[] x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * Reader arguments, like streams, are left unread and open for the caller to close.
   */
  @Override
  public void updateCharacterStream(int columnIndex, Reader x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateCharacterStream(String columnLabel, Reader reader) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateCharacterStream(String columnLabel, Reader reader, int length)
      throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateCharacterStream(int columnIndex, Reader x, long length)
      throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateCharacterStream(String columnLabel, Reader reader, long length)
      throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * The Clob variants throw before any length or content check, including the forms that take a
   * Reader.
   */
  @Override
  public void updateClob(int columnIndex, Clob x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateClob(String columnLabel, Clob x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateClob(int columnIndex, Reader reader) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateClob(String columnLabel, Reader reader) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateClob(int columnIndex, Reader reader, long length)
      throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateClob(String columnLabel, Reader reader, long length)
      throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * Date, Time and Timestamp values are never read, so no calendar or time-zone handling happens
   * in any of these methods.
   */
  @Override
  public void updateDate(int columnIndex, Date x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateDate(String columnLabel, Date x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * Floating-point values, including NaN and the infinities, are refused identically; no range
   * check precedes the throw.
   */
  @Override
  public void updateDouble(int columnIndex, double x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateDouble(String columnLabel, double x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateFloat(int columnIndex, float x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateFloat(String columnLabel, float x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * The int, long, short and byte forms all throw the same way, so there is no narrowing or
   * overflow check to reason about.
   */
  @Override
  public void updateInt(int columnIndex, int x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateInt(String columnLabel, int x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateLong(int columnIndex, long x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateLong(String columnLabel, long x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * The national-character stream forms come without a length or with a long length; both throw
   * and leave the reader open.
   */
  @Override
  public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateNCharacterStream(String columnLabel, Reader reader) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateNCharacterStream(int columnIndex, Reader x, long length)
      throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateNCharacterStream(String columnLabel, Reader reader, long length)
      throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * The NClob variants match the Clob ones: none of them inspects or frees the supplied value.
   */
  @Override
  public void updateNClob(int columnIndex, NClob clob) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateNClob(String columnLabel, NClob clob) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateNClob(int columnIndex, Reader reader) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateNClob(String columnLabel, Reader reader) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateNClob(int columnIndex, Reader reader, long length)
      throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateNClob(String columnLabel, Reader reader, long length)
      throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * updateNString and updateString end the same way here; neither examines the string or its
   * character set.
   */
  @Override
  public void updateNString(int columnIndex, String string) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateNString(String columnLabel, String string) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * Writing SQL NULL is refused as well, so no column can be cleared through this class.
   */
  @Override
  public void updateNull(int columnIndex) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateNull(String columnLabel) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * updateObject does not dispatch on the runtime type of x, and the scaleOrLength forms ignore
   * that number.
   */
  @Override
  public void updateObject(int columnIndex, Object x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateObject(String columnLabel, Object x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateObject(String columnLabel, Object x, int scaleOrLength)
      throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * The Ref, RowId and SQLXML updates throw like the rest; the SQLXML object is neither read nor
   * freed.
   */
  @Override
  public void updateRef(int columnIndex, Ref x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateRef(String columnLabel, Ref x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * All column update methods in this class throw, so no pending changes can ever exist for this
   * call to push.
   */
  @Override
  public void updateRow() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateRowId(int columnIndex, RowId x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateRowId(String columnLabel, RowId x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateSQLXML(int columnIndex, SQLXML xmlObject) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateSQLXML(String columnLabel, SQLXML xmlObject) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * A short value is refused before any column type check, just like the wider integer forms.
   */
  @Override
  public void updateShort(int columnIndex, short x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateShort(String columnLabel, short x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * A null or empty String is refused exactly like any other value.
   */
  @Override
  public void updateString(int columnIndex, String x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateString(String columnLabel, String x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateTime(int columnIndex, Time x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateTime(String columnLabel, Time x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * Timestamp nanoseconds are not examined; like every method in this class, the call only throws.
   */
  @Override
  public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void updateTimestamp(String columnLabel, Timestamp x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

}
