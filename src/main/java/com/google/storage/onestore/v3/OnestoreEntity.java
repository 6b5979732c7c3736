// proto1 messages of storage/onestore/v3/entity.proto (field numbers and types from
// OnestoreEntityInternalDescriptors), on the generic field store of ProtocolMessage.
package com.google.storage.onestore.v3;

import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolMessageEnum;
import com.google.io.protocol.ProtocolSupport;

/**
 * Each nested type lists its fields once in a static FIELDS array and passes that array to the
 * ProtocolMessage constructor. The array is built with f for scalar entries and with m for nested
 * messages, whose last argument supplies new instances. Every accessor names its field by its
 * position in FIELDS, not by its field number. Inserting, removing or reordering an entry
 * therefore shifts every later accessor's index.
 */
public final class OnestoreEntity {
  /**
   * Private, so the class serves only as a namespace for its nested message types.
   */
  private OnestoreEntity() {}

  /**
   * Holds one property value, with one slot per kind of value. PropertyType.getType checks the has
   * methods in the order int64, boolean, string, double, point, user, reference, and returns NULL
   * when none is set. A value with both int64 and string set is therefore reported as INT64.
   */
  public static class PropertyValue extends ProtocolMessage<OnestoreEntity.PropertyValue> {
    private static final long serialVersionUID = 1L;
    /**
     * The second argument is the field number. The first letter of the third argument matches the
     * Java type of the listed default: l long, b boolean, s byte array, d double. Entries marked *
     * get list accessors (size, at, add, list) in the classes below, while ? and ! entries are
     * single slots.
     */
    private static final Def[] FIELDS = {
      f("int64Value", 1, "l?", 0L),
      f("booleanValue", 2, "b?", false),
      f("stringValue", 3, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY),
      f("doubleValue", 4, "d?", 0.0),
      m("pointvalue", 5, "g?", OnestoreEntity.PropertyValue.PointValue::new),
      m("uservalue", 8, "g?", OnestoreEntity.PropertyValue.UserValue::new),
      m("referencevalue", 12, "g?", OnestoreEntity.PropertyValue.ReferenceValue::new)};
    public PropertyValue() { super(FIELDS, 0); }
    /**
     * Must stay below FIELDS. Static fields initialize in textual order, so moving this line above
     * FIELDS would run the constructor with a null table. The one frozen instance is shared by
     * every caller of getDefaultInstance.
     */
    public static final PropertyValue IMMUTABLE_DEFAULT_INSTANCE = new PropertyValue().freeze();
    public static PropertyValue getDefaultInstance() { return IMMUTABLE_DEFAULT_INSTANCE; }
    /**
     * A long cannot express absence, so hasInt64Value is how callers tell whether this slot is
     * set.
     */
    public long getInt64Value() { return get(0); }
    public PropertyValue setInt64Value(long x) { return set(0, x); }
    public boolean hasInt64Value() { return has(0); }
    public boolean isBooleanValue() { return get(1); }
    public PropertyValue setBooleanValue(boolean x) { return set(1, x); }
    public boolean hasBooleanValue() { return has(1); }
    /**
     * String slots hold byte arrays: the listed default is an empty byte array and the setter
     * wraps its argument in utf8. str returns the text form, while getStringValueAsBytes reads the
     * same slot through get.
     */
    public String getStringValue() { return str(2); }
    public byte[] getStringValueAsBytes() { return get(2); }
    public PropertyValue setStringValue(String x) { return set(2, utf8(x)); }
    /**
     * Stores the bytes without passing them through utf8, so bytes that are not valid UTF-8 can be
     * placed in this slot.
     */
    public PropertyValue setStringValueAsBytes(byte[] x) { return set(2, x); }
    public boolean hasStringValue() { return has(2); }
    public double getDoubleValue() { return get(3); }
    public PropertyValue setDoubleValue(double x) { return set(3, x); }
    public boolean hasDoubleValue() { return has(3); }
    /**
     * PointValue, UserValue and ReferenceValue sit at positions 4, 5 and 6 under field numbers 5,
     * 8 and 12.
     */
    public OnestoreEntity.PropertyValue.PointValue getPointValue() { return get(4); }
    public OnestoreEntity.PropertyValue.PointValue getMutablePointValue() { return mut(4); }
    public PropertyValue setPointValue(OnestoreEntity.PropertyValue.PointValue x) { return set(4, x); }
    public boolean hasPointValue() { return has(4); }
    public OnestoreEntity.PropertyValue.UserValue getUserValue() { return get(5); }
    public PropertyValue setUserValue(OnestoreEntity.PropertyValue.UserValue x) { return set(5, x); }
    public boolean hasUserValue() { return has(5); }
    public OnestoreEntity.PropertyValue.ReferenceValue getReferenceValue() { return get(6); }
    public OnestoreEntity.PropertyValue.ReferenceValue getMutableReferenceValue() { return mut(6); }
    public PropertyValue setReferenceValue(OnestoreEntity.PropertyValue.ReferenceValue x) { return set(6, x); }
    public boolean hasReferenceValue() { return has(6); }
    /**
     * The field numbers 6 and 7 continue after pointvalue's own 5 instead of starting at 1, as for
     * every g entry here. Across PropertyValue and its four nested types, each number from 1 to 23
     * is used exactly once.
     */
    public static class PointValue extends ProtocolMessage<OnestoreEntity.PropertyValue.PointValue> {
      private static final long serialVersionUID = 1L;
      private static final Def[] FIELDS = {
        f("x", 6, "d!", 0.0),
        f("y", 7, "d!", 0.0)};
      /**
       * x and y are both d! entries, so this class gives them get and set but no has method.
       */
      public PointValue() { super(FIELDS, 44); }
      public double getX() { return get(0); }
      public PointValue setX(double x) { return set(0, x); }
      public double getY() { return get(1); }
      public PointValue setY(double x) { return set(1, x); }
    }

