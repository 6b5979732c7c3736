package com.google.apphosting.datastore.rep;

import java.util.Comparator;

import javax.annotation.Nullable;

/**
 * A comparator of {@link Value} that implements a total order.
 */
public abstract class ValueOrder implements Comparator<Value> {

  /** Returns the canonical order-equivalent version of {@code v}. */
  public abstract Value canonicalizeValue(Value v);

  /** The smallest value in the order. Is {@link Value#NULL}. */
  public Value minValue() {
    // NULL is the bottom of the order, so every other value compares at or above it.
    return Value.NULL;
  }

  /** Returns the smallest value of the same {@link Value.Type} category as {@code v}. */
  public abstract Value minValueOfCategory(Value v);

  /**
   * Returns the smallest value of the category following the category of {@code value}, or null
   * if {@code value} is in the category of maximum order.
   */
  @Nullable
  public abstract Value minValueOfNextCategory(Value value);

  /**
   * Can the values be compared for relational ops, e.g., <, <=, ==, !=, >, >=?
   */
  public abstract boolean areValuesComparableForRelOp(Value left, Value right);

  /**
   * Does the result of comparisons with {@code value} always result in being
   * lesser than or equal.
   */
  public abstract boolean isValueBottom(Value value);
}
