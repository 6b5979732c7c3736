package com.google.apphosting.executor;

import com.google.apphosting.executor.proto2api.ScannerPbInternalDescriptors;
import com.google.async.threadsafety.annotations.ThreadSafe;
import com.google.common.inject.Providers;
import com.google.net.rpc.DefaultStubCreationFilter;
import com.google.net.rpc.RPC;
import com.google.net.rpc.RpcCancelCallback;
import com.google.net.rpc.RpcInterface;
import com.google.net.rpc.RpcServerParameters;
import com.google.net.rpc.RpcService;
import com.google.net.rpc.RpcServiceName;
import com.google.net.rpc.RpcStubFactory;
import com.google.net.rpc.StubCreationFilter;
import com.google.net.rpc.impl.ApplicationHandler;
import com.google.net.rpc.impl.BlockingApplicationHandler;
import com.google.net.rpc.impl.RpcHandlerRegistry;
import com.google.net.rpc.impl.RpcServerConfig;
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
import com.google.net.rpc3.impl.compatibility.Rpc1CompatibilityStub;
import com.google.net.rpc3.impl.compatibility.Rpc1HandlerRegistry;
import com.google.net.rpc3.impl.server.RpcApplicationHandler;
import com.google.net.rpc3.impl.server.RpcBlockingApplicationHandler;
import com.google.net.rpc3.server.RpcServer;
import com.google.net.rpc3.server.RpcServerContext;
import com.google.net.rpc3.server.RpcServiceMethodParameters;
import com.google.net.rpc3.server.RpcServiceParameters;
import com.google.net.ssl.SslSecurityLevel;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import java.util.concurrent.Executor;

import javax.inject.Provider;

@Internal.ProtoNonnullApi
public final class ScannerPb {

  public static final class ScannerService_3 {

    /**
     * Creates service parameters for ScannerService, using the implementation
     * instances created by the provided {@link Provider}.
     *
     * @param provider a provider that will create new service instances
     * @return the newly created service parameters
     */
    public static ServiceParameters newService(Provider<? extends ServerInterface> provider) {
      // The provider is consulted on each request, so it decides whether implementation instances
      // are shared.
      return new ServiceParameters().exportMethodsForService(provider);
    }

    /**
     * Creates service parameters for ScannerService with the provided
     * blocking implementation.
     *
     * @param impl the service to use
     * @return the newly created service parameters
     */
    public static ServiceParameters newBlockingService(BlockingServerInterface impl) {
      // Wraps the single instance in a provider that returns it on every request, so all calls
      // share one implementation object.
      return newBlockingService(Providers.of(impl));
    }

    /**
     * Creates service parameters for ScannerService, using the blocking
     * implementation instances created by the provided {@link Provider}.
     *
     * @param provider a provider that will create new service instances
     * @return the newly created service parameters
     */
    public static ServiceParameters newBlockingService(Provider<? extends BlockingServerInterface> provider) {
      return new ServiceParameters().exportMethodsForBlockingService(provider);
    }

    /**
     * Abstract interface for an asynchronous implementation of ScannerService.
     */
    public interface ServerInterface {
      
      /**
       * <code>rpc Notify(.apphosting.NotifyRequest) returns (.apphosting.NotifyResponse);</code>
       */
      void notify(
  			RpcServerContext ctx, NotifyRequest request);
  
      /**
       * <code>rpc FetchQueueInfo(.apphosting.FetchQueueInfoRequest) returns (.apphosting.FetchQueueInfoResponse);</code>
       */
      void fetchQueueInfo(
  			RpcServerContext ctx, FetchQueueInfoRequest request);
  
      /**
       * <code>rpc QueryAndOwnTasks(.apphosting.QueryAndOwnTasksRequest) returns (.apphosting.QueryAndOwnTasksResponse);</code>
       */
      void queryAndOwnTasks(
  			RpcServerContext ctx, ExecutorPb.QueryAndOwnTasksRequest request);
  
      /**
       * <code>rpc NotifyDeleteTask(.apphosting.NotifyDeleteTaskRequest) returns (.apphosting.NotifyDeleteTaskResponse);</code>
       */
      void notifyDeleteTask(
  			RpcServerContext ctx, NotifyDeleteTaskRequest request);
  
      /**
       * <code>rpc ModifyTaskLease(.apphosting.ModifyTaskLeaseRequest) returns (.apphosting.ModifyTaskLeaseResponse);</code>
       */
      void modifyTaskLease(
  			RpcServerContext ctx, ExecutorPb.ModifyTaskLeaseRequest request);
  
      /**
       * <code>rpc NotifyPurgeQueue(.apphosting.NotifyPurgeQueueRequest) returns (.apphosting.NotifyPurgeQueueResponse);</code>
       */
      void notifyPurgeQueue(
  			RpcServerContext ctx, NotifyPurgeQueueRequest request);
  
    }

