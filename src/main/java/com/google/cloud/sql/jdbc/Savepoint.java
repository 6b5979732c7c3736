package com.google.cloud.sql.jdbc;

import java.sql.SQLException;

/**
 * A savepoint the server set, with the id and name it reported.
 */
public class Savepoint implements java.sql.Savepoint {

  private final int id;
  private final String name;

  /**
   * Both values are stored unchecked and returned as given, including a null name.
   */
  public Savepoint(int id, String name) {
    this.id = id;
    this.name = name;
  }

  @Override
  public int getSavepointId() throws SQLException {
    return id;
  }

  @Override
  public String getSavepointName() throws SQLException {
    return name;
  }
}
