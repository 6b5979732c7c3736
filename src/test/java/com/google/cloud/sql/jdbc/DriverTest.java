/*
 * Integration tests for the jdbc:google:rdbms driver: one SqlServiceStandIn on a free loopback
 * port is started for the whole class and relays the driver's requests to a local MariaDB
 * database, and each test opens its own driver connection through connect(). The tests cover a
 * round trip of common column types through a prepared statement and result-set metadata, batch
 * update counts checked directly in MariaDB, error codes and SQLSTATE carried through unchanged,
 * warnings cleared when a statement runs again, an unsigned value beyond int range, and refusal of
 * a URL with no usable OAuth2 token.
 */
package com.google.cloud.sql.jdbc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.appengine.api.rdbms.dev.SqlServiceStandIn;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the jdbc:google:rdbms driver against the SQL service stand-in backed by MariaDB (database
 * and user jdbc_test on 127.0.0.1:3306, password jdbc_test).
 */
public class DriverTest {

  private static final String MARIADB = "jdbc:mariadb://127.0.0.1:3306/";
  private static SqlServiceStandIn service;

  @BeforeClass
  public static void startService() throws Exception {
    // Opening and closing a plain MariaDB connection first makes the class fail fast, before the
    // service starts, if the database or its jdbc_test account is missing.
    DriverManager.getConnection(MARIADB + "jdbc_test", "jdbc_test", "jdbc_test").close();
    // Port 0 lets the service bind any free loopback port; getUrl() later reports the one chosen.
    service = new SqlServiceStandIn(0, MARIADB);
    service.start();
  }

  @AfterClass
  public static void stopService() {
    // service is still null when startService threw before assigning it, for example because
    // MariaDB was unreachable.
    if (service != null) {
      service.stop();
    }
  }

  private static java.sql.Connection connect() throws SQLException {
    // The server parameter points the driver at the local service, and oauth2AccessToken gives a
    // token directly; SqlServiceStandIn only checks that some non-empty bearer token is present,
    // so the literal token is enough.
    return DriverManager.getConnection("jdbc:google:rdbms://test:instance/jdbc_test?server="
        + service.getUrl() + "&oauth2AccessToken=token&user=jdbc_test&password=jdbc_test");
  }

  @Test
  public void createInsertSelectThroughDriver() throws Exception {
    try (java.sql.Connection c = connect(); java.sql.Statement st = c.createStatement()) {
      // Dropping first keeps the test repeatable when a table from an earlier run is still there.
      st.execute("DROP TABLE IF EXISTS driver_test");
      assertEquals(0, st.executeUpdate("CREATE TABLE driver_test (id INT, price DECIMAL(6,2), "
          + "name VARCHAR(20), born DATE, seen DATETIME, note TEXT, data BLOB)"));
      try (java.sql.PreparedStatement ps =
          c.prepareStatement("INSERT INTO driver_test VALUES (?, ?, ?, ?, ?, ?, ?)")) {
        ps.setInt(1, 7);
        ps.setBigDecimal(2, new BigDecimal("12.50"));
        // A non-ASCII character checks that text survives the round trip; the service sends column
        // values as UTF-8.
        ps.setString(3, "Zoë");
        ps.setDate(4, Date.valueOf("2001-02-03"));
        ps.setTimestamp(5, Timestamp.valueOf("2001-02-03 04:05:06"));
        // A null sent with a type is bound on the service side with setNull and that JDBC type.
        ps.setNull(6, Types.VARCHAR);
        // 0xff becomes byte -1, checking that bytes above 0x7f are carried unchanged.
        ps.setBytes(7, new byte[] {0, 1, (byte) 0xff});
        assertEquals(1, ps.executeUpdate());
      }
      java.sql.ResultSet rs = st.executeQuery("SELECT * FROM driver_test");
      java.sql.ResultSetMetaData md = rs.getMetaData();
      assertEquals(7, md.getColumnCount());
      assertEquals("name", md.getColumnLabel(3));
      assertEquals(Types.DATE, md.getColumnType(4));
      assertTrue(rs.next());
      assertEquals(7, rs.getInt("id"));
      assertEquals(new BigDecimal("12.50"), rs.getBigDecimal(2));
      assertEquals("Zoë", rs.getString(3));
      assertEquals(Date.valueOf("2001-02-03"), rs.getDate(4));
      assertEquals(Timestamp.valueOf("2001-02-03 04:05:06"), rs.getTimestamp(5));
      assertNull(rs.getString(6));
      assertTrue(rs.wasNull());
      assertArrayEquals(new byte[] {0, 1, (byte) 0xff},
          rs.getBlob(7).getBytes(1, 3));
      // Blob.getBytes takes a 1-based position and a length: (1, 3) returns all three bytes, while
      // (2, 3) starts at the second byte and, with only two bytes left, returns {1, 0xff}.
      assertArrayEquals(new byte[] {1, (byte) 0xff}, rs.getBlob(7).getBytes(2, 3));
      assertFalse(rs.next());
      // The product name comes from the service's getMetadata, which reads it from MariaDB's own
      // DatabaseMetaData.
      assertEquals("MariaDB", c.getMetaData().getDatabaseProductName());
    }
  }

