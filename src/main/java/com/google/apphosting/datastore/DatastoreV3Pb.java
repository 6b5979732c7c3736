// proto1 messages of apphosting/datastore/datastore_v3.proto (field numbers and types from
// DatastoreV3PbInternalDescriptors), on the generic field store of ProtocolMessage.
package com.google.apphosting.datastore;

import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolMessageEnum;
import com.google.io.protocol.ProtocolSupport;
import com.google.storage.onestore.v3.OnestoreEntity;
import com.google.storage.onestore.v3.OnestoreSnapshot;

/**
 * Each nested class is one message: its static FIELDS array describes the fields to the
 * ProtocolMessage base, and every accessor reaches a field by its position in that array through
 * the base helpers, with setters returning this for chaining.
 */
public final class DatastoreV3Pb {
  private DatastoreV3Pb() {}

  /**
   * A transaction identified by its handle and app, with an optional database id; queries, get,
   * put and delete requests, add-actions and begin-transaction requests, and the task queue add
   * request embed it.
   */
  public static class Transaction extends ProtocolMessage<DatastoreV3Pb.Transaction> {
    private static final long serialVersionUID = 1L;
    /**
     * Each Def gives the proto field name, field number, a type code and the default. Accessors
     * index by array position, not by field number: database_id has number 6 but position 2, so
     * getDatabaseId reads str(2). Inserting, removing or reordering an entry shifts every later
     * accessor onto another field.
     */
    private static final Def[] FIELDS = {
      f("handle", 1, "x!", 0L),
      f("app", 2, "s!", ProtocolSupport.EMPTY_BYTE_ARRAY),
      f("database_id", 6, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY),
      f("mark_changes", 3, "b?", false),
      m("composite_index", 5, "m*", OnestoreEntity.CompositeIndex::new)};
    public Transaction() { super(FIELDS, 0); }
    /**
     * Each call wraps a fresh empty Transaction in a new Proto2ParserAdapter, so no parser
     * instance is shared between callers.
     */
    public static com.google.protobuf.Parser<Transaction> parser() { return new Proto2ParserAdapter<>(new Transaction()); }
    public long getHandle() { return get(0); }
    public Transaction setHandle(long x) { return set(0, x); }
    /**
     * Strings are held as UTF-8 bytes: setApp stores utf8(x), getApp decodes through str(1), and
     * getAppAsBytes returns the raw bytes from get(1).
     */
    public String getApp() { return str(1); }
    public byte[] getAppAsBytes() { return get(1); }
    public Transaction setApp(String x) { return set(1, utf8(x)); }
    public boolean hasApp() { return has(1); }
    public String getDatabaseId() { return str(2); }
    public byte[] getDatabaseIdAsBytes() { return get(2); }
    public Transaction setDatabaseId(String x) { return set(2, utf8(x)); }
    public boolean hasDatabaseId() { return has(2); }
    /**
     * The boolean getter unboxes what get(3) returns, so each Def default must have the boxed type
     * its getter expects: false here, 0L for long fields such as handle, 0 for int fields.
     */
    public boolean isMarkChanges() { return get(3); }
    public boolean hasMarkChanges() { return has(3); }
    public Transaction addCompositeIndex(OnestoreEntity.CompositeIndex x) { return add(4, x); }
    public java.util.List<OnestoreEntity.CompositeIndex> compositeIndexs() { return list(4); }
    /**
     * compositeIndexs reads position 4 through list, and the mutable form goes through mlist for
     * callers that change the list in place.
     */
    public java.util.List<OnestoreEntity.CompositeIndex> mutableCompositeIndexs() { return mlist(4); }
    public Transaction clearCompositeIndex() { return clr(4); }
  }

