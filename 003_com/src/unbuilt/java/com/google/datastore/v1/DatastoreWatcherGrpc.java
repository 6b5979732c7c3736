/*
 * Describes the same DatastoreWatcher service for gRPC as two method descriptors: a
 * server-streaming Watch and a bidirectional MultiWatch, each with protobuf marshallers built from
 * default message instances. On the client side, three stub flavours wrap a Channel and start
 * calls through those descriptors, each with its own CallOptions. On the server side, bindService
 * wraps an implementation in MethodHandlers objects keyed by an integer method id and adds them
 * under SERVICE_NAME. AbstractDatastoreWatcher answers both calls as unimplemented until a
 * subclass overrides them and binds itself through bindService.
 */
package com.google.datastore.v1;

public class DatastoreWatcherGrpc {

  private DatastoreWatcherGrpc() {}

  /**
   * Matches the service part of both full method names; for example, generateFullMethodName joins
   * it with "Watch" as "google.datastore.v1.DatastoreWatcher/Watch".
   */
  public static final String SERVICE_NAME = "google.datastore.v1.DatastoreWatcher";

  /**
   * Server streaming: the client sends one WatchRequest and receives a stream of WatchChange
   * messages.
   */
  public static final io.grpc.MethodDescriptor<com.google.datastore.v1.WatchRequest,
          com.google.datastore.v1.WatchChange> METHOD_WATCH =
      io.grpc.MethodDescriptor.<com.google.datastore.v1.WatchRequest, com.google.datastore.v1.WatchChange>create(
              io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING,
              io.grpc.MethodDescriptor.generateFullMethodName(
                  "google.datastore.v1.DatastoreWatcher", "Watch"),
              io.grpc.protobuf.ProtoUtils.marshaller(com.google.datastore.v1.WatchRequest.getDefaultInstance()),
              io.grpc.protobuf.ProtoUtils.marshaller(com.google.datastore.v1.WatchChange.getDefaultInstance()))
          ;
  /**
   * Bidirectional: the client keeps sending MultiWatchRequest messages while WatchChange messages
   * come back on the same call.
   */
  public static final io.grpc.MethodDescriptor<com.google.datastore.v1.MultiWatchRequest,
          com.google.datastore.v1.WatchChange> METHOD_MULTI_WATCH =
      io.grpc.MethodDescriptor.<com.google.datastore.v1.MultiWatchRequest, com.google.datastore.v1.WatchChange>create(
              io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING,
              io.grpc.MethodDescriptor.generateFullMethodName(
                  "google.datastore.v1.DatastoreWatcher", "MultiWatch"),
              io.grpc.protobuf.ProtoUtils.marshaller(com.google.datastore.v1.MultiWatchRequest.getDefaultInstance()),
              io.grpc.protobuf.ProtoUtils.marshaller(com.google.datastore.v1.WatchChange.getDefaultInstance()))
          ;

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static DatastoreWatcherStub newStub(io.grpc.Channel channel) {
    // The async stub is the only flavour that exposes MultiWatch, because a bidirectional call
    // needs a request observer.
    return new DatastoreWatcherStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static DatastoreWatcherBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Exposes Watch only, returned as a blocking iterator.
    return new DatastoreWatcherBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static DatastoreWatcherFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Exposes no calls, because the service has no unary method.
    return new DatastoreWatcherFutureStub(channel);
  }

  /**
   * Implemented by both the async client stub and server implementations, so one signature serves
   * for issuing and for answering calls.
   */
  public static interface DatastoreWatcher {

    public void watch(com.google.datastore.v1.WatchRequest request,
        io.grpc.stub.StreamObserver<com.google.datastore.v1.WatchChange> responseObserver);

    /**
     * Returns the observer into which the caller pushes requests; responses arrive on the observer
     * passed in.
     */
    public io.grpc.stub.StreamObserver<com.google.datastore.v1.MultiWatchRequest> multiWatch(
        io.grpc.stub.StreamObserver<com.google.datastore.v1.WatchChange> responseObserver);
  }

  /**
   * Base class for the server implementation of the service DatastoreWatcher.
   */
  public static abstract class AbstractDatastoreWatcher implements DatastoreWatcher, io.grpc.BindableService {

    @java.lang.Override
    public void watch(com.google.datastore.v1.WatchRequest request,
        io.grpc.stub.StreamObserver<com.google.datastore.v1.WatchChange> responseObserver) {
      // The unary helper also serves this server-streaming call; it closes the call with an
      // UNIMPLEMENTED status.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_WATCH, responseObserver);
    }

    @java.lang.Override
    public io.grpc.stub.StreamObserver<com.google.datastore.v1.MultiWatchRequest> multiWatch(
        io.grpc.stub.StreamObserver<com.google.datastore.v1.WatchChange> responseObserver) {
      // Returns a request observer that ignores input while the call is closed as unimplemented.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(METHOD_MULTI_WATCH, responseObserver);
    }

