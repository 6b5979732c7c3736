/*
 * Declares the client and server bindings for an RPC service named "Operations" in proto package
 * google.longrunning, with four unary methods that list, get, delete and cancel operations.
 * Clients build a Stub through newStub and make each call in one of three ways: blocking, with a
 * callback, or through futureInterface for an RpcFuture. All three ways pass the same per-method
 * MethodDef to the RpcStub base. Servers implement BlockingServerInterface or ServerInterface,
 * optionally by extending a Base class, and pass it to newService or newBlockingService, which
 * builds a ServiceParameters and registers one handler per method. One static stub creation filter
 * is shared by every stub through a single descriptor.
 */
package com.google.longrunning;

import com.google.common.inject.Providers;
import com.google.net.rpc3.RpcException;
import com.google.net.rpc3.client.RpcCallback;
import com.google.net.rpc3.client.RpcClientContext;
import com.google.net.rpc3.client.RpcDefaultStubCreationFilter;
import com.google.net.rpc3.client.RpcFuture;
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
 * Holds only static members and nested types; the private constructor keeps it from being
 * instantiated.
 */
public final class Operations {
  private Operations() {}
  /**
   * The Stub passes Method.class to its base and one constant to each newMethodDef, so each
   * constant's name matches the string method name used with it.
   */
  public enum Method {
    ListOperations,
    GetOperation,
    DeleteOperation,
    CancelOperation
  }
  /**
   * Has no constants, so there are no streaming calls to name for this service.
   */
  public enum Streams {
    ;
  }
  /**
   * Shared by all stubs through stubDescriptor_; volatile so a filter set on one thread is seen by
   * later reads on any other thread without locking.
   */
  private static volatile RpcStubCreationFilter stubCreationFilter_ =
      new RpcDefaultStubCreationFilter();
  /**
   * A null argument resets to a fresh default filter instead of storing null, so the descriptor
   * never hands out a null filter.
   */
  public static void setStubCreationFilter(RpcStubCreationFilter filter) {
    stubCreationFilter_ = (filter == null) ? new RpcDefaultStubCreationFilter() : filter;
  }
  /**
   * Single descriptor shared by every Stub; it reads stubCreationFilter_ on each call, so it
   * returns whichever filter was set most recently, not the one present when the class loaded.
   */
  private static final RpcStubDescriptor stubDescriptor_ =
      new RpcStubDescriptor() {
        public RpcStubCreationFilter getStubCreationFilter() {
          return stubCreationFilter_;
        }
        public double getFailureDetectionDelay() {
          return -1.0;
        }
        public String getDefaultServiceName() {
          // The same name ServiceParameters registers on the server side and getServiceDescriptor
          // looks up.
          return "Operations";
        }
      };
  public static RpcStubDescriptor getStubDescriptor() {
    return stubDescriptor_;
  }
  /**
   * Looks the service up by name in the file descriptor; protobuf's findServiceByName returns null
   * if no service of that name exists there.
   */
  public static com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
    return OperationsProtoInternalDescriptors.descriptor.findServiceByName(
        "Operations");
  }
  /**
   * Client proxy; each call names one of four MethodDef fields, which carry the method name, its
   * Method constant and the default response instance that types the reply.
   */
  public static class Stub extends RpcStub implements ClientInterface {
    /**
     * Java runs field initializers after super() and before the rest of this body, so
     * ListOperations_method_ already exists here and only needs its package set, while the other
     * three are created here; both constructors must do the same steps or a call would use an
     * unset or unqualified MethodDef.
     */
    Stub(RpcStubParameters params) {
      super(stubDescriptor_, params, Method.class);
      ListOperations_method_.setProtoPackageName("google.longrunning");
      GetOperation_method_ = newMethodDef(
          "GetOperation", Method.GetOperation, Operation.getDefaultInstance(), null);
      GetOperation_method_.setProtoPackageName("google.longrunning");
      DeleteOperation_method_ = newMethodDef(
          "DeleteOperation", Method.DeleteOperation, Empty.getDefaultInstance(), null);
      DeleteOperation_method_.setProtoPackageName("google.longrunning");
      CancelOperation_method_ = newMethodDef(
          "CancelOperation", Method.CancelOperation, Empty.getDefaultInstance(), null);
      CancelOperation_method_.setProtoPackageName("google.longrunning");
    }
    /**
     * Same steps as the other constructor, but the RpcStubParameters come from
     * createParamsForVstub applied to the service spec string.
     */
    Stub(String serviceSpec) {
      super(stubDescriptor_, createParamsForVstub(serviceSpec), Method.class);
      ListOperations_method_.setProtoPackageName("google.longrunning");
      GetOperation_method_ = newMethodDef(
          "GetOperation", Method.GetOperation, Operation.getDefaultInstance(), null);
      GetOperation_method_.setProtoPackageName("google.longrunning");
      DeleteOperation_method_ = newMethodDef(
          "DeleteOperation", Method.DeleteOperation, Empty.getDefaultInstance(), null);
      DeleteOperation_method_.setProtoPackageName("google.longrunning");
      CancelOperation_method_ = newMethodDef(
          "CancelOperation", Method.CancelOperation, Empty.getDefaultInstance(), null);
      CancelOperation_method_.setProtoPackageName("google.longrunning");
    }
    /**
     * Blocks until the call completes; the cast holds because ListOperations_method_ was built
     * with ListOperationsResponse's default instance as its response type.
     */
    @Override public ListOperationsResponse listOperations(
        RpcClientContext rpc, ListOperationsRequest request) throws RpcException {
      return (ListOperationsResponse) startBlockingRpc(
          ListOperations_method_, rpc, request, null);
    }
    @Override public Operation getOperation(
        RpcClientContext rpc, GetOperationRequest request) throws RpcException {
      return (Operation) startBlockingRpc(
          GetOperation_method_, rpc, request, null);
    }
    /**
     * Delete and cancel both reply with Empty, matching the Empty default instances given to their
     * MethodDefs.
     */
    @Override public Empty deleteOperation(
        RpcClientContext rpc, DeleteOperationRequest request) throws RpcException {
      return (Empty) startBlockingRpc(
          DeleteOperation_method_, rpc, request, null);
    }
    @Override public Empty cancelOperation(
        RpcClientContext rpc, CancelOperationRequest request) throws RpcException {
      return (Empty) startBlockingRpc(
          CancelOperation_method_, rpc, request, null);
    }
    /**
     * Callback overloads return at once and hand the callback to startNonBlockingRpc, which is
     * left to deliver the response.
     */
    @Override public void listOperations(
        RpcClientContext rpc, ListOperationsRequest request, RpcCallback<ListOperationsResponse> callback) {
      startNonBlockingRpc(ListOperations_method_, rpc, request, callback);
    }
    @Override public void getOperation(
        RpcClientContext rpc, GetOperationRequest request, RpcCallback<Operation> callback) {
      startNonBlockingRpc(GetOperation_method_, rpc, request, callback);
    }
    @Override public void deleteOperation(
        RpcClientContext rpc, DeleteOperationRequest request, RpcCallback<Empty> callback) {
      startNonBlockingRpc(DeleteOperation_method_, rpc, request, callback);
    }
    @Override public void cancelOperation(
        RpcClientContext rpc, CancelOperationRequest request, RpcCallback<Empty> callback) {
      startNonBlockingRpc(CancelOperation_method_, rpc, request, callback);
    }
    /**
     * Future-returning view of the same four calls, created once per Stub. Each method builds an
     * RpcFutureImpl tied to rpc and passes it as the callback argument, so the response lands in
     * the future the caller holds. The anonymous class reads the MethodDef fields only when a
     * method runs, by which point the constructor has set them.
     */
    private final FutureInterface futureInterface = new FutureInterface() {
      @Override public RpcFuture<ListOperationsResponse> listOperations(
          RpcClientContext rpc, ListOperationsRequest request) {
        RpcFutureImpl<ListOperationsResponse> future =
            new RpcFutureImpl<ListOperationsResponse>(rpc);
        startNonBlockingRpc(ListOperations_method_, rpc, request, future);
        return future;
      }
      @Override public RpcFuture<Operation> getOperation(
          RpcClientContext rpc, GetOperationRequest request) {
        RpcFutureImpl<Operation> future =
            new RpcFutureImpl<Operation>(rpc);
        startNonBlockingRpc(GetOperation_method_, rpc, request, future);
        return future;
      }
      @Override public RpcFuture<Empty> deleteOperation(
          RpcClientContext rpc, DeleteOperationRequest request) {
        RpcFutureImpl<Empty> future =
            new RpcFutureImpl<Empty>(rpc);
        startNonBlockingRpc(DeleteOperation_method_, rpc, request, future);
        return future;
      }
      @Override public RpcFuture<Empty> cancelOperation(
          RpcClientContext rpc, CancelOperationRequest request) {
        RpcFutureImpl<Empty> future =
            new RpcFutureImpl<Empty>(rpc);
        startNonBlockingRpc(CancelOperation_method_, rpc, request, future);
        return future;
      }
    };
    /**
     * Returns the same instance on every call for a given Stub.
     */
    public FutureInterface futureInterface() {
      return futureInterface;
    }
    /**
     * Initialized at its declaration, unlike the other three, so it is already set when either
     * constructor body runs.
     */
    protected final MethodDef ListOperations_method_ = newMethodDef(
        "ListOperations", Method.ListOperations, ListOperationsResponse.getDefaultInstance(), null);
    protected final MethodDef GetOperation_method_;
    protected final MethodDef DeleteOperation_method_;
    protected final MethodDef CancelOperation_method_;
  }
  /**
   * Public way to build a Stub, since the Stub constructors are package-private.
   */
  public static Stub newStub(RpcStubParameters params) {
    return new Stub(params);
  }
  public static Stub newStub(String serviceSpec) {
    return new Stub(serviceSpec);
  }
  /**
   * Default for blocking servers: every method reports not-implemented through RpcUtil and returns
   * null, so a subclass overrides only the methods it supports.
   */
  public abstract static class BaseBlockingServerImpl implements BlockingServerInterface {
    @Override public ListOperationsResponse listOperations(
        RpcServerContext rpc, ListOperationsRequest request)
        throws RpcException {
      RpcUtil.serviceMethodNotImplemented(rpc);
      return null;
    }
    @Override public Operation getOperation(
        RpcServerContext rpc, GetOperationRequest request)
        throws RpcException {
      RpcUtil.serviceMethodNotImplemented(rpc);
      return null;
    }
    @Override public Empty deleteOperation(
        RpcServerContext rpc, DeleteOperationRequest request)
        throws RpcException {
      RpcUtil.serviceMethodNotImplemented(rpc);
      return null;
    }
    @Override public Empty cancelOperation(
        RpcServerContext rpc, CancelOperationRequest request)
        throws RpcException {
      RpcUtil.serviceMethodNotImplemented(rpc);
      return null;
    }
  }
  /**
   * Same default for the non-blocking form; these methods return nothing, so the not-implemented
   * report is all each one does.
   */
  public abstract static class BaseServerImpl implements ServerInterface {
    @Override public void listOperations(
        RpcServerContext rpc, ListOperationsRequest request) {
      RpcUtil.serviceMethodNotImplemented(rpc);
    }
    @Override public void getOperation(
        RpcServerContext rpc, GetOperationRequest request) {
      RpcUtil.serviceMethodNotImplemented(rpc);
    }
    @Override public void deleteOperation(
        RpcServerContext rpc, DeleteOperationRequest request) {
      RpcUtil.serviceMethodNotImplemented(rpc);
    }
    @Override public void cancelOperation(
        RpcServerContext rpc, CancelOperationRequest request) {
      RpcUtil.serviceMethodNotImplemented(rpc);
    }
  }
  /**
   * Server-side registration for the service. Only the newService and newBlockingService factories
   * can build it, through the private constructor, and each calls exactly one export method on the
   * fresh instance.
   */
  public static final class ServiceParameters extends RpcServiceParameters {
    /**
     * Registers under the name "Operations" and proto package google.longrunning, the same names
     * the client stubs use.
     */
    private ServiceParameters() {
      super("Operations");
      setProtoPackageName("google.longrunning");
    }
    /**
     * Registers four handlers, each pairing a request and response default instance with that
     * method's parameter object. The provider is captured, not resolved, here; get() is called on
     * each incoming request, so the provider decides whether requests share one implementation.
     * Each handler casts the request to the type registered for that method and takes no result
     * back.
     */
    private ServiceParameters exportMethodsForService(
        final Provider<? extends ServerInterface> parameters) {
      registerMethod("ListOperations",
          ListOperationsRequest.getDefaultInstance(), ListOperationsResponse.getDefaultInstance(), null,
          ListOperations_parameters_, new RpcApplicationHandler() {
            public void handleRequest(RpcServerContext rpc, MessageLite request) {
              parameters.get().listOperations(rpc, (ListOperationsRequest) request);
            }
          });
      registerMethod("GetOperation",
          GetOperationRequest.getDefaultInstance(), Operation.getDefaultInstance(), null,
          GetOperation_parameters_, new RpcApplicationHandler() {
            public void handleRequest(RpcServerContext rpc, MessageLite request) {
              parameters.get().getOperation(rpc, (GetOperationRequest) request);
            }
          });
      registerMethod("DeleteOperation",
          DeleteOperationRequest.getDefaultInstance(), Empty.getDefaultInstance(), null,
          DeleteOperation_parameters_, new RpcApplicationHandler() {
            public void handleRequest(RpcServerContext rpc, MessageLite request) {
              parameters.get().deleteOperation(rpc, (DeleteOperationRequest) request);
            }
          });
      registerMethod("CancelOperation",
          CancelOperationRequest.getDefaultInstance(), Empty.getDefaultInstance(), null,
          CancelOperation_parameters_, new RpcApplicationHandler() {
            public void handleRequest(RpcServerContext rpc, MessageLite request) {
              parameters.get().cancelOperation(rpc, (CancelOperationRequest) request);
            }
          });
      return this;
    }
    /**
     * Blocking counterpart of exportMethodsForService: the same four registrations, but each
     * handler returns the implementation's result and lets its RpcException propagate out of
     * handleBlockingRequest.
     */
    private ServiceParameters exportMethodsForBlockingService(
        final Provider<? extends BlockingServerInterface> parameters) {
      registerMethod("ListOperations",
          ListOperationsRequest.getDefaultInstance(), ListOperationsResponse.getDefaultInstance(), null,
          ListOperations_parameters_, new RpcBlockingApplicationHandler() {
            @Override public ListOperationsResponse handleBlockingRequest(RpcServerContext rpc, MessageLite request)
                throws RpcException {
              return parameters.get().listOperations(rpc, (ListOperationsRequest) request);
            }
          });
      registerMethod("GetOperation",
          GetOperationRequest.getDefaultInstance(), Operation.getDefaultInstance(), null,
          GetOperation_parameters_, new RpcBlockingApplicationHandler() {
            @Override public Operation handleBlockingRequest(RpcServerContext rpc, MessageLite request)
                throws RpcException {
              return parameters.get().getOperation(rpc, (GetOperationRequest) request);
            }
          });
      registerMethod("DeleteOperation",
          DeleteOperationRequest.getDefaultInstance(), Empty.getDefaultInstance(), null,
          DeleteOperation_parameters_, new RpcBlockingApplicationHandler() {
            @Override public Empty handleBlockingRequest(RpcServerContext rpc, MessageLite request)
                throws RpcException {
              return parameters.get().deleteOperation(rpc, (DeleteOperationRequest) request);
            }
          });
      registerMethod("CancelOperation",
          CancelOperationRequest.getDefaultInstance(), Empty.getDefaultInstance(), null,
          CancelOperation_parameters_, new RpcBlockingApplicationHandler() {
            @Override public Empty handleBlockingRequest(RpcServerContext rpc, MessageLite request)
                throws RpcException {
              return parameters.get().cancelOperation(rpc, (CancelOperationRequest) request);
            }
          });
      return this;
    }
    /**
     * These getters return the same per-method objects that the export methods passed to
     * registerMethod.
     */
    public RpcServiceMethodParameters getMethod_ListOperations() {
      return ListOperations_parameters_;
    }
    public RpcServiceMethodParameters getMethod_GetOperation() {
      return GetOperation_parameters_;
    }
    public RpcServiceMethodParameters getMethod_DeleteOperation() {
      return DeleteOperation_parameters_;
    }
    public RpcServiceMethodParameters getMethod_CancelOperation() {
      return CancelOperation_parameters_;
    }
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return Operations.getServiceDescriptor();
    }
    /**
     * Field initializers run during construction, before any export method can be called on the
     * instance, so these are never null when registered; each ServiceParameters owns its own four.
     */
    private final RpcServiceMethodParameters ListOperations_parameters_ =
        new RpcServiceMethodParameters();
    private final RpcServiceMethodParameters GetOperation_parameters_ =
        new RpcServiceMethodParameters();
    private final RpcServiceMethodParameters DeleteOperation_parameters_ =
        new RpcServiceMethodParameters();
    private final RpcServiceMethodParameters CancelOperation_parameters_ =
        new RpcServiceMethodParameters();
  }
  /**
   * Wraps the single instance with Providers.of, whose get() returns that instance every time, so
   * all requests reach the same object.
   */
  public static ServiceParameters newService(final ServerInterface impl) {
    return newService(Providers.of(impl));
  }
  /**
   * Builds a fresh ServiceParameters and registers the non-blocking handlers on it; each call
   * yields a separate registration.
   */
  public static ServiceParameters newService(Provider<? extends ServerInterface> impl) {
    return new ServiceParameters().exportMethodsForService(impl);
  }
  /**
   * Blocking form of newService; the instance is likewise wrapped so every request reaches it.
   */
  public static ServiceParameters newBlockingService(final BlockingServerInterface impl) {
    return newBlockingService(Providers.of(impl));
  }
  public static ServiceParameters newBlockingService(Provider<? extends BlockingServerInterface> impl) {
    return new ServiceParameters().exportMethodsForBlockingService(impl);
  }
  /**
   * Server contract where each method returns the reply directly; exportMethodsForBlockingService
   * returns these results from its handlers.
   */
  public interface BlockingServerInterface {
    public ListOperationsResponse listOperations(
        RpcServerContext rpc, ListOperationsRequest request)
        throws RpcException;
    public Operation getOperation(
        RpcServerContext rpc, GetOperationRequest request)
        throws RpcException;
    public Empty deleteOperation(
        RpcServerContext rpc, DeleteOperationRequest request)
        throws RpcException;
    public Empty cancelOperation(
        RpcServerContext rpc, CancelOperationRequest request)
        throws RpcException;
  }
  /**
   * Server contract with no return values; exportMethodsForService calls these and takes no result
   * from them.
   */
  public interface ServerInterface {
    public void listOperations(
        RpcServerContext rpc, ListOperationsRequest request);
    public void getOperation(
        RpcServerContext rpc, GetOperationRequest request);
    public void deleteOperation(
        RpcServerContext rpc, DeleteOperationRequest request);
    public void cancelOperation(
        RpcServerContext rpc, CancelOperationRequest request);
  }
  /**
   * Returned by Stub.futureInterface(); each method starts the call and returns at once with an
   * RpcFuture for the reply.
   */
  public interface FutureInterface {
    public RpcFuture<ListOperationsResponse> listOperations(
        RpcClientContext rpc, ListOperationsRequest request);
    public RpcFuture<Operation> getOperation(
        RpcClientContext rpc, GetOperationRequest request);
    public RpcFuture<Empty> deleteOperation(
        RpcClientContext rpc, DeleteOperationRequest request);
    public RpcFuture<Empty> cancelOperation(
        RpcClientContext rpc, CancelOperationRequest request);
  }
  /**
   * Implemented by Stub; each method has a blocking overload that returns the reply and a callback
   * overload that returns at once.
   */
  public interface ClientInterface {
    public ListOperationsResponse listOperations(
        RpcClientContext rpc, ListOperationsRequest request)
        throws RpcException;
    public Operation getOperation(
        RpcClientContext rpc, GetOperationRequest request)
        throws RpcException;
    public Empty deleteOperation(
        RpcClientContext rpc, DeleteOperationRequest request)
        throws RpcException;
    public Empty cancelOperation(
        RpcClientContext rpc, CancelOperationRequest request)
        throws RpcException;
    public void listOperations(
        RpcClientContext rpc, ListOperationsRequest request,
        RpcCallback<ListOperationsResponse> callback);
    public void getOperation(
        RpcClientContext rpc, GetOperationRequest request,
        RpcCallback<Operation> callback);
    public void deleteOperation(
        RpcClientContext rpc, DeleteOperationRequest request,
        RpcCallback<Empty> callback);
    public void cancelOperation(
        RpcClientContext rpc, CancelOperationRequest request,
        RpcCallback<Empty> callback);
  }
}
