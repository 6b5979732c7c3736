/*
 * Checks client-supplied V3 entities, keys, property values, namespaces, databases and cursors,
 * throwing ValidationException on the first rule broken. validateEntity passes each indexed and
 * raw property to validateProperty. That method checks the value union, nested keys and user
 * values, and string lengths. For indexed entity values it also parses the embedded entity and
 * recurses with a growing name prefix length and depth. The entity, reference-value, query-key and
 * cursor paths all reach validateKey, and limits come from the config held by the base class. The
 * ValidationConstraint passed down decides which key forms and meanings each context allows, while
 * the name-collision checks and indexability predicates are separate entry points callers invoke
 * themselves.
 */
package com.google.apphosting.datastore.service.appengv3;

import static com.google.cloud.datastore.core.exception.ValidationException.validateAssertion;

import com.google.apphosting.datastore.rep.Cursor;
import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.apphosting.datastore.rep.PropertyPath;
import com.google.apphosting.datastore.rep.RepHelper;
import com.google.apphosting.datastore.rep.UnifiedIndexValue;
import com.google.apphosting.datastore.service.common.BaseDatastoreValidator;
import com.google.apphosting.datastore.service.common.DatabaseRefValidator;
import com.google.apphosting.datastore.service.common.ValidationConstraint;
import com.google.apphosting.datastore.shared.Config;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.cloud.datastore.util.v3.V3Paths;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.LinkedListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.common.primitives.Booleans;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Path;
import com.google.storage.onestore.v3.OnestoreEntity.Path.Element;
import com.google.storage.onestore.v3.OnestoreEntity.Property;
import com.google.storage.onestore.v3.OnestoreEntity.Property.Meaning;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue.PointValue;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Validates V3 entities and objects in isolation.
 *
 * <p>The purpose of this class is to do pre-transaction validation on client data at a time where
 * we can more easily return a validation error to the user.
 *
 * <p>To extract all validation into one place, all client data must go through this filter. All
 * operations must assume their input have already been validated as correct.
 */
@SuppressWarnings("PreferredInterfaceType")
public class EntityV3Validator extends BaseDatastoreValidator {

  /**
   * When set, a property name that appears more than once across the indexed and raw lists must
   * have the multiple flag on every occurrence.
   */
  private final boolean enforceRepeatedPropertiesRequireMultipleFlag;
  /**
   * Used to reject owners and user values whose user id it reports as invalid.
   */
  private final UserValueObfuscator obfuscator;

  public EntityV3Validator(Config.DatastoreConfig config,
      boolean enforceRepeatedPropertiesRequireMultipleFlag, UserValueObfuscator obfuscator) {
    super(config);
    this.enforceRepeatedPropertiesRequireMultipleFlag =
        enforceRepeatedPropertiesRequireMultipleFlag;
    this.obfuscator = obfuscator;
  }

  public UserValueObfuscator getUserValueObfuscator() {
    return obfuscator;
  }

  /**
   * Validates the given entities formats.
   *
   * @throws ValidationException if one of the given entities is not valid
   */
  public void validateEntities(ValidationConstraint constraint, @Nullable String app,
      List<EntityProto> entities) throws ValidationException {
    // Stops at the first invalid entity; its exception propagates and later entities are not
    // checked.
    for (EntityProto entity : entities) {
      validateEntity(constraint, entity);
    }
  }

  /** Validates the given entity is a valid, and that it fit into the datastore. */
  public void validateEntity(ValidationConstraint constraint, EntityProto entity)
      throws ValidationException {
    // Top-level entities start with no enclosing name prefix and depth zero; nested entity values
    // raise both.
    validateEntity(constraint, entity, /* prefixLength= */ 0, /* depth= */ 0);
  }

