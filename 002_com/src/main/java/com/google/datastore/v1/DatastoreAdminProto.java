/*
 * Builds the protobuf reflection metadata for the Datastore admin messages. A file descriptor is
 * taken from a separate holder class, and a static block then looks up eighteen top-level message
 * descriptors by position and three nested LabelsEntry descriptors. It pairs each descriptor with
 * a FieldAccessorTable that lists the field names in declaration order, giving twenty-one
 * descriptor and table pairs in the package-private statics. Message classes in this package read
 * those statics, so all lookups finish during class initialization, before any message uses
 * reflection. The block ends by touching the descriptors of the imported proto files so those
 * classes are initialized too.
 */
package com.google.datastore.v1;

import com.google.longrunning.OperationsProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.TimestampProto;

/**
 * Holds only static state and has no instances; the class initializer is the single place where
 * every descriptor and accessor table gets its value.
 */
public final class DatastoreAdminProto {
    /**
     * Private so the class cannot be instantiated; all access goes through the static members.
     */
    private DatastoreAdminProto() {
    }

    /**
     * Does nothing, so neither overload adds any entries to the registry passed in.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast selects the ExtensionRegistryLite overload; without it, overload resolution
        // would choose this same method and recurse until the stack overflows.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Returns the shared file descriptor, which the static block uses as the root for every
     * getMessageTypes lookup below.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Declared above the static block, so Java initializes it first in textual order; if it were
     * moved below, getDescriptor() inside the block would return null and the first lookup would
     * throw a NullPointerException.
     */
    private static final Descriptors.FileDescriptor descriptor = DatastoreAdminProtoInternalDescriptors.descriptor;

    /**
     * These are blank finals without an access modifier, so Java requires the static block to
     * assign each one exactly once, and classes in the same package can read them directly.
     */
    static final Descriptors.Descriptor internal_static_google_datastore_v1_CommonMetadata_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1_CommonMetadata_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_google_datastore_v1_CommonMetadata_LabelsEntry_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1_CommonMetadata_LabelsEntry_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_google_datastore_v1_Progress_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1_Progress_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_google_datastore_v1_Database_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1_Database_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_google_datastore_v1_GetDatabaseRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1_GetDatabaseRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_google_datastore_v1_ListDatabasesRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1_ListDatabasesRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_google_datastore_v1_ListDatabasesResponse_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1_ListDatabasesResponse_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_google_datastore_v1_DeleteDatabaseRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1_DeleteDatabaseRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_google_datastore_v1_ExportEntitiesRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1_ExportEntitiesRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_google_datastore_v1_ExportEntitiesRequest_LabelsEntry_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1_ExportEntitiesRequest_LabelsEntry_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_google_datastore_v1_ImportEntitiesRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1_ImportEntitiesRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_google_datastore_v1_ImportEntitiesRequest_LabelsEntry_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1_ImportEntitiesRequest_LabelsEntry_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_google_datastore_v1_ExportEntitiesResponse_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1_ExportEntitiesResponse_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_google_datastore_v1_ExportEntitiesMetadata_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1_ExportEntitiesMetadata_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_google_datastore_v1_ImportEntitiesMetadata_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1_ImportEntitiesMetadata_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_google_datastore_v1_EntityFilter_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1_EntityFilter_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_google_datastore_v1_GetIndexRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1_GetIndexRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_google_datastore_v1_ListIndexesRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1_ListIndexesRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_google_datastore_v1_ListIndexesResponse_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1_ListIndexesResponse_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_google_datastore_v1_LookupIndexRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1_LookupIndexRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_google_datastore_v1_UpdateIndexMetadata_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1_UpdateIndexMetadata_fieldAccessorTable;

