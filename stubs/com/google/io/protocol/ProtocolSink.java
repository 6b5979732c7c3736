// Stand-in for the proto1 runtime's output buffer (outside library): writes wire-format bytes.
package com.google.io.protocol;

import java.util.Arrays;

public class ProtocolSink {
  private byte[] buf;
  private int pos;

  public ProtocolSink() {
    this(64);
  }

  public ProtocolSink(int capacity) {
    buf = new byte[Math.max(capacity, 16)];
  }

  private void ensure(int n) {
    if (pos + n > buf.length) {
      buf = Arrays.copyOf(buf, Math.max(buf.length * 2, pos + n));
    }
  }

  public void putByte(byte b) {
    ensure(1);
    buf[pos++] = b;
  }

  public void putVarInt(int v) {
    putVarLong(v);
  }

  public void putVarLong(long v) {
    ensure(10);
    while ((v & ~0x7FL) != 0) {
      buf[pos++] = (byte) ((v & 0x7F) | 0x80);
      v >>>= 7;
    }
    buf[pos++] = (byte) v;
  }

  public void putBoolean(boolean b) {
    putByte((byte) (b ? 1 : 0));
  }

  public void putInt(int v) {
    ensure(4);
    for (int i = 0; i < 4; i++) {
      buf[pos++] = (byte) (v >>> (8 * i));
    }
  }

  public void putLong(long v) {
    ensure(8);
    for (int i = 0; i < 8; i++) {
      buf[pos++] = (byte) (v >>> (8 * i));
    }
  }

  public void putFloat(float f) {
    putInt(Float.floatToRawIntBits(f));
  }

  public void putDouble(double d) {
    putLong(Double.doubleToRawLongBits(d));
  }

  public void putRaw(byte[] b) {
    ensure(b.length);
    System.arraycopy(b, 0, buf, pos, b.length);
    pos += b.length;
  }

  /** Writes a varint length followed by the bytes. */
  public void putPrefixedData(byte[] b) {
    putVarInt(b.length);
    putRaw(b);
  }

  /** Writes an embedded message: its encoded size, then its fields. */
  public void putForeign(ProtocolMessage<?> m) {
    putVarInt(m.encodingSize());
    m.outputTo(this);
  }

  public byte[] toArray() {
    return Arrays.copyOf(buf, pos);
  }
}