    /**
     * Same field names and order as the top-level User, but numbered 9 to 22 within
     * PropertyValue's range instead of 1 to 7.
     */
    public static class UserValue extends ProtocolMessage<OnestoreEntity.PropertyValue.UserValue> {
      private static final long serialVersionUID = 1L;
      private static final Def[] FIELDS = {
        f("email", 9, "s!", ProtocolSupport.EMPTY_BYTE_ARRAY),
        f("auth_domain", 10, "s!", ProtocolSupport.EMPTY_BYTE_ARRAY),
        f("nickname", 11, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY),
        f("gaiaid", 18, "l!", 0L),
        f("obfuscated_gaiaid", 19, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY),
        f("federated_identity", 21, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY),
        f("federated_provider", 22, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY)};
      public UserValue() { super(FIELDS, 68); }
      public String getEmail() { return str(0); }
      public UserValue setEmail(String x) { return set(0, utf8(x)); }
      public String getAuthDomain() { return str(1); }
      public UserValue setAuthDomain(String x) { return set(1, utf8(x)); }
      public boolean hasNickname() { return has(2); }
      /**
       * Position 3 holds field number 18. Accessors always pass the position, never the number.
       */
      public long getGaiaid() { return get(3); }
      public UserValue setGaiaid(long x) { return set(3, x); }
      public String getObfuscatedGaiaid() { return str(4); }
      public UserValue setObfuscatedGaiaid(String x) { return set(4, utf8(x)); }
      public boolean hasObfuscatedGaiaid() { return has(4); }
      public UserValue clearObfuscatedGaiaid() { return clr(4); }
      public UserValue setFederatedIdentity(String x) { return set(5, utf8(x)); }
      public UserValue setFederatedProvider(String x) { return set(6, utf8(x)); }
    }

    /**
     * Uses the same numbers as Reference (app 13, name_space 20, path 14, database_id 23). It
     * keeps path elements directly as repeated ReferenceValuePathElement entries instead of
     * wrapping them in a Path message.
     */
    public static class ReferenceValue extends ProtocolMessage<OnestoreEntity.PropertyValue.ReferenceValue> {
      private static final long serialVersionUID = 1L;
      private static final Def[] FIELDS = {
        f("app", 13, "s!", ProtocolSupport.EMPTY_BYTE_ARRAY),
        f("name_space", 20, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY),
        m("pathelement", 14, "g*", OnestoreEntity.PropertyValue.ReferenceValuePathElement::new),
        f("database_id", 23, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY)};
      public ReferenceValue() { super(FIELDS, 100); }
      public String getApp() { return str(0); }
      public byte[] getAppAsBytes() { return get(0); }
      public ReferenceValue setApp(String x) { return set(0, utf8(x)); }
      public boolean hasApp() { return has(0); }
      public String getNameSpace() { return str(1); }
      public byte[] getNameSpaceAsBytes() { return get(1); }
      public ReferenceValue setNameSpace(String x) { return set(1, utf8(x)); }
      public boolean hasNameSpace() { return has(1); }
      public int pathElementSize() { return size(2); }
      public OnestoreEntity.PropertyValue.ReferenceValuePathElement getPathElement(int j) { return at(2, j); }
      /**
       * Returns the newly added element so the caller can fill it. The overload below appends a
       * given element and returns this ReferenceValue for chaining.
       */
      public OnestoreEntity.PropertyValue.ReferenceValuePathElement addPathElement() { return addNew(2); }
      public ReferenceValue addPathElement(OnestoreEntity.PropertyValue.ReferenceValuePathElement x) { return add(2, x); }
      public java.util.List<OnestoreEntity.PropertyValue.ReferenceValuePathElement> pathElements() { return list(2); }
      public String getDatabaseId() { return str(3); }
      public byte[] getDatabaseIdAsBytes() { return get(3); }
      public ReferenceValue setDatabaseId(String x) { return set(3, utf8(x)); }
      public boolean hasDatabaseId() { return has(3); }
    }

