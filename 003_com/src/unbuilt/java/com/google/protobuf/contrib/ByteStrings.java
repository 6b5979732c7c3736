package com.google.protobuf.contrib;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.io.ByteSource;
import com.google.common.math.LongMath;
import com.google.common.primitives.Ints;
import com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Utilities for use with {@link ByteString} in libraries.
 */
public final class ByteStrings {
  private ByteStrings() {}

  /**
   * Converts a {@code ByteSource} to a {@code ByteString}.
   * <p>
   * If {@code source} was previously created with
   * {@link #asByteSource(ByteString)}, then the byte string is
   * unpacked, without requiring a copy.
   *
   * @throws IOException if the size of {@code source} is larger than
   *     {@link Integer#MAX_VALUE}, or if the underlying I/O
   *     operation throws.
   */
  public static ByteString toByteString(ByteSource source)
      throws IOException {
    // Fast path: a source made by asByteSource hands back its ByteString without copying.
    if (source instanceof ByteStringSource) {
      return ((ByteStringSource) source).byteString;
    } else {
      long size = source.size();
      // ByteString sizes are ints, so anything above Integer.MAX_VALUE is refused before
      // allocating.
      if (size > Integer.MAX_VALUE) {
        throw new IOException("Too big");
      }
      // Presizing the output with the reported size avoids regrowing the buffer while copying.
      ByteString.Output output = ByteString.newOutput((int) size);
      source.copyTo(output);
      return output.toByteString();
    }
  }

  /**
   * Wraps a {@code ByteString} as a {@code ByteSource} without copying it.
   */
  public static ByteSource asByteSource(ByteString byteString) {
    return new ByteStringSource(byteString);
  }

  /**
   * ByteSource view over a ByteString. Its size is always known and reads never block.
   */
  private static final class ByteStringSource extends ByteSource {
    final ByteString byteString;

    ByteStringSource(ByteString byteString) {
      this.byteString = Preconditions.checkNotNull(byteString);
    }

    @Override
    public InputStream openStream() {
      return byteString.newInput();
    }

    @Override
    public InputStream openBufferedStream() {
      // The stream is already in memory, so adding a buffer would gain nothing.
      return openStream();
    }

    @Override
    public boolean isEmpty() {
      return byteString.isEmpty();
    }

    @Override
    public long size() {
      return byteString.size();
    }

    @Override
    public Optional<Long> sizeIfKnown() {
      return Optional.of(size());
    }

    @Override
    public byte[] read() {
      return byteString.toByteArray();
    }

    @Override
    public long copyTo(OutputStream output) throws IOException {
      byteString.writeTo(output);
      // writeTo writes the whole string, so the byte count is its size.
      return size();
    }

    @Override
    public ByteSource slice(long offset, long length) {
      Preconditions.checkArgument(offset >= 0,
                    "offset is negative: %s", offset);
      Preconditions.checkArgument(length >= 0,
                    "length is negative: %s", length);
      final int size = byteString.size();
      // Saturating casts clamp large longs to the string size. For example, with size 10, offset 4
      // and length Long.MAX_VALUE, the sum saturates and end becomes 10, giving the substring from
      // 4 to 10. An offset past the end gives an empty slice.
      final int start = Math.min(size, Ints.saturatedCast(offset));
      final int end = Math.min(size, Ints.saturatedCast(LongMath.saturatedAdd(offset, length)));
      return asByteSource(byteString.substring(start, end));
    }

    @Override
    public boolean contentEquals(ByteSource other) throws IOException {
      // Two ByteStringSources are compared directly by their bytes, without opening streams.
      if (other instanceof ByteStringSource) {
        return byteString.equals(((ByteStringSource) other).byteString);
      } else {
        return super.contentEquals(other);
      }
    }

  }
}
