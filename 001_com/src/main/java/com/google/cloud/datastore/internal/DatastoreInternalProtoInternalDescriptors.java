package com.google.cloud.datastore.internal;

/**
 * Holds the descriptor for datastore_internal.proto and its messages, enums and the
 * DatastoreInternal service; nothing else is declared here.
 */
public final class DatastoreInternalProtoInternalDescriptors {

  /**
   * Null until the static block below completes; every generated message and service type in this
   * file reads its descriptor from here.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor descriptor;
  static {
    // Serialized FileDescriptorProto for cloud/datastore/proto/datastore_internal.proto, split
    // into string pieces only to keep each literal short; the pieces are concatenated before
    // parsing, so the split points carry no meaning.
    java.lang.String[] descriptorData = {
        "\n"
        + ".cloud/datastore/proto/datastore_internal.proto\022\030cloud_datasto"
        + "re.internal\032\037apphosting/base/datastore.pro"
        + "to\0323cloud/datastore/proto/storage_format_"
        + "internal.proto\032#google/datastore/v1/datas"
        + "tore.proto\032 google/datastore/v1/entity.pr"
        + "oto\032#google/firestore/v1/firestore.proto\032"
        + "\037google/firestore/v1/index.proto\032\030google"
        + "/type/latlng.proto\032\033google/protobuf/empt"
        + "y.proto\032\034google/protobuf/struct.proto\032\037g"
        + "oogle/protobuf/timestamp.proto\032\036google/p"
        + "rotobuf/wrappers.proto\032 storage/onestore"
        + "/v3/entity.proto\"e\n\014MutationCost\022!\n\031appr"
        + "oximate_storage_delta\030\001 \001(\005\022\033\n\023id_sequen"
        + "ce_updates\030\002 \001(\005\022\025\n\rindex_updates\030\003 \001(\005\""
        + "K\n\tQueryCost\022\031\n\021bill_for_query_op\030\003 \001(\010\022"
        + "\021\n\tfetch_ops\030\001 \001(\005\022\020\n\010scan_ops\030\002 \001(\005\"+\n"
        + "\024DatastoreRoutingInfo\022\023\n\013gslb_target\030\001 \001"
        + "(\t\"\226\001\n\033TransactionOptionsExtension\022H\n\004m"
        + "ode\030\001 \001(\0162:.cloud_datastore.internal.Tra"
        + "nsactionOptionsExtension.Mode\"-\n\004Mode\022\024\n"
        + "\020UNSPECIFIED_MODE\020\000\022\017\n\013PESSAMSITIC\020\001\"\316\010\n"
        + "\016InternalHeader\022$\n\034app_server_requesting"
        + "_app_id\030\002 \001(\t\022\036\n\026resolved_target_app_id\030"
        + "\r \001(\t\022!\n\031requesting_project_number\030\004 \001(\t"
        + "\022\035\n\025requesting_version_id\030\005 \001(\t\0226\n\014api_s"
        + "ettings\030\003 \001(\0132 .apphosting.DatastoreApiS"
        + "ettings\022=\n\023target_api_settings\030\017 \001(\0132 .a"
        + "pphosting.DatastoreApiSettings\022A\n\027reques"
        + "ting_api_settings\030\020 \001(\0132 .apphosting.Dat"
        + "astoreApiSettings\022\017\n\007trusted\030\006 \001(\010\022\024\n\014ma"
        + "rk_changes\030\007 \001(\010\022U\n\020preauthorization\030\n \001"
        + "(\01629.cloud_datastore.internal.InternalHe"
        + "ader.PreauthorizationH\000\022O\n\022client_api_ve"
        + "rsion\030\013 \001(\01623.cloud_datastore.internal.I"
        + "nternalHeader.ApiVersion\022?\n\004tags\030\014 \003(\01621."
        + "cloud_datastore.internal.InternalHeader."
        + "LogsTags\022Y\n\017request_options\030\016 \003(\0162@.clou"
        + "d_datastore.internal.InternalHeader.Data"
        + "storeRequestOptions\"r\n\020Preauthorization\022"
        + "\025\n\021NOT_PREAUTHORIZED\020\000\022\021\n\rPREAUTHORIZED"
        + "\020\001\022\030\n\024PREAUTHORIZED_LEGACY\020\002\022\032\n\026PREAUTH"
        + "ORIZED_INTERNAL\020\003\"\177\n\nApiVersion\022\033\n\027API_"
        + "VERSION_UNSPECIFIED\020\000\022\013\n\007V1BETA3\020\001\022\006\n\002V1"
        + "\020\002\022\026\n\022FIRESTORE_V1ALPHA1\020\003\022\025\n\021FIRESTOR"
        + "E_V1BETA1\020\004\022\020\n\014FIRESTORE_V1\020\005\"(\n\010LogsTa"
        + "gs\022\013\n\007UNKNOWN\020\000\022\017\n\013THIRD_PARTY\020\001\"`\n\027Dat"
        + "astoreRequestOptions\022%\n!DATASTORE_REQUEST"
        + "_OPTIONS_UNKNOWN\020\000\022\036\n\032INCLUDES_COMPOSITE"
        + "_INDEXES\020\001B\016\n\014AuthOverride\"9\n\027ClientProx"
        + "yToDfeOptions\022\036\n\026already_quota_enforced\030"
        + "\001 \001(\010\"F\n!DatastoreFrontendToBackendOptio"
        + "ns\022!\n\031escaped_rest_request_path\030\001 \001(\t\"\311\002"
        + "\n\013Transaction\022\016\n\006handle\030\002 \001(\006\022\033\n\023raw_bac"
        + "kend_address\030\006 \003(\f\022\024\n\014backend_port\030\005 \001(\005"
        + "\022,\n$v4_encrypted_server_address_obsolete"
        + "\030\003 \001(\f\022 \n\030encrypted_protected_data\030\004 \001(\f"
        + "\032\246\001\n\rProtectedData\022\036\n\026backend_address_st"
        + "ring\030\001 \001(\t\022\033\n\023raw_backend_address\030\006 \003(\f\022"
        + "\024\n\014backend_port\030\005 \001(\005\022\016\n\006handle\030\002 \001(\006\022\032\n"
        + "\022creation_time_usec\030\003 \001(\003\022\026\n\016project_nu"
        + "mber\030\004 \001(\003\"\347\r\n\nIndexValue\0220\n\nnull_value"
        + "\030\005 \001(\0162\032.google.protobuf.NullValueH\000\022\027\n\r"
        + "boolean_value\030\n \001(\010H\000\022+\n\tnan_value\030\017 \001("
        + "\0132\026.google.protobuf.EmptyH\000\022H\n\014number_va"
        + "lue\030\024 \001(\01320.cloud_datastore.internal.I"
        + "ndexValue.NumberValueH\000\0225\n\017timestamp_val"
        + "ue\030\031 \001(\0132\032.google.protobuf.TimestampH\000\022H"
        + "\n\014string_value\030\036 \001(\01320.cloud_datastore.i"
        + "nternal.IndexValue.StringValueH\000\022F\n\013byte"
        + "s_value\030# \001(\0132/.cloud_datastore.internal"
        + ".IndexValue.BytesValueH\000\022P\n\023resource_name"
        + "_value\030( \001(\01321.cloud_datastore.internal."
        + "IndexValue.ResourceNameH\000\022.\n\017geo_point_v"
        + "alue\030- \001(\0132\023.google.type.LatLngH\000\022F\n\013arr"
        + "ay_value\0302 \001(\0132/.cloud_datastore.interna"
        + "l.IndexValue.ArrayValueH\000\022B\n\tmap_value\0307"
        + " \001(\0132-.cloud_datastore.internal.IndexVal"
        + "ue.MapValueH\000\032.\n\nBytesValue\022\r\n\005value\030\001 "
        + "\001(\f\022\021\n\ttruncated\030\002 \001(\010\032/\n\013StringValue\022\r\n"
        + "\005value\030\001 \001(\t\022\021\n\ttruncated\030\002 \001(\010\032J\n\013Numbe"
        + "rValue\022\024\n\nlong_value\030\001 \001(\003H\000\022\026\n\fdouble_v"
        + "alue\030\002 \001(\001H\000B\r\n\013number_type\032|\n\014ResourceN"
        + "ame\022[\n\026document_resource_name\030\001 \001(\01329."
        + "cloud_datastore.internal.IndexValue.Docu"
        + "mentResourceNameH\000B\017\n\rresource_type\032\306\003\n"
        + "\024DocumentResourceName\022D\n\nproject_id\030\001 \001("
        + "\01320.cloud_datastore.internal.IndexValue."
        + "StringValue\022E\n\013database_id\030\002 \001(\01320.cloud"
        + "_datastore.internal.IndexValue.StringValu"
        + "e\022F\n\014namespace_id\030\003 \001(\01320.cloud_datastor"
        + "e.internal.IndexValue.StringValue\022S\n\010seg"
        + "ments\030\004 \003(\0132A.cloud_datastore.internal.I"
        + "ndexValue.DocumentResourceName.Segment\022\021"
        + "\n\ttruncated\030\005 \001(\010\032q\n\007Segment\022\024\n\ninteger_"
        + "id\030\001 \001(\003H\000\022E\n\tstring_id\030\002 \001(\01320.cloud_da"
        + "tastore.internal.IndexValue.StringValueH"
        + "\000B\t\n\007id_type\032\346\001\n\010MapValue\022G\n\007entries\030\001 "
        + "\003(\01326.cloud_datastore.internal.IndexValu"
        + "e.MapValue.MapEntry\022\021\n\ttruncated\030\002 \001(\010\032~"
        + "\n\010MapEntry\022=\n\003key\030\001 \001(\01320.cloud_datastor"
        + "e.internal.IndexValue.StringValue\0223\n\005val"
        + "ue\030\002 \001(\0132$.cloud_datastore.internal.Inde"
        + "xValue\032U\n\nArrayValue\0224\n\006values\030\001 \003(\0132$.c"
        + "loud_datastore.internal.IndexValue\022\021\n\ttr"
        + "uncated\030\002 \001(\010B\014\n\nvalue_type\"p\n\rFieldEnve"
        + "lope\022H\n\022query_resume_token\030\001 \001(\0132*.cloud"
        + "_datastore.internal.QueryResumeTokenH\000B\025"
        + "\n\023unencrypted_payload\"\316\002\n\020QueryResumeTok"
        + "en\022;\n\002v1\030\002 \001(\0132-.cloud_datastore.interna"
        + "l.QueryResumeToken.V1H\000\022D\n\027datastore_leg"
        + "acy_cursor\030@ \001(\0132!.storage_onestore_v3.In"
        + "dexPostfixH\000\032\245\001\n\002V1\022\023\n\013fingerprint\030\001 \001(\006"
        + "\022:\n\014index_values\030\002 \003(\0132$.cloud_datastore"
        + ".internal.IndexValue\022\030\n\020offset_remaining"
        + "\030\003 \001(\005\0224\n\017limit_remaining\030\004 \001(\0132\033.google"
        + ".protobuf.Int32ValueB\t\n\007versionJ\004\010\001\020\002\"T\n\020"
        + "WriteStreamToken\022\022\n\nreceipt_id\030\001 \001(\003\022\027\n\017"
        + "receipt_version\030\002 \001(\003\022\023\n\013fingerprint\030\003 \001"
        + "(\006\"\346\006\n\026RulesAuthorizationInfo\022\017\n\007release"
        + "\030\005 \001(\t\022\017\n\007ruleset\030\006 \001(\t\022G\n\006lookup\030\001 \003(\013"
        + "27.cloud_datastore.internal.RulesAuthori"
        + "zationInfo.Lookup\022U\n\021query_access_mask\030\007 "
        + "\001(\0132:.cloud_datastore.internal.RulesAuth"
        + "orizationInfo.FieldPath\022\026\n\016read_timestam"
        + "p\030\002 \001(\003\022O\n\013field_paths\030\003 \003(\0132:.cloud_dat"
        + "astore.internal.RulesAuthorizationInfo.F"
        + "ieldPath\022R\n\014billing_info\030\004 \001(\0132<.cloud_d"
        + "atastore.internal.RulesAuthorizationInfo"
        + ".BillingInfo\032\035\n\tFieldPath\022\020\n\010segments\030\001"
        + " \003(\t\032V\n\tFieldMask\022I\n\005paths\030\001 \003(\0132:.cloud"
        + "_datastore.internal.RulesAuthorizationInf"
        + "o.FieldPath\032\247\002\n\006Lookup\022%\n\003key\030\001 \001(\0132\030.go"
        + "ogle.datastore.v1.Key\022\026\n\016update_version\030"
        + "\003 \001(\003\022W\n\013access_type\030\002 \001(\0162B.cloud_datas"
        + "tore.internal.RulesAuthorizationInfo.Look"
        + "up.AccessType\022O\n\013access_mask\030\005 \001(\0132:.clo"
        + "ud_datastore.internal.RulesAuthorizationI"
        + "nfo.FieldMask\".\n\nAccessType\022\013\n\007UNKNOWN\020\000"
        + "\022\007\n\003GET\020\001\022\n\n\006EXISTS\020\002J\004\010\004\020\005\032,\n\013BillingIn"
        + "fo\022\035\n\025billed_entity_fetches\030\001 \001(\005\"\200\002\n\022Wat"
        + "chConfiguration\022N\n\016old_watch_mode\030\001 \001(\0162"
        + "6.cloud_datastore.internal.WatchConfigur"
        + "ation.WatchMode\022N\n\016new_watch_mode\030\002 \001(\0162"
        + "6.cloud_datastore.internal.WatchConfigur"
        + "ation.WatchMode\022\032\n\022activation_version\030\003 "
        + "\001(\003\".\n\tWatchMode\022\007\n\003OFF\020\000\022\006\n\002ON\020\001\022\020\n\014ON_"
        + "SYNC_ONLY\020\002\"\221\001\n\022BillingInstruction\022N\n\014b"
        + "illing_mode\030\001 \001(\01628.cloud_datastore.inte"
        + "rnal.BillingInstruction.BillingMode\"+\n\013B"
        + "illingMode\022\017\n\013UNSPECIFIED\020\000\022\013\n\007EXCLUDE\020"
        + "\001\"R\n\022WriteStreamContext\022\021\n\tstream_id\030\001 \001"
        + "(\t\022\024\n\014base_version\030\002 \001(\003\022\023\n\013ack_version"
        + "\030\003 \001(\003\"w\n\035ListIndexesAtTimestampRequest\022"
        + "\022\n\nproject_id\030\001 \001(\t\022\023\n\013database_id\030\002 \001(\t"
        + "\022-\n\tread_time\030\003 \001(\0132\032.google.protobuf.Ti"
        + "mestamp\"\240\001\n\036ListIndexesAtTimestampRespon"
        + "se\0224\n\007indexes\030\001 \003(\0132#.storage_onestore_v"
        + "3.CompositeIndex\022H\n\010builtins\030\002 \003(\01626.clo"
        + "ud_datastore.internal.StorageFormat.Buil"
        + "tinIndexId\"\231\001\n!UpdateBuiltinConfiguratio"
        + "nRequest\022\022\n\nproject_id\030\001 \001(\t\022\023\n\013database"
        + "_id\030\002 \001(\t\022K\n\007actions\030\003 \003(\0132:.cloud_datas"
        + "tore.internal.UpdateBuiltinConfiguration"
        + "Action\"\302\001\n UpdateBuiltinConfigurationAct"
        + "ion\022E\n\005index\030\001 \001(\01626.cloud_datastore.int"
        + "ernal.StorageFormat.BuiltinIndexId\022W\n\rse"
        + "rving_state\030\002 \001(\0162@.cloud_datastore.inte"
        + "rnal.UpdateBuiltinConfigurationServingSt"
        + "ate\"A\n\026WipeoutDatabaseRequest\022\022\n\nproject"
        + "_id\030\001 \001(\t\022\023\n\013database_id\030\002 \001(\t\"\031\n\027Wipeou"
        + "tDatabaseResponse\"B\n\027StartWriteStreamRequ"
        + "est\022\022\n\nproject_id\030\001 \001(\t\022\023\n\013database_id\030"
        + "\002 \001(\t\">\n\030StartWriteStreamResponse\022\021\n\tstre"
        + "am_id\030\001 \001(\t\022\017\n\007version\030\002 \001(\003\"n\n\030ResumeWr"
        + "iteStreamRequest\022\022\n\nproject_id\030\001 \001(\t\022\023\n\013"
        + "database_id\030\002 \001(\t\022\021\n\tstream_id\030\003 \001(\t\022\026\n\016"
        + "resume_version\030\004 \001(\003\"d\n\031ResumeWriteStrea"
        + "mResponse\0226\n\tresponses\030\001 \003(\0132#.google.da"
        + "tastore.v1.CommitResponse\022\017\n\007version\030\002 \001("
        + "\003\"g\n\030DeleteWriteStreamRequest\022\022\n\nproject"
        + "_id\030\001 \001(\t\022\023\n\013database_id\030\002 \001(\t\022\021\n\tstream"
        + "_id\030\003 \001(\t\022\017\n\007version\030\004 \001(\003\"4\n StartFiresto"
        + "reWriteStreamRequest\022\020\n\010database\030\001 \001(\t\"G"
        + "\n!StartFirestoreWriteStreamResponse\022\021\n\ts"
        + "tream_id\030\001 \001(\t\022\017\n\007version\030\002 \001(\003\"`\n!Resum"
        + "eFirestoreWriteStreamRequest\022\020\n\010database"
        + "\030\001 \001(\t\022\021\n\tstream_id\030\002 \001(\t\022\026\n\016resume_vers"
        + "ion\030\003 \001(\003\"m\n\"ResumeFirestoreWriteStreamR"
        + "esponse\0226\n\tresponses\030\003 \003(\0132#.google.fire"
        + "store.v1.CommitResponse\022\017\n\007version\030\002 \001(\003"
        + "\"Y\n!DeleteFirestoreWriteStreamRequest\022\020\n\010"
        + "database\030\001 \001(\t\022\021\n\tstream_id\030\002 \001(\t\022\017\n\007ver"
        + "sion\030\003 \001(\003\"Q\n\022CreateIndexRequest\022\020\n\010datab"
        + "ase\030\001 \001(\t\022)\n\005index\030\002 \001(\0132\032.google.firest"
        + "ore.v1.Index\"w\n\023CreateIndexResponse\022\014\n\004na"
        + "me\030\001 \001(\t\022\020\n\010index_id\030\002 \001(\003\022\014\n\004kind\030\003 \001(\t"
        + "\0222\n\005index\030\004 \001(\0132#.storage_onestore_v3.Co"
        + "mpositeIndex\"\"\n\022DeleteIndexRequest\022\014\n\004na"
        + "me\030\001 \001(\t\"i\n\023DeleteIndexResponse\022\020\n\010index"
        + "_id\030\001 \001(\003\022\014\n\004kind\030\002 \001(\t\0222\n\005index\030\003 \001(\0132#"
        + ".storage_onestore_v3.CompositeIndex\"O\n\014R"
        + "equestStats\022?\n\016rpc_categories\030\001 \001(\0132\'.cl"
        + "oud_datastore.internal.RpcCategories\"#\n\r"
        + "RpcCategories\022\022\n\ncategories\030\001 \003(\t*\177\n&Upd"
        + "ateBuiltinConfigurationServingState\022\035\n\031U"
        + "NSPECIFIED_SERVING_STATE\020\000\022\014\n\010ENABLING\020\001"
        + "\022\013\n\007ENABLED\020\002\022\r\n\tDISABLING\020\003\022\014\n\010DISABLE"
        + "D\020\0042\370\n\n\021DatastoreInternal\022\215\001\n\026ListIndex"
        + "esAtTimestamp\0227.cloud_datastore.internal"
        + ".ListIndexesAtTimestampRequest\0328.cloud_d"
        + "atastore.internal.ListIndexesAtTimestamp"
        + "Response\"\000\022s\n\032UpdateBuiltinConfiguration"
        + "\022;.cloud_datastore.internal.UpdateBuilti"
        + "nConfigurationRequest\032\026.google.protobuf."
        + "Empty\"\000\022x\n\017WipeoutDatabase\0220.cloud_datas"
        + "tore.internal.WipeoutDatabaseRequest\0321.c"
        + "loud_datastore.internal.WipeoutDatabaseRe"
        + "sponse\"\000\022{\n\020StartWriteStream\0221.cloud_da"
        + "tastore.internal.StartWriteStreamRequest"
        + "\0322.cloud_datastore.internal.StartWriteSt"
        + "reamResponse\"\000\022~\n\021ResumeWriteStream\0222.cl"
        + "oud_datastore.internal.ResumeWriteStream"
        + "Request\0323.cloud_datastore.internal.Resum"
        + "eWriteStreamResponse\"\000\022a\n\021DeleteWriteStr"
        + "eam\0222.cloud_datastore.internal.DeleteWri"
        + "teStreamRequest\032\026.google.protobuf.Empty\""
        + "\000\022\226\001\n\031StartFirestoreWriteStream\022:.cloud_"
        + "datastore.internal.StartFirestoreWriteStr"
        + "eamRequest\032;.cloud_datastore.internal.St"
        + "artFirestoreWriteStreamResponse\"\000\022\231\001\n\032Res"
        + "umeFirestoreWriteStream\022;.cloud_datastor"
        + "e.internal.ResumeFirestoreWriteStreamReq"
        + "uest\032<.cloud_datastore.internal.ResumeFi"
        + "restoreWriteStreamResponse\"\000\022s\n\032DeleteFi"
        + "restoreWriteStream\022;.cloud_datastore.int"
        + "ernal.DeleteFirestoreWriteStreamRequest\032"
        + "\026.google.protobuf.Empty\"\000\022l\n\013CreateIndex"
        + "\022,.cloud_datastore.internal.CreateIndexR"
        + "equest\032-.cloud_datastore.internal.Create"
        + "IndexResponse\"\000\022l\n\013DeleteIndex\022,.cloud_d"
        + "atastore.internal.DeleteIndexRequest\032-.c"
        + "loud_datastore.internal.DeleteIndexRespo"
        + "nse\"\000B?\n#com.google.cloud.datastore.inte"
        + "rnalB\026DatastoreInternalProtoP\001b\006proto3"
    };
    // Callback the protobuf runtime invokes once the FileDescriptor has been built and
    // cross-linked against its dependencies; it is the only place the descriptor field gets
    // assigned.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner
        assigner =
            new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
              // Returning null means no extension registry is supplied, so the descriptor data is
              // not reparsed to resolve custom options.
              public com.google.protobuf.ExtensionRegistry assignDescriptors(
                  com.google.protobuf.Descriptors.FileDescriptor root) {
                // Publishing here, from inside the static initializer, means readers that first
                // trigger class initialization see a fully built descriptor, because class
                // initialization finishes before any other thread can use the class.
                descriptor = root;
                return null;
              }
            };
    // The two name arrays are matched by position: the class at index i is expected to hold the
    // descriptor for the .proto path at index i, so adding, removing or reordering a dependency
    // means editing both arrays together and keeping them the same length and order as the imports
    // encoded in descriptorData.
    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData,
        DatastoreInternalProtoInternalDescriptors.class,
        new java.lang.String[] {
            "com.google.apphosting.base.DatastorePbInternalDescriptors",
            "com.google.cloud.datastore.internal.StorageFormatInternalProtoInternalDescriptors",
            "com.google.datastore.v1.DatastoreProtoInternalDescriptors",
            "com.google.datastore.v1.EntityProtoInternalDescriptors",
            "com.google.firestore.v1.FirestoreProtoInternalDescriptors",
            "com.google.firestore.v1.IndexProtoInternalDescriptors",
            "com.google.type.LatLngProtoInternalDescriptors",
            "com.google.protobuf.EmptyProtoInternalDescriptors",
            "com.google.protobuf.StructProtoInternalDescriptors",
            "com.google.protobuf.TimestampProtoInternalDescriptors",
            "com.google.protobuf.WrappersProtoInternalDescriptors",
            "com.google.storage.onestore.v3.proto2api.OnestoreEntityInternalDescriptors",
        },
        new java.lang.String[] {
            "apphosting/base/datastore.proto",
            "cloud/datastore/proto/storage_format_internal.proto",
            "google/datastore/v1/datastore.proto",
            "google/datastore/v1/entity.proto",
            "google/firestore/v1/firestore.proto",
            "google/firestore/v1/index.proto",
            "google/type/latlng.proto",
            "google/protobuf/empty.proto",
            "google/protobuf/struct.proto",
            "google/protobuf/timestamp.proto",
            "google/protobuf/wrappers.proto",
            "storage/onestore/v3/entity.proto",
        },
        assigner);
  }

}
