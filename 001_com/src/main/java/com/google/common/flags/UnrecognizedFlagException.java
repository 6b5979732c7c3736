/*
 * Reports one or more unrecognized flag names as a checked flag exception whose message lists them
 * after a fixed prefix.
 */
package com.google.common.flags;

import java.util.List;

/** An {@code UnrecognizedFlagException} indicates a supplied flag was not recognized. */
public final class UnrecognizedFlagException extends FlagException {
  private static final long serialVersionUID = 43980234589L;

  public UnrecognizedFlagException(String unrecognizedFlag) {
    super("Unrecognized flag(s): " + FlagDescription.checkNotNull(unrecognizedFlag));
  }

  public UnrecognizedFlagException(List<String> unrecognizedFlags) {
    // A null list throws NullPointerException; ["a", "b"] yields "Unrecognized flag(s): [a, b]"
    // through List.toString.
    this(FlagDescription.checkNotNull(unrecognizedFlags).toString());
  }
}
