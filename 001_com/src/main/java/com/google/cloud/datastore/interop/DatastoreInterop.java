/*
 * Describes the DatastoreInterop RPC service, which has one method, on both client and server
 * sides. Clients get a Stub from newStub, which sends AddActions as a blocking call, with a
 * callback, or as a future. All three paths pass the same method definition to the RpcStub base.
 * Servers implement either the callback-style ServerInterface or BlockingServerInterface and hand
 * it to newService or newBlockingService. These register a handler that casts each incoming
 * request to AddActionsRequest and forwards it. The stub creation filter is a static field that
 * all stubs share through stubDescriptor_, and it can be replaced at any time.
 */
package com.google.cloud.datastore.interop;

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
import com.google.protobuf.MessageLite;

import javax.inject.Provider;

/**
 * Protobuf service <code>cloud_datastore.interop.DatastoreInterop</code>
 *
 */
public final class DatastoreInterop {
  private DatastoreInterop() {}

  /**
   * Enum of methods exported by the DatastoreInterop service.
   */
  public enum Method {
    AddActions
  }
  public static enum Streams {
    ;
  }

  // Must be volatile because this reference is used and re-assigned
  // in different threads.
  private static volatile RpcStubCreationFilter stubCreationFilter_ = new RpcDefaultStubCreationFilter();

  /**
   * Sets the filter used for DatastoreInterop stubs; null restores the default filter.
   */
  public static void setStubCreationFilter(RpcStubCreationFilter filter)
  {
    // A new default filter is created on each reset. stubDescriptor_ reads the volatile field each
    // time it is asked, so a later request sees the filter set here.
    stubCreationFilter_ = (filter == null) ? new RpcDefaultStubCreationFilter() : filter;
  }

  private static final RpcStubDescriptor stubDescriptor_ = new RpcStubDescriptor() {
    @Override
    public RpcStubCreationFilter getStubCreationFilter() {
      return stubCreationFilter_;
    }

    @Override
    public double getFailureDetectionDelay() {
      return -1D;
    }


    @Override
    public String getDefaultServiceName()
    {
      // The same service name is passed to ServiceParameters and to findServiceByName, so a rename
      // has to change all three strings together.
      return "DatastoreInterop";
    }
  };

  public static RpcStubDescriptor getStubDescriptor()
  {
    return stubDescriptor_;
  }

  /**
   * @return The service descriptor for the service, which provides
   *     access to the service name and the methods used to configure
   *     it.
   */
  public static com.google.protobuf.Descriptors.ServiceDescriptor
      getServiceDescriptor() {
    // findServiceByName returns null if the file descriptor holds no service with this name.
    return DatastoreInteropProtoInternalDescriptors.descriptor.findServiceByName("DatastoreInterop");
  }

  /**
   * Service stub class for the DatastoreInterop service.
   */
  public static class Stub extends RpcStub implements ClientInterface {
    Stub(RpcStubParameters params) {
      // Field initializers run after the super call and before the rest of the constructor body,
      // so AddActions_method_ already exists when its package name is set here.
      super(stubDescriptor_, params, Method.class);
      AddActions_method_.setProtoPackageName("cloud_datastore.interop");
    }

    Stub(String serviceSpec) {
      // Same setup as above, except that createParamsForVstub builds the stub parameters from a
      // service spec string.
      super(stubDescriptor_, createParamsForVstub(serviceSpec), Method.class);
      AddActions_method_.setProtoPackageName("cloud_datastore.interop");
    }

    @Override
    public AddActionsResponse addActions(RpcClientContext ctx, AddActionsRequest req)
        throws RpcException {
      // Waits for the call to finish and casts the reply to AddActionsResponse. Call failures
      // surface as RpcException.
      return (AddActionsResponse) startBlockingRpc(AddActions_method_, ctx, req, null);
    }

    @Override
    public void addActions(RpcClientContext ctx, AddActionsRequest req,
        RpcCallback<AddActionsResponse> cb) {
      // Returns at once, and the callback receives the result later.
      startNonBlockingRpc(AddActions_method_, ctx, req, cb);
    }


    /**
     * Created once per stub and returned by futureInterface(). It reads AddActions_method_ only
     * when called, so it can be declared above that field.
     */
    private final FutureInterface futureInterface = new FutureInterface() {
      @Override
      public RpcFuture<AddActionsResponse> addActions(RpcClientContext ctx,
          AddActionsRequest req) {
        // The future itself is passed as the callback, so the returned future completes when the
        // call does.
        RpcFutureImpl<AddActionsResponse> future = new RpcFutureImpl<AddActionsResponse>(ctx);
        startNonBlockingRpc(AddActions_method_, ctx, req, future);
        return future;
      }
    };

    /**
     * Built once per stub from the method name, its enum constant and the response default
     * instance. Both constructors then set its proto package.
     */
    protected final MethodDef AddActions_method_ =
      newMethodDef("AddActions",
        Method.AddActions,
        AddActionsResponse.getDefaultInstance(),
        null);
    public FutureInterface futureInterface() {
      return futureInterface;
    }
  }

