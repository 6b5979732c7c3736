/*
 * Declares the gRPC bindings for the DatastoreWatcher service, which has two calls: Watch, where
 * one WatchRequest gets back a stream of WatchChange, and MultiWatch, where a stream of
 * MultiWatchRequest gets back a stream of WatchChange. The client stubs (async, blocking, future)
 * and the server side share the two MethodDescriptor constants below, so both ends agree on method
 * names, streaming shapes and marshallers. On the server, bindService wraps an implementation in
 * MethodHandlers and tags each with a numeric method id. The id's switch then routes each incoming
 * call back to the matching interface method.
 */
package com.google.datastore.v1beta3;

public class DatastoreWatcherGrpc {

  private DatastoreWatcherGrpc() {}

  /**
   * bindService uses this name, and the service part of both full method names below repeats the
   * same text, so the three must be kept in sync.
   */
  public static final String SERVICE_NAME = "google.datastore.v1beta3.DatastoreWatcher";

  /**
   * Watch is server streaming: one WatchRequest opens the call and the server may send any number
   * of WatchChange messages. generateFullMethodName joins the service and method with a slash,
   * giving "google.datastore.v1beta3.DatastoreWatcher/Watch". Each marshaller parses bytes with
   * the parser of the given default instance.
   */
  public static final io.grpc.MethodDescriptor<WatchRequest,
      WatchChange> METHOD_WATCH =
          io.grpc.MethodDescriptor.<WatchRequest, WatchChange>create(
              io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING,
              io.grpc.MethodDescriptor.generateFullMethodName(
                  "google.datastore.v1beta3.DatastoreWatcher", "Watch"),
              io.grpc.protobuf.ProtoUtils.marshaller(
                  WatchRequest.getDefaultInstance()),
              io.grpc.protobuf.ProtoUtils.marshaller(WatchChange.getDefaultInstance()));
  /**
   * MultiWatch is bidirectional: over one call the client may send many MultiWatchRequest messages
   * while the server streams WatchChange back. The client stubs and bindService both use this same
   * descriptor object.
   */
  public static final io.grpc.MethodDescriptor<MultiWatchRequest,
      WatchChange> METHOD_MULTI_WATCH =
          io.grpc.MethodDescriptor.<MultiWatchRequest, WatchChange>create(
              io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING,
              io.grpc.MethodDescriptor.generateFullMethodName(
                  "google.datastore.v1beta3.DatastoreWatcher", "MultiWatch"),
              io.grpc.protobuf.ProtoUtils.marshaller(
                  MultiWatchRequest.getDefaultInstance()),
              io.grpc.protobuf.ProtoUtils.marshaller(WatchChange.getDefaultInstance()));

  /**
   * The caller keeps ownership of the channel and nothing here shuts it down. Every call made
   * through the stub opens a new call on that channel.
   */
  public static DatastoreWatcherStub newStub(io.grpc.Channel channel) {
    return new DatastoreWatcherStub(channel);
  }

