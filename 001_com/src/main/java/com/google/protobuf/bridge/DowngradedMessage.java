/*
 * Adapts a full protobuf Message to the ProtocolMessage interface by delegating sizing,
 * validation, binary and text I/O to the wrapped message. Each wrapper holds one message and one
 * extension registry, and the registry is used for every binary parse and text merge. Clearing,
 * parsing and merging mostly replace the wrapped message reference rather than mutating the
 * wrapper. Binary input and output go straight through the ProtocolSource or ProtocolSink backing
 * arrays, and the source or sink is advanced by the byte count the coded stream reports.
 */
package com.google.protobuf.bridge;

import com.google.io.protocol.CategoryInformation;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolSink;
import com.google.io.protocol.ProtocolSource;
import com.google.io.protocol.ProtocolType;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.MutableMessage;
import com.google.protobuf.Parser;
import com.google.protobuf.TextFormat;

import java.io.IOException;
import java.util.regex.Pattern;

/**
 * This provides an approximation of the ProtocolMessage proto2 interface though essentially
 * built up using existing Message operations.
 *
 */
public class DowngradedMessage extends ProtocolMessage<DowngradedMessage> {

  /**
   * Matches a newline and any indentation after it, so toFlatString turns the multi-line text form
   * into one line with single spaces.
   */
  private static final Pattern NEWLINE_SPACES_PATTERN = Pattern.compile("\n *");

  /**
   * Fixed at construction; every binary parse and text merge of the wrapped message resolves
   * extensions through it.
   */
  private final ExtensionRegistry extensionRegistry;
  /**
   * Reassigned by clearing, parsing and merging; setProto2Message swaps it directly.
   */
  private Message message;

  /** Not supported; always throws. */
  public DowngradedMessage() {
    throw new UnsupportedOperationException();
  }

  public DowngradedMessage(MessageLite message) {
    this(message, ExtensionRegistry.getEmptyRegistry());
  }

  public DowngradedMessage(MessageLite message, ExtensionRegistry extensionRegistry) {
    // The cast throws ClassCastException for a lite-only message, because this wrapper needs the
    // full Message API.
    this((Message) message, extensionRegistry);
  }

  public DowngradedMessage(Message message) {
    this(message, ExtensionRegistry.getEmptyRegistry());
  }

  public DowngradedMessage(Message message, ExtensionRegistry extensionRegistry) {
    // Rejecting null here lets every other method dereference message without checks.
    if (message == null) {
      throw new NullPointerException();
    }

    this.message = message;
    this.extensionRegistry = extensionRegistry;
  }

  @Override
  public DowngradedMessage getDefaultInstanceForType() {
    return new DowngradedMessage(((MessageOrBuilder) message).getDefaultInstanceForType(),
        extensionRegistry);
  }