  private void validateEntity(
      ValidationConstraint constraint, EntityProto entity, int prefixLength, int depth)
      throws ValidationException {

    // A key counts as present only when it has a non-empty app; otherwise the constraint must
    // allow a keyless entity.
    if (entity.hasKey() && !entity.getKey().getApp().isEmpty()) {
      validateKey(constraint, entity.getKey());
    } else {
      validateAssertion(constraint.allowMissingKey(), "Entity is missing key.");
    }
    validateAssertion(!entity.getOwner().hasNickname(), "nickname is not supported yet");
    validateAssertion(!obfuscator.containsInvalidObfuscatedUserId(entity.getOwner()),
        "Invalid user id in owner.");

    // Groups indexed and raw properties by name in insertion order, so the repeated-property and
    // empty-list checks see every occurrence of a name whichever list it came from.
    ListMultimap<String, Property> propertiesByName = LinkedListMultimap.create();

    for (Property property : entity.propertys()) {
      validateProperty(constraint, property, /* indexed= */ true, prefixLength, depth);
      propertiesByName.put(property.getName(), property);
    }

    for (Property property : entity.rawPropertys()) {
      validateProperty(constraint, property, /* indexed= */ false, prefixLength, depth);
      propertiesByName.put(property.getName(), property);
    }

    if (enforceRepeatedPropertiesRequireMultipleFlag) {
      for (String propertyName : propertiesByName.keySet()) {
        List<Property> properties = propertiesByName.get(propertyName);
        // Example: an indexed "tags" and a raw "tags" give a list of two, so both must be flagged
        // multiple; a name seen once needs no flag.
        if (properties.size() > 1) {
          for (Property property : properties) {
            validateAssertion(
                property.isMultiple(), "Repeated property does not have multiple flag set.");
          }
        }
      }
    }

    // Only the indexed list counts toward this limit; raw properties are not bounded here.
    validateAssertion(
        entity.propertySize() <= config.getMaxIndexedProperties(), "Too many indexed properties");

    for (String propertyName : propertiesByName.keySet()) {
      List<Property> properties = propertiesByName.get(propertyName);
      for (Property prop : properties) {
        // An EMPTY_LIST marker must be the only property of its name, carry the default unset
        // value and not be multiple, so an empty list cannot be mixed with real values.
        if (prop.getMeaningEnum().equals(Meaning.EMPTY_LIST)) {
          validateAssertion(
              properties.size() == 1, "An empty list must have only one property");
          validateAssertion(
              prop.getValue().equals(PropertyValue.getDefaultInstance()),
              "An empty list must not have a value set");
          validateAssertion(!prop.isMultiple(), "Empty lists cannot be multiple");
        }
      }
    }
  }

  /**
   * Dotted property names become an error only when some top-level indexed property is an entity
   * value; entities without one pass without any name scan.
   */
  public void validateNoNameCollisionStrict(EntityProto entity) throws ValidationException {
    boolean allowPathDelimiter = true;
    for (Property property : entity.propertys()) {
      if (property.getMeaningEnum() == Meaning.ENTITY_PROTO) {
        allowPathDelimiter = false;
        break;
      }
    }
    if (!allowPathDelimiter) {
      validateNoPathDelimiter(entity);
    }
  }

  private void validateNoPathDelimiter(EntityProto entity) throws ValidationException {
    for (Property property : entity.propertys()) {
      // check if property name contains '.'.
      boolean hasDelimiter = false;
      // Scanning bytes is enough for UTF-8 names because the byte for '.' never occurs inside a
      // multi-byte UTF-8 sequence.
      for (byte b : property.getNameAsBytes()) {
        if (b == '.') {
          hasDelimiter = true;
          break;
        }
      }
      validateAssertion(
          !hasDelimiter,
          "property.name contains a path delimiter, and the entity contains one or"
              + " more indexed entity value.");
      // Nested entity values are parsed and checked by the same rule, so a dotted name at any
      // depth fails.
      if (property.getMeaningEnum() == Meaning.ENTITY_PROTO) {
        try {
          validateNoPathDelimiter(
              EntityProto.parser().parsePartialFrom(property.getValue().getStringValueAsBytes()));
        } catch (InvalidProtocolBufferException e) {
        }
      }
    }
  }

