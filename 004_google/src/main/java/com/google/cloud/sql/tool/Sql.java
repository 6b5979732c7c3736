/*
 * Runs the command-line SQL tool. main parses flags and opens a JDBC connection through a factory
 * chosen by a flag. It builds the SQL processor and command processor around a static Context and
 * command table, registers the built-in commands and runs the read loop. Each input line goes
 * first to the command processor, and to the SQL processor only when it is not a command. The
 * process ends through exit, which calls System.exit.
 */
package com.google.cloud.sql.tool;

import com.google.common.flags.DocLevel;
import com.google.common.flags.Flag;
import com.google.common.flags.FlagSpec;
import com.google.common.flags.Flags;
import com.google.cloud.sql.tool.commands.ClearStatementCommand;
import com.google.cloud.sql.tool.commands.DelimiterCommand;
import com.google.cloud.sql.tool.commands.HelpCommand;
import com.google.cloud.sql.tool.commands.NoTeeCommand;
import com.google.cloud.sql.tool.commands.NoWarningsCommand;
import com.google.cloud.sql.tool.commands.ShutdownCommand;
import com.google.cloud.sql.tool.commands.SourceCommand;
import com.google.cloud.sql.tool.commands.TeeCommand;
import com.google.cloud.sql.tool.commands.WarningsCommand;
import com.google.cloud.sql.tool.connections.ConnectionException;
import com.google.cloud.sql.tool.connections.ConnectionFactory;
import com.google.cloud.sql.tool.connections.FlagsConnectionFactory;

import java.io.EOFException;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLRecoverableException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Command line tool for executing SQL against Google Cloud SQL.
 */
public class Sql {

  @FlagSpec(help = "Log extra diagnostic information.", docLevel = DocLevel.SECRET)
  private static final Flag<Boolean> verbose = Flag.value(false);

  @FlagSpec(help = "JDBC URL for connecting to the server. "
      + "Example: jdbc:google:rdbms://gmail.com:myinstance")
  private static final Flag<String> url = Flag.value("");

  @FlagSpec(help = "Connection Properties")
  private static final Flag<Map<String, String>> properties =
      Flag.stringMap(new HashMap<String, String>());

  @FlagSpec(altName = "connection_factory", docLevel = DocLevel.SECRET,
      help = "Connection factory to use to Connect")
  private static final Flag<Class<? extends ConnectionFactory>> connectionFactory =
      Flag.value(FlagsConnectionFactory.class, ConnectionFactory.class);

  /**
   * Printed after a SQLRecoverableException, after which run returns and the tool stops.
   */
  static final String UNABLE_TO_RECOVER_MESSAGE = "Unable to recover from this error without "
      + "restarting.";

  /**
   * These are static, so the top-level tool and every child created for sourced input share the
   * same command table and context.
   */
  private static final Commands COMMANDS = new Commands();
  static final Context CONTEXT = new Context(COMMANDS);

  protected final CommandProcessor cp;
  protected final SqlProcessor sql;

  private final SqlConsole console;
  private final boolean hasTerminal;

  /**
   * Lets the source command run a nested tool over another console, reusing this tool's command
   * and SQL processors. The child gets hasTerminal false, so when its input ends it runs any
   * unfinished statement and returns.
   */
  class SqlChildCreatorImpl implements SqlChildCreator {
    @Override
    public Sql create(SqlConsole console) {
      return Sql.this.createChild(console, false);
    }
  }

  public interface SqlChildCreator {
    Sql create(SqlConsole console);
  }

  Sql(CommandProcessor cp, SqlProcessor sql, SqlConsole console, boolean hasTerminal) {
    this.cp = cp;
    this.sql = sql;
    this.console = console;
    this.hasTerminal = hasTerminal;
  }

  static Sql create(CommandProcessor cp, SqlProcessor sql, SqlConsole console,
      boolean hasTerminal) {
    return new Sql(cp, sql, console, hasTerminal);
  }


  Sql createChild(SqlConsole console, boolean piped) {
    // The piped argument is passed straight through as hasTerminal.
    return Sql.create(cp, sql, console, piped);
  }

  public int run() {
    // The outer loop starts reading again after a reported CommandException, IOException or
    // non-recoverable SQLException. It ends on SHUTDOWN, at end of input, or on a
    // SQLRecoverableException.
    while (true) {
      try {
        Command.Result result;

        do {
          // The continuation prompt "-> " shows while a statement is still being built.
          final String prompt = CONTEXT.hasCurrentStatement() ? "-> " : "sql> ";
          final String line = console.readLine(prompt);

          // This duplicates the input from the user in the file output.
          CONTEXT.getFileWriter().print(prompt);
          // A null line, which the piped console returns for an empty line, is written to the file
          // as empty text.
          CONTEXT.getFileWriter().println(line == null ? "" : line);

          result = processLine(line);
        } while (result != Command.Result.SHUTDOWN);
        break;
      } catch (EOFException e) {
        // For piped input, end of input runs a buffered statement that never received its
        // delimiter. On a terminal the EOFException message, e.g. "^D", is printed instead.
        if (!hasTerminal) {
          if (CONTEXT.hasCurrentStatement()) {
            try {
              sql.execute(SqlProcessor.PrintMode.TABULAR);
            } catch (SQLException sqlEx) {
              handleException(sqlEx);
            }
          }
        } else {
          handleException(e);
        }
        break;
      } catch (CommandException e) {
        handleException(e);
      } catch (SQLException e) {
        // Only a SQLRecoverableException stops the tool. Any other SQL error is shown and reading
        // continues.
        if (handleSqlException(e)) {
          return 0;
        }
      } catch (IOException e) {
        handleException(e);
      }
    }
    return 0;
  }

