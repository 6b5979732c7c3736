/*
 * Wires a service named DatastoreWatcher that has no plain methods and two streams, Watch and
 * StreamingWatch, both of which carry WatchChange messages. On the client side, newStub builds a
 * Stub whose stream definitions are set up by its constructors, and createWatch or
 * createStreamingWatch obtain a stream context from those definitions. On the server side,
 * newService and newBlockingService wrap an implementation in a Provider, and ServiceParameters
 * registers both streams with handlers that fetch the implementation at each new stream. Every
 * stub shares one static stub descriptor, which reads a volatile, replaceable creation filter.
 */
package com.google.datastore.v1;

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
import com.google.protobuf.Descriptors;

import javax.inject.Provider;

public final class DatastoreWatcher {
    /**
     * Private so the class serves only as a holder for static factories and nested types.
     */
    private DatastoreWatcher() {
    }

    /**
     * Has no constants because the service has no plain methods, only the streams below. This enum
     * class is still what Stub passes to its superclass as the method set.
     */
    public enum Method {
    }

    /**
     * The constant names match the stream names passed as strings to newStreamDef and
     * registerStream, so a rename must be made in all of those places.
     */
    public enum Streams {
        Watch,
        StreamingWatch,
    }

    /**
     * Volatile so a filter installed by setStubCreationFilter on one thread is seen by stubs
     * created on other threads. It is read through stubDescriptor_ each time rather than copied.
     */
    private static volatile RpcStubCreationFilter stubCreationFilter_ =
            new RpcDefaultStubCreationFilter();

    /**
     * Passing null restores a fresh default filter, so the field never holds null and
     * getStubCreationFilter always returns a usable filter.
     */
    public static void setStubCreationFilter(RpcStubCreationFilter filter) {
        stubCreationFilter_ =
                (filter != null) ? filter : new RpcDefaultStubCreationFilter();
    }

    /**
     * One instance shared by every Stub. The filter is looked up on each call, so a later
     * setStubCreationFilter also affects this shared descriptor.
     */
    private static final RpcStubDescriptor stubDescriptor_ =
            new RpcStubDescriptor() {

                public RpcStubCreationFilter getStubCreationFilter() {
                    return stubCreationFilter_;
                }

                public double getFailureDetectionDelay() {
                    return -1.0;
                }

                // This name must match the one given to ServiceParameters and to
                // findServiceByName, so that client and server refer to the same service.
                public String getDefaultServiceName() {
                    return "DatastoreWatcher";
                }
            };

    public static RpcStubDescriptor getStubDescriptor() {
        return stubDescriptor_;
    }

