/*
 * Represents one change to a stored entity as a protocol buffer message: an optional entity, an
 * int64 version, a delete flag, and two repeated int32 id lists written in packed form. Messages
 * are immutable and come either from the wire through PARSER, which runs the private stream
 * constructor, or from the nested Builder through buildPartial. getSerializedSize computes and
 * caches the total size and the byte length of each packed list, and writeTo uses those cached
 * lengths as prefixes. The builder and the messages it builds can share one list; a bit in the
 * builder's bitField0_ marks when the builder holds its own mutable copy, and each mutation copies
 * first if that bit is clear. Unknown tags are skipped while parsing and never kept.
 */
package com.google.datastore.v1beta3;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fields left at their defaults (null entity, zero version, false delete, empty lists) are neither
 * written nor counted in the serialized size, so an absent value and a default value cannot be
 * told apart after a round trip.
 */
public final class EntityChange extends GeneratedMessage implements EntityChangeOrBuilder {
  private int bitField0_;

  private EntityChange(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }

  /**
   * Sets every field to its default. Both DEFAULT_INSTANCE and the parsing constructor start here,
   * so the lists begin as the shared immutable empty list.
   */
  private EntityChange() {
    version_ = 0L;
    delete_ = false;
    targetIds_ = Collections.emptyList();
    removedTargetIds_ = Collections.emptyList();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Always returns the empty set because unknown fields are dropped during parsing and by the
    // builder.
    return UnknownFieldSet.getDefaultInstance();
  }

