package com.google.common.flags.ext;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.CharMatcher;
import com.google.common.base.Converter;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.base.Verify;
import com.google.common.collect.ImmutableMap;
import com.google.common.flags.Flag;
import com.google.common.flags.InvalidFlagValueException;
import com.google.common.time.Durations;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

/** Flag that represents a {@link Duration duration}. */
public final class DurationFlag extends Flag<Duration> {
  /** The format description used in flag descriptions for duration flags. */
  public static final String FORMAT_DESCRIPTION =
      "Days (d), hours (h), minutes (m), seconds (s), milliseconds (ms), microseconds (us), and nanoseconds (ns) can be specified using the appropriate suffix (e.g. 1h5m500ms"
          + " = 1 hour 5 minutes 500 millis).";

  /**
   * The parser looks units up here, so every unit in UNIT_PATTERN_STRING needs an entry; a missing
   * one makes parsing fail with "invalid unit".
   */
  private static final ImmutableMap<String, Duration> ABBREVIATION_TO_DURATION =
      new ImmutableMap.Builder<String, Duration>()
          .put("d", Duration.ofDays(1))
          .put("h", Duration.ofHours(1))
          .put("m", Duration.ofMinutes(1))
          .put("s", Duration.ofSeconds(1))
          .put("ms", Duration.ofMillis(1))
          .put("us", Durations.ofMicros(1))
          .put("ns", Duration.ofNanos(1))
          .buildOrThrow();

  /**
   * Both directions go through the static helpers, so flags built through FlagBuilder parse and
   * print exactly like DurationFlag itself.
   */
  private static final Converter<String, Duration> DURATION_CONVERTER =
      new Converter<String, Duration>() {
        @Override
        protected Duration doForward(String durationString) {
          return parseDuration(durationString);
        }

        @Override
        protected String doBackward(Duration duration) {
          return formatDuration(duration);
        }
      };

  /**
   * Returns a {@link Converter} between {@link Duration Durations} and their String representation.
   * See the comments in {@link DurationFactory} for the allowed formats.
   */
  public static Converter<String, Duration> converter() {
    return DURATION_CONVERTER;
  }

  /**
   * Both number groups are optional, so a bare unit such as "h" also matches; the digit check in
   * parseDuration rejects it. "ms?" lets "m" and "ms" share one branch, and the regex tries "ms"
   * first, so "5ms" never reads as minutes followed by a stray "s".
   */
  private static final String UNIT_PATTERN_STRING =
      "(?x) (?<whole>[0-9]+)? (?<frac>\\.[0-9]*)? (?<unit>d|h|ms?|s|us|ns)";

  /** Factory for creating {@link Duration durations} from their string representation. */
  public static final class DurationFactory {
    /**
     * Returns a {@link Duration} represented by the given string, in the following format:
     *
     * <p>"[-|+]nd [nh [nm [ns]]], where:
     *
     * <pre>
     *   nd = number of days
     *   nh = number of hours
     *   nm = number of minutes
     *   ns = number of seconds
     * </pre>
     *
     * All sub-elements (e.g. nd, nh) are optional as long as there is at least one element.
     * Durations follow the following pattern:
     * (-|+)(<days>d)(<hours>h)(<mins>m)(<seconds>s)(<millis>ms)(<micros>us)(<nanos>ns)
     *
     * <p>Examples:
     *
     * <ul>
     *   <li>"0"
     *   <li>"+1h30m"
     *   <li>"-3d4h30m10s5ms"
     * </ul>
     *
     * <p>Negative durations are denoted by a sign denoting both whole and fractional components.
     */
    public static Duration valueOf(String durationString) {
      return DurationFlag.parseDuration(durationString);
    }

    private DurationFactory() {}
  }

