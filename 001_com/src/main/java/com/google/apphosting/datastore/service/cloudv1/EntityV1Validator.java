/*
 * Checks Datastore v1 entities, keys, partition ids and property values against a
 * ValidationConstraint and the limits in the inherited config, reporting any broken rule through
 * ValidationException. validateEntity checks the key, then hands each property to
 * validateProperty, which checks the name and calls validateValue. validateValue dispatches on the
 * value type, recursing into nested entities (growing the name prefix length and depth) and into
 * list elements, then applies the meaning-to-type, per-meaning and index-size checks. Key checks
 * walk every path element and apply completeness rules chosen by the constraint. validateKeys
 * additionally compares each key's partition with the request's database.
 */
package com.google.apphosting.datastore.service.cloudv1;

import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.apphosting.datastore.rep.RepHelper;
import com.google.apphosting.datastore.service.common.BaseDatastoreValidator;
import com.google.apphosting.datastore.service.common.ValidationConstraint;
import com.google.apphosting.datastore.service.common.ValidationUtils;
import com.google.apphosting.datastore.shared.Config;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.cloud.datastore.util.v1.V1Paths;
import com.google.common.collect.Maps;
import com.google.datastore.v1.EntityOrBuilder;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.KeyOrBuilder;
import com.google.datastore.v1.PartitionId;
import com.google.datastore.v1.PartitionIdOrBuilder;
import com.google.datastore.v1.Value;
import com.google.datastore.v1.ValueOrBuilder;
import com.google.protobuf.ByteString;
import com.google.type.LatLngOrBuilder;

import java.util.Map;
import java.util.Set;

/**
 * Validates {@code Entity} protocol buffers used by the datastore v1 API.
 */
public class EntityV1Validator extends BaseDatastoreValidator {

  public EntityV1Validator(Config.DatastoreConfig config) {
    super(config);
  }

  /**
   * Each entity is checked in iteration order, so the first failing entity decides the error; an
   * empty iterable passes.
   */
  public void validateEntities(ValidationConstraint constraint, Iterable<? extends EntityOrBuilder> entities)
      throws ValidationException {
    for (EntityOrBuilder entity : entities) {
      validateEntity(constraint, entity);
    }
  }

  /** Validates a list of keys and ensures they match the request's DatabaseRef. */
  public void validateKeys(
      ValidationConstraint constraint,
      DatabaseRef requestInternalDatabase,
      Iterable<? extends KeyOrBuilder> keys)
      throws ValidationException {
    for (KeyOrBuilder key : keys) {
      // The key's own structure is checked before its partition is compared with the request
      // database, so a malformed key reports the structural error first.
      validateKey(constraint, key);
      // A key without a partition id yields the protobuf default instance here, so the project and
      // database ids compared below are empty strings.
      PartitionId partitionId = key.getPartitionId();
      CloudV1DatabaseRefValidator.INSTANCE.validateDatabaseRefMatches(
          requestInternalDatabase, partitionId.getProjectId(), partitionId.getDatabaseId());
    }
  }

  public void validateEntity(ValidationConstraint constraint, EntityOrBuilder entity)
      throws ValidationException {
    // Top-level entities start with no name prefix and depth 0; nested entity values come back
    // through the private overload with the values accumulated by validateProperty.
    validateEntity(constraint, entity, 0, 0);
  }

  private void validateEntity(
      ValidationConstraint constraint, EntityOrBuilder entity, int prefixLength, int depth)
      throws ValidationException {
    if (entity.hasKey()) {
      validateKey(constraint, entity.getKey());
    } else {
      ValidationException.validateAssertion(
          constraint.allowMissingKey(),
          "Entity is missing key.");
    }
    for (Map.Entry<String, Value> property : entity.getProperties().entrySet()) {
      // Map keys are converted to UTF-8 bytes so length limits count bytes, not characters: "é" is
      // one char but two bytes.
      validateProperty(constraint, ByteString.copyFromUtf8(property.getKey()), property.getValue(),
          prefixLength, depth);
    }
  }

