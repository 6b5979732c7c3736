package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterators;
import com.google.common.collect.Sets;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Property;
import com.google.storage.onestore.v3.OnestoreEntity.Property.Meaning;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Represents a mask that can be applied to entity protos.
 */
public class PropertyMask {
  /**
   * FULL keeps everything. Its fields are key=false with no properties, so every behaviour is
   * overridden except getPropertyNames(), which returns an empty set for it.
   */
  public static final PropertyMask FULL =
      new PropertyMask(false, Collections.<PropertyName, PropertyMask>emptyMap()) {
        @Override
        public String toString() {
          return "*";
        }

        @Override
        public void mask(EntityProto entity) {
          // No-op.
        }

        @Override
        public void maskInto(EntityProto newEntity, EntityProto oldEntity) {
          // No-op.
        }

        @Override
        public PropertyMask merge(PropertyMask other) {
          return this;
        }

        @Override
        public PropertyMask getNestedMask(PropertyName propertyName) {
          return FULL;
        }

        @Override
        public boolean hasKey() {
          return true;
        }
      };

  private final boolean key;

  private final Map<PropertyName, PropertyMask> properties;

  /** Creates a mask from a key flag and the masks of the referenced properties. */
  public PropertyMask(boolean key, Map<PropertyName, PropertyMask> properties) {
    this.key = key;
    // The map is copied, so later changes to the caller's map do not reach the mask. Guava's copy
    // rejects null keys and values.
    this.properties = ImmutableMap.copyOf(properties);
  }

  /** Whether this mask includes the key. */
  public boolean hasKey() {
    return key;
  }

  /** Returns all names of directly referenced properties. */
  public Set<PropertyName> getPropertyNames() {
    return properties.keySet();
  }

