// Stands in for the protobuf runtime's descriptor holder of google/protobuf/wrappers.proto, which the first
// commit's *InternalDescriptors classes name as a dependency; it hands them protobuf-java's own
// WrappersProto descriptor.
package com.google.protobuf;

public final class WrappersProtoInternalDescriptors {
  private WrappersProtoInternalDescriptors() {}

  public static Descriptors.FileDescriptor descriptor = WrappersProto.getDescriptor();
}
