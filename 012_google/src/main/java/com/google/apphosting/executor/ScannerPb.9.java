package com.google.apphosting.executor;
import com.google.net.rpc.RPC;
import com.google.net.rpc.RpcCancelCallback;
import com.google.net.rpc.RpcInterface;
import com.google.net.rpc.RpcServerParameters;
import com.google.net.rpc.RpcService;
import com.google.net.rpc.RpcServiceName;
import com.google.net.rpc.impl.ApplicationHandler;
import com.google.net.rpc.impl.BlockingApplicationHandler;
import com.google.net.rpc.impl.RpcHandlerRegistry;
import com.google.net.rpc.impl.RpcServerConfig;
import com.google.net.rpc3.RpcException;
import com.google.net.rpc3.client.RpcDefaultStubCreationFilter;
import com.google.net.rpc3.client.RpcStubCreationFilter;
import com.google.net.rpc3.client.RpcStubDescriptor;
import com.google.net.rpc3.impl.compatibility.Rpc1HandlerRegistry;
import com.google.net.rpc3.server.RpcServer;
import com.google.net.ssl.SslSecurityLevel;
import com.google.protobuf.Internal;
import java.util.concurrent.Executor;

@Internal.ProtoNonnullApi
public final class ScannerPb {
/**
 * Server-side glue for ScannerService. It binds an asynchronous or blocking implementation to six
 * named methods on an RPC handler registry.
 */
public static final class ScannerService {
  
  /**
   * Holds one RpcServerParameters per method. The setters let each method get its own executor,
   * logging level, security label, security level and cancel callback.
   */
  public static final class ServerConfig extends com.google.net.rpc.impl.RpcServerConfig {

    final RpcServerParameters Notify_parameters_ = new RpcServerParameters();

    final RpcServerParameters FetchQueueInfo_parameters_ = new RpcServerParameters();

    final RpcServerParameters QueryAndOwnTasks_parameters_ = new RpcServerParameters();

    final RpcServerParameters NotifyDeleteTask_parameters_ = new RpcServerParameters();

    final RpcServerParameters ModifyTaskLease_parameters_ = new RpcServerParameters();

    final RpcServerParameters NotifyPurgeQueue_parameters_ = new RpcServerParameters();

    public ServerConfig() {
      // The default service name must match the literal used by unexport and by the stub
      // descriptor.
      this("ScannerService");
    }

    /**
     * A custom name changes where handlers are registered. It does not change the name unexport
     * removes.
     */
    public ServerConfig(String serviceName) {
      super(serviceName);

      // Only Notify and FetchQueueInfo are set to fail fast here. The other four methods keep
      // whatever RpcServerParameters uses by default, so changing one method's behaviour means
      // editing its own line.
      Notify_parameters_.displayParams().setFailFast(true);

      FetchQueueInfo_parameters_.displayParams().setFailFast(true);

    }

    
    /**
     * This applies one executor to all six methods. Any per-method runner set earlier is
     * overwritten, so call this first and the per-method setters after it.
     */
    public void setRpcRunner(Executor rpcRunner) {
      setRpcRunner_Notify(rpcRunner);
      setRpcRunner_FetchQueueInfo(rpcRunner);
      setRpcRunner_QueryAndOwnTasks(rpcRunner);
      setRpcRunner_NotifyDeleteTask(rpcRunner);
      setRpcRunner_ModifyTaskLease(rpcRunner);
      setRpcRunner_NotifyPurgeQueue(rpcRunner);
    }
    
    public void setRpcRunner_Notify(Executor rpcRunner) {
      Notify_parameters_.setRpcRunner(rpcRunner);
    }
    
    public void setRpcRunner_FetchQueueInfo(Executor rpcRunner) {
      FetchQueueInfo_parameters_.setRpcRunner(rpcRunner);
    }
    
    public void setRpcRunner_QueryAndOwnTasks(Executor rpcRunner) {
      QueryAndOwnTasks_parameters_.setRpcRunner(rpcRunner);
    }
    
    public void setRpcRunner_NotifyDeleteTask(Executor rpcRunner) {
      NotifyDeleteTask_parameters_.setRpcRunner(rpcRunner);
    }
    
