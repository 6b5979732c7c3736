/*
 * Defines a metadata record, GeneratedMetadata, that lists extension, message and enum entries.
 * Each entry has a name, a load path, an immutability flag and an API version, and extension
 * entries also carry a field number, an extended type and two more flags. Each message class pairs
 * an immutable instance, whose optional fields sit behind a presence bitmask, with a Builder that
 * collects values and copies them into a new instance in buildPartial. Parsing runs through each
 * class's PARSER, which fills a fresh builder from a CodedInputStream and attaches the partial
 * result to any failure. GeneratedMetadata holds the three entry kinds as repeated fields, and
 * descriptors and reflection tables are resolved once in the static blocks at the end.
 */
package com.google.protobuf;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder class that cannot be instantiated. It exposes the file descriptor and the extension
 * registration hooks, and it keeps the static descriptor and accessor-table fields that every
 * nested message class reads.
 */
@Internal.ProtoNonnullApi
public final class GeneratedMetadataProto {
  /**
   * Private so that the class acts only as a namespace for its nested types and statics.
   */
  private GeneratedMetadataProto() {}
  /**
   * The body is empty because nothing declared here is an extension, so calling it leaves the
   * registry unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Forwards to the lite overload. The cast is what selects that overload: without it, the call
   * would resolve to this more specific method again and recurse until the stack overflows.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * Top-level record with three repeated fields of entry messages: extensions under field 2,
   * messages under field 3 and enums under field 4, plus unknown fields. It has no singular
   * fields, so the message itself keeps no presence bitmask; only its Builder keeps one, and there
   * it means list ownership.
   */
  @Internal.ProtoNonnullApi
  public static final class GeneratedMetadata extends GeneratedMessage implements GeneratedMetadataOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Used by Builder.buildPartial, which assigns the three lists on the new instance right after
     * this call.
     */
    private GeneratedMetadata(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    /**
     * Constructor for the default instance. All three lists start as the shared immutable empty
     * list, so the default reads as empty and allocates nothing per list.
     */
    private GeneratedMetadata() {
      extension_ = Collections.emptyList();
      generatedMessage_ = Collections.emptyList();
      generatedEnum_ = Collections.emptyList();
    }

    /**
     * Reflective factory hook that returns a blank instance whose lists are all empty.
     */
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        GeneratedMessage.UnusedPrivateParameter unused) {
      return new GeneratedMetadata();
    }

    /**
     * Returns the unknown-field set taken over from the builder. writeTo, getSerializedSize,
     * equals and hashCode all include it, so fields this code does not know still round-trip and
     * still affect equality.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return unknownFields;
    }
    /**
     * Reads the descriptor field that the outer class's static block fills, so it is only
     * meaningful once GeneratedMetadataProto has finished static initialization.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return GeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_descriptor;
    }

    /**
     * Returns the reflection table for this message, binding it to this class and its Builder on
     * first use through ensureFieldAccessorsInitialized.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return GeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GeneratedMetadata.class, GeneratedMetadata.Builder.class);
    }

    /**
     * Entry describing one extension: name (1), number (2), extended type (3), load path (4),
     * immutable (5), use scope as alt name (6), API version (7) and buildable (8). Presence of
     * each field is one bit of bitField0_, from 0x01 for field 1 up to 0x80 for field 8. Every
     * has-method, writeTo, getSerializedSize, equals and hashCode checks that bit before looking
     * at the value.
     */
    @Internal.ProtoNonnullApi
    public static final class GeneratedExtensionEntry extends GeneratedMessage implements GeneratedExtensionEntryOrBuilder {
      private static final long serialVersionUID = 0L;
      /**
       * Called only from Builder.buildPartial, which then assigns values and the bitmask. Any
       * field that buildPartial leaves alone keeps its declared initializer.
       */
      private GeneratedExtensionEntry(GeneratedMessage.Builder<?> builder) {
        super(builder);
      }
      /**
       * Default-instance constructor. The strings start empty, immutable starts true and the API
       * version starts at 2, matching the Builder defaults, while the bitmask stays 0 so no field
       * reports as present.
       */
      private GeneratedExtensionEntry() {
        name_ = "";
        extendedType_ = "";
        loadPath_ = "";
        immutable_ = true;
        apiVersion_ = 2;
      }

