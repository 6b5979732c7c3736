/*
 * Turns an internal entity change into a change-listener proto. The new entity goes through
 * EntityV3V1Converter, and the delta tree is walked recursively. toEntityChangeProto picks which
 * parts to set from the kind of change. toEntityDeltaProto converts the key delta and each
 * property's value delta. toValueDeltaProto dispatches on the concrete delta type, and its array
 * and nested-entity branches call back into it or into toEntityDeltaProto, so nested deltas are
 * converted depth first. Any InvalidConversionException from the v1 conversions propagates
 * unchanged.
 */
package com.google.apphosting.datastore.shared;

import com.google.cloud.datastore.ChangeListenerOuterClass;
import com.google.common.annotations.VisibleForTesting;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Converts an internal {@link EntityChange} to a
 * {@link ChangeListenerOuterClass.EntityChange} proto.
 */
public class EntityChangeConverter {

  /**
   * The class has no instance fields, so this one shared object serves every caller, including
   * EntityChange.toString.
   */
  public static final EntityChangeConverter INSTANCE = new EntityChangeConverter();

  /**
   * Returned for every AbsentValueDelta; a built protobuf message is immutable, so one copy can be
   * shared.
   */
  public static final ChangeListenerOuterClass.ValueDelta ABSENT_VALUE_DELTA =
      ChangeListenerOuterClass.ValueDelta.newBuilder()
          .setAbsent(true)
          .build();

  public ChangeListenerOuterClass.EntityChange toEntityChangeProto(
      ProjectIdAppIdResolver projectIdAppIdResolver, EntityChange entityChange)
      throws InvalidConversionException {
    ChangeListenerOuterClass.EntityChange.Builder entityChangeProto =
        ChangeListenerOuterClass.EntityChange.newBuilder();

    // EntityChange.create rejects a change where both parts are null, so an insert or update
    // always has a non-null new value to convert here.
    if (entityChange.isInsert() || entityChange.isUpdate()) {
      entityChangeProto.setEntity(
          EntityV3V1Converter.INSTANCE.toV1Entity(
              projectIdAppIdResolver, entityChange.newValue()));
    }

    // A delete has a null new value, so by the same check in create its delta is non-null. An
    // insert has a null delta and skips this step, so it carries only the entity.
    if (entityChange.isDelete() || entityChange.isUpdate()) {
      entityChangeProto.setEntityDelta(
          toEntityDeltaProto(projectIdAppIdResolver, entityChange.entityDelta()));
    }

    return entityChangeProto.build();
  }

  /**
   * Converts an {@link EntityV3Differ.EntityDelta} to a
   * {@link ChangeListenerOuterClass.EntityDelta}. Exposed for testing.
   */
  @VisibleForTesting
  protected ChangeListenerOuterClass.EntityDelta toEntityDeltaProto(
      ProjectIdAppIdResolver projectIdAppIdResolver, EntityV3Differ.EntityDelta entityDelta)
      throws InvalidConversionException {
    ChangeListenerOuterClass.EntityDelta.Builder entityDeltaProto =
        ChangeListenerOuterClass.EntityDelta.newBuilder();

    ChangeListenerOuterClass.KeyDelta keyDelta =
        toKeyDeltaProto(projectIdAppIdResolver, entityDelta.getKeyDelta());
    // A null key delta means no key change, and the key field stays unset.
    if (keyDelta != null) {
      entityDeltaProto.setKey(keyDelta);
    }
    // Each property's delta is converted on its own; a null result is left out of the map instead
    // of being stored.
    for (Map.Entry<String, EntityV3Differ.ValueDelta> entry : entityDelta.getPropertyNameToValueDeltas().entrySet()) {
        ChangeListenerOuterClass.ValueDelta valueDelta =
            toValueDeltaProto(projectIdAppIdResolver, entry.getValue());
        if (valueDelta != null) {
          entityDeltaProto.putPropertyDeltas(entry.getKey(), valueDelta);
        }
    }
    return entityDeltaProto.build();
  }

