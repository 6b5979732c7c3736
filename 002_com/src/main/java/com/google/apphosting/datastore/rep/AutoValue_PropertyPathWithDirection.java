/*
 * Immutable pairing of a property path with a sort direction, both required non-null, with
 * equality, hashing and a string form over the pair.
 */
package com.google.apphosting.datastore.rep;

final class AutoValue_PropertyPathWithDirection extends PropertyPathWithDirection {

  private final PropertyPath propertyPath;

  private final Direction direction;

  AutoValue_PropertyPathWithDirection(
      PropertyPath propertyPath,
      Direction direction) {
    if (propertyPath == null) {
      throw new NullPointerException("Null propertyPath");
    }
    this.propertyPath = propertyPath;
    if (direction == null) {
      throw new NullPointerException("Null direction");
    }
    this.direction = direction;
  }

  @Override
  public PropertyPath propertyPath() {
    return propertyPath;
  }

  @Override
  public Direction direction() {
    return direction;
  }

  @Override
  public String toString() {
    return "PropertyPathWithDirection{"
        + "propertyPath=" + propertyPath + ", "
        + "direction=" + direction
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PropertyPathWithDirection, not only this class, and reads the other side through
    // its accessors. The same path with a different direction is unequal.
    if (o instanceof PropertyPathWithDirection) {
      PropertyPathWithDirection that = (PropertyPathWithDirection) o;
      return (this.propertyPath.equals(that.propertyPath()))
           && (this.direction.equals(that.direction()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The path hash goes in first and the direction hash second, each after multiplying by
    // 1000003, consistent with the fields compared in equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= propertyPath.hashCode();
    h$ *= 1000003;
    h$ ^= direction.hashCode();
    return h$;
  }

}
