package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

/**
 * Wrapper class for PropertyValue that allows an experimental flag to keep doubles and points as
 * raw bits while preserving the round trip back to a PropertyValue.
 */
@AutoValue
public abstract class DatastoreValue {

  /**
   * Mutable global flag, read only inside create(). Values built earlier keep their form, so the
   * same PropertyValue wrapped before and after a toggle gives unequal DatastoreValues.
   */
  public static boolean fixDoubleIndexEntries = false;

  /** Wraps a PropertyValue returning a new DatastoreValue. */
  public static DatastoreValue create(OnestoreEntity.PropertyValue v) {
    // Only double and point values are converted. A point stores X in doubleBits and Y in
    // pointYBits. doubleToLongBits maps every NaN to one bit pattern but keeps 0.0 and -0.0
    // distinct.
    if (fixDoubleIndexEntries) {
      if (v.hasDoubleValue()) {
        return new AutoValue_DatastoreValue(null, Double.doubleToLongBits(v.getDoubleValue()), null);
      }
      if (v.hasPointValue()) {
        return new AutoValue_DatastoreValue(
            null,
            Double.doubleToLongBits(v.getPointValue().getX()),
            Double.doubleToLongBits(v.getPointValue().getY()));
      }
    }
    return new AutoValue_DatastoreValue(v, null, null);
  }

  @Nullable
  @Deprecated
  abstract OnestoreEntity.PropertyValue internalValue();

  @Nullable
  @Deprecated
  abstract Long doubleBits();

  @Nullable
  @Deprecated
  abstract Long pointYBits();

  // Returns a PropertyValue with the information contained here.
  public OnestoreEntity.PropertyValue v3Value() {
    // Point is tested first because a point sets both bit fields, while a plain double sets only
    // doubleBits. Converted values are rebuilt holding only the double or the point.
    if (pointYBits() != null) {
      OnestoreEntity.PropertyValue v = new OnestoreEntity.PropertyValue();
      v.getMutablePointValue()
          .setX(Double.longBitsToDouble(doubleBits()))
          .setY(Double.longBitsToDouble(pointYBits()));
      return v;
    }
    if (doubleBits() != null) {
      return new OnestoreEntity.PropertyValue().setDoubleValue(Double.longBitsToDouble(doubleBits()));
    }
    return internalValue();
  }
}
