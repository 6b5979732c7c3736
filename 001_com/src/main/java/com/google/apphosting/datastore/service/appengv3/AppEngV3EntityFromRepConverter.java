/*
 * Converts datastore Entity objects and their property values into EntityProto wire messages,
 * flattening arrays into repeated properties and nesting maps and entities as serialized bytes.
 * convertEntity builds the properties and key through convertEntityHelper, then derives the entity
 * group from the key path. addProperty and convertValue together turn each named value into one or
 * more Property messages. Each property is placed in the raw or indexed list according to its
 * indexing mode, which in AUTO mode defers to the injected validator.
 */
package com.google.apphosting.datastore.service.appengv3;

import com.google.apphosting.datastore.rep.Entity;
import com.google.apphosting.datastore.rep.EntityRef;
import com.google.apphosting.datastore.rep.Value;
import com.google.apphosting.datastore.service.common.ConverterHelper;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.Timestamp;
import com.google.storage.onestore.v3.OnestoreEntity;
import com.google.type.LatLng;

import java.util.List;
import java.util.Map;

/** Convert entities from the datastore types to AppEngV3's wire types. */
public class AppEngV3EntityFromRepConverter {
  /**
   * Consulted only when a value's indexing mode is AUTO, to decide whether a converted property
   * can be indexed.
   */
  private final EntityV3Validator v3Validator;

  public AppEngV3EntityFromRepConverter(EntityV3Validator v3Validator) {
    this.v3Validator = Preconditions.checkNotNull(v3Validator);
  }

