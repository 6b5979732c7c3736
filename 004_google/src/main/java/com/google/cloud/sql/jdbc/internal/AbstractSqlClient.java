/*
 * Builds the protobuf request messages that a SqlClient implementation sends: execute, batch
 * execute, fetch-next, operation, open-connection, close-connection and metadata requests. Every
 * builder stamps the instance name fixed at construction. The exec, batch, op and metadata
 * builders also draw a request id from one shared AtomicLong, so ids rise across those request
 * kinds for a single client. The exec and fetch-next builders translate SqlRpcOptions into
 * ExecOptions, writing optional fields only when they differ from their defaults, while the three
 * result-set enums are always set.
 */
package com.google.cloud.sql.jdbc.internal;

import com.google.protobuf.ByteString;
import com.google.protos.cloud.sql.Client;
import com.google.protos.cloud.sql.CloseConnectionRequest;
import com.google.protos.cloud.sql.ExecOpRequest;
import com.google.protos.cloud.sql.ExecRequest;
import com.google.protos.cloud.sql.MetadataRequest;
import com.google.protos.cloud.sql.OpenConnectionRequest;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * An abstract class that provides utilities for creating RPCs.
 */
public abstract class AbstractSqlClient implements SqlClient {

  /**
   * Sent in each open-connection request; no other request carries it.
   */
  private static final long PROTOCOL_VERSION = 1;

  /**
   * incrementAndGet gives 1 on first use and a distinct value to every later caller, even across
   * threads. Fetch-next, open and close requests take no id from it.
   */
  private final AtomicLong idempotentRequestId = new AtomicLong();

  private final String instance;

  protected AbstractSqlClient(String instance) {
    // Null or empty names are rejected before makeSafe runs, so the stored instance always comes
    // from a non-empty input.
    if (instance == null || instance.isEmpty()) {
      throw new IllegalArgumentException("invalid instance: (" + instance + ").");
    }
    this.instance = Util.makeSafe(instance);
  }

  protected String getInstance() {
    return instance;
  }

  protected ExecRequest createExecRequest(SqlRpcOptions options, ByteString connectionId,
      String sql, List<Client.BindVariableProto> bindParameters)
      throws SQLException {
    ExecRequest.Builder request = createExecRequestBuilder(options, connectionId, sql);
    // Bind variables are appended in list order, so the proto keeps the caller's order; an empty
    // list sends none.
    for (Client.BindVariableProto b : bindParameters) {
      request.addBindVariable(b);
    }
    return request.build();
  }

  protected ExecRequest createBatchExecRequest(SqlRpcOptions options,
      ByteString connectionId, String sql,
      List<List<Client.BindVariableProto>> batchBindParameters)
      throws SQLException {
    ExecRequest.Builder request = createExecRequestBuilder(options, connectionId, sql);
    Client.BatchProto.Builder batch = Client.BatchProto.newBuilder();
    // Each inner list becomes one BatchBindVariableProto. For example, two lists of three
    // variables give one statement with two batch entries of three variables each.
    for (List<Client.BindVariableProto> bindParameters : batchBindParameters) {
      Client.BatchBindVariableProto.Builder bbv = Client.BatchBindVariableProto.newBuilder();
      for (Client.BindVariableProto b : bindParameters) {
        bbv.addBindVariable(b);
      }
      batch.addBatchBindVariable(bbv);
    }
    request.setBatch(batch);
    return request.build();
  }

  protected ExecRequest createBatchExecRequest(SqlRpcOptions options,
      ByteString connectionId, List<String> batchSql)
      throws SQLException {

    // Passing null as sql leaves the top-level statement field unset; the SQL travels only inside
    // the batch's statement list.
    return createExecRequestBuilder(options, connectionId, null)
        .setBatch(Client.BatchProto.newBuilder().addAllStatement(batchSql))
        .build();
  }

  private ExecRequest.Builder createExecRequestBuilder(SqlRpcOptions options,
      ByteString connectionId, String sql) {
    // Each call uses up one request id, even if the caller later discards the request.
    ExecRequest.Builder request = ExecRequest.newBuilder()
        .setStatementType(options.getStatementType())
        .setInstance(getInstance())
        .setConnectionId(connectionId)
        .setRequestId(idempotentRequestId.incrementAndGet());

    if (null != sql) {
      request.setStatement(sql);
    }

    request.setOptions(createExecOptions(options));
    return request;
  }

