/*
 * Immutable entity value that holds a reference and a map from property names to values. Both are
 * required to be non-null at construction. Equality and the hash code combine both fields, and
 * equals accepts any Entity through its accessors.
 */
package com.google.apphosting.datastore.rep;

import com.google.common.collect.ImmutableMap;

final class AutoValue_Entity extends Entity {

  private final EntityRef ref;
  private final ImmutableMap<String, Value> propertyMap;

  AutoValue_Entity(
      EntityRef ref,
      ImmutableMap<String, Value> propertyMap) {
    // The null checks run in field order, so when both arguments are null the message names ref.
    if (ref == null) {
      throw new NullPointerException("Null ref");
    }
    this.ref = ref;
    if (propertyMap == null) {
      throw new NullPointerException("Null propertyMap");
    }
    this.propertyMap = propertyMap;
  }

  @Override
  public EntityRef ref() {
    return ref;
  }

  @Override
  public ImmutableMap<String, Value> propertyMap() {
    return propertyMap;
  }

  @Override
  public String toString() {
    return "Entity{"
        + "ref=" + ref + ", "
        + "propertyMap=" + propertyMap
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Entity) {
      Entity that = (Entity) o;
      return this.ref.equals(that.ref())
          && this.propertyMap.equals(that.propertyMap());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The hash starts at 1, and for each field it multiplies by 1000003 and then XORs in that
    // field's hash, in the same order equals compares them.
    h$ ^= ref.hashCode();
    h$ *= 1000003;
    h$ ^= propertyMap.hashCode();
    return h$;
  }

}
