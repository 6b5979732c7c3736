package com.google.datastore.v1;

/**
 * Descriptor holder of google/datastore/v1/index.proto, named as a dependency by the other *InternalDescriptors classes;
 * it hands them the generated IndexProto descriptor, so both resolve to the same types.
 */
public final class IndexProtoInternalDescriptors {
  private IndexProtoInternalDescriptors() {}

  /**
   * Set once when this class initialises, from the generated IndexProto descriptor, so dependents
   * share that instance.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor descriptor = IndexProto.getDescriptor();
}
