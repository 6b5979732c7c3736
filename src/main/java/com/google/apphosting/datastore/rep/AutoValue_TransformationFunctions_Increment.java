/*
 * Holds the long operand of an increment transformation and compares by that operand alone.
 */
package com.google.apphosting.datastore.rep;

/**
 * Immutable wrapper holding one long operand.
 */
final class AutoValue_TransformationFunctions_Increment extends TransformationFunctions.Increment {

  private final long operand;

  AutoValue_TransformationFunctions_Increment(long operand) {
    this.operand = operand;
  }

  @Override
  public long operand() {
    return operand;
  }

  @Override
  public String toString() {
    return "Increment{"
        + "operand=" + operand
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransformationFunctions.Increment) {
      TransformationFunctions.Increment that = (TransformationFunctions.Increment) o;
      return (this.operand == that.operand());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the high 32 bits into the low ones, so operands that differ only in the upper half
    // still hash differently. For example, 1L<<32 folds to 1, which gives h$ = 1000003 ^ 1 =
    // 1000002.
    h$ ^= (int) ((operand >>> 32) ^ operand);
    return h$;
  }
}