  public void validateKey(ValidationConstraint constraint, KeyOrBuilder key)
      throws ValidationException {

    // When a missing partition id is allowed, the checks below still run against the empty default
    // partition id.
    ValidationException.validateAssertion(
        key.hasPartitionId() || constraint.allowMissingPartionId(), "Key is missing partition id.");

    if (!config.getAllowDatabases()) {
      // With database support off, only the empty (default) database id is accepted.
      ValidationException.validateAssertion(
          key.getPartitionId().getDatabaseId().isEmpty(), "Database support is not enabled.");
    }

    validatePartitionId(constraint, key.getPartitionId());

    int numKeyPathElements = key.getPathCount();

    // Paths must hold 1 to 100 elements; a 101-element path is rejected.
    ValidationException.validateAssertion(
        numKeyPathElements != 0,
        "Key path is empty.");

    ValidationException.validateAssertion(
        numKeyPathElements <= 100,
        "Key path is too long. Cannot exceed %d elements.",
        100);

    // Counts elements that carry neither id nor name; the final check below permits at most one,
    // and only in last position.
    int numIncompleteElements = 0;

    for (Key.PathElement element : key.getPathList()) {
      validateKind(constraint, element.getKindBytes());
      switch (element.getIdTypeCase()) {
        case IDTYPE_NOT_SET:
          numIncompleteElements++;
          break;

        case ID:
          // Only zero is rejected; negative ids pass this check.
          ValidationException.validateAssertion(
              element.getId() != 0,
              "Key path id is invalid. Must not be zero.");
          break;

        case NAME:
          // Names must be non-empty and no longer in UTF-8 bytes than the indexed-value limit.
          validateStringNotEmpty(element.getNameBytes(), "key path element name");
          validateLength(
              element.getNameBytes(),
              config.getMaxIndexedValueBytes(),
              "key path element name");

          if (!constraint.allowReservedKey()) {
            // Reserved names are only accepted when the constraint allows them.
            validateStringNotReserved(element.getNameBytes(), "key path element name");
          }
          break;
        default:
          throw new ValidationException("Unrecognized id_type: " + element.getIdTypeCase());
      }
    }

    // Both constraint checks below can apply, so a constraint allowing neither complete nor
    // incomplete keys rejects every key.
    boolean incompleteLastElement = V1Paths.hasIncompleteLastElement(key);
    if (!constraint.allowCompleteKey()) {
      // The last element must be incomplete
      validateKeyAssertion(
          incompleteLastElement,
          "Key path element must not be complete",
          key);
    }
    if (!constraint.allowIncompleteKey(config.getAllowIncompleteKeyPathsInQueryFilters())) {
      // The last element must NOT be incomplete
      validateKeyAssertion(
          !incompleteLastElement,
          "Key path element must not be incomplete",
          key);
    }
    // The last element can be incomplete, but only the last element can be.
    validateKeyAssertion(
          numIncompleteElements == (incompleteLastElement ? 1 : 0),
          "Key path element must not be incomplete",
          key);
  }

  public void validatePartitionId(ValidationConstraint constraint, PartitionIdOrBuilder partitionId)
      throws ValidationException {

    // An empty project id needs the constraint's permission; a non-empty one goes through the
    // inherited project id check.
    if (partitionId.getProjectIdBytes().isEmpty()) {
      ValidationException.validateAssertion(
          constraint.allowPartitionMissingProjectId(), "Partition id is missing project id.");
    } else {
      validateProjectId(constraint, partitionId.getProjectId());
    }

    // Database and namespace ids are only checked when set; an empty value stands for the default
    // and skips both the byte and string checks.
    if (!partitionId.getDatabaseId().isEmpty()) {
      validatePartitionIdDimensionBytes(partitionId.getDatabaseIdBytes(), "database id");
      validatePartitionIdDimension(constraint, partitionId.getDatabaseId(), "database id");
    }

    if (!partitionId.getNamespaceId().isEmpty()) {
      validatePartitionIdDimensionBytes(partitionId.getNamespaceIdBytes(), "namespace id");
      validatePartitionIdDimension(constraint, partitionId.getNamespaceId(), "namespace id");
    }
  }

