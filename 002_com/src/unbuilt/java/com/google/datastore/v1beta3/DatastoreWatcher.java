/*
 * Client stub and server-side registration helpers for an RPC service with two streams, Watch and
 * StreamingWatch, both sending WatchChange messages from server to client in answer to their own
 * request types. Clients get a Stub from newStub; its constructors build one stream definition per
 * stream, and createWatch or createStreamingWatch returns a typed context for it. Servers pass an
 * implementation, or a Provider of one, to newService or newBlockingService, which register both
 * streams with handlers that forward each new stream to the implementation. Stubs share the static
 * creation filter through stubDescriptor_.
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

  /**
   * Private, so the class is used only through its static members and nested types.
   */
  private DatastoreWatcher() {}

  /**
   * Names the two streams, matching the names given to newStreamDef and registerStream.
   */
  public enum Streams {
    Watch,
    StreamingWatch
  }

  /**
   * Has no constants because the service declares only streams; Stub still passes Method.class to
   * RpcStub.
   */
  public enum Method {
;
  }

  /**
   * Shared by every stub through stubDescriptor_; volatile so a filter set on one thread is seen
   * when another thread reads it.
   */
  private static volatile RpcStubCreationFilter stubCreationFilter_ =
    new RpcDefaultStubCreationFilter();

  /**
   * @param filter {@link RpcStubCreationFilter} instance. {@code null} selects the default filter.
   */
  public static void setStubCreationFilter(RpcStubCreationFilter filter) {
    // Null maps to a fresh default filter, so the field is never null.
    stubCreationFilter_ =
        filter == null ? new RpcDefaultStubCreationFilter() : filter;
  }

  private static final RpcStubDescriptor stubDescriptor_ =
      new RpcStubDescriptor() {

        @Override
        public RpcStubCreationFilter getStubCreationFilter() {
          return stubCreationFilter_;
        }

        @Override
        public double getFailureDetectionDelay() {
          return -1.0;
        }

        @Override
        public String getDefaultServiceName() {
          // Must match the name ServiceParameters passes to its superclass and the name
          // getServiceDescriptor looks up.
          return "DatastoreWatcher";
        }
      };

  public static RpcStubDescriptor getStubDescriptor() {
    return stubDescriptor_;
  }

  public static Descriptors.ServiceDescriptor getServiceDescriptor() {
    // Reading descriptor initializes the descriptor holder class if needed; findServiceByName
    // returns null when no service has that name.
    return DatastoreWatcherProtoInternalDescriptors.descriptor.findServiceByName("DatastoreWatcher");
  }

  /**
   * Field initializers run after the RpcStub constructor and before either constructor body, so
   * Watch_stream_ already exists when the body sets its package. StreamingWatch_stream_ is final
   * and assigned in the body, so each constructor must assign it exactly once.
   */
  public static class Stub extends RpcStub implements ClientInterface {

    Stub(RpcStubParameters params) {
      super(stubDescriptor_, params, Method.class);
      Watch_stream_.setProtoPackageName("google.datastore.v1beta3");
      // Same settings as Watch_stream_ except the stream name and the StreamingWatchRequest
      // prototype; the request prototype comes before the WatchChange response prototype here.
      StreamingWatch_stream_ = newStreamDef("StreamingWatch",
         StreamingWatchRequest.getDefaultInstance(),
         WatchChange.getDefaultInstance(), "byte", -1, -1,
SslSecurityLevel.INTEGRITY, -1.0, false, false, -1);
      StreamingWatch_stream_.setProtoPackageName("google.datastore.v1beta3");
    }

    /**
     * Builds stub parameters from a service spec string via createParamsForVstub, then repeats the
     * other constructor's setup, so any change to one body belongs in both.
     */
    Stub(String serviceSpec) {
      super(stubDescriptor_, createParamsForVstub(serviceSpec),
          Method.class);
      Watch_stream_.setProtoPackageName("google.datastore.v1beta3");
      StreamingWatch_stream_ = newStreamDef("StreamingWatch",
         StreamingWatchRequest.getDefaultInstance(),
         WatchChange.getDefaultInstance(), "byte", -1, -1,
SslSecurityLevel.INTEGRITY, -1.0, false, false, -1);
      StreamingWatch_stream_.setProtoPackageName("google.datastore.v1beta3");
    }

    @Override
    public RpcClientStreamContext<
        WatchRequest, WatchChange>
    createWatch() {
      // Client contexts are typed sent-then-received: WatchRequest goes out and WatchChange comes
      // in.
      return super.createClientStreamContext(
        Watch_stream_);
    }

    @Override
    public RpcClientStreamContext<
        StreamingWatchRequest, WatchChange>
    createStreamingWatch() {
      return super.createClientStreamContext(
        StreamingWatch_stream_);
    }

    /**
     * Empty because the service has no non-stream methods; each stub holds its own instance.
     */
    private final FutureInterface  futureInterface = new FutureInterface() {
    };

    public FutureInterface futureInterface() { return futureInterface; }

    protected final RpcStub.StreamDef
    Watch_stream_ = newStreamDef("Watch",
       WatchRequest.getDefaultInstance(),
       WatchChange.getDefaultInstance(), "byte", -1, -1,
SslSecurityLevel.INTEGRITY, -1.0, false, false, -1);

    protected final RpcStub.StreamDef
    StreamingWatch_stream_;
  }

  public static Stub newStub(RpcStubParameters params) {
    return new Stub(params);
  }

  public static Stub newStub(String serviceSpec) {
    return new Stub(serviceSpec);
  }

  public interface FutureInterface {
  }

  public interface ClientInterface {
    RpcClientStreamContext<WatchRequest, WatchChange> createWatch();
    RpcClientStreamContext<StreamingWatchRequest, WatchChange> createStreamingWatch();
  }

  public interface ServerInterface {
    /**
     * Server contexts reverse the client order: WatchChange is sent and WatchRequest is received.
     */
    void watch(RpcServerStreamContext<WatchChange, WatchRequest> ctx);
    void streamingWatch(RpcServerStreamContext<WatchChange, StreamingWatchRequest> ctx);
  }

  /**
   * Same signatures as ServerInterface; the two differ only in which newService variant accepts
   * them.
   */
  public interface BlockingServerInterface {
    void watch(RpcServerStreamContext<WatchChange, WatchRequest> ctx);
    void streamingWatch(RpcServerStreamContext<WatchChange, StreamingWatchRequest> ctx);
  }

  /**
   * Implementation of {@code ServerInterface} whose methods all
   * throw UnsupportedOperationException by default.
   * <p>Subclass and override to implement only the methods you need.
   */
  public static abstract class BaseServerImpl implements ServerInterface {
    @Override
    public void watch(RpcServerStreamContext<WatchChange, WatchRequest> ctx) {
      throw new UnsupportedOperationException("not implemented");
    }
    @Override
    public void streamingWatch(RpcServerStreamContext<WatchChange, StreamingWatchRequest> ctx) {
      throw new UnsupportedOperationException("not implemented");
    }
  }

  /**
   * Implementation of {@code BlockingServerInterface} whose methods all
   * throw UnsupportedOperationException by default.
   * <p>Subclass and override to implement only the methods you need.
   */
  public static abstract class BaseBlockingServerImpl implements BlockingServerInterface {
    @Override
    public void watch(RpcServerStreamContext<WatchChange, WatchRequest> ctx) {
      throw new UnsupportedOperationException("not implemented");
    }
    @Override
    public void streamingWatch(RpcServerStreamContext<WatchChange, StreamingWatchRequest> ctx) {
      throw new UnsupportedOperationException("not implemented");
    }
  }

  public static final class ServiceParameters extends RpcServiceParameters {
    /**
     * Private, so instances come only from newService or newBlockingService, which also register
     * the streams.
     */
    private ServiceParameters() {
      super("DatastoreWatcher");
      setProtoPackageName("google.datastore.v1beta3");
    }

    private ServiceParameters exportMethodsForService(
        final Provider<? extends ServerInterface> service) {
      // Prototype order here is response first, then request, the reverse of newStreamDef in Stub;
      // swapping them would register the wrong message types.
      registerStream("Watch",
        WatchChange.getDefaultInstance(),
        WatchRequest.getDefaultInstance(),
        "byte", -1L, -1L, SslSecurityLevel.INTEGRITY, -1.0, null, -1,
        new RpcStreamCreationHandler() {
           // service.get() is called for each new stream, so the Provider decides whether streams
           // share one implementation instance.
           @Override
           public void newStream(RpcServerStreamContext ctx) {
             ((ServerInterface) service.get()).watch(ctx);
           }
        });
      registerStream("StreamingWatch",
        WatchChange.getDefaultInstance(),
        StreamingWatchRequest.getDefaultInstance(),
        "byte", -1L, -1L, SslSecurityLevel.INTEGRITY, -1.0, null, -1,
        new RpcStreamCreationHandler() {
           @Override
           public void newStream(RpcServerStreamContext ctx) {
             ((ServerInterface) service.get()).streamingWatch(ctx);
           }
        });
      // Returns this so newService can create and export in one expression.
      return this;
    }

    private ServiceParameters exportMethodsForBlockingService(
        final Provider<? extends BlockingServerInterface> service) {
      // Registers the same two streams with identical settings; only the interface the handlers
      // call differs.
      registerStream("Watch",
        WatchChange.getDefaultInstance(),
        WatchRequest.getDefaultInstance(),
        "byte", -1L, -1L, SslSecurityLevel.INTEGRITY, -1.0, null, -1,
        new RpcStreamCreationHandler() {
           @Override
           public void newStream(RpcServerStreamContext ctx) {
             ((BlockingServerInterface) service.get()).watch(ctx);
           }
        });
      registerStream("StreamingWatch",
        WatchChange.getDefaultInstance(),
        StreamingWatchRequest.getDefaultInstance(),
        "byte", -1L, -1L, SslSecurityLevel.INTEGRITY, -1.0, null, -1,
        new RpcStreamCreationHandler() {
           @Override
           public void newStream(RpcServerStreamContext ctx) {
             ((BlockingServerInterface) service.get()).streamingWatch(ctx);
           }
        });
      return this;
    }

    /**
     * Uses the same lookup as the static getServiceDescriptor, so client and server describe the
     * service by the same descriptor.
     */
    @Override
    public Descriptors.ServiceDescriptor getServiceDescriptor() {
      return DatastoreWatcher.getServiceDescriptor();
    }
  }

  public static ServiceParameters newService(ServerInterface s) {
    // Providers.of wraps the single instance, so every incoming stream is handled by that same
    // object.
    return newService(Providers.of(s));
  }

  public static ServiceParameters newService(
      Provider<? extends ServerInterface> service) {
    return new ServiceParameters().exportMethodsForService(service);
  }

  public static ServiceParameters newBlockingService(BlockingServerInterface s) {
    // As with newService(ServerInterface), every stream reaches the same blocking implementation.
    return newBlockingService(Providers.of(s));
  }

  public static ServiceParameters newBlockingService(
      Provider<? extends BlockingServerInterface> service) {
    return new ServiceParameters().exportMethodsForBlockingService(service);
  }

}
