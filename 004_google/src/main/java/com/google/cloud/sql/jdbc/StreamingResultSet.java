/*
 * Wraps the first batch of server rows in the base result set. When the cursor runs past that
 * batch, it asks the connection for the next batch by statement id, and it stops once the server
 * reports no more rows.
 */
package com.google.cloud.sql.jdbc;

import com.google.cloud.sql.jdbc.internal.SqlRpcOptions;
import com.google.protos.cloud.sql.Client;
import com.google.protos.cloud.sql.ExecResponse;

import java.sql.SQLException;
import java.sql.SQLWarning;

/**
 * A ResultSet backed by a stream of data from the server.
 */
public class StreamingResultSet extends ResultSet {

  private final Connection conn;
  private final long statementId;

  boolean moreRows;

  public StreamingResultSet(Statement stmt,
      Client.ResultProto result, SQLWarning warnings,
      String catalog,
      SqlRpcOptions rpcOptions,
      long statementId) {
    super(stmt, result.getRows().getTuplesList(),
        result.getRows().getColumnsList(), warnings, catalog, rpcOptions);
    // Taken from the server's flag on each batch; next() fetches only while it is true.
    moreRows = result.getMoreRows();

    try {
      conn = stmt.getConnection();
    } catch (SQLException e) {
      throw new IllegalStateException("getConnection should not throw exception.", e);
    }

    this.statementId = statementId;
  }

  @Override
  public boolean next() throws SQLException {
    boolean next = super.next();
    // Fetches only when the local rows are exhausted, and setData's return value becomes next()'s
    // result.
    if (!next && moreRows) {
      // Fetch the next set of rows
      ExecResponse response = conn.executeNext(getRpcOptions(), statementId);
      // A response without a result clears moreRows, so later calls stop asking the server.
      if (!response.hasResult()) {
        moreRows = false;
        return false;
      }

      Client.ResultProto result = response.getResult();
      moreRows = result.getMoreRows();
      return setData(result.getRows().getTuplesList());
    }
    return next;
  }
}
