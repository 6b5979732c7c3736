package com.google.cloud.datastore.interop;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface AddActionsRequestOrBuilder
    extends
    // @@protoc_insertion_point(interface_extends:cloud_datastore.interop.AddActionsRequest)
    MessageOrBuilder {

  /**
   * @return The projectId.
   */
  String getProjectId();
  /**
   * @return The bytes for projectId.
   */
  ByteString getProjectIdBytes();

  /**
   * @return The databaseId.
   */
  String getDatabaseId();
  /**
   * @return The bytes for databaseId.
   */
  ByteString getDatabaseIdBytes();

  /**
   * @return The transaction.
   */
  ByteString getTransaction();

  /**
   * @return Whether the actionsV3 field is set.
   */
  boolean hasActionsV3();
  /**
   * @return The actionsV3.
   */
  AddActionsRequest.ActionsV3 getActionsV3();

  /**
   * Returns the message or its live builder view, so callers can read the field without forcing a
   * copy.
   */
  AddActionsRequest.ActionsV3OrBuilder getActionsV3OrBuilder();

  /**
   * Tells which member of the actionsType oneof is set; at most one member can be set at a time.
   */
  AddActionsRequest.ActionsTypeCase getActionsTypeCase();
}
