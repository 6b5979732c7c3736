package com.google.apphosting.executor;
import com.google.common.inject.Providers;
import com.google.net.rpc3.RpcException;
import com.google.net.rpc3.client.RpcCallback;
import com.google.net.rpc3.client.RpcClientContext;
import com.google.net.rpc3.client.RpcFuture;
import com.google.net.rpc3.client.RpcStub;
import com.google.net.rpc3.client.RpcStubParameters;
import com.google.net.rpc3.impl.RpcUtil;
import com.google.net.rpc3.impl.server.RpcApplicationHandler;
import com.google.net.rpc3.impl.server.RpcBlockingApplicationHandler;
import com.google.net.rpc3.server.RpcServerContext;
import com.google.net.rpc3.server.RpcServiceMethodParameters;
import com.google.net.rpc3.server.RpcServiceParameters;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import javax.inject.Provider;

@Internal.ProtoNonnullApi
public final class ScannerPb {

	/**
	 * The service interface for the Scanner.
	 * Defines RPCs that can be invoked to operate on the Scanner.
	 */
	public static final class ScannerService_3 {

		/**
		 *	The methods of the service.
		 */
		public enum Method {
			/**
			 * One constant per RPC. Each is paired with its string name in newMethodDef, so
			 * renaming one means renaming the other.
			 */
			Notify,
			FetchQueueInfo,
			QueryAndOwnTasks,
			NotifyDeleteTask,
			ModifyTaskLease,
			NotifyPurgeQueue,
			;
		}

		/**
		 * An abstract interface for the service methods.
		 */
		public interface ServerInterface {
			/**
			 * Asynchronous handlers return nothing. The reply is sent through ctx.
			 */
			void notify(RpcServerContext ctx, NotifyRequest request);

			void fetchQueueInfo(RpcServerContext ctx, FetchQueueInfoRequest request);

			void queryAndOwnTasks(RpcServerContext ctx, ExecutorPb.QueryAndOwnTasksRequest request);

			void notifyDeleteTask(RpcServerContext ctx, NotifyDeleteTaskRequest request);

			void modifyTaskLease(RpcServerContext ctx, ExecutorPb.ModifyTaskLeaseRequest request);

			void notifyPurgeQueue(RpcServerContext ctx, NotifyPurgeQueueRequest request);

			;
		}

		/**
		 * An abstract interface for the service blocking methods.
		 */
		public interface BlockingServerInterface {
			/**
			 * Blocking handlers return the response directly and may throw RpcException to fail
			 * the call.
			 */
			NotifyResponse notify(RpcServerContext ctx, NotifyRequest request) throws RpcException;

			FetchQueueInfoResponse fetchQueueInfo(RpcServerContext ctx, FetchQueueInfoRequest request) throws RpcException;

			ExecutorPb.QueryAndOwnTasksResponse queryAndOwnTasks(RpcServerContext ctx, ExecutorPb.QueryAndOwnTasksRequest request) throws RpcException;

			NotifyDeleteTaskResponse notifyDeleteTask(RpcServerContext ctx, NotifyDeleteTaskRequest request) throws RpcException;

			ExecutorPb.ModifyTaskLeaseResponse modifyTaskLease(RpcServerContext ctx, ExecutorPb.ModifyTaskLeaseRequest request) throws RpcException;

			NotifyPurgeQueueResponse notifyPurgeQueue(RpcServerContext ctx, NotifyPurgeQueueRequest request) throws RpcException;

			;
		}

		/**
		 * The stub class used to call the methods on the service.
		 */
		public static class Stub extends RpcStub implements ClientInterface {
			/**
			 * Construct a stub.
			 */
			Stub(RpcStubParameters parameters) {
				// Method.class tells the base stub which set of method constants this service
				// defines.
				super(ScannerService_3.stubDescriptor_, parameters, Method.class);

				// Java runs the field initializers right after super(), so the MethodDef fields
				// are already built here. Only Notify and FetchQueueInfo are made fail-fast on the
				// client; the other four keep the default context.
				Notify_method_.getPrototypeContext().setFailFast(true);
				FetchQueueInfo_method_.getPrototypeContext().setFailFast(true);
			}

