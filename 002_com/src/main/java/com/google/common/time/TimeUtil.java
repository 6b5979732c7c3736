package com.google.common.time;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Converter;
import com.google.common.collect.AbstractIterator;
import com.google.common.collect.DiscreteDomain;
import com.google.common.collect.Range;
import com.google.common.collect.Sets;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.Duration;
import org.joda.time.Instant;
import org.joda.time.Interval;
import org.joda.time.LocalDate;
import org.joda.time.Months;
import org.joda.time.Period;
import org.joda.time.ReadableDateTime;
import org.joda.time.ReadableDuration;
import org.joda.time.ReadableInstant;
import org.joda.time.ReadablePeriod;
import org.joda.time.YearMonth;
import org.joda.time.format.ISOPeriodFormat;

/**
 * Time utilities.
 */
@GwtIncompatible
public final class TimeUtil {
  private TimeUtil() {}

  // The time zone used by GOOGLE
  public static final DateTimeZone GOOGLE_TIME_ZONE =
      DateTimeZone.forID("America/Los_Angeles");

  /**
   * Converts the given date-time instant to a {@link java.sql.Timestamp}
   */
  public static Timestamp toTimestamp(ReadableInstant instant) {
    return new Timestamp(instant.getMillis());
  }

  /**
   * Converts the given date-time to seconds since the Epoch.
   */
  public static int toUnixTime(ReadableInstant instant) {
    long millis = instant.getMillis();
    // Negative millis would truncate toward zero in toSeconds, so pre-epoch instants are refused
    // instead.
    checkArgument(millis >= 0, "too early: %s", instant);
    long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
    // Values above Integer.MAX_VALUE would wrap negative on the int cast below.
    checkArgument(seconds <= Integer.MAX_VALUE, "too late: %s", instant);
    return (int) seconds;
  }

  /**
   * Converts the given seconds-since-the-epoch value to the corresponding
   * {@link Instant}. This method should <b>not</b> be called with values of
   * {@code unixTime} greater than 2147483647 (19 January 2038 3:14:07 A.M. UTC),
   * as the value will be interpreted as negative.
   *
   * @throws IllegalArgumentException if {@code unixTime} is negative
   */
  public static Instant fromUnixTime(int unixTime) {
    // Negative values are refused, which also catches values that wrapped past Integer.MAX_VALUE.
    checkArgument(unixTime >= 0, "must be nonnegative: %s", unixTime);
    return new Instant(TimeUnit.SECONDS.toMillis(unixTime));
  }

  /**
   * Converts the given seconds-since-the-epoch value to the corresponding
   * {@link org.joda.time.DateTime} in the specified time zone. This method should
   * <b>not</b> be called with values of {@code unixTime} greater than 2147483647
   * (19 January 2038 3:14:07 A.M. UTC), as the value will be interpreted as negative.
   *
   * @throws IllegalArgumentException if {@code unixTime} is negative
   */
  public static DateTime fromUnixTime(int unixTime, DateTimeZone zone) {
    checkArgument(unixTime >= 0, "must be nonnegative: %s", unixTime);
    return new DateTime(TimeUnit.SECONDS.toMillis(unixTime), checkNotNull(zone));
  }

  /**
   * Converts an ISO8601 duration, as defined by the ISO8601 standard
   * and obtained from Joda-Time's {@code ISOPeriodFormat.standard()}
   * formatter to milliseconds.
   */
  public static long fromISO8601toMillis(String time) {
    // toStandardSeconds throws for periods with years or months, since they have no fixed length;
    // weeks count as 7 days and days as 24 hours.
    return TimeUnit.SECONDS.toMillis(
        ISOPeriodFormat.standard().parsePeriod(time).toStandardSeconds().getSeconds());
  }

