package com.google.common.time;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.collect.ImmutableList;

import java.util.Calendar;

import org.joda.time.DateTimeConstants;
import org.joda.time.DateTimeFieldType;
import org.joda.time.LocalDate;
import org.joda.time.ReadableDateTime;
import org.joda.time.ReadablePartial;

/**
 * Simple immutable enum representing the {@link DayOfWeek} values used in Joda-Time, with
 * methods for conversion and conveniences when used with other libraries and types.
 *
 * <p>In order to switch on DayOfWeek, pass {@link #toJoda()} or
 * {@link #toCalendarConstant()} to the switch statement; these conversion methods generate no
 * garbage and the joda-time constants can be accessed statically via {@link DateTimeConstants}.
 */
@GwtCompatible(emulated = true)
public enum DayOfWeek {
  /**
   * Declaration order starts at SATURDAY, so ordinal() differs from the Joda constant; VALUES,
   * plusDays, daysUntil and values(DayOfWeek) all work on ordinals.
   */
  SATURDAY(DateTimeConstants.SATURDAY),
  SUNDAY(DateTimeConstants.SUNDAY),
  MONDAY(DateTimeConstants.MONDAY),
  TUESDAY(DateTimeConstants.TUESDAY),
  WEDNESDAY(DateTimeConstants.WEDNESDAY),
  THURSDAY(DateTimeConstants.THURSDAY),
  FRIDAY(DateTimeConstants.FRIDAY);

  private final int jodaConstant;

  private DayOfWeek(int jodaConstant) {
    this.jodaConstant = jodaConstant;
  }

  /**
   * Returns the corresponding Joda Time constant for this day of the week.
   */
  public int toJoda() {
    return jodaConstant;
  }

  /**
   * Returns the corresponding {@link java.util.Calendar} constant for this day of the week.
   */
  public int toCalendarConstant() {
    // Joda runs MONDAY=1 to SUNDAY=7 and Calendar runs SUNDAY=1 to SATURDAY=7, so every day but
    // SUNDAY shifts up by one; MONDAY 1 becomes 2.
    return (jodaConstant < DateTimeConstants.SUNDAY) ? jodaConstant + 1 : Calendar.SUNDAY;
  }

  /**
   * Returns the {@code DayOfWeek} corresponding to the given Joda Time day-of-week constant.
   *
   * @throws IllegalArgumentException if {@code jodaConstant} is not a valid Joda Time day-of-week
   *     constant
   */
  public static DayOfWeek fromJoda(int jodaConstant) {
    switch (jodaConstant) {
      case DateTimeConstants.MONDAY:
        return MONDAY;
      case DateTimeConstants.TUESDAY:
        return TUESDAY;
      case DateTimeConstants.WEDNESDAY:
        return WEDNESDAY;
      case DateTimeConstants.THURSDAY:
        return THURSDAY;
      case DateTimeConstants.FRIDAY:
        return FRIDAY;
      case DateTimeConstants.SATURDAY:
        return SATURDAY;
      case DateTimeConstants.SUNDAY:
        return SUNDAY;
      default:
        throw new IllegalArgumentException(
            "invalid Joda-Time day-of-week constant: " + jodaConstant);
    }
  }

  /**
   * Returns the {@code DayOfWeek} corresponding to the given
   * {@link java.util.Calendar#DAY_OF_WEEK} value.
   *
   * @throws IllegalArgumentException if {@code calendarConstant} is not a valid
   *     {@link java.util.Calendar#DAY_OF_WEEK} value
   */
  public static DayOfWeek fromCalendarConstant(int calendarConstant) {
    checkArgument(calendarConstant >= Calendar.SUNDAY && calendarConstant <= Calendar.SATURDAY,
        "invalid Calendar day-of-week constant: %s", calendarConstant);
    // Inverse of toCalendarConstant: Calendar MONDAY 2 becomes Joda 1, and Calendar SUNDAY 1 maps
    // to Joda 7.
    return fromJoda(
        (calendarConstant > Calendar.SUNDAY) ? calendarConstant - 1 : DateTimeConstants.SUNDAY);
  }

