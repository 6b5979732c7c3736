/*
 * Defines client and server bindings for a four-method RPC service over the rpc3 framework:
 * GetOperation, ListOperations, CancelOperation and DeleteOperation. On the client side, newStub
 * builds a Stub whose MethodDef fields route each call one of three ways: through
 * startBlockingRpc, through startNonBlockingRpc with the caller's callback, or through
 * startNonBlockingRpc with a fresh RpcFutureImpl that futureInterface hands back. On the server
 * side, newService or newBlockingService builds a ServiceParameters that registers one handler per
 * method. Each handler fetches the implementation from a Provider for every request and casts the
 * request to its concrete type. Every Stub shares one static descriptor, which reads one static,
 * volatile stub creation filter.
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
 * Holds only static members and nested types, grouping the stub, server bases, parameters and
 * interfaces for one service.
 */
public final class Operations {

  /**
   * Private so the class cannot be instantiated and serves only as a holder for its static
   * factories and nested types.
   */
  private Operations() {}

  /**
   * The "service full name" is "google.longrunning.Operations"
   */
  public enum Method {
    /**
     * Each constant is handed to newMethodDef together with a name string spelled the same way,
     * and Method.class itself goes to the RpcStub constructor.
     */
    GetOperation,
    ListOperations,
    CancelOperation,
    DeleteOperation
  }

  public enum Streams {
    /**
     * Declares no constants.
     */
    ;
  }

  /**
   * Volatile so a filter swapped in by setStubCreationFilter on one thread is seen by reads on any
   * other thread without locking.
   */
  private static volatile RpcStubCreationFilter stubCreationFilter_ =
      new RpcDefaultStubCreationFilter();

  /**
   * Sets the {@link RpcStubCreationFilter} used by stubs of this service. Passing
   * {@code null} restores the {@link RpcDefaultStubCreationFilter}.
   */
  public static void setStubCreationFilter(RpcStubCreationFilter filter) {
    // Never stores null, so getStubCreationFilter never returns null.
    stubCreationFilter_ = (filter == null) ? new RpcDefaultStubCreationFilter() : filter;
  }

  /**
   * One descriptor instance is passed by both Stub constructors. Because getStubCreationFilter
   * reads the static field on each call rather than capturing its value, a filter set after a stub
   * is built is what later reads return.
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
          // Same string that ServiceParameters passes to its super constructor and that
          // getServiceDescriptor looks up.
          return "Operations";
        }
      };

  /**
   * Returns the {@link RpcStubDescriptor} shared by all stubs of this service.
   */
  public static RpcStubDescriptor getStubDescriptor() {
    return stubDescriptor_;
  }