  /**
   * Convert an {@link Entity} for an AppEngV3 datastore.
   *
   * @throws IllegalArgumentException if the entity cannot be converted
   */
  public OnestoreEntity.EntityProto convertEntityUnchecked(Entity entity) {
    // Same conversion as convertEntity, but the checked failure is rethrown as an unchecked
    // IllegalArgumentException wrapping the original cause.
    try {
      return convertEntity(entity);
    } catch (InvalidConversionException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /**
   * Convert an {@link Entity} for an AppEngV3 datastore.
   *
   * @throws InvalidConversionException if the entity cannot be converted
   */
  public OnestoreEntity.EntityProto convertEntity(Entity entity) throws InvalidConversionException {
    // The group is always the root element of the key path: a path Parent:1/Child:2 yields group
    // Parent:1, while a one-element path yields itself.
    OnestoreEntity.EntityProto v3Entity = convertEntityHelper(entity);
    // Set the entity-group field.
    OnestoreEntity.Path v3EntityRefPath = v3Entity.getKey().getPath();
    List<OnestoreEntity.Path.Element> v3EntityRefPathElements = v3EntityRefPath.elements();
    int v3NumEntityRefPathElements = v3EntityRefPathElements.size();
    OnestoreEntity.Path v3EntityGroup;
    // A single-element path is already its own root, so the key's path object is reused instead of
    // being copied.
    if (v3NumEntityRefPathElements == 1) {
      v3EntityGroup = v3EntityRefPath;
    } else {
      v3EntityGroup = new OnestoreEntity.Path();
      v3EntityGroup.addElement(v3EntityRefPathElements.get(0));
    }
    v3Entity.setEntityGroup(v3EntityGroup);
    return v3Entity;
  }

  /** Convert an {@link Entity} for an AppEngV3 datastore. DOES NOT set entity group. */
  private OnestoreEntity.EntityProto convertEntityHelper(Entity entity)
      throws InvalidConversionException {
    // Properties are converted before the key is set; an entity nested as a value also passes
    // through here, so it gets a key but no entity group.
    OnestoreEntity.EntityProto v3Entity = convertMapToEntity(entity.propertyMap());
    // Set the key field.
    OnestoreEntity.Reference v3EntityRef =
        AppEngV3ResourceRefFromRepConverter.INSTANCE.convertEntityRef(entity.ref());
    v3Entity.setKey(v3EntityRef);

    return v3Entity;
  }

  private OnestoreEntity.EntityProto convertMapToEntity(ImmutableMap<String, Value> map)
      throws InvalidConversionException {
    OnestoreEntity.EntityProto v3Entity = new OnestoreEntity.EntityProto();

    // Entries are visited in the map's iteration order, and one entry can add several Property
    // messages when its value is an array.
    for (Map.Entry<String, Value> entry : map.entrySet()) {
      String propertyName = entry.getKey();
      Value value = entry.getValue();
      addProperty(propertyName, value, v3Entity);
    }
    return v3Entity;
  }

  /**
   * Array values are flattened, so [1, 2] under name "a" becomes two "a" properties with multiple
   * set to true. An empty array instead becomes one property with multiple false, encoded as
   * EMPTY_LIST by convertValue.
   */
  public void addProperty(String propertyName, Value value, OnestoreEntity.EntityProto v3Entity)
      throws InvalidConversionException {
    byte[] propertyNameByteArray =
        AppEngV3ConverterHelper.convertStringToBytes("property name", propertyName);
    if (value.type() == Value.Type.ARRAY) {
      ImmutableList<Value> values = value.asArray();
      if (values.isEmpty()) {
        addSingleProperty(propertyNameByteArray, value, /*inArray=*/ false, v3Entity);
      } else {
        for (Value elementValue : values) {
          // Only one level of arrays can be flattened, so an array element that is itself an array
          // fails the conversion.
          InvalidConversionException.checkConversion(
              elementValue.type() != Value.Type.ARRAY,
              "Cannot convert an array value in an array value.");
          addSingleProperty(propertyNameByteArray, elementValue, /*inArray=*/ true, v3Entity);
        }
      }
    } else {
      addSingleProperty(propertyNameByteArray, value, /*inArray=*/ false, v3Entity);
    }
  }

  private void addSingleProperty(
      byte[] propertyNameByteArray,
      Value value,
      boolean inArray,
      OnestoreEntity.EntityProto v3Entity)
      throws InvalidConversionException {
    // The name and multiple flag are applied after conversion because convertValue returns a
    // property without them, and it is shared with other callers.
    OnestoreEntity.Property v3Property = convertValue(value);
    v3Property.setNameAsBytes(propertyNameByteArray);
    v3Property.setMultiple(inArray);

    // Raw properties are the unindexed ones; the check runs on the finished property because AUTO
    // mode inspects its meaning and value.
    if (isRawProperty(value.datastoreIndexing(), v3Property)) {
      v3Entity.addRawProperty(v3Property);
    } else {
      v3Entity.addProperty(v3Property);
    }
  }

  /**
   * Converts a {@link Value} to a {@link OnestoreEntity.Property}, which can then be set with
   * {@link OnestoreEntity.Property#setName setName} and {@link OnestoreEntity.Property#setMultiple
   * setMultiple}, then added to an {@link OnestoreEntity.EntityProto}.
   *
   * @throws InvalidConversionException if the value cannot be converted to the target app's proto
   *     version
   */
  public OnestoreEntity.Property convertValue(Value value) throws InvalidConversionException {
    // Each value and nested value carries its own meaning.
    Value.Meaning meaning = value.meaning();
    // The value is filled in place on the property, so setters below change the returned message
    // directly.
    OnestoreEntity.Property v3Property = new OnestoreEntity.Property();
    OnestoreEntity.PropertyValue v3PropertyValue = v3Property.getMutableValue();
    // Handle special meanings
    switch (meaning) {
      case NONE:
        v3Property.setMeaning(OnestoreEntity.Property.Meaning.NO_MEANING);
        break;
      case GEO_POINT_WITHOUT_APP_ENG_V3_MEANING:
        v3Property.setMeaning(OnestoreEntity.Property.Meaning.NO_MEANING);
        break;
      case URI_MEANING_ZLIB:
        v3Property.setMeaning(OnestoreEntity.Property.Meaning.BLOB);
        v3Property.setMeaningUri("ZLIB");
        break;
      default:
        // Any other meaning is mapped by its ordinal position in Value.Meaning to the proto
        // meaning with the same number.
        v3Property.setMeaning(OnestoreEntity.Property.Meaning.valueOf(meaning.ordinal()));
    }
    // Handle types
    switch (value.type()) {
      case NULL:
        break;
      case BOOLEAN:
        v3PropertyValue.setBooleanValue(value.asBoolean());
        break;
      case LONG:
        v3PropertyValue.setInt64Value(value.asLong());
        break;
      case DOUBLE:
        v3PropertyValue.setDoubleValue(value.asDouble());
        break;
      case TIMESTAMP:
        Timestamp timestamp = value.asTimestamp();
        // Timestamps are stored as a microsecond count tagged GD_WHEN; precision finer than a
        // microsecond is lost in the conversion.
        long microseconds = ConverterHelper.timestampToMicrosecondsLossy(timestamp);
        v3PropertyValue.setInt64Value(microseconds);
        v3Property.setMeaning(OnestoreEntity.Property.Meaning.GD_WHEN);
        break;
      case RESOURCE_REF:
        throw new InvalidConversionException("Non-document resource reference value not supported.");
      case ENTITY_REF:
        EntityRef entityRef = value.asEntityRef();
        v3PropertyValue.setReferenceValue(
            AppEngV3ResourceRefFromRepConverter.INSTANCE.convertEntityRefForValue(entityRef));
        break;
      case STRING:
        v3PropertyValue.setStringValue(value.asString());
        break;
      case BYTES:
        v3PropertyValue.setStringValueAsBytes(value.asBytes().toByteArray());
        // Bytes with no explicit meaning become BYTESTRING when indexable, or BLOB when they end
        // up raw. In AUTO mode the validator sees the property with BYTESTRING already set.
        if (v3Property.getMeaningEnum() == OnestoreEntity.Property.Meaning.NO_MEANING) {
          v3Property.setMeaning(OnestoreEntity.Property.Meaning.BYTESTRING);
          // Unindexed byte values are stored as blobs.
          if (isRawProperty(value.datastoreIndexing(), v3Property)) {
            v3Property.setMeaning(OnestoreEntity.Property.Meaning.BLOB);
          }
        }
        break;
      case GEO_POINT:
        LatLng geoPoint = value.asGeoPoint();
        OnestoreEntity.PropertyValue.PointValue v3GeoPoint =
            new OnestoreEntity.PropertyValue.PointValue();
        // Latitude goes into x and longitude into y of the point value.
        v3GeoPoint.setX(geoPoint.getLatitude());
        v3GeoPoint.setY(geoPoint.getLongitude());
        v3PropertyValue.setPointValue(v3GeoPoint);
        // Only a plain point is tagged GEORSS_POINT; the meaning without a V3 counterpart stays
        // NO_MEANING and is then cleared below.
        if (meaning == Value.Meaning.NONE) {
          v3Property.setMeaning(OnestoreEntity.Property.Meaning.GEORSS_POINT);
        }
        break;
      case MAP:
        ImmutableMap<String, Value> map = value.asMap();
        // A map is encoded as a keyless EntityProto, serialized into the string field and tagged
        // ENTITY_PROTO, keeping any unknown fields carried by the value.
        OnestoreEntity.EntityProto v3MapEntity = convertMapToEntity(map);
        if (value.unknownFieldSet() != null) {
          v3MapEntity.setUnknownFields(value.unknownFieldSet());
        }
        v3PropertyValue.setStringValueAsBytes(v3MapEntity.toByteArray());
        v3Property.setMeaning(OnestoreEntity.Property.Meaning.ENTITY_PROTO);
        break;
      case ENTITY:
        Entity entity = value.asEntity();
        // Unlike a map, a nested entity keeps its key, but the helper sets no entity group.
        OnestoreEntity.EntityProto v3Entity = convertEntityHelper(entity);
        if (value.unknownFieldSet() != null) {
          v3Entity.setUnknownFields(value.unknownFieldSet());
        }
        v3PropertyValue.setStringValueAsBytes(v3Entity.toByteArray());
        v3Property.setMeaning(OnestoreEntity.Property.Meaning.ENTITY_PROTO);
        break;
      // This branch is reached only for the empty-array case produced by addProperty, since
      // non-empty arrays are flattened before conversion.
      case ARRAY:
        // Nested arrays should have been rejected already.
        InvalidConversionException.checkConversion(
            value.asArray().isEmpty(),
            "OnestoreEntity.PropertyValue cannot represent a non-empty array value.");
        // Encode the array as an empty list.
        v3Property.setMeaning(OnestoreEntity.Property.Meaning.EMPTY_LIST);
        break;
      case LEGACY_USER:
        Value.LegacyUser user = value.asLegacyUser();
        v3PropertyValue.setUserValue(convertLegacyUserValue(user));
        break;
      case LEGACY_TIMESTAMP_MICROSECONDS:
        long legacyTimestampMicroseconds = value.asLegacyTimestampMicroseconds();
        v3PropertyValue.setInt64Value(legacyTimestampMicroseconds);
        v3Property.setMeaning(OnestoreEntity.Property.Meaning.GD_WHEN);
        break;
      default:
        InvalidConversionException.checkConversion(false, "Unknown value type.");
    }
    // NO_MEANING is removed so the meaning field is absent from the message rather than set to its
    // no-meaning value.
    if (v3Property.getMeaningEnum() == OnestoreEntity.Property.Meaning.NO_MEANING) {
      v3Property.clearMeaning();
    }
    return v3Property;
  }

  /**
   * Copies email and auth domain directly; which id field is filled depends on the user's flag.
   */
  private OnestoreEntity.PropertyValue.UserValue convertLegacyUserValue(Value.LegacyUser user)
      throws InvalidConversionException {
    OnestoreEntity.PropertyValue.UserValue v3User =
        new OnestoreEntity.PropertyValue.UserValue();
    v3User.setEmail(user.email());
    v3User.setAuthDomain(user.authDomain());
    // In the first branch the alternate id is stored and the numeric id is written as zero, so
    // both fields are present.
    if (user.isObfuscated()) {
      v3User.setObfuscatedGaiaid(user.obfuscatedGaiaId());
      v3User.setGaiaid(0L);
    } else {
      v3User.setGaiaid(user.gaiaId());
    }
    // Federated identity and provider are optional and copied only when non-null.
    if (user.federatedIdentity() != null) {
      v3User.setFederatedIdentity(user.federatedIdentity());
    }
    if (user.federatedProvider() != null) {
      v3User.setFederatedProvider(user.federatedProvider());
    }
    return v3User;
  }

  /**
   * INCLUDE forces indexing and EXCLUDE forces a raw property, while AUTO asks the validator about
   * the converted property. Callers must therefore pass a fully converted property.
   */
  private boolean isRawProperty(Value.DatastoreIndexing datastoreIndexing,
      OnestoreEntity.Property v3Property) {
    switch (datastoreIndexing) {
      case INCLUDE:
        return false;
      case EXCLUDE:
        return true;
      case AUTO:
        return !v3Validator.isIndexableProperty(v3Property);
    }
    // Reached only if the indexing mode is a constant not handled by the three cases above.
    throw new IllegalStateException("unknown datastore indexing mode " + datastoreIndexing);
  }
}
