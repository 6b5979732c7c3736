package com.google.apphosting.executor;

import com.google.appengine.repackaged.com.google.io.protocol.Proto2ParserAdapter;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSink;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSource;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSupport;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.io.protocol.UninterpretedTags;
import com.google.net.rpc.DefaultStubCreationFilter;
import com.google.net.rpc.RPC;
import com.google.net.rpc.RpcInterface;
import com.google.net.rpc.RpcStubFactory;
import com.google.net.rpc.StubCreationFilter;
import com.google.net.rpc3.RpcException;
import com.google.net.rpc3.client.RpcCallback;
import com.google.net.rpc3.client.RpcStub;
import com.google.net.rpc3.client.RpcStubParameters;
import com.google.net.rpc3.impl.RpcUtil;
import com.google.net.rpc3.impl.compatibility.Rpc1CompatibilityStub;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import java.util.Arrays;

/**
 * Parameters in this file are taken as non-null unless marked as accepting null, as the equals
 * overloads are.
 */
@Internal.ProtoNonnullApi
public final class ScannerPb {

    public static final class ScannerService {

        public interface BlockingInterface extends RpcInterface {
            NotifyResponse notify(RPC p0, NotifyRequest p1) throws RpcException;

            FetchQueueInfoResponse fetchQueueInfo(RPC p0, FetchQueueInfoRequest p1) throws RpcException;

            ExecutorPb.QueryAndOwnTasksResponse queryAndOwnTasks(RPC p0, ExecutorPb.QueryAndOwnTasksRequest p1)
                    throws RpcException;

            NotifyDeleteTaskResponse notifyDeleteTask(RPC p0, NotifyDeleteTaskRequest p1) throws RpcException;

            ExecutorPb.ModifyTaskLeaseResponse modifyTaskLease(RPC p0, ExecutorPb.ModifyTaskLeaseRequest p1)
                    throws RpcException;

            NotifyPurgeQueueResponse notifyPurgeQueue(RPC p0, NotifyPurgeQueueRequest p1) throws RpcException;
        }
        private ScannerService() {}

        /**
         * Constant names are spelled exactly like the strings given to makeFullMethodName in
         * BaseStub; keep both in step when renaming.
         */
        public enum Method {
            Notify,
            FetchQueueInfo,
            QueryAndOwnTasks,
            NotifyDeleteTask,
            ModifyTaskLease,
            NotifyPurgeQueue
        }

        /**
         * No constants: the service defines no streaming calls.
         */
        public enum Streams {
            ;
        }

        private static volatile StubCreationFilter stubCreationFilter_ = new DefaultStubCreationFilter();

        public static void setStubCreationFilter(StubCreationFilter filter) {
            // Passing null restores a fresh default filter rather than storing null, so the
            // factory methods never dereference a null filter. The field is volatile so a filter
            // set on one thread is seen by stubs created on others.
            stubCreationFilter_ = filter == null ? new DefaultStubCreationFilter() : filter;
        }

        private static final RpcStubFactory stubFactory_ = new RpcStubFactory() {
            public com.google.net.rpc.RpcStub newRpcStub(com.google.net.rpc.RpcStubParameters params) {
                // The filter is read on every call rather than captured once. A later
                // setStubCreationFilter applies to stubs made after it, and existing stubs keep
                // their parameters.
                return new SimpleStub(ScannerService.stubCreationFilter_.filterStubParameters("ScannerService", params));
            }
        };

        public static RpcStubFactory stubFactory() {
            return stubFactory_;
        }

        private static class SimpleStub extends Rpc1CompatibilityStub {
            public SimpleStub(com.google.net.rpc.RpcStubParameters params) {
                super("ScannerService", params, Method.class);
            }
        }

        private static class BaseStub extends Rpc1CompatibilityStub {
            protected final String Notify_method_;

            protected BaseStub(com.google.net.rpc.RpcStubParameters params) {
                super("ScannerService", params, Method.class);
                Notify_method_ = makeFullMethodName("Notify");
                FetchQueueInfo_method_ = makeFullMethodName("FetchQueueInfo");
                QueryAndOwnTasks_method_ = makeFullMethodName("QueryAndOwnTasks");
                NotifyDeleteTask_method_ = makeFullMethodName("NotifyDeleteTask");
                ModifyTaskLease_method_ = makeFullMethodName("ModifyTaskLease");
                NotifyPurgeQueue_method_ = makeFullMethodName("NotifyPurgeQueue");
                // Instance field initializers run right after the super constructor and before
                // this body, so Notify_parameters_ and FetchQueueInfo_parameters_ already exist
                // here. Only these two calls are set to fail fast; the other four keep whatever
                // their prototypes start with.
                Notify_parameters_.setFailFast(true);
                FetchQueueInfo_parameters_.setFailFast(true);
            }

