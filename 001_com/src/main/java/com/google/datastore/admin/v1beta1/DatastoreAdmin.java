/*
 * RPC client and server bindings for a DatastoreAdmin service with two methods, ExportEntities and
 * ImportEntities, each replying with a long-running Operation. On the client side a Stub sends
 * either request blocking, with a callback, or through its FutureInterface, all routed through
 * method definitions set up while the Stub is built. On the server side a ServerInterface or
 * BlockingServerInterface implementation is wrapped in a Provider and registered, one handler per
 * method name, in a ServiceParameters object. Every stub reads the stub creation filter through
 * one shared descriptor, and that filter lives in a static field that setStubCreationFilter may
 * replace at any time.
 */
package com.google.datastore.admin.v1beta1;

import com.google.common.inject.Providers;
import com.google.longrunning.Operation;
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
import com.google.protobuf.MessageLite;

import javax.inject.Provider;

public final class DatastoreAdmin {
  private DatastoreAdmin() {}
  /**
   * Constant names match the registered method names; each is passed to newMethodDef, and
   * Method.class is handed to RpcStub.
   */
  public enum Method {
    ExportEntities,
    ImportEntities
  }
  public enum Streams {
  }
  /**
   * Volatile so that a filter set on one thread is seen by any thread later reading it through the
   * descriptor.
   */
  private static volatile RpcStubCreationFilter stubCreationFilter_ =
      new RpcDefaultStubCreationFilter();
  public static void setStubCreationFilter(RpcStubCreationFilter filter) {
    // Passing null restores a fresh default filter rather than storing null.
    stubCreationFilter_ = (filter == null) ? new RpcDefaultStubCreationFilter() : filter;
  }
  /**
   * Shared by every Stub; getStubCreationFilter reads the field on each call, so a later
   * setStubCreationFilter applies without rebuilding the descriptor.
   */
  private static final RpcStubDescriptor stubDescriptor_ = new RpcStubDescriptor() {
    public RpcStubCreationFilter getStubCreationFilter() { return stubCreationFilter_; }
    public double getFailureDetectionDelay() { return -1; }
    public String getDefaultServiceName() { return "DatastoreAdmin"; }
  };
  public static RpcStubDescriptor getStubDescriptor() {
    return stubDescriptor_;
  }
  public static Descriptors.ServiceDescriptor getServiceDescriptor() {
    // Looks the service up by its proto name in the file descriptor rather than holding a separate
    // reference.
    return DatastoreAdminProtoInternalDescriptors.descriptor.findServiceByName("DatastoreAdmin");
  }

  /**
   * Client stub that implements both the blocking and callback forms of ClientInterface and also
   * exposes a FutureInterface.
   */
  public static class Stub extends RpcStub implements ClientInterface {
    Stub(RpcStubParameters stubParams) {
      super(stubDescriptor_, stubParams, Method.class);
      // ExportEntities_method_ already exists here because field initializers run right after
      // super() returns; ImportEntities_method_ has no initializer, so each constructor must
      // assign it.
      ExportEntities_method_.setProtoPackageName("google.datastore.admin.v1beta1");
      ImportEntities_method_ = newMethodDef("ImportEntities", Method.ImportEntities, Operation.getDefaultInstance(), null);
      ImportEntities_method_.setProtoPackageName("google.datastore.admin.v1beta1");
    }

    Stub(String vstub) {
      // The stub parameters are built from the vstub string by createParamsForVstub before the
      // superclass constructor runs.
      super(stubDescriptor_, createParamsForVstub(vstub), Method.class);
      ExportEntities_method_.setProtoPackageName("google.datastore.admin.v1beta1");
      ImportEntities_method_ = newMethodDef("ImportEntities", Method.ImportEntities, Operation.getDefaultInstance(), null);
      ImportEntities_method_.setProtoPackageName("google.datastore.admin.v1beta1");
    }

    @Override
    public Operation exportEntities(RpcClientContext rpcContext,
                           ExportEntitiesRequest request) throws RpcException {
      // Waits for the reply and casts it to Operation, the response prototype given to
      // newMethodDef for this method.
      return (Operation) startBlockingRpc(ExportEntities_method_, rpcContext, request, null);
    }

    @Override
    public Operation importEntities(RpcClientContext rpcContext,
                           ImportEntitiesRequest request) throws RpcException {
      return (Operation) startBlockingRpc(ImportEntities_method_, rpcContext, request, null);
    }

    @Override
    public void exportEntities(RpcClientContext rpcContext,
                   ExportEntitiesRequest request, RpcCallback<Operation> callback) {
      // Returns at once; the callback is handed the Operation reply.
      startNonBlockingRpc(ExportEntities_method_, rpcContext, request, callback);
    }

