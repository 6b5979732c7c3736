/*
 * Holds an immutable message with an optional CommonMetadata, an index id string and an optional
 * IndexDefinition, and converts it to and from the protocol buffer wire format. Parsing runs
 * through PARSER, which calls the private stream constructor; that constructor reads tags in a
 * loop, merges repeated copies of message fields, and skips any other tag. The nested Builder
 * collects values either as plain messages or through lazily created SingleFieldBuilder instances,
 * and buildPartial copies whichever one is active into a new message. The index id is stored as
 * either a String or a ByteString and is converted and cached on access, while serialized size and
 * hash are memoized in inherited fields after their first computation.
 */
package com.google.datastore.v1;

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

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * Metadata for Index update operations.
 * </pre>
 *
 * Protobuf type {@code google.datastore.v1.UpdateIndexMetadata}
 */
public final class UpdateIndexMetadata extends
        GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:google.datastore.v1.UpdateIndexMetadata)
    UpdateIndexMetadataOrBuilder {
private static final long serialVersionUID = 0L;
  // Use UpdateIndexMetadata.newBuilder() to construct.
  private UpdateIndexMetadata(GeneratedMessage.Builder<?> builder) {
    // Fields keep their defaults here; Builder.buildPartial assigns every field directly on the
    // new object right after this constructor returns.
    super(builder);
  }
  private UpdateIndexMetadata() {
    // Used for DEFAULT_INSTANCE and as the first step of parsing; the two message fields stay
    // null, which this class treats as absent.
    indexId_ = "";
  }

  @java.lang.Override
  public final UnknownFieldSet getUnknownFields() {
    // Returns the empty set whatever was parsed, because the stream constructor skips unrecognised
    // tags without recording them.
    return UnknownFieldSet.getDefaultInstance();
  }
  private UpdateIndexMetadata(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first so that a stream without field 2 still leaves indexId_ as
    // the empty string.
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input; any other tag encodes the field number shifted left
        // by three, ORed with the wire type.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // skipField returns false on an end-group tag, which also ends the loop; otherwise the
            // unknown field's bytes are consumed and dropped.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2). If field 1 appears
          // twice, the second copy is merged into the first through a builder, not used to replace
          // it.
          case 10: {
            CommonMetadata.Builder subBuilder = null;
            if (common_ != null) {
              subBuilder = common_.toBuilder();
            }
            common_ = input.readMessage(CommonMetadata.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(common_);
              common_ = subBuilder.buildPartial();
            }

            break;
          }
          case 18: {
            // Throws InvalidProtocolBufferException if the bytes are not valid UTF-8; a later
            // occurrence of tag 18 (field 2) simply overwrites an earlier one.
            String s = input.readStringRequireUtf8();

            indexId_ = s;
            break;
          }
          // Tag 26 is field 3 (3 << 3 | 2), with the same merge-on-repeat rule as field 1.
          case 26: {
            IndexDefinition.Builder subBuilder = null;
            if (indexDefinition_ != null) {
              subBuilder = indexDefinition_.toBuilder();
            }
            indexDefinition_ = input.readMessage(IndexDefinition.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(indexDefinition_);
              indexDefinition_ = subBuilder.buildPartial();
            }

            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this partially filled object lets Builder.mergeFrom recover the fields read
      // before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O error is wrapped so callers of the parser see a single exception type that
      // still carries the unfinished message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs whether parsing succeeded or failed.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return DatastoreAdminProto.internal_static_google_datastore_v1_UpdateIndexMetadata_descriptor;
  }

  @java.lang.Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective accessor table to this class and its Builder so descriptor-based access
    // reaches the same fields.
    return DatastoreAdminProto.internal_static_google_datastore_v1_UpdateIndexMetadata_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            UpdateIndexMetadata.class, UpdateIndexMetadata.Builder.class);
  }

  /**
   * These field numbers match the tags in the parser and writeTo and are mixed into hashCode.
   */
  public static final int COMMON_FIELD_NUMBER = 1;
  /**
   * Null means the field is absent; getCommon substitutes the default instance so callers never
   * see null.
   */
  private CommonMetadata common_;
  /**
   * <pre>
   * Metadata common to all Datastore Admin operations.
   * </pre>
   *
   * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
   */
  @java.lang.Override
  public boolean hasCommon() {
    // Presence is a null check, so a CommonMetadata that was set but has no content still counts
    // as present and is still written.
    return common_ != null;
  }
  /**
   * <pre>
   * Metadata common to all Datastore Admin operations.
   * </pre>
   *
   * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
   */
  @java.lang.Override
  public CommonMetadata getCommon() {
    return common_ == null ? CommonMetadata.getDefaultInstance() : common_;
  }
  /**
   * <pre>
   * Metadata common to all Datastore Admin operations.
   * </pre>
   *
   * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
   */
  @java.lang.Override
  public CommonMetadataOrBuilder getCommonOrBuilder() {
    // The message is immutable, so the stored message itself serves as the read-only view.
    return getCommon();
  }

  public static final int INDEX_ID_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString of the same text; each getter converts to the form it
   * returns and caches it, so the stored form flips with use.
   */
  private volatile Object indexId_;
  /**
   * <pre>
   * The id of the index resource.
   * </pre>
   *
   * <code>string index_id = 2;</code>
   */
  @java.lang.Override
  public String getIndexId() {
    // Reading the field once into a local keeps the type check and the cast on the same object
    // even if another thread swaps the cached form meanwhile.
    Object ref = indexId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      // Caching the decoded string means later calls take the cheap String branch.
      indexId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * The id of the index resource.
   * </pre>
   *
   * <code>string index_id = 2;</code>
   */
  @java.lang.Override
  public ByteString
      getIndexIdBytes() {
    Object ref = indexId_;
    if (ref instanceof String) {
      // Encoding once and caching lets writeTo and getSerializedSize, which both call this, reuse
      // the same bytes.
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      indexId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int INDEX_DEFINITION_FIELD_NUMBER = 3;
  private IndexDefinition indexDefinition_;
  /**
   * <pre>
   * The index resource after the update.
   * </pre>
   *
   * <code>.google.datastore.v1.IndexDefinition index_definition = 3;</code>
   */
  @java.lang.Override
  public boolean hasIndexDefinition() {
    return indexDefinition_ != null;
  }
  /**
   * <pre>
   * The index resource after the update.
   * </pre>
   *
   * <code>.google.datastore.v1.IndexDefinition index_definition = 3;</code>
   */
  @java.lang.Override
  public IndexDefinition getIndexDefinition() {
    return indexDefinition_ == null ? IndexDefinition.getDefaultInstance() : indexDefinition_;
  }
  /**
   * <pre>
   * The index resource after the update.
   * </pre>
   *
   * <code>.google.datastore.v1.IndexDefinition index_definition = 3;</code>
   */
  @java.lang.Override
  public IndexDefinitionOrBuilder getIndexDefinitionOrBuilder() {
    return getIndexDefinition();
  }

  /**
   * -1 means not yet computed, 0 false, 1 true; this message has no required fields, so the first
   * call stores 1.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order; a message field is written whenever it is
    // non-null, even if it has no content.
    if (common_ != null) {
      output.writeMessage(1, getCommon());
    }
    // An empty id is left out of the output, so for "" nothing is written and a parser restores ""
    // from the constructor default.
    if (!getIndexIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 2, indexId_);
    }
    if (indexDefinition_ != null) {
      output.writeMessage(3, getIndexDefinition());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSize starts at -1; caching is possible because the message cannot change after it is
    // built.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (common_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getCommon());
    }
    // Uses the same empty-id rule as writeTo so the computed size matches the bytes actually
    // written.
    if (!getIndexIdBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(2, indexId_);
    }
    if (indexDefinition_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getIndexDefinition());
    }
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of other types fall back to the inherited comparison.
    if (!(obj instanceof UpdateIndexMetadata)) {
      return super.equals(obj);
    }
    UpdateIndexMetadata other = (UpdateIndexMetadata) obj;

    boolean result = true;
    // Presence is compared before content, so an absent field and a field set to an empty message
    // are not equal.
    result = result && (hasCommon() == other.hasCommon());
    if (hasCommon()) {
      result = result && getCommon()
          .equals(other.getCommon());
    }
    // Compares decoded strings, so one side holding a ByteString and the other a String of the
    // same text are still equal.
    result = result && getIndexId()
        .equals(other.getIndexId());
    result = result && (hasIndexDefinition() == other.hasIndexDefinition());
    if (hasIndexDefinition()) {
      result = result && getIndexDefinition()
          .equals(other.getIndexDefinition());
    }
    return result;
  }

  @java.lang.Override
  public int hashCode() {
    // Zero marks "not computed"; a hash that works out to exactly 0 is recomputed on every call
    // but gives the same value.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each present field mixes in its field number before its value, so the same value in
    // different fields changes the hash differently; the index id is always mixed in, even when
    // empty.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    if (hasCommon()) {
      hash = (37 * hash) + COMMON_FIELD_NUMBER;
      hash = (53 * hash) + getCommon().hashCode();
    }
    hash = (37 * hash) + INDEX_ID_FIELD_NUMBER;
    hash = (53 * hash) + getIndexId().hashCode();
    if (hasIndexDefinition()) {
      hash = (37 * hash) + INDEX_DEFINITION_FIELD_NUMBER;
      hash = (53 * hash) + getIndexDefinition().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static UpdateIndexMetadata parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // The byte-based overloads delegate to PARSER and report bad input as
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static UpdateIndexMetadata parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UpdateIndexMetadata parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UpdateIndexMetadata parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UpdateIndexMetadata parseFrom(InputStream input)
      throws IOException {
    // Stream-based overloads go through parseWithIOException, which rethrows underlying I/O
    // failures as IOException instead of wrapping them.
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static UpdateIndexMetadata parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static UpdateIndexMetadata parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited form first reads a varint length prefix and then parses exactly that many
    // bytes, so several messages can follow one another on one stream.
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static UpdateIndexMetadata parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static UpdateIndexMetadata parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static UpdateIndexMetadata parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on the default instance returns a fresh, empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UpdateIndexMetadata prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so merging it is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes upward so an enclosing builder can refresh its
    // cached state.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * Metadata for Index update operations.
   * </pre>
   *
   * Protobuf type {@code google.datastore.v1.UpdateIndexMetadata}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:google.datastore.v1.UpdateIndexMetadata)
      UpdateIndexMetadataOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DatastoreAdminProto.internal_static_google_datastore_v1_UpdateIndexMetadata_descriptor;
    }

    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatastoreAdminProto.internal_static_google_datastore_v1_UpdateIndexMetadata_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UpdateIndexMetadata.class, UpdateIndexMetadata.Builder.class);
    }

    // Construct using com.google.datastore.v1.UpdateIndexMetadata.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (UpdateIndexMetadata.alwaysUseFieldBuilders) {
      }
    }
    @java.lang.Override
    public Builder clear() {
      // Dropping the field builders detaches any sub-builder previously handed out; later edits
      // through it no longer reach this builder.
      super.clear();
      if (commonBuilder_ == null) {
        common_ = null;
      } else {
        common_ = null;
        commonBuilder_ = null;
      }
      indexId_ = "";

      if (indexDefinitionBuilder_ == null) {
        indexDefinition_ = null;
      } else {
        indexDefinition_ = null;
        indexDefinitionBuilder_ = null;
      }
      return this;
    }

    @java.lang.Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return DatastoreAdminProto.internal_static_google_datastore_v1_UpdateIndexMetadata_descriptor;
    }

    @java.lang.Override
    public UpdateIndexMetadata getDefaultInstanceForType() {
      return UpdateIndexMetadata.getDefaultInstance();
    }

    @java.lang.Override
    public UpdateIndexMetadata build() {
      // isInitialized on the message returns true, so this check never throws for this type.
      UpdateIndexMetadata result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public UpdateIndexMetadata buildPartial() {
      UpdateIndexMetadata result = new UpdateIndexMetadata(this);
      // At most one of the plain field and the field builder holds the value, so whichever is set
      // is the one copied.
      if (commonBuilder_ == null) {
        result.common_ = common_;
      } else {
        result.common_ = commonBuilder_.build();
      }
      result.indexId_ = indexId_;
      if (indexDefinitionBuilder_ == null) {
        result.indexDefinition_ = indexDefinition_;
      } else {
        result.indexDefinition_ = indexDefinitionBuilder_.build();
      }
      // Marks the builder as built; subsequent edits notify the parent again.
      onBuilt();
      return result;
    }

    @java.lang.Override
    public Builder mergeFrom(Message other) {
      // Messages of another type are merged reflectively, field by field, by the superclass.
      if (other instanceof UpdateIndexMetadata) {
        return mergeFrom((UpdateIndexMetadata)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(UpdateIndexMetadata other) {
      // Identity check against the default instance skips work when nothing could be merged.
      if (other == UpdateIndexMetadata.getDefaultInstance()) return this;
      // Sub-messages are merged into the current values rather than replacing them.
      if (other.hasCommon()) {
        mergeCommon(other.getCommon());
      }
      // An empty id in other never overwrites: with this id "a", merging "" keeps "a" while
      // merging "b" gives "b".
      if (!other.getIndexId().isEmpty()) {
        // Copies the raw stored form, String or ByteString, avoiding a conversion.
        indexId_ = other.indexId_;
        onChanged();
      }
      if (other.hasIndexDefinition()) {
        mergeIndexDefinition(other.getIndexDefinition());
      }
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      UpdateIndexMetadata parsedMessage = null;
      try {
        // On a parse error the finally block still merges the unfinished message, so fields read
        // before the failure land in this builder before the exception propagates.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (UpdateIndexMetadata) e.getUnfinishedMessage();
        // unwrapIOException returns the underlying IOException when the parse error wraps one,
        // otherwise the parse error itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * At most one of common_ and commonBuilder_ carries the value; once commonBuilder_ exists,
     * common_ is set to null.
     */
    private CommonMetadata common_ = null;
    private SingleFieldBuilder<
        CommonMetadata, CommonMetadata.Builder, CommonMetadataOrBuilder> commonBuilder_;
    /**
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
     */
    public boolean hasCommon() {
      // True as soon as a field builder exists, even if nothing was set through it.
      return commonBuilder_ != null || common_ != null;
    }
    /**
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
     */
    public CommonMetadata getCommon() {
      if (commonBuilder_ == null) {
        return common_ == null ? CommonMetadata.getDefaultInstance() : common_;
      } else {
        return commonBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
     */
    public Builder setCommon(CommonMetadata value) {
      // With no field builder, a null value is rejected here; otherwise the value goes to the
      // field builder.
      if (commonBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        common_ = value;
        onChanged();
      } else {
        commonBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
     */
    public Builder setCommon(
        CommonMetadata.Builder builderForValue) {
      if (commonBuilder_ == null) {
        common_ = builderForValue.build();
        onChanged();
      } else {
        commonBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
     */
    public Builder mergeCommon(CommonMetadata value) {
      // If a value already exists, value's set fields are overlaid onto a copy of it; with nothing
      // stored yet, value is kept as given.
      if (commonBuilder_ == null) {
        if (common_ != null) {
          common_ =
            CommonMetadata.newBuilder(common_).mergeFrom(value).buildPartial();
        } else {
          common_ = value;
        }
        onChanged();
      } else {
        commonBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
     */
    public Builder clearCommon() {
      // Dropping the field builder means a later getCommonBuilder starts again from the default
      // instance.
      if (commonBuilder_ == null) {
        common_ = null;
        onChanged();
      } else {
        common_ = null;
        commonBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
     */
    public CommonMetadata.Builder getCommonBuilder() {
      
      // Calling this creates the field builder, so hasCommon becomes true even if the returned
      // builder is never changed.
      onChanged();
      return getCommonFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
     */
    public CommonMetadataOrBuilder getCommonOrBuilder() {
      // Reads from the field builder while it exists, so unbuilt edits made through it are visible
      // here.
      if (commonBuilder_ != null) {
        return commonBuilder_.getMessageOrBuilder();
      } else {
        return common_ == null ?
            CommonMetadata.getDefaultInstance() : common_;
      }
    }
    /**
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
     */
    private SingleFieldBuilder<
        CommonMetadata, CommonMetadata.Builder, CommonMetadataOrBuilder> 
        getCommonFieldBuilder() {
      // Created lazily and seeded with the current value; common_ is then nulled so the field
      // builder is the single holder of the value.
      if (commonBuilder_ == null) {
        commonBuilder_ = new SingleFieldBuilder<
            CommonMetadata, CommonMetadata.Builder, CommonMetadataOrBuilder>(
                getCommon(),
                getParentForChildren(),
                isClean());
        common_ = null;
      }
      return commonBuilder_;
    }

    /**
     * Holds a String or a ByteString with the same caching scheme as the message's own field.
     */
    private Object indexId_ = "";
    /**
     * <pre>
     * The id of the index resource.
     * </pre>
     *
     * <code>string index_id = 2;</code>
     */
    public String getIndexId() {
      Object ref = indexId_;
      // A ByteString is decoded once and replaced by the String so later reads skip decoding.
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        indexId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * The id of the index resource.
     * </pre>
     *
     * <code>string index_id = 2;</code>
     */
    public ByteString
        getIndexIdBytes() {
      Object ref = indexId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        indexId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * The id of the index resource.
     * </pre>
     *
     * <code>string index_id = 2;</code>
     */
    public Builder setIndexId(
        String value) {
      // Null is rejected; an empty string is accepted and means the id is left out when written.
      if (value == null) {
    throw new NullPointerException();
  }
  
      indexId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The id of the index resource.
     * </pre>
     *
     * <code>string index_id = 2;</code>
     */
    public Builder clearIndexId() {
      
      // Resets to the default instance's id, which is the empty string.
      indexId_ = getDefaultInstance().getIndexId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The id of the index resource.
     * </pre>
     *
     * <code>string index_id = 2;</code>
     */
    public Builder setIndexIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, the same rule the parser applies to field 2, before
  // storing them unchanged.
  checkByteStringIsUtf8(value);
      
      indexId_ = value;
      onChanged();
      return this;
    }

    /**
     * Follows the same single-holder rule as common_: once indexDefinitionBuilder_ exists, this
     * field is null.
     */
    private IndexDefinition indexDefinition_ = null;
    private SingleFieldBuilder<
        IndexDefinition, IndexDefinition.Builder, IndexDefinitionOrBuilder> indexDefinitionBuilder_;
    /**
     * <pre>
     * The index resource after the update.
     * </pre>
     *
     * <code>.google.datastore.v1.IndexDefinition index_definition = 3;</code>
     */
    public boolean hasIndexDefinition() {
      return indexDefinitionBuilder_ != null || indexDefinition_ != null;
    }
    /**
     * <pre>
     * The index resource after the update.
     * </pre>
     *
     * <code>.google.datastore.v1.IndexDefinition index_definition = 3;</code>
     */
    public IndexDefinition getIndexDefinition() {
      if (indexDefinitionBuilder_ == null) {
        return indexDefinition_ == null ? IndexDefinition.getDefaultInstance() : indexDefinition_;
      } else {
        return indexDefinitionBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * The index resource after the update.
     * </pre>
     *
     * <code>.google.datastore.v1.IndexDefinition index_definition = 3;</code>
     */
    public Builder setIndexDefinition(IndexDefinition value) {
      // A null value is rejected only on the plain-field path; with a field builder present the
      // value is passed to it instead.
      if (indexDefinitionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        indexDefinition_ = value;
        onChanged();
      } else {
        indexDefinitionBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * The index resource after the update.
     * </pre>
     *
     * <code>.google.datastore.v1.IndexDefinition index_definition = 3;</code>
     */
    public Builder setIndexDefinition(
        IndexDefinition.Builder builderForValue) {
      if (indexDefinitionBuilder_ == null) {
        indexDefinition_ = builderForValue.build();
        onChanged();
      } else {
        indexDefinitionBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * The index resource after the update.
     * </pre>
     *
     * <code>.google.datastore.v1.IndexDefinition index_definition = 3;</code>
     */
    public Builder mergeIndexDefinition(IndexDefinition value) {
      // Overlays value's set fields onto a copy of the existing definition, or stores value as is
      // when none is present yet.
      if (indexDefinitionBuilder_ == null) {
        if (indexDefinition_ != null) {
          indexDefinition_ =
            IndexDefinition.newBuilder(indexDefinition_).mergeFrom(value).buildPartial();
        } else {
          indexDefinition_ = value;
        }
        onChanged();
      } else {
        indexDefinitionBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * The index resource after the update.
     * </pre>
     *
     * <code>.google.datastore.v1.IndexDefinition index_definition = 3;</code>
     */
    public Builder clearIndexDefinition() {
      // Clearing also drops the field builder, so previously returned sub-builders no longer
      // affect this builder.
      if (indexDefinitionBuilder_ == null) {
        indexDefinition_ = null;
        onChanged();
      } else {
        indexDefinition_ = null;
        indexDefinitionBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * The index resource after the update.
     * </pre>
     *
     * <code>.google.datastore.v1.IndexDefinition index_definition = 3;</code>
     */
    public IndexDefinition.Builder getIndexDefinitionBuilder() {
      
      // Like getCommonBuilder, this makes hasIndexDefinition true even if the returned builder is
      // left untouched.
      onChanged();
      return getIndexDefinitionFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The index resource after the update.
     * </pre>
     *
     * <code>.google.datastore.v1.IndexDefinition index_definition = 3;</code>
     */
    public IndexDefinitionOrBuilder getIndexDefinitionOrBuilder() {
      if (indexDefinitionBuilder_ != null) {
        return indexDefinitionBuilder_.getMessageOrBuilder();
      } else {
        return indexDefinition_ == null ?
            IndexDefinition.getDefaultInstance() : indexDefinition_;
      }
    }
    /**
     * <pre>
     * The index resource after the update.
     * </pre>
     *
     * <code>.google.datastore.v1.IndexDefinition index_definition = 3;</code>
     */
    private SingleFieldBuilder<
        IndexDefinition, IndexDefinition.Builder, IndexDefinitionOrBuilder> 
        getIndexDefinitionFieldBuilder() {
      // Seeds the new field builder with the current definition and hands ownership of the value
      // to it.
      if (indexDefinitionBuilder_ == null) {
        indexDefinitionBuilder_ = new SingleFieldBuilder<
            IndexDefinition, IndexDefinition.Builder, IndexDefinitionOrBuilder>(
                getIndexDefinition(),
                getParentForChildren(),
                isClean());
        indexDefinition_ = null;
      }
      return indexDefinitionBuilder_;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // The given set is not stored; this builder keeps no unknown fields, consistent with the
      // message's getUnknownFields.
      return this;
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Also discards the given set and returns this builder unchanged.
      return this;
    }

    // @@protoc_insertion_point(builder_scope:google.datastore.v1.UpdateIndexMetadata)
  }

  // @@protoc_insertion_point(class_scope:google.datastore.v1.UpdateIndexMetadata)
  private static final UpdateIndexMetadata DEFAULT_INSTANCE;
  static {
    // Built with the no-arg constructor: both message fields absent and the id empty.
    DEFAULT_INSTANCE = new UpdateIndexMetadata();
  }

  public static UpdateIndexMetadata getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<UpdateIndexMetadata>
      PARSER = new AbstractParser<UpdateIndexMetadata>() {
    @java.lang.Override
    public UpdateIndexMetadata parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // parsePartialFrom builds through the stream constructor and does not check initialization,
      // which Builder.mergeFrom relies on to recover partial results.
      return new UpdateIndexMetadata(input, extensionRegistry);
    }
  };

  public static Parser<UpdateIndexMetadata> parser() {
    // The same single parser instance serves every static parseFrom overload and
    // Builder.mergeFrom.
    return PARSER;
  }

  @java.lang.Override
  public Parser<UpdateIndexMetadata> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public UpdateIndexMetadata getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
