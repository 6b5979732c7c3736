/*
 * Connects the DatastoreWatcher service's two streams, Watch and MultiWatch, to the rpc3 client
 * and server framework. A client calls newStub to get a Stub, which builds one stream definition
 * per stream when it is constructed and hands out a new client stream context on each create call.
 * A server passes an implementation or a Provider to newService or newBlockingService, and each
 * stream name is then registered with a handler that calls the matching method on what the
 * provider returns. Every Stub shares one static stub descriptor, which reads the current creation
 * filter each time it is asked, so setStubCreationFilter reaches all stubs through it.
 */
package com.google.datastore.v1;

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

public final class DatastoreWatcher {

  private DatastoreWatcher() {}

  /**
   * Has no constants because the service declares only streams; the Stub still passes this class
   * to its superclass as its method set.
   */
  public enum Method { }

  public enum Streams {
    Watch,
    MultiWatch
  }

  /**
   * Volatile so that a filter stored by setStubCreationFilter on one thread is seen by
   * getStubCreationFilter when it runs on another.
   */
  private static volatile RpcStubCreationFilter stubCreationFilter_ = new RpcDefaultStubCreationFilter();

  public static void setStubCreationFilter(RpcStubCreationFilter filter) {
    // A null argument resets the filter to a new default instance, so the field is never null.
    stubCreationFilter_ = filter != null ? filter : new RpcDefaultStubCreationFilter();
  }

  /**
   * A single descriptor is shared by every Stub; it returns the static filter field on each call
   * rather than keeping a copy, so a later setStubCreationFilter still takes effect through it.
   */
  private static final RpcStubDescriptor stubDescriptor_ = new RpcStubDescriptor() {

    @Override
    public RpcStubCreationFilter getStubCreationFilter() {
      return stubCreationFilter_;
    }

    @Override
    public double getFailureDetectionDelay() {
      return -1.0d;
    }

    @Override
    public String getDefaultServiceName() {
      // The same string that ServiceParameters passes to its superclass, which keeps the client's
      // default service name and the server's name in step.
      return "DatastoreWatcher";
    }
  };

  public static RpcStubDescriptor getStubDescriptor() {
    return stubDescriptor_;
  }

  public static Descriptors.ServiceDescriptor getServiceDescriptor() {
    // findServiceByName returns null when the file descriptor declares no service with this name.
    return DatastoreWatcherProtoInternalDescriptors.descriptor.findServiceByName("DatastoreWatcher");
  }

  /**
   * Constructed only through the newStub factories, because both constructors are package-private.
   */
  public static class Stub extends RpcStub implements ClientInterface {

    Stub(RpcStubParameters params) {
      super(stubDescriptor_, params, Method.class);

      // Watch_stream_ already holds a value here because Java runs field initializers after
      // super() and before the rest of the constructor body; MultiWatch_stream_ has no initializer
      // and is final, so every constructor must assign it exactly once.
      Watch_stream_.setProtoPackageName("google.datastore.v1");
      // Request default instance comes before response default instance here, the reverse of the
      // order the server's registerStream calls use.
      MultiWatch_stream_ = newStreamDef(
          "MultiWatch",
          MultiWatchRequest.getDefaultInstance(),
          com.google.datastore.v1.WatchChange.getDefaultInstance(),
          "byte",
          (-1L),
          (-1L),
          SslSecurityLevel.INTEGRITY,
          -1.0d,
          false,
          false,
          (-1));
      MultiWatch_stream_.setProtoPackageName("google.datastore.v1");
    }

    Stub(String vstub) {
      // Differs from the first constructor only in building its parameters from the vstub string,
      // so any change to the stream setup must be repeated in both constructors.
      super(stubDescriptor_, createParamsForVstub(vstub), Method.class);

      Watch_stream_.setProtoPackageName("google.datastore.v1");
      MultiWatch_stream_ = newStreamDef(
          "MultiWatch",
          MultiWatchRequest.getDefaultInstance(),
          com.google.datastore.v1.WatchChange.getDefaultInstance(),
          "byte",
          (-1L),
          (-1L),
          SslSecurityLevel.INTEGRITY,
          -1.0d,
          false,
          false,
          (-1));
      MultiWatch_stream_.setProtoPackageName("google.datastore.v1");
    }

    @Override
    public RpcClientStreamContext<WatchRequest, WatchChange>
        createWatch() {
      // Each call returns a fresh context on the shared Watch definition, which sends WatchRequest
      // messages and receives WatchChange messages.
      return createClientStreamContext(Watch_stream_);
    }

    @Override
    public RpcClientStreamContext<MultiWatchRequest, WatchChange>
        createMultiWatch() {
      return createClientStreamContext(MultiWatch_stream_);
    }

    /**
     * Has no members because neither stream has a future-style call.
     */
    private final FutureInterface futureInterface = new FutureInterface() { };
    
    public FutureInterface futureInterface() {
      return futureInterface;
    }

    /**
     * Built once per Stub by this field initializer, before either constructor body sets its
     * package name.
     */
    protected final StreamDef Watch_stream_ = newStreamDef(
        "Watch",
        WatchRequest.getDefaultInstance(),
        com.google.datastore.v1.WatchChange.getDefaultInstance(),
        "byte",
        (-1L),
        (-1L),
        SslSecurityLevel.INTEGRITY,
        -1.0d,
        false,
        false,
        (-1));
    protected final StreamDef MultiWatch_stream_;
  }

  public static Stub newStub(RpcStubParameters params) {
    return new Stub(params);
  }