  /**
   * Calls made through this stub block the calling thread while they wait for server data.
   */
  public static DatastoreWatcherBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new DatastoreWatcherBlockingStub(channel);
  }

  public static DatastoreWatcherFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new DatastoreWatcherFutureStub(channel);
  }

  /**
   * Both the async client stub and server implementations implement this interface, which is why
   * bindService accepts it.
   */
  public static interface DatastoreWatcher {

    public void watch(WatchRequest request,
        io.grpc.stub.StreamObserver<WatchChange> responseObserver);

    /**
     * The returned observer is the request side: the caller pushes MultiWatchRequest messages into
     * it and ends its side with onCompleted, while changes arrive on responseObserver.
     */
    public io.grpc.stub.StreamObserver<MultiWatchRequest> multiWatch(
        io.grpc.stub.StreamObserver<WatchChange> responseObserver);
  }

  /**
   * Only Watch is offered here; MultiWatch needs the async stub because both directions are
   * observers.
   */
  public static interface DatastoreWatcherBlockingClient {

    public java.util.Iterator<WatchChange> watch(
        WatchRequest request);
  }

  /**
   * This interface declares no methods, so the future stub offers only AbstractStub's call-option
   * methods.
   */
  public static interface DatastoreWatcherFutureClient {

  }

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
     * AbstractStub's with* methods (for example withDeadline) call build to make a new stub
     * carrying the changed options. The original stub is left unchanged.
     */
    @Override
    protected DatastoreWatcherStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new DatastoreWatcherStub(channel, callOptions);
    }

    @Override
    public void watch(WatchRequest request,
        io.grpc.stub.StreamObserver<WatchChange> responseObserver) {
      // Returns at once. Changes, errors and completion are delivered to responseObserver as the
      // server sends them, using this stub's current call options.
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(METHOD_WATCH, getCallOptions()), request, responseObserver);
    }

    @Override
    public io.grpc.stub.StreamObserver<MultiWatchRequest> multiWatch(
        io.grpc.stub.StreamObserver<WatchChange> responseObserver) {
      // The call starts immediately, before any request is sent. The caller must send requests
      // through the returned observer, not through responseObserver.
      return io.grpc.stub.ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(METHOD_MULTI_WATCH, getCallOptions()), responseObserver);
    }
  }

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

    @Override
    public java.util.Iterator<WatchChange> watch(
        WatchRequest request) {
      // The iterator's hasNext and next block until the next WatchChange arrives or the stream
      // ends. A failed call surfaces as a StatusRuntimeException thrown from the iterator.
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), METHOD_WATCH, getCallOptions(), request);
    }
  }

  public static class DatastoreWatcherFutureStub extends io.grpc.stub.AbstractStub<DatastoreWatcherFutureStub>
      implements DatastoreWatcherFutureClient {
    private DatastoreWatcherFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private DatastoreWatcherFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected DatastoreWatcherFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new DatastoreWatcherFutureStub(channel, callOptions);
    }
  }

  /**
   * Base class for server implementations: a subclass overrides the calls it supports, and any
   * call it leaves alone answers the client with status UNIMPLEMENTED.
   */
  public static abstract class AbstractDatastoreWatcher implements DatastoreWatcher, io.grpc.BindableService {

    @Override
    public void watch(WatchRequest request,
        io.grpc.stub.StreamObserver<WatchChange> responseObserver) {
      // The unary helper fits a server-streaming call because it only closes the observer with an
      // UNIMPLEMENTED error and sends no messages.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_WATCH, responseObserver);
    }

    @Override
    public io.grpc.stub.StreamObserver<MultiWatchRequest> multiWatch(
        io.grpc.stub.StreamObserver<WatchChange> responseObserver) {
      // Sends UNIMPLEMENTED to the client and returns an observer that discards any requests the
      // client still sends.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(METHOD_MULTI_WATCH, responseObserver);
    }

    /**
     * Lets a subclass instance be passed straight to a server builder's addService.
     */
    @Override public io.grpc.ServerServiceDefinition bindService() {
      return DatastoreWatcherGrpc.bindService(this);
    }
  }

  /**
   * These ids link bindService to the switch cases in MethodHandlers. The values must be distinct;
   * each handler receives one id and its switch must have a case for it.
   */
  private static final int METHODID_WATCH = 0;
  private static final int METHODID_MULTI_WATCH = 1;

  /**
   * One instance per method. It implements all four ServerCalls shapes so any ServerCalls wrapper
   * will accept it. gRPC calls the invoke overload that matches the wrapper: the single-request
   * form for unary and server-streaming calls, the observer-only form for client-streaming and
   * bidi calls.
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
      // Example: bindService wraps the handler built with METHODID_WATCH (0) in
      // asyncServerStreamingCall, so it reaches this case. METHODID_MULTI_WATCH (1) never takes
      // this path and would hit AssertionError.
      switch (methodId) {
        case METHODID_WATCH:
          // The casts are unchecked. They hold only because bindService pairs each id with the
          // descriptor whose request and response types match.
          serviceImpl.watch((WatchRequest) request,
              (io.grpc.stub.StreamObserver<WatchChange>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_MULTI_WATCH:
          // The implementation's request observer is handed back to gRPC, which feeds each
          // incoming MultiWatchRequest into it.
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.multiWatch(
              (io.grpc.stub.StreamObserver<WatchChange>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the definition a server registers. Each method's descriptor is paired with a handler
   * whose ServerCalls wrapper matches that descriptor's streaming type: server streaming for
   * Watch, bidi for MultiWatch.
   */
  public static io.grpc.ServerServiceDefinition bindService(
      final DatastoreWatcher serviceImpl) {
    return io.grpc.ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(
          METHOD_WATCH,
          io.grpc.stub.ServerCalls.asyncServerStreamingCall(
            new MethodHandlers<
              WatchRequest,
              WatchChange>(
                serviceImpl, METHODID_WATCH)))
        .addMethod(
          METHOD_MULTI_WATCH,
          io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
            new MethodHandlers<
              MultiWatchRequest,
              WatchChange>(
                serviceImpl, METHODID_MULTI_WATCH)))
        .build();
  }
}
