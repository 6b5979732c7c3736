/*
 * Defines a protocol-buffer message with two optional fields, a string key (field 1) and a boolean
 * flag (field 2), along with its builder, its parser and the static descriptor setup. Values are
 * set on a Builder, copied into an immutable LabelOptions by buildPartial, written by writeTo and
 * read back through PARSER, which runs Builder.mergeFrom over a CodedInputStream. Both the message
 * and the builder track whether each field is present in a bit mask (0x1 for key, 0x2 for the
 * flag). Only fields that are present get written, sized, hashed or compared. The outer class's
 * static initializer builds the descriptor and field accessor table that reflection and
 * getDescriptor rely on.
 */
package com.google.apphosting.base.protos;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LabelOptionsOuterClass {
  private LabelOptionsOuterClass() {}

  /**
   * The file declares no extensions, so this overload has nothing to add to the registry.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  public static void registerAllExtensions(ExtensionRegistry registry) {
    // The cast sends the full registry to the lite overload, so both entry points behave the same
    // way.
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /** Protobuf type {@code cloud_trace.LabelOptions} */
  public static final class LabelOptions extends GeneratedMessageV3
      implements LabelOptionsOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use LabelOptions.newBuilder() to construct.
    private LabelOptions(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * This constructor builds DEFAULT_INSTANCE and the instances returned by newInstance;
     * bitField0_ starts at 0, so neither field counts as present even though key_ is "".
     */
    private LabelOptions() {
      key_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new LabelOptions();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return LabelOptionsOuterClass
          .internal_static_cloud_trace_LabelOptions_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return LabelOptionsOuterClass
          .internal_static_cloud_trace_LabelOptions_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LabelOptions.class, LabelOptions.Builder.class);
    }

    /**
     * Presence bits for the message; only Builder.buildPartial0 sets them, by copying the
     * builder's bits for fields that were set.
     */
    private int bitField0_;
    public static final int KEY_FIELD_NUMBER = 1;

    /**
     * Holds either a String or a UTF-8 ByteString; getKey and getKeyBytes swap it for the other
     * form after construction, and volatile makes that swap visible to other threads.
     */
    @SuppressWarnings("serial")
    private volatile Object key_ = "";

    @Override
    public boolean hasKey() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public String getKey() {
      // Parsed keys arrive as a ByteString and are decoded on first access; the decoded String is
      // cached only when the bytes are valid UTF-8, so invalid input keeps its original bytes for
      // getKeyBytes and is decoded again on each call.
      Object ref = key_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          key_ = s;
        }
        return s;
      }
    }

    @Override
    public ByteString getKeyBytes() {
      Object ref = key_;
      if (ref instanceof String) {
        // Caches the UTF-8 encoding so that later calls to getKeyBytes, writeTo and
        // getSerializedSize reuse it instead of encoding again.
        ByteString b = ByteString.copyFromUtf8((String) ref);
        key_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int IS_HASH_ID_FIELD_NUMBER = 2;
    private boolean isHashId_ = false;

    @Override
    public boolean hasIsHashId() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public boolean getIsHashId() {
      return isHashId_;
    }

    /**
     * Cache with three states: -1 means not yet checked, 1 means initialized, 0 means not
     * initialized; the message has no required fields, so the first check always stores 1.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Fields are written in field-number order, and only when their presence bit is set; unknown
      // fields go last, so data this type does not recognize survives a parse-and-write round
      // trip.
      if (((bitField0_ & 0x00000001) != 0)) {
        GeneratedMessageV3.writeString(output, 1, key_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeBool(2, isHashId_);
      }
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize holds -1 until the first computation; the message is immutable, so the cached
      // value stays valid. Example: key "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4,
      // a set flag adds 2 more, for a total of 6.
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += GeneratedMessageV3.computeStringSize(1, key_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream.computeBoolSize(2, isHashId_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof LabelOptions)) {
        // Any object that is not a LabelOptions is handed to the superclass comparison instead of
        // being rejected here.
        return super.equals(obj);
      }
      LabelOptions other = (LabelOptions) obj;

      // Presence is compared before values, so a key that was never set is not equal to a key
      // explicitly set to "", even though both read as "".
      if (hasKey() != other.hasKey()) {
        return false;
      }
      if (hasKey()) {
        if (!getKey().equals(other.getKey())) {
          return false;
        }
      }
      if (hasIsHashId() != other.hasIsHashId()) {
        return false;
      }
      if (hasIsHashId()) {
        if (getIsHashId() != other.getIsHashId()) {
          return false;
        }
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // A value of 0 means the hash is not computed yet; a hash that really works out to 0 is
      // recomputed on every call but still comes out the same.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Each present field mixes in its field number and then its value with different
      // multipliers, so equal messages (as defined by equals) always produce the same hash.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasKey()) {
        hash = (37 * hash) + KEY_FIELD_NUMBER;
        hash = (53 * hash) + getKey().hashCode();
      }
      if (hasIsHashId()) {
        hash = (37 * hash) + IS_HASH_ID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(getIsHashId());
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload hands off to PARSER; the byte-array,
     * ByteString and ByteBuffer forms report bad input as InvalidProtocolBufferException, while
     * the stream forms can also throw plain IOException.
     */
    public static LabelOptions parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static LabelOptions parseFrom(
        ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LabelOptions parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static LabelOptions parseFrom(
        ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LabelOptions parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static LabelOptions parseFrom(
        byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LabelOptions parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static LabelOptions parseFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * be read one after another from the same stream.
     */
    public static LabelOptions parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static LabelOptions parseDelimitedFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(
          PARSER, input, extensionRegistry);
    }

    public static LabelOptions parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static LabelOptions parseFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public LabelOptions.Builder newBuilderForType() {
      return newBuilder();
    }

    public static LabelOptions.Builder newBuilder() {
      // Starting from the default instance returns a fresh empty builder, because toBuilder skips
      // the merge for DEFAULT_INSTANCE.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static LabelOptions.Builder newBuilder(LabelOptions prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public LabelOptions.Builder toBuilder() {
      // The default instance has nothing to copy, so merging it would only waste work.
      return this == DEFAULT_INSTANCE
          ? new LabelOptions.Builder()
          : new LabelOptions.Builder().mergeFrom(this);
    }

    @Override
    protected LabelOptions.Builder newBuilderForType(
        BuilderParent parent) {
      // The parent is notified through onChanged when this builder is used as part of an enclosing
      // builder.
      LabelOptions.Builder builder = new LabelOptions.Builder(parent);
      return builder;
    }

    /** Protobuf type {@code cloud_trace.LabelOptions} */
    public static final class Builder
        extends GeneratedMessageV3.Builder<LabelOptions.Builder>
        implements LabelOptionsOrBuilder {

      public static final Descriptors.Descriptor getDescriptor() {
        return LabelOptionsOuterClass
            .internal_static_cloud_trace_LabelOptions_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return LabelOptionsOuterClass
            .internal_static_cloud_trace_LabelOptions_fieldAccessorTable
            .ensureFieldAccessorsInitialized(LabelOptions.class,
                LabelOptions.Builder.class);
      }

      private Builder() {}

      private Builder(BuilderParent parent) {
        super(parent);
      }

      @Override
      public LabelOptions.Builder clear() {
        super.clear();
        // Clears the presence bits along with the values, so a cleared field is not written by a
        // message built afterwards.
        bitField0_ = 0;
        key_ = "";
        isHashId_ = false;
        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return LabelOptionsOuterClass
            .internal_static_cloud_trace_LabelOptions_descriptor;
      }

      @Override
      public LabelOptions getDefaultInstanceForType() {
        return LabelOptions.getDefaultInstance();
      }

      @Override
      public LabelOptions build() {
        // isInitialized always returns true for this type, so in practice this check never throws.
        LabelOptions result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public LabelOptions buildPartial() {
        LabelOptions result = new LabelOptions(this);
        // When no bit is set, the result keeps its field initializers, "" and false, with no
        // presence bits.
        if (bitField0_ != 0) {
          buildPartial0(result);
        }
        onBuilt();
        return result;
      }

      /**
       * Copies only the fields whose bit is set and ORs the matching bits into the result.
       * Example: builder bits 0x2 with the flag true gives a result with isHashId true, bits 0x2,
       * and key still "".
       */
      private void buildPartial0(LabelOptions result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.key_ = key_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.isHashId_ = isHashId_;
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ |= to_bitField0_;
      }

      @Override
      public LabelOptions.Builder clone() {
        return super.clone();
      }

      @Override
      public LabelOptions.Builder setField(
          Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public LabelOptions.Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public LabelOptions.Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public LabelOptions.Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public LabelOptions.Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public LabelOptions.Builder mergeFrom(Message other) {
        // A LabelOptions takes the typed path below; any other Message is merged field by field
        // through the descriptor by the superclass.
        if (other instanceof LabelOptions) {
          return mergeFrom((LabelOptions) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public LabelOptions.Builder mergeFrom(LabelOptions other) {
        // Merging the default instance cannot change anything, so it returns right away.
        if (other == LabelOptions.getDefaultInstance()) return this;
        if (other.hasKey()) {
          // The raw reference is copied in whichever form it currently has, String or ByteString,
          // so nothing is decoded or encoded here.
          key_ = other.key_;
          bitField0_ |= 0x00000001;
          onChanged();
        }
        if (other.hasIsHashId()) {
          // Fields set in other overwrite this builder's values; fields unset in other leave this
          // builder's values as they are.
          setIsHashId(other.getIsHashId());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public LabelOptions.Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // A null registry is rejected here, before any input is read.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // A tag is the field number shifted left by 3, combined with the wire type: 10 =
            // (1<<3)|2 is field 1 with a length prefix, 16 = (2<<3)|0 is field 2 as a varint, and
            // 0 marks the end of the input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // Kept as raw bytes; UTF-8 decoding waits until getKey is first called.
                key_ = input.readBytes();
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              case 16: {
                isHashId_ = input.readBool();
                bitField0_ |= 0x00000002;
                break;
              } // case 16
              default: {
                // Unrecognized fields are kept in the unknown-field set; a false return means an
                // end-group tag was read, which ends this message.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (InvalidProtocolBufferException e) {
          // When the parse error wraps an IOException from the underlying stream, that IOException
          // is rethrown in place of the wrapper.
          throw e.unwrapIOException();
        } finally {
          // Runs in finally so that listeners still hear about fields merged before a failure.
          onChanged();
        } // finally
        return this;
      }

      private int bitField0_;

      private Object key_ = "";

      public boolean hasKey() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      public String getKey() {
        Object ref = key_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            key_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString getKeyBytes() {
        Object ref = key_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          key_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Null is rejected because key_ must always hold a String or a ByteString for the getters'
       * casts to work.
       */
      public LabelOptions.Builder setKey(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        key_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      public LabelOptions.Builder clearKey() {
        // Restores the default value "" and clears the bit, so hasKey reports false and build
        // leaves the key out of the output.
        key_ = getDefaultInstance().getKey();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }

      /**
       * The bytes are stored without a UTF-8 check; getKey decodes them later and caches the
       * result only if they are valid.
       */
      public LabelOptions.Builder setKeyBytes(ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        key_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      private boolean isHashId_;

      public boolean hasIsHashId() {
        return ((bitField0_ & 0x00000002) != 0);
      }

      public boolean getIsHashId() {
        return isHashId_;
      }

      public LabelOptions.Builder setIsHashId(boolean value) {
        isHashId_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      public LabelOptions.Builder clearIsHashId() {
        // Clearing the bit keeps the field out of the output, and resetting the value makes
        // getIsHashId return false.
        bitField0_ = (bitField0_ & ~0x00000002);
        isHashId_ = false;
        onChanged();
        return this;
      }

      @Override
      public final LabelOptions.Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final LabelOptions.Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      // @@protoc_insertion_point(builder_scope:cloud_trace.LabelOptions)
    }

    // @@protoc_insertion_point(class_scope:cloud_trace.LabelOptions)
    private static final LabelOptions DEFAULT_INSTANCE;
    static {
      // The shared empty instance; newBuilder, the typed mergeFrom and getDefaultInstanceForType
      // all compare against this one object or return it.
      DEFAULT_INSTANCE = new LabelOptions();
    }

    public static LabelOptions getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated
    public static final Parser<LabelOptions> PARSER =
        new AbstractParser<LabelOptions>() {
          @Override
          public LabelOptions parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            // On any failure the partially filled message is attached to the thrown exception, so
            // callers can inspect the fields that were read before the error.
            Builder builder = newBuilder();
            try {
              builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
              throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
              throw new InvalidProtocolBufferException(e)
                  .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check; build would run it, but for this type
            // it always passes.
            return builder.buildPartial();
          }
        };

    public static Parser<LabelOptions> parser() {
      return PARSER;
    }

    @Override
    public Parser<LabelOptions> getParserForType() {
      return PARSER;
    }

    @Override
    public LabelOptions getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  /**
   * Read-only view of the two fields, shared by the immutable message and its builder so code can
   * read either one the same way.
   */
  public interface LabelOptionsOrBuilder extends
      MessageOrBuilder {

    boolean hasKey();

    String getKey();

    ByteString getKeyBytes();

    boolean hasIsHashId();

    boolean getIsHashId();
  }

  private static final Descriptors.Descriptor
      internal_static_cloud_trace_LabelOptions_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
      internal_static_cloud_trace_LabelOptions_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the file descriptor that defines the message and its two fields.
    String[] descriptorData = {
      "\n\023label_options.proto\022\013cloud_trace\"/\n\014La" +
      "belOptions\022\013\n\003key\030\001 \001(\t\022\022\n\nis_hash_id\030\002 " +
      "\001(\010B#\n!com.google.apphosting.base.protos"
    };
    // Builds the file descriptor with no dependencies on other descriptor files.
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[] { });
    // The file declares a single message type, so it sits at index 0.
    internal_static_cloud_trace_LabelOptions_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The camel-case names "Key" and "IsHashId" are matched to the get, set, has and clear methods
    // that reflective field access uses.
    internal_static_cloud_trace_LabelOptions_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_cloud_trace_LabelOptions_descriptor,
        new String[] { "Key", "IsHashId", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
