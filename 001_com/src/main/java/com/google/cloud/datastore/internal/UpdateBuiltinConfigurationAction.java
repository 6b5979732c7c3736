package com.google.cloud.datastore.internal;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 *
 *
 * <pre>
 * UpdateBuiltinConfigurationAction updates the status of a builtin index.
 * </pre>
 *
 * Protobuf type {@code cloud.datastore.internal.UpdateBuiltinConfigurationAction}
 */
public final class UpdateBuiltinConfigurationAction extends GeneratedMessage
 implements
    UpdateBuiltinConfigurationActionOrBuilder {
  /**
   * Fixed at zero so the serialized class identity stays stable across rebuilds of this message.
   */
  private static final long serialVersionUID = 0L;
  // Use UpdateBuiltinConfigurationAction.newBuilder() to construct.
  private UpdateBuiltinConfigurationAction(
      GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Both fields start at zero, the proto3 default; zero is also the value writeTo and
   * getSerializedSize treat as unset and skip.
   */
  private UpdateBuiltinConfigurationAction() {
    index_ = 0;
    servingState_ = 0;
  }

  @java.lang.Override @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new UpdateBuiltinConfigurationAction();
  }

  @java.lang.Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Parsing constructor: reads tags until end of input or an end-group tag, keeping fields it does
   * not know so they survive a re-serialize.
   */
  private UpdateBuiltinConfigurationAction(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected up front rather than failing partway through the stream.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 with varint wire type (1 << 3 | 0). The raw number is stored
          // unchecked, so values this build has no constant for are kept, not dropped.
          case 8: {
            int rawValue = input.readEnum();

index_ = rawValue;
            break;
          }
          // Tag 16 is field 2 with varint wire type (2 << 3 | 0); like index, any integer is
          // accepted as is.
          case 16: {
            int rawValue = input.readEnum();

servingState_ = rawValue;
            break;
          }
          default: {
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true; // was an endgroup tag
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return DatastoreInternalProto.internal_static_cloud_datastore_internal_UpdateBuiltinConfigurationAction_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return DatastoreInternalProto.internal_static_cloud_datastore_internal_UpdateBuiltinConfigurationAction_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            UpdateBuiltinConfigurationAction.class, UpdateBuiltinConfigurationAction.Builder.class);
  }

  public static final int INDEX_FIELD_NUMBER = 1;
  private int index_ = 0;
  /**
   *
   *
   * <pre>
   * A required field for the builtin index id to be updated.
   * </pre>
   *
   * <code>.cloud.datastore.internal.BuiltinIndexId index = 1;</code>
   * @return The enum numeric value on the wire for index.
   */
  @Override public int getIndexValue() {
    return index_;
  }
  /**
   *
   *
   * <pre>
   * A required field for the builtin index id to be updated.
   * </pre>
   *
   * <code>.cloud.datastore.internal.BuiltinIndexId index = 1;</code>
   * @return The index.
   */
  @Override public StorageFormat.BuiltinIndexId getIndex() {
    // forNumber yields null for numbers without a constant; those map to UNRECOGNIZED, while
    // getIndexValue still returns the raw number.
    StorageFormat.BuiltinIndexId result = StorageFormat.BuiltinIndexId.forNumber(index_);
    return result == null ? StorageFormat.BuiltinIndexId.UNRECOGNIZED : result;
  }

  public static final int SERVING_STATE_FIELD_NUMBER = 2;
  private int servingState_ = 0;
  /**
   *
   *
   * <pre>
   * A required field for the builtin index's state to be updated.
   * </pre>
   *
   * <code>.cloud.datastore.internal.UpdateBuiltinConfigurationServingState serving_state = 2;</code>
   * @return The enum numeric value on the wire for servingState.
   */
  @Override public int getServingStateValue() {
    return servingState_;
  }
  /**
   *
   *
   * <pre>
   * A required field for the builtin index's state to be updated.
   * </pre>
   *
   * <code>.cloud.datastore.internal.UpdateBuiltinConfigurationServingState serving_state = 2;</code>
   * @return The servingState.
   */
  @Override public UpdateBuiltinConfigurationServingState getServingState() {
    UpdateBuiltinConfigurationServingState result = UpdateBuiltinConfigurationServingState.forNumber(servingState_);
    return result == null ? UpdateBuiltinConfigurationServingState.UNRECOGNIZED : result;
  }

  /**
   * Cache for isInitialized: -1 not yet computed, 0 false, 1 true. No field is required, so the
   * first call always stores 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {

    // Fields equal to their zero default are not written, so a message with both fields at zero
    // serializes to just its unknown fields, possibly zero bytes.
    if (index_ != StorageFormat.BuiltinIndexId.UNSPECIFIED_INDEX_ID.getNumber()) {
      output.writeEnum(1, index_);
    }
    if (servingState_
        != UpdateBuiltinConfigurationServingState.UNSPECIFIED_SERVING_STATE.getNumber()) {
      output.writeEnum(2, servingState_);
    }
    // Unknown fields go out after the known ones, so data from newer senders passes through
    // unchanged.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. The message is immutable, so the size is worked out once and
    // reused.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // This must skip exactly the values writeTo skips, or the reported size would not match the
    // bytes written.
    if (index_
        != StorageFormat.BuiltinIndexId.UNSPECIFIED_INDEX_ID.getNumber()) {
      // For example index 1 costs one tag byte and one value byte, which is 2; numbers of 128 or
      // more take more value bytes.
      size += CodedOutputStream.computeEnumSize(1, index_);
    }
    if (servingState_
        != UpdateBuiltinConfigurationServingState.UNSPECIFIED_SERVING_STATE.getNumber()) {
      size += CodedOutputStream.computeEnumSize(2, servingState_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof UpdateBuiltinConfigurationAction)) {
      // Other types fall back to the superclass comparison, which can still treat a different
      // Message implementation with equal content as equal.
      return super.equals(obj);
    }
    UpdateBuiltinConfigurationAction other = (UpdateBuiltinConfigurationAction) obj;

    boolean result = true;
    result = result && index_ == other.index_;
    result = result && servingState_ == other.servingState_;
    // Unknown fields count too, so two messages with equal known fields but different unknown data
    // are not equal.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // Zero marks the cache as empty; a hash that really works out to zero is just recomputed on
    // each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // The descriptor hash is mixed in so messages of different types with the same field values
    // tend to hash apart.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + INDEX_FIELD_NUMBER;
    hash = (53 * hash) + index_;
    hash = (37 * hash) + SERVING_STATE_FIELD_NUMBER;
    hash = (53 * hash) + servingState_;
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static UpdateBuiltinConfigurationAction parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UpdateBuiltinConfigurationAction parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UpdateBuiltinConfigurationAction parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UpdateBuiltinConfigurationAction parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UpdateBuiltinConfigurationAction parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UpdateBuiltinConfigurationAction parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UpdateBuiltinConfigurationAction parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static UpdateBuiltinConfigurationAction parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static UpdateBuiltinConfigurationAction parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static UpdateBuiltinConfigurationAction parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static UpdateBuiltinConfigurationAction parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static UpdateBuiltinConfigurationAction parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UpdateBuiltinConfigurationAction prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it gets a fresh builder without a merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   *
   *
   * <pre>
   * UpdateBuiltinConfigurationAction updates the status of a builtin index.
   * </pre>
   *
   * Protobuf type {@code cloud.datastore.internal.UpdateBuiltinConfigurationAction}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      UpdateBuiltinConfigurationActionOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DatastoreInternalProto.internal_static_cloud_datastore_internal_UpdateBuiltinConfigurationAction_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatastoreInternalProto.internal_static_cloud_datastore_internal_UpdateBuiltinConfigurationAction_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UpdateBuiltinConfigurationAction.class, UpdateBuiltinConfigurationAction.Builder.class);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      index_ = 0;
      servingState_ = 0;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return DatastoreInternalProto.internal_static_cloud_datastore_internal_UpdateBuiltinConfigurationAction_descriptor;
    }

    @Override
    public UpdateBuiltinConfigurationAction getDefaultInstanceForType() {
      return UpdateBuiltinConfigurationAction.getDefaultInstance();
    }

    @Override
    public UpdateBuiltinConfigurationAction build() {
      UpdateBuiltinConfigurationAction result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public UpdateBuiltinConfigurationAction buildPartial() {
      // Field values are copied into the new message, so later builder changes do not affect a
      // message already built.
      UpdateBuiltinConfigurationAction result = new UpdateBuiltinConfigurationAction(this);
      result.index_ = index_;
      result.servingState_ = servingState_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof UpdateBuiltinConfigurationAction) {
        return mergeFrom((UpdateBuiltinConfigurationAction)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(UpdateBuiltinConfigurationAction other) {
      // Merging the shared default instance changes nothing, so the merge and change notice are
      // skipped.
      if (other == UpdateBuiltinConfigurationAction.getDefaultInstance()) return this;
      // Only non-zero fields overwrite, so a zero value in other never clears a value already set
      // here. Unknown numbers are copied as they are.
      if (other.index_ != 0) {
        setIndexValue(other.getIndexValue());
      }
      if (other.servingState_ != 0) {
        setServingStateValue(other.getServingStateValue());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * No field is required, so a builder is always ready to build and build() never throws for
     * missing fields.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      UpdateBuiltinConfigurationAction parsedMessage = null;
      try {
        // Whatever was parsed before an error is still merged in the finally block, and then the
        // error is rethrown. The builder can keep a partial merge even when this method throws.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (UpdateBuiltinConfigurationAction) e.getUnfinishedMessage();
        // Unwraps to the underlying IOException if one caused the error, so stream failures reach
        // the caller as I/O errors.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private int index_ = 0;
    /**
     *
     *
     * <pre>
     * A required field for the builtin index id to be updated.
     * </pre>
     *
     * <code>.cloud.datastore.internal.BuiltinIndexId index = 1;</code>
     * @return The enum numeric value on the wire for index.
     */
    @Override public int getIndexValue() {
      return index_;
    }
    /**
     *
     *
     * <pre>
     * A required field for the builtin index id to be updated.
     * </pre>
     *
     * <code>.cloud.datastore.internal.BuiltinIndexId index = 1;</code>
     * @param value The enum numeric value on the wire for index to set.
     * @return This builder for chaining.
     */
    public Builder setIndexValue(int value) {
      index_ = value;
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * A required field for the builtin index id to be updated.
     * </pre>
     *
     * <code>.cloud.datastore.internal.BuiltinIndexId index = 1;</code>
     * @return The index.
     */
    @Override
    public StorageFormat.BuiltinIndexId getIndex() {
      StorageFormat.BuiltinIndexId result = StorageFormat.BuiltinIndexId.forNumber(index_);
      return result == null ? StorageFormat.BuiltinIndexId.UNRECOGNIZED : result;
    }
    /**
     *
     *
     * <pre>
     * A required field for the builtin index id to be updated.
     * </pre>
     *
     * <code>.cloud.datastore.internal.BuiltinIndexId index = 1;</code>
     * @param value The index to set.
     * @return This builder for chaining.
     */
    public Builder setIndex(StorageFormat.BuiltinIndexId value) {
      if (value == null) {
        throw new NullPointerException();
      }

      index_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * A required field for the builtin index id to be updated.
     * </pre>
     *
     * <code>.cloud.datastore.internal.BuiltinIndexId index = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearIndex() {

      index_ = 0;
      onChanged();
      return this;
    }

    private int servingState_ = 0;
    /**
     *
     *
     * <pre>
     * A required field for the builtin index's state to be updated.
     * </pre>
     *
     * <code>.cloud.datastore.internal.UpdateBuiltinConfigurationServingState serving_state = 2;</code>
     * @return The enum numeric value on the wire for servingState.
     */
    @Override public int getServingStateValue() {
      return servingState_;
    }
    /**
     *
     *
     * <pre>
     * A required field for the builtin index's state to be updated.
     * </pre>
     *
     * <code>.cloud.datastore.internal.UpdateBuiltinConfigurationServingState serving_state = 2;</code>
     * @param value The enum numeric value on the wire for servingState to set.
     * @return This builder for chaining.
     */
    public Builder setServingStateValue(int value) {
      servingState_ = value;
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * A required field for the builtin index's state to be updated.
     * </pre>
     *
     * <code>.cloud.datastore.internal.UpdateBuiltinConfigurationServingState serving_state = 2;</code>
     * @return The servingState.
     */
    @Override
    public UpdateBuiltinConfigurationServingState getServingState() {
      UpdateBuiltinConfigurationServingState result = UpdateBuiltinConfigurationServingState.forNumber(servingState_);
      return result == null ? UpdateBuiltinConfigurationServingState.UNRECOGNIZED : result;
    }
    /**
     *
     *
     * <pre>
     * A required field for the builtin index's state to be updated.
     * </pre>
     *
     * <code>.cloud.datastore.internal.UpdateBuiltinConfigurationServingState serving_state = 2;</code>
     * @param value The servingState to set.
     * @return This builder for chaining.
     */
    public Builder setServingState(UpdateBuiltinConfigurationServingState value) {
      if (value == null) {
        throw new NullPointerException();
      }

      servingState_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * A required field for the builtin index's state to be updated.
     * </pre>
     *
     * <code>.cloud.datastore.internal.UpdateBuiltinConfigurationServingState serving_state = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearServingState() {

      servingState_ = 0;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Takes the proto3 path for unknown fields, matching how the parser keeps them.
      return super.setUnknownFieldsProto3(unknownFields);
    }

  }

  /**
   * Shared all-zero instance. It is used as the merge no-op marker and as the start of
   * newBuilder().
   */
  private static final UpdateBuiltinConfigurationAction DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UpdateBuiltinConfigurationAction();
  }

  public static UpdateBuiltinConfigurationAction getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<UpdateBuiltinConfigurationAction>
      PARSER = new AbstractParser<UpdateBuiltinConfigurationAction>() {
    @Override
    public UpdateBuiltinConfigurationAction parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new UpdateBuiltinConfigurationAction(input, extensionRegistry);
    }
  };

  public static Parser<UpdateBuiltinConfigurationAction> parser() {
    return PARSER;
  }

  @Override
  public Parser<UpdateBuiltinConfigurationAction> getParserForType() {
    return PARSER;
  }

  @Override
  public UpdateBuiltinConfigurationAction getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
