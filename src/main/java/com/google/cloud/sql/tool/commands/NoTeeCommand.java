/*
 * Command notee, short name t, which has the context drop its tee file writer and then prints and
 * flushes a confirmation.
 */
package com.google.cloud.sql.tool.commands;

import com.google.cloud.sql.tool.AbstractCommand;
import com.google.cloud.sql.tool.Context;

import java.util.List;

/**
 * Stops copying output into the file set by tee.
 */
public class NoTeeCommand extends AbstractCommand {

  public NoTeeCommand() {
    super("notee", 't', "Don't write into outfile.");
  }

  @Override
  public Result execute(List<String> args, Context ctx) {
    ctx.setNullFileWriter();
    ctx.getWriter().println("Outfile disabled.");
    ctx.getWriter().flush();
    return Result.OK;
  }
}