			/**
			 * Construct a stub from a vstub string.
			 */
			Stub(String vstub) {
				// The stub parameters come from the vstub string instead of being passed in.
				super(
						ScannerService_3.stubDescriptor_,
						createParamsForVstub(vstub),
						Method.class);

				// Same fail-fast setup as the other constructor, so stubs built from a vstub
				// string behave the same as ones built from parameters.
				Notify_method_.getPrototypeContext().setFailFast(true);
				FetchQueueInfo_method_.getPrototypeContext().setFailFast(true);
			}

			/**
			 * The blocking calls pass a null callback and cast the result to the declared response
			 * type. That is why unchecked warnings are suppressed.
			 */
			@SuppressWarnings("unchecked")
			public NotifyResponse
					notify(RpcClientContext ctx, NotifyRequest request) throws RpcException {
				return (NotifyResponse) startBlockingRpc(Notify_method_, ctx, request, null);
			}

			@SuppressWarnings("unchecked")
			public FetchQueueInfoResponse
					fetchQueueInfo(RpcClientContext ctx, FetchQueueInfoRequest request) throws RpcException {
				return (FetchQueueInfoResponse) startBlockingRpc(FetchQueueInfo_method_, ctx, request, null);
			}

			@SuppressWarnings("unchecked")
			public ExecutorPb.QueryAndOwnTasksResponse
					queryAndOwnTasks(RpcClientContext ctx, ExecutorPb.QueryAndOwnTasksRequest request) throws RpcException {
				return (ExecutorPb.QueryAndOwnTasksResponse) startBlockingRpc(QueryAndOwnTasks_method_, ctx, request, null);
			}

			@SuppressWarnings("unchecked")
			public NotifyDeleteTaskResponse
					notifyDeleteTask(RpcClientContext ctx, NotifyDeleteTaskRequest request) throws RpcException {
				return (NotifyDeleteTaskResponse) startBlockingRpc(NotifyDeleteTask_method_, ctx, request, null);
			}

			@SuppressWarnings("unchecked")
			public ExecutorPb.ModifyTaskLeaseResponse
					modifyTaskLease(RpcClientContext ctx, ExecutorPb.ModifyTaskLeaseRequest request) throws RpcException {
				return (ExecutorPb.ModifyTaskLeaseResponse) startBlockingRpc(ModifyTaskLease_method_, ctx, request, null);
			}

			@SuppressWarnings("unchecked")
			public NotifyPurgeQueueResponse
					notifyPurgeQueue(RpcClientContext ctx, NotifyPurgeQueueRequest request) throws RpcException {
				return (NotifyPurgeQueueResponse) startBlockingRpc(NotifyPurgeQueue_method_, ctx, request, null);
			}

			/**
			 * Callback versions return as soon as the call is started. The response or failure is
			 * delivered to done later.
			 */
			public void notify(RpcClientContext ctx, NotifyRequest request,
					RpcCallback<NotifyResponse> done) {
				startNonBlockingRpc(Notify_method_, ctx, request, done);
			}

			public void fetchQueueInfo(RpcClientContext ctx, FetchQueueInfoRequest request,
					RpcCallback<FetchQueueInfoResponse> done) {
				startNonBlockingRpc(FetchQueueInfo_method_, ctx, request, done);
			}

			public void queryAndOwnTasks(RpcClientContext ctx, ExecutorPb.QueryAndOwnTasksRequest request,
					RpcCallback<ExecutorPb.QueryAndOwnTasksResponse> done) {
				startNonBlockingRpc(QueryAndOwnTasks_method_, ctx, request, done);
			}

			public void notifyDeleteTask(RpcClientContext ctx, NotifyDeleteTaskRequest request,
					RpcCallback<NotifyDeleteTaskResponse> done) {
				startNonBlockingRpc(NotifyDeleteTask_method_, ctx, request, done);
			}

			public void modifyTaskLease(RpcClientContext ctx, ExecutorPb.ModifyTaskLeaseRequest request,
					RpcCallback<ExecutorPb.ModifyTaskLeaseResponse> done) {
				startNonBlockingRpc(ModifyTaskLease_method_, ctx, request, done);
			}

			public void notifyPurgeQueue(RpcClientContext ctx, NotifyPurgeQueueRequest request,
					RpcCallback<NotifyPurgeQueueResponse> done) {
				startNonBlockingRpc(NotifyPurgeQueue_method_, ctx, request, done);
			}

