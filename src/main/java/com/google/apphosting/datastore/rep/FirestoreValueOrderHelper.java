package com.google.apphosting.datastore.rep;

/** Helpers for the value order that the transformation functions compare by. */
final class FirestoreValueOrderHelper {
  private FirestoreValueOrderHelper() {}

  /** True for integer and double values, NaN included: the values that compare as numbers. */
  static boolean isValueNumberOrNaN(Value value) {
    // NaN is a DOUBLE value, so it passes this check without a separate test.
    return value.type() == Value.Type.LONG || value.type() == Value.Type.DOUBLE;
  }
}
