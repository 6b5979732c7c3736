// Stands in for the SDK's command-line tool parser (com.google.appengine.tools.util.Parser):
// splits an action's command line into options (--name=value, --name value, -n value, -nvalue,
// flags) and plain arguments; ParseResult applies the options, then runs the action.
package com.google.appengine.tools.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Parser {

  /** The parsed command line of one action. */
  public static class ParseResult {
    private final Action action;
    private final List<Option> givenOptions;
    private final List<String> args;

    ParseResult(Action action, List<Option> givenOptions, List<String> args) {
      this.action = action;
      this.givenOptions = givenOptions;
      this.args = args;
    }

    /** Applies each given option in the order first given, then runs the action on the rest. */
    public void applyArgs() {
      for (Option option : givenOptions) {
        option.apply();
      }
      action.setArgs(args);
      action.apply();
    }
  }

  /**
   * Parses {@code args} against {@code options}.
   *
   * @throws IllegalArgumentException for an unknown option, a missing value or a value given to
   *     a flag
   */
  public ParseResult parseArgs(Action action, List<Option> options, String[] args) {
    for (Option option : options) {
      option.reset();
    }
    List<Option> given = new ArrayList<>();
    List<String> rest = new ArrayList<>();
    for (int i = 0; i < args.length; i++) {
      String arg = args[i];
      if (arg.equals("--")) {
        rest.addAll(Arrays.asList(args).subList(i + 1, args.length));
        break;
      }
      if (!arg.startsWith("-") || arg.length() == 1) {
        rest.add(arg);
        continue;
      }
      Option.Style style = arg.startsWith("--") ? Option.Style.Long : Option.Style.Short;
      String name;
      String value = null;
      if (style == Option.Style.Long) {
        int eq = arg.indexOf('=');
        name = eq < 0 ? arg.substring(2) : arg.substring(2, eq);
        value = eq < 0 ? null : arg.substring(eq + 1);
      } else {
        name = arg.substring(1, 2);
        if (arg.length() > 2) {
          value = arg.substring(arg.charAt(2) == '=' ? 3 : 2);
        }
      }
      Option option = find(options, name, style);
      if (option == null) {
        throw new IllegalArgumentException(String.format("Unknown option: %s.", arg));
      }
      if (option.isFlag() && value != null) {
        throw new IllegalArgumentException(String.format("Option %s takes no value.", arg));
      }
      if (!option.isFlag() && value == null) {
        if (i + 1 == args.length) {
          throw new IllegalArgumentException(String.format("Option %s needs a value.", arg));
        }
        value = args[++i];
      }
      option.given(style, value);
      if (!given.contains(option)) {
        given.add(option);
      }
    }
    return new ParseResult(action, given, rest);
  }

  private static Option find(List<Option> options, String name, Option.Style style) {
    for (Option option : options) {
      if (option.isNamed(name, style)) {
        return option;
      }
    }
    return null;
  }
}
