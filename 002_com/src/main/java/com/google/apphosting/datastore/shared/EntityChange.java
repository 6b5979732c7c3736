package com.google.apphosting.datastore.shared;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;
import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

/**
 * An AutoValue to hold the information about an entity change: the new entity
 * value and the delta against the old one.
 */
@AutoValue
public abstract class EntityChange {

  /**
   * At least one argument must be non-null. With newValue null it is a delete, with entityDelta
   * null an insert, and with both set an update, so exactly one of the three predicates holds.
   */
  public static EntityChange create(
      @Nullable OnestoreEntity.EntityProto newValue,
      @Nullable EntityV3Differ.EntityDelta entityDelta) {
    Preconditions.checkArgument(newValue != null || entityDelta != null,
        "EntityProto and EntityDelta cannot both be null.");
    return new AutoValue_EntityChange(newValue, entityDelta);
  }

  /**
   * The new entity value. The "newValue" will be null if the entity was deleted.
   */
  @Nullable
  public abstract OnestoreEntity.EntityProto newValue();

  /**
   * The delta between the old and new entity. This will be null on insert
   * (a previously non-existent entity).
   */
  @Nullable
  public abstract EntityV3Differ.EntityDelta entityDelta();

  public boolean isDelete() {
    return newValue() == null;
  }

  public boolean isInsert() {
    return entityDelta() == null;
  }

  public boolean isUpdate() {
    return newValue() != null && entityDelta() != null;
  }

  @Override
  public String toString() {
    // A conversion failure yields fixed text, so toString never throws.
    try {
      return EntityChangeConverter.INSTANCE.toEntityChangeProto(
          DatastoreHelper.PROJECT_ID_RESOLVER, this).toString();
    } catch (InvalidConversionException e) {
      return "EntityChange: InvalidConversionException encountered";
    }
  }
}