  @Override
  public Parser<DowngradedMessage> getParserForType() {
    // The registry argument is ignored and this wrapper's registry is used instead. On failure,
    // any partial result is rewrapped so callers always see a DowngradedMessage.
    return new AbstractParser<DowngradedMessage>() {
      @Override
      public DowngradedMessage parsePartialFrom(CodedInputStream input,
          ExtensionRegistryLite unusedRegistry) throws InvalidProtocolBufferException {
        try {
          return new DowngradedMessage((Message) message.getParserForType().
              parsePartialFrom(input, extensionRegistry), extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          if (e.getUnfinishedMessage() != null) {
            e.setUnfinishedMessage(
                new DowngradedMessage(e.getUnfinishedMessage(), extensionRegistry));
          }
          throw e;
        }
      }
    };
  }

  public Message getProto2Message() {
    return message;
  }

  public void setProto2Message(MessageLite message) {
    this.message = (Message) message;
  }

  @Override
  public int encodingSize() {
    return message.getSerializedSize();
  }

  @Override
  public int maxEncodingSize() {
    // The exact serialized size is known, so the bound equals it.
    return message.getSerializedSize();
  }

  @Override
  protected DowngradedMessage internalClear() {
    message = ((MessageOrBuilder) message).getDefaultInstanceForType();
    return this;
  }

  @Override public int hashCode() {
    // Hashes the serialized bytes, matching the byte comparison in equals(that, flag).
    return (int) message.toByteString().hashCode();
  }

  @Override public boolean equals(Object that) {
    return (that instanceof DowngradedMessage) && message.equals(((DowngradedMessage)that).message);
  }

  @Override
  public boolean equals(final DowngradedMessage that) {
    return equals(that, false);
  }

  @Override
  public boolean equalsIgnoreUninterpreted(final DowngradedMessage that) {
    return equals(that, true);
  }
  
  /**
   * The ignoreUninterpreted flag has no effect: both equals and equalsIgnoreUninterpreted compare
   * serialized bytes.
   */
  @Override
  public boolean equals(final DowngradedMessage that, boolean ignoreUninterpreted) {
    ByteString thisBytes = this.message.toByteString();
    ByteString thatBytes = that.message.toByteString();
    return thisBytes.equals(thatBytes);
  }
  
  @Override public String findInitializationError() {
    // Returns null when initialized, otherwise the message's list of missing required fields.
    return message.isInitialized() ? null : "Required field(s) not set: "
        + message.getInitializationErrorString();
  }

  @Override
  public boolean isInitialized() {
    return message.isInitialized();
  }

  @Override public ProtocolType getProtocolType() {
    throw new UnsupportedOperationException();
  }

  @Override protected boolean merge(final ProtocolSource in) {
    // Reads the source's remaining bytes from its current position. The source advances only on
    // success and only by the bytes consumed, so a failed merge leaves its position unchanged.
    CodedInputStream cin = CodedInputStream.newInstance(in.array(), in.position(),
        in.remaining());
    if (mergeFrom(cin)) {
      in.skip(cin.getTotalBytesRead());
      return true;
    } else {
      return false;
    }
  }

  @SuppressWarnings("unchecked")
  @Override public boolean mergeFrom(CodedInputStream input) {
    // Reference comparison with the default instance: nothing is held yet, so the input is parsed
    // into a new message. An empty message that is not the default instance takes the builder path
    // instead.
    if (message == ((MessageOrBuilder) message).getDefaultInstanceForType()) {
      try {
        this.message =
            (Message) message.getParserForType().parsePartialFrom(input, extensionRegistry);
        return true;
      } catch (InvalidProtocolBufferException e) {
        return false;
      }
    }
    else if (message instanceof MutableMessage) {
      try {
        Internal.mergeFrom(
            (MutableMessage) message, input, extensionRegistry);
        return true;
      } catch (IOException e) {
        return false;
      }
    }

    // Immutable messages are copied to a builder and merged there. buildPartial keeps missing
    // required fields from throwing.
    Message.Builder builder = message.toBuilder();
    try {
      builder.mergeFrom(input, extensionRegistry);
    } catch (IOException e) {
      return false;
    }
    this.message = builder.buildPartial();
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override public DowngradedMessage mergeFrom(DowngradedMessage that) {
    if (message instanceof MutableMessage) {
      // The result replaces message in both branches; buildPartial permits missing required
      // fields.
      message = ((MutableMessage) message).mergeFrom((MutableMessage) that.message);
    } else {
      message = message.toBuilder().mergeFrom(that.message).buildPartial();
    }
    return this;
  }

  @Override public DowngradedMessage newInstance() {
    return new DowngradedMessage(((MessageOrBuilder) message).getDefaultInstanceForType(),
        extensionRegistry);
  }

  @Override public void outputTo(final ProtocolSink out) {
    byte[] array = out.array();
    int offset = out.position();
    // Writes from the sink's position to the end of its array, so the sink must have at least
    // encodingSize bytes free.
    int length = array.length - offset;

    CodedOutputStream cos = CodedOutputStream.newInstance(array, offset, length);
    try {
      message.writeTo(cos);
    } catch (IOException e) {
      throw new AssertionError("Cannot reach here");
    }
    // Bytes written equal length minus spaceLeft. For example, a 100-byte array at position 10
    // gives length 90; a 25-byte message leaves 65 free, so the sink skips 25.
    out.skip(length - cos.spaceLeft());
  }

  @Override
  public String toString() {
    return message.toString();
  }

  @Override
  public String toFlatString() {
    return NEWLINE_SPACES_PATTERN.matcher(message.toString()).replaceAll(" ");
  }

  /**
   * Names types by descriptor, and parses text format into the wrapper it is given.
   */
  static final CategoryInformation<DowngradedMessage> CATEGORY_INFORMATION =
      new CategoryInformation<DowngradedMessage>() {

        @Override
        public String getSimpleClassName(DowngradedMessage message) {
          return message.message.getDescriptorForType().getName();
        }

        @Override
        public String getFullClassName(DowngradedMessage message) {
          return message.message.getDescriptorForType().getFullName();
        }

        @SuppressWarnings("unchecked")
        @Override
        public DowngradedMessage parse(CharSequence text, DowngradedMessage message) {
          try {
            // Mutable messages take the text merged in place. Otherwise a fresh builder replaces
            // the old content, and build() throws if required fields are missing. Parse errors
            // become an unchecked RuntimeException carrying only the message text.
            if (message.message instanceof MutableMessage) {
              TextFormat.merge(text, message.extensionRegistry,
                  (MutableMessage) message.message);
            } else {
              Message.Builder builder = message.message.newBuilderForType();
              TextFormat.merge(text, message.extensionRegistry, builder);
              message.message = builder.build();
            }
            return message;
          } catch (TextFormat.ParseException e) {
            throw (RuntimeException)
                new RuntimeException("ParseException: " + e.getMessage());
          }
        }
      };

  @Override
  public CategoryInformation<DowngradedMessage> messageCategoryInformation() {
    return CATEGORY_INFORMATION;
  }

}
