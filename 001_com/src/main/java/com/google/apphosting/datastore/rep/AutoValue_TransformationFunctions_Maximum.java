/*
 * Holds an immutable pair of a value ordering and an operand, both required. Equality and hashing
 * use exactly those two fields and accept any Maximum.
 */
package com.google.apphosting.datastore.rep;

final class AutoValue_TransformationFunctions_Maximum
    extends TransformationFunctions.Maximum {

  private final ValueOrder valueOrder;
  private final Value operand;

  AutoValue_TransformationFunctions_Maximum(
      ValueOrder valueOrder,
      Value operand) {
    // valueOrder is checked first, so when both arguments are null the exception message names
    // valueOrder.
    if (valueOrder == null) {
      throw new NullPointerException("Null valueOrder");
    }
    this.valueOrder = valueOrder;
    if (operand == null) {
      throw new NullPointerException("Null operand");
    }
    this.operand = operand;
  }

  @Override
  public ValueOrder valueOrder() {
    return valueOrder;
  }

  @Override
  public Value operand() {
    return operand;
  }

  @Override
  public String toString() {
    return "Maximum{"
        + "valueOrder=" + valueOrder + ", "
        + "operand=" + operand
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransformationFunctions.Maximum) {
      TransformationFunctions.Maximum that = (TransformationFunctions.Maximum) o;
      return (this.valueOrder.equals(that.valueOrder()))
           && (this.operand.equals(that.operand()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Needs no null handling because the constructor forbids null; in int arithmetic the result is
    // ((1000003 ^ valueOrder hash) * 1000003) ^ operand hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= valueOrder.hashCode();
    h$ *= 1000003;
    h$ ^= operand.hashCode();
    return h$;
  }

}
