/*
 * Builds, once at class load, the protobuf file descriptor for the v1beta3 datastore proto from
 * its serialized form and publishes it in a static field. The static initializer passes the
 * embedded descriptor data, this class, and two arrays that pair the holder-class names with the
 * proto file names of its imports to the protobuf runtime. The runtime loads the listed holder
 * classes, so their own descriptors are built before this one is linked against them. Callers need
 * only read the field; touching it runs the static initializer first, so there is no call order
 * for them to keep.
 */
package com.google.datastore.v1beta3;

/**
 * A final holder with only static members: its sole job is to run the static block below and keep
 * the result. Any code that reads the descriptor field first causes the JVM to initialize this
 * class, so the descriptor is built lazily, exactly once per class loader, and the JVM's
 * class-initialization lock keeps concurrent first readers from seeing a partly built value.
 */
public final class DatastoreProtoInternalDescriptors {
  /**
   * Set only by the static initializer below and never reassigned in the shown code. Because the
   * assignment happens during class initialization, any reader outside this class sees the
   * finished descriptor, not null. It is public and not final, so nothing in the language stops
   * other code from replacing it. Messages, enums and services of this proto are looked up through
   * it by name.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor descriptor;
  static {
    // The adjacent literals joined with + form one compile-time constant, so the array has a
    // single element. Each char carries one byte of the serialized descriptor: octal escapes such
    // as \022 stand for byte values in the 0–255 range. The protobuf runtime concatenates the
    // array's elements and turns each char back into one byte before parsing. Editing any
    // character here changes the bytes and can make parsing fail at class load, which surfaces as
    // an initialization error on first use of the class.
    java.lang.String[] descriptorData = {
      "\n(google/datastore/v1beta3/datastore.pro"
          + "to\022\030google.datastore.v1beta3\032\034google/api"
          + "/annotations.proto\032%google/datastore/v1"
          + "beta3/entity.proto\032$google/datastore/v1"
          + "beta3/query.proto\"\341\001\n\rLookupRequest\022\022\n\n"
          + "project_id\030\010 \001(\t\022\023\n\013database_id\030\t \001(\t\022;"
          + "\n\014read_options\030\001 \001(\0132%.google.datastore."
          + "v1beta3.ReadOptions\022+\n\004keys\030\003 \003(\0132\035.goog"
          + "le.datastore.v1beta3.Key\022=\n\rproperty_ma"
          + "sk\030\005 \001(\0132&.google.datastore.v1beta3.Prop"
          + "ertyMask\"\306\001\n\016LookupResponse\0225\n\005found\030\001 "
          + "\003(\0132&.google.datastore.v1beta3.EntityRes"
          + "ult\0227\n\007missing\030\002 \003(\0132&.google.datastore."
          + "v1beta3.EntityResult\022/\n\010deferred\030\003 \003(\0132\035"
          + ".google.datastore.v1beta3.Key\022\023\n\013transa"
          + "ction\030\005 \001(\f\"\354\002\n\017RunQueryRequest\022\022\n\nproj"
          + "ect_id\030\010 \001(\t\022\023\n\013database_id\030\t \001(\t\022;\n\014par"
          + "tition_id\030\002 \001(\0132%.google.datastore.v1bet"
          + "a3.PartitionId\022;\n\014read_options\030\001 \001(\0132%.g"
          + "oogle.datastore.v1beta3.ReadOptions\0220\n\005q"
          + "uery\030\003 \001(\0132\037.google.datastore.v1beta3.Qu"
          + "eryH\000\0227\n\tgql_query\030\007 \001(\0132\".google.datasto"
          + "re.v1beta3.GqlQueryH\000\022=\n\rproperty_mask\030\n"
          + " \001(\0132&.google.datastore.v1beta3.Property"
          + "MaskB\014\n\nquery_type\"\222\001\n\020RunQueryResponse\022"
          + "9\n\005batch\030\001 \001(\0132*.google.datastore.v1beta"
          + "3.QueryResultBatch\022.\n\005query\030\002 \001(\0132\037.goog"
          + "le.datastore.v1beta3.Query\022\023\n\013transactio"
          + "n\030\005 \001(\f\"\215\001\n\027BeginTransactionRequest\022\022\n\np"
          + "roject_id\030\010 \001(\t\022\023\n\013database_id\030\t \001(\t\022I\n\023"
          + "transaction_options\030\n \001(\0132,.google.datas"
          + "tore.v1beta3.TransactionOptions\"/\n\030Begin"
          + "TransactionResponse\022\023\n\013transaction\030\001 \001(\f"
          + "\"O\n\017RollbackRequest\022\022\n\nproject_id\030\010 \001(\t\022"
          + "\023\n\013database_id\030\t \001(\t\022\023\n\013transaction\030\001 \001("
          + "\f\"\022\n\020RollbackResponse\"\362\002\n\rCommitRequest\022"
          + "\022\n\nproject_id\030\010 \001(\t\022\023\n\013database_id\030\t \001(\t"
          + "\022:\n\004mode\030\005 \001(\0162,.google.datastore.v1beta"
          + "3.CommitRequest.Mode\022\025\n\013transaction\030\001 \001("
          + "\014H\000\022N\n\026single_use_transaction\030\n \001(\0132,.go"
          + "ogle.datastore.v1beta3.TransactionOption"
          + "sH\000\0225\n\tmutations\030\006 \003(\0132\".google.datastor"
          + "e.v1beta3.Mutation\"F\n\004Mode\022\024\n\020MODE_UNSPE"
          + "CIFIED\020\000\022\021\n\rTRANSACTIONAL\020\001\022\025\n\021NON_TRANS"
          + "ACTIONAL\020\002B\026\n\024transaction_selector\"\203\001\n\016C"
          + "ommitResponse\022B\n\020mutation_results\030\003 \003(\0132"
          + "(.google.datastore.v1beta3.MutationResul"
          + "t\022\025\n\rindex_updates\030\004 \001(\005\022\026\n\016commit_versi"
          + "on\030\005 \001(\003\"\215\001\n\025StreamingWriteRequest\022\022\n\npr"
          + "oject_id\030\001 \001(\t\022\023\n\013database_id\030\002 \001(\t\022\024\n\fs"
          + "tream_token\030\003 \001(\f\0225\n\tmutations\030\004 \003(\0132\".g"
          + "oogle.datastore.v1beta3.Mutation\"r\n\026Stre"
          + "amingWriteResponse\022\024\n\014stream_token\030\001 \001(\f"
          + "\022B\n\020mutation_results\030\002 \003(\0132(.google.datas"
          + "tore.v1beta3.MutationResult\"j\n\022AllocateI"
          + "dsRequest\022\022\n\nproject_id\030\010 \001(\t\022\023\n\013database"
          + "_id\030\t \001(\t\022+\n\004keys\030\001 \003(\0132\035.google.datasto"
          + "re.v1beta3.Key\"B\n\023AllocateIdsResponse\022+\n"
          + "\004keys\030\001 \003(\0132\035.google.datastore.v1beta3.K"
          + "ey\"i\n\021ReserveIdsRequest\022\022\n\nproject_id\030\010 "
          + "\001(\t\022\023\n\013database_id\030\t \001(\t\022+\n\004keys\030\001 \003(\0132\035"
          + ".google.datastore.v1beta3.Key\"\024\n\022Reserve"
          + "IdsResponse\"\245\004\n\010Mutation\0222\n\006insert\030\004 \001(\013"
          + "2 .google.datastore.v1beta3.EntityH\000\0222\n\006"
          + "update\030\005 \001(\0132 .google.datastore.v1beta3.E"
          + "ntityH\000\0222\n\006upsert\030\006 \001(\0132 .google.datastor"
          + "e.v1beta3.EntityH\000\022/\n\006delete\030\007 \001(\0132\035.goo"
          + "gle.datastore.v1beta3.KeyH\000\022\026\n\014base_vers"
          + "ion\030\010 \001(\003H\001\022c\n\034conflict_resolution_strat"
          + "egy\030\n \001(\0162=.google.datastore.v1beta3.Mut"
          + "ation.ConflictResolutionStrategy\022=\n\rprop"
          + "erty_mask\030\t \001(\0132&.google.datastore.v1bet"
          + "a3.PropertyMask\"d\n\032ConflictResolutionStr"
          + "ategy\022\030\n\024STRATEGY_UNSPECIFIED\020\000\022\020\n\014SERVE"
          + "R_VALUE\020\001\022\020\n\014CLIENT_VALUE\020\002\022\010\n\004FAIL\020\003B\013\n"
          + "\toperationB\035\n\033conflict_detection_strateg"
          + "y\"h\n\016MutationResult\022*\n\003key\030\003 \001(\0132\035.google"
          + ".datastore.v1beta3.Key\022\017\n\007version\030\004 \001(\003\022"
          + "\031\n\021conflict_detected\030\005 \001(\b\"\035\n\014PropertyMa"
          + "sk\022\r\n\005paths\030\001 \003(\t\"\243\002\n\013ReadOptions\022Q\n\020rea"
          + "d_consistency\030\001 \001(\01625.google.datastore.v"
          + "1beta3.ReadOptions.ReadConsistencyH\000\022\025\n\013"
          + "transaction\030\002 \001(\fH\000\022G\n\017new_transaction\030\003 "
          + "\001(\0132,.google.datastore.v1beta3.Transacti"
          + "onOptionsH\000\"M\n\017ReadConsistency\022 \n\034READ_CO"
          + "NSISTENCY_UNSPECIFIED\020\000\022\n\n\006STRONG\020\001\022\014\n\010EV"
          + "ENTUAL\020\002B\022\n\020consistency_type\"\207\002\n\022Transac"
          + "tionOptions\022L\n\nread_write\030\001 \001(\01326.google"
          + ".datastore.v1beta3.TransactionOptions.Re"
          + "adWriteH\000\022J\n\tread_only\030\002 \001(\01325.google.da"
          + "tastore.v1beta3.TransactionOptions.ReadO"
          + "nlyH\000\032)\n\tReadWrite\022\034\n\024previous_transacti"
          + "on\030\001 \001(\f\032$\n\010ReadOnly\022\030\n\020snapshot_version"
          + "\030\001 \001(\003B\006\n\004mode2\221\n\n\tDatastore\022\215\001\n\006Lookup\022"
          + "\'.google.datastore.v1beta3.LookupRequest"
          + "\032(.google.datastore.v1beta3.LookupRespon"
          + "se\"0\202\323\344\223\002*\"%/v1beta3/projects/{project_i"
          + "d}:lookup:\001*\022\225\001\n\010RunQuery\022).google.datas"
          + "tore.v1beta3.RunQueryRequest\032*.google.da"
          + "tastore.v1beta3.RunQueryResponse\"2\202\323\344\223\002,"
          + "\"\'/v1beta3/projects/{project_id}:runQuery"
          + ":\001*\022\265\001\n\020BeginTransaction\0221.google.datast"
          + "ore.v1beta3.BeginTransactionRequest\0322.go"
          + "ogle.datastore.v1beta3.BeginTransactionR"
          + "esponse\":\202\323\344\223\0024\"//v1beta3/projects/{pro"
          + "ject_id}:beginTransaction:\001*\022\215\001\n\006Commit\022"
          + "\'.google.datastore.v1beta3.CommitRequest"
          + "\032(.google.datastore.v1beta3.CommitRespon"
          + "se\"0\202\323\344\223\002*\"%/v1beta3/projects/{project_i"
          + "d}:commit:\001*\022\225\001\n\010Rollback\022).google.datast"
          + "ore.v1beta3.RollbackRequest\032*.google.dat"
          + "astore.v1beta3.RollbackResponse\"2\202\323\344\223\002,\""
          + "\'/v1beta3/projects/{project_id}:rollback:"
          + "\001*\022\267\001\n\016StreamingWrite\022/.google.datastore."
          + "v1beta3.StreamingWriteRequest\0320.google.d"
          + "atastore.v1beta3.StreamingWriteResponse\""
          + ">\240\001\001\250\001\001\202\323\344\223\0022\"-/v1beta3/projects/{projec"
          + "t_id}:streamingWrite:\001*(\0010\001\022\241\001\n\013AllocateI"
          + "ds\022,.google.datastore.v1beta3.AllocateId"
          + "sRequest\032-.google.datastore.v1beta3.Alloc"
          + "ateIdsResponse\"5\202\323\344\223\002/\"*/v1beta3/project"
          + "s/{project_id}:allocateIds:\001*\022\235\001\n\nReserve"
          + "Ids\022+.google.datastore.v1beta3.ReserveId"
          + "sRequest\032,.google.datastore.v1beta3.Reser"
          + "veIdsResponse\"4\202\323\344\223\002.\")/v1beta3/projects"
          + "/{project_id}:reserveIds:\001*Br\n\034com.google"
          + ".datastore.v1beta3B\016DatastoreProtoP\001\252\002\036Go"
          + "ogle.Cloud.Datastore.V1Beta3\312\002\036Google\\Cl"
          + "oud\\Datastore\\V1beta3b\006proto3"
    };
    // The assigner is the hook through which the protobuf runtime hands back the built descriptor;
    // without it the public field would never be set.
    // Builds the descriptor from the bytes and resolves imports by loading each named holder
    // class; the class names and the proto file names are paired by position, so both arrays must
    // stay in the same order and length as the imports listed in the serialized data.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData, DatastoreProtoInternalDescriptors.class, new java.lang.String[] {
            "com.google.api.AnnotationsProtoInternalDescriptors",
            "com.google.datastore.v1beta3.EntityProtoInternalDescriptors",
            "com.google.datastore.v1beta3.QueryProtoInternalDescriptors", }, new java.lang.String[] {
            "google/api/annotations.proto", "google/datastore/v1beta3/entity.proto",
            "google/datastore/v1beta3/query.proto", });
  }
}
