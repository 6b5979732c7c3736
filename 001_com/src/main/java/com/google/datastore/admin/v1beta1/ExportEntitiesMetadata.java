/*
 * Holds the metadata of an entity export operation as an immutable protocol buffer message with
 * five optional fields: a common metadata block, two Progress values (one counted in entities, one
 * in bytes), an entity filter and an output URL prefix string. Instances come from two places. The
 * wire parser reads tagged fields from a CodedInputStream into a fresh instance. The nested
 * Builder's buildPartial copies its field state into a new instance. writeTo and getSerializedSize
 * walk the fields in the same order under the same skip rules, and the built message caches both
 * its size and its hash. The string field is stored as either a String or a UTF-8 ByteString and
 * converted lazily, caching whichever form was last requested.
 */
package com.google.datastore.admin.v1beta1;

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
import java.nio.ByteBuffer;

/**
 *
 *
 * <pre>
 * Metadata for ExportEntities operations.
 * </pre>
 *
 * Protobuf type {@code google.datastore.admin.v1beta1.ExportEntitiesMetadata}
 */
public final class ExportEntitiesMetadata extends GeneratedMessage
    implements
    // @@protoc_insertion_point(message_implements:google.datastore.admin.v1beta1.ExportEntitiesMetadata)
    ExportEntitiesMetadataOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use ExportEntitiesMetadata.newBuilder() to construct.
  private ExportEntitiesMetadata(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }

  /**
   * Leaves all four message fields null, which means unset, and the string empty; DEFAULT_INSTANCE
   * and the parsing constructor both start from this state.
   */
  private ExportEntitiesMetadata() {
    outputUrlPrefix_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new ExportEntitiesMetadata();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Reads fields until the input ends or an end-group tag stops it, writing straight into this
   * instance; it is reached only through PARSER.parsePartialFrom. A null registry is rejected
   * before any bytes are consumed.
   */
  private ExportEntitiesMetadata(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs the field number and wire type as (number << 3) | type. Every known field
        // here is length-delimited (type 2), so field 1 arrives as tag 10, field 2 as 18, field 3
        // as 26, field 4 as 34 and field 5 as 42. A tag of 0 means the input has ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            {
              // If field 1 occurs more than once in the input, each later occurrence is merged
              // into the earlier one rather than replacing it, so sub-fields that only the first
              // occurrence set survive.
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
          case 18:
            {
              // Same merge-on-repeat rule as field 1; fields 2 and 3 share the Progress type and
              // are told apart only by their tags, 18 and 26.
              Progress.Builder subBuilder = null;
              if (progressEntities_ != null) {
                subBuilder = progressEntities_.toBuilder();
              }
              progressEntities_ = input.readMessage(Progress.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(progressEntities_);
                progressEntities_ = subBuilder.buildPartial();
              }

              break;
            }
          case 26:
            {
              Progress.Builder subBuilder = null;
              if (progressBytes_ != null) {
                subBuilder = progressBytes_.toBuilder();
              }
              progressBytes_ = input.readMessage(Progress.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(progressBytes_);
                progressBytes_ = subBuilder.buildPartial();
              }

              break;
            }
          case 34:
            {
              // Same merge-on-repeat rule for the entity filter, field 4.
              EntityFilter.Builder subBuilder = null;
              if (entityFilter_ != null) {
                subBuilder = entityFilter_.toBuilder();
              }
              entityFilter_ = input.readMessage(EntityFilter.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(entityFilter_);
                entityFilter_ = subBuilder.buildPartial();
              }

              break;
            }
          case 42:
            {
              // Fails with a parse error on bytes that are not valid UTF-8; a repeated field 5
              // simply overwrites the earlier string, unlike the message fields above.
              String s = input.readStringRequireUtf8();

              outputUrlPrefix_ = s;
              break;
            }
          default:
            {
              // Unrecognized tags are kept in unknownFields so that writeTo can emit them again; a
              // false return, as on an end-group tag, stops the loop.
              if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled instance so that callers such as Builder.mergeFrom can still
      // use the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped, so every failure leaves this constructor as
      // InvalidProtocolBufferException carrying the partial message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so a partial message handed out with an exception also
      // carries the unknown fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Schema descriptor shared by the message and its Builder; hashCode mixes its hash in first, so
   * messages of different types with equal field values still hash apart.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    return DatastoreAdminProto
        .internal_static_google_datastore_admin_v1beta1_ExportEntitiesMetadata_descriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the descriptor's fields to this class and Builder for reflection-based access, doing
    // the binding on first use.
    return DatastoreAdminProto
        .internal_static_google_datastore_admin_v1beta1_ExportEntitiesMetadata_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ExportEntitiesMetadata.class, ExportEntitiesMetadata.Builder.class);
  }

  /**
   * Field numbers match the tags decoded in the parsing constructor and the numbers passed to
   * writeTo, and hashCode mixes them in.
   */
  public static final int COMMON_FIELD_NUMBER = 1;
  /**
   * Null means unset; the getters substitute the shared default instance, so readers never receive
   * null.
   */
  private CommonMetadata common_;
  /**
   *
   *
   * <pre>
   * Metadata common to all Datastore Admin operations.
   * </pre>
   *
   * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
   *
   * @return Whether the common field is set.
   */
  @Override
  public boolean hasCommon() {
    // Presence is tracked only by nullness, so a field explicitly set to an all-default
    // CommonMetadata still reports true.
    return common_ != null;
  }
  /**
   *
   *
   * <pre>
   * Metadata common to all Datastore Admin operations.
   * </pre>
   *
   * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
   *
   * @return The common.
   */
  @Override
  public CommonMetadata getCommon() {
    // Returns the default instance when the field is unset, so a read cannot tell unset from
    // empty; hasCommon makes that distinction.
    return common_ == null ? CommonMetadata.getDefaultInstance() : common_;
  }
  /**
   *
   *
   * <pre>
   * Metadata common to all Datastore Admin operations.
   * </pre>
   *
   * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
   */
  @Override
  public CommonMetadataOrBuilder getCommonOrBuilder() {
    // An immutable message is its own read-only view, so the OrBuilder accessor returns the
    // message itself.
    return getCommon();
  }

  public static final int PROGRESS_ENTITIES_FIELD_NUMBER = 2;
  /**
   * Null means unset, following the same rule as common_; the getters below return Progress's
   * default instance instead of null.
   */
  private Progress progressEntities_;
  /**
   * <pre>
   * Progress measured in entities.
   * </pre>
   *
   * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
   *
   * @return Whether the progressEntities field is set.
   */
  @Override
  public boolean hasProgressEntities() {
    return progressEntities_ != null;
  }
  /**
   * <pre>
   * Progress measured in entities.
   * </pre>
   *
   * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
   *
   * @return The progressEntities.
   */
  @Override
  public Progress getProgressEntities() {
    return progressEntities_ == null ? Progress.getDefaultInstance() : progressEntities_;
  }
  /**
   * <pre>
   * Progress measured in entities.
   * </pre>
   *
   * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
   */
  @Override
  public ProgressOrBuilder getProgressEntitiesOrBuilder() {
    return getProgressEntities();
  }

  public static final int PROGRESS_BYTES_FIELD_NUMBER = 3;
  /**
   * Same nullness-as-presence rule as progressEntities_, for the byte-based progress value.
   */
  private Progress progressBytes_;
  /**
   * <pre>
   * Progress measured in bytes.
   * </pre>
   *
   * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
   *
   * @return Whether the progressBytes field is set.
   */
  @Override
  public boolean hasProgressBytes() {
    return progressBytes_ != null;
  }
  /**
   * <pre>
   * Progress measured in bytes.
   * </pre>
   *
   * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
   *
   * @return The progressBytes.
   */
  @Override
  public Progress getProgressBytes() {
    return progressBytes_ == null ? Progress.getDefaultInstance() : progressBytes_;
  }
  /**
   * <pre>
   * Progress measured in bytes.
   * </pre>
   *
   * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
   */
  @Override
  public ProgressOrBuilder getProgressBytesOrBuilder() {
    return getProgressBytes();
  }

  public static final int ENTITY_FILTER_FIELD_NUMBER = 4;
  /**
   * Same nullness-as-presence rule, for the filter that describes which entities are exported.
   */
  private EntityFilter entityFilter_;
  /**
   *
   *
   * <pre>
   * Description of which entities are being exported.
   * </pre>
   *
   * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
   *
   * @return Whether the entityFilter field is set.
   */
  @Override
  public boolean hasEntityFilter() {
    return entityFilter_ != null;
  }
  /**
   *
   *
   * <pre>
   * Description of which entities are being exported.
   * </pre>
   *
   * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
   *
   * @return The entityFilter.
   */
  @Override
  public EntityFilter getEntityFilter() {
    return entityFilter_ == null ? EntityFilter.getDefaultInstance() : entityFilter_;
  }
  /**
   *
   *
   * <pre>
   * Description of which entities are being exported.
   * </pre>
   *
   * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
   */
  @Override
  public EntityFilterOrBuilder getEntityFilterOrBuilder() {
    return getEntityFilter();
  }

  public static final int OUTPUT_URL_PREFIX_FIELD_NUMBER = 5;
  /**
   * Holds either a String or a UTF-8 ByteString. The two getters convert between them and cache
   * the converted form here, and volatile makes that swap visible to other threads reading the
   * same message.
   */
  private volatile Object outputUrlPrefix_;
  /**
   * <pre>
   * URL prefix for the export output.
   * </pre>
   *
   * <code>string output_url_prefix = 5;</code>
   *
   * @return The outputUrlPrefix.
   */
  @Override
  public String getOutputUrlPrefix() {
    // Example: a value set through Builder.setOutputUrlPrefixBytes arrives as bytes, so the first
    // call decodes it once and later calls return the stored String directly.
    Object ref = outputUrlPrefix_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      outputUrlPrefix_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * URL prefix for the export output.
   * </pre>
   *
   * <code>string output_url_prefix = 5;</code>
   *
   * @return The bytes for outputUrlPrefix.
   */
  @Override
  public ByteString getOutputUrlPrefixBytes() {
    // writeTo and getSerializedSize call this on each serialization; the first call encodes the
    // String and stores the bytes, and a later getOutputUrlPrefix swaps back to a String, each
    // switch costing one conversion.
    Object ref = outputUrlPrefix_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      outputUrlPrefix_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet checked and 1 means initialized; nothing in this class ever stores 0.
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

    // No field needs validation, so the first call records success and every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields are written in ascending field-number order followed by the unknown fields; an unset
    // message field writes nothing, not even a tag.
    if (common_ != null) {
      output.writeMessage(1, getCommon());
    }
    if (progressEntities_ != null) {
      output.writeMessage(2, getProgressEntities());
    }
    if (progressBytes_ != null) {
      output.writeMessage(3, getProgressBytes());
    }
    if (entityFilter_ != null) {
      output.writeMessage(4, getEntityFilter());
    }
    // An empty string is the field's default and is omitted, so parsing the output yields "" again
    // from the private constructor's initial value.
    if (!getOutputUrlPrefixBytes().isEmpty()) {
      // Passes the raw stored object; writeString accepts either form, and the check just above
      // has normally left a ByteString there.
      GeneratedMessage.writeString(output, 5, outputUrlPrefix_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize stays -1 until the first computation; caching is sound because a built message
    // never changes.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    // Must apply exactly the same skip conditions as writeTo, or the length prefix used for
    // delimited or nested framing would not match the bytes actually written.
    size = 0;
    if (common_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getCommon());
    }
    if (progressEntities_ != null) {
      size += CodedOutputStream.computeMessageSize(2, getProgressEntities());
    }
    if (progressBytes_ != null) {
      size += CodedOutputStream.computeMessageSize(3, getProgressBytes());
    }
    if (entityFilter_ != null) {
      size += CodedOutputStream.computeMessageSize(4, getEntityFilter());
    }
    if (!getOutputUrlPrefixBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(5, outputUrlPrefix_);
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
    // Objects that are not ExportEntitiesMetadata are handed to the superclass comparison instead
    // of being rejected here.
    if (!(obj instanceof ExportEntitiesMetadata)) {
      return super.equals(obj);
    }
    ExportEntitiesMetadata other = (ExportEntitiesMetadata) obj;

    boolean result = true;
    // For each message field, presence must match before values are compared, so an unset field
    // and one set to the default instance are not equal.
    result = result && hasCommon() == other.hasCommon();
    if (hasCommon()) {
      result = result && getCommon().equals(other.getCommon());
    }
    result = result && hasProgressEntities() == other.hasProgressEntities();
    if (hasProgressEntities()) {
      result = result && getProgressEntities().equals(other.getProgressEntities());
    }
    result = result && hasProgressBytes() == other.hasProgressBytes();
    if (hasProgressBytes()) {
      result = result && getProgressBytes().equals(other.getProgressBytes());
    }
    result = result && hasEntityFilter() == other.hasEntityFilter();
    if (hasEntityFilter()) {
      result = result && getEntityFilter().equals(other.getEntityFilter());
    }
    // The string has no presence flag, so unset and empty compare equal; unknown fields must match
    // as well.
    result = result && getOutputUrlPrefix().equals(other.getOutputUrlPrefix());
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // 0 marks "not computed"; a hash that happens to come out as 0 is recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from 41 and the descriptor hash, then for each present message field mixes in 37
    // times the running hash plus the field number and 53 times that plus the value's hash, so
    // equal values under different fields hash apart. The string is always mixed in, even when
    // empty, matching equals, which compares it unconditionally.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasCommon()) {
      hash = (37 * hash) + COMMON_FIELD_NUMBER;
      hash = (53 * hash) + getCommon().hashCode();
    }
    if (hasProgressEntities()) {
      hash = (37 * hash) + PROGRESS_ENTITIES_FIELD_NUMBER;
      hash = (53 * hash) + getProgressEntities().hashCode();
    }
    if (hasProgressBytes()) {
      hash = (37 * hash) + PROGRESS_BYTES_FIELD_NUMBER;
      hash = (53 * hash) + getProgressBytes().hashCode();
    }
    if (hasEntityFilter()) {
      hash = (37 * hash) + ENTITY_FILTER_FIELD_NUMBER;
      hash = (53 * hash) + getEntityFilter().hashCode();
    }
    hash = (37 * hash) + OUTPUT_URL_PREFIX_FIELD_NUMBER;
    hash = (53 * hash) + getOutputUrlPrefix().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each byte-based overload hands the data to PARSER, which builds through the parsing
   * constructor and then checks initialization.
   */
  public static ExportEntitiesMetadata parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ExportEntitiesMetadata parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ExportEntitiesMetadata parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ExportEntitiesMetadata parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ExportEntitiesMetadata parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ExportEntitiesMetadata parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * Stream overloads go through parseWithIOException, so plain read errors surface as IOException
   * instead of a wrapped parse error.
   */
  public static ExportEntitiesMetadata parseFrom(InputStream input) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static ExportEntitiesMetadata parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix, then exactly that many bytes, so several messages can be read
   * back to back from one stream; at end of stream it returns null instead of throwing.
   */
  public static ExportEntitiesMetadata parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
  }

  public static ExportEntitiesMetadata parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static ExportEntitiesMetadata parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static ExportEntitiesMetadata parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  /**
   * DEFAULT_INSTANCE.toBuilder takes the first branch of toBuilder, so this returns a plain empty
   * Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(ExportEntitiesMetadata prototype) {
    // Starts empty and merges the prototype in, so only its set message fields, non-empty string
    // and unknown fields carry over.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it; any other message
    // is copied into a fresh Builder.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(BuilderParent parent) {
    // Creates a Builder nested under a parent builder, the form used when this message is edited
    // as a field of another message.
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   *
   *
   * <pre>
   * Metadata for ExportEntities operations.
   * </pre>
   *
   * Protobuf type {@code google.datastore.admin.v1beta1.ExportEntitiesMetadata}
   */
  public static final class Builder extends GeneratedMessage.Builder<Builder>
      implements
      // @@protoc_insertion_point(builder_implements:google.datastore.admin.v1beta1.ExportEntitiesMetadata)
      ExportEntitiesMetadataOrBuilder {
    /**
     * Same descriptor as the message's own getDescriptor, reachable from the Builder class.
     */
    public static final Descriptors.Descriptor getDescriptor() {
      return DatastoreAdminProto
          .internal_static_google_datastore_admin_v1beta1_ExportEntitiesMetadata_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return DatastoreAdminProto
          .internal_static_google_datastore_admin_v1beta1_ExportEntitiesMetadata_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ExportEntitiesMetadata.class, ExportEntitiesMetadata.Builder.class);
    }

    // Construct using com.google.datastore.admin.v1beta1.ExportEntitiesMetadata.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    /**
     * The flag's branch is empty, so no nested field builders are made eagerly; each appears only
     * when its get...Builder or field-builder accessor first runs.
     */
    private void maybeForceBuilderInitialization() {
      if (ExportEntitiesMetadata.alwaysUseFieldBuilders) {}
    }

    @Override
    public Builder clear() {
      // Resets every field to unset and drops any nested field builder, so accessors fall back to
      // the plain fields, and resets the string to empty.
      super.clear();
      if (commonBuilder_ == null) {
        common_ = null;
      } else {
        common_ = null;
        commonBuilder_ = null;
      }
      if (progressEntitiesBuilder_ == null) {
        progressEntities_ = null;
      } else {
        progressEntities_ = null;
        progressEntitiesBuilder_ = null;
      }
      if (progressBytesBuilder_ == null) {
        progressBytes_ = null;
      } else {
        progressBytes_ = null;
        progressBytesBuilder_ = null;
      }
      if (entityFilterBuilder_ == null) {
        entityFilter_ = null;
      } else {
        entityFilter_ = null;
        entityFilterBuilder_ = null;
      }
      outputUrlPrefix_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return DatastoreAdminProto
          .internal_static_google_datastore_admin_v1beta1_ExportEntitiesMetadata_descriptor;
    }

    @Override
    public ExportEntitiesMetadata getDefaultInstanceForType() {
      return ExportEntitiesMetadata.getDefaultInstance();
    }

    @Override
    public ExportEntitiesMetadata build() {
      // isInitialized on the result always returns true for this type, so build never throws here
      // and gives the same result as buildPartial.
      ExportEntitiesMetadata result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ExportEntitiesMetadata buildPartial() {
      // Copies each message field from whichever form the Builder currently uses: the nested field
      // builder if one exists, otherwise the plain value, which may be null and then leaves the
      // field unset.
      ExportEntitiesMetadata result = new ExportEntitiesMetadata(this);
      if (commonBuilder_ == null) {
        result.common_ = common_;
      } else {
        result.common_ = commonBuilder_.build();
      }
      if (progressEntitiesBuilder_ == null) {
        result.progressEntities_ = progressEntities_;
      } else {
        result.progressEntities_ = progressEntitiesBuilder_.build();
      }
      if (progressBytesBuilder_ == null) {
        result.progressBytes_ = progressBytes_;
      } else {
        result.progressBytes_ = progressBytesBuilder_.build();
      }
      if (entityFilterBuilder_ == null) {
        result.entityFilter_ = entityFilter_;
      } else {
        result.entityFilter_ = entityFilterBuilder_.build();
      }
      // The string is handed over in whichever form it is stored; the message's getters convert it
      // lazily when read.
      result.outputUrlPrefix_ = outputUrlPrefix_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // A message of this exact type takes the field-by-field path below; any other Message is
      // merged by the superclass through its descriptor.
      if (other instanceof ExportEntitiesMetadata) {
        return mergeFrom((ExportEntitiesMetadata) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ExportEntitiesMetadata other) {
      // The default instance has no fields set, so merging it would change nothing; returning
      // early also skips the onChanged notifications.
      if (other == ExportEntitiesMetadata.getDefaultInstance()) {
        return this;
      }
      // Set message fields in other are merged into the existing value, not substituted. For
      // example, if this Builder's progress_entities has one sub-field set and other's has a
      // different one, the result keeps both.
      if (other.hasCommon()) {
        mergeCommon(other.getCommon());
      }
      if (other.hasProgressEntities()) {
        mergeProgressEntities(other.getProgressEntities());
      }
      if (other.hasProgressBytes()) {
        mergeProgressBytes(other.getProgressBytes());
      }
      if (other.hasEntityFilter()) {
        mergeEntityFilter(other.getEntityFilter());
      }
      // An empty string in other counts as unset and leaves this Builder's value alone; a
      // non-empty one replaces it.
      if (!other.getOutputUrlPrefix().isEmpty()) {
        outputUrlPrefix_ = other.outputUrlPrefix_;
        onChanged();
      }
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // With no required fields, a Builder is complete in any state.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      // If parsing fails midway, the finally block still merges the fields read so far before the
      // exception propagates, so this Builder can be left partly updated.
      ExportEntitiesMetadata parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ExportEntitiesMetadata) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when one caused the parse failure,
        // and the parse error itself otherwise.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Only one of these two fields carries the value at a time: common_ until
     * getCommonFieldBuilder creates commonBuilder_, which then owns the value while common_ is
     * nulled.
     */
    private CommonMetadata common_;
    private SingleFieldBuilder<CommonMetadata, CommonMetadata.Builder, CommonMetadataOrBuilder>
        commonBuilder_;
    /**
     *
     *
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     *
     * @return Whether the common field is set.
     */
    public boolean hasCommon() {
      // True if either form holds a value; calling getCommonBuilder creates commonBuilder_ and so
      // makes this true even when nothing was set.
      return commonBuilder_ != null || common_ != null;
    }
    /**
     *
     *
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     *
     * @return The common.
     */
    public CommonMetadata getCommon() {
      if (commonBuilder_ == null) {
        return common_ == null ? CommonMetadata.getDefaultInstance() : common_;
      } else {
        // Builds the nested builder's current state into a message each time it is read.
        return commonBuilder_.getMessage();
      }
    }
    /**
     *
     *
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    public Builder setCommon(CommonMetadata value) {
      // Rejects null before storing in the plain form; once a nested builder exists, the value
      // replaces that builder's contents instead.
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
     *
     *
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    public Builder setCommon(CommonMetadata.Builder builderForValue) {
      if (commonBuilder_ == null) {
        // builderForValue is built at this point, so edits made to it afterwards do not reach this
        // field.
        common_ = builderForValue.build();
        onChanged();
      } else {
        commonBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     *
     *
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    public Builder mergeCommon(CommonMetadata value) {
      // Merges value into an existing value field by field via a temporary builder, or adopts
      // value as it is when nothing is set yet.
      if (commonBuilder_ == null) {
        if (common_ != null) {
          common_ = CommonMetadata.newBuilder(common_).mergeFrom(value).buildPartial();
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
     *
     *
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    public Builder clearCommon() {
      // In nested-builder form, dropping commonBuilder_ disconnects any builder earlier returned
      // by getCommonBuilder, so edits to that builder no longer affect this one.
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
     *
     *
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    public CommonMetadata.Builder getCommonBuilder() {

      // Switches the field to nested-builder form and returns the live child builder; edits to it
      // show up in getCommon and in later builds.
      onChanged();
      return getCommonFieldBuilder().getBuilder();
    }
    /**
     *
     *
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    public CommonMetadataOrBuilder getCommonOrBuilder() {
      // Reads through the live nested builder when one exists, which avoids building a message
      // just to look at it.
      if (commonBuilder_ != null) {
        return commonBuilder_.getMessageOrBuilder();
      } else {
        return common_ == null ? CommonMetadata.getDefaultInstance() : common_;
      }
    }
    /**
     *
     *
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    private SingleFieldBuilder<CommonMetadata, CommonMetadata.Builder, CommonMetadataOrBuilder>
        getCommonFieldBuilder() {
      // Creates the nested builder lazily, seeded with the current value (or the default instance
      // when unset), with this Builder as its parent so child edits mark this Builder changed, and
      // clean only if this Builder is. common_ is then nulled so that only one form holds the
      // value.
      if (commonBuilder_ == null) {
        commonBuilder_ =
            new SingleFieldBuilder<CommonMetadata, CommonMetadata.Builder, CommonMetadataOrBuilder>(
                getCommon(), getParentForChildren(), isClean());
        common_ = null;
      }
      return commonBuilder_;
    }

    /**
     * Same two-form scheme as common_: the plain value until getProgressEntitiesFieldBuilder
     * creates the nested builder and nulls it.
     */
    private Progress progressEntities_;
    private SingleFieldBuilder<Progress, Progress.Builder, ProgressOrBuilder>
        progressEntitiesBuilder_;
    /**
     * <pre>
     * Progress measured in entities.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     *
     * @return Whether the progressEntities field is set.
     */
    public boolean hasProgressEntities() {
      // Becomes true as soon as getProgressEntitiesBuilder has been called, even if no sub-field
      // is set afterwards.
      return progressEntitiesBuilder_ != null || progressEntities_ != null;
    }
    /**
     * <pre>
     * Progress measured in entities.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     *
     * @return The progressEntities.
     */
    public Progress getProgressEntities() {
      if (progressEntitiesBuilder_ == null) {
        return progressEntities_ == null ? Progress.getDefaultInstance() : progressEntities_;
      } else {
        return progressEntitiesBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Progress measured in entities.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    public Builder setProgressEntities(Progress value) {
      if (progressEntitiesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        progressEntities_ = value;
        onChanged();
      } else {
        progressEntitiesBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Progress measured in entities.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    public Builder setProgressEntities(Progress.Builder builderForValue) {
      if (progressEntitiesBuilder_ == null) {
        // The given builder is built here, so later edits to it are not seen by this field.
        progressEntities_ = builderForValue.build();
        onChanged();
      } else {
        progressEntitiesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Progress measured in entities.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    public Builder mergeProgressEntities(Progress value) {
      if (progressEntitiesBuilder_ == null) {
        // Example: if the stored value has only one sub-field set and value sets a different one,
        // the merged result has both; with nothing stored, value itself is kept.
        if (progressEntities_ != null) {
          progressEntities_ =
              Progress.newBuilder(progressEntities_).mergeFrom(value).buildPartial();
        } else {
          progressEntities_ = value;
        }
        onChanged();
      } else {
        progressEntitiesBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Progress measured in entities.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    public Builder clearProgressEntities() {
      if (progressEntitiesBuilder_ == null) {
        progressEntities_ = null;
        // Only the plain-form branch signals a change here; the nested-builder branch just
        // discards the child builder.
        onChanged();
      } else {
        progressEntities_ = null;
        progressEntitiesBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Progress measured in entities.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    public Progress.Builder getProgressEntitiesBuilder() {

      // Calling this marks the Builder changed and makes hasProgressEntities true from then on,
      // whether or not the returned builder is edited.
      onChanged();
      return getProgressEntitiesFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Progress measured in entities.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    public ProgressOrBuilder getProgressEntitiesOrBuilder() {
      if (progressEntitiesBuilder_ != null) {
        return progressEntitiesBuilder_.getMessageOrBuilder();
      } else {
        return progressEntities_ == null ? Progress.getDefaultInstance() : progressEntities_;
      }
    }
    /**
     * <pre>
     * Progress measured in entities.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    private SingleFieldBuilder<Progress, Progress.Builder, ProgressOrBuilder>
        getProgressEntitiesFieldBuilder() {
      // Seeds the nested builder with the current value or Progress's default instance, then nulls
      // the plain field because the nested builder now owns the value.
      if (progressEntitiesBuilder_ == null) {
        progressEntitiesBuilder_ =
            new SingleFieldBuilder<Progress, Progress.Builder, ProgressOrBuilder>(
                getProgressEntities(), getParentForChildren(), isClean());
        progressEntities_ = null;
      }
      return progressEntitiesBuilder_;
    }

    /**
     * Same two-form scheme for the byte-based progress value, field 3.
     */
    private Progress progressBytes_;
    private SingleFieldBuilder<Progress, Progress.Builder, ProgressOrBuilder> progressBytesBuilder_;
    /**
     * <pre>
     * Progress measured in bytes.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     *
     * @return Whether the progressBytes field is set.
     */
    public boolean hasProgressBytes() {
      // Becomes true once getProgressBytesBuilder has been called, even with nothing set.
      return progressBytesBuilder_ != null || progressBytes_ != null;
    }
    /**
     * <pre>
     * Progress measured in bytes.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     *
     * @return The progressBytes.
     */
    public Progress getProgressBytes() {
      if (progressBytesBuilder_ == null) {
        return progressBytes_ == null ? Progress.getDefaultInstance() : progressBytes_;
      } else {
        return progressBytesBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Progress measured in bytes.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    public Builder setProgressBytes(Progress value) {
      if (progressBytesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        progressBytes_ = value;
        onChanged();
      } else {
        progressBytesBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Progress measured in bytes.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    public Builder setProgressBytes(Progress.Builder builderForValue) {
      if (progressBytesBuilder_ == null) {
        // Builds the passed builder now; it stays independent of this field afterwards.
        progressBytes_ = builderForValue.build();
        onChanged();
      } else {
        progressBytesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Progress measured in bytes.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    public Builder mergeProgressBytes(Progress value) {
      if (progressBytesBuilder_ == null) {
        if (progressBytes_ != null) {
          // Merges field by field into the stored value, or takes value as it is when nothing is
          // stored yet.
          progressBytes_ = Progress.newBuilder(progressBytes_).mergeFrom(value).buildPartial();
        } else {
          progressBytes_ = value;
        }
        onChanged();
      } else {
        progressBytesBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Progress measured in bytes.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    public Builder clearProgressBytes() {
      if (progressBytesBuilder_ == null) {
        progressBytes_ = null;
        onChanged();
      } else {
        progressBytes_ = null;
        progressBytesBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Progress measured in bytes.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    public Progress.Builder getProgressBytesBuilder() {

      // Marks the Builder changed and switches field 3 to nested-builder form, so hasProgressBytes
      // reports true from here on.
      onChanged();
      return getProgressBytesFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Progress measured in bytes.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    public ProgressOrBuilder getProgressBytesOrBuilder() {
      if (progressBytesBuilder_ != null) {
        return progressBytesBuilder_.getMessageOrBuilder();
      } else {
        return progressBytes_ == null ? Progress.getDefaultInstance() : progressBytes_;
      }
    }
    /**
     * <pre>
     * Progress measured in bytes.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    private SingleFieldBuilder<Progress, Progress.Builder, ProgressOrBuilder>
        getProgressBytesFieldBuilder() {
      // Lazily creates the nested builder from the current value or the default instance and nulls
      // progressBytes_ so that only one form holds the value.
      if (progressBytesBuilder_ == null) {
        progressBytesBuilder_ =
            new SingleFieldBuilder<Progress, Progress.Builder, ProgressOrBuilder>(
                getProgressBytes(), getParentForChildren(), isClean());
        progressBytes_ = null;
      }
      return progressBytesBuilder_;
    }

    /**
     * Same two-form scheme for the entity filter, field 4.
     */
    private EntityFilter entityFilter_;
    private SingleFieldBuilder<EntityFilter, EntityFilter.Builder, EntityFilterOrBuilder>
        entityFilterBuilder_;
    /**
     *
     *
     * <pre>
     * Description of which entities are being exported.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     *
     * @return Whether the entityFilter field is set.
     */
    public boolean hasEntityFilter() {
      // True once getEntityFilterBuilder has created the nested builder, even with nothing set in
      // it.
      return entityFilterBuilder_ != null || entityFilter_ != null;
    }
    /**
     *
     *
     * <pre>
     * Description of which entities are being exported.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     *
     * @return The entityFilter.
     */
    public EntityFilter getEntityFilter() {
      if (entityFilterBuilder_ == null) {
        return entityFilter_ == null ? EntityFilter.getDefaultInstance() : entityFilter_;
      } else {
        return entityFilterBuilder_.getMessage();
      }
    }
    /**
     *
     *
     * <pre>
     * Description of which entities are being exported.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    public Builder setEntityFilter(EntityFilter value) {
      if (entityFilterBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        entityFilter_ = value;
        onChanged();
      } else {
        entityFilterBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     *
     *
     * <pre>
     * Description of which entities are being exported.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    public Builder setEntityFilter(EntityFilter.Builder builderForValue) {
      if (entityFilterBuilder_ == null) {
        // The given builder is built immediately; later edits to it do not reach the stored
        // filter.
        entityFilter_ = builderForValue.build();
        onChanged();
      } else {
        entityFilterBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     *
     *
     * <pre>
     * Description of which entities are being exported.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    public Builder mergeEntityFilter(EntityFilter value) {
      if (entityFilterBuilder_ == null) {
        // Merges value into an existing filter field by field, or adopts it as it is when no
        // filter is set.
        if (entityFilter_ != null) {
          entityFilter_ =
              EntityFilter.newBuilder(entityFilter_).mergeFrom(value).buildPartial();
        } else {
          entityFilter_ = value;
        }
        onChanged();
      } else {
        entityFilterBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     *
     *
     * <pre>
     * Description of which entities are being exported.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    public Builder clearEntityFilter() {
      if (entityFilterBuilder_ == null) {
        entityFilter_ = null;
        onChanged();
      } else {
        entityFilter_ = null;
        entityFilterBuilder_ = null;
      }

      return this;
    }
    /**
     *
     *
     * <pre>
     * Description of which entities are being exported.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    public EntityFilter.Builder getEntityFilterBuilder() {

      // Marks the Builder changed and hands out the live nested builder; hasEntityFilter reports
      // true afterwards.
      onChanged();
      return getEntityFilterFieldBuilder().getBuilder();
    }
    /**
     *
     *
     * <pre>
     * Description of which entities are being exported.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    public EntityFilterOrBuilder getEntityFilterOrBuilder() {
      if (entityFilterBuilder_ != null) {
        return entityFilterBuilder_.getMessageOrBuilder();
      } else {
        return entityFilter_ == null ? EntityFilter.getDefaultInstance() : entityFilter_;
      }
    }
    /**
     *
     *
     * <pre>
     * Description of which entities are being exported.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    private SingleFieldBuilder<EntityFilter, EntityFilter.Builder, EntityFilterOrBuilder>
        getEntityFilterFieldBuilder() {
      // Seeds the nested builder from the current filter or the default instance and then nulls
      // entityFilter_, leaving the nested builder as the only holder.
      if (entityFilterBuilder_ == null) {
        entityFilterBuilder_ =
            new SingleFieldBuilder<EntityFilter, EntityFilter.Builder, EntityFilterOrBuilder>(
                getEntityFilter(), getParentForChildren(), isClean());
        entityFilter_ = null;
      }
      return entityFilterBuilder_;
    }

    /**
     * Holds a String or a ByteString, like the message's field; it starts empty, and buildPartial
     * passes that on as an unset value.
     */
    private Object outputUrlPrefix_ = "";
    /**
     * <pre>
     * URL prefix for the export output.
     * </pre>
     *
     * <code>string output_url_prefix = 5;</code>
     *
     * @return The outputUrlPrefix.
     */
    public String getOutputUrlPrefix() {
      Object ref = outputUrlPrefix_;
      // Decodes stored bytes once and keeps the String, so repeated reads return it without
      // converting again.
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        outputUrlPrefix_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * URL prefix for the export output.
     * </pre>
     *
     * <code>string output_url_prefix = 5;</code>
     *
     * @return The bytes for outputUrlPrefix.
     */
    public ByteString getOutputUrlPrefixBytes() {
      Object ref = outputUrlPrefix_;
      // Encodes a stored String once and keeps the bytes; a later getOutputUrlPrefix call swaps
      // back to a String.
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        outputUrlPrefix_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * URL prefix for the export output.
     * </pre>
     *
     * <code>string output_url_prefix = 5;</code>
     *
     * @param value The outputUrlPrefix to set.
     * @return This builder for chaining.
     */
    public Builder setOutputUrlPrefix(String value) {
      // Null is rejected, while an empty string is accepted and acts like clearing, because
      // writeTo omits empty values and mergeFrom ignores them.
      if (value == null) {
        throw new NullPointerException();
      }

      outputUrlPrefix_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * URL prefix for the export output.
     * </pre>
     *
     * <code>string output_url_prefix = 5;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearOutputUrlPrefix() {

      // Resets to the default instance's value, which is the empty string set in the message's
      // private constructor.
      outputUrlPrefix_ = getDefaultInstance().getOutputUrlPrefix();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * URL prefix for the export output.
     * </pre>
     *
     * <code>string output_url_prefix = 5;</code>
     *
     * @param value The bytes for outputUrlPrefix to set.
     * @return This builder for chaining.
     */
    public Builder setOutputUrlPrefixBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Bytes that are not valid UTF-8 are rejected before they are stored, so a later
      // getOutputUrlPrefix decode sees well-formed text.
      checkByteStringIsUtf8(value);

      outputUrlPrefix_ = value;
      onChanged();
      return this;
    }

    @Override
    public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
      // Routes through the proto3 handling of unknown fields, which matches the
      // parseUnknownFieldProto3 call in the parsing constructor.
      return super.setUnknownFieldsProto3(unknownFields);
    }
  }

  // @@protoc_insertion_point(class_scope:google.datastore.admin.v1beta1.ExportEntitiesMetadata)
  private static final ExportEntitiesMetadata DEFAULT_INSTANCE = new ExportEntitiesMetadata();

  /**
   * The shared empty message, with every message field unset and an empty string; newBuilder, the
   * getters of unset fields and mergeFrom's early return all depend on it.
   */
  public static ExportEntitiesMetadata getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The single parsing entry point: each parseFrom overload and
   * Builder.mergeFrom(CodedInputStream) reach the private parsing constructor through it.
   */
  private static final Parser<ExportEntitiesMetadata> PARSER =
      new AbstractParser<ExportEntitiesMetadata>() {
        @Override
        public ExportEntitiesMetadata parsePartialFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          // Returns the possibly partial result without checking initialization; the parseFrom
          // methods perform that check, while Builder.mergeFrom does not.
          return new ExportEntitiesMetadata(input, extensionRegistry);
        }
      };

  public static Parser<ExportEntitiesMetadata> parser() {
    return PARSER;
  }

  @Override
  public Parser<ExportEntitiesMetadata> getParserForType() {
    return PARSER;
  }

  @Override
  public ExportEntitiesMetadata getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
