package io.grpc.grpclb;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by ClientStats and its Builder. Zero and unset read the same, since zero
 * values are never serialized.
 */
public interface ClientStatsOrBuilder extends
    MessageOrBuilder {

  /**
   * <pre>
   * The total number of RPCs that started.
   * </pre>
   *
   * <code>optional int64 total_requests = 1;</code>
   */
  long getTotalRequests();

  /**
   * <pre>
   * The total number of RPCs that failed to reach a server except dropped RPCs.
   * </pre>
   *
   * <code>optional int64 client_rpc_errors = 2;</code>
   */
  long getClientRpcErrors();

  /**
   * <pre>
   * The number of dropped RPCs.
   * </pre>
   *
   * <code>optional int64 dropped_requests = 3;</code>
   */
  long getDroppedRequests();
}
