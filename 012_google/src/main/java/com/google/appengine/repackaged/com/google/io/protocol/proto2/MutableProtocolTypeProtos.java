/*
 * Defines mutable protocol-buffer message classes that describe protocol types: a
 * ProtocolDescriptor holding a filename, a name, a list of Tag field entries (each with nested
 * Option name/value pairs), a list of EnumType entries (each with nested name/value Tags) and
 * several optional byte payloads, plus a ProtocolFileDescriptor that lists type and service names
 * for one file. Each message records which singular fields are set in a private bit mask, keeps
 * strings as either String or UTF-8 bytes and converts between them on demand, parses from a
 * CodedInputStream by switching on wire tags, and writes only after getSerializedSize has cached
 * the size. Each class builds a frozen default instance in its static block. The outer static
 * block binds every class to its descriptor and reflective field accessor table, which the static
 * getDescriptor methods and internalGetFieldAccessorTable read.
 */
package com.google.appengine.repackaged.com.google.io.protocol.proto2;

import com.google.protobuf.AbstractMutableMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMutableMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MutableMessage;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holder class that cannot be instantiated; it owns the file descriptor and the per-message
 * descriptors and accessor tables that the nested message classes reach through their static
 * getDescriptor and internalGetFieldAccessorTable methods.
 */
@Internal.ProtoNonnullApi()
public final class MutableProtocolTypeProtos
{
  /**
   * Private so that the class only serves as a namespace for the nested messages and static
   * descriptor state.
   */
  private MutableProtocolTypeProtos() {}

  /**
   * Empty body: this descriptor set declares no extensions, so registering them adds nothing to
   * the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * The full-registry overload casts to the lite type and forwards, so both entry points share the
   * one (empty) registration body.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Mutable message that describes one protocol type: required filename and name, optional proto
   * names and byte payloads, and two repeated group lists (Tag and EnumType). Singular presence
   * lives in bitField0_, while the repeated lists have no bit and use null to mean empty. Parsing
   * fills the fields in place, and serialization needs getSerializedSize before
   * writeToWithCachedSizes.
   */
  @Internal.ProtoNonnullApi()
  public static final class ProtocolDescriptor extends
      GeneratedMutableMessage<ProtocolDescriptor>
      implements MutableMessage {
    /**
     * Frozen instance built in the static block near the end of this class; typed mergeFrom
     * returns early when handed this exact object, and PARSER is created from it.
     */
    private static final ProtocolDescriptor defaultInstance;
    /**
     * Fixed serial version so that Java serialization of these messages does not depend on a
     * computed class hash.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Presence bits: 0x1 filename, 0x2 name, 0x4 protoName, 0x8 proto2FileDescriptor, 0x10
     * proto2FileMaster, 0x20 proto2Name, 0x40 proto2ExtensionInfo, 0x80 proto2FileScopeInfo. The
     * bit order follows the declaration order of the fields, not their wire field numbers; for
     * example, filename is field 11 but owns bit 0x1.
     */
    private int bitField0_;
    /**
     * Looks up the immutable counterpart's default instance by its full type name on the first
     * call and caches it in a static field. The null check is not locked, so concurrent first
     * calls may each do the lookup; the volatile field makes the stored reference visible to other
     * threads.
     */
    @Override
    protected Message internalImmutableDefault() {
      if (immutableDefault == null) {
        immutableDefault =
            internalImmutableDefault("com.google.appengine.repackaged.com.google.io.protocol.proto2.ProtocolDescriptor");
      }
      return immutableDefault;
    }

    /**
     * Shared by all instances of this class; it stays null until internalImmutableDefault first
     * runs.
     */
    private static volatile Message immutableDefault = null;

    /**
     * Used for every ordinary instance: initFields puts empty byte arrays into the string and
     * bytes fields, so their getters never see null, and leaves the repeated lists null.
     */
    private ProtocolDescriptor() {
      initFields();
    }
    /**
     * Skips initFields. Only the static block uses it, and that block calls initFields itself
     * before freezing the default instance.
     */
    private ProtocolDescriptor(boolean dummy0) {
    }

    /**
     * Returns a fresh, unfrozen, empty instance; clone relies on this and then merges the current
     * contents into it.
     */
    @Override
    public ProtocolDescriptor newMessageForType() {
      return new ProtocolDescriptor();
    }

    /**
     * Static factory equivalent to newMessageForType, usable without an existing instance.
     */
    public static ProtocolDescriptor newMessage() {
      return new ProtocolDescriptor();
    }

    /**
     * Enum whose six constants carry the numbers 0 to 5. Because numbering starts at 0 and has no
     * gaps, each constant's number equals its ordinal; for example, WIRETYPE_STRING has ordinal 2
     * and number 2. Tag stores a wire type as a plain int, so this enum is only a lookup aid.
     */
    @Internal.ProtoNonnullApi()
    public enum WireType
        implements ProtocolMessageEnum {
      /**
       * <code>WIRETYPE_NUMERIC = 0;</code>
       */
      WIRETYPE_NUMERIC(0),
      /**
       * <code>WIRETYPE_DOUBLE = 1;</code>
       */
      WIRETYPE_DOUBLE(1),
      /**
       * <code>WIRETYPE_STRING = 2;</code>
       */
      WIRETYPE_STRING(2),
      /**
       * <code>WIRETYPE_STARTGROUP = 3;</code>
       */
      WIRETYPE_STARTGROUP(3),
      /**
       * <code>WIRETYPE_ENDGROUP = 4;</code>
       */
      WIRETYPE_ENDGROUP(4),
      /**
       * <code>WIRETYPE_FLOAT = 5;</code>
       */
      WIRETYPE_FLOAT(5);

      /**
       * <code>WIRETYPE_NUMERIC = 0;</code>
       */
      public static final int WIRETYPE_NUMERIC_VALUE = 0;
      /**
       * <code>WIRETYPE_DOUBLE = 1;</code>
       */
      public static final int WIRETYPE_DOUBLE_VALUE = 1;
      /**
       * <code>WIRETYPE_STRING = 2;</code>
       */
      public static final int WIRETYPE_STRING_VALUE = 2;
      /**
       * <code>WIRETYPE_STARTGROUP = 3;</code>
       */
      public static final int WIRETYPE_STARTGROUP_VALUE = 3;
      /**
       * <code>WIRETYPE_ENDGROUP = 4;</code>
       */
      public static final int WIRETYPE_ENDGROUP_VALUE = 4;
      /**
       * <code>WIRETYPE_FLOAT = 5;</code>
       */
      public static final int WIRETYPE_FLOAT_VALUE = 5;


      /**
       * Returns the number given to the constructor, not the ordinal; callers that persist values
       * should use this.
       */
      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * Maps a number back to a constant with a switch. Any number outside 0 to 5 yields null, for
       * example forNumber(6), so callers must check the result.
       */
      @Internal.ProtoMethodMayReturnNull()
      public static WireType forNumber(int value) {
        switch (value) {
          case 0: return WIRETYPE_NUMERIC;
          case 1: return WIRETYPE_DOUBLE;
          case 2: return WIRETYPE_STRING;
          case 3: return WIRETYPE_STARTGROUP;
          case 4: return WIRETYPE_ENDGROUP;
          case 5: return WIRETYPE_FLOAT;
          default: return null;
        }
      }

      /**
       * Exposes the number-to-constant adapter that protobuf enum handling uses to resolve numbers
       * read from the wire.
       */
      public static Internal.EnumLiteMap<WireType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Anonymous adapter that only delegates to forNumber, so it also returns null for unknown
       * numbers.
       */
      private static final Internal.EnumLiteMap<
          WireType> internalValueMap =
            new Internal.EnumLiteMap<WireType>() {
              @Override
              public WireType findValueByNumber(int number) {
                return WireType.forNumber(number);
              }
            };
      /**
       * Indexes the descriptor's value list by ordinal(). This works only while the constants here
       * are declared in the same order as the values in the descriptor.
       */
      @Override
      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      /**
       * Instance form of the static getDescriptor, required by the ProtocolMessageEnum interface.
       */
      @Override
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      /**
       * WireType is the first enum type (index 0) nested in ProtocolDescriptor's descriptor; Label
       * is index 1 and DeclaredType is index 2, so reordering the enums in the descriptor would
       * break these lookups.
       */
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        return ProtocolDescriptor.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Cached once because values() returns a new array on each call.
       */
      private static final WireType[] VALUES = values();

      /**
       * Rejects a value descriptor that belongs to a different enum type, then uses the value's
       * index in its enum's list as an ordinal. For example, the descriptor for WIRETYPE_FLOAT has
       * index 5 and maps to VALUES[5].
       */
      public static WireType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      /**
       * Wire number of the constant; final, set once by the constructor.
       */
      private final int value;

      /**
       * Each constant passes its number explicitly, so the numbers can differ from the ordinals,
       * as they do in the enums below.
       */
      WireType(int value) {
        this.value = value;
      }
    }

    /**
     * Enum with numbers 1 to 3. Ordinals start at 0, so number and ordinal differ by one; for
     * example, LABEL_REQUIRED has ordinal 1 and number 2. Tag keeps its label as a plain int.
     */
    @Internal.ProtoNonnullApi()
    public enum Label
        implements ProtocolMessageEnum {
      /**
       * <code>LABEL_OPTIONAL = 1;</code>
       */
      LABEL_OPTIONAL(1),
      /**
       * <code>LABEL_REQUIRED = 2;</code>
       */
      LABEL_REQUIRED(2),
      /**
       * <code>LABEL_REPEATED = 3;</code>
       */
      LABEL_REPEATED(3);

      /**
       * <code>LABEL_OPTIONAL = 1;</code>
       */
      public static final int LABEL_OPTIONAL_VALUE = 1;
      /**
       * <code>LABEL_REQUIRED = 2;</code>
       */
      public static final int LABEL_REQUIRED_VALUE = 2;
      /**
       * <code>LABEL_REPEATED = 3;</code>
       */
      public static final int LABEL_REPEATED_VALUE = 3;


      /**
       * Returns the declared number (1 to 3), never the ordinal.
       */
      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * No constant has number 0, so forNumber(0), the value an unset Tag label holds, returns
       * null, as does any number above 3.
       */
      @Internal.ProtoMethodMayReturnNull()
      public static Label forNumber(int value) {
        switch (value) {
          case 1: return LABEL_OPTIONAL;
          case 2: return LABEL_REQUIRED;
          case 3: return LABEL_REPEATED;
          default: return null;
        }
      }

      /**
       * Same role as the WireType value map: resolves numbers for protobuf enum handling.
       */
      public static Internal.EnumLiteMap<Label>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          Label> internalValueMap =
            new Internal.EnumLiteMap<Label>() {
              @Override
              public Label findValueByNumber(int number) {
                return Label.forNumber(number);
              }
            };
      /**
       * Ordinal-based lookup; LABEL_OPTIONAL at ordinal 0 picks the first descriptor value even
       * though its number is 1.
       */
      @Override
      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      @Override
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      /**
       * Label is the second enum type (index 1) in ProtocolDescriptor's descriptor.
       */
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        return ProtocolDescriptor.getDescriptor().getEnumTypes().get(1);
      }

      /**
       * Cached copy of values(), indexed by descriptor position in valueOf.
       */
      private static final Label[] VALUES = values();

      /**
       * Descriptor index and ordinal agree, so the descriptor for LABEL_REPEATED (index 2) maps to
       * VALUES[2], whose number is 3.
       */
      public static Label valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      Label(int value) {
        this.value = value;
      }
    }

