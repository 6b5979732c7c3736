package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;

/** A condition referencing one or more sub-conditions with a logical operator. */

@AutoValue
public abstract class LogicalCondition extends Condition {

  /**
   * Convenience method for creating a LogicalCondition.
   *
   * @param op The operator applied (usually {@code Op.AND} or {@code Op.OR}).
   * @param subConditions The conditions to apply the operator to.
   */
  public static LogicalCondition create(Op op, ImmutableList<Condition> subConditions) {
    // Neither the operator nor the size of the list is checked here.
    return new AutoValue_LogicalCondition(op, subConditions);
  }

  public abstract ImmutableList<Condition> subConditions();
}
