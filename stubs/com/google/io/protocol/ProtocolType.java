// Stand-in for the proto1 runtime's reflective type description (outside library).
package com.google.io.protocol;

public class ProtocolType {
  public enum FieldBaseType { DOUBLE, FLOAT, INT64, UINT64, INT32, FIXED64, FIXED32, BOOL, STRING, GROUP, FOREIGN, BYTES, UINT32, ENUM, SFIXED32, SFIXED64, SINT32, SINT64 }

  public enum Presence { OPTIONAL, REQUIRED, REPEATED }

  private ProtocolType() {}

  /** Nothing reads a type's fields back, so none are kept. */
  public static ProtocolType newProtocolType(Class<?> messageClass, String style, FieldType... fields) {
    return new ProtocolType();
  }

  public static ProtocolType newProtocolType(Class<?> messageClass, com.google.common.base.Supplier<String> style, FieldType... fields) {
    return new ProtocolType();
  }

  /**
   * A value as proto2 reflection gives it, in the form proto1 keeps it: strings and bytes as
   * byte[], enums as their number, unsigned and zigzag 32-bit values as long.
   */
  public static Object convertFromProto2Reflection(
      com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
    switch (field.getType()) {
      case STRING:
        return ((String) value).getBytes(java.nio.charset.StandardCharsets.UTF_8);
      case BYTES:
        return ((com.google.protobuf.ByteString) value).toByteArray();
      case ENUM:
        return ((com.google.protobuf.Descriptors.EnumValueDescriptor) value).getNumber();
      case UINT32:
        return Integer.toUnsignedLong((Integer) value);
      case SINT32:
        return ((Integer) value).longValue();
      default:
        return value;
    }
  }

  public static class FieldType {
    public FieldType(String name, String fieldName, int tag, int index, FieldBaseType baseType, Presence presence) {}

    /** An enum field. */
    public FieldType(String name, String fieldName, int tag, int index, Presence presence, Class<?> enumType) {}

    public FieldType(String name, String fieldName, int tag, int index, FieldBaseType baseType, Presence presence, Class<?> type) {}
  }
}
