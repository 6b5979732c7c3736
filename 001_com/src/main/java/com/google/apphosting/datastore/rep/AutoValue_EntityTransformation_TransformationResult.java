/*
 * Immutable result that pairs the transformed entity with the list of values the transformation
 * produced, and both are required to be non-null. Equality needs both the entity and the value
 * list to be equal, with the list compared in order. The hash code combines the two fields the
 * same way, so equal results get equal hashes.
 */
package com.google.apphosting.datastore.rep;

import com.google.common.collect.ImmutableList;

final class AutoValue_EntityTransformation_TransformationResult extends EntityTransformation.TransformationResult {

  private final Entity transformedEntity;
  private final ImmutableList<Value> transformedValues;

  AutoValue_EntityTransformation_TransformationResult(
      Entity transformedEntity,
      ImmutableList<Value> transformedValues) {
    // Each argument is checked before its field is set, so a call with a null argument throws a
    // NullPointerException that names the first null one.
    if (transformedEntity == null) {
      throw new NullPointerException("Null transformedEntity");
    }
    this.transformedEntity = transformedEntity;
    if (transformedValues == null) {
      throw new NullPointerException("Null transformedValues");
    }
    this.transformedValues = transformedValues;
  }

  @Override
  public Entity transformedEntity() {
    return transformedEntity;
  }

  @Override
  public ImmutableList<Value> transformedValues() {
    return transformedValues;
  }

  @Override
  public String toString() {
    return "TransformationResult{"
        + "transformedEntity=" + transformedEntity + ", "
        + "transformedValues=" + transformedValues
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EntityTransformation.TransformationResult) {
      EntityTransformation.TransformationResult that = (EntityTransformation.TransformationResult) o;
      return this.transformedEntity.equals(that.transformedEntity())
          && this.transformedValues.equals(that.transformedValues());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= transformedEntity.hashCode();
    h$ *= 1000003;
    // After the entity step, the running hash is multiplied by 1000003 again before the list hash
    // is XORed in. Because of this, swapping the two field hashes would generally give a different
    // result.
    h$ ^= transformedValues.hashCode();
    return h$;
  }

}