  private Client.ExecOptions createExecOptions(SqlRpcOptions options) {
    Client.ExecOptions.Builder optionsBuilder = Client.ExecOptions.newBuilder();

    // Booleans are set only when true, so a false option leaves the proto field at its default.
    if (options.getIncludeExportedKeys()) {
      optionsBuilder.setIncludeGeneratedKeys(true);
    }

    if (null != options.getGeneratedColumnIndices()) {
      for (int index : options.getGeneratedColumnIndices()) {
        optionsBuilder.addGeneratedColumnIndices(index);
      }
    }
    if (null != options.getGeneratedColumnNames()) {
      optionsBuilder.addAllGeneratedColumnNames(
          Arrays.asList(options.getGeneratedColumnNames()));
    }
    // Zero means unset for fetch size, max rows and max field size, and such a field is left out.
    // For example, maxRows 0 sends nothing, while 100 sends 100.
    if (0 != options.getFetchSize()) {
      optionsBuilder.setFetchSize(options.getFetchSize());
    }
    if (0 != options.getMaxRows()) {
      optionsBuilder.setMaxRows(options.getMaxRows());
    }
    if (options.isPoolable()) {
      optionsBuilder.setPoolable(true);
    }
    // FETCH_FORWARD is omitted; any other direction is mapped by its JDBC number. A number with no
    // matching enum value makes valueOf return null, and the builder setter then throws.
    if (ResultSet.FETCH_FORWARD != options.getFetchDirection()) {
      optionsBuilder.setFetchDirection(
          Client.FetchDirection.valueOf(options.getFetchDirection()));
    }
    if (0 != options.getMaxFieldSize()) {
      optionsBuilder.setMaxFieldSize(options.getMaxFieldSize());
    }
    if (null != options.getCursorName()) {
      optionsBuilder.setCursorName(options.getCursorName());
    }
    if (options.getEscapeProcessing()) {
      optionsBuilder.setEscapeProcessing(true);
    }

    // Unlike the optional fields above, type, concurrency and holdability are always set, each
    // mapped from its JDBC int constant by number.
    optionsBuilder.setType(Client.ResultSetType.valueOf(options.getResultSetType()));
    optionsBuilder.setConcurrency(
        Client.ResultSetConcurrency.valueOf(options.getResultSetConcurrency()));
    optionsBuilder.setHoldability(
        Client.ResultSetHoldability.valueOf(options.getResultSetHoldability()));
    return optionsBuilder.build();
  }

  protected ExecRequest createExecNextRequest(SqlRpcOptions options,
      ByteString connectionId, long statementId) {
    // A fetch-next request names the statement by statementId, with no SQL, statement type or
    // request id. The options are rebuilt so that settings such as fetch size go with every fetch.
    ExecRequest.Builder request = ExecRequest.newBuilder()
        .setInstance(getInstance())
        .setConnectionId(connectionId)
        .setStatementId(statementId);
    request.setOptions(createExecOptions(options));
    return request.build();
  }

  protected ExecOpRequest createExecOpRequest(
      ByteString connectionId, Client.OpProto op) {
    ExecOpRequest.Builder request = ExecOpRequest.newBuilder()
        .setInstance(getInstance())
        .setConnectionId(connectionId)
        .setOp(op)
        .setRequestId(idempotentRequestId.incrementAndGet());
    return request.build();
  }

  /**
   * Each URL property is forwarded as a key/value pair, in the iteration order of the map that
   * getProperties returns.
   */
  protected OpenConnectionRequest createConnectRequest(Url url) {
    OpenConnectionRequest.Builder request = OpenConnectionRequest.newBuilder();
    for (Map.Entry<String, String> e : url.getProperties().entrySet()) {
      request.addProperty(Client.Property.newBuilder().setKey(e.getKey()).setValue(e.getValue()));
    }

    request.setInstance(getInstance());
    request.setProtocolVersion(PROTOCOL_VERSION);
    request.setClientType(Client.ClientType.CLIENT_TYPE_JAVA_JDBC);
    return request.build();
  }

  protected CloseConnectionRequest createReleaseRequest(ByteString connectionId) {
    // A close request carries only the instance and connection id, with no request id.
    return CloseConnectionRequest.newBuilder()
        .setInstance(getInstance())
        .setConnectionId(connectionId).build();
  }

  protected MetadataRequest createMetadataRequest(ByteString connectionId,
      Client.MetadataType metadataType,
      List<Client.BindVariableProto> bindParameters)
      throws SQLException {
    MetadataRequest.Builder request = MetadataRequest.newBuilder()
        .setInstance(getInstance())
        .setConnectionId(connectionId)
        .setMetadata(metadataType)
        .setRequestId(idempotentRequestId.incrementAndGet());
    // Metadata bind variables are added in list order; an empty list sends a metadata request that
    // has none.
    for (Client.BindVariableProto b : bindParameters) {
      request.addBindVariable(b);
    }
    return request.build();
  }
}
