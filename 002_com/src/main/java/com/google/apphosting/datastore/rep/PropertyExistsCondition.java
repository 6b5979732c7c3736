package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;

/** A condition checking if a property exists in an entity. */

@AutoValue
public abstract class PropertyExistsCondition extends PropertyCondition {

  /**
   * Convenience method for creating a PropertyExistsCondition.
   *
   * @param op Should be Condition.Op.NOT_EXISTS or Condition.Op.EXISTS.
   * @param propertyPath The property to check for existence.
   */
  public static PropertyExistsCondition create(Op op, PropertyPath propertyPath) {
    // The operator is not checked, so any Op is stored as given.
    return new AutoValue_PropertyExistsCondition(op, propertyPath);
  }
}
