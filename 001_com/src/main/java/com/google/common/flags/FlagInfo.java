package com.google.common.flags;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A FlagInfo object provides information about a Flag.
 */
public interface FlagInfo {

  /** Returns all names, including long name and short name, for this flag */
  List<String> names();

  /** Returns the long name of this flag */
  String longFlagName();

  /** Returns the fully qualified name of the class containing the flag */
  String containerClass();

  /** Returns the simple field name of this flag, or null if there is none */
  @Nullable String fieldName();

  /** Returns the type name of this flag */
  String type();

  /** Returns the help message for this flag */
  String doc();

  /** Returns the current value of this flag */
  @Nullable Object value();

  /** Reports whether the flag has been accessed */
  boolean accessed();

  /** Reports whether the flag has an alternate name */
  boolean hasAltName();

  /**
   * Returns the string representation of the current value of the flag, if it's set, or null
   * otherwise.  Note that the returned value may not be equals() to the string used to set this
   * value.
   */
  @Nullable String parsableStringValue();

  /** Reports whether the flag value was set from a string */
  boolean wasSetFromString();

  /** Returns the default value of this flag, which is a typed object, not a string. */
  @Nullable Object defaultValue();

  /** Returns the value text as given on the command line, or null if it was not set there */
  @Nullable String getCommandLineValue();

  /** Returns the flag name as given on the command line, or null if it was not set there */
  @Nullable String getCommandLineName();

  /** Returns the short name of this flag */
  String shortFlagName();

  /** Returns the alternate name of this flag, or null if there is none */
  @Nullable String altName();

  /** Reports whether the flag's field is marked deprecated */
  boolean isDeprecated();
}
