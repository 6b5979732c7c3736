package com.google.common.flags;

import javax.annotation.Nullable;

/**
 * {@code InvalidFlagsException} indicates that flags are invalid.
 */
public class InvalidFlagsException extends IllegalArgumentException {
  /**
   * Extends IllegalArgumentException, so unlike FlagException it is unchecked and need not be
   * declared.
   */
  private static final long serialVersionUID = 98239333L;

  /**
   * Creates an instance with the specified message and cause.
   */
  public InvalidFlagsException(@Nullable String msg, @Nullable Throwable cause) {
    super(msg, cause);
  }

  /**
   * Creates an instance with the specified message.
   */
  public InvalidFlagsException(@Nullable String msg) {
    super(msg);
  }
}
