package com.google.cloud.sql.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.cloud.sql.tool.commands.ClearStatementCommand;
import com.google.cloud.sql.tool.commands.DelimiterCommand;

import org.junit.Test;

/**
 * A statement collects lines until one ends with the delimiter; delimiter and clear are
 * commands, not SQL.
 */
public class SqlProcessorTest {

  @Test
  public void statementSpansLinesUntilDelimiter() throws Exception {
    Commands commands = new Commands();
    commands.registerCommand(new DelimiterCommand());
    commands.registerCommand(new ClearStatementCommand());
    Context ctx = new Context(commands);
    CommandProcessor cp = new CommandProcessor(commands, ctx);
    // No line below completes a statement, so no connection is needed.
    SqlProcessor sql = new SqlProcessor(null, ctx, false);

    assertEquals(Command.Result.OK, cp.processCommand("DELIMITER //"));
    assertEquals(Command.Result.NOT_COMMAND, cp.processCommand("SELECT 1;"));
    sql.processSql("SELECT 1;");
    sql.processSql("FROM t;");
    assertEquals("SELECT 1;\nFROM t;", ctx.getCurrentStatementSql());

    assertEquals(Command.Result.OK, cp.processCommand("\\c"));
    assertFalse(ctx.hasCurrentStatement());

    cp.processCommand("delimiter ;");
    sql.processSql("SELECT 2 //");
    assertTrue(ctx.hasCurrentStatement());
  }
}
