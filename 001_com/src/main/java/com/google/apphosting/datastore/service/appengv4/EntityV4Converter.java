package com.google.apphosting.datastore.service.appengv4;

import static com.google.cloud.datastore.core.exception.InvalidConversionException.checkConversion;

import com.google.apphosting.datastore.EntityV4;
import com.google.apphosting.datastore.rep.RepHelper;
import com.google.apphosting.datastore.rep.Value;
import com.google.apphosting.datastore.service.appengv3.UserValueObfuscator;
import com.google.apphosting.datastore.service.cloudv1.EntityV3V1Converter;
import com.google.apphosting.datastore.service.common.ConverterHelper;
import com.google.apphosting.datastore.service.common.ValidationUtils;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.cloud.datastore.util.v3.V3Paths;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.datastore.v1.ArrayValue;
import com.google.datastore.v1.Entity;
import com.google.datastore.v1.EntityOrBuilder;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.KeyOrBuilder;
import com.google.datastore.v1.PartitionId;
import com.google.datastore.v1.PartitionIdOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.NullValue;
import com.google.storage.onestore.v3.OnestoreEntity;
import com.google.type.LatLng;
import com.google.type.LatLngOrBuilder;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Converts between V4 entities and the V3 and V1 formats. */
public class EntityV4Converter {

  /**
   * Set once at construction. When true, entity-valued values and whole entities are converted
   * directly between V3 and V4 instead of being routed through V1.
   */
  private final boolean preservePropertyOrderInV4;
  private final UserValueObfuscator obfuscator;

  /**
   * Names and field numbers for the expanded V4 entity form of a geo point. Both point encoders
   * build this form, and toV1LatLng checks entities against it.
   */
  @VisibleForTesting
  public static class PredefinedEntityPointConstants {
    /**
     * x carries the latitude: toV4PointEntity writes latitude under this name and toV1LatLng reads
     * it back as latitude.
     */
    public static final String PROPERTY_NAME_X = "x";
    public static final String PROPERTY_NAME_Y = "y";
    // Both properties must hold the field with number 3 (the double value) of a V4 value.
    public static final ImmutableMap<String, Integer> PROPERTY_MAP =
        ImmutableMap.of(
            PROPERTY_NAME_X,
            3,
            PROPERTY_NAME_Y,
            3);

    /**
     * Every key of PROPERTY_MAP is required, so toV1LatLng rejects a point entity that lacks
     * either x or y.
     */
    public static final ImmutableSet<String> REQUIRED_PROPERTY_NAME_SET =
        PROPERTY_MAP.keySet();

    private PredefinedEntityPointConstants() {}
  }

  public EntityV4Converter(boolean preserveV4PropertyOrder, UserValueObfuscator obfuscator) {
    this.preservePropertyOrderInV4 = preserveV4PropertyOrder;
    this.obfuscator = obfuscator;
  }

  public UserValueObfuscator getUserValueObfuscator() {
    return obfuscator;
  }


  boolean getPreservePropertyOrderInV4() {
    return preservePropertyOrderInV4;
  }

  /** Converts a list of V4 keys to a list of V3 references. */
  public List<OnestoreEntity.Reference> toV3ReferenceList(List<? extends EntityV4.KeyOrBuilder> keysV4)
      throws InvalidConversionException {
    // Keys are converted in input order, and the first key that fails aborts the whole list with
    // its InvalidConversionException. An empty input yields an empty immutable list.
    ImmutableList.Builder<OnestoreEntity.Reference> keysV3 = ImmutableList.builder();
    for (EntityV4.KeyOrBuilder keyV4 : keysV4) {
      keysV3.add(toV3Reference(keyV4));
    }
    return keysV3.build();
  }

  /** Converts a list of V3 references to a list of V4 keys */
  public List<EntityV4.Key> toV4KeyList(List<OnestoreEntity.Reference> keysV3)
      throws InvalidConversionException {
    // Each reference goes through V1 before it becomes V4. Output order matches input order, and
    // the first reference that fails aborts the list.
    ImmutableList.Builder<EntityV4.Key> keysV4 = ImmutableList.builder();
    for (OnestoreEntity.Reference keyV3 : keysV3) {
      keysV4.add(toV4Key(keyV3).build());
    }
    return keysV4.build();
  }

  /**
   * Two-step conversion: EntityV3V1Converter builds a V1 key with the identity resolver, then the
   * V1-to-V4 overload turns it into a V4 key. Errors from either step propagate to the caller.
   */
  public EntityV4.Key.Builder toV4Key(OnestoreEntity.Reference referenceV3) throws InvalidConversionException {
    return toV4Key(ProjectIdAppIdResolver.IDENTITY, EntityV3V1Converter.INSTANCE.toV1Key(
        ProjectIdAppIdResolver.IDENTITY, referenceV3));
  }

