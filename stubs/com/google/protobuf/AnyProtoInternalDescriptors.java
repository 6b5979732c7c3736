// Stands in for the protobuf runtime's descriptor holder of google/protobuf/any.proto, which the first
// commit's *InternalDescriptors classes name as a dependency; it hands them protobuf-java's own
// AnyProto descriptor.
package com.google.protobuf;

public final class AnyProtoInternalDescriptors {
  private AnyProtoInternalDescriptors() {}

  public static Descriptors.FileDescriptor descriptor = AnyProto.getDescriptor();
}
