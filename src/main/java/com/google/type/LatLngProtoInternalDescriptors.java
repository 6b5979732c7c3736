package com.google.type;

/**
 * Descriptor holder of google/type/latlng.proto, named as a dependency by the other *InternalDescriptors classes;
 * it hands them the generated LatLngProto descriptor, so both resolve to the same types.
 */
public final class LatLngProtoInternalDescriptors {
  /**
   * Only the static descriptor is used, so the class is never instantiated.
   */
  private LatLngProtoInternalDescriptors() {}

  public static com.google.protobuf.Descriptors.FileDescriptor descriptor = LatLngProto.getDescriptor();
}