  /**
   * Stashed or computed properties are rejected on both paths. The direct path is taken only when
   * order preservation is on and the property is entity-like: ENTITY_PROTO meaning, a user value
   * or a point value. Every other property is converted through a V1 value.
   */
  public EntityV4.Value.Builder toV4Value(OnestoreEntity.Property propertyV3, boolean indexed)
      throws InvalidConversionException {
    boolean isEntityInV4 =
        propertyV3.getMeaningEnum() == OnestoreEntity.Property.Meaning.ENTITY_PROTO
            || propertyV3.getValue().hasUserValue()
            || propertyV3.getValue().hasPointValue();
    // Both checks run before the branch, so the direct path and the V1 path alike refuse V3
    // properties that use these fields.
    checkConversion(!propertyV3.hasStashed(), "Property \"%s\" has field stashed", propertyV3.getName());
    checkConversion(!propertyV3.hasComputed(),"Property \"%s\" has field computed", propertyV3.getName());
    if (preservePropertyOrderInV4 && isEntityInV4) {
      EntityV4.Value.Builder valueV4 = EntityV4.Value.newBuilder();
      OnestoreEntity.PropertyValue propertyValueV3 = propertyV3.getValue();
      OnestoreEntity.Property.Meaning meaningV3 = propertyV3.getMeaningEnum();

      // Check if the contents of the union are valid.
      if (!EntityV3V1Converter.INSTANCE.doubleCheckIsInternValueUnionValid(propertyV3.getValue())) {
        // Drop the meaning.
        meaningV3 = null;
      } else if (meaningV3 == OnestoreEntity.Property.Meaning.NO_MEANING) {
        // Drop NO_MEANING, it is saved in V1 as no meaning.
        meaningV3 = null;
      } else if (!EntityV3V1Converter.INSTANCE.doubleCheckIsInternValueMeaningValid(meaningV3, propertyValueV3)) {
        // Drop invalid mismatches between the union and the meaning.
        meaningV3 = null;
      }

      // The string bytes are parsed as a serialized V3 entity. parsePartialFrom does not fail on
      // missing required fields, so only bytes that cannot be parsed at all fall back to a blob.
      if (propertyValueV3.hasStringValue()) {
        byte[] serializedEntityV3 = propertyValueV3.getStringValueAsBytes();
        OnestoreEntity.EntityProto entityV3 = null;
        try {
          entityV3 =
              OnestoreEntity.EntityProto.parser().parsePartialFrom(serializedEntityV3);
        } catch (InvalidProtocolBufferException exception) {
          // Not an entity; kept as a blob below.
        }
        // A null here means parsing threw, so the raw bytes become a V4 blob. Otherwise the parsed
        // entity is converted recursively under the same order-preserving rules.
        if (entityV3 == null) {
          valueV4.setBlobValue(ByteString.copyFrom(serializedEntityV3));
        } else {
          valueV4.setEntityValue(toV4Entity(entityV3));
        }
        // For string values the V3 meaning is never carried over, whether they became an entity or
        // a blob.
        meaningV3 = null;
      } else if (propertyValueV3.hasPointValue()) {
        // The point becomes an entity holding unindexed x and y doubles. With GEORSS_POINT the
        // meaning survives and its V3 number is written below; any other meaning is replaced by
        // the legacy geo point meaning.
        valueV4.setEntityValue(toV4Entity(propertyValueV3.getPointValue()));
        if (meaningV3 != OnestoreEntity.Property.Meaning.GEORSS_POINT) {
          // Point values without the GEORSS_POINT meaning are marked as legacy geo points.
          valueV4.setMeaning(Value.Meaning.DEPRECATED_LEGACY_GEO_POINT_ENTITY.ordinal());
          meaningV3 = null;
        }
      } else if (propertyValueV3.hasUserValue()) {
        // User values always get LEGACY_USER_ENTITY, whatever their V3 meaning was, and
        // toV3PropertyValue relies on that meaning to rebuild a V3 user value.
        valueV4.setEntityValue(toV4Entity(propertyValueV3.getUserValue()));
        valueV4.setMeaning(Value.Meaning.LEGACY_USER_ENTITY.ordinal());
        meaningV3 = null;
      }

      // Only meanings that passed the checks above arrive here. The V3 enum's numeric value
      // becomes the V4 meaning, and toV3Property reverses this with valueOf.
      if (meaningV3 != null) {
        int meaningV4 = meaningV3.getValue();
        valueV4.setMeaning(meaningV4);
      }

      // The flag is written only when it differs from what a fresh builder reports, so a value
      // equal to the field default stays unset.
      if (indexed != valueV4.getIndexed()) {
        valueV4.setIndexed(indexed);
      }
      return valueV4;
    }

    // This is the non-direct route, taken when order preservation is off or the property is not
    // entity-like: V3 to V1 through EntityV3V1Converter, then V1 to V4 with the identity resolver.
    return toV4Value(ProjectIdAppIdResolver.IDENTITY,
        EntityV3V1Converter.INSTANCE.toV1Value(ProjectIdAppIdResolver.IDENTITY, propertyV3,
                indexed).build());
  }

  /**
   * Builds the expanded point entity: x, then y, each an unindexed double with no meaning. This is
   * exactly the shape toV1LatLng accepts when converting back.
   */
  private EntityV4.Entity.Builder toV4Entity(OnestoreEntity.PropertyValue.PointValue pointValueV3) {
    String xPropertyName = PredefinedEntityPointConstants.PROPERTY_NAME_X;
    String yPropertyName = PredefinedEntityPointConstants.PROPERTY_NAME_Y;
    EntityV4.Entity.Builder entityV4 =
        EntityV4.Entity.newBuilder()
            .addProperty(toV4UnindexedProperty(xPropertyName, pointValueV3.getX()))
            .addProperty(toV4UnindexedProperty(yPropertyName, pointValueV3.getY()));
    return entityV4;
  }

  /**
   * Copies one named property from the V1 entity into the V4 entity. A name missing from the V1
   * map returns null from get and is skipped, so no empty property is added.
   */
  private void maybeAddV4Property(String name, com.google.datastore.v1.EntityOrBuilder entityV1,
      EntityV4.Entity.Builder entityV4) throws InvalidConversionException {
    com.google.datastore.v1.Value valueV1 = entityV1.getProperties().get(name);
    if (valueV1 != null) {
      entityV4.addProperty(
          toV4Property(ProjectIdAppIdResolver.IDENTITY, name, valueV1));
    }
  }

  /**
   * A property that the V1 form holds under any name other than the six listed below is not copied
   * into the V4 entity.
   */
  private EntityV4.Entity.Builder toV4Entity(OnestoreEntity.PropertyValue.UserValue userValueV3)
      throws InvalidConversionException {
    EntityV4.Entity.Builder entityV4 = EntityV4.Entity.newBuilder();

    // Adds the user properties in a fixed order, going through a V1 entity.
    com.google.datastore.v1.Entity.Builder entityV1 = EntityV3V1Converter.INSTANCE.toV1Entity(userValueV3);
    maybeAddV4Property("email", entityV1, entityV4);
    maybeAddV4Property("auth_domain", entityV1, entityV4);
    maybeAddV4Property("user_id", entityV1, entityV4);
    maybeAddV4Property("internal_id", entityV1, entityV4);
    maybeAddV4Property("federated_identity", entityV1, entityV4);
    maybeAddV4Property("federated_provider", entityV1, entityV4);

    return entityV4;
  }

  /**
   * Mirror of toV4Key(Reference): the V4 key becomes a V1 key here, and EntityV3V1Converter turns
   * that into a V3 reference. The dataset id, namespace and path element checks run in the V1
   * step.
   */
  public OnestoreEntity.Reference toV3Reference(EntityV4.KeyOrBuilder keyV4) throws InvalidConversionException {
    return EntityV3V1Converter.INSTANCE.toV3Reference(ProjectIdAppIdResolver.IDENTITY, toV1Key(
        ProjectIdAppIdResolver.IDENTITY, keyV4));
  }

