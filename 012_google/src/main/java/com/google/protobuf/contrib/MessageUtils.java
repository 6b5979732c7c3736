package com.google.protobuf.contrib;

import com.google.io.protocol.ProtocolMessage;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterators;
import com.google.common.hash.Funnel;
import com.google.common.hash.Funnels;
import com.google.common.hash.PrimitiveSink;
import com.google.common.labs.collect.BiStream;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import com.google.protobuf.ByteString;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor.JavaType;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.Syntax;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMutableMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageFactories;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.MutableMessage;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * A collection of useful stand-alone static utils for protocol messages.
 */
@SuppressWarnings("unchecked")
public final class MessageUtils {

  /**
   * Given a message class, return the default instance for that message.
   *
   * <p>This is typically used to obtain the default instance for a message before
   * using the parserForType() method to decode a serialized form of an instance of
   * that message. Normally, that default instance should not be used for anything
   * else.
   */
  @SuppressWarnings("TypeParameterUnusedInFormals") // type token is intentional
  public static <T extends MessageLite> T getDefaultInstance(
      Class<T> messageClass) {
    try {
      return messageClass.cast(
          messageClass.getMethod("getDefaultInstance").invoke(null));
    } catch (ReflectiveOperationException | ClassCastException e) {
      throw new IllegalArgumentException(GET_DEFAULT_INSTANCE_MSG + messageClass,
          e);
    }
  }
  private static final String GET_DEFAULT_INSTANCE_MSG =
      "Message class must implement the #getDefaultInstance() static method: ";

  /**
   * Given an EnumDescriptor, return the corresponding enum class.
   *
   * <p>For example given the enum descriptor of
   * com.my_package.MyMessage.MyNestedEnum, return the class MyMessage.MyNestedEnum.
   *
   * @throws ClassNotFoundException if the Java class does not exist
   */
  public static Class<? extends ProtocolMessageEnum> getProtoEnumClass(
      EnumDescriptor fieldType) throws ClassNotFoundException {

    // Find the Java class.  There are a few parts to the puzzle here.
    // First build the Java class name, by starting with the tail of the name.
    StringBuilder javaType = new StringBuilder(fieldType.getName());
    // Prepend any containing Descriptors, delimited by '$'.
    for (Descriptor parent = fieldType.getContainingType(); parent != null;
         parent = parent.getContainingType()) {
      // Each enclosing message is prepended with a '$' separator, which matches binary names of
      // nested classes. For example, enum E inside B inside A becomes A$B$E before the file prefix
      // is added.
      javaType.insert(0, "$").insert(0, parent.getName());
    }
    // Now prepend the Java package and outer class for the file.
    FileDescriptor fieldFileType = fieldType.getFile();
    javaType.insert(0, getJavaPrefix(fieldFileType));
    // Finally, load the class with the assembled name.
    return (Class<? extends ProtocolMessageEnum>) Class.forName(javaType.toString());
  }

  /**
   * Return the Java name prefix for classes generated from the given file: the Java
   * package followed by '.', and, unless java_multiple_files is set, the outer class
   * name followed by '$'.
   *
   * @param fileDesc the file descriptor to the file
   * @return string containing java package and outer class.
   */
  private static String getJavaPrefix(FileDescriptor fileDesc) {
    StringBuilder result = new StringBuilder();
    DescriptorProtos.FileOptions options = fileDesc.getOptions();
    String javaPackage;
    if (options.hasJavaPackage()) {
      javaPackage = options.getJavaPackage();
    } else {
      // Default package used when java_package is not set.
      String protoPackage = fileDesc.getPackage();
      // Without java_package, the proto package is appended to "com.google.protos". An empty proto
      // package yields just that prefix, with no trailing dot.
      javaPackage = "com.google.protos"
          + ("".equals(protoPackage) ? "" : "." + protoPackage);
    }
    // Files using API version 1 are generated into the alternate API package.
    if (options.hasJavaApiVersion() && options.getJavaApiVersion() == 1) {
      if (options.hasJavaAltApiPackage()) {
        javaPackage = options.getJavaAltApiPackage();
      } else {
        javaPackage = javaPackage + ".proto2api";
      }
    }

    result.append(javaPackage).append(".");
    if (!options.getJavaMultipleFiles()) {
      // When java_multiple_files is set, top-level types are their own classes, so no outer class
      // and '$' are inserted.
      result.append(JavaQualifiedNames.getOuterClassname(fileDesc)).append("$");
    }
    return result.toString();
  }