  /**
   * Looks the service up by simple name in the file descriptor held by
   * OperationsProtoInternalDescriptors. Protobuf's findServiceByName returns null if no service of
   * that name is declared there.
   */
  public static Descriptors.ServiceDescriptor getServiceDescriptor() {
    return OperationsProtoInternalDescriptors.descriptor.findServiceByName("Operations");
  }
  /**
   * Implements ClientInterface with both blocking and callback variants and also exposes a
   * FutureInterface view; all three call paths share the same four MethodDef fields.
   */
  public static class Stub
      extends RpcStub implements ClientInterface {

    /**
     * Order matters here: super runs first, then the field initializers (futureInterface, then
     * GetOperation_method_), then this body. So GetOperation_method_ already exists when its
     * package name is set. The other three MethodDefs are final and must be assigned here and in
     * the other constructor to satisfy Java's definite assignment. Each gets its response
     * prototype and a null last argument.
     */
    Stub(RpcStubParameters params) {
      super(stubDescriptor_, params, Method.class);
      GetOperation_method_.setProtoPackageName("google.longrunning");
      ListOperations_method_ = newMethodDef("ListOperations", Method.ListOperations,
          ListOperationsResponse.getDefaultInstance(),
          null);
      ListOperations_method_.setProtoPackageName("google.longrunning");
      CancelOperation_method_ = newMethodDef("CancelOperation", Method.CancelOperation,
          Empty.getDefaultInstance(),
          null);
      CancelOperation_method_.setProtoPackageName("google.longrunning");
      DeleteOperation_method_ = newMethodDef("DeleteOperation", Method.DeleteOperation,
          Empty.getDefaultInstance(),
          null);
      DeleteOperation_method_.setProtoPackageName("google.longrunning");
    }

    /**
     * Same setup as the params constructor, except the parameters come from
     * createParamsForVstub(serviceSpec). The MethodDef setup is repeated line for line, so a
     * change to one constructor needs the same change in the other.
     */
    Stub(String serviceSpec) {
      super(stubDescriptor_, createParamsForVstub(serviceSpec), Method.class);
      GetOperation_method_.setProtoPackageName("google.longrunning");
      ListOperations_method_ = newMethodDef("ListOperations", Method.ListOperations,
          ListOperationsResponse.getDefaultInstance(),
          null);
      ListOperations_method_.setProtoPackageName("google.longrunning");
      CancelOperation_method_ = newMethodDef("CancelOperation", Method.CancelOperation,
          Empty.getDefaultInstance(),
          null);
      CancelOperation_method_.setProtoPackageName("google.longrunning");
      DeleteOperation_method_ = newMethodDef("DeleteOperation", Method.DeleteOperation,
          Empty.getDefaultInstance(),
          null);
      DeleteOperation_method_.setProtoPackageName("google.longrunning");
    }

      /**
       * Blocking call: startBlockingRpc gets a null callback, and its result is cast to Operation,
       * the prototype given to GetOperation_method_.
       */
      public Operation getOperation(RpcClientContext ctx, GetOperationRequest req)
        throws RpcException {
      return (Operation) startBlockingRpc(GetOperation_method_, ctx, req, null);
    }
    public ListOperationsResponse listOperations(RpcClientContext ctx, ListOperationsRequest req)
        throws RpcException {
      return (ListOperationsResponse) startBlockingRpc(ListOperations_method_, ctx, req, null);
    }
    /**
     * cancelOperation and deleteOperation both return Empty, matching the Empty prototype given to
     * their MethodDefs.
     */
    public Empty cancelOperation(RpcClientContext ctx, CancelOperationRequest req)
        throws RpcException {
      return (Empty) startBlockingRpc(CancelOperation_method_, ctx, req, null);
    }
    public Empty deleteOperation(RpcClientContext ctx, DeleteOperationRequest req)
        throws RpcException {
      return (Empty) startBlockingRpc(DeleteOperation_method_, ctx, req, null);
    }

    /**
     * Callback variant: returns nothing itself, so the response reaches the caller only through
     * callback, which is handed to startNonBlockingRpc.
     */
    public void getOperation(RpcClientContext ctx, GetOperationRequest req,
                             RpcCallback<Operation> callback) {
      startNonBlockingRpc(GetOperation_method_, ctx, req, callback);
    }
    public void listOperations(RpcClientContext ctx, ListOperationsRequest req,
                               RpcCallback<ListOperationsResponse> callback) {
      startNonBlockingRpc(ListOperations_method_, ctx, req, callback);
    }
    public void cancelOperation(RpcClientContext ctx, CancelOperationRequest req,
                                RpcCallback<Empty> callback) {
      startNonBlockingRpc(CancelOperation_method_, ctx, req, callback);
    }
    public void deleteOperation(RpcClientContext ctx, DeleteOperationRequest req,
                                RpcCallback<Empty> callback) {
      startNonBlockingRpc(DeleteOperation_method_, ctx, req, callback);
    }

    /**
     * Built by a field initializer before GetOperation_method_ exists and before the constructor
     * assigns the other MethodDefs. That is harmless because each method reads those fields only
     * when called, and the object is reachable only through futureInterface() after construction
     * ends.
     */
    private final FutureInterface futureInterface = new FutureInterface() {
        
        public RpcFuture<Operation> getOperation(
            RpcClientContext ctx,
            GetOperationRequest req) {
          // Each call creates its own RpcFutureImpl tied to ctx and passes it where the callback
          // goes, so the returned future is the object handed the response.
          RpcFutureImpl<Operation> future
              = new RpcFutureImpl<Operation>(ctx);
          startNonBlockingRpc(GetOperation_method_, ctx, req, future);
          return future;
        }
        
        public RpcFuture<ListOperationsResponse> listOperations(
            RpcClientContext ctx,
            ListOperationsRequest req) {
          RpcFutureImpl<ListOperationsResponse> future
              = new RpcFutureImpl<ListOperationsResponse>(ctx);
          startNonBlockingRpc(ListOperations_method_, ctx, req, future);
          return future;
        }
        
        public RpcFuture<Empty> cancelOperation(
            RpcClientContext ctx,
            CancelOperationRequest req) {
          RpcFutureImpl<Empty> future
              = new RpcFutureImpl<Empty>(ctx);
          startNonBlockingRpc(CancelOperation_method_, ctx, req, future);
          return future;
        }
        
        public RpcFuture<Empty> deleteOperation(
            RpcClientContext ctx,
            DeleteOperationRequest req) {
          RpcFutureImpl<Empty> future
              = new RpcFutureImpl<Empty>(ctx);
          startNonBlockingRpc(DeleteOperation_method_, ctx, req, future);
          return future;
        }
    };

    /**
     * Returns the same FutureInterface instance on every call for a given stub.
     */
    public FutureInterface futureInterface() {
      return futureInterface;
    }

    /**
     * Initialized at its declaration rather than in the constructors, unlike the other three, yet
     * its package name is still set in each constructor body.
     */
    protected final MethodDef GetOperation_method_ = newMethodDef("GetOperation", Method.GetOperation,
        Operation.getDefaultInstance(),
        null);
    protected final MethodDef ListOperations_method_;
    protected final MethodDef CancelOperation_method_;
    protected final MethodDef DeleteOperation_method_;
  }

