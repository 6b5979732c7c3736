package com.google.cloud.datastore.internal;

import com.google.protobuf.MessageOrBuilder;

/**
 * This is the read-only view shared by QueryCost and its Builder. Unset fields read as 0 or false
 * and cannot be told apart from explicitly set defaults.
 */
public interface QueryCostOrBuilder extends
MessageOrBuilder {

  /**
   * <pre>
   * if true, billing user account for query op costed below.
   * </pre>
   *
   * <code>bool bill_for_query_op = 3;</code>
   * @return The billForQueryOp.
   */
  boolean getBillForQueryOp();

  /**
   * <pre>
   * Number of Fetch ops.
   * </pre>
   *
   * <code>int32 fetch_ops = 1;</code>
   * @return The fetchOps.
   */
  int getFetchOps();

  /**
   * <pre>
   * Number of Scan ops.
   * </pre>
   *
   * <code>int32 scan_ops = 2;</code>
   * @return The scanOps.
   */
  int getScanOps();
}
