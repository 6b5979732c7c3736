/*
 * Defines an RPC client stub and server-side registration for a service named DatastoreWatcher
 * with two streams, Watch and StreamingWatch; both return WatchChange messages and differ only in
 * their request type. Clients call newStub, which creates a Stub holding a definition for each
 * stream, built with identical settings and tied to a shared static descriptor whose creation
 * filter can be swapped at runtime. Servers pass an implementation, or a Provider of one, to
 * newService or newBlockingService. These build a ServiceParameters object that registers both
 * streams with handlers that forward each new stream to the provided object. The service has no
 * unary methods, so the Method enum and FutureInterface are empty.
 */
package com.google.datastore.v1beta3;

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

public final class DatastoreWatcher {
  private DatastoreWatcher() {}

  /**
   * Volatile so that a filter set on one thread is seen by stubs created later on other threads.
   * The descriptor below reads this field on every call rather than capturing it once.
   */
  private static volatile RpcStubCreationFilter stubCreationFilter_ = new RpcDefaultStubCreationFilter();
  public static void setStubCreationFilter(RpcStubCreationFilter filter) {
    // A null argument resets to a fresh default filter, so getStubCreationFilter never returns
    // null.
    stubCreationFilter_ = (filter == null) ? new RpcDefaultStubCreationFilter() : filter;
  }

  private static final RpcStubDescriptor stubDescriptor_ = new RpcStubDescriptor() {
    public RpcStubCreationFilter getStubCreationFilter() {
      return stubCreationFilter_;
    }

    public double getFailureDetectionDelay() {
      return -1D;
    }

    // Matches the name given to ServiceParameters and the name looked up in getServiceDescriptor;
    // these must stay in step.
    public String getDefaultServiceName() {
      return "DatastoreWatcher";
    }
  };

  public static RpcStubDescriptor getStubDescriptor() {
    return stubDescriptor_;
  }

  public static Descriptors.ServiceDescriptor getServiceDescriptor() {
    // Performs the lookup on each call. Referencing the holder class triggers its static
    // initialization. findServiceByName returns null if no service carries this name.
    return DatastoreWatcherProtoInternalDescriptors.descriptor.findServiceByName("DatastoreWatcher");
  }

  public static class Stub extends RpcStub implements DatastoreWatcher.ClientInterface {
    /**
     * Java runs field initializers after super() and before this body, so Watch_stream_ already
     * exists here. StreamingWatch_stream_ is final and assigned in the body, so every constructor
     * must assign it.
     */
    Stub(RpcStubParameters params) {
      super(stubDescriptor_, params, DatastoreWatcher.Method.class);
      Watch_stream_.setProtoPackageName("google.datastore.v1beta3");
      // Uses the same arguments as Watch_stream_ and as the other constructor. A change to one of
      // these calls must be copied to the others, or stubs will differ depending on how they were
      // created.
      StreamingWatch_stream_ = newStreamDef(
          "StreamingWatch",
          StreamingWatchRequest.getDefaultInstance(),
          WatchChange.getDefaultInstance(),
          "byte",
          10000,
          3145728,
          SslSecurityLevel.INTEGRITY,
          -1D,
          false,
          false,
          -1);
      StreamingWatch_stream_.setProtoPackageName("google.datastore.v1beta3");
    }

    Stub(String serviceSpec) {
      // Differs from the other constructor only in building its parameters from a service spec
      // string.
      super(stubDescriptor_, RpcStub.createParamsForVstub(serviceSpec), DatastoreWatcher.Method.class);
      Watch_stream_.setProtoPackageName("google.datastore.v1beta3");
      StreamingWatch_stream_ = newStreamDef(
          "StreamingWatch",
          StreamingWatchRequest.getDefaultInstance(),
          WatchChange.getDefaultInstance(),
          "byte",
          10000,
          3145728,
          SslSecurityLevel.INTEGRITY,
          -1D,
          false,
          false,
          -1);
      StreamingWatch_stream_.setProtoPackageName("google.datastore.v1beta3");
    }

