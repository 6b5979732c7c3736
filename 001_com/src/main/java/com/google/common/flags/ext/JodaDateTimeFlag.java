/*
 * Holds a Joda DateTime flag value, parsed and printed through one DateTimeFormatter chosen at
 * construction; parsing is ISO in UTC unless another zone or formatter is given.
 */
package com.google.common.flags.ext;

import com.google.common.base.Strings;
import com.google.common.flags.Flag;
import com.google.common.flags.InvalidFlagValueException;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Duration;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * A flag with support for {@code DateTimeFormatter} patterns to convert
 * strings to and from {@code DateTime} values.
 */
public final class JodaDateTimeFlag extends Flag<DateTime> {
  /**
   * The default is fixed when the flag is built, not when it is read.
   */
  public static JodaDateTimeFlag now() {
    return new JodaDateTimeFlag(DateTime.now());
  }

  public static JodaDateTimeFlag yesterday() {
    // Duration.standardDays(1) is exactly 24 hours, so across a daylight-saving change this is not
    // the same wall-clock time one day earlier.
    return new JodaDateTimeFlag(DateTime.now().minus(Duration.standardDays(1)));
  }

  public static JodaDateTimeFlag tomorrow() {
    return new JodaDateTimeFlag(DateTime.now().plus(Duration.standardDays(1)));
  }

  private final DateTimeFormatter format;

  public JodaDateTimeFlag(@Nullable DateTime defaultValue) {
    this(defaultValue, DateTimeZone.UTC);
  }

  public JodaDateTimeFlag(@Nullable DateTime defaultValue, DateTimeZone zone) {
    // Joda's ISO dateTimeParser can parse but not print, so flags built this way print through the
    // parent's parsableStringValue.
    this(defaultValue, ISODateTimeFormat.dateTimeParser().withZone(zone));
  }

  public JodaDateTimeFlag(@Nullable DateTime defaultValue, DateTimeFormatter format) {
    super(defaultValue);
    this.format = format;
  }

  public static JodaDateTimeFlag nullValue() {
    return new JodaDateTimeFlag(null);
  }

  @Override
  protected DateTime parse(String value) throws InvalidFlagValueException {
    try {
      return format.parseDateTime(value);
    } catch (IllegalArgumentException e) {
      // Joda reports bad input as IllegalArgumentException, and only its message is carried over.
      throw new InvalidFlagValueException(e.getMessage());
    }
  }

  @Override
  protected String parsableStringValue(DateTime value) {
    if (format.isPrinter()) {
      return format.print(value);
    }
    return super.parsableStringValue(value);
  }

  public static final class JodaDateTimeFlagFactory {
    public static Flag<DateTime> value(@Nullable DateTime defaultValue) {
      return new JodaDateTimeFlag(defaultValue);
    }

    @Nullable
    public static DateTime valueOf(@Nullable String value) {
      // Null or empty input gives null. Any other text goes to DateTime.parse, not to any flag's
      // formatter or zone.
      return Strings.isNullOrEmpty(value) ? null : DateTime.parse(value);
    }
  }
}