  public static Stub newStub(String vstub) {
    return new Stub(vstub);
  }

  /**
   * Handlers take the server-side context typed as response then request, the reverse of the
   * client context order.
   */
  public interface ServerInterface {

    public void watch(
        RpcServerStreamContext<WatchChange, WatchRequest> context);

    public void multiWatch(
        RpcServerStreamContext<WatchChange, MultiWatchRequest> context);
  }

  /**
   * Has the same methods as ServerInterface; the two differ only in whether newService or
   * newBlockingService registers the implementation.
   */
  public interface BlockingServerInterface {

    public void watch(
        RpcServerStreamContext<WatchChange, WatchRequest> context);

    public void multiWatch(
        RpcServerStreamContext<WatchChange, MultiWatchRequest> context);
  }

  /**
   * Any stream a subclass does not override throws UnsupportedOperationException when a client
   * opens it.
   */
  public static abstract class BaseBlockingServerImpl implements BlockingServerInterface {

    @Override
    public void watch(
        RpcServerStreamContext<WatchChange, WatchRequest> context) {
      throw new UnsupportedOperationException("not implemented");
    }

    @Override
    public void multiWatch(
        RpcServerStreamContext<WatchChange, MultiWatchRequest> context) {
      throw new UnsupportedOperationException("not implemented");
    }
  }

  public static abstract class BaseServerImpl implements ServerInterface {

    @Override
    public void watch(
        RpcServerStreamContext<WatchChange, WatchRequest> context) {
      throw new UnsupportedOperationException("not implemented");
    }

    @Override
    public void multiWatch(
        RpcServerStreamContext<WatchChange, MultiWatchRequest> context) {
      throw new UnsupportedOperationException("not implemented");
    }
  }

  public static final class ServiceParameters extends RpcServiceParameters {
    /**
     * Private, so ServiceParameters can only be built through the newService and
     * newBlockingService factories, which always export both streams.
     */
    private ServiceParameters() {
      super("DatastoreWatcher");
      setProtoPackageName("google.datastore.v1");
    }

    /**
     * Registers both streams with handlers that defer to the provider; service.get() is called
     * anew for every incoming stream, so a provider that returns new objects gives each stream its
     * own instance.
     */
    private ServiceParameters exportMethodsForService(
        final Provider<? extends ServerInterface> service) {
      registerStream(
          "Watch",
          WatchChange.getDefaultInstance(),
          WatchRequest.getDefaultInstance(),
          "byte",
          (-1L),
          (-1L),
          SslSecurityLevel.INTEGRITY,
          -1.0d,
          null,
          (-1),
          new RpcStreamCreationHandler() {
              @Override
              public void newStream(RpcServerStreamContext context) {
                service.get().watch(
                    context);
              }
          });
      registerStream(
          "MultiWatch",
          WatchChange.getDefaultInstance(),
          MultiWatchRequest.getDefaultInstance(),
          "byte",
          (-1L),
          (-1L),
          SslSecurityLevel.INTEGRITY,
          -1.0d,
          null,
          (-1),
          new RpcStreamCreationHandler() {
              @Override
              public void newStream(RpcServerStreamContext context) {
                service.get().multiWatch(
                    context);
              }
          });
      return this;
    }

    /**
     * Same registration as exportMethodsForService, but the handlers call a
     * BlockingServerInterface.
     */
    private ServiceParameters exportMethodsForBlockingService(
        final Provider<? extends BlockingServerInterface> service) {
      registerStream(
          "Watch",
          WatchChange.getDefaultInstance(),
          WatchRequest.getDefaultInstance(),
          "byte",
          (-1L),
          (-1L),
          SslSecurityLevel.INTEGRITY,
          -1.0d,
          null,
          (-1),
          new RpcStreamCreationHandler() {
              @Override
              public void newStream(RpcServerStreamContext context) {
                service.get().watch(
                    context);
              }
          });
      registerStream(
          "MultiWatch",
          WatchChange.getDefaultInstance(),
          MultiWatchRequest.getDefaultInstance(),
          "byte",
          (-1L),
          (-1L),
          SslSecurityLevel.INTEGRITY,
          -1.0d,
          null,
          (-1),
          new RpcStreamCreationHandler() {
              @Override
              public void newStream(RpcServerStreamContext context) {
                service.get().multiWatch(
                    context);
              }
          });
      return this;
    }

    @Override
    public Descriptors.ServiceDescriptor getServiceDescriptor() {
      return DatastoreWatcher.getServiceDescriptor();
    }
  }

  public static ServiceParameters newService(final ServerInterface service) {
    // Providers.of wraps the one instance, so every stream on this service is handled by that same
    // object.
    return newService(Providers.of(service));
  }

  public static ServiceParameters newService(Provider<?
      extends ServerInterface> provider) {
    return new ServiceParameters().exportMethodsForService(provider);
  }

  public static ServiceParameters newBlockingService(
      final BlockingServerInterface service) {
    return newBlockingService(Providers.of(service));
  }

  public static ServiceParameters newBlockingService(
      Provider<? extends  BlockingServerInterface> provider) {
    return new ServiceParameters().exportMethodsForBlockingService(provider);
  }

  public interface FutureInterface { }

  /**
   * Stub implements this, so callers can depend on the interface instead of the concrete stub.
   */
  public interface ClientInterface {

    public RpcClientStreamContext<WatchRequest, WatchChange>
        createWatch();

    public RpcClientStreamContext<MultiWatchRequest, WatchChange>
        createMultiWatch();
  }
}
