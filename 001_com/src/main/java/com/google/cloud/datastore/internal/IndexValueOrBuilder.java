package com.google.cloud.datastore.internal;

import com.google.protobuf.Empty;
import com.google.protobuf.EmptyOrBuilder;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.NullValue;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.type.LatLng;
import com.google.type.LatLngOrBuilder;

/**
 * A read view shared by IndexValue and its Builder. The value kinds below form the value_type
 * oneof, so at most one is set, and getValueTypeCase tells which.
 */
public interface IndexValueOrBuilder extends
    // @@protoc_insertion_point(interface_extends:cloud_datastore.internal.IndexValue)
    MessageOrBuilder {

  /**
   * <pre>
   * A NULL value.
   * </pre>
   *
   * @return The enum numeric value on the wire for nullValue.
   */
  boolean hasNullValue();

  int getNullValueValue();
  /**
   * <pre>
   * A NULL value.
   * </pre>
   *
   * @return The nullValue.
   */
  NullValue getNullValue();

  /**
   * <pre>
   * A boolean value.
   * </pre>
   *
   * @return The booleanValue.
   */
  boolean hasBooleanValue();

  boolean getBooleanValue();

  /**
   * <pre>
   * A NaN value.
   * </pre>
   *
   * @return Whether the nanValue field is set.
   */
  boolean hasNanValue();
  /**
   * <pre>
   * A NaN value.
   * </pre>
   *
   * @return The nanValue.
   */
  Empty getNanValue();
  /**
   * <pre>
   * A NaN value.
   * </pre>
   */
  EmptyOrBuilder getNanValueOrBuilder();

  /**
   * <pre>
   * A number value.
   * </pre>
   *
   * @return Whether the numberValue field is set.
   */
  boolean hasNumberValue();
  /**
   * <pre>
   * A number value.
   * </pre>
   *
   * @return The numberValue.
   */
  IndexValue.NumberValue getNumberValue();
  /**
   * <pre>
   * A number value.
   * </pre>
   */
  IndexValue.NumberValueOrBuilder getNumberValueOrBuilder();

  /**
   * <pre>
   * A timestamp value.
   * </pre>
   *
   * @return Whether the timestampValue field is set.
   */
  boolean hasTimestampValue();
  /**
   * <pre>
   * A timestamp value.
   * </pre>
   *
   * @return The timestampValue.
   */
  Timestamp getTimestampValue();
  /**
   * <pre>
   * A timestamp value.
   * </pre>
   */
  TimestampOrBuilder getTimestampValueOrBuilder();

  /**
   * <pre>
   * A string value.
   * </pre>
   *
   * @return Whether the stringValue field is set.
   */
  boolean hasStringValue();
  /**
   * <pre>
   * A string value.
   * </pre>
   *
   * @return The stringValue.
   */
  IndexValue.StringValue getStringValue();
  /**
   * <pre>
   * A string value.
   * </pre>
   */
  IndexValue.StringValueOrBuilder getStringValueOrBuilder();

  /**
   * <pre>
   * A bytes value.
   * </pre>
   *
   * @return Whether the bytesValue field is set.
   */
  boolean hasBytesValue();
  /**
   * <pre>
   * A bytes value.
   * </pre>
   *
   * @return The bytesValue.
   */
  IndexValue.BytesValue getBytesValue();
  /**
   * <pre>
   * A bytes value.
   * </pre>
   */
  IndexValue.BytesValueOrBuilder getBytesValueOrBuilder();

  /**
   * <pre>
   * A resource name value.
   * </pre>
   *
   * @return Whether the resourceNameValue field is set.
   */
  boolean hasResourceNameValue();
  /**
   * <pre>
   * A resource name value.
   * </pre>
   *
   * @return The resourceNameValue.
   */
  IndexValue.ResourceName getResourceNameValue();
  /**
   * <pre>
   * A resource name value.
   * </pre>
   */
  IndexValue.ResourceNameOrBuilder getResourceNameValueOrBuilder();

  /**
   * <pre>
   * A geo point value.
   * </pre>
   *
   * @return Whether the geoPointValue field is set.
   */
  boolean hasGeoPointValue();
  /**
   * <pre>
   * A geo point value.
   * </pre>
   *
   * @return The geoPointValue.
   */
  LatLng getGeoPointValue();
  /**
   * <pre>
   * A geo point value.
   * </pre>
   */
  LatLngOrBuilder getGeoPointValueOrBuilder();

  /**
   * <pre>
   * An array value.
   * </pre>
   *
   * @return Whether the arrayValue field is set.
   */
  boolean hasArrayValue();
  /**
   * <pre>
   * An array value.
   * </pre>
   *
   * @return The arrayValue.
   */
  IndexValue.ArrayValue getArrayValue();
  /**
   * <pre>
   * An array value.
   * </pre>
   */
  IndexValue.ArrayValueOrBuilder getArrayValueOrBuilder();

  /**
   * <pre>
   * A map value.
   * </pre>
   *
   * @return Whether the mapValue field is set.
   */
  boolean hasMapValue();
  /**
   * <pre>
   * A map value.
   * </pre>
   *
   * @return The mapValue.
   */
  IndexValue.MapValue getMapValue();
  /**
   * <pre>
   * A map value.
   * </pre>
   */
  IndexValue.MapValueOrBuilder getMapValueOrBuilder();

  /**
   * Tells which value kind is currently set; getter results for the other kinds are defaults and
   * do not mean those kinds are present.
   */
  public IndexValue.ValueTypeCase getValueTypeCase();
}
