/*
 * Describes the DatastoreWatcher gRPC service and binds a server implementation to it. Two static
 * method descriptors fix each call's name, streaming type and protobuf marshallers. bindService
 * pairs each descriptor with a MethodHandlers instance carrying a numeric id, and gRPC's call
 * adapters route incoming calls through that handler's invoke into the watch or streamingWatch
 * override. Descriptor suppliers expose the protobuf schema behind the service, and
 * getServiceDescriptor builds the shared service descriptor once, lazily, for both the binding and
 * those suppliers.
 */
package com.google.datastore.v1beta3;

public final class DatastoreWatcherGrpc {

  private DatastoreWatcherGrpc() {}

  /**
   * Fully qualified proto service name; generateFullMethodName joins it and a method name with a
   * slash, so Watch is addressed as google.datastore.v1beta3.DatastoreWatcher/Watch.
   */
  public static final String SERVICE_NAME = "google.datastore.v1beta3.DatastoreWatcher";

  // Static method descriptors that strictly reflect the proto.
  public static final io.grpc.MethodDescriptor<
          com.google.datastore.v1beta3.WatchRequest, com.google.datastore.v1beta3.WatchChange>
      METHOD_WATCH =
          io.grpc.MethodDescriptor
              .<com.google.datastore.v1beta3.WatchRequest, com.google.datastore.v1beta3.WatchChange>
                  newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(
                  io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Watch"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  io.grpc.protobuf.ProtoUtils.marshaller(
                      com.google.datastore.v1beta3.WatchRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  io.grpc.protobuf.ProtoUtils.marshaller(
                      com.google.datastore.v1beta3.WatchChange.getDefaultInstance()))
              .setSchemaDescriptor(
                  new DatastoreWatcherMethodDescriptorSupplier("Watch"))
              .build();

  /**
   * Bidirectional: the client may keep sending StreamingWatchRequest messages while the server
   * streams WatchChange messages back on the same call, unlike METHOD_WATCH where a single request
   * starts the stream.
   */
  public static final io.grpc.MethodDescriptor<
          com.google.datastore.v1beta3.StreamingWatchRequest, com.google.datastore.v1beta3.WatchChange>
      METHOD_STREAMING_WATCH =
          io.grpc.MethodDescriptor
              .<com.google.datastore.v1beta3.StreamingWatchRequest,
                  com.google.datastore.v1beta3.WatchChange>
                  newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(
                  io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "StreamingWatch"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  io.grpc.protobuf.ProtoUtils.marshaller(
                      com.google.datastore.v1beta3.StreamingWatchRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  io.grpc.protobuf.ProtoUtils.marshaller(
                      com.google.datastore.v1beta3.WatchChange.getDefaultInstance()))
              .setSchemaDescriptor(
                  new DatastoreWatcherMethodDescriptorSupplier("StreamingWatch"))
              .build();

  /**
   * <pre>
   * Server-side base for the Datastore Watcher service.
   * </pre>
   */
  public static abstract class DatastoreWatcherImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     * Watches for change of the query results and returns the change back on the
     * stream.
     * </pre>
     */
    public void watch(
        com.google.datastore.v1beta3.WatchRequest request,
        io.grpc.stub.StreamObserver<com.google.datastore.v1beta3.WatchChange> responseObserver) {
      // Default when a subclass does not override watch: the call is closed with an UNIMPLEMENTED
      // status and no WatchChange is sent.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_WATCH, responseObserver);
    }

    /**
     * <pre>
     * Watches for change of the query results and returns the change back on the
     * stream.
     * </pre>
     */
    public io.grpc.stub.StreamObserver<com.google.datastore.v1beta3.StreamingWatchRequest>
        streamingWatch(
            io.grpc.stub.StreamObserver<com.google.datastore.v1beta3.WatchChange> responseObserver) {
      // Same default for the bidirectional call; the returned observer ignores the client's
      // requests while the call ends with UNIMPLEMENTED.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(
          METHOD_STREAMING_WATCH, responseObserver);
    }

