/*
 * Immutable condition comparing the value at a property path with a query value under an operator.
 * All three parts are required, and a null one throws NullPointerException naming it.
 */
package com.google.apphosting.datastore.rep;

final class AutoValue_PropertyValueCondition extends PropertyValueCondition {

  private final Condition.Op op;

  private final PropertyPath propertyPath;

  private final QueryValue value;

  AutoValue_PropertyValueCondition(
      Condition.Op op,
      PropertyPath propertyPath,
      QueryValue value) {
    // The checks run in parameter order, so when both op and value are null the message names op.
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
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
  public Condition.Op op() {
    return op;
  }

  @Override
  public PropertyPath propertyPath() {
    return propertyPath;
  }

  @Override
  public QueryValue value() {
    return value;
  }

  @Override
  public String toString() {
    return "PropertyValueCondition{"
        + "op=" + op + ", "
        + "propertyPath=" + propertyPath + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // All three parts must match; two conditions that differ only in the operator, or only in the
    // value, are unequal.
    if (o instanceof PropertyValueCondition) {
      PropertyValueCondition that = (PropertyValueCondition) o;
      return (this.op.equals(that.op()))
           && (this.propertyPath.equals(that.propertyPath()))
           && (this.value.equals(that.value()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Three rounds of multiplying by 1000003 and XORing, in the same field order as equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= propertyPath.hashCode();
    h$ *= 1000003;
    h$ ^= value.hashCode();
    return h$;
  }

}
