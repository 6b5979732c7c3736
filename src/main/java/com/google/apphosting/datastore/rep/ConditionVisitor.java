package com.google.apphosting.datastore.rep;

import javax.annotation.Nullable;

/** Walks a condition tree depth first; a visit returning true stops the walk. */
public abstract class ConditionVisitor {

  /** Visits one condition; returns true to stop the walk. */
  protected abstract boolean visit(Condition condition);

  /** Visits the leaf conditions only; returns true if a visit stopped the walk. */
  public boolean visitLeafConditions(@Nullable Condition condition) {
    // A null condition visits nothing and does not stop the walk.
    if (condition == null) {
      return false;
    }
    // Logical conditions themselves are never passed to visit here. An empty one returns false
    // without any visit.
    if (condition instanceof LogicalCondition) {
      for (Condition sub : ((LogicalCondition) condition).subConditions()) {
        if (visitLeafConditions(sub)) {
          return true;
        }
      }
      return false;
    }
    return visit(condition);
  }

  /** Visits every condition, logical ones before their sub-conditions. */
  public boolean visitAllConditions(@Nullable Condition condition) {
    if (condition == null) {
      return false;
    }
    // The parent is visited first, so returning true for it skips its whole subtree.
    if (visit(condition)) {
      return true;
    }
    if (condition instanceof LogicalCondition) {
      for (Condition sub : ((LogicalCondition) condition).subConditions()) {
        if (visitAllConditions(sub)) {
          return true;
        }
      }
    }
    return false;
  }
}
