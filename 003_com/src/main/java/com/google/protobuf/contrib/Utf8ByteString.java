package com.google.protobuf.contrib;

import com.google.common.math.IntMath;
import com.google.protobuf.ByteString;

import java.io.FilterWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

/**
 * A UTF-8 encoded string backed by a ByteString that also keeps the number of
 * characters of the text it was built from.
 */
public abstract class Utf8ByteString {
  Utf8ByteString() {}

  private static final Utf8ByteString EMPTY =
      new AutoValue_Utf8ByteString(0, ByteString.EMPTY);

  /**
   * Constructs a new, UTF-8 compatible string from a Java string.
   */
  public static Utf8ByteString copyFrom(String text) {
    // Empty input shares one instance instead of allocating a new ByteString.
    return text.isEmpty()
        ? EMPTY
        : new AutoValue_Utf8ByteString(text.length(), ByteString.copyFromUtf8(text));
  }

  /**
   * Returns an empty UTF-8 compatible string.
   */
  public static Utf8ByteString emptyString() {
    return EMPTY;
  }

  /**
   * Returns the number of characters in the stored string.
   */
  public abstract int length();

  /**
   * Returns the backing UTF-8 storage of the stored string.
   */
  public abstract ByteString bytes();

  /**
   * Returns a new string representing {@code this + other}.
   */
  public Utf8ByteString concat(Utf8ByteString other) {
    // The character count is kept separately from the byte count; checkedAdd throws
    // ArithmeticException rather than wrapping when the sum passes Integer.MAX_VALUE.
    return new AutoValue_Utf8ByteString(
        IntMath.checkedAdd(length(), other.length()),
        bytes().concat(other.bytes()));
  }

  /**
   * Returns a new Writer instance for this class.
   */
  public static Writer newWriter() {
    return new Writer(ByteString.newOutput());
  }

  /**
   * Returns a new Writer instance for this class.
   */
  public static Writer newWriter(int initialCapacity) {
    return new Writer(ByteString.newOutput(initialCapacity));
  }

  /**
   * Serializes the string to the given outputstream.
   */
  public void writeTo(OutputStream out) throws IOException {
    bytes().writeTo(out);
  }

  @Override
  public String toString() {
    return bytes().toStringUtf8();
  }

  /**
   * A writer that accumulates UTF-8 encoded data into a growing string
   * representation, counting the characters written.
   */
  public static class Writer extends FilterWriter {
    private final ByteString.Output out;
    /**
     * Counts UTF-16 chars as written, not encoded bytes, so one supplementary character adds 2
     * here but 4 bytes to the buffer.
     */
    private long length;

    private Writer(ByteString.Output out) {
      super(new OutputStreamWriter(out, StandardCharsets.UTF_8));
      this.out = out;
    }

    public Utf8ByteString toUtf8String() {
      // Nothing was written, so the shared empty instance is returned without flushing.
      if (length == 0) {
        return EMPTY;
      }
      // The character count has to fit in an int.
      int len = (int) length;
      // A long above Integer.MAX_VALUE truncates on the cast, so a mismatch means the count does
      // not fit.
      if (len != length) {
        throw new ArithmeticException("overflow");
      }
      try {
        // The OutputStreamWriter buffers encoded bytes; without flushing, out would miss the tail
        // of the text.
        flush();
      } catch (IOException e) {
        // The sink is an in-memory ByteString.Output, so an IOException here is not expected.
        throw new AssertionError(e);
      }
      return new AutoValue_Utf8ByteString(len, out.toByteString());
    }

    @Override
    public void write(char[] chars, int off, int len) throws IOException {
      // The count is only updated after the write succeeds, so a failed write leaves length
      // unchanged.
      super.write(chars, off, len);
      length += len;
    }

    @Override
    public void write(int c) throws IOException {
      super.write(c);
      ++length;
    }

    @Override
    public void write(String str, int off, int len) throws IOException {
      super.write(str, off, len);
      length += len;
    }
  }
}
