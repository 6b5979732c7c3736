/*
 * Holds a message with one optional slot, a QueryResumeToken, and converts it to and from the
 * protobuf wire format. The whole state is the pair of unencryptedPayloadCase_ (0 for empty, 1 for
 * token) and unencryptedPayload_. Bytes enter through PARSER, which runs the private stream
 * constructor to fill that pair. Values are assembled in Builder, which keeps the token either as
 * a plain message or inside a SingleFieldBuilder and copies it into a new instance on build.
 * writeTo and getSerializedSize emit field 1, then any unknown fields kept from parsing.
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
import com.google.protobuf.MutableMessage;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code cloud_datastore.internal.FieldEnvelope}
 */
public final class FieldEnvelope extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:cloud_datastore.internal.FieldEnvelope)
    FieldEnvelopeOrBuilder {
private static final long serialVersionUID = 0L;
  // Use FieldEnvelope.newBuilder() to construct.
  private FieldEnvelope(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Leaves the case at 0 with no payload; used for DEFAULT_INSTANCE, for newInstance and as the
   * starting point of stream parsing.
   */
  private FieldEnvelope() {
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a fresh empty message rather than DEFAULT_INSTANCE, so the caller gets an instance
    // distinct from the shared default.
    return new FieldEnvelope();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private FieldEnvelope(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any bytes are read, so no partial message is produced for
    // that case.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input; otherwise the tag packs field number and wire type,
        // so 10 is (1 << 3) | 2, field 1 sent as a length-delimited message.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            QueryResumeToken.Builder subBuilder = null;
            // If field 1 appears more than once in the same input, the later copy is merged into
            // the earlier one through a builder instead of replacing it, so fields set only in the
            // first copy survive.
            if (unencryptedPayloadCase_ == 1) {
              subBuilder = ((QueryResumeToken) unencryptedPayload_).toBuilder();
            }
            unencryptedPayload_ =
                input.readMessage(QueryResumeToken.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((QueryResumeToken) unencryptedPayload_);
              unencryptedPayload_ = subBuilder.buildPartial();
            }
            unencryptedPayloadCase_ = 1;
            break;
          }
          default: {
            // Tags other than 10 are kept in unknownFields so they are written back out by
            // writeTo; a false return stops the loop.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the message read so far, letting Builder.mergeFrom recover the fields parsed
      // before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped so that every caller of this constructor sees only
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even an unfinished message carries the unknown
      // fields read up to that point.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return DatastoreInternalProto.internal_static_cloud_datastore_internal_FieldEnvelope_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return DatastoreInternalProto.internal_static_cloud_datastore_internal_FieldEnvelope_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
        FieldEnvelope.class, FieldEnvelope.Builder.class);
  }

  /**
   * 0 means no token; 1 means unencryptedPayload_ holds a QueryResumeToken; every accessor below
   * casts the payload only after checking for 1.
   */
  private int unencryptedPayloadCase_ = 0;
  @SuppressWarnings("serial")
  private Object unencryptedPayload_;

  public enum UnencryptedPayloadCase
      implements com.google.protobuf.Internal.EnumLite {
    QUERY_RESUME_TOKEN(1),
    UNENCRYPTEDPAYLOAD_NOT_SET(0);
    private final int value;
    private UnencryptedPayloadCase(int value) {
      this.value = value;
    }

    /**
     * Returns null for any number other than 0 or 1, so a caller mapping wire numbers must handle
     * null.
     */
    public static UnencryptedPayloadCase forNumber(int value) {
      switch (value) {
        case 1: return QUERY_RESUME_TOKEN;
        case 0: return UNENCRYPTEDPAYLOAD_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public UnencryptedPayloadCase
  getUnencryptedPayloadCase() {
    return UnencryptedPayloadCase.forNumber(
        unencryptedPayloadCase_);
  }

  public static final int QUERY_RESUME_TOKEN_FIELD_NUMBER = 1;
  /**
   * <pre>
   * The plaintext resume token.
   * </pre>
   *
   * <code>.cloud_datastore.internal.QueryResumeToken query_resume_token = 1;</code>
   * @return Whether the queryResumeToken field is set.
   */
  public boolean hasQueryResumeToken() {
    return unencryptedPayloadCase_ == 1;
  }
  /**
   * <pre>
   * The plaintext resume token.
   * </pre>
   *
   * <code>.cloud_datastore.internal.QueryResumeToken query_resume_token = 1;</code>
   * @return The queryResumeToken.
   */
  public QueryResumeToken getQueryResumeToken() {
    // Returns the shared default token rather than null when the slot is empty, so callers can
    // read its fields without a null check; use hasQueryResumeToken to tell an empty slot from a
    // default token.
    if (unencryptedPayloadCase_ == 1) {
       return (QueryResumeToken) unencryptedPayload_;
    }
    return QueryResumeToken.getDefaultInstance();
  }
  /**
   * <pre>
   * The plaintext resume token.
   * </pre>
   *
   * <code>.cloud_datastore.internal.QueryResumeToken query_resume_token = 1;</code>
   */
  public QueryResumeTokenOrBuilder getQueryResumeTokenOrBuilder() {
    if (unencryptedPayloadCase_ == 1) {
       return (QueryResumeToken) unencryptedPayload_;
    }
    return QueryResumeToken.getDefaultInstance();
  }

  /**
   * Cached result: -1 means not yet checked, 0 means a check failed, 1 means it passed; the
   * message is not changed after construction, so the cache stays valid.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    if (unencryptedPayloadCase_ == 1) {
      if (!getQueryResumeToken().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // With that flag set, serialization is handed to writeToInternal and the field-by-field path
    // below is skipped.
    if (usingExperimentalRuntime) {
      writeToInternal(output);
      return;
    }
    // Nothing is written for an empty slot, so an empty envelope with no unknown fields serializes
    // to zero bytes.
    if (unencryptedPayloadCase_ == 1) {
      output.writeMessage(1, (QueryResumeToken) unencryptedPayload_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; the first call stores the total so later calls return at
    // once.
    int size = memoizedSize;
    if (size != -1) return size;

    if (usingExperimentalRuntime) {
      memoizedSize = getSerializedSizeInternal();
      return memoizedSize;
    }

    size = 0;
    if (unencryptedPayloadCase_ == 1) {
      size += CodedOutputStream
        .computeMessageSize(1, (QueryResumeToken) unencryptedPayload_);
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
    // Objects of other types are compared by the superclass instead of being answered false here.
    if (!(obj instanceof FieldEnvelope)) {
      return super.equals(obj);
    }
    FieldEnvelope other = (FieldEnvelope) obj;

    boolean result = true;
    // Cases are compared first, so an envelope holding a default token differs from one with no
    // token even though both getters return the same default instance.
    result = result && getUnencryptedPayloadCase().equals(
        other.getUnencryptedPayloadCase());
    if (!result) return false;
    switch (unencryptedPayloadCase_) {
      case 1:
        result = result && getQueryResumeToken()
            .equals(other.getQueryResumeToken());
        break;
      case 0:
      default:
    }
    // Unknown fields take part in equality, so two envelopes with the same token but different
    // unparsed extra fields are not equal.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; a hash that happens to come out as 0 is recomputed on each call,
    // with the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes in the descriptor, then the field number and token when set, then unknown fields, in
    // that order; changing the order changes every hash value.
    hash = (19 * hash) + getDescriptor().hashCode();
    switch (unencryptedPayloadCase_) {
      case 1:
        hash = (37 * hash) + QUERY_RESUME_TOKEN_FIELD_NUMBER;
        hash = (53 * hash) + getQueryResumeToken().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  protected MutableMessage internalMutableDefault() {
      // The holder class below is loaded only on the first call here, so its lookup runs once and
      // only if needed.
      return MutableDefaultLoader.get();
  }

  private static final class MutableDefaultLoader {
    /**
     * Holds either the loaded default or the RuntimeException raised while loading it, so a
     * failure is rethrown to each caller of get instead of failing class initialization.
     */
    private static final Object defaultOrRuntimeException;
    static {
      Object local;
      try {
        local = internalMutableDefault(
                "com.google.cloud.datastore.internal.proto1api.FieldEnvelope");
      } catch (RuntimeException e) {
        local = e;
      }
      defaultOrRuntimeException = local;
    }
    public static MutableMessage get() {
      if (defaultOrRuntimeException instanceof RuntimeException) {
        throw (RuntimeException) defaultOrRuntimeException;
      }
      return (MutableMessage) defaultOrRuntimeException;
    }
  }

  public static FieldEnvelope parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload routes to PARSER, so all of them end in the stream constructor or
    // the internal merge path.
    return PARSER.parseFrom(data);
  }
  public static FieldEnvelope parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FieldEnvelope parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FieldEnvelope parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FieldEnvelope parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FieldEnvelope parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FieldEnvelope parseFrom(InputStream input)
      throws IOException {
    // Stream overloads declare IOException because read failures are unwrapped from
    // InvalidProtocolBufferException back to the underlying I/O error.
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }
  public static FieldEnvelope parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static FieldEnvelope parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first, then exactly that many bytes, so several envelopes can
    // follow one another on one stream.
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
  }
  public static FieldEnvelope parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static FieldEnvelope parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }
  public static FieldEnvelope parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from DEFAULT_INSTANCE takes the shortcut in toBuilder and returns an empty Builder
    // without any merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(FieldEnvelope prototype) {
    // The prototype's token and unknown fields are merged into the new builder, so later edits to
    // the builder leave the prototype unchanged.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Only the default instance skips mergeFrom; any other instance has its state copied into the
    // new builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes upward through onChanged, so an enclosing
    // builder learns when this one is edited.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code cloud_datastore.internal.FieldEnvelope}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:cloud_datastore.internal.FieldEnvelope)
      FieldEnvelopeOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DatastoreInternalProto.internal_static_cloud_datastore_internal_FieldEnvelope_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatastoreInternalProto.internal_static_cloud_datastore_internal_FieldEnvelope_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
          FieldEnvelope.class, FieldEnvelope.Builder.class);
    }

    // Construct using com.google.cloud.datastore.internal.FieldEnvelope.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (FieldEnvelope.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets the slot in the builder's own fields; an existing queryResumeTokenBuilder_ is left
      // in place but is ignored by buildPartial while the case is 0.
      super.clear();
      unencryptedPayloadCase_ = 0;
      unencryptedPayload_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return DatastoreInternalProto.internal_static_cloud_datastore_internal_FieldEnvelope_descriptor;
    }

    @Override
    public FieldEnvelope getDefaultInstanceForType() {
      return FieldEnvelope.getDefaultInstance();
    }

    @Override
    public FieldEnvelope build() {
      // Differs from buildPartial only by rejecting a result whose token reports isInitialized
      // false.
      FieldEnvelope result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public FieldEnvelope buildPartial() {
      // The new message takes unknown fields from this builder through the superclass constructor;
      // the slot is copied below.
      FieldEnvelope result = new FieldEnvelope(this);
      if (unencryptedPayloadCase_ == 1) {
        // Reads the token from whichever storage currently owns it: the plain field or the nested
        // field builder.
        if (queryResumeTokenBuilder_ == null) {
          result.unencryptedPayload_ = unencryptedPayload_;
        } else {
          result.unencryptedPayload_ = queryResumeTokenBuilder_.build();
        }
      }
      // The case is copied even when it is 0, so a cleared builder yields an empty envelope.
      result.unencryptedPayloadCase_ = unencryptedPayloadCase_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // Another FieldEnvelope takes the typed path; any other Message is merged field by field
      // through the superclass using descriptors.
      if (other instanceof FieldEnvelope) {
        return mergeFrom((FieldEnvelope)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(FieldEnvelope other) {
      // Merging the shared default changes nothing, so it returns early and skips onChanged.
      if (other == FieldEnvelope.getDefaultInstance()) return this;
      switch (other.getUnencryptedPayloadCase()) {
        case QUERY_RESUME_TOKEN: {
          mergeQueryResumeToken(other.getQueryResumeToken());
          break;
        }
        case UNENCRYPTEDPAYLOAD_NOT_SET: {
          break;
        }
      }
      // Unknown fields are merged after the payload, so a merge brings over both the token and any
      // fields this code does not parse.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // Not cached like the message version, because the builder can still change after the check.
      if (unencryptedPayloadCase_ == 1) {
        if (!getQueryResumeToken().isInitialized()) {
          return false;
        }
      }
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      FieldEnvelope parsedMessage = null;
      try {
        // Parses into a separate message first and then merges it, so fields already in the
        // builder are combined with the parsed ones rather than replaced.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the partial message is still merged in the finally block, so the
        // builder keeps the fields read before the failure and the error is then rethrown.
        parsedMessage = (FieldEnvelope) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int unencryptedPayloadCase_ = 0;
    private Object unencryptedPayload_;
    public UnencryptedPayloadCase
        getUnencryptedPayloadCase() {
      return UnencryptedPayloadCase.forNumber(
          unencryptedPayloadCase_);
    }

    public Builder clearUnencryptedPayload() {
      unencryptedPayloadCase_ = 0;
      unencryptedPayload_ = null;
      onChanged();
      return this;
    }


    /**
     * Created lazily by getQueryResumeTokenFieldBuilder; once it exists it owns the token and
     * unencryptedPayload_ is left null, so every accessor checks it first.
     */
    private SingleFieldBuilder<
        QueryResumeToken, QueryResumeToken.Builder, QueryResumeTokenOrBuilder> queryResumeTokenBuilder_;
    /**
     * <pre>
     * The plaintext resume token.
     * </pre>
     *
     * <code>.cloud_datastore.internal.QueryResumeToken query_resume_token = 1;</code>
     * @return Whether the queryResumeToken field is set.
     */
    @Override
    public boolean hasQueryResumeToken() {
      return unencryptedPayloadCase_ == 1;
    }
    /**
     * <pre>
     * The plaintext resume token.
     * </pre>
     *
     * <code>.cloud_datastore.internal.QueryResumeToken query_resume_token = 1;</code>
     * @return The queryResumeToken.
     */
    @Override
    public QueryResumeToken getQueryResumeToken() {
      // When the nested builder exists, getMessage builds the token from its current state, so
      // edits made through getQueryResumeTokenBuilder show up here.
      if (queryResumeTokenBuilder_ == null) {
        if (unencryptedPayloadCase_ == 1) {
          return (QueryResumeToken) unencryptedPayload_;
        }
        return QueryResumeToken.getDefaultInstance();
      } else {
        if (unencryptedPayloadCase_ == 1) {
          return queryResumeTokenBuilder_.getMessage();
        }
        return QueryResumeToken.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The plaintext resume token.
     * </pre>
     *
     * <code>.cloud_datastore.internal.QueryResumeToken query_resume_token = 1;</code>
     */
    public Builder setQueryResumeToken(QueryResumeToken value) {
      // The null check covers only the plain-field path; with a nested builder the value is handed
      // to setMessage.
      if (queryResumeTokenBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        unencryptedPayload_ = value;
        onChanged();
      } else {
        queryResumeTokenBuilder_.setMessage(value);
      }
      unencryptedPayloadCase_ = 1;
      return this;
    }
    /**
     * <pre>
     * The plaintext resume token.
     * </pre>
     *
     * <code>.cloud_datastore.internal.QueryResumeToken query_resume_token = 1;</code>
     */
    public Builder setQueryResumeToken(
        QueryResumeToken.Builder builderForValue) {
      if (queryResumeTokenBuilder_ == null) {
        // build() on the given builder throws if that token is not fully initialized, before any
        // state here changes.
        unencryptedPayload_ = builderForValue.build();
        onChanged();
      } else {
        queryResumeTokenBuilder_.setMessage(builderForValue.build());
      }
      unencryptedPayloadCase_ = 1;
      return this;
    }
    /**
     * <pre>
     * The plaintext resume token.
     * </pre>
     *
     * <code>.cloud_datastore.internal.QueryResumeToken query_resume_token = 1;</code>
     */
    public Builder mergeQueryResumeToken(QueryResumeToken value) {
      if (queryResumeTokenBuilder_ == null) {
        // An empty slot or a default token is simply replaced by value, since merging into a
        // default gives the same fields as value itself.
        if (unencryptedPayloadCase_ == 1
            && unencryptedPayload_ != QueryResumeToken.getDefaultInstance()) {
          unencryptedPayload_ = QueryResumeToken.newBuilder((QueryResumeToken) unencryptedPayload_)
              .mergeFrom(value).buildPartial();
        } else {
          unencryptedPayload_ = value;
        }
        onChanged();
      } else {
        if (unencryptedPayloadCase_ == 1) {
          // With the nested builder active, merging happens in place only when a token is already
          // set; otherwise the value is installed as is.
          queryResumeTokenBuilder_.mergeFrom(value);
        } else {
          queryResumeTokenBuilder_.setMessage(value);
        }
      }
      unencryptedPayloadCase_ = 1;
      return this;
    }
    /**
     * <pre>
     * The plaintext resume token.
     * </pre>
     *
     * <code>.cloud_datastore.internal.QueryResumeToken query_resume_token = 1;</code>
     */
    public Builder clearQueryResumeToken() {
      if (queryResumeTokenBuilder_ == null) {
        // With no nested builder, clearing an empty slot changes nothing and does not call
        // onChanged.
        if (unencryptedPayloadCase_ == 1) {
          unencryptedPayloadCase_ = 0;
          unencryptedPayload_ = null;
          onChanged();
        }
      } else {
        if (unencryptedPayloadCase_ == 1) {
          unencryptedPayloadCase_ = 0;
          unencryptedPayload_ = null;
        }
        // The nested builder is reset even when the slot was empty, so a later
        // getQueryResumeTokenBuilder starts from an empty token.
        queryResumeTokenBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The plaintext resume token.
     * </pre>
     *
     * <code>.cloud_datastore.internal.QueryResumeToken query_resume_token = 1;</code>
     */
    public QueryResumeToken.Builder getQueryResumeTokenBuilder() {
      // Calling this marks the slot as set: for example, on an empty builder it installs a default
      // token and hasQueryResumeToken then returns true.
      return getQueryResumeTokenFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The plaintext resume token.
     * </pre>
     *
     * <code>.cloud_datastore.internal.QueryResumeToken query_resume_token = 1;</code>
     */
    @Override
    public QueryResumeTokenOrBuilder getQueryResumeTokenOrBuilder() {
      // A nested builder is returned only while the case is 1, so a reader never sees a builder
      // left over after clearUnencryptedPayload.
      if ((unencryptedPayloadCase_ == 1) && (queryResumeTokenBuilder_ != null)) {
        return queryResumeTokenBuilder_.getMessageOrBuilder();
      } else {
        if (unencryptedPayloadCase_ == 1) {
          return (QueryResumeToken) unencryptedPayload_;
        }
        return QueryResumeToken.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The plaintext resume token.
     * </pre>
     *
     * <code>.cloud_datastore.internal.QueryResumeToken query_resume_token = 1;</code>
     */
    private SingleFieldBuilder<
        QueryResumeToken, QueryResumeToken.Builder, QueryResumeTokenOrBuilder>
        getQueryResumeTokenFieldBuilder() {
      if (queryResumeTokenBuilder_ == null) {
        // When no token is set, the nested builder is seeded with the default instance so it never
        // wraps null.
        if (!(unencryptedPayloadCase_ == 1)) {
          unencryptedPayload_ = QueryResumeToken.getDefaultInstance();
        }
        queryResumeTokenBuilder_ = new SingleFieldBuilder<QueryResumeToken, QueryResumeToken.Builder, QueryResumeTokenOrBuilder>(
            (QueryResumeToken) unencryptedPayload_,
            getParentForChildren(),
            isClean());
        // Ownership of the token moves to the nested builder here; the plain field is cleared so
        // the two copies cannot drift apart.
        unencryptedPayload_ = null;
      }
      // The case becomes 1 on every call, even when the nested builder already existed.
      unencryptedPayloadCase_ = 1;
      onChanged();
      return queryResumeTokenBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Routes through the proto3 variant of the superclass setter.
      return super.setUnknownFieldsProto3(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:cloud_datastore.internal.FieldEnvelope)
  }

  // @@protoc_insertion_point(class_scope:cloud_datastore.internal.FieldEnvelope)
  private static final FieldEnvelope DEFAULT_INSTANCE;
  static {
    // The single shared empty message, returned by getDefaultInstance and compared by identity in
    // mergeFrom and toBuilder.
    DEFAULT_INSTANCE = new FieldEnvelope();
  }

  public static FieldEnvelope getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<FieldEnvelope>
      PARSER = new AbstractParser<FieldEnvelope>() {
    @Override
    public FieldEnvelope parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // With the flag set, a fresh message is filled by the internal merge and then made
      // immutable; otherwise the stream constructor does the parsing.
      if (usingExperimentalRuntime) {
        FieldEnvelope msg = new FieldEnvelope();
        msg.mergeFromInternal(input, extensionRegistry);
        msg.makeImmutableInternal();
        return msg;
      }
      return new FieldEnvelope(input, extensionRegistry);
    }
  };

  /**
   * The same PARSER instance is returned here and by getParserForType, and
   * QueryResumeToken.parser() plays the same role when this class reads field 1.
   */
  public static Parser<FieldEnvelope> parser() {
    return PARSER;
  }

  @Override
  public Parser<FieldEnvelope> getParserForType() {
    return PARSER;
  }

  @Override
  public FieldEnvelope getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
