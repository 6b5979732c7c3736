/*
 * Builds the file descriptor for the watcher messages and service from a serialized form embedded
 * as a string, and links it to the descriptors of the files it imports. The result sits in a
 * static field that DatastoreWatcherProto reads in its own static block, so the first use of
 * either class builds it once per class loader.
 */
package com.google.datastore.v1;

public final class DatastoreWatcherProtoInternalDescriptors {
  /**
   * Written only by the static block below; reading it from another class runs that block first,
   * so ordinary readers get the built descriptor.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor descriptor;
  static {
    // The serialized descriptor, split into literal chunks that Java joins into one constant at
    // compile time; each char stands for one byte, which the library turns back into bytes before
    // parsing. Changing any character changes the parsed descriptor, and malformed data makes
    // class initialization fail.
    String[] descriptorData = {
      "\n+google/datastore/v1/datastore_watcher" +
      ".proto\u0012\023google.datastore.v1\u001a\034google/" +
      "api/annotations.proto\u001a google/datasto" +
      "re/v1/entity.proto\u001a\037google/datastore" +
      "/v1/query.proto\u001a\034google/protobuf/stru" +
      "ct.proto\u001a\027google/rpc/status.proto\"j\n\014" +
      "WatchRequest\022\022\n\nproject_id\030\010 \001(\t\022\023\n\013da" +
      "tabase_id\030\t \001(\t\0221\n\007targets\030\001 \003(\0132 .goog" +
      "le.datastore.v1.WatchTarget\"\242\001\n\025Streamin" +
      "gWatchRequest\022\022\n\nproject_id\030\010 \001(\t\022\023\n\013da" +
      "tabase_id\030\t \001(\t\0226\n\nadd_target\030\001 \001(\0132 .g" +
      "oogle.datastore.v1.WatchTargetH\000\022\027\n\rremo" +
      "ve_target\030\002 \001(\005H\000B\017\n\rtarget_change\"\353\001\n\013" +
      "WatchTarget\0226\n\014partition_id\030\001 \001(\0132 .goo" +
      "gle.datastore.v1.PartitionId\022\021\n\ttarget_i" +
      "d\030\002 \001(\005\022+\n\005query\030\003 \001(\0132\032.google.datastor" +
      "e.v1.QueryH\000\0222\n\tgql_query\030\004 \001(\0132\035.google" +
      ".datastore.v1.GqlQueryH\000\022\024\n\014resume_token" +
      "\030\007 \001(\f\022\f\n\004once\030\010 \001(\bB\014\n\nquery_type\"\374\001\n" +
      "\013WatchChange\022:\n\rtarget_change\030\002 \001(\0132!.g" +
      "oogle.datastore.v1.TargetChangeH\000\022:\n\rent" +
      "ity_change\030\003 \001(\0132!.google.datastore.v1.E" +
      "ntityChangeH\000\0226\n\006filter\030\004 \001(\0132$.google.d" +
      "atastore.v1.ExistenceFilterH\000\022\030\n\020snapsho" +
      "t_version\030\005 \001(\003\022\024\n\014resume_token\030\006 \001(\014B\r" +
      "\n\013change_type\"\224\001\n\014EntityChange\022+\n\006entity" +
      "\030\001 \001(\0132\033.google.datastore.v1.Entity\022\017\n\007v" +
      "ersion\030\002 \001(\003\022\016\n\006delete\030\003 \001(\b\022\026\n\ntarget_" +
      "ids\030\005 \003(\005B\002\020\001\022\036\n\022removed_target_ids\030\006 \003" +
      "(\005B\002\020\001\"\311\001\n\014TargetChange\0226\n\005state\030\001 \001(\0162" +
      "\'.google.datastore.v1.TargetChange.State" +
      "\022\026\n\ntarget_ids\030\002 \003(\005B\002\020\001\022!\n\005cause\030\003 \001(\013" +
      "2\022.google.rpc.Status\"F\n\005State\022\r\n\tNO_CHAN" +
      "GE\020\000\022\t\n\005ADDED\020\001\022\013\n\007REMOVED\020\002\022\013\n\007CURRENT\020" +
      "\003\022\t\n\005RESET\020\004\"\332\001\n\017ExistenceFilter\022?\n\010stra" +
      "tegy\030\001 \001(\0162-.google.datastore.v1.Existen" +
      "ceFilter.Strategy\022\014\n\004bits\030\002 \001(\014\022\022\n\nhash_" +
      "count\030\003 \001(\005\022\r\n\005count\030\004 \001(\005\022\026\n\ntarget_ids" +
      "\030\005 \003(\005B\002\020\001\"=\n\010Strategy\022\032\n\026STRATEGY_NOT_S" +
      "PECIFIED\020\000\022\025\n\021MURMUR128_MITZ_64\020\0022\261\002\n\020Dat" +
      "astoreWatcher\022}\n\005Watch\022!.google.datastor" +
      "e.v1.WatchRequest\032 .google.datastore.v1." +
      "WatchChange\"-\250\001\001\202\323\344\223\002$\"\037/v1/projects/{p" +
      "roject_id}:watch:\001*0\001\022\235\001\n\016StreamingWatch\022*.google.da" +
      "tastore.v1.StreamingWatchRequest\032 .googl" +
      "e.datastore.v1.WatchChange\"9\240\001\001\250\001\001\202\323\344\223\002" +
      "-\"(/v1/projects/{project_id}:streamingWat" +
      "ch:\001*(\0010\001B2\n\027com.google.datastore.v1B\025Da" +
      "tastoreWatcherProtoP\001b\006proto3"
    };
    // Parses the bytes and links them against dependencies: the first array names holder classes
    // that are loaded by name to fetch their descriptors, and the second gives the matching import
    // paths, paired by position. Both arrays must keep the same order and length.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        DatastoreWatcherProtoInternalDescriptors.class,
        new String[] {"com.google.api.AnnotationsProtoInternalDescriptors",
			"com.google.datastore.v1.EntityProtoInternalDescriptors",
			"com.google.datastore.v1.QueryProtoInternalDescriptors",
			"com.google.protobuf.StructProtoInternalDescriptors",
			"com.google.rpc.StatusProtoInternalDescriptors",
         }, new String[] {"google/api/annotations.proto", 
		"google/datastore/v1/entity.proto", 
		"google/datastore/v1/query.proto", 
		"google/protobuf/struct.proto", 
		"google/rpc/status.proto", 
 });
  }
}
