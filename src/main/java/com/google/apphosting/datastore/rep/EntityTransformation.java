package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

/** Changes applied to properties of an entity at write time, in order. */
@AutoValue
public abstract class EntityTransformation {

  /** A function applied to the value at one property path. */
  @AutoValue
  public abstract static class PropertyTransformation {
    public abstract PropertyPath propertyPath();

    /**
     * Takes the current value at the property path and returns the value to store there.
     */
    public abstract Function<Value, Value> function();
  }

  /** The transformed entity and the new value of each transformed property, in order. */
  @AutoValue
  public abstract static class TransformationResult {
    public abstract Entity transformedEntity();

    public abstract ImmutableList<Value> transformedValues();
  }

  /**
   * Order matters: transformedValues in a TransformationResult lists the results in this same
   * order.
   */
  public abstract ImmutableList<PropertyTransformation> propertyTransformations();
}