    /**
     * Enum with numbers 1 to 11 for the declared type of a field; each number is one greater than
     * the constant's ordinal. Tag stores the declared type as a plain int.
     */
    @Internal.ProtoNonnullApi()
    public enum DeclaredType
        implements ProtocolMessageEnum {
      /**
       * <code>TYPE_DOUBLE = 1;</code>
       */
      TYPE_DOUBLE(1),
      /**
       * <code>TYPE_FLOAT = 2;</code>
       */
      TYPE_FLOAT(2),
      /**
       * <code>TYPE_INT64 = 3;</code>
       */
      TYPE_INT64(3),
      /**
       * <code>TYPE_UINT64 = 4;</code>
       */
      TYPE_UINT64(4),
      /**
       * <code>TYPE_INT32 = 5;</code>
       */
      TYPE_INT32(5),
      /**
       * <code>TYPE_FIXED64 = 6;</code>
       */
      TYPE_FIXED64(6),
      /**
       * <code>TYPE_FIXED32 = 7;</code>
       */
      TYPE_FIXED32(7),
      /**
       * <code>TYPE_BOOL = 8;</code>
       */
      TYPE_BOOL(8),
      /**
       * <code>TYPE_STRING = 9;</code>
       */
      TYPE_STRING(9),
      /**
       * <pre>
       * Tag-delimited aggregate.
       * </pre>
       *
       * <code>TYPE_GROUP = 10;</code>
       */
      TYPE_GROUP(10),
      /**
       * <pre>
       * Length-delimited aggregate.
       * </pre>
       *
       * <code>TYPE_FOREIGN = 11;</code>
       */
      TYPE_FOREIGN(11);

      /**
       * <code>TYPE_DOUBLE = 1;</code>
       */
      public static final int TYPE_DOUBLE_VALUE = 1;
      /**
       * <code>TYPE_FLOAT = 2;</code>
       */
      public static final int TYPE_FLOAT_VALUE = 2;
      /**
       * <code>TYPE_INT64 = 3;</code>
       */
      public static final int TYPE_INT64_VALUE = 3;
      /**
       * <code>TYPE_UINT64 = 4;</code>
       */
      public static final int TYPE_UINT64_VALUE = 4;
      /**
       * <code>TYPE_INT32 = 5;</code>
       */
      public static final int TYPE_INT32_VALUE = 5;
      /**
       * <code>TYPE_FIXED64 = 6;</code>
       */
      public static final int TYPE_FIXED64_VALUE = 6;
      /**
       * <code>TYPE_FIXED32 = 7;</code>
       */
      public static final int TYPE_FIXED32_VALUE = 7;
      /**
       * <code>TYPE_BOOL = 8;</code>
       */
      public static final int TYPE_BOOL_VALUE = 8;
      /**
       * <code>TYPE_STRING = 9;</code>
       */
      public static final int TYPE_STRING_VALUE = 9;
      /**
       * <pre>
       * Tag-delimited aggregate.
       * </pre>
       *
       * <code>TYPE_GROUP = 10;</code>
       */
      public static final int TYPE_GROUP_VALUE = 10;
      /**
       * <pre>
       * Length-delimited aggregate.
       * </pre>
       *
       * <code>TYPE_FOREIGN = 11;</code>
       */
      public static final int TYPE_FOREIGN_VALUE = 11;


      /**
       * Returns the declared number, for example 11 for TYPE_FOREIGN, whose ordinal is 10.
       */
      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * Switch from number to constant; 0, negative numbers and anything above 11 all return null.
       */
      @Internal.ProtoMethodMayReturnNull()
      public static DeclaredType forNumber(int value) {
        switch (value) {
          case 1: return TYPE_DOUBLE;
          case 2: return TYPE_FLOAT;
          case 3: return TYPE_INT64;
          case 4: return TYPE_UINT64;
          case 5: return TYPE_INT32;
          case 6: return TYPE_FIXED64;
          case 7: return TYPE_FIXED32;
          case 8: return TYPE_BOOL;
          case 9: return TYPE_STRING;
          case 10: return TYPE_GROUP;
          case 11: return TYPE_FOREIGN;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<DeclaredType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          DeclaredType> internalValueMap =
            new Internal.EnumLiteMap<DeclaredType>() {
              @Override
              public DeclaredType findValueByNumber(int number) {
                return DeclaredType.forNumber(number);
              }
            };
      @Override
      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      @Override
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      /**
       * DeclaredType is the third enum type (index 2) in ProtocolDescriptor's descriptor.
       */
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        return ProtocolDescriptor.getDescriptor().getEnumTypes().get(2);
      }

      /**
       * Cached copy of values() used by valueOf.
       */
      private static final DeclaredType[] VALUES = values();

      /**
       * After the type check, the descriptor's index selects the constant; for example, the value
       * at index 9 maps to TYPE_GROUP, number 10.
       */
      public static DeclaredType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      DeclaredType(int value) {
        this.value = value;
      }
    }

    /**
     * Mutable message for one entry of ProtocolDescriptor's repeated Tag group. Name, number, wire
     * type, declared type and label are required. Presence bits: 0x1 name, 0x2 number, 0x4
     * wireType, 0x8 declaredType, 0x10 label, 0x20 defaultValue, 0x40 foreign, 0x80
     * foreignProtoName, 0x100 flags, 0x200 parent, 0x400 enumId, 0x800 deprecated. Wire type,
     * declared type and label are plain ints with no range check against the enums above.
     */
    @Internal.ProtoNonnullApi()
    public static final class Tag extends
        GeneratedMutableMessage<Tag>
        implements MutableMessage {
      /**
       * Frozen default built in this class's static block and used by typed mergeFrom and PARSER.
       */
      private static final Tag defaultInstance;
      private static final long serialVersionUID = 0L;
      /**
       * Twelve presence bits in use (0x1 through 0x800); the repeated option list has none.
       */
      private int bitField0_;
      /**
       * Same lazy, unlocked lookup as in ProtocolDescriptor, keyed by the nested type's name
       * joined with '$'.
       */
      @Override
      protected Message internalImmutableDefault() {
        if (immutableDefault == null) {
          immutableDefault =
              internalImmutableDefault("com.google.appengine.repackaged.com.google.io.protocol.proto2.ProtocolDescriptor$Tag");
        }
        return immutableDefault;
      }

      private static volatile Message immutableDefault = null;

      /**
       * Runs initFields so that parent and enumId start at -1 and the string fields start as empty
       * byte arrays.
       */
      private Tag() {
        initFields();
      }
      /**
       * Uninitialized variant used only by the static block, which then calls initFields and
       * makeImmutable.
       */
      private Tag(boolean dummy0) {
      }

      @Override
      public Tag newMessageForType() {
        return new Tag();
      }

      /**
       * Static factory; addOption's counterpart in ProtocolDescriptor uses it through addTag to
       * append empty entries.
       */
      public static Tag newMessage() {
        return new Tag();
      }

      /**
       * Mutable name/value pair; both strings are required. Instances live in the enclosing Tag's
       * repeated group field 20. Presence bits are 0x1 for name and 0x2 for value.
       */
      @Internal.ProtoNonnullApi()
      public static final class Option extends
          GeneratedMutableMessage<Option>
          implements MutableMessage {
        private static final Option defaultInstance;
        private static final long serialVersionUID = 0L;
        /**
         * Only two bits used: 0x1 name, 0x2 value.
         */
        private int bitField0_;
        /**
         * Lazy lookup of the immutable default under the doubly nested type name.
         */
        @Override
        protected Message internalImmutableDefault() {
          if (immutableDefault == null) {
            immutableDefault =
                internalImmutableDefault("com.google.appengine.repackaged.com.google.io.protocol.proto2.ProtocolDescriptor$Tag$Option");
          }
          return immutableDefault;
        }

        private static volatile Message immutableDefault = null;

        /**
         * Starts both strings as empty byte arrays.
         */
        private Option() {
          initFields();
        }
        /**
         * Used only to build the default instance before initFields and freezing.
         */
        private Option(boolean dummy0) {
        }

        /**
         * Fresh empty Option, used by clone and by Tag.addOption.
         */
        @Override
        public Option newMessageForType() {
          return new Option();
        }

        public static Option newMessage() {
          return new Option();
        }

        /**
         * Holds either a String or a UTF-8 byte array. Parsing stores bytes, and the getters
         * convert and cache the other form.
         */
        private Object name_;
        /**
         * <code>required string name = 21;</code>
         */
        public static final int NAME_FIELD_NUMBER = 21;

        /**
         * True only after a setter, a merge or a parse has set bit 0x1; the empty default does not
         * count as set.
         */
        public boolean hasName() {
          return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * If the field holds bytes, decodes them as UTF-8. The decoded String replaces the bytes
         * only when the bytes are valid UTF-8, so invalid input is decoded again on every call and
         * getNameAsBytes still returns the original bytes.
         */
        public String getName() {
          Object ref = name_;
          if (ref instanceof String) {
            return (String) ref;
          } else {
            byte[] bs = (byte[]) ref;
            String s = Internal.toStringUtf8(bs);
            if (Internal.isValidUtf8(bs)) {
              name_ = s;
            }
            return s;
          }
        }
        /**
         * Encodes a stored String to UTF-8 and keeps the byte array in place of the String, so
         * repeated sizing and writing encode only once. The returned array is the stored one, so
         * writing into it changes this message.
         */
        public byte[] getNameAsBytes() {
          Object ref = name_;
          if (ref instanceof String) {
            String s = (String) ref;
            byte[] b = Internal.toByteArray(s);
            name_ = b;
            return (byte[]) b;
          } else {
            return (byte[]) ref;
          }
        }
        /**
         * Requires the message to be mutable; a null value throws NullPointerException before the
         * bit or field changes.
         */
        public Option setName(
            String value) {
          assertMutable();
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          name_ = value;
          return this;
        }
        /**
         * Keeps the caller's array without copying or validating it; invalid UTF-8 only shows up
         * later, when getName decodes it.
         */
        public Option setNameAsBytes(
            byte[] value) {
          assertMutable();
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          name_ = value;
          return this;
        }
        /**
         * Resets to an empty byte array rather than null, so the getters keep working after a
         * clear.
         */
        public Option clearName() {
          assertMutable();
          bitField0_ &= ~0x00000001;
          name_ = Internal.EMPTY_BYTE_ARRAY;
          return this;
        }

        /**
         * Same String-or-bytes storage as name_.
         */
        private Object value_;
        /**
         * <code>required string value = 22;</code>
         */
        public static final int VALUE_FIELD_NUMBER = 22;

        public boolean hasValue() {
          return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * Same decode-and-cache rule as getName: the String is cached only for valid UTF-8.
         */
        public String getValue() {
          Object ref = value_;
          if (ref instanceof String) {
            return (String) ref;
          } else {
            byte[] bs = (byte[]) ref;
            String s = Internal.toStringUtf8(bs);
            if (Internal.isValidUtf8(bs)) {
              value_ = s;
            }
            return s;
          }
        }
        /**
         * Encodes and keeps the byte form, returning the stored array itself.
         */
        public byte[] getValueAsBytes() {
          Object ref = value_;
          if (ref instanceof String) {
            String s = (String) ref;
            byte[] b = Internal.toByteArray(s);
            value_ = b;
            return (byte[]) b;
          } else {
            return (byte[]) ref;
          }
        }
        public Option setValue(
            String value) {
          assertMutable();
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000002;
          value_ = value;
          return this;
        }
        public Option setValueAsBytes(
            byte[] value) {
          assertMutable();
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000002;
          value_ = value;
          return this;
        }
        public Option clearValue() {
          assertMutable();
          bitField0_ &= ~0x00000002;
          value_ = Internal.EMPTY_BYTE_ARRAY;
          return this;
        }

        /**
         * Starting state for fresh instances and the default: both fields empty and unset.
         */
        private void initFields() {
          name_ = Internal.EMPTY_BYTE_ARRAY;
          value_ = Internal.EMPTY_BYTE_ARRAY;
        }
        /**
         * Shared frozen empty Option.
         */
        public static Option getDefaultInstance() { return defaultInstance; }

        @Override
        public final Option getDefaultInstanceForType() { return defaultInstance; }

        /**
         * Requires both name and value to have been set; an explicitly set empty string still
         * counts.
         */
        @Override
        public final boolean isInitialized() {
          {
            if (!hasName()) {
              return false;
            }
          }
          {
            if (!hasValue()) {
              return false;
            }
          }
          return true;
        }

        /**
         * Descriptor bound in the outer static block as the first nested type of Tag.
         */
        public static final Descriptors.Descriptor
            getDescriptor() {
          return MutableProtocolTypeProtos.internal_static_ProtocolDescriptor_Tag_Option_descriptor;
        }

        /**
         * Makes sure the reflective accessor table is bound to Option.class before returning it;
         * the table itself is built in the outer static block.
         */
        @Override
        protected GeneratedMutableMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return MutableProtocolTypeProtos.internal_static_ProtocolDescriptor_Tag_Option_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  Option.class);
        }

        /**
         * Copies this message by merging it into a fresh instance; byte arrays are copied by the
         * typed merge, and Strings are shared because they cannot change.
         */
        @Override
        public Option clone() {
          return newMessageForType().mergeFrom(this);
        }

        /**
         * Same-class arguments take the typed merge below; any other message goes to the
         * superclass's generic merge.
         */
        @Override
        public Option mergeFrom(MutableMessage other) {
    assertMutable();
          if (other instanceof Option) {
            return mergeFrom((Option)other);
          } else {
            return super.mergeFrom(other);
          }
        }

        /**
         * Fields set in other overwrite this message's values, and unset ones leave them alone.
         * Byte forms are copied with Arrays.copyOf so that later changes to other's arrays cannot
         * show through here. Merging a message into itself throws, and merging the shared default
         * returns at once.
         */
        public Option mergeFrom(Option other) {
          if (this == other) {
            throw new IllegalArgumentException(
                "mergeFrom(message) called on the same message.");
          }
          assertMutable();
          // Identity check only: an empty Option that is not the default instance still walks the
          // full merge.
          if (other == Option.getDefaultInstance()) return this;
          if (other.hasName()) {
            bitField0_ |= 0x00000001;
            Object oref = other.name_;
            // Strings are shared as is; only the byte-array form needs a copy.
            if (oref instanceof String) {
              this.name_ = oref;
            } else {
              byte[] ba = (byte[]) oref;
              this.name_ = Arrays.copyOf(ba, ba.length);
            }
          }
          if (other.hasValue()) {
            bitField0_ |= 0x00000002;
            Object oref = other.value_;
            if (oref instanceof String) {
              this.value_ = oref;
            } else {
              byte[] ba = (byte[]) oref;
              this.value_ = Arrays.copyOf(ba, ba.length);
            }
          }
          // Unknown fields are merged last so that they join whatever this message already held.
          mergeUnknownFields(other.unknownFields);
          return this;
        }

        /**
         * Reads tags until tag 0 (end of input) or until parseUnknownField reports the end of the
         * enclosing group. A tag is the field number times 8 plus the wire type, so name (21,
         * length-delimited type 2) arrives as 170 and value (22) as 178. Unmatched tags are kept
         * as unknown fields. An IOException returns false, leaving fields read so far set and the
         * collected unknown fields unsaved.
         */
        @Override
        public boolean
            mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry) {
    assertMutable();
          try {
            // Seeded with the existing unknown fields, so parsing into a non-empty message adds to
            // them rather than replacing them.
            UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.newBuilder(this.unknownFields);
            boolean done = false;
            while (!done) {
              // Tags are switched on whole, so a known field number sent with an unexpected wire
              // type falls to the default branch and is kept as an unknown field.
              int tag = input.readTag();
              switch (tag) {
                // A zero tag means no more input.
                case 0:
                  done = true;
                  break;
                // Anything unmatched, including the end-group tag that closes this Option inside a
                // Tag, reaches this branch; a false result stops the loop.
                default: {
                  if (!parseUnknownField(input, unknownFields,
                      extensionRegistry, tag)) {
                    done = true;
                  }
                  break;
                }
                // 21 × 8 + 2 = 170. The raw bytes are kept, and UTF-8 decoding waits until
                // getName.
                case 170: {
                  bitField0_ |= 0x00000001;
                  name_ = input.readByteArray();
                  break;
                }
                // 22 × 8 + 2 = 178; stored as bytes just like name.
                case 178: {
                  bitField0_ |= 0x00000002;
                  value_ = input.readByteArray();
                  break;
                }
              }
            }
            // Written back only once the loop finishes normally; the catch branch skips this.
            this.unknownFields = unknownFields.build();
            return true;
          } catch (IOException e) {
            return false;
          }
        }
        /**
         * Must follow getSerializedSize on an unchanged message, since that call sets cachedSize.
         * Both required fields are written even when unset, as empty strings. The byte count
         * written is then compared with the cached size, and any difference throws.
         */
        @Override
public void writeToWithCachedSizes(
            CodedOutputStream output)
                throws IOException {
          // Total bytes already written to the stream, so the check below measures only this
          // message's output.
          int cleanup_bytes_until = output.getTotalBytesWritten();
          // Field numbers 21 and 22 match NAME_FIELD_NUMBER and VALUE_FIELD_NUMBER.
          output.writeByteArray(21, getNameAsBytes());
          output.writeByteArray(22, getValueAsBytes());
          // Unknown fields are re-emitted after the known ones, so parsing and then writing keeps
          // them.
          unknownFields.writeTo(output);
          // A mismatch means the message changed after sizing, or was never sized; for example,
          // lengthening the name after getSerializedSize makes the written count larger than the
          // cached one.
          if (getCachedSize() !=
              output.getTotalBytesWritten() - cleanup_bytes_until) {
            throw new RuntimeException(
                "Serialized size doesn't match cached size. " +
                "You might have" +
                "forgotten to call getSerializedSize() " +
                "or the message was" +
                "modified concurrently.");
          }
        }

        /**
         * Adds tag, length prefix and UTF-8 bytes for each field. For name "ab": the tag 170 needs
         * a 2-byte varint, the length needs 1 byte and the data 2 bytes, giving 5 bytes. Unknown
         * fields are added last, and the total is cached for writeToWithCachedSizes.
         */
        @Override
        public int getSerializedSize() {
          int size = 0;
          // Both fields are counted unconditionally, matching the writer, which also writes them
          // even when unset.
          size += CodedOutputStream
            .computeByteArraySize(21, getNameAsBytes());
          size += CodedOutputStream
            .computeByteArraySize(22, getValueAsBytes());
          size += unknownFields.getSerializedSize();
          // Updated on every call; this is the value the writer's check reads.
          cachedSize = size;
          return size;
        }

        /**
         * Delegates Java serialization replacement to the superclass.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
          return super.writeReplace();
        }
        /**
         * Two Options are equal when the same fields are set, the set values match as decoded
         * Strings, and the unknown fields match. Values of unset fields are ignored.
         */
        @Override
        public boolean equals(final Object obj) {
          if (obj == this) {
           return true;
          }
          if (!(obj instanceof Option)) {
            // Objects of other types are left to the superclass's equality.
            return super.equals(obj);
          }
          Option other = (Option) obj;
          boolean result = true;
          result = result && (hasName() == other.hasName());
          if (hasName()) {
            result = result && getName()
                .equals(other.getName());
          }
          result = result && (hasValue() == other.hasValue());
          if (hasValue()) {
            result = result && getValue()
                .equals(other.getValue());
          }
          // Unknown fields take part, so messages that differ only in unparsed data are not equal.
          result = result &&
              unknownFields.equals(other.unknownFields);
          return result;
        }

        /**
         * Mixes the descriptor hash, then for each set field its number and value, then the
         * unknown fields. Unset fields add nothing, which keeps the hash consistent with equals.
         */
        @Override
        public int hashCode() {
          int hash = 41;
          // 41 and the multipliers 19, 37, 53 and 29 spread the contributions; integer overflow
          // simply wraps.
          hash = (19 * hash) + getDescriptorForType().hashCode();
          if (hasName()) {
            // Including the field number keeps an Option with only a name from hashing like one
            // with only a value equal to that name.
            hash = (37 * hash) + NAME_FIELD_NUMBER;
            hash = (53 * hash) + getName().hashCode();
          }
          if (hasValue()) {
            hash = (37 * hash) + VALUE_FIELD_NUMBER;
            hash = (53 * hash) + getValue().hashCode();
          }
          // Unknown fields enter last, mirroring equals.
          hash = (29 * hash) + unknownFields.hashCode();
          return hash;
        }

        /**
         * Resets every field to its initFields value and clears its bit after the superclass has
         * cleared its own state.
         */
        @Override
        public Option clear() {
          assertMutable();
          // Superclass state is cleared first; the field resets follow.
          super.clear();
          name_ = Internal.EMPTY_BYTE_ARRAY;
          bitField0_ = (bitField0_ & ~0x00000001);
          value_ = Internal.EMPTY_BYTE_ARRAY;
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }

        static {
          // Built with the uninitialized constructor, filled by initFields, then frozen. This
          // block runs before the PARSER initializer further down, which depends on
          // defaultInstance being set.
          defaultInstance = new Option(true);
          defaultInstance.initFields();
          // After this call the default is meant to be read-only; the setters' assertMutable check
          // guards against changing it.
          defaultInstance.makeImmutable();
        }

        /**
         * Static access to the shared parser built from the default instance.
         */
        public static Parser<Option> parser() {
          return PARSER;
        }
        @Override
        public Parser<Option> getParserForType() {
          return PARSER;
        }

        /**
         * Static initializers run in textual order, so this field must stay declared after the
         * static block that assigns defaultInstance.
         */
        private static final Parser<Option> PARSER =
          AbstractMutableMessageLite.internalNewParserForType(defaultInstance);
      }

      /**
       * String-or-bytes storage for the required name (field 3), presence bit 0x1.
       */
      private Object name_;
      /**
       * <code>required string name = 3;</code>
       */
      public static final int NAME_FIELD_NUMBER = 3;

      /**
       * Reads bit 0x1; a freshly created Tag reports false even though name_ holds an empty array.
       */
      public boolean hasName() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          String s = Internal.toStringUtf8(bs);
          if (Internal.isValidUtf8(bs)) {
            name_ = s;
          }
          return s;
        }
      }
      public byte[] getNameAsBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          String s = (String) ref;
          byte[] b = Internal.toByteArray(s);
          name_ = b;
          return (byte[]) b;
        } else {
          return (byte[]) ref;
        }
      }
      public Tag setName(
          String value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        name_ = value;
        return this;
      }
      public Tag setNameAsBytes(
          byte[] value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        name_ = value;
        return this;
      }
      public Tag clearName() {
        assertMutable();
        bitField0_ &= ~0x00000001;
        name_ = Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      /**
       * Required int32 field 4 with presence bit 0x2; stored as a plain int, and the unset value
       * is 0.
       */
      private int number_;
      /**
       * <code>required int32 number = 4;</code>
       */
      public static final int NUMBER_FIELD_NUMBER = 4;

      public boolean hasNumber() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * Returns 0 when unset; check hasNumber to tell an unset field from an explicit 0.
       */
      public int getNumber() {
        return number_;
      }
      public Tag setNumber(int value) {
        assertMutable();
        bitField0_ |= 0x00000002;
        number_ = value;
        return this;
      }
      public Tag clearNumber() {
        assertMutable();
        bitField0_ &= ~0x00000002;
        number_ = 0;
        return this;
      }

      /**
       * Required int32 field 5 (bit 0x4). Any int is accepted; nothing ties it to WireType's range
       * 0 to 5.
       */
      private int wireType_;
      /**
       * <code>required int32 wire_type = 5;</code>
       */
      public static final int WIRE_TYPE_FIELD_NUMBER = 5;

      public boolean hasWireType() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      public int getWireType() {
        return wireType_;
      }
      public Tag setWireType(int value) {
        assertMutable();
        bitField0_ |= 0x00000004;
        wireType_ = value;
        return this;
      }
      public Tag clearWireType() {
        assertMutable();
        bitField0_ &= ~0x00000004;
        wireType_ = 0;
        return this;
      }

      /**
       * Required int32 field 6 (bit 0x8); plain int with no check against DeclaredType's 1 to 11.
       */
      private int declaredType_;
      /**
       * <code>required int32 declared_type = 6;</code>
       */
      public static final int DECLARED_TYPE_FIELD_NUMBER = 6;

      public boolean hasDeclaredType() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      public int getDeclaredType() {
        return declaredType_;
      }
      public Tag setDeclaredType(int value) {
        assertMutable();
        bitField0_ |= 0x00000008;
        declaredType_ = value;
        return this;
      }
      public Tag clearDeclaredType() {
        assertMutable();
        bitField0_ &= ~0x00000008;
        declaredType_ = 0;
        return this;
      }

      /**
       * Required int32 field 7 (bit 0x10); the unset value 0 matches no Label constant, so
       * Label.forNumber(getLabel()) yields null until it is set.
       */
      private int label_;
      /**
       * <code>required int32 label = 7;</code>
       */
      public static final int LABEL_FIELD_NUMBER = 7;

      public boolean hasLabel() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      public int getLabel() {
        return label_;
      }
      public Tag setLabel(int value) {
        assertMutable();
        bitField0_ |= 0x00000010;
        label_ = value;
        return this;
      }
      public Tag clearLabel() {
        assertMutable();
        bitField0_ &= ~0x00000010;
        label_ = 0;
        return this;
      }

      /**
       * Optional string field 8 with bit 0x20; written only when that bit is set.
       */
      private Object defaultValue_;
      /**
       * <code>optional string default_value = 8;</code>
       */
      public static final int DEFAULT_VALUE_FIELD_NUMBER = 8;

      public boolean hasDefaultValue() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      public String getDefaultValue() {
        Object ref = defaultValue_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          String s = Internal.toStringUtf8(bs);
          if (Internal.isValidUtf8(bs)) {
            defaultValue_ = s;
          }
          return s;
        }
      }
      public byte[] getDefaultValueAsBytes() {
        Object ref = defaultValue_;
        if (ref instanceof String) {
          String s = (String) ref;
          byte[] b = Internal.toByteArray(s);
          defaultValue_ = b;
          return (byte[]) b;
        } else {
          return (byte[]) ref;
        }
      }
      public Tag setDefaultValue(
          String value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        defaultValue_ = value;
        return this;
      }
      public Tag setDefaultValueAsBytes(
          byte[] value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        defaultValue_ = value;
        return this;
      }
      public Tag clearDefaultValue() {
        assertMutable();
        bitField0_ &= ~0x00000020;
        defaultValue_ = Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      /**
       * Optional string field 9, bit 0x40, same String-or-bytes storage.
       */
      private Object foreign_;
      /**
       * <code>optional string foreign = 9;</code>
       */
      public static final int FOREIGN_FIELD_NUMBER = 9;

      public boolean hasForeign() {
        return ((bitField0_ & 0x00000040) != 0);
      }
      public String getForeign() {
        Object ref = foreign_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          String s = Internal.toStringUtf8(bs);
          if (Internal.isValidUtf8(bs)) {
            foreign_ = s;
          }
          return s;
        }
      }
      public byte[] getForeignAsBytes() {
        Object ref = foreign_;
        if (ref instanceof String) {
          String s = (String) ref;
          byte[] b = Internal.toByteArray(s);
          foreign_ = b;
          return (byte[]) b;
        } else {
          return (byte[]) ref;
        }
      }
      public Tag setForeign(
          String value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        foreign_ = value;
        return this;
      }
      public Tag setForeignAsBytes(
          byte[] value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        foreign_ = value;
        return this;
      }
      public Tag clearForeign() {
        assertMutable();
        bitField0_ &= ~0x00000040;
        foreign_ = Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      /**
       * Optional string field 28. It owns bit 0x80, which comes before flags' 0x100 although its
       * field number is larger.
       */
      private Object foreignProtoName_;
      /**
       * <code>optional string foreign_proto_name = 28;</code>
       */
      public static final int FOREIGN_PROTO_NAME_FIELD_NUMBER = 28;

      public boolean hasForeignProtoName() {
        return ((bitField0_ & 0x00000080) != 0);
      }
      public String getForeignProtoName() {
        Object ref = foreignProtoName_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          String s = Internal.toStringUtf8(bs);
          if (Internal.isValidUtf8(bs)) {
            foreignProtoName_ = s;
          }
          return s;
        }
      }
      public byte[] getForeignProtoNameAsBytes() {
        Object ref = foreignProtoName_;
        if (ref instanceof String) {
          String s = (String) ref;
          byte[] b = Internal.toByteArray(s);
          foreignProtoName_ = b;
          return (byte[]) b;
        } else {
          return (byte[]) ref;
        }
      }
      public Tag setForeignProtoName(
          String value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        foreignProtoName_ = value;
        return this;
      }
      public Tag setForeignProtoNameAsBytes(
          byte[] value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        foreignProtoName_ = value;
        return this;
      }
      public Tag clearForeignProtoName() {
        assertMutable();
        bitField0_ &= ~0x00000080;
        foreignProtoName_ = Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      /**
       * Optional int32 field 10, bit 0x100; 0 when unset.
       */
      private int flags_;
      /**
       * <code>optional int32 flags = 10;</code>
       */
      public static final int FLAGS_FIELD_NUMBER = 10;

      public boolean hasFlags() {
        return ((bitField0_ & 0x00000100) != 0);
      }
      public int getFlags() {
        return flags_;
      }
      public Tag setFlags(int value) {
        assertMutable();
        bitField0_ |= 0x00000100;
        flags_ = value;
        return this;
      }
      public Tag clearFlags() {
        assertMutable();
        bitField0_ &= ~0x00000100;
        flags_ = 0;
        return this;
      }

      /**
       * Optional int32 field 12, bit 0x200. Unlike the other ints, its unset value is -1, set by
       * initFields, clearParent and clear.
       */
      private int parent_;
      /**
       * <pre>
       * Index of parent message in linearized file descriptor.
       * If next FieldDescription describes a known extension, this is a
       * parent of that extension.
       * </pre>
       *
       * <code>optional int32 parent = 12 [default = -1];</code>
       */
      public static final int PARENT_FIELD_NUMBER = 12;

      public boolean hasParent() {
        return ((bitField0_ & 0x00000200) != 0);
      }
      public int getParent() {
        return parent_;
      }
      public Tag setParent(int value) {
        assertMutable();
        bitField0_ |= 0x00000200;
        parent_ = value;
        return this;
      }
      /**
       * Restores -1 rather than 0, so getParent after a clear returns -1 and hasParent returns
       * false.
       */
      public Tag clearParent() {
        assertMutable();
        bitField0_ &= ~0x00000200;
        parent_ = -1;
        return this;
      }

      /**
       * Optional int32 field 13, bit 0x400, with -1 as its unset value, like parent_.
       */
      private int enumId_;
      /**
       * <code>optional int32 enum_id = 13;</code>
       */
      public static final int ENUM_ID_FIELD_NUMBER = 13;

      public boolean hasEnumId() {
        return ((bitField0_ & 0x00000400) != 0);
      }
      public int getEnumId() {
        return enumId_;
      }
      public Tag setEnumId(int value) {
        assertMutable();
        bitField0_ |= 0x00000400;
        enumId_ = value;
        return this;
      }
      /**
       * Resets to -1, matching initFields and clear.
       */
      public Tag clearEnumId() {
        assertMutable();
        bitField0_ &= ~0x00000400;
        enumId_ = -1;
        return this;
      }

      /**
       * Optional bool field 26, bit 0x800; false when unset.
       */
      private boolean deprecated_;
      /**
       * <code>optional bool deprecated = 26 [default = false];</code>
       */
      public static final int DEPRECATED_FIELD_NUMBER = 26;

      public boolean hasDeprecated() {
        return ((bitField0_ & 0x00000800) != 0);
      }
      public boolean getDeprecated() {
        return deprecated_;
      }
      public Tag setDeprecated(boolean value) {
        assertMutable();
        bitField0_ |= 0x00000800;
        deprecated_ = value;
        return this;
      }
      public Tag clearDeprecated() {
        assertMutable();
        bitField0_ &= ~0x00000800;
        deprecated_ = false;
        return this;
      }

      /**
       * Repeated group field 20, created lazily: null until the first add or mutable access, and
       * reset to null by clearOption and clear. Every reader treats null as empty.
       */
      private List<Option> option_;
      /**
       * <pre>
       * Extensions
       * </pre>
       *
       * <code>repeated group Option = 20 {</code>
       */
      public static final int OPTION_FIELD_NUMBER = 20;

      /**
       * Allocates the backing list only on demand, so Tags without options carry no list.
       */
      private void ensureOptionInitialized() {
        if (option_ == null) {
          option_ = new ArrayList<Option>();
        }
      }
      /**
       * Returns 0 for a null list, so callers can loop without a null check.
       */
      public int getOptionCount() {
        return option_ == null ? 0 : option_.size();
      }
      /**
       * Returns a read-only view of the live list, so later adds show through it; a null list
       * yields the shared empty list.
       */
      public List<Option> getOptionList() {
        if (option_ == null) {
          return Collections.<Option>emptyList();
        } else {
          return Collections.unmodifiableList(option_);
        }
      }
      /**
       * Hands out the backing list itself, so elements added through it skip addOption's null
       * check.
       */
      public List<Option> getMutableOptionList() {
        assertMutable();
        ensureOptionInitialized();
        return option_;
      }
      /**
       * Precondition: index below getOptionCount(). With no options the list is null and this
       * throws NullPointerException.
       */
      public Option getOption(int index) {
        return option_.get(index);
      }
      /**
       * Returns the stored element itself, so changes to it alter this Tag's content; it has the
       * same precondition as getOption.
       */
      public Option getMutableOption(int index) {
        return option_.get(index);
      }

      /**
       * Appends a new empty Option and returns it for the caller to fill. Parsing uses this to
       * read each option group directly into the list.
       */
      public Option addOption() {
        assertMutable();
        ensureOptionInitialized();
        Option value = Option.newMessage();
        option_.add(value);
        return value;
      }

      /**
       * Stores the caller's instance without copying, so later changes to value show up in this
       * Tag.
       */
      public Tag addOption(Option value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOptionInitialized();
        option_.add(value);
        return this;
      }
      /**
       * Creates the list if needed, then lets AbstractMutableMessageLite.addAll append the values.
       */
      public Tag addAllOption(
          Iterable<? extends Option> values) {
        assertMutable();
        ensureOptionInitialized();
        AbstractMutableMessageLite.addAll(values, option_);
        return this;
      }
      /**
       * Replaces an existing element; the index must already exist, since ArrayList.set throws for
       * any index at or beyond the size.
       */
      public Tag setOption(
          int index, Option value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOptionInitialized();
        option_.set(index, value);
        return this;
      }
      /**
       * Drops the list by setting it to null, so a list obtained earlier from getMutableOptionList
       * is no longer connected to this Tag.
       */
      public Tag clearOption() {
        assertMutable();
        option_ = null;
        return this;
      }

      /**
       * Unset state: ints 0 except parent and enumId at -1, strings as empty byte arrays, options
       * null.
       */
      private void initFields() {
        name_ = Internal.EMPTY_BYTE_ARRAY;
        number_ = 0;
        wireType_ = 0;
        declaredType_ = 0;
        label_ = 0;
        defaultValue_ = Internal.EMPTY_BYTE_ARRAY;
        foreign_ = Internal.EMPTY_BYTE_ARRAY;
        foreignProtoName_ = Internal.EMPTY_BYTE_ARRAY;
        flags_ = 0;
        parent_ = -1;
        enumId_ = -1;
        deprecated_ = false;
        option_ = null;
      }
      /**
       * Shared frozen Tag whose parent and enumId read -1.
       */
      public static Tag getDefaultInstance() { return defaultInstance; }

      @Override
      public final Tag getDefaultInstanceForType() { return defaultInstance; }

      /**
       * All five required fields must be set, and every Option must itself be initialized, so an
       * option missing its value makes the whole Tag uninitialized.
       */
      @Override
      public final boolean isInitialized() {
        {
          if (!hasName()) {
            return false;
          }
        }
        {
          if (!hasNumber()) {
            return false;
          }
        }
        {
          if (!hasWireType()) {
            return false;
          }
        }
        {
          if (!hasDeclaredType()) {
            return false;
          }
        }
        {
          if (!hasLabel()) {
            return false;
          }
        }
        // getOptionList never returns null, so this loop also works when no options were added.
        for (Option element : getOptionList()) {
            if (!element.isInitialized()) {
              return false;
            }
        }
        return true;
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return MutableProtocolTypeProtos.internal_static_ProtocolDescriptor_Tag_descriptor;
      }

      /**
       * Binds the Tag accessor table, built in the outer static block, to this class before use.
       */
      @Override
      protected GeneratedMutableMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MutableProtocolTypeProtos.internal_static_ProtocolDescriptor_Tag_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Tag.class);
      }

      /**
       * The copy gets freshly merged Option instances, not shared references; see the option
       * handling in the typed mergeFrom.
       */
      @Override
      public Tag clone() {
        return newMessageForType().mergeFrom(this);
      }

      /**
       * Typed dispatch for Tag arguments; other messages go to the superclass's generic merge.
       */
      @Override
      public Tag mergeFrom(MutableMessage other) {
        assertMutable();
        if (other instanceof Tag) {
          return mergeFrom((Tag)other);
        } else {
          return super.mergeFrom(other);
        }
      }

      /**
       * Singular fields set in other overwrite this Tag's, through direct assignment for strings
       * and through the setters for scalars. Repeated options are appended, not replaced: merging
       * a Tag with two options into one with three leaves five.
       */
      public Tag mergeFrom(Tag other) {
        if (this == other) {
          throw new IllegalArgumentException(
              "mergeFrom(message) called on the same message.");
        }
        assertMutable();
        // Only the shared default short-circuits; other empty Tags still go through each check.
        if (other == Tag.getDefaultInstance()) return this;
        if (other.hasName()) {
          bitField0_ |= 0x00000001;
          Object oref = other.name_;
          if (oref instanceof String) {
            this.name_ = oref;
          } else {
            byte[] ba = (byte[]) oref;
            this.name_ = Arrays.copyOf(ba, ba.length);
          }
        }
        // Using the setter also sets the presence bit 0x2 and repeats the mutability check.
        if (other.hasNumber()) {
          setNumber(other.getNumber());
        }
        if (other.hasWireType()) {
          setWireType(other.getWireType());
        }
        if (other.hasDeclaredType()) {
          setDeclaredType(other.getDeclaredType());
        }
        if (other.hasLabel()) {
          setLabel(other.getLabel());
        }
        if (other.hasDefaultValue()) {
          bitField0_ |= 0x00000020;
          Object oref = other.defaultValue_;
          if (oref instanceof String) {
            this.defaultValue_ = oref;
          } else {
            byte[] ba = (byte[]) oref;
            this.defaultValue_ = Arrays.copyOf(ba, ba.length);
          }
        }
        if (other.hasForeign()) {
          bitField0_ |= 0x00000040;
          Object oref = other.foreign_;
          if (oref instanceof String) {
            this.foreign_ = oref;
          } else {
            byte[] ba = (byte[]) oref;
            this.foreign_ = Arrays.copyOf(ba, ba.length);
          }
        }
        if (other.hasFlags()) {
          setFlags(other.getFlags());
        }
        if (other.hasParent()) {
          setParent(other.getParent());
        }
        if (other.hasEnumId()) {
          setEnumId(other.getEnumId());
        }
        // Each Option in other is copied into a newly appended Option, so the two Tags do not
        // share Option objects.
        if (other.option_ != null && !other.option_.isEmpty()) {
          ensureOptionInitialized();
          for (Option other_elem : other.option_) {
            // Appending then merging yields a deep copy of the element, including copies of its
            // byte arrays.
            addOption().mergeFrom(other_elem);
          }
        }
        if (other.hasDeprecated()) {
          setDeprecated(other.getDeprecated());
        }
        if (other.hasForeignProtoName()) {
          bitField0_ |= 0x00000080;
          Object oref = other.foreignProtoName_;
          if (oref instanceof String) {
            this.foreignProtoName_ = oref;
          } else {
            byte[] ba = (byte[]) oref;
            this.foreignProtoName_ = Arrays.copyOf(ba, ba.length);
          }
        }
        // Unknown fields merge last, after every known field.
        mergeUnknownFields(other.unknownFields);
        return this;
      }

      /**
       * Tag numbers follow field × 8 + wire type: name 3→26, number 4→32, wire type 5→40, declared
       * type 6→48, label 7→56, default value 8→66, foreign 9→74, flags 10→80, parent 12→96, enum
       * id 13→104, option group 20 start→163, deprecated 26→208, foreign proto name 28→226. Option
       * groups end at 20 × 8 + 4 = 164, which the nested Option parse consumes.
       */
      @Override
      public boolean
          mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) {
    assertMutable();
        try {
          UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder(this.unknownFields);
          boolean done = false;
          while (!done) {
            // A zero tag, or an unknown field that ends the group, stops the loop; inside
            // ProtocolDescriptor, this Tag ends at its own end-group tag, 2 × 8 + 4 = 20.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(input, unknownFields,
                    extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              // 3 × 8 + 2 = 26: length-delimited bytes, kept raw until decoded by getName.
              case 26: {
                bitField0_ |= 0x00000001;
                name_ = input.readByteArray();
                break;
              }
              // 4 × 8 + 0 = 32: varint read as int32.
              case 32: {
                bitField0_ |= 0x00000002;
                number_ = input.readInt32();
                break;
              }
              case 40: {
                bitField0_ |= 0x00000004;
                wireType_ = input.readInt32();
                break;
              }
              case 48: {
                bitField0_ |= 0x00000008;
                declaredType_ = input.readInt32();
                break;
              }
              case 56: {
                bitField0_ |= 0x00000010;
                label_ = input.readInt32();
                break;
              }
              case 66: {
                bitField0_ |= 0x00000020;
                defaultValue_ = input.readByteArray();
                break;
              }
              case 74: {
                bitField0_ |= 0x00000040;
                foreign_ = input.readByteArray();
                break;
              }
              case 80: {
                bitField0_ |= 0x00000100;
                flags_ = input.readInt32();
                break;
              }
              case 96: {
                bitField0_ |= 0x00000200;
                parent_ = input.readInt32();
                break;
              }
              case 104: {
                bitField0_ |= 0x00000400;
                enumId_ = input.readInt32();
                break;
              }
              // 20 × 8 + 3 = 163: start of an Option group. readGroup parses into the Option that
              // addOption has just appended, so a failed read leaves a partly filled Option in the
              // list.
              case 163: {
                input.readGroup(20, addOption(),
                    extensionRegistry);
                break;
              }
              // 26 × 8 + 0 = 208: varint bool.
              case 208: {
                bitField0_ |= 0x00000800;
                deprecated_ = input.readBool();
                break;
              }
              // 28 × 8 + 2 = 226; presence bit 0x80.
              case 226: {
                bitField0_ |= 0x00000080;
                foreignProtoName_ = input.readByteArray();
                break;
              }
            }
          }
          // Committed only when the loop ends normally, not when the catch below runs.
          this.unknownFields = unknownFields.build();
          return true;
        } catch (IOException e) {
          return false;
        }
      }
      /**
       * Needs a fresh getSerializedSize. The five required fields are written every time, with 0
       * or empty values if unset; optional fields are written only when their bits are set.
       * Options go out as groups between enum id (13) and deprecated (26), so fields leave in
       * field-number order.
       */
      @Override