  /** Converts a V4 Value to a V3 PropertyValue. */
  public OnestoreEntity.PropertyValue toV3PropertyValue(EntityV4.ValueOrBuilder valueV4)
      throws InvalidConversionException {
    // On the order-preserving path, entity values are decoded by their meaning. Geo point meanings
    // give a V3 point, LEGACY_USER_ENTITY gives a V3 user value, and any other meaning, or none,
    // serializes the nested entity into string bytes.
    if (preservePropertyOrderInV4 && valueV4.hasEntityValue()) {
      OnestoreEntity.PropertyValue propertyValueV3 = new OnestoreEntity.PropertyValue();
      EntityV4.Entity entityValueV4 = valueV4.getEntityValue();
      if (valueV4.getMeaning() == Value.Meaning.GEORSS_POINT.ordinal()
          || valueV4.getMeaning() == Value.Meaning.DEPRECATED_LEGACY_GEO_POINT_ENTITY.ordinal()) {
        // toV1LatLng rejects a malformed x/y entity before any V3 point is built.
        OnestoreEntity.PropertyValue.PointValue pointValueV3 =
            EntityV3V1Converter.INSTANCE.toV3PointValue(toV1LatLng(entityValueV4));
        propertyValueV3.setPointValue(pointValueV3);
      } else if (valueV4.getMeaning() == Value.Meaning.LEGACY_USER_ENTITY.ordinal()) {
        // The user entity is first turned into V1, which checks for duplicate names and missing
        // values, and is then read as a V3 user value.
        OnestoreEntity.PropertyValue.UserValue userValueV3 =
            EntityV3V1Converter.INSTANCE.toV3UserValue(toV1Entity(ProjectIdAppIdResolver.IDENTITY,
                entityValueV4));
        propertyValueV3.setUserValue(userValueV3);
      } else {
        OnestoreEntity.EntityProto entityValueV3 = toV3Entity(entityValueV4);
        propertyValueV3.setStringValueAsBytes(entityValueV3.toByteArray());
      }
      return propertyValueV3;
    }

    // Values that are not entities, and all values when order preservation is off, go V4 to V1 to
    // V3.
    return EntityV3V1Converter.INSTANCE.toV3PropertyValue(ProjectIdAppIdResolver.IDENTITY,
        toV1Value(ProjectIdAppIdResolver.IDENTITY, valueV4).build());
  }

  /**
   * When order preservation is off, the whole entity goes through V1, which rejects duplicate
   * property names and missing values. Otherwise properties are copied directly, in V4 order.
   */
  private OnestoreEntity.EntityProto toV3EntityNoObfuscation(EntityV4.EntityOrBuilder entityV4)
      throws InvalidConversionException {
    if (!preservePropertyOrderInV4) {
      return EntityV3V1Converter.INSTANCE.toV3Entity(ProjectIdAppIdResolver.IDENTITY, toV1Entity(
        ProjectIdAppIdResolver.IDENTITY, entityV4));
    }
    OnestoreEntity.EntityProto entityV3 = new OnestoreEntity.EntityProto();
    // A list value adds one V3 property per element, each flagged multiple; any other value adds
    // one non-multiple property. A name repeated in V4 simply produces more V3 properties with
    // that name.
    for (EntityV4.Property propertyV4 : entityV4.getPropertyList()) {
      checkDeprecatedFieldsNotSet(propertyV4);
      String propertyName = propertyV4.getName();
      EntityV4.ValueOrBuilder valueV4 = propertyV4.getValue();
      if (valueV4.getListValueCount() > 0) {
        for (EntityV4.ValueOrBuilder subValueV4 : valueV4.getListValueOrBuilderList()) {
          // Indexing is decided per element, because addV3Property reads each sub-value's own
          // indexed flag.
          addV3Property(propertyName, true, subValueV4, entityV3);
        }
      } else {
        addV3Property(propertyName, false, valueV4, entityV3);
      }
    }
    // The key is converted through V1, so an invalid key fails only after all properties have
    // already been converted.
    if (entityV4.hasKey()) {
      EntityV4.Key keyV4 = entityV4.getKey();

      OnestoreEntity.Reference referenceV3;
      referenceV3 = toV3Reference(keyV4);

      // The entity group is only set when the key has an id or name or a parent.
      entityV3.setKey(referenceV3);
      // Example: a one-element path with only a kind gets a key but no entity group. A two-element
      // path gets a group even if its last element has no id.
      if (V3Paths.hasIdOrName(referenceV3) || referenceV3.getPath().elementSize() > 1) {
        entityV3.setEntityGroup(V3Paths.getGroup(referenceV3));
      }
    }
    return entityV3;
  }

  public OnestoreEntity.EntityProto toV3Entity(EntityV4.EntityOrBuilder entityV4)
      throws InvalidConversionException {
    OnestoreEntity.EntityProto entityV3 = toV3EntityNoObfuscation(entityV4);
    obfuscator.obfuscate(entityV3);
    return entityV3;
  }

  /**
   * Indexed values go to the V3 property list and unindexed ones to the raw property list.
   * toV4Entity(EntityProto) reads these two lists back as indexed and unindexed.
   */
  private void addV3Property(
      String propertyName,
      boolean isMulti,
      EntityV4.ValueOrBuilder valueV4,
      OnestoreEntity.EntityProto entityV3)
      throws InvalidConversionException {
    OnestoreEntity.Property propertyV3 = toV3Property(propertyName, isMulti, valueV4);
    if (valueV4.getIndexed()) {
      entityV3.addProperty(propertyV3);
    } else {
      entityV3.addRawProperty(propertyV3);
    }
  }

