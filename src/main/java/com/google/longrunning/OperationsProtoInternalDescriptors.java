package com.google.longrunning;

/**
 * Descriptor holder of google/longrunning/operations.proto, named as a dependency by the other *InternalDescriptors classes;
 * it hands them the generated OperationsProto descriptor, so both resolve to the same types.
 */
public final class OperationsProtoInternalDescriptors {
  private OperationsProtoInternalDescriptors() {}

  /**
   * Set once when this class initialises, so dependents get the very instance
   * OperationsProto.getDescriptor returns.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor descriptor = OperationsProto.getDescriptor();
}
