// Stands in for the SDK's command-line tool option class (com.google.appengine.tools.util.Option):
// one option of an action, a flag or an option with a value, given in short (-p) or long (--port)
// form; Parser fills in its values and ParseResult applies it.
package com.google.appengine.tools.util;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public abstract class Option {

  /** The form in which the user gave the option: {@code -p} or {@code --port}. */
  public enum Style {
    Short,
    Long
  }

  private final String shortName;
  private final String longName;
  private final boolean isFlag;
  private final List<String> values = new ArrayList<>();
  private Style argStyle;

  public Option(String shortName, String longName, boolean isFlag) {
    this.shortName = shortName;
    this.longName = longName;
    this.isFlag = isFlag;
  }

  public String getShortName() {
    return shortName;
  }

  public String getLongName() {
    return longName;
  }

  public boolean isFlag() {
    return isFlag;
  }

  /** Returns the value given last, or null for a flag or an option not given. */
  public String getValue() {
    return values.isEmpty() ? null : values.get(values.size() - 1);
  }

  /** Returns every value given, in command-line order (the option may be repeated). */
  public List<String> getValues() {
    return values;
  }

  /** Returns the form of the option's last occurrence. */
  public Style getArgStyle() {
    return argStyle;
  }

  /** Help text for the option; an option that describes nothing is left out of help. */
  public List<String> getHelpLines() {
    return ImmutableList.of();
  }

  /** Acts on the value(s) parsed for this option. */
  public abstract void apply();

  boolean isNamed(String name, Style style) {
    return name.equals(style == Style.Long ? longName : shortName);
  }

  void reset() {
    values.clear();
    argStyle = null;
  }

  void given(Style style, String value) {
    argStyle = style;
    if (value != null) {
      values.add(value);
    }
  }
}
