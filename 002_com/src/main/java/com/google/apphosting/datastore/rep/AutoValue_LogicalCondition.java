/*
 * Immutable value pairing a logical operator with its list of sub-conditions, both required
 * non-null, with equality, hashing and a string form over the pair.
 */
package com.google.apphosting.datastore.rep;

import com.google.common.collect.ImmutableList;

final class AutoValue_LogicalCondition extends LogicalCondition {

  private final Condition.Op op;

  private final ImmutableList<Condition> subConditions;

  AutoValue_LogicalCondition(
      Condition.Op op,
      ImmutableList<Condition> subConditions) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (subConditions == null) {
      throw new NullPointerException("Null subConditions");
    }
    this.subConditions = subConditions;
  }

  @Override
  public Condition.Op op() {
    return op;
  }

  @Override
  public ImmutableList<Condition> subConditions() {
    return subConditions;
  }

  @Override
  public String toString() {
    return "LogicalCondition{"
        + "op=" + op + ", "
        + "subConditions=" + subConditions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LogicalCondition) {
      LogicalCondition that = (LogicalCondition) o;
      // List equality is element by element in order, so the same sub-conditions in a different
      // order make the conditions unequal. An empty list is allowed and equals any other empty
      // one.
      return (this.op.equals(that.op()))
           && (this.subConditions.equals(that.subConditions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= subConditions.hashCode();
    return h$;
  }

}
