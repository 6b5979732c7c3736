/*
 * Builds the protobuf FileDescriptor for one proto file a single time, inside the static
 * initializer, and publishes it through one public static field. An embedded serialized descriptor
 * goes to the protobuf runtime together with the class names of four dependency holders and the
 * proto file names they stand for. The runtime links those dependencies, constructs the descriptor
 * and then calls back into an assigner, which stores the result. Reading the field triggers class
 * initialization, so the build always runs before any caller sees a value. That field is the only
 * state the class shares.
 */
package com.google.datastore.v1;

/**
 * Everything here is static, so instances carry no state and the class exists only to run its
 * initializer and hold the result.
 */
public final class DatastoreAdminProtoInternalDescriptors {
  /**
   * The assigner callback sets this while the static block runs, so it holds the linked descriptor
   * once initialization has finished. Holder classes that list this one as a dependency find it
   * through a static field of this name, so renaming it would break their linking.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  static {
    // These are serialized descriptor bytes, written as string literals with octal escapes and
    // split into adjacent pieces joined with +. The runtime concatenates the array elements and
    // turns each char into one byte. Every char must therefore stay in the range 0 to 255, and any
    // change must be a valid re-serialization rather than a text edit. The imports encoded inside
    // must match the dependency file names passed to the build call.
    java.lang.String[] descriptorData = {
      "\n)google/datastore/v1/datastore_admin.pr"
          + "oto\022\023google.datastore.v1\032\037google/datast"
          + "ore/v1/index.proto\032#google/longrunning/o"
          + "perations.proto\032\033google/protobuf/empty."
          + "proto\032\037google/protobuf/timestamp.proto\"\256"
          + "\002\n\016CommonMetadata\022.\n\nstart_time\030\001 \001(\0132\032"
          + ".google.protobuf.Timestamp\022,\n\010end_time\030\002"
          + " \001(\0132\032.google.protobuf.Timestamp\022:\n\016oper"
          + "ation_type\030\003 \001(\0162\".google.datastore.v1.O"
          + "perationType\022?\n\006labels\030\004 \003(\0132/.google.d"
          + "atastore.v1.CommonMetadata.LabelsEntry\022\022"
          + "\n\ncancelling\030\005 \001(\010\032-\n\013LabelsEntry\022\013\n\003key"
          + "\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001\":\n\010Progress\022\026\n"
          + "\016work_completed\030\001 \001(\003\022\026\n\016work_estimated\030"
          + "\002 \001(\003\"I\n\010Database\022\022\n\nproject_id\030\001 \001(\t\022\023\n"
          + "\013database_id\030\002 \001(\t\022\024\n\014placement_id\030\003 \001(\t"
          + "\"=\n\022GetDatabaseRequest\022\022\n\nproject_id\030\001 \001"
          + "(\t\022\023\n\013database_id\030\002 \001(\t\"Q\n\024ListDatabases"
          + "Request\022\022\n\nproject_id\030\001 \001(\t\022\021\n\tpage_size"
          + "\030\002 \001(\005\022\022\n\npage_token\030\003 \001(\f\"b\n\025ListDataba"
          + "sesResponse\0220\n\tdatabases\030\001 \003(\0132\035.google."
          + "datastore.v1.Database\022\027\n\017next_page_token"
          + "\030\002 \001(\f\"@\n\025DeleteDatabaseRequest\022\022\n\nproje"
          + "ct_id\030\001 \001(\t\022\023\n\013database_id\030\002 \001(\t\"\366\001\n\rExp"
          + "ortRequest\022\022\n\nproject_id\030\001 \001(\t\022\023\n\013databa"
          + "se_id\030\005 \001(\t\022>\n\006labels\030\002 \003(\0132..google.dat"
          + "astore.v1.ExportRequest.LabelsEntry\0228\n\rent"
          + "ity_filter\030\003 \001(\0132!.google.datastore.v1.E"
          + "ntityFilter\022\023\n\013destination\030\004 \001(\t\032-\n\013Labe"
          + "lsEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001\"\370"
          + "\001\n\rImportRequest\022\022\n\nproject_id\030\001 \001(\t\022\023\n\013"
          + "database_id\030\005 \001(\t\022>\n\006labels\030\002 \003(\0132..goog"
          + "le.datastore.v1.ImportRequest.LabelsEntry"
          + "\022\025\n\rdata_location\030\003 \001(\t\0228\n\rentity_filter"
          + "\030\004 \001(\0132!.google.datastore.v1.EntityFilte"
          + "r\032-\n\013LabelsEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002"
          + " \001(\t:\0028\001\"\'\n\016ExportResponse\022\025\n\rdata_locat"
          + "ion\030\001 \001(\t\"\205\002\n\016ExportMetadata\0223\n\006common\030\001"
          + " \001(\0132#.google.datastore.v1.CommonMetadata"
          + "\0228\n\021entities_progress\030\002 \001(\0132\035.google.dat"
          + "astore.v1.Progress\0225\n\016bytes_progress\030\003 \001("
          + "\0132\035.google.datastore.v1.Progress\0228\n\rentit"
          + "y_filter\030\004 \001(\0132!.google.datastore.v1.Ent"
          + "ityFilter\022\023\n\013destination\030\005 \001(\t\"\207\002\n\016Impor"
          + "tMetadata\0223\n\006common\030\001 \001(\0132#.google.datast"
          + "ore.v1.CommonMetadata\0228\n\021entities_progres"
          + "s\030\002 \001(\0132\035.google.datastore.v1.Progress\0225\n"
          + "\016bytes_progress\030\003 \001(\0132\035.google.datastore"
          + ".v1.Progress\0228\n\rentity_filter\030\004 \001(\0132!.go"
          + "ogle.datastore.v1.EntityFilter\022\025\n\rdata_l"
          + "ocation\030\005 \001(\t\"4\n\014EntityFilter\022\r\n\005kinds\030\001 "
          + "\003(\t\022\025\n\rnamespace_ids\030\002 \003(\t\"L\n\017GetIndexReq"
          + "uest\022\022\n\nproject_id\030\001 \001(\t\022\023\n\013database_id\030"
          + "\002 \001(\t\022\020\n\010index_id\030\003 \001(\t\"t\n\022ListIndexesRe"
          + "quest\022\022\n\nproject_id\030\001 \001(\t\022\023\n\013database_id"
          + "\030\002 \001(\t\022\016\n\006filter\030\003 \001(\t\022\021\n\tpage_size\030\004 \001("
          + "\005\022\022\n\npage_token\030\005 \001(\f\"[\n\023ListIndexesRespo"
          + "nse\022+\n\007indexes\030\001 \003(\0132\032.google.datastore."
          + "v1.Index\022\027\n\017next_page_token\030\002 \001(\f\"}\n\022Loo"
          + "kupIndexRequest\022\022\n\nproject_id\030\001 \001(\t\022\023\n\013d"
          + "atabase_id\030\002 \001(\t\022>\n\020index_definition\030\003 \001"
          + "(\0132$.google.datastore.v1.IndexDefinition\""
          + "\234\001\n\023UpdateIndexMetadata\0223\n\006common\030\001 \001(\0132"
          + "#.google.datastore.v1.CommonMetadata\022\020\n\010i"
          + "ndex_id\030\002 \001(\t\022>\n\020index_definition\030\003 \001(\0132$"
          + ".google.datastore.v1.IndexDefinition*_\n\rO"
          + "perationType\022\024\n\020UNSPECIFIED_TYPE\020\000\022\n\n\006EXP"
          + "ORT\020\001\022\n\n\006IMPORT\020\002\022\017\n\013BUILD_INDEX\020\003\022\017\n\013CL"
          + "EAR_INDEX\020\0042\361\006\n\016DatastoreAdmin\022M\n\006Export"
          + "\022\".google.datastore.v1.ExportRequest\032\035.g"
          + "oogle.longrunning.Operation\"\000\022M\n\006Import\022"
          + "\".google.datastore.v1.ImportRequest\032\035.goo"
          + "gle.longrunning.Operation\"\000\022J\n\013UpdateInd"
          + "ex\022\032.google.datastore.v1.Index\032\035.google."
          + "longrunning.Operation\"\000\022b\n\013ListIndexes\022\'."
          + "google.datastore.v1.ListIndexesRequest\032("
          + ".google.datastore.v1.ListIndexesResponse\""
          + "\000\022N\n\010GetIndex\022$.google.datastore.v1.GetIn"
          + "dexRequest\032\032.google.datastore.v1.Index\"\000\022"
          + "T\n\013LookupIndex\022\'.google.datastore.v1.Look"
          + "upIndexRequest\032\032.google.datastore.v1.Inde"
          + "x\"\000\022P\n\016CreateDatabase\022\035.google.datastore"
          + ".v1.Database\032\035.google.datastore.v1.Datab"
          + "ase\"\000\022W\n\013GetDatabase\022\'.google.datastore.v"
          + "1.GetDatabaseRequest\032\035.google.datastore."
          + "v1.Database\"\000\022h\n\rListDatabases\022).google.d"
          + "atastore.v1.ListDatabasesRequest\032*.googl"
          + "e.datastore.v1.ListDatabasesResponse\"\000\022V\n"
          + "\016DeleteDatabase\022*.google.datastore.v1.Del"
          + "eteDatabaseRequest\032\026.google.protobuf.Emp"
          + "ty\"\000B0\n\027com.google.datastore.v1B\023Datasto"
          + "reAdminProtoP\001b\006proto3"
    };
    // The assigner is the last argument of the build call below. In that call, the class-name
    // array and the file-name array are parallel: the entry at each index names the holder class
    // for the import at the same index. Reordering one array without the other would pair a file
    // with the wrong descriptor.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          // This implements the interface's single method. The root argument is the descriptor
          // built from descriptorData, with its four dependencies already resolved.
          @java.lang.Override
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            // The assignment runs inside this class's static initializer. It therefore finishes
            // before initialization completes, which is the point at which other threads may read
            // the field.
            descriptor = root;
            // Returning null tells the runtime that no extension registry is needed. The
            // descriptor is then used as first parsed, instead of being parsed again to resolve
            // custom options.
            return null;
          }
        };
    // Dependencies are resolved by class name and proto file name.
    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData,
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
        },
        assigner);
  }
}
