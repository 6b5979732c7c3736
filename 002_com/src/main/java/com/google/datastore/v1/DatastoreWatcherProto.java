/*
 * Holds the file descriptor for the watcher messages and, when the class initializes, builds one
 * field accessor table per message type so reflective accessors can be found by name. The
 * descriptor comes from DatastoreWatcherProtoInternalDescriptors. The static block picks each
 * message type by position and pairs it with an array of camel-case field names. It then re-parses
 * options with a registry holding the http annotation extension and touches the descriptors of the
 * imported files.
 */
package com.google.datastore.v1;

public final class DatastoreWatcherProto {
  private DatastoreWatcherProto() {}
  /**
   * Leaves the registry unchanged; the full-registry overload below funnels into this one.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the lite overload; without it the call would resolve to this same method
    // and recurse until the stack overflows.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * One descriptor and one accessor table per message type, each assigned exactly once in the
   * static block.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_datastore_v1_WatchRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1_WatchRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_datastore_v1_StreamingWatchRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1_StreamingWatchRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_datastore_v1_WatchTarget_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1_WatchTarget_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_datastore_v1_WatchChange_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1_WatchChange_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_datastore_v1_EntityChange_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1_EntityChange_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_datastore_v1_TargetChange_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1_TargetChange_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_datastore_v1_ExistenceFilter_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1_ExistenceFilter_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Must come first, since every getDescriptor() below reads this field; reading the other
    // class's field also runs that class's static block, which builds the descriptor.
    descriptor = DatastoreWatcherProtoInternalDescriptors.descriptor;
    // Index 0 is the first message type of the file; indices 0 to 6 must follow the file's
    // declaration order, or a table would be built against the wrong message.
    internal_static_google_datastore_v1_WatchRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Camel-case field names in the message's declared order; the table uses these names to look
    // up accessor methods such as getProjectId through reflection, so a name with no matching
    // accessor fails once the table is first used.
    internal_static_google_datastore_v1_WatchRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1_WatchRequest_descriptor,
        new String[] { "ProjectId", "DatabaseId", "Targets", });
    internal_static_google_datastore_v1_StreamingWatchRequest_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_google_datastore_v1_StreamingWatchRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1_StreamingWatchRequest_descriptor,
        new String[] { "ProjectId", "DatabaseId", "AddTarget", "RemoveTarget", "TargetChange", });
    internal_static_google_datastore_v1_WatchTarget_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_google_datastore_v1_WatchTarget_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1_WatchTarget_descriptor,
        new String[] { "PartitionId", "TargetId", "Query", "GqlQuery", "ResumeToken", "Once", "QueryType", });
    internal_static_google_datastore_v1_WatchChange_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_google_datastore_v1_WatchChange_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1_WatchChange_descriptor,
        new String[] { "TargetChange", "EntityChange", "Filter", "SnapshotVersion", "ResumeToken", "ChangeType", });
    internal_static_google_datastore_v1_EntityChange_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_google_datastore_v1_EntityChange_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1_EntityChange_descriptor,
        new String[] { "Entity", "Version", "Delete", "TargetIds", "RemovedTargetIds", });
    internal_static_google_datastore_v1_TargetChange_descriptor =
      getDescriptor().getMessageTypes().get(5);
    internal_static_google_datastore_v1_TargetChange_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1_TargetChange_descriptor,
        new String[] { "State", "TargetIds", "Cause", });
    internal_static_google_datastore_v1_ExistenceFilter_descriptor =
      getDescriptor().getMessageTypes().get(6);
    internal_static_google_datastore_v1_ExistenceFilter_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1_ExistenceFilter_descriptor,
        new String[] { "Strategy", "Bits", "HashCount", "Count", "TargetIds", });
    // The http option extension has to be in this registry for the re-parse below to read such
    // options as typed values rather than unknown fields.
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(com.google.api.AnnotationsProto.http);
    // Rebuilds the descriptor's options from their raw bytes with the registry, so it must follow
    // the add above.
    com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // Each call forces a dependency's outer class to initialize, so its descriptors are set up
    // before this file's messages are used.
    com.google.api.AnnotationsProto.getDescriptor();
    com.google.datastore.v1.EntityProto.getDescriptor();
    com.google.datastore.v1.QueryProto.getDescriptor();
    com.google.protobuf.StructProto.getDescriptor();
    com.google.rpc.StatusProto.getDescriptor();
  }
}
