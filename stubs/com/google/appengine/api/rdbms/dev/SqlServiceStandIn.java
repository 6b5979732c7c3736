// Stand-in for the hosted SQL service that the jdbc:google:rdbms driver talks to (and for its
// OAuth2 token service), which cannot be had: a small HTTP server on loopback that answers the
// driver's jdbc/* protobuf requests by running the statements on a MariaDB server through the
// MariaDB JDBC driver, and hands out access tokens for refresh tokens at /oauth2/token.
package com.google.appengine.api.rdbms.dev;

import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.google.protos.cloud.sql.Client;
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
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Types;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class SqlServiceStandIn {

  private final HttpServer server;
  /** MariaDB JDBC URL without the database, e.g. jdbc:mariadb://127.0.0.1:3306/ */
  private final String mariadbUrl;
  private final Map<ByteString, Connection> connections = new ConcurrentHashMap<>();
  private final AtomicLong nextId = new AtomicLong();

  public SqlServiceStandIn(int port, String mariadbUrl) throws IOException {
    this.mariadbUrl = mariadbUrl.endsWith("/") ? mariadbUrl : mariadbUrl + "/";
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
  }

  public void start() {
    server.start();
  }

  public void stop() {
    server.stop(0);
    for (Connection c : connections.values()) {
      try {
        c.close();
      } catch (SQLException e) {
        // Closing on shutdown; nothing more to do.
      }
    }
  }

  /** The base URL to give the driver as its server parameter. */
  public String getUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  /** Usage: SqlServiceStandIn [--port=N] [--mariadb=jdbc:mariadb://127.0.0.1:3306/] */
  public static void main(String[] args) throws IOException {
    int port = 8099;
    String mariadb = "jdbc:mariadb://127.0.0.1:3306/";
    for (String arg : args) {
      if (arg.startsWith("--port=")) {
        port = Integer.parseInt(arg.substring(7));
      } else if (arg.startsWith("--mariadb=")) {
        mariadb = arg.substring(10);
      }
    }
    SqlServiceStandIn standIn = new SqlServiceStandIn(port, mariadb);
    standIn.start();
    System.out.println("SQL service stand-in at " + standIn.getUrl() + " -> " + mariadb);
  }

  private void handle(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getPath();
      byte[] body = ex.getRequestBody().readAllBytes();
      if (!"POST".equals(ex.getRequestMethod())) {
        send(ex, 405, "text/plain", new byte[0]);
      } else if (path.endsWith("/oauth2/token")) {
        token(ex, new String(body, StandardCharsets.UTF_8));
      } else if (!hasBearerToken(ex)) {
        send(ex, 401, "text/plain", "Login required".getBytes(StandardCharsets.UTF_8));
      } else {
        Message response = dispatch(path.substring(path.lastIndexOf('/') + 1), body);
        if (response == null) {
          send(ex, 404, "text/plain", new byte[0]);
        } else {
          send(ex, 200, "application/x-protobuf", response.toByteArray());
        }
      }
    } catch (RuntimeException e) {
      send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
    } finally {
      ex.close();
    }
  }

  private static boolean hasBearerToken(HttpExchange ex) {
    String auth = ex.getRequestHeaders().getFirst("Authorization");
    // Only the presence of a non-empty Bearer value is checked; the token is never compared with
    // those handed out at /oauth2/token, whereas an OAuth2-protected service rejects tokens it did
    // not issue.
    return auth != null && auth.startsWith("Bearer ") && auth.length() > 7;
  }

  private static void send(HttpExchange ex, int status, String type, byte[] body)
      throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    if (body.length > 0) {
      try (OutputStream out = ex.getResponseBody()) {
        out.write(body);
      }
    }
  }

  /** The token service's refresh_token grant: any non-empty refresh token gets a new token. */
  private static void token(HttpExchange ex, String form) throws IOException {
    String refreshToken = null;
    for (String pair : form.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0 && pair.substring(0, eq).equals("refresh_token")) {
        refreshToken = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
      }
    }
    // Unlike an OAuth2 token server, which answers invalid_grant for a refresh token it did not
    // issue, this accepts any non-empty value and ignores grant_type and client credentials.
    if (refreshToken == null || refreshToken.isEmpty()) {
      send(ex, 400, "application/json",
          "{\"error\":\"invalid_grant\"}".getBytes(StandardCharsets.UTF_8));
      return;
    }
    String json = "{\"access_token\":\"" + UUID.randomUUID()
        + "\",\"token_type\":\"Bearer\",\"expires_in\":3600}";
    send(ex, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
  }

  private Message dispatch(String method, byte[] body) throws IOException {
    switch (method) {
      case "openConnection":
        return openConnection(OpenConnectionRequest.parseFrom(body));
      case "closeConnection":
        return closeConnection(CloseConnectionRequest.parseFrom(body));
      case "exec":
        return exec(ExecRequest.parseFrom(body));
      case "execOp":
        return execOp(ExecOpRequest.parseFrom(body));
      case "getMetadata":
        return getMetadata(MetadataRequest.parseFrom(body));
      default:
        return null;
    }
  }

  private Connection connection(ByteString id) throws SQLException {
    Connection c = connections.get(id);
    if (c == null) {
      throw new SQLException("Unknown connection id.", "08003");
    }
    return c;
  }

  /** Connects with the request's database, user and password; no properties.json overrides. */
  private OpenConnectionResponse openConnection(OpenConnectionRequest request) {
    Map<String, String> props = Util.getConnectionProperties(
        new LocalRdbmsProperties(null, null, null), Util.toPropertyMap(request.getPropertyList()));
    try {
      Connection c = DriverManager.getConnection(mariadbUrl, Util.asProperties(props));
      ByteString id = ByteString.copyFromUtf8(Long.toString(nextId.incrementAndGet()));
      connections.put(id, c);
      return OpenConnectionResponse.newBuilder().setConnectionId(id).build();
    } catch (SQLException e) {
      return OpenConnectionResponse.newBuilder()
          .setSqlException(Util.toClientSqlException(e)).build();
    }
  }

  private CloseConnectionResponse closeConnection(CloseConnectionRequest request) {
    try {
      Connection c = connection(request.getConnectionId());
      connections.remove(request.getConnectionId());
      c.close();
      return CloseConnectionResponse.getDefaultInstance();
    } catch (SQLException e) {
      return CloseConnectionResponse.newBuilder()
          .setSqlException(Util.toClientSqlException(e)).build();
    }
  }

  /** Runs one statement, or a batch, and sends all of its rows or counts at once. */
  private ExecResponse exec(ExecRequest request) {
    Statement st = null;
    ResultSet rs = null;
    try {
      Connection c = connection(request.getConnectionId());
      if (!request.hasStatement() && !request.hasBatch()) {
        // A fetch of further rows: rows are never held back.
        return ExecResponse.getDefaultInstance();
      }
      Client.ExecOptions options = request.getOptions();
      int keys = options.getIncludeGeneratedKeys()
          ? Statement.RETURN_GENERATED_KEYS : Statement.NO_GENERATED_KEYS;
      st = prepare(c, request, keys);
      if (options.getMaxRows() > 0) {
        st.setMaxRows(options.getMaxRows());
      }
      Client.ResultProto.Builder result = Client.ResultProto.newBuilder();
      if (request.hasBatch()) {
        for (String sql : request.getBatch().getStatementList()) {
          st.addBatch(sql);
        }
        for (Client.BatchBindVariableProto bbv : request.getBatch().getBatchBindVariableList()) {
          bind((PreparedStatement) st, bbv.getBindVariableList());
          ((PreparedStatement) st).addBatch();
        }
        for (long count : st.executeLargeBatch()) {
          result.addBatchRowsUpdated(count);
        }
      } else if (st instanceof PreparedStatement
          ? ((PreparedStatement) st).execute() : st.execute(request.getStatement(), keys)) {
        rs = st.getResultSet();
        result.setRows(rowSet(rs));
      } else {
        result.setRowsUpdated(st.getLargeUpdateCount());
        if (options.getIncludeGeneratedKeys()) {
          rs = st.getGeneratedKeys();
          result.setGeneratedKeys(rowSet(rs));
        }
      }
      for (SQLWarning w = st.getWarnings(); w != null; w = w.getNextWarning()) {
        result.addWarnings(Util.toClientSqlException(w));
      }
      return ExecResponse.newBuilder().setResult(result).build();
    } catch (SQLException e) {
      return ExecResponse.newBuilder().setSqlException(Util.toClientSqlException(e)).build();
    } finally {
      Util.closeAll(st, rs);
    }
  }

  private static Statement prepare(Connection c, ExecRequest request, int keys)
      throws SQLException {
    Client.StatementType type = request.getStatementType();
    if (type == Client.StatementType.STATEMENT_TYPE_STATEMENT
        && request.getBindVariableCount() == 0) {
      return c.createStatement();
    }
    PreparedStatement ps = type == Client.StatementType.STATEMENT_TYPE_CALLABLE_STATEMENT
        ? c.prepareCall(request.getStatement())
        : c.prepareStatement(request.getStatement(), keys);
    bind(ps, request.getBindVariableList());
    return ps;
  }

  private static void bind(PreparedStatement ps, List<Client.BindVariableProto> bindVariables)
      throws SQLException {
    int i = 1;
    for (Client.BindVariableProto bv : bindVariables) {
      Object value = Util.bindVariableToObject(bv, Object.class);
      if (value != null) {
        ps.setObject(i++, value);
      } else {
        ps.setNull(i++, bv.getType());
      }
    }
  }

  private static Client.RowSetProto rowSet(ResultSet rs) throws SQLException {
    Client.RowSetProto.Builder rows = Client.RowSetProto.newBuilder();
    ResultSetMetaData md = rs.getMetaData();
    int n = md.getColumnCount();
    boolean[] binary = new boolean[n + 1];
    for (int i = 1; i <= n; i++) {
      int type = md.getColumnType(i);
      binary[i] = type == Types.BINARY || type == Types.VARBINARY
          || type == Types.LONGVARBINARY || type == Types.BLOB || type == Types.BIT
          || "BIT".equals(md.getColumnTypeName(i));
      Client.ColumnProto.Builder col = Client.ColumnProto.newBuilder()
          .setName(md.getColumnName(i))
          .setLabel(md.getColumnLabel(i))
          .setType(type)
          .setTypeName(md.getColumnTypeName(i))
          .setPrecision(md.getPrecision(i))
          .setScale(md.getScale(i))
          .setDisplaySize(md.getColumnDisplaySize(i))
          .setNullable(md.isNullable(i))
          .setAutoIncrement(md.isAutoIncrement(i))
          .setSigned(md.isSigned(i));
      if (md.getTableName(i) != null) {
        col.setTableName(md.getTableName(i));
      }
      if (md.getCatalogName(i) != null) {
        col.setCatalogName(md.getCatalogName(i));
      }
      rows.addColumns(col);
    }
    while (rs.next()) {
      Client.TupleProto.Builder tuple = Client.TupleProto.newBuilder();
      for (int i = 1; i <= n; i++) {
        byte[] value = binary[i] ? rs.getBytes(i) : null;
        String text = binary[i] ? null : rs.getString(i);
        if (rs.wasNull()) {
          tuple.addValues(ByteString.EMPTY).addNulls(i - 1);
        } else {
          tuple.addValues(binary[i] ? ByteString.copyFrom(value) : ByteString.copyFromUtf8(text));
        }
      }
      rows.addTuples(tuple);
    }
    return rows.build();
  }

  private ExecOpResponse execOp(ExecOpRequest request) {
    try {
      Connection c = connection(request.getConnectionId());
      Client.OpProto op = request.getOp();
      ExecOpResponse.Builder resp = ExecOpResponse.newBuilder();
      switch (op.getType()) {
        case COMMIT:
          c.commit();
          break;
        case ROLLBACK:
          if (op.hasSavepoint()) {
            throw new SQLException("Savepoints are not supported.", "0A000");
          }
          c.rollback();
          break;
        case SET_AUTO_COMMIT:
          c.setAutoCommit(op.getAutoCommit());
          break;
        case SET_READ_ONLY:
          c.setReadOnly(op.getReadOnly());
          break;
        case SET_TRANSACTION_ISOLATION_LEVEL:
          c.setTransactionIsolation(op.getTransactionIsolationLevel().getNumber());
          break;
        case SET_CATALOG:
          c.setCatalog(op.getCatalog());
          break;
        case NATIVE_SQL:
          resp.setNativeSql(c.nativeSQL(op.getSql()));
          break;
        case PING:
          if (!c.isValid(5)) {
            throw new SQLException("The database connection is gone.", "08006");
          }
          break;
        case CLOSE_STATEMENT:
        case NEXT_RESULT:
          // Statements are closed and all their results sent when they run.
          break;
        default:
          throw new SQLException("Operation not supported: " + op.getType(), "0A000");
      }
      return resp.build();
    } catch (SQLException e) {
      return ExecOpResponse.newBuilder().setSqlException(Util.toClientSqlException(e)).build();
    }
  }

  private MetadataResponse getMetadata(MetadataRequest request) {
    try {
      DatabaseMetaData md = connection(request.getConnectionId()).getMetaData();
      return MetadataResponse.newBuilder().setJdbcDatabaseMetadata(
          Client.JdbcDatabaseMetadataProto.newBuilder()
              .setDatabaseProductName(md.getDatabaseProductName())
              .setDatabaseProductVersion(md.getDatabaseProductVersion())
              .setDatabaseMajorVersion(md.getDatabaseMajorVersion())
              .setDatabaseMinorVersion(md.getDatabaseMinorVersion())
              .setUserName(md.getUserName()))
          .build();
    } catch (SQLException e) {
      return MetadataResponse.newBuilder().setSqlException(Util.toClientSqlException(e)).build();
    }
  }
}