    /**
     * Abstract interface for an synchronous implementation of ScannerService.
     */
    public interface BlockingServerInterface {
      
      /**
       * <code>rpc Notify(.apphosting.NotifyRequest) returns (.apphosting.NotifyResponse);</code>
       */
      NotifyResponse notify(
  			RpcServerContext ctx, NotifyRequest request)
        throws RpcException;
  
      /**
       * <code>rpc FetchQueueInfo(.apphosting.FetchQueueInfoRequest) returns (.apphosting.FetchQueueInfoResponse);</code>
       */
      FetchQueueInfoResponse fetchQueueInfo(
  			RpcServerContext ctx, FetchQueueInfoRequest request)
        throws RpcException;
  
      /**
       * <code>rpc QueryAndOwnTasks(.apphosting.QueryAndOwnTasksRequest) returns (.apphosting.QueryAndOwnTasksResponse);</code>
       */
      ExecutorPb.QueryAndOwnTasksResponse queryAndOwnTasks(
  			RpcServerContext ctx, ExecutorPb.QueryAndOwnTasksRequest request)
        throws RpcException;
  
      /**
       * <code>rpc NotifyDeleteTask(.apphosting.NotifyDeleteTaskRequest) returns (.apphosting.NotifyDeleteTaskResponse);</code>
       */
      NotifyDeleteTaskResponse notifyDeleteTask(
  			RpcServerContext ctx, NotifyDeleteTaskRequest request)
        throws RpcException;
  
      /**
       * <code>rpc ModifyTaskLease(.apphosting.ModifyTaskLeaseRequest) returns (.apphosting.ModifyTaskLeaseResponse);</code>
       */
      ExecutorPb.ModifyTaskLeaseResponse modifyTaskLease(
  			RpcServerContext ctx, ExecutorPb.ModifyTaskLeaseRequest request)
        throws RpcException;
  
      /**
       * <code>rpc NotifyPurgeQueue(.apphosting.NotifyPurgeQueueRequest) returns (.apphosting.NotifyPurgeQueueResponse);</code>
       */
      NotifyPurgeQueueResponse notifyPurgeQueue(
  			RpcServerContext ctx, NotifyPurgeQueueRequest request)
        throws RpcException;
  
    }

    /**
     *  A non-blocking, thread-safe RPC stub for ScannerService.
     */
    @ThreadSafe
    public interface FutureInterface {
      
      /**
       * <code>rpc Notify(.apphosting.NotifyRequest) returns (.apphosting.NotifyResponse);</code>
       */
      RpcFuture<NotifyResponse> notify(
  			RpcClientContext ctx, NotifyRequest request);
  
      /**
       * <code>rpc FetchQueueInfo(.apphosting.FetchQueueInfoRequest) returns (.apphosting.FetchQueueInfoResponse);</code>
       */
      RpcFuture<FetchQueueInfoResponse> fetchQueueInfo(
  			RpcClientContext ctx, FetchQueueInfoRequest request);
  
      /**
       * <code>rpc QueryAndOwnTasks(.apphosting.QueryAndOwnTasksRequest) returns (.apphosting.QueryAndOwnTasksResponse);</code>
       */
      RpcFuture<ExecutorPb.QueryAndOwnTasksResponse> queryAndOwnTasks(
  			RpcClientContext ctx, ExecutorPb.QueryAndOwnTasksRequest request);
  
      /**
       * <code>rpc NotifyDeleteTask(.apphosting.NotifyDeleteTaskRequest) returns (.apphosting.NotifyDeleteTaskResponse);</code>
       */
      RpcFuture<NotifyDeleteTaskResponse> notifyDeleteTask(
  			RpcClientContext ctx, NotifyDeleteTaskRequest request);
  
      /**
       * <code>rpc ModifyTaskLease(.apphosting.ModifyTaskLeaseRequest) returns (.apphosting.ModifyTaskLeaseResponse);</code>
       */
      RpcFuture<ExecutorPb.ModifyTaskLeaseResponse> modifyTaskLease(
  			RpcClientContext ctx, ExecutorPb.ModifyTaskLeaseRequest request);
  
      /**
       * <code>rpc NotifyPurgeQueue(.apphosting.NotifyPurgeQueueRequest) returns (.apphosting.NotifyPurgeQueueResponse);</code>
       */
      RpcFuture<NotifyPurgeQueueResponse> notifyPurgeQueue(
  			RpcClientContext ctx, NotifyPurgeQueueRequest request);
  
    }

    /**
     *  A blocking client interface for ScannerService.
     */
    public interface ClientInterface {
      
