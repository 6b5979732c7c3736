// Stands in for the SQL dialect's string library (com.google.storage.googlesql), outside code; only
// unescapeIdentifier, which GoogleSqlPropertyPathToRepConverter calls on a backtick-quoted name.
package com.google.storage.googlesql;

/** String helpers of the SQL dialect. */
public final class GoogleSQLStrings {

  private GoogleSQLStrings() {}

  /**
   * Returns the name that a backtick-quoted identifier such as {@code `a\`b`} stands for, with the
   * backticks dropped and backslash escapes resolved, or null if the text is not such an
   * identifier or holds an escape that is not known.
   */
  public static String unescapeIdentifier(String quoted) {
    int end = quoted.length() - 1;
    if (end < 1 || quoted.charAt(0) != '`' || quoted.charAt(end) != '`') {
      return null;
    }
    StringBuilder name = new StringBuilder();
    for (int i = 1; i < end; i++) {
      char ch = quoted.charAt(i);
      if (ch == '`') {
        return null;
      }
      if (ch != '\\') {
        name.append(ch);
        continue;
      }
      if (++i == end) {
        return null;
      }
      int escape = "`\\'\"?abfnrtv".indexOf(quoted.charAt(i));
      if (escape < 0) {
        return null;
      }
      name.append("`\\'\"?\u0007\b\f\n\r\t\u000b".charAt(escape));
    }
    return name.toString();
  }
}
