/*
 * Builds the protobuf FileDescriptor for the watcher definition when the class is initialised and
 * publishes it in a public static field. The descriptor comes from serialised descriptor data held
 * as string literals. Its imported definitions are located by the class names listed with it. A
 * callback stores the finished root descriptor. DatastoreWatcherProto reads the field from its own
 * static initialiser, so this class must finish initialising first.
 */
package com.google.datastore.v1beta3;

public final class DatastoreWatcherProtoInternalDescriptors {
  /**
   * Public and not final: it stays null until the assigner below runs during static
   * initialisation. After that it holds the root descriptor that DatastoreWatcherProto hands out.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialised descriptor bytes split across string literals. Protobuf joins them and turns each
    // char into one byte, so the content must stay byte-exact.
    java.lang.String[] descriptorData = {
      "\n0google/datastore/v1beta3/datastore_watcher.proto\022\030google.dat" +
      "astore.v1beta3\032%google/datastore/v1beta3/" +
      "entity.proto\032$google/datastore/v1beta3/qu" +
      "ery.proto\032\034google/protobuf/struct.proto\032" +
      "\027google/rpc/status.proto\"o\n\014WatchRequest\022" +
      "\022\n\nproject_id\030\010 \001(\t\022\023\n\013database_id\030\t \001(\t" +
      "\0226\n\007targets\030\001 \003(\0132%.google.datastore.v1b" +
      "eta3.WatchTarget\"\243\001\n\021MultiWatchRequest\022\022" +
      "\n\nproject_id\030\010 \001(\t\022\023\n\013database_id\030\t \001(\t\022" +
      ";\n\nadd_target\030\001 \001(\0132%.google.datastore.v" +
      "1beta3.WatchTargetH\000\022\027\n\rremove_target\030\002 " +
      "\001(\005H\000B\017\n\rtarget_change\"\354\001\n\013WatchTarget\022;\n" +
      "\014partition_id\030\001 \001(\0132%.google.datastore.v" +
      "1beta3.PartitionId\022\021\n\ttarget_id\030\002 \001(\005\0220\n\005" +
      "query\030\003 \001(\0132\037.google.datastore.v1beta3.Qu" +
      "eryH\000\0227\n\tgql_query\030\004 \001(\0132\".google.datast" +
      "ore.v1beta3.GqlQueryH\000\022\024\n\014resume_token\030\007 " +
      "\001(\014B\014\n\nquery_type\"\274\002\n\013WatchChange\022/\n\tno_" +
      "change\030\001 \001(\0162\032.google.protobuf.NullValueH" +
      "\000\022?\n\rtarget_change\030\002 \001(\0132&.google.datast" +
      "ore.v1beta3.TargetChangeH\000\022?\n\rentity_cha" +
      "nge\030\003 \001(\0132&.google.datastore.v1beta3.Ent" +
      "ityChangeH\000\022;\n\006filter\030\004 \001(\0132).google.dat" +
      "astore.v1beta3.ExistenceFilterH\000\022\030\n\020snap" +
      "shot_version\030\005 \001(\003\022\024\n\014resume_token\030\006 \001(\014B" +
      "\r\n\013change_type\"\231\001\n\014EntityChange\0220\n\006entit" +
      "y\030\001 \001(\0132 .google.datastore.v1beta3.Entity" +
      "\022\017\n\007version\030\002 \001(\003\022\016\n\006delete\030\003 \001(\010\022\026\n\ntar" +
      "get_ids\030\005 \003(\005B\002\020\001\022\036\n\022removed_target_ids\030" +
      "\006 \003(\005B\002\020\001\"o\n\014TargetChange\022\034\n\020added_target" +
      "_ids\030\001 \003(\005B\002\020\001\022\036\n\022removed_target_ids\030\002 \003" +
      "(\005B\002\020\001\022!\n\005cause\030\t \001(\0132\022.google.rpc.Status" +
      "\"\337\001\n\017ExistenceFilter\022D\n\010strategy\030\001 \001(\0162" +
      "2.google.datastore.v1beta3.ExistenceFilt" +
      "er.Strategy\022\014\n\004bits\030\002 \001(\014\022\022\n\nhash_count\030" +
      "\003 \001(\005\022\r\n\005count\030\004 \001(\005\022\026\n\ntarget_ids\030\005 \003(\005B" +
      "\002\020\001\"=\n\010Strategy\022\032\n\026STRATEGY_NOT_SPECIFIE" +
      "D\020\000\022\025\n\021MURMUR128_MITZ_64\020\0022\337\001\n\020Datastore" +
      "Watcher\022]\n\005Watch\022&.google.datastore.v1bet" +
      "a3.WatchRequest\032%.google.datastore.v1beta" +
      "3.WatchChange\"\003\250\001\0010\001\022l\n\nMultiWatch\022+.goo" +
      "gle.datastore.v1beta3.MultiWatchRequest\032" +
      "%.google.datastore.v1beta3.WatchChange\"\006" +
      "\240\001\001\250\001\001(\0010\001B7\n\034com.google.datastore.v1be" +
      "ta3B\025DatastoreWatcherProtoP\001b\006proto3"
    };

    // Called once the descriptor is built and linked to its dependencies. Storing root is the only
    // way the field gets set. Returning null tells protobuf there is no extension registry to
    // re-parse the descriptor with.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                @java.lang.Override
                public com.google.protobuf.ExtensionRegistry assignDescriptors(
                    com.google.protobuf.Descriptors.FileDescriptor root) {
                  descriptor = root;
                  return null;
                }
              };
    // Dependencies are resolved by class name at runtime.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        DatastoreWatcherProtoInternalDescriptors.class,
        new java.lang.String[] {
            "com.google.datastore.v1beta3.EntityProtoInternalDescriptors",
            "com.google.datastore.v1beta3.QueryProtoInternalDescriptors",
            "com.google.protobuf.StructProtoInternalDescriptors",
            "com.google.rpc.StatusProtoInternalDescriptors",
        },
        new java.lang.String[] {
            "google/datastore/v1beta3/entity.proto",
            "google/datastore/v1beta3/query.proto",
            "google/protobuf/struct.proto",
            "google/rpc/status.proto",
        }, assigner);
  }
}
