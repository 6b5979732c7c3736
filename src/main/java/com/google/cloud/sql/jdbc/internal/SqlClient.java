/*
 * The SQL service calls a connection makes: opening and closing a server connection, running SQL,
 * fetching more results, running operations and reading metadata. Every call after openConnection
 * names the connection by the id that openConnection returned, and each call takes per-call
 * options.
 */
package com.google.cloud.sql.jdbc.internal;

import com.google.protobuf.ByteString;
import com.google.protos.cloud.sql.Client;
import com.google.protos.cloud.sql.CloseConnectionResponse;
import com.google.protos.cloud.sql.ExecOpResponse;
import com.google.protos.cloud.sql.ExecResponse;
import com.google.protos.cloud.sql.MetadataResponse;

import java.sql.SQLException;
import java.util.List;

/**
 * The SQL service as the driver sees it. Errors the server reports are thrown as SQLException,
 * except from closeConnection, whose response carries them.
 */
public interface SqlClient {

  /** Opens a server-side connection and returns its id. */
  ByteString openConnection(SqlRpcOptions options, Url url) throws SQLException;

  /**
   * A server error is reported in the response's own exception field here, not thrown, so the
   * caller has to inspect it.
   */
  CloseConnectionResponse closeConnection(SqlRpcOptions options, ByteString connectionId)
      throws SQLException;

  ExecResponse executeSql(SqlRpcOptions options, ByteString connectionId, String sql)
      throws SQLException;

  ExecResponse executeSql(SqlRpcOptions options, ByteString connectionId, String sql,
      List<Client.BindVariableProto> bindParameters) throws SQLException;

  /**
   * Runs one SQL text once per bind list. The overload below runs a list of SQL texts instead,
   * which is what Statement.executeBatch sends.
   */
  ExecResponse executeBatchSql(SqlRpcOptions options, ByteString connectionId, String sql,
      List<List<Client.BindVariableProto>> batchBindParameters) throws SQLException;

  ExecResponse executeBatchSql(SqlRpcOptions options, ByteString connectionId,
      List<String> batchSql) throws SQLException;

  /**
   * statementId is the id reported by an earlier ExecResponse, the same id Statement passes to
   * StreamingResultSet.
   */
  ExecResponse executeNext(SqlRpcOptions options, ByteString connectionId, long statementId)
      throws SQLException;

  ExecOpResponse executeOperation(SqlRpcOptions options, ByteString connectionId,
      Client.OpProto op) throws SQLException;

  MetadataResponse getMetadata(SqlRpcOptions options, ByteString connectionId,
      Client.MetadataType metadataType, List<Client.BindVariableProto> bindParameters)
      throws SQLException;
}
