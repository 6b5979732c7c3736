/*
 * Serves the v1beta3 Datastore and DatastoreWatcher gRPC services by forwarding every call to v1
 * async stubs on one channel. Each message crosses versions by serializing it with toByteString
 * and parsing the bytes with the other version's parser, so a v1beta3 CommitRequest becomes a v1
 * CommitRequest and the v1 CommitResponse that comes back is parsed into a v1beta3 CommitResponse.
 * The response observer is wrapped once per call, and the streaming methods also wrap the request
 * observer that v1 returns. A request that fails to convert is reported as INVALID_ARGUMENT, and a
 * response that fails to convert as INTERNAL.
 */
package com.google.cloud.datastore.emulator.v1beta3;

import com.google.common.collect.ImmutableList;
import com.google.datastore.v1beta3.AllocateIdsRequest;
import com.google.datastore.v1beta3.AllocateIdsResponse;
import com.google.datastore.v1beta3.BeginTransactionRequest;
import com.google.datastore.v1beta3.BeginTransactionResponse;
import com.google.datastore.v1beta3.CommitRequest;
import com.google.datastore.v1beta3.CommitResponse;
import com.google.datastore.v1beta3.DatastoreGrpc;
import com.google.datastore.v1beta3.DatastoreWatcherGrpc;
import com.google.datastore.v1beta3.LookupRequest;
import com.google.datastore.v1beta3.LookupResponse;
import com.google.datastore.v1beta3.RollbackRequest;
import com.google.datastore.v1beta3.RollbackResponse;
import com.google.datastore.v1beta3.RunQueryRequest;
import com.google.datastore.v1beta3.RunQueryResponse;
import com.google.datastore.v1beta3.StreamingWatchRequest;
import com.google.datastore.v1beta3.StreamingWriteRequest;
import com.google.datastore.v1beta3.StreamingWriteResponse;
import com.google.datastore.v1beta3.WatchChange;
import com.google.datastore.v1beta3.WatchRequest;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import io.grpc.ManagedChannel;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.StatusException;
import io.grpc.stub.StreamObserver;

/**
 * A class that serves v1beta3 GRPC requests by converting them on the fly to v1 requests.
 */
public class DatastoreEmulatorGrpcAdapter {

  /**
   * Private because build is the only entry point. The stubs are assigned here, after the field
   * initializers have built the two service implementations; that order is fine because the
   * implementations read the stubs only when a call arrives.
   */
  private DatastoreEmulatorGrpcAdapter(ManagedChannel channel) {
    this.datastoreV1 = com.google.datastore.v1.DatastoreGrpc.newStub(channel);
    this.datastoreWatcherV1 = com.google.datastore.v1.DatastoreWatcherGrpc.newStub(channel);
  }

  /**
   * Returns a list of v1beta3 server service definitions that will make equivalent v1 requests
   * backed by the channel.
   */
  public static ImmutableList<ServerServiceDefinition> build(final ManagedChannel channel) {
    // One adapter backs both services, so they share the same two stubs and the same channel.
    DatastoreEmulatorGrpcAdapter adapter = new DatastoreEmulatorGrpcAdapter(channel);
    return ImmutableList.of(
        adapter.datastoreImpl.bindService(), adapter.datastoreWatcherImpl.bindService());
  }

  /**
   * Async v1 stubs: every forwarded call returns at once, and results arrive through the wrapped
   * observer.
   */
  private final com.google.datastore.v1.DatastoreGrpc.DatastoreStub datastoreV1;
  private final com.google.datastore.v1.DatastoreWatcherGrpc.DatastoreWatcherStub
      datastoreWatcherV1;

  /**
   * Description attached to every conversion failure, in both directions.
   */
  private static final String CONVERSION_MESSAGE = "Unable to convert between API versions.";

