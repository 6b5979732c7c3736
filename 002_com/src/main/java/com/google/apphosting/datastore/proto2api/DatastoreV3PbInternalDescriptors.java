/*
 * Builds the protocol buffer file descriptor for the messages, enums and services encoded in the
 * embedded descriptor data, and publishes it through one static field. The static initializer
 * gives that data to the protobuf library, along with the descriptor classes of the files it
 * imports, and stores the result. Other code reads the field directly. Its first access runs the
 * initializer, so the descriptor is built before any reader can see it. No other state is kept,
 * and nothing has to be called first.
 */
package com.google.apphosting.datastore.proto2api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/**
 * {@code DatastoreV3PbInternalDescriptors} holds the {@code FileDescriptor} built from
 * datastore_v3.proto.
 */
public final class DatastoreV3PbInternalDescriptors {
  /**
   * Set exactly once, in the static block below, when the JVM initializes this class. The JVM does
   * that at most once per class loader, and class initialization makes the assignment visible to
   * every thread that reads the field afterwards. Readers get one Descriptors.FileDescriptor from
   * which they can look up message, enum and field descriptors by their full names. The type
   * matches what the library reads from each dependency class listed below, so other descriptor
   * classes can name this class as one of their dependencies in the same way.
   */
  public static Descriptors.FileDescriptor descriptor;
  static {
      // Each array element is one part of the serialized descriptor. The library joins the parts
      // in array order before parsing them, so a long descriptor can be spread over several
      // elements, each under the size limit of a single Java string constant. Here there is one
      // element, made by compile-time concatenation of literals into one constant. Each char
      // stands for one byte of the encoded data. Escapes such as the octal ones carry raw byte
      // values, including length prefixes. Changing even one character can shift those lengths and
      // leave data that no longer parses, or that parses into different definitions.
      java.lang.String descriptorStrings[] = {
      "\n\'apphosting/datastore/datastore_v3.proto\022\027apphosting_datastore" +
      "_v3\032 storage/onestore/v3/action.proto\032 storage/onestor" +
      "e/v3/entity.proto\032\"storage/onestore/v3/snapshot.proto" +
      "\"\232\001\n\013Transaction\022\016\n\006handle\030\001 \002(\006\022\013\n\003app\030\002 " +
      "\002(\t\022\023\n\013database_id\030\006 \001(\t\022\033\n\014mark_changes\030\003" +
      " \001(\010:\005false\022<\n\017composite_index\030\005 \003(\0132#.st" +
      "orage_onestore_v3.CompositeIndex\"\264\013\n\005Quer" +
      "y\022\013\n\003app\030\001 \002(\t\022\023\n\013database_id\030* \001(\t\022\022\n\nna" +
      "me_space\030\035 \001(\t\022\014\n\004kind\030\003 \001(\t\0220\n\010ancestor\030" +
      "\021 \001(\0132\036.storage_onestore_v3.Reference\022\017\n\007" +
      "shallow\030+ \001(\b\0225\n\006filter\030\004 \003(\n2%.apphostin" +
      "g_datastore_v3.Query.Filter\022\024\n\014search_que" +
      "ry\030\010 \001(\t\0223\n\005order\030\t \003(\n2$.apphosting_data" +
      "store_v3.Query.Order\0221\n\004hint\030\022 \001(\0162#.apph" +
      "osting_datastore_v3.Query.Hint\022\r\n\005count\030\027" +
      " \001(\005\022\021\n\006offset\030\014 \001(\005:\0010\022\r\n\005limit\030\020 \001(\005\022@" +
      "\n\017compiled_cursor\030\036 \001(\0132\'.apphosting_data" +
      "store_v3.CompiledCursor\022D\n\023end_compiled_c" +
      "ursor\030\037 \001(\0132\'.apphosting_datastore_v3.Com" +
      "piledCursor\022<\n\017composite_index\030\023 \003(\0132#.st" +
      "orage_onestore_v3.CompositeIndex\022#\n\024requi" +
      "re_perfect_plan\030\024 \001(\b:\005false\022\030\n\tkeys_only" +
      "\030\025 \001(\b:\005false\0229\n\013transaction\030\026 \001(\0132$.apph" +
      "osting_datastore_v3.Transaction\022\026\n\007compi" +
      "le\030\031 \001(\b:\005false\022\023\n\013failover_ms\030\032 \001(\003\022\016\n\006s" +
      "trong\030  \001(\b\022\025\n\rproperty_name\030! \003(\t\022\036\n\026gro" +
      "up_by_property_name\030\" \003(\t\022\020\n\010distinct\030\030 " +
      "\001(\b\022\035\n\025min_safe_time_seconds\030# \001(\003\022\031\n\021saf" +
      "e_replica_name\030$ \003(\t\022 \n\016persist_offset\030% " +
      "\001(\b:\004trueB\002\030\001\032\306\002\n\006Filter\022:\n\002op\030\006 \002(\0162..a" +
      "pphosting_datastore_v3.Query.Filter.Opera" +
      "tor\022/\n\010property\030\016 \003(\0132\035.storage_onestore_" +
      "v3.Property\0226\n\ngeo_region\030( \001(\0132\".apphost" +
      "ing_datastore_v3.GeoRegion\"\226\001\n\010Operator\022" +
      "\r\n\tLESS_THAN\020\001\022\026\n\022LESS_THAN_OR_EQUAL\020\002\022\020\n" +
      "\014GREATER_THAN\020\003\022\031\n\025GREATER_THAN_OR_EQUAL\020" +
      "\004\022\t\n\005EQUAL\020\005\022\006\n\002IN\020\006\022\n\n\006EXISTS\020\007\022\027\n\023CONT" +
      "AINED_IN_REGION\020\b\032\223\001\n\005Order\022\020\n\010property" +
      "\030\n \002(\t\022L\n\tdirection\030\013 \001(\0162..apphosting_d" +
      "atastore_v3.Query.Order.Direction:\tASCEND" +
      "ING\"*\n\tDirection\022\r\n\tASCENDING\020\001\022\016\n\nDESCE" +
      "NDING\020\002\"=\n\004Hint\022\017\n\013ORDER_FIRST\020\001\022\022\n\016ANCE" +
      "STOR_FIRST\020\002\022\020\n\014FILTER_FIRST\020\003\"2\n\013RegionP" +
      "oint\022\020\n\010latitude\030\001 \002(\001\022\021\n\tlongitude\030\002 \002(\001" +
      "\"[\n\014CircleRegion\0224\n\006center\030\001 \002(\0132$.appho" +
      "sting_datastore_v3.RegionPoint\022\025\n\rradius_" +
      "meters\030\002 \002(\001\"\203\001\n\017RectangleRegion\0227\n\tsouth" +
      "west\030\001 \002(\0132$.apphosting_datastore_v3.Regi" +
      "onPoint\0227\n\tnortheast\030\002 \002(\0132$.apphosting_d" +
      "atastore_v3.RegionPoint\"\177\n\tGeoRegion\0225\n\006" +
      "circle\030\001 \001(\0132%.apphosting_datastore_v3.Ci" +
      "rcleRegion\022;\n\trectangle\030\002 \001(\0132(.apphostin" +
      "g_datastore_v3.RectangleRegion\"\316\006\n\rCompi" +
      "ledQuery\022G\n\013primaryscan\030\001 \002(\n22.apphostin" +
      "g_datastore_v3.CompiledQuery.PrimaryScan\022" +
      "K\n\rmergejoinscan\030\007 \003(\n24.apphosting_datas" +
      "tore_v3.CompiledQuery.MergeJoinScan\022-\n\tin" +
      "dex_def\030\025 \001(\0132\032.storage_onestore_v3.Index" +
      "\022\021\n\006offset\030\n \001(\005:\0010\022\r\n\005limit\030\013 \001(\005\022\021\n\tkey" +
      "s_only\030\014 \002(\b\022\025\n\rproperty_name\030\030 \003(\t\022\033\n\023di" +
      "stinct_infix_size\030\031 \001(\005\022\027\n\017key_path_leng" +
      "th\030\033 \001(\005\022I\n\014entityfilter\030\r \001(\n23.apphosti" +
      "ng_datastore_v3.CompiledQuery.EntityFilte" +
      "r\022\022\n\nplan_label\030\032 \001(\t\032\325\001\n\013PrimaryScan\022\022\n" +
      "\nindex_name\030\002 \001(\t\022\021\n\tstart_key\030\003 \001(\t\022\027\n\017s" +
      "tart_inclusive\030\004 \001(\b\022\017\n\007end_key\030\005 \001(\t\022\025\n" +
      "\rend_inclusive\030\006 \001(\b\022\033\n\023start_postfix_val" +
      "ue\030\026 \003(\t\022\031\n\021end_postfix_value\030\027 \003(\t\022&\n\036en" +
      "d_unapplied_log_timestamp_us\030\023 \001(\003\032V\n\rMe" +
      "rgeJoinScan\022\022\n\nindex_name\030\010 \002(\t\022\024\n\014prefi" +
      "x_value\030\t \003(\t\022\033\n\014value_prefix\030\024 \001(\b:\005fal" +
      "se\032g\n\014EntityFilter\022\027\n\010distinct\030\016 \001(\b:\005fa" +
      "lse\022\014\n\004kind\030\021 \001(\t\0220\n\010ancestor\030\022 \001(\0132\036.st" +
      "orage_onestore_v3.Reference\"\232\004\n\016Compiled" +
      "Cursor\022F\n\010position\030\002 \001(\n20.apphosting_dat" +
      "astore_v3.CompiledCursor.PositionB\002\030\001\022;\n" +
      "\020postfix_position\030\001 \001(\0132!.storage_oneston" +
      "e_v3.IndexPostfix\022=\n\021absolute_position\030\003" +
      " \001(\0132\".storage_onestore_v3.IndexPosition\032" +
      "\303\002\n\010Position\022\025\n\tstart_key\030\033 \001(\tB\002\030\001\022S\n\ni" +
      "ndexvalue\030\035 \003(\n2;.apphosting_datastore_v3" +
      ".CompiledCursor.Position.IndexValueB\002\030\001\022/" +
      "\n\003key\030  \001(\0132\036.storage_onestore_v3.Referen" +
      "ceB\002\030\001\022!\n\017start_inclusive\030\034 \001(\b:\004trueB\002\030" +
      "\001\022\034\n\020before_ascending\030! \001(\bB\002\030\001\032Y\n\nIndex" +
      "Value\022\024\n\010property\030\036 \001(\tB\002\030\001\0225\n\005value\030\037 \002" +
      "(\0132\".storage_onestore_v3.PropertyValueB\002" +
      "\030\001\":\n\006Cursor\022\016\n\006cursor\030\001 \002(\006\022\013\n\003app\030\002 \001(\t" +
      "\022\023\n\013database_id\030\003 \001(\t\"\306\002\n\005Error\"\274\002\n\tError" +
      "Code\022\017\n\013BAD_REQUEST\020\001\022\032\n\026CONCURRENT_TRANS" +
      "ACTION\020\002\022\022\n\016INTERNAL_ERROR\020\003\022\016\n\nNEED_INDE" +
      "X\020\004\022\013\n\007TIMEOUT\020\005\022\025\n\021PERMISSION_DENIED\020\006\022\022" +
      "\n\016BIGTABLE_ERROR\020\007\022 \n\034COMMITTED_BUT_STILL" +
      "_APPLYING\020\b\022\027\n\023CAPABILITY_DISABLED\020\t\022\031\n\025TR" +
      "Y_ALTERNATE_BACKEND\020\n\022\025\n\021SAFE_TIME_TOO_OL" +
      "D\020\013\022\026\n\022RESOURCE_EXHAUSTED\020\f\022\r\n\tNOT_FOUND\020" +
      "\r\022\022\n\016ALREADY_EXISTS\020\016\"\267\002\n\004Cost\022\024\n\findex_w" +
      "rites\030\001 \001(\005\022\031\n\021index_write_bytes\030\002 \001(\005\022\025" +
      "\n\rentity_writes\030\003 \001(\005\022\032\n\022entity_write_byt" +
      "es\030\004 \001(\005\022<\n\ncommitcost\030\005 \001(\n2(.apphosting" +
      "_datastore_v3.Cost.CommitCost\022!\n\031approxi" +
      "mate_storage_delta\030\010 \001(\005\022\033\n\023id_sequence_" +
      "updates\030\t \001(\005\032M\n\nCommitCost\022\035\n\025requested_" +
      "entity_puts\030\006 \001(\005\022 \n\030requested_entity_del" +
      "etes\030\007 \001(\005\"\270\001\n\nGetRequest\022+\n\003key\030\001 \003(\0132\036." +
      "storage_onestore_v3.Reference\0229\n\013transact" +
      "ion\030\002 \001(\0132$.apphosting_datastore_v3.Trans" +
      "action\022\023\n\013failover_ms\030\003 \001(\003\022\016\n\006strong\030\004 \001" +
      "(\b\022\035\n\016allow_deferred\030\005 \001(\b:\005false\"\216\002\n\013Ge" +
      "tResponse\022;\n\006entity\030\001 \003(\n2+.apphosting_d" +
      "atastore_v3.GetResponse.Entity\0220\n\010deferre" +
      "d\030\005 \003(\0132\036.storage_onestore_v3.Reference\022\026" +
      "\n\010in_order\030\006 \001(\b:\004true\032x\n\006Entity\0220\n\006enti" +
      "ty\030\002 \001(\0132 .storage_onestore_v3.EntityPro" +
      "to\022+\n\003key\030\004 \001(\0132\036.storage_onestore_v3.Ref" +
      "erence\022\017\n\007version\030\003 \001(\003\"\263\003\n\nPutRequest\0220" +
      "\n\006entity\030\001 \003(\0132 .storage_onestore_v3.Enti" +
      "tyProto\0229\n\013transaction\030\002 \001(\0132$.apphosting" +
      "_datastore_v3.Transaction\022<\n\017composite_in" +
      "dex\030\003 \003(\0132#.storage_onestore_v3.Composite" +
      "Index\022\026\n\007trusted\030\004 \001(\b:\005false\022\024\n\005force\030\007" +
      " \001(\b:\005false\022\033\n\014mark_changes\030\010 \001(\b:\005false\022" +
      "/\n\010snapshot\030\t \003(\0132\035.storage_onestore_v3.S" +
      "napshot\022Q\n\016auto_id_policy\030\n \001(\01620.apphost" +
      "ing_datastore_v3.PutRequest.AutoIdPolicy:" +
      "\007CURRENT\"+\n\014AutoIdPolicy\022\013\n\007CURRENT\020\000\022\016\n\n" +
      "SEQUENTIAL\020\001\"x\n\013PutResponse\022+\n\003key\030\001 \003(\0132" +
      "\036.storage_onestore_v3.Reference\022+\n\004cost\030\002" +
      " \001(\0132\035.apphosting_datastore_v3.Cost\022\017\n\007ve" +
      "rsion\030\003 \003(\003\"\300\001\n\014TouchRequest\022+\n\003key\030\001 \003(\013" +
      "2\036.storage_onestore_v3.Reference\022<\n\017compo" +
      "site_index\030\002 \003(\0132#.storage_onestore_v3.Co" +
      "mpositeIndex\022\024\n\005force\030\003 \001(\b:\005false\022/\n\010sn" +
      "apshot\030\t \003(\0132\035.storage_onestore_v3.Snapsh" +
      "ot\"<\n\rTouchResponse\022+\n\004cost\030\001 \001(\0132\035.appho" +
      "sting_datastore_v3.Cost\"\261\002\n\rDeleteReques" +
      "t\022+\n\003key\030\006 \003(\0132\036.storage_onestore_v3.Refe" +
      "rence\0229\n\013transaction\030\005 \001(\0132$.apphosting_d" +
      "atastore_v3.Transaction\022<\n\017composite_inde" +
      "x\030\013 \003(\0132#.storage_onestore_v3.CompositeIn" +
      "dex\022\026\n\007trusted\030\004 \001(\b:\005false\022\024\n\005force\030\007 \001(" +
      "\b:\005false\022\033\n\014mark_changes\030\010 \001(\b:\005false\022/\n\010" +
      "snapshot\030\t \003(\0132\035.storage_onestore_v3.Snap" +
      "shot\"N\n\016DeleteResponse\022+\n\004cost\030\001 \001(\0132\035.ap" +
      "phosting_datastore_v3.Cost\022\017\n\007version\030\003 " +
      "\003(\003\"|\n\013NextRequest\022/\n\006cursor\030\001 \002(\0132\037.appho" +
      "sting_datastore_v3.Cursor\022\r\n\005count\030\002 \001(\005\022" +
      "\025\n\006offset\030\004 \001(\005:\0010B\002\030\001\022\026\n\007compile\030\003 \001(\b:" +
      "\005false\"\273\004\n\013QueryResult\022/\n\006cursor\030\001 \001(\0132\037" +
      ".apphosting_datastore_v3.Cursor\0220\n\006resul" +
      "t\030\002 \003(\0132 .storage_onestore_v3.EntityProt" +
      "o\022\027\n\017skipped_results\030\007 \001(\005\022\024\n\014more_result" +
      "s\030\003 \002(\b\022\021\n\tkeys_only\030\004 \001(\b\022\022\n\nindex_only" +
      "\030\t \001(\b\022\021\n\tsmall_ops\030\n \001(\b\022>\n\016compiled_que" +
      "ry\030\005 \001(\0132&.apphosting_datastore_v3.Compil" +
      "edQuery\022@\n\017compiled_cursor\030\006 \001(\0132\'.apphos" +
      "ting_datastore_v3.CompiledCursor\0222\n\005index" +
      "\030\010 \003(\0132#.storage_onestore_v3.CompositeInd" +
      "ex\022\017\n\007version\030\013 \003(\003\022G\n\026result_compiled_cu" +
      "rsor\030\014 \003(\0132\'.apphosting_datastore_v3.Comp" +
      "iledCursor\022P\n\037skipped_results_compiled_cu" +
      "rsor\030\r \001(\0132\'.apphosting_datastore_v3.Comp" +
      "iledCursor\"\253\001\n\022AllocateIdsRequest\0221\n\tmode" +
      "l_key\030\001 \001(\0132\036.storage_onestore_v3.Referen" +
      "ce\022\014\n\004size\030\002 \001(\003\022\013\n\003max\030\003 \001(\003\022/\n\007reserve\030" +
      "\005 \003(\0132\036.storage_onestore_v3.Reference\022\026\n\007" +
      "trusted\030\006 \001(\b:\005false\"^\n\023AllocateIdsRespon" +
      "se\022\r\n\005start\030\001 \002(\003\022\013\n\003end\030\002 \002(\003\022+\n\004cost\030\003" +
      " \001(\0132\035.apphosting_datastore_v3.Cost\"F\n\020Co" +
      "mpositeIndices\0222\n\005index\030\001 \003(\0132#.storage_o" +
      "nestore_v3.CompositeIndex\"{\n\021AddActionsRe" +
      "quest\0229\n\013transaction\030\001 \002(\0132$.apphosting_d" +
      "atastore_v3.Transaction\022+\n\006action\030\002 \003(\0132\033" +
      ".storage_onestore_v3.Action\"\024\n\022AddActions" +
      "Response\"\365\001\n\027BeginTransactionRequest\022\013\n\003a" +
      "pp\030\001 \002(\t\022 \n\021allow_multiple_eg\030\002 \001(\b:\005fals" +
      "e\022\023\n\013database_id\030\004 \001(\t\022W\n\004mode\030\005 \001(\0162@.ap" +
      "phosting_datastore_v3.BeginTransactionReq" +
      "uest.TransactionMode:\007UNKNOWN\"=\n\017Transact" +
      "ionMode\022\013\n\007UNKNOWN\020\000\022\r\n\tREAD_ONLY\020\001\022\016\n\nRE" +
      "AD_WRITE\020\002\"\324\001\n\016CommitResponse\022+\n\004cost\030\001 " +
      "\001(\0132\035.apphosting_datastore_v3.Cost\022@\n\007ver" +
      "sion\030\003 \003(\n2/.apphosting_datastore_v3.Comm" +
      "itResponse.Version\032S\n\007Version\0227\n\017root_ent" +
      "ity_key\030\004 \002(\0132\036.storage_onestore_v3.Refer" +
      "ence\022\017\n\007version\030\005 \002(\003\"8\n\021GetIndicesReques" +
      "t\022\016\n\006app_id\030\001 \002(\t\022\023\n\013database_id\030\002 \001(\t\"\206\002" +
      "\n\022DatastoreService_3\"\357\001\n\006Method\022\007\n\003Get\020\001" +
      "\022\007\n\003Put\020\002\022\t\n\005Touch\020\003\022\n\n\006Delete\020\004\022\f\n\010RunQu" +
      "ery\020\005\022\016\n\nAddActions\020\006\022\b\n\004Next\020\007\022\020\n\014Delet" +
      "eCursor\020\b\022\024\n\020BeginTransaction\020\t\022\n\n\006Commit" +
      "\020\n\022\f\n\010Rollback\020\013\022\017\n\013AllocateIds\020\f\022\017\n\013Crea" +
      "teIndex\020\r\022\017\n\013UpdateIndex\020\016\022\016\n\nGetIndices\020" +
      "\017\022\017\n\013DeleteIndex\020\020B6\n\037com.google.apphosti" +
      "ng.datastore\020\001 \001(\001B\rDatastoreV3Pb"
      };
    // The two string arrays are matched by position. The class named at index i supplies the
    // descriptor for the import path at index i. Each path must match an import named inside the
    // serialized data, so that the import resolves to a real descriptor. The library loads each
    // listed class and reads its public static descriptor field, which has the same shape as the
    // field here. Loading a class this way initializes it first, so every dependency is built
    // before this descriptor is. If building throws, the static block ends with an
    // ExceptionInInitializerError, and every later use of this class fails. When adding or
    // removing a dependency, keep both arrays in the same order and the same length.
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorStrings,
      DatastoreV3PbInternalDescriptors.class,
      new java.lang.String[] {
        "com.google.storage.onestore.v3.proto2api.OnestoreActionInternalDescriptors",
        "com.google.storage.onestore.v3.proto2api.OnestoreEntityInternalDescriptors",
        "com.google.storage.onestore.v3.proto2api.OnestoreSnapshotInternalDescriptors",
      },
      new java.lang.String[] {
        "storage/onestore/v3/action.proto",
        "storage/onestore/v3/entity.proto",
        "storage/onestore/v3/snapshot.proto",
      });
  }
}
