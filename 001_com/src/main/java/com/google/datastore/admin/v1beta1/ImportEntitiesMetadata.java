/*
 * Holds an immutable protocol buffer message with four optional nested message fields (common,
 * progress_entities, progress_bytes, entity_filter) and one string field (input_url), together
 * with a mutable Builder that assembles it. Bytes come in through the static parseFrom methods,
 * which all go through PARSER to the private stream constructor, and go out through writeTo, whose
 * length getSerializedSize computes ahead of time. The Builder keeps each message field either as
 * a plain value or, once a nested builder is requested, inside a SingleFieldBuilder, and
 * buildPartial copies whichever form is live into a fresh instance. Instances cache their
 * serialized size, hash code and initialization result, which works because no field value changes
 * after construction. A single DEFAULT_INSTANCE stands for the all-unset message and is where
 * newBuilder() starts.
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

/**
 * Protobuf type {@code google.datastore.admin.v1beta1.ImportEntitiesMetadata}
 */
public final class ImportEntitiesMetadata extends GeneratedMessage
    implements
    ImportEntitiesMetadataOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use ImportEntitiesMetadata.newBuilder() to construct.
  private ImportEntitiesMetadata(GeneratedMessage.Builder<?> builder) {
    // The superclass constructor takes the builder's unknown fields; buildPartial then assigns the
    // known fields directly on the new instance.
    super(builder);
  }

  /**
   * Starts input_url as a non-null empty String so its getters never see null; the message fields
   * stay null, which means unset.
   */
  private ImportEntitiesMetadata() {
    inputUrl_ = "";
  }

  /**
   * Called by the protobuf runtime when it needs a fresh empty instance; the parameter only marks
   * the call as internal and is ignored.
   */
  @java.lang.Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new ImportEntitiesMetadata();
  }

  /**
   * Returns the fields read from the wire whose tags this message does not know; they are kept so
   * writeTo and getSerializedSize emit them again, and equals and hashCode include them.
   */
  @java.lang.Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Parses one message from the stream for PARSER. It reads tags until readTag returns 0 or an
   * end-group tag is met, so it consumes the input up to its end or the caller's limit.
   */
  private ImportEntitiesMetadata(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first so input_url starts as a String and every message field
    // starts unset.
    this();
    // A null registry is rejected before any byte is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag packs the field number and wire type as (number << 3) | type; all five fields
        // use type 2 (length-delimited), so field 1 gives 10, field 2 gives 18, and so on up to
        // field 5 giving 42.
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input ended, which finishes a well-formed message.
          case 0:
            done = true;
            continue;
            // If field 1 appears more than once, the later occurrence is merged into the earlier
            // one rather than replacing it: the old value becomes a builder, the newly read
            // message is merged on top, and buildPartial skips any initialization check.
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
              continue;
            }
            // Same merge-on-repeat handling as field 1, applied to progress_entities.
            case 18: {
              Progress.Builder subBuilder = null;
              if (progressEntities_ != null) {
                subBuilder = progressEntities_.toBuilder();
              }
              progressEntities_ = input.readMessage(Progress.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(progressEntities_);
                progressEntities_ = subBuilder.buildPartial();
              }
              continue;
            }
            // Same merge-on-repeat handling, applied to progress_bytes; it is kept apart from
            // field 2 even though both are Progress.
            case 26: {
              Progress.Builder subBuilder = null;
              if (progressBytes_ != null) {
                subBuilder = progressBytes_.toBuilder();
              }
              progressBytes_ = input.readMessage(Progress.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(progressBytes_);
                progressBytes_ = subBuilder.buildPartial();
              }
              continue;
            }
            // Same merge-on-repeat handling, applied to entity_filter.
            case 34: {
              EntityFilter.Builder subBuilder = null;
              if (entityFilter_ != null) {
                subBuilder = entityFilter_.toBuilder();
              }
              entityFilter_ = input.readMessage(EntityFilter.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(entityFilter_);
                entityFilter_ = subBuilder.buildPartial();
              }
              continue;
            }
            case 42: {
              // The read fails unless the bytes are valid UTF-8; unlike the message fields, a
              // repeated occurrence simply overwrites the earlier string.
              String s = input.readStringRequireUtf8();

              inputUrl_ = s;
              continue;
            }
          default:
            {
              // Unrecognized tags are stored in unknownFields; a false return signals an end-group
              // tag, which ends this message.
              if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              continue;
            }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception so callers such as
      // Builder.mergeFrom can still recover what was read.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped, so this constructor throws only
      // InvalidProtocolBufferException, again carrying the partial message.
      throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so even a partial message carries a built, immutable
      // unknown-field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Descriptor used by reflection-based APIs; the Builder's getDescriptor returns the same object.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return DatastoreAdminProto.internal_static_google_datastore_admin_v1beta1_ImportEntitiesMetadata_descriptor;
  }

  @java.lang.Override
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Links descriptor fields to this class's and the Builder's accessors for reflective get and
    // set; the ensure call sets the table up on first use.
    return DatastoreAdminProto.internal_static_google_datastore_admin_v1beta1_ImportEntitiesMetadata_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ImportEntitiesMetadata.class, ImportEntitiesMetadata.Builder.class);
  }

  public static final int COMMON_FIELD_NUMBER = 1;
  /**
   * Null means field 1 is unset; the getters below return the default instance instead, so callers
   * never see null, and hasCommon is the only way to tell unset from set-to-default.
   */
  private CommonMetadata common_;
  /**
   * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
   *
   * @return Whether the common field is set.
   */
  @java.lang.Override
  public boolean hasCommon() {
    return common_ != null;
  }
  /**
   * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
   *
   * @return The common.
   */
  @java.lang.Override
  public CommonMetadata getCommon() {
    return common_ == null ? CommonMetadata.getDefaultInstance() : common_;
  }
  /**
   * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
   */
  @java.lang.Override
  public CommonMetadataOrBuilder getCommonOrBuilder() {
    // An immutable message is its own OrBuilder view, so this returns the same value as
    // getCommon().
    return getCommon();
  }

  public static final int PROGRESS_ENTITIES_FIELD_NUMBER = 2;
  /**
   * Null means progress_entities is unset; getProgressEntities then returns Progress's default
   * instance.
   */
  private Progress progressEntities_;
  /**
   * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
   *
   * @return Whether the progressEntities field is set.
   */
  @java.lang.Override
  public boolean hasProgressEntities() {
    return progressEntities_ != null;
  }
  /**
   * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
   *
   * @return The progressEntities.
   */
  @java.lang.Override
  public Progress getProgressEntities() {
    return progressEntities_ == null ? Progress.getDefaultInstance() : progressEntities_;
  }
  /**
   * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
   */
  @java.lang.Override
  public ProgressOrBuilder getProgressEntitiesOrBuilder() {
    return getProgressEntities();
  }

  public static final int PROGRESS_BYTES_FIELD_NUMBER = 3;
  /**
   * Null means progress_bytes is unset, reported by hasProgressBytes; the getter substitutes the
   * default instance.
   */
  private Progress progressBytes_;
  /**
   * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
   *
   * @return Whether the progressBytes field is set.
   */
  @java.lang.Override
  public boolean hasProgressBytes() {
    return progressBytes_ != null;
  }
  /**
   * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
   *
   * @return The progressBytes.
   */
  @java.lang.Override
  public Progress getProgressBytes() {
    return progressBytes_ == null ? Progress.getDefaultInstance() : progressBytes_;
  }
  /**
   * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
   */
  @java.lang.Override
  public ProgressOrBuilder getProgressBytesOrBuilder() {
    return getProgressBytes();
  }

  public static final int ENTITY_FILTER_FIELD_NUMBER = 4;
  /**
   * Null means entity_filter is unset, reported by hasEntityFilter; the getter substitutes the
   * default instance.
   */
  private EntityFilter entityFilter_;
  /**
   * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
   *
   * @return Whether the entityFilter field is set.
   */
  @java.lang.Override
  public boolean hasEntityFilter() {
    return entityFilter_ != null;
  }
  /**
   * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
   *
   * @return The entityFilter.
   */
  @java.lang.Override
  public EntityFilter getEntityFilter() {
    return entityFilter_ == null ? EntityFilter.getDefaultInstance() : entityFilter_;
  }
  /**
   * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
   */
  @java.lang.Override
  public EntityFilterOrBuilder getEntityFilterOrBuilder() {
    return getEntityFilter();
  }

  public static final int INPUT_URL_FIELD_NUMBER = 5;

  /**
   * Holds either a String or a ByteString with the same UTF-8 text; parsing stores a String, and
   * each accessor below swaps in the form it produced so repeat calls skip the conversion. Being
   * volatile, the swapped-in reference is seen by other threads.
   */
  @SuppressWarnings("serial")
  private volatile Object inputUrl_;
  /**
   * <code>string input_url = 5;</code>
   *
   * @return The inputUrl.
   */
  @java.lang.Override
  public String getInputUrl() {
    // A ByteString here is decoded once and the String cached; for example, after writeTo has left
    // bytes in place, the next getInputUrl call decodes them and stores the String back.
    Object ref = inputUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      inputUrl_ = s;
      return s;
    }
  }
  /**
   * <code>string input_url = 5;</code>
   *
   * @return The bytes for inputUrl.
   */
  @java.lang.Override
  public ByteString getInputUrlBytes() {
    Object ref = inputUrl_;
    if (ref instanceof String) {
      // Encodes the String as UTF-8 and caches the bytes, so writeTo and getSerializedSize, which
      // both call this, do not encode again each time.
      ByteString b = ByteString.copyFromUtf8((String) ref);
      inputUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet checked, 1 means initialized, 0 means not initialized.
   */
  private byte memoizedIsInitialized = -1;

  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // The message has no required fields, so the first check stores 1 and every later call returns
    // true at once.
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields are written in field-number order, then unknown fields. A message field is written
    // whenever it is set, even if its contents equal the default, but input_url is left out when
    // empty. These conditions must stay in step with getSerializedSize.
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
    // getInputUrlBytes leaves inputUrl_ holding bytes, so writeString receives the already-encoded
    // form.
    if (!getInputUrlBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 5, inputUrl_);
    }
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // Returns the cached size once memoizedSize is no longer -1; the cache stays correct because
    // field values never change after construction.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    // Each term counts tag, length prefix and payload; for example an input_url of 10 ASCII
    // characters adds 1 tag byte, 1 length byte and 10 payload bytes, 12 in all.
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
    if (!getInputUrlBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(5, inputUrl_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final Object obj) {
    // Two messages are equal when every field has the same presence and, where present, an equal
    // value, with input_url and unknown fields included; objects of other types fall back to the
    // superclass comparison.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ImportEntitiesMetadata)) {
      return super.equals(obj);
    }
    ImportEntitiesMetadata other = (ImportEntitiesMetadata) obj;

    if (hasCommon() != other.hasCommon()) return false;
    if (hasCommon()) {
      if (!getCommon().equals(other.getCommon())) return false;
    }
    if (hasProgressEntities() != other.hasProgressEntities()) return false;
    if (hasProgressEntities()) {
      if (!getProgressEntities().equals(other.getProgressEntities())) return false;
    }
    if (hasProgressBytes() != other.hasProgressBytes()) return false;
    if (hasProgressBytes()) {
      if (!getProgressBytes().equals(other.getProgressBytes())) return false;
    }
    if (hasEntityFilter() != other.hasEntityFilter()) return false;
    if (hasEntityFilter()) {
      if (!getEntityFilter().equals(other.getEntityFilter())) return false;
    }
    // input_url has no presence flag, so an unset string and an empty one compare equal.
    if (!getInputUrl().equals(other.getInputUrl())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // The hash is cached in memoizedHashCode, where 0 means not computed; a hash that truly comes
    // out as 0 is just recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from 41 and the descriptor's hash, then for each present field mixes in the field
    // number (times 37) and the value's hash (times 53), so equal values in different fields tend
    // to hash apart. input_url is always mixed in, matching equals, which treats empty and unset
    // alike.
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
    hash = (37 * hash) + INPUT_URL_FIELD_NUMBER;
    hash = (53 * hash) + getInputUrl().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The in-memory overloads report malformed data as InvalidProtocolBufferException; all of them
   * delegate to PARSER and so to the stream constructor.
   */
  public static ImportEntitiesMetadata parseFrom(java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ImportEntitiesMetadata parseFrom(
      java.nio.ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ImportEntitiesMetadata parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ImportEntitiesMetadata parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ImportEntitiesMetadata parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ImportEntitiesMetadata parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * Stream overloads go through parseWithIOException, which unwraps a wrapped IOException so
   * callers see the original I/O error rather than a protocol exception.
   */
  public static ImportEntitiesMetadata parseFrom(InputStream input) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static ImportEntitiesMetadata parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static ImportEntitiesMetadata parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // be read one after another from one stream.
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
  }

  public static ImportEntitiesMetadata parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static ImportEntitiesMetadata parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static ImportEntitiesMetadata parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder takes the shortcut to a bare Builder, so a new builder starts
    // with every field unset.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(ImportEntitiesMetadata prototype) {
    // Copies the prototype's set fields into a new builder; the prototype itself is left
    // untouched.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @java.lang.Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it gets a bare Builder; any other instance is
    // merged in field by field.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(BuilderParent parent) {
    // Used when this message is nested inside another builder; the parent is notified of changes
    // made through the returned builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code google.datastore.admin.v1beta1.ImportEntitiesMetadata}
   */
  public static final class Builder
      extends GeneratedMessage.Builder<Builder>
      implements
      ImportEntitiesMetadataOrBuilder {
    /**
     * The Builder is the mutable side of this message: setters, merges and nested builders edit
     * it, and build or buildPartial freeze its state into a new immutable instance. Its descriptor
     * is the same as the message's.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DatastoreAdminProto.internal_static_google_datastore_admin_v1beta1_ImportEntitiesMetadata_descriptor;
    }

    @java.lang.Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatastoreAdminProto.internal_static_google_datastore_admin_v1beta1_ImportEntitiesMetadata_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ImportEntitiesMetadata.class, ImportEntitiesMetadata.Builder.class);
    }

    // Construct using com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      if (alwaysUseFieldBuilders) {}
    }

    @java.lang.Override
    public Builder clear() {
      // Resets every field to unset and drops any nested field builders, so builders handed out
      // earlier by the get...Builder methods stop being connected to this one.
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
      inputUrl_ = "";
      return this;
    }

    @java.lang.Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return DatastoreAdminProto.internal_static_google_datastore_admin_v1beta1_ImportEntitiesMetadata_descriptor;
    }

    @java.lang.Override
    public ImportEntitiesMetadata getDefaultInstanceForType() {
      return ImportEntitiesMetadata.getDefaultInstance();
    }

    @java.lang.Override
    public ImportEntitiesMetadata build() {
      // isInitialized is always true for this message, so build never throws here and returns the
      // same result as buildPartial.
      ImportEntitiesMetadata result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public ImportEntitiesMetadata buildPartial() {
      // Each known field is taken from the nested builder when one exists, otherwise from the
      // plain field; the nested builder's build() gives a separate message, so later edits through
      // it do not reach result.
      ImportEntitiesMetadata result = new ImportEntitiesMetadata(this);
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
      // The stored String-or-ByteString object is passed over as is; the built message converts it
      // lazily like any parsed one.
      result.inputUrl_ = inputUrl_;
      // Marks the builder as captured, so the next edit again notifies a parent builder if there
      // is one.
      onBuilt();
      return result;
    }

    @java.lang.Override
    public Builder mergeFrom(Message other) {
      // A message of this type takes the field-by-field path below; any other Message is merged
      // reflectively by the superclass.
      if (other instanceof ImportEntitiesMetadata) {
        return mergeFrom((ImportEntitiesMetadata) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ImportEntitiesMetadata other) {
      // Merging the default instance changes nothing, so it returns at once without calling
      // onChanged.
      if (other == ImportEntitiesMetadata.getDefaultInstance()) return this;
      // Only fields that other has set are merged: message fields go through the merge... methods,
      // which combine rather than replace.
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
      // input_url replaces the current value only when other's is non-empty, so an empty string
      // can never wipe out a value here.
      if (!other.getInputUrl().isEmpty()) {
        inputUrl_ = other.inputUrl_;
        onChanged();
      }
      // Other's unknown fields are added to this builder's.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Parses a whole message and merges it in; if parsing fails, the finally block still merges
      // whatever was read before the error, and the rethrown exception is the underlying
      // IOException when there was one.
      ImportEntitiesMetadata parsedMessage = null;
      try {
        // parsePartialFrom does not run an initialization check on the parsed result.
        parsedMessage = ImportEntitiesMetadata.parser().parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ImportEntitiesMetadata) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Field 1 lives in one of two slots: common_ while no nested builder was requested,
     * commonBuilder_ afterwards. getCommonFieldBuilder moves the value into the nested builder and
     * nulls common_, so at most one slot holds data, and each accessor below checks commonBuilder_
     * first to pick the live one.
     */
    private CommonMetadata common_;
    private SingleFieldBuilder<
            CommonMetadata, CommonMetadata.Builder, CommonMetadataOrBuilder>
        commonBuilder_;
    /**
     * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     *
     * @return Whether the common field is set.
     */
    public boolean hasCommon() {
      // Once a nested builder exists the field counts as set, even if nothing was edited through
      // it; for example, calling getCommonBuilder() alone makes hasCommon() true and makes
      // buildPartial emit field 1.
      return commonBuilder_ != null || common_ != null;
    }
    /**
     * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     *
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
     * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    public Builder setCommon(CommonMetadata value) {
      // Null is rejected here only in plain-field mode; in nested-builder mode the value is handed
      // to SingleFieldBuilder.setMessage.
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
     * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    public Builder setCommon(CommonMetadata.Builder builderForValue) {
      if (commonBuilder_ == null) {
        // builderForValue is built at call time, so later changes to that builder are not seen
        // here.
        common_ = builderForValue.build();
        onChanged();
      } else {
        commonBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    public Builder mergeCommon(CommonMetadata value) {
      // With an existing value, value's set fields are merged over it; with none, value is stored
      // as it is. For example, if the current value has only one sub-field set and value has only
      // another, the result has both.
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
     * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    public Builder clearCommon() {
      // Also discards the nested builder, so a builder obtained earlier from getCommonBuilder no
      // longer affects this one.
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
     * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    public CommonMetadata.Builder getCommonBuilder() {
      // Switches field 1 to nested-builder mode; edits made through the returned builder show up
      // in this builder's getCommon and in buildPartial.
      onChanged();
      return getCommonFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    public CommonMetadataOrBuilder getCommonOrBuilder() {
      // Reads from the live nested builder when there is one, without building a message just to
      // look at it.
      if (commonBuilder_ != null) {
        return commonBuilder_.getMessageOrBuilder();
      } else {
        return common_ == null ? CommonMetadata.getDefaultInstance() : common_;
      }
    }
    /**
     * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    private SingleFieldBuilder<
            CommonMetadata, CommonMetadata.Builder, CommonMetadataOrBuilder>
        getCommonFieldBuilder() {
      if (commonBuilder_ == null) {
        // Created lazily and seeded with the current value, or the default instance when unset;
        // getParentForChildren lets edits in the nested builder mark this builder as changed.
        commonBuilder_ =
            new SingleFieldBuilder<>(getCommon(), getParentForChildren(), isClean());
        // The value now lives only in the nested builder; keeping common_ as well would leave two
        // slots that could disagree.
        common_ = null;
      }
      return commonBuilder_;
    }

    /**
     * progress_entities uses the same two-slot scheme as field 1: progressEntities_ until
     * getProgressEntitiesFieldBuilder runs, progressEntitiesBuilder_ after it.
     */
    private Progress progressEntities_;
    private SingleFieldBuilder<Progress, Progress.Builder, ProgressOrBuilder>
        progressEntitiesBuilder_;
    /**
     * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     *
     * @return Whether the progressEntities field is set.
     */
    public boolean hasProgressEntities() {
      // True as soon as a nested builder exists, even an unedited one.
      return progressEntitiesBuilder_ != null || progressEntities_ != null;
    }
    /**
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
     * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    public Builder setProgressEntities(Progress value) {
      // In nested-builder mode the new value replaces what the nested builder holds, and any
      // builder handed out before stays attached to this field.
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
     * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    public Builder setProgressEntities(Progress.Builder builderForValue) {
      if (progressEntitiesBuilder_ == null) {
        progressEntities_ = builderForValue.build();
        onChanged();
      } else {
        progressEntitiesBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    public Builder mergeProgressEntities(Progress value) {
      if (progressEntitiesBuilder_ == null) {
        if (progressEntities_ != null) {
          // Merges value into a new copy of the current Progress; the old instance is not modified
          // because messages are immutable.
          progressEntities_ = Progress.newBuilder(progressEntities_).mergeFrom(value).buildPartial();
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
     * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    public Builder clearProgressEntities() {
      // Drops both slots, detaching any builder returned earlier by getProgressEntitiesBuilder.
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
     * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    public Progress.Builder getProgressEntitiesBuilder() {
      // From here on reads and builds go through the nested builder, and hasProgressEntities
      // reports true.
      onChanged();
      return getProgressEntitiesFieldBuilder().getBuilder();
    }
    /**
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
     * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    private SingleFieldBuilder<Progress, Progress.Builder, ProgressOrBuilder>
        getProgressEntitiesFieldBuilder() {
      if (progressEntitiesBuilder_ == null) {
        progressEntitiesBuilder_ =
            new SingleFieldBuilder<>(
                getProgressEntities(), getParentForChildren(), isClean());
        // Clears the plain slot now that the nested builder owns the value.
        progressEntities_ = null;
      }
      return progressEntitiesBuilder_;
    }

    /**
     * progress_bytes has the same Progress type as progress_entities but its own pair of slots, so
     * editing one never touches the other.
     */
    private Progress progressBytes_;
    private SingleFieldBuilder<Progress, Progress.Builder, ProgressOrBuilder>
        progressBytesBuilder_;
    /**
     * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     *
     * @return Whether the progressBytes field is set.
     */
    public boolean hasProgressBytes() {
      // True as soon as a nested builder exists, even an unedited one.
      return progressBytesBuilder_ != null || progressBytes_ != null;
    }
    /**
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
     * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    public Builder setProgressBytes(Progress.Builder builderForValue) {
      if (progressBytesBuilder_ == null) {
        // builderForValue is built now, so later edits to it do not reach this field.
        progressBytes_ = builderForValue.build();
        onChanged();
      } else {
        progressBytesBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    public Builder mergeProgressBytes(Progress value) {
      if (progressBytesBuilder_ == null) {
        if (progressBytes_ != null) {
          // Combines the existing value with value, whose set sub-fields take effect over the
          // current ones.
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
     * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    public Progress.Builder getProgressBytesBuilder() {
      // Switches progress_bytes to nested-builder mode; the returned builder stays the live source
      // until the field is cleared.
      onChanged();
      return getProgressBytesFieldBuilder().getBuilder();
    }
    /**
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
     * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    private SingleFieldBuilder<Progress, Progress.Builder, ProgressOrBuilder>
        getProgressBytesFieldBuilder() {
      if (progressBytesBuilder_ == null) {
        progressBytesBuilder_ =
            new SingleFieldBuilder<>(getProgressBytes(), getParentForChildren(), isClean());
        // Clears the plain slot now that the nested builder owns the value.
        progressBytes_ = null;
      }
      return progressBytesBuilder_;
    }

    /**
     * entity_filter follows the same two-slot scheme; only getEntityFilterBuilder triggers the
     * switch, while getEntityFilterOrBuilder only reads.
     */
    private EntityFilter entityFilter_;
    private SingleFieldBuilder<EntityFilter, EntityFilter.Builder, EntityFilterOrBuilder>
        entityFilterBuilder_;
    /**
     * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     *
     * @return Whether the entityFilter field is set.
     */
    public boolean hasEntityFilter() {
      // True as soon as a nested builder exists, even an unedited one.
      return entityFilterBuilder_ != null || entityFilter_ != null;
    }
    /**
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
     * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    public Builder setEntityFilter(EntityFilter value) {
      // Null is rejected directly only while no nested builder exists.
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
     * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    public Builder setEntityFilter(EntityFilter.Builder builderForValue) {
      if (entityFilterBuilder_ == null) {
        entityFilter_ = builderForValue.build();
        onChanged();
      } else {
        entityFilterBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    public Builder mergeEntityFilter(EntityFilter value) {
      if (entityFilterBuilder_ == null) {
        if (entityFilter_ != null) {
          // Combines the existing filter with value rather than replacing it, unlike
          // setEntityFilter.
          entityFilter_ = EntityFilter.newBuilder(entityFilter_).mergeFrom(value).buildPartial();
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
     * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    public Builder clearEntityFilter() {
      // Drops both slots, detaching any builder returned earlier by getEntityFilterBuilder.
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
     * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    public EntityFilter.Builder getEntityFilterBuilder() {
      onChanged();
      return getEntityFilterFieldBuilder().getBuilder();
    }
    /**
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
     * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    private SingleFieldBuilder<EntityFilter, EntityFilter.Builder, EntityFilterOrBuilder>
        getEntityFilterFieldBuilder() {
      if (entityFilterBuilder_ == null) {
        entityFilterBuilder_ =
            new SingleFieldBuilder<>(getEntityFilter(), getParentForChildren(), isClean());
        // Clears the plain slot now that the nested builder owns the value.
        entityFilter_ = null;
      }
      return entityFilterBuilder_;
    }

    /**
     * Starts as the empty String, as in the message, and likewise holds a String or a ByteString
     * that the accessors below convert lazily.
     */
    private Object inputUrl_ = "";
    /**
     * <code>string input_url = 5;</code>
     *
     * @return The inputUrl.
     */
    public String getInputUrl() {
      Object ref = inputUrl_;
      // Decoding caches the String so repeat calls do not decode again.
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        inputUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string input_url = 5;</code>
     *
     * @return The bytes for inputUrl.
     */
    public ByteString getInputUrlBytes() {
      Object ref = inputUrl_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        inputUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string input_url = 5;</code>
     *
     * @param value The inputUrl to set.
     * @return This builder for chaining.
     */
    public Builder setInputUrl(String value) {
      // Null is rejected; an empty string is accepted and is then left out by writeTo.
      if (value == null) {
        throw new NullPointerException();
      }
      inputUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string input_url = 5;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearInputUrl() {
      // Resets to the default instance's value, so it always matches what an unset field reads as.
      inputUrl_ = getDefaultInstance().getInputUrl();
      onChanged();
      return this;
    }
    /**
     * <code>string input_url = 5;</code>
     *
     * @param value The bytes for inputUrl to set.
     * @return This builder for chaining.
     */
    public Builder setInputUrlBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Rejects bytes that are not valid UTF-8 before storing them, matching the check parsing
      // applies to this field.
      checkByteStringIsUtf8(value);
      inputUrl_ = value;
      onChanged();
      return this;
    }

    @java.lang.Override
    public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
      // Routes through the superclass's proto3 variant of setting unknown fields.
      return super.setUnknownFieldsProto3(unknownFields);
    }
  }

  /**
   * Shared instance with every field unset; toBuilder and Builder.mergeFrom compare against it by
   * identity to take their shortcuts.
   */
  private static final ImportEntitiesMetadata DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ImportEntitiesMetadata();
  }

  public static ImportEntitiesMetadata getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Turns bytes into messages through the private stream constructor; parsePartialFrom skips the
   * initialization check, which would pass anyway since isInitialized is always true.
   */
  private static final Parser<ImportEntitiesMetadata>
      PARSER =
          new AbstractParser<ImportEntitiesMetadata>() {
        @java.lang.Override
          public ImportEntitiesMetadata parsePartialFrom(
              CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new ImportEntitiesMetadata(input, extensionRegistry);
          }
        };

  /**
   * Static access to the one PARSER, as used by Builder.mergeFrom.
   */
  public static Parser<ImportEntitiesMetadata> parser() {
    return PARSER;
  }

  /**
   * Lets code holding any instance reach the same parser as the static parser().
   */
  @java.lang.Override
  public Parser<ImportEntitiesMetadata> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public ImportEntitiesMetadata getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
