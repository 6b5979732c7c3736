/*
 * Holds the progress metadata of a Datastore import operation as an immutable Protocol Buffers
 * message with five fields: a common metadata submessage, two Progress submessages for entities
 * and bytes, an entity filter, and a data location string. Bytes enter through the static parse
 * methods, which hand a CodedInputStream to PARSER, whose private constructor reads tagged fields
 * until end of input. writeTo and getSerializedSize turn the message back into bytes in
 * field-number order. The nested Builder gathers field values, either as plain messages or through
 * lazily created field builders, and buildPartial copies them into a new instance. A shared
 * DEFAULT_INSTANCE with every field unset seeds newBuilder and stands in for absent submessages.
 */
package com.google.datastore.v1;

import com.google.protobuf.MutableMessage;

/**
 *
 *
 * <pre>
 * Metadata for ImportEntities operations.
 * </pre>
 *
 * Protobuf type {@code google.datastore.v1.ImportMetadata}
 */
public final class ImportMetadata extends com.google.protobuf.GeneratedMessage
    implements ImportMetadataOrBuilder {
  // Use ImportMetadata.newBuilder() to construct.
  private ImportMetadata(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    // Called only from Builder.buildPartial, which fills every field of the new instance right
    // after this returns.
    super(builder);
  }

  /**
   * Leaves the four message fields null, meaning unset, and gives the location the empty string
   * that proto3 treats as its default; DEFAULT_INSTANCE and the parsing constructor both start
   * from this state.
   */
  private ImportMetadata() {
    dataLocation_ = "";
  }

  @Override
  public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
    return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
  }

  /**
   * Reads one message from the stream. Each tag is the field number times eight plus the wire
   * type, so field 1 with length-delimited type 2 arrives as tag 10, field 2 as 18, and field 5 as
   * 42. The loop ends on tag 0, which readTag returns at end of input, or when skipField reports a
   * group end. A message field seen twice is merged rather than replaced, as the cases below show.
   */
  private ImportMetadata(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        // Java matches cases by value, so the default branch sitting above the numbered cases
        // still only catches tags this message does not know; those are skipped and not kept.
        switch (tag) {
          case 0:
            done = true;
            break;
          default:
            {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          case 10:
            {
              // If common already arrived earlier in the stream, the new occurrence is merged into
              // a copy of the old one, so for a repeated tag 10 the fields set in the second copy
              // win and fields present only in the first survive.
              com.google.datastore.v1.CommonMetadata.Builder subBuilder = null;
              if (common_ != null) {
                subBuilder = common_.toBuilder();
              }
              common_ =
                  input.readMessage(com.google.datastore.v1.CommonMetadata.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(common_);
                common_ = subBuilder.buildPartial();
              }

              break;
            }
          case 18:
            {
              // Same merge-on-repeat handling as common, here for tag 18, which is field 2 times
              // eight plus wire type 2.
              com.google.datastore.v1.Progress.Builder subBuilder = null;
              if (entitiesProgress_ != null) {
                subBuilder = entitiesProgress_.toBuilder();
              }
              entitiesProgress_ =
                  input.readMessage(com.google.datastore.v1.Progress.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(entitiesProgress_);
                entitiesProgress_ = subBuilder.buildPartial();
              }

              break;
            }
          case 26:
            {
              // Tag 26 is field 3 times eight plus 2; a second bytes_progress merges into the
              // first as above.
              com.google.datastore.v1.Progress.Builder subBuilder = null;
              if (bytesProgress_ != null) {
                subBuilder = bytesProgress_.toBuilder();
              }
              bytesProgress_ =
                  input.readMessage(com.google.datastore.v1.Progress.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(bytesProgress_);
                bytesProgress_ = subBuilder.buildPartial();
              }

              break;
            }
          case 34:
            {
              // Tag 34 is field 4 times eight plus 2; repeated occurrences of the entity filter
              // merge in the same way.
              com.google.datastore.v1.EntityFilter.Builder subBuilder = null;
              if (entityFilter_ != null) {
                subBuilder = entityFilter_.toBuilder();
              }
              entityFilter_ =
                  input.readMessage(com.google.datastore.v1.EntityFilter.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(entityFilter_);
                entityFilter_ = subBuilder.buildPartial();
              }

              break;
            }
          case 42:
            {
              // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8; a
              // later occurrence of tag 42 simply overwrites an earlier one, unlike the message
              // fields above.
              java.lang.String s = input.readStringRequireUtf8();

              dataLocation_ = s;
              break;
            }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaching this partly filled instance lets a caller such as Builder.mergeFrom recover the
      // fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Other I/O errors are wrapped so callers see a single exception type, still carrying the
      // partial message.
      throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs whether parsing finished or threw.
      makeExtensionsImmutable();
    }
  }

  /**
   * Descriptor for google.datastore.v1.ImportMetadata held by DatastoreAdminProto; reflective
   * access to the fields goes through it.
   */
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return com.google.datastore.v1.DatastoreAdminProto.internal_static_google_datastore_v1_ImportMetadata_descriptor;
  }

  /**
   * Binds the shared accessor table to this class and its Builder on first use, so reflective get
   * and set calls can reach the typed methods; later calls return the same initialised table.
   */
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return com.google.datastore.v1.DatastoreAdminProto.internal_static_google_datastore_v1_ImportMetadata_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.google.datastore.v1.ImportMetadata.class, com.google.datastore.v1.ImportMetadata.Builder.class);
  }

  /**
   * These field numbers match the wire tags read by the parsing constructor and are mixed into
   * hashCode.
   */
  public static final int COMMON_FIELD_NUMBER = 1;
  /**
   * Null means unset; the getters substitute CommonMetadata's default instance so callers of
   * getCommon do not receive null.
   */
  private com.google.datastore.v1.CommonMetadata common_;
  /**
   *
   *
   * <pre>
   * Metadata common to all Datastore Admin operations.
   * </pre>
   *
   * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
   */
  public boolean hasCommon() {
    // Presence is by reference, so a common set to an empty CommonMetadata still counts as present
    // and is written to the wire.
    return common_ != null;
  }
  /**
   *
   *
   * <pre>
   * Metadata common to all Datastore Admin operations.
   * </pre>
   *
   * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
   */
  public com.google.datastore.v1.CommonMetadata getCommon() {
    // Substitutes the shared default instance when unset, so chained reads such as getCommon()
    // followed by a field getter do not throw.
    return common_ == null ? com.google.datastore.v1.CommonMetadata.getDefaultInstance() : common_;
  }
  /**
   *
   *
   * <pre>
   * Metadata common to all Datastore Admin operations.
   * </pre>
   *
   * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
   */
  public com.google.datastore.v1.CommonMetadataOrBuilder getCommonOrBuilder() {
    // No builder exists on a built message, so the read-only view is just the value from
    // getCommon.
    return getCommon();
  }

  public static final int ENTITIES_PROGRESS_FIELD_NUMBER = 2;
  private com.google.datastore.v1.Progress entitiesProgress_;
  /**
   *
   *
   * <pre>
   * An estimate of the number of entities processed.
   * </pre>
   *
   * <code>.google.datastore.v1.Progress entities_progress = 2;</code>
   */
  public boolean hasEntitiesProgress() {
    return entitiesProgress_ != null;
  }
  /**
   *
   *
   * <pre>
   * An estimate of the number of entities processed.
   * </pre>
   *
   * <code>.google.datastore.v1.Progress entities_progress = 2;</code>
   */
  public com.google.datastore.v1.Progress getEntitiesProgress() {
    // Falls back to Progress's shared default instance, so reading progress on a message without
    // it yields an empty Progress rather than null.
    return entitiesProgress_ == null
        ? com.google.datastore.v1.Progress.getDefaultInstance()
        : entitiesProgress_;
  }
  /**
   *
   *
   * <pre>
   * An estimate of the number of entities processed.
   * </pre>
   *
   * <code>.google.datastore.v1.Progress entities_progress = 2;</code>
   */
  public com.google.datastore.v1.ProgressOrBuilder getEntitiesProgressOrBuilder() {
    return getEntitiesProgress();
  }

  public static final int BYTES_PROGRESS_FIELD_NUMBER = 3;
  private com.google.datastore.v1.Progress bytesProgress_;
  /**
   *
   *
   * <pre>
   * An estimate of the number of bytes processed.
   * </pre>
   *
   * <code>.google.datastore.v1.Progress bytes_progress = 3;</code>
   */
  public boolean hasBytesProgress() {
    return bytesProgress_ != null;
  }
  /**
   *
   *
   * <pre>
   * An estimate of the number of bytes processed.
   * </pre>
   *
   * <code>.google.datastore.v1.Progress bytes_progress = 3;</code>
   */
  public com.google.datastore.v1.Progress getBytesProgress() {
    return bytesProgress_ == null
        ? com.google.datastore.v1.Progress.getDefaultInstance()
        : bytesProgress_;
  }
  /**
   *
   *
   * <pre>
   * An estimate of the number of bytes processed.
   * </pre>
   *
   * <code>.google.datastore.v1.Progress bytes_progress = 3;</code>
   */
  public com.google.datastore.v1.ProgressOrBuilder getBytesProgressOrBuilder() {
    return getBytesProgress();
  }

  public static final int ENTITY_FILTER_FIELD_NUMBER = 4;
  /**
   * An unset entity filter reads as EntityFilter's default instance; hasEntityFilter is the only
   * way to tell unset from set-but-empty.
   */
  private com.google.datastore.v1.EntityFilter entityFilter_;
  /**
   *
   *
   * <pre>
   * Description of which entities are being imported.
   * </pre>
   *
   * <code>.google.datastore.v1.EntityFilter entity_filter = 4;</code>
   */
  public boolean hasEntityFilter() {
    return entityFilter_ != null;
  }
  /**
   *
   *
   * <pre>
   * Description of which entities are being imported.
   * </pre>
   *
   * <code>.google.datastore.v1.EntityFilter entity_filter = 4;</code>
   */
  public com.google.datastore.v1.EntityFilter getEntityFilter() {
    return entityFilter_ == null
        ? com.google.datastore.v1.EntityFilter.getDefaultInstance()
        : entityFilter_;
  }
  /**
   *
   *
   * <pre>
   * Description of which entities are being imported.
   * </pre>
   *
   * <code>.google.datastore.v1.EntityFilter entity_filter = 4;</code>
   */
  public com.google.datastore.v1.EntityFilterOrBuilder getEntityFilterOrBuilder() {
    return getEntityFilter();
  }

  public static final int DATA_LOCATION_FIELD_NUMBER = 5;
  /**
   * Holds either a String or a UTF-8 ByteString; each getter converts on demand and stores the
   * converted form back, so repeated calls in the same form skip the conversion. Being volatile, a
   * reference swapped in by one thread is seen whole by another.
   */
  private volatile java.lang.Object dataLocation_;
  /**
   *
   *
   * <pre>
   * Location of the import metadata file. This will be the same value as
   * the [google.datastore.admin.v1.ExportEntitiesResponse.output_url][google.datastore.admin.v1.ExportEntitiesResponse.output_url]
   * field.
   * </pre>
   *
   * <code>string data_location = 5;</code>
   */
  public java.lang.String getDataLocation() {
    // After parsing, the field holds a String because the constructor decoded it; a ByteString
    // appears here only after getDataLocationBytes has run or when the builder was given bytes.
    java.lang.Object ref = dataLocation_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      // Storing the decoded String back avoids repeating the UTF-8 decode on the next call.
      dataLocation_ = s;
      return s;
    }
  }
  /**
   *
   *
   * <pre>
   * Location of the import metadata file. This will be the same value as
   * the [google.datastore.admin.v1.ExportEntitiesResponse.output_url][google.datastore.admin.v1.ExportEntitiesResponse.output_url]
   * field.
   * </pre>
   *
   * <code>string data_location = 5;</code>
   */
  public com.google.protobuf.ByteString getDataLocationBytes() {
    // writeTo and getSerializedSize call this, so after the first serialization the field stays in
    // byte form; the cast in the else branch relies on the field holding only a String or a
    // ByteString.
    java.lang.Object ref = dataLocation_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
      dataLocation_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * -1 means not yet computed, 1 true, 0 false; the result is cached after the first check.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Fixed version id for Java serialization of this class.
   */
  private static final long serialVersionUID = 0L;

  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Nothing is checked before caching, so the first call stores 1 and returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes present fields in ascending field number; each submessage goes out as tag, length and
   * body.
   */
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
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
    // The empty string is the proto3 default and is left off the wire; parsing output without
    // field 5 yields "" again from the no-arg constructor. The check also converts dataLocation_
    // to a ByteString, so writeString is handed the cached bytes.
    if (!getDataLocationBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessage.writeString(output, 5, dataLocation_);
    }
  }

  /**
   * memoizedSize is -1 until computed; the message cannot change afterwards, so the cached total
   * stays valid.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (common_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, getCommon());
    }
    if (entitiesProgress_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getEntitiesProgress());
    }
    if (bytesProgress_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, getBytesProgress());
    }
    if (entityFilter_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, getEntityFilter());
    }
    // Example: a location of "abc" adds 5 bytes: one tag byte holding 42, one length byte holding
    // 3, and the 3 UTF-8 bytes.
    if (!getDataLocationBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessage.computeStringSize(5, dataLocation_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
      return true;
    }
    // Objects of another class are handed to the base equals.
    if (!(obj instanceof com.google.datastore.v1.ImportMetadata)) {
      return super.equals(obj);
    }
    com.google.datastore.v1.ImportMetadata other = (com.google.datastore.v1.ImportMetadata) obj;

    // Presence must match before values are compared, so an unset common and a set-but-empty one
    // are unequal even though both getters return equal values.
    boolean result = true;
    result = result && (hasCommon() == other.hasCommon());
    if (hasCommon()) {
      result = result && getCommon().equals(other.getCommon());
    }
    result = result && (hasEntitiesProgress() == other.hasEntitiesProgress());
    if (hasEntitiesProgress()) {
      result = result && getEntitiesProgress().equals(other.getEntitiesProgress());
    }
    result = result && (hasBytesProgress() == other.hasBytesProgress());
    if (hasBytesProgress()) {
      result = result && getBytesProgress().equals(other.getBytesProgress());
    }
    result = result && (hasEntityFilter() == other.hasEntityFilter());
    if (hasEntityFilter()) {
      result = result && getEntityFilter().equals(other.getEntityFilter());
    }
    // Compared as Strings, so two messages holding the same location in String and ByteString form
    // are equal.
    result = result && getDataLocation().equals(other.getDataLocation());
    return result;
  }

  @Override
  public int hashCode() {
    // 0 marks an uncomputed hash, so a hash that actually comes out 0 is recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor hash makes messages of different types with the same field numbers
    // and values hash differently.
    hash = (19 * hash) + getDescriptorForType().hashCode();
    // Each present field mixes in its field number and then its value's hash; unset message fields
    // are skipped, matching equals, which ignores values of absent fields.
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
    // Mixed in even when empty, since equals compares the location without a presence test.
    hash = (37 * hash) + DATA_LOCATION_FIELD_NUMBER;
    hash = (53 * hash) + getDataLocation().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /** Returns the mutable default instance. */
  @java.lang.Override
  protected MutableMessage internalMutableDefault() {
    // Defers to the holder class below, so the lookup runs once, on the first call, and not when
    // ImportMetadata itself loads.
    return MutableDefaultLoader.get();
  }

  /** Lazily holds the mutable default instance, or the error from loading it. */
  private static final class MutableDefaultLoader {
    /**
     * Either the looked-up MutableMessage or the RuntimeException the lookup threw; it is fixed
     * once the holder class initialises.
     */
    private static final Object defaultOrRuntimeException;

    static {
      // Looks up the mutable default by its class name.
      Object local;
      try {
        local = internalMutableDefault("com.google.datastore.v1.proto1api.ImportMetadata");
      } catch (RuntimeException e) {
        // Keeping the exception instead of throwing from the static block keeps the holder class
        // usable: each get call rethrows the same failure rather than the class failing to
        // initialise.
        local = e;
      }
      defaultOrRuntimeException = local;
    }

    public static MutableMessage get() {
      // Rethrows the stored exception object on every call, so its stack trace points at the first
      // lookup, not the current caller.
      if (defaultOrRuntimeException instanceof RuntimeException) {
        throw (RuntimeException) defaultOrRuntimeException;
      }
      return (MutableMessage) defaultOrRuntimeException;
    }
  };

  public static com.google.datastore.v1.ImportMetadata parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Parses the whole ByteString as one message; malformed bytes raise
    // InvalidProtocolBufferException carrying whatever was read.
    return PARSER.parseFrom(data);
  }
  public static com.google.datastore.v1.ImportMetadata parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The registry is passed down to readMessage for each submessage; the switch in the parsing
    // constructor reads no extensions of its own.
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.datastore.v1.ImportMetadata parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.datastore.v1.ImportMetadata parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.datastore.v1.ImportMetadata parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // parseWithIOException rethrows the underlying IOException from the stream instead of wrapping
    // it.
    return com.google.protobuf.GeneratedMessage.parseWithIOException(PARSER, input);
  }
  public static com.google.datastore.v1.ImportMetadata parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.google.datastore.v1.ImportMetadata parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // be read one after another from one stream; it returns null if the stream is already at its
    // end.
    return com.google.protobuf.GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
  }
  public static com.google.datastore.v1.ImportMetadata parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.google.datastore.v1.ImportMetadata parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage.parseWithIOException(PARSER, input);
  }
  public static com.google.datastore.v1.ImportMetadata parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public Builder newBuilderForType() {
    // Gives a fresh empty builder, not one prefilled from this message.
    return newBuilder();
  }
  public static Builder newBuilder() {
    // toBuilder on the default instance takes the short path and returns an empty Builder without
    // a merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.google.datastore.v1.ImportMetadata prototype) {
    // Example: newBuilder(m) where m has only dataLocation "x" yields a builder whose
    // getDataLocation is "x" and whose four message fields are unset.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // Any other instance is copied in through mergeFrom, field by field.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent hears of this builder's changes through onChanged, which is how a builder nested
    // inside an enclosing message's builder marks the outer one dirty.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   *
   *
   * <pre>
   * Metadata for ImportEntities operations.
   * </pre>
   *
   * Protobuf type {@code google.datastore.v1.ImportMetadata}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:google.datastore.v1.ImportMetadata)
      com.google.datastore.v1.ImportMetadataOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.google.datastore.v1.DatastoreAdminProto.internal_static_google_datastore_v1_ImportMetadata_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return com.google.datastore.v1.DatastoreAdminProto.internal_static_google_datastore_v1_ImportMetadata_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.datastore.v1.ImportMetadata.class, com.google.datastore.v1.ImportMetadata.Builder.class);
    }

    // Construct using com.google.datastore.v1.ImportMetadata.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
      }
    }
    public Builder clear() {
      // Besides resetting the four message fields to null, any field builder is dropped, so
      // hasCommon and the like go back to false; a builder handed out earlier by getCommonBuilder
      // is no longer linked to this one.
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
      // Back to the proto3 default, which writeTo skips.
      dataLocation_ = "";

      return this;
    }

    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.google.datastore.v1.DatastoreAdminProto.internal_static_google_datastore_v1_ImportMetadata_descriptor;
    }

    /**
     * Returns the message-level DEFAULT_INSTANCE; clear leaves the builder holding the same field
     * values as it.
     */
    public com.google.datastore.v1.ImportMetadata getDefaultInstanceForType() {
      return com.google.datastore.v1.ImportMetadata.getDefaultInstance();
    }

    public com.google.datastore.v1.ImportMetadata build() {
      // build and buildPartial differ only in this check; a fresh ImportMetadata computes
      // isInitialized as true, so the exception is not reached for this type.
      com.google.datastore.v1.ImportMetadata result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public com.google.datastore.v1.ImportMetadata buildPartial() {
      // Each field comes from its field builder when one exists, since the getXxxFieldBuilder
      // methods null the plain field once they hand the value to the field builder.
      com.google.datastore.v1.ImportMetadata result = new com.google.datastore.v1.ImportMetadata(this);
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
      // Copies the raw String or ByteString reference, so the new message inherits whichever form
      // the builder last held.
      result.dataLocation_ = dataLocation_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(com.google.protobuf.Message other) {
      // Another ImportMetadata takes the typed path below; any other message goes to the base
      // class's descriptor-driven merge.
      if (other instanceof com.google.datastore.v1.ImportMetadata) {
        return mergeFrom((com.google.datastore.v1.ImportMetadata)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.google.datastore.v1.ImportMetadata other) {
      // Merging the default instance changes nothing, so it returns early without firing
      // onChanged.
      if (other == com.google.datastore.v1.ImportMetadata.getDefaultInstance()) return this;
      // Message fields are merged, not replaced: where both sides set a submessage, values this
      // builder holds survive unless other sets the same inner field.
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
      // An empty location in other is treated as unset and leaves this builder's location alone;
      // otherwise the raw String or ByteString is copied without conversion.
      if (!other.getDataLocation().isEmpty()) {
        dataLocation_ = other.dataLocation_;
        onChanged();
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
      // parsePartialFrom builds a message without the initialisation check, so whatever the stream
      // held is merged as read.
      com.google.datastore.v1.ImportMetadata parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // On a parse error the fields read so far come from the exception, and the finally block
        // merges them before the error propagates, leaving this builder with a partial update.
        parsedMessage = (com.google.datastore.v1.ImportMetadata) e.getUnfinishedMessage();
        // unwrapIOException returns the original IOException when the failure came from the
        // stream, otherwise the parse exception itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * The builder keeps common in one of two forms: common_ while no field builder exists,
     * commonBuilder_ after getCommonFieldBuilder runs, at which point common_ is set to null. Each
     * accessor below checks commonBuilder_ first to find the live form.
     */
    private com.google.datastore.v1.CommonMetadata common_ = null;
    private com.google.protobuf.SingleFieldBuilder<
            com.google.datastore.v1.CommonMetadata, com.google.datastore.v1.CommonMetadata.Builder,
            com.google.datastore.v1.CommonMetadataOrBuilder> commonBuilder_;
    /**
     *
     *
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
     */
    public boolean hasCommon() {
      // Once a field builder exists, common counts as present even if nothing was written into it.
      return commonBuilder_ != null || common_ != null;
    }
    /**
     *
     *
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
     */
    public com.google.datastore.v1.CommonMetadata getCommon() {
      if (commonBuilder_ == null) {
        return common_ == null
            ? com.google.datastore.v1.CommonMetadata.getDefaultInstance()
            : common_;
      } else {
        // getMessage returns the field builder's current value, building it from the nested
        // builder if that has been edited.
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
     * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
     */
    public Builder setCommon(com.google.datastore.v1.CommonMetadata value) {
      // The null test guards only the plain-field path; with a field builder present the value
      // goes straight to setMessage.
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
     * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
     */
    public Builder setCommon(com.google.datastore.v1.CommonMetadata.Builder builderForValue) {
      if (commonBuilder_ == null) {
        // The given builder is built at once, so later changes to it do not reach this field.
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
     * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
     */
    public Builder mergeCommon(com.google.datastore.v1.CommonMetadata value) {
      // Example: if common_ already holds a value and value sets a different subset of fields, the
      // result keeps both subsets, with value winning where both set a field; with nothing stored
      // yet, value is adopted as is and the stored object is not modified.
      if (commonBuilder_ == null) {
        if (common_ != null) {
          common_ =
              com.google.datastore.v1.CommonMetadata.newBuilder(common_).mergeFrom(value).buildPartial();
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
     * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
     */
    public Builder clearCommon() {
      // Dropping commonBuilder_ returns the field to its plain form and to unset.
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
     * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
     */
    public com.google.datastore.v1.CommonMetadata.Builder getCommonBuilder() {
      // Calling this marks the field present and the builder changed even if the returned builder
      // is never used, because it creates commonBuilder_.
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
     * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
     */
    public com.google.datastore.v1.CommonMetadataOrBuilder getCommonOrBuilder() {
      // Returns the live nested builder's view when one exists, so reads see edits made through
      // getCommonBuilder.
      if (commonBuilder_ != null) {
        return commonBuilder_.getMessageOrBuilder();
      } else {
        return common_ == null ?
            com.google.datastore.v1.CommonMetadata.getDefaultInstance() : common_;
      }
    }
    /**
     *
     *
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.v1.CommonMetadata common = 1;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
            com.google.datastore.v1.CommonMetadata, com.google.datastore.v1.CommonMetadata.Builder,
            com.google.datastore.v1.CommonMetadataOrBuilder>
        getCommonFieldBuilder() {
      // Created on first demand from the current value, with this builder as parent so edits
      // inside it propagate onChanged upward; isClean passes on this builder's own change state.
      if (commonBuilder_ == null) {
        commonBuilder_ =
            new com.google.protobuf.SingleFieldBuilder<
                com.google.datastore.v1.CommonMetadata, com.google.datastore.v1.CommonMetadata.Builder, com.google.datastore.v1.CommonMetadataOrBuilder>(
                    getCommon(), getParentForChildren(), isClean());
        // From here on commonBuilder_ is the only holder of the value; leaving common_ set would
        // let two copies drift apart.
        common_ = null;
      }
      return commonBuilder_;
    }

    /**
     * Same two-form storage as common, with entitiesProgressBuilder_ taking over once
     * getEntitiesProgressFieldBuilder runs.
     */
    private com.google.datastore.v1.Progress entitiesProgress_ = null;
    private com.google.protobuf.SingleFieldBuilder<
            com.google.datastore.v1.Progress, com.google.datastore.v1.Progress.Builder,
            com.google.datastore.v1.ProgressOrBuilder> entitiesProgressBuilder_;
    /**
     *
     *
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress entities_progress = 2;</code>
     */
    public boolean hasEntitiesProgress() {
      return entitiesProgressBuilder_ != null || entitiesProgress_ != null;
    }
    /**
     *
     *
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress entities_progress = 2;</code>
     */
    public com.google.datastore.v1.Progress getEntitiesProgress() {
      if (entitiesProgressBuilder_ == null) {
        return entitiesProgress_ == null
            ? com.google.datastore.v1.Progress.getDefaultInstance()
            : entitiesProgress_;
      } else {
        return entitiesProgressBuilder_.getMessage();
      }
    }
    /**
     *
     *
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress entities_progress = 2;</code>
     */
    public Builder setEntitiesProgress(com.google.datastore.v1.Progress value) {
      // Without a field builder a null value is refused here; with one, the value is handed to
      // setMessage.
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
     *
     *
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress entities_progress = 2;</code>
     */
    public Builder setEntitiesProgress(com.google.datastore.v1.Progress.Builder builderForValue) {
      if (entitiesProgressBuilder_ == null) {
        entitiesProgress_ = builderForValue.build();
        onChanged();
      } else {
        entitiesProgressBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     *
     *
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress entities_progress = 2;</code>
     */
    public Builder mergeEntitiesProgress(com.google.datastore.v1.Progress value) {
      // Merges value into a copy of the stored progress, or adopts value when nothing is stored;
      // the stored Progress itself is left unmodified.
      if (entitiesProgressBuilder_ == null) {
        if (entitiesProgress_ != null) {
          entitiesProgress_ =
              com.google.datastore.v1.Progress.newBuilder(entitiesProgress_).mergeFrom(value).buildPartial();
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
     *
     *
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress entities_progress = 2;</code>
     */
    public Builder clearEntitiesProgress() {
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
     *
     *
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress entities_progress = 2;</code>
     */
    public com.google.datastore.v1.Progress.Builder getEntitiesProgressBuilder() {
      // Forces the field builder into existence, which makes hasEntitiesProgress true from now on.
      onChanged();
      return getEntitiesProgressFieldBuilder().getBuilder();
    }
    /**
     *
     *
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress entities_progress = 2;</code>
     */
    public com.google.datastore.v1.ProgressOrBuilder getEntitiesProgressOrBuilder() {
      if (entitiesProgressBuilder_ != null) {
        return entitiesProgressBuilder_.getMessageOrBuilder();
      } else {
        return entitiesProgress_ == null ?
            com.google.datastore.v1.Progress.getDefaultInstance() : entitiesProgress_;
      }
    }
    /**
     *
     *
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress entities_progress = 2;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
            com.google.datastore.v1.Progress, com.google.datastore.v1.Progress.Builder,
            com.google.datastore.v1.ProgressOrBuilder>
        getEntitiesProgressFieldBuilder() {
      if (entitiesProgressBuilder_ == null) {
        entitiesProgressBuilder_ =
            new com.google.protobuf.SingleFieldBuilder<
                com.google.datastore.v1.Progress, com.google.datastore.v1.Progress.Builder, com.google.datastore.v1.ProgressOrBuilder>(
                    getEntitiesProgress(), getParentForChildren(), isClean());
        // The plain field is cleared so entitiesProgressBuilder_ is the single source of the
        // value.
        entitiesProgress_ = null;
      }
      return entitiesProgressBuilder_;
    }

    /**
     * Same layout and the same Progress type as entitiesProgress, but stored separately; a set or
     * merge on one never touches the other.
     */
    private com.google.datastore.v1.Progress bytesProgress_ = null;
    private com.google.protobuf.SingleFieldBuilder<
            com.google.datastore.v1.Progress, com.google.datastore.v1.Progress.Builder,
            com.google.datastore.v1.ProgressOrBuilder> bytesProgressBuilder_;
    /**
     *
     *
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress bytes_progress = 3;</code>
     */
    public boolean hasBytesProgress() {
      return bytesProgressBuilder_ != null || bytesProgress_ != null;
    }
    /**
     *
     *
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress bytes_progress = 3;</code>
     */
    public com.google.datastore.v1.Progress getBytesProgress() {
      if (bytesProgressBuilder_ == null) {
        return bytesProgress_ == null
            ? com.google.datastore.v1.Progress.getDefaultInstance()
            : bytesProgress_;
      } else {
        return bytesProgressBuilder_.getMessage();
      }
    }
    /**
     *
     *
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress bytes_progress = 3;</code>
     */
    public Builder setBytesProgress(com.google.datastore.v1.Progress value) {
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
     *
     *
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress bytes_progress = 3;</code>
     */
    public Builder setBytesProgress(com.google.datastore.v1.Progress.Builder builderForValue) {
      if (bytesProgressBuilder_ == null) {
        bytesProgress_ = builderForValue.build();
        onChanged();
      } else {
        bytesProgressBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     *
     *
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress bytes_progress = 3;</code>
     */
    public Builder mergeBytesProgress(com.google.datastore.v1.Progress value) {
      // Merges into a new copy when bytes progress is already stored; otherwise value is kept by
      // reference.
      if (bytesProgressBuilder_ == null) {
        if (bytesProgress_ != null) {
          bytesProgress_ =
              com.google.datastore.v1.Progress.newBuilder(bytesProgress_).mergeFrom(value).buildPartial();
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
     *
     *
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress bytes_progress = 3;</code>
     */
    public Builder clearBytesProgress() {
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
     *
     *
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress bytes_progress = 3;</code>
     */
    public com.google.datastore.v1.Progress.Builder getBytesProgressBuilder() {
      // Creates the field builder if needed, so hasBytesProgress reports true afterwards.
      onChanged();
      return getBytesProgressFieldBuilder().getBuilder();
    }
    /**
     *
     *
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress bytes_progress = 3;</code>
     */
    public com.google.datastore.v1.ProgressOrBuilder getBytesProgressOrBuilder() {
      if (bytesProgressBuilder_ != null) {
        return bytesProgressBuilder_.getMessageOrBuilder();
      } else {
        return bytesProgress_ == null ?
            com.google.datastore.v1.Progress.getDefaultInstance() : bytesProgress_;
      }
    }
    /**
     *
     *
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>.google.datastore.v1.Progress bytes_progress = 3;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
            com.google.datastore.v1.Progress, com.google.datastore.v1.Progress.Builder,
            com.google.datastore.v1.ProgressOrBuilder>
        getBytesProgressFieldBuilder() {
      if (bytesProgressBuilder_ == null) {
        bytesProgressBuilder_ =
            new com.google.protobuf.SingleFieldBuilder<
                com.google.datastore.v1.Progress, com.google.datastore.v1.Progress.Builder, com.google.datastore.v1.ProgressOrBuilder>(
                    getBytesProgress(), getParentForChildren(), isClean());
        // The plain field is cleared so bytesProgressBuilder_ alone holds the value.
        bytesProgress_ = null;
      }
      return bytesProgressBuilder_;
    }

    /**
     * Same two-form storage as the other message fields, here for the EntityFilter.
     */
    private com.google.datastore.v1.EntityFilter entityFilter_ = null;
    private com.google.protobuf.SingleFieldBuilder<
            com.google.datastore.v1.EntityFilter, com.google.datastore.v1.EntityFilter.Builder,
            com.google.datastore.v1.EntityFilterOrBuilder> entityFilterBuilder_;
    /**
     *
     *
     * <pre>
     * Description of which entities are being imported.
     * </pre>
     *
     * <code>.google.datastore.v1.EntityFilter entity_filter = 4;</code>
     */
    public boolean hasEntityFilter() {
      return entityFilterBuilder_ != null || entityFilter_ != null;
    }
    /**
     *
     *
     * <pre>
     * Description of which entities are being imported.
     * </pre>
     *
     * <code>.google.datastore.v1.EntityFilter entity_filter = 4;</code>
     */
    public com.google.datastore.v1.EntityFilter getEntityFilter() {
      if (entityFilterBuilder_ == null) {
        return entityFilter_ == null
            ? com.google.datastore.v1.EntityFilter.getDefaultInstance()
            : entityFilter_;
      } else {
        return entityFilterBuilder_.getMessage();
      }
    }
    /**
     *
     *
     * <pre>
     * Description of which entities are being imported.
     * </pre>
     *
     * <code>.google.datastore.v1.EntityFilter entity_filter = 4;</code>
     */
    public Builder setEntityFilter(com.google.datastore.v1.EntityFilter value) {
      // The null test covers only the plain-field path.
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
     * Description of which entities are being imported.
     * </pre>
     *
     * <code>.google.datastore.v1.EntityFilter entity_filter = 4;</code>
     */
    public Builder setEntityFilter(com.google.datastore.v1.EntityFilter.Builder builderForValue) {
      if (entityFilterBuilder_ == null) {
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
     * Description of which entities are being imported.
     * </pre>
     *
     * <code>.google.datastore.v1.EntityFilter entity_filter = 4;</code>
     */
    public Builder mergeEntityFilter(com.google.datastore.v1.EntityFilter value) {
      // Merges value into a copy of the stored filter, or adopts value when no filter is stored
      // yet.
      if (entityFilterBuilder_ == null) {
        if (entityFilter_ != null) {
          entityFilter_ =
              com.google.datastore.v1.EntityFilter.newBuilder(entityFilter_).mergeFrom(value).buildPartial();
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
     *
     *
     * <pre>
     * Description of which entities are being imported.
     * </pre>
     *
     * <code>.google.datastore.v1.EntityFilter entity_filter = 4;</code>
     */
    public com.google.datastore.v1.EntityFilter.Builder getEntityFilterBuilder() {
      // Creates the field builder if needed, so hasEntityFilter reports true even if the returned
      // builder is left untouched.
      onChanged();
      return getEntityFilterFieldBuilder().getBuilder();
    }
    /**
     *
     *
     * <pre>
     * Description of which entities are being imported.
     * </pre>
     *
     * <code>.google.datastore.v1.EntityFilter entity_filter = 4;</code>
     */
    public com.google.datastore.v1.EntityFilterOrBuilder getEntityFilterOrBuilder() {
      if (entityFilterBuilder_ != null) {
        return entityFilterBuilder_.getMessageOrBuilder();
      } else {
        return entityFilter_ == null ?
            com.google.datastore.v1.EntityFilter.getDefaultInstance() : entityFilter_;
      }
    }
    /**
     *
     *
     * <pre>
     * Description of which entities are being imported.
     * </pre>
     *
     * <code>.google.datastore.v1.EntityFilter entity_filter = 4;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
            com.google.datastore.v1.EntityFilter, com.google.datastore.v1.EntityFilter.Builder,
            com.google.datastore.v1.EntityFilterOrBuilder>
        getEntityFilterFieldBuilder() {
      if (entityFilterBuilder_ == null) {
        entityFilterBuilder_ =
            new com.google.protobuf.SingleFieldBuilder<
                com.google.datastore.v1.EntityFilter, com.google.datastore.v1.EntityFilter.Builder, com.google.datastore.v1.EntityFilterOrBuilder>(
                    getEntityFilter(), getParentForChildren(), isClean());
        // The plain field is cleared so entityFilterBuilder_ alone holds the value.
        entityFilter_ = null;
      }
      return entityFilterBuilder_;
    }

    /**
     * Starts at the proto3 default and, like the message's field, holds either a String or a
     * ByteString, converted and cached by the getters.
     */
    private java.lang.Object dataLocation_ = "";
    /**
     *
     *
     * <pre>
     * Location of the import metadata file. This will be the same value as
     * the [google.datastore.admin.v1.ExportEntitiesResponse.output_url][google.datastore.admin.v1.ExportEntitiesResponse.output_url]
     * field.
     * </pre>
     *
     * <code>string data_location = 5;</code>
     */
    public java.lang.String getDataLocation() {
      java.lang.Object ref = dataLocation_;
      // Converts bytes stored by setDataLocationBytes or by a merge back to text and keeps the
      // String.
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        dataLocation_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     *
     *
     * <pre>
     * Location of the import metadata file. This will be the same value as
     * the [google.datastore.admin.v1.ExportEntitiesResponse.output_url][google.datastore.admin.v1.ExportEntitiesResponse.output_url]
     * field.
     * </pre>
     *
     * <code>string data_location = 5;</code>
     */
    public com.google.protobuf.ByteString getDataLocationBytes() {
      java.lang.Object ref = dataLocation_;
      // Caches the UTF-8 encoding so a later getDataLocationBytes call reuses it.
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
        dataLocation_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     *
     *
     * <pre>
     * Location of the import metadata file. This will be the same value as
     * the [google.datastore.admin.v1.ExportEntitiesResponse.output_url][google.datastore.admin.v1.ExportEntitiesResponse.output_url]
     * field.
     * </pre>
     *
     * <code>string data_location = 5;</code>
     */
    public Builder setDataLocation(java.lang.String value) {
      // Null is refused; clearDataLocation is the way to reset the value.
      if (value == null) {
        throw new NullPointerException();
      }

      // An empty string is accepted and reads as unset: writeTo skips it and mergeFrom does not
      // copy it into another builder.
      dataLocation_ = value;
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * Location of the import metadata file. This will be the same value as
     * the [google.datastore.admin.v1.ExportEntitiesResponse.output_url][google.datastore.admin.v1.ExportEntitiesResponse.output_url]
     * field.
     * </pre>
     *
     * <code>string data_location = 5;</code>
     */
    public Builder clearDataLocation() {

      // Takes the value from the default instance, which the no-arg constructor set to the empty
      // string.
      dataLocation_ = getDefaultInstance().getDataLocation();
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * Location of the import metadata file. This will be the same value as
     * the [google.datastore.admin.v1.ExportEntitiesResponse.output_url][google.datastore.admin.v1.ExportEntitiesResponse.output_url]
     * field.
     * </pre>
     *
     * <code>string data_location = 5;</code>
     */
    public Builder setDataLocationBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 is rejected here with an exception, at set time, instead of surfacing at a
    // later getDataLocation call.
    checkByteStringIsUtf8(value);

      dataLocation_ = value;
      onChanged();
      return this;
    }
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }

    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:google.datastore.v1.ImportMetadata)
  }

  // @@protoc_insertion_point(class_scope:google.datastore.v1.ImportMetadata)
  private static final com.google.datastore.v1.ImportMetadata DEFAULT_INSTANCE;
  static {
    // Built with the private no-arg constructor, so every message field is null and the location
    // empty; newBuilder, toBuilder's short path and the early return in mergeFrom all compare
    // against this one object.
    DEFAULT_INSTANCE = new com.google.datastore.v1.ImportMetadata();
  }

  public static com.google.datastore.v1.ImportMetadata getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The parser's own job is to run the parsing constructor; partial-parse handling and the final
   * initialisation check come from AbstractParser.
   */
  private static final com.google.protobuf.Parser<ImportMetadata> PARSER =
      new com.google.protobuf.AbstractParser<ImportMetadata>() {
    public ImportMetadata parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return new ImportMetadata(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<ImportMetadata> parser() {
    // Same object as getParserForType, for callers that hold only the class.
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<ImportMetadata> getParserForType() {
    return PARSER;
  }

  public com.google.datastore.v1.ImportMetadata getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }


}
