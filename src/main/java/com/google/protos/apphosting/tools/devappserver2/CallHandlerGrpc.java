/*
 * Client and server plumbing for the single unary HandleCall method, which takes a
 * GrpcService.Request and returns a GrpcService.Response. METHOD_HANDLE_CALL fixes the wire name
 * and marshallers. Callers wrap a channel with newBlockingStub, while servers subclass
 * CallHandlerImplBase, whose bindService routes each incoming call through MethodHandlers into
 * handleCall. The descriptor suppliers and the lazily built service descriptor expose the
 * GrpcService proto schema to the binding.
 */
package com.google.protos.apphosting.tools.devappserver2;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.ProtoUtils;

/**
 * gRPC stubs and server base for the dev-server CallHandler service (written by hand in the form
 * of the v1beta3 DatastoreGrpc).
 */
public final class CallHandlerGrpc {

  private CallHandlerGrpc() {}

  public static final String SERVICE_NAME = "apphosting.tools.devappserver2.CallHandler";

  // Static method descriptors that strictly reflect the proto.
  public static final MethodDescriptor<GrpcService.Request,
      GrpcService.Response> METHOD_HANDLE_CALL =
      MethodDescriptor.<GrpcService.Request, GrpcService.Response>newBuilder()
          .setType(MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(SERVICE_NAME, "HandleCall"))
          .setSampledToLocalTracing(true)
          .setRequestMarshaller(ProtoUtils.marshaller(GrpcService.Request.getDefaultInstance()))
          .setResponseMarshaller(ProtoUtils.marshaller(GrpcService.Response.getDefaultInstance()))
          .setSchemaDescriptor(new CallHandlerMethodDescriptorSupplier("HandleCall"))
          .build();

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static CallHandlerBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new CallHandlerBlockingStub(channel);
  }

  public static abstract class CallHandlerImplBase implements io.grpc.BindableService {

    public void handleCall(GrpcService.Request request,
        io.grpc.stub.StreamObserver<GrpcService.Response> responseObserver) {
      // Default when handleCall is not overridden: the caller receives an UNIMPLEMENTED status.
      asyncUnimplementedUnaryCall(METHOD_HANDLE_CALL, responseObserver);
    }

    /**
     * Only the unary adapter is registered, so only the request-and-observer invoke of
     * MethodHandlers is reached; the method set must agree with getServiceDescriptor, which the
     * builder checks.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_HANDLE_CALL,
            asyncUnaryCall(
              new MethodHandlers<
                GrpcService.Request,
                GrpcService.Response>(
                  this, METHODID_HANDLE_CALL)))
          .build();
    }
  }

  public static final class CallHandlerBlockingStub extends io.grpc.stub.AbstractStub<CallHandlerBlockingStub> {
    private CallHandlerBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private CallHandlerBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this to make copies with changed options, so withDeadline and similar
     * methods return a new stub on the same channel and leave this one unchanged.
     */
    @java.lang.Override
    protected CallHandlerBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new CallHandlerBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the server answers; a non-OK status is thrown as a
     * StatusRuntimeException rather than returned.
     */
    public GrpcService.Response handleCall(GrpcService.Request request) {
      return blockingUnaryCall(
          getChannel(), METHOD_HANDLE_CALL, getCallOptions(), request);
    }
  }

  /**
   * The only id; the unary switch in MethodHandlers must have a case for it.
   */
  private static final int METHODID_HANDLE_CALL = 0;

  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final CallHandlerImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(CallHandlerImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The casts are unchecked but hold because bindService creates the handler with this id only
      // for METHOD_HANDLE_CALL's types.
      switch (methodId) {
        case METHODID_HANDLE_CALL:
          serviceImpl.handleCall((GrpcService.Request) request,
              (io.grpc.stub.StreamObserver<GrpcService.Response>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service has no client-streaming or bidi method and bindService registers none, so this
      // switch has only the default and any call here throws AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Resolves the proto schema on each call from GrpcService's file descriptor;
   * getServiceDescriptor returns null if that file has no CallHandler service.
   */
  private static abstract class CallHandlerBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    CallHandlerBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return GrpcService.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("CallHandler");
    }
  }

  private static final class CallHandlerFileDescriptorSupplier
      extends CallHandlerBaseDescriptorSupplier {
    CallHandlerFileDescriptorSupplier() {}
  }

  /**
   * Adds the method schema, looked up by the name given at construction, which is HandleCall for
   * the one descriptor that uses it.
   */
  private static final class CallHandlerMethodDescriptorSupplier
      extends CallHandlerBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    CallHandlerMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Built once under double-checked locking; the volatile field ensures a thread that sees a
   * non-null value also sees the fully built descriptor, and the recheck inside the lock keeps
   * racing threads from building two.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (CallHandlerGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new CallHandlerFileDescriptorSupplier())
              .addMethod(METHOD_HANDLE_CALL)
              .build();
        }
      }
    }
    return result;
  }
}
