package com.google.apphosting.datastore.rep;

/** A condition on a property. */
public abstract class PropertyCondition extends Condition {
  /**
   * Subclasses supply the path of the property being tested.
   */
  public abstract PropertyPath propertyPath();
}
