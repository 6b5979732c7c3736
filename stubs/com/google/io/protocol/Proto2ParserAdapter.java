// Stand-in for the proto1 runtime's adapter that lets a proto1 message be parsed through the
// protobuf Parser interface (outside library).
package com.google.io.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class Proto2ParserAdapter<T extends ProtocolMessage<T>> implements Parser<T> {
  private final T prototype;

  public Proto2ParserAdapter(T prototype) {
    this.prototype = prototype;
  }

  private T parse(byte[] b, int off, int len, boolean partial) throws InvalidProtocolBufferException {
    T m = prototype.newInstance();
    if (!m.mergeFrom(b, off, len)) {
      throw new InvalidProtocolBufferException("malformed " + m.getClass().getName());
    }
    if (!partial && !m.isInitialized()) {
      throw new InvalidProtocolBufferException(m.findInitializationError());
    }
    return m;
  }

  private static byte[] read(InputStream in) throws InvalidProtocolBufferException {
    try {
      return in.readAllBytes();
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e);
    }
  }

  private static byte[] read(CodedInputStream in) throws InvalidProtocolBufferException {
    try {
      java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
      while (!in.isAtEnd()) {
        out.write(in.readRawByte());
      }
      return out.toByteArray();
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e);
    }
  }

  private static byte[] readDelimited(InputStream in) throws InvalidProtocolBufferException {
    try {
      int first = in.read();
      if (first == -1) {
        return null;
      }
      int len = CodedInputStream.readRawVarint32(first, in);
      return in.readNBytes(len);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e);
    }
  }

  private T parse(byte[] b, boolean partial) throws InvalidProtocolBufferException {
    return b == null ? null : parse(b, 0, b.length, partial);
  }

  private static byte[] bytes(ByteBuffer buf) {
    byte[] b = new byte[buf.remaining()];
    buf.get(b);
    return b;
  }

  @Override public T parseFrom(CodedInputStream in) throws InvalidProtocolBufferException { return parse(read(in), false); }
  @Override public T parseFrom(CodedInputStream in, ExtensionRegistryLite r) throws InvalidProtocolBufferException { return parse(read(in), false); }
  @Override public T parsePartialFrom(CodedInputStream in) throws InvalidProtocolBufferException { return parse(read(in), true); }
  @Override public T parsePartialFrom(CodedInputStream in, ExtensionRegistryLite r) throws InvalidProtocolBufferException { return parse(read(in), true); }
  @Override public T parseFrom(ByteBuffer d) throws InvalidProtocolBufferException { return parse(bytes(d), false); }
  @Override public T parseFrom(ByteBuffer d, ExtensionRegistryLite r) throws InvalidProtocolBufferException { return parse(bytes(d), false); }
  @Override public T parseFrom(ByteString d) throws InvalidProtocolBufferException { return parse(d.toByteArray(), false); }
  @Override public T parseFrom(ByteString d, ExtensionRegistryLite r) throws InvalidProtocolBufferException { return parse(d.toByteArray(), false); }
  @Override public T parsePartialFrom(ByteString d) throws InvalidProtocolBufferException { return parse(d.toByteArray(), true); }
  @Override public T parsePartialFrom(ByteString d, ExtensionRegistryLite r) throws InvalidProtocolBufferException { return parse(d.toByteArray(), true); }
  @Override public T parseFrom(byte[] d, int off, int len) throws InvalidProtocolBufferException { return parse(d, off, len, false); }
  @Override public T parseFrom(byte[] d, int off, int len, ExtensionRegistryLite r) throws InvalidProtocolBufferException { return parse(d, off, len, false); }
  @Override public T parseFrom(byte[] d) throws InvalidProtocolBufferException { return parse(d, false); }
  @Override public T parseFrom(byte[] d, ExtensionRegistryLite r) throws InvalidProtocolBufferException { return parse(d, false); }
  @Override public T parsePartialFrom(byte[] d, int off, int len) throws InvalidProtocolBufferException { return parse(d, off, len, true); }
  @Override public T parsePartialFrom(byte[] d, int off, int len, ExtensionRegistryLite r) throws InvalidProtocolBufferException { return parse(d, off, len, true); }
  @Override public T parsePartialFrom(byte[] d) throws InvalidProtocolBufferException { return parse(d, true); }
  @Override public T parsePartialFrom(byte[] d, ExtensionRegistryLite r) throws InvalidProtocolBufferException { return parse(d, true); }
  @Override public T parseFrom(InputStream in) throws InvalidProtocolBufferException { return parse(read(in), false); }
  @Override public T parseFrom(InputStream in, ExtensionRegistryLite r) throws InvalidProtocolBufferException { return parse(read(in), false); }
  @Override public T parsePartialFrom(InputStream in) throws InvalidProtocolBufferException { return parse(read(in), true); }
  @Override public T parsePartialFrom(InputStream in, ExtensionRegistryLite r) throws InvalidProtocolBufferException { return parse(read(in), true); }
  @Override public T parseDelimitedFrom(InputStream in) throws InvalidProtocolBufferException { return parse(readDelimited(in), false); }
  @Override public T parseDelimitedFrom(InputStream in, ExtensionRegistryLite r) throws InvalidProtocolBufferException { return parse(readDelimited(in), false); }
  @Override public T parsePartialDelimitedFrom(InputStream in) throws InvalidProtocolBufferException { return parse(readDelimited(in), true); }
  @Override public T parsePartialDelimitedFrom(InputStream in, ExtensionRegistryLite r) throws InvalidProtocolBufferException { return parse(readDelimited(in), true); }
}
