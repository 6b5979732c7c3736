/*
 * Holds the options for starting a transaction: a choice between a read-write mode that may name
 * an earlier transaction by its id bytes, and a read-only mode that may pin a snapshot version.
 * The choice is stored as one shared pair, modeCase_ and mode_, so at most one mode is ever
 * active, and every getter checks the case before casting the value. Bytes enter through PARSER,
 * whose stream constructors walk the wire tags and collect unrecognised fields, and they leave
 * through writeTo, with getSerializedSize and hashCode cached on the immutable message. Builders
 * gather values, and buildPartial copies only the active mode into a new message.
 */
package com.google.datastore.v1;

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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;

/**
 *
 *
 * <pre>
 * Options for a transaction.
 * </pre>
 *
 * Protobuf type {@code google.datastore.v1.TransactionOptions}
 */
public final class TransactionOptions extends com.google.protobuf.GeneratedMessage
    implements
    // @@protoc_insertion_point(message_implements:google.datastore.v1.TransactionOptions)
    TransactionOptionsOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use TransactionOptions.newBuilder() to construct.
  private TransactionOptions(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }

  /**
   * Leaves modeCase_ at 0 and mode_ null, which is the MODE_NOT_SET state; both DEFAULT_INSTANCE
   * and the stream parser start from it.
   */
  private TransactionOptions() {}

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(UnusedPrivateParameter unused) {
    // Gives the runtime a blank instance with no mode selected, in the same state as the no-arg
    // constructor.
    return new TransactionOptions();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Reads tags until tag 0 (end of input) or an end-group tag. Each tag packs the field number and
   * the wire type as number*8+type. The unknown fields collected along the way are frozen into the
   * message at the end.
   */
  private TransactionOptions(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any byte is read, so no partial message is left behind.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    int mutable_bitField0_ = 0;
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 once the input is exhausted, and case 0 then ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 (read_write) with wire type 2, length-delimited: 1*8+2 = 10.
          case 10:
            {
              ReadWrite.Builder subBuilder = null;
              // If read_write was already seen, the new occurrence is merged into the earlier one
              // instead of replacing it. If read_only was seen earlier, it is simply replaced,
              // because modeCase_ is then 2 and no sub-builder is made.
              if (modeCase_ == 1) {
                subBuilder = ((ReadWrite) mode_).toBuilder();
              }
              mode_ =
                  input.readMessage(ReadWrite.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((ReadWrite) mode_);
                mode_ = subBuilder.buildPartial();
              }
              // The case is set after the value is stored. The last mode on the wire therefore
              // wins: input holding read_write and then read_only ends up as READ_ONLY.
              modeCase_ = 1;
              break;
            }
          // Tag 18 is field 2 (read_only), length-delimited: 2*8+2 = 18. The same merge-or-replace
          // rule as for tag 10 applies.
          case 18:
            {
              ReadOnly.Builder subBuilder = null;
              if (modeCase_ == 2) {
                subBuilder = ((ReadOnly) mode_).toBuilder();
              }
              mode_ =
                  input.readMessage(ReadOnly.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((ReadOnly) mode_);
                mode_ = subBuilder.buildPartial();
              }
              modeCase_ = 2;
              break;
            }
          // Any other tag is kept in unknownFields so writeTo emits it again. This includes a
          // known field number arriving with an unexpected wire type. A false return means an
          // end-group tag, which stops the loop.
          default:
            if (!parseUnknownFieldProto3(input,unknownFields
                    , extensionRegistry, tag)) {
              done = true; // was an endgroup tag
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception, so Builder.mergeFrom can keep what
      // was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Plain IO errors are wrapped, so every failure leaves this constructor as
      // InvalidProtocolBufferException carrying the unfinished message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so an unfinished message still exposes the unknown
      // fields gathered so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Schema descriptor held by DatastoreProto. hashCode mixes in its hash, so the message type
   * contributes to every hash value.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return DatastoreProto.internal_static_google_datastore_v1_TransactionOptions_descriptor;
  }

  /**
   * Backs reflective field access in the base class. ensureFieldAccessorsInitialized binds the
   * accessors to this class and its Builder on first use.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return DatastoreProto.internal_static_google_datastore_v1_TransactionOptions_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TransactionOptions.class, Builder.class);
  }

  /**
   *
   *
   * <pre>
   * Options for a read-write transaction.
   * </pre>
   *
   * Protobuf type {@code google.datastore.v1.TransactionOptions.ReadWrite}
   */
  public static final class ReadWrite extends com.google.protobuf.GeneratedMessage
      implements
      // @@protoc_insertion_point(message_implements:google.datastore.v1.TransactionOptions.ReadWrite)
      ReadWriteOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use ReadWrite.newBuilder() to construct.
    private ReadWrite(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }

    /**
     * previousTransaction_ starts as the shared empty ByteString, the default value, which writeTo
     * treats as absent.
     */
    private ReadWrite() {
      previousTransaction_ = ByteString.EMPTY;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(UnusedPrivateParameter unused) {
      return new ReadWrite();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Uses the same tag loop as the outer parser, with a single known tag.
     */
    private ReadWrite(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 here is field 1 as length-delimited bytes, 1*8+2 = 10. A repeated occurrence
            // overwrites the earlier value rather than being appended to it.
            case 10:
              {
                previousTransaction_ = input.readBytes();
                break;
              }
            default:
              if (!parseUnknownFieldProto3(input,unknownFields
                      , extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial message so a builder merging from a stream can keep the bytes read
        // so far.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Freezes the collected unknown fields even when parsing failed.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DatastoreProto.internal_static_google_datastore_v1_TransactionOptions_ReadWrite_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatastoreProto.internal_static_google_datastore_v1_TransactionOptions_ReadWrite_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ReadWrite.class, Builder.class);
    }

    /**
     * Field number of previous_transaction; hashCode mixes it in ahead of the value.
     */
    public static final int PREVIOUS_TRANSACTION_FIELD_NUMBER = 1;
    private ByteString previousTransaction_;
    /**
     *
     *
     * <pre>
     * The identifier of a previous transaction.
     * </pre>
     *
     * <code>bytes previous_transaction = 1;</code>
     *
     * @return The previousTransaction.
     */
    @Override
    public ByteString getPreviousTransaction() {
      return previousTransaction_;
    }

    /**
     * Tri-state cache: -1 means not yet checked, 0 false and 1 true. There are no required fields,
     * so the check always settles on 1.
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
                        throws java.io.IOException {
      // An empty value is the default and is omitted. For example, a 3-byte id writes tag byte 10,
      // the length 3 and then the 3 bytes, 5 bytes in total.
      if (!previousTransaction_.isEmpty()) {
        output.writeBytes(1, previousTransaction_);
      }
      // Unknown fields are written after the known one, so a round trip keeps them.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize starts at -1. The size is computed once and cached, which is correct only
      // because the message cannot change after construction.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!previousTransaction_.isEmpty()) {
        // computeBytesSize(1, v) counts one tag byte, the varint length and the bytes themselves,
        // so a 3-byte id adds 5.
        size += CodedOutputStream
          .computeBytesSize(1, previousTransaction_);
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
      // Objects of any other class go to the superclass comparison.
      if (!(obj instanceof TransactionOptions.ReadWrite)) {
        return super.equals(obj);
      }
      TransactionOptions.ReadWrite other = (TransactionOptions.ReadWrite) obj;

      boolean result = true;
      // ByteString.equals compares contents, so two separately parsed copies of the same id are
      // equal.
      result = result && getPreviousTransaction()
          .equals(other.getPreviousTransaction());
      // Unknown fields also take part, so messages that differ only in unrecognised data are not
      // equal.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      // A value of 0 means the hash has not been computed yet. A hash that really is 0 is
      // therefore recomputed on every call, but it stays correct.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Each step multiplies by a different prime before adding. The descriptor, the field number,
      // the value and then the unknown fields are mixed in, in that order.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + PREVIOUS_TRANSACTION_FIELD_NUMBER;
      hash = (53 * hash) + getPreviousTransaction().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER. The ByteBuffer, ByteString and byte-array
     * forms report malformed data as InvalidProtocolBufferException.
     */
    public static TransactionOptions.ReadWrite parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TransactionOptions.ReadWrite parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TransactionOptions.ReadWrite parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static TransactionOptions.ReadWrite parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TransactionOptions.ReadWrite parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TransactionOptions.ReadWrite parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream forms go through parseWithIOException, which lets a read error from the stream
     * surface as the IOException itself.
     */
    public static TransactionOptions.ReadWrite parseFrom(InputStream input)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static TransactionOptions.ReadWrite parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream. A stream already at its end yields null rather than an exception.
     */
    public static TransactionOptions.ReadWrite parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static TransactionOptions.ReadWrite parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static TransactionOptions.ReadWrite parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static TransactionOptions.ReadWrite parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, which toBuilder turns into an empty Builder without any
     * merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype's non-default values into a fresh builder, leaving the prototype
     * untouched.
     */
    public static Builder newBuilder(TransactionOptions.ReadWrite prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Skipping the merge for DEFAULT_INSTANCE avoids copying fields that all hold defaults
      // anyway.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // A builder created with a parent reports its changes to that parent. This is how a nested
      // builder keeps the enclosing builder's state current.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     *
     *
     * <pre>
     * Options for a read-write transaction.
     * </pre>
     *
     * Protobuf type {@code google.datastore.v1.TransactionOptions.ReadWrite}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:google.datastore.v1.TransactionOptions.ReadWrite)
        TransactionOptions.ReadWriteOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return DatastoreProto.internal_static_google_datastore_v1_TransactionOptions_ReadWrite_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return DatastoreProto.internal_static_google_datastore_v1_TransactionOptions_ReadWrite_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                TransactionOptions.ReadWrite.class, Builder.class);
      }

      // Construct using com.google.datastore.v1.TransactionOptions.ReadWrite.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (TransactionOptions.ReadWrite.alwaysUseFieldBuilders) {
      }
      }
      @Override
      public Builder clear() {
        super.clear();
        previousTransaction_ = ByteString.EMPTY;
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return DatastoreProto.internal_static_google_datastore_v1_TransactionOptions_ReadWrite_descriptor;
      }

      @Override
      public TransactionOptions.ReadWrite getDefaultInstanceForType() {
        return TransactionOptions.ReadWrite.getDefaultInstance();
      }

      @Override
      public TransactionOptions.ReadWrite build() {
        // Adds the initialization check to buildPartial. With no required fields the result always
        // reports initialized, so no exception is thrown here.
        TransactionOptions.ReadWrite result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public TransactionOptions.ReadWrite buildPartial() {
        // Copies the single field into a new message. ByteString is immutable, so later changes to
        // this builder do not reach the result.
        TransactionOptions.ReadWrite result = new TransactionOptions.ReadWrite(this);
        result.previousTransaction_ = previousTransaction_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // Any other message type goes to the reflective merge in the base class.
        if (other instanceof TransactionOptions.ReadWrite) {
          return mergeFrom((TransactionOptions.ReadWrite)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(TransactionOptions.ReadWrite other) {
        // Merging the default instance changes nothing; it is recognised by reference.
        if (other == TransactionOptions.ReadWrite.getDefaultInstance()) {
          return this;
        }
        // Only a non-default value from other replaces the current one. Bytes fields are
        // overwritten, not concatenated.
        if (other.getPreviousTransaction() != ByteString.EMPTY) {
          setPreviousTransaction(other.getPreviousTransaction());
        }
        // Adds other's unknown fields to this builder's own, then signals the change to any
        // parent.
        mergeUnknownFields(other.unknownFields);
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
        TransactionOptions.ReadWrite parsedMessage = null;
        // If parsing fails part way, the finally block still merges the unfinished message taken
        // from the exception. The builder keeps the fields read before the error while the
        // exception propagates.
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TransactionOptions.ReadWrite) e.getUnfinishedMessage();
          // unwrapIOException rethrows the underlying IO error when the failure came from the
          // stream rather than from bad data.
          throw e.unwrapIOException();
      } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private ByteString previousTransaction_ = ByteString.EMPTY;
      /**
       *
       *
       * <pre>
       * The identifier of a previous transaction.
       * </pre>
       *
       * <code>bytes previous_transaction = 1;</code>
       *
       * @return The previousTransaction.
       */
      @Override
      public ByteString getPreviousTransaction() {
        return previousTransaction_;
      }
      /**
       *
       *
       * <pre>
       * The identifier of a previous transaction.
       * </pre>
       *
       * <code>bytes previous_transaction = 1;</code>
       *
       * @param value The previousTransaction to set.
       * @return This builder for chaining.
       */
      public Builder setPreviousTransaction(ByteString value) {
        // Null is rejected. To reset the field to its default, use clearPreviousTransaction.
        if (value == null) {
    throw new NullPointerException();
  }

        previousTransaction_ = value;
        onChanged();
        return this;
      }
      /**
       *
       *
       * <pre>
       * The identifier of a previous transaction.
       * </pre>
       *
       * <code>bytes previous_transaction = 1;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearPreviousTransaction() {
        // Resets to the default instance's value, the empty ByteString, which writeTo then omits.
        previousTransaction_ = getDefaultInstance().getPreviousTransaction();
        onChanged();
        return this;
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Replaces this builder's unknown fields wholesale through the proto3 variant of the base
        // setter.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      // @@protoc_insertion_point(builder_scope:google.datastore.v1.TransactionOptions.ReadWrite)
    }

    // @@protoc_insertion_point(class_scope:google.datastore.v1.TransactionOptions.ReadWrite)
    private static final TransactionOptions.ReadWrite DEFAULT_INSTANCE;
    static {
      // Shared instance with an empty previous transaction. The outer getters return it when
      // read_write is not the active mode, and merge methods compare against it by reference.
      DEFAULT_INSTANCE = new TransactionOptions.ReadWrite();
    }

    public static TransactionOptions.ReadWrite getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<ReadWrite>
        PARSER = new AbstractParser<ReadWrite>() {
      @Override
      public ReadWrite parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TransactionOptions.ReadWrite(input, extensionRegistry);
      }
    };

    public static Parser<ReadWrite> parser() {
      return PARSER;
    }

    @Override
    public Parser<ReadWrite> getParserForType() {
      return PARSER;
    }

    @Override
    public TransactionOptions.ReadWrite getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   *
   *
   * <pre>
   * Options for a read-only transaction.
   * </pre>
   *
   * Protobuf type {@code google.datastore.v1.TransactionOptions.ReadOnly}
   */
  public static final class ReadOnly extends com.google.protobuf.GeneratedMessage
      implements
      // @@protoc_insertion_point(message_implements:google.datastore.v1.TransactionOptions.ReadOnly)
      ReadOnlyOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use ReadOnly.newBuilder() to construct.
    private ReadOnly(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }

    private ReadOnly() {
      // 0 is both the default and the value that writeTo leaves out.
      snapshotVersion_ = 0L;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(UnusedPrivateParameter unused) {
      return new ReadOnly();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Uses the same tag loop as the other parsers, with one varint field.
     */
    private ReadOnly(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 is field 1 with wire type 0, a varint: 1*8+0 = 8. A later occurrence
            // overwrites an earlier one.
            case 8:
              {
                snapshotVersion_ = input.readInt64();
                break;
              }
            default:
              if (!parseUnknownFieldProto3(input,unknownFields
                      , extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial message so the builder-side merge can keep what was read so far.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Freezes the collected unknown fields whether or not parsing succeeded.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DatastoreProto.internal_static_google_datastore_v1_TransactionOptions_ReadOnly_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatastoreProto.internal_static_google_datastore_v1_TransactionOptions_ReadOnly_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ReadOnly.class, Builder.class);
    }

    /**
     * Field number of snapshot_version; hashCode mixes it in ahead of the value.
     */
    public static final int SNAPSHOT_VERSION_FIELD_NUMBER = 1;
    private long snapshotVersion_;
    /**
     *
     *
     * <pre>
     * Reads at the given snapshot version.
     * </pre>
     *
     * <code>int64 snapshot_version = 1;</code>
     *
     * @return The snapshotVersion.
     */
    @Override
    public long getSnapshotVersion() {
      return snapshotVersion_;
    }

    /**
     * Same tri-state cache as ReadWrite; with no required fields it always becomes 1.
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
                        throws java.io.IOException {
      // A zero version is skipped. For example, version 5 writes tag byte 8 and the varint 5, 2
      // bytes in all.
      if (snapshotVersion_ != 0L) {
        output.writeInt64(1, snapshotVersion_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (snapshotVersion_ != 0L) {
        // computeInt64Size(1, 5) is 2. computeInt64Size(1, -1) is 11, because a negative int64 is
        // sign-extended to a ten-byte varint.
        size += CodedOutputStream
          .computeInt64Size(1, snapshotVersion_);
      }
      size += unknownFields.getSerializedSize();
      // Cached; valid because the message does not change after construction.
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof TransactionOptions.ReadOnly)) {
        return super.equals(obj);
      }
      TransactionOptions.ReadOnly other = (TransactionOptions.ReadOnly) obj;

      boolean result = true;
      // The primitive longs are compared with ==, and the unknown fields must match as well.
      result = result && (getSnapshotVersion()
          == other.getSnapshotVersion());
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + SNAPSHOT_VERSION_FIELD_NUMBER;
      // Internal.hashLong folds the 64-bit value into an int by XORing its high and low halves.
      hash = (53 * hash) + Internal.hashLong(
          getSnapshotVersion());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * These are the same parse entry points as ReadWrite has, all delegating to this class's
     * PARSER.
     */
    public static TransactionOptions.ReadOnly parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TransactionOptions.ReadOnly parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TransactionOptions.ReadOnly parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static TransactionOptions.ReadOnly parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TransactionOptions.ReadOnly parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TransactionOptions.ReadOnly parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TransactionOptions.ReadOnly parseFrom(InputStream input)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static TransactionOptions.ReadOnly parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so consecutive messages can be read from one stream.
     */
    public static TransactionOptions.ReadOnly parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static TransactionOptions.ReadOnly parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static TransactionOptions.ReadOnly parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static TransactionOptions.ReadOnly parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, which gives an empty builder with version 0.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TransactionOptions.ReadOnly prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Only a non-default instance is merged into the new builder.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // The parent receives change notifications when this builder sits inside the outer Builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     *
     *
     * <pre>
     * Options for a read-only transaction.
     * </pre>
     *
     * Protobuf type {@code google.datastore.v1.TransactionOptions.ReadOnly}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:google.datastore.v1.TransactionOptions.ReadOnly)
        TransactionOptions.ReadOnlyOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return DatastoreProto.internal_static_google_datastore_v1_TransactionOptions_ReadOnly_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return DatastoreProto.internal_static_google_datastore_v1_TransactionOptions_ReadOnly_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                TransactionOptions.ReadOnly.class, Builder.class);
      }

      // Construct using com.google.datastore.v1.TransactionOptions.ReadOnly.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (TransactionOptions.ReadOnly.alwaysUseFieldBuilders) {
      }
      }
      @Override
      public Builder clear() {
        super.clear();
        // Returns the version to 0 after the base class clears unknown fields.
        snapshotVersion_ = 0L;
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return DatastoreProto.internal_static_google_datastore_v1_TransactionOptions_ReadOnly_descriptor;
      }

      @Override
      public TransactionOptions.ReadOnly getDefaultInstanceForType() {
        return TransactionOptions.ReadOnly.getDefaultInstance();
      }

      @Override
      public TransactionOptions.ReadOnly build() {
        // Never throws, since the built message has no required fields.
        TransactionOptions.ReadOnly result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public TransactionOptions.ReadOnly buildPartial() {
        // Copies the primitive, so the result does not change with later edits to this builder.
        TransactionOptions.ReadOnly result = new TransactionOptions.ReadOnly(this);
        result.snapshotVersion_ = snapshotVersion_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // Other message types use the reflective merge from the base class.
        if (other instanceof TransactionOptions.ReadOnly) {
          return mergeFrom((TransactionOptions.ReadOnly)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(TransactionOptions.ReadOnly other) {
        // Merging the default instance is a no-op, detected by reference.
        if (other == TransactionOptions.ReadOnly.getDefaultInstance()) {
          return this;
        }
        // A zero version in other cannot be told apart from unset and is ignored. Merging version
        // 0 into a builder holding 7 leaves 7; merging 9 gives 9.
        if (other.getSnapshotVersion() != 0L) {
          setSnapshotVersion(other.getSnapshotVersion());
        }
        mergeUnknownFields(other.unknownFields);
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
        TransactionOptions.ReadOnly parsedMessage = null;
        // On failure, the unfinished message from the exception is merged in the finally block
        // before the error propagates.
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TransactionOptions.ReadOnly) e.getUnfinishedMessage();
          throw e.unwrapIOException();
      } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private long snapshotVersion_;
      /**
       *
       *
       * <pre>
       * Reads at the given snapshot version.
       * </pre>
       *
       * <code>int64 snapshot_version = 1;</code>
       *
       * @return The snapshotVersion.
       */
      @Override
      public long getSnapshotVersion() {
        return snapshotVersion_;
      }
      /**
       *
       *
       * <pre>
       * Reads at the given snapshot version.
       * </pre>
       *
       * <code>int64 snapshot_version = 1;</code>
       *
       * @param value The snapshotVersion to set.
       * @return This builder for chaining.
       */
      public Builder setSnapshotVersion(long value) {

        // Any long is accepted, including 0, and a 0 is then left out when the message is
        // serialized.
        snapshotVersion_ = value;
        onChanged();
        return this;
      }
      /**
       *
       *
       * <pre>
       * Reads at the given snapshot version.
       * </pre>
       *
       * <code>int64 snapshot_version = 1;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearSnapshotVersion() {

        // Same effect as setting 0: the field reads as unset afterwards.
        snapshotVersion_ = 0L;
        onChanged();
        return this;
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Replaces the builder's unknown fields through the proto3 variant of the base setter.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      // @@protoc_insertion_point(builder_scope:google.datastore.v1.TransactionOptions.ReadOnly)
    }

    // @@protoc_insertion_point(class_scope:google.datastore.v1.TransactionOptions.ReadOnly)
    private static final TransactionOptions.ReadOnly DEFAULT_INSTANCE;
    static {
      // Shared instance with version 0. The outer getters return it when read_only is not the
      // active mode.
      DEFAULT_INSTANCE = new TransactionOptions.ReadOnly();
    }

    public static TransactionOptions.ReadOnly getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<ReadOnly>
        PARSER = new AbstractParser<ReadOnly>() {
      @Override
      public ReadOnly parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TransactionOptions.ReadOnly(input, extensionRegistry);
      }
    };

    public static Parser<ReadOnly> parser() {
      return PARSER;
    }

    @Override
    public Parser<ReadOnly> getParserForType() {
      return PARSER;
    }

    @Override
    public TransactionOptions.ReadOnly getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Active member of the mode choice: 0 none, 1 read_write, 2 read_only. mode_ holds the matching
   * ReadWrite or ReadOnly, or null when the case is 0.
   */
  private int modeCase_ = 0;
  private Object mode_;
  /**
   * The numbers match the field numbers of the two members, with 0 meaning no mode is set.
   */
  public enum ModeCase
      implements com.google.protobuf.Internal.EnumLite {
    READ_WRITE(1),
    READ_ONLY(2),
    MODE_NOT_SET(0);
    private final int value;
    private ModeCase(int value) {
      this.value = value;
    }

    /**
     * Returns null for any number outside 0 to 2. modeCase_ only takes those three values in this
     * class, so getModeCase never returns null.
     */
    public static ModeCase forNumber(int value) {
      switch (value) {
        case 1: return READ_WRITE;
        case 2: return READ_ONLY;
        case 0: return MODE_NOT_SET;
        default: return null;
      }
    }
    @Override
    public int getNumber() {
      return this.value;
    }
  };

  public ModeCase
  getModeCase() {
    return ModeCase.forNumber(
        modeCase_);
  }

  /**
   * Field number of read_write; writeTo and hashCode use it as the member's key.
   */
  public static final int READ_WRITE_FIELD_NUMBER = 1;
  /**
   *
   *
   * <pre>
   * The transaction can be used for read and write operations.
   * </pre>
   *
   * <code>.google.datastore.v1.TransactionOptions.ReadWrite read_write = 1;</code>
   *
   * @return Whether the readWrite field is set.
   */
  @Override
  public boolean hasReadWrite() {
    // True even when the nested ReadWrite is empty. Presence comes from the case, not from the
    // nested content.
    return modeCase_ == 1;
  }
  /**
   *
   *
   * <pre>
   * The transaction can be used for read and write operations.
   * </pre>
   *
   * <code>.google.datastore.v1.TransactionOptions.ReadWrite read_write = 1;</code>
   *
   * @return The readWrite.
   */
  @Override
  public TransactionOptions.ReadWrite getReadWrite() {
    // When another mode is active, the shared default ReadWrite is returned instead of null.
    // hasReadWrite is therefore the only way to tell set from unset.
    if (modeCase_ == 1) {
       return (TransactionOptions.ReadWrite) mode_;
    }
    return TransactionOptions.ReadWrite.getDefaultInstance();
  }
  /**
   *
   *
   * <pre>
   * The transaction can be used for read and write operations.
   * </pre>
   *
   * <code>.google.datastore.v1.TransactionOptions.ReadWrite read_write = 1;</code>
   */
  @Override
  public TransactionOptions.ReadWriteOrBuilder getReadWriteOrBuilder() {
    // An immutable message is its own OrBuilder view, so the stored value is returned as is.
    if (modeCase_ == 1) {
       return (TransactionOptions.ReadWrite) mode_;
    }
    return TransactionOptions.ReadWrite.getDefaultInstance();
  }

  /**
   * Field number of read_only, used the same way as READ_WRITE_FIELD_NUMBER.
   */
  public static final int READ_ONLY_FIELD_NUMBER = 2;
  /**
   *
   *
   * <pre>
   * The transaction can only be used for read operations.
   * </pre>
   *
   * <code>.google.datastore.v1.TransactionOptions.ReadOnly read_only = 2;</code>
   *
   * @return Whether the readOnly field is set.
   */
  @Override
  public boolean hasReadOnly() {
    // Presence follows the case alone; an empty ReadOnly with version 0 still counts as set.
    return modeCase_ == 2;
  }
  /**
   *
   *
   * <pre>
   * The transaction can only be used for read operations.
   * </pre>
   *
   * <code>.google.datastore.v1.TransactionOptions.ReadOnly read_only = 2;</code>
   *
   * @return The readOnly.
   */
  @Override
  public TransactionOptions.ReadOnly getReadOnly() {
    // Returns the default ReadOnly, not null, when read_only is not active.
    if (modeCase_ == 2) {
       return (TransactionOptions.ReadOnly) mode_;
    }
    return TransactionOptions.ReadOnly.getDefaultInstance();
  }
  /**
   *
   *
   * <pre>
   * The transaction can only be used for read operations.
   * </pre>
   *
   * <code>.google.datastore.v1.TransactionOptions.ReadOnly read_only = 2;</code>
   */
  @Override
  public TransactionOptions.ReadOnlyOrBuilder getReadOnlyOrBuilder() {
    if (modeCase_ == 2) {
       return (TransactionOptions.ReadOnly) mode_;
    }
    return TransactionOptions.ReadOnly.getDefaultInstance();
  }

  /**
   * With no required fields anywhere in the message, the check always settles on 1.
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
                      throws java.io.IOException {
    // At most one of these branches runs, since modeCase_ holds a single value. An empty nested
    // message is still written: read_write with no id writes tag 10 and length 0, 2 bytes, so the
    // mode survives a round trip.
    if (modeCase_ == 1) {
      output.writeMessage(1, (TransactionOptions.ReadWrite) mode_);
    }
    if (modeCase_ == 2) {
      output.writeMessage(2, (TransactionOptions.ReadOnly) mode_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // computeMessageSize counts the tag, the length prefix and the nested message's own cached
    // size.
    if (modeCase_ == 1) {
      size += CodedOutputStream.computeMessageSize(1,
          (TransactionOptions.ReadWrite) mode_);
    }
    if (modeCase_ == 2) {
      size += CodedOutputStream.computeMessageSize(2,
          (TransactionOptions.ReadOnly) mode_);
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
    if (!(obj instanceof TransactionOptions)) {
      return super.equals(obj);
    }
    TransactionOptions other = (TransactionOptions) obj;

    boolean result = true;
    // Cases are compared first. Messages with different active modes are unequal without looking
    // at mode_.
    result = result && getModeCase().equals(
        other.getModeCase());
    if (!result) return false;
    // Only the active member is compared; case 0 falls through with nothing further to check.
    switch (modeCase_) {
      case 1:
        result = result && getReadWrite()
            .equals(other.getReadWrite());
        break;
      case 2:
        result = result && getReadOnly()
            .equals(other.getReadOnly());
        break;
      case 0:
      default:
    }
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // The field number and nested hash are mixed in only for the active member. A message with no
    // mode hashes just the descriptor and unknown fields.
    switch (modeCase_) {
      case 1:
        hash = (37 * hash) + READ_WRITE_FIELD_NUMBER;
        hash = (53 * hash) + getReadWrite().hashCode();
        break;
      case 2:
        hash = (37 * hash) + READ_ONLY_FIELD_NUMBER;
        hash = (53 * hash) + getReadOnly().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every entry point below delegates to PARSER with the outer stream constructor.
   */
  public static TransactionOptions parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TransactionOptions parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TransactionOptions parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static TransactionOptions parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TransactionOptions parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TransactionOptions parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TransactionOptions parseFrom(InputStream input)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static TransactionOptions parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads one length-prefixed message, leaving the stream positioned after it.
   */
  public static TransactionOptions parseDelimitedFrom(InputStream input)
      throws java.io.IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static TransactionOptions parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static TransactionOptions parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static TransactionOptions parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the default instance, giving an empty builder with no mode selected.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TransactionOptions prototype) {
    // The prototype's active mode, if any, is merged into a fresh builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance gets a fresh builder without a merge, since it holds nothing to copy.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes upward when it is nested in another builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   *
   *
   * <pre>
   * Options for a transaction.
   * </pre>
   *
   * Protobuf type {@code google.datastore.v1.TransactionOptions}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:google.datastore.v1.TransactionOptions)
      TransactionOptionsOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DatastoreProto.internal_static_google_datastore_v1_TransactionOptions_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatastoreProto.internal_static_google_datastore_v1_TransactionOptions_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TransactionOptions.class, Builder.class);
    }

    // Construct using com.google.datastore.v1.TransactionOptions.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (TransactionOptions.alwaysUseFieldBuilders) {
    }
    }
    @Override
    public Builder clear() {
      // The base class clears unknown fields; then the mode choice goes back to MODE_NOT_SET.
      super.clear();
      modeCase_ = 0;
      mode_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return DatastoreProto.internal_static_google_datastore_v1_TransactionOptions_descriptor;
    }

    @Override
    public TransactionOptions getDefaultInstanceForType() {
      return TransactionOptions.getDefaultInstance();
    }

    @Override
    public TransactionOptions build() {
      // Never throws here, because no part of this message has required fields.
      TransactionOptions result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public TransactionOptions buildPartial() {
      // Takes the active member either from mode_ or, once a nested builder exists, from that
      // builder's build(). Only the member selected by modeCase_ is copied, so a nested builder
      // left over for the other mode is ignored.
      TransactionOptions result = new TransactionOptions(this);
      if (modeCase_ == 1) {
          if (readWriteBuilder_ == null) {
            result.mode_ = mode_;
          } else {
            result.mode_ = readWriteBuilder_.build();
          }
        }
      if (modeCase_ == 2) {
          if (readOnlyBuilder_ == null) {
            result.mode_ = mode_;
          } else {
            result.mode_ = readOnlyBuilder_.build();
          }
        }
      // The case is copied last, after the value, so the result's getters find the matching object
      // in mode_.
      result.modeCase_ = modeCase_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // Any other message type goes through the reflective merge of the base class.
      if (other instanceof TransactionOptions) {
        return mergeFrom((TransactionOptions)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(TransactionOptions other) {
      // Merging the default instance changes nothing; it is recognised by reference.
      if (other == TransactionOptions.getDefaultInstance()) {
        return this;
      }
      // Other's active mode decides the action. The same mode merges field by field, a different
      // mode replaces the current one, and MODE_NOT_SET leaves this builder's mode unchanged.
      switch (other.getModeCase()) {
        case READ_WRITE: {
          mergeReadWrite(other.getReadWrite());
          break;
        }
        case READ_ONLY: {
          mergeReadOnly(other.getReadOnly());
          break;
        }
        case MODE_NOT_SET: {
          break;
        }
      }
      mergeUnknownFields(other.unknownFields);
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
      TransactionOptions parsedMessage = null;
      // If parsing fails part way, the unfinished message is still merged in the finally block, so
      // this builder keeps the fields read before the error.
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (TransactionOptions) e.getUnfinishedMessage();
        throw e.unwrapIOException();
  } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Builder-side copy of the mode choice. While a nested field builder holds the active member,
     * mode_ is null and the value lives in that builder.
     */
    private int modeCase_ = 0;
    private Object mode_;
    @Override
    public ModeCase
        getModeCase() {
      return ModeCase.forNumber(
          modeCase_);
    }

    /**
     * Resets both the case and the value in one step, whichever mode was active.
     */
    public Builder clearMode() {
      modeCase_ = 0;
      mode_ = null;
      onChanged();
      return this;
    }

    /**
     * Created lazily by getReadWriteFieldBuilder; until then the read_write value is kept directly
     * in mode_.
     */
    private SingleFieldBuilder<
        TransactionOptions.ReadWrite, TransactionOptions.ReadWrite.Builder, TransactionOptions.ReadWriteOrBuilder> readWriteBuilder_;
    /**
     *
     *
     * <pre>
     * The transaction can be used for read and write operations.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadWrite read_write = 1;</code>
     *
     * @return Whether the readWrite field is set.
     */
    @Override
    public boolean hasReadWrite() {
      return modeCase_ == 1;
    }
    /**
     *
     *
     * <pre>
     * The transaction can be used for read and write operations.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadWrite read_write = 1;</code>
     *
     * @return The readWrite.
     */
    @Override
    public TransactionOptions.ReadWrite getReadWrite() {
      // Reads from whichever storage is current. Both paths give the default instance when
      // read_write is not active.
      if (readWriteBuilder_ == null) {
        if (modeCase_ == 1) {
          return (TransactionOptions.ReadWrite) mode_;
        }
        return TransactionOptions.ReadWrite.getDefaultInstance();
      } else {
        if (modeCase_ == 1) {
          return readWriteBuilder_.getMessage();
        }
        return TransactionOptions.ReadWrite.getDefaultInstance();
      }
    }
    /**
     *
     *
     * <pre>
     * The transaction can be used for read and write operations.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadWrite read_write = 1;</code>
     */
    public Builder setReadWrite(TransactionOptions.ReadWrite value) {
      // Without a nested builder, the value is stored directly and null is rejected here. With
      // one, the value goes to SingleFieldBuilder.setMessage. Either way the case becomes 1, which
      // discards any read_only value.
      if (readWriteBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        mode_ = value;
        onChanged();
      } else {
        readWriteBuilder_.setMessage(value);
      }
      modeCase_ = 1;
      return this;
    }
    /**
     *
     *
     * <pre>
     * The transaction can be used for read and write operations.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadWrite read_write = 1;</code>
     */
    public Builder setReadWrite(
        TransactionOptions.ReadWrite.Builder builderForValue) {
      // builderForValue is built at call time, so later edits to it do not reach this builder.
      if (readWriteBuilder_ == null) {
        mode_ = builderForValue.build();
        onChanged();
      } else {
        readWriteBuilder_.setMessage(builderForValue.build());
      }
      modeCase_ = 1;
      return this;
    }
    /**
     *
     *
     * <pre>
     * The transaction can be used for read and write operations.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadWrite read_write = 1;</code>
     */
    public Builder mergeReadWrite(TransactionOptions.ReadWrite value) {
      // Merges only when read_write is already active with a non-default value; otherwise value
      // replaces whatever mode was set. With a merge, a value carrying a non-empty id replaces the
      // current id.
      if (readWriteBuilder_ == null) {
        if (modeCase_ == 1
            && mode_ != TransactionOptions.ReadWrite.getDefaultInstance()) {
          mode_ = TransactionOptions.ReadWrite.newBuilder((TransactionOptions.ReadWrite) mode_)
              .mergeFrom(value).buildPartial();
        } else {
          mode_ = value;
        }
        onChanged();
      } else {
        if (modeCase_ == 1) {
          readWriteBuilder_.mergeFrom(value);
        } else {
          readWriteBuilder_.setMessage(value);
        }
      }
      modeCase_ = 1;
      return this;
    }
    /**
     *
     *
     * <pre>
     * The transaction can be used for read and write operations.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadWrite read_write = 1;</code>
     */
    public Builder clearReadWrite() {
      // Clears only when read_write is the active mode, so calling it while read_only is set
      // leaves read_only intact. An existing nested builder is emptied in either case.
      if (readWriteBuilder_ == null) {
        if (modeCase_ == 1) {
          modeCase_ = 0;
          mode_ = null;
          onChanged();
        }
      } else {
        if (modeCase_ == 1) {
          modeCase_ = 0;
          mode_ = null;
        }
        readWriteBuilder_.clear();
      }
      return this;
    }
    /**
     *
     *
     * <pre>
     * The transaction can be used for read and write operations.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadWrite read_write = 1;</code>
     */
    public TransactionOptions.ReadWrite.Builder getReadWriteBuilder() {
      // Getting the nested builder makes read_write the active mode even if nothing is then set on
      // it. A read_only value active at that moment is replaced.
      return getReadWriteFieldBuilder().getBuilder();
    }
    /**
     *
     *
     * <pre>
     * The transaction can be used for read and write operations.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadWrite read_write = 1;</code>
     */
    @Override
    public TransactionOptions.ReadWriteOrBuilder getReadWriteOrBuilder() {
      // Gives a live view through the nested builder when one exists for the active member.
      // Otherwise it returns the stored value or the default.
      if ((modeCase_ == 1) && (readWriteBuilder_ != null)) {
        return readWriteBuilder_.getMessageOrBuilder();
      } else {
        if (modeCase_ == 1) {
          return (TransactionOptions.ReadWrite) mode_;
        }
        return TransactionOptions.ReadWrite.getDefaultInstance();
      }
    }
    /**
     *
     *
     * <pre>
     * The transaction can be used for read and write operations.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadWrite read_write = 1;</code>
     */
    private SingleFieldBuilder<
        TransactionOptions.ReadWrite, TransactionOptions.ReadWrite.Builder, TransactionOptions.ReadWriteOrBuilder>
        getReadWriteFieldBuilder() {
      // On first use, moves the current value into a SingleFieldBuilder whose parent is this
      // builder; the default instance is used if another mode was active. mode_ is then set to
      // null so the value has a single owner.
      if (readWriteBuilder_ == null) {
        if (!(modeCase_ == 1)) {
          mode_ = TransactionOptions.ReadWrite.getDefaultInstance();
        }
        readWriteBuilder_ = new SingleFieldBuilder<>(
            (TransactionOptions.ReadWrite) mode_,
                getParentForChildren(),
                isClean());
        mode_ = null;
      }
      // Always selects read_write and signals a change, even when the field builder already
      // existed.
      modeCase_ = 1;
      onChanged();
      return readWriteBuilder_;
    }

    /**
     * Created lazily by getReadOnlyFieldBuilder; until then the read_only value sits directly in
     * mode_.
     */
    private SingleFieldBuilder<
        TransactionOptions.ReadOnly, TransactionOptions.ReadOnly.Builder, TransactionOptions.ReadOnlyOrBuilder> readOnlyBuilder_;
    /**
     *
     *
     * <pre>
     * The transaction can only be used for read operations.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadOnly read_only = 2;</code>
     *
     * @return Whether the readOnly field is set.
     */
    @Override
    public boolean hasReadOnly() {
      return modeCase_ == 2;
    }
    /**
     *
     *
     * <pre>
     * The transaction can only be used for read operations.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadOnly read_only = 2;</code>
     *
     * @return The readOnly.
     */
    @Override
    public TransactionOptions.ReadOnly getReadOnly() {
      // Same two storage paths as getReadWrite. Both return the default instance unless read_only
      // is active.
      if (readOnlyBuilder_ == null) {
        if (modeCase_ == 2) {
          return (TransactionOptions.ReadOnly) mode_;
        }
        return TransactionOptions.ReadOnly.getDefaultInstance();
      } else {
        if (modeCase_ == 2) {
          return readOnlyBuilder_.getMessage();
        }
        return TransactionOptions.ReadOnly.getDefaultInstance();
      }
    }
    /**
     *
     *
     * <pre>
     * The transaction can only be used for read operations.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadOnly read_only = 2;</code>
     */
    public Builder setReadOnly(TransactionOptions.ReadOnly value) {
      // Stores directly and rejects null, or forwards to the nested builder. Either way the case
      // becomes 2, discarding any read_write value.
      if (readOnlyBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        mode_ = value;
        onChanged();
      } else {
        readOnlyBuilder_.setMessage(value);
      }
      modeCase_ = 2;
      return this;
    }
    /**
     *
     *
     * <pre>
     * The transaction can only be used for read operations.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadOnly read_only = 2;</code>
     */
    public Builder setReadOnly(
        TransactionOptions.ReadOnly.Builder builderForValue) {
      // The given builder is built immediately, so later edits to it have no effect here.
      if (readOnlyBuilder_ == null) {
        mode_ = builderForValue.build();
        onChanged();
      } else {
        readOnlyBuilder_.setMessage(builderForValue.build());
      }
      modeCase_ = 2;
      return this;
    }
    /**
     *
     *
     * <pre>
     * The transaction can only be used for read operations.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadOnly read_only = 2;</code>
     */
    public Builder mergeReadOnly(TransactionOptions.ReadOnly value) {
      // Merges only into an active, non-default read_only value; otherwise value replaces the
      // current mode. A merged version of 0 keeps the existing version.
      if (readOnlyBuilder_ == null) {
        if (modeCase_ == 2
            && mode_ != TransactionOptions.ReadOnly.getDefaultInstance()) {
          mode_ = TransactionOptions.ReadOnly.newBuilder((TransactionOptions.ReadOnly) mode_)
              .mergeFrom(value).buildPartial();
        } else {
          mode_ = value;
        }
        onChanged();
      } else {
        if (modeCase_ == 2) {
          readOnlyBuilder_.mergeFrom(value);
        } else {
          readOnlyBuilder_.setMessage(value);
        }
      }
      modeCase_ = 2;
      return this;
    }
    /**
     *
     *
     * <pre>
     * The transaction can only be used for read operations.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadOnly read_only = 2;</code>
     */
    public Builder clearReadOnly() {
      // Has no effect on the mode when read_write is active. An existing nested builder is still
      // emptied.
      if (readOnlyBuilder_ == null) {
        if (modeCase_ == 2) {
          modeCase_ = 0;
          mode_ = null;
          onChanged();
        }
      } else {
        if (modeCase_ == 2) {
          modeCase_ = 0;
          mode_ = null;
        }
        readOnlyBuilder_.clear();
      }
      return this;
    }
    /**
     *
     *
     * <pre>
     * The transaction can only be used for read operations.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadOnly read_only = 2;</code>
     */
    public TransactionOptions.ReadOnly.Builder getReadOnlyBuilder() {
      // Calling this selects read_only as the active mode, even if the returned builder is never
      // edited.
      return getReadOnlyFieldBuilder().getBuilder();
    }
    /**
     *
     *
     * <pre>
     * The transaction can only be used for read operations.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadOnly read_only = 2;</code>
     */
    @Override
    public TransactionOptions.ReadOnlyOrBuilder getReadOnlyOrBuilder() {
      // Uses the nested builder's live view only when read_only is active and that builder exists.
      if ((modeCase_ == 2) && (readOnlyBuilder_ != null)) {
        return readOnlyBuilder_.getMessageOrBuilder();
      } else {
        if (modeCase_ == 2) {
          return (TransactionOptions.ReadOnly) mode_;
        }
        return TransactionOptions.ReadOnly.getDefaultInstance();
      }
    }
    /**
     *
     *
     * <pre>
     * The transaction can only be used for read operations.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadOnly read_only = 2;</code>
     */
    private SingleFieldBuilder<
        TransactionOptions.ReadOnly, TransactionOptions.ReadOnly.Builder, TransactionOptions.ReadOnlyOrBuilder>
        getReadOnlyFieldBuilder() {
      // Moves the current read_only value, or the default if another mode was active, into a new
      // SingleFieldBuilder. mode_ is then set to null.
      if (readOnlyBuilder_ == null) {
        if (!(modeCase_ == 2)) {
          mode_ = TransactionOptions.ReadOnly.getDefaultInstance();
        }
        readOnlyBuilder_ = new SingleFieldBuilder<>(
            (TransactionOptions.ReadOnly) mode_,
                getParentForChildren(),
                isClean());
        mode_ = null;
      }
      // Always selects read_only and signals a change, even on later calls.
      modeCase_ = 2;
      onChanged();
      return readOnlyBuilder_;
    }

    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces this builder's unknown fields through the proto3 variant of the base setter.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    // @@protoc_insertion_point(builder_scope:google.datastore.v1.TransactionOptions)
  }

  // @@protoc_insertion_point(class_scope:google.datastore.v1.TransactionOptions)
  private static final TransactionOptions DEFAULT_INSTANCE;
  static {
    // Shared empty instance with no mode. Builders compare against it by reference to skip
    // needless merges.
    DEFAULT_INSTANCE = new TransactionOptions();
  }

  public static TransactionOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<TransactionOptions>
      PARSER = new AbstractParser<TransactionOptions>() {
    @Override
    public TransactionOptions parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new TransactionOptions(input, extensionRegistry);
    }
  };

  public static Parser<TransactionOptions> parser() {
    return PARSER;
  }

  @Override
  public Parser<TransactionOptions> getParserForType() {
    return PARSER;
  }

  @Override
  public TransactionOptions getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Read-side view shared by ReadOnly and its Builder, so callers can read the snapshot version
   * from either.
   */
  public interface ReadOnlyOrBuilder extends MessageOrBuilder {
    long getSnapshotVersion();
  }

  /**
   * Read-side view shared by ReadWrite and its Builder, so callers can read the previous
   * transaction id from either.
   */
  public interface ReadWriteOrBuilder extends MessageOrBuilder {
    ByteString getPreviousTransaction();
  }

}
