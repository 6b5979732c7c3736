/*
 * Immutable rectangular region given by its south-west and north-east LatLng corners, and both are
 * required to be non-null. Equality matches the corners by role, so swapping them gives a
 * different rectangle. The constructor does not compare the two corners with each other.
 */
package com.google.apphosting.datastore.rep;

import com.google.type.LatLng;

final class AutoValue_GeoRegion_Rectangle extends GeoRegion.Rectangle {

  private final LatLng southWest;
  private final LatLng northEast;

  AutoValue_GeoRegion_Rectangle(
      LatLng southWest,
      LatLng northEast) {
    if (southWest == null) {
      throw new NullPointerException("Null southWest");
    }
    this.southWest = southWest;
    if (northEast == null) {
      throw new NullPointerException("Null northEast");
    }
    this.northEast = northEast;
  }

  @Override
  public LatLng southWest() {
    return southWest;
  }

  @Override
  public LatLng northEast() {
    return northEast;
  }

  @Override
  public String toString() {
    return "Rectangle{"
        + "southWest=" + southWest + ", "
        + "northEast=" + northEast
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeoRegion.Rectangle) {
      GeoRegion.Rectangle that = (GeoRegion.Rectangle) o;
      // Compares each corner only with the other rectangle's corner of the same name.
      return this.southWest.equals(that.southWest())
          && this.northEast.equals(that.northEast());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= southWest.hashCode();
    h$ *= 1000003;
    // The corners are folded in the order equals compares them, and each step multiplies by
    // 1000003 before the XOR, so equal rectangles hash alike.
    h$ ^= northEast.hashCode();
    return h$;
  }

}
