package com.google.cloud.datastore.internal;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

public final class StorageFormatInternalProtoInternalDescriptors {

  public static Descriptors.FileDescriptor descriptor;
  static {
    String[] descriptorData = {
        "\n3cloud/datastore/proto/storage_format_internal.proto\u0012\u0018" +
            "cloud_datastore.internal\"\u00B5\u0010\n\rStorageFormat\u001A\u0089" +
            "\u0005\n\u000EDatastoreIndex\"\u00C0\u0001\n\u000EComponentLabel\u0012" +
            "\u001F\n\u001BUNSPECIFIED_COMPONENT_LABEL\u0010\u0000\u0012\u001B\n\u0017" +
            "REPLICATED_METADATA_TAG\u0010\u0006\u0012\u000E\n\nPROJECT_ID\u0010\n\u0012" +
            "\u000F\n\u000BDATABASE_ID\u0010\u0014\u0012\u0011\n\rRESERVED_KIND\u0010\u0019" +
            "\u0012\r\n\tNAMESPACE\u0010\u001E\u0012\b\n\u0004PATH\u0010<\u0012\t\n\u0005INDEX" +
            "\u0010=\u0012\u0018\n\u0014TERMINATOR_COMPONENT\u0010?\"=\n\tPathLabel\u0012" +
            "\u001A\n\u0016UNSPECIFIED_PATH_LABEL\u0010\u0000\u0012\n\n\u0006NUMBER\u0010\u0005" +
            "\u0012\b\n\u0004NAME\u0010\u001E\"\u00AF\u0001\n\u000EValueTypeLabel\u0012 \n\u001C" +
            "UNSPECIFIED_VALUE_TYPE_LABEL\u0010\u0000\u0012\r\n\tNULL_TYPE\u0010\n\u0012" +
            "\u000B\n\u0007INTEGER\u0010\u000F\u0012\u000B\n\u0007BOOLEAN\u0010\u0019\u0012" +
            "\n\n\u0006STRING\u0010\u001E\u0012\b\n\u0004BLOB\u0010#\u0012\n\n\u0006DOUBLE" +
            "\u0010(\u0012\f\n\bGEOPOINT\u0010-\u0012\b\n\u0004USER\u00100\u0012\u0007\n\u0003KEY" +
            "\u00102\u0012\u000F\n\u0007MAXIMUM\u0010\u0080\u0094\u00EB\u00DC\u0003\"\u00C2\u0001\n\tUserLabel" +
            "\u0012\u001A\n\u0016UNSPECIFIED_USER_LABEL\u0010\u0000\u0012\u001C\n\u000F" +
            "TERMINATOR_USER\u0010\u00C0\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u0001\u0012\t\n\u0005" +
            "EMAIL\u0010\t\u0012\u000F\n\u000BAUTH_DOMAIN\u0010\n\u0012\f\n\bNICKNAME\u0010\u000B" +
            "\u0012\n\n\u0006GAIAID\u0010\u0012\u0012\u0015\n\u0011OBFUSCATED_GAIAID\u0010\u0013" +
            "\u0012\u0016\n\u0012FEDERATED_IDENTITY\u0010\u0015\u0012\u0016\n\u0012FEDERATED_PROVIDER\u0010" +
            "\u0016\u001A\u00F0\u0007\n\u000EFirestoreIndex\"\u00C9\u0001\n\u0016PartitionEncodingLabel\u0012(" +
            "\n$UNSPECIFIED_PARTITION_ENCODING_LABEL\u0010\u0000\u0012" +
            "\u000F\n\u000BRESOURCE_LT\u0010\n\u0012\u000F\n\u000BPROJECTS_LT\u0010" +
            "\u0014\u0012\u0015\n\u0011LOCAL_DATABASE_LT\u0010\u001E\u0012\u0013\n\u000F" +
            "LOCAL_NAMESPACE\u0010#\u0012\u0015\n\u0011LOCAL_DATABASE_GT\u0010(\u0012\u000F\n\u000B" +
            "PROJECTS_GT\u00102\u0012\u000F\n\u000BRESOURCE_GT\u0010<\"O\n\u0015DatabaseEncodingLabel" +
            "\u0012\'\n#UNSPECIFIED_DATABASE_ENCODING_LABEL\u0010\u0000\u0012\r\n\t" +
            "DATABASES\u0010\u0014\"h\n\u0016NamespaceEncodingLabel\u0012(\n$UNSPECIFIED" +
            "_NAMESPACE_ENCODING_LABEL\u0010\u0000\u0012\u0015\n\u0011DEFAULT_NAMESPACE\u0010\u0014" +
            "\u0012\r\n\tNAMESPACE\u0010\u001E\"\u00CC\u0001\n\u0011PathEncodingLabel\u0012#\n\u001F" +
            "UNSPECIFIED_PATH_ENCODING_LABEL\u0010\u0000\u0012\r\n\tPARENT_LT\u0010\n\u0012" +
            "\r\n\tPARENT_EQ\u0010\u0014\u0012\u000B\n\u0007KIND_LT\u0010\u0019\u0012\u000B\n\u0007" +
            "KIND_EQ\u0010\u001E\u0012\u000B\n\u0007KIND_GT\u0010(\u0012\r\n\tPARENT_GT\u00102\u0012" +
            "\u000E\n\nRESERVED_1\u0010\u0002\u0012\u000E\n\nRESERVED_2\u0010\u0004\u0012\u000E\n\n" +
            "RESERVED_3\u0010:\u0012\u000E\n\nRESERVED_4\u0010<\"\u00B0\u0002\n\u000EValueTypeLabel" +
            "\u0012 \n\u001CUNSPECIFIED_VALUE_TYPE_LABEL\u0010\u0000\u0012" +
            "\r\n\tNULL_TYPE\u0010\u0005\u0012\u000B\n\u0007BOOLEAN\u0010\n\u0012\f\n\bNAN_TYPE\u0010\r" +
            "\u0012\u000F\n\u000BNUMBER_TYPE\u0010\u000F\u0012\b\n\u0004DATE\u0010\u0014\u0012\n\n\u0006" +
            "STRING\u0010\u0019\u0012\t\n\u0005BYTES\u0010\u001E\u0012\u001E\n\u001AR" +
            "ESOURCE_NAME_LT_FIRESTORE\u0010!\u0012\u0011\n\rRESOURCE_NAME\u0010%\u0012" +
            "\u001E\n\u001ARESOURCE_NAME_GT_FIRESTORE\u0010)\u0012\r\n\tGEO_POINT\u0010-" +
            "\u0012\t\n\u0005ARRAY\u00102\u0012\u0007\n\u0003MAP\u00107\u0012\u0013\n\u000F" +
            "PATH_SEGMENT_ID\u0010:\u0012\u0015\n\u0011PATH_SEGMENT_NAME\u0010<\"U\n\u000F" +
            "TruncationLabel\u0012 \n\u001CUNSPECIFIED_TRUNCATION_LABEL\u0010" +
            "\u0000\u0012\u0011\n\rNOT_TRUNCATED\u0010\u0002\u0012\r\n\tTRUNCAT" +
            "ED\u0010\u0004\"\u00A4\u0003\n\u000EBuiltinIndexId\u0012\u0018\n\u0014UNSPECIF" +
            "IED_INDEX_ID\u0010\u0000\u0012\u0011\n\u0004KIND\u0010\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF" +
            "\u00FF\u00FF\u0001\u0012\u0019\n\fPROPERTY_ASC\u0010\u00FE\u00FF\u00FF\u00FF" +
            "\u00FF\u00FF\u00FF\u00FF\u00FF\u0001\u0012\u001A\n\rPROPERTY_DESC\u0010\u00FD\u00FF\u00FF\u00FF\u00FF" +
            "\u00FF\u00FF\u00FF\u00FF\u0001\u0012$\n\u0017COLLECTION_PROPERTY_ASC\u0010\u00FC" +
            "\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u0001\u0012%\n\u0018COLLECTION_PROPE" +
            "RTY_DESC\u0010\u00FB\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u0001\u0012" +
            ".\n!FIRESTORE_COLLECTION_PROPERTY_ASC\u0010\u00FA\u00FF\u00FF\u00FF\u00FF" +
            "\u00FF\u00FF\u00FF\u00FF\u0001\u0012/\n\"FIRESTORE_COLLECTION_PROPERTY_DESC\u0010\u00F9\u00FF\u00FF" +
            "\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u0001\u0012\u0019\n\fKIND_SCATTER" +
            "\u0010\u00F8\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u0001\u00121\n$F" +
            "IRESTORE_COLLECTION_PROPERTY_ASC_V2\u0010\u00F7\u00FF\u00FF\u00FF\u00FF" +
            "\u00FF\u00FF\u00FF\u00FF\u0001\u00122\n%FIRESTORE_COLLECTION_PROPERTY_DESC_V2\u0010" +
            "\u00F6\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u0001BC\n#" +
            "com.google.cloud.datastore.internalB\u001AStorageFormatI" +
            "nternalProtoP\u0001b\u0006proto3"
    };
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        StorageFormatInternalProtoInternalDescriptors.class, new String[0], new String[0]);
  }
}
