package com.google.common.collect;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * A map whose keys are character sequences.
 *
 * @param <T> type of values in this map
 */
@GoogleInternal
@GwtIncompatible
public interface PrefixMap<T> {
  /**
   * The return value may be ignored by callers, so implementations should not rely on it being
   * read.
   */
  @CanIgnoreReturnValue
  T put(CharSequence key, T value);

  /**
   * Keys are any CharSequence, not only String, so a builder or buffer can be used for lookup.
   */
  T get(CharSequence key);

  @CanIgnoreReturnValue
  T remove(CharSequence key);
}