  public void validateProperty(
      ValidationConstraint constraint, ByteString propertyName, ValueOrBuilder value)
      throws ValidationException {
    validateProperty(constraint, propertyName, value, 0, 0);
  }

  /**
   * prefixLength is the byte length of the dotted chain of enclosing property names, and depth is
   * the number of enclosing properties, so nested names and nesting limits can be enforced.
   */
  public void validateProperty(
      ValidationConstraint constraint,
      ByteString propertyName,
      ValueOrBuilder value,
      int prefixLength,
      int depth) throws ValidationException {
    validatePropertyName(constraint, propertyName, prefixLength, "");
    // Example: top-level property "a" (1 byte) gives its value prefix 0 + 1 + 1 = 2 and depth 1,
    // so a property "b" inside an entity value is checked as if named "a.b".
    validateValue(
        constraint,
        value,
        prefixLength + propertyName.size() + ".".length(),
        depth + 1,
        propertyName.toStringUtf8());
  }

  public void validateLatLng(LatLngOrBuilder latLng) throws ValidationException {
    validateGeoPoint(latLng.getLatitude(), latLng.getLongitude());
  }

  public void validateValue(
      ValidationConstraint constraint,
      ValueOrBuilder value,
      int newPrefixLength,
      int newDepth,
      String desc)
      throws ValidationException {
    switch (value.getValueTypeCase()) {
      case NULL_VALUE:
      case BOOLEAN_VALUE:
      case INTEGER_VALUE:
      case DOUBLE_VALUE:
        // nothing to validate
        break;
      case STRING_VALUE:
        // Every string is held to the raw property limit; indexed strings meet a tighter limit
        // later in validateValueIndexConstraints.
        validateLength(
            value.getStringValueBytes(),
            config.getMaxRawPropertyBytes(),
            "value of property \"" + desc + "\"");
        break;
      case TIMESTAMP_VALUE:
        ValidationUtils.INSTANCE.validateTimestamp(value.getTimestampValue());
        break;
      case KEY_VALUE:
        // Keys stored as values are checked under the IN_KEY_VALUE context, letting the constraint
        // apply different rules than for entity keys.
        validateKey(constraint.withContext(ValidationConstraint.Context.IN_KEY_VALUE), value.getKeyValue());
        break;
      case BLOB_VALUE:
        validateLength(
            value.getBlobValue(),
            config.getMaxRawPropertyBytes(),
            "value of property \"" + desc + "\"");
        break;
      case GEO_POINT_VALUE:
        // Geo points carrying the legacy meaning are not range-checked.
        if (value.getMeaning()
            != com.google.apphosting.datastore.rep.Value.Meaning.GEO_POINT_WITHOUT_APP_ENG_V3_MEANING
                .ordinal()) {
          validateLatLng(value.getGeoPointValue());
        }
        break;
      case ENTITY_VALUE:
        // The depth check runs before recursing. With a maximum of 2, an entity value on a
        // top-level property has depth 1 and one nested inside it depth 2; a third level gives 3
        // and fails.
        ValidationException.validateAssertion(
            newDepth <= config.getMaxEntityValueDepth(),
            "At most %s nested entity values are supported.",
            config.getMaxEntityValueDepth());
        validateEntity(
            constraint.withContext(ValidationConstraint.Context.IN_ENTITY_VALUE),
            value.getEntityValueOrBuilder(),
            newPrefixLength,
            newDepth);
        // Without compound-value permission, an entity value passes only when it carries a
        // meaning, such as the legacy user entity.
        if (!constraint.allowCompoundValues()) {
          ValidationException.validateAssertion(
              value.getMeaning() != com.google.apphosting.datastore.rep.Value.Meaning.NONE.ordinal(),
              "An entity value is not allowed");
        }
        break;
      case ARRAY_VALUE:
        // A list itself may not carry a meaning or the exclude-from-indexes flag; those belong on
        // its elements.
        ValidationException.validateAssertion(constraint.allowCompoundValues(), "A list value is not allowed");
        ValidationException.validateAssertion(
            value.getMeaning() == com.google.apphosting.datastore.rep.Value.Meaning.NONE.ordinal(),
            "A Value containing a list_value cannot specify a meaning.");
        ValidationException.validateAssertion(
            !value.getExcludeFromIndexes(),
            "Exclude from indexes cannot be set on a list value");
        for (Value subValue : value.getArrayValue().getValuesList()) {
          ValidationException.validateAssertion(
              subValue.getArrayValue().getValuesCount() == 0,
              "list_value cannot contain a Value containing another list_value.");
          // Elements reuse the list's prefix and depth, since a list does not add a level of
          // naming or nesting.
          validateValue(constraint, subValue, newPrefixLength, newDepth, desc);
        }
        break;
      case VALUETYPE_NOT_SET:
        // A value with no type set fails, naming the property in the message.
        ValidationException.validateAssertion(false, "The value \"%s\" does not contain a value.", desc);
        break;
      default:
        throw new IllegalArgumentException(
            "Unrecognized value_type: " + value.getValueTypeCase());
    }

    // These run after the type switch for every value, including each list element through the
    // recursive call and the list value itself.
    validateValueMeaningMatchesUnion(value, desc);
    // Must follow the meaning-to-type check, which rejects unknown meaning ordinals before this
    // method switches on the looked-up enum.
    validateValueMeaningConstraints(constraint, value);
    validateValueIndexConstraints(value, desc);
  }