  /**
   * Rounds the given {@link org.joda.time.ReadableDateTime date} down to the
   * beginning of the month it falls in.
   */
  public static DateTime startOfMonth(ReadableDateTime dateTime) {
    // Rounds in the date-time's own zone and chronology, so midnight on the 1st is local.
    return dateTime.toDateTime().monthOfYear().roundFloorCopy();
  }

  /**
   * Returns an {@link org.joda.time.ReadableDateTime}-to-
   * {@link org.joda.time.ReadableDateTime} iterable from {@code from}
   * inclusive to {@code to} exclusive (or inclusive, if {@code endpointType} is
   * {@link EndpointType#CLOSED}), advancing by the period {@code step}.
   */
  public static Iterable<DateTime> dateIterable(
      ReadableDateTime from, ReadableDateTime to, ReadablePeriod step, EndpointType endpointType) {
    return new JodaDateIterable<DateTime, Period>(
        from.toDateTime(), to.toDateTime(), step.toPeriod(), DATE_TIME_ADVANCER, endpointType);
  }

  /**
   * Returns an {@link org.joda.time.ReadableInstant}-to-
   * {@link org.joda.time.ReadableInstant} iterable from {@code from}
   * inclusive to {@code to} exclusive (or inclusive, if {@code endpointType} is
   * {@link EndpointType#CLOSED}), advancing by the duration {@code step}.
   */
  public static Iterable<Instant> dateIterable(
      ReadableInstant from, ReadableInstant to, ReadableDuration step, EndpointType endpointType) {
    return new JodaDateIterable<Instant, Duration>(
        from.toInstant(), to.toInstant(), step.toDuration(), INSTANT_ADVANCER, endpointType);
  }

  /**
   * Returns an {@link LocalDate}-to-{@link LocalDate} iterable from {@code from}
   * inclusive to {@code to} exclusive (or inclusive, if {@code endpointType} is
   * {@link EndpointType#CLOSED}), advancing by the period {@code step}.
   *
   * <p>The same {@link LocalDate} may appear multiple times in the resulting iterable. For
   * example, given a local date of 1 February and a step of Period.months(1), the resulting
   * stream will be 1 February, 1 March, 1 April etc. But if you supply as the local date
   * 31 January, the resulting stream will be 31 January, 28 February, 31 March, 30 April etc.
   */
  public static Iterable<LocalDate> dateIterable(
      LocalDate from, LocalDate to, ReadablePeriod step, EndpointType endpointType) {
    return new JodaDateIterable<LocalDate, Period>(
        from, to, step.toPeriod(), LOCAL_DATE_ADVANCER, endpointType);
  }

  /**
   * Returns the result of adding {@code n} days to {@code start},
   * skipping {@code skipDay} and any of {@code otherSkipDays}.
   */
  public static LocalDate plusDays(
      LocalDate start, int n, DayOfWeek skipDay, DayOfWeek... otherSkipDays) {
    // immutableEnumSet drops duplicates, so repeated days count once against the limit of 6.
    return plusDays(start, n, Sets.immutableEnumSet(skipDay, otherSkipDays));
  }

  /**
   * Returns the result of adding {@code n} days to {@code start},
   * skipping days included in {@code skipSet}.
   */
  public static LocalDate plusDays(LocalDate start, int n, Set<DayOfWeek> skipSet) {
    int skipSize = skipSet.size();
    // With all 7 days skipped the loop below would never end.
    checkArgument(skipSize < 7, "Must count at least one day of week");
    checkNotNull(start);
    if (n == 0) {
      return start;
    }
    LocalDate result = new LocalDate(start);
    int unskippedDaysPerWeek = 7 - skipSize;
    int increment = Integer.signum(n);
    // Whole weeks are added in one step; 12 weekdays with 2 skipped makes 2 weeks and 2 days
    // remaining. Integer division truncates toward zero, so negative n works too.
    int weeks = n / unskippedDaysPerWeek;
    result = result.plusWeeks(weeks);
    n -= unskippedDaysPerWeek * weeks;
    // n keeps the sign of the original count and steps toward 0; skipped days move the date
    // without counting.
    while (n != 0) {
      result = result.plusDays(increment);
      DayOfWeek dayOfWeek = DayOfWeek.of(result);
      if (skipSet.contains(dayOfWeek)) {
        continue;
      }
      n -= increment;
    }
    return result;
  }

