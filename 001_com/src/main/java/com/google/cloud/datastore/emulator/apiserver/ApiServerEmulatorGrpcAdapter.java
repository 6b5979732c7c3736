/*
 * Exposes ApiServerEmulator as a gRPC CallHandler service. build wraps the emulator in an adapter
 * and returns a list holding its one bound service definition. Each call is forwarded, and its
 * outcome is packed into a single Response: the serialized result, an RpcError for a payload that
 * fails to parse, or an ApplicationError carrying the datastore error code.
 */
package com.google.cloud.datastore.emulator.apiserver;

import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protos.apphosting.tools.devappserver2.CallHandlerGrpc;
import com.google.protos.apphosting.tools.devappserver2.GrpcService;

import io.grpc.ServerServiceDefinition;
import io.grpc.stub.StreamObserver;

/** Adapter for the grpc interfaces. */
public class ApiServerEmulatorGrpcAdapter {

  private final ApiServerEmulator apiserver;

  /**
   * The constructor is private, so build is the only way to create an adapter.
   */
  private ApiServerEmulatorGrpcAdapter(ApiServerEmulator apiserver) {
    this.apiserver = apiserver;
  }

  public static ImmutableList<ServerServiceDefinition> build(ApiServerEmulator apiserver) {
    ApiServerEmulatorGrpcAdapter adapter = new ApiServerEmulatorGrpcAdapter(apiserver);
    return ImmutableList.of(adapter.datastoreImpl.bindService());
  }

  /**
   * The handler reads apiserver through the enclosing instance at call time, so it sees the value
   * set in the constructor even though this initializer runs before it.
   */
  private final CallHandlerGrpc.CallHandlerImplBase datastoreImpl =
      new CallHandlerGrpc.CallHandlerImplBase() {
        @Override
        public void handleCall(
            GrpcService.Request request, StreamObserver<GrpcService.Response> responseObserver) {
          GrpcService.Response.Builder responseBuilder = GrpcService.Response.newBuilder();
          // Both caught errors are reported inside the Response, not through onError, so these
          // calls still complete normally at the gRPC level; other exceptions are not caught here.
          try {
            responseBuilder.setResponse(apiserver.handleCall(request).toByteString());
          } catch (InvalidProtocolBufferException e) {
            responseBuilder.setRpcError(
                GrpcService.RpcError.newBuilder()
                    .setCode(GrpcService.RpcError.ErrorCode.PARSE_ERROR.getNumber())
                    .setDetail(e.getMessage())
                    .build());
          } catch (DatastoreException e) {
            responseBuilder.setApplicationError(
                GrpcService.ApplicationError.newBuilder()
                    .setCode(e.getErrorCode().getValue())
                    .setDetail(e.getMessage())
                    .build());
          }
          // onNext and then onCompleted are each called once per handled call.
          responseObserver.onNext(responseBuilder.build());
          responseObserver.onCompleted();
        }
      };
}
