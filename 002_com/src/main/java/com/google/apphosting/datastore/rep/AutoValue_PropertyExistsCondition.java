/*
 * Immutable condition pairing an operator with a property path, both rejected when null. It
 * compares equal to any PropertyExistsCondition whose accessors return equal values.
 */
package com.google.apphosting.datastore.rep;

final class AutoValue_PropertyExistsCondition extends PropertyExistsCondition {

  private final Condition.Op op;

  private final PropertyPath propertyPath;

  AutoValue_PropertyExistsCondition(
      Condition.Op op,
      PropertyPath propertyPath) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (propertyPath == null) {
      throw new NullPointerException("Null propertyPath");
    }
    this.propertyPath = propertyPath;
  }

  @Override
  public Condition.Op op() {
    return op;
  }

  @Override
  public PropertyPath propertyPath() {
    return propertyPath;
  }

  @Override
  public String toString() {
    return "PropertyExistsCondition{"
        + "op=" + op + ", "
        + "propertyPath=" + propertyPath
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PropertyExistsCondition) {
      PropertyExistsCondition that = (PropertyExistsCondition) o;
      return (this.op.equals(that.op()))
           && (this.propertyPath.equals(that.propertyPath()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash mixes the same two fields that equals compares, so two conditions equal under
    // equals always get the same hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= propertyPath.hashCode();
    return h$;
  }

}
