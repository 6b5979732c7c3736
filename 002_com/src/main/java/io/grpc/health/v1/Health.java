/*
 * Binds the grpc.health.v1 Health service's single Check method to an RPC framework, on both the
 * client and the server side. Clients build a Stub from stub parameters or a channel name and call
 * Check in three ways: blocking, with a callback, or as a future. Each of these paths hands the
 * stub's one Check method definition to the inherited start calls. Servers pass an implementation,
 * or a Provider of one, to newService or newBlockingService, which build ServiceParameters and
 * register a Check handler. A static volatile stub creation filter is shared by every stub through
 * the single stub descriptor.
 */
package io.grpc.health.v1;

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
import com.google.protobuf.MessageLite;

import javax.inject.Provider;

/**
 * Protobuf service {@code grpc.health.v1.Health}
 */
public final class Health {
  private Health() { }

  /**
   * Stub passes Method.class to its superclass, and Check_method_ is keyed by Method.Check.
   */
  public enum Method {
    /**
     * {@code rpc Check(.grpc.health.v1.HealthCheckRequest) returns (.grpc.health.v1.HealthCheckResponse);}
     */
    Check,
  }

  public enum Streams {
  }


  /**
   * Volatile so that a filter set by setStubCreationFilter on one thread is seen by other threads;
   * stubDescriptor_ reads it anew on each call rather than capturing it.
   */
  private static volatile RpcStubCreationFilter stubCreationFilter_ = new RpcDefaultStubCreationFilter();

  public static void setStubCreationFilter(RpcStubCreationFilter filter) {
    // A null argument resets the field to a fresh default filter, so the field is never null.
    stubCreationFilter_ = (filter != null) ? filter : new RpcDefaultStubCreationFilter();
  }

  /**
   * One descriptor instance is shared by every Stub, and its filter getter always returns the
   * current static field.
   */
  private static final RpcStubDescriptor stubDescriptor_ = new RpcStubDescriptor() {
    @Override
    public RpcStubCreationFilter getStubCreationFilter() {
      return stubCreationFilter_;
    }

    @Override
    public double getFailureDetectionDelay() {
      return -1d;
    }

    @Override
    public String getDefaultServiceName() {
      // This name matches the one ServiceParameters passes to its superclass and the one
      // getServiceDescriptor looks up.
      return "Health";
    }
  };

  public static RpcStubDescriptor getStubDescriptor() {
    return stubDescriptor_;
  }

  public static Descriptors.ServiceDescriptor getServiceDescriptor() {
    // findServiceByName returns null if the file descriptor has no service named Health.
    return HealthProtoInternalDescriptors.descriptor.findServiceByName("Health");
  }

  public static class Stub extends RpcStub implements ClientInterface {
    Stub(RpcStubParameters stubParameters) {
      super(Health.stubDescriptor_, stubParameters, Method.class);

      // Field initializers run after super() and before the constructor body, so Check_method_ is
      // already assigned here; both constructors set the same package name.
      Check_method_.setProtoPackageName("grpc.health.v1");
    }

    Stub(String rpcChannelName) {
      // Builds the parameters from the channel name through createParamsForVstub, inherited from
      // RpcStub.
      super(Health.stubDescriptor_, createParamsForVstub(rpcChannelName), Method.class);

      Check_method_.setProtoPackageName("grpc.health.v1");
    }

    /**
     * Blocking stub for
     * {@code rpc Check(.grpc.health.v1.HealthCheckRequest) returns (.grpc.health.v1.HealthCheckResponse);}
     */
    @Override
    public HealthCheckResponse check(RpcClientContext context, HealthCheckRequest request)
        throws RpcException {
      // Passes null as the callback and casts the result to the response type.
      return (HealthCheckResponse) startBlockingRpc(Check_method_, context, request, null);
    }

    /**
     * Non-blocking stub for
     * {@code rpc Check(.grpc.health.v1.HealthCheckRequest) returns (.grpc.health.v1.HealthCheckResponse);}
     */
    @Override
    public void check(
         RpcClientContext context, HealthCheckRequest request, RpcCallback<HealthCheckResponse> done) {
      startNonBlockingRpc(Check_method_, context, request, done);
    }

    /**
     * Built once per stub from the method name, the enum constant and the response default
     * instance; the blocking, callback and future paths all share it.
     */
    protected final RpcStub.MethodDef Check_method_ =
        newMethodDef("Check", Method.Check, HealthCheckResponse.getDefaultInstance(), null);

    private final FutureInterface futureInterface = new FutureInterface() {
      @Override
      public RpcFuture<HealthCheckResponse>
           check(RpcClientContext context, HealthCheckRequest request) {
        // The same future object serves as the done callback for startNonBlockingRpc and as the
        // handle returned to the caller.
        RpcFutureImpl<HealthCheckResponse> future = new RpcFutureImpl<HealthCheckResponse>(context);
        startNonBlockingRpc(Check_method_, context, request, future);
        return future;
      }
    };
    public FutureInterface futureInterface() {
      return futureInterface;
    }
  }

