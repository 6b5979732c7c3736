package com.google.cloud.sql.tool;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Determines if a command should be executed, and if so calls the
 * command.
 */
public class CommandProcessor {
  /**
   * Each match is one word: either a backslash plus one word character, or a run of non-spaces. So
   * "\qfoo" splits into "\q" and then "foo".
   */
  private static final Pattern WORD_PATTERN =
    Pattern.compile("\\s*(\\\\\\w|\\S*)\\s*");

  private final Commands commands;
  private final Context context;

  /**
   * Creates a command processor.
   *
   * @param commands map of commands to use
   * @param context context
   */
  CommandProcessor(Commands commands, Context context) {
    this.commands = commands;
    this.context = context;
  }

  /**
   * Processes a line.
   *
   * @param line line
   * @return result of processing the line; NOT_COMMAND if it is not a command
   */
  Command.Result processCommand(String line) throws CommandException {
    Matcher matcher = WORD_PATTERN.matcher(line);
    if (!matcher.find()) {
      Log.vlog("Unknown command: " + line);
      return Command.Result.NOT_COMMAND;
    }

    String first = matcher.group().trim();

    // Lookup tries the full name ignoring case, then the exact short name. Anything else is passed
    // back so the caller treats it as SQL.
    Command command = commands.getCommand(first);
    if (command == null) {
      return Command.Result.NOT_COMMAND;
    }

    List<String> args = Lists.newArrayList();
    while (matcher.find()) {
      String arg = matcher.group().trim();
      // The pattern can match an empty string, so empty matches are dropped rather than passed as
      // arguments.
      if (!arg.isEmpty()) {
        args.add(arg);
      }
    }
    return command.execute(args, context);
  }
}
