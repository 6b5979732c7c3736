/*
 * Builds a protobuf FileDescriptor from serialized descriptor bytes held in Java string literals,
 * and publishes it through a static field. The work happens once, in the static initializer. It
 * passes the strings and this class to FileDescriptor.internalBuildGeneratedFileFrom, together
 * with two parallel arrays. One array names the dependency holder classes and the other names
 * their proto files, entry for entry in the same order.
 */
package com.google.datastore.v1beta3;

import com.google.protobuf.ExtensionRegistry;

/**
 * Holds only static state, so the first access to the class triggers the build. If the build
 * throws, class initialization fails and the class cannot be used.
 */
public final class EntityProtoInternalDescriptors {

  /**
   * Assigned only by the static block below, so any code that reads it after class initialization
   * sees the built descriptor. It is not final, so nothing in the language stops a later
   * reassignment.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The + pieces are all constants, so they join into one compile-time string and the array
    // holds a single element. Each char of that string carries one byte of the serialized
    // descriptor, and the bytes must stay exactly as written for parsing to succeed.
    java.lang.String[] descriptorData = {
      "\n%google/datastore/v1beta3/entity.proto\022\030google.datas"
      + "tore.v1beta3\032\037google/protobuf/timestamp.p"
      + "roto\032\034google/protobuf/struct.proto\032\030googl"
      + "e/type/latlng.proto\"L\n\013PartitionId\022\022\n\npro"
      + "ject_id\030\002 \001(\t\022\023\n\013database_id\030\003 \001(\t\022\024\n\fnam"
      + "espace_id\030\004 \001(\t\"\301\001\n\003Key\022;\n\014partition_id\030"
      + "\001 \001(\0132%.google.datastore.v1beta3.Partitio"
      + "nId\0227\n\004path\030\002 \003(\0132).google.datastore.v1be"
      + "ta3.Key.PathElement\032D\n\013PathElement\022\014\n\004kin"
      + "d\030\001 \001(\t\022\014\n\002id\030\002 \001(\003H\000\022\016\n\004name\030\003 \001(\tH\000B\t\n"
      + "\007id_type\"=\n\nArrayValue\022/\n\006values\030\001 \003(\0132\037."
      + "google.datastore.v1beta3.Value\"\200\004\n\005Value\022"
      + "0\n\nnull_value\030\013 \001(\0162\032.google.protobuf.Nu"
      + "llValueH\000\022\027\n\rboolean_value\030\001 \001(\010H\000\022\027\n\rint"
      + "eger_value\030\002 \001(\003H\000\022\026\n\014double_value\030\003 \001(\001"
      + "H\000\0225\n\017timestamp_value\030\n \001(\0132\032.google.prot"
      + "obuf.TimestampH\000\0222\n\tkey_value\030\005 \001(\0132\035.goo"
      + "gle.datastore.v1beta3.KeyH\000\022\026\n\014string_val"
      + "ue\030\021 \001(\tH\000\022\024\n\nblob_value\030\022 \001(\014H\000\022.\n\017geo_p"
      + "oint_value\030\010 \001(\0132\023.google.type.LatLngH\000\022"
      + "8\n\014entity_value\030\006 \001(\0132 .google.datastore."
      + "v1beta3.EntityH\000\022;\n\013array_value\030\t \001(\0132$.g"
      + "oogle.datastore.v1beta3.ArrayValueH\000\022\017\n\007m"
      + "eaning\030\016 \001(\005\022\034\n\024exclude_from_indexes\030\023 \001"
      + "(\010B\014\n\nvalue_type\"\316\001\n\006Entity\022*\n\003key\030\001 \001(\013"
      + "2\035.google.datastore.v1beta3.Key\022D\n\nproper"
      + "ties\030\003 \003(\01320.google.datastore.v1beta3.Ent"
      + "ity.PropertiesEntry\032R\n\017PropertiesEntry\022\013"
      + "\n\003key\030\001 \001(\t\022.\n\005value\030\002 \001(\0132\037.google.data"
      + "store.v1beta3.Value:\0028\001Bo\n\034com.google.data"
      + "store.v1beta3B\013EntityProtoP\001\252\002\036Google.Clo"
      + "ud.Datastore.V1Beta3\312\002\036Google\\Cloud\\Datas"
      + "tore\\V1beta3b\006proto3"
    };
    // Dependencies are resolved by outer class name and proto file name.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
          EntityProtoInternalDescriptors.class,
          new java.lang.String[] {
            "com.google.protobuf.TimestampProtoInternalDescriptors",
            "com.google.protobuf.StructProtoInternalDescriptors",
            "com.google.type.LatLngProtoInternalDescriptors",
          },
          new java.lang.String[] {
            "google/protobuf/timestamp.proto",
            "google/protobuf/struct.proto",
            "google/type/latlng.proto",
          });
  }
}
