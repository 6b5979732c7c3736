/*
 * Immutable value holding an optional property value and an optional geo region, either of which
 * may be null. Equality, hashing and the text form are built from just those two fields. The
 * package-private constructor stores its arguments as given, with no checks.
 */
package com.google.apphosting.datastore.rep;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

final class AutoValue_QueryValue extends QueryValue {

  private final OnestoreEntity.PropertyValue v3Value;
  private final DatastoreV3Pb.GeoRegion v3GeoRegion;

  AutoValue_QueryValue(
      @Nullable OnestoreEntity.PropertyValue v3Value,
      @Nullable DatastoreV3Pb.GeoRegion v3GeoRegion) {
    this.v3Value = v3Value;
    this.v3GeoRegion = v3GeoRegion;
  }

  @Nullable
  @Override
  public OnestoreEntity.PropertyValue v3Value() {
    return v3Value;
  }

  @Nullable
  @Override
  public DatastoreV3Pb.GeoRegion v3GeoRegion() {
    return v3GeoRegion;
  }

  @Override
  public String toString() {
    return "QueryValue{"
        + "v3Value=" + v3Value + ", "
        + "v3GeoRegion=" + v3GeoRegion
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QueryValue) {
      QueryValue that = (QueryValue) o;
      // Each field matches when both sides are null or when equals holds. Two instances with both
      // fields null are therefore equal, and any QueryValue is read through its accessors.
      return ((this.v3Value == null) ? (that.v3Value() == null) : this.v3Value.equals(that.v3Value()))
           && ((this.v3GeoRegion == null) ? (that.v3GeoRegion() == null) : this.v3GeoRegion.equals(that.v3GeoRegion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing the field's hash, with
    // null counting as 0. With both fields null the result is 1000003 squared wrapped to int,
    // which is -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (v3Value == null) ? 0 : v3Value.hashCode();
    h$ *= 1000003;
    h$ ^= (v3GeoRegion == null) ? 0 : v3GeoRegion.hashCode();
    return h$;
  }

}