  /**
   * A datastore query: app, namespace, kind and ancestor pick the entities, filters and orders
   * narrow and sort them, and cursors, count, offset, limit and an optional transaction steer the
   * scan.
   */
  public static class Query extends ProtocolMessage<DatastoreV3Pb.Query> {
    private static final long serialVersionUID = 1L;
    /**
     * Positions and field numbers seldom agree here (kind, position 3 and number 3, is one of the
     * few), so check FIELDS before touching an accessor; hint defaults to 1 and persist_offset to
     * true.
     */
    private static final Def[] FIELDS = {
      f("app", 1, "s!", ProtocolSupport.EMPTY_BYTE_ARRAY),
      f("database_id", 42, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY),
      f("name_space", 29, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY),
      f("kind", 3, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY),
      m("ancestor", 17, "m?", OnestoreEntity.Reference::new),
      f("shallow", 43, "b?", false),
      m("filter", 4, "g*", DatastoreV3Pb.Query.Filter::new),
      f("search_query", 8, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY),
      m("order", 9, "g*", DatastoreV3Pb.Query.Order::new),
      f("hint", 18, "e?", 1),
      f("count", 23, "i?", 0),
      f("offset", 12, "i?", 0),
      f("limit", 16, "i?", 0),
      m("compiled_cursor", 30, "m?", DatastoreV3Pb.CompiledCursor::new),
      m("end_compiled_cursor", 31, "m?", DatastoreV3Pb.CompiledCursor::new),
      m("composite_index", 19, "m*", OnestoreEntity.CompositeIndex::new),
      f("require_perfect_plan", 20, "b?", false),
      f("keys_only", 21, "b?", false),
      m("transaction", 22, "m?", DatastoreV3Pb.Transaction::new),
      f("compile", 25, "b?", false),
      f("failover_ms", 26, "l?", 0L),
      f("strong", 32, "b?", false),
      f("property_name", 33, "s*", ProtocolSupport.EMPTY_BYTE_ARRAY),
      f("group_by_property_name", 34, "s*", ProtocolSupport.EMPTY_BYTE_ARRAY),
      f("distinct", 24, "b?", false),
      f("min_safe_time_seconds", 35, "l?", 0L),
      f("safe_replica_name", 36, "s*", ProtocolSupport.EMPTY_BYTE_ARRAY),
      f("persist_offset", 37, "b?", true)};
    public Query() { super(FIELDS, 0); }
    public static com.google.protobuf.Parser<Query> parser() { return new Proto2ParserAdapter<>(new Query()); }
    public String getApp() { return str(0); }
    public byte[] getAppAsBytes() { return get(0); }
    public Query setApp(String x) { return set(0, utf8(x)); }
    public boolean hasApp() { return has(0); }
    public String getDatabaseId() { return str(1); }
    public byte[] getDatabaseIdAsBytes() { return get(1); }
    public Query setDatabaseId(String x) { return set(1, utf8(x)); }
    public boolean hasDatabaseId() { return has(1); }
    public String getNameSpace() { return str(2); }
    public Query setNameSpace(String x) { return set(2, utf8(x)); }
    public boolean hasNameSpace() { return has(2); }
    public String getKind() { return str(3); }
    public Query setKind(String x) { return set(3, utf8(x)); }
    public boolean hasKind() { return has(3); }
    public OnestoreEntity.Reference getAncestor() { return get(4); }
    public Query setAncestor(OnestoreEntity.Reference x) { return set(4, x); }
    public boolean hasAncestor() { return has(4); }
    public Query clearAncestor() { return clr(4); }
    public boolean isShallow() { return get(5); }
    public Query setShallow(boolean x) { return set(5, x); }
    /**
     * The no-argument form appends a new empty Filter through addNew and returns it to be filled
     * in; the one-argument form appends the given Filter and returns the Query. The same pair
     * appears for orders, keys, entities and other repeated messages below.
     */
    public DatastoreV3Pb.Query.Filter addFilter() { return addNew(6); }
    public Query addFilter(DatastoreV3Pb.Query.Filter x) { return add(6, x); }
    public java.util.List<DatastoreV3Pb.Query.Filter> filters() { return list(6); }
    public Query clearFilter() { return clr(6); }
    public boolean hasSearchQuery() { return has(7); }
    public int orderSize() { return size(8); }
    public DatastoreV3Pb.Query.Order getOrder(int j) { return at(8, j); }
    public DatastoreV3Pb.Query.Order addOrder() { return addNew(8); }
    public Query addOrder(DatastoreV3Pb.Query.Order x) { return add(8, x); }
    public java.util.List<DatastoreV3Pb.Query.Order> orders() { return list(8); }
    public Query clearOrder() { return clr(8); }
    /**
     * The hint is held as an int and mapped on each call; unset it carries its default 1,
     * ORDER_FIRST, and a number with no constant gives null.
     */
    public DatastoreV3Pb.Query.Hint getHintEnum() { return DatastoreV3Pb.Query.Hint.valueOf((Integer) get(9)); }
    public boolean hasHint() { return has(9); }
    public int getCount() { return get(10); }
    public Query setCount(int x) { return set(10, x); }
    public boolean hasCount() { return has(10); }
    public int getOffset() { return get(11); }
    public Query setOffset(int x) { return set(11, x); }
    public boolean hasOffset() { return has(11); }
    public int getLimit() { return get(12); }
    public Query setLimit(int x) { return set(12, x); }
    public boolean hasLimit() { return has(12); }
    public DatastoreV3Pb.CompiledCursor getCompiledCursor() { return get(13); }
    public Query setCompiledCursor(DatastoreV3Pb.CompiledCursor x) { return set(13, x); }
    public boolean hasCompiledCursor() { return has(13); }
    public DatastoreV3Pb.CompiledCursor getEndCompiledCursor() { return get(14); }
    public Query setEndCompiledCursor(DatastoreV3Pb.CompiledCursor x) { return set(14, x); }
    public boolean hasEndCompiledCursor() { return has(14); }
    public Query addCompositeIndex(OnestoreEntity.CompositeIndex x) { return add(15, x); }
    public java.util.List<OnestoreEntity.CompositeIndex> compositeIndexs() { return list(15); }
    public java.util.List<OnestoreEntity.CompositeIndex> mutableCompositeIndexs() { return mlist(15); }
    public Query clearCompositeIndex() { return clr(15); }
    public boolean isRequirePerfectPlan() { return get(16); }
    public Query setRequirePerfectPlan(boolean x) { return set(16, x); }
    public boolean isKeysOnly() { return get(17); }
    public Query setKeysOnly(boolean x) { return set(17, x); }
    public DatastoreV3Pb.Transaction getTransaction() { return get(18); }
    public Query setTransaction(DatastoreV3Pb.Transaction x) { return set(18, x); }
    public boolean hasTransaction() { return has(18); }
    public boolean isCompile() { return get(19); }
    public Query setCompile(boolean x) { return set(19, x); }
    public Query setFailoverMs(long x) { return set(20, x); }
    public boolean hasFailoverMs() { return has(20); }
    public boolean isStrong() { return get(21); }
    public Query setStrong(boolean x) { return set(21, x); }
    public boolean hasStrong() { return has(21); }
    /**
     * Two views of position 22: propertyNames decodes each entry through strs,
     * propertyNamesAsBytes gives the stored bytes, and addPropertyName stores utf8(x).
     */
    public int propertyNameSize() { return size(22); }
    public Query addPropertyName(String x) { return add(22, utf8(x)); }
    public java.util.List<String> propertyNames() { return strs(22); }
    public java.util.List<byte[]> propertyNamesAsBytes() { return list(22); }
    public Query addGroupByPropertyName(String x) { return add(23, utf8(x)); }
    public java.util.List<String> groupByPropertyNames() { return strs(23); }
    public java.util.List<byte[]> groupByPropertyNamesAsBytes() { return list(23); }
    public boolean isDistinct() { return get(24); }
    public boolean hasDistinct() { return has(24); }
    public long getMinSafeTimeSeconds() { return get(25); }
    public Query setMinSafeTimeSeconds(long x) { return set(25, x); }
    public boolean hasMinSafeTimeSeconds() { return has(25); }
    public java.util.List<String> safeReplicaNames() { return strs(26); }
    /**
     * Each constant carries its wire number in value; valueOf scans the constants and returns
     * null, not an exception, for a number none of them has.
     */
    public enum Hint implements ProtocolMessageEnum {
      ORDER_FIRST(1), ANCESTOR_FIRST(2), FILTER_FIRST(3);
      private final int value;
      Hint(int value) { this.value = value; }
      @Override public int getValue() { return value; }
      public static Hint valueOf(int value) {
        for (Hint e : values()) { if (e.value == value) { return e; } }
        return null;
      }
    }
    /**
     * One query filter: an operator held as an int, the properties it compares, and an optional
     * geo region.
     */
    public static class Filter extends ProtocolMessage<DatastoreV3Pb.Query.Filter> {
      private static final long serialVersionUID = 1L;
      private static final Def[] FIELDS = {
        f("op", 6, "e!", 1),
        m("property", 14, "m*", OnestoreEntity.Property::new),
        m("geo_region", 40, "m?", DatastoreV3Pb.GeoRegion::new)};
      public Filter() { super(FIELDS, 36); }
      /**
       * Both setOp overloads store an int; the enum form stores x.getValue(), so
       * setOp(Operator.IN) and setOp(6) hold the same value, and getOpEnum maps the default 1 to
       * LESS_THAN and 0 or 9 to null.
       */
      public DatastoreV3Pb.Query.Filter.Operator getOpEnum() { return DatastoreV3Pb.Query.Filter.Operator.valueOf((Integer) get(0)); }
      public Filter setOp(DatastoreV3Pb.Query.Filter.Operator x) { return set(0, x.getValue()); }
      public Filter setOp(int x) { return set(0, x); }
      public boolean hasOp() { return has(0); }
      public int propertySize() { return size(1); }
      public OnestoreEntity.Property getProperty(int j) { return at(1, j); }
      public OnestoreEntity.Property addProperty() { return addNew(1); }
      public Filter addProperty(OnestoreEntity.Property x) { return add(1, x); }
      public java.util.List<OnestoreEntity.Property> propertys() { return list(1); }
      public Filter clearProperty() { return clr(1); }
      public DatastoreV3Pb.GeoRegion getGeoRegion() { return get(2); }
      public boolean hasGeoRegion() { return has(2); }
      public enum Operator implements ProtocolMessageEnum {
        LESS_THAN(1), LESS_THAN_OR_EQUAL(2), GREATER_THAN(3), GREATER_THAN_OR_EQUAL(4), EQUAL(5), IN(6), EXISTS(7), CONTAINED_IN_REGION(8);
        private final int value;
        Operator(int value) { this.value = value; }
        @Override public int getValue() { return value; }
        public static Operator valueOf(int value) {
          for (Operator e : values()) { if (e.value == value) { return e; } }
          return null;
        }
      }
    }

