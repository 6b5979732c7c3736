// Stands in for the SDK's command-line tool action class (com.google.appengine.tools.util.Action):
// a named action with its options and the arguments left after option parsing.
package com.google.appengine.tools.util;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;

import java.util.List;

public abstract class Action {
  private final String name;
  private String shortDescription;
  private List<Option> options = ImmutableList.of();
  private List<String> args = ImmutableList.of();

  public Action(String name) {
    this.name = name;
  }

  public String getNameString() {
    return name;
  }

  public String getShortDescription() {
    return shortDescription;
  }

  public void setShortDescription(String shortDescription) {
    this.shortDescription = shortDescription;
  }

  public List<Option> getOptions() {
    return options;
  }

  public void setOptions(List<Option> options) {
    this.options = options;
  }

  /** Arguments that are not options, in command-line order. */
  public List<String> getArgs() {
    return args;
  }

  public void setArgs(List<String> args) {
    this.args = args;
  }

  protected abstract List<String> getHelpLines();

  public String getHelpString() {
    return Joiner.on('\n').join(getHelpLines());
  }

  /** Runs the action once its options are applied and its arguments set. */
  public abstract void apply();
}
