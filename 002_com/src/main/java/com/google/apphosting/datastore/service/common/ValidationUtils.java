package com.google.apphosting.datastore.service.common;

import com.google.apphosting.datastore.rep.RepHelper;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.protobuf.ByteString;
import com.google.protobuf.TimestampOrBuilder;

/**
 * General purpose validation utils.
 */
public final class ValidationUtils {

  /**
   * Used to scale timestamp seconds into microseconds for the bounds check.
   */
  public static final int MICROSECONDS_PER_SECOND = 1000000;

  /**
   * Inclusive lower bound of the RFC 3339 range, in microseconds relative to the epoch.
   */
  public static final long RFC_3339_MIN_MICROSECONDS_INCLUSIVE = -62135596800000000L;

  public static final long RFC_3339_MAX_MICROSECONDS_INCLUSIVE = 253402300799999999L;

  public static final ValidationUtils INSTANCE = new ValidationUtils();

  private ValidationUtils() {}

  /** Validates that the given bytes are valid UTF-8. */
  public void validateStringUtf8(ByteString byteString, String desc) throws ValidationException {
    ValidationException.validateAssertion(
        byteString.isValidUtf8(), "The %s is not valid UTF-8.", desc);
  }

  /** Validates the nanos and seconds of the timestamp are within the correct range. */
  public void validateTimestamp(TimestampOrBuilder timestamp) throws ValidationException {
    // Nanos must lie in [0, 999999999]; a negative value is rejected, never borrowed from seconds.
    ValidationException.validateAssertion(
        timestamp.getNanos() >= 0 && timestamp.getNanos() < RepHelper.NANOSECONDS_PER_SECOND,
        "Timestamp nanos exceeds limit for field");
    // Only seconds are range checked; nanos are excluded from this bound.
    ValidationException.validateAssertion(
        isInRfc3339Bounds(timestamp.getSeconds() * MICROSECONDS_PER_SECOND),
        "Timestamp seconds exceeds limit for field");
  }

  /** Returns whether the input is in RFC3339 bounds. */
  public boolean isInRfc3339Bounds(long microseconds) {
    return microseconds >= RFC_3339_MIN_MICROSECONDS_INCLUSIVE
        && microseconds <= RFC_3339_MAX_MICROSECONDS_INCLUSIVE;
  }
}
