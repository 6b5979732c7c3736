/*
 * Server registrations and client stubs for the DatastoreWatcher service, which has no unary
 * methods and two bidirectional streams, Watch and MultiWatch, both answering with WatchChange
 * messages. On the server side, newService and newBlockingService wrap an implementation in a
 * Provider, build a ServiceParameters, and register each stream with a handler that passes the new
 * stream context to the implementation. On the client side, newStub builds a Stub whose StreamDef
 * fields back createWatch and createMultiWatch. The static stubDescriptor_ reads the volatile
 * stubCreationFilter_, so setStubCreationFilter changes the filter it reports. The service
 * descriptor comes from DatastoreWatcherProtoInternalDescriptors.descriptor, looked up by name.
 */
package com.google.datastore.v1beta3;

import com.google.inject.Provider;
import com.google.inject.util.Providers;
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

/** Factory class for <code>DatastoreWatcher</code> RPC3 service. */
public final class DatastoreWatcher {
  /**
   * The constructor is private, so instances come only from newService or newBlockingService,
   * which also register the streams.
   */
  public static final class ServiceParameters extends RpcServiceParameters {
    private ServiceParameters() {
      super("DatastoreWatcher");
      setProtoPackageName("google.datastore.v1beta3");
    }

    /**
     * Registers Watch and MultiWatch against a ServerInterface and returns this for chaining.
     * service.get() runs inside each handler, so the provider is asked for an implementation each
     * time a stream opens, not once at registration.
     */
    private ServiceParameters exportMethodsForService(
        final Provider<? extends ServerInterface> service) {
      // The server registration takes the response default instance (WatchChange) before the
      // request one, the reverse of the client newStreamDef calls in Stub.
      registerStream(
          "Watch",
          WatchChange.getDefaultInstance(),
          WatchRequest.getDefaultInstance(),
          "byte",
          -1L,
          -1L,
          SslSecurityLevel.INTEGRITY,
          -1.0,
          null,
          -1,
          new RpcStreamCreationHandler() {
            public void newStream(RpcServerStreamContext ctx) {
              service.get().watch(ctx);
            }
          });
      registerStream(
          "MultiWatch",
          WatchChange.getDefaultInstance(),
          MultiWatchRequest.getDefaultInstance(),
          "byte",
          -1L,
          -1L,
          SslSecurityLevel.INTEGRITY,
          -1.0,
          null,
          -1,
          new RpcStreamCreationHandler() {
            public void newStream(RpcServerStreamContext ctx) {
              service.get().multiWatch(ctx);
            }
          });
      return this;
    }

    /**
     * Registers the same two streams with the same arguments as exportMethodsForService; the only
     * difference is that the handlers call a BlockingServerInterface.
     */
    private ServiceParameters exportMethodsForBlockingService(
        final Provider<? extends BlockingServerInterface> service) {
      registerStream(
          "Watch",
          WatchChange.getDefaultInstance(),
          WatchRequest.getDefaultInstance(),
          "byte",
          -1L,
          -1L,
          SslSecurityLevel.INTEGRITY,
          -1.0,
          null,
          -1,
          new RpcStreamCreationHandler() {
            public void newStream(RpcServerStreamContext ctx) {
              service.get().watch(ctx);
            }
          });
      registerStream(
          "MultiWatch",
          WatchChange.getDefaultInstance(),
          MultiWatchRequest.getDefaultInstance(),
          "byte",
          -1L,
          -1L,
          SslSecurityLevel.INTEGRITY,
          -1.0,
          null,
          -1,
          new RpcStreamCreationHandler() {
            public void newStream(RpcServerStreamContext ctx) {
              service.get().multiWatch(ctx);
            }
          });
      return this;
    }

    /**
     * Delegates to the outer static lookup so the server parameters and clients resolve the same
     * ServiceDescriptor.
     */
    @Override
    public Descriptors.ServiceDescriptor getServiceDescriptor() {
      return DatastoreWatcher.getServiceDescriptor();
    }
  }

  /**
   * Creates server-side parameters for <code>DatastoreWatcher</code> using the specified {@link
   * ServerInterface} implementation.
   */
  public static ServiceParameters newService(ServerInterface impl) {
    // Providers.of wraps the fixed instance, so every stream opened on this service is handled by
    // that same object.
    return newService(Providers.of(impl));
  }

  /**
   * Creates server-side parameters for <code>DatastoreWatcher</code> using the specified {@link
   * ServerInterface} implementation provider.
   */
  public static ServiceParameters newService(Provider<? extends ServerInterface> provider) {
    // A new ServiceParameters is built per call, so each service returned carries its own
    // registrations.
    return new ServiceParameters().exportMethodsForService(provider);
  }