            protected final RPC Notify_parameters_ = newRpcPrototype(Method.Notify);
            protected final String FetchQueueInfo_method_;
            protected final RPC FetchQueueInfo_parameters_ = newRpcPrototype(Method.FetchQueueInfo);
            protected final String QueryAndOwnTasks_method_;
            protected final RPC QueryAndOwnTasks_parameters_ = newRpcPrototype(Method.QueryAndOwnTasks);
            protected final String NotifyDeleteTask_method_;
            protected final RPC NotifyDeleteTask_parameters_ = newRpcPrototype(Method.NotifyDeleteTask);
            protected final String ModifyTaskLease_method_;
            protected final RPC ModifyTaskLease_parameters_ = newRpcPrototype(Method.ModifyTaskLease);
            protected final String NotifyPurgeQueue_method_;
            protected final RPC NotifyPurgeQueue_parameters_ = newRpcPrototype(Method.NotifyPurgeQueue);
        }

        /**
         * Each method fills and returns a fresh response using the shared per-method name and
         * prototype built in BaseStub.
         */
        public static class BlockingStub extends BaseStub implements BlockingInterface {
            BlockingStub(com.google.net.rpc.RpcStubParameters params) {
                super(params);
            }

            @Override
            public NotifyResponse notify(RPC rpc, NotifyRequest req) throws RpcException {
                // A new reply is allocated per call, so concurrent calls on one stub never share a
                // response object.
                NotifyResponse reply = new NotifyResponse();
                startBlockingRpc(rpc, Notify_method_, "Notify", "apphosting", req, reply, Notify_parameters_);
                return reply;
            }

            @Override
            public FetchQueueInfoResponse fetchQueueInfo(RPC rpc, FetchQueueInfoRequest req) throws RpcException {
                FetchQueueInfoResponse reply = new FetchQueueInfoResponse();
                startBlockingRpc(rpc, FetchQueueInfo_method_, "FetchQueueInfo", "apphosting", req, reply,
                        FetchQueueInfo_parameters_);
                return reply;
            }

            @Override
            public ExecutorPb.QueryAndOwnTasksResponse queryAndOwnTasks(RPC rpc, ExecutorPb.QueryAndOwnTasksRequest req)
                    throws RpcException {
                ExecutorPb.QueryAndOwnTasksResponse reply = new ExecutorPb.QueryAndOwnTasksResponse();
                startBlockingRpc(rpc, QueryAndOwnTasks_method_, "QueryAndOwnTasks", "apphosting", req, reply,
                        QueryAndOwnTasks_parameters_);
                return reply;
            }

            @Override
            public NotifyDeleteTaskResponse notifyDeleteTask(RPC rpc, NotifyDeleteTaskRequest req) throws RpcException {
                NotifyDeleteTaskResponse reply = new NotifyDeleteTaskResponse();
                startBlockingRpc(rpc, NotifyDeleteTask_method_, "NotifyDeleteTask", "apphosting", req, reply,
                        NotifyDeleteTask_parameters_);
                return reply;
            }

            @Override
            public ExecutorPb.ModifyTaskLeaseResponse modifyTaskLease(RPC rpc, ExecutorPb.ModifyTaskLeaseRequest req)
                    throws RpcException {
                ExecutorPb.ModifyTaskLeaseResponse reply = new ExecutorPb.ModifyTaskLeaseResponse();
                startBlockingRpc(rpc, ModifyTaskLease_method_, "ModifyTaskLease", "apphosting", req, reply,
                        ModifyTaskLease_parameters_);
                return reply;
            }

            @Override
            public NotifyPurgeQueueResponse notifyPurgeQueue(RPC rpc, NotifyPurgeQueueRequest req) throws RpcException {
                NotifyPurgeQueueResponse reply = new NotifyPurgeQueueResponse();
                startBlockingRpc(rpc, NotifyPurgeQueue_method_, "NotifyPurgeQueue", "apphosting", req, reply,
                        NotifyPurgeQueue_parameters_);
                return reply;
            }
        }

        /**
         * Parameters pass through the current creation filter before the stub is built, as in
         * newStub and the stub factory.
         */
        public static BlockingStub newBlockingStub(com.google.net.rpc.RpcStubParameters params) {
            return new BlockingStub(stubCreationFilter_.filterStubParameters("ScannerService", params));
        }

