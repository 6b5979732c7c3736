package io.grpc.grpclb;

import com.google.common.inject.Providers;
import com.google.net.rpc3.client.RpcDefaultStubCreationFilter;
import com.google.net.rpc3.client.RpcStub;
import com.google.net.rpc3.client.RpcStubCreationFilter;
import com.google.net.rpc3.client.RpcStubDescriptor;
import com.google.net.rpc3.client.RpcStubParameters;
import com.google.net.rpc3.impl.server.RpcStreamCreationHandler;
import com.google.net.rpc3.server.RpcServiceParameters;
import com.google.net.rpc3.stream.RpcClientStreamContext;
import com.google.net.rpc3.stream.RpcServerStreamContext;
import com.google.net.ssl.SslSecurityLevel;
import com.google.protobuf.Descriptors;

import javax.inject.Provider;

/**
 * A load balancer is used by gRPC clients to obtain location of servers.
 */
public final class LoadBalancer {
  private LoadBalancer() {}
  /**
   * Enum of incremental IDs of methods of this service.
   */
  public enum Method {
    /**
     * Empty because this service exposes only a streaming call and no unary methods.
     */
    ;
  }
  /**
   * Client-Server streams provided by this service.
   */
  public enum Streams {
    BalanceLoad
  }

  /**
   * Volatile so that a filter installed by setStubCreationFilter is seen by the shared stub
   * descriptor on any thread without locking.
   */
  private static volatile RpcStubCreationFilter stubCreationFilter_ =
      new RpcDefaultStubCreationFilter();

  /**
   * Changes the RpcStubCreationFilter for this service's stub descriptor.
   */
  public static void setStubCreationFilter(RpcStubCreationFilter filter) {
    // Null restores the default filter, so the descriptor never hands out a null filter.
    stubCreationFilter_ = (filter == null) ? new RpcDefaultStubCreationFilter() : filter;
  }

  /**
   * One descriptor shared by every Stub; its filter is read on each call, so changing the filter
   * affects all stubs, including ones already built.
   */
  private static final RpcStubDescriptor stubDescriptor_ = new RpcStubDescriptor() {
    public RpcStubCreationFilter getStubCreationFilter() {
      return stubCreationFilter_;
    }

    public double getFailureDetectionDelay() {
      // The negative value is passed to the library as given.
      return -1.0;
    }

    public String getDefaultServiceName() {
      return "LoadBalancer";
    }
  };
  /**
   * Returns the RpcStubDescriptor for this service.
   */
  public static RpcStubDescriptor getStubDescriptor() {
    return stubDescriptor_;
  }

  /**
   * Returns the ServiceDescriptor for this service.
   */
  public static Descriptors.ServiceDescriptor getServiceDescriptor() {
    // Looks up the service by the same name passed to ServiceParameters and returned as the
    // default service name; the three must stay in step.
    return LoadBalancerProtoInternalDescriptors.descriptor.findServiceByName("LoadBalancer");
  }


  /**
   * A stub for the LoadBalancer service.
   */
  public static class Stub extends RpcStub implements ClientInterface {


    /**
     * A stub for the LoadBalancer service. This constructor should not normally be used directly.
     */
    Stub(RpcStubParameters params) {
      super(stubDescriptor_, params, Method.class);
            // Runs after super() returns, because the instance field BalanceLoad_stream_ is only
            // initialized once the superclass constructor has finished; it tags the stream with
            // the proto package so it is identified as grpc.lb.v1 rather than by bare name.
            BalanceLoad_stream_.setProtoPackageName("grpc.lb.v1");
    }

    /**
     * A stub for the LoadBalancer service created from a vstub service spec.
     */
    Stub(String serviceSpec) {
      super(stubDescriptor_, createParamsForVstub(serviceSpec), Method.class);
            BalanceLoad_stream_.setProtoPackageName("grpc.lb.v1");
    }


       public RpcClientStreamContext<LoadBalanceRequest, LoadBalanceResponse> createBalanceLoad() {
      return createClientStreamContext(BalanceLoad_stream_);
    }

    /**
     * Empty, since FutureInterface declares no methods for a service with only a stream.
     */
    private final FutureInterface futureInterface = new FutureInterface() {};

    public FutureInterface futureInterface() {
      return futureInterface;
    }

    /**
     * Both stream type arguments are default instances that serve only as message prototypes. The
     * -1 values are passed as given, and the stream requires at least INTEGRITY transport
     * security.
     */
    protected final RpcStub.StreamDef BalanceLoad_stream_ =
        newStreamDef(
            "BalanceLoad",
            LoadBalanceRequest.getDefaultInstance(),
            LoadBalanceResponse.getDefaultInstance(),
            "byte",
            -1L,
            -1L,
            SslSecurityLevel.INTEGRITY,
            -1.0,
            false,
            false,
            -1);
  }

  /**
   * Creates a stub that uses the given parameters.
   */
  public static Stub newStub(RpcStubParameters params) {
    return new Stub(params);
  }

