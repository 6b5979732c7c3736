package com.google.common.time;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.annotations.GwtIncompatible;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.ReadableInstant;

/**
 * Provides time relative to a specified point on the surface of the earth.
 */
@GwtIncompatible
public class LocalClock {
  /**
   * Both fields are non-null; the constructor rejects null, and every method relies on it.
   */
  private final Clock clock;
  private final DateTimeZone zone;

  @Inject
  public LocalClock(Clock clock, DateTimeZone zone) {
    this.clock = checkNotNull(clock);
    this.zone = checkNotNull(zone);
  }

  /**
   * Returns the current date and time.
   *
   * <p>Note that if the underlying clock is running slightly fast or slow, this time could be
   * different from external sources like Date().
   */
  public DateTime now() {
    // Reads the clock once, so the date and time come from a single instant.
    return clock.now().toDateTime(zone);
  }

  // Convenience methods

  /**
   * Returns the current date, relative to the configured timezone.
   */
  public LocalDate today() {
    return new LocalDate(clock.now(), zone);
  }

  /**
   * Returns yesterday, relative to the configured timezone.
   */
  public LocalDate yesterday() {
    // The day is worked out in the zone first and then shifted, so the result is a calendar day
    // and not a 24-hour offset from now.
    return new LocalDate(clock.now(), zone).minusDays(1);
  }

  /**
   * Returns tomorrow, relative to the configured timezone.
   */
  public LocalDate tomorrow() {
    return new LocalDate(clock.now(), zone).plusDays(1);
  }

  /**
   * Gets the date-time at the beginning of today.
   */
  public DateTime startOfToday() {
    // Joda gives the first valid instant of the day, which is not always 00:00 when a zone change
    // falls at midnight.
    return now().withTimeAtStartOfDay();
  }

  /**
   * Returns {@code true} if the date of {@code instant} is between the start of today
   * (midnight) and the end of today (midnight tonight), inclusive of the start point.
   */
  public boolean isToday(ReadableInstant instant) {
    // Compares calendar dates in the configured zone, so two instants on the same local day match
    // whatever their UTC dates.
    return new LocalDate(checkNotNull(instant), zone).equals(today());
  }

  /**
   * Returns the time of day, relative to the configured timezone.
   */
  public LocalTime timeOfDay() {
    return new LocalTime(now(), zone);
  }

  /**
   * Returns the signed difference, in minutes, between the specified timezone and the
   * configured timezone.
   */
  public int timeDifference(DateTimeZone other) {
    DateTime now = now();
    // Both offsets are taken at the same instant so daylight-saving rules are applied
    // consistently.
    int here = now.getZone().getOffset(now);
    int there = other.getOffset(now);
    // Offsets are in milliseconds; 60000 ms is one minute. A zone 3 hours ahead gives 180.
    return (there - here) / 60000;
  }
}
