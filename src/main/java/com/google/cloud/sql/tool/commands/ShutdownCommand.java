/*
 * Command quit, short name q, which marks the context as shut down and returns SHUTDOWN, so
 * callers can stop on either signal.
 */
package com.google.cloud.sql.tool.commands;

import com.google.cloud.sql.tool.AbstractCommand;
import com.google.cloud.sql.tool.Context;

import java.util.List;

/**
 * Ends the tool.
 */
public class ShutdownCommand extends AbstractCommand {

  public ShutdownCommand() {
    super("quit", 'q', "Quit.");
  }

  @Override
  public Result execute(List<String> args, Context ctx) {
    ctx.setShutdown(true);
    return Result.SHUTDOWN;
  }
}
