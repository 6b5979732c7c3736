/*
 * Checks Cloud Datastore v1 entities, keys, partition ids and values against limits from the
 * configuration and permissions from a ValidationConstraint, and throws ValidationException on the
 * first rule broken. Validation runs top-down: an entity checks its key, then each property name,
 * then each value, and entity values recurse back into entity validation with a growing
 * name-prefix length and nesting depth. The constraint is narrowed with a Context as it goes down,
 * into key values, nested entity values, and top-level entities that hold an indexed entity value.
 * Every value passes type-specific checks first, then meaning-to-type matching, then meaning
 * rules, then index limits.
 */
package com.google.apphosting.datastore.shared;

import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.apphosting.datastore.shared.ValidationConstraint.Context;
import com.google.common.collect.Maps;
import com.google.datastore.v1.EntityOrBuilder;
import com.google.datastore.v1.Key.PathElement;
import com.google.datastore.v1.KeyOrBuilder;
import com.google.datastore.v1.PartitionId;
import com.google.datastore.v1.PartitionIdOrBuilder;
import com.google.datastore.v1.Value;
import com.google.datastore.v1.Value.ValueTypeCase;
import com.google.datastore.v1.ValueOrBuilder;
import com.google.protobuf.ByteString;
import com.google.type.LatLngOrBuilder;

import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Performs application-level model validations for Entity related V1 API protos on the given Cloud
 * Datastore data model objects.
 */
public class EntityV1Validator extends BaseDatastoreValidator {

  /**
   * The config passed here is the inherited config field that supplies every limit and feature
   * flag read below.
   */
  public EntityV1Validator(Config.DatastoreConfig config) {
    super(config);
  }

  /**
   * Entities are checked in iteration order; the first invalid one throws, so later entities are
   * not examined.
   */
  public void validateEntities(ValidationConstraint constraint, Iterable<? extends EntityOrBuilder> entities)
      throws ValidationException {
    for (EntityOrBuilder entity : entities) {
      validateEntity(constraint, entity);
    }
  }

  public void validateKeys(ValidationConstraint constraint, DatabaseRef requestInternalDatabase,
      Iterable<? extends KeyOrBuilder> keys) throws ValidationException {
    for (KeyOrBuilder key : keys) {
      // The key's own structure is checked before its project and database are compared with the
      // request's database, so a malformed key fails on its shape and not on the comparison.
      validateKey(constraint, key);
      PartitionId keyPartitionId = key.getPartitionId();
      CloudV1DatabaseRefValidator.INSTANCE.validateDatabaseRefMatches(
          requestInternalDatabase, keyPartitionId.getProjectId(), keyPartitionId.getDatabaseId());
    }
  }

  public void validateEntity(ValidationConstraint constraint, EntityOrBuilder entity)
      throws ValidationException {
    // A top-level entity starts with prefix length 0 and depth 0; only depth 0 triggers the
    // indexed-entity-value scan in the private overload.
    validateEntity(constraint, entity, 0, 0);
  }

  private void validateEntity(
      ValidationConstraint constraint, EntityOrBuilder entity, int prefixLength, int depth)
      throws ValidationException {
    if (entity.hasKey()) {
      validateKey(constraint, entity.getKey());
    } else {
      // With no key the entity passes only if the constraint allows a missing key; properties are
      // still validated either way.
      ValidationException.validateAssertion(
          constraint.allowMissingKey(),
          "Entity is missing key.");
    }

    //  New constraint context to mark the top-level value(s) that contain indexed entity values.
    if (depth == 0) {
      propertyScan:
      {
        // The first top-level property that is, or whose list holds, an indexed entity value
        // switches the constraint to IN_ENTITY_WITH_INDEXED_ENTITY_VALUE for all properties of
        // this entity, and the labeled break stops the scan, since one match is enough.
        for (ValueOrBuilder property : entity.getProperties().values()) {
          if (isOrContainsIndexedEntityValue(property)) {
            constraint =
                constraint.withContext(
                    Context.IN_ENTITY_WITH_INDEXED_ENTITY_VALUE);
            break propertyScan;
          }
        }
      }
    }

    for (Entry<String, Value> property : entity.getProperties().entrySet()) {
      // Property names become UTF-8 bytes so name validation and the prefix-length sum count
      // bytes, not characters.
      validateProperty(constraint, ByteString.copyFromUtf8(property.getKey()), property.getValue(),
          prefixLength, depth);
    }
  }