      /**
       * <code>rpc Notify(.apphosting.NotifyRequest) returns (.apphosting.NotifyResponse);</code>
       */
      NotifyResponse notify(
  			RpcClientContext ctx, NotifyRequest request)
        throws RpcException;
  
      /**
       * Asynchronous version of the blocking call.  See the blocking version for
       * additional details.
       */
      void notify(
  			RpcClientContext ctx, NotifyRequest request, RpcCallback<NotifyResponse> callback);
      
      /**
       * <code>rpc FetchQueueInfo(.apphosting.FetchQueueInfoRequest) returns (.apphosting.FetchQueueInfoResponse);</code>
       */
      FetchQueueInfoResponse fetchQueueInfo(
  			RpcClientContext ctx, FetchQueueInfoRequest request)
        throws RpcException;
  
      /**
       * Asynchronous version of the blocking call.  See the blocking version for
       * additional details.
       */
      void fetchQueueInfo(
  			RpcClientContext ctx, FetchQueueInfoRequest request, RpcCallback<FetchQueueInfoResponse> callback);
      
      /**
       * <code>rpc QueryAndOwnTasks(.apphosting.QueryAndOwnTasksRequest) returns (.apphosting.QueryAndOwnTasksResponse);</code>
       */
      ExecutorPb.QueryAndOwnTasksResponse queryAndOwnTasks(
  			RpcClientContext ctx, ExecutorPb.QueryAndOwnTasksRequest request)
        throws RpcException;
  
      /**
       * Asynchronous version of the blocking call.  See the blocking version for
       * additional details.
       */
      void queryAndOwnTasks(
  			RpcClientContext ctx, ExecutorPb.QueryAndOwnTasksRequest request,
  			RpcCallback<ExecutorPb.QueryAndOwnTasksResponse> callback);
      
      /**
       * <code>rpc NotifyDeleteTask(.apphosting.NotifyDeleteTaskRequest) returns (.apphosting.NotifyDeleteTaskResponse);</code>
       */
      NotifyDeleteTaskResponse notifyDeleteTask(
  			RpcClientContext ctx, NotifyDeleteTaskRequest request)
        throws RpcException;
  
      /**
       * Asynchronous version of the blocking call.  See the blocking version for
       * additional details.
       */
      void notifyDeleteTask(
  			RpcClientContext ctx, NotifyDeleteTaskRequest request, RpcCallback<NotifyDeleteTaskResponse> callback);
      
      /**
       * <code>rpc ModifyTaskLease(.apphosting.ModifyTaskLeaseRequest) returns (.apphosting.ModifyTaskLeaseResponse);</code>
       */
      ExecutorPb.ModifyTaskLeaseResponse modifyTaskLease(
  			RpcClientContext ctx, ExecutorPb.ModifyTaskLeaseRequest request)
        throws RpcException;
  
      /**
       * Asynchronous version of the blocking call.  See the blocking version for
       * additional details.
       */
      void modifyTaskLease(
  			RpcClientContext ctx, ExecutorPb.ModifyTaskLeaseRequest request,
  			RpcCallback<ExecutorPb.ModifyTaskLeaseResponse> callback);
      
      /**
       * <code>rpc NotifyPurgeQueue(.apphosting.NotifyPurgeQueueRequest) returns (.apphosting.NotifyPurgeQueueResponse);</code>
       */
      NotifyPurgeQueueResponse notifyPurgeQueue(
  			RpcClientContext ctx, NotifyPurgeQueueRequest request)
        throws RpcException;
  
      /**
       * Asynchronous version of the blocking call.  See the blocking version for
       * additional details.
       */
      void notifyPurgeQueue(
  			RpcClientContext ctx, NotifyPurgeQueueRequest request, RpcCallback<NotifyPurgeQueueResponse> callback);
      
    }
  }

  /**
   * Interface for registering RPC methods and streams.
   */
  public static final class InterScannerService {
    /**
     * This class holds only static members and nested types, so it is never instantiated.
     */
    private InterScannerService() {}
    
    /**
     * The stubs are given Method.class, and the constant names match the method strings used in
     * registration and calls. Renaming one without the other breaks the lookup.
     */
    public enum Method {
      HandOffQueueData
    }

    /**
     * An empty enum, because this service declares no streaming methods.
     */
    public enum Streams {
      ;
    }

    /**
     * Volatile so that stubs created on any thread after setStubCreationFilter returns see the new
     * filter.
     */
    private static volatile StubCreationFilter stubCreationFilter_ =
      new DefaultStubCreationFilter();

    public static void setStubCreationFilter(StubCreationFilter filter) {
      // A null filter restores the default instead of storing null, so the factory and the newStub
      // methods never see a null filter. Stubs built earlier keep the parameters that were
      // filtered when they were created.
      stubCreationFilter_ = (filter == null) ? new DefaultStubCreationFilter() : filter;
    }

