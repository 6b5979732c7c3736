/*
 * Holds a command's long name and its short form with a backslash in front, e.g. shortName 'q' is
 * stored as "\q".
 */
package com.google.cloud.sql.tool;

public final class CommandName {

  private final String name;
  private final String shortName;

  public CommandName(String name, char shortName) {
    this.name = name;
    this.shortName = "\\" + shortName;
  }

  public String getName() {
    return this.name;
  }

  public String getShortName() {
    return this.shortName;
  }
}
