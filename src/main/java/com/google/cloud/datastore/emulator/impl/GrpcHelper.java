package com.google.cloud.datastore.emulator.impl;

import com.google.apphosting.datastore.shared.DatastoreHelper;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.rpc.Code;

import io.grpc.ManagedChannel;
import io.grpc.Status;
import io.grpc.StatusException;
import io.grpc.netty.NettyChannelBuilder;

/** gRPC plumbing shared by the emulator's services. */
public final class GrpcHelper {
  private GrpcHelper() {}

  /** Builds a plaintext channel to a gRPC server at {@code host}:{@code port}. */
  public static ManagedChannel buildGrpcManagedChannel(String host, int port) {
    // No TLS is set up, so the server at host:port must accept plaintext gRPC connections.
    return NettyChannelBuilder.forAddress(host, port).usePlaintext(true).build();
  }

  /** Converts a datastore error to the gRPC status with the matching canonical code. */
  public static StatusException createStatusException(DatastoreException e) {
    // The app error code is first mapped to a google.rpc canonical code, and that code's number
    // then picks the gRPC status.
    Code code = DatastoreHelper.getGoogleRpcCanonicalCodeForAppError(e.getErrorCode().getValue());
    // The message becomes the status description, and the datastore error stays attached as the
    // cause.
    return new StatusException(Status.fromCodeValue(code.getNumber())
        .withDescription(e.getMessage()).withCause(e));
  }
}