  /**
   * Without order preservation the entity goes V3 to V1 to V4, and property order follows the V1
   * property map. With it, each name appears in order of first sight, indexed properties first and
   * raw ones after.
   */
  public EntityV4.Entity.Builder toV4Entity(OnestoreEntity.EntityProto entityV3)
      throws InvalidConversionException {
    if (!preservePropertyOrderInV4) {
      return toV4Entity(ProjectIdAppIdResolver.IDENTITY, EntityV3V1Converter.INSTANCE.toV1Entity(
        ProjectIdAppIdResolver.IDENTITY, entityV3));
    }
    EntityV4.Entity.Builder entityV4 = EntityV4.Entity.newBuilder();
    // A key whose app is empty is not converted, so such an entity comes out with no key at all.
    if (entityV3.hasKey() && !entityV3.getKey().getApp().isEmpty()) {
      entityV4.setKey(toV4Key(entityV3.getKey()));
    }

    // Insertion order makes V4 properties appear in first-seen order. The map also merges V3
    // properties that share a name into a single V4 property.
    Map<String, EntityV4.Property.Builder> nameToPropertyBuilderMap = Maps.newLinkedHashMap();
    for (OnestoreEntity.Property indexedPropertyV3 : entityV3.propertys()) {
      addV3PropertyToV4Map(true, indexedPropertyV3, nameToPropertyBuilderMap);
    }
    for (OnestoreEntity.Property unindexedPropertyV3 : entityV3.rawPropertys()) {
      addV3PropertyToV4Map(false, unindexedPropertyV3, nameToPropertyBuilderMap);
    }

    for (EntityV4.Property.Builder propertyV4 : nameToPropertyBuilderMap.values()) {
      entityV4.addProperty(propertyV4);
    }
    return entityV4;
  }

  /**
   * Merges V3 properties by name. The first single-valued property becomes a plain value, and the
   * first multiple one starts a list. Any later property with the same name is appended to that
   * list.
   */
  private void addV3PropertyToV4Map(
      boolean isIndexed,
      OnestoreEntity.Property propertyV3,
      Map<String, EntityV4.Property.Builder> nameToV4PropertyBuilderMap)
      throws InvalidConversionException {
    String propertyName = propertyV3.getName();
    EntityV4.Value propertyValue = toV4Value(propertyV3, isIndexed).build();
    EntityV4.Property.Builder propertyV4 = nameToV4PropertyBuilderMap.get(propertyName);
    if (propertyV4 == null) {
      propertyV4 = EntityV4.Property.newBuilder();
      propertyV4.setName(propertyName);
      nameToV4PropertyBuilderMap.put(propertyName, propertyV4);
      if (!propertyV3.isMultiple()) {
        propertyV4.setValue(propertyValue);
        return;
      }
    } else {
      // Example: V3 properties tag=x (single) then tag=y give the list [x, y], because the plain x
      // is wrapped first. A third tag=z appends directly, giving [x, y, z].
      if (propertyV4.getValue().getListValueCount() == 0) {
        propertyV4.setValue(
            EntityV4.Value.newBuilder().addListValue(propertyV4.getValue()));
      }
      if (!propertyV3.isMultiple()) {
        // Caller should already ensure that if one property is multivalued,
        // then all properties of the same name are multivalued.
      }
    }
    // Reached for a new multiple property, which starts from the builder's empty value, and for
    // every repeated name.
    propertyV4.getValueBuilder().addListValue(propertyValue);
  }

  /** Converts a V4 Value to a V3 property. */
  public OnestoreEntity.Property toV3Property(String name, boolean isMultiple, EntityV4.ValueOrBuilder valueV4)
      throws InvalidConversionException {
    // On the direct path an entity value takes its V3 meaning from its V4 meaning. GEORSS_POINT is
    // copied through, the legacy point and user meanings leave the V3 meaning unset, and anything
    // else becomes ENTITY_PROTO.
    if (preservePropertyOrderInV4 && valueV4.hasEntityValue()) {
      OnestoreEntity.Property propertyV3 = new OnestoreEntity.Property();
      propertyV3.setName(name);
      propertyV3.setMultiple(isMultiple);
      propertyV3.setValue(toV3PropertyValue(valueV4));
      // An unset meaning reads as 0, so it falls into the ENTITY_PROTO case.
      int meaningV4 = valueV4.hasMeaning() ? valueV4.getMeaning() : 0;
      if (meaningV4 != Value.Meaning.GEORSS_POINT.ordinal()) {
        if (meaningV4 != Value.Meaning.DEPRECATED_LEGACY_GEO_POINT_ENTITY.ordinal()
            && meaningV4 != Value.Meaning.LEGACY_USER_ENTITY.ordinal()) {
          propertyV3.setMeaning(OnestoreEntity.Property.Meaning.ENTITY_PROTO);
        }
        // Cleared so that the generic copy below runs only for GEORSS_POINT.
        meaningV4 = 0;
      }
      if (meaningV4 != 0) {
        // valueOf turns the numeric meaning back into the V3 enum, the inverse of
        // meaningV3.getValue() in toV4Value.
        OnestoreEntity.Property.Meaning meaningV3 = OnestoreEntity.Property.Meaning.valueOf(meaningV4);
        propertyV3.setMeaning(meaningV3);
      }
      return propertyV3;
    }
    // Non-entity values go through the three-argument toV1Value, so the single-type and meaning
    // checks run before EntityV3V1Converter builds the V3 property.
    return EntityV3V1Converter.INSTANCE.toV3Property(ProjectIdAppIdResolver.IDENTITY, name,
        isMultiple, toV1Value(ProjectIdAppIdResolver.IDENTITY, valueV4, name).build());
  }

  /** Converts a V1 key to a V4 key. */
  public EntityV4.Key.Builder toV4Key(ProjectIdAppIdResolver resolver, KeyOrBuilder keyV1)
      throws InvalidConversionException {
    EntityV4.Key.Builder keyV4 = EntityV4.Key.newBuilder();
    // toV4PartitionId throws for any non-default database, so keys from another database cannot be
    // converted to V4.
    if (keyV1.hasPartitionId()) {
      keyV4.setPartitionId(toV4PartitionId(resolver, keyV1.getPartitionId()));
    }
    // Path elements keep their order. An element with neither id nor name stays incomplete.
    for (Key.PathElement pathElementV1 : keyV1.getPathList()) {
      keyV4.addPathElement(toV4KeyPathElement(pathElementV1));
    }
    return keyV4;
  }

  /** Converts a V4 key to a V1 key. */
  public Key.Builder toV1Key(ProjectIdAppIdResolver resolver, EntityV4.KeyOrBuilder keyV4)
      throws InvalidConversionException {
    Key.Builder keyV1 = Key.newBuilder();
    if (keyV4.hasPartitionId()) {
      keyV1.setPartitionId(toV1PartitionId(resolver, keyV4.getPartitionId()));
    }

    // Each element is checked for holding both an id and a name. Kind and name are copied as raw
    // bytes.
    for (EntityV4.Key.PathElement keyPathElementV4 : keyV4.getPathElementList()) {
      keyV1.addPath(toV1PathElement(keyPathElementV4));
    }
    return keyV1;
  }

