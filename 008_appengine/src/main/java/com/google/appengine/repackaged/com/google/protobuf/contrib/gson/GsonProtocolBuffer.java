package com.google.appengine.repackaged.com.google.protobuf.contrib.gson;

import com.google.common.base.Converter;
import com.google.common.base.Preconditions;
import com.google.common.util.CharBase64;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.protobuf.ByteString;
import com.google.protobuf.DescriptorProtos.FileOptions;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolMessageEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * A Gson serializer and deserializer for protocol buffer messages.
 *
 * Using a recommended naming scheme for Java fields, this class should be able
 * to marshal and unmarshal all documented protocol buffer types and perform
 * the work of an automatically generated Gson serializer/deserializer class.
 *
 * By default, field names in JSON inputs are expected to match the Protocol
 * Buffer, though this can be controlled via an optional fieldNameConverter
 * parameter. For example, use Converter.identity() to have the field name in
 * JSON match the Protocol Buffer; use
 * CaseFormat.LOWER_UNDERSCORE.converterTo(CaseFormat.LOWER_CAMEL) to convert
 * from LOWER_UNDERSCORE in the protocol buffer to LOWER_CAMEL for expressing
 * the protocol buffer in JSON.
 *
 * This class supports serialization and deserialization for object types:
 *   Protocol Buffer: Gson Serialization:
 *   Message          Object, with field names and values from proto.
 *   Enum             String, exact case from proto.
 *   Byte             Base64 encoded string.
 *   String           String
 *   Int32            Number -> Integer
 *   Double           Number -> Double
 *   Float            Number -> Float
 *   Int64            Number -> Long
 *   Bool             Boolean
 *
 * Protocol Buffer JSON serialization happens as follows:
 *   - Optional fields that are not set are ignored. They are excluded from the data
 *     in the JsonObject representation.
 *   - Required fields that are not set will cause deserialization to fail with a
 *     JsonParseException.
 *   - All fields that are set are marshalled to their JSON equivalent as follows:
 *       - Bytes (byte-wise) -> Base 64 Encoded String
 *       - Other primitive types (String, int32, bool, etc) -> String, Boolean, or Number.
 *       - Repeating fields -> JSON Array, whose children are mapped as defined above.
 *       - Nested Messages -> Objects, whose child fields are mapped as defined above.
 *       - Enums -> Exact case String as defined in Proto.
 *   - Repeating fields may not have explicit null elements in the array.
 */
