package com.google.api;

/**
 * Descriptor holder of google/api/http.proto, named as a dependency by the other *InternalDescriptors classes;
 * it hands them the generated HttpProto descriptor, so both resolve to the same types.
 */
public final class HttpProtoInternalDescriptors {
  /**
   * Not instantiable; only the static field is used.
   */
  private HttpProtoInternalDescriptors() {}

  /**
   * This is the same instance HttpProto returns, not a rebuilt copy, so the types stay identical.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor descriptor = HttpProto.getDescriptor();
}
