/*
 * Builds a protobuf file descriptor from serialized data embedded in the class and stores it in a
 * public static field. The build happens once, in the static initializer, which the JVM runs when
 * the class is first initialized, for example on the first read of that field. Because of this,
 * code that reads the field through this class sees the built descriptor, with no separate setup
 * call needed. All of the descriptor's content comes from the single string array; the class has
 * no instances and no other state.
 */
package com.google.appengine.api.memcache;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/**
 * Holds the descriptor for the memcache service protocol buffer.
 */
public final class MemcacheServicePbInternalDescriptors {
  /** File descriptor of the memcache service proto, set once it has been built. */
  public static Descriptors.FileDescriptor descriptor;

  static {
    // The array holds the descriptor in its serialized protobuf binary form, written as a Java
    // string literal with escape sequences so that each char carries one byte. The adjacent
    // literals joined by + form one compile-time constant, and the parentheses make it the array's
    // only element. The protobuf runtime concatenates the elements and converts the chars back to
    // bytes before parsing them. The encoding is length-prefixed, so changing any fragment by hand
    // shifts counts that other bytes depend on, and class initialization then fails.
    String[] descriptorData = {
      ("\n.apphosting/api/memcache/memcache_service" +
      ".proto\022\napphosting\"\224\001\n\024MemcacheServiceEr" +
      "ror\"|\n\tErrorCode\022\006\n\002OK\020\000\022\025\n\021UNSPECIFIED" +
      "_ERROR\020\001\022\025\n\021NAMESPACE_NOT_SET\020\002\022\025\n\021PERM" +
      "ISSION_DENIED\020\003\022\021\n\rINVALID_VALUE\020\006\022\017\n\013UN" +
      "AVAILABLE\020\t\"\247\001\n\013AppOverride\022\016\n\006app_id\030\001" +
      " \002(\t\022\"\n\026num_memcacheg_backends\030\002 \001(\005B\002\030" +
      "\001\022\034\n\020ignore_shardlock\030\003 \001(\010B\002\030\001\022\036\n\022memcac" +
      "he_pool_hint\030\004 \001(\tB\002\030\001\022&\n\032memcache_shard" +
      "ing_strategy\030\005 \001(\014B\002\030\001\"s\n\022MemcacheGetRequ" +
      "est\022\013\n\003key\030\001 \003(\f\022\024\n\nname_space\030\002 \001(\t:\000\022\017" +
      "\n\007for_cas\030\004 \001(\010\022)\n\boverride\030\005 \001(\0132\027.apph" +
      "osting.AppOverride\"\327\002\n\023MemcacheGetRespon" +
      "se\0222\n\004item\030\001 \003(\n2$.apphosting.MemcacheGet" +
      "Response.Item\022A\n\nget_status\030\007 \003(\0162-.apphos" +
      "ting.MemcacheGetResponse.GetStatusCode\032]\n" +
      "\004Item\022\013\n\003key\030\002 \002(\f\022\r\n\005value\030\003 \002(\f\022\r\n\005fla" +
      "gs\030\004 \001(\007\022\016\n\006cas_id\030\005 \001(\006\022\032\n\022expires_in_s" +
      "econds\030\006 \001(\005\"j\n\rGetStatusCode\022\007\n\003HIT\020\001\022\010" +
      "\n\004MISS\020\002\022\r\n\tTRUNCATED\020\003\022\025\n\021DEADLINE_EXCE" +
      "EDED\020\004\022\017\n\013UNREACHABLE\020\005\022\017\n\013OTHER_ERROR\020\006" +
      "\"\361\002\n\022MemcacheSetRequest\0221\n\004item\030\001 \003(\n2#." +
      "apphosting.MemcacheSetRequest.Item\022\024\n\nna" +
      "me_space\030\007 \001(\t:\000\022)\n\boverride\030\n \001(\0132\027.app" +
      "hosting.AppOverride\032\261\001\n\004Item\022\013\n\003key\030\002 \002(\f" +
      "\022\r\n\005value\030\003 \002(\f\022\r\n\005flags\030\004 \001(\007\022A\n\nset_po" +
      "licy\030\005 \001(\0162(.apphosting.MemcacheSetReques" +
      "t.SetPolicy:\003SET\022\032\n\017expiration_time\030\006 \001(\007" +
      ":\0010\022\016\n\006cas_id\030\010 \001(\006\022\017\n\007for_cas\030\t \001(\010\"3\n\tS" +
      "etPolicy\022\007\n\003SET\020\001\022\007\n\003ADD\020\002\022\013\n\007REPLACE\020\003\022" +
      "\007\n\003CAS\020\004\"\325\001\n\023MemcacheSetResponse\022A\n\nset_s" +
      "tatus\030\001 \003(\0162-.apphosting.MemcacheSetRespo" +
      "nse.SetStatusCode\"{\n\rSetStatusCode\022\n\n\006ST" +
      "ORED\020\001\022\016\n\nNOT_STORED\020\002\022\t\n\005ERROR\020\003\022\n\n\006EXIS" +
      "TS\020\004\022\025\n\021DEADLINE_EXCEEDED\020\005\022\017\n\013UNREACHABL" +
      "E\020\006\022\017\n\013OTHER_ERROR\020\007\"\273\001\n\025MemcacheDeleteR" +
      "equest\0224\n\004item\030\001 \003(\n2&.apphosting.Memcach" +
      "eDeleteRequest.Item\022\024\n\nname_space\030\004 \001(\t:\000" +
      "\022)\n\boverride\030\005 \001(\0132\027.apphosting.AppOverri" +
      "de\032+\n\004Item\022\013\n\003key\030\002 \002(\f\022\026\n\013delete_time\030\003" +
      " \001(\007:\0010\"\315\001\n\026MemcacheDeleteResponse\022J\n\rde" +
      "lete_status\030\001 \003(\01623.apphosting.MemcacheD" +
      "eleteResponse.DeleteStatusCode\"g\n\020Delete" +
      "StatusCode\022\013\n\007DELETED\020\001\022\r\n\tNOT_FOUND\020\002\022\025" +
      "\n\021DEADLINE_EXCEEDED\020\003\022\017\n\013UNREACHABLE\020\004\022\017" +
      "\n\013OTHER_ERROR\020\005\"\241\002\n\030MemcacheIncrementReq" +
      "uest\022\013\n\003key\030\001 \002(\f\022\024\n\nname_space\030\004 \001(\t:\000\022" +
      "\020\n\005delta\030\002 \001(\004:\0011\022L\n\tdirection\030\003 \001(\0162..a" +
      "pphosting.MemcacheIncrementRequest.Direc" +
      "tion:\tINCREMENT\022\025\n\rinitial_value\030\005 \001(\004\022\025" +
      "\n\rinitial_flags\030\006 \001(\007\022)\n\boverride\030\007 \001(\013" +
      "2\027.apphosting.AppOverride\")\n\tDirection\022\r" +
      "\n\tINCREMENT\020\001\022\r\n\tDECREMENT\020\002\"\367\001\n\031Memcach" +
      "eIncrementResponse\022\021\n\tnew_value\030\001 \001(\004\022S\n" +
      "\020increment_status\030\002 \001(\01629.apphosting.Me" +
      "mcacheIncrementResponse.IncrementStatusCo" +
      "de\"r\n\023IncrementStatusCode\022\006\n\002OK\020\001\022\017\n\013NOT" +
      "_CHANGED\020\002\022\t\n\005ERROR\020\003\022\025\n\021DEADLINE_EXCEED" +
      "ED\020\004\022\017\n\013UNREACHABLE\020\005\022\017\n\013OTHER_ERROR\020\006\"\224\001" +
      "\n\035MemcacheBatchIncrementRequest\022\024\n\nname_" +
      "space\030\001 \001(\t:\000\0222\n\004item\030\002 \003(\0132$.apphosting." +
      "MemcacheIncrementRequest\022)\n\boverride\030\003 \001" +
      "(\0132\027.apphosting.AppOverride\"U\n\036MemcacheB" +
      "atchIncrementResponse\0223\n\004item\030\001 \003(\0132%.ap" +
      "phosting.MemcacheIncrementResponse\"A\n\024Mem" +
      "cacheFlushRequest\022)\n\boverride\030\001 \001(\0132\027.ap" +
      "phosting.AppOverride\"\027\n\025MemcacheFlushRes" +
      "ponse\"^\n\024MemcacheStatsRequest\022)\n\boverride" +
      "\030\001 \001(\0132\027.apphosting.AppOverride\022\033\n\020max_h" +
      "otkey_count\030\002 \001(\005:\0010\"\253\001\n\024MergedNamespace" +
      "Stats\022\014\n\004hits\030\001 \002(\004\022\016\n\006misses\030\002 \002(\004\022\021\n\tb" +
      "yte_hits\030\003 \002(\004\022\r\n\005items\030\004 \002(\004\022\r\n\005bytes\030\005" +
      " \002(\004\022\027\n\017oldest_item_age\030\006 \002(\007\022+\n\007hotkeys" +
      "\030\007 \003(\0132\032.apphosting.MemcacheHotKey\">\n\016Me" +
      "mcacheHotKey\022\013\n\003key\030\001 \002(\f\022\013\n\003qps\030\002 \002(\001\022\022\n" +
      "\nname_space\030\003 \001(\t\"H\n\025MemcacheStatsRespon" +
      "se\022/\n\005stats\030\001 \001(\0132 .apphosting.MergedNam" +
      "espaceStats\"n\n\027MemcacheGrabTailRequest\022\022\n" +
      "\nitem_count\030\001 \002(\005\022\024\n\nname_space\030\002 \001(\t:\000\022)" +
      "\n\boverride\030\003 \001(\0132\027.apphosting.AppOverride" +
      "\"y\n\030MemcacheGrabTailResponse\0227\n\004item\030\001 \003(" +
      "\n2).apphosting.MemcacheGrabTailResponse.I" +
      "tem\032$\n\004Item\022\r\n\005value\030\002 \002(\f\022\r\n\005flags\030\003 \001(\007" +
      "2\273\005\n\017MemcacheService\022H\n\003Get\022\036.apphosting." +
      "MemcacheGetRequest\032\037.apphosting.MemcacheG" +
      "etResponse\"\000\022H\n\003Set\022\036.apphosting.Memcache" +
      "SetRequest\032\037.apphosting.MemcacheSetRespon" +
      "se\"\000\022Q\n\006Delete\022!.apphosting.MemcacheDelet" +
      "eRequest\032\".apphosting.MemcacheDeleteRespo" +
      "nse\"\000\022Z\n\tIncrement\022$.apphosting.Memcache" +
      "IncrementRequest\032%.apphosting.MemcacheInc" +
      "rementResponse\"\000\022i\n\016BatchIncrement\022).appho" +
      "sting.MemcacheBatchIncrementRequest\032*.app" +
      "hosting.MemcacheBatchIncrementResponse\"\000\022" +
      "Q\n\010FlushAll\022 .apphosting.MemcacheFlushReq" +
      "uest\032!.apphosting.MemcacheFlushResponse\"\000" +
      "\022N\n\005Stats\022 .apphosting.MemcacheStatsReque" +
      "st\032!.apphosting.MemcacheStatsResponse\"\000\022W" +
      "\n\010GrabTail\022#.apphosting.MemcacheGrabTailR" +
      "equest\032$.apphosting.MemcacheGrabTailRespo" +
      "nse\"\000B?\n!com.google.appengine.api.memcach" +
      "e\020\002 \001(\002B\021MemcacheServicePb\210\001\001"),
    };
    // Parses and links the data above and keeps the result. Both empty arrays
    // mean the proto is built with no dependencies, so every type it names must be defined in this
    // same file. If the data cannot be parsed, the exception escapes this static block, and the
    // class then fails to initialize for every later user.
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      MemcacheServicePbInternalDescriptors.class, new String[] {
      }, new String[] {
      });
  }
}
