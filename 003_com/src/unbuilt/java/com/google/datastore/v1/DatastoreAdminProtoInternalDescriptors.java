package com.google.datastore.v1;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;

public final class DatastoreAdminProtoInternalDescriptors {
  public static FileDescriptor descriptor;
  static {
    final String descriptorData[] = { "\n)google/datastore/v1/datastore_admin.proto\u0012\u0013goog"
        + "le.datastore.v1\u001a\u001fgoogle/datastore/v1/index.proto\u001a#google/longrunning/oper"
        + "ations.proto\u001a\u001bgoogle/protobuf/empty.proto\u001a\u001fgoogle/protobuf/timestamp."
        + "proto\"\u00ae\u0002\n\u000eCommonMetadata\u0012.\n\nstart_time\u0018\u0001 \u0001(\u000b2\u001a.go"
        + "ogle.protobuf.Timestamp\u0012,\n\bend_time\u0018\u0002 \u0001(\u000b2\u001a.google.protobuf"
        + ".Timestamp\u0012:\n\u000eoperation_type\u0018\u0003 \u0001(\u000e2\".google.datastore.v1.Op"
        + "erationType\u0012?\n\u0006labels\u0018\u0004 \u0003(\u000b2/.google.datastore.v1.CommonMetad"
        + "ata.LabelsEntry\u0012\u0012\n\ncancelling\u0018\u0005 \u0001(\b\u001a-\n\u000bLabelsEntry\u0012\u000b"
        + "\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\":\n\bProgress\u0012"
        + "\u0016\n\u000ework_completed\u0018\u0001 \u0001(\u0003\u0012\u0016\n\u000ework_estimated\u0018"
        + "\u0002 \u0001(\u0003\"I\n\bDatabase\u0012\u0012\n\nproject_id\u0018\u0001 \u0001(\t\u0012\u0013\n\u000bdatabas"
        + "e_id\u0018\u0002 \u0001(\t\u0012\u0014\n\fplacement_id\u0018\u0003 \u0001(\t\"=\n\u0012GetDatabase"
        + "Request\u0012\u0012\n\nproject_id\u0018\u0001 \u0001(\t\u0012\u0013\n\u000bdatabase_id\u0018\u0002 \u0001(\t\""
        + "Q\n\u0014ListDatabasesRequest\u0012\u0012\n\nproject_id\u0018\u0001 \u0001(\t\u0012\u0011\n\tpage_si"
        + "ze\u0018\u0002 \u0001(\u0005\u0012\u0012\n\npage_token\u0018\u0003 \u0001(\f\"b\n\u0015ListDatabasesR"
        + "esponse\u00120\n\tdatabases\u0018\u0001 \u0003(\u000b2\u001d.google.datastore.v1.Databas"
        + "e\u0012\u0017\n\u000fnext_page_token\u0018\u0002 \u0001(\f\"@\n\u0015DeleteDatabaseRequest\u0012\u0012\n\n"
        + "project_id\u0018\u0001 \u0001(\t\u0012\u0013\n\u000bdatabase_id\u0018\u0002 \u0001(\t\"\u00f6\u0001\n\rExportReq"
        + "uest\u0012\u0012\n\nproject_id\u0018\u0001 \u0001(\t\u0012\u0013\n\u000bdatabase_id\u0018\u0005 \u0001("
        + "\t\u0012>\n\u0006labels\u0018\u0002 \u0003(\u000b2..google.datastore.v1.ExportRequest.Lab"
        + "elsEntry\u00128\n\rentity_filter\u0018\u0003 \u0001(\u000b2!.google.datastore."
        + "v1.EntityFilter\u0012\u0013\n\u000bdestination\u0018\u0004 \u0001(\t\u001a-\n\u000bLabelsEntry\u0012\u000b\n"
        + "\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\"\u00f8\u0001\n\rImportReq"
        + "uest\u0012\u0012\n\nproject_id\u0018\u0001 \u0001(\t\u0012\u0013\n\u000bdatabase_id\u0018\u0005 \u0001("
        + "\t\u0012>\n\u0006labels\u0018\u0002 \u0003(\u000b2..google.datastore.v1.ImportRequest.Lab"
        + "elsEntry\u0012\u0015\n\rdata_location\u0018\u0003 \u0001(\t\u00128\n\rentity_filter\u0018\u0004 "
        + "\u0001(\u000b2!.google.datastore.v1.EntityFilter\u001a-\n\u000bLabelsEntry\u0012\u000b\n\u0003key\u0018"
        + "\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\"\'\n\u000eExportResponse\u0012\u0015"
        + "\n\rdata_location\u0018\u0001 \u0001(\t\"\u0085\u0002\n\u000eExportMetadata\u00123\n\u0006common"
        + "\u0018\u0001 \u0001(\u000b2#.google.datastore.v1.CommonMetadata\u00128\n\u0011en"
        + "tities_progress\u0018\u0002 \u0001(\u000b2\u001d.google.datastore.v1.Progress\u00125\n\u000eb"
        + "ytes_progress\u0018\u0003 \u0001(\u000b2\u001d.google.datastore.v1.Progress\u00128\n\rentit"
        + "y_filter\u0018\u0004 \u0001(\u000b2!.google.datastore.v1.EntityFilter\u0012\u0013\n\u000bdestin"
        + "ation\u0018\u0005 \u0001(\t\"\u0087\u0002\n\u000eImportMetadata\u00123\n\u0006common\u0018\u0001 \u0001(\u000b"
        + "2#.google.datastore.v1.CommonMetadata\u00128\n\u0011entities_progres"
        + "s\u0018\u0002 \u0001(\u000b2\u001d.google.datastore.v1.Progress\u00125\n\u000ebytes_progress\u0018"
        + "\u0003 \u0001(\u000b2\u001d.google.datastore.v1.Progress\u00128\n\rentity_filter\u0018\u0004 \u0001"
        + "(\u000b2!.google.datastore.v1.EntityFilter\u0012\u0015\n\rdata_location\u0018\u0005 \u0001(\t\"4\n\f"
        + "EntityFilter\u0012\r\n\u0005kinds\u0018\u0001 \u0003(\t\u0012\u0015\n\rnamespace_ids\u0018\u0002 \u0003"
        + "(\t\"L\n\u000fGetIndexRequest\u0012\u0012\n\nproject_id\u0018\u0001 \u0001(\t\u0012\u0013\n\u000bdatabas"
        + "e_id\u0018\u0002 \u0001(\t\u0012\u0010\n\bindex_id\u0018\u0003 \u0001(\t\"t\n\u0012ListIndexesRequest\u0012"
        + "\u0012\n\nproject_id\u0018\u0001 \u0001(\t\u0012\u0013\n\u000bdatabase_id\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006fi"
        + "lter\u0018\u0003 \u0001(\t\u0012\u0011\n\tpage_size\u0018\u0004 \u0001(\u0005\u0012\u0012\n\npage_token\u0018"
        + "\u0005 \u0001(\f\"[\n\u0013ListIndexesResponse\u0012+\n\u0007indexes\u0018\u0001 \u0003(\u000b2\u001a"
        + ".google.datastore.v1.Index\u0012\u0017\n\u000fnext_page_token\u0018\u0002 \u0001(\f\"}\n\u0012Looku"
        + "pIndexRequest\u0012\u0012\n\nproject_id\u0018\u0001 \u0001(\t\u0012\u0013\n\u000bdatabase_id\u0018\u0002 "
        + "\u0001(\t\u0012>\n\u0010index_definition\u0018\u0003 \u0001(\u000b2$.google.datastore.v1.I"
        + "ndexDefinition\"\u009c\u0001\n\u0013UpdateIndexMetadata\u00123\n\u0006common\u0018\u0001 \u0001"
        + "(\u000b2#.google.datastore.v1.CommonMetadata\u0012\u0010\n\bindex_id\u0018\u0002 \u0001(\t\u0012>\n"
        + "\u0010index_definition\u0018\u0003 \u0001(\u000b2$.google.datastore.v1.IndexD"
        + "efinition*_\n\rOperationType\u0012\u0014\n\u0010UNSPECIFIED_TYPE\u0010\u0000\u0012\n\n\u0006EX"
        + "PORT\u0010\u0001\u0012\n\n\u0006IMPORT\u0010\u0002\u0012\u000f\n\u000bBUILD_INDEX\u0010\u0003\u0012\u000f\n\u000bCLEAR_IN"
        + "DEX\u0010\u00042\u00f1\u0006\n\u000eDatastoreAdmin\u0012M\n\u0006Export\u0012\".google.datastor"
        + "e.v1.ExportRequest\u001a\u001d.google.longrunning.Operation\"\0\u0012M\n"
        + "\u0006Import\u0012\".google.datastore.v1.ImportRequest\u001a\u001d.goog"
        + "le.longrunning.Operation\"\0\u0012J\n\u000bUpdateIndex\u0012\u001a.google.datastore.v1.Index\u001a"
        + "\u001d.google.longrunning.Operation\"\0\u0012b\n\u000bListIndexes\u0012\'.g"
        + "oogle.datastore.v1.ListIndexesRequest\u001a(.google.datastore.v1.Li"
        + "stIndexesResponse\"\0\u0012N\n\bGetIndex\u0012$.google.datastore.v1.GetIndexRequest\u001a"
        + "\u001a.google.datastore.v1.Index\"\0\u0012T\n\u000bLookupIndex\u0012\'.google.datastore.v1.L"
        + "ookupIndexRequest\u001a\u001a.google.datastore.v1.Index\"\0\u0012P\n\u000eCre"
        + "ateDatabase\u0012\u001d.google.datastore.v1.Database\u001a\u001d.google.datas"
        + "tore.v1.Database\"\0\u0012W\n\u000bGetDatabase\u0012\'.google.datastore.v1.GetDatabaseRequest"
        + "\u001a\u001d.google.datastore.v1.Database\"\0\u0012h\n\rListDatabases\u0012)"
        + ".google.datastore.v1.ListDatabasesRequest\u001a*"
        + ".google.datastore.v1.ListDatabasesResponse\"\0\u0012V\n\u000eDeleteDatabase\u0012*.google"
        + ".datastore.v1.DeleteDatabaseRequest\u001a\u0016.google.protobuf.Empty"
        + "\"\0B0\n\u0017com.google.datastore.v1B\u0013DatastoreAdminProtoP\u0001b\u0006proto3" };
    FileDescriptor.InternalDescriptorAssigner assigner = new FileDescriptor.InternalDescriptorAssigner() {
      public ExtensionRegistry assignDescriptors(FileDescriptor root) {
        descriptor = root;
        return null;
      }
    };
    FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        DatastoreAdminProtoInternalDescriptors.class,
        new String[] { "com.google.datastore.v1.IndexProtoInternalDescriptors",
            "com.google.longrunning.OperationsProtoInternalDescriptors",
            "com.google.protobuf.EmptyProtoInternalDescriptors",
            "com.google.protobuf.TimestampProtoInternalDescriptors" },
        new String[] { "google/datastore/v1/index.proto",
            "google/longrunning/operations.proto",
            "google/protobuf/empty.proto",
            "google/protobuf/timestamp.proto" },
        assigner);
  }
}
