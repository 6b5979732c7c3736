/*
 * Builds the protobuf file descriptor for the Datastore admin schema once, when the class is first
 * initialized, and publishes it through a public static field. The static initializer places the
 * serialized descriptor in a string array and passes it, with two parallel arrays of dependency
 * class names and dependency file names, to the protobuf runtime, which parses it, links it to the
 * four named dependencies and returns the finished descriptor. No method calls are needed before
 * use, because the JVM runs the static initializer before any outside code can read the field. If
 * parsing or linking fails, class initialization fails and the field never becomes readable.
 */
package com.google.datastore.v1;

/** Holds the file descriptor of google/datastore/v1/datastore_admin.proto, built from its serialized form. */
public final class DatastoreAdminProtoInternalDescriptors {
  /**
   * Holds the descriptor returned by the protobuf runtime; in the code shown it is assigned only
   * by the static initializer. Any outside read of this field first forces that initializer to
   * complete, so callers see the built descriptor rather than null. Within this class, though, it
   * is null until the assignment below finishes. Every message, enum and service descriptor for
   * this schema is reached from this one object, so readers should treat it as shared,
   * process-wide state.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor descriptor;
  static {
    // The array has a single element: the adjacent literals are joined with + at compile time into
    // one constant, and the runtime reads that text as the raw bytes of the serialized descriptor.
    // Each octal escape stands for exactly one byte, including the length prefixes that frame
    // nested records, so adding, dropping or reordering even one character shifts later fields and
    // makes parsing fail during class initialization. The dependency file names passed below must
    // match the imports recorded in this payload, and the class-name and file-name arrays must
    // stay in the same order, index by index, because each class name is paired with the file name
    // at the same position.
    java.lang.String[] descriptorData = {
      "\n)google/datastore/v1/datastore_admin.pr"
          + "oto\022\023google.datastore.v1\032\037google/datastor"
          + "e/v1/index.proto\032#google/longrunning/ope"
          + "rations.proto\032\033google/protobuf/empty.pro"
          + "to\032\037google/protobuf/timestamp.proto\"\256\002\n\016"
          + "CommonMetadata\022.\n\nstart_time\030\001 \001(\0132\032.go"
          + "ogle.protobuf.Timestamp\022,\n\010end_time\030\002 \001("
          + "\0132\032.google.protobuf.Timestamp\022:\n\016operati"
          + "on_type\030\003 \001(\0162\".google.datastore.v1.Oper"
          + "ationType\022?\n\006labels\030\004 \003(\0132/.google.datas"
          + "tore.v1.CommonMetadata.LabelsEntry\022\022\n\nca"
          + "ncelling\030\005 \001(\010\032-\n\013LabelsEntry\022\013\n\003key\030\001 \001"
          + "(\t\022\r\n\005value\030\002 \001(\t:\0028\001\":\n\010Progress\022\026\n\016wor"
          + "k_completed\030\001 \001(\003\022\026\n\016work_estimated\030\002 \001("
          + "\003\"H\n\010Database\022\022\n\nproject_id\030\001 \001(\t\022\023\n\013dat"
          + "abase_id\030\002 \001(\t\022\023\n\013instance_id\030\003 \001(\t\"=\n\022G"
          + "etDatabaseRequest\022\022\n\nproject_id\030\001 \001(\t\022\023\n"
          + "\013database_id\030\002 \001(\t\"Q\n\024ListDatabasesReque"
          + "st\022\022\n\nproject_id\030\001 \001(\t\022\021\n\tpage_size\030\002 \001("
          + "\005\022\022\n\npage_token\030\003 \001(\f\"b\n\025ListDatabasesRe"
          + "sponse\0220\n\tdatabases\030\001 \003(\0132\035.google.datas"
          + "tore.v1.Database\022\027\n\017next_page_token\030\002 \001("
          + "\f\"@\n\025DeleteDatabaseRequest\022\022\n\nproject_id"
          + "\030\001 \001(\t\022\023\n\013database_id\030\002 \001(\t\"\206\002\n\025ExportEn"
          + "titiesRequest\022\022\n\nproject_id\030\001 \001(\t\022\023\n\013dat"
          + "abase_id\030\005 \001(\t\022F\n\006labels\030\002 \003(\01326.google"
          + ".datastore.v1.ExportEntitiesRequest.Labe"
          + "lsEntry\0228\n\rentity_filter\030\003 \001(\0132!.google."
          + "datastore.v1.EntityFilter\022\023\n\013destination"
          + "\030\004 \001(\t\032-\n\013LabelsEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005va"
          + "lue\030\002 \001(\t:\0028\001\"\210\002\n\025ImportEntitiesRequest\022\022"
          + "\n\nproject_id\030\001 \001(\t\022\023\n\013database_id\030\005 \001(\t\022F"
          + "\n\006labels\030\002 \003(\01326.google.datastore.v1.Imp"
          + "ortEntitiesRequest.LabelsEntry\022\025\n\rdata_l"
          + "ocation\030\003 \001(\t\0228\n\rentity_filter\030\004 \001(\0132!.g"
          + "oogle.datastore.v1.EntityFilter\032-\n\013Label"
          + "sEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001\"/\n"
          + "\026ExportEntitiesResponse\022\025\n\rdata_location"
          + "\030\001 \001(\t\"\215\002\n\026ExportEntitiesMetadata\0223\n\006com"
          + "mon\030\001 \001(\0132#.google.datastore.v1.CommonMe"
          + "tadata\0228\n\021progress_entities\030\002 \001(\0132\035.goog"
          + "le.datastore.v1.Progress\0225\n\016progress_byt"
          + "es\030\003 \001(\0132\035.google.datastore.v1.Progress\022"
          + "8\n\rentity_filter\030\004 \001(\0132!.google.datastor"
          + "e.v1.EntityFilter\022\023\n\013destination\030\005 \001(\t\"\217"
          + "\002\n\026ImportEntitiesMetadata\0223\n\006common\030\001 \001("
          + "\0132#.google.datastore.v1.CommonMetadata\0228"
          + "\n\021progress_entities\030\002 \001(\0132\035.google.datas"
          + "tore.v1.Progress\0225\n\016progress_bytes\030\003 \001(\013"
          + "2\035.google.datastore.v1.Progress\0228\n\rentity"
          + "_filter\030\004 \001(\0132!.google.datastore.v1.Enti"
          + "tyFilter\022\025\n\rdata_location\030\005 \001(\t\"4\n\014Entit"
          + "yFilter\022\r\n\005kinds\030\001 \003(\t\022\025\n\rnamespace_ids\030"
          + "\002 \003(\t\"L\n\017GetIndexRequest\022\022\n\nproject_id\030\001"
          + " \001(\t\022\023\n\013database_id\030\002 \001(\t\022\020\n\010index_id\030\003 "
          + "\001(\t\"t\n\022ListIndexesRequest\022\022\n\nproject_id\030\001"
          + " \001(\t\022\023\n\013database_id\030\002 \001(\t\022\016\n\006filter\030\003 \001("
          + "\t\022\021\n\tpage_size\030\004 \001(\005\022\022\n\npage_token\030\005 \001(\f"
          + "\"[\n\023ListIndexesResponse\022+\n\007indexes\030\001 \003(\013"
          + "2\032.google.datastore.v1.Index\022\027\n\017next_pag"
          + "e_token\030\002 \001(\f\"}\n\022LookupIndexRequest\022\022\n\np"
          + "roject_id\030\001 \001(\t\022\023\n\013database_id\030\002 \001(\t\022>\n\020"
          + "index_definition\030\003 \001(\0132$.google.datastor"
          + "e.v1.IndexDefinition\"\234\001\n\023UpdateIndexMeta"
          + "data\0223\n\006common\030\001 \001(\0132#.google.datastore."
          + "v1.CommonMetadata\022\020\n\010index_id\030\002 \001(\t\022>\n\020i"
          + "ndex_definition\030\003 \001(\0132$.google.datastore"
          + ".v1.IndexDefinition*{\n\rOperationType\022\036\n\032"
          + "OPERATION_TYPE_UNSPECIFIED\020\000\022\023\n\017EXPORT_"
          + "ENTITIES\020\001\022\023\n\017IMPORT_ENTITIES\020\002\022\017\n\013BUILD"
          + "_INDEX\020\003\022\017\n\013CLEAR_INDEX\020\0042\375\006\n\016Datastore"
          + "Admin\022[\n\016ExportEntities\022*.google.datasto"
          + "re.v1.ExportEntitiesRequest\032\035.google.lon"
          + "grunning.Operation\022[\n\016ImportEntities\022*.g"
          + "oogle.datastore.v1.ImportEntitiesRequest"
          + "\032\035.google.longrunning.Operation\022H\n\013Updat"
          + "eIndex\022\032.google.datastore.v1.Index\032\035.goo"
          + "gle.longrunning.Operation\022`\n\013ListIndexes"
          + "\022\'.google.datastore.v1.ListIndexesReques"
          + "t\032(.google.datastore.v1.ListIndexesRespo"
          + "nse\022L\n\010GetIndex\022$.google.datastore.v1.Ge"
          + "tIndexRequest\032\032.google.datastore.v1.Inde"
          + "x\022R\n\013LookupIndex\022\'.google.datastore.v1.L"
          + "ookupIndexRequest\032\032.google.datastore.v1."
          + "Index\022N\n\016CreateDatabase\022\035.google.datasto"
          + "re.v1.Database\032\035.google.datastore.v1.Dat"
          + "abase\022U\n\013GetDatabase\022\'.google.datastore."
          + "v1.GetDatabaseRequest\032\035.google.datastore"
          + ".v1.Database\022f\n\rListDatabases\022).google.d"
          + "atastore.v1.ListDatabasesRequest\032*.googl"
          + "e.datastore.v1.ListDatabasesResponse\022T\n\016"
          + "DeleteDatabase\022*.google.datastore.v1.Del"
          + "eteDatabaseRequest\032\026.google.protobuf.Emp"
          + "tyBh\n\027com.google.datastore.v1B\023Datastore"
          + "AdminProtoP\001\252\002\031Google.Cloud.Datastore.V1"
          + "\312\002\031Google\\Cloud\\Datastore\\V1b\006proto3"
    };

    // The callback runs once the serialized descriptor has been parsed and linked against its
    // dependencies; it is the only place the static field is set, so the field stays null until
    // the static initializer has finished.
    // Dependencies are resolved by class name and file name
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        DatastoreAdminProtoInternalDescriptors.class,
        new java.lang.String[] {
          "com.google.datastore.v1.IndexProtoInternalDescriptors",
          "com.google.longrunning.OperationsProtoInternalDescriptors",
          "com.google.protobuf.EmptyProtoInternalDescriptors",
          "com.google.protobuf.TimestampProtoInternalDescriptors",
        },
        new java.lang.String[] {
          "google/datastore/v1/index.proto",
          "google/longrunning/operations.proto",
          "google/protobuf/empty.proto",
          "google/protobuf/timestamp.proto",
        });
  }
}
