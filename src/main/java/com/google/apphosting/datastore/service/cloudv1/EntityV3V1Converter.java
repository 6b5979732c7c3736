/*
 * Maps keys, entities and single values both ways between the v1 proto form and the v3 storage
 * protos, through one shared instance with no state. Keys convert path element by path element
 * while the resolver swaps project ids and app ids. Entities convert property by property: a v1
 * array spreads into several v3 properties marked multiple, and v3 multiples gather back into one
 * v1 array. v1 types with no own v3 field are tagged with meanings such as GD_WHEN, TEXT, BLOB,
 * BYTESTRING, GEORSS_POINT and ENTITY_PROTO, which the reverse direction reads to rebuild the v1
 * type. Exclusion from indexes is carried by whether a property sits in the v3 property list or
 * the raw property list.
 */
package com.google.apphosting.datastore.service.cloudv1;

import com.google.apphosting.datastore.service.common.ConverterHelper;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.cloud.datastore.util.v3.V3Paths;
import com.google.datastore.v1.ArrayValue;
import com.google.datastore.v1.Entity;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.PartitionId;
import com.google.datastore.v1.Value;
import com.google.protobuf.ByteString;
import com.google.protobuf.NullValue;
import com.google.storage.onestore.v3.OnestoreEntity;
import com.google.storage.onestore.v3.OnestoreEntity.Property.Meaning;
import com.google.type.LatLng;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Converts entities, keys and values between the v1 API and the datastore's v3 storage form.
 */
public final class EntityV3V1Converter {

  /**
   * Holds no state, so one instance serves every caller.
   */
  public static final EntityV3V1Converter INSTANCE = new EntityV3V1Converter();

  private EntityV3V1Converter() {}

  /** Converts a v1 key to a v3 reference; the project id is mapped to an app id. */
  public OnestoreEntity.Reference toV3Reference(ProjectIdAppIdResolver resolver, Key keyV1)
      throws InvalidConversionException {
    OnestoreEntity.Reference ref = new OnestoreEntity.Reference();
    PartitionId partition = keyV1.getPartitionId();
    ref.setApp(resolver.toAppId(partition.getProjectId()));
    // Empty namespace and database ids leave the v3 fields unset, which toV1Key in turn maps back
    // to empty ids.
    if (!partition.getNamespaceId().isEmpty()) {
      ref.setNameSpace(partition.getNamespaceId());
    }
    if (!partition.getDatabaseId().isEmpty()) {
      ref.setDatabaseId(partition.getDatabaseId());
    }
    OnestoreEntity.Path path = ref.getMutablePath();
    for (Key.PathElement elementV1 : keyV1.getPathList()) {
      OnestoreEntity.Path.Element element = path.addElement();
      element.setType(elementV1.getKind());
      // An element with neither id nor name keeps only its kind, giving an incomplete key.
      switch (elementV1.getIdTypeCase()) {
        case ID:
          element.setId(elementV1.getId());
          break;
        case NAME:
          element.setName(elementV1.getName());
          break;
        case IDTYPE_NOT_SET:
          break;
        default:
          throw new InvalidConversionException(
              "Unrecognized id type: " + elementV1.getIdTypeCase());
      }
    }
    return ref;
  }

  /** Converts a v3 reference to a v1 key; the app id is mapped back to a project id. */
  public Key.Builder toV1Key(ProjectIdAppIdResolver resolver, OnestoreEntity.Reference ref) {
    Key.Builder key = Key.newBuilder();
    PartitionId.Builder partition = key.getPartitionIdBuilder();
    // Reverse of toV3Reference; absent namespace and database leave the v1 ids empty.
    partition.setProjectId(resolver.toProjectId(ref.getApp()));
    if (ref.hasNameSpace()) {
      partition.setNamespaceId(ref.getNameSpace());
    }
    if (ref.hasDatabaseId()) {
      partition.setDatabaseId(ref.getDatabaseId());
    }
    for (OnestoreEntity.Path.Element element : ref.getPath().elements()) {
      Key.PathElement.Builder elementV1 = key.addPathBuilder().setKind(element.getType());
      // A name wins over an id, and an id of 0 counts as absent, so such an element gets neither
      // and stays incomplete.
      if (element.hasName()) {
        elementV1.setName(element.getName());
      } else if (element.getId() != 0) {
        elementV1.setId(element.getId());
      }
    }
    return key;
  }