    /**
     * Final so subclasses override only the per-method handlers. Each registration wraps a
     * MethodHandlers in the adapter matching the descriptor's type: the server-streaming adapter
     * calls the request-and-observer invoke, the bidi adapter calls the observer-only invoke. The
     * builder checks the registered methods against getServiceDescriptor, so a method added there
     * must also be added here.
     */
    @java.lang.Override
    public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
              METHOD_WATCH,
              io.grpc.stub.ServerCalls.asyncServerStreamingCall(
                  new MethodHandlers<
                      com.google.datastore.v1beta3.WatchRequest, com.google.datastore.v1beta3.WatchChange>(
                      this, METHODID_WATCH)))
          .addMethod(
              METHOD_STREAMING_WATCH,
              io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
                  new MethodHandlers<
                      com.google.datastore.v1beta3.StreamingWatchRequest,
                      com.google.datastore.v1beta3.WatchChange>(this, METHODID_STREAMING_WATCH)))
          .build();
    }
  }

  /**
   * Ids passed to MethodHandlers and matched in its two switches; each must be unique and appear
   * in the switch for its call shape, or the call falls to the default and throws AssertionError.
   */
  private static final int METHODID_WATCH = 0;
  private static final int METHODID_STREAMING_WATCH = 1;

  /**
   * One adapter class for every call shape: it implements all four gRPC server method interfaces
   * and picks the service method by methodId, so one instance per registered method is enough.
   */
  private static final class MethodHandlers<Req, Resp>
      implements io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
          io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
          io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
          io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final DatastoreWatcherImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(DatastoreWatcherImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Serves calls that carry a single request, here the server-streaming Watch; the unchecked
      // casts hold because bindService pairs METHODID_WATCH only with METHOD_WATCH's types.
      switch (methodId) {
        case METHODID_WATCH:
          serviceImpl.watch(
              (com.google.datastore.v1beta3.WatchRequest) request,
              (io.grpc.stub.StreamObserver<com.google.datastore.v1beta3.WatchChange>)
                  responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Serves calls where the client streams, here StreamingWatch; the observer returned by the
      // override receives the client's requests.
      switch (methodId) {
        case METHODID_STREAMING_WATCH:
          return (io.grpc.stub.StreamObserver<Req>)
              serviceImpl.streamingWatch(
                  (io.grpc.stub.StreamObserver<com.google.datastore.v1beta3.WatchChange>)
                      responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Looks up the file and service schemas from DatastoreWatcherProto's descriptor on each call;
   * findServiceByName returns null if that file declares no DatastoreWatcher service.
   */
  private static abstract class DatastoreWatcherBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier,
          io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    DatastoreWatcherBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.google.datastore.v1beta3.DatastoreWatcherProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("DatastoreWatcher");
    }
  }

  private static final class DatastoreWatcherFileDescriptorSupplier
      extends DatastoreWatcherBaseDescriptorSupplier {
    DatastoreWatcherFileDescriptorSupplier() {}
  }

  /**
   * Narrows the schema to one method, found by name at lookup time; if the name matches no method
   * in the proto service, getMethodDescriptor returns null.
   */
  private static final class DatastoreWatcherMethodDescriptorSupplier
      extends DatastoreWatcherBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    DatastoreWatcherMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Double-checked locking: the volatile field is read once into result so the common path costs
   * one volatile read, and the recheck inside the lock stops racing threads from each building and
   * publishing a descriptor.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (DatastoreWatcherGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor =
              result =
                  io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
                      .setSchemaDescriptor(new DatastoreWatcherFileDescriptorSupplier())
                      .addMethod(METHOD_WATCH)
                      .addMethod(METHOD_STREAMING_WATCH)
                      .build();
        }
      }
    }
    return result;
  }
}
