/*
 * Builds the descriptor for the entity v4 proto file once, during class initialization, and stores
 * it in a static field. Unlike the datastore internal holder, it declares no dependencies, so the
 * runtime parses and links it from its own bytes alone. The datastore v4 internal holder names
 * this class among its dependencies, so loading that holder builds this descriptor first and links
 * against the types defined here.
 */
package com.google.apphosting.datastore;

/**
 * Holds only static state; every reader goes through the descriptor field assigned in the block
 * below.
 */
public final class EntityV4InternalDescriptors {
  public static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The escaped pieces are joined in order and read as one byte per char before parsing. Piece
    // boundaries therefore carry no meaning, but any change to a name's length breaks the length
    // prefixes around it.
    java.lang.String[] descriptorData = {
      "\n$apphosting/datastore/entity_v4.proto\022\027"
        + "apphosting.datastore.v4\"X\n\013PartitionId\022\022"
        + "\n\ndataset_id\030\003 \001(\t\022\021\n\tnamespace\030\004 \001(\t\"\"\n"
        + "\tConstants\022\025\n\021MAX_DIMENSION_TAG\020d\"\270\001\n\003Ke"
        + "y\022:\n\014partition_id\030\001 \001(\0132$.apphosting.dat"
        + "astore.v4.PartitionId\022>\n\014path_element\030\002 "
        + "\003(\0132(.apphosting.datastore.v4.Key.PathEl"
        + "ement\0325\n\013PathElement\022\014\n\004kind\030\001 \002(\t\022\n\n\002id\030"
        + "\002 \001(\003\022\014\n\004name\030\003 \001(\t\"/\n\010GeoPoint\022\020\n\blatit"
        + "ude\030\001 \002(\001\022\021\n\tlongitude\030\002 \002(\001\"\263\003\n\005Value\022\025\n"
        + "\rboolean_value\030\001 \001(\010\022\025\n\rinteger_value\030\002 \001"
        + "(\003\022\024\n\014double_value\030\003 \001(\001\022$\n\034timestamp_mi"
        + "croseconds_value\030\004 \001(\003\022/\n\tkey_value\030\005 \001(\013"
        + "2\034.apphosting.datastore.v4.Key\022\026\n\016blob_k"
        + "ey_value\030\020 \001(\t\022\024\n\014string_value\030\021 \001(\t\022\022\n\n"
        + "blob_value\030\022 \001(\f\0225\n\014entity_value\030\006 \001(\0132\037"
        + ".apphosting.datastore.v4.Entity\022:\n\017geo_p"
        + "oint_value\030\010 \001(\0132!.apphosting.datastore.v"
        + "4.GeoPoint\0222\n\nlist_value\030\007 \003(\0132\036.apphost"
        + "ing.datastore.v4.Value\022\017\n\007meaning\030\016 \001(\005\022\025"
        + "\n\007indexed\030\017 \001(\010:\004true\"\252\001\n\010Property\022\014\n\004na"
        + "me\030\001 \002(\t\022#\n\020deprecated_multi\030\002 \001(\010:\005fals"
        + "eB\002\030\001\022<\n\020deprecated_value\030\003 \003(\0132\036.apphos"
        + "ting.datastore.v4.ValueB\002\030\001\022-\n\005value\030\004 \001"
        + "(\0132\036.apphosting.datastore.v4.Value\"h\n\006En"
        + "tity\022)\n\003key\030\001 \001(\0132\034.apphosting.datastore"
        + ".v4.Key\0223\n\010property\030\002 \003(\0132!.apphosting.d"
        + "atastore.v4.PropertyB#\n\037com.google.appho"
        + "sting.datastore \001"};
    // Both arrays are empty because this file imports nothing; adding an import to the proto would
    // require a matching class and path entry here at the same position in each array.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      EntityV4InternalDescriptors.class,
      new java.lang.String[0], new java.lang.String[0]);
  }
}
