package com.google.common.time;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.inject.ImplementedBy;

import org.joda.time.Instant;

/**
 * An object that can return the current time instant. Unlike
 * {@link System#currentTimeMillis()}, {@link Clock} allows you to mock time
 * passing in tests.
 */
@ImplementedBy(SystemClock.class)
@GwtCompatible
public interface Clock {

    /**
     * Returns the current time instant
     */
    @CanIgnoreReturnValue
    Instant now();

}
