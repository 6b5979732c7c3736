/*
 * Pairs a property path with a function from Value to Value, and both are required to be non-null.
 * Equality and hashing cover both fields. The function part relies on the function's own equals
 * and hashCode, so two lambdas built separately compare unequal even when they behave alike,
 * because lambdas use identity equality.
 */
package com.google.apphosting.datastore.rep;

import com.google.common.base.Function;

final class AutoValue_EntityTransformation_PropertyTransformation extends EntityTransformation.PropertyTransformation {

  private final PropertyPath propertyPath;
  private final Function<Value, Value> function;

  AutoValue_EntityTransformation_PropertyTransformation(
      PropertyPath propertyPath,
      Function<Value, Value> function) {
    // The path is checked and stored before the function is checked. A null function still throws,
    // so no half-built instance is returned.
    if (propertyPath == null) {
      throw new NullPointerException("Null propertyPath");
    }
    this.propertyPath = propertyPath;
    if (function == null) {
      throw new NullPointerException("Null function");
    }
    this.function = function;
  }

  @Override
  public PropertyPath propertyPath() {
    return propertyPath;
  }

  @Override
  public Function<Value, Value> function() {
    return function;
  }

  @Override
  public String toString() {
    return "PropertyTransformation{"
        + "propertyPath=" + propertyPath + ", "
        + "function=" + function
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EntityTransformation.PropertyTransformation) {
      EntityTransformation.PropertyTransformation that = (EntityTransformation.PropertyTransformation) o;
      // Both the path and the function must be equal, which matches the two fields hashCode
      // combines.
      return this.propertyPath.equals(that.propertyPath())
          && this.function.equals(that.function());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= propertyPath.hashCode();
    h$ *= 1000003;
    h$ ^= function.hashCode();
    return h$;
  }

}
