package com.google.storage.onestore.v3.proto2api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;

public final class OnestoreSnapshotInternalDescriptors {
  public static Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = {
"\n\"storage/onestore/v3/snapshot.proto\u0012\u0013storage_onestore_v3\":\n"
          + "\bSnapshot\u0012\n"
          + "\n"
          + "\u0002ts\u0018\u0001 \u0002(\u0003\"\""
          + "\n"
          + "\u0006Status\u0012\f\n"
          + "\bINACTIVE\u0010\u0000\u0012\n"
          + "\n"
          + "\u0006ACTIVE\u0010\u0001Bc\n"
          + "\u001ecom.google.storage.onestore.v3\u0010\u0002(\u0001B\u0010OnestoreSnapshotZ\u0013storage_onestore_v3\u00f2\u0002\u0015OPEN_TO_OPAQUE_HYBRID"
    };
    descriptor =
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData,
            OnestoreSnapshotInternalDescriptors.class,
            new String[] {},
            new String[] {});
  }
}
