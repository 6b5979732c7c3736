package com.google.common.time;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.Serializable;

import javax.inject.Inject;

import org.joda.time.Instant;

/**
 * Default implementation of {@link Clock} that returns the system time
 */
@GwtCompatible(serializable = true)
public class SystemClock implements Clock, Serializable {

    @Inject
    public SystemClock() {
    }

    // Serialized form doesn't contain anything
    private static final long serialVersionUID = 0;

    @CanIgnoreReturnValue
    @Override
    public Instant now() {
        // Each call builds a fresh Instant from the system millisecond time, so repeated calls can
        // return different values.
        return new Instant();
    }
}
