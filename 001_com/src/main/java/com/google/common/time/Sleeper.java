package com.google.common.time;

import com.google.common.annotations.GwtCompatible;
import com.google.inject.ImplementedBy;

import java.util.concurrent.TimeUnit;

import org.joda.time.ReadableDuration;

/**
 * Interface for causing the current thread to sleep
 */
@ImplementedBy(DefaultSleeper.class)
@GwtCompatible
public interface Sleeper {

    /**
     * Implemented as {@code unit.sleep(time)}
     */
    void sleep(long time, TimeUnit unit) throws InterruptedException;

    /**
     * Implemented by {@code Thread.sleep(duration.getMillis())}
     *
     * @param duration duration to sleep for
     */
    void sleep(ReadableDuration duration) throws InterruptedException;

}
