/*
 * Holds one change event from a watch stream as an immutable protobuf message. The event has a
 * oneof that is a target change, an entity change or an existence filter, plus a snapshot version
 * and an opaque resume token. Bytes come in through the static parseFrom methods, which all run
 * PARSER and so the stream-reading constructor; writeTo and getSerializedSize send out only the
 * active oneof member and non-default scalars. The nested Builder is the mutable side: it keeps
 * the oneof either as a plain message in changeType_ or inside a lazily made SingleFieldBuilder,
 * and buildPartial copies whichever one holds the active member into a new message. Unknown fields
 * are skipped while parsing, and neither the message nor the builder keeps them.
 */
package com.google.datastore.v1beta3;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 *
 * <pre>
 * A change event in a watched entity or a target.
 * </pre>
 *
 * Protobuf type {@code google.datastore.v1beta3.WatchChange}
 */
public  final class WatchChange extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:google.datastore.v1beta3.WatchChange)
    WatchChangeOrBuilder {
  // Use WatchChange.newBuilder() to construct.
  private WatchChange(GeneratedMessage.Builder<?> builder) {
    // Used only by Builder.buildPartial, which then assigns every field directly on the new
    // instance.
    super(builder);
  }
  /**
   * Sets proto3 defaults: zero version and empty token, with the field initializer leaving case 0
   * and no oneof member. Used for DEFAULT_INSTANCE and as the start state of parsing.
   */
  private WatchChange() {
    snapshotVersion_ = 0L;
    resumeToken_ = com.google.protobuf.ByteString.EMPTY;
  }

  @java.lang.Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Always returns the empty set, because the parsing constructor discards unrecognized tags
    // instead of recording them.
    return UnknownFieldSet.getDefaultInstance();
  }
  private WatchChange(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starts from the defaults so that fields absent from the input keep their proto3 default
    // values.
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input, which ends the loop. Each tag is the field number
        // shifted left three bits OR'd with the wire type, so field 2 as a length-delimited
        // message is 2<<3|2 = 18.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // skipField returns false for an end-group tag, which also stops reading; any other
            // unknown field is read past and thrown away.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // If target_change was already read, the new occurrence is merged into it field by field
          // instead of replacing it. An entity_change or filter read earlier is dropped, because
          // the oneof holds one member.
          case 18: {
            TargetChange.Builder subBuilder = null;
            if (changeTypeCase_ == 2) {
              subBuilder = ((TargetChange) changeType_).toBuilder();
            }
            changeType_ =
                input.readMessage(TargetChange.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((TargetChange) changeType_);
              changeType_ = subBuilder.buildPartial();
            }
            // The last oneof tag seen decides the case: input with field 3 and then field 2 ends
            // with case 2 only.
            changeTypeCase_ = 2;
            break;
          }
          // Tag 26 is 3<<3|2, field 3 length-delimited, with the same merge-or-replace handling as
          // target_change.
          case 26: {
            EntityChange.Builder subBuilder = null;
            if (changeTypeCase_ == 3) {
              subBuilder = ((EntityChange) changeType_).toBuilder();
            }
            changeType_ =
                input.readMessage(EntityChange.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((EntityChange) changeType_);
              changeType_ = subBuilder.buildPartial();
            }
            changeTypeCase_ = 3;
            break;
          }
          // Tag 34 is 4<<3|2, field 4 length-delimited, with the same merge-or-replace handling.
          case 34: {
            ExistenceFilter.Builder subBuilder = null;
            if (changeTypeCase_ == 4) {
              subBuilder = ((ExistenceFilter) changeType_).toBuilder();
            }
            changeType_ =
                input.readMessage(ExistenceFilter.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((ExistenceFilter) changeType_);
              changeType_ = subBuilder.buildPartial();
            }
            changeTypeCase_ = 4;
            break;
          }
          // Tag 40 is 5<<3|0, field 5 as a varint; a repeated occurrence overwrites, so the last
          // value wins.
          case 40: {

            snapshotVersion_ = input.readInt64();
            break;
          }
          // Tag 50 is 6<<3|2, field 6 length-delimited; a later occurrence replaces an earlier
          // one.
          case 50: {

            resumeToken_ = input.readBytes();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message, so that callers such as Builder.mergeFrom can keep
      // what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Wraps plain stream failures in the protobuf exception type, so callers see a single
      // exception type with the partial message attached.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on both success and failure, before the exception leaves the constructor.
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // The descriptor behind reflective access, getDescriptorForType and the hash.
    return DatastoreWatcherProto.internal_static_google_datastore_v1beta3_WatchChange_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective field accessors to this class and its Builder the first time they are
    // needed.
    return DatastoreWatcherProto.internal_static_google_datastore_v1beta3_WatchChange_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            WatchChange.class, WatchChange.Builder.class);
  }

  /**
   * Records which oneof member changeType_ holds: 0 for none, otherwise the field number 2, 3 or
   * 4. Every assignment in this class uses one of those four values.
   */
  private int changeTypeCase_ = 0;
  /**
   * Holds a TargetChange, EntityChange or ExistenceFilter that matches changeTypeCase_; readers
   * cast it only after checking the case.
   */
  private java.lang.Object changeType_;
  /**
   * This field is part of a <code>oneof</code> accessed via {@link #getChangeTypeCase()}.
   */
  public enum ChangeTypeCase implements
      com.google.protobuf.Internal.EnumLite {
    /**
     * Each constant's number equals its field number, so the stored case maps straight to an enum
     * value.
     */
    TARGET_CHANGE(2),
    ENTITY_CHANGE(3),
    FILTER(4),
    CHANGETYPE_NOT_SET(0);
    private final int value;
    private ChangeTypeCase(int value) {
      this.value = value;
    }

    /**
     * Maps a stored case number back to its enum; any number other than 0, 2, 3 or 4 yields null.
     */
    public static ChangeTypeCase forNumber(int value) {
      switch (value) {
        case 2: return TARGET_CHANGE;
        case 3: return ENTITY_CHANGE;
        case 4: return FILTER;
        case 0: return CHANGETYPE_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public ChangeTypeCase
  getChangeTypeCase() {
    // Never null here, since changeTypeCase_ only ever holds 0, 2, 3 or 4.
    return ChangeTypeCase.forNumber(
        changeTypeCase_);
  }

  public static final int TARGET_CHANGE_FIELD_NUMBER = 2;
  /**
   * <pre>
   * A target has changed.
   * </pre>
   *
   * <code>.google.datastore.v1beta3.TargetChange target_change = 2;</code>
   */
  public TargetChange getTargetChange() {
    // Returns the default instance, never null, when another member or none is active;
    // hasTargetChange tells an unset field apart from an empty one.
    if (changeTypeCase_ == 2) {
       return (TargetChange) changeType_;
    }
    return TargetChange.getDefaultInstance();
  }
  /**
   * True only while target_change is the active member; reading another member on the wire makes
   * this false.
   */
  public boolean hasTargetChange() {
    return changeTypeCase_ == 2;
  }
  /**
   * <pre>
   * A target has changed.
   * </pre>
   *
   * <code>.google.datastore.v1beta3.TargetChange target_change = 2;</code>
   */
  public TargetChangeOrBuilder getTargetChangeOrBuilder() {
    // On an immutable message this returns the same object as getTargetChange.
    if (changeTypeCase_ == 2) {
       return (TargetChange) changeType_;
    }
    return TargetChange.getDefaultInstance();
  }

  public static final int ENTITY_CHANGE_FIELD_NUMBER = 3;
  /**
   * <pre>
   * An entity has changed.
   * </pre>
   *
   * <code>.google.datastore.v1beta3.EntityChange entity_change = 3;</code>
   */
  public EntityChange getEntityChange() {
    // Same pattern as getTargetChange, keyed on case 3.
    if (changeTypeCase_ == 3) {
       return (EntityChange) changeType_;
    }
    return EntityChange.getDefaultInstance();
  }
  public boolean hasEntityChange() {
    return changeTypeCase_ == 3;
  }
  /**
   * <pre>
   * An entity has changed.
   * </pre>
   *
   * <code>.google.datastore.v1beta3.EntityChange entity_change = 3;</code>
   */
  public EntityChangeOrBuilder getEntityChangeOrBuilder() {
    if (changeTypeCase_ == 3) {
       return (EntityChange) changeType_;
    }
    return EntityChange.getDefaultInstance();
  }

  public static final int FILTER_FIELD_NUMBER = 4;
  /**
   * <pre>
   * A filter to the list of results of a particular target has changed.
   * </pre>
   *
   * <code>.google.datastore.v1beta3.ExistenceFilter filter = 4;</code>
   */
  public ExistenceFilter getFilter() {
    // Same pattern as getTargetChange, keyed on case 4.
    if (changeTypeCase_ == 4) {
       return (ExistenceFilter) changeType_;
    }
    return ExistenceFilter.getDefaultInstance();
  }
  public boolean hasFilter() {
    return changeTypeCase_ == 4;
  }
  /**
   * <pre>
   * A filter to the list of results of a particular target has changed.
   * </pre>
   *
   * <code>.google.datastore.v1beta3.ExistenceFilter filter = 4;</code>
   */
  public ExistenceFilterOrBuilder getFilterOrBuilder() {
    if (changeTypeCase_ == 4) {
       return (ExistenceFilter) changeType_;
    }
    return ExistenceFilter.getDefaultInstance();
  }

  public static final int SNAPSHOT_VERSION_FIELD_NUMBER = 5;
  /**
   * Zero counts as unset and is left out when serializing.
   */
  private long snapshotVersion_;
  /**
   * <pre>
   * The version at which snapshot has been taken.
   * </pre>
   *
   * <code>int64 snapshot_version = 5;</code>
   */
  public long getSnapshotVersion() {
    return snapshotVersion_;
  }

  public static final int RESUME_TOKEN_FIELD_NUMBER = 6;
  /**
   * Never null: the constructor sets EMPTY, parsing assigns only what readBytes returns, and the
   * builder rejects null.
   */
  private com.google.protobuf.ByteString resumeToken_;
  /**
   * <pre>
   * An opaque "cursor", equivalent to snapshot version, which
   * designates this snapshot with respect to other snapshots.
   * Can be provided back to the server to resume.
   * </pre>
   *
   * <code>bytes resume_token = 6;</code>
   */
  public com.google.protobuf.ByteString getResumeToken() {
    return resumeToken_;
  }

  /**
   * -1 means not yet computed, 1 means initialized; this class never stores 0.
   */
  private byte memoizedIsInitialized = -1;
  private static final long serialVersionUID = 0L;

  /**
   * The message has no required fields, so the first call caches 1 and every call returns true.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Writes fields in ascending field-number order; the three case checks exclude each other, so
    // at most one oneof member is written.
    if (changeTypeCase_ == 2) {
      output.writeMessage(2, (TargetChange) changeType_);
    }
    if (changeTypeCase_ == 3) {
      output.writeMessage(3, (EntityChange) changeType_);
    }
    if (changeTypeCase_ == 4) {
      output.writeMessage(4, (ExistenceFilter) changeType_);
    }
    // Proto3 scalars at their defaults produce no bytes, so the default instance serializes to
    // zero bytes.
    if (snapshotVersion_ != 0L) {
      output.writeInt64(5, snapshotVersion_);
    }
    if (!resumeToken_.isEmpty()) {
      output.writeBytes(6, resumeToken_);
    }
  }

  public int getSerializedSize() {
    // -1 means not yet computed; caching is sound because the message never changes after
    // construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (changeTypeCase_ == 2) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, (TargetChange) changeType_);
    }
    if (changeTypeCase_ == 3) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, (EntityChange) changeType_);
    }
    if (changeTypeCase_ == 4) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, (ExistenceFilter) changeType_);
    }
    // Example: snapshotVersion 5 costs 2 bytes (tag 40, varint 5), and a 3-byte token costs 5
    // bytes (tag 50, length 3, data), for 7 in total. A negative version needs a 10-byte varint
    // after its tag.
    if (snapshotVersion_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(5, snapshotVersion_);
    }
    if (!resumeToken_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(6, resumeToken_);
    }
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    // The identity shortcut avoids comparing fields when both sides are the same object.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof WatchChange)) {
      // Arguments that are not WatchChange fall back to the superclass comparison.
      return super.equals(obj);
    }
    WatchChange other = (WatchChange) obj;

    boolean result = true;
    result = result && (getSnapshotVersion()
        == other.getSnapshotVersion());
    result = result && getResumeToken()
        .equals(other.getResumeToken());
    // Checking the cases first ensures that the switch below compares members of the same type.
    result = result && getChangeTypeCase().equals(
        other.getChangeTypeCase());
    if (!result) return false;
    // With case 0 there is no member to compare, and the result from the scalar checks stands.
    switch (changeTypeCase_) {
      case 2:
        result = result && getTargetChange()
            .equals(other.getTargetChange());
        break;
      case 3:
        result = result && getEntityChange()
            .equals(other.getEntityChange());
        break;
      case 4:
        result = result && getFilter()
            .equals(other.getFilter());
        break;
      case 0:
      default:
    }
    return result;
  }

  @java.lang.Override
  public int hashCode() {
    // 0 means not yet computed, so a hash that really comes out as 0 is recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field adds its field number and its value's hash under fixed prime multipliers, so the
    // same value in different fields hashes differently. Only the active oneof member is mixed in.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + SNAPSHOT_VERSION_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getSnapshotVersion());
    hash = (37 * hash) + RESUME_TOKEN_FIELD_NUMBER;
    hash = (53 * hash) + getResumeToken().hashCode();
    switch (changeTypeCase_) {
      case 2:
        hash = (37 * hash) + TARGET_CHANGE_FIELD_NUMBER;
        hash = (53 * hash) + getTargetChange().hashCode();
        break;
      case 3:
        hash = (37 * hash) + ENTITY_CHANGE_FIELD_NUMBER;
        hash = (53 * hash) + getEntityChange().hashCode();
        break;
      case 4:
        hash = (37 * hash) + FILTER_FIELD_NUMBER;
        hash = (53 * hash) + getFilter().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static WatchChange parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload delegates to PARSER, which builds the message through the
    // stream-reading constructor. The ByteString and byte-array forms report malformed data as
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static WatchChange parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static WatchChange parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static WatchChange parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static WatchChange parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // InputStream forms go through parseWithIOException, so failures of the stream itself surface
    // as IOException and not wrapped.
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }
  public static WatchChange parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static WatchChange parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Delimited forms first read a varint length prefix and parse only that many bytes, so several
    // messages can sit back to back in one stream.
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
  }
  public static WatchChange parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static WatchChange parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }
  public static WatchChange parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Goes through the toBuilder shortcut for the default instance and so returns an empty
    // Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(WatchChange prototype) {
    // Copies the prototype's non-default fields and its active oneof member into a new builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge step is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    // A builder with a parent reports its edits upward through onChanged, so an enclosing builder
    // sees nested changes.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   *
   *
   * <pre>
   * A change event in a watched entity or a target.
   * </pre>
   *
   * Protobuf type {@code google.datastore.v1beta3.WatchChange}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:google.datastore.v1beta3.WatchChange)
      WatchChangeOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return DatastoreWatcherProto.internal_static_google_datastore_v1beta3_WatchChange_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatastoreWatcherProto.internal_static_google_datastore_v1beta3_WatchChange_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              WatchChange.class, Builder.class);
    }

    // Construct using com.google.datastore.v1beta3.WatchChange.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (WatchChange.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets every field to its default. Nested field builders are cleared but kept allocated, so
     * later getXBuilder calls reuse them.
     */
    public Builder clear() {
      super.clear();
      snapshotVersion_ = 0L;

      resumeToken_ = com.google.protobuf.ByteString.EMPTY;

      if (targetChangeBuilder_ != null) {
        targetChangeBuilder_.clear();
      }
      if (entityChangeBuilder_ != null) {
        entityChangeBuilder_.clear();
      }
      if (filterBuilder_ != null) {
        filterBuilder_.clear();
      }
      changeTypeCase_ = 0;
      changeType_ = null;
      return this;
    }

    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return DatastoreWatcherProto.internal_static_google_datastore_v1beta3_WatchChange_descriptor;
    }

    public WatchChange getDefaultInstanceForType() {
      return WatchChange.getDefaultInstance();
    }

    /**
     * The exception branch cannot fire for this type, because isInitialized is always true; build
     * and buildPartial therefore return the same content.
     */
    public WatchChange build() {
      WatchChange result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * For the active member, takes the nested field builder's output if one exists, else the
     * stored message. Only one of the three branches can run, because the case is a single value.
     */
    public WatchChange buildPartial() {
      WatchChange result = new WatchChange(this);
      if (changeTypeCase_ == 2) {
        if (targetChangeBuilder_ == null) {
          result.changeType_ = changeType_;
        } else {
          result.changeType_ = targetChangeBuilder_.build();
        }
      }
      if (changeTypeCase_ == 3) {
        if (entityChangeBuilder_ == null) {
          result.changeType_ = changeType_;
        } else {
          result.changeType_ = entityChangeBuilder_.build();
        }
      }
      if (changeTypeCase_ == 4) {
        if (filterBuilder_ == null) {
          result.changeType_ = changeType_;
        } else {
          result.changeType_ = filterBuilder_.build();
        }
      }
      // Scalars and the case are copied straight onto the new instance after the oneof value is
      // chosen.
      result.snapshotVersion_ = snapshotVersion_;
      result.resumeToken_ = resumeToken_;
      result.changeTypeCase_ = changeTypeCase_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      // A WatchChange takes the typed path below; any other Message goes to the superclass's
      // reflective merge.
      if (other instanceof WatchChange) {
        return mergeFrom((WatchChange)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(WatchChange other) {
      // Identity check: merging the default instance changes nothing and skips onChanged.
      if (other == WatchChange.getDefaultInstance()) return this;
      // Only non-default scalars overwrite. If this builder has version 7 and other has 0, it
      // stays 7; if other has 9, it becomes 9.
      if (other.getSnapshotVersion() != 0L) {
        setSnapshotVersion(other.getSnapshotVersion());
      }
      // The token is copied unless it is the shared EMPTY instance; the test compares references.
      if (other.getResumeToken() != com.google.protobuf.ByteString.EMPTY) {
        setResumeToken(other.getResumeToken());
      }
      // If the same member is active on both sides, it is merged field by field. If other has a
      // different member, the mergeX call replaces this builder's member with it.
      switch (other.getChangeTypeCase()) {
        case TARGET_CHANGE: {
          mergeTargetChange(other.getTargetChange());
          break;
        }
        case ENTITY_CHANGE: {
          mergeEntityChange(other.getEntityChange());
          break;
        }
        case FILTER: {
          mergeFilter(other.getFilter());
          break;
        }
        case CHANGETYPE_NOT_SET: {
          break;
        }
      }
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      WatchChange parsedMessage = null;
      try {
        // parsePartialFrom skips the initialization check, so a message that is not complete can
        // still be merged.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the partly read message is still merged in the finally block before
        // rethrowing, so the builder keeps the fields read up to the failure. unwrapIOException
        // rethrows the underlying IOException when the error wrapped one.
        parsedMessage = (WatchChange) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * The builder's own oneof state. Once a nested field builder exists, getXFieldBuilder sets
     * changeType_ to null, and the field builder holds the value.
     */
    private int changeTypeCase_ = 0;
    private java.lang.Object changeType_;
    public ChangeTypeCase
        getChangeTypeCase() {
      return ChangeTypeCase.forNumber(
          changeTypeCase_);
    }

    /**
     * Resets only the case and the plain value; every getter checks the case first, so all three
     * members then read as default instances.
     */
    public Builder clearChangeType() {
      changeTypeCase_ = 0;
      changeType_ = null;
      onChanged();
      return this;
    }

    /**
     * Created lazily by getTargetChangeFieldBuilder and kept afterwards; while the case is 2,
     * buildPartial takes the value from it.
     */
    private com.google.protobuf.SingleFieldBuilder<
        TargetChange, TargetChange.Builder, TargetChangeOrBuilder> targetChangeBuilder_;
    /**
     * <pre>
     * A target has changed.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.TargetChange target_change = 2;</code>
     */
    public TargetChange getTargetChange() {
      // Handles both storage modes, a plain message in changeType_ or the field builder, and
      // returns the default instance when case 2 is not active.
      if (targetChangeBuilder_ == null) {
        if (changeTypeCase_ == 2) {
          return (TargetChange) changeType_;
        }
        return TargetChange.getDefaultInstance();
      } else {
        if (changeTypeCase_ == 2) {
          return targetChangeBuilder_.getMessage();
        }
        return TargetChange.getDefaultInstance();
      }
    }
    public boolean hasTargetChange() {
      return changeTypeCase_ == 2;
    }
    /**
     * <pre>
     * A target has changed.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.TargetChange target_change = 2;</code>
     */
    public Builder setTargetChange(TargetChange value) {
      // The null check applies only on the plain path; with a field builder present the value goes
      // to setMessage. Switching to case 2 discards any other member.
      if (targetChangeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        changeType_ = value;
        onChanged();
      } else {
        targetChangeBuilder_.setMessage(value);
      }
      changeTypeCase_ = 2;
      return this;
    }
    /**
     * <pre>
     * A target has changed.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.TargetChange target_change = 2;</code>
     */
    public Builder setTargetChange(
        TargetChange.Builder builderForValue) {
      // builderForValue is built at call time, so later edits to it do not reach this builder.
      if (targetChangeBuilder_ == null) {
        changeType_ = builderForValue.build();
        onChanged();
      } else {
        targetChangeBuilder_.setMessage(builderForValue.build());
      }
      changeTypeCase_ = 2;
      return this;
    }
    /**
     * <pre>
     * A target has changed.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.TargetChange target_change = 2;</code>
     */
    public Builder mergeTargetChange(TargetChange value) {
      // Merges only when target_change is active and is not the default instance; otherwise value
      // simply replaces changeType_. With entity_change active, for example, this call drops the
      // entity change and stores value.
      if (targetChangeBuilder_ == null) {
        if (changeTypeCase_ == 2 &&
            changeType_ != TargetChange.getDefaultInstance()) {
          changeType_ = TargetChange.newBuilder((TargetChange) changeType_)
              .mergeFrom(value).buildPartial();
        } else {
          changeType_ = value;
        }
        onChanged();
      } else {
        // With a field builder present, it merges into the active value; if another member was
        // active, it resets the builder to value.
        if (changeTypeCase_ == 2) {
          targetChangeBuilder_.mergeFrom(value);
        } else {
          targetChangeBuilder_.setMessage(value);
        }
      }
      changeTypeCase_ = 2;
      return this;
    }
    /**
     * <pre>
     * A target has changed.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.TargetChange target_change = 2;</code>
     */
    public Builder clearTargetChange() {
      // Leaves the case alone when another member is active. If a field builder exists, that
      // builder is cleared either way.
      if (targetChangeBuilder_ == null) {
        if (changeTypeCase_ == 2) {
          changeTypeCase_ = 0;
          changeType_ = null;
          onChanged();
        }
      } else {
        if (changeTypeCase_ == 2) {
          changeTypeCase_ = 0;
          changeType_ = null;
        }
        targetChangeBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * A target has changed.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.TargetChange target_change = 2;</code>
     */
    public TargetChange.Builder getTargetChangeBuilder() {
      // Switches the oneof to target_change even if the caller then edits nothing, because the
      // field builder getter always sets case 2.
      return getTargetChangeFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * A target has changed.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.TargetChange target_change = 2;</code>
     */
    public TargetChangeOrBuilder getTargetChangeOrBuilder() {
      // Prefers the live field builder's view, so callers see edits made through
      // getTargetChangeBuilder without building.
      if ((changeTypeCase_ == 2) && (targetChangeBuilder_ != null)) {
        return targetChangeBuilder_.getMessageOrBuilder();
      } else {
        if (changeTypeCase_ == 2) {
          return (TargetChange) changeType_;
        }
        return TargetChange.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * A target has changed.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.TargetChange target_change = 2;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        TargetChange, TargetChange.Builder, TargetChangeOrBuilder>
        getTargetChangeFieldBuilder() {
      // The first call seeds the field builder with the current target change, or with the default
      // instance if another member was active. It then nulls changeType_, so the field builder is
      // the only holder of the value.
      if (targetChangeBuilder_ == null) {
        if (!(changeTypeCase_ == 2)) {
          changeType_ = TargetChange.getDefaultInstance();
        }
        targetChangeBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            TargetChange, TargetChange.Builder, TargetChangeOrBuilder>(
                (TargetChange) changeType_,
                getParentForChildren(),
                isClean());
        changeType_ = null;
      }
      // Sets case 2 on every call, so fetching the builder makes target_change the active member.
      changeTypeCase_ = 2;
      onChanged();;
      return targetChangeBuilder_;
    }

    /**
     * Follows the same storage rules as targetChangeBuilder_, for case 3.
     */
    private com.google.protobuf.SingleFieldBuilder<
        EntityChange, EntityChange.Builder, EntityChangeOrBuilder> entityChangeBuilder_;
    /**
     * <pre>
     * An entity has changed.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.EntityChange entity_change = 3;</code>
     */
    public EntityChange getEntityChange() {
      if (entityChangeBuilder_ == null) {
        if (changeTypeCase_ == 3) {
          return (EntityChange) changeType_;
        }
        return EntityChange.getDefaultInstance();
      } else {
        if (changeTypeCase_ == 3) {
          return entityChangeBuilder_.getMessage();
        }
        return EntityChange.getDefaultInstance();
      }
    }
    public boolean hasEntityChange() {
      return changeTypeCase_ == 3;
    }
    /**
     * <pre>
     * An entity has changed.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.EntityChange entity_change = 3;</code>
     */
    public Builder setEntityChange(EntityChange value) {
      // As in setTargetChange: null is rejected only on the plain path, and any other member is
      // discarded.
      if (entityChangeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        changeType_ = value;
        onChanged();
      } else {
        entityChangeBuilder_.setMessage(value);
      }
      changeTypeCase_ = 3;
      return this;
    }
    /**
     * <pre>
     * An entity has changed.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.EntityChange entity_change = 3;</code>
     */
    public Builder setEntityChange(
        EntityChange.Builder builderForValue) {
      if (entityChangeBuilder_ == null) {
        changeType_ = builderForValue.build();
        onChanged();
      } else {
        entityChangeBuilder_.setMessage(builderForValue.build());
      }
      changeTypeCase_ = 3;
      return this;
    }
    /**
     * <pre>
     * An entity has changed.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.EntityChange entity_change = 3;</code>
     */
    public Builder mergeEntityChange(EntityChange value) {
      // Merges only into an active, non-default entity change; otherwise value replaces whatever
      // member was held.
      if (entityChangeBuilder_ == null) {
        if (changeTypeCase_ == 3 &&
            changeType_ != EntityChange.getDefaultInstance()) {
          changeType_ = EntityChange.newBuilder((EntityChange) changeType_)
              .mergeFrom(value).buildPartial();
        } else {
          changeType_ = value;
        }
        onChanged();
      } else {
        if (changeTypeCase_ == 3) {
          entityChangeBuilder_.mergeFrom(value);
        } else {
          entityChangeBuilder_.setMessage(value);
        }
      }
      changeTypeCase_ = 3;
      return this;
    }
    /**
     * <pre>
     * An entity has changed.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.EntityChange entity_change = 3;</code>
     */
    public Builder clearEntityChange() {
      // Resets the case only when entity_change is active; an existing field builder is cleared
      // either way.
      if (entityChangeBuilder_ == null) {
        if (changeTypeCase_ == 3) {
          changeTypeCase_ = 0;
          changeType_ = null;
          onChanged();
        }
      } else {
        if (changeTypeCase_ == 3) {
          changeTypeCase_ = 0;
          changeType_ = null;
        }
        entityChangeBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * An entity has changed.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.EntityChange entity_change = 3;</code>
     */
    public EntityChange.Builder getEntityChangeBuilder() {
      // Makes entity_change the active member as a side effect.
      return getEntityChangeFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * An entity has changed.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.EntityChange entity_change = 3;</code>
     */
    public EntityChangeOrBuilder getEntityChangeOrBuilder() {
      if ((changeTypeCase_ == 3) && (entityChangeBuilder_ != null)) {
        return entityChangeBuilder_.getMessageOrBuilder();
      } else {
        if (changeTypeCase_ == 3) {
          return (EntityChange) changeType_;
        }
        return EntityChange.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * An entity has changed.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.EntityChange entity_change = 3;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        EntityChange, EntityChange.Builder, EntityChangeOrBuilder>
        getEntityChangeFieldBuilder() {
      // Seeds the field builder from the current entity change or from the default instance, then
      // hands ownership of the value to it.
      if (entityChangeBuilder_ == null) {
        if (!(changeTypeCase_ == 3)) {
          changeType_ = EntityChange.getDefaultInstance();
        }
        entityChangeBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            EntityChange, EntityChange.Builder, EntityChangeOrBuilder>(
                (EntityChange) changeType_,
                getParentForChildren(),
                isClean());
        changeType_ = null;
      }
      changeTypeCase_ = 3;
      onChanged();;
      return entityChangeBuilder_;
    }

    /**
     * Follows the same storage rules as targetChangeBuilder_, for case 4.
     */
    private com.google.protobuf.SingleFieldBuilder<
        ExistenceFilter, ExistenceFilter.Builder, ExistenceFilterOrBuilder> filterBuilder_;
    /**
     * <pre>
     * A filter to the list of results of a particular target has changed.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.ExistenceFilter filter = 4;</code>
     */
    public ExistenceFilter getFilter() {
      if (filterBuilder_ == null) {
        if (changeTypeCase_ == 4) {
          return (ExistenceFilter) changeType_;
        }
        return ExistenceFilter.getDefaultInstance();
      } else {
        if (changeTypeCase_ == 4) {
          return filterBuilder_.getMessage();
        }
        return ExistenceFilter.getDefaultInstance();
      }
    }
    public boolean hasFilter() {
      return changeTypeCase_ == 4;
    }
    /**
     * <pre>
     * A filter to the list of results of a particular target has changed.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.ExistenceFilter filter = 4;</code>
     */
    public Builder setFilter(ExistenceFilter value) {
      // As in setTargetChange: null is rejected only on the plain path, and any other member is
      // discarded.
      if (filterBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        changeType_ = value;
        onChanged();
      } else {
        filterBuilder_.setMessage(value);
      }
      changeTypeCase_ = 4;
      return this;
    }
    /**
     * <pre>
     * A filter to the list of results of a particular target has changed.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.ExistenceFilter filter = 4;</code>
     */
    public Builder setFilter(
        ExistenceFilter.Builder builderForValue) {
      if (filterBuilder_ == null) {
        changeType_ = builderForValue.build();
        onChanged();
      } else {
        filterBuilder_.setMessage(builderForValue.build());
      }
      changeTypeCase_ = 4;
      return this;
    }
    /**
     * <pre>
     * A filter to the list of results of a particular target has changed.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.ExistenceFilter filter = 4;</code>
     */
    public Builder mergeFilter(ExistenceFilter value) {
      // Merges only into an active, non-default filter; otherwise value replaces whatever member
      // was held.
      if (filterBuilder_ == null) {
        if (changeTypeCase_ == 4 &&
            changeType_ != ExistenceFilter.getDefaultInstance()) {
          changeType_ = ExistenceFilter.newBuilder((ExistenceFilter) changeType_)
              .mergeFrom(value).buildPartial();
        } else {
          changeType_ = value;
        }
        onChanged();
      } else {
        if (changeTypeCase_ == 4) {
          filterBuilder_.mergeFrom(value);
        } else {
          filterBuilder_.setMessage(value);
        }
      }
      changeTypeCase_ = 4;
      return this;
    }
    /**
     * <pre>
     * A filter to the list of results of a particular target has changed.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.ExistenceFilter filter = 4;</code>
     */
    public Builder clearFilter() {
      // Resets the case only when filter is active; an existing field builder is cleared either
      // way.
      if (filterBuilder_ == null) {
        if (changeTypeCase_ == 4) {
          changeTypeCase_ = 0;
          changeType_ = null;
          onChanged();
        }
      } else {
        if (changeTypeCase_ == 4) {
          changeTypeCase_ = 0;
          changeType_ = null;
        }
        filterBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * A filter to the list of results of a particular target has changed.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.ExistenceFilter filter = 4;</code>
     */
    public ExistenceFilter.Builder getFilterBuilder() {
      // Makes filter the active member as a side effect.
      return getFilterFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * A filter to the list of results of a particular target has changed.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.ExistenceFilter filter = 4;</code>
     */
    public ExistenceFilterOrBuilder getFilterOrBuilder() {
      if ((changeTypeCase_ == 4) && (filterBuilder_ != null)) {
        return filterBuilder_.getMessageOrBuilder();
      } else {
        if (changeTypeCase_ == 4) {
          return (ExistenceFilter) changeType_;
        }
        return ExistenceFilter.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * A filter to the list of results of a particular target has changed.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.ExistenceFilter filter = 4;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        ExistenceFilter, ExistenceFilter.Builder, ExistenceFilterOrBuilder>
        getFilterFieldBuilder() {
      // Seeds the field builder from the current filter or from the default instance, then hands
      // ownership of the value to it.
      if (filterBuilder_ == null) {
        if (!(changeTypeCase_ == 4)) {
          changeType_ = ExistenceFilter.getDefaultInstance();
        }
        filterBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            ExistenceFilter, ExistenceFilter.Builder, ExistenceFilterOrBuilder>(
                (ExistenceFilter) changeType_,
                getParentForChildren(),
                isClean());
        changeType_ = null;
      }
      changeTypeCase_ = 4;
      onChanged();;
      return filterBuilder_;
    }

    /**
     * Starts at 0, which counts as unset and is not written when serializing.
     */
    private long snapshotVersion_ ;
    /**
     * <pre>
     * The version at which snapshot has been taken.
     * </pre>
     *
     * <code>int64 snapshot_version = 5;</code>
     */
    public long getSnapshotVersion() {
      return snapshotVersion_;
    }
    /**
     * <pre>
     * The version at which snapshot has been taken.
     * </pre>
     *
     * <code>int64 snapshot_version = 5;</code>
     */
    public Builder setSnapshotVersion(long value) {

      // Accepts any long; setting 0 makes the field absent from the serialized form.
      snapshotVersion_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The version at which snapshot has been taken.
     * </pre>
     *
     * <code>int64 snapshot_version = 5;</code>
     */
    public Builder clearSnapshotVersion() {

      snapshotVersion_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Starts as EMPTY and is never null, because the setter rejects null.
     */
    private com.google.protobuf.ByteString resumeToken_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <pre>
     * An opaque "cursor", equivalent to snapshot version, which
     * designates this snapshot with respect to other snapshots.
     * Can be provided back to the server to resume.
     * </pre>
     *
     * <code>bytes resume_token = 6;</code>
     */
    public com.google.protobuf.ByteString getResumeToken() {
      return resumeToken_;
    }
    /**
     * <pre>
     * An opaque "cursor", equivalent to snapshot version, which
     * designates this snapshot with respect to other snapshots.
     * Can be provided back to the server to resume.
     * </pre>
     *
     * <code>bytes resume_token = 6;</code>
     */
    public Builder setResumeToken(com.google.protobuf.ByteString value) {
      // Rejecting null keeps the isEmpty checks in writeTo and getSerializedSize valid; an empty
      // ByteString is accepted and serializes as absent.
      if (value == null) {
    throw new NullPointerException();
  }

      resumeToken_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * An opaque "cursor", equivalent to snapshot version, which
     * designates this snapshot with respect to other snapshots.
     * Can be provided back to the server to resume.
     * </pre>
     *
     * <code>bytes resume_token = 6;</code>
     */
    public Builder clearResumeToken() {

      // Restores the default instance's token, which the no-argument constructor sets to EMPTY.
      resumeToken_ = getDefaultInstance().getResumeToken();
      onChanged();
      return this;
    }

    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Ignores its argument: the builder keeps no unknown fields, in line with the message's
      // getUnknownFields.
      return this;
    }

    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Also ignores its argument, so any unknown fields passed in are lost.
      return this;
    }

    // @@protoc_insertion_point(builder_scope:google.datastore.v1beta3.WatchChange)
  }

  // @@protoc_insertion_point(class_scope:google.datastore.v1beta3.WatchChange)
  private static final WatchChange DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every field holds its default. It is shared by
    // all getDefaultInstance callers, and toBuilder and mergeFrom use it as an identity sentinel.
    DEFAULT_INSTANCE = new WatchChange();
  }

  public static WatchChange getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<WatchChange>
      PARSER = new com.google.protobuf.AbstractParser<WatchChange>() {
    public WatchChange parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every parse entry point ends here; the constructor does the tag-by-tag reading and
      // attaches partial results on failure.
      return new WatchChange(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<WatchChange> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<WatchChange> getParserForType() {
    return PARSER;
  }

  public WatchChange getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