public void writeToWithCachedSizes(
            CodedOutputStream output)
                throws IOException {
        // Start offset for the size check at the end.
        int cleanup_bytes_until = output.getTotalBytesWritten();
        // Required fields have no presence check here: an unset name is written as an empty
        // string.
        output.writeByteArray(3, getNameAsBytes());
        output.writeInt32(4, number_);
        output.writeInt32(5, wireType_);
        output.writeInt32(6, declaredType_);
        output.writeInt32(7, label_);
        // Optional fields are gated by the same bits that getSerializedSize checks, keeping the
        // two in step.
        if ((bitField0_ & 0x00000020) != 0) {
          output.writeByteArray(8, getDefaultValueAsBytes());
        }
        if ((bitField0_ & 0x00000040) != 0) {
          output.writeByteArray(9, getForeignAsBytes());
        }
        if ((bitField0_ & 0x00000100) != 0) {
          output.writeInt32(10, flags_);
        }
        if ((bitField0_ & 0x00000200) != 0) {
          output.writeInt32(12, parent_);
        }
        if ((bitField0_ & 0x00000400) != 0) {
          output.writeInt32(13, enumId_);
        }
        // A null list writes nothing, matching the size computation.
        if (option_ != null) {
        for (int i = 0; i < option_.size(); i++) {
          // The group writer relies on each Option's cached size, which getSerializedSize
          // refreshes through computeGroupSize.
          output.writeGroupWithCachedSizes(20, option_.get(i));
        }
        }
        // Written after the option groups to keep field-number order (26 after 20).
        if ((bitField0_ & 0x00000800) != 0) {
          output.writeBool(26, deprecated_);
        }
        if ((bitField0_ & 0x00000080) != 0) {
          output.writeByteArray(28, getForeignProtoNameAsBytes());
        }
        // Unknown fields are re-emitted after every known field.
        unknownFields.writeTo(output);
        if (getCachedSize() !=
            output.getTotalBytesWritten() - cleanup_bytes_until) {
          throw new RuntimeException(
              "Serialized size doesn't match cached size. " +
              "You might have" +
              "forgotten to call getSerializedSize() " +
              "or the message was" +
              "modified concurrently.");
        }
      }

      /**
       * Sums every field that the writer emits; the order of the sum differs from the write order,
       * which does not change the total. Each option adds its group size, including start and end
       * tags. The total is cached for writeToWithCachedSizes.
       */
      @Override
      public int getSerializedSize() {
        int size = 0;
        // Required fields are counted unconditionally, as the writer emits them.
        size += CodedOutputStream
          .computeByteArraySize(3, getNameAsBytes());
        size += CodedOutputStream
          .computeInt32Size(4, number_);
        size += CodedOutputStream
          .computeInt32Size(5, wireType_);
        size += CodedOutputStream
          .computeInt32Size(6, declaredType_);
        size += CodedOutputStream
          .computeInt32Size(7, label_);
        if ((bitField0_ & 0x00000020) != 0) {
          size += CodedOutputStream
            .computeByteArraySize(8, getDefaultValueAsBytes());
        }
        if ((bitField0_ & 0x00000040) != 0) {
          size += CodedOutputStream
            .computeByteArraySize(9, getForeignAsBytes());
        }
        // Field 28 is counted here, before flags, while the writer emits it last; only the sum
        // matters.
        if ((bitField0_ & 0x00000080) != 0) {
          size += CodedOutputStream
            .computeByteArraySize(28, getForeignProtoNameAsBytes());
        }
        if ((bitField0_ & 0x00000100) != 0) {
          size += CodedOutputStream
            .computeInt32Size(10, flags_);
        }
        if ((bitField0_ & 0x00000200) != 0) {
          size += CodedOutputStream
            .computeInt32Size(12, parent_);
        }
        if ((bitField0_ & 0x00000400) != 0) {
          size += CodedOutputStream
            .computeInt32Size(13, enumId_);
        }
        if ((bitField0_ & 0x00000800) != 0) {
          size += CodedOutputStream
            .computeBoolSize(26, deprecated_);
        }
        // Null list means no options and adds nothing.
        if (option_ != null) {
        for (int i = 0; i < option_.size(); i++) {
          // computeGroupSize asks each Option for its size, which refreshes that Option's cached
          // size; the group writer later depends on it.
          size += CodedOutputStream
            .computeGroupSize(20, option_.get(i));
        }
        }
        // Unknown fields counted last, then cached below.
        size += unknownFields.getSerializedSize();
        cachedSize = size;
        return size;
      }

      @Override
      protected Object writeReplace()
              throws ObjectStreamException {
        return super.writeReplace();
      }
      /**
       * Compares presence and value field by field. Options are compared as lists, element by
       * element in order, and the unknown fields must match as well.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof Tag)) {
          return super.equals(obj);
        }
        Tag other = (Tag) obj;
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
        result = result && (hasWireType() == other.hasWireType());
        if (hasWireType()) {
          result = result && (getWireType()
              == other.getWireType());
        }
        result = result && (hasDeclaredType() == other.hasDeclaredType());
        if (hasDeclaredType()) {
          result = result && (getDeclaredType()
              == other.getDeclaredType());
        }
        result = result && (hasLabel() == other.hasLabel());
        if (hasLabel()) {
          result = result && (getLabel()
              == other.getLabel());
        }
        result = result && (hasDefaultValue() == other.hasDefaultValue());
        if (hasDefaultValue()) {
          result = result && getDefaultValue()
              .equals(other.getDefaultValue());
        }
        result = result && (hasForeign() == other.hasForeign());
        if (hasForeign()) {
          result = result && getForeign()
              .equals(other.getForeign());
        }
        result = result && (hasForeignProtoName() == other.hasForeignProtoName());
        if (hasForeignProtoName()) {
          result = result && getForeignProtoName()
              .equals(other.getForeignProtoName());
        }
        result = result && (hasFlags() == other.hasFlags());
        if (hasFlags()) {
          result = result && (getFlags()
              == other.getFlags());
        }
        result = result && (hasParent() == other.hasParent());
        if (hasParent()) {
          result = result && (getParent()
              == other.getParent());
        }
        result = result && (hasEnumId() == other.hasEnumId());
        if (hasEnumId()) {
          result = result && (getEnumId()
              == other.getEnumId());
        }
        result = result && (hasDeprecated() == other.hasDeprecated());
        if (hasDeprecated()) {
          result = result && (getDeprecated()
              == other.getDeprecated());
        }
        // getOptionList gives an empty list for null, so a Tag whose options were cleared equals
        // one that never had any.
        result = result && getOptionList()
            .equals(other.getOptionList());
        result = result &&
            unknownFields.equals(other.unknownFields);
        return result;
      }

      /**
       * Set fields contribute their number and value; options count only when at least one exists,
       * so null and empty lists hash alike, matching equals.
       */
      @Override
      public int hashCode() {
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        if (hasName()) {
          hash = (37 * hash) + NAME_FIELD_NUMBER;
          hash = (53 * hash) + getName().hashCode();
        }
        if (hasNumber()) {
          hash = (37 * hash) + NUMBER_FIELD_NUMBER;
          hash = (53 * hash) + getNumber();
        }
        if (hasWireType()) {
          hash = (37 * hash) + WIRE_TYPE_FIELD_NUMBER;
          hash = (53 * hash) + getWireType();
        }
        if (hasDeclaredType()) {
          hash = (37 * hash) + DECLARED_TYPE_FIELD_NUMBER;
          hash = (53 * hash) + getDeclaredType();
        }
        if (hasLabel()) {
          hash = (37 * hash) + LABEL_FIELD_NUMBER;
          hash = (53 * hash) + getLabel();
        }
        if (hasDefaultValue()) {
          hash = (37 * hash) + DEFAULT_VALUE_FIELD_NUMBER;
          hash = (53 * hash) + getDefaultValue().hashCode();
        }
        if (hasForeign()) {
          hash = (37 * hash) + FOREIGN_FIELD_NUMBER;
          hash = (53 * hash) + getForeign().hashCode();
        }
        if (hasForeignProtoName()) {
          hash = (37 * hash) + FOREIGN_PROTO_NAME_FIELD_NUMBER;
          hash = (53 * hash) + getForeignProtoName().hashCode();
        }
        if (hasFlags()) {
          hash = (37 * hash) + FLAGS_FIELD_NUMBER;
          hash = (53 * hash) + getFlags();
        }
        if (hasParent()) {
          hash = (37 * hash) + PARENT_FIELD_NUMBER;
          hash = (53 * hash) + getParent();
        }
        if (hasEnumId()) {
          hash = (37 * hash) + ENUM_ID_FIELD_NUMBER;
          hash = (53 * hash) + getEnumId();
        }
        if (hasDeprecated()) {
          hash = (37 * hash) + DEPRECATED_FIELD_NUMBER;
          // Internal.hashBoolean supplies a fixed int for each boolean value.
          hash = (53 * hash) + Internal.hashBoolean(getDeprecated());
        }
        // Skipped for an empty list, consistent with equals treating null and empty as the same.
        if (getOptionCount() > 0) {
          hash = (37 * hash) + OPTION_FIELD_NUMBER;
          hash = (53 * hash) + getOptionList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        return hash;
      }

      /**
       * Returns every field to its initFields state, with -1 for parent and enumId, and clears all
       * twelve presence bits.
       */
      @Override
      public Tag clear() {
        assertMutable();
        super.clear();
        name_ = Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000001);
        number_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        wireType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        declaredType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        label_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        defaultValue_ = Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000020);
        foreign_ = Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000040);
        foreignProtoName_ = Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000080);
        flags_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        parent_ = -1;
        bitField0_ = (bitField0_ & ~0x00000200);
        enumId_ = -1;
        bitField0_ = (bitField0_ & ~0x00000400);
        deprecated_ = false;
        bitField0_ = (bitField0_ & ~0x00000800);
        // Repeated options carry no presence bit; nulling the list is enough.
        option_ = null;
        return this;
      }

      static {
        // Frozen default Tag; PARSER below is declared after this block so that it sees a non-null
        // defaultInstance.
        defaultInstance = new Tag(true);
        defaultInstance.initFields();
        defaultInstance.makeImmutable();
      }

      public static Parser<Tag> parser() {
        return PARSER;
      }
      @Override
      public Parser<Tag> getParserForType() {
        return PARSER;
      }

      /**
       * Must remain declared after the static block that sets defaultInstance.
       */
      private static final Parser<Tag> PARSER =
        AbstractMutableMessageLite.internalNewParserForType(defaultInstance);
    }

    /**
     * Mutable message for one entry of ProtocolDescriptor's repeated EnumType group: a required
     * name, an optional parent, a repeated group of nested name/value Tags, an optional proto2Name
     * and an optional allowAlias flag. Presence bits: 0x1 name, 0x2 parent, 0x4 proto2Name, 0x8
     * allowAlias. Unlike the field-description Tag, parent here resets to 0, not -1.
     */
    @Internal.ProtoNonnullApi()
    public static final class EnumType extends
        GeneratedMutableMessage<EnumType>
        implements MutableMessage {
      private static final EnumType defaultInstance;
      private static final long serialVersionUID = 0L;
      /**
       * Four presence bits; the repeated tag list has none.
       */
      private int bitField0_;
      @Override
      protected Message internalImmutableDefault() {
        // Lazy, unlocked lookup of the immutable default under the name ending in "$EnumType".
        if (immutableDefault == null) {
          immutableDefault =
              internalImmutableDefault("com.google.appengine.repackaged.com.google.io.protocol.proto2.ProtocolDescriptor$EnumType");
        }
        return immutableDefault;
      }

      private static volatile Message immutableDefault = null;

      /**
       * Starts with empty strings, parent 0, allowAlias false and no tags.
       */
      private EnumType() {
        initFields();
      }
      private EnumType(boolean dummy0) {
      }

      @Override
      public EnumType newMessageForType() {
        return new EnumType();
      }

      public static EnumType newMessage() {
        return new EnumType();
      }

      /**
       * Name/value pair nested in EnumType; both fields are required, name as a string (field 18,
       * bit 0x1) and value as an int32 (field 19, bit 0x2). Within EnumType, the simple name Tag
       * refers to this class, not to ProtocolDescriptor.Tag.
       */
      @Internal.ProtoNonnullApi()
      public static final class Tag extends
          GeneratedMutableMessage<Tag>
          implements MutableMessage {
        private static final Tag defaultInstance;
        private static final long serialVersionUID = 0L;
        /**
         * Bit 0x1 for name, 0x2 for value.
         */
        private int bitField0_;
        @Override
        protected Message internalImmutableDefault() {
          if (immutableDefault == null) {
            immutableDefault =
                internalImmutableDefault("com.google.appengine.repackaged.com.google.io.protocol.proto2.ProtocolDescriptor$EnumType$Tag");
          }
          return immutableDefault;
        }

        private static volatile Message immutableDefault = null;

        private Tag() {
          initFields();
        }
        private Tag(boolean dummy0) {
        }

        @Override
        public Tag newMessageForType() {
          return new Tag();
        }

        public static Tag newMessage() {
          return new Tag();
        }

        /**
         * String-or-bytes storage for the required name, field 18.
         */
        private Object name_;
        /**
         * <code>required string name = 18;</code>
         */
        public static final int NAME_FIELD_NUMBER = 18;

        public boolean hasName() {
          return ((bitField0_ & 0x00000001) != 0);
        }
        public String getName() {
          Object ref = name_;
          if (ref instanceof String) {
            return (String) ref;
          } else {
            byte[] bs = (byte[]) ref;
            String s = Internal.toStringUtf8(bs);
            if (Internal.isValidUtf8(bs)) {
              name_ = s;
            }
            return s;
          }
        }
        public byte[] getNameAsBytes() {
          Object ref = name_;
          if (ref instanceof String) {
            String s = (String) ref;
            byte[] b = Internal.toByteArray(s);
            name_ = b;
            return (byte[]) b;
          } else {
            return (byte[]) ref;
          }
        }
        public Tag setName(
            String value) {
          assertMutable();
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          name_ = value;
          return this;
        }
        public Tag setNameAsBytes(
            byte[] value) {
          assertMutable();
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          name_ = value;
          return this;
        }
        public Tag clearName() {
          assertMutable();
          bitField0_ &= ~0x00000001;
          name_ = Internal.EMPTY_BYTE_ARRAY;
          return this;
        }

        /**
         * Plain int; negative numbers are accepted and encoded as int32 varints.
         */
        private int value_;
        /**
         * <pre>
         * Value associated with this tag.  Can be negative, whereas normal
         * EnumDescription.Value are always non-negative.
         * </pre>
         *
         * <code>required int32 value = 19;</code>
         */
        public static final int VALUE_FIELD_NUMBER = 19;

        public boolean hasValue() {
          return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * Returns 0 when unset; hasValue tells an unset value from an explicit 0.
         */
        public int getValue() {
          return value_;
        }
        public Tag setValue(int value) {
          assertMutable();
          bitField0_ |= 0x00000002;
          value_ = value;
          return this;
        }
        public Tag clearValue() {
          assertMutable();
          bitField0_ &= ~0x00000002;
          value_ = 0;
          return this;
        }

        private void initFields() {
          name_ = Internal.EMPTY_BYTE_ARRAY;
          value_ = 0;
        }
        public static Tag getDefaultInstance() { return defaultInstance; }

        @Override
        public final Tag getDefaultInstanceForType() { return defaultInstance; }

        /**
         * Both name and value must be set; a value of 0 counts if it was set explicitly.
         */
        @Override
        public final boolean isInitialized() {
          {
            if (!hasName()) {
              return false;
            }
          }
          {
            if (!hasValue()) {
              return false;
            }
          }
          return true;
        }

        public static final Descriptors.Descriptor
            getDescriptor() {
          return MutableProtocolTypeProtos.internal_static_ProtocolDescriptor_EnumType_Tag_descriptor;
        }

        @Override
        protected GeneratedMutableMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return MutableProtocolTypeProtos.internal_static_ProtocolDescriptor_EnumType_Tag_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  Tag.class);
        }

        @Override
        public Tag clone() {
          return newMessageForType().mergeFrom(this);
        }

        @Override
        public Tag mergeFrom(MutableMessage other) {
    assertMutable();
          if (other instanceof Tag) {
            return mergeFrom((Tag)other);
          } else {
            return super.mergeFrom(other);
          }
        }

        /**
         * Copies name (copying bytes if needed) and value from other when set there, then merges
         * unknown fields. Self-merge throws, and the shared default returns at once.
         */
        public Tag mergeFrom(Tag other) {
          if (this == other) {
            throw new IllegalArgumentException(
                "mergeFrom(message) called on the same message.");
          }
          assertMutable();
          if (other == Tag.getDefaultInstance()) return this;
          if (other.hasName()) {
            bitField0_ |= 0x00000001;
            Object oref = other.name_;
            if (oref instanceof String) {
              this.name_ = oref;
            } else {
              byte[] ba = (byte[]) oref;
              this.name_ = Arrays.copyOf(ba, ba.length);
            }
          }
          // The setter sets bit 0x2 and repeats the mutability check.
          if (other.hasValue()) {
            setValue(other.getValue());
          }
          mergeUnknownFields(other.unknownFields);
          return this;
        }

        /**
         * Tags: name 18 × 8 + 2 = 146, value 19 × 8 + 0 = 152. The group ends at EnumType's end
         * tag 17 × 8 + 4 = 140, which reaches the default branch and stops the loop.
         */
        @Override
        public boolean
            mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry) {
    assertMutable();
          try {
            UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.newBuilder(this.unknownFields);
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!parseUnknownField(input, unknownFields,
                      extensionRegistry, tag)) {
                    done = true;
                  }
                  break;
                }
                // Raw UTF-8 bytes; decoding waits until getName.
                case 146: {
                  bitField0_ |= 0x00000001;
                  name_ = input.readByteArray();
                  break;
                }
                // Read as int32; negative values come back with their sign.
                case 152: {
                  bitField0_ |= 0x00000002;
                  value_ = input.readInt32();
                  break;
                }
              }
            }
            this.unknownFields = unknownFields.build();
            return true;
          } catch (IOException e) {
            return false;
          }
        }
        /**
         * Both required fields are written even if unset, then the size check runs against
         * cachedSize as in the other messages.
         */
        @Override
