/*
 * Immutable wrapper around a required, non-null list of path elements. Equality and hashing
 * delegate to the list, so two paths match exactly when they hold equal elements in the same
 * order. Equals accepts any EntityRef.Path through its elements() accessor.
 */
package com.google.apphosting.datastore.rep;

import com.google.common.collect.ImmutableList;

final class AutoValue_EntityRef_Path extends EntityRef.Path {

  private final ImmutableList<EntityRef.PathElement> elements;

  AutoValue_EntityRef_Path(
      ImmutableList<EntityRef.PathElement> elements) {
    if (elements == null) {
      throw new NullPointerException("Null elements");
    }
    this.elements = elements;
  }

  @Override
  public ImmutableList<EntityRef.PathElement> elements() {
    return elements;
  }

  @Override
  public String toString() {
    return "Path{"
        + "elements=" + elements
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EntityRef.Path) {
      EntityRef.Path that = (EntityRef.Path) o;
      return this.elements.equals(that.elements());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The hash is 1000003 XOR the list's hash code.
    h$ ^= elements.hashCode();
    return h$;
  }

}
