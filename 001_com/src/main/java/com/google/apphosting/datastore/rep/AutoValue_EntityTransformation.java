/*
 * Immutable holder for the ordered list of property transformations. The list must be non-null,
 * and the constructor does not reject an empty list. Equality and the hash code come from the list
 * alone, so two instances match when their transformations are equal pairwise in the same order.
 */
package com.google.apphosting.datastore.rep;

import com.google.common.collect.ImmutableList;

final class AutoValue_EntityTransformation extends EntityTransformation {

  private final ImmutableList<EntityTransformation.PropertyTransformation> propertyTransformations;

  AutoValue_EntityTransformation(
      ImmutableList<EntityTransformation.PropertyTransformation> propertyTransformations) {
    // Rejects null instead of storing it, so propertyTransformations() never returns null.
    if (propertyTransformations == null) {
      throw new NullPointerException("Null propertyTransformations");
    }
    this.propertyTransformations = propertyTransformations;
  }

  @Override
  public ImmutableList<EntityTransformation.PropertyTransformation> propertyTransformations() {
    return propertyTransformations;
  }

  @Override
  public String toString() {
    return "EntityTransformation{"
        + "propertyTransformations=" + propertyTransformations
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EntityTransformation) {
      EntityTransformation that = (EntityTransformation) o;
      return this.propertyTransformations.equals(that.propertyTransformations());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The hash is 1000003 XOR the list's hash code.
    h$ ^= propertyTransformations.hashCode();
    return h$;
  }

}
