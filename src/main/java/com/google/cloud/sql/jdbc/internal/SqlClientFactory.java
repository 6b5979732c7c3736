package com.google.cloud.sql.jdbc.internal;

import java.sql.SQLException;

/**
 * Makes the client that talks to the SQL service a URL names.
 */
public interface SqlClientFactory {

  /**
   * Builds a client for the instance the URL names.
   */
  SqlClient create(Url url) throws SQLException;
}
