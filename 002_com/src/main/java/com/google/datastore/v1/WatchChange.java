/*
 * Holds one watch change message: a one-of slot that carries a target change, an entity change or
 * an existence filter (or none of them), plus a 64-bit snapshot version and a byte-string resume
 * token. Bytes come in through the static parse methods. Each of them passes through PARSER into
 * the stream constructor. Values go out through writeTo, whose byte count getSerializedSize
 * predicts and caches. Both the immutable message and its nested Builder keep the one-of as a
 * pair: an int case number and an Object holding the message for that case, and every accessor
 * checks the number before it casts. Unknown fields are skipped while parsing and are never
 * reported.
 */
package com.google.datastore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code google.datastore.v1.WatchChange}
 */
public final class WatchChange extends
    GeneratedMessage implements
    WatchChangeOrBuilder {
  // Use WatchChange.newBuilder() to construct.
  private WatchChange(GeneratedMessage.Builder<?> builder) {
    // Copies nothing itself; buildPartial assigns each field on the new result right after this
    // call returns.
    super(builder);
  }
  private WatchChange() {
    // Sets the defaults so that an unset field reads as 0 and empty bytes rather than null;
    // DEFAULT_INSTANCE and the parsing constructor both start here.
    snapshotVersion_ = 0L;
    resumeToken_ = ByteString.EMPTY;
  }

  @Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    // Always reports an empty set, because the parsing constructor discards every field it does
    // not recognize.
    return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
  }
  private WatchChange(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Starts from the defaults so that any field absent from the stream keeps its zero value.
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input, which ends the loop. Each tag packs the field number
        // and wire type as (number << 3) | type, so 18 is field 2 length-delimited, 26 is field 3,
        // 34 is field 4, 40 is field 5 as a varint and 50 is field 6 length-delimited.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognized fields are skipped and their bytes thrown away; skipField returns false
            // on an end-group tag, which also stops the loop.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 18: {
            com.google.datastore.v1.TargetChange.Builder subBuilder = null;
            // If a target change was already read earlier in the same stream, the new occurrence
            // is merged into it instead of replacing it. An earlier entity change or filter is
            // simply overwritten, since only one case of the one-of survives.
            if (changeTypeCase_ == 2) {
              subBuilder = ((com.google.datastore.v1.TargetChange) changeType_).toBuilder();
            }
            changeType_ =
                input.readMessage(com.google.datastore.v1.TargetChange.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.datastore.v1.TargetChange) changeType_);
              changeType_ = subBuilder.buildPartial();
            }
            // The case number is written after the value so the pair agrees; a later field 3 or 4
            // overwrites both together.
            changeTypeCase_ = 2;
            break;
          }
          case 26: {
            com.google.datastore.v1.EntityChange.Builder subBuilder = null;
            // Same merge-or-replace rule as field 2, applied to a repeated entity change.
            if (changeTypeCase_ == 3) {
              subBuilder = ((com.google.datastore.v1.EntityChange) changeType_).toBuilder();
            }
            changeType_ =
                input.readMessage(com.google.datastore.v1.EntityChange.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.datastore.v1.EntityChange) changeType_);
              changeType_ = subBuilder.buildPartial();
            }
            changeTypeCase_ = 3;
            break;
          }
          case 34: {
            com.google.datastore.v1.ExistenceFilter.Builder subBuilder = null;
            // Same merge-or-replace rule, applied to a repeated existence filter.
            if (changeTypeCase_ == 4) {
              subBuilder = ((com.google.datastore.v1.ExistenceFilter) changeType_).toBuilder();
            }
            changeType_ =
                input.readMessage(com.google.datastore.v1.ExistenceFilter.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.datastore.v1.ExistenceFilter) changeType_);
              changeType_ = subBuilder.buildPartial();
            }
            changeTypeCase_ = 4;
            break;
          }
          case 40: {
            // If field 5 appears more than once, the last value read wins.
            snapshotVersion_ = input.readInt64();
            break;
          }
          case 50: {
            // If field 6 appears more than once, the last value read wins.
            resumeToken_ = input.readBytes();
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaches the partly built message so that Builder.mergeFrom can still merge what was
      // parsed before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Plain I/O failures are wrapped, so this constructor only ever throws
      // InvalidProtocolBufferException.
      throw new com.google.protobuf.InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs in finally, so it happens on the failure paths as well as on success.
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.google.datastore.v1.DatastoreWatcherProto.internal_static_google_datastore_v1_WatchChange_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective field accessors to this class and its Builder; the Builder's override
    // uses the same table.
    return com.google.datastore.v1.DatastoreWatcherProto.internal_static_google_datastore_v1_WatchChange_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            WatchChange.class, Builder.class);
  }

  // Number of the changeType field that is set; changeType_ holds its message.
  private int changeTypeCase_ = 0;
  /**
   * Holds a TargetChange when the case is 2, an EntityChange when 3 and an ExistenceFilter when 4,
   * and is null when the case is 0; it must never be cast without checking changeTypeCase_ first.
   */
  private Object changeType_;
  /**
   * Maps one-of case numbers to named constants; each number equals the protobuf field number, and
   * 0 means nothing is set.
   */
  public enum ChangeTypeCase
      implements com.google.protobuf.Internal.EnumLite {
    TARGET_CHANGE(2),
    ENTITY_CHANGE(3),
    FILTER(4),
    CHANGETYPE_NOT_SET(0);
    private final int value;
    private ChangeTypeCase(int value) {
      this.value = value;
    }

    /**
     * Returns null for any number other than 0, 2, 3 or 4. The parser and setters here only store
     * those four numbers, so getChangeTypeCase never sees null.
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
    @Override
    public int getNumber() {
      return this.value;
    }
  };

  @Override
  public ChangeTypeCase
  getChangeTypeCase() {
    return ChangeTypeCase.forNumber(
        changeTypeCase_);
  }

  public static final int TARGET_CHANGE_FIELD_NUMBER = 2;
  public boolean hasTargetChange() {
    // Looks only at the case number, so a target change equal to the default still counts as
    // present.
    return changeTypeCase_ == 2;
  }
  @Override
  public com.google.datastore.v1.TargetChange getTargetChange() {
    // Never returns null: when another case or no case is set, the shared default TargetChange is
    // returned.
    if (changeTypeCase_ == 2) {
       return (com.google.datastore.v1.TargetChange) changeType_;
    }
    return com.google.datastore.v1.TargetChange.getDefaultInstance();
  }
  @Override
  public com.google.datastore.v1.TargetChangeOrBuilder getTargetChangeOrBuilder() {
    // Same result as getTargetChange, since an immutable message has no nested builder to expose.
    if (changeTypeCase_ == 2) {
       return (com.google.datastore.v1.TargetChange) changeType_;
    }
    return com.google.datastore.v1.TargetChange.getDefaultInstance();
  }

  public static final int ENTITY_CHANGE_FIELD_NUMBER = 3;
  public boolean hasEntityChange() {
    return changeTypeCase_ == 3;
  }
  @Override
  public com.google.datastore.v1.EntityChange getEntityChange() {
    // Returns the shared default EntityChange unless case 3 is set.
    if (changeTypeCase_ == 3) {
       return (com.google.datastore.v1.EntityChange) changeType_;
    }
    return com.google.datastore.v1.EntityChange.getDefaultInstance();
  }
  @Override
  public com.google.datastore.v1.EntityChangeOrBuilder getEntityChangeOrBuilder() {
    if (changeTypeCase_ == 3) {
       return (com.google.datastore.v1.EntityChange) changeType_;
    }
    return com.google.datastore.v1.EntityChange.getDefaultInstance();
  }

  public static final int FILTER_FIELD_NUMBER = 4;
  public boolean hasFilter() {
    return changeTypeCase_ == 4;
  }
  @Override
  public com.google.datastore.v1.ExistenceFilter getFilter() {
    // Returns the shared default ExistenceFilter unless case 4 is set.
    if (changeTypeCase_ == 4) {
       return (com.google.datastore.v1.ExistenceFilter) changeType_;
    }
    return com.google.datastore.v1.ExistenceFilter.getDefaultInstance();
  }
  @Override
  public com.google.datastore.v1.ExistenceFilterOrBuilder getFilterOrBuilder() {
    if (changeTypeCase_ == 4) {
       return (com.google.datastore.v1.ExistenceFilter) changeType_;
    }
    return com.google.datastore.v1.ExistenceFilter.getDefaultInstance();
  }

  public static final int SNAPSHOT_VERSION_FIELD_NUMBER = 5;
  /**
   * Zero means unset: writeTo and getSerializedSize leave field 5 out whenever it is 0.
   */
  private long snapshotVersion_;
  @Override
  public long getSnapshotVersion() {
    return snapshotVersion_;
  }

  public static final int RESUME_TOKEN_FIELD_NUMBER = 6;
  /**
   * Never null once constructed; an empty ByteString means unset and is not written.
   */
  private ByteString resumeToken_;
  @Override
  public ByteString getResumeToken() {
    return resumeToken_;
  }

  /**
   * -1 means not yet computed, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  private static final long serialVersionUID = 0L;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field here is required, so the check always succeeds and 1 is cached.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // At most one of these three branches runs, because changeTypeCase_ holds a single number;
    // fields go out in field-number order, 2 through 6.
    if (changeTypeCase_ == 2) {
      output.writeMessage(2, (com.google.datastore.v1.TargetChange) changeType_);
    }
    if (changeTypeCase_ == 3) {
      output.writeMessage(3, (com.google.datastore.v1.EntityChange) changeType_);
    }
    if (changeTypeCase_ == 4) {
      output.writeMessage(4, (com.google.datastore.v1.ExistenceFilter) changeType_);
    }
    // Default values are omitted. A message with version 0, an empty token and no one-of therefore
    // serializes to zero bytes.
    if (snapshotVersion_ != 0L) {
      output.writeInt64(5, snapshotVersion_);
    }
    if (!resumeToken_.isEmpty()) {
      output.writeBytes(6, resumeToken_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1 in the base message. The cache stays valid because the fields are
    // set before the message is handed out and are not reassigned afterwards.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (changeTypeCase_ == 2) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, (com.google.datastore.v1.TargetChange) changeType_);
    }
    if (changeTypeCase_ == 3) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, (com.google.datastore.v1.EntityChange) changeType_);
    }
    if (changeTypeCase_ == 4) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, (com.google.datastore.v1.ExistenceFilter) changeType_);
    }
    if (snapshotVersion_ != 0L) {
      // Example: version 5 with nothing else set costs one tag byte (40) plus one varint byte (5),
      // so the total size is 2.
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

  @Override
  public boolean equals(final Object obj) {
    // Identity short-circuit, which also covers comparing the default instance with itself.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof WatchChange)) {
      // Objects that are not a WatchChange go to the base class comparison.
      return super.equals(obj);
    }
    WatchChange other = (WatchChange) obj;

    boolean result = true;
    result = result && (getSnapshotVersion()
        == other.getSnapshotVersion());
    result = result && getResumeToken()
        .equals(other.getResumeToken());
    // The case is compared first, so the switch below only has to compare the single value both
    // sides hold.
    result = result && getChangeTypeCase().equals(
        other.getChangeTypeCase());
    if (!result) return false;
    // Case 0 adds nothing, so two messages with no one-of set are equal once the scalar fields
    // match.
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

  @Override
  public int hashCode() {
    // 0 marks the hash as not yet computed; a hash that really is 0 is just recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field mixes in its field number and then its value, so equal values under different
    // fields hash differently. Scalars are mixed in even at their defaults, just as equals
    // compares them unconditionally.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + SNAPSHOT_VERSION_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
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

  public static WatchChange parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    // The byte-array and ByteString overloads hand the bytes to PARSER, which builds the message
    // through the stream constructor.
    return PARSER.parseFrom(data);
  }
  public static WatchChange parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static WatchChange parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static WatchChange parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static WatchChange parseFrom(InputStream input)
      throws IOException {
    // The InputStream and CodedInputStream overloads use parseWithIOException, so real I/O errors
    // surface as IOException rather than as a protocol error.
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static WatchChange parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static WatchChange parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited form expects a varint length before the message bytes, so several messages can
    // be read one after another from one stream.
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static WatchChange parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static WatchChange parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static WatchChange parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the default instance, whose toBuilder returns a fresh empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(WatchChange prototype) {
    // Merges rather than copies, so a default field in prototype leaves the builder at its
    // default.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so a fresh builder skips the merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    // A builder created with a parent reports its changes upward through onChanged, so an
    // enclosing builder learns that this nested message changed.
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Protobuf type {@code google.datastore.v1.WatchChange}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      WatchChangeOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.google.datastore.v1.DatastoreWatcherProto.internal_static_google_datastore_v1_WatchChange_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.google.datastore.v1.DatastoreWatcherProto.internal_static_google_datastore_v1_WatchChange_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              WatchChange.class, Builder.class);
    }

    // Construct using com.google.datastore.v1.WatchChange.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * Creates no field builders whatever the flag says; the three one-of field builders appear
     * only through the get*FieldBuilder methods.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessage
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Existing field builders are cleared and kept rather than dropped. Setting the case to 0
      // afterwards makes every one-of getter return defaults, whatever those builders hold.
      super.clear();
      snapshotVersion_ = 0L;
      resumeToken_ = ByteString.EMPTY;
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

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.google.datastore.v1.DatastoreWatcherProto.internal_static_google_datastore_v1_WatchChange_descriptor;
    }

    @Override
    public WatchChange getDefaultInstanceForType() {
      return WatchChange.getDefaultInstance();
    }

    @Override
    public WatchChange build() {
      // WatchChange.isInitialized always returns true, so build and buildPartial give the same
      // result.
      WatchChange result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public WatchChange buildPartial() {
      // The new message starts with its fields unset, and each one is copied below. For the
      // one-of, whichever store holds the value is used: the plain changeType_ slot, or the field
      // builder once one exists, whose build() turns pending nested edits into a message.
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
      result.snapshotVersion_ = snapshotVersion_;
      result.resumeToken_ = resumeToken_;
      // The case is copied last; only the branch that matches it wrote changeType_, so the case
      // and the value agree.
      result.changeTypeCase_ = changeTypeCase_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // Other message types go through the base class's reflective merge.
      if (other instanceof WatchChange) {
        return mergeFrom((WatchChange)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(WatchChange other) {
      // Merging the default instance changes nothing, so the method returns at once without
      // calling onChanged.
      if (other == WatchChange.getDefaultInstance()) return this;
      // Only non-default scalars overwrite. Example: a builder holding version 7 merged with
      // version 0 keeps 7, and merged with version 9 gets 9.
      if (other.getSnapshotVersion() != 0L) {
        setSnapshotVersion(other.getSnapshotVersion());
      }
      if (other.getResumeToken() != ByteString.EMPTY) {
        setResumeToken(other.getResumeToken());
      }
      // One-of merging follows the case of other: a matching case merges field by field, and a
      // different case replaces whatever this builder held.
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

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      WatchChange parsedMessage = null;
      try {
        // parsePartialFrom skips the initialization check. On a parse error, the message built so
        // far is taken from the exception and still merged in the finally block before the error
        // is rethrown, so a failed read can leave this builder partly updated.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (WatchChange) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private int changeTypeCase_ = 0;
    /**
     * In the builder, the one-of value lives either here or, once get*FieldBuilder has run for its
     * case, inside the matching field builder, and then this slot is null.
     */
    private Object changeType_;
    @Override
    public ChangeTypeCase
        getChangeTypeCase() {
      return ChangeTypeCase.forNumber(
          changeTypeCase_);
    }

    public Builder clearChangeType() {
      // Existing field builders are left as they are; the case number alone decides what the
      // getters report, so they return defaults afterwards.
      changeTypeCase_ = 0;
      changeType_ = null;
      onChanged();
      return this;
    }

    /**
     * Null until getTargetChangeFieldBuilder first runs. From then on it owns the target-change
     * value, and the setters, merges and getters go through it instead of changeType_.
     */
    private SingleFieldBuilder<
        com.google.datastore.v1.TargetChange, com.google.datastore.v1.TargetChange.Builder, com.google.datastore.v1.TargetChangeOrBuilder> targetChangeBuilder_;
    public boolean hasTargetChange() {
      return changeTypeCase_ == 2;
    }
    @Override
    public com.google.datastore.v1.TargetChange getTargetChange() {
      // Two stores with one rule: the value counts only while the case is 2.
      if (targetChangeBuilder_ == null) {
        if (changeTypeCase_ == 2) {
          return (com.google.datastore.v1.TargetChange) changeType_;
        }
        return com.google.datastore.v1.TargetChange.getDefaultInstance();
      } else {
        if (changeTypeCase_ == 2) {
          return targetChangeBuilder_.getMessage();
        }
        return com.google.datastore.v1.TargetChange.getDefaultInstance();
      }
    }
    public Builder setTargetChange(com.google.datastore.v1.TargetChange value) {
      // Replaces whatever one-of case was set before; without a field builder, a null value is
      // rejected.
      if (targetChangeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        changeType_ = value;
        onChanged();
      } else {
        targetChangeBuilder_.setMessage(value);
      }
      // The case is set only after the store is written, so a thrown NullPointerException leaves
      // the previous case and value intact.
      changeTypeCase_ = 2;
      return this;
    }
    public Builder setTargetChange(
        com.google.datastore.v1.TargetChange.Builder builderForValue) {
      if (targetChangeBuilder_ == null) {
        // builderForValue is built right away, so later edits to that builder do not reach this
        // one.
        changeType_ = builderForValue.build();
        onChanged();
      } else {
        targetChangeBuilder_.setMessage(builderForValue.build());
      }
      changeTypeCase_ = 2;
      return this;
    }
    public Builder mergeTargetChange(com.google.datastore.v1.TargetChange value) {
      if (targetChangeBuilder_ == null) {
        // An existing non-default target change is copied into a fresh TargetChange builder and
        // value is merged into it. When another case is set, or the slot holds the shared default,
        // value simply replaces it. Example: case 3 holding an entity change, then
        // mergeTargetChange(t), leaves case 2 holding t and the entity change is gone.
        if (changeTypeCase_ == 2 &&
            changeType_ != com.google.datastore.v1.TargetChange.getDefaultInstance()) {
          changeType_ = com.google.datastore.v1.TargetChange.newBuilder((com.google.datastore.v1.TargetChange) changeType_)
              .mergeFrom(value).buildPartial();
        } else {
          changeType_ = value;
        }
        onChanged();
      } else {
        // With a field builder present, the same choice is made: merge when case 2 is already set,
        // otherwise overwrite the builder's content.
        if (changeTypeCase_ == 2) {
          targetChangeBuilder_.mergeFrom(value);
        } else {
          targetChangeBuilder_.setMessage(value);
        }
      }
      changeTypeCase_ = 2;
      return this;
    }
    public Builder clearTargetChange() {
      // Does nothing when another case is set and no field builder exists. When a field builder
      // exists, it is cleared even if another case is current, and that other case's value is left
      // untouched.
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
    public com.google.datastore.v1.TargetChange.Builder getTargetChangeBuilder() {
      // Moves the one-of to case 2 and returns a nested builder; edits made through it show up in
      // the next buildPartial.
      return getTargetChangeFieldBuilder().getBuilder();
    }
    @Override
    public com.google.datastore.v1.TargetChangeOrBuilder getTargetChangeOrBuilder() {
      // Returns the live view from the field builder when one exists, so the caller sees edits
      // that have not been built yet.
      if ((changeTypeCase_ == 2) && (targetChangeBuilder_ != null)) {
        return targetChangeBuilder_.getMessageOrBuilder();
      } else {
        if (changeTypeCase_ == 2) {
          return (com.google.datastore.v1.TargetChange) changeType_;
        }
        return com.google.datastore.v1.TargetChange.getDefaultInstance();
      }
    }
    private SingleFieldBuilder<
        com.google.datastore.v1.TargetChange, com.google.datastore.v1.TargetChange.Builder, com.google.datastore.v1.TargetChangeOrBuilder>
        getTargetChangeFieldBuilder() {
      // First call only: the current target change, or the default one if another case was set,
      // seeds the new field builder. changeType_ is then emptied because the field builder now
      // owns the value, and getParentForChildren() links its nested edits back to this builder.
      if (targetChangeBuilder_ == null) {
        if (!(changeTypeCase_ == 2)) {
          changeType_ = com.google.datastore.v1.TargetChange.getDefaultInstance();
        }
        targetChangeBuilder_ = new SingleFieldBuilder<
            com.google.datastore.v1.TargetChange, com.google.datastore.v1.TargetChange.Builder, com.google.datastore.v1.TargetChangeOrBuilder>(
            (com.google.datastore.v1.TargetChange) changeType_,
            getParentForChildren(),
            isClean());
        changeType_ = null;
      }
      // Runs even when the field builder already existed, so every call selects case 2.
      changeTypeCase_ = 2;
      onChanged();;
      return targetChangeBuilder_;
    }

    /**
     * Same lifecycle as targetChangeBuilder_, for case 3: null until getEntityChangeFieldBuilder
     * runs, then the owner of the entity-change value.
     */
    private SingleFieldBuilder<
        com.google.datastore.v1.EntityChange, com.google.datastore.v1.EntityChange.Builder, com.google.datastore.v1.EntityChangeOrBuilder> entityChangeBuilder_;
    public boolean hasEntityChange() {
      return changeTypeCase_ == 3;
    }
    @Override
    public com.google.datastore.v1.EntityChange getEntityChange() {
      // The value counts only while the case is 3, whichever store holds it.
      if (entityChangeBuilder_ == null) {
        if (changeTypeCase_ == 3) {
          return (com.google.datastore.v1.EntityChange) changeType_;
        }
        return com.google.datastore.v1.EntityChange.getDefaultInstance();
      } else {
        if (changeTypeCase_ == 3) {
          return entityChangeBuilder_.getMessage();
        }
        return com.google.datastore.v1.EntityChange.getDefaultInstance();
      }
    }
    public Builder setEntityChange(com.google.datastore.v1.EntityChange value) {
      // Replaces any other one-of case; without a field builder, null is rejected before anything
      // changes.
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
    public Builder setEntityChange(
        com.google.datastore.v1.EntityChange.Builder builderForValue) {
      if (entityChangeBuilder_ == null) {
        changeType_ = builderForValue.build();
        onChanged();
      } else {
        entityChangeBuilder_.setMessage(builderForValue.build());
      }
      changeTypeCase_ = 3;
      return this;
    }
    public Builder mergeEntityChange(com.google.datastore.v1.EntityChange value) {
      if (entityChangeBuilder_ == null) {
        // Merges only into a non-default entity change that is already in case 3; otherwise value
        // replaces the one-of content.
        if (changeTypeCase_ == 3 &&
            changeType_ != com.google.datastore.v1.EntityChange.getDefaultInstance()) {
          changeType_ = com.google.datastore.v1.EntityChange.newBuilder((com.google.datastore.v1.EntityChange) changeType_)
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
    public Builder clearEntityChange() {
      // Leaves the one-of alone when another case is set; an existing field builder is cleared
      // regardless.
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
    public com.google.datastore.v1.EntityChange.Builder getEntityChangeBuilder() {
      return getEntityChangeFieldBuilder().getBuilder();
    }
    @Override
    public com.google.datastore.v1.EntityChangeOrBuilder getEntityChangeOrBuilder() {
      if ((changeTypeCase_ == 3) && (entityChangeBuilder_ != null)) {
        return entityChangeBuilder_.getMessageOrBuilder();
      } else {
        if (changeTypeCase_ == 3) {
          return (com.google.datastore.v1.EntityChange) changeType_;
        }
        return com.google.datastore.v1.EntityChange.getDefaultInstance();
      }
    }
    private SingleFieldBuilder<
        com.google.datastore.v1.EntityChange, com.google.datastore.v1.EntityChange.Builder, com.google.datastore.v1.EntityChangeOrBuilder>
        getEntityChangeFieldBuilder() {
      // On first use, seeds the field builder from the current entity change, or from the default
      // one, and hands ownership to it by nulling changeType_.
      if (entityChangeBuilder_ == null) {
        if (!(changeTypeCase_ == 3)) {
          changeType_ = com.google.datastore.v1.EntityChange.getDefaultInstance();
        }
        entityChangeBuilder_ = new SingleFieldBuilder<
            com.google.datastore.v1.EntityChange, com.google.datastore.v1.EntityChange.Builder, com.google.datastore.v1.EntityChangeOrBuilder>(
            (com.google.datastore.v1.EntityChange) changeType_,
            getParentForChildren(),
            isClean());
        changeType_ = null;
      }
      // Set on every call, so requesting the entity builder always switches the one-of to case 3.
      changeTypeCase_ = 3;
      onChanged();;
      return entityChangeBuilder_;
    }

    /**
     * Same lifecycle for case 4: null until getFilterFieldBuilder runs, then the owner of the
     * filter value.
     */
    private SingleFieldBuilder<
        com.google.datastore.v1.ExistenceFilter, com.google.datastore.v1.ExistenceFilter.Builder, com.google.datastore.v1.ExistenceFilterOrBuilder> filterBuilder_;
    public boolean hasFilter() {
      return changeTypeCase_ == 4;
    }
    @Override
    public com.google.datastore.v1.ExistenceFilter getFilter() {
      // The value counts only while the case is 4, whichever store holds it.
      if (filterBuilder_ == null) {
        if (changeTypeCase_ == 4) {
          return (com.google.datastore.v1.ExistenceFilter) changeType_;
        }
        return com.google.datastore.v1.ExistenceFilter.getDefaultInstance();
      } else {
        if (changeTypeCase_ == 4) {
          return filterBuilder_.getMessage();
        }
        return com.google.datastore.v1.ExistenceFilter.getDefaultInstance();
      }
    }
    public Builder setFilter(com.google.datastore.v1.ExistenceFilter value) {
      // Replaces any other one-of case; without a field builder, null is rejected before anything
      // changes.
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
    public Builder setFilter(
        com.google.datastore.v1.ExistenceFilter.Builder builderForValue) {
      if (filterBuilder_ == null) {
        changeType_ = builderForValue.build();
        onChanged();
      } else {
        filterBuilder_.setMessage(builderForValue.build());
      }
      changeTypeCase_ = 4;
      return this;
    }
    public Builder mergeFilter(com.google.datastore.v1.ExistenceFilter value) {
      if (filterBuilder_ == null) {
        // Merges only into a non-default filter that is already in case 4; otherwise value
        // replaces the one-of content.
        if (changeTypeCase_ == 4 &&
            changeType_ != com.google.datastore.v1.ExistenceFilter.getDefaultInstance()) {
          changeType_ = com.google.datastore.v1.ExistenceFilter.newBuilder((com.google.datastore.v1.ExistenceFilter) changeType_)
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
    public Builder clearFilter() {
      // Leaves the one-of alone when another case is set; an existing field builder is cleared
      // regardless.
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
    public com.google.datastore.v1.ExistenceFilter.Builder getFilterBuilder() {
      return getFilterFieldBuilder().getBuilder();
    }
    @Override
    public com.google.datastore.v1.ExistenceFilterOrBuilder getFilterOrBuilder() {
      if ((changeTypeCase_ == 4) && (filterBuilder_ != null)) {
        return filterBuilder_.getMessageOrBuilder();
      } else {
        if (changeTypeCase_ == 4) {
          return (com.google.datastore.v1.ExistenceFilter) changeType_;
        }
        return com.google.datastore.v1.ExistenceFilter.getDefaultInstance();
      }
    }
    private SingleFieldBuilder<
        com.google.datastore.v1.ExistenceFilter, com.google.datastore.v1.ExistenceFilter.Builder, com.google.datastore.v1.ExistenceFilterOrBuilder>
        getFilterFieldBuilder() {
      // On first use, seeds the field builder from the current filter, or from the default one,
      // and hands ownership to it by nulling changeType_.
      if (filterBuilder_ == null) {
        if (!(changeTypeCase_ == 4)) {
          changeType_ = com.google.datastore.v1.ExistenceFilter.getDefaultInstance();
        }
        filterBuilder_ = new SingleFieldBuilder<
            com.google.datastore.v1.ExistenceFilter, com.google.datastore.v1.ExistenceFilter.Builder, com.google.datastore.v1.ExistenceFilterOrBuilder>(
            (com.google.datastore.v1.ExistenceFilter) changeType_,
            getParentForChildren(),
            isClean());
        changeType_ = null;
      }
      // Set on every call, so requesting the filter builder always switches the one-of to case 4.
      changeTypeCase_ = 4;
      onChanged();;
      return filterBuilder_;
    }

    /**
     * Starts at 0, the unset value, so an untouched builder builds a message that leaves field 5
     * out.
     */
    private long snapshotVersion_ ;
    @Override
    public long getSnapshotVersion() {
      return snapshotVersion_;
    }
    /**
     * Any long is accepted. 0 makes the field look unset when written, and a negative value costs
     * ten bytes as an int64 varint.
     */
    public Builder setSnapshotVersion(long value) {

      snapshotVersion_ = value;
      onChanged();
      return this;
    }
    public Builder clearSnapshotVersion() {

      snapshotVersion_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Starts empty, which serializes as an absent field 6.
     */
    private ByteString resumeToken_ = ByteString.EMPTY;
    @Override
    public ByteString getResumeToken() {
      return resumeToken_;
    }
    /**
     * Null is rejected; an empty ByteString is allowed and serializes the same as a cleared token.
     */
    public Builder setResumeToken(ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }

      resumeToken_ = value;
      onChanged();
      return this;
    }
    public Builder clearResumeToken() {

      // The default instance's token is ByteString.EMPTY, set by the no-arg constructor.
      resumeToken_ = getDefaultInstance().getResumeToken();
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Ignores the given set, in line with the message never reporting unknown fields.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Also ignores its argument, so merged unknown fields are dropped.
      return this;
    }
  }

  /**
   * Built once at class load. newBuilder, toBuilder and Builder.mergeFrom compare against this
   * single instance by identity, and the default getters return it.
   */
  private static final WatchChange DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new WatchChange();
  }

  public static WatchChange getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<WatchChange>
      PARSER = new com.google.protobuf.AbstractParser<WatchChange>() {
    @Override
    public WatchChange parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every parse builds a fresh message through the stream constructor; all the static
      // parseFrom and parseDelimitedFrom overloads end up here.
      return new WatchChange(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<WatchChange> parser() {
    // Returns the same single parser that getParserForType returns.
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<WatchChange> getParserForType() {
    return PARSER;
  }

  @Override
  public WatchChange getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