  /**
   * Given a message class, return the proto type name for that message (as seen
   * in proto definitions).
   *
   * <p>This is useful in that the name might have a java_package_prefix or a
   * java_outer_classname attached to it, which makes naive approaches based on
   * the package name and the message name unpredictable.
   */
  public static String getProtoTypeName(Class<? extends MessageLite> clazz) {
    MessageLite proto = getDefaultInstance(clazz);
    if (proto instanceof GeneratedMessage) {
      return ((GeneratedMessage) proto).getDescriptorForType().getFullName();
    }
    if (proto instanceof GeneratedMutableMessage) {
      return ((GeneratedMutableMessage) proto)
          .getDescriptorForType().getFullName();
    }
    // Otherwise it is a proto1 message.
    ProtocolMessage<? extends ProtocolMessage<?>> pmsg =
        (ProtocolMessage<?>) proto;
    return pmsg.getProtocolType().getProtocolDescriptor().getProtoName();
  }

  /**
   * Returns the fully qualified proto type name of the given Proto2 enum.  This
   * method takes in a Proto2 enum. To get a proto1 enum type name, use
   * {@link #getProto1EnumTypeName(Class)} instead.
   */
  public static <T extends Enum<T> & ProtocolMessageEnum> String getProto2EnumTypeName(
      Class<T> enumClass) {
    try {
      Method m = enumClass.getMethod("getDescriptor");
      EnumDescriptor desc = (EnumDescriptor) m.invoke(null);
      return desc.getFullName();
    } catch (Exception e) {
      throw new AssertionError("Bad reflection stuff shouldn't have happened:");
    }
  }

  /**
   * Returns the fully qualified proto type name of the given Proto1 enum.  This
   * method takes in a Proto1 enum. To get a proto2 enum type name, use
   * {@link #getProto2EnumTypeName(Class)} instead.
   */
  public static <T extends Enum<T> & com.google.appengine.repackaged.com.google
      .io.protocol.ProtocolMessageEnum> String getProto1EnumTypeName(Class<T> enumClass) {
    // This is pretty simple: get the simple name and append to enclosing
    // message class.
    String enumClassName = enumClass.getSimpleName();
    try {
      String parentTypeName = getProtoTypeName(
          (Class<? extends MessageLite>) enumClass.getEnclosingClass());
      return parentTypeName + "." + enumClassName;
    } catch (Exception e) {
      throw new AssertionError("Bad reflection stuff shouldn't have happened:");
    }
  }

  /**
   * Converts a {@link MessageOrBuilder} instance to a {@link Message} instance,
   * which can be useful in double dispatching situations.
   */
  public static Message toMessage(MessageOrBuilder builderOrMessage) {
    return (Message) MessageUtils.toMessageLite(builderOrMessage);
  }

  /**
   * Converts a {@link MessageLiteOrBuilder} instance to a
   * {@link MessageLite} instance, which can be useful in double dispatching
   * situations.
   */
  public static MessageLite toMessageLite(MessageLiteOrBuilder builderOrMessage) {
    Preconditions.checkNotNull(builderOrMessage);
    if (builderOrMessage instanceof MessageLite) {
      return (MessageLite) builderOrMessage;
    } else if (builderOrMessage instanceof MessageLite.Builder) {
      MessageLite.Builder builder = (MessageLite.Builder) builderOrMessage;
      // A builder is converted with build, so a builder missing required fields throws rather than
      // returning a partial message.
      return builder.build();
    } else {
      throw new IllegalStateException(
          "MessageLiteOrBuilder must be a MessageLite or a MessageLite.Builder!");
    }
  }

  /**
   * Converts a {@link MessageOrBuilder} instance to a
   * {@link Message.Builder} instance, which can be useful in double
   * dispatching situations.
   */
  public static Message.Builder toBuilder(MessageOrBuilder builderOrMessage) {
    return (Message.Builder) MessageUtils.toBuilderLite(builderOrMessage);
  }

  /**
   * Converts a {@link MessageLiteOrBuilder} instance to a
   * {@link MessageLite.Builder} instance, which can be useful in double
   * dispatching situations.
   */
  public static MessageLite.Builder toBuilderLite(MessageLiteOrBuilder builderOrMessage) {
    Preconditions.checkNotNull(builderOrMessage);
    if (builderOrMessage instanceof MessageLite.Builder) {
      return (MessageLite.Builder) builderOrMessage;
    } else if (builderOrMessage instanceof MessageLite) {
      MessageLite message = (MessageLite) builderOrMessage;
      // A fresh builder is returned for messages, while a builder argument is returned as the same
      // object, so whether later edits are shared depends on the input kind.
      return message.toBuilder();
    } else {
      throw new IllegalStateException(
          "MessageLiteOrBuilder must be a MessageLite or a MessageLite.Builder!");
    }
  }

