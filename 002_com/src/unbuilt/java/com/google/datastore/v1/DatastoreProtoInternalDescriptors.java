/*
 * Builds the protobuf file descriptor for the Datastore v1 proto file once, when this class is
 * first initialized, and publishes it in a static field. The static block joins the serialized
 * descriptor text and passes it to the protobuf runtime, together with the names of the three
 * classes that hold the descriptors it depends on. The runtime then calls back into an assigner
 * that stores the finished descriptor. Other code reads the public field after initialization; the
 * field holds null until that callback has run.
 */
package com.google.datastore.v1;

/**
 * Holds no instance state and all work happens in the static initializer. Touching any static
 * member, such as reading descriptor, therefore triggers the build exactly once per class loader,
 * as Java class initialization guarantees.
 */
public final class DatastoreProtoInternalDescriptors {

  /**
   * Given a value only by the assigner callback inside the static block. It cannot be final,
   * because Java does not let a method of an anonymous class assign a static final field.
   * Dependency descriptors reach the build through the same kind of static field on the classes
   * named in the call below.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor descriptor;
  static {
    // The serialized descriptor is written as concatenated string literals, with each character
    // standing for one byte through escapes. Java folds the concatenation into a single constant,
    // and the runtime rejoins array elements before parsing, so the split points carry no meaning.
    // Hand edits would break the length prefixes embedded in the serialized bytes.
    String[] descriptorData =
        new String[] {
          "\n#google/datastore/v1/datastore.proto\022\023google.datastore.v1\032"
              + "\034google/api/annotations.proto\032 google/datastore/v1/entity.proto\032\037g"
              + "oogle/datastore/v1/query.proto\"\322\001\n\rLookupRequest\022\022\n\nproje"
              + "ct_id\030\010 \001(\t\022\023\n\013database_id\030\t \001(\t\0226\n\014read_"
              + "options\030\001 \001(\0132 .google.datastore.v1.Read"
              + "Options\022&\n\004keys\030\003 \003(\0132\030.google.datastore.v1.Key\0228\n\r"
              + "property_mask\030\005 \001(\0132!.google.datastore."
              + "v1.PropertyMask\"\267\001\n\016LookupResponse\0220\n\005fou"
              + "nd\030\001 \003(\0132!.google.datastore.v1.EntityRes"
              + "ult\0222\n\007missing\030\002 \003(\0132!.google.datastore."
              + "v1.EntityResult\022*\n\010deferred\030\003 \003(\0132\030.goog"
              + "le.datastore.v1.Key\022\023\n\013transaction\030\005 \001(\014"
              + "\"\323\002\n\017RunQueryRequest\022\022\n\nproject_id\030\010 \001(\t"
              + "\022\023\n\013database_id\030\t \001(\t\0226\n\014partition_id\030\002 "
              + "\001(\0132 .google.datastore.v1.PartitionId\0226\n"
              + "\014read_options\030\001 \001(\0132 .google.datastore.v1"
              + ".ReadOptions\022+\n\005query\030\003 \001(\0132\032.google.data"
              + "store.v1.QueryH\000\0222\n\tgql_query\030\007 \001(\0132\035.goo"
              + "gle.datastore.v1.GqlQueryH\000\0228\n\rproperty_"
              + "mask\030\n \001(\0132!.google.datastore.v1.Propert"
              + "yMaskB\014\n\nquery_type\"\210\001\n\020RunQueryResponse"
              + "\0224\n\005batch\030\001 \001(\0132%.google.datastore.v1.Qu"
              + "eryResultBatch\022)\n\005query\030\002 \001(\0132\032.google.d"
              + "atastore.v1.Query\022\023\n\013transaction\030\005 \001(\014\"\210"
              + "\001\n\027BeginTransactionRequest\022\022\n\nproject_id"
              + "\030\010 \001(\t\022\023\n\013database_id\030\t \001(\t\022D\n\023transacti"
              + "on_options\030\n \001(\0132\'.google.datastore.v1.T"
              + "ransactionOptions\"/\n\030BeginTransactionRes"
              + "ponse\022\023\n\013transaction\030\001 \001(\014\"O\n\017RollbackRe"
              + "quest\022\022\n\nproject_id\030\010 \001(\t\022\023\n\013database_id"
              + "\030\t \001(\t\022\023\n\013transaction\030\001 \001(\014\"\022\n\020RollbackR"
              + "esponse\"\343\002\n\rCommitRequest\022\022\n\nproject_id"
              + "\030\010 \001(\t\022\023\n\013database_id\030\t \001(\t\0225\n\004mode\030\005 \001("
              + "\0162\'.google.datastore.v1.CommitRequest.Mod"
              + "e\022\025\n\013transaction\030\001 \001(\014H\000\022I\n\026single_use_t"
              + "ransaction\030\n \001(\0132\'.google.datastore.v1.T"
              + "ransactionOptionsH\000\0220\n\tmutations\030\006 \003(\0132\035."
              + "google.datastore.v1.Mutation\"F\n\004Mode\022\024\n\020"
              + "MODE_UNSPECIFIED\020\000\022\021\n\rTRANSACTIONAL\020\001\022\025\n"
              + "\021NON_TRANSACTIONAL\020\002B\026\n\024transaction_selec"
              + "tor\"f\n\016CommitResponse\022=\n\020mutation_result"
              + "s\030\003 \003(\0132#.google.datastore.v1.MutationRe"
              + "sult\022\025\n\rindex_updates\030\004 \001(\005\"\210\001\n\025Streamin"
              + "gWriteRequest\022\022\n\nproject_id\030\001 \001(\t\022\023\n\013dat"
              + "abase_id\030\002 \001(\t\022\024\n\014stream_token\030\003 \001(\014\0220\n\t"
              + "mutations\030\004 \003(\0132\035.google.datastore.v1.Mu"
              + "tation\"m\n\026StreamingWriteResponse\022\024\n\014stre"
              + "am_token\030\001 \001(\014\022=\n\020mutation_results\030\002 \003(\013"
              + "2#.google.datastore.v1.MutationResult\"e\n"
              + "\022AllocateIdsRequest\022\022\n\nproject_id\030\010 \001(\t\022"
              + "\023\n\013database_id\030\t \001(\t\022&\n\004keys\030\001 \003(\0132\030.goo"
              + "gle.datastore.v1.Key\"=\n\023AllocateIdsRespo"
              + "nse\022&\n\004keys\030\001 \003(\0132\030.google.datastore.v1."
              + "Key\"\301\002\n\010Mutation\022-\n\006insert\030\004 \001(\0132\033.googl"
              + "e.datastore.v1.EntityH\000\022-\n\006update\030\005 \001(\0132"
              + "\033.google.datastore.v1.EntityH\000\022-\n\006upsert"
              + "\030\006 \001(\0132\033.google.datastore.v1.EntityH\000\022*\n\006"
              + "delete\030\007 \001(\0132\030.google.datastore.v1.KeyH\000"
              + "\022\026\n\014base_version\030\010 \001(\003H\001\0228\n\rproperty_mas"
              + "k\030\t \001(\0132!.google.datastore.v1.PropertyMas"
              + "kB\013\n\toperationB\035\n\033conflict_detection_str"
              + "ategy\"c\n\016MutationResult\022%\n\003key\030\003 \001(\0132\030.g"
              + "oogle.datastore.v1.Key\022\017\n\007version\030\004 \001(\003\022"
              + "\031\n\021conflict_detected\030\005 \001(\b\"\035\n\014PropertyMa"
              + "sk\022\r\n\005paths\030\001 \003(\t\"\231\002\n\013ReadOptions\022L\n\020rea"
              + "d_consistency\030\001 \001(\01620.google.datastore.v"
              + "1.ReadOptions.ReadConsistencyH\000\022\025\n\013trans"
              + "action\030\002 \001(\014H\000\022B\n\017new_transaction\030\003 \001(\0132"
              + "\'.google.datastore.v1.TransactionOptions"
              + "H\000\"M\n\017ReadConsistency\022 \n\034READ_CONSISTENC"
              + "Y_UNSPECIFIED\020\000\022\n\n\006STRONG\020\001\022\014\n\010EVENTUAL\020"
              + "\002B\022\n\020consistency_type\"\305\001\n\022TransactionOp"
              + "tions\022G\n\nread_write\030\001 \001(\01321.google.datas"
              + "tore.v1.TransactionOptions.ReadWriteH\000\022E"
              + "\n\tread_only\030\002 \001(\01320.google.datastore.v1."
              + "TransactionOptions.ReadOnlyH\000\032\013\n\tReadWri"
              + "te\032\n\n\010ReadOnlyB\006\n\004mode2\206\010\n\tDatastore\022~\n\006"
              + "Lookup\022\".google.datastore.v1.LookupReque"
              + "st\032#.google.datastore.v1.LookupResponse\""
              + "+\202\323\344\223\002%\" /v1/projects/{project_id}:looku"
              + "p:\001*\022\206\001\n\010RunQuery\022$.google.datastore.v1."
              + "RunQueryRequest\032%.google.datastore.v1.Ru"
              + "nQueryResponse\"-\202\323\344\223\002\'\"\"/v1/projects/{pr"
              + "oject_id}:runQuery:\001*\022\246\001\n\020BeginTransacti"
              + "on\022,.google.datastore.v1.BeginTransactio"
              + "nRequest\032-.google.datastore.v1.BeginTrans"
              + "actionResponse\"5\202\323\344\223\002/\"*/v1/projects/{pro"
              + "ject_id}:beginTransaction:\001*\022~\n\006Commit\022\""
              + ".google.datastore.v1.CommitRequest\032#.goo"
              + "gle.datastore.v1.CommitResponse\"+\202\323\344\223\002%\" "
              + "/v1/projects/{project_id}:commit:\001*\022\206\001\n\010R"
              + "ollback\022$.google.datastore.v1.RollbackRe"
              + "quest\032%.google.datastore.v1.RollbackRespo"
              + "nse\"-\202\323\344\223\002\'\"\"/v1/projects/{project_id}:ro"
              + "llback:\001*\022\250\001\n\016StreamingWrite\022*.google.dat"
              + "astore.v1.StreamingWriteRequest\032+.google"
              + ".datastore.v1.StreamingWriteResponse\"9\240\001"
              + "\001\250\001\001\202\323\344\223\002-\"(/v1/projects/{project_id}:str"
              + "eamingWrite:\001*(\0010\001\022\222\001\n\013AllocateIds\022\'.go"
              + "ogle.datastore.v1.AllocateIdsRequest\032(.g"
              + "oogle.datastore.v1.AllocateIdsResponse\"0"
              + "\202\323\344\223\002*\"%/v1/projects/{project_id}:allocat"
              + "eIds:\001*B+\n\027com.google.datastore.v1B\016Datas"
              + "toreProtoP\001b\006proto3"
        };
    // Callback the runtime invokes once the file descriptor has been built with its dependencies
    // resolved. It has to exist before the build call below, because that call is what invokes it.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          // Receives the root descriptor built from descriptorData; the dependencies are already
          // linked inside root, so nothing else is needed here.
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            // The only place descriptor receives a value. Until this line runs, readers of the
            // field see null.
            descriptor = root;
            // Returning null supplies no extension registry, so no extensions are registered for
            // the descriptor's options.
            return null;
          }
        };
    // The two name arrays are matched by index: the class at each position supplies the built
    // descriptor for the proto file at the same position, so reordering one array without the
    // other would link the wrong dependency. The dependencies are named as strings, and this class
    // object is passed to the runtime for loading them. The call finishes the build and runs the
    // assigner before it returns, all inside class initialization.
    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData,
        DatastoreProtoInternalDescriptors.class,
        new java.lang.String[] {
          "com.google.api.AnnotationsProtoInternalDescriptors",
          "com.google.datastore.v1.EntityProtoInternalDescriptors",
          "com.google.datastore.v1.QueryProtoInternalDescriptors"
        },
        new java.lang.String[] {
          "google/api/annotations.proto",
          "google/datastore/v1/entity.proto",
          "google/datastore/v1/query.proto"
        },
        assigner);
  }
}
