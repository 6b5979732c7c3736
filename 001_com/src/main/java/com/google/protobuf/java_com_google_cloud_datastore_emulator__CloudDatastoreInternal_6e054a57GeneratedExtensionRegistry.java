/*
 * Answers protobuf extension lookups from fixed switch tables rather than from a registry filled
 * at run time. Each query method passes its key to a static method in a private nested lookup
 * class. That method switches on a full extension name, on an extended type's full name and then a
 * field number, or on an extended type's name alone. It returns the matching extension wrapped by
 * newExtensionInfo, null, or a read-only set. Immutable and mutable queries use separate tables
 * that map the same keys to different classes, and the add overloads and the Lite lookup always
 * throw.
 */
package com.google.protobuf;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;

import java.util.Set;

/**
 * A generated extension registry, for containing all extensions associated with a set of
 * related .proto files.
 */
final class java_com_google_cloud_datastore_emulator__CloudDatastoreInternal_6e054a57GeneratedExtensionRegistry extends ExtensionRegistry {
  /**
   * Private, so outside this class a registry can only be obtained through Loader, which reaches
   * it via the private static factory below. The constructor has no table setup to do, because
   * every lookup override in this class forwards to a static nested class instead of reading
   * anything built per instance.
   */
  private java_com_google_cloud_datastore_emulator__CloudDatastoreInternal_6e054a57GeneratedExtensionRegistry() {
    // The flag goes straight to the parent constructor. Whatever the parent keeps for it, none of
    // the lookup overrides here read parent state. Each one calls a static method, and
    // newExtensionInfo is itself called from static contexts, so it cannot depend on this
    // instance.
    super(true);
  }

  /** Construct a new instance. */
  private static ExtensionRegistry getInstance() {
    // Each call allocates a new registry instead of reusing one. The class declares no fields, and
    // every overridden query resolves through static tables. So two instances answer those queries
    // identically, and callers do not need to share one object to see consistent results.
    return new java_com_google_cloud_datastore_emulator__CloudDatastoreInternal_6e054a57GeneratedExtensionRegistry();
  }

  /** Loader that hands out instances of this registry. */
  public static class Loader extends GeneratedExtensionRegistryLoader  {
    /**
     * Being final, this override cannot be replaced by a subclass of Loader, so any Loader of this
     * type yields this class's registry. Being protected, it is callable from this package and
     * from subclasses, not from arbitrary code elsewhere.
     */
    @Override
    protected final ExtensionRegistry getInstance() {
      // A nested class may call its enclosing class's private static method, which is how the
      // loader reaches the otherwise private factory. Every call therefore yields a fresh
      // registry, never a cached one.
      return java_com_google_cloud_datastore_emulator__CloudDatastoreInternal_6e054a57GeneratedExtensionRegistry.getInstance();
    }
  }

  /**
   * Returning the registry itself is enough because the three add overloads below throw, so there
   * is no write path for a read-only wrapper to block. Code comparing the unmodifiable view with
   * the original by identity will find they are the same object.
   */
  @Override
  public ExtensionRegistry getUnmodifiable() {
    return this;
  }

  /**
   * The unqualified name query consults only the immutable name table. A name present solely in
   * the mutable table, such as "EmptyMessage" or "go_annotation.track_field_use", returns null
   * here, even though findMutableExtensionByName would return an extension for it.
   */
  @Override
  public ExtensionInfo findExtensionByName(String fullName) {
    return findImmutableExtensionByName(fullName);
  }

  /**
   * Forwarding to a static nested class means the JVM loads that class, with its large switch, on
   * the first call to this method rather than when the registry is created. A program that never
   * looks up an immutable extension by name never loads it.
   */
  @Override
  public ExtensionInfo findImmutableExtensionByName(String fullName) {
    return ImmutableByNameLookup.findImmutableExtensionByName(fullName);
  }

