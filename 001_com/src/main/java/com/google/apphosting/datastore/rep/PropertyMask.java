package com.google.apphosting.datastore.rep;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.google.auto.value.AutoValue;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Sets;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Property;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * A tree data structure which represents how a set of properties should be masked within an entity
 * or embedded entity. This can be used to model property projections, property masks for entity
 * fields, updates, etc.
 */
public class PropertyMask {

  /**
   * FULL is a distinct instance, and equals() matches it by identity only. A plain mask with no
   * key and no properties drops everything. FULL keeps everything and reports hasKey() true even
   * though its key field is false.
   */
  public static final PropertyMask FULL =
      new PropertyMask(/*key=*/ false, Collections.emptyMap()) {
        @Override
        public String toString() {
          return "*";
        }

        @Override
        public EntityProto mask(EntityProto entity) {
          return entity;
        }

        @Override
        public EntityProto maskInto(EntityProto srcEntity, EntityProto dstEntity) {
          return srcEntity;
        }

        @Override
        public PropertyMask merge(PropertyMask other) {
          return this;
        }

        @Override
        public PropertyMask getNestedMask(PropertyName name) {
          return FULL;
        }

        @Override
        public boolean hasKey() {
          return true;
        }
      };

  private static final ImmutableMap<String, Value> EMPTY_STRING_VALUE_MAP = ImmutableMap.of();

  /**
   * ImmutableMap.copyOf rejects null names or null nested masks, so every entry in properties is
   * non-null.
   */
  public PropertyMask(boolean key, Map<PropertyName, PropertyMask> properties) {
    this.key = key;
    this.properties = ImmutableMap.copyOf(properties);
  }

  /** Returns true if the mask extends to the key. */
  public boolean hasKey() {
    return key;
  }

  public Set<PropertyName> getPropertyNames() {
    return properties.keySet();
  }

  /**
   * Gets the mask for the embedded entity, given the name of that property. This may return {@link
   * PropertyMask#FULL}, which implies that the mask extends to the entire set of fields for that
   * embedded entity.
   *
   * @throws IllegalArgumentException if that property is not part of the mask.
   */
  public PropertyMask getNestedMask(PropertyName name) {
    checkArgument(properties.containsKey(name));
    return properties.get(name);
  }

