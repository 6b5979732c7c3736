/*
 * Holds, as static constants, the descriptors and reflection accessor tables for 53 protobuf
 * message types taken from one file descriptor supplied by
 * DatastoreInternalProtoInternalDescriptors. Static initialization runs in textual order. The file
 * descriptor field is set first. The static block then finds each top-level message by its
 * position in getMessageTypes(), and each nested message by its position in its parent's
 * getNestedTypes(). It pairs every descriptor with a FieldAccessorTable built from the camel-case
 * names of its fields. Last, it touches the descriptors of the files this one depends on, so those
 * classes are initialized as well.
 */
package com.google.cloud.datastore.internal;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;

/**
 * A holder with static members only. It is final and its constructor is private, so it can be
 * neither subclassed nor instantiated. All its state lives in class-level fields that are set
 * once, while the class initializes.
 */
public final class DatastoreInternalProto {
  private DatastoreInternalProto() {
  }
  /**
   * Descriptor at index 0 of the file's top-level message types. Its table names three fields.
   * Being package-private, it can be read directly by code in this package, and any such read
   * first triggers the whole static block below.
   */
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_MutationCost_descriptor;
  /**
   * Every FieldAccessorTable pairs a descriptor with camel-case names, from which the protobuf
   * runtime forms accessor method names such as getApproximateStorageDelta. The runtime binds
   * those methods to concrete classes only when ensureFieldAccessorsInitialized is called, so a
   * misspelled name fails at that point, not during this class's initialization.
   */
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_MutationCost_fieldAccessorTable;
  /**
   * These constants are final and assigned exactly once in the static block. Java's
   * definite-assignment rule rejects the class if any of them is left unassigned or assigned
   * twice, so a new pair declared here needs a matching pair of assignments below.
   */
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_QueryCost_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_QueryCost_fieldAccessorTable;
  /**
   * Descriptor at top-level index 2. Its table has a single name, GslbTarget, so reflection on
   * this type exposes just one field accessor.
   */
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_DatastoreRoutingInfo_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_DatastoreRoutingInfo_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_TransactionOptionsExtension_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_TransactionOptionsExtension_fieldAccessorTable;
  /**
   * Descriptor at top-level index 4. At fourteen names, its accessor table is the largest in this
   * file. The order of those names must follow the field order inside the descriptor, because the
   * runtime pairs them by position.
   */
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_InternalHeader_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_InternalHeader_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_ClientProxyToDfeOptions_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_ClientProxyToDfeOptions_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_DatastoreFrontendToBackendOptions_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_DatastoreFrontendToBackendOptions_fieldAccessorTable;
  /**
   * Descriptor at top-level index 7. It is also the parent through which ProtectedData is found,
   * so it must be assigned before that nested lookup runs.
   */
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_Transaction_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_Transaction_fieldAccessorTable;
  /**
   * Nested rather than top-level: it is found as child 0 of the Transaction descriptor. Its table
   * holds six names, some of which also appear on the parent. Those are separate fields of a
   * separate message, each with its own accessors.
   */
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_Transaction_ProtectedData_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_Transaction_ProtectedData_fieldAccessorTable;
  /**
   * Descriptor at top-level index 8. Seven nested types hang from it, at child positions 0 through
   * 6, and two of those have nested types of their own.
   */
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_IndexValue_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_IndexValue_fieldAccessorTable;
  /**
   * Nested type 0 of IndexValue. BytesValue and StringValue below both list the same two names,
   * Value and Truncated. Each still gets its own table, because names are resolved against each
   * message's own descriptor.
   */
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_IndexValue_BytesValue_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_IndexValue_BytesValue_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_IndexValue_StringValue_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_IndexValue_StringValue_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_IndexValue_NumberValue_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_IndexValue_NumberValue_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_IndexValue_ResourceName_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_IndexValue_ResourceName_fieldAccessorTable;
  /**
   * Nested type 4 of IndexValue, and the parent of Segment. Its own descriptor must be assigned
   * before the Segment lookup reads it.
   */
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_IndexValue_DocumentResourceName_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_IndexValue_DocumentResourceName_fieldAccessorTable;
  /**
   * Reached in three steps: top-level index 8, then nested index 4, then nested index 0. It is one
   * of the two deepest lookups in the file.
   */
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_IndexValue_DocumentResourceName_Segment_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_IndexValue_DocumentResourceName_Segment_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_IndexValue_MapValue_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_IndexValue_MapValue_fieldAccessorTable;
  /**
   * The other three-level lookup: top-level index 8, nested index 5, nested index 0. A change in
   * the position of MapValue among IndexValue's nested types would move this entry as well.
   */
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_IndexValue_MapValue_MapEntry_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_IndexValue_MapValue_MapEntry_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_IndexValue_ArrayValue_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_IndexValue_ArrayValue_fieldAccessorTable;
  /**
   * Descriptor at top-level index 9. It comes right after the nested IndexValue entries in the
   * static block, and its index continues the top-level count from 8 to 9. Nested types do not
   * take up top-level positions.
   */
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_FieldEnvelope_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_FieldEnvelope_fieldAccessorTable;
  /**
   * Descriptor at top-level index 10, and parent of the V1 nested type.
   */
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_QueryResumeToken_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_QueryResumeToken_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_QueryResumeToken_V1_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_QueryResumeToken_V1_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_WriteStreamToken_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_WriteStreamToken_fieldAccessorTable;
  /**
   * Descriptor at top-level index 12. Four nested types, at positions 0 to 3, are resolved from
   * it: FieldPath, FieldMask, Lookup and BillingInfo.
   */
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_RulesAuthorizationInfo_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_RulesAuthorizationInfo_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_RulesAuthorizationInfo_FieldPath_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_RulesAuthorizationInfo_FieldPath_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_RulesAuthorizationInfo_FieldMask_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_RulesAuthorizationInfo_FieldMask_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_RulesAuthorizationInfo_Lookup_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_RulesAuthorizationInfo_Lookup_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_RulesAuthorizationInfo_BillingInfo_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_RulesAuthorizationInfo_BillingInfo_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_WatchConfiguration_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_WatchConfiguration_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_BillingInstruction_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_BillingInstruction_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_WriteStreamContext_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_WriteStreamContext_fieldAccessorTable;
  /**
   * From here down, the entries are plain top-level lookups at indices 16 through 37, with no
   * nested types. Each pair depends only on the file descriptor.
   */
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_ListIndexesAtTimestampRequest_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_ListIndexesAtTimestampRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_ListIndexesAtTimestampResponse_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_ListIndexesAtTimestampResponse_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_UpdateBuiltinConfigurationRequest_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_UpdateBuiltinConfigurationRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_UpdateBuiltinConfigurationAction_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_UpdateBuiltinConfigurationAction_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_WipeoutDatabaseRequest_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_WipeoutDatabaseRequest_fieldAccessorTable;
  /**
   * Descriptor at top-level index 21. Its accessor table is built from an empty name array, so
   * reflection on this message finds no field accessors.
   */
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_WipeoutDatabaseResponse_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_WipeoutDatabaseResponse_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_StartWriteStreamRequest_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_StartWriteStreamRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_StartWriteStreamResponse_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_StartWriteStreamResponse_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_ResumeWriteStreamRequest_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_ResumeWriteStreamRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_ResumeWriteStreamResponse_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_ResumeWriteStreamResponse_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_DeleteWriteStreamRequest_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_DeleteWriteStreamRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_StartFirestoreWriteStreamRequest_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_StartFirestoreWriteStreamRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_StartFirestoreWriteStreamResponse_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_StartFirestoreWriteStreamResponse_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_ResumeFirestoreWriteStreamRequest_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_ResumeFirestoreWriteStreamRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_ResumeFirestoreWriteStreamResponse_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_ResumeFirestoreWriteStreamResponse_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_DeleteFirestoreWriteStreamRequest_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_DeleteFirestoreWriteStreamRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_CreateIndexRequest_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_CreateIndexRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_CreateIndexResponse_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_CreateIndexResponse_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_DeleteIndexRequest_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_DeleteIndexRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_DeleteIndexResponse_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_DeleteIndexResponse_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_RequestStats_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_RequestStats_fieldAccessorTable;
  /**
   * Last declared pair, at top-level index 37. Only indices 0 to 37 are looked up here.
   */
  static final Descriptors.Descriptor
      internal_static_cloud_datastore_internal_RpcCategories_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
        internal_static_cloud_datastore_internal_RpcCategories_fieldAccessorTable;

