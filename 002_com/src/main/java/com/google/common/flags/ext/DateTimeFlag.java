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
 * A flag containing a {@link DateTime}. By default these flags accept ISO8601
 * strings, parsed with {@link ISODateTimeFormat#dateTimeParser()}. To use a
 * specific parser, pass a {@link DateTimeFormatter} to the constructor.
 *
 * If no default value is intended, pass in a null value, or use
 * {@link DateTimeFlag#nullValue()}.
 *
 */
public final class DateTimeFlag extends Flag<DateTime> {

  private final DateTimeFormatter format;

  /**
   * Factory for relative date values.
   */
  public static DateTimeFlag now() {
    // The default is fixed when the flag object is created, not when the flag is read.
    return new DateTimeFlag(new DateTime());
  }

  public static DateTimeFlag yesterday() {
    // standardDays(1) is exactly 24 hours, which differs from a calendar day across a
    // daylight-saving change.
    return new DateTimeFlag(new DateTime().minus(Duration.standardDays(1)));
  }

  public static DateTimeFlag tomorrow() {
    return new DateTimeFlag(new DateTime().plus(Duration.standardDays(1)));
  }

  public DateTimeFlag(@Nullable DateTime defaultValue) {
    // Without an explicit zone, UTC is used.
    this(defaultValue, DateTimeZone.UTC);
  }

  public DateTimeFlag(@Nullable DateTime defaultValue, DateTimeZone zone) {
    this(defaultValue, ISODateTimeFormat.dateTimeParser().withZone(zone));
  }

  public DateTimeFlag(@Nullable DateTime defaultValue, DateTimeFormatter format) {
    super(defaultValue);
    this.format = format;
  }

  public static DateTimeFlag nullValue() {
    return new DateTimeFlag(null);
  }

  @Override
  protected DateTime parse(String value) throws InvalidFlagValueException {
    try {
      return format.parseDateTime(value);
    } catch (IllegalArgumentException ex) {
      throw new InvalidFlagValueException(ex.getMessage());
    }
  }

  @Override
  protected String parsableStringValue(DateTime value) {
    // The default ISO parser cannot print, so such flags fall back to the inherited string form.
    if (format.isPrinter()) {
      return format.print(value);
    } else {
      return super.parsableStringValue(value);
    }
  }

  public static final class DateTimeFlagFactory {
    public static Flag<DateTime> value(@Nullable DateTime defaultValue) {
      return new DateTimeFlag(defaultValue);
    }

    @Nullable
    public static DateTime valueOf(@Nullable String value) {
      // Uses DateTime.parse, not a flag's own formatter. A null or "" value gives null.
      return Strings.isNullOrEmpty(value) ? null : DateTime.parse(value);
    }
  }
}