    public RpcClientStreamContext<WatchRequest, WatchChange> createWatch() {
      // Each call opens a new client stream context on the shared stream definition.
      return createClientStreamContext(Watch_stream_);
    }

    public RpcClientStreamContext<StreamingWatchRequest, WatchChange> createStreamingWatch() {
      return createClientStreamContext(StreamingWatch_stream_);
    }

    /**
     * An empty anonymous implementation, because FutureInterface declares no methods; each stub
     * holds one instance.
     */
    private final DatastoreWatcher.FutureInterface futureInterface = new DatastoreWatcher.FutureInterface() {
    };
    // Returns the futures interface of this stub.
    public DatastoreWatcher.FutureInterface futureInterface() {
      return futureInterface;
    }

    protected final RpcStub.StreamDef Watch_stream_ = newStreamDef(
        "Watch",
        WatchRequest.getDefaultInstance(),
        WatchChange.getDefaultInstance(),
        "byte",
        10000,
        3145728,
        SslSecurityLevel.INTEGRITY,
        -1D,
        false,
        false,
        -1);
    /**
     * Final and assigned in both constructors.
     */
    protected final RpcStub.StreamDef StreamingWatch_stream_;
  }

  public static DatastoreWatcher.Stub newStub(RpcStubParameters params) {
    return new DatastoreWatcher.Stub(params);
  }

  public static DatastoreWatcher.Stub newStub(String serviceSpec) {
    return new DatastoreWatcher.Stub(serviceSpec);
  }

  public static enum Method {

    /**
     * Contains only the terminating semicolon, because the service has no unary methods. Its class
     * is still passed to RpcStub.
     */
    ;
    private Method() {
    }
  }

  public static enum Streams {

    /**
     * The constant names match the stream name strings given to newStreamDef and registerStream.
     */
    Watch,
    StreamingWatch;
    private Streams() {
    }
  }

  public static interface FutureInterface {
  }

  public static interface BlockingServerInterface {
    public void watch(RpcServerStreamContext<WatchChange, WatchRequest> context);

    public void streamingWatch(RpcServerStreamContext<WatchChange, StreamingWatchRequest> context);
  }

  /**
   * Any stream the subclass does not override fails with UnsupportedOperationException when it is
   * opened.
   */
  public static abstract class BaseBlockingServerImpl implements DatastoreWatcher.BlockingServerInterface {
    public void watch(RpcServerStreamContext<WatchChange, WatchRequest> context) {
      throw new UnsupportedOperationException("not implemented");
    }

    public void streamingWatch(RpcServerStreamContext<WatchChange, StreamingWatchRequest> context) {
      throw new UnsupportedOperationException("not implemented");
    }
  }

  public static interface ServerInterface {
    public void watch(RpcServerStreamContext<WatchChange, WatchRequest> context);

    public void streamingWatch(RpcServerStreamContext<WatchChange, StreamingWatchRequest> context);
  }

  public static abstract class BaseServerImpl implements DatastoreWatcher.ServerInterface {
    public void watch(RpcServerStreamContext<WatchChange, WatchRequest> context) {
      throw new UnsupportedOperationException("not implemented");
    }

    public void streamingWatch(RpcServerStreamContext<WatchChange, StreamingWatchRequest> context) {
      throw new UnsupportedOperationException("not implemented");
    }
  }

  public static interface ClientInterface {
    public RpcClientStreamContext<WatchRequest, WatchChange> createWatch();

    public RpcClientStreamContext<StreamingWatchRequest, WatchChange> createStreamingWatch();

  }

  /*<p>Implementation detail.
   *
   *  Service parameters that register the streams of an implementation
   *  exported via {@link newService} or {@link newBlockingService}.
   */
  public static final class ServiceParameters extends RpcServiceParameters {
    /**
     * Private, so instances come only from newService or newBlockingService.
     */
    private ServiceParameters() {
      super("DatastoreWatcher");
      setProtoPackageName("google.datastore.v1beta3");
    }