  @Test
  public void batchesGiveUpdateCounts() throws Exception {
    try (java.sql.Connection c = connect(); java.sql.Statement st = c.createStatement()) {
      st.execute("DROP TABLE IF EXISTS batch_test");
      st.execute("CREATE TABLE batch_test (id INT)");
      java.sql.PreparedStatement ps = c.prepareStatement("INSERT INTO batch_test VALUES (?)");
      ps.setInt(1, 1);
      ps.addBatch();
      ps.setInt(1, 2);
      ps.addBatch();
      // Each bound row of the prepared batch inserts one row, giving {1, 1}; the plain statement
      // batch then adds id 3.
      assertArrayEquals(new int[] {1, 1}, ps.executeBatch());
      st.addBatch("INSERT INTO batch_test VALUES (3)");
      assertArrayEquals(new int[] {1}, st.executeBatch());
    }
    // Reading back over a direct MariaDB connection checks that the batched rows reached the
    // database, not only that counts came back.
    try (java.sql.Connection m =
        DriverManager.getConnection(MARIADB + "jdbc_test", "jdbc_test", "jdbc_test")) {
      java.sql.ResultSet rs =
          m.createStatement().executeQuery("SELECT GROUP_CONCAT(id ORDER BY id) FROM batch_test");
      assertTrue(rs.next());
      assertEquals("1,2,3", rs.getString(1));
    }
  }

  @Test
  public void sqlErrorKeepsMariaDbCodeAndState() throws Exception {
    try (java.sql.Connection c = connect()) {
      c.createStatement().executeQuery("SELECT * FROM no_such_table");
      fail();
    } catch (SQLException e) {
      // 1146 and 42S02 are MariaDB's code and SQLSTATE for a missing table; the driver must
      // rebuild the SQLException with both.
      assertEquals(1146, e.getErrorCode());
      assertEquals("42S02", e.getSQLState());
    }
  }

  @Test
  public void reExecutedStatementDropsEarlierWarnings() throws Exception {
    try (java.sql.Connection c = connect(); java.sql.Statement st = c.createStatement()) {
      // Casting a non-numeric string gives a warning, code 1292, not an error.
      st.executeQuery("SELECT CAST('abc' AS SIGNED)");
      assertEquals(1292, st.getWarnings().getErrorCode());
      // Warnings come back with each exec result, so running the statement again must replace the
      // earlier warning; SELECT 1 raises none, leaving null.
      st.executeQuery("SELECT 1");
      assertNull(st.getWarnings());
    }
  }

  @Test
  public void unsignedIntAboveIntRangeReadsAsLong() throws Exception {
    try (java.sql.Connection c = connect()) {
      java.sql.ResultSet rs =
          c.createStatement().executeQuery("SELECT CAST(4294967295 AS UNSIGNED)");
      assertTrue(rs.next());
      assertEquals(4294967295L, rs.getLong(1));
    }
  }

  @Test
  public void urlWithoutTokenIsRefused() {
    try {
      // No token is given, and the token keys are made unique with System.nanoTime() so that no
      // token stored under a fixed key can match.
      DriverManager.getConnection("jdbc:google:rdbms://test:instance/jdbc_test?server="
          + service.getUrl() + "&oauth2AccessTokenKey=none-" + System.nanoTime()
          + "&oauth2RefreshTokenKey=none-" + System.nanoTime());
      fail();
    } catch (SQLException e) {
      assertTrue(e.getMessage(), e.getMessage().startsWith("Unable to load OAuth2 refresh or"));
    }
  }
}
