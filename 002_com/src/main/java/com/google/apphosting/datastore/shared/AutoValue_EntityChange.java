/*
 * Immutable value pairing an entity proto with an EntityV3Differ.EntityDelta, either of which may
 * be null. equals accepts any EntityChange and compares both parts through its accessors, counting
 * two nulls as equal.
 */
package com.google.apphosting.datastore.shared;

import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

final class AutoValue_EntityChange extends EntityChange {

  private final OnestoreEntity.EntityProto newValue;

  private final EntityV3Differ.EntityDelta entityDelta;

  AutoValue_EntityChange(
      @Nullable OnestoreEntity.EntityProto newValue,
      @Nullable EntityV3Differ.EntityDelta entityDelta) {
    this.newValue = newValue;
    this.entityDelta = entityDelta;
  }

  @Nullable
  @Override
  public OnestoreEntity.EntityProto newValue() {
    return newValue;
  }

  @Nullable
  @Override
  public EntityV3Differ.EntityDelta entityDelta() {
    return entityDelta;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EntityChange) {
      EntityChange that = (EntityChange) o;
      return ((this.newValue == null) ? (that.newValue() == null) : this.newValue.equals(that.newValue()))
           && ((this.entityDelta == null) ? (that.entityDelta() == null) : this.entityDelta.equals(that.entityDelta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with
    // null counting as 0. Objects that are equal under equals therefore hash alike.
    int h = 1;
    h *= 1000003;
    h ^= (newValue == null) ? 0 : this.newValue.hashCode();
    h *= 1000003;
    h ^= (entityDelta == null) ? 0 : this.entityDelta.hashCode();
    return h;
  }

}
