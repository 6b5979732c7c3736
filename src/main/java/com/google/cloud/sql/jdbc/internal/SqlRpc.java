/*
 * Transport for the SQL service, with one method per request type. Each method takes per-call
 * options and returns the response without inspecting it, so server errors ride inside the
 * responses for SqlRpcClient to check.
 */
package com.google.cloud.sql.jdbc.internal;

import com.google.protos.cloud.sql.CloseConnectionRequest;
import com.google.protos.cloud.sql.CloseConnectionResponse;
import com.google.protos.cloud.sql.ExecOpRequest;
import com.google.protos.cloud.sql.ExecOpResponse;
import com.google.protos.cloud.sql.ExecRequest;
import com.google.protos.cloud.sql.ExecResponse;
import com.google.protos.cloud.sql.MetadataRequest;
import com.google.protos.cloud.sql.MetadataResponse;
import com.google.protos.cloud.sql.OpenConnectionRequest;
import com.google.protos.cloud.sql.OpenConnectionResponse;

import java.sql.SQLException;

/**
 * One transport for the SQL service's methods. Transport failures are thrown; errors the server
 * reports come back inside the responses.
 */
public interface SqlRpc {

  OpenConnectionResponse openConnection(SqlRpcOptions options, OpenConnectionRequest request)
      throws SQLException;

  CloseConnectionResponse closeConnection(SqlRpcOptions options, CloseConnectionRequest request)
      throws SQLException;

  /**
   * Plain SQL, batches and requests for further results all travel through this one method as
   * ExecRequests.
   */
  ExecResponse exec(SqlRpcOptions options, ExecRequest request) throws SQLException;

  ExecOpResponse execOp(SqlRpcOptions options, ExecOpRequest request) throws SQLException;

  MetadataResponse getMetadata(SqlRpcOptions options, MetadataRequest request)
      throws SQLException;
}
