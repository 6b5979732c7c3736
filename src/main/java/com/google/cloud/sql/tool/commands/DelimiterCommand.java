/*
 * Command delimiter, short name d, which replaces the context's statement delimiter with its one
 * argument. The argument may be a string of any length.
 */
package com.google.cloud.sql.tool.commands;

import com.google.cloud.sql.tool.AbstractCommand;
import com.google.cloud.sql.tool.CommandException;
import com.google.cloud.sql.tool.Context;

import java.util.List;

/**
 * Sets the text that ends a statement.
 */
public class DelimiterCommand extends AbstractCommand {

  public DelimiterCommand() {
    super("delimiter", 'd', "Set statement delimiter.");
  }

  @Override
  public Result execute(List<String> args, Context ctx) throws CommandException {
    // No argument, or more than one, fails with CommandException and leaves the current delimiter
    // unchanged.
    if (args.size() != 1) {
      throw new CommandException("DELIMITER must be followed by a 'delimiter' character or string");
    }
    ctx.setDelimiter(args.get(0));
    return Result.OK;
  }
}
