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
 * A flag whose values are represented using Joda's {@code Duration} class. It
 * supports range checking of the parsed value and abbreviated units. You can
 * specify an interval for the range of acceptable values, and a default value.
 */
public final class JodaDurationFlag extends Flag<Duration> {

  /**
   * Static factory methods that parse {@code Duration} values using the
   * lenient or the strict converter.
   */
  public static final class DurationFactory {
    // Lenient parsing is only kept for backward compatibility.
    // New clients should not use this.
    @Deprecated
    public static Duration valueOf(final String s) {
      // Lenient parsing ignores unit case, accepts PT-prefixed ISO text, and treats a bare integer
      // as milliseconds.
      return converter().convert(Preconditions.checkNotNull(s));
    }

    public static Duration strictValueOf(final String s) {
      return strictConverter().convert(Preconditions.checkNotNull(s));
    }
    private DurationFactory() {}
  }

  private static final class StringConverter extends Converter<String, Duration> {
  private final boolean strictParsing;

  StringConverter(boolean strictParsing) {
    this.strictParsing = strictParsing;
  }
    @Override
    protected Duration doForward(final String text) {
      return parseDuration(text, this.strictParsing);
    }

    @Override
    protected String doBackward(final Duration duration) {
      return formatDuration(duration);
    }
  }
  private static final Converter<String, Duration> STRING_CONVERTER = new StringConverter(false);
  private static final Converter<String, Duration> STRICT_CONVERTER = new StringConverter(true);
  /**
   * A converter that can parse and format string values. The conversion is
   * best-effort, i.e. it may not always be able to convert a duration to a
   * string and back without losing the duration's precision.
   * <p>
   * Should NOT be used programmatically. Use {@link #strictConverter()} instead.
   */
  @Deprecated
  public static Converter<String, Duration> converter() {
    return STRING_CONVERTER;
  }

  /**
   * A NON lenient converter that can parse string values but will error out for invalid values.
   *
   * New usages should prefer using this. The compatibility {@link #converter} is
   * only provided for backwards compatibility.
   */
  public static Converter<String, Duration> strictConverter() {
    return STRICT_CONVERTER;
  }

  private final Duration minValue;
  private final Duration maxValue;
  private final boolean strictParsing;
  public static final String FORMAT_DESCRIPTION = "Days (d), hours (h), minutes (m), seconds (s),"
      + " and milliseconds (ms) can be specified using the appropriate suffix (e.g. 1h5m500ms"
      + " = 1 hour 5 minutes 500 millis).";
  /**
   * Default upper bound; together with the ZERO lower bound, the simple factories reject negative
   * values.
   */
  private static final Duration MAX_DURATION = Duration.millis(Long.MAX_VALUE);

  public static JodaDurationFlag value(@Nullable final Duration defaultValue) {
    return new JodaDurationFlag(defaultValue, /*strictParsing=*/false);
  }

  public static JodaDurationFlag nullValue() {
    return new JodaDurationFlag(null, /*strictParsing=*/false);
  }

  public static JodaDurationFlag zero() {
    return value(Duration.ZERO);
  }

  public static JodaDurationFlag days(final long defaultValueInDays) {
    return value(Duration.standardDays(defaultValueInDays));
  }

  public static JodaDurationFlag hours(final long defaultValueInHours) {
    return value(Duration.standardHours(defaultValueInHours));
  }

  public static JodaDurationFlag minutes(final long defaultValueInMinutes) {
    return value(Duration.standardMinutes(defaultValueInMinutes));
  }

  public static JodaDurationFlag seconds(final long defaultValueInSeconds) {
    return value(Duration.standardSeconds(defaultValueInSeconds));
  }

  public static JodaDurationFlag millis(final long defaultValueInMillis) {
    return value(Duration.millis(defaultValueInMillis));
  }

  /**
   * Returns an instance of this flag bounded on [leftValue, rightValue].
   *
   * @throws NullPointerException If either of {@code leftValue, rightValue}
   *     is {@code null}.
   * @throws IllegalArgumentException If {@code leftValue > rightValue} or if
   *     {@code defaultValue} isn't inside the interval.
   */
  public static JodaDurationFlag interval(
      final Duration defaultValue, final Duration leftValue, final Duration rightValue) {
    return new JodaDurationFlag(defaultValue, leftValue, rightValue, false);
  }

