/*
 * Feeds a script to the tool as piped input, using the shared static Sql.CONTEXT and a MariaDB
 * connection made by FlagsConnectionFactory, and checks the table-formatted output captured in a
 * StringWriter. The script covers a statement spread over two lines, an SQL error that must not
 * stop the run, a change of delimiter, and a last statement with no delimiter at all.
 */
package com.google.cloud.sql.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.cloud.sql.tool.commands.DelimiterCommand;
import com.google.cloud.sql.tool.commands.ShutdownCommand;
import com.google.cloud.sql.tool.connections.FlagsConnectionFactory;
import com.google.common.collect.ImmutableMap;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

/**
 * Runs piped input through the tool against the MariaDB server on localhost:3306 (database,
 * user and password "sqltool", as .ci/run creates them).
 */
public class SqlTest {

  @Test
  public void runsPipedStatements() throws Exception {
    Commands commands = new Commands();
    commands.registerCommand(new DelimiterCommand());
    commands.registerCommand(new ShutdownCommand());
    StringWriter display = new StringWriter();
    Sql.CONTEXT.setDisplayWriter(display);
    SqlProcessor sql = new SqlProcessor(new FlagsConnectionFactory().connect(
        "jdbc:mariadb://localhost:3306/sqltool",
        ImmutableMap.of("user", "sqltool", "password", "sqltool")), Sql.CONTEXT, false);
    // A temporary table is dropped by MariaDB when this connection closes, so the test needs no
    // cleanup.
    String input = "CREATE TEMPORARY TABLE pets (id INT, name VARCHAR(10));\n"
        + "INSERT INTO pets VALUES (1, 'rex'), (2, NULL);\n"
        + "SELECT id, name\n"
        + "  FROM pets ORDER BY id;\n"
        + "SELECT * FROM no_such_table;\n"
        + "delimiter //\n"
        + "SELECT COUNT(*) AS n FROM pets//\n"
        + "SELECT 'unterminated'";
    Sql tool = Sql.create(new CommandProcessor(commands, Sql.CONTEXT), sql,
        SqlConsole.create(new StringReader(input)), false);

    // run() must return 0 even though one statement fails: the error is printed and the next
    // statement still runs.
    assertEquals(0, tool.run());
    sql.close();
    // The script left the shared context's delimiter at //, so it is put back to ; for any later
    // use of Sql.CONTEXT.
    Sql.CONTEXT.setDelimiter(";");

    String out = display.toString();
    assertTrue(out, out.contains("Query OK, 2 rows affected"));
    // Each column is padded to the width of its widest cell or header, and SQL NULL is printed as
    // NULL.
    assertTrue(out, out.contains("| id | name |\n+----+------+\n| 1  | rex  |\n| 2  | NULL |\n"));
    assertTrue(out, out.contains("2 rows in set"));
    assertTrue(out, out.contains("ERROR 1146 (SQLSTATE 42S02): "));
    assertTrue(out, out.contains("| n |\n+---+\n| 2 |\n"));
    // At the end of piped input, the statement still open runs.
    assertTrue(out, out.contains("| unterminated |"));
    assertFalse(Sql.CONTEXT.hasCurrentStatement());
  }
}