  /**
   * Specifies whether the final endpoint is open or closed.
   */
  public enum EndpointType {
    CLOSED {
      @Override
      public boolean shouldContinue(int compareToResult) {
        // Keeps a candidate equal to 'to', so the endpoint is included.
        return compareToResult <= 0;
      }

      @Override
      public String getBracket() {
        return "]";
      }
    },
    OPEN {
      @Override
      public boolean shouldContinue(int compareToResult) {
        // Stops at a candidate equal to 'to', so the endpoint is excluded.
        return compareToResult < 0;
      }

      @Override
      public String getBracket() {
        return ")";
      }
    };

    /**
     * Returns {@code true} if the iterator should continue on a step with the
     * given comparison result with the 'to' point.
     */
    public abstract boolean shouldContinue(int compareToResult);

    /**
     * Returns the correct closing bracket for the type of closure.
     */
    public abstract String getBracket();
  }

  /** A function to advance a date relative to some base point. */
  private interface Advancer<D, S> {
    /**
     * Returns a new date relative to {@code date}, {@code advanceSteps} number
     * of steps away from it.
     */
    D advance(D date, int advanceSteps, S step);
  }

  private static final Advancer<DateTime, Period> DATE_TIME_ADVANCER =
      new Advancer<DateTime, Period>() {
        @Override
        public DateTime advance(DateTime date, int advanceSteps, Period step) {
          // Adds step times advanceSteps to the start date, not to the last result, so uneven
          // months do not add up; see the 31 January example above.
          return date.withPeriodAdded(step, advanceSteps);
        }
      };

  private static final Advancer<Instant, Duration> INSTANT_ADVANCER =
      new Advancer<Instant, Duration>() {
        @Override
        public Instant advance(Instant date, int advanceSteps, Duration step) {
          return date.withDurationAdded(step, advanceSteps);
        }
      };

  private static final Advancer<LocalDate, Period> LOCAL_DATE_ADVANCER =
      new Advancer<LocalDate, Period>() {
        @Override
        public LocalDate advance(LocalDate date, int advanceSteps, Period step) {
          return date.withPeriodAdded(step, advanceSteps);
        }
      };

  private static class JodaDateIterable<D extends Comparable<? super D>, S>
      implements Iterable<D> {
    final D from;
    final D to;
    final S step;
    final Advancer<D, S> advancer;
    final EndpointType endpointType;

    JodaDateIterable(
        D from, D to, S step, Advancer<D, S> advancer, EndpointType endpointType) {
      this.from = checkNotNull(from);
      this.to = checkNotNull(to);
      this.step = checkNotNull(step);
      this.advancer = checkNotNull(advancer);
      this.endpointType = checkNotNull(endpointType);
    }

    @Override
    public Iterator<D> iterator() {
      return new AbstractIterator<D>() {
        // Counts steps from 'from'; each candidate is computed fresh from the start rather than by
        // chaining.
        int index = 0;

        @Override
        protected D computeNext() {
          D candidate = advancer.advance(from, index, step);
          index++;
          int cmp = candidate.compareTo(to);
          // Iteration ends at the first candidate past the bound, so a step that never moves
          // forward never ends.
          return endpointType.shouldContinue(cmp) ? candidate : endOfData();
        }
      };
    }

    @Override
    public String toString() {
      // The start is always shown closed with "["; only the end bracket depends on endpointType.
      return String.format(
          "{%s%s, %s%s, every %s}", "[", from, to, endpointType.getBracket(), step);
    }
  }

