/*
 * Defines two protocol buffer message types, ListDocumentsCursor and ListIndexesCursor, each
 * holding one required string field named cursor with field number 1, together with their
 * builders, parsers and the descriptor wiring that reflection relies on. Bytes flow in through a
 * static parseFrom method, then PARSER, then a private constructor that reads tags until end of
 * input; they flow out through writeTo and getSerializedSize. Builders collect values and build()
 * rejects a message whose cursor was never set. The outer class's static initializer must run
 * before any descriptor or field accessor table lookup, because both message types read the static
 * fields it fills.
 */
package com.google.apphosting.client.searchservice.proto;

/**
 * Serves only as a holder for the two message classes, their OrBuilder interfaces and the shared
 * descriptors; the private constructor keeps it from being instantiated.
 */
public final class CursorInternal {
  private CursorInternal() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    
  }
  /**
   * Immutable message carrying one required cursor string; instances come from a Builder or from
   * PARSER, and DEFAULT_INSTANCE stands for the empty message.
   */
  public static final class ListDocumentsCursor extends
      com.google.protobuf.GeneratedMessage implements
      ListDocumentsCursorOrBuilder {
    // Use ListDocumentsCursor.newBuilder() to construct.
    private ListDocumentsCursor(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Used by Builder.buildPartial, which fills cursor_ and bitField0_ directly on the new
      // instance right after this call.
      super(builder);
    }
    /**
     * Starts the field at the empty string with no has-bit, which is what DEFAULT_INSTANCE holds
     * and what the parsing constructor begins from before reading any tags.
     */
    private ListDocumentsCursor() {
      cursor_ = "";
    }
 /**
  * Returns the fields read from the wire that this type does not recognise, so writeTo can emit
  * them again unchanged.
  */
 public final com.google.protobuf.UnknownFieldSet 
 getUnknownFields() { return unknownFields; }
    /**
     * Parses a whole message from the stream; the constructor declares no checked exceptions, so
     * parse errors leave wrapped in a RuntimeException that PARSER.parsePartialFrom unwraps again.
     */
    private ListDocumentsCursor(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        { this();
      int mutable_bitField0_ = 0;

      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 once the input is exhausted, which is how the loop learns that the
          // message ended.
          int tag = input.readTag();
          switch (tag) {
            // End of input, so the message is complete even if the required cursor never appeared;
            // that check happens later in isInitialized.
            case 0:
              done = true;
              break;
            default:
              {
                // Any tag other than 10 is kept in the unknown field set; parseUnknownField
                // returns false on an end-group tag, which also stops the loop.
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. A repeated
            // field 1 simply overwrites the earlier value, so the last occurrence wins.
            case 10: {
              // Stores the raw bytes without UTF-8 decoding; getCursor decodes them lazily, so
              // invalid UTF-8 does not fail the parse here.
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              cursor_ = bs;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly filled message so a caller such as Builder.mergeFrom can still
        // recover the fields read before the error.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (java.io.IOException e) {
        // Plain I/O failures are turned into InvalidProtocolBufferException too, keeping a single
        // exception type for PARSER to unwrap.
        throw new RuntimeException(
            new com.google.protobuf.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        // Runs on failure as well, so the unfinished message attached to the exception still has
        // its unknown fields set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Comes from the outer static initializer, which must already have run; it is the first
      // message type in the file descriptor.
      return com.google.apphosting.client.searchservice.proto.CursorInternal.internal_static_apphosting_client_searchservice_proto_ListDocumentsCursor_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds reflective accessors for this class and its Builder on first use, then returns the
      // same table afterwards.
      return com.google.apphosting.client.searchservice.proto.CursorInternal.internal_static_apphosting_client_searchservice_proto_ListDocumentsCursor_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.apphosting.client.searchservice.proto.CursorInternal.ListDocumentsCursor.class, 
              com.google.apphosting.client.searchservice.proto.CursorInternal.ListDocumentsCursor.Builder.class);
    }

    /**
     * Has-bits: bit 0x1 records whether cursor was set, independently of its value, so an
     * explicitly set empty string still counts as present.
     */
    private int bitField0_;
    public static final int CURSOR_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the getters swap between the two forms, caching
     * whichever was requested last.
     */
    private Object cursor_;
    /**
     * <code>required string cursor = 1;</code>
     */
    public boolean hasCursor() {
      // Presence depends only on the has-bit, never on whether the value is empty.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string cursor = 1;</code>
     */
    public String getCursor() {
      // A parsed message starts with a ByteString here; the first call decodes it and, if the
      // bytes are valid UTF-8, replaces the field with the String so later calls skip decoding.
      Object ref = cursor_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // Invalid UTF-8 is not cached as a String, so the original bytes survive for writeTo, and
        // each getCursor call decodes them again, yielding replacement characters.
        if (bs.isValidUtf8()) {
          cursor_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string cursor = 1;</code>
     */
    public com.google.protobuf.ByteString
        getCursorBytes() {
      // Encodes a String value to UTF-8 once and caches the ByteString, so repeated serialisation
      // does not re-encode; a field already in byte form is returned as is.
      Object ref = cursor_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        cursor_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Three-state cache: -1 means not yet checked, 0 means missing the required cursor, 1 means
     * complete.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // cursor is the only required field, so its has-bit alone decides whether the message is
      // complete.
      if (!hasCursor()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Field 1 is written only when its has-bit is set; an unset cursor produces no bytes at all,
      // even though its value is the empty string.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getCursorBytes());
      }
      // Unknown fields follow the known field, so data this type does not understand is passed
      // along rather than dropped.
      unknownFields.writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      // Caching is sound because neither the has-bit nor the content changes after construction;
      // the getters only switch between String and ByteString forms. For cursor "abc" the size is
      // 1 tag byte + 1 length byte + 3 data bytes = 5, plus any unknown fields.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getCursorBytes());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    /**
     * Each parseFrom overload delegates to PARSER, which also fails with
     * InvalidProtocolBufferException when the parsed message lacks the required cursor.
     */
    public static ListDocumentsCursor parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ListDocumentsCursor parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ListDocumentsCursor parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ListDocumentsCursor parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ListDocumentsCursor parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ListDocumentsCursor parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Delimited forms first read a varint length prefix and then parse exactly that many bytes, so
     * several messages can follow each other in one stream.
     */
    public static ListDocumentsCursor parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ListDocumentsCursor parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ListDocumentsCursor parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ListDocumentsCursor parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from DEFAULT_INSTANCE, which toBuilder maps to a fresh empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's cursor and unknown fields into a new empty builder.
     */
    public static Builder newBuilder(com.google.apphosting.client.searchservice.proto.CursorInternal.ListDocumentsCursor prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Merging the default instance would copy nothing, so that case skips mergeFrom and returns
      // an empty builder directly.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Used when this message is nested inside another builder; the parent is notified of changes
      // through onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart with its own has-bits and cursor_ field; buildPartial copies them into a
     * new message, so a builder can keep being changed after building.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        com.google.apphosting.client.searchservice.proto.CursorInternal.ListDocumentsCursorOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.google.apphosting.client.searchservice.proto.CursorInternal.internal_static_apphosting_client_searchservice_proto_ListDocumentsCursor_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.google.apphosting.client.searchservice.proto.CursorInternal.internal_static_apphosting_client_searchservice_proto_ListDocumentsCursor_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.google.apphosting.client.searchservice.proto.CursorInternal.ListDocumentsCursor.class,
                com.google.apphosting.client.searchservice.proto.CursorInternal.ListDocumentsCursor.Builder.class);
      }

      // Construct using com.google.apphosting.client.searchservice.proto.CursorInternal.ListDocumentsCursor.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Drops the cursor value and its has-bit; after this, build() fails until a cursor is set
        // again.
        super.clear();
        cursor_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.google.apphosting.client.searchservice.proto.CursorInternal.internal_static_apphosting_client_searchservice_proto_ListDocumentsCursor_descriptor;
      }

      @Override
      public com.google.apphosting.client.searchservice.proto.CursorInternal.ListDocumentsCursor getDefaultInstanceForType() {
        return com.google.apphosting.client.searchservice.proto.CursorInternal.ListDocumentsCursor.getDefaultInstance();
      }

      @Override
      public com.google.apphosting.client.searchservice.proto.CursorInternal.ListDocumentsCursor build() {
        // Rejects a message whose required cursor is missing by throwing an
        // UninitializedMessageException; buildPartial skips this check.
        com.google.apphosting.client.searchservice.proto.CursorInternal.ListDocumentsCursor result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public com.google.apphosting.client.searchservice.proto.CursorInternal.ListDocumentsCursor buildPartial() {
        // Copies only the has-bits that are set; with bitField0_ = 0x1 the result also gets 0x1,
        // and with 0 it gets 0.
        com.google.apphosting.client.searchservice.proto.CursorInternal.ListDocumentsCursor result = new com.google.apphosting.client.searchservice.proto.CursorInternal.ListDocumentsCursor(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The value object is shared, not copied; both String and ByteString are immutable, so
        // sharing cannot leak later changes.
        result.cursor_ = cursor_;
        result.bitField0_ = to_bitField0_;
        // Tells the base class the builder has produced a message, which affects how later changes
        // are propagated to a parent.
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // Only an instance of this exact class takes the typed path; any other message is merged
        // reflectively by the base class through descriptors.
        if (other instanceof com.google.apphosting.client.searchservice.proto.CursorInternal.ListDocumentsCursor) {
          return mergeFrom((com.google.apphosting.client.searchservice.proto.CursorInternal.ListDocumentsCursor)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.google.apphosting.client.searchservice.proto.CursorInternal.ListDocumentsCursor other) {
        // The default instance has no cursor and no unknown fields, so merging it changes nothing
        // and is skipped.
        if (other == com.google.apphosting.client.searchservice.proto.CursorInternal.ListDocumentsCursor.getDefaultInstance()) return this;
        if (other.hasCursor()) {
          bitField0_ |= 0x00000001;
          // A set cursor in other replaces the builder's value, while an unset one leaves the
          // builder's value alone.
          cursor_ = other.cursor_;
          onChanged();
        }
        // Unknown fields from both sides are combined rather than replaced.
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Unlike the message version this is not cached, since the builder's has-bit can still
        // change.
        if (!hasCursor()) {
          return false;
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.apphosting.client.searchservice.proto.CursorInternal.ListDocumentsCursor parsedMessage = null;
        try {
          // parsePartialFrom does not check required fields, so a builder can take in bytes that
          // lack the cursor and have it set afterwards.
          parsedMessage =
              com.google.apphosting.client.searchservice.proto.CursorInternal.ListDocumentsCursor.PARSER.parsePartialFrom(
                  input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Recovers whatever was parsed before the error so the finally block can still merge it
          // before the exception propagates.
          parsedMessage =
              (com.google.apphosting.client.searchservice.proto.CursorInternal.ListDocumentsCursor) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            // Runs on success and on failure alike; on failure the partial fields end up in the
            // builder before the exception reaches the caller.
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      /**
       * Starts as the empty string, matching the message's default, and like the message field
       * holds either a String or a ByteString.
       */
      private Object cursor_ = "";
      /**
       * <code>required string cursor = 1;</code>
       */
      public boolean hasCursor() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required string cursor = 1;</code>
       */
      public String getCursor() {
        Object ref = cursor_;
        // Same lazy decoding as the message getter: valid UTF-8 is cached as a String, invalid
        // bytes are kept and decoded again on every call.
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            cursor_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>required string cursor = 1;</code>
       */
      public com.google.protobuf.ByteString
          getCursorBytes() {
        Object ref = cursor_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          cursor_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>required string cursor = 1;</code>
       */
      public Builder setCursor(
          String value) {
        // Null is rejected here because the field must hold a String or a ByteString for the
        // getters and writeTo to work; clearCursor is the way to unset it.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        cursor_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string cursor = 1;</code>
       */
      public Builder clearCursor() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Resets to the default instance's value, the empty string set by the no-argument
        // constructor, after clearing the has-bit.
        cursor_ = getDefaultInstance().getCursor();
        onChanged();
        return this;
      }
      /**
       * <code>required string cursor = 1;</code>
       */
      public Builder setCursorBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes as given without checking UTF-8; getCursor decodes them only when it is
        // called.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        // Marks the field present the same way setCursor does, so build() accepts the result.
        cursor_ = value;
        onChanged();
        return this;
      }
    }

    /**
     * Shared empty message created once through the no-argument constructor; toBuilder and
     * mergeFrom compare against it by identity.
     */
    private static final com.google.apphosting.client.searchservice.proto.CursorInternal.ListDocumentsCursor DEFAULT_INSTANCE = new com.google.apphosting.client.searchservice.proto.CursorInternal.ListDocumentsCursor();
    public static com.google.apphosting.client.searchservice.proto.CursorInternal.ListDocumentsCursor getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single shared parser; every static parseFrom and parseDelimitedFrom method and
     * Builder.mergeFrom route through it.
     */
    public static final com.google.protobuf.Parser<ListDocumentsCursor>
        PARSER = new com.google.protobuf.AbstractParser<ListDocumentsCursor>() {
      @Override
      public ListDocumentsCursor parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        try {
          return new com.google.apphosting.client.searchservice.proto.CursorInternal.ListDocumentsCursor(input, extensionRegistry);
        } catch (RuntimeException e) {
          // Unwraps the exception the constructor had to wrap, so callers see the checked
          // InvalidProtocolBufferException with its unfinished message intact.
          if (e.getCause() instanceof
              com.google.protobuf.InvalidProtocolBufferException) {
            throw
                (com.google.protobuf.InvalidProtocolBufferException)
                    e.getCause();
          }
          // Any other runtime failure is rethrown unchanged.
          throw e;
        }
      }
    };

    @Override
    public com.google.protobuf.Parser<ListDocumentsCursor> getParserForType() {
      // Lets code that only knows the Message interface reach the same parser used by the static
      // methods.
      return PARSER;
    }

    @Override
    public com.google.apphosting.client.searchservice.proto.CursorInternal.ListDocumentsCursor getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Same layout and behaviour as ListDocumentsCursor, but a distinct type bound to the second
   * message descriptor, so the two cursor kinds cannot be parsed or merged into each other by the
   * typed methods.
   */
  public static final class ListIndexesCursor extends
      com.google.protobuf.GeneratedMessage implements
      ListIndexesCursorOrBuilder {
    // Use ListIndexesCursor.newBuilder() to construct.
    private ListIndexesCursor(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    private ListIndexesCursor() {
      cursor_ = "";
    }
 public final com.google.protobuf.UnknownFieldSet 
 getUnknownFields() { return unknownFields; }
    /**
     * Reads tags until 0 or an end-group tag, keeping field 1 as raw bytes and everything else as
     * unknown fields, exactly as ListDocumentsCursor does.
     */
    private ListIndexesCursor(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        { this();
      int mutable_bitField0_ = 0;

      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default:
              {
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            // Tag 10 again means field 1, length-delimited; a later occurrence replaces an earlier
            // one.
            case 10: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              cursor_ = bs;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (java.io.IOException e) {
        throw new RuntimeException(
            new com.google.protobuf.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.google.apphosting.client.searchservice.proto.CursorInternal.internal_static_apphosting_client_searchservice_proto_ListIndexesCursor_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.google.apphosting.client.searchservice.proto.CursorInternal.internal_static_apphosting_client_searchservice_proto_ListIndexesCursor_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.apphosting.client.searchservice.proto.CursorInternal.ListIndexesCursor.class, 
              com.google.apphosting.client.searchservice.proto.CursorInternal.ListIndexesCursor.Builder.class);
    }

    private int bitField0_;
    public static final int CURSOR_FIELD_NUMBER = 1;
    private Object cursor_;
    /**
     * <code>required string cursor = 1;</code>
     */
    public boolean hasCursor() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string cursor = 1;</code>
     */
    public String getCursor() {
      Object ref = cursor_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        // Decoding happens on each call until the bytes prove to be valid UTF-8, after which the
        // String replaces them.
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          cursor_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string cursor = 1;</code>
     */
    public com.google.protobuf.ByteString
        getCursorBytes() {
      Object ref = cursor_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        cursor_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Only the required cursor decides completeness; the result is cached in
      // memoizedIsInitialized.
      if (!hasCursor()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getCursorBytes());
      }
      unknownFields.writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Size of field 1 is the tag byte, the varint length and the UTF-8 bytes, so an empty but
        // set cursor still costs 2 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getCursorBytes());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    public static ListIndexesCursor parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ListIndexesCursor parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ListIndexesCursor parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ListIndexesCursor parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ListIndexesCursor parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ListIndexesCursor parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ListIndexesCursor parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ListIndexesCursor parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ListIndexesCursor parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ListIndexesCursor parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.google.apphosting.client.searchservice.proto.CursorInternal.ListIndexesCursor prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Same shortcut as ListDocumentsCursor: the default instance yields an empty builder without
      // merging.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        com.google.apphosting.client.searchservice.proto.CursorInternal.ListIndexesCursorOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.google.apphosting.client.searchservice.proto.CursorInternal.internal_static_apphosting_client_searchservice_proto_ListIndexesCursor_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.google.apphosting.client.searchservice.proto.CursorInternal.internal_static_apphosting_client_searchservice_proto_ListIndexesCursor_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.google.apphosting.client.searchservice.proto.CursorInternal.ListIndexesCursor.class,
                com.google.apphosting.client.searchservice.proto.CursorInternal.ListIndexesCursor.Builder.class);
      }

      // Construct using com.google.apphosting.client.searchservice.proto.CursorInternal.ListIndexesCursor.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        cursor_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.google.apphosting.client.searchservice.proto.CursorInternal.internal_static_apphosting_client_searchservice_proto_ListIndexesCursor_descriptor;
      }

      @Override
      public com.google.apphosting.client.searchservice.proto.CursorInternal.ListIndexesCursor getDefaultInstanceForType() {
        return com.google.apphosting.client.searchservice.proto.CursorInternal.ListIndexesCursor.getDefaultInstance();
      }

      @Override
      public com.google.apphosting.client.searchservice.proto.CursorInternal.ListIndexesCursor build() {
        // Fails with an UninitializedMessageException if setCursor or setCursorBytes was never
        // called and nothing merged in a cursor.
        com.google.apphosting.client.searchservice.proto.CursorInternal.ListIndexesCursor result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public com.google.apphosting.client.searchservice.proto.CursorInternal.ListIndexesCursor buildPartial() {
        com.google.apphosting.client.searchservice.proto.CursorInternal.ListIndexesCursor result = new com.google.apphosting.client.searchservice.proto.CursorInternal.ListIndexesCursor(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.cursor_ = cursor_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.google.apphosting.client.searchservice.proto.CursorInternal.ListIndexesCursor) {
          return mergeFrom((com.google.apphosting.client.searchservice.proto.CursorInternal.ListIndexesCursor)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.google.apphosting.client.searchservice.proto.CursorInternal.ListIndexesCursor other) {
        // Identity check against the default instance avoids a pointless merge and onChanged call.
        if (other == com.google.apphosting.client.searchservice.proto.CursorInternal.ListIndexesCursor.getDefaultInstance()) return this;
        if (other.hasCursor()) {
          bitField0_ |= 0x00000001;
          cursor_ = other.cursor_;
          onChanged();
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasCursor()) {
          return false;
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.apphosting.client.searchservice.proto.CursorInternal.ListIndexesCursor parsedMessage = null;
        try {
          parsedMessage =
              com.google.apphosting.client.searchservice.proto.CursorInternal.ListIndexesCursor.PARSER.parsePartialFrom(
                  input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly parsed message travels inside the exception and is merged in the finally
          // block below.
          parsedMessage =
              (com.google.apphosting.client.searchservice.proto.CursorInternal.ListIndexesCursor) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private Object cursor_ = "";
      /**
       * <code>required string cursor = 1;</code>
       */
      public boolean hasCursor() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required string cursor = 1;</code>
       */
      public String getCursor() {
        Object ref = cursor_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            cursor_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>required string cursor = 1;</code>
       */
      public com.google.protobuf.ByteString
          getCursorBytes() {
        Object ref = cursor_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          cursor_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>required string cursor = 1;</code>
       */
      public Builder setCursor(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        // Replaces any earlier value, whether it was stored as String or ByteString.
        cursor_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string cursor = 1;</code>
       */
      public Builder clearCursor() {
        bitField0_ = (bitField0_ & ~0x00000001);
        cursor_ = getDefaultInstance().getCursor();
        onChanged();
        return this;
      }
      /**
       * <code>required string cursor = 1;</code>
       */
      public Builder setCursorBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        cursor_ = value;
        onChanged();
        return this;
      }
    }

    private static final com.google.apphosting.client.searchservice.proto.CursorInternal.ListIndexesCursor DEFAULT_INSTANCE = new com.google.apphosting.client.searchservice.proto.CursorInternal.ListIndexesCursor();
    public static com.google.apphosting.client.searchservice.proto.CursorInternal.ListIndexesCursor getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Builds messages through the parsing constructor and turns its wrapped failures back into
     * InvalidProtocolBufferException.
     */
    public static final com.google.protobuf.Parser<ListIndexesCursor>
        PARSER = new com.google.protobuf.AbstractParser<ListIndexesCursor>() {
      @Override
      public ListIndexesCursor parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        try {
          return new com.google.apphosting.client.searchservice.proto.CursorInternal.ListIndexesCursor(input, extensionRegistry);
        } catch (RuntimeException e) {
          // Only wrapped protocol buffer errors are unwrapped; other runtime exceptions pass
          // through as they are.
          if (e.getCause() instanceof
              com.google.protobuf.InvalidProtocolBufferException) {
            throw
                (com.google.protobuf.InvalidProtocolBufferException)
                    e.getCause();
          }
          throw e;
        }
      }
    };

    @Override
    public com.google.protobuf.Parser<ListIndexesCursor> getParserForType() {
      return PARSER;
    }

    @Override
    public com.google.apphosting.client.searchservice.proto.CursorInternal.ListIndexesCursor getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by ListDocumentsCursor and its Builder, so callers can read cursor from
   * either without caring which one they hold.
   */
  public interface ListDocumentsCursorOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>required string cursor = 1;</code>
     */
    boolean hasCursor();
    /**
     * <code>required string cursor = 1;</code>
     */
    String getCursor();
    /**
     * <code>required string cursor = 1;</code>
     */
    com.google.protobuf.ByteString
        getCursorBytes();
  }
  /**
   * Read-only view shared by ListIndexesCursor and its Builder.
   */
  public interface ListIndexesCursorOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>required string cursor = 1;</code>
     */
    boolean hasCursor();
    /**
     * <code>required string cursor = 1;</code>
     */
    String getCursor();
    /**
     * <code>required string cursor = 1;</code>
     */
    com.google.protobuf.ByteString
        getCursorBytes();
  }
  /**
   * Message descriptors and accessor tables are filled once by the static initializer below; the
   * accessor tables are not final but are assigned only there.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_apphosting_client_searchservice_proto_ListDocumentsCursor_descriptor;
  private static  com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_apphosting_client_searchservice_proto_ListDocumentsCursor_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_apphosting_client_searchservice_proto_ListIndexesCursor_descriptor;
  private static  com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_apphosting_client_searchservice_proto_ListIndexesCursor_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * File-level descriptor, exposed through getDescriptor and indexed by position to find each
   * message type.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Takes the already built file descriptor from CursorInternalInternalDescriptors rather than
    // building one in this class.
    descriptor = CursorInternalInternalDescriptors.descriptor;
    // Index 0 must be the ListDocumentsCursor message in the file descriptor; reordering the
    // message types there would bind the wrong descriptor.
    internal_static_apphosting_client_searchservice_proto_ListDocumentsCursor_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // "Cursor" is the camel-case field name the accessor table uses to locate hasCursor,
    // getCursor, setCursor and clearCursor by reflection.
    internal_static_apphosting_client_searchservice_proto_ListDocumentsCursor_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_apphosting_client_searchservice_proto_ListDocumentsCursor_descriptor,
        new String[] { "Cursor", });
    // Index 1 binds the second message type, ListIndexesCursor, with the same single "Cursor"
    // accessor.
    internal_static_apphosting_client_searchservice_proto_ListIndexesCursor_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_apphosting_client_searchservice_proto_ListIndexesCursor_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_apphosting_client_searchservice_proto_ListIndexesCursor_descriptor,
        new String[] { "Cursor", });
  }
}