        /**
         * Every method throws. A server subclass overrides only the calls it serves, and the rest
         * fail with a not-implemented error.
         */
        public static class BaseBlockingImpl implements BlockingInterface {
            @Override
            public NotifyResponse notify(RPC rpc, NotifyRequest req) throws RpcException {
                throw com.google.net.rpc.impl.RpcUtil.blockingServiceNotImplemented(rpc);
            }

            @Override
            public FetchQueueInfoResponse fetchQueueInfo(RPC rpc, FetchQueueInfoRequest req) throws RpcException {
                throw com.google.net.rpc.impl.RpcUtil.blockingServiceNotImplemented(rpc);
            }

            @Override
            public ExecutorPb.QueryAndOwnTasksResponse queryAndOwnTasks(RPC rpc, ExecutorPb.QueryAndOwnTasksRequest req)
                    throws RpcException {
                throw com.google.net.rpc.impl.RpcUtil.blockingServiceNotImplemented(rpc);
            }

            @Override
            public NotifyDeleteTaskResponse notifyDeleteTask(RPC rpc, NotifyDeleteTaskRequest req) throws RpcException {
                throw com.google.net.rpc.impl.RpcUtil.blockingServiceNotImplemented(rpc);
            }

            @Override
            public ExecutorPb.ModifyTaskLeaseResponse modifyTaskLease(RPC rpc, ExecutorPb.ModifyTaskLeaseRequest req)
                    throws RpcException {
                throw com.google.net.rpc.impl.RpcUtil.blockingServiceNotImplemented(rpc);
            }

            @Override
            public NotifyPurgeQueueResponse notifyPurgeQueue(RPC rpc, NotifyPurgeQueueRequest req) throws RpcException {
                throw com.google.net.rpc.impl.RpcUtil.blockingServiceNotImplemented(rpc);
            }
        }

        /**
         * Adds callback-based calls on top of the blocking ones. Here the caller supplies the
         * reply object to be filled.
         */
        public static class Stub extends BlockingStub implements Interface {
            Stub(com.google.net.rpc.RpcStubParameters params) {
                super(params);
            }

            @Override
            public void notify(RPC rpc, NotifyRequest req, NotifyResponse reply, com.google.net.rpc.RpcCallback cb) {
                startNonBlockingRpc(rpc, Notify_method_, "Notify", "apphosting", req, reply, cb, Notify_parameters_);
            }

            @Override
            public void fetchQueueInfo(RPC rpc, FetchQueueInfoRequest req, FetchQueueInfoResponse reply,
                    com.google.net.rpc.RpcCallback cb) {
                startNonBlockingRpc(rpc, FetchQueueInfo_method_, "FetchQueueInfo", "apphosting", req, reply, cb,
                        FetchQueueInfo_parameters_);
            }

            @Override
            public void queryAndOwnTasks(RPC rpc, ExecutorPb.QueryAndOwnTasksRequest req,
                    ExecutorPb.QueryAndOwnTasksResponse reply, com.google.net.rpc.RpcCallback cb) {
                startNonBlockingRpc(rpc, QueryAndOwnTasks_method_, "QueryAndOwnTasks", "apphosting", req, reply, cb,
                        QueryAndOwnTasks_parameters_);
            }

            @Override
            public void notifyDeleteTask(RPC rpc, NotifyDeleteTaskRequest req, NotifyDeleteTaskResponse reply,
                    com.google.net.rpc.RpcCallback cb) {
                startNonBlockingRpc(rpc, NotifyDeleteTask_method_, "NotifyDeleteTask", "apphosting", req, reply, cb,
                        NotifyDeleteTask_parameters_);
            }

            @Override
            public void modifyTaskLease(RPC rpc, ExecutorPb.ModifyTaskLeaseRequest req,
                    ExecutorPb.ModifyTaskLeaseResponse reply, com.google.net.rpc.RpcCallback cb) {
                startNonBlockingRpc(rpc, ModifyTaskLease_method_, "ModifyTaskLease", "apphosting", req, reply, cb,
                        ModifyTaskLease_parameters_);
            }

            @Override
            public void notifyPurgeQueue(RPC rpc, NotifyPurgeQueueRequest req, NotifyPurgeQueueResponse reply,
                    com.google.net.rpc.RpcCallback cb) {
                startNonBlockingRpc(rpc, NotifyPurgeQueue_method_, "NotifyPurgeQueue", "apphosting", req, reply, cb,
                        NotifyPurgeQueue_parameters_);
            }
        }

