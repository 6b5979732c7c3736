/*
 * Defines the client and server plumbing for a service with two calls that both return a stream of
 * WatchChange messages: Watch, where one WatchRequest opens a server stream, and StreamingWatch,
 * where the client also streams StreamingWatchRequest messages. The stubs open calls on a Channel,
 * and the server side uses bindService to map each descriptor to a MethodHandlers instance keyed
 * by a small integer id; both rely on the same two MethodDescriptor constants. That id decides
 * which invoke overload dispatches to the service object, so descriptor, call-type wrapper and id
 * must stay matched when methods change.
 */
package com.google.datastore.v1;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncBidiStreamingCall;
import static io.grpc.stub.ClientCalls.asyncServerStreamingCall;
import static io.grpc.stub.ClientCalls.blockingServerStreamingCall;
import static io.grpc.stub.ServerCalls.asyncBidiStreamingCall;
import static io.grpc.stub.ServerCalls.asyncServerStreamingCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

public class DatastoreWatcherGrpc {

  private DatastoreWatcherGrpc() {}

  /**
   * Full service name; the method descriptors below repeat the same literal instead of using this
   * constant, so renaming the service means changing all three places.
   */
  public static final String SERVICE_NAME = "google.datastore.v1.DatastoreWatcher";

  // Static method descriptors that strictly reflect the proto.
  public static final io.grpc.MethodDescriptor<com.google.datastore.v1.WatchRequest,
      com.google.datastore.v1.WatchChange> METHOD_WATCH =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING,
          generateFullMethodName(
              "google.datastore.v1.DatastoreWatcher", "Watch"),
          io.grpc.protobuf.ProtoUtils.marshaller(com.google.datastore.v1.WatchRequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(com.google.datastore.v1.WatchChange.getDefaultInstance()));
  /**
   * Bidirectional, unlike Watch: both sides stream. Each marshaller parses bytes into messages
   * using the given default instance, so request and response types here must match the type
   * parameters.
   */
  public static final io.grpc.MethodDescriptor<com.google.datastore.v1.StreamingWatchRequest,
      com.google.datastore.v1.WatchChange> METHOD_STREAMING_WATCH =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING,
          generateFullMethodName(
              "google.datastore.v1.DatastoreWatcher", "StreamingWatch"),
          io.grpc.protobuf.ProtoUtils.marshaller(com.google.datastore.v1.StreamingWatchRequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(com.google.datastore.v1.WatchChange.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static DatastoreWatcherStub newStub(io.grpc.Channel channel) {
    // Stubs hold only a channel and immutable call options, and each RPC method opens its own
    // call, so one stub can be reused across calls.
    return new DatastoreWatcherStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static DatastoreWatcherBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The blocking stub offers only watch; streamingWatch needs a caller-side stream of requests,
    // which has no blocking form here.
    return new DatastoreWatcherBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static DatastoreWatcherFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new DatastoreWatcherFutureStub(channel);
  }

  /**
   * <pre>
   * The Datastore Watcher service definition.
   * </pre>
   */
  public static abstract class DatastoreWatcherImplBase implements io.grpc.BindableService, DatastoreWatcher {

    /**
     * <pre>
     * Watches changes.
     * </pre>
     */
    @Override
    public void watch(com.google.datastore.v1.WatchRequest request,
        io.grpc.stub.StreamObserver<com.google.datastore.v1.WatchChange> responseObserver) {
      // Default for a service that does not override watch: ends the response stream with an
      // UNIMPLEMENTED status and sends no changes.
      asyncUnimplementedUnaryCall(METHOD_WATCH, responseObserver);
    }

    /**
     * <pre>
     * Watches changes bidirectionally.
     * </pre>
     */
    @Override
    public io.grpc.stub.StreamObserver<com.google.datastore.v1.StreamingWatchRequest> streamingWatch(
        io.grpc.stub.StreamObserver<com.google.datastore.v1.WatchChange> responseObserver) {
      // Reports UNIMPLEMENTED to the client and returns an observer that ignores any requests the
      // client still sends.
      return asyncUnimplementedStreamingCall(METHOD_STREAMING_WATCH, responseObserver);
    }

    @Override public io.grpc.ServerServiceDefinition bindService() {
      // The handler's id picks the dispatch branch, and the wrapper picks which invoke overload
      // gRPC calls: asyncServerStreamingCall uses invoke(request, observer) and
      // asyncBidiStreamingCall uses invoke(observer). Swapping either pair ends in the
      // AssertionError in MethodHandlers.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_WATCH,
            asyncServerStreamingCall(
              new MethodHandlers<
                com.google.datastore.v1.WatchRequest,
                com.google.datastore.v1.WatchChange>(
                  this, METHODID_WATCH)))
          .addMethod(
            METHOD_STREAMING_WATCH,
            asyncBidiStreamingCall(
              new MethodHandlers<
                com.google.datastore.v1.StreamingWatchRequest,
                com.google.datastore.v1.WatchChange>(
                  this, METHODID_STREAMING_WATCH)))
          .build();
    }
  }

  /**
   * <pre>
   * The Datastore Watcher service definition.
   * </pre>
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

    /**
     * AbstractStub calls this whenever it makes a copy with new call options, for example through
     * withDeadline, so the copy keeps this stub type and channel.
     */
    @Override
    protected DatastoreWatcherStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new DatastoreWatcherStub(channel, callOptions);
    }

