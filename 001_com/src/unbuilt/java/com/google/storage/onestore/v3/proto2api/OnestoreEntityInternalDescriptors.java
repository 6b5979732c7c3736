/*
 * Builds this file's protobuf FileDescriptor once, during class initialization, from
 * descriptorData with no dependencies. The resulting root is stored in the public static
 * descriptor field through the assigner callback.
 */
package com.google.storage.onestore.v3.proto2api;

public final class OnestoreEntityInternalDescriptors {

  public static com.google.protobuf.Descriptors.FileDescriptor descriptor;
  static {
    java.lang.String[] descriptorData = {
      ""
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        @java.lang.Override
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // Runs during internalBuildGeneratedFileFrom, so descriptor is set once static
          // initialization completes; null means no extensions.
          descriptor = root;
          return null;
        }
      };
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData, OnestoreEntityInternalDescriptors.class,
        new java.lang.String[] {},
        new java.lang.String[] {},
        assigner);
  }
}