    private static final RpcStubFactory stubFactory_ =
        new RpcStubFactory() {
          @Override
          public com.google.net.rpc.RpcStub newRpcStub(com.google.net.rpc.RpcStubParameters params) {
            // The filter is read when each stub is created, not when the factory is built. A later
            // setStubCreationFilter call therefore affects every stub this factory creates
            // afterwards.
            return new SimpleStub(
                stubCreationFilter_.filterStubParameters(
                    "InterScannerService", params));
          }
        };

    public static RpcStubFactory stubFactory() {
      return stubFactory_;
    }

    /**
     * This stub has no typed methods. It is what stubFactory returns, with the filter already
     * applied.
     */
    private static class SimpleStub extends Rpc1CompatibilityStub {
      public SimpleStub(com.google.net.rpc.RpcStubParameters params) {
        super("InterScannerService", params, Method.class);
      }      
    }

    private static class BaseStub extends Rpc1CompatibilityStub {
      protected final String HandOffQueueData_method_;

      protected BaseStub(com.google.net.rpc.RpcStubParameters params) {
        super("InterScannerService", params, Method.class);
        HandOffQueueData_method_ = makeFullMethodName("HandOffQueueData");
      }
      /**
       * Instance initializers run after super() and before the constructor body, so this prototype
       * is built before HandOffQueueData_method_ is assigned. Neither one is read until a call is
       * made.
       */
      protected final RPC HandOffQueueData_parameters_ =
          newRpcPrototype(Method.HandOffQueueData);
    }

    /**
     * The constructor is package-private, so outside callers must go through newBlockingStub,
     * where the stub creation filter is applied.
     */
    public static class BlockingStub extends BaseStub implements BlockingInterface {
      BlockingStub(com.google.net.rpc.RpcStubParameters params) {
          super(params);
      }
      // HandOffQueueData
      @Override
      public HandOffQueueDataResponse handOffQueueData(
          RPC rpc, HandOffQueueDataRequest request)
          throws RpcException {
        // A fresh response per call. startBlockingRpc fills this object, and the same object is
        // returned to the caller.
        HandOffQueueDataResponse response =
            new HandOffQueueDataResponse();
        startBlockingRpc(
            rpc, HandOffQueueData_method_, "HandOffQueueData", "apphosting",
            request, response, HandOffQueueData_parameters_);
        return response;
      }
    }

    /**
     * The filter is applied before the stub is built, so the stub only ever sees the filtered
     * parameters.
     */
    public static BlockingStub newBlockingStub(
        com.google.net.rpc.RpcStubParameters params) {
      return new BlockingStub(
          stubCreationFilter_.filterStubParameters(
              "InterScannerService", params));
    }

    public static class BaseBlockingImpl implements BlockingInterface {
      // HandOffQueueData
      @Override
      public HandOffQueueDataResponse handOffQueueData(
          RPC rpc, HandOffQueueDataRequest request)
          throws RpcException {
        // Every blocking call on this base class fails with a not-implemented error until
        // handOffQueueData is overridden.
        throw com.google.net.rpc.impl.RpcUtil.blockingServiceNotImplemented(rpc);
      }
    }

    /**
     * Extends BlockingStub, so one stub serves both the blocking and the callback form of each
     * method.
     */
    public static class Stub extends BlockingStub implements Interface {
      Stub(com.google.net.rpc.RpcStubParameters params) {
          super(params);
      }

      // HandOffQueueData
      @Override
      public void handOffQueueData(
          RPC rpc, HandOffQueueDataRequest request,
          HandOffQueueDataResponse response, com.google.net.rpc.RpcCallback callback) {
        // The caller supplies the response object, and the callback runs once it is filled or the
        // call fails.
        startNonBlockingRpc(
            rpc, HandOffQueueData_method_, "HandOffQueueData", "apphosting",
            request, response, callback, HandOffQueueData_parameters_);
      }
    }

    /**
     * This is the same filtering as newBlockingStub. The resulting stub supports both blocking and
     * asynchronous calls.
     */
    public static Stub newStub(
        com.google.net.rpc.RpcStubParameters params) {
      return new Stub(
          stubCreationFilter_.filterStubParameters(
              "InterScannerService", params));
    }

    public static class BaseImpl implements Interface {
      // HandOffQueueData
      @Override
      public void handOffQueueData(
          RPC rpc, HandOffQueueDataRequest request,
          HandOffQueueDataResponse response, com.google.net.rpc.RpcCallback callback) {
        // The not-implemented error is reported through the callback, so asynchronous callers are
        // still notified.
        com.google.net.rpc.impl.RpcUtil.serviceNotImplemented(rpc, callback);
      }
    }

