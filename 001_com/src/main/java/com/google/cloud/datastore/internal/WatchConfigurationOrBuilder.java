package com.google.cloud.datastore.internal;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by WatchConfiguration and its Builder. Each enum field has two getters: the raw
 * wire number, and the enum, which gives UNRECOGNIZED for a number with no constant.
 */
public interface WatchConfigurationOrBuilder extends
    // @@protoc_insertion_point(interface_extends:cloud.datastore.internal.WatchConfiguration)
    MessageOrBuilder {

  /**
   * <code>.cloud.datastore.internal.WatchConfiguration.WatchMode old_watch_mode = 1;</code>
   * @return The enum numeric value on the wire for oldWatchMode.
   */
  int getOldWatchModeValue();
  /**
   * <code>.cloud.datastore.internal.WatchConfiguration.WatchMode old_watch_mode = 1;</code>
   * @return The oldWatchMode.
   */
  WatchConfiguration.WatchMode getOldWatchMode();

  /**
   * <code>.cloud.datastore.internal.WatchConfiguration.WatchMode new_watch_mode = 2;</code>
   * @return The enum numeric value on the wire for newWatchMode.
   */
  int getNewWatchModeValue();
  /**
   * <code>.cloud.datastore.internal.WatchConfiguration.WatchMode new_watch_mode = 2;</code>
   * @return The newWatchMode.
   */
  WatchConfiguration.WatchMode getNewWatchMode();

  /**
   * <code>int64 activation_version = 3;</code>
   * @return The activationVersion.
   */
  long getActivationVersion();
}