  /**
   * Pairs each meaning with the value type it may accompany; NONE accepts any type.
   */
  private void validateValueMeaningMatchesUnion(ValueOrBuilder value, String desc)
      throws ValidationException {
    final String message = "Value \"%s\" has a meaning %d which does not match %s field.";
    final int meaning = value.getMeaning();
    com.google.apphosting.datastore.rep.Value.Meaning meaningEnum =
        com.google.apphosting.datastore.rep.Value.Meaning.createFromOrdinal(meaning);
    // An ordinal with no matching Meaning is rejected here, before the switch below would be
    // reached with null.
    if (meaningEnum == null) {
      ValidationException.validateAssertion(false, "Unknown value meaning %s.", meaning);
    }

    switch (meaningEnum) {
      case NONE:
        break;

      case TEXT:
      case ATOM_CATEGORY:
      case ATOM_LINK:
      case ATOM_TITLE:
      case ATOM_CONTENT:
      case ATOM_SUMMARY:
      case ATOM_AUTHOR:
      case GD_EMAIL:
      case GD_IM:
      case GD_PHONENUMBER:
      case GD_POSTALADDRESS:
      case BLOBKEY:
        ValidationException.validateAssertion(
            value.getValueTypeCase() == Value.ValueTypeCase.STRING_VALUE,
            message,
            desc,
            meaning,
            "string_value");
        break;

      case BYTESTRING:
      case URI_MEANING_ZLIB:
      case INVALID_ENTITY_PROTO_BYTES:
        ValidationException.validateAssertion(
            value.getValueTypeCase() == Value.ValueTypeCase.BLOB_VALUE,
            message,
            desc,
            meaning,
            "blob_value");
        break;

      case GD_WHEN:
      case GD_RATING:
        ValidationException.validateAssertion(
            value.getValueTypeCase() == Value.ValueTypeCase.INTEGER_VALUE,
            message,
            desc,
            meaning,
            "integer_value");
        break;

      case LEGACY_USER_ENTITY:
        ValidationException.validateAssertion(
            value.getValueTypeCase() == Value.ValueTypeCase.ENTITY_VALUE,
            message,
            desc,
            meaning,
            "entity_value");
        break;

      // This meaning accepts any value type except timestamp and entity values.
      case OMITTED_BY_MEGASTORE_INDEX:
        ValidationException.validateAssertion(
            value.getValueTypeCase() != Value.ValueTypeCase.TIMESTAMP_VALUE,
            message,
            desc,
            meaning,
            "timestamp_value");
        ValidationException.validateAssertion(
            value.getValueTypeCase() != Value.ValueTypeCase.ENTITY_VALUE,
            message,
            desc,
            meaning,
            "entity_value");
        break;

      case GEO_POINT_WITHOUT_APP_ENG_V3_MEANING:
        ValidationException.validateAssertion(
            value.getValueTypeCase() == Value.ValueTypeCase.GEO_POINT_VALUE,
            message,
            desc,
            meaning,
            "geo_point_value");
        break;

      default:
        ValidationException.validateAssertion(false, "Unknown value meaning %s.", meaning);
    }
  }