    public interface Interface extends RpcInterface {
      /**
       * Asynchronous method to HandOffQueueData
       */
      void handOffQueueData(
          RPC rpc, HandOffQueueDataRequest request,
          HandOffQueueDataResponse result, com.google.net.rpc.RpcCallback callback);
    }

    public interface BlockingInterface extends RpcInterface {
      /**
       * Blocking method to HandOffQueueData
       */
      HandOffQueueDataResponse handOffQueueData(
          RPC rpc, HandOffQueueDataRequest request)
        throws RpcException;
    }

    public static final class ServerConfig
        extends RpcServerConfig {

      /**
       * Applies the executor to every method of the service. HandOffQueueData is the only method,
       * so this forwards to its per-method setter.
       */
      public void setRpcRunner(Executor rpcRunner) {
        setRpcRunner_HandOffQueueData(rpcRunner);
      }

      /**
       * Package-private so that exportServiceUsingConfig can pass it to the registry. Settings
       * applied through the setters below after export still reach the registered handler, because
       * the registry holds this same object.
       */
      final RpcServerParameters HandOffQueueData_parameters_ =
          new RpcServerParameters();

      public ServerConfig() {
        // This default name is what exportService registers under and what unexport removes.
        this("InterScannerService");
      }
      
      public ServerConfig(String serviceName) {
        super(serviceName);
      }
      public void setRpcRunner_HandOffQueueData(Executor rpcRunner) {
        HandOffQueueData_parameters_.setRpcRunner(rpcRunner);
      }

      public void setServerLogging_HandOffQueueData(int threshold) {
        HandOffQueueData_parameters_.setServerLogging(threshold);
      }

      public void setSecurityLabel_HandOffQueueData(String securityLabel) {
        HandOffQueueData_parameters_.setSecurityLabel(securityLabel);
      }

      public void setSecurityLevel_HandOffQueueData(SslSecurityLevel securityLevel) {
        HandOffQueueData_parameters_.setSecurityLevel(securityLevel);
      }

      public void setRpcCancelCallback_HandOffQueueData(
          RpcCancelCallback cancelCallback) {
        HandOffQueueData_parameters_.setRpcCancelCallback(cancelCallback);
      }
    }

    /**
     * Uses the default service name. The returned config can still be tuned, because the
     * registered handler shares its parameter object.
     */
    public static ServerConfig exportService(
        final Interface service,
        RpcHandlerRegistry registry) {
      ServerConfig config = new ServerConfig();
      exportServiceUsingConfig(service, registry, config);
      return config;
    }
    
    /**
     * Lets the caller supply a config, for example one with a custom service name, which then
     * determines the registration name.
     */
    public static void exportServiceUsingConfig(
        final Interface service,
        RpcHandlerRegistry registry,
        ServerConfig config) {
      registry.registerHandler(
          config.serviceName(),
          "HandOffQueueData",
          new HandOffQueueDataRequest(),
          new HandOffQueueDataResponse(),
          null,
          config.HandOffQueueData_parameters_,
          new ApplicationHandler() {
            public void handleRequest(RPC rpc) {
              // The framework supplies the request, a pre-built response to fill in, and the
              // callback. The casts hold because the registry was given HandOffQueueDataRequest
              // and HandOffQueueDataResponse prototypes for this method.
              service.handOffQueueData(
                  rpc,
                  (HandOffQueueDataRequest) rpc.internalRequest(),
                  (HandOffQueueDataResponse) rpc.internalResponse(),
                  rpc.internalCallback());
            }
          });
    }

    /**
     * Each export call builds a new ServerConfig, so per-method settings must be applied to the
     * config returned by export.
     */
    public static RpcService newService(final Interface impl) {
      return new RpcService() {
        @Override
        protected RpcServerConfig export(RpcHandlerRegistry builder) {
          return InterScannerService.exportService(impl, builder);
        }
      };
    }

    public static ServerConfig exportService(
        final Interface service,
        RpcServer.Builder builder) {
      ServerConfig config = new ServerConfig();
      exportServiceUsingConfig(service, builder, config);
      return config;
    }
    
    public static void exportServiceUsingConfig(
        final Interface service,
        RpcServer.Builder builder,
        ServerConfig config) {
      // Wraps an older-style handler registry under the config's service name. The same
      // registration code then serves the RpcServer builder, and the registry is added only after
      // the handler is registered.
      Rpc1HandlerRegistry registry =
          new Rpc1HandlerRegistry(config.serviceName());
      exportServiceUsingConfig(service, registry, config);
      builder.addService(registry);
    }

