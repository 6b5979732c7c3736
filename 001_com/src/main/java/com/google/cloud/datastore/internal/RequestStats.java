/*
 * Represents a message with one optional nested RpcCategories value (field 1) as an immutable
 * object, plus a Builder that assembles one step by step. Parsing enters through PARSER, which
 * runs the private stream constructor. That constructor reads tags until the input ends, merges
 * repeated field-1 records, and keeps every other field in an unknown-field set that writeTo emits
 * again. The builder holds the nested value either as a plain message or, once a nested builder is
 * requested, inside a field builder. buildPartial copies whichever holds it into a new instance.
 */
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

/**
 * Details of certain aspects of the handling of a single request.
 *
 * <p>Protobuf type {@code cloud.datastore.internal.RequestStats}
 */
public final class RequestStats extends GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:cloud.datastore.internal.RequestStats)
    RequestStatsOrBuilder {
private static final long serialVersionUID = 0L;
  // Use RequestStats.newBuilder() to construct.
  private RequestStats(GeneratedMessage.Builder<?> builder) {
    // Private, and within this class called only from Builder.buildPartial, which fills the field
    // after construction.
    super(builder);
  }
  /**
   * Leaves rpcCategories_ null, meaning unset; used for DEFAULT_INSTANCE and as the starting point
   * of stream parsing.
   */
  private RequestStats() {
  }

  @Override
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new RequestStats();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private RequestStats(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry fails before any bytes are read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input, which ends the loop; tag 10 is field 1 with the
        // length-delimited wire type, (1 << 3) | 2.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            RpcCategories.Builder subBuilder = null;
            // If field 1 occurs more than once, the earlier value becomes a builder and the new
            // one is merged into it, so later records add to the value rather than replace it; two
            // records setting different subfields yield one message with both set.
            if (rpcCategories_ != null) {
              subBuilder = rpcCategories_.toBuilder();
            }
            rpcCategories_ = input.readMessage(
                RpcCategories.parser(),
                extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(rpcCategories_);
              rpcCategories_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // Other tags are kept in unknownFields; a false return stops parsing at that tag.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so a caller can recover what was read before the
      // failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Other I/O failures are wrapped the same way, so callers see one exception type carrying
      // the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs even when parsing throws, so the unfinished message attached above still has its
      // unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return DatastoreInternalProto.internal_static_cloud_datastore_internal_RequestStats_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return DatastoreInternalProto.internal_static_cloud_datastore_internal_RequestStats_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RequestStats.class, Builder.class);
  }

  /**
   * Matches the tag above and is mixed into hashCode.
   */
  public static final int RPC_CATEGORIES_FIELD_NUMBER = 1;
  /**
   * Null means unset; the getters substitute the default instance.
   */
  private RpcCategories rpcCategories_;
  /**
   * <pre>
   *RPCs performed to handle a single request, broken down by RPC category.
   * </pre>
   *
   * <code>optional .cloud.datastore.internal.RpcCategories rpc_categories = 1;</code>
   * @return Whether the rpcCategories field is set.
   */
  @java.lang.Override
  public boolean hasRpcCategories() {
    return rpcCategories_ != null;
  }
  /**
   * <pre>
   *RPCs performed to handle a single request, broken down by RPC category.
   * </pre>
   *
   * <code>optional .cloud.datastore.internal.RpcCategories rpc_categories = 1;</code>
   * @return The rpcCategories.
   */
  @java.lang.Override
  public RpcCategories getRpcCategories() {
    // Never returns null: an unset field yields the empty default, so only hasRpcCategories tells
    // unset apart from set-but-empty.
    return rpcCategories_ == null ? RpcCategories.getDefaultInstance() : rpcCategories_;
  }
  /**
   * <pre>
   *RPCs performed to handle a single request, broken down by RPC category.
   * </pre>
   *
   * <code>optional .cloud.datastore.internal.RpcCategories rpc_categories = 1;</code>
   */
  @java.lang.Override
  public RpcCategoriesOrBuilder getRpcCategoriesOrBuilder() {
    return getRpcCategories();
  }

  /**
   * -1 means not yet checked, 0 false, 1 true; nothing here can fail, so the first call stores 1.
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
                      throws java.io.IOException {
      
    // An unset field writes nothing, while a field set to an empty message still writes a tag and
    // a zero length.
    if (rpcCategories_ != null) {
      output.writeMessage(1, getRpcCategories());
    }
    // Unknown fields follow the known field, so data kept during parsing survives a round trip.
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A stored value other than -1 is reused, which is valid because the message cannot change
    // after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    
    size = 0;
    if (rpcCategories_ != null) {
      // Counts the tag, the length prefix and the nested message bytes.
      size += CodedOutputStream.computeMessageSize(1, getRpcCategories());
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
    if (!(obj instanceof RequestStats)) {
      // Objects of another type fall back to the superclass comparison.
      return super.equals(obj);
    }
    RequestStats other = (RequestStats) obj;

    // Parsed as (!a) == b, which is true exactly when presence differs, so an unset field never
    // equals one set to an empty message.
    if (!hasRpcCategories() == other.hasRpcCategories()) {
      return false;
    }
    if (hasRpcCategories()) {
      if (!getRpcCategories()
          .equals(other.getRpcCategories())) {
        return false;
      }
    }
    if (!unknownFields.equals(other.unknownFields)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Zero marks "not computed"; a hash that really is 0 is recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Each part is folded in with its own prime, and the field number and value count only when
    // the field is set, so unset and empty hash differently.
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasRpcCategories()) {
      hash = (37 * hash) + RPC_CATEGORIES_FIELD_NUMBER;
      hash = (53 * hash) + getRpcCategories().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static RequestStats parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // All parseFrom overloads delegate to PARSER, which builds a new instance through the stream
    // constructor.
    return PARSER.parseFrom(data);
  }
  public static RequestStats parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RequestStats parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RequestStats parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RequestStats parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RequestStats parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RequestStats parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Stream-based overloads declare IOException, so read failures reach the caller as I/O errors.
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static RequestStats parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static RequestStats parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix and then that many bytes, so several messages can be read one
    // after another from one stream.
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static RequestStats parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static RequestStats parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static RequestStats parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder returns an empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RequestStats prototype) {
    // Starts empty and merges the prototype's field and unknown fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance skips the merge because it has nothing to copy.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is told of later edits through onChanged when this message sits inside another
    // builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   *Details of certain aspects of the handling of a single request.
   * </pre>
   *
   * Protobuf type {@code cloud.datastore.internal.RequestStats}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:cloud.datastore.internal.RequestStats)
      RequestStatsOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DatastoreInternalProto.internal_static_cloud_datastore_internal_RequestStats_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatastoreInternalProto.internal_static_cloud_datastore_internal_RequestStats_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RequestStats.class, Builder.class);
    }

    // Construct using RequestStats.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
        // The branch has an empty body, so the field builder is only ever created lazily in
        // getRpcCategoriesFieldBuilder.
        if (com.google.protobuf.GeneratedMessage
                .alwaysUseFieldBuilders) {
        }
    }

    @Override
    public Builder clear() {
      super.clear();
      // Both branches drop the value; with a field builder active it is discarded too, so a later
      // getRpcCategoriesBuilder starts from the default.
      if (rpcCategoriesBuilder_ == null) {
        rpcCategories_ = null;
      } else {
        rpcCategories_ = null;
        rpcCategoriesBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return DatastoreInternalProto.internal_static_cloud_datastore_internal_RequestStats_descriptor;
    }

    @Override
    public RequestStats getDefaultInstanceForType() {
      return RequestStats.getDefaultInstance();
    }

    @Override
    public RequestStats build() {
      RequestStats result = buildPartial();
      // isInitialized on this type always returns true, so this check cannot throw here.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public RequestStats buildPartial() {
      RequestStats result = new RequestStats(this);
      // With a field builder active, rpcCategories_ is null and the value comes from building the
      // nested builder.
      if (rpcCategoriesBuilder_ == null) {
        result.rpcCategories_ = rpcCategories_;
      } else {
        result.rpcCategories_ = rpcCategoriesBuilder_.build();
      }
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // Other message types go through the superclass's field-by-field merge.
      if (other instanceof RequestStats) {
        return mergeFrom((RequestStats)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(RequestStats other) {
      // The check is by identity: an empty instance that is not the default still runs the merge
      // and calls onChanged.
      if (other == RequestStats.getDefaultInstance()) return this;
      if (other.hasRpcCategories()) {
        // Merges into any existing value rather than replacing it.
        mergeRpcCategories(other.getRpcCategories());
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
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      RequestStats parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The partial message read before the failure is still merged in the finally block before
        // the exception propagates, so the builder keeps what was parsed.
        parsedMessage = (RequestStats) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * At most one of this and rpcCategoriesBuilder_ holds the value; once the field builder exists
     * this stays null.
     */
    private RpcCategories rpcCategories_ = null;
    private SingleFieldBuilder<
        RpcCategories, RpcCategories.Builder, RpcCategoriesOrBuilder> rpcCategoriesBuilder_;
    /**
     * <pre>
     *RPCs performed to handle a single request, broken down by RPC category.
     * </pre>
     *
     * <code>optional .cloud.datastore.internal.RpcCategories rpc_categories = 1;</code>
     * @return Whether the rpcCategories field is set.
     */
    @Override
    public boolean hasRpcCategories() {
      // A field builder counts as set even if nothing was written through it.
      return rpcCategoriesBuilder_ != null || rpcCategories_ != null;
    }
    /**
     * <pre>
     *RPCs performed to handle a single request, broken down by RPC category.
     * </pre>
     *
     * <code>optional .cloud.datastore.internal.RpcCategories rpc_categories = 1;</code>
     * @return The rpcCategories.
     */
    @Override
    public RpcCategories getRpcCategories() {
      if (rpcCategoriesBuilder_ == null) {
        return rpcCategories_ == null ? RpcCategories.getDefaultInstance() : rpcCategories_;
      } else {
        return rpcCategoriesBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     *RPCs performed to handle a single request, broken down by RPC category.
     * </pre>
     *
     * <code>optional .cloud.datastore.internal.RpcCategories rpc_categories = 1;</code>
     */
    public Builder setRpcCategories(RpcCategories value) {
      if (rpcCategoriesBuilder_ == null) {
        if (value == null) {
          // In plain mode null is rejected here before anything changes.
          throw new NullPointerException();
        }
        rpcCategories_ = value;
        onChanged();
      } else {
        rpcCategoriesBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     *RPCs performed to handle a single request, broken down by RPC category.
     * </pre>
     *
     * <code>optional .cloud.datastore.internal.RpcCategories rpc_categories = 1;</code>
     */
    public Builder setRpcCategories(
        RpcCategories.Builder builderForValue) {
      if (rpcCategoriesBuilder_ == null) {
        // The argument builder is built at once, so later edits to it do not reach this builder.
        rpcCategories_ = builderForValue.build();
        onChanged();
      } else {
        rpcCategoriesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     *RPCs performed to handle a single request, broken down by RPC category.
     * </pre>
     *
     * <code>optional .cloud.datastore.internal.RpcCategories rpc_categories = 1;</code>
     */
    public Builder mergeRpcCategories(RpcCategories value) {
      if (rpcCategoriesBuilder_ == null) {
        if (rpcCategories_ != null) {
          // The existing message is copied, the new value merged onto the copy and the result
          // stored; the old message object is left unchanged.
          rpcCategories_ =
            RpcCategories.newBuilder(rpcCategories_).mergeFrom(value).buildPartial();
        } else {
          // When nothing is set yet, the given value is stored as it is.
          rpcCategories_ = value;
        }
        onChanged();
      } else {
        rpcCategoriesBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     *RPCs performed to handle a single request, broken down by RPC category.
     * </pre>
     *
     * <code>optional .cloud.datastore.internal.RpcCategories rpc_categories = 1;</code>
     */
    public Builder clearRpcCategories() {
      if (rpcCategoriesBuilder_ == null) {
        rpcCategories_ = null;
        onChanged();
      } else {
        rpcCategories_ = null;
        rpcCategoriesBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     *RPCs performed to handle a single request, broken down by RPC category.
     * </pre>
     *
     * <code>optional .cloud.datastore.internal.RpcCategories rpc_categories = 1;</code>
     */
    public RpcCategories.Builder getRpcCategoriesBuilder() {

      // Creates the field builder if needed, which marks the field as set; edits through the
      // returned builder show up in this builder's value.
      onChanged();
      return getRpcCategoriesFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     *RPCs performed to handle a single request, broken down by RPC category.
     * </pre>
     *
     * <code>optional .cloud.datastore.internal.RpcCategories rpc_categories = 1;</code>
     */
    @Override
    public RpcCategoriesOrBuilder getRpcCategoriesOrBuilder() {
      if (rpcCategoriesBuilder_ != null) {
        return rpcCategoriesBuilder_.getMessageOrBuilder();
      } else {
        return rpcCategories_ == null ?
            RpcCategories.getDefaultInstance() : rpcCategories_;
      }
    }
    /**
     * <pre>
     *RPCs performed to handle a single request, broken down by RPC category.
     * </pre>
     *
     * <code>optional .cloud.datastore.internal.RpcCategories rpc_categories = 1;</code>
     */
    private SingleFieldBuilder<
        RpcCategories, RpcCategories.Builder, RpcCategoriesOrBuilder>
        getRpcCategoriesFieldBuilder() {
      if (rpcCategoriesBuilder_ == null) {
        // Seeded with the current value, or the default when unset, plus the parent for change
        // notices and the current clean state.
        rpcCategoriesBuilder_ = new SingleFieldBuilder<>(
                getRpcCategories(),
                getParentForChildren(),
                isClean());
        // Clears the plain value so the field builder is the single holder from now on.
        rpcCategories_ = null;
      }
      return rpcCategoriesBuilder_;
    }

    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the unknown-field set through the superclass's proto3 path.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    // @@protoc_insertion_point(builder_scope:cloud.datastore.internal.RequestStats)
  }

  // @@protoc_insertion_point(class_scope:cloud.datastore.internal.RequestStats)
  private static final RequestStats DEFAULT_INSTANCE;
  static {
    // The shared default has no field set and backs newBuilder and getDefaultInstance.
    DEFAULT_INSTANCE = new RequestStats();
  }

  public static RequestStats getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<RequestStats>
      PARSER = new AbstractParser<RequestStats>() {
    @Override
    public RequestStats parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      
      // Each parse creates a new instance through the stream constructor; nothing is reused
      // between calls.
      return new RequestStats(input, extensionRegistry);
    }
  };

  public static Parser<RequestStats> parser() {
    return PARSER;
  }

  @Override
  public Parser<RequestStats> getParserForType() {
    return PARSER;
  }

  @Override
  public RequestStats getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
