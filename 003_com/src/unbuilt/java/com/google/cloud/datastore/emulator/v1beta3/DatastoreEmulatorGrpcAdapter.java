/*
 * Serves the v1beta3 Datastore and watcher APIs by forwarding each call over a gRPC channel to v1
 * services. Every message is converted by serializing it and parsing the bytes as the other
 * version's type. Requests pass through convertRequest before the v1 stub is called. Responses
 * come back through an observer wrapper from convertResponse, which reparses each v1 message into
 * v1beta3 before passing it to the caller. Conversion failures become status errors:
 * INVALID_ARGUMENT for the client's messages and INTERNAL for the server's replies, and multiWatch
 * wraps both directions of a bidirectional stream this way.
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
import com.google.datastore.v1beta3.MultiWatchRequest;
import com.google.datastore.v1beta3.RollbackRequest;
import com.google.datastore.v1beta3.RollbackResponse;
import com.google.datastore.v1beta3.RunQueryRequest;
import com.google.datastore.v1beta3.RunQueryResponse;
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
 * A Datastore gRPC adapter to a v1 Datastore gRPC implementation. This adapter can be used to
 * expose a v1 implementation behind a v1beta3 api endpoint. This is useful for providing backwards
 * compatibility.
 *
 * <p>Each v1beta3 proto is very similar to the corresponding v1 proto so conversion is done by
 * parsing from the serialized representation.
 */
