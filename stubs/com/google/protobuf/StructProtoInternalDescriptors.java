// Stands in for the protobuf runtime's descriptor holder of google/protobuf/struct.proto, which the first
// commit's *InternalDescriptors classes name as a dependency; it hands them protobuf-java's own
// StructProto descriptor.
package com.google.protobuf;

public final class StructProtoInternalDescriptors {
  private StructProtoInternalDescriptors() {}

  public static Descriptors.FileDescriptor descriptor = StructProto.getDescriptor();
}
