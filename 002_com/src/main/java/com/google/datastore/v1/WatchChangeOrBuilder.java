package com.google.datastore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * The change fields below come from one oneof. getChangeTypeCase tells which of them is set.
 */
public interface WatchChangeOrBuilder extends
    // @@protoc_insertion_point(interface_extends:google.datastore.v1.WatchChange)
    MessageOrBuilder {

  /**
   * <pre>
   * The corresponding target has changed.
   * </pre>
   */
  TargetChange getTargetChange();
  /**
   * <pre>
   * The corresponding target has changed.
   * </pre>
   */
  TargetChangeOrBuilder getTargetChangeOrBuilder();

  /**
   * <pre>
   * An entity has changed.
   * </pre>
   */
  EntityChange getEntityChange();
  /**
   * <pre>
   * An entity has changed.
   * </pre>
   */
  EntityChangeOrBuilder getEntityChangeOrBuilder();

  /**
   * <pre>
   * The existence filter of this change.
   * </pre>
   */
  ExistenceFilter getFilter();
  /**
   * <pre>
   * The existence filter of this change.
   * </pre>
   */
  ExistenceFilterOrBuilder getFilterOrBuilder();

  /**
   * <pre>
   * The version of this snapshot.
   * </pre>
   */
  long getSnapshotVersion();

  /**
   * <pre>
   * The resume token of this change.
   * </pre>
   */
  ByteString getResumeToken();

  /**
   * Reports which of target change, entity change or filter is set, if any.
   */
  public WatchChange.ChangeTypeCase getChangeTypeCase();
}
