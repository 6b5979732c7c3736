package com.google.apphosting.executor.proto2api;

public final class RetryInternalDescriptors {

public static com.google.protobuf.Descriptors.FileDescriptor descriptor;
static {
  String[] descriptorData = {
    "\n" +
    "\u001fapphosting/executor/retry.proto\u0012\n" +
    "apphosting\"\u0095\u0001\n" +
    "\u000fRetryParameters\u0012\u0013\n" +
    "\u000bretry_limit\u0018\u0001 \u0001(\u0005\u0012\u0015\n" +
    "\rage_limit_sec\u0018\u0002 \u0001(\u0003\u0012\u001c\n" +
    "\u000fmin_backoff_sec\u0018\u0003 \u0001(\u0001:\u00030.1\u0012\u001d\n" +
    "\u000fmax_backoff_sec\u0018\u0004 \u0001(\u0001:\u00043600\u0012\u0019\n" +
    "\rmax_doublings\u0018\u0005 \u0001(\u0005:\u000216B<\n" +
    "\u001ecom.google.apphosting.executor\u0010\u0002(\u0001\u00f2\u0002\u0015OPEN_TO_OPAQUE_HYBRID"
  };
  descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      RetryInternalDescriptors.class,
      new String[] {  },
      new String[] {  });
}

// @@protoc_insertion_point(outer_class_scope)
}