    static {
        // getMessageTypes() lists top-level messages in the order the proto file declares them, so
        // index 0 is valid only while CommonMetadata stays first; reordering the messages would
        // silently pair tables with the wrong descriptors.
        internal_static_google_datastore_v1_CommonMetadata_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The protobuf runtime matches the i-th name to the i-th field of the descriptor and
        // builds accessor method names from it. For example, "StartTime" at position 0 maps to the
        // first field and resolves to getStartTime on the message class, so the list length and
        // order must match the descriptor exactly.
        internal_static_google_datastore_v1_CommonMetadata_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_google_datastore_v1_CommonMetadata_descriptor,
                new String[]{"StartTime", "EndTime", "OperationType", "Labels", "Cancelling",});
        // A nested lookup, not a top-level one: the LabelsEntry type is the first nested type
        // inside CommonMetadata, so index 0 here does not collide with index 0 in getMessageTypes.
        internal_static_google_datastore_v1_CommonMetadata_LabelsEntry_descriptor =
                internal_static_google_datastore_v1_CommonMetadata_descriptor.getNestedTypes().get(0);
        // Key and Value are the two fields of the entry message, in that order, and they back the
        // Labels field named in the CommonMetadata table above.
        internal_static_google_datastore_v1_CommonMetadata_LabelsEntry_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_google_datastore_v1_CommonMetadata_LabelsEntry_descriptor,
                new String[]{"Key", "Value",});
        // Index 1 follows CommonMetadata; each later top-level lookup moves up by one through
        // index 17.
        internal_static_google_datastore_v1_Progress_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_google_datastore_v1_Progress_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_google_datastore_v1_Progress_descriptor,
                new String[]{"WorkCompleted", "WorkEstimated",});
        // Positions must stay in step with the descriptor's fields: here "InstanceId" is third and
        // maps to the descriptor's third field.
        internal_static_google_datastore_v1_Database_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_google_datastore_v1_Database_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_google_datastore_v1_Database_descriptor,
                new String[]{"ProjectId", "DatabaseId", "InstanceId",});
        internal_static_google_datastore_v1_GetDatabaseRequest_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_google_datastore_v1_GetDatabaseRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_google_datastore_v1_GetDatabaseRequest_descriptor,
                new String[]{"ProjectId", "DatabaseId",});
        internal_static_google_datastore_v1_ListDatabasesRequest_descriptor =
                getDescriptor().getMessageTypes().get(4);
        // Names are given in field order, with PageSize before PageToken; swapping the strings
        // would bind each accessor to the other field's slot.
        internal_static_google_datastore_v1_ListDatabasesRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_google_datastore_v1_ListDatabasesRequest_descriptor,
                new String[]{"ProjectId", "PageSize", "PageToken",});
        internal_static_google_datastore_v1_ListDatabasesResponse_descriptor =
                getDescriptor().getMessageTypes().get(5);
        // The names pair with the response's two fields in order, Databases first and
        // NextPageToken second.
        internal_static_google_datastore_v1_ListDatabasesResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_google_datastore_v1_ListDatabasesResponse_descriptor,
                new String[]{"Databases", "NextPageToken",});
        internal_static_google_datastore_v1_DeleteDatabaseRequest_descriptor =
                getDescriptor().getMessageTypes().get(6);
        internal_static_google_datastore_v1_DeleteDatabaseRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_google_datastore_v1_DeleteDatabaseRequest_descriptor,
                new String[]{"ProjectId", "DatabaseId",});
        internal_static_google_datastore_v1_ExportEntitiesRequest_descriptor =
                getDescriptor().getMessageTypes().get(7);
        // Destination and EntityFilter are listed after Labels because the table follows field
        // order; the same five-name pattern in ImportEntitiesRequest places DataLocation before
        // EntityFilter, so the two lists are not interchangeable.
        internal_static_google_datastore_v1_ExportEntitiesRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_google_datastore_v1_ExportEntitiesRequest_descriptor,
                new String[]{"ProjectId", "DatabaseId", "Labels", "EntityFilter", "Destination",});
        // ExportEntitiesRequest and ImportEntitiesRequest each carry their own LabelsEntry as nested type 0,
        // separate from the one in CommonMetadata, so each gets its own descriptor and table even
        // though all three list the same two fields.
        internal_static_google_datastore_v1_ExportEntitiesRequest_LabelsEntry_descriptor =
                internal_static_google_datastore_v1_ExportEntitiesRequest_descriptor.getNestedTypes().get(0);
        // Because this entry descriptor comes from the ExportEntitiesRequest descriptor, its table
        // is separate from the CommonMetadata one even though the two name lists match.
        internal_static_google_datastore_v1_ExportEntitiesRequest_LabelsEntry_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_google_datastore_v1_ExportEntitiesRequest_LabelsEntry_descriptor,
                new String[]{"Key", "Value",});
        // Index 8 is still a top-level lookup on the file descriptor, so the nested lookup just
        // above does not shift the count.
        internal_static_google_datastore_v1_ImportEntitiesRequest_descriptor =
                getDescriptor().getMessageTypes().get(8);
        internal_static_google_datastore_v1_ImportEntitiesRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_google_datastore_v1_ImportEntitiesRequest_descriptor,
                new String[]{"ProjectId", "DatabaseId", "Labels", "DataLocation", "EntityFilter",});
        internal_static_google_datastore_v1_ImportEntitiesRequest_LabelsEntry_descriptor =
                internal_static_google_datastore_v1_ImportEntitiesRequest_descriptor.getNestedTypes().get(0);
        internal_static_google_datastore_v1_ImportEntitiesRequest_LabelsEntry_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_google_datastore_v1_ImportEntitiesRequest_LabelsEntry_descriptor,
                new String[]{"Key", "Value",});
        internal_static_google_datastore_v1_ExportEntitiesResponse_descriptor =
                getDescriptor().getMessageTypes().get(9);
        // A single-element array, because the response descriptor has exactly one field to map.
        internal_static_google_datastore_v1_ExportEntitiesResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_google_datastore_v1_ExportEntitiesResponse_descriptor,
                new String[]{"DataLocation",});
        // Index 10 is the next top-level position after ExportEntitiesResponse at 9.
        internal_static_google_datastore_v1_ExportEntitiesMetadata_descriptor =
                getDescriptor().getMessageTypes().get(10);
        // ExportEntitiesMetadata and ImportEntitiesMetadata share their first four names and differ only in the
        // last, Destination versus DataLocation.
        internal_static_google_datastore_v1_ExportEntitiesMetadata_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_google_datastore_v1_ExportEntitiesMetadata_descriptor,
                new String[]{"Common", "ProgressEntities", "ProgressBytes", "EntityFilter", "Destination",});
        internal_static_google_datastore_v1_ImportEntitiesMetadata_descriptor =
                getDescriptor().getMessageTypes().get(11);
        internal_static_google_datastore_v1_ImportEntitiesMetadata_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_google_datastore_v1_ImportEntitiesMetadata_descriptor,
                new String[]{"Common", "ProgressEntities", "ProgressBytes", "EntityFilter", "DataLocation",});
        // EntityFilter is also named as a field in both request tables and both metadata tables,
        // but its own descriptor is looked up here at index 12.
        internal_static_google_datastore_v1_EntityFilter_descriptor =
                getDescriptor().getMessageTypes().get(12);
        internal_static_google_datastore_v1_EntityFilter_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_google_datastore_v1_EntityFilter_descriptor,
                new String[]{"Kinds", "NamespaceIds",});
        // The remaining lookups, from index 13 to 17, cover the index-related messages, and each
        // keeps the same pairing of one descriptor with one accessor table.
        internal_static_google_datastore_v1_GetIndexRequest_descriptor =
                getDescriptor().getMessageTypes().get(13);
        internal_static_google_datastore_v1_GetIndexRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_google_datastore_v1_GetIndexRequest_descriptor,
                new String[]{"ProjectId", "DatabaseId", "IndexId",});
        internal_static_google_datastore_v1_ListIndexesRequest_descriptor =
                getDescriptor().getMessageTypes().get(14);
        // This is the only request table here that includes a Filter name; it sits between
        // DatabaseId and PageSize to match the field order.
        internal_static_google_datastore_v1_ListIndexesRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_google_datastore_v1_ListIndexesRequest_descriptor,
                new String[]{"ProjectId", "DatabaseId", "Filter", "PageSize", "PageToken",});
        internal_static_google_datastore_v1_ListIndexesResponse_descriptor =
                getDescriptor().getMessageTypes().get(15);
        internal_static_google_datastore_v1_ListIndexesResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_google_datastore_v1_ListIndexesResponse_descriptor,
                new String[]{"Indexes", "NextPageToken",});
        // IndexDefinition appears in both this table and UpdateIndexMetadata; each table resolves
        // it against its own descriptor's field list.
        internal_static_google_datastore_v1_LookupIndexRequest_descriptor =
                getDescriptor().getMessageTypes().get(16);
        internal_static_google_datastore_v1_LookupIndexRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_google_datastore_v1_LookupIndexRequest_descriptor,
                new String[]{"ProjectId", "DatabaseId", "IndexDefinition",});
        // Index 17 is the last top-level lookup, so getMessageTypes() must hold at least eighteen
        // entries, or get throws an IndexOutOfBoundsException during class initialization.
        internal_static_google_datastore_v1_UpdateIndexMetadata_descriptor =
                getDescriptor().getMessageTypes().get(17);
        // Common is the first name here, as in both entities metadata tables, so the shared
        // CommonMetadata field holds the first position in each.
        internal_static_google_datastore_v1_UpdateIndexMetadata_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_google_datastore_v1_UpdateIndexMetadata_descriptor,
                new String[]{"Common", "IndexId", "IndexDefinition",});
        // Calling getDescriptor() on each dependency class forces that class to initialize, which
        // builds its file descriptor before any message here resolves fields that refer to its
        // types.
        IndexProto.getDescriptor();
        OperationsProto.getDescriptor();
        EmptyProto.getDescriptor();
        // This is the last dependency touched. If an exception is thrown anywhere in this block,
        // the class fails to initialize, and every later use of DatastoreAdminProto throws a
        // NoClassDefFoundError.
        TimestampProto.getDescriptor();
    }
}
