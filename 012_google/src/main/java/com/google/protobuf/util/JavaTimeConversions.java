package com.google.protobuf.util;

import com.google.common.annotations.PreferKotlinApi;
import com.google.common.time.TimeSource;
import com.google.errorprone.annotations.PreferStaticImport;
import com.google.protobuf.Timestamp;

import java.time.Duration;
import java.time.Instant;

/**
 * Conversions between {@code Timestamp} and {@code java.time} types.
 */
public final class JavaTimeConversions {
  private JavaTimeConversions() {}

  /**
   * Converts a {@link Timestamp} (following protocol buffer semantics) to an equivalent {@link
   * Instant}.
   *
   * <p>Normalizes the timestamp prior to conversion.
   */
  @PreferStaticImport
  @PreferKotlinApi(
      imports = "com.google.protobuf.util.kotlin.toJavaInstant",
      replacement = "timestamp.toJavaInstant()"
  )
  public static Instant toJavaInstant(Timestamp timestamp) {
    timestamp = Timestamps.normalizedTimestamp(timestamp.getSeconds(), timestamp.getNanos());
    return Instant.ofEpochSecond(timestamp.getSeconds(), timestamp.getNanos());
  }

  /**
   * Converts a {@link com.google.protobuf.Duration} (following protocol buffer semantics) to an equivalent {@link
   * java.time.Duration}.
   *
   * <p>Normalizes the duration prior to conversion.
   */
  @PreferStaticImport
  @PreferKotlinApi(
      imports = "com.google.protobuf.util.kotlin.toJavaDuration",
      replacement = "duration.toJavaDuration()"
  )
  public static Duration toJavaDuration(com.google.protobuf.Duration duration) {
    duration = Durations.normalizedDuration(duration.getSeconds(), duration.getNanos());
    return Duration.ofSeconds(duration.getSeconds(), duration.getNanos());
  }

  /**
   * Converts an {@link Instant} (following {@link java.time} semantics) to an equivalent {@link Timestamp} (as defined
   * in its proto).
   *
   * <p>Normalizes the timestamp prior to conversion.
   */
  @PreferStaticImport
  @PreferKotlinApi(
      imports = "com.google.protobuf.util.kotlin.toProtoTimestamp",
      replacement = "instant.toProtoTimestamp()"
  )
  public static Timestamp toProtoTimestamp(Instant instant) {
    return Timestamps.normalizedTimestamp(instant.getEpochSecond(), instant.getNano());
  }

  /**
   * Converts a {@link java.time.Duration} (following {@link java.time} semantics) to an equivalent
   * {@link com.google.protobuf.Duration}.
   *
   * <p>Normalizes the duration prior to conversion.
   */
  @PreferStaticImport
  @PreferKotlinApi(
      imports = "com.google.protobuf.util.kotlin.toProtoDuration",
      replacement = "duration.toProtoDuration()"
  )
  public static com.google.protobuf.Duration toProtoDuration(Duration duration) {
    return Durations.normalizedDuration(duration.getSeconds(), duration.getNano());
  }

  /** Returns the current time as captured by the provided time source. */
  public static Timestamp now(TimeSource timeSource) {
    return toProtoTimestamp(timeSource.now());
  }
}