  /**
   * Checks each line to determine what type of action should be taken.
   *
   * @throws SQLException
   */
  protected Command.Result processLine(String commandLine) throws SQLException, CommandException {
    // A null line gives EMPTY and never reaches either processor.
    if (commandLine == null) {
      Log.vlog("no input");
      return Command.Result.EMPTY;
    }

    String line = commandLine.trim();

    Command.Result result = cp.processCommand(line);

    // Only lines the command processor did not claim go to SQL processing. NOT_COMMAND is still
    // returned, so run keeps looping.
    if (result == Command.Result.NOT_COMMAND) {
      sql.processSql(line);
    }

    return result;
  }

  protected void handleException(Exception e) {
    PrintWriter out = CONTEXT.getWriter();
    out.println(e.getLocalizedMessage());
    out.flush();
    Log.logException(e);
  }

  protected boolean handleSqlException(SQLException e) {
    PrintWriter out = CONTEXT.getWriter();
    // With error code 42 and state HY000 the line reads "ERROR 42 (SQLSTATE HY000): message".
    out.printf("ERROR %d (SQLSTATE %s): %s\n", e.getErrorCode(), e.getSQLState(),
        e.getLocalizedMessage());
    out.flush();
    Log.logException(e);
    if (e instanceof SQLRecoverableException) {
      out.print(UNABLE_TO_RECOVER_MESSAGE);
      out.flush();
      return true;
    }
    return false;
  }

  /**
   * Every name must be unique across all of these commands. Because COMMANDS is static, a second
   * call would register the same names again and throw IllegalStateException.
   */
  private void registerCommands() {
    COMMANDS.registerCommand(new ClearStatementCommand());
    COMMANDS.registerCommand(new DelimiterCommand());
    COMMANDS.registerCommand(new HelpCommand());
    COMMANDS.registerCommand(new NoTeeCommand());
    COMMANDS.registerCommand(new NoWarningsCommand());
    COMMANDS.registerCommand(new ShutdownCommand());
    COMMANDS.registerCommand(new TeeCommand());
    COMMANDS.registerCommand(new WarningsCommand());
    COMMANDS.registerCommand(new SourceCommand(new SqlChildCreatorImpl()));
  }

  protected void close() {
    console.out("Bye");
    if (sql != null) {
      sql.close();
    }
  }

  private static Connection openConnection() {
    try {
      // Creates the flagged factory class by reflection, so the class needs an accessible
      // no-argument constructor.
      ConnectionFactory factory = connectionFactory.get().newInstance();
      return factory.connect(url.get(), properties.get());
    } catch (ConnectionException e) {
      exit(3, "Exiting; Unable to open connection.", e);
    } catch (SQLException e) {
      exit(3, "Exiting; Unable to open connection.", e);
    } catch (InstantiationException e) {
      exit(3, "Exiting; Unable to open connection.", e);
    } catch (IllegalAccessException e) {
      exit(3, "Exiting; Unable to open connection.", e);
    }
    // Each catch calls exit, which ends the JVM, but Java still requires the method to end in a
    // return or throw.
    throw new IllegalStateException("not possible");
  }

  public static void main(String[] args) {
    // Turn off the java.util.logging.LogManager logging.
    Logger.getLogger("").setLevel(Level.OFF);

    Flags.parse(args);

    if (verbose.get()) {
      Log.setVerbose(true);
      Log.vlog("Enabling verbose mode.");
    }

    int exitCode = 0;
    Sql tool = null;

    try {
      // If the connection cannot be opened, openConnection exits with code 3 before any console is
      // created.
      Connection connection = openConnection();

      boolean hasTerminal = SqlConsole.hasTerminal();

      SqlProcessor sql = new SqlProcessor(connection, CONTEXT, hasTerminal);
      tool = Sql.create(new CommandProcessor(COMMANDS, CONTEXT), sql, SqlConsole.create(),
          hasTerminal);
      tool.registerCommands();
      sql.initialize();
      exitCode = tool.run();
    } catch (Throwable t) {
      t.printStackTrace(CONTEXT.getWriter());
      exitCode = 1;
    } finally {
      // tool is null when creation failed, so there is no console to say goodbye on and no
      // processor to close.
      if (tool != null) {
        tool.close();
      }
      // Runs after errors too and ends the JVM with the chosen code.
      exit(exitCode, null, null);
    }
  }

  /**
   * Prints the optional message and the throwable's message, logs the exception, flushes the
   * writer and terminates the JVM, so this method never returns.
   */
  static void exit(int exitCode, String message, Throwable t) {
    PrintWriter out = CONTEXT.getWriter();

    if (message != null) {
      out.println(message);
    }

    if (t != null) {
      out.println(t.getMessage());

      Log.logException(t);

    }

    out.flush();
    System.exit(exitCode);
  }
}
