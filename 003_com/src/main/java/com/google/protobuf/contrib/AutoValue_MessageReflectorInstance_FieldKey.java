/*
 * Immutable key that identifies a field by the message class, the field's Java type and the field
 * name. All three are required. Equality and hashing cover all three, so two keys that differ only
 * in fieldType are distinct.
 */
package com.google.protobuf.contrib;

final class AutoValue_MessageReflectorInstance_FieldKey extends MessageReflectorInstance.FieldKey {

  private final Class<?> messageType;
  private final Class<?> fieldType;
  private final String fieldName;

  AutoValue_MessageReflectorInstance_FieldKey(
      Class<?> messageType,
      Class<?> fieldType,
      String fieldName) {
    // Arguments are checked in order, so the exception message names the first null one.
    if (messageType == null) {
      throw new NullPointerException("Null messageType");
    }
    this.messageType = messageType;
    if (fieldType == null) {
      throw new NullPointerException("Null fieldType");
    }
    this.fieldType = fieldType;
    if (fieldName == null) {
      throw new NullPointerException("Null fieldName");
    }
    this.fieldName = fieldName;
  }

  /**
   * The accessors are package-private and override abstract methods of FieldKey.
   */
  @Override
  Class<?> messageType() {
    return messageType;
  }

  @Override
  Class<?> fieldType() {
    return fieldType;
  }

  @Override
  String fieldName() {
    return fieldName;
  }

  @Override
  public String toString() {
    return "FieldKey{"
        + "messageType=" + messageType + ", "
        + "fieldType=" + fieldType + ", "
        + "fieldName=" + fieldName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessageReflectorInstance.FieldKey) {
      MessageReflectorInstance.FieldKey that = (MessageReflectorInstance.FieldKey) o;
      // Class.equals compares identity, so two classes with the same name from different class
      // loaders do not match.
      return (this.messageType.equals(that.messageType()))
           && (this.fieldType.equals(that.fieldType()))
           && (this.fieldName.equals(that.fieldName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes messageType, then fieldType, then fieldName, multiplying by 1000003 before each XOR.
    int h = 1;
    h *= 1000003;
    h ^= messageType.hashCode();
    h *= 1000003;
    h ^= fieldType.hashCode();
    h *= 1000003;
    h ^= fieldName.hashCode();
    return h;
  }

}
