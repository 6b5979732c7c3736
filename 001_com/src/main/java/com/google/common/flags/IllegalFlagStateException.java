package com.google.common.flags;

/**
 * {@code IllegalFlagStateException} indicates an attempt to set a flag after it was read.
 */
public class IllegalFlagStateException extends IllegalStateException {
  private static final long serialVersionUID = 98459854098L;
  /**
   * Starts empty. The message is built from the current value each time it is requested.
   */
  String flagName = "";

  IllegalFlagStateException() {
  }

  @Override
  public String getMessage() {
    return "Attempt to set flag " + flagName + " after it was read";
  }
}