    /**
     * This is the blocking form of exportService. The default name and the shared-parameters
     * behavior are the same.
     */
    public static ServerConfig exportBlockingService(
        final BlockingInterface service,
        RpcHandlerRegistry registry) {
      ServerConfig config = new ServerConfig();
      exportBlockingServiceUsingConfig(service, registry, config);
      return config;
    }
    
    public static void exportBlockingServiceUsingConfig(
        final BlockingInterface service,
        RpcHandlerRegistry registry,
        ServerConfig config) {
      registry.registerHandler(
          config.serviceName(),
          "HandOffQueueData",
          new HandOffQueueDataRequest(),
          new HandOffQueueDataResponse(),
          null,
          config.HandOffQueueData_parameters_,
          new BlockingApplicationHandler() {
            @Override
            public HandOffQueueDataResponse
                handleBlockingRequest(RPC rpc)
              throws RpcException {
              // The blocking handler returns its response directly, so no response object or
              // callback is passed in. An RpcException thrown here propagates out of
              // handleBlockingRequest.
              return service.handOffQueueData(
                  rpc,
                  (HandOffQueueDataRequest) rpc.internalRequest());
            }
          });
    }

    /**
     * This is the same pattern for a blocking implementation. Every export produces a new
     * ServerConfig.
     */
    public static RpcService newBlockingService(final BlockingInterface impl) {
      return new RpcService() {
        @Override
        protected RpcServerConfig export(RpcHandlerRegistry builder) {
          return InterScannerService.exportBlockingService(impl, builder);
        }
      };
    }

    public static ServerConfig exportBlockingService(
        final BlockingInterface service,
        RpcServer.Builder builder) {
      ServerConfig config = new ServerConfig();
      exportBlockingServiceUsingConfig(service, builder, config);
      return config;
    }
    
    public static void exportBlockingServiceUsingConfig(
        final BlockingInterface service,
        RpcServer.Builder builder,
        ServerConfig config) {
      // This is the blocking counterpart of the wrapper above. The handler is registered before
      // the registry is added to the builder.
      Rpc1HandlerRegistry registry =
          new Rpc1HandlerRegistry(config.serviceName());
      exportBlockingServiceUsingConfig(service, registry, config);
      builder.addService(registry);
    }

    /**
     * This removes only the service registered under the literal name InterScannerService. A
     * service exported with ServerConfig(String) under another name is not matched.
     */
    public static void unexport(RpcHandlerRegistry registry) {
      registry.unregisterService(
          "InterScannerService");
    }
  }

  public static final class InterScannerService_3 {
    /**
     * This class holds only static members and nested types, so it is never instantiated.
     */
    private InterScannerService_3() {}

    /**
     * The proto package set here matches the "apphosting" package passed to newMethodDef and
     * setProtoPackageName.
     */
    private static final RpcServiceName DESCRIBED_SERVICE_NAME =
        RpcServiceName.builder().setProtoPackage("apphosting")
            .setUnqualifiedName("InterScannerService").build();

    public enum Method {
      HandOffQueueData
    }

    public enum Streams {
      ;
    }

    private static final RpcStubDescriptor stubDescriptor_ =
        new RpcStubDescriptor() {
          @Override
          public RpcStubCreationFilter getStubCreationFilter() {
            // This reads the volatile field on each call, so the descriptor always hands out
            // whichever filter was set most recently.
            return stubCreationFilter_;
          }
          @Override
          public double getFailureDetectionDelay() {
            return -1; 
          }
          @Override
          public String getDefaultServiceName() {
            return "InterScannerService";
          }
          @Override
          public RpcServiceName getDescribedServiceName() {
            return DESCRIBED_SERVICE_NAME;
          }
        };

    /**
     * Declared after stubDescriptor_, which is safe because the descriptor reads this field only
     * when getStubCreationFilter is called, never during class initialization.
     */
    private static volatile RpcStubCreationFilter stubCreationFilter_ =
      new RpcDefaultStubCreationFilter();

    public static void setStubCreationFilter(RpcStubCreationFilter filter) {
      // The same null rule applies here: null restores RpcDefaultStubCreationFilter, so
      // getStubCreationFilter never returns null.
      stubCreationFilter_ = (filter == null) ? new RpcDefaultStubCreationFilter() : filter;
    }

    public static Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks the service up by name in the descriptor file. findServiceByName returns null if no
      // service has that name.
      return ScannerPbInternalDescriptors.descriptor.findServiceByName("InterScannerService");
    }
    
    public static RpcStubDescriptor getStubDescriptor() {
      return stubDescriptor_;
    }

    /**
     *  A non-blocking, thread-safe RPC stub for InterScannerService.
     */
    @ThreadSafe
    public interface FutureInterface {
      
