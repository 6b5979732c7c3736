/*
 * Parses a command line of the shell's flags and reads the results back through Flags.allFlags(),
 * keyed by each flag's long name, which is the Sql class name plus the field name. It also checks
 * that --connection_factory naming java.lang.String and the flag --nourl are each rejected with
 * InvalidFlagsException.
 */
package com.google.common.flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.cloud.sql.tool.connections.FlagsConnectionFactory;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * The shell's flags are found through the flags.xml manifest and set from the command line.
 */
public class FlagsTest {

  private static final String SQL = "com.google.cloud.sql.tool.Sql.";

  @After
  public void reset() {
    // Flags keeps its state in static members, so each test resets it to stop values leaking into
    // the next test.
    Flags.resetAllFlagsForTest();
  }

  @Test
  public void parsesShellFlags() {
    Flags.disableStateCheckingForTest();
    Flags.parse(new String[] {
        "--url=jdbc:mariadb://localhost/db?a=b", "--properties", "user=u,password=p",
        "--connection_factory=" + FlagsConnectionFactory.class.getName(), "--verbose"});

    Map<String, Object> values = new HashMap<>();
    for (FlagInfo info : Flags.allFlags()) {
      values.put(info.longFlagName(), info.value());
    }
    assertEquals("jdbc:mariadb://localhost/db?a=b", values.get(SQL + "url"));
    // The comma-separated key=value list becomes a map, and the command-line name
    // connection_factory sets the field connectionFactory.
    assertEquals(ImmutableMap.of("user", "u", "password", "p"), values.get(SQL + "properties"));
    assertEquals(FlagsConnectionFactory.class, values.get(SQL + "connectionFactory"));
    assertEquals(true, values.get(SQL + "verbose"));

    assertThrows(InvalidFlagsException.class,
        () -> Flags.parse(new String[] {"--connection_factory=java.lang.String"}));
    assertThrows(InvalidFlagsException.class, () -> Flags.parse(new String[] {"--nourl"}));
  }
}