    @java.lang.Override public io.grpc.ServerServiceDefinition bindService() {
      return DatastoreWatcherGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service DatastoreWatcher.
   */
  public static class DatastoreWatcherStub extends io.grpc.stub.AbstractStub<DatastoreWatcherStub>
      implements DatastoreWatcher {
    private DatastoreWatcherStub(io.grpc.Channel channel) {
      super(channel);
    }

    private DatastoreWatcherStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected DatastoreWatcherStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // AbstractStub calls this to make the copy it returns when call options change, so derived
      // stubs keep this concrete type.
      return new DatastoreWatcherStub(channel, callOptions);
    }

    @java.lang.Override
    public void watch(com.google.datastore.v1.WatchRequest request,
        io.grpc.stub.StreamObserver<com.google.datastore.v1.WatchChange> responseObserver) {
      // Each invocation opens a new call on the channel with the stub's current options; results
      // are delivered only through responseObserver.
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(METHOD_WATCH, getCallOptions()), request, responseObserver);
    }

    @java.lang.Override
    public io.grpc.stub.StreamObserver<com.google.datastore.v1.MultiWatchRequest> multiWatch(
        io.grpc.stub.StreamObserver<com.google.datastore.v1.WatchChange> responseObserver) {
      // The caller must call onCompleted on the returned observer to end its side of the stream.
      return io.grpc.stub.ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(METHOD_MULTI_WATCH, getCallOptions()), responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service DatastoreWatcher.
   */
  public static class DatastoreWatcherBlockingStub extends io.grpc.stub.AbstractStub<DatastoreWatcherBlockingStub>
      implements DatastoreWatcherBlockingClient {
    private DatastoreWatcherBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private DatastoreWatcherBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected DatastoreWatcherBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new DatastoreWatcherBlockingStub(channel, callOptions);
    }

    @java.lang.Override
    public java.util.Iterator<com.google.datastore.v1.WatchChange> watch(
        com.google.datastore.v1.WatchRequest request) {
      // The returned iterator blocks in hasNext or next until the server sends the next change or
      // ends the stream.
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), METHOD_WATCH, getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service DatastoreWatcher.
   */
  public static class DatastoreWatcherFutureStub extends io.grpc.stub.AbstractStub<DatastoreWatcherFutureStub>
      implements DatastoreWatcherFutureClient {
    private DatastoreWatcherFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private DatastoreWatcherFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected DatastoreWatcherFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new DatastoreWatcherFutureStub(channel, callOptions);
    }
  }

  /**
   * These ids tie each registered method to its branch in MethodHandlers.invoke; they must stay
   * distinct.
   */
  private static final int METHODID_WATCH = 0;
  private static final int METHODID_MULTI_WATCH = 1;

  /**
   * One class implements all four handler interfaces; which invoke overload runs depends on the
   * ServerCalls wrapper that bindService picks for the method.
   */
  private static class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final DatastoreWatcher serviceImpl;
    private final int methodId;

    public MethodHandlers(DatastoreWatcher serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Only Watch reaches the request-plus-observer overload, since it is bound with
      // asyncServerStreamingCall; any other id reaching it throws AssertionError.
      switch (methodId) {
        case METHODID_WATCH:
          serviceImpl.watch((com.google.datastore.v1.WatchRequest) request,
              (io.grpc.stub.StreamObserver<com.google.datastore.v1.WatchChange>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Only MultiWatch reaches the observer-only overload, because bindService binds it with
      // asyncBidiStreamingCall.
      switch (methodId) {
        case METHODID_MULTI_WATCH:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.multiWatch(
              (io.grpc.stub.StreamObserver<com.google.datastore.v1.WatchChange>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  public static io.grpc.ServerServiceDefinition bindService(
      final DatastoreWatcher serviceImpl) {
    // Each descriptor must be paired with the ServerCalls wrapper of its call type and the
    // matching method id, or invoke would throw AssertionError.
    return io.grpc.ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(
            METHOD_WATCH,
            io.grpc.stub.ServerCalls.asyncServerStreamingCall(
              new MethodHandlers<
                com.google.datastore.v1.WatchRequest,
                com.google.datastore.v1.WatchChange>(
                  serviceImpl, METHODID_WATCH)))
        .addMethod(
            METHOD_MULTI_WATCH,
            io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
              new MethodHandlers<
                com.google.datastore.v1.MultiWatchRequest,
                com.google.datastore.v1.WatchChange>(
                  serviceImpl, METHODID_MULTI_WATCH)))
        .build();
  }

  /**
   * Implemented by the blocking stub; MultiWatch has no blocking form, so it is left out.
   */
  public static interface DatastoreWatcherBlockingClient {

    public java.util.Iterator<com.google.datastore.v1.WatchChange> watch(
        com.google.datastore.v1.WatchRequest request);
  }

  /**
   * Has no methods because the service has no unary call to return a future.
   */
  public static interface DatastoreWatcherFutureClient {

  }
}