  /**
   * Creates server-side parameters for <code>DatastoreWatcher</code> using the specified {@link
   * BlockingServerInterface} implementation.
   */
  public static ServiceParameters newBlockingService(BlockingServerInterface impl) {
    return newBlockingService(Providers.of(impl));
  }

  /**
   * Creates server-side parameters for <code>DatastoreWatcher</code> using the specified {@link
   * BlockingServerInterface} implementation provider.
   */
  public static ServiceParameters newBlockingService(
      Provider<? extends BlockingServerInterface> provider) {
    return new ServiceParameters().exportMethodsForBlockingService(provider);
  }

  /** Returns {@link Descriptors.ServiceDescriptor} for <code>DatastoreWatcher</code> service. */
  public static Descriptors.ServiceDescriptor getServiceDescriptor() {
    // Protobuf's findServiceByName returns null when no service has that name. The descriptor
    // field is filled by that class's static initializer.
    return DatastoreWatcherProtoInternalDescriptors.descriptor.findServiceByName(
        "DatastoreWatcher");
  }

  /**
   * Client stub for both streams; createWatch and createMultiWatch each open a stream context from
   * a StreamDef held in a field.
   */
  public static class Stub extends RpcStub implements ClientInterface {
    Stub(RpcStubParameters params) {
      // Java runs field initializers after super() returns and before the rest of the constructor.
      // Watch_stream_ is therefore already assigned here, while MultiWatch_stream_, which has no
      // initializer, must be set in each constructor.
      super(stubDescriptor_, params, Method.class);
      Watch_stream_.setProtoPackageName("google.datastore.v1beta3");
      // The client StreamDef takes the request default instance (MultiWatchRequest) before the
      // response (WatchChange).
      MultiWatch_stream_ =
          newStreamDef(
              "MultiWatch",
              com.google.datastore.v1beta3.MultiWatchRequest.getDefaultInstance(),
              com.google.datastore.v1beta3.WatchChange.getDefaultInstance(),
              "byte",
              -1L,
              -1L,
              SslSecurityLevel.INTEGRITY,
              -1.0,
              false,
              false,
              -1);
      MultiWatch_stream_.setProtoPackageName("google.datastore.v1beta3");
    }

    /**
     * Builds the stub parameters from a service spec string via createParamsForVstub; the rest
     * matches the other constructor, including the assignment of the final MultiWatch_stream_.
     */
    Stub(String serviceSpec) {
      super(stubDescriptor_, createParamsForVstub(serviceSpec), Method.class);
      Watch_stream_.setProtoPackageName("google.datastore.v1beta3");
      MultiWatch_stream_ =
          newStreamDef(
              "MultiWatch",
              com.google.datastore.v1beta3.MultiWatchRequest.getDefaultInstance(),
              com.google.datastore.v1beta3.WatchChange.getDefaultInstance(),
              "byte",
              -1L,
              -1L,
              SslSecurityLevel.INTEGRITY,
              -1.0,
              false,
              false,
              -1);
      MultiWatch_stream_.setProtoPackageName("google.datastore.v1beta3");
    }

    @Override
    public RpcClientStreamContext<WatchRequest, WatchChange> createWatch() {
      // The context sends WatchRequest and receives WatchChange, matching the types in
      // Watch_stream_.
      return super.createClientStreamContext(Watch_stream_);
    }

    @Override
    public RpcClientStreamContext<MultiWatchRequest, WatchChange> createMultiWatch() {
      return super.createClientStreamContext(MultiWatch_stream_);
    }

    /**
     * FutureInterface declares no methods, so this per-stub instance exposes no calls.
     */
    private final FutureInterface futureInterface = new FutureInterface() {};

    public FutureInterface futureInterface() {
      return futureInterface;
    }

    /**
     * Built in a field initializer, before either constructor body runs, so both constructors can
     * set its package name.
     */
    protected final RpcStub.StreamDef Watch_stream_ =
        newStreamDef(
            "Watch",
            com.google.datastore.v1beta3.WatchRequest.getDefaultInstance(),
            com.google.datastore.v1beta3.WatchChange.getDefaultInstance(),
            "byte",
            -1L,
            -1L,
            SslSecurityLevel.INTEGRITY,
            -1.0,
            false,
            false,
            -1);
    /**
     * Blank final; the compiler requires each constructor to assign it exactly once.
     */
    protected final RpcStub.StreamDef MultiWatch_stream_;
  }

