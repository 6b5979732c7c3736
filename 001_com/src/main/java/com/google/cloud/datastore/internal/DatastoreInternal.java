/*
 * Connects eleven named RPC methods of the DatastoreInternal service to an RPC library on both the
 * server side and the client side. On the server, newService or newBlockingService builds a
 * ServiceParameters and registers one handler per method name, and each handler fetches the
 * implementation from a Provider and narrows the incoming MessageLite to that method's request
 * type. On the client, newStub builds a Stub that holds one MethodDef per method, and each call
 * goes out through startBlockingRpc, or through startNonBlockingRpc with either a caller's
 * callback or a future. The service name "DatastoreInternal" and the proto package
 * "cloud_datastore.internal" are written out separately in the server parameters, the stub
 * descriptor, the descriptor lookup and every client MethodDef, so changing either one means
 * editing every one of those places.
 */
package com.google.cloud.datastore.internal;

import com.google.common.inject.Providers;
import com.google.net.rpc3.RpcException;
import com.google.net.rpc3.client.RpcClientContext;
import com.google.net.rpc3.client.RpcDefaultStubCreationFilter;
import com.google.net.rpc3.client.RpcStub;
import com.google.net.rpc3.client.RpcStubCreationFilter;
import com.google.net.rpc3.client.RpcStubDescriptor;
import com.google.net.rpc3.client.RpcStubParameters;
import com.google.net.rpc3.impl.RpcUtil;
import com.google.net.rpc3.impl.server.RpcApplicationHandler;
import com.google.net.rpc3.impl.server.RpcBlockingApplicationHandler;
import com.google.net.rpc3.server.RpcServerContext;
import com.google.net.rpc3.server.RpcServiceMethodParameters;
import com.google.net.rpc3.server.RpcServiceParameters;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Empty;
import com.google.protobuf.MessageLite;

import javax.inject.Provider;

/**
 * Serves only as a namespace: the private constructor blocks instantiation, and callers reach
 * everything through the nested types and the static factories.
 */
@SuppressWarnings("all")
public final class DatastoreInternal {
  private DatastoreInternal() {}

  /**
   * Callback-style server contract. Each method returns void, so whatever reply or failure the
   * implementation produces has to go through the RpcServerContext. newService registers these
   * methods, and BaseServerImpl supplies a default for each one.
   */
  public interface ServerInterface {
    void listIndexesAtTimestamp(final RpcServerContext context, final ListIndexesAtTimestampRequest request);
    void updateBuiltinConfiguration(final RpcServerContext context, final UpdateBuiltinConfigurationRequest request);
    void wipeoutDatabase(final RpcServerContext context, final WipeoutDatabaseRequest request);
    /**
     * The write-stream operations are plain request/response calls here, like the others; the
     * empty Streams enum confirms that this service declares no streaming method.
     */
    void startWriteStream(final RpcServerContext context, final StartWriteStreamRequest request);
    void resumeWriteStream(final RpcServerContext context, final ResumeWriteStreamRequest request);
    void deleteWriteStream(final RpcServerContext context, final DeleteWriteStreamRequest request);
    /**
     * The Firestore write-stream variants have request and response types of their own, so the
     * server routes them apart from the plain write-stream calls.
     */
    void startFirestoreWriteStream(final RpcServerContext context, final StartFirestoreWriteStreamRequest request);
    void resumeFirestoreWriteStream(final RpcServerContext context, final ResumeFirestoreWriteStreamRequest request);
    void deleteFirestoreWriteStream(final RpcServerContext context, final DeleteFirestoreWriteStreamRequest request);
    void createIndex(final RpcServerContext context, final CreateIndexRequest request);
    void deleteIndex(final RpcServerContext context, final DeleteIndexRequest request);
  }

  /**
   * Return-value server contract. The reply is the returned message, and a failure may be thrown
   * as RpcException. newBlockingService wraps each method in an RpcBlockingApplicationHandler that
   * hands that value back.
   */
  public interface BlockingServerInterface {
    ListIndexesAtTimestampResponse listIndexesAtTimestamp(final RpcServerContext context, final ListIndexesAtTimestampRequest request)
        throws RpcException;
    /**
     * Returns protobuf Empty, so a successful call carries no fields, and the caller learns only
     * whether the call succeeded or failed.
     */
    Empty updateBuiltinConfiguration(final RpcServerContext context, final UpdateBuiltinConfigurationRequest request)
        throws RpcException;
    WipeoutDatabaseResponse wipeoutDatabase(final RpcServerContext context, final WipeoutDatabaseRequest request)
        throws RpcException;
    StartWriteStreamResponse startWriteStream(final RpcServerContext context, final StartWriteStreamRequest request)
        throws RpcException;
    ResumeWriteStreamResponse resumeWriteStream(final RpcServerContext context, final ResumeWriteStreamRequest request)
        throws RpcException;
    /**
     * Second of the three methods with an Empty reply. That type has to agree with the server
     * registration and with the client MethodDef.
     */
    Empty deleteWriteStream(final RpcServerContext context, final DeleteWriteStreamRequest request)
        throws RpcException;
    StartFirestoreWriteStreamResponse startFirestoreWriteStream(final RpcServerContext context, final StartFirestoreWriteStreamRequest request)
        throws RpcException;
    ResumeFirestoreWriteStreamResponse resumeFirestoreWriteStream(final RpcServerContext context, final ResumeFirestoreWriteStreamRequest request)
        throws RpcException;
    Empty deleteFirestoreWriteStream(final RpcServerContext context, final DeleteFirestoreWriteStreamRequest request)
        throws RpcException;
    CreateIndexResponse createIndex(final RpcServerContext context, final CreateIndexRequest request)
        throws RpcException;
    DeleteIndexResponse deleteIndex(final RpcServerContext context, final DeleteIndexRequest request)
        throws RpcException;
  }

