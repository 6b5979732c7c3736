// Stands in for the protobuf runtime's descriptor holder of google/protobuf/empty.proto, which the first
// commit's *InternalDescriptors classes name as a dependency; it hands them protobuf-java's own
// EmptyProto descriptor.
package com.google.protobuf;

public final class EmptyProtoInternalDescriptors {
  private EmptyProtoInternalDescriptors() {}

  public static Descriptors.FileDescriptor descriptor = EmptyProto.getDescriptor();
}
