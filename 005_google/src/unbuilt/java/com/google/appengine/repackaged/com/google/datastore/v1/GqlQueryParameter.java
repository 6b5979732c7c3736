/*
 * Holds one GQL query binding parameter as an immutable protocol buffer message plus a mutable
 * Builder. Its single oneof carries either a Value message (field 2) or raw cursor bytes (field
 * 3). Both classes keep that oneof in the same two fields: an int case number (0 unset, 2 value, 3
 * cursor) and an Object holding the payload, so setting one alternative discards the other. Bytes
 * come in through PARSER, which runs the stream-reading constructor, and go out through writeTo
 * and getSerializedSize, which emit only the active alternative. Builders start from the default
 * instance via newBuilder or toBuilder, and buildPartial copies the case and payload into a new
 * message.
 */
package com.google.appengine.repackaged.com.google.datastore.v1;

/**
 *
 *
 * <pre>
 * A binding parameter for a GQL query.
 * </pre>
 *
 * Protobuf type {@code google.datastore.v1.GqlQueryParameter}
 */
public final class GqlQueryParameter extends com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
    implements
    // @@protoc_insertion_point(message_implements:google.datastore.v1.GqlQueryParameter)
    GqlQueryParameterOrBuilder {
  // Use GqlQueryParameter.newBuilder() to construct.
  private GqlQueryParameter(
      com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    // Messages made from a builder get their oneof fields assigned by Builder.buildPartial after
    // this constructor returns.
    super(builder);
  }

  /**
   * Leaves the oneof unset; used for DEFAULT_INSTANCE and as the starting point of the parsing
   * constructor.
   */
  private GqlQueryParameter() {}

  @java.lang.Override
  public final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet
      getUnknownFields() {
    return com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet.getDefaultInstance();
  }

  private GqlQueryParameter(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      // Reads tags until end of input (tag 0) or until skipField returns false.
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            {
              done = true;
              break;
            }
          // Any tag not matched below is skipped and its data is not kept, including a known field
          // number arriving with an unexpected wire type, since that gives a different tag.
          default:
            {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18), a length-delimited Value
          // message.
          case 18:
            {
              com.google.appengine.repackaged.com.google.datastore.v1.Value.Builder subBuilder =
                  null;
              // If a Value was already read earlier in this stream, the repeated occurrence is
              // merged into it rather than replacing it, so fields set only in the first copy
              // survive.
              if (argTypeCase_ == 2) {
                subBuilder =
                    ((com.google.appengine.repackaged.com.google.datastore.v1.Value) argType_)
                        .toBuilder();
              }
              argType_ =
                  input.readMessage(
                      com.google.appengine.repackaged.com.google.datastore.v1.Value.PARSER,
                      extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(
                    (com.google.appengine.repackaged.com.google.datastore.v1.Value) argType_);
                argType_ = subBuilder.buildPartial();
              }
              // Setting case 2 here also overrides a cursor read earlier, so the last alternative
              // seen on the wire wins.
              argTypeCase_ = 2;
              break;
            }
          // Tag 26 is field 3 with wire type 2 (3 << 3 | 2 = 26); unlike the Value case, a
          // repeated cursor simply replaces the earlier bytes.
          case 26:
            {
              argTypeCase_ = 3;
              argType_ = input.readBytes();
              break;
            }
        }
      }
    } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
      // Parse errors are wrapped in an unchecked exception that carries this partially filled
      // message; PARSER.parsePartialFrom unwraps the cause again.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      // Plain I/O failures become an InvalidProtocolBufferException with the same message, so
      // callers of PARSER see one exception type for both kinds of failure.
      throw new RuntimeException(
          new com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage())
              .setUnfinishedMessage(this));
    } finally {
      makeExtensionsImmutable();
    }
  }

  public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.google.appengine.repackaged.com.google.datastore.v1.QueryProto
        .internal_static_google_datastore_v1_GqlQueryParameter_descriptor;
  }

  /**
   * Binds the reflection accessors to this class and its Builder; the table is initialized on
   * first use.
   */
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return com.google.appengine.repackaged.com.google.datastore.v1.QueryProto
        .internal_static_google_datastore_v1_GqlQueryParameter_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter.class,
            com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter.Builder
                .class);
  }

  /**
   * Oneof case number: 0 when neither alternative is set, 2 for value, 3 for cursor;
   * getArgTypeCase and every accessor branch on it.
   */
  private int argTypeCase_ = 0;
  /**
   * Payload for the active case: a Value when the case is 2, a ByteString when it is 3.
   */
  private java.lang.Object argType_;

  /**
   * Maps the stored case numbers to named constants; getNumber gives back the field number, or 0
   * for unset.
   */
  public enum ArgTypeCase
      implements
          com.google.appengine.repackaged.com.google.protobuf.Internal.EnumLite {
    VALUE(2),
    CURSOR(3),
    ARGTYPE_NOT_SET(0);
    private int value = 0;

    private ArgTypeCase(int value) {
      this.value = value;
    }

    /**
     * Used by getArgTypeCase on both the message and the builder to turn the stored int into a
     * constant.
     */
    public static ArgTypeCase valueOf(int value) {
      switch (value) {
        case 2:
          return VALUE;
        case 3:
          return CURSOR;
        case 0:
          return ARGTYPE_NOT_SET;
        default:
          // Only 0, 2 and 3 are accepted, which are the only numbers the code here ever stores in
          // argTypeCase_.
          throw new java.lang.IllegalArgumentException("Value is undefined for this oneof enum.");
      }
    }

    public int getNumber() {
      return this.value;
    }
  };

  public ArgTypeCase getArgTypeCase() {
    return ArgTypeCase.valueOf(argTypeCase_);
  }

  /**
   * Field numbers equal the case numbers kept in argTypeCase_ and the field numbers that writeTo
   * emits.
   */
  public static final int VALUE_FIELD_NUMBER = 2;
  /**
   *
   *
   * <pre>
   * A value parameter.
   * </pre>
   *
   * <code>.google.datastore.v1.Value value = 2;</code>
   */
  public com.google.appengine.repackaged.com.google.datastore.v1.Value getValue() {
    // When the cursor is set or nothing is set, the default Value is returned, so an empty Value
    // and an unset one look alike here; check getArgTypeCase to tell them apart.
    if (argTypeCase_ == 2) {
      return (com.google.appengine.repackaged.com.google.datastore.v1.Value) argType_;
    }
    return com.google.appengine.repackaged.com.google.datastore.v1.Value.getDefaultInstance();
  }
  /**
   *
   *
   * <pre>
   * A value parameter.
   * </pre>
   *
   * <code>.google.datastore.v1.Value value = 2;</code>
   */
  public com.google.appengine.repackaged.com.google.datastore.v1.ValueOrBuilder getValueOrBuilder() {
    if (argTypeCase_ == 2) {
      return (com.google.appengine.repackaged.com.google.datastore.v1.Value) argType_;
    }
    return com.google.appengine.repackaged.com.google.datastore.v1.Value.getDefaultInstance();
  }

  public static final int CURSOR_FIELD_NUMBER = 3;
  /**
   *
   *
   * <pre>
   * A query cursor.
   * </pre>
   *
   * <code>bytes cursor = 3;</code>
   */
  public com.google.appengine.repackaged.com.google.protobuf.ByteString getCursor() {
    // Returns ByteString.EMPTY when the cursor is not the active case.
    if (argTypeCase_ == 3) {
      return (com.google.appengine.repackaged.com.google.protobuf.ByteString) argType_;
    }
    return com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
  }

  /**
   * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
   */
  private byte memoizedIsInitialized = -1;

  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // There are no required fields to check, so the first call stores 1 and every later call
    // returns it.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes at most one field, the active alternative; a message with the oneof unset writes zero
   * bytes.
   */
  public void writeTo(com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    if (argTypeCase_ == 2) {
      output.writeMessage(
          2,
          (com.google.appengine.repackaged.com.google.datastore.v1.Value) argType_);
    }
    if (argTypeCase_ == 3) {
      output.writeBytes(
          3,
          (com.google.appengine.repackaged.com.google.protobuf.ByteString) argType_);
    }
  }

  /**
   * -1 means not computed yet; the message is not modified once handed out, so the first computed
   * size is reused.
   */
  private int memoizedSerializedSize = -1;

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    // For example, a 5-byte cursor costs one tag byte, one length byte and five data bytes, giving
    // 7.
    size = 0;
    if (argTypeCase_ == 2) {
      size +=
          com.google.appengine
              .repackaged
              .com
              .google
              .protobuf
              .CodedOutputStream
              .computeMessageSize(
                  2,
                  (com.google.appengine.repackaged.com.google.datastore.v1.Value) argType_);
    }
    if (argTypeCase_ == 3) {
      size +=
          com.google.appengine
              .repackaged
              .com
              .google
              .protobuf
              .CodedOutputStream
              .computeBytesSize(
                  3,
                  (com.google.appengine.repackaged.com.google.protobuf.ByteString) argType_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;

  /**
   * Looks up the mutable counterpart's default instance by class name on the first call and keeps
   * it in the static field for later calls.
   */
  @java.lang.Override
  protected com.google.appengine.repackaged.com.google.protobuf.MutableMessage
      internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault =
          (com.google.appengine.repackaged.com.google.protobuf.MutableMessage)
              internalMutableDefault(
                  "com.google.appengine.repackaged.com.google.datastore.v1.proto1api.GqlQueryParameter");
    }
    return mutableDefault;
  }

  /**
   * Volatile so a value stored by one thread is visible to others.
   */
  private static volatile com.google.appengine.repackaged.com.google.protobuf.MutableMessage
      mutableDefault = null;

  /**
   * Each parseFrom overload hands off to PARSER, which builds the message with the stream
   * constructor and reports malformed input as InvalidProtocolBufferException.
   */
  public static com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter
      parseFrom(com.google.appengine.repackaged.com.google.protobuf.ByteString data)
          throws com.google.appengine.repackaged.com.google.protobuf
              .InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter
      parseFrom(
          com.google.appengine.repackaged.com.google.protobuf.ByteString data,
          com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite
              extensionRegistry)
          throws com.google.appengine.repackaged.com.google.protobuf
              .InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter
      parseFrom(byte[] data)
          throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter
      parseFrom(
          byte[] data,
          com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite
              extensionRegistry)
          throws com.google.appengine.repackaged.com.google.protobuf
              .InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter
      parseFrom(java.io.InputStream input) throws java.io.IOException {
    return PARSER.parseFrom(input);
  }

  public static com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter
      parseFrom(
          java.io.InputStream input,
          com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite
              extensionRegistry)
          throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * Delimited variants first read a varint length prefix, so several messages can be read back to
   * back from one stream.
   */
  public static com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter
      parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }

  public static com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter
      parseDelimitedFrom(
          java.io.InputStream input,
          com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite
              extensionRegistry)
          throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter
      parseFrom(com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
    return PARSER.parseFrom(input);
  }

  public static com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter
      parseFrom(
          com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
          com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite
              extensionRegistry)
          throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    // Starts from the default instance, so toBuilder hands back a fresh empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(
      com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter prototype) {
    // Copies the prototype's active alternative into the new builder through mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    // A builder with a parent notifies that parent through onChanged when it is edited.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   *
   *
   * <pre>
   * A binding parameter for a GQL query.
   * </pre>
   *
   * Protobuf type {@code google.datastore.v1.GqlQueryParameter}
   */
  public static final class Builder
      extends com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<Builder>
      implements
      // @@protoc_insertion_point(builder_implements:google.datastore.v1.GqlQueryParameter)
      com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameterOrBuilder {
    public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.google.appengine.repackaged.com.google.datastore.v1.QueryProto
          .internal_static_google_datastore_v1_GqlQueryParameter_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return com.google.appengine.repackaged.com.google.datastore.v1.QueryProto
          .internal_static_google_datastore_v1_GqlQueryParameter_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter.class,
              com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter.Builder
                  .class);
    }

    // Construct using com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      if (alwaysUseFieldBuilders) {}
    }

    /**
     * Resets the oneof to unset; getValue then returns the default Value even if a nested value
     * builder exists.
     */
    public Builder clear() {
      super.clear();
      argTypeCase_ = 0;
      argType_ = null;
      return this;
    }

    public com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.google.appengine.repackaged.com.google.datastore.v1.QueryProto
          .internal_static_google_datastore_v1_GqlQueryParameter_descriptor;
    }

    public com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter
        getDefaultInstanceForType() {
      return com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter
          .getDefaultInstance();
    }

    /**
     * isInitialized is always true for this message, so build gives the same result as
     * buildPartial.
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter build() {
      com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter result =
          buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter
        buildPartial() {
      // The new message gets the builder's case and payload; when a nested value builder exists,
      // its built Value is used, because argType_ is null in that state.
      com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter result =
          new com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter(this);
      if (argTypeCase_ == 2) {
        if (valueBuilder_ == null) {
          result.argType_ = argType_;
        } else {
          result.argType_ = valueBuilder_.build();
        }
      }
      if (argTypeCase_ == 3) {
        result.argType_ = argType_;
      }
      result.argTypeCase_ = argTypeCase_;
      onBuilt();
      return result;
    }

    /**
     * Messages of any other type fall back to the generic reflection-based merge.
     */
    public Builder mergeFrom(
        com.google.appengine.repackaged.com.google.protobuf.Message other) {
      if (other
          instanceof com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter) {
        return mergeFrom(
            (com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(
        com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter other) {
      // Merging the shared default instance changes nothing, so it returns early without calling
      // onChanged.
      if (other
          == com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter
              .getDefaultInstance()) {
        return this;
      }
      // A Value is merged field by field into any Value already held, while a cursor replaces
      // whatever was held; merging a Value onto a builder holding a cursor replaces the cursor.
      switch (other.getArgTypeCase()) {
        case VALUE:
          {
            mergeValue(other.getValue());
            break;
          }
        case CURSOR:
          {
            setCursor(other.getCursor());
            break;
          }
        case ARGTYPE_NOT_SET:
          {
            break;
          }
      }
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    /**
     * If parsing fails, the partial message attached to the exception is still merged in the
     * finally block before the exception is rethrown, so the builder keeps whatever fields were
     * read.
     */
    public Builder mergeFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter parsedMessage =
          null;
      try {
        parsedMessage =
            PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage =
            (com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter)
                e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder copy of the oneof with the same encoding as the message, except that while
     * valueBuilder_ is in use argType_ is null and the Value lives in that builder.
     */
    private int argTypeCase_ = 0;
    private java.lang.Object argType_;

    public ArgTypeCase getArgTypeCase() {
      return ArgTypeCase.valueOf(argTypeCase_);
    }

    /**
     * Drops either alternative; a nested value builder, if any, is left in place.
     */
    public Builder clearArgType() {
      argTypeCase_ = 0;
      argType_ = null;
      onChanged();
      return this;
    }

    /**
     * Created lazily by getValueFieldBuilder; once set, the Value setters, merges and getters
     * below route through it instead of argType_.
     */
    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
            com.google.appengine.repackaged.com.google.datastore.v1.Value,
            com.google.appengine.repackaged.com.google.datastore.v1.Value.Builder,
            com.google.appengine
                .repackaged
                .com
                .google
                .datastore
                .v1
                .ValueOrBuilder>
        valueBuilder_;
    /**
     *
     *
     * <pre>
     * A value parameter.
     * </pre>
     *
     * <code>.google.datastore.v1.Value value = 2;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.Value getValue() {
      // With a nested builder, the current Value is built from it; in both states a case other
      // than value yields the default Value.
      if (valueBuilder_ == null) {
        if (argTypeCase_ == 2) {
          return (com.google.appengine.repackaged.com.google.datastore.v1.Value) argType_;
        }
        return com.google.appengine.repackaged.com.google.datastore.v1.Value.getDefaultInstance();
      } else {
        if (argTypeCase_ == 2) {
          return valueBuilder_.getMessage();
        }
        return com.google.appengine.repackaged.com.google.datastore.v1.Value.getDefaultInstance();
      }
    }
    /**
     *
     *
     * <pre>
     * A value parameter.
     * </pre>
     *
     * <code>.google.datastore.v1.Value value = 2;</code>
     */
    public Builder setValue(
        com.google.appengine.repackaged.com.google.datastore.v1.Value value) {
      // Without a nested builder the argument is stored directly and null is rejected here; with
      // one, the nested builder receives it.
      if (valueBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        argType_ = value;
        onChanged();
      } else {
        valueBuilder_.setMessage(value);
      }
      // Switching the case to 2 discards a previously set cursor.
      argTypeCase_ = 2;
      return this;
    }
    /**
     *
     *
     * <pre>
     * A value parameter.
     * </pre>
     *
     * <code>.google.datastore.v1.Value value = 2;</code>
     */
    public Builder setValue(
        com.google.appengine.repackaged.com.google.datastore.v1.Value.Builder builderForValue) {
      if (valueBuilder_ == null) {
        // The given builder is built immediately, so later edits to it do not reach this one.
        argType_ = builderForValue.build();
        onChanged();
      } else {
        valueBuilder_.setMessage(builderForValue.build());
      }
      argTypeCase_ = 2;
      return this;
    }
    /**
     *
     *
     * <pre>
     * A value parameter.
     * </pre>
     *
     * <code>.google.datastore.v1.Value value = 2;</code>
     */
    public Builder mergeValue(
        com.google.appengine.repackaged.com.google.datastore.v1.Value value) {
      if (valueBuilder_ == null) {
        // Merges only into a non-default Value that is already the active case; otherwise the
        // argument replaces the payload, so merging onto a set cursor swaps it for the Value.
        if (argTypeCase_ == 2
            && argType_
                != com.google.appengine.repackaged.com.google.datastore.v1.Value
                    .getDefaultInstance()) {
          // Merges into a new builder copy of the held Value, leaving the earlier Value object
          // unchanged.
          argType_ =
              com.google.appengine.repackaged.com.google.datastore.v1.Value.newBuilder(
                      (com.google.appengine.repackaged.com.google.datastore.v1.Value) argType_)
                  .mergeFrom(value)
                  .buildPartial();
        } else {
          argType_ = value;
        }
        onChanged();
      } else {
        // With a nested builder, merging applies only when value is the active case; otherwise the
        // builder's content is replaced.
        if (argTypeCase_ == 2) {
          valueBuilder_.mergeFrom(value);
        } else {
          valueBuilder_.setMessage(value);
        }
      }
      argTypeCase_ = 2;
      return this;
    }
    /**
     *
     *
     * <pre>
     * A value parameter.
     * </pre>
     *
     * <code>.google.datastore.v1.Value value = 2;</code>
     */
    public Builder clearValue() {
      // Changes the oneof only when value is the active case, so a set cursor survives; the nested
      // builder, if any, is cleared in either case.
      if (valueBuilder_ == null) {
        if (argTypeCase_ == 2) {
          argTypeCase_ = 0;
          argType_ = null;
          onChanged();
        }
      } else {
        if (argTypeCase_ == 2) {
          argTypeCase_ = 0;
          argType_ = null;
        }
        valueBuilder_.clear();
      }
      return this;
    }
    /**
     *
     *
     * <pre>
     * A value parameter.
     * </pre>
     *
     * <code>.google.datastore.v1.Value value = 2;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.Value.Builder getValueBuilder() {
      // Creates the nested builder on demand and selects the value case, so calling this while a
      // cursor is set discards the cursor.
      return getValueFieldBuilder().getBuilder();
    }
    /**
     *
     *
     * <pre>
     * A value parameter.
     * </pre>
     *
     * <code>.google.datastore.v1.Value value = 2;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.ValueOrBuilder
        getValueOrBuilder() {
      // Returns a live view from the nested builder when it exists, otherwise the stored Value or
      // the default.
      if ((argTypeCase_ == 2) && (valueBuilder_ != null)) {
        return valueBuilder_.getMessageOrBuilder();
      } else {
        if (argTypeCase_ == 2) {
          return (com.google.appengine.repackaged.com.google.datastore.v1.Value) argType_;
        }
        return com.google.appengine.repackaged.com.google.datastore.v1.Value.getDefaultInstance();
      }
    }
    /**
     *
     *
     * <pre>
     * A value parameter.
     * </pre>
     *
     * <code>.google.datastore.v1.Value value = 2;</code>
     */
    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
            com.google.appengine.repackaged.com.google.datastore.v1.Value,
            com.google.appengine.repackaged.com.google.datastore.v1.Value.Builder,
            com.google.appengine
                .repackaged
                .com
                .google
                .datastore
                .v1
                .ValueOrBuilder>
        getValueFieldBuilder() {
      // Seeds the nested builder with the held Value, or with the default Value if another case
      // was active, then clears argType_ so the nested builder alone holds the Value.
      if (valueBuilder_ == null) {
        if (!(argTypeCase_ == 2)) {
          argType_ =
              com.google.appengine.repackaged.com.google.datastore.v1.Value.getDefaultInstance();
        }
        valueBuilder_ =
            new com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
                com.google.appengine.repackaged.com.google.datastore.v1.Value,
                com.google.appengine.repackaged.com.google.datastore.v1.Value.Builder,
                com.google.appengine
                    .repackaged
                    .com
                    .google
                    .datastore
                    .v1
                    .ValueOrBuilder>(
                (com.google.appengine.repackaged.com.google.datastore.v1.Value) argType_,
                getParentForChildren(),
                isClean());
        argType_ = null;
      }
      // Marks value as the active case and calls onChanged on every call, not just the first.
      argTypeCase_ = 2;
      onChanged();
      return valueBuilder_;
    }
    /**
     *
     *
     * <pre>
     * A query cursor.
     * </pre>
     *
     * <code>bytes cursor = 3;</code>
     */
    public com.google.appengine.repackaged.com.google.protobuf.ByteString getCursor() {
      // Returns ByteString.EMPTY when the cursor is not the active case.
      if (argTypeCase_ == 3) {
        return (com.google.appengine.repackaged.com.google.protobuf.ByteString) argType_;
      }
      return com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
    }
    /**
     *
     *
     * <pre>
     * A query cursor.
     * </pre>
     *
     * <code>bytes cursor = 3;</code>
     */
    public Builder setCursor(com.google.appengine.repackaged.com.google.protobuf.ByteString value) {
      // Null is rejected; an empty ByteString is accepted and still selects the cursor case.
      if (value == null) {
        throw new NullPointerException();
      }
      // Replaces a Value held directly; a nested value builder, if present, is kept but ignored by
      // buildPartial until value is selected again.
      argTypeCase_ = 3;
      argType_ = value;
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * A query cursor.
     * </pre>
     *
     * <code>bytes cursor = 3;</code>
     */
    public Builder clearCursor() {
      // Does nothing unless cursor is the active case, so it never clears a Value.
      if (argTypeCase_ == 3) {
        argTypeCase_ = 0;
        argType_ = null;
        onChanged();
      }
      return this;
    }

    public final Builder setUnknownFields(
        final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }

    public final Builder mergeUnknownFields(
        final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }

    // @@protoc_insertion_point(builder_scope:google.datastore.v1.GqlQueryParameter)
  }

  // @@protoc_insertion_point(class_scope:google.datastore.v1.GqlQueryParameter)
  private static final com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter
      DEFAULT_INSTANCE =
          new com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter();

  /**
   * Shared empty message with no alternative set; newBuilder, toBuilder and mergeFrom compare
   * against it by identity.
   */
  public static com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter
      getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parse path ends here; it runs the stream constructor and turns the wrapped
   * InvalidProtocolBufferException back into a checked exception, with the partial message still
   * attached.
   */
  public static final com.google.appengine.repackaged.com.google.protobuf.Parser<GqlQueryParameter>
      PARSER =
          new com.google.appengine.repackaged.com.google.protobuf.AbstractParser<
              GqlQueryParameter>() {
            public GqlQueryParameter parsePartialFrom(
                com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
                com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite
                    extensionRegistry)
                throws com.google.appengine
                        .repackaged.com.google.protobuf.InvalidProtocolBufferException {
              try {
                return new GqlQueryParameter(input, extensionRegistry);
              } catch (RuntimeException e) {
                if (e.getCause()
                    instanceof
                    com.google
                        .appengine
                        .repackaged
                        .com
                        .google
                        .protobuf
                        .InvalidProtocolBufferException) {
                  throw (com.google
                          .appengine
                          .repackaged
                          .com
                          .google
                          .protobuf
                          .InvalidProtocolBufferException)
                      e.getCause();
                }
                // Any other runtime failure propagates unchanged.
                throw e;
              }
            }
          };

  @java.lang.Override
  public com.google.appengine.repackaged.com.google.protobuf.Parser<GqlQueryParameter>
      getParserForType() {
    return PARSER;
  }

  public com.google.appengine.repackaged.com.google.datastore.v1.GqlQueryParameter
      getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