  /**
   * Each nesting level gets fresh name and prefix sets, so collisions are detected only among
   * properties of one entity, not between an outer and an inner level.
   */
  public void validateNoNameCollisionRelaxed(EntityProto entity) throws ValidationException {
    Set<String> entityNames = new HashSet<String>();
    Set<String> namePrefixes = new HashSet<String>();
    for (Property property : entity.propertys()) {
      checkNameCollision(entityNames, namePrefixes, property);
      if (property.getMeaningEnum() == Meaning.ENTITY_PROTO) {
        // check if nested entity has conflict name
        try {
          validateNoNameCollisionRelaxed(
              EntityProto.parser().parsePartialFrom(property.getValue().getStringValueAsBytes()));
        } catch (InvalidProtocolBufferException e) {
        }
      }
    }
  }

  /**
   * Records entity-value property names in entityNames and every dotted prefix of each name in
   * namePrefixes, failing when a string is in both. Example: entity property "a" then "a.b": "a"
   * enters entityNames, then stripping "a.b" at its last dot yields "a", which is found there. In
   * the reverse order "a.b" first puts "a" into namePrefixes, and the later entity property "a"
   * fails the first check.
   */
  private void checkNameCollision(
      Set<String> entityNames, Set<String> namePrefixes, Property property)
      throws ValidationException {
    String name = property.getName();
    int index;
    if (property.getMeaningEnum() == Meaning.ENTITY_PROTO) {
      validateAssertion(
          !namePrefixes.contains(name),
          "Entity has a nested entity property named '%s' as well as a "
              + "property prefixed with '%s.', this results in name collision.",
          name,
          name);

      // Not necessary to check if entityNames contains name because that
      // means a duplicate nested entity and that's ok.
      entityNames.add(name);
    }
    // Strips one trailing segment per pass, so "a.b.c" yields "a.b" then "a"; the
    // greater-than-zero test stops at a leading dot, so ".x" adds no prefix.
    while ((index = name.lastIndexOf('.')) > 0) {
      // Add the new prefix. No need to check if entityNames contains the
      // name prefix because we are going up the prefix chain and the
      // conflict check gets triggered as soon as a collision is detected.
      name = name.substring(/*beginIndex=*/ 0, /*endIndex=*/ index);
      validateAssertion(
          !entityNames.contains(name),
          "Entity has a nested entity property named '%s' as well as a "
              + "property prefixed with '%s.', this results in name collision.",
          name,
          name);
      namePrefixes.add(name);
    }
  }

  /**
   * Validates the given namespace is valid
   */
  public void validateNamespace(ValidationConstraint constraint, String namespace)
      throws ValidationException {
    // An explicitly set namespace may not be empty; keys without a namespace never reach this
    // method from validateKey.
    validateAssertion(!namespace.isEmpty(), "The namespace is the empty string.");
    validateAssertion(
        namespace.length() <= RepHelper.MAX_PARTITION_ID_LENGTH,
        "The namespace is longer than %d bytes.",
        RepHelper.MAX_PARTITION_ID_LENGTH);

    validatePartitionIdDimension(constraint, namespace, "namespace");
  }

  public void validateDatabase(ValidationConstraint constraint, String database)
      throws ValidationException {
    // An empty database id passes, since only the length is bounded here.
    validateAssertion(
        database.length() <= RepHelper.MAX_PARTITION_ID_LENGTH,
        "The database is longer than %d bytes.",
        RepHelper.MAX_PARTITION_ID_LENGTH);
    validatePartitionIdDimension(constraint, database, "database");
  }

  public void validateQueryKey(
      Reference key,
      DatabaseRef internalDatabase,
      @Nullable String namespace,
      boolean validateNamespaces,
      String desc)
      throws ValidationException {
    // Query keys are always checked with the LOOKUP constraint, whatever constraint the caller
    // uses elsewhere.
    validateKey(ValidationConstraint.LOOKUP, key);

    DatabaseRef databaseInKey = AppEngV3DatabaseRefAccessor.extract(key);
    DatabaseRefValidator.INSTANCE.validateDatabaseRefMatch(databaseInKey, internalDatabase);

    // Passes when namespace checking is off, when neither query nor key has a namespace, when the
    // query namespace is "__all__", or when the two are equal. Example: query namespace "ns" with
    // a key in "other" fails, and a null query namespace with a key in "ns" also fails.
    validateAssertion(
        !validateNamespaces
            || ((namespace == null && !key.hasNameSpace()) || "__all__".equals(namespace))
            || (namespace != null && namespace.equals(key.getNameSpace())),
        "The query namespace is '%s' but %s namespace is '%s'.",
        namespace,
        desc,
        key.getNameSpace());
  }

