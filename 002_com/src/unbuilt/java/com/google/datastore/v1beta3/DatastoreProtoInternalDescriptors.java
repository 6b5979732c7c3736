/*
 * Builds the protobuf FileDescriptor for the datastore schema once, when the class is initialized,
 * and publishes it in the static descriptor field. The static block hands three things to
 * internalBuildGeneratedFileFrom: the embedded serialized descriptor, the names of three
 * dependency holder classes, and their proto file paths. The library resolves the dependencies,
 * builds the root descriptor and passes it back through the assigner callback, which is the only
 * writer of descriptor. Reading that static field first runs the static initializer, so a caller
 * outside the initialization cycle sees the built value.
 */
package com.google.datastore.v1beta3;

/**
 * Holds only static state; all work is done once by the static initializer when the JVM first
 * initializes the class, for example on the first read of descriptor.
 */
public final class DatastoreProtoInternalDescriptors {
  /**
   * Root descriptor of the schema, from which message, enum and service descriptors can be looked
   * up by name; it is null only while the static block is still running, before the assigner
   * stores the result.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor descriptor;
  static {
    // Serialized descriptor bytes of the proto file, written as string literals with octal escapes
    // where each char stands for one byte. All the concatenated pieces form a single array
    // element, and the library joins the elements before parsing, so the split points carry no
    // meaning. Changing any byte shifts the length prefixes of the wire format and can break
    // parsing.
    String[] descriptorData = {
      "\n(google/datastore/v1beta3/datastore.proto\022\030google.datastore.v1beta3\032\034google/api/annotations.proto\032%google/datastore/v1beta3/entity.proto\032$google/datastore/v1beta3/query.proto\"\341\001\n\rLookupRequest\022\022\n\nproject_id\030\010 \001(\t\022\023\n\013database_id\030\t "
          + "\001(\t\022;\n\014read_options\030\001 \001(\0132%.google.datastore.v1beta3.ReadOptions\022+\n\004keys\030\003 \003(\0132\035.google.datastore.v1beta3.Key\022=\n\rprope"
          + "rty_mask\030\005 \001(\0132&.google.datastore.v1beta3.PropertyMask\"\306\001\n\016LookupResponse\0225\n\005found\030\001 \003(\0132&."
          + "google.datastore.v1beta3.EntityResult\0227\n\007missing\030\002 \003(\0132&.google.datastore."
          + "v1beta3.EntityResult\022/\n\010deferred\030\003 \003(\0132\035.google.datastore.v1beta3.Key\022\023\n\013transact"
          + "ion\030\005 \001(\014\"\354\002\n\017RunQueryRequest\022\022\n\nproject_id\030\010 \001(\t\022\023\n\013database_id\030\t \001(\t\022;\n\014partition_i"
          + "d\030\002 \001(\0132%.google.datastore.v1beta3.PartitionId\022;\n\014read_options\030\001 \001(\0132%.google.datastore.v1be"
          + "ta3.ReadOptions\0220\n\005query\030\003 \001(\0132\037.google.datastore.v1beta3.QueryH\000\0227\n\tgql_query\030\007 \001(\013"
          + "2\".google.datastore.v1beta3.GqlQueryH\000\022=\n\rproperty_mask\030\n \001(\0132&.google.datastore.v1beta"
          + "3.PropertyMaskB\014\n\nquery_type\"\222\001\n\020RunQuery"
          + "Response\0229\n\005batch\030\001 \001(\0132*.google.datastore.v1beta3.QueryResultBatch\022.\n\005query\030\002 \001(\0132\037.google"
          + ".datastore.v1beta3.Query\022\023\n\013transaction\030\005 \001(\014\"\215\001\n\027BeginTransactionRequest\022\022\n\nproject_i"
          + "d\030\010 \001(\t\022\023\n\013database_id\030\t \001(\t\022I\n\023transaction_options\030\n \001(\0132,.google.datastore.v1bet"
          + "a3.TransactionOptions\"/\n\030BeginTransactio"
          + "nResponse\022\023\n\013transaction\030\001 \001(\014\"O\n\017RollbackRequest\022\022\n\nproject_id\030\010 \001(\t\022\023\n\013database_id"
          + "\030\t \001(\t\022\023\n\013transaction\030\001 \001(\014\"\022\n\020RollbackResponse\"\362\002\n\rCommitRequest\022\022\n\nproject_id\030\010 \001(\t\022\023\n\013"
          + "database_id\030\t \001(\t\022:\n\004mode\030\005 \001(\0162,.google.datastore.v1beta3.CommitRequest.Mode\022\025\n\013trans"
          + "action\030\001 \001(\014H\000\022N\n\026single_use_transaction\030\n" // NOLINT
          + " \001(\0132,.google.datastore.v1beta3.TransactionOptionsH\000\0225\n\tmutations\030\006 \003(\0132\".google.dat"
          + "astore.v1beta3.Mutation\"F\n\004Mode\022\024\n\020MODE_U"
          + "NSPECIFIED\020\000\022\021\n\rTRANSACTIONAL\020\001\022\025\n\021NON_TRANSACTIONAL\020\002B\026\n\024transaction_selector\"k\n\016CommitResponse\022B\n\020mutation_results\030\003 \003(\0132(.google." // NOLINT
          + "datastore.v1beta3.MutationResult\022\025\n\rindex_updates\030\004 \001(\005\"\215\001\n\025StreamingWriteRequest\022\022\n\n"
          + "project_id\030\001 \001(\t\022\023\n\013database_id\030\002 \001(\t\022\024\n\014str"
          + "eam_token\030\003 \001(\014\0225\n\tmutations\030\004 \003(\0132\".googl"
          + "e.datastore.v1beta3.Mutation\"r\n\026StreamingWriteResponse\022\024\n\014stream_token\030\001 \001(\014\022B\n\020mu"
          + "tation_results\030\002 \003(\0132(.google.datastore.v1beta3.MutationResult\"j\n\022AllocateIdsReq"
          + "uest\022\022\n\nproject_id\030\010 \001(\t\022\023\n\013database_id\030\t "
          + "\001(\t\022+\n\004keys\030\001 \003(\0132\035.google.datastore.v1beta3.Key\"B\n\023AllocateIdsResponse\022+\n\004keys\030\001 \003(\0132\035." // NOLINT
          + "google.datastore.v1beta3.Key\"\332\002\n\010Mutation"
          + "\0222\n\006insert\030\004 \001(\0132 .google.datastore.v1beta3.EntityH\000\0222\n\006update\030\005 \001(\0132 .google.datastore."
          + "v1beta3.EntityH\000\0222\n\006upsert\030\006 \001(\0132 .google.datastore.v1beta3.EntityH\000\022/\n\006delete\030\007 "
          + "\001(\0132\035.google.datastore.v1beta3.KeyH\000\022\026\n\014base_version\030\010 \001(\003H\001\022=\n\rproperty_mas"
          + "k\030\t \001(\0132&.google.datastore.v1beta3.Propert"
          + "yMaskB\013\n\toperationB\035\n\033conflict_detection_strategy\"h\n\016MutationResult\022*\n\003key\030\003 \001(\0132\035.goog" // NOLINT
          + "le.datastore.v1beta3.Key\022\017\n\007version\030\004 \001(\003\022\031\n\021conflict_detected\030\005 \001(\010\"\035\n\014PropertyMask\022\r\n\005paths\030\001 \003(\t\"" // NOLINT
          + "\243\002\n\013ReadOptions\022Q\n\020read_consistency\030\001 \001(\0162" // NOLINT
          + "5.google.datastore.v1beta3.ReadOptions.ReadConsistencyH\000\022\025\n\013transaction\030\002 \001(\014H\000\022G\n\017n" // NOLINT
          + "ew_transaction\030\003 \001(\0132,.google.datastore.v1beta3.TransactionOptionsH\000\"M\n\017ReadConsistency\022 \n\034READ_CONSISTENCY_UNSPECIFIED\020\000\022" // NOLINT
          + "\n\n\006STRONG\020\001\022\014\n\010EVENTUAL\020\002B\022\n\020consistency_type\"\317\001\n\022TransactionOptions\022L\n\nread" // NOLINT
          + "_write\030\001 \001(\01326.google.datastore.v1beta3.T"
          + "ransactionOptions.ReadWriteH\000\022J\n\tread_only\030\002 \001(\01325.google.datastore.v1beta3.Transa" // NOLINT
          + "ctionOptions.ReadOnlyH\000\032\013\n\tReadWrite\032\n\n\bReadOnlyB\006\n\004mode2\361\010\n\tDatastore\022\215\001\n\006Lookup\022\'.goo" // NOLINT
          + "gle.datastore.v1beta3.LookupRequest\032(.google.datastore.v1beta3.LookupResponse\"0\202\323\344\223\002*" // NOLINT
          + "\"%/v1beta3/projects/{project_id}:lookup:\001*\022\225\001\n\010RunQuery\022).google.datastore.v1beta3.RunQue"
          + "ryRequest\032*.google.datastore.v1beta3.RunQueryResponse\"2\202\323\344\223\002,\"\'/v1beta3/projects/{proj" // NOLINT
          + "ect_id}:runQuery:\001*\022\265\001\n\020BeginTransaction\0221.google.datastore.v1beta3.BeginTransactionRequest\032" // NOLINT
          + "2.google.datastore.v1beta3.BeginTransactionResponse\":\202\323\344\223\0024\"//v1beta3/projects/{project_id}:be" // NOLINT
          + "ginTransaction:\001*\022\215\001\n\006Commit\022\'.google.datastore.v1beta3.CommitRequest\032(.google.datasto"
          + "re.v1beta3.CommitResponse\"0\202\323\344\223\002*\"%/v1beta3/projects/{project_id}:commit:\001*\022\225\001\n\010Rollback\022" // NOLINT
          + ").google.datastore.v1beta3.RollbackRequest\032*.google.datastore.v1beta3.RollbackResponse\"2" // NOLINT
          + "\202\323\344\223\002,\"\'/v1beta3/projects/{project_id}:rollback:\001*\022\267\001\n\016StreamingWrite\022/.google.datastore" // NOLINT
          + ".v1beta3.StreamingWriteRequest\0320.google.datastore.v1beta3.StreamingWriteResponse\">\240\001\001\250" // NOLINT
          + "\001\001\202\323\344\223\0022\"-/v1beta3/projects/{project_id}:streamingWrite:\001*(\0010\001\022\241\001\n\013AllocateIds\022,.google.d" // NOLINT
          + "atastore.v1beta3.AllocateIdsRequest\032-.google.datastore.v1beta3.AllocateIdsResponse\"5\202\323"
          + "\344\223\002/\"*/v1beta3/projects/{project_id}:allocateIds:\001*B0\n\034com.google.datastore.v1beta3B\016DatastoreProtoP\001b\006proto3" // NOLINT
    };
    // Callback through which the library returns the built root; internalBuildGeneratedFileFrom
    // itself returns nothing, so without this the descriptor would never be stored.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        @java.lang.Override
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // Runs once the root and its dependencies are built and cross-linked; this is the only
          // assignment of descriptor in the class.
          descriptor = root;
          // Returning null supplies no ExtensionRegistry, so the library keeps the descriptor as
          // parsed instead of re-parsing it to resolve custom options as extensions.
          return null;
        }
      };
    // Each class name in the first array is loaded through this class's loader and its descriptor
    // field is read, then paired by position with the file path in the second array. Both arrays
    // must therefore keep the same order and length; for example, the second entries pair
    // EntityProtoInternalDescriptors with google/datastore/v1beta3/entity.proto. Initializing
    // those classes first builds the dependency descriptors this file refers to.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        DatastoreProtoInternalDescriptors.class,
        new java.lang.String[] {
          "com.google.api.AnnotationsProtoInternalDescriptors",
          "com.google.datastore.v1beta3.EntityProtoInternalDescriptors",
          "com.google.datastore.v1beta3.QueryProtoInternalDescriptors",
        },
        new java.lang.String[] {
          "google/api/annotations.proto",
          "google/datastore/v1beta3/entity.proto",
          "google/datastore/v1beta3/query.proto",
        }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