    @Override
    public void importEntities(RpcClientContext rpcContext,
                   ImportEntitiesRequest request, RpcCallback<Operation> callback) {
      startNonBlockingRpc(ImportEntities_method_, rpcContext, request, callback);
    }

    /**
     * Each call creates a new RpcFutureImpl bound to the context, passes it as the callback of the
     * non-blocking call and returns it at once.
     */
    private final FutureInterface futureInterface = new FutureInterface() {
      @Override
      public RpcFuture<Operation> exportEntities(RpcClientContext rpcContext,
                       ExportEntitiesRequest request) {
        RpcFutureImpl<Operation> future = new RpcFutureImpl(rpcContext);
        startNonBlockingRpc(ExportEntities_method_, rpcContext, request, future);
        return future;
      }

      @Override
      public RpcFuture<Operation> importEntities(RpcClientContext rpcContext,
                       ImportEntitiesRequest request) {
        RpcFutureImpl<Operation> future = new RpcFutureImpl(rpcContext);
        startNonBlockingRpc(ImportEntities_method_, rpcContext, request, future);
        return future;
      }

    };

    /**
     * Returns the same instance on every call, built once per Stub.
     */
    public FutureInterface futureInterface() {
      return futureInterface;
    }

    /**
     * Initialized by its field initializer, which is why the constructors can call
     * setProtoPackageName on it without assigning it.
     */
    protected final MethodDef ExportEntities_method_ = newMethodDef("ExportEntities", Method.ExportEntities, Operation.getDefaultInstance(), null);
    protected final MethodDef ImportEntities_method_;
  }  // End nested class Stub.
  public static Stub newStub(RpcStubParameters stubParams) {
    return new Stub(stubParams);
  }

  public static Stub newStub(String vstub) {
    return new Stub(vstub);
  }

  /**
   * Methods return nothing; the registered handler only passes on the context and the cast
   * request.
   */
  public static interface ServerInterface {
    public void exportEntities(RpcServerContext rpcContext,
                           ExportEntitiesRequest request);

    public void importEntities(RpcServerContext rpcContext,
                           ImportEntitiesRequest request);

  }

  /**
   * Answers each method with RpcUtil.serviceMethodNotImplemented, so a subclass overrides just the
   * methods it supports.
   */
  public abstract static class BaseServerImpl implements ServerInterface {
    @Override
    public void exportEntities(RpcServerContext rpcContext,
                           ExportEntitiesRequest request) {
      RpcUtil.serviceMethodNotImplemented(rpcContext);
    }

    @Override
    public void importEntities(RpcServerContext rpcContext,
                           ImportEntitiesRequest request) {
      RpcUtil.serviceMethodNotImplemented(rpcContext);
    }

  }

  public static interface BlockingServerInterface {
    public Operation exportEntities(RpcServerContext rpcContext,
                           ExportEntitiesRequest request) throws RpcException;

    public Operation importEntities(RpcServerContext rpcContext,
                           ImportEntitiesRequest request) throws RpcException;

  }

  public abstract static class BaseBlockingServerImpl implements BlockingServerInterface {
    @Override
    public Operation exportEntities(RpcServerContext rpcContext,
                           ExportEntitiesRequest request) throws RpcException {
      // Marks the call as not implemented; the null return carries no Operation.
      RpcUtil.serviceMethodNotImplemented(rpcContext);
      return null;
    }

    @Override
    public Operation importEntities(RpcServerContext rpcContext,
                           ImportEntitiesRequest request) throws RpcException {
      RpcUtil.serviceMethodNotImplemented(rpcContext);
      return null;
    }

  }

  /**
   * Holds one RpcServiceMethodParameters per method, created with the object and passed to
   * registerMethod by whichever export method runs.
   */
  public static final class ServiceParameters extends RpcServiceParameters {
    private final RpcServiceMethodParameters
      ExportEntities_parameters_ = new RpcServiceMethodParameters();
    private final RpcServiceMethodParameters
      ImportEntities_parameters_ = new RpcServiceMethodParameters();

    /**
     * Private, so instances come only from newService or newBlockingService, which register the
     * methods right away.
     */
    private ServiceParameters() {
      super("DatastoreAdmin");
      setProtoPackageName("google.datastore.admin.v1beta1");
    }