  /**
   * Client contract that Stub implements. It offers every method twice: a blocking form that
   * returns the response or throws RpcException, and a form that takes an RpcCallback and delivers
   * the response there. The two forms differ only by the extra callback parameter, so the number
   * of arguments at the call site decides which one runs.
   */
  public interface ClientInterface {
    ListIndexesAtTimestampResponse listIndexesAtTimestamp(final RpcClientContext context,  final ListIndexesAtTimestampRequest request)
        throws RpcException;
    Empty updateBuiltinConfiguration(final RpcClientContext context,  final UpdateBuiltinConfigurationRequest request)
        throws RpcException;
    WipeoutDatabaseResponse wipeoutDatabase(final RpcClientContext context,  final WipeoutDatabaseRequest request)
        throws RpcException;
    StartWriteStreamResponse startWriteStream(final RpcClientContext context,  final StartWriteStreamRequest request)
        throws RpcException;
    ResumeWriteStreamResponse resumeWriteStream(final RpcClientContext context,  final ResumeWriteStreamRequest request)
        throws RpcException;
    Empty deleteWriteStream(final RpcClientContext context,  final DeleteWriteStreamRequest request)
        throws RpcException;
    StartFirestoreWriteStreamResponse startFirestoreWriteStream(final RpcClientContext context,  final StartFirestoreWriteStreamRequest request)
        throws RpcException;
    ResumeFirestoreWriteStreamResponse resumeFirestoreWriteStream(final RpcClientContext context,  final ResumeFirestoreWriteStreamRequest request)
        throws RpcException;
    Empty deleteFirestoreWriteStream(final RpcClientContext context,  final DeleteFirestoreWriteStreamRequest request)
        throws RpcException;
    CreateIndexResponse createIndex(final RpcClientContext context,  final CreateIndexRequest request)
        throws RpcException;
    DeleteIndexResponse deleteIndex(final RpcClientContext context,  final DeleteIndexRequest request)
        throws RpcException;
    /**
     * The callback overloads start here. Each one mirrors a blocking method above it, with the
     * same request type and a callback typed to the same response.
     */
    void listIndexesAtTimestamp(final RpcClientContext context, final ListIndexesAtTimestampRequest request,
        final com.google.net.rpc3.client.RpcCallback<ListIndexesAtTimestampResponse> callback);
    void updateBuiltinConfiguration(final RpcClientContext context, final UpdateBuiltinConfigurationRequest request,
        final com.google.net.rpc3.client.RpcCallback<Empty> callback);
    void wipeoutDatabase(final RpcClientContext context, final WipeoutDatabaseRequest request,
        final com.google.net.rpc3.client.RpcCallback<WipeoutDatabaseResponse> callback);
    void startWriteStream(final RpcClientContext context, final StartWriteStreamRequest request,
        final com.google.net.rpc3.client.RpcCallback<StartWriteStreamResponse> callback);
    void resumeWriteStream(final RpcClientContext context, final ResumeWriteStreamRequest request,
        final com.google.net.rpc3.client.RpcCallback<ResumeWriteStreamResponse> callback);
    void deleteWriteStream(final RpcClientContext context, final DeleteWriteStreamRequest request,
        final com.google.net.rpc3.client.RpcCallback<Empty> callback);
    void startFirestoreWriteStream(final RpcClientContext context, final StartFirestoreWriteStreamRequest request,
        final com.google.net.rpc3.client.RpcCallback<StartFirestoreWriteStreamResponse> callback);
    void resumeFirestoreWriteStream(final RpcClientContext context, final ResumeFirestoreWriteStreamRequest request,
        final com.google.net.rpc3.client.RpcCallback<ResumeFirestoreWriteStreamResponse> callback);
    void deleteFirestoreWriteStream(final RpcClientContext context, final DeleteFirestoreWriteStreamRequest request,
        final com.google.net.rpc3.client.RpcCallback<Empty> callback);
    void createIndex(final RpcClientContext context, final CreateIndexRequest request,
        final com.google.net.rpc3.client.RpcCallback<CreateIndexResponse> callback);
    void deleteIndex(final RpcClientContext context, final DeleteIndexRequest request,
        final com.google.net.rpc3.client.RpcCallback<DeleteIndexResponse> callback);
  }

  /**
   * Third client style, reached through Stub.futureInterface(). Each call returns an RpcFuture for
   * the response. Stub cannot implement this interface itself, because each method here has the
   * same name and parameters as a blocking method in ClientInterface, and Java cannot overload on
   * return type alone.
   */
  public interface FutureInterface {
    com.google.net.rpc3.client.RpcFuture<ListIndexesAtTimestampResponse> listIndexesAtTimestamp(final RpcClientContext context,  final ListIndexesAtTimestampRequest request);
    com.google.net.rpc3.client.RpcFuture<Empty> updateBuiltinConfiguration(final RpcClientContext context,  final UpdateBuiltinConfigurationRequest request);
    com.google.net.rpc3.client.RpcFuture<WipeoutDatabaseResponse> wipeoutDatabase(final RpcClientContext context,  final WipeoutDatabaseRequest request);
    com.google.net.rpc3.client.RpcFuture<StartWriteStreamResponse> startWriteStream(final RpcClientContext context,  final StartWriteStreamRequest request);
    com.google.net.rpc3.client.RpcFuture<ResumeWriteStreamResponse> resumeWriteStream(final RpcClientContext context,  final ResumeWriteStreamRequest request);
    com.google.net.rpc3.client.RpcFuture<Empty> deleteWriteStream(final RpcClientContext context,  final DeleteWriteStreamRequest request);
    com.google.net.rpc3.client.RpcFuture<StartFirestoreWriteStreamResponse> startFirestoreWriteStream(final RpcClientContext context,  final StartFirestoreWriteStreamRequest request);
    com.google.net.rpc3.client.RpcFuture<ResumeFirestoreWriteStreamResponse> resumeFirestoreWriteStream(final RpcClientContext context,  final ResumeFirestoreWriteStreamRequest request);
    com.google.net.rpc3.client.RpcFuture<Empty> deleteFirestoreWriteStream(final RpcClientContext context,  final DeleteFirestoreWriteStreamRequest request);
    com.google.net.rpc3.client.RpcFuture<CreateIndexResponse> createIndex(final RpcClientContext context,  final CreateIndexRequest request);
    com.google.net.rpc3.client.RpcFuture<DeleteIndexResponse> deleteIndex(final RpcClientContext context,  final DeleteIndexRequest request);
  }

