/*
 * Immutable circular region given by a LatLng center and a radius in meters. The center must be
 * non-null, and the radius is stored without any check. Equality compares the center and the bit
 * pattern of the radius.
 */
package com.google.apphosting.datastore.rep;

import com.google.type.LatLng;

final class AutoValue_GeoRegion_Circle extends GeoRegion.Circle {

  private final LatLng center;
  private final double radiusMeters;

  AutoValue_GeoRegion_Circle(
      LatLng center,
      double radiusMeters) {
    if (center == null) {
      throw new NullPointerException("Null center");
    }
    this.center = center;
    this.radiusMeters = radiusMeters;
  }

  @Override
  public LatLng center() {
    return center;
  }

  @Override
  public double radiusMeters() {
    return radiusMeters;
  }

  @Override
  public String toString() {
    return "Circle{"
        + "center=" + center + ", "
        + "radiusMeters=" + radiusMeters
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeoRegion.Circle) {
      GeoRegion.Circle that = (GeoRegion.Circle) o;
      return this.center.equals(that.center())
          && Double.doubleToLongBits(this.radiusMeters) == Double.doubleToLongBits(that.radiusMeters());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= center.hashCode();
    h$ *= 1000003;
    // Folds the radius bits the way Double.hashCode does. For example, 0.0 contributes 0, while
    // -0.0 contributes a nonzero value.
    h$ ^= (int) ((Double.doubleToLongBits(radiusMeters) >>> 32) ^ Double.doubleToLongBits(radiusMeters));
    return h$;
  }

}
