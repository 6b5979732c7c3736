package com.google.common.io;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtIncompatible;

/**
 * Options for recursive delete within a directory on a POSIX filesystem.
 */
@GoogleInternal
@GwtIncompatible
public enum RecursiveDeleteOption {
  /**
   * Allow deleting files even if their parents include symbolic links in their path or are
   * writable by other users.
   */
  ALLOW_INSECURE
}