  /**
   * Given a path through a message hierarchy (array of field descriptors),
   * return the object specified by that path. Returns the default value for the
   * targeted field if the path leads to a field that was not set (such as
   * empty, [], or the default instance of that message depending on the
   * targeted field type). Note therefore that this method may return a
   * different object from call to call.
   *
   * <p>In general, the caller is responsible for supplying a legal path. All
   * but the last entry are required to be field descriptors for Message valued
   * fields. If that requirement is violated an IllegalStateException is thrown.
   */
  @SuppressWarnings("unchecked")  // type casting is safe by design
  public static Object getValue(MessageOrBuilder proto,
      FieldDescriptor... fieldPath) {
    return getValue(proto, Iterators.forArray(fieldPath));
  }
  public static <T> T getValue(
      MessageOrBuilder proto, Iterator<FieldDescriptor> fieldPath) {
    Object value = proto;
    try {
      while (fieldPath.hasNext()) {
        MessageOrBuilder msg = (MessageOrBuilder) value;
        String msgClassName = msg.getDescriptorForType().getFullName();
        FieldDescriptor fieldDesc = fieldPath.next();
        String fieldClassName = fieldDesc.getContainingType().getFullName();
        // The walk compares full type names rather than descriptor identity, so a descriptor from
        // a different but same-named type would still be accepted.
        if (!msgClassName.equals(fieldClassName)) {
          throw new IllegalStateException(
              String.format("Expected message class %s, but was %s",
                  fieldClassName, msgClassName));
        }
        if (!fieldDesc.isRepeated()) {
          // Defaults are substituted only at the final path step. For an unset message field in
          // the middle of the path, getField is used instead, which returns that type's default
          // instance, and the walk continues through it.
          if (!msg.hasField(fieldDesc) && !fieldPath.hasNext()) {
            if (fieldDesc.getJavaType() == FieldDescriptor.JavaType.MESSAGE) {
              return (T) getDefaultInstance(getMessageFieldClass(fieldDesc));
            } else {
              return (T) fieldDesc.getDefaultValue();
            }
          }
        } else {
          if (msg.getRepeatedFieldCount(fieldDesc) == 0 && !fieldPath.hasNext()) {
            if (fieldDesc.getJavaType() == FieldDescriptor.JavaType.MESSAGE) {
              // An empty repeated message field yields an empty list. An empty repeated scalar
              // field yields getDefaultValue instead, so the return type differs between the two
              // cases.
              return (T) ImmutableList.of();
            } else {
              return (T) fieldDesc.getDefaultValue();
            }
          }
        }
        value = msg.getField(fieldDesc);
      }
      return (T) value;
    } catch (ClassCastException cce) {
      throw new IllegalStateException("Each field in the path (except the "
          + "last) must correspond to a message", cce);
    }
  }

  /**
   * Recursively remove fields which have been set to their defaults
   *
   * @deprecated use {@link #compressSafely}, which will not remove empty oneof fields
   */
  @ResultIgnorabilityUnspecified
  @Deprecated
  public static <B extends Message.Builder> B compress(B builder) {
    return compress(builder, field -> true);
  }

  @ResultIgnorabilityUnspecified
  private static <B extends Message.Builder> B compress(
      B builder,
      Predicate<FieldDescriptor> mayCompress) {
    for (FieldDescriptor field : builder.getDescriptorForType().getFields()) {
      if (field.isRepeated()) {
        // Repeated scalar fields are never touched. Repeated message elements are compressed one
        // by one but never removed, so the list length stays the same.
        if (field.getJavaType().equals(JavaType.MESSAGE)) {
          for (int i = 0; i < builder.getRepeatedFieldCount(field); i++) {
            Message.Builder subBuilder = builder.newBuilderForField(field);
            subBuilder.mergeFrom((Message) builder.getRepeatedField(field, i));
            compress(subBuilder, mayCompress);
            builder.setRepeatedField(field, i, subBuilder.build());
          }
        }
      } else {
        // A required message field is always compressed internally but never cleared, even when it
        // ends up equal to its default.
        if (field.isRequired()) {
          if (field.getJavaType().equals(JavaType.MESSAGE)) {
            Message.Builder subBuilder = builder.newBuilderForField(field);
            subBuilder.mergeFrom((Message) builder.getField(field));
            compress(subBuilder, mayCompress);
            builder.setField(field, subBuilder.build());
          }
        } else if (builder.hasField(field)) {
          if (field.getJavaType().equals(JavaType.MESSAGE)) {
            Message.Builder emptyBuilder = builder.newBuilderForField(field);
            // A clone is taken so that emptyBuilder stays empty and can still serve as the
            // baseline for the comparison below, after subBuilder has been filled.
            Message.Builder subBuilder = emptyBuilder.clone();
            subBuilder.mergeFrom((Message) builder.getField(field));
            Message subMessage = compress(subBuilder, mayCompress).build();
            // The sub-message is compared after it has itself been compressed, so a nested message
            // whose fields all hold defaults collapses upward and its field is cleared too.
            // buildPartial is used because the empty comparison message may lack required fields.
            if (subMessage.equals(emptyBuilder.buildPartial())
                && mayCompress.test(field)) { // buildPartial() since the empty message may lack required fields
              builder.clearField(field);
            } else {
              builder.setField(field, subMessage);
            }
          } else {
            Object currentValue = builder.getField(field);
            if (Objects.equals(currentValue, field.getDefaultValue())
                && mayCompress.test(field)) {
              builder.clearField(field);
            }
          }
        }
      }
    }
    return builder;
  }

