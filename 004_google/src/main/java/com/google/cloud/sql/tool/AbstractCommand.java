/*
 * Holds the fixed set of names and the one-line help text that a Command built on this base
 * reports; a subclass only has to supply execute.
 */
package com.google.cloud.sql.tool;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;

/**
 * Base class for Commands.
 */
public abstract class AbstractCommand implements Command {

  private final ImmutableSet<CommandName> names;
  private final String helpText;

  protected AbstractCommand(String name, char shortName, String helpText) {
    // Wraps the single long and short name pair in a one-element set, then passes it to the
    // collection constructor.
    this(ImmutableSet.of(new CommandName(name, shortName)), helpText);
  }

  protected AbstractCommand(Collection<CommandName> names, String helpText) {
    // Rejects an empty collection, so every command can be reached by at least one name.
    Preconditions.checkArgument(!names.isEmpty(), "names must not be empty.");
    // Callers can change their collection later without changing this command's names.
    this.names = ImmutableSet.copyOf(names);
    this.helpText = helpText;
  }

  @Override
  public final ImmutableSet<CommandName> getNames() {
    return this.names;
  }

  @Override
  public final String getHelpText() {
    return this.helpText;
  }

}