  /**
   * Validates the partition id and the path elements of the given key.
   *
   * @throws ValidationException if the key is invalid
   */
  public void validateKey(ValidationConstraint constraint, KeyOrBuilder key)
      throws ValidationException {
    // If the partition id is absent, getPartitionId returns the default instance, so the checks
    // below then see an empty project id and must pass through allowPartitionMissingProjectId.
    ValidationException.validateAssertion(
        key.hasPartitionId() || constraint.allowMissingPartionId(), "Key is missing partition id.");
    if (!config.getAllowDatabases()) {
      ValidationException.validateAssertion(key.getPartitionId().getDatabaseId().isEmpty(),
          "Database support is not enabled.");
    }
    validatePartitionId(constraint, key.getPartitionId());

    int numKeyPathElements = key.getPathCount();
    ValidationException.validateAssertion(
        numKeyPathElements != 0,
        "Key path is empty.");
    // Paths of 1 to 100 elements are accepted; 0 or 101 elements fail.
    ValidationException.validateAssertion(
        numKeyPathElements <= 100,
        "Key path is too long. Cannot exceed %d elements.",
        100);
    int numIncompleteElements = 0;
    for (PathElement element : key.getPathList()) {
      validateKind(constraint, element.getKindBytes());

      // Each element is counted as incomplete when neither id nor name is set; a numeric id of 0
      // and an empty or over-length name are rejected outright.
      switch (element.getIdTypeCase()) {
        case ID:
          ValidationException.validateAssertion(
              element.getId() != 0,
              "Key path id is invalid. Must not be zero.");
          break;
        case NAME:
          validateStringNotEmpty(element.getNameBytes(), "key path element name");
          validateLength(
              element.getNameBytes(), config.getMaxIndexedValueBytes(), "key path element name");

          // Reserved names are refused unless the constraint allows reserved keys.
          if (!constraint.allowReservedKey()) {
            validateStringNotReserved(element.getNameBytes(), "key path element name");
          }
          break;
        case IDTYPE_NOT_SET:
          numIncompleteElements++;
          break;
        default:
          throw new ValidationException("Unrecognized id_type: " + element.getIdTypeCase());
      }
    }

    boolean incompleteLastElement = Paths.hasIncompleteLastElement(key);

    if (!constraint.allowCompleteKey()) {
      validateKeyAssertion(incompleteLastElement,
          "Key path element must not be complete", key);
    }

    if (!constraint.allowIncompleteKey(config.getAllowIncompleteKeyPathsInQueryFilters())) {
      validateKeyAssertion(!incompleteLastElement,
          "Key path element must not be incomplete", key);
    }

    // Only the last path element may be incomplete.
    validateKeyAssertion(numIncompleteElements == (incompleteLastElement ? 1 : 0),
        "Key path element must not be incomplete", key);
  }

  public void validatePartitionId(
      ValidationConstraint constraint, PartitionIdOrBuilder partitionId)
      throws ValidationException {
    // An empty project id is accepted only when the constraint allows it; otherwise the project id
    // goes through full validation.
    if (partitionId.getProjectIdBytes().isEmpty()) {
      ValidationException.validateAssertion(
          constraint.allowPartitionMissingProjectId(), "Partition id is missing project id.");
    } else {
      validateProjectId(constraint, partitionId.getProjectId());
    }
    // Database and namespace ids are validated only when non-empty, each once as raw bytes and
    // once as a string with the constraint.
    if (!partitionId.getDatabaseId().isEmpty()) {
      validatePartitionIdDimensionBytes(partitionId.getDatabaseIdBytes(), "database id");
      validatePartitionIdDimension(constraint, partitionId.getDatabaseId(), "database id");
    }
    if (!partitionId.getNamespaceId().isEmpty()) {
      validatePartitionIdDimensionBytes(partitionId.getNamespaceIdBytes(), "namespace id");
      validatePartitionIdDimension(constraint, partitionId.getNamespaceId(), "namespace id");
    }
  }

  /**
   * Validates a top-level property name and its value.
   *
   * @throws ValidationException if the assertion fails
   */
  public void validateProperty(
      ValidationConstraint constraint, ByteString propertyName, ValueOrBuilder value)
      throws ValidationException {
    // Top-level calls start from prefix length 0 and depth 0, the same starting values
    // validateEntity uses.
    validateProperty(constraint, propertyName, value, 0, 0);
  }

  public void validateProperty(ValidationConstraint constraint, ByteString propertyName,
      ValueOrBuilder value, int prefixLength, int depth) throws ValidationException {
    // 1 for '.'.
    validatePropertyName(constraint, propertyName, prefixLength, /* logContext= */ "");
    // The nested prefix length adds the name's byte size and one byte for the dot; property "a" at
    // prefix 0 gives 2, and a nested property "bc" then gives 2 + 2 + 1 = 5. Depth goes up by one
    // per property level.
    validateValue(constraint, value, prefixLength + propertyName.size() + ".".length(), depth + 1,
        propertyName.toStringUtf8());
  }

