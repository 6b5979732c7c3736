/*
 * Blocks the calling thread for a requested span, either as a count in a TimeUnit or as a Joda
 * duration converted to milliseconds for Thread.sleep; it holds no state.
 */
package com.google.common.time;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.ReadableDuration;

/**
 * Default implementation of {@link Sleeper} that uses native sleep
 */
@GwtIncompatible
public final class DefaultSleeper implements Sleeper, Serializable {

    @Inject
    public DefaultSleeper() {
    }

    // Serialized form doesn't contain anything
    private static final long serialVersionUID = 0;

    @Override
    public void sleep(long time, TimeUnit unit) throws InterruptedException {
        // Rejects negative counts up front, so -5 fails with IllegalArgumentException before any
        // sleep starts.
        Preconditions.checkArgument(time >= 0, "time must not be negative: %s", time);
        unit.sleep(time);
    }

    @Override
    public void sleep(ReadableDuration duration) throws InterruptedException {
        Thread.sleep(duration.getMillis());
    }
}
