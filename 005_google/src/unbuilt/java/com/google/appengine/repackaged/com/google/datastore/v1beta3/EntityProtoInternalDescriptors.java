/*
 * Builds the protobuf file descriptor for the Datastore entity proto once, when the class is first
 * initialized, and publishes it in the static descriptor field. The static block passes several
 * pieces to internalBuildGeneratedFileFrom: the serialized descriptor chunks, this class, and two
 * dependencies, each named once by its descriptor-holder class and once by its proto file name in
 * matching order. The builder resolves those dependencies, builds the root descriptor, and hands
 * it back through the assigner callback, which is what fills the field.
 */
package com.google.appengine.repackaged.com.google.datastore.v1beta3;

public final class EntityProtoInternalDescriptors {
  /**
   * Not assigned directly, because the finished descriptor only exists inside the builder call;
   * the assigner callback sets it during static initialization.
   */
  public static com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Holds the serialized descriptor as several string literals that the builder joins back
    // together in array order; splitting keeps each literal within the class-file limit on
    // constant string length, so chunk order must not change.
    java.lang.String[] descriptorData = {
      "\n%google/datastore/v1beta3/entity.proto\022\030google.datastore.v1beta3" +
      "\032\037google/protobuf/timestamp.proto\032\030google/type/latlng.proto\"L" +
      "\n\013PartitionId\022\022\n\nproject_id\030\002 \001(\t\022\023\n\013datab" +
      "ase_id\030\003 \001(\t\022\024\n\014namespace_id\030\004 \001(\t\"\301\001\n\003K" +
      "ey\022;\n\014partition_id\030\001 \001(\0132%.google.datasto" +
      "re.v1beta3.PartitionId\0227\n\004path\030\002 \003(\0132).go" +
      "ogle.datastore.v1beta3.Key.PathElement\032D\n" +
      "\013PathElement\022\014\n\004kind\030\001 \001(\t\022\014\n\002id\030\002 \001(\003H\000\022" +
      "\016\n\004name\030\003 \001(\tH\000B\t\n\007id_type\"=",
      "\n\nArrayValue\022" +
      "/\n\006values\030\001 \003(\0132\037.google.datastore.v1beta" +
      "3.Value\"\254\004\n\005Value\022?\n\nnull_value\030\013 \001(\0162)." +
      "google.datastore.v1beta3.Value.NullValueH" +
      "\000\022\027\n\rboolean_value\030\001 \001(\010H\000\022\027\n\rinteger_va" +
      "lue\030\002 \001(\003H\000\022\026\n\014double_value\030\003 \001(\001H\000\0225\n\017t" +
      "imestamp_value\030\n \001(\0132\032.google.protobuf.T" +
      "imestampH\000\0222\n\tkey_value\030\005 \001(\0132\035.google.da" +
      "tastore.v1beta3.KeyH\000\022\026\n\014string_value\030\021 " +
      "\001(\tH\000\022\024\n\nblob_value\030\022 \001(\014H\000\022.\n\017geo_point" +
      "_value\030\010 \001(\0132\023.google.ty",
      "pe.LatLngH\000\0228\n\014e" +
      "ntity_value\030\006 \001(\0132 .google.datastore.v1be" +
      "ta3.EntityH\000\022;\n\013array_value\030\t \001(\0132$.googl" +
      "e.datastore.v1beta3.ArrayValueH\000\022\017\n\007meani" +
      "ng\030\016 \001(\005\022\034\n\024exclude_from_indexes\030\023 \001(\010\"\033\n" +
      "\tNullValue\022\016\n\nNULL_VALUE\020\000B\014\n\nvalue_type\"" +
      "\316\001\n\006Entity\022*\n\003key\030\001 \001(\0132\035.google.datastor" +
      "e.v1beta3.Key\022D\n\nproperties\030\003 \003(\01320.googl" +
      "e.datastore.v1beta3.Entity.PropertiesEnt" +
      "ry\032R\n\017PropertiesEntry\022\013\n\003key\030\001 \001(\t\022.\n\005val" +
      "ue\030\002 \001(\0132\037.googl",
      "e.datastore.v1beta3.Value" +
      ":\0028\001B0\n\034com.google.datastore.v1beta3B\013Ent" +
      "ityProtoP\001\200\002\001b\006proto3"
    };
    // The builder calls this back with the finished root descriptor once the dependency
    // descriptors have been resolved.
    com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          @java.lang.Override
          public com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor root) {
            // The only place the static descriptor field gets its value.
            descriptor = root;
            // Returning null supplies no extension registry, so no extensions are registered for
            // this file.
            return null;
          }
        };
    // Dependencies are resolved by outer class name and proto file name.
    com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData, EntityProtoInternalDescriptors.class,
        new java.lang.String[] {
          "com.google.appengine.repackaged.com.google.protobuf.TimestampProtoInternalDescriptors",
          "com.google.appengine.repackaged.com.google.type.LatLngProtoInternalDescriptors",
        },
        new java.lang.String[] {
          "google/protobuf/timestamp.proto",
          "google/type/latlng.proto",
        }, assigner);
  }
}