  /** Converts a V1 entity to a V4 entity. */
  public EntityV4.Entity.Builder toV4Entity(
      ProjectIdAppIdResolver resolver, EntityOrBuilder entityV1)
      throws InvalidConversionException {
    // Properties are added in the iteration order of the V1 property map, and the key is set after
    // them.
    EntityV4.Entity.Builder entityV4 = EntityV4.Entity.newBuilder();
    for (Map.Entry<String, com.google.datastore.v1.Value> propertyV1 :
        entityV1.getProperties().entrySet()) {
      entityV4.addProperty(toV4Property(resolver, propertyV1.getKey(), propertyV1.getValue()));
    }
    if (entityV1.hasKey()) {
      entityV4.setKey(toV4Key(resolver, entityV1.getKey()));
    }
    return entityV4;
  }

  /** Converts a V4 entity to a V1 entity. */
  public Entity.Builder toV1Entity(ProjectIdAppIdResolver resolver, EntityV4.EntityOrBuilder entityV4)
      throws InvalidConversionException {
    Entity.Builder entityV1 = Entity.newBuilder();
    // Records each name seen. Set.add returns false on a repeat, which becomes a conversion error,
    // so the V1 map never silently overwrites a property.
    Set<String> propertyNameSet = new HashSet<>();
    for (EntityV4.Property propertyV4 : entityV4.getPropertyList()) {
      checkDeprecatedFieldsNotSet(propertyV4);
      String propertyName = propertyV4.getName();
      // Disallow properties with no value set.
      checkConversion(propertyV4.hasValue(), "Property \"%s\" has no value.", propertyName);
      checkConversion(
          propertyNameSet.add(propertyName),
          "Entity has duplicate property name \"%s\".",
          propertyName);
      // The two-argument toV1Value repeats the deprecated-field and has-value checks, then
      // converts the value with the union and meaning checks.
      entityV1.putProperties(propertyV4.getName(), toV1Value(resolver, propertyV4).build());
    }
    if (entityV4.hasKey()) {
      entityV1.setKey(toV1Key(resolver, entityV4.getKey()));
    }
    return entityV1;
  }

  /**
   * Throws IllegalArgumentException rather than InvalidConversionException, so callers that catch
   * only conversion errors will not catch it. deprecated_value is checked before deprecated_multi.
   */
  private void checkDeprecatedFieldsNotSet(EntityV4.PropertyOrBuilder property) {
    String propertyName = property.getName();
    if (property.getDeprecatedValueCount() > 0) {
      throw new IllegalArgumentException(
          String.format("Property \"%s\" populates deprecated_value.", propertyName));
    }
    if (property.hasDeprecatedMulti()) {
      throw new IllegalArgumentException(
          String.format("Property \"%s\" populates deprecated_multi.", propertyName));
    }
  }

  /**
   * Wraps a V1 value as a named V4 property. Both top-level entities and user value fields use it.
   */
  private EntityV4.Property.Builder toV4Property(ProjectIdAppIdResolver resolver, String name,
      com.google.datastore.v1.Value valueV1) throws InvalidConversionException {
    return EntityV4.Property.newBuilder()
        .setName(name)
        .setValue(toV4Value(resolver, valueV1));
  }

  /** Converts a V1 partition ID to a V4 partition ID. */
  public EntityV4.PartitionId.Builder toV4PartitionId(ProjectIdAppIdResolver resolver, PartitionIdOrBuilder partitionIdV1)
      throws InvalidConversionException {
    // The dataset id is the resolver's app id for the V1 project id.
    EntityV4.PartitionId.Builder partitionIdV4 =
        EntityV4.PartitionId.newBuilder().setDatasetId(resolver.toAppId(partitionIdV1.getProjectId()));
    // v4 has no database id, so only the default database can be converted.
    if (!partitionIdV1.getDatabaseId().isEmpty()) {
      throw new InvalidConversionException("Databases are not supported in v4");
    }
    // no need to encode the default namespace explicitly.
    if (!partitionIdV1.getNamespaceId().isEmpty()) {
      partitionIdV4.setNamespace(partitionIdV1.getNamespaceId());
    }
    return partitionIdV4;
  }

  /** Converts a V4 partition ID to a V1 partition ID. */
  public PartitionId.Builder toV1PartitionId(
      ProjectIdAppIdResolver resolver, EntityV4.PartitionIdOrBuilder partitionIdV4)
      throws InvalidConversionException {
    // An explicitly set but empty dataset id or namespace is rejected. An unset one passes, and
    // its default value is still used below.
    PartitionId.Builder partitionIdV1 =
        PartitionId.newBuilder();
    if (partitionIdV4.hasDatasetId()) {
      checkConversion(
          !partitionIdV4.getDatasetId().isEmpty(), "The dataset id is the empty string.");
    }
    // Validated on the raw bytes; a ValidationException comes back as an
    // InvalidConversionException with the same message.
    validateStringAsUtf8ForConversion(partitionIdV4.getDatasetIdBytes(), "dataset id");
    partitionIdV1.setProjectId(resolver.toProjectId(partitionIdV4.getDatasetId()));
    // The database id is left unset, which is the default database.
    if (partitionIdV4.hasNamespace()) {
      checkConversion(
          !partitionIdV4.getNamespace().isEmpty(), "The namespace is the empty string.");
    }
    // Copied as bytes, with no UTF-8 check. An unset namespace writes an empty namespace id.
    partitionIdV1.setNamespaceIdBytes(partitionIdV4.getNamespaceBytes());
    return partitionIdV1;
  }

  /**
   * An element with no id or name is accepted and left without either. Any id type not listed in
   * this switch is rejected.
   */
  private EntityV4.Key.PathElement.Builder toV4KeyPathElement(Key.PathElement pathElementV1)
      throws InvalidConversionException {
    EntityV4.Key.PathElement.Builder keyPathElementV4 = EntityV4.Key.PathElement.newBuilder();
    keyPathElementV4.setKind(pathElementV1.getKind());
    switch (pathElementV1.getIdTypeCase()) {
      case ID:
        keyPathElementV4.setId(pathElementV1.getId());
        break;
      case NAME:
        keyPathElementV4.setName(pathElementV1.getName());
        break;
      case IDTYPE_NOT_SET:
        break;
      default:
        throw new InvalidConversionException("Unrecognized id type: " + pathElementV1.getIdTypeCase());
    }
    return keyPathElementV4;
  }