  /** Converts a v1 entity to a v3 entity proto. */
  public OnestoreEntity.EntityProto toV3Entity(ProjectIdAppIdResolver resolver, Entity entityV1)
      throws InvalidConversionException {
    OnestoreEntity.EntityProto entity = new OnestoreEntity.EntityProto();
    if (entityV1.hasKey()) {
      OnestoreEntity.Reference ref = toV3Reference(resolver, entityV1.getKey());
      entity.setKey(ref);
      // The entity group is the key's root element, added only when that root has a name or a
      // non-zero id; an incomplete root or an empty path leaves the group empty.
      OnestoreEntity.Path group = entity.getMutableEntityGroup();
      if (ref.getPath().elementSize() > 0) {
        OnestoreEntity.Path.Element root = ref.getPath().getElement(0);
        if (root.hasName() || root.getId() != 0) {
          group.addElement(root);
        }
      }
    }
    // The map's iteration order decides the order of the v3 properties.
    for (Map.Entry<String, Value> property : entityV1.getPropertiesMap().entrySet()) {
      addV3Properties(resolver, entity, property.getKey(), property.getValue());
    }
    return entity;
  }

  /**
   * An empty v1 array has no element to carry, so it becomes one non-multiple property with
   * meaning EMPTY_LIST and a blank value, which toV1Entity turns back into an empty array using
   * the array's own exclude flag. A non-empty array becomes one multiple property per element,
   * each placed by the element's exclude flag, not the array's; e.g. n = [1, 2] gives two multiple
   * properties named n holding 1 and 2.
   */
  private void addV3Properties(
      ProjectIdAppIdResolver resolver,
      OnestoreEntity.EntityProto entity,
      String name,
      Value valueV1)
      throws InvalidConversionException {
    if (valueV1.getValueTypeCase() == Value.ValueTypeCase.ARRAY_VALUE) {
      ArrayValue array = valueV1.getArrayValue();
      if (array.getValuesCount() == 0) {
        OnestoreEntity.Property property = new OnestoreEntity.Property();
        property.setName(name);
        property.setMultiple(false);
        property.setMeaning(Meaning.EMPTY_LIST);
        property.setValue(new OnestoreEntity.PropertyValue());
        addProperty(entity, property, valueV1.getExcludeFromIndexes());
        return;
      }
      for (Value element : array.getValuesList()) {
        OnestoreEntity.Property property = toV3Property(resolver, name, element, true);
        addProperty(entity, property, element.getExcludeFromIndexes());
      }
      return;
    }
    OnestoreEntity.Property property = toV3Property(resolver, name, valueV1, false);
    addProperty(entity, property, valueV1.getExcludeFromIndexes());
  }

  /**
   * The list chosen here is how v3 records exclusion from indexes, and toV1Entity reads it back
   * from the same split.
   */
  private static void addProperty(
      OnestoreEntity.EntityProto entity, OnestoreEntity.Property property, boolean unindexed) {
    if (unindexed) {
      entity.addRawProperty(property);
    } else {
      entity.addProperty(property);
    }
  }

