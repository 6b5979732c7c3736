/*
 * Immutable value holding an optional circle and an optional rectangle; the constructor accepts
 * either, both or neither as null. Equality and hashing cover both fields, and two nulls count as
 * equal.
 */
package com.google.apphosting.datastore.rep;

import javax.annotation.Nullable;

final class AutoValue_GeoRegion extends GeoRegion {

  private final Circle circle;
  private final Rectangle rectangle;

  AutoValue_GeoRegion(
      @Nullable Circle circle,
      @Nullable Rectangle rectangle) {
    this.circle = circle;
    this.rectangle = rectangle;
  }

  @Nullable
  @Override
  public Circle circle() {
    return circle;
  }

  @Nullable
  @Override
  public Rectangle rectangle() {
    return rectangle;
  }

  @Override
  public String toString() {
    return "GeoRegion{"
        + "circle=" + circle
        + ", rectangle=" + rectangle
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeoRegion) {
      GeoRegion that = (GeoRegion) o;
      return (this.circle == null ? that.circle() == null : this.circle.equals(that.circle()))
          && (this.rectangle == null ? that.rectangle() == null : this.rectangle.equals(that.rectangle()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each field is folded in by multiplying by 1000003 and then XORing its hash, with 0 for null,
    // so field order matters: swapping the circle and rectangle hashes changes the result.
    h$ ^= (circle == null) ? 0 : circle.hashCode();
    h$ *= 1000003;
    h$ ^= (rectangle == null) ? 0 : rectangle.hashCode();
    return h$;
  }

}