  /** Returns the mask to apply to the given nested property. */
  public PropertyMask getNestedMask(PropertyName propertyName) {
    // A name the mask does not list throws. FULL overrides this to return FULL for any name.
    Preconditions.checkArgument(properties.containsKey(propertyName));
    return properties.get(propertyName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(key, properties);
  }

  @Override
  public boolean equals(Object obj) {
    // FULL equals only itself, even though new PropertyMask(false, emptyMap) has the same fields
    // and hash code.
    if (this == FULL || obj == FULL) {
      return obj == this;
    } else if (!(obj instanceof PropertyMask)) {
      return false;
    } else {
      PropertyMask that = (PropertyMask) obj;
      return this.key == that.key
          && this.properties.equals(that.properties);
    }
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("key", key)
        .add("properties", properties)
        .toString();
  }

  /** Creates a mask that results from merging this mask with another mask. */
  public PropertyMask merge(PropertyMask other) {
    // Merging with FULL yields FULL. Otherwise the names are unioned, shared names merge
    // recursively, and the key is kept if either mask keeps it. Example: {a} merged with {b} gives
    // {a, b}.
    if (FULL.equals(other)) {
      return other;
    }

    Map<PropertyName, PropertyMask> merged = new HashMap<PropertyName, PropertyMask>();
    for (PropertyName name : Sets.union(this.properties.keySet(), other.properties.keySet())) {
      PropertyMask thisNestedMask = this.properties.get(name);
      PropertyMask otherNestedMask = other.properties.get(name);
      if (thisNestedMask == null) {
        merged.put(name, otherNestedMask);
      } else if (otherNestedMask == null) {
        merged.put(name, thisNestedMask);
      } else {
        merged.put(name, thisNestedMask.merge(otherNestedMask));
      }
    }
    return new PropertyMask(this.key || other.key, merged);
  }

  /**
   * Applies this mask to an entity mutating the entity in place.
   */
  public void mask(EntityProto entity) {
    maskInternal(entity);
  }

  /**
   * Recursively applies this mask to an entity mutating the entity in place.
   * Returns true if the key is kept or any property matched the mask.
   */
  private boolean maskInternal(EntityProto entity) {
    if (!this.key) {
      entity.clearKey();
    }

    boolean hasMaskedProperties = false;
    // Indexed and unindexed properties are filtered alike, and they are removed through the
    // iterator.
    Iterator<Property> it =
        Iterators.concat(entity.propertyIterator(), entity.rawPropertyIterator());
    while (it.hasNext()) {
      Property property = it.next();
      PropertyName propertyName = PropertyName.from(property);
      PropertyMask nestedMask = properties.get(propertyName);
      // An unlisted property is dropped, and a FULL-masked one is kept as is. With a partial
      // nested mask, the value is kept only if it parses as a nested entity and something
      // survives, and it is then rewritten with the masked bytes.
      if (nestedMask == null) {
        it.remove();
      } else if (nestedMask.equals(FULL)) {
        hasMaskedProperties = true;
      } else {
        EntityProto nestedEntity = getNestedEntity(property);
        if (nestedEntity != null && nestedMask.maskInternal(nestedEntity)) {
          property.getMutableValue().setStringValueAsBytes(nestedEntity.toByteArray());
          hasMaskedProperties = true;
        } else {
          it.remove();
        }
      }
    }
    // Reports whether anything survived, so the caller can drop a nested value that came out
    // empty.
    return this.key || hasMaskedProperties;
  }

  /**
   * Applies this mask. Properties excluded from the mask are read from the old data.
   * The result is written to the newEntity.
   */
  public void maskInto(EntityProto newEntity, EntityProto oldEntity) {
    // When the mask excludes the key, the key, entity group, kind and kind URI are all taken from
    // the old entity.
    if (!key) {
      copyKeyInto(oldEntity, newEntity);
    }

    // Map of property names to nested entity mask. We cannot replace the
    // properties in place thus we pass on the information into this map.
    Map<PropertyName, EntityProperty> newMerges = new HashMap<PropertyName, EntityProperty>();
    // Only one property is remembered per name. A later property with the same name replaces an
    // earlier one.
    for (EntityProperty property : getAllProperties(newEntity)) {
      PropertyMask nestedMask = properties.get(property.name());
      if (nestedMask != null && !nestedMask.equals(FULL)) {
        newMerges.put(property.name(), property);
      }
    }

    Map<PropertyName, EntityProperty> oldMerges = new HashMap<PropertyName, EntityProperty>();
    for (EntityProperty property : getAllProperties(oldEntity)) {
      PropertyMask nestedMask = properties.get(property.name());
      // Unlisted names come from the old entity, and FULL-masked names only from the new one. An
      // old non-nested value under a partial mask is copied only if the new entity has no property
      // of that name under that mask.
      if (nestedMask == null) {
        property.addTo(newEntity);
      } else if (!nestedMask.equals(FULL)) {
        if (property.isNestedEntity()) {
          oldMerges.put(property.name(), property);
        } else if (!newMerges.containsKey(property.name())) {
          property.addTo(newEntity);
        }
      }
    }
    // clear old merges
    Iterator<Property> it =
        Iterators.concat(newEntity.propertyIterator(), newEntity.rawPropertyIterator());
    // Every new property whose name has an old nested value to merge is removed here; the merged
    // value is added back below.
    while (it.hasNext()) {
      if (oldMerges.containsKey(PropertyName.from(it.next()))) {
        it.remove();
      }
    }
    // Add merged nested properties.
    for (EntityProperty property : oldMerges.values()) {
      PropertyMask nestedMask = properties.get(property.name());
      // The merge starts from the new nested entity when one exists, otherwise from an empty one.
      // Old nested content is then filled in recursively.
      EntityProto merged = newMerges.containsKey(property.name())
          ? newMerges.get(property.name()).nestedEntity()
          : null;
      if (merged == null) {
        merged = new EntityProto();
      }
      nestedMask.maskInto(merged, property.nestedEntity());
      // The result takes the old property's indexed or unindexed placement.
      property.withNestedEntity(merged).addTo(newEntity);
    }
  }

  @Nullable
  private static EntityProto getNestedEntity(Property property) {
    // Only single-valued properties with the ENTITY_PROTO meaning count as nested. A partial parse
    // tolerates missing required fields.
    if (!property.isMultiple() && property.getMeaningEnum() == Meaning.ENTITY_PROTO) {
      try {
        return EntityProto.parser().parsePartialFrom(property.getValue().getStringValueAsBytes());
      } catch (InvalidProtocolBufferException e) {
        // A malformed nested entity is treated as no nested entity.
      }
    }
    return null;
  }

  /** Helper class to keep indexed and unindexed properties unified. */
  @AutoValue
  abstract static class EntityProperty {
    abstract PropertyName name();

    abstract Property property();

    abstract boolean indexed();

    @Nullable
    EntityProto nestedEntity() {
      if (!property().isMultiple() && property().getMeaningEnum() == Meaning.ENTITY_PROTO) {
        try {
          return EntityProto.parser()
              .parsePartialFrom(property().getValue().getStringValueAsBytes());
        } catch (InvalidProtocolBufferException e) {
          // A malformed nested entity is treated as no nested entity.
        }
      }
      return null;
    }

    boolean isNestedEntity() {
      return this.nestedEntity() != null;
    }

    void addTo(EntityProto entity) {
      if (indexed()) {
        entity.addProperty(property());
      } else {
        entity.addRawProperty(property());
      }
    }

    static EntityProperty fromIndexed(Property property) {
      return new AutoValue_PropertyMask_EntityProperty(
          PropertyName.from(property), property, /* indexed= */ true);
    }

    static EntityProperty fromUnindexed(Property property) {
      return new AutoValue_PropertyMask_EntityProperty(
          PropertyName.from(property), property, /* indexed= */ false);
    }

    EntityProperty withNestedEntity(EntityProto nestedEntity) {
      Preconditions.checkState(this.isNestedEntity());
      // The property is cloned, so the source property, which may belong to the old entity, is
      // left unchanged.
      Property property = property().clone();
      property.getMutableValue().setStringValueAsBytes(nestedEntity.toByteArray());
      return new AutoValue_PropertyMask_EntityProperty(name(), property, indexed());
    }
  }

  /** Returns all the entity's properties as a list. */
  private List<EntityProperty> getAllProperties(EntityProto entity) {
    // Indexed properties come first, then unindexed ones. For a repeated name, the last one seen
    // wins in the maps built from this list.
    List<EntityProperty> entityProperties = new LinkedList<EntityProperty>();
    for (Property property : entity.propertys()) {
      entityProperties.add(EntityProperty.fromIndexed(property));
    }
    for (Property property : entity.rawPropertys()) {
      entityProperties.add(EntityProperty.fromUnindexed(property));
    }
    return entityProperties;
  }

  /** Copies the key related fields from the {@code from} to the {@code to} {@code EntityProto}. */
  private static void copyKeyInto(EntityProto from, EntityProto to) {
    // Each field is either copied or cleared, so the target matches the source exactly, including
    // absent fields.
    if (from.hasKey()) {
      to.setKey(from.getKey());
    } else {
      to.clearKey();
    }
    if (from.hasEntityGroup()) {
      to.setEntityGroup(from.getEntityGroup());
    } else {
      to.clearEntityGroup();
    }
    if (from.hasKind()) {
      to.setKind(from.getKind());
    } else {
      to.clearKind();
    }
    if (from.hasKindUri()) {
      to.setKindUri(from.getKindUri());
    } else {
      to.clearKindUri();
    }
  }
}
