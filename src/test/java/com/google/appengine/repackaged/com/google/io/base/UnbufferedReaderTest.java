/*
 * Runs UnbufferedReader's main with standard output captured as UTF-8 and compares everything it
 * prints.
 */
package com.google.appengine.repackaged.com.google.io.base;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class UnbufferedReaderTest {

  @Test
  public void demoPrintsEachCrLfLineThenNull() throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream stdout = System.out;
    // Autoflush is on and the encoding matches the decoding below; finally restores System.out
    // even if main throws.
    System.setOut(new PrintStream(out, true, "UTF-8"));
    try {
      UnbufferedReader.main(new String[0]);
    } finally {
      System.setOut(stdout);
    }
    // Expected: the word, an empty line, the word twice, the word, then "null".
    String a = "resum\u00e9";
    String n = System.lineSeparator();
    assertEquals(a + n + n + a + a + n + a + n + "null" + n, out.toString(StandardCharsets.UTF_8));
  }
}
