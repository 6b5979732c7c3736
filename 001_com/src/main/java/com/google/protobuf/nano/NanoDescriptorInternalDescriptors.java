package com.google.protobuf.nano;

public final class NanoDescriptorInternalDescriptors {

  public static com.google.protobuf.Descriptors.FileDescriptor descriptor;
  static {

    String[] descriptorData = {
    ""
    };

    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = 
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        @Override
      public com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
    }
    ;
    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, NanoDescriptorInternalDescriptors.class,
        new String[] {"com.google.protobuf.DescriptorProtosInternalDescriptors" }, new String[] {"net/proto2/proto/descriptor.proto" }, assigner);
  }

}
