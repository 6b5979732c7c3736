// Stand-in for the proto1 runtime's input buffer (outside library): reads wire-format bytes, with
// a stack of limits for embedded messages.
package com.google.io.protocol;

import java.util.ArrayDeque;
import java.util.Arrays;

public class ProtocolSource {
  private final byte[] buf;
  private int pos;
  private int limit;
  private final ArrayDeque<Integer> limits = new ArrayDeque<>();

  public ProtocolSource(byte[] buf) {
    this(buf, 0, buf.length);
  }

  public ProtocolSource(byte[] buf, int offset, int length) {
    this.buf = buf;
    this.pos = offset;
    this.limit = offset + length;
  }

  public boolean hasRemaining() {
    return pos < limit;
  }

  private byte next() {
    if (pos >= limit) {
      throw new IllegalArgumentException("truncated protocol buffer");
    }
    return buf[pos++];
  }

  public int getVarInt() {
    return (int) getVarLong();
  }

  public long getVarLong() {
    long r = 0;
    for (int shift = 0; shift < 64; shift += 7) {
      byte b = next();
      r |= (long) (b & 0x7F) << shift;
      if ((b & 0x80) == 0) {
        return r;
      }
    }
    throw new IllegalArgumentException("malformed varint");
  }

  public boolean getBoolean() {
    return getVarLong() != 0;
  }

  public int getInt() {
    int r = 0;
    for (int i = 0; i < 4; i++) {
      r |= (next() & 0xFF) << (8 * i);
    }
    return r;
  }

  public long getLong() {
    long r = 0;
    for (int i = 0; i < 8; i++) {
      r |= (long) (next() & 0xFF) << (8 * i);
    }
    return r;
  }

  public float getFloat() {
    return Float.intBitsToFloat(getInt());
  }

  public double getDouble() {
    return Double.longBitsToDouble(getLong());
  }

  private byte[] take(int n) {
    if (n < 0 || pos + n > limit) {
      throw new IllegalArgumentException("truncated protocol buffer");
    }
    byte[] r = Arrays.copyOfRange(buf, pos, pos + n);
    pos += n;
    return r;
  }

  public byte[] getPrefixedData() {
    return take(getVarInt());
  }

  /** Limits reading to the next {@code length} bytes until the matching {@link #pop}. */
  public void push(int length) {
    if (length < 0 || pos + length > limit) {
      throw new IllegalArgumentException("truncated protocol buffer");
    }
    limits.push(limit);
    limit = pos + length;
  }

  /** Skips what is left inside the current limit and restores the outer one. */
  public void pop() {
    pos = limit;
    limit = limits.pop();
  }

  /** Skips over the value of a field whose tag was just read. */
  private void skip(int tag) {
    switch (tag & 7) {
      case Protocol.TAG_VARINT:
        getVarLong();
        break;
      case Protocol.TAG_FIXED64:
        take(8);
        break;
      case Protocol.TAG_STRING:
        take(getVarInt());
        break;
      case Protocol.TAG_BEGIN_GROUP:
        for (int t = getVarInt(); t != ((tag & ~7) | Protocol.TAG_END_GROUP); t = getVarInt()) {
          skip(t);
        }
        break;
      case Protocol.TAG_FIXED32:
        take(4);
        break;
      default:
        throw new IllegalArgumentException("bad wire type in tag " + tag);
    }
  }

  /**
   * Returns the raw encoding of the value of a field whose tag was just read (for a group, its
   * contents and end tag), so it can be written back unchanged after the tag.
   */
  public byte[] getUninterpreted(int tag) {
    int start = pos;
    skip(tag);
    return Arrays.copyOfRange(buf, start, pos);
  }
}
