package com.google.common.flags;

import javax.annotation.Nullable;

/**
 * FlagException indicates some exceptional occurrence during flag parsing or retrieval.
 */
public abstract class FlagException extends Exception {
  private static final long serialVersionUID = 98239333L;

  /**
   * Constructors are package-private, so subclasses can only be declared inside this package.
   */
  FlagException(@Nullable String msg) {
    super(msg);
  }

  FlagException(@Nullable String msg, @Nullable Throwable cause) {
    super(msg, cause);
  }
}
