package com.google.common.flags.ext;

import com.google.common.base.Ascii;
import com.google.common.base.CharMatcher;
import com.google.common.base.Converter;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.flags.Flag;
import com.google.common.flags.InvalidFlagValueException;
import com.google.common.math.LongMath;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import org.joda.time.Duration;

/**
 * A flag class for durations.
 *
 * The standard command-line syntax for designating a duration is
 * {@code \d+(\.\d+)?(d|h|ms?|s)}, i.e. an integer, optionally followed by a
 * fractional part, optionally followed by a unit suffix. For example, the
 * following are all legal: "1d", "0.25h", "60s", and "500ms". Multiple
 * suffixed fields can be strung together. E.g. "1h30m" is equivalent to "90m".
 * There is no limit to the number of fields that can be used together.
 *
 * Alternatively users may specify an ISO8601 period as the flag value, as
 * parsed by {@link Duration#Duration(Object)}.
 *
 * Finally a duration of 0 may be specified as the literal string “0” without
 * a suffix.
 *
 */
public final class DurationFlag extends Flag<Duration> {

  /**
   * Parses durations with {@link #converter()} or {@link #strictConverter()}.
   */
  public static final class DurationFactory {
    /**
     * @deprecated Use {@link #strictValueOf}
     */
    @Deprecated
    public static Duration valueOf(String text) {
      return converter().convert(Preconditions.checkNotNull(text));
    }

    public static Duration strictValueOf(String text) {
      return strictConverter().convert(Preconditions.checkNotNull(text));
    }

    private DurationFactory() {
      // This class is never instantiated
    }
  }

  /**
   * Converts between strings and durations, with lax or strict parsing.
   */
  private static final class StringConverter extends Converter<String, Duration> {
    private final boolean strictParsing;

    StringConverter(boolean strictParsing) {
      this.strictParsing = strictParsing;
    }

    @Override
    protected Duration doForward(String text) {
      return parseDuration(text, strictParsing);
    }

    @Override
    protected String doBackward(Duration duration) {
      return formatDuration(duration);
    }
  }

  /**
   * Returns a converter that converts strings in a slightly lax human-readable
   * format to {@link Duration} objects and vice-versa.
   *
   * Parsing is lax with respect to invalid input, as described in the class
   * comment.
   */
  @Deprecated
  public static Converter<String, Duration> converter() {
    return STRING_CONVERTER;
  }

  private static final Converter<String, Duration> STRING_CONVERTER =
      new StringConverter(false);

  /**
   * same as {@link #converter()} but validates the input.
   *
   * Parsing is strict: it will reject all invalid inputs described in the class
   * comment.
   *
   */
  public static Converter<String, Duration> strictConverter() {
    return STRICT_CONVERTER;
  }

  private static final Converter<String, Duration> STRICT_CONVERTER =
      new StringConverter(true);

  /**
   * Returns a duration flag that parses leniently.
   */
  public static DurationFlag value(@Nullable Duration defaultValue) {
    return new DurationFlag(defaultValue, false);
  }

  /** Returns a duration flag with a default value indicating no value. */
  public static DurationFlag nullValue() {
    return new DurationFlag(null, false);
  }

  /** Returns a duration flag defaulting to the given number of days. */
  public static DurationFlag days(long defaultValue) {
    return value(Duration.standardDays(defaultValue));
  }

  /** Returns a duration flag defaulting to the given number of hours. */
  public static DurationFlag hours(long defaultValue) {
    return value(Duration.standardHours(defaultValue));
  }

  /** Returns a duration flag defaulting to the given number of minutes. */
  public static DurationFlag minutes(long defaultValue) {
    return value(Duration.standardMinutes(defaultValue));
  }

  /** Returns a duration flag defaulting to the given number of seconds. */
  public static DurationFlag seconds(long defaultValue) {
    return value(Duration.standardSeconds(defaultValue));
  }

  /** Returns a duration flag defaulting to the given number of milliseconds. */
  public static DurationFlag millis(long defaultValue) {
    return value(Duration.millis(defaultValue));
  }

  public static DurationFlag interval(Duration defaultValue,
                                      Duration min, Duration max) {
    return new DurationFlag(defaultValue, min, max, false);
  }

  /**
   * Returns a duration flag that has the same default, min, and max as this one
   * but is not lax with respect to parsing invalid input.
   */
  public DurationFlag withStrictParsing() {
    return new DurationFlag(getDefault(), minValue, maxValue, true);
  }

  @Override
  public String parsableStringValue(Duration value) {
    // formatDuration does not depend on strictness. Its output, e.g. "1h30m", parses in both
    // modes, except "0", which strict conversion rejects and only parse() accepts.
    return converter().reverse().convert(Preconditions.checkNotNull(value));
  }

