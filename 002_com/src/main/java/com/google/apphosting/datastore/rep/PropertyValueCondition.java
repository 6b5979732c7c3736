/*
 * Pairs an operator and a property path with the QueryValue they are compared against, built
 * through create.
 */
package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;

/** Condition of a property and its value. */
@AutoValue
public abstract class PropertyValueCondition extends PropertyCondition {

  public abstract QueryValue value();

  public static PropertyValueCondition create(
      Condition.Op op, PropertyPath propertyPath, QueryValue value) {
    return new AutoValue_PropertyValueCondition(op, propertyPath, value);
  }
}