  /** Merges two masks by computing their union. */
  public PropertyMask merge(PropertyMask other) {
    // Optimization.
    if (FULL.equals(other)) {
      return other;
    }

    Map<PropertyName, PropertyMask> merged = new HashMap<>();
    // Names present on only one side keep that side's nested mask; shared names merge recursively,
    // and the key flags are OR-ed.
    for (PropertyName name : Sets.union(properties.keySet(), other.properties.keySet())) {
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

  /** Returns a masked copy of the entity; it has no properties if all properties are dropped. */
  Entity entityMaskCopy(Entity entity) {
    // FULL returns the same instance unchanged, not a copy.
    if (this.equals(FULL)) {
      return entity;
    }

    ImmutableMap<String, Value> maskedMap = mapMaskCopy(entity.propertyMap());
    // A null returned map indicates all properties are dropped.
    if (maskedMap == null) {
      maskedMap = ImmutableMap.of();
    }
    // The ref is always kept here, even when every property was dropped.
    return Entity.create(entity.ref(), maskedMap);
  }

  /** Returns a masked copy of the map or null if all properties are dropped. */
  @Nullable
  private ImmutableMap<String, Value> mapMaskCopy(ImmutableMap<String, Value> map) {
    // A mask with no property names, or one whose names are all absent, yields null rather than an
    // empty map.
    boolean isMapEmpty = true;
    ImmutableMap.Builder<String, Value> mapBuilder = ImmutableMap.builder();
    for (Entry<PropertyName, PropertyMask> entry : properties.entrySet()) {
      PropertyName propertyName = entry.getKey();
      PropertyMask subMask = entry.getValue();
      String name = propertyName.string();

      Value value = map.get(name);
      if (value == null) {
        // Property not found in current sub map.
        continue;
      }

      // Under a non-FULL nested mask only MAP and ENTITY values can survive; scalars come back
      // null and are dropped.
      Value maskCopyValue = subMask.equals(FULL) ? value : subMask.valueMaskCopy(value);
      if (maskCopyValue != null) {
        mapBuilder.put(name, maskCopyValue);
        isMapEmpty = false;
      }
    }
    if (isMapEmpty) {
      return null;
    } else {
      return mapBuilder.build();
    }
  }

  @Nullable
  private Value valueMaskCopy(Value value) {
    switch (value.type()) {
      case MAP:
        return mapMaskCopyAndWrapInValue(value.asMap());
      case ENTITY:
        {
          Entity entity = value.asEntity();
          // The nested mask's key flag decides the result type. Without the key, an entity turns
          // into a MAP value of its masked properties. With the key, it stays an entity, even if
          // it has no properties left.
          if (!key) {
            // The key is not part of the mask: copy the properties like a regular map,
            // i.e. strip the key.
            return mapMaskCopyAndWrapInValue(entity.propertyMap());
          } else {
            // The key is part of the mask: copy the entity.
            return Value.createEntity(entityMaskCopy(entity));
          }
        }
      // Values with no sub-properties cannot match a partial mask.
      default:
        return null;
    }
  }

  @Nullable
  private Value mapMaskCopyAndWrapInValue(ImmutableMap<String, Value> map) {
    ImmutableMap<String, Value> maskedMap = mapMaskCopy(map);
    return maskedMap == null ? null : Value.createMap(maskedMap);
  }

  /**
   * Copies 'entity' and then replaces any properties included in the mask with the masked
   * properties from the 'other' entity.
   */
  Entity entityCopyAndMaskReplace(Entity entity, Entity maskedOtherEntity) {
    // When the key is masked, the result keeps entity's ref, so both entities must share it;
    // otherwise this throws IllegalStateException.
    checkState(!key || entity.ref().equals(maskedOtherEntity.ref()));

    // Optimization.
    ImmutableMap<String, Value> maskedOtherEntityPropertyMap = maskedOtherEntity.propertyMap();
    ImmutableMap<String, Value> resultPropertyMap;
    // FULL takes every property from the other entity and keeps none from the original.
    if (this.equals(FULL)) {
      resultPropertyMap = maskedOtherEntityPropertyMap;
    } else {
      resultPropertyMap =
          mapCopyAndMaskReplace(entity.propertyMap(), maskedOtherEntityPropertyMap);
    }
    return Entity.create(entity.ref(), resultPropertyMap);
  }

  private ImmutableMap<String, Value> mapCopyAndMaskReplace(
      ImmutableMap<String, Value> map, ImmutableMap<String, Value> maskedOtherMap) {

    // Optimization.
    if (map.isEmpty() && maskedOtherMap.isEmpty()) {
      return EMPTY_STRING_VALUE_MAP;
    }

    ImmutableMap.Builder<String, Value> mapBuilder = ImmutableMap.builder();

    // Always copy properties from 'map' which are not part of this mask.
    for (Map.Entry<String, Value> entry : map.entrySet()) {
      String name = entry.getKey();
      Value value = entry.getValue();

      if (!properties.containsKey(PropertyName.fromUtf8(name))) {
        mapBuilder.put(name, value);
      }
    }

    for (Entry<PropertyName, PropertyMask> entry : properties.entrySet()) {
      PropertyName propertyName = entry.getKey();
      PropertyMask subMask = entry.getValue();
      String name = propertyName.string();

      Value value = map.get(name);
      Value maskedOtherValue = maskedOtherMap.get(name);
      // With a FULL sub-mask, the other side's value replaces the original outright, and a missing
      // other value removes the property. Otherwise the values are merged recursively.
      Value copyAndMaskReplacedValue =
          subMask.equals(FULL)
              ? maskedOtherValue
              : subMask.valueCopyAndMaskReplace(value, maskedOtherValue);
      // A null result drops the property from the copy.
      if (copyAndMaskReplacedValue != null) {
        mapBuilder.put(name, copyAndMaskReplacedValue);
      }
    }
    return mapBuilder.build();
  }

  /**
   * Merges one masked value. For example, with mask {a: FULL}, original MAP {a:1, b:2} and no
   * other value, the result is MAP {b:2}. With an original MAP {a:1} the result would be empty, so
   * the original {a:1} is returned instead.
   */
  @Nullable
  private Value valueCopyAndMaskReplace(
      @Nullable Value value, @Nullable Value maskedOtherValue) {
    // Represents a map, as it can either come from a Map, or an Entity.
    ImmutableMap<String, Value> valuePropertyMap = EMPTY_STRING_VALUE_MAP;
    // Set when an empty result map should not replace the original value.
    boolean disallowEmptyResultMapValue = false;
    // If this is set, then the result is an Entity.
    // Otherwise, the result is a MAP value.
    EntityRef resultRef = null;

    // If both sides end up null, the null original is returned, which drops the property.
    if (value == null) {
      // No original value to copy the properties from.
      disallowEmptyResultMapValue = true;
    } else {
      Value.Type valueType = value.type();
      if (valueType == Value.Type.ENTITY) {
        Entity valueEntity = value.asEntity();
        if (!key) {
          // The key is not part of the mask: keep the original ref.
          resultRef = valueEntity.ref();
        }
        valuePropertyMap = valueEntity.propertyMap();
      } else if (valueType == Value.Type.MAP) {
        valuePropertyMap = value.asMap();
      } else {
        // No "sub" properties found to copy from, will rely on the "other"'s map for the final
        // result.
        disallowEmptyResultMapValue = true;
      }
    }

    // Represents a map, as it can either come from a Map, or an Entity.
    ImmutableMap<String, Value> maskedOtherValuePropertyMap = EMPTY_STRING_VALUE_MAP;
    // A scalar original with no other value is returned unchanged. A map or entity original still
    // runs through the merge below, stripping its masked sub-properties.
    if (maskedOtherValue == null) {
      // No "other" value to replace properties from.
      if (disallowEmptyResultMapValue) {
        // No value to copy/replace properties from.
        return value;
      }
      disallowEmptyResultMapValue = true;
    } else {
      Value.Type maskedOtherValueType = maskedOtherValue.type();
      if (maskedOtherValueType == Value.Type.ENTITY) {
        Entity maskedOtherValueEntity = maskedOtherValue.asEntity();
        // With the key masked, the ref comes from the other entity. If the other side is a MAP, no
        // ref is set and the result becomes a MAP even when the original was an entity.
        if (key) {
          resultRef = maskedOtherValueEntity.ref();
        }
        maskedOtherValuePropertyMap = maskedOtherValueEntity.propertyMap();
      } else if (maskedOtherValueType == Value.Type.MAP) {
        maskedOtherValuePropertyMap = maskedOtherValue.asMap();
      } else {
        // "maskedOtherValue" is neither an entity nor a map, so the original value is kept.
        return value;
      }
    }

    ImmutableMap<String, Value> resultValuePropertyMap =
        mapCopyAndMaskReplace(valuePropertyMap, maskedOtherValuePropertyMap);
    // An entity result is returned even with no properties; only MAP results fall back to the
    // original when empty.
    if (resultRef != null) {
      // If we have a reference, we return an Entity.
      return Value.createEntity(Entity.create(resultRef, resultValuePropertyMap));
    } else {
      if (resultValuePropertyMap.isEmpty() && disallowEmptyResultMapValue) {
        // Keep the original value rather than replacing it with an empty map.
        return value;
      }
      return Value.createMap(resultValuePropertyMap);
    }
  }

  /** Returns a new EntityProto containing the fields of the entity included in the mask. */
  public EntityProto mask(EntityProto entity) {
    // A fresh destination means the result holds only masked fields. Without the key in the mask,
    // the result also has no key, kind or entity group.
    return maskInto(entity, new EntityProto());
  }

  /**
   * Copies fields from the source with the mask applied to the destination. Does not modify fields
   * in the source.
   *
   * <p>If the same field exists in both the source and destination, the copy will replace the field
   * if it's included in the mask, and will leave it unchanged otherwise.
   */
  public EntityProto maskInto(EntityProto srcEntity, EntityProto dstEntity) {
    // The result is built fresh, and the output order is: source FULL properties, unmasked
    // destination properties, merged nested entities, then remaining masked destination
    // properties.
    EntityProto result = new EntityProto();

    // Key, entity group, kind and kind URI come from the source only when the mask includes the
    // key, otherwise from the destination.
    copyKeyInto(this.key ? srcEntity : dstEntity, result);

    // Find nested entities in the source we want to copy.
    Map<PropertyName, EntityProperty> srcMerges = new HashMap<>();
    for (EntityProperty srcProperty : getAllProperties(srcEntity)) {
      PropertyMask nestedMask = properties.get(srcProperty.name());
      // Source properties under a non-FULL mask that are not nested entities are never copied.
      if (FULL.equals(nestedMask)) {
        srcProperty.addTo(result);
      } else if (nestedMask != null && srcProperty.isNestedEntity()) {
        // If there are multiple source fields with the same name, the last one is used.
        srcMerges.put(srcProperty.name(), srcProperty);
      }
      // Other source properties are not copied.
    }

    // Find nested entities to overwrite in the destination.
    Map<PropertyName, EntityProperty> dstMerges = new HashMap<>();
    List<EntityProperty> dstProperties = getAllProperties(dstEntity);
    for (EntityProperty dstProperty : dstProperties) {
      PropertyMask nestedMask = properties.get(dstProperty.name());
      // Destination properties under a FULL mask are left out here because the source's copy
      // replaces them.
      if (nestedMask == null) {
        dstProperty.addTo(result);
      } else if (!nestedMask.equals(FULL) && dstProperty.isNestedEntity()) {
        // If there are multiple destination fields with the same name, the last one is used.
        dstMerges.put(dstProperty.name(), dstProperty);
      }
    }

    // Merge destination nested entities with the corresponding source nested entities.
    Set<PropertyName> mergedPropertyNames = new HashSet<>();
    for (PropertyName mergePropertyName : Sets.union(srcMerges.keySet(), dstMerges.keySet())) {
      EntityProperty dstProperty = dstMerges.get(mergePropertyName);
      EntityProperty srcProperty = srcMerges.get(mergePropertyName);
      // The destination's property (and so its indexed flag) is preferred; the source's is used
      // only when the destination has none.
      EntityProperty targetProperty = MoreObjects.firstNonNull(dstProperty, srcProperty);

      EntityProto dstNested =
          (dstProperty != null) ? dstProperty.nestedEntity() : new EntityProto();
      EntityProto srcNested =
          (srcProperty != null) ? srcProperty.nestedEntity() : new EntityProto();

      PropertyMask nestedMask = properties.get(mergePropertyName);
      // The nested mask is non-null because both merge maps only hold names found in properties.
      EntityProto merged = nestedMask.maskInto(srcNested, dstNested);
      // do not add empty merged proto if corresponding property does not exist in the
      // destination entity proto and nested property mask is not complete, but has no paths
      // specified
      if (dstProperty != null
          || nestedMask.key
          || merged.propertySize() > 0
          || merged.rawPropertySize() > 0) {
        // Once a name is merged, every other destination property with that name is skipped by the
        // loop below.
        targetProperty.withNestedEntity(merged).addTo(result);
        mergedPropertyNames.add(mergePropertyName);
      }
    }

    // Add destination nested entities not merged with corresponding source nested entities.
    for (EntityProperty dstProperty : dstProperties) {
      PropertyMask nestedMask = properties.get(dstProperty.name());
      if (nestedMask != null
          && !nestedMask.equals(FULL)
          && !mergedPropertyNames.contains(dstProperty.name())) {
        dstProperty.addTo(result);
      }
    }

    return result;
  }

  // Helper structure pairing a Property with its nested EntityProto representation.
  @AutoValue
  abstract static class EntityProperty {
    abstract PropertyName name();

    abstract Property property();

    abstract boolean indexed();

    @Nullable
    EntityProto nestedEntity() {
      // Only single-valued ENTITY_PROTO properties count. Each call reparses the bytes, so
      // isNestedEntity() followed by nestedEntity() parses twice.
      if (!property().isMultiple()
          && property().getMeaningEnum() == Property.Meaning.ENTITY_PROTO) {
        // Embedded Entity:
        try {
          return EntityProto.parser()
              .parsePartialFrom(property().getValue().getStringValueAsBytes());
        } catch (InvalidProtocolBufferException e) {
          // Unparseable contents are treated as not being a nested entity.
          return null;
        }
      } else {
        return null;
      }
    }

    boolean isNestedEntity() {
      return nestedEntity() != null;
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
      // Throws IllegalStateException for a property that is not a nested entity. The clone keeps
      // the original property unchanged.
      checkState(isNestedEntity());
      Property property = this.property().clone();
      property.getMutableValue().setStringValueAsBytes(nestedEntity.toByteArray());
      return new AutoValue_PropertyMask_EntityProperty(name(), property, indexed());
    }
  }

  /**
   * Indexed properties come first, then raw ones, each in proto order. The indexed flag records
   * which list to add back to.
   */
  private List<EntityProperty> getAllProperties(EntityProto entity) {
    List<EntityProperty> entityProperties = new LinkedList<>();
    for (Property property : entity.propertys()) {
      entityProperties.add(EntityProperty.fromIndexed(property));
    }
    for (Property property : entity.rawPropertys()) {
      entityProperties.add(EntityProperty.fromUnindexed(property));
    }
    return entityProperties;
  }

  /**
   * Each field is either copied or cleared, so dst ends up matching src on all four fields.
   */
  private static void copyKeyInto(EntityProto src, EntityProto dst) {
    if (src.hasKey()) {
      dst.setKey(src.getKey());
    } else {
      dst.clearKey();
    }
    if (src.hasEntityGroup()) {
      dst.setEntityGroup(src.getEntityGroup());
    } else {
      dst.clearEntityGroup();
    }
    if (src.hasKind()) {
      dst.setKind(src.getKind());
    } else {
      dst.clearKind();
    }
    if (src.hasKindUri()) {
      dst.setKindUri(src.getKindUri());
    } else {
      dst.clearKindUri();
    }
  }

  @Override
  public int hashCode() {
    return Objects.hash(key, properties);
  }

  @Override
  public boolean equals(Object obj) {
    // FULL is equal only to itself, even though it shares key and properties with a mask that
    // drops everything.
    if (this == FULL || obj == FULL) {
      return obj == this;
    }
    if (obj instanceof PropertyMask) {
      PropertyMask that = (PropertyMask) obj;
      return this.key == that.key && this.properties.equals(that.properties);
    }
    return false;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("key", key)
        .add("properties", properties)
        .toString();
  }

  private final boolean key;
  private final ImmutableMap<PropertyName, PropertyMask> properties;
}
