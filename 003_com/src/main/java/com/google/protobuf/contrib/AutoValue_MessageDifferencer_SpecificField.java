/*
 * Immutable value that pins down a position in a message: a field descriptor, an unknown-field
 * descriptor, an old index and a new index. Either descriptor may be null. Equality and hashing
 * cover all four parts, so instances can serve as keys in hash-based collections.
 */
package com.google.protobuf.contrib;

import com.google.protobuf.Descriptors;

import javax.annotation.Nullable;

final class AutoValue_MessageDifferencer_SpecificField extends MessageDifferencer.SpecificField {

  private final Descriptors.FieldDescriptor field;
  private final MessageDifferencer.UnknownDescriptor unknown;
  private final int index;
  private final int newIndex;

  AutoValue_MessageDifferencer_SpecificField(
      @Nullable Descriptors.FieldDescriptor field,
      @Nullable MessageDifferencer.UnknownDescriptor unknown,
      int index,
      int newIndex) {
    this.field = field;
    this.unknown = unknown;
    this.index = index;
    this.newIndex = newIndex;
  }

  @Nullable
  @Override
  public Descriptors.FieldDescriptor getField() {
    return field;
  }

  @Nullable
  @Override
  public MessageDifferencer.UnknownDescriptor getUnknown() {
    return unknown;
  }

  @Override
  public int getIndex() {
    return index;
  }

  @Override
  public int getNewIndex() {
    return newIndex;
  }

  @Override
  public String toString() {
    return "SpecificField{"
        + "field=" + field + ", "
        + "unknown=" + unknown + ", "
        + "index=" + index + ", "
        + "newIndex=" + newIndex
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessageDifferencer.SpecificField) {
      MessageDifferencer.SpecificField that = (MessageDifferencer.SpecificField) o;
      // A null descriptor equals only another null. The other object is read through its getters,
      // so any SpecificField with the same four parts matches, not just an instance of this class.
      return (this.field == null ? that.getField() == null : this.field.equals(that.getField()))
           && (this.unknown == null ? that.getUnknown() == null : this.unknown.equals(that.getUnknown()))
           && (this.index == that.getIndex())
           && (this.newIndex == that.getNewIndex());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each part in order multiplies by 1000003 and XORs in that part's hash,
    // with null counting as 0. The order matters, so swapping index and newIndex usually gives a
    // different hash.
    int h = 1;
    h *= 1000003;
    h ^= (field == null) ? 0 : field.hashCode();
    h *= 1000003;
    h ^= (unknown == null) ? 0 : unknown.hashCode();
    h *= 1000003;
    h ^= index;
    h *= 1000003;
    h ^= newIndex;
    return h;
  }

}