  private DurationFlag(@Nullable Duration defaultValue, boolean strictParsing) {
    // The default range is 0 to Long.MAX_VALUE ms, so these flags reject negative values even
    // though the parser accepts a leading "-".
    this(defaultValue, new Duration(0), new Duration(Long.MAX_VALUE),
        strictParsing);
  }

  private DurationFlag(@Nullable Duration defaultValue,
                       Duration minValue, Duration maxValue,
                       boolean strictParsing) {
    super(defaultValue);
    this.minValue = Preconditions.checkNotNull(minValue);
    this.maxValue = Preconditions.checkNotNull(maxValue);
    this.strictParsing = strictParsing;
    Preconditions.checkArgument(minValue.compareTo(maxValue) <= 0,
        "Min (%s) larger than max (%s)", minValue, maxValue);
    Preconditions.checkArgument(defaultValue == null ||
        minValue.compareTo(defaultValue) <= 0,
        "Default (%s) smaller than min (%s)", defaultValue, minValue);
    Preconditions.checkArgument(defaultValue == null ||
        defaultValue.compareTo(maxValue) <= 0,
        "Default (%s) larger than max (%s)", defaultValue, maxValue);
  }

  @Override
  protected Duration parse(String text) throws InvalidFlagValueException {
    // Both numeric overflow and NumberFormatException arrive here as IllegalArgumentException.
    try {
      text = CharMatcher.whitespace().trimFrom(text);
      // Handled up front because strictValueOf rejects a bare "0", which has no unit suffix.
      if ("0".equals(text)) {
        return Duration.ZERO;
      }
      Duration val = strictParsing
          ? DurationFactory.strictValueOf(text) : DurationFactory.valueOf(text);
      // Both bounds are inclusive.
      if (minValue.compareTo(val) > 0) {
        throw new InvalidFlagValueException(
            String.format(
                "Flag value %s is below the minimum value %s", val, minValue));
      }
      if (maxValue.compareTo(val) < 0) {
        throw new InvalidFlagValueException(
            String.format(
                "Flag value %s exceeds the maximum value %s", val, maxValue));
      }
      return val;
    } catch (IllegalArgumentException ex) {
      throw new InvalidFlagValueException("Invalid syntax for Duration", ex);
    }
  }

  /**
   * The user-visible format of durations parsed by this flag. Suitable for
   * flag help strings.
   */
  public static final String FORMAT_DESCRIPTION =
      "Days (d), hours (h), minutes (m), seconds (s), and milliseconds (ms) can"
      + " be specified using the appropriate suffix (e.g. 1h5m500ms = 1 hour 5"
      + " minutes 500 millis).";

  /** A regular expression matching the units. */
  private static final String UNIT_PATTERN_STRING =
      "(?x) (?<whole>[0-9]+)? (?<frac>\\.[0-9]*)? (?<unit>d|h|ms?|s)";

  /** A case-insensitive pattern that matches one piece of a duration, e.g., {@code 15.2m}.  */
  private static final Pattern UNIT_PATTERN =
      Pattern.compile(UNIT_PATTERN_STRING, Pattern.CASE_INSENSITIVE);

  /** A pattern that exactly matches one case-sensitive duration piece. */
  private static final Pattern STRICT_UNIT_PATTERN =
      Pattern.compile(UNIT_PATTERN_STRING);

  /** The minimum duration of this flag. */
  private final Duration minValue;
  /** The maximum duration of this flag. */
  private final Duration maxValue;
  /** If set only valid duration representations are accepted. */
  private final boolean strictParsing;

  /**
   * Valid ascii digits to be used in a duration specification. Each parsed
   * piece must contain at least one.
   */
  private static final CharMatcher ASCII_DIGIT =
      CharMatcher.inRange('0', '9');

