/*
 * Exposes a DatastoreEmulator over gRPC through two anonymous service implementations, one for the
 * Datastore RPCs and one for the watcher, whose bound definitions build returns. Each unary call
 * is forwarded to the emulator, and its single result is sent before the call is completed. A
 * StatusException is instead passed to onError so that it becomes the call's status. The streaming
 * calls return observers created by the emulator, and the unary watch is turned into a sequence of
 * streaming watch requests.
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
import com.google.datastore.v1.RollbackRequest;
import com.google.datastore.v1.RollbackResponse;
import com.google.datastore.v1.RunQueryRequest;
import com.google.datastore.v1.RunQueryResponse;
import com.google.datastore.v1.StreamingWatchRequest;
import com.google.datastore.v1.StreamingWriteRequest;
import com.google.datastore.v1.StreamingWriteResponse;
import com.google.datastore.v1.WatchChange;
import com.google.datastore.v1.WatchRequest;
import com.google.datastore.v1.WatchTarget;

import io.grpc.ServerServiceDefinition;
import io.grpc.StatusException;
import io.grpc.stub.StreamObserver;

/** Provides a gRPC interface for the local Datastore implementation. */
public class DatastoreEmulatorGrpcAdapter {

  /**
   * Target of every forwarded call. The anonymous services are created by field initializers that
   * run before the constructor body sets this field, but they read it only when a call arrives, so
   * it is set by then.
   */
  private final DatastoreEmulator datastore;

  /**
   * Private, so an adapter is only made inside build, which keeps just the service definitions.
   */
  private DatastoreEmulatorGrpcAdapter(DatastoreEmulator datastore) {
    this.datastore = datastore;
  }

  /** Returns the gRPC service definitions for the local Datastore implementation. */
  public static ImmutableList<ServerServiceDefinition> build(DatastoreEmulator datastore) {
    DatastoreEmulatorGrpcAdapter adapter = new DatastoreEmulatorGrpcAdapter(datastore);
    // The Datastore service comes first in the list, followed by the watcher service.
    return ImmutableList.of(
        adapter.datastoreImpl.bindService(), adapter.datastoreWatcherImpl.bindService());
  }

  private final DatastoreGrpc.DatastoreImplBase datastoreImpl =
      new DatastoreGrpc.DatastoreImplBase() {
        @Override
        public void beginTransaction(
            BeginTransactionRequest req, StreamObserver<BeginTransactionResponse> responseObserver) {
          // If the emulator throws a StatusException, onCompleted is skipped, so the client gets
          // either one response followed by completion or a single error. The other unary methods
          // follow the same pattern.
          try {
            responseObserver.onNext(datastore.beginTransaction(req));
            responseObserver.onCompleted();
          } catch (StatusException e) {
            responseObserver.onError(e);
          }
        }

        @Override
        public void rollback(
            RollbackRequest req, StreamObserver<RollbackResponse> responseObserver) {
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
        public StreamObserver<StreamingWriteRequest> streamingWrite(
            StreamObserver<StreamingWriteResponse> responseObserver) {
          // The emulator supplies the observer that receives this call's stream of write requests,
          // and its responses are written to responseObserver.
          return datastore.streamingWrite(responseObserver);
        }
      };

  private final DatastoreWatcherGrpc.DatastoreWatcherImplBase datastoreWatcherImpl =
      new DatastoreWatcherGrpc.DatastoreWatcherImplBase() {
        @Override
        public void watch(WatchRequest request, StreamObserver<WatchChange> responseObserver) {
          // Watches the same way as streamingWatch. Each requested target is added by feeding one
          // add-target request into the streaming observer, in list order, and an empty target
          // list sends nothing.
          StreamObserver<StreamingWatchRequest> requestObserver =
              datastore.watch(responseObserver);
          for (WatchTarget target : request.getTargetsList()) {
            // The outer request's project and database are copied into every streaming request.
            requestObserver.onNext(
                StreamingWatchRequest.newBuilder()
                    .setProjectId(request.getProjectId())
                    .setDatabaseId(request.getDatabaseId())
                    .setAddTarget(target)
                    .build());
          }
        }

        @Override
        public StreamObserver<StreamingWatchRequest> streamingWatch(
            StreamObserver<WatchChange> responseObserver) {
          // The client writes its streaming watch requests directly to the emulator's observer.
          return datastore.watch(responseObserver);
        }
      };
}
