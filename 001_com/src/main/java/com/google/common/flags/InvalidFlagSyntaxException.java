package com.google.common.flags;

/**
 * {@code InvalidFlagSyntaxException} indicates that the flag text does not conform
 * to the syntax requirements in place for this implementation.
 */
class InvalidFlagSyntaxException extends FlagException {
  private static final long serialVersionUID = 93487431290532L;

  InvalidFlagSyntaxException(String flagName) {
    // The given text is placed verbatim after the prefix.
    super("Invalid flag syntax: " + flagName);
  }
}