  public void validateKeys(ValidationConstraint constraint, Collection<Reference> keys)
      throws ValidationException {
    for (Reference key : keys) {
      validateKey(constraint, key);
    }
  }

  public void validateKey(ValidationConstraint constraint, Reference key)
      throws ValidationException {

    this.validateAppId(constraint, key.getApp());

    if (key.hasNameSpace()) {
      this.validateNamespace(constraint, key.getNameSpace());
    }

    // With databases disabled any non-empty database id is rejected before the database value
    // itself is validated.
    if (!config.getAllowDatabases()) {
      validateAssertion(key.getDatabaseId().isEmpty(), "Database support is not enabled.");
    }
    if (key.hasDatabaseId()) {
      this.validateDatabase(constraint, key.getDatabaseId());
    }

    // Validate path
    Path path = key.getPath();

    int numKeyPathElements = path.elementSize();

    // Paths must have between 1 and 100 elements; the empty check also keeps the final-element
    // lookup below in range.
    validateAssertion(numKeyPathElements != 0, "Key path is empty.");
    validateAssertion(
        numKeyPathElements <= 100,
        "Key path is too long. Cannot exceed %d elements.",
        100);

    int numIncompleteElements = 0;

    for (int pathIndex = 0; pathIndex < numKeyPathElements; pathIndex++) {
      Element element = path.getElement(pathIndex);

      // Every element's kind is validated whether it carries an id, a name or neither.
      validateKind(constraint, ByteString.copyFrom(element.getTypeAsBytes()));

      boolean elementHasName = element.hasName();
      if (element.hasId()) {
        validateAssertion(
            !elementHasName,
            "Key path element has both id (%d) and name (\"%s\").",
            element.getId(),
            element.getName());

        // An id of zero marks an incomplete element; it is counted only on the final element and
        // rejected outright anywhere else.
        if (pathIndex < numKeyPathElements - 1) {
          // All but the last path element must not be incomplete.
          validateAssertion(
              element.getId() != 0, "Key path element id is invalid. Must not be zero.");
        } else if (element.getId() == 0) {
          numIncompleteElements++;
        }
      } else if (elementHasName) {
        // Name elements must be non-empty, are bounded by the indexed value byte limit, and may
        // use reserved names only when the constraint allows reserved keys.
        ByteString name = ByteString.copyFrom(element.getNameAsBytes());
        this.validateStringNotEmpty(name, "key path element name");
        this.validateLength(
            name, config.getMaxIndexedValueBytes(), "key path element name");

        if (!constraint.allowReservedKey()) {
          this.validateStringNotReserved(name, "key path element name");
        }
      } else {
        // An element with neither id nor name is incomplete wherever it appears; a non-final one
        // makes the count check below fail.
        numIncompleteElements++;
      }
    }

    Element finalElement = key.getPath().getElement(numKeyPathElements - 1);
    // The final element is complete with a non-zero id or any name; an id of zero, or no id and no
    // name, leaves it incomplete.
    boolean finalElementComplete = (finalElement.hasId() && finalElement.getId() != 0)
        || finalElement.hasName();

    if (!constraint.allowCompleteKey()) {
      validateKeyAssertion(!finalElementComplete, "Key path element must not be complete", key);
    }

    // Whether incomplete keys are allowed also depends on the config flag for incomplete key paths
    // in query filters.
    if (!constraint.allowIncompleteKey(config.getAllowIncompleteKeyPathsInQueryFilters())) {
      validateKeyAssertion(finalElementComplete, "Key path element must not be incomplete", key);
    }

    // Only the final element may be incomplete. Example: [Parent named "p", Child with no id or
    // name] counts 1 with an incomplete final element and passes; [Parent with no id or name,
    // Child id 5] counts 1 but expects 0 and fails.
    validateKeyAssertion(
        numIncompleteElements == (finalElementComplete ? 0 : 1),
        "Key path element must not be incomplete",
        key);
  }

