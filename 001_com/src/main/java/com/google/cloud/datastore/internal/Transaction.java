/*
 * Defines two protocol buffer messages and their builders. Transaction holds a fixed64 handle, a
 * backend port, a repeated list of raw backend address byte strings and two byte-string fields;
 * the nested ProtectedData holds an address string, the same list and port, a handle and two int64
 * values. Each message is made either by a Builder, whose setters change fields and whose
 * buildPartial moves them into a new instance, or by the private stream constructor that PARSER
 * runs for every parseFrom overload. writeTo and getSerializedSize skip every field equal to its
 * zero or empty default, and mergeFrom treats such values as absent. The repeated list is shared
 * between builder and message under a copy-on-write bit that the builder checks before each
 * change.
 */
package com.google.cloud.datastore.internal;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;

/**
 * Protobuf type {@code cloud.datastore.internal.Transaction}
 */
public  final class Transaction extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:cloud.datastore.internal.Transaction)
    TransactionOrBuilder {
  private static final long serialVersionUID = 0L;
  private int bitField0_;
  // Use Transaction.newBuilder() to construct.
  private Transaction(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets every field to its default. DEFAULT_INSTANCE and newInstance use it, and the stream
   * constructor calls it first so that fields missing from the input keep these values.
   */
  private Transaction() {
    handle_ = 0L;
    rawBackendAddress_ = java.util.Collections.emptyList();
    backendPort_ = 0;
    v4EncryptedServerAddressObsolete_ = com.google.protobuf.ByteString.EMPTY;
    encryptedProtectedData_ = com.google.protobuf.ByteString.EMPTY;
  }

  @SuppressWarnings({"unused"})
  @Override
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new Transaction();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until tag 0 (end of input) or until parseUnknownFieldProto3 returns false. Each
   * known field is stored as it arrives. A scalar field seen twice keeps its last value, and each
   * occurrence of field 6 is appended in input order. Each tag is the field number shifted left
   * three bits, ORed with the wire type.
   */
  private Transaction(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry fails at once with NullPointerException, before any input is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x2 records whether rawBackendAddress_ has been replaced by a private ArrayList. It
    // starts clear because the field still holds the shared empty list set by this().
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Unrecognized tags are kept in the unknown-field builder so that writeTo emits them
          // again. A false return ends the loop just as tag 0 does.
          default: {
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 17 is field 2 with wire type 1, so the handle is read as eight fixed bytes rather
          // than as a varint.
          case 17: {

            handle_ = input.readFixed64();
            break;
          }
          // Tag 26 is field 3 with wire type 2: a varint length followed by that many bytes.
          case 26: {

            v4EncryptedServerAddressObsolete_ = input.readBytes();
            break;
          }
          // Tag 34 is field 4, also length-delimited.
          case 34: {

            encryptedProtectedData_ = input.readBytes();
            break;
          }
          // Tag 40 is field 5 with wire type 0, a varint read into an int.
          case 40: {

            backendPort_ = input.readInt32();
            break;
          }
          // Tag 50 is field 6, length-delimited. The ArrayList is allocated only on the first
          // occurrence, so a message without this field keeps the shared empty list. For example,
          // two occurrences yield a two-element list in input order.
          case 50: {
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              rawBackendAddress_ = new java.util.ArrayList<com.google.protobuf.ByteString>();
              mutable_bitField0_ |= 0x00000002;
            }
            rawBackendAddress_.add(input.readBytes());
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception so that Builder.mergeFrom can still
      // merge what was read. A plain IOException is first wrapped as
      // InvalidProtocolBufferException.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so even an unfinished message handed out through an
      // exception carries an unmodifiable list and a built unknown-field set.
      if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
        rawBackendAddress_ = java.util.Collections.unmodifiableList(rawBackendAddress_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The same descriptor object is returned by Builder.getDescriptor and getDescriptorForType,
    // and hashCode mixes its hash into every message hash.
    return DatastoreInternalProto.internal_static_cloud_datastore_internal_Transaction_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table lets the reflective GeneratedMessage operations read and set fields
    // through Transaction and its Builder. ensureFieldAccessorsInitialized binds the table to
    // these two classes.
    return DatastoreInternalProto.internal_static_cloud_datastore_internal_Transaction_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Transaction.class, Builder.class);
  }

  /**
   * Protobuf type {@code cloud.datastore.internal.Transaction.ProtectedData}
   */
  public  static final class ProtectedData extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:cloud.datastore.internal.Transaction.ProtectedData)
      ProtectedDataOrBuilder {
    private static final long serialVersionUID = 0L;
    private int bitField0_;
    // Use ProtectedData.newBuilder() to construct.
    private ProtectedData(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    /**
     * ProtectedData follows the same parsing, encoding and builder rules as Transaction for its
     * own six fields. This constructor gives each field its default: an empty string, the shared
     * empty list and zeros.
     */
    private ProtectedData() {
      backendAddressString_ = "";
      rawBackendAddress_ = java.util.Collections.emptyList();
      backendPort_ = 0;
      handle_ = 0L;
      creationTimeUsec_ = 0L;
      projectNumber_ = 0L;
    }

    @SuppressWarnings({"unused"})
    @Override
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new ProtectedData();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Uses the same loop as Transaction's constructor. Tags 17, 40 and 50 decode fields 2, 5 and 6
     * exactly as there, while tags 10, 24 and 32 carry fields 1, 3 and 4.
     */
    private ProtectedData(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // Tag 10 is field 1, length-delimited. readStringRequireUtf8 rejects invalid UTF-8
              // while parsing, so a parsed message starts out holding a String here.
              java.lang.String s = input.readStringRequireUtf8();

              backendAddressString_ = s;
              break;
            }
            case 17: {

              handle_ = input.readFixed64();
              break;
            }
            case 24: {

              // Tag 24 is field 3 with the varint wire type, read as a signed 64-bit value. Tag 32
              // below does the same for field 4.
              creationTimeUsec_ = input.readInt64();
              break;
            }
            case 32: {

              projectNumber_ = input.readInt64();
              break;
            }
            case 40: {

              backendPort_ = input.readInt32();
              break;
            }
            case 50: {
              // Allocates the list on the first field-6 tag only and sets bit 0x2 so that later
              // occurrences append to the same list.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                rawBackendAddress_ = new java.util.ArrayList<com.google.protobuf.ByteString>();
                mutable_bitField0_ |= 0x00000002;
              }
              rawBackendAddress_.add(input.readBytes());
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Freezes the list even when parsing failed part way, matching Transaction's constructor.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          rawBackendAddress_ = java.util.Collections.unmodifiableList(rawBackendAddress_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DatastoreInternalProto.internal_static_cloud_datastore_internal_Transaction_ProtectedData_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatastoreInternalProto.internal_static_cloud_datastore_internal_Transaction_ProtectedData_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ProtectedData.class, Builder.class);
    }

    public static final int BACKEND_ADDRESS_STRING_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString with the same UTF-8 content. Each getter converts on
     * demand and stores the converted form back; volatile makes that replacement visible across
     * threads.
     */
    private volatile Object backendAddressString_;
    /**
     * When the field holds bytes, decodes them as UTF-8 and caches the String, so later calls
     * return it without decoding again.
     */
    public String getBackendAddressString() {
      Object ref = backendAddressString_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        backendAddressString_ = s;
        return s;
      }
    }
    /**
     * Encodes a String once as UTF-8 and caches the ByteString. writeTo and getSerializedSize call
     * this first, which leaves the field in byte form for encoding.
     */
    public com.google.protobuf.ByteString
        getBackendAddressStringBytes() {
      Object ref = backendAddressString_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        backendAddressString_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int RAW_BACKEND_ADDRESS_FIELD_NUMBER = 6;
    /**
     * Holds either the shared empty list or an unmodifiable list from the parser or from
     * buildPartial. Because of this, the getter below can hand it out directly.
     */
    private java.util.List<com.google.protobuf.ByteString> rawBackendAddress_;
    public java.util.List<com.google.protobuf.ByteString>
        getRawBackendAddressList() {
      return rawBackendAddress_;
    }
    public int getRawBackendAddressCount() {
      return rawBackendAddress_.size();
    }
    /**
     * An index outside 0 to count-1 throws IndexOutOfBoundsException from List.get.
     */
    public com.google.protobuf.ByteString getRawBackendAddress(int index) {
      return rawBackendAddress_.get(index);
    }

    public static final int BACKEND_PORT_FIELD_NUMBER = 5;
    private int backendPort_;
    public int getBackendPort() {
      return backendPort_;
    }

    public static final int HANDLE_FIELD_NUMBER = 2;
    private long handle_;
    public long getHandle() {
      return handle_;
    }

    public static final int CREATION_TIME_USEC_FIELD_NUMBER = 3;
    private long creationTimeUsec_;
    public long getCreationTimeUsec() {
      return creationTimeUsec_;
    }

    public static final int PROJECT_NUMBER_FIELD_NUMBER = 4;
    private long projectNumber_;
    public long getProjectNumber() {
      return projectNumber_;
    }

    /**
     * -1 means not yet computed, 1 means true and 0 means false. With no required fields the check
     * below always settles on true and caches it.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the fields in ascending field-number order and skips any equal to its default. Each
     * list element becomes its own field-6 record, an empty ByteString included. The retained
     * unknown fields are written last.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (!getBackendAddressStringBytes().isEmpty()) {
        GeneratedMessage.writeString(output, 1, backendAddressString_);
      }
      if (handle_ != 0L) {
        output.writeFixed64(2, handle_);
      }
      if (creationTimeUsec_ != 0L) {
        output.writeInt64(3, creationTimeUsec_);
      }
      if (projectNumber_ != 0L) {
        output.writeInt64(4, projectNumber_);
      }
      if (backendPort_ != 0) {
        output.writeInt32(5, backendPort_);
      }
      for (int i = 0; i < rawBackendAddress_.size(); i++) {
        output.writeBytes(6, rawBackendAddress_.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * Caches the total in memoizedSize, which is -1 until first computed. The sum must match
     * exactly what writeTo emits. For example, a message whose only non-default field is handle 5
     * costs 9 bytes: one tag byte plus eight fixed bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getBackendAddressStringBytes().isEmpty()) {
        size += GeneratedMessage.computeStringSize(1, backendAddressString_);
      }
      if (handle_ != 0L) {
        size += CodedOutputStream
          .computeFixed64Size(2, handle_);
      }
      if (creationTimeUsec_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(3, creationTimeUsec_);
      }
      if (projectNumber_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(4, projectNumber_);
      }
      if (backendPort_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(5, backendPort_);
      }
      {
        // Each element costs its length varint plus its bytes. Every element also adds one tag
        // byte, because tag 50 fits in a single varint byte. Two 4-byte addresses therefore give
        // 2*(1+4) + 2 = 12 bytes.
        int dataSize = 0;
        for (int i = 0; i < rawBackendAddress_.size(); i++) {
          dataSize += CodedOutputStream
            .computeBytesSizeNoTag(rawBackendAddress_.get(i));
        }
        size += dataSize;
        size += 1 * getRawBackendAddressList().size();
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares every field and the unknown fields; an argument that is not a ProtectedData goes to
     * the superclass comparison. Because defaults are never encoded, a port left at 0 and a port
     * explicitly set to 0 compare equal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ProtectedData)) {
        return super.equals(obj);
      }
      ProtectedData other = (ProtectedData) obj;

      boolean result = true;
      result = result && getBackendAddressString()
          .equals(other.getBackendAddressString());
      result = result && getRawBackendAddressList()
          .equals(other.getRawBackendAddressList());
      result = result && (getBackendPort()
          == other.getBackendPort());
      result = result && (getHandle()
          == other.getHandle());
      result = result && (getCreationTimeUsec()
          == other.getCreationTimeUsec());
      result = result && (getProjectNumber()
          == other.getProjectNumber());
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Mixes in the descriptor, then each field number and value using the multipliers 37 and 53.
     * The list contributes only when it is non-empty. The result is cached in memoizedHashCode,
     * where 0 means not yet computed.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + BACKEND_ADDRESS_STRING_FIELD_NUMBER;
      hash = (53 * hash) + getBackendAddressString().hashCode();
      if (getRawBackendAddressCount() > 0) {
        hash = (37 * hash) + RAW_BACKEND_ADDRESS_FIELD_NUMBER;
        hash = (53 * hash) + getRawBackendAddressList().hashCode();
      }
      hash = (37 * hash) + BACKEND_PORT_FIELD_NUMBER;
      hash = (53 * hash) + getBackendPort();
      hash = (37 * hash) + HANDLE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getHandle());
      hash = (37 * hash) + CREATION_TIME_USEC_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getCreationTimeUsec());
      hash = (37 * hash) + PROJECT_NUMBER_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getProjectNumber());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static ProtectedData parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      // Every parseFrom overload runs PARSER, and therefore the stream constructor. The
      // InputStream and CodedInputStream forms go through parseWithIOException and declare
      // IOException.
      return PARSER.parseFrom(data);
    }
    public static ProtectedData parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ProtectedData parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ProtectedData parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ProtectedData parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ProtectedData parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ProtectedData parseFrom(
        InputStream input)
        throws java.io.IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input);
    }
    public static ProtectedData parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static ProtectedData parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix and parses only that many bytes, so several messages can be
      // read one after another from the same stream.
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static ProtectedData parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ProtectedData parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static ProtectedData parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // DEFAULT_INSTANCE.toBuilder returns an empty Builder without merging anything.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ProtectedData prototype) {
      // Copies only the prototype's non-default fields into the fresh Builder, following
      // mergeFrom's rules.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing non-default to copy, so the merge is skipped for it.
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
     * Protobuf type {@code cloud.datastore.internal.Transaction.ProtectedData}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:cloud.datastore.internal.Transaction.ProtectedData)
        ProtectedDataOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return DatastoreInternalProto.internal_static_cloud_datastore_internal_Transaction_ProtectedData_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return DatastoreInternalProto.internal_static_cloud_datastore_internal_Transaction_ProtectedData_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ProtectedData.class, Builder.class);
      }

      // Construct using com.google.cloud.datastore.internal.Transaction.ProtectedData.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (ProtectedData
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Returns every field to its default. The list goes back to the shared immutable empty
        // list and bit 0x2 is cleared, so the next add allocates a new ArrayList.
        super.clear();
        backendAddressString_ = "";

        rawBackendAddress_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        backendPort_ = 0;

        handle_ = 0L;

        creationTimeUsec_ = 0L;

        projectNumber_ = 0L;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return DatastoreInternalProto.internal_static_cloud_datastore_internal_Transaction_ProtectedData_descriptor;
      }

      @Override
      public ProtectedData getDefaultInstanceForType() {
        return ProtectedData.getDefaultInstance();
      }

      @Override
      public ProtectedData build() {
        // The message's isInitialized always returns true, so build never throws here and returns
        // the same result as buildPartial.
        ProtectedData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ProtectedData buildPartial() {
        // Moves every field into a new message. An owned list is wrapped unmodifiable and
        // ownership is dropped, so message and builder then share one list and the next builder
        // change copies it first. The message's bitField0_ is set to 0.
        ProtectedData result = new ProtectedData(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.backendAddressString_ = backendAddressString_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          rawBackendAddress_ = java.util.Collections.unmodifiableList(rawBackendAddress_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.rawBackendAddress_ = rawBackendAddress_;
        result.backendPort_ = backendPort_;
        result.handle_ = handle_;
        result.creationTimeUsec_ = creationTimeUsec_;
        result.projectNumber_ = projectNumber_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // A ProtectedData goes through the typed merge below; any other Message type falls back to
        // the superclass merge.
        if (other instanceof ProtectedData) {
          return mergeFrom((ProtectedData)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ProtectedData other) {
        // Merging the default instance returns at once. Otherwise the string and the scalars are
        // overwritten only when the other value is non-default, so a merge can never reset a field
        // to zero or empty.
        if (other == ProtectedData.getDefaultInstance()) return this;
        if (!other.getBackendAddressString().isEmpty()) {
          backendAddressString_ = other.backendAddressString_;
          onChanged();
        }
        if (!other.rawBackendAddress_.isEmpty()) {
          // An empty builder list adopts the other message's list without copying and leaves bit
          // 0x2 clear, so ensureRawBackendAddressIsMutable copies it before any later change.
          // Otherwise the entries are appended: for example, [a] merged with [b, c] gives [a, b,
          // c].
          if (rawBackendAddress_.isEmpty()) {
            rawBackendAddress_ = other.rawBackendAddress_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureRawBackendAddressIsMutable();
            rawBackendAddress_.addAll(other.rawBackendAddress_);
          }
          onChanged();
        }
        if (other.getBackendPort() != 0) {
          setBackendPort(other.getBackendPort());
        }
        if (other.getHandle() != 0L) {
          setHandle(other.getHandle());
        }
        if (other.getCreationTimeUsec() != 0L) {
          setCreationTimeUsec(other.getCreationTimeUsec());
        }
        if (other.getProjectNumber() != 0L) {
          setProjectNumber(other.getProjectNumber());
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
        // Parses a whole message first. If parsing fails, the finally block still merges the
        // fields read before the error, and then the unwrapped IOException propagates.
        ProtectedData parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ProtectedData) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x2 is set only while rawBackendAddress_ is an ArrayList that this builder owns and
       * may change in place.
       */
      private int bitField0_;

      /**
       * Holds a String or a ByteString like the message's field, and both getters below convert it
       * lazily and cache the result.
       */
      private Object backendAddressString_ = "";
      public String getBackendAddressString() {
        Object ref = backendAddressString_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          backendAddressString_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getBackendAddressStringBytes() {
        Object ref = backendAddressString_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          backendAddressString_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setBackendAddressString(
          String value) {
        // Null is rejected. An empty string is allowed and behaves as unset when encoding and
        // merging.
        if (value == null) { throw new NullPointerException(); }
        
        backendAddressString_ = value;
        onChanged();
        return this;
      }
      public Builder clearBackendAddressString() {
        
        // Restores the default instance's value, which is the empty string.
        backendAddressString_ = getDefaultInstance().getBackendAddressString();
        onChanged();
        return this;
      }
      public Builder setBackendAddressStringBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Rejects bytes that are not valid UTF-8, so the stored bytes always decode back to a
        // String in getBackendAddressString.
        checkByteStringIsUtf8(value);
        
        backendAddressString_ = value;
        onChanged();
        return this;
      }

      private java.util.List<com.google.protobuf.ByteString> rawBackendAddress_ = java.util.Collections.emptyList();
      /**
       * Copies the current list into a new ArrayList the first time this builder must change it,
       * then sets the bit. Later calls do nothing until buildPartial, clear or an adopting merge
       * clears the bit again.
       */
      private void ensureRawBackendAddressIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          rawBackendAddress_ = new java.util.ArrayList<com.google.protobuf.ByteString>(rawBackendAddress_);
          bitField0_ |= 0x00000002;
         }
      }
      public java.util.List<com.google.protobuf.ByteString>
          getRawBackendAddressList() {
        // Returns a read-only view so that callers cannot change the list without going through
        // the ownership bit.
        return java.util.Collections.unmodifiableList(rawBackendAddress_);
      }
      public int getRawBackendAddressCount() {
        return rawBackendAddress_.size();
      }
      public com.google.protobuf.ByteString getRawBackendAddress(int index) {
        return rawBackendAddress_.get(index);
      }
      public Builder setRawBackendAddress(
          int index, com.google.protobuf.ByteString value) {
        // Null is rejected first. An index outside the current list makes List.set throw
        // IndexOutOfBoundsException.
        if (value == null) { throw new NullPointerException(); }
        ensureRawBackendAddressIsMutable();
        rawBackendAddress_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addRawBackendAddress(com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        ensureRawBackendAddressIsMutable();
        rawBackendAddress_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllRawBackendAddress(
          Iterable<? extends com.google.protobuf.ByteString> values) {
        // The list is made private to this builder before AbstractMessageLite.Builder.addAll
        // appends the values, so appended entries never reach a list shared with a built message.
        ensureRawBackendAddressIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, rawBackendAddress_);
        onChanged();
        return this;
      }
      public Builder clearRawBackendAddress() {
        // Swaps in the shared empty list instead of clearing in place, because the current list
        // may be shared with a built message.
        rawBackendAddress_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }

      private int backendPort_ ;
      public int getBackendPort() {
        return backendPort_;
      }
      public Builder setBackendPort(int value) {
        
        // Any int is accepted. A value of 0 is indistinguishable from unset once built, because
        // writeTo skips it and mergeFrom ignores it. The same holds for the long setters below.
        backendPort_ = value;
        onChanged();
        return this;
      }
      public Builder clearBackendPort() {
        
        backendPort_ = 0;
        onChanged();
        return this;
      }

      private long handle_ ;
      public long getHandle() {
        return handle_;
      }
      public Builder setHandle(long value) {
        
        handle_ = value;
        onChanged();
        return this;
      }
      public Builder clearHandle() {
        
        handle_ = 0L;
        onChanged();
        return this;
      }

      private long creationTimeUsec_ ;
      public long getCreationTimeUsec() {
        return creationTimeUsec_;
      }
      public Builder setCreationTimeUsec(long value) {
        
        creationTimeUsec_ = value;
        onChanged();
        return this;
      }
      public Builder clearCreationTimeUsec() {
        
        creationTimeUsec_ = 0L;
        onChanged();
        return this;
      }

      private long projectNumber_ ;
      public long getProjectNumber() {
        return projectNumber_;
      }
      public Builder setProjectNumber(long value) {
        
        projectNumber_ = value;
        onChanged();
        return this;
      }
      public Builder clearProjectNumber() {
        
        projectNumber_ = 0L;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Routes a replacement unknown-field set through the superclass's setUnknownFieldsProto3.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      // @@protoc_insertion_point(builder_scope:cloud.datastore.internal.Transaction.ProtectedData)
    }

    // @@protoc_insertion_point(class_scope:cloud.datastore.internal.Transaction.ProtectedData)
    private static final ProtectedData DEFAULT_INSTANCE;
    static {
      // Created once by the no-arg constructor with all defaults. mergeFrom and toBuilder compare
      // against it by identity.
      DEFAULT_INSTANCE = new ProtectedData();
    }

    public static ProtectedData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<ProtectedData>
        PARSER = new AbstractParser<ProtectedData>() {
      public ProtectedData parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Each parse builds a new message through the stream constructor. AbstractParser supplies
        // the parseFrom and parseDelimitedFrom variants that end up here.
        return new ProtectedData(input, extensionRegistry);
      }
    };

    public static Parser<ProtectedData> parser() {
      return PARSER;
    }

    @Override
    public Parser<ProtectedData> getParserForType() {
      return PARSER;
    }

    @Override
    public ProtectedData getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Shared read interface of ProtectedData and its Builder, so a caller can read the fields from
   * either one.
   */
  public interface ProtectedDataOrBuilder extends
      // @@protoc_insertion_point(interface_extends:cloud.datastore.internal.Transaction.ProtectedData)
      MessageOrBuilder {

    String getBackendAddressString();
    com.google.protobuf.ByteString
        getBackendAddressStringBytes();

    java.util.List<com.google.protobuf.ByteString> getRawBackendAddressList();
    int getRawBackendAddressCount();
    com.google.protobuf.ByteString getRawBackendAddress(int index);

    int getBackendPort();

    long getHandle();

    long getCreationTimeUsec();

    long getProjectNumber();
  }
  public static final int HANDLE_FIELD_NUMBER = 2;
  /**
   * Encoded under field 2 as fixed64, always eight bytes after the tag; 0 means absent.
   */
  private long handle_;
  public long getHandle() {
    return handle_;
  }

  public static final int RAW_BACKEND_ADDRESS_FIELD_NUMBER = 6;
  /**
   * Holds either the shared empty list or an unmodifiable list from the parser or from
   * buildPartial, and is never changed after the message exists.
   */
  private java.util.List<com.google.protobuf.ByteString> rawBackendAddress_;
  public java.util.List<com.google.protobuf.ByteString>
      getRawBackendAddressList() {
    return rawBackendAddress_;
  }
  public int getRawBackendAddressCount() {
    return rawBackendAddress_.size();
  }
  public com.google.protobuf.ByteString getRawBackendAddress(int index) {
    return rawBackendAddress_.get(index);
  }

  public static final int BACKEND_PORT_FIELD_NUMBER = 5;
  private int backendPort_;
  public int getBackendPort() {
    return backendPort_;
  }

  public static final int V4_ENCRYPTED_SERVER_ADDRESS_OBSOLETE_FIELD_NUMBER = 3;
  /**
   * Written as field 3 only when non-empty. Parsing replaces the EMPTY default with the bytes
   * read.
   */
  private com.google.protobuf.ByteString v4EncryptedServerAddressObsolete_;
  public com.google.protobuf.ByteString getV4EncryptedServerAddressObsolete() {
    return v4EncryptedServerAddressObsolete_;
  }

  public static final int ENCRYPTED_PROTECTED_DATA_FIELD_NUMBER = 4;
  /**
   * Written as field 4 only when non-empty, and otherwise treated the same way as field 3.
   */
  private com.google.protobuf.ByteString encryptedProtectedData_;
  public com.google.protobuf.ByteString getEncryptedProtectedData() {
    return encryptedProtectedData_;
  }

  private byte memoizedIsInitialized = -1;
  /**
   * The result is cached the same way as in ProtectedData and is always true, because no field is
   * required.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields 2, 3, 4, 5 and 6 in that order, skipping each one equal to its default, then the
   * unknown fields. Each list element is its own field-6 record.
   */
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    if (handle_ != 0L) {
      output.writeFixed64(2, handle_);
    }
    if (!v4EncryptedServerAddressObsolete_.isEmpty()) {
      output.writeBytes(3, v4EncryptedServerAddressObsolete_);
    }
    if (!encryptedProtectedData_.isEmpty()) {
      output.writeBytes(4, encryptedProtectedData_);
    }
    if (backendPort_ != 0) {
      output.writeInt32(5, backendPort_);
    }
    for (int i = 0; i < rawBackendAddress_.size(); i++) {
      output.writeBytes(6, rawBackendAddress_.get(i));
    }
    unknownFields.writeTo(output);
  }

  public int getSerializedSize() {
    // Must equal what writeTo produces. For example, port 300 alone costs 3 bytes: one tag byte
    // plus a two-byte varint. It is cached in memoizedSize after the first call.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (handle_ != 0L) {
      size += CodedOutputStream
        .computeFixed64Size(2, handle_);
    }
    if (!v4EncryptedServerAddressObsolete_.isEmpty()) {
      // computeBytesSize counts the tag, the length varint and the bytes; for example, 10 bytes of
      // data cost 1+1+10 = 12.
      size += CodedOutputStream
        .computeBytesSize(3, v4EncryptedServerAddressObsolete_);
    }
    if (!encryptedProtectedData_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(4, encryptedProtectedData_);
    }
    if (backendPort_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, backendPort_);
    }
    {
      // Adds the length varint plus bytes of each element, then one byte per element for tag 50.
      int dataSize = 0;
      for (int i = 0; i < rawBackendAddress_.size(); i++) {
        dataSize += CodedOutputStream
          .computeBytesSizeNoTag(rawBackendAddress_.get(i));
      }
      size += dataSize;
      size += 1 * getRawBackendAddressList().size();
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
    if (!(obj instanceof Transaction)) {
      return super.equals(obj);
    }
    Transaction other = (Transaction) obj;

    boolean result = true;
    result = result && (getHandle()
        == other.getHandle());
    result = result && getRawBackendAddressList()
        .equals(other.getRawBackendAddressList());
    result = result && (getBackendPort()
        == other.getBackendPort());
    result = result && getV4EncryptedServerAddressObsolete()
        .equals(other.getV4EncryptedServerAddressObsolete());
    result = result && getEncryptedProtectedData()
        .equals(other.getEncryptedProtectedData());
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // Built the same way as ProtectedData's hash: the descriptor, then each field number and
    // value, with the list included only when non-empty. It is cached after the first call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + HANDLE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getHandle());
    if (getRawBackendAddressCount() > 0) {
      hash = (37 * hash) + RAW_BACKEND_ADDRESS_FIELD_NUMBER;
      hash = (53 * hash) + getRawBackendAddressList().hashCode();
    }
    hash = (37 * hash) + BACKEND_PORT_FIELD_NUMBER;
    hash = (53 * hash) + getBackendPort();
    hash = (37 * hash) + V4_ENCRYPTED_SERVER_ADDRESS_OBSOLETE_FIELD_NUMBER;
    hash = (53 * hash) + getV4EncryptedServerAddressObsolete().hashCode();
    hash = (37 * hash) + ENCRYPTED_PROTECTED_DATA_FIELD_NUMBER;
    hash = (53 * hash) + getEncryptedProtectedData().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static Transaction parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload reaches the stream constructor through PARSER; a malformed input
    // throws InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static Transaction parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Transaction parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Transaction parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Transaction parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Transaction parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Transaction parseFrom(
      InputStream input)
      throws java.io.IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }
  public static Transaction parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static Transaction parseDelimitedFrom(InputStream input)
      throws java.io.IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static Transaction parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Transaction parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static Transaction parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from DEFAULT_INSTANCE gives an empty Builder without a merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Transaction prototype) {
    // Copies only the non-default fields of the prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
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
   * Protobuf type {@code cloud.datastore.internal.Transaction}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:cloud.datastore.internal.Transaction)
      TransactionOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DatastoreInternalProto.internal_static_cloud_datastore_internal_Transaction_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatastoreInternalProto.internal_static_cloud_datastore_internal_Transaction_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Transaction.class, Builder.class);
    }

    // Construct using com.google.cloud.datastore.internal.Transaction.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (Transaction
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets every field to its default. It drops list ownership by clearing bit 0x2, so the
      // next add allocates a new ArrayList instead of changing a shared one.
      super.clear();
      handle_ = 0L;

      rawBackendAddress_ = java.util.Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000002);
      backendPort_ = 0;

      v4EncryptedServerAddressObsolete_ = com.google.protobuf.ByteString.EMPTY;

      encryptedProtectedData_ = com.google.protobuf.ByteString.EMPTY;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return DatastoreInternalProto.internal_static_cloud_datastore_internal_Transaction_descriptor;
    }

    @Override
    public Transaction getDefaultInstanceForType() {
      return Transaction.getDefaultInstance();
    }

    @Override
    public Transaction build() {
      // isInitialized is always true, so build never throws and behaves as buildPartial.
      Transaction result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Transaction buildPartial() {
      // Moves the fields into a new message. An owned list is frozen and its ownership bit
      // cleared, so a later add on this builder copies it rather than changing the built message.
      Transaction result = new Transaction(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      result.handle_ = handle_;
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        rawBackendAddress_ = java.util.Collections.unmodifiableList(rawBackendAddress_);
        bitField0_ = (bitField0_ & ~0x00000002);
      }
      result.rawBackendAddress_ = rawBackendAddress_;
      result.backendPort_ = backendPort_;
      result.v4EncryptedServerAddressObsolete_ = v4EncryptedServerAddressObsolete_;
      result.encryptedProtectedData_ = encryptedProtectedData_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // A Transaction uses the typed merge below; any other Message type goes to the superclass
      // merge.
      if (other instanceof Transaction) {
        return mergeFrom((Transaction)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Transaction other) {
      // Nonzero scalars overwrite, and list entries are appended after the builder's own, or
      // adopted without copying when the builder's list is empty. Byte fields are copied unless
      // the other value is the shared EMPTY instance.
      if (other == Transaction.getDefaultInstance()) return this;
      if (other.getHandle() != 0L) {
        setHandle(other.getHandle());
      }
      if (!other.rawBackendAddress_.isEmpty()) {
        if (rawBackendAddress_.isEmpty()) {
          rawBackendAddress_ = other.rawBackendAddress_;
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          ensureRawBackendAddressIsMutable();
          rawBackendAddress_.addAll(other.rawBackendAddress_);
        }
        onChanged();
      }
      if (other.getBackendPort() != 0) {
        setBackendPort(other.getBackendPort());
      }
      if (other.getV4EncryptedServerAddressObsolete() != com.google.protobuf.ByteString.EMPTY) {
        setV4EncryptedServerAddressObsolete(other.getV4EncryptedServerAddressObsolete());
      }
      if (other.getEncryptedProtectedData() != com.google.protobuf.ByteString.EMPTY) {
        setEncryptedProtectedData(other.getEncryptedProtectedData());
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
      // Parses a whole message first. If that fails, the fields read before the error are merged
      // in the finally block before the unwrapped IOException propagates.
      Transaction parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (Transaction) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x2 marks rawBackendAddress_ as an ArrayList owned by this builder; every other bit is
     * unused in the code shown.
     */
    private int bitField0_;

    private long handle_ ;
    public long getHandle() {
      return handle_;
    }
    public Builder setHandle(long value) {
      
      handle_ = value;
      onChanged();
      return this;
    }
    public Builder clearHandle() {
      
      handle_ = 0L;
      onChanged();
      return this;
    }

    private java.util.List<com.google.protobuf.ByteString> rawBackendAddress_ = java.util.Collections.emptyList();
    /**
     * Copies the list once before the first in-place change and sets the bit. Later calls do
     * nothing until buildPartial, clear or an adopting merge clears the bit.
     */
    private void ensureRawBackendAddressIsMutable() {
      if (!((bitField0_ & 0x00000002) == 0x00000002)) {
        rawBackendAddress_ = new java.util.ArrayList<com.google.protobuf.ByteString>(rawBackendAddress_);
        bitField0_ |= 0x00000002;
       }
    }
    public java.util.List<com.google.protobuf.ByteString>
        getRawBackendAddressList() {
      // A read-only view, so callers can change the list only through the methods below, which
      // respect the ownership bit.
      return java.util.Collections.unmodifiableList(rawBackendAddress_);
    }
    public int getRawBackendAddressCount() {
      return rawBackendAddress_.size();
    }
    public com.google.protobuf.ByteString getRawBackendAddress(int index) {
      return rawBackendAddress_.get(index);
    }
    public Builder setRawBackendAddress(
        int index, com.google.protobuf.ByteString value) {
      // Rejects null. An index outside the current list makes List.set throw
      // IndexOutOfBoundsException.
      if (value == null) { throw new NullPointerException(); }
      ensureRawBackendAddressIsMutable();
      rawBackendAddress_.set(index, value);
      onChanged();
      return this;
    }
    public Builder addRawBackendAddress(com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      ensureRawBackendAddressIsMutable();
      rawBackendAddress_.add(value);
      onChanged();
      return this;
    }
    public Builder addAllRawBackendAddress(
        java.lang.Iterable<? extends com.google.protobuf.ByteString> values) {
      // Ownership is taken before appending, so the shared list of a built message is left
      // unchanged.
      ensureRawBackendAddressIsMutable();
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, rawBackendAddress_);
      onChanged();
      return this;
    }
    public Builder clearRawBackendAddress() {
      // Replaces the list rather than clearing it, because the old list may belong to a built
      // message.
      rawBackendAddress_ = java.util.Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      return this;
    }

    private int backendPort_ ;
    public int getBackendPort() {
      return backendPort_;
    }
    public Builder setBackendPort(int value) {
      
      backendPort_ = value;
      onChanged();
      return this;
    }
    public Builder clearBackendPort() {
      
      backendPort_ = 0;
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString v4EncryptedServerAddressObsolete_ = com.google.protobuf.ByteString.EMPTY;
    public com.google.protobuf.ByteString getV4EncryptedServerAddressObsolete() {
      return v4EncryptedServerAddressObsolete_;
    }
    public Builder setV4EncryptedServerAddressObsolete(com.google.protobuf.ByteString value) {
      // Null is rejected. An empty value is stored, but it is not written by writeTo.
      if (value == null) { throw new NullPointerException(); }
      
      v4EncryptedServerAddressObsolete_ = value;
      onChanged();
      return this;
    }
    public Builder clearV4EncryptedServerAddressObsolete() {
      
      // Restores the default instance's value, ByteString.EMPTY.
      v4EncryptedServerAddressObsolete_ = getDefaultInstance().getV4EncryptedServerAddressObsolete();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString encryptedProtectedData_ = com.google.protobuf.ByteString.EMPTY;
    public com.google.protobuf.ByteString getEncryptedProtectedData() {
      return encryptedProtectedData_;
    }
    public Builder setEncryptedProtectedData(com.google.protobuf.ByteString value) {
      // Null is rejected. As with field 3, an empty value is never encoded.
      if (value == null) { throw new NullPointerException(); }
      
      encryptedProtectedData_ = value;
      onChanged();
      return this;
    }
    public Builder clearEncryptedProtectedData() {
      
      encryptedProtectedData_ = getDefaultInstance().getEncryptedProtectedData();
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFieldsProto3(unknownFields);
    }

    // @@protoc_insertion_point(builder_scope:cloud.datastore.internal.Transaction)
  }

  // @@protoc_insertion_point(class_scope:cloud.datastore.internal.Transaction)
  private static final Transaction DEFAULT_INSTANCE;
  static {
    // Built with all defaults by the no-arg constructor; newBuilder, toBuilder and mergeFrom
    // compare against it by identity.
    DEFAULT_INSTANCE = new Transaction();
  }

  public static Transaction getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<Transaction>
      PARSER = new AbstractParser<Transaction>() {
    // Each call creates a new Transaction through the stream constructor, which reads the input
    // until its end.
    public Transaction parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Transaction(input, extensionRegistry);
    }
  };

  public static Parser<Transaction> parser() {
    return PARSER;
  }

  @Override
  public Parser<Transaction> getParserForType() {
    return PARSER;
  }

  @Override
  public Transaction getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