    public void setRpcRunner_ModifyTaskLease(Executor rpcRunner) {
      ModifyTaskLease_parameters_.setRpcRunner(rpcRunner);
    }
    
    public void setRpcRunner_NotifyPurgeQueue(Executor rpcRunner) {
      NotifyPurgeQueue_parameters_.setRpcRunner(rpcRunner);
    }
    
    public void setServerLogging_Notify(int serverLoggingLevel) {
      Notify_parameters_.setServerLogging(serverLoggingLevel);
    }
    
    public void setServerLogging_FetchQueueInfo(int serverLoggingLevel) {
      FetchQueueInfo_parameters_.setServerLogging(serverLoggingLevel);
    }
    
    public void setServerLogging_QueryAndOwnTasks(int serverLoggingLevel) {
      QueryAndOwnTasks_parameters_.setServerLogging(serverLoggingLevel);
    }
    
    public void setServerLogging_NotifyDeleteTask(int serverLoggingLevel) {
      NotifyDeleteTask_parameters_.setServerLogging(serverLoggingLevel);
    }
    
    public void setServerLogging_ModifyTaskLease(int serverLoggingLevel) {
      ModifyTaskLease_parameters_.setServerLogging(serverLoggingLevel);
    }
    
    public void setServerLogging_NotifyPurgeQueue(int serverLoggingLevel) {
      NotifyPurgeQueue_parameters_.setServerLogging(serverLoggingLevel);
    }
    
    public void setSecurityLabel_Notify(String securityLabel) {
      Notify_parameters_.setSecurityLabel(securityLabel);
    }
    
    public void setSecurityLabel_FetchQueueInfo(String securityLabel) {
      FetchQueueInfo_parameters_.setSecurityLabel(securityLabel);
    }
    
    public void setSecurityLabel_QueryAndOwnTasks(String securityLabel) {
      QueryAndOwnTasks_parameters_.setSecurityLabel(securityLabel);
    }
    
    public void setSecurityLabel_NotifyDeleteTask(String securityLabel) {
      NotifyDeleteTask_parameters_.setSecurityLabel(securityLabel);
    }
    
    public void setSecurityLabel_ModifyTaskLease(String securityLabel) {
      ModifyTaskLease_parameters_.setSecurityLabel(securityLabel);
    }
    
    public void setSecurityLabel_NotifyPurgeQueue(String securityLabel) {
      NotifyPurgeQueue_parameters_.setSecurityLabel(securityLabel);
    }
    
    public void setSecurityLevel_Notify(SslSecurityLevel securityLevel) {
      Notify_parameters_.setSecurityLevel(securityLevel);
    }
    
    public void setSecurityLevel_FetchQueueInfo(SslSecurityLevel securityLevel) {
      FetchQueueInfo_parameters_.setSecurityLevel(securityLevel);
    }
    
    public void setSecurityLevel_QueryAndOwnTasks(SslSecurityLevel securityLevel) {
      QueryAndOwnTasks_parameters_.setSecurityLevel(securityLevel);
    }
    
    public void setSecurityLevel_NotifyDeleteTask(SslSecurityLevel securityLevel) {
      NotifyDeleteTask_parameters_.setSecurityLevel(securityLevel);
    }
    
    public void setSecurityLevel_ModifyTaskLease(SslSecurityLevel securityLevel) {
      ModifyTaskLease_parameters_.setSecurityLevel(securityLevel);
    }
    
    public void setSecurityLevel_NotifyPurgeQueue(SslSecurityLevel securityLevel) {
      NotifyPurgeQueue_parameters_.setSecurityLevel(securityLevel);
    }
    
    public void setRpcCancelCallback_Notify(RpcCancelCallback cancelCallback) {
      Notify_parameters_.setRpcCancelCallback(cancelCallback);
    }

    public void setRpcCancelCallback_FetchQueueInfo(RpcCancelCallback cancelCallback) {
      FetchQueueInfo_parameters_.setRpcCancelCallback(cancelCallback);
    }

    public void setRpcCancelCallback_QueryAndOwnTasks(RpcCancelCallback cancelCallback) {
      QueryAndOwnTasks_parameters_.setRpcCancelCallback(cancelCallback);
    }

