package com.google.cloud.datastore.internal;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access is shared by RequestStats and its Builder, so code can accept either one.
 */
public interface RequestStatsOrBuilder extends
    // @@protoc_insertion_point(interface_extends:cloud.datastore.internal.RequestStats)
    MessageOrBuilder {

  /**
   * <pre>
   *RPCs performed to handle a single request, broken down by RPC category.
   * </pre>
   *
   * <code>optional .cloud.datastore.internal.RpcCategories rpc_categories = 1;</code>
   * @return Whether the rpcCategories field is set.
   */
  boolean hasRpcCategories();
  /**
   * <pre>
   *RPCs performed to handle a single request, broken down by RPC category.
   * </pre>
   *
   * <code>optional .cloud.datastore.internal.RpcCategories rpc_categories = 1;</code>
   * @return The rpcCategories.
   */
  RpcCategories getRpcCategories();
  /**
   * <pre>
   *RPCs performed to handle a single request, broken down by RPC category.
   * </pre>
   *
   * <code>optional .cloud.datastore.internal.RpcCategories rpc_categories = 1;</code>
   */
  RpcCategoriesOrBuilder getRpcCategoriesOrBuilder();
}