  /**
   * Adds rules for specific meanings beyond the type pairing; meanings not listed need nothing
   * more.
   */
  private void validateValueMeaningConstraints(
      ValidationConstraint constraint, ValueOrBuilder value) throws ValidationException {
    switch (com.google.apphosting.datastore.rep.Value.Meaning.createFromOrdinal(value.getMeaning())) {
      case TEXT:
      case URI_MEANING_ZLIB:
        //  Text should be Unindexed
        ValidationException.validateAssertion(
          value.getExcludeFromIndexes(),
          "Indexed value has meaning %d.",
          value.getMeaning());
        break;

      case ATOM_LINK:
        validateLength(
            value.getStringValueBytes(),
            config.getMaxAtomLinkBytes(),
            "Url value");
        break;

      case GD_WHEN:
        // Integers tagged GD_WHEN must lie outside the timestamp bounds; instants inside them must
        // be sent as timestamp_value instead.
        ValidationException.validateAssertion(
            !RepHelper.isMicrosecondsInTimestampBounds(value.getIntegerValue()),
            "A timestamp in range [0001-01-01T00:00:00Z, 9999-12-31T23:59:59.999999Z] "
                + "must be stored as a timestamp value.");
        break;

      case GD_RATING:
        // The range is inclusive: 0 and 100 pass, -1 and 101 fail.
        ValidationException.validateAssertion(
            value.getIntegerValue() >= 0 && value.getIntegerValue() <= 100,
            "Percent value outside permitted range [0, 100].");
        break;

      case LEGACY_USER_ENTITY:
        // The user entity must match the predefined user property schema from EntityHelper.
        validatePredefinedValueEntity(
            "user",
            EntityHelper.PredefinedEntityUserConstants.PROPERTY_MAP,
            EntityHelper.PredefinedEntityUserConstants.REQUIRED_PROPERTY_NAME_SET,
            value.getEntityValue());
        break;

      case OMITTED_BY_MEGASTORE_INDEX:
        // Index-only values are accepted only where the constraint permits them.
        ValidationException.validateAssertion(constraint.allowIndexOnlyMeaning(), "Projection property cannot be used.");
        break;

      default:
        break;
    }
  }