  /**
   * Converts a {@link EntityV3Differ.KeyValueDelta} to a
   * {@link ChangeListenerOuterClass.KeyDelta}. This may return null, which
   * indicates that no key delta should be sent for this entity.
   */
  @Nullable
  @VisibleForTesting
  protected ChangeListenerOuterClass.KeyDelta toKeyDeltaProto(
      ProjectIdAppIdResolver projectIdAppIdResolver,
      @Nullable EntityV3Differ.KeyValueDelta keyValueDelta)
      throws InvalidConversionException {
    // No key delta to report, so the caller leaves the key field unset.
    if (keyValueDelta == null) {
      return null;
    }

    ChangeListenerOuterClass.KeyDelta.Builder keyDelta = ChangeListenerOuterClass.KeyDelta.newBuilder();

    if (keyValueDelta.getKey() == null
        || keyValueDelta.getKey().getApp().equals("")) {
      // No key, or a key without an app.
      keyDelta.setAbsent(true);
    } else {
      // Otherwise the key is present and is converted with the same resolver used for the rest of
      // the entity.
      keyDelta.setAbsent(false);
      keyDelta.setKey(
          EntityV3V1Converter.INSTANCE.toV1Key(
              projectIdAppIdResolver,
              keyValueDelta.getKey()));
    }

    return keyDelta.build();
  }

  /**
   * Converts an {@link EntityV3Differ.ValueDelta} to a
   * {@link ChangeListenerOuterClass.ValueDelta}. Exposed for testing.
   */
  @VisibleForTesting
  protected ChangeListenerOuterClass.ValueDelta toValueDeltaProto(
      ProjectIdAppIdResolver projectIdAppIdResolver,
      EntityV3Differ.ValueDelta valueDelta)
      throws InvalidConversionException {
    // Checks run in this order, and an EntityDelta can appear here as a property's value delta for
    // a nested entity.
    if (valueDelta instanceof EntityV3Differ.SingleValueDelta) {
      return toValueDeltaProtoFromSingleValueDelta(
          projectIdAppIdResolver, (EntityV3Differ.SingleValueDelta) valueDelta);
    } else if (valueDelta instanceof EntityV3Differ.ArrayValueDelta) {
      return toValueDeltaProtoFromArrayValueDelta(
          projectIdAppIdResolver, (EntityV3Differ.ArrayValueDelta) valueDelta);
    } else if (valueDelta instanceof EntityV3Differ.EntityDelta) {
      return toValueDeltaProtoFromEntityDelta(projectIdAppIdResolver, (EntityV3Differ.EntityDelta) valueDelta);
    } else if (valueDelta instanceof EntityV3Differ.FullArrayDelta) {
      return toValueDeltaProtoFromFullArrayDelta(
          projectIdAppIdResolver, (EntityV3Differ.FullArrayDelta) valueDelta);
    } else if (valueDelta instanceof EntityV3Differ.AbsentValueDelta) {
      return ABSENT_VALUE_DELTA;
    } else {
      // Any new ValueDelta subtype needs a branch above, or conversion fails with this unchecked
      // exception rather than InvalidConversionException.
      throw new IllegalStateException(
          "Missing conversion for " + valueDelta.getClass().getName());
    }
  }

  /**
   * Sparse array change, keyed by the indices from getOldIndexToValueDeltas. Each element delta is
   * converted recursively, so an element may itself be absent, a nested entity or a single value.
   */
  @VisibleForTesting
  protected ChangeListenerOuterClass.ValueDelta toValueDeltaProtoFromArrayValueDelta(
      ProjectIdAppIdResolver projectIdAppIdResolver,
      EntityV3Differ.ArrayValueDelta arrayValueDelta)
      throws InvalidConversionException {
    ChangeListenerOuterClass.ValueDelta.Builder valueDeltaProto = ChangeListenerOuterClass.ValueDelta.newBuilder();

    valueDeltaProto.setAbsent(false);

    for (Map.Entry<Integer, EntityV3Differ.ValueDelta> entry :
        arrayValueDelta.getOldIndexToValueDeltas().entrySet()) {
      valueDeltaProto.putArrayDelta(
          entry.getKey(), toValueDeltaProto(projectIdAppIdResolver, entry.getValue()));
    }

    return valueDeltaProto.build();
  }

