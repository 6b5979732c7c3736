/*
 * Builds the protobuf file descriptor for the datastore v4 internal proto once, while the class is
 * being initialized, and publishes it in a static field. The static block first gathers the
 * serialized descriptor as escaped string pieces. It then passes them to the protobuf runtime
 * together with four dependency holder classes and the proto paths they must match. The runtime
 * resolves those dependencies, links this file's types against theirs and returns the finished
 * descriptor. Because Java runs the static block only once, on first use of the class, a reader of
 * the field outside that initialization sees the descriptor already built.
 */
package com.google.apphosting.datastore;

/**
 * Has no instance members: all work happens in the static initializer, and the class exists only
 * to carry the descriptor field for other code to read.
 */
public final class DatastoreV4InternalInternalDescriptors {
  /**
   * Assigned only at the end of the static block below, so it stays null until the descriptor has
   * been built and linked. Code reached from inside this class's own initialization, such as a
   * dependency that refers back here, can still observe null.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Each element is one piece of the serialized descriptor, written with Java string escapes so
    // that every char stands for a single byte. The runtime joins the pieces in order before
    // parsing, so a piece boundary may fall anywhere, even in the middle of a type name, without
    // changing the result. The bytes contain length prefixes for nested records, so a hand edit
    // that changes the length of any name or record leaves those prefixes wrong and makes parsing
    // fail.
    java.lang.String[] descriptorData = {
      "\n0apphosting/datastore/datastore_v4_inte"
        + "rnal.proto\022\027apphosting.datastore.v4\032\'app"
        + "hosting/datastore/datastore_v4.proto\032$ap"
        + "phosting/datastore/entity_v4.proto\032.clou"
        + "d/datastore/proto/datastore_internal.pro"
        + "to\032 storage/onestore/v3/entity.proto\"\210\001\n"
        + "\020MutationMetadata\022\013\n\003app\030\001 \002(\t\0222\n\005index"
        + "\030\002 \003(\0132#.storage_onestore_v3.CompositeIn"
        + "dex\022\026\n\007trusted\030\003 \001(\010:\005false\022\033\n\014mark_chan"
        + "ges\030\004 \001(\010:\005false\"\035\n\013QueryHandle\022\016\n\006hand"
        + "le\030\002 \002(\006\"\212\001\n\023ReadInternalOptions\022W\n\020read"
        + "_consistency\030\001 "
        + "\001(\01624.apphosting.datastore.v4.ReadOption"
        + "s.ReadConsistency:\007DEFAULT\022\032\n\022transactio"
        + "n_handle\030\002 \001(\006\"J\n\037BeginTransactionIntern"
        + "alRequest\022\013\n\003app\030\001 \002(\t\022\032\n\013cross_group\030\002 "
        + "\001(\010:\005false\"\205\001\n BeginTransactionInternalRe"
        + "sponse\022%\n\035transaction_handle_deprecated\030"
        + "\001 \001(\006\022:\n\013transaction\030\002 \001(\0132%.cloud_datas"
        + "tore.internal.Transaction\"B\n\027RollbackInt"
        + "ernalRequest\022\013\n\003app\030\001 \002(\t\022\032\n\022transaction"
        + "_handle\030\002 \002(\006\"\032\n\030RollbackInternalRespons"
        + "e\"\341\002\n\027RunQueryInternalRequest\022B\n\014read_op"
        + "tions\030\001 \001(\0132,.apphosting.datastore.v4.Re"
        + "adInternalOptions\022:\n\014partition_id\030\002 \002(\0132"
        + "$.apphosting.datastore.v4.PartitionId\022-\n\005"
        + "query\030\003 \001(\0132\036.apphosting.datastore.v4.Qu"
        + "ery\0224\n\tgql_query\030\007 \001(\0132!.apphosting.data"
        + "store.v4.GqlQuery\022\017\n\007replica\030\004 \003(\t\022\034\n\024su"
        + "ggested_batch_size\030\005 \001(\005\0222\n\005index\030\006 \003(\0132"
        + "#.storage_onestore_v3.CompositeIndex\"\321\001\n\030"
        + "RunQueryInternalResponse\0228\n\005batch\030\001 \002(\0132"
        + ").apphosting.datastore.v4.QueryResultBat"
        + "ch\022\024\n\014query_handle\030\002 \001(\006\0222\n\005index\030\003 \003(\0132"
        + "#.storage_onestore_v3.CompositeIndex\0221\n\004c"
        + "ost\030\004 \002(\0132#.cloud_datastore.internal.Que"
        + "ryCost\"A\n\034ContinueQueryInternalRequest\022\013\n"
        + "\003app\030\001 \002(\t\022\024\n\014query_handle\030\002 \002(\006\"\214\001\n\035Cont"
        + "inueQueryInternalResponse\0228\n\005batch\030\001 \002(\013"
        + "2).apphosting.datastore.v4.QueryResultBat"
        + "ch\0221\n\004cost\030\004 \002(\0132#.cloud_datastore.inter"
        + "nal.QueryCost\"\206\001\n\025LookupInternalRequest\022"
        + "B\n\014read_options\030\001 \001(\0132,.apphosting.datas"
        + "tore.v4.ReadInternalOptions\022)\n\003key\030\002 \003(\013"
        + "2\034.apphosting.datastore.v4.Key\"\266\001\n\026Looku"
        + "pInternalResponse\0224\n\005found\030\001 \003(\0132%.appho"
        + "sting.datastore.v4.EntityResult\0226\n\007missi"
        + "ng\030\002 \003(\0132%.apphosting.datastore.v4.Entit"
        + "yResult\022.\n\010deferred\030\003 \003(\0132\034.apphosting.d"
        + "atastore.v4.Key\">\n\031CloseQueryInternalReq"
        + "uest\022\013\n\003app\030\001 \002(\t\022\024\n\014query_handle\030\002 \002(\006\""
        + "\034\n\032CloseQueryInternalResponse\"\343\002\n\025CommitI"
        + "nternalRequest\022\032\n\022transaction_handle\030\001 \001"
        + "(\006\0223\n\010mutation\030\005 \003(\0132!.apphosting.datast"
        + "ore.v4.Mutation\022H\n\023deprecated_mutation\030\002 "
        + "\001(\0132+.apphosting.datastore.v4.Deprecated"
        + "Mutation\022D\n\021mutation_metadata\030\003 \002(\0132).ap"
        + "phosting.datastore.v4.MutationMetadata\022H\n"
        + "\004mode\030\004 \001(\0162+.apphosting.datastore.v4.Co"
        + "mmitRequest.Mode:\rTRANSACTIONAL\022\037\n\020ignore"
        + "_read_only\030\006 \001(\010:\005false\"\207\002\n\026CommitInterna"
        + "lResponse\022@\n\017mutation_result\030\003 \003(\0132\'.apph"
        + "osting.datastore.v4.MutationResult\022U\n\032dep"
        + "recated_mutation_result\030\001 \001(\01321.apphostin"
        + "g.datastore.v4.DeprecatedMutationResult\022="
        + "\n\rmutation_cost\030\002 \001(\0132&.cloud_datastore.i"
        + "nternal.MutationCost\022\025\n\rindex_updates\030\004 \001"
        + "(\005\"{\n\032AllocateIdsInternalRequest\022.\n\010allo"
        + "cate\030\001 \003(\0132\034.apphosting.datastore.v4.Key\022"
        + "-\n\007reserve\030\002 \003(\0132\034.apphosting.datastore.v"
        + "4.Key\"\215\001\n\033AllocateIdsInternalResponse\022/\n\t"
        + "allocated\030\001 \003(\0132\034.apphosting.datastore.v"
        + "4.Key\022=\n\rmutation_cost\030\002 \001(\0132&.cloud_dat"
        + "astore.internal.MutationCost\"6\n\031GetIndex"
        + "esInternalRequest\022\013\n\003app\030\002 \001(\t\022\014\n\004kind\030\003 "
        + "\003(\t\"\273\001\n\032GetIndexesInternalResponse\022O\n\tind"
        + "ex_map\030\001 \003(\0132<.apphosting.datastore.v4.Ge"
        + "tIndexesInternalResponse.IndexMap\032L\n\010Ind"
        + "exMap\022\f\n\004kind\030\001 \001(\t\0222\n\005index\030\002 \003(\0132#.stor"
        + "age_onestore_v3.CompositeIndex2\222\t\n\032Datas"
        + "toreV4InternalService\022\217\001\n\030BeginTransacti"
        + "onInternal\0228.apphosting.datastore.v4.Beg"
        + "inTransactionInternalRequest\0329.apphostin"
        + "g.datastore.v4.BeginTransactionInternalR"
        + "esponse\022w\n\020RollbackInternal\0220.apphosting."
        + "datastore.v4.RollbackInternalRequest\0321.a"
        + "pphosting.datastore.v4.RollbackInternalR"
        + "esponse\022s\n\016CommitInternal\022..apphosting.d"
        + "atastore.v4.CommitInternalRequest\032/.appho"
        + "sting.datastore.v4.CommitInternalRespons"
        + "e\"\000\022w\n\020RunQueryInternal\0220.apphosting.data"
        + "store.v4.RunQueryInternalRequest\0321.appho"
        + "sting.datastore.v4.RunQueryInternalRespon"
        + "se\022\206\001\n\025ContinueQueryInternal\0225.apphosting"
        + ".datastore.v4.ContinueQueryInternalReque"
        + "st\0326.apphosting.datastore.v4.ContinueQue"
        + "ryInternalResponse\022}\n\022CloseQueryInternal"
        + "\0222.apphosting.datastore.v4.CloseQueryInt"
        + "ernalRequest\0323.apphosting.datastore.v4.C"
        + "loseQueryInternalResponse\022q\n\016LookupInter"
        + "nal\022..apphosting.datastore.v4.LookupInte"
        + "rnalRequest\032/.apphosting.datastore.v4.Lo"
        + "okupInternalResponse\022\200\001\n\023AllocateIdsInte"
        + "rnal\0223.apphosting.datastore.v4.AllocateI"
        + "dsInternalRequest\0324.apphosting.datastore"
        + ".v4.AllocateIdsInternalResponse\022}\n\022GetIn"
        + "dexesInternal\0222.apphosting.datastore.v4."
        + "GetIndexesInternalRequest\0323.apphosting.d"
        + "atastore.v4.GetIndexesInternalResponseB!"
        + "\n\037com.google.apphosting.datastore"};
    // The third array names the classes whose static descriptor fields supply the dependencies,
    // and the fourth gives the proto path each one must match. The two are paired by position, so
    // both arrays must keep the same length and order. Naming a class here loads it, and so builds
    // its descriptor, before this one is linked. If the data fails to parse or validate, the
    // exception escapes the static initializer. Java then reports it as an
    // ExceptionInInitializerError, and the class stays unusable for the rest of the run.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      DatastoreV4InternalInternalDescriptors.class,
      new java.lang.String[] {
        "com.google.apphosting.datastore.DatastoreV4InternalDescriptors",
        "com.google.apphosting.datastore.EntityV4InternalDescriptors",
        "com.google.cloud.datastore.internal.DatastoreInternalProtoInternalDescriptors",
        "com.google.storage.onestore.v3.proto2api.OnestoreEntityInternalDescriptors",
      },
      new java.lang.String[] {
        "apphosting/datastore/datastore_v4.proto",
        "apphosting/datastore/entity_v4.proto",
        "cloud/datastore/proto/datastore_internal.proto",
        "storage/onestore/v3/entity.proto",
      });
  }
}
