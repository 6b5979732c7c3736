package com.google.datastore.v1beta3;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/**
 * Builds and holds the file descriptor for {@code google/datastore/v1beta3/entity.proto} from its
 * serialized form.
 */
public final class EntityProtoInternalDescriptors {
  public static Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = {
      "\n%google/datastore/v1beta3/entity.proto"
          + "\u0012\u0018google.datastore.v1beta3\u001a\u001fgoogle/protobuf/timestamp.proto"
          + "\u001a\u001cgoogle/protobuf/struct.proto\u001a\u0018google/type/latlng.proto\"L"
          + "\n"
          + "\u000bPartitionId\u0012\u0012\n"
          + "\n"
          + "project_id\u0018\u0002 \u0001(\t\u0012\u0013\n"
          + "\u000bdatabase_id\u0018\u0003 \u0001(\t\u0012\u0014\n"
          + "\f"
          + "namespace_id\u0018\u0004 \u0001(\t\"\u00c1\u0001\n"
          + "\u0003Key\u0012;\n"
          + "\f"
          + "partition_id\u0018\u0001 \u0001(\u000b2%.google.datastore.v1beta3.PartitionId\u00127\n"
          + "\u0004"
          + "path\u0018\u0002 \u0003(\u000b2).google.datastore.v1beta3.Key.PathElement\u001aD\n"
          + "\u000b"
          + "PathElement\u0012\f\n"
          + "\u0004"
          + "kind\u0018\u0001 \u0001(\t\u0012\f\n"
          + "\u0002id\u0018\u0002 \u0001(\u0003H\u0000\u0012\u000e\n"
          + "\u0004"
          + "name\u0018\u0003 \u0001(\tH\u0000B\t\n"
          + "\u0007"
          + "id_type\"=\n"
          + "\n"
          + "ArrayValue\u0012/\n"
          + "\u0006"
          + "values\u0018\u0001 \u0003(\u000b2\u001f.google.datastore.v1beta3.Value\"\u0080\u0004\n"
          + "\u0005"
          + "Value\u00120\n"
          + "\n"
          + "null_value\u0018\u000b \u0001(\u000e2\u001a.google.protobuf.NullValueH\u0000\u0012\u0017\n\r"
          + "boolean_value\u0018\u0001 \u0001(\bH\u0000\u0012\u0017\n\r"
          + "integer_value\u0018\u0002 \u0001(\u0003H\u0000\u0012\u0016\n"
          + "\f"
          + "double_value\u0018\u0003 \u0001(\u0001H\u0000\u00125\n"
          + "\u000f"
          + "timestamp_value\u0018\n"
          + " \u0001(\u000b2\u001a.google.protobuf.TimestampH\u0000\u00122\n"
          + "\t"
          + "key_value\u0018\u0005 \u0001(\u000b2\u001d.google.datastore.v1beta3.KeyH\u0000\u0012\u0016\n"
          + "\f"
          + "string_value\u0018\u0011 \u0001(\tH\u0000\u0012\u0014\n\n"
          + "blob_value\u0018\u0012 \u0001(\fH\u0000\u0012.\n"
          + "\u000f"
          + "geo_point_value\u0018\b \u0001(\u000b2\u0013.google.type.LatLngH\u0000\u00128\n"
          + "\f"
          + "entity_value\u0018\u0006 \u0001(\u000b2 .google.datastore.v1beta3.EntityH\u0000\u0012;\n"
          + "\u000b"
          + "array_value\u0018\t \u0001(\u000b2$.google.datastore.v1beta3.ArrayValueH\u0000\u0012\u000f\n"
          + "\u0007"
          + "meaning\u0018\u000e \u0001(\u0005\u0012\u001c\n"
          + "\u0014"
          + "exclude_from_indexes\u0018\u0013 \u0001(\bB\f\n\n"
          + "value_type\"\u00ce\u0001\n"
          + "\u0006"
          + "Entity\u0012*\n"
          + "\u0003"
          + "key\u0018\u0001 \u0001(\u000b2\u001d.google.datastore.v1beta3.Key\u0012D\n\n"
          + "properties\u0018\u0003 \u0003(\u000b20.google.datastore.v1beta3.Entity.PropertiesEntry\u001aR\n"
          + "\u000f"
          + "PropertiesEntry\u0012\u000b\n"
          + "\u0003"
          + "key\u0018\u0001 \u0001(\t\u0012.\n"
          + "\u0005"
          + "value\u0018\u0002 \u0001(\u000b2\u001f.google.datastore.v1beta3.Value:\u00028\u0001B-\n"
          + "\u001ccom.google.datastore.v1beta3B\u000bEntityProtoP\u0001b\u0006proto3"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData,
        EntityProtoInternalDescriptors.class,
        new java.lang.String[] {
          "com.google.protobuf.TimestampProtoInternalDescriptors",
          "com.google.protobuf.StructProtoInternalDescriptors",
          "com.google.type.LatLngProtoInternalDescriptors",
        },
        new java.lang.String[] {
          "google/protobuf/timestamp.proto", "google/protobuf/struct.proto", "google/type/latlng.proto",
        },
        assigner);
  }
}