    /**
     * Mirrors Path.Element (type, id, name), with numbers 15 to 17 taken from PropertyValue's
     * range instead of 2 to 4.
     */
    public static class ReferenceValuePathElement extends ProtocolMessage<OnestoreEntity.PropertyValue.ReferenceValuePathElement> {
      private static final long serialVersionUID = 1L;
      private static final Def[] FIELDS = {
        f("type", 15, "s!", ProtocolSupport.EMPTY_BYTE_ARRAY),
        f("id", 16, "l?", 0L),
        f("name", 17, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY)};
      public ReferenceValuePathElement() { super(FIELDS, 116); }
      public String getType() { return str(0); }
      public byte[] getTypeAsBytes() { return get(0); }
      public ReferenceValuePathElement setType(String x) { return set(0, utf8(x)); }
      public boolean hasType() { return has(0); }
      public long getId() { return get(1); }
      public ReferenceValuePathElement setId(long x) { return set(1, x); }
      /**
       * id and name are both ? entries. hasId and hasName show which of them was set, since getId
       * alone returns a plain long.
       */
      public boolean hasId() { return has(1); }
      public String getName() { return str(2); }
      public byte[] getNameAsBytes() { return get(2); }
      public ReferenceValuePathElement setName(String x) { return set(2, utf8(x)); }
      public ReferenceValuePathElement setNameAsBytes(byte[] x) { return set(2, x); }
      public boolean hasName() { return has(2); }
    }

  }

  /**
   * One named property of an entity. FIELDS order differs from field-number order: value is number
   * 5 at position 3, and multiple is number 4 at position 4. Read positions from this array, not
   * from the numbers.
   */
  public static class Property extends ProtocolMessage<OnestoreEntity.Property> {
    private static final long serialVersionUID = 1L;
    /**
     * stashed lists -1 as its default, unlike the other numeric entries here. Its slot and
     * computed's are only queried through has methods in this class.
     */
    private static final Def[] FIELDS = {
      f("meaning", 1, "e?", 0),
      f("meaning_uri", 2, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY),
      f("name", 3, "s!", ProtocolSupport.EMPTY_BYTE_ARRAY),
      m("value", 5, "m!", OnestoreEntity.PropertyValue::new),
      f("multiple", 4, "b!", false),
      f("stashed", 6, "i?", -1),
      f("computed", 7, "b?", false)};
    public Property() { super(FIELDS, 0); }
    public int getMeaning() { return get(0); }
    /**
     * The Integer cast selects the valueOf(int) overload by unboxing. A number with no Meaning
     * constant, such as 20, comes back as null, while getMeaning still returns the raw int.
     */
    public OnestoreEntity.Property.Meaning getMeaningEnum() { return OnestoreEntity.Property.Meaning.valueOf((Integer) get(0)); }
    public Property setMeaning(OnestoreEntity.Property.Meaning x) { return set(0, x.getValue()); }
    /**
     * Accepts any int, including numbers no Meaning constant carries, so getMeaningEnum can return
     * null for a value written here.
     */
    public Property setMeaning(int x) { return set(0, x); }
    public boolean hasMeaning() { return has(0); }
    public Property clearMeaning() { return clr(0); }
    public Property setMeaningUri(String x) { return set(1, utf8(x)); }
    public String getName() { return str(2); }
    public byte[] getNameAsBytes() { return get(2); }
    public Property setName(String x) { return set(2, utf8(x)); }
    public Property setNameAsBytes(byte[] x) { return set(2, x); }
    public boolean hasName() { return has(2); }
    /**
     * value is a full PropertyValue message (m!), whose own numbering starts at 1, unlike the g
     * types nested inside PropertyValue.
     */
    public OnestoreEntity.PropertyValue getValue() { return get(3); }
    public OnestoreEntity.PropertyValue getMutableValue() { return mut(3); }
    public Property setValue(OnestoreEntity.PropertyValue x) { return set(3, x); }
    public boolean hasValue() { return has(3); }
    public boolean isMultiple() { return get(4); }
    public Property setMultiple(boolean x) { return set(4, x); }
    public boolean hasStashed() { return has(5); }
    public boolean hasComputed() { return has(6); }
    public enum Meaning implements ProtocolMessageEnum {
      /**
       * Constants are not declared in numeric order: BLOB is 14 but is declared second, and 20 to
       * 23 are unused. ordinal() therefore does not match getValue(), so convert only with
       * getValue and valueOf.
       */
      NO_MEANING(0), BLOB(14), TEXT(15), BYTESTRING(16), ATOM_CATEGORY(1), ATOM_LINK(2), ATOM_TITLE(3), ATOM_CONTENT(4), ATOM_SUMMARY(5), ATOM_AUTHOR(6), GD_WHEN(7), GD_EMAIL(8), GEORSS_POINT(9), GD_IM(10), GD_PHONENUMBER(11), GD_POSTALADDRESS(12), GD_RATING(13), BLOBKEY(17), ENTITY_PROTO(19), EMPTY_LIST(24), INDEX_VALUE(18);
      private final int value;
      Meaning(int value) { this.value = value; }
      @Override public int getValue() { return value; }
      public static Meaning valueOf(int value) {
        // Scans the constants in declaration order and returns null, rather than throwing, when
        // none has the number.
        for (Meaning e : values()) { if (e.value == value) { return e; } }
        return null;
      }
    }
  }