  /** Converts one non-array v1 value to a v3 property of the given name. */
  public OnestoreEntity.Property toV3Property(
      ProjectIdAppIdResolver resolver, String name, Value valueV1, boolean multiple)
      throws InvalidConversionException {
    // Fills the single v3 value slot that fits the v1 type and records a meaning where the slot
    // alone cannot tell the type apart.
    OnestoreEntity.Property property = new OnestoreEntity.Property();
    property.setName(name);
    property.setMultiple(multiple);
    OnestoreEntity.PropertyValue value = new OnestoreEntity.PropertyValue();
    // NO_MEANING stands for none, so plain values get no meaning field at all.
    Meaning meaning = Meaning.NO_MEANING;
    switch (valueV1.getValueTypeCase()) {
      // Null and unset values leave the v3 value empty, which toV1Value reads back as a null
      // value.
      case NULL_VALUE:
      case VALUETYPE_NOT_SET:
        break;
      case BOOLEAN_VALUE:
        value.setBooleanValue(valueV1.getBooleanValue());
        break;
      case INTEGER_VALUE:
        value.setInt64Value(valueV1.getIntegerValue());
        break;
      case DOUBLE_VALUE:
        value.setDoubleValue(valueV1.getDoubleValue());
        break;
      case TIMESTAMP_VALUE:
        // Timestamps are stored as int64 microseconds via ConverterHelper and tagged GD_WHEN so
        // toV1Value turns them back into timestamps instead of integers.
        value.setInt64Value(
            ConverterHelper.timestampToMicrosecondsLossy(valueV1.getTimestampValue()));
        meaning = Meaning.GD_WHEN;
        break;
      case KEY_VALUE:
        // The converted reference is reshaped into the reference-value form a property holds.
        value.setReferenceValue(V3Paths.toReferenceProperty(
            toV3Reference(resolver, valueV1.getKeyValue())).getReferenceValue());
        break;
      case STRING_VALUE:
        // The string's UTF-8 bytes are copied as they are; an excluded string is also tagged TEXT.
        value.setStringValueAsBytes(valueV1.getStringValueBytes().toByteArray());
        if (valueV1.getExcludeFromIndexes()) {
          meaning = Meaning.TEXT;
        }
        break;
      case BLOB_VALUE:
        value.setStringValueAsBytes(valueV1.getBlobValue().toByteArray());
        // Blobs share the string slot, so BLOB for unindexed and BYTESTRING for indexed mark them
        // for toV1Value as bytes rather than text.
        meaning = valueV1.getExcludeFromIndexes() ? Meaning.BLOB : Meaning.BYTESTRING;
        break;
      case GEO_POINT_VALUE:
        LatLng point = valueV1.getGeoPointValue();
        // Latitude goes into x and longitude into y, the same order toV1Value reads back.
        value.setPointValue(
            new OnestoreEntity.PropertyValue.PointValue()
                .setX(point.getLatitude())
                .setY(point.getLongitude()));
        meaning = Meaning.GEORSS_POINT;
        break;
      case ENTITY_VALUE:
        // A nested entity is converted recursively and stored as its serialized bytes, tagged
        // ENTITY_PROTO.
        value.setStringValueAsBytes(
            toV3Entity(resolver, valueV1.getEntityValue()).toByteArray());
        meaning = Meaning.ENTITY_PROTO;
        break;
      case ARRAY_VALUE:
        // Callers such as addV3Properties unwrap an outer array first, so an array reaching here,
        // such as one nested in another array, is refused.
        throw new InvalidConversionException("An array value cannot contain an array value.");
      default:
        throw new InvalidConversionException(
            "Unknown value type: " + valueV1.getValueTypeCase() + ".");
    }
    if (meaning != Meaning.NO_MEANING) {
      property.setMeaning(meaning);
    }
    property.setValue(value);
    return property;
  }

  /** Converts a v3 entity proto to a v1 entity. */
  public Entity.Builder toV1Entity(
      ProjectIdAppIdResolver resolver, OnestoreEntity.EntityProto entity)
      throws InvalidConversionException {
    Entity.Builder entityV1 = Entity.newBuilder();
    // A key whose path is empty is left off the v1 entity.
    if (entity.hasKey() && entity.getKey().getPath().elementSize() > 0) {
      entityV1.setKey(toV1Key(resolver, entity.getKey()));
    }
    // A LinkedHashMap keeps multiples in first-seen order; they are written after all single
    // properties, so an array replaces a single property of the same name, and same-name multiples
    // from both lists join one array.
    Map<String, List<Value>> multiples = new LinkedHashMap<>();
    addV1Properties(resolver, entityV1, multiples, entity.propertys(), false);
    // Raw properties come second, so a single raw property overwrites an indexed one of the same
    // name.
    addV1Properties(resolver, entityV1, multiples, entity.rawPropertys(), true);
    for (Map.Entry<String, List<Value>> multiple : multiples.entrySet()) {
      entityV1.putProperties(
          multiple.getKey(),
          Value.newBuilder()
              .setArrayValue(ArrayValue.newBuilder().addAllValues(multiple.getValue()))
              .build());
    }
    return entityV1;
  }