			/**
			 * Future-returning versions of the six calls. Each one starts the non-blocking RPC and
			 * returns at once.
			 */
			private final FutureInterface futureInterface =
					new FutureInterface() {
						public RpcFuture<NotifyResponse>
								notify(RpcClientContext ctx, NotifyRequest request) {
							// The future also serves as the completion callback, so one object
							// carries the result back to the caller. A new one is made for every
							// call and must not be reused.
							RpcFutureImpl<NotifyResponse> futureCallback = new RpcFutureImpl<NotifyResponse>(ctx);
							startNonBlockingRpc(Notify_method_, ctx, request, futureCallback);
							return futureCallback;
						}

						public RpcFuture<FetchQueueInfoResponse>
								fetchQueueInfo(RpcClientContext ctx, FetchQueueInfoRequest request) {
							RpcFutureImpl<FetchQueueInfoResponse> futureCallback = new RpcFutureImpl<FetchQueueInfoResponse>(ctx);
							startNonBlockingRpc(FetchQueueInfo_method_, ctx, request, futureCallback);
							return futureCallback;
						}

						public RpcFuture<ExecutorPb.QueryAndOwnTasksResponse>
								queryAndOwnTasks(RpcClientContext ctx, ExecutorPb.QueryAndOwnTasksRequest request) {
							RpcFutureImpl<ExecutorPb.QueryAndOwnTasksResponse> futureCallback = new RpcFutureImpl<ExecutorPb.QueryAndOwnTasksResponse>(ctx);
							startNonBlockingRpc(QueryAndOwnTasks_method_, ctx, request, futureCallback);
							return futureCallback;
						}

						public RpcFuture<NotifyDeleteTaskResponse>
								notifyDeleteTask(RpcClientContext ctx, NotifyDeleteTaskRequest request) {
							RpcFutureImpl<NotifyDeleteTaskResponse> futureCallback = new RpcFutureImpl<NotifyDeleteTaskResponse>(ctx);
							startNonBlockingRpc(NotifyDeleteTask_method_, ctx, request, futureCallback);
							return futureCallback;
						}

						public RpcFuture<ExecutorPb.ModifyTaskLeaseResponse>
								modifyTaskLease(RpcClientContext ctx, ExecutorPb.ModifyTaskLeaseRequest request) {
							RpcFutureImpl<ExecutorPb.ModifyTaskLeaseResponse> futureCallback = new RpcFutureImpl<ExecutorPb.ModifyTaskLeaseResponse>(ctx);
							startNonBlockingRpc(ModifyTaskLease_method_, ctx, request, futureCallback);
							return futureCallback;
						}

						public RpcFuture<NotifyPurgeQueueResponse>
								notifyPurgeQueue(RpcClientContext ctx, NotifyPurgeQueueRequest request) {
							RpcFutureImpl<NotifyPurgeQueueResponse> futureCallback = new RpcFutureImpl<NotifyPurgeQueueResponse>(ctx);
							startNonBlockingRpc(NotifyPurgeQueue_method_, ctx, request, futureCallback);
							return futureCallback;
						}

						;
					};

			/**
			 * The name string, the "apphosting" package and the enum constant must match the
			 * registerMethod name and setProtoPackageName on the server side. The default response
			 * instance is the prototype the reply is parsed into.
			 */
			protected final MethodDef Notify_method_ =
					newMethodDef(
							"Notify", "apphosting", Method.Notify,
							NotifyResponse.getDefaultInstance(), null);
			protected final MethodDef FetchQueueInfo_method_ =
					newMethodDef(
							"FetchQueueInfo", "apphosting", Method.FetchQueueInfo,
							FetchQueueInfoResponse.getDefaultInstance(), null);
			protected final MethodDef QueryAndOwnTasks_method_ =
					newMethodDef(
							"QueryAndOwnTasks", "apphosting", Method.QueryAndOwnTasks,
							ExecutorPb.QueryAndOwnTasksResponse.getDefaultInstance(), null);
			protected final MethodDef NotifyDeleteTask_method_ =
					newMethodDef(
							"NotifyDeleteTask", "apphosting", Method.NotifyDeleteTask,
							NotifyDeleteTaskResponse.getDefaultInstance(), null);
			protected final MethodDef ModifyTaskLease_method_ =
					newMethodDef(
							"ModifyTaskLease", "apphosting", Method.ModifyTaskLease,
							ExecutorPb.ModifyTaskLeaseResponse.getDefaultInstance(), null);
			protected final MethodDef NotifyPurgeQueue_method_ =
					newMethodDef(
							"NotifyPurgeQueue", "apphosting", Method.NotifyPurgeQueue,
							NotifyPurgeQueueResponse.getDefaultInstance(), null);