public void writeToWithCachedSizes(
            CodedOutputStream output)
                throws IOException {
          int cleanup_bytes_until = output.getTotalBytesWritten();
          // Field numbers 18 and 19 must stay in step with the parse cases 146 and 152.
          output.writeByteArray(18, getNameAsBytes());
          output.writeInt32(19, value_);
          unknownFields.writeTo(output);
          if (getCachedSize() !=
              output.getTotalBytesWritten() - cleanup_bytes_until) {
            throw new RuntimeException(
                "Serialized size doesn't match cached size. " +
                "You might have" +
                "forgotten to call getSerializedSize() " +
                "or the message was" +
                "modified concurrently.");
          }
        }

        /**
         * For name "x" and value 5: tag 146 takes 2 bytes, plus 1 length byte and 1 data byte,
         * giving 4; tag 152 takes 2 bytes plus 1 varint byte, giving 3; the total is 7 before
         * unknown fields.
         */
        @Override
        public int getSerializedSize() {
          int size = 0;
          size += CodedOutputStream
            .computeByteArraySize(18, getNameAsBytes());
          size += CodedOutputStream
            .computeInt32Size(19, value_);
          size += unknownFields.getSerializedSize();
          cachedSize = size;
          return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
          return super.writeReplace();
        }
        @Override
        public boolean equals(final Object obj) {
          if (obj == this) {
           return true;
          }
          if (!(obj instanceof Tag)) {
            return super.equals(obj);
          }
          Tag other = (Tag) obj;
          boolean result = true;
          result = result && (hasName() == other.hasName());
          if (hasName()) {
            result = result && getName()
                .equals(other.getName());
          }
          result = result && (hasValue() == other.hasValue());
          if (hasValue()) {
            result = result && (getValue()
                == other.getValue());
          }
          result = result &&
              unknownFields.equals(other.unknownFields);
          return result;
        }

        /**
         * Mixes the name's string hash and the raw int value for fields that are set, then the
         * unknown fields.
         */
        @Override
        public int hashCode() {
          int hash = 41;
          hash = (19 * hash) + getDescriptorForType().hashCode();
          if (hasName()) {
            hash = (37 * hash) + NAME_FIELD_NUMBER;
            hash = (53 * hash) + getName().hashCode();
          }
          if (hasValue()) {
            hash = (37 * hash) + VALUE_FIELD_NUMBER;
            hash = (53 * hash) + getValue();
          }
          hash = (29 * hash) + unknownFields.hashCode();
          return hash;
        }

        /**
         * Clears both fields and bits after the superclass has cleared its own state.
         */
        @Override
        public Tag clear() {
          assertMutable();
          super.clear();
          name_ = Internal.EMPTY_BYTE_ARRAY;
          bitField0_ = (bitField0_ & ~0x00000001);
          value_ = 0;
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }

        static {
          // Frozen default for EnumType.Tag; PARSER below depends on it.
          defaultInstance = new Tag(true);
          defaultInstance.initFields();
          defaultInstance.makeImmutable();
        }

        public static Parser<Tag> parser() {
          return PARSER;
        }
        @Override
        public Parser<Tag> getParserForType() {
          return PARSER;
        }

        private static final Parser<Tag> PARSER =
          AbstractMutableMessageLite.internalNewParserForType(defaultInstance);
      }

      /**
       * Required name, field 15, bit 0x1; String-or-bytes storage.
       */
      private Object name_;
      /**
       * <code>required string name = 15;</code>
       */
      public static final int NAME_FIELD_NUMBER = 15;

      public boolean hasName() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          String s = Internal.toStringUtf8(bs);
          if (Internal.isValidUtf8(bs)) {
            name_ = s;
          }
          return s;
        }
      }
      public byte[] getNameAsBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          String s = (String) ref;
          byte[] b = Internal.toByteArray(s);
          name_ = b;
          return (byte[]) b;
        } else {
          return (byte[]) ref;
        }
      }
      public EnumType setName(
          String value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        name_ = value;
        return this;
      }
      public EnumType setNameAsBytes(
          byte[] value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        name_ = value;
        return this;
      }
      public EnumType clearName() {
        assertMutable();
        bitField0_ &= ~0x00000001;
        name_ = Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      /**
       * Optional int32 field 16, bit 0x2. Its unset value is 0, unlike the -1 used by the
       * field-description Tag.
       */
      private int parent_;
      /**
       * <pre>
       * Index of parent message in linearized file descriptor.
       * If next EnumType describes a known extension enum, this is a
       * parent of that extension.
       * </pre>
       *
       * <code>optional int32 parent = 16;</code>
       */
      public static final int PARENT_FIELD_NUMBER = 16;

      public boolean hasParent() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      public int getParent() {
        return parent_;
      }
      public EnumType setParent(int value) {
        assertMutable();
        bitField0_ |= 0x00000002;
        parent_ = value;
        return this;
      }
      public EnumType clearParent() {
        assertMutable();
        bitField0_ &= ~0x00000002;
        // Resets to 0, matching initFields here.
        parent_ = 0;
        return this;
      }

      /**
       * Repeated group 17 of EnumType.Tag, null until first needed and set back to null by
       * clearTag and clear.
       */
      private List<Tag> tag_;
      /**
       * <code>repeated group Tag = 17 {</code>
       */
      public static final int TAG_FIELD_NUMBER = 17;

      private void ensureTagInitialized() {
        if (tag_ == null) {
          tag_ = new ArrayList<Tag>();
        }
      }
      public int getTagCount() {
        return tag_ == null ? 0 : tag_.size();
      }
      public List<Tag> getTagList() {
        if (tag_ == null) {
          return Collections.<Tag>emptyList();
        } else {
          return Collections.unmodifiableList(tag_);
        }
      }
      public List<Tag> getMutableTagList() {
        assertMutable();
        ensureTagInitialized();
        return tag_;
      }
      /**
       * Precondition: index below getTagCount(); a null list throws NullPointerException.
       */
      public Tag getTag(int index) {
        return tag_.get(index);
      }
      public Tag getMutableTag(int index) {
        return tag_.get(index);
      }

      /**
       * Appends an empty EnumType.Tag and returns it to be filled; parsing reads each tag group
       * directly into it.
       */
      public Tag addTag() {
        assertMutable();
        ensureTagInitialized();
        Tag value = Tag.newMessage();
        tag_.add(value);
        return value;
      }

      public EnumType addTag(Tag value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTagInitialized();
        tag_.add(value);
        return this;
      }
      public EnumType addAllTag(
          Iterable<? extends Tag> values) {
        assertMutable();
        ensureTagInitialized();
        AbstractMutableMessageLite.addAll(values, tag_);
        return this;
      }
      public EnumType setTag(
          int index, Tag value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTagInitialized();
        tag_.set(index, value);
        return this;
      }
      /**
       * Drops the list reference, so lists handed out earlier by getMutableTagList are detached.
       */
      public EnumType clearTag() {
        assertMutable();
        tag_ = null;
        return this;
      }

      /**
       * Optional string field 31, bit 0x4.
       */
      private Object proto2Name_;
      /**
       * <pre>
       * Name is the proto2-style name for this enum.
       * </pre>
       *
       * <code>optional string proto2_name = 31;</code>
       */
      public static final int PROTO2_NAME_FIELD_NUMBER = 31;

      public boolean hasProto2Name() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      public String getProto2Name() {
        Object ref = proto2Name_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          String s = Internal.toStringUtf8(bs);
          if (Internal.isValidUtf8(bs)) {
            proto2Name_ = s;
          }
          return s;
        }
      }
      public byte[] getProto2NameAsBytes() {
        Object ref = proto2Name_;
        if (ref instanceof String) {
          String s = (String) ref;
          byte[] b = Internal.toByteArray(s);
          proto2Name_ = b;
          return (byte[]) b;
        } else {
          return (byte[]) ref;
        }
      }
      public EnumType setProto2Name(
          String value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        proto2Name_ = value;
        return this;
      }
      public EnumType setProto2NameAsBytes(
          byte[] value) {
        assertMutable();
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        proto2Name_ = value;
        return this;
      }
      public EnumType clearProto2Name() {
        assertMutable();
        bitField0_ &= ~0x00000004;
        proto2Name_ = Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      /**
       * Optional bool field 33, bit 0x8; false when unset.
       */
      private boolean allowAlias_;
      /**
       * <pre>
       * If true, this enum type is built using allow_alias.  This field
       * is not currently in use, but clients are encouraged to use it
       * where possible.
       * </pre>
       *
       * <code>optional bool allow_alias = 33;</code>
       */
      public static final int ALLOW_ALIAS_FIELD_NUMBER = 33;

      public boolean hasAllowAlias() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      public boolean getAllowAlias() {
        return allowAlias_;
      }
      public EnumType setAllowAlias(boolean value) {
        assertMutable();
        bitField0_ |= 0x00000008;
        allowAlias_ = value;
        return this;
      }
      public EnumType clearAllowAlias() {
        assertMutable();
        bitField0_ &= ~0x00000008;
        allowAlias_ = false;
        return this;
      }

      /**
       * Unset state: empty strings, parent 0, no tags, allowAlias false.
       */
      private void initFields() {
        name_ = Internal.EMPTY_BYTE_ARRAY;
        parent_ = 0;
        tag_ = null;
        proto2Name_ = Internal.EMPTY_BYTE_ARRAY;
        allowAlias_ = false;
      }
      public static EnumType getDefaultInstance() { return defaultInstance; }

      @Override
      public final EnumType getDefaultInstanceForType() { return defaultInstance; }

      /**
       * Only name is required here; every nested Tag must also have both its name and value.
       */
      @Override
      public final boolean isInitialized() {
        {
          if (!hasName()) {
            return false;
          }
        }
        for (Tag element : getTagList()) {
            if (!element.isInitialized()) {
              return false;
            }
        }
        return true;
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return MutableProtocolTypeProtos.internal_static_ProtocolDescriptor_EnumType_descriptor;
      }

      @Override
      protected GeneratedMutableMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MutableProtocolTypeProtos.internal_static_ProtocolDescriptor_EnumType_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                EnumType.class);
      }

      @Override
      public EnumType clone() {
        return newMessageForType().mergeFrom(this);
      }

      @Override
      public EnumType mergeFrom(MutableMessage other) {
        assertMutable();
        if (other instanceof EnumType) {
          return mergeFrom((EnumType)other);
        } else {
          return super.mergeFrom(other);
        }
      }

      /**
       * Singular fields overwrite when set in other; nested tags are appended as deep copies, so
       * existing tags stay and other's follow. Bytes are copied and Strings shared.
       */
      public EnumType mergeFrom(EnumType other) {
        if (this == other) {
          throw new IllegalArgumentException(
              "mergeFrom(message) called on the same message.");
        }
        assertMutable();
        if (other == EnumType.getDefaultInstance()) return this;
        if (other.hasName()) {
          bitField0_ |= 0x00000001;
          Object oref = other.name_;
          if (oref instanceof String) {
            this.name_ = oref;
          } else {
            byte[] ba = (byte[]) oref;
            this.name_ = Arrays.copyOf(ba, ba.length);
          }
        }
        if (other.hasParent()) {
          setParent(other.getParent());
        }
        // Checked for both null and empty before anything is allocated, so merging from a message
        // without tags leaves this list null.
        if (other.tag_ != null && !other.tag_.isEmpty()) {
          ensureTagInitialized();
          for (Tag other_elem : other.tag_) {
            addTag().mergeFrom(other_elem);
          }
        }
        if (other.hasProto2Name()) {
          bitField0_ |= 0x00000004;
          Object oref = other.proto2Name_;
          if (oref instanceof String) {
            this.proto2Name_ = oref;
          } else {
            byte[] ba = (byte[]) oref;
            this.proto2Name_ = Arrays.copyOf(ba, ba.length);
          }
        }
        if (other.hasAllowAlias()) {
          setAllowAlias(other.getAllowAlias());
        }
        mergeUnknownFields(other.unknownFields);
        return this;
      }

      /**
       * Tags: name 15 × 8 + 2 = 122, parent 16 × 8 + 0 = 128, tag group 17 × 8 + 3 = 139,
       * proto2Name 31 × 8 + 2 = 250, allowAlias 33 × 8 + 0 = 264. The EnumType group itself ends
       * at 14 × 8 + 4 = 116, which the default branch handles.
       */
      @Override
      public boolean
          mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) {
    assertMutable();
        try {
          UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder(this.unknownFields);
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(input, unknownFields,
                    extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 122: {
                bitField0_ |= 0x00000001;
                name_ = input.readByteArray();
                break;
              }
              case 128: {
                bitField0_ |= 0x00000002;
                parent_ = input.readInt32();
                break;
              }
              // Each group occurrence appends a new EnumType.Tag and parses into it until its
              // end-group tag 140.
              case 139: {
                input.readGroup(17, addTag(),
                    extensionRegistry);
                break;
              }
              // 250 needs a 2-byte varint tag, as do all field numbers of 16 and above.
              case 250: {
                bitField0_ |= 0x00000004;
                proto2Name_ = input.readByteArray();
                break;
              }
              // 33 × 8 + 0 = 264; read as a varint bool.
              case 264: {
                bitField0_ |= 0x00000008;
                allowAlias_ = input.readBool();
                break;
              }
            }
          }
          this.unknownFields = unknownFields.build();
          return true;
        } catch (IOException e) {
          return false;
        }
      }
      /**
       * Writes the required name unconditionally, then parent, the tag groups, proto2Name and
       * allowAlias in field-number order, followed by unknown fields and the cached-size check.
       */
      @Override
