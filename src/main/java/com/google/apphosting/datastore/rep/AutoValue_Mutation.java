/*
 * Final mutation class that only forwards its constructor arguments to $AutoValue_Mutation.
 */
package com.google.apphosting.datastore.rep;

import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The concrete mutation; all fields are held by the superclass.
 */
final class AutoValue_Mutation extends $AutoValue_Mutation {

  /**
   * Arguments come in the order of Mutation's accessors, from allocateKey to recreateEntity. No
   * null checks are made here, so the nullable ones may arrive as null.
   */
  AutoValue_Mutation(
      boolean allocateKey,
      Op op,
      List<Mutation> subMutationsInternal,
      @Nullable OnestoreEntity.EntityProto entity,
      @Nullable PropertyMask writePropertyMask,
      @Nullable PropertyMask readPropertyMask,
      @Nullable EntityTransformation transformation,
      OnestoreEntity.Reference key,
      @Nullable Long baseVersion,
      @Nullable ConflictResolutionStrategy conflictResolutionStrategy,
      boolean recreateEntity) {
    super(allocateKey, op, subMutationsInternal, entity, writePropertyMask, readPropertyMask,
        transformation, key, baseVersion, conflictResolutionStrategy, recreateEntity);
  }
}
