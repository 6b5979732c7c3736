/*
 * Builds the static file descriptor once, at class load, from the embedded descriptor data, naming
 * the descriptor-protos descriptors class and its proto file path as its single dependency.
 */
package com.google.protobuf.nano;

public final class NanoDescriptorInternalDescriptors {

  public static com.google.protobuf.Descriptors.FileDescriptor descriptor;
  static {

    String[] descriptorData = {
    ""
    };

    descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, NanoDescriptorInternalDescriptors.class,
        new String[] {"com.google.protobuf.DescriptorProtosInternalDescriptors" }, new String[] {"net/proto2/proto/descriptor.proto" });
  }

}
