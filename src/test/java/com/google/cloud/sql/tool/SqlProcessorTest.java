package com.google.cloud.sql.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.cloud.sql.tool.commands.ClearStatementCommand;

import org.junit.Test;

/**
 * A statement collects lines until one ends with the delimiter; clear is a command, not SQL.
 */
public class SqlProcessorTest {

  @Test
  public void clearDropsTheStatementTypedSoFar() throws Exception {
    Commands commands = new Commands();
    commands.registerCommand(new ClearStatementCommand());
    Context ctx = new Context(commands);
    // No line below completes a statement, so no connection is needed.
    SqlProcessor sql = new SqlProcessor(null, ctx, false);

    // A blank line, as a terminal hands it over, starts no statement.
    sql.processSql("");
    assertFalse(ctx.hasCurrentStatement());
    sql.processSql("SELECT 1");
    sql.processSql("FROM t");
    // Lines are joined with a newline, and nothing is added between them.
    assertEquals("SELECT 1\nFROM t", ctx.getCurrentStatementSql());

    // "\\c" in Java is the clear command \c. It goes to CommandProcessor, not SqlProcessor.
    assertEquals(Command.Result.OK, new CommandProcessor(commands, ctx).processCommand("\\c"));
    assertFalse(ctx.hasCurrentStatement());
  }
}
