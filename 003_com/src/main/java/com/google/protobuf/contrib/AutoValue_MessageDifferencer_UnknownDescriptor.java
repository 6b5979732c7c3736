/*
 * Immutable value that names an unknown field by its number and its type. The type is required.
 * Equality and hashing use both parts.
 */
package com.google.protobuf.contrib;

final class AutoValue_MessageDifferencer_UnknownDescriptor extends MessageDifferencer.UnknownDescriptor {

  private final int fieldNumber;
  private final MessageDifferencer.UnknownFieldType fieldType;

  AutoValue_MessageDifferencer_UnknownDescriptor(
      int fieldNumber,
      MessageDifferencer.UnknownFieldType fieldType) {
    this.fieldNumber = fieldNumber;
    // A null type aborts construction with NullPointerException, so fieldType is never null after
    // this point.
    if (fieldType == null) {
      throw new NullPointerException("Null fieldType");
    }
    this.fieldType = fieldType;
  }

  @Override
  public int getFieldNumber() {
    return fieldNumber;
  }

  @Override
  public MessageDifferencer.UnknownFieldType getFieldType() {
    return fieldType;
  }

  @Override
  public String toString() {
    return "UnknownDescriptor{"
        + "fieldNumber=" + fieldNumber + ", "
        + "fieldType=" + fieldType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessageDifferencer.UnknownDescriptor) {
      MessageDifferencer.UnknownDescriptor that = (MessageDifferencer.UnknownDescriptor) o;
      // fieldType cannot be null here, so equals is called on it directly without a null guard.
      return (this.fieldNumber == that.getFieldNumber())
           && (this.fieldType.equals(that.getFieldType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= fieldNumber;
    h *= 1000003;
    // The number is mixed in before the type, using the same multiply-by-1000003-then-XOR step as
    // the other values.
    h ^= fieldType.hashCode();
    return h;
  }

}
