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
import java.nio.ByteBuffer;

/**
 * <pre>
 * Metadata for ImportEntities operations.
 * </pre>
 *
 * Protobuf type {@code google.datastore.v1.ImportEntitiesMetadata}
 */
public final class ImportEntitiesMetadata extends GeneratedMessage
    implements
    // @@protoc_insertion_point(message_implements:google.datastore.v1.ImportEntitiesMetadata)
    ImportEntitiesMetadataOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use ImportEntitiesMetadata.newBuilder() to construct.
  private ImportEntitiesMetadata(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private ImportEntitiesMetadata() {
    dataLocation_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(GeneratedMessage.UnusedPrivateParameter unused) {
    return new ImportEntitiesMetadata();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private ImportEntitiesMetadata(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Running the no-argument constructor first gives dataLocation_ its empty default, so a field
    // 5 that never appears in the input still reads as "" and not null.
    this();
    // A null registry is rejected before any byte is read, so a failed call leaves the input
    // unconsumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag packs the field number with the wire type as (number << 3) | type. Every field
        // here is length-delimited (type 2), so field 1 reads as 1*8+2 = 10 and field 5 as 5*8+2 =
        // 42. A tag of 0 means the input has ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // If a message field appears more than once in the input, the later copy is merged into
          // the earlier one instead of replacing it. That is why any existing value is turned into
          // a builder before the new one is read.
          case 10:
            {
              CommonMetadata.Builder subBuilder = null;
              if (common_ != null) {
                subBuilder = common_.toBuilder();
              }
              common_ =
                  input.readMessage(CommonMetadata.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(common_);
                common_ = subBuilder.buildPartial();
              }

              break;
            }
          // Same merge-on-repeat rule as field 1. Fields 2 and 3 share the Progress type, so only
          // the tag tells them apart.
          case 18:
            {
              com.google.datastore.v1.Progress.Builder subBuilder = null;
              if (progressEntities_ != null) {
                subBuilder = progressEntities_.toBuilder();
              }
              progressEntities_ =
                  input.readMessage(
                      com.google.datastore.v1.Progress.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(progressEntities_);
                progressEntities_ = subBuilder.buildPartial();
              }

              break;
            }
          case 26:
            {
              com.google.datastore.v1.Progress.Builder subBuilder = null;
              if (progressBytes_ != null) {
                subBuilder = progressBytes_.toBuilder();
              }
              progressBytes_ =
                  input.readMessage(
                      com.google.datastore.v1.Progress.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(progressBytes_);
                progressBytes_ = subBuilder.buildPartial();
              }

              break;
            }
          case 34:
            {
              EntityFilter.Builder subBuilder = null;
              if (entityFilter_ != null) {
                subBuilder = entityFilter_.toBuilder();
              }
              entityFilter_ =
                  input.readMessage(EntityFilter.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(entityFilter_);
                entityFilter_ = subBuilder.buildPartial();
              }

              break;
            }
          // For a string field the last occurrence wins. readStringRequireUtf8 rejects bytes that
          // are not valid UTF-8, so dataLocation_ only ever holds a valid string after a parse.
          case 42:
            {
              String s = input.readStringRequireUtf8();

              dataLocation_ = s;
              break;
            }
          default:
            {
              // Unrecognised fields are kept in unknownFields, so they survive a
              // parse-and-reserialise round trip. A false result means an end-group tag was read,
              // and parsing stops there.
              if (!parseUnknownFieldProto3(
                      input, unknownFields, extensionRegistry,
                      tag)) {
                done = true;
              }
              break;
            }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception, so a caller can still recover
      // whatever fields were read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped in the protobuf exception type, so callers only need to
      // handle one kind of error, and the partial message is still available.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // This runs on both success and failure, so the partial message attached to an exception
      // also carries the unknown fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return com.google.datastore.v1.DatastoreAdminProto
        .internal_static_google_datastore_v1_ImportEntitiesMetadata_descriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return com.google.datastore.v1.DatastoreAdminProto
        .internal_static_google_datastore_v1_ImportEntitiesMetadata_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.google.datastore.v1.ImportEntitiesMetadata.class,
            com.google.datastore.v1.ImportEntitiesMetadata.Builder.class);
  }

  public static final int COMMON_FIELD_NUMBER = 1;
  private CommonMetadata common_;
  /**
   * <pre>
   * Metadata common to all Datastore Admin operations.
   * </pre>
   *
   * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
   * @return Whether the common field is set.
   */
  @Override
  public boolean hasCommon() {
    // Presence of a message field is tracked by a null reference. A field explicitly set to the
    // default instance still counts as present and is serialised.
    return common_ != null;
  }
  /**
   * <pre>
   * Metadata common to all Datastore Admin operations.
   * </pre>
   *
   * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
   * @return The common.
   */
  @Override
  public CommonMetadata getCommon() {
    // Never returns null. An unset field reads as the shared default instance, so callers must use
    // hasCommon to tell "unset" apart from "set to default".
    return common_ == null ? CommonMetadata.getDefaultInstance() : common_;
  }
  /**
   * <pre>
   * Metadata common to all Datastore Admin operations.
   * </pre>
   *
   * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
   */
  @Override
  public CommonMetadataOrBuilder getCommonOrBuilder() {
    return getCommon();
  }

  public static final int PROGRESS_ENTITIES_FIELD_NUMBER = 2;
  private com.google.datastore.v1.Progress progressEntities_;
  /**
   * <pre>
   * An estimate of the number of entities processed.
   * </pre>
   *
   * <code>.google.datastore.v1.Progress progress_entities = 2;</code>
   * @return Whether the progressEntities field is set.
   */
  @Override
  public boolean hasProgressEntities() {
    return progressEntities_ != null;
  }
  /**
   * <pre>
   * An estimate of the number of entities processed.
   * </pre>
   *
   * <code>.google.datastore.v1.Progress progress_entities = 2;</code>
   * @return The progressEntities.
   */
  @Override
  public com.google.datastore.v1.Progress getProgressEntities() {
    return progressEntities_ == null ? com.google.datastore.v1.Progress.getDefaultInstance() : progressEntities_;
  }
  /**
   * <pre>
   * An estimate of the number of entities processed.
   * </pre>
   *
   * <code>.google.datastore.v1.Progress progress_entities = 2;</code>
   */
  @Override
  public com.google.datastore.v1.ProgressOrBuilder getProgressEntitiesOrBuilder() {
    return getProgressEntities();
  }

  public static final int PROGRESS_BYTES_FIELD_NUMBER = 3;
  private com.google.datastore.v1.Progress progressBytes_;
  /**
   * <pre>
   * An estimate of the number of bytes processed.
   * </pre>
   *
   * <code>.google.datastore.v1.Progress progress_bytes = 3;</code>
   * @return Whether the progressBytes field is set.
   */
  @Override
  public boolean hasProgressBytes() {
    return progressBytes_ != null;
  }
  /**
   * <pre>
   * An estimate of the number of bytes processed.
   * </pre>
   *
   * <code>.google.datastore.v1.Progress progress_bytes = 3;</code>
   * @return The progressBytes.
   */
  @Override
  public com.google.datastore.v1.Progress getProgressBytes() {
    return progressBytes_ == null ? com.google.datastore.v1.Progress.getDefaultInstance() : progressBytes_;
  }
  /**
   * <pre>
   * An estimate of the number of bytes processed.
   * </pre>
   *
   * <code>.google.datastore.v1.Progress progress_bytes = 3;</code>
   */
  @Override
  public com.google.datastore.v1.ProgressOrBuilder getProgressBytesOrBuilder() {
    return getProgressBytes();
  }

  public static final int ENTITY_FILTER_FIELD_NUMBER = 4;
  private EntityFilter entityFilter_;
  /**
   * <pre>
   * Description of which entities are being imported.
   * </pre>
   *
   * <code>.google.datastore.v1.EntityFilter entity_filter = 4;</code>
   * @return Whether the entityFilter field is set.
   */
  @Override
  public boolean hasEntityFilter() {
    return entityFilter_ != null;
  }
  /**
   * <pre>
   * Description of which entities are being imported.
   * </pre>
   *
   * <code>.google.datastore.v1.EntityFilter entity_filter = 4;</code>
   * @return The entityFilter.
   */
  @Override
  public EntityFilter getEntityFilter() {
    return entityFilter_ == null ? EntityFilter.getDefaultInstance() : entityFilter_;
  }
  /**
   * <pre>
   * Description of which entities are being imported.
   * </pre>
   *
   * <code>.google.datastore.v1.EntityFilter entity_filter = 4;</code>
   */
  @Override
  public EntityFilterOrBuilder getEntityFilterOrBuilder() {
    return getEntityFilter();
  }

  public static final int DATA_LOCATION_FIELD_NUMBER = 5;
  @SuppressWarnings("serial")
  private volatile Object dataLocation_;
  /**
   * <pre>
   * The location of the import metadata file.
   * </pre>
   *
   * <code>string data_location = 5;</code>
   * @return The dataLocation.
   */
  @Override
  public String getDataLocation() {
    // The first call after parsing decodes the bytes once. Later calls return the cached String.
    Object ref = dataLocation_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      dataLocation_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * The location of the import metadata file.
   * </pre>
   *
   * <code>string data_location = 5;</code>
   * @return The bytes for dataLocation.
   */
  @Override
  public ByteString getDataLocationBytes() {
    // The first call encodes the String to UTF-8 and caches it, so writeTo and getSerializedSize,
    // which both call this, encode only once.
    Object ref = dataLocation_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      dataLocation_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet computed, 1 means initialized, 0 means not. The message has no required
   * fields, so the first check stores 1.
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
    // Fields are written in field-number order. Unset message fields are skipped entirely.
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
    // Under proto3 rules an empty string is the default and is not written, so "" and an unset
    // value produce identical bytes.
    if (!getDataLocationBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 5, dataLocation_);
    }
    // Unknown fields go last, after all known fields, so they are kept as they were read.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize of -1 means not yet computed. The message is immutable, so the size is computed
    // once and reused. This must stay consistent with writeTo: every field written there must be
    // counted here.
    int size = memoizedSize;
    if (size != -1) return size;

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
    if (!getDataLocationBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(5, dataLocation_);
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
    // Objects of other types are compared by the superclass, which compares by descriptor and
    // field values.
    if (!(obj instanceof com.google.datastore.v1.ImportEntitiesMetadata)) {
      return super.equals(obj);
    }
    com.google.datastore.v1.ImportEntitiesMetadata other = (com.google.datastore.v1.ImportEntitiesMetadata) obj;

    // Presence is compared before value, so an unset field never equals a field set to the default
    // instance, even though both getters return equal objects.
    if (!(hasCommon() == other.hasCommon())) return false;
    if (hasCommon()) {
      if (!getCommon()
          .equals(other.getCommon())) return false;
    }
    if (!(hasProgressEntities() == other.hasProgressEntities())) return false;
    if (hasProgressEntities()) {
      if (!getProgressEntities()
          .equals(other.getProgressEntities())) return false;
    }
    if (!(hasProgressBytes() == other.hasProgressBytes())) return false;
    if (hasProgressBytes()) {
      if (!getProgressBytes()
          .equals(other.getProgressBytes())) return false;
    }
    if (!(hasEntityFilter() == other.hasEntityFilter())) return false;
    if (hasEntityFilter()) {
      if (!getEntityFilter()
          .equals(other.getEntityFilter())) return false;
    }
    // dataLocation has no presence bit, so it is always compared. Unset and "" are equal.
    if (!getDataLocation()
        .equals(other.getDataLocation())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks "not yet computed". A message whose hash happens to be 0 is therefore recomputed on
    // every call, but always gives the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor keeps messages of different types, with the same field values, from
    // hashing alike. Each present field contributes its number and its value, so the same value in
    // two different fields hashes differently.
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
    // Always mixed in, even when empty, matching equals, which always compares this field.
    hash = (37 * hash) + DATA_LOCATION_FIELD_NUMBER;
    hash = (53 * hash) + getDataLocation().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.google.datastore.v1.ImportEntitiesMetadata parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.datastore.v1.ImportEntitiesMetadata parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.datastore.v1.ImportEntitiesMetadata parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.datastore.v1.ImportEntitiesMetadata parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.datastore.v1.ImportEntitiesMetadata parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.datastore.v1.ImportEntitiesMetadata parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream variants let IOException through unchanged instead of wrapping it as a parse error.
   */
  public static com.google.datastore.v1.ImportEntitiesMetadata parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.google.datastore.v1.ImportEntitiesMetadata parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first, then exactly that many bytes. This allows several messages
   * to be read one after another from one stream.
   */
  public static com.google.datastore.v1.ImportEntitiesMetadata parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.google.datastore.v1.ImportEntitiesMetadata parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.google.datastore.v1.ImportEntitiesMetadata parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.google.datastore.v1.ImportEntitiesMetadata parseFrom(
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
  public static Builder newBuilder(com.google.datastore.v1.ImportEntitiesMetadata prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so a fresh builder is returned and the merge is
    // skipped.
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
   * <pre>
   * Metadata for ImportEntities operations.
   * </pre>
   *
   * Protobuf type {@code google.datastore.v1.ImportEntitiesMetadata}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:google.datastore.v1.ImportEntitiesMetadata)
      com.google.datastore.v1.ImportEntitiesMetadataOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.google.datastore.v1.DatastoreAdminProto
          .internal_static_google_datastore_v1_ImportEntitiesMetadata_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return com.google.datastore.v1.DatastoreAdminProto
          .internal_static_google_datastore_v1_ImportEntitiesMetadata_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.datastore.v1.ImportEntitiesMetadata.class,
              com.google.datastore.v1.ImportEntitiesMetadata.Builder.class);
    }

    // Construct using com.google.datastore.v1.ImportEntitiesMetadata.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * The condition has no body, so sub-field builders are only ever created on demand.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.datastore.v1.ImportEntitiesMetadata.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // Both the plain value and any nested field builder are dropped. Otherwise a builder left in
      // place would make hasCommon report the field as still set.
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
      dataLocation_ = "";
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return com.google.datastore.v1.DatastoreAdminProto
          .internal_static_google_datastore_v1_ImportEntitiesMetadata_descriptor;
    }

    @Override
    public com.google.datastore.v1.ImportEntitiesMetadata getDefaultInstanceForType() {
      return com.google.datastore.v1.ImportEntitiesMetadata.getDefaultInstance();
    }

    /**
     * build checks initialization and throws if it fails. buildPartial skips that check.
     */
    @Override
    public com.google.datastore.v1.ImportEntitiesMetadata build() {
      com.google.datastore.v1.ImportEntitiesMetadata result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public com.google.datastore.v1.ImportEntitiesMetadata buildPartial() {
      // A nested builder, when present, holds the current value, so it is built here. The plain
      // field is only used when no nested builder exists.
      com.google.datastore.v1.ImportEntitiesMetadata result = new com.google.datastore.v1.ImportEntitiesMetadata(this);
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
      // Whichever form dataLocation_ currently has, String or ByteString, is passed on as it is,
      // without conversion.
      result.dataLocation_ = dataLocation_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // Messages of the same type take the typed, field-by-field path. Any other message goes
      // through the reflective merge in the superclass.
      if (other instanceof com.google.datastore.v1.ImportEntitiesMetadata) {
        return mergeFrom((com.google.datastore.v1.ImportEntitiesMetadata)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.google.datastore.v1.ImportEntitiesMetadata other) {
      // Merging the default instance would change nothing, so it returns at once.
      if (other == com.google.datastore.v1.ImportEntitiesMetadata.getDefaultInstance()) return this;
      // Message fields set in other are merged recursively into this builder's value, not
      // substituted.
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
      // An empty string in other counts as unset and does not overwrite a non-empty value here. A
      // non-empty value replaces the existing one.
      if (!other.getDataLocation().isEmpty()) {
        dataLocation_ = other.dataLocation_;
        onChanged();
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
        throws IOException {
      // Whatever was parsed before a failure is still merged, in the finally block, before the
      // exception propagates. A failed call can therefore leave this builder partly updated.
      com.google.datastore.v1.ImportEntitiesMetadata parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (com.google.datastore.v1.ImportEntitiesMetadata) e.getUnfinishedMessage();
        // The original IOException, if one caused the failure, is rethrown instead of the protobuf
        // wrapper.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private CommonMetadata common_;
    /**
     * At most one of common_ and commonBuilder_ holds the value at any time. Once the nested
     * builder exists it owns the value, and common_ is kept null.
     */
    private SingleFieldBuilder<
        CommonMetadata, CommonMetadata.Builder, CommonMetadataOrBuilder> commonBuilder_;
    /**
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
     * @return Whether the common field is set.
     */
    public boolean hasCommon() {
      return commonBuilder_ != null || common_ != null;
    }
    /**
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
     * @return The common.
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
      if (commonBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        common_ = value;
        onChanged();
      } else {
        // With a nested builder active, the value goes through it, so that changes reach any
        // parent that is listening.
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
        // The passed builder is built right away, so later changes to it are not seen by this
        // message.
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
      // If a value already exists, value is merged into a copy of it; otherwise value is adopted
      // as it is. Either way the field ends up present, even when value is the default instance.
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
      if (commonBuilder_ == null) {
        common_ = null;
        onChanged();
      } else {
        // Dropping the nested builder returns the field to plain-value mode. Any builder
        // previously returned by getCommonBuilder is no longer linked to this message.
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

      // Marked as changed up front, because the caller may change the field through the returned
      // builder without calling back here.
      onChanged();
      return (CommonMetadata.Builder)
          getCommonFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
     */
    public CommonMetadataOrBuilder getCommonOrBuilder() {
      if (commonBuilder_ != null) {
        return (CommonMetadataOrBuilder)commonBuilder_.getMessageOrBuilder();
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
      // The current value moves into a new nested builder, and the plain field is then nulled to
      // keep the single-owner rule. From then on, reads and writes go through the builder.
      if (commonBuilder_ == null) {
        commonBuilder_ = new SingleFieldBuilder<>(
                getCommon(),
                getParentForChildren(),
                isClean());
        common_ = null;
      }
      return commonBuilder_;
    }

    private com.google.datastore.v1.Progress progressEntities_;
    private SingleFieldBuilder<
        com.google.datastore.v1.Progress, com.google.datastore.v1.Progress.Builder, com.google.datastore.v1.ProgressOrBuilder> progressEntitiesBuilder_;
    /**
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress progress_entities = 2;</code>
     * @return Whether the progressEntities field is set.
     */
    public boolean hasProgressEntities() {
      return progressEntitiesBuilder_ != null || progressEntities_ != null;
    }
    /**
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress progress_entities = 2;</code>
     * @return The progressEntities.
     */
    public com.google.datastore.v1.Progress getProgressEntities() {
      if (progressEntitiesBuilder_ == null) {
        return progressEntities_ == null ? com.google.datastore.v1.Progress.getDefaultInstance() : progressEntities_;
      } else {
        return progressEntitiesBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress progress_entities = 2;</code>
     */
    public Builder setProgressEntities(com.google.datastore.v1.Progress value) {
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
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress progress_entities = 2;</code>
     */
    public Builder setProgressEntities(
        com.google.datastore.v1.Progress.Builder builderForValue) {
      if (progressEntitiesBuilder_ == null) {
        progressEntities_ = builderForValue.build();
        onChanged();
      } else {
        progressEntitiesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress progress_entities = 2;</code>
     */
    public Builder mergeProgressEntities(com.google.datastore.v1.Progress value) {
      // Same merge-or-adopt rule as mergeCommon: an existing value is merged into, otherwise value
      // is adopted.
      if (progressEntitiesBuilder_ == null) {
        if (progressEntities_ != null) {
          progressEntities_ =
            com.google.datastore.v1.Progress.newBuilder(progressEntities_).mergeFrom(value).buildPartial();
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
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress progress_entities = 2;</code>
     */
    public Builder clearProgressEntities() {
      if (progressEntitiesBuilder_ == null) {
        progressEntities_ = null;
        onChanged();
      } else {
        progressEntities_ = null;
        progressEntitiesBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress progress_entities = 2;</code>
     */
    public com.google.datastore.v1.Progress.Builder getProgressEntitiesBuilder() {

      onChanged();
      return (com.google.datastore.v1.Progress.Builder)
          getProgressEntitiesFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress progress_entities = 2;</code>
     */
    public com.google.datastore.v1.ProgressOrBuilder getProgressEntitiesOrBuilder() {
      if (progressEntitiesBuilder_ != null) {
        return (com.google.datastore.v1.ProgressOrBuilder)progressEntitiesBuilder_.getMessageOrBuilder();
      } else {
        return progressEntities_ == null ?
            com.google.datastore.v1.Progress.getDefaultInstance() : progressEntities_;
      }
    }
    /**
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress progress_entities = 2;</code>
     */
    private SingleFieldBuilder<
        com.google.datastore.v1.Progress, com.google.datastore.v1.Progress.Builder, com.google.datastore.v1.ProgressOrBuilder>
        getProgressEntitiesFieldBuilder() {
      // Same move-into-builder step as for common. progressEntities_ stays null while the builder
      // exists.
      if (progressEntitiesBuilder_ == null) {
        progressEntitiesBuilder_ = new SingleFieldBuilder<>(
                getProgressEntities(),
                getParentForChildren(),
                isClean());
        progressEntities_ = null;
      }
      return progressEntitiesBuilder_;
    }

    private com.google.datastore.v1.Progress progressBytes_;
    private SingleFieldBuilder<
        com.google.datastore.v1.Progress, com.google.datastore.v1.Progress.Builder, com.google.datastore.v1.ProgressOrBuilder> progressBytesBuilder_;
    /**
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress progress_bytes = 3;</code>
     * @return Whether the progressBytes field is set.
     */
    public boolean hasProgressBytes() {
      return progressBytesBuilder_ != null || progressBytes_ != null;
    }
    /**
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress progress_bytes = 3;</code>
     * @return The progressBytes.
     */
    public com.google.datastore.v1.Progress getProgressBytes() {
      if (progressBytesBuilder_ == null) {
        return progressBytes_ == null ? com.google.datastore.v1.Progress.getDefaultInstance() : progressBytes_;
      } else {
        return progressBytesBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress progress_bytes = 3;</code>
     */
    public Builder setProgressBytes(com.google.datastore.v1.Progress value) {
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
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress progress_bytes = 3;</code>
     */
    public Builder setProgressBytes(
        com.google.datastore.v1.Progress.Builder builderForValue) {
      if (progressBytesBuilder_ == null) {
        progressBytes_ = builderForValue.build();
        onChanged();
      } else {
        progressBytesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress progress_bytes = 3;</code>
     */
    public Builder mergeProgressBytes(com.google.datastore.v1.Progress value) {
      // Same merge-or-adopt rule as mergeCommon.
      if (progressBytesBuilder_ == null) {
        if (progressBytes_ != null) {
          progressBytes_ =
            com.google.datastore.v1.Progress.newBuilder(progressBytes_).mergeFrom(value).buildPartial();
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
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress progress_bytes = 3;</code>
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
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress progress_bytes = 3;</code>
     */
    public com.google.datastore.v1.Progress.Builder getProgressBytesBuilder() {

      onChanged();
      return (com.google.datastore.v1.Progress.Builder)
          getProgressBytesFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress progress_bytes = 3;</code>
     */
    public com.google.datastore.v1.ProgressOrBuilder getProgressBytesOrBuilder() {
      if (progressBytesBuilder_ != null) {
        return (com.google.datastore.v1.ProgressOrBuilder)progressBytesBuilder_.getMessageOrBuilder();
      } else {
        return progressBytes_ == null ?
            com.google.datastore.v1.Progress.getDefaultInstance() : progressBytes_;
      }
    }
    /**
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress progress_bytes = 3;</code>
     */
    private SingleFieldBuilder<
        com.google.datastore.v1.Progress, com.google.datastore.v1.Progress.Builder, com.google.datastore.v1.ProgressOrBuilder>
        getProgressBytesFieldBuilder() {
      // Same move-into-builder step as for common.
      if (progressBytesBuilder_ == null) {
        progressBytesBuilder_ = new SingleFieldBuilder<>(
                getProgressBytes(),
                getParentForChildren(),
                isClean());
        progressBytes_ = null;
      }
      return progressBytesBuilder_;
    }

    private EntityFilter entityFilter_;
    private SingleFieldBuilder<
        EntityFilter, EntityFilter.Builder, EntityFilterOrBuilder> entityFilterBuilder_;
    /**
     * <pre>
     * Description of which entities are being imported.
     * </pre>
     *
     * <code>.google.datastore.v1.EntityFilter entity_filter = 4;</code>
     * @return Whether the entityFilter field is set.
     */
    public boolean hasEntityFilter() {
      return entityFilterBuilder_ != null || entityFilter_ != null;
    }
    /**
     * <pre>
     * Description of which entities are being imported.
     * </pre>
     *
     * <code>.google.datastore.v1.EntityFilter entity_filter = 4;</code>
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
     * <pre>
     * Description of which entities are being imported.
     * </pre>
     *
     * <code>.google.datastore.v1.EntityFilter entity_filter = 4;</code>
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
     * <pre>
     * Description of which entities are being imported.
     * </pre>
     *
     * <code>.google.datastore.v1.EntityFilter entity_filter = 4;</code>
     */
    public Builder setEntityFilter(
        EntityFilter.Builder builderForValue) {
      if (entityFilterBuilder_ == null) {
        entityFilter_ = builderForValue.build();
        onChanged();
      } else {
        entityFilterBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Description of which entities are being imported.
     * </pre>
     *
     * <code>.google.datastore.v1.EntityFilter entity_filter = 4;</code>
     */
    public Builder mergeEntityFilter(EntityFilter value) {
      // Same merge-or-adopt rule as mergeCommon.
      if (entityFilterBuilder_ == null) {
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
     * <pre>
     * Description of which entities are being imported.
     * </pre>
     *
     * <code>.google.datastore.v1.EntityFilter entity_filter = 4;</code>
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
     * <pre>
     * Description of which entities are being imported.
     * </pre>
     *
     * <code>.google.datastore.v1.EntityFilter entity_filter = 4;</code>
     */
    public EntityFilter.Builder getEntityFilterBuilder() {

      onChanged();
      return (EntityFilter.Builder)
          getEntityFilterFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Description of which entities are being imported.
     * </pre>
     *
     * <code>.google.datastore.v1.EntityFilter entity_filter = 4;</code>
     */
    public EntityFilterOrBuilder getEntityFilterOrBuilder() {
      if (entityFilterBuilder_ != null) {
        return (EntityFilterOrBuilder)entityFilterBuilder_.getMessageOrBuilder();
      } else {
        return entityFilter_ == null ?
            EntityFilter.getDefaultInstance() : entityFilter_;
      }
    }
    /**
     * <pre>
     * Description of which entities are being imported.
     * </pre>
     *
     * <code>.google.datastore.v1.EntityFilter entity_filter = 4;</code>
     */
    private SingleFieldBuilder<
        EntityFilter, EntityFilter.Builder, EntityFilterOrBuilder>
        getEntityFilterFieldBuilder() {
      // Same move-into-builder step as for common.
      if (entityFilterBuilder_ == null) {
        entityFilterBuilder_ = new SingleFieldBuilder<>(
                getEntityFilter(),
                getParentForChildren(),
                isClean());
        entityFilter_ = null;
      }
      return entityFilterBuilder_;
    }

    /**
     * Like the message field, this holds either a String or a ByteString and converts lazily,
     * caching the result.
     */
    private Object dataLocation_ = "";
    /**
     * <pre>
     * The location of the import metadata file.
     * </pre>
     *
     * <code>string data_location = 5;</code>
     * @return The dataLocation.
     */
    public String getDataLocation() {
      Object ref = dataLocation_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        dataLocation_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * The location of the import metadata file.
     * </pre>
     *
     * <code>string data_location = 5;</code>
     * @return The bytes for dataLocation.
     */
    public ByteString
        getDataLocationBytes() {
      Object ref = dataLocation_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        dataLocation_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * The location of the import metadata file.
     * </pre>
     *
     * <code>string data_location = 5;</code>
     * @param value The dataLocation to set.
     * @return This builder for chaining.
     */
    public Builder setDataLocation(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      dataLocation_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The location of the import metadata file.
     * </pre>
     *
     * <code>string data_location = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearDataLocation() {
      // Resets to the default instance's value, which is "". Because an empty string is never
      // written, the field is then left out of the serialised output.
      dataLocation_ = getDefaultInstance().getDataLocation();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The location of the import metadata file.
     * </pre>
     *
     * <code>string data_location = 5;</code>
     * @param value The bytes for dataLocation to set.
     * @return This builder for chaining.
     */
    public Builder setDataLocationBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes that are not valid UTF-8 are rejected here, when set, not later when serialised.
      checkByteStringIsUtf8(value);
      dataLocation_ = value;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Uses the proto3 handling for unknown fields.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    // @@protoc_insertion_point(builder_scope:google.datastore.v1.ImportEntitiesMetadata)
  }

  // @@protoc_insertion_point(class_scope:google.datastore.v1.ImportEntitiesMetadata)
  private static final com.google.datastore.v1.ImportEntitiesMetadata DEFAULT_INSTANCE;
  static {
    // The shared immutable default. Getters return it for unset message fields, and toBuilder
    // compares against it by identity.
    DEFAULT_INSTANCE = new com.google.datastore.v1.ImportEntitiesMetadata();
  }

  public static com.google.datastore.v1.ImportEntitiesMetadata getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ImportEntitiesMetadata>
      PARSER = new AbstractParser<ImportEntitiesMetadata>() {
    @Override
    public ImportEntitiesMetadata parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new ImportEntitiesMetadata(input, extensionRegistry);
    }
  };

  public static Parser<ImportEntitiesMetadata> parser() {
    return PARSER;
  }

  @Override
  public Parser<ImportEntitiesMetadata> getParserForType() {
    return PARSER;
  }

  @Override
  public com.google.datastore.v1.ImportEntitiesMetadata getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
