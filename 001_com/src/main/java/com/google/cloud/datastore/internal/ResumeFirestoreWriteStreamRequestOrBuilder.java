package com.google.cloud.datastore.internal;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its builder, so code can read the fields from either. A
 * builder's values may still change after they are read.
 */
public interface ResumeFirestoreWriteStreamRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:cloud_datastore.internal.ResumeFirestoreWriteStreamRequest)
    MessageOrBuilder {

  /**
   *
   *
   * <pre>
   * The ID of the database being written.
   * </pre>
   *
   * <code>string database = 1;</code>
   *
   * @return The database.
   */
  String getDatabase();

  /**
   *
   *
   * <pre>
   * The ID of the database being written.
   * </pre>
   *
   * <code>string database = 1;</code>
   *
   * @return The bytes for database.
   */
  ByteString getDatabaseBytes();

  /**
   *
   *
   * <pre>
   * The ID of the existing stream that needs to be resumed.
   * </pre>
   *
   * <code>string stream_id = 2;</code>
   *
   * @return The streamId.
   */
  String getStreamId();

  /**
   *
   *
   * <pre>
   * The ID of the existing stream that needs to be resumed.
   * </pre>
   *
   * <code>string stream_id = 2;</code>
   *
   * @return The bytes for streamId.
   */
  ByteString getStreamIdBytes();

  /**
   *
   *
   * <pre>
   * A token indicating the stream and version up to which the user has committed.
   * </pre>
   *
   * <code>int64 resume_version = 3;</code>
   *
   * @return The resumeVersion.
   */
  long getResumeVersion();
}
