package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/** A position in an index, given by a raw index key and the side of it the position lies on. */
@AutoValue
public abstract class IndexPosition {

  /**
   * The array is returned as held, so changing it changes this position.
   */
  @SuppressWarnings("mutable")
  @Nullable
  public abstract byte[] key();

  public abstract boolean before();

  public abstract boolean beforeAscending();
}
