/*
 * Converts one protobuf message type into another by serializing the message and parsing the bytes
 * with the target type's parser, so the two types need compatible wire formats. The parser, set at
 * construction, is its only state.
 */
package com.google.apphosting.datastore.service.common;

import com.google.common.base.Function;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

public class EquivalentMessageConverter
    <F extends MessageLite, T extends MessageLite>
    implements Function<F, T> {


  public static <F extends MessageLite, T extends MessageLite>
      EquivalentMessageConverter<F, T> create(Parser<T> toParser) {
    return new EquivalentMessageConverter<>(toParser);
  }


  EquivalentMessageConverter(Parser<T> toParser) {
    this.toParser = toParser;
  }

  @Override
  public T apply(F in) {
    try {
      return toParser.parseFrom(in.toByteString());
    } catch (InvalidProtocolBufferException e) {
      // Function.apply cannot declare checked exceptions, so a parse failure is rethrown
      // unchecked, naming both classes.
      throw new IllegalStateException(String.format(
          "The %s message could not be parsed with the %s parser.",
          in.getClass().getName(), toParser.getClass().getName()), e);
    }
  }

  private final Parser<T> toParser;
}
