package com.google.cloud.sql.tool.connections;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

/**
 * Opens the connection the tool works on. Implementations are named by the
 * --connection_factory flag and need an accessible no-argument constructor.
 */
public interface ConnectionFactory {

  /**
   * Opens a connection.
   *
   * @param url JDBC URL of the server
   * @param properties connection properties
   */
  Connection connect(String url, Map<String, String> properties)
      throws ConnectionException, SQLException;
}