  /**
   * Converts an {@link Interval} to a range of {@link Instant}s.
   *
   * @param interval the interval to convert; may be {@code null}
   * @return the converted interval, or {@code null} if {@code interval} is null
   */
  @Nullable
  public static Range<Instant> toRange(@Nullable Interval interval) {
    return intervalToRangeConverter().convert(interval);
  }

  /**
   * Converts a range of {@link Instant}s to an {@link Interval}.
   *
   * @param range a range of instants to convert; may be null
   * @return the converted range, or null if {@code range} is null
   */
  @Nullable
  public static Interval toInterval(@Nullable Range<Instant> range) {
    return intervalToRangeConverter().reverse().convert(range);
  }

  /**
   * Returns a Converter from Intervals to their equivalent Ranges of Instants, and the
   * reverse.
   */
  public static Converter<Interval, Range<Instant>> intervalToRangeConverter() {
    return IntervalToRangeConverter.INSTANCE;
  }

  private static final class IntervalToRangeConverter
      extends Converter<Interval, Range<Instant>>
      implements Serializable {
    static final IntervalToRangeConverter INSTANCE = new IntervalToRangeConverter();
    private static final long serialVersionUID = 1L;

    @Override
    protected Range<Instant> doForward(Interval value) {
      // An Interval is start-inclusive and end-exclusive, the same as closedOpen.
      return Range.closedOpen(value.getStart().toInstant(), value.getEnd().toInstant());
    }

    @Override
    protected Interval doBackward(Range<Instant> value) {
      // Canonical form on the millisecond domain turns any bound type into closed-open, which
      // Interval needs; an unbounded side makes canonical or the endpoint calls throw.
      Range<Instant> canonical = value.canonical(instantDomain());
      return new Interval(canonical.lowerEndpoint(), canonical.upperEndpoint());
    }

    @Override
    public String toString() {
      return "TimeUtil.intervalToRangeConverter()";
    }

    private Object readResolve() {
      // Keeps the singleton after deserialization.
      return INSTANCE;
    }
  }

  public static DiscreteDomain<Instant> instantDomain() {
    return InstantDomain.INSTANCE;
  }

  private static class InstantDomain extends DiscreteDomain<Instant> {
    static final InstantDomain INSTANCE = new InstantDomain();

    @Override
    public long distance(Instant start, Instant end) {
      // Signed: negative when end is before start.
      return end.getMillis() - start.getMillis();
    }

    @Override
    public Instant next(Instant instant) {
      // One step is one millisecond, the finest Instant precision.
      return instant.plus(1L);
    }

    @Override
    public Instant previous(Instant instant) {
      return instant.minus(1L);
    }
  }

  public static DiscreteDomain<LocalDate> localDateDomain() {
    return LocalDateDomain.INSTANCE;
  }

  private static class LocalDateDomain extends DiscreteDomain<LocalDate> {
    static final LocalDateDomain INSTANCE = new LocalDateDomain();

    @Override
    public long distance(LocalDate start, LocalDate end) {
      // Signed: negative when end is before start.
      return Days.daysBetween(start, end).getDays();
    }

    @Override
    public LocalDate next(LocalDate value) {
      return value.plusDays(1);
    }

    @Override
    public LocalDate previous(LocalDate value) {
      return value.minusDays(1);
    }
  }

  public static DiscreteDomain<YearMonth> yearMonthDomain() {
    return YearMonthDomain.INSTANCE;
  }

  private static class YearMonthDomain extends DiscreteDomain<YearMonth> {
    static final YearMonthDomain INSTANCE = new YearMonthDomain();

    @Override
    public long distance(YearMonth start, YearMonth end) {
      // Signed month count; whole months only.
      return Months.monthsBetween(start, end).getMonths();
    }

    @Override
    public YearMonth next(YearMonth yearMonth) {
      return yearMonth.plusMonths(1);
    }

    @Override
    public YearMonth previous(YearMonth yearMonth) {
      return yearMonth.minusMonths(1);
    }
  }
}
