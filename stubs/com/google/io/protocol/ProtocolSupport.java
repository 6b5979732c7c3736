// Stand-in for the proto1 runtime's static helpers (outside library). String fields of proto1
// messages hold either a String or its UTF-8 bytes; these helpers treat both forms alike.
package com.google.io.protocol;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ProtocolSupport {
  public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

  private ProtocolSupport() {}

  public static void unsupportedOperation() {
    throw new UnsupportedOperationException("message is immutable");
  }

  public static String toStringUtf8(byte[] b) {
    return b == null ? null : new String(b, StandardCharsets.UTF_8);
  }

  public static byte[] toBytesUtf8(String s) {
    return s == null ? null : s.getBytes(StandardCharsets.UTF_8);
  }

  /** Bytes as Latin-1 characters, one per byte. */
  public static String toString(byte[] b) {
    return b == null ? null : new String(b, StandardCharsets.ISO_8859_1);
  }

  public static String toString(byte[] b, Charset cs) {
    return b == null ? null : new String(b, cs);
  }

  public static byte[] toBytes(String s, Charset cs) {
    return s == null ? null : s.getBytes(cs);
  }

  /** The UTF-8 bytes of a string field's value, held either as a String or as bytes. */
  public static byte[] stringAsUtf8Bytes(Object v) {
    return v instanceof String ? toBytesUtf8((String) v) : (byte[]) v;
  }

  public static int stringEncodingSize(Object v) {
    return Protocol.stringSize(stringAsUtf8Bytes(v).length);
  }

  public static boolean stringEquals(Object a, Object b) {
    return Arrays.equals(stringAsUtf8Bytes(a), stringAsUtf8Bytes(b));
  }

  public static int stringHashCode(Object v) {
    return Arrays.hashCode(stringAsUtf8Bytes(v));
  }

  public static int hashCode(long v) {
    return (int) (v ^ (v >>> 32));
  }

  public static int hashCode(double v) {
    return hashCode(Double.doubleToLongBits(v));
  }

  public static int hashCode(float v) {
    return Float.floatToIntBits(v);
  }

  public static int hashCode(boolean v) {
    return v ? 1231 : 1237;
  }

  public static Object freezeString(Object v) {
    return v;
  }

  public static <T extends ProtocolMessage<T>> void freezeMessages(List<T> list) {
    for (T m : list) {
      m.freeze();
    }
  }

  public static <T extends ProtocolMessage<T>> void unfreezeMessages(List<T> list) {
    for (T m : list) {
      m.unfreeze();
    }
  }

  public static <T extends ProtocolMessage<T>> boolean isFrozenMessages(List<T> list) {
    for (T m : list) {
      if (!m.isFrozen()) {
        return false;
      }
    }
    return true;
  }

  public static <T> Iterator<T> emptyIterator() {
    return Collections.emptyIterator();
  }

  public static <T> List<T> unmodifiableList(List<T> list) {
    return Collections.unmodifiableList(list);
  }

  public static List<String> byteArrayToUnicodeList(List<byte[]> list) {
    List<String> out = new ArrayList<>(list.size());
    for (byte[] b : list) {
      out.add(toStringUtf8(b));
    }
    return out;
  }

  public static Iterator<String> byteArrayToUnicodeIterator(Iterator<byte[]> it) {
    return new Iterator<String>() {
      @Override public boolean hasNext() { return it.hasNext(); }
      @Override public String next() { return toStringUtf8(it.next()); }
    };
  }
}
