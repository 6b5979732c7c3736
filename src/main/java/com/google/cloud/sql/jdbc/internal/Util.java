package com.google.cloud.sql.jdbc.internal;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Small checks and helpers shared by the driver and its tools.
 */
public final class Util {

  private Util() {}

  public static boolean isEmpty(String s) {
    return s == null || s.isEmpty();
  }

  public static boolean equal(Object a, Object b) {
    // Null-safe: two nulls are equal, and null never equals a non-null value.
    return a == b || (a != null && a.equals(b));
  }

  public static <T> T checkNotNull(T reference, String message) {
    if (reference == null) {
      throw new NullPointerException(message);
    }
    return reference;
  }

  /**
   * Throws an SQLException naming the argument and its value unless the condition holds.
   */
  public static void checkArgument(boolean condition, String name, Object value)
      throws SQLException {
    if (!condition) {
      // Unlike checkParameter, the message is built from the argument's name and value.
      throw Exceptions.newInvalidArgumentException(name, value);
    }
  }

  /**
   * Throws an SQLException with the given message unless the condition holds.
   */
  public static void checkParameter(boolean condition, String message) throws SQLException {
    if (!condition) {
      throw new SQLException(message);
    }
  }

  /**
   * Drops surrounding white space and control characters from a name sent to the server.
   */
  public static String makeSafe(String s) {
    StringBuilder b = new StringBuilder();
    // Trims the ends first, then drops control characters anywhere, inside the name too: " a\tb "
    // becomes "ab". A null name throws NullPointerException.
    for (char c : s.trim().toCharArray()) {
      if (!Character.isISOControl(c)) {
        b.append(c);
      }
    }
    return b.toString();
  }

  public static <E> ArrayList<E> newArrayList() {
    return new ArrayList<E>();
  }

  public static <E> ArrayList<E> newArrayListWithCapacity(int initialCapacity) {
    return new ArrayList<E>(initialCapacity);
  }
}