  /**
   * Validates the reference as a key in a key value context.
   */
  public void validateReference(ValidationConstraint constraint, PropertyValue.ReferenceValue ref)
      throws ValidationException {
    // References embedded as property values are converted and validated as full keys under the
    // IN_KEY_VALUE context.
    this.validateKey(
        constraint.withContext(ValidationConstraint.Context.IN_KEY_VALUE),
        V3Paths.toReference(ref));
  }

  public void validateCursor(
      ValidationConstraint constraint,
      Cursor compiledCursor,
      DatabaseRef internalDatabase,
      @Nullable String namespace,
      @Nullable String kind,
      boolean allowInMemoryOps,
      boolean validateNamespaces)
      throws ValidationException {

    // Any cursor is rejected when the plan needs in-memory operations.
    validateAssertion(!allowInMemoryOps, "Cursors can only be used with perfect plans.");

    if (compiledCursor.isRegular()) {

      // The cursor key must pass the query-key rules, and when a kind is given it must equal the
      // kind read from the key.
      if (compiledCursor.key() != null) {
        Reference key = compiledCursor.key().v3Reference();
        validateQueryKey(
            key, internalDatabase, namespace, validateNamespaces, "cursor.postfix_position");

        if (kind != null) {
          String keyKind = V3Paths.getKind(key);
          validateAssertion(
              kind.equals(keyKind),
              "The query kind is %s but cursor.postfix_position.key kind is %s.",
              kind,
              keyKind);
        }
      }

      ImmutableList<PropertyPath> propertyPaths = compiledCursor.propertyPaths();
      ImmutableList<UnifiedIndexValue> indexValues = compiledCursor.indexValues();
      // Pairs each index value with the property path at the same position, so propertyPaths must
      // hold at least as many entries as indexValues.
      for (int i = 0; i < indexValues.size(); i++) {
        PropertyPath propertyPath = propertyPaths.get(i);
        UnifiedIndexValue indexValue = indexValues.get(i);

        // Each pair must not name the primary key and must hold a Datastore value, which is then
        // checked like a property value.
        validateAssertion(
            !PropertyPath.KEY.equals(propertyPath), "index data should not include primary key");
        validateAssertion(indexValue.isDatastore(), "invalid index value in cursor");

        PropertyValue v3Value = indexValue.datastoreIndexValue();

        validatePropertyValueUnion(v3Value, propertyPath.asStringLossy());
        validatePropertyValueComposite(constraint, v3Value);
      }
    }
  }

  /**
   * Validates that the given named property is of a valid format.
   */
  public void validateProperty(ValidationConstraint constraint, Property property,
      boolean indexed) throws ValidationException {

    validateProperty(constraint, property, indexed, /* prefixLength= */ 0, /* depth= */ 0);
  }

