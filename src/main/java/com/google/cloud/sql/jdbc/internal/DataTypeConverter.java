package com.google.cloud.sql.jdbc.internal;

import com.google.protobuf.ByteString;

import java.sql.SQLException;

/**
 * Converts values of one JDBC type between their Java form and their wire form, the MySQL
 * text-protocol bytes (numbers and dates as text, binary values as they are).
 */
public interface DataTypeConverter<T> {

  /**
   * Takes the Java value being bound and returns its wire bytes. Each converter casts to the types
   * it accepts.
   */
  ByteString toByteString(Object value) throws SQLException;

  /**
   * Reads wire bytes back into T. It throws SQLException when the text does not parse.
   */
  T toObject(ByteString value) throws SQLException;
}
