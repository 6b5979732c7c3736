package com.google.cloud.sql.tool.connections;

import com.google.cloud.sql.tool.Log;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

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
    loadDrivers();
    Properties info = new Properties();
    info.putAll(properties);
    return DriverManager.getConnection(url, info);
  }

  /**
   * DriverManager stops loading the drivers listed on the class path at the first one that fails
   * to load. Loading each one here lets the others register themselves.
   */
  private static void loadDrivers() {
    Iterator<Driver> drivers = ServiceLoader.load(Driver.class).iterator();
    while (true) {
      try {
        if (!drivers.hasNext()) {
          return;
        }
        drivers.next();
      } catch (ServiceConfigurationError e) {
        Log.logException(e);
      }
    }
  }
}
