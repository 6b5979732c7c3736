package com.google.common.flags;

/**
 * How widely a flag is documented: PUBLIC flags appear in the text help, SECRET flags only in the
 * XML help, marked as secret.
 */
public enum DocLevel {
  PUBLIC,
  SECRET
}