  /**
   * Checks a meaning-tagged entity against a fixed schema: no key, only listed properties, each
   * single-valued, of its expected type, without meaning and excluded from indexes, plus every
   * required property present. Returns the accepted properties by name.
   */
  private Map<String, ValueOrBuilder> validatePredefinedValueEntity(
      String predefinedEntityName,
      Map<String, Value.ValueTypeCase> allowedProperties,
      Set<String> requiredPropertyNameSet,
      EntityOrBuilder entity) throws ValidationException {

    ValidationException.validateAssertion(
        !entity.hasKey(), "The %s entity has a key.", predefinedEntityName);

    Map<String, ValueOrBuilder> propertyMap = Maps.newHashMap();
    for (Map.Entry<String, Value> property : entity.getProperties().entrySet()) {
      String propertyName = property.getKey();

      ValidationException.validateAssertion(
          allowedProperties.containsKey(propertyName),
          "The %s entity property \"%s\" is not allowed.",
          predefinedEntityName,
          propertyName);

      Value value = property.getValue();
      ValidationException.validateAssertion(
          value.getArrayValue().getValuesCount() == 0,
          "The %s entity property \"%s\" is multi-valued.",
          predefinedEntityName,
          propertyName);

      // The containsKey assertion above guarantees this lookup finds the expected type for the
      // property.
      boolean isValueRequiredType = value.getValueTypeCase() == allowedProperties.get(propertyName);
      ValidationException.validateAssertion(
          isValueRequiredType,
          "The %s entity property \"%s\" is the wrong type.",
          predefinedEntityName,
          propertyName);
      ValidationException.validateAssertion(
          value.getMeaning() == com.google.apphosting.datastore.rep.Value.Meaning.NONE.ordinal(),
          "The %s entity property \"%s\" has a meaning.",
          predefinedEntityName,
          propertyName);
      ValidationException.validateAssertion(
          value.getExcludeFromIndexes(),
          "The %s entity property \"%s\" is indexed.",
          predefinedEntityName,
          propertyName);
      propertyMap.put(propertyName, value);
    }

    // Required names are checked after the loop, since presence is only known once every property
    // has been seen.
    for (String requiredPropertyName : requiredPropertyNameSet) {
      ValidationException.validateAssertion(
          propertyMap.containsKey(requiredPropertyName),
          "The %s entity is missing required property \"%s\".",
          predefinedEntityName,
          requiredPropertyName);
    }

    return propertyMap;
  }

  /**
   * Applies limits that only matter for indexed values, using the property description in error
   * messages.
   */
  private void validateValueIndexConstraints(ValueOrBuilder value, String propertyName)
      throws ValidationException {
    // Values excluded from indexes skip the indexed-size limits. Strings and blobs are still held
    // to the raw property limit in validateValue.
    if (value.getExcludeFromIndexes()) {
      return;
    }

    // ATOM_LINK strings skip this limit because validateValueMeaningConstraints already held them
    // to the atom link limit.
    if (value.getValueTypeCase() == Value.ValueTypeCase.STRING_VALUE
        // ATOM_LINK strings are limited by the atom link length check instead.
        && value.getMeaning() != com.google.apphosting.datastore.rep.Value.Meaning.ATOM_LINK.ordinal()) {
      validateLength(
          value.getStringValueBytes(),
          config.getMaxIndexedValueBytes(),
          "value of property \"" + propertyName + "\"");
    } else if (value.getValueTypeCase() == Value.ValueTypeCase.BLOB_VALUE) {
      validateLength(
          value.getBlobValue(),
          config.getMaxIndexedValueBytes(),
          "value of property \"" + propertyName + "\"");
    } else if (value.getValueTypeCase() == Value.ValueTypeCase.ENTITY_VALUE) {
      // An indexed entity value without a meaning is allowed only when the config enables indexed
      // entity values.
      ValidationException.validateAssertion(
          value.getMeaning() != com.google.apphosting.datastore.rep.Value.Meaning.NONE.ordinal()
              || config.getEnableIndexedEntityValues(),
          "Entity value is indexed.");
    }
  }

  /**
   * Appends the key's path string to the message so the failing key can be identified.
   */
  private void validateKeyAssertion(boolean assertion, String message, KeyOrBuilder key)
      throws ValidationException {
    if (!assertion) {
      String path = V1Paths.toPathString(key);
      throw new ValidationException(message + ": " + path);
    }
  }

  /**
   * Returns true for an indexed entity value without a meaning, or for a list holding one at any
   * depth, found by recursing into each element.
   */
  private boolean isOrContainsIndexedEntityValue(ValueOrBuilder value) {

    if (value.getValueTypeCase() == Value.ValueTypeCase.ENTITY_VALUE
        && value.getMeaning() == com.google.apphosting.datastore.rep.Value.Meaning.NONE.ordinal()) {
      return !value.getExcludeFromIndexes();
    }

    if (value.getValueTypeCase() == Value.ValueTypeCase.ARRAY_VALUE) {
      for (Value listValue : value.getArrayValue().getValuesList()) {
        if (isOrContainsIndexedEntityValue(listValue)) {
          return true;
        }
      }
    }

    return false;
  }
}
