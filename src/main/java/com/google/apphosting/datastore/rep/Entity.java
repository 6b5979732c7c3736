/*
 * Pairs an entity reference with its property values keyed by name.
 */
package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/** An entity: its reference and its properties by name. */
@AutoValue
public abstract class Entity {

  public static Entity create(EntityRef ref, Map<String, Value> propertyMap) {
    // The map is copied, so later changes to the caller's map do not show here. A null key or
    // value makes the copy throw.
    return new AutoValue_Entity(ref, ImmutableMap.copyOf(propertyMap));
  }

  public abstract EntityRef ref();

  public abstract ImmutableMap<String, Value> propertyMap();
}
