/*
 * Holds one required operand, immutably, and compares and hashes by that operand alone against any
 * SetToConstant.
 */
package com.google.apphosting.datastore.rep;

final class AutoValue_TransformationFunctions_SetToConstant
    extends TransformationFunctions.SetToConstant {

  private final Value operand;

  AutoValue_TransformationFunctions_SetToConstant(Value operand) {
    // Rejecting null here means operand() never returns null, so equals and hashCode call it
    // without a guard.
    if (operand == null) {
      throw new NullPointerException("Null operand");
    }
    this.operand = operand;
  }

  @Override
  public Value operand() {
    return operand;
  }

  @Override
  public String toString() {
    return "SetToConstant{"
        + "operand=" + operand
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransformationFunctions.SetToConstant) {
      TransformationFunctions.SetToConstant that = (TransformationFunctions.SetToConstant) o;
      return (this.operand.equals(that.operand()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Comes down to 1000003 ^ operand.hashCode(), because the seed 1 times 1000003 is 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= operand.hashCode();
    return h$;
  }

}
