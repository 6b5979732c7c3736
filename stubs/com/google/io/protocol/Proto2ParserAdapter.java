// Stand-in for the proto1 runtime's adapter that lets a proto1 message be parsed through the
// protobuf Parser interface (outside library).
package com.google.io.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class Proto2ParserAdapter<T extends ProtocolMessage<T>> extends AbstractParser<T> {
  private final T prototype;

  public Proto2ParserAdapter(T prototype) {
    this.prototype = prototype;
  }

  /** Reads the rest of the input into a new message; the other parse forms come through here. */
  @Override
  public T parsePartialFrom(CodedInputStream in, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      while (!in.isAtEnd()) {
        out.write(in.readRawByte());
      }
    } catch (InvalidProtocolBufferException e) {
      throw e;
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e);
    }
    T m = prototype.newInstance();
    if (!m.mergeFrom(out.toByteArray())) {
      throw new InvalidProtocolBufferException("malformed " + m.getClass().getName());
    }
    return m;
  }
}