  /**
   * Each call builds a new Stub; stubs share only the static descriptor and, through it, the
   * static filter.
   */
  public static Stub newStub(RpcStubParameters params) {
    return new Stub(params);
  }

  public static Stub newStub(String serviceSpec) {
    return new Stub(serviceSpec);
  }

  /**
   * Each of the four methods reports through RpcUtil.serviceMethodNotImplemented(ctx) and returns
   * null. A subclass overrides only the methods it serves, and the rest keep this behavior.
   */
  public abstract static class BaseBlockingServerImpl
      implements Operations.BlockingServerInterface {

    public Operation getOperation(RpcServerContext ctx, GetOperationRequest req)
          throws RpcException {
        RpcUtil.serviceMethodNotImplemented(ctx);
        return null;
      }
    public ListOperationsResponse listOperations(RpcServerContext ctx, ListOperationsRequest req)
          throws RpcException {
        RpcUtil.serviceMethodNotImplemented(ctx);
        return null;
      }
    public Empty cancelOperation(RpcServerContext ctx, CancelOperationRequest req)
          throws RpcException {
        RpcUtil.serviceMethodNotImplemented(ctx);
        return null;
      }
    public Empty deleteOperation(RpcServerContext ctx, DeleteOperationRequest req)
          throws RpcException {
        RpcUtil.serviceMethodNotImplemented(ctx);
        return null;
      }
  }

  /**
   * Void counterpart of BaseBlockingServerImpl for ServerInterface: each method only calls
   * RpcUtil.serviceMethodNotImplemented(ctx).
   */
  public abstract static class BaseServerImpl
      implements Operations.ServerInterface {
    public void getOperation(RpcServerContext ctx, GetOperationRequest req) {
      RpcUtil.serviceMethodNotImplemented(ctx);
    }
    public void listOperations(RpcServerContext ctx, ListOperationsRequest req) {
      RpcUtil.serviceMethodNotImplemented(ctx);
    }
    public void cancelOperation(RpcServerContext ctx, CancelOperationRequest req) {
      RpcUtil.serviceMethodNotImplemented(ctx);
    }
    public void deleteOperation(RpcServerContext ctx, DeleteOperationRequest req) {
      RpcUtil.serviceMethodNotImplemented(ctx);
    }
  }

  /**
   * The constructor is private, so instances come only from newService and newBlockingService.
   * Each of those builds a fresh instance and registers all four methods on it.
   */
  public static final class ServiceParameters extends RpcServiceParameters {
    private ServiceParameters() {
      // Service name and proto package match the strings used on the stub side.
      super("Operations");
      setProtoPackageName("google.longrunning");
    }

