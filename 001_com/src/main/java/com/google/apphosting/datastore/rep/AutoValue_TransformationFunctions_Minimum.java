/*
 * Holds an immutable pair of a value ordering and an operand, both required. equals and hashCode
 * use only these two fields and accept any Minimum.
 */
package com.google.apphosting.datastore.rep;

final class AutoValue_TransformationFunctions_Minimum
    extends TransformationFunctions.Minimum {

  private final ValueOrder valueOrder;
  private final Value operand;

  AutoValue_TransformationFunctions_Minimum(
      ValueOrder valueOrder,
      Value operand) {
    // The order of the checks decides the message: with both arguments null, the exception reports
    // "Null valueOrder".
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
    return "Minimum{"
        + "valueOrder=" + valueOrder + ", "
        + "operand=" + operand
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransformationFunctions.Minimum) {
      TransformationFunctions.Minimum that = (TransformationFunctions.Minimum) o;
      return (this.valueOrder.equals(that.valueOrder()))
           && (this.operand.equals(that.operand()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Both fields are guaranteed non-null, so their hashes are mixed in directly, multiplying by
    // 1000003 before each XOR.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= valueOrder.hashCode();
    h$ *= 1000003;
    h$ ^= operand.hashCode();
    return h$;
  }

}