  public void validateLatLng(LatLngOrBuilder latLng) throws ValidationException {
    validateGeoPoint(latLng.getLatitude(), latLng.getLongitude());
  }

  void validateValue(ValidationConstraint constraint, ValueOrBuilder value, int newPrefixLength,
      int newDepth, String desc) throws ValidationException {
    // Null, boolean, integer and double values need no type-specific check; the meaning and index
    // checks after the switch still apply to them.
    switch (value.getValueTypeCase()) {
      case NULL_VALUE:
        break;
      case BOOLEAN_VALUE:
        break;
      case INTEGER_VALUE:
        break;
      case DOUBLE_VALUE:
        break;
      case TIMESTAMP_VALUE:
        ValidationUtils.INSTANCE.validateTimestamp(value.getTimestampValue());
        break;
      case KEY_VALUE:
        // Key values are validated under the IN_KEY_VALUE context, so the constraint can treat
        // them apart from an entity's own key.
        validateKey(
            constraint.withContext(Context.IN_KEY_VALUE), value.getKeyValue());
        break;
      case STRING_VALUE:
        // Strings and blobs are first held to the raw property byte limit; indexed ones meet the
        // smaller indexed limit later in validateValueIndexConstraints.
        validateLength(value.getStringValueBytes(), config.getMaxRawPropertyBytes(),
            "value of property \"" + desc + "\"");
        break;
      case BLOB_VALUE:
        validateLength(value.getBlobValue(), config.getMaxRawPropertyBytes(),
            "value of property \"" + desc + "\"");

        break;
      case GEO_POINT_VALUE:
        // Meaning 23 skips the latitude and longitude range check, but
        // validateValueMeaningMatchesUnion still requires it to be on a geo_point_value.
        if (value.getMeaning() != 23) {
          validateLatLng(value.getGeoPointValue());
        }
        break;
      case ENTITY_VALUE:
        // Depth is checked before recursing: with a maximum of 2, a top-level entity value (depth
        // 1) and one inside it (depth 2) pass, and a third level (depth 3) fails.
        ValidationException.validateAssertion(
            newDepth <= config.getMaxEntityValueDepth(),
            "At most %s nested entity values are supported.",
            config.getMaxEntityValueDepth());
        validateEntity(
            constraint.withContext(Context.IN_ENTITY_VALUE),
            value.getEntityValueOrBuilder(),
            newPrefixLength,
            newDepth);
        // Where compound values are not allowed, an entity value passes only if it carries a
        // non-zero meaning, and this is checked only after its contents have been validated.
        if (!constraint.allowCompoundValues()) {
          ValidationException.validateAssertion(
              value.getMeaning() != 0, "An entity value is not allowed");
        }
        break;
      case ARRAY_VALUE:
        ValidationException.validateAssertion(
            constraint.allowCompoundValues(), "A list value is not allowed");
        // A list value itself may carry no meaning and cannot set exclude_from_indexes; its
        // elements carry those settings.
        ValidationException.validateAssertion(
            value.getMeaning() == 0,
            "A Value containing a list_value cannot specify a meaning.");
        ValidationException.validateAssertion(
            !value.getExcludeFromIndexes(), "Exclude from indexes cannot be set on a list value");

        for (Value subValue : value.getArrayValue().getValuesList()) {
          // Each element must not hold a non-empty list, and elements reuse the list's prefix
          // length and depth, so a list adds no nesting level.
          ValidationException.validateAssertion(
              subValue.getArrayValue().getValuesCount() == 0,
              "list_value cannot contain a Value containing another list_value.");
          validateValue(constraint, subValue, newPrefixLength, newDepth, desc);
        }
        break;
      case VALUETYPE_NOT_SET:
        // A Value with no field set always fails here, naming the property in the message.
        ValidationException.validateAssertion(
            false, "The value \"%s\" does not contain a value.", desc);
        break;
      default:
        // Any other case throws IllegalArgumentException, not ValidationException.
        throw new IllegalArgumentException("Unrecognized value_type: " + value.getValueTypeCase());
    }
    // These run in this order so that the meaning rules only read fields whose type the meaning
    // check has already confirmed.
    validateValueMeaningMatchesUnion(value, desc);
    validateValueMeaningConstraints(constraint, value);
    validateValueIndexConstraints(value, desc);
  }