  /**
   * Reads tag/value pairs until the end of input. A field that occurs more than once is handled
   * field by field: a later scalar replaces an earlier one, the entity is merged, and list values
   * are appended.
   */
  private EntityChange(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Bit 0x08 means targetIds_ has been replaced by a fresh ArrayList, and bit 0x10 means the
    // same for removedTargetIds_. Until a bit is set, the list is still the shared empty list and
    // must not be added to.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input or at the current pushed limit, which ends the
        // loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default:
            {
              // Any tag not listed below is skipped and its bytes are discarded. skipField returns
              // false on an end-group tag, which also stops parsing.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          case 10:
            {
              Entity.Builder subBuilder = null;
              // If an entity was already read, the new one is merged into it instead of replacing
              // it, following the protobuf rule for a singular message field seen twice.
              if (entity_ != null) {
                subBuilder = entity_.toBuilder();
              }
              entity_ = input.readMessage(Entity.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(entity_);
                entity_ = subBuilder.buildPartial();
              }

              break;
            }
          case 16:
            {
              version_ = input.readInt64();
              break;
            }
          case 24:
            {
              delete_ = input.readBool();
              break;
            }
          // Tag 40 is (5 << 3) | 0: a single unpacked varint for field 5. Parsers must accept this
          // form even though writeTo always writes the packed form.
          case 40:
            {
              // The list is allocated at most once per parse, so later values append to the same
              // ArrayList.
              if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
                targetIds_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000008;
              }
              targetIds_.add(input.readInt32());
              break;
            }
          // Tag 42 is (5 << 3) | 2: a packed run for field 5, with a varint byte length followed
          // by the values and no tags between them.
          case 42:
            {
              int length = input.readRawVarint32();
              // The limit stops readInt32 at the end of this run. getBytesUntilLimit then counts
              // down to 0 as the values are consumed.
              int limit = input.pushLimit(length);
              // A zero-length packed run leaves the list as the default empty list and does not
              // allocate one.
              if (((mutable_bitField0_ & 0x00000008) != 0x00000008)
                  && input.getBytesUntilLimit() > 0) {
                targetIds_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000008;
              }
              while (input.getBytesUntilLimit() > 0) {
                targetIds_.add(input.readInt32());
              }
              // Restores the outer limit so the remaining fields of this message can be read.
              input.popLimit(limit);
              break;
            }
          // Tags 48 and 50 are the unpacked and packed forms of field 6. They are handled the same
          // way as field 5, using bit 0x10.
          case 48:
            {
              if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
                removedTargetIds_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000010;
              }
              removedTargetIds_.add(input.readInt32());
              break;
            }
          case 50:
            {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (((mutable_bitField0_ & 0x00000010) != 0x00000010)
                  && input.getBytesUntilLimit() > 0) {
                removedTargetIds_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000010;
              }
              while (input.getBytesUntilLimit() > 0) {
                removedTargetIds_.add(input.readInt32());
              }
              input.popLimit(limit);
              break;
            }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partially filled message so a caller such as Builder.mergeFrom can still use
      // the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped the same way, so callers see only
      // InvalidProtocolBufferException with the partial message attached.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on both success and failure, so any list this constructor allocated is wrapped
      // read-only before the message can escape, including the partial message attached to an
      // exception.
      if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
        targetIds_ = Collections.unmodifiableList(targetIds_);
      }
      if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
        removedTargetIds_ = Collections.unmodifiableList(removedTargetIds_);
      }
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return DatastoreWatcherProto
        .internal_static_google_datastore_v1beta3_EntityChange_descriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return DatastoreWatcherProto
        .internal_static_google_datastore_v1beta3_EntityChange_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                EntityChange.class, EntityChange.Builder.class);
  }

  public static final int ENTITY_FIELD_NUMBER = 1;
  /**
   * Null means the field is absent. hasEntity and serialization rely on that, while getEntity
   * hides the null.
   */
  private Entity entity_;

  @Override
  public boolean hasEntity() {
    return entity_ != null;
  }
  /**
   * <code>optional .google.datastore.v1beta3.Entity entity = 1;</code>
   */
  @Override
  public Entity getEntity() {
    // Never returns null: an absent entity reads as Entity's default instance. Use hasEntity to
    // tell the two cases apart.
    return entity_ == null ? Entity.getDefaultInstance() : entity_;
  }
  /**
   * <code>optional .google.datastore.v1beta3.Entity entity = 1;</code>
   */
  @Override
  public EntityOrBuilder getEntityOrBuilder() {
    return getEntity();
  }

  public static final int VERSION_FIELD_NUMBER = 2;
  private long version_;
  /**
   * <code>optional int64 version = 2;</code>
   */
  @Override
  public long getVersion() {
    return version_;
  }

  public static final int DELETE_FIELD_NUMBER = 3;
  private boolean delete_;
  /**
   * <code>optional bool delete = 3;</code>
   */
  @Override
  public boolean getDelete() {
    return delete_;
  }

  public static final int TARGET_IDS_FIELD_NUMBER = 5;
  private List<Integer> targetIds_;
  /**
   * <code>repeated int32 target_ids = 5;</code>
   */
  @Override
  public List<Integer>
      getTargetIdsList() {
    // Returns the stored list itself, not a copy. After parsing or buildPartial it is either
    // read-only or the shared empty list.
    return targetIds_;
  }
  /**
   * <code>repeated int32 target_ids = 5;</code>
   */
  @Override
  public int getTargetIdsCount() {
    return targetIds_.size();
  }
  /**
   * <code>repeated int32 target_ids = 5;</code>
   */
  @Override
  public int getTargetIds(int index) {
    // Unboxes the stored Integer. An index outside 0..count-1 throws IndexOutOfBoundsException
    // from the list.
    return targetIds_.get(index);
  }

  /**
   * Byte length of the packed target_ids payload, without its tag and length prefix. It stays -1
   * until getSerializedSize runs, and writeTo reads it as the length prefix.
   */
  private int targetIdsMemoizedSerializedSize = -1;

  public static final int REMOVED_TARGET_IDS_FIELD_NUMBER = 6;
  private List<Integer> removedTargetIds_;
  /**
   * <code>repeated int32 removed_target_ids = 6;</code>
   */
  @Override
  public List<Integer>
      getRemovedTargetIdsList() {
    return removedTargetIds_;
  }
  /**
   * <code>repeated int32 removed_target_ids = 6;</code>
   */
  @Override
  public int getRemovedTargetIdsCount() {
    return removedTargetIds_.size();
  }
  /**
   * <code>repeated int32 removed_target_ids = 6;</code>
   */
  @Override
  public int getRemovedTargetIds(int index) {
    return removedTargetIds_.get(index);
  }

  private int removedTargetIdsMemoizedSerializedSize = -1;

  /**
   * Tri-state cache: -1 means not yet computed, 1 means initialized, and 0 means not initialized.
   */
  private byte memoizedIsInitialized = -1;
  private static final long serialVersionUID = 0L;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1)
      return true;
    if (isInitialized == 0)
      return false;

    // The message has no required fields, so the check always succeeds and caches 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Must run first because it fills targetIdsMemoizedSerializedSize and
    // removedTargetIdsMemoizedSerializedSize, which are written below as length prefixes. Without
    // it, the prefixes would be -1 on a message that was never sized.
    getSerializedSize();
    if (entity_ != null) {
      output.writeMessage(1, getEntity());
    }
    if (version_ != 0L) {
      output.writeInt64(2, version_);
    }
    if (delete_ != false) {
      output.writeBool(3, delete_);
    }
    // Writes the packed header once: tag 42 for field 5, then the payload byte length. The loop
    // below then writes each value with no tag. When the list is empty, neither the header nor any
    // value is written.
    if (getTargetIdsList().size() > 0) {
      output.writeUInt32NoTag(42);
      output.writeUInt32NoTag(targetIdsMemoizedSerializedSize);
    }
    for (int i = 0; i < targetIds_.size(); i++) {
      output.writeInt32NoTag(targetIds_.get(i));
    }
    // The same packed layout for field 6, using tag 50.
    if (getRemovedTargetIdsList().size() > 0) {
      output.writeUInt32NoTag(50);
      output.writeUInt32NoTag(removedTargetIdsMemoizedSerializedSize);
    }
    for (int i = 0; i < removedTargetIds_.size(); i++) {
      output.writeInt32NoTag(removedTargetIds_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call. The message never changes after construction, so
    // the cached value stays valid.
    int size = memoizedSize;
    if (size != -1)
      return size;

    size = 0;
    if (entity_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getEntity());
    }
    if (version_ != 0L) {
      size += CodedOutputStream.computeInt64Size(2, version_);
    }
    if (delete_ != false) {
      size += CodedOutputStream.computeBoolSize(3, delete_);
    }
    {
      // Sums each value's varint size. For example, [1, 300] gives 1 + 2 = 3 bytes, and the code
      // below adds 1 tag byte and 1 length byte, for 5 bytes in total. Any negative int32 counts
      // as 10 bytes because it is sign-extended to 64 bits.
      int dataSize = 0;
      for (int i = 0; i < targetIds_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt32SizeNoTag(targetIds_.get(i));
      }
      size += dataSize;
      if (!getTargetIdsList().isEmpty()) {
        // One byte for tag 42, which is below 128 and so fits in a single varint byte.
        size += 1;
        // Adds the size of the varint length prefix that holds dataSize.
        size += CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }targetIdsMemoizedSerializedSize = dataSize;
    }
    {
      // The same computation for removed_target_ids, with tag 50 as its one-byte header.
      int dataSize = 0;
      for (int i = 0; i < removedTargetIds_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt32SizeNoTag(removedTargetIds_.get(i));
      }
      size += dataSize;
      if (!getRemovedTargetIdsList().isEmpty()) {
        size += 1;
        size += CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }removedTargetIdsMemoizedSerializedSize = dataSize;
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof EntityChange)) {
      // For an object that is not an EntityChange, the result is left to the superclass
      // comparison.
      return super.equals(obj);
    }
    EntityChange other = (EntityChange) obj;

    boolean result = true;
    // Entity presence must match first, so an absent entity never equals an explicitly set default
    // Entity.
    result = result && (hasEntity() == other.hasEntity());
    if (hasEntity()) {
      result = result && getEntity()
          .equals(other.getEntity());
    }
    result = result && (getVersion()
        == other.getVersion());
    result = result && (getDelete()
        == other.getDelete());
    // List equality is element by element and in order, so [1, 2] and [2, 1] differ.
    result = result && getTargetIdsList()
        .equals(other.getTargetIdsList());
    result = result && getRemovedTargetIdsList()
        .equals(other.getRemovedTargetIdsList());
    return result;
  }

  @Override
  public int hashCode() {
    // Zero marks "not computed". A message whose hash really is 0 recomputes it on every call,
    // with the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor's hash makes messages of different types with equal field values
    // unlikely to collide.
    hash = (19 * hash) + getDescriptorForType().hashCode();
    if (hasEntity()) {
      hash = (37 * hash) + ENTITY_FIELD_NUMBER;
      hash = (53 * hash) + getEntity().hashCode();
    }
    hash = (37 * hash) + VERSION_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getVersion());
    hash = (37 * hash) + DELETE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getDelete());
    // Lists add to the hash only when non-empty. Every empty list is equal, so this stays
    // consistent with equals.
    if (getTargetIdsCount() > 0) {
      hash = (37 * hash) + TARGET_IDS_FIELD_NUMBER;
      hash = (53 * hash) + getTargetIdsList().hashCode();
    }
    if (getRemovedTargetIdsCount() > 0) {
      hash = (37 * hash) + REMOVED_TARGET_IDS_FIELD_NUMBER;
      hash = (53 * hash) + getRemovedTargetIdsList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The ByteString and byte[] overloads throw InvalidProtocolBufferException if the data is not a
   * valid encoding.
   */
  public static EntityChange parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static EntityChange parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static EntityChange parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static EntityChange parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream overloads report read failures as IOException rather than wrapping them.
   */
  public static EntityChange parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static EntityChange parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then exactly that many bytes as one message. This lets
   * several messages be read one after another from a single stream.
   */
  public static EntityChange parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static EntityChange parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static EntityChange parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static EntityChange parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public EntityChange.Builder newBuilderForType() { return newBuilder(); }
  public static EntityChange.Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder() returns a fresh, empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static EntityChange.Builder newBuilder(EntityChange prototype) {
    // Starts empty and merges the prototype. Fields of the prototype that hold defaults therefore
    // stay at the builder's defaults.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public EntityChange.Builder toBuilder() {
    // The default instance has nothing to copy, so an empty builder is returned without a merge.
    return this == DEFAULT_INSTANCE
        ? new EntityChange.Builder() : new EntityChange.Builder().mergeFrom(this);
  }

  @Override
  protected EntityChange.Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    // The parent builder is told about changes through onChanged, which matters when this builder
    // is nested inside another message's builder.
    EntityChange.Builder builder = new EntityChange.Builder(parent);
    return builder;
  }
  /**
   * A mutable builder for this message that is not safe to share across threads. buildPartial
   * hands its lists to the new message and clears the ownership bits, so the next mutation copies
   * the list rather than changing the built message.
   */
  public static final class Builder extends
      GeneratedMessage.Builder<EntityChange.Builder> implements EntityChangeOrBuilder {
    /**
     * Bit 0x08 means targetIds_ is an ArrayList owned only by this builder, and bit 0x10 means the
     * same for removedTargetIds_. A clear bit means the list may be shared or immutable.
     */
    private int bitField0_;

    public static final Descriptors.Descriptor getDescriptor() {
      return DatastoreWatcherProto
          .internal_static_google_datastore_v1beta3_EntityChange_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return DatastoreWatcherProto
          .internal_static_google_datastore_v1beta3_EntityChange_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  EntityChange.class, EntityChange.Builder.class);
    }

    // Construct using com.google.datastore.v1beta3.EntityChange.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (EntityChange
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public EntityChange.Builder clear() {
      // Drops any entity field builder as well as the value, so getEntityBuilder afterwards starts
      // again from the default entity.
      super.clear();
      if (entityBuilder_ == null) {
        entity_ = null;
      } else {
        entity_ = null;
        entityBuilder_ = null;
      }
      version_ = 0L;

      delete_ = false;

      targetIds_ = Collections.emptyList();
      // Clearing the bit marks the list as the shared empty list again, so the next add must copy
      // it first.
      bitField0_ = (bitField0_ & ~0x00000008);
      removedTargetIds_ = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000010);
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return DatastoreWatcherProto
          .internal_static_google_datastore_v1beta3_EntityChange_descriptor;
    }

    @Override
    public EntityChange getDefaultInstanceForType() {
      return EntityChange.getDefaultInstance();
    }

    @Override
    public EntityChange build() {
      // isInitialized always returns true for this message, so build returns the same result as
      // buildPartial.
      EntityChange result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public EntityChange buildPartial() {
      // Produces a message without the initialization check. If a field builder exists, the entity
      // comes from it; otherwise the stored entity_ reference is used directly.
      EntityChange result = new EntityChange(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (entityBuilder_ == null) {
        result.entity_ = entity_;
      } else {
        result.entity_ = entityBuilder_.build();
      }
      result.version_ = version_;
      result.delete_ = delete_;
      // The owned list is wrapped read-only and given to the message. The bit is then cleared so
      // any later builder mutation copies the list instead of changing the built message.
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        targetIds_ = Collections.unmodifiableList(targetIds_);
        bitField0_ = (bitField0_ & ~0x00000008);
      }
      result.targetIds_ = targetIds_;
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        removedTargetIds_ = Collections.unmodifiableList(removedTargetIds_);
        bitField0_ = (bitField0_ & ~0x00000010);
      }
      result.removedTargetIds_ = removedTargetIds_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    @Override
    public EntityChange.Builder mergeFrom(Message other) {
      // Uses the typed merge when the runtime type matches. Any other message type goes through
      // the superclass's descriptor-based merge.
      if (other instanceof EntityChange) {
        return mergeFrom((EntityChange)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public EntityChange.Builder mergeFrom(EntityChange other) {
      // Merging the default instance can change nothing, so it returns early without calling
      // onChanged.
      if (other == EntityChange.getDefaultInstance()) return this;
      if (other.hasEntity()) {
        mergeEntity(other.getEntity());
      }
      // Scalars are copied only when non-default. For example, merging a message with version 0
      // into a builder holding version 5 leaves version 5.
      if (other.getVersion() != 0L) {
        setVersion(other.getVersion());
      }
      if (other.getDelete() != false) {
        setDelete(other.getDelete());
      }
      // If this builder's list is empty, it shares the other message's read-only list and clears
      // the ownership bit, avoiding a copy. Otherwise it copies its list if needed and appends, so
      // [1] merged with [2, 3] gives [1, 2, 3].
      if (!other.targetIds_.isEmpty()) {
        if (targetIds_.isEmpty()) {
          targetIds_ = other.targetIds_;
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          ensureTargetIdsIsMutable();
          targetIds_.addAll(other.targetIds_);
        }
        onChanged();
      }
      if (!other.removedTargetIds_.isEmpty()) {
        if (removedTargetIds_.isEmpty()) {
          removedTargetIds_ = other.removedTargetIds_;
          bitField0_ = (bitField0_ & ~0x00000010);
        } else {
          ensureRemovedTargetIdsIsMutable();
          removedTargetIds_.addAll(other.removedTargetIds_);
        }
        onChanged();
      }
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public EntityChange.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      EntityChange parsedMessage = null;
      try {
        // Parses into a separate message and then merges it, so fields read from the stream follow
        // the same merge rules as mergeFrom(EntityChange).
        parsedMessage = (EntityChange) PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Keeps whatever was parsed before the failure, then rethrows the underlying IOException
        // if there is one.
        parsedMessage = (EntityChange) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          // Runs even when parsing failed, so a partial result is merged into this builder before
          // the exception reaches the caller.
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Only one of entity_ and entityBuilder_ holds the entity at a time. Once the field builder
     * exists, entity_ is kept null and the value lives in the builder.
     */
    private Entity entity_ = null;
    private SingleFieldBuilder<
        Entity, Entity.Builder, EntityOrBuilder> entityBuilder_;
    @Override
    public boolean hasEntity() {
      // Presence counts a field builder as set even if its content is the default entity.
      return entityBuilder_ != null || entity_ != null;
    }
    /**
     * <code>optional .google.datastore.v1beta3.Entity entity = 1;</code>
     */
    @Override
    public Entity getEntity() {
      if (entityBuilder_ == null) {
        return entity_ == null ? Entity.getDefaultInstance() : entity_;
      } else {
        return entityBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .google.datastore.v1beta3.Entity entity = 1;</code>
     */
    public EntityChange.Builder setEntity(Entity value) {
      // Without a field builder, null is rejected here with NullPointerException.
      if (entityBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        entity_ = value;
        onChanged();
      } else {
        entityBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>optional .google.datastore.v1beta3.Entity entity = 1;</code>
     */
    public EntityChange.Builder setEntity(
        Entity.Builder builderForValue) {
      if (entityBuilder_ == null) {
        // Takes a snapshot with build(). Later changes to builderForValue do not reach this field.
        entity_ = builderForValue.build();
        onChanged();
      } else {
        entityBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>optional .google.datastore.v1beta3.Entity entity = 1;</code>
     */
    public EntityChange.Builder mergeEntity(Entity value) {
      // With no current entity, the value is stored as is. Otherwise the two are merged field by
      // field through a new Entity builder, keeping the fields the incoming value leaves unset.
      if (entityBuilder_ == null) {
        if (entity_ != null) {
          entity_ =
            Entity.newBuilder(entity_).mergeFrom(value).buildPartial();
        } else {
          entity_ = value;
        }
        onChanged();
      } else {
        entityBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>optional .google.datastore.v1beta3.Entity entity = 1;</code>
     */
    public EntityChange.Builder clearEntity() {
      // Whichever holder is active is reset, so hasEntity returns false afterwards.
      if (entityBuilder_ == null) {
        entity_ = null;
        onChanged();
      } else {
        entity_ = null;
        entityBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>optional .google.datastore.v1beta3.Entity entity = 1;</code>
     */
    public Entity.Builder getEntityBuilder() {
      
      // Switches this field to field-builder mode for the rest of the builder's life, or until
      // clear or clearEntity. Edits made through the returned builder show up in getEntity and
      // buildPartial.
      onChanged();
      return getEntityFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .google.datastore.v1beta3.Entity entity = 1;</code>
     */
    @Override
    public EntityOrBuilder getEntityOrBuilder() {
      // In field-builder mode, this returns the live builder view rather than a built message.
      if (entityBuilder_ != null) {
        return entityBuilder_.getMessageOrBuilder();
      } else {
        return entity_ == null ?
            Entity.getDefaultInstance() : entity_;
      }
    }
    /**
     * <code>optional .google.datastore.v1beta3.Entity entity = 1;</code>
     */
    private SingleFieldBuilder<
        Entity, Entity.Builder, EntityOrBuilder>
    getEntityFieldBuilder() {
      // Created on first use and seeded with the current entity, or the default instance if none
      // is set. entity_ is then nulled so the field builder is the only holder.
      if (entityBuilder_ == null) {
        entityBuilder_ = new SingleFieldBuilder<
            Entity, Entity.Builder, EntityOrBuilder>(
                getEntity(),
                getParentForChildren(),
                isClean());
        entity_ = null;
      }
      return entityBuilder_;
    }

    private long version_;
    /**
     * <code>optional int64 version = 2;</code>
     */
    @Override
    public long getVersion() {
      return version_;
    }
    /**
     * <code>optional int64 version = 2;</code>
     */
    public EntityChange.Builder setVersion(long value) {
      
      // Setting 0 is allowed, but because 0 is the default it is not serialized.
      version_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional int64 version = 2;</code>
     */
    public EntityChange.Builder clearVersion() {
      
      version_ = 0L;
      onChanged();
      return this;
    }

    private boolean delete_;
    /**
     * <code>optional bool delete = 3;</code>
     */
    @Override
    public boolean getDelete() {
      return delete_;
    }
    /**
     * <code>optional bool delete = 3;</code>
     */
    public EntityChange.Builder setDelete(boolean value) {
      
      // Setting false is likewise indistinguishable from unset once serialized.
      delete_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional bool delete = 3;</code>
     */
    public EntityChange.Builder clearDelete() {
      
      delete_ = false;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared immutable empty list. ensureTargetIdsIsMutable must run before any
     * in-place change.
     */
    private List<Integer> targetIds_ = Collections.emptyList();
    private void ensureTargetIdsIsMutable() {
      // Copies into a new ArrayList only when the builder does not already own the list, so
      // repeated adds copy at most once.
      if (!((bitField0_ & 0x00000008) == 0x00000008)) {
        targetIds_ = new ArrayList<Integer>(targetIds_);
        bitField0_ |= 0x00000008;
       }
    }
    /**
     * <code>repeated int32 target_ids = 5;</code>
     */
    @Override
    public List<Integer>
        getTargetIdsList() {
      // Returns a read-only view, so callers cannot bypass the copy-on-write bookkeeping.
      return Collections.unmodifiableList(targetIds_);
    }
    /**
     * <code>repeated int32 target_ids = 5;</code>
     */
    @Override
    public int getTargetIdsCount() {
      return targetIds_.size();
    }
    /**
     * <code>repeated int32 target_ids = 5;</code>
     */
    @Override
    public int getTargetIds(int index) {
      return targetIds_.get(index);
    }
    /**
     * <code>repeated int32 target_ids = 5;</code>
     */
    public EntityChange.Builder setTargetIds(
        int index, int value) {
      ensureTargetIdsIsMutable();
      // The index must already exist; set does not grow the list.
      targetIds_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 target_ids = 5;</code>
     */
    public EntityChange.Builder addTargetIds(int value) {
      ensureTargetIdsIsMutable();
      targetIds_.add(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 target_ids = 5;</code>
     */
    public EntityChange.Builder addAllTargetIds(
        Iterable<? extends Integer> values) {
      ensureTargetIdsIsMutable();
      // Appends the values in iteration order to the builder's own list.
      AbstractMessageLite.Builder.addAll(
          values, targetIds_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 target_ids = 5;</code>
     */
    public EntityChange.Builder clearTargetIds() {
      // Going back to the shared empty list is cheaper than clearing a possibly shared list in
      // place. The bit is cleared to match.
      targetIds_ = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000008);
      onChanged();
      return this;
    }

    /**
     * Uses the same copy-on-write scheme as targetIds_, with bit 0x10.
     */
    private List<Integer> removedTargetIds_ = Collections.emptyList();
    private void ensureRemovedTargetIdsIsMutable() {
      if (!((bitField0_ & 0x00000010) == 0x00000010)) {
        removedTargetIds_ = new ArrayList<Integer>(removedTargetIds_);
        bitField0_ |= 0x00000010;
       }
    }
    /**
     * <code>repeated int32 removed_target_ids = 6;</code>
     */
    @Override
    public List<Integer>
        getRemovedTargetIdsList() {
      return Collections.unmodifiableList(removedTargetIds_);
    }
    /**
     * <code>repeated int32 removed_target_ids = 6;</code>
     */
    @Override
    public int getRemovedTargetIdsCount() {
      return removedTargetIds_.size();
    }
    /**
     * <code>repeated int32 removed_target_ids = 6;</code>
     */
    @Override
    public int getRemovedTargetIds(int index) {
      return removedTargetIds_.get(index);
    }
    /**
     * <code>repeated int32 removed_target_ids = 6;</code>
     */
    public EntityChange.Builder setRemovedTargetIds(
        int index, int value) {
      // The index must already exist in removedTargetIds_; set does not grow the list.
      ensureRemovedTargetIdsIsMutable();
      removedTargetIds_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 removed_target_ids = 6;</code>
     */
    public EntityChange.Builder addRemovedTargetIds(int value) {
      ensureRemovedTargetIdsIsMutable();
      removedTargetIds_.add(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 removed_target_ids = 6;</code>
     */
    public EntityChange.Builder addAllRemovedTargetIds(
        Iterable<? extends Integer> values) {
      // Appends the values to the builder's own copy, made first if the builder did not yet own
      // the list.
      ensureRemovedTargetIdsIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, removedTargetIds_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 removed_target_ids = 6;</code>
     */
    public EntityChange.Builder clearRemovedTargetIds() {
      // Resets to the shared empty list and clears bit 0x10, so the next add copies first.
      removedTargetIds_ = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000010);
      onChanged();
      return this;
    }
    @Override
    public final EntityChange.Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // The given set is ignored and this builder is returned, so no unknown fields are ever
      // stored.
      return this;
    }

    @Override
    public final EntityChange.Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Merging unknown fields has no effect, for the same reason.
      return this;
    }
  }

  private static final EntityChange DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every field has its default value. toBuilder and
    // mergeFrom compare against this exact instance.
    DEFAULT_INSTANCE = new EntityChange();
  }

  public static EntityChange getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<EntityChange>
      PARSER = new AbstractParser<EntityChange>() {
    @Override
    public EntityChange parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every parse goes through the stream constructor. On error it throws with the partial
      // message attached.
      return new EntityChange(input, extensionRegistry);
    }
  };

  public static Parser<EntityChange> parser() {
    return PARSER;
  }

  @Override
  public Parser<EntityChange> getParserForType() {
    // Returns the same shared parser as parser().
    return PARSER;
  }

  @Override
  public EntityChange getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
