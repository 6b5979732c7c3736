/*
 * Keeps two lookup tables from names to commands. Long names are stored upper-cased so they match
 * in any case. Short backslash names are stored exactly as they are.
 */
package com.google.cloud.sql.tool;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import java.util.Locale;
import java.util.Map;

/**
 * Maps command names to commands.
 */
public class Commands {

  private final Map<String, Command> fullNameToCommandMap = Maps.newHashMap();
  private final Map<String, Command> shortNameToCommandMap = Maps.newHashMap();

  /**
   * Registers a Command to use.
   *
   * @param c command to register
   */
  public void registerCommand(Command c) {
    // Every name is checked before any is added. On a clash IllegalStateException is thrown and
    // this command adds nothing to either map.
    for (CommandName name : c.getNames()) {
      Preconditions.checkState(
          !fullNameToCommandMap.containsKey(name.getName().toUpperCase(Locale.ENGLISH)));
      Preconditions.checkState(!shortNameToCommandMap.containsKey(name.getShortName()));
    }

    for (CommandName name : c.getNames()) {
      fullNameToCommandMap.put(name.getName().toUpperCase(Locale.ENGLISH), c);
      shortNameToCommandMap.put(name.getShortName(), c);
    }
  }

  public ImmutableSet<Command> getCommands() {
    // Builds the set from the long-name map, so a command with several names is listed once.
    return ImmutableSet.copyOf(fullNameToCommandMap.values());
  }

  public Command getCommand(String name) {
    Command command = fullNameToCommandMap.get(name.toUpperCase(Locale.ENGLISH));
    // A long-name match comes first. Only when none is found is the raw text tried as a short
    // name, e.g. "\h".
    return (command != null) ? command : shortNameToCommandMap.get(name);
  }
}
