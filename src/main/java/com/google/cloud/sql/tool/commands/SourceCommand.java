package com.google.cloud.sql.tool.commands;

import com.google.cloud.sql.tool.AbstractCommand;
import com.google.cloud.sql.tool.CommandException;
import com.google.cloud.sql.tool.Context;
import com.google.cloud.sql.tool.Sql;
import com.google.cloud.sql.tool.SqlConsole;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;
import java.util.List;

/**
 * Runs the lines of a file as if they were typed, through a child tool that shares the commands
 * and the context. A quit in the file ends the tool.
 */
public class SourceCommand extends AbstractCommand {

  private final Sql.SqlChildCreator childCreator;

  public SourceCommand(Sql.SqlChildCreator childCreator) {
    super("source", '.', "Execute an SQL script file. Takes a file name as an argument.");
    this.childCreator = childCreator;
  }

  @Override
  public Result execute(List<String> args, Context ctx) throws CommandException {
    if (args.size() != 1) {
      throw new CommandException("Usage: source FILE");
    }
    Reader reader;
    try {
      reader = new FileReader(args.get(0));
    } catch (FileNotFoundException e) {
      throw new CommandException("Failed to open file '" + args.get(0) + "': " + e.getMessage(),
          e);
    }
    // The child shares this context, so a delimiter change or an unfinished statement left by the
    // file carries over.
    childCreator.create(SqlConsole.create(reader)).run();
    // A quit inside the file sets the shutdown flag, which is passed on here.
    return ctx.isShutdown() ? Result.SHUTDOWN : Result.OK;
  }
}
