/*
 * Builds a protobuf Descriptors.FileDescriptor once, when the class is initialized, from a
 * serialized descriptor held in string literals, and publishes it in the static descriptor field.
 */
package com.google.rpc;

import com.google.protobuf.Descriptors;

/**
 * Holds the file descriptor of google/rpc/code.proto for CodeProto, in the form of
 * StatusProtoInternalDescriptors.
 */
public final class CodeProtoInternalDescriptors
{
  /**
   * Not final. The static block below sets it once during class initialization.
   */
  public static Descriptors.FileDescriptor descriptor;

  static
  {
    // Serialized descriptor bytes written as Java string escapes. The protobuf runtime joins the
    // parts and reads each char as one byte, so the literals must not be re-encoded.
    String[] descriptorData = {
      "\n\025google/rpc/code.proto\022\ngoogle.rpc*\267\002\n\004" +
      "Code\022\006\n\002OK\020\000\022\r\n\tCANCELLED\020\001\022\013\n\007UNKNOWN\020\002" +
      "\022\024\n\020INVALID_ARGUMENT\020\003\022\025\n\021DEADLINE_EXCEE" +
      "DED\020\004\022\r\n\tNOT_FOUND\020\005\022\022\n\016ALREADY_EXISTS\020\006" +
      "\022\025\n\021PERMISSION_DENIED\020\007\022\026\n\022RESOURCE_EXHA" +
      "USTED\020\010\022\027\n\023FAILED_PRECONDITION\020\t\022\013\n\007ABOR" +
      "TED\020\n\022\020\n\014OUT_OF_RANGE\020\013\022\021\n\rUNIMPLEMENTED" +
      "\020\014\022\014\n\010INTERNAL\020\r\022\017\n\013UNAVAILABLE\020\016\022\r\n\tDAT" +
      "A_LOSS\020\017\022\023\n\017UNAUTHENTICATED\020\020B\035\n\016com.goo" +
      "gle.rpcB\tCodeProtoP\001b\006proto3"};

    // The two empty arrays name no dependency classes and no dependency files. A descriptor that
    // fails to parse makes class initialization itself fail.
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, CodeProtoInternalDescriptors.class, new String[] {}, new String[] {});
  }
}
