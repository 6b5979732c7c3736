package com.google.protobuf.contrib;

import com.google.common.base.Converter;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.hash.HashCode;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hasher;
import com.google.common.io.ByteSource;
import com.google.common.math.LongMath;
import com.google.common.primitives.Ints;
import com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Static utility methods for {@link ByteString}.
 *
 */
public final class ByteStrings {
  private ByteStrings() {}

  /** Helper to convert ByteStrings into UTF-8 Strings and back. */
  private static final Converter<ByteString, String> BYTESTRING_TO_STRING_CONVERTER =
      new Converter<ByteString, String>() {
        @Override protected String doForward(ByteString byteString) {
          return byteString.toStringUtf8();
        }

        @Override protected ByteString doBackward(String string) {
          return ByteString.copyFromUtf8(string);
        }
      };

  /** Returns a converter between ByteStrings and their UTF-8 decoded Strings. */
  public static Converter<ByteString, String> stringConverter() {
    return BYTESTRING_TO_STRING_CONVERTER;
  }

  /** Helper to convert ByteStrings into a byte[] and back. */
  private static final Converter<ByteString, byte[]> BYTESTRING_TO_BYTES_CONVERTER =
      new Converter<ByteString, byte[]>() {
        @Override protected byte[] doForward(ByteString byteString) {
          return byteString.toByteArray();
        }

        @Override protected ByteString doBackward(byte[] byteArray) {
          return ByteString.copyFrom(byteArray);
        }
      };

  /** Returns a converter between ByteStrings and byte arrays. */
  public static Converter<ByteString, byte[]> bytesConverter() {
    return BYTESTRING_TO_BYTES_CONVERTER;
  }

  /**
   * Returns a {@code ByteString} containing the contents of the given {@code ByteSource}.
   *
   * @throws IOException if an I/O error occurs
   */
  public static ByteString toByteString(ByteSource byteSource) throws IOException {
    if (byteSource instanceof ByteStringSource) {
      // Returns the wrapped ByteString directly, without copying or reading it.
      return ((ByteStringSource) byteSource).byteString;
    }

    long size = byteSource.size();
    // ByteString is indexed by int, so sources over 2^31-1 bytes cannot be held.
    if (size > Integer.MAX_VALUE) {
      throw new IOException("Too big");
    }
    // The size is only a capacity hint; copyTo still reads until the stream ends.
    ByteString.Output out = ByteString.newOutput((int) size);
    byteSource.copyTo(out);
    return out.toByteString();
  }

  private static final class ByteStringSource extends ByteSource {
    final ByteString byteString;

    ByteStringSource(ByteString byteString) {
      this.byteString = Preconditions.checkNotNull(byteString);
    }

    @Override public InputStream openStream() {
      return byteString.newInput();
    }

    @Override public InputStream openBufferedStream() {
      // Skips an extra buffer layer, since the ByteString is already held in memory.
      return openStream();
    }

    @Override public boolean isEmpty() {
      return byteString.isEmpty();
    }

    @Override public long size() {
      return byteString.size();
    }

    @Override public Optional<Long> sizeIfKnown() {
      // The size is always known for a ByteString.
      return Optional.of(size());
    }

    @Override public byte[] read() {
      return byteString.toByteArray();
    }

    @Override public long copyTo(OutputStream output) throws IOException {
      byteString.writeTo(output);
      return size();
    }

    @Override public ByteSource slice(long offset, long length) {
      Preconditions.checkArgument(offset >= 0L, "offset is negative: %s", offset);
      Preconditions.checkArgument(length >= 0L, "length is negative: %s", length);
      int size = byteString.size();
      // Clamps both ends to the size, with saturated arithmetic guarding against overflow.
      // Example: for 10 bytes, slice(8, 5) yields bytes 8 to 10, and slice(20, 1) yields an empty
      // source.
      return ByteStrings.asByteSource(byteString.substring(
          Math.min(size, Ints.saturatedCast(offset)),
          Math.min(size, Ints.saturatedCast(LongMath.saturatedAdd(offset, length)))));
    }

    @Override public boolean contentEquals(ByteSource other) throws IOException {
      if (other instanceof ByteStringSource) {
        // When both sides wrap ByteStrings, they are compared directly without streaming.
        return byteString.equals(((ByteStringSource) other).byteString);
      }
      return super.contentEquals(other);
    }
  }

  /**
   * Returns a {@code ByteSource} view over the given {@code ByteString}. Any modifications made to
   * the {@code ByteString} before or while reading from the {@code ByteSource} may be reflected in
   * {@link ByteSource} methods such as {@code size()}, {@code read()}, and {@code openStream()} as
   * well.
   */
  public static ByteSource asByteSource(ByteString byteString) {
    return new ByteStringSource(byteString);
  }

  /**
   * Splits the input ByteString into multiple ByteStrings, all but the
   * last of which is exactly limit bytes in length.
   * This implementation does not copy the input's bytes (it uses
   * ByteString.substring to do the splitting).
   */
  public static ImmutableList<ByteString> partition(ByteString bytes, int limit) {
    Preconditions.checkArgument(
        limit > 0, "limit is non-positive: %s", limit);
    // A size equal to the limit also returns one element; an empty input gives a one-element list
    // holding the empty string.
    if (bytes.size() <= limit) {
      // Short circuit the nominal case.
      return ImmutableList.of(bytes);
    }
    ImmutableList.Builder<ByteString> result = ImmutableList.builder();
    for (int offset = 0; offset < bytes.size(); ) {
      // Example: for 10 bytes and a limit of 4, the pieces are [0,4), [4,8) and [8,10).
      int nextOffset = Math.min(offset + limit, bytes.size());
      result.add(bytes.substring(offset, nextOffset));
      offset = nextOffset;
    }
    return result.build();
  }

  /**
   * Calculate the hash of the given contents using the specified
   * hashing function and return the result.
   */
  public static HashCode hash(ByteString bytes, HashFunction fn) {
    // This is able to avoid copying the data since ByteString
    // supplies a read-only ByteBuffer.
    Hasher hasher = fn.newHasher();
    // Feeds each backing buffer in order, so a rope-backed ByteString hashes the same as a flat
    // one with the same bytes.
    for (ByteBuffer buf : bytes.asReadOnlyByteBufferList()) {
      hasher.putBytes(buf);
    }
    return hasher.hash();
  }
}