  /**
   * Recursively remove fields which have been set to their defaults, except fields in a oneof.
   */
  @ResultIgnorabilityUnspecified
  public static <B extends Message.Builder> B compressSafely(B builder) {
    // Fields inside a oneof are kept even when they hold their default value, because clearing one
    // would change which case of the oneof is set.
    return compress(builder, f -> f.getContainingOneof() == null);
  }

  /**
   * Sets every unset optional field in {@code builder}, recursively, to its default value.
   * This is useful for testing whether the contents of messages can survive a round-trip
   * through another proto.
   */
  @ResultIgnorabilityUnspecified
  public static <T extends Message.Builder> T setAllOptionalFields(T builder) {
    return MessageMutator.withBuilder(builder)
        .setFieldsRecursively(TraversalNode.startingFrom(
            builder.getDescriptorForType(), f -> !f.isRequired()));
  }

  /**
   * Sets every unset required field in {@code builder}, recursively, to its default value.
   * This is useful for testing whether the contents of messages can survive a round-trip
   * through another proto.
   */
  @ResultIgnorabilityUnspecified
  public static <T extends Message.Builder> T setAllRequiredFields(T builder) {
    return MessageMutator.withBuilder(builder)
        .setFieldsRecursively(TraversalNode.startingFrom(
            builder.getDescriptorForType(), FieldDescriptor::isRequired));
  }

  /**
   * Sets every unset field in {@code builder}, recursively, to its default value.
   * This is useful for testing whether the contents of messages can survive a round-trip
   * through another proto.
   */
  @ResultIgnorabilityUnspecified
  public static <T extends Message.Builder> T setAllFields(T builder) {
    return MessageMutator.withBuilder(builder).setFieldsRecursively(
            TraversalNode.startingFrom(builder.getDescriptorForType()));
  }

  /**
   * Sets every unset optional field in {@code message}, recursively, to its default value.
   * This is useful for testing whether the contents of messages can survive a round-trip
   * through another proto.
   */
  public static <T extends MutableMessage> T setAllOptionalFields(T message) {
    return MessageMutator.mutable(message)
        .setFieldsRecursively(TraversalNode.startingFrom(
            message.getDescriptorForType(), f -> !f.isRequired()));
  }

  /**
   * Sets every unset required field in {@code message}, recursively, to its default value.
   * This is useful for testing whether the contents of messages can survive a round-trip
   * through another proto.
   */
  @ResultIgnorabilityUnspecified
  public static <T extends MutableMessage> T setAllRequiredFields(T message) {
    return MessageMutator.mutable(message)
        .setFieldsRecursively(TraversalNode.startingFrom(
            message.getDescriptorForType(), FieldDescriptor::isRequired));
  }

  /**
   * Sets every unset field in {@code message}, recursively, to its default value.
   * This is useful for testing whether the contents of messages can survive a round-trip
   * through another proto.
   */
  public static <T extends MutableMessage> T setAllFields(T message) {
    return MessageMutator.mutable(message)
        .setFieldsRecursively(TraversalNode.startingFrom(message.getDescriptorForType()));
  }


  /**
   * Clears every optional field in {@code builder} that is set to its default value. This does
   * not clear 'required' fields.
   *
   * @return true if the message has all empty fields
   */
  @ResultIgnorabilityUnspecified
  public static boolean clearOptionalFields(Message.Builder builder) {
    boolean messageEmpty = true;
    Map<FieldDescriptor, Object> fields = builder.getAllFields();
    for (Map.Entry<FieldDescriptor, Object> entry : fields.entrySet()) {
      boolean clearField = false;
      FieldDescriptor field = entry.getKey();
      Object value = entry.getValue();
      switch (field.getJavaType()) {
        case INT:
        case LONG:
        case FLOAT:
        case DOUBLE:
        case BOOLEAN:
        case STRING:
        case ENUM:
        case BYTE_STRING:
          // Only optional fields holding their default are cleared. Required fields always count
          // as non-empty, which keeps messageEmpty false.
          if (field.isOptional() && value.equals(field.getDefaultValue())) {
            clearField = true;
          }
          break;
        case MESSAGE:
          // Repeated message elements are cleaned but never removed, and the field itself is never
          // cleared. Any repeated message field that is present therefore makes the enclosing
          // message count as non-empty.
          if (field.isRepeated()) {
            int size = builder.getRepeatedFieldCount(field);
            for (int i = 0; i < size; i++) {
              Message.Builder subBuilder = ((Message) builder.getRepeatedField(field, i))
                  .toBuilder();
              clearOptionalFields(subBuilder);
              builder.setRepeatedField(field, i, subBuilder.build());
            }
          } else {
            Message.Builder subBuilder;
            try {
              // Mutate the nested builder in place where supported.
              subBuilder = builder.getFieldBuilder(field);
            } catch (UnsupportedOperationException e) {
              // Builders without field builder support: work on a new builder instead.
              subBuilder = builder.newBuilderForField(field).mergeFrom((Message) value);
            }
            // A singular sub-message is cleared only when every field in it was cleared. In the
            // fallback path, edits to the new builder are never copied back, so a partially
            // cleaned sub-message keeps its original contents.
            clearField = clearOptionalFields(subBuilder);
          }
          break;
        default:
          break;
      }
      if (clearField) {
        builder.clearField(field);
      } else {
        messageEmpty = false;
      }
    }
    return messageEmpty;
  }