  private void addV1Properties(
      ProjectIdAppIdResolver resolver,
      Entity.Builder entityV1,
      Map<String, List<Value>> multiples,
      List<OnestoreEntity.Property> properties,
      boolean unindexed)
      throws InvalidConversionException {
    for (OnestoreEntity.Property property : properties) {
      // EMPTY_LIST turns back into an empty array whose exclude flag comes from the list it was
      // found in.
      if (property.getMeaningEnum() == Meaning.EMPTY_LIST) {
        entityV1.putProperties(
            property.getName(),
            Value.newBuilder()
                .setArrayValue(ArrayValue.getDefaultInstance())
                .setExcludeFromIndexes(unindexed)
                .build());
        continue;
      }
      Value.Builder value = toV1Value(resolver, property, !unindexed).toBuilder();
      if (unindexed) {
        value.setExcludeFromIndexes(true);
      }
      // Multiple values are gathered by name; e.g. two multiple properties n holding 1 and 2
      // become n = [1, 2]. Each element keeps its own exclude flag, and the array value itself
      // gets none.
      if (property.isMultiple()) {
        multiples.computeIfAbsent(property.getName(), k -> new ArrayList<>()).add(value.build());
      } else {
        entityV1.putProperties(property.getName(), value.build());
      }
    }
  }

  /** Converts the value of a v3 property to a v1 value. */
  public Value toV1Value(
      ProjectIdAppIdResolver resolver, OnestoreEntity.Property property, boolean indexed)
      throws InvalidConversionException {
    // Picks the v1 type from the first v3 field that is set, checking int64, boolean, double,
    // point, reference and then string; the meaning then refines int64 into timestamp and string
    // into entity, blob or string, and an empty value gives null.
    OnestoreEntity.PropertyValue value = property.getValue();
    Meaning meaning = property.getMeaningEnum();
    Value.Builder valueV1 = Value.newBuilder();
    if (value.hasInt64Value()) {
      if (meaning == Meaning.GD_WHEN) {
        valueV1.setTimestampValue(ConverterHelper.microsecondsToTimestamp(value.getInt64Value()));
      } else {
        valueV1.setIntegerValue(value.getInt64Value());
      }
    } else if (value.hasBooleanValue()) {
      valueV1.setBooleanValue(value.isBooleanValue());
    } else if (value.hasDoubleValue()) {
      valueV1.setDoubleValue(value.getDoubleValue());
    } else if (value.hasPointValue()) {
      valueV1.setGeoPointValue(
          LatLng.newBuilder()
              .setLatitude(value.getPointValue().getX())
              .setLongitude(value.getPointValue().getY()));
    } else if (value.hasReferenceValue()) {
      valueV1.setKeyValue(toV1Key(resolver, V3Paths.toReference(value.getReferenceValue())));
    } else if (value.hasStringValue()) {
      // Any meaning other than ENTITY_PROTO, BLOB or BYTESTRING, TEXT included, yields a string
      // built straight from the bytes without a UTF-8 check.
      byte[] bytes = value.getStringValueAsBytes();
      if (meaning == Meaning.ENTITY_PROTO) {
        OnestoreEntity.EntityProto nested = new OnestoreEntity.EntityProto();
        // Bytes that do not parse as an entity proto raise InvalidConversionException.
        if (!nested.mergeFrom(bytes)) {
          throw new InvalidConversionException("Invalid entity value.");
        }
        valueV1.setEntityValue(toV1Entity(resolver, nested));
      } else if (meaning == Meaning.BLOB || meaning == Meaning.BYTESTRING) {
        valueV1.setBlobValue(ByteString.copyFrom(bytes));
      } else {
        valueV1.setStringValueBytes(ByteString.copyFrom(bytes));
      }
    } else {
      valueV1.setNullValue(NullValue.NULL_VALUE);
    }
    return valueV1.build();
  }
}