  /**
   * Returns the {@code DayOfWeek} that {@code dateTime} falls on.
   */
  @GwtIncompatible("ReadableDateTime")
  public static DayOfWeek of(ReadableDateTime dateTime) {
    return fromJoda(dateTime.getDayOfWeek());
  }

  /**
   * Returns the {@code DayOfWeek} that {@code date} falls on.
   */
  @GwtIncompatible("ReadablePartial.get()")
  public static DayOfWeek of(ReadablePartial date) {
    return fromJoda(date.get(DateTimeFieldType.dayOfWeek()));
  }

  /**
   * Copied once so plusDays and minusDays can index by ordinal without building a new array on
   * each call.
   */
  private static final ImmutableList<DayOfWeek> VALUES = ImmutableList.copyOf(values());

  /**
   * Returns a list of the days of the week, in order, starting with
   * {@code startWith}.
   */
  public static ImmutableList<DayOfWeek> values(DayOfWeek startWith) {
    checkNotNull(startWith);
    // Rotates the ordinal order; startWith MONDAY (ordinal 2) yields MONDAY..FRIDAY, then
    // SATURDAY, SUNDAY.
    return ImmutableList.<DayOfWeek>builder()
        .addAll(VALUES.subList(startWith.ordinal(), VALUES.size()))
        .addAll(VALUES.subList(0, startWith.ordinal()))
        .build();
  }

  /** Returns the DayOfWeek that is {@code days} days after this one. */
  public DayOfWeek plusDays(int days) {
    // Widening to long keeps ordinal() + days from overflowing when days is near
    // Integer.MAX_VALUE.
    return VALUES.get(mod7((long) ordinal() + days));
  }

  /** Returns the DayOfWeek that is {@code days} days before this one. */
  public DayOfWeek minusDays(int days) {
    // Widening to long keeps ordinal() - days from overflowing when days is near
    // Integer.MIN_VALUE.
    return VALUES.get(mod7((long) ordinal() - days));
  }

  private static int mod7(long a) {
    // Java's % keeps the sign of the dividend, so -3 % 7 is -3; adding 7 gives 4, so the result is
    // always 0..6.
    int result = (int) (a % 7);
    return (result < 0) ? result + 7 : result;
  }

  /**
   * Returns the number of days you have to go forward to get from this DayOfWeek to
   * {@code other}.
   */
  public int daysUntil(DayOfWeek other) {
    checkNotNull(other);
    // Result is 0..6; the same day gives 0, never 7.
    return mod7(other.ordinal() - ordinal());
  }

  /**
   * Get the nth occurrence of this day in the month.
   */
  @GwtIncompatible("ReadablePartial.get()")
  public LocalDate nthOfMonth(int n, ReadablePartial monthYear) {
    checkNotNull(monthYear);
    // Capped at 4 because a fifth occurrence does not exist in every month.
    checkArgument(n >= 1 && n <= 4, "n must be in range 1-4 inclusive");
    int year = monthYear.get(DateTimeFieldType.year());
    int month = monthYear.get(DateTimeFieldType.monthOfYear());
    LocalDate first = new LocalDate(year, month, 1);
    // Days from the 1st to the first occurrence of this day, 0 if the 1st already falls on it.
    int advance = of(first).daysUntil(this);
    return first.plusDays(advance).plusWeeks(n - 1);
  }

  /**
   * Get the last occurrence of this day in the month.
   */
  @GwtIncompatible("ReadablePartial.get()")
  public LocalDate lastOfMonth(ReadablePartial partial) {
    int year = partial.get(DateTimeFieldType.year());
    int month = partial.get(DateTimeFieldType.monthOfYear());
    LocalDate first = new LocalDate(year, month, 1).plusMonths(1);
    DayOfWeek dayOfFirst = of(first);
    // Range is 1..7, so the result is strictly before the first of next month; if that day is this
    // day, goBack is 7, a full week earlier.
    int goBack = mod7(dayOfFirst.ordinal() - ordinal() - 1) + 1;
    return first.minusDays(goBack);
  }
}
