package com.google.cloud.datastore.emulator.impl;

import com.google.cloud.datastore.core.exception.DatastoreException;

import io.grpc.ManagedChannel;
import io.grpc.Status;
import io.grpc.StatusException;
import io.grpc.netty.NettyChannelBuilder;

/** gRPC plumbing shared by the emulator's services. */
public final class GrpcHelper {
  private GrpcHelper() {}

  /** Builds a plaintext channel to a gRPC server at {@code host}:{@code port}. */
  public static ManagedChannel buildGrpcManagedChannel(String host, int port) {
    return NettyChannelBuilder.forAddress(host, port).usePlaintext(true).build();
  }

  /** Converts a datastore error to the gRPC status with the matching canonical code. */
  public static StatusException createStatusException(DatastoreException e) {
    return new StatusException(canonicalStatus(e).withDescription(e.getMessage()).withCause(e));
  }

  private static Status canonicalStatus(DatastoreException e) {
    switch (e.getErrorCode().name()) {
      case "BAD_REQUEST":
        return Status.INVALID_ARGUMENT;
      case "CONCURRENT_TRANSACTION":
        return Status.ABORTED;
      case "INTERNAL_ERROR":
      case "COMMITTED_BUT_STILL_APPLYING":
        return Status.INTERNAL;
      case "NEED_INDEX":
      case "SAFE_TIME_TOO_OLD":
        return Status.FAILED_PRECONDITION;
      case "TIMEOUT":
      case "BIGTABLE_ERROR":
        return Status.DEADLINE_EXCEEDED;
      case "PERMISSION_DENIED":
        return Status.PERMISSION_DENIED;
      case "CAPABILITY_DISABLED":
      case "TRY_ALTERNATE_BACKEND":
        return Status.UNAVAILABLE;
      case "RESOURCE_EXHAUSTED":
        return Status.RESOURCE_EXHAUSTED;
      default:
        return Status.UNKNOWN;
    }
  }
}