  private void validateProperty(
      ValidationConstraint constraint,
      Property property,
      boolean indexed,
      int prefixLength,
      int depth)
      throws ValidationException {

    PropertyValue value = property.getValue();
    // These name bytes feed the nested prefix length below, so the prefix is measured in bytes,
    // not characters.
    ByteString name = ByteString.copyFrom(property.getNameAsBytes());

    // Stashed and computed fields are rejected on every property, indexed or raw.
    validateAssertion(
        !property.hasStashed(), "Property \"%s\" has field stashed", property.getName());

    validateAssertion(
        !property.hasComputed(), "Property \"%s\" has field computed", property.getName());

    if (indexed) {
      validateAssertion(
          isIndexablePropertyMeaning(property.getMeaningEnum()),
          "Property \"%s\" has a value meaning %s that cannot be indexed.",
          property.getName(),
          property.getMeaningEnum().toString());
    }

    // prefixLength carries the byte length of the enclosing names plus their dot separators.
    validatePropertyName(constraint, ByteString.copyFrom(property.getNameAsBytes()),
        prefixLength, /* nameDesc= */ "");

    validatePropertyValueUnion(value, property.getName());

    validatePropertyValueComposite(constraint, value);

    if (value.hasStringValue()) {
      validatePropertyValueString(property, indexed);

      if (indexed && property.getMeaningEnum() == Meaning.ENTITY_PROTO) {
        // Only indexed entity values are parsed and recursed into; raw ones get only the string
        // length check. Example: a top-level property "address" (7 bytes) gives its nested
        // properties prefix 0 + 7 + 1 = 8 at depth 1.
        validateEntityValue(constraint, property, prefixLength + name.size() + ".".length(),
            depth + 1);
      }
    }

    // BLOB, TEXT and ENTITY_PROTO meanings demand a string value.
    validatePropertyValueUnionMatchesMeaning(property);

    // INDEX_VALUE properties are refused unless the constraint permits index-only meanings.
    if (!constraint.allowIndexOnlyMeaning()) {
      validateAssertion(
          property.getMeaningEnum() != Meaning.INDEX_VALUE,
          "Projection property cannot be used.");
    }
  }

  private void validatePropertyValueUnionMatchesMeaning(Property property)
      throws ValidationException {
    if (property.getMeaningEnum() == Meaning.BLOB
        || property.getMeaningEnum() == Meaning.TEXT
        || property.getMeaningEnum() == Meaning.ENTITY_PROTO) {
      validateAssertion(
          property.getValue().hasStringValue(),
          "BLOB / ENTITY_PROTO / TEXT"
              + " raw property %s must have a string value",
          property.getName());
    }
  }

  /**
   * Validates that the given propertyValue is a valid value union.
   */
  private void validatePropertyValueUnion(PropertyValue value, String propertyName)
      throws ValidationException {
    // Counts the value-type fields set; zero is allowed, so a value with no type passes, as the
    // EMPTY_LIST check in validateEntity requires.
    int numValues = Booleans.countTrue(
        value.hasInt64Value(),
        value.hasStringValue(),
        value.hasBooleanValue(),
        value.hasDoubleValue(),
        value.hasPointValue(),
        value.hasUserValue(),
        value.hasReferenceValue());
    validateAssertion(
        numValues <= 1,
        "The value \"%s\" has multiple types set.",
        propertyName);
  }

  /**
   * Validates type of composite PropertyValue.
   */
  private void validatePropertyValueComposite(ValidationConstraint constraint, PropertyValue value)
      throws ValidationException {
    // Only reference and user values have inner structure to check; other value kinds pass
    // unchanged.
    if (value.hasReferenceValue()) {
      this.validateReference(
          constraint.withContext(ValidationConstraint.Context.IN_KEY_VALUE),
          value.getReferenceValue());
    } else if (value.hasUserValue()) {
      validateAssertion(!value.getUserValue().hasNickname(), "nickname is not supported yet");
      validateAssertion(
          !obfuscator.containsInvalidObfuscatedUserId(value.getUserValue()),
          "Invalid user id in user value.");
    }
  }


  /**
   * Validates the given stringValue property value is of a valid format.
   */
  private void validatePropertyValueString(Property property, boolean indexed)
      throws ValidationException {
     // ATOM_LINK strings use their own limit whether indexed or not, and skip the general limit
     // below.
     if (property.hasMeaning() && property.getMeaningEnum() == Meaning.ATOM_LINK) {
      validateLength(ByteString.copyFrom(property.getValue().getStringValueAsBytes()),
          config.getMaxAtomLinkBytes(),
          "Url value");
      return;
    }
    // Indexed strings use the indexed limit, except indexed entity values, which use the raw
    // property limit like raw strings. Example: an indexed plain string over the indexed limit but
    // within the raw limit fails, while the same string as a raw property passes.
    int maxLength =
        (indexed
            && (property.getMeaningEnum() != Meaning.ENTITY_PROTO))
            ? config.getMaxIndexedValueBytes()
            : config.getMaxRawPropertyBytes();

    ByteString string = ByteString.copyFrom(property.getValue().getStringValueAsBytes());
    validateLength(string, maxLength, "value of property \"" + property.getName() + "\"");
  }