  /**
   * Whether the message contains any unknown fields, including nested messages that have
   * unknown fields.
   */
  public static boolean containsUnknownFields(MessageOrBuilder message) {
    return !message.getUnknownFields().equals(UnknownFieldSet.getDefaultInstance())
        || message.getDescriptorForType().getFields().stream()
            .anyMatch(field -> fieldContainsUnknown(message, field));
  }

  private static boolean fieldContainsUnknown(MessageOrBuilder message, FieldDescriptor field) {
    if (field.getJavaType() != FieldDescriptor.JavaType.MESSAGE) {
      return false;
    }
    return field.isRepeated()
        ? ((List<? extends MessageOrBuilder>) message.getField(field))
            .stream().anyMatch(MessageUtils::containsUnknownFields)
        : message.hasField(field) && containsUnknownFields((Message) message.getField(field));
  }

  /**
   * Returns the java enum value for a given value descriptor and enum type.
   *
   * @param valueDescriptor the descriptor of the enum value.
   * @param enumType the {@link Enum} that valueDescriptor must belong to; its class implements
   *     the {@link ProtocolMessageEnum} interface.
   * @throws IllegalArgumentException if enumType does not correspond to the type of valueDescriptor
   *     .
   */
  public static <T extends Enum<T> & ProtocolMessageEnum> T getEnumValue(
      EnumValueDescriptor valueDescriptor, Class<T> enumType) {
    try {
      Method valueOf = enumType.getMethod("valueOf", EnumValueDescriptor.class);
      return enumType.cast(valueOf.invoke(null, valueDescriptor));
    } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
      // An IllegalArgumentException from valueOf, meaning the descriptor belongs to another enum
      // type, is rethrown as is. Every other reflection failure becomes an AssertionError.
      if (e instanceof InvocationTargetException
          && e.getCause() instanceof IllegalArgumentException) {
        throw (IllegalArgumentException) e.getCause();
      }
      throw new AssertionError(
          String.format(
              "ProtocolEnum class %s must implement valueOf(int) static method.", enumType),
          e);
    }
  }

  /**
   * Find the getter method for {@code descriptor} or throw {@link
   * IllegalStateException}. For map and repeated fields this is the getter returning the map or
   * list.
   */
  public static Method getGetterMethod(FieldDescriptor descriptor) throws SecurityException {
    Preconditions.checkArgument(
        !descriptor.isExtension(),
        "extensions do not have getter methods. %s",
        descriptor);
    Class<? extends Message> owner = getFieldContainerClass(descriptor);
    String fieldName = JavaQualifiedNames.getFieldName(descriptor, true);
    String fieldSuffix = "";
    if (descriptor.isMapField()) {
      fieldSuffix = "Map";
    } else if (descriptor.isRepeated()) {
      fieldSuffix = "List";
    }
    try {
      String methodName = String.format("get%s%s", fieldName, fieldSuffix);
      return owner.getMethod(methodName);
    } catch (NoSuchMethodException noGet) {
      if (descriptor.getJavaType() == JavaType.BOOLEAN) {
        try {
          return owner.getMethod("is" + fieldName);
        } catch (NoSuchMethodException noIs) {
          throw new IllegalStateException("Could not find getter method for " + descriptor, noGet);
        }
      } else {
        throw new IllegalStateException("Could not find getter method for " + descriptor, noGet);
      }
    }
  }

  /**
   * Find the hasser method for {@code descriptor}. Note that proto3 primitive fields do not have
   * hasser methods, and repeated fields do not have hasser methods either.
   */
  public static Method getHasserMethod(FieldDescriptor descriptor) throws SecurityException {
    Preconditions.checkArgument(
        !descriptor.isExtension(),
        "extensions do not have hasser methods. %s",
        descriptor);
    Preconditions.checkArgument(
        !descriptor.isRepeated(),
        "repeated fields do not have hasser methods. %s",
        descriptor);
    // In proto3, only message fields are checked for having a hasser. Primitive fields are
    // rejected up front rather than left to fail the lookup.
    if (descriptor.getFile().getSyntax() == Syntax.PROTO3) {
      Preconditions.checkArgument(
          descriptor.getJavaType() == JavaType.MESSAGE,
          "proto3 primitive fields do not have hasser methods. %s",
          descriptor);
    }
    Class<? extends Message> owner = getFieldContainerClass(descriptor);
    try {
      return owner.getMethod("has" + JavaQualifiedNames.getFieldName(descriptor, true));
    } catch (NoSuchMethodException e) {
      throw new IllegalStateException("Could not find hasser method for " + descriptor, e);
    }
  }

  /**
   * Find the oneof case method for {@code descriptor}.
   */
  public static Method getOneOfCaseMethod(OneofDescriptor descriptor) throws SecurityException {
    Class<? extends Message> owner =
        MessageFactories.getImmutableMessageFactory()
            .getPrototype(descriptor.getContainingType())
            .getClass();
    try {
      return owner.getMethod(
          "get"
              + JavaQualifiedNames.underscoresToCamelCase(descriptor.getName(), true)
              + "Case");
    } catch (NoSuchMethodException e) {
      throw new IllegalStateException("Could not find case method for " + descriptor, e);
    }
  }

  /**
   * Find the extension field for {@code descriptor}.
   */
  public static Field getExtensionField(FieldDescriptor descriptor) throws SecurityException {
    Preconditions.checkArgument(
        descriptor.isExtension(),
        "%s is not an extension", descriptor);
    String extensionFieldName = JavaQualifiedNames.getFieldName(descriptor, false);
    // An extension declared inside a message is a static field of that message's class. A
    // top-level extension lives on the file's outer class instead.
    if (descriptor.getExtensionScope() != null) {
      Class<? extends Message> owner =
          MessageFactories.getImmutableMessageFactory()
              .getPrototype(descriptor.getExtensionScope())
              .getClass();
      try {
        return owner.getField(extensionFieldName);
      } catch (NoSuchFieldException e) {
        throw new IllegalStateException("Could not find extension field for " + descriptor, e);
      }
    } else {
      String containingClass =
          JavaQualifiedNames.getPackage(descriptor.getFile())
              + "."
              + JavaQualifiedNames.getOuterClassname(descriptor.getFile());
      try {
        return Class.forName(containingClass).getField(extensionFieldName);
      } catch (NoSuchFieldException | ClassNotFoundException e) {
        throw new IllegalStateException("Could not find extension field for " + descriptor, e);
      }
    }
  }

  private static enum ProtoFunnel implements Funnel<MessageLite> {
    INSTANCE;

    @Override
    public void funnel(MessageLite message, PrimitiveSink into) {
      try {
        message.writeTo(Funnels.asOutputStream(into));
      } catch (IOException impossible) {
        // Funnels.asOutputStream writes into a PrimitiveSink rather than real I/O, so an
        // IOException is treated as unreachable.
        throw new AssertionError(impossible);
      }
    }
  }

  @SuppressWarnings("unchecked")
  public static Funnel<MessageLite> protoFunnel() {
    return ProtoFunnel.INSTANCE;
  }

  /**
   * Returns true if the message is empty which is defined as no set fields, no unknown fields,
   * and no extensions.
   */
  public static boolean isEmpty(MessageOrBuilder messageOrBuilder) {
    Descriptor descriptor = messageOrBuilder.getDescriptorForType();
    List<FieldDescriptor> fields = descriptor.getFields();
    for (int i = 0; i < fields.size(); ++i) {
      FieldDescriptor field = fields.get(i);
      OneofDescriptor oneofDescriptor = field.getContainingOneof();
      if (oneofDescriptor != null) {
        // Fields of a oneof are assumed to be stored next to each other in declaration order, so
        // the index jumps past the rest of the group and the whole oneof is checked once with
        // hasOneof. For example, a oneof with 3 fields adds 2 here, and the loop's ++i moves past
        // the third.
        i += oneofDescriptor.getFieldCount() - 1;
        if (messageOrBuilder.hasOneof(oneofDescriptor)) {
          return false;
        }
      } else if (field.isRepeated()) {
        if (messageOrBuilder.getRepeatedFieldCount(field) > 0) {
          return false;
        }
      } else if (messageOrBuilder.hasField(field)) {
        return false;
      }
    }
    // The loop misses extensions, and getAllFields covers them as well as normal fields. Unknown
    // fields are checked separately because getAllFields leaves them out.
    return messageOrBuilder.getUnknownFields().asMap().isEmpty()
        && messageOrBuilder.getAllFields().isEmpty();
  }

 private static Class<? extends Message> getMessageFieldClass(FieldDescriptor descriptor) {
    Preconditions.checkArgument(descriptor.getJavaType() == JavaType.MESSAGE,
        "Cannot get message type for non-message field: %s", descriptor);
    Message messagePrototype =
        MessageFactories.getImmutableMessageFactory().getPrototype(descriptor.getMessageType());
    // The immutable factory is tried first, with the mutable factory as a fallback when it has no
    // prototype. If neither has one, getClass throws NullPointerException.
    if (messagePrototype == null) {
      messagePrototype =
          MessageFactories.getMutableMessageFactory().getPrototype(
              descriptor.getMessageType());
    }
    return (Class<? extends Message>) messagePrototype.getClass();
  }

  private static Class<? extends Message> getFieldContainerClass(FieldDescriptor descriptor) {
    Message messagePrototype =
        MessageFactories.getImmutableMessageFactory().getPrototype(descriptor.getContainingType());
    if (messagePrototype == null) {
      messagePrototype =
          MessageFactories.getMutableMessageFactory().getPrototype(descriptor.getContainingType());
    }
    return (Class<? extends Message>) messagePrototype.getClass();
  }

  private MessageUtils() {}

  /**
   * Utilities involving only fields that are 'singular' (optional or required), rather than
   * 'repeated'. Unset singular message fields are set to an empty message.
   */
  public static class ForSingularFields {

    private ForSingularFields() {}

    @CanIgnoreReturnValue
    public static <T extends Message.Builder> T setAllOptionalTopLevelFields(T builder) {
      return MessageMutator.withBuilder(builder).setTopLevelFields(f -> !f.isRequired());
    }

    @CanIgnoreReturnValue
    public static <T extends MutableMessage> T setAllOptionalTopLevelFields(T message) {
      return MessageMutator.mutable(message).setTopLevelFields(f -> !f.isRequired());
    }

    @CanIgnoreReturnValue
    public static <T extends Message.Builder> T setAllRequiredTopLevelFields(T builder) {
      return MessageMutator.withBuilder(builder).setTopLevelFields(Descriptors.FieldDescriptor::isRequired);
    }

    @CanIgnoreReturnValue
    public static <T extends MutableMessage> T setAllRequiredTopLevelFields(T message) {
      return MessageMutator.mutable(message).setTopLevelFields(Descriptors.FieldDescriptor::isRequired);
    }

    @CanIgnoreReturnValue
    public static <T extends Message.Builder> T setAllTopLevelFields(T builder) {
      return MessageMutator.withBuilder(builder).setTopLevelFields(f -> true);
    }

    @CanIgnoreReturnValue
    public static <T extends MutableMessage> T setAllTopLevelFields(T message) {
      return MessageMutator.mutable(message).setTopLevelFields(f -> true);
    }
  }

  /**
   * Abstracts operations which may be performed on a proto, regardless of whether or not it is
   * mutable.
   */
  private static abstract class MessageMutator<T extends MessageOrBuilder> {

    static <B extends Message.Builder> MessageMutator<B> withBuilder(
        B builder) {
      return new MessageMutator<B>() {
        @Override
        B get() {
          return builder;
        }

        @Override
        void addRepeatedField(FieldDescriptor field, Object value) {
          builder.addRepeatedField(field, buildIfBuilder(value));
        }

        @Override
        void setField(FieldDescriptor field, Object value) {
          builder.setField(field, buildIfBuilder(value));
        }

        @Override
        MessageMutator<?> mutableField(FieldDescriptor field) {
          // Each call returns a fresh, empty builder for the field's type. The result only reaches
          // the parent when it is passed back through setField or addRepeatedField.
          return MessageMutator.withBuilder(builder.newBuilderForField(field));
        }

        private Object buildIfBuilder(Object value) {
          // Nested values arrive as builders, because mutableField wraps a new builder.
          // buildPartial is used so that a nested message lacking required fields, as happens when
          // only optional fields are being set, does not throw on build.
          return value instanceof Message.Builder
              ? ((Message.Builder) value).buildPartial()
              : value;
        }
      };
    }

    static <M extends MutableMessage> MessageMutator<M> mutable(
        M message) {
      return new MessageMutator<M>() {
        @Override
        M get() {
          return message;
        }

        @Override
        void addRepeatedField(FieldDescriptor field, Object value) {
          message.addRepeatedField(field, value);
        }

        @Override
        void setField(FieldDescriptor field, Object value) {
          message.setField(field, value);
        }

        @Override
        MessageMutator<?> mutableField(FieldDescriptor field) {
          return MessageMutator.mutable(message.newMessageForField(field));
        }
      };
    }

    abstract T get();

    abstract void addRepeatedField(FieldDescriptor field, Object value);

    abstract void setField(FieldDescriptor field, Object value);

    abstract MessageMutator<?> mutableField(FieldDescriptor field);

    final T setTopLevelFields(Predicate<? super FieldDescriptor> filter) {
      for (FieldDescriptor descriptor : get().getDescriptorForType().getFields()) {
        if (!filter.test(descriptor)) {
          continue;
        }
        // Repeated fields are left untouched.
        if (!descriptor.isRepeated() && !get().hasField(descriptor)) {
          if (descriptor.getJavaType() == JavaType.MESSAGE) {
            setField(descriptor, mutableField(descriptor).get());
          } else {
            setField(descriptor, descriptor.getDefaultValue());
          }
        }
      }
      return get();
    }

    final T setFieldsRecursively(TraversalNode node) {
      node.getChildren().forEach(this::setFieldRecursively);
      return get();
    }

    private void setFieldRecursively(TraversalNode fieldNode, FieldDescriptor field) {
      if (field.isRepeated()) {
        // A repeated field that already has any entries is skipped entirely. Its existing elements
        // are not recursed into, and no extra element is appended.
        if (get().getRepeatedFieldCount(field) > 0) {
          // If a field is already set, doesn't recurse or add a new entry
          return;
        }
        switch (field.getJavaType()) {
          case MESSAGE:
            // An empty repeated message field gets exactly one element, which is itself filled
            // recursively. An empty repeated scalar field gets a single zero-like value.
            addRepeatedField(
                field, mutableField(field).setFieldsRecursively(fieldNode));
            break;
          default:
            addRepeatedField(field, defaultValueForRepeatedField(field));
        }
      } else {
        if (get().hasField(field)) {
          // If a field is already set, doesn't recurse or reset it
          return;
        }
        switch (field.getJavaType()) {
          case MESSAGE:
            setField(field, mutableField(field).setFieldsRecursively(fieldNode));
            break;
          default:
            setField(field, field.getDefaultValue());
        }
      }
    }

    private static Object defaultValueForRepeatedField(FieldDescriptor field) {
      switch (field.getJavaType()) {
          case INT:
            return 0;
          case LONG:
            return 0L;
          case FLOAT:
            return 0F;
          case DOUBLE:
            return 0D;
          case BOOLEAN:
            return false;
          case STRING:
            return "";
          case ENUM:
            // A repeated enum field gets the first declared value. This assumes the enum declares
            // at least one value; an enum with no values would throw here.
            return field.getEnumType().getValues().get(0);
          case BYTE_STRING:
            return ByteString.EMPTY;
          default:
            // A MESSAGE field never reaches this point, because setFieldRecursively handles
            // messages before calling it. Any other JavaType lands here and throws.
            throw new IllegalArgumentException("No known default value for " + field);
      }
    }
  }

  private static abstract class TraversalNode {
    static TraversalNode startingFrom(Descriptor root) {
      return startingFrom(root, f -> true);
    }

    static TraversalNode startingFrom(
        Descriptor root, Predicate<? super FieldDescriptor> filter) {

      return new TraversalNode() {

        @Override
        boolean shouldTraverse(FieldDescriptor field) {
          return filter.test(field);
        }

        @Override
        boolean hasTraversed(FieldDescriptor field) {
          return false;
        }

        @Override
        Descriptor getDescriptor() {
          return root;
        }

        @Override
        public String toString() {
          return root.getFullName();
        }
      };
    }

    /**
     * Only fields that pass the filter become children, and each child node is built eagerly
     * through ofField. Non-message fields also get a child node, but its descriptor is only read
     * when setFieldRecursively recurses, which it does only for MESSAGE fields.
     */
    final BiStream<TraversalNode, FieldDescriptor> getChildren() {
      return getDescriptor().getFields().stream()
          .filter(this::shouldTraverse)
          .collect(
              BiStream.concatenating(
                  f -> BiStream.<TraversalNode, FieldDescriptor>of(ofField(f), f)));
    }

    abstract boolean shouldTraverse(FieldDescriptor field);

    abstract boolean hasTraversed(FieldDescriptor field);

    abstract Descriptor getDescriptor();

    @Override
    public abstract String toString();

    private TraversalNode ofField(FieldDescriptor field) {
      Preconditions.checkArgument(
            !hasTraversed(field), "Recursive field unsupported: %s.%s", this, field.getName());
      TraversalNode self = this;

      return new TraversalNode() {
          @Override
          boolean hasTraversed(FieldDescriptor nestedField) {
            return nestedField.getFullName().equals(field.getFullName())
                || self.hasTraversed(nestedField);
          }
  
          @Override
          boolean shouldTraverse(FieldDescriptor field) {
            return self.shouldTraverse(field);
          }
  
          @Override
          Descriptor getDescriptor() {
            return field.getMessageType();
          }
  
          @Override
          public String toString() {
            return self + "." + field.getName();
          }
        };
      }
    }
  }
