/*
 * Builds one protobuf file descriptor when the class loads, from the embedded descriptor data,
 * with no dependency files and no extra names to resolve.
 */
package com.google.apphosting.executor;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;

public final class TargetInternalDescriptors {
  public static Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = {""};
    descriptor =
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData,
            TargetInternalDescriptors.class,
            new String[] {},
            new String[] {});
  }
}
