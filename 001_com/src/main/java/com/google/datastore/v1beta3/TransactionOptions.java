/*
 * Holds a transaction's mode as a choice between two nested messages, with at most one set at a
 * time. ReadWrite carries an optional byte string naming a previous transaction, and ReadOnly
 * carries a 64-bit snapshot version. The outer message and each nested message are read from
 * protobuf wire format by a private stream constructor, reached through a static PARSER. They are
 * written by writeTo and getSerializedSize, and compared by value. The chosen mode lives in the
 * pair modeCase_ and mode_, which every accessor, the writers and the Builder keep in step.
 * Instances are immutable and come only from the Builders, the parsers or the shared default
 * instance.
 */
package com.google.datastore.v1beta3;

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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Immutable message whose only state is the mode pair plus the unknown fields kept from parsing;
 * the Builder below assembles it and the private constructors are the only way in.
 */
public final class TransactionOptions
    extends GeneratedMessage
    implements TransactionOptionsOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * The base constructor takes only builder bookkeeping such as unknown fields; buildPartial
   * assigns mode_ and modeCase_ right after this call, so the instance is complete only once
   * buildPartial returns.
   */
  private TransactionOptions(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Leaves modeCase_ at 0 and mode_ null, so the result reads as MODE_NOT_SET; it serves as the
   * default instance and as the blank that the parsing constructor fills.
   */
  private TransactionOptions() {
  }

  /**
   * Lets the base class create a blank instance of this exact type when it needs one, for example
   * during reflective construction.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new TransactionOptions();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Fills a blank instance straight from the stream until tag 0 (end of input) or an end-group
   * tag. Each tag is the field number shifted left by three, or-ed with the wire type, so 10 is
   * field 1 length-delimited (read_write) and 18 is field 2 length-delimited (read_only).
   */
  private TransactionOptions(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any byte is consumed.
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
          // If read_write was already read, the new occurrence is merged into the earlier one
          // field by field instead of replacing it; if read_only was read before, it is simply
          // dropped because mode_ and modeCase_ are overwritten.
          case 10: {
            ReadWrite.Builder subBuilder = null;
            if (modeCase_ == 1) {
              subBuilder = ((ReadWrite) mode_).toBuilder();
            }
            mode_ =
                input.readMessage(ReadWrite.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((ReadWrite) mode_);
              mode_ = subBuilder.buildPartial();
            }
            modeCase_ = 1;
            break;
          }
          // Same merge rule for read_only; since each branch overwrites modeCase_, the last of the
          // two cases to appear on the wire decides the mode.
          case 18: {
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
          // Unrecognised fields go into unknownFields so writeTo can emit them again; a false
          // return means an end-group tag closed this message, which ends the loop.
          default: {
            if (!parseUnknownFieldProto3(
                input, unknownFields,
                extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The half-filled message is attached to the exception, so callers such as Builder.mergeFrom
      // can still merge whatever was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain stream failures are rewrapped, so every failure leaves this constructor as
      // InvalidProtocolBufferException carrying the partial message.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so even a partial message handed out in an exception
      // has its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Schema descriptor held by DatastoreProto; hashCode mixes its hash in, and reflective access
   * uses it to find the fields.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return DatastoreProto.internal_static_google_datastore_v1beta3_TransactionOptions_descriptor;
  }

  /**
   * Binds the reflective field accessors for this message and its Builder on first use and returns
   * the same table afterwards.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return DatastoreProto.internal_static_google_datastore_v1beta3_TransactionOptions_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TransactionOptions.class, Builder.class);
  }

  /**
   * Common read view of ReadWrite and its Builder, so code that only reads the previous
   * transaction can accept either.
   */
  public interface ReadWriteOrBuilder extends
      MessageOrBuilder {
    ByteString getPreviousTransaction();
  }

  /**
   * Read-write mode options; the single field is a byte string, with the empty string meaning that
   * no previous transaction is named.
   */
  public static final class ReadWrite extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:google.datastore.v1beta3.TransactionOptions.ReadWrite)
      ReadWriteOrBuilder {
    private static final long serialVersionUID = 0L;
    private ReadWrite(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    /**
     * Starts as the empty byte string, which is the proto3 default and the value that writeTo
     * leaves out.
     */
    private ReadWrite() {
      previousTransaction_ = ByteString.EMPTY;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new ReadWrite();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Only tag 10 (field 1, length-delimited) is recognised; if field 1 appears more than once,
     * each read overwrites the last, so the final occurrence wins.
     */
    private ReadWrite(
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
            case 10: {

              previousTransaction_ = input.readBytes();
              break;
            }
            default: {
              if (!parseUnknownFieldProto3(
                  input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DatastoreProto.internal_static_google_datastore_v1beta3_TransactionOptions_ReadWrite_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatastoreProto.internal_static_google_datastore_v1beta3_TransactionOptions_ReadWrite_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ReadWrite.class, Builder.class);
    }

    /**
     * Field number of previous_transaction on the wire; also mixed into hashCode.
     */
    public static final int PREVIOUS_TRANSACTION_FIELD_NUMBER = 1;
    private ByteString previousTransaction_;
    public ByteString getPreviousTransaction() {
      return previousTransaction_;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 true and 0 false; with no required
     * fields the first call stores 1.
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
     * Field 1 is written only when non-empty, so a ReadWrite with no previous transaction encodes
     * as zero bytes plus any unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {

      if (!previousTransaction_.isEmpty()) {
        output.writeBytes(1, previousTransaction_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSize, where -1 means not yet computed; the fields are not changed after
     * building, so the cached value stays valid. For a 3-byte previous transaction the size is 1
     * tag byte + 1 length byte + 3 data bytes = 5.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!previousTransaction_.isEmpty()) {
        size += CodedOutputStream
          .computeBytesSize(1, previousTransaction_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Equal when the byte contents and the unknown fields match; an object of another type is
     * handed to the base class comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ReadWrite)) {
        return super.equals(obj);
      }
      ReadWrite other = (ReadWrite) obj;

      boolean result = true;
      result = result && getPreviousTransaction()
          .equals(other.getPreviousTransaction());
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Mixes the descriptor, the field number and the value with fixed multipliers and caches the
     * result in memoizedHashCode; a hash that comes out as 0 looks uncached and is recomputed on
     * each call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + PREVIOUS_TRANSACTION_FIELD_NUMBER;
      hash = (53 * hash) + getPreviousTransaction().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each parseFrom overload delegates to PARSER, which reads one whole message and rejects it if
     * it is not initialized; the byte-based forms report bad input as
     * InvalidProtocolBufferException.
     */
    public static ReadWrite parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ReadWrite parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ReadWrite parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ReadWrite parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ReadWrite parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ReadWrite parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream-based forms let read failures through as IOException rather than wrapping them.
     */
    public static ReadWrite parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static ReadWrite parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read back to back from one stream.
     */
    public static ReadWrite parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static ReadWrite parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ReadWrite parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static ReadWrite parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder() takes the no-merge branch, so this yields an empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies every set field of prototype into a fresh Builder through mergeFrom.
     */
    public static Builder newBuilder(ReadWrite prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance has nothing to copy, so it skips the merge; any other instance is
     * merged into a new Builder.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builder attached to a parent builder, so edits made through it mark the parent as changed.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of ReadWrite; build and buildPartial copy its single field into a new
     * immutable ReadWrite.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:google.datastore.v1beta3.TransactionOptions.ReadWrite)
        ReadWriteOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return DatastoreProto.internal_static_google_datastore_v1beta3_TransactionOptions_ReadWrite_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return DatastoreProto.internal_static_google_datastore_v1beta3_TransactionOptions_ReadWrite_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ReadWrite.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (ReadWrite.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets the base state (unknown fields) and puts the field back to the empty byte string.
       */
      @Override
      public Builder clear() {
        super.clear();
        previousTransaction_ = ByteString.EMPTY;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return DatastoreProto.internal_static_google_datastore_v1beta3_TransactionOptions_ReadWrite_descriptor;
      }

      @Override
      public ReadWrite getDefaultInstanceForType() {
        return ReadWrite.getDefaultInstance();
      }

      /**
       * isInitialized is always true for this type, so build behaves exactly like buildPartial.
       */
      @Override
      public ReadWrite build() {
        ReadWrite result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ReadWrite buildPartial() {
        // ByteString is immutable, so sharing the reference between the Builder and the built
        // message is enough and later setter calls do not affect the result.
        ReadWrite result = new ReadWrite(this);
        result.previousTransaction_ = previousTransaction_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof ReadWrite) {
          return mergeFrom((ReadWrite)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A previous transaction in other replaces this Builder's value unless it is the shared
       * ByteString.EMPTY instance, which leaves the current value in place. For example, merging
       * {ab} into {xy} gives ab, while merging the empty default into {xy} keeps xy; unknown
       * fields are appended.
       */
      public Builder mergeFrom(ReadWrite other) {
        // Merging the default instance is a no-op that skips even onChanged.
        if (other == ReadWrite.getDefaultInstance()) return this;
        if (other.getPreviousTransaction() != ByteString.EMPTY) {
          setPreviousTransaction(other.getPreviousTransaction());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole ReadWrite first, then merges it; on a parse error the fields read before
       * the failure are still merged in the finally block, and the underlying IOException is then
       * rethrown.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ReadWrite parsedMessage = null;
        try {
          parsedMessage = ReadWrite.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ReadWrite) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder-side copy of the field, starting at the empty default.
       */
      private ByteString previousTransaction_ = ByteString.EMPTY;
      public ByteString getPreviousTransaction() {
        return previousTransaction_;
      }

      public Builder setPreviousTransaction(
          ByteString value) {
        // Null is rejected so the field always holds a ByteString.
        if (value == null) {
    throw new NullPointerException();
  }

        previousTransaction_ = value;
        // onChanged tells any parent builder that this value changed.
        onChanged();
        return this;
      }

      public Builder clearPreviousTransaction() {
        
        // Reads the default instance's value, the empty byte string, so clearing restores exactly
        // what a fresh Builder holds.
        previousTransaction_ = getDefaultInstance().getPreviousTransaction();
        onChanged();
        return this;
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
            // Routes through the proto3 variant of the base setter, which is what this message
            // family uses for unknown fields.
            return super.setUnknownFieldsProto3(unknownFields);
      }

      // @@protoc_insertion_point(builder_scope:google.datastore.v1beta3.TransactionOptions.ReadWrite)
    }

    // @@protoc_insertion_point(class_scope:google.datastore.v1beta3.TransactionOptions.ReadWrite)
    private static final ReadWrite DEFAULT_INSTANCE;
    static {
      // Shared empty instance; toBuilder and mergeFrom compare against it by identity to skip
      // needless work.
      DEFAULT_INSTANCE = new ReadWrite();
    }

    public static ReadWrite getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parse path ends in the private stream constructor; the base parser methods add the
     * initialization check and the exception handling.
     */
    private static final Parser<ReadWrite>
        PARSER = new AbstractParser<ReadWrite>() {
      @Override
      public ReadWrite parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ReadWrite(input, extensionRegistry);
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
    public ReadWrite getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Common read view of ReadOnly and its Builder.
   */
  public interface ReadOnlyOrBuilder extends
      MessageOrBuilder {
    long getSnapshotVersion();
  }

  /**
   * Read-only mode options; the single field is a signed 64-bit snapshot version, where 0 counts
   * as unset.
   */
  public static final class ReadOnly extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:google.datastore.v1beta3.TransactionOptions.ReadOnly)
      ReadOnlyOrBuilder {
    private static final long serialVersionUID = 0L;
    private ReadOnly(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    /**
     * Starts at 0, the proto3 default and the value writeTo leaves out.
     */
    private ReadOnly() {
      snapshotVersion_ = 0L;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new ReadOnly();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Only tag 8 (field 1, varint) is recognised; repeated occurrences overwrite one another, so
     * the last one wins.
     */
    private ReadOnly(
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
            case 8: {
              snapshotVersion_ = input.readInt64();
              break;
            }
            default: {
              if (!parseUnknownFieldProto3(
                  input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DatastoreProto.internal_static_google_datastore_v1beta3_TransactionOptions_ReadOnly_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatastoreProto.internal_static_google_datastore_v1beta3_TransactionOptions_ReadOnly_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ReadOnly.class, Builder.class);
    }

    /**
     * Field number of snapshot_version on the wire; also mixed into hashCode.
     */
    public static final int SNAPSHOT_VERSION_FIELD_NUMBER = 1;
    private long snapshotVersion_;
    public long getSnapshotVersion() {
      return snapshotVersion_;
    }

    /**
     * Same three-state cache as in ReadWrite; it settles on true at the first call.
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

      // A version of 0 is not written, so a ReadOnly holding 0 encodes the same as one that was
      // never set.
      if (snapshotVersion_ != 0L) {
        output.writeInt64(1, snapshotVersion_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached like ReadWrite's size. A version of 5 costs 1 tag byte + 1 varint byte = 2; any
     * negative version is encoded as a 10-byte varint, giving 11.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (snapshotVersion_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, snapshotVersion_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Equal when the versions are numerically equal and the unknown fields match.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ReadOnly)) {
        return super.equals(obj);
      }
      ReadOnly other = (ReadOnly) obj;

      boolean result = true;
      result = result && (getSnapshotVersion()
          == other.getSnapshotVersion());
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Internal.hashLong folds the 64-bit version into an int before mixing; a result of 0 is
     * recomputed on each call, as in ReadWrite.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + SNAPSHOT_VERSION_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getSnapshotVersion());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Same delegation to PARSER as ReadWrite's overloads; the stream forms let IOException
     * through.
     */
    public static ReadOnly parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ReadOnly parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ReadOnly parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ReadOnly parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ReadOnly parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ReadOnly parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ReadOnly parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static ReadOnly parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Length-prefixed form for reading several messages back to back from one stream.
     */
    public static ReadOnly parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static ReadOnly parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ReadOnly parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static ReadOnly parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder() takes the no-merge branch, so this is an empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ReadOnly prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Skips the merge for the default instance, since it has nothing to copy.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builder attached to a parent builder, so edits propagate change notices upward.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of ReadOnly; buildPartial copies the version into a new immutable
     * ReadOnly.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:google.datastore.v1beta3.TransactionOptions.ReadOnly)
        ReadOnlyOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return DatastoreProto.internal_static_google_datastore_v1beta3_TransactionOptions_ReadOnly_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return DatastoreProto.internal_static_google_datastore_v1beta3_TransactionOptions_ReadOnly_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ReadOnly.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (ReadOnly.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        snapshotVersion_ = 0L;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return DatastoreProto.internal_static_google_datastore_v1beta3_TransactionOptions_ReadOnly_descriptor;
      }

      @Override
      public ReadOnly getDefaultInstanceForType() {
        return ReadOnly.getDefaultInstance();
      }

      /**
       * Never throws in practice, because isInitialized here is always true.
       */
      @Override
      public ReadOnly build() {
        ReadOnly result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ReadOnly buildPartial() {
        ReadOnly result = new ReadOnly(this);
        result.snapshotVersion_ = snapshotVersion_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof ReadOnly) {
          return mergeFrom((ReadOnly)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A version of 0 in other counts as unset and leaves this Builder's version alone, so
       * merging {0} into {7} keeps 7, while merging {3} into {7} gives 3.
       */
      public Builder mergeFrom(ReadOnly other) {
        if (other == ReadOnly.getDefaultInstance()) return this;
        if (other.getSnapshotVersion() != 0L) {
          setSnapshotVersion(other.getSnapshotVersion());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges whatever was read before a parse error, then rethrows the underlying IOException.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ReadOnly parsedMessage = null;
        try {
          parsedMessage = ReadOnly.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ReadOnly) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private long snapshotVersion_;
      public long getSnapshotVersion() {
        return snapshotVersion_;
      }

      /**
       * Any long is accepted, including negatives and 0; setting 0 makes the field
       * indistinguishable from unset once serialized.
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

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
            return super.setUnknownFieldsProto3(unknownFields);
      }

      // @@protoc_insertion_point(builder_scope:google.datastore.v1beta3.TransactionOptions.ReadOnly)
    }

    // @@protoc_insertion_point(class_scope:google.datastore.v1beta3.TransactionOptions.ReadOnly)
    private static final ReadOnly DEFAULT_INSTANCE;
    static {
      // Shared empty instance used for identity checks in toBuilder and mergeFrom.
      DEFAULT_INSTANCE = new ReadOnly();
    }

    public static ReadOnly getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * All parse paths of ReadOnly end in its private stream constructor.
     */
    private static final Parser<ReadOnly>
        PARSER = new AbstractParser<ReadOnly>() {
      @Override
      public ReadOnly parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ReadOnly(input, extensionRegistry);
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
    public ReadOnly getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Mode state shared by every accessor: modeCase_ is 0, 1 or 2 and says whether mode_ holds
   * nothing, a ReadWrite or a ReadOnly, so casts on mode_ are guarded by a check of modeCase_.
   */
  private int modeCase_ = 0;
  private Object mode_;
  /**
   * Names for the values of modeCase_; each constant's number matches the field number it selects,
   * with 0 meaning no mode.
   */
  public enum ModeCase
      implements Internal.EnumLite {
    READ_WRITE(1),
    READ_ONLY(2),
    MODE_NOT_SET(0);
    private final int value;
    private ModeCase(int value) {
      this.value = value;
    }
    /**
     * Returns null for any number other than 0, 1 or 2.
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

  /**
   * Maps the stored case number to its enum constant; the fields only ever receive 0, 1 or 2, so
   * this does not see other values.
   */
  public ModeCase getModeCase() {
    return ModeCase.forNumber(modeCase_);
  }

  public static final int READ_WRITE_FIELD_NUMBER = 1;
  /**
   * True only while read_write is the selected case, even if its content is all defaults.
   */
  public boolean hasReadWrite() {
    return modeCase_ == 1;
  }
  /**
   * Returns the default ReadWrite rather than null when read_write is not selected; use
   * hasReadWrite to tell a default value from real absence.
   */
  public ReadWrite getReadWrite() {
    if (modeCase_ == 1) {
       return (ReadWrite) mode_;
    }
    return ReadWrite.getDefaultInstance();
  }
  public ReadWriteOrBuilder getReadWriteOrBuilder() {
    if (modeCase_ == 1) {
       return (ReadWrite) mode_;
    }
    return ReadWrite.getDefaultInstance();
  }

  public static final int READ_ONLY_FIELD_NUMBER = 2;
  /**
   * True only while read_only is the selected case.
   */
  public boolean hasReadOnly() {
    return modeCase_ == 2;
  }
  /**
   * Returns the default ReadOnly when read_only is not selected.
   */
  public ReadOnly getReadOnly() {
    if (modeCase_ == 2) {
       return (ReadOnly) mode_;
    }
    return ReadOnly.getDefaultInstance();
  }
  public ReadOnlyOrBuilder getReadOnlyOrBuilder() {
    if (modeCase_ == 2) {
       return (ReadOnly) mode_;
    }
    return ReadOnly.getDefaultInstance();
  }

  /**
   * Same three-state cache as the nested messages; the outer message has no required fields
   * either, so the check settles on true.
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
   * Only the selected case is written. A selected ReadOnly with version 0 still writes tag 18 and
   * a zero length, 2 bytes in all, so the choice survives a round trip even though the inner
   * message is empty.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {

    if (modeCase_ == 1) {
      output.writeMessage(1, (ReadWrite) mode_);
    }
    if (modeCase_ == 2) {
      output.writeMessage(2, (ReadOnly) mode_);
    }
    unknownFields.writeTo(output);
  }

  /**
   * Sums the selected nested message with its tag and length prefix, plus the unknown fields. A
   * ReadWrite whose body is 5 bytes adds 1 tag byte + 1 length byte + 5 = 7.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (modeCase_ == 1) {
      size += CodedOutputStream
        .computeMessageSize(1, (ReadWrite) mode_);
    }
    if (modeCase_ == 2) {
      size += CodedOutputStream
        .computeMessageSize(2, (ReadOnly) mode_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Returns false as soon as the cases differ, so two messages with different modes never compare
   * their contents; with the same case only that nested message and the unknown fields are
   * compared.
   */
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
    result = result && getModeCase().equals(
        other.getModeCase());
    if (!result) return false;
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
        break;
    }
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  /**
   * Only the selected case's field number and value enter the hash, so an unset mode contributes
   * nothing beyond the descriptor and the unknown fields.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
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
   * Each overload parses one whole TransactionOptions through PARSER; the stream forms let
   * IOException through.
   */
  public static TransactionOptions parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TransactionOptions parseFrom(
      ByteBuffer data,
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
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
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
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static TransactionOptions parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, allowing several messages in one stream.
   */
  public static TransactionOptions parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static TransactionOptions parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static TransactionOptions parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static TransactionOptions parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from an empty Builder through the default instance's no-merge branch.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies prototype's selected mode and unknown fields into a fresh Builder.
   */
  public static Builder newBuilder(TransactionOptions prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Builder tied to a parent builder so changes propagate upward.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart of TransactionOptions. It keeps the selected value in mode_ until a nested
   * builder is requested, and from then on in readWriteBuilder_ or readOnlyBuilder_, so reads and
   * buildPartial check which store is in use.
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:google.datastore.v1beta3.TransactionOptions)
      TransactionOptionsOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DatastoreProto.internal_static_google_datastore_v1beta3_TransactionOptions_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatastoreProto.internal_static_google_datastore_v1beta3_TransactionOptions_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TransactionOptions.class, Builder.class);
    }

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
    /**
     * Also clears any nested field builders, since getReadWriteBuilder and getReadOnlyBuilder
     * reuse an existing one and would otherwise hand back the old content.
     */
    @Override
    public Builder clear() {
      super.clear();
      if (readWriteBuilder_ != null) {
        readWriteBuilder_.clear();
      }
      if (readOnlyBuilder_ != null) {
        readOnlyBuilder_.clear();
      }
      modeCase_ = 0;
      mode_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return DatastoreProto.internal_static_google_datastore_v1beta3_TransactionOptions_descriptor;
    }

    @Override
    public TransactionOptions getDefaultInstanceForType() {
      return TransactionOptions.getDefaultInstance();
    }

    /**
     * isInitialized is always true, so build returns the same result as buildPartial.
     */
    @Override
    public TransactionOptions build() {
      TransactionOptions result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * For the selected case, the value is taken from mode_ when no field builder exists and from
     * the field builder otherwise; a field builder for the case that is not selected is ignored.
     */
    @Override
    public TransactionOptions buildPartial() {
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
      // The case is copied after the value, so the result holds a matching pair.
      result.modeCase_ = modeCase_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof TransactionOptions) {
        return mergeFrom((TransactionOptions)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merges only other's selected case: if it matches this Builder's case the nested messages
     * combine field by field, otherwise mergeReadWrite or mergeReadOnly replaces the current
     * choice. For example, this read_only merged with other read_write ends with only read_write;
     * an unset mode in other leaves the choice alone.
     */
    public Builder mergeFrom(TransactionOptions other) {
      if (other == TransactionOptions.getDefaultInstance()) return this;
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
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Merges whatever was parsed before a failure, then rethrows the underlying IOException.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      TransactionOptions parsedMessage = null;
      try {
        parsedMessage = TransactionOptions.PARSER.parsePartialFrom(input, extensionRegistry);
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
     * Builder-side copy of the mode pair; mode_ is null while a field builder holds the value.
     */
    private int modeCase_ = 0;
    private Object mode_;
    public ModeCase
        getModeCase() {
      return ModeCase.forNumber(
          modeCase_);
    }

    /**
     * Drops the choice and notifies any parent builder.
     */
    public Builder clearMode() {
      modeCase_ = 0;
      mode_ = null;
      onChanged();
      return this;
    }

    /**
     * Created on demand by getReadWriteFieldBuilder; once it exists, it rather than mode_ holds
     * the read_write value while the case is 1.
     */
    private SingleFieldBuilder<
        ReadWrite, ReadWrite.Builder, ReadWriteOrBuilder> readWriteBuilder_;
    public boolean hasReadWrite() {
      return modeCase_ == 1;
    }
    /**
     * Reads from whichever store is in use and returns the default ReadWrite when read_write is
     * not selected.
     */
    public ReadWrite getReadWrite() {
      if (readWriteBuilder_ == null) {
        if (modeCase_ == 1) {
          return (ReadWrite) mode_;
        }
        return ReadWrite.getDefaultInstance();
      } else {
        if (modeCase_ == 1) {
          return readWriteBuilder_.getMessage();
        }
        return ReadWrite.getDefaultInstance();
      }
    }
    /**
     * Selects read_write and replaces any earlier value, read_only included; without a field
     * builder a null value is rejected here.
     */
    public Builder setReadWrite(ReadWrite value) {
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
     * Builds builderForValue at once, so later edits to that builder do not reach this one.
     */
    public Builder setReadWrite(
        ReadWrite.Builder builderForValue) {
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
     * If read_write is selected and holds more than the default instance, value is merged into a
     * copy of it. Otherwise value becomes the new read_write outright, replacing a read_only
     * choice. With a field builder the same rule applies through mergeFrom or setMessage.
     */
    public Builder mergeReadWrite(ReadWrite value) {
      if (readWriteBuilder_ == null) {
        if (modeCase_ == 1 &&
            mode_ != ReadWrite.getDefaultInstance()) {
          mode_ = ReadWrite.newBuilder((ReadWrite) mode_)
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
     * Clears the value only if read_write is selected; an existing field builder is cleared in
     * every case so it does not carry old content into a later getReadWriteBuilder.
     */
    public Builder clearReadWrite() {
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
     * Selects read_write as a side effect and drops a read_only choice; edits made through the
     * returned builder show up in this Builder's later buildPartial.
     */
    public ReadWrite.Builder getReadWriteBuilder() {
      return getReadWriteFieldBuilder().getBuilder();
    }
    /**
     * Prefers the live field builder's view when read_write is selected, so callers see edits not
     * yet built.
     */
    public ReadWriteOrBuilder getReadWriteOrBuilder() {
      if ((modeCase_ == 1) && (readWriteBuilder_ != null)) {
        return readWriteBuilder_.getMessageOrBuilder();
      } else {
        if (modeCase_ == 1) {
          return (ReadWrite) mode_;
        }
        return ReadWrite.getDefaultInstance();
      }
    }
    /**
     * Creates the field builder on first use, seeded with the current ReadWrite if selected or the
     * default one if not. mode_ is then set to null because the field builder now owns the value,
     * and the case is forced to 1.
     */
    private SingleFieldBuilder<
        ReadWrite, ReadWrite.Builder, ReadWriteOrBuilder>
        getReadWriteFieldBuilder() {
      if (readWriteBuilder_ == null) {
        if (!(modeCase_ == 1)) {
          mode_ = ReadWrite.getDefaultInstance();
        }
        readWriteBuilder_ = new SingleFieldBuilder<>(
                (ReadWrite) mode_,
                getParentForChildren(),
                isClean());
        mode_ = null;
      }
      modeCase_ = 1;
      onChanged();;
      return readWriteBuilder_;
    }

    /**
     * Created on demand by getReadOnlyFieldBuilder; while the case is 2 it holds the read_only
     * value instead of mode_.
     */
    private SingleFieldBuilder<
        ReadOnly, ReadOnly.Builder, ReadOnlyOrBuilder> readOnlyBuilder_;
    public boolean hasReadOnly() {
      return modeCase_ == 2;
    }
    /**
     * Returns the default ReadOnly when read_only is not selected.
     */
    public ReadOnly getReadOnly() {
      if (readOnlyBuilder_ == null) {
        if (modeCase_ == 2) {
          return (ReadOnly) mode_;
        }
        return ReadOnly.getDefaultInstance();
      } else {
        if (modeCase_ == 2) {
          return readOnlyBuilder_.getMessage();
        }
        return ReadOnly.getDefaultInstance();
      }
    }
    /**
     * Selects read_only and replaces any earlier value, read_write included.
     */
    public Builder setReadOnly(ReadOnly value) {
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
     * Builds builderForValue immediately, so later edits to it are not seen here.
     */
    public Builder setReadOnly(
        ReadOnly.Builder builderForValue) {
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
     * Merges into an existing non-default read_only, so a version of 0 in value keeps the current
     * version; otherwise value replaces the current choice.
     */
    public Builder mergeReadOnly(ReadOnly value) {
      if (readOnlyBuilder_ == null) {
        if (modeCase_ == 2 &&
            mode_ != ReadOnly.getDefaultInstance()) {
          mode_ = ReadOnly.newBuilder((ReadOnly) mode_)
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
     * Clears the value only if read_only is selected, and clears an existing field builder in any
     * case.
     */
    public Builder clearReadOnly() {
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
     * Selects read_only as a side effect and drops a read_write choice.
     */
    public ReadOnly.Builder getReadOnlyBuilder() {
      return getReadOnlyFieldBuilder().getBuilder();
    }
    public ReadOnlyOrBuilder getReadOnlyOrBuilder() {
      if ((modeCase_ == 2) && (readOnlyBuilder_ != null)) {
        return readOnlyBuilder_.getMessageOrBuilder();
      } else {
        if (modeCase_ == 2) {
          return (ReadOnly) mode_;
        }
        return ReadOnly.getDefaultInstance();
      }
    }
    /**
     * Seeds a new field builder with the current ReadOnly or the default one, hands ownership of
     * the value to it by nulling mode_, and forces the case to 2.
     */
    private SingleFieldBuilder<
        ReadOnly, ReadOnly.Builder, ReadOnlyOrBuilder>
        getReadOnlyFieldBuilder() {
      if (readOnlyBuilder_ == null) {
        if (!(modeCase_ == 2)) {
          mode_ = ReadOnly.getDefaultInstance();
        }
        readOnlyBuilder_ = new SingleFieldBuilder<>(
                (ReadOnly) mode_,
                getParentForChildren(),
                isClean());
        mode_ = null;
      }
      modeCase_ = 2;
      onChanged();;
      return readOnlyBuilder_;
    }

    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Uses the proto3 variant of the base setter for unknown fields.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    // @@protoc_insertion_point(builder_scope:google.datastore.v1beta3.TransactionOptions)
  }

  // @@protoc_insertion_point(class_scope:google.datastore.v1beta3.TransactionOptions)
  private static final TransactionOptions DEFAULT_INSTANCE;
  static {
    // Shared empty instance, the MODE_NOT_SET message, used for identity checks in toBuilder and
    // mergeFrom.
    DEFAULT_INSTANCE = new TransactionOptions();
  }

  public static TransactionOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * All parse paths of TransactionOptions end in its private stream constructor, which fills mode_
   * and modeCase_ directly.
   */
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

}
