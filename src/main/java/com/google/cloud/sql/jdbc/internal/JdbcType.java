/*
 * Maps each JDBC type code to a converter between Java values and the text-protocol wire bytes.
 * Most converters extend Text, which writes a value's string as UTF-8 and parses the trimmed UTF-8
 * back, turning parse failures into SQLState 22018. BYTES passes bytes through unchanged, and NULL
 * carries no value. Several types share one converter, and fromCode leads from a Types code to
 * both the constant and its converter.
 */
package com.google.cloud.sql.jdbc.internal;

import com.google.protobuf.ByteString;

import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;

/**
 * The JDBC types the driver binds and reads, each with its {@link java.sql.Types} code and the
 * converter for its wire form.
 */
public enum JdbcType {
  /**
   * BIT and BOOLEAN share the boolean converter, so both accept the raw-bit form and the textual
   * form.
   */
  BIT(Types.BIT, Converters.BOOLEAN),
  BOOLEAN(Types.BOOLEAN, Converters.BOOLEAN),
  TINYINT(Types.TINYINT, Converters.INTEGER),
  SMALLINT(Types.SMALLINT, Converters.INTEGER),
  INTEGER(Types.INTEGER, Converters.INTEGER),
  BIGINT(Types.BIGINT, Converters.LONG),
  REAL(Types.REAL, Converters.FLOAT),
  /**
   * FLOAT maps to the double converter; only REAL uses the float converter.
   */
  FLOAT(Types.FLOAT, Converters.DOUBLE),
  DOUBLE(Types.DOUBLE, Converters.DOUBLE),
  NUMERIC(Types.NUMERIC, Converters.DECIMAL),
  DECIMAL(Types.DECIMAL, Converters.DECIMAL),
  CHAR(Types.CHAR, Converters.STRING),
  VARCHAR(Types.VARCHAR, Converters.STRING),
  LONGVARCHAR(Types.LONGVARCHAR, Converters.STRING),
  NCHAR(Types.NCHAR, Converters.STRING),
  NVARCHAR(Types.NVARCHAR, Converters.STRING),
  LONGNVARCHAR(Types.LONGNVARCHAR, Converters.STRING),
  CLOB(Types.CLOB, Converters.STRING),
  NCLOB(Types.NCLOB, Converters.STRING),
  DATE(Types.DATE, Converters.DATE),
  TIME(Types.TIME, Converters.TIME),
  TIMESTAMP(Types.TIMESTAMP, Converters.TIMESTAMP),
  BINARY(Types.BINARY, Converters.BYTES),
  VARBINARY(Types.VARBINARY, Converters.BYTES),
  LONGVARBINARY(Types.LONGVARBINARY, Converters.BYTES),
  BLOB(Types.BLOB, Converters.BYTES),
  OTHER(Types.OTHER, Converters.STRING),
  NULL(Types.NULL, Converters.NULL);

  private final int code;
  private final DataTypeConverter<?> converter;

  private JdbcType(int code, DataTypeConverter<?> converter) {
    this.code = code;
    this.converter = converter;
  }

  /** The {@link java.sql.Types} code. */
  public int getCode() {
    return code;
  }

  public DataTypeConverter<?> getConverter() {
    return converter;
  }

  public static JdbcType fromCode(int code) throws SQLException {
    // Scans values() in declaration order; a code not listed throws rather than returning null.
    for (JdbcType t : values()) {
      if (t.code == code) {
        return t;
      }
    }
    throw new SQLException("Unsupported JDBC type: " + code);
  }

  /** The converters, one per Java form. */
  private static final class Converters {

    /** Types whose wire form is the value's text. */
    private abstract static class Text<T> implements DataTypeConverter<T> {
      @Override
      public ByteString toByteString(Object value) throws SQLException {
        return ByteString.copyFromUtf8(toText(value));
      }

      @Override
      public T toObject(ByteString value) throws SQLException {
        // Trimming lets padded text such as " 42 " parse. STRING overrides this method, so text
        // keeps its spaces.
        String s = value.toStringUtf8().trim();
        try {
          return parse(s);
        } catch (IllegalArgumentException e) {
          // Both NumberFormatException and the IllegalArgumentException thrown by the java.sql
          // valueOf methods land here, and all of them are reported with SQLState 22018.
          throw new SQLException("Cannot convert '" + s + "': " + e.getMessage(), "22018", e);
        }
      }

      String toText(Object value) throws SQLException {
        return value.toString();
      }

      abstract T parse(String s);
    }

