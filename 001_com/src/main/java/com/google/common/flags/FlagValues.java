package com.google.common.flags;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * {@code FlagValues} encapsulates a set of flag names and corresponding values, kept in order
 * of addition.
 *
 * This class is not thread-safe.
 */
public final class FlagValues {
  private final Map<String, String> values;

  /**
   * Constructs an empty {@code FlagValues} instance.
   */
  public FlagValues() {
    values = new LinkedHashMap<>();
  }

  /**
   * Copy constructor from other instance.
   */
  public FlagValues(FlagValues other) {
    // The copy is independent: adding to either instance later does not affect the other.
    values = new LinkedHashMap<>(other.values);
  }

  /**
   * Add a flag and value to this set of values.
   */
  public void addFlag(String flag, String value) {
    FlagDescription.checkNotNull(flag);
    FlagDescription.checkNotNull(value);
    // Adding a flag again replaces its value but keeps its original position in the order.
    values.put(flag, value);
  }

  /**
   * Fetch the string value of a flag, or null if not yet set.
   */
  @Nullable public String getFlagValue(String flag) {
    FlagDescription.checkNotNull(flag);
    return values.get(flag);
  }

  /**
   * Returns a string representation of all flags, each in order of addition
   * to this instance, of the form "--flag_name=flag_value", or "--flag_name"
   * when the value is empty.
   */
  public String[] getAllFlagsAsStringArray() {
    String[] flags = new String[values.size()];
    int index = 0;
    for (String flagName : values.keySet()) {
      String flagValue = values.get(flagName);
      // ("port", "80") gives "--port=80", and ("v", "") gives "--v" with no "=".
      String flagValueRemainder = ("".equals(flagValue)) ? "" : ("=" + flagValue);
      flags[index++] = "--" + flagName + flagValueRemainder;
    }
    return flags;
  }
}