  /**
   * Holds only the immutable name table. Keeping each table in its own nested class lets them load
   * independently. A caller that only ever looks up by number, for example, never triggers loading
   * of this class.
   */
  private static final class ImmutableByNameLookup {
    /**
     * Maps a full extension name to its extension, or to null when no case matches. A null
     * fullName throws NullPointerException, because a Java switch on a null String fails before
     * any label is tested. Each returned value reads a static field, so the field's declaring
     * class is initialized on the first lookup that reaches its case, not earlier.
     */
    static ExtensionInfo findImmutableExtensionByName(String fullName) {
      // String switch matching is exact and case-sensitive: hash codes are compared and then
      // equals confirms, with no trimming. "jspb.encoding" finds an extension, while
      // "JSPB.encoding" or "jspb.encoding " falls to the default and returns null. Java rejects
      // duplicate labels, so each name maps to at most one extension.
      switch (fullName) {
        // A message-set extension gets two labels sharing one return: the bare message type name,
        // and that name followed by ".message_set_extension". Both "AcctRestrictions" and
        // "AcctRestrictions.message_set_extension" therefore return the same field, so callers may
        // use either spelling.
        case "AcctRestrictions":
        case "AcctRestrictions.message_set_extension":
          return newExtensionInfo(com.google.security.util.genfiles.proto2api.Permission.AcctRestrictions.messageSetExtension);
        case "ClientUserInfo":
        case "ClientUserInfo.message_set_extension":
          return newExtensionInfo(com.google.gaia.client.proto.proto2api.InsClientinfo.ClientUserInfo.messageSetExtension);
        case "EventIdMessage":
        case "EventIdMessage.message_set_extension":
          return newExtensionInfo(com.google.common.logging.proto2api.Eventid.EventIdMessage.messageSetExtension);
        // Plain extensions, unlike the message-set pairs above, have exactly one label, their
        // dotted full name. A trailing part alone, such as "doc", matches nothing and returns
        // null.
        case "apphosting.datastore.doc":
          return newExtensionInfo(com.google.apphosting.datastore.DocExtension.doc);
        case "apphosting.options":
          return newExtensionInfo(com.google.apphosting.base.DatastorePb.options);
        // Every case from here through the semantic_type entry reads a field of the one outer
        // class SemanticAnnotations. A static field access initializes its class, so the first of
        // these names looked up loads SemanticAnnotations, and later lookups in the group reuse
        // it.
        case "datapol.data_format":
          return newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.dataFormat);
        case "datapol.field_details":
          return newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.fieldDetails);
        case "datapol.file_vetted_for_datapol_annotations":
          return newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.fileVettedForDatapolAnnotations);
        case "datapol.file_vetting_status":
          return newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.fileVettingStatus);
        case "datapol.location_qualifier":
          return newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.locationQualifier);
        case "datapol.msg_details":
          return newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.msgDetails);
        case "datapol.msg_location_qualifier":
          return newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.msgLocationQualifier);
        case "datapol.msg_qualifier":
          return newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.msgQualifier);
        case "datapol.msg_retention":
          return newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.msgRetention);
        case "datapol.msg_semantic_type":
          return newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.msgSemanticType);
        case "datapol.qualifier":
          return newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.qualifier);
        case "datapol.retention":
          return newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.retention);
        case "datapol.semantic_type":
          return newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.semanticType);
        // These two names reach neighboring numbers in the number table: 26721089 under
        // proto2.FieldOptions and 26721090 under proto2.EnumValueOptions. Here the name alone
        // decides which field comes back; no extended type is involved.
        case "f1.enum_value_visibility":
          return newExtensionInfo(com.google.storage.f1.SchemaVisibilityProto.enumValueVisibility);
        case "f1.visibility":
          return newExtensionInfo(com.google.storage.f1.SchemaVisibilityProto.visibility);
        case "gaia_data.AuthSubApphostingAppInfo":
        case "gaia_data.AuthSubApphostingAppInfo.message_set_extension":
          return newExtensionInfo(com.google.gaia.client.proto.proto2api.Authsub.AuthSubApphostingAppInfo.messageSetExtension);
        case "gaia_mint.MintWrapper":
        case "gaia_mint.MintWrapper.message_set_extension":
          return newExtensionInfo(com.google.gaia.mint.proto2api.MintWrapper.messageSetExtension);
        // The visibility names in this group are distinct keys for six distinct VisibilityProto
        // fields. In the number table all six share field number 72295727, and only the extended
        // type tells them apart there. By name no such help is needed.
        case "google.api.api_visibility":
          return newExtensionInfo(com.google.api.VisibilityProto.apiVisibility);
        case "google.api.authz":
          return newExtensionInfo(com.google.api.AuthzProto.authz);
        case "google.api.custom_error":
          return newExtensionInfo(com.google.api.ErrorFormatProto.customError);
        case "google.api.enum_visibility":
          return newExtensionInfo(com.google.api.VisibilityProto.enumVisibility);
        case "google.api.field_auditing":
          return newExtensionInfo(com.google.api.AuditingProto.fieldAuditing);
        case "google.api.field_migration":
          return newExtensionInfo(com.google.api.MigrationProto.fieldMigration);
        case "google.api.field_policy":
          return newExtensionInfo(com.google.api.PolicyProto.fieldPolicy);
        case "google.api.field_visibility":
          return newExtensionInfo(com.google.api.VisibilityProto.fieldVisibility);
        // By number this field is 72295728 under proto2.MethodOptions, one above the number that
        // the visibility fields of this group share. A single-digit slip in either table would
        // therefore return a real but unrelated extension rather than null.
        case "google.api.http":
          return newExtensionInfo(com.google.api.AnnotationsProto.http);
        case "google.api.message_visibility":
          return newExtensionInfo(com.google.api.VisibilityProto.messageVisibility);
        case "google.api.method_auditing":
          return newExtensionInfo(com.google.api.AuditingProto.methodAuditing);
        case "google.api.method_migration":
          return newExtensionInfo(com.google.api.MigrationProto.methodMigration);
        case "google.api.method_policy":
          return newExtensionInfo(com.google.api.PolicyProto.methodPolicy);
        case "google.api.method_visibility":
          return newExtensionInfo(com.google.api.VisibilityProto.methodVisibility);
        case "google.api.resource_container":
          return newExtensionInfo(com.google.api.ResourceProto.resourceContainer);
        case "google.api.value_visibility":
          return newExtensionInfo(com.google.api.VisibilityProto.valueVisibility);
        case "googlesql.encoding":
          return newExtensionInfo(com.google.storage.googlesql.TypeAnnotationProto.encoding);
        case "googlesql.format":
          return newExtensionInfo(com.google.storage.googlesql.TypeAnnotationProto.format);
        case "googlesql.is_raw_proto":
          return newExtensionInfo(com.google.storage.googlesql.WireFormatAnnotationProto.isRawProto);
        case "googlesql.is_struct":
          return newExtensionInfo(com.google.storage.googlesql.WireFormatAnnotationProto.isStruct);
        case "googlesql.is_wrapper":
          return newExtensionInfo(com.google.storage.googlesql.WireFormatAnnotationProto.isWrapper);
        // This entry is the only one with its prefix that reads from a third outer class. It has
        // no entry in the mutable name table, so the mutable query returns null for it. By number
        // it is 170219291 under proto2.EnumValueOptions.
        case "googlesql.language_feature_options":
          return newExtensionInfo(com.google.storage.googlesql.GoogleSQLOptions.languageFeatureOptions);
        case "googlesql.struct_field_name":
          return newExtensionInfo(com.google.storage.googlesql.WireFormatAnnotationProto.structFieldName);
        case "googlesql.table_type":
          return newExtensionInfo(com.google.storage.googlesql.WireFormatAnnotationProto.tableType);
        case "googlesql.type":
          return newExtensionInfo(com.google.storage.googlesql.TypeAnnotationProto.type);
        case "googlesql.use_defaults":
          return newExtensionInfo(com.google.storage.googlesql.TypeAnnotationProto.useDefaults);
        case "googlesql.use_field_defaults":
          return newExtensionInfo(com.google.storage.googlesql.TypeAnnotationProto.useFieldDefaults);
        case "jspb.builder":
          return newExtensionInfo(com.google.apps.jspb.Jspb.builder);
        case "jspb.encoding":
          return newExtensionInfo(com.google.apps.jspb.Jspb.encoding);
        case "jspb.generate_from_object":
          return newExtensionInfo(com.google.apps.jspb.Jspb.generateFromObject);
        case "jspb.generate_xid":
          return newExtensionInfo(com.google.apps.jspb.Jspb.generateXid);
        // Trace: "jspb.ignore" lands here and returns Jspb.ignore. The number table reaches the
        // same field only as 17702 under proto2.FieldOptions. Under proto2.FileOptions, 17702
        // instead gives Jspb.jsNamespace, and under proto2.MessageOptions it gives
        // Jspb.namespaceOnly; here those are simply separate names.
        case "jspb.ignore":
          return newExtensionInfo(com.google.apps.jspb.Jspb.ignore);
        case "jspb.js_namespace":
          return newExtensionInfo(com.google.apps.jspb.Jspb.jsNamespace);
        case "jspb.jstype":
          return newExtensionInfo(com.google.apps.jspb.Jspb.jstype);
        case "jspb.map_key":
          return newExtensionInfo(com.google.apps.jspb.Jspb.mapKey);
        case "jspb.message_id":
          return newExtensionInfo(com.google.apps.jspb.Jspb.messageId);
        case "jspb.namespace_only":
          return newExtensionInfo(com.google.apps.jspb.Jspb.namespaceOnly);
        case "jspb.response_proto":
          return newExtensionInfo(com.google.apps.jspb.Jspb.responseProto);
        case "jspb.treat_maps_as_repeated_fields":
          return newExtensionInfo(com.google.apps.jspb.Jspb.treatMapsAsRepeatedFields);
        case "jspb.use_broken_proto2_semantics":
          return newExtensionInfo(com.google.apps.jspb.Jspb.useBrokenProto2Semantics);
        // The same logs_proto names also appear in the mutable name table, where they return
        // fields of MutableLogsAnnotations instead. The two tables never cross over. The method a
        // caller picks, not the name, decides which class the result comes from.
        case "logs_proto.field_encryption_key_name":
          return newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.fieldEncryptionKeyName);
        case "logs_proto.file_not_used_for_logging_except_enums":
          return newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.fileNotUsedForLoggingExceptEnums);
        case "logs_proto.file_vetted_for_logs_annotations":
          return newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.fileVettedForLogsAnnotations);
        case "logs_proto.id_type":
          return newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.idType);
        case "logs_proto.is_encrypted":
          return newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.isEncrypted);
        case "logs_proto.is_private_log":
          return newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.isPrivateLog);
        case "logs_proto.max_recursion_depth":
          return newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.maxRecursionDepth);
        case "logs_proto.msg_details":
          return newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.msgDetails);
        case "logs_proto.msg_id_type":
          return newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.msgIdType);
        case "logs_proto.msg_not_logged_in_sawmill":
          return newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.msgNotLoggedInSawmill);
        case "logs_proto.msg_temp_logs_only":
          return newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.msgTempLogsOnly);
        case "logs_proto.not_logged_in_sawmill":
          return newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.notLoggedInSawmill);
        case "logs_proto.sawmill_filter_override_approved_by_logs_access":
          return newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.sawmillFilterOverrideApprovedByLogsAccess);
        case "logs_proto.temp_logs_only":
          return newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.tempLogsOnly);
        // These five names come from two outer classes. Three of them extend a message that is not
        // a proto2 option type, and the number table matches them under that message's full name.
        // The two visibility fields are matched under proto2.FieldOptions and
        // proto2.EnumValueOptions.
        case "monitoring.streamz.any":
          return newExtensionInfo(com.google.monitoring.streamz.proto.DistributionProtoExemplarExtensions.any);
        case "monitoring.streamz.distribution_exemplar_string":
          return newExtensionInfo(com.google.monitoring.streamz.proto.DistributionProtoExemplarExtensions.distributionExemplarString);
        case "monitoring.streamz.enum_visibility":
          return newExtensionInfo(com.google.monitoring.streamz.proto.Visibility.enumVisibility);
        case "monitoring.streamz.tracerecord_id":
          return newExtensionInfo(com.google.monitoring.streamz.proto.DistributionProtoExemplarExtensions.tracerecordId);
        case "monitoring.streamz.visibility":
          return newExtensionInfo(com.google.monitoring.streamz.proto.Visibility.visibility);
        case "partnerservices.entity.type_enum_name_override":
          return newExtensionInfo(com.google.protos.partnerservices.entity.EntityIdAnnotations.typeEnumNameOverride);
        case "perftools.tracing.TraceParams":
        case "perftools.tracing.TraceParams.message_set_extension":
          return newExtensionInfo(com.google.tracing.TraceParamsProto.TraceParams.messageSetExtension);
        // By number this extension is found under "production.dependency.proto.Configuration".
        // That prefix differs from the one in this name key, so the dotted prefix of an
        // extension's name need not match the full name of the type it extends.
        case "production_dependency_rpc.rpc_configuration":
          return newExtensionInfo(com.google.prod.dependency.rpc.RpcConfigurationProto.rpcConfiguration);
        // Four of these names, binary_enum, binary_field, binary_message and binary_mode, share
        // field number 70816948 in the number table. They sit there under proto2.EnumOptions,
        // proto2.FieldOptions, proto2.MessageOptions and proto2.FileOptions respectively. By name
        // they are distinct keys with no sharing.
        case "proto2.js_proto.binary_enum":
          return newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.binaryEnum);
        case "proto2.js_proto.binary_field":
          return newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.binaryField);
        case "proto2.js_proto.binary_message":
          return newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.binaryMessage);
        case "proto2.js_proto.binary_mode":
          return newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.binaryMode);
        case "proto2.js_proto.binary_package_suffix":
          return newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.binaryPackageSuffix);
        case "proto2.js_proto.js_extension":
          return newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.jsExtension);
        case "proto2.js_proto.lazy_parse":
          return newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.lazyParse);
        case "proto2.js_proto.pool_size":
          return newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.poolSize);
        case "proto2.js_proto.prunable_extension":
          return newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.prunableExtension);
        case "proto2.js_proto.skip_for_js_proto":
          return newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.skipForJsProto);
        case "proto2.js_proto.use_number_in_js":
          return newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.useNumberInJs);
        case "proto2.js_proto.writable_extension":
          return newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.writableExtension);
        // In the mutable name table, all nine nano names resolve into NanoDescriptorOuterClass in
        // a proto1api package rather than into a Mutable-prefixed class. So the naming pattern
        // that links immutable and mutable results differs for this group.
        case "proto2.nano.emeritus":
          return newExtensionInfo(com.google.protobuf.nano.NanoDescriptor.emeritus);
        case "proto2.nano.encoded_mungee":
          return newExtensionInfo(com.google.protobuf.nano.NanoDescriptor.encodedMungee);
        case "proto2.nano.enum_as_lite":
          return newExtensionInfo(com.google.protobuf.nano.NanoDescriptor.enumAsLite);
        case "proto2.nano.legacy_enum":
          return newExtensionInfo(com.google.protobuf.nano.NanoDescriptor.legacyEnum);
        case "proto2.nano.legacy_oneof":
          return newExtensionInfo(com.google.protobuf.nano.NanoDescriptor.legacyOneof);
        case "proto2.nano.message_as_lite":
          return newExtensionInfo(com.google.protobuf.nano.NanoDescriptor.messageAsLite);
        case "proto2.nano.munger":
          return newExtensionInfo(com.google.protobuf.nano.NanoDescriptor.munger);
        case "proto2.nano.unmunged_deps_compliant":
          return newExtensionInfo(com.google.protobuf.nano.NanoDescriptor.unmungedDepsCompliant);
        case "proto2.nano.watermark_compliant":
          return newExtensionInfo(com.google.protobuf.nano.NanoDescriptor.watermarkCompliant);
        // More message-set pairs. Each has a matching number entry under proto2.bridge.MessageSet
        // in the number table and a member in the by-type set for that type. An extension added to
        // only one of these tables can be found by that route alone.
        case "rpc.LoadBalancingFeedback":
        case "rpc.LoadBalancingFeedback.message_set_extension":
          return newExtensionInfo(com.google.net.rpc.impl.LoadBalancingFeedback.messageSetExtension);
        case "rpc.NeedsBetterSecurityLevel":
        case "rpc.NeedsBetterSecurityLevel.message_set_extension":
          return newExtensionInfo(com.google.net.security.SecurityLevelInsufficient.NeedsBetterSecurityLevel.messageSetExtension);
        case "security.authentication.authchains.AuthChainCredentialsProto":
        case "security.authentication.authchains.AuthChainCredentialsProto.message_set_extension":
          return newExtensionInfo(com.google.security.authentication.authchains.Rpc.AuthChainCredentialsProto.messageSetExtension);
        case "security.context.EucInfo":
        case "security.context.EucInfo.message_set_extension":
          return newExtensionInfo(com.google.security.context.EucInfo.messageSetExtension);
        case "security.credentials.DataAccessReasonRequestExtension":
        case "security.credentials.DataAccessReasonRequestExtension.message_set_extension":
          return newExtensionInfo(com.google.security.credentials.proto2api.Authenticator.DataAccessReasonRequestExtension.messageSetExtension);
        case "security.credentials.DataAccessTokenLoggingParams":
        case "security.credentials.DataAccessTokenLoggingParams.message_set_extension":
          return newExtensionInfo(com.google.security.credentials.proto2api.Authenticator.DataAccessTokenLoggingParams.messageSetExtension);
        case "security.credentials.DataAccessTokenScope":
        case "security.credentials.DataAccessTokenScope.message_set_extension":
          return newExtensionInfo(com.google.security.credentials.proto2api.DataAccessTokenScope.messageSetExtension);
        case "security.credentials.EndUserCredentialsProto":
        case "security.credentials.EndUserCredentialsProto.message_set_extension":
          return newExtensionInfo(com.google.security.credentials.proto2api.EndUserCredentials.EndUserCredentialsProto.messageSetExtension);
        case "security.credentials.IAMRequestExtension":
        case "security.credentials.IAMRequestExtension.message_set_extension":
          return newExtensionInfo(com.google.security.credentials.proto2api.IamRequestAttributes.IAMRequestExtension.messageSetExtension);
        case "security.credentials.InternalIAMIdentity":
        case "security.credentials.InternalIAMIdentity.message_set_extension":
          return newExtensionInfo(com.google.security.credentials.InternalIamIdentity.InternalIAMIdentity.messageSetExtension);
        case "security.credentials.LoggableEndUserCredentialsProto":
        case "security.credentials.LoggableEndUserCredentialsProto.message_set_extension":
          return newExtensionInfo(com.google.security.credentials.proto2api.EndUserCredentials.LoggableEndUserCredentialsProto.messageSetExtension);
        // This nested field has only its full name as a key. Unlike the message-set pairs,
        // "security.data_access.StandardDatScopeProto" on its own is not a label and returns null.
        // By number it is 17199386 under the extended type
        // "security.credentials.DataAccessTokenScope".
        case "security.data_access.StandardDatScopeProto.dat_scope_extension":
          return newExtensionInfo(com.google.security.data_access.proto.proto2api.StandardDatScope.StandardDatScopeProto.datScopeExtension);
        // Three of the four nested-field entries starting here have top-level namesakes further
        // down that differ only by dropping the message part of the name. Those namesakes resolve
        // to other fields. By number, the nested ones sit under
        // "security_loas_l2.AuthenticatedOptions" at 1000, 1001 and 1003, and the top-level ones
        // under "security_loas_l2.Identity" at 104, 106 and 107.
        case "security_loas_l2.BorgTaskIdentity.borg_task_identity":
          return newExtensionInfo(com.google.net.loas.l2.Identity.BorgTaskIdentity.borgTaskIdentity);
        case "security_loas_l2.RpcWireProtocol.rpc_wire_protocol":
          return newExtensionInfo(com.google.net.loas.l2.Common.RpcWireProtocol.rpcWireProtocol);
        case "security_loas_l2.UnauthenticatedHostIdentity.unauthenticated_host_identity":
          return newExtensionInfo(com.google.net.loas.l2.Identity.UnauthenticatedHostIdentity.unauthenticatedHostIdentity);
        case "security_loas_l2.UnauthenticatedProgramNameIdentity.unauthenticated_program_name_identity":
          return newExtensionInfo(com.google.net.loas.l2.Identity.UnauthenticatedProgramNameIdentity.unauthenticatedProgramNameIdentity);
        case "security_loas_l2.borg_cell_identity":
          return newExtensionInfo(com.google.net.loas.l2.Identity.borgCellIdentity);
        case "security_loas_l2.borg_task_identity":
          return newExtensionInfo(com.google.net.loas.l2.Identity.borgTaskIdentity);
        case "security_loas_l2.certificate_comment":
          return newExtensionInfo(com.google.net.loas.l2.Identity.certificateComment);
        case "security_loas_l2.host_identity":
          return newExtensionInfo(com.google.net.loas.l2.Identity.hostIdentity);
        case "security_loas_l2.process_identity":
          return newExtensionInfo(com.google.net.loas.l2.Identity.processIdentity);
        case "security_loas_l2.role_identity":
          return newExtensionInfo(com.google.net.loas.l2.Identity.roleIdentity);
        case "security_loas_l2.unauthenticated_host_identity":
          return newExtensionInfo(com.google.net.loas.l2.Identity.unauthenticatedHostIdentity);
        case "security_loas_l2.unauthenticated_program_name_identity":
          return newExtensionInfo(com.google.net.loas.l2.Identity.unauthenticatedProgramNameIdentity);
        case "stats_census.CensusCID":
        case "stats_census.CensusCID.message_set_extension":
          return newExtensionInfo(com.google.monitoring.census.CensusProto.CensusCID.messageSetExtension);
        case "stats_census.CensusDapperInfo":
        case "stats_census.CensusDapperInfo.message_set_extension":
          return newExtensionInfo(com.google.monitoring.census.CensusProto.CensusDapperInfo.messageSetExtension);
        case "stats_census.ResourceRecord":
        case "stats_census.ResourceRecord.message_set_extension":
          return newExtensionInfo(com.google.monitoring.census.CensusProto.ResourceRecord.messageSetExtension);
        case "tech.env.framework.RequestContext":
        case "tech.env.framework.RequestContext.message_set_extension":
          return newExtensionInfo(com.google.tech.env.framework.EnvelopeContext.RequestContext.messageSetExtension);
        // log_option and method_log_option share field number 139642647 in the number table, one
        // under proto2.FieldOptions and the other under proto2.MethodOptions. Here their differing
        // names keep them apart without any extended type.
        case "tech.iam.log_option":
          return newExtensionInfo(com.google.protos.tech.iam.Logging.logOption);
        case "tech.iam.method_log_option":
          return newExtensionInfo(com.google.protos.tech.iam.Logging.methodLogOption);
        case "thinmint.ThinMintArgs":
        case "thinmint.ThinMintArgs.message_set_extension":
          return newExtensionInfo(com.google.protos.thinmint.proto2api.Thinmint.ThinMintArgs.messageSetExtension);
        // Trace: "util.StatusProto" and its suffixed form both return
        // Status.StatusProto.messageSetExtension. That is the same field the immutable number
        // table returns for 10071 under proto2.bridge.MessageSet, and one of the members of that
        // type's by-type set.
        case "util.StatusProto":
        case "util.StatusProto.message_set_extension":
          return newExtensionInfo(com.google.net.util.proto2api.Status.StatusProto.messageSetExtension);
        // defs, one_of and rule all carry field number 127878962 in the number table, under
        // proto2.MessageOptions, proto2.OneofOptions and proto2.FieldOptions. No validator name
        // appears in the mutable name table, so findMutableExtensionByName returns null for all
        // three.
        case "validator.defs":
          return newExtensionInfo(com.google.protos.validator.Annotations.defs);
        case "validator.one_of":
          return newExtensionInfo(com.google.protos.validator.Annotations.oneOf);
        case "validator.rule":
          return newExtensionInfo(com.google.protos.validator.Annotations.rule);
        // An unknown name yields null rather than an exception, so callers must test the result.
        // The by-type queries further down behave differently: they return an empty set instead of
        // null.
        default:
          return null;  // Nothing is found
      }
    }
  }
  /**
   * The mutable name query is separate from findExtensionByName, which never consults the mutable
   * table. Callers that want the mutable classes must call this method explicitly.
   */
  @Override
  public ExtensionInfo findMutableExtensionByName(String fullName) {
    return MutableByNameLookup.findMutableExtensionByName(fullName);
  }

  /**
   * Holds only the mutable name table and, like the other nested lookups, loads on first use. Its
   * keys overlap heavily with the immutable table, but every key the two tables share resolves
   * here to a different class: a Mutable-prefixed one, or one in a proto1api package.
   */
  private static final class MutableByNameLookup {
    /**
     * Follows the same contract as the immutable name lookup: exact string match, null on no
     * match, and NullPointerException for a null name. A field's owning class is initialized only
     * when its case is reached.
     */
    static ExtensionInfo findMutableExtensionByName(String fullName) {
      switch (fullName) {
        // Trace: "ClientUserInfo" here returns
        // MutableInsClientinfo.ClientUserInfo.messageSetExtension, while the immutable table maps
        // the same key to InsClientinfo.ClientUserInfo.messageSetExtension. Both tables keep the
        // two-label pattern for message-set extensions.
        case "ClientUserInfo":
        case "ClientUserInfo.message_set_extension":
          return newExtensionInfo(com.google.gaia.client.proto.proto2api.MutableInsClientinfo.ClientUserInfo.messageSetExtension);
        // "EmptyMessage" and its suffixed form exist only in this table, so findExtensionByName
        // and findImmutableExtensionByName return null for them. By number it is 4311348 under
        // proto2.bridge.MessageSet, again only in the mutable number table.
        case "EmptyMessage":
        case "EmptyMessage.message_set_extension":
          return newExtensionInfo(com.google.net.rpc.proto.proto2api.MutableEmptyMessageProtos.EmptyMessage.messageSetExtension);
        case "EventIdMessage":
        case "EventIdMessage.message_set_extension":
          return newExtensionInfo(com.google.common.logging.proto2api.MutableEventid.EventIdMessage.messageSetExtension);
        // The five message-set pairs starting here, all fields of MutableCommon, likewise have no
        // immutable counterpart. Their numbers appear only in the mutable MessageSet branch and in
        // the mutable by-type set for that type.
        case "borg.AffinityGroupSpec":
        case "borg.AffinityGroupSpec.message_set_extension":
          return newExtensionInfo(com.google.borg.rpc.proto2api.MutableCommon.AffinityGroupSpec.messageSetExtension);
        case "borg.CircleTrait":
        case "borg.CircleTrait.message_set_extension":
          return newExtensionInfo(com.google.borg.rpc.proto2api.MutableCommon.CircleTrait.messageSetExtension);
        case "borg.CollectionSpec":
        case "borg.CollectionSpec.message_set_extension":
          return newExtensionInfo(com.google.borg.rpc.proto2api.MutableCommon.CollectionSpec.messageSetExtension);
        case "borg.Labs":
        case "borg.Labs.message_set_extension":
          return newExtensionInfo(com.google.borg.rpc.proto2api.MutableCommon.Labs.messageSetExtension);
        case "borg.VMLabelsSpec":
        case "borg.VMLabelsSpec.message_set_extension":
          return newExtensionInfo(com.google.borg.rpc.proto2api.MutableCommon.VMLabelsSpec.messageSetExtension);
        // Same datapol names as the immutable table, resolved against MutableSemanticAnnotations.
        // A name added to only one of the two groups becomes findable through one query method and
        // not the other.
        case "datapol.data_format":
          return newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.dataFormat);
        case "datapol.field_details":
          return newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.fieldDetails);
        case "datapol.file_vetted_for_datapol_annotations":
          return newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.fileVettedForDatapolAnnotations);
        case "datapol.file_vetting_status":
          return newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.fileVettingStatus);
        case "datapol.location_qualifier":
          return newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.locationQualifier);
        case "datapol.msg_details":
          return newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.msgDetails);
        case "datapol.msg_location_qualifier":
          return newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.msgLocationQualifier);
        case "datapol.msg_qualifier":
          return newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.msgQualifier);
        case "datapol.msg_retention":
          return newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.msgRetention);
        case "datapol.msg_semantic_type":
          return newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.msgSemanticType);
        case "datapol.qualifier":
          return newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.qualifier);
        case "datapol.retention":
          return newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.retention);
        case "datapol.semantic_type":
          return newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.semanticType);
        case "gaia_data.AuthSubApphostingAppInfo":
        case "gaia_data.AuthSubApphostingAppInfo.message_set_extension":
          return newExtensionInfo(com.google.gaia.client.proto.proto2api.MutableAuthsub.AuthSubApphostingAppInfo.messageSetExtension);
        case "gaia_mint.MintWrapper":
        case "gaia_mint.MintWrapper.message_set_extension":
          return newExtensionInfo(com.google.gaia.mint.proto2api.MutableMintProtos.MintWrapper.messageSetExtension);
        // The two go_annotation names appear in no immutable table. By number they are 37383685
        // and 31845588 under proto2.MessageOptions in the mutable number table.
        case "go_annotation.track_field_use":
          return newExtensionInfo(com.google.protos.go_annotation.MutableGoAnnotation.trackFieldUse);
        case "go_annotation.used_as_weak_field":
          return newExtensionInfo(com.google.protos.go_annotation.MutableGoAnnotation.usedAsWeakField);
        // For this group the mutable classes come from a proto1api package and carry the same
        // simple names as the immutable ones, TypeAnnotationProto and WireFormatAnnotationProto.
        // Only the package separates the two results. The immutable group's
        // language_feature_options name has no entry here and returns null.
        case "googlesql.encoding":
          return newExtensionInfo(com.google.storage.googlesql.proto1api.TypeAnnotationProto.encoding);
        case "googlesql.format":
          return newExtensionInfo(com.google.storage.googlesql.proto1api.TypeAnnotationProto.format);
        case "googlesql.is_raw_proto":
          return newExtensionInfo(com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.isRawProto);
        case "googlesql.is_struct":
          return newExtensionInfo(com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.isStruct);
        case "googlesql.is_wrapper":
          return newExtensionInfo(com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.isWrapper);
        case "googlesql.struct_field_name":
          return newExtensionInfo(com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.structFieldName);
        case "googlesql.table_type":
          return newExtensionInfo(com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.tableType);
        case "googlesql.type":
          return newExtensionInfo(com.google.storage.googlesql.proto1api.TypeAnnotationProto.type);
        case "googlesql.use_defaults":
          return newExtensionInfo(com.google.storage.googlesql.proto1api.TypeAnnotationProto.useDefaults);
        case "googlesql.use_field_defaults":
          return newExtensionInfo(com.google.storage.googlesql.proto1api.TypeAnnotationProto.useFieldDefaults);
        // Jspb names map to MutableJspb fields. By number they are still distinguished by extended
        // type: in the mutable number table, 17701 is MutableJspb.encoding under
        // proto2.FieldOptions, responseProto under proto2.FileOptions and messageId under
        // proto2.MessageOptions.
        case "jspb.builder":
          return newExtensionInfo(com.google.apps.jspb.MutableJspb.builder);
        case "jspb.encoding":
          return newExtensionInfo(com.google.apps.jspb.MutableJspb.encoding);
        case "jspb.generate_from_object":
          return newExtensionInfo(com.google.apps.jspb.MutableJspb.generateFromObject);
        case "jspb.generate_xid":
          return newExtensionInfo(com.google.apps.jspb.MutableJspb.generateXid);
        case "jspb.ignore":
          return newExtensionInfo(com.google.apps.jspb.MutableJspb.ignore);
        case "jspb.js_namespace":
          return newExtensionInfo(com.google.apps.jspb.MutableJspb.jsNamespace);
        case "jspb.jstype":
          return newExtensionInfo(com.google.apps.jspb.MutableJspb.jstype);
        case "jspb.map_key":
          return newExtensionInfo(com.google.apps.jspb.MutableJspb.mapKey);
        case "jspb.message_id":
          return newExtensionInfo(com.google.apps.jspb.MutableJspb.messageId);
        case "jspb.namespace_only":
          return newExtensionInfo(com.google.apps.jspb.MutableJspb.namespaceOnly);
        case "jspb.response_proto":
          return newExtensionInfo(com.google.apps.jspb.MutableJspb.responseProto);
        case "jspb.treat_maps_as_repeated_fields":
          return newExtensionInfo(com.google.apps.jspb.MutableJspb.treatMapsAsRepeatedFields);
        case "jspb.use_broken_proto2_semantics":
          return newExtensionInfo(com.google.apps.jspb.MutableJspb.useBrokenProto2Semantics);
        // Every logs_proto name of the immutable table is repeated here, each returning the
        // MutableLogsAnnotations field whose Java name matches the immutable one.
        case "logs_proto.field_encryption_key_name":
          return newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.fieldEncryptionKeyName);
        case "logs_proto.file_not_used_for_logging_except_enums":
          return newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.fileNotUsedForLoggingExceptEnums);
        case "logs_proto.file_vetted_for_logs_annotations":
          return newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.fileVettedForLogsAnnotations);
        case "logs_proto.id_type":
          return newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.idType);
        case "logs_proto.is_encrypted":
          return newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.isEncrypted);
        case "logs_proto.is_private_log":
          return newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.isPrivateLog);
        case "logs_proto.max_recursion_depth":
          return newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.maxRecursionDepth);
        case "logs_proto.msg_details":
          return newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.msgDetails);
        case "logs_proto.msg_id_type":
          return newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.msgIdType);
        case "logs_proto.msg_not_logged_in_sawmill":
          return newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.msgNotLoggedInSawmill);
        case "logs_proto.msg_temp_logs_only":
          return newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.msgTempLogsOnly);
        case "logs_proto.not_logged_in_sawmill":
          return newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.notLoggedInSawmill);
        case "logs_proto.sawmill_filter_override_approved_by_logs_access":
          return newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.sawmillFilterOverrideApprovedByLogsAccess);
        case "logs_proto.temp_logs_only":
          return newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.tempLogsOnly);
        // All nine nano names of the immutable table have entries here. The js_proto, validator
        // and visibility groups of the immutable table have no entries in this table at all, so
        // those names return null from the mutable query.
        case "proto2.nano.emeritus":
          return newExtensionInfo(com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.emeritus);
        case "proto2.nano.encoded_mungee":
          return newExtensionInfo(com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.encodedMungee);
        case "proto2.nano.enum_as_lite":
          return newExtensionInfo(com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.enumAsLite);
        case "proto2.nano.legacy_enum":
          return newExtensionInfo(com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.legacyEnum);
        case "proto2.nano.legacy_oneof":
          return newExtensionInfo(com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.legacyOneof);
        case "proto2.nano.message_as_lite":
          return newExtensionInfo(com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.messageAsLite);
        case "proto2.nano.munger":
          return newExtensionInfo(com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.munger);
        case "proto2.nano.unmunged_deps_compliant":
          return newExtensionInfo(com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.unmungedDepsCompliant);
        case "proto2.nano.watermark_compliant":
          return newExtensionInfo(com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.watermarkCompliant);
        // Only six of the immutable security.credentials names have mutable entries.
        // "security.credentials.InternalIAMIdentity" is absent, so this method returns null for it
        // while the immutable name lookup finds it.
        case "security.credentials.DataAccessReasonRequestExtension":
        case "security.credentials.DataAccessReasonRequestExtension.message_set_extension":
          return newExtensionInfo(com.google.security.credentials.proto2api.MutableAuthenticator.DataAccessReasonRequestExtension.messageSetExtension);
        case "security.credentials.DataAccessTokenLoggingParams":
        case "security.credentials.DataAccessTokenLoggingParams.message_set_extension":
          return newExtensionInfo(com.google.security.credentials.proto2api.MutableAuthenticator.DataAccessTokenLoggingParams.messageSetExtension);
        case "security.credentials.DataAccessTokenScope":
        case "security.credentials.DataAccessTokenScope.message_set_extension":
          // The mutable form of this extension lives in
          // MutableDummyDataAccessTokenScopeOuterClassName. The immutable entry instead reads its
          // field straight off DataAccessTokenScope, so the two results come from differently
          // shaped class paths.
          return newExtensionInfo(com.google.security.credentials.proto2api.MutableDummyDataAccessTokenScopeOuterClassName.DataAccessTokenScope.messageSetExtension);
        case "security.credentials.EndUserCredentialsProto":
        case "security.credentials.EndUserCredentialsProto.message_set_extension":
          return newExtensionInfo(com.google.security.credentials.proto2api.MutableEndUserCredentials.EndUserCredentialsProto.messageSetExtension);
        case "security.credentials.IAMRequestExtension":
        case "security.credentials.IAMRequestExtension.message_set_extension":
          return newExtensionInfo(com.google.security.credentials.proto2api.MutableIamRequestAttributes.IAMRequestExtension.messageSetExtension);
        case "security.credentials.LoggableEndUserCredentialsProto":
        case "security.credentials.LoggableEndUserCredentialsProto.message_set_extension":
          return newExtensionInfo(com.google.security.credentials.proto2api.MutableEndUserCredentials.LoggableEndUserCredentialsProto.messageSetExtension);
        case "security.data_access.StandardDatScopeProto.dat_scope_extension":
          return newExtensionInfo(com.google.security.data_access.proto.proto2api.MutableStandardDatScope.StandardDatScopeProto.datScopeExtension);
        case "thinmint.ThinMintArgs":
        case "thinmint.ThinMintArgs.message_set_extension":
          return newExtensionInfo(com.google.protos.thinmint.proto2api.MutableThinmint.ThinMintArgs.messageSetExtension);
        // No match gives null, as in the immutable table. That includes names only the immutable
        // table knows.
        default:
          return null;  // Nothing is found
      }
    }
  }

  /**
   * Like findExtensionByName, the unqualified number query always uses the immutable table. For
   * example, 4311348 under proto2.bridge.MessageSet, present only in the mutable table, gives null
   * here.
   */
  @Override
  public ExtensionInfo findExtensionByNumber(Descriptor containingType, int fieldNumber) {
    return findImmutableExtensionByNumber(containingType, fieldNumber);
  }

  @Override
  public ExtensionInfo findImmutableExtensionByNumber(Descriptor containingType, int fieldNumber) {
    // Passes the descriptor on unchanged. The nested method reads only its full name, so nothing
    // else about the descriptor affects which extension comes back.
    return ImmutableByNumberLookup.findImmutableExtensionByNumber(containingType, fieldNumber);
  }

  /**
   * Holds the immutable number table, keyed first by the extended type's full name and then by
   * field number. Field numbers are unique only within one extended type, which is why the outer
   * switch has to come first.
   */
  private static final class ImmutableByNumberLookup {
    /**
     * A null containingType throws NullPointerException when getFullName is called on it. Matching
     * uses the full name only, so two descriptors with the same full name, from different sources,
     * get the same answer. Any unknown type, or unknown number within a known type, returns null.
     */
    static ExtensionInfo findImmutableExtensionByNumber(Descriptor containingType, int fieldNumber) {
      // Each outer branch consists of a single inner switch whose cases and default all return, so
      // control never leaves an inner switch and reaches the next outer label.
      switch (containingType.getFullName()) {
        // Cases in this branch happen to be in ascending numeric order, unlike the other branches.
        // Order has no effect on matching, so a number can be added anywhere, but a duplicate
        // label will not compile.
        case "proto2.FieldOptions":
          switch (fieldNumber) {
            // Trace: (proto2.FieldOptions, 1000) returns DocExtension.doc, while 1000 under
            // "security_loas_l2.AuthenticatedOptions" returns a field nested in another message.
            // The same number reaches different extensions depending only on which outer case
            // matched.
            case 1000:
              return newExtensionInfo(com.google.apphosting.datastore.DocExtension.doc);
            // 17701 through 17704 here are four Jspb fields. Under proto2.FileOptions, 17701 and
            // 17702 mean Jspb.responseProto and Jspb.jsNamespace. Under proto2.MessageOptions they
            // mean Jspb.messageId and Jspb.namespaceOnly.
            case 17701:
              return newExtensionInfo(com.google.apps.jspb.Jspb.encoding);
            case 17702:
              return newExtensionInfo(com.google.apps.jspb.Jspb.ignore);
            case 17703:
              return newExtensionInfo(com.google.apps.jspb.Jspb.jstype);
            case 17704:
              return newExtensionInfo(com.google.apps.jspb.Jspb.mapKey);
            case 18178315:
              return newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.skipForJsProto);
            case 18426606:
              return newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.useNumberInJs);
            // The js_proto numbers in this branch run 18427003, 18427004, 18427006 and 18427007,
            // skipping 18427005. That number is FieldAnnotations.poolSize under
            // proto2.MessageOptions, so (proto2.FieldOptions, 18427005) returns null.
            case 18427003:
              return newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.lazyParse);
            case 18427004:
              return newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.jsExtension);
            case 18427006:
              return newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.writableExtension);
            case 18427007:
              return newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.prunableExtension);
            case 21596320:
              return newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.notLoggedInSawmill);
            case 21623477:
              return newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.tempLogsOnly);
            case 21713708:
              return newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.idType);
            case 23459630:
              return newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.isPrivateLog);
            case 26652850:
              return newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.isEncrypted);
            case 26721089:
              return newExtensionInfo(com.google.storage.f1.SchemaVisibilityProto.visibility);
            case 40075780:
              return newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.semanticType);
            case 40093572:
              return newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.fieldDetails);
            case 40221563:
              return newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.dataFormat);
            case 40223876:
              return newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.retention);
            case 40270992:
              return newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.qualifier);
            case 49779519:
              return newExtensionInfo(com.google.storage.googlesql.TypeAnnotationProto.useDefaults);
            case 49796453:
              return newExtensionInfo(com.google.storage.googlesql.TypeAnnotationProto.type);
            case 53697879:
              return newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.maxRecursionDepth);
            case 53740412:
              return newExtensionInfo(com.google.monitoring.streamz.proto.Visibility.visibility);
            case 56871503:
              return newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.sawmillFilterOverrideApprovedByLogsAccess);
            case 62897319:
              return newExtensionInfo(com.google.storage.googlesql.TypeAnnotationProto.encoding);
            case 68711883:
              return newExtensionInfo(com.google.storage.googlesql.TypeAnnotationProto.format);
            case 69646961:
              return newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.locationQualifier);
            case 69661525:
              return newExtensionInfo(com.google.storage.googlesql.WireFormatAnnotationProto.structFieldName);
            // Under this type, 70816948 is FieldAnnotations.binaryField. The same number returns
            // binaryMode, binaryEnum and binaryMessage under the file, enum and message option
            // types.
            case 70816948:
              return newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.binaryField);
            // 72295727 appears in six branches of this table, each returning a different
            // VisibilityProto field. Under this type it is fieldVisibility.
            case 72295727:
              return newExtensionInfo(com.google.api.VisibilityProto.fieldVisibility);
            case 76376952:
              return newExtensionInfo(com.google.protos.partnerservices.entity.EntityIdAnnotations.typeEnumNameOverride);
            case 112199341:
              return newExtensionInfo(com.google.api.AuditingProto.fieldAuditing);
            case 119718449:
              return newExtensionInfo(com.google.api.AuthzProto.authz);
            case 127878962:
              return newExtensionInfo(com.google.protos.validator.Annotations.rule);
            case 135496935:
              return newExtensionInfo(com.google.api.ResourceProto.resourceContainer);
            case 139642647:
              return newExtensionInfo(com.google.protos.tech.iam.Logging.logOption);
            case 147386019:
              return newExtensionInfo(com.google.apphosting.base.DatastorePb.options);
            case 158016499:
              return newExtensionInfo(com.google.api.MigrationProto.fieldMigration);
            case 158361448:
              return newExtensionInfo(com.google.api.PolicyProto.fieldPolicy);
            case 163760138:
              return newExtensionInfo(com.google.storage.googlesql.WireFormatAnnotationProto.isRawProto);
            // Each inner default returns null. Without such a return, an unmatched number would
            // fall through into the next outer label's inner switch and could return an extension
            // of an unrelated extended type.
            default:
              return null;
          }
        case "proto2.FileOptions":
          switch (fieldNumber) {
            case 71304954:
              return newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.fileVettingStatus);
            case 21596320:
              return newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.fileNotUsedForLoggingExceptEnums);
            // Trace: (proto2.FileOptions, 70816948) returns FieldAnnotations.binaryMode. The
            // mutable number table has no entry for this pair, so the mutable query returns null
            // for it.
            case 70816948:
              return newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.binaryMode);
            case 17702:
              return newExtensionInfo(com.google.apps.jspb.Jspb.jsNamespace);
            case 28993747:
              return newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.fileVettedForLogsAnnotations);
            case 85483359:
              return newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.binaryPackageSuffix);
            case 43601160:
              return newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.fileVettedForDatapolAnnotations);
            case 129271686:
              return newExtensionInfo(com.google.apps.jspb.Jspb.useBrokenProto2Semantics);
            case 155465253:
              return newExtensionInfo(com.google.protobuf.nano.NanoDescriptor.munger);
            case 17701:
              return newExtensionInfo(com.google.apps.jspb.Jspb.responseProto);
            case 157245250:
              return newExtensionInfo(com.google.protobuf.nano.NanoDescriptor.encodedMungee);
            case 128850618:
              return newExtensionInfo(com.google.apps.jspb.Jspb.treatMapsAsRepeatedFields);
            default:
              return null;
          }
        // 72295728 (http) and 72295727 (methodVisibility) in this branch are adjacent numbers for
        // unrelated fields.
        case "proto2.MethodOptions":
          switch (fieldNumber) {
            case 72295728:
              return newExtensionInfo(com.google.api.AnnotationsProto.http);
            // 112199341 is methodAuditing here and fieldAuditing under proto2.FieldOptions. The
            // two AuditingProto fields share the number and are separated only by extended type.
            case 112199341:
              return newExtensionInfo(com.google.api.AuditingProto.methodAuditing);
            case 161893301:
              return newExtensionInfo(com.google.api.PolicyProto.methodPolicy);
            case 124888596:
              return newExtensionInfo(com.google.api.MigrationProto.methodMigration);
            case 139642647:
              return newExtensionInfo(com.google.protos.tech.iam.Logging.methodLogOption);
            case 72295727:
              return newExtensionInfo(com.google.api.VisibilityProto.methodVisibility);
            default:
              return null;
          }
        // Message-set extensions matched by number. Each case pairs with a two-label entry in the
        // immutable name table, so an extension reachable here should also be reachable by its
        // bare type name there.
        case "proto2.bridge.MessageSet":
          switch (fieldNumber) {
            case 17836516:
              return newExtensionInfo(com.google.security.credentials.proto2api.EndUserCredentials.EndUserCredentialsProto.messageSetExtension);
            case 17705363:
              return newExtensionInfo(com.google.gaia.mint.proto2api.MintWrapper.messageSetExtension);
            case 77214381:
              return newExtensionInfo(com.google.monitoring.census.CensusProto.CensusDapperInfo.messageSetExtension);
            case 77095000:
              return newExtensionInfo(com.google.security.credentials.proto2api.Authenticator.DataAccessReasonRequestExtension.messageSetExtension);
            case 41997751:
              return newExtensionInfo(com.google.net.rpc.impl.LoadBalancingFeedback.messageSetExtension);
            case 4156379:
              return newExtensionInfo(com.google.common.logging.proto2api.Eventid.EventIdMessage.messageSetExtension);
            case 24283191:
              return newExtensionInfo(com.google.monitoring.census.CensusProto.CensusCID.messageSetExtension);
            case 15869037:
              return newExtensionInfo(com.google.security.credentials.proto2api.DataAccessTokenScope.messageSetExtension);
            case 43674265:
              return newExtensionInfo(com.google.security.util.genfiles.proto2api.Permission.AcctRestrictions.messageSetExtension);
            case 10956605:
              return newExtensionInfo(com.google.monitoring.census.CensusProto.ResourceRecord.messageSetExtension);
            case 127230044:
              return newExtensionInfo(com.google.security.context.EucInfo.messageSetExtension);
            case 10071:
              return newExtensionInfo(com.google.net.util.proto2api.Status.StatusProto.messageSetExtension);
            case 34012622:
              return newExtensionInfo(com.google.net.security.SecurityLevelInsufficient.NeedsBetterSecurityLevel.messageSetExtension);
            case 59329426:
              return newExtensionInfo(com.google.security.credentials.proto2api.IamRequestAttributes.IAMRequestExtension.messageSetExtension);
            case 16225877:
              return newExtensionInfo(com.google.security.credentials.proto2api.Authenticator.DataAccessTokenLoggingParams.messageSetExtension);
            case 16343551:
              return newExtensionInfo(com.google.protos.thinmint.proto2api.Thinmint.ThinMintArgs.messageSetExtension);
            case 68199519:
              return newExtensionInfo(com.google.tech.env.framework.EnvelopeContext.RequestContext.messageSetExtension);
            case 17859795:
              return newExtensionInfo(com.google.security.credentials.proto2api.EndUserCredentials.LoggableEndUserCredentialsProto.messageSetExtension);
            case 5238355:
              return newExtensionInfo(com.google.gaia.client.proto.proto2api.Authsub.AuthSubApphostingAppInfo.messageSetExtension);
            case 16462216:
              return newExtensionInfo(com.google.tracing.TraceParamsProto.TraceParams.messageSetExtension);
            case 74899390:
              return newExtensionInfo(com.google.security.credentials.InternalIamIdentity.InternalIAMIdentity.messageSetExtension);
            case 72435909:
              return newExtensionInfo(com.google.security.authentication.authchains.Rpc.AuthChainCredentialsProto.messageSetExtension);
            // 2910452 corresponds to the "ClientUserInfo" name pair. The mutable number table maps
            // the same number under the same type to the MutableInsClientinfo version.
            case 2910452:
              return newExtensionInfo(com.google.gaia.client.proto.proto2api.InsClientinfo.ClientUserInfo.messageSetExtension);
            default:
              return null;
          }
        // Oneof options hold a single entry. 127878962 also appears under proto2.FieldOptions as
        // Annotations.rule and under proto2.MessageOptions as Annotations.defs.
        case "proto2.OneofOptions":
          switch (fieldNumber) {
            case 127878962:
              return newExtensionInfo(com.google.protos.validator.Annotations.oneOf);
            default:
              return null;
          }
        // Of the seven numbers here, 163486533, 162702653 and 170261731 return nano fields that
        // the mutable table also maps under this type and number. The other four have no mutable
        // counterpart, so the mutable query returns null for them.
        case "proto2.EnumValueOptions":
          switch (fieldNumber) {
            case 26721090:
              return newExtensionInfo(com.google.storage.f1.SchemaVisibilityProto.enumValueVisibility);
            case 163486533:
              return newExtensionInfo(com.google.protobuf.nano.NanoDescriptor.emeritus);
            case 170219291:
              return newExtensionInfo(com.google.storage.googlesql.GoogleSQLOptions.languageFeatureOptions);
            case 162702653:
              return newExtensionInfo(com.google.protobuf.nano.NanoDescriptor.watermarkCompliant);
            case 72295727:
              return newExtensionInfo(com.google.api.VisibilityProto.valueVisibility);
            case 53705596:
              return newExtensionInfo(com.google.monitoring.streamz.proto.Visibility.enumVisibility);
            case 170261731:
              return newExtensionInfo(com.google.protobuf.nano.NanoDescriptor.unmungedDepsCompliant);
            default:
              return null;
          }
        // Not a proto2 option type. The outer switch treats any full name the same way, so an
        // extended message defined by the program itself is matched exactly like the option types.
        // 100000 returns distributionExemplarString, and any unlisted number returns null.
        case "monitoring.streamz.DistributionProto.Exemplar":
          switch (fieldNumber) {
            case 12093918:
              return newExtensionInfo(com.google.monitoring.streamz.proto.DistributionProtoExemplarExtensions.tracerecordId);
            case 100000:
              return newExtensionInfo(com.google.monitoring.streamz.proto.DistributionProtoExemplarExtensions.distributionExemplarString);
            case 96715578:
              return newExtensionInfo(com.google.monitoring.streamz.proto.DistributionProtoExemplarExtensions.any);
            default:
              return null;
          }
        // 106146084 is the only field number that matches under this extended type; every other
        // number falls to the inner default.
        case "production.dependency.proto.Configuration":
          switch (fieldNumber) {
            case 106146084:
              return newExtensionInfo(com.google.prod.dependency.rpc.RpcConfigurationProto.rpcConfiguration);
            default:
              return null;
          }
        // Numbers 1000, 1001, 1003 and 1004 are mapped, but 1002 is not and returns null. The
        // first three are the nested-message fields whose top-level namesakes sit under
        // "security_loas_l2.Identity" as 104, 106 and 107.
        case "security_loas_l2.AuthenticatedOptions":
          switch (fieldNumber) {
            case 1004:
              return newExtensionInfo(com.google.net.loas.l2.Common.RpcWireProtocol.rpcWireProtocol);
            case 1000:
              return newExtensionInfo(com.google.net.loas.l2.Identity.BorgTaskIdentity.borgTaskIdentity);
            case 1003:
              return newExtensionInfo(com.google.net.loas.l2.Identity.UnauthenticatedProgramNameIdentity.unauthenticatedProgramNameIdentity);
            case 1001:
              return newExtensionInfo(com.google.net.loas.l2.Identity.UnauthenticatedHostIdentity.unauthenticatedHostIdentity);
            default:
              return null;
          }
        // This full name is also a key in the name table, where it denotes a message-set
        // extension. Here it is instead the type being extended, with one extension at 17199386.
        case "security.credentials.DataAccessTokenScope":
          switch (fieldNumber) {
            case 17199386:
              return newExtensionInfo(com.google.security.data_access.proto.proto2api.StandardDatScope.StandardDatScopeProto.datScopeExtension);
            default:
              return null;
          }
        // Every number from 100 to 107 maps to a distinct top-level Identity field. 99 or 108
        // returns null.
        case "security_loas_l2.Identity":
          switch (fieldNumber) {
            case 101:
              return newExtensionInfo(com.google.net.loas.l2.Identity.hostIdentity);
            case 106:
              return newExtensionInfo(com.google.net.loas.l2.Identity.unauthenticatedHostIdentity);
            case 107:
              return newExtensionInfo(com.google.net.loas.l2.Identity.unauthenticatedProgramNameIdentity);
            case 103:
              return newExtensionInfo(com.google.net.loas.l2.Identity.borgCellIdentity);
            case 100:
              return newExtensionInfo(com.google.net.loas.l2.Identity.roleIdentity);
            case 105:
              return newExtensionInfo(com.google.net.loas.l2.Identity.certificateComment);
            case 102:
              return newExtensionInfo(com.google.net.loas.l2.Identity.processIdentity);
            case 104:
              return newExtensionInfo(com.google.net.loas.l2.Identity.borgTaskIdentity);
            default:
              return null;
          }
        // 70816948 and 72295727 here repeat numbers used under other option types for other
        // fields. Only 149419467 and 163526403 have mutable counterparts under this type.
        case "proto2.EnumOptions":
          switch (fieldNumber) {
            case 70816948:
              return newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.binaryEnum);
            case 72295727:
              return newExtensionInfo(com.google.api.VisibilityProto.enumVisibility);
            case 149419467:
              return newExtensionInfo(com.google.protobuf.nano.NanoDescriptor.enumAsLite);
            case 163526403:
              return newExtensionInfo(com.google.protobuf.nano.NanoDescriptor.legacyEnum);
            default:
              return null;
          }
        // 17701 and 17702 here are Jspb.messageId and Jspb.namespaceOnly. 18427005 is
        // FieldAnnotations.poolSize, the number missing from the proto2.FieldOptions branch.
        case "proto2.MessageOptions":
          switch (fieldNumber) {
            case 17701:
              return newExtensionInfo(com.google.apps.jspb.Jspb.messageId);
            case 17702:
              return newExtensionInfo(com.google.apps.jspb.Jspb.namespaceOnly);
            case 18427005:
              return newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.poolSize);
            case 21467048:
              return newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.msgDetails);
            case 21596320:
              return newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.msgNotLoggedInSawmill);
            case 21623477:
              return newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.msgTempLogsOnly);
            case 21713708:
              return newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.msgIdType);
            case 41149386:
              return newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.msgSemanticType);
            case 86830980:
              return newExtensionInfo(com.google.storage.googlesql.WireFormatAnnotationProto.tableType);
            case 72295727:
              return newExtensionInfo(com.google.api.VisibilityProto.messageVisibility);
            case 79365461:
              return newExtensionInfo(com.google.api.ErrorFormatProto.customError);
            case 149418587:
              return newExtensionInfo(com.google.protobuf.nano.NanoDescriptor.messageAsLite);
            case 81874859:
              return newExtensionInfo(com.google.apps.jspb.Jspb.generateFromObject);
            case 127878962:
              return newExtensionInfo(com.google.protos.validator.Annotations.defs);
            case 69646961:
              return newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.msgLocationQualifier);
            case 41551199:
              return newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.msgQualifier);
            case 78050980:
              return newExtensionInfo(com.google.apps.jspb.Jspb.generateXid);
            case 147618788:
              return newExtensionInfo(com.google.protobuf.nano.NanoDescriptor.legacyOneof);
            case 22366751:
              return newExtensionInfo(com.google.apps.jspb.Jspb.builder);
            case 49659010:
              return newExtensionInfo(com.google.storage.googlesql.TypeAnnotationProto.useFieldDefaults);
            case 70816948:
              return newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.binaryMessage);
            case 41744383:
              return newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.msgDetails);
            case 49730018:
              return newExtensionInfo(com.google.storage.googlesql.WireFormatAnnotationProto.isWrapper);
            case 49727810:
              return newExtensionInfo(com.google.storage.googlesql.WireFormatAnnotationProto.isStruct);
            case 41909987:
              return newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.msgRetention);
            case 26652850:
              return newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.fieldEncryptionKeyName);
            default:
              return null;
          }
        // Service options hold one entry, VisibilityProto.apiVisibility at 72295727, the sixth
        // branch in this table to use that number.
        case "proto2.ServiceOptions":
          switch (fieldNumber) {
            case 72295727:
              return newExtensionInfo(com.google.api.VisibilityProto.apiVisibility);
            default:
              return null;
          }
        // An extended type with no branch gives null without the field number being looked at.
        default:
          return null;  // Nothing is found
      }
    }
  }
  /**
   * Separate from findExtensionByNumber, which never uses the mutable table. Callers wanting
   * Mutable-prefixed or proto1api results must call this method.
   */
  @Override
  public ExtensionInfo findMutableExtensionByNumber(
      Descriptor containingType, int fieldNumber) {
    return MutableByNumberLookup.findMutableExtensionByNumber(containingType, fieldNumber);
  }

  /**
   * Holds the mutable number table, with the same two-level layout as the immutable one but fewer
   * extended types. The method, oneof and service option types, and the non-option extended types,
   * have no branch here, so any lookup under them returns null.
   */
  private static final class MutableByNumberLookup {
    /**
     * Handles null the same way as the immutable number lookup: a null descriptor throws at
     * getFullName, and an unknown type name or number returns null.
     */
    static ExtensionInfo findMutableExtensionByNumber(
        Descriptor containingType, int fieldNumber) {
      switch (containingType.getFullName()) {
        // This branch has fewer numbers than its immutable counterpart. For example,
        // (proto2.FieldOptions, 1000) returns null here, though the immutable table maps it to
        // DocExtension.doc.
        case "proto2.FieldOptions":
          switch (fieldNumber) {
            case 40075780:
              return newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.semanticType);
            case 69646961:
              return newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.locationQualifier);
            case 163760138:
              return newExtensionInfo(com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.isRawProto);
            case 69661525:
              return newExtensionInfo(com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.structFieldName);
            case 21596320:
              return newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.notLoggedInSawmill);
            // 17701 to 17704 map to the MutableJspb fields named like their immutable Jspb
            // counterparts, encoding, ignore, jstype and mapKey, only listed out of numeric order.
            case 17703:
              return newExtensionInfo(com.google.apps.jspb.MutableJspb.jstype);
            case 17704:
              return newExtensionInfo(com.google.apps.jspb.MutableJspb.mapKey);
            case 21623477:
              return newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.tempLogsOnly);
            case 21713708:
              return newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.idType);
            case 40223876:
              return newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.retention);
            case 40270992:
              return newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.qualifier);
            case 17701:
              return newExtensionInfo(com.google.apps.jspb.MutableJspb.encoding);
            case 23459630:
              return newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.isPrivateLog);
            case 40221563:
              return newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.dataFormat);
            case 17702:
              return newExtensionInfo(com.google.apps.jspb.MutableJspb.ignore);
            case 49796453:
              return newExtensionInfo(com.google.storage.googlesql.proto1api.TypeAnnotationProto.type);
            case 40093572:
              return newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.fieldDetails);
            case 26652850:
              return newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.isEncrypted);
            case 53697879:
              return newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.maxRecursionDepth);
            case 56871503:
              return newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.sawmillFilterOverrideApprovedByLogsAccess);
            case 62897319:
              return newExtensionInfo(com.google.storage.googlesql.proto1api.TypeAnnotationProto.encoding);
            case 68711883:
              return newExtensionInfo(com.google.storage.googlesql.proto1api.TypeAnnotationProto.format);
            case 49779519:
              return newExtensionInfo(com.google.storage.googlesql.proto1api.TypeAnnotationProto.useDefaults);
            default:
              return null;
          }
        // This branch lacks 70816948 and 85483359, which the immutable branch for this type maps
        // to js_proto fields. Both pairs return null here.
        case "proto2.FileOptions":
          switch (fieldNumber) {
            case 71304954:
              return newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.fileVettingStatus);
            case 21596320:
              return newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.fileNotUsedForLoggingExceptEnums);
            case 17702:
              return newExtensionInfo(com.google.apps.jspb.MutableJspb.jsNamespace);
            case 28993747:
              return newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.fileVettedForLogsAnnotations);
            case 43601160:
              return newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.fileVettedForDatapolAnnotations);
            case 129271686:
              return newExtensionInfo(com.google.apps.jspb.MutableJspb.useBrokenProto2Semantics);
            case 155465253:
              return newExtensionInfo(com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.munger);
            case 17701:
              return newExtensionInfo(com.google.apps.jspb.MutableJspb.responseProto);
            case 157245250:
              return newExtensionInfo(com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.encodedMungee);
            case 128850618:
              return newExtensionInfo(com.google.apps.jspb.MutableJspb.treatMapsAsRepeatedFields);
            default:
              return null;
          }
        // Includes two numbers found in no immutable branch, 31845588 and 37383685, for the
        // go_annotation fields. Numbers shared with the immutable branch, such as 21467048,
        // resolve to the Mutable-prefixed or proto1api class.
        case "proto2.MessageOptions":
          switch (fieldNumber) {
            case 78050980:
              return newExtensionInfo(com.google.apps.jspb.MutableJspb.generateXid);
            case 41149386:
              return newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.msgSemanticType);
            case 31845588:
              return newExtensionInfo(com.google.protos.go_annotation.MutableGoAnnotation.usedAsWeakField);
            case 21467048:
              return newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.msgDetails);
            case 21596320:
              return newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.msgNotLoggedInSawmill);
            case 21623477:
              return newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.msgTempLogsOnly);
            case 21713708:
              return newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.msgIdType);
            case 17701:
              return newExtensionInfo(com.google.apps.jspb.MutableJspb.messageId);
            case 41551199:
              return newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.msgQualifier);
            case 37383685:
              return newExtensionInfo(com.google.protos.go_annotation.MutableGoAnnotation.trackFieldUse);
            case 17702:
              return newExtensionInfo(com.google.apps.jspb.MutableJspb.namespaceOnly);
            case 81874859:
              return newExtensionInfo(com.google.apps.jspb.MutableJspb.generateFromObject);
            case 69646961:
              return newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.msgLocationQualifier);
            case 26652850:
              return newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.fieldEncryptionKeyName);
            case 49659010:
              return newExtensionInfo(com.google.storage.googlesql.proto1api.TypeAnnotationProto.useFieldDefaults);
            case 49727810:
              return newExtensionInfo(com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.isStruct);
            case 41744383:
              return newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.msgDetails);
            case 49730018:
              return newExtensionInfo(com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.isWrapper);
            case 41909987:
              return newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.msgRetention);
            case 147618788:
              return newExtensionInfo(com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.legacyOneof);
            case 86830980:
              return newExtensionInfo(com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.tableType);
            case 22366751:
              return newExtensionInfo(com.google.apps.jspb.MutableJspb.builder);
            case 149418587:
              return newExtensionInfo(com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.messageAsLite);
            default:
              return null;
          }
        // 146285331, 46888719, 46251230, 72776700 and 74571303 are the five MutableCommon fields,
        // and 4311348 is EmptyMessage; none of these six appears in the immutable MessageSet
        // branch. Conversely, immutable-only numbers such as 10071 return null here.
        case "proto2.bridge.MessageSet":
          switch (fieldNumber) {
            case 17836516:
              return newExtensionInfo(com.google.security.credentials.proto2api.MutableEndUserCredentials.EndUserCredentialsProto.messageSetExtension);
            case 17705363:
              return newExtensionInfo(com.google.gaia.mint.proto2api.MutableMintProtos.MintWrapper.messageSetExtension);
            case 146285331:
              return newExtensionInfo(com.google.borg.rpc.proto2api.MutableCommon.AffinityGroupSpec.messageSetExtension);
            case 59329426:
              return newExtensionInfo(com.google.security.credentials.proto2api.MutableIamRequestAttributes.IAMRequestExtension.messageSetExtension);
            case 4156379:
              return newExtensionInfo(com.google.common.logging.proto2api.MutableEventid.EventIdMessage.messageSetExtension);
            case 46888719:
              return newExtensionInfo(com.google.borg.rpc.proto2api.MutableCommon.Labs.messageSetExtension);
            case 4311348:
              return newExtensionInfo(com.google.net.rpc.proto.proto2api.MutableEmptyMessageProtos.EmptyMessage.messageSetExtension);
            case 15869037:
              return newExtensionInfo(com.google.security.credentials.proto2api.MutableDummyDataAccessTokenScopeOuterClassName.DataAccessTokenScope.messageSetExtension);
            case 2910452:
              return newExtensionInfo(com.google.gaia.client.proto.proto2api.MutableInsClientinfo.ClientUserInfo.messageSetExtension);
            case 77095000:
              return newExtensionInfo(com.google.security.credentials.proto2api.MutableAuthenticator.DataAccessReasonRequestExtension.messageSetExtension);
            case 16225877:
              return newExtensionInfo(com.google.security.credentials.proto2api.MutableAuthenticator.DataAccessTokenLoggingParams.messageSetExtension);
            case 16343551:
              return newExtensionInfo(com.google.protos.thinmint.proto2api.MutableThinmint.ThinMintArgs.messageSetExtension);
            case 46251230:
              return newExtensionInfo(com.google.borg.rpc.proto2api.MutableCommon.CircleTrait.messageSetExtension);
            case 72776700:
              return newExtensionInfo(com.google.borg.rpc.proto2api.MutableCommon.CollectionSpec.messageSetExtension);
            case 17859795:
              return newExtensionInfo(com.google.security.credentials.proto2api.MutableEndUserCredentials.LoggableEndUserCredentialsProto.messageSetExtension);
            case 5238355:
              return newExtensionInfo(com.google.gaia.client.proto.proto2api.MutableAuthsub.AuthSubApphostingAppInfo.messageSetExtension);
            case 74571303:
              return newExtensionInfo(com.google.borg.rpc.proto2api.MutableCommon.VMLabelsSpec.messageSetExtension);
            default:
              return null;
          }
        // Same extended type and number as the immutable branch, resolved to the class in the
        // MutableStandardDatScope path.
        case "security.credentials.DataAccessTokenScope":
          switch (fieldNumber) {
            case 17199386:
              return newExtensionInfo(com.google.security.data_access.proto.proto2api.MutableStandardDatScope.StandardDatScopeProto.datScopeExtension);
            default:
              return null;
          }
        // Only two numbers. 70816948 and 72295727, which the immutable table maps under this type,
        // return null here.
        case "proto2.EnumOptions":
          switch (fieldNumber) {
            case 149419467:
              return newExtensionInfo(com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.enumAsLite);
            case 163526403:
              return newExtensionInfo(com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.legacyEnum);
            default:
              return null;
          }
        // Only the three nano numbers are present. The visibility numbers that the immutable table
        // maps under this type return null.
        case "proto2.EnumValueOptions":
          switch (fieldNumber) {
            case 163486533:
              return newExtensionInfo(com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.emeritus);
            case 162702653:
              return newExtensionInfo(com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.watermarkCompliant);
            case 170261731:
              return newExtensionInfo(com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.unmungedDepsCompliant);
            default:
              return null;
          }
        // Extended types with no mutable branch, such as proto2.MethodOptions, return null here
        // whatever the number.
        default:
          return null;  // Nothing is found
      }
    }
  }

  /**
   * Takes the extended type's full name as a String rather than a Descriptor, so no descriptor
   * object is needed. The name still has to match a case label exactly.
   */
  @Override
  public Set<ExtensionInfo> getAllImmutableExtensionsByExtendedType(String fullName) {
    return ImmutableByTypeLookup.getAllImmutableExtensionsByExtendedType(fullName);
  }

  /**
   * Holds the immutable by-type table. Each branch lists the same extensions as the immutable
   * number table's branch for that type, without the numbers. Keeping the two in step means every
   * extension found one at a time by number also shows up here.
   */
  private static final class ImmutableByTypeLookup {
    /**
     * Returns every extension of the named type as a read-only set. Unlike the find methods it
     * never returns null: an unmatched name gives an empty set. A null name still throws
     * NullPointerException at the switch.
     */
    static Set<ExtensionInfo> getAllImmutableExtensionsByExtendedType(String fullName) {
      // A fresh HashSet per call, so nothing is cached between calls and no caller sees another
      // caller's result. HashSet iteration order does not follow the order of the add calls below.
      java.util.HashSet<ExtensionInfo> set = new java.util.HashSet<ExtensionInfo>();
      // There is no default label. When no case matches, the set stays empty and is returned as it
      // is.
      switch (fullName) {
        // Trace: "proto2.FieldOptions" collects the extensions that the number table's
        // FieldOptions branch returns one at a time. A number added there but not here would be
        // findable by number yet missing from this set.
        case "proto2.FieldOptions":
          set.add(newExtensionInfo(com.google.apphosting.datastore.DocExtension.doc));
          set.add(newExtensionInfo(com.google.apps.jspb.Jspb.encoding));
          set.add(newExtensionInfo(com.google.apps.jspb.Jspb.ignore));
          set.add(newExtensionInfo(com.google.apps.jspb.Jspb.jstype));
          set.add(newExtensionInfo(com.google.apps.jspb.Jspb.mapKey));
          set.add(newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.skipForJsProto));
          set.add(newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.useNumberInJs));
          set.add(newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.lazyParse));
          set.add(newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.jsExtension));
          set.add(newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.writableExtension));
          set.add(newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.prunableExtension));
          set.add(newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.notLoggedInSawmill));
          set.add(newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.tempLogsOnly));
          set.add(newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.idType));
          set.add(newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.isPrivateLog));
          set.add(newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.isEncrypted));
          set.add(newExtensionInfo(com.google.storage.f1.SchemaVisibilityProto.visibility));
          set.add(newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.semanticType));
          set.add(newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.fieldDetails));
          set.add(newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.dataFormat));
          set.add(newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.retention));
          set.add(newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.qualifier));
          set.add(newExtensionInfo(com.google.storage.googlesql.TypeAnnotationProto.useDefaults));
          set.add(newExtensionInfo(com.google.storage.googlesql.TypeAnnotationProto.type));
          set.add(newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.maxRecursionDepth));
          set.add(newExtensionInfo(com.google.monitoring.streamz.proto.Visibility.visibility));
          set.add(newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.sawmillFilterOverrideApprovedByLogsAccess));
          set.add(newExtensionInfo(com.google.storage.googlesql.TypeAnnotationProto.encoding));
          set.add(newExtensionInfo(com.google.storage.googlesql.TypeAnnotationProto.format));
          set.add(newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.locationQualifier));
          set.add(newExtensionInfo(com.google.storage.googlesql.WireFormatAnnotationProto.structFieldName));
          set.add(newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.binaryField));
          set.add(newExtensionInfo(com.google.api.VisibilityProto.fieldVisibility));
          set.add(newExtensionInfo(com.google.protos.partnerservices.entity.EntityIdAnnotations.typeEnumNameOverride));
          set.add(newExtensionInfo(com.google.api.AuditingProto.fieldAuditing));
          set.add(newExtensionInfo(com.google.api.AuthzProto.authz));
          set.add(newExtensionInfo(com.google.protos.validator.Annotations.rule));
          set.add(newExtensionInfo(com.google.api.ResourceProto.resourceContainer));
          set.add(newExtensionInfo(com.google.protos.tech.iam.Logging.logOption));
          set.add(newExtensionInfo(com.google.apphosting.base.DatastorePb.options));
          set.add(newExtensionInfo(com.google.api.MigrationProto.fieldMigration));
          set.add(newExtensionInfo(com.google.api.PolicyProto.fieldPolicy));
          set.add(newExtensionInfo(com.google.storage.googlesql.WireFormatAnnotationProto.isRawProto));
          // Each break ends its branch. Without it, the switch would fall through and add the next
          // type's extensions, the FileOptions ones here, to the FieldOptions result.
          break;
        case "proto2.FileOptions":
          set.add(newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.fileVettingStatus));
          set.add(newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.fileNotUsedForLoggingExceptEnums));
          set.add(newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.binaryMode));
          set.add(newExtensionInfo(com.google.apps.jspb.Jspb.jsNamespace));
          set.add(newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.fileVettedForLogsAnnotations));
          set.add(newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.binaryPackageSuffix));
          set.add(newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.fileVettedForDatapolAnnotations));
          set.add(newExtensionInfo(com.google.apps.jspb.Jspb.useBrokenProto2Semantics));
          set.add(newExtensionInfo(com.google.protobuf.nano.NanoDescriptor.munger));
          set.add(newExtensionInfo(com.google.apps.jspb.Jspb.responseProto));
          set.add(newExtensionInfo(com.google.protobuf.nano.NanoDescriptor.encodedMungee));
          set.add(newExtensionInfo(com.google.apps.jspb.Jspb.treatMapsAsRepeatedFields));
          break;
        case "proto2.MethodOptions":
          set.add(newExtensionInfo(com.google.api.AnnotationsProto.http));
          set.add(newExtensionInfo(com.google.api.AuditingProto.methodAuditing));
          set.add(newExtensionInfo(com.google.api.PolicyProto.methodPolicy));
          set.add(newExtensionInfo(com.google.api.MigrationProto.methodMigration));
          set.add(newExtensionInfo(com.google.protos.tech.iam.Logging.methodLogOption));
          set.add(newExtensionInfo(com.google.api.VisibilityProto.methodVisibility));
          break;
        // Message-set extensions of the immutable classes only. The Mutable-prefixed message-set
        // extensions are returned solely by the mutable by-type query.
        case "proto2.bridge.MessageSet":
          set.add(newExtensionInfo(com.google.security.credentials.proto2api.EndUserCredentials.EndUserCredentialsProto.messageSetExtension));
          set.add(newExtensionInfo(com.google.gaia.mint.proto2api.MintWrapper.messageSetExtension));
          set.add(newExtensionInfo(com.google.monitoring.census.CensusProto.CensusDapperInfo.messageSetExtension));
          set.add(newExtensionInfo(com.google.security.credentials.proto2api.Authenticator.DataAccessReasonRequestExtension.messageSetExtension));
          set.add(newExtensionInfo(com.google.net.rpc.impl.LoadBalancingFeedback.messageSetExtension));
          set.add(newExtensionInfo(com.google.common.logging.proto2api.Eventid.EventIdMessage.messageSetExtension));
          set.add(newExtensionInfo(com.google.monitoring.census.CensusProto.CensusCID.messageSetExtension));
          set.add(newExtensionInfo(com.google.security.credentials.proto2api.DataAccessTokenScope.messageSetExtension));
          set.add(newExtensionInfo(com.google.security.util.genfiles.proto2api.Permission.AcctRestrictions.messageSetExtension));
          set.add(newExtensionInfo(com.google.monitoring.census.CensusProto.ResourceRecord.messageSetExtension));
          set.add(newExtensionInfo(com.google.security.context.EucInfo.messageSetExtension));
          set.add(newExtensionInfo(com.google.net.util.proto2api.Status.StatusProto.messageSetExtension));
          set.add(newExtensionInfo(com.google.net.security.SecurityLevelInsufficient.NeedsBetterSecurityLevel.messageSetExtension));
          set.add(newExtensionInfo(com.google.security.credentials.proto2api.IamRequestAttributes.IAMRequestExtension.messageSetExtension));
          set.add(newExtensionInfo(com.google.security.credentials.proto2api.Authenticator.DataAccessTokenLoggingParams.messageSetExtension));
          set.add(newExtensionInfo(com.google.protos.thinmint.proto2api.Thinmint.ThinMintArgs.messageSetExtension));
          set.add(newExtensionInfo(com.google.tech.env.framework.EnvelopeContext.RequestContext.messageSetExtension));
          set.add(newExtensionInfo(com.google.security.credentials.proto2api.EndUserCredentials.LoggableEndUserCredentialsProto.messageSetExtension));
          set.add(newExtensionInfo(com.google.gaia.client.proto.proto2api.Authsub.AuthSubApphostingAppInfo.messageSetExtension));
          set.add(newExtensionInfo(com.google.tracing.TraceParamsProto.TraceParams.messageSetExtension));
          set.add(newExtensionInfo(com.google.security.credentials.InternalIamIdentity.InternalIAMIdentity.messageSetExtension));
          set.add(newExtensionInfo(com.google.security.authentication.authchains.Rpc.AuthChainCredentialsProto.messageSetExtension));
          set.add(newExtensionInfo(com.google.gaia.client.proto.proto2api.InsClientinfo.ClientUserInfo.messageSetExtension));
          break;
        case "proto2.OneofOptions":
          set.add(newExtensionInfo(com.google.protos.validator.Annotations.oneOf));
          break;
        case "proto2.EnumValueOptions":
          set.add(newExtensionInfo(com.google.storage.f1.SchemaVisibilityProto.enumValueVisibility));
          set.add(newExtensionInfo(com.google.protobuf.nano.NanoDescriptor.emeritus));
          set.add(newExtensionInfo(com.google.storage.googlesql.GoogleSQLOptions.languageFeatureOptions));
          set.add(newExtensionInfo(com.google.protobuf.nano.NanoDescriptor.watermarkCompliant));
          set.add(newExtensionInfo(com.google.api.VisibilityProto.valueVisibility));
          set.add(newExtensionInfo(com.google.monitoring.streamz.proto.Visibility.enumVisibility));
          set.add(newExtensionInfo(com.google.protobuf.nano.NanoDescriptor.unmungedDepsCompliant));
          break;
        // Types that are not proto2 option types are handled the same way, keyed by the extended
        // message's full dotted name.
        case "monitoring.streamz.DistributionProto.Exemplar":
          set.add(newExtensionInfo(com.google.monitoring.streamz.proto.DistributionProtoExemplarExtensions.tracerecordId));
          set.add(newExtensionInfo(com.google.monitoring.streamz.proto.DistributionProtoExemplarExtensions.distributionExemplarString));
          set.add(newExtensionInfo(com.google.monitoring.streamz.proto.DistributionProtoExemplarExtensions.any));
          break;
        case "production.dependency.proto.Configuration":
          set.add(newExtensionInfo(com.google.prod.dependency.rpc.RpcConfigurationProto.rpcConfiguration));
          break;
        case "security_loas_l2.AuthenticatedOptions":
          set.add(newExtensionInfo(com.google.net.loas.l2.Common.RpcWireProtocol.rpcWireProtocol));
          set.add(newExtensionInfo(com.google.net.loas.l2.Identity.BorgTaskIdentity.borgTaskIdentity));
          set.add(newExtensionInfo(com.google.net.loas.l2.Identity.UnauthenticatedProgramNameIdentity.unauthenticatedProgramNameIdentity));
          set.add(newExtensionInfo(com.google.net.loas.l2.Identity.UnauthenticatedHostIdentity.unauthenticatedHostIdentity));
          break;
        case "security.credentials.DataAccessTokenScope":
          set.add(newExtensionInfo(com.google.security.data_access.proto.proto2api.StandardDatScope.StandardDatScopeProto.datScopeExtension));
          break;
        case "security_loas_l2.Identity":
          set.add(newExtensionInfo(com.google.net.loas.l2.Identity.hostIdentity));
          set.add(newExtensionInfo(com.google.net.loas.l2.Identity.unauthenticatedHostIdentity));
          set.add(newExtensionInfo(com.google.net.loas.l2.Identity.unauthenticatedProgramNameIdentity));
          set.add(newExtensionInfo(com.google.net.loas.l2.Identity.borgCellIdentity));
          set.add(newExtensionInfo(com.google.net.loas.l2.Identity.roleIdentity));
          set.add(newExtensionInfo(com.google.net.loas.l2.Identity.certificateComment));
          set.add(newExtensionInfo(com.google.net.loas.l2.Identity.processIdentity));
          set.add(newExtensionInfo(com.google.net.loas.l2.Identity.borgTaskIdentity));
          break;
        case "proto2.EnumOptions":
          set.add(newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.binaryEnum));
          set.add(newExtensionInfo(com.google.api.VisibilityProto.enumVisibility));
          set.add(newExtensionInfo(com.google.protobuf.nano.NanoDescriptor.enumAsLite));
          set.add(newExtensionInfo(com.google.protobuf.nano.NanoDescriptor.legacyEnum));
          break;
        case "proto2.MessageOptions":
          set.add(newExtensionInfo(com.google.apps.jspb.Jspb.messageId));
          set.add(newExtensionInfo(com.google.apps.jspb.Jspb.namespaceOnly));
          set.add(newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.poolSize));
          set.add(newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.msgDetails));
          set.add(newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.msgNotLoggedInSawmill));
          set.add(newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.msgTempLogsOnly));
          set.add(newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.msgIdType));
          set.add(newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.msgSemanticType));
          set.add(newExtensionInfo(com.google.storage.googlesql.WireFormatAnnotationProto.tableType));
          set.add(newExtensionInfo(com.google.api.VisibilityProto.messageVisibility));
          set.add(newExtensionInfo(com.google.api.ErrorFormatProto.customError));
          set.add(newExtensionInfo(com.google.protobuf.nano.NanoDescriptor.messageAsLite));
          set.add(newExtensionInfo(com.google.apps.jspb.Jspb.generateFromObject));
          set.add(newExtensionInfo(com.google.protos.validator.Annotations.defs));
          set.add(newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.msgLocationQualifier));
          set.add(newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.msgQualifier));
          set.add(newExtensionInfo(com.google.apps.jspb.Jspb.generateXid));
          set.add(newExtensionInfo(com.google.protobuf.nano.NanoDescriptor.legacyOneof));
          set.add(newExtensionInfo(com.google.apps.jspb.Jspb.builder));
          set.add(newExtensionInfo(com.google.storage.googlesql.TypeAnnotationProto.useFieldDefaults));
          set.add(newExtensionInfo(com.google.protos.proto2.js_proto.FieldAnnotations.binaryMessage));
          set.add(newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.msgDetails));
          set.add(newExtensionInfo(com.google.storage.googlesql.WireFormatAnnotationProto.isWrapper));
          set.add(newExtensionInfo(com.google.storage.googlesql.WireFormatAnnotationProto.isStruct));
          set.add(newExtensionInfo(com.google.protos.datapol.SemanticAnnotations.msgRetention));
          set.add(newExtensionInfo(com.google.protos.logs_proto.LogsAnnotations.fieldEncryptionKeyName));
          break;
        case "proto2.ServiceOptions":
          set.add(newExtensionInfo(com.google.api.VisibilityProto.apiVisibility));
          break;
      }
      // The unmodifiable view makes add or remove on the result throw
      // UnsupportedOperationException. The backing set is a local that is kept nowhere else, so
      // the view's contents cannot change after return.
      return java.util.Collections.unmodifiableSet(set);
    }
  }

  /**
   * Separate from the immutable by-type query; neither by-type method consults the other's table.
   */
  @Override
  public Set<ExtensionInfo> getAllMutableExtensionsByExtendedType(String fullName) {
    return MutableByTypeLookup.getAllMutableExtensionsByExtendedType(fullName);
  }

  /**
   * Holds the mutable by-type table. It has branches for exactly the extended types the mutable
   * number table covers, so any other name, such as "proto2.MethodOptions", gives an empty set.
   */
  private static final class MutableByTypeLookup {
    static Set<ExtensionInfo> getAllMutableExtensionsByExtendedType(String fullName) {
      java.util.HashSet<ExtensionInfo> set = new java.util.HashSet<ExtensionInfo>();
      switch (fullName) {
        // Holds the FieldOptions extensions of the mutable classes. Immutable-only extensions of
        // this type, such as DocExtension.doc, are absent, so this set is smaller than the
        // immutable result for the same name.
        case "proto2.FieldOptions":
          set.add(newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.semanticType));
          set.add(newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.locationQualifier));
          set.add(newExtensionInfo(com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.isRawProto));
          set.add(newExtensionInfo(com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.structFieldName));
          set.add(newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.notLoggedInSawmill));
          set.add(newExtensionInfo(com.google.apps.jspb.MutableJspb.jstype));
          set.add(newExtensionInfo(com.google.apps.jspb.MutableJspb.mapKey));
          set.add(newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.tempLogsOnly));
          set.add(newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.idType));
          set.add(newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.retention));
          set.add(newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.qualifier));
          set.add(newExtensionInfo(com.google.apps.jspb.MutableJspb.encoding));
          set.add(newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.isPrivateLog));
          set.add(newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.dataFormat));
          set.add(newExtensionInfo(com.google.apps.jspb.MutableJspb.ignore));
          set.add(newExtensionInfo(com.google.storage.googlesql.proto1api.TypeAnnotationProto.type));
          set.add(newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.fieldDetails));
          set.add(newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.isEncrypted));
          set.add(newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.maxRecursionDepth));
          set.add(newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.sawmillFilterOverrideApprovedByLogsAccess));
          set.add(newExtensionInfo(com.google.storage.googlesql.proto1api.TypeAnnotationProto.encoding));
          set.add(newExtensionInfo(com.google.storage.googlesql.proto1api.TypeAnnotationProto.format));
          set.add(newExtensionInfo(com.google.storage.googlesql.proto1api.TypeAnnotationProto.useDefaults));
          break;
        case "proto2.FileOptions":
          set.add(newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.fileVettingStatus));
          set.add(newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.fileNotUsedForLoggingExceptEnums));
          set.add(newExtensionInfo(com.google.apps.jspb.MutableJspb.jsNamespace));
          set.add(newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.fileVettedForLogsAnnotations));
          set.add(newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.fileVettedForDatapolAnnotations));
          set.add(newExtensionInfo(com.google.apps.jspb.MutableJspb.useBrokenProto2Semantics));
          set.add(newExtensionInfo(com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.munger));
          set.add(newExtensionInfo(com.google.apps.jspb.MutableJspb.responseProto));
          set.add(newExtensionInfo(com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.encodedMungee));
          set.add(newExtensionInfo(com.google.apps.jspb.MutableJspb.treatMapsAsRepeatedFields));
          break;
        case "proto2.MessageOptions":
          set.add(newExtensionInfo(com.google.apps.jspb.MutableJspb.generateXid));
          set.add(newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.msgSemanticType));
          set.add(newExtensionInfo(com.google.protos.go_annotation.MutableGoAnnotation.usedAsWeakField));
          set.add(newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.msgDetails));
          set.add(newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.msgNotLoggedInSawmill));
          set.add(newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.msgTempLogsOnly));
          set.add(newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.msgIdType));
          set.add(newExtensionInfo(com.google.apps.jspb.MutableJspb.messageId));
          set.add(newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.msgQualifier));
          set.add(newExtensionInfo(com.google.protos.go_annotation.MutableGoAnnotation.trackFieldUse));
          set.add(newExtensionInfo(com.google.apps.jspb.MutableJspb.namespaceOnly));
          set.add(newExtensionInfo(com.google.apps.jspb.MutableJspb.generateFromObject));
          set.add(newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.msgLocationQualifier));
          set.add(newExtensionInfo(com.google.protos.logs_proto.MutableLogsAnnotations.fieldEncryptionKeyName));
          set.add(newExtensionInfo(com.google.storage.googlesql.proto1api.TypeAnnotationProto.useFieldDefaults));
          set.add(newExtensionInfo(com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.isStruct));
          set.add(newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.msgDetails));
          set.add(newExtensionInfo(com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.isWrapper));
          set.add(newExtensionInfo(com.google.protos.datapol.MutableSemanticAnnotations.msgRetention));
          set.add(newExtensionInfo(com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.legacyOneof));
          set.add(newExtensionInfo(com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.tableType));
          set.add(newExtensionInfo(com.google.apps.jspb.MutableJspb.builder));
          set.add(newExtensionInfo(com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.messageAsLite));
          break;
        // Same extensions as the mutable number table's MessageSet branch, listed in a different
        // order. The order makes no difference to a HashSet.
        case "proto2.bridge.MessageSet":
          set.add(newExtensionInfo(com.google.gaia.client.proto.proto2api.MutableInsClientinfo.ClientUserInfo.messageSetExtension));
          set.add(newExtensionInfo(com.google.common.logging.proto2api.MutableEventid.EventIdMessage.messageSetExtension));
          set.add(newExtensionInfo(com.google.net.rpc.proto.proto2api.MutableEmptyMessageProtos.EmptyMessage.messageSetExtension));
          set.add(newExtensionInfo(com.google.gaia.client.proto.proto2api.MutableAuthsub.AuthSubApphostingAppInfo.messageSetExtension));
          set.add(newExtensionInfo(com.google.security.credentials.proto2api.MutableDummyDataAccessTokenScopeOuterClassName.DataAccessTokenScope.messageSetExtension));
          set.add(newExtensionInfo(com.google.security.credentials.proto2api.MutableAuthenticator.DataAccessTokenLoggingParams.messageSetExtension));
          set.add(newExtensionInfo(com.google.protos.thinmint.proto2api.MutableThinmint.ThinMintArgs.messageSetExtension));
          set.add(newExtensionInfo(com.google.gaia.mint.proto2api.MutableMintProtos.MintWrapper.messageSetExtension));
          set.add(newExtensionInfo(com.google.security.credentials.proto2api.MutableEndUserCredentials.EndUserCredentialsProto.messageSetExtension));
          set.add(newExtensionInfo(com.google.security.credentials.proto2api.MutableEndUserCredentials.LoggableEndUserCredentialsProto.messageSetExtension));
          set.add(newExtensionInfo(com.google.borg.rpc.proto2api.MutableCommon.CircleTrait.messageSetExtension));
          set.add(newExtensionInfo(com.google.borg.rpc.proto2api.MutableCommon.Labs.messageSetExtension));
          set.add(newExtensionInfo(com.google.security.credentials.proto2api.MutableIamRequestAttributes.IAMRequestExtension.messageSetExtension));
          set.add(newExtensionInfo(com.google.borg.rpc.proto2api.MutableCommon.CollectionSpec.messageSetExtension));
          set.add(newExtensionInfo(com.google.borg.rpc.proto2api.MutableCommon.VMLabelsSpec.messageSetExtension));
          set.add(newExtensionInfo(com.google.security.credentials.proto2api.MutableAuthenticator.DataAccessReasonRequestExtension.messageSetExtension));
          set.add(newExtensionInfo(com.google.borg.rpc.proto2api.MutableCommon.AffinityGroupSpec.messageSetExtension));
          break;
        case "security.credentials.DataAccessTokenScope":
          set.add(newExtensionInfo(com.google.security.data_access.proto.proto2api.MutableStandardDatScope.StandardDatScopeProto.datScopeExtension));
          break;
        case "proto2.EnumValueOptions":
          set.add(newExtensionInfo(com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.emeritus));
          set.add(newExtensionInfo(com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.watermarkCompliant));
          set.add(newExtensionInfo(com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.unmungedDepsCompliant));
          break;
        case "proto2.EnumOptions":
          set.add(newExtensionInfo(com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.enumAsLite));
          set.add(newExtensionInfo(com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.legacyEnum));
          break;
      }
      // Wrapped the same way as the immutable result, so callers cannot alter the returned set.
      return java.util.Collections.unmodifiableSet(set);
    }
  }

  /**
   * Registration is refused. This registry's contents are fixed by the switch tables, and no
   * lookup here reads stored state, so an added extension could never be found.
   */
  @Override
  public void add(Extension<?, ?> extension) {
    throw newUnsupported();
  }

  /**
   * Same refusal for a bare field descriptor; the argument is not examined.
   */
  @Override
  public void add(FieldDescriptor type) {
    throw newUnsupported();
  }

  /**
   * Same refusal when a default instance is supplied. Neither argument is examined, so null
   * arguments also produce this exception rather than a NullPointerException.
   */
  @Override
  public void add(FieldDescriptor type, Message defaultInstance) {
    throw newUnsupported();
  }

  /** Lite extensions cannot be looked up in this registry. */
  @Override
  public <ContainingType extends MessageLite>
  GeneratedMessageLite.GeneratedExtension<ContainingType, ?> findLiteExtensionByNumber(
    final ContainingType defaultInstance,
    final int fieldNumber) {
    // Thrown on every call regardless of the default instance or number, including nulls. Only the
    // full-descriptor queries above return results from this registry.
    throw new java.lang.UnsupportedOperationException(
      "GeneratedExtensionRegistry does not work for Lite extensions.");
  }

  /**
   * Builds, rather than throws, the exception shared by the three add overloads. Each overload
   * keeps its own explicit throw statement, and the message text lives in one place.
   */
  private static UnsupportedOperationException newUnsupported() {
    return new UnsupportedOperationException("GeneratedExtensionRegistry cannot be modified");
  }
}