			/**
			 * The same FutureInterface object is returned on every call.
			 */
			public FutureInterface futureInterface() {
				return futureInterface;
			}

		}

		/**
		 * Builds a client stub. Notify and FetchQueueInfo start out fail-fast.
		 */
		public static Stub newStub(RpcStubParameters parameters) {
			return new Stub(parameters);
		}

		/**
		 * Construct a stub from a vstub string.
		 */
		public static Stub newStub(String vstub) {
			return new Stub(vstub);
		}

		/** Base class for Blocking Server Implementations. */
		public static abstract class BaseBlockingServerImpl implements BlockingServerInterface {
			/**
			 * Default for every method: the call is reported as not implemented through ctx and
			 * null is returned. Subclasses override only the methods they serve.
			 */
			public NotifyResponse notify(RpcServerContext ctx, NotifyRequest request) throws RpcException {
				RpcUtil.serviceMethodNotImplemented(ctx);
				return null;
			}

			public FetchQueueInfoResponse fetchQueueInfo(RpcServerContext ctx, FetchQueueInfoRequest request) throws RpcException {
				RpcUtil.serviceMethodNotImplemented(ctx);
				return null;
			}

			public ExecutorPb.QueryAndOwnTasksResponse queryAndOwnTasks(RpcServerContext ctx, ExecutorPb.QueryAndOwnTasksRequest request) throws RpcException {
				RpcUtil.serviceMethodNotImplemented(ctx);
				return null;
			}

			public NotifyDeleteTaskResponse notifyDeleteTask(RpcServerContext ctx, NotifyDeleteTaskRequest request) throws RpcException {
				RpcUtil.serviceMethodNotImplemented(ctx);
				return null;
			}

			public ExecutorPb.ModifyTaskLeaseResponse modifyTaskLease(RpcServerContext ctx, ExecutorPb.ModifyTaskLeaseRequest request) throws RpcException {
				RpcUtil.serviceMethodNotImplemented(ctx);
				return null;
			}

			public NotifyPurgeQueueResponse notifyPurgeQueue(RpcServerContext ctx, NotifyPurgeQueueRequest request) throws RpcException {
				RpcUtil.serviceMethodNotImplemented(ctx);
				return null;
			}

			;
		}

		/** Base class for Server Implementations. */
		public static abstract class BaseServerImpl implements ServerInterface {
			/**
			 * Asynchronous variant of the same default. The unimplemented status is set on ctx and
			 * nothing is returned.
			 */
			public void notify(RpcServerContext ctx, NotifyRequest request) {
				RpcUtil.serviceMethodNotImplemented(ctx);
			}

			public void fetchQueueInfo(RpcServerContext ctx, FetchQueueInfoRequest request) {
				RpcUtil.serviceMethodNotImplemented(ctx);
			}

			public void queryAndOwnTasks(RpcServerContext ctx, ExecutorPb.QueryAndOwnTasksRequest request) {
				RpcUtil.serviceMethodNotImplemented(ctx);
			}

			public void notifyDeleteTask(RpcServerContext ctx, NotifyDeleteTaskRequest request) {
				RpcUtil.serviceMethodNotImplemented(ctx);
			}

			public void modifyTaskLease(RpcServerContext ctx, ExecutorPb.ModifyTaskLeaseRequest request) {
				RpcUtil.serviceMethodNotImplemented(ctx);
			}

			public void notifyPurgeQueue(RpcServerContext ctx, NotifyPurgeQueueRequest request) {
				RpcUtil.serviceMethodNotImplemented(ctx);
			}

			;
		}

		/**
		 * Method-specific parameters for the service.
		 */
		public static final class ServiceParameters extends RpcServiceParameters {
			/**
			 * One parameter object per method. The same instance is passed to registerMethod and
			 * returned by the matching getMethod_ accessor.
			 */
			private final RpcServiceMethodParameters Notify_parameters_ =
					new RpcServiceMethodParameters();
			private final RpcServiceMethodParameters FetchQueueInfo_parameters_ =
					new RpcServiceMethodParameters();
			private final RpcServiceMethodParameters QueryAndOwnTasks_parameters_ =
					new RpcServiceMethodParameters();
			private final RpcServiceMethodParameters NotifyDeleteTask_parameters_ =
					new RpcServiceMethodParameters();
			private final RpcServiceMethodParameters ModifyTaskLease_parameters_ =
					new RpcServiceMethodParameters();
			private final RpcServiceMethodParameters NotifyPurgeQueue_parameters_ =
					new RpcServiceMethodParameters();

