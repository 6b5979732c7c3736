package com.google.protobuf.contrib;

import com.google.common.base.Converter;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.hash.Funnel;
import com.google.common.hash.HashCode;
import com.google.common.hash.HashFunction;
import com.google.common.hash.PrimitiveSink;
import com.google.common.io.BaseEncoding;
import com.google.common.io.ByteSource;
import com.google.common.io.CharSource;
import com.google.common.math.LongMath;
import com.google.common.primitives.Ints;
import com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.nio.ByteBuffer;

/**
 * Utilities for {@link ByteString}.
 */
public final class ByteStrings {
  private ByteStrings() {
  }

  /**
   * A {@link Converter} for converting between {@link ByteString} and {@link String}, decoding
   * and encoding the bytes as UTF-8.
   */
  public static Converter<ByteString, String> stringConverter() {
    return BYTESTRING_TO_STRING_CONVERTER;
  }
  
  private static final Converter<ByteString, String> BYTESTRING_TO_STRING_CONVERTER =
      new Converter<ByteString, String>() {
        @Override
        protected String doForward(ByteString byteString) {
          return byteString.toStringUtf8();
        }
        
        @Override
        protected ByteString doBackward(String string) {
          return ByteString.copyFromUtf8(string);
        }
      };

  /**
   * A {@link Converter} for converting between {@link ByteString} and {@code byte[]}.
   */
  public static Converter<ByteString, byte[]> bytesConverter() {
    return BYTESTRING_TO_BYTES_CONVERTER;
  }

  private static final Converter<ByteString, byte[]> BYTESTRING_TO_BYTES_CONVERTER =
      new Converter<ByteString, byte[]>() {
        @Override
        protected byte[] doForward(ByteString byteString) {
          return byteString.toByteArray();
        }
        @Override
        protected ByteString doBackward(byte[] byteArray) {
          return ByteString.copyFrom(byteArray);
        }
      };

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
      return size();
    }

    @Override
    public ByteSource slice(long offset, long length) {
      Preconditions.checkArgument(offset >= 0, "offset is negative: %s", offset);
      Preconditions.checkArgument(length >= 0, "length is negative: %s", length);

      int size = byteString.size();
      // Clamp both bounds to the size of the ByteString.
      int byteStringOffset = Math.min(size, Ints.saturatedCast(offset));
      int byteStringLimit = Math.min(size, Ints.saturatedCast(LongMath.saturatedAdd(offset, length)));

      return ByteStrings.asByteSource(byteString.substring(byteStringOffset, byteStringLimit));
    }

    @Override
    public boolean contentEquals(ByteSource other) throws IOException {
      if (other instanceof ByteStringSource) {
        return byteString.equals(((ByteStringSource)other).byteString);
      } else {
        return super.contentEquals(other);
      }
    }
  }

  /**
   * Copies the bytes out of the given {@linkplain ByteSource}.
   * 
   * If the argument is created using {@linkplain ByteStrings#asByteSource}, then
   * this operation simply returns the enclosed {@linkplain ByteString}.
   */
  public static ByteString toByteString(ByteSource byteSource) throws IOException {
    if (byteSource instanceof ByteStringSource) {
      return ((ByteStringSource)byteSource).byteString;
    } else {
      long size = byteSource.size();
      if (size > Integer.MAX_VALUE) {
        throw new IOException("");
      }
      ByteString.Output out = ByteString.newOutput((int) size);
      byteSource.copyTo(out);
      return out.toByteString();
    }
  }

  /**
   * Wraps a {@linkplain ByteString} as a Guava {@linkplain ByteSource}.
   */
  public static ByteSource asByteSource(final ByteString byteString) {
    return new ByteStringSource(byteString);
  }

  /** Partitions the ByteString into a list of ByteStrings, each of which are at most {@code limit}
   * bytes. An input no longer than {@code limit} is returned as the only element. */
  public static ImmutableList<ByteString> partition(final ByteString bytes, final int limit) {
    Preconditions.checkArgument(limit > 0, "limit is non-positive: %s", limit);
    if (bytes.size() <= limit) {
      return ImmutableList.of(bytes);
    } else { 
      ImmutableList.Builder<ByteString> builder = ImmutableList.builder();
      int offset = 0;
      while (offset < bytes.size()) {
        int end = Math.min(offset + limit, bytes.size());
        builder.add(bytes.substring(offset, end));
        offset = end;
      }
      return builder.build();
    }
  }
  
  private static final Funnel<ByteString> BYTE_STRING_FUNNEL =
      new Funnel<ByteString>() {
        @Override
        public void funnel(ByteString from, PrimitiveSink into) {
          for (ByteBuffer buf : from.asReadOnlyByteBufferList()) {
            into.putBytes(buf);
          }  
        }
      };

  /** A {@link Funnel} for adapting {@link ByteString} to a {@link PrimitiveSink}. */
  public static Funnel<ByteString> funnel() {
    return BYTE_STRING_FUNNEL;
  }

  /** A convenience method for hashing the contents of a {@link ByteString} with a {@link
   * HashFunction}. */
  public static HashCode hash(ByteString bytes, HashFunction fn) {
    return fn.hashObject(bytes, funnel());
  }

  /**
   * Encodes the contents to a {@link String} using the given encoding.
   */
  public static String encode(ByteString bytes, BaseEncoding encoding) {
    StringWriter writer = new StringWriter();
    try (OutputStream out = encoding.encodingStream(writer)) {
      bytes.writeTo(out);
    } catch (IOException impossible) {
      throw new AssertionError(impossible);
    }
    return writer.toString();
  }

  /**
   * Decodes the given {@code CharSequence} to a {@code ByteString} via the given {@link BaseEncoding}.
   * Invalid input results in an {@link IllegalArgumentException}.
   */
  public static ByteString decode(CharSequence encoded, BaseEncoding encoding) {
    try {
      return decodeChecked(encoded, encoding);
    } catch (BaseEncoding.DecodingException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /**
   * Decodes the given {@code CharSequence} to a {@code ByteString} via the given {@link BaseEncoding}.
   * Throws a checked {@link BaseEncoding.DecodingException} if the input is not validly encoded.
   */
  public static ByteString decodeChecked(CharSequence encoded, BaseEncoding encoding) throws BaseEncoding.DecodingException {
    ByteString.Output out = ByteString.newOutput(encoded.length());
    try {
      encoding.decodingSource(CharSource.wrap(encoded)).copyTo(out);
    } catch (BaseEncoding.DecodingException e) {
      throw e;
    } catch (IOException impossible) {
      throw new AssertionError(impossible);
    }
    return out.toByteString();
  }
}
