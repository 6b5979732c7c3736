/*
 * Holds export metadata as a protocol buffer message with four optional sub-messages (common,
 * entities progress, bytes progress, entity filter) and a destination string, numbered 1 to 5 on
 * the wire. Bytes are decoded by a private constructor that PARSER calls; it loops over tags and
 * merges a sub-message that appears more than once. writeTo and getSerializedSize visit the set
 * fields in field-number order. The nested Builder keeps each sub-message either as a plain value
 * or, once a nested builder is asked for, inside a SingleFieldBuilder, and buildPartial copies
 * whichever is live into a new message.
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
import com.google.protobuf.MutableMessage;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class ExportMetadata extends GeneratedMessage implements ExportMetadataOrBuilder {
private static final long serialVersionUID = 0L;

  /**
   * Builder.buildPartial uses this constructor and then assigns each field of the new message
   * directly.
   */
  private ExportMetadata(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Used for DEFAULT_INSTANCE and as the first step of parsing. Only destination needs a value
   * here, because a null sub-message field already means the field is absent.
   */
  private ExportMetadata() {
    destination_ = "";
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads fields until end of input. Each tag is (fieldNumber << 3) | wireType, and all five
   * fields use wire type 2 (length-delimited), giving tags 10, 18, 26, 34 and 42.
   */
  private ExportMetadata(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input, which the case below turns into loop exit.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // skipField discards the value of an unrecognized tag and returns false only for an
            // end-group tag, which also stops the loop.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1: (1 << 3) | 2 = 10. If common appears a second time in the input,
          // the new value is merged into the earlier one instead of replacing it, as protobuf
          // requires for embedded messages.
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
          // Tag 18 is field 2, entities_progress; repeats are merged exactly as for common.
          case 18: {
            Progress.Builder subBuilder = null;
            if (entitiesProgress_ != null) {
              subBuilder = entitiesProgress_.toBuilder();
            }
            entitiesProgress_ = input.readMessage(Progress.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(entitiesProgress_);
              entitiesProgress_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 26 is field 3, bytes_progress; repeats are merged the same way.
          case 26: {
            Progress.Builder subBuilder = null;
            if (bytesProgress_ != null) {
              subBuilder = bytesProgress_.toBuilder();
            }
            bytesProgress_ = input.readMessage(Progress.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(bytesProgress_);
              bytesProgress_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 34 is field 4, entity_filter; repeats are merged the same way.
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

            break;
          }
          // Tag 42 is field 5. A repeated string is not merged: the last occurrence wins.
          case 42: {
            // Throws InvalidProtocolBufferException if the bytes are not valid UTF-8, so
            // destination_ only ever holds a decoded String after parsing.
            String s = input.readStringRequireUtf8();

            destination_ = s;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partly filled message lets Builder.mergeFrom(CodedInputStream, ...) recover
      // and merge the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped so callers of the parser see a single exception type,
      // again with the partial message attached.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor is defined in DatastoreAdminProto and shared by the message and its Builder.
    return DatastoreAdminProto.internal_static_google_datastore_v1_ExportMetadata_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table backs reflective field access; ensureFieldAccessorsInitialized binds it
    // to these two classes on first use.
    return DatastoreAdminProto.internal_static_google_datastore_v1_ExportMetadata_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ExportMetadata.class, Builder.class);
  }

  public static final int COMMON_FIELD_NUMBER = 1;
  /**
   * Null means the field is not set; hasCommon and the writeTo and getSerializedSize checks depend
   * on that.
   */
  private CommonMetadata common_;
  /**
   * <code>optional .google.datastore.v1.CommonMetadata common = 1;</code>
   */
  public boolean hasCommon() {
    return common_ != null;
  }
  /**
   * <code>optional .google.datastore.v1.CommonMetadata common = 1;</code>
   */
  public CommonMetadata getCommon() {
    // Never returns null: an unset field reads as the shared default CommonMetadata, so use
    // hasCommon to tell absent from empty.
    return common_ == null ? CommonMetadata.getDefaultInstance() : common_;
  }
  /**
   * <code>optional .google.datastore.v1.CommonMetadata common = 1;</code>
   */
  @SuppressWarnings("WeakerAccess")
  public CommonMetadataOrBuilder getCommonOrBuilder() {
    // A built message is its own read view, so the getter's value is returned unchanged.
    return getCommon();
  }

  public static final int ENTITIES_PROGRESS_FIELD_NUMBER = 2;
  /**
   * Null means absent, as for common_.
   */
  private Progress entitiesProgress_;
  /**
   * <code>optional .google.datastore.v1.Progress entities_progress = 2;</code>
   */
  public boolean hasEntitiesProgress() {
    return entitiesProgress_ != null;
  }
  /**
   * <code>optional .google.datastore.v1.Progress entities_progress = 2;</code>
   */
  public Progress getEntitiesProgress() {
    // Falls back to the default Progress, so callers never see null.
    return entitiesProgress_ == null ? Progress.getDefaultInstance() : entitiesProgress_;
  }
  /**
   * <code>optional .google.datastore.v1.Progress entities_progress = 2;</code>
   */
  @SuppressWarnings("WeakerAccess")
  public ProgressOrBuilder getEntitiesProgressOrBuilder() {
    return getEntitiesProgress();
  }

  public static final int BYTES_PROGRESS_FIELD_NUMBER = 3;
  /**
   * Same presence rule as entitiesProgress_, for field 3.
   */
  private Progress bytesProgress_;
  /**
   * <code>optional .google.datastore.v1.Progress bytes_progress = 3;</code>
   */
  public boolean hasBytesProgress() {
    return bytesProgress_ != null;
  }
  /**
   * <code>optional .google.datastore.v1.Progress bytes_progress = 3;</code>
   */
  public Progress getBytesProgress() {
    return bytesProgress_ == null ? Progress.getDefaultInstance() : bytesProgress_;
  }
  /**
   * <code>optional .google.datastore.v1.Progress bytes_progress = 3;</code>
   */
  @SuppressWarnings("WeakerAccess")
  public ProgressOrBuilder getBytesProgressOrBuilder() {
    return getBytesProgress();
  }

  public static final int ENTITY_FILTER_FIELD_NUMBER = 4;
  /**
   * Same presence rule as the other sub-message fields, for field 4.
   */
  private EntityFilter entityFilter_;
  /**
   * <code>optional .google.datastore.v1.EntityFilter entity_filter = 4;</code>
   */
  public boolean hasEntityFilter() {
    return entityFilter_ != null;
  }
  /**
   * <code>optional .google.datastore.v1.EntityFilter entity_filter = 4;</code>
   */
  public EntityFilter getEntityFilter() {
    return entityFilter_ == null ? EntityFilter.getDefaultInstance() : entityFilter_;
  }
  /**
   * <code>optional .google.datastore.v1.EntityFilter entity_filter = 4;</code>
   */
  @SuppressWarnings("WeakerAccess")
  public EntityFilterOrBuilder getEntityFilterOrBuilder() {
    return getEntityFilter();
  }

  public static final int DESTINATION_FIELD_NUMBER = 5;
  /**
   * Holds either a String or a UTF-8 ByteString, and the two getters below swap it to whichever
   * form was last asked for. It is volatile so a converted value written by one thread is visible
   * to others; if two threads convert at once, both results are equal.
   */
  private volatile Object destination_;
  /**
   * <code>optional string destination = 5;</code>
   */
  public String getDestination() {
    // Decodes a ByteString once and caches the String, so later calls skip the decoding.
    Object ref = destination_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      destination_ = s;
      return s;
    }
  }
  /**
   * <code>optional string destination = 5;</code>
   */
  @SuppressWarnings("WeakerAccess")
  public ByteString getDestinationBytes() {
    // Encodes a String to UTF-8 once and caches the bytes; writeTo and getSerializedSize call
    // this, so serializing twice encodes only once.
    Object ref = destination_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      destination_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Cache for isInitialized: -1 means not yet computed, 0 false and 1 true. This message has no
   * required fields, so the check settles on 1.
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

  /**
   * Fields are written in ascending field-number order. Sub-messages are written only when
   * non-null, and destination only when non-empty, so an empty destination produces no bytes.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (common_ != null) {
      output.writeMessage(1, getCommon());
    }
    if (entitiesProgress_ != null) {
      output.writeMessage(2, getEntitiesProgress());
    }
    if (bytesProgress_ != null) {
      output.writeMessage(3, getBytesProgress());
    }
    if (entityFilter_ != null) {
      output.writeMessage(4, getEntityFilter());
    }
    if (!getDestinationBytes().isEmpty()) {
      // By this point getDestinationBytes has cached destination_ as a ByteString, so writeString
      // writes the bytes without re-encoding.
      GeneratedMessage.writeString(output, 5, destination_);
    }
  }

  public int getSerializedSize() {
    // memoizedSize is -1 until the first call. After that the stored total is returned, which
    // assumes the message no longer changes.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (common_ != null) {
      // computeMessageSize counts the tag, the length varint and the nested payload.
      size += CodedOutputStream
        .computeMessageSize(1, getCommon());
    }
    if (entitiesProgress_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getEntitiesProgress());
    }
    if (bytesProgress_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getBytesProgress());
    }
    if (entityFilter_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getEntityFilter());
    }
    if (!getDestinationBytes().isEmpty()) {
      // Omitted when empty, matching writeTo; the size must agree exactly with what writeTo emits.
      size += GeneratedMessage.computeStringSize(5, destination_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof ExportMetadata)) {
      // Objects of other types go to the base class comparison.
      return super.equals(obj);
    }
    ExportMetadata other = (ExportMetadata) obj;

    boolean result = true;
    result = result && (hasCommon() == other.hasCommon());
    if (hasCommon()) {
      result = result && getCommon()
          .equals(other.getCommon());
    }
    result = result && (hasEntitiesProgress() == other.hasEntitiesProgress());
    if (hasEntitiesProgress()) {
      result = result && getEntitiesProgress()
          .equals(other.getEntitiesProgress());
    }
    result = result && (hasBytesProgress() == other.hasBytesProgress());
    if (hasBytesProgress()) {
      result = result && getBytesProgress()
          .equals(other.getBytesProgress());
    }
    result = result && (hasEntityFilter() == other.hasEntityFilter());
    if (hasEntityFilter()) {
      result = result && getEntityFilter()
          .equals(other.getEntityFilter());
    }
    result = result && getDestination()
        .equals(other.getDestination());
    return result;
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed; a hash that happens to be 0 is recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // The descriptor seeds the hash. Each set sub-message then mixes in its field number and its
    // value's hash, so equal content under different fields gives different hashes.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    if (hasCommon()) {
      hash = (37 * hash) + COMMON_FIELD_NUMBER;
      hash = (53 * hash) + getCommon().hashCode();
    }
    if (hasEntitiesProgress()) {
      hash = (37 * hash) + ENTITIES_PROGRESS_FIELD_NUMBER;
      hash = (53 * hash) + getEntitiesProgress().hashCode();
    }
    if (hasBytesProgress()) {
      hash = (37 * hash) + BYTES_PROGRESS_FIELD_NUMBER;
      hash = (53 * hash) + getBytesProgress().hashCode();
    }
    if (hasEntityFilter()) {
      hash = (37 * hash) + ENTITY_FILTER_FIELD_NUMBER;
      hash = (53 * hash) + getEntityFilter().hashCode();
    }
    // Destination is always mixed in, matching equals, which always compares it.
    hash = (37 * hash) + DESTINATION_FIELD_NUMBER;
    hash = (53 * hash) + getDestination().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Protobuf type {@code google.datastore.v1.ExportMetadata}
   */
  public final static class Builder extends
      GeneratedMessage.Builder<Builder> implements
      ExportMetadataOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Same descriptor as the message class.
      return DatastoreAdminProto.internal_static_google_datastore_v1_ExportMetadata_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatastoreAdminProto.internal_static_google_datastore_v1_ExportMetadata_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ExportMetadata.class, Builder.class);
    }

    // Construct using com.google.datastore.v1.ExportMetadata.newBuilder()
    private Builder() {
      // Reached through newBuilder and toBuilder.
      maybeForceBuilderInitialization();
    }

    /**
     * A builder with a parent reports its changes upward, so a parent message builder holding this
     * one sees edits made here.
     */
    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets every field to absent and destination to "". Dropping a SingleFieldBuilder also
     * detaches any nested builder handed out earlier, so later edits through it no longer reach
     * this builder.
     */
    public Builder clear() {
      super.clear();
      if (commonBuilder_ == null) {
        common_ = null;
      } else {
        common_ = null;
        commonBuilder_ = null;
      }
      if (entitiesProgressBuilder_ == null) {
        entitiesProgress_ = null;
      } else {
        entitiesProgress_ = null;
        entitiesProgressBuilder_ = null;
      }
      if (bytesProgressBuilder_ == null) {
        bytesProgress_ = null;
      } else {
        bytesProgress_ = null;
        bytesProgressBuilder_ = null;
      }
      if (entityFilterBuilder_ == null) {
        entityFilter_ = null;
      } else {
        entityFilter_ = null;
        entityFilterBuilder_ = null;
      }
      destination_ = "";

      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return DatastoreAdminProto.internal_static_google_datastore_v1_ExportMetadata_descriptor;
    }

    public ExportMetadata getDefaultInstanceForType() {
      return ExportMetadata.getDefaultInstance();
    }

    /**
     * isInitialized on the result always settles on true for this type, so this never throws here
     * and behaves like buildPartial.
     */
    public ExportMetadata build() {
      ExportMetadata result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * For each sub-message the live source is either the SingleFieldBuilder, if one was created,
     * or the plain field. Destination is copied in whichever form it holds, String or ByteString.
     */
    public ExportMetadata buildPartial() {
      ExportMetadata result = new ExportMetadata(this);
      if (commonBuilder_ == null) {
        result.common_ = common_;
      } else {
        result.common_ = commonBuilder_.build();
      }
      if (entitiesProgressBuilder_ == null) {
        result.entitiesProgress_ = entitiesProgress_;
      } else {
        result.entitiesProgress_ = entitiesProgressBuilder_.build();
      }
      if (bytesProgressBuilder_ == null) {
        result.bytesProgress_ = bytesProgress_;
      } else {
        result.bytesProgress_ = bytesProgressBuilder_.build();
      }
      if (entityFilterBuilder_ == null) {
        result.entityFilter_ = entityFilter_;
      } else {
        result.entityFilter_ = entityFilterBuilder_.build();
      }
      result.destination_ = destination_;
      // Tells the base class that a message was built from the current state.
      onBuilt();
      return result;
    }

    /**
     * Same-type input takes the field-by-field merge below; other messages use the reflective
     * merge in the base class.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof ExportMetadata) {
        return mergeFrom((ExportMetadata)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * The default instance has nothing set, so merging it returns at once. Set sub-messages are
     * merged recursively, and destination is overwritten only when the other's value is non-empty;
     * for example, merging "" over "a" keeps "a".
     */
    public Builder mergeFrom(ExportMetadata other) {
      if (other == ExportMetadata.getDefaultInstance()) return this;
      if (other.hasCommon()) {
        mergeCommon(other.getCommon());
      }
      if (other.hasEntitiesProgress()) {
        mergeEntitiesProgress(other.getEntitiesProgress());
      }
      if (other.hasBytesProgress()) {
        mergeBytesProgress(other.getBytesProgress());
      }
      if (other.hasEntityFilter()) {
        mergeEntityFilter(other.getEntityFilter());
      }
      if (!other.getDestination().isEmpty()) {
        // Copies the raw object, so a ByteString form stays a ByteString.
        destination_ = other.destination_;
        onChanged();
      }
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message and then merges it into this builder. The finally block merges even a
     * partly parsed message before the exception leaves, so fields read before a failure are kept.
     */
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      ExportMetadata parsedMessage = null;
      try {
        parsedMessage = (ExportMetadata) PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ExportMetadata) e.getUnfinishedMessage();
        // unwrapIOException rethrows an underlying IOException if one caused the parse failure,
        // otherwise the protocol exception itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * At most one of common_ and commonBuilder_ is in use. Once the field builder exists, common_
     * is nulled and every accessor reads through commonBuilder_.
     */
    private CommonMetadata common_ = null;
    private SingleFieldBuilder<
        CommonMetadata, CommonMetadata.Builder, CommonMetadataOrBuilder> commonBuilder_;
    /**
     * <code>optional .google.datastore.v1.CommonMetadata common = 1;</code>
     */
    public boolean hasCommon() {
      // Also true once a field builder exists, even if nothing was set through it.
      return commonBuilder_ != null || common_ != null;
    }
    /**
     * <code>optional .google.datastore.v1.CommonMetadata common = 1;</code>
     */
    public CommonMetadata getCommon() {
      if (commonBuilder_ == null) {
        return common_ == null ? CommonMetadata.getDefaultInstance() : common_;
      } else {
        return commonBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .google.datastore.v1.CommonMetadata common = 1;</code>
     */
    public Builder setCommon(CommonMetadata value) {
      // With no field builder a null value is rejected here; otherwise the value is handed to the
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
     * <code>optional .google.datastore.v1.CommonMetadata common = 1;</code>
     */
    public Builder setCommon(
        CommonMetadata.Builder builderForValue) {
      // The given builder is built at call time, so later changes to it do not reach this field.
      if (commonBuilder_ == null) {
        common_ = builderForValue.build();
        onChanged();
      } else {
        commonBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>optional .google.datastore.v1.CommonMetadata common = 1;</code>
     */
    public Builder mergeCommon(CommonMetadata value) {
      // An existing value is merged field by field through a fresh builder; an absent one is
      // simply replaced. For example, if the current value sets only one field and value sets only
      // another, the result has both.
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
     * <code>optional .google.datastore.v1.CommonMetadata common = 1;</code>
     */
    public Builder clearCommon() {
      // Dropping commonBuilder_ makes the field absent again and detaches any nested builder
      // handed out before.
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
     * <code>optional .google.datastore.v1.CommonMetadata common = 1;</code>
     */
    public CommonMetadata.Builder getCommonBuilder() {

      // Creates the field builder if needed, which makes hasCommon true from now on even if the
      // returned builder is never changed.
      onChanged();
      return getCommonFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .google.datastore.v1.CommonMetadata common = 1;</code>
     */
    public CommonMetadataOrBuilder getCommonOrBuilder() {
      // Gives a read view without switching to builder mode: the field builder's view if one
      // exists, else the value or the default.
      if (commonBuilder_ != null) {
        return commonBuilder_.getMessageOrBuilder();
      } else {
        return common_ == null ?
            CommonMetadata.getDefaultInstance() : common_;
      }
    }
    /**
     * <code>optional .google.datastore.v1.CommonMetadata common = 1;</code>
     */
    private SingleFieldBuilder<
        CommonMetadata, CommonMetadata.Builder, CommonMetadataOrBuilder>
        getCommonFieldBuilder() {
      // Seeds the new field builder with the current value or the default, links it to this
      // builder for change notices, then nulls common_ so the field builder is the only copy.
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
     * Same two-form storage as common_, for entities_progress.
     */
    private Progress entitiesProgress_ = null;
    private SingleFieldBuilder<
        Progress, Progress.Builder, ProgressOrBuilder> entitiesProgressBuilder_;
    /**
     * <code>optional .google.datastore.v1.Progress entities_progress = 2;</code>
     */
    public boolean hasEntitiesProgress() {
      return entitiesProgressBuilder_ != null || entitiesProgress_ != null;
    }
    /**
     * <code>optional .google.datastore.v1.Progress entities_progress = 2;</code>
     */
    public Progress getEntitiesProgress() {
      if (entitiesProgressBuilder_ == null) {
        return entitiesProgress_ == null ? Progress.getDefaultInstance() : entitiesProgress_;
      } else {
        return entitiesProgressBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .google.datastore.v1.Progress entities_progress = 2;</code>
     */
    public Builder setEntitiesProgress(Progress value) {
      // Null is rejected only when no field builder exists.
      if (entitiesProgressBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        entitiesProgress_ = value;
        onChanged();
      } else {
        entitiesProgressBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>optional .google.datastore.v1.Progress entities_progress = 2;</code>
     */
    public Builder setEntitiesProgress(
        Progress.Builder builderForValue) {
      if (entitiesProgressBuilder_ == null) {
        entitiesProgress_ = builderForValue.build();
        onChanged();
      } else {
        entitiesProgressBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>optional .google.datastore.v1.Progress entities_progress = 2;</code>
     */
    public Builder mergeEntitiesProgress(Progress value) {
      // Merges into an existing value or takes value as is, as for common.
      if (entitiesProgressBuilder_ == null) {
        if (entitiesProgress_ != null) {
          entitiesProgress_ =
            Progress.newBuilder(entitiesProgress_).mergeFrom(value).buildPartial();
        } else {
          entitiesProgress_ = value;
        }
        onChanged();
      } else {
        entitiesProgressBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>optional .google.datastore.v1.Progress entities_progress = 2;</code>
     */
    public Builder clearEntitiesProgress() {
      // Leaves the field absent and detaches any builder handed out.
      if (entitiesProgressBuilder_ == null) {
        entitiesProgress_ = null;
        onChanged();
      } else {
        entitiesProgress_ = null;
        entitiesProgressBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>optional .google.datastore.v1.Progress entities_progress = 2;</code>
     */
    public Progress.Builder getEntitiesProgressBuilder() {

      // After this call hasEntitiesProgress reports true, since the field builder now exists.
      onChanged();
      return getEntitiesProgressFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .google.datastore.v1.Progress entities_progress = 2;</code>
     */
    public ProgressOrBuilder getEntitiesProgressOrBuilder() {
      if (entitiesProgressBuilder_ != null) {
        return entitiesProgressBuilder_.getMessageOrBuilder();
      } else {
        return entitiesProgress_ == null ?
            Progress.getDefaultInstance() : entitiesProgress_;
      }
    }
    /**
     * <code>optional .google.datastore.v1.Progress entities_progress = 2;</code>
     */
    private SingleFieldBuilder<
        Progress, Progress.Builder, ProgressOrBuilder>
        getEntitiesProgressFieldBuilder() {
      // Moves the current value into a new field builder and clears the plain field.
      if (entitiesProgressBuilder_ == null) {
        entitiesProgressBuilder_ = new SingleFieldBuilder<
            Progress, Progress.Builder, ProgressOrBuilder>(
                getEntitiesProgress(),
                getParentForChildren(),
                isClean());
        entitiesProgress_ = null;
      }
      return entitiesProgressBuilder_;
    }

    /**
     * Same two-form storage, for bytes_progress.
     */
    private Progress bytesProgress_ = null;
    private SingleFieldBuilder<
        Progress, Progress.Builder, ProgressOrBuilder> bytesProgressBuilder_;
    /**
     * <code>optional .google.datastore.v1.Progress bytes_progress = 3;</code>
     */
    public boolean hasBytesProgress() {
      return bytesProgressBuilder_ != null || bytesProgress_ != null;
    }
    /**
     * <code>optional .google.datastore.v1.Progress bytes_progress = 3;</code>
     */
    public Progress getBytesProgress() {
      if (bytesProgressBuilder_ == null) {
        return bytesProgress_ == null ? Progress.getDefaultInstance() : bytesProgress_;
      } else {
        return bytesProgressBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .google.datastore.v1.Progress bytes_progress = 3;</code>
     */
    public Builder setBytesProgress(Progress value) {
      // Null is rejected only on the plain-value path.
      if (bytesProgressBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        bytesProgress_ = value;
        onChanged();
      } else {
        bytesProgressBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>optional .google.datastore.v1.Progress bytes_progress = 3;</code>
     */
    public Builder setBytesProgress(
        Progress.Builder builderForValue) {
      if (bytesProgressBuilder_ == null) {
        bytesProgress_ = builderForValue.build();
        onChanged();
      } else {
        bytesProgressBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>optional .google.datastore.v1.Progress bytes_progress = 3;</code>
     */
    public Builder mergeBytesProgress(Progress value) {
      // Field-by-field merge when a value exists; otherwise value is stored as given.
      if (bytesProgressBuilder_ == null) {
        if (bytesProgress_ != null) {
          bytesProgress_ =
            Progress.newBuilder(bytesProgress_).mergeFrom(value).buildPartial();
        } else {
          bytesProgress_ = value;
        }
        onChanged();
      } else {
        bytesProgressBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>optional .google.datastore.v1.Progress bytes_progress = 3;</code>
     */
    public Builder clearBytesProgress() {
      // Resets to absent and drops the field builder.
      if (bytesProgressBuilder_ == null) {
        bytesProgress_ = null;
        onChanged();
      } else {
        bytesProgress_ = null;
        bytesProgressBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>optional .google.datastore.v1.Progress bytes_progress = 3;</code>
     */
    public Progress.Builder getBytesProgressBuilder() {

      // Switches the field to builder mode, marking it present.
      onChanged();
      return getBytesProgressFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .google.datastore.v1.Progress bytes_progress = 3;</code>
     */
    public ProgressOrBuilder getBytesProgressOrBuilder() {
      if (bytesProgressBuilder_ != null) {
        return bytesProgressBuilder_.getMessageOrBuilder();
      } else {
        return bytesProgress_ == null ?
            Progress.getDefaultInstance() : bytesProgress_;
      }
    }
    /**
     * <code>optional .google.datastore.v1.Progress bytes_progress = 3;</code>
     */
    private SingleFieldBuilder<
        Progress, Progress.Builder, ProgressOrBuilder>
        getBytesProgressFieldBuilder() {
      // Hands the current value to a new field builder and nulls bytesProgress_.
      if (bytesProgressBuilder_ == null) {
        bytesProgressBuilder_ = new SingleFieldBuilder<
            Progress, Progress.Builder, ProgressOrBuilder>(
                getBytesProgress(),
                getParentForChildren(),
                isClean());
        bytesProgress_ = null;
      }
      return bytesProgressBuilder_;
    }

    /**
     * Same two-form storage, for entity_filter.
     */
    private EntityFilter entityFilter_ = null;
    private SingleFieldBuilder<
        EntityFilter, EntityFilter.Builder, EntityFilterOrBuilder> entityFilterBuilder_;
    /**
     * <code>optional .google.datastore.v1.EntityFilter entity_filter = 4;</code>
     */
    public boolean hasEntityFilter() {
      return entityFilterBuilder_ != null || entityFilter_ != null;
    }
    /**
     * <code>optional .google.datastore.v1.EntityFilter entity_filter = 4;</code>
     */
    public EntityFilter getEntityFilter() {
      if (entityFilterBuilder_ == null) {
        return entityFilter_ == null ? EntityFilter.getDefaultInstance() : entityFilter_;
      } else {
        return entityFilterBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .google.datastore.v1.EntityFilter entity_filter = 4;</code>
     */
    public Builder setEntityFilter(EntityFilter value) {
      // Null is rejected only when no field builder exists.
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
     * <code>optional .google.datastore.v1.EntityFilter entity_filter = 4;</code>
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
     * <code>optional .google.datastore.v1.EntityFilter entity_filter = 4;</code>
     */
    public Builder mergeEntityFilter(EntityFilter value) {
      // Merges into the current filter if one is set, otherwise stores value.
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
     * <code>optional .google.datastore.v1.EntityFilter entity_filter = 4;</code>
     */
    public Builder clearEntityFilter() {
      // Makes the field absent and detaches any handed-out builder.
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
     * <code>optional .google.datastore.v1.EntityFilter entity_filter = 4;</code>
     */
    public EntityFilter.Builder getEntityFilterBuilder() {

      // Switches the field to builder mode, so hasEntityFilter is true from here on.
      onChanged();
      return getEntityFilterFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .google.datastore.v1.EntityFilter entity_filter = 4;</code>
     */
    public EntityFilterOrBuilder getEntityFilterOrBuilder() {
      if (entityFilterBuilder_ != null) {
        return entityFilterBuilder_.getMessageOrBuilder();
      } else {
        return entityFilter_ == null ?
            EntityFilter.getDefaultInstance() : entityFilter_;
      }
    }
    /**
     * <code>optional .google.datastore.v1.EntityFilter entity_filter = 4;</code>
     */
    private SingleFieldBuilder<
        EntityFilter, EntityFilter.Builder, EntityFilterOrBuilder>
        getEntityFilterFieldBuilder() {
      // Seeds a new field builder with the current filter and clears entityFilter_.
      if (entityFilterBuilder_ == null) {
        entityFilterBuilder_ = new SingleFieldBuilder<
            EntityFilter, EntityFilter.Builder, EntityFilterOrBuilder>(
                getEntityFilter(),
                getParentForChildren(),
                isClean());
        entityFilter_ = null;
      }
      return entityFilterBuilder_;
    }

    /**
     * Same String-or-ByteString storage as the message field, starting as "".
     */
    private Object destination_ = "";
    /**
     * <code>optional string destination = 5;</code>
     */
    public String getDestination() {
      // Branches in the opposite order to the message getter, with the same effect: bytes are
      // decoded once and the String is cached.
      Object ref = destination_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        destination_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>optional string destination = 5;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public ByteString getDestinationBytes() {
      // Encodes and caches the UTF-8 bytes once.
      Object ref = destination_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        destination_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>optional string destination = 5;</code>
     */
    public Builder setDestination(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      destination_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional string destination = 5;</code>
     */
    public Builder clearDestination() {

      // The default instance's destination is "" (set in the no-arg constructor), so this resets
      // the field to empty, which writeTo then omits.
      destination_ = getDefaultInstance().getDestination();
      onChanged();
      return this;
    }
    /**
     * <code>optional string destination = 5;</code>
     */
    public Builder setDestinationBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected here, so build never yields a destination that
  // getDestination cannot decode.
  checkByteStringIsUtf8(value);

      destination_ = value;
      onChanged();
      return this;
    }
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }
  }

  /**
   * Shared empty message: every field is absent and destination is "". toBuilder and
   * Builder.mergeFrom test for it by identity.
   */
  private static final ExportMetadata DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ExportMetadata();
  }

  public static ExportMetadata getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Each parse runs the parsing constructor on a fresh object; parsePartialFrom does not check for
   * required fields, and this type has none.
   */
  private static final Parser<ExportMetadata>
      PARSER = new AbstractParser<ExportMetadata>() {
    public ExportMetadata parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new ExportMetadata(input, extensionRegistry);
    }
  };

  public static Parser<ExportMetadata> parser() {
    return PARSER;
  }

  @Override
  public Parser<ExportMetadata> getParserForType() {
    return PARSER;
  }

  public ExportMetadata getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @SuppressWarnings({"unused", "WeakerAccess"})
  protected MutableMessage internalMutableDefault() {
    // The lookup is done once by the holder class below and reused on every call.
    return MutableDefaultLoader.get();
  }
  /**
   * The static initializer runs on the first get call and only once. A failed lookup is stored
   * instead of failing class setup, so each later get rethrows that same exception.
   */
  private static final class MutableDefaultLoader {
    private static final Object defaultOrRuntimeException;
    static {
      Object local;
      try {
        local = internalMutableDefault("com.google.datastore.v1.proto1api.ExportMetadata");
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


  public static ExportMetadata parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // The ByteString and byte[] overloads report malformed input as
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static ExportMetadata parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ExportMetadata parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ExportMetadata parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ExportMetadata parseFrom(InputStream input)
      throws IOException {
    // The stream overloads go through parseWithIOException so plain I/O errors surface as
    // IOException rather than wrapped.
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static ExportMetadata parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static ExportMetadata parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first, then parses exactly that many bytes, so several messages
    // can share one stream.
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ExportMetadata parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ExportMetadata parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static ExportMetadata parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance yields a fresh empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ExportMetadata prototype) {
    // Copies prototype through mergeFrom, so its set sub-messages and non-empty destination are
    // carried over.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // The identity check skips merging for the default instance, which has nothing to copy.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // Used when this message is nested in another builder, so edits propagate to the parent.
    Builder builder = new Builder(parent);
    return builder;
  }
}