    public void setRpcCancelCallback_NotifyDeleteTask(RpcCancelCallback cancelCallback) {
      NotifyDeleteTask_parameters_.setRpcCancelCallback(cancelCallback);
    }

    public void setRpcCancelCallback_ModifyTaskLease(RpcCancelCallback cancelCallback) {
      ModifyTaskLease_parameters_.setRpcCancelCallback(cancelCallback);
    }

    public void setRpcCancelCallback_NotifyPurgeQueue(RpcCancelCallback cancelCallback) {
      NotifyPurgeQueue_parameters_.setRpcCancelCallback(cancelCallback);
    }

  }

  /**
   * Asynchronous implementation contract. Each method gets the RPC, the decoded request and a
   * response to fill, plus the completion callback.
   */
  public interface Interface extends RpcInterface {
    
    public void notify(
        RPC rpc, NotifyRequest request, NotifyResponse response,
        com.google.net.rpc.RpcCallback done);
    
    public void fetchQueueInfo(
        RPC rpc, FetchQueueInfoRequest request, FetchQueueInfoResponse response,
        com.google.net.rpc.RpcCallback done);
    
    public void queryAndOwnTasks(
        RPC rpc, ExecutorPb.QueryAndOwnTasksRequest request, ExecutorPb.QueryAndOwnTasksResponse response,
        com.google.net.rpc.RpcCallback done);
    
    public void notifyDeleteTask(
        RPC rpc, NotifyDeleteTaskRequest request, NotifyDeleteTaskResponse response,
        com.google.net.rpc.RpcCallback done);
    
    public void modifyTaskLease(
        RPC rpc, ExecutorPb.ModifyTaskLeaseRequest request, ExecutorPb.ModifyTaskLeaseResponse response,
        com.google.net.rpc.RpcCallback done);
    
    public void notifyPurgeQueue(
        RPC rpc, NotifyPurgeQueueRequest request, NotifyPurgeQueueResponse response,
        com.google.net.rpc.RpcCallback done);
  }

  /**
   * Synchronous implementation contract. Each method returns its response or throws RpcException.
   */
  public interface BlockingInterface extends RpcInterface {
    
    public NotifyResponse notify(
        RPC rpc, NotifyRequest request) throws RpcException;
    
    public FetchQueueInfoResponse fetchQueueInfo(
        RPC rpc, FetchQueueInfoRequest request) throws RpcException;
    
    public ExecutorPb.QueryAndOwnTasksResponse queryAndOwnTasks(
        RPC rpc, ExecutorPb.QueryAndOwnTasksRequest request) throws RpcException;
    
    public NotifyDeleteTaskResponse notifyDeleteTask(
        RPC rpc, NotifyDeleteTaskRequest request) throws RpcException;
    
    public ExecutorPb.ModifyTaskLeaseResponse modifyTaskLease(
        RPC rpc, ExecutorPb.ModifyTaskLeaseRequest request) throws RpcException;
    
    public NotifyPurgeQueueResponse notifyPurgeQueue(
        RPC rpc, NotifyPurgeQueueRequest request) throws RpcException;
  }

  /**
   * The config is created with the default name and returned so the caller can adjust per-method
   * settings. The same parameter objects are passed to the registry.
   */
  public static ServerConfig exportService(Interface server, RpcHandlerRegistry handlerRegistry) {
    ServerConfig config = new ServerConfig();
    exportServiceUsingConfig(server, handlerRegistry, config);
    return config;
  }

