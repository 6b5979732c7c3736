package com.google.common.time;

import java.time.Instant;

/** A source of the current time, as a {@link java.time.Instant}. */
public interface TimeSource {

  /** The current instant. */
  Instant now();
}