        public static Stub newStub(com.google.net.rpc.RpcStubParameters params) {
            return new Stub(stubCreationFilter_.filterStubParameters("ScannerService", params));
        }

        /**
         * Callback counterpart of BaseBlockingImpl: calls it does not override are reported as not
         * implemented through the callback instead of by throwing.
         */
        public static class BaseImpl implements Interface {
            @Override
            public void notify(RPC rpc, NotifyRequest req, NotifyResponse reply, com.google.net.rpc.RpcCallback cb) {
                com.google.net.rpc.impl.RpcUtil.serviceNotImplemented(rpc, cb);
            }

            @Override
            public void fetchQueueInfo(RPC rpc, FetchQueueInfoRequest req, FetchQueueInfoResponse reply,
                    com.google.net.rpc.RpcCallback cb) {
                com.google.net.rpc.impl.RpcUtil.serviceNotImplemented(rpc, cb);
            }

            @Override
            public void queryAndOwnTasks(RPC rpc, ExecutorPb.QueryAndOwnTasksRequest req,
                    ExecutorPb.QueryAndOwnTasksResponse reply, com.google.net.rpc.RpcCallback cb) {
                com.google.net.rpc.impl.RpcUtil.serviceNotImplemented(rpc, cb);
            }

            @Override
            public void notifyDeleteTask(RPC rpc, NotifyDeleteTaskRequest req, NotifyDeleteTaskResponse reply,
                    com.google.net.rpc.RpcCallback cb) {
                com.google.net.rpc.impl.RpcUtil.serviceNotImplemented(rpc, cb);
            }

            @Override
            public void modifyTaskLease(RPC rpc, ExecutorPb.ModifyTaskLeaseRequest req,
                    ExecutorPb.ModifyTaskLeaseResponse reply, com.google.net.rpc.RpcCallback cb) {
                com.google.net.rpc.impl.RpcUtil.serviceNotImplemented(rpc, cb);
            }

            @Override
            public void notifyPurgeQueue(RPC rpc, NotifyPurgeQueueRequest req, NotifyPurgeQueueResponse reply,
                    com.google.net.rpc.RpcCallback cb) {
                com.google.net.rpc.impl.RpcUtil.serviceNotImplemented(rpc, cb);
            }
        }
    }

    public static class HandOffQueueDataResponse extends ProtocolMessage<HandOffQueueDataResponse> {
        private static final long serialVersionUID = 1L;
        private UninterpretedTags uninterpreted;

        @Override
        public HandOffQueueDataResponse mergeFrom(HandOffQueueDataResponse that) {
            // Self-merge is rejected only when assertions are enabled; otherwise putAll runs with
            // the same map as source and target.
            assert that != this;
            if (that.uninterpreted != null) {
                getUninterpretedForWrite().putAll(that.uninterpreted);
            }
            return this;
        }

        @Override
        public boolean equalsIgnoreUninterpreted(@Internal.ProtoMethodAcceptsNullParameter HandOffQueueDataResponse that) {
            return equals(that, true);
        }

        @Override
        public boolean equals(@Internal.ProtoMethodAcceptsNullParameter HandOffQueueDataResponse that) {
            return equals(that, false);
        }

        /**
         * The message declares no fields of its own, so with ignoreUninterpreted true any two
         * non-null instances compare equal.
         */
        @Override
        public boolean equals(@Internal.ProtoMethodAcceptsNullParameter HandOffQueueDataResponse that,
                boolean ignoreUninterpreted) {
            if (that == null) {
                return false;
            }
            if (that == this) {
                return true;
            }
            return ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, that.uninterpreted);
        }

        @Override
        public boolean equals(@Internal.ProtoMethodAcceptsNullParameter Object that) {
            // instanceof is false for null, so this overload returns false for null without
            // reaching the typed equals.
            return that instanceof HandOffQueueDataResponse && equals((HandOffQueueDataResponse) that);
        }

        @Override
        public int hashCode() {
            int hash = 1218037464;
            // Null and empty tags hash the same, so a cleared message and a freshly built one get
            // equal hashes.
            if (uninterpreted != null && !uninterpreted.isEmpty()) {
                hash = hash * 31 + uninterpreted.hashCode();
            }
            return hash;
        }

        @Override
        public boolean isInitialized() {
            return true;
        }

        @Override
        public int encodingSize() {
            // There are no declared fields, so the size is only the stored unknown data, and it is
            // 0 when nothing was read.
            int n = 0;
            return uninterpreted != null ? n + uninterpreted.encodingSize() : n;
        }

