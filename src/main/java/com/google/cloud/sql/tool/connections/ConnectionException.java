package com.google.cloud.sql.tool.connections;

/**
 * The settings given are not enough to open a connection.
 */
public class ConnectionException extends Exception {

  /**
   * Carries a message only, with no cause.
   */
  public ConnectionException(String message) {
    super(message);
  }
}
