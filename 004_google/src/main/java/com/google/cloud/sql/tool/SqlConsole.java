/*
 * Supplies input lines to the tool, either from an interactive terminal through jline or from any
 * Reader such as piped stdin. Both implementations report end of input by throwing EOFException
 * instead of returning null. The Reader-based one turns an empty line into null. create picks
 * jline when System.console() is non-null, and falls back to stdin if jline fails to start.
 */
package com.google.cloud.sql.tool;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import jline.ConsoleReader;

/**
 * Implementation for reading lines from the command line.
 *
 *
 */
public abstract class SqlConsole {
  /**
   * Creates a SqlConsole.
   *
   * @return a new SqlConsole
   */
  static SqlConsole create() {
    if (hasTerminal()) {
      try {
        return new JlineSqlConsole();
      } catch (IOException e) {
        System.err.println("Error initializing jline; Using Java stdin.");
      }
    }
    return new BufferedReaderConsole(new InputStreamReader(System.in));
  }

  public static SqlConsole create(Reader reader) {
    return new BufferedReaderConsole(reader);
  }

  /**
   * Returns true if System.in is connected to a terminal.
   *
   * @return True if connected to a terminal
   */
  static boolean hasTerminal() {
    // System.console() is null when standard input or output is redirected, so piped runs use the
    // BufferedReader console.
    return System.console() != null;
  }

  abstract String readLine(String prompt) throws IOException;

  public abstract void out(String message);

  /**
   * Implementation using jline.
   *
   */
  static class JlineSqlConsole extends SqlConsole {
    private final ConsoleReader console;

    private JlineSqlConsole() throws IOException {
      this.console = new ConsoleReader();
    }

    @Override
    String readLine(String prompt) throws IOException {
      String line = console.readLine(prompt);
      if (line == null) {
        // Null from jline means end of input, e.g. Ctrl-D. The message "^D" is what Sql prints at
        // that point.
        throw new EOFException("^D");
      }
      return line;
    }

    @Override
    public void out(String message) {
      System.err.println(message);
    }
  }

  /**
   * Implementation using BufferedReader for piped input.
   *
   */
  static class BufferedReaderConsole extends SqlConsole {
    private final BufferedReader in;

    public BufferedReaderConsole(Reader reader) {
      this.in = new BufferedReader(reader);
    }

    @Override
    String readLine(String prompt) throws IOException {
      String line = in.readLine();
      if (line == null) {
        throw new EOFException();
      }
      // Only a zero-length line becomes null, which Sql.processLine answers with EMPTY. A line of
      // spaces passes through unchanged.
      if (line.isEmpty()) {
        line = null;
      }
      return line;
    }

    @Override
    public void out(String message) {}
  }
}
