package com.google.appengine.repackaged.com.google.io.protocol;

import com.google.appengine.repackaged.com.google.io.protocol.proto.ProtocolDescriptor;
import com.google.common.primitives.UnsignedInts;
import com.google.common.primitives.UnsignedLongs;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor.Type;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Message;
import com.google.protobuf.MutableMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MutableBridge {
    /**
     * Base for {@link ProtocolMessage} wrappers around a mutable proto2 message.
     * <p>
     * Subclasses supply the group end tag; serialization, parsing and field access
     * are delegated to the wrapped message.
     *
     * @param <DowngradedType> the type of this downgraded wrapper.
     * @param <Proto2Type> the mutable type being wrapped
     * @see DescriptorDowngrader#downgrade(Descriptor)
     */
    public static abstract class AbstractDowngradedMessage<DowngradedType extends AbstractDowngradedMessage<DowngradedType, Proto2Type>, Proto2Type extends MutableMessage>
            extends ProtocolMessage<DowngradedType> {

        private Proto2Type message;

        /**
         * The given message is held as is. unwrap() returns this same instance, so changes made
         * through either object are shared.
         */
        public AbstractDowngradedMessage(Proto2Type message) {
            this.message = message;
        }

        public Proto2Type unwrap() {
            return message;
        }

        @Override
        public abstract DowngradedType newInstance();

        @Override
        public abstract ProtocolType getProtocolType();

        /**
         * Returns the group end tag for a message.
         *
         * @return the group end tag, or <code>0</code> if the message is not a group.
         */
        protected abstract int getEndTag();

        @Override
        protected DowngradedType internalClear() {
            message.clear();
            // These unchecked casts rely on each subclass binding DowngradedType to its own type.
            return (DowngradedType) this;
        }

        @Override
        public boolean isInitialized() {
            return message.isInitialized();
        }

        @Override
        public int encodingSize() {
            // A group's encoding includes its end-group tag, which the wrapped message does not
            // count. For group field number 5, the end tag is (5 << 3) | 4 = 44, which adds one
            // varint byte.
            int encodingSize = message.getSerializedSize();
            int endTag = getEndTag();
            if (endTag != 0) {
                encodingSize += Protocol.varIntSize(endTag);
            }
            return encodingSize;
        }

        @Override
        public int maxEncodingSize() {
            // The size is computed exactly from the wrapped message, so the exact size also serves
            // as the upper bound.
            return encodingSize();
        }

        @Override
        public DowngradedType mergeFrom(DowngradedType that) {
            // Only the other wrapper's underlying message is merged; the other wrapper itself is
            // not modified.
            message.mergeFrom(that.unwrap());
            return (DowngradedType) this;
        }

        @Override
        public boolean equals(Object that) {
          // Equality and hashCode both delegate to the wrapped message, which keeps them
          // consistent with each other. The wrapper's own type is not compared.
          return (that instanceof AbstractDowngradedMessage) &&
                  message.equals(((AbstractDowngradedMessage<?, ?>) that).message);
        }

        @Override
        public int hashCode() {
          return message.hashCode();
        }

        @Override
        public boolean equals(DowngradedType that) {
            return equals(that, false);
        }

        @Override
        public boolean equalsIgnoreUninterpreted(DowngradedType that) {
            return equals(that, true);
        }

        @Override
        public boolean equals(DowngradedType that, boolean ignoreUninterpreted) {
            return ProtocolSupport.compareMessage(
                    message, that.unwrap(), ignoreUninterpreted);
        }

        @Override
        protected void outputTo(ProtocolSink sink) {
            // The message is encoded straight into the sink's backing array from its current
            // position. The sink must already have at least encodingSize() bytes free, because an
            // array-backed CodedOutputStream that runs out of room throws an IOException, and that
            // surfaces here as an AssertionError.
            byte[] buffer = sink.array();
            int pos = sink.position();
            int len = buffer.length - pos;
            CodedOutputStream os = CodedOutputStream.newInstance(buffer, pos, len);
            try {
                message.writeTo(os);
                int endGroupTag = getEndTag();
                if (endGroupTag != 0) {
                    // The end tag is written as a bare varint so that its length matches the
                    // Protocol.varIntSize(endTag) counted in encodingSize().
                    os.writeInt32NoTag(endGroupTag);
                }
                os.flush();
            } catch (IOException ioe) {
                throw new AssertionError("Cannot reach here");
            }
            // The bytes written equal the room offered minus the room left. For example, a
            // 100-byte array at position 20 offers 80 bytes; if 50 remain after writing, the sink
            // advances by 30.
            sink.skip(len - os.spaceLeft());
        }

        @Override
        protected boolean merge(ProtocolSource source) {
            // The input is limited to source.remaining(), so parsing never reads past the source's
            // logical end.
            CodedInputStream input =
                    CodedInputStream.newInstance(
                            source.array(), source.position(), source.remaining());
            // The source is advanced by everything the stream consumed, including a trailing
            // end-group tag. Success also requires the last tag read to equal getEndTag(). A
            // non-group must therefore stop at end of input, where the last tag is 0, and a group
            // must stop on its own end tag.
            if (mergeFrom(input)) {
                source.skip(input.getTotalBytesRead());
                return input.getLastTag() == getEndTag();
            } else {
                return false;
            }
        }

        @Override
        public boolean mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            return message.mergeFrom(input, extensionRegistry);
        }

        @Override
        public Descriptor getDescriptorForType() {
            return message.getDescriptorForType();
        }

        @Override
        public Message immutableCopy() {
            return message.immutableCopy();
        }

        @Override
        public DowngradedType setField(FieldDescriptor field, Object value) {
            message.setField(field, value);
            return (DowngradedType) this;
        }

        @Override
        public DowngradedType clearField(FieldDescriptor field) {
            message.clearField(field);
            return (DowngradedType) this;
        }

        @Override
        public DowngradedType setRepeatedField(FieldDescriptor field, int index, Object value) {
            message.setRepeatedField(field, index, value);
            return (DowngradedType) this;
        }

        @Override
        public DowngradedType addRepeatedField(FieldDescriptor field, Object value) {
            message.addRepeatedField(field, value);
            return (DowngradedType) this;
        }

        @Override
        public DowngradedType setUnknownFields(UnknownFieldSet unknownFields) {
            message.setUnknownFields(unknownFields);
            return (DowngradedType) this;
        }

        @Override
        public Object getMutableField(FieldDescriptor field) {
            return message.getMutableField(field);
        }

        @Override
        public MutableMessage newMessageForField(FieldDescriptor field) {
            return message.newMessageForField(field);
        }

        @Override
        public Map<FieldDescriptor, Object> getAllFields() {
            return message.getAllFields();
        }

        @Override
        public boolean hasField(FieldDescriptor field) {
            return message.hasField(field);
        }

        @Override
        public Object getField(FieldDescriptor field) {
            return message.getField(field);
        }

        @Override
        public int getRepeatedFieldCount(FieldDescriptor field) {
            return message.getRepeatedFieldCount(field);
        }

        @Override
        public Object getRepeatedField(FieldDescriptor field, int index) {
            return message.getRepeatedField(field, index);
        }

        @Override
        public UnknownFieldSet getUnknownFields() {
            return message.getUnknownFields();
        }
    }

    public static class DowngraderUtil {
        /**
         * Top-level types are never groups. A nested type counts as a group only if a GROUP field
         * of its direct containing type uses it, matched by descriptor identity.
         */
        public static boolean isGroup(Descriptor messageType) {
          if (messageType.getContainingType() == null) {
            return false;
          }
          Descriptor parent = messageType.getContainingType();
          for (FieldDescriptor field : parent.getFields()) {
            if ((field.getType() == FieldDescriptor.Type.GROUP)
                && (field.getMessageType() == messageType)) {
              return true;
            }
          }
          return false;
        }

        /**
         * For package foo: nested Outer.Inner becomes foo.Outer_Inner, group G in Outer becomes
         * foo.Outer_G, and group H inside group G becomes foo.Outer_GH. A non-group Inner inside
         * group G becomes foo.Outer_G_Inner.
         */
        public static String getQualifiedProtoClassName(Descriptor messageType) {
          if (messageType.getContainingType() != null) {
            if (isGroup(messageType)) {
              String result = getQualifiedProtoClassName(messageType.getContainingType());

              // No separator is added when the enclosing type is itself a group, which is why H in
              // G yields Outer_GH.
              if (!isGroup(messageType.getContainingType())) {
                result += "_";
              }
              result += messageType.getName();
              return result;
            }

            return getQualifiedNestedProtoClassName(messageType);
          }

          return messageType.getFullName();
        }

        /**
         * This joins every enclosing type name with "_" under the outermost type's full name,
         * regardless of whether the enclosing types are groups.
         */
        private static String getQualifiedNestedProtoClassName(Descriptor messageType) {
          if (messageType.getContainingType() != null) {
            return getQualifiedNestedProtoClassName(messageType.getContainingType())
                   + "_"
                   + messageType.getName();
          }

          return messageType.getFullName();
        }

        /**
         * convertField drops fields whose number is greater than this value.
         */
        public static final int MAX_PROTO1_TAG_NUMBER = 16383;
      }

      public static class DescriptorDowngrader {
        private static final Logger logger =
                Logger.getLogger(DescriptorDowngrader.class.getName());

        /**
         * Downgrade a proto2 message descriptor to an equivalent {@link ProtocolDescriptor}.
         * The following rules apply:
         * <p>
         * Nested types are renamed to Outer_Inner.  For instance, an Inner type in the
         * Outer message type in the foo.bar.baz package would be named
         *      foo.bar.baz.Outer_Inner.
         * Group types are named the same way, except that a group nested in another
         * group is appended to the outer group's name without a separator.
         * <p>
         * Group fields are converted in place: the group's own fields become fields
         * named Group.field whose parent is the group's tag.
         * <p>
         * Fields of enum type are treated as TYPE_INT32 and refer to their downgraded
         * enum by id. Packed fields become optional string fields.
         * <p>
         * If the message is the type of optional extensions of a MessageSet, a TypeId
         * enum holding the extension number is added. Only the first extension number
         * is used; different numbers are logged.
         * <p>
         * Tag numbers that exceed the proto1 limit are logged and dropped.
         * <p>
         * Fields whose number was already used by another field of the message
         * (including fields inside its groups) are logged and dropped; the first
         * field with that number is kept.
         * @throws IllegalArgumentException if the proto2 descriptor passed is a
         * {@link Descriptor} for a group type.
         */
        public static ProtocolDescriptor downgrade(Descriptor proto2Descriptor) {
          // Group types are rejected because their fields are flattened into the tags of the
          // message that contains them.
          if (DowngraderUtil.isGroup(proto2Descriptor)) {
            throw new IllegalArgumentException("Cannot downgrade group types.");
          }
          ProtocolDescriptor proto1Descriptor = new ProtocolDescriptor();
          FileDescriptor proto2File = proto2Descriptor.getFile();
          proto1Descriptor.setFilename(proto2File.getName());
          proto1Descriptor.setName(DowngraderUtil.getQualifiedProtoClassName(proto2Descriptor));

          // The file is never without message types here, because proto2Descriptor, or its
          // outermost enclosing type, is one of them.
          Descriptor masterType = proto2File.getMessageTypes().get(0);
          if (masterType == proto2Descriptor) {
            // The first message type of the file carries the serialized file
            // descriptor; the other types refer to it by name.
            byte[] serializedProto = proto2File.toProto().toByteArray();
            proto1Descriptor.setProto2FileDescriptorAsBytes(serializedProto);
          } else {
            proto1Descriptor.setProto2FileMaster(masterType.getFullName());
          }

          // This must run before convertChildren. The TypeId enum, when added, then takes enum
          // index 0, and the indices recorded in enumMap for the message's own enums follow it.
          convertTypeId(proto2Descriptor, proto1Descriptor);

          // One set is shared across the message and all of its groups, because group fields are
          // flattened into the same tag list.
          Set<Integer> seenTags = new HashSet<Integer>();
          Map<EnumDescriptor, Integer> enumMap = new HashMap<EnumDescriptor, Integer>();
          // A parentTag of -1 marks the top level, so no name prefix or parent is set.
          convertChildren(proto2Descriptor, enumMap, -1, proto1Descriptor, seenTags);

          return proto1Descriptor;
        }

        /**
         * Get the proto1 name of a message type.  See the rules for downgrading
         * the name of nested types in {@link #downgrade} documentation.
         */
        public static String getProto1Name(Descriptor proto2Descriptor) {
          return DowngraderUtil.getQualifiedProtoClassName(proto2Descriptor);
        }

        /**
         * Walks the children of a proto2 type and copies their relevant descriptor
         * data down to the proto1 format. The child field names are qualified by the
         * name of the tag at {@code parentTag}.
         * @param message the proto2 descriptor for a (mutable or immutable) message.
         * @param parentEnums map linking the proto2 enumeration descriptors defined
         *        by {@code message}'s parents to their proto1 indexes. It is copied,
         *        not modified; the copy also holds the enums defined by this message.
         * @param parentTag a non-negative value giving the index of the proto1 group
         *        tag if {@code message} is the type of a group,
         *        or {@code -1} if {@code message} is not the type of a group.
         * @param proto1Descriptor the protocol descriptor to add the fields
         *        and enumerations of {@code message} to.
         * @param seenTags the tag numbers already used in the downgraded message.
         */
        private static void convertChildren(Descriptor message,
                                            Map<EnumDescriptor, Integer> parentEnums,
                                            int parentTag,
                                            ProtocolDescriptor proto1Descriptor,
                                            Set<Integer> seenTags) {
          // The map is copied so that enums defined inside one group are visible only to that
          // group and the groups nested in it, not to sibling groups. Enums of nested non-group
          // types are never added.
          Map<EnumDescriptor, Integer> enumMap = new HashMap<EnumDescriptor, Integer>(
              parentEnums);
          for (EnumDescriptor enumType : message.getEnumTypes()) {
            // Record the proto1 index of the enum so that fields can refer to it.
            enumMap.put(enumType, proto1Descriptor.enumTypeSize());
            convertEnumType(enumType, parentTag, proto1Descriptor.addEnumType());
          }
          for (FieldDescriptor field : message.getFields()) {
            convertField(field, enumMap, parentTag, proto1Descriptor, seenTags);
          }
        }

        /**
         * If {@code message} is the type of optional extensions of a MessageSet,
         * adds a TypeId enum whose MESSAGE_TYPE_ID value is the number of the first
         * such extension. Extensions with a different number are logged.
         */
        private static void convertTypeId(
            Descriptor message,
            ProtocolDescriptor proto1Descriptor) {
          // Zero marks "no extension seen yet", since extension numbers are positive. Later
          // extensions with the same number are ignored without logging.
          int typeId = 0;
          for (FieldDescriptor extension : message.getExtensions()) {
            if (extension.isOptional()
                && (extension.getType() == Type.MESSAGE)
                && (extension.getMessageType() == message)
                && extension.getContainingType()
                    .getOptions()
                    .getMessageSetWireFormat()) {
              if (typeId == 0) {
                typeId = extension.getNumber();
                ProtocolDescriptor.EnumType proto1Enum = proto1Descriptor.addEnumType();
                proto1Enum.setName("TypeId");
                proto1Enum.setAllowAlias(true);
                ProtocolDescriptor.EnumTypeTag proto1EnumValue = proto1Enum.addTag();
                proto1EnumValue.setName("MESSAGE_TYPE_ID");
                proto1EnumValue.setValue(typeId);
              } else if (typeId != extension.getNumber()) {
                logger.logp(
                    Level.WARNING,
                    DescriptorDowngrader.class.getName(),
                    "convertTypeId",
                    message.getFullName()
                        + " has multiple extensions of MessageSet with different numbers. "
                        + "Only the first will be used as the type ID in proto1.");
              }
            }
          }
        }

        /**
         * Downgrades the immutable representation of a proto2 enum type to a proto1
         * representation. The enum's parent is set to {@code parentTag} if it is
         * non-negative.
         */
        private static void convertEnumType(EnumDescriptor proto2Enum,
                                            int parentTag,
                                            ProtocolDescriptor.EnumType proto1Enum) {
          if (proto2Enum.getOptions().hasProto1Name()) {
            proto1Enum.setName(proto2Enum.getOptions().getProto1Name());
            proto1Enum.setProto2Name(proto2Enum.getName());
          } else {
            proto1Enum.setName(proto2Enum.getName());
          }
          if (proto2Enum.getOptions().hasAllowAlias()) {
            proto1Enum.setAllowAlias(proto2Enum.getOptions().getAllowAlias());
          }
          // With parentTag -1, no parent is recorded.
          if (parentTag >= 0) {
            proto1Enum.setParent(parentTag);
          }
          for (EnumValueDescriptor value : proto2Enum.getValues()) {
            ProtocolDescriptor.EnumTypeTag proto1Value = proto1Enum.addTag();
            proto1Value.setName(value.getName());
            proto1Value.setValue(value.getNumber());
          }
        }

        /**
         * Downgrades the immutable representation of a proto2 field and its type to a
         * proto1 representation. If this field is a group, then that group's fields are
         * recursively downgraded, with each child's name qualified with the group's name.
         */
        private static void convertField(FieldDescriptor field,
                                         Map<EnumDescriptor, Integer> enumMap,
                                         int parentTag,
                                         ProtocolDescriptor proto1Descriptor,
                                         Set<Integer> seenTags) {
          // The number limit is checked first, so an oversized number is never added to seenTags.
          // A dropped field adds no tag; if it is a group, its children are dropped with it.
          if (field.getNumber() > DowngraderUtil.MAX_PROTO1_TAG_NUMBER) {
            logger.logp(Level.WARNING, DescriptorDowngrader.class.getName(),
                        "convertField",
                        "Dropped field with overly large tag number: " +
                        field.getFullName() + " = " +
                        field.getNumber());
            return;
          } else if (seenTags.contains(field.getNumber())) {
            logger.logp(Level.WARNING, DescriptorDowngrader.class.getName(),
                        "convertField",
                        "Dropped field because its tag number conflicts with a field elsewhere in the same message:  "
                        + field.getFullName() + " = " +
                        field.getName());
            return;
          }
          // The number is recorded before a group's children are converted, so a child reusing the
          // group's own number is dropped.
          seenTags.add(field.getNumber());

          ProtocolDescriptor.Tag proto1Field = proto1Descriptor.addTag();
          String namePrefix = "";
          if (parentTag >= 0) {
            // The parent tag's name already carries its own prefix, so nested groups yield names
            // such as G.H.x.
            namePrefix = proto1Descriptor.getTag(parentTag).getName() + ".";
          }

          if (field.getType() == Type.GROUP) {
            // A group tag is named after its message type, for example "G", rather than after the
            // field name.
            proto1Field.setName(namePrefix + field.getMessageType().getName());
          } else {
            proto1Field.setName(namePrefix + field.getName());
          }
          // For packed fields this wire type is overridden to 2 below.
          proto1Field.setWireType(field.getLiteType().getWireType());
          if (parentTag >= 0) {
            proto1Field.setParent(parentTag);
          }
          proto1Field.setNumber(field.getNumber());

          // A packed repeated field becomes one optional string field with wire type 2
          // (length-delimited). Its original label and element type are not kept.
          if (field.getOptions().getPacked()) {
            // Packed fields are carried as a single length-delimited string.
            proto1Field.setLabel(ProtocolDescriptor.Label.LABEL_OPTIONAL.getValue());
            proto1Field.setDeclaredType(ProtocolDescriptor.DeclaredType.TYPE_STRING.getValue());
            proto1Field.setWireType(2);
          } else {
            if (field.isRequired()) {
              proto1Field.setLabel(ProtocolDescriptor.Label.LABEL_REQUIRED.getValue());
            } else if (field.isOptional()) {
              proto1Field.setLabel(ProtocolDescriptor.Label.LABEL_OPTIONAL.getValue());
            } else if (field.isRepeated()) {
              proto1Field.setLabel(ProtocolDescriptor.Label.LABEL_REPEATED.getValue());
            } else {
              throw new RuntimeException("Cannot get field label for " + field.getFullName());
            }
            switch(field.getType()) {
              case GROUP:
                proto1Field.setDeclaredType(ProtocolDescriptor.DeclaredType.TYPE_GROUP.getValue());
                // tagSize() - 1 is the index of the tag added above. It must be read before the
                // recursion, which appends the group's child tags after it.
                convertChildren(field.getMessageType(), enumMap, proto1Descriptor.tagSize() - 1,
                    proto1Descriptor, seenTags);
                break;
              case MESSAGE:
                proto1Field.setDeclaredType(ProtocolDescriptor.DeclaredType.TYPE_FOREIGN.getValue());
                if (field.getMessageType().getOptions().getMessageSetWireFormat()) {
                  // A field whose message type uses MessageSet wire format is declared as the
                  // foreign type "MessageSet".
                  proto1Field.setForeign("MessageSet");
                } else if (DowngraderUtil.isGroup(field.getMessageType())) {
                  logger.logp(Level.WARNING, DescriptorDowngrader.class.getName(),
                      "convertField", "Field " + field.getFullName() +
                      " reuses a group type. Proto1 does not support this." +
                      " The field's type will be an empty message in proto1.");
                  proto1Field.setForeign("OpaqueMessage");
                } else {
                  proto1Field.setForeign(DowngraderUtil.getQualifiedProtoClassName(
                      field.getMessageType()));
                }
                break;
              case ENUM:
                // Enums are declared as int32 in proto1 and refer to their
                // downgraded enum type by id, when it is known.
                proto1Field.setDeclaredType(ProtocolDescriptor.DeclaredType.TYPE_INT32.getValue());
                // The enum id is set only when the enum is defined by this message or by a group
                // on the path to this field. Otherwise the field stays a plain int32.
                if (enumMap.containsKey(field.getEnumType())) {
                  proto1Field.setEnumId(enumMap.get(field.getEnumType()));
                }
                break;
              case DOUBLE:
                proto1Field.setDeclaredType(ProtocolDescriptor.DeclaredType.TYPE_DOUBLE.getValue());
                break;
              case FLOAT:
                proto1Field.setDeclaredType(ProtocolDescriptor.DeclaredType.TYPE_FLOAT.getValue());
                break;
              case INT64:
                proto1Field.setDeclaredType(ProtocolDescriptor.DeclaredType.TYPE_INT64.getValue());
                break;
              case UINT64:
              case UINT32:
              case SINT64:
              case SINT32:
                // The sint types are declared UINT64, so their defaults below are stored in
                // zigzag-encoded form.
                proto1Field.setDeclaredType(ProtocolDescriptor.DeclaredType.TYPE_UINT64.getValue());
                break;
              case INT32:
                proto1Field.setDeclaredType(ProtocolDescriptor.DeclaredType.TYPE_INT32.getValue());
                break;
              case FIXED32:
              case SFIXED32:
                proto1Field.setDeclaredType(
                    ProtocolDescriptor.DeclaredType.TYPE_FIXED32.getValue());
                break;
              case FIXED64:
              case SFIXED64:
                proto1Field.setDeclaredType(
                    ProtocolDescriptor.DeclaredType.TYPE_FIXED64.getValue());
                break;
              case BOOL:
                proto1Field.setDeclaredType(ProtocolDescriptor.DeclaredType.TYPE_BOOL.getValue());
                break;
              case STRING:
              case BYTES:
                proto1Field.setDeclaredType(ProtocolDescriptor.DeclaredType.TYPE_STRING.getValue());
                break;
              default:
                throw new RuntimeException("Cannot handle the field type for: " +
                field.getFullName());
            }
          }
          if (field.hasDefaultValue()) {
            Object defaultValue = field.getDefaultValue();
            switch(field.getType()) {
              case ENUM:
                // The proto1 encoding is numeric
                proto1Field.setDefaultValue(String.valueOf(
                    ((EnumValueDescriptor)defaultValue).getNumber()));
                break;
              case BYTES:
                proto1Field.setDefaultValueAsBytes(((ByteString)defaultValue).toByteArray());
                break;
              // The bits are printed as unsigned, so a default of -1 becomes
              // "18446744073709551615". For SFIXED32 below, it becomes "4294967295".
              case SFIXED64: {
                long encodedValue = (Long)defaultValue;
                proto1Field.setDefaultValue(UnsignedLongs.toString(encodedValue));
                break;
              }
              case SFIXED32: {
                int encodedValue = (Integer)defaultValue;
                proto1Field.setDefaultValue(UnsignedInts.toString(encodedValue));
                break;
              }
              // A default of -1 is stored as "1", and a default of 1 as "2".
              case SINT64: {
                long encodedValue = CodedOutputStream.encodeZigZag64((Long)defaultValue);
                proto1Field.setDefaultValue(UnsignedLongs.toString(encodedValue));
                break;
              }
              case SINT32: {
                // The int is widened to long before zigzag encoding. For every int value this
                // gives the same number as 32-bit zigzag encoding; for example, -2 is stored as
                // "3".
                long encodedValue = CodedOutputStream.encodeZigZag64((Integer)defaultValue);
                proto1Field.setDefaultValue(UnsignedLongs.toString(encodedValue));
                break;
              }
              case STRING:
                proto1Field.setDefaultValue((String)defaultValue);
                break;
              default:
                // Get the String representation of the default value directly
                proto1Field.setDefaultValue(field.toProto().getDefaultValue());
                break;
            }
          }
          // The deprecated flag is copied only when set explicitly, so the proto1 field's own
          // default applies otherwise.
          if (field.getOptions().hasDeprecated()) {
            proto1Field.setDeprecated(field.getOptions().getDeprecated());
          }
        }
      }
}
