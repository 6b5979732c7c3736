package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * A position in an index, given by the index values and key of an entry and the side of it the
 * position lies on.
 */
@AutoValue
public abstract class IndexPostfix {

  /** The value of one indexed property at the position. */
  @AutoValue
  public abstract static class IndexPostfixValue {
    public abstract PropertyPath propertyPath();

    public abstract Value value();
  }

  public abstract ImmutableList<IndexPostfixValue> indexValues();

  @Nullable
  public abstract EntityRef key();

  public abstract boolean before();

  public abstract boolean beforeAscending();

  /**
   * The builder starts from this postfix's values; building a changed copy leaves this instance as
   * it is.
   */
  public abstract Builder toBuilder();

  /** Builder for IndexPostfix. */
  @AutoValue.Builder
  public abstract static class Builder {
    /**
     * Adding to this list builder appends index values; the list becomes immutable when build() is
     * called.
     */
    public abstract ImmutableList.Builder<IndexPostfixValue> indexValuesBuilder();

    public abstract Builder key(@Nullable EntityRef key);

    public abstract Builder before(boolean before);

    public abstract Builder beforeAscending(boolean beforeAscending);

    public abstract IndexPostfix build();
  }
}
