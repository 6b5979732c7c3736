/*
 * Wraps a proto2 Message so it can be used where the older ProtocolMessage API is expected.
 * Serialization, parsing, merging, equality and text parsing are all forwarded to the wrapped
 * message. That message lives in one mutable field, which merge and clear operations either
 * replace or mutate. Every message derived from this one (defaults, new instances, parser results)
 * reuses the same extension registry. Binary I/O builds CodedInputStream and CodedOutputStream
 * directly over the ProtocolSource and ProtocolSink backing arrays, then advances the source or
 * sink by the number of bytes actually consumed or written.
 */
package com.google.appengine.repackaged.com.google.protobuf.bridge;

import com.google.appengine.repackaged.com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.appengine.repackaged.com.google.io.protocol.CategoryInformation;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSink;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSource;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.protobuf.AbstractParser;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.CodedInputStream;
import com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.appengine.repackaged.com.google.protobuf.Message;
import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder;
import com.google.appengine.repackaged.com.google.protobuf.MutableMessage;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.appengine.repackaged.com.google.protobuf.TextFormat;

import java.io.IOException;
import java.util.regex.Pattern;

import org.jspecify.nullness.Nullable;

/**
 * An implementation of {@link ProtocolMessage} that delegates to a proto2
 * {@link Message}.
 */
public class DowngradedMessage extends ProtocolMessage<DowngradedMessage> {

  /**
   * Matches a newline together with any spaces indenting the next line, so multi-line text format
   * can be joined into a single line.
   */
  private static final Pattern NEWLINE_SPACES_PATTERN = Pattern.compile("\n *");
  /**
   * Never null after construction; it is replaced rather than mutated unless it is a
   * MutableMessage.
   */
  private Message message;
  /**
   * Passed to every parse and text merge, so extensions are recognized only if they are registered
   * here.
   */
  private final ExtensionRegistry extensionRegistry;

  public DowngradedMessage() {
    // Every instance needs a wrapped message, so the no-argument form is rejected.
    throw new UnsupportedOperationException();
  }

  public DowngradedMessage(MessageLite message) {
    this(message, ExtensionRegistry.getEmptyRegistry());
  }

  public DowngradedMessage(MessageLite message, ExtensionRegistry extensionRegistry) {
    // A lite-only message that is not a full Message fails this cast with ClassCastException.
    this((Message) message, extensionRegistry);
  }

  public DowngradedMessage(Message message) {
    this(message, ExtensionRegistry.getEmptyRegistry());
  }

  public DowngradedMessage(Message message,
      ExtensionRegistry extensionRegistry) {
    // Rejected at construction so that no later call meets a null message.
    if (message == null) {
      throw new NullPointerException();
    }

    this.message = message;
    this.extensionRegistry = extensionRegistry;
  }

  @Override
  public DowngradedMessage getDefaultInstanceForType() {
    return new DowngradedMessage(message.getDefaultInstanceForType(), extensionRegistry);
  }

