/*
 * Represents a protocol message with no declared fields. Every tag it reads is kept as raw bytes
 * in a lazily created uninterpreted-tag set, and that set alone drives merging, equality, hashing,
 * sizing and output. merge parses from a source, outputTo writes the kept tags back, and mergeFrom
 * copies another message's tags. A frozen, immutable default instance backs getDefaultInstance and
 * the parser, and it refuses mutation through the unsupported-operation hook.
 */
package com.google.protobuf.nano.proto1api;

public class DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto extends com.google.io.protocol.ProtocolMessage<DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto> {

  private static final long serialVersionUID = 1L;


  /**
   * Null until a tag is stored. Every reader treats null as having no tags, and
   * getUninterpretedForWrite creates the set on demand.
   */
  private com.google.io.protocol.UninterpretedTags uninterpreted;

  @Override
  public DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto mergeFrom(final DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto other) {
    // Merging a message into itself would copy its tag set onto itself; the assert catches this
    // only when assertions are enabled.
    assert other != this;


    if (other.uninterpreted != null) {
      getUninterpretedForWrite().putAll(other.uninterpreted);
    }
    return this;
  }

  @Override
  public boolean equalsIgnoreUninterpreted(DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto other) {
    return equals(other, true);
  }

  @Override
  public boolean equals(DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto other) {
    return equals(other, false);
  }

  @Override
  public boolean equals(DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto other, boolean ignoreUninterpreted) {
    if (other == null) {
      return false;
    }
    if (other == this) {
      return true;
    }

    // With no declared fields, two distinct non-null messages can differ only in their
    // uninterpreted tags, so ignoring those tags makes any such pair equal.
    return ignoreUninterpreted || com.google.io.protocol.UninterpretedTags.equivalent(uninterpreted, other.uninterpreted);
  }

  @Override
  public boolean equals(Object o) {
    return (o instanceof DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto) 
      && equals((DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto) o);
  }

  @Override
  public int hashCode() {
    // Fixed seed. A null or empty tag set leaves it unchanged, so a cleared message and one
    // holding an empty set hash alike.
    int hash = 1680222866;


    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      hash = hash * 31 + uninterpreted.hashCode();
    }

    return hash;
  }

  @Override
  public boolean isInitialized() {
    // No required fields exist, so every message counts as initialized.
    return true;
  }

  @Override
  public int encodingSize() {
    // Both size methods draw only on the uninterpreted tags, so a message holding none encodes to
    // zero bytes.
    int size = 0;


    if (uninterpreted != null) {
      size += uninterpreted.encodingSize();
    }
    return size;
  }

  @Override
  public int maxEncodingSize() {
    int size = 0;


    if (uninterpreted != null) {
      size += uninterpreted.maxEncodingSize();
    }
    return size;
  }

  @Override
  public com.google.io.protocol.MessageAppender getMessageAppender() {
    // Appended data goes into the uninterpreted set, which is created here if absent.
    return getUninterpretedForWrite();
  }

  @Override
  protected DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto internalClear() {

    // Dropping the set rather than emptying it returns the message to the same state as a freshly
    // built instance.
    uninterpreted = null;

    return this;
  }

  @Override
  public DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto newInstance() {
    return new DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto();
  }

  @Override
  public com.google.io.protocol.ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  /**
   * The holder class delays building the protocol type until getProtocolType first runs, relying
   * on lazy class initialization.
   */
  private static final class StaticHolder {

    private static final com.google.io.protocol.ProtocolType protocolType = com.google.io.protocol.ProtocolType.newProtocolType(DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto.class, new com.google.common.base.Supplier<String>() {
      @Override
      public String get() {
        return "" + "" + "";
      }
    });
  }

  @Override
  public void outputTo(com.google.io.protocol.ProtocolSink sink) {
    if (uninterpreted != null) {
      uninterpreted.put(sink);
    }
  }

  @Override
  public boolean merge(final com.google.io.protocol.ProtocolSource protocolSource) {
    boolean result = true;

    loop: while (protocolSource.hasRemaining()) {
      // A tag varint combines field number and wire type; for example, field 1 with varint wire
      // type reads as 1<<3|0 = 8 and is stored under key 8.
      int tt = protocolSource.getVarInt();

      switch (tt) {
        // tag 0 is never valid and ends parsing as a failure
        case 0:
          result = false;
          break loop;
        default: {
          // The payload read for this tag is kept verbatim under the tag value, so unknown fields
          // survive a round trip through outputTo.
          getUninterpretedForWrite().putBytes(tt, protocolSource.getUninterpreted(tt));
        }
      }
    }

    // True when the source was drained without meeting tag 0.
    return result;
  }

  @Override
  public DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * The instance initializer freezes the instance and makes it immutable. The overrides below
   * refuse merging and unfreezing through the unsupported-operation hook, and they keep isFrozen
   * true.
   */
  public static final DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto IMMUTABLE_DEFAULT_INSTANCE = new DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto() {

    private static final long serialVersionUID = 1L;

    {
      super.freeze();
      super.makeImmutable();
    }

    @Override
    public DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto mergeFrom(final DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto other) {
      com.google.io.protocol.ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public boolean merge(final com.google.io.protocol.ProtocolSource protocolSource) {
      com.google.io.protocol.ProtocolSupport.unsupportedOperation();
      return false;
    }

    @Override
    public DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto freeze() {
      return this;
    }

    @Override
    public DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto unfreeze() {
      com.google.io.protocol.ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public boolean isFrozen() {
      return true;
    }
  };

  @Override
  public com.google.protobuf.Parser<DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto> getParserForType() {
    return PARSER;
  }

  public static com.google.protobuf.Parser<DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto> parser() {
    return PARSER;
  }

  /**
   * Must stay below IMMUTABLE_DEFAULT_INSTANCE. Static fields initialize in textual order, so
   * moving this line above it would hand the adapter a null default instance.
   */
  private static final com.google.protobuf.Parser<DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto> PARSER = new com.google.io.protocol.Proto2ParserAdapter<DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto>(getDefaultInstance());

  public com.google.io.protocol.UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {
      uninterpreted = new com.google.io.protocol.UninterpretedTags();
    }
    return uninterpreted;
  }




  public static final String style = "";
  public static final String style_content_type = "";
  /**
   * Holds one slot, which the static block sets to an empty string.
   */
  public static final String[] text = new String[1];
  public static final int[] types = new int [0+1];
  static {
for (int i = 0; i < text.length; ++i) {
  text[i] = "";
}

    // Fills every slot with 6, then slot 0 is overwritten with 0; with a single slot the array
    // ends as {0}.
    java.util.Arrays.fill(types, 6);

    types[0] = 0;
  }
}
