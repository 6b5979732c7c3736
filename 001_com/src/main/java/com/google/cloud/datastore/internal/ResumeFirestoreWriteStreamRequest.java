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

/**
 *
 *
 * <pre>
 * Request message for reestablishing a stream connection.
 * </pre>
 *
 * Protobuf type {@code cloud_datastore.internal.ResumeFirestoreWriteStreamRequest}
 */
public final class ResumeFirestoreWriteStreamRequest extends GeneratedMessage
    implements
    // @@protoc_insertion_point(message_implements:cloud_datastore.internal.ResumeFirestoreWriteStreamRequest)
    ResumeFirestoreWriteStreamRequestOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use ResumeFirestoreWriteStreamRequest.newBuilder() to construct.
  private ResumeFirestoreWriteStreamRequest(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private ResumeFirestoreWriteStreamRequest() {
    database_ = "";
    streamId_ = "";
  }

  @SuppressWarnings({"unused"})
  @Override
  protected Object newInstance(GeneratedMessage.UnusedPrivateParameter unused) {
    return new ResumeFirestoreWriteStreamRequest();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  private ResumeFirestoreWriteStreamRequest(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starting from the no-arg constructor means any string field missing from the input stays ""
    // and not null.
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag packs the field number and wire type as (number << 3) | type, so 10 is field 1
        // and 18 is field 2 as length-delimited, and 24 is field 3 as a varint. A tag of 0 marks
        // the end of the input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            String s = input.readStringRequireUtf8();
            database_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();
            streamId_ = s;
            break;
          }
          case 24:
            resumeVersion_ = input.readInt64();
            break;
          default:
            // Fields this class does not know are kept in unknownFields, so they are written back
            // out and survive a round trip. A false return means an end-group tag was read, and
            // parsing stops there.
            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message goes with the exception so a caller can still merge the fields
      // read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // This runs on both success and failure, so even a partial message has its unknown fields
      // set and frozen.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return DatastoreInternalProto
        .internal_static_cloud_datastore_internal_ResumeFirestoreWriteStreamRequest_descriptor;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return DatastoreInternalProto
        .internal_static_cloud_datastore_internal_ResumeFirestoreWriteStreamRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ResumeFirestoreWriteStreamRequest.class,
            ResumeFirestoreWriteStreamRequest.Builder.class);
  }

  public static final int DATABASE_FIELD_NUMBER = 1;

  @SuppressWarnings("serial")
  private volatile Object database_;

  /**
   *
   *
   * <pre>
   * The ID of the database being written.
   * </pre>
   *
   * <code>string database = 1;</code>
   *
   * @return The database.
   */
  @Override
  public String getDatabase() {
    // The field holds either a String or a ByteString. Whichever form is asked for replaces the
    // stored one, so asking for the same form again skips the UTF-8 conversion.
    Object ref = database_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      database_ = s;
      return s;
    }
  }

  /**
   *
   *
   * <pre>
   * The ID of the database being written.
   * </pre>
   *
   * <code>string database = 1;</code>
   *
   * @return The bytes for database.
   */
  @Override
  public ByteString getDatabaseBytes() {
    // The encoded bytes are cached here, so writeTo and getSerializedSize, which both call this,
    // encode a String only once.
    Object ref = database_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      database_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int STREAM_ID_FIELD_NUMBER = 2;

  @SuppressWarnings("serial")
  private volatile Object streamId_;

  /**
   *
   *
   * <pre>
   * The ID of the existing stream that needs to be resumed.
   * </pre>
   *
   * <code>string stream_id = 2;</code>
   *
   * @return The streamId.
   */
  @Override
  public String getStreamId() {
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
   *
   *
   * <pre>
   * The ID of the existing stream that needs to be resumed.
   * </pre>
   *
   * <code>string stream_id = 2;</code>
   *
   * @return The bytes for streamId.
   */
  @Override
  public ByteString getStreamIdBytes() {
    Object ref = streamId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      streamId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int RESUME_VERSION_FIELD_NUMBER = 3;
  private long resumeVersion_ = 0L;

  /**
   *
   *
   * <pre>
   * A token indicating the stream and version up to which the user has committed.
   * </pre>
   *
   * <code>int64 resume_version = 3;</code>
   *
   * @return The resumeVersion.
   */
  @Override
  public long getResumeVersion() {
    return resumeVersion_;
  }

  /**
   * -1 means not yet computed, 0 means false and 1 means true. This message has no required
   * fields, so the answer is always true.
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
  public void writeTo(CodedOutputStream output) throws IOException {
    // Under proto3 rules a field still at its default ("" or 0) is left off the wire. Its size
    // must be skipped the same way in getSerializedSize, or the two will disagree.
    if (!getDatabaseBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 1, database_);
    }
    if (!getStreamIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 2, streamId_);
    }
    if (resumeVersion_ != 0L) {
      output.writeInt64(3, resumeVersion_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. The cached size stays valid only because a built message never
    // changes.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getDatabaseBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(1, database_);
    }
    if (!getStreamIdBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(2, streamId_);
    }
    if (resumeVersion_ != 0L) {
      size += CodedOutputStream.computeInt64Size(3, resumeVersion_);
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
    if (!(obj instanceof ResumeFirestoreWriteStreamRequest)) {
      // Any object that is not this type falls back to the base comparison and is not rejected
      // outright.
      return super.equals(obj);
    }
    ResumeFirestoreWriteStreamRequest other = (ResumeFirestoreWriteStreamRequest) obj;

    // Strings are compared as decoded text, so a field cached as a String equals the same value
    // cached as a ByteString.
    if (!getDatabase().equals(other.getDatabase())) return false;
    if (!getStreamId().equals(other.getStreamId())) return false;
    if (getResumeVersion() != other.getResumeVersion()) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 stands for "not computed", so a hash that truly comes out as 0 is worked out again on
    // every call, which is still correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Each field number is mixed in ahead of its value, so equal values in different fields give
    // different hashes.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + DATABASE_FIELD_NUMBER;
    hash = (53 * hash) + getDatabase().hashCode();
    hash = (37 * hash) + STREAM_ID_FIELD_NUMBER;
    hash = (53 * hash) + getStreamId().hashCode();
    hash = (37 * hash) + RESUME_VERSION_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(getResumeVersion());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ResumeFirestoreWriteStreamRequest parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ResumeFirestoreWriteStreamRequest parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ResumeFirestoreWriteStreamRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ResumeFirestoreWriteStreamRequest parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ResumeFirestoreWriteStreamRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ResumeFirestoreWriteStreamRequest parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ResumeFirestoreWriteStreamRequest parseFrom(InputStream input) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static ResumeFirestoreWriteStreamRequest parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static ResumeFirestoreWriteStreamRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
  }

  public static ResumeFirestoreWriteStreamRequest parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static ResumeFirestoreWriteStreamRequest parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static ResumeFirestoreWriteStreamRequest parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(ResumeFirestoreWriteStreamRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // The shared default instance has nothing to copy, so it skips the merge.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   *
   *
   * <pre>
   * Request message for reestablishing a stream connection.
   * </pre>
   *
   * Protobuf type {@code cloud_datastore.internal.ResumeFirestoreWriteStreamRequest}
   */
  public static final class Builder
      extends GeneratedMessage.Builder<Builder>
      implements
      // @@protoc_insertion_point(builder_implements:cloud_datastore.internal.ResumeFirestoreWriteStreamRequest)
      ResumeFirestoreWriteStreamRequestOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
      return DatastoreInternalProto
          .internal_static_cloud_datastore_internal_ResumeFirestoreWriteStreamRequest_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return DatastoreInternalProto
          .internal_static_cloud_datastore_internal_ResumeFirestoreWriteStreamRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ResumeFirestoreWriteStreamRequest.class,
              ResumeFirestoreWriteStreamRequest.Builder.class);
    }

    // Construct using com.google.cloud.datastore.internal.ResumeFirestoreWriteStreamRequest.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      if (GeneratedMessage.alwaysUseFieldBuilders) {}
    }

    @Override
    public Builder clear() {
      super.clear();
      database_ = "";
      streamId_ = "";
      resumeVersion_ = 0L;
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return DatastoreInternalProto
          .internal_static_cloud_datastore_internal_ResumeFirestoreWriteStreamRequest_descriptor;
    }

    @Override
    public ResumeFirestoreWriteStreamRequest getDefaultInstanceForType() {
      return ResumeFirestoreWriteStreamRequest.getDefaultInstance();
    }

    @Override
    public ResumeFirestoreWriteStreamRequest build() {
      ResumeFirestoreWriteStreamRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ResumeFirestoreWriteStreamRequest buildPartial() {
      // The builder's fields are copied as they stand, in either String or ByteString form, so
      // nothing is re-encoded here.
      ResumeFirestoreWriteStreamRequest result =
          new ResumeFirestoreWriteStreamRequest(this);
      result.database_ = database_;
      result.streamId_ = streamId_;
      result.resumeVersion_ = resumeVersion_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof ResumeFirestoreWriteStreamRequest) {
        return mergeFrom((ResumeFirestoreWriteStreamRequest) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ResumeFirestoreWriteStreamRequest other) {
      // Merging the default would change nothing, so it returns early.
      if (other == ResumeFirestoreWriteStreamRequest.getDefaultInstance()) return this;
      // Only non-default values overwrite this builder's fields, so an empty string or 0 in the
      // other message never clears a value already set here.
      if (!other.getDatabase().isEmpty()) {
        database_ = other.database_;
        onChanged();
      }
      if (!other.getStreamId().isEmpty()) {
        streamId_ = other.streamId_;
        onChanged();
      }
      if (other.getResumeVersion() != 0L) {
        setResumeVersion(other.getResumeVersion());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      ResumeFirestoreWriteStreamRequest parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, whatever was read before the failure is still merged into this builder
        // by the finally block, and only then is the error rethrown.
        parsedMessage = (ResumeFirestoreWriteStreamRequest) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private Object database_ = "";

    /**
     *
     *
     * <pre>
     * The ID of the database being written.
     * </pre>
     *
     * <code>string database = 1;</code>
     *
     * @return The database.
     */
    public String getDatabase() {
      Object ref = database_;
      // Same lazy String/ByteString swap as on the message, but the builder field is not volatile,
      // so a builder is meant for one thread.
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        database_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     *
     *
     * <pre>
     * The ID of the database being written.
     * </pre>
     *
     * <code>string database = 1;</code>
     *
     * @return The bytes for database.
     */
    public ByteString getDatabaseBytes() {
      Object ref = database_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        database_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     *
     *
     * <pre>
     * The ID of the database being written.
     * </pre>
     *
     * <code>string database = 1;</code>
     *
     * @param value The database to set.
     * @return This builder for chaining.
     */
    public Builder setDatabase(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      database_ = value;
      onChanged();
      return this;
    }

    /**
     *
     *
     * <pre>
     * The ID of the database being written.
     * </pre>
     *
     * <code>string database = 1;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearDatabase() {
      // Resetting to the default's value puts back "" and never null.
      database_ = getDefaultInstance().getDatabase();
      onChanged();
      return this;
    }

    /**
     *
     *
     * <pre>
     * The ID of the database being written.
     * </pre>
     *
     * <code>string database = 1;</code>
     *
     * @param value The bytes for database to set.
     * @return This builder for chaining.
     */
    public Builder setDatabaseBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The bytes are checked for valid UTF-8 before they are kept, so a later getDatabase()
      // always decodes cleanly.
      checkByteStringIsUtf8(value);
      database_ = value;
      onChanged();
      return this;
    }

    private Object streamId_ = "";

    /**
     *
     *
     * <pre>
     * The ID of the existing stream that needs to be resumed.
     * </pre>
     *
     * <code>string stream_id = 2;</code>
     *
     * @return The streamId.
     */
    public String getStreamId() {
      Object ref = streamId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        streamId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     *
     *
     * <pre>
     * The ID of the existing stream that needs to be resumed.
     * </pre>
     *
     * <code>string stream_id = 2;</code>
     *
     * @return The bytes for streamId.
     */
    public ByteString getStreamIdBytes() {
      Object ref = streamId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        streamId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     *
     *
     * <pre>
     * The ID of the existing stream that needs to be resumed.
     * </pre>
     *
     * <code>string stream_id = 2;</code>
     *
     * @param value The streamId to set.
     * @return This builder for chaining.
     */
    public Builder setStreamId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      streamId_ = value;
      onChanged();
      return this;
    }

    /**
     *
     *
     * <pre>
     * The ID of the existing stream that needs to be resumed.
     * </pre>
     *
     * <code>string stream_id = 2;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearStreamId() {
      streamId_ = getDefaultInstance().getStreamId();
      onChanged();
      return this;
    }

    /**
     *
     *
     * <pre>
     * The ID of the existing stream that needs to be resumed.
     * </pre>
     *
     * <code>string stream_id = 2;</code>
     *
     * @param value The bytes for streamId to set.
     * @return This builder for chaining.
     */
    public Builder setStreamIdBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Bytes that are not valid UTF-8 are rejected here, as in setDatabaseBytes.
      checkByteStringIsUtf8(value);
      streamId_ = value;
      onChanged();
      return this;
    }

    private long resumeVersion_;

    /**
     *
     *
     * <pre>
     * A token indicating the stream and version up to which the user has committed.
     * </pre>
     *
     * <code>int64 resume_version = 3;</code>
     *
     * @return The resumeVersion.
     */
    @Override
    public long getResumeVersion() {
      return resumeVersion_;
    }

    /**
     *
     *
     * <pre>
     * A token indicating the stream and version up to which the user has committed.
     * </pre>
     *
     * <code>int64 resume_version = 3;</code>
     *
     * @param value The resumeVersion to set.
     * @return This builder for chaining.
     */
    public Builder setResumeVersion(long value) {

      resumeVersion_ = value;
      onChanged();
      return this;
    }

    /**
     *
     *
     * <pre>
     * A token indicating the stream and version up to which the user has committed.
     * </pre>
     *
     * <code>int64 resume_version = 3;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearResumeVersion() {
      resumeVersion_ = 0L;
      onChanged();
      return this;
    }

    @Override
    public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
      // Unknown fields are kept as proto3 handles them.
      return super.setUnknownFieldsProto3(unknownFields);
    }
  }

  // @@protoc_insertion_point(class_scope:cloud_datastore.internal.ResumeFirestoreWriteStreamRequest)
  private static final ResumeFirestoreWriteStreamRequest DEFAULT_INSTANCE;

  static {
    // The default has "" for both strings and 0 for resumeVersion. Builders and parsers use it as
    // the starting and comparison point.
    DEFAULT_INSTANCE = new ResumeFirestoreWriteStreamRequest();
  }

  public static ResumeFirestoreWriteStreamRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ResumeFirestoreWriteStreamRequest> PARSER =
      new AbstractParser<ResumeFirestoreWriteStreamRequest>() {
        @Override
        public ResumeFirestoreWriteStreamRequest parsePartialFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new ResumeFirestoreWriteStreamRequest(input, extensionRegistry);
        }
      };

  public static Parser<ResumeFirestoreWriteStreamRequest> parser() {
    return PARSER;
  }

  @Override
  public Parser<ResumeFirestoreWriteStreamRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public ResumeFirestoreWriteStreamRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
