package com.google.datastore.v1beta3;

public final class DatastoreProtoInternalDescriptors {
  static {
    String[] descriptorData = {
      "\n"
          + "(google/datastore/v1beta3/datastore.proto\u0012\u0018google.datastore.v1beta3\u001a%google/datastore/v1beta3/entity.proto\u001a$google/datastore/v1beta3/query.proto\u001a"
          + " google/protobuf/field_mask.proto\"\u00d5\u0001\n"
          + "\rLookupRequest\u0012\u0012\n"
          + "\n"
          + "project_id\u0018\b \u0001(\t\u0012\u0013\n"
          + "\u000bdatabase_id\u0018\t \u0001(\t\u0012;\n"
          + "\f"
          + "read_options\u0018\u0001 \u0001(\u000b2%.google.datastore.v1beta3.ReadOptions\u0012+\n"
          + "\u0004keys\u0018\u0003 \u0003(\u000b2\u001d.google.datastore.v1beta3.Key\u00121\n\r"
          + "property_mask\u0018\u0005 \u0001(\u000b2\u001a.google.protobuf.FieldMask\"\u00c6\u0001\n"
          + "\u000e"
          + "LookupResponse\u00125\n"
          + "\u0005found\u0018\u0001 \u0003(\u000b2&.google.datastore.v1beta3.EntityResult\u00127\n"
          + "\u0007missing\u0018\u0002 \u0003(\u000b2&.google.datastore.v1beta3.EntityResult\u0012/\n"
          + "\bdeferred\u0018\u0003 \u0003(\u000b2\u001d.google.datastore.v1beta3.Key\u0012\u0013\n"
          + "\u000btransaction\u0018\u0005 \u0001(\f\"\u00e0\u0002\n"
          + "\u000fRunQueryRequest\u0012\u0012\n"
          + "\n"
          + "project_id\u0018\b \u0001(\t\u0012\u0013\n"
          + "\u000bdatabase_id\u0018\t \u0001(\t\u0012;\n"
          + "\f"
          + "partition_id\u0018\u0002 \u0001(\u000b2%.google.datastore.v1beta3.PartitionId\u0012;\n"
          + "\f"
          + "read_options\u0018\u0001 \u0001(\u000b2%.google.datastore.v1beta3.ReadOptions\u00120\n"
          + "\u0005query\u0018\u0003 \u0001(\u000b2\u001f.google.datastore.v1beta3.QueryH\u0000\u00127\n"
          + "\tgql_query\u0018\u0007 \u0001(\u000b2\".google.datastore.v1beta3.GqlQueryH\u0000\u00121\n"
          + "\r"
          + "property_mask\u0018\n"
          + " \u0001(\u000b2\u001a.google.protobuf.FieldMaskB\f\n"
          + "\n"
          + "query_type\"\u0092\u0001\n"
          + "\u0010RunQueryResponse\u00129\n"
          + "\u0005batch\u0018\u0001 \u0001(\u000b2*.google.datastore.v1beta3.QueryResultBatch\u0012.\n"
          + "\u0005query\u0018\u0002 \u0001(\u000b2\u001f.google.datastore.v1beta3.Query\u0012\u0013\n"
          + "\u000btransaction\u0018\u0005 \u0001(\f\"\u008d\u0001\n"
          + "\u0017BeginTransactionRequest\u0012\u0012\n"
          + "\n"
          + "project_id\u0018\b \u0001(\t\u0012\u0013\n"
          + "\u000bdatabase_id\u0018\t \u0001(\t\u0012I\n"
          + "\u0013transaction_options\u0018\n"
          + " \u0001(\u000b2,.google.datastore.v1beta3.TransactionOptions\"/\n"
          + "\u0018BeginTransactionResponse\u0012\u0013\n"
          + "\u000btransaction\u0018\u0001 \u0001(\f\"O\n"
          + "\u000fRollbackRequest\u0012\u0012\n"
          + "\n"
          + "project_id\u0018\b \u0001(\t\u0012\u0013\n"
          + "\u000bdatabase_id\u0018\t \u0001(\t\u0012\u0013\n"
          + "\u000btransaction\u0018\u0001 \u0001(\f\"\u0012\n"
          + "\u0010RollbackResponse\"\u00f2\u0002\n"
          + "\rCommitRequest\u0012\u0012\n"
          + "\n"
          + "project_id\u0018\b \u0001(\t\u0012\u0013\n"
          + "\u000bdatabase_id\u0018\t \u0001(\t\u0012:\n"
          + "\u0004mode\u0018\u0005 \u0001(\u000e2,.google.datastore.v1beta3.CommitRequest.Mode\u0012\u0015\n"
          + "\u000btransaction\u0018\u0001 \u0001(\fH\u0000\u0012N\n"
          + "\u0016single_use_transaction\u0018\n"
          + " \u0001(\u000b2,.google.datastore.v1beta3.TransactionOptionsH\u0000\u00125\n"
          + "\tmutations\u0018\u0006 \u0003(\u000b2\".google.datastore.v1beta3.Mutation\"F\n"
          + "\u0004Mode\u0012\u0014\n"
          + "\u0010MODE_UNSPECIFIED\u0010\u0000\u0012\u0011\n\r"
          + "TRANSACTIONAL\u0010\u0001\u0012\u0015\n\u0011NON_TRANSACTIONAL\u0010\u0002B\u0016\n"
          + "\u0014transaction_selector\"k\n"
          + "\u000eCommitResponse\u0012B\n"
          + "\u0010mutation_results\u0018\u0003 \u0003(\u000b2(.google.datastore.v1beta3.MutationResult\u0012\u0015\n\r"
          + "index_updates\u0018\u0004 \u0001(\u0005\"j\n"
          + "\u0012AllocateIdsRequest\u0012\u0012\n"
          + "\n"
          + "project_id\u0018\b \u0001(\t\u0012\u0013\n"
          + "\u000bdatabase_id\u0018\t \u0001(\t\u0012+\n"
          + "\u0004keys\u0018\u0001 \u0003(\u000b2\u001d.google.datastore.v1beta3.Key\"B\n"
          + "\u0013AllocateIdsResponse\u0012+\n"
          + "\u0004keys\u0018\u0001 \u0003(\u000b2\u001d.google.datastore.v1beta3.Key\"\u00ce\u0002\n"
          + "\bMutation\u00122\n"
          + "\u0006insert\u0018\u0004 \u0001(\u000b2 .google.datastore.v1beta3.EntityH\u0000\u00122\n"
          + "\u0006update\u0018\u0005 \u0001(\u000b2 .google.datastore.v1beta3.EntityH\u0000\u00122\n"
          + "\u0006upsert\u0018\u0006 \u0001(\u000b2 .google.datastore.v1beta3.EntityH\u0000\u0012/\n"
          + "\u0006delete\u0018\u0007 \u0001(\u000b2\u001d.google.datastore.v1beta3.KeyH\u0000\u0012\u0016\n"
          + "\f"
          + "base_version\u0018\b \u0001(\u0003H\u0001\u00121\n\r"
          + "property_mask\u0018\t \u0001(\u000b2\u001a.google.protobuf.FieldMaskB\u000b\n"
          + "\toperationB\u001d\n"
          + "\u001bconflict_detection_strategy\"h\n"
          + "\u000eMutationResult\u0012*\n"
          + "\u0003key\u0018\u0003 \u0001(\u000b2\u001d.google.datastore.v1beta3.Key\u0012\u000f\n"
          + "\u0007version\u0018\u0004 \u0001(\u0003\u0012\u0019\n"
          + "\u0011conflict_detected\u0018\u0005 \u0001(\b\"\u00a3\u0002\n"
          + "\u000bReadOptions\u0012Q\n"
          + "\u0010read_consistency\u0018\u0001 \u0001(\u000e25.google.datastore.v1beta3.ReadOptions.ReadConsistencyH\u0000\u0012\u0015\n"
          + "\u000btransaction\u0018\u0002 \u0001(\fH\u0000\u0012G\n"
          + "\u000fnew_transaction\u0018\u0003 \u0001(\u000b2,.google.datastore.v1beta3.TransactionOptionsH\u0000\"M\n"
          + "\u000fReadConsistency\u0012 \n"
          + "\u001cREAD_CONSISTENCY_UNSPECIFIED\u0010\u0000\u0012\n\n"
          + "\u0006STRONG\u0010\u0001\u0012\f\n"
          + "\bEVENTUAL\u0010\u0002B\u0012\n"
          + "\u0010consistency_type\"\u00cf\u0001\n"
          + "\u0012TransactionOptions\u0012L\n\n"
          + "read_write\u0018\u0001 \u0001(\u000b26.google.datastore.v1beta3.TransactionOptions.ReadWriteH\u0000\u0012J\n"
          + "\tread_only\u0018\u0002 \u0001(\u000b25.google.datastore.v1beta3.TransactionOptions.ReadOnlyH\u0000\u001a\u000b\n"
          + "\tReadWrite\u001a\n"
          + "\n"
          + "\bReadOnlyB\u0006\n"
          + "\u0004mode2\u00fe\u0004\n"
          + "\tDatastore\u0012]\n"
          + "\u0006Lookup\u0012'.google.datastore.v1beta3.LookupRequest\u001a(.google.datastore.v1beta3.LookupResponse\"\u0000\u0012c\n\b"
          + "RunQuery\u0012).google.datastore.v1beta3.RunQueryRequest\u001a*.google.datastore.v1beta3.RunQueryResponse\"\u0000\u0012{\n"
          + "\u0010BeginTransaction\u00121.google.datastore.v1beta3.BeginTransactionRequest\u001a2.google.datastore.v1beta3.BeginTransactionResponse\"\u0000\u0012]\n"
          + "\u0006Commit\u0012'.google.datastore.v1beta3.CommitRequest\u001a(.google.datastore.v1beta3.CommitResponse\"\u0000\u0012c\n\b"
          + "Rollback\u0012).google.datastore.v1beta3.RollbackRequest\u001a*.google.datastore.v1beta3.RollbackResponse\"\u0000\u0012l\n"
          + "\u000bAllocateIds\u0012,.google.datastore.v1beta3.AllocateIdsRequest\u001a-.google.datastore.v1beta3.AllocateIdsResponse\"\u0000B0\n"
          + "\u001ccom.google.datastore.v1beta3B\u000eDatastoreProtoP\u0001b\u0006proto3"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData,
        DatastoreProtoInternalDescriptors.class,
        new String[] {
          "com.google.datastore.v1beta3.EntityProtoInternalDescriptors",
          "com.google.datastore.v1beta3.QueryProtoInternalDescriptors",
          "com.google.protobuf.FieldMaskProtoInternalDescriptors",
        },
        new String[] {
          "google/datastore/v1beta3/entity.proto",
          "google/datastore/v1beta3/query.proto",
          "google/protobuf/field_mask.proto",
        },
        assigner);
  }

  public static com.google.protobuf.Descriptors.FileDescriptor descriptor;
}
