/*
 * Read access to a region shape that is either a rectangle or a circle, with getShapeCase telling
 * which one is set.
 */
package com.google.datastore.v1;

import com.google.protobuf.MessageOrBuilder;

public interface GeoRegionOrBuilder
    extends
    MessageOrBuilder {

  boolean hasRectangle();

  GeoRegion.Rectangle getRectangle();

  GeoRegion.RectangleOrBuilder getRectangleOrBuilder();

  boolean hasCircle();

  GeoRegion.Circle getCircle();

  GeoRegion.CircleOrBuilder getCircleOrBuilder();

  GeoRegion.ShapeCase getShapeCase();
}
