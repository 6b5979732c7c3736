package com.google.common.flags;

/**
 * Whether a name refers to a flag, as computed by {@link Flags#getIdentifiability}.
 */
public enum Identifiability {
  /** No flag uses the name. */
  UNDEFINED,
  /** Exactly one flag uses the name. */
  UNIQUE,
  /** Several flags use the name, and a preferred class decides between them. */
  IDENTIFIABLE,
  /** Several flags use the name, and nothing decides between them. */
  AMBIGUOUS
}
