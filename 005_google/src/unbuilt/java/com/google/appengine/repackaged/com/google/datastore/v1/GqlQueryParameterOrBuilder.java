package com.google.appengine.repackaged.com.google.datastore.v1;

/**
 * Read view shared by the message and its Builder; getters never return null and give defaults for
 * the arm that is not set.
 */
public interface GqlQueryParameterOrBuilder
    extends
    // @@protoc_insertion_point(interface_extends:google.datastore.v1.GqlQueryParameter)
    com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder {

  /**
   *
   *
   * <pre>
   * A value parameter.
   * </pre>
   *
   * <code>.google.datastore.v1.Value value = 2;</code>
   */
  com.google.appengine.repackaged.com.google.datastore.v1.Value getValue();
  /**
   *
   *
   * <pre>
   * A value parameter.
   * </pre>
   *
   * <code>.google.datastore.v1.Value value = 2;</code>
   */
  com.google.appengine.repackaged.com.google.datastore.v1.ValueOrBuilder getValueOrBuilder();

  /**
   *
   *
   * <pre>
   * A query cursor.
   * </pre>
   *
   * <code>bytes cursor = 3;</code>
   */
  com.google.appengine.repackaged.com.google.protobuf.ByteString getCursor();
}
