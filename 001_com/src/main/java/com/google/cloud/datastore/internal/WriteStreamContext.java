/*
 * Holds a three-field protobuf message (a stream id string and two 64-bit versions) and the
 * Builder that assembles it. Bytes become an instance through PARSER, which runs the
 * stream-reading constructor. writeTo and getSerializedSize emit only fields that differ from
 * their defaults, then any unknown fields. The stream id is kept as either a String or a
 * ByteString and converted on demand, with the converted form cached in place. Serialized size and
 * hash code are computed once and memoized, and a Builder's values are copied into a new instance
 * in buildPartial.
 */
package com.google.cloud.datastore.internal;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WriteStreamContext extends
    GeneratedMessage implements
    WriteStreamContextOrBuilder {
private static final long serialVersionUID = 0L;
  // Use WriteStreamContext.newBuilder() to construct.
  private WriteStreamContext(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets proto3 defaults. DEFAULT_INSTANCE is built with this constructor, and the parsing
   * constructor calls it first, so any field absent from the input keeps its default.
   */
  private WriteStreamContext() {
    streamId_ = "";
    baseVersion_ = 0L;
    ackVersion_ = 0L;
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new WriteStreamContext();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tag/value pairs until readTag returns 0 at the end of input. A null registry is rejected
   * before any byte is read. A repeated field simply overwrites the earlier value, so the last
   * occurrence wins.
   */
  private WriteStreamContext(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    final int mutable_bitField0_ = 0;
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
          // Tag 10 is field 1 shifted left three bits, or-ed with wire type 2 (length-delimited):
          // 1<<3|2. readStringRequireUtf8 fails on invalid UTF-8, so a stored stream id always
          // decodes cleanly.
          case 10: {
            String s = input.readStringRequireUtf8();

            streamId_ = s;
            break;
          }
          // Tag 16 is field 2 with wire type 0 (varint): 2<<3|0.
          case 16: {

            baseVersion_ = input.readInt64();
            break;
          }
          // Tag 24 is field 3 with wire type 0: 3<<3|0.
          case 24: {

            ackVersion_ = input.readInt64();
            break;
          }
          // Any other tag is kept in unknownFields so it survives a re-serialization. If
          // parseUnknownFieldProto3 returns false, reading stops.
          default: {
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception, so Builder.mergeFrom can still merge
      // whatever was read.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // This runs on failure as well, so the unfinished message attached above still carries its
      // unknown fields.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor getDescriptor() {
    return DatastoreInternalProto.internal_static_cloud_datastore_internal_WriteStreamContext_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Lazily binds the reflective accessors for both the message and Builder classes. Builder uses
    // the same table.
    return DatastoreInternalProto.internal_static_cloud_datastore_internal_WriteStreamContext_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            WriteStreamContext.class, Builder.class);
  }

  public static final int STREAM_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString holding the same UTF-8 text. The getters swap in the
   * converted form, and because both forms carry the same value, a concurrent swap only repeats
   * the conversion.
   */
  @SuppressWarnings("serial")
  private volatile Object streamId_;
  /**
   * <code>string stream_id = 1;</code>
   * @return The streamId.
   */
  @Override
  public String getStreamId() {
    // Decodes a ByteString as UTF-8 on first use and caches the resulting String, so later calls
    // return it directly.
    Object ref = streamId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      streamId_ = s;
      return s;
    }
  }
  /**
   * <code>string stream_id = 1;</code>
   * @return The bytes for streamId.
   */
  @Override
  public ByteString
      getStreamIdBytes() {
    // The reverse of getStreamId: encodes a String to UTF-8 once and caches the bytes.
    Object ref = streamId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      streamId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BASE_VERSION_FIELD_NUMBER = 2;
  private long baseVersion_;
  /**
   * <code>int64 base_version = 2;</code>
   * @return The baseVersion.
   */
  @Override
  public long getBaseVersion() {
    return baseVersion_;
  }

  public static final int ACK_VERSION_FIELD_NUMBER = 3;
  private long ackVersion_;
  /**
   * <code>int64 ack_version = 3;</code>
   * @return The ackVersion.
   */
  @Override
  public long getAckVersion() {
    return ackVersion_;
  }

  /**
   * Tri-state cache where -1 means unchecked, 0 false and 1 true. The message has no required
   * fields, so the first call always stores 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Proto3 implicit presence: an empty stream id or a zero version is written as nothing, and
   * parsing the result gives the same default back. Fields go out in number order, followed by
   * unknown fields.
   */
  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {

    if (!getStreamIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 1, streamId_);
    }
    if (baseVersion_ != 0L) {
      output.writeInt64(2, baseVersion_);
    }
    if (ackVersion_ != 0L) {
      output.writeInt64(3, ackVersion_);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1, meaning not yet computed. For example, stream id "ab",
    // baseVersion 5 and ackVersion 0 give 1 tag + 1 length + 2 bytes for field 1 and 1 tag + 1
    // varint byte for field 2, so 6 bytes plus unknown fields.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!getStreamIdBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(1, streamId_);
    }
    if (baseVersion_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, baseVersion_);
    }
    if (ackVersion_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, ackVersion_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Compares decoded values, so an instance holding a ByteString equals one holding the same text
   * as a String. Objects of any other type fall back to super.equals.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof WriteStreamContext)) {
      return super.equals(obj);
    }
    WriteStreamContext other = (WriteStreamContext) obj;

    boolean result = true;
    result = result && getStreamId()
        .equals(other.getStreamId());
    result = result && (getBaseVersion()
        == other.getBaseVersion());
    result = result && (getAckVersion()
        == other.getAckVersion());
    result = result && getUnknownFields().equals(other.getUnknownFields());
    return result;
  }

  @Override
  public int hashCode() {
    // Zero marks an uncomputed hash, so a hash that really computes to 0 is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes the descriptor, then each field number with its value, then unknown fields. These are
    // the same inputs equals compares, keeping equal messages at equal hashes.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + STREAM_ID_FIELD_NUMBER;
    hash = (53 * hash) + getStreamId().hashCode();
    hash = (37 * hash) + BASE_VERSION_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getBaseVersion());
    hash = (37 * hash) + ACK_VERSION_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getAckVersion());
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The byte-based overloads report bad input as InvalidProtocolBufferException. The InputStream
   * and CodedInputStream overloads further down may also throw plain IOException.
   */
  public static WriteStreamContext parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static WriteStreamContext parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static WriteStreamContext parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static WriteStreamContext parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static WriteStreamContext parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static WriteStreamContext parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static WriteStreamContext parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static WriteStreamContext parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and parses only that many bytes, which allows several
   * messages to sit back to back on one stream.
   */
  public static WriteStreamContext parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static WriteStreamContext parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static WriteStreamContext parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static WriteStreamContext parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from DEFAULT_INSTANCE, toBuilder takes its empty-Builder path.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(WriteStreamContext prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The identity check skips a merge that could copy nothing. Any other instance has its
    // non-default fields copied in.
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
   * Protobuf type {@code cloud.datastore.internal.WriteStreamContext}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      WriteStreamContextOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DatastoreInternalProto.internal_static_cloud_datastore_internal_WriteStreamContext_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatastoreInternalProto.internal_static_cloud_datastore_internal_WriteStreamContext_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              WriteStreamContext.class, Builder.class);
    }

    // Construct using com.google.cloud.datastore.internal.WriteStreamContext.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (WriteStreamContext.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      streamId_ = "";
      baseVersion_ = 0L;
      ackVersion_ = 0L;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return DatastoreInternalProto.internal_static_cloud_datastore_internal_WriteStreamContext_descriptor;
    }

    @Override
    public WriteStreamContext getDefaultInstanceForType() {
      return WriteStreamContext.getDefaultInstance();
    }

    @Override
    public WriteStreamContext build() {
      WriteStreamContext result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public WriteStreamContext buildPartial() {
      WriteStreamContext result = new WriteStreamContext(this);
      result.streamId_ = streamId_;
      result.baseVersion_ = baseVersion_;
      result.ackVersion_ = ackVersion_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof WriteStreamContext) {
        return mergeFrom((WriteStreamContext)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Only non-default values overwrite. For example, a builder with baseVersion 7 merged with a
     * message whose baseVersion is 0 keeps 7, so merging cannot reset a field to zero. The raw
     * streamId_ object is copied to avoid converting it.
     */
    public Builder mergeFrom(WriteStreamContext other) {
      if (other == WriteStreamContext.getDefaultInstance()) return this;
      if (!other.getStreamId().isEmpty()) {
        streamId_ = other.streamId_;
        onChanged();
      }
      if (other.getBaseVersion() != 0L) {
        setBaseVersion(other.getBaseVersion());
      }
      if (other.getAckVersion() != 0L) {
        setAckVersion(other.getAckVersion());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      WriteStreamContext parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (WriteStreamContext) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder state, starting at the same defaults as the message and copied into it by
     * buildPartial.
     */
    private Object streamId_ = "";
    private long baseVersion_;
    private long ackVersion_;

    /**
     * <code>string stream_id = 1;</code>
     * @return The streamId.
     */
    @Override
    public String getStreamId() {
      Object ref = streamId_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref).toStringUtf8();
        streamId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string stream_id = 1;</code>
     * @return The bytes for streamId.
     */
    @Override
    public ByteString
        getStreamIdBytes() {
      Object ref = streamId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        streamId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string stream_id = 1;</code>
     * @param value The streamId to set.
     * @return This builder for chaining.
     */
    public Builder setStreamId(String value) {
      // Null is rejected because the unset state is the empty string, not null.
      if (value == null) {
        throw new NullPointerException();
      }

      streamId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string stream_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearStreamId() {
      // Resets to the default instance's value, the empty string, which writeTo then omits.
      streamId_ = getDefaultInstance().getStreamId();
      onChanged();
      return this;
    }
    /**
     * <code>string stream_id = 1;</code>
     * @param value The bytes for streamId to set.
     * @return This builder for chaining.
     */
    public Builder setStreamIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Invalid UTF-8 is rejected here, so getStreamId can later decode these bytes without loss.
      checkByteStringIsUtf8(value);

      streamId_ = value;
      onChanged();
      return this;
    }

    /**
     * <code>int64 base_version = 2;</code>
     * @return The baseVersion.
     */
    @Override
    public long getBaseVersion() {
      return baseVersion_;
    }
    /**
     * <code>int64 base_version = 2;</code>
     * @param value The baseVersion to set.
     * @return This builder for chaining.
     */
    public Builder setBaseVersion(long value) {

      baseVersion_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 base_version = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearBaseVersion() {

      baseVersion_ = 0L;
      onChanged();
      return this;
    }

    /**
     * <code>int64 ack_version = 3;</code>
     * @return The ackVersion.
     */
    @Override
    public long getAckVersion() {
      return ackVersion_;
    }
    /**
     * <code>int64 ack_version = 3;</code>
     * @param value The ackVersion to set.
     * @return This builder for chaining.
     */
    public Builder setAckVersion(long value) {

      ackVersion_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 ack_version = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearAckVersion() {

      ackVersion_ = 0L;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Uses the proto3 variant of setting unknown fields, matching how the parsing constructor
      // collects them.
      return super.setUnknownFieldsProto3(unknownFields);
    }
  }

  /**
   * The shared all-default instance. toBuilder and mergeFrom recognize it by identity.
   */
  private static final WriteStreamContext DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new WriteStreamContext();
  }

  public static WriteStreamContext getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<WriteStreamContext>
      PARSER = new AbstractParser<WriteStreamContext>() {
    @Override
    public WriteStreamContext parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new WriteStreamContext(input, extensionRegistry);
    }
  };

  public static Parser<WriteStreamContext> parser() {
    // Returns the same shared PARSER as getParserForType.
    return PARSER;
  }

  @Override
  public Parser<WriteStreamContext> getParserForType() {
    return PARSER;
  }

  @Override
  public WriteStreamContext getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
