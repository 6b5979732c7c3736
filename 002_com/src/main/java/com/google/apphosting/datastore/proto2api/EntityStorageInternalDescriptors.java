/*
 * Builds the protobuf file descriptor for one proto file when the class is initialized and exposes
 * it through a static field. The descriptor arrives as serialized bytes held in string literals.
 * Building it links in one dependency file, whose descriptors class is named by a string, so that
 * class must be loadable when this one initializes.
 */
package com.google.apphosting.datastore.proto2api;

/**
 * Generated internal descriptors class. Used to auto-generate descriptors for
 * apphosting/datastore/entity_storage.proto.
 */
public final class EntityStorageInternalDescriptors {

  public static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  static {
    // The literals are concatenated into one serialized descriptor; where the pieces split carries
    // no meaning.
    java.lang.String[] descriptorData = {
        "\n)apphosting/datastore/entity_storage.proto\022#a" +
            "pphosting.datastore.entity_storage\032 stora" +
            "ge/onestore/v3/entity.proto\"\360\001\n\nCacheValu" +
            "e\022D\n\006entity\030\001 \001(\01324.apphosting.datastore." +
            "entity_storage.VersionedEntity\022L\n\005state\030\002" +
            " \001(\01625.apphosting.datastore.entity_stora" +
            "ge.CacheValue.State:\006ENTITY\"N\n\005State\022\n\n\006" +
            "ENTITY\020\001\022\024\n\020READ_IN_PROGRESS\020\002\022\030\n\024MUTAT" +
            "ION_IN_PROGRESS\020\003\022\t\n\005EMPTY\020\004\"F\n\017Versione" +
            "dEntity\0223\n\tv3_entity\030\001 \001(\0132 .storage_onest" +
            "ore_v3.EntityProtoB2\n\037com.google.apphosti" +
            "ng.datastore(\001B\rEntityStorage",
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        EntityStorageInternalDescriptors.class,
        new java.lang.String[] {
        "com.google.storage.onestore.v3.proto2api.OnestoreEntityInternalDescriptors"},
        new java.lang.String[] {
        "storage/onestore/v3/entity.proto"});
  }
}
