/*
 * Holds the descriptor and field-accessor table for each of the seven message types in the watcher
 * definition, all filled once when the class is initialised. The file descriptor itself comes from
 * DatastoreWatcherProtoInternalDescriptors, and each message descriptor is picked from it by its
 * position. Each accessor table pairs a descriptor with camel-case names that protobuf reflection
 * uses to find the message accessors. The static block ends by touching the descriptors of the
 * imported definitions so their classes are initialised too.
 */
package com.google.datastore.v1beta3;

public final class DatastoreWatcherProto {

  private DatastoreWatcherProto() {}

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Package-private pairs, one per message type: a descriptor and its accessor table. Both are
   * final and assigned only in the static block below.
   */
  static final com.google.protobuf.Descriptors.Descriptor
      internal_static_google_datastore_v1beta3_WatchRequest_descriptor;
  static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1beta3_WatchRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
      internal_static_google_datastore_v1beta3_MultiWatchRequest_descriptor;
  static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1beta3_MultiWatchRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
      internal_static_google_datastore_v1beta3_WatchTarget_descriptor;
  static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1beta3_WatchTarget_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
      internal_static_google_datastore_v1beta3_WatchChange_descriptor;
  static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1beta3_WatchChange_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
      internal_static_google_datastore_v1beta3_EntityChange_descriptor;
  static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1beta3_EntityChange_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
      internal_static_google_datastore_v1beta3_TargetChange_descriptor;
  static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1beta3_TargetChange_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
      internal_static_google_datastore_v1beta3_ExistenceFilter_descriptor;
  static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1beta3_ExistenceFilter_fieldAccessorTable;

  /**
   * Returns the shared FileDescriptor object held by DatastoreWatcherProtoInternalDescriptors. It
   * is not a copy.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * This field is declared before the static block, and Java runs static initialisers in textual
   * order, so it is set before the block calls getDescriptor. With the block placed above it,
   * every get(i) would run on null.
   */
  private static final com.google.protobuf.Descriptors.FileDescriptor descriptor = DatastoreWatcherProtoInternalDescriptors.descriptor;

  static {
    // Each index is the message type's position in the file descriptor, from WatchRequest at 0 to
    // ExistenceFilter at 6. A wrong index would pair a descriptor with another message's names.
    internal_static_google_datastore_v1beta3_WatchRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names are matched by position to the descriptor's fields and then its oneofs. Reflection
    // derives method names from them, so "ProjectId" leads to getProjectId and setProjectId.
    internal_static_google_datastore_v1beta3_WatchRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1beta3_WatchRequest_descriptor,
        new String[] { "ProjectId", "DatabaseId", "Targets", });
    internal_static_google_datastore_v1beta3_MultiWatchRequest_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_google_datastore_v1beta3_MultiWatchRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1beta3_MultiWatchRequest_descriptor,
        new String[] { "ProjectId", "DatabaseId", "AddTarget", "RemoveTarget", "TargetChange", });
    internal_static_google_datastore_v1beta3_WatchTarget_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_google_datastore_v1beta3_WatchTarget_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1beta3_WatchTarget_descriptor,
        new String[] { "PartitionId", "TargetId", "Query", "GqlQuery", "ResumeToken", "QueryType", });
    internal_static_google_datastore_v1beta3_WatchChange_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // WatchChange, at index 3, gets seven names, which covers its fields followed by its oneof.
    internal_static_google_datastore_v1beta3_WatchChange_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1beta3_WatchChange_descriptor,
        new String[] { "NoChange", "TargetChange", "EntityChange", "Filter", "SnapshotVersion", "ResumeToken", "ChangeType", });
    internal_static_google_datastore_v1beta3_EntityChange_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_google_datastore_v1beta3_EntityChange_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1beta3_EntityChange_descriptor,
        new String[] { "Entity", "Version", "Delete", "TargetIds", "RemovedTargetIds", });
    internal_static_google_datastore_v1beta3_TargetChange_descriptor =
      getDescriptor().getMessageTypes().get(5);
    internal_static_google_datastore_v1beta3_TargetChange_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1beta3_TargetChange_descriptor,
        new String[] { "AddedTargetIds", "RemovedTargetIds", "Cause", });
    internal_static_google_datastore_v1beta3_ExistenceFilter_descriptor =
      getDescriptor().getMessageTypes().get(6);
    internal_static_google_datastore_v1beta3_ExistenceFilter_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1beta3_ExistenceFilter_descriptor,
        new String[] { "Strategy", "Bits", "HashCount", "Count", "TargetIds", });
    // Calling getDescriptor on these classes forces their static initialisers to run, so the
    // entity, query, struct and status types are set up before this file's messages refer to them.
    com.google.datastore.v1beta3.EntityProto.getDescriptor();
    com.google.datastore.v1beta3.QueryProto.getDescriptor();
    com.google.protobuf.StructProto.getDescriptor();
    com.google.rpc.StatusProto.getDescriptor();
  }
}
