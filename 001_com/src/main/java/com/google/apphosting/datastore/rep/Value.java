package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;
import com.google.storage.onestore.v3.OnestoreEntity;
import com.google.type.LatLng;

import javax.annotation.Nullable;

/**
 * Immutable Cloud Datastore property value. Carries the value's {@link Type}, an optional
 * {@link Meaning} with additional context about the contents, and the indexing setting.
 */
public class Value {

  /** Immutable representation of a legacy {@link com.google.appengine.api.users.User}. */
  @AutoValue
  public abstract static class LegacyUser {
    public static final String PROPERTY_NAME_EMAIL = "email";
    public static final String PROPERTY_NAME_AUTH_DOMAIN = "auth_domain";
    public static final String PROPERTY_NAME_USER_ID = "user_id";
    public static final String PROPERTY_NAME_FEDERATED_IDENTITY = "federated_identity";
    public static final String PROPERTY_NAME_FEDERATED_PROVIDER = "federated_provider";

    public abstract String email();
    public abstract String authDomain();
    public abstract long gaiaId();
    public abstract String obfuscatedGaiaId();
    public abstract boolean isObfuscated();
    @Nullable
    public abstract String federatedIdentity();
    @Nullable
    public abstract String federatedProvider();

    public static LegacyUser createObfuscated(
        String email,
        String authDomain,
        long gaiaId,
        String obfuscatedGaiaId,
        @Nullable String federatedIdentity,
        @Nullable String federatedProvider) {
      return new AutoValue_Value_LegacyUser(
          email,
          authDomain,
          gaiaId,
          obfuscatedGaiaId,
          true,
          federatedIdentity,
          federatedProvider);
    }

    public static LegacyUser createUnobfuscated(
        String email,
        String authDomain,
        long gaiaId,
        String obfuscatedGaiaId,
        @Nullable String federatedIdentity,
        @Nullable String federatedProvider) {
      return new AutoValue_Value_LegacyUser(
          email,
          authDomain,
          gaiaId,
          obfuscatedGaiaId,
          false,
          federatedIdentity,
          federatedProvider);
    }
  }

  /** Datastore indexing settings. */
  public enum DatastoreIndexing {

    /** Property value will be included into the index for queries. */
    INCLUDE,

    /** Property value will be not be included into the index for queries. */
    EXCLUDE,

    /**
     * Property value index configuration will be derived based on the entity state to set indexing
     * to same values as input or treat it as an include.
     */
    AUTO,
  }

  /** All supported Datastore property {@link Value} meanings. */
  public enum Meaning {

    /** Default; no additional meaning. */
    NONE,

    /** A value that logically represents a single category in an Atom category scheme. */
    ATOM_CATEGORY,

    /** A value that logically represents a web page associated with an entity. */
    ATOM_LINK,

    /** An entity's title. */
    ATOM_TITLE,

    /** An entity's contents or a URL that points to the entity's content. */
    ATOM_CONTENT,

    /** An entity's summary. */
    ATOM_SUMMARY,

    /** An entity's author. */
    ATOM_AUTHOR,

    /** A time or duration. */
    GD_WHEN,

    /** An e-mail address. The value will be a String. */
    GD_EMAIL,

    /** A geographical point. */
    GEORSS_POINT,

    /** An IM address. The value will be a String. */
    GD_IM,

    /** A phone number. The value will be a String. */
    GD_PHONENUMBER,

    /** A street address in natural language. The value will be a String. */
    GD_POSTALADDRESS,

    /** A rating. The value will be a Long. */
    GD_RATING,

    /** {@link ByteString} designed for arbitrary binary "blobs" (such as images or media). */
    BLOB,

    /** Text designed for human-readable text. Corresponds to {@link Type#STRING} values. */
    TEXT,

    /** {@link ByteString} designed for arbitrary binary data. Corresponds to {@link Type#BYTES}. */
    BYTESTRING,

    /** A blob key of some kind. The value will be a {@link String}. */
    BLOBKEY,

    /** Value was omitted from the index by Megastore's Index Builder. */
    OMITTED_BY_MEGASTORE_INDEX,

    /** Value is invalid entity proto bytes. */
    INVALID_ENTITY_PROTO_BYTES,