  /**
   * Server-side registration of the service. The private constructor sets the service name and
   * proto package, and then exactly one of the two export methods registers handlers for all
   * eleven methods. The only instances in this file are created by the newService and
   * newBlockingService factories.
   */
  @SuppressWarnings("all")
  public static final class ServiceParameters extends RpcServiceParameters {
    /**
     * Registers each method under its name, with its default request and response instances, its
     * parameters object and a handler that calls the matching ServerInterface method.
     * service.get() runs on every request rather than once here. A Provider that hands out a new
     * instance per call therefore gives each request its own object, while the single-instance
     * overloads make all requests share one.
     */
    @SuppressWarnings("unchecked")
    private ServiceParameters exportMethodsForService(final Provider<? extends ServerInterface> service) {
      // This name string has to match the client's MethodDef name and the Method enum constant, or
      // the two sides will not meet. The default instances act as the prototypes for the request
      // and response types.
      registerMethod(
          "ListIndexesAtTimestamp",
          ListIndexesAtTimestampRequest.getDefaultInstance(),
          ListIndexesAtTimestampResponse.getDefaultInstance(),
          null,
          ListIndexesAtTimestamp_parameters_,
          new RpcApplicationHandler() {
            // The cast assumes the request was parsed with the prototype registered above. It only
            // narrows MessageLite so the typed interface method can be called.
            public void handleRequest(final RpcServerContext context, final MessageLite request) {
              ((ServerInterface) service.get()).listIndexesAtTimestamp(context, (ListIndexesAtTimestampRequest) request);
            }
          });
      // Registered with Empty as the response prototype, which matches the Empty return of the
      // blocking form and the client's MethodDef for this call.
      registerMethod(
          "UpdateBuiltinConfiguration",
          UpdateBuiltinConfigurationRequest.getDefaultInstance(),
          Empty.getDefaultInstance(),
          null,
          UpdateBuiltinConfiguration_parameters_,
          new RpcApplicationHandler() {
            public void handleRequest(final RpcServerContext context, final MessageLite request) {
              ((ServerInterface) service.get()).updateBuiltinConfiguration(context, (UpdateBuiltinConfigurationRequest) request);
            }
          });
      // The anonymous handler keeps no state of its own, so all per-call data arrives in the
      // context and the request.
      registerMethod(
          "WipeoutDatabase",
          WipeoutDatabaseRequest.getDefaultInstance(),
          WipeoutDatabaseResponse.getDefaultInstance(),
          null,
          WipeoutDatabase_parameters_,
          new RpcApplicationHandler() {
            public void handleRequest(final RpcServerContext context, final MessageLite request) {
              ((ServerInterface) service.get()).wipeoutDatabase(context, (WipeoutDatabaseRequest) request);
            }
          });
      // Each registration pairs a request prototype with its response prototype. Swapping one pair
      // here without changing the client MethodDef would make the two sides disagree about the
      // reply type.
      registerMethod(
          "StartWriteStream",
          StartWriteStreamRequest.getDefaultInstance(),
          StartWriteStreamResponse.getDefaultInstance(),
          null,
          StartWriteStream_parameters_,
          new RpcApplicationHandler() {
            public void handleRequest(final RpcServerContext context, final MessageLite request) {
              ((ServerInterface) service.get()).startWriteStream(context, (StartWriteStreamRequest) request);
            }
          });
      registerMethod(
          "ResumeWriteStream",
          ResumeWriteStreamRequest.getDefaultInstance(),
          ResumeWriteStreamResponse.getDefaultInstance(),
          null,
          ResumeWriteStream_parameters_,
          new RpcApplicationHandler() {
            public void handleRequest(final RpcServerContext context, final MessageLite request) {
              ((ServerInterface) service.get()).resumeWriteStream(context, (ResumeWriteStreamRequest) request);
            }
          });
      // One of the three methods registered with an Empty response. DeleteIndex, by contrast, has
      // a response type of its own.
      registerMethod(
          "DeleteWriteStream",
          DeleteWriteStreamRequest.getDefaultInstance(),
          Empty.getDefaultInstance(),
          null,
          DeleteWriteStream_parameters_,
          new RpcApplicationHandler() {
            public void handleRequest(final RpcServerContext context, final MessageLite request) {
              ((ServerInterface) service.get()).deleteWriteStream(context, (DeleteWriteStreamRequest) request);
            }
          });
      // The Firestore variants get their own names and prototypes, so they are dispatched
      // separately from the plain write-stream calls even though their handlers have the same
      // shape.
      registerMethod(
          "StartFirestoreWriteStream",
          StartFirestoreWriteStreamRequest.getDefaultInstance(),
          StartFirestoreWriteStreamResponse.getDefaultInstance(),
          null,
          StartFirestoreWriteStream_parameters_,
          new RpcApplicationHandler() {
            public void handleRequest(final RpcServerContext context, final MessageLite request) {
              ((ServerInterface) service.get()).startFirestoreWriteStream(context, (StartFirestoreWriteStreamRequest) request);
            }
          });
      registerMethod(
          "ResumeFirestoreWriteStream",
          ResumeFirestoreWriteStreamRequest.getDefaultInstance(),
          ResumeFirestoreWriteStreamResponse.getDefaultInstance(),
          null,
          ResumeFirestoreWriteStream_parameters_,
          new RpcApplicationHandler() {
            public void handleRequest(final RpcServerContext context, final MessageLite request) {
              ((ServerInterface) service.get()).resumeFirestoreWriteStream(context, (ResumeFirestoreWriteStreamRequest) request);
            }
          });
      registerMethod(
          "DeleteFirestoreWriteStream",
          DeleteFirestoreWriteStreamRequest.getDefaultInstance(),
          Empty.getDefaultInstance(),
          null,
          DeleteFirestoreWriteStream_parameters_,
          new RpcApplicationHandler() {
            public void handleRequest(final RpcServerContext context, final MessageLite request) {
              ((ServerInterface) service.get()).deleteFirestoreWriteStream(context, (DeleteFirestoreWriteStreamRequest) request);
            }
          });
      // Index creation follows the same pattern: the name, the prototypes, a shared parameters
      // field and a handler that narrows the request.
      registerMethod(
          "CreateIndex",
          CreateIndexRequest.getDefaultInstance(),
          CreateIndexResponse.getDefaultInstance(),
          null,
          CreateIndex_parameters_,
          new RpcApplicationHandler() {
            public void handleRequest(final RpcServerContext context, final MessageLite request) {
              ((ServerInterface) service.get()).createIndex(context, (CreateIndexRequest) request);
            }
          });
      registerMethod(
          "DeleteIndex",
          DeleteIndexRequest.getDefaultInstance(),
          DeleteIndexResponse.getDefaultInstance(),
          null,
          DeleteIndex_parameters_,
          new RpcApplicationHandler() {
            public void handleRequest(final RpcServerContext context, final MessageLite request) {
              ((ServerInterface) service.get()).deleteIndex(context, (DeleteIndexRequest) request);
            }
          });
      // Returning this lets newService return the populated object straight from the chained call.
      return this;
    }

