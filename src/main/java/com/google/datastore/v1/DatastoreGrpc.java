/*
 * Defines the gRPC plumbing for the Datastore v1 service, which has eight methods: seven unary and
 * one bidirectional streaming write. Static method descriptors give each RPC its full wire name,
 * call type and protobuf marshallers. Clients send calls through the async stub, which covers
 * every method, or through the blocking stub, which covers only lookup and commit. On the server,
 * bindService wraps each method in a MethodHandlers instance keyed by an integer id, and one of
 * its two invoke overloads routes requests back to the overridden method of DatastoreImplBase. The
 * service descriptor is built once on demand and shared by binding and reflection.
 */
package com.google.datastore.v1;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncBidiStreamingCall;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ServerCalls.asyncBidiStreamingCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.ProtoUtils;

public final class DatastoreGrpc {

  private DatastoreGrpc() {}

  /**
   * The descriptors below spell out this name as a literal rather than using the constant. The
   * ServiceDescriptor builder checks that every method's service part equals this name, so
   * changing only one of them makes getServiceDescriptor throw.
   */
  public static final String SERVICE_NAME = "google.datastore.v1.Datastore";

  // Static method descriptors that strictly reflect the proto.
  public static final MethodDescriptor<LookupRequest,
      LookupResponse> METHOD_LOOKUP =
      MethodDescriptor.<LookupRequest, LookupResponse>newBuilder()
          .setType(MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "google.datastore.v1.Datastore", "Lookup"))
          .setSampledToLocalTracing(true)
          .setRequestMarshaller(ProtoUtils.marshaller(LookupRequest.getDefaultInstance()))
          .setResponseMarshaller(ProtoUtils.marshaller(LookupResponse.getDefaultInstance()))
          .setSchemaDescriptor(new DatastoreMethodDescriptorSupplier("Lookup"))
          .build();
  /**
   * The full name comes out as google.datastore.v1.Datastore/RunQuery; one request message yields
   * exactly one response.
   */
  public static final MethodDescriptor<RunQueryRequest,
      RunQueryResponse> METHOD_RUN_QUERY =
      MethodDescriptor.<RunQueryRequest, RunQueryResponse>newBuilder()
          .setType(MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "google.datastore.v1.Datastore", "RunQuery"))
          .setSampledToLocalTracing(true)
          .setRequestMarshaller(ProtoUtils.marshaller(RunQueryRequest.getDefaultInstance()))
          .setResponseMarshaller(ProtoUtils.marshaller(RunQueryResponse.getDefaultInstance()))
          .setSchemaDescriptor(new DatastoreMethodDescriptorSupplier("RunQuery"))
          .build();
  public static final MethodDescriptor<BeginTransactionRequest,
      BeginTransactionResponse> METHOD_BEGIN_TRANSACTION =
      MethodDescriptor.<BeginTransactionRequest, BeginTransactionResponse>newBuilder()
          .setType(MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "google.datastore.v1.Datastore", "BeginTransaction"))
          .setSampledToLocalTracing(true)
          .setRequestMarshaller(ProtoUtils.marshaller(BeginTransactionRequest.getDefaultInstance()))
          .setResponseMarshaller(ProtoUtils.marshaller(BeginTransactionResponse.getDefaultInstance()))
          .setSchemaDescriptor(new DatastoreMethodDescriptorSupplier("BeginTransaction"))
          .build();
  public static final MethodDescriptor<CommitRequest,
      CommitResponse> METHOD_COMMIT =
      MethodDescriptor.<CommitRequest, CommitResponse>newBuilder()
          .setType(MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "google.datastore.v1.Datastore", "Commit"))
          .setSampledToLocalTracing(true)
          .setRequestMarshaller(ProtoUtils.marshaller(CommitRequest.getDefaultInstance()))
          .setResponseMarshaller(ProtoUtils.marshaller(CommitResponse.getDefaultInstance()))
          .setSchemaDescriptor(new DatastoreMethodDescriptorSupplier("Commit"))
          .build();
  public static final MethodDescriptor<RollbackRequest,
      RollbackResponse> METHOD_ROLLBACK =
      MethodDescriptor.<RollbackRequest, RollbackResponse>newBuilder()
          .setType(MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "google.datastore.v1.Datastore", "Rollback"))
          .setSampledToLocalTracing(true)
          .setRequestMarshaller(ProtoUtils.marshaller(RollbackRequest.getDefaultInstance()))
          .setResponseMarshaller(ProtoUtils.marshaller(RollbackResponse.getDefaultInstance()))
          .setSchemaDescriptor(new DatastoreMethodDescriptorSupplier("Rollback"))
          .build();
  /**
   * This is the only streaming method. With BIDI_STREAMING, either side may send any number of
   * messages, so the stub returns a request observer instead of taking a single request.
   */
  public static final MethodDescriptor<StreamingWriteRequest,
      StreamingWriteResponse> METHOD_STREAMING_WRITE =
      MethodDescriptor.<StreamingWriteRequest, StreamingWriteResponse>newBuilder()
          .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
          .setFullMethodName(generateFullMethodName(
              "google.datastore.v1.Datastore", "StreamingWrite"))
          .setSampledToLocalTracing(true)
          .setRequestMarshaller(ProtoUtils.marshaller(StreamingWriteRequest.getDefaultInstance()))
          .setResponseMarshaller(ProtoUtils.marshaller(StreamingWriteResponse.getDefaultInstance()))
          .setSchemaDescriptor(new DatastoreMethodDescriptorSupplier("StreamingWrite"))
          .build();
  public static final MethodDescriptor<AllocateIdsRequest,
      AllocateIdsResponse> METHOD_ALLOCATE_IDS =
      MethodDescriptor.<AllocateIdsRequest, AllocateIdsResponse>newBuilder()
          .setType(MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "google.datastore.v1.Datastore", "AllocateIds"))
          .setSampledToLocalTracing(true)
          .setRequestMarshaller(ProtoUtils.marshaller(AllocateIdsRequest.getDefaultInstance()))
          .setResponseMarshaller(ProtoUtils.marshaller(AllocateIdsResponse.getDefaultInstance()))
          .setSchemaDescriptor(new DatastoreMethodDescriptorSupplier("AllocateIds"))
          .build();
  /**
   * The supplier name must match the proto method name exactly, because getMethodDescriptor
   * resolves it with findMethodByName and gets null otherwise.
   */
  public static final MethodDescriptor<ReserveIdsRequest,
      ReserveIdsResponse> METHOD_RESERVE_IDS =
      MethodDescriptor.<ReserveIdsRequest, ReserveIdsResponse>newBuilder()
          .setType(MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(
              "google.datastore.v1.Datastore", "ReserveIds"))
          .setSampledToLocalTracing(true)
          .setRequestMarshaller(ProtoUtils.marshaller(ReserveIdsRequest.getDefaultInstance()))
          .setResponseMarshaller(ProtoUtils.marshaller(ReserveIdsResponse.getDefaultInstance()))
          .setSchemaDescriptor(new DatastoreMethodDescriptorSupplier("ReserveIds"))
          .build();

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static DatastoreStub newStub(io.grpc.Channel channel) {
    // The async stub covers all eight methods, including streamingWrite.
    return new DatastoreStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static DatastoreBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Each blocking call holds the calling thread until the response or error arrives.
    return new DatastoreBlockingStub(channel);
  }

  /**
   * Subclasses override only the RPCs they serve; the defaults below answer the client with an
   * UNIMPLEMENTED status.
   */
  public static abstract class DatastoreImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     *Looks up entities by key.
     * </pre>
     */
    public void lookup(LookupRequest request,
        io.grpc.stub.StreamObserver<LookupResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_LOOKUP, responseObserver);
    }

    /**
     * <pre>
     *Queries for entities.
     * </pre>
     */
    public void runQuery(RunQueryRequest request,
        io.grpc.stub.StreamObserver<RunQueryResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_RUN_QUERY, responseObserver);
    }

    /**
     * <pre>
     * Begins a new transaction.
     * </pre>
     */
    public void beginTransaction(BeginTransactionRequest request,
        io.grpc.stub.StreamObserver<BeginTransactionResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_BEGIN_TRANSACTION, responseObserver);
    }

    /**
     * <pre>
     *Commits a transaction, optionally creating, deleting or modifying some
     *entities.
     * </pre>
     */
    public void commit(CommitRequest request,
        io.grpc.stub.StreamObserver<CommitResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_COMMIT, responseObserver);
    }

    /**
     * <pre>
     *Rolls back a transaction.
     * </pre>
     */
    public void rollback(RollbackRequest request,
        io.grpc.stub.StreamObserver<RollbackResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_ROLLBACK, responseObserver);
    }

    /**
     * <pre>
     *Streams a sequence of write operations encapsulated by individual
     *mutations to the database.
     * </pre>
     */
    public io.grpc.stub.StreamObserver<StreamingWriteRequest> streamingWrite(
        io.grpc.stub.StreamObserver<StreamingWriteResponse> responseObserver) {
      // The call fails with UNIMPLEMENTED, and the returned observer drops any requests the client
      // still sends.
      return asyncUnimplementedStreamingCall(METHOD_STREAMING_WRITE, responseObserver);
    }

    /**
     * <pre>
     *Allocates IDs for the given keys, which is useful for referencing an entity
     *before it is inserted.
     * </pre>
     */
    public void allocateIds(AllocateIdsRequest request,
        io.grpc.stub.StreamObserver<AllocateIdsResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_ALLOCATE_IDS, responseObserver);
    }

    /**
     * <pre>
     *Prevents the supplied keys' IDs from being auto-allocated by the datastore.
     * </pre>
     */
    public void reserveIds(ReserveIdsRequest request,
        io.grpc.stub.StreamObserver<ReserveIdsResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_RESERVE_IDS, responseObserver);
    }

    /**
     * The wrapper must fit each method's call type. Seven unary methods use asyncUnaryCall and
     * streamingWrite uses asyncBidiStreamingCall, which reach the two different invoke overloads.
     * The order of addMethod calls does not matter, but the builder rejects a descriptor entry
     * that has no bound handler.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_LOOKUP,
            asyncUnaryCall(
              new MethodHandlers<
                LookupRequest,
                LookupResponse>(
                  this, METHODID_LOOKUP)))
          .addMethod(
            METHOD_RUN_QUERY,
            asyncUnaryCall(
              new MethodHandlers<
                RunQueryRequest,
                RunQueryResponse>(
                  this, METHODID_RUN_QUERY)))
          .addMethod(
            METHOD_BEGIN_TRANSACTION,
            asyncUnaryCall(
              new MethodHandlers<
                BeginTransactionRequest,
                BeginTransactionResponse>(
                  this, METHODID_BEGIN_TRANSACTION)))
          .addMethod(
            METHOD_COMMIT,
            asyncUnaryCall(
              new MethodHandlers<
                CommitRequest,
                CommitResponse>(
                  this, METHODID_COMMIT)))
          .addMethod(
            METHOD_ROLLBACK,
            asyncUnaryCall(
              new MethodHandlers<
                RollbackRequest,
                RollbackResponse>(
                  this, METHODID_ROLLBACK)))
          .addMethod(
            METHOD_STREAMING_WRITE,
            asyncBidiStreamingCall(
              new MethodHandlers<
                StreamingWriteRequest,
                StreamingWriteResponse>(
                  this, METHODID_STREAMING_WRITE)))
          .addMethod(
            METHOD_ALLOCATE_IDS,
            asyncUnaryCall(
              new MethodHandlers<
                AllocateIdsRequest,
                AllocateIdsResponse>(
                  this, METHODID_ALLOCATE_IDS)))
          .addMethod(
            METHOD_RESERVE_IDS,
            asyncUnaryCall(
              new MethodHandlers<
                ReserveIdsRequest,
                ReserveIdsResponse>(
                  this, METHODID_RESERVE_IDS)))
          .build();
    }
  }

  /**
   * Every method starts a fresh ClientCall using the stub's call options at the moment of the
   * call.
   */
  public static final class DatastoreStub extends io.grpc.stub.AbstractStub<DatastoreStub> {
    private DatastoreStub(io.grpc.Channel channel) {
      super(channel);
    }

    private DatastoreStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub uses this to return a copy whenever an option such as a deadline or executor
     * changes.
     */
    @java.lang.Override
    protected DatastoreStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new DatastoreStub(channel, callOptions);
    }

    /**
     * <pre>
     *Looks up entities by key.
     * </pre>
     */
    public void lookup(LookupRequest request,
        io.grpc.stub.StreamObserver<LookupResponse> responseObserver) {
      // The call sends the one request and half-closes. The observer then gets one onNext followed
      // by onCompleted, or gets only onError.
      asyncUnaryCall(
          getChannel().newCall(METHOD_LOOKUP, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *Queries for entities.
     * </pre>
     */
    public void runQuery(RunQueryRequest request,
        io.grpc.stub.StreamObserver<RunQueryResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_RUN_QUERY, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Begins a new transaction.
     * </pre>
     */
    public void beginTransaction(BeginTransactionRequest request,
        io.grpc.stub.StreamObserver<BeginTransactionResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_BEGIN_TRANSACTION, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *Commits a transaction, optionally creating, deleting or modifying some
     *entities.
     * </pre>
     */
    public void commit(CommitRequest request,
        io.grpc.stub.StreamObserver<CommitResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_COMMIT, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *Rolls back a transaction.
     * </pre>
     */
    public void rollback(RollbackRequest request,
        io.grpc.stub.StreamObserver<RollbackResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_ROLLBACK, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *Streams a sequence of write operations encapsulated by individual
     *mutations to the database.
     * </pre>
     */
    public io.grpc.stub.StreamObserver<StreamingWriteRequest> streamingWrite(
        io.grpc.stub.StreamObserver<StreamingWriteResponse> responseObserver) {
      // The caller sends writes through the returned observer and must call onCompleted on it to
      // end its side. Responses arrive independently on responseObserver.
      return asyncBidiStreamingCall(
          getChannel().newCall(METHOD_STREAMING_WRITE, getCallOptions()), responseObserver);
    }

    /**
     * <pre>
     *Allocates IDs for the given keys, which is useful for referencing an entity
     *before it is inserted.
     * </pre>
     */
    public void allocateIds(AllocateIdsRequest request,
        io.grpc.stub.StreamObserver<AllocateIdsResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_ALLOCATE_IDS, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *Prevents the supplied keys' IDs from being auto-allocated by the datastore.
     * </pre>
     */
    public void reserveIds(ReserveIdsRequest request,
        io.grpc.stub.StreamObserver<ReserveIdsResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_RESERVE_IDS, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * This stub exposes only lookup and commit; the other six RPCs are reachable only through
   * DatastoreStub.
   */
  public static final class DatastoreBlockingStub extends io.grpc.stub.AbstractStub<DatastoreBlockingStub> {
    private DatastoreBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private DatastoreBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected DatastoreBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new DatastoreBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     *Looks up entities by key.
     * </pre>
     */
    public LookupResponse lookup(LookupRequest request) {
      // The calling thread blocks until the response arrives; a failure comes back as a
      // StatusRuntimeException.
      return blockingUnaryCall(
          getChannel(), METHOD_LOOKUP, getCallOptions(), request);
    }

    /**
     * <pre>
     *Commits a transaction, optionally creating, deleting or modifying some
     *entities.
     * </pre>
     */
    public CommitResponse commit(CommitRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_COMMIT, getCallOptions(), request);
    }
  }

  /**
   * These ids are dispatch keys only. The unary ids come first, and the streaming id is handled
   * only by the observer-returning invoke.
   */
  private static final int METHODID_LOOKUP = 0;
  private static final int METHODID_RUN_QUERY = 1;
  private static final int METHODID_BEGIN_TRANSACTION = 2;
  private static final int METHODID_COMMIT = 3;
  private static final int METHODID_ROLLBACK = 4;
  private static final int METHODID_ALLOCATE_IDS = 5;
  private static final int METHODID_RESERVE_IDS = 6;
  /**
   * Binding this id with asyncUnaryCall would reach the unary invoke, which has no case for it,
   * and the first request would end in AssertionError.
   */
  private static final int METHODID_STREAMING_WRITE = 7;

  /**
   * One instance exists per bound method. It implements every server call shape, so bindService
   * can pass it to any of the wrappers, and methodId picks the target method.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final DatastoreImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(DatastoreImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold only because bindService pairs each id with a descriptor of the
      // matching request and response types.
      switch (methodId) {
        case METHODID_LOOKUP:
          serviceImpl.lookup((LookupRequest) request,
              (io.grpc.stub.StreamObserver<LookupResponse>) responseObserver);
          break;
        case METHODID_RUN_QUERY:
          serviceImpl.runQuery((RunQueryRequest) request,
              (io.grpc.stub.StreamObserver<RunQueryResponse>) responseObserver);
          break;
        case METHODID_BEGIN_TRANSACTION:
          serviceImpl.beginTransaction((BeginTransactionRequest) request,
              (io.grpc.stub.StreamObserver<BeginTransactionResponse>) responseObserver);
          break;
        case METHODID_COMMIT:
          serviceImpl.commit((CommitRequest) request,
              (io.grpc.stub.StreamObserver<CommitResponse>) responseObserver);
          break;
        case METHODID_ROLLBACK:
          serviceImpl.rollback((RollbackRequest) request,
              (io.grpc.stub.StreamObserver<RollbackResponse>) responseObserver);
          break;
        case METHODID_ALLOCATE_IDS:
          serviceImpl.allocateIds((AllocateIdsRequest) request,
              (io.grpc.stub.StreamObserver<AllocateIdsResponse>) responseObserver);
          break;
        case METHODID_RESERVE_IDS:
          serviceImpl.reserveIds((ReserveIdsRequest) request,
              (io.grpc.stub.StreamObserver<ReserveIdsResponse>) responseObserver);
          break;
        default:
          // Control reaches this point for the streaming id or any id that is not bound, which
          // means binding and dispatch are out of step.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // This branch serves only bidirectional calls: the framework passes the response observer
      // and feeds incoming requests to the observer returned here.
      switch (methodId) {
        case METHODID_STREAMING_WRITE:
          // The implementation's observer is typed for StreamingWriteRequest, so it is cast back
          // to the handler's generic Req.
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.streamingWrite(
              (io.grpc.stub.StreamObserver<StreamingWriteResponse>) responseObserver);
        default:
          // No other method streams, so any other id here means a wrong binding.
          throw new AssertionError();
      }
    }
  }

  /**
   * Gives reflection lazy access to the proto schema. Both descriptors are looked up by name on
   * every call, not cached.
   */
  private static abstract class DatastoreBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    DatastoreBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return DatastoreProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // This must match the service name in the proto file, or the lookup returns null.
      return getFileDescriptor().findServiceByName("Datastore");
    }
  }

  private static final class DatastoreFileDescriptorSupplier
      extends DatastoreBaseDescriptorSupplier {
    DatastoreFileDescriptorSupplier() {}
  }

  /**
   * Each method descriptor gets its own instance, keyed by the short proto method name.
   */
  private static final class DatastoreMethodDescriptorSupplier
      extends DatastoreBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    DatastoreMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // This returns null when the name is not a method of the service.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Double-checked lazy setup. The volatile field publishes a fully built descriptor to other
   * threads, the lock stops duplicate construction, and the local copy avoids a second volatile
   * read on return.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (DatastoreGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Each of the eight method descriptors must belong to SERVICE_NAME, or build throws.
          // This shared instance is what bindService registers handlers against.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new DatastoreFileDescriptorSupplier())
              .addMethod(METHOD_LOOKUP)
              .addMethod(METHOD_RUN_QUERY)
              .addMethod(METHOD_BEGIN_TRANSACTION)
              .addMethod(METHOD_COMMIT)
              .addMethod(METHOD_ROLLBACK)
              .addMethod(METHOD_STREAMING_WRITE)
              .addMethod(METHOD_ALLOCATE_IDS)
              .addMethod(METHOD_RESERVE_IDS)
              .build();
        }
      }
    }
    return result;
  }
}