			/**
			 * Private, so instances are only built inside this class. The fail-fast display
			 * settings are fixed before any method is registered.
			 */
			private ServiceParameters() {
				super("ScannerService");
				// These are the same two methods the client stub marks fail-fast. Keep both lists
				// in step when adding or removing fail-fast methods.
				Notify_parameters_.getDisplayParams().setFailFast(true);
				FetchQueueInfo_parameters_.getDisplayParams().setFailFast(true);
				// Must match the package given to newMethodDef in the stub, or client and server
				// names will differ.
				setProtoPackageName("apphosting");
			}

			/**
			 * Registers all six methods with asynchronous handlers. It returns this so the call
			 * can be chained.
			 */
			private ServiceParameters
					exportMethodsForService(final Provider<? extends ServerInterface> service) {
				// Each registered name must match the client MethodDef name exactly. Every handler
				// receives the shared parameter object for its method, so settings made on it
				// later still apply.
				registerMethod("Notify",
						NotifyRequest.getDefaultInstance(), NotifyResponse.getDefaultInstance(), null, Notify_parameters_, new RpcApplicationHandler() {
							public void handleRequest(RpcServerContext ctx, MessageLite request) {
								// service.get() is called on every request, so the provider may
								// hand out a new instance per call. The cast relies on the request
								// prototype registered just above.
								service.get().notify(
										ctx, (NotifyRequest) request);
							}
						});
				registerMethod("FetchQueueInfo",
						FetchQueueInfoRequest.getDefaultInstance(), FetchQueueInfoResponse.getDefaultInstance(), null, FetchQueueInfo_parameters_, new RpcApplicationHandler() {
							public void handleRequest(RpcServerContext ctx, MessageLite request) {
								service.get().fetchQueueInfo(
										ctx, (FetchQueueInfoRequest) request);
							}
						});
				registerMethod("QueryAndOwnTasks",
						ExecutorPb.QueryAndOwnTasksRequest.getDefaultInstance(), ExecutorPb.QueryAndOwnTasksResponse.getDefaultInstance(), null, QueryAndOwnTasks_parameters_, new RpcApplicationHandler() {
							public void handleRequest(RpcServerContext ctx, MessageLite request) {
								service.get().queryAndOwnTasks(
										ctx, (ExecutorPb.QueryAndOwnTasksRequest) request);
							}
						});
				registerMethod("NotifyDeleteTask",
						NotifyDeleteTaskRequest.getDefaultInstance(), NotifyDeleteTaskResponse.getDefaultInstance(), null, NotifyDeleteTask_parameters_, new RpcApplicationHandler() {
							public void handleRequest(RpcServerContext ctx, MessageLite request) {
								service.get().notifyDeleteTask(
										ctx, (NotifyDeleteTaskRequest) request);
							}
						});
				registerMethod("ModifyTaskLease",
						ExecutorPb.ModifyTaskLeaseRequest.getDefaultInstance(), ExecutorPb.ModifyTaskLeaseResponse.getDefaultInstance(), null, ModifyTaskLease_parameters_, new RpcApplicationHandler() {
							public void handleRequest(RpcServerContext ctx, MessageLite request) {
								service.get().modifyTaskLease(
										ctx, (ExecutorPb.ModifyTaskLeaseRequest) request);
							}
						});
				registerMethod("NotifyPurgeQueue",
						NotifyPurgeQueueRequest.getDefaultInstance(), NotifyPurgeQueueResponse.getDefaultInstance(), null, NotifyPurgeQueue_parameters_, new RpcApplicationHandler() {
							public void handleRequest(RpcServerContext ctx, MessageLite request) {
								service.get().notifyPurgeQueue(
										ctx, (NotifyPurgeQueueRequest) request);
							}
						});
				return this;
			}