public void writeToWithCachedSizes(
            CodedOutputStream output)
                throws IOException {
        int cleanup_bytes_until = output.getTotalBytesWritten();
        // Field 15 is written even when unset, as an empty string.
        output.writeByteArray(15, getNameAsBytes());
        if ((bitField0_ & 0x00000002) != 0) {
          output.writeInt32(16, parent_);
        }
        if (tag_ != null) {
        for (int i = 0; i < tag_.size(); i++) {
          output.writeGroupWithCachedSizes(17, tag_.get(i));
        }
        }
        if ((bitField0_ & 0x00000004) != 0) {
          output.writeByteArray(31, getProto2NameAsBytes());
        }
        if ((bitField0_ & 0x00000008) != 0) {
          output.writeBool(33, allowAlias_);
        }
        unknownFields.writeTo(output);
        if (getCachedSize() !=
            output.getTotalBytesWritten() - cleanup_bytes_until) {
          throw new RuntimeException(
              "Serialized size doesn't match cached size. " +
              "You might have" +
              "forgotten to call getSerializedSize() " +
              "or the message was" +
              "modified concurrently.");
        }
      }

      /**
       * Counts the same fields as the writer; each nested tag adds its full group size, including
       * its start and end tags.
       */
      @Override
      public int getSerializedSize() {
        int size = 0;
        size += CodedOutputStream
          .computeByteArraySize(15, getNameAsBytes());
        if ((bitField0_ & 0x00000002) != 0) {
          size += CodedOutputStream
            .computeInt32Size(16, parent_);
        }
        if (tag_ != null) {
        for (int i = 0; i < tag_.size(); i++) {
          size += CodedOutputStream
            .computeGroupSize(17, tag_.get(i));
        }
        }
        if ((bitField0_ & 0x00000004) != 0) {
          size += CodedOutputStream
            .computeByteArraySize(31, getProto2NameAsBytes());
        }
        if ((bitField0_ & 0x00000008) != 0) {
          size += CodedOutputStream
            .computeBoolSize(33, allowAlias_);
        }
        size += unknownFields.getSerializedSize();
        cachedSize = size;
        return size;
      }

      @Override
      protected Object writeReplace()
              throws ObjectStreamException {
        return super.writeReplace();
      }
      /**
       * Tag lists compare element by element in order through EnumType.Tag.equals; null and empty
       * lists compare equal.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof EnumType)) {
          return super.equals(obj);
        }
        EnumType other = (EnumType) obj;
        boolean result = true;
        result = result && (hasName() == other.hasName());
        if (hasName()) {
          result = result && getName()
              .equals(other.getName());
        }
        result = result && (hasParent() == other.hasParent());
        if (hasParent()) {
          result = result && (getParent()
              == other.getParent());
        }
        // getTagList turns null into an empty list, so never-set and cleared lists match.
        result = result && getTagList()
            .equals(other.getTagList());
        result = result && (hasProto2Name() == other.hasProto2Name());
        if (hasProto2Name()) {
          result = result && getProto2Name()
              .equals(other.getProto2Name());
        }
        result = result && (hasAllowAlias() == other.hasAllowAlias());
        if (hasAllowAlias()) {
          result = result && (getAllowAlias()
              == other.getAllowAlias());
        }
        result = result &&
            unknownFields.equals(other.unknownFields);
        return result;
      }

      /**
       * Tags contribute only when at least one exists, consistent with equals.
       */
      @Override
      public int hashCode() {
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        if (hasName()) {
          hash = (37 * hash) + NAME_FIELD_NUMBER;
          hash = (53 * hash) + getName().hashCode();
        }
        if (hasParent()) {
          hash = (37 * hash) + PARENT_FIELD_NUMBER;
          hash = (53 * hash) + getParent();
        }
        if (getTagCount() > 0) {
          hash = (37 * hash) + TAG_FIELD_NUMBER;
          hash = (53 * hash) + getTagList().hashCode();
        }
        if (hasProto2Name()) {
          hash = (37 * hash) + PROTO2_NAME_FIELD_NUMBER;
          hash = (53 * hash) + getProto2Name().hashCode();
        }
        if (hasAllowAlias()) {
          hash = (37 * hash) + ALLOW_ALIAS_FIELD_NUMBER;
          hash = (53 * hash) + Internal.hashBoolean(getAllowAlias());
        }
        hash = (29 * hash) + unknownFields.hashCode();
        return hash;
      }

      /**
       * Resets all fields, parent to 0, and the four bits; the tag list goes back to null.
       */
      @Override
      public EnumType clear() {
        assertMutable();
        super.clear();
        name_ = Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000001);
        parent_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        // No presence bit to clear for the repeated list.
        tag_ = null;
        proto2Name_ = Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000004);
        allowAlias_ = false;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      static {
        // Frozen default EnumType; must run before the PARSER initializer below.
        defaultInstance = new EnumType(true);
        defaultInstance.initFields();
        defaultInstance.makeImmutable();
      }

      public static Parser<EnumType> parser() {
        return PARSER;
      }
      @Override
      public Parser<EnumType> getParserForType() {
        return PARSER;
      }

      /**
       * Declared after the static block so that defaultInstance is already set when the parser is
       * created.
       */
      private static final Parser<EnumType> PARSER =
        AbstractMutableMessageLite.internalNewParserForType(defaultInstance);
    }

    /**
     * Required string field 11, which owns bit 0x1 because it is declared first, although name
     * (field 1) comes first on the wire.
     */
    private Object filename_;
    /**
     * <code>required string filename = 11;</code>
     */
    public static final int FILENAME_FIELD_NUMBER = 11;

    public boolean hasFilename() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public String getFilename() {
      Object ref = filename_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        byte[] bs = (byte[]) ref;
        String s = Internal.toStringUtf8(bs);
        if (Internal.isValidUtf8(bs)) {
          filename_ = s;
        }
        return s;
      }
    }
    public byte[] getFilenameAsBytes() {
      Object ref = filename_;
      if (ref instanceof String) {
        String s = (String) ref;
        byte[] b = Internal.toByteArray(s);
        filename_ = b;
        return (byte[]) b;
      } else {
        return (byte[]) ref;
      }
    }
    public ProtocolDescriptor setFilename(
        String value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      filename_ = value;
      return this;
    }
    public ProtocolDescriptor setFilenameAsBytes(
        byte[] value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      filename_ = value;
      return this;
    }
    public ProtocolDescriptor clearFilename() {
      assertMutable();
      bitField0_ &= ~0x00000001;
      filename_ = Internal.EMPTY_BYTE_ARRAY;
      return this;
    }

    /**
     * Required string field 1, bit 0x2.
     */
    private Object name_;
    /**
     * <code>required string name = 1;</code>
     */
    public static final int NAME_FIELD_NUMBER = 1;

    public boolean hasName() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        byte[] bs = (byte[]) ref;
        String s = Internal.toStringUtf8(bs);
        if (Internal.isValidUtf8(bs)) {
          name_ = s;
        }
        return s;
      }
    }
    public byte[] getNameAsBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        String s = (String) ref;
        byte[] b = Internal.toByteArray(s);
        name_ = b;
        return (byte[]) b;
      } else {
        return (byte[]) ref;
      }
    }
    public ProtocolDescriptor setName(
        String value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      name_ = value;
      return this;
    }
    public ProtocolDescriptor setNameAsBytes(
        byte[] value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      name_ = value;
      return this;
    }
    public ProtocolDescriptor clearName() {
      assertMutable();
      bitField0_ &= ~0x00000002;
      name_ = Internal.EMPTY_BYTE_ARRAY;
      return this;
    }

    /**
     * Optional string field 27, bit 0x4.
     */
    private Object protoName_;
    /**
     * <pre>
     * Name as it appears in the .proto file, or if missing, just
     * the name we've generated for the proto.
     * </pre>
     *
     * <code>optional string proto_name = 27;</code>
     */
    public static final int PROTO_NAME_FIELD_NUMBER = 27;

    public boolean hasProtoName() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public String getProtoName() {
      Object ref = protoName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        byte[] bs = (byte[]) ref;
        String s = Internal.toStringUtf8(bs);
        if (Internal.isValidUtf8(bs)) {
          protoName_ = s;
        }
        return s;
      }
    }
    public byte[] getProtoNameAsBytes() {
      Object ref = protoName_;
      if (ref instanceof String) {
        String s = (String) ref;
        byte[] b = Internal.toByteArray(s);
        protoName_ = b;
        return (byte[]) b;
      } else {
        return (byte[]) ref;
      }
    }
    public ProtocolDescriptor setProtoName(
        String value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      protoName_ = value;
      return this;
    }
    public ProtocolDescriptor setProtoNameAsBytes(
        byte[] value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      protoName_ = value;
      return this;
    }
    public ProtocolDescriptor clearProtoName() {
      assertMutable();
      bitField0_ &= ~0x00000004;
      protoName_ = Internal.EMPTY_BYTE_ARRAY;
      return this;
    }

    /**
     * Repeated group 2 of field-description Tags; null when empty, created on first add.
     */
    private List<Tag> tag_;
    /**
     * <code>repeated group Tag = 2 {</code>
     */
    public static final int TAG_FIELD_NUMBER = 2;

    private void ensureTagInitialized() {
      if (tag_ == null) {
        tag_ = new ArrayList<Tag>();
      }
    }
    public int getTagCount() {
      return tag_ == null ? 0 : tag_.size();
    }
    public List<Tag> getTagList() {
      if (tag_ == null) {
        return Collections.<Tag>emptyList();
      } else {
        return Collections.unmodifiableList(tag_);
      }
    }
    public List<Tag> getMutableTagList() {
      assertMutable();
      ensureTagInitialized();
      return tag_;
    }
    public Tag getTag(int index) {
      return tag_.get(index);
    }
    /**
     * Returns the stored Tag itself, so changes made to it alter this descriptor; the index must
     * be below getTagCount().
     */
    public Tag getMutableTag(int index) {
      return tag_.get(index);
    }

    public Tag addTag() {
      assertMutable();
      ensureTagInitialized();
      Tag value = Tag.newMessage();
      tag_.add(value);
      return value;
    }

    public ProtocolDescriptor addTag(Tag value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTagInitialized();
      tag_.add(value);
      return this;
    }
    public ProtocolDescriptor addAllTag(
        Iterable<? extends Tag> values) {
      assertMutable();
      ensureTagInitialized();
      AbstractMutableMessageLite.addAll(values, tag_);
      return this;
    }
    public ProtocolDescriptor setTag(
        int index, Tag value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTagInitialized();
      tag_.set(index, value);
      return this;
    }
    public ProtocolDescriptor clearTag() {
      assertMutable();
      tag_ = null;
      return this;
    }

    /**
     * Repeated group 14 of EnumType entries; null when empty.
     */
    private List<EnumType> enumType_;
    /**
     * <code>repeated group EnumType = 14 {</code>
     */
    public static final int ENUMTYPE_FIELD_NUMBER = 14;

    private void ensureEnumTypeInitialized() {
      if (enumType_ == null) {
        enumType_ = new ArrayList<EnumType>();
      }
    }
    public int getEnumTypeCount() {
      return enumType_ == null ? 0 : enumType_.size();
    }
    public List<EnumType> getEnumTypeList() {
      if (enumType_ == null) {
        return Collections.<EnumType>emptyList();
      } else {
        return Collections.unmodifiableList(enumType_);
      }
    }
    public List<EnumType> getMutableEnumTypeList() {
      assertMutable();
      ensureEnumTypeInitialized();
      return enumType_;
    }
    public EnumType getEnumType(int index) {
      return enumType_.get(index);
    }
    /**
     * Hands back the stored EnumType, with the same index precondition as getEnumType.
     */
    public EnumType getMutableEnumType(int index) {
      return enumType_.get(index);
    }

    public EnumType addEnumType() {
      assertMutable();
      ensureEnumTypeInitialized();
      EnumType value = EnumType.newMessage();
      enumType_.add(value);
      return value;
    }

    public ProtocolDescriptor addEnumType(EnumType value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEnumTypeInitialized();
      enumType_.add(value);
      return this;
    }
    public ProtocolDescriptor addAllEnumType(
        Iterable<? extends EnumType> values) {
      assertMutable();
      ensureEnumTypeInitialized();
      AbstractMutableMessageLite.addAll(values, enumType_);
      return this;
    }
    public ProtocolDescriptor setEnumType(
        int index, EnumType value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEnumTypeInitialized();
      enumType_.set(index, value);
      return this;
    }
    public ProtocolDescriptor clearEnumType() {
      assertMutable();
      enumType_ = null;
      return this;
    }

    /**
     * Raw bytes field 23, bit 0x8. Unlike the string fields it is always a byte[], so it needs no
     * String conversion.
     */
    private byte[] proto2FileDescriptor_;
    /**
     * <pre>
     * Upon first use in a file, the contents of
     * this field (containing a proto2.FileDescriptorProto) should be compiled,
     * and used to replace the existing FileDescriptorProto.
     * This is used to defer returning a skeletal FileDescriptorProto until
     * it is truly needed.  If this field is empty, we don't need to defer
     * returning the FileDescriptorProto.
     * </pre>
     *
     * <code>optional bytes proto2_file_descriptor = 23;</code>
     */
    public static final int PROTO2_FILE_DESCRIPTOR_FIELD_NUMBER = 23;

    public boolean hasProto2FileDescriptor() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * Returns the stored array itself, not a copy, so writing into it changes this message and its
     * serialized form.
     */
    public byte[] getProto2FileDescriptor() {
      return proto2FileDescriptor_;
    }
    /**
     * Keeps the caller's array by reference; later changes to it by the caller show up here.
     */
    public ProtocolDescriptor setProto2FileDescriptor(byte[] value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      proto2FileDescriptor_ = value;
      return this;
    }
    /**
     * Resets to an empty array, never null, so writers and Arrays.equals need no null handling.
     */
    public ProtocolDescriptor clearProto2FileDescriptor() {
      assertMutable();
      bitField0_ &= ~0x00000008;
      proto2FileDescriptor_ = Internal.EMPTY_BYTE_ARRAY;
      return this;
    }

    /**
     * Optional string field 24, bit 0x10.
     */
    private Object proto2FileMaster_;
    /**
     * <pre>
     * The name of the file this descriptor was loaded out of.  This is used
     * by DescriptorPool when loading protos compiled from proto2.
     * </pre>
     *
     * <code>optional string proto2_file_master = 24;</code>
     */
    public static final int PROTO2_FILE_MASTER_FIELD_NUMBER = 24;

    public boolean hasProto2FileMaster() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    public String getProto2FileMaster() {
      Object ref = proto2FileMaster_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        byte[] bs = (byte[]) ref;
        String s = Internal.toStringUtf8(bs);
        if (Internal.isValidUtf8(bs)) {
          proto2FileMaster_ = s;
        }
        return s;
      }
    }
    public byte[] getProto2FileMasterAsBytes() {
      Object ref = proto2FileMaster_;
      if (ref instanceof String) {
        String s = (String) ref;
        byte[] b = Internal.toByteArray(s);
        proto2FileMaster_ = b;
        return (byte[]) b;
      } else {
        return (byte[]) ref;
      }
    }
    public ProtocolDescriptor setProto2FileMaster(
        String value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      proto2FileMaster_ = value;
      return this;
    }
    public ProtocolDescriptor setProto2FileMasterAsBytes(
        byte[] value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      proto2FileMaster_ = value;
      return this;
    }
    public ProtocolDescriptor clearProto2FileMaster() {
      assertMutable();
      bitField0_ &= ~0x00000010;
      proto2FileMaster_ = Internal.EMPTY_BYTE_ARRAY;
      return this;
    }

    /**
     * Optional string field 25, bit 0x20.
     */
    private Object proto2Name_;
    /**
     * <pre>
     * The fully-qualified name, including file path, of this proto.
     * It may not be the same as name.
     * </pre>
     *
     * <code>optional string proto2_name = 25;</code>
     */
    public static final int PROTO2_NAME_FIELD_NUMBER = 25;

    public boolean hasProto2Name() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    public String getProto2Name() {
      Object ref = proto2Name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        byte[] bs = (byte[]) ref;
        String s = Internal.toStringUtf8(bs);
        if (Internal.isValidUtf8(bs)) {
          proto2Name_ = s;
        }
        return s;
      }
    }
    public byte[] getProto2NameAsBytes() {
      Object ref = proto2Name_;
      if (ref instanceof String) {
        String s = (String) ref;
        byte[] b = Internal.toByteArray(s);
        proto2Name_ = b;
        return (byte[]) b;
      } else {
        return (byte[]) ref;
      }
    }
    public ProtocolDescriptor setProto2Name(
        String value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000020;
      proto2Name_ = value;
      return this;
    }
    public ProtocolDescriptor setProto2NameAsBytes(
        byte[] value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000020;
      proto2Name_ = value;
      return this;
    }
    public ProtocolDescriptor clearProto2Name() {
      assertMutable();
      bitField0_ &= ~0x00000020;
      proto2Name_ = Internal.EMPTY_BYTE_ARRAY;
      return this;
    }

    /**
     * Raw bytes field 29, bit 0x40; stored and returned by reference like proto2FileDescriptor_.
     */
    private byte[] proto2ExtensionInfo_;
    /**
     * <pre>
     * if the above length is 0 and this length is non-zero, this contains
     * an array of extension information loaded out of proto2.
     * It is linearized in the following format:
     *   (extension field, parent, child FileName)
     * This field decays away after its first use like the
     * serialized_proto2_file_descriptor.
     * </pre>
     *
     * <code>optional bytes proto2_extension_info = 29;</code>
     */
    public static final int PROTO2_EXTENSION_INFO_FIELD_NUMBER = 29;

    public boolean hasProto2ExtensionInfo() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    public byte[] getProto2ExtensionInfo() {
      return proto2ExtensionInfo_;
    }
    public ProtocolDescriptor setProto2ExtensionInfo(byte[] value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000040;
      proto2ExtensionInfo_ = value;
      return this;
    }
    public ProtocolDescriptor clearProto2ExtensionInfo() {
      assertMutable();
      bitField0_ &= ~0x00000040;
      proto2ExtensionInfo_ = Internal.EMPTY_BYTE_ARRAY;
      return this;
    }

    /**
     * Raw bytes field 30, bit 0x80; the same by-reference storage.
     */
    private byte[] proto2FileScopeInfo_;
    /**
     * <pre>
     * if the above length is 0 and this length is non-zero, this contains
     * an array of file-scope information loaded out of proto2.
     * It is linearized in the following format:
     *   (parent-name constant, parent Index)
     *   (file-scope name constant, file index)
     * It is used to resolve file scope names to the proto2 namespace.
     * This field decays away after its first use like the
     * serialized_proto2_file_descriptor.
     * </pre>
     *
     * <code>optional bytes proto2_file_scope_info = 30;</code>
     */
    public static final int PROTO2_FILE_SCOPE_INFO_FIELD_NUMBER = 30;

    public boolean hasProto2FileScopeInfo() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    public byte[] getProto2FileScopeInfo() {
      return proto2FileScopeInfo_;
    }
    public ProtocolDescriptor setProto2FileScopeInfo(byte[] value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000080;
      proto2FileScopeInfo_ = value;
      return this;
    }
    public ProtocolDescriptor clearProto2FileScopeInfo() {
      assertMutable();
      bitField0_ &= ~0x00000080;
      proto2FileScopeInfo_ = Internal.EMPTY_BYTE_ARRAY;
      return this;
    }

    /**
     * Unset state: every string and bytes field is an empty array, and both repeated lists are
     * null.
     */
    private void initFields() {
      filename_ = Internal.EMPTY_BYTE_ARRAY;
      name_ = Internal.EMPTY_BYTE_ARRAY;
      protoName_ = Internal.EMPTY_BYTE_ARRAY;
      tag_ = null;
      enumType_ = null;
      proto2FileDescriptor_ = Internal.EMPTY_BYTE_ARRAY;
      proto2FileMaster_ = Internal.EMPTY_BYTE_ARRAY;
      proto2Name_ = Internal.EMPTY_BYTE_ARRAY;
      proto2ExtensionInfo_ = Internal.EMPTY_BYTE_ARRAY;
      proto2FileScopeInfo_ = Internal.EMPTY_BYTE_ARRAY;
    }
    public static ProtocolDescriptor getDefaultInstance() { return defaultInstance; }

    @Override
    public final ProtocolDescriptor getDefaultInstanceForType() { return defaultInstance; }

    /**
     * Requires filename and name; then every Tag and every EnumType must itself be initialized, so
     * a single Tag missing its label makes the whole descriptor uninitialized.
     */
    @Override
    public final boolean isInitialized() {
      {
        if (!hasFilename()) {
          return false;
        }
      }
      {
        if (!hasName()) {
          return false;
        }
      }
      for (Tag element : getTagList()) {
          if (!element.isInitialized()) {
            return false;
          }
      }
      for (EnumType element : getEnumTypeList()) {
          if (!element.isInitialized()) {
            return false;
          }
      }
      return true;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return MutableProtocolTypeProtos.internal_static_ProtocolDescriptor_descriptor;
    }

    @Override
    protected GeneratedMutableMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MutableProtocolTypeProtos.internal_static_ProtocolDescriptor_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ProtocolDescriptor.class);
    }

    @Override
    public ProtocolDescriptor clone() {
      return newMessageForType().mergeFrom(this);
    }

    @Override
    public ProtocolDescriptor mergeFrom(MutableMessage other) {
        assertMutable();
      if (other instanceof ProtocolDescriptor) {
        return mergeFrom((ProtocolDescriptor)other);
      } else {
        return super.mergeFrom(other);
      }
    }

    /**
     * Singular strings and bytes overwrite when set in other, with byte arrays copied so that the
     * two messages never share them. Tag and EnumType entries are appended as deep copies. Unknown
     * fields merge last. Self-merge throws, and the default instance is a no-op.
     */
    public ProtocolDescriptor mergeFrom(ProtocolDescriptor other) {
      if (this == other) {
        throw new IllegalArgumentException(
            "mergeFrom(message) called on the same message.");
      }
      assertMutable();
      // Identity check against the shared default only; other empty descriptors take the full
      // path.
      if (other == ProtocolDescriptor.getDefaultInstance()) return this;
      if (other.hasName()) {
        bitField0_ |= 0x00000002;
        Object oref = other.name_;
        if (oref instanceof String) {
          this.name_ = oref;
        } else {
          byte[] ba = (byte[]) oref;
          this.name_ = Arrays.copyOf(ba, ba.length);
        }
      }
      // Each of other's Tags becomes a new Tag here through addTag().mergeFrom, so merging twice
      // doubles the entries.
      if (other.tag_ != null && !other.tag_.isEmpty()) {
        ensureTagInitialized();
        for (Tag other_elem : other.tag_) {
          addTag().mergeFrom(other_elem);
        }
      }
      if (other.hasFilename()) {
        bitField0_ |= 0x00000001;
        Object oref = other.filename_;
        if (oref instanceof String) {
          this.filename_ = oref;
        } else {
          byte[] ba = (byte[]) oref;
          this.filename_ = Arrays.copyOf(ba, ba.length);
        }
      }
      if (other.enumType_ != null && !other.enumType_.isEmpty()) {
        ensureEnumTypeInitialized();
        for (EnumType other_elem : other.enumType_) {
          addEnumType().mergeFrom(other_elem);
        }
      }
      // The bytes fields are always byte[], so they are copied directly without the String check
      // used for string fields.
      if (other.hasProto2FileDescriptor()) {
        bitField0_ |= 0x00000008;
        proto2FileDescriptor_ = Arrays.copyOf(other.proto2FileDescriptor_, other.proto2FileDescriptor_.length);
      }
      if (other.hasProto2FileMaster()) {
        bitField0_ |= 0x00000010;
        Object oref = other.proto2FileMaster_;
        if (oref instanceof String) {
          this.proto2FileMaster_ = oref;
        } else {
          byte[] ba = (byte[]) oref;
          this.proto2FileMaster_ = Arrays.copyOf(ba, ba.length);
        }
      }
      if (other.hasProto2Name()) {
        bitField0_ |= 0x00000020;
        Object oref = other.proto2Name_;
        if (oref instanceof String) {
          this.proto2Name_ = oref;
        } else {
          byte[] ba = (byte[]) oref;
          this.proto2Name_ = Arrays.copyOf(ba, ba.length);
        }
      }
      if (other.hasProtoName()) {
        bitField0_ |= 0x00000004;
        Object oref = other.protoName_;
        if (oref instanceof String) {
          this.protoName_ = oref;
        } else {
          byte[] ba = (byte[]) oref;
          this.protoName_ = Arrays.copyOf(ba, ba.length);
        }
      }
      if (other.hasProto2ExtensionInfo()) {
        bitField0_ |= 0x00000040;
        proto2ExtensionInfo_ = Arrays.copyOf(other.proto2ExtensionInfo_, other.proto2ExtensionInfo_.length);
      }
      if (other.hasProto2FileScopeInfo()) {
        bitField0_ |= 0x00000080;
        proto2FileScopeInfo_ = Arrays.copyOf(other.proto2FileScopeInfo_, other.proto2FileScopeInfo_.length);
      }
      mergeUnknownFields(other.unknownFields);
      return this;
    }

    /**
     * Tags: name 1 × 8 + 2 = 10, Tag group 2 × 8 + 3 = 19, filename 11 → 90, EnumType group 14 →
     * 115, proto2FileDescriptor 23 → 186, proto2FileMaster 24 → 194, proto2Name 25 → 202,
     * protoName 27 → 218, proto2ExtensionInfo 29 → 234, proto2FileScopeInfo 30 → 242.
     */
    @Override
    public boolean
        mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) {
    assertMutable();
      try {
        UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder(this.unknownFields);
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000002;
              name_ = input.readByteArray();
              break;
            }
            // 19 starts a Tag group; readGroup fills the Tag just appended until end tag 2 × 8 + 4
            // = 20.
            case 19: {
              input.readGroup(2, addTag(),
                  extensionRegistry);
              break;
            }
            case 90: {
              bitField0_ |= 0x00000001;
              filename_ = input.readByteArray();
              break;
            }
            // 115 starts an EnumType group, which closes at 14 × 8 + 4 = 116.
            case 115: {
              input.readGroup(14, addEnumType(),
                  extensionRegistry);
              break;
            }
            // Bytes fields are stored exactly as read, with no UTF-8 interpretation.
            case 186: {
              bitField0_ |= 0x00000008;
              proto2FileDescriptor_ = input.readByteArray();
              break;
            }
            case 194: {
              bitField0_ |= 0x00000010;
              proto2FileMaster_ = input.readByteArray();
              break;
            }
            case 202: {
              bitField0_ |= 0x00000020;
              proto2Name_ = input.readByteArray();
              break;
            }
            case 218: {
              bitField0_ |= 0x00000004;
              protoName_ = input.readByteArray();
              break;
            }
            case 234: {
              bitField0_ |= 0x00000040;
              proto2ExtensionInfo_ = input.readByteArray();
              break;
            }
            case 242: {
              bitField0_ |= 0x00000080;
              proto2FileScopeInfo_ = input.readByteArray();
              break;
            }
          }
        }
        this.unknownFields = unknownFields.build();
        return true;
      } catch (IOException e) {
        return false;
      }
    }
    /**
     * Writes in field-number order: name (1), Tag groups (2), filename (11), EnumType groups (14),
     * then the optional fields 23, 24, 25, 27, 29 and 30 when their bits are set, then unknown
     * fields. Requires a prior getSerializedSize, because the final check compares the bytes
     * written against cachedSize.
     */
    @Override
