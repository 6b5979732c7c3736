/*
 * Builds the protobuf file descriptor for an internal datastore service definition once, when the
 * class is first initialized, and publishes it through a static field. The static initializer
 * passes several things to the protobuf runtime: a serialized descriptor split into string chunks,
 * the names of four dependency descriptor classes and the proto files those classes describe. The
 * runtime parses the descriptor, links it against those dependencies, and then calls back into an
 * assigner that stores the result. Within this class, that callback is the only place the field is
 * assigned, so it is populated once class initialization has finished.
 */
package com.google.apphosting.datastore;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/**
 * The class has no instances and no behaviour beyond its static initializer. Loading it is what
 * triggers the descriptor build, and the runtime loads each class named in the dependency list by
 * reflection for the same reason.
 */
public final class DatastoreV4InternalInternalDescriptors {
  /**
   * This field stays null until the assigner callback below runs. It is public and static because
   * the protobuf runtime reads a dependency's descriptor by reflection, looking up a static field
   * named descriptor. Any other generated holder that lists this class as a dependency relies on
   * that exact name.
   */
  public static Descriptors.FileDescriptor descriptor;

  static {
    // These are serialized FileDescriptorProto bytes, with each char carrying one byte. They are
    // spread over several literals because a single Java string constant is limited to 65535 bytes
    // in its encoded form. The runtime concatenates the chunks in array order before parsing, and
    // chunk boundaries need not line up with any field. The pieces must therefore stay in this
    // order and must not be trimmed or edited by hand.
    String[] descriptorData = {
      "\n0apphosting/datastore/datastore_v4_internal.proto\022\027" +
      "apphosting.datastore.v4\032\'apphosting/datast" +
      "ore/datastore_v4.proto\032$apphosting/datast" +
      "ore/entity_v4.proto\032.cloud/datastore/prot" +
      "o/datastore_internal.proto\032 storage/onest" +
      "ore/v3/entity.proto\"\210\001\n\020MutationMetadata\022" +
      "\013\n\003app\030\001 \002(\t\0222\n\005index\030\002 \003(\0132#.storage_on" +
      "estore_v3.CompositeIndex\022\026\n\007trusted\030\003 \001(" +
      "\010:\005false\022\033\n\014mark_changes\030\004 \001(\010:\005false\"\035\n" +
      "\013QueryHandle\022\016\n\006handle\030\002 \002(\006\"\212\001\n\023ReadInte" +
      "rnalOptions\022W\n\020read_consistency\030\001 \001(\01624." +
      "apphosting.datastore.v4.ReadOptions.Read" +
      "Consistency:\007DEFAULT\022\032\n\022transaction_hand" +
      "le\030\002 \001(\006\"J\n\037BeginTransactionInternalReque" +
      "st\022\013\n\003app\030\001 \002(\t\022\032\n\013cross_group\030\002 \001(\010:\005fal" +
      "se\">\n BeginTransactionInternalResponse\022\032\n" +
      "\022transaction_handle\030\001 \002(\006\"B\n\027RollbackInte" +
      "rnalRequest\022\013\n\003app\030\001 \002(\t\022\032\n\022transaction_h" +
      "andle\030\002 \002(\006\"\032\n\030RollbackInternalResponse\"",
      "\341\002\n\027RunQueryInternalRequest\022B\n\014read_optio" +
      "ns\030\001 \001(\0132,.apphosting.datastore.v4.ReadIn" +
      "ternalOptions\022:\n\014partition_id\030\002 \002(\0132$.app" +
      "hosting.datastore.v4.PartitionId\022-\n\005query" +
      "\030\003 \001(\0132\036.apphosting.datastore.v4.Query\0224\n" +
      "\tgql_query\030\007 \001(\0132!.apphosting.datastore.v" +
      "4.GqlQuery\022\017\n\007replica\030\004 \003(\t\022\034\n\024suggested_" +
      "batch_size\030\005 \001(\005\0222\n\005index\030\006 \003(\0132#.storage" +
      "_onestore_v3.CompositeIndex\"\321\001\n\030RunQueryI" +
      "nternalResponse\0228\n\005batch\030\001 \002(\0132).apphosti" +
      "ng.datastore.v4.QueryResultBatch\022\024\n\014query" +
      "_handle\030\002 \001(\006\0222\n\005index\030\003 \003(\0132#.storage_on" +
      "estore_v3.CompositeIndex\0221\n\004cost\030\004 \002(\0132#." +
      "cloud_datastore.internal.QueryCost\"A\n\034Con" +
      "tinueQueryInternalRequest\022\013\n\003app\030\001 \002(\t\022\024" +
      "\n\014query_handle\030\002 \002(\006\"\214\001\n\035ContinueQueryInt" +
      "ernalResponse\0228\n\005batch\030\001 \002(\0132).apphosting" +
      ".datastore.v4.QueryResultBatch\0221\n\004cost\030\004 " +
      "\002(\0132#.cloud_datastore.internal.QueryCost\"" +
      "\206\001\n\025LookupInternalRequest\022B\n\014read_options" +
      "\030\001 \001(\0132,.apphosting.datastore.v4.ReadInte",
      "rnalOptions\022)\n\003key\030\002 \003(\0132\034.apphosting.dat" +
      "astore.v4.Key\"\266\001\n\026LookupInternalResponse\022" +
      "4\n\005found\030\001 \003(\0132%.apphosting.datastore.v4." +
      "EntityResult\0226\n\007missing\030\002 \003(\0132%.apphostin" +
      "g.datastore.v4.EntityResult\022.\n\010deferred\030\003" +
      " \003(\0132\034.apphosting.datastore.v4.Key\">\n\031Clo" +
      "seQueryInternalRequest\022\013\n\003app\030\001 \002(\t\022\024\n\014qu" +
      "ery_handle\030\002 \002(\006\"\034\n\032CloseQueryInternalRes" +
      "ponse\"\343\002\n\025CommitInternalRequest\022\032\n\022trans" +
      "action_handle\030\001 \001(\006\0223\n\010mutation\030\005 \003(\0132!.a" +
      "pphosting.datastore.v4.Mutation\022H\n\023depre" +
      "cated_mutation\030\002 \001(\0132+.apphosting.datast" +
      "ore.v4.DeprecatedMutation\022D\n\021mutation_met" +
      "adata\030\003 \002(\0132).apphosting.datastore.v4.Mut" +
      "ationMetadata\022H\n\004mode\030\004 \001(\0162+.apphosting." +
      "datastore.v4.CommitRequest.Mode:\rTRANSACT" +
      "IONAL\022\037\n\020ignore_read_only\030\006 \001(\010:\005false\"\207" +
      "\002\n\026CommitInternalResponse\022@\n\017mutation_res" +
      "ult\030\003 \003(\0132\'.apphosting.datastore.v4.Mutat" +
      "ionResult\022U\n\032deprecated_mutation_result\030\001" +
      " \001(\01321.apphosting.datastore.v4.Deprecated",
      "MutationResult\022=\n\rmutation_cost\030\002 \001(\0132&.c" +
      "loud_datastore.internal.MutationCost\022\025\n\rin" +
      "dex_updates\030\004 \001(\005\"{\n\032AllocateIdsInternalR" +
      "equest\022.\n\010allocate\030\001 \003(\0132\034.apphosting.dat" +
      "astore.v4.Key\022-\n\007reserve\030\002 \003(\0132\034.apphosti" +
      "ng.datastore.v4.Key\"\215\001\n\033AllocateIdsInternal" +
      "Response\022/\n\tallocated\030\001 \003(\0132\034.apphosting" +
      ".datastore.v4.Key\022=\n\rmutation_cost\030\002 \001(\0132" +
      "&.cloud_datastore.internal.MutationCost\"6" +
      "\n\031GetIndexesInternalRequest\022\013\n\003app\030\002 \001(\t\022" +
      "\014\n\004kind\030\003 \003(\t\"\273\001\n\032GetIndexesInternalRespo" +
      "nse\022O\n\tindex_map\030\001 \003(\0132<.apphosting.datas" +
      "tore.v4.GetIndexesInternalResponse.IndexM" +
      "ap\032L\n\010IndexMap\022\014\n\004kind\030\001 \001(\t\0222\n\005index\030\002 \003" +
      "(\0132#.storage_onestore_v3.CompositeIndex2\222" +
      "\t\n\032DatastoreV4InternalService\022\217\001\n\030BeginT" +
      "ransactionInternal\0228.apphosting.datastore" +
      ".v4.BeginTransactionInternalRequest\0329.app" +
      "hosting.datastore.v4.BeginTransactionInte" +
      "rnalResponse\022w\n\020RollbackInternal\0220.apphos" +
      "ting.datastore.v4.RollbackInternalRequest" +
      "\0321.apphosting.datastore.v4.RollbackIntern",
      "alResponse\022s\n\016CommitInternal\022..apphosting" +
      ".datastore.v4.CommitInternalRequest\032/.app" +
      "hosting.datastore.v4.CommitInternalRespon" +
      "se\"\000\022w\n\020RunQueryInternal\0220.apphosting.data" +
      "store.v4.RunQueryInternalRequest\0321.apphos" +
      "ting.datastore.v4.RunQueryInternalRespons" +
      "e\022\206\001\n\025ContinueQueryInternal\0225.apphosting.d" +
      "atastore.v4.ContinueQueryInternalRequest\032" +
      "6.apphosting.datastore.v4.ContinueQueryIn" +
      "ternalResponse\022}\n\022CloseQueryInternal\0222.ap" +
      "phosting.datastore.v4.CloseQueryInternalRe" +
      "quest\0323.apphosting.datastore.v4.CloseQuer" +
      "yInternalResponse\022q\n\016LookupInternal\022..app" +
      "hosting.datastore.v4.LookupInternalReques" +
      "t\032/.apphosting.datastore.v4.LookupInterna" +
      "lResponse\022\200\001\n\023AllocateIdsInternal\0223.apphos" +
      "ting.datastore.v4.AllocateIdsInternalRequ" +
      "est\0324.apphosting.datastore.v4.AllocateIds" +
      "InternalResponse\022}\n\022GetIndexesInternal\0222." +
      "apphosting.datastore.v4.GetIndexesInterna" +
      "lRequest\0323.apphosting.datastore.v4.GetInd" +
      "exesInternalResponseB!\n\037com.google.apphos" +
      "ting.datastore"
    };

    // The assigner receives the fully built and cross-linked descriptor only after parsing and
    // dependency linking have succeeded. If either step fails, the runtime throws, and that
    // exception surfaces as an initialization error for this class rather than leaving a
    // half-built descriptor behind.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        @Override
        public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
          // Assigning inside the callback is what makes the descriptor visible through the static
          // field. Because the assignment happens during static initialization, the JVM's
          // class-initialization locking orders it before any other thread can observe the class
          // as initialized.
          descriptor = root;
          // Returning null tells the runtime there is no extension registry to re-parse the
          // descriptor's options with, so the options stay exactly as first parsed from the bytes
          // above.
          return null;
        }
      };
    // Dependencies are resolved by class name and proto file name.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        DatastoreV4InternalInternalDescriptors.class,
        new String[] {
          "com.google.apphosting.datastore.DatastoreV4InternalDescriptors",
          "com.google.apphosting.datastore.EntityV4InternalDescriptors",
          "com.google.cloud.datastore.internal.DatastoreInternalProtoInternalDescriptors",
          "com.google.storage.onestore.v3.proto2api.OnestoreEntityInternalDescriptors",
        },
        new String[] {
          "apphosting/datastore/datastore_v4.proto",
          "apphosting/datastore/entity_v4.proto",
          "cloud/datastore/proto/datastore_internal.proto",
          "storage/onestore/v3/entity.proto",
        }, assigner);
  }
}
