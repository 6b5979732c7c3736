package com.google.cloud.datastore.internal;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read-only view of a request: project and database ids as text or bytes, plus actions in wire
 * order. Both getActions and getActionsOrBuilder take a position in that list, from 0 up to
 * getActionsCount() minus 1. The OrBuilder list lets callers read entries without building each
 * action.
 */
public interface UpdateBuiltinConfigurationRequestOrBuilder extends

    MessageOrBuilder {

  /**
   *
   *
   * <pre>
   * The project id that owns the config to be updated.
   * </pre>
   *
   * <code>string project_id = 1;</code>
   * @return The projectId.
   */
  String getProjectId();
  /**
   *
   *
   * <pre>
   * The project id that owns the config to be updated.
   * </pre>
   *
   * <code>string project_id = 1;</code>
   * @return The bytes for projectId.
   */
  ByteString
      getProjectIdBytes();

  /**
   *
   *
   * <pre>
   * The database to be updated.
   * </pre>
   *
   * <code>string database_id = 2;</code>
   * @return The databaseId.
   */
  String getDatabaseId();
  /**
   *
   *
   * <pre>
   * The database to be updated.
   * </pre>
   *
   * <code>string database_id = 2;</code>
   * @return The bytes for databaseId.
   */
  ByteString
      getDatabaseIdBytes();

  /**
   *
   *
   * <pre>
   * The list of actions.
   * </pre>
   *
   * <code>repeated .cloud.datastore.internal.UpdateBuiltinConfigurationAction actions = 3;</code>
   */
  List<UpdateBuiltinConfigurationAction> 
      getActionsList();
  /**
   *
   *
   * <pre>
   * The list of actions.
   * </pre>
   *
   * <code>repeated .cloud.datastore.internal.UpdateBuiltinConfigurationAction actions = 3;</code>
   */
  UpdateBuiltinConfigurationAction getActions(int index);
  /**
   *
   *
   * <pre>
   * The list of actions.
   * </pre>
   *
   * <code>repeated .cloud.datastore.internal.UpdateBuiltinConfigurationAction actions = 3;</code>
   */
  int getActionsCount();
  /**
   *
   *
   * <pre>
   * The list of actions.
   * </pre>
   *
   * <code>repeated .cloud.datastore.internal.UpdateBuiltinConfigurationAction actions = 3;</code>
   */
  List<? extends UpdateBuiltinConfigurationActionOrBuilder> 
      getActionsOrBuilderList();
  /**
   *
   *
   * <pre>
   * The list of actions.
   * </pre>
   *
   * <code>repeated .cloud.datastore.internal.UpdateBuiltinConfigurationAction actions = 3;</code>
   */
  UpdateBuiltinConfigurationActionOrBuilder getActionsOrBuilder(
      int index);
}
