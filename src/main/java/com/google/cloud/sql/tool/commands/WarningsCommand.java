/*
 * Command warnings, short name W, which turns on the printing of each statement's warnings in the
 * context. It then prints and flushes a confirmation so the message appears at once.
 */
package com.google.cloud.sql.tool.commands;

import com.google.cloud.sql.tool.AbstractCommand;
import com.google.cloud.sql.tool.Context;

import java.util.List;

/**
 * Shows the warnings of each statement after it runs.
 */
public class WarningsCommand extends AbstractCommand {

  public WarningsCommand() {
    super("warnings", 'W', "Show warnings after every statement.");
  }

  @Override
  public Result execute(List<String> args, Context ctx) {
    ctx.setShowWarningsEnabled(true);
    ctx.getWriter().println("Show warnings enabled.");
    ctx.getWriter().flush();
    return Result.OK;
  }
}
