/*
 * Command nowarnings, short name w, which turns off the printing of statement warnings in the
 * context. It then prints and flushes a confirmation so the message shows at once.
 */
package com.google.cloud.sql.tool.commands;

import com.google.cloud.sql.tool.AbstractCommand;
import com.google.cloud.sql.tool.Context;

import java.util.List;

/**
 * Stops showing the warnings of each statement.
 */
public class NoWarningsCommand extends AbstractCommand {

  public NoWarningsCommand() {
    super("nowarnings", 'w', "Don't show warnings after every statement.");
  }

  @Override
  public Result execute(List<String> args, Context ctx) {
    ctx.setShowWarningsEnabled(false);
    ctx.getWriter().println("Show warnings disabled.");
    ctx.getWriter().flush();
    return Result.OK;
  }
}
