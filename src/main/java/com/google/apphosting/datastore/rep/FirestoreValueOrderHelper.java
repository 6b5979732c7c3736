package com.google.apphosting.datastore.rep;

/** Helpers for the ordering of values under Firestore semantics. */
final class FirestoreValueOrderHelper {
  private FirestoreValueOrderHelper() {}

  /** True for integer and double values, NaN included: the values that compare as numbers. */
  static boolean isValueNumberOrNaN(Value value) {
    return value.type() == Value.Type.LONG || value.type() == Value.Type.DOUBLE;
  }
}
