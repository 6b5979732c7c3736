package com.google.io.base;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Provides static methods for handling data files, i.e. file that represent data tables, often
 * associated with binary indexes.
 */
public class DataFiles {
  private DataFiles() {}

  /**
   * Reads the next line that is not empty, not a '#' comment and does not start with a space.
   * If stopAtSpace is set, the line is cut at its first space.
   */
  public static String readDataLine(BufferedReader br, boolean stopAtSpace)
      throws IOException {
    // Blank lines, lines starting with '#' and lines starting with a space are skipped. Returns
    // null at end of input.
    String line;
    do {
      line = br.readLine();
      if (line == null) {
        return null;
      }
    } while (line.length() == 0 || line.charAt(0) == '#' || Character.isSpaceChar(line.charAt(0)));
    if (stopAtSpace) {
      for (int i = 0; i < line.length(); i++) {
        // isSpaceChar matches Unicode space separators but not tabs, so a tab does not cut the
        // line.
        if (Character.isSpaceChar(line.charAt(i))) {
          return line.substring(0, i);
        }
      }
    }
    return line;
  }
}