  public static Stub newStub(RpcStubParameters params) {
    return new Stub(params);
  }

  public static Stub newStub(String serviceSpec) {
    return new Stub(serviceSpec);
  }

  /**
   * Client interface for the DatastoreInterop service.
   */
  public static interface ClientInterface {
    AddActionsResponse addActions(RpcClientContext ctx, AddActionsRequest request) throws RpcException;

    void addActions(
        RpcClientContext ctx,
        AddActionsRequest request,
        RpcCallback<AddActionsResponse> callback);
  }

  /**
   * Futures interface for the DatastoreInterop service.
   */
  public interface FutureInterface {
    RpcFuture<AddActionsResponse> addActions(
        RpcClientContext ctx, AddActionsRequest request);
  }

  /**
   * Server interface for the DatastoreInterop service.
   */
  public static interface ServerInterface {
    void addActions(
        RpcServerContext ctx,
        AddActionsRequest request);
  }

  public static abstract class BaseServerImpl implements ServerInterface {
    @Override
    public void addActions(
        RpcServerContext ctx,
        AddActionsRequest request) {
      // Default for implementations that do not override addActions: it reports the method as not
      // implemented through the server context.
      RpcUtil.serviceMethodNotImplemented(ctx);
    }
  }

  /**
   * Blocking server interface for the DatastoreInterop service.
   */
  public static interface BlockingServerInterface {
    AddActionsResponse addActions(
        RpcServerContext ctx,
        AddActionsRequest request)
        throws RpcException;
  }

  public static abstract class BaseBlockingServerImpl implements BlockingServerInterface {
    @Override
    public AddActionsResponse addActions(
        RpcServerContext ctx,
        AddActionsRequest request)
        throws RpcException {
      RpcUtil.serviceMethodNotImplemented(ctx);
      // The not-implemented status has already been reported on the context, so this null is not a
      // real response.
      return null;
    }
  }

  public static final class ServiceParameters extends RpcServiceParameters {
    private ServiceParameters() {
      // Registers under the same service name and proto package that the stub uses.
      super("DatastoreInterop");
      setProtoPackageName("cloud_datastore.interop");
    }

    /**
     * Each ServiceParameters has one such object, used by the handler it registers and returned by
     * getMethod_AddActions so callers can configure the method.
     */
    private final RpcServiceMethodParameters AddActions_parameters_ =
        new RpcServiceMethodParameters();

    private ServiceParameters exportMethodsForService(
        final Provider<? extends ServerInterface> service) {
      registerMethod(
          "AddActions",
          AddActionsRequest.getDefaultInstance(),
          AddActionsResponse.getDefaultInstance(),
          null,
          AddActions_parameters_,
          new RpcApplicationHandler() {
            @Override
            public void handleRequest(RpcServerContext ctx, MessageLite request) {
              // service.get() is called on every request, so the provider decides whether one
              // instance or a fresh one handles each call.
              service.get().addActions(
                  ctx,
                  (AddActionsRequest) request);
            }
          });
      return this;
    }
    private ServiceParameters exportMethodsForBlockingService(
        final Provider<? extends BlockingServerInterface> service) {
      registerMethod(
          "AddActions",
          AddActionsRequest.getDefaultInstance(),
          AddActionsResponse.getDefaultInstance(),
          null,
          AddActions_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public MessageLite handleBlockingRequest(RpcServerContext ctx, MessageLite request)
                throws RpcException {
              // The response returned by the implementation goes straight back to the RPC layer as
              // the blocking handler's result.
              return service.get().addActions(
                  ctx,
                  (AddActionsRequest) request);
            }
          });
      return this;
    }

    public RpcServiceMethodParameters getMethod_AddActions() {
      return AddActions_parameters_;
    }



    public com.google.protobuf.Descriptors.ServiceDescriptor
        getServiceDescriptor() {
      return DatastoreInterop.getServiceDescriptor();
    }
  }

  /**
   * Creates a ServiceParameters which exports the given method implementations.
   */
  public static ServiceParameters newService(
      final ServerInterface service) {
    // Wraps the single instance in a provider, so both overloads share one registration path.
    return newService(Providers.of(service));
  }

  /**
   * Creates a ServiceParameters which exports the given method implementations.
   */
  public static ServiceParameters newService(
      final Provider<? extends ServerInterface> service) {
    // Each call builds a fresh ServiceParameters, so a callback export and a blocking export never
    // share one registration object.
    return new ServiceParameters().exportMethodsForService(service);
  }
  /**
   * Creates a ServiceParameters which exports the given method implementations.
   */
  public static ServiceParameters newBlockingService(
      final BlockingServerInterface service) {
    return newBlockingService(Providers.of(service));
  }

  /**
   * Creates a ServiceParameters which exports the given method implementations.
   */
  public static ServiceParameters newBlockingService(
      final Provider<? extends BlockingServerInterface> service) {
    return new ServiceParameters().exportMethodsForBlockingService(service);
  }
}