  /**
   * Counts how many of the ten value kinds are set; a non-empty list counts as one kind whatever
   * its length. Zero passes and later becomes a null value or an empty list, while two or more are
   * rejected.
   */
  private void checkValidValueUnion(EntityV4.ValueOrBuilder valueV4, String propertyName)
      throws InvalidConversionException {
    int numSubValues = 0;
    if (valueV4.hasBooleanValue()) {
      numSubValues++;
    }
    if (valueV4.hasIntegerValue()) {
      numSubValues++;
    }
    if (valueV4.hasDoubleValue()) {
      numSubValues++;
    }
    if (valueV4.hasTimestampMicrosecondsValue()) {
      numSubValues++;
    }
    if (valueV4.hasKeyValue()) {
      numSubValues++;
    }
    if (valueV4.hasBlobKeyValue()) {
      numSubValues++;
    }
    if (valueV4.hasStringValue()) {
      numSubValues++;
    }
    if (valueV4.hasBlobValue()) {
      numSubValues++;
    }
    if (valueV4.hasEntityValue()) {
      numSubValues++;
    }
    if (valueV4.getListValueCount() > 0) {
      numSubValues++;
    }
    checkConversion(
        numSubValues <= 1, "The value \"%s\" has multiple types set.", propertyName);
  }

  com.google.datastore.v1.Value.Builder toV1Value(ProjectIdAppIdResolver resolver, EntityV4.PropertyOrBuilder propertyV4)
      throws InvalidConversionException {
    checkDeprecatedFieldsNotSet(propertyV4);

    // Disallow properties with no value set.
    checkConversion(propertyV4.hasValue(), "Property \"%s\" has no value.", propertyV4.getName());

    return toV1Value(resolver, propertyV4.getValue(), propertyV4.getName());
  }

  /**
   * Adds checks that the two-argument overload lacks. The union must hold at most one kind, a geo
   * point meaning needs an entity value, and OMITTED_BY_MEGASTORE_INDEX forbids a blob key value.
   */
  com.google.datastore.v1.Value.Builder toV1Value(ProjectIdAppIdResolver resolver, EntityV4.ValueOrBuilder valueV4, String propertyName)
      throws InvalidConversionException {
    checkValidValueUnion(valueV4, propertyName);
    if (valueV4.hasMeaning()) {
      String message = "Value \"%s\" has a meaning %d which does not match %s field.";
      int meaning = valueV4.getMeaning();
      if (meaning == Value.Meaning.GEORSS_POINT.ordinal()
          || meaning == Value.Meaning.DEPRECATED_LEGACY_GEO_POINT_ENTITY.ordinal()) {
        // Example: GEORSS_POINT on a string value fails with a message naming the property, the
        // meaning number and entity_value.
        checkConversion(valueV4.hasEntityValue(), message, propertyName, meaning, "entity_value");
      } else if (meaning == Value.Meaning.OMITTED_BY_MEGASTORE_INDEX.ordinal()) {
        checkConversion(
            !valueV4.hasBlobKeyValue(), message, propertyName, meaning, "blob_key_value");
      }
    }
    return toV1Value(resolver, valueV4);
  }

  /** Converts a V4 Value to a V1 Value. */
  com.google.datastore.v1.Value.Builder toV1Value(
      ProjectIdAppIdResolver resolver, EntityV4.ValueOrBuilder valueV4) throws InvalidConversionException {
    com.google.datastore.v1.Value.Builder valueV1 = com.google.datastore.v1.Value.newBuilder();
    // An EMPTY_LIST value is accepted only if it holds nothing besides the meaning and,
    // optionally, indexed. Comparing it with a rebuilt value rejects any other field, such as a
    // string set alongside it.
    if (valueV4.getMeaning() == Value.Meaning.EMPTY_LIST.ordinal()) {
      EntityV4.Value.Builder emptyArrayValue =
          EntityV4.Value.newBuilder().setMeaning(Value.Meaning.EMPTY_LIST.ordinal());
      if (valueV4.hasIndexed()) {
        emptyArrayValue.setIndexed(valueV4.getIndexed());
      }
      checkConversion(
          valueV4.equals(emptyArrayValue.build()), "An empty list cannot have a value set");
      // An empty V1 array is what toV4Value turns back into EMPTY_LIST.
      valueV1.setArrayValue(com.google.datastore.v1.ArrayValue.getDefaultInstance());
      valueV1.setExcludeFromIndexes(!valueV4.getIndexed());
      return valueV1;
    }

    // Copied first so that the branches below can replace it for out-of-range timestamps, blob
    // keys and geo points.
    if (valueV4.hasMeaning()) {
      valueV1.setMeaning(valueV4.getMeaning());
    }

    valueV1.setExcludeFromIndexes(!valueV4.getIndexed());

    // Kinds are tested in a fixed order and the first one set wins. When checkValidValueUnion has
    // run, at most one is set.
    if (valueV4.hasBooleanValue()) {
      valueV1.setBooleanValue(valueV4.getBooleanValue());
    } else if (valueV4.hasIntegerValue()) {
      valueV1.setIntegerValue(valueV4.getIntegerValue());
    } else if (valueV4.hasDoubleValue()) {
      valueV1.setDoubleValue(valueV4.getDoubleValue());
    } else if (valueV4.hasTimestampMicrosecondsValue()) {
      // In-range microseconds become a V1 timestamp. The reverse path in toV4Value uses
      // timestampToMicrosecondsLossy.
      if (RepHelper.isMicrosecondsInTimestampBounds(valueV4.getTimestampMicrosecondsValue())) {
        valueV1.setTimestampValue(
            ConverterHelper.microsecondsToTimestamp(valueV4.getTimestampMicrosecondsValue()));
      } else {
        // v1 does not support timestamps outside this range, 
        // represent them as integers with a meaning.
        valueV1.setIntegerValue(valueV4.getTimestampMicrosecondsValue());
        // toV4Value looks for GD_WHEN to turn such an integer back into a timestamp with no
        // meaning.
        valueV1.setMeaning(Value.Meaning.GD_WHEN.ordinal());
      }
    } else if (valueV4.hasKeyValue()) {
      valueV1.setKeyValue(toV1Key(resolver, valueV4.getKeyValue()));
    } else if (valueV4.hasBlobKeyValue()) {
      // Keep the original bytes.
      // Do not attempt to use UTF-8 to reject invalid bytes.
      valueV1.setStringValueBytes(valueV4.getBlobKeyValueBytes());
      // BLOBKEY marks the string so that toV4Value restores it as a blob key value.
      valueV1.setMeaning(Value.Meaning.BLOBKEY.ordinal());
    } else if (valueV4.hasStringValue()) {
      // Keep the original bytes.
      valueV1.setStringValueBytes(valueV4.getStringValueBytes());
    } else if (valueV4.hasBlobValue()) {
      valueV1.setBlobValue(valueV4.getBlobValue());
    } else if (valueV4.hasEntityValue()) {
      // Values with a GEORSS_POINT meaning are treated as geo points.
      if (valueV4.getMeaning() == Value.Meaning.GEORSS_POINT.ordinal()) {
        valueV1.setGeoPointValue(toV1LatLng(valueV4.getEntityValue()));
        // The V1 geo point kind stands for GEORSS_POINT by itself, so the meaning is cleared.
        // toV4Value sets GEORSS_POINT again for a geo point without the legacy meaning.
        valueV1.clearMeaning();
      } else if (valueV4.getMeaning() == Value.Meaning.DEPRECATED_LEGACY_GEO_POINT_ENTITY.ordinal()) {
        valueV1.setGeoPointValue(toV1LatLng(valueV4.getEntityValue()));
        // Marks the geo point as a legacy one.
        valueV1.setMeaning(Value.Meaning.GEO_POINT_WITHOUT_APP_ENG_V3_MEANING.ordinal());
      } else {
        valueV1.setEntityValue(
            toV1Entity(resolver, valueV4.getEntityValue()));
      }
    } else if (valueV4.getListValueCount() > 0) {
      // The list value must not carry indexed itself. Each element keeps its own flag and is
      // converted recursively.
      checkConversion(
          !valueV4.hasIndexed(),
          "A Value containing a list_value cannot specify indexed.");

      ArrayValue.Builder arrayValueV1 = ArrayValue.newBuilder();
      for (EntityV4.Value subValueV4 : valueV4.getListValueList()) {
        arrayValueV1.addValues(toV1Value(resolver, subValueV4));
      }
      valueV1.setArrayValue(arrayValueV1);
    } else {
      // With no kind set and no EMPTY_LIST meaning, the value becomes an explicit V1 null.
      valueV1.setNullValue(NullValue.NULL_VALUE);
    }
    return valueV1;
  }