        @Override
        public int maxEncodingSize() {
            int n = 0;
            return uninterpreted != null ? n + uninterpreted.maxEncodingSize() : n;
        }

        /**
         * Dropping the tag store is the whole clear, since there are no declared fields.
         */
        @Override
        protected HandOffQueueDataResponse internalClear() {
            uninterpreted = null;
            return this;
        }

        @Override
        public HandOffQueueDataResponse newInstance() {
            return new HandOffQueueDataResponse();
        }

        @Override
        public ProtocolType getProtocolType() {
            return StaticHolder.protocolType;
        }

        /**
         * Holder class, so the protocol type is built only on first use rather than when the
         * message class loads.
         */
        private static final class StaticHolder {
            private static final ProtocolType protocolType = ProtocolType.newProtocolType(HandOffQueueDataResponse.class,
                    "Z!apphosting/executor/scanner.proto\n#apphosting.HandOffQueueDataResponse");
        }

        @Override
        protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return FieldAccessorTableHolder.internal_field_accessor_table;
        }

        /**
         * Creating this table touches StaticHolder.protocolType, so it also forces the protocol
         * type to be built.
         */
        private static class FieldAccessorTableHolder {
            private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(HandOffQueueDataResponse.class,
                    StaticHolder.protocolType, "com.google.apphosting.executor.proto2api.ScannerPbInternalDescriptors",
                    10);
        }

        public static Descriptors.Descriptor getDescriptor() {
            return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
        }

        @Override
        protected void outputTo(ProtocolSink sink) {
            if (uninterpreted != null) {
                uninterpreted.put(sink);
            }
        }

        /**
         * Stops at the first tag 0 and returns false, leaving any bytes after it unread. Every
         * other tag is kept as uninterpreted data, so an exhausted source returns true.
         */
        @Override
        public boolean merge(ProtocolSource source) {
            boolean result = true;
            while (source.hasRemaining()) {
                int tt = source.getVarInt();
                switch (tt) {
                    case 0:
                        result = false;
                        break;
                    default:
                        getUninterpretedForWrite().putBytes(tt, source.getUninterpreted(tt));
                        continue;
                }
                // Only reached after tag 0; it leaves the loop instead of reading further.
                break;
            }
            return result;
        }

        @Override
        public HandOffQueueDataResponse getDefaultInstanceForType() {
            return IMMUTABLE_DEFAULT_INSTANCE;
        }

        public static final HandOffQueueDataResponse getDefaultInstance() {
            return IMMUTABLE_DEFAULT_INSTANCE;
        }

        /**
         * Shared default returned by getDefaultInstance and used to build PARSER. It is made
         * immutable once, and both merge paths refuse to change it.
         */
        public static final HandOffQueueDataResponse IMMUTABLE_DEFAULT_INSTANCE = new HandOffQueueDataResponse() {
            private static final long serialVersionUID = 1L;

            {
                super.makeImmutable();
            }

            // The immutable default refuses merges; callers must merge into their own instance.
            @Override
            public HandOffQueueDataResponse mergeFrom(HandOffQueueDataResponse that) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public boolean merge(ProtocolSource source) {
                ProtocolSupport.unsupportedOperation();
                return false;
            }
        };

        @Override
        public Parser<HandOffQueueDataResponse> getParserForType() {
            return PARSER;
        }

        public static Parser<HandOffQueueDataResponse> parser() {
            return PARSER;
        }

        /**
         * This must stay below IMMUTABLE_DEFAULT_INSTANCE. Static fields initialize in textual
         * order, so moving it above would hand the adapter a null default instance.
         */
        private static final Parser<HandOffQueueDataResponse> PARSER = new Proto2ParserAdapter<>(getDefaultInstance());

        /**
         * Creates the tag store on first write. Readers must allow uninterpreted to be null, as
         * equals, hashCode and the size methods do.
         */
        public UninterpretedTags getUninterpretedForWrite() {
            if (uninterpreted == null) {
                uninterpreted = new UninterpretedTags();
            }
            return uninterpreted;
        }

        @Override
        protected String internalGetImmutableClassName() {
            return "com.google.apphosting.executor.proto2api.ScannerPb$HandOffQueueDataResponse";
        }

        public static final String[] text = new String[1];
        public static final int[] types;
        public static final String style = "";
        public static final String style_content_type = "";

        static {
            text[0] = "ErrorCode";
            // types has one slot per entry of text. Every slot starts at 6 and slot 0 is then
            // overwritten, so with one slot the array holds only 0.
            types = new int[1];
            Arrays.fill(types, 6);
            types[0] = 0;
        }
    }
}