  /**
   * Returns a simple Duration flag that accepts any Duration value specified by flag files. Note
   * that Durations follow the following pattern:
   * (-|+)(<days>d)(<hours>h)(<mins>m)(<seconds>s)(<millis>ms)(<micros>us)(<nanos>ns)
   */
  public static Flag<Duration> value(Duration defaultValue) {
    // The null check keeps a null default on the separate nullValue() path.
    return new DurationFlag(Preconditions.checkNotNull(defaultValue));
  }

  /** Returns a simple Duration flag for a null Duration. */
  @SuppressWarnings("NullableProblems") // This method is explicitly for null values.
  public static Flag<Duration> nullValue() {
    return new DurationFlag((Duration) null);
  }

  /** Returns a Duration flag with the given default value of zero. */
  public static Flag<Duration> zero() {
    return value(Duration.ZERO);
  }

  /**
   * Returns a Duration flag that only accepts non-negative Duration values specified by flag files.
   * See {@link #value(Duration)} for allowed string representations of Duration.
   */
  public static Flag<Duration> nonNegativeValue(@Nullable Duration defaultValue) {
    // A null default is allowed because FlagBuilder skips the constraint check for null.
    return FlagBuilder.newBuilder(DURATION_CONVERTER)
        .addConstraint((Duration d) -> !d.isNegative(), "duration must not be negative")
        .withDefaultValue(defaultValue)
        .build();
  }

  /**
   * Returns a Duration flag that only accepts positive Duration values specified by flag files. See
   * {@link #value(Duration)} for allowed string representations of Duration.
   */
  public static Flag<Duration> positiveValue(@Nullable Duration defaultValue) {
    // Zero fails both here and in parsing, so "0" is rejected for this flag.
    return FlagBuilder.newBuilder(DURATION_CONVERTER)
        .addConstraint((Duration d) -> !d.isNegative() && !d.isZero(),
            "duration must be positive")
        .withDefaultValue(defaultValue)
        .build();
  }

  /**
   * Returns a Duration flag that only accepts Duration values in the inclusive interval defined by
   * minimum and maximum, specified by flag files. See {@link #value(Duration)} for allowed string
   * representations of Duration.
   */
  public static Flag<Duration> interval(
      @Nullable Duration defaultValue, Duration min, Duration max) {
    Preconditions.checkNotNull(min, "minimum value cannot be null");
    Preconditions.checkNotNull(max, "maximum value cannot be null");
    // Equal bounds are allowed, giving a flag that accepts exactly one value.
    Preconditions.checkArgument(
        min.compareTo(max) <= 0,
        "the minimum value (%s) must be <= to the maximum value (%s)",
        min,
        max);

    return FlagBuilder.newBuilder(DURATION_CONVERTER)
        .addConstraint((Duration d) -> d.compareTo(min) >= 0, "duration cannot be less than " + min)
        .addConstraint((Duration d) -> d.compareTo(max) <= 0, "duration cannot be greater than " + max)
        .withDefaultValue(defaultValue)
        .build();
  }

  /** Returns a Duration flag with a default of the given number of days. */
  public static Flag<Duration> days(long defaultValue) {
    return value(Duration.ofDays(defaultValue));
  }

  /** Returns a Duration flag with a default of the given number of hours. */
  public static Flag<Duration> hours(long defaultValue) {
    return value(Duration.ofHours(defaultValue));
  }

  /** Returns a Duration flag with a default of the given number of minutes. */
  public static Flag<Duration> minutes(long defaultValue) {
    return value(Duration.ofMinutes(defaultValue));
  }

  /** Returns a Duration flag with a default of the given number of seconds. */
  public static Flag<Duration> seconds(long defaultValue) {
    return value(Duration.ofSeconds(defaultValue));
  }

  /** Returns a Duration flag with a default of the given number of milliseconds. */
  public static Flag<Duration> millis(long defaultValue) {
    return value(Duration.ofMillis(defaultValue));
  }

  /** Returns a Duration flag with a default of the given number of microseconds. */
  public static Flag<Duration> micros(long defaultValue) {
    return value(Durations.ofMicros(defaultValue));
  }