  /**
   * Inverse of the two-argument toV1Value. GD_WHEN, BLOBKEY and the legacy geo point meaning are
   * folded back into V4 value kinds, and an empty array becomes the EMPTY_LIST meaning.
   */
  EntityV4.Value.Builder toV4Value(ProjectIdAppIdResolver resolver,
    com.google.datastore.v1.Value valueV1) throws InvalidConversionException {
    EntityV4.Value.Builder valueV4 = EntityV4.Value.newBuilder();
    // NONE is treated as no meaning, so it is never written to V4.
    if (valueV1.getMeaning() != Value.Meaning.NONE.ordinal()) {
      valueV4.setMeaning(valueV1.getMeaning());
    }
    // Only exclusion is written. An included value leaves indexed unset, which also passes
    // toV1Value's check that list values carry no indexed flag.
    if (valueV1.getExcludeFromIndexes()) {
      valueV4.setIndexed(false);
    }
    switch (valueV1.getValueTypeCase()) {
      case NULL_VALUE:
        break;
      case BOOLEAN_VALUE:
        valueV4.setBooleanValue(valueV1.getBooleanValue());
        break;
      case INTEGER_VALUE:
        // Example: integer 5 with meaning GD_WHEN becomes timestamp_microseconds 5 with no
        // meaning, undoing the out-of-range encoding in toV1Value.
        if (valueV1.getMeaning() == Value.Meaning.GD_WHEN.ordinal()) {
          valueV4.setTimestampMicrosecondsValue(valueV1.getIntegerValue());
          valueV4.clearMeaning();
        } else {
          valueV4.setIntegerValue(valueV1.getIntegerValue());
        }
        break;
      case DOUBLE_VALUE:
        valueV4.setDoubleValue(valueV1.getDoubleValue());
        break;
      case TIMESTAMP_VALUE:
        valueV4.setTimestampMicrosecondsValue(
            ConverterHelper.timestampToMicrosecondsLossy(valueV1.getTimestampValue()));
        break;
      case KEY_VALUE:
        valueV4.setKeyValue(toV4Key(resolver, valueV1.getKeyValue()));
        break;
      case STRING_VALUE:
        if (valueV1.getMeaning() == Value.Meaning.BLOBKEY.ordinal()) {
          valueV4.setBlobKeyValue(valueV1.getStringValue());
          valueV4.clearMeaning();
        } else {
          valueV4.setStringValue(valueV1.getStringValue());
        }
        break;
      case BLOB_VALUE:
        valueV4.setBlobValue(valueV1.getBlobValue());
        break;
      case GEO_POINT_VALUE:
        valueV4.setEntityValue(toV4PointEntity(valueV1.getGeoPointValue()));
        // One of the two point meanings is always set, replacing any meaning copied above: the
        // legacy one when the V1 meaning marks it, otherwise GEORSS_POINT.
        if (valueV1.getMeaning() == Value.Meaning.GEO_POINT_WITHOUT_APP_ENG_V3_MEANING.ordinal()) {
          valueV4.setMeaning(Value.Meaning.DEPRECATED_LEGACY_GEO_POINT_ENTITY.ordinal());
        } else {
          valueV4.setMeaning(Value.Meaning.GEORSS_POINT.ordinal());
        }
        break;
      case ENTITY_VALUE:
        valueV4.setEntityValue(toV4Entity(resolver, valueV1.getEntityValue()));
        break;
      case ARRAY_VALUE:
        // Only an array equal to the default instance, meaning one with no values, maps to
        // EMPTY_LIST. That meaning replaces any V1 meaning copied above.
        if (valueV1.getArrayValue().equals(ArrayValue.getDefaultInstance())) {
          valueV4.setMeaning(Value.Meaning.EMPTY_LIST.ordinal());
          break;
        }
        for (com.google.datastore.v1.Value subValueV1 : valueV1.getArrayValue().getValuesList()) {
          valueV4.addListValue(toV4Value(resolver, subValueV1));
        }
        break;
      default:
        throw new InvalidConversionException("Unknown value type: " + valueV1.getValueTypeCase() + ".");
    }
    return valueV4;
  }

