package com.google.apphosting.datastore.rep;

import com.google.protobuf.ByteString;
import java.util.Locale;

/** Special property descriptors. */
public enum SpecialPropertyDescriptor {
  KEY,
  KIND,
  SCATTER,
  SPLITS,
  UNAPPLIED_LOG_TIMESTAMP_US;

  private final String propertyName;
  private final byte[] propertyNameAsByteArray;

  SpecialPropertyDescriptor() {
    // The descriptor's name is derived from the constant name. For example,
    // UNAPPLIED_LOG_TIMESTAMP_US becomes "__unapplied_log_timestamp_us__". Renaming a constant
    // therefore changes the stored property name.
    String name = this.name().toLowerCase(Locale.ROOT);
    this.propertyName = "__" + name + "__";
    this.propertyNameAsByteArray =
        ByteString.copyFromUtf8(this.propertyName).toByteArray();
  }

  /** Returns whether this property descriptor is stored in other structures. */
  public final boolean isStored() {
    // Only SCATTER returns true.
    switch (this) {
      case SCATTER:
        return true;
      default:
        return false;
    }
  }

  /** Returns the property name that corresponds to this descriptor. */
  public final String getPropertyName() {
    return this.propertyName;
  }

  /** Returns the property name that corresponds to this descriptor, as an UTF-8 byte array. */
  public final byte[] getPropertyNameAsByteArray() {
    // Returns the shared array, so any change a caller makes to it is seen by every later caller.
    return this.propertyNameAsByteArray;
  }
}