  /**
   * Ordered list of elements. Serves both as Reference's path and as EntityProto's entity_group.
   */
  public static class Path extends ProtocolMessage<OnestoreEntity.Path> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      m("element", 1, "g*", OnestoreEntity.Path.Element::new)};
    public Path() { super(FIELDS, 0); }
    public int elementSize() { return size(0); }
    public OnestoreEntity.Path.Element getElement(int j) { return at(0, j); }
    public OnestoreEntity.Path.Element addElement() { return addNew(0); }
    public Path addElement(OnestoreEntity.Path.Element x) { return add(0, x); }
    /**
     * The explicit Element type witness is needed because a generic call used as the receiver of
     * remove gets no target type. Without the witness, the element type would not be inferred and
     * remove would not return an Element.
     */
    public OnestoreEntity.Path.Element removeElement(int j) { return this.<OnestoreEntity.Path.Element>mlist(0).remove(j); }
    public java.util.List<OnestoreEntity.Path.Element> elements() { return list(0); }
    public java.util.Iterator<OnestoreEntity.Path.Element> elementIterator() { return iter(0); }
    /**
     * One step of a path: a type plus an optional numeric id and an optional name. Use hasId and
     * hasName to see which was set.
     */
    public static class Element extends ProtocolMessage<OnestoreEntity.Path.Element> {
      private static final long serialVersionUID = 1L;
      private static final Def[] FIELDS = {
        f("type", 2, "s!", ProtocolSupport.EMPTY_BYTE_ARRAY),
        f("id", 3, "l?", 0L),
        f("name", 4, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY)};
      public Element() { super(FIELDS, 12); }
      public String getType() { return str(0); }
      public byte[] getTypeAsBytes() { return get(0); }
      public Element setType(String x) { return set(0, utf8(x)); }
      /**
       * Stores the bytes as given, while setType first encodes its String with utf8.
       */
      public Element setTypeAsBytes(byte[] x) { return set(0, x); }
      public boolean hasType() { return has(0); }
      public long getId() { return get(1); }
      public Element setId(long x) { return set(1, x); }
      public boolean hasId() { return has(1); }
      public String getName() { return str(2); }
      public byte[] getNameAsBytes() { return get(2); }
      public Element setName(String x) { return set(2, utf8(x)); }
      public Element setNameAsBytes(byte[] x) { return set(2, x); }
      public boolean hasName() { return has(2); }
    }

  }

  /**
   * Entity key: app, an optional namespace and database id, and one Path message (m!).
   * ReferenceValue carries the same numbers but holds its elements directly.
   */
  public static class Reference extends ProtocolMessage<OnestoreEntity.Reference> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      f("app", 13, "s!", ProtocolSupport.EMPTY_BYTE_ARRAY),
      f("name_space", 20, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY),
      m("path", 14, "m!", OnestoreEntity.Path::new),
      f("database_id", 23, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY)};
    public Reference() { super(FIELDS, 0); }
    public String getApp() { return str(0); }
    public byte[] getAppAsBytes() { return get(0); }
    public Reference setApp(String x) { return set(0, utf8(x)); }
    public boolean hasApp() { return has(0); }
    public String getNameSpace() { return str(1); }
    public byte[] getNameSpaceAsBytes() { return get(1); }
    public Reference setNameSpace(String x) { return set(1, utf8(x)); }
    public boolean hasNameSpace() { return has(1); }
    public OnestoreEntity.Path getPath() { return get(2); }
    public OnestoreEntity.Path getMutablePath() { return mut(2); }
    public Reference setPath(OnestoreEntity.Path x) { return set(2, x); }
    public boolean hasPath() { return has(2); }
    public String getDatabaseId() { return str(3); }
    public byte[] getDatabaseIdAsBytes() { return get(3); }
    public Reference setDatabaseId(String x) { return set(3, utf8(x)); }
    public boolean hasDatabaseId() { return has(3); }
  }

  /**
   * Same names and order as UserValue, numbered 1 to 7 rather than 9 to 22.
   */
  public static class User extends ProtocolMessage<OnestoreEntity.User> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      f("email", 1, "s!", ProtocolSupport.EMPTY_BYTE_ARRAY),
      f("auth_domain", 2, "s!", ProtocolSupport.EMPTY_BYTE_ARRAY),
      f("nickname", 3, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY),
      f("gaiaid", 4, "l!", 0L),
      f("obfuscated_gaiaid", 5, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY),
      f("federated_identity", 6, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY),
      f("federated_provider", 7, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY)};
    public User() { super(FIELDS, 0); }
    public String getAuthDomain() { return str(1); }
    public boolean hasNickname() { return has(2); }
    public long getGaiaid() { return get(3); }
    public User setGaiaid(long x) { return set(3, x); }
    public String getObfuscatedGaiaid() { return str(4); }
    public User setObfuscatedGaiaid(String x) { return set(4, utf8(x)); }
    public boolean hasObfuscatedGaiaid() { return has(4); }
    public User clearObfuscatedGaiaid() { return clr(4); }
  }

  /**
   * Full entity. key and entity_group are ! message entries, owner is an optional User, and
   * property and raw_property are two separate repeated lists of the same Property type.
   */
  public static class EntityProto extends ProtocolMessage<OnestoreEntity.EntityProto> {
    private static final long serialVersionUID = 1L;
    /**
     * kind lists 1 as its default, which is GD_CONTACT's number in Kind below.
     */
    private static final Def[] FIELDS = {
      m("key", 13, "m!", OnestoreEntity.Reference::new),
      m("entity_group", 16, "m!", OnestoreEntity.Path::new),
      m("owner", 17, "m?", OnestoreEntity.User::new),
      f("kind", 4, "e?", 1),
      f("kind_uri", 5, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY),
      m("property", 14, "m*", OnestoreEntity.Property::new),
      m("raw_property", 15, "m*", OnestoreEntity.Property::new)};
    public EntityProto() { super(FIELDS, 0); }
    /**
     * Like PropertyValue's default instance, this must stay below FIELDS because static fields
     * initialize in textual order.
     */
    public static final EntityProto IMMUTABLE_DEFAULT_INSTANCE = new EntityProto().freeze();
    /**
     * Each call wraps a fresh EntityProto in a new Proto2ParserAdapter, exposing this message type
     * through the protobuf Parser interface.
     */
    public static com.google.protobuf.Parser<EntityProto> parser() { return new Proto2ParserAdapter<>(new EntityProto()); }
    public OnestoreEntity.Reference getKey() { return get(0); }
    public OnestoreEntity.Reference getMutableKey() { return mut(0); }
    public EntityProto setKey(OnestoreEntity.Reference x) { return set(0, x); }
    public boolean hasKey() { return has(0); }
    public EntityProto clearKey() { return clr(0); }
    public OnestoreEntity.Path getEntityGroup() { return get(1); }
    public OnestoreEntity.Path getMutableEntityGroup() { return mut(1); }
    public EntityProto setEntityGroup(OnestoreEntity.Path x) { return set(1, x); }
    public boolean hasEntityGroup() { return has(1); }
    public EntityProto clearEntityGroup() { return clr(1); }
    public OnestoreEntity.User getOwner() { return get(2); }
    public boolean hasOwner() { return has(2); }
    /**
     * Returns the raw number. setKind(int) accepts any int, and Kind.valueOf returns null for
     * numbers other than 1, 2 and 3.
     */
    public int getKind() { return get(3); }
    public EntityProto setKind(OnestoreEntity.EntityProto.Kind x) { return set(3, x.getValue()); }
    public EntityProto setKind(int x) { return set(3, x); }
    public boolean hasKind() { return has(3); }
    public EntityProto clearKind() { return clr(3); }
    public String getKindUri() { return str(4); }
    public EntityProto setKindUri(String x) { return set(4, utf8(x)); }
    public boolean hasKindUri() { return has(4); }
    public EntityProto clearKindUri() { return clr(4); }
    /**
     * Counts only the property list at position 5. raw_property entries at position 6 are counted
     * by rawPropertySize.
     */
    public int propertySize() { return size(5); }
    public OnestoreEntity.Property getProperty(int j) { return at(5, j); }
    public OnestoreEntity.Property addProperty() { return addNew(5); }
    public EntityProto addProperty(OnestoreEntity.Property x) { return add(5, x); }
    public java.util.List<OnestoreEntity.Property> propertys() { return list(5); }
    public java.util.Iterator<OnestoreEntity.Property> propertyIterator() { return iter(5); }
    /**
     * clearProperty passes position 5 and clearRawProperty passes position 6, so each names only
     * its own list.
     */
    public EntityProto clearProperty() { return clr(5); }
    public int rawPropertySize() { return size(6); }
    public EntityProto addRawProperty(OnestoreEntity.Property x) { return add(6, x); }
    public java.util.List<OnestoreEntity.Property> rawPropertys() { return list(6); }
    public EntityProto clearRawProperty() { return clr(6); }
    public enum Kind implements ProtocolMessageEnum {
      GD_CONTACT(1), GD_EVENT(2), GD_MESSAGE(3);
      private final int value;
      Kind(int value) { this.value = value; }
      @Override public int getValue() { return value; }
      public static Kind valueOf(int value) {
        for (Kind e : values()) { if (e.value == value) { return e; } }
        return null;
      }
    }
  }

  /**
   * index_id is a single long and value a repeated byte-string entry. This class declares no typed
   * accessors for either.
   */
  public static class CompositeProperty extends ProtocolMessage<OnestoreEntity.CompositeProperty> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      f("index_id", 1, "l!", 0L),
      f("value", 2, "s*", ProtocolSupport.EMPTY_BYTE_ARRAY)};
    public CompositeProperty() { super(FIELDS, 0); }
  }

  /**
   * Index definition: entity type, ancestor and parent flags, version, and an ordered list of
   * Index.Property entries. Inside Index the simple name Property means Index.Property, so code
   * here must qualify OnestoreEntity.Property to mean the entity property.
   */
  public static class Index extends ProtocolMessage<OnestoreEntity.Index> {
    private static final long serialVersionUID = 1L;
    /**
     * Each number from 1 to 8 is used once across Index and Index.Property: entity_type 1,
     * property 2, name 3, direction 4, ancestor 5, mode 6, parent 7, version 8.
     */
    private static final Def[] FIELDS = {
      f("entity_type", 1, "s!", ProtocolSupport.EMPTY_BYTE_ARRAY),
      f("ancestor", 5, "b!", false),
      f("parent", 7, "b?", false),
      f("version", 8, "e?", 0),
      m("property", 2, "g*", OnestoreEntity.Index.Property::new)};
    public Index() { super(FIELDS, 0); }
    public String getEntityType() { return str(0); }
    public Index setEntityType(String x) { return set(0, utf8(x)); }
    public boolean isAncestor() { return get(1); }
    public Index setAncestor(boolean x) { return set(1, x); }
    public boolean isParent() { return get(2); }
    public Index setParent(boolean x) { return set(2, x); }
    public int getVersion() { return get(3); }
    /**
     * version lists 0, VERSION_UNSPECIFIED, as its default. The cast selects valueOf(int), which
     * returns null for numbers outside 0 to 3.
     */
    public OnestoreEntity.Index.Version getVersionEnum() { return OnestoreEntity.Index.Version.valueOf((Integer) get(3)); }
    public Index setVersion(OnestoreEntity.Index.Version x) { return set(3, x.getValue()); }
    public Index setVersion(int x) { return set(3, x); }
    public boolean hasVersion() { return has(3); }
    public int propertySize() { return size(4); }
    public OnestoreEntity.Index.Property getProperty(int j) { return at(4, j); }
    public OnestoreEntity.Index.Property addProperty() { return addNew(4); }
    public Index addProperty(OnestoreEntity.Index.Property x) { return add(4, x); }
    public java.util.List<OnestoreEntity.Index.Property> propertys() { return list(4); }
    public enum Version implements ProtocolMessageEnum {
      VERSION_UNSPECIFIED(0), V1(1), V2(2), V3(3);
      private final int value;
      Version(int value) { this.value = value; }
      @Override public int getValue() { return value; }
      public static Version valueOf(int value) {
        for (Version e : values()) { if (e.value == value) { return e; } }
        return null;
      }
    }
    /**
     * One indexed property: a name plus direction and mode, each enum stored as an int with 0, its
     * unspecified constant, listed as the default.
     */
    public static class Property extends ProtocolMessage<OnestoreEntity.Index.Property> {
      private static final long serialVersionUID = 1L;
      private static final Def[] FIELDS = {
        f("name", 3, "s!", ProtocolSupport.EMPTY_BYTE_ARRAY),
        f("direction", 4, "e?", 0),
        f("mode", 6, "e?", 0)};
      public Property() { super(FIELDS, 20); }
      public String getName() { return str(0); }
      public byte[] getNameAsBytes() { return get(0); }
      public Property setName(String x) { return set(0, utf8(x)); }
      public Property setNameAsBytes(byte[] x) { return set(0, x); }
      public boolean hasName() { return has(0); }
      /**
       * Returns null when the stored number has no Direction constant, since setDirection(int)
       * accepts any int.
       */
      public OnestoreEntity.Index.Property.Direction getDirectionEnum() { return OnestoreEntity.Index.Property.Direction.valueOf((Integer) get(1)); }
      public Property setDirection(OnestoreEntity.Index.Property.Direction x) { return set(1, x.getValue()); }
      public Property setDirection(int x) { return set(1, x); }
      public int getMode() { return get(2); }
      public OnestoreEntity.Index.Property.Mode getModeEnum() { return OnestoreEntity.Index.Property.Mode.valueOf((Integer) get(2)); }
      public Property setMode(OnestoreEntity.Index.Property.Mode x) { return set(2, x.getValue()); }
      public Property setMode(int x) { return set(2, x); }
      public enum Direction implements ProtocolMessageEnum {
        DIRECTION_UNSPECIFIED(0), ASCENDING(1), DESCENDING(2);
        private final int value;
        Direction(int value) { this.value = value; }
        @Override public int getValue() { return value; }
        public static Direction valueOf(int value) {
          for (Direction e : values()) { if (e.value == value) { return e; } }
          return null;
        }
      }
      public enum Mode implements ProtocolMessageEnum {
        /**
         * Numbers 1 and 2 are unused, so valueOf(1) returns null.
         */
        MODE_UNSPECIFIED(0), GEOSPATIAL(3), ARRAY_CONTAINS(4);
        private final int value;
        Mode(int value) { this.value = value; }
        @Override public int getValue() { return value; }
        public static Mode valueOf(int value) {
          for (Mode e : values()) { if (e.value == value) { return e; } }
          return null;
        }
      }
    }

  }

  /**
   * A stored composite index for one app: id, definition (an Index), state, workflow state, an
   * error message and flags. FIELDS order again differs from field numbers: database_id is number
   * 12 at position 1, and isDisabledIndex reads position 8, which holds field number 9.
   */
  public static class CompositeIndex extends ProtocolMessage<OnestoreEntity.CompositeIndex> {
    private static final long serialVersionUID = 1L;
    /**
     * state and workflow_state both list 1 as their default, which is WRITE_ONLY and PENDING
     * respectively.
     */
    private static final Def[] FIELDS = {
      f("app_id", 1, "s!", ProtocolSupport.EMPTY_BYTE_ARRAY),
      f("database_id", 12, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY),
      f("id", 2, "l!", 0L),
      m("definition", 3, "m!", OnestoreEntity.Index::new),
      f("state", 4, "e!", 1),
      f("workflow_state", 10, "e?", 1),
      f("error_message", 11, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY),
      f("only_use_if_required", 6, "b?", false),
      f("disabled_index", 9, "b?", false),
      f("deprecated_read_division_family", 7, "s*", ProtocolSupport.EMPTY_BYTE_ARRAY),
      f("deprecated_write_division_family", 8, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY)};
    public CompositeIndex() { super(FIELDS, 0); }
    /**
     * Like EntityProto.parser, this builds a new adapter around a fresh instance on each call.
     */
    public static com.google.protobuf.Parser<CompositeIndex> parser() { return new Proto2ParserAdapter<>(new CompositeIndex()); }
    public String getAppId() { return str(0); }
    public byte[] getAppIdAsBytes() { return get(0); }
    public CompositeIndex setAppId(String x) { return set(0, utf8(x)); }
    public boolean hasAppId() { return has(0); }
    public String getDatabaseId() { return str(1); }
    public byte[] getDatabaseIdAsBytes() { return get(1); }
    public CompositeIndex setDatabaseId(String x) { return set(1, utf8(x)); }
    public boolean hasDatabaseId() { return has(1); }
    public long getId() { return get(2); }
    public CompositeIndex setId(long x) { return set(2, x); }
    public boolean hasId() { return has(2); }
    public OnestoreEntity.Index getDefinition() { return get(3); }
    public OnestoreEntity.Index getMutableDefinition() { return mut(3); }
    public CompositeIndex setDefinition(OnestoreEntity.Index x) { return set(3, x); }
    public boolean hasDefinition() { return has(3); }
    /**
     * Returns null if the stored number is outside 1 to 4.
     */
    public OnestoreEntity.CompositeIndex.State getStateEnum() { return OnestoreEntity.CompositeIndex.State.valueOf((Integer) get(4)); }
    public CompositeIndex setState(OnestoreEntity.CompositeIndex.State x) { return set(4, x.getValue()); }
    public CompositeIndex setState(int x) { return set(4, x); }
    public OnestoreEntity.CompositeIndex.WorkflowState getWorkflowStateEnum() { return OnestoreEntity.CompositeIndex.WorkflowState.valueOf((Integer) get(5)); }
    public CompositeIndex setWorkflowState(OnestoreEntity.CompositeIndex.WorkflowState x) { return set(5, x.getValue()); }
    public CompositeIndex setWorkflowState(int x) { return set(5, x); }
    public boolean hasWorkflowState() { return has(5); }
    public String getErrorMessage() { return str(6); }
    public CompositeIndex setErrorMessage(String x) { return set(6, utf8(x)); }
    public boolean hasErrorMessage() { return has(6); }
    public boolean isOnlyUseIfRequired() { return get(7); }
    public CompositeIndex setOnlyUseIfRequired(boolean x) { return set(7, x); }
    public boolean isDisabledIndex() { return get(8); }
    public CompositeIndex setDisabledIndex(boolean x) { return set(8, x); }
    public enum State implements ProtocolMessageEnum {
      /**
       * Numbering starts at 1, so no constant has 0 and valueOf(0) returns null.
       */
      WRITE_ONLY(1), READ_WRITE(2), DELETED(3), ERROR(4);
      private final int value;
      State(int value) { this.value = value; }
      @Override public int getValue() { return value; }
      public static State valueOf(int value) {
        for (State e : values()) { if (e.value == value) { return e; } }
        return null;
      }
    }
    public enum WorkflowState implements ProtocolMessageEnum {
      PENDING(1), ACTIVE(2), COMPLETED(3);
      private final int value;
      WorkflowState(int value) { this.value = value; }
      @Override public int getValue() { return value; }
      public static WorkflowState valueOf(int value) {
        for (WorkflowState e : values()) { if (e.value == value) { return e; } }
        return null;
      }
    }
  }

  /**
   * Holds a list of IndexPostfix_IndexValue pairs, an optional Reference key and two booleans.
   * FIELDS lists true as before's default and false as before_ascending's, and hasBefore tells an
   * explicit value apart from the default.
   */
  public static class IndexPostfix extends ProtocolMessage<OnestoreEntity.IndexPostfix> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      m("index_value", 1, "m*", OnestoreEntity.IndexPostfix_IndexValue::new),
      m("key", 2, "m?", OnestoreEntity.Reference::new),
      f("before", 3, "b?", true),
      f("before_ascending", 4, "b?", false)};
    public IndexPostfix() { super(FIELDS, 0); }
    /**
     * Declared after FIELDS for the same textual-order reason as the other default instances.
     */
    public static final IndexPostfix IMMUTABLE_DEFAULT_INSTANCE = new IndexPostfix().freeze();
    public static IndexPostfix getDefaultInstance() { return IMMUTABLE_DEFAULT_INSTANCE; }
    public int indexValueSize() { return size(0); }
    public OnestoreEntity.IndexPostfix_IndexValue addIndexValue() { return addNew(0); }
    public IndexPostfix addIndexValue(OnestoreEntity.IndexPostfix_IndexValue x) { return add(0, x); }
    public java.util.List<OnestoreEntity.IndexPostfix_IndexValue> indexValues() { return list(0); }
    public OnestoreEntity.Reference getKey() { return get(1); }
    public OnestoreEntity.Reference getMutableKey() { return mut(1); }
    public IndexPostfix setKey(OnestoreEntity.Reference x) { return set(1, x); }
    public boolean hasKey() { return has(1); }
    public boolean isBefore() { return get(2); }
    public IndexPostfix setBefore(boolean x) { return set(2, x); }
    public boolean hasBefore() { return has(2); }
    public boolean isBeforeAscending() { return get(3); }
    public IndexPostfix setBeforeAscending(boolean x) { return set(3, x); }
    public boolean hasBeforeAscending() { return has(3); }
  }

  /**
   * Top-level rather than nested, and referenced from IndexPostfix's m* entry. It pairs a property
   * name, stored as bytes, with a PropertyValue message.
   */
  public static class IndexPostfix_IndexValue extends ProtocolMessage<OnestoreEntity.IndexPostfix_IndexValue> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      f("property_name", 1, "s!", ProtocolSupport.EMPTY_BYTE_ARRAY),
      m("value", 2, "m!", OnestoreEntity.PropertyValue::new)};
    public IndexPostfix_IndexValue() { super(FIELDS, 0); }
    /**
     * The name slot is read as raw bytes. setPropertyName fills it through utf8, and
     * setPropertyNameAsBytes stores bytes as given.
     */
    public byte[] getPropertyNameAsBytes() { return get(0); }
    public IndexPostfix_IndexValue setPropertyName(String x) { return set(0, utf8(x)); }
    public IndexPostfix_IndexValue setPropertyNameAsBytes(byte[] x) { return set(0, x); }
    public OnestoreEntity.PropertyValue getValue() { return get(1); }
    public OnestoreEntity.PropertyValue getMutableValue() { return mut(1); }
    public IndexPostfix_IndexValue setValue(OnestoreEntity.PropertyValue x) { return set(1, x); }
    public boolean hasValue() { return has(1); }
  }

  /**
   * Has the same before and before_ascending pair as IndexPostfix, with the same listed defaults.
   * Here key is a byte-string entry (s?) rather than a Reference message, so the two classes'
   * getKey methods return different types.
   */
  public static class IndexPosition extends ProtocolMessage<OnestoreEntity.IndexPosition> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      f("key", 1, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY),
      f("before", 2, "b?", true),
      f("before_ascending", 3, "b?", false)};
    public IndexPosition() { super(FIELDS, 0); }
    public String getKey() { return str(0); }
    public byte[] getKeyAsBytes() { return get(0); }
    public IndexPosition setKey(String x) { return set(0, utf8(x)); }
    public IndexPosition setKeyAsBytes(byte[] x) { return set(0, x); }
    public boolean hasKey() { return has(0); }
    public boolean isBefore() { return get(1); }
    public IndexPosition setBefore(boolean x) { return set(1, x); }
    public boolean isBeforeAscending() { return get(2); }
    public IndexPosition setBeforeAscending(boolean x) { return set(2, x); }
    public boolean hasBeforeAscending() { return has(2); }
  }
}