public class GsonProtocolBuffer<T extends MessageOrBuilder>
  implements JsonSerializer<T>, JsonDeserializer<T> {
  private final Class<T> concreteClass;
  private final Converter<String, String> fieldNameConverter;

  /**
   * Construct the adaptor to be used for deserialization.
   *
   * @param clazz the concrete class of the protocol buffer message.
   */
  public GsonProtocolBuffer(Class<T> clazz) {
    this(clazz, Converter.<String>identity());
  }

  /**
   * Construct the adaptor providing less-strict naming of related fields.
   *
   * @param clazz the concrete class of the protocol buffer message.
   * @param fieldNameConverter to map from the ProtocolBuffer naming convention to the JSON
   *    naming convention
   */
  public GsonProtocolBuffer(Class<T> clazz, Converter<String, String> fieldNameConverter) {
    // Both arguments are checked at construction so that reflection and name conversion never see
    // null later.
    this.concreteClass = Preconditions.checkNotNull(clazz);
    this.fieldNameConverter = Preconditions.checkNotNull(fieldNameConverter, "fieldNameConverter");
  }

  @Override
  public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context) {
    JsonObject ret = new JsonObject();
    // this call to getAllFields() returns a map with exactly the fields that are set in
    // the protocol buffer, and no more, so we just serialize everything in the map.
    Map<FieldDescriptor, Object> fields = src.getAllFields();
    for (Map.Entry<FieldDescriptor, Object> fieldPair : fields.entrySet()) {
      FieldDescriptor desc = fieldPair.getKey();
      Class<?> fieldClass;
      // Fields whose Java class cannot be resolved, including messages or enums whose generated
      // class cannot be found, are dropped from the output and raise no error.
      try {
        fieldClass = getClassForJavaType(desc);
      } catch (ClassNotFoundException ignored) {
        // TODO: do not drop the value. Allow serialization using
        // extensions manually.
        fieldClass = null;
        continue;
      }
      if (fieldClass == null) {
        // TODO: Handle the serialization using inferrable info. This might
        // take a bit of casting effort.
        continue;
      }
      if (desc.isRepeated()) {
        List<?> fieldList = (List<?>) fieldPair.getValue();
        // An empty repeated list is left out, so getAllFields entries and JSON stay consistent
        // with unset optional fields.
        if (fieldList.size() != 0) {
          JsonArray array = new JsonArray();
          for (Object o : fieldList) {
            array.add(serializeValue(o, fieldClass, context));
          }
          ret.add(getFieldName(desc), array);
        }
      } else {
        ret.add(getFieldName(desc), serializeValue(fieldPair.getValue(), fieldClass, context));
      }
    }
    return ret;
  }

  private JsonElement serializeValue(Object value, Class<?> fieldClass,
      JsonSerializationContext context) {
    if (ProtocolMessageEnum.class.isAssignableFrom(fieldClass)) {
      return serializeEnum(fieldClass, (EnumValueDescriptor) value, context);
    } else if (fieldClass == ByteString.class) {
      return new JsonPrimitive(CharBase64.encode(((ByteString) value).toByteArray()));
    } else {
      return context.serialize(value, fieldClass);
    }
  }

  private JsonElement serializeEnum(Class<?> fieldClass, EnumValueDescriptor rawValue,
      JsonSerializationContext context) {
    boolean failed = false;
    Object value = null;
    try {
      // Enum fields arrive from getAllFields as EnumValueDescriptor, so they are turned back into
      // the generated enum constant, letting the context serialize them as the Java enum.
      Method valueOfMethod = fieldClass.getDeclaredMethod("valueOf", EnumValueDescriptor.class);
      // The generated valueOf(EnumValueDescriptor) builds the enum constant from
      // its descriptor.
      value = valueOfMethod.invoke(null, rawValue);
    } catch (IllegalAccessException ex) {
      failed = true;
    } catch (NoSuchMethodException ex) {
      failed = true;
    } catch (InvocationTargetException ex) {
      failed = true;
    }

    // When reflection fails, the descriptor's name is written instead, so the output still matches
    // the exact-case enum name.
    if (failed) {
      // We were unable to instantiate the appropriate enum descriptor.
      // So we serialize the enum by name.
      return context.serialize(rawValue.getName());
    }

    return context.serialize(value, fieldClass);
  }

  @Override
  public T deserialize(JsonElement json, Type destType, JsonDeserializationContext context)
      throws JsonParseException {
    if (!json.isJsonObject()) {
      throw new JsonParseException("Argument is not an object: " + json);
    }
    JsonObject obj = json.getAsJsonObject();
    Message.Builder resultBuilder = getBuilderForType();
    // Only fields declared in the descriptor are read, so JSON properties with unknown names are
    // ignored silently.
    for (FieldDescriptor desc : resultBuilder.getDescriptorForType().getFields()) {
      if (obj.has(getFieldName(desc))) {
        Class<?> descClass;
        try {
          descClass = getClassForJavaType(desc);
        } catch (ClassNotFoundException ex) {
          throw new JsonParseException("Error Instantiating " + concreteClass.getName(), ex);
        }
        if (descClass == null) {
          throw new JsonParseException("Unexpected Java Type: " + desc.getJavaType());
        }
        try {
          JsonElement prop = obj.get(getFieldName(desc));
          // An explicit JSON null is treated like an absent property, so it is accepted even for a
          // required field here. isInitialized below still rejects the message.
          if (prop.isJsonNull()) {
            // We do not set anything if property is explicitly null.
            continue;
          } else if (desc.isRepeated()) {
            if (!prop.isJsonArray()) {
              throw new JsonParseException(
                  "Field is not an array: " + getFieldName(desc) + ": " + json);
            }
            JsonArray array = prop.getAsJsonArray();
            for (JsonElement e : array) {
              if (e.isJsonNull()) {
                throw new JsonParseException("JSON nulls in arrays not allowed");
              }
              resultBuilder.addRepeatedField(desc, deserializeElement(e, desc, descClass, context));
            }
          } else {
            resultBuilder.setField(desc, deserializeElement(prop, desc, descClass, context));
          }
        } catch (ClassCastException ex) {
          throw new JsonParseException("Error Instantiating " + concreteClass.getName(), ex);
        }
      } else if (desc.isRequired()) {
        throw new JsonParseException("Required Field: " + getFieldName(desc) + " is missing. "
                                     + json);
      }
      // else the field is not required and not present, so we skip it without issue.
    }

    // This catches unset required fields inside nested messages as well, which the per-field check
    // above does not see.
    if (!resultBuilder.isInitialized()) {
      throw new JsonParseException("Error Instantiating " + concreteClass.getName()
                                   + ". Initialization checks failed.");
    }

    // The builder comes from concreteClass.newBuilder, so this cast fails only if T is not the
    // class that builder builds.
    try {
      return concreteClass.cast(resultBuilder.build());
    } catch (ClassCastException ex) {
      throw new JsonParseException("Error Instantiating " + concreteClass.getName(), ex);
    }
  }

  private Object deserializeElement(JsonElement json, FieldDescriptor desc, Class<?> descClass,
      JsonDeserializationContext context) throws JsonParseException {
    if (descClass == ByteString.class) {
      try {
        // Bytes are decoded here and not through the context, matching the Base64 string written
        // by serializeValue.
        return ByteString.copyFrom(CharBase64.decode(json.getAsString()));
      } catch (IllegalArgumentException ex) {
        throw new JsonParseException("Invalid Base64 bytes data: " + json);
      }
    } else {
      Object deserializedObject = context.deserialize(json, descClass);
      // A null from the context for an enum means the JSON string matched no constant. Left
      // unchecked, it would reach the builder as a null value.
      if (deserializedObject == null
          && desc.getJavaType() == FieldDescriptor.JavaType.ENUM) {
        throw new JsonParseException(
            String.format("Error deserializing enum field [%s]. Unrecognized value [%s]",
                desc.getName(), json.getAsString()));
      }
      // Builders take EnumValueDescriptor and not the Java enum for enum fields, so a deserialized
      // enum constant is converted before setField or addRepeatedField.
      return fixIfEnum(descClass.cast(deserializedObject));
    }
  }

  private Message.Builder getBuilderForType() throws JsonParseException {
    Method newBuilderMethod;
    try {
      newBuilderMethod = concreteClass.getDeclaredMethod("newBuilder");
    } catch (NoSuchMethodException ex) {
      throw new JsonParseException("Error Instantiating " + concreteClass.getName());
    } catch (SecurityException ex) {
      throw new JsonParseException("Error Instantiating " + concreteClass.getName());
    }

    // newBuilder is invoked with a null receiver, so it must be static. Otherwise invoke would
    // throw instead of returning a builder.
    if (!Modifier.isStatic(newBuilderMethod.getModifiers())) {
      throw new JsonParseException("Error Instantiating " + concreteClass.getName());
    }

    try {
      // The cast requires the class to be a generated message, so other MessageOrBuilder
      // implementations fail here with a ClassCastException that is not wrapped.
      return (GeneratedMessage.Builder<?>) newBuilderMethod.invoke(null);
    } catch (IllegalAccessException ex) {
      throw new JsonParseException("Error Instantiating " + concreteClass.getName(), ex);
    } catch (InvocationTargetException ex) {
      throw new JsonParseException("Error Instantiating " + concreteClass.getName(), ex);
    }
  }

  /**
   * Both serialize and deserialize map names through this converter, so the JSON name for a field
   * is the converted proto field name in both directions.
   */
  private String getFieldName(FieldDescriptor fd) {
    return fieldNameConverter.convert(fd.getName());
  }

  /**
   * Returns null for any Java type not listed, and callers treat null as an unsupported field.
   */
  private Class<?> getClassForJavaType(FieldDescriptor field) throws ClassNotFoundException {
    switch (field.getJavaType()) {
      case BOOLEAN: return Boolean.class;
      case BYTE_STRING: return ByteString.class;
      case DOUBLE: return Double.class;
      case ENUM: return getProtoEnumClass(field);
      case FLOAT: return Float.class;
      case INT: return Integer.class;
      case LONG: return Long.class;
      case MESSAGE: return getMessageClass(field);
      case STRING: return String.class;
      default: return null;
    }
    // TODO: Null indicates an error, modify exception propagation
    // for sanity.
  }

  /**
   * Returns the instance of the protocol message enum.
   *
   * @param result The instance of the enum. If the result is an instance of ProtocolMessageEnum,
   *          it will be converted to the EnumValueDescriptor.
   * @return either the EnumValueDescriptor or the result.
   */
  private Object fixIfEnum(Object result) {
    if (result instanceof ProtocolMessageEnum) {
      result = ((ProtocolMessageEnum) result).getValueDescriptor();
    }
    return result;
  }

  /**
   * Returns the Java name prefix for types declared in the file, e.g. "pkg.Outer$" when the file
   * keeps one outer class, or "pkg." when java_multiple_files is set.
   */
  private String getJavaPrefix(FileDescriptor fileDesc) {
    StringBuilder result = new StringBuilder();
    FileOptions options = fileDesc.getOptions();
    String javaPackage;
    if (options.hasJavaPackage()) {
      javaPackage = options.getJavaPackage();
    } else {
      String protoPackage = fileDesc.getPackage();
      String lowLevelAPIPostfix = "";
      if (!("".equals(protoPackage))) {
        lowLevelAPIPostfix = "." + protoPackage;
      }
      javaPackage = "com.google.protos" + lowLevelAPIPostfix;
    }

    // With java_api_version 1, the alternate API package wins over java_package, or ".proto2api"
    // is appended when no alternate package is given.
    if (options.hasJavaApiVersion() && options.getJavaApiVersion() == 1) {
      if (options.hasJavaAltApiPackage()) {
        javaPackage = options.getJavaAltApiPackage();
      } else {
        javaPackage += ".proto2api";
      }
    }
    result.append(javaPackage).append(".");

    if (!options.getJavaMultipleFiles()) {
      String className = classForFile(fileDesc);
      result.append(className).append("$");
    }

    return result.toString();
  }

  private Class<?> getProtoEnumClass(FieldDescriptor field) throws ClassNotFoundException {
    EnumDescriptor enumDesc = field.getEnumType();
    StringBuilder javaType = new StringBuilder(enumDesc.getName());

    // Nested types become binary class names joined with '$', e.g. enum E inside message B inside
    // message A gives "A$B$E", which is the form Class.forName needs.
    Descriptor parent = enumDesc.getContainingType();
    while (parent != null) {
      javaType.insert(0, "$").insert(0, parent.getName());
      parent = parent.getContainingType();
    }

    FileDescriptor fileDesc = enumDesc.getFile();
    javaType.insert(0, getJavaPrefix(fileDesc));

    // Throws ClassNotFoundException when the derived name does not match a class on the classpath.
    // serialize then skips the field, while deserialize fails.
    return Class.forName(javaType.toString());
  }

  private Class<?> getMessageClass(FieldDescriptor field) throws ClassNotFoundException {
    Descriptor messageDesc = field.getMessageType();
    StringBuilder javaType = new StringBuilder(messageDesc.getName());

    Descriptor parent = messageDesc.getContainingType();
    while (parent != null) {
      javaType.insert(0, "$").insert(0, parent.getName());
      parent = parent.getContainingType();
    }

    FileDescriptor fileDesc = messageDesc.getFile();
    javaType.insert(0, getJavaPrefix(fileDesc));

    return Class.forName(javaType.toString());
  }

  private String classForFile(FileDescriptor fileDesc) {
    FileOptions options = fileDesc.getOptions();
    if (options.hasJavaOuterClassname()) {
      return options.getJavaOuterClassname();
    }

    StringBuilder className = new StringBuilder();
    String fileName = fileDesc.getName();
    int startPoint = fileName.lastIndexOf('/') + 1;
    int lastPoint = fileName.length();
    if (fileName.endsWith(".proto")) {
      lastPoint -= ".proto".length();
    } else if (fileName.endsWith(".protodevel")) {
      lastPoint -= ".protodevel".length();
    }
    String plainName = fileName.substring(startPoint, lastPoint);
    boolean capitalizeNext = true;
    for (int i = 0; i < plainName.length(); ++i) {
      char c = plainName.charAt(i);

      if ('a' <= c && c <= 'z') {
        if (capitalizeNext) {
          className.append(Character.toChars(c - 'a' + 'A'));
        } else {
          className.append(c);
        }
        capitalizeNext = false;
      } else if ('A' <= c && c <= 'Z') {
        className.append(c);
        capitalizeNext = false;
      } else if ('0' <= c && c <= '9') {
        className.append(c);
        capitalizeNext = true;
      } else {
        capitalizeNext = true;
      }
    }
    return className.toString();
  }
}
