package com.google.cloud.datastore.emulator.v1;

import static com.google.cloud.datastore.emulator.v1.StatusHelper.checkArgument;
import static com.google.cloud.datastore.emulator.v1.StatusHelper.invalidArgument;

import com.google.cloud.datastore.internal.WriteStreamToken;
import com.google.common.base.Preconditions;
import com.google.datastore.v1.CommitRequest;
import com.google.datastore.v1.CommitResponse;
import com.google.datastore.v1.StreamingWriteRequest;
import com.google.datastore.v1.StreamingWriteResponse;
import com.google.datastore.v1.TransactionOptions;
import com.google.protobuf.InvalidProtocolBufferException;

import io.grpc.StatusException;
import io.grpc.stub.StreamObserver;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * A write stream that lives for the duration of a gRPC call and uses a {@link ReceiptStore}
 * to persist commit responses for reliable delivery over a stable streamToken.
 */
public class WriteStream implements StreamObserver<StreamingWriteRequest> {

  private final DatastoreV1Emulator datastore;
  private final ReceiptStore receiptStore;
  private final StreamObserver<StreamingWriteResponse> responseObserver;

  private String projectId;
  private String databaseId;
  private Long fingerprint;
  private Receipt receipt;

  public WriteStream(
      DatastoreV1Emulator datastore,
      ReceiptStore receiptStore,
      StreamObserver<StreamingWriteResponse> responseObserver) {
    this.datastore = Preconditions.checkNotNull(datastore);
    this.receiptStore = Preconditions.checkNotNull(receiptStore);
    this.responseObserver = Preconditions.checkNotNull(responseObserver);
  }

  @Override
  public void onNext(StreamingWriteRequest request) {
    try {
      WriteStreamToken token = validateRequest(request);

      // A null projectId means no request has been accepted yet; it is set only after the first
      // request validates.
      if (projectId == null) {
        // This is the first request in the stream.
        projectId = request.getProjectId();
        databaseId = request.getDatabaseId();

        if (token == null) {
          // This is a brand new receipt.
          receipt = receiptStore.createReceipt(projectId, databaseId);
          // The fingerprint binds the token to project, database and receipt id, and a resumed
          // stream must match it.
          fingerprint = makeTokenFingerprint(projectId, databaseId, receipt.getId());
        } else {
          // This is a resumed receipt. Publish any past responses since version.
          fingerprint = token.getFingerprint();
          // validateRequest has already checked that this receipt exists, so the result is not
          // null here.
          receipt = receiptStore.getReceipt(projectId, databaseId, token.getReceiptId());

          // Responses missed since the token's version are replayed before the new token is sent.
          // This also forces the client to ack before the next commit.
          for (Receipt.Response pastResponse : receipt.resume(token.getReceiptVersion())) {
            responseObserver.onNext(
                toStreamingWriteResponse(pastResponse.commitResponse(), pastResponse.version()));
          }
        }

        // Publish the initial stream token.
        responseObserver.onNext(toStreamingWriteResponse(null, receipt.getVersion()));
      } else {
        // This is a later request in the stream.

        // (1) Acknowledge the provided receipt version.
        receipt.ack(token.getReceiptVersion());

        // (2) Commit the given mutations.
        CommitResponse response = datastore.commit(toCommitRequest(request));

        // (3) Publish the commit response.
        receipt.addCommitResponse(response);
        // The token carries the new version, which the client sends back to acknowledge this
        // response.
        responseObserver.onNext(toStreamingWriteResponse(response, receipt.getVersion()));
      }

    } catch (StatusException e) {
      // After onError the call is closed, so later requests on this stream are not answered.
      responseObserver.onError(e);
    }
  }

  @Override
  public void onError(Throwable t) {
    // No cleanup is required.
  }

  @Override
  public void onCompleted() {
    responseObserver.onCompleted();
  }

  /**
   * Validates the given request and returns the decoded stream token, returning null for an empty
   * token.
   */
  @Nullable
  private WriteStreamToken validateRequest(StreamingWriteRequest request) throws StatusException {
    WriteStreamToken token = null;
    // An empty token means the client is starting a new receipt; an unparseable token is rejected
    // with the same message as a mismatched one.
    if (!request.getStreamToken().isEmpty()) {
      try {
        token = WriteStreamToken.parseFrom(request.getStreamToken());
      } catch (InvalidProtocolBufferException e) {
        throw invalidArgument("invalid stream token");
      }
    }

    if (projectId == null) {
      checkArgument(
          !request.getProjectId().isEmpty(), "the first project in a stream must specify a project id");
      // The first request only sets up the stream and returns a token, so commits must wait for a
      // token.
      checkArgument(
          request.getMutationsList().isEmpty(), "the first request in a stream cannot contain mutations");
      if (token != null) {
        checkArgument(
            token.getFingerprint()
                    == makeTokenFingerprint(
                        request.getProjectId(), request.getDatabaseId(), token.getReceiptId())
                && receiptStore.hasReceipt(
                    request.getProjectId(), request.getDatabaseId(), token.getReceiptId()),
            "invalid stream token");
      }
    } else {
      // Later requests may leave project and database empty but cannot switch to other ones.
      checkArgument(
          request.getProjectId().isEmpty() || request.getProjectId().equals(projectId),
          "invalid project id");
      checkArgument(
          request.getDatabaseId().isEmpty() || request.getDatabaseId().equals(databaseId),
          "invalid database id");
      checkArgument(!request.getMutationsList().isEmpty(), "missing mutations");

      // Every later request must carry a token; without the null check, reading the fingerprint
      // would throw.
      checkArgument(token != null, "missing stream token");
      // The token's fingerprint must equal this stream's, so a token from another stream is
      // refused.
      checkArgument(token.getFingerprint() == fingerprint, "invalid stream token");
      checkArgument(
          receiptStore.hasReceipt(projectId, databaseId, token.getReceiptId()),
          "invalid stream token");
    }

    return token;
  }

  /**
   * Makes a streaming write response for the given commit response and version.
   */
  private StreamingWriteResponse toStreamingWriteResponse(
      @Nullable CommitResponse commitResponse, long version) {
    StreamingWriteResponse.Builder responseBuilder = StreamingWriteResponse.newBuilder();
    if (commitResponse != null) {
      responseBuilder.addAllMutationResults(commitResponse.getMutationResultsList());
    }
    // Every response carries a full token, so the client can resume from any received version.
    WriteStreamToken token =
        WriteStreamToken.newBuilder()
            .setReceiptId(receipt.getId())
            .setFingerprint(fingerprint)
            .setReceiptVersion(version)
            .build();
    return responseBuilder.setStreamToken(token.toByteString()).build();
  }

  /** Converts a streaming write request to a commit request with a default transaction. */
  private CommitRequest toCommitRequest(StreamingWriteRequest writeRequest) {
    // Each write batch commits in its own single-use transaction, so a batch applies all of its
    // mutations or none.
    return CommitRequest.newBuilder()
        .setProjectId(projectId)
        .setDatabaseId(databaseId)
        .setMode(CommitRequest.Mode.TRANSACTIONAL)
        .setSingleUseTransaction(TransactionOptions.getDefaultInstance())
        .addAllMutations(writeRequest.getMutationsList())
        .build();
  }

  /** Returns a fingerprint of the token parts, used to guard against invalid tokens. */
  private static long makeTokenFingerprint(String projectId, String databaseId, long receiptId) {
    // Objects.hash yields an int that is widened to long; it is a check value, not a unique
    // identifier.
    return Objects.hash(projectId, databaseId, receiptId);
  }
}
