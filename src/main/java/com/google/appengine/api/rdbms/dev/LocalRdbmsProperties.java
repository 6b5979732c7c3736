package com.google.appengine.api.rdbms.dev;

/**
 * The connection settings of a local database's {@code properties.json}: database name, user
 * name and password. A null value means the file does not set it.
 */
final class LocalRdbmsProperties {

  private final String database;
  private final String user;
  private final String password;

  /**
   * Stores the three values as given, with no defaults filled in, so each getter may return null.
   */
  LocalRdbmsProperties(String database, String user, String password) {
    this.database = database;
    this.user = user;
    this.password = password;
  }

  String getDatabase() {
    return database;
  }

  String getUser() {
    return user;
  }

  String getPassword() {
    return password;
  }
}