  /** Returns client stub for <code>DatastoreWatcher</code> using given stub parameters. */
  public static Stub newStub(RpcStubParameters params) {
    return new Stub(params);
  }

  /** Returns client stub for <code>DatastoreWatcher</code> using given service spec. */
  public static Stub newStub(String serviceSpec) {
    return new Stub(serviceSpec);
  }

  /**
   * Private constructor, so the outer class is only a holder for static factories and nested
   * types.
   */
  private DatastoreWatcher() {}

  /**
   * Server contexts are typed response first and request second, so Watch handlers write
   * WatchChange and read WatchRequest.
   */
  public interface ServerInterface {
    /** Server-side streaming operation. */
    void watch(RpcServerStreamContext<WatchChange, WatchRequest> ctx);

    /** Server-side streaming operation. */
    void multiWatch(RpcServerStreamContext<WatchChange, MultiWatchRequest> ctx);
  }

  // Blocking variants of the streaming methods from ServerInterface.
  public interface BlockingServerInterface {
    void watch(RpcServerStreamContext<WatchChange, WatchRequest> ctx);

    void multiWatch(RpcServerStreamContext<WatchChange, MultiWatchRequest> ctx);
  }

  // Default implementation of the ServerInterface streams; each one throws
  // UnsupportedOperationException.
  public abstract static class BaseServerImpl implements ServerInterface {
    @Override
    public void watch(RpcServerStreamContext<WatchChange, WatchRequest> ctx) {
      throw new UnsupportedOperationException("not implemented");
    }

    @Override
    public void multiWatch(RpcServerStreamContext<WatchChange, MultiWatchRequest> ctx) {
      throw new UnsupportedOperationException("not implemented");
    }
  }

  // Default implementation of the BlockingServerInterface streams; each one throws
  // UnsupportedOperationException.
  public abstract static class BaseBlockingServerImpl implements BlockingServerInterface {
    @Override
    public void watch(RpcServerStreamContext<WatchChange, WatchRequest> ctx) {
      throw new UnsupportedOperationException("not implemented");
    }

    @Override
    public void multiWatch(RpcServerStreamContext<WatchChange, MultiWatchRequest> ctx) {
      throw new UnsupportedOperationException("not implemented");
    }
  }

  /**
   * Empty because the service defines only streams; it is still passed to RpcStub as the method
   * class.
   */
  public enum Method {}

  public interface ClientInterface {
    /**
     * Client-side bidirectional stream: send multiple {@code WatchRequest} messages and receive
     * multiple {@code WatchChange} messages.
     */
    RpcClientStreamContext<WatchRequest, WatchChange> createWatch();

    /**
     * Client-side bidirectional stream: send multiple {@code MultiWatchRequest} messages and
     * receive multiple {@code WatchChange} messages.
     */
    RpcClientStreamContext<MultiWatchRequest, WatchChange> createMultiWatch();
  }

  public interface FutureInterface {}

  /**
   * Descriptor shared by all stubs. getStubCreationFilter reads the static field on each call, so
   * it returns whatever filter was set last.
   */
  private static final RpcStubDescriptor stubDescriptor_ =
      new RpcStubDescriptor() {
        @Override
        public String getDefaultServiceName() {
          return "DatastoreWatcher";
        }

        @Override
        public RpcStubCreationFilter getStubCreationFilter() {
          return stubCreationFilter_;
        }

        @Override
        public double getFailureDetectionDelay() {
          return -1.0;
        }
      };
  /**
   * Volatile, so a filter written by setStubCreationFilter is visible to threads that later call
   * getStubCreationFilter. The setter replaces null with a default filter, so the field never
   * holds null.
   */
  private static volatile RpcStubCreationFilter stubCreationFilter_ =
      new RpcDefaultStubCreationFilter();

  /**
   * Sets the {@link RpcStubCreationFilter} for this service; {@code null} restores the default
   * filter.
   */
  public static void setStubCreationFilter(RpcStubCreationFilter filter) {
    // Passing null installs a fresh RpcDefaultStubCreationFilter rather than storing null.
    stubCreationFilter_ = filter == null ? new RpcDefaultStubCreationFilter() : filter;
  }

  public static RpcStubDescriptor getStubDescriptor() {
    return stubDescriptor_;
  }

  /**
   * The constants match the two stream names registered on the server and used in the client
   * StreamDefs.
   */
  public enum Streams {
    Watch,
    MultiWatch
  }
}