			/**
			 * Blocking counterpart of exportMethodsForService. Each handler returns the response
			 * instead of completing it through ctx, and the same per-method parameter objects are
			 * reused.
			 */
			private ServiceParameters
					exportMethodsForBlockingService(final Provider<? extends BlockingServerInterface> service) {
				registerMethod("Notify", NotifyRequest.getDefaultInstance(), NotifyResponse.getDefaultInstance(), null, Notify_parameters_,
						new RpcBlockingApplicationHandler() {
							// Whatever the implementation returns, including the null from
							// BaseBlockingServerImpl, is handed straight back to the RPC layer.
							public NotifyResponse handleBlockingRequest(RpcServerContext ctx, MessageLite request) throws RpcException {
								return service.get().notify(
										ctx, (NotifyRequest) request);
							}
						});
				registerMethod("FetchQueueInfo", FetchQueueInfoRequest.getDefaultInstance(), FetchQueueInfoResponse.getDefaultInstance(), null, FetchQueueInfo_parameters_,
						new RpcBlockingApplicationHandler() {
							public FetchQueueInfoResponse handleBlockingRequest(RpcServerContext ctx, MessageLite request) throws RpcException {
								return service.get().fetchQueueInfo(
										ctx, (FetchQueueInfoRequest) request);
							}
						});
				registerMethod("QueryAndOwnTasks", ExecutorPb.QueryAndOwnTasksRequest.getDefaultInstance(), ExecutorPb.QueryAndOwnTasksResponse.getDefaultInstance(), null, QueryAndOwnTasks_parameters_,
						new RpcBlockingApplicationHandler() {
							public ExecutorPb.QueryAndOwnTasksResponse handleBlockingRequest(RpcServerContext ctx, MessageLite request) throws RpcException {
								return service.get().queryAndOwnTasks(
										ctx, (ExecutorPb.QueryAndOwnTasksRequest) request);
							}
						});
				registerMethod("NotifyDeleteTask", NotifyDeleteTaskRequest.getDefaultInstance(), NotifyDeleteTaskResponse.getDefaultInstance(), null, NotifyDeleteTask_parameters_,
						new RpcBlockingApplicationHandler() {
							public NotifyDeleteTaskResponse handleBlockingRequest(RpcServerContext ctx, MessageLite request) throws RpcException {
								return service.get().notifyDeleteTask(
										ctx, (NotifyDeleteTaskRequest) request);
							}
						});
				registerMethod("ModifyTaskLease", ExecutorPb.ModifyTaskLeaseRequest.getDefaultInstance(), ExecutorPb.ModifyTaskLeaseResponse.getDefaultInstance(), null, ModifyTaskLease_parameters_,
						new RpcBlockingApplicationHandler() {
							public ExecutorPb.ModifyTaskLeaseResponse handleBlockingRequest(RpcServerContext ctx, MessageLite request) throws RpcException {
								return service.get().modifyTaskLease(
										ctx, (ExecutorPb.ModifyTaskLeaseRequest) request);
							}
						});
				registerMethod("NotifyPurgeQueue", NotifyPurgeQueueRequest.getDefaultInstance(), NotifyPurgeQueueResponse.getDefaultInstance(), null, NotifyPurgeQueue_parameters_,
						new RpcBlockingApplicationHandler() {
							public NotifyPurgeQueueResponse handleBlockingRequest(RpcServerContext ctx, MessageLite request) throws RpcException {
								return service.get().notifyPurgeQueue(
										ctx, (NotifyPurgeQueueRequest) request);
							}
						});
				return this;
			}

			/**
			 * Returns the live object registered for Notify, not a copy. Changes to it affect how
			 * that method is served.
			 */
			public RpcServiceMethodParameters getMethod_Notify() {
				return Notify_parameters_;
			}

			public RpcServiceMethodParameters getMethod_FetchQueueInfo() {
				return FetchQueueInfo_parameters_;
			}

			public RpcServiceMethodParameters getMethod_QueryAndOwnTasks() {
				return QueryAndOwnTasks_parameters_;
			}

			public RpcServiceMethodParameters getMethod_NotifyDeleteTask() {
				return NotifyDeleteTask_parameters_;
			}

			public RpcServiceMethodParameters getMethod_ModifyTaskLease() {
				return ModifyTaskLease_parameters_;
			}

			public RpcServiceMethodParameters getMethod_NotifyPurgeQueue() {
				return NotifyPurgeQueue_parameters_;
			}

			/**
			 * Delegates to the enclosing service class, so the server and the stub report one
			 * descriptor.
			 */
			public Descriptors.ServiceDescriptor getServiceDescriptor() {
				return ScannerService_3.getServiceDescriptor();
			}

		}

			/**
       * Creates a default ServiceParameters object for the service.
       */
			public static ServiceParameters newService(ServerInterface service) {
				// Wraps the single instance in a provider, so every request reaches the same
				// object and it must handle concurrent calls.
				return newService(Providers.of(service));
			}

	}
}
