package com.google.apphosting.datastore.service.common;

import com.google.apphosting.datastore.shared.Config;
import com.google.apphosting.datastore.shared.DatastoreHelper;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.protobuf.ByteString;

import java.util.Arrays;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Core datastore validation methods.
 */
@VisibleForTesting
public abstract class BaseDatastoreValidator {

  protected Config.DatastoreConfig config;

  // Contains allowed reserved kinds.
  private final Set<ByteString> allowedReservedKindsBytes;

  protected BaseDatastoreValidator(Config.DatastoreConfig config) {
    this.config = config;

    ImmutableSet.Builder<ByteString> allowedReservedKindsBytesBuilder = ImmutableSet.builder();
    // The allowlist is copied once into an immutable set at construction, so later changes to
    // config do not alter which reserved kinds pass.
    allowedReservedKindsBytesBuilder.addAll(config.getReservedKindsToAllowList().asByteStringList());
    allowedReservedKindsBytes = allowedReservedKindsBytesBuilder.build();
  }

  public Config.DatastoreConfig getConfig() {
    return config;
  }

  public void validateKind(ValidationConstraint constraint, ByteString kind) throws ValidationException {
    validateStringNotEmpty(kind, "kind");
    // A kind is limited by the same byte cap as indexed values.
    validateLength(kind, config.getMaxIndexedValueBytes(), "kind");
    // Do not validate reserved kinds if allowReservedKey is set or if the specific kind is allowed.
    if (!constraint.allowReservedKey() && !allowedReservedKindsBytes.contains(kind)) {
      validateStringNotReserved(kind, "kind");
    }
  }

  /**
   * Validates the length and UTF-8 encoding of a partition ID component given as bytes.
   */
  public void validatePartitionIdDimensionBytes(ByteString value, String dimension)
      throws ValidationException {
    // The limit is 100 bytes of encoded size, not characters, and is checked before the UTF-8
    // validity check.
    validateLength(value, DatastoreHelper.MAX_PARTITION_ID_LENGTH, dimension);
    ValidationUtils.INSTANCE.validateStringUtf8(value, dimension);
  }

  /**
   * Validates a partition ID component: it must not be reserved (unless allowed) and must match
   * the partition ID pattern.
   */
  protected void validatePartitionIdDimension(ValidationConstraint constraint, String value, String dimension)
      throws ValidationException {
    if (!constraint.allowReservedKey()) {
      validateStringNotReserved(value, dimension);
    }
    // Enforce character restrictions.
    ValidationException.validateAssertion(DatastoreHelper.PARTITION_ID_REGEX.matcher(value).matches(),
        "Illegal string \"%s\" in %s.", value, dimension);
  }

  public void validateAppId(ValidationConstraint constraint, String appId) throws ValidationException {
    // The empty app id gets its own message before the pattern check runs.
    ValidationException.validateAssertion(!appId.isEmpty(),
        "The app id is the empty string.");
    validateAppOrProjectId(constraint, DatastoreHelper.APP_ID_REGEX, appId, "app id");
  }

  public void validateProjectId(ValidationConstraint constraint, String projectId) throws ValidationException {
    validateAppOrProjectId(constraint, DatastoreHelper.PROJECT_ID_REGEX, projectId, "project id");
  }

  protected void validateAppOrProjectId(ValidationConstraint constraint,
      Pattern appOrProjectIdPattern, String appOrProjectId, String desc)
          throws ValidationException {
    Matcher matcher = appOrProjectIdPattern.matcher(appOrProjectId);
    ValidationException.validateAssertion(matcher.matches(),
        "\"%s\" is an invalid %s.", appOrProjectId, desc);
    if (!constraint.allowReservedKey()) {
      // Only the "project" named group is checked for reserved words, so every pattern passed here
      // must define that group.
      validateStringNotReserved(matcher.group("project"), desc);
    }
  }

  public void validatePropertyName(ValidationConstraint constraint, ByteString propertyName)
      throws ValidationException {
    validatePropertyName(constraint, propertyName, "");
  }

  public void validatePropertyName(ValidationConstraint constraint, ByteString propertyName, String desc)
      throws ValidationException {
    validatePropertyName(constraint, propertyName, 0, desc);
  }