    /**
     * Registers each method with its request and response prototypes, its per-method parameters
     * object and a handler. The handler calls service.get() on every request rather than once
     * here, so the Provider decides whether requests share one implementation.
     */
    private ServiceParameters exportMethodsForService(
        final Provider<? extends ServerInterface> service) {
      registerMethod(
          "GetOperation",
          GetOperationRequest.getDefaultInstance(),
          Operation.getDefaultInstance(),
          null,
          GetOperation_parameters_,
          new RpcApplicationHandler() {
            @SuppressWarnings("unchecked")
            public void handleRequest(RpcServerContext ctx, MessageLite request) {
              // The cast relies on the request being the GetOperationRequest type whose default
              // instance was registered just above. The call is void, so no result flows back
              // through handleRequest.
              service.get().getOperation(ctx, (GetOperationRequest) request);
            }
          });
      registerMethod(
          "ListOperations",
          ListOperationsRequest.getDefaultInstance(),
          ListOperationsResponse.getDefaultInstance(),
          null,
          ListOperations_parameters_,
          new RpcApplicationHandler() {
            @SuppressWarnings("unchecked")
            public void handleRequest(RpcServerContext ctx, MessageLite request) {
              service.get().listOperations(ctx, (ListOperationsRequest) request);
            }
          });
      registerMethod(
          "CancelOperation",
          CancelOperationRequest.getDefaultInstance(),
          Empty.getDefaultInstance(),
          null,
          CancelOperation_parameters_,
          new RpcApplicationHandler() {
            @SuppressWarnings("unchecked")
            public void handleRequest(RpcServerContext ctx, MessageLite request) {
              service.get().cancelOperation(ctx, (CancelOperationRequest) request);
            }
          });
      registerMethod(
          "DeleteOperation",
          DeleteOperationRequest.getDefaultInstance(),
          Empty.getDefaultInstance(),
          null,
          DeleteOperation_parameters_,
          new RpcApplicationHandler() {
            @SuppressWarnings("unchecked")
            public void handleRequest(RpcServerContext ctx, MessageLite request) {
              service.get().deleteOperation(ctx, (DeleteOperationRequest) request);
            }
          });
      return this;
    }

