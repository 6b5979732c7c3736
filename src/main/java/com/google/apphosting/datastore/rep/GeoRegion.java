package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.type.LatLng;

import javax.annotation.Nullable;

/** A region on the globe: exactly one of a circle or a rectangle. */
@AutoValue
public abstract class GeoRegion {

  /** A circle given by its center and radius. */
  @AutoValue
  public abstract static class Circle {
    public static Circle of(LatLng center, double radiusMeters) {
      return new AutoValue_GeoRegion_Circle(center, radiusMeters);
    }

    public abstract LatLng center();

    public abstract double radiusMeters();
  }

  /** A rectangle given by its south-west and north-east corners. */
  @AutoValue
  public abstract static class Rectangle {
    public static Rectangle of(LatLng southWest, LatLng northEast) {
      return new AutoValue_GeoRegion_Rectangle(southWest, northEast);
    }

    public abstract LatLng southWest();

    public abstract LatLng northEast();
  }

  public static GeoRegion circle(Circle circle) {
    // Each factory sets one shape and leaves the other null, so callers find the shape by checking
    // which accessor is non-null.
    return new AutoValue_GeoRegion(circle, null);
  }

  /**
   * The mirror of circle(): only rectangle() is non-null on the result.
   */
  public static GeoRegion rectangle(Rectangle rectangle) {
    return new AutoValue_GeoRegion(null, rectangle);
  }

  @Nullable
  public abstract Circle circle();

  @Nullable
  public abstract Rectangle rectangle();
}
