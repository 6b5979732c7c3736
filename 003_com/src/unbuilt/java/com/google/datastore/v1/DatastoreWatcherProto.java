/*
 * Holds the descriptor for the Datastore watch proto file and, when the class is initialized,
 * looks up seven message descriptors by position and builds a field accessor table for each one.
 * Each table pairs a descriptor with a list of camel-case names, which protobuf reflection matches
 * to fields by position. The indices 0 to 6 must follow the order of messages in the file
 * descriptor, and that order is WatchRequest, MultiWatchRequest, WatchTarget, WatchChange,
 * EntityChange, TargetChange and ExistenceFilter. After that, the descriptors of the entity,
 * query, struct and status protos are loaded so that their classes are initialized too.
 */
package com.google.datastore.v1;

public final class DatastoreWatcherProto {
  private DatastoreWatcherProto() {}
  /**
   * Adds nothing to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  
  /**
   * Package-private so the message classes in this package can reach their descriptor and accessor
   * table.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_datastore_v1_WatchRequest_descriptor;
  static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_google_datastore_v1_WatchRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_datastore_v1_MultiWatchRequest_descriptor;
  static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_google_datastore_v1_MultiWatchRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_datastore_v1_WatchTarget_descriptor;
  static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_google_datastore_v1_WatchTarget_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_datastore_v1_WatchChange_descriptor;
  static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_google_datastore_v1_WatchChange_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_datastore_v1_EntityChange_descriptor;
  static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_google_datastore_v1_EntityChange_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_datastore_v1_TargetChange_descriptor;
  static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_google_datastore_v1_TargetChange_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_datastore_v1_ExistenceFilter_descriptor;
  static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_google_datastore_v1_ExistenceFilter_fieldAccessorTable;
  /**
   * Initialized before the static block below because Java runs static initializers in textual
   * order, so getDescriptor is already non-null when the block starts.
   */
  private static final com.google.protobuf.Descriptors.FileDescriptor descriptor = DatastoreWatcherProtoInternalDescriptors.descriptor;
  public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
    return descriptor;
  }
  static {
    // Index 0 of getMessageTypes; a shift in message order would attach these names to the wrong
    // message.
    internal_static_google_datastore_v1_WatchRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names must follow the message's declared field order, since position decides which name
    // belongs to which field.
    internal_static_google_datastore_v1_WatchRequest_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          internal_static_google_datastore_v1_WatchRequest_descriptor,
          new java.lang.String[] {"ProjectId", "DatabaseId", "Targets",
                                 });

    internal_static_google_datastore_v1_MultiWatchRequest_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Five names for MultiWatchRequest, paired by position with the fields of message index 1.
    internal_static_google_datastore_v1_MultiWatchRequest_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          internal_static_google_datastore_v1_MultiWatchRequest_descriptor,
          new java.lang.String[] {"ProjectId", "DatabaseId", "AddTarget",
                                 "RemoveTarget", "TargetChange",
                                 });

    internal_static_google_datastore_v1_WatchTarget_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Six names for the message at index 2; a missing or extra entry breaks the positional
    // pairing.
    internal_static_google_datastore_v1_WatchTarget_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          internal_static_google_datastore_v1_WatchTarget_descriptor,
          new java.lang.String[] {"PartitionId", "TargetId", "Query",
                                 "GqlQuery", "ResumeToken", "QueryType",
                                 });

    internal_static_google_datastore_v1_WatchChange_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // Seven names for the message at index 3, in the same positional scheme.
    internal_static_google_datastore_v1_WatchChange_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          internal_static_google_datastore_v1_WatchChange_descriptor,
          new java.lang.String[] {"NoChange", "TargetChange", "EntityChange",
                                 "Filter", "SnapshotVersion", "ResumeToken",
                                 "ChangeType",
                                 });

    internal_static_google_datastore_v1_EntityChange_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_google_datastore_v1_EntityChange_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          internal_static_google_datastore_v1_EntityChange_descriptor,
          new java.lang.String[] {"Entity", "Version", "Delete",
                                 "TargetIds", "RemovedTargetIds",
                                 });

    internal_static_google_datastore_v1_TargetChange_descriptor =
      getDescriptor().getMessageTypes().get(5);
    internal_static_google_datastore_v1_TargetChange_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          internal_static_google_datastore_v1_TargetChange_descriptor,
          new java.lang.String[] {"AddedTargetIds", "RemovedTargetIds",
                                 "Cause", });

    internal_static_google_datastore_v1_ExistenceFilter_descriptor =
      getDescriptor().getMessageTypes().get(6);
    // ExistenceFilter is the last message, at index 6, with five names.
    internal_static_google_datastore_v1_ExistenceFilter_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          internal_static_google_datastore_v1_ExistenceFilter_descriptor,
          new java.lang.String[] {"Strategy", "Bits", "HashCount",
                                 "Count", "TargetIds", });
    // Touching these getDescriptor methods forces the dependent proto classes to initialize as
    // well.
    com.google.datastore.v1.EntityProto.getDescriptor();
    com.google.datastore.v1.QueryProto.getDescriptor();
    com.google.protobuf.StructProto.getDescriptor();
    com.google.rpc.StatusProto.getDescriptor();
  }
}
