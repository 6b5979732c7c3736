package com.google.common.flags;

/**
 * An internal exception thrown if externally-specified flags cannot be opened or read.
 */
public class ExternalFlagsLoadException extends FlagException {
  private static final long serialVersionUID = 93487431290533L;

  ExternalFlagsLoadException(String externalFlagsSpecifier) {
    // Only the specifier goes into the message; no underlying cause is attached.
    super("failed to open/read external flags specified in " + externalFlagsSpecifier);
  }
}