    /**
     * Makes the same registrations as exportMethodsForService, with the same names, prototypes and
     * parameters objects, but each handler is an RpcBlockingApplicationHandler whose return value
     * is the reply and which may throw RpcException. Each factory creates a fresh instance and
     * calls only one export method, so no instance ever carries both handler kinds.
     */
    @SuppressWarnings("unchecked")
    private ServiceParameters exportMethodsForBlockingService(final Provider<? extends BlockingServerInterface> service) {
      registerMethod(
          "ListIndexesAtTimestamp",
          ListIndexesAtTimestampRequest.getDefaultInstance(),
          ListIndexesAtTimestampResponse.getDefaultInstance(),
          null,
          ListIndexesAtTimestamp_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public ListIndexesAtTimestampResponse handleBlockingRequest(final RpcServerContext context, final MessageLite request)
                throws RpcException {
              // Whatever the implementation returns is passed back unchanged, including the null
              // that BaseBlockingServerImpl returns.
              return ((BlockingServerInterface) service.get()).listIndexesAtTimestamp(context, (ListIndexesAtTimestampRequest) request);
            }
          });
      registerMethod(
          "UpdateBuiltinConfiguration",
          UpdateBuiltinConfigurationRequest.getDefaultInstance(),
          Empty.getDefaultInstance(),
          null,
          UpdateBuiltinConfiguration_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public Empty handleBlockingRequest(final RpcServerContext context, final MessageLite request)
                throws RpcException {
              // Exceptions thrown by the implementation propagate out of handleBlockingRequest,
              // because the handler neither catches nor wraps them.
              return ((BlockingServerInterface) service.get()).updateBuiltinConfiguration(context, (UpdateBuiltinConfigurationRequest) request);
            }
          });
      registerMethod(
          "WipeoutDatabase",
          WipeoutDatabaseRequest.getDefaultInstance(),
          WipeoutDatabaseResponse.getDefaultInstance(),
          null,
          WipeoutDatabase_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public WipeoutDatabaseResponse handleBlockingRequest(final RpcServerContext context, final MessageLite request)
                throws RpcException {
              // The Provider is asked again on every request, just as in the callback-style
              // registrations.
              return ((BlockingServerInterface) service.get()).wipeoutDatabase(context, (WipeoutDatabaseRequest) request);
            }
          });
      registerMethod(
          "StartWriteStream",
          StartWriteStreamRequest.getDefaultInstance(),
          StartWriteStreamResponse.getDefaultInstance(),
          null,
          StartWriteStream_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public StartWriteStreamResponse handleBlockingRequest(final RpcServerContext context, final MessageLite request)
                throws RpcException {
              return ((BlockingServerInterface) service.get()).startWriteStream(context, (StartWriteStreamRequest) request);
            }
          });
      registerMethod(
          "ResumeWriteStream",
          ResumeWriteStreamRequest.getDefaultInstance(),
          ResumeWriteStreamResponse.getDefaultInstance(),
          null,
          ResumeWriteStream_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public ResumeWriteStreamResponse handleBlockingRequest(final RpcServerContext context, final MessageLite request)
                throws RpcException {
              return ((BlockingServerInterface) service.get()).resumeWriteStream(context, (ResumeWriteStreamRequest) request);
            }
          });
      registerMethod(
          "DeleteWriteStream",
          DeleteWriteStreamRequest.getDefaultInstance(),
          Empty.getDefaultInstance(),
          null,
          DeleteWriteStream_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public Empty handleBlockingRequest(final RpcServerContext context, final MessageLite request)
                throws RpcException {
              return ((BlockingServerInterface) service.get()).deleteWriteStream(context, (DeleteWriteStreamRequest) request);
            }
          });
      registerMethod(
          "StartFirestoreWriteStream",
          StartFirestoreWriteStreamRequest.getDefaultInstance(),
          StartFirestoreWriteStreamResponse.getDefaultInstance(),
          null,
          StartFirestoreWriteStream_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public StartFirestoreWriteStreamResponse handleBlockingRequest(final RpcServerContext context, final MessageLite request)
                throws RpcException {
              // The request cast and the return type both follow this method's own message types.
              // A different request class arriving under this name would fail the cast.
              return ((BlockingServerInterface) service.get()).startFirestoreWriteStream(context, (StartFirestoreWriteStreamRequest) request);
            }
          });
      registerMethod(
          "ResumeFirestoreWriteStream",
          ResumeFirestoreWriteStreamRequest.getDefaultInstance(),
          ResumeFirestoreWriteStreamResponse.getDefaultInstance(),
          null,
          ResumeFirestoreWriteStream_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public ResumeFirestoreWriteStreamResponse handleBlockingRequest(final RpcServerContext context, final MessageLite request)
                throws RpcException {
              return ((BlockingServerInterface) service.get()).resumeFirestoreWriteStream(context, (ResumeFirestoreWriteStreamRequest) request);
            }
          });
      registerMethod(
          "DeleteFirestoreWriteStream",
          DeleteFirestoreWriteStreamRequest.getDefaultInstance(),
          Empty.getDefaultInstance(),
          null,
          DeleteFirestoreWriteStream_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public Empty handleBlockingRequest(final RpcServerContext context, final MessageLite request)
                throws RpcException {
              return ((BlockingServerInterface) service.get()).deleteFirestoreWriteStream(context, (DeleteFirestoreWriteStreamRequest) request);
            }
          });
      registerMethod(
          "CreateIndex",
          CreateIndexRequest.getDefaultInstance(),
          CreateIndexResponse.getDefaultInstance(),
          null,
          CreateIndex_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public CreateIndexResponse handleBlockingRequest(final RpcServerContext context, final MessageLite request)
                throws RpcException {
              return ((BlockingServerInterface) service.get()).createIndex(context, (CreateIndexRequest) request);
            }
          });
      registerMethod(
          "DeleteIndex",
          DeleteIndexRequest.getDefaultInstance(),
          DeleteIndexResponse.getDefaultInstance(),
          null,
          DeleteIndex_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public DeleteIndexResponse handleBlockingRequest(final RpcServerContext context, final MessageLite request)
                throws RpcException {
              // Last registration; after it the export method returns this, with every method
              // bound to the blocking implementation.
              return ((BlockingServerInterface) service.get()).deleteIndex(context, (DeleteIndexRequest) request);
            }
          });
      return this;
    }

    /**
     * super receives the same name that the stub descriptor reports and that getServiceDescriptor
     * searches for. The proto package matches the one each client MethodDef sets.
     */
    @SuppressWarnings("unchecked")
    private ServiceParameters() {
      super("DatastoreInternal");
      setProtoPackageName("cloud_datastore.internal");
    }

    /**
     * Returns the same object that was passed to registerMethod for this method, so a holder of
     * the ServiceParameters can reach this method's settings after registration.
     */
    public RpcServiceMethodParameters getMethod_ListIndexesAtTimestamp() {
      return ListIndexesAtTimestamp_parameters_;
    }

    /**
     * One parameters object per method, created by a field initializer before the constructor body
     * runs. It is final and shared by the getter and the registration.
     */
    private final RpcServiceMethodParameters ListIndexesAtTimestamp_parameters_ = new RpcServiceMethodParameters();

    public RpcServiceMethodParameters getMethod_UpdateBuiltinConfiguration() {
      return UpdateBuiltinConfiguration_parameters_;
    }

    /**
     * Like every other parameters field, it already exists when an export method runs, because
     * field initializers finish before construction ends.
     */
    private final RpcServiceMethodParameters UpdateBuiltinConfiguration_parameters_ = new RpcServiceMethodParameters();

    public RpcServiceMethodParameters getMethod_WipeoutDatabase() {
      return WipeoutDatabase_parameters_;
    }

    private final RpcServiceMethodParameters WipeoutDatabase_parameters_ = new RpcServiceMethodParameters();

    public RpcServiceMethodParameters getMethod_StartWriteStream() {
      return StartWriteStream_parameters_;
    }

    private final RpcServiceMethodParameters StartWriteStream_parameters_ = new RpcServiceMethodParameters();

    public RpcServiceMethodParameters getMethod_ResumeWriteStream() {
      return ResumeWriteStream_parameters_;
    }

    private final RpcServiceMethodParameters ResumeWriteStream_parameters_ = new RpcServiceMethodParameters();

    public RpcServiceMethodParameters getMethod_DeleteWriteStream() {
      return DeleteWriteStream_parameters_;
    }

    private final RpcServiceMethodParameters DeleteWriteStream_parameters_ = new RpcServiceMethodParameters();

    public RpcServiceMethodParameters getMethod_StartFirestoreWriteStream() {
      return StartFirestoreWriteStream_parameters_;
    }

    private final RpcServiceMethodParameters StartFirestoreWriteStream_parameters_ = new RpcServiceMethodParameters();

    public RpcServiceMethodParameters getMethod_ResumeFirestoreWriteStream() {
      return ResumeFirestoreWriteStream_parameters_;
    }

    private final RpcServiceMethodParameters ResumeFirestoreWriteStream_parameters_ = new RpcServiceMethodParameters();

    public RpcServiceMethodParameters getMethod_DeleteFirestoreWriteStream() {
      return DeleteFirestoreWriteStream_parameters_;
    }

    private final RpcServiceMethodParameters DeleteFirestoreWriteStream_parameters_ = new RpcServiceMethodParameters();

    public RpcServiceMethodParameters getMethod_CreateIndex() {
      return CreateIndex_parameters_;
    }

    private final RpcServiceMethodParameters CreateIndex_parameters_ = new RpcServiceMethodParameters();

    public RpcServiceMethodParameters getMethod_DeleteIndex() {
      return DeleteIndex_parameters_;
    }

    private final RpcServiceMethodParameters DeleteIndex_parameters_ = new RpcServiceMethodParameters();

    /**
     * Delegates to the outer static lookup, so the server and the static accessor return the same
     * descriptor.
     */
    public Descriptors.ServiceDescriptor getServiceDescriptor() {
      return DatastoreInternal.getServiceDescriptor();
    }
  }

  /**
   * Wraps one implementation in a Provider that always returns it, so every request is served by
   * that single object.
   */
  public static ServiceParameters newService(final ServerInterface service) {
    return newService(Providers.<ServerInterface>of(service));
  }

  /**
   * Each call builds a new ServiceParameters, so repeated calls give independent registrations.
   */
  public static ServiceParameters newService(final Provider<? extends ServerInterface> service) {
    return (new ServiceParameters()).exportMethodsForService(service);
  }

  /**
   * Blocking counterpart of the single-instance overload: one object serves every request.
   */
  public static ServiceParameters newBlockingService(final BlockingServerInterface service) {
    return newBlockingService(Providers.<BlockingServerInterface>of(service));
  }

  /**
   * Builds a new ServiceParameters and fills it with blocking handlers only.
   */
  public static ServiceParameters newBlockingService(final Provider<? extends BlockingServerInterface> service) {
    return (new ServiceParameters()).exportMethodsForBlockingService(service);
  }

  /**
   * Abstract base in which every method passes the context to RpcUtil.serviceMethodNotImplemented.
   * A subclass overrides only the methods it serves, and the others fall through to that call. A
   * method added to ServerInterface needs a default here too, or concrete subclasses would stop
   * compiling.
   */
  @SuppressWarnings("all")
  public static abstract class BaseServerImpl implements ServerInterface {
    /**
     * Nothing is read from the request. The default depends only on the context.
     */
    public void listIndexesAtTimestamp(final RpcServerContext context, final ListIndexesAtTimestampRequest request) {
      RpcUtil.serviceMethodNotImplemented(context);
    }
    public void updateBuiltinConfiguration(final RpcServerContext context, final UpdateBuiltinConfigurationRequest request) {
      RpcUtil.serviceMethodNotImplemented(context);
    }
    public void wipeoutDatabase(final RpcServerContext context, final WipeoutDatabaseRequest request) {
      RpcUtil.serviceMethodNotImplemented(context);
    }
    public void startWriteStream(final RpcServerContext context, final StartWriteStreamRequest request) {
      RpcUtil.serviceMethodNotImplemented(context);
    }
    public void resumeWriteStream(final RpcServerContext context, final ResumeWriteStreamRequest request) {
      RpcUtil.serviceMethodNotImplemented(context);
    }
    public void deleteWriteStream(final RpcServerContext context, final DeleteWriteStreamRequest request) {
      RpcUtil.serviceMethodNotImplemented(context);
    }
    public void startFirestoreWriteStream(final RpcServerContext context, final StartFirestoreWriteStreamRequest request) {
      RpcUtil.serviceMethodNotImplemented(context);
    }
    public void resumeFirestoreWriteStream(final RpcServerContext context, final ResumeFirestoreWriteStreamRequest request) {
      RpcUtil.serviceMethodNotImplemented(context);
    }
    public void deleteFirestoreWriteStream(final RpcServerContext context, final DeleteFirestoreWriteStreamRequest request) {
      RpcUtil.serviceMethodNotImplemented(context);
    }
    public void createIndex(final RpcServerContext context, final CreateIndexRequest request) {
      RpcUtil.serviceMethodNotImplemented(context);
    }
    public void deleteIndex(final RpcServerContext context, final DeleteIndexRequest request) {
      RpcUtil.serviceMethodNotImplemented(context);
    }
  }

  /**
   * Blocking counterpart of BaseServerImpl. Each method passes the context to
   * RpcUtil.serviceMethodNotImplemented and then returns null, because the signature needs a
   * response and this default has none to give.
   */
  @SuppressWarnings("all")
  public static abstract class BaseBlockingServerImpl implements BlockingServerInterface {
    public ListIndexesAtTimestampResponse listIndexesAtTimestamp(final RpcServerContext context, final ListIndexesAtTimestampRequest request)
        throws RpcException{
      RpcUtil.serviceMethodNotImplemented(context);
      // Code that calls these defaults directly, outside the RPC handler, receives null rather
      // than a response message and has to be ready for that.
      return null;
    }
    public Empty updateBuiltinConfiguration(final RpcServerContext context, final UpdateBuiltinConfigurationRequest request)
        throws RpcException{
      RpcUtil.serviceMethodNotImplemented(context);
      return null;
    }
    public WipeoutDatabaseResponse wipeoutDatabase(final RpcServerContext context, final WipeoutDatabaseRequest request)
        throws RpcException{
      RpcUtil.serviceMethodNotImplemented(context);
      return null;
    }
    public StartWriteStreamResponse startWriteStream(final RpcServerContext context, final StartWriteStreamRequest request)
        throws RpcException{
      RpcUtil.serviceMethodNotImplemented(context);
      return null;
    }
    public ResumeWriteStreamResponse resumeWriteStream(final RpcServerContext context, final ResumeWriteStreamRequest request)
        throws RpcException{
      RpcUtil.serviceMethodNotImplemented(context);
      return null;
    }
    public Empty deleteWriteStream(final RpcServerContext context, final DeleteWriteStreamRequest request)
        throws RpcException{
      RpcUtil.serviceMethodNotImplemented(context);
      return null;
    }
    public StartFirestoreWriteStreamResponse startFirestoreWriteStream(final RpcServerContext context, final StartFirestoreWriteStreamRequest request)
        throws RpcException{
      RpcUtil.serviceMethodNotImplemented(context);
      return null;
    }
    public ResumeFirestoreWriteStreamResponse resumeFirestoreWriteStream(final RpcServerContext context, final ResumeFirestoreWriteStreamRequest request)
        throws RpcException{
      RpcUtil.serviceMethodNotImplemented(context);
      return null;
    }
    public Empty deleteFirestoreWriteStream(final RpcServerContext context, final DeleteFirestoreWriteStreamRequest request)
        throws RpcException{
      RpcUtil.serviceMethodNotImplemented(context);
      return null;
    }
    public CreateIndexResponse createIndex(final RpcServerContext context, final CreateIndexRequest request)
        throws RpcException{
      RpcUtil.serviceMethodNotImplemented(context);
      return null;
    }
    public DeleteIndexResponse deleteIndex(final RpcServerContext context, final DeleteIndexRequest request)
        throws RpcException{
      RpcUtil.serviceMethodNotImplemented(context);
      // Same null result as every other default in this class; the RpcException in the signature
      // is only declared, never thrown here.
      return null;
    }
  }

  /**
   * Looks the service up by name in the file descriptor held by
   * DatastoreInternalProtoInternalDescriptors. Protobuf's findServiceByName returns null when no
   * service has that name, so a mismatched name shows up here as null.
   */
  public static Descriptors.ServiceDescriptor getServiceDescriptor() {
    return DatastoreInternalProtoInternalDescriptors.descriptor.findServiceByName("DatastoreInternal");
  }

  /**
   * Shared by every Stub. It reads stubCreationFilter_ on each call instead of capturing it, so it
   * always returns whichever filter was set most recently. Reading lazily also means the static
   * field declared below is initialized before any call can reach it.
   */
  private static final RpcStubDescriptor stubDescriptor_ = (new RpcStubDescriptor() {
    public RpcStubCreationFilter getStubCreationFilter() {
      return stubCreationFilter_;
    }

    public double getFailureDetectionDelay() {
      return -1.0;
    }

    // The same string that is passed to ServiceParameters and searched for in
    // getServiceDescriptor.
    public String getDefaultServiceName() {
      return "DatastoreInternal";
    }
  });
  /**
   * volatile, so a filter set on one thread is seen by stub creation on another without locking.
   * It starts as a default filter and can never become null.
   */
  private static volatile RpcStubCreationFilter stubCreationFilter_ = new RpcDefaultStubCreationFilter();

  public static void setStubCreationFilter(final RpcStubCreationFilter filter) {
    // A null argument resets the field to a new default filter instead of storing null. That keeps
    // the field non-null, so getStubCreationFilter never returns null.
    stubCreationFilter_ = filter == null ? new RpcDefaultStubCreationFilter() : filter;
  }

  public static RpcStubDescriptor getStubDescriptor() { return stubDescriptor_; }

  /**
   * One constant per RPC, spelled exactly like the method names. Stub passes Method.class to
   * RpcStub and tags each MethodDef with its constant, so a new RPC needs a constant here as well
   * as a MethodDef.
   */
  public enum Method {
    ListIndexesAtTimestamp,
    UpdateBuiltinConfiguration,
    WipeoutDatabase,
    StartWriteStream,
    ResumeWriteStream,
    DeleteWriteStream,
    StartFirestoreWriteStream,
    ResumeFirestoreWriteStream,
    DeleteFirestoreWriteStream,
    CreateIndex,
    DeleteIndex
  }

  /**
   * Has no constants, because none of the service's methods is a streaming call.
   */
  public enum Streams {
    ;
  }

  /**
   * Client implementation of ClientInterface built on RpcStub. Each RPC has one MethodDef holding
   * its name, its Method constant and its response prototype. The blocking overloads pass it to
   * startBlockingRpc without a callback and cast the result, and the callback overloads pass it to
   * startNonBlockingRpc. The constructors are package-private, so code outside this package gets
   * stubs through newStub.
   */
  @SuppressWarnings("unchecked")
  public static class Stub extends RpcStub implements ClientInterface {
    /**
     * Java runs super() first, then the field initializers for ListIndexesAtTimestamp_method_ and
     * futureInterface, then this body. That order lets the first line configure
     * ListIndexesAtTimestamp_method_ even though the line does not assign it. The other ten final
     * MethodDef fields have no initializer, so each constructor has to assign all of them.
     */
    Stub(final RpcStubParameters parameters) {
      super(stubDescriptor_, parameters, Method.class);
      ListIndexesAtTimestamp_method_.setProtoPackageName("cloud_datastore.internal");
      // newMethodDef is inherited from RpcStub and runs while the stub is still under
      // construction. The response prototype given here has to agree with the cast in the matching
      // blocking method, or that cast would throw ClassCastException.
      UpdateBuiltinConfiguration_method_ = newMethodDef("UpdateBuiltinConfiguration", Method.UpdateBuiltinConfiguration, Empty.getDefaultInstance(), null);
      // Every MethodDef gets the same proto package, and it has to match the package set in
      // ServiceParameters.
      UpdateBuiltinConfiguration_method_.setProtoPackageName("cloud_datastore.internal");
      WipeoutDatabase_method_ = newMethodDef("WipeoutDatabase", Method.WipeoutDatabase, WipeoutDatabaseResponse.getDefaultInstance(), null);
      WipeoutDatabase_method_.setProtoPackageName("cloud_datastore.internal");
      StartWriteStream_method_ = newMethodDef("StartWriteStream", Method.StartWriteStream, StartWriteStreamResponse.getDefaultInstance(), null);
      StartWriteStream_method_.setProtoPackageName("cloud_datastore.internal");
      ResumeWriteStream_method_ = newMethodDef("ResumeWriteStream", Method.ResumeWriteStream, ResumeWriteStreamResponse.getDefaultInstance(), null);
      ResumeWriteStream_method_.setProtoPackageName("cloud_datastore.internal");
      DeleteWriteStream_method_ = newMethodDef("DeleteWriteStream", Method.DeleteWriteStream, Empty.getDefaultInstance(), null);
      DeleteWriteStream_method_.setProtoPackageName("cloud_datastore.internal");
      StartFirestoreWriteStream_method_ = newMethodDef("StartFirestoreWriteStream", Method.StartFirestoreWriteStream, StartFirestoreWriteStreamResponse.getDefaultInstance(), null);
      StartFirestoreWriteStream_method_.setProtoPackageName("cloud_datastore.internal");
      ResumeFirestoreWriteStream_method_ = newMethodDef("ResumeFirestoreWriteStream", Method.ResumeFirestoreWriteStream, ResumeFirestoreWriteStreamResponse.getDefaultInstance(), null);
      ResumeFirestoreWriteStream_method_.setProtoPackageName("cloud_datastore.internal");
      DeleteFirestoreWriteStream_method_ = newMethodDef("DeleteFirestoreWriteStream", Method.DeleteFirestoreWriteStream, Empty.getDefaultInstance(), null);
      DeleteFirestoreWriteStream_method_.setProtoPackageName("cloud_datastore.internal");
      CreateIndex_method_ = newMethodDef("CreateIndex", Method.CreateIndex, CreateIndexResponse.getDefaultInstance(), null);
      CreateIndex_method_.setProtoPackageName("cloud_datastore.internal");
      DeleteIndex_method_ = newMethodDef("DeleteIndex", Method.DeleteIndex, DeleteIndexResponse.getDefaultInstance(), null);
      // Last MethodDef. From here on every final field is assigned, which the compiler requires
      // before the constructor returns.
      DeleteIndex_method_.setProtoPackageName("cloud_datastore.internal");
    }

    /**
     * Same setup as the parameters constructor, except that the RpcStubParameters come from
     * RpcStub.createParamsForVstub applied to the spec string. Neither constructor calls the
     * other, so any change to the MethodDef setup has to be made in both.
     */
    Stub(String vstubSpec) {
      super(stubDescriptor_, RpcStub.createParamsForVstub(vstubSpec), Method.class);
      ListIndexesAtTimestamp_method_.setProtoPackageName("cloud_datastore.internal");
      UpdateBuiltinConfiguration_method_ = newMethodDef("UpdateBuiltinConfiguration", Method.UpdateBuiltinConfiguration, Empty.getDefaultInstance(), null);
      UpdateBuiltinConfiguration_method_.setProtoPackageName("cloud_datastore.internal");
      WipeoutDatabase_method_ = newMethodDef("WipeoutDatabase", Method.WipeoutDatabase, WipeoutDatabaseResponse.getDefaultInstance(), null);
      WipeoutDatabase_method_.setProtoPackageName("cloud_datastore.internal");
      StartWriteStream_method_ = newMethodDef("StartWriteStream", Method.StartWriteStream, StartWriteStreamResponse.getDefaultInstance(), null);
      StartWriteStream_method_.setProtoPackageName("cloud_datastore.internal");
      ResumeWriteStream_method_ = newMethodDef("ResumeWriteStream", Method.ResumeWriteStream, ResumeWriteStreamResponse.getDefaultInstance(), null);
      ResumeWriteStream_method_.setProtoPackageName("cloud_datastore.internal");
      DeleteWriteStream_method_ = newMethodDef("DeleteWriteStream", Method.DeleteWriteStream, Empty.getDefaultInstance(), null);
      DeleteWriteStream_method_.setProtoPackageName("cloud_datastore.internal");
      StartFirestoreWriteStream_method_ = newMethodDef("StartFirestoreWriteStream", Method.StartFirestoreWriteStream, StartFirestoreWriteStreamResponse.getDefaultInstance(), null);
      StartFirestoreWriteStream_method_.setProtoPackageName("cloud_datastore.internal");
      ResumeFirestoreWriteStream_method_ = newMethodDef("ResumeFirestoreWriteStream", Method.ResumeFirestoreWriteStream, ResumeFirestoreWriteStreamResponse.getDefaultInstance(), null);
      ResumeFirestoreWriteStream_method_.setProtoPackageName("cloud_datastore.internal");
      DeleteFirestoreWriteStream_method_ = newMethodDef("DeleteFirestoreWriteStream", Method.DeleteFirestoreWriteStream, Empty.getDefaultInstance(), null);
      DeleteFirestoreWriteStream_method_.setProtoPackageName("cloud_datastore.internal");
      CreateIndex_method_ = newMethodDef("CreateIndex", Method.CreateIndex, CreateIndexResponse.getDefaultInstance(), null);
      CreateIndex_method_.setProtoPackageName("cloud_datastore.internal");
      DeleteIndex_method_ = newMethodDef("DeleteIndex", Method.DeleteIndex, DeleteIndexResponse.getDefaultInstance(), null);
      // Mirrors the last steps of the other constructor, so both kinds of stub end with the same
      // set of MethodDefs.
      DeleteIndex_method_.setProtoPackageName("cloud_datastore.internal");
    }

    /**
     * Blocks the calling thread until the call ends. With no callback given, the response comes
     * back as the return value and is cast to its concrete type, and a failure surfaces as
     * RpcException.
     */
    @Override
    public ListIndexesAtTimestampResponse listIndexesAtTimestamp(final RpcClientContext context, final ListIndexesAtTimestampRequest request)
        throws RpcException {
      return (ListIndexesAtTimestampResponse) startBlockingRpc(ListIndexesAtTimestamp_method_, context, request, null /* callback */);
    }

    /**
     * The only MethodDef set by an initializer. That initializer runs right after super() in both
     * constructors, so the field is ready before either constructor body touches it.
     */
    protected final RpcStub.MethodDef ListIndexesAtTimestamp_method_ = newMethodDef(
        "ListIndexesAtTimestamp", Method.ListIndexesAtTimestamp, ListIndexesAtTimestampResponse.getDefaultInstance(), null);

    @Override
    public Empty updateBuiltinConfiguration(final RpcClientContext context, final UpdateBuiltinConfigurationRequest request)
        throws RpcException {
      // The cast to Empty holds because this MethodDef was built with Empty's default instance as
      // its response prototype.
      return (Empty) startBlockingRpc(UpdateBuiltinConfiguration_method_, context, request, null /* callback */);
    }

    /**
     * Final with no initializer, so both constructors must assign it; Java checks this at compile
     * time.
     */
    protected final RpcStub.MethodDef UpdateBuiltinConfiguration_method_;

    @Override
    public WipeoutDatabaseResponse wipeoutDatabase(final RpcClientContext context, final WipeoutDatabaseRequest request)
        throws RpcException {
      return (WipeoutDatabaseResponse) startBlockingRpc(WipeoutDatabase_method_, context, request, null /* callback */);
    }

    protected final RpcStub.MethodDef WipeoutDatabase_method_;

    @Override
    public StartWriteStreamResponse startWriteStream(final RpcClientContext context, final StartWriteStreamRequest request)
        throws RpcException {
      // The RpcException in the signature passes straight through from startBlockingRpc; this
      // method adds no handling of its own.
      return (StartWriteStreamResponse) startBlockingRpc(StartWriteStream_method_, context, request, null /* callback */);
    }

    protected final RpcStub.MethodDef StartWriteStream_method_;

    @Override
    public ResumeWriteStreamResponse resumeWriteStream(final RpcClientContext context, final ResumeWriteStreamRequest request)
        throws RpcException {
      return (ResumeWriteStreamResponse) startBlockingRpc(ResumeWriteStream_method_, context, request, null /* callback */);
    }

    protected final RpcStub.MethodDef ResumeWriteStream_method_;

    @Override
    public Empty deleteWriteStream(final RpcClientContext context, final DeleteWriteStreamRequest request)
        throws RpcException {
      return (Empty) startBlockingRpc(DeleteWriteStream_method_, context, request, null /* callback */);
    }

    protected final RpcStub.MethodDef DeleteWriteStream_method_;

    @Override
    public StartFirestoreWriteStreamResponse startFirestoreWriteStream(final RpcClientContext context, final StartFirestoreWriteStreamRequest request)
        throws RpcException {
      // The response type in this cast has to match the prototype given to newMethodDef for the
      // Firestore start call.
      return (StartFirestoreWriteStreamResponse) startBlockingRpc(StartFirestoreWriteStream_method_, context, request, null /* callback */);
    }

    protected final RpcStub.MethodDef StartFirestoreWriteStream_method_;

    @Override
    public ResumeFirestoreWriteStreamResponse resumeFirestoreWriteStream(final RpcClientContext context, final ResumeFirestoreWriteStreamRequest request)
        throws RpcException {
      return (ResumeFirestoreWriteStreamResponse) startBlockingRpc(ResumeFirestoreWriteStream_method_, context, request, null /* callback */);
    }

    protected final RpcStub.MethodDef ResumeFirestoreWriteStream_method_;

    @Override
    public Empty deleteFirestoreWriteStream(final RpcClientContext context, final DeleteFirestoreWriteStreamRequest request)
        throws RpcException {
      return (Empty) startBlockingRpc(DeleteFirestoreWriteStream_method_, context, request, null /* callback */);
    }

    protected final RpcStub.MethodDef DeleteFirestoreWriteStream_method_;

    @Override
    public CreateIndexResponse createIndex(final RpcClientContext context, final CreateIndexRequest request)
        throws RpcException {
      return (CreateIndexResponse) startBlockingRpc(CreateIndex_method_, context, request, null /* callback */);
    }

    protected final RpcStub.MethodDef CreateIndex_method_;

    @Override
    public DeleteIndexResponse deleteIndex(final RpcClientContext context, final DeleteIndexRequest request)
        throws RpcException {
      // Last blocking method. All eleven follow the same pattern of MethodDef, context, request,
      // no callback, then a cast.
      return (DeleteIndexResponse) startBlockingRpc(DeleteIndex_method_, context, request, null /* callback */);
    }

    protected final RpcStub.MethodDef DeleteIndex_method_;

    @Override
    public void listIndexesAtTimestamp(final RpcClientContext context, final ListIndexesAtTimestampRequest request,
        final com.google.net.rpc3.client.RpcCallback<ListIndexesAtTimestampResponse> callback) {
      // Returns as soon as the call has started. The response or failure arrives later through the
      // callback, so the caller must not expect it to be ready on return.
      startNonBlockingRpc(ListIndexesAtTimestamp_method_, context, request, callback);
    }

    @Override
    public void updateBuiltinConfiguration(final RpcClientContext context, final UpdateBuiltinConfigurationRequest request,
        final com.google.net.rpc3.client.RpcCallback<Empty> callback) {
      startNonBlockingRpc(UpdateBuiltinConfiguration_method_, context, request, callback);
    }

    @Override
    public void wipeoutDatabase(final RpcClientContext context, final WipeoutDatabaseRequest request,
        final com.google.net.rpc3.client.RpcCallback<WipeoutDatabaseResponse> callback) {
      // The same MethodDef serves the blocking, callback and future forms of each call, so
      // settings on it apply to all three.
      startNonBlockingRpc(WipeoutDatabase_method_, context, request, callback);
    }

    @Override
    public void startWriteStream(final RpcClientContext context, final StartWriteStreamRequest request,
        final com.google.net.rpc3.client.RpcCallback<StartWriteStreamResponse> callback) {
      startNonBlockingRpc(StartWriteStream_method_, context, request, callback);
    }

    @Override
    public void resumeWriteStream(final RpcClientContext context, final ResumeWriteStreamRequest request,
        final com.google.net.rpc3.client.RpcCallback<ResumeWriteStreamResponse> callback) {
      startNonBlockingRpc(ResumeWriteStream_method_, context, request, callback);
    }

    @Override
    public void deleteWriteStream(final RpcClientContext context, final DeleteWriteStreamRequest request,
        final com.google.net.rpc3.client.RpcCallback<Empty> callback) {
      startNonBlockingRpc(DeleteWriteStream_method_, context, request, callback);
    }

    @Override
    public void startFirestoreWriteStream(final RpcClientContext context, final StartFirestoreWriteStreamRequest request,
        final com.google.net.rpc3.client.RpcCallback<StartFirestoreWriteStreamResponse> callback) {
      startNonBlockingRpc(StartFirestoreWriteStream_method_, context, request, callback);
    }

    @Override
    public void resumeFirestoreWriteStream(final RpcClientContext context, final ResumeFirestoreWriteStreamRequest request,
        final com.google.net.rpc3.client.RpcCallback<ResumeFirestoreWriteStreamResponse> callback) {
      startNonBlockingRpc(ResumeFirestoreWriteStream_method_, context, request, callback);
    }

    @Override
    public void deleteFirestoreWriteStream(final RpcClientContext context, final DeleteFirestoreWriteStreamRequest request,
        final com.google.net.rpc3.client.RpcCallback<Empty> callback) {
      startNonBlockingRpc(DeleteFirestoreWriteStream_method_, context, request, callback);
    }

    @Override
    public void createIndex(final RpcClientContext context, final CreateIndexRequest request,
        final com.google.net.rpc3.client.RpcCallback<CreateIndexResponse> callback) {
      startNonBlockingRpc(CreateIndex_method_, context, request, callback);
    }

    @Override
    public void deleteIndex(final RpcClientContext context, final DeleteIndexRequest request,
        final com.google.net.rpc3.client.RpcCallback<DeleteIndexResponse> callback) {
      // Last callback overload. Like the others, it returns nothing, and its outcome reaches only
      // the callback.
      startNonBlockingRpc(DeleteIndex_method_, context, request, callback);
    }

    /**
     * Created once per Stub by a field initializer, before the constructor body assigns most of
     * the MethodDef fields. Its methods read those fields only when called, which is after
     * construction has finished, so they see the assigned values.
     */
    private final FutureInterface futureInterface = new FutureInterface() {
      @Override
      public com.google.net.rpc3.client.RpcFuture<ListIndexesAtTimestampResponse> listIndexesAtTimestamp(final RpcClientContext context, final ListIndexesAtTimestampRequest request) {
        // The future is built from the context and passed in the callback position, so the call's
        // outcome is delivered to it. It exists before startNonBlockingRpc begins, so even a call
        // that completes at once has a target.
        RpcFutureImpl<ListIndexesAtTimestampResponse> future = new RpcFutureImpl<ListIndexesAtTimestampResponse>(context);
        startNonBlockingRpc(ListIndexesAtTimestamp_method_, context, request, future);
        return future;
      }

      @Override
      public com.google.net.rpc3.client.RpcFuture<Empty> updateBuiltinConfiguration(final RpcClientContext context, final UpdateBuiltinConfigurationRequest request) {
        // Same steps as the other future methods, with the future typed to Empty to match this
        // call's response prototype.
        RpcFutureImpl<Empty> future = new RpcFutureImpl<Empty>(context);
        startNonBlockingRpc(UpdateBuiltinConfiguration_method_, context, request, future);
        return future;
      }

      @Override
      public com.google.net.rpc3.client.RpcFuture<WipeoutDatabaseResponse> wipeoutDatabase(final RpcClientContext context, final WipeoutDatabaseRequest request) {
        RpcFutureImpl<WipeoutDatabaseResponse> future = new RpcFutureImpl<WipeoutDatabaseResponse>(context);
        startNonBlockingRpc(WipeoutDatabase_method_, context, request, future);
        return future;
      }

      @Override
      public com.google.net.rpc3.client.RpcFuture<StartWriteStreamResponse> startWriteStream(final RpcClientContext context, final StartWriteStreamRequest request) {
        RpcFutureImpl<StartWriteStreamResponse> future = new RpcFutureImpl<StartWriteStreamResponse>(context);
        startNonBlockingRpc(StartWriteStream_method_, context, request, future);
        return future;
      }

      @Override
      public com.google.net.rpc3.client.RpcFuture<ResumeWriteStreamResponse> resumeWriteStream(final RpcClientContext context, final ResumeWriteStreamRequest request) {
        RpcFutureImpl<ResumeWriteStreamResponse> future = new RpcFutureImpl<ResumeWriteStreamResponse>(context);
        startNonBlockingRpc(ResumeWriteStream_method_, context, request, future);
        return future;
      }

      @Override
      public com.google.net.rpc3.client.RpcFuture<Empty> deleteWriteStream(final RpcClientContext context, final DeleteWriteStreamRequest request) {
        RpcFutureImpl<Empty> future = new RpcFutureImpl<Empty>(context);
        startNonBlockingRpc(DeleteWriteStream_method_, context, request, future);
        return future;
      }

      @Override
      public com.google.net.rpc3.client.RpcFuture<StartFirestoreWriteStreamResponse> startFirestoreWriteStream(final RpcClientContext context, final StartFirestoreWriteStreamRequest request) {
        RpcFutureImpl<StartFirestoreWriteStreamResponse> future = new RpcFutureImpl<StartFirestoreWriteStreamResponse>(context);
        startNonBlockingRpc(StartFirestoreWriteStream_method_, context, request, future);
        return future;
      }

      @Override
      public com.google.net.rpc3.client.RpcFuture<ResumeFirestoreWriteStreamResponse> resumeFirestoreWriteStream(final RpcClientContext context, final ResumeFirestoreWriteStreamRequest request) {
        RpcFutureImpl<ResumeFirestoreWriteStreamResponse> future = new RpcFutureImpl<ResumeFirestoreWriteStreamResponse>(context);
        startNonBlockingRpc(ResumeFirestoreWriteStream_method_, context, request, future);
        return future;
      }

      @Override
      public com.google.net.rpc3.client.RpcFuture<Empty> deleteFirestoreWriteStream(final RpcClientContext context, final DeleteFirestoreWriteStreamRequest request) {
        RpcFutureImpl<Empty> future = new RpcFutureImpl<Empty>(context);
        startNonBlockingRpc(DeleteFirestoreWriteStream_method_, context, request, future);
        return future;
      }

      @Override
      public com.google.net.rpc3.client.RpcFuture<CreateIndexResponse> createIndex(final RpcClientContext context, final CreateIndexRequest request) {
        RpcFutureImpl<CreateIndexResponse> future = new RpcFutureImpl<CreateIndexResponse>(context);
        startNonBlockingRpc(CreateIndex_method_, context, request, future);
        return future;
      }

      @Override
      public com.google.net.rpc3.client.RpcFuture<DeleteIndexResponse> deleteIndex(final RpcClientContext context, final DeleteIndexRequest request) {
        RpcFutureImpl<DeleteIndexResponse> future = new RpcFutureImpl<DeleteIndexResponse>(context);
        startNonBlockingRpc(DeleteIndex_method_, context, request, future);
        // Hands the future back as soon as the call has started. The caller waits on it or
        // attaches to it to get the response.
        return future;
      }
    };

    /**
     * Returns the same FutureInterface every time for a given stub. It uses that stub's MethodDefs
     * and parameters.
     */
    public FutureInterface futureInterface() { return futureInterface; }
  }

  /**
   * Each call creates a new, independent Stub with its own MethodDefs.
   */
  public static Stub newStub(final RpcStubParameters parameters) {
    return new Stub(parameters);
  }

  /**
   * Builds a stub from a spec string through RpcStub.createParamsForVstub instead of from explicit
   * parameters.
   */
  public static Stub newStub(final String vstubSpec) {
    return new Stub(vstubSpec);
  }
}
