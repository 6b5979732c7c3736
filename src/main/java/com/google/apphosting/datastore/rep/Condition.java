package com.google.apphosting.datastore.rep;

/** A query condition: a logical combination of conditions or a condition on one property. */
public abstract class Condition {

  /** Condition operators. */
  public enum Op {
    /**
     * AND is the only logical operator here; every other operator applies to a single property.
     */
    AND,
    EQ,
    LT,
    LE,
    GT,
    GE,
    EXISTS,
    NOT_EXISTS,
    GEO_IN,
  }

  public abstract Op op();
}
