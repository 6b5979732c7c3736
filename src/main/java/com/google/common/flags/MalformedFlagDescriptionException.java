package com.google.common.flags;

/**
 * Thrown when a flags.xml manifest cannot be read as flag descriptions.
 */
public class MalformedFlagDescriptionException extends RuntimeException {
  /**
   * Unchecked, so a bad manifest surfaces without throws clauses. The constructors are
   * package-private, so only this package throws it.
   */
  private static final long serialVersionUID = 1L;

  MalformedFlagDescriptionException(String msg) {
    super(msg);
  }

  MalformedFlagDescriptionException(Throwable cause) {
    super(cause);
  }

  MalformedFlagDescriptionException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
