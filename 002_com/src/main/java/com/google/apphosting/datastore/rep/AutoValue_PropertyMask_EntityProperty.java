/*
 * Concrete value class that adds lazy, thread-safe caching of nestedEntity on top of the abstract
 * parent.
 */
package com.google.apphosting.datastore.rep;

import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

final class AutoValue_PropertyMask_EntityProperty extends $AutoValue_PropertyMask_EntityProperty {

  private volatile boolean nestedEntity$Memoized;

  private volatile OnestoreEntity.EntityProto nestedEntity;

  AutoValue_PropertyMask_EntityProperty(
      PropertyName name,
      OnestoreEntity.Property property,
      boolean indexed) {
    super(name, property, indexed);
  }

  @Nullable
  @Override
  OnestoreEntity.EntityProto nestedEntity() {
    // A separate volatile flag marks the result as computed, so a null from the parent is cached
    // too rather than recomputed on each call. The second check inside the lock stops two threads
    // from both computing it.
    if (!this.nestedEntity$Memoized) {
      synchronized(this) {
        if (!this.nestedEntity$Memoized) {
          this.nestedEntity = super.nestedEntity();
          this.nestedEntity$Memoized = true;
        }
      }
    }

    return this.nestedEntity;
  }

}