    /**
     * One sort key: a property name and a direction held as an int with default 1.
     */
    public static class Order extends ProtocolMessage<DatastoreV3Pb.Query.Order> {
      private static final long serialVersionUID = 1L;
      private static final Def[] FIELDS = {
        f("property", 10, "s!", ProtocolSupport.EMPTY_BYTE_ARRAY),
        f("direction", 11, "e?", 1)};
      public Order() { super(FIELDS, 76); }
      public String getProperty() { return str(0); }
      public byte[] getPropertyAsBytes() { return get(0); }
      public Order setProperty(String x) { return set(0, utf8(x)); }
      /**
       * Direction 1 maps to ASCENDING and 2 to DESCENDING; any other number gives null.
       */
      public DatastoreV3Pb.Query.Order.Direction getDirectionEnum() { return DatastoreV3Pb.Query.Order.Direction.valueOf((Integer) get(1)); }
      public Order setDirection(DatastoreV3Pb.Query.Order.Direction x) { return set(1, x.getValue()); }
      public Order setDirection(int x) { return set(1, x); }
      public boolean hasDirection() { return has(1); }
      public enum Direction implements ProtocolMessageEnum {
        ASCENDING(1), DESCENDING(2);
        private final int value;
        Direction(int value) { this.value = value; }
        @Override public int getValue() { return value; }
        public static Direction valueOf(int value) {
          for (Direction e : values()) { if (e.value == value) { return e; } }
          return null;
        }
      }
    }

  }