    public static com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
        // Depends on DatastoreWatcherProtoInternalDescriptors being initialized; by protobuf
        // convention, findServiceByName yields null if no service of that name exists in the file.
        return DatastoreWatcherProtoInternalDescriptors.descriptor.findServiceByName("DatastoreWatcher");
    }

    public static class Stub extends RpcStub implements ClientInterface {

        /**
         * Java runs field initializers after super() and before the rest of this body, so
         * Watch_stream_ already exists here. StreamingWatch_stream_ has no initializer and is
         * final, so each constructor must build it itself.
         */
        Stub(RpcStubParameters params) {
            super(stubDescriptor_, params, Method.class);
            Watch_stream_.setProtoPackageName("google.datastore.v1");
            // Same arguments as Watch_stream_ except the name and the request prototype. The
            // request comes before WatchChange here, while registerStream lists WatchChange first,
            // which mirrors the reversed type arguments of the client and server contexts.
            StreamingWatch_stream_ =
                    newStreamDef(
                            "StreamingWatch",
                            com.google.datastore.v1.StreamingWatchRequest.getDefaultInstance(),
                            com.google.datastore.v1.WatchChange.getDefaultInstance(),
                            "byte",
                            -1L,
                            -1L,
                            com.google.net.ssl.SslSecurityLevel.INTEGRITY,
                            -1.0,
                            false,
                            false,
                            -1);
            StreamingWatch_stream_.setProtoPackageName("google.datastore.v1");
        }

        /**
         * Repeats the setup of the params constructor and differs only in where the stub
         * parameters come from, so any change to the stream definitions must be made in both
         * constructors.
         */
        Stub(String serviceSpec) {
            super(stubDescriptor_, createParamsForVstub(serviceSpec), Method.class);
            Watch_stream_.setProtoPackageName("google.datastore.v1");
            StreamingWatch_stream_ =
                    newStreamDef(
                            "StreamingWatch",
                            com.google.datastore.v1.StreamingWatchRequest.getDefaultInstance(),
                            com.google.datastore.v1.WatchChange.getDefaultInstance(),
                            "byte",
                            -1L,
                            -1L,
                            com.google.net.ssl.SslSecurityLevel.INTEGRITY,
                            -1.0,
                            false,
                            false,
                            -1);
            StreamingWatch_stream_.setProtoPackageName("google.datastore.v1");
        }

        /**
         * Each call returns a context from the inherited createClientStreamContext for the Watch
         * definition. It is typed WatchRequest then WatchChange, the same order as the defaults
         * given to newStreamDef.
         */
        public RpcClientStreamContext<com.google.datastore.v1.WatchRequest, com.google.datastore.v1.WatchChange> createWatch() {
            return createClientStreamContext(Watch_stream_);
        }

        public RpcClientStreamContext<com.google.datastore.v1.StreamingWatchRequest, com.google.datastore.v1.WatchChange> createStreamingWatch() {
            return createClientStreamContext(StreamingWatch_stream_);
        }

        /**
         * Has no members because the service has no plain methods; there is one instance per stub.
         */
        private final FutureInterface futureInterface =
                new FutureInterface() {
                };

        public FutureInterface futureInterface() {
            return futureInterface;
        }

        /**
         * Built by a field initializer, which is why both constructors can call
         * setProtoPackageName on it right after super().
         */
        protected final RpcStub.StreamDef
                Watch_stream_ =
                newStreamDef(
                        "Watch",
                        com.google.datastore.v1.WatchRequest.getDefaultInstance(),
                        com.google.datastore.v1.WatchChange.getDefaultInstance(),
                        "byte",
                        -1L,
                        -1L,
                        com.google.net.ssl.SslSecurityLevel.INTEGRITY,
                        -1.0,
                        false,
                        false,
                        -1);
        /**
         * Assigned in each constructor, since its definition is built there rather than inline.
         */
        protected final RpcStub.StreamDef
                StreamingWatch_stream_;
    }

    public static Stub newStub(RpcStubParameters params) {
        return new Stub(params);
    }

    public static Stub newStub(String serviceSpec) {
        return new Stub(serviceSpec);
    }

    /**
     * Each method receives one server stream context per incoming stream, typed WatchChange then
     * the request type, the reverse of the client side.
     */
    public interface ServerInterface {

        void watch(RpcServerStreamContext<com.google.datastore.v1.WatchChange, com.google.datastore.v1.WatchRequest> context);

        void streamingWatch(RpcServerStreamContext<com.google.datastore.v1.WatchChange, com.google.datastore.v1.StreamingWatchRequest> context);
    }

    /**
     * Same signatures as ServerInterface; the two differ only in which factory and export method
     * registers an implementation.
     */
    public interface BlockingServerInterface {

        void watch(RpcServerStreamContext<com.google.datastore.v1.WatchChange, com.google.datastore.v1.WatchRequest> context);

        void streamingWatch(RpcServerStreamContext<com.google.datastore.v1.WatchChange, com.google.datastore.v1.StreamingWatchRequest> context);
    }

    /**
     * Both defaults throw, so a subclass overrides only the streams it serves, and a client
     * opening any other stream makes its handler throw UnsupportedOperationException.
     */
    public static abstract class BaseBlockingServerImpl
            implements BlockingServerInterface {

        public void watch(RpcServerStreamContext<com.google.datastore.v1.WatchChange, com.google.datastore.v1.WatchRequest> context) {
            throw new UnsupportedOperationException("not implemented");
        }

        public void streamingWatch(RpcServerStreamContext<com.google.datastore.v1.WatchChange, com.google.datastore.v1.StreamingWatchRequest> context) {
            throw new UnsupportedOperationException("not implemented");
        }
    }

    public static abstract class BaseServerImpl
            implements ServerInterface {

        public void watch(RpcServerStreamContext<com.google.datastore.v1.WatchChange, com.google.datastore.v1.WatchRequest> context) {
            throw new UnsupportedOperationException("not implemented");
        }

        public void streamingWatch(RpcServerStreamContext<com.google.datastore.v1.WatchChange, com.google.datastore.v1.StreamingWatchRequest> context) {
            throw new UnsupportedOperationException("not implemented");
        }
    }

    public interface FutureInterface {
    }

    public static final class ServiceParameters
            extends RpcServiceParameters {

        /**
         * Private, so instances come only from the newService and newBlockingService factories,
         * each of which creates a fresh instance and applies exactly one export method.
         */
        private ServiceParameters() {
            super("DatastoreWatcher");
            setProtoPackageName("google.datastore.v1");
        }

        /**
         * Registers both streams on this instance and returns it for the factories. The
         * service.get() call runs inside each handler, so the Provider decides whether every
         * stream is served by the same implementation or by a new one.
         */
        private ServiceParameters exportMethodsForService(final Provider<? extends ServerInterface> service) {
            registerStream(
                    "Watch",
                    com.google.datastore.v1.WatchChange.getDefaultInstance(),
                    com.google.datastore.v1.WatchRequest.getDefaultInstance(),
                    "byte",
                    -1L,
                    -1L,
                    com.google.net.ssl.SslSecurityLevel.INTEGRITY,
                    -1.0,
                    null,
                    -1,
                    new RpcStreamCreationHandler() {
                        // Runs for each new Watch stream and looks up the implementation at that
                        // moment rather than at registration.
                        public void newStream(RpcServerStreamContext rpcStreamingContext) {
                            ((ServerInterface) service.get()).watch(rpcStreamingContext);
                        }
                    });
            registerStream(
                    "StreamingWatch",
                    com.google.datastore.v1.WatchChange.getDefaultInstance(),
                    com.google.datastore.v1.StreamingWatchRequest.getDefaultInstance(),
                    "byte",
                    -1L,
                    -1L,
                    com.google.net.ssl.SslSecurityLevel.INTEGRITY,
                    -1.0,
                    null,
                    -1,
                    new RpcStreamCreationHandler() {
                        public void newStream(RpcServerStreamContext rpcStreamingContext) {
                            ((ServerInterface) service.get()).streamingWatch(rpcStreamingContext);
                        }
                    });
            return this;
        }

        /**
         * Mirrors exportMethodsForService with the blocking interface. Stream names, prototypes
         * and other arguments must stay identical to that method, since clients cannot tell which
         * one was used.
         */
        private ServiceParameters exportMethodsForBlockingService(final Provider<? extends BlockingServerInterface> service) {
            registerStream(
                    "Watch",
                    com.google.datastore.v1.WatchChange.getDefaultInstance(),
                    com.google.datastore.v1.WatchRequest.getDefaultInstance(),
                    "byte",
                    -1L,
                    -1L,
                    com.google.net.ssl.SslSecurityLevel.INTEGRITY,
                    -1.0,
                    null,
                    -1,
                    new RpcStreamCreationHandler() {
                        public void newStream(RpcServerStreamContext rpcStreamingContext) {
                            ((BlockingServerInterface) service.get()).watch(rpcStreamingContext);
                        }
                    });
            registerStream(
                    "StreamingWatch",
                    com.google.datastore.v1.WatchChange.getDefaultInstance(),
                    com.google.datastore.v1.StreamingWatchRequest.getDefaultInstance(),
                    "byte",
                    -1L,
                    -1L,
                    com.google.net.ssl.SslSecurityLevel.INTEGRITY,
                    -1.0,
                    null,
                    -1,
                    new RpcStreamCreationHandler() {
                        public void newStream(RpcServerStreamContext rpcStreamingContext) {
                            ((BlockingServerInterface) service.get()).streamingWatch(rpcStreamingContext);
                        }
                    });
            return this;
        }

        /**
         * Delegates to the static lookup, so the server and the static accessor use the same
         * descriptor.
         */
        public Descriptors.ServiceDescriptor getServiceDescriptor() {
            return DatastoreWatcher.getServiceDescriptor();
        }
    }

    /**
     * Wraps the single given instance in a Provider, so every stream is served by that one object.
     */
    public static ServiceParameters newService(ServerInterface server) {
        return newService(Providers.of(server));
    }

    public static ServiceParameters newService(Provider<? extends ServerInterface> serviceProvider) {
        return (new ServiceParameters()).exportMethodsForService(serviceProvider);
    }

    public static ServiceParameters newBlockingService(BlockingServerInterface server) {
        return newBlockingService(Providers.of(server));
    }

    public static ServiceParameters newBlockingService(
            Provider<? extends BlockingServerInterface> serviceProvider) {
        return (new ServiceParameters()).exportMethodsForBlockingService(serviceProvider);
    }

    /**
     * Stub implements this interface, so callers can depend on the interface and substitute
     * another implementation.
     */
    public interface ClientInterface {

        RpcClientStreamContext<com.google.datastore.v1.WatchRequest, com.google.datastore.v1.WatchChange> createWatch();

        RpcClientStreamContext<com.google.datastore.v1.StreamingWatchRequest, com.google.datastore.v1.WatchChange> createStreamingWatch();
    }
}