  @Override
  public String parsableStringValue(final Duration value) {
    // Printing always uses the lenient converter's formatter; the strict parser can read its
    // output back because the formatter emits lower-case units only.
    return converter().reverse().convert(Preconditions.checkNotNull(value));
  }

  private JodaDurationFlag(@Nullable final Duration defaultValue, boolean strictParsing) {
    this(defaultValue, Duration.ZERO, MAX_DURATION, strictParsing);
  }

  public JodaDurationFlag withStrictParsing() {
    // The bounds and default carry over; only parsing strictness changes.
    return new JodaDurationFlag(this.getDefault(), minValue, maxValue, true);
  }

  private JodaDurationFlag(
      @Nullable final Duration defaultValue, final Duration leftValue,
      final Duration rightValue, boolean strictParsing) {
    super(defaultValue);
    this.minValue = Preconditions.checkNotNull(leftValue);
    this.maxValue = Preconditions.checkNotNull(rightValue);
    this.strictParsing = strictParsing;
    Preconditions.checkArgument(leftValue.compareTo(rightValue) <= 0,
        "Min (%s) larger than max (%s)", leftValue, rightValue);
    Preconditions.checkArgument(defaultValue == null || leftValue.compareTo(defaultValue) <= 0,
        "Default (%s) smaller than min (%s)", defaultValue, leftValue);
    Preconditions.checkArgument(defaultValue == null || defaultValue.compareTo(rightValue) <= 0,
        "Default (%s) larger than max (%s)", defaultValue, rightValue);
  }

  @Override
  protected Duration parse(final String text) throws InvalidFlagValueException {
    try {
      final String cleanedText = CharMatcher.whitespace().trimFrom(text);
      // A bare "0" is accepted in both modes even though strict parsing requires a unit.
      if ("0".equals(cleanedText)) {
            return Duration.ZERO;
      }
      final Duration val = strictParsing ? DurationFactory.strictValueOf(cleanedText)
          : DurationFactory.valueOf(cleanedText);
      if (this.minValue.compareTo(val) > 0) {
        throw new InvalidFlagValueException(String.format(
                "Flag value %s is below the minimum value %s", val, this.minValue));
      }
      if (this.maxValue.compareTo(val) < 0) {
        throw new InvalidFlagValueException(String.format(
                "Flag value %s exceeds the maximum value %s", val, this.maxValue));
      }
      return val;
    } catch (final IllegalArgumentException e) {
      throw new InvalidFlagValueException("Invalid syntax for Duration", e);
    }
  }

  /**
   * Whole and fractional parts are both optional, so a bare unit like "h" matches; the digit check
   * in the loop rejects it.
   */
  private static final Pattern UNIT_PATTERN = 
    Pattern.compile("(?x) (?<whole>[0-9]+)? (?<frac>\\.[0-9]*)? (?<unit>d|h|ms?|s)",
        Pattern.CASE_INSENSITIVE);
  
  private static final Pattern STRICT_UNIT_PATTERN = 
    Pattern.compile("(?x) (?<whole>[0-9]+)? (?<frac>\\.[0-9]*)? (?<unit>d|h|ms?|s)");
  
  private static final CharMatcher ASCII_DIGIT = CharMatcher.inRange('0', '9');

