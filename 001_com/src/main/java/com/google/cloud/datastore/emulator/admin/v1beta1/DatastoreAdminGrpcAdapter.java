/*
 * Exposes the emulator's export and import operations as a gRPC DatastoreAdmin service. build
 * wraps the given emulator and returns its single bound service definition. Each RPC calls the
 * matching emulator method, sends the returned Operation as its only response and completes the
 * call, or reports a DatastoreException as a gRPC status error.
 */
package com.google.cloud.datastore.emulator.admin.v1beta1;

import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.cloud.datastore.emulator.impl.GrpcHelper;
import com.google.common.collect.ImmutableList;
import com.google.datastore.admin.v1beta1.DatastoreAdminGrpc;
import com.google.datastore.admin.v1beta1.ExportEntitiesRequest;
import com.google.datastore.admin.v1beta1.ImportEntitiesRequest;
import com.google.longrunning.Operation;

import io.grpc.ServerServiceDefinition;
import io.grpc.stub.StreamObserver;

/**
 * This service handle gRPC requests for DatastoreV1Beta1 admin service. It will forward request to
 * v1beta1 Emulator and translate emulator response to grpc response.
 */
public class DatastoreAdminGrpcAdapter {

  private final DatastoreAdminV1Beta1Emulator admin;

  private DatastoreAdminGrpcAdapter(DatastoreAdminV1Beta1Emulator admin) {
    this.admin = admin;
  }

  public static ImmutableList<ServerServiceDefinition> build(DatastoreAdminV1Beta1Emulator admin) {
    DatastoreAdminGrpcAdapter adapter = new DatastoreAdminGrpcAdapter(admin);
    // The constructor is private, so this is the only way to get the service; the list holds
    // exactly one definition, bound from the anonymous implementation below.
    return ImmutableList.of(adapter.datastoreAdminImpl.bindService());
  }

  private final DatastoreAdminGrpc.DatastoreAdminImplBase datastoreAdminImpl =
      new DatastoreAdminGrpc.DatastoreAdminImplBase() {
        @Override
        public void exportEntities(
            ExportEntitiesRequest request, StreamObserver<Operation> responseObserver) {
          try {
            // The emulator finishes its work before it returns, so the response can be sent and
            // the call completed right away; onCompleted runs only if the emulator call did not
            // throw.
            responseObserver.onNext(admin.exportEntities(request));
            responseObserver.onCompleted();
          } catch (DatastoreException e) {
            // Only DatastoreException is turned into a status; this handler does not catch any
            // other exception.
            responseObserver.onError(GrpcHelper.createStatusException(e));
          }
        }

        @Override
        public void importEntities(
            ImportEntitiesRequest request, StreamObserver<Operation> responseObserver) {
          try {
            responseObserver.onNext(admin.importEntities(request));
            responseObserver.onCompleted();
          } catch (DatastoreException e) {
            responseObserver.onError(GrpcHelper.createStatusException(e));
          }
        }
      };
}
