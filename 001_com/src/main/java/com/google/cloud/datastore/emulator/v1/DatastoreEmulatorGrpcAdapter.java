/*
 * Exposes a DatastoreV1Emulator as two gRPC services, Datastore and DatastoreWatcher, built from
 * anonymous implementations that share one emulator reference. Each unary handler passes its
 * request to the matching emulator method. It then either sends the single result and completes
 * the call, or turns a thrown StatusException into an error on the same observer. The streaming
 * handlers return the emulator's own request observer, so client messages flow straight into the
 * emulator. The unary watch call is rewritten as a series of add-target stream messages.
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
import com.google.datastore.v1.ReserveIdsRequest;
import com.google.datastore.v1.ReserveIdsResponse;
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

/**
 * gRPC handler for a {@link DatastoreV1Emulator} service.
 */
public class DatastoreEmulatorGrpcAdapter {
  /**
   * Read by every handler of both services when a call arrives, not when the handlers are built.
   */
  private final DatastoreV1Emulator datastore;

  private DatastoreEmulatorGrpcAdapter(DatastoreV1Emulator datastore) {
    this.datastore = datastore;
  }

  /**
   * Adapts all given services.
   *
   * @param datastore Datastore this adapter is handled for.
   * @return grpc service definitions including Datastore and DatastoreWatcher,
   */
  public static ImmutableList<ServerServiceDefinition> build(DatastoreV1Emulator datastore) {
    // The constructor is private, so this factory is the only way to get bound services.
    DatastoreEmulatorGrpcAdapter adapter = new DatastoreEmulatorGrpcAdapter(datastore);

    // The list holds the Datastore definition first and the watcher definition second.
    return ImmutableList.of(
        adapter.datastoreImpl.bindService(),
        adapter.datastoreWatcherImpl.bindService());
  }

  /**
   * This field initializer runs before the constructor body assigns the datastore. That causes no
   * problem, because the anonymous methods read the field only when a call arrives, after
   * construction has finished.
   */
  private final DatastoreGrpc.DatastoreImplBase datastoreImpl =
      new DatastoreGrpc.DatastoreImplBase() {

        @Override
        public void beginTransaction(BeginTransactionRequest req,
            StreamObserver<BeginTransactionResponse> responseObserver) {
          // If the emulator throws, onNext is never reached and the caller gets only onError.
          // Exceptions other than StatusException are not caught here and leave the handler.
          try {
            responseObserver.onNext(datastore.beginTransaction(req));
            responseObserver.onCompleted();
          } catch (StatusException e) {
            responseObserver.onError(e);
          }
        }

        @Override
        public void rollback(RollbackRequest req,
            StreamObserver<RollbackResponse> responseObserver) {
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
        public void allocateIds(AllocateIdsRequest req,
            StreamObserver<AllocateIdsResponse> responseObserver) {
          try {
            responseObserver.onNext(datastore.allocateIds(req));
            responseObserver.onCompleted();
          } catch (StatusException e) {
            responseObserver.onError(e);
          }
        }

        @Override
        public void reserveIds(ReserveIdsRequest req,
            StreamObserver<ReserveIdsResponse> responseObserver) {
          try {
            responseObserver.onNext(datastore.reserveIds(req));
            responseObserver.onCompleted();
          } catch (StatusException e) {
            responseObserver.onError(e);
          }
        }

        // Commit uses the same result-or-error pattern as the other unary calls.
        @Override
        public void commit(CommitRequest req, StreamObserver<CommitResponse> responseObserver) {
          try {
            responseObserver.onNext(datastore.commit(req));
            responseObserver.onCompleted();
          } catch (StatusException e) {
            responseObserver.onError(e);
          }
        }

        // Hands the client stream to the emulator, which then owns both directions of the write
        // stream.
        @Override
        public StreamObserver<StreamingWriteRequest> streamingWrite(
            StreamObserver<StreamingWriteResponse> responseObserver) {
          return datastore.streamingWrite(responseObserver);
        }
      };

  private final DatastoreWatcherGrpc.DatastoreWatcherImplBase datastoreWatcherImpl =
      new DatastoreWatcherGrpc.DatastoreWatcherImplBase() {

        @Override
        public void watch(
            WatchRequest request, StreamObserver<WatchChange> responseObserver) {
          // Opens the same per-client watch stream that streamingWatch uses, then acts as the
          // client itself.
          StreamObserver<StreamingWatchRequest> requestObserver = datastore.watch(responseObserver);
          // Sends one add_target message per listed target, copying the request's project and
          // database ids into each. An empty target list sends nothing, leaving a stream open with
          // no targets.
          for (WatchTarget target : request.getTargetsList()) {
            requestObserver.onNext(StreamingWatchRequest.newBuilder()
                .setProjectId(request.getProjectId())
                .setDatabaseId(request.getDatabaseId())
                .setAddTarget(target)
                .build());
          }
        }

        // The emulator's observer receives the client's add and remove messages directly, and
        // changes go back through responseObserver.
        @Override
        public StreamObserver<StreamingWatchRequest> streamingWatch(StreamObserver<WatchChange> responseObserver) {
          return datastore.watch(responseObserver);
        }
      };
}
