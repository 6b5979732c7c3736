package com.google.storage.onestore;

import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue;

/**
 * The types a datastore_v3 property value can hold, in the order the datastore sorts values of
 * different types.
 */
public enum PropertyType {
  /**
   * Declaration order sets ordinal() and compareTo, so reordering these constants changes how
   * values of mixed types sort.
   */
  NULL,
  INT64,
  BOOLEAN,
  STRING,
  DOUBLE,
  POINT,
  USER,
  REFERENCE;

  /** The type of the value that is set in {@code value}; NULL when none is. */
  public static PropertyType getType(PropertyValue value) {
    // The checks run in this order and the first set field wins. A value with both int64 and
    // string set reports INT64.
    if (value.hasInt64Value()) {
      return INT64;
    } else if (value.hasBooleanValue()) {
      return BOOLEAN;
    } else if (value.hasStringValue()) {
      return STRING;
    } else if (value.hasDoubleValue()) {
      return DOUBLE;
    } else if (value.hasPointValue()) {
      return POINT;
    } else if (value.hasUserValue()) {
      return USER;
    } else if (value.hasReferenceValue()) {
      return REFERENCE;
    }
    // Also reached for a default or otherwise empty PropertyValue.
    return NULL;
  }
}
