/*
 * Pairs a property path with a sort direction as an immutable value, whose generated equals and
 * hashCode compare both parts.
 */
package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;

/** A property path with a sort direction. */
@AutoValue
public abstract class PropertyPathWithDirection {

  /**
   * A ready-made ascending order on the key path.
   */
  public static final PropertyPathWithDirection KEY_ASCENDING =
      create(PropertyPath.KEY, Direction.ASCENDING);

  public static PropertyPathWithDirection create(PropertyPath propertyPath, Direction direction) {
    return new AutoValue_PropertyPathWithDirection(propertyPath, direction);
  }

  public abstract PropertyPath propertyPath();

  public abstract Direction direction();
}