  /**
   * A point as latitude and longitude doubles, each with default 0.0.
   */
  public static class RegionPoint extends ProtocolMessage<DatastoreV3Pb.RegionPoint> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      f("latitude", 1, "d!", 0.0),
      f("longitude", 2, "d!", 0.0)};
    public RegionPoint() { super(FIELDS, 0); }
    public double getLatitude() { return get(0); }
    public RegionPoint setLatitude(double x) { return set(0, x); }
    public double getLongitude() { return get(1); }
    public RegionPoint setLongitude(double x) { return set(1, x); }
  }

  /**
   * A circle region: its center point and its radius in meters.
   */
  public static class CircleRegion extends ProtocolMessage<DatastoreV3Pb.CircleRegion> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      m("center", 1, "m!", DatastoreV3Pb.RegionPoint::new),
      f("radius_meters", 2, "d!", 0.0)};
    public CircleRegion() { super(FIELDS, 0); }
    public DatastoreV3Pb.RegionPoint getCenter() { return get(0); }
    public double getRadiusMeters() { return get(1); }
  }

  /**
   * A rectangle region given by its southwest and northeast corner points.
   */
  public static class RectangleRegion extends ProtocolMessage<DatastoreV3Pb.RectangleRegion> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      m("southwest", 1, "m!", DatastoreV3Pb.RegionPoint::new),
      m("northeast", 2, "m!", DatastoreV3Pb.RegionPoint::new)};
    public RectangleRegion() { super(FIELDS, 0); }
    public DatastoreV3Pb.RegionPoint getSouthwest() { return get(0); }
    public DatastoreV3Pb.RegionPoint getNortheast() { return get(1); }
  }

  /**
   * The region of a geo filter; circle and rectangle are separate optional fields, and hasCircle
   * and hasRectangle tell which of them are set.
   */
  public static class GeoRegion extends ProtocolMessage<DatastoreV3Pb.GeoRegion> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      m("circle", 1, "m?", DatastoreV3Pb.CircleRegion::new),
      m("rectangle", 2, "m?", DatastoreV3Pb.RectangleRegion::new)};
    public GeoRegion() { super(FIELDS, 0); }
    public DatastoreV3Pb.CircleRegion getCircle() { return get(0); }
    public boolean hasCircle() { return has(0); }
    public DatastoreV3Pb.RectangleRegion getRectangle() { return get(1); }
    public boolean hasRectangle() { return has(1); }
  }

  /**
   * A compiled query. Positions start with index_def at 0, so getOffset reads position 1 (number
   * 10), getLimit position 2 (number 11) and getEntityFilter position 7 (number 13).
   */
  public static class CompiledQuery extends ProtocolMessage<DatastoreV3Pb.CompiledQuery> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      m("index_def", 21, "m?", OnestoreEntity.Index::new),
      f("offset", 10, "i?", 0),
      f("limit", 11, "i?", 0),
      f("keys_only", 12, "b!", false),
      f("property_name", 24, "s*", ProtocolSupport.EMPTY_BYTE_ARRAY),
      f("distinct_infix_size", 25, "i?", 0),
      f("key_path_length", 27, "i?", 0),
      m("entityfilter", 13, "g?", DatastoreV3Pb.CompiledQuery.EntityFilter::new),
      f("plan_label", 26, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY)};
    public CompiledQuery() { super(FIELDS, 0); }
    public int getOffset() { return get(1); }
    public CompiledQuery setOffset(int x) { return set(1, x); }
    public int getLimit() { return get(2); }
    public CompiledQuery setLimit(int x) { return set(2, x); }
    public CompiledQuery setKeysOnly(boolean x) { return set(3, x); }
    public CompiledQuery addPropertyName(String x) { return add(4, utf8(x)); }
    public DatastoreV3Pb.CompiledQuery.EntityFilter getEntityFilter() { return get(7); }
    /**
     * The entity part of a compiled query: distinct flag, kind and ancestor reference at positions
     * 0 to 2.
     */
    public static class EntityFilter extends ProtocolMessage<DatastoreV3Pb.CompiledQuery.EntityFilter> {
      private static final long serialVersionUID = 1L;
      private static final Def[] FIELDS = {
        f("distinct", 14, "b?", false),
        f("kind", 17, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY),
        m("ancestor", 18, "m?", OnestoreEntity.Reference::new)};
      public EntityFilter() { super(FIELDS, 108); }
      public String getKind() { return str(1); }
      public EntityFilter setKind(String x) { return set(1, utf8(x)); }
      public boolean hasKind() { return has(1); }
      public OnestoreEntity.Reference getAncestor() { return get(2); }
      public EntityFilter setAncestor(OnestoreEntity.Reference x) { return set(2, x); }
    }

  }

  /**
   * A query position in one of three forms: a nested Position, an IndexPostfix or an
   * IndexPosition, at positions 0, 1 and 2.
   */
  public static class CompiledCursor extends ProtocolMessage<DatastoreV3Pb.CompiledCursor> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      m("position", 2, "g?", DatastoreV3Pb.CompiledCursor.Position::new),
      m("postfix_position", 1, "m?", OnestoreEntity.IndexPostfix::new),
      m("absolute_position", 3, "m?", OnestoreEntity.IndexPosition::new)};
    public CompiledCursor() { super(FIELDS, 0); }
    /**
     * FIELDS is declared above, so it is already set when this static initializer runs the
     * constructor; moving this line above FIELDS would hand the constructor a null array.
     * getDefaultInstance returns this one frozen object on every call.
     */
    public static final CompiledCursor IMMUTABLE_DEFAULT_INSTANCE = new CompiledCursor().freeze();
    public static CompiledCursor getDefaultInstance() { return IMMUTABLE_DEFAULT_INSTANCE; }
    public DatastoreV3Pb.CompiledCursor.Position getPosition() { return get(0); }
    public boolean hasPosition() { return has(0); }
    public CompiledCursor clearPosition() { return clr(0); }
    public OnestoreEntity.IndexPostfix getPostfixPosition() { return get(1); }
    /**
     * Reads position 1 through mut rather than get, for callers that edit the postfix position in
     * place.
     */
    public OnestoreEntity.IndexPostfix getMutablePostfixPosition() { return mut(1); }
    public CompiledCursor setPostfixPosition(OnestoreEntity.IndexPostfix x) { return set(1, x); }
    public boolean hasPostfixPosition() { return has(1); }
    public OnestoreEntity.IndexPosition getAbsolutePosition() { return get(2); }
    public OnestoreEntity.IndexPosition getMutableAbsolutePosition() { return mut(2); }
    public boolean hasAbsolutePosition() { return has(2); }
    /**
     * The start of a cursor: start key bytes, index values, the entity key and two flags;
     * start_inclusive carries default true and before_ascending false.
     */
    public static class Position extends ProtocolMessage<DatastoreV3Pb.CompiledCursor.Position> {
      private static final long serialVersionUID = 1L;
      private static final Def[] FIELDS = {
        f("start_key", 27, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY),
        m("indexvalue", 29, "g*", DatastoreV3Pb.CompiledCursor.PositionIndexValue::new),
        m("key", 32, "m?", OnestoreEntity.Reference::new),
        f("start_inclusive", 28, "b?", true),
        f("before_ascending", 33, "b?", false)};
      public Position() { super(FIELDS, 20); }
      /**
       * Only the raw start_key bytes are exposed; hasStartKey separates an unset key from one set
       * to an empty value, since both read as empty bytes.
       */
      public byte[] getStartKeyAsBytes() { return get(0); }
      public boolean hasStartKey() { return has(0); }
      public int indexValueSize() { return size(1); }
      public java.util.List<DatastoreV3Pb.CompiledCursor.PositionIndexValue> indexValues() { return list(1); }
      public OnestoreEntity.Reference getKey() { return get(2); }
      public Position setKey(OnestoreEntity.Reference x) { return set(2, x); }
      public boolean hasKey() { return has(2); }
      public boolean isStartInclusive() { return get(3); }
      public boolean hasStartInclusive() { return has(3); }
      public boolean isBeforeAscending() { return get(4); }
      public boolean hasBeforeAscending() { return has(4); }
    }

    /**
     * One property value within a cursor position: an optional property name and a PropertyValue.
     */
    public static class PositionIndexValue extends ProtocolMessage<DatastoreV3Pb.CompiledCursor.PositionIndexValue> {
      private static final long serialVersionUID = 1L;
      private static final Def[] FIELDS = {
        f("property", 30, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY),
        m("value", 31, "m!", OnestoreEntity.PropertyValue::new)};
      public PositionIndexValue() { super(FIELDS, 236); }
      public String getProperty() { return str(0); }
      public OnestoreEntity.PropertyValue getValue() { return get(1); }
      public PositionIndexValue setValue(OnestoreEntity.PropertyValue x) { return set(1, x); }
      public boolean hasValue() { return has(1); }
    }

  }

  /**
   * A query cursor handle with optional app and database id; NextRequest names it and QueryResult
   * carries it.
   */
  public static class Cursor extends ProtocolMessage<DatastoreV3Pb.Cursor> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      f("cursor", 1, "x!", 0L),
      f("app", 2, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY),
      f("database_id", 3, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY)};
    public Cursor() { super(FIELDS, 0); }
    public static com.google.protobuf.Parser<Cursor> parser() { return new Proto2ParserAdapter<>(new Cursor()); }
    public long getCursor() { return get(0); }
    public Cursor setCursor(long x) { return set(0, x); }
    public boolean hasCursor() { return has(0); }
    public String getApp() { return str(1); }
    public byte[] getAppAsBytes() { return get(1); }
    public Cursor setApp(String x) { return set(1, utf8(x)); }
    public boolean hasApp() { return has(1); }
    public String getDatabaseId() { return str(2); }
    public byte[] getDatabaseIdAsBytes() { return get(2); }
    public Cursor setDatabaseId(String x) { return set(2, utf8(x)); }
    public boolean hasDatabaseId() { return has(2); }
  }

  /**
   * No fields of its own; only the ErrorCode numbers, 1 for BAD_REQUEST through 14 for
   * ALREADY_EXISTS, live here.
   */
  public static class Error extends ProtocolMessage<DatastoreV3Pb.Error> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {};
    public Error() { super(FIELDS, 0); }
    public enum ErrorCode implements ProtocolMessageEnum {
      BAD_REQUEST(1), CONCURRENT_TRANSACTION(2), INTERNAL_ERROR(3), NEED_INDEX(4), TIMEOUT(5), PERMISSION_DENIED(6), BIGTABLE_ERROR(7), COMMITTED_BUT_STILL_APPLYING(8), CAPABILITY_DISABLED(9), TRY_ALTERNATE_BACKEND(10), SAFE_TIME_TOO_OLD(11), RESOURCE_EXHAUSTED(12), NOT_FOUND(13), ALREADY_EXISTS(14);
      private final int value;
      ErrorCode(int value) { this.value = value; }
      @Override public int getValue() { return value; }
      /**
       * valueOf(0) or valueOf(15) gives null.
       */
      public static ErrorCode valueOf(int value) {
        for (ErrorCode e : values()) { if (e.value == value) { return e; } }
        return null;
      }
    }
  }

  /**
   * Int counters with default 0. Positions again differ from numbers: entity_writes is number 3 at
   * position 2, so setEntityWrites calls set(2, x), and approximate_storage_delta is number 8 at
   * position 4.
   */
  public static class Cost extends ProtocolMessage<DatastoreV3Pb.Cost> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      f("index_writes", 1, "i?", 0),
      f("index_write_bytes", 2, "i?", 0),
      f("entity_writes", 3, "i?", 0),
      f("entity_write_bytes", 4, "i?", 0),
      f("approximate_storage_delta", 8, "i?", 0),
      f("id_sequence_updates", 9, "i?", 0)};
    public Cost() { super(FIELDS, 0); }
    public int getIndexWrites() { return get(0); }
    public Cost setIndexWrites(int x) { return set(0, x); }
    public Cost setEntityWrites(int x) { return set(2, x); }
  }

  /**
   * Looks up entities by key, optionally inside a transaction; failover_ms, strong and
   * allow_deferred default to 0L, false and false.
   */
  public static class GetRequest extends ProtocolMessage<DatastoreV3Pb.GetRequest> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      m("key", 1, "m*", OnestoreEntity.Reference::new),
      m("transaction", 2, "m?", DatastoreV3Pb.Transaction::new),
      f("failover_ms", 3, "l?", 0L),
      f("strong", 4, "b?", false),
      f("allow_deferred", 5, "b?", false)};
    public GetRequest() { super(FIELDS, 0); }
    public static com.google.protobuf.Parser<GetRequest> parser() { return new Proto2ParserAdapter<>(new GetRequest()); }
    public int keySize() { return size(0); }
    public OnestoreEntity.Reference getKey(int j) { return at(0, j); }
    public OnestoreEntity.Reference addKey() { return addNew(0); }
    public GetRequest addKey(OnestoreEntity.Reference x) { return add(0, x); }
    /**
     * setKey replaces the entry at index j through setAt, and getKey reads it back through at(0,
     * j).
     */
    public GetRequest setKey(int j, OnestoreEntity.Reference x) { return setAt(0, j, x); }
    public java.util.List<OnestoreEntity.Reference> keys() { return list(0); }
    public boolean hasKey() { return has(0); }
    public GetRequest clearKey() { return clr(0); }
    public DatastoreV3Pb.Transaction getTransaction() { return get(1); }
    public GetRequest setTransaction(DatastoreV3Pb.Transaction x) { return set(1, x); }
    public boolean hasTransaction() { return has(1); }
    public GetRequest setFailoverMs(long x) { return set(2, x); }
    public boolean hasFailoverMs() { return has(2); }
    public boolean isStrong() { return get(3); }
    public GetRequest setStrong(boolean x) { return set(3, x); }
    public boolean hasStrong() { return has(3); }
    public boolean isAllowDeferred() { return get(4); }
    public GetRequest setAllowDeferred(boolean x) { return set(4, x); }
  }

  /**
   * Answer to a GetRequest: found entities, deferred keys, and in_order, whose Def default is
   * true.
   */
  public static class GetResponse extends ProtocolMessage<DatastoreV3Pb.GetResponse> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      m("entity", 1, "g*", DatastoreV3Pb.GetResponse.Entity::new),
      m("deferred", 5, "m*", OnestoreEntity.Reference::new),
      f("in_order", 6, "b?", true)};
    public GetResponse() { super(FIELDS, 0); }
    public DatastoreV3Pb.GetResponse.Entity getEntity(int j) { return at(0, j); }
    public DatastoreV3Pb.GetResponse.Entity addEntity() { return addNew(0); }
    public GetResponse addEntity(DatastoreV3Pb.GetResponse.Entity x) { return add(0, x); }
    public GetResponse setEntity(int j, DatastoreV3Pb.GetResponse.Entity x) { return setAt(0, j, x); }
    public java.util.List<DatastoreV3Pb.GetResponse.Entity> entitys() { return list(0); }
    public boolean hasEntity() { return has(0); }
    public GetResponse clearEntity() { return clr(0); }
    public OnestoreEntity.Reference addDeferred() { return addNew(1); }
    public GetResponse addDeferred(OnestoreEntity.Reference x) { return add(1, x); }
    public java.util.List<OnestoreEntity.Reference> deferreds() { return list(1); }
    public GetResponse clearDeferred() { return clr(1); }
    /**
     * One result of a get: the entity, its key and a version, each optional; position 0 is the
     * entity field with number 2.
     */
    public static class Entity extends ProtocolMessage<DatastoreV3Pb.GetResponse.Entity> {
      private static final long serialVersionUID = 1L;
      private static final Def[] FIELDS = {
        m("entity", 2, "m?", OnestoreEntity.EntityProto::new),
        m("key", 4, "m?", OnestoreEntity.Reference::new),
        f("version", 3, "l?", 0L)};
      public Entity() { super(FIELDS, 12); }
      /**
       * Declared after FIELDS for the same reason as in CompiledCursor.
       */
      public static final Entity IMMUTABLE_DEFAULT_INSTANCE = new Entity().freeze();
      public static Entity getDefaultInstance() { return IMMUTABLE_DEFAULT_INSTANCE; }
      public OnestoreEntity.EntityProto getEntity() { return get(0); }
      public Entity setEntity(OnestoreEntity.EntityProto x) { return set(0, x); }
      public boolean hasEntity() { return has(0); }
      public OnestoreEntity.Reference getKey() { return get(1); }
      public Entity setKey(OnestoreEntity.Reference x) { return set(1, x); }
      public boolean hasKey() { return has(1); }
      public long getVersion() { return get(2); }
      public Entity setVersion(long x) { return set(2, x); }
      public boolean hasVersion() { return has(2); }
    }

  }

  /**
   * Writes entities, optionally in a transaction, with composite indexes, snapshots and flags;
   * auto_id_policy is held as an int defaulting to 0.
   */
  public static class PutRequest extends ProtocolMessage<DatastoreV3Pb.PutRequest> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      m("entity", 1, "m*", OnestoreEntity.EntityProto::new),
      m("transaction", 2, "m?", DatastoreV3Pb.Transaction::new),
      m("composite_index", 3, "m*", OnestoreEntity.CompositeIndex::new),
      f("trusted", 4, "b?", false),
      f("force", 7, "b?", false),
      f("mark_changes", 8, "b?", false),
      m("snapshot", 9, "m*", OnestoreSnapshot.Snapshot::new),
      f("auto_id_policy", 10, "e?", 0)};
    public PutRequest() { super(FIELDS, 0); }
    public static com.google.protobuf.Parser<PutRequest> parser() { return new Proto2ParserAdapter<>(new PutRequest()); }
    public int entitySize() { return size(0); }
    public OnestoreEntity.EntityProto getEntity(int j) { return at(0, j); }
    public PutRequest addEntity(OnestoreEntity.EntityProto x) { return add(0, x); }
    public PutRequest setEntity(int j, OnestoreEntity.EntityProto x) { return setAt(0, j, x); }
    public java.util.List<OnestoreEntity.EntityProto> entitys() { return list(0); }
    public boolean hasEntity() { return has(0); }
    public PutRequest clearEntity() { return clr(0); }
    public DatastoreV3Pb.Transaction getTransaction() { return get(1); }
    public PutRequest setTransaction(DatastoreV3Pb.Transaction x) { return set(1, x); }
    public boolean hasTransaction() { return has(1); }
    public PutRequest addCompositeIndex(OnestoreEntity.CompositeIndex x) { return add(2, x); }
    public java.util.List<OnestoreEntity.CompositeIndex> compositeIndexs() { return list(2); }
    public java.util.List<OnestoreEntity.CompositeIndex> mutableCompositeIndexs() { return mlist(2); }
    public PutRequest clearCompositeIndex() { return clr(2); }
    public boolean isTrusted() { return get(3); }
    public boolean isMarkChanges() { return get(5); }
    /**
     * The default 0 maps to CURRENT and 1 to SEQUENTIAL; other numbers give null.
     */
    public DatastoreV3Pb.PutRequest.AutoIdPolicy getAutoIdPolicyEnum() { return DatastoreV3Pb.PutRequest.AutoIdPolicy.valueOf((Integer) get(7)); }
    public enum AutoIdPolicy implements ProtocolMessageEnum {
      CURRENT(0), SEQUENTIAL(1);
      private final int value;
      AutoIdPolicy(int value) { this.value = value; }
      @Override public int getValue() { return value; }
      public static AutoIdPolicy valueOf(int value) {
        for (AutoIdPolicy e : values()) { if (e.value == value) { return e; } }
        return null;
      }
    }
  }

  /**
   * Answer to a put: keys at position 0, cost at 1 and repeated long versions at 2, which
   * versionSize, getVersion and addVersion use.
   */
  public static class PutResponse extends ProtocolMessage<DatastoreV3Pb.PutResponse> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      m("key", 1, "m*", OnestoreEntity.Reference::new),
      m("cost", 2, "m?", DatastoreV3Pb.Cost::new),
      f("version", 3, "l*", 0L)};
    public PutResponse() { super(FIELDS, 0); }
    public OnestoreEntity.Reference getKey(int j) { return at(0, j); }
    public OnestoreEntity.Reference addKey() { return addNew(0); }
    public PutResponse addKey(OnestoreEntity.Reference x) { return add(0, x); }
    public PutResponse setKey(int j, OnestoreEntity.Reference x) { return setAt(0, j, x); }
    public java.util.List<OnestoreEntity.Reference> keys() { return list(0); }
    public boolean hasKey() { return has(0); }
    public PutResponse clearKey() { return clr(0); }
    public int versionSize() { return size(2); }
    public long getVersion(int j) { return at(2, j); }
    public PutResponse addVersion(long x) { return add(2, x); }
    public PutResponse setVersion(int j, long x) { return setAt(2, j, x); }
    public boolean hasVersion() { return has(2); }
  }

  /**
   * Keys, composite indexes, force and snapshots; snapshot keeps number 9 but sits at position 3.
   */
  public static class TouchRequest extends ProtocolMessage<DatastoreV3Pb.TouchRequest> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      m("key", 1, "m*", OnestoreEntity.Reference::new),
      m("composite_index", 2, "m*", OnestoreEntity.CompositeIndex::new),
      f("force", 3, "b?", false),
      m("snapshot", 9, "m*", OnestoreSnapshot.Snapshot::new)};
    public TouchRequest() { super(FIELDS, 0); }
    public int keySize() { return size(0); }
    public OnestoreEntity.Reference getKey(int j) { return at(0, j); }
    public OnestoreEntity.Reference addKey() { return addNew(0); }
    public TouchRequest addKey(OnestoreEntity.Reference x) { return add(0, x); }
    public TouchRequest setKey(int j, OnestoreEntity.Reference x) { return setAt(0, j, x); }
    public boolean hasKey() { return has(0); }
    public java.util.List<OnestoreEntity.CompositeIndex> mutableCompositeIndexs() { return mlist(1); }
  }

  /**
   * Deletes by key. key has number 6 yet sits at position 0, and transaction, number 5, at
   * position 1, so the accessors follow the array, not the numbers.
   */
  public static class DeleteRequest extends ProtocolMessage<DatastoreV3Pb.DeleteRequest> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      m("key", 6, "m*", OnestoreEntity.Reference::new),
      m("transaction", 5, "m?", DatastoreV3Pb.Transaction::new),
      m("composite_index", 11, "m*", OnestoreEntity.CompositeIndex::new),
      f("trusted", 4, "b?", false),
      f("force", 7, "b?", false),
      f("mark_changes", 8, "b?", false),
      m("snapshot", 9, "m*", OnestoreSnapshot.Snapshot::new)};
    public DeleteRequest() { super(FIELDS, 0); }
    public static com.google.protobuf.Parser<DeleteRequest> parser() { return new Proto2ParserAdapter<>(new DeleteRequest()); }
    public int keySize() { return size(0); }
    public OnestoreEntity.Reference getKey(int j) { return at(0, j); }
    public OnestoreEntity.Reference addKey() { return addNew(0); }
    public DeleteRequest addKey(OnestoreEntity.Reference x) { return add(0, x); }
    public DeleteRequest setKey(int j, OnestoreEntity.Reference x) { return setAt(0, j, x); }
    public java.util.List<OnestoreEntity.Reference> keys() { return list(0); }
    public boolean hasKey() { return has(0); }
    public DeleteRequest clearKey() { return clr(0); }
    public DatastoreV3Pb.Transaction getTransaction() { return get(1); }
    public DeleteRequest setTransaction(DatastoreV3Pb.Transaction x) { return set(1, x); }
    public boolean hasTransaction() { return has(1); }
    public DeleteRequest addCompositeIndex(OnestoreEntity.CompositeIndex x) { return add(2, x); }
    public java.util.List<OnestoreEntity.CompositeIndex> compositeIndexs() { return list(2); }
    public java.util.List<OnestoreEntity.CompositeIndex> mutableCompositeIndexs() { return mlist(2); }
    public DeleteRequest clearCompositeIndex() { return clr(2); }
    public boolean isTrusted() { return get(3); }
    public boolean isMarkChanges() { return get(5); }
  }

  /**
   * Answer to a delete: cost at position 0 and repeated versions at position 1.
   */
  public static class DeleteResponse extends ProtocolMessage<DatastoreV3Pb.DeleteResponse> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      m("cost", 1, "m?", DatastoreV3Pb.Cost::new),
      f("version", 3, "l*", 0L)};
    public DeleteResponse() { super(FIELDS, 0); }
    public int versionSize() { return size(1); }
    public long getVersion(int j) { return at(1, j); }
    public DeleteResponse addVersion(long x) { return add(1, x); }
    public DeleteResponse setVersion(int j, long x) { return setAt(1, j, x); }
    public boolean hasVersion() { return has(1); }
  }

  /**
   * Asks for more results of an open query: the Cursor, a count, an offset and the compile flag;
   * offset is number 4 at position 2 and compile number 3 at position 3.
   */
  public static class NextRequest extends ProtocolMessage<DatastoreV3Pb.NextRequest> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      m("cursor", 1, "m!", DatastoreV3Pb.Cursor::new),
      f("count", 2, "i?", 0),
      f("offset", 4, "i?", 0),
      f("compile", 3, "b?", false)};
    public NextRequest() { super(FIELDS, 0); }
    public static com.google.protobuf.Parser<NextRequest> parser() { return new Proto2ParserAdapter<>(new NextRequest()); }
    public DatastoreV3Pb.Cursor getCursor() { return get(0); }
    public NextRequest setCursor(DatastoreV3Pb.Cursor x) { return set(0, x); }
    public boolean hasCursor() { return has(0); }
    public int getCount() { return get(1); }
    public NextRequest setCount(int x) { return set(1, x); }
    public boolean hasCount() { return has(1); }
    public int getOffset() { return get(2); }
    public boolean hasOffset() { return has(2); }
    public boolean isCompile() { return get(3); }
    public NextRequest setCompile(boolean x) { return set(3, x); }
  }

  /**
   * Answer to a query or next call, positions 0 to 12 in declaration order: cursor, results,
   * skipped count, more_results, keys_only, index_only, small_ops, compiled query, compiled
   * cursor, indexes, versions, per-result compiled cursors and the skipped-results cursor.
   */
  public static class QueryResult extends ProtocolMessage<DatastoreV3Pb.QueryResult> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      m("cursor", 1, "m?", DatastoreV3Pb.Cursor::new),
      m("result", 2, "m*", OnestoreEntity.EntityProto::new),
      f("skipped_results", 7, "i?", 0),
      f("more_results", 3, "b!", false),
      f("keys_only", 4, "b?", false),
      f("index_only", 9, "b?", false),
      f("small_ops", 10, "b?", false),
      m("compiled_query", 5, "m?", DatastoreV3Pb.CompiledQuery::new),
      m("compiled_cursor", 6, "m?", DatastoreV3Pb.CompiledCursor::new),
      m("index", 8, "m*", OnestoreEntity.CompositeIndex::new),
      f("version", 11, "l*", 0L),
      m("result_compiled_cursor", 12, "m*", DatastoreV3Pb.CompiledCursor::new),
      m("skipped_results_compiled_cursor", 13, "m?", DatastoreV3Pb.CompiledCursor::new)};
    public QueryResult() { super(FIELDS, 0); }
    public DatastoreV3Pb.Cursor getCursor() { return get(0); }
    /**
     * Reads the cursor through mut, for callers that change it in place.
     */
    public DatastoreV3Pb.Cursor getMutableCursor() { return mut(0); }
    public QueryResult setCursor(DatastoreV3Pb.Cursor x) { return set(0, x); }
    public boolean hasCursor() { return has(0); }
    public int resultSize() { return size(1); }
    public OnestoreEntity.EntityProto getResult(int j) { return at(1, j); }
    public QueryResult addResult(OnestoreEntity.EntityProto x) { return add(1, x); }
    public java.util.List<OnestoreEntity.EntityProto> results() { return list(1); }
    public QueryResult clearResult() { return clr(1); }
    public int getSkippedResults() { return get(2); }
    public QueryResult setSkippedResults(int x) { return set(2, x); }
    public boolean hasSkippedResults() { return has(2); }
    /**
     * more_results carries default false through its Def.
     */
    public boolean isMoreResults() { return get(3); }
    public QueryResult setMoreResults(boolean x) { return set(3, x); }
    public boolean isKeysOnly() { return get(4); }
    public QueryResult setKeysOnly(boolean x) { return set(4, x); }
    public boolean isIndexOnly() { return get(5); }
    public QueryResult setIndexOnly(boolean x) { return set(5, x); }
    /**
     * compiled_query is number 5 but position 7, after index_only and small_ops.
     */
    public QueryResult setCompiledQuery(DatastoreV3Pb.CompiledQuery x) { return set(7, x); }
    public DatastoreV3Pb.CompiledCursor getCompiledCursor() { return get(8); }
    public QueryResult setCompiledCursor(DatastoreV3Pb.CompiledCursor x) { return set(8, x); }
    public boolean hasCompiledCursor() { return has(8); }
    public QueryResult addIndex(OnestoreEntity.CompositeIndex x) { return add(9, x); }
    public java.util.List<OnestoreEntity.CompositeIndex> indexs() { return list(9); }
    public QueryResult clearIndex() { return clr(9); }
    public int versionSize() { return size(10); }
    public long getVersion(int j) { return at(10, j); }
    public QueryResult addVersion(long x) { return add(10, x); }
    public QueryResult setVersion(int j, long x) { return setAt(10, j, x); }
    public boolean hasVersion() { return has(10); }
    /**
     * Per-result compiled cursors live at position 11 (number 12), separate from the single
     * compiled cursor at position 8.
     */
    public int resultCompiledCursorSize() { return size(11); }
    public DatastoreV3Pb.CompiledCursor getResultCompiledCursor(int j) { return at(11, j); }
    public QueryResult addResultCompiledCursor(DatastoreV3Pb.CompiledCursor x) { return add(11, x); }
    public DatastoreV3Pb.CompiledCursor getSkippedResultsCompiledCursor() { return get(12); }
    public QueryResult setSkippedResultsCompiledCursor(DatastoreV3Pb.CompiledCursor x) { return set(12, x); }
    public boolean hasSkippedResultsCompiledCursor() { return has(12); }
  }

  /**
   * Allocates or reserves ids: a model key with size or max, reserve keys, and a trusted flag;
   * size and max are longs defaulting to 0L.
   */
  public static class AllocateIdsRequest extends ProtocolMessage<DatastoreV3Pb.AllocateIdsRequest> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      m("model_key", 1, "m?", OnestoreEntity.Reference::new),
      f("size", 2, "l?", 0L),
      f("max", 3, "l?", 0L),
      m("reserve", 5, "m*", OnestoreEntity.Reference::new),
      f("trusted", 6, "b?", false)};
    public AllocateIdsRequest() { super(FIELDS, 0); }
    /**
     * Declared after FIELDS, so the constructor sees the array; getDefaultInstance returns this
     * same object.
     */
    public static final AllocateIdsRequest IMMUTABLE_DEFAULT_INSTANCE = new AllocateIdsRequest().freeze();
    public static com.google.protobuf.Parser<AllocateIdsRequest> parser() { return new Proto2ParserAdapter<>(new AllocateIdsRequest()); }
    public static AllocateIdsRequest getDefaultInstance() { return IMMUTABLE_DEFAULT_INSTANCE; }
    public OnestoreEntity.Reference getModelKey() { return get(0); }
    public AllocateIdsRequest setModelKey(OnestoreEntity.Reference x) { return set(0, x); }
    public boolean hasModelKey() { return has(0); }
    public long getSize() { return get(1); }
    public AllocateIdsRequest setSize(long x) { return set(1, x); }
    public boolean hasSize() { return has(1); }
    public long getMax() { return get(2); }
    public boolean hasMax() { return has(2); }
    public int reserveSize() { return size(3); }
    public OnestoreEntity.Reference getReserve(int j) { return at(3, j); }
    public OnestoreEntity.Reference addReserve() { return addNew(3); }
    public AllocateIdsRequest addReserve(OnestoreEntity.Reference x) { return add(3, x); }
    public java.util.List<OnestoreEntity.Reference> reserves() { return list(3); }
    public AllocateIdsRequest clearReserve() { return clr(3); }
    public boolean isTrusted() { return get(4); }
  }

  /**
   * An id range given by start and end longs, with an optional Cost at position 2.
   */
  public static class AllocateIdsResponse extends ProtocolMessage<DatastoreV3Pb.AllocateIdsResponse> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      f("start", 1, "l!", 0L),
      f("end", 2, "l!", 0L),
      m("cost", 3, "m?", DatastoreV3Pb.Cost::new)};
    public AllocateIdsResponse() { super(FIELDS, 0); }
    public static final AllocateIdsResponse IMMUTABLE_DEFAULT_INSTANCE = new AllocateIdsResponse().freeze();
    public static AllocateIdsResponse getDefaultInstance() { return IMMUTABLE_DEFAULT_INSTANCE; }
    public long getStart() { return get(0); }
    public AllocateIdsResponse setStart(long x) { return set(0, x); }
    public long getEnd() { return get(1); }
    public AllocateIdsResponse setEnd(long x) { return set(1, x); }
  }

  /**
   * Composite indexes gathered at position 0.
   */
  public static class CompositeIndices extends ProtocolMessage<DatastoreV3Pb.CompositeIndices> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      m("index", 1, "m*", OnestoreEntity.CompositeIndex::new)};
    public CompositeIndices() { super(FIELDS, 0); }
    public CompositeIndices addIndex(OnestoreEntity.CompositeIndex x) { return add(0, x); }
    public java.util.List<OnestoreEntity.CompositeIndex> indexs() { return list(0); }
    public CompositeIndices clearIndex() { return clr(0); }
  }

  /**
   * Names the transaction the actions belong to; its only Def is that transaction.
   */
  public static class AddActionsRequest extends ProtocolMessage<DatastoreV3Pb.AddActionsRequest> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      m("transaction", 1, "m!", DatastoreV3Pb.Transaction::new)};
    public AddActionsRequest() { super(FIELDS, 0); }
    public DatastoreV3Pb.Transaction getTransaction() { return get(0); }
    public AddActionsRequest setTransaction(DatastoreV3Pb.Transaction x) { return set(0, x); }
    public boolean hasTransaction() { return has(0); }
  }

  /**
   * Starts a transaction for an app, optionally for one database, with the multiple-entity-group
   * flag and a mode held as an int.
   */
  public static class BeginTransactionRequest extends ProtocolMessage<DatastoreV3Pb.BeginTransactionRequest> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      f("app", 1, "s!", ProtocolSupport.EMPTY_BYTE_ARRAY),
      f("allow_multiple_eg", 2, "b?", false),
      f("database_id", 4, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY),
      f("mode", 5, "e?", 0),
      // Not in the descriptor holder's revision; the converters read it (number 7 chosen here).
      m("previous_transaction", 7, "m?", DatastoreV3Pb.Transaction::new)};
    public BeginTransactionRequest() { super(FIELDS, 0); }
    public static final BeginTransactionRequest IMMUTABLE_DEFAULT_INSTANCE = new BeginTransactionRequest().freeze();
    public static com.google.protobuf.Parser<BeginTransactionRequest> parser() { return new Proto2ParserAdapter<>(new BeginTransactionRequest()); }
    public static BeginTransactionRequest getDefaultInstance() { return IMMUTABLE_DEFAULT_INSTANCE; }
    public String getApp() { return str(0); }
    public byte[] getAppAsBytes() { return get(0); }
    public BeginTransactionRequest setApp(String x) { return set(0, utf8(x)); }
    public boolean hasApp() { return has(0); }
    public boolean isAllowMultipleEg() { return get(1); }
    public BeginTransactionRequest setAllowMultipleEg(boolean x) { return set(1, x); }
    public String getDatabaseId() { return str(2); }
    public byte[] getDatabaseIdAsBytes() { return get(2); }
    public BeginTransactionRequest setDatabaseId(String x) { return set(2, utf8(x)); }
    public boolean hasDatabaseId() { return has(2); }
    /**
     * getMode returns the raw int and getModeEnum the constant: 0 is UNKNOWN (the default), 1
     * READ_ONLY, 2 READ_WRITE, and any other number gives null.
     */
    public int getMode() { return get(3); }
    public DatastoreV3Pb.BeginTransactionRequest.TransactionMode getModeEnum() { return DatastoreV3Pb.BeginTransactionRequest.TransactionMode.valueOf((Integer) get(3)); }
    public BeginTransactionRequest setMode(DatastoreV3Pb.BeginTransactionRequest.TransactionMode x) { return set(3, x.getValue()); }
    public BeginTransactionRequest setMode(int x) { return set(3, x); }
    /**
     * previous_transaction sits at position 4 under number 7.
     */
    public DatastoreV3Pb.Transaction getPreviousTransaction() { return get(4); }
    public BeginTransactionRequest setPreviousTransaction(DatastoreV3Pb.Transaction x) { return set(4, x); }
    public boolean hasPreviousTransaction() { return has(4); }
    public enum TransactionMode implements ProtocolMessageEnum {
      UNKNOWN(0), READ_ONLY(1), READ_WRITE(2);
      private final int value;
      TransactionMode(int value) { this.value = value; }
      @Override public int getValue() { return value; }
      public static TransactionMode valueOf(int value) {
        for (TransactionMode e : values()) { if (e.value == value) { return e; } }
        return null;
      }
    }
  }

  /**
   * Answer to a commit: an optional Cost at position 0 and per-root-entity versions at position 1.
   */
  public static class CommitResponse extends ProtocolMessage<DatastoreV3Pb.CommitResponse> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      m("cost", 1, "m?", DatastoreV3Pb.Cost::new),
      m("version", 3, "g*", DatastoreV3Pb.CommitResponse.Version::new)};
    public CommitResponse() { super(FIELDS, 0); }
    public static final CommitResponse IMMUTABLE_DEFAULT_INSTANCE = new CommitResponse().freeze();
    public static CommitResponse getDefaultInstance() { return IMMUTABLE_DEFAULT_INSTANCE; }
    public DatastoreV3Pb.Cost getCost() { return get(0); }
    /**
     * Reads the cost through mut, for callers that fill in its counters in place.
     */
    public DatastoreV3Pb.Cost getMutableCost() { return mut(0); }
    public int versionSize() { return size(1); }
    public DatastoreV3Pb.CommitResponse.Version getVersion(int j) { return at(1, j); }
    public DatastoreV3Pb.CommitResponse.Version addVersion() { return addNew(1); }
    public CommitResponse addVersion(DatastoreV3Pb.CommitResponse.Version x) { return add(1, x); }
    public CommitResponse setVersion(int j, DatastoreV3Pb.CommitResponse.Version x) { return setAt(1, j, x); }
    public java.util.List<DatastoreV3Pb.CommitResponse.Version> versions() { return list(1); }
    public boolean hasVersion() { return has(1); }
    public CommitResponse clearVersion() { return clr(1); }
    /**
     * One root entity's key (number 4) and version (number 5), at positions 0 and 1.
     */
    public static class Version extends ProtocolMessage<DatastoreV3Pb.CommitResponse.Version> {
      private static final long serialVersionUID = 1L;
      private static final Def[] FIELDS = {
        m("root_entity_key", 4, "m!", OnestoreEntity.Reference::new),
        f("version", 5, "l!", 0L)};
      public Version() { super(FIELDS, 28); }
      public OnestoreEntity.Reference getRootEntityKey() { return get(0); }
      public Version setRootEntityKey(OnestoreEntity.Reference x) { return set(0, x); }
      public boolean hasRootEntityKey() { return has(0); }
      public long getVersion() { return get(1); }
      public Version setVersion(long x) { return set(1, x); }
      public boolean hasVersion() { return has(1); }
    }

  }

  /**
   * Asks for the composite indexes of an app, optionally of one database; app_id is at position 0
   * and database_id at 1.
   */
  public static class GetIndicesRequest extends ProtocolMessage<DatastoreV3Pb.GetIndicesRequest> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      f("app_id", 1, "s!", ProtocolSupport.EMPTY_BYTE_ARRAY),
      f("database_id", 2, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY)};
    public GetIndicesRequest() { super(FIELDS, 0); }
    public static com.google.protobuf.Parser<GetIndicesRequest> parser() { return new Proto2ParserAdapter<>(new GetIndicesRequest()); }
    public String getAppId() { return str(0); }
    public byte[] getAppIdAsBytes() { return get(0); }
    public GetIndicesRequest setAppId(String x) { return set(0, utf8(x)); }
    public boolean hasAppId() { return has(0); }
    public String getDatabaseId() { return str(1); }
    public byte[] getDatabaseIdAsBytes() { return get(1); }
    public GetIndicesRequest setDatabaseId(String x) { return set(1, utf8(x)); }
    public boolean hasDatabaseId() { return has(1); }
  }
}
