/*
 * Builds, once at class initialization, the runtime protobuf FileDescriptor for
 * apphosting/executor/dedicated.proto from its serialized form, linking it to the queue.proto
 * descriptor so that fields typed apphosting.QueueRange resolve.
 */
package com.google.apphosting.executor.proto2api;

import com.google.protobuf.Internal;

public final class DedicatedInternalDescriptors {
  public static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor as string pieces; the runtime joins them and reads each char as one
    // byte.
    java.lang.String[] descriptorData = {
      "\n#apphosting/executor/dedicated.proto\022\n"
          + "apphosting\032\037apphosting/executor/queue.proto\"]\n"
          + "\016DedicatedGroup\022+\n"
          + "\013queue_range\030\001 "
          + "\001(\0132\026.apphosting.QueueRange\022\036\n"
          + "\026num_dedicated_scanners\030\002 \001(\005\"y\n"
          + "\021DedicatedScanners\0221\n\r"
          + "push_scanners\030\001 \003(\0132\032.apphosting.DedicatedGroup\0221\n\r"
          + "pull_scanners\030\002 \003(\0132\032.apphosting.DedicatedGroupB<\n"
          + "\036com.google.apphosting.executor\020\002(\001\362\002\025OPEN_TO_OPAQUE_HYBRID"
    };
    // Dependency class and file names pair by position; the named class's descriptor field
    // supplies the dependency.
    descriptor =
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData,
            DedicatedInternalDescriptors.class,
            new java.lang.String[] {
              "com.google.apphosting.executor.proto2api.QueueInternalDescriptors"
            },
            new java.lang.String[] {
              "apphosting/executor/queue.proto"
            });
  }
}
