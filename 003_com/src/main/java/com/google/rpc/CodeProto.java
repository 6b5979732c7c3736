/*
 * Exposes the file descriptor from CodeProtoInternalDescriptors, and registerAllExtensions adds
 * nothing to the registry.
 */
package com.google.rpc;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

public final class CodeProto
{
  private CodeProto() {}
  
  public static void registerAllExtensions(ExtensionRegistry registry) {}
  
  public static Descriptors.FileDescriptor getDescriptor()
  {
    return descriptor;
  }
  
  private static final Descriptors.FileDescriptor descriptor = CodeProtoInternalDescriptors.descriptor;
}