  private void validateValueMeaningMatchesUnion(ValueOrBuilder value, String desc)
      throws ValidationException {
    // Meaning 0 means no meaning, so no type is required.
    if (value.getMeaning() == 0) {
      return;
    }

    // For example, meaning 13 on a string_value named "p" fails with: Value "p" has a meaning 13
    // which does not match integer_value field.
    String message = "Value \"%s\" has a meaning %d which does not match %s field.";
    int meaning = value.getMeaning();
    switch (meaning) {
      // String meanings.
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 8:
      case 10:
      case 11:
      case 12:
      case 15:
      case 17:
        ValidationException.validateAssertion(
            value.getValueTypeCase() == ValueTypeCase.STRING_VALUE,
            message,
            desc,
            meaning,
            "string_value");
        break;
      // Integer meanings.
      case 7:
      case 13:
        ValidationException.validateAssertion(
            value.getValueTypeCase() == ValueTypeCase.INTEGER_VALUE,
            message,
            desc,
            meaning,
            "integer_value");
        break;
      // Blob meanings.
      case 16:
      case 22:
        ValidationException.validateAssertion(
            value.getValueTypeCase() == ValueTypeCase.BLOB_VALUE,
            message,
            desc,
            meaning,
            "blob_value");
        break;
      // Index-only projection meaning.
      case 18:
        // Meaning 18 may sit on any value type except timestamp_value and entity_value.
        ValidationException.validateAssertion(
            value.getValueTypeCase() != ValueTypeCase.TIMESTAMP_VALUE,
            message,
            desc,
            meaning,
            "timestamp_value");
        ValidationException.validateAssertion(
            value.getValueTypeCase() != ValueTypeCase.ENTITY_VALUE,
            message,
            desc,
            meaning,
            "entity_value");
        break;
      case 20:
        ValidationException.validateAssertion(
            value.getValueTypeCase() == ValueTypeCase.ENTITY_VALUE,
            message,
            desc,
            meaning,
            "entity_value");
        break;
      case 23:
        ValidationException.validateAssertion(
            value.getValueTypeCase() == ValueTypeCase.GEO_POINT_VALUE,
            message,
            desc,
            meaning,
            "geo_point_value");
        break;
      default:
        // Any meaning not listed is rejected, so a new meaning must be added here before values
        // can use it.
        ValidationException.validateAssertion(false, "Unknown value meaning %s.", meaning);
        break;
    }
  }

  private void validateValueMeaningConstraints(ValidationConstraint constraint, ValueOrBuilder value)
      throws ValidationException {
    if (value.getMeaning() == 0) {
      return;
    }

    switch (value.getMeaning()) {
      case 2:
        // The "Url value" meaning has its own byte limit, and validateValueIndexConstraints skips
        // the indexed string limit for it.
        validateLength(value.getStringValueBytes(), config.getMaxAtomLinkBytes(), "Url value");
        break;
      case 7:
        // An integer with this meaning must lie outside the RFC 3339 range; times inside that
        // range must use timestamp_value.
        ValidationException.validateAssertion(
            !ValidationUtils.INSTANCE.isInRfc3339Bounds(value.getIntegerValue()),
            "A timestamp in range [0001-01-01T00:00:00Z, 9999-12-31T23:59:59.999999Z]"
                + " must be stored as a timestamp value.");
        break;
      case 13:
        // Bounds are inclusive, so 0 and 100 pass and -1 or 101 fail.
        ValidationException.validateAssertion(
            value.getIntegerValue() >= 0 && value.getIntegerValue() <= 100,
            "Percent value outside permitted range [0, 100].");
        break;
      case 15:
      case 22:
        // Meanings 15 and 22 are allowed only on values excluded from indexes.
        ValidationException.validateAssertion(
            value.getExcludeFromIndexes(), "Indexed value has meaning %d.", value.getMeaning());
        break;
      case 18:
        ValidationException.validateAssertion(
            constraint.allowIndexOnlyMeaning(), "Projection property cannot be used.");
        break;
      case 20:
        // A meaning-20 entity value must follow the predefined "user" layout of allowed, typed and
        // required properties.
        validatePredefinedValueEntity(
            "user",
            EntityHelper.PredefinedEntityUserConstants.PROPERTY_MAP,
            EntityHelper.PredefinedEntityUserConstants.REQUIRED_PROPERTY_NAME_SET,
            value.getEntityValue());
        break;
      default:
        break;
    }
  }