  /**
   * Wraps a nested entity's delta as a present value; this recursion with toEntityDeltaProto
   * handles entities at any depth.
   */
  @VisibleForTesting
  protected ChangeListenerOuterClass.ValueDelta toValueDeltaProtoFromEntityDelta(
      ProjectIdAppIdResolver projectIdAppIdResolver, EntityV3Differ.EntityDelta entityDelta)
      throws InvalidConversionException {
     ChangeListenerOuterClass.ValueDelta.Builder valueDeltaProto = ChangeListenerOuterClass.ValueDelta.newBuilder();
    valueDeltaProto.setAbsent(false);
    valueDeltaProto.setEntityDelta(toEntityDeltaProto(projectIdAppIdResolver, entityDelta));

    return valueDeltaProto.build();
  }

  /**
   * Sends the whole value from oldValuePlus() instead of a finer-grained delta.
   */
  @VisibleForTesting
  protected  ChangeListenerOuterClass.ValueDelta toValueDeltaProtoFromSingleValueDelta(
      ProjectIdAppIdResolver projectIdAppIdResolver,
      EntityV3Differ.SingleValueDelta singleValueDelta)
      throws InvalidConversionException {
    return toValueDeltaProtoWithValue(projectIdAppIdResolver, singleValueDelta.oldValuePlus());

  }

  /**
   * Sends every element from oldValuePluses() as a full array rather than per-index changes.
   */
  @VisibleForTesting
  protected  ChangeListenerOuterClass.ValueDelta toValueDeltaProtoFromFullArrayDelta(
      ProjectIdAppIdResolver projectIdAppIdResolver,
      EntityV3Differ.FullArrayDelta fullArrayDelta)
      throws InvalidConversionException {
    return toValueDeltaProtoWithArrayDelta(projectIdAppIdResolver, fullArrayDelta.oldValuePluses());
  }

  @VisibleForTesting
  protected  ChangeListenerOuterClass.ValueDelta toValueDeltaProtoWithArrayDelta(
      ProjectIdAppIdResolver projectIdAppIdResolver,
      List<EntityV3Differ.ValuePlus> valuePluses)
      throws InvalidConversionException {
    ChangeListenerOuterClass.ValueDelta.Builder valueDeltaProto = ChangeListenerOuterClass.ValueDelta.newBuilder();

    valueDeltaProto.setAbsent(false);
    // Indices are assigned in list order. For example, three value pluses yield array-delta keys
    // 0, 1 and 2. An empty list gives a present value with no array entries.
    int index = 0;
    // Goes over all value pluses, converts each of them to valueDeltaProto
    // and sets it to the next index.
    Map<Integer, ChangeListenerOuterClass.ValueDelta> valueDeltaMap = new HashMap<>();
    for (EntityV3Differ.ValuePlus valuePlus : valuePluses) {
      valueDeltaMap.put(index++, toValueDeltaProtoWithValue(projectIdAppIdResolver, valuePlus));
    }
    valueDeltaProto.putAllArrayDelta(valueDeltaMap);

    return valueDeltaProto.build();
  }

  @VisibleForTesting
  protected ChangeListenerOuterClass.ValueDelta toValueDeltaProtoWithValue(
      ProjectIdAppIdResolver projectIdAppIdResolver,
      EntityV3Differ.ValuePlus valuePlus)
      throws InvalidConversionException {
    ChangeListenerOuterClass.ValueDelta.Builder valueDeltaProto = ChangeListenerOuterClass.ValueDelta.newBuilder();
    valueDeltaProto.setAbsent(false);
    // The value, meaning, meaningUri and indexed flag all feed the v1 value conversion.
    valueDeltaProto.setValue(
        EntityV3V1Converter.INSTANCE.toV1Value(
            projectIdAppIdResolver,
            valuePlus.value(),
            valuePlus.meaning(),
            valuePlus.meaningUri(),
            valuePlus.isIndexed()));
    return valueDeltaProto.build();
  }
}
