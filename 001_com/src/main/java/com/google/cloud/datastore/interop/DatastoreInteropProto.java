/*
 * Holds the descriptors and field accessor tables for the messages of the cloud_datastore.interop
 * proto file. All of them are taken from DatastoreInteropProtoInternalDescriptors.descriptor when
 * the class is initialized. The message classes read these static fields in getDescriptor and
 * internalGetFieldAccessorTable.
 */
package com.google.cloud.datastore.interop;

public final class DatastoreInteropProto {

  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cloud_datastore_interop_AddActionsRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cloud_datastore_interop_AddActionsRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cloud_datastore_interop_AddActionsRequest_ActionsV3_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cloud_datastore_interop_AddActionsRequest_ActionsV3_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cloud_datastore_interop_AddActionsResponse_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cloud_datastore_interop_AddActionsResponse_fieldAccessorTable;

  private DatastoreInteropProto() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // ExtensionRegistry is a subtype of ExtensionRegistryLite, so this overload simply forwards to
    // the lite one.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final com.google.protobuf.Descriptors.FileDescriptor
      descriptor = DatastoreInteropProtoInternalDescriptors.descriptor;
  static {
    // Lookups are by position: message 0 is AddActionsRequest and message 1 is AddActionsResponse.
    // Reordering the messages in the proto file would attach the wrong descriptor to each table.
    internal_static_cloud_datastore_interop_AddActionsRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // These are the camel-case field and oneof names the accessor table uses to find accessor
    // methods. ActionsType is the oneof that holds ActionsV3.
    internal_static_cloud_datastore_interop_AddActionsRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_interop_AddActionsRequest_descriptor,
        new String[] {
            "ProjectId", "DatabaseId", "Transaction", "ActionsV3", "ActionsType",
        });
    // ActionsV3 is the first type nested inside AddActionsRequest, and it has the single field
    // Actions.
    internal_static_cloud_datastore_interop_AddActionsRequest_ActionsV3_descriptor =
      internal_static_cloud_datastore_interop_AddActionsRequest_descriptor.getNestedTypes().get(0);
    internal_static_cloud_datastore_interop_AddActionsRequest_ActionsV3_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_interop_AddActionsRequest_ActionsV3_descriptor,
        new String[] {
            "Actions",
        });
    internal_static_cloud_datastore_interop_AddActionsResponse_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // An empty name list matches a message with no declared fields.
    internal_static_cloud_datastore_interop_AddActionsResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_interop_AddActionsResponse_descriptor,
        new String[] {});
  }
}
