package com.google.cloud.sql.tool;

import com.google.cloud.sql.tool.printers.PrinterFactory;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Collects SQL lines into a statement until a line ends with the delimiter, then runs the
 * statement and prints its results.
 */
public class SqlProcessor {

  /**
   * Layout of printed results.
   */
  public enum PrintMode {
    /** A bordered table with a row count. */
    TABULAR
  }

  /** Rows fetched from the server, and printed, at a time. */
  private static final int FETCH_SIZE = 100;

  /** At a terminal, an idle connection is pinged for this long after the last statement. */
  private static final int KEEP_ALIVE_MINUTES = 60;
  /**
   * With the constants above, an idle period gets a ping about every 60 seconds, some 60 in all.
   */
  private static final int KEEP_ALIVE_INTERVAL_SECONDS = 60;

  private final Connection connection;
  private final Context context;
  private final boolean hasTerminal;
  private final PrinterFactory printerFactory;

  private ScheduledExecutorService executor;
  private KeepAlive keepAlive;

  public SqlProcessor(Connection connection, Context context, boolean hasTerminal) {
    this.connection = connection;
    this.context = context;
    this.hasTerminal = hasTerminal;
    this.printerFactory = new PrinterFactory(context.getWriter());
  }

  /**
   * At a terminal the user may leave the tool idle between statements, so the connection is kept
   * alive. Piped input needs no pings.
   */
  public void initialize() {
    if (hasTerminal) {
      executor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
          Thread t = new Thread(r, "KeepAlive");
          // Daemon, so a pending ping does not keep the JVM running after the tool ends.
          t.setDaemon(true);
          return t;
        }
      });
      keepAlive = new KeepAlive(executor, connection, KEEP_ALIVE_MINUTES,
          KEEP_ALIVE_INTERVAL_SECONDS);
      keepAlive.enable();
    }
  }

  /**
   * Adds a line to the current statement. A line ending with the delimiter completes the
   * statement, which then runs without the delimiter. A blank line is skipped.
   */
  public void processSql(String line) throws SQLException {
    // Only a zero-length line returns here. A line of spaces joins the statement and is dropped in
    // execute if the whole statement is blank.
    if (line.isEmpty()) {
      return;
    }
    String delimiter = context.getDelimiter();
    if (line.endsWith(delimiter)) {
      // Only a delimiter at the very end completes the statement: with ";" the line "select 1;"
      // runs "select 1". A delimiter mid-line stays in the SQL.
      context.addStatementLine(line.substring(0, line.length() - delimiter.length()));
      execute(PrintMode.TABULAR);
    } else {
      context.addStatementLine(line);
    }
  }

  /**
   * Runs the current statement. The statement is cleared first, so a failing statement is not run
   * again with the next line.
   */
  public void execute(PrintMode mode) throws SQLException {
    String sql = context.getCurrentStatementSql();
    context.clearCurrentStatement();
    // A whitespace-only statement sends nothing and leaves the keep-alive as it was.
    if (sql.trim().isEmpty()) {
      return;
    }
    if (keepAlive != null) {
      // Pings pause while a statement runs. They resume in finally even if the statement throws.
      keepAlive.disable();
    }
    try {
      // Holding the connection's monitor keeps a keep-alive ping from running alongside.
      synchronized (connection) {
        executeStatement(sql);
      }
    } finally {
      if (keepAlive != null) {
        keepAlive.enable();
      }
    }
  }

  private void executeStatement(String sql) throws SQLException {
    PrintWriter out = context.getWriter();
    Statement statement = connection.createStatement();
    try {
      statement.setFetchSize(FETCH_SIZE);
      long start = System.nanoTime();
      boolean isResultSet = statement.execute(sql);
      // Measures execute only, not fetching or printing; every result of the statement reports
      // this same time.
      float elapsedSeconds = (System.nanoTime() - start) / 1e9f;
      // A statement may give several results; each result set prints as a table and each update
      // count as a line.
      while (true) {
        if (isResultSet) {
          Results.createResults(statement.getResultSet(), elapsedSeconds, FETCH_SIZE,
              printerFactory).process();
        } else {
          int count = statement.getUpdateCount();
          // Per JDBC, no result set together with an update count of -1 means there are no more
          // results. This is the loop's only exit.
          if (count == -1) {
            break;
          }
          out.printf("Query OK, %d %s affected (%.2f sec)%n%n", count,
              count == 1 ? "row" : "rows", elapsedSeconds);
        }
        isResultSet = statement.getMoreResults();
      }
      if (context.isShowWarningsEnabled()) {
        for (SQLWarning w = statement.getWarnings(); w != null; w = w.getNextWarning()) {
          out.printf("Warning (Code %d): %s%n", w.getErrorCode(), w.getMessage());
        }
      }
      out.flush();
    } finally {
      // Closed even when executing or printing throws.
      statement.close();
    }
  }

  /**
   * Stops the keep-alive pings and closes the connection.
   */
  public void close() {
    if (executor != null) {
      // Scheduled pings stop before the connection is closed.
      executor.shutdownNow();
    }
    try {
      connection.close();
    } catch (SQLException e) {
      // A close error is logged, not thrown, so shutting down goes on.
      Log.logException(e);
    }
  }
}