    /**
     * Registers both methods with their request prototype and Operation as the response prototype;
     * each handler calls service.get() per request, so the Provider decides which instance serves
     * it.
     */
    private ServiceParameters exportMethodsForService(final Provider<? extends ServerInterface> service) {
      registerMethod("ExportEntities",
                     ExportEntitiesRequest.getDefaultInstance(),
                     Operation.getDefaultInstance(),
                     null,
                     ExportEntities_parameters_,
                     new RpcApplicationHandler() {
        @Override
        public void handleRequest(
            RpcServerContext rpcContext, MessageLite request) {
          ((ServerInterface) service.get())
              .exportEntities(
                  rpcContext,
                  (ExportEntitiesRequest) request);
        }
      });
      registerMethod("ImportEntities",
                     ImportEntitiesRequest.getDefaultInstance(),
                     Operation.getDefaultInstance(),
                     null,
                     ImportEntities_parameters_,
                     new RpcApplicationHandler() {
        @Override
        public void handleRequest(
            RpcServerContext rpcContext, MessageLite request) {
          ((ServerInterface) service.get())
              .importEntities(
                  rpcContext,
                  (ImportEntitiesRequest) request);
        }
      });
      return this;
    }

    /**
     * Same registrations as exportMethodsForService, but each handler returns the Operation
     * produced by the blocking implementation.
     */
    private ServiceParameters exportMethodsForBlockingService(
      final Provider<? extends BlockingServerInterface> service) {
      registerMethod("ExportEntities",
                     ExportEntitiesRequest.getDefaultInstance(),
                     Operation.getDefaultInstance(),
                     null,
                     ExportEntities_parameters_,
                     new RpcBlockingApplicationHandler() {
        @Override
        public Operation
            handleBlockingRequest(
                RpcServerContext rpcContext, MessageLite request)
            throws RpcException {
          return ((BlockingServerInterface) service.get())
              .exportEntities(
                  rpcContext,
                  (ExportEntitiesRequest) request);
        }
      });
      registerMethod("ImportEntities",
                     ImportEntitiesRequest.getDefaultInstance(),
                     Operation.getDefaultInstance(),
                     null,
                     ImportEntities_parameters_,
                     new RpcBlockingApplicationHandler() {
        @Override
        public Operation
            handleBlockingRequest(
                RpcServerContext rpcContext, MessageLite request)
            throws RpcException {
          return ((BlockingServerInterface) service.get())
              .importEntities(
                  rpcContext,
                  (ImportEntitiesRequest) request);
        }
      });
      return this;
    }

    /**
     * Exposes the parameters registered for ExportEntities to the caller.
     */
    public RpcServiceMethodParameters getMethod_ExportEntities() {
      return ExportEntities_parameters_;
    }
    public RpcServiceMethodParameters getMethod_ImportEntities() {
      return ImportEntities_parameters_;
    }
    public Descriptors.ServiceDescriptor getServiceDescriptor() {
      return DatastoreAdmin.getServiceDescriptor();
    }
  }  // End nested class ServiceParameters.

  public static ServiceParameters newService(ServerInterface service) {
    // Providers.of returns the same instance on every get, so this single object serves all
    // requests.
    return newService(Providers.of(service));
  }
  public static ServiceParameters newService(Provider<? extends ServerInterface> service) {
    return (new ServiceParameters()).exportMethodsForService(service);
  }
  public static ServiceParameters newBlockingService(BlockingServerInterface service) {
    // Providers.of returns the same instance on every get, so this single object serves all
    // requests.
    return newBlockingService(Providers.of(service));
  }
  public static ServiceParameters newBlockingService(Provider<? extends BlockingServerInterface> service) {
    return (new ServiceParameters()).exportMethodsForBlockingService(service);
  }
  /**
   * The overloads differ only by the trailing callback: without it the call blocks and returns the
   * Operation, with it the call returns at once.
   */
  public static interface ClientInterface {
    public Operation
      exportEntities(RpcClientContext rpcContext,
                               ExportEntitiesRequest request)
      throws RpcException;
    public Operation
      importEntities(RpcClientContext rpcContext,
                               ImportEntitiesRequest request)
      throws RpcException;
    public void
      exportEntities(RpcClientContext rpcContext,
                               ExportEntitiesRequest request,
                               RpcCallback<Operation> callback);
    public void
      importEntities(RpcClientContext rpcContext,
                               ImportEntitiesRequest request,
                               RpcCallback<Operation> callback);
  }
  /**
   * Obtained from Stub.futureInterface(); each call returns a future for the Operation reply.
   */
  public static interface FutureInterface {
    public RpcFuture<Operation>
      exportEntities(RpcClientContext rpcContext,
                               ExportEntitiesRequest request);
    public RpcFuture<Operation>
      importEntities(RpcClientContext rpcContext,
                               ImportEntitiesRequest request);
  }
}