    /** Value is a {@link LegacyUser}. */
    LEGACY_USER_ENTITY,

    /** Value represents an obsolete way to store geo point as an entity. */
    DEPRECATED_LEGACY_GEO_POINT_ENTITY,

    /** Value is zlib compressed URI. */
    URI_MEANING_ZLIB,

    /**
     * Represents a deprecated GeoPoint -- that is, not the appengine/v3 GeoPointValue PB, but
     * rather the older GeoPoint datapb.
     */
    GEO_POINT_WITHOUT_APP_ENG_V3_MEANING,

    /** Represents an empty list. */
    EMPTY_LIST;

    /**
     * Cached once, because values() returns a fresh array clone on every call.
     */
    private static final Meaning[] ordinalToEnumArray;

    static {
      ordinalToEnumArray = values();
    }

    /** Returns the meaning with the given ordinal, or null if it is out of range. */
    @Nullable
    public static Meaning createFromOrdinal(long ordinal) {
      // The range is checked on the long before the int cast. Casting first would wrap a value
      // such as 4294967296 to 0 and return NONE instead of null.
      if (ordinal >= 0 && ordinal < ordinalToEnumArray.length) {
        return ordinalToEnumArray[(int) ordinal];
      }
      return null;
    }
  }

  /** Supported meanings and their properly typed values. */
  public static final ImmutableMap<Meaning, Type> SUPPORTED_MEANING_TO_TYPE_MAP =
      ImmutableMap.<Meaning, Type>builder()
          .put(Meaning.ATOM_CATEGORY, Type.STRING)
          .put(Meaning.ATOM_LINK, Type.STRING)
          .put(Meaning.ATOM_TITLE, Type.STRING)
          .put(Meaning.ATOM_CONTENT, Type.STRING)
          .put(Meaning.ATOM_SUMMARY, Type.STRING)
          .put(Meaning.ATOM_AUTHOR, Type.STRING)
          .put(Meaning.GD_EMAIL, Type.STRING)
          .put(Meaning.GD_IM, Type.STRING)
          .put(Meaning.GD_PHONENUMBER, Type.STRING)
          .put(Meaning.GD_POSTALADDRESS, Type.STRING)
          .put(Meaning.GD_RATING, Type.LONG)
          .put(Meaning.TEXT, Type.STRING)
          .put(Meaning.BYTESTRING, Type.BYTES)
          .put(Meaning.INVALID_ENTITY_PROTO_BYTES, Type.BYTES)
          .put(Meaning.BLOBKEY, Type.STRING)
          .put(Meaning.URI_MEANING_ZLIB, Type.BYTES)
          .put(Meaning.GEO_POINT_WITHOUT_APP_ENG_V3_MEANING, Type.GEO_POINT)
          .build();

  /** Supported Datastore property value types. */
  public enum Type {

    /** Untyped null value. */
    NULL,

    /** Boolean. */
    BOOLEAN,

    /** Signed 64bit integer. */
    LONG,

    /** IEEE double precision. */
    DOUBLE,

    /** Timestamp. */
    TIMESTAMP,

    /** UTF-8 string. */
    STRING,

    /** Arbitrary bytes. */
    BYTES,

    /** Datastore entity reference. */
    ENTITY_REF,

    /** General resource reference. */
    RESOURCE_REF,

    /** Geographic coordinates. */
    GEO_POINT,

    /** List of values. */
    ARRAY,

    /** Map from strings to values. */
    MAP,

    /** Datastore entity value. */
    ENTITY,

    /**
     * A legacy user value.
     */
    LEGACY_USER,

    /**
     * Value represents a microseconds timestamp that was not in range representable by a nanosecond
     * timestamp.
     *
     * <p>That is, if this microseconds value can be represented by a nanosecond timestamp in
     * TIMESTAMP representation (see {@code RepHelper#isMicrosecondsInTimestampBounds}), the value
     * will have TIMESTAMP type instead.
     */
    LEGACY_TIMESTAMP_MICROSECONDS,

    /** Geographic area. */
    GEO_REGION,
  }

  // Placeholder box for values stored in the unboxed long.
  private static final Object BOXED_UNUSED = new Object();