      /**
       * Reflective factory hook that returns a blank entry with the same defaults as the default
       * instance.
       */
      @SuppressWarnings({"unused"})
      protected Object newInstance(
          GeneratedMessage.UnusedPrivateParameter unused) {
        return new GeneratedExtensionEntry();
      }

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return unknownFields;
      }
      /**
       * Descriptor of this entry type, which the static block takes as nested type 0 of
       * GeneratedMetadata.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return GeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_descriptor;
      }

      /**
       * Reflection table covering the eight fields, bound to this class and its Builder the first
       * time it is asked for.
       */
      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return GeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GeneratedExtensionEntry.class, GeneratedExtensionEntry.Builder.class);
      }

      /**
       * Presence bitmask: 0x01 name, 0x02 number, 0x04 extended type, 0x08 load path, 0x10
       * immutable, 0x20 use scope as alt name, 0x40 API version, 0x80 buildable. A field whose bit
       * is clear is not written, sized, compared or hashed, whatever value it holds.
       */
      private int bitField0_;
      public static final int NAME_FIELD_NUMBER = 1;
      /**
       * Holds either a String or the raw ByteString read off the wire. The getters below replace
       * it with the other form after construction, which is why it is typed Object and volatile; a
       * reader sees one of two forms that stand for the same text.
       */
      @SuppressWarnings("serial")
      private volatile Object name_;
      @Override
      public boolean hasName() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * If the stored value is bytes, decodes them as UTF-8 and caches the String only when the
       * bytes are valid UTF-8. Invalid bytes are decoded again on every call, and the original
       * bytes stay stored so serialization writes them back unchanged.
       */
      @Override
      public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        }
      }
      /**
       * Encodes a stored String to UTF-8 once and stores the ByteString in its place, so later
       * byte reads and writeTo reuse it. A stored ByteString is returned as it is.
       */
      @Override
      public ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          name_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Plain int with no lazy form. It reads 0 when unset, so only hasNumber tells an explicit 0
       * apart from absence.
       */
      public static final int NUMBER_FIELD_NUMBER = 2;
      private int number_ = 0;
      @Override
      public boolean hasNumber() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      @Override
      public int getNumber() {
        return number_;
      }

      /**
       * Same String-or-ByteString storage as name_, under presence bit 0x04.
       */
      public static final int EXTENDED_TYPE_FIELD_NUMBER = 3;
      @SuppressWarnings("serial")
      private volatile Object extendedType_;
      @Override
      public boolean hasExtendedType() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * Same lazy decoding as getName: the decoded String replaces the bytes only when they are
       * valid UTF-8.
       */
      @Override
      public String getExtendedType() {
        Object ref = extendedType_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            extendedType_ = s;
          }
          return s;
        }
      }
      /**
       * Same lazy encoding as getNameBytes, caching the UTF-8 bytes in place of the String.
       */
      @Override
      public ByteString getExtendedTypeBytes() {
        Object ref = extendedType_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          extendedType_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Same dual storage as the other strings, under presence bit 0x08.
       */
      public static final int LOAD_PATH_FIELD_NUMBER = 4;
      @SuppressWarnings("serial")
      private volatile Object loadPath_;
      @Override
      public boolean hasLoadPath() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * Decodes on demand and caches the String only for valid UTF-8, as getName does.
       */
      @Override
      public String getLoadPath() {
        Object ref = loadPath_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            loadPath_ = s;
          }
          return s;
        }
      }
      /**
       * Caches the UTF-8 encoding in place of the String, as getNameBytes does.
       */
      @Override
      public ByteString getLoadPathBytes() {
        Object ref = loadPath_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          loadPath_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public static final int IMMUTABLE_FIELD_NUMBER = 5;
      /**
       * Declared false, but the no-argument constructor sets it to true and buildPartial always
       * copies the builder's value. So every instance reads true unless false was set or parsed.
       */
      private boolean immutable_ = false;
      @Override
      public boolean hasImmutable() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      @Override
      public boolean getImmutable() {
        return immutable_;
      }

      public static final int USE_SCOPE_AS_ALT_NAME_FIELD_NUMBER = 6;
      /**
       * Defaults to false in both the message and the builder, so buildPartial copies it only when
       * bit 0x20 is set.
       */
      private boolean useScopeAsAltName_ = false;
      @Override
      public boolean hasUseScopeAsAltName() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      @Override
      public boolean getUseScopeAsAltName() {
        return useScopeAsAltName_;
      }

      public static final int API_VERSION_FIELD_NUMBER = 7;
      /**
       * Defaults to 2 here and in the builder, so getApiVersion returns 2 when the field is
       * absent. writeTo encodes it as an unsigned 32-bit varint.
       */
      private int apiVersion_ = 2;
      @Override
      public boolean hasApiVersion() {
        return ((bitField0_ & 0x00000040) != 0);
      }
      @Override
      public int getApiVersion() {
        return apiVersion_;
      }

      public static final int IS_BUILDABLE_FIELD_NUMBER = 8;
      /**
       * False by default in both message and builder; buildPartial copies it only under bit 0x80.
       */
      private boolean isBuildable_ = false;
      @Override
      public boolean hasIsBuildable() {
        return ((bitField0_ & 0x00000080) != 0);
      }
      @Override
      public boolean getIsBuildable() {
        return isBuildable_;
      }

      /**
       * Cache for isInitialized: -1 means unknown, 1 true, 0 false. Nothing here is required, so
       * the first call stores 1 and every call returns true.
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
       * Writes only the present fields, in ascending field number, then the unknown fields.
       * Strings pass through GeneratedMessage.writeString as stored, String or ByteString. Number
       * uses signed int32 and API version uses uint32, and these must match readInt32 and
       * readUInt32 in Builder.mergeFrom or values will not round-trip.
       */
      @Override
      public void writeTo(CodedOutputStream output)
                          throws java.io.IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          GeneratedMessage.writeString(output, 1, name_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          output.writeInt32(2, number_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          GeneratedMessage.writeString(output, 3, extendedType_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          GeneratedMessage.writeString(output, 4, loadPath_);
        }
        if (((bitField0_ & 0x00000010) != 0)) {
          output.writeBool(5, immutable_);
        }
        if (((bitField0_ & 0x00000020) != 0)) {
          output.writeBool(6, useScopeAsAltName_);
        }
        if (((bitField0_ & 0x00000040) != 0)) {
          output.writeUInt32(7, apiVersion_);
        }
        if (((bitField0_ & 0x00000080) != 0)) {
          output.writeBool(8, isBuildable_);
        }
        getUnknownFields().writeTo(output);
      }

      /**
       * Sums the same present fields as writeTo, with matching encodings, then caches the total in
       * memoizedSize, where -1 means not yet computed. Example: name "ab" costs 1 tag + 1 length +
       * 2 bytes = 4, and number 5 costs 1 + 1 = 2, giving 6 plus the unknown fields.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += GeneratedMessage.computeStringSize(1, name_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += CodedOutputStream
            .computeInt32Size(2, number_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          size += GeneratedMessage.computeStringSize(3, extendedType_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          size += GeneratedMessage.computeStringSize(4, loadPath_);
        }
        if (((bitField0_ & 0x00000010) != 0)) {
          size += CodedOutputStream
            .computeBoolSize(5, immutable_);
        }
        if (((bitField0_ & 0x00000020) != 0)) {
          size += CodedOutputStream
            .computeBoolSize(6, useScopeAsAltName_);
        }
        if (((bitField0_ & 0x00000040) != 0)) {
          size += CodedOutputStream
            .computeUInt32Size(7, apiVersion_);
        }
        if (((bitField0_ & 0x00000080) != 0)) {
          size += CodedOutputStream
            .computeBoolSize(8, isBuildable_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Compares presence first and values only where both are present, so a field set to its
       * default differs from an unset one: a set name of "" is not equal to an absent name.
       * Objects of another type go to the base-class comparison.
       */
      @Override
      public boolean equals(@Internal.ProtoMethodAcceptsNullParameter final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof GeneratedExtensionEntry)) {
          return super.equals(obj);
        }
        GeneratedExtensionEntry other = (GeneratedExtensionEntry) obj;

        if (hasName() != other.hasName()) return false;
        if (hasName()) {
          if (!getName()
              .equals(other.getName())) return false;
        }
        if (hasNumber() != other.hasNumber()) return false;
        if (hasNumber()) {
          if (getNumber()
              != other.getNumber()) return false;
        }
        if (hasExtendedType() != other.hasExtendedType()) return false;
        if (hasExtendedType()) {
          if (!getExtendedType()
              .equals(other.getExtendedType())) return false;
        }
        if (hasLoadPath() != other.hasLoadPath()) return false;
        if (hasLoadPath()) {
          if (!getLoadPath()
              .equals(other.getLoadPath())) return false;
        }
        if (hasImmutable() != other.hasImmutable()) return false;
        if (hasImmutable()) {
          if (getImmutable()
              != other.getImmutable()) return false;
        }
        if (hasUseScopeAsAltName() != other.hasUseScopeAsAltName()) return false;
        if (hasUseScopeAsAltName()) {
          if (getUseScopeAsAltName()
              != other.getUseScopeAsAltName()) return false;
        }
        if (hasApiVersion() != other.hasApiVersion()) return false;
        if (hasApiVersion()) {
          if (getApiVersion()
              != other.getApiVersion()) return false;
        }
        if (hasIsBuildable() != other.hasIsBuildable()) return false;
        if (hasIsBuildable()) {
          if (getIsBuildable()
              != other.getIsBuildable()) return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
      }

      /**
       * Mixes in the descriptor, then the number and value of each present field, then the unknown
       * fields, and caches the result in memoizedHashCode. Absent fields are skipped just as in
       * equals, so equal messages hash alike. A hash that comes out as exactly 0 looks like "not
       * computed" and is recomputed on each call.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasName()) {
          hash = (37 * hash) + NAME_FIELD_NUMBER;
          hash = (53 * hash) + getName().hashCode();
        }
        // Worked example with only number 3 present: hash = 41, then 19*41 + d for descriptor hash
        // d, then 37*h + 2, then 53*h + 3, then 29*h + u for unknown-field hash u. Each product
        // wraps on int overflow.
        if (hasNumber()) {
          hash = (37 * hash) + NUMBER_FIELD_NUMBER;
          hash = (53 * hash) + getNumber();
        }
        if (hasExtendedType()) {
          hash = (37 * hash) + EXTENDED_TYPE_FIELD_NUMBER;
          hash = (53 * hash) + getExtendedType().hashCode();
        }
        if (hasLoadPath()) {
          hash = (37 * hash) + LOAD_PATH_FIELD_NUMBER;
          hash = (53 * hash) + getLoadPath().hashCode();
        }
        if (hasImmutable()) {
          hash = (37 * hash) + IMMUTABLE_FIELD_NUMBER;
          hash = (53 * hash) + Internal.hashBoolean(
              getImmutable());
        }
        if (hasUseScopeAsAltName()) {
          hash = (37 * hash) + USE_SCOPE_AS_ALT_NAME_FIELD_NUMBER;
          hash = (53 * hash) + Internal.hashBoolean(
              getUseScopeAsAltName());
        }
        if (hasApiVersion()) {
          hash = (37 * hash) + API_VERSION_FIELD_NUMBER;
          hash = (53 * hash) + getApiVersion();
        }
        if (hasIsBuildable()) {
          hash = (37 * hash) + IS_BUILDABLE_FIELD_NUMBER;
          hash = (53 * hash) + Internal.hashBoolean(
              getIsBuildable());
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      /**
       * Delegates to the lazy holder below, so the class lookup runs at most once and only when
       * this method is first called.
       */
      protected MutableMessage internalMutableDefault() {
        return MutableDefaultLoader.get();
      }
      /**
       * Holder class whose static block runs only when get() first touches it, not when the entry
       * class loads.
       */
      private static final class MutableDefaultLoader {
        /**
         * Holds either the looked-up default or the RuntimeException the lookup threw. Caching the
         * exception makes later calls fail the same way instead of retrying the lookup.
         */
        private static final Object defaultOrRuntimeException;
        static {
          Object local;
          try {
            // Looks up the mutable counterpart by its binary class name, with $ separating nested
            // classes. Renaming or moving that class means changing this string.
            local = internalMutableDefault("com.google.protobuf.MutableGeneratedMetadataProto$GeneratedMetadata$GeneratedExtensionEntry");
          } catch (RuntimeException e) {
            local = e;
          }
          defaultOrRuntimeException = local;
        }
        /**
         * Rethrows the same cached exception instance on every call after a failed lookup;
         * otherwise returns the cached object cast to MutableMessage.
         */
        public static MutableMessage get() {
          if (defaultOrRuntimeException instanceof RuntimeException) {
            throw (RuntimeException) defaultOrRuntimeException;
          } else {
            return (MutableMessage) defaultOrRuntimeException;
          }
        }
      }
      /**
       * Every static parse entry point hands off to PARSER. The overloads without a registry leave
       * the registry choice to the parser.
       */
      public static GeneratedExtensionEntry parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static GeneratedExtensionEntry parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static GeneratedExtensionEntry parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static GeneratedExtensionEntry parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static GeneratedExtensionEntry parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static GeneratedExtensionEntry parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      /**
       * Stream variants go through GeneratedMessage.parseWithIOException, which is why they
       * declare IOException rather than only InvalidProtocolBufferException.
       */
      public static GeneratedExtensionEntry parseFrom(java.io.InputStream input) throws java.io.IOException {
        return GeneratedMessage
            .parseWithIOException(PARSER, input);
      }
      public static GeneratedExtensionEntry parseFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return GeneratedMessage
            .parseWithIOException(PARSER, input, extensionRegistry);
      }

      /**
       * Reads a varint length prefix first and then exactly that many bytes, so several entries
       * can be read one after another from one stream.
       */
      public static GeneratedExtensionEntry parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return GeneratedMessage
            .parseDelimitedWithIOException(PARSER, input);
      }

      public static GeneratedExtensionEntry parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return GeneratedMessage
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }
      public static GeneratedExtensionEntry parseFrom(
          CodedInputStream input)
          throws java.io.IOException {
        return GeneratedMessage
            .parseWithIOException(PARSER, input);
      }
      public static GeneratedExtensionEntry parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return GeneratedMessage
            .parseWithIOException(PARSER, input, extensionRegistry);
      }

      /**
       * Same as newBuilder(); it exists so code holding an instance can get a builder of the
       * matching type.
       */
      @Override
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Goes through DEFAULT_INSTANCE.toBuilder, which returns a plain new Builder without merging
       * anything.
       */
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      /**
       * Starts from an empty builder and merges the prototype, taking only its present fields and
       * its unknown fields.
       */
      public static Builder newBuilder(GeneratedExtensionEntry prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      /**
       * The identity check skips a merge that would copy nothing. Any other instance is copied
       * into a new builder through mergeFrom, field by field.
       */
      @Override
      public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      /**
       * Creates a builder tied to a parent builder, for editing this entry as a nested child of
       * another message's builder.
       */
      @Override
      protected Builder newBuilderForType(
          GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Mutable counterpart holding its own copies of the eight fields and its own bitmask.
       * Setters set the presence bit and call onChanged, clear methods drop the bit and restore
       * the default, and buildPartial copies everything into a new immutable entry.
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder> implements
          GeneratedExtensionEntryOrBuilder {
        public static final Descriptors.Descriptor getDescriptor() {
          return GeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
          return GeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  GeneratedExtensionEntry.class, Builder.class);
        }

        /**
         * Standalone builder with no parent.
         */
        private Builder() {
        }

        private Builder(
            GeneratedMessage.BuilderParent parent) {
          super(parent);
        }
        /**
         * Resets base state and every field to the defaults the field initializers use (immutable
         * true, API version 2, strings empty) and clears all presence bits.
         */
        @Override
        public Builder clear() {
          super.clear();
          bitField0_ = 0;
          name_ = "";
          number_ = 0;
          extendedType_ = "";
          loadPath_ = "";
          immutable_ = true;
          useScopeAsAltName_ = false;
          apiVersion_ = 2;
          isBuildable_ = false;
          return this;
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return GeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_descriptor;
        }

        @Override
        public GeneratedExtensionEntry getDefaultInstanceForType() {
          return GeneratedExtensionEntry.getDefaultInstance();
        }

        /**
         * The message's isInitialized always returns true, so the exception branch is never taken
         * and build returns what buildPartial returns.
         */
        @Override
        public GeneratedExtensionEntry build() {
          GeneratedExtensionEntry result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies presence bits into a fresh mask at the same positions. Strings, immutable and API
         * version are copied whatever their bit, so an unset field still arrives with the builder
         * default (true or 2). Number, use scope as alt name and buildable are copied only when
         * present, which is enough because message and builder both default them to 0 or false.
         */
        @Override
        public GeneratedExtensionEntry buildPartial() {
          GeneratedExtensionEntry result = new GeneratedExtensionEntry(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            to_bitField0_ |= 0x00000001;
          }
          result.name_ = name_;
          if (((from_bitField0_ & 0x00000002) != 0)) {
            result.number_ = number_;
            to_bitField0_ |= 0x00000002;
          }
          if (((from_bitField0_ & 0x00000004) != 0)) {
            to_bitField0_ |= 0x00000004;
          }
          result.extendedType_ = extendedType_;
          if (((from_bitField0_ & 0x00000008) != 0)) {
            to_bitField0_ |= 0x00000008;
          }
          result.loadPath_ = loadPath_;
          if (((from_bitField0_ & 0x00000010) != 0)) {
            to_bitField0_ |= 0x00000010;
          }
          result.immutable_ = immutable_;
          if (((from_bitField0_ & 0x00000020) != 0)) {
            result.useScopeAsAltName_ = useScopeAsAltName_;
            to_bitField0_ |= 0x00000020;
          }
          if (((from_bitField0_ & 0x00000040) != 0)) {
            to_bitField0_ |= 0x00000040;
          }
          result.apiVersion_ = apiVersion_;
          if (((from_bitField0_ & 0x00000080) != 0)) {
            result.isBuildable_ = isBuildable_;
            to_bitField0_ |= 0x00000080;
          }
          // Assigned last so the result reports exactly the fields that were present in the
          // builder.
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        /**
         * Uses the typed merge when the argument is this exact type; any other Message goes to the
         * base-class merge.
         */
        @Override
        public Builder mergeFrom(Message other) {
          if (other instanceof GeneratedExtensionEntry) {
            return mergeFrom((GeneratedExtensionEntry)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Overwrites each field present in other and leaves the rest untouched. Strings are taken
         * as stored, String or ByteString, without decoding. Scalars go through their setters,
         * which set the bit and call onChanged. The shared default instance has nothing present,
         * so merging it returns at once.
         */
        public Builder mergeFrom(GeneratedExtensionEntry other) {
          if (other == GeneratedExtensionEntry.getDefaultInstance()) return this;
          if (other.hasName()) {
            bitField0_ |= 0x00000001;
            name_ = other.name_;
            onChanged();
          }
          if (other.hasNumber()) {
            setNumber(other.getNumber());
          }
          if (other.hasExtendedType()) {
            bitField0_ |= 0x00000004;
            extendedType_ = other.extendedType_;
            onChanged();
          }
          if (other.hasLoadPath()) {
            bitField0_ |= 0x00000008;
            loadPath_ = other.loadPath_;
            onChanged();
          }
          if (other.hasImmutable()) {
            setImmutable(other.getImmutable());
          }
          if (other.hasUseScopeAsAltName()) {
            setUseScopeAsAltName(other.getUseScopeAsAltName());
          }
          if (other.hasApiVersion()) {
            setApiVersion(other.getApiVersion());
          }
          if (other.hasIsBuildable()) {
            setIsBuildable(other.getIsBuildable());
          }
          // Unknown fields are merged rather than replaced, so unrecognized data from both sides
          // is kept.
          mergeUnknownFields(other.getUnknownFields());
          onChanged();
          return this;
        }

        /**
         * No field is required, so the builder always counts as initialized.
         */
        @Override
        public final boolean isInitialized() {
          return true;
        }
        /**
         * Reads tags until tag 0 (end of input) or an end-group tag. Each tag is field number << 3
         * | wire type: 10 = 1<<3|2 is the length-delimited name, 16 = 2<<3|0 the varint number,
         * and so on up to 64 = 8<<3|0 for buildable. A field that appears twice keeps its last
         * value.
         */
        @Override
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          // The registry must be non-null even though these fields need none, because it is passed
          // on to unknown-field parsing.
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  // Kept as raw bytes; UTF-8 is only checked later, when getName decodes them.
                  name_ = input.readBytes();
                  bitField0_ |= 0x00000001;
                  break;
                } // case 10
                case 16: {
                  // Signed varint read, matching writeInt32 in writeTo.
                  number_ = input.readInt32();
                  bitField0_ |= 0x00000002;
                  break;
                } // case 16
                case 26: {
                  // Tag 26 = 3<<3|2, length-delimited; stored as bytes like the name.
                  extendedType_ = input.readBytes();
                  bitField0_ |= 0x00000004;
                  break;
                } // case 26
                case 34: {
                  // Tag 34 = 4<<3|2; stored as raw bytes.
                  loadPath_ = input.readBytes();
                  bitField0_ |= 0x00000008;
                  break;
                } // case 34
                case 40: {
                  // Tag 40 = 5<<3|0; any non-zero varint reads as true.
                  immutable_ = input.readBool();
                  bitField0_ |= 0x00000010;
                  break;
                } // case 40
                case 48: {
                  useScopeAsAltName_ = input.readBool();
                  bitField0_ |= 0x00000020;
                  break;
                } // case 48
                case 56: {
                  // Tag 56 = 7<<3|0, read as unsigned 32-bit to match writeUInt32.
                  apiVersion_ = input.readUInt32();
                  bitField0_ |= 0x00000040;
                  break;
                } // case 56
                case 64: {
                  // Tag 64 = 8<<3|0, the last known field.
                  isBuildable_ = input.readBool();
                  bitField0_ |= 0x00000080;
                  break;
                } // case 64
                default: {
                  // Unrecognized tags are kept in the unknown-field set. A false return means an
                  // end-group tag closed this message, which ends the loop.
                  if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                    done = true; // was an endgroup tag
                  }
                  break;
                } // default:
              } // switch (tag)
            } // while (!done)
          } catch (InvalidProtocolBufferException e) {
            // Passes the exception through unwrapIOException before rethrowing it.
            throw e.unwrapIOException();
          } finally {
            // Runs even on failure, because fields read before the error are already stored in the
            // builder.
            onChanged();
          } // finally
          return this;
        }
        /**
         * Same bit layout as the message's mask. Bits 0x10 and 0x40 can be clear while the values
         * hold their defaults true and 2.
         */
        private int bitField0_;

        /**
         * String or ByteString like the message field, starting as the empty String.
         */
        private Object name_ = "";
        public boolean hasName() {
          return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * Same lazy decoding as the message getter, with the branches in the other order; invalid
         * UTF-8 is not cached.
         */
        public String getName() {
          Object ref = name_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              name_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * Caches the UTF-8 encoding in place of the String, as the message does.
         */
        public ByteString getNameBytes() {
          Object ref = name_;
          if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * Rejects null, marks the field present and stores the String; a byte form is made later
         * only if something asks for it.
         */
        public Builder setName(String value) {
          if (value == null) { throw new NullPointerException(); }
          bitField0_ |= 0x00000001;
          name_ = value;
          onChanged();
          return this;
        }
        /**
         * Drops the presence bit and restores the default instance's name, which is the empty
         * String.
         */
        public Builder clearName() {
          bitField0_ = (bitField0_ & ~0x00000001);
          name_ = getDefaultInstance().getName();
          onChanged();
          return this;
        }
        /**
         * Stores the bytes without checking UTF-8; getName caches a decoded String only if they
         * turn out valid.
         */
        public Builder setNameBytes(ByteString value) {
          if (value == null) { throw new NullPointerException(); }
          bitField0_ |= 0x00000001;
          name_ = value;
          onChanged();
          return this;
        }

        private int number_ ;
        public boolean hasNumber() {
          return ((bitField0_ & 0x00000002) != 0);
        }
        public int getNumber() {
          return number_;
        }
        /**
         * Accepts any int. Negative values are written by writeInt32 as ten-byte sign-extended
         * varints.
         */
        public Builder setNumber(int value) {

          number_ = value;
          bitField0_ |= 0x00000002;
          onChanged();
          return this;
        }
        /**
         * Drops the bit and restores 0, so the number is no longer serialized.
         */
        public Builder clearNumber() {
          bitField0_ = (bitField0_ & ~0x00000002);
          number_ = 0;
          onChanged();
          return this;
        }

        private Object extendedType_ = "";
        public boolean hasExtendedType() {
          return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * Same on-demand decoding as getName, for the extended type.
         */
        public String getExtendedType() {
          Object ref = extendedType_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              extendedType_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString getExtendedTypeBytes() {
          Object ref = extendedType_;
          if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            extendedType_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * Rejects null, sets bit 0x04 and stores the String.
         */
        public Builder setExtendedType(String value) {
          if (value == null) { throw new NullPointerException(); }
          bitField0_ |= 0x00000004;
          extendedType_ = value;
          onChanged();
          return this;
        }
        /**
         * Restores the default instance's extended type, the empty String, and clears bit 0x04.
         */
        public Builder clearExtendedType() {
          bitField0_ = (bitField0_ & ~0x00000004);
          extendedType_ = getDefaultInstance().getExtendedType();
          onChanged();
          return this;
        }
        /**
         * Stores the raw bytes under bit 0x04 without UTF-8 validation.
         */
        public Builder setExtendedTypeBytes(ByteString value) {
          if (value == null) { throw new NullPointerException(); }
          bitField0_ |= 0x00000004;
          extendedType_ = value;
          onChanged();
          return this;
        }

        private Object loadPath_ = "";
        public boolean hasLoadPath() {
          return ((bitField0_ & 0x00000008) != 0);
        }
        /**
         * Same on-demand decoding for the load path.
         */
        public String getLoadPath() {
          Object ref = loadPath_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              loadPath_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString getLoadPathBytes() {
          Object ref = loadPath_;
          if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            loadPath_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * Rejects null, sets bit 0x08 and stores the String.
         */
        public Builder setLoadPath(String value) {
          if (value == null) { throw new NullPointerException(); }
          bitField0_ |= 0x00000008;
          loadPath_ = value;
          onChanged();
          return this;
        }
        /**
         * Restores the empty default load path and clears bit 0x08.
         */
        public Builder clearLoadPath() {
          bitField0_ = (bitField0_ & ~0x00000008);
          loadPath_ = getDefaultInstance().getLoadPath();
          onChanged();
          return this;
        }
        /**
         * Stores raw bytes under bit 0x08 without UTF-8 validation.
         */
        public Builder setLoadPathBytes(ByteString value) {
          if (value == null) { throw new NullPointerException(); }
          bitField0_ |= 0x00000008;
          loadPath_ = value;
          onChanged();
          return this;
        }

        /**
         * Starts true, matching the message's default instance.
         */
        private boolean immutable_ = true;
        public boolean hasImmutable() {
          return ((bitField0_ & 0x00000010) != 0);
        }
        public boolean getImmutable() {
          return immutable_;
        }
        /**
         * Marks the field present even when the value is the default true, so it is then
         * serialized and counted by equals.
         */
        public Builder setImmutable(boolean value) {

          immutable_ = value;
          bitField0_ |= 0x00000010;
          onChanged();
          return this;
        }
        /**
         * Restores true, not false, matching the builder default, and clears bit 0x10.
         */
        public Builder clearImmutable() {
          bitField0_ = (bitField0_ & ~0x00000010);
          immutable_ = true;
          onChanged();
          return this;
        }

        private boolean useScopeAsAltName_ ;
        public boolean hasUseScopeAsAltName() {
          return ((bitField0_ & 0x00000020) != 0);
        }
        public boolean getUseScopeAsAltName() {
          return useScopeAsAltName_;
        }
        /**
         * Sets bit 0x20 for either value; false is serialized once set.
         */
        public Builder setUseScopeAsAltName(boolean value) {

          useScopeAsAltName_ = value;
          bitField0_ |= 0x00000020;
          onChanged();
          return this;
        }
        /**
         * Restores false and clears bit 0x20.
         */
        public Builder clearUseScopeAsAltName() {
          bitField0_ = (bitField0_ & ~0x00000020);
          useScopeAsAltName_ = false;
          onChanged();
          return this;
        }

        /**
         * Starts at 2, matching the message default.
         */
        private int apiVersion_ = 2;
        public boolean hasApiVersion() {
          return ((bitField0_ & 0x00000040) != 0);
        }
        public int getApiVersion() {
          return apiVersion_;
        }
        /**
         * Stored as int but written as uint32, so a negative value is written as its unsigned
         * 32-bit pattern (-1 as 4294967295) and reads back as -1.
         */
        public Builder setApiVersion(int value) {

          apiVersion_ = value;
          bitField0_ |= 0x00000040;
          onChanged();
          return this;
        }
        /**
         * Restores 2 and clears bit 0x40.
         */
        public Builder clearApiVersion() {
          bitField0_ = (bitField0_ & ~0x00000040);
          apiVersion_ = 2;
          onChanged();
          return this;
        }

        private boolean isBuildable_ ;
        public boolean hasIsBuildable() {
          return ((bitField0_ & 0x00000080) != 0);
        }
        public boolean getIsBuildable() {
          return isBuildable_;
        }
        /**
         * Sets bit 0x80 for either value.
         */
        public Builder setIsBuildable(boolean value) {

          isBuildable_ = value;
          bitField0_ |= 0x00000080;
          onChanged();
          return this;
        }
        /**
         * Restores false and clears bit 0x80.
         */
        public Builder clearIsBuildable() {
          bitField0_ = (bitField0_ & ~0x00000080);
          isBuildable_ = false;
          onChanged();
          return this;
        }

      }

      /**
       * Shared empty instance made by the no-argument constructor. newBuilder, toBuilder and
       * mergeFrom compare against it by identity.
       */
      private static final GeneratedExtensionEntry DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new GeneratedExtensionEntry();
      }

      public static GeneratedExtensionEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Parses by filling a new builder. On any failure the partly read message is attached to the
       * thrown InvalidProtocolBufferException, and an UninitializedMessageException or other
       * IOException is converted first, so only that one exception type leaves the method.
       */
      private static final Parser<GeneratedExtensionEntry>
          PARSER = new AbstractParser<GeneratedExtensionEntry>() {
        @Override
        public GeneratedExtensionEntry parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          // Starting from newBuilder gives parsed entries the same defaults as built ones, such as
          // immutable true and API version 2.
          Builder builder = newBuilder();
          try {
            builder.mergeFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
          } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(
                builder.buildPartial());
          } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(e)
                .setUnfinishedMessage(builder.buildPartial());
          }
          // Returns through buildPartial, leaving any initialization check to whoever calls
          // parsePartialFrom.
          return builder.buildPartial();
        }
      };

      /**
       * The same PARSER that GeneratedMetadata.Builder.mergeFrom passes to readMessage for nested
       * extension entries.
       */
      public static Parser<GeneratedExtensionEntry> parser() {
        return PARSER;
      }

      @Override
      public Parser<GeneratedExtensionEntry> getParserForType() {
        return PARSER;
      }

      @Override
      public GeneratedExtensionEntry getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

    }
    /**
     * Read-only view shared by the entry and its Builder, so methods such as getExtensionOrBuilder
     * can return either one without building.
     */
    @Internal.ProtoNonnullApi
    public interface GeneratedExtensionEntryOrBuilder extends
        MessageOrBuilder {

      boolean hasName();
      String getName();
      ByteString
          getNameBytes();

      boolean hasNumber();
      int getNumber();

      boolean hasExtendedType();
      String getExtendedType();
      ByteString
          getExtendedTypeBytes();

      boolean hasLoadPath();
      String getLoadPath();
      ByteString
          getLoadPathBytes();

      boolean hasImmutable();
      boolean getImmutable();

      boolean hasUseScopeAsAltName();
      boolean getUseScopeAsAltName();

      boolean hasApiVersion();
      int getApiVersion();

      boolean hasIsBuildable();
      boolean getIsBuildable();
    }

    /**
     * Entry for a message type: name (1), load path (2), immutable (3) and API version (4), with
     * presence bits 0x01 to 0x08 in that order. It follows the extension entry's design and
     * defaults, but its field numbers differ, so the same field has a different tag here: load
     * path is tag 18 here against 34 in the extension entry.
     */
    @Internal.ProtoNonnullApi
    public static final class GeneratedMessageEntry extends GeneratedMessage implements GeneratedMessageEntryOrBuilder {
      private static final long serialVersionUID = 0L;
      /**
       * Called only from Builder.buildPartial, which assigns all four values and the mask.
       */
      private GeneratedMessageEntry(GeneratedMessage.Builder<?> builder) {
        super(builder);
      }
      /**
       * Default-instance values: empty strings, immutable true, API version 2, nothing present.
       */
      private GeneratedMessageEntry() {
        name_ = "";
        loadPath_ = "";
        immutable_ = true;
        apiVersion_ = 2;
      }

      @SuppressWarnings({"unused"})
      protected Object newInstance(
          GeneratedMessage.UnusedPrivateParameter unused) {
        return new GeneratedMessageEntry();
      }

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return unknownFields;
      }
      /**
       * Nested type 1 of GeneratedMetadata, as resolved in the static block.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return GeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_descriptor;
      }

      /**
       * Reflection table over the four fields, bound on first use.
       */
      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return GeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GeneratedMessageEntry.class, GeneratedMessageEntry.Builder.class);
      }

      /**
       * Presence bits: 0x01 name, 0x02 load path, 0x04 immutable, 0x08 API version.
       */
      private int bitField0_;
      public static final int NAME_FIELD_NUMBER = 1;
      /**
       * String-or-ByteString storage, volatile because the getters swap its form after
       * construction.
       */
      @SuppressWarnings("serial")
      private volatile Object name_;
      @Override
      public boolean hasName() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * Decodes bytes on demand and caches the String only for valid UTF-8, keeping invalid bytes
       * intact for reserialization.
       */
      @Override
      public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        }
      }
      /**
       * Replaces a String with its UTF-8 bytes the first time they are asked for.
       */
      @Override
      public ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          name_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Load path is field 2 in this type, so its presence bit is 0x02, not 0x08 as in the
       * extension entry.
       */
      public static final int LOAD_PATH_FIELD_NUMBER = 2;
      @SuppressWarnings("serial")
      private volatile Object loadPath_;
      @Override
      public boolean hasLoadPath() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * Same on-demand UTF-8 decoding as getName.
       */
      @Override
      public String getLoadPath() {
        Object ref = loadPath_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            loadPath_ = s;
          }
          return s;
        }
      }
      /**
       * Caches the encoded bytes in place of the String.
       */
      @Override
      public ByteString getLoadPathBytes() {
        Object ref = loadPath_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          loadPath_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public static final int IMMUTABLE_FIELD_NUMBER = 3;
      /**
       * Declared false, but both the default constructor and buildPartial supply the builder-side
       * default of true.
       */
      private boolean immutable_ = false;
      @Override
      public boolean hasImmutable() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      @Override
      public boolean getImmutable() {
        return immutable_;
      }

      public static final int API_VERSION_FIELD_NUMBER = 4;
      /**
       * Defaults to 2; written as uint32 under field 4.
       */
      private int apiVersion_ = 2;
      @Override
      public boolean hasApiVersion() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      @Override
      public int getApiVersion() {
        return apiVersion_;
      }

      /**
       * No required fields, so this memo settles at 1 on the first call.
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
       * Writes present fields in order 1 to 4, then the unknown fields.
       */
      @Override
      public void writeTo(CodedOutputStream output)
                          throws java.io.IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          GeneratedMessage.writeString(output, 1, name_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          GeneratedMessage.writeString(output, 2, loadPath_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          output.writeBool(3, immutable_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          output.writeUInt32(4, apiVersion_);
        }
        getUnknownFields().writeTo(output);
      }

      /**
       * Same fields and encodings as writeTo, cached in memoizedSize with -1 meaning not yet
       * computed. Example: immutable and API version 2 present cost 2 bytes each, 4 in total.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += GeneratedMessage.computeStringSize(1, name_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += GeneratedMessage.computeStringSize(2, loadPath_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          size += CodedOutputStream
            .computeBoolSize(3, immutable_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          size += CodedOutputStream
            .computeUInt32Size(4, apiVersion_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Presence must match before values are compared; an explicitly set default is not equal to
       * an absent field.
       */
      @Override
      public boolean equals(@Internal.ProtoMethodAcceptsNullParameter final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof GeneratedMessageEntry)) {
          return super.equals(obj);
        }
        GeneratedMessageEntry other = (GeneratedMessageEntry) obj;

        if (hasName() != other.hasName()) return false;
        if (hasName()) {
          if (!getName()
              .equals(other.getName())) return false;
        }
        if (hasLoadPath() != other.hasLoadPath()) return false;
        if (hasLoadPath()) {
          if (!getLoadPath()
              .equals(other.getLoadPath())) return false;
        }
        if (hasImmutable() != other.hasImmutable()) return false;
        if (hasImmutable()) {
          if (getImmutable()
              != other.getImmutable()) return false;
        }
        if (hasApiVersion() != other.hasApiVersion()) return false;
        if (hasApiVersion()) {
          if (getApiVersion()
              != other.getApiVersion()) return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
      }

      /**
       * Same mixing scheme as the extension entry, over four fields; the result is cached unless
       * it is 0.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasName()) {
          hash = (37 * hash) + NAME_FIELD_NUMBER;
          hash = (53 * hash) + getName().hashCode();
        }
        if (hasLoadPath()) {
          hash = (37 * hash) + LOAD_PATH_FIELD_NUMBER;
          hash = (53 * hash) + getLoadPath().hashCode();
        }
        if (hasImmutable()) {
          hash = (37 * hash) + IMMUTABLE_FIELD_NUMBER;
          hash = (53 * hash) + Internal.hashBoolean(
              getImmutable());
        }
        if (hasApiVersion()) {
          hash = (37 * hash) + API_VERSION_FIELD_NUMBER;
          hash = (53 * hash) + getApiVersion();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      /**
       * Uses the lazy holder below, so the lookup happens once.
       */
      protected MutableMessage internalMutableDefault() {
        return MutableDefaultLoader.get();
      }
      /**
       * Holder initialized on first get(), caching either the default or the failure.
       */
      private static final class MutableDefaultLoader {
        private static final Object defaultOrRuntimeException;
        static {
          Object local;
          try {
            // Binary class name of the mutable counterpart, with $ for nesting.
            local = internalMutableDefault("com.google.protobuf.MutableGeneratedMetadataProto$GeneratedMetadata$GeneratedMessageEntry");
          } catch (RuntimeException e) {
            local = e;
          }
          defaultOrRuntimeException = local;
        }
        /**
         * Rethrows the cached exception, or returns the cached default.
         */
        public static MutableMessage get() {
          if (defaultOrRuntimeException instanceof RuntimeException) {
            throw (RuntimeException) defaultOrRuntimeException;
          } else {
            return (MutableMessage) defaultOrRuntimeException;
          }
        }
      }
      /**
       * Parse entry points all delegate to PARSER.
       */
      public static GeneratedMessageEntry parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static GeneratedMessageEntry parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static GeneratedMessageEntry parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static GeneratedMessageEntry parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static GeneratedMessageEntry parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static GeneratedMessageEntry parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static GeneratedMessageEntry parseFrom(java.io.InputStream input) throws java.io.IOException {
        return GeneratedMessage
            .parseWithIOException(PARSER, input);
      }
      public static GeneratedMessageEntry parseFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return GeneratedMessage
            .parseWithIOException(PARSER, input, extensionRegistry);
      }

      /**
       * Reads a varint length prefix before parsing the body.
       */
      public static GeneratedMessageEntry parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return GeneratedMessage
            .parseDelimitedWithIOException(PARSER, input);
      }

      public static GeneratedMessageEntry parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return GeneratedMessage
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }
      public static GeneratedMessageEntry parseFrom(
          CodedInputStream input)
          throws java.io.IOException {
        return GeneratedMessage
            .parseWithIOException(PARSER, input);
      }
      public static GeneratedMessageEntry parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return GeneratedMessage
            .parseWithIOException(PARSER, input, extensionRegistry);
      }

      /**
       * Returns a fresh builder of this type.
       */
      @Override
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(GeneratedMessageEntry prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      /**
       * The default instance gets an empty builder; any other instance is merged in.
       */
      @Override
      public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      /**
       * Builder tied to a parent builder for nested editing.
       */
      @Override
      protected Builder newBuilderForType(
          GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Mutable counterpart: setters set the bit and call onChanged, clear methods restore
       * defaults, and buildPartial copies into a new entry.
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder> implements
          GeneratedMessageEntryOrBuilder {
        public static final Descriptors.Descriptor getDescriptor() {
          return GeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
          return GeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  GeneratedMessageEntry.class, Builder.class);
        }

        private Builder() {
        }

        private Builder(
            GeneratedMessage.BuilderParent parent) {
          super(parent);
        }
        /**
         * Resets all four fields to their initializer defaults and clears every presence bit.
         */
        @Override
        public Builder clear() {
          super.clear();
          bitField0_ = 0;
          name_ = "";
          loadPath_ = "";
          immutable_ = true;
          apiVersion_ = 2;
          return this;
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return GeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_descriptor;
        }

        @Override
        public GeneratedMessageEntry getDefaultInstanceForType() {
          return GeneratedMessageEntry.getDefaultInstance();
        }

        /**
         * Never throws in practice, since the message always reports initialized.
         */
        @Override
        public GeneratedMessageEntry build() {
          GeneratedMessageEntry result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * All four values are copied whatever their presence, so unset immutable and API version
         * arrive as true and 2. Only the mask records what was actually set.
         */
        @Override
        public GeneratedMessageEntry buildPartial() {
          GeneratedMessageEntry result = new GeneratedMessageEntry(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            to_bitField0_ |= 0x00000001;
          }
          result.name_ = name_;
          if (((from_bitField0_ & 0x00000002) != 0)) {
            to_bitField0_ |= 0x00000002;
          }
          result.loadPath_ = loadPath_;
          if (((from_bitField0_ & 0x00000004) != 0)) {
            to_bitField0_ |= 0x00000004;
          }
          result.immutable_ = immutable_;
          if (((from_bitField0_ & 0x00000008) != 0)) {
            to_bitField0_ |= 0x00000008;
          }
          result.apiVersion_ = apiVersion_;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        /**
         * Typed merge for this type, base-class merge otherwise.
         */
        @Override
        public Builder mergeFrom(Message other) {
          if (other instanceof GeneratedMessageEntry) {
            return mergeFrom((GeneratedMessageEntry)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Overwrites only the fields present in other; strings keep their stored form. The
         * identity check skips the default instance, which has nothing set.
         */
        public Builder mergeFrom(GeneratedMessageEntry other) {
          if (other == GeneratedMessageEntry.getDefaultInstance()) return this;
          if (other.hasName()) {
            bitField0_ |= 0x00000001;
            name_ = other.name_;
            onChanged();
          }
          if (other.hasLoadPath()) {
            bitField0_ |= 0x00000002;
            loadPath_ = other.loadPath_;
            onChanged();
          }
          if (other.hasImmutable()) {
            setImmutable(other.getImmutable());
          }
          if (other.hasApiVersion()) {
            setApiVersion(other.getApiVersion());
          }
          // Keeps unknown fields from both sides.
          mergeUnknownFields(other.getUnknownFields());
          onChanged();
          return this;
        }

        /**
         * Nothing is required here.
         */
        @Override
        public final boolean isInitialized() {
          return true;
        }
        /**
         * Tags for this type: 10 = 1<<3|2 name, 18 = 2<<3|2 load path, 24 = 3<<3|0 immutable, 32 =
         * 4<<3|0 API version. Reading stops at tag 0 or an end-group tag, and a repeated field
         * keeps its last value.
         */
        @Override
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          // Non-null registry required; it is passed on to unknown-field parsing.
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  // Stored as raw bytes; decoding waits for getName.
                  name_ = input.readBytes();
                  bitField0_ |= 0x00000001;
                  break;
                } // case 10
                case 18: {
                  loadPath_ = input.readBytes();
                  bitField0_ |= 0x00000002;
                  break;
                } // case 18
                case 24: {
                  immutable_ = input.readBool();
                  bitField0_ |= 0x00000004;
                  break;
                } // case 24
                case 32: {
                  // Unsigned read, matching writeUInt32.
                  apiVersion_ = input.readUInt32();
                  bitField0_ |= 0x00000008;
                  break;
                } // case 32
                default: {
                  // Unknown tags go to the unknown-field set; false marks an end-group tag.
                  if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                    done = true; // was an endgroup tag
                  }
                  break;
                } // default:
              } // switch (tag)
            } // while (!done)
          } catch (InvalidProtocolBufferException e) {
            // Passes the exception through unwrapIOException before rethrowing it.
            throw e.unwrapIOException();
          } finally {
            // Signals the change even when parsing stopped early, since some fields may already be
            // set.
            onChanged();
          } // finally
          return this;
        }
        /**
         * Same bit layout as the message mask.
         */
        private int bitField0_;

        /**
         * Starts as the empty String; may later hold a ByteString.
         */
        private Object name_ = "";
        public boolean hasName() {
          return ((bitField0_ & 0x00000001) != 0);
        }
        public String getName() {
          Object ref = name_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              name_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString getNameBytes() {
          Object ref = name_;
          if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * Rejects null, sets bit 0x01 and stores the String.
         */
        public Builder setName(String value) {
          if (value == null) { throw new NullPointerException(); }
          bitField0_ |= 0x00000001;
          name_ = value;
          onChanged();
          return this;
        }
        /**
         * Restores the default empty name and clears bit 0x01.
         */
        public Builder clearName() {
          bitField0_ = (bitField0_ & ~0x00000001);
          name_ = getDefaultInstance().getName();
          onChanged();
          return this;
        }
        /**
         * Stores raw bytes with no UTF-8 check.
         */
        public Builder setNameBytes(ByteString value) {
          if (value == null) { throw new NullPointerException(); }
          bitField0_ |= 0x00000001;
          name_ = value;
          onChanged();
          return this;
        }

        private Object loadPath_ = "";
        public boolean hasLoadPath() {
          return ((bitField0_ & 0x00000002) != 0);
        }
        public String getLoadPath() {
          Object ref = loadPath_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              loadPath_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString getLoadPathBytes() {
          Object ref = loadPath_;
          if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            loadPath_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * Rejects null, sets bit 0x02 and stores the String.
         */
        public Builder setLoadPath(String value) {
          if (value == null) { throw new NullPointerException(); }
          bitField0_ |= 0x00000002;
          loadPath_ = value;
          onChanged();
          return this;
        }
        /**
         * Restores the empty load path and clears bit 0x02.
         */
        public Builder clearLoadPath() {
          bitField0_ = (bitField0_ & ~0x00000002);
          loadPath_ = getDefaultInstance().getLoadPath();
          onChanged();
          return this;
        }
        /**
         * Stores raw bytes under bit 0x02.
         */
        public Builder setLoadPathBytes(ByteString value) {
          if (value == null) { throw new NullPointerException(); }
          bitField0_ |= 0x00000002;
          loadPath_ = value;
          onChanged();
          return this;
        }

        /**
         * Starts true like the message default.
         */
        private boolean immutable_ = true;
        public boolean hasImmutable() {
          return ((bitField0_ & 0x00000004) != 0);
        }
        public boolean getImmutable() {
          return immutable_;
        }
        /**
         * Sets bit 0x04 even for the default value, which makes it serialized.
         */
        public Builder setImmutable(boolean value) {

          immutable_ = value;
          bitField0_ |= 0x00000004;
          onChanged();
          return this;
        }
        /**
         * Restores true and clears bit 0x04.
         */
        public Builder clearImmutable() {
          bitField0_ = (bitField0_ & ~0x00000004);
          immutable_ = true;
          onChanged();
          return this;
        }

        /**
         * Starts at 2.
         */
        private int apiVersion_ = 2;
        public boolean hasApiVersion() {
          return ((bitField0_ & 0x00000008) != 0);
        }
        public int getApiVersion() {
          return apiVersion_;
        }
        /**
         * Negative values are written as their unsigned 32-bit pattern.
         */
        public Builder setApiVersion(int value) {

          apiVersion_ = value;
          bitField0_ |= 0x00000008;
          onChanged();
          return this;
        }
        /**
         * Restores 2 and clears bit 0x08.
         */
        public Builder clearApiVersion() {
          bitField0_ = (bitField0_ & ~0x00000008);
          apiVersion_ = 2;
          onChanged();
          return this;
        }

      }

      /**
       * Shared empty instance, compared by identity in toBuilder and mergeFrom.
       */
      private static final GeneratedMessageEntry DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new GeneratedMessageEntry();
      }

      public static GeneratedMessageEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Fills a new builder and attaches the partial entry to any failure, turning all failures
       * into InvalidProtocolBufferException.
       */
      private static final Parser<GeneratedMessageEntry>
          PARSER = new AbstractParser<GeneratedMessageEntry>() {
        @Override
        public GeneratedMessageEntry parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          Builder builder = newBuilder();
          try {
            builder.mergeFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
          } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(
                builder.buildPartial());
          } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(e)
                .setUnfinishedMessage(builder.buildPartial());
          }
          return builder.buildPartial();
        }
      };

      /**
       * Used by GeneratedMetadata.Builder.mergeFrom to read field 3 entries.
       */
      public static Parser<GeneratedMessageEntry> parser() {
        return PARSER;
      }

      @Override
      public Parser<GeneratedMessageEntry> getParserForType() {
        return PARSER;
      }

      @Override
      public GeneratedMessageEntry getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

    }
    /**
     * Read-only view shared by GeneratedMessageEntry and its Builder.
     */
    @Internal.ProtoNonnullApi
    public interface GeneratedMessageEntryOrBuilder extends
        MessageOrBuilder {

      boolean hasName();
      String getName();
      ByteString
          getNameBytes();

      boolean hasLoadPath();
      String getLoadPath();
      ByteString
          getLoadPathBytes();

      boolean hasImmutable();
      boolean getImmutable();

      boolean hasApiVersion();
      int getApiVersion();
    }

    /**
     * Entry for an enum type with the same four fields, numbers, defaults and wire layout as
     * GeneratedMessageEntry, but a separate type with its own descriptor (nested type 2). Because
     * equals checks for this exact class, a GeneratedMessageEntry with identical fields goes to
     * the base-class comparison instead of the field-by-field one.
     */
    @Internal.ProtoNonnullApi
    public static final class GeneratedEnumEntry extends GeneratedMessage implements GeneratedEnumEntryOrBuilder {
      private static final long serialVersionUID = 0L;
      /**
       * Called only from Builder.buildPartial.
       */
      private GeneratedEnumEntry(GeneratedMessage.Builder<?> builder) {
        super(builder);
      }
      /**
       * Default values: empty strings, immutable true, API version 2, mask 0.
       */
      private GeneratedEnumEntry() {
        name_ = "";
        loadPath_ = "";
        immutable_ = true;
        apiVersion_ = 2;
      }

      @SuppressWarnings({"unused"})
      protected Object newInstance(
          GeneratedMessage.UnusedPrivateParameter unused) {
        return new GeneratedEnumEntry();
      }

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return unknownFields;
      }
      /**
       * Nested type 2 of GeneratedMetadata, resolved in the static block.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return GeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedEnumEntry_descriptor;
      }

      /**
       * Reflection table over the four fields, bound lazily.
       */
      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return GeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedEnumEntry_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GeneratedEnumEntry.class, GeneratedEnumEntry.Builder.class);
      }

      /**
       * Presence bits: 0x01 name, 0x02 load path, 0x04 immutable, 0x08 API version.
       */
      private int bitField0_;
      public static final int NAME_FIELD_NUMBER = 1;
      /**
       * Volatile String-or-ByteString storage whose form the getters may swap.
       */
      @SuppressWarnings("serial")
      private volatile Object name_;
      @Override
      public boolean hasName() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * Decodes bytes on demand, caching the String only for valid UTF-8.
       */
      @Override
      public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        }
      }
      /**
       * Encodes once and keeps the bytes in place of the String.
       */
      @Override
      public ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          name_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Field 2, presence bit 0x02.
       */
      public static final int LOAD_PATH_FIELD_NUMBER = 2;
      @SuppressWarnings("serial")
      private volatile Object loadPath_;
      @Override
      public boolean hasLoadPath() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * Same lazy UTF-8 decoding for the load path.
       */
      @Override
      public String getLoadPath() {
        Object ref = loadPath_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            loadPath_ = s;
          }
          return s;
        }
      }
      /**
       * Same lazy UTF-8 encoding for the load path.
       */
      @Override
      public ByteString getLoadPathBytes() {
        Object ref = loadPath_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          loadPath_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public static final int IMMUTABLE_FIELD_NUMBER = 3;
      /**
       * Declared false but set to true by the default constructor and supplied by buildPartial
       * from the builder.
       */
      private boolean immutable_ = false;
      @Override
      public boolean hasImmutable() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      @Override
      public boolean getImmutable() {
        return immutable_;
      }

      public static final int API_VERSION_FIELD_NUMBER = 4;
      /**
       * Defaults to 2 and is written as uint32.
       */
      private int apiVersion_ = 2;
      @Override
      public boolean hasApiVersion() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      @Override
      public int getApiVersion() {
        return apiVersion_;
      }

      /**
       * Settles at 1 on the first call, since nothing is required.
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
       * Writes present fields 1 to 4, then unknown fields; the layout matches
       * GeneratedMessageEntry byte for byte.
       */
      @Override
      public void writeTo(CodedOutputStream output)
                          throws java.io.IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          GeneratedMessage.writeString(output, 1, name_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          GeneratedMessage.writeString(output, 2, loadPath_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          output.writeBool(3, immutable_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          output.writeUInt32(4, apiVersion_);
        }
        getUnknownFields().writeTo(output);
      }

      /**
       * Same sums as writeTo, cached with -1 as the not-yet-computed marker.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += GeneratedMessage.computeStringSize(1, name_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += GeneratedMessage.computeStringSize(2, loadPath_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          size += CodedOutputStream
            .computeBoolSize(3, immutable_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          size += CodedOutputStream
            .computeUInt32Size(4, apiVersion_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Presence, then values where present, then unknown fields.
       */
      @Override
      public boolean equals(@Internal.ProtoMethodAcceptsNullParameter final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof GeneratedEnumEntry)) {
          return super.equals(obj);
        }
        GeneratedEnumEntry other = (GeneratedEnumEntry) obj;

        if (hasName() != other.hasName()) return false;
        if (hasName()) {
          if (!getName()
              .equals(other.getName())) return false;
        }
        if (hasLoadPath() != other.hasLoadPath()) return false;
        if (hasLoadPath()) {
          if (!getLoadPath()
              .equals(other.getLoadPath())) return false;
        }
        if (hasImmutable() != other.hasImmutable()) return false;
        if (hasImmutable()) {
          if (getImmutable()
              != other.getImmutable()) return false;
        }
        if (hasApiVersion() != other.hasApiVersion()) return false;
        if (hasApiVersion()) {
          if (getApiVersion()
              != other.getApiVersion()) return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
      }

      /**
       * Cached hash over descriptor, present fields and unknown fields. The descriptor differs
       * from GeneratedMessageEntry's, so identical field values still tend to hash differently.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasName()) {
          hash = (37 * hash) + NAME_FIELD_NUMBER;
          hash = (53 * hash) + getName().hashCode();
        }
        if (hasLoadPath()) {
          hash = (37 * hash) + LOAD_PATH_FIELD_NUMBER;
          hash = (53 * hash) + getLoadPath().hashCode();
        }
        if (hasImmutable()) {
          hash = (37 * hash) + IMMUTABLE_FIELD_NUMBER;
          hash = (53 * hash) + Internal.hashBoolean(
              getImmutable());
        }
        if (hasApiVersion()) {
          hash = (37 * hash) + API_VERSION_FIELD_NUMBER;
          hash = (53 * hash) + getApiVersion();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      /**
       * Lazily resolved via the holder class below.
       */
      protected MutableMessage internalMutableDefault() {
        return MutableDefaultLoader.get();
      }
      /**
       * Holder whose static block runs on first get().
       */
      private static final class MutableDefaultLoader {
        private static final Object defaultOrRuntimeException;
        static {
          Object local;
          try {
            // Binary name of the mutable enum-entry counterpart.
            local = internalMutableDefault("com.google.protobuf.MutableGeneratedMetadataProto$GeneratedMetadata$GeneratedEnumEntry");
          } catch (RuntimeException e) {
            local = e;
          }
          defaultOrRuntimeException = local;
        }
        /**
         * Rethrows a cached failure or returns the cached default.
         */
        public static MutableMessage get() {
          if (defaultOrRuntimeException instanceof RuntimeException) {
            throw (RuntimeException) defaultOrRuntimeException;
          } else {
            return (MutableMessage) defaultOrRuntimeException;
          }
        }
      }
      /**
       * All parse overloads delegate to PARSER.
       */
      public static GeneratedEnumEntry parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static GeneratedEnumEntry parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static GeneratedEnumEntry parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static GeneratedEnumEntry parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static GeneratedEnumEntry parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static GeneratedEnumEntry parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static GeneratedEnumEntry parseFrom(java.io.InputStream input) throws java.io.IOException {
        return GeneratedMessage
            .parseWithIOException(PARSER, input);
      }
      public static GeneratedEnumEntry parseFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return GeneratedMessage
            .parseWithIOException(PARSER, input, extensionRegistry);
      }

      /**
       * Length-prefixed read of one entry.
       */
      public static GeneratedEnumEntry parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return GeneratedMessage
            .parseDelimitedWithIOException(PARSER, input);
      }

      public static GeneratedEnumEntry parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return GeneratedMessage
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }
      public static GeneratedEnumEntry parseFrom(
          CodedInputStream input)
          throws java.io.IOException {
        return GeneratedMessage
            .parseWithIOException(PARSER, input);
      }
      public static GeneratedEnumEntry parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return GeneratedMessage
            .parseWithIOException(PARSER, input, extensionRegistry);
      }

      /**
       * Fresh builder of this type.
       */
      @Override
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(GeneratedEnumEntry prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      /**
       * Empty builder for the default instance, a merged copy otherwise.
       */
      @Override
      public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      /**
       * Builder tied to a parent for nested editing.
       */
      @Override
      protected Builder newBuilderForType(
          GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Mutable counterpart with the same four fields and mask layout.
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder> implements
          GeneratedEnumEntryOrBuilder {
        public static final Descriptors.Descriptor getDescriptor() {
          return GeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedEnumEntry_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
          return GeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedEnumEntry_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  GeneratedEnumEntry.class, Builder.class);
        }

        private Builder() {
        }

        private Builder(
            GeneratedMessage.BuilderParent parent) {
          super(parent);
        }
        /**
         * Restores defaults (empty strings, true, 2) and clears all bits.
         */
        @Override
        public Builder clear() {
          super.clear();
          bitField0_ = 0;
          name_ = "";
          loadPath_ = "";
          immutable_ = true;
          apiVersion_ = 2;
          return this;
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return GeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedEnumEntry_descriptor;
        }

        @Override
        public GeneratedEnumEntry getDefaultInstanceForType() {
          return GeneratedEnumEntry.getDefaultInstance();
        }

        /**
         * Validation never fails here, so this equals buildPartial.
         */
        @Override
        public GeneratedEnumEntry build() {
          GeneratedEnumEntry result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies all four values unconditionally and the presence bits one by one.
         */
        @Override
        public GeneratedEnumEntry buildPartial() {
          GeneratedEnumEntry result = new GeneratedEnumEntry(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            to_bitField0_ |= 0x00000001;
          }
          result.name_ = name_;
          if (((from_bitField0_ & 0x00000002) != 0)) {
            to_bitField0_ |= 0x00000002;
          }
          result.loadPath_ = loadPath_;
          if (((from_bitField0_ & 0x00000004) != 0)) {
            to_bitField0_ |= 0x00000004;
          }
          result.immutable_ = immutable_;
          if (((from_bitField0_ & 0x00000008) != 0)) {
            to_bitField0_ |= 0x00000008;
          }
          result.apiVersion_ = apiVersion_;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        /**
         * Typed merge for this type, base-class merge otherwise.
         */
        @Override
        public Builder mergeFrom(Message other) {
          if (other instanceof GeneratedEnumEntry) {
            return mergeFrom((GeneratedEnumEntry)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Overwrites only the present fields and merges unknown fields; the default instance is
         * skipped by identity.
         */
        public Builder mergeFrom(GeneratedEnumEntry other) {
          if (other == GeneratedEnumEntry.getDefaultInstance()) return this;
          if (other.hasName()) {
            bitField0_ |= 0x00000001;
            name_ = other.name_;
            onChanged();
          }
          if (other.hasLoadPath()) {
            bitField0_ |= 0x00000002;
            loadPath_ = other.loadPath_;
            onChanged();
          }
          if (other.hasImmutable()) {
            setImmutable(other.getImmutable());
          }
          if (other.hasApiVersion()) {
            setApiVersion(other.getApiVersion());
          }
          mergeUnknownFields(other.getUnknownFields());
          onChanged();
          return this;
        }

        /**
         * Always initialized, as nothing is required.
         */
        @Override
        public final boolean isInitialized() {
          return true;
        }
        /**
         * Same tag set as GeneratedMessageEntry: 10, 18, 24 and 32, with tag 0 or an end-group tag
         * ending the loop.
         */
        @Override
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          // Non-null registry required for unknown-field parsing.
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  // Raw bytes, decoded later on demand.
                  name_ = input.readBytes();
                  bitField0_ |= 0x00000001;
                  break;
                } // case 10
                case 18: {
                  loadPath_ = input.readBytes();
                  bitField0_ |= 0x00000002;
                  break;
                } // case 18
                case 24: {
                  immutable_ = input.readBool();
                  bitField0_ |= 0x00000004;
                  break;
                } // case 24
                case 32: {
                  // Unsigned read matching writeUInt32.
                  apiVersion_ = input.readUInt32();
                  bitField0_ |= 0x00000008;
                  break;
                } // case 32
                default: {
                  // Unknown tags are kept; false means an end-group tag ended the message.
                  if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                    done = true; // was an endgroup tag
                  }
                  break;
                } // default:
              } // switch (tag)
            } // while (!done)
          } catch (InvalidProtocolBufferException e) {
            // Passes the exception through unwrapIOException before rethrowing it.
            throw e.unwrapIOException();
          } finally {
            // Always signals the change, including after a failed read.
            onChanged();
          } // finally
          return this;
        }
        /**
         * Same bit layout as the message mask.
         */
        private int bitField0_;

        /**
         * Starts as the empty String.
         */
        private Object name_ = "";
        public boolean hasName() {
          return ((bitField0_ & 0x00000001) != 0);
        }
        public String getName() {
          Object ref = name_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              name_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString getNameBytes() {
          Object ref = name_;
          if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * Rejects null and sets bit 0x01.
         */
        public Builder setName(String value) {
          if (value == null) { throw new NullPointerException(); }
          bitField0_ |= 0x00000001;
          name_ = value;
          onChanged();
          return this;
        }
        /**
         * Restores the empty name and clears bit 0x01.
         */
        public Builder clearName() {
          bitField0_ = (bitField0_ & ~0x00000001);
          name_ = getDefaultInstance().getName();
          onChanged();
          return this;
        }
        /**
         * Stores raw bytes with no UTF-8 check.
         */
        public Builder setNameBytes(ByteString value) {
          if (value == null) { throw new NullPointerException(); }
          bitField0_ |= 0x00000001;
          name_ = value;
          onChanged();
          return this;
        }

        private Object loadPath_ = "";
        public boolean hasLoadPath() {
          return ((bitField0_ & 0x00000002) != 0);
        }
        public String getLoadPath() {
          Object ref = loadPath_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              loadPath_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString getLoadPathBytes() {
          Object ref = loadPath_;
          if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            loadPath_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * Rejects null and sets bit 0x02.
         */
        public Builder setLoadPath(String value) {
          if (value == null) { throw new NullPointerException(); }
          bitField0_ |= 0x00000002;
          loadPath_ = value;
          onChanged();
          return this;
        }
        /**
         * Restores the empty load path and clears bit 0x02.
         */
        public Builder clearLoadPath() {
          bitField0_ = (bitField0_ & ~0x00000002);
          loadPath_ = getDefaultInstance().getLoadPath();
          onChanged();
          return this;
        }
        /**
         * Stores raw bytes under bit 0x02.
         */
        public Builder setLoadPathBytes(ByteString value) {
          if (value == null) { throw new NullPointerException(); }
          bitField0_ |= 0x00000002;
          loadPath_ = value;
          onChanged();
          return this;
        }

        /**
         * Starts true, matching the message default.
         */
        private boolean immutable_ = true;
        public boolean hasImmutable() {
          return ((bitField0_ & 0x00000004) != 0);
        }
        public boolean getImmutable() {
          return immutable_;
        }
        /**
         * Sets bit 0x04 for either value.
         */
        public Builder setImmutable(boolean value) {

          immutable_ = value;
          bitField0_ |= 0x00000004;
          onChanged();
          return this;
        }
        /**
         * Restores true and clears bit 0x04.
         */
        public Builder clearImmutable() {
          bitField0_ = (bitField0_ & ~0x00000004);
          immutable_ = true;
          onChanged();
          return this;
        }

        /**
         * Starts at 2.
         */
        private int apiVersion_ = 2;
        public boolean hasApiVersion() {
          return ((bitField0_ & 0x00000008) != 0);
        }
        public int getApiVersion() {
          return apiVersion_;
        }
        /**
         * Stored as int, written as uint32.
         */
        public Builder setApiVersion(int value) {

          apiVersion_ = value;
          bitField0_ |= 0x00000008;
          onChanged();
          return this;
        }
        /**
         * Restores 2 and clears bit 0x08.
         */
        public Builder clearApiVersion() {
          bitField0_ = (bitField0_ & ~0x00000008);
          apiVersion_ = 2;
          onChanged();
          return this;
        }

      }

      /**
       * Shared empty instance, checked by identity in toBuilder and mergeFrom.
       */
      private static final GeneratedEnumEntry DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new GeneratedEnumEntry();
      }

      public static GeneratedEnumEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Fills a new builder and attaches the partial entry to any failure.
       */
      private static final Parser<GeneratedEnumEntry>
          PARSER = new AbstractParser<GeneratedEnumEntry>() {
        @Override
        public GeneratedEnumEntry parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          Builder builder = newBuilder();
          try {
            builder.mergeFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
          } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(
                builder.buildPartial());
          } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(e)
                .setUnfinishedMessage(builder.buildPartial());
          }
          return builder.buildPartial();
        }
      };

      /**
       * Used by GeneratedMetadata.Builder.mergeFrom to read field 4 entries.
       */
      public static Parser<GeneratedEnumEntry> parser() {
        return PARSER;
      }

      @Override
      public Parser<GeneratedEnumEntry> getParserForType() {
        return PARSER;
      }

      @Override
      public GeneratedEnumEntry getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

    }
    /**
     * Read-only view shared by GeneratedEnumEntry and its Builder.
     */
    @Internal.ProtoNonnullApi
    public interface GeneratedEnumEntryOrBuilder extends
        MessageOrBuilder {

      boolean hasName();
      String getName();
      ByteString
          getNameBytes();

      boolean hasLoadPath();
      String getLoadPath();
      ByteString
          getLoadPathBytes();

      boolean hasImmutable();
      boolean getImmutable();

      boolean hasApiVersion();
      int getApiVersion();
    }

    /**
     * Field 2, holding the extension entries.
     */
    public static final int EXTENSION_FIELD_NUMBER = 2;
    /**
     * In a built message this is the shared empty list or a list handed over by
     * Builder.buildPartial, either wrapped unmodifiable or produced by a RepeatedFieldBuilder.
     */
    @SuppressWarnings("serial")
    private List<GeneratedExtensionEntry> extension_;
    /**
     * Returns the stored list itself, without copying.
     */
    @Override
    public List<GeneratedExtensionEntry> getExtensionList() {
      return extension_;
    }
    /**
     * Same list object, typed as the read-only view.
     */
    @Override
    public List<? extends GeneratedExtensionEntryOrBuilder>
        getExtensionOrBuilderList() {
      return extension_;
    }
    /**
     * Size of the stored list; 0 for the default instance.
     */
    @Override
    public int getExtensionCount() {
      return extension_.size();
    }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
     */
    @Override
    public GeneratedExtensionEntry getExtension(int index) {
      return extension_.get(index);
    }
    @Override
    public GeneratedExtensionEntryOrBuilder getExtensionOrBuilder(
        int index) {
      return extension_.get(index);
    }

    /**
     * Field 3, holding the message entries.
     */
    public static final int GENERATED_MESSAGE_FIELD_NUMBER = 3;
    /**
     * Same handover rules as extension_.
     */
    @SuppressWarnings("serial")
    private List<GeneratedMessageEntry> generatedMessage_;
    /**
     * Returns the stored list without copying.
     */
    @Override
    public List<GeneratedMessageEntry> getGeneratedMessageList() {
      return generatedMessage_;
    }
    @Override
    public List<? extends GeneratedMessageEntryOrBuilder>
        getGeneratedMessageOrBuilderList() {
      return generatedMessage_;
    }
    /**
     * Size of the stored list.
     */
    @Override
    public int getGeneratedMessageCount() {
      return generatedMessage_.size();
    }
    @Override
    public GeneratedMessageEntry getGeneratedMessage(int index) {
      return generatedMessage_.get(index);
    }
    @Override
    public GeneratedMessageEntryOrBuilder getGeneratedMessageOrBuilder(
        int index) {
      return generatedMessage_.get(index);
    }

    /**
     * Field 4, holding the enum entries.
     */
    public static final int GENERATED_ENUM_FIELD_NUMBER = 4;
    /**
     * Same handover rules as extension_.
     */
    @SuppressWarnings("serial")
    private List<GeneratedEnumEntry> generatedEnum_;
    /**
     * Returns the stored list without copying.
     */
    @Override
    public List<GeneratedEnumEntry> getGeneratedEnumList() {
      return generatedEnum_;
    }
    @Override
    public List<? extends GeneratedEnumEntryOrBuilder>
        getGeneratedEnumOrBuilderList() {
      return generatedEnum_;
    }
    /**
     * Size of the stored list.
     */
    @Override
    public int getGeneratedEnumCount() {
      return generatedEnum_.size();
    }
    @Override
    public GeneratedEnumEntry getGeneratedEnum(int index) {
      return generatedEnum_.get(index);
    }
    @Override
    public GeneratedEnumEntryOrBuilder getGeneratedEnumOrBuilder(
        int index) {
      return generatedEnum_.get(index);
    }

    /**
     * The nested entries have no required fields either, so the first call stores 1 without
     * walking the lists.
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
     * Writes every element of each list in list order as a length-delimited message: all
     * extensions under field 2, then messages under 3, then enums under 4, then unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < extension_.size(); i++) {
        output.writeMessage(2, extension_.get(i));
      }
      for (int i = 0; i < generatedMessage_.size(); i++) {
        output.writeMessage(3, generatedMessage_.get(i));
      }
      for (int i = 0; i < generatedEnum_.size(); i++) {
        output.writeMessage(4, generatedEnum_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Each element costs its tag, a length varint and its own serialized size. Example: one
     * extension entry of 6 bytes adds 1 + 1 + 6 = 8. The total is cached in memoizedSize.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < extension_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, extension_.get(i));
      }
      for (int i = 0; i < generatedMessage_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(3, generatedMessage_.get(i));
      }
      for (int i = 0; i < generatedEnum_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(4, generatedEnum_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Lists compare element by element in order, so the same entries in another order are not
     * equal.
     */
    @Override
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof GeneratedMetadata)) {
        return super.equals(obj);
      }
      GeneratedMetadata other = (GeneratedMetadata) obj;

      if (!getExtensionList()
          .equals(other.getExtensionList())) return false;
      if (!getGeneratedMessageList()
          .equals(other.getGeneratedMessageList())) return false;
      if (!getGeneratedEnumList()
          .equals(other.getGeneratedEnumList())) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * A list is mixed in only when non-empty, so all empty lists hash alike, just as they compare
     * equal.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getExtensionCount() > 0) {
        hash = (37 * hash) + EXTENSION_FIELD_NUMBER;
        hash = (53 * hash) + getExtensionList().hashCode();
      }
      if (getGeneratedMessageCount() > 0) {
        hash = (37 * hash) + GENERATED_MESSAGE_FIELD_NUMBER;
        hash = (53 * hash) + getGeneratedMessageList().hashCode();
      }
      if (getGeneratedEnumCount() > 0) {
        hash = (37 * hash) + GENERATED_ENUM_FIELD_NUMBER;
        hash = (53 * hash) + getGeneratedEnumList().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Lazily resolved via the holder class below.
     */
    protected MutableMessage internalMutableDefault() {
      return MutableDefaultLoader.get();
    }
    /**
     * Holder whose static block runs on first get(), caching the default or the failure.
     */
    private static final class MutableDefaultLoader {
      private static final Object defaultOrRuntimeException;
      static {
        Object local;
        try {
          // Binary name of the mutable counterpart of the top-level record.
          local = internalMutableDefault("com.google.protobuf.MutableGeneratedMetadataProto$GeneratedMetadata");
        } catch (RuntimeException e) {
          local = e;
        }
        defaultOrRuntimeException = local;
      }
      /**
       * Rethrows a cached failure or returns the cached default.
       */
      public static MutableMessage get() {
        if (defaultOrRuntimeException instanceof RuntimeException) {
          throw (RuntimeException) defaultOrRuntimeException;
        } else {
          return (MutableMessage) defaultOrRuntimeException;
        }
      }
    }
    /**
     * Parse overloads all delegate to PARSER.
     */
    public static GeneratedMetadata parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GeneratedMetadata parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GeneratedMetadata parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GeneratedMetadata parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GeneratedMetadata parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GeneratedMetadata parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GeneratedMetadata parseFrom(java.io.InputStream input) throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static GeneratedMetadata parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads one length-prefixed record from the stream.
     */
    public static GeneratedMetadata parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static GeneratedMetadata parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static GeneratedMetadata parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static GeneratedMetadata parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Fresh builder of this type.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GeneratedMetadata prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance gets an empty builder, and any other instance is merged in.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builder tied to a parent for nested editing.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Holds each list in one of two modes. In plain-list mode the list field is used and a bit of
     * bitField0_ means "this builder owns a private ArrayList" (0x01 extensions, 0x02 messages,
     * 0x04 enums). In field-builder mode a RepeatedFieldBuilder holds the entries and the list
     * field is null. Every accessor checks which mode is active.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        GeneratedMetadataOrBuilder {
      public static final Descriptors.Descriptor getDescriptor() {
        return GeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_descriptor;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return GeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GeneratedMetadata.class, Builder.class);
      }

      private Builder() {
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
      }
      /**
       * Empties each list in whichever mode it is in. In field-builder mode the list field is set
       * to null, since the field builder stays the only holder. Each ownership bit is cleared so
       * the next add copies into a new ArrayList instead of touching the shared empty list.
       */
      @Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        if (extensionBuilder_ == null) {
          extension_ = Collections.emptyList();
        } else {
          extension_ = null;
          extensionBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        if (generatedMessageBuilder_ == null) {
          generatedMessage_ = Collections.emptyList();
        } else {
          generatedMessage_ = null;
          generatedMessageBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (generatedEnumBuilder_ == null) {
          generatedEnum_ = Collections.emptyList();
        } else {
          generatedEnum_ = null;
          generatedEnumBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return GeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_descriptor;
      }

      @Override
      public GeneratedMetadata getDefaultInstanceForType() {
        return GeneratedMetadata.getDefaultInstance();
      }

      /**
       * Never throws in practice, since the record always reports initialized.
       */
      @Override
      public GeneratedMetadata build() {
        GeneratedMetadata result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * In plain-list mode, an owned list is wrapped unmodifiable and handed to the message, and
       * the ownership bit is cleared so a later edit on this builder copies first instead of
       * changing the built message's list. An unowned list, empty or adopted from a merge, is
       * passed on as it is. In field-builder mode the RepeatedFieldBuilder builds the list.
       */
      @Override
      public GeneratedMetadata buildPartial() {
        GeneratedMetadata result = new GeneratedMetadata(this);
        int from_bitField0_ = bitField0_;
        if (extensionBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0)) {
            extension_ = Collections.unmodifiableList(extension_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.extension_ = extension_;
        } else {
          result.extension_ = extensionBuilder_.build();
        }
        if (generatedMessageBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0)) {
            generatedMessage_ = Collections.unmodifiableList(generatedMessage_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.generatedMessage_ = generatedMessage_;
        } else {
          result.generatedMessage_ = generatedMessageBuilder_.build();
        }
        if (generatedEnumBuilder_ == null) {
          if (((bitField0_ & 0x00000004) != 0)) {
            generatedEnum_ = Collections.unmodifiableList(generatedEnum_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.generatedEnum_ = generatedEnum_;
        } else {
          result.generatedEnum_ = generatedEnumBuilder_.build();
        }
        onBuilt();
        return result;
      }

      /**
       * Typed merge for this type, base-class merge otherwise.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof GeneratedMetadata) {
          return mergeFrom((GeneratedMetadata)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends other's entries after the current ones, keeping order. If this builder's list is
       * still empty, it adopts other's list object with the ownership bit clear, so nothing is
       * copied until the next edit forces ensureExtensionIsMutable to copy.
       */
      public Builder mergeFrom(GeneratedMetadata other) {
        if (other == GeneratedMetadata.getDefaultInstance()) return this;
        if (extensionBuilder_ == null) {
          if (!other.extension_.isEmpty()) {
            if (extension_.isEmpty()) {
              extension_ = other.extension_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureExtensionIsMutable();
              extension_.addAll(other.extension_);
            }
            onChanged();
          }
        } else {
          if (!other.extension_.isEmpty()) {
            // An empty field builder is discarded and other's list adopted in its place. A new
            // field builder is made only when alwaysUseFieldBuilders is set; otherwise the field
            // returns to plain-list mode.
            if (extensionBuilder_.isEmpty()) {
              extensionBuilder_.dispose();
              extensionBuilder_ = null;
              extension_ = other.extension_;
              bitField0_ = (bitField0_ & ~0x00000001);
              extensionBuilder_ =
                GeneratedMessage.alwaysUseFieldBuilders
                   ? getExtensionFieldBuilder() : null;
            } else {
              // A non-empty field builder receives copies of other's entries appended at the end.
              extensionBuilder_.addAllMessages(other.extension_);
            }
          }
        }
        // Same adopt-or-append rule for message entries, using ownership bit 0x02.
        if (generatedMessageBuilder_ == null) {
          if (!other.generatedMessage_.isEmpty()) {
            if (generatedMessage_.isEmpty()) {
              generatedMessage_ = other.generatedMessage_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureGeneratedMessageIsMutable();
              generatedMessage_.addAll(other.generatedMessage_);
            }
            onChanged();
          }
        } else {
          if (!other.generatedMessage_.isEmpty()) {
            // Same field-builder reset for message entries when the current one is empty.
            if (generatedMessageBuilder_.isEmpty()) {
              generatedMessageBuilder_.dispose();
              generatedMessageBuilder_ = null;
              generatedMessage_ = other.generatedMessage_;
              bitField0_ = (bitField0_ & ~0x00000002);
              generatedMessageBuilder_ =
                GeneratedMessage.alwaysUseFieldBuilders
                   ? getGeneratedMessageFieldBuilder() : null;
            } else {
              generatedMessageBuilder_.addAllMessages(other.generatedMessage_);
            }
          }
        }
        // Same adopt-or-append rule for enum entries, using ownership bit 0x04.
        if (generatedEnumBuilder_ == null) {
          if (!other.generatedEnum_.isEmpty()) {
            if (generatedEnum_.isEmpty()) {
              generatedEnum_ = other.generatedEnum_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureGeneratedEnumIsMutable();
              generatedEnum_.addAll(other.generatedEnum_);
            }
            onChanged();
          }
        } else {
          if (!other.generatedEnum_.isEmpty()) {
            // Same field-builder reset for enum entries.
            if (generatedEnumBuilder_.isEmpty()) {
              generatedEnumBuilder_.dispose();
              generatedEnumBuilder_ = null;
              generatedEnum_ = other.generatedEnum_;
              bitField0_ = (bitField0_ & ~0x00000004);
              generatedEnumBuilder_ =
                GeneratedMessage.alwaysUseFieldBuilders
                   ? getGeneratedEnumFieldBuilder() : null;
            } else {
              generatedEnumBuilder_.addAllMessages(other.generatedEnum_);
            }
          }
        }
        // Unknown fields are merged, keeping both sides.
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      /**
       * Nothing is required, so the builder is always initialized.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }
      /**
       * Tags 18 = 2<<3|2, 26 = 3<<3|2 and 34 = 4<<3|2 each carry one length-delimited entry. Every
       * occurrence appends a new element, so repeated tags accumulate rather than overwrite. Tag 0
       * or an end-group tag ends the loop.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Non-null registry required; it is passed into each nested readMessage.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 18: {
                // Reads a length prefix and parses exactly that many bytes as one extension entry
                // with its own parser and the same registry.
                GeneratedExtensionEntry m =
                    input.readMessage(
                        GeneratedExtensionEntry.parser(),
                        extensionRegistry);
                if (extensionBuilder_ == null) {
                  // Makes sure the list is owned and mutable before appending, as it may still be
                  // the shared empty list.
                  ensureExtensionIsMutable();
                  extension_.add(m);
                } else {
                  extensionBuilder_.addMessage(m);
                }
                break;
              } // case 18
              case 26: {
                // Parses one message entry from its length-delimited bytes.
                GeneratedMessageEntry m =
                    input.readMessage(
                        GeneratedMessageEntry.parser(),
                        extensionRegistry);
                if (generatedMessageBuilder_ == null) {
                  ensureGeneratedMessageIsMutable();
                  generatedMessage_.add(m);
                } else {
                  generatedMessageBuilder_.addMessage(m);
                }
                break;
              } // case 26
              case 34: {
                // Parses one enum entry from its length-delimited bytes.
                GeneratedEnumEntry m =
                    input.readMessage(
                        GeneratedEnumEntry.parser(),
                        extensionRegistry);
                if (generatedEnumBuilder_ == null) {
                  ensureGeneratedEnumIsMutable();
                  generatedEnum_.add(m);
                } else {
                  generatedEnumBuilder_.addMessage(m);
                }
                break;
              } // case 34
              default: {
                // Unknown tags go to the unknown-field set; false means an end-group tag ended
                // this record.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (InvalidProtocolBufferException e) {
          // Passes the exception through unwrapIOException before rethrowing it.
          throw e.unwrapIOException();
        } finally {
          // Signals the change even after a failure, because entries read before the error are
          // already in the lists.
          onChanged();
        } // finally
        return this;
      }
      /**
       * Ownership bits for the three plain lists, not presence bits: 0x01 extensions, 0x02
       * messages, 0x04 enums.
       */
      private int bitField0_;

      /**
       * Starts as the shared immutable empty list and must not be mutated until
       * ensureExtensionIsMutable has copied it.
       */
      private List<GeneratedExtensionEntry> extension_ =
        Collections.emptyList();
      /**
       * On the first mutation, copies the current list into a new ArrayList and sets bit 0x01;
       * later edits then change that copy in place. Skipping it would try to modify the empty list
       * or a list already handed to a message, both unmodifiable, and that throws.
       */
      private void ensureExtensionIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          extension_ = new ArrayList<GeneratedExtensionEntry>(extension_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Null until a child builder or builder list is requested. Once set, extension_ is null and
       * every read and write goes through it.
       */
      private RepeatedFieldBuilder<
          GeneratedExtensionEntry, GeneratedExtensionEntry.Builder, GeneratedExtensionEntryOrBuilder> extensionBuilder_;

      /**
       * In plain mode, returns an unmodifiable view so callers cannot change the list behind the
       * ownership bit.
       */
      public List<GeneratedExtensionEntry> getExtensionList() {
        if (extensionBuilder_ == null) {
          return Collections.unmodifiableList(extension_);
        } else {
          return extensionBuilder_.getMessageList();
        }
      }
      public int getExtensionCount() {
        if (extensionBuilder_ == null) {
          return extension_.size();
        } else {
          return extensionBuilder_.getCount();
        }
      }
      /**
       * Index must be within 0 to count - 1 in either mode.
       */
      public GeneratedExtensionEntry getExtension(int index) {
        if (extensionBuilder_ == null) {
          return extension_.get(index);
        } else {
          return extensionBuilder_.getMessage(index);
        }
      }
      /**
       * Null is rejected here only in plain-list mode; in field-builder mode the value goes to
       * setMessage as it is.
       */
      public Builder setExtension(
          int index, GeneratedExtensionEntry value) {
        if (extensionBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureExtensionIsMutable();
          extension_.set(index, value);
          onChanged();
        } else {
          extensionBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * Builds the given builder at once, so later edits to that builder do not reach this list.
       */
      public Builder setExtension(
          int index, GeneratedExtensionEntry.Builder builderForValue) {
        if (extensionBuilder_ == null) {
          ensureExtensionIsMutable();
          extension_.set(index, builderForValue.build());
          onChanged();
        } else {
          extensionBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends at the end after making sure the list is owned.
       */
      public Builder addExtension(GeneratedExtensionEntry value) {
        if (extensionBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureExtensionIsMutable();
          extension_.add(value);
          onChanged();
        } else {
          extensionBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at index, shifting later elements right; index may equal the current count.
       */
      public Builder addExtension(
          int index, GeneratedExtensionEntry value) {
        if (extensionBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureExtensionIsMutable();
          extension_.add(index, value);
          onChanged();
        } else {
          extensionBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * Builds the supplied builder immediately and appends the result.
       */
      public Builder addExtension(
          GeneratedExtensionEntry.Builder builderForValue) {
        if (extensionBuilder_ == null) {
          ensureExtensionIsMutable();
          extension_.add(builderForValue.build());
          onChanged();
        } else {
          extensionBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addExtension(
          int index, GeneratedExtensionEntry.Builder builderForValue) {
        if (extensionBuilder_ == null) {
          ensureExtensionIsMutable();
          extension_.add(index, builderForValue.build());
          onChanged();
        } else {
          extensionBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends every value through AbstractMessageLite.Builder.addAll into the owned list.
       */
      public Builder addAllExtension(
          Iterable<? extends GeneratedExtensionEntry> values) {
        if (extensionBuilder_ == null) {
          ensureExtensionIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, extension_);
          onChanged();
        } else {
          extensionBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * In plain mode, switches back to the shared empty list and drops the ownership bit rather
       * than clearing the old list in place.
       */
      public Builder clearExtension() {
        if (extensionBuilder_ == null) {
          extension_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          extensionBuilder_.clear();
        }
        return this;
      }
      /**
       * Takes ownership first, so an out-of-range index still costs a copy before List.remove
       * throws.
       */
      public Builder removeExtension(int index) {
        if (extensionBuilder_ == null) {
          ensureExtensionIsMutable();
          extension_.remove(index);
          onChanged();
        } else {
          extensionBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches this field to field-builder mode and returns the editable builder for the element
       * at index.
       */
      public GeneratedExtensionEntry.Builder getExtensionBuilder(
          int index) {
        return getExtensionFieldBuilder().getBuilder(index);
      }
      /**
       * Returns the stored entry in plain mode or the field builder's current view in
       * field-builder mode.
       */
      @Override
      public GeneratedExtensionEntryOrBuilder getExtensionOrBuilder(
          int index) {
        if (extensionBuilder_ == null) {
          return extension_.get(index);
        } else {
          return extensionBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * In plain mode this is an unmodifiable view of the list.
       */
      @Override
      public List<? extends GeneratedExtensionEntryOrBuilder>
           getExtensionOrBuilderList() {
        if (extensionBuilder_ != null) {
          return extensionBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(extension_);
        }
      }
      /**
       * Appends a new element that starts from the default entry and returns its builder; this
       * also switches to field-builder mode.
       */
      public GeneratedExtensionEntry.Builder addExtensionBuilder() {
        return getExtensionFieldBuilder().addBuilder(
            GeneratedExtensionEntry.getDefaultInstance());
      }
      public GeneratedExtensionEntry.Builder addExtensionBuilder(
          int index) {
        return getExtensionFieldBuilder().addBuilder(
            index, GeneratedExtensionEntry.getDefaultInstance());
      }
      /**
       * Switches to field-builder mode and returns the builders for all elements.
       */
      public List<GeneratedExtensionEntry.Builder>
           getExtensionBuilderList() {
        return getExtensionFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder once, handing it the current list, whether that list is owned
       * (bit 0x01), the parent for change notices and whether this builder is clean. The list
       * field is then nulled so the stale list is never used again.
       */
      private RepeatedFieldBuilder<
          GeneratedExtensionEntry, GeneratedExtensionEntry.Builder, GeneratedExtensionEntryOrBuilder>
          getExtensionFieldBuilder() {
        if (extensionBuilder_ == null) {
          extensionBuilder_ = new RepeatedFieldBuilder<
              GeneratedExtensionEntry, GeneratedExtensionEntry.Builder, GeneratedExtensionEntryOrBuilder>(
                  extension_,
                  ((bitField0_ & 0x00000001) != 0),
                  getParentForChildren(),
                  isClean());
          extension_ = null;
        }
        return extensionBuilder_;
      }

      /**
       * Starts as the shared empty list; ensureGeneratedMessageIsMutable must run before any
       * mutation.
       */
      private List<GeneratedMessageEntry> generatedMessage_ =
        Collections.emptyList();
      /**
       * Copies into a private ArrayList on first mutation and sets ownership bit 0x02.
       */
      private void ensureGeneratedMessageIsMutable() {
        if (!((bitField0_ & 0x00000002) != 0)) {
          generatedMessage_ = new ArrayList<GeneratedMessageEntry>(generatedMessage_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Null until field-builder mode is entered for message entries; generatedMessage_ is null
       * afterwards.
       */
      private RepeatedFieldBuilder<
          GeneratedMessageEntry, GeneratedMessageEntry.Builder, GeneratedMessageEntryOrBuilder> generatedMessageBuilder_;

      /**
       * Unmodifiable view in plain mode, the field builder's list otherwise.
       */
      public List<GeneratedMessageEntry> getGeneratedMessageList() {
        if (generatedMessageBuilder_ == null) {
          return Collections.unmodifiableList(generatedMessage_);
        } else {
          return generatedMessageBuilder_.getMessageList();
        }
      }
      public int getGeneratedMessageCount() {
        if (generatedMessageBuilder_ == null) {
          return generatedMessage_.size();
        } else {
          return generatedMessageBuilder_.getCount();
        }
      }
      public GeneratedMessageEntry getGeneratedMessage(int index) {
        if (generatedMessageBuilder_ == null) {
          return generatedMessage_.get(index);
        } else {
          return generatedMessageBuilder_.getMessage(index);
        }
      }
      /**
       * Null is rejected only in plain-list mode.
       */
      public Builder setGeneratedMessage(
          int index, GeneratedMessageEntry value) {
        if (generatedMessageBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureGeneratedMessageIsMutable();
          generatedMessage_.set(index, value);
          onChanged();
        } else {
          generatedMessageBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * Builds the given builder at once; later edits to it do not reach this list.
       */
      public Builder setGeneratedMessage(
          int index, GeneratedMessageEntry.Builder builderForValue) {
        if (generatedMessageBuilder_ == null) {
          ensureGeneratedMessageIsMutable();
          generatedMessage_.set(index, builderForValue.build());
          onChanged();
        } else {
          generatedMessageBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends after taking ownership of the list.
       */
      public Builder addGeneratedMessage(GeneratedMessageEntry value) {
        if (generatedMessageBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureGeneratedMessageIsMutable();
          generatedMessage_.add(value);
          onChanged();
        } else {
          generatedMessageBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at index, shifting later elements right.
       */
      public Builder addGeneratedMessage(
          int index, GeneratedMessageEntry value) {
        if (generatedMessageBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureGeneratedMessageIsMutable();
          generatedMessage_.add(index, value);
          onChanged();
        } else {
          generatedMessageBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addGeneratedMessage(
          GeneratedMessageEntry.Builder builderForValue) {
        if (generatedMessageBuilder_ == null) {
          ensureGeneratedMessageIsMutable();
          generatedMessage_.add(builderForValue.build());
          onChanged();
        } else {
          generatedMessageBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addGeneratedMessage(
          int index, GeneratedMessageEntry.Builder builderForValue) {
        if (generatedMessageBuilder_ == null) {
          ensureGeneratedMessageIsMutable();
          generatedMessage_.add(index, builderForValue.build());
          onChanged();
        } else {
          generatedMessageBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends all values into the owned list.
       */
      public Builder addAllGeneratedMessage(
          Iterable<? extends GeneratedMessageEntry> values) {
        if (generatedMessageBuilder_ == null) {
          ensureGeneratedMessageIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, generatedMessage_);
          onChanged();
        } else {
          generatedMessageBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Returns to the shared empty list and clears bit 0x02 in plain mode.
       */
      public Builder clearGeneratedMessage() {
        if (generatedMessageBuilder_ == null) {
          generatedMessage_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          generatedMessageBuilder_.clear();
        }
        return this;
      }
      /**
       * Takes ownership before removing, even when the index turns out invalid.
       */
      public Builder removeGeneratedMessage(int index) {
        if (generatedMessageBuilder_ == null) {
          ensureGeneratedMessageIsMutable();
          generatedMessage_.remove(index);
          onChanged();
        } else {
          generatedMessageBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Enters field-builder mode and returns the element's builder.
       */
      public GeneratedMessageEntry.Builder getGeneratedMessageBuilder(
          int index) {
        return getGeneratedMessageFieldBuilder().getBuilder(index);
      }
      @Override
      public GeneratedMessageEntryOrBuilder getGeneratedMessageOrBuilder(
          int index) {
        if (generatedMessageBuilder_ == null) {
          return generatedMessage_.get(index);
        } else {
          return generatedMessageBuilder_.getMessageOrBuilder(index);
        }
      }
      @Override
      public List<? extends GeneratedMessageEntryOrBuilder>
           getGeneratedMessageOrBuilderList() {
        if (generatedMessageBuilder_ != null) {
          return generatedMessageBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(generatedMessage_);
        }
      }
      /**
       * Appends a default entry and returns its builder, entering field-builder mode.
       */
      public GeneratedMessageEntry.Builder addGeneratedMessageBuilder() {
        return getGeneratedMessageFieldBuilder().addBuilder(
            GeneratedMessageEntry.getDefaultInstance());
      }
      public GeneratedMessageEntry.Builder addGeneratedMessageBuilder(
          int index) {
        return getGeneratedMessageFieldBuilder().addBuilder(
            index, GeneratedMessageEntry.getDefaultInstance());
      }
      public List<GeneratedMessageEntry.Builder>
           getGeneratedMessageBuilderList() {
        return getGeneratedMessageFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder once from the current list and ownership bit 0x02, then nulls
       * the list field.
       */
      private RepeatedFieldBuilder<
          GeneratedMessageEntry, GeneratedMessageEntry.Builder, GeneratedMessageEntryOrBuilder>
          getGeneratedMessageFieldBuilder() {
        if (generatedMessageBuilder_ == null) {
          generatedMessageBuilder_ = new RepeatedFieldBuilder<
              GeneratedMessageEntry, GeneratedMessageEntry.Builder, GeneratedMessageEntryOrBuilder>(
                  generatedMessage_,
                  ((bitField0_ & 0x00000002) != 0),
                  getParentForChildren(),
                  isClean());
          generatedMessage_ = null;
        }
        return generatedMessageBuilder_;
      }

      /**
       * Starts as the shared empty list; ensureGeneratedEnumIsMutable must run before any
       * mutation.
       */
      private List<GeneratedEnumEntry> generatedEnum_ =
        Collections.emptyList();
      /**
       * Copies into a private ArrayList on first mutation and sets ownership bit 0x04.
       */
      private void ensureGeneratedEnumIsMutable() {
        if (!((bitField0_ & 0x00000004) != 0)) {
          generatedEnum_ = new ArrayList<GeneratedEnumEntry>(generatedEnum_);
          bitField0_ |= 0x00000004;
         }
      }

      /**
       * Null until field-builder mode is entered for enum entries; generatedEnum_ is null
       * afterwards.
       */
      private RepeatedFieldBuilder<
          GeneratedEnumEntry, GeneratedEnumEntry.Builder, GeneratedEnumEntryOrBuilder> generatedEnumBuilder_;

      /**
       * Unmodifiable view in plain mode, the field builder's list otherwise.
       */
      public List<GeneratedEnumEntry> getGeneratedEnumList() {
        if (generatedEnumBuilder_ == null) {
          return Collections.unmodifiableList(generatedEnum_);
        } else {
          return generatedEnumBuilder_.getMessageList();
        }
      }
      public int getGeneratedEnumCount() {
        if (generatedEnumBuilder_ == null) {
          return generatedEnum_.size();
        } else {
          return generatedEnumBuilder_.getCount();
        }
      }
      public GeneratedEnumEntry getGeneratedEnum(int index) {
        if (generatedEnumBuilder_ == null) {
          return generatedEnum_.get(index);
        } else {
          return generatedEnumBuilder_.getMessage(index);
        }
      }
      /**
       * Null is rejected only in plain-list mode.
       */
      public Builder setGeneratedEnum(
          int index, GeneratedEnumEntry value) {
        if (generatedEnumBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureGeneratedEnumIsMutable();
          generatedEnum_.set(index, value);
          onChanged();
        } else {
          generatedEnumBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * Builds the given builder at once before storing the result.
       */
      public Builder setGeneratedEnum(
          int index, GeneratedEnumEntry.Builder builderForValue) {
        if (generatedEnumBuilder_ == null) {
          ensureGeneratedEnumIsMutable();
          generatedEnum_.set(index, builderForValue.build());
          onChanged();
        } else {
          generatedEnumBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends after taking ownership of the list.
       */
      public Builder addGeneratedEnum(GeneratedEnumEntry value) {
        if (generatedEnumBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureGeneratedEnumIsMutable();
          generatedEnum_.add(value);
          onChanged();
        } else {
          generatedEnumBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at index, shifting later elements right.
       */
      public Builder addGeneratedEnum(
          int index, GeneratedEnumEntry value) {
        if (generatedEnumBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureGeneratedEnumIsMutable();
          generatedEnum_.add(index, value);
          onChanged();
        } else {
          generatedEnumBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addGeneratedEnum(
          GeneratedEnumEntry.Builder builderForValue) {
        if (generatedEnumBuilder_ == null) {
          ensureGeneratedEnumIsMutable();
          generatedEnum_.add(builderForValue.build());
          onChanged();
        } else {
          generatedEnumBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addGeneratedEnum(
          int index, GeneratedEnumEntry.Builder builderForValue) {
        if (generatedEnumBuilder_ == null) {
          ensureGeneratedEnumIsMutable();
          generatedEnum_.add(index, builderForValue.build());
          onChanged();
        } else {
          generatedEnumBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends all values into the owned list.
       */
      public Builder addAllGeneratedEnum(
          Iterable<? extends GeneratedEnumEntry> values) {
        if (generatedEnumBuilder_ == null) {
          ensureGeneratedEnumIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, generatedEnum_);
          onChanged();
        } else {
          generatedEnumBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Returns to the shared empty list and clears bit 0x04 in plain mode.
       */
      public Builder clearGeneratedEnum() {
        if (generatedEnumBuilder_ == null) {
          generatedEnum_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          generatedEnumBuilder_.clear();
        }
        return this;
      }
      /**
       * Takes ownership before removing, even when the index turns out invalid.
       */
      public Builder removeGeneratedEnum(int index) {
        if (generatedEnumBuilder_ == null) {
          ensureGeneratedEnumIsMutable();
          generatedEnum_.remove(index);
          onChanged();
        } else {
          generatedEnumBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Enters field-builder mode and returns the element's builder.
       */
      public GeneratedEnumEntry.Builder getGeneratedEnumBuilder(
          int index) {
        return getGeneratedEnumFieldBuilder().getBuilder(index);
      }
      @Override
      public GeneratedEnumEntryOrBuilder getGeneratedEnumOrBuilder(
          int index) {
        if (generatedEnumBuilder_ == null) {
          return generatedEnum_.get(index);
        } else {
          return generatedEnumBuilder_.getMessageOrBuilder(index);
        }
      }
      @Override
      public List<? extends GeneratedEnumEntryOrBuilder>
           getGeneratedEnumOrBuilderList() {
        if (generatedEnumBuilder_ != null) {
          return generatedEnumBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(generatedEnum_);
        }
      }
      /**
       * Appends a default entry and returns its builder, entering field-builder mode.
       */
      public GeneratedEnumEntry.Builder addGeneratedEnumBuilder() {
        return getGeneratedEnumFieldBuilder().addBuilder(
            GeneratedEnumEntry.getDefaultInstance());
      }
      public GeneratedEnumEntry.Builder addGeneratedEnumBuilder(
          int index) {
        return getGeneratedEnumFieldBuilder().addBuilder(
            index, GeneratedEnumEntry.getDefaultInstance());
      }
      public List<GeneratedEnumEntry.Builder>
           getGeneratedEnumBuilderList() {
        return getGeneratedEnumFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder once from the current list and ownership bit 0x04, then nulls
       * the list field.
       */
      private RepeatedFieldBuilder<
          GeneratedEnumEntry, GeneratedEnumEntry.Builder, GeneratedEnumEntryOrBuilder>
          getGeneratedEnumFieldBuilder() {
        if (generatedEnumBuilder_ == null) {
          generatedEnumBuilder_ = new RepeatedFieldBuilder<
              GeneratedEnumEntry, GeneratedEnumEntry.Builder, GeneratedEnumEntryOrBuilder>(
                  generatedEnum_,
                  ((bitField0_ & 0x00000004) != 0),
                  getParentForChildren(),
                  isClean());
          generatedEnum_ = null;
        }
        return generatedEnumBuilder_;
      }

    }

    /**
     * Shared empty record, compared by identity in toBuilder and mergeFrom.
     */
    private static final GeneratedMetadata DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GeneratedMetadata();
    }

    public static GeneratedMetadata getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Fills a new builder and attaches the partial record to any failure, so callers get every
     * entry read before the error.
     */
    private static final Parser<GeneratedMetadata>
        PARSER = new AbstractParser<GeneratedMetadata>() {
      @Override
      public GeneratedMetadata parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(
              builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    /**
     * Parser for whole records; nested entries use their own parsers.
     */
    public static Parser<GeneratedMetadata> parser() {
      return PARSER;
    }

    @Override
    public Parser<GeneratedMetadata> getParserForType() {
      return PARSER;
    }

    @Override
    public GeneratedMetadata getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }
  /**
   * Read-only view shared by GeneratedMetadata and its Builder; in the Builder, these methods
   * return whatever the active list mode holds.
   */
  @Internal.ProtoNonnullApi
  public interface GeneratedMetadataOrBuilder extends
      MessageOrBuilder {

    List<GeneratedMetadata.GeneratedExtensionEntry>
        getExtensionList();
    GeneratedMetadata.GeneratedExtensionEntry getExtension(int index);
    int getExtensionCount();
    List<? extends GeneratedMetadata.GeneratedExtensionEntryOrBuilder>
        getExtensionOrBuilderList();
    GeneratedMetadata.GeneratedExtensionEntryOrBuilder getExtensionOrBuilder(
        int index);

    List<GeneratedMetadata.GeneratedMessageEntry>
        getGeneratedMessageList();
    GeneratedMetadata.GeneratedMessageEntry getGeneratedMessage(int index);
    int getGeneratedMessageCount();
    List<? extends GeneratedMetadata.GeneratedMessageEntryOrBuilder>
        getGeneratedMessageOrBuilderList();
    GeneratedMetadata.GeneratedMessageEntryOrBuilder getGeneratedMessageOrBuilder(
        int index);

    List<GeneratedMetadata.GeneratedEnumEntry>
        getGeneratedEnumList();
    GeneratedMetadata.GeneratedEnumEntry getGeneratedEnum(int index);
    int getGeneratedEnumCount();
    List<? extends GeneratedMetadata.GeneratedEnumEntryOrBuilder>
        getGeneratedEnumOrBuilderList();
    GeneratedMetadata.GeneratedEnumEntryOrBuilder getGeneratedEnumOrBuilder(
        int index);
  }

  /**
   * File-level descriptor covering all three entry types and the record itself.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final Descriptors.FileDescriptor descriptor;
  static {
    // Taken from GeneratedMetadataProtoInternalDescriptors. Java runs static initializers in
    // source order, so this is set before the later block calls getDescriptor().
    descriptor = GeneratedMetadataProtoInternalDescriptors.descriptor;
  }

  /**
   * Descriptor and accessor table for each message type, assigned once in the static block below
   * and read by each class's getDescriptor and internalGetFieldAccessorTable.
   */
  private static final Descriptors.Descriptor internal_static_proto2_compiler_java_GeneratedMetadata_descriptor;
  private static final GeneratedMessage.FieldAccessorTable internal_static_proto2_compiler_java_GeneratedMetadata_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_descriptor;
  private static final GeneratedMessage.FieldAccessorTable internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_descriptor;
  private static final GeneratedMessage.FieldAccessorTable internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedEnumEntry_descriptor;
  private static final GeneratedMessage.FieldAccessorTable internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedEnumEntry_fieldAccessorTable;
  static {
    // GeneratedMetadata is message type 0 of the file.
    internal_static_proto2_compiler_java_GeneratedMetadata_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // One name per field in field order (2, 3, 4), spelled as the accessor stems, such as
    // Extension in getExtensionList.
    internal_static_proto2_compiler_java_GeneratedMetadata_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_proto2_compiler_java_GeneratedMetadata_descriptor,
        new String[] { "Extension", "GeneratedMessage", "GeneratedEnum", });
    // The entry types are nested types 0, 1 and 2 of the record, and these indexes must follow
    // their declaration order.
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_descriptor =
      internal_static_proto2_compiler_java_GeneratedMetadata_descriptor.getNestedTypes().get(0);
    // Eight names in field order 1 to 8, matching the accessor stems of GeneratedExtensionEntry.
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_descriptor,
        new String[] { "Name", "Number", "ExtendedType", "LoadPath", "Immutable", "UseScopeAsAltName", "ApiVersion", "IsBuildable", });
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_descriptor =
      internal_static_proto2_compiler_java_GeneratedMetadata_descriptor.getNestedTypes().get(1);
    // Four names for fields 1 to 4 of the message entry.
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_descriptor,
        new String[] { "Name", "LoadPath", "Immutable", "ApiVersion", });
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedEnumEntry_descriptor =
      internal_static_proto2_compiler_java_GeneratedMetadata_descriptor.getNestedTypes().get(2);
    // Same four names for the enum entry, which has the same field layout.
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedEnumEntry_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedEnumEntry_descriptor,
        new String[] { "Name", "LoadPath", "Immutable", "ApiVersion", });
  }
}
