/*
 * Builds the protobuf file descriptor for a datastore protocol schema once per class load and
 * publishes it in a static field for other code to read. The static initializer hands the runtime
 * three things: a serialized descriptor, held as escaped string pieces, plus three dependency
 * descriptor holders named by class, paired with their proto file names. The runtime parses the
 * bytes, links them against the dependency descriptors, and then calls back into an assigner,
 * which stores the finished descriptor. Code that reads the field first triggers class
 * initialization, so it sees the stored value once that initialization completes normally.
 */
package com.google.apphosting.datastore.proto2api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/**
 * Holds only the static descriptor, and all real work happens in the static initializer. The JVM
 * runs that initializer on first active use of the class, at most once per class loader. The
 * descriptor is therefore built lazily, on demand, rather than at program start.
 */
public final class DatastoreV3PbInternalDescriptors {
  /**
   * Left non-final because it is assigned inside the anonymous assigner rather than directly in
   * the initializer, and a final static field cannot be assigned there. It stays null until the
   * build below calls back. If the build throws, class initialization fails with an
   * ExceptionInInitializerError, and later uses of the class fail too rather than seeing a
   * half-built value.
   */
  public static Descriptors.FileDescriptor descriptor;

  static {
    // Each element is a chunk of one serialized descriptor. The runtime joins all elements in
    // order and maps every char to a single byte (ISO-8859-1), so octal escapes stand for raw
    // bytes rather than text. The bytes use protobuf wire format, where nested records carry
    // length prefixes. Adding, removing or changing even one character without updating every
    // enclosing length prefix makes parsing fail during class initialization. The split points
    // between the concatenated literals carry no meaning.
    String[] descriptorData = {
      "\n\'apphosting/datastore/datastore_v3.proto\022\027apphosting_datast" +
      "ore_v3\032 storage/onestore/v3/action.proto\032" +
      " storage/onestore/v3/entity.proto\032\"storag" +
      "e/onestore/v3/snapshot.proto\"\232\001\n\013Transac" +
      "tion\022\016\n\006handle\030\001 \002(\006\022\013\n\003app\030\002 \002(\t\022\023\n\013dat" +
      "abase_id\030\006 \001(\t\022\033\n\014mark_changes\030\003 \001(\010:\005fa" +
      "lse\022<\n\017composite_index\030\005 \003(\0132#.storage_o" +
      "nestore_v3.CompositeIndex\"\264\013\n\005Query\022\013\n\003a" +
      "pp\030\001 \002(\t\022\023\n\013database_id\030* \001(\t\022\022\n\nname_sp" +
      "ace\030\035 \001(\t\022\014\n\004kind\030\003 \001(\t\0220\n\010ancestor\030\021 \001(" +
      "\0132\036.storage_onestore_v3.Reference\022\017\n\007sha" +
      "llow\030+ \001(\b\0225\n\006filter\030\004 \003(\n2%.apphosting_" +
      "datastore_v3.Query.Filter\022\024\n\014search_quer" +
      "y\030\010 \001(\t\0223\n\005order\030\t \003(\n2$.apphosting_data" +
      "store_v3.Query.Order\0221\n\004hint\030\022 \001(\0162#.app" +
      "hosting_datastore_v3.Query.Hint\022\r\n\005count" +
      "\030\027 \001(\005\022\021\n\006offset\030\014 \001(\005:\0010\022\r\n\005limit\030\020 \001(" +
      "\005\022@\n\017compiled_cursor\030\036 \001(\0132\'.apphosting_" +
      "datastore_v3.CompiledCursor\022D\n\023end_compi" +
      "led_cursor\030\037 \001(\0132\'.apphosting_datastore_" +
      "v3.CompiledCursor\022<\n\017composite_index\030\023 \003" +
      "(\0132#.storage_onestore_v3.CompositeIndex\022" +
      "#\n\024require_perfect_plan\030\024 \001(\b:\005false\022\030\n" +
      "\tkeys_only\030\025 \001(\b:\005false\0229\n\013transaction\030\026" +
      " \001(\0132$.apphosting_datastore_v3.Transacti" +
      "on\022\026\n\007compile\030\031 \001(\b:\005false\022\023\n\013failover_m" +
      "s\030\032 \001(\003\022\016\n\006strong\030  \001(\b\022\025\n\rproperty_name" +
      "\030! \003(\t\022\036\n\026group_by_property_name\030\" \003(\t\022\020" +
      "\n\010distinct\030\030 \001(\b\022\035\n\025min_safe_time_second" +
      "s\030# \001(\003\022\031\n\021safe_replica_name\030$ \003(\t\022 \n\016p" +
      "ersist_offset\030% \001(\010:\004trueB\002\030\001\032\306\002\n\006Filter\022" +
      ":\n\002op\030\006 \002(\0162..apphosting_datastore_v3.Qu" +
      "ery.Filter.Operator\022/\n\010property\030\016 \003(\0132\035." +
      "storage_onestore_v3.Property\0226\n\ngeo_regi" +
      "on\030( \001(\0132\".apphosting_datastore_v3.GeoRe" +
      "gion\"\226\001\n\010Operator\022\r\n\tLESS_THAN\020\001\022\026\n\022LESS" +
      "_THAN_OR_EQUAL\020\002\022\020\n\014GREATER_THAN\020\003\022\031\n\025GR" +
      "EATER_THAN_OR_EQUAL\020\004\022\t\n\005EQUAL\020\005\022\006\n\002IN\020\006" +
      "\022\n\n\006EXISTS\020\007\022\027\n\023CONTAINED_IN_REGION\020\b\032\223\001" +
      "\n\005Order\022\020\n\010property\030\n \002(\t\022L\n\tdirection\030\013" +
      " \001(\0162..apphosting_datastore_v3.Query.Ord" +
      "er.Direction:\tASCENDING\"*\n\tDirection\022\r\n\t" +
      "ASCENDING\020\001\022\016\n\nDESCENDING\020\002\"=\n\004Hint\022\017\n\013O" +
      "RDER_FIRST\020\001\022\022\n\016ANCESTOR_FIRST\020\002\022\020\n\014FILT" +
      "ER_FIRST\020\003\"2\n\013RegionPoint\022\020\n\blatitude\030\001 " +
      "\002(\001\022\021\n\tlongitude\030\002 \002(\001\"[\n\014CircleRegion\0224\n" +
      "\006center\030\001 \002(\0132$.apphosting_datastore_v3." +
      "RegionPoint\022\025\n\rradius_meters\030\002 \002(\001\"\203\001\n\017R" +
      "ectangleRegion\0227\n\tsouthwest\030\001 \002(\0132$.apph" +
      "osting_datastore_v3.RegionPoint\0227\n\tnorth" +
      "east\030\002 \002(\0132$.apphosting_datastore_v3.Reg" +
      "ionPoint\"\177\n\tGeoRegion\0225\n\006circle\030\001 \001(\0132%." +
      "apphosting_datastore_v3.CircleRegion\022;\n\t" +
      "rectangle\030\002 \001(\0132(.apphosting_datastore_v" +
      "3.RectangleRegion\"\316\006\n\rCompiledQuery\022G\n\013p" +
      "rimaryscan\030\001 \002(\n22.apphosting_datastore_" +
      "v3.CompiledQuery.PrimaryScan\022K\n\rmergejoi" +
      "nscan\030\007 \003(\n24.apphosting_datastore_v3.Co" +
      "mpiledQuery.MergeJoinScan\022-\n\tindex_def\030\025" +
      " \001(\0132\032.storage_onestore_v3.Index\022\021\n\006offs" +
      "et\030\n \001(\005:\0010\022\r\n\005limit\030\013 \001(\005\022\021\n\tkeys_only" +
      "\030\f \002(\b\022\025\n\rproperty_name\030\030 \003(\t\022\033\n\023distinc" +
      "t_infix_size\030\031 \001(\005\022\027\n\017key_path_length\030\033 " +
      "\001(\005\022I\n\014entityfilter\030\r \001(\n23.apphosting_d" +
      "atastore_v3.CompiledQuery.EntityFilter\022\022" +
      "\n\nplan_label\030\032 \001(\t\032\325\001\n\013PrimaryScan\022\022\n\ninde" +
      "x_name\030\002 \001(\t\022\021\n\tstart_key\030\003 \001(\t\022\027\n\017start_" +
      "inclusive\030\004 \001(\b\022\017\n\007end_key\030\005 \001(\t\022\025\n\rend_i" +
      "nclusive\030\006 \001(\b\022\033\n\023start_postfix_value\030\026 " +
      "\003(\t\022\031\n\021end_postfix_value\030\027 \003(\t\022&\n\036end_un" +
      "applied_log_timestamp_us\030\023 \001(\003\032V\n\rMergeJ" +
      "oinScan\022\022\n\nindex_name\030\010 \002(\t\022\024\n\014prefix_val" +
      "ue\030\t \003(\t\022\033\n\014value_prefix\030\024 \001(\010:\005false\032g\n\014" +
      "EntityFilter\022\027\n\010distinct\030\016 \001(\010:\005false\022\014\n\004" +
      "kind\030\021 \001(\t\0220\n\010ancestor\030\022 \001(\0132\036.storage_o" +
      "nestore_v3.Reference\"\232\004\n\016CompiledCursor\022" +
      "F\n\010position\030\002 \001(\n20.apphosting_datastore_" +
      "v3.CompiledCursor.PositionB\002\030\001\022;\n\020postfi" +
      "x_position\030\001 \001(\0132!.storage_onestore_v3.I" +
      "ndexPostfix\022=\n\021absolute_position\030\003 \001(\0132\"" +
      ".storage_onestore_v3.IndexPosition\032\303\002\n\010P" +
      "osition\022\025\n\tstart_key\030\033 \001(\tB\002\030\001\022S\n\nindexv" +
      "alue\030\035 \003(\n2;.apphosting_datastore_v3.Comp" +
      "iledCursor.Position.IndexValueB\002\030\001\022/\n\003key" +
      "\030  \001(\0132\036.storage_onestore_v3.ReferenceB\002\030" +
      "\001\022!\n\017start_inclusive\030\034 \001(\b:\004trueB\002\030\001\022\034\n\020" +
      "before_ascending\030! \001(\bB\002\030\001\032Y\n\nIndexValue\022" +
      "\024\n\010property\030\036 \001(\tB\002\030\001\0225\n\005value\030\037 \002(\0132\".s" +
      "torage_onestore_v3.PropertyValueB\002\030\001\":\n\006" +
      "Cursor\022\016\n\006cursor\030\001 \002(\006\022\013\n\003app\030\002 \001(\t\022\023\n\013da" +
      "tabase_id\030\003 \001(\t\"\243\002\n\005Error\"\231\002\n\tErrorCode\022\017" +
      "\n\013BAD_REQUEST\020\001\022\032\n\026CONCURRENT_TRANSACTION" +
      "\020\002\022\022\n\016INTERNAL_ERROR\020\003\022\016\n\nNEED_INDEX\020\004\022\013\n" +
      "\007TIMEOUT\020\005\022\025\n\021PERMISSION_DENIED\020\006\022\022\n\016BIG" +
      "TABLE_ERROR\020\007\022 \n\034COMMITTED_BUT_STILL_APPL" +
      "YING\020\010\022\027\n\023CAPABILITY_DISABLED\020\t\022\031\n\025TRY_AL" +
      "TERNATE_BACKEND\020\n\022\025\n\021SAFE_TIME_TOO_OLD\020\013" +
      "\022\026\n\022RESOURCE_EXHAUSTED\020\f\"\267\002\n\004Cost\022\024\n\find" +
      "ex_writes\030\001 \001(\005\022\031\n\021index_write_bytes\030\002 \001" +
      "(\005\022\025\n\rentity_writes\030\003 \001(\005\022\032\n\022entity_write" +
      "_bytes\030\004 \001(\005\022<\n\ncommitcost\030\005 \001(\n2(.appho" +
      "sting_datastore_v3.Cost.CommitCost\022!\n\031app" +
      "roximate_storage_delta\030\010 \001(\005\022\033\n\023id_seque" +
      "nce_updates\030\t \001(\005\032M\n\nCommitCost\022\035\n\025reques" +
      "ted_entity_puts\030\006 \001(\005\022 \n\030requested_entit" +
      "y_deletes\030\007 \001(\005\"\270\001\n\nGetRequest\022+\n\003key\030\001 " +
      "\003(\0132\036.storage_onestore_v3.Reference\0229\n\013t" +
      "ransaction\030\002 \001(\0132$.apphosting_datastore_" +
      "v3.Transaction\022\023\n\013failover_ms\030\003 \001(\003\022\016\n\006st" +
      "rong\030\004 \001(\b\022\035\n\016allow_deferred\030\005 \001(\b:\005false" +
      "\"\216\002\n\013GetResponse\022;\n\006entity\030\001 \003(\n2+.appho" +
      "sting_datastore_v3.GetResponse.Entity\0220\n\010" +
      "deferred\030\005 \003(\0132\036.storage_onestore_v3.Ref" +
      "erence\022\026\n\010in_order\030\006 \001(\b:\004true\032x\n\006Entity\022" +
      "0\n\006entity\030\002 \001(\0132 .storage_onestore_v3.En" +
      "tityProto\022+\n\003key\030\004 \001(\0132\036.storage_onestore" +
      "_v3.Reference\022\017\n\007version\030\003 \001(\003\"\263\003\n\nPutRe" +
      "quest\0220\n\006entity\030\001 \003(\0132 .storage_onestore_" +
      "v3.EntityProto\0229\n\013transaction\030\002 \001(\0132$.app" +
      "hosting_datastore_v3.Transaction\022<\n\017comp" +
      "osite_index\030\003 \003(\0132#.storage_onestore_v3." +
      "CompositeIndex\022\026\n\007trusted\030\004 \001(\b:\005false\022\024\n" +
      "\005force\030\007 \001(\b:\005false\022\033\n\014mark_changes\030\010 \001(" +
      "\b:\005false\022/\n\010snapshot\030\t \003(\0132\035.storage_one" +
      "store_v3.Snapshot\022Q\n\016auto_id_policy\030\n \001(\016" +
      "20.apphosting_datastore_v3.PutRequest.Au" +
      "toIdPolicy:\007CURRENT\"+\n\014AutoIdPolicy\022\013\n\007C" +
      "URRENT\020\0\022\016\n\nSEQUENTIAL\020\001\"x\n\013PutResponse\022+" +
      "\n\003key\030\001 \003(\0132\036.storage_onestore_v3.Refere" +
      "nce\022+\n\004cost\030\002 \001(\0132\035.apphosting_datastore_" +
      "v3.Cost\022\017\n\007version\030\003 \003(\003\"\300\001\n\014TouchReques" +
      "t\022+\n\003key\030\001 \003(\0132\036.storage_onestore_v3.Ref" +
      "erence\022<\n\017composite_index\030\002 \003(\0132#.storage" +
      "_onestore_v3.CompositeIndex\022\024\n\005force\030\003 \001" +
      "(\b:\005false\022/\n\010snapshot\030\t \003(\0132\035.storage_one" +
      "store_v3.Snapshot\"<\n\rTouchResponse\022+\n\004co" +
      "st\030\001 \001(\0132\035.apphosting_datastore_v3.Cost\"\261" +
      "\002\n\rDeleteRequest\022+\n\003key\030\006 \003(\0132\036.storage_" +
      "onestore_v3.Reference\0229\n\013transaction\030\005 \001" +
      "(\0132$.apphosting_datastore_v3.Transaction" +
      "\022<\n\017composite_index\030\013 \003(\0132#.storage_ones" +
      "tore_v3.CompositeIndex\022\026\n\007trusted\030\004 \001(\b:" +
      "\005false\022\024\n\005force\030\007 \001(\b:\005false\022\033\n\014mark_cha" +
      "nges\030\010 \001(\b:\005false\022/\n\010snapshot\030\t \003(\0132\035.sto" +
      "rage_onestore_v3.Snapshot\"N\n\016DeleteRespo" +
      "nse\022+\n\004cost\030\001 \001(\0132\035.apphosting_datastore" +
      "_v3.Cost\022\017\n\007version\030\003 \003(\003\"|\n\013NextRequest" +
      "\022/\n\006cursor\030\001 \002(\0132\037.apphosting_datastore_v" +
      "3.Cursor\022\r\n\005count\030\002 \001(\005\022\025\n\006offset\030\004 \001(\005:" +
      "\0010B\002\030\001\022\026\n\007compile\030\003 \001(\b:\005false\"\273\004\n\013Quer" +
      "yResult\022/\n\006cursor\030\001 \001(\0132\037.apphosting_dat" +
      "astore_v3.Cursor\0220\n\006result\030\002 \003(\0132 .stora" +
      "ge_onestore_v3.EntityProto\022\027\n\017skipped_re" +
      "sults\030\007 \001(\005\022\024\n\014more_results\030\003 \002(\b\022\021\n\tkey" +
      "s_only\030\004 \001(\b\022\022\n\nindex_only\030\t \001(\b\022\021\n\tsmal" +
      "l_ops\030\n \001(\b\022>\n\016compiled_query\030\005 \001(\0132&.ap" +
      "phosting_datastore_v3.CompiledQuery\022@\n\017c" +
      "ompiled_cursor\030\006 \001(\0132\'.apphosting_datast" +
      "ore_v3.CompiledCursor\0222\n\005index\030\010 \003(\0132#.s" +
      "torage_onestore_v3.CompositeIndex\022\017\n\007vers" +
      "ion\030\013 \003(\003\022G\n\026result_compiled_cursor\030\014 \003(" +
      "\0132\'.apphosting_datastore_v3.CompiledCurso" +
      "r\022P\n\037skipped_results_compiled_cursor\030\r \001(" +
      "\0132\'.apphosting_datastore_v3.CompiledCurso" +
      "r\"\253\001\n\022AllocateIdsRequest\0221\n\tmodel_key\030\001 " +
      "\001(\0132\036.storage_onestore_v3.Reference\022\014\n\004si" +
      "ze\030\002 \001(\003\022\013\n\003max\030\003 \001(\003\022/\n\007reserve\030\005 \003(\0132\036" +
      ".storage_onestore_v3.Reference\022\026\n\007truste" +
      "d\030\006 \001(\b:\005false\"^\n\023AllocateIdsResponse\022\r\n\005" +
      "start\030\001 \002(\003\022\013\n\003end\030\002 \002(\003\022+\n\004cost\030\003 \001(\0132\035" +
      ".apphosting_datastore_v3.Cost\"F\n\020Composi" +
      "teIndices\0222\n\005index\030\001 \003(\0132#.storage_onesto" +
      "re_v3.CompositeIndex\"{\n\021AddActionsRequest" +
      "\0229\n\013transaction\030\001 \002(\0132$.apphosting_datas" +
      "tore_v3.Transaction\022+\n\006action\030\002 \003(\0132\033.st" +
      "orage_onestore_v3.Action\"\024\n\022AddActionsRe" +
      "sponse\"]\n\027BeginTransactionRequest\022\013\n\003app\030" +
      "\001 \002(\t\022 \n\021allow_multiple_eg\030\002 \001(\b:\005false\022\023" +
      "\n\013database_id\030\004 \001(\t\"\324\001\n\016CommitResponse\022+\n" +
      "\004cost\030\001 \001(\0132\035.apphosting_datastore_v3.Co" +
      "st\022@\n\007version\030\003 \003(\n2/.apphosting_datastor" +
      "e_v3.CommitResponse.Version\032S\n\007Version\0227\n" +
      "\017root_entity_key\030\004 \002(\0132\036.storage_onestor" +
      "e_v3.Reference\022\017\n\007version\030\005 \002(\003\"8\n\021GetInd" +
      "icesRequest\022\016\n\006app_id\030\001 \002(\t\022\023\n\013database_i" +
      "d\030\002 \001(\t\"\206\002\n\022DatastoreService_3\"\357\001\n\006Method" +
      "\022\007\n\003Get\020\001\022\007\n\003Put\020\002\022\t\n\005Touch\020\003\022\n\n\006Delete\020\004" +
      "\022\014\n\010RunQuery\020\005\022\016\n\nAddActions\020\006\022\010\n\004Next\020\007" +
      "\022\020\n\014DeleteCursor\020\010\022\024\n\020BeginTransaction\020\t" +
      "\022\n\n\006Commit\020\n\022\014\n\010Rollback\020\013\022\017\n\013AllocateId" +
      "s\020\014\022\017\n\013CreateIndex\020\r\022\017\n\013UpdateIndex\020\016\022\016\n" +
      "\nGetIndices\020\017\022\017\n\013DeleteIndex\020\020B6\n\037com.go" +
      "ogle.apphosting.datastore\020\001 \001(\001B\rDatastor" +
      "eV3Pb"
    };
    // Callback the runtime invokes after it has parsed the bytes and cross-linked them with the
    // dependency descriptors. The two arrays passed next to it must stay index-aligned and equal
    // in length. Entry i of the class-name array names the holder whose descriptor field supplies
    // the proto file named by entry i of the file-name array. The serialized bytes import these
    // same three file names, so reordering one array without the other pairs a file with the wrong
    // descriptor.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          // Receives the fully built root descriptor, whose message and enum types already resolve
          // their references into the dependency files. Its return value tells the runtime whether
          // a second pass is needed.
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // Publishing here, inside the callback, is what makes the descriptor visible to other
            // classes. This happens before the static initializer returns, so no code outside this
            // class can observe the null value left over from before the build.
            descriptor = root;
            // Returning null means no extension registry is supplied. The runtime therefore does
            // not re-parse the descriptor bytes to resolve custom option extensions, and options
            // keep the form they had on the first parse.
            return null;
          }
        };
    // Dependencies are resolved by class name, paired with their proto file names.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      DatastoreV3PbInternalDescriptors.class,
      new String[] {
        "com.google.storage.onestore.v3.proto2api.OnestoreActionInternalDescriptors",
        "com.google.storage.onestore.v3.proto2api.OnestoreEntityInternalDescriptors",
        "com.google.storage.onestore.v3.proto2api.OnestoreSnapshotInternalDescriptors",
      },
      new String[] {
        "storage/onestore/v3/action.proto",
        "storage/onestore/v3/entity.proto",
        "storage/onestore/v3/snapshot.proto",
      }, assigner);
  }

}
