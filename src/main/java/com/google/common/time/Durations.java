package com.google.common.time;

import java.time.Duration;

/** Conversions between {@link Duration} and counts of microseconds. */
public final class Durations {
  private Durations() {}

  public static Duration ofMicros(long micros) {
    // floorDiv and floorMod keep the nanosecond part between 0 and 999,999,000. -1 micros becomes
    // -1 second plus 999,999,000 nanoseconds.
    return Duration.ofSeconds(Math.floorDiv(micros, 1_000_000L), Math.floorMod(micros, 1_000_000L) * 1_000L);
  }

  /** The duration in whole microseconds, rounded down; throws ArithmeticException on overflow. */
  public static long toMicros(Duration duration) {
    // getNano is never negative, so dividing it rounds toward negative infinity. -1 second plus
    // 500 nanoseconds gives -1,000,000 micros.
    return Math.addExact(Math.multiplyExact(duration.getSeconds(), 1_000_000L), duration.getNano() / 1_000);
  }
}