  /**
   * Parse a duration string. More lenient than Joda's ISO8601 parsing: ignores case unless
   * strict parsing is enabled, and allows for fractional units, truncated to whole millis.
   * As an additional concession, assume millis as the unit when there is no unit and the
   * duration is a valid long, as long as strict parsing is disabled.
   */
  private static Duration parseDuration(String value, boolean strictParsing) {
    // Requires more than two characters, so "PT" alone falls through and fails as unparsed text.
    if (!strictParsing && value.length() > 2 && value.substring(0, 2).equalsIgnoreCase("PT")) {
      // Assume the value is in ISO8601 since it begins with PT. More lenient, just in case.
      return new Duration(value);
    }
    if (value.isEmpty()) {
      Preconditions.checkArgument(!strictParsing, "The empty string is not a valid Duration!");
      return Duration.ZERO;
    }
    long millis = 0;
    // Only one leading minus applies to the whole value, for example "-1h30m" is minus 90 minutes.
    boolean negative = value.startsWith("-");
    int index = negative ? 1 : 0;
    Pattern unitPattern = strictParsing ? STRICT_UNIT_PATTERN : UNIT_PATTERN;
    // Each unit must start exactly where the previous one ended, so any gap or stray character
    // stops the loop and is caught below.
    for (Matcher matcher = unitPattern.matcher(value);
        matcher.find(index) && matcher.start() == index;
        index = matcher.end()) {
      // Rejects a match with no digits at all, such as "s" or ".s".
      Preconditions.checkArgument(ASCII_DIGIT.matchesAnyOf(matcher.group(0)));
      try {
        long whole = Long.parseLong(MoreObjects.firstNonNull(matcher.group("whole"), "0"));
        double frac = Double.parseDouble(
            "0" + MoreObjects.firstNonNull(matcher.group("frac"), ""));
        int millisPerUnit = millisPerUnit(matcher.group("unit"));
        millis = LongMath.checkedAdd(millis, LongMath.checkedMultiply(millisPerUnit, whole));
        // The fraction is truncated to whole millis, for example "1.5s" adds 1500 and "0.0005s"
        // adds 0.
        millis = LongMath.checkedAdd(millis, (long) (millisPerUnit * frac));
      } catch (ArithmeticException e) {
        throw new IllegalArgumentException(e);
      }
    }
    if (index < value.length()) {
      // Only reachable for unit-less input; for example lenient "1500" is 1500 millis. A leading
      // minus fails the all-digits check.
      if (!strictParsing && ASCII_DIGIT.matchesAllOf(value)) {
        return Duration.millis(Long.parseLong(value));
      }
      // Strict mode never assumes a unit, so unit-less input is always an error there.
      throw new IllegalArgumentException("Could not parse entire duration");
    }
    if (negative) {
      millis = -millis;
    }
    return Duration.millis(millis);
  }

  /**
   * Every unit fits in an int; a day is 86,400,000 millis. The m or ms? group in the pattern
   * matches "ms" greedily, so "5ms" is 5 millis, not 5 minutes.
   */
  private static int millisPerUnit(String unit) {
    switch (Ascii.toLowerCase(unit)) {
      case "d":
        return (int) Duration.standardDays(1).getMillis();
      case "h":
        return (int) Duration.standardHours(1).getMillis();
      case "m":
        return (int) Duration.standardMinutes(1).getMillis();
      case "s":
        return (int) Duration.standardSeconds(1).getMillis();
      case "ms":
        return 1;
      default:
        throw new IllegalArgumentException("Unknown duration unit " + unit);
    }
  }

  private static String formatDuration(Duration duration) {
    // Math.abs of Long.MIN_VALUE stays negative, so such a duration is printed as "-".
    long millis = Math.abs(duration.getMillis());
    long days = millis / Duration.standardDays(1).getMillis();
    millis %= Duration.standardDays(1).getMillis();
    long hours = millis / Duration.standardHours(1).getMillis();
    millis %= Duration.standardHours(1).getMillis();
    long minutes = millis / Duration.standardMinutes(1).getMillis();
    millis %= Duration.standardMinutes(1).getMillis();
    long seconds = millis / Duration.standardSeconds(1).getMillis();
    millis %= Duration.standardSeconds(1).getMillis();
    StringBuilder ret = new StringBuilder();
    if (duration.getMillis() < 0) {
      ret.append('-');
    }
    // Zero components are omitted, for example 3,900,500 millis prints as "1h5m500ms".
    if (days > 0) {
      ret.append(days).append("d");
    }
    if (hours > 0) {
      ret.append(hours).append("h");
    }
    if (minutes > 0) {
      ret.append(minutes).append("m");
    }
    if (seconds > 0) {
      ret.append(seconds).append("s");
    }
    if (millis > 0) {
      ret.append(millis).append("ms");
    }
    // A zero duration prints as "0", which parse maps straight back to ZERO.
    return ret.length() > 0 ? ret.toString() : "0";
  }
}
