package com.google.common.base;

/** String helpers used by the HTML utilities. */
public final class StringUtil {

  private StringUtil() {}

  /** True when {@code s} is null, empty, or holds only whitespace characters. */
  public static boolean isEmptyOrWhitespace(String s) {
    // The null test comes first, so matchesAllOf is only given a non-null string.
    return s == null || CharMatcher.whitespace().matchesAllOf(s);
  }
}
