/*
 * Builds, on class initialization, the runtime protobuf FileDescriptor for
 * apphosting/executor/errors.proto, which declares the enums ExecutorServiceError.Code and
 * ScannerServiceError.Code nested in messages. The serialized bytes in descriptorData are handed,
 * with one dependency, logs_annotations.proto, to the protobuf runtime, which parses them and
 * cross-links references against that dependency's descriptor. Other code reaches the result only
 * through the static descriptor field, so the static block must finish before these enums can be
 * looked up.
 */
package com.google.apphosting.executor.proto2api;

/**
 * Its only member is the static descriptor plus the initializer that fills it; the first reference
 * to the class triggers JVM class initialization, which runs that block once per class loader.
 */
public final class ExecutorErrorsPbInternalDescriptors {
  /**
   * Stays null until the static block completes; if parsing throws, class initialization fails and
   * later uses of this class raise NoClassDefFoundError instead of yielding a descriptor.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized FileDescriptorProto written as string literals with octal escapes; the runtime
    // joins the pieces and turns each char into one byte, so every char must stay within 0 to 255
    // and the length prefixes embedded in the text must match the bytes that follow them. Changing
    // a name by hand without adjusting those prefixes corrupts the descriptor. The executor enum
    // carries SCANNER_ERROR_-prefixed names alongside the plain names listed again in the scanner
    // enum.
    java.lang.String[] descriptorData = {
      "\n"
          + " apphosting/executor/errors.proto\022\n"
          + "apphosting\0322logs/proto/logs_annotations/logs_annotations.proto\"\300\r\n"
          + "\024ExecutorServiceError\"\247\r\n"
          + "\004Code\022\006\n"
          + "\002OK\020\000\022\021\n\r"
          + "UNKNOWN_QUEUE\020\001\022\021\n\r"
          + "UNKNOWN_GROUP\020\002\022\024\n"
          + "\020UNKNOWN_CUSTOMER\020\003\022\022\n"
          + "\016BIGTABLE_ERROR\020\004\022\027\n"
          + "\023TASK_ALREADY_EXISTS\020\005\022\023\n"
          + "\017TOMBSTONED_TASK\020\006\022\024\n"
          + "\020TOMBSTONED_QUEUE\020\007\022\024\n"
          + "\020TOMBSTONED_GROUP\020\b\022\016\n\n"
          + "OVERLOADED\020\t\022\020\n\f"
          + "UNKNOWN_TASK\020\n"
          + "\022\033\n"
          + "\027INVALID_TASK_DEFINITION\020\013\022\024\n"
          + "\020UNKNOWN_STRATEGY\020\f\022\021\n\r"
          + "SCANNER_ERROR\020\r"
          + "\022\025\n"
          + "\021SCANNER_NOT_FOUND\020\016\022\026\n"
          + "\022INSUFFICIENT_QUOTA\020\017\022\021\n\r"
          + "UNKNOWN_ERROR\020\020\022\032\n"
          + "\026INVALID_LOGGING_CONFIG\020\021\022\027\n"
          + "\023SCANNER_ESTUB_ERROR\020\022\022\036\n"
          + "\032SCANNER_RESOURCE_EXHAUSTED\020\023\022\027\n"
          + "\022SCANNER_ERROR_BASE\020\350\007\022\037\n"
          + "\032SCANNER_ERROR_SCANNER_BUSY\020\351\007\0222\n"
          + "-SCANNER_ERROR_IGNORED_PER_THROTTLE_DEPRECATED\020\352\007\022#\n"
          + "\036SCANNER_ERROR_QUEUE_NOT_LOADED\020\353\007\022\035\n"
          + "\030SCANNER_ERROR_FUTURE_ETA\020\354\007\022\035\n"
          + "\030SCANNER_ERROR_QUEUE_BUSY\020\355\007\022%\n"
          + " SCANNER_ERROR_INVALID_QUEUE_MODE\020\356\007\022\037\n"
          + "\032SCANNER_ERROR_QUEUE_PAUSED\020\357\007\022%\n"
          + " SCANNER_ERROR_TASK_LEASE_EXPIRED\020\360\007\022\037\n"
          + "\032SCANNER_ERROR_UNKNOWN_TASK\020\361\007\022\"\n"
          + "\035SCANNER_ERROR_TOMBSTONED_TASK\020\362\007\022 \n"
          + "\033SCANNER_ERROR_UNKNOWN_ERROR\020\363\007\022%\n"
          + " SCANNER_ERROR_TASK_LEASE_PENDING\020\364\007\022$\n"
          + "\037SCANNER_ERROR_QUEUE_NOT_STARTED\020\365\007\022(\n"
          + "#SCANNER_ERROR_SCANNER_SHUTTING_DOWN\020\366\007\022,\n"
          + "'SCANNER_ERROR_SCANNER_THROTTLE_EXCEEDED\020\367\007\022*\n"
          + "%SCANNER_ERROR_QUEUE_THROTTLE_EXCEEDED\020\370\007\022\036\n"
          + "\031SCANNER_ERROR_TASK_LOCKED\020\371\007\022+\n"
          + "&SCANNER_ERROR_QUEUE_LEASE_QPS_EXCEEDED\020\372\007\0223\n"
          + ".SCANNER_ERROR_QUEUE_BUSY_NOT_ENOUGH_TASK_LOCKS\020\373\007\022/\n"
          + "*SCANNER_ERROR_QUEUE_BUSY_INSUFFICIENT_TIME\020\374\007\0220\n"
          + "+SCANNER_ERROR_QUEUE_BUSY_DISPATCH_CANCELLED\020\375\007\022!\n"
          + "\034SCANNER_ERROR_QUEUE_DISABLED\020\376\007\022,\n"
          + "'SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_23\020\377\007\022,\n"
          + "'SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_24\020\200\b\022,\n"
          + "'SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_25\020\201\b\022,\n"
          + "'SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_26\020\202\b\022,\n"
          + "'SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_27\020\203\b\022,\n"
          + "'SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_28\020\204\b\022,\n"
          + "'SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_29\020\205\b\022,\n"
          + "'SCANNER_ERROR_UNUSED_TRANSIENT_ERROR_30\020\206\b\"\270\006\n"
          + "\023ScannerServiceError\"\240\006\n"
          + "\004Code\022\006\n"
          + "\002OK\020\000\022\020\n"
          + "\fSCANNER_BUSY\020\001\022#\n"
          + "\037IGNORED_PER_THROTTLE_DEPRECATED\020\002\022\024\n"
          + "\020QUEUE_NOT_LOADED\020\003\022\016\n\n"
          + "FUTURE_ETA\020\004\022\016\n\n"
          + "QUEUE_BUSY\020\005\022\026\n"
          + "\022INVALID_QUEUE_MODE\020\006\022\020\n"
          + "\fQUEUE_PAUSED\020\007\022\026\n"
          + "\022TASK_LEASE_EXPIRED\020\b\022\020\n"
          + "\fUNKNOWN_TASK\020\t\022\023\n"
          + "\017TOMBSTONED_TASK\020\n"
          + "\022\021\n\r"
          + "UNKNOWN_ERROR\020\013\022\026\n"
          + "\022TASK_LEASE_PENDING\020\f\022\025\n"
          + "\021QUEUE_NOT_STARTED\020\r"
          + "\022\031\n"
          + "\025SCANNER_SHUTTING_DOWN\020\016\022\035\n"
          + "\031SCANNER_THROTTLE_EXCEEDED\020\017\022\033\n"
          + "\027QUEUE_THROTTLE_EXCEEDED\020\020\022\017\n"
          + "\013TASK_LOCKED\020\021\022\034\n"
          + "\030QUEUE_LEASE_QPS_EXCEEDED\020\022\022$\n"
          + " QUEUE_BUSY_NOT_ENOUGH_TASK_LOCKS\020\023\022 \n"
          + "\034QUEUE_BUSY_INSUFFICIENT_TIME\020\024\022!\n"
          + "\035QUEUE_BUSY_DISPATCH_CANCELLED\020\025\022\022\n"
          + "\016QUEUE_DISABLED\020\026\022\032\n"
          + "\026QUEUE_NOTIFY_THROTTLED\020\027\022\035\n"
          + "\031UNUSED_TRANSIENT_ERROR_24\020\030\022\035\n"
          + "\031UNUSED_TRANSIENT_ERROR_25\020\031\022\035\n"
          + "\031UNUSED_TRANSIENT_ERROR_26\020\032\022\035\n"
          + "\031UNUSED_TRANSIENT_ERROR_27\020\033\022\035\n"
          + "\031UNUSED_TRANSIENT_ERROR_28\020\034\022\035\n"
          + "\031UNUSED_TRANSIENT_ERROR_29\020\035\022\035\n"
          + "\031UNUSED_TRANSIENT_ERROR_30\020\036B"
          + "S\n"
          + "\036com.google.apphosting.executor\020\002(\001"
          + "B\020ExecutorErrorsPb\362\002\025OPEN_TO_OPAQUE_HYBRID\200\212\261R\001"
    };
    // The two arrays pair by position: the class name is loaded reflectively and its public
    // descriptor field supplies the dependency for the file name at the same index, which must
    // match the import recorded in descriptorData. Passing this class lets the runtime use its
    // class loader for that lookup.
    descriptor =
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData,
            ExecutorErrorsPbInternalDescriptors.class,
            new java.lang.String[] {
              "com.google.protos.logs_proto.LogsAnnotationsInternalDescriptors"
            },
            new java.lang.String[] {
              "logs/proto/logs_annotations/logs_annotations.proto"
            });
  }
}
