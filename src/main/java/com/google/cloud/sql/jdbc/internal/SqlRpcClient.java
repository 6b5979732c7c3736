/*
 * Implements SqlClient on a SqlRpc transport. Each method builds a request with the inherited
 * create-request helpers, sends it through rpc, and throws any server error found in the response
 * through Exceptions.newSqlException. All four ExecResponse calls go through exec and the shared
 * check. closeConnection differs: it returns its response unchecked.
 */
package com.google.cloud.sql.jdbc.internal;

import com.google.protobuf.ByteString;
import com.google.protos.cloud.sql.Client;
import com.google.protos.cloud.sql.CloseConnectionResponse;
import com.google.protos.cloud.sql.ExecOpResponse;
import com.google.protos.cloud.sql.ExecResponse;
import com.google.protos.cloud.sql.MetadataResponse;
import com.google.protos.cloud.sql.OpenConnectionResponse;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

/**
 * A {@link SqlClient} that sends its requests through a {@link SqlRpc} and throws the errors the
 * server reports.
 */
public class SqlRpcClient extends AbstractSqlClient {

  private final SqlRpc rpc;

  public SqlRpcClient(String instance, SqlRpc rpc) {
    super(instance);
    this.rpc = Util.checkNotNull(rpc, "rpc");
  }

  @Override
  public ByteString openConnection(SqlRpcOptions options, Url url) throws SQLException {
    OpenConnectionResponse resp = rpc.openConnection(options, createConnectRequest(url));
    // A reported server error takes precedence over the connection id. On success, the id returned
    // is what later calls send.
    if (resp.hasSqlException()) {
      throw Exceptions.newSqlException(resp.getSqlException());
    }
    return resp.getConnectionId();
  }

  @Override
  public CloseConnectionResponse closeConnection(SqlRpcOptions options, ByteString connectionId)
      throws SQLException {
    // Left unchecked, in line with SqlClient's rule that this response carries its own errors.
    return rpc.closeConnection(options, createReleaseRequest(connectionId));
  }

  @Override
  public ExecResponse executeSql(SqlRpcOptions options, ByteString connectionId, String sql)
      throws SQLException {
    // Delegates with an empty bind list, so both overloads build the same kind of request.
    return executeSql(options, connectionId, sql,
        Collections.<Client.BindVariableProto>emptyList());
  }

  @Override
  public ExecResponse executeSql(SqlRpcOptions options, ByteString connectionId, String sql,
      List<Client.BindVariableProto> bindParameters) throws SQLException {
    // The options go both to the transport and into the request builder.
    return check(rpc.exec(options, createExecRequest(options, connectionId, sql, bindParameters)));
  }

  @Override
  public ExecResponse executeBatchSql(SqlRpcOptions options, ByteString connectionId, String sql,
      List<List<Client.BindVariableProto>> batchBindParameters) throws SQLException {
    return check(rpc.exec(options,
        createBatchExecRequest(options, connectionId, sql, batchBindParameters)));
  }

  @Override
  public ExecResponse executeBatchSql(SqlRpcOptions options, ByteString connectionId,
      List<String> batchSql) throws SQLException {
    return check(rpc.exec(options, createBatchExecRequest(options, connectionId, batchSql)));
  }

  @Override
  public ExecResponse executeNext(SqlRpcOptions options, ByteString connectionId,
      long statementId) throws SQLException {
    // The statementId from an earlier ExecResponse selects which server-side statement continues.
    return check(rpc.exec(options, createExecNextRequest(options, connectionId, statementId)));
  }

  @Override
  public ExecOpResponse executeOperation(SqlRpcOptions options, ByteString connectionId,
      Client.OpProto op) throws SQLException {
    ExecOpResponse resp = rpc.execOp(options, createExecOpRequest(connectionId, op));
    if (resp.hasSqlException()) {
      throw Exceptions.newSqlException(resp.getSqlException());
    }
    return resp;
  }

  @Override
  public MetadataResponse getMetadata(SqlRpcOptions options, ByteString connectionId,
      Client.MetadataType metadataType, List<Client.BindVariableProto> bindParameters)
      throws SQLException {
    MetadataResponse resp = rpc.getMetadata(options,
        createMetadataRequest(connectionId, metadataType, bindParameters));
    if (resp.hasSqlException()) {
      throw Exceptions.newSqlException(resp.getSqlException());
    }
    return resp;
  }

  /**
   * Shared by the four ExecResponse paths. An error in the response is thrown as the matching
   * SQLException, including SQLUnknownConnectionIdException for SQLState 08003; otherwise the
   * response is returned unchanged.
   */
  private static ExecResponse check(ExecResponse resp) throws SQLException {
    if (resp.hasSqlException()) {
      throw Exceptions.newSqlException(resp.getSqlException());
    }
    return resp;
  }
}