  /**
   * Each unary method converts the request first; if that throws, the v1 stub is never called and
   * the client's observer gets the INVALID_ARGUMENT error directly.
   */
  private final DatastoreGrpc.DatastoreImplBase datastoreImpl =
      new DatastoreGrpc.DatastoreImplBase() {

        @Override
        public void beginTransaction(
            BeginTransactionRequest req,
            StreamObserver<BeginTransactionResponse> responseObserver) {
          try {
            datastoreV1.beginTransaction(
                convertRequest(req, com.google.datastore.v1.BeginTransactionRequest.parser()),
                convertResponse(
                    responseObserver,
                    BeginTransactionResponse.parser(),
                    com.google.datastore.v1.BeginTransactionResponse.class));
          } catch (StatusException e) {
            // Reached only when the request fails to convert; response conversion errors surface
            // later, inside the wrapping observer.
            responseObserver.onError(e);
          }
        }

        @Override
        public void rollback(
            RollbackRequest req, StreamObserver<RollbackResponse> responseObserver) {
          try {
            datastoreV1.rollback(
                convertRequest(req, com.google.datastore.v1.RollbackRequest.parser()),
                convertResponse(
                    responseObserver,
                    RollbackResponse.parser(),
                    com.google.datastore.v1.RollbackResponse.class));
          } catch (StatusException e) {
            responseObserver.onError(e);
          }
        }

        @Override
        public void runQuery(
            RunQueryRequest req, StreamObserver<RunQueryResponse> responseObserver) {
          try {
            datastoreV1.runQuery(
                convertRequest(req, com.google.datastore.v1.RunQueryRequest.parser()),
                convertResponse(
                    responseObserver,
                    RunQueryResponse.parser(),
                    com.google.datastore.v1.RunQueryResponse.class));
          } catch (StatusException e) {
            responseObserver.onError(e);
          }
        }

        @Override
        public void lookup(LookupRequest req, StreamObserver<LookupResponse> responseObserver) {
          try {
            datastoreV1.lookup(
                convertRequest(req, com.google.datastore.v1.LookupRequest.parser()),
                convertResponse(
                    responseObserver,
                    LookupResponse.parser(),
                    com.google.datastore.v1.LookupResponse.class));
          } catch (StatusException e) {
            responseObserver.onError(e);
          }
        }

        @Override
        public void allocateIds(
            AllocateIdsRequest req, StreamObserver<AllocateIdsResponse> responseObserver) {
          try {
            datastoreV1.allocateIds(
                convertRequest(req, com.google.datastore.v1.AllocateIdsRequest.parser()),
                convertResponse(
                    responseObserver,
                    AllocateIdsResponse.parser(),
                    com.google.datastore.v1.AllocateIdsResponse.class));
          } catch (StatusException e) {
            responseObserver.onError(e);
          }
        }

        @Override
        public void commit(CommitRequest req, StreamObserver<CommitResponse> responseObserver) {
          try {
            datastoreV1.commit(
                convertRequest(req, com.google.datastore.v1.CommitRequest.parser()),
                convertResponse(
                    responseObserver,
                    CommitResponse.parser(),
                    com.google.datastore.v1.CommitResponse.class));
          } catch (StatusException e) {
            responseObserver.onError(e);
          }
        }

        // The v1 stub returns an observer for v1 requests, and convert wraps it so the client can
        // send v1beta3 StreamingWriteRequest messages. Responses travel the opposite way through
        // convertResponse.
        @Override
        public StreamObserver<StreamingWriteRequest> streamingWrite(
            StreamObserver<StreamingWriteResponse> responseObserver) {
          return convert(
              datastoreV1.streamingWrite(
                  convertResponse(
                      responseObserver,
                      StreamingWriteResponse.parser(),
                      com.google.datastore.v1.StreamingWriteResponse.class)),
              com.google.datastore.v1.StreamingWriteRequest.parser(),
              StreamingWriteRequest.class,
              Status.INVALID_ARGUMENT);
        }
      };