public class DatastoreEmulatorGrpcAdapter
    implements DatastoreGrpc.Datastore, DatastoreWatcherGrpc.DatastoreWatcher {
  private static final String CONVERSION_MESSAGE = "Unable to convert between API versions.";
  private final com.google.datastore.v1.DatastoreGrpc.DatastoreStub datastoreV1;
  private final com.google.datastore.v1.DatastoreWatcherGrpc.DatastoreWatcherStub datastoreWatcherV1;

  private DatastoreEmulatorGrpcAdapter(ManagedChannel channel) {
    // Both stubs are asynchronous and share the one channel; the adapter never shuts the channel
    // down.
    datastoreV1 = com.google.datastore.v1.DatastoreGrpc.newStub(channel);
    datastoreWatcherV1 = com.google.datastore.v1.DatastoreWatcherGrpc.newStub(channel);
  }

  public static ImmutableList<ServerServiceDefinition> build(ManagedChannel channel) {
    DatastoreEmulatorGrpcAdapter adapter = new DatastoreEmulatorGrpcAdapter(channel);
    return ImmutableList.of(DatastoreGrpc.bindService(adapter),
        DatastoreWatcherGrpc.bindService(adapter));
  }

  /**
   * Returns a {@code StreamObserver} that wraps another {@code StreamObserver}.
   *
   * <p>This method converts the input {@code StreamObserver}'s type by parsing the protobufs.
   *
   * @param observer the target stream observer
   * @param parser is used to reparse the updated protobuf
   * @param toClass the protobuf class accepted by the returned observer.
   * @param conversionErrorStatus the status for errors that occur during parsing.
   * @return a {@code StreamObserver} of {@code T} that wraps {@code observer}
   */
  private static <T extends MessageLite, V extends MessageLite>
      StreamObserver<T> convert(StreamObserver<V> observer, Parser<V> parser,
          final Class<T> toClass, final Status conversionErrorStatus) {
    // Each received message of type T is reparsed as V and forwarded. If parsing fails, the
    // wrapped observer gets an error with conversionErrorStatus instead of the message, and
    // completion and errors pass through unchanged.
    return new StreamObserver<T>() {
      @Override
      public void onNext(T req) {
        try {
          observer.onNext(convert(req, parser, conversionErrorStatus));
        } catch (StatusException e) {
          // Calling this wrapper's own onError forwards the failure to the wrapped observer, so a
          // bad message ends that stream instead of throwing back to the sender.
          onError(e);
        }
      }

      @Override
      public void onError(Throwable throwable) {
        observer.onError(throwable);
      }

      @Override
      public void onCompleted() {
        observer.onCompleted();
      }
    };
  }

  private static <T extends MessageLite, V extends MessageLite>
      V convert(T req, Parser<V> parser, Status conversionErrorStatus) throws StatusException {
    try {
      // This works because the two versions use matching field numbers and types, so their wire
      // encodings are interchangeable; the parser does not reject fields unknown to V.
      return parser.parseFrom(req.toByteString());
    } catch (InvalidProtocolBufferException e) {
      // The status carries the fixed conversion message and the parse exception as its cause.
      throw conversionErrorStatus.withDescription(CONVERSION_MESSAGE).withCause(e).asException();
    }
  }

  private static <T extends MessageLite, V extends MessageLite>
      StreamObserver<T> convertResponse(StreamObserver<V> observer, Parser<V> parser,
          Class<T> toClass) {
    // A v1 reply that cannot be reparsed is reported to the client as INTERNAL.
    return convert(observer, parser, toClass, Status.INTERNAL);
  }

  private static <T extends MessageLite, V extends MessageLite>
      V convertRequest(T req, Parser<V> parser) throws StatusException {
    // A client request that cannot be reparsed is reported as INVALID_ARGUMENT before any v1 call
    // is made.
    return convert(req, parser, Status.INVALID_ARGUMENT);
  }

  @Override
  public void beginTransaction(
      BeginTransactionRequest req, StreamObserver<BeginTransactionResponse> responseObserver) {
    try {
      // If the request cannot be converted, convertRequest throws before the v1 stub is invoked,
      // so only the catch below reports to the client. Otherwise the v1 reply arrives
      // asynchronously through the wrapping observer.
      datastoreV1.beginTransaction(
          convertRequest(req, com.google.datastore.v1.BeginTransactionRequest.parser()),
          convertResponse(responseObserver, BeginTransactionResponse.parser(),
              com.google.datastore.v1.BeginTransactionResponse.class));
    } catch (StatusException e) {
      responseObserver.onError(e);
    }
  }

  @Override
  public void rollback(RollbackRequest req, StreamObserver<RollbackResponse> responseObserver) {
    try {
      datastoreV1.rollback(convertRequest(req, com.google.datastore.v1.RollbackRequest.parser()),
          convertResponse(responseObserver, RollbackResponse.parser(),
              com.google.datastore.v1.RollbackResponse.class));
    } catch (StatusException e) {
      responseObserver.onError(e);
    }
  }

  @Override
  public void runQuery(RunQueryRequest req, StreamObserver<RunQueryResponse> responseObserver) {
    try {
      datastoreV1.runQuery(convertRequest(req, com.google.datastore.v1.RunQueryRequest.parser()),
          convertResponse(responseObserver, RunQueryResponse.parser(),
              com.google.datastore.v1.RunQueryResponse.class));
    } catch (StatusException e) {
      responseObserver.onError(e);
    }
  }

  @Override
  public void lookup(LookupRequest req, StreamObserver<LookupResponse> responseObserver) {
    try {
      datastoreV1.lookup(convertRequest(req, com.google.datastore.v1.LookupRequest.parser()),
          convertResponse(responseObserver, LookupResponse.parser(),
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
          convertResponse(responseObserver, AllocateIdsResponse.parser(),
              com.google.datastore.v1.AllocateIdsResponse.class));
    } catch (StatusException e) {
      responseObserver.onError(e);
    }
  }

  @Override
  public void commit(CommitRequest req, StreamObserver<CommitResponse> responseObserver) {
    try {
      datastoreV1.commit(convertRequest(req, com.google.datastore.v1.CommitRequest.parser()),
          convertResponse(responseObserver, CommitResponse.parser(),
              com.google.datastore.v1.CommitResponse.class));
    } catch (StatusException e) {
      responseObserver.onError(e);
    }
  }

  @Override
  public void watch(WatchRequest req, StreamObserver<WatchChange> responseObserver) {
    try {
      // Watch is server streaming, so each v1 WatchChange on this call is reparsed on its own, and
      // one bad change sends INTERNAL to the client.
      datastoreWatcherV1.watch(convertRequest(req, com.google.datastore.v1.WatchRequest.parser()),
          convertResponse(responseObserver, WatchChange.parser(),
              com.google.datastore.v1.WatchChange.class));
    } catch (StatusException e) {
      responseObserver.onError(e);
    }
  }

  @Override
  public StreamObserver<MultiWatchRequest> multiWatch(StreamObserver<WatchChange> responseObserver) {
    // Responses are wrapped for v1-to-v1beta3 conversion before the v1 stream is opened, and the
    // v1 request observer that comes back is then wrapped so the client's v1beta3 messages are
    // reparsed to v1. A message that fails to parse sends INVALID_ARGUMENT to the v1 side, which
    // ends the upstream stream.
    return convert(datastoreWatcherV1.multiWatch(
            convertResponse(responseObserver, WatchChange.parser(),
                com.google.datastore.v1.WatchChange.class)),
        com.google.datastore.v1.MultiWatchRequest.parser(),
        MultiWatchRequest.class, Status.INVALID_ARGUMENT);
  }
}
