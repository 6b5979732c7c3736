package com.google.cloud.sql.tool;

import com.google.common.collect.ImmutableSet;

import java.util.List;

/**
 * Command run from the console. Short command names begin with a \.
 *
 *
 */
public interface Command {

  /**
   * Result of executing a Command.
   */
  public enum Result {
    /** The processor should continue with its next task. */
    OK,

    /**
     * The line is not a command; the caller should handle the statement
     * elsewhere.
     */
    NOT_COMMAND,

    /**
     * The tool should stop processing commands.
     */
    SHUTDOWN,

    /**
     * A SQL exception occurred.
     */
    EXCEPTION,

    /**
     * The line does not contain a command.
     */
    EMPTY;
  }

  /** Short and long names used to execute this command. */
  public ImmutableSet<CommandName> getNames();

  /** Get a single line of help text for this command. */
  public String getHelpText();

  /**
   * Execute the command.
   *
   * @param args arguments passed after the command
   * @param ctx context
   * @return result of the command
   * @throws CommandException if executing the command fails
   */
  public Result execute(List<String> args, Context ctx) throws CommandException;

}