public void writeToWithCachedSizes(
        CodedOutputStream output)
            throws IOException {
      int cleanup_bytes_until = output.getTotalBytesWritten();
      // Name and filename are required and written even when unset, as empty strings.
      output.writeByteArray(1, getNameAsBytes());
      if (tag_ != null) {
      for (int i = 0; i < tag_.size(); i++) {
        output.writeGroupWithCachedSizes(2, tag_.get(i));
      }
      }
      // Filename comes after the Tag groups because its field number, 11, is larger than 2.
      output.writeByteArray(11, getFilenameAsBytes());
      if (enumType_ != null) {
      for (int i = 0; i < enumType_.size(); i++) {
        output.writeGroupWithCachedSizes(14, enumType_.get(i));
      }
      }
      // protoName (bit 0x4, field 27) is written later, after proto2Name (25), to keep
      // field-number order despite its lower bit.
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeByteArray(23, proto2FileDescriptor_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        output.writeByteArray(24, getProto2FileMasterAsBytes());
      }
      if ((bitField0_ & 0x00000020) != 0) {
        output.writeByteArray(25, getProto2NameAsBytes());
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeByteArray(27, getProtoNameAsBytes());
      }
      if ((bitField0_ & 0x00000040) != 0) {
        output.writeByteArray(29, proto2ExtensionInfo_);
      }
      if ((bitField0_ & 0x00000080) != 0) {
        output.writeByteArray(30, proto2FileScopeInfo_);
      }
      unknownFields.writeTo(output);
      if (getCachedSize() !=
          output.getTotalBytesWritten() - cleanup_bytes_until) {
        throw new RuntimeException(
            "Serialized size doesn't match cached size. " +
            "You might have" +
            "forgotten to call getSerializedSize() " +
            "or the message was" +
            "modified concurrently.");
      }
    }

    /**
     * Adds filename, name, the optional fields with their bits set, the group sizes for every Tag
     * and EnumType (each refreshing its own cached size), and the unknown fields, then caches the
     * total. The order of the additions differs from the write order; only the sum must agree.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      size += CodedOutputStream
        .computeByteArraySize(11, getFilenameAsBytes());
      size += CodedOutputStream
        .computeByteArraySize(1, getNameAsBytes());
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputStream
          .computeByteArraySize(27, getProtoNameAsBytes());
      }
      if (tag_ != null) {
      for (int i = 0; i < tag_.size(); i++) {
        size += CodedOutputStream
          .computeGroupSize(2, tag_.get(i));
      }
      }
      if (enumType_ != null) {
      for (int i = 0; i < enumType_.size(); i++) {
        size += CodedOutputStream
          .computeGroupSize(14, enumType_.get(i));
      }
      }
      // Raw bytes sized directly; for a 100-byte payload the cost is a 2-byte tag (186), a 1-byte
      // length and 100 data bytes, 103 in all.
      if ((bitField0_ & 0x00000008) != 0) {
        size += CodedOutputStream
          .computeByteArraySize(23, proto2FileDescriptor_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        size += CodedOutputStream
          .computeByteArraySize(24, getProto2FileMasterAsBytes());
      }
      if ((bitField0_ & 0x00000020) != 0) {
        size += CodedOutputStream
          .computeByteArraySize(25, getProto2NameAsBytes());
      }
      if ((bitField0_ & 0x00000040) != 0) {
        size += CodedOutputStream
          .computeByteArraySize(29, proto2ExtensionInfo_);
      }
      if ((bitField0_ & 0x00000080) != 0) {
        size += CodedOutputStream
          .computeByteArraySize(30, proto2FileScopeInfo_);
      }
      size += unknownFields.getSerializedSize();
      cachedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
      return super.writeReplace();
    }
    /**
     * Compares presence and value for each singular field, byte fields by content with
     * Arrays.equals, both repeated lists element by element, and the unknown fields.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ProtocolDescriptor)) {
        return super.equals(obj);
      }
      ProtocolDescriptor other = (ProtocolDescriptor) obj;
      boolean result = true;
      result = result && (hasFilename() == other.hasFilename());
      if (hasFilename()) {
        result = result && getFilename()
            .equals(other.getFilename());
      }
      result = result && (hasName() == other.hasName());
      if (hasName()) {
        result = result && getName()
            .equals(other.getName());
      }
      result = result && (hasProtoName() == other.hasProtoName());
      if (hasProtoName()) {
        result = result && getProtoName()
            .equals(other.getProtoName());
      }
      result = result && getTagList()
          .equals(other.getTagList());
      result = result && getEnumTypeList()
          .equals(other.getEnumTypeList());
      // Byte payloads compare by content, so two separately built arrays with the same bytes are
      // equal.
      result = result && (hasProto2FileDescriptor() == other.hasProto2FileDescriptor());
      if (hasProto2FileDescriptor()) {
        result = result && Arrays.equals(getProto2FileDescriptor(),
                other.getProto2FileDescriptor());
      }
      result = result && (hasProto2FileMaster() == other.hasProto2FileMaster());
      if (hasProto2FileMaster()) {
        result = result && getProto2FileMaster()
            .equals(other.getProto2FileMaster());
      }
      result = result && (hasProto2Name() == other.hasProto2Name());
      if (hasProto2Name()) {
        result = result && getProto2Name()
            .equals(other.getProto2Name());
      }
      result = result && (hasProto2ExtensionInfo() == other.hasProto2ExtensionInfo());
      if (hasProto2ExtensionInfo()) {
        result = result && Arrays.equals(getProto2ExtensionInfo(),
                other.getProto2ExtensionInfo());
      }
      result = result && (hasProto2FileScopeInfo() == other.hasProto2FileScopeInfo());
      if (hasProto2FileScopeInfo()) {
        result = result && Arrays.equals(getProto2FileScopeInfo(),
                other.getProto2FileScopeInfo());
      }
      result = result &&
          unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Mixes each set field's number and value hash; byte arrays go through Internal.hashCode,
     * which hashes content, so the result stays consistent with the Arrays.equals comparison
     * above.
     */
    @Override
    public int hashCode() {
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasFilename()) {
        hash = (37 * hash) + FILENAME_FIELD_NUMBER;
        hash = (53 * hash) + getFilename().hashCode();
      }
      if (hasName()) {
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        hash = (53 * hash) + getName().hashCode();
      }
      if (hasProtoName()) {
        hash = (37 * hash) + PROTO_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getProtoName().hashCode();
      }
      if (getTagCount() > 0) {
        hash = (37 * hash) + TAG_FIELD_NUMBER;
        hash = (53 * hash) + getTagList().hashCode();
      }
      if (getEnumTypeCount() > 0) {
        hash = (37 * hash) + ENUMTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getEnumTypeList().hashCode();
      }
      if (hasProto2FileDescriptor()) {
        hash = (37 * hash) + PROTO2_FILE_DESCRIPTOR_FIELD_NUMBER;
        // Hashes array content rather than identity, matching equals.
        hash = (53 * hash) + Internal.hashCode(getProto2FileDescriptor());
      }
      if (hasProto2FileMaster()) {
        hash = (37 * hash) + PROTO2_FILE_MASTER_FIELD_NUMBER;
        hash = (53 * hash) + getProto2FileMaster().hashCode();
      }
      if (hasProto2Name()) {
        hash = (37 * hash) + PROTO2_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getProto2Name().hashCode();
      }
      if (hasProto2ExtensionInfo()) {
        hash = (37 * hash) + PROTO2_EXTENSION_INFO_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashCode(getProto2ExtensionInfo());
      }
      if (hasProto2FileScopeInfo()) {
        hash = (37 * hash) + PROTO2_FILE_SCOPE_INFO_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashCode(getProto2FileScopeInfo());
      }
      hash = (29 * hash) + unknownFields.hashCode();
      return hash;
    }

    /**
     * Resets every field to its initFields value and clears all eight presence bits; both repeated
     * lists go back to null.
     */
    @Override
    public ProtocolDescriptor clear() {
      assertMutable();
      super.clear();
      filename_ = Internal.EMPTY_BYTE_ARRAY;
      bitField0_ = (bitField0_ & ~0x00000001);
      name_ = Internal.EMPTY_BYTE_ARRAY;
      bitField0_ = (bitField0_ & ~0x00000002);
      protoName_ = Internal.EMPTY_BYTE_ARRAY;
      bitField0_ = (bitField0_ & ~0x00000004);
      // The repeated lists have no bits; nulling them is all that clear needs.
      tag_ = null;
      enumType_ = null;
      proto2FileDescriptor_ = Internal.EMPTY_BYTE_ARRAY;
      bitField0_ = (bitField0_ & ~0x00000008);
      proto2FileMaster_ = Internal.EMPTY_BYTE_ARRAY;
      bitField0_ = (bitField0_ & ~0x00000010);
      proto2Name_ = Internal.EMPTY_BYTE_ARRAY;
      bitField0_ = (bitField0_ & ~0x00000020);
      proto2ExtensionInfo_ = Internal.EMPTY_BYTE_ARRAY;
      bitField0_ = (bitField0_ & ~0x00000040);
      proto2FileScopeInfo_ = Internal.EMPTY_BYTE_ARRAY;
      bitField0_ = (bitField0_ & ~0x00000080);
      return this;
    }

    static {
      // Frozen default ProtocolDescriptor; it must exist before the PARSER initializer, which is
      // declared after this block, runs.
      defaultInstance = new ProtocolDescriptor(true);
      defaultInstance.initFields();
      defaultInstance.makeImmutable();
    }

    public static Parser<ProtocolDescriptor> parser() {
      return PARSER;
    }
    @Override
    public Parser<ProtocolDescriptor> getParserForType() {
      return PARSER;
    }

    private static final Parser<ProtocolDescriptor> PARSER =
      AbstractMutableMessageLite.internalNewParserForType(defaultInstance);
  }

  /**
   * Mutable message naming one file and listing its type and service names as repeated strings.
   * Only filename is required. Both lists are LazyStringLists that keep each element as a String
   * or bytes and convert on demand; like the other repeated fields, they are null until first
   * used.
   */
  @Internal.ProtoNonnullApi()
  public static final class ProtocolFileDescriptor extends
      GeneratedMutableMessage<ProtocolFileDescriptor>
      implements MutableMessage {
    private static final ProtocolFileDescriptor defaultInstance;
    private static final long serialVersionUID = 0L;
    /**
     * One presence bit, 0x1 for filename; the two lists have none.
     */
    private int bitField0_;
    @Override
    protected Message internalImmutableDefault() {
      if (immutableDefault == null) {
        immutableDefault =
            internalImmutableDefault("com.google.appengine.repackaged.com.google.io.protocol.proto2.ProtocolFileDescriptor");
      }
      return immutableDefault;
    }

    private static volatile Message immutableDefault = null;

    private ProtocolFileDescriptor() {
      initFields();
    }
    private ProtocolFileDescriptor(boolean dummy0) {
    }

    @Override
    public ProtocolFileDescriptor newMessageForType() {
      return new ProtocolFileDescriptor();
    }

    public static ProtocolFileDescriptor newMessage() {
      return new ProtocolFileDescriptor();
    }

    /**
     * Required string field 1, bit 0x1.
     */
    private Object filename_;
    /**
     * <code>required string filename = 1;</code>
     */
    public static final int FILENAME_FIELD_NUMBER = 1;

    public boolean hasFilename() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public String getFilename() {
      Object ref = filename_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        byte[] bs = (byte[]) ref;
        String s = Internal.toStringUtf8(bs);
        if (Internal.isValidUtf8(bs)) {
          filename_ = s;
        }
        return s;
      }
    }
    public byte[] getFilenameAsBytes() {
      Object ref = filename_;
      if (ref instanceof String) {
        String s = (String) ref;
        byte[] b = Internal.toByteArray(s);
        filename_ = b;
        return (byte[]) b;
      } else {
        return (byte[]) ref;
      }
    }
    public ProtocolFileDescriptor setFilename(
        String value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      filename_ = value;
      return this;
    }
    public ProtocolFileDescriptor setFilenameAsBytes(
        byte[] value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      filename_ = value;
      return this;
    }
    public ProtocolFileDescriptor clearFilename() {
      assertMutable();
      bitField0_ &= ~0x00000001;
      filename_ = Internal.EMPTY_BYTE_ARRAY;
      return this;
    }

    /**
     * Repeated string field 2; null when empty, otherwise a LazyStringArrayList.
     */
    private LazyStringList type_;
    /**
     * <pre>
     * Each information contained in this group is apparently
     * loaded from proto1.
     * </pre>
     *
     * <code>repeated string type = 2;</code>
     */
    public static final int TYPE_FIELD_NUMBER = 2;

    /**
     * Creates the list on first use; getters check for null themselves instead of calling this.
     */
    private void ensureTypeInitialized() {
      if (type_ == null) {
        type_ = new LazyStringArrayList();
      }
    }
    /**
     * <pre>
     * Each information contained in this group is apparently
     * loaded from proto1.
     * </pre>
     *
     * <code>repeated string type = 2;</code>
     */
    public int getTypeCount() {
      // Null list counts as zero elements.
      return type_ == null ? 0 : type_.size();
    }
    /**
     * <pre>
     * Each information contained in this group is apparently
     * loaded from proto1.
     * </pre>
     *
     * <code>repeated string type = 2;</code>
     */
    public List<String>
        getTypeList() {
      // Read-only view of the live list; a null list gives the shared empty list.
      if (type_ == null) {
        return Collections.emptyList();
      }
      return Collections.unmodifiableList(type_);
    }
    /**
     * <pre>
     * Each information contained in this group is apparently
     * loaded from proto1.
     * </pre>
     *
     * <code>repeated string type = 2;</code>
     */
    public List<byte[]>
        getTypeListAsBytes() {
      // Byte view obtained through asByteArrayList, wrapped read-only; a null list gives an empty
      // list.
      if (type_ == null) {
        return Collections.emptyList();
      }
      return Collections.unmodifiableList(type_.asByteArrayList());
    }
    /**
     * <pre>
     * Each information contained in this group is apparently
     * loaded from proto1.
     * </pre>
     *
     * <code>repeated string type = 2;</code>
     */
    public List<String>
        getMutableTypeList() {
      // Returns the backing list itself; adding to it skips addType's null check.
      assertMutable();
      ensureTypeInitialized();
      return type_;
    }
    /**
     * <pre>
     * Each information contained in this group is apparently
     * loaded from proto1.
     * </pre>
     *
     * <code>repeated string type = 2;</code>
     */
    public List<byte[]>
        getMutableTypeListAsBytes() {
      // Mutable byte-array view of the same backing list, so changes through either view reach
      // this message.
      assertMutable();
      ensureTypeInitialized();
      return type_.asByteArrayList();
    }
    /**
     * <pre>
     * Each information contained in this group is apparently
     * loaded from proto1.
     * </pre>
     *
     * <code>repeated string type = 2;</code>
     */
    public String getType(int index) {
      // Precondition: index below getTypeCount(); a null list throws NullPointerException.
      return type_.get(index);
    }
    /**
     * <pre>
     * Each information contained in this group is apparently
     * loaded from proto1.
     * </pre>
     *
     * <code>repeated string type = 2;</code>
     */
    public byte[] getTypeAsBytes(int index) {
      // Byte form of one element, with the same index precondition.
      return type_.getByteArray(index);
    }
    /**
     * <pre>
     * Each information contained in this group is apparently
     * loaded from proto1.
     * </pre>
     *
     * <code>repeated string type = 2;</code>
     */
    public ProtocolFileDescriptor addType(
        String value) {
      // Rejects null, then appends the String after creating the list if needed.
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTypeInitialized();
      type_.add(value);
      return this;
    }
    /**
     * <pre>
     * Each information contained in this group is apparently
     * loaded from proto1.
     * </pre>
     *
     * <code>repeated string type = 2;</code>
     */
    public ProtocolFileDescriptor addTypeAsBytes(
        byte[] value) {
      // Appends raw bytes; they are not checked as UTF-8 here.
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTypeInitialized();
      type_.add(value);
      return this;
    }
    /**
     * <pre>
     * Each information contained in this group is apparently
     * loaded from proto1.
     * </pre>
     *
     * <code>repeated string type = 2;</code>
     */
    public ProtocolFileDescriptor addAllType(
        Iterable<String> values) {
      // Creates the list if needed, then appends through AbstractMutableMessageLite.addAll.
      assertMutable();
      ensureTypeInitialized();
      AbstractMutableMessageLite.addAll(values, type_);
      return this;
    }
    /**
     * <pre>
     * Each information contained in this group is apparently
     * loaded from proto1.
     * </pre>
     *
     * <code>repeated string type = 2;</code>
     */
    public ProtocolFileDescriptor setType(
        int index, String value) {
      // Replaces an existing element; the index must already be in range.
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTypeInitialized();
      type_.set(index, value);
      return this;
    }
    /**
     * <pre>
     * Each information contained in this group is apparently
     * loaded from proto1.
     * </pre>
     *
     * <code>repeated string type = 2;</code>
     */
    public ProtocolFileDescriptor setTypeAsBytes(
        int index, byte[] value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTypeInitialized();
      type_.set(index, value);
      return this;
    }
    /**
     * <pre>
     * Each information contained in this group is apparently
     * loaded from proto1.
     * </pre>
     *
     * <code>repeated string type = 2;</code>
     */
    public ProtocolFileDescriptor clearType() {
      // Drops the list, detaching any view handed out earlier.
      assertMutable();
      type_ = null;
      return this;
    }

    /**
     * Repeated string field 3 with the same lazy, null-when-empty storage as type_.
     */
    private LazyStringList service_;
    /**
     * <code>repeated string service = 3;</code>
     */
    public static final int SERVICE_FIELD_NUMBER = 3;

    private void ensureServiceInitialized() {
      if (service_ == null) {
        service_ = new LazyStringArrayList();
      }
    }
    /**
     * <code>repeated string service = 3;</code>
     */
    public int getServiceCount() {
      return service_ == null ? 0 : service_.size();
    }
    /**
     * <code>repeated string service = 3;</code>
     */
    public List<String>
        getServiceList() {
      if (service_ == null) {
        return Collections.emptyList();
      }
      return Collections.unmodifiableList(service_);
    }
    /**
     * <code>repeated string service = 3;</code>
     */
    public List<byte[]>
        getServiceListAsBytes() {
      if (service_ == null) {
        return Collections.emptyList();
      }
      return Collections.unmodifiableList(service_.asByteArrayList());
    }
    /**
     * <code>repeated string service = 3;</code>
     */
    public List<String>
        getMutableServiceList() {
      assertMutable();
      ensureServiceInitialized();
      return service_;
    }
    /**
     * <code>repeated string service = 3;</code>
     */
    public List<byte[]>
        getMutableServiceListAsBytes() {
      assertMutable();
      ensureServiceInitialized();
      return service_.asByteArrayList();
    }
    /**
     * <code>repeated string service = 3;</code>
     */
    public String getService(int index) {
      return service_.get(index);
    }
    /**
     * <code>repeated string service = 3;</code>
     */
    public byte[] getServiceAsBytes(int index) {
      return service_.getByteArray(index);
    }
    /**
     * <code>repeated string service = 3;</code>
     */
    public ProtocolFileDescriptor addService(
        String value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureServiceInitialized();
      service_.add(value);
      return this;
    }
    /**
     * <code>repeated string service = 3;</code>
     */
    public ProtocolFileDescriptor addServiceAsBytes(
        byte[] value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureServiceInitialized();
      service_.add(value);
      return this;
    }
    /**
     * <code>repeated string service = 3;</code>
     */
    public ProtocolFileDescriptor addAllService(
        Iterable<String> values) {
      assertMutable();
      ensureServiceInitialized();
      AbstractMutableMessageLite.addAll(values, service_);
      return this;
    }
    /**
     * <code>repeated string service = 3;</code>
     */
    public ProtocolFileDescriptor setService(
        int index, String value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureServiceInitialized();
      service_.set(index, value);
      return this;
    }
    /**
     * <code>repeated string service = 3;</code>
     */
    public ProtocolFileDescriptor setServiceAsBytes(
        int index, byte[] value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureServiceInitialized();
      service_.set(index, value);
      return this;
    }
    /**
     * <code>repeated string service = 3;</code>
     */
    public ProtocolFileDescriptor clearService() {
      assertMutable();
      service_ = null;
      return this;
    }

    /**
     * Unset state: empty filename bytes and no lists.
     */
    private void initFields() {
      filename_ = Internal.EMPTY_BYTE_ARRAY;
      type_ = null;
      service_ = null;
    }
    public static ProtocolFileDescriptor getDefaultInstance() { return defaultInstance; }

    @Override
    public final ProtocolFileDescriptor getDefaultInstanceForType() { return defaultInstance; }

    /**
     * Only filename must be set; the lists may be empty.
     */
    @Override
    public final boolean isInitialized() {
      {
        if (!hasFilename()) {
          return false;
        }
      }
      return true;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return MutableProtocolTypeProtos.internal_static_ProtocolFileDescriptor_descriptor;
    }

    @Override
    protected GeneratedMutableMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MutableProtocolTypeProtos.internal_static_ProtocolFileDescriptor_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ProtocolFileDescriptor.class);
    }

    @Override
    public ProtocolFileDescriptor clone() {
      return newMessageForType().mergeFrom(this);
    }

    @Override
    public ProtocolFileDescriptor mergeFrom(MutableMessage other) {
        assertMutable();
      if (other instanceof ProtocolFileDescriptor) {
        return mergeFrom((ProtocolFileDescriptor)other);
      } else {
        return super.mergeFrom(other);
      }
    }

    /**
     * Filename overwrites when set in other, with bytes copied. Non-empty lists from other are
     * combined into this message's lists through LazyStringList.mergeFrom, creating them first if
     * needed; empty or null lists are skipped.
     */
    public ProtocolFileDescriptor mergeFrom(ProtocolFileDescriptor other) {
      if (this == other) {
        throw new IllegalArgumentException(
            "mergeFrom(message) called on the same message.");
      }
      assertMutable();
      if (other == ProtocolFileDescriptor.getDefaultInstance()) return this;
      if (other.hasFilename()) {
        bitField0_ |= 0x00000001;
        Object oref = other.filename_;
        if (oref instanceof String) {
          this.filename_ = oref;
        } else {
          byte[] ba = (byte[]) oref;
          this.filename_ = Arrays.copyOf(ba, ba.length);
        }
      }
      // Checked for null and empty before anything is allocated, so merging from a file with no
      // types leaves type_ null.
      if (other.type_ != null && !other.type_.isEmpty()) {
        ensureTypeInitialized();
        type_.mergeFrom(other.type_);
      }
      if (other.service_ != null && !other.service_.isEmpty()) {
        ensureServiceInitialized();
        service_.mergeFrom(other.service_);
      }
      mergeUnknownFields(other.unknownFields);
      return this;
    }

    /**
     * Tags: filename 1 × 8 + 2 = 10, type 2 × 8 + 2 = 18, service 3 × 8 + 2 = 26. Each occurrence
     * of 18 or 26 appends one element as raw bytes.
     */
    @Override
    public boolean
        mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) {
    assertMutable();
      try {
        UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder(this.unknownFields);
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              filename_ = input.readByteArray();
              break;
            }
            // Repeated strings arrive one per tag, so a file with three types sends three separate
            // 18 tags.
            case 18: {
              ensureTypeInitialized();
              type_.add(input.readByteArray());
              break;
            }
            case 26: {
              ensureServiceInitialized();
              service_.add(input.readByteArray());
              break;
            }
          }
        }
        this.unknownFields = unknownFields.build();
        return true;
      } catch (IOException e) {
        return false;
      }
    }
    /**
     * Writes filename unconditionally, then one tagged entry per type and per service in list
     * order, then unknown fields, and finishes with the cached-size check.
     */
    @Override