  private Map<String, ValueOrBuilder> validatePredefinedValueEntity(String predefinedEntityName,
      Map<String, ValueTypeCase> allowedProperties, Set<String> requiredPropertyNameSet,
      EntityOrBuilder entity) throws ValidationException {
    // A predefined entity carries no key, and each property must be single-valued, of exactly the
    // mapped type, without a meaning and excluded from indexes.
    ValidationException.validateAssertion(
        !entity.hasKey(), "The %s entity has a key.", predefinedEntityName);

    Map<String, ValueOrBuilder> propertyMap = Maps.newHashMap();
    // Validate each Entity property.
    for (Entry<String, Value> property : entity.getProperties().entrySet()) {
      String propertyName = property.getKey();
      ValidationException.validateAssertion(
          allowedProperties.containsKey(propertyName),
          "The %s entity property \"%s\" is not allowed.",
          predefinedEntityName,
          propertyName);
      Value value = property.getValue();
      // getArrayValue on a non-list value returns an empty list, so the count is 0 and only a
      // non-empty list fails.
      ValidationException.validateAssertion(
          value.getArrayValue().getValuesCount() == 0,
          "The %s entity property \"%s\" is multi-valued.",
          predefinedEntityName,
          propertyName);

      boolean isValueRequiredType =
          value.getValueTypeCase() == allowedProperties.get(propertyName);
      ValidationException.validateAssertion(
          isValueRequiredType,
          "The %s entity property \"%s\" is the wrong type.",
          predefinedEntityName, propertyName);

      ValidationException.validateAssertion(
          value.getMeaning() == 0,
          "The %s entity property \"%s\" has a meaning.",
          predefinedEntityName,
          propertyName);
      ValidationException.validateAssertion(
          value.getExcludeFromIndexes(),
          "The %s entity property \"%s\" is indexed.",
          predefinedEntityName, propertyName);
      // Properties that pass are collected so the required-name check below can look them up.
      propertyMap.put(propertyName, value);
    }

    // Validate that each required Entity property exists.
    for (String requiredPropertyName : requiredPropertyNameSet) {
      // Required names are checked after all properties pass, so an entity with a disallowed
      // property fails on that first even if a required one is missing.
      ValidationException.validateAssertion(propertyMap.containsKey(requiredPropertyName),
          "The %s entity is missing required property \"%s\".",
          predefinedEntityName,
          requiredPropertyName);
    }
    // Returns the accepted properties keyed by name.
    return propertyMap;
  }

  private void validateValueIndexConstraints(ValueOrBuilder value, String propertyName)
      throws ValidationException {
    // Values excluded from indexes have no index limits, so only indexed values go on.
    if (value.getExcludeFromIndexes()) {
      return;
    }

    // An indexed string other than the meaning-2 kind is held to the indexed byte limit as well as
    // the raw limit checked earlier.
    if (value.getValueTypeCase() == ValueTypeCase.STRING_VALUE
        && value.getMeaning() != 2) {
        validateLength(value.getStringValueBytes(),
            config.getMaxIndexedValueBytes(),
            "value of property \"" + propertyName + "\"");
    } else if (value.getValueTypeCase() == ValueTypeCase.BLOB_VALUE) {
        validateLength(value.getBlobValue(), config.getMaxIndexedValueBytes(),
            "value of property \"" + propertyName + "\"");
    } else if (value.getValueTypeCase() == ValueTypeCase.ENTITY_VALUE) {
      // An indexed entity value with meaning 0 passes only when indexed entity values are enabled
      // in the config.
      ValidationException.validateAssertion(
          (value.getMeaning() != 0) || config.getEnableIndexedEntityValues(),
          "Entity value is indexed.");
    }
  }

  private void validateKeyAssertion(boolean assertion, String message, KeyOrBuilder key)
      throws ValidationException {
    if (!assertion) {
      // The key's path string is appended to the message so the failing key can be identified.
      throw new ValidationException(message + ": " + Paths.toPathString(key));
    }
  }

  /**
   * Returns true if the property is an indexed Entity value, or if the property is an array value
   * that contains an indexed Entity value.
   *
   * This scan is only performed for the top-level properties of an entity.
   */
  private boolean isOrContainsIndexedEntityValue(ValueOrBuilder value) {
    // An entity value with a non-zero meaning falls through and counts as false unless it is
    // inside a list.
    if (value.getValueTypeCase() == ValueTypeCase.ENTITY_VALUE && value.getMeaning() == 0) {
      return !value.getExcludeFromIndexes();
    }
    if (value.getValueTypeCase() == ValueTypeCase.ARRAY_VALUE) {
      // Lists are searched element by element and return at the first match; for example [string,
      // indexed entity with meaning 0] gives true.
      for (Value listValue : value.getArrayValue().getValuesList()) {
        if (isOrContainsIndexedEntityValue(listValue)) {
          return true;
        }
      }
    }
    return false;
  }
}
