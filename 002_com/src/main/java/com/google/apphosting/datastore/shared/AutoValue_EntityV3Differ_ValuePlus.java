/*
 * Immutable value for one property value seen by EntityV3Differ, together with its indexed flag,
 * array-element flag, meaning and optional meaning URI. Only meaningUri may be null. The
 * constructor rejects a null meaning or value, so equals and hashCode call them without checks.
 * equals accepts any ValuePlus and compares all five parts through its accessors.
 */
package com.google.apphosting.datastore.shared;

import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

final class AutoValue_EntityV3Differ_ValuePlus extends EntityV3Differ.ValuePlus {

  private final boolean isIndexed;
  private final boolean isArrayElement;
  private final OnestoreEntity.Property.Meaning meaning;
  private final String meaningUri;
  private final OnestoreEntity.PropertyValue value;

  AutoValue_EntityV3Differ_ValuePlus(
      boolean isIndexed,
      boolean isArrayElement,
      OnestoreEntity.Property.Meaning meaning,
      @Nullable String meaningUri,
      OnestoreEntity.PropertyValue value) {
    this.isIndexed = isIndexed;
    this.isArrayElement = isArrayElement;
    // Throws NullPointerException naming the missing field at construction time, rather than
    // failing later in equals or hashCode.
    if (meaning == null) {
      throw new NullPointerException("Null meaning");
    }
    this.meaning = meaning;
    this.meaningUri = meaningUri;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public boolean isIndexed() {
    return isIndexed;
  }

  @Override
  public boolean isArrayElement() {
    return isArrayElement;
  }

  @Override
  public OnestoreEntity.Property.Meaning meaning() {
    return meaning;
  }

  @Nullable
  @Override
  public String meaningUri() {
    return meaningUri;
  }

  @Override
  public OnestoreEntity.PropertyValue value() {
    return value;
  }

  @Override
  public String toString() {
    // Renders every field, and a null meaningUri appears as the text null.
    return "ValuePlus{"
        + "isIndexed=" + isIndexed + ", "
        + "isArrayElement=" + isArrayElement + ", "
        + "meaning=" + meaning + ", "
        + "meaningUri=" + meaningUri + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EntityV3Differ.ValuePlus) {
      EntityV3Differ.ValuePlus that = (EntityV3Differ.ValuePlus) o;
      return (this.isIndexed == that.isIndexed())
          && (this.isArrayElement == that.isArrayElement())
          && (this.meaning.equals(that.meaning()))
          && ((this.meaningUri == null) ? (that.meaningUri() == null) : this.meaningUri.equals(that.meaningUri()))
          && (this.value.equals(that.value()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A boolean contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses. For example, isIndexed true makes this step (1 * 1000003) ^ 1231.
    h ^= isIndexed ? 1231 : 1237;
    h *= 1000003;
    h ^= isArrayElement ? 1231 : 1237;
    h *= 1000003;
    h ^= meaning.hashCode();
    h *= 1000003;
    h ^= (meaningUri == null) ? 0 : meaningUri.hashCode();
    h *= 1000003;
    h ^= value.hashCode();
    return h;
  }

}
