/*
 * Turns a JDBC URL and a string map of driver properties into a connection through DriverManager,
 * refusing an empty URL before any driver is asked.
 */
package com.google.cloud.sql.tool.connections;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;

/**
 * Opens a connection through DriverManager from the --url and --properties flags.
 */
public class FlagsConnectionFactory implements ConnectionFactory {

  @Override
  public Connection connect(String url, Map<String, String> properties)
      throws ConnectionException, SQLException {
    if (url.isEmpty()) {
      throw new ConnectionException("No JDBC URL given; set it with --url.");
    }
    Properties info = new Properties();
    // Properties is a Hashtable, so a null key or value in the map throws NullPointerException
    // here.
    info.putAll(properties);
    return DriverManager.getConnection(url, info);
  }
}
