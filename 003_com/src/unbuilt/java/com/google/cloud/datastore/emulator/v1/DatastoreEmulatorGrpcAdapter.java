/*
 * Exposes a DatastoreEmulator as both the Datastore and the DatastoreWatcher gRPC services, and
 * build binds one shared adapter to both. Each unary call hands the request to the emulator and
 * then either sends its single response followed by completion, or reports the emulator's status
 * exception as the stream error. Watch calls register a stream in the emulator, which then
 * delivers changes to the caller's response observer.
 */
package com.google.cloud.datastore.emulator.v1;

import com.google.common.collect.ImmutableList;
import com.google.datastore.v1.AllocateIdsRequest;
import com.google.datastore.v1.AllocateIdsResponse;
import com.google.datastore.v1.BeginTransactionRequest;
import com.google.datastore.v1.BeginTransactionResponse;
import com.google.datastore.v1.CommitRequest;
import com.google.datastore.v1.CommitResponse;
import com.google.datastore.v1.DatastoreGrpc;
import com.google.datastore.v1.DatastoreWatcherGrpc;
import com.google.datastore.v1.LookupRequest;
import com.google.datastore.v1.LookupResponse;
import com.google.datastore.v1.MultiWatchRequest;
import com.google.datastore.v1.RollbackRequest;
import com.google.datastore.v1.RollbackResponse;
import com.google.datastore.v1.RunQueryRequest;
import com.google.datastore.v1.RunQueryResponse;
import com.google.datastore.v1.WatchChange;
import com.google.datastore.v1.WatchRequest;
import com.google.datastore.v1.WatchTarget;

import io.grpc.ServerServiceDefinition;
import io.grpc.StatusException;
import io.grpc.stub.StreamObserver;

/**
 * A Datastore gRPC adapter to {@link DatastoreEmulator}.
 *
 * <p>This class implements the Datastore API and translates DatastoreV1 API requests into
 * DatastoreV3 API requests that are executed by the {@link DatastoreEmulator}.
 */
public class DatastoreEmulatorGrpcAdapter
    implements DatastoreGrpc.Datastore, DatastoreWatcherGrpc.DatastoreWatcher {
  private final DatastoreEmulator datastore;

  private DatastoreEmulatorGrpcAdapter(DatastoreEmulator datastore) {
    this.datastore = datastore;
  }

  /**
   * The returned list holds the Datastore definition first and the watcher definition second, and
   * both route to the same emulator.
   */
  public static ImmutableList<ServerServiceDefinition> build(DatastoreEmulator datastore) {
    DatastoreEmulatorGrpcAdapter adapter = new DatastoreEmulatorGrpcAdapter(datastore);
    return ImmutableList.of(DatastoreGrpc.bindService(adapter),
        DatastoreWatcherGrpc.bindService(adapter));
  }

  @Override
  public void beginTransaction(
      BeginTransactionRequest req, StreamObserver<BeginTransactionResponse> responseObserver) {
    try {
      // onCompleted runs only after onNext succeeds; on a status exception neither is called, and
      // the error ends the call instead.
      responseObserver.onNext(datastore.beginTransaction(req));
      responseObserver.onCompleted();
    } catch (StatusException e) {
      responseObserver.onError(e);
    }
  }

  @Override
  public void rollback(RollbackRequest req, StreamObserver<RollbackResponse> responseObserver) {
    try {
      responseObserver.onNext(datastore.rollback(req));
      responseObserver.onCompleted();
    } catch (StatusException e) {
      responseObserver.onError(e);
    }
  }

  @Override
  public void runQuery(RunQueryRequest req, StreamObserver<RunQueryResponse> responseObserver) {
    try {
      responseObserver.onNext(datastore.runQuery(req));
      responseObserver.onCompleted();
    } catch (StatusException e) {
      responseObserver.onError(e);
    }
  }

  @Override
  public void lookup(LookupRequest req, StreamObserver<LookupResponse> responseObserver) {
    try {
      responseObserver.onNext(datastore.lookup(req));
      responseObserver.onCompleted();
    } catch (StatusException e) {
      responseObserver.onError(e);
    }
  }

  @Override
  public void allocateIds(
      AllocateIdsRequest req, StreamObserver<AllocateIdsResponse> responseObserver) {
    try {
      responseObserver.onNext(datastore.allocateIds(req));
      responseObserver.onCompleted();
    } catch (StatusException e) {
      responseObserver.onError(e);
    }
  }

  @Override
  public void commit(CommitRequest req, StreamObserver<CommitResponse> responseObserver) {
    try {
      responseObserver.onNext(datastore.commit(req));
      responseObserver.onCompleted();
    } catch (StatusException e) {
      responseObserver.onError(e);
    }
  }

  @Override
  public void watch(WatchRequest request, StreamObserver<WatchChange> responseObserver) {
    // Turns one server-streaming watch request into the emulator's multi-watch protocol: each
    // target becomes its own add-target message carrying the request's project and database ids.
    // For targets A and B, two messages are sent in that order. The request side is never
    // completed here, so the stream stays registered and keeps receiving changes.
    StreamObserver<MultiWatchRequest> requestObserver = datastore.watch(responseObserver);
    for (WatchTarget target : request.getTargetsList()) {
      requestObserver.onNext(MultiWatchRequest.newBuilder()
          .setProjectId(request.getProjectId())
          .setDatabaseId(request.getDatabaseId())
          .setAddTarget(target)
          .build());
    }
  }

  @Override
  public StreamObserver<MultiWatchRequest> multiWatch(StreamObserver<WatchChange> responseObserver) {
    // Unlike watch, the client drives this stream: its messages go straight to the emulator's
    // observer, and ending the stream removes the agent.
    return datastore.watch(responseObserver);
  }
}
