/*
 * Defines an immutable protocol buffer message that declares no fields of its own, so everything
 * it carries lives in its unknown-field set. Instances come either from the static parseFrom
 * methods, which all go through PARSER, or from a Builder that merges unknown fields and then
 * builds. PARSER either fills a fresh instance through the internal runtime path or runs the
 * private stream constructor. Serialized size and hash code are computed once and cached.
 * DEFAULT_INSTANCE is the shared empty message that builders start from and that merging skips.
 */
package com.google.cloud.datastore.interop;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MutableMessage;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class AddActionsResponse extends GeneratedMessage
    implements
    // @@protoc_insertion_point(message_implements:cloud_datastore.interop.AddActionsResponse)
    AddActionsResponseOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use AddActionsResponse.newBuilder() to construct.
  private AddActionsResponse(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }

  private AddActionsResponse() {}

  @SuppressWarnings({"unused"})
  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new AddActionsResponse();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Reads tags until the stream ends with tag 0 or parseUnknownFieldProto3 stops at an end-group
   * tag. Because no field numbers are declared, every tag falls to the default branch and is kept
   * as an unknown field. A null registry is rejected before any reading starts.
   */
  private AddActionsResponse(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        final int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default:
            {
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this partially read message lets a caller such as Builder.mergeFrom recover
      // whatever was parsed before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped, so this constructor only throws
      // InvalidProtocolBufferException, again carrying the partial message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so the unfinished message handed out above still
      // holds the unknown fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return DatastoreInteropProto.internal_static_cloud_datastore_interop_AddActionsResponse_descriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return DatastoreInteropProto.internal_static_cloud_datastore_interop_AddActionsResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            AddActionsResponse.class, Builder.class);
  }

  /**
   * Cache for isInitialized: -1 means not yet checked, 1 initialized, 0 not initialized. With no
   * required fields the check below always ends by storing 1.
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
    // When usingExperimentalRuntime is set, serialization is delegated entirely. Otherwise the
    // unknown fields are the whole wire form.
    if (usingExperimentalRuntime) {
      writeToInternal(output);
      return;
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // A memoizedSize of -1 marks a size not yet computed. Once set it is reused, which holds
    // because the message does not change after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    if (usingExperimentalRuntime) {
      memoizedSize = getSerializedSizeInternal();
      return memoizedSize;
    }

    size = 0;
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Anything that is not an AddActionsResponse is left to the superclass comparison. Two
    // AddActionsResponse objects are equal exactly when their unknown fields are equal.
    if (!(obj instanceof AddActionsResponse)) {
      return super.equals(obj);
    }
    AddActionsResponse other = (AddActionsResponse) obj;

    boolean result = true;
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // A memoizedHashCode of zero means not yet computed, so a hash that happens to come out as 0
    // is recomputed on every call. Worked form: hash = 29 * (19 * 41 + d) + u = 29 * (779 + d) +
    // u, where d is the descriptor hash and u the unknown-field hash, in wrapping int arithmetic.
    if (this.memoizedHashCode != 0) {
      return this.memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    this.memoizedHashCode = hash;
    return hash;
  }

  @Override
  protected MutableMessage internalMutableDefault() {
    return MutableDefaultLoader.get();
  }

  /**
   * Holder class to defer initializing the default mutable instance until
   * AddActionsResponse is accessed.
   */
  private static final class MutableDefaultLoader {
    /**
     * Holds either the mutable default or the RuntimeException thrown while creating it. A failure
     * is then rethrown from get() on each call instead of failing class initialization, which in
     * Java would turn later accesses into NoClassDefFoundError.
     */
    private static final Object defaultOrRuntimeException;
    static {
      Object result;
      try {
        result = internalMutableDefault("com.google.cloud.datastore.interop.proto1api.AddActionsResponse");
      } catch (RuntimeException e) {
        result = e;
      }
      defaultOrRuntimeException = result;
    }

    public static MutableMessage get() {
      if (defaultOrRuntimeException instanceof RuntimeException) {
        throw (RuntimeException)defaultOrRuntimeException;
      } else {
        return (MutableMessage)defaultOrRuntimeException;
      }
    }
  }

  /**
   * These byte-source overloads report bad input as InvalidProtocolBufferException. The stream
   * overloads below go through parseWithIOException, so plain I/O errors surface as IOException.
   */
  public static AddActionsResponse parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static AddActionsResponse parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static AddActionsResponse parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static AddActionsResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static AddActionsResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static AddActionsResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static AddActionsResponse parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static AddActionsResponse parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then only that many bytes, so several messages can be read
   * back to back from one stream.
   */
  public static AddActionsResponse parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static AddActionsResponse parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static AddActionsResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static AddActionsResponse parseFrom(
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
  public static Builder newBuilder(AddActionsResponse prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it gets a bare Builder. Any other message is
    // merged into a new one.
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
   * Protobuf type {@code cloud_datastore.interop.AddActionsResponse}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:cloud_datastore.interop.AddActionsResponse)
      AddActionsResponseOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DatastoreInteropProto.internal_static_cloud_datastore_interop_AddActionsResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatastoreInteropProto.internal_static_cloud_datastore_interop_AddActionsResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AddActionsResponse.class, Builder.class);
    }

    // Construct using com.google.cloud.datastore.interop.AddActionsResponse.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.cloud.datastore.interop.AddActionsResponse.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return DatastoreInteropProto.internal_static_cloud_datastore_interop_AddActionsResponse_descriptor;
    }

    @Override
    public AddActionsResponse getDefaultInstanceForType() {
      return AddActionsResponse.getDefaultInstance();
    }

    /**
     * isInitialized always returns true for this message, so build never throws here and gives the
     * same result as buildPartial.
     */
    @Override
    public AddActionsResponse build() {
      AddActionsResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public AddActionsResponse buildPartial() {
      // The new message takes its state from this builder through the private builder constructor.
      // onBuilt is the superclass hook called after each build.
      AddActionsResponse result = new AddActionsResponse(this);
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // Another AddActionsResponse takes the typed path below. Any other Message is merged through
      // the superclass, which works from descriptors.
      if (other instanceof AddActionsResponse) {
        return mergeFrom((AddActionsResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(AddActionsResponse other) {
      // Merging the shared empty instance changes nothing, so it returns early without calling
      // onChanged. Otherwise the unknown fields are the only content to merge.
      if (other == AddActionsResponse.getDefaultInstance()) return this;
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * If parsing fails partway, the finally block still merges the unfinished message, so this
     * builder keeps what was read before the IOException is rethrown.
     */
    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      AddActionsResponse parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (AddActionsResponse) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Uses the proto3 setter of the superclass, in line with the proto3 unknown-field parsing in
      // the stream constructor.
      return super.setUnknownFieldsProto3(unknownFields);
    }
    // @@protoc_insertion_point(builder_scope:cloud_datastore.interop.AddActionsResponse)
  }
  // @@protoc_insertion_point(message_builder_scope:cloud_datastore.interop.AddActionsResponse)
  private static final AddActionsResponse DEFAULT_INSTANCE;
  static {
    // The one shared empty message. toBuilder and Builder.mergeFrom compare against it by
    // identity.
    DEFAULT_INSTANCE = new AddActionsResponse();
  }

  public static AddActionsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<AddActionsResponse>
      PARSER = new AbstractParser<AddActionsResponse>() {
    @Override
    public AddActionsResponse parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // With usingExperimentalRuntime set, a fresh instance is filled by mergeFromInternal and
      // then frozen by makeImmutableInternal. Otherwise the stream constructor does the parsing.
      if (usingExperimentalRuntime) {
        AddActionsResponse msg = new AddActionsResponse();
        msg.mergeFromInternal(input, extensionRegistry);
        msg.makeImmutableInternal();
        return msg;
      }
      return new AddActionsResponse(input, extensionRegistry);
    }
  };

  public static Parser<AddActionsResponse> parser() {
    return PARSER;
  }

  @Override
  public Parser<AddActionsResponse> getParserForType() {
    return PARSER;
  }

  @Override
  public AddActionsResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