  /**
   * Validates the given stringValue property value is of a valid format to be parsed as an
   * EntityProto.
   */
  private void validateEntityValue(ValidationConstraint constraint, Property property,
      int newPrefixLength, int newDepth) throws ValidationException {
    // Depth counts nesting levels below the top entity, so an entity value at exactly the
    // configured maximum depth passes and one more level fails.
    validateAssertion(
        newDepth <= config.getMaxEntityValueDepth(),
        "At most %s nested entity values are supported.",
        config.getMaxEntityValueDepth());
    try {
      // parsePartialFrom tolerates missing required fields; only bytes that cannot be parsed at
      // all produce the malformed-entity error.
      this.validateEntity(
          constraint.withContext(ValidationConstraint.Context.IN_ENTITY_VALUE),
          EntityProto.parser().parsePartialFrom(property.getValue().getStringValueAsBytes()),
          newPrefixLength,
          newDepth);
    } catch (InvalidProtocolBufferException e) {
      throw new ValidationException(
          "Property " + property.getName() + " does not contain a well formed entity.");
    }
  }

  /**
   * Validates the referenceValue of a PropertyValue is a valid format, and that it
   * fits within our constraints.
   *
   * @throws ValidationException if the value is not a key or does not match the expected
   *     database or namespace.
   */
  public void validateKeyValue(PropertyValue value, DatabaseRef expectedDatabase,
      @Nullable String namespace, String desc) throws ValidationException {
    validateAssertion(value.hasReferenceValue(), "%s value must be a Key", desc);

    PropertyValue.ReferenceValue refVal = value.getReferenceValue();
    DatabaseRef dbName = AppEngV3DatabaseRefAccessor.extract(value.getReferenceValue());
    DatabaseRefValidator.INSTANCE.validateDatabaseRefMatch(dbName, expectedDatabase);

    // Unlike validateQueryKey there is no switch to skip this check: a null namespace needs a
    // reference without one, "__all__" accepts any, and otherwise the names must be equal.
    validateAssertion(
        (namespace == null && !refVal.hasNameSpace())
        || "__all__".equals(namespace)
        || refVal.getNameSpace().equals(namespace),
        "%s namespace is %s but query namespace is %s",
        desc,
        refVal.getNameSpace(),
        namespace);
  }

  public void validateGeoPoint(PointValue point) throws ValidationException {
    validateGeoPoint(point.getX(), point.getY());
  }

  /**
   * Appends the key's path string to the message so the failing key can be identified.
   */
  private void validateKeyAssertion(boolean assertion, String message, Reference key)
      throws ValidationException {
    if (!assertion) {
      throw new ValidationException(message + ": " + V3Paths.toPathString(key));
    }
  }

  /**
   * BLOB and TEXT are never indexable; ENTITY_PROTO is only when the config enables indexed entity
   * values.
   */
  private boolean isIndexablePropertyMeaning(Meaning meaning) {
    return (meaning != Meaning.BLOB
        && meaning != Meaning.TEXT
        && (config.getEnableIndexedEntityValues() || meaning != Meaning.ENTITY_PROTO));
  }

  private boolean isIndexablePropertySize(Property property) {
    // Non-string values and entity values pass; other strings are compared by byte length against
    // the ATOM_LINK limit or the indexed value limit.
    if (!property.getValue().hasStringValue()
        || property.getMeaningEnum() == Meaning.ENTITY_PROTO) {
      return true;
    }

    int maxBytes =
        property.getMeaningEnum() == Meaning.ATOM_LINK
            ? config.getMaxAtomLinkBytes()
            : config.getMaxIndexedValueBytes();

    return property.getValue().getStringValueAsBytes().length <= maxBytes;
  }

  /**
   * Returns false instead of throwing when either the meaning or the size rule fails.
   */
  public boolean isIndexableProperty(Property property) {
    return isIndexablePropertyMeaning(property.getMeaningEnum())
        && isIndexablePropertySize(property);
  }

}
