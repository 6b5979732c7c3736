/*
 * Immutable value pairing a required collection id with an optional resource id, with equality,
 * hashing and a string form based on both fields. The constructor rejects a null collection id, so
 * collectionId() never returns null while resourceId() may.
 */
package com.google.apphosting.datastore.rep;

import javax.annotation.Nullable;

final class AutoValue_EntityRef_PathElement extends EntityRef.PathElement {

  private final String collectionId;
  private final EntityRef.ResourceId resourceId;

  AutoValue_EntityRef_PathElement(
      String collectionId,
      @Nullable EntityRef.ResourceId resourceId) {
    // Fails fast with NullPointerException so that equals and hashCode can call methods on
    // collectionId without a null check.
    if (collectionId == null) {
      throw new NullPointerException("Null collectionId");
    }
    this.collectionId = collectionId;
    this.resourceId = resourceId;
  }

  @Override
  public String collectionId() {
    return collectionId;
  }

  @Nullable
  @Override
  public EntityRef.ResourceId resourceId() {
    return resourceId;
  }

  @Override
  public String toString() {
    return "PathElement{"
        + "collectionId=" + collectionId
        + ", resourceId=" + resourceId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PathElement implementation matches when its accessor values are equal; a null resourceId
    // equals only another null.
    if (o instanceof EntityRef.PathElement) {
      EntityRef.PathElement that = (EntityRef.PathElement) o;
      return this.collectionId.equals(that.collectionId())
          && (this.resourceId == null ? that.resourceId() == null : this.resourceId.equals(that.resourceId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= collectionId.hashCode();
    h$ *= 1000003;
    h$ ^= (resourceId == null) ? 0 : resourceId.hashCode();
    return h$;
  }

}