public void writeToWithCachedSizes(
        CodedOutputStream output)
            throws IOException {
      int cleanup_bytes_until = output.getTotalBytesWritten();
      output.writeByteArray(1, getFilenameAsBytes());
      if (type_ != null) {
      for (int i = 0; i < type_.size(); i++) {
        // Writes the byte form of each element through getByteArray.
        output.writeByteArray(2, type_.getByteArray(i));
      }
      }
      if (service_ != null) {
      for (int i = 0; i < service_.size(); i++) {
        output.writeByteArray(3, service_.getByteArray(i));
      }
      }
      unknownFields.writeTo(output);
      if (getCachedSize() !=
          output.getTotalBytesWritten() - cleanup_bytes_until) {
        throw new RuntimeException(
            "Serialized size doesn't match cached size. " +
            "You might have" +
            "forgotten to call getSerializedSize() " +
            "or the message was" +
            "modified concurrently.");
      }
    }

    /**
     * For each repeated string, adds the length-prefixed data plus one tag byte per element; field
     * numbers 2 and 3 give tags 18 and 26, each fitting in a single varint byte. For types "a" and
     * "bc": data (1 + 1) + (1 + 2) = 5, plus 2 tag bytes, gives 7.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      size += CodedOutputStream
        .computeByteArraySize(1, getFilenameAsBytes());
      {
        int dataSize = 0;
        // The block is skipped for a null or empty list, adding nothing.
        if (type_ != null && type_.size() > 0) {
        for (int i = 0; i < type_.size(); i++) {
          dataSize += CodedOutputStream
            .computeByteArraySizeNoTag(type_.getByteArray(i));
        }
        size += dataSize;
        // One byte per element for the tag, valid only while the field number stays below 16.
        size += 1 * type_.size();
        }
      }
      {
        int dataSize = 0;
        if (service_ != null && service_.size() > 0) {
        for (int i = 0; i < service_.size(); i++) {
          dataSize += CodedOutputStream
            .computeByteArraySizeNoTag(service_.getByteArray(i));
        }
        size += dataSize;
        size += 1 * service_.size();
        }
      }
      size += unknownFields.getSerializedSize();
      cachedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
      return super.writeReplace();
    }
    /**
     * Compares presence and value of filename, both string lists element by element as Strings,
     * and the unknown fields.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ProtocolFileDescriptor)) {
        return super.equals(obj);
      }
      ProtocolFileDescriptor other = (ProtocolFileDescriptor) obj;
      boolean result = true;
      result = result && (hasFilename() == other.hasFilename());
      if (hasFilename()) {
        result = result && getFilename()
            .equals(other.getFilename());
      }
      // getTypeList returns an empty list for null, so a null list and an empty one compare equal.
      result = result && getTypeList()
          .equals(other.getTypeList());
      result = result && getServiceList()
          .equals(other.getServiceList());
      result = result &&
          unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Lists contribute only when non-empty, consistent with equals.
     */
    @Override
    public int hashCode() {
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasFilename()) {
        hash = (37 * hash) + FILENAME_FIELD_NUMBER;
        hash = (53 * hash) + getFilename().hashCode();
      }
      if (getTypeCount() > 0) {
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getTypeList().hashCode();
      }
      if (getServiceCount() > 0) {
        hash = (37 * hash) + SERVICE_FIELD_NUMBER;
        hash = (53 * hash) + getServiceList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      return hash;
    }

    /**
     * Clears filename and its bit, and drops both lists.
     */
    @Override
    public ProtocolFileDescriptor clear() {
      assertMutable();
      super.clear();
      filename_ = Internal.EMPTY_BYTE_ARRAY;
      bitField0_ = (bitField0_ & ~0x00000001);
      type_ = null;
      service_ = null;
      return this;
    }

    static {
      // Frozen default; PARSER below relies on it being set first.
      defaultInstance = new ProtocolFileDescriptor(true);
      defaultInstance.initFields();
      defaultInstance.makeImmutable();
    }

    public static Parser<ProtocolFileDescriptor> parser() {
      return PARSER;
    }
    @Override
    public Parser<ProtocolFileDescriptor> getParserForType() {
      return PARSER;
    }

    private static final Parser<ProtocolFileDescriptor> PARSER =
      AbstractMutableMessageLite.internalNewParserForType(defaultInstance);
  }

  /**
   * File-level descriptor shared by every message class here.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Taken from ProtocolTypeProtosInternalDescriptors. It is initialized before the static block
   * below because it appears earlier in the text, and the block reads it through getDescriptor.
   */
  private static final Descriptors.FileDescriptor descriptor =
      ProtocolTypeProtosInternalDescriptors.descriptor;
  /**
   * Descriptor and accessor-table pairs, one per message class, all assigned in the static block
   * below.
   */
  private static final Descriptors.Descriptor
    internal_static_ProtocolDescriptor_descriptor;
  private static final 
    GeneratedMutableMessage.FieldAccessorTable
      internal_static_ProtocolDescriptor_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_ProtocolDescriptor_Tag_descriptor;
  private static final 
    GeneratedMutableMessage.FieldAccessorTable
      internal_static_ProtocolDescriptor_Tag_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_ProtocolDescriptor_Tag_Option_descriptor;
  private static final 
    GeneratedMutableMessage.FieldAccessorTable
      internal_static_ProtocolDescriptor_Tag_Option_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_ProtocolDescriptor_EnumType_descriptor;
  private static final 
    GeneratedMutableMessage.FieldAccessorTable
      internal_static_ProtocolDescriptor_EnumType_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_ProtocolDescriptor_EnumType_Tag_descriptor;
  private static final 
    GeneratedMutableMessage.FieldAccessorTable
      internal_static_ProtocolDescriptor_EnumType_Tag_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_ProtocolFileDescriptor_descriptor;
  private static final 
    GeneratedMutableMessage.FieldAccessorTable
      internal_static_ProtocolFileDescriptor_fieldAccessorTable;
  static {
    // Message type 0 of the file is ProtocolDescriptor and type 1 is ProtocolFileDescriptor;
    // nested index 0 of ProtocolDescriptor is Tag and index 1 is EnumType; each of those has its
    // own nested index 0 for Option and EnumType.Tag. The indexes must follow the descriptor's
    // declaration order.
    internal_static_ProtocolDescriptor_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names list one entry per field of the descriptor, in the descriptor's field order, and
    // match the accessor method names such as hasProtoName and getProtoName.
    internal_static_ProtocolDescriptor_fieldAccessorTable = new
      GeneratedMutableMessage.FieldAccessorTable(
        internal_static_ProtocolDescriptor_descriptor,
        new String[] { "Filename", "Name", "ProtoName", "Tag", "EnumType", "Proto2FileDescriptor", "Proto2FileMaster", "Proto2Name", "Proto2ExtensionInfo", "Proto2FileScopeInfo", });
    // Tag is the first nested type of ProtocolDescriptor.
    internal_static_ProtocolDescriptor_Tag_descriptor =
      internal_static_ProtocolDescriptor_descriptor.getNestedTypes().get(0);
    internal_static_ProtocolDescriptor_Tag_fieldAccessorTable = new
      GeneratedMutableMessage.FieldAccessorTable(
        internal_static_ProtocolDescriptor_Tag_descriptor,
        new String[] { "Name", "Number", "WireType", "DeclaredType", "Label", "DefaultValue", "Foreign", "ForeignProtoName", "Flags", "Parent", "EnumId", "Deprecated", "Option", });
    // Option is nested inside Tag, so its descriptor comes from the Tag descriptor rather than the
    // file.
    internal_static_ProtocolDescriptor_Tag_Option_descriptor =
      internal_static_ProtocolDescriptor_Tag_descriptor.getNestedTypes().get(0);
    internal_static_ProtocolDescriptor_Tag_Option_fieldAccessorTable = new
      GeneratedMutableMessage.FieldAccessorTable(
        internal_static_ProtocolDescriptor_Tag_Option_descriptor,
        new String[] { "Name", "Value", });
    internal_static_ProtocolDescriptor_EnumType_descriptor =
      internal_static_ProtocolDescriptor_descriptor.getNestedTypes().get(1);
    internal_static_ProtocolDescriptor_EnumType_fieldAccessorTable = new
      GeneratedMutableMessage.FieldAccessorTable(
        internal_static_ProtocolDescriptor_EnumType_descriptor,
        new String[] { "Name", "Parent", "Tag", "Proto2Name", "AllowAlias", });
    internal_static_ProtocolDescriptor_EnumType_Tag_descriptor =
      internal_static_ProtocolDescriptor_EnumType_descriptor.getNestedTypes().get(0);
    internal_static_ProtocolDescriptor_EnumType_Tag_fieldAccessorTable = new
      GeneratedMutableMessage.FieldAccessorTable(
        internal_static_ProtocolDescriptor_EnumType_Tag_descriptor,
        new String[] { "Name", "Value", });
    // The second top-level message type of the file.
    internal_static_ProtocolFileDescriptor_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_ProtocolFileDescriptor_fieldAccessorTable = new
      GeneratedMutableMessage.FieldAccessorTable(
        internal_static_ProtocolFileDescriptor_descriptor,
        new String[] { "Filename", "Type", "Service", });
    // Calls this for its side effect of loading that descriptor holder class and running its
    // static setup; the returned descriptor is discarded.
    MutableServiceDescriptorProtos.getDescriptor();
  }
}