    private DatastoreWatcher.ServiceParameters exportMethodsForService(final Provider<? extends DatastoreWatcher.ServerInterface> service) {
      // registerStream takes the outgoing WatchChange prototype before the incoming request
      // prototype, the reverse of the client's newStreamDef. The two numeric values also appear in
      // the opposite order, so each call's own parameter order must be followed when copying
      // values between them.
      registerStream(
          "Watch",
          WatchChange.getDefaultInstance(),
          WatchRequest.getDefaultInstance(),
          "byte",
          3145728,
          10000,
          SslSecurityLevel.INTEGRITY,
          -1D,
          null,
          -1,
          new RpcStreamCreationHandler() {
            public void newStream(RpcServerStreamContext ctx) {
              // The provider is consulted once per new stream. With Providers.of every stream
              // shares one object; another provider may supply a fresh one each time.
              service.get().watch(ctx);
            }
          }
        );
      registerStream(
          "StreamingWatch",
          WatchChange.getDefaultInstance(),
          StreamingWatchRequest.getDefaultInstance(),
          "byte",
          3145728,
          10000,
          SslSecurityLevel.INTEGRITY,
          -1D,
          null,
          -1,
          new RpcStreamCreationHandler() {
            public void newStream(RpcServerStreamContext ctx) {
              service.get().streamingWatch(ctx);
            }
          }
        );
      return this;
    }

    /**
     * Registers the same two streams as the method above, bound to BlockingServerInterface; only
     * the interface type differs.
     */
    private DatastoreWatcher.ServiceParameters exportMethodsForBlockingService(final Provider<? extends DatastoreWatcher.BlockingServerInterface> service) {
      registerStream(
          "Watch",
          WatchChange.getDefaultInstance(),
          WatchRequest.getDefaultInstance(),
          "byte",
          3145728,
          10000,
          SslSecurityLevel.INTEGRITY,
          -1D,
          null,
          -1,
          new RpcStreamCreationHandler() {
            public void newStream(RpcServerStreamContext ctx) {
              service.get().watch(ctx);
            }
          }
        );
      registerStream(
          "StreamingWatch",
          WatchChange.getDefaultInstance(),
          StreamingWatchRequest.getDefaultInstance(),
          "byte",
          3145728,
          10000,
          SslSecurityLevel.INTEGRITY,
          -1D,
          null,
          -1,
          new RpcStreamCreationHandler() {
            public void newStream(RpcServerStreamContext ctx) {
              service.get().streamingWatch(ctx);
            }
          }
        );
      return this;
    }

    public Descriptors.ServiceDescriptor getServiceDescriptor() {
      return DatastoreWatcher.getServiceDescriptor();
    }
  }

  /*<p>Export the implementation object as a service.
   *
   *  @param impl an implementation object
   *  @return the service parameters
   */
  public static DatastoreWatcher.ServiceParameters newService(DatastoreWatcher.ServerInterface impl) {
    // Wraps the single object in a provider that returns that same instance for every stream.
    return newService(Providers.of(impl));
  }

  /*<p>Export the implementation provided by the given provider as a
   *  service.
   *
   *  @param implProvider a provider that can be used to construct
   *  implementation objects
   *  @return the service parameters
   */
  public static DatastoreWatcher.ServiceParameters newService(Provider<? extends DatastoreWatcher.ServerInterface> implProvider) {
    // Creates fresh parameters on each call. The export method returns the same object, so the
    // result is ready to use.
    return new DatastoreWatcher.ServiceParameters().exportMethodsForService(implProvider);
  }

  /*<p>Export the implementation object as a service.
   *
   *  @param impl an implementation object
   *  @return the service parameters
   */
  public static DatastoreWatcher.ServiceParameters newBlockingService(DatastoreWatcher.BlockingServerInterface impl) {
    return newBlockingService(Providers.of(impl));
  }

  /*<p>Export the implementation provided by the given provider as a
   *  service.
   *
   *  @param implProvider a provider that can be used to construct
   *  implementation objects
   *  @return the service parameters
   */
  public static DatastoreWatcher.ServiceParameters newBlockingService(Provider<? extends DatastoreWatcher.BlockingServerInterface> implProvider) {
    return new DatastoreWatcher.ServiceParameters().exportMethodsForBlockingService(implProvider);
  }
}
