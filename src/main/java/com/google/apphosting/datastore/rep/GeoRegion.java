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
    public abstract LatLng center();

    public abstract double radiusMeters();
  }

  /** A rectangle given by its south-west and north-east corners. */
  @AutoValue
  public abstract static class Rectangle {
    public abstract LatLng southWest();

    public abstract LatLng northEast();
  }

  @Nullable
  public abstract Circle circle();

  @Nullable
  public abstract Rectangle rectangle();
}
