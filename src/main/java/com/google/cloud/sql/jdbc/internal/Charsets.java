package com.google.cloud.sql.jdbc.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The character sets the driver encodes and decodes values with.
 */
public final class Charsets {

  /**
   * These alias the StandardCharsets constants, so no lookup by name can fail at run time.
   */
  public static final Charset UTF_8 = StandardCharsets.UTF_8;
  public static final Charset US_ASCII = StandardCharsets.US_ASCII;

  private Charsets() {}
}