      /**
       * <code>rpc HandOffQueueData(.apphosting.HandOffQueueDataRequest) returns (.apphosting.HandOffQueueDataResponse);</code>
       */
      RpcFuture<HandOffQueueDataResponse> handOffQueueData(
  			RpcClientContext ctx, HandOffQueueDataRequest request);
  
    }

    /**
     *  A blocking client interface for InterScannerService.
     */
    public interface ClientInterface {
      
      /**
       * <code>rpc HandOffQueueData(.apphosting.HandOffQueueDataRequest) returns (.apphosting.HandOffQueueDataResponse);</code>
       */
      HandOffQueueDataResponse handOffQueueData(
  			RpcClientContext ctx, HandOffQueueDataRequest request)
        throws RpcException;
  
      /**
       * Asynchronous version of the blocking call.  See the blocking version for
       * additional details.
       */
      void handOffQueueData(
  			RpcClientContext ctx, HandOffQueueDataRequest request, RpcCallback<HandOffQueueDataResponse> callback);
      
    }

    public static class Stub extends RpcStub implements ClientInterface {
      
      Stub(RpcStubParameters params) {
        super(stubDescriptor_, params, Method.class);        
      }

      /**
       * Builds stub parameters from an endpoint string instead of taking prepared parameters.
       * newStub(String) passes its service spec here.
       */
      Stub(String channelEndpoint) {
        super(stubDescriptor_, createParamsForVstub(channelEndpoint), Method.class);
      }

      // HandOffQueueData
  
      @Override
      public HandOffQueueDataResponse handOffQueueData(
      		RpcClientContext ctx, HandOffQueueDataRequest request)
        throws RpcException {
        // The cast holds because the method definition uses the HandOffQueueDataResponse
        // prototype.
        return (HandOffQueueDataResponse) startBlockingRpc(HandOffQueueData_method_, ctx, request, null); 
      }
      
      @Override
      public void handOffQueueData(
        	  RpcClientContext ctx, HandOffQueueDataRequest request, RpcCallback<HandOffQueueDataResponse> callback) {
        startNonBlockingRpc(HandOffQueueData_method_, ctx, request, callback);     
      }

      /**
       * This field is initialized before HandOffQueueData_method_ below. That works only because
       * the anonymous class reads the method definition when a call is made, after construction
       * has finished. Do not read it in an initializer here.
       */
      private final FutureInterface futureInterface = new FutureInterface() {
        
		  @Override
        public RpcFuture<HandOffQueueDataResponse> handOffQueueData(
      		RpcClientContext ctx, HandOffQueueDataRequest request) {
          // The future is passed as the callback, so it completes when the non-blocking call
          // finishes. ctx is handed to the future as well as to the call.
          RpcStub.RpcFutureImpl<HandOffQueueDataResponse> future =
              new RpcStub.RpcFutureImpl<HandOffQueueDataResponse>(ctx);
          startNonBlockingRpc(HandOffQueueData_method_,ctx, request, future);
          return future;
        }
      
      };
      
      /**
       * Field initializers run after the RpcStub constructor returns, so this definition is still
       * null while the superclass constructor runs. It is set before any call can start. The
       * default response instance is the prototype for the reply type.
       */
      protected final MethodDef HandOffQueueData_method_ =
          newMethodDef(
            "HandOffQueueData", "apphosting", Method.HandOffQueueData , 
            HandOffQueueDataResponse.getDefaultInstance(), null);

      /**
       * Each stub has one shared future interface, so the same object is returned on every call.
       */
      public FutureInterface futureInterface() { return futureInterface; }
    }

    /**
     * Creates a stub for InterScannerService.
     */
    public static Stub newStub(RpcStubParameters params) {
      return new Stub(params);
    }

    /**
     * Creates a stub for InterScannerService from a service spec.
     */
    public static Stub newStub(String serviceSpec) {
      return new Stub(serviceSpec);
    }

    /**
     * Abstract interface for an asynchronous implementation of InterScannerService.
     */
    public interface ServerInterface {
      
      /**
       * <code>rpc HandOffQueueData(.apphosting.HandOffQueueDataRequest) returns (.apphosting.HandOffQueueDataResponse);</code>
       */
      void handOffQueueData(
  			RpcServerContext ctx, HandOffQueueDataRequest request);
  
    }

    /**
     * Abstract interface for an synchronous implementation of InterScannerService.
     */
    public interface BlockingServerInterface {
      
      /**
       * <code>rpc HandOffQueueData(.apphosting.HandOffQueueDataRequest) returns (.apphosting.HandOffQueueDataResponse);</code>
       */
      HandOffQueueDataResponse handOffQueueData(
  			RpcServerContext ctx, HandOffQueueDataRequest request)
        throws RpcException;
  
    }

    /**
     * Blocking server base implementation for InterScannerService; each method
     * reports that it is not implemented.
     */
    public static abstract class BaseBlockingServerImpl implements BlockingServerInterface {

