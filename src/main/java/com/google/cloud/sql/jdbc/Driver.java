/*
 * Connects JDBC callers to the SQL service. connect turns an accepted URL and its properties into
 * a Url, gets a SqlClient for it from the injected factory, opens a server-side connection over
 * RPC, and wraps the returned connection id with the client in a Connection.
 */
package com.google.cloud.sql.jdbc;

import com.google.cloud.sql.jdbc.internal.SqlClient;
import com.google.cloud.sql.jdbc.internal.SqlClientFactory;
import com.google.cloud.sql.jdbc.internal.SqlRpcOptions;
import com.google.cloud.sql.jdbc.internal.Url;
import com.google.protobuf.ByteString;

import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * JDBC driver for {@code jdbc:google:rdbms:} URLs: opens a connection on the SQL service through
 * a client from its factory.
 */
public class Driver implements java.sql.Driver {

  /**
   * Asked for a client on each connect call; that client is handed to the Connection built with
   * it.
   */
  private final SqlClientFactory clientFactory;

  protected Driver(SqlClientFactory clientFactory) {
    this.clientFactory = clientFactory;
  }

  @Override
  public Connection connect(String urlString, Properties info) throws SQLException {
    // Returning null rather than throwing lets DriverManager try other registered drivers for a
    // URL this driver does not accept.
    if (!acceptsURL(urlString)) {
      return null;
    }
    // A null info is replaced with empty properties, so Url.create always gets a non-null set.
    Url url = Url.create(urlString, info == null ? new Properties() : info);
    SqlClient client = clientFactory.create(url);
    ByteString connectionId = client.openConnection(SqlRpcOptions.defaultOptions(), url);
    return new Connection(url, client, connectionId);
  }

  @Override
  public boolean acceptsURL(String url) {
    return Url.accepts(url);
  }

  @Override
  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
    return new DriverPropertyInfo[0];
  }

  @Override
  public int getMajorVersion() {
    return 1;
  }

  @Override
  public int getMinorVersion() {
    return 0;
  }

  @Override
  public boolean jdbcCompliant() {
    return false;
  }

  @Override
  public Logger getParentLogger() throws SQLFeatureNotSupportedException {
    return Logger.getLogger(Driver.class.getPackage().getName());
  }
}
