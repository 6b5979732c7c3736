package com.google.cloud.sql.tool;

/**
 * A command could not be carried out. The tool prints the message and goes on reading.
 */
public class CommandException extends Exception {

  /**
   * The message is what the user sees.
   */
  public CommandException(String message) {
    super(message);
  }

  public CommandException(String message, Throwable cause) {
    super(message, cause);
  }
}
