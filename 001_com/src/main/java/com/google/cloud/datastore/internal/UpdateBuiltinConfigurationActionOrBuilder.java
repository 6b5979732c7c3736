package com.google.cloud.datastore.internal;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the message and its Builder. The *Value getters return the raw wire
 * number, and the enum getters map numbers this build does not know to UNRECOGNIZED.
 */
public interface UpdateBuiltinConfigurationActionOrBuilder extends

    MessageOrBuilder {

  /**
   *
   *
   * <pre>
   * A required field for the builtin index id to be updated.
   * </pre>
   *
   * <code>.cloud.datastore.internal.BuiltinIndexId index = 1;</code>
   * @return The enum numeric value on the wire for index.
   */
  int getIndexValue();
  /**
   *
   *
   * <pre>
   * A required field for the builtin index id to be updated.
   * </pre>
   *
   * <code>.cloud.datastore.internal.BuiltinIndexId index = 1;</code>
   * @return The index.
   */
  StorageFormat.BuiltinIndexId getIndex();

  /**
   *
   *
   * <pre>
   * A required field for the builtin index's state to be updated.
   * </pre>
   *
   * <code>.cloud.datastore.internal.UpdateBuiltinConfigurationServingState serving_state = 2;</code>
   * @return The enum numeric value on the wire for servingState.
   */
  int getServingStateValue();
  /**
   *
   *
   * <pre>
   * A required field for the builtin index's state to be updated.
   * </pre>
   *
   * <code>.cloud.datastore.internal.UpdateBuiltinConfigurationServingState serving_state = 2;</code>
   * @return The servingState.
   */
  UpdateBuiltinConfigurationServingState getServingState();
}
