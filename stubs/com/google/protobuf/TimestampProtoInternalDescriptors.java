// Stands in for the protobuf runtime's descriptor holder of google/protobuf/timestamp.proto, which the first
// commit's *InternalDescriptors classes name as a dependency; it hands them protobuf-java's own
// TimestampProto descriptor.
package com.google.protobuf;

public final class TimestampProtoInternalDescriptors {
  private TimestampProtoInternalDescriptors() {}

  public static Descriptors.FileDescriptor descriptor = TimestampProto.getDescriptor();
}
