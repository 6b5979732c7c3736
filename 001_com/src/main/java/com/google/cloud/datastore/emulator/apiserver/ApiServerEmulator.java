/*
 * Turns a generic gRPC request, which carries a method name and a serialized payload, into a call
 * on the datastore or admin emulator. It parses the bytes with the proto type that method expects
 * and returns the result as a protobuf Message. Datastore methods go to a CloudDatastoreV3 built
 * here, while Export and Import go to the admin emulator passed in. A payload that fails to parse
 * raises InvalidProtocolBufferException, and an unknown method name raises DatastoreException;
 * both are left to the caller.
 */
package com.google.cloud.datastore.emulator.apiserver;

import com.google.appengine.api.taskqueue.TaskQueuePb;
import com.google.apphosting.api.ApiBasePb;
import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.cloud.datastore.emulator.admin.v1beta1.DatastoreAdminV1Beta1Emulator;
import com.google.cloud.datastore.emulator.impl.CloudDatastoreV3;
import com.google.cloud.datastore.emulator.impl.LocalDatastore;
import com.google.cloud.datastore.emulator.impl.LocalDatastoreConfig;
import com.google.datastore.admin.v1beta1.ExportEntitiesRequest;
import com.google.datastore.admin.v1beta1.ImportEntitiesRequest;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protos.apphosting.tools.devappserver2.GrpcService;

public class ApiServerEmulator {
  private final CloudDatastoreV3 datastore;
  private final DatastoreAdminV1Beta1Emulator admin;

  public ApiServerEmulator(
      LocalDatastoreConfig config,
      LocalDatastore localDatastore,
      DatastoreAdminV1Beta1Emulator admin) {
    // Only the admin emulator is kept as given; the datastore wrapper is built here from the
    // supplied config and LocalDatastore.
    this.datastore = new CloudDatastoreV3(config, localDatastore);
    this.admin = admin;
  }

  public Message handleCall(GrpcService.Request request)
      throws DatastoreException, InvalidProtocolBufferException {
    String method = request.getMethod();
    ByteString requestBytes = request.getRequest();

    // Dispatches on the method name to the matching datastore or admin call.
    switch (method) {
      case "AddActions":
        // The response doesn't contain anything
        datastore.addActions(
            TaskQueuePb.TaskQueueBulkAddRequest.parser().parseFrom(requestBytes));
        // A VoidProto is returned so that every branch hands the caller a Message it can
        // serialize.
        return new ApiBasePb.VoidProto();
      case "AllocateIds":
        return datastore.allocateIds(
            DatastoreV3Pb.AllocateIdsRequest.parser().parseFrom(requestBytes));
      case "BeginTransaction":
        return datastore.beginTransaction(
            DatastoreV3Pb.BeginTransactionRequest.parser().parseFrom(requestBytes));
      // Commit parses its payload as a bare Transaction, not a request wrapper, and also passes
      // along the request's add-task callback host and port.
      case "Commit":
        return datastore.commit(
            DatastoreV3Pb.Transaction.parser().parseFrom(requestBytes),
            request.getTxnAddTaskCallbackHostport());
      case "Delete":
        return datastore.delete(
            DatastoreV3Pb.DeleteRequest.parser().parseFrom(requestBytes));
      case "Export":
        return admin.exportEntities(
            ExportEntitiesRequest.parser().parseFrom(requestBytes));
      case "Get":
        return datastore.get(
            DatastoreV3Pb.GetRequest.parser().parseFrom(requestBytes));
      case "GetIndices":
        return datastore.getIndices(
            DatastoreV3Pb.GetIndicesRequest.parser().parseFrom(requestBytes));
      case "Import":
        return admin.importEntities(
            ImportEntitiesRequest.parser().parseFrom(requestBytes));
      case "Next":
        return datastore.next(
            DatastoreV3Pb.NextRequest.parser().parseFrom(requestBytes));
      case "Put":
        return datastore.put(DatastoreV3Pb.PutRequest.parser().parseFrom(requestBytes));
      // Rollback, like Commit, expects the payload to be a serialized Transaction.
      case "Rollback":
        // The response doesn't contain anything
        datastore.rollback(
            DatastoreV3Pb.Transaction.parser().parseFrom(requestBytes));
        return new ApiBasePb.VoidProto();
      case "RunQuery":
        return datastore.runQuery(
            DatastoreV3Pb.Query.parser().parseFrom(requestBytes));
      // Names are matched exactly and with case, so for example "runQuery" lands here and becomes
      // BAD_REQUEST with no cause.
      default:
        throw new DatastoreException(
            "Cannot find definition for method: " + method,
            DatastoreV3Pb.Error.ErrorCode.BAD_REQUEST, null);
    }
  }

}
