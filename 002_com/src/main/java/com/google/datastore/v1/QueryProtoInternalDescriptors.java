/*
 * Builds the runtime descriptor for one proto file when this class is initialized and publishes it
 * through a public static field. The static block passes a serialized descriptor, spread over
 * concatenated string literals, to Descriptors.FileDescriptor.internalBuildGeneratedFileFrom
 * together with three dependencies. The dependencies are given twice, once by the names of the
 * classes that hold their descriptors and once by their proto file paths. The library parses the
 * data and resolves the references to those dependency descriptors, so those classes must be
 * loadable when this one initializes.
 */
package com.google.datastore.v1;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/**
 * Holds no instance state. Everything lives in the static field, which is set during class
 * initialization.
 */
public final class QueryProtoInternalDescriptors {

  /**
   * Not final, but assigned only in the static block below. The JVM runs that block before any
   * other class can read the field, so readers see the built descriptor rather than null.
   */
  public static Descriptors.FileDescriptor descriptor;
  static {
    // The array holds one element formed by joining compile-time constant pieces. Each char
    // carries one byte of the serialized descriptor, which is why octal escapes appear. Editing
    // any character changes the bytes the library parses.
    String[] descriptorData = {
      "\n\037google/datastore/v1/query.proto\022\023google.datastore.v1\032 google/datastore/v1/"
          + "entity.proto\032\036google/protobuf/wrappers.proto\032\030google/type/latlng.proto\"\257\001\n\014E"
          + "ntityResult\022+\n\006entity\030\001 \001(\0132\033.google.datastore.v1.Entity\022\017"
          + "\n\007version\030\004 \001(\003\022\016\n\006cursor\030\003 \001(\f\"Q\n\nResultType\022\033\n\027"
          + "RESULT_TYPE_UNSPECIFIED\020\000\022\010\n\004FULL\020\001\022\016\n\nPRO"
          + "JECTION\020\002\022\014\n\010KEY_ONLY\020\003\"\362\002\n\005Query\0223\n\nproj"
          + "ection\030\002 \003(\0132\037.google.datastore.v1.Proje"
          + "ction\0221\n\004kind\030\003 \003(\0132#.google.datastore.v"
          + "1.KindExpression\022+\n\006filter\030\004 \001(\0132\033.googl"
          + "e.datastore.v1.Filter\0221\n\005order\030\005 \003(\0132\"."
          + "google.datastore.v1.PropertyOrder\022;\n\013dis"
          + "tinct_on\030\006 \003(\0132&.google.datastore.v1.Pro"
          + "pertyReference\022\024\n\014start_cursor\030\007 \001(\f\022\022\n\n"
          + "end_cursor\030\010 \001(\f\022\016\n\006offset\030\n \001(\005\022*\n\005limi"
          + "t\030\014 \001(\0132\033.google.protobuf.Int32Value\"\036\n\016"
          + "KindExpression\022\014\n\004name\030\001 \001(\t\"!\n\021Property"
          + "Reference\022\014\n\004name\030\002 \001(\t\"F\n\nProjection\0228"
          + "\n\010property\030\001 \001(\0132&.google.datastore.v1.P"
          + "ropertyReference\"\321\001\n\rPropertyOrder\0228\n\010pr"
          + "operty\030\001 \001(\0132&.google.datastore.v1.Prope"
          + "rtyReference\022?\n\tdirection\030\002 \001(\0162,.google"
          + ".datastore.v1.PropertyOrder.Direction\"E\n"
          + "\tDirection\022\031\n\025DIRECTION_UNSPECIFIED\020\000\022\r\n"
          + "\tASCENDING\020\001\022\016\n\nDESCENDING\020\002\"\336\001\n\006Filter\022@"
          + "\n\020composite_filter\030\001 \001(\0132$.google.datast"
          + "ore.v1.CompositeFilterH\000\022>\n\017property_fil"
          + "ter\030\002 \001(\0132#.google.datastore.v1.Property"
          + "FilterH\000\022C\n\022st_contains_filter\030\003 \001(\0132%.g"
          + "oogle.datastore.v1.StContainsFilterH\000B\r\n"
          + "\013filter_type\"\251\001\n\017CompositeFilter\0229\n\002op\030\001"
          + " \001(\0162-.google.datastore.v1.CompositeFilt"
          + "er.Operator\022,\n\007filters\030\002 \003(\0132\033.google.da"
          + "tastore.v1.Filte"
          + "r\"-\n\010Operator\022\030\n\024OPERATOR_UNSPECIFIED\020\000\022\007\n"
          + "\003AND\020\001\"\327\002\n\016PropertyFilter\0228\n\010property\030\001"
          + " \001(\0132&.google.datastore.v1.PropertyRefer"
          + "ence\0228\n\002op\030\002 \001(\0162,.google.datastore.v1.P"
          + "ropertyFilter.Operator\022)\n\005value\030\003 \001(\0132\032.g"
          + "oogle.datastore.v1.Value\"\245\001\n\010Operator\022\030\n\024"
          + "OPERATOR_UNSPECIFIED\020\000\022\r\n\tLESS_THAN\020\001\022\026\n"
          + "\022LESS_THAN_OR_EQUAL\020\002\022\020\n\014GREATER_THAN\020\003\022"
          + "\031\n\025GREATER_THAN_OR_EQUAL\020\004\022\t\n\005EQUAL\020\005\022\020\n"
          + "\014HAS_ANCESTOR\020\013\022\016\n\nHAS_PARENT\020\f\"\202\001\n\020StCon"
          + "tainsFilter\0228\n\010property\030\001 \001(\0132&.google.d"
          + "atastore.v1.PropertyReference\0224\n\014contain"
          + "ed_in\030\002 \001(\0132\036.google.datastore.v1.GeoReg"
          + "ion\"\257\002\n\tGeoRegion\022=\n\trectangle\030\001 \001(\0132(.g"
          + "oogle.datastore.v1.GeoRegion.RectangleH\000"
          + "\0227\n\006circle\030\002 \001(\0132%.google.datastore.v1.G"
          + "eoRegion.CircleH\000\032D\n\006Circle\022#\n\006center\030\001 \001"
          + "(\0132\023.google.type.LatLng\022\025\n\rradius_meters"
          + "\030\002 \001(\001\032[\n\tRectangle\022&\n\tsouthwest\030\001 \001(\0132\023"
          + ".google.type.LatLng\022&\n\tnortheast\030\002 \001(\0132\023"
          + ".google.type.LatLngB\007\n\005shape\"\245\002\n\010GqlQuer"
          + "y\022\024\n\014query_string\030\001 \001(\t\022\026\n\016allow_literal"
          + "s\030\002 \001(\b\022H\n\016named_bindings\030\005 \003(\01320.google"
          + ".datastore.v1.GqlQuery.NamedBindingsEntr"
          + "y\022C\n\023positional_bindings\030\004 \003(\0132&.google."
          + "datastore.v1.GqlQueryParameter\032\\\n\022NamedB"
          + "indingsEntry\022\013\n\003key\030\001 \001(\t\0225\n\005value\030\002 \001(\013"
          + "2&.google.datastore.v1.GqlQueryParameter:"
          + "\0028\001\"\232\001\n\021GqlQueryParameter\022+\n\005value\030\002 \001(\013"
          + "2\032.google.datastore.v1.ValueH\000\022\020\n\006cursor"
          + "\030\003 \001(\fH\000\0224\n\ngeo_region\030\004 \001(\0132\036.google.da"
          + "tastore.v1.GeoRegionH\000B\020\n\016parameter_type\""
          + "\336\003\n\020QueryResultBatch\022\027\n\017skipped_results\030"
          + "\006 \001(\005\022\026\n\016skipped_cursor\030\003 \001(\f\022H\n\022entity_"
          + "result_type\030\001 \001(\0162,.google.datastore.v1.E"
          + "ntityResult.ResultType\0229\n\016entity_results\030"
          + "\002 \003(\0132!.google.datastore.v1.EntityResult\022"
          + "\022\n\nend_cursor\030\004 \001(\f\022K\n\014more_results\030\005 \001(\0162"
          + "5.google.datastore.v1.QueryResultBatch.Mo"
          + "reR"
          + "esultsType\022\030\n\020snapshot_version\030\007 \001(\003\"\230\001\n\017"
          + "MoreResultsType\022!\n\035MORE_RESULTS_TYPE_UNSP"
          + "ECIFIED\020\000\022\020\n\014NOT_FINISHED\020\001\022\034\n\030MORE_RESU"
          + "LTS_AFTER_LIMIT\020\002\022\035\n\031MORE_RESULTS_AFTER_C"
          + "URSOR\020\004\022\023\n\017NO_MORE_RESULTS\020\003B\'\n\027com.googl"
          + "e.datastore.v1B\nQueryProtoP\001b\006proto3"
    };
    // The two string arrays are matched by position: entry i of the class-name array and entry i
    // of the file-path array name the same dependency, so they must be kept in the same order. Any
    // exception thrown while building the descriptor escapes the static initializer, so this class
    // fails to initialize and the field is never set.
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData,
        QueryProtoInternalDescriptors.class,
        new String[]{
            "com.google.datastore.v1.EntityProtoInternalDescriptors",
            "com.google.protobuf.WrappersProtoInternalDescriptors",
            "com.google.type.LatLngProtoInternalDescriptors"},
        new String[]{
            "google/datastore/v1/entity.proto",
            "google/protobuf/wrappers.proto",
            "google/type/latlng.proto"});
  }
}