  /**
   * Creates a stub from the given vstub service spec.
   */
  public static Stub newStub(String serviceSpec) {
    return new Stub(serviceSpec);
  }


  /**
   * Base class for blocking LoadBalancer servers.
   */
  public static abstract class BaseBlockingServerImpl
      implements BlockingServerInterface {
    @Override
    public void balanceLoad(RpcServerStreamContext<LoadBalanceResponse, LoadBalanceRequest> ctx) {
      // Default for subclasses that do not override it: every incoming stream fails with this
      // exception.
      throw new UnsupportedOperationException("not implemented");
    }
  }

  /**
   * Base class for LoadBalancer servers.
   */
  public static abstract class BaseServerImpl
      implements ServerInterface {
    @Override
    public void balanceLoad(RpcServerStreamContext<LoadBalanceResponse, LoadBalanceRequest> ctx) {
      throw new UnsupportedOperationException("not implemented");
    }
  }

  /**
   * This class should not be instantiated directly; use the newService() / newBlockingService()
   * factory methods.
   */
  public static final class ServiceParameters extends RpcServiceParameters {

    /**
     * Private so that instances exist only through newService or newBlockingService, which always
     * register the stream before returning.
     */
    private ServiceParameters() {
      super("LoadBalancer");
      setProtoPackageName("grpc.lb.v1");
    }

    private ServiceParameters exportMethodsForService(final Provider<? extends ServerInterface> service) {
            // Registration order here is response then request, the reverse of the client stub,
            // because the server context writes responses and reads requests.
            registerStream("BalanceLoad",
          LoadBalanceResponse.getDefaultInstance(),
          LoadBalanceRequest.getDefaultInstance(),
          "byte",
          -1L,
          -1L,
          SslSecurityLevel.INTEGRITY,
          -1.0,
          null,
          -1,
          new RpcStreamCreationHandler() {
            public void newStream(RpcServerStreamContext ctx) {
              // The provider is consulted on every new stream, so a provider that returns fresh
              // instances yields one server object per stream; Providers.of always hands back the
              // same instance.
              service.get().balanceLoad(
                      (RpcServerStreamContext<LoadBalanceResponse, LoadBalanceRequest>) ctx);
            }
          });
      return this;
    }

    private ServiceParameters exportMethodsForBlockingService(final Provider<? extends BlockingServerInterface> service) {
            registerStream("BalanceLoad",
          LoadBalanceResponse.getDefaultInstance(),
          LoadBalanceRequest.getDefaultInstance(),
          "byte",
          -1L,
          -1L,
          SslSecurityLevel.INTEGRITY,
          -1.0,
          null,
          -1,
          new RpcStreamCreationHandler() {
            public void newStream(RpcServerStreamContext ctx) {
              service.get().balanceLoad(
                      (RpcServerStreamContext<LoadBalanceResponse, LoadBalanceRequest>) ctx);
            }
          });
      return this;
    }

    public Descriptors.ServiceDescriptor getServiceDescriptor() {
      return LoadBalancer.getServiceDescriptor();
    }
  }

  /**
   * Creates ServiceParameters that export the given server implementation.
   */
  public static ServiceParameters newService(ServerInterface impl) {
    return newService(Providers.of(impl));
  }

  /**
   * Creates ServiceParameters that export the server implementation from the given provider.
   */
  public static ServiceParameters newService(Provider<? extends ServerInterface> provider) {
    // Every call builds a fresh ServiceParameters, so one server can be exported under separate
    // parameters without shared state.
    return new ServiceParameters().exportMethodsForService(provider);
  }

  /**
   * Creates ServiceParameters that export the given blocking server implementation.
   */
  public static ServiceParameters newBlockingService(BlockingServerInterface impl) {
    return newBlockingService(Providers.of(impl));
  }

  /**
   * Creates ServiceParameters that export the blocking server implementation from the given
   * provider.
   */
  public static ServiceParameters newBlockingService(Provider<? extends BlockingServerInterface> provider) {
    return new ServiceParameters().exportMethodsForBlockingService(provider);
  }
  /**
   * Defines the server side API for this service.
   */
  public static interface ServerInterface {

    public void balanceLoad(
            RpcServerStreamContext<LoadBalanceResponse, LoadBalanceRequest> ctx
    );
  }

  /**
   * Blocking variant of the server side API for this service.
   */
  public static interface BlockingServerInterface {

    public void balanceLoad(
            RpcServerStreamContext<LoadBalanceResponse, LoadBalanceRequest> ctx
    );
  }

  public static interface FutureInterface {
  }

  /**
   * Defines the interface that users of the service must call to.
   */
  public static interface ClientInterface {

    /**
     * Opens a Stream that you can write LoadBalanceRequest messages to, and that you will receive
     * LoadBalanceResponse messages from.
     */
    public RpcClientStreamContext<LoadBalanceRequest, LoadBalanceResponse> createBalanceLoad();

  }
}
