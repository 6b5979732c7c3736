package com.google.common.time;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.ReadableInstant;

/**
 * A clock that can be used to determine current date and time. Unlike
 * {@link com.google.common.time.Clock}, operations provided by this class
 * tie returned result tied to local time zone.
 */
@GwtCompatible
public class LocalClock {

    private final Clock clock;

    private final DateTimeZone zone;

    @Inject
    public LocalClock(Clock clock, DateTimeZone zone) {
        // Both fields are final, so null is rejected here and every later call can use them
        // without checks.
        this.clock = Preconditions.checkNotNull(clock);
        this.zone = Preconditions.checkNotNull(zone);
    }

    /**
     * Returns a datetime representing this moment in time in local time zone.
     */
    public DateTime now() {
        return clock.now().toDateTime(zone);
    }

    /**
     * Returns today's local date. Automatically reduces the
     * current instant to local date.
     */
    public LocalDate today() {
        // Truncates the current instant to a calendar date in zone, so the same instant can be a
        // different date in another zone.
        return new LocalDate(clock.now(), zone);
    }

    /**
     * Returns yesterday's local date.
     */
    public LocalDate yesterday() {
        // Each call reads the clock afresh; yesterday and tomorrow computed separately can
        // straddle midnight.
        return new LocalDate(clock.now(), zone).minusDays(1);
    }

    /**
     * Returns tomorrow's local date.
     *
     * @return tomorrow's local date
     */
    public LocalDate tomorrow() {
        return new LocalDate(clock.now(), zone).plusDays(1);
    }

    /**
     * Returns the first instant of today in local time
     */
    public DateTime startOfToday() {
        // Start of day is taken in zone, so on a DST-transition day it may not be 00:00.
        return now().withTimeAtStartOfDay();
    }

    /**
     * Returns true if date time is today in local timezone. Otherwise
     * false.
     *
     * @param instant Instant to test against today's date.
     */
    public boolean isToday(ReadableInstant instant) {
        // Converts the argument into this clock's zone before comparing, so the instant's own
        // chronology or zone does not affect the result.
        LocalDate inputDate = new LocalDate(Preconditions.checkNotNull(instant), zone);
        return inputDate.equals(today());
    }

    /**
     * Returns the current time of day, based on local time zone
     */
    public LocalTime timeOfDay() {
        // now() is already in zone; passing zone again keeps the local time tied to the same zone.
        return new LocalTime(now(), zone);
    }
}
