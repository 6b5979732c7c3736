/*
 * Streams a JDBC result set to a Printer that the PrinterFactory builds from the result metadata
 * and the elapsed time. Every value is read as a string, and rows are passed on in batches of at
 * most fetchSize, so only one batch is held in memory. A footer with the total row count comes
 * last.
 */
package com.google.cloud.sql.tool;

import com.google.cloud.sql.jdbc.internal.Util;
import com.google.cloud.sql.tool.printers.Printer;
import com.google.cloud.sql.tool.printers.PrinterFactory;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.List;

/**
 * Results from a query.
 *
 *
 */
public class Results {

  private final ResultSet rs;
  private final float elapsedSeconds;
  private final int fetchSize;
  private final PrinterFactory printerFactory;

  public static Results createResults(ResultSet rs, float elapsedSeconds, int fetchSize,
      PrinterFactory printerFactory) {
    return new Results(rs, elapsedSeconds, fetchSize, printerFactory);
  }

  private Results(ResultSet rs, float elapsedSeconds, int fetchSize, PrinterFactory printerFactory) {
    this.rs = rs;
    this.elapsedSeconds = elapsedSeconds;
    this.fetchSize = fetchSize;
    this.printerFactory = printerFactory;
  }

  public final int process() throws SQLException {
    ResultSetMetaData md = rs.getMetaData();
    int numColumns = md.getColumnCount();

    // The printer is created before any row is read, so it sees only the metadata and not the
    // data.
    Printer printer = printerFactory.createPrinter(md, elapsedSeconds);

    // Show batches of rows to reduce memory usage.
    int rowCount = 0;
    int batchCount = 0;
    List<List<String>> rows = Util.newArrayList();
    while (rs.next()) {
      ++batchCount;
      rows.add(createLine(rs, numColumns));
      // With fetchSize 100 and 250 rows, two full batches of 100 are shown inside the loop and the
      // last 50 after it. A fetchSize of 0 or less shows each row on its own.
      if (batchCount >= fetchSize) {
        showBatchOfRows(printer, rows);
        rows.clear();
        batchCount = 0;
      }
      ++rowCount;
    }

    // Print out last partial batch.
    showBatchOfRows(printer, rows);

    printer.displayFooter(rowCount);

    return rowCount;
  }

  private static void showBatchOfRows(Printer printer, List<List<String>> rows) throws SQLException {
    // Skips the printer call when the final batch is empty, e.g. zero rows or a row count that is
    // an exact multiple of fetchSize.
    if (rows.isEmpty()) {
      return;
    }

    printer.displayLines(rows);
  }

  private static List<String> createLine(ResultSet rs, int numColumns) throws SQLException {
    List<String> row = Util.newArrayListWithCapacity(numColumns);
    for (int i = 1; i <= numColumns; ++i) {
      // JDBC columns are numbered from 1. Each value is read as text, so SQL NULL becomes a null
      // entry.
      row.add(rs.getString(i));
    }
    return row;
  }
}