  /**
   * Registers all six methods under config.serviceName(), each with its own parameter object from
   * config.
   */
  public static void exportServiceUsingConfig(
      final Interface server, RpcHandlerRegistry handlerRegistry, ServerConfig config) {

    // The request and response instances passed here set the message types for this method. The
    // casts in the handler below rely on the registry handing back objects of exactly these types.
    handlerRegistry.registerHandler(config.serviceName(), "Notify",
        new NotifyRequest(), new NotifyResponse(), null, config.Notify_parameters_,
        new ApplicationHandler() {
          // The response object is the one allocated for this call and is filled in place.
          // Completion is reported through the callback passed as done, not by this method
          // returning.
          @Override
          public void handleRequest(RPC rpc) {
              server.notify(
              rpc,
              (NotifyRequest) rpc.internalRequest(),
              (NotifyResponse) rpc.internalResponse(),
              rpc.internalCallback());
          }
        }
    );

    handlerRegistry.registerHandler(config.serviceName(), "FetchQueueInfo",
        new FetchQueueInfoRequest(), new FetchQueueInfoResponse(), null, config.FetchQueueInfo_parameters_,
        new ApplicationHandler() {
          @Override
          public void handleRequest(RPC rpc) {
              server.fetchQueueInfo(
              rpc,
              (FetchQueueInfoRequest) rpc.internalRequest(),
              (FetchQueueInfoResponse) rpc.internalResponse(),
              rpc.internalCallback());
          }
        }
    );

    handlerRegistry.registerHandler(config.serviceName(), "QueryAndOwnTasks",
        new ExecutorPb.QueryAndOwnTasksRequest(), new ExecutorPb.QueryAndOwnTasksResponse(), null, config.QueryAndOwnTasks_parameters_,
        new ApplicationHandler() {
          @Override
          public void handleRequest(RPC rpc) {
              server.queryAndOwnTasks(
              rpc,
              (ExecutorPb.QueryAndOwnTasksRequest) rpc.internalRequest(),
              (ExecutorPb.QueryAndOwnTasksResponse) rpc.internalResponse(),
              rpc.internalCallback());
          }
        }
    );

    handlerRegistry.registerHandler(config.serviceName(), "NotifyDeleteTask",
        new NotifyDeleteTaskRequest(), new NotifyDeleteTaskResponse(), null, config.NotifyDeleteTask_parameters_,
        new ApplicationHandler() {
          @Override
          public void handleRequest(RPC rpc) {
              server.notifyDeleteTask(
              rpc,
              (NotifyDeleteTaskRequest) rpc.internalRequest(),
              (NotifyDeleteTaskResponse) rpc.internalResponse(),
              rpc.internalCallback());
          }
        }
    );

    handlerRegistry.registerHandler(config.serviceName(), "ModifyTaskLease",
        new ExecutorPb.ModifyTaskLeaseRequest(), new ExecutorPb.ModifyTaskLeaseResponse(), null, config.ModifyTaskLease_parameters_,
        new ApplicationHandler() {
          @Override
          public void handleRequest(RPC rpc) {
              server.modifyTaskLease(
              rpc,
              (ExecutorPb.ModifyTaskLeaseRequest) rpc.internalRequest(),
              (ExecutorPb.ModifyTaskLeaseResponse) rpc.internalResponse(),
              rpc.internalCallback());
          }
        }
    );

    handlerRegistry.registerHandler(config.serviceName(), "NotifyPurgeQueue",
        new NotifyPurgeQueueRequest(), new NotifyPurgeQueueResponse(), null, config.NotifyPurgeQueue_parameters_,
        new ApplicationHandler() {
          @Override
          public void handleRequest(RPC rpc) {
              server.notifyPurgeQueue(
              rpc,
              (NotifyPurgeQueueRequest) rpc.internalRequest(),
              (NotifyPurgeQueueResponse) rpc.internalResponse(),
              rpc.internalCallback());
          }
        }
    );

  }

  /**
   * Export is deferred until the RpcService calls export. Each such call builds a new ServerConfig
   * with the default name.
   */
  public static RpcService newService(final Interface service) {
    return new RpcService() {
      @Override
      protected RpcServerConfig export(RpcHandlerRegistry handlerRegistry) {
        return ScannerService.exportService(service, handlerRegistry);
      }
    };
  }

  /** Assumes default service name. */
  public static ServerConfig exportService(
      final Interface service, RpcServer.Builder builder) {
    ServerConfig config = new ServerConfig();
    exportServiceUsingConfig(service, builder, config);
    return config;
  }

  public static void exportServiceUsingConfig(
      final Interface service, RpcServer.Builder builder, ServerConfig config) {
    // Each export builds a fresh registry keyed by the config's service name. All six handlers are
    // registered on it before it is added to the builder.
    Rpc1HandlerRegistry handlerRegistry = new Rpc1HandlerRegistry(config.serviceName());
    exportServiceUsingConfig(service, handlerRegistry, config);
    builder.addService(handlerRegistry);
  }

