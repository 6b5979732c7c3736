package com.google.cloud.datastore.internal;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read accessors shared by WriteStreamContext and its Builder, so code that only reads can accept
 * either one.
 */
public interface WriteStreamContextOrBuilder extends
    MessageOrBuilder {
  /**
   * <code>string stream_id = 1;</code>
   * @return The streamId.
   */
  String getStreamId();
  /**
   * <code>string stream_id = 1;</code>
   * @return The bytes for streamId.
   */
  ByteString
      getStreamIdBytes();
  /**
   * <code>int64 base_version = 2;</code>
   * @return The baseVersion.
   */
  long getBaseVersion();

  /**
   * <code>int64 ack_version = 3;</code>
   * @return The ackVersion.
   */
  long getAckVersion();
}
