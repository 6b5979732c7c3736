/*
 * Prints a help listing built from the commands the context holds, followed by the current
 * delimiter, and flushes the writer.
 */
package com.google.cloud.sql.tool.commands;

import com.google.cloud.sql.tool.AbstractCommand;
import com.google.cloud.sql.tool.Command;
import com.google.cloud.sql.tool.CommandName;
import com.google.cloud.sql.tool.Context;

import java.io.PrintWriter;
import java.util.List;
import java.util.TreeMap;

/**
 * Lists the commands, one name per line, sorted by name.
 */
public class HelpCommand extends AbstractCommand {

  public HelpCommand() {
    super("help", 'h', "Display this help.");
  }

  @Override
  public Result execute(List<String> args, Context ctx) {
    // Keyed by name so the lines print in sorted order. A command with several names gets one line
    // per name, and a name shared by two commands keeps the line of the command seen last.
    TreeMap<String, String> lines = new TreeMap<String, String>();
    for (Command command : ctx.getCommands()) {
      for (CommandName name : command.getNames()) {
        // The name is padded on the right to ten characters, then followed by the short name in
        // brackets and the help text.
        lines.put(name.getName(), String.format("%-10s (%s) %s", name.getName(),
            name.getShortName(), command.getHelpText()));
      }
    }
    PrintWriter out = ctx.getWriter();
    out.println("List of all commands:");
    for (String line : lines.values()) {
      out.println(line);
    }
    out.println("Any other line is SQL; a statement ends with the delimiter (now '"
        + ctx.getDelimiter() + "').");
    out.flush();
    return Result.OK;
  }
}