  /**
   * Adds nothing to the registry: the body is empty, so calling it has no effect. The registry
   * argument is never touched, so even a null argument passes through without error.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Overload for the full ExtensionRegistry. It exists so that callers holding either registry
   * type reach the same, empty registration path.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast to the Lite supertype picks the overload above at compile time. Without the cast,
    // this call would resolve to this method itself and recurse until the stack overflows.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * Returns the shared file descriptor from which every message descriptor in this class is taken.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    // Returns the same instance on every call. The field is static final and set during class
    // initialization.
    return descriptor;
  }
  /**
   * Declared textually before the static block, so Java initializes it first. If the block were
   * moved above this line, getDescriptor() would return null inside it, and the first
   * getMessageTypes() call would throw a NullPointerException during class initialization.
   */
  private static final Descriptors.FileDescriptor descriptor = DatastoreInternalProtoInternalDescriptors.descriptor;
  static {
    // getMessageTypes() lists only top-level messages, in declaration order. The index here must
    // match that order. A wrong index binds this constant to a different message, and the mismatch
    // only shows up later, when the runtime fails to find accessors named in the table.
    internal_static_cloud_datastore_internal_MutationCost_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The three names must line up, in order, with the descriptor's fields. For example, the
    // runtime would form getApproximateStorageDelta, getIdSequenceUpdates and getIndexUpdates from
    // them, and look those methods up on the message and builder classes when the table is first
    // fully initialized.
    internal_static_cloud_datastore_internal_MutationCost_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_MutationCost_descriptor,
        new String[] { "ApproximateStorageDelta", "IdSequenceUpdates", "IndexUpdates" });
    // Index 1, the message declared right after the one at index 0.
    internal_static_cloud_datastore_internal_QueryCost_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_cloud_datastore_internal_QueryCost_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_QueryCost_descriptor,
        new String[] { "BillForQueryOp", "FetchOps", "ScanOps" });
    // Index 2. A single-name table, following the same pattern as the two entries above.
    internal_static_cloud_datastore_internal_DatastoreRoutingInfo_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_cloud_datastore_internal_DatastoreRoutingInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_DatastoreRoutingInfo_descriptor,
        new String[] { "GslbTarget" });
    // Index 3. One name, Mode, in its accessor table.
    internal_static_cloud_datastore_internal_TransactionOptionsExtension_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_cloud_datastore_internal_TransactionOptionsExtension_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_TransactionOptionsExtension_descriptor,
        new String[] { "Mode" });
    // Index 4. The fourteen names that follow are matched by position. For example, the eighth
    // entry, Trusted, is paired with the descriptor's eighth field, so inserting a name in the
    // middle would shift every later pairing.
    internal_static_cloud_datastore_internal_InternalHeader_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_cloud_datastore_internal_InternalHeader_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_InternalHeader_descriptor,
        new String[] { "AppServerRequestingAppId", "ResolvedTargetAppId", "RequestingProjectNumber", "RequestingVersionId", "ApiSettings", "TargetApiSettings", "RequestingApiSettings", "Trusted", "MarkChanges", "Preauthorization", "ClientApiVersion", "Tags", "RequestOptions", "AuthOverride" });
    internal_static_cloud_datastore_internal_ClientProxyToDfeOptions_descriptor =
      getDescriptor().getMessageTypes().get(5);
    internal_static_cloud_datastore_internal_ClientProxyToDfeOptions_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_ClientProxyToDfeOptions_descriptor,
        new String[] { "AlreadyQuotaEnforced" });
    internal_static_cloud_datastore_internal_DatastoreFrontendToBackendOptions_descriptor =
      getDescriptor().getMessageTypes().get(6);
    internal_static_cloud_datastore_internal_DatastoreFrontendToBackendOptions_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_DatastoreFrontendToBackendOptions_descriptor,
        new String[] { "EscapedRestRequestPath" });
    // Index 7. This assignment must come before the next one, which reads this constant to find
    // the nested ProtectedData type.
    internal_static_cloud_datastore_internal_Transaction_descriptor =
      getDescriptor().getMessageTypes().get(7);
    internal_static_cloud_datastore_internal_Transaction_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_Transaction_descriptor,
        new String[] { "Handle", "RawBackendAddress", "BackendPort", "V4EncryptedServerAddressObsolete", "EncryptedProtectedData" });
    // getNestedTypes() lists the messages declared inside a given message. Position 0 here is
    // ProtectedData, the only nested type of Transaction that this file looks up.
    internal_static_cloud_datastore_internal_Transaction_ProtectedData_descriptor =
      internal_static_cloud_datastore_internal_Transaction_descriptor.getNestedTypes().get(0);
    internal_static_cloud_datastore_internal_Transaction_ProtectedData_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_Transaction_ProtectedData_descriptor,
        new String[] { "BackendAddressString", "RawBackendAddress", "BackendPort", "Handle", "CreationTimeUsec", "ProjectNumber" });
    // Index 8. This is assigned before the seven nested lookups that follow, each of which reads
    // it.
    internal_static_cloud_datastore_internal_IndexValue_descriptor =
      getDescriptor().getMessageTypes().get(8);
    // Twelve names. If a message has oneof groups, the runtime reads their names after all the
    // field names, so the entries must follow field order first and oneof order after. The
    // trailing entry here is placed under that rule.
    internal_static_cloud_datastore_internal_IndexValue_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_IndexValue_descriptor,
        new String[] { "NullValue", "BooleanValue", "NanValue", "NumberValue", "TimestampValue", "StringValue", "BytesValue", "ResourceNameValue", "GeoPointValue", "ArrayValue", "MapValue", "ValueType" });
    // IndexValue's nested types are resolved in order, from position 0 to 6. Each one reads the
    // parent constant assigned just above.
    internal_static_cloud_datastore_internal_IndexValue_BytesValue_descriptor =
      internal_static_cloud_datastore_internal_IndexValue_descriptor.getNestedTypes().get(0);
    internal_static_cloud_datastore_internal_IndexValue_BytesValue_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_IndexValue_BytesValue_descriptor,
        new String[] { "Value", "Truncated" });
    internal_static_cloud_datastore_internal_IndexValue_StringValue_descriptor =
      internal_static_cloud_datastore_internal_IndexValue_descriptor.getNestedTypes().get(1);
    internal_static_cloud_datastore_internal_IndexValue_StringValue_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_IndexValue_StringValue_descriptor,
        new String[] { "Value", "Truncated" });
    internal_static_cloud_datastore_internal_IndexValue_NumberValue_descriptor =
      internal_static_cloud_datastore_internal_IndexValue_descriptor.getNestedTypes().get(2);
    internal_static_cloud_datastore_internal_IndexValue_NumberValue_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_IndexValue_NumberValue_descriptor,
        new String[] { "LongValue", "DoubleValue", "NumberType" });
    internal_static_cloud_datastore_internal_IndexValue_ResourceName_descriptor =
      internal_static_cloud_datastore_internal_IndexValue_descriptor.getNestedTypes().get(3);
    internal_static_cloud_datastore_internal_IndexValue_ResourceName_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_IndexValue_ResourceName_descriptor,
        new String[] { "DocumentResourceName", "ResourceType" });
    // Nested position 4. This must be assigned before the Segment lookup, which reads this
    // constant, not the top-level descriptor.
    internal_static_cloud_datastore_internal_IndexValue_DocumentResourceName_descriptor =
      internal_static_cloud_datastore_internal_IndexValue_descriptor.getNestedTypes().get(4);
    internal_static_cloud_datastore_internal_IndexValue_DocumentResourceName_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_IndexValue_DocumentResourceName_descriptor,
        new String[] { "ProjectId", "DatabaseId", "NamespaceId", "Segments", "Truncated" });
    // The Segment descriptor is found as child 0 of DocumentResourceName, which is itself child 4
    // of IndexValue.
    internal_static_cloud_datastore_internal_IndexValue_DocumentResourceName_Segment_descriptor =
      internal_static_cloud_datastore_internal_IndexValue_DocumentResourceName_descriptor.getNestedTypes().get(0);
    internal_static_cloud_datastore_internal_IndexValue_DocumentResourceName_Segment_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_IndexValue_DocumentResourceName_Segment_descriptor,
        new String[] { "IntegerId", "StringId", "IdType" });
    // Nested position 5. MapEntry below is resolved through this constant, so the order of these
    // two assignments matters.
    internal_static_cloud_datastore_internal_IndexValue_MapValue_descriptor =
      internal_static_cloud_datastore_internal_IndexValue_descriptor.getNestedTypes().get(5);
    internal_static_cloud_datastore_internal_IndexValue_MapValue_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_IndexValue_MapValue_descriptor,
        new String[] { "Entries", "Truncated" });
    // Two names, Key and Value. They are matched by position against the MapEntry descriptor's
    // fields.
    internal_static_cloud_datastore_internal_IndexValue_MapValue_MapEntry_descriptor =
      internal_static_cloud_datastore_internal_IndexValue_MapValue_descriptor.getNestedTypes().get(0);
    internal_static_cloud_datastore_internal_IndexValue_MapValue_MapEntry_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_IndexValue_MapValue_MapEntry_descriptor,
        new String[] { "Key", "Value" });
    // Nested position 6, the last of IndexValue's seven nested types looked up here. The next
    // entry returns to the top-level list, at index 9.
    internal_static_cloud_datastore_internal_IndexValue_ArrayValue_descriptor =
      internal_static_cloud_datastore_internal_IndexValue_descriptor.getNestedTypes().get(6);
    internal_static_cloud_datastore_internal_IndexValue_ArrayValue_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_IndexValue_ArrayValue_descriptor,
        new String[] { "Values", "Truncated" });
    internal_static_cloud_datastore_internal_FieldEnvelope_descriptor =
      getDescriptor().getMessageTypes().get(9);
    internal_static_cloud_datastore_internal_FieldEnvelope_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_FieldEnvelope_descriptor,
        new String[] { "QueryResumeToken", "UnencryptedPayload" });
    // Index 10. It is assigned before V1 is resolved from it.
    internal_static_cloud_datastore_internal_QueryResumeToken_descriptor =
      getDescriptor().getMessageTypes().get(10);
    internal_static_cloud_datastore_internal_QueryResumeToken_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_QueryResumeToken_descriptor,
        new String[] { "V1", "DatastoreLegacyCursor", "Version" });
    // Child 0 of QueryResumeToken. Its table lists four names.
    internal_static_cloud_datastore_internal_QueryResumeToken_V1_descriptor =
      internal_static_cloud_datastore_internal_QueryResumeToken_descriptor.getNestedTypes().get(0);
    internal_static_cloud_datastore_internal_QueryResumeToken_V1_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_QueryResumeToken_V1_descriptor,
        new String[] { "Fingerprint", "IndexValues", "OffsetRemaining", "LimitRemaining" });
    internal_static_cloud_datastore_internal_WriteStreamToken_descriptor =
      getDescriptor().getMessageTypes().get(11);
    internal_static_cloud_datastore_internal_WriteStreamToken_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_WriteStreamToken_descriptor,
        new String[] { "ReceiptId", "ReceiptVersion", "Fingerprint" });
    // Index 12. Its four nested children are resolved right after this assignment.
    internal_static_cloud_datastore_internal_RulesAuthorizationInfo_descriptor =
      getDescriptor().getMessageTypes().get(12);
    internal_static_cloud_datastore_internal_RulesAuthorizationInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_RulesAuthorizationInfo_descriptor,
        new String[] { "Release", "Ruleset", "Lookup", "QueryAccessMask", "ReadTimestamp", "FieldPaths", "BillingInfo" });
    // Positions 0 to 3 under RulesAuthorizationInfo are read in sequence from the parent constant
    // assigned just above.
    internal_static_cloud_datastore_internal_RulesAuthorizationInfo_FieldPath_descriptor =
      internal_static_cloud_datastore_internal_RulesAuthorizationInfo_descriptor.getNestedTypes().get(0);
    internal_static_cloud_datastore_internal_RulesAuthorizationInfo_FieldPath_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_RulesAuthorizationInfo_FieldPath_descriptor,
        new String[] { "Segments" });
    internal_static_cloud_datastore_internal_RulesAuthorizationInfo_FieldMask_descriptor =
      internal_static_cloud_datastore_internal_RulesAuthorizationInfo_descriptor.getNestedTypes().get(1);
    internal_static_cloud_datastore_internal_RulesAuthorizationInfo_FieldMask_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_RulesAuthorizationInfo_FieldMask_descriptor,
        new String[] { "Paths" });
    internal_static_cloud_datastore_internal_RulesAuthorizationInfo_Lookup_descriptor =
      internal_static_cloud_datastore_internal_RulesAuthorizationInfo_descriptor.getNestedTypes().get(2);
    internal_static_cloud_datastore_internal_RulesAuthorizationInfo_Lookup_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_RulesAuthorizationInfo_Lookup_descriptor,
        new String[] { "Key", "UpdateVersion", "AccessType", "AccessMask" });
    internal_static_cloud_datastore_internal_RulesAuthorizationInfo_BillingInfo_descriptor =
      internal_static_cloud_datastore_internal_RulesAuthorizationInfo_descriptor.getNestedTypes().get(3);
    internal_static_cloud_datastore_internal_RulesAuthorizationInfo_BillingInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_RulesAuthorizationInfo_BillingInfo_descriptor,
        new String[] { "BilledEntityFetches" });
    // Back to the top-level list at index 13. Nested types do not change the top-level numbering.
    internal_static_cloud_datastore_internal_WatchConfiguration_descriptor =
      getDescriptor().getMessageTypes().get(13);
    internal_static_cloud_datastore_internal_WatchConfiguration_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_WatchConfiguration_descriptor,
        new String[] { "OldWatchMode", "NewWatchMode", "ActivationVersion" });
    internal_static_cloud_datastore_internal_BillingInstruction_descriptor =
      getDescriptor().getMessageTypes().get(14);
    internal_static_cloud_datastore_internal_BillingInstruction_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_BillingInstruction_descriptor,
        new String[] { "BillingMode" });
    internal_static_cloud_datastore_internal_WriteStreamContext_descriptor =
      getDescriptor().getMessageTypes().get(15);
    internal_static_cloud_datastore_internal_WriteStreamContext_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_WriteStreamContext_descriptor,
        new String[] { "StreamId", "BaseVersion", "AckVersion" });
    internal_static_cloud_datastore_internal_ListIndexesAtTimestampRequest_descriptor =
      getDescriptor().getMessageTypes().get(16);
    internal_static_cloud_datastore_internal_ListIndexesAtTimestampRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_ListIndexesAtTimestampRequest_descriptor,
        new String[] { "ProjectId", "DatabaseId", "ReadTime" });
    internal_static_cloud_datastore_internal_ListIndexesAtTimestampResponse_descriptor =
      getDescriptor().getMessageTypes().get(17);
    internal_static_cloud_datastore_internal_ListIndexesAtTimestampResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_ListIndexesAtTimestampResponse_descriptor,
        new String[] { "Indexes", "Builtins" });
    internal_static_cloud_datastore_internal_UpdateBuiltinConfigurationRequest_descriptor =
      getDescriptor().getMessageTypes().get(18);
    internal_static_cloud_datastore_internal_UpdateBuiltinConfigurationRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_UpdateBuiltinConfigurationRequest_descriptor,
        new String[] { "ProjectId", "DatabaseId", "Actions" });
    internal_static_cloud_datastore_internal_UpdateBuiltinConfigurationAction_descriptor =
      getDescriptor().getMessageTypes().get(19);
    internal_static_cloud_datastore_internal_UpdateBuiltinConfigurationAction_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_UpdateBuiltinConfigurationAction_descriptor,
        new String[] { "Index", "ServingState" });
    internal_static_cloud_datastore_internal_WipeoutDatabaseRequest_descriptor =
      getDescriptor().getMessageTypes().get(20);
    internal_static_cloud_datastore_internal_WipeoutDatabaseRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_WipeoutDatabaseRequest_descriptor,
        new String[] { "ProjectId", "DatabaseId" });
    // Index 21. The empty array is passed deliberately, rather than left out, because the table
    // constructor expects one name per field, and this message's table has none.
    internal_static_cloud_datastore_internal_WipeoutDatabaseResponse_descriptor =
      getDescriptor().getMessageTypes().get(21);
    internal_static_cloud_datastore_internal_WipeoutDatabaseResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_WipeoutDatabaseResponse_descriptor,
        new String[] {  });
    // Indices 22 through 31 cover the write-stream start, resume and delete messages. Each is
    // resolved straight from the file descriptor.
    internal_static_cloud_datastore_internal_StartWriteStreamRequest_descriptor =
      getDescriptor().getMessageTypes().get(22);
    internal_static_cloud_datastore_internal_StartWriteStreamRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_StartWriteStreamRequest_descriptor,
        new String[] { "ProjectId", "DatabaseId" });
    internal_static_cloud_datastore_internal_StartWriteStreamResponse_descriptor =
      getDescriptor().getMessageTypes().get(23);
    internal_static_cloud_datastore_internal_StartWriteStreamResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_StartWriteStreamResponse_descriptor,
        new String[] { "StreamId", "Version" });
    internal_static_cloud_datastore_internal_ResumeWriteStreamRequest_descriptor =
      getDescriptor().getMessageTypes().get(24);
    internal_static_cloud_datastore_internal_ResumeWriteStreamRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_ResumeWriteStreamRequest_descriptor,
        new String[] { "ProjectId", "DatabaseId", "StreamId", "ResumeVersion" });
    internal_static_cloud_datastore_internal_ResumeWriteStreamResponse_descriptor =
      getDescriptor().getMessageTypes().get(25);
    internal_static_cloud_datastore_internal_ResumeWriteStreamResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_ResumeWriteStreamResponse_descriptor,
        new String[] { "Responses", "Version" });
    internal_static_cloud_datastore_internal_DeleteWriteStreamRequest_descriptor =
      getDescriptor().getMessageTypes().get(26);
    internal_static_cloud_datastore_internal_DeleteWriteStreamRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_DeleteWriteStreamRequest_descriptor,
        new String[] { "ProjectId", "DatabaseId", "StreamId", "Version" });
    internal_static_cloud_datastore_internal_StartFirestoreWriteStreamRequest_descriptor =
      getDescriptor().getMessageTypes().get(27);
    internal_static_cloud_datastore_internal_StartFirestoreWriteStreamRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_StartFirestoreWriteStreamRequest_descriptor,
        new String[] { "Database" });
    internal_static_cloud_datastore_internal_StartFirestoreWriteStreamResponse_descriptor =
      getDescriptor().getMessageTypes().get(28);
    internal_static_cloud_datastore_internal_StartFirestoreWriteStreamResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_StartFirestoreWriteStreamResponse_descriptor,
        new String[] { "StreamId", "Version" });
    internal_static_cloud_datastore_internal_ResumeFirestoreWriteStreamRequest_descriptor =
      getDescriptor().getMessageTypes().get(29);
    internal_static_cloud_datastore_internal_ResumeFirestoreWriteStreamRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_ResumeFirestoreWriteStreamRequest_descriptor,
        new String[] { "Database", "StreamId", "ResumeVersion" });
    internal_static_cloud_datastore_internal_ResumeFirestoreWriteStreamResponse_descriptor =
      getDescriptor().getMessageTypes().get(30);
    internal_static_cloud_datastore_internal_ResumeFirestoreWriteStreamResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_ResumeFirestoreWriteStreamResponse_descriptor,
        new String[] { "Responses", "Version" });
    internal_static_cloud_datastore_internal_DeleteFirestoreWriteStreamRequest_descriptor =
      getDescriptor().getMessageTypes().get(31);
    internal_static_cloud_datastore_internal_DeleteFirestoreWriteStreamRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_DeleteFirestoreWriteStreamRequest_descriptor,
        new String[] { "Database", "StreamId", "Version" });
    // Indices 32 through 35 are looked up the same way. Their tables have between one and four
    // names each.
    internal_static_cloud_datastore_internal_CreateIndexRequest_descriptor =
      getDescriptor().getMessageTypes().get(32);
    internal_static_cloud_datastore_internal_CreateIndexRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_CreateIndexRequest_descriptor,
        new String[] { "Database", "Index" });
    internal_static_cloud_datastore_internal_CreateIndexResponse_descriptor =
      getDescriptor().getMessageTypes().get(33);
    internal_static_cloud_datastore_internal_CreateIndexResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_CreateIndexResponse_descriptor,
        new String[] { "Name", "IndexId", "Kind", "Index" });
    internal_static_cloud_datastore_internal_DeleteIndexRequest_descriptor =
      getDescriptor().getMessageTypes().get(34);
    internal_static_cloud_datastore_internal_DeleteIndexRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_DeleteIndexRequest_descriptor,
        new String[] { "Name" });
    internal_static_cloud_datastore_internal_DeleteIndexResponse_descriptor =
      getDescriptor().getMessageTypes().get(35);
    internal_static_cloud_datastore_internal_DeleteIndexResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_DeleteIndexResponse_descriptor,
        new String[] { "IndexId", "Kind", "Index" });
    internal_static_cloud_datastore_internal_RequestStats_descriptor =
      getDescriptor().getMessageTypes().get(36);
    internal_static_cloud_datastore_internal_RequestStats_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_RequestStats_descriptor,
        new String[] { "RpcCategories" });
    // Index 37, the final top-level lookup. Nothing in this block reads a higher index.
    internal_static_cloud_datastore_internal_RpcCategories_descriptor =
      getDescriptor().getMessageTypes().get(37);
    internal_static_cloud_datastore_internal_RpcCategories_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_internal_RpcCategories_descriptor,
        new String[] { "Categories" });
    // Calling getDescriptor() on each dependency forces that class to initialize, which builds its
    // descriptors as well. These calls run only after all local lookups have completed, and their
    // return values are discarded because only the initialization is needed.
    com.google.cloud.datastore.internal.StorageFormatInternalProto.getDescriptor();
    // Initializes a dependency from the v1 datastore package. Its return value is ignored.
    com.google.datastore.v1.DatastoreProto.getDescriptor();
    com.google.datastore.v1.EntityProto.getDescriptor();
    com.google.type.LatLngProto.getDescriptor();
    com.google.protobuf.EmptyProto.getDescriptor();
    // Initializes the Struct descriptor holder from the standard protobuf library. Like the
    // neighbouring calls, this one runs at most once per class loader, because of Java's
    // class-initialization rules.
    com.google.protobuf.StructProto.getDescriptor();
    com.google.protobuf.TimestampProto.getDescriptor();
    com.google.protobuf.WrappersProto.getDescriptor();
    // The last dependency touched. Once this returns, class initialization is complete and every
    // constant above holds its final value.
    com.google.storage.onestore.v3.proto2api.OnestoreEntity.getDescriptor();
  }
}