  /**
   * Same as exportService but for a BlockingInterface. The returned config uses the default name.
   */
  public static ServerConfig exportBlockingService(BlockingInterface cb,
                                                   RpcHandlerRegistry handlerRegistry) {
    ServerConfig config = new ServerConfig();
    exportBlockingServiceUsingConfig(cb, handlerRegistry, config);
    return config;
  }

  /**
   * Mirrors exportServiceUsingConfig method for method, with blocking handlers in place of
   * callback-based ones.
   */
  public static void exportBlockingServiceUsingConfig(
      final BlockingInterface cb, RpcHandlerRegistry handlerRegistry, ServerConfig config) {
    handlerRegistry.registerHandler(config.serviceName(), "Notify",
        new NotifyRequest(), new NotifyResponse(), null, config.Notify_parameters_,
        new BlockingApplicationHandler() {
          // The blocking variant returns the response instead of filling a supplied one. An
          // RpcException thrown by the implementation propagates out of this handler.
          @Override
          public NotifyResponse handleBlockingRequest(RPC rpc) throws RpcException {
            return cb.notify(rpc, (NotifyRequest)  rpc.internalRequest());
          }
        }
    );

    handlerRegistry.registerHandler(config.serviceName(), "FetchQueueInfo",
        new FetchQueueInfoRequest(), new FetchQueueInfoResponse(), null, config.FetchQueueInfo_parameters_,
        new BlockingApplicationHandler() {
          @Override
          public FetchQueueInfoResponse handleBlockingRequest(RPC rpc) throws RpcException {
            return cb.fetchQueueInfo(rpc, (FetchQueueInfoRequest)  rpc.internalRequest());
          }
        }
    );

    handlerRegistry.registerHandler(config.serviceName(), "QueryAndOwnTasks",
        new ExecutorPb.QueryAndOwnTasksRequest(), new ExecutorPb.QueryAndOwnTasksResponse(), null, config.QueryAndOwnTasks_parameters_,
        new BlockingApplicationHandler() {
          @Override
          public ExecutorPb.QueryAndOwnTasksResponse handleBlockingRequest(RPC rpc) throws RpcException {
            return cb.queryAndOwnTasks(rpc, (ExecutorPb.QueryAndOwnTasksRequest)  rpc.internalRequest());
          }
        }
    );

    handlerRegistry.registerHandler(config.serviceName(), "NotifyDeleteTask",
        new NotifyDeleteTaskRequest(), new NotifyDeleteTaskResponse(), null, config.NotifyDeleteTask_parameters_,
        new BlockingApplicationHandler() {
          @Override
          public NotifyDeleteTaskResponse handleBlockingRequest(RPC rpc) throws RpcException {
            return cb.notifyDeleteTask(rpc, (NotifyDeleteTaskRequest)  rpc.internalRequest());
          }
        }
    );

    handlerRegistry.registerHandler(config.serviceName(), "ModifyTaskLease",
        new ExecutorPb.ModifyTaskLeaseRequest(), new ExecutorPb.ModifyTaskLeaseResponse(), null, config.ModifyTaskLease_parameters_,
        new BlockingApplicationHandler() {
          @Override
          public ExecutorPb.ModifyTaskLeaseResponse handleBlockingRequest(RPC rpc) throws RpcException {
            return cb.modifyTaskLease(rpc, (ExecutorPb.ModifyTaskLeaseRequest)  rpc.internalRequest());
          }
        }
    );

    handlerRegistry.registerHandler(config.serviceName(), "NotifyPurgeQueue",
        new NotifyPurgeQueueRequest(), new NotifyPurgeQueueResponse(), null, config.NotifyPurgeQueue_parameters_,
        new BlockingApplicationHandler() {
          @Override
          public NotifyPurgeQueueResponse handleBlockingRequest(RPC rpc) throws RpcException {
            return cb.notifyPurgeQueue(rpc, (NotifyPurgeQueueRequest)  rpc.internalRequest());
          }
        }
    );

  }

  /**
   * Blocking counterpart of newService. Each export call creates its own ServerConfig with the
   * default name.
   */
  public static RpcService newBlockingService(final BlockingInterface service) {
    return new RpcService() {
      @Override
      protected RpcServerConfig export(RpcHandlerRegistry handlerRegistry) {
        return ScannerService.exportBlockingService(service, handlerRegistry);
      }
    };
  }