  /**
   * Converts a V4 expanded point entity to a V1 LatLng value. Throws exception if v4Entity is not a
   * point entity or malformed point entity.
   */
  private LatLng.Builder toV1LatLng(EntityV4.EntityOrBuilder pointEntityV4)
      throws InvalidConversionException {
    // The map keeps only the last property for each name, so a duplicated x or y is not rejected
    // and its last occurrence wins.
    Map<String, EntityV4.PropertyOrBuilder> nameToV4Property = buildNameToV4PropertyMap(pointEntityV4);
    checkConversion(!pointEntityV4.hasKey(), "The point entity has a key.");
    Set<String> propertyNames = new HashSet<>();
    for (EntityV4.PropertyOrBuilder propertyV4 : nameToV4Property.values()) {
      String propertyName = propertyV4.getName();
      EntityV4.Value valueV4 = propertyV4.getValue();
      checkConversion(
          PredefinedEntityPointConstants.PROPERTY_MAP.containsKey(propertyName),
          "The point entity property \"%s\" is not allowed.",
          propertyName);
      checkConversion(
          valueV4.getListValueCount() == 0,
          "The point entity property \"%s\" is multi-valued.",
          propertyName);
      // PROPERTY_MAP's field number is looked up in the V4 Value descriptor, so hasField tests
      // that the value's double field is set.
      boolean isValueRequiredType =
          valueV4.hasField(
              EntityV4.Value.getDescriptor()
                  .findFieldByNumber(PredefinedEntityPointConstants.PROPERTY_MAP.get(propertyName)));
      checkConversion(
          isValueRequiredType,
          "The point entity property \"%s\" is the wrong type.",
          propertyName);
      checkConversion(
          valueV4.getMeaning() == Value.Meaning.NONE.ordinal(),
          "The point entity property \"%s\" has a meaning.",
          propertyName);
      // Matches the unindexed x and y built by toV4PointEntity and toV4Entity(PointValue).
      checkConversion(
          !valueV4.getIndexed(),
          "The point entity property \"%s\" is indexed.",
          propertyName);
      propertyNames.add(propertyName);
    }
    for (String requiredPropertyName : PredefinedEntityPointConstants.REQUIRED_PROPERTY_NAME_SET) {
      checkConversion(
          propertyNames.contains(requiredPropertyName),
          "The point entity is missing required property \"%s\".",
          requiredPropertyName);
    }

    // Both entries exist here because the loop above required them. x is read as latitude and y as
    // longitude, the inverse of toV4PointEntity.
    double x = nameToV4Property.get(PredefinedEntityPointConstants.PROPERTY_NAME_X).getValue().getDoubleValue();
    double y = nameToV4Property.get(PredefinedEntityPointConstants.PROPERTY_NAME_Y).getValue().getDoubleValue();
    return LatLng.newBuilder().setLatitude(x).setLongitude(y);
  }

  // Build a map from property name to property of the V4 entity.
  private Map<String, EntityV4.PropertyOrBuilder> buildNameToV4PropertyMap(
    EntityV4.EntityOrBuilder entityV4) {
    // A HashMap loses the entity's property order, which toV1LatLng does not need.
    Map<String, EntityV4.PropertyOrBuilder> nameToV4Property = Maps.newHashMap();
    for (EntityV4.PropertyOrBuilder propertyV4 : entityV4.getPropertyOrBuilderList()) {
      nameToV4Property.put(propertyV4.getName(), propertyV4);
    }
    return nameToV4Property;
  }

  /** Converts a V1 lat lng val to an expanded V4 point entity. */
  private EntityV4.Entity.Builder toV4PointEntity(LatLngOrBuilder geoPointV1) {
    // Latitude goes under x and longitude under y, each unindexed, which is exactly the shape
    // toV1LatLng demands.
    EntityV4.Entity.Builder entityV4 = EntityV4.Entity.newBuilder()
        .addProperty(toV4UnindexedProperty("x", geoPointV1.getLatitude()))
        .addProperty(toV4UnindexedProperty("y", geoPointV1.getLongitude()));
    return entityV4;
  }

  private Key.PathElement.Builder toV1PathElement(EntityV4.Key.PathElementOrBuilder keyPathElementV4)
      throws InvalidConversionException {
    Key.PathElement.Builder pathElementV1 = Key.PathElement.newBuilder();

    // The kind is copied as raw bytes with no UTF-8 check, and so is the name below.
    pathElementV1.setKindBytes(keyPathElementV4.getKindBytes());
    // Example: an element with id 7 and name "a" fails with both in the message. An element with
    // only one of them, or neither, passes.
    checkConversion(
        !keyPathElementV4.hasId() || !keyPathElementV4.hasName(),
        "Key path element has both id (%d) and name (\"%s\").",
        keyPathElementV4.getId(),
        keyPathElementV4.getName());
    if (keyPathElementV4.hasId()) {
      pathElementV1.setId(keyPathElementV4.getId());
    }
    if (keyPathElementV4.hasName()) {
      pathElementV1.setNameBytes(keyPathElementV4.getNameBytes());
    }
    return pathElementV1;
  }

  /**
   * Shared by both point encoders, so x and y always carry indexed false and no meaning.
   */
  private EntityV4.Property.Builder toV4UnindexedProperty(String propertyName, double doubleValue) {
    return EntityV4.Property.newBuilder().setName(propertyName)
        .setValue(EntityV4.Value.newBuilder().setDoubleValue(doubleValue).setIndexed(false));
  }

  /**
   * Rethrows a ValidationException from ValidationUtils as an InvalidConversionException with the
   * same message, so conversion callers handle a single exception type.
   */
  public void validateStringAsUtf8ForConversion(ByteString byteString, String descriptor)
      throws InvalidConversionException {
    try {
      ValidationUtils.INSTANCE.validateStringUtf8(byteString, descriptor);
    } catch (ValidationException exception) {
      throw new InvalidConversionException(exception.getMessage());
    }
  }
}
