/*
 * Defines a mutable protobuf message holding three lists of entries: one for extensions, one for
 * messages and one for enums. Each entry is a nested message with optional fields, tracked by a
 * private bit mask. Byte-string fields are kept either as String or as byte[] and converted
 * lazily, and unset fields read as defaults such as immutable = true and apiVersion = 2. Each type
 * builds a frozen default instance and a parser in its static initializer, and the holder's static
 * block takes descriptors and accessor tables from a shared file descriptor by position. Writing
 * expects getSerializedSize to run first, because the writer checks its byte count against the
 * cached size.
 */
package com.google.protobuf;

import java.io.ObjectStreamException;
import java.util.List;

@SuppressWarnings({"StaticOrDefaultInterfaceMethod", "deprecation"})
public final  class MutableGeneratedMetadataProto {
  // Private, so the holder cannot be instantiated; it only carries static registration,
  // descriptors and the nested message types.
  private MutableGeneratedMetadataProto() {}

  // No extensions are declared in this holder, so registering into a lite registry adds nothing.
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast picks the ExtensionRegistryLite overload; without it this method would call itself
    // endlessly. ExtensionRegistry is a subclass of the lite registry, so the cast cannot fail.
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * Protobuf type {@code proto2.compiler.java.GeneratedMetadata}
   */
  public static final class GeneratedMetadata extends
      GeneratedMutableMessage<GeneratedMetadata
      >
      implements MutableMessage
     {
    // Use GeneratedMetadata.newMessage() to construct.
    private GeneratedMetadata() {
      // initFields is empty for this type, so all three repeated lists start null and are only
      // created when something is first added.
      initFields();
    }
    /**
     * Skips initFields; only the static block uses this to build the default instance, and it
     * calls initFields itself before freezing that instance.
     */
    private GeneratedMetadata(boolean noInit) {}

    @java.lang.Override
    public GeneratedMetadata newMessageForType() {
      // Returns a fresh empty message, not a copy; clone pairs this with mergeFrom to copy
      // contents.
      return new GeneratedMetadata();
    }
    /**
     * Public factory, needed because both constructors are private.
     */
    public static GeneratedMetadata newMessage() {
      return new GeneratedMetadata();
    }
    @SuppressWarnings("UnusedDeclaration")
    private void initFields() {
    }
    /**
     * One shared instance, built and frozen by the static block below; mergeFrom compares against
     * it by reference to skip a merge that would add nothing.
     */
    private static final GeneratedMetadata defaultInstance;
     public static GeneratedMetadata getDefaultInstance() {
      return defaultInstance;
    }

     @java.lang.Override
    public final GeneratedMetadata getDefaultInstanceForType() {
      return defaultInstance;
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Reads a static field of the holder class, so the first call forces the holder's static
      // block to run, which fills this descriptor by position.
      return MutableGeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_descriptor;
    }


    protected FieldAccessorTable internalGetFieldAccessorTable() {
      // Each call goes through ensureFieldAccessorsInitialized with this class, tying the shared
      // table from the holder's static block to this message class before it is used.
      return MutableGeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GeneratedMetadata.class);
    }

    /**
     * Assigned in the static block from the frozen default instance; parser() and
     * getParserForType() both hand out this same object.
     */
    private static final Parser<GeneratedMetadata> PARSER;
    public static Parser<GeneratedMetadata> parser() {
      return PARSER;
    }
    public Parser<GeneratedMetadata> getParserForType() {
      return PARSER;
    }