      @Override
      public HandOffQueueDataResponse handOffQueueData(
  			RpcServerContext ctx, HandOffQueueDataRequest request)
        throws RpcException {
        // The failure is reported through ctx. The null return is not sent as a response body.
        RpcUtil.serviceMethodNotImplemented(ctx);
        return null;
      }

    }

    /**
     * Asynchronous server base implementation for InterScannerService.  Override this
     * to have a service implementation.
     */
    public static abstract class BaseServerImpl implements ServerInterface {

      @Override
      public void handOffQueueData(
  			RpcServerContext ctx, HandOffQueueDataRequest request) {
        // The not-implemented error is reported through ctx, and nothing is returned.
        RpcUtil.serviceMethodNotImplemented(ctx);
      }

    }

    /**
     * Parameters for creating an RpcService for the InterScannerService service.
     */
    public static final class ServiceParameters extends RpcServiceParameters {

      private final RpcServiceMethodParameters HandOffQueueData_parameters_ = new RpcServiceMethodParameters();
      /**
       * Private, so instances come only from newService and newBlockingService, each registering
       * the method exactly once.
       */
      private ServiceParameters() {
        super("InterScannerService");
        // The package must match DESCRIBED_SERVICE_NAME and the method definitions on the client
        // side.
        setProtoPackageName("apphosting");
      }

      private ServiceParameters exportMethodsForService(
    	final Provider<? extends ServerInterface> service) {
        registerMethod("HandOffQueueData", HandOffQueueDataRequest.getDefaultInstance(),
            HandOffQueueDataResponse.getDefaultInstance(), null, HandOffQueueData_parameters_,
            new RpcApplicationHandler() {
              @Override
              public void handleRequest(RpcServerContext ctx,
                                        MessageLite request) {
                // service.get() is called for every request. The provider therefore decides
                // whether one instance is shared or a new one is made per call. Providers.of
                // always returns the same instance.
                service.get().handOffQueueData(ctx, (HandOffQueueDataRequest)request);
              }
            });
        return this;
      }

      private ServiceParameters exportMethodsForBlockingService(
    	final Provider<? extends BlockingServerInterface> service) {
        registerMethod("HandOffQueueData", HandOffQueueDataRequest.getDefaultInstance(),
            HandOffQueueDataResponse.getDefaultInstance(), null, HandOffQueueData_parameters_,
            new RpcBlockingApplicationHandler() {
              @Override
              public HandOffQueueDataResponse handleBlockingRequest(
                  RpcServerContext ctx,
                  MessageLite request)
                throws RpcException {
                // As in the asynchronous handler, the provider is consulted on every request. The
                // returned response becomes the reply.
                return service.get().handOffQueueData(
                    ctx, (HandOffQueueDataRequest)request);
              }
            });
        return this;
      }

      /**
       * Exposes the per-method parameters that were registered, so settings changed here after
       * creation reach the handler.
       */
      public RpcServiceMethodParameters getMethod_HandOffQueueData() {
        return HandOffQueueData_parameters_;
      }

      public Descriptors.ServiceDescriptor getServiceDescriptor() {
        return ScannerPb.InterScannerService_3.getServiceDescriptor();
      }
    }

    /**
     * Creates service parameters for InterScannerService with the provided
     * implementation.
     *
     * @param impl the service to use
     * @return the newly created service parameters
     */
    public static ServiceParameters newService(ServerInterface impl) {
      // Wraps the single instance in a provider that returns it on every request, so all calls
      // share one implementation object.
      return newService(Providers.of(impl));
    }
    
    /**
     * Creates service parameters for InterScannerService, using the
     * implementation instances created by the provided {@link Provider}.
     *
     * @param provider a provider that will create new service instances
     * @return the newly created service parameters
     */
    public static ServiceParameters newService(Provider<? extends ServerInterface> provider) {
      return new ServiceParameters().exportMethodsForService(provider);
    }

    /**
     * Creates service parameters for InterScannerService with the provided
     * blocking implementation.
     *
     * @param impl the service to use
     * @return the newly created service parameters
     */
    public static ServiceParameters newBlockingService(BlockingServerInterface impl) {
      // As in newService, one blocking implementation instance serves every request.
      return newBlockingService(Providers.of(impl));
    }
    
    /**
     * Creates service parameters for InterScannerService, using the blocking
     * implementation instances created by the provided {@link Provider}.
     *
     * @param provider a provider that will create new service instances
     * @return the newly created service parameters
     */
    public static ServiceParameters newBlockingService(Provider<? extends BlockingServerInterface> provider) {
      return new ServiceParameters().exportMethodsForBlockingService(provider);
    }

  }
}