  /**
   * Same pattern as datastoreImpl, but forwarding to the v1 watcher stub; both watch methods
   * convert each v1 WatchChange back into a v1beta3 WatchChange.
   */
  private final DatastoreWatcherGrpc.DatastoreWatcherImplBase datastoreWatcherImpl =
      new DatastoreWatcherGrpc.DatastoreWatcherImplBase() {

        @Override
        public void watch(WatchRequest req, StreamObserver<WatchChange> responseObserver) {
          try {
            datastoreWatcherV1.watch(
                convertRequest(req, com.google.datastore.v1.WatchRequest.parser()),
                convertResponse(
                    responseObserver,
                    WatchChange.parser(),
                    com.google.datastore.v1.WatchChange.class));
          } catch (StatusException e) {
            responseObserver.onError(e);
          }
        }

        // Streaming counterpart of watch: requests are converted to v1 StreamingWatchRequest as
        // they arrive, and each change is converted back as it is produced.
        @Override
        public StreamObserver<StreamingWatchRequest> streamingWatch(
            StreamObserver<WatchChange> responseObserver) {
          return convert(
              datastoreWatcherV1.streamingWatch(
                  convertResponse(
                      responseObserver,
                      WatchChange.parser(),
                      com.google.datastore.v1.WatchChange.class)),
              com.google.datastore.v1.StreamingWatchRequest.parser(),
              StreamingWatchRequest.class,
              Status.INVALID_ARGUMENT);
        }
      };

  /**
   * Adapts an observer of V messages into an observer of T messages by re-parsing each T as a V.
   * toClass is never read; it only fixes the type T at the call site.
   */
  private static <T extends MessageLite, V extends MessageLite> StreamObserver<T> convert(
      StreamObserver<V> observer,
      Parser<V> parser,
      @SuppressWarnings("unused") Class<T> toClass,
      Status conversionErrorStatus) {
    return new StreamObserver<T>() {

      @Override
      public void onNext(T req) {
        // A message that fails to convert is not forwarded; instead the error status goes to the
        // wrapped observer, as if the stream had failed.
        try {
          observer.onNext(convert(req, parser, conversionErrorStatus));
        } catch (StatusException e) {
          onError(e);
        }
      }

      @Override
      public void onError(Throwable throwable) {
        // Errors and completion pass through unchanged because they carry no message to convert.
        observer.onError(throwable);
      }

      @Override
      public void onCompleted() {
        observer.onCompleted();
      }
    };
  }

  /**
   * Converts one message between versions through its serialized bytes. The caller chooses which
   * status a failure maps to: INVALID_ARGUMENT for client input, INTERNAL for responses from the
   * backend.
   */
  private static <T extends MessageLite, V extends MessageLite> V convert(
          T req, Parser<V> parser, Status conversionErrorStatus) throws StatusException {
    try {
      return parser.parseFrom(req.toByteString());
    } catch (InvalidProtocolBufferException ex) {
      // Wraps the parse failure as a StatusException that keeps the original exception as its
      // cause, so callers can pass it straight to onError.
      throw conversionErrorStatus.withDescription(CONVERSION_MESSAGE).withCause(ex).asException();
    }
  }

  /**
   * Wraps the client's v1beta3 observer so that it can receive v1 responses. A v1 response that
   * cannot be parsed is a fault on the server side, so it maps to INTERNAL.
   */
  private static <T extends MessageLite, V extends MessageLite>
  StreamObserver<T> convertResponse(
          StreamObserver<V> observer, Parser<V> parser, Class<T> toClass) {
    return convert(observer, parser, toClass, Status.INTERNAL);
  }

  /**
   * Parses the client's v1beta3 request as a v1 message. A failure here is blamed on the input, so
   * it maps to INVALID_ARGUMENT.
   */
  private static <T extends MessageLite, V extends MessageLite>
  V convertRequest(T req, Parser<V> parser) throws StatusException {
    return convert(req, parser, Status.INVALID_ARGUMENT);
  }
}
