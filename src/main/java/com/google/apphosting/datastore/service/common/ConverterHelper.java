package com.google.apphosting.datastore.service.common;

import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

/**
 * Helpers shared by the converters between the service protos and the rep.
 */
public final class ConverterHelper {

  private static final int NANOSECONDS_PER_MICROSECOND = 1000;

  private ConverterHelper() {}

  /**
   * Returns the timestamp in microseconds since the epoch; precision finer than a microsecond is
   * dropped, e.g. 1 s plus 1500 ns gives 1000001.
   */
  public static long timestampToMicrosecondsLossy(TimestampOrBuilder timestamp) {
    // Division truncates toward zero; a valid Timestamp never has negative nanos, so the result
    // rounds down.
    return timestamp.getSeconds() * ValidationUtils.MICROSECONDS_PER_SECOND
        + timestamp.getNanos() / NANOSECONDS_PER_MICROSECOND;
  }

  /** Returns the timestamp of the given microseconds since the epoch (negative ones too). */
  public static Timestamp microsecondsToTimestamp(long microseconds) {
    // floorDiv and floorMod keep the nanos in 0..999999000 for negative input; for example -1
    // gives seconds -1 and nanos 999999000.
    return Timestamp.newBuilder()
        .setSeconds(Math.floorDiv(microseconds, ValidationUtils.MICROSECONDS_PER_SECOND))
        .setNanos(
            (int) Math.floorMod(microseconds, ValidationUtils.MICROSECONDS_PER_SECOND)
                * NANOSECONDS_PER_MICROSECOND)
        .build();
  }
}
