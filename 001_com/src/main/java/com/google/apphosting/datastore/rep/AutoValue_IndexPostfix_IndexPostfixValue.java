/*
 * Immutable pair of a property path and its value, both required. Equality and hashing combine the
 * two fields, and any IndexPostfixValue implementation with equal accessor results counts as
 * equal.
 */
package com.google.apphosting.datastore.rep;

final class AutoValue_IndexPostfix_IndexPostfixValue extends IndexPostfix.IndexPostfixValue {

  private final PropertyPath propertyPath;
  private final Value value;

  AutoValue_IndexPostfix_IndexPostfixValue(
      PropertyPath propertyPath,
      Value value) {
    // Both nulls are rejected here, which is why equals and hashCode call methods on the fields
    // without null checks; the path is checked and stored before the value is checked.
    if (propertyPath == null) {
      throw new NullPointerException("Null propertyPath");
    }
    this.propertyPath = propertyPath;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public PropertyPath propertyPath() {
    return propertyPath;
  }

  @Override
  public Value value() {
    return value;
  }

  @Override
  public String toString() {
    return "IndexPostfixValue{"
        + "propertyPath=" + propertyPath
        + ", value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IndexPostfix.IndexPostfixValue) {
      IndexPostfix.IndexPostfixValue that = (IndexPostfix.IndexPostfixValue) o;
      return this.propertyPath.equals(that.propertyPath())
          && this.value.equals(that.value());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= propertyPath.hashCode();
    h$ *= 1000003;
    h$ ^= value.hashCode();
    return h$;
  }

}