    /**
     * Blocking counterpart: each handler returns the implementation's response message. An
     * RpcException thrown by the implementation propagates out of handleBlockingRequest.
     */
    private ServiceParameters exportMethodsForBlockingService(
          final Provider<? extends BlockingServerInterface> service) {
      registerMethod(
          "GetOperation",
          GetOperationRequest.getDefaultInstance(),
          Operation.getDefaultInstance(),
          null,
          GetOperation_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            @SuppressWarnings("unchecked")
            public Operation handleBlockingRequest(RpcServerContext ctx, MessageLite request)
                throws RpcException {
              // A null from the implementation, as BaseBlockingServerImpl returns, is passed
              // straight back as the handler's result.
              return service.get().getOperation(ctx, (GetOperationRequest) request);
            }
          });
      registerMethod(
          "ListOperations",
          ListOperationsRequest.getDefaultInstance(),
          ListOperationsResponse.getDefaultInstance(),
          null,
          ListOperations_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            @SuppressWarnings("unchecked")
            public ListOperationsResponse handleBlockingRequest(
                RpcServerContext ctx,
                MessageLite request) throws RpcException {
              return service.get().listOperations(ctx, (ListOperationsRequest) request);
            }
          });
      registerMethod(
          "CancelOperation",
          CancelOperationRequest.getDefaultInstance(),
          Empty.getDefaultInstance(),
          null,
          CancelOperation_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            @SuppressWarnings("unchecked")
            public Empty handleBlockingRequest(RpcServerContext ctx, MessageLite request)
                throws RpcException {
              return service.get().cancelOperation(ctx, (CancelOperationRequest) request);
            }
          });
      registerMethod(
          "DeleteOperation",
          DeleteOperationRequest.getDefaultInstance(),
          Empty.getDefaultInstance(),
          null,
          DeleteOperation_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            @SuppressWarnings("unchecked")
            public Empty handleBlockingRequest(RpcServerContext ctx, MessageLite request)
                throws RpcException {
              return service.get().deleteOperation(ctx, (DeleteOperationRequest) request);
            }
          });
      return this;
    }

    /**
     * The per-method parameter objects are created by field initializers, so they exist before
     * exportMethods registers them. The getters hand back the very objects that were passed to
     * registerMethod.
     */
    private final RpcServiceMethodParameters GetOperation_parameters_ =
        new RpcServiceMethodParameters();
    public RpcServiceMethodParameters getMethod_GetOperation() {
      return GetOperation_parameters_;
    }
    private final RpcServiceMethodParameters ListOperations_parameters_ =
        new RpcServiceMethodParameters();
    public RpcServiceMethodParameters getMethod_ListOperations() {
      return ListOperations_parameters_;
    }
    private final RpcServiceMethodParameters CancelOperation_parameters_ =
        new RpcServiceMethodParameters();
    public RpcServiceMethodParameters getMethod_CancelOperation() {
      return CancelOperation_parameters_;
    }
    private final RpcServiceMethodParameters DeleteOperation_parameters_ =
        new RpcServiceMethodParameters();
    public RpcServiceMethodParameters getMethod_DeleteOperation() {
      return DeleteOperation_parameters_;
    }

    /**
     * Delegates to the static lookup, so it returns null under the same condition.
     */
    public Descriptors.ServiceDescriptor getServiceDescriptor() {
      return Operations.getServiceDescriptor();
    }
  }

  /**
   * Wraps impl with Providers.of and delegates to the Provider overload.
   */
  public static ServiceParameters newService(ServerInterface impl) {
    return newService(Providers.of(impl));
  }

  public static ServiceParameters newService(Provider<? extends ServerInterface> provider) {
    // Call order: the constructor sets the name, package and per-method parameters, then
    // exportMethodsForService registers the handlers and returns the same object.
    return new ServiceParameters().exportMethodsForService(provider);
  }

  /**
   * Wraps impl with Providers.of and delegates to the Provider overload below.
   */
  public static ServiceParameters newBlockingService(BlockingServerInterface impl) {
    return newBlockingService(Providers.of(impl));
  }

  public static ServiceParameters newBlockingService(
        Provider<? extends BlockingServerInterface> provider) {
    // Same order as newService, but registers blocking handlers that return each method's
    // response.
    return new ServiceParameters().exportMethodsForBlockingService(provider);
  }

  /**
   * Asynchronous server contract: each method returns nothing, matching the void handleRequest
   * handlers that call it.
   */
  public interface ServerInterface {

    void getOperation(RpcServerContext ctx, GetOperationRequest request);

    void listOperations(RpcServerContext ctx, ListOperationsRequest request);

    void cancelOperation(RpcServerContext ctx, CancelOperationRequest request);

    void deleteOperation(RpcServerContext ctx, DeleteOperationRequest request);
  }

  /**
   * Blocking server contract; whatever these methods return is what the blocking handlers return.
   */
  public interface BlockingServerInterface {

    Operation getOperation(RpcServerContext ctx, GetOperationRequest request)
        throws RpcException;

    ListOperationsResponse listOperations(RpcServerContext ctx, ListOperationsRequest request)
        throws RpcException;

    Empty cancelOperation(RpcServerContext ctx, CancelOperationRequest request)
        throws RpcException;

    Empty deleteOperation(RpcServerContext ctx, DeleteOperationRequest request)
        throws RpcException;
  }

  /**
   * Each method returns an RpcFuture for a single call; Stub.futureInterface() supplies the
   * implementation.
   */
  public interface FutureInterface {

    RpcFuture<Operation> getOperation(RpcClientContext ctx, GetOperationRequest req);

    RpcFuture<ListOperationsResponse> listOperations(RpcClientContext ctx, ListOperationsRequest req);

    RpcFuture<Empty> cancelOperation(RpcClientContext ctx, CancelOperationRequest req);

    RpcFuture<Empty> deleteOperation(RpcClientContext ctx, DeleteOperationRequest req);
  }

  /**
   * Implemented by Stub: four blocking methods that may throw RpcException, plus four overloads
   * that take an RpcCallback and return void.
   */
  public interface ClientInterface {
    
    Operation getOperation(RpcClientContext ctx, GetOperationRequest request)
        throws RpcException;

    ListOperationsResponse listOperations(RpcClientContext ctx, ListOperationsRequest request)
        throws RpcException;

    Empty cancelOperation(RpcClientContext ctx, CancelOperationRequest request)
        throws RpcException;

    Empty deleteOperation(RpcClientContext ctx, DeleteOperationRequest request)
        throws RpcException;
    
    void getOperation(RpcClientContext ctx, GetOperationRequest request,
        RpcCallback<Operation> callback);

    void listOperations(RpcClientContext ctx, ListOperationsRequest request,
        RpcCallback<ListOperationsResponse> callback);

    void cancelOperation(RpcClientContext ctx, CancelOperationRequest request,
        RpcCallback<Empty> callback);

    void deleteOperation(RpcClientContext ctx, DeleteOperationRequest request,
        RpcCallback<Empty> callback);
  }
}