  /** Assumes default service name. */
  public static ServerConfig exportBlockingService(final BlockingInterface cb,
                                                   RpcServer.Builder builder) {
    ServerConfig config = new ServerConfig();
    exportBlockingServiceUsingConfig(cb, builder, config);
    return config;
  }

  public static void exportBlockingServiceUsingConfig(
      final BlockingInterface cb, RpcServer.Builder builder, ServerConfig config) {
    // Same sequence as the non-blocking builder export: register every handler first, then hand
    // the registry to the builder.
    Rpc1HandlerRegistry handlerRegistry = new Rpc1HandlerRegistry(config.serviceName());
    exportBlockingServiceUsingConfig(cb, handlerRegistry, config);
    builder.addService(handlerRegistry);
  }

  public static void unexport(RpcHandlerRegistry handlerRegistry) {
    // This removes only what is registered under the literal default name. A service exported
    // through a ServerConfig built with another name is keyed under that name, which this call
    // does not touch.
    handlerRegistry.unregisterService("ScannerService");
  }
}

/**
 * Static holder for the client-side stub descriptor and service metadata. The private constructor
 * prevents instances.
 */
public static final class ScannerService_3 {
  private ScannerService_3() {}

  /**
   * The proto package here is "apphosting", not the Java package. Stubs resolve the service by
   * this qualified proto name.
   */
  private static final RpcServiceName DESCRIBED_SERVICE_NAME = RpcServiceName.builder()
      .setProtoPackage("apphosting")
      .setUnqualifiedName("ScannerService")
      .build();

  /**
   * The possible Methods that can be used to invoke an RPC on the
   * ScannerService service.
   */
  public enum Method {
    /**
     * Constant names match the method strings passed to registerHandler. Keep the two in step when
     * adding or renaming a method.
     */
    Notify, 

    FetchQueueInfo, 

    QueryAndOwnTasks, 

    NotifyDeleteTask, 

    ModifyTaskLease, 

    NotifyPurgeQueue 

  }

  /**
   * The possible Streams that can be used to invoke an streaming RPC on the
   * ScannerService service.
   */
  public enum Streams {
    
 
  }

  /**
   * This is volatile because the descriptor reads it on every call instead of capturing it. A
   * filter set from one thread is then seen by stubs created on another.
   */
  private static volatile RpcStubCreationFilter stubCreationFilter_ =
      new RpcDefaultStubCreationFilter();

  /**
   * Sets the RpcStubCreationFilter for creating the stubs for this described
   * service.
   *
   * If this value is unset (or set to null), the default filter will be used.
   *
   * @param filter the stub creation filter or null
   */
  public static void setStubCreationFilter(RpcStubCreationFilter filter) {
    // A null filter is replaced with a fresh default rather than stored. This keeps
    // getStubCreationFilter from ever returning null.
    stubCreationFilter_ =
        filter == null ? new RpcDefaultStubCreationFilter() : filter;
  }

  /**
   * A single descriptor shared by all stubs. It reads the current filter on each call, so a later
   * setStubCreationFilter affects stubs created afterwards.
   */
  private static final RpcStubDescriptor stubDescriptor_ =
      new RpcStubDescriptor() {
        @Override
        public RpcStubCreationFilter getStubCreationFilter() {
          return stubCreationFilter_;
        }

        @Override
        public double getFailureDetectionDelay() {
          // The same fixed value is returned for every stub of this service.
          return -1.0;
        }

        @Override
        public String getDefaultServiceName() {
          return "ScannerService";
        }

        @Override
        public RpcServiceName getDescribedServiceName() {
          return DESCRIBED_SERVICE_NAME;
        }
      };

  /**
   * This always returns the same descriptor instance.
   */
  public static RpcStubDescriptor getStubDescriptor() {
    return stubDescriptor_;
  }

  /**
   * This looks the service up by its unqualified name in the generated file descriptor. If the
   * name is absent, protobuf's findServiceByName yields null.
   */
  public static com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
    return com.google.apphosting.executor.proto2api.ScannerPbInternalDescriptors
        .descriptor
        .findServiceByName("ScannerService");
  }
}

}
