package com.google.common.flags;

import javax.annotation.Nullable;

/**
 * {@code InvalidFlagValueException} specifies that a flag was not
 * provided an acceptable value.
 */
public class InvalidFlagValueException extends FlagException {
  private static final long serialVersionUID = 2398478978L;
  @Nullable String flagName;
  @Nullable String flagValue;

  /**
   * Constructs a new instance with message {@code msg}.
   */
  public InvalidFlagValueException(@Nullable String msg) {
    super(msg);
  }

  /**
   * Constructs a new instance with message {@code msg}, having a wrapped exception
   * of {@code cause}.
   */
  public InvalidFlagValueException(@Nullable String msg, @Nullable Throwable cause) {
    super(msg, cause);
  }

  /**
   * Constructs a new instance with message {@code msg}, for flag {@code flagName}
   * and corresponding {@code currentFlagValue}.
   */
  public InvalidFlagValueException(
      @Nullable String msg, String flagName,
      Flag<?> currentFlagValue) {
    super(msg);
    // Wrapping both arguments in an array routes them through the varargs check, so either one
    // being null throws NullPointerException.
    FlagDescription.checkNotNull(new Object[] {flagName, currentFlagValue});
    this.flagName = flagName;
    // The value is captured as a string now, so later changes to the flag do not change the
    // message.
    this.flagValue = currentFlagValue.parsableStringValue();
  }

  @Override
  @Nullable public String getMessage() {
    String message = super.getMessage();
    // Only the three-argument constructor sets flagName; the others return the plain message.
    if (flagName != null) {
      return "Invalid value for flag " + flagName + ": " + flagValue + " (" + message + ")";
    } else {
      return message;
    }
  }
}
