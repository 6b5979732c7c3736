package com.google.apphosting.datastore.rep;

/** Sort direction of an order or index property. */
public enum Direction {
  /**
   * Ascending puts smaller values first, and descending reverses that order.
   */
  ASCENDING,
  DESCENDING,
}