  public void validatePropertyName(ValidationConstraint constraint, ByteString propertyName,
      int prefixLength, String desc) throws ValidationException {
    // Example: desc "entity" gives "entity.property.name", and with a nonzero prefixLength
    // "flattened entity.property.name".
    desc = desc.isEmpty() ? "property.name" : desc + ".property.name";
    if (prefixLength > 0) {
      desc = "flattened " + desc;
    }

    validateStringNotEmpty(propertyName, desc);
    // The prefix length counts toward the cap, so a flattened name must fit the cap together with
    // its prefix.
    validateLength(propertyName.size() + prefixLength, config.getMaxIndexedValueBytes(),
        desc);

    final boolean isKeyProperty =
        Arrays.equals(DatastoreHelper.KEY_PROPERTY_NAME_BYTE_ARRAY, propertyName.toByteArray());
    // Do not validate reserved names if allowReservedName is set, or if this is the key
    // property and the constraint allows the key property name.
    if (!constraint.allowReservedName() && !(constraint.allowKeyPropertyName() && isKeyProperty)) {
      validateStringNotReserved(propertyName, desc);
    }

    if (!constraint.allowPathDelimiterInPropertyName()) {
      // Bytes are scanned one by one, so the delimiter is found anywhere in the name.
      ValidationException.validateAssertion(
          !Iterables.contains(propertyName, DatastoreHelper.PROPERTY_PATH_DELIMITER_BYTE),
          "%s contains a path delimiter, and the entity contains one or more indexed entity value.",
          desc);
    }
  }

  public void validateKeyPathString(ValidationConstraint constraint, ByteString pathElement, String desc)
      throws ValidationException {
    validateStringNotEmpty(pathElement, desc);
    validateLength(pathElement, config.getMaxIndexedValueBytes(), desc);
    if (!constraint.allowReservedName()) {
      validateStringNotReserved(pathElement, desc);
    }
  }

  /**
   * Verifies that a string isn't a reserved word.
   */
  public void validateStringNotReserved(String string, String desc)
      throws ValidationException {
    ValidationException.validateAssertion(!DatastoreHelper.isReserved(string),
        "The %s \"%s\" is reserved.", desc, string);
  }

  /**
   * Verifies that a string isn't a reserved word.
   */
  public void validateStringNotReserved(ByteString string, String desc) throws ValidationException {
    ValidationException.validateAssertion(!DatastoreHelper.isReserved(string),
        "The %s \"%s\" is reserved.", desc, string.toStringUtf8());
  }

  /**
   * Verifies that a string isn't empty.
   */
  public void validateStringNotEmpty(String string, String desc) throws ValidationException {
    ValidationException.validateAssertion(!string.isEmpty(),
        "The %s is the empty string.", desc);
  }

  /**
   * Verifies that a string isn't empty.
   */
  public void validateStringNotEmpty(ByteString string, String desc) throws ValidationException {
    ValidationException.validateAssertion(!string.isEmpty(),
        "The %s is the empty string.", desc);
  }

  /**
   * Verifies that a byte string is a desired length or shorter.
   */
  public void validateLength(ByteString byteString, int maxLength, String desc)
      throws ValidationException {
    validateLength(byteString.size(), maxLength, desc);
  }

  /**
   * Verifies that a value is a desired length or shorter.
   */
  private void validateLength(int length, int maxLength, String desc)
      throws ValidationException {
    // Equal to maxLength passes; only a longer value fails.
    ValidationException.validateAssertion(length <= maxLength,
        "The %s is longer than %d bytes.", desc, maxLength);
  }

  /**
   * Verifies that the two app ids are the same. Neither may be null.
   */
  public void validateSameApp(String app1, String app2) throws ValidationException {
    // Null inputs throw NullPointerException, not ValidationException.
    Preconditions.checkNotNull(app1);
    Preconditions.checkNotNull(app2);
    ValidationException.validateAssertion(app1.equals(app2),
        "%s%s vs. %s", "mismatched app ids within request: ", app1, app2);
  }

  /**
   * Verifies that a GeoPoint is valid (i.e. within ranges).
   */
  public void validateGeoPoint(double lat, double lon) throws ValidationException {
    // Check to make sure that the lat and long are within the valid range.
    ValidationException.validateAssertion(
        Math.abs(lat) <= 90.0, "Geo point latitude outside permitted range -90.0 to 90.0.");
    ValidationException.validateAssertion(
        Math.abs(lon) <= 180.0, "Geo point longitude outside permitted range -180.0 to 180.0.");
  }
}
