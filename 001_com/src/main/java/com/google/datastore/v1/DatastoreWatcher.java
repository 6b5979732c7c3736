/*
 * Builds the client and server bindings for an RPC service with two streaming calls, Watch and
 * StreamingWatch, each of which returns WatchChange messages. Clients call newStub, whose Stub
 * defines one stream per call and opens a new client stream context on each create call. Servers
 * pass an implementation or a Provider to newService or newBlockingService, which register both
 * streams with handlers that dispatch each new stream to the implementation. A single static
 * descriptor, shared by every stub, reads the current creation filter on each call, so replacing
 * the filter affects later lookups from all stubs.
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
import com.google.net.ssl.SslSecurityLevel;

import javax.inject.Provider;

public final class DatastoreWatcher {

	private DatastoreWatcher() {
	}

	/**
	 * Volatile so that a filter set by one thread is visible when the descriptor is read on
	 * another thread.
	 */
	private static volatile RpcStubCreationFilter stubCreationFilter_ = new RpcDefaultStubCreationFilter();

	public static void setStubCreationFilter(RpcStubCreationFilter filter) {
		// Null is replaced by a fresh default filter, so the field never holds null and the
		// descriptor never returns null.
		stubCreationFilter_ = filter != null ? filter : new RpcDefaultStubCreationFilter();
	}

	/**
	 * Shared by every Stub; it returns the field's current value instead of capturing it at
	 * construction.
	 */
	private static final RpcStubDescriptor stubDescriptor_ = new RpcStubDescriptor() {
		public RpcStubCreationFilter getStubCreationFilter() {
			return stubCreationFilter_;
		}

		public double getFailureDetectionDelay() {
			return -1.0D;
		}

		public String getDefaultServiceName() {
			return "DatastoreWatcher";
		}
	};

	public static RpcStubDescriptor getStubDescriptor() {
		return stubDescriptor_;
	}

	public static com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
		// Looks the service up by name in the generated proto descriptor; protobuf returns null if
		// no service of that name exists.
		return DatastoreWatcherProtoInternalDescriptors.descriptor.findServiceByName("DatastoreWatcher");
	}

	public interface ServerInterface {
		public void watch(RpcServerStreamContext<WatchChange, WatchRequest> rpc);

		public void streamingWatch(RpcServerStreamContext<WatchChange, StreamingWatchRequest> rpc);

	}

	public interface BlockingServerInterface {
		public void watch(RpcServerStreamContext<WatchChange, WatchRequest> rpc);

		public void streamingWatch(RpcServerStreamContext<WatchChange, StreamingWatchRequest> rpc);

	}

	/**
	 * Any stream a subclass does not override fails with UnsupportedOperationException when a
	 * client opens it, so subclasses override only the streams they serve.
	 */
	public static abstract class BaseServerImpl implements ServerInterface {
		public BaseServerImpl() {
		}

		public void watch(RpcServerStreamContext<WatchChange, WatchRequest> rpc) {
			throw new UnsupportedOperationException("not implemented");
		}

		public void streamingWatch(RpcServerStreamContext<WatchChange, StreamingWatchRequest> rpc) {
			throw new UnsupportedOperationException("not implemented");
		}

	}

	/**
	 * Same fallback behaviour as BaseServerImpl, for the blocking interface.
	 */
	public static abstract class BaseBlockingServerImpl implements BlockingServerInterface {
		public BaseBlockingServerImpl() {
		}

		public void watch(RpcServerStreamContext<WatchChange, WatchRequest> rpc) {
			throw new UnsupportedOperationException("not implemented");
		}

		public void streamingWatch(RpcServerStreamContext<WatchChange, StreamingWatchRequest> rpc) {
			throw new UnsupportedOperationException("not implemented");
		}

	}

	public interface ClientInterface {
		public RpcClientStreamContext<WatchRequest, WatchChange> createWatch();

		public RpcClientStreamContext<StreamingWatchRequest, WatchChange> createStreamingWatch();

	}

	public interface FutureInterface {
	}

	public static class Stub extends RpcStub implements ClientInterface {

		/**
		 * Watch_stream_ is built by its field initializer, which runs after super(...) and before
		 * this body, so it can be used here; StreamingWatch_stream_ has no initializer and is
		 * final, so every constructor must assign it exactly once.
		 */
		Stub(RpcStubParameters params) {
			super(DatastoreWatcher.stubDescriptor_, params, Method.class);
			Watch_stream_.setProtoPackageName("google.datastore.v1");
			// On the client side the numbers are passed as 10000L then 0x300000L; registerStream
			// below takes the same two values in the opposite order, so keep each call's own
			// parameter order when changing them.
			StreamingWatch_stream_ = newStreamDef("StreamingWatch", StreamingWatchRequest.getDefaultInstance(),
					WatchChange.getDefaultInstance(), "byte", 10000L, 0x300000L, SslSecurityLevel.INTEGRITY, -1D,
					false, false, -1);
			StreamingWatch_stream_.setProtoPackageName("google.datastore.v1");
		}

		/**
		 * Matches the parameter constructor except that createParamsForVstub derives the stub
		 * parameters from the address string.
		 */
		Stub(String address) {
			super(DatastoreWatcher.stubDescriptor_, RpcStub.createParamsForVstub(address), Method.class);
			Watch_stream_.setProtoPackageName("google.datastore.v1");
			StreamingWatch_stream_ = newStreamDef("StreamingWatch", StreamingWatchRequest.getDefaultInstance(),
					WatchChange.getDefaultInstance(), "byte", 10000L, 0x300000L, SslSecurityLevel.INTEGRITY, -1D,
					false, false, -1);
			StreamingWatch_stream_.setProtoPackageName("google.datastore.v1");
		}

		public RpcClientStreamContext<WatchRequest, WatchChange> createWatch() {
			// Each call opens a separate stream context on the stream definition that this stub
			// shares across calls.
			return createClientStreamContext(Watch_stream_);
		}

		public RpcClientStreamContext<StreamingWatchRequest, WatchChange> createStreamingWatch() {
			return createClientStreamContext(StreamingWatch_stream_);
		}

		public FutureInterface futureInterface() {
			return futureInterface_;
		}

		private final FutureInterface futureInterface_ = new FutureInterface() {
		};
		protected final RpcStub.StreamDef Watch_stream_ = newStreamDef("Watch", WatchRequest.getDefaultInstance(),
				WatchChange.getDefaultInstance(), "byte", 10000L, 0x300000L, SslSecurityLevel.INTEGRITY, -1D, false,
				false, -1);
		protected final RpcStub.StreamDef StreamingWatch_stream_;
	}

	public enum Method {
	}

	/**
	 * Constants are spelled exactly like the stream names passed to newStreamDef and
	 * registerStream.
	 */
	public enum Streams {
		Watch, StreamingWatch;
	}

	public static Stub newStub(RpcStubParameters params) {
		return new Stub(params);
	}

	public static Stub newStub(String address) {
		return new Stub(address);
	}

	public static final class ServiceParameters extends RpcServiceParameters {

		private ServiceParameters() {
			super("DatastoreWatcher");
			setProtoPackageName("google.datastore.v1");
		}

		/**
		 * Reached only through newService; each handler calls service.get() once per new stream,
		 * so the Provider decides whether streams share one instance or get their own. The
		 * unchecked casts rely on the registered request and response prototypes matching the
		 * interface's generic types.
		 */
		private ServiceParameters exportMethodsForService(
				final Provider<? extends ServerInterface> service) {
			registerStream("Watch", WatchChange.getDefaultInstance(), WatchRequest.getDefaultInstance(), "byte",
					0x300000L, 10000L, SslSecurityLevel.INTEGRITY, -1D, null, -1, new RpcStreamCreationHandler() {
						@SuppressWarnings("unchecked")
						public void newStream(RpcServerStreamContext ctx) {
							((ServerInterface) service.get()).watch((RpcServerStreamContext<WatchChange, WatchRequest>) ctx);
						}
					});
			registerStream("StreamingWatch", WatchChange.getDefaultInstance(), StreamingWatchRequest.getDefaultInstance(), "byte",
					0x300000L, 10000L, SslSecurityLevel.INTEGRITY, -1D, null, -1, new RpcStreamCreationHandler() {
						@SuppressWarnings("unchecked")
						public void newStream(RpcServerStreamContext ctx) {
							((ServerInterface) service.get()).streamingWatch((RpcServerStreamContext<WatchChange, StreamingWatchRequest>) ctx);
						}
					});
			return this;
		}

		/**
		 * Mirrors exportMethodsForService, but it dispatches to the BlockingServerInterface
		 * methods.
		 */
		private ServiceParameters exportMethodsForBlockingService(
				final Provider<? extends BlockingServerInterface> service) {
			registerStream("Watch", WatchChange.getDefaultInstance(), WatchRequest.getDefaultInstance(), "byte",
					0x300000L, 10000L, SslSecurityLevel.INTEGRITY, -1D, null, -1, new RpcStreamCreationHandler() {
						@SuppressWarnings("unchecked")
						public void newStream(RpcServerStreamContext ctx) {
							((BlockingServerInterface) service.get()).watch((RpcServerStreamContext<WatchChange, WatchRequest>) ctx);
						}
					});
			registerStream("StreamingWatch", WatchChange.getDefaultInstance(), StreamingWatchRequest.getDefaultInstance(), "byte",
					0x300000L, 10000L, SslSecurityLevel.INTEGRITY, -1D, null, -1, new RpcStreamCreationHandler() {
						@SuppressWarnings("unchecked")
						public void newStream(RpcServerStreamContext ctx) {
							((BlockingServerInterface) service.get()).streamingWatch((RpcServerStreamContext<WatchChange, StreamingWatchRequest>) ctx);
						}
					});
			return this;
		}

		/**
		 * Delegates to the outer static lookup so the parameters and the stubs report the same
		 * descriptor.
		 */
		public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
			return DatastoreWatcher.getServiceDescriptor();
		}

	}

	public static ServiceParameters newService(
			ServerInterface service) {
		// Providers.of wraps the single instance, so every stream goes to that same object.
		return newService(Providers.of(service));
	}

	public static ServiceParameters newService(
			Provider<? extends ServerInterface> service) {
		// A fresh ServiceParameters is created on each call, so registrations from different
		// services never collect in one object.
		return new ServiceParameters().exportMethodsForService(service);
	}

	public static ServiceParameters newBlockingService(
			BlockingServerInterface service) {
		// As with newService, one instance serves every stream.
		return newBlockingService(Providers.of(service));
	}

	public static ServiceParameters newBlockingService(
			Provider<? extends BlockingServerInterface> service) {
		// A separate ServiceParameters object is built for each blocking service.
		return new ServiceParameters().exportMethodsForBlockingService(service);
	}

}
