/*
 * Command clear, short name c, which empties the statement lines buffered in the context. It
 * prints nothing and always returns OK.
 */
package com.google.cloud.sql.tool.commands;

import com.google.cloud.sql.tool.AbstractCommand;
import com.google.cloud.sql.tool.Context;

import java.util.List;

/**
 * Drops the statement typed so far.
 */
public class ClearStatementCommand extends AbstractCommand {

  public ClearStatementCommand() {
    super("clear", 'c', "Clear the current input statement.");
  }

  @Override
  public Result execute(List<String> args, Context ctx) {
    ctx.clearCurrentStatement();
    return Result.OK;
  }
}