  public static Stub newStub(RpcStubParameters stubParameters) {
    return new Stub(stubParameters);
  }

  public static Stub newStub(String rpcChannelName) {
    return new Stub(rpcChannelName);
  }

  public interface ServerInterface {
    /**
     * {@code rpc Check(.grpc.health.v1.HealthCheckRequest) returns (.grpc.health.v1.HealthCheckResponse);}
     */
    void check(RpcServerContext context,
        HealthCheckRequest request);
  }

  public static abstract class BaseServerImpl implements ServerInterface {

    @Override
    public void check(RpcServerContext context,
        HealthCheckRequest request) {
      // Unless a subclass overrides check, every request is reported as not implemented through
      // the context.
      RpcUtil.serviceMethodNotImplemented(context);
    }
  }

  public interface BlockingServerInterface {
    /**
     * {@code rpc Check(.grpc.health.v1.HealthCheckRequest) returns (.grpc.health.v1.HealthCheckResponse);}
     */
    HealthCheckResponse check(RpcServerContext context,
        HealthCheckRequest request)
        throws RpcException;
  }

  public static abstract class BaseBlockingServerImpl implements BlockingServerInterface {

    @Override
    public HealthCheckResponse check(RpcServerContext context,
        HealthCheckRequest request)
        throws RpcException {
      RpcUtil.serviceMethodNotImplemented(context);
      // Returns null after reporting the method as not implemented.
      return null;
    }
  }

  public static final class ServiceParameters extends RpcServiceParameters {
    /**
     * The constructor is private, so instances come only from the newService and
     * newBlockingService factories, which also register the handler.
     */
    private ServiceParameters() {
      super("Health");

      setProtoPackageName("grpc.health.v1");
    }

    private ServiceParameters exportMethodsForService(
        final Provider<? extends ServerInterface> service) {
      // Check_parameters_ is declared below but initialized during construction, before this
      // method runs, so it is non-null here.
      registerMethod("Check", HealthCheckRequest.getDefaultInstance(), HealthCheckResponse.getDefaultInstance(), null, Check_parameters_, new RpcApplicationHandler() {
        @Override
        public void handleRequest(RpcServerContext context, MessageLite request) {
          // The provider is consulted on every request, so it decides whether calls share one
          // object or get a new one each time.
          ServerInterface object = service.get();
          object.check(context, (HealthCheckRequest) request);
        }
      });

      return this;
    }

    private ServiceParameters exportMethodsForBlockingService(
        final Provider<? extends BlockingServerInterface> service) {
      registerMethod("Check", HealthCheckRequest.getDefaultInstance(), HealthCheckResponse.getDefaultInstance(), null, Check_parameters_, new RpcBlockingApplicationHandler() {
        @Override
        public HealthCheckResponse handleBlockingRequest(
            RpcServerContext context, MessageLite request) throws RpcException {
          BlockingServerInterface object = service.get();
          // The implementation's return value, or any RpcException it throws, passes straight back
          // out of the handler.
          return object.check(context, (HealthCheckRequest) request);
        }
      });

      return this;
    }

    private final RpcServiceMethodParameters Check_parameters_ =
        new RpcServiceMethodParameters();
    /**
     * Returns the same object that was registered for Check, so settings changed after newService
     * apply to that registration.
     */
    public RpcServiceMethodParameters getMethod_Check() {
      return Check_parameters_;
    }

    public Descriptors.ServiceDescriptor getServiceDescriptor() {
      return Health.getServiceDescriptor();
    }
  }

  public static ServiceParameters newService(final ServerInterface service) {
    // Wraps the single instance in a provider that returns it each time, so every request reaches
    // the same object.
    return newService(Providers.of(service));
  }

  public static ServiceParameters newService(
      final Provider<? extends ServerInterface> service) {
    return new ServiceParameters().exportMethodsForService(service);
  }

  public static ServiceParameters newBlockingService(final BlockingServerInterface service) {
    return newBlockingService(Providers.of(service));
  }

  public static ServiceParameters newBlockingService(
      final Provider<? extends BlockingServerInterface> service) {
    return new ServiceParameters().exportMethodsForBlockingService(service);
  }
  /**
   * Stub implements both overloads: one blocks and returns the response, the other reports the
   * response to the callback.
   */
  public interface ClientInterface {
    /**
     * {@code rpc Check(.grpc.health.v1.HealthCheckRequest) returns (.grpc.health.v1.HealthCheckResponse);}
     */
    HealthCheckResponse check(RpcClientContext context, HealthCheckRequest request) throws RpcException;
    void check(RpcClientContext context, HealthCheckRequest request,
               RpcCallback<HealthCheckResponse> callback);
  }

  /**
   * Stub exposes this variant through futureInterface(); its check returns before the RPC
   * completes.
   */
  public interface FutureInterface {
    RpcFuture<HealthCheckResponse>
        check(RpcClientContext context,
                     HealthCheckRequest request);
  }
}
