package com.google.cloud.datastore.emulator.impl;

import com.google.auto.value.AutoValue;
import com.google.storage.onestore.v3.OnestoreEntity;

/**
 * Immutable pairing of an entity proto with the commit version it was written at; equality and
 * hashing cover both fields.
 */
@AutoValue
public abstract class VersionedEntity {
  /** The EntityProto for this version. */
  public abstract OnestoreEntity.EntityProto entityProto();

  /** The commit version of this entity. */
  public abstract long version();

  public static VersionedEntity create(OnestoreEntity.EntityProto entityProto, long version) {
    return new AutoValue_VersionedEntity(entityProto, version);
  }
}
