package com.google.cloud.sql.tool.printers;

import java.io.PrintWriter;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * Creates a printer for each result set, all writing to one writer.
 */
public class PrinterFactory {

  private final PrintWriter out;

  public PrinterFactory(PrintWriter out) {
    this.out = out;
  }

  /**
   * Each call makes a new Printer, so every result set is sized and headed on its own.
   */
  public Printer createPrinter(ResultSetMetaData md, float elapsedSeconds) throws SQLException {
    return new Printer(out, md, elapsedSeconds);
  }
}
