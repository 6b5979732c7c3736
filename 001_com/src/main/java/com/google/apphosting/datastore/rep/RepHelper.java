package com.google.apphosting.datastore.rep;

public class RepHelper {

  public static final int NANOSECONDS_PER_SECOND = 1000000000;

  public static final int MICROSECONDS_PER_SECOND = 1000000;

  /**
   * Bounds span 0001-01-01T00:00:00Z through 9999-12-31T23:59:59Z, in seconds relative to the Unix
   * epoch.
   */
  public static final long TIMESTAMP_MIN_SECONDS = -62135596800L;
  public static final long TIMESTAMP_MAX_SECONDS = 253402300799L;

  /**
   * The microsecond bounds are the second bounds times 1,000,000, with the maximum extended by
   * 999,999 to cover the whole final second.
   */
  public static final long TIMESTAMP_MIN_MICROSECONDS = -62135596800000000L;
  public static final long TIMESTAMP_MAX_MICROSECONDS = 253402300799999999L;

  protected RepHelper() {}

  /**
   * Both ends are inclusive, so the exact min and max values count as in bounds.
   */
  public static boolean isMicrosecondsInTimestampBounds(long microseconds) {
    return microseconds >= TIMESTAMP_MIN_MICROSECONDS
        && microseconds <= TIMESTAMP_MAX_MICROSECONDS;
  }

  public static boolean isSecondsInTimestampBounds(long seconds) {
    return seconds >= TIMESTAMP_MIN_SECONDS && seconds <= TIMESTAMP_MAX_SECONDS;
  }
}
