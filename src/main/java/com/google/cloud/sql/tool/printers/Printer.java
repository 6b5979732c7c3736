package com.google.cloud.sql.tool.printers;

import java.io.PrintWriter;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Prints a result set as a table: a bordered header of column labels, the rows, and a footer with
 * the row count and the elapsed time. Column widths come from the labels and the first batch of
 * rows; a longer value in a later batch widens only its own line.
 */
public class Printer {

  private static final String NULL = "NULL";

  private final PrintWriter out;
  private final List<String> labels = new ArrayList<String>();
  private final float elapsedSeconds;
  /**
   * Null until the first batch is printed, so it also records whether the header has been written.
   */
  private int[] widths;

  Printer(PrintWriter out, ResultSetMetaData md, float elapsedSeconds) throws SQLException {
    this.out = out;
    this.elapsedSeconds = elapsedSeconds;
    // JDBC columns are numbered from 1, so column i lands at labels index i - 1.
    for (int i = 1; i <= md.getColumnCount(); ++i) {
      labels.add(md.getColumnLabel(i));
    }
  }

  /** Prints a batch of rows, preceded by the header if this is the first batch. */
  public void displayLines(List<List<String>> rows) {
    if (widths == null) {
      widths = new int[labels.size()];
      // Each width is the longest of the label and the first batch's values. Label "id" with
      // values "7" and "1234" gives 4.
      updateWidths(labels);
      for (List<String> row : rows) {
        updateWidths(row);
      }
      printBorder();
      printRow(labels);
      printBorder();
    }
    for (List<String> row : rows) {
      printRow(row);
    }
    out.flush();
  }

  /** Closes the table and prints the row count; a result without rows prints "Empty set". */
  public void displayFooter(int rowCount) {
    // With no batch printed there is no header to close, so an empty result shows only the footer
    // line.
    if (widths != null) {
      printBorder();
    }
    if (rowCount == 0) {
      out.printf("Empty set (%.2f sec)%n", elapsedSeconds);
    } else {
      out.printf("%d %s in set (%.2f sec)%n", rowCount, rowCount == 1 ? "row" : "rows",
          elapsedSeconds);
    }
    out.println();
    out.flush();
  }

  private void updateWidths(List<String> row) {
    for (int i = 0; i < widths.length; ++i) {
      // Each row needs at least as many entries as there are labels, or get throws
      // IndexOutOfBoundsException. Extra entries are not printed.
      widths[i] = Math.max(widths[i], text(row.get(i)).length());
    }
  }

  private void printBorder() {
    StringBuilder b = new StringBuilder("+");
    for (int width : widths) {
      // Two more dashes than the width cover the space on each side of the value, so width 4 gives
      // six dashes.
      for (int i = 0; i < width + 2; ++i) {
        b.append('-');
      }
      b.append('+');
    }
    out.println(b);
  }

  private void printRow(List<String> row) {
    StringBuilder b = new StringBuilder("|");
    for (int i = 0; i < widths.length; ++i) {
      String value = text(row.get(i));
      b.append(' ').append(value);
      // A value longer than its column width gets no padding and pushes the rest of its line to
      // the right.
      for (int pad = value.length(); pad < widths[i]; ++pad) {
        b.append(' ');
      }
      b.append(" |");
    }
    out.println(b);
  }

  private static String text(String value) {
    // Null is shown as NULL and counted as four characters wide.
    return value == null ? NULL : value;
  }
}