  // Singleton values.
  public static final Value NULL =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.NULL,
          -1,
          BOXED_UNUSED,
          OnestoreEntity.PropertyValue.IMMUTABLE_DEFAULT_INSTANCE,
          OnestoreEntity.Property.Meaning.NO_MEANING,
          null);
  /**
   * The shared BOOLEAN values keep the flag in unboxed as 1 or 0, and asBoolean treats any nonzero
   * value as true. Unlike values from most factories, these carry a v3 value.
   */
  public static final Value TRUE =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.BOOLEAN,
          1,
          BOXED_UNUSED,
          new OnestoreEntity.PropertyValue().setBooleanValue(true),
          OnestoreEntity.Property.Meaning.NO_MEANING,
          null);
  public static final Value FALSE =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.BOOLEAN,
          0,
          BOXED_UNUSED,
          new OnestoreEntity.PropertyValue().setBooleanValue(false),
          OnestoreEntity.Property.Meaning.NO_MEANING,
          null);
  public static final Value MIN_LONG =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.LONG,
          Long.MIN_VALUE,
          BOXED_UNUSED,
          new OnestoreEntity.PropertyValue().setInt64Value(Long.MIN_VALUE),
          OnestoreEntity.Property.Meaning.NO_MEANING,
          null);
  public static final Value MAX_LONG =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.LONG,
          Long.MAX_VALUE,
          BOXED_UNUSED,
          new OnestoreEntity.PropertyValue().setInt64Value(Long.MAX_VALUE),
          OnestoreEntity.Property.Meaning.NO_MEANING,
          null);
  /**
   * Holds the raw bits of the canonical NaN. Because createDouble maps every NaN to Double.NaN,
   * equals, which compares these bits, treats all NaN values as equal to this one.
   */
  public static final Value NAN =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.DOUBLE,
          Double.doubleToRawLongBits(Double.NaN),
          BOXED_UNUSED,
          new OnestoreEntity.PropertyValue().setDoubleValue(Double.NaN),
          OnestoreEntity.Property.Meaning.NO_MEANING,
          null);
  public static final Value NEGATIVE_INFINITY =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.DOUBLE,
          Double.doubleToRawLongBits(Double.NEGATIVE_INFINITY),
          BOXED_UNUSED,
          new OnestoreEntity.PropertyValue().setDoubleValue(Double.NEGATIVE_INFINITY),
          OnestoreEntity.Property.Meaning.NO_MEANING,
          null);
  public static final Value POSITIVE_INFINITY =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.DOUBLE,
          Double.doubleToRawLongBits(Double.POSITIVE_INFINITY),
          BOXED_UNUSED,
          new OnestoreEntity.PropertyValue().setDoubleValue(Double.POSITIVE_INFINITY),
          OnestoreEntity.Property.Meaning.NO_MEANING,
          null);
  /**
   * The v3 value is in microseconds: -62135596800 s * 1000000 = -62135596800000000.
   */
  public static final Value MIN_VALID_TIMESTAMP =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.TIMESTAMP,
          -1,
          Timestamp.newBuilder().setSeconds(RepHelper.TIMESTAMP_MIN_SECONDS).build(),
          new OnestoreEntity.PropertyValue().setInt64Value(RepHelper.TIMESTAMP_MIN_MICROSECONDS),
          OnestoreEntity.Property.Meaning.GD_WHEN,
          null);
  /**
   * The v3 microseconds drop the sub-microsecond digits: 253402300799 s * 1000000 + 999999 =
   * 253402300799999999.
   */
  public static final Value MAX_VALID_TIMESTAMP =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.TIMESTAMP,
          -1,
          Timestamp.newBuilder().setSeconds(RepHelper.TIMESTAMP_MAX_SECONDS).setNanos(999999999)
              .build(),
          new OnestoreEntity.PropertyValue().setInt64Value(RepHelper.TIMESTAMP_MAX_MICROSECONDS),
          OnestoreEntity.Property.Meaning.GD_WHEN,
          null);
  /**
   * In v3, bytes are carried as the string value and marked with the BYTESTRING meaning.
   */
  public static final Value EMPTY_BYTES =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.BYTES,
          -1,
          ByteString.EMPTY,
          new OnestoreEntity.PropertyValue().setStringValue(""),
          OnestoreEntity.Property.Meaning.BYTESTRING,
          null);
  public static final Value EMPTY_STRING =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.STRING,
          -1,
          "",
          new OnestoreEntity.PropertyValue().setStringValue(""),
          OnestoreEntity.Property.Meaning.NO_MEANING,
          null);
  /**
   * Built with the short constructor, so v3Value() and v3Meaning() return null for this value.
   */
  public static final Value EMPTY_RESOURCE_REF =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.RESOURCE_REF,
          -1,
          OtherServiceResourceRef.EMPTY,
          null);
  /**
   * The infinities make this a lower bound below every finite point. Latitude goes to v3 x and
   * longitude to v3 y.
   */
  public static final Value MIN_VALID_GEO_POINT =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.GEO_POINT,
          -1,
          LatLng.newBuilder()
              .setLatitude(Double.NEGATIVE_INFINITY)
              .setLongitude(Double.NEGATIVE_INFINITY)
              .build(),
          new OnestoreEntity.PropertyValue()
              .setPointValue(
                  new OnestoreEntity.PropertyValue.PointValue()
                      .setX(Double.NEGATIVE_INFINITY)
                      .setY(Double.NEGATIVE_INFINITY)),
          OnestoreEntity.Property.Meaning.GEORSS_POINT,
          null);
  public static final Value MAX_VALID_GEO_POINT =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.GEO_POINT,
          -1,
          LatLng.newBuilder()
              .setLatitude(Double.POSITIVE_INFINITY)
              .setLongitude(Double.POSITIVE_INFINITY)
              .build(),
          new OnestoreEntity.PropertyValue()
              .setPointValue(
                  new OnestoreEntity.PropertyValue.PointValue()
                      .setX(Double.POSITIVE_INFINITY)
                      .setY(Double.POSITIVE_INFINITY)),
          OnestoreEntity.Property.Meaning.GEORSS_POINT,
          null);

  /**
   * In v3, an empty list is a default property value marked with the EMPTY_LIST meaning.
   */
  public static final Value EMPTY_ARRAY =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.ARRAY,
          -1,
          ImmutableList.<Value>of(),
          OnestoreEntity.PropertyValue.IMMUTABLE_DEFAULT_INSTANCE,
          OnestoreEntity.Property.Meaning.EMPTY_LIST,
          null);

  /**
   * In v3, a map is stored as serialized EntityProto bytes with the ENTITY_PROTO meaning. Here
   * those bytes are the serialized default instance.
   */
  public static final Value EMPTY_MAP =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.MAP,
          -1,
          ImmutableMap.<String, Value>of(),
          new OnestoreEntity.PropertyValue()
              .setStringValueAsBytes(
                  OnestoreEntity.EntityProto.IMMUTABLE_DEFAULT_INSTANCE.toByteArray()),
          OnestoreEntity.Property.Meaning.ENTITY_PROTO,
          null);

  /** Creates value of type BOOLEAN. */
  public static Value createBoolean(boolean x) {
    // Always returns one of the two shared values, so booleans never allocate a new Value.
    return x ? TRUE : FALSE;
  }

  /** Creates value of type LONG. */
  public static Value createLong(long x) {
    // The result is not swapped for MIN_LONG or MAX_LONG and has no v3 value, so v3Value() returns
    // null.
    return new Value(DatastoreIndexing.INCLUDE, Meaning.NONE, Type.LONG, x, BOXED_UNUSED, null);
  }

  /** Creates value of type {@link Type#DOUBLE}. */
  public static Value createDouble(double x) {
    // The sign of zero is kept: -0.0 and 0.0 have different raw bits, so equals treats them as
    // different values.
    if (Double.isNaN(x)) {
      // Ensure representation of NaN is canonical NaN, since
      // Double.doubleToRawLongBits keeps the bit pattern of other NaNs.
      x = Double.NaN;
    }
    return new Value(
        DatastoreIndexing.INCLUDE,
        Meaning.NONE,
        Type.DOUBLE,
        Double.doubleToRawLongBits(x),
        BOXED_UNUSED,
        null);
  }

  /**
   * Creates value of type {@link Type#TIMESTAMP}.
   *
   * <p>Requires the seconds of {@code x} to be within timestamp bounds and its nanos to be in
   * [0, 1000000000).
   */
  public static Value createTimestamp(Timestamp x) {
    // Widened to long so the range check compares in 64 bits.
    long nanoseconds = x.getNanos();
    Preconditions.checkArgument(
        RepHelper.isSecondsInTimestampBounds(x.getSeconds())
            && nanoseconds >= 0
            && nanoseconds < RepHelper.NANOSECONDS_PER_SECOND);
    // For boxed types, unboxed is the fixed placeholder -1. equals compares unboxed, so every
    // boxed value must use the same number.
    return new Value(DatastoreIndexing.INCLUDE, Meaning.NONE, Type.TIMESTAMP, -1, x, null);
  }

  /** Creates value of type {@link Type#ENTITY_REF}. */
  public static Value createEntityRef(EntityRef x) {
    return new Value(DatastoreIndexing.INCLUDE, Meaning.NONE, Type.ENTITY_REF, -1, x, null);
  }

  /**
   * Creates value of type {@link Type#RESOURCE_REF}.
   *
   * <p>{@code x} must not be an {@link EntityRef}.
   */
  public static Value createResourceRef(ResourceRef x) {
    // Entity references must go through createEntityRef, so that a given reference is always
    // stored under the single type ENTITY_REF.
    Preconditions.checkArgument(!(x instanceof EntityRef));
    return new Value(DatastoreIndexing.INCLUDE, Meaning.NONE, Type.RESOURCE_REF, -1, x, null);
  }

  /** Creates value of type {@link Type#STRING}. */
  public static Value createString(String x) {
    return new Value(DatastoreIndexing.INCLUDE, Meaning.NONE, Type.STRING, -1, x, null);
  }

  /** Creates value of type {@link Type#BYTES}. */
  public static Value createBytes(ByteString x) {
    return new Value(DatastoreIndexing.INCLUDE, Meaning.NONE, Type.BYTES, -1, x, null);
  }

  /** Creates value of type {@link Type#GEO_POINT}. */
  public static Value createGeoPoint(LatLng x) {
    return new Value(DatastoreIndexing.INCLUDE, Meaning.NONE, Type.GEO_POINT, -1, x, null);
  }

  /** Creates value of type {@link Type#GEO_REGION}. */
  public static Value createGeoRegion(GeoRegion x) {
    return new Value(DatastoreIndexing.INCLUDE, Meaning.NONE, Type.GEO_REGION, -1, x, null);
  }

  /** Creates immutable value of type {@link Type#ARRAY}. */
  public static Value createArray(ImmutableList<Value> x) {
    return new Value(DatastoreIndexing.INCLUDE, Meaning.NONE, Type.ARRAY, -1, x, null);
  }

  /** Creates immutable value of type {@link Type#MAP}. */
  public static Value createMap(ImmutableMap<String, Value> x) {
    // Same as passing a null UnknownFieldSet.
    return createMap(x, null);
  }

  /**
   * Creates immutable value of type {@link Type#MAP}.
   *
   * <p>Takes unknown fields that needs to be preserved.
   */
  public static Value createMap(
      ImmutableMap<String, Value> x, @Nullable UnknownFieldSet unknownFieldSet) {
    return new Value(DatastoreIndexing.INCLUDE, Meaning.NONE, Type.MAP, -1, x, unknownFieldSet);
  }

  /** Creates immutable value of type {@link Type#ENTITY}. */
  public static Value createEntity(Entity x) {
    // Same as passing a null UnknownFieldSet.
    return createEntity(x, null);
  }

  /**
   * Creates immutable value of type {@link Type#ENTITY}.
   *
   * <p>Takes unknown fields that needs to be preserved.
   */
  public static Value createEntity(Entity x, @Nullable UnknownFieldSet unknownFieldSet) {
    return new Value(DatastoreIndexing.INCLUDE, Meaning.NONE, Type.ENTITY, -1, x, unknownFieldSet);
  }

  /** Creates value of type {@link Type#LEGACY_USER}. */
  public static Value createLegacyUser(LegacyUser x) {
    return new Value(DatastoreIndexing.INCLUDE, Meaning.NONE, Type.LEGACY_USER, -1, x, null);
  }

  /** Creates value of type {@link Type#LEGACY_TIMESTAMP_MICROSECONDS}. */
  public static Value createLegacyTimestampMicroseconds(long x) {
    // Accepts only microsecond counts outside the timestamp bounds. In-range values must be
    // created as TIMESTAMP, so each instant has only one representation.
    Preconditions.checkArgument(!RepHelper.isMicrosecondsInTimestampBounds(x));
    return new Value(
        DatastoreIndexing.INCLUDE,
        Meaning.NONE,
        Type.LEGACY_TIMESTAMP_MICROSECONDS,
        x,
        BOXED_UNUSED,
        null);
  }

  private final DatastoreIndexing datastoreIndexing;
  private final Meaning meaning;
  private final Type type;
  /**
   * Payload for BOOLEAN (1 or 0), LONG, DOUBLE (raw bits) and LEGACY_TIMESTAMP_MICROSECONDS. Every
   * other type stores -1 here.
   */
  private final long unboxed;
  /**
   * Payload for object types. For the unboxed types it is the shared BOXED_UNUSED placeholder, so
   * equals still works across instances.
   */
  private final Object boxed;
  @Nullable private final UnknownFieldSet unknownFieldSet;

  // Raw v3 value and meaning.
  private final OnestoreEntity.PropertyValue v3Value;
  private final OnestoreEntity.Property.Meaning v3Meaning;

  /**
   * Leaves v3Value and v3Meaning null.
   */
  private Value(
      DatastoreIndexing datastoreIndexing,
      Meaning meaning,
      Type type,
      long unboxed,
      Object boxed,
      @Nullable UnknownFieldSet unknownFieldSet) {
    this(datastoreIndexing, meaning, type, unboxed, boxed, null, null, unknownFieldSet);
  }

  private Value(
      DatastoreIndexing datastoreIndexing,
      Meaning meaning,
      Type type,
      long unboxed,
      Object boxed,
      OnestoreEntity.PropertyValue v3Value,
      OnestoreEntity.Property.Meaning v3Meaning,
      @Nullable UnknownFieldSet unknownFieldSet) {
    this.datastoreIndexing = datastoreIndexing;
    this.meaning = meaning;
    this.type = type;
    this.unboxed = unboxed;
    this.boxed = boxed;
    this.v3Value = v3Value;
    this.v3Meaning = v3Meaning;
    this.unknownFieldSet = unknownFieldSet;
  }

  /** Indexing setting for Datastore query index. */
  public DatastoreIndexing datastoreIndexing() {
    return datastoreIndexing;
  }

  /** Meaning is an additional (optional) information about property value contents. */
  public Meaning meaning() {
    return meaning;
  }

  /** Returns property value {@link Type}. */
  public Type type() {
    return type;
  }

  /**
   * Allows preserving unknown fields.
   */
  public UnknownFieldSet unknownFieldSet() {
    // Null unless the value came from a factory that was given unknown fields.
    return this.unknownFieldSet;
  }

  /** Returns raw v3 PropertyValue and meaning. Might return null. */
  @Deprecated
  public OnestoreEntity.PropertyValue v3Value() {
    return v3Value;
  }

  @Deprecated
  public OnestoreEntity.Property.Meaning v3Meaning() {
    return v3Meaning;
  }

  /**
   * Returns value as {@link Type#BOOLEAN}.
   *
   * @throws IllegalStateException if the value has incompatible type.
   */
  public boolean asBoolean() {
    assertType(Type.BOOLEAN);
    return unboxed != 0;
  }

  /**
   * Returns value as {@link Type#LONG}.
   *
   * @throws IllegalStateException if the value has incompatible type.
   */
  public long asLong() {
    assertType(Type.LONG);
    return unboxed;
  }

  /**
   * Returns value as {@link Type#DOUBLE}.
   *
   * @throws IllegalStateException if the value has incompatible type.
   */
  public double asDouble() {
    assertType(Type.DOUBLE);
    return Double.longBitsToDouble(unboxed);
  }

  /**
   * Returns value as {@link Type#TIMESTAMP}.
   *
   * @throws ClassCastException if the value has incompatible type.
   */
  public Timestamp asTimestamp() {
    // Does not check the type. For a value of another type the cast throws, but a boxed object of
    // the same class under a different type would be returned.
    return (Timestamp) boxed;
  }

  /**
   * Returns value as {@link Type#ENTITY_REF}.
   *
   * @throws ClassCastException if the value has incompatible type.
   */
  public EntityRef asEntityRef() {
    return (EntityRef) boxed;
  }

  /**
   * Returns value as {@link Type#RESOURCE_REF}.
   *
   * @throws ClassCastException if the value has incompatible type.
   */
  public ResourceRef asResourceRef() {
    return (ResourceRef) boxed;
  }

  /**
   * Returns value as {@link Type#STRING}.
   *
   * @throws ClassCastException if the value has incompatible type.
   */
  public String asString() {
    return (String) boxed;
  }

  /**
   * Returns value as {@link Type#BYTES}.
   *
   * @throws ClassCastException if the value has incompatible type.
   */
  public ByteString asBytes() {
    return (ByteString) boxed;
  }

  /**
   * Returns value as {@link Type#GEO_POINT}.
   *
   * @throws ClassCastException if the value has incompatible type.
   */
  public LatLng asGeoPoint() {
    return (LatLng) boxed;
  }

  /**
   * Returns value as {@link Type#GEO_REGION}.
   *
   * @throws ClassCastException if the value has incompatible type.
   */
  public GeoRegion asGeoRegion() {
    return (GeoRegion) boxed;
  }

  /**
   * Returns value as {@link Type#ARRAY}.
   *
   * @throws ClassCastException if the value has incompatible type.
   */
  public ImmutableList<Value> asArray() {
    return (ImmutableList<Value>) boxed;
  }

  /**
   * Returns value as {@link Type#MAP}.
   *
   * @throws ClassCastException if the value has incompatible type.
   */
  public ImmutableMap<String, Value> asMap() {
    return (ImmutableMap<String, Value>) boxed;
  }

  /**
   * Returns value as {@link Type#ENTITY}.
   *
   * @throws ClassCastException if the value has incompatible type.
   */
  public Entity asEntity() {
    return (Entity) boxed;
  }

  /**
   * Returns value as {@link Type#LEGACY_USER}.
   *
   * @throws ClassCastException if the value has incompatible type.
   */
  public LegacyUser asLegacyUser() {
    return (LegacyUser) boxed;
  }

  /**
   * Returns value as {@link Type#LEGACY_TIMESTAMP_MICROSECONDS}.
   *
   * @throws IllegalStateException if the value has incompatible type.
   */
  public long asLegacyTimestampMicroseconds() {
    assertType(Type.LEGACY_TIMESTAMP_MICROSECONDS);
    return unboxed;
  }

  public boolean isNull() {
    return type() == Type.NULL;
  }

  /**
   * Returns true if and only if this is the double {@code NaN}, which as a double value can take
   * many different bit representations.
   */
  public boolean isNaN() {
    // Checks the type first, because asDouble throws IllegalStateException for non-DOUBLE values.
    return type() == Type.DOUBLE && Double.isNaN(asDouble());
  }

  /** Returns copy of this object with assigned meaning, or this object if the meaning is unchanged. */
  public Value withMeaning(Meaning meaning) {
    // Returning this keeps the v3 value and meaning. A changed meaning goes through the short
    // constructor and drops them.
    if (meaning == this.meaning) {
      return this; // Flyweight optimization.
    }
    // A meaning not in the map yields null and fails the check, for example BLOB or GD_WHEN. NONE
    // is accepted for every type.
    Preconditions.checkArgument(
        meaning == Meaning.NONE || SUPPORTED_MEANING_TO_TYPE_MAP.get(meaning) == type());
    return new Value(datastoreIndexing, meaning, type, unboxed, boxed, unknownFieldSet);
  }

  /**
   * Returns copy of this object with assigned {@link DatastoreIndexing}
   * (if it differs from the current one).
   */
  public Value withDatastoreIndexing(DatastoreIndexing datastoreIndexing) {
    if (datastoreIndexing == this.datastoreIndexing) {
      return this;
    }
    // Unlike withMeaning, this keeps the v3 value and meaning.
    return new Value(
        datastoreIndexing,
        meaning,
        type,
        unboxed,
        boxed,
        v3Value,
        v3Meaning,
        unknownFieldSet);
  }

  /** Returns copy of this object with assigned raw v3 property value and meaning. */
  public Value withV3Value(
      OnestoreEntity.PropertyValue v3Value, OnestoreEntity.Property.Meaning v3Meaning) {
    // Always allocates a new Value, even when the arguments match the current ones.
    return new Value(
        datastoreIndexing, meaning, type, unboxed, boxed, v3Value, v3Meaning, unknownFieldSet);
  }

  /** Returns value at the {@code PropertyPath} or null. */
  @Nullable
  public Value get(PropertyPath propertyPath) {
    // Only containers can be navigated. Scalars return null whatever the path is.
    switch (type()) {
      case ARRAY:
        return propertyPath.getFrom(asArray());
      case MAP:
        return propertyPath.getFrom(asMap());
      case ENTITY:
        return propertyPath.getFrom(asEntity().propertyMap());
      default:
        return null;
    }
  }

  private void assertType(Type requiredType) {
    // Throws IllegalStateException, which is why only the unboxed accessors report a type mismatch
    // this way.
    Preconditions.checkState(this.type == requiredType);
  }

  @Override
  public boolean equals(Object valueObject) {
    if (!(valueObject instanceof Value)) {
      return false;
    }
    Value value = (Value) valueObject;
    // Ignores v3Value, v3Meaning and unknownFieldSet, so values that differ only in these compare
    // equal. Doubles compare by raw bits, not with ==.
    return datastoreIndexing == value.datastoreIndexing
        && meaning == value.meaning
        && unboxed == value.unboxed
        && boxed.equals(value.boxed)
        && this.type == value.type;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, keeping hashCode consistent with it.
    return Objects.hashCode(datastoreIndexing, meaning, type, unboxed, boxed);
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("{value: ");
    // Every Type needs a case here. A new type without one reaches the default branch and throws.
    switch (this.type) {
      case ARRAY:
        stringBuilder.append(asArray());
        break;
      case MAP:
        stringBuilder.append(asMap());
        break;
      case ENTITY:
        stringBuilder.append(asEntity());
        break;
      case NULL:
        stringBuilder.append("null");
        break;
      case BOOLEAN:
        stringBuilder.append(asBoolean());
        break;
      case LONG:
        stringBuilder.append(asLong());
        break;
      case DOUBLE:
        stringBuilder.append(asDouble());
        break;
      case TIMESTAMP:
        stringBuilder.append(asTimestamp());
        break;
      case ENTITY_REF:
        stringBuilder.append(asEntityRef());
        break;
      case RESOURCE_REF:
        stringBuilder.append(asResourceRef());
        break;
      case STRING:
        stringBuilder.append(asString());
        break;
      case BYTES:
        stringBuilder.append(asBytes());
        break;
      case GEO_POINT:
        stringBuilder.append(asGeoPoint());
        break;
      case GEO_REGION:
        stringBuilder.append(asGeoRegion());
        break;
      case LEGACY_USER:
        stringBuilder.append(asLegacyUser());
        break;
      case LEGACY_TIMESTAMP_MICROSECONDS:
        stringBuilder.append("{legacy timestamp microseconds: ");
        stringBuilder.append(asLegacyTimestampMicroseconds());
        stringBuilder.append("}");
        break;
      default:
        throw new IllegalStateException("Unknown value type.");
    }

    // The default INCLUDE indexing and NONE meaning are left out to keep the output short.
    if (datastoreIndexing != DatastoreIndexing.INCLUDE) {
      stringBuilder.append(", indexing: ");
      stringBuilder.append(datastoreIndexing);
    }
    if (meaning != Meaning.NONE) {
      stringBuilder.append(", meaning: ");
      stringBuilder.append(meaning);
    }
    stringBuilder.append("}");

    return stringBuilder.toString();
  }
}
