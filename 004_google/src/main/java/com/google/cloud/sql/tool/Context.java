/*
 * Holds the shared state of one console session: the output writer, the optional log file in
 * append mode, the buffered lines of the SQL statement being built, the delimiter, the warnings
 * switch and the shutdown flag. Console text goes through a TeeWriter that can send it both to a
 * display writer and to the current file. The registered commands are reached through the Commands
 * object given at construction.
 */
package com.google.cloud.sql.tool;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.List;

/**
 * Context of the sql tool.
 *
 *
 */
public class Context {
  /**
   * Shared writer that discards its output. isFileOutputEnabled compares against this exact
   * instance, so "no file" must always be stored as this object.
   */
  private static final PrintWriter NULL_WRITER = new PrintWriter(new TeeWriter.NullWriter());

  private final TeeWriter tee;
  private final PrintWriter out;
  private final Commands commands;

  private PrintWriter file;

  private String fileName;
  private boolean shutdown;
  private List<String> statement = Lists.newArrayList();
  private boolean showWarningsEnabled;
  private String delimiter = ";";

  public Context(Commands commands) {
    this.commands = commands;
    tee = new TeeWriter(System.out, Charset.defaultCharset());
    out = new PrintWriter(tee);
    file = NULL_WRITER;
  }

  public PrintWriter getWriter() {
    return out;
  }

  public void setShutdown(boolean shutdown) {
    this.shutdown = shutdown;
  }

  public boolean isShutdown() {
    return shutdown;
  }


  public void setDisplayWriter(Writer display) {
    tee.setDisplayWriter(display);
  }

  public void setFileOutputName(String fileName) throws IOException {
    file.close();
    // Set the file to NULL writer to ensure that this class
    // remains in a consistent state.
    if (fileName == null) {
      // A null name turns file output off instead of opening a file.
      setNullFileWriter();
      return;
    }

    try {
      // Opens the file in append mode, so teeing to the same name again keeps the earlier output.
      // The tee and fields change only after the open succeeds. On failure the state falls back to
      // no file and the IOException is rethrown.
      PrintWriter file = new PrintWriter(new FileWriter(fileName, true));
      tee.setFileOutputWriter(file);
      this.file = file;
      this.fileName = fileName;
    } catch (IOException e) {
      setNullFileWriter();
      throw e;
    }
  }

  public void setNullFileWriter() {
    file.close();
    file = NULL_WRITER;
    fileName = null;
  }

  public String getFileOutputName() {
    return fileName;
  }

  public boolean isFileOutputEnabled() {
    // This is an identity check against the sentinel writer, not a null check.
    return file != NULL_WRITER;
  }

  public PrintWriter getFileWriter() {
    return file;
  }

  public String getCurrentStatementSql() {
    // Joins the buffered lines with newlines, e.g. ["SELECT 1", "FROM t"] gives "SELECT 1\nFROM
    // t".
    return Joiner.on('\n').join(statement);
  }

  public void addStatementLine(String line) {
    statement.add(line);
  }

  public void clearCurrentStatement() {
    statement.clear();
  }

  public boolean hasCurrentStatement() {
    return !statement.isEmpty();
  }

  public Collection<Command> getCommands() {
    return commands.getCommands();
  }


  public boolean isShowWarningsEnabled() {
    return showWarningsEnabled;
  }

  public void setShowWarningsEnabled(boolean showWarningsEnabled) {
    this.showWarningsEnabled = showWarningsEnabled;
  }

  public String getDelimiter() {
    return delimiter;
  }

  public void setDelimiter(String delimiter) {
    this.delimiter = delimiter;
  }
}