  @Override
  public Parser<DowngradedMessage> getParserForType() {
    return new AbstractParser<DowngradedMessage>() {
      @Override
      public DowngradedMessage parsePartialFrom(CodedInputStream input,
          ExtensionRegistryLite unusedRegistry) throws InvalidProtocolBufferException {
        // The registry argument is ignored; this instance's own registry goes to the wrapped
        // type's parser, and the result is wrapped again.
        try {
          return new DowngradedMessage(
              message.getParserForType().parsePartialFrom(input, extensionRegistry),
              extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // A partially parsed message carried on the exception is wrapped too, so callers of this
          // parser see a DowngradedMessage there.
          if (e.getUnfinishedMessage() != null) {
            e.setUnfinishedMessage(
                new DowngradedMessage(e.getUnfinishedMessage(), extensionRegistry));
          }
          throw e;
        }
      }
    };
  }

  /**
   * Returns the underlying {@link Message} that this message has been
   * initialized with and contains the actual values being stored.
   *
   * @return The underlying {@link Message}
   */
  public Message getProto2Message() {
    return message;
  }

  public void setProto2Message(MessageLite message) {
    this.message = (Message) message;
  }

  public int encodingSize() {
    return message.getSerializedSize();
  }

  /**
   * Reports the exact serialized size, so the maximum equals the actual size.
   */
  public int maxEncodingSize() {
    return message.getSerializedSize();
  }

  @Override
  @CanIgnoreReturnValue
  protected DowngradedMessage internalClear() {
    // Resetting to the default instance also makes the next mergeFrom(CodedInputStream) take its
    // fresh-parse path, because that path checks identity with the default instance.
    message = message.getDefaultInstanceForType();
    return this;
  }

  @Override
  public int hashCode() {
    // Hashes the serialized bytes rather than the message object.
    return message.toByteString().hashCode();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof DowngradedMessage && message.equals(((DowngradedMessage) that).message);
  }

  @Override
  public boolean equals(DowngradedMessage that) {
    return equals(that, false);
  }

  @Override
  public boolean equalsIgnoreUninterpreted(DowngradedMessage that) {
    return equals(that, true);
  }

  @Override
  public boolean equals(DowngradedMessage that, boolean ignoreUninterpreted) {

    // TODO: Add the ability to ignore uninterpreted fields to
    //       protocol buffers.
    ByteString string1 = this.message.toByteString();
    // Both sides are compared byte for byte on their serialized form, so the ignoreUninterpreted
    // flag does not change the outcome.
    ByteString string2 = that.message.toByteString();
    return string1.equals(string2);
  }

  public @Nullable String findInitializationError() {
    // Returns null when all required fields are set; otherwise returns a text naming the missing
    // ones.
    return message.isInitialized() ? null
        : "Required field(s) not set: " + message.getInitializationErrorString();
  }

  @Override
  public boolean isInitialized() {
    return message.isInitialized();
  }

  @Override
  public ProtocolType getProtocolType() {
    throw new UnsupportedOperationException();
  }

  protected boolean merge(final ProtocolSource source) {
    // Reads straight from the source's backing array, starting at its current position and limited
    // to its remaining bytes.
    CodedInputStream input = CodedInputStream.newInstance(source.array(), source.position(),
        source.remaining());
    if (mergeFrom(input)) {
      // The source advances only on success, by exactly the bytes the stream consumed; on failure
      // its position stays unchanged.
      source.skip(input.getTotalBytesRead());
      return true;
    }
    return false;
  }

  @Override
  public boolean mergeFrom(CodedInputStream input) {
    // Identity check: an untouched or cleared wrapper holds the shared default instance, which
    // must not be mutated, so a new message is parsed instead. On a parse error the method returns
    // false and the field keeps its previous value.
    if (message == message.getDefaultInstanceForType()) {
      try {
        message = message.getParserForType().parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        return false;
      }
    } else if (message instanceof MutableMessage) {
      // A mutable message merges in place and reports success itself.
      return ((MutableMessage) message).mergeFrom(input, extensionRegistry);
    } else {
      // An immutable message goes through a builder; buildPartial keeps results that still lack
      // required fields.
      Message.Builder builder = message.toBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (IOException e) {
        return false;
      }

      message = builder.buildPartial();
    }

    return true;
  }

  @CanIgnoreReturnValue
  @Override
  public DowngradedMessage mergeFrom(DowngradedMessage that) {
    if (message instanceof MutableMessage) {
      // The other wrapper's message is cast to MutableMessage whenever this one is mutable, so the
      // cast fails if it is not.
      message = ((MutableMessage) message).mergeFrom((MutableMessage) that.message);
    } else {
      // Fields set in the other message are merged over ours by the builder's usual merge rules.
      message = message.toBuilder().mergeFrom(that.message).buildPartial();
    }

    return this;
  }

  @Override
  public DowngradedMessage newInstance() {
    return new DowngradedMessage(message.getDefaultInstanceForType(), extensionRegistry);
  }

  public void outputTo(final ProtocolSink sink) {
    byte[] buffer = sink.array();
    int pos = sink.position();
    // Takes all the space from the sink's position to the end of its array. For example, an array
    // of length 100 at position 10 gives len 90; writing 20 bytes leaves spaceLeft 70, so the sink
    // skips 90 - 70 = 20.
    int len = buffer.length - pos;
    CodedOutputStream output = CodedOutputStream.newInstance(buffer, pos, len);
    try {
      message.writeTo(output);
    } catch (IOException e) {
      throw new AssertionError("Cannot reach here");
    }
    sink.skip(len - output.spaceLeft());
  }

  @Override
  public String toString() {
    return message.toString();
  }

  /**
   * Returns a single line string representation of this message.
   *
   * @return a single line string representation of this message
   */
  public String toFlatString() {
    // For example, "a: 1\n  b: 2\n" becomes "a: 1 b: 2 ", since the trailing newline followed by
    // zero spaces also matches.
    return NEWLINE_SPACES_PATTERN.matcher(message.toString()).replaceAll(" ");
  }

  static final CategoryInformation<DowngradedMessage> CATEGORY_INFORMATION =
      new CategoryInformation<DowngradedMessage>() {
        @Override
        public String getSimpleClassName(DowngradedMessage message) {
          // The name comes from the wrapped message's descriptor, not from this wrapper class.
          return message.message.getDescriptorForType().getName();
        }

        @Override
        public String getFullClassName(DowngradedMessage message) {
          return message.message.getDescriptorForType().getFullName();
        }

        @Override
        public DowngradedMessage parse(CharSequence source, DowngradedMessage out) {
          try {
            // Text is merged into a mutable message's existing contents.
            if (out.message instanceof MutableMessage) {
              TextFormat.merge(source, out.extensionRegistry, (MutableMessage) out.message);
            } else {
              // Otherwise a fresh builder of the same type is used, so prior contents are replaced
              // rather than merged, and build() rejects results that are missing required fields.
              Message.Builder builder = out.message.newBuilderForType();
              TextFormat.merge(source, out.extensionRegistry, builder);
              out.message = builder.build();
            }

            return out;
          } catch (TextFormat.ParseException e) {
            // Only the parse error's text is kept; the original exception is not attached as the
            // cause.
            throw new RuntimeException("ParseException: " + e.getMessage());
          }
        }

      };

  public CategoryInformation<DowngradedMessage> messageCategoryInformation() {
    return CATEGORY_INFORMATION;
  }
}
