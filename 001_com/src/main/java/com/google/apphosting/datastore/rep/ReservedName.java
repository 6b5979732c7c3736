/*
 * Enumerates the reserved datastore names, binding each raw string to its PropertyName and
 * PropertyPath forms. The constructor checks every string with Names.isNameReserved and derives
 * both forms once, so the accessors only return stored fields and toString yields the raw string
 * instead of the constant name.
 */
package com.google.apphosting.datastore.rep;

import com.google.cloud.datastore.core.names.Names;
import com.google.common.base.Preconditions;

/** The reserved names within the datastore. */
public enum ReservedName {
  KEY("__key__"),
  KIND("__kind__"),
  SCATTER("__scatter__"),
  SPLITS("__splits__"),
  UNAPPLIED_LOG_TIMESTAMP_US("__unapplied_log_timestamp_us__"),
  NAME("__name__"),
  TYPE("__type__"),
  NAMESPACE("__namespace__"),
  PARENT_KEY("__parent_key__"),
  PROPERTY_PATH("__property_path__"),
  PROPERTY_VALUE("__property_value__"),
  ALL("__all__"),

  BLOBINFO("__BlobInfo__"),
  STATS_KIND("__Stat_Kind__"),

  WHITELISTED_ANCESTOR_1("__ancestor__"),
  WHITELISTED_ANCESTOR_2("__ ancestor __"),
  WHITELISTED_ANCESTOR_3("__Ancestor__"),

  WHITELISTED_CATEGORY("__category__"),
  WHITELISTED_COURSE_KEY("__Course_key__"),
  WHITELISTED_CREATED_AT("__createdAt__"),
  WHITELISTED_CREATED("__created__"),
  WHITELISTED_DATE("__date__"),
  WHITELISTED_EMAIL("__email__"),
  WHITELISTED_EMPTY_IN_LIST("__empty_IN_list__"),
  WHITELISTED_ENCODED_KEY("__encodedKey__"),
  WHITELISTED_ID_1("__ID__"),
  WHITELISTED_ID_2("__id__"),
  WHITELISTED_KEY_1("__KEY__"),
  WHITELISTED_KEY_2("__Key__"),
  WHITELISTED_KEY_3("___KEY___"),
  WHITELISTED_KEY_4("____key____"),
  WHITELISTED_KEY_5("__key___"),
  WHITELISTED_KEY_NAME("__key_name__"),
  WHITELISTED_KEYNAME("__keyname__"),
  WHITELISTED_KEYNAMEASD("__keynameasd__"),
  WHITELISTED_KDSFEY("__kdsfey__"),

  WHITELISTED_LOGINID("__loginid__"),
  WHITELISTED_MESSAGE("__message__"),
  WHITELISTED_NOTHING("__nothing__"),
  WHITELISTED_PARENT("__parent__"),
  WHITELISTED_RECORDSET("__recordSet__"),
  WHITELISTED_SEVERITY("__severity__"),
  WHITELISTED_USERID("__userId__");

  private final String string;
  private final PropertyName propertyName;
  private final PropertyPath propertyPath;

  /**
   * Runs once per constant while the enum class initializes, so any string that
   * Names.isNameReserved rejects makes checkArgument throw and the whole enum fails to load
   * instead of holding an unreserved name.
   */
  ReservedName(String name) {
    Preconditions.checkArgument(Names.isNameReserved(name));
    this.string = name;
    // Both conversions happen eagerly here, so asPropertyName and asPropertyPath hand back the
    // same instance on every call.
    this.propertyName = PropertyName.fromUtf8(string);
    this.propertyPath = PropertyPath.createFromMemberName(string);
  }

  /** Returns the string corresponding to this reserved name. */
  public String asString() {
    return string;
  }

  /** Returns the PropertyName corresponding to this reserved name. */
  public PropertyName asPropertyName() {
    return propertyName;
  }

  /** Returns the PropertyPath corresponding to this reserved name. */
  public PropertyPath asPropertyPath() {
    return propertyPath;
  }

  /**
   * Returns the datastore string, for example "__key__" for KEY, not "KEY"; valueOf still expects
   * the constant name.
   */
  @Override
  public String toString() {
    return asString();
  }
}