    static final DataTypeConverter<Boolean> BOOLEAN = new Text<Boolean>() {
      @Override
      String toText(Object value) {
        // The value must be a Boolean or a Number. Numbers go through intValue, so 2 gives "1",
        // while 0.5 truncates to 0 and gives "0".
        return (value instanceof Boolean ? (Boolean) value : ((Number) value).intValue() != 0)
            ? "1" : "0";
      }

      @Override
      public Boolean toObject(ByteString value) throws SQLException {
        // A BIT column comes as its raw bits.
        if (value.size() == 1 && value.byteAt(0) < '0') {
          // A single byte below the digit '0' is a raw bit: 0 gives false and any other such byte
          // gives true. A single "1" or "0" character falls through to the text parse instead.
          return value.byteAt(0) != 0;
        }
        return super.toObject(value);
      }

      @Override
      Boolean parse(String s) {
        // "true" and "false" match ignoring case; anything else must be a number, with nonzero
        // meaning true. So "2.5" is true, "0.00" is false, and "yes" fails with 22018.
        return s.equalsIgnoreCase("true") || (!s.equalsIgnoreCase("false")
            && new BigDecimal(s).signum() != 0);
      }
    };

    static final DataTypeConverter<Integer> INTEGER = new Text<Integer>() {
      @Override
      Integer parse(String s) {
        return Integer.valueOf(s);
      }
    };

    static final DataTypeConverter<Long> LONG = new Text<Long>() {
      @Override
      Long parse(String s) {
        return Long.valueOf(s);
      }
    };

    static final DataTypeConverter<Float> FLOAT = new Text<Float>() {
      @Override
      Float parse(String s) {
        return Float.valueOf(s);
      }
    };

    static final DataTypeConverter<Double> DOUBLE = new Text<Double>() {
      @Override
      Double parse(String s) {
        return Double.valueOf(s);
      }
    };

    static final DataTypeConverter<BigDecimal> DECIMAL = new Text<BigDecimal>() {
      @Override
      String toText(Object value) {
        // toPlainString avoids exponent notation, so a Double 1.0E10 is sent as "10000000000".
        // Values that are not BigDecimal go through their toString first.
        return (value instanceof BigDecimal ? (BigDecimal) value
            : new BigDecimal(value.toString())).toPlainString();
      }

      @Override
      BigDecimal parse(String s) {
        return new BigDecimal(s);
      }
    };

    static final DataTypeConverter<String> STRING = new Text<String>() {
      @Override
      String toText(Object value) throws SQLException {
        if (value instanceof Clob) {
          Clob clob = (Clob) value;
          // Clob positions start at 1, so this reads the whole content; the length is narrowed to
          // int.
          return clob.getSubString(1, (int) clob.length());
        }
        return value.toString();
      }

      @Override
      public String toObject(ByteString value) {
        // Skips Text's trim and parse, so stored text comes back exactly as sent.
        return value.toStringUtf8();
      }

      @Override
      String parse(String s) {
        return s;
      }
    };

    static final DataTypeConverter<Date> DATE = new Text<Date>() {
      @Override
      String toText(Object value) {
        // Any java.util.Date is rewrapped as java.sql.Date, whose toString gives yyyy-mm-dd.
        return new Date(((java.util.Date) value).getTime()).toString();
      }

      @Override
      Date parse(String s) {
        // Keeps only the first 10 characters, the yyyy-mm-dd part, so text in the form "yyyy-mm-dd
        // hh:mm:ss" still reads as a date.
        return Date.valueOf(s.length() > 10 ? s.substring(0, 10) : s);
      }
    };

    static final DataTypeConverter<Time> TIME = new Text<Time>() {
      @Override
      String toText(Object value) {
        return new Time(((java.util.Date) value).getTime()).toString();
      }

      @Override
      Time parse(String s) {
        int dot = s.indexOf('.');
        // Time.valueOf accepts no fraction, so "12:34:56.789" is cut to "12:34:56" before parsing.
        return Time.valueOf(dot < 0 ? s : s.substring(0, dot));
      }
    };

    static final DataTypeConverter<Timestamp> TIMESTAMP = new Text<Timestamp>() {
      @Override
      String toText(Object value) {
        return value instanceof Timestamp ? value.toString()
            : new Timestamp(((java.util.Date) value).getTime()).toString();
      }

      @Override
      Timestamp parse(String s) {
        // A 10-character value is a bare yyyy-mm-dd date. It is given midnight so that
        // Timestamp.valueOf accepts it.
        return Timestamp.valueOf(s.length() == 10 ? s + " 00:00:00" : s);
      }
    };

    static final DataTypeConverter<byte[]> BYTES = new DataTypeConverter<byte[]>() {
      @Override
      public ByteString toByteString(Object value) throws SQLException {
        if (value instanceof Blob) {
          Blob blob = (Blob) value;
          // Blob offsets are 1-based and the length is narrowed to int. Any value that is not a
          // Blob must be a byte[].
          return ByteString.copyFrom(blob.getBytes(1, (int) blob.length()));
        }
        return ByteString.copyFrom((byte[]) value);
      }

      @Override
      public byte[] toObject(ByteString value) {
        return value.toByteArray();
      }
    };

    static final DataTypeConverter<Object> NULL = new DataTypeConverter<Object>() {
      @Override
      public ByteString toByteString(Object value) throws SQLException {
        // Binding a value under NULL is an error, while reading always gives null, whatever the
        // bytes.
        throw new SQLException("A NULL type carries no value.");
      }

      @Override
      public Object toObject(ByteString value) {
        return null;
      }
    };
  }
}
