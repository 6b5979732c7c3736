package com.google.common.flags;

import java.util.Set;

/**
 * {@code AmbiguousFlagException} indicates an attempt to use an ambiguous name for a flag, one
 * that matches two or more existing flags.
 */
public class AmbiguousFlagException extends FlagException {
  private static final long serialVersionUID = 89034589803L;

  AmbiguousFlagException(String flagName, Set<FlagDescription> ambiguousMatches) {
    // The set is rendered by its toString, which lists each match by its long flag name.
    super("Ambiguous flag '" + flagName + "' matches " + ambiguousMatches);
  }
}