    /**
     * <pre>
     * Watches changes.
     * </pre>
     */
    @Override
    public void watch(com.google.datastore.v1.WatchRequest request,
        io.grpc.stub.StreamObserver<com.google.datastore.v1.WatchChange> responseObserver) {
      // Opens a fresh call per invocation with the stub's current options and returns at once;
      // WatchChange messages, then completion or an error, arrive on responseObserver.
      asyncServerStreamingCall(
          getChannel().newCall(METHOD_WATCH, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Watches changes bidirectionally.
     * </pre>
     */
    @Override
    public io.grpc.stub.StreamObserver<com.google.datastore.v1.StreamingWatchRequest> streamingWatch(
        io.grpc.stub.StreamObserver<com.google.datastore.v1.WatchChange> responseObserver) {
      // The returned observer is the request side: each onNext sends a StreamingWatchRequest, and
      // onCompleted half-closes the stream while responses keep arriving on responseObserver.
      return asyncBidiStreamingCall(
          getChannel().newCall(METHOD_STREAMING_WATCH, getCallOptions()), responseObserver);
    }
  }

  /**
   * <pre>
   * The Datastore Watcher service definition.
   * </pre>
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

    @Override
    protected DatastoreWatcherBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new DatastoreWatcherBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * Watches changes.
     * </pre>
     */
    @Override
    public java.util.Iterator<com.google.datastore.v1.WatchChange> watch(
        com.google.datastore.v1.WatchRequest request) {
      // Returns an iterator whose hasNext and next block until the next WatchChange arrives or the
      // stream ends; an error status from the server surfaces as an exception from the iterator.
      return blockingServerStreamingCall(
          getChannel(), METHOD_WATCH, getCallOptions(), request);
    }
  }

  /**
   * <pre>
   * The Datastore Watcher service definition.
   * </pre>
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

    /**
     * Only build is overridden, so copies with new options stay this type; the stub has no call
     * methods because neither method descriptor is unary.
     */
    @Override
    protected DatastoreWatcherFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new DatastoreWatcherFutureStub(channel, callOptions);
    }
  }

  /**
   * <pre>
   * The Datastore Watcher service definition.
   * </pre>
   */
  @java.lang.Deprecated public static abstract class AbstractDatastoreWatcher extends DatastoreWatcherImplBase {}

  /**
   * Shared contract for server implementations and the async stub, and the type MethodHandlers
   * dispatches to; DatastoreWatcherImplBase and DatastoreWatcherStub both implement it.
   */
  @java.lang.Deprecated public static interface DatastoreWatcher {

    /**
     * <pre>
     * Watches changes.
     * </pre>
     */
    public void watch(com.google.datastore.v1.WatchRequest request,
        io.grpc.stub.StreamObserver<com.google.datastore.v1.WatchChange> responseObserver);

    /**
     * <pre>
     * Watches changes bidirectionally.
     * </pre>
     */
    public io.grpc.stub.StreamObserver<com.google.datastore.v1.StreamingWatchRequest> streamingWatch(
        io.grpc.stub.StreamObserver<com.google.datastore.v1.WatchChange> responseObserver);
  }

  @java.lang.Deprecated public static interface DatastoreWatcherBlockingClient {

    /**
     * <pre>
     * Watches changes.
     * </pre>
     */
    public java.util.Iterator<com.google.datastore.v1.WatchChange> watch(
        com.google.datastore.v1.WatchRequest request);
  }

  @java.lang.Deprecated public static interface DatastoreWatcherFutureClient {
  }

  /**
   * Binds an implementation that is not a BindableService, producing the same method table as
   * DatastoreWatcherImplBase.bindService.
   */
  @java.lang.Deprecated public static io.grpc.ServerServiceDefinition bindService(
      final DatastoreWatcher serviceImpl) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
      .addMethod(
        METHOD_WATCH,
        asyncServerStreamingCall(
          new MethodHandlers<
            com.google.datastore.v1.WatchRequest,
            com.google.datastore.v1.WatchChange>(
              serviceImpl, METHODID_WATCH)))
      .addMethod(
        METHOD_STREAMING_WATCH,
        asyncBidiStreamingCall(
          new MethodHandlers<
            com.google.datastore.v1.StreamingWatchRequest,
            com.google.datastore.v1.WatchChange>(
              serviceImpl, METHODID_STREAMING_WATCH)))
      .build();
  }

  /**
   * Dispatch ids for MethodHandlers; each value must equal a case label in the matching invoke
   * overload.
   */
  private static final int METHODID_WATCH = 0;
  private static final int METHODID_STREAMING_WATCH = 1;

  /**
   * One class serves every call shape: the unary and server-streaming interfaces share
   * invoke(request, observer), and the client-streaming and bidi ones share invoke(observer), so
   * two methods cover all four.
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

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Only Watch takes a single request; for example, a handler built with
      // METHODID_STREAMING_WATCH but wrapped by asyncServerStreamingCall reaches the default
      // branch.
      switch (methodId) {
        case METHODID_WATCH:
          serviceImpl.watch((com.google.datastore.v1.WatchRequest) request,
              (io.grpc.stub.StreamObserver<com.google.datastore.v1.WatchChange>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_STREAMING_WATCH:
          // The service's request observer is cast to the generic type gRPC expects; gRPC then
          // feeds each incoming StreamingWatchRequest to it.
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.streamingWatch(
              (io.grpc.stub.StreamObserver<com.google.datastore.v1.WatchChange>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds a new descriptor on each call from the service name and both method descriptors;
   * bindService registers its methods under this descriptor.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    return new io.grpc.ServiceDescriptor(SERVICE_NAME,
        METHOD_WATCH,
        METHOD_STREAMING_WATCH);
  }
}