    /**
     * Protobuf type {@code proto2.compiler.java.GeneratedMetadata.GeneratedExtensionEntry}
     */
    public static final class GeneratedExtensionEntry extends
        GeneratedMutableMessage<GeneratedExtensionEntry
        >
        implements MutableMessage
       {
      // Use GeneratedExtensionEntry.newMessage() to construct.
      private GeneratedExtensionEntry() {
        // Puts each field at its declared default while all presence bits stay zero. A new entry
        // therefore reports every has method false, yet getImmutable returns true and
        // getApiVersion returns 2.
        initFields();
      }
      /**
       * Leaves every field at its Java default; the static block calls initFields on the result
       * explicitly.
       */
      private GeneratedExtensionEntry(boolean noInit) {}

      @java.lang.Override
      public GeneratedExtensionEntry newMessageForType() {
        return new GeneratedExtensionEntry();
      }
      public static GeneratedExtensionEntry newMessage() {
        return new GeneratedExtensionEntry();
      }
      @SuppressWarnings("UnusedDeclaration")
      private void initFields() {
        // Byte-string fields start as the shared empty byte array, so no getter sees null; from
        // here on each of the three holds either a String or a byte[].
        name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        number_ = 0;
        extendedType_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        loadPath_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        // These two non-zero defaults match the declared proto defaults; clear and the per-field
        // clear methods store the same values again.
        immutable_ = true;
        useScopeAsAltName_ = false;
        apiVersion_ = 2;
      }
      /**
       * Frozen in the static block; mergeFrom(GeneratedExtensionEntry) returns early when handed
       * this exact object.
       */
      private static final GeneratedExtensionEntry defaultInstance;
       public static GeneratedExtensionEntry getDefaultInstance() {
        return defaultInstance;
      }

       @java.lang.Override
      public final GeneratedExtensionEntry getDefaultInstanceForType() {
        return defaultInstance;
      }
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // Reading this forces the holder class to initialize, and its static block assigns nested
        // type 0 of the metadata descriptor here.
        return MutableGeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_descriptor;
      }


      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return MutableGeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GeneratedExtensionEntry.class);
      }

      private static final Parser<GeneratedExtensionEntry> PARSER;
      public static Parser<GeneratedExtensionEntry> parser() {
        return PARSER;
      }
      public Parser<GeneratedExtensionEntry> getParserForType() {
        return PARSER;
      }

      /**
       * Presence bits for the seven optional fields: 0x01 name, 0x02 number, 0x04 extendedType,
       * 0x08 loadPath, 0x10 immutable, 0x20 useScopeAsAltName, 0x40 apiVersion. Serialization,
       * equals and hashCode look only at fields whose bit is set, ignoring the stored value of a
       * cleared field.
       */
      private int bitField0_;
      // optional bytes name = 1;
      public static final int NAME_FIELD_NUMBER = 1;
      /**
       * Holds a String or a byte[]. Parsing stores bytes and setName stores a String, and either
       * getter may swap the stored form for the one it returns.
       */
      private java.lang.Object name_;
      /**
       * <code>optional bytes name = 1;</code>
       */
      public boolean hasName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional bytes name = 1;</code>
       */
      public java.lang.String getName() {
        // Decodes stored bytes as UTF-8 on demand. The decoded String replaces the bytes only when
        // they are valid UTF-8, so invalid input stays as raw bytes and getNameAsBytes still
        // returns exactly what was parsed instead of a re-encoding.
        java.lang.Object ref = name_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          java.lang.String s = com.google.protobuf.Internal.toStringUtf8(bs);
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            name_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional bytes name = 1;</code>
       */
      public byte[] getNameAsBytes() {
        // Encodes a stored String once and keeps the byte[] in its place, so later calls and
        // serialization reuse one array. The array returned is the stored one, so writing into it
        // changes this message.
        java.lang.Object ref = name_;
        if (ref instanceof java.lang.String) {
          java.lang.String s = (java.lang.String) ref;
          byte[] v = com.google.protobuf.Internal.toByteArray(s);
          name_ = (java.lang.Object) v;
          return v;
        } else {
          return (byte[]) ref;
        }
      }
      /**
       * <code>optional bytes name = 1;</code>
       */
      public GeneratedExtensionEntry setName(java.lang.String value) {
        // On a null value the NullPointerException comes before the bit or value changes, so a
        // rejected call leaves the entry as it was.
        assertMutable();
        if (value == null) { throw new java.lang.NullPointerException(); }
        bitField0_ |= 0x00000001;
        name_ = value;

        return this;
      }
      /**
       * <code>optional bytes name = 1;</code>
       */
      public GeneratedExtensionEntry setNameAsBytes(byte[] value) {
        // Stores the caller's array itself, not a copy; later changes to that array show through
        // getNameAsBytes and in serialized output.
        assertMutable();
        if (value == null) { throw new java.lang.NullPointerException(); }
        bitField0_ |= 0x00000001;
        name_ = (java.lang.Object) value;

        return this;
      }
      /**
       * <code>optional bytes name = 1;</code>
       */
      public GeneratedExtensionEntry clearName() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000001);
        // With bit 0x01 cleared and the empty array back in place, getName returns an empty string
        // and the field is left out of output.
        name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;

        return this;
      }

      // optional int32 number = 2;
      public static final int NUMBER_FIELD_NUMBER = 2;
      /**
       * Signed int32 value. A value of 0 with bit 0x02 set is still written, while 0 with the bit
       * clear is not.
       */
      private int number_;
      /**
       * <pre>
       * Field number
       * </pre>
       *
       * <code>optional int32 number = 2;</code>
       */
      public boolean hasNumber() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <pre>
       * Field number
       * </pre>
       *
       * <code>optional int32 number = 2;</code>
       */
      public int getNumber() {
        return number_;
      }
      /**
       * <pre>
       * Field number
       * </pre>
       *
       * <code>optional int32 number = 2;</code>
       */
      public GeneratedExtensionEntry setNumber(int value) {
        // Any int is accepted; under the int32 encoding a negative value takes ten varint bytes on
        // the wire.
        assertMutable();
        bitField0_ |= 0x00000002;
        number_ = value;

        return this;
      }
      /**
       * <pre>
       * Field number
       * </pre>
       *
       * <code>optional int32 number = 2;</code>
       */
      public GeneratedExtensionEntry clearNumber() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000002);
        // Resets to 0 and clears bit 0x02, so getNumber returns 0 while hasNumber returns false.
        number_ = 0;

        return this;
      }

      // optional bytes extended_type = 3;
      public static final int EXTENDED_TYPE_FIELD_NUMBER = 3;
      /**
       * Same String-or-byte[] storage as name_, tracked by bit 0x04.
       */
      private java.lang.Object extendedType_;
      /**
       * <code>optional bytes extended_type = 3;</code>
       */
      public boolean hasExtendedType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional bytes extended_type = 3;</code>
       */
      public java.lang.String getExtendedType() {
        // Same rule as getName: bytes are cached as a String only after passing the UTF-8 check.
        java.lang.Object ref = extendedType_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          java.lang.String s = com.google.protobuf.Internal.toStringUtf8(bs);
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            extendedType_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional bytes extended_type = 3;</code>
       */
      public byte[] getExtendedTypeAsBytes() {
        // getSerializedSize and writeToWithCachedSizes both call this. After the size pass a
        // String value is held as bytes, so both passes measure and write the same array.
        java.lang.Object ref = extendedType_;
        if (ref instanceof java.lang.String) {
          java.lang.String s = (java.lang.String) ref;
          byte[] v = com.google.protobuf.Internal.toByteArray(s);
          extendedType_ = (java.lang.Object) v;
          return v;
        } else {
          return (byte[]) ref;
        }
      }
      /**
       * <code>optional bytes extended_type = 3;</code>
       */
      public GeneratedExtensionEntry setExtendedType(java.lang.String value) {
        assertMutable();
        if (value == null) { throw new java.lang.NullPointerException(); }
        bitField0_ |= 0x00000004;
        // Stores the String as given; it is encoded to bytes only when bytes are first asked for.
        extendedType_ = value;

        return this;
      }
      /**
       * <code>optional bytes extended_type = 3;</code>
       */
      public GeneratedExtensionEntry setExtendedTypeAsBytes(byte[] value) {
        assertMutable();
        if (value == null) { throw new java.lang.NullPointerException(); }
        bitField0_ |= 0x00000004;
        // Keeps a reference to the caller's array, so later writes to it change this entry's
        // value.
        extendedType_ = (java.lang.Object) value;

        return this;
      }
      /**
       * <code>optional bytes extended_type = 3;</code>
       */
      public GeneratedExtensionEntry clearExtendedType() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000004);
        // The shared empty array is stored again, so getExtendedType then yields an empty string.
        extendedType_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;

        return this;
      }

      // optional bytes load_path = 4;
      public static final int LOAD_PATH_FIELD_NUMBER = 4;
      /**
       * Same storage as name_, tracked by bit 0x08. In this type load_path is field 4, while the
       * other two entry types number it 2.
       */
      private java.lang.Object loadPath_;
      /**
       * <code>optional bytes load_path = 4;</code>
       */
      public boolean hasLoadPath() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional bytes load_path = 4;</code>
       */
      public java.lang.String getLoadPath() {
        // Bytes become the cached String only when they are valid UTF-8; otherwise a fresh decode
        // is returned each call.
        java.lang.Object ref = loadPath_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          java.lang.String s = com.google.protobuf.Internal.toStringUtf8(bs);
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            loadPath_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional bytes load_path = 4;</code>
       */
      public byte[] getLoadPathAsBytes() {
        // Also used by the size and write passes, which then share the encoded array.
        java.lang.Object ref = loadPath_;
        if (ref instanceof java.lang.String) {
          java.lang.String s = (java.lang.String) ref;
          byte[] v = com.google.protobuf.Internal.toByteArray(s);
          loadPath_ = (java.lang.Object) v;
          return v;
        } else {
          return (byte[]) ref;
        }
      }
      /**
       * <code>optional bytes load_path = 4;</code>
       */
      public GeneratedExtensionEntry setLoadPath(java.lang.String value) {
        assertMutable();
        if (value == null) { throw new java.lang.NullPointerException(); }
        bitField0_ |= 0x00000008;
        // Replaces any earlier bytes; the String is encoded later on demand.
        loadPath_ = value;

        return this;
      }
      /**
       * <code>optional bytes load_path = 4;</code>
       */
      public GeneratedExtensionEntry setLoadPathAsBytes(byte[] value) {
        assertMutable();
        if (value == null) { throw new java.lang.NullPointerException(); }
        bitField0_ |= 0x00000008;
        // Keeps the caller's array by reference.
        loadPath_ = (java.lang.Object) value;

        return this;
      }
      /**
       * <code>optional bytes load_path = 4;</code>
       */
      public GeneratedExtensionEntry clearLoadPath() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000008);
        // Clears bit 0x08 and restores the empty array.
        loadPath_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;

        return this;
      }

      // optional bool immutable = 5 [default = true];
      public static final int IMMUTABLE_FIELD_NUMBER = 5;
      /**
       * Reads as true when never set, because initFields and clearImmutable both store true. Only
       * hasImmutable tells an explicit true from the default.
       */
      private boolean immutable_;
      /**
       * <code>optional bool immutable = 5 [default = true];</code>
       */
      public boolean hasImmutable() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional bool immutable = 5 [default = true];</code>
       */
      public boolean getImmutable() {
        return immutable_;
      }
      /**
       * <code>optional bool immutable = 5 [default = true];</code>
       */
      public GeneratedExtensionEntry setImmutable(boolean value) {
        // Setting true still sets bit 0x10, so the field is written out even though it equals the
        // default.
        assertMutable();
        bitField0_ |= 0x00000010;
        immutable_ = value;

        return this;
      }
      /**
       * <code>optional bool immutable = 5 [default = true];</code>
       */
      public GeneratedExtensionEntry clearImmutable() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000010);
        // Restores the default true, not false, and clears bit 0x10.
        immutable_ = true;

        return this;
      }

      // optional bool use_scope_as_alt_name = 6;
      public static final int USE_SCOPE_AS_ALT_NAME_FIELD_NUMBER = 6;
      /**
       * Defaults to false and is tracked by bit 0x20; clearing writes false back.
       */
      private boolean useScopeAsAltName_;
      /**
       * <code>optional bool use_scope_as_alt_name = 6;</code>
       */
      public boolean hasUseScopeAsAltName() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional bool use_scope_as_alt_name = 6;</code>
       */
      public boolean getUseScopeAsAltName() {
        return useScopeAsAltName_;
      }
      /**
       * <code>optional bool use_scope_as_alt_name = 6;</code>
       */
      public GeneratedExtensionEntry setUseScopeAsAltName(boolean value) {
        assertMutable();
        bitField0_ |= 0x00000020;
        useScopeAsAltName_ = value;

        return this;
      }
      /**
       * <code>optional bool use_scope_as_alt_name = 6;</code>
       */
      public GeneratedExtensionEntry clearUseScopeAsAltName() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000020);
        useScopeAsAltName_ = false;

        return this;
      }

      // optional uint32 api_version = 7 [default = 2];
      public static final int API_VERSION_FIELD_NUMBER = 7;
      /**
       * Holds an unsigned 32-bit wire value in a Java int. Values from 2^31 up read back negative:
       * 4294967295 on the wire is -1 here. The default is 2.
       */
      private int apiVersion_;
      /**
       * <code>optional uint32 api_version = 7 [default = 2];</code>
       */
      public boolean hasApiVersion() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional uint32 api_version = 7 [default = 2];</code>
       */
      public int getApiVersion() {
        return apiVersion_;
      }
      /**
       * <code>optional uint32 api_version = 7 [default = 2];</code>
       */
      public GeneratedExtensionEntry setApiVersion(int value) {
        // A negative argument is written as a large unsigned value in five varint bytes, not ten
        // as a negative int32 would be.
        assertMutable();
        bitField0_ |= 0x00000040;
        apiVersion_ = value;

        return this;
      }
      /**
       * <code>optional uint32 api_version = 7 [default = 2];</code>
       */
      public GeneratedExtensionEntry clearApiVersion() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000040);
        // Restores the default 2 while clearing bit 0x40, so getApiVersion still returns 2.
        apiVersion_ = 2;

        return this;
      }

      /**
       * No field in this type is required, so every instance counts as initialized and no missing
       * field can fail a parse.
       */
      public final boolean isInitialized() {
        return true;
      }
      @java.lang.Override
      public GeneratedExtensionEntry clone() {
        // Copies by merging into a fresh instance. mergeFrom copies byte arrays, so the clone
        // shares no mutable array with this entry, though String values are shared.
        return newMessageForType().mergeFrom(this);
      }
      @java.lang.Override
      @SuppressWarnings("unchecked")
      public GeneratedExtensionEntry mergeFrom(MutableMessage otherIn) {
        // Runs assertMutable, then sends a matching runtime type to the typed merge below; any
        // other message goes to the superclass merge.
        assertMutable();
        if (otherIn instanceof GeneratedExtensionEntry) {
          return mergeFrom((GeneratedExtensionEntry)otherIn);
        }
        return super.mergeFrom(otherIn);
      }

      public GeneratedExtensionEntry mergeFrom(GeneratedExtensionEntry other) {
        // Merging an entry into itself is rejected first, even before assertMutable runs.
        if (this == other) {
          throw new java.lang.IllegalArgumentException("mergeFrom(message) called on the same message.");
        }
        assertMutable();
        // The shared default instance sets no presence bits, so merging it would add no fields;
        // returning here also skips mergeUnknownFields for it.
        if (other == getDefaultInstance()) return this;
        // A name that is set in the other entry overwrites this one. A String is shared because it
        // cannot change, but a byte[] is copied so that later writes to either message's array do
        // not reach the other.
        if (other.hasName()) {
          bitField0_ |= 0x00000001;
          java.lang.Object ref = other.name_;
          if (ref instanceof java.lang.String) {
            name_ = ref;
          } else {
            byte[] ba = (byte[]) ref;
            name_ = java.util.Arrays.copyOf(ba, ba.length);
          }
        }
        if (other.hasNumber()) {
          // Scalar fields go through their setters, which set the presence bit and run
          // assertMutable again.
          setNumber(other.getNumber());
        }
        // Same copy rule as name: share a String, copy a byte[].
        if (other.hasExtendedType()) {
          bitField0_ |= 0x00000004;
          java.lang.Object ref = other.extendedType_;
          if (ref instanceof java.lang.String) {
            extendedType_ = ref;
          } else {
            byte[] ba = (byte[]) ref;
            extendedType_ = java.util.Arrays.copyOf(ba, ba.length);
          }
        }
        // Same rule again for loadPath, bit 0x08.
        if (other.hasLoadPath()) {
          bitField0_ |= 0x00000008;
          java.lang.Object ref = other.loadPath_;
          if (ref instanceof java.lang.String) {
            loadPath_ = ref;
          } else {
            byte[] ba = (byte[]) ref;
            loadPath_ = java.util.Arrays.copyOf(ba, ba.length);
          }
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
        // Unknown fields from the other entry are merged last, after all the known fields.
        this.mergeUnknownFields(other.unknownFields);
        return this;
      }

      /**
       * Parses wire data into this entry. Fields already set stay unless the input carries them
       * again, and then the later value wins. Returns true when input ends or parseUnknownField
       * reports a stop, and false if the stream throws IOException.
       */
      public boolean mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        assertMutable();
          try {
            // Unknown fields collect in a builder seeded with the current ones and are stored back
            // only after the loop ends normally. On IOException the builder is dropped, but known
            // fields read before the failure stay set.
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.unknownFields);
                  boolean done = false;
                  while (!done) {
                    // readTag returns 0 at end of input. Any other tag is the field number shifted
                    // left three bits, OR'ed with the wire type.
                    int tag = input.readTag();
                    switch (tag) {
                      case 0:
                        done = true;
                        break;
                      // Tags not listed are handed to parseUnknownField, and a false result ends
                      // the loop. Java matches case labels by value, so default sitting first
                      // changes nothing. A known field with an unexpected wire type, such as field
                      // 1 as tag 8, lands here.
                      default: {
                        if (!parseUnknownField(input, unknownFields,
                                               extensionRegistry, tag)) {
                          done = true;
                        }
                        break;
                      }
                      // 10 = 1 << 3 | 2 (length-delimited): name stored as raw bytes, decoded only
                      // when getName is called.
                      case 10: {
                        bitField0_ |= 0x00000001;
                        name_ = input.readByteArray();
                        break;
                      }
                      // 16 = 2 << 3 | 0 (varint): number as int32.
                      case 16: {
                        bitField0_ |= 0x00000002;
                        number_ = input.readInt32();
                        break;
                      }
                      // 26 = 3 << 3 | 2: extended_type bytes.
                      case 26: {
                        bitField0_ |= 0x00000004;
                        extendedType_ = input.readByteArray();
                        break;
                      }
                      // 34 = 4 << 3 | 2: load_path bytes.
                      case 34: {
                        bitField0_ |= 0x00000008;
                        loadPath_ = input.readByteArray();
                        break;
                      }
                      // 40 = 5 << 3 | 0: immutable as a varint bool.
                      case 40: {
                        bitField0_ |= 0x00000010;
                        immutable_ = input.readBool();
                        break;
                      }
                      // 48 = 6 << 3 | 0: use_scope_as_alt_name as a varint bool.
                      case 48: {
                        bitField0_ |= 0x00000020;
                        useScopeAsAltName_ = input.readBool();
                        break;
                      }
                      // 56 = 7 << 3 | 0: api_version read as uint32 into a signed int.
                      case 56: {
                        bitField0_ |= 0x00000040;
                        apiVersion_ = input.readUInt32();
                        break;
                      }
                    }
                  }
                this.unknownFields = unknownFields.build();
               return true;
          } catch (java.io.IOException e) {
            return false;
          }
      }

      /**
       * Writes set fields in field-number order, then unknown fields, and checks that the byte
       * count equals getCachedSize(). Only getSerializedSize fills that cache, so it must run
       * after the last change and before this method. A stale size makes the check throw after the
       * bytes are already written.
       */
      public void writeToWithCachedSizes(CodedOutputStream output) throws java.io.IOException {
        // Uses the stream's running total, so the check works when this entry is written in the
        // middle of a larger output.
        int bytesWrittenBefore = output.getTotalBytesWritten();
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeByteArray(1, this.getNameAsBytes());
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, number_);
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeByteArray(3, this.getExtendedTypeAsBytes());
          }
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeByteArray(4, this.getLoadPathAsBytes());
          }
          if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBool(5, immutable_);
          }
          if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeBool(6, useScopeAsAltName_);
          }
          if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeUInt32(7, apiVersion_);
          }
          unknownFields.writeTo(output);
          int bytesWrittenAfter = output.getTotalBytesWritten();
          if (this.getCachedSize() != (bytesWrittenAfter - bytesWrittenBefore)) {
            throw new java.lang.RuntimeException(
                "Serialized size doesn't match cached size. You may forget to call getSerializedSize() or the message is being modified concurrently.");
          }
      }

      @java.lang.Override
      public int getSerializedSize() {
        // Recomputed from the presence bits on every call and stored in cachedSize for the write
        // pass. Example: name "ab" alone costs 1 tag byte + 1 length byte + 2 data bytes = 4.
        // Adding number 300 adds 1 tag byte + 2 varint bytes = 3, for 7 before unknown fields.
        int size = 0;

        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream.computeByteArraySize(1, this.getNameAsBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream.computeInt32Size(2, number_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += CodedOutputStream.computeByteArraySize(3, this.getExtendedTypeAsBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += CodedOutputStream.computeByteArraySize(4, this.getLoadPathAsBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          // Each set bool costs 2 bytes: one tag byte and one value byte.
          size += CodedOutputStream.computeBoolSize(5, immutable_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          size += CodedOutputStream.computeBoolSize(6, useScopeAsAltName_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          // apiVersion 2 costs 1 + 1 = 2 bytes; -1 stored here counts as 4294967295 and costs 1 +
          // 5 = 6.
          size += CodedOutputStream.computeUInt32Size(7, apiVersion_);
        }
        size += unknownFields.getSerializedSize();
        cachedSize = size;
        return size;
      }

      /**
       * Java serialization calls writeReplace to substitute another object; this returns whatever
       * the superclass supplies.
       */
      @java.lang.Override
      protected java.lang.Object writeReplace() throws ObjectStreamException {return super.writeReplace();}
      @java.lang.Override
      public boolean equals(final java.lang.Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof GeneratedExtensionEntry)) {
          // Objects of any other class are left to the superclass equals.
          return super.equals(obj);
        }
        GeneratedExtensionEntry other = (GeneratedExtensionEntry) obj;

        boolean result = true;
        result = result && (hasName() == other.hasName());
        if (hasName()) {
          result = result && getName()
              .equals(other.getName());
        }
        result = result && (hasNumber() == other.hasNumber());
        if (hasNumber()) {
          result = result && (getNumber()
              == other.getNumber());
        }
        result = result && (hasExtendedType() == other.hasExtendedType());
        if (hasExtendedType()) {
          result = result && getExtendedType()
              .equals(other.getExtendedType());
        }
        result = result && (hasLoadPath() == other.hasLoadPath());
        if (hasLoadPath()) {
          result = result && getLoadPath()
              .equals(other.getLoadPath());
        }
        result = result && (hasImmutable() == other.hasImmutable());
        if (hasImmutable()) {
          result = result && (getImmutable()
              == other.getImmutable());
        }
        result = result && (hasUseScopeAsAltName() == other.hasUseScopeAsAltName());
        if (hasUseScopeAsAltName()) {
          result = result && (getUseScopeAsAltName()
              == other.getUseScopeAsAltName());
        }
        result = result && (hasApiVersion() == other.hasApiVersion());
        if (hasApiVersion()) {
          result = result && (getApiVersion()
              == other.getApiVersion());
        }
        // Unknown fields must also match for the entries to be equal.
        result = result && unknownFields.equals(other.unknownFields);
        return result;
      }

      @java.lang.Override
      public int hashCode() {
        // Starts at 41 and mixes in the descriptor. For each present field it multiplies by 37 and
        // adds the field number, then multiplies by 53 and adds the value's hash; int overflow
        // just wraps. Absent fields add nothing, matching equals, which also skips them.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        if (hasName()) {
          hash = (37 * hash) + NAME_FIELD_NUMBER;
          hash = (53 * hash) + getName().hashCode();
        }
        if (hasNumber()) {
          hash = (37 * hash) + NUMBER_FIELD_NUMBER;
          // An int field adds its raw value, while booleans go through Internal.hashBoolean.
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
          hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
              getImmutable());
        }
        if (hasUseScopeAsAltName()) {
          hash = (37 * hash) + USE_SCOPE_AS_ALT_NAME_FIELD_NUMBER;
          hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
              getUseScopeAsAltName());
        }
        if (hasApiVersion()) {
          hash = (37 * hash) + API_VERSION_FIELD_NUMBER;
          hash = (53 * hash) + getApiVersion();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        return hash;
      }

      @java.lang.Override
      public  GeneratedExtensionEntry clear() {
        // After super.clear, every field is reset to its default and its bit cleared, so all seven
        // fields then match a freshly made entry.
        assertMutable();
        super.clear();
        name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000001);
        number_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        extendedType_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000004);
        loadPath_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000008);
        immutable_ = true;
        bitField0_ = (bitField0_ & ~0x00000010);
        useScopeAsAltName_ = false;
        bitField0_ = (bitField0_ & ~0x00000020);
        apiVersion_ = 2;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      /**
       * Cached result of the lookup in internalImmutableDefault; volatile so a value set by one
       * thread is seen by others.
       */
      private static volatile Message immutableDefault = null;
      static {
        // Builds the default without the initializing constructor, fills in defaults, then freezes
        // it. PARSER is created last because it is built from this finished instance.
        defaultInstance = new GeneratedExtensionEntry(true);
        defaultInstance.initFields();
        defaultInstance.makeImmutable();
        PARSER = AbstractMutableMessageLite.<GeneratedExtensionEntry>internalNewParserForType(defaultInstance);
      }

      @Override
      protected Message internalImmutableDefault() {
        // Resolved lazily on first call. Two threads can both find null and both do the lookup,
        // and the last write is kept.
        if (immutableDefault == null) {
          // The argument is a binary class name, with $ between nested class names, passed to the
          // superclass overload that takes a name.
          immutableDefault =
              internalImmutableDefault("com.google.protobuf.GeneratedMetadataProto$GeneratedMetadata$GeneratedExtensionEntry");
        }
        return immutableDefault;
      }
    }

    /**
     * Protobuf type {@code proto2.compiler.java.GeneratedMetadata.GeneratedMessageEntry}
     */
    public static final class GeneratedMessageEntry extends
        GeneratedMutableMessage<GeneratedMessageEntry
        >
        implements MutableMessage
       {
      // Use GeneratedMessageEntry.newMessage() to construct.
      private GeneratedMessageEntry() {
        // Four fields only: name, loadPath, immutable and apiVersion. All presence bits start
        // clear.
        initFields();
      }
      private GeneratedMessageEntry(boolean noInit) {}

      @java.lang.Override
      public GeneratedMessageEntry newMessageForType() {
        return new GeneratedMessageEntry();
      }
      public static GeneratedMessageEntry newMessage() {
        return new GeneratedMessageEntry();
      }
      @SuppressWarnings("UnusedDeclaration")
      private void initFields() {
        // Same defaults as the extension entry: empty bytes for the two byte-string fields, true
        // for immutable, 2 for apiVersion.
        name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        loadPath_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        immutable_ = true;
        apiVersion_ = 2;
      }
      /**
       * Frozen in the static block and used by reference in mergeFrom to skip merging an empty
       * default.
       */
      private static final GeneratedMessageEntry defaultInstance;
       public static GeneratedMessageEntry getDefaultInstance() {
        return defaultInstance;
      }

       @java.lang.Override
      public final GeneratedMessageEntry getDefaultInstanceForType() {
        return defaultInstance;
      }
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // Nested type 1 of the metadata descriptor, assigned in the holder's static block.
        return MutableGeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_descriptor;
      }


      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return MutableGeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GeneratedMessageEntry.class);
      }

      private static final Parser<GeneratedMessageEntry> PARSER;
      public static Parser<GeneratedMessageEntry> parser() {
        return PARSER;
      }
      public Parser<GeneratedMessageEntry> getParserForType() {
        return PARSER;
      }

      /**
       * Presence bits: 0x1 name, 0x2 loadPath, 0x4 immutable, 0x8 apiVersion. These masks differ
       * from the extension entry's, where loadPath is 0x08, so code shared between the types
       * cannot reuse masks.
       */
      private int bitField0_;
      // optional bytes name = 1;
      public static final int NAME_FIELD_NUMBER = 1;
      /**
       * String or byte[], swapped by the getters just as in the extension entry.
       */
      private java.lang.Object name_;
      /**
       * <code>optional bytes name = 1;</code>
       */
      public boolean hasName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional bytes name = 1;</code>
       */
      public java.lang.String getName() {
        // Caches the decoded String only when the bytes are valid UTF-8, so invalid bytes survive
        // a round trip unchanged.
        java.lang.Object ref = name_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          java.lang.String s = com.google.protobuf.Internal.toStringUtf8(bs);
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            name_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional bytes name = 1;</code>
       */
      public byte[] getNameAsBytes() {
        // Returns and keeps the stored array itself; callers writing into it change this entry.
        java.lang.Object ref = name_;
        if (ref instanceof java.lang.String) {
          java.lang.String s = (java.lang.String) ref;
          byte[] v = com.google.protobuf.Internal.toByteArray(s);
          name_ = (java.lang.Object) v;
          return v;
        } else {
          return (byte[]) ref;
        }
      }
      /**
       * <code>optional bytes name = 1;</code>
       */
      public GeneratedMessageEntry setName(java.lang.String value) {
        assertMutable();
        // The null check runs before any state change, so a null argument leaves the bit and value
        // untouched.
        if (value == null) { throw new java.lang.NullPointerException(); }
        bitField0_ |= 0x00000001;
        name_ = value;

        return this;
      }
      /**
       * <code>optional bytes name = 1;</code>
       */
      public GeneratedMessageEntry setNameAsBytes(byte[] value) {
        assertMutable();
        if (value == null) { throw new java.lang.NullPointerException(); }
        bitField0_ |= 0x00000001;
        // Keeps the caller's array by reference.
        name_ = (java.lang.Object) value;

        return this;
      }
      /**
       * <code>optional bytes name = 1;</code>
       */
      public GeneratedMessageEntry clearName() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000001);
        // Clears bit 0x1 and restores the empty array, so getName returns an empty string.
        name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;

        return this;
      }

      // optional bytes load_path = 2;
      public static final int LOAD_PATH_FIELD_NUMBER = 2;
      /**
       * Field 2 in this type, tracked by bit 0x2.
       */
      private java.lang.Object loadPath_;
      /**
       * <code>optional bytes load_path = 2;</code>
       */
      public boolean hasLoadPath() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional bytes load_path = 2;</code>
       */
      public java.lang.String getLoadPath() {
        // Same UTF-8 caching rule as getName.
        java.lang.Object ref = loadPath_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          java.lang.String s = com.google.protobuf.Internal.toStringUtf8(bs);
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            loadPath_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional bytes load_path = 2;</code>
       */
      public byte[] getLoadPathAsBytes() {
        // The size and write passes both call this, so they measure and write one encoded array.
        java.lang.Object ref = loadPath_;
        if (ref instanceof java.lang.String) {
          java.lang.String s = (java.lang.String) ref;
          byte[] v = com.google.protobuf.Internal.toByteArray(s);
          loadPath_ = (java.lang.Object) v;
          return v;
        } else {
          return (byte[]) ref;
        }
      }
      /**
       * <code>optional bytes load_path = 2;</code>
       */
      public GeneratedMessageEntry setLoadPath(java.lang.String value) {
        assertMutable();
        if (value == null) { throw new java.lang.NullPointerException(); }
        bitField0_ |= 0x00000002;
        loadPath_ = value;

        return this;
      }
      /**
       * <code>optional bytes load_path = 2;</code>
       */
      public GeneratedMessageEntry setLoadPathAsBytes(byte[] value) {
        assertMutable();
        if (value == null) { throw new java.lang.NullPointerException(); }
        bitField0_ |= 0x00000002;
        loadPath_ = (java.lang.Object) value;

        return this;
      }
      /**
       * <code>optional bytes load_path = 2;</code>
       */
      public GeneratedMessageEntry clearLoadPath() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000002);
        loadPath_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;

        return this;
      }

      // optional bool immutable = 3 [default = true];
      public static final int IMMUTABLE_FIELD_NUMBER = 3;
      /**
       * Reads true when unset, because both initFields and clearImmutable store true; bit 0x4
       * marks an explicit value.
       */
      private boolean immutable_;
      /**
       * <code>optional bool immutable = 3 [default = true];</code>
       */
      public boolean hasImmutable() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional bool immutable = 3 [default = true];</code>
       */
      public boolean getImmutable() {
        return immutable_;
      }
      /**
       * <code>optional bool immutable = 3 [default = true];</code>
       */
      public GeneratedMessageEntry setImmutable(boolean value) {
        assertMutable();
        // Setting the default value true still marks the field present, so it is then written.
        bitField0_ |= 0x00000004;
        immutable_ = value;

        return this;
      }
      /**
       * <code>optional bool immutable = 3 [default = true];</code>
       */
      public GeneratedMessageEntry clearImmutable() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000004);
        immutable_ = true;

        return this;
      }

      // optional uint32 api_version = 4 [default = 2];
      public static final int API_VERSION_FIELD_NUMBER = 4;
      /**
       * Unsigned 32-bit wire value in a signed int, default 2, tracked by bit 0x8.
       */
      private int apiVersion_;
      /**
       * <code>optional uint32 api_version = 4 [default = 2];</code>
       */
      public boolean hasApiVersion() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional uint32 api_version = 4 [default = 2];</code>
       */
      public int getApiVersion() {
        return apiVersion_;
      }
      /**
       * <code>optional uint32 api_version = 4 [default = 2];</code>
       */
      public GeneratedMessageEntry setApiVersion(int value) {
        assertMutable();
        bitField0_ |= 0x00000008;
        // Negative ints here stand for values of 2^31 and above and encode in five varint bytes.
        apiVersion_ = value;

        return this;
      }
      /**
       * <code>optional uint32 api_version = 4 [default = 2];</code>
       */
      public GeneratedMessageEntry clearApiVersion() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000008);
        apiVersion_ = 2;

        return this;
      }

      /**
       * No required fields, so every instance counts as initialized.
       */
      public final boolean isInitialized() {
        return true;
      }
      @java.lang.Override
      public GeneratedMessageEntry clone() {
        // The merge copies byte arrays, so the clone's byte-string fields are independent of this
        // entry's.
        return newMessageForType().mergeFrom(this);
      }
      @java.lang.Override
      @SuppressWarnings("unchecked")
      public GeneratedMessageEntry mergeFrom(MutableMessage otherIn) {
        // Runs assertMutable, then routes a matching type to the typed merge and anything else to
        // the superclass.
        assertMutable();
        if (otherIn instanceof GeneratedMessageEntry) {
          return mergeFrom((GeneratedMessageEntry)otherIn);
        }
        return super.mergeFrom(otherIn);
      }

      public GeneratedMessageEntry mergeFrom(GeneratedMessageEntry other) {
        // Self-merge is refused before any other check.
        if (this == other) {
          throw new java.lang.IllegalArgumentException("mergeFrom(message) called on the same message.");
        }
        assertMutable();
        // The default instance sets no bits, so there is nothing to copy from it.
        if (other == getDefaultInstance()) return this;
        // A String is shared and a byte[] is copied, so the two messages never share a writable
        // array.
        if (other.hasName()) {
          bitField0_ |= 0x00000001;
          java.lang.Object ref = other.name_;
          if (ref instanceof java.lang.String) {
            name_ = ref;
          } else {
            byte[] ba = (byte[]) ref;
            name_ = java.util.Arrays.copyOf(ba, ba.length);
          }
        }
        // Same copy rule for loadPath with bit 0x2.
        if (other.hasLoadPath()) {
          bitField0_ |= 0x00000002;
          java.lang.Object ref = other.loadPath_;
          if (ref instanceof java.lang.String) {
            loadPath_ = ref;
          } else {
            byte[] ba = (byte[]) ref;
            loadPath_ = java.util.Arrays.copyOf(ba, ba.length);
          }
        }
        // Scalars go through setters, which set their bits and repeat assertMutable.
        if (other.hasImmutable()) {
          setImmutable(other.getImmutable());
        }
        if (other.hasApiVersion()) {
          setApiVersion(other.getApiVersion());
        }
        this.mergeUnknownFields(other.unknownFields);
        return this;
      }

      /**
       * Parses into this entry, with later occurrences of a field overwriting earlier ones.
       * Returns false only when the stream throws IOException.
       */
      public boolean mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        assertMutable();
          try {
            // The builder is stored back only on a normal finish; on IOException collected unknown
            // fields are dropped, while known fields already read remain.
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.unknownFields);
                  boolean done = false;
                  while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                      case 0:
                        done = true;
                        break;
                      // Unlisted tags go to parseUnknownField, and a false result stops the loop.
                      default: {
                        if (!parseUnknownField(input, unknownFields,
                                               extensionRegistry, tag)) {
                          done = true;
                        }
                        break;
                      }
                      // 10 = 1 << 3 | 2: name as raw bytes.
                      case 10: {
                        bitField0_ |= 0x00000001;
                        name_ = input.readByteArray();
                        break;
                      }
                      // 18 = 2 << 3 | 2: load_path bytes.
                      case 18: {
                        bitField0_ |= 0x00000002;
                        loadPath_ = input.readByteArray();
                        break;
                      }
                      // 24 = 3 << 3 | 0: immutable as a varint bool.
                      case 24: {
                        bitField0_ |= 0x00000004;
                        immutable_ = input.readBool();
                        break;
                      }
                      // 32 = 4 << 3 | 0: api_version as uint32.
                      case 32: {
                        bitField0_ |= 0x00000008;
                        apiVersion_ = input.readUInt32();
                        break;
                      }
                    }
                  }
                this.unknownFields = unknownFields.build();
               return true;
          } catch (java.io.IOException e) {
            return false;
          }
      }

      /**
       * Same contract as the extension entry: getSerializedSize must run after the last change, or
       * the byte-count check throws after the bytes are already written.
       */
      public void writeToWithCachedSizes(CodedOutputStream output) throws java.io.IOException {
        int bytesWrittenBefore = output.getTotalBytesWritten();
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeByteArray(1, this.getNameAsBytes());
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeByteArray(2, this.getLoadPathAsBytes());
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBool(3, immutable_);
          }
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeUInt32(4, apiVersion_);
          }
          unknownFields.writeTo(output);
          int bytesWrittenAfter = output.getTotalBytesWritten();
          if (this.getCachedSize() != (bytesWrittenAfter - bytesWrittenBefore)) {
            throw new java.lang.RuntimeException(
                "Serialized size doesn't match cached size. You may forget to call getSerializedSize() or the message is being modified concurrently.");
          }
      }

      @java.lang.Override
      public int getSerializedSize() {
        // Example: only loadPath "a/b" (3 bytes) and apiVersion 2 set gives (1 + 1 + 3) + (1 + 1)
        // = 7, plus unknown fields; the total is cached for the write pass.
        int size = 0;

        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream.computeByteArraySize(1, this.getNameAsBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream.computeByteArraySize(2, this.getLoadPathAsBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += CodedOutputStream.computeBoolSize(3, immutable_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += CodedOutputStream.computeUInt32Size(4, apiVersion_);
        }
        size += unknownFields.getSerializedSize();
        cachedSize = size;
        return size;
      }

      @java.lang.Override
      protected java.lang.Object writeReplace() throws ObjectStreamException {return super.writeReplace();}
      @java.lang.Override
      public boolean equals(final java.lang.Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof GeneratedMessageEntry)) {
          return super.equals(obj);
        }
        GeneratedMessageEntry other = (GeneratedMessageEntry) obj;

        boolean result = true;
        result = result && (hasName() == other.hasName());
        if (hasName()) {
          result = result && getName()
              .equals(other.getName());
        }
        result = result && (hasLoadPath() == other.hasLoadPath());
        if (hasLoadPath()) {
          result = result && getLoadPath()
              .equals(other.getLoadPath());
        }
        result = result && (hasImmutable() == other.hasImmutable());
        if (hasImmutable()) {
          result = result && (getImmutable()
              == other.getImmutable());
        }
        result = result && (hasApiVersion() == other.hasApiVersion());
        if (hasApiVersion()) {
          result = result && (getApiVersion()
              == other.getApiVersion());
        }
        result = result && unknownFields.equals(other.unknownFields);
        return result;
      }

      @java.lang.Override
      public int hashCode() {
        // Present fields are mixed in as 37 * h + field number, then 53 * h + value hash. Because
        // field numbers differ from the extension entry's, equal text in the two types hashes
        // differently.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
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
          hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
              getImmutable());
        }
        if (hasApiVersion()) {
          hash = (37 * hash) + API_VERSION_FIELD_NUMBER;
          hash = (53 * hash) + getApiVersion();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        return hash;
      }

      @java.lang.Override
      public  GeneratedMessageEntry clear() {
        // Resets all four fields and their bits after super.clear, leaving the entry like a fresh
        // one.
        assertMutable();
        super.clear();
        name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000001);
        loadPath_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000002);
        immutable_ = true;
        bitField0_ = (bitField0_ & ~0x00000004);
        apiVersion_ = 2;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Per-class cache for internalImmutableDefault; volatile so the stored value is visible
       * across threads.
       */
      private static volatile Message immutableDefault = null;
      static {
        // Default first built without initFields, then given defaults and frozen; the parser is
        // created from it last.
        defaultInstance = new GeneratedMessageEntry(true);
        defaultInstance.initFields();
        defaultInstance.makeImmutable();
        PARSER = AbstractMutableMessageLite.<GeneratedMessageEntry>internalNewParserForType(defaultInstance);
      }

      @Override
      protected Message internalImmutableDefault() {
        // Racing first calls may each do the lookup, and whichever writes last is kept.
        if (immutableDefault == null) {
          immutableDefault =
              internalImmutableDefault("com.google.protobuf.GeneratedMetadataProto$GeneratedMetadata$GeneratedMessageEntry");
        }
        return immutableDefault;
      }
    }

    /**
     * Protobuf type {@code proto2.compiler.java.GeneratedMetadata.GeneratedEnumEntry}
     */
    public static final class GeneratedEnumEntry extends
        GeneratedMutableMessage<GeneratedEnumEntry
        >
        implements MutableMessage
       {
      // Use GeneratedEnumEntry.newMessage() to construct.
      private GeneratedEnumEntry() {
        // Same layout as the message entry: four fields with all presence bits clear at start.
        initFields();
      }
      private GeneratedEnumEntry(boolean noInit) {}

      @java.lang.Override
      public GeneratedEnumEntry newMessageForType() {
        return new GeneratedEnumEntry();
      }
      public static GeneratedEnumEntry newMessage() {
        return new GeneratedEnumEntry();
      }
      @SuppressWarnings("UnusedDeclaration")
      private void initFields() {
        // Defaults: empty bytes for name and loadPath, true for immutable, 2 for apiVersion.
        name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        loadPath_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        immutable_ = true;
        apiVersion_ = 2;
      }
      private static final GeneratedEnumEntry defaultInstance;
       public static GeneratedEnumEntry getDefaultInstance() {
        return defaultInstance;
      }

       @java.lang.Override
      public final GeneratedEnumEntry getDefaultInstanceForType() {
        return defaultInstance;
      }
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // Nested type 2 of the metadata descriptor, assigned in the holder's static block.
        return MutableGeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedEnumEntry_descriptor;
      }


      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return MutableGeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedEnumEntry_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GeneratedEnumEntry.class);
      }

      private static final Parser<GeneratedEnumEntry> PARSER;
      public static Parser<GeneratedEnumEntry> parser() {
        return PARSER;
      }
      public Parser<GeneratedEnumEntry> getParserForType() {
        return PARSER;
      }

      /**
       * Presence bits: 0x1 name, 0x2 loadPath, 0x4 immutable, 0x8 apiVersion, the same masks as
       * the message entry.
       */
      private int bitField0_;
      // optional bytes name = 1;
      public static final int NAME_FIELD_NUMBER = 1;
      /**
       * Holds a String after setName or a successful decode, and a byte[] after parsing,
       * setNameAsBytes or getNameAsBytes.
       */
      private java.lang.Object name_;
      /**
       * <code>optional bytes name = 1;</code>
       */
      public boolean hasName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional bytes name = 1;</code>
       */
      public java.lang.String getName() {
        // Invalid UTF-8 is decoded afresh on every call rather than cached, so the original bytes
        // are kept.
        java.lang.Object ref = name_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          java.lang.String s = com.google.protobuf.Internal.toStringUtf8(bs);
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            name_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional bytes name = 1;</code>
       */
      public byte[] getNameAsBytes() {
        // Encodes once and keeps the array, which the size and write passes then share.
        java.lang.Object ref = name_;
        if (ref instanceof java.lang.String) {
          java.lang.String s = (java.lang.String) ref;
          byte[] v = com.google.protobuf.Internal.toByteArray(s);
          name_ = (java.lang.Object) v;
          return v;
        } else {
          return (byte[]) ref;
        }
      }
      /**
       * <code>optional bytes name = 1;</code>
       */
      public GeneratedEnumEntry setName(java.lang.String value) {
        // A null value throws before the presence bit is set.
        assertMutable();
        if (value == null) { throw new java.lang.NullPointerException(); }
        bitField0_ |= 0x00000001;
        name_ = value;

        return this;
      }
      /**
       * <code>optional bytes name = 1;</code>
       */
      public GeneratedEnumEntry setNameAsBytes(byte[] value) {
        // Stores the caller's array by reference.
        assertMutable();
        if (value == null) { throw new java.lang.NullPointerException(); }
        bitField0_ |= 0x00000001;
        name_ = (java.lang.Object) value;

        return this;
      }
      /**
       * <code>optional bytes name = 1;</code>
       */
      public GeneratedEnumEntry clearName() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000001);
        // The empty array comes back, so getName then returns an empty string.
        name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;

        return this;
      }

      // optional bytes load_path = 2;
      public static final int LOAD_PATH_FIELD_NUMBER = 2;
      /**
       * Field 2 in this type, tracked by bit 0x2.
       */
      private java.lang.Object loadPath_;
      /**
       * <code>optional bytes load_path = 2;</code>
       */
      public boolean hasLoadPath() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional bytes load_path = 2;</code>
       */
      public java.lang.String getLoadPath() {
        // Same caching rule: only valid UTF-8 is kept as a String.
        java.lang.Object ref = loadPath_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          java.lang.String s = com.google.protobuf.Internal.toStringUtf8(bs);
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            loadPath_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional bytes load_path = 2;</code>
       */
      public byte[] getLoadPathAsBytes() {
        // Keeps the encoded array in place of the String.
        java.lang.Object ref = loadPath_;
        if (ref instanceof java.lang.String) {
          java.lang.String s = (java.lang.String) ref;
          byte[] v = com.google.protobuf.Internal.toByteArray(s);
          loadPath_ = (java.lang.Object) v;
          return v;
        } else {
          return (byte[]) ref;
        }
      }
      /**
       * <code>optional bytes load_path = 2;</code>
       */
      public GeneratedEnumEntry setLoadPath(java.lang.String value) {
        assertMutable();
        if (value == null) { throw new java.lang.NullPointerException(); }
        bitField0_ |= 0x00000002;
        // Stores the String as given; it is encoded only when bytes are needed.
        loadPath_ = value;

        return this;
      }
      /**
       * <code>optional bytes load_path = 2;</code>
       */
      public GeneratedEnumEntry setLoadPathAsBytes(byte[] value) {
        assertMutable();
        if (value == null) { throw new java.lang.NullPointerException(); }
        bitField0_ |= 0x00000002;
        // Keeps the caller's array by reference.
        loadPath_ = (java.lang.Object) value;

        return this;
      }
      /**
       * <code>optional bytes load_path = 2;</code>
       */
      public GeneratedEnumEntry clearLoadPath() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000002);
        // Restores the empty array and clears bit 0x2.
        loadPath_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;

        return this;
      }

      // optional bool immutable = 3 [default = true];
      public static final int IMMUTABLE_FIELD_NUMBER = 3;
      /**
       * True when unset; bit 0x4 is what separates an explicit value from the default.
       */
      private boolean immutable_;
      /**
       * <code>optional bool immutable = 3 [default = true];</code>
       */
      public boolean hasImmutable() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional bool immutable = 3 [default = true];</code>
       */
      public boolean getImmutable() {
        return immutable_;
      }
      /**
       * <code>optional bool immutable = 3 [default = true];</code>
       */
      public GeneratedEnumEntry setImmutable(boolean value) {
        assertMutable();
        bitField0_ |= 0x00000004;
        // Setting true still marks the field present, so it is written.
        immutable_ = value;

        return this;
      }
      /**
       * <code>optional bool immutable = 3 [default = true];</code>
       */
      public GeneratedEnumEntry clearImmutable() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000004);
        // Back to the default true, with bit 0x4 cleared.
        immutable_ = true;

        return this;
      }

      // optional uint32 api_version = 4 [default = 2];
      public static final int API_VERSION_FIELD_NUMBER = 4;
      /**
       * Unsigned 32-bit wire value held in a signed int, default 2.
       */
      private int apiVersion_;
      /**
       * <code>optional uint32 api_version = 4 [default = 2];</code>
       */
      public boolean hasApiVersion() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional uint32 api_version = 4 [default = 2];</code>
       */
      public int getApiVersion() {
        return apiVersion_;
      }
      /**
       * <code>optional uint32 api_version = 4 [default = 2];</code>
       */
      public GeneratedEnumEntry setApiVersion(int value) {
        assertMutable();
        bitField0_ |= 0x00000008;
        // Negative ints encode as large unsigned values in five varint bytes.
        apiVersion_ = value;

        return this;
      }
      /**
       * <code>optional uint32 api_version = 4 [default = 2];</code>
       */
      public GeneratedEnumEntry clearApiVersion() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000008);
        // Restores 2 and clears bit 0x8.
        apiVersion_ = 2;

        return this;
      }

      /**
       * No field is required, so initialization checks always pass.
       */
      public final boolean isInitialized() {
        return true;
      }
      @java.lang.Override
      public GeneratedEnumEntry clone() {
        // Byte arrays are copied by the merge, so the clone is independent of this entry.
        return newMessageForType().mergeFrom(this);
      }
      @java.lang.Override
      @SuppressWarnings("unchecked")
      public GeneratedEnumEntry mergeFrom(MutableMessage otherIn) {
        // Runs assertMutable, then dispatches on runtime type to the typed merge or to the
        // superclass.
        assertMutable();
        if (otherIn instanceof GeneratedEnumEntry) {
          return mergeFrom((GeneratedEnumEntry)otherIn);
        }
        return super.mergeFrom(otherIn);
      }

      public GeneratedEnumEntry mergeFrom(GeneratedEnumEntry other) {
        // Merging into itself is refused first.
        if (this == other) {
          throw new java.lang.IllegalArgumentException("mergeFrom(message) called on the same message.");
        }
        assertMutable();
        // The default instance has no bits set, so it adds nothing.
        if (other == getDefaultInstance()) return this;
        // A String is shared, a byte[] is copied.
        if (other.hasName()) {
          bitField0_ |= 0x00000001;
          java.lang.Object ref = other.name_;
          if (ref instanceof java.lang.String) {
            name_ = ref;
          } else {
            byte[] ba = (byte[]) ref;
            name_ = java.util.Arrays.copyOf(ba, ba.length);
          }
        }
        // Same copy rule for loadPath.
        if (other.hasLoadPath()) {
          bitField0_ |= 0x00000002;
          java.lang.Object ref = other.loadPath_;
          if (ref instanceof java.lang.String) {
            loadPath_ = ref;
          } else {
            byte[] ba = (byte[]) ref;
            loadPath_ = java.util.Arrays.copyOf(ba, ba.length);
          }
        }
        // Scalars copy through their setters, setting the same bits.
        if (other.hasImmutable()) {
          setImmutable(other.getImmutable());
        }
        if (other.hasApiVersion()) {
          setApiVersion(other.getApiVersion());
        }
        this.mergeUnknownFields(other.unknownFields);
        return this;
      }

      /**
       * Same loop as the other entries: later values overwrite earlier ones, and IOException
       * yields false.
       */
      public boolean mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        assertMutable();
          try {
            // Unknown fields gathered here are kept only when parsing finishes without an
            // exception.
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.unknownFields);
                  boolean done = false;
                  while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                      case 0:
                        done = true;
                        break;
                      // Unlisted tags, including known numbers with the wrong wire type, go to
                      // parseUnknownField.
                      default: {
                        if (!parseUnknownField(input, unknownFields,
                                               extensionRegistry, tag)) {
                          done = true;
                        }
                        break;
                      }
                      // 10 = 1 << 3 | 2: name bytes.
                      case 10: {
                        bitField0_ |= 0x00000001;
                        name_ = input.readByteArray();
                        break;
                      }
                      // 18 = 2 << 3 | 2: load_path bytes.
                      case 18: {
                        bitField0_ |= 0x00000002;
                        loadPath_ = input.readByteArray();
                        break;
                      }
                      // 24 = 3 << 3 | 0: immutable.
                      case 24: {
                        bitField0_ |= 0x00000004;
                        immutable_ = input.readBool();
                        break;
                      }
                      // 32 = 4 << 3 | 0: api_version as uint32.
                      case 32: {
                        bitField0_ |= 0x00000008;
                        apiVersion_ = input.readUInt32();
                        break;
                      }
                    }
                  }
                this.unknownFields = unknownFields.build();
               return true;
          } catch (java.io.IOException e) {
            return false;
          }
      }

      /**
       * Relies on a size cached by getSerializedSize after the last change; a mismatch throws
       * after writing.
       */
      public void writeToWithCachedSizes(CodedOutputStream output) throws java.io.IOException {
        int bytesWrittenBefore = output.getTotalBytesWritten();
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeByteArray(1, this.getNameAsBytes());
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeByteArray(2, this.getLoadPathAsBytes());
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBool(3, immutable_);
          }
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeUInt32(4, apiVersion_);
          }
          unknownFields.writeTo(output);
          int bytesWrittenAfter = output.getTotalBytesWritten();
          if (this.getCachedSize() != (bytesWrittenAfter - bytesWrittenBefore)) {
            throw new java.lang.RuntimeException(
                "Serialized size doesn't match cached size. You may forget to call getSerializedSize() or the message is being modified concurrently.");
          }
      }

      @java.lang.Override
      public int getSerializedSize() {
        // For example, name "x" with immutable set to false costs (1 + 1 + 1) + (1 + 1) = 5 bytes
        // before unknown fields.
        int size = 0;

        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream.computeByteArraySize(1, this.getNameAsBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream.computeByteArraySize(2, this.getLoadPathAsBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += CodedOutputStream.computeBoolSize(3, immutable_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += CodedOutputStream.computeUInt32Size(4, apiVersion_);
        }
        size += unknownFields.getSerializedSize();
        cachedSize = size;
        return size;
      }

      @java.lang.Override
      protected java.lang.Object writeReplace() throws ObjectStreamException {return super.writeReplace();}
      @java.lang.Override
      public boolean equals(final java.lang.Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof GeneratedEnumEntry)) {
          return super.equals(obj);
        }
        GeneratedEnumEntry other = (GeneratedEnumEntry) obj;

        boolean result = true;
        result = result && (hasName() == other.hasName());
        if (hasName()) {
          result = result && getName()
              .equals(other.getName());
        }
        result = result && (hasLoadPath() == other.hasLoadPath());
        if (hasLoadPath()) {
          result = result && getLoadPath()
              .equals(other.getLoadPath());
        }
        result = result && (hasImmutable() == other.hasImmutable());
        if (hasImmutable()) {
          result = result && (getImmutable()
              == other.getImmutable());
        }
        result = result && (hasApiVersion() == other.hasApiVersion());
        if (hasApiVersion()) {
          result = result && (getApiVersion()
              == other.getApiVersion());
        }
        result = result && unknownFields.equals(other.unknownFields);
        return result;
      }

      @java.lang.Override
      public int hashCode() {
        // Only present fields and the unknown fields feed the hash, consistent with equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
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
          hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
              getImmutable());
        }
        if (hasApiVersion()) {
          hash = (37 * hash) + API_VERSION_FIELD_NUMBER;
          hash = (53 * hash) + getApiVersion();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        return hash;
      }

      @java.lang.Override
      public  GeneratedEnumEntry clear() {
        // Every field returns to its default and every bit is cleared after super.clear.
        assertMutable();
        super.clear();
        name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000001);
        loadPath_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000002);
        immutable_ = true;
        bitField0_ = (bitField0_ & ~0x00000004);
        apiVersion_ = 2;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Lazily filled cache; volatile for cross-thread visibility.
       */
      private static volatile Message immutableDefault = null;
      static {
        // The default must be complete and frozen before the parser is built from it.
        defaultInstance = new GeneratedEnumEntry(true);
        defaultInstance.initFields();
        defaultInstance.makeImmutable();
        PARSER = AbstractMutableMessageLite.<GeneratedEnumEntry>internalNewParserForType(defaultInstance);
      }

      @Override
      protected Message internalImmutableDefault() {
        // Concurrent first calls may each look the value up; the last write wins.
        if (immutableDefault == null) {
          immutableDefault =
              internalImmutableDefault("com.google.protobuf.GeneratedMetadataProto$GeneratedMetadata$GeneratedEnumEntry");
        }
        return immutableDefault;
      }
    }

    // repeated .proto2.compiler.java.GeneratedMetadata.GeneratedExtensionEntry extension = 2;
    private java.util.List<GeneratedExtensionEntry> extension_;
    /**
     * Field number 2 on the wire, so each extension entry is written with tag 18.
     */
    public static final int EXTENSION_FIELD_NUMBER = 2;
    /**
     * <code>repeated .proto2.compiler.java.GeneratedMetadata.GeneratedExtensionEntry extension = 2;</code>
     */
    private void ensureExtensionInitialized() {
      // Lists are created only on first write. Until then the field is null, and readers such as
      // the count and list getters treat null as empty.
      if (extension_ == null) {
        extension_ = new java.util.ArrayList<GeneratedExtensionEntry>();
      }
    }
    public int getExtensionCount() {
      // Returns 0 for a list never created, without creating it.
      return extension_ == null ? 0 : extension_.size();
    }
    public java.util.List<GeneratedExtensionEntry> getExtensionList() {
      // Returns a read-only view, not a snapshot, so later adds show through it; a list never
      // created yields a shared empty list.
      if (extension_ == null) {
        return java.util.Collections.emptyList();
      }
      return java.util.Collections.unmodifiableList(extension_);
    }
    public List<GeneratedExtensionEntry> getMutableExtensionList() {
      // Creates the list if needed and returns the backing list itself. Elements added through it
      // skip the null check that addExtension applies, and the list is dropped by clearExtension.
      assertMutable();
      ensureExtensionInitialized();
      return extension_;
    }
    public GeneratedExtensionEntry getExtension(int index) {
      // Reads the list directly: with no entry ever added the list is null and this throws
      // NullPointerException, and a bad index throws IndexOutOfBoundsException.
      return extension_.get(index);
    }
    public GeneratedExtensionEntry getMutableExtension(int index) {
      // Returns the same stored entry as getExtension, without running assertMutable.
      return extension_.get(index);
    }
    public GeneratedExtensionEntry addExtension() {
      // Appends a new empty entry and returns it, so the caller fills it in place; the list holds
      // that same object.
      assertMutable();
      ensureExtensionInitialized();
      GeneratedExtensionEntry newMessage = GeneratedExtensionEntry.newMessage();
      extension_.add(newMessage);
      return newMessage;
    }

    public GeneratedMetadata addExtension(GeneratedExtensionEntry value) {
      // Stores the given entry by reference, so later changes to it show in this message.
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureExtensionInitialized();
      extension_.add(value);

      return this;
    }
    public GeneratedMetadata addAllExtension(
        Iterable<? extends GeneratedExtensionEntry> values) {
      // Creates the list first so the bulk add always has a target.
      assertMutable();
      ensureExtensionInitialized();
      com.google.protobuf.AbstractMutableMessageLite.addAll(values, extension_);

      return this;
    }
    public GeneratedMetadata setExtension(
        int index, GeneratedExtensionEntry value) {
      // Replaces an existing element only. If the list was null it is created empty, so any index
      // then throws IndexOutOfBoundsException.
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureExtensionInitialized();
      extension_.set(index, value);

      return this;
    }
    public GeneratedMetadata clearExtension() {
      assertMutable();
      // Drops the list instead of emptying it, so a list obtained earlier from
      // getMutableExtensionList no longer affects this message.
      this.extension_ = null;

      return this;
    }

    // repeated .proto2.compiler.java.GeneratedMetadata.GeneratedMessageEntry generated_message = 3;
    private java.util.List<GeneratedMessageEntry> generatedMessage_;
    /**
     * Field number 3, written with tag 26.
     */
    public static final int GENERATED_MESSAGE_FIELD_NUMBER = 3;
    /**
     * <code>repeated .proto2.compiler.java.GeneratedMetadata.GeneratedMessageEntry generated_message = 3;</code>
     */
    private void ensureGeneratedMessageInitialized() {
      // Created on first write; null reads as an empty list.
      if (generatedMessage_ == null) {
        generatedMessage_ = new java.util.ArrayList<GeneratedMessageEntry>();
      }
    }
    public int getGeneratedMessageCount() {
      return generatedMessage_ == null ? 0 : generatedMessage_.size();
    }
    /**
     * Read-only view over the live list, or an empty list if none exists yet.
     */
    public java.util.List<GeneratedMessageEntry> getGeneratedMessageList() {
      if (generatedMessage_ == null) {
        return java.util.Collections.emptyList();
      }
      return java.util.Collections.unmodifiableList(generatedMessage_);
    }
    /**
     * Hands out the backing list itself after creating it if needed.
     */
    public List<GeneratedMessageEntry> getMutableGeneratedMessageList() {
      assertMutable();
      ensureGeneratedMessageInitialized();
      return generatedMessage_;
    }
    /**
     * Throws NullPointerException when no entry was ever added, because the list is still null.
     */
    public GeneratedMessageEntry getGeneratedMessage(int index) {
      return generatedMessage_.get(index);
    }
    public GeneratedMessageEntry getMutableGeneratedMessage(int index) {
      return generatedMessage_.get(index);
    }
    /**
     * The returned entry is the one stored, so filling it fills this message.
     */
    public GeneratedMessageEntry addGeneratedMessage() {
      assertMutable();
      ensureGeneratedMessageInitialized();
      GeneratedMessageEntry newMessage = GeneratedMessageEntry.newMessage();
      generatedMessage_.add(newMessage);
      return newMessage;
    }

    /**
     * Null is rejected; any other entry is stored by reference.
     */
    public GeneratedMetadata addGeneratedMessage(GeneratedMessageEntry value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGeneratedMessageInitialized();
      generatedMessage_.add(value);

      return this;
    }
    public GeneratedMetadata addAllGeneratedMessage(
        Iterable<? extends GeneratedMessageEntry> values) {
      assertMutable();
      ensureGeneratedMessageInitialized();
      com.google.protobuf.AbstractMutableMessageLite.addAll(values, generatedMessage_);

      return this;
    }
    /**
     * With no existing list, any index is out of range once the empty list is created.
     */
    public GeneratedMetadata setGeneratedMessage(
        int index, GeneratedMessageEntry value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGeneratedMessageInitialized();
      generatedMessage_.set(index, value);

      return this;
    }
    /**
     * Drops the list reference rather than clearing it.
     */
    public GeneratedMetadata clearGeneratedMessage() {
      assertMutable();
      this.generatedMessage_ = null;

      return this;
    }

    // repeated .proto2.compiler.java.GeneratedMetadata.GeneratedEnumEntry generated_enum = 4;
    private java.util.List<GeneratedEnumEntry> generatedEnum_;
    /**
     * Field number 4, written with tag 34.
     */
    public static final int GENERATED_ENUM_FIELD_NUMBER = 4;
    /**
     * <code>repeated .proto2.compiler.java.GeneratedMetadata.GeneratedEnumEntry generated_enum = 4;</code>
     */
    private void ensureGeneratedEnumInitialized() {
      // Created on first write; null reads as empty.
      if (generatedEnum_ == null) {
        generatedEnum_ = new java.util.ArrayList<GeneratedEnumEntry>();
      }
    }
    public int getGeneratedEnumCount() {
      return generatedEnum_ == null ? 0 : generatedEnum_.size();
    }
    /**
     * Live read-only view, or an empty list when none exists yet.
     */
    public java.util.List<GeneratedEnumEntry> getGeneratedEnumList() {
      if (generatedEnum_ == null) {
        return java.util.Collections.emptyList();
      }
      return java.util.Collections.unmodifiableList(generatedEnum_);
    }
    /**
     * Returns the backing list after creating it if needed.
     */
    public List<GeneratedEnumEntry> getMutableGeneratedEnumList() {
      assertMutable();
      ensureGeneratedEnumInitialized();
      return generatedEnum_;
    }
    /**
     * Null list means NullPointerException for any index.
     */
    public GeneratedEnumEntry getGeneratedEnum(int index) {
      return generatedEnum_.get(index);
    }
    public GeneratedEnumEntry getMutableGeneratedEnum(int index) {
      return generatedEnum_.get(index);
    }
    /**
     * Appends and returns a fresh entry for in-place filling.
     */
    public GeneratedEnumEntry addGeneratedEnum() {
      assertMutable();
      ensureGeneratedEnumInitialized();
      GeneratedEnumEntry newMessage = GeneratedEnumEntry.newMessage();
      generatedEnum_.add(newMessage);
      return newMessage;
    }

    /**
     * Stores the entry by reference after rejecting null.
     */
    public GeneratedMetadata addGeneratedEnum(GeneratedEnumEntry value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGeneratedEnumInitialized();
      generatedEnum_.add(value);

      return this;
    }
    public GeneratedMetadata addAllGeneratedEnum(
        Iterable<? extends GeneratedEnumEntry> values) {
      assertMutable();
      ensureGeneratedEnumInitialized();
      com.google.protobuf.AbstractMutableMessageLite.addAll(values, generatedEnum_);

      return this;
    }
    /**
     * Only replaces elements at indexes that already exist.
     */
    public GeneratedMetadata setGeneratedEnum(
        int index, GeneratedEnumEntry value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGeneratedEnumInitialized();
      generatedEnum_.set(index, value);

      return this;
    }
    /**
     * Detaches the list rather than emptying it.
     */
    public GeneratedMetadata clearGeneratedEnum() {
      assertMutable();
      this.generatedEnum_ = null;

      return this;
    }

    /**
     * No field here or in the three entry types is required, so there is nothing to check in the
     * lists either.
     */
    public final boolean isInitialized() {
      return true;
    }
    @java.lang.Override
    public GeneratedMetadata clone() {
      // A deep copy: mergeFrom puts a new entry in each list and merges the original entry into it
      // rather than sharing it.
      return newMessageForType().mergeFrom(this);
    }
    @java.lang.Override
    @SuppressWarnings("unchecked")
    public GeneratedMetadata mergeFrom(MutableMessage otherIn) {
      // Runs assertMutable, then sends a matching type to the typed merge and anything else to the
      // superclass.
      assertMutable();
      if (otherIn instanceof GeneratedMetadata) {
        return mergeFrom((GeneratedMetadata)otherIn);
      }
      return super.mergeFrom(otherIn);
    }

    public GeneratedMetadata mergeFrom(GeneratedMetadata other) {
      // Without this check, merging into itself would add to a list while iterating over it, which
      // makes the ArrayList iterator throw ConcurrentModificationException.
      if (this == other) {
        throw new java.lang.IllegalArgumentException("mergeFrom(message) called on the same message.");
      }
      assertMutable();
      // The default instance has all three lists null, so there is nothing to append.
      if (other == getDefaultInstance()) return this;
      // Entries are appended after any already present, never matched up or replaced. Each is
      // copied into a new entry, so later edits to the other message do not reach this one.
      if (other.extension_ != null && !other.extension_.isEmpty()) {
        this.ensureExtensionInitialized();
        for (GeneratedExtensionEntry x : other.extension_) {
          addExtension()
              .mergeFrom(x);
        }
      }
      if (other.generatedMessage_ != null && !other.generatedMessage_.isEmpty()) {
        this.ensureGeneratedMessageInitialized();
        for (GeneratedMessageEntry x : other.generatedMessage_) {
          addGeneratedMessage()
              .mergeFrom(x);
        }
      }
      if (other.generatedEnum_ != null && !other.generatedEnum_.isEmpty()) {
        this.ensureGeneratedEnumInitialized();
        for (GeneratedEnumEntry x : other.generatedEnum_) {
          addGeneratedEnum()
              .mergeFrom(x);
        }
      }
      // Unknown fields are merged after all three lists.
      this.mergeUnknownFields(other.unknownFields);
      return this;
    }

    /**
     * Each field 2, 3 or 4 in the input appends one new entry and parses into it, so repeated
     * occurrences add up instead of replacing each other. Returns false only when the stream
     * throws IOException.
     */
    public boolean mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
      assertMutable();
        try {
          // Unknown fields are written back only when the loop finishes; an exception drops what
          // was gathered here.
          com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.unknownFields);
                boolean done = false;
                while (!done) {
                  int tag = input.readTag();
                  switch (tag) {
                    case 0:
                      done = true;
                      break;
                    // Tags other than 18, 26 and 34 go to parseUnknownField, and a false result
                    // ends the loop.
                    default: {
                      if (!parseUnknownField(input, unknownFields,
                                             extensionRegistry, tag)) {
                        done = true;
                      }
                      break;
                    }
                    case 18: {
                      // 18 = 2 << 3 | 2. The entry is added to the list before its bytes are read,
                      // so if reading throws, the partly filled entry stays in the list.
                      input.readMessage(
                          addExtension(),
                          extensionRegistry);
                      break;
                    }
                    case 26: {
                      // 26 = 3 << 3 | 2: appends a message entry and parses into it.
                      input.readMessage(
                          addGeneratedMessage(),
                          extensionRegistry);
                      break;
                    }
                    case 34: {
                      // 34 = 4 << 3 | 2: appends an enum entry and parses into it.
                      input.readMessage(
                          addGeneratedEnum(),
                          extensionRegistry);
                      break;
                    }
                  }
                }
              this.unknownFields = unknownFields.build();
             return true;
        } catch (java.io.IOException e) {
          return false;
        }
    }

    /**
     * Writes all extension entries, then all message entries, then all enum entries, so
     * interleaved input comes out grouped by field with the total size unchanged. The final
     * byte-count check needs getSerializedSize to have run after the last change.
     */
    public void writeToWithCachedSizes(CodedOutputStream output) throws java.io.IOException {
      int bytesWrittenBefore = output.getTotalBytesWritten();
        if (extension_ != null) {
          for (int i = 0; i < extension_.size(); i++) {
            // Writes each entry with its cached size, which the size pass set on that entry.
            output.writeMessageWithCachedSizes(2, extension_.get(i));
          }
        }
        if (generatedMessage_ != null) {
          for (int i = 0; i < generatedMessage_.size(); i++) {
            output.writeMessageWithCachedSizes(3, generatedMessage_.get(i));
          }
        }
        if (generatedEnum_ != null) {
          for (int i = 0; i < generatedEnum_.size(); i++) {
            output.writeMessageWithCachedSizes(4, generatedEnum_.get(i));
          }
        }
        unknownFields.writeTo(output);
        int bytesWrittenAfter = output.getTotalBytesWritten();
        if (this.getCachedSize() != (bytesWrittenAfter - bytesWrittenBefore)) {
          throw new java.lang.RuntimeException(
              "Serialized size doesn't match cached size. You may forget to call getSerializedSize() or the message is being modified concurrently.");
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
      // Each entry costs one tag byte, a varint length and its own size: an entry of 7 bytes adds
      // 1 + 1 + 7 = 9. computeMessageSize asks each entry for its size, which also refreshes that
      // entry's cache, so this one call readies the whole tree for writing.
      int size = 0;

      if (extension_ != null) {
        for (int i = 0; i < extension_.size(); i++) {
          size += CodedOutputStream.computeMessageSize(2, extension_.get(i));
        }
      }
      if (generatedMessage_ != null) {
        for (int i = 0; i < generatedMessage_.size(); i++) {
          size += CodedOutputStream.computeMessageSize(3, generatedMessage_.get(i));
        }
      }
      if (generatedEnum_ != null) {
        for (int i = 0; i < generatedEnum_.size(); i++) {
          size += CodedOutputStream.computeMessageSize(4, generatedEnum_.get(i));
        }
      }
      // Unknown fields count too, since the write pass emits them after the lists.
      size += unknownFields.getSerializedSize();
      cachedSize = size;
      return size;
    }

    @java.lang.Override
    protected java.lang.Object writeReplace() throws ObjectStreamException {return super.writeReplace();}
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof GeneratedMetadata)) {
        return super.equals(obj);
      }
      GeneratedMetadata other = (GeneratedMetadata) obj;

      boolean result = true;
      result = result && getExtensionList()
          .equals(other.getExtensionList());
      result = result && getGeneratedMessageList()
          .equals(other.getGeneratedMessageList());
      result = result && getGeneratedEnumList()
          .equals(other.getGeneratedEnumList());
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @java.lang.Override
    public int hashCode() {
      int hash = 41;
      // Only lists with at least one entry are mixed in, so null and empty lists hash alike,
      // matching equals.
      hash = (19 * hash) + getDescriptorForType().hashCode();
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
      hash = (29 * hash) + unknownFields.hashCode();
      return hash;
    }

    @java.lang.Override
    public  GeneratedMetadata clear() {
      // Drops all three lists, leaving them null as in a fresh message.
      assertMutable();
      super.clear();
      extension_ = null;
      generatedMessage_ = null;
      generatedEnum_ = null;
      return this;
    }

    /**
     * Lazily filled cache for internalImmutableDefault; volatile so all threads see the stored
     * value.
     */
    private static volatile Message immutableDefault = null;
    static {
      // The default is built without initFields, given defaults, frozen, and only then used to
      // create the parser.
      defaultInstance = new GeneratedMetadata(true);
      defaultInstance.initFields();
      defaultInstance.makeImmutable();
      PARSER = AbstractMutableMessageLite.<GeneratedMetadata>internalNewParserForType(defaultInstance);
    }

    @Override
    protected Message internalImmutableDefault() {
      // Concurrent first calls may both resolve it; whichever writes last is kept.
      if (immutableDefault == null) {
        immutableDefault =
            internalImmutableDefault("com.google.protobuf.GeneratedMetadataProto$GeneratedMetadata");
      }
      return immutableDefault;
    }
  }

  // Returns the shared file descriptor; the static block below reads message descriptors from it.
  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  // Declared above the static block, so this initializer runs first and getDescriptor() already
  // returns it there. Moved below the block, it would leave getDescriptor() returning null during
  // the block.
  private static final com.google.protobuf.Descriptors.FileDescriptor descriptor =
      GeneratedMetadataProtoInternalDescriptors.descriptor;
  // Filled once by the static block; each nested class's getDescriptor returns its matching field
  // from this group.
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_proto2_compiler_java_GeneratedMetadata_descriptor;
  private static
      final com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable
    internal_static_proto2_compiler_java_GeneratedMetadata_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_descriptor;
  private static
      final com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_descriptor;
  private static
      final com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedEnumEntry_descriptor;
  private static
      final com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedEnumEntry_fieldAccessorTable;
  static {
    // Types are picked by position: message 0 of the file is the metadata message, and its nested
    // types 0, 1 and 2 feed the extension, message and enum entries. Reordering those definitions
    // would hand each class the wrong descriptor.
    internal_static_proto2_compiler_java_GeneratedMetadata_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // One name per field in declaration order: three for the outer message, matching its three
    // repeated lists.
    internal_static_proto2_compiler_java_GeneratedMetadata_fieldAccessorTable = new
      com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable(
        internal_static_proto2_compiler_java_GeneratedMetadata_descriptor,
        new java.lang.String[] { "Extension", "GeneratedMessage", "GeneratedEnum", });
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_descriptor =
      internal_static_proto2_compiler_java_GeneratedMetadata_descriptor.getNestedTypes().get(0);
    // Seven names, in field order from name to api_version.
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable(
        internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_descriptor,
        new java.lang.String[] { "Name", "Number", "ExtendedType", "LoadPath", "Immutable", "UseScopeAsAltName", "ApiVersion", });
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_descriptor =
      internal_static_proto2_compiler_java_GeneratedMetadata_descriptor.getNestedTypes().get(1);
    // Four names in field order; the enum entry below uses the same list, since both types declare
    // the same four fields.
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable(
        internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_descriptor,
        new java.lang.String[] { "Name", "LoadPath", "Immutable", "ApiVersion", });
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedEnumEntry_descriptor =
      internal_static_proto2_compiler_java_GeneratedMetadata_descriptor.getNestedTypes().get(2);
    // Same four names as the message entry, tied to nested type 2.
    internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedEnumEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable(
        internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedEnumEntry_descriptor,
        new java.lang.String[] { "Name", "LoadPath", "Immutable", "ApiVersion", });
  }
}
