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
  public static final ProtoString EMPTY_PROTO_STRING = new ProtoString(EMPTY_BYTE_ARRAY);

  private ProtocolSupport() {}

  /** Always throws; typed so that callers can return its result. */
  public static <T> T unsupportedOperation() {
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

  public static Object freezeString(Object v) {
    return v;
  }

  /** Freezes every message and returns the list made read-only. */
  public static <T extends ProtocolMessage<T>> List<T> freezeMessages(List<T> list) {
    for (T m : list) {
      m.freeze();
    }
    return Collections.unmodifiableList(list);
  }

  /** Unfreezes every message and returns them in a list that can be changed again. */
  public static <T extends ProtocolMessage<T>> List<T> unfreezeMessages(List<T> list) {
    for (T m : list) {
      m.unfreeze();
    }
    return new ArrayList<>(list);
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

  /** Makes a repeated string field read-only. */
  public static List<byte[]> freezeStrings(List<byte[]> list) {
    return Collections.unmodifiableList(list);
  }

  private static final Class<?> FROZEN_LIST = Collections.unmodifiableList(new ArrayList<>()).getClass();

  public static boolean isFrozenStrings(List<byte[]> list) {
    return list.getClass() == FROZEN_LIST;
  }

  public static List<byte[]> unfreezeStrings(List<byte[]> list) {
    return new ArrayList<>(list);
  }

  public static List<String> byteArrayToUnicodeList(List<byte[]> list) {
    return byteArrayToUnicodeList(list, StandardCharsets.UTF_8);
  }

  public static List<String> byteArrayToUnicodeList(List<byte[]> list, Charset cs) {
    List<String> out = new ArrayList<>(list.size());
    for (byte[] b : list) {
      out.add(new String(b, cs));
    }
    return out;
  }

  public static Iterator<String> byteArrayToUnicodeIterator(List<byte[]> list) {
    return byteArrayToUnicodeList(list).iterator();
  }

  public static Iterator<String> byteArrayToUnicodeIterator(List<byte[]> list, Charset cs) {
    return byteArrayToUnicodeList(list, cs).iterator();
  }
}