  /** Returns a Duration flag with a default of the given number of nanoseconds. */
  public static Flag<Duration> nanos(long defaultValue) {
    return value(Duration.ofNanos(defaultValue));
  }

  private DurationFlag(@Nullable Duration defaultValue) {
    super(defaultValue);
  }

  @Override
  protected String parsableStringValue(Duration value) {
    return formatDuration(value);
  }

  @Override
  protected Duration parse(String text) throws InvalidFlagValueException {
    try {
      return parseDuration(text);
    } catch (IllegalArgumentException e) {
      // Wrapping the exception gives every bad input, including null or empty, the same flag
      // error.
      throw new InvalidFlagValueException("Invalid syntax for Duration", e);
    }
  }

  private static final Pattern UNIT_PATTERN = Pattern.compile(UNIT_PATTERN_STRING);
  private static final CharMatcher ASCII_DIGIT = CharMatcher.inRange('0', '9');

  /**
   * Converts the given value to a {@link Duration duration}, in the following format:
   *
   * <p>"[-|+]nd [nh [nm [ns]]]", where:
   *
   * <pre>
   *   nd = number of days
   *   nh = number of hours
   *   nm = number of minutes
   *   ns = number of seconds
   * </pre>
   *
   * All sub-elements (e.g. nd, nh) are optional as long as there is at least one element. '+' and
   * '-' can only be at the beginning of the value.
   *
   * <p>Examples:
   *
   * <ul>
   *   <li>"0"
   *   <li>"-1h30m"
   *   <li>"-3d4h30m10s5ms"
   * </ul>
   *
   * <p>Negative durations are denoted by a sign denoting both whole and fractional components.
   */
  @VisibleForTesting
  static Duration parseDuration(String value) {
    // These checks run on the untrimmed text, so " - " gets past them, trims to "-", and is
    // rejected later as unparsed input.
    Preconditions.checkArgument(value != null, "input value cannot be null");
    Preconditions.checkArgument(!value.isEmpty(), "input value cannot be empty");
    Preconditions.checkArgument(!value.equals("-"), "input value cannot be '-'");
    Preconditions.checkArgument(!value.equals("+"), "input value cannot be '+'");
    value = CharMatcher.whitespace().trimFrom(value); // Surrounding whitespace is ignored

    // This is the only unitless input accepted; "5" alone fails as unparsed text.
    if ("0".equals(value)) {
      return Duration.ZERO;
    }

    Duration duration = Duration.ZERO;
    // Only one leading sign is read; "+-1h" fails because the units must start at index 1.
    boolean negative = value.startsWith("-");
    boolean explicitlyPositive = value.startsWith("+");

    int index = 0;
    if (negative || explicitlyPositive) {
      index = 1;
    }

    Matcher matcher = UNIT_PATTERN.matcher(value);
    // find(index) scans ahead, so any match that does not start exactly at index means a gap; the
    // loop stops and the remainder check rejects the text.
    while (matcher.find(index)) {
      if (matcher.start() != index) {
        break;
      }
      // Rejects a unit with no digits, such as "h" or ".s", which the optional groups would
      // otherwise match.
      Preconditions.checkArgument(ASCII_DIGIT.matchesAnyOf(matcher.group(0)));
      index = matcher.end();

      try {
        String unit = matcher.group("unit");
        // A missing whole part counts as zero, so ".5h" equals 30 minutes. A digit run too long
        // for a long throws NumberFormatException, which is an IllegalArgumentException.
        long whole = Long.parseLong(MoreObjects.firstNonNull(matcher.group("whole"), "0"));
        Duration singleUnit = ABBREVIATION_TO_DURATION.get(unit);
        Preconditions.checkArgument(singleUnit != null, "invalid unit (%s)", unit);
        // Units may repeat and come in any order; "1h1h" adds up to 2 hours.
        duration = duration.plus(singleUnit.multipliedBy(whole));

        long nanosPerUnit = singleUnit.toNanos();
        // The fraction goes through a double and is cut down to whole nanoseconds, for example
        // "1.5s" gives 1500000000ns. Very long fractions can lose precision.
        double frac = Double.parseDouble("0" + MoreObjects.firstNonNull(matcher.group("frac"), ""));
        duration = duration.plus(Duration.ofNanos((long) (nanosPerUnit * frac)));
      } catch (ArithmeticException e) {
        // Overflow in multipliedBy or plus is reported as bad input rather than an arithmetic
        // error.
        throw new IllegalArgumentException(e);
      }
    }

    // This catches trailing text, a gap between units, and a sign with nothing after it.
    if (index < value.length()) {
      throw new IllegalArgumentException("Could not parse entire duration: " + value);
    }

    // The sign is applied once at the end, so "-1h30m" is minus 90 minutes, not minus 30.
    if (negative) {
      duration = duration.negated();
    }

    return duration;
  }

