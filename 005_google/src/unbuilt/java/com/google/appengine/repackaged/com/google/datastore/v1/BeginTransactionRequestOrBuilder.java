package com.google.appengine.repackaged.com.google.datastore.v1;

import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its Builder. getProjectId decodes the value as UTF-8, and
 * getProjectIdBytes returns its raw bytes.
 */
public  interface BeginTransactionRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:google.datastore.v1.BeginTransactionRequest)
    MessageOrBuilder {

  /**
   * <pre>
   * The ID of the project against which to make the request.
   * </pre>
   *
   * <code>optional string project_id = 8;</code>
   */
  String getProjectId();
  /**
   * <pre>
   * The ID of the project against which to make the request.
   * </pre>
   *
   * <code>optional string project_id = 8;</code>
   */
  ByteString
      getProjectIdBytes();
}
