/*
 * Command tee, short name T, which points the context's file output at the named file and then
 * reports the outfile name that the context now holds.
 */
package com.google.cloud.sql.tool.commands;

import com.google.cloud.sql.tool.AbstractCommand;
import com.google.cloud.sql.tool.CommandException;
import com.google.cloud.sql.tool.Context;

import java.io.IOException;
import java.util.List;

/**
 * Appends the input and all output from here on to a file.
 */
public class TeeCommand extends AbstractCommand {

  public TeeCommand() {
    super("tee", 'T', "Set outfile [to_outfile]. Append everything into given outfile.");
  }

  @Override
  public Result execute(List<String> args, Context ctx) throws CommandException {
    // Exactly one argument, the file name, is accepted. Anything else fails before the current
    // outfile is touched.
    if (args.size() != 1) {
      throw new CommandException("No outfile specified!");
    }
    try {
      // An IOException while setting the file becomes a CommandException that carries the name and
      // the cause.
      ctx.setFileOutputName(args.get(0));
    } catch (IOException e) {
      throw new CommandException("Unable to open outfile '" + args.get(0) + "': "
          + e.getMessage(), e);
    }
    ctx.getWriter().println("Logging to file '" + ctx.getFileOutputName() + "'");
    ctx.getWriter().flush();
    return Result.OK;
  }
}