  /**
   * Converts the given {@link Duration duration} to a string, in the following format:
   *
   * <p>"[-]nd [nh [nm [ns]]], where:
   *
   * <pre>
   *   nd = number of days
   *   nh = number of hours
   *   nm = number of minutes
   *   ns = number of seconds
   * </pre>
   *
   * All sub-elements (e.g. nd, nh) are optional as long as there is at least one element.
   *
   * <p>Examples:
   *
   * <ul>
   *   <li>"<i>0</i>"
   *   <li>"<i>1h30m</i>"
   *   <li>"<i>-3d4h30m10s5ms</i>"
   * </ul>
   *
   * <p>Only the minimal requires sub-elements are included in the string (e.g. the string
   * representation of 30 seconds is <i>30s</i>, not <i>0m30s</i>).
   */
  static String formatDuration(Duration duration) {
    if (duration.isZero()) {
      return "0";
    } else {
      StringBuilder sb = new StringBuilder();

      // Negation overflows for the smallest Duration, because its magnitude has no positive
      // counterpart.
      if (duration.isNegative()) {
        sb.append('-');
        duration = duration.negated();
      }

      // Each unit is taken from the largest down and then subtracted, so every later field is
      // below its unit's limit. For example 90061s gives "1d1h1m1s".
      long days = duration.toDays();
      if (days > 0) {
        sb.append(days).append("d");
        duration = duration.minusDays(days);
      }

      long hours = duration.toHours();
      if (hours > 0) {
        sb.append(hours).append("h");
        duration = duration.minusHours(hours);
      }

      long minutes = duration.toMinutes();
      if (minutes > 0) {
        sb.append(minutes).append("m");
        duration = duration.minusMinutes(minutes);
      }

      // getSeconds is used because, after whole minutes are removed, it holds only the remaining 0
      // to 59 seconds.
      long seconds = duration.getSeconds();
      if (seconds > 0) {
        sb.append(seconds).append("s");
        duration = duration.minusSeconds(seconds);
      }

      long millis = duration.toMillis();
      if (millis > 0) {
        sb.append(millis).append("ms");
        duration = duration.minusMillis(millis);
      }

      long micros = Durations.toMicros(duration);
      if (micros > 0) {
        sb.append(micros).append("us");
        duration = duration.minus(Durations.ofMicros(micros));
      }

      long nanos = duration.toNanos();
      if (nanos > 0) {
        sb.append(nanos).append("ns");
        duration = duration.minusNanos(nanos);
      }

      // After the nanosecond step nothing should remain, and since the value is non-zero at least
      // one part must have been written.
      Verify.verify(
          duration.isZero(),
          "problem formatting duration. partial format: %s; leftovers: %s",
          sb,
          duration);
      Verify.verify(sb.length() > 0, "problem formatting duration. leftovers: %s", duration);

      return sb.toString();
    }
  }
}