  /**
   * @see #converter()
   */
  private static Duration parseDuration(String value, boolean strictParsing) {
    // Try ISO 8601.
    if (!strictParsing
        && value.length() > 2
        && value.substring(0, 2).equalsIgnoreCase("PT")) {
      // This path is lax-only; for example, "PT90S" is 90 seconds. Strict mode never accepts ISO
      // periods, and forms such as "P1D" fail below.
      return new Duration(value);
    }
    // Try internal format.
    // Abort on empty string.
    if (value.isEmpty()) {
      // In strict mode empty strings must produce a parsing failure.
      Preconditions.checkArgument(!strictParsing,
        "The empty string is not a valid Duration!");
      return Duration.ZERO;
    }
    // Running millisecond total.
    long millis = 0;
    // Whether the total value should be negative.
    boolean negative = value.startsWith("-");
    // The current position in the input string.
    int index = negative ? 1 : 0;
    // Which unit pattern to use for this parse job.
    Pattern unitPattern = strictParsing ? STRICT_UNIT_PATTERN : UNIT_PATTERN;
    // The "find" method of this matcher is lenient and will skip over syntax
    // errors and trailing data. Below, we will check to make sure that the
    // regex matches are contiguous.
    Matcher matcher = unitPattern.matcher(value);
    // Parse time!
    while (matcher.find(index) && matcher.start() == index) {
      // Each piece must contain at least one digit.
      Preconditions.checkArgument(ASCII_DIGIT.matchesAnyOf(matcher.group(0)));
      // Both the whole and fraction groups are optional, and the digit check above rules out
      // pieces like "s" or ".m". A missing whole part counts as 0. The fraction gets a leading
      // "0", so ".5h" is 1,800,000 ms.
      try {
        // Handle the integer part.
        long whole =
            Long.parseLong(
                MoreObjects.firstNonNull(matcher.group("whole"), "0"));
        // Handle the fractional part.
        double frac =
            Double.parseDouble(
                "0" + MoreObjects.firstNonNull(matcher.group("frac"), ""));
        // Make milliseconds.
        int millisPerUnit = millisPerUnit(matcher.group("unit"));
        // Overflow, e.g. "110000000000d", becomes an IllegalArgumentException.
        millis =
            LongMath.checkedAdd(
                millis,
                LongMath.checkedMultiply(millisPerUnit, whole));
        // Fractional milliseconds are truncated, so "0.25h" is 900,000 ms and "1.5ms" is 1 ms.
        millis = LongMath.checkedAdd(millis, (long) (millisPerUnit * frac));
      } catch (ArithmeticException ex) {
        throw new IllegalArgumentException(ex);
      }
      // The next piece must start exactly where this one ended, so a gap or junk stops the loop.
      index = matcher.end();
    }
    // If we didn't get to the end of the input, then the pattern didn't match
    // and there was some kind of syntax error. Alternatively, the entire input
    // may be a literal integer (milliseconds). In strict mode literal integers
    // are invalid.
    if (index < value.length()) {
      // In lax mode an all-digit string is milliseconds, e.g. "1500" is 1.5 s. A sign or mixed
      // input such as "-1500" or "1h500" is rejected.
      if (strictParsing || !ASCII_DIGIT.matchesAllOf(value)) {
        throw new IllegalArgumentException("Could not parse entire duration");
      }
      return new Duration(Long.parseLong(value));
    }
    // Negate and return.
    if (negative) {
      // The sign applies to the whole sum, so "-1h30m" is -90 minutes.
      millis = -millis;
    }
    return new Duration(millis);
  }

  /**
   * Returns the number of milliseconds per unit. Please note that this method
   * is case insensitive.
   */
  private static int millisPerUnit(String unit) {
    // Lowercasing makes units case-insensitive here, because strict mode has already rejected
    // uppercase through its pattern. The largest value, 86,400,000 for a day, fits in an int.
    switch (Ascii.toLowerCase(unit)) {
      case "d":
        return 24 * 60 * 60 * 1000;
      case "h":
        return 60 * 60 * 1000;
      case "m":
        return 60 * 1000;
      case "s":
        return 1000;
      case "ms":
        return 1;
      default:
        throw new IllegalArgumentException("Unknown duration unit "
            + unit);
    }
  }

  private static String formatDuration(Duration duration) {
    // Fields are computed from the absolute value and the sign is written once in front. For
    // example, -5,430,500 ms gives "-1h30m30s500ms".
    long millis = Math.abs(duration.getMillis());
    // Break apart units.
    long days = millis / (24 * 60 * 60 * 1000);
    millis %= 24 * 60 * 60 * 1000;
    long hours = millis / (60 * 60 * 1000);
    millis %= 60 * 60 * 1000;
    long minutes = millis / (60 * 1000);
    millis %= 60 * 1000;
    long seconds = millis / 1000;
    millis %= 1000;
    // Assemble the parsable string.
    StringBuilder sb = new StringBuilder();
    if (duration.getMillis() < 0)
      sb.append('-');
    // Zero fields are omitted, and days are the largest unit, so 49 hours prints as "2d1h".
    if (days > 0L)
      sb.append(days).append ( "d" );
    if (hours > 0L)
      sb.append(hours).append ( "h" );
    if (minutes > 0L)
      sb.append(minutes).append ( "m" );
    if (seconds > 0L)
      sb.append(seconds).append ( "s" );
    if (millis > 0L)
      sb.append(millis).append ( "ms" );
    // A zero duration.
    if (sb.length() > 0)
      return sb.toString();
    else
      return "0";
  }

}
