/*
 * Converts App Engine V3 datastore requests (queries, gets, puts, deletes, commits, transaction
 * begins, filters and cursors) into the builder-made Rep objects used elsewhere in the service. A
 * query goes through convertQueryNoIndexes, which fixes up its cursors and then hands each part to
 * a helper: scope and consistency to convertQueryScope, filters to convertConditions and
 * convertCondition, sort orders and projections to the property-path helpers, and cursors to
 * toCursor. Requests that name a transaction have its app and database checked against the
 * request's database before the handle is used. The converter passed to the constructor is shared
 * between cursor conversion and the entity converter.
 */
package com.google.apphosting.datastore.service.appengv3;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.apphosting.datastore.rep.Condition;
import com.google.apphosting.datastore.rep.Cursor;
import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.apphosting.datastore.rep.Direction;
import com.google.apphosting.datastore.rep.EntityRef;
import com.google.apphosting.datastore.rep.GeoRegion;
import com.google.apphosting.datastore.rep.IdAllocationPolicy;
import com.google.apphosting.datastore.rep.LogicalCondition;
import com.google.apphosting.datastore.rep.Lookup;
import com.google.apphosting.datastore.rep.Mutation;
import com.google.apphosting.datastore.rep.PartitionRef;
import com.google.apphosting.datastore.rep.PropertyExistsCondition;
import com.google.apphosting.datastore.rep.PropertyMask;
import com.google.apphosting.datastore.rep.PropertyPath;
import com.google.apphosting.datastore.rep.PropertyPathWithDirection;
import com.google.apphosting.datastore.rep.PropertyValueCondition;
import com.google.apphosting.datastore.rep.Query;
import com.google.apphosting.datastore.rep.QueryScope;
import com.google.apphosting.datastore.rep.QueryValue;
import com.google.apphosting.datastore.rep.TransactionOptions;
import com.google.apphosting.datastore.rep.UnifiedIndexValue;
import com.google.apphosting.datastore.rep.Value;
import com.google.apphosting.datastore.rep.Write;
import com.google.apphosting.datastore.service.common.DatabaseRefValidator;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.storage.onestore.v3.OnestoreEntity;
import com.google.type.LatLng;

import java.util.List;

import javax.annotation.Nullable;

/** Translates App Engine V3 requests and structures into their "Rep" equivalents. */
public class AppEngV3ToRepConverter {
  /**
   * Used by convertQueryNoIndexes to turn the cursors of an incoming query back into plain values
   * before they are converted.
   */
  private final UserValueObfuscator userValueObfuscator;
  private final AppEngV3EntityToRepConverter entityToRepConverter;
 
  /**
   * The argument is kept for cursor conversion and is also handed to the entity converter.
   */
  public AppEngV3ToRepConverter(UserValueObfuscator userValueObfuscator) {
    this.userValueObfuscator = userValueObfuscator;
    this.entityToRepConverter = new AppEngV3EntityToRepConverter(userValueObfuscator);
  }

  /**
   * Cursors are fixed up first, so any cursor error surfaces before other fields are read. The
   * result carries the given propertyMask as is, and the kind, ancestor, cursors and limit are set
   * only when the V3 query has them.
   */
  public Query convertQueryNoIndexes(DatastoreV3Pb.Query query, PropertyMask propertyMask)
      throws InvalidConversionException {
    Query.Builder repQuery;
    // The caller's query object is left unchanged; every later read uses this copy.
    query = query.clone(); // The cursor conversion below modifies the query in place.

    try {
      CompiledCursorUtil.modernizeQueryCursors(query);
      CompiledCursorUtil.unobfuscateQueryCursors(query, userValueObfuscator);
    } catch (InvalidConversionException e) {
      // The message is prefixed with "Invalid cursor: " and the cause is kept, so callers can tell
      // cursor failures from other conversion errors.
      throw new InvalidConversionException("Invalid cursor: " + e.getMessage(), e);
    }

    repQuery =
        Query.builder()
            .scope(convertQueryScope(query))
            .isShallow(query.isShallow())
            .condition(convertConditions(query.filters()))
            .orderBy(convertOrderBy(query.orders()))
            .groupBy(convertPropertyPaths(query.groupByPropertyNamesAsBytes()))
            .projection(convertPropertyPaths(query.propertyNamesAsBytes()))
            .selectOnlyKeys(query.isKeysOnly())
            .offset(query.getOffset())
            .propertyMask(propertyMask);
    if (query.hasKind()) {
      repQuery.kind(query.getKind());
    }
    if (query.hasAncestor()) {
      repQuery.ancestor(AppEngV3ResourceRefToRepConverter.INSTANCE.convertEntityRef(query.getAncestor()));
    }

    // An explicit distinct flag wins. Without one, duplicates are allowed only for projection
    // queries: property names ["a"] gives true, an empty list gives false.
    if (query.hasDistinct()) {
      repQuery.allowDuplicateResults(!query.isDistinct());
    } else {
      repQuery.allowDuplicateResults(!query.propertyNames().isEmpty());
    }

    if (query.hasCompiledCursor()) {
      repQuery.startCursor(toCursor(query.getCompiledCursor()));
    }
    if (query.hasEndCompiledCursor()) {
      repQuery.endCursor(toCursor(query.getEndCompiledCursor()));
    }

    if (query.hasLimit()) {
      repQuery.limit(query.getLimit());
    }
    return repQuery.build();
  }

  /**
   * Keys pass through unchanged. allowFailover depends only on whether failover_ms is present, not
   * on its value.
   */
  public Lookup toLookup(DatastoreV3Pb.GetRequest getRequest, DatabaseRef dbRef) throws InvalidConversionException {
    Lookup.Builder repLookupRequest =
        Lookup.builder()
            .keys(getRequest.keys())
            .allowFailover(getRequest.hasFailoverMs())
            .allowDefer(getRequest.isAllowDeferred());

    // With a transaction, the strong flag is never read: transactional reads take their
    // consistency from the transaction handle.
    if (getRequest.hasTransaction()) {
      DatastoreV3Pb.Transaction tx = getRequest.getTransaction();
      // Rejects a transaction that carries mark_changes, since that flag only makes sense on
      // writes.
      InvalidConversionException.checkConversion(
          !tx.hasMarkChanges(),
          "'mark_changes' flag is allowed in Commit, "
              + "and non-transactional Put and Delete only.");
      try{
        // The transaction's app and database id must form a valid reference and must match dbRef;
        // a mismatch becomes an InvalidConversionException keeping the validator's message.
        DatabaseRef txDbRef =
            DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
                tx.getAppAsBytes(), tx.getDatabaseIdAsBytes());
        DatabaseRefValidator.INSTANCE.validateDatabaseRefMatch(txDbRef, dbRef);
      } catch (ValidationException e) {
        throw new InvalidConversionException(e.getMessage(), e);
      }
      repLookupRequest.transaction(tx.getHandle());
    } else if (getRequest.hasStrong()) {
      repLookupRequest.isStrong(getRequest.isStrong());
    }

    return repLookupRequest.build();
  }

  /**
   * Each entity becomes one upsert mutation, in request order. The builder is returned unbuilt so
   * callers can add more before building.
   */
  public Write.Builder toWriteNoIndexes(DatastoreV3Pb.PutRequest putRequest) {
    Write.Builder write = Write.builder();
    // markChanges is set only for non-transactional puts; inside a transaction it is left at the
    // builder default.
    if (putRequest.hasTransaction()) {
      write.transaction(putRequest.getTransaction().getHandle());
    } else {
      write.markChanges(putRequest.isMarkChanges());
    }

    final ImmutableList.Builder<Mutation> internalMutationList = ImmutableList.builder();
    for (OnestoreEntity.EntityProto proto : putRequest.entitys()) {
      internalMutationList.add(Mutation.upsert(proto).build());
    }
    write.mutations(internalMutationList.build());
    write.isTrusted(putRequest.isTrusted());

    // Only SEQUENTIAL maps to a policy; any other auto-id setting leaves idPolicy null.
    write.idPolicy(
        (putRequest.getAutoIdPolicyEnum() == DatastoreV3Pb.PutRequest.AutoIdPolicy.SEQUENTIAL)
            ? IdAllocationPolicy.SEQUENTIAL
            : null);

    return write;
  }

  /** Converts a V3 transaction into a write without mutations. */
  public Write.Builder toWriteNoIndexes(DatastoreV3Pb.Transaction transactionRequest) {
    Write.Builder write = Write.builder();
    write.transaction(transactionRequest.getHandle());
    // Always pass an empty mutation list.
    write.mutations(ImmutableList.<Mutation>of());
    write.markChanges(transactionRequest.isMarkChanges());
    return write;
  }

  /**
   * Each key becomes one delete mutation, in request order. As with puts, mark_changes is read
   * only when there is no transaction.
   */
  public Write.Builder toWriteNoIndexes(DatastoreV3Pb.DeleteRequest deleteRequest) {
    Write.Builder write = Write.builder();
    // Set mark_changes for DeleteRequest before the mutations.
    if (deleteRequest.hasTransaction()) {
      write.transaction(deleteRequest.getTransaction().getHandle());
    } else {
      write.markChanges(deleteRequest.isMarkChanges());
    }

    final ImmutableList.Builder<Mutation> internalMutationList = ImmutableList.builder();
    for (OnestoreEntity.Reference key : deleteRequest.keys()) {
      internalMutationList.add(Mutation.delete(key).build());
    }
    write.mutations(internalMutationList.build());
    write.isTrusted(deleteRequest.isTrusted());
    return write;
  }

  /**
   * Maps the mode and allow_multiple_eg flag; the previous transaction's handle is copied only
   * when one is present.
   */
  public TransactionOptions toTransactionOptions(DatastoreV3Pb.BeginTransactionRequest beginTransaction) throws InvalidConversionException {
    TransactionOptions.Builder repTransactionOptions =
        TransactionOptions.builder().allowMultipleEg(beginTransaction.isAllowMultipleEg())
            .mode(toTransactionOptionsMode(beginTransaction.getModeEnum()));
    if (beginTransaction.hasPreviousTransaction()) {
      repTransactionOptions.previousTransactionHandle(
          beginTransaction.getPreviousTransaction().getHandle());
    }
    return repTransactionOptions.build();
  }

  private TransactionOptions.Mode toTransactionOptionsMode(
      DatastoreV3Pb.BeginTransactionRequest.TransactionMode transactionMode)
      throws InvalidConversionException {
    // UNKNOWN maps to UNSPECIFIED; any other constant not listed throws an unrecognized-enum
    // conversion error.
    switch (transactionMode) {
      case UNKNOWN:
        return TransactionOptions.Mode.UNSPECIFIED;
      case READ_ONLY:
        return TransactionOptions.Mode.READ_ONLY;
      case READ_WRITE:
        return TransactionOptions.Mode.READ_WRITE;
      default:
        throw InvalidConversionException.unrecognizedEnumValue(
            "transaction mode", transactionMode);
    }
  }

  /**
   * The partition combines the validated database reference with the query's namespace, and that
   * same partition is what a transaction is checked against.
   */
  @VisibleForTesting
  public QueryScope convertQueryScope(DatastoreV3Pb.Query query) throws InvalidConversionException {

    PartitionRef partitionRef =
        PartitionRef.createFromDatabaseRefAndNamespace(
          AppEngV3DatabaseRefAccessor.extractValidated(query), query.getNameSpace());

    ImmutableList<String> safeReplicaNames = null;
    // Replica names are kept only when a minimum safe time is set; otherwise the scope gets null,
    // not an empty list.
    if (query.hasMinSafeTimeSeconds()) {
      safeReplicaNames = ImmutableList.copyOf(query.safeReplicaNames());
    }

    // convertTransaction throws if the transaction belongs to another database, so a mismatched
    // handle never reaches the scope.
    Long transactionHandle =
        query.hasTransaction() ? convertTransaction(partitionRef, query.getTransaction()) : null;

    // We have three settings for consistency.
    // Precedence 0: If a client uses a transaction, it must be strong consistency.
    // Precedence 1: If the client has explicitly requested strong consistency it is used.
    // Precedence 2: The default is to resolve to strong if this is an ancestor query and
    // eventual otherwise.
    boolean isStrong =
        transactionHandle != null
            || (query.hasStrong() ? query.isStrong() : query.hasAncestor());

    // isVeryInconsistent is true whenever failover_ms is present, whatever its value.
    QueryScope.Builder scope =
        QueryScope.builder()
            .partition(partitionRef)
            .safeReplicaNames(safeReplicaNames)
            .isStrong(isStrong)
            .transaction(transactionHandle)
            // In V3 !requirePerfectPlans means you set allow in memory ops = true
            .allowInMemoryOperations(!query.isRequirePerfectPlan())
            .isVeryInconsistent(query.hasFailoverMs());
    // Transaction handle and strong consistency are set again straight from the query's
    // transaction.
    if (query.hasTransaction()) {
      scope.transaction(query.getTransaction().getHandle());
      scope.isStrong(true);
    }
    if (query.hasHint()) {
      scope.hint(query.getHintEnum());
    }
    // The V3 count becomes the batch size; without it the builder default applies.
    if (query.hasCount()) {
      scope.batchSize(query.getCount());
    }
    return scope.build();
  }

  /**
   * Validates the transaction's app and database id, then checks they match the request's
   * database; on success it returns the raw handle.
   */
  private Long convertTransaction(
      PartitionRef partitionRef, DatastoreV3Pb.Transaction tx)
      throws InvalidConversionException {
    try {
      DatabaseRef requestRef = partitionRef.databaseRef();
      DatabaseRef txRef =
          DatabaseRefValidator.INSTANCE.createAndValidateDatabaseRef(
              tx.getAppAsBytes(), tx.getDatabaseIdAsBytes());
      DatabaseRefValidator.INSTANCE.validateDatabaseRefMatch(requestRef, txRef);
    } catch (ValidationException e) {
      throw new InvalidConversionException(e.getMessage(), e);
    }
    return tx.getHandle();
  }

  /**
   * No filters gives null (no condition), one filter is returned unwrapped, and two or more become
   * a single AND over all of them in request order.
   */
  @Nullable
  @VisibleForTesting
  Condition convertConditions(final List<DatastoreV3Pb.Query.Filter> filters) throws InvalidConversionException {
    if (filters.isEmpty()) {
      return null;
    } else if (filters.size() == 1) {
      return convertCondition(filters.get(0));
    } else {
      final ImmutableList.Builder<Condition> consB = ImmutableList.builder();
      for (final DatastoreV3Pb.Query.Filter filter : filters) {
        consB.add(convertCondition(filter));
      }
      return LogicalCondition.create(Condition.Op.AND, consB.build());
    }
  }

  /**
   * Each operator sets whether the filter must carry a V3 value, a geo region or neither; these
   * flags drive the checks and the value built below.
   */
  @VisibleForTesting
  Condition convertCondition(final DatastoreV3Pb.Query.Filter filter) throws InvalidConversionException {

    final boolean expectV3Value;
    final boolean expectV3GeoRegion;
    final Condition.Op op;
    // An absent operator is reported as a conversion error before the switch reads it.
    if (!filter.hasOp()) {
      throw new InvalidConversionException("missing filter operator");
    }
    switch (filter.getOpEnum()) {
      case LESS_THAN:
        expectV3Value = true;
        expectV3GeoRegion = false;
        op = Condition.Op.LT;
        break;
      case LESS_THAN_OR_EQUAL:
        expectV3Value = true;
        expectV3GeoRegion = false;
        op = Condition.Op.LE;
        break;
      case GREATER_THAN:
        expectV3Value = true;
        expectV3GeoRegion = false;
        op = Condition.Op.GT;
        break;
      case GREATER_THAN_OR_EQUAL:
        expectV3Value = true;
        expectV3GeoRegion = false;
        op = Condition.Op.GE;
        break;
      // IN falls through to EQUAL, so the result is an EQ condition on the filter's single value.
      case IN:  // IN is treated as EQ
      case EQUAL:
        expectV3Value = true;
        expectV3GeoRegion = false;
        op = Condition.Op.EQ;
        break;
      case EXISTS:
        expectV3Value = false;
        expectV3GeoRegion = false;
        op = Condition.Op.EXISTS;
        break;
      case CONTAINED_IN_REGION:
        expectV3Value = false;
        expectV3GeoRegion = true;
        op = Condition.Op.GEO_IN;
        break;
      // Any other operator throws an Error, not an InvalidConversionException.
      default:
        throw new Error("unknown filter op");
    }

    // Exactly one property is required: zero gives "filter.property required", two or more give
    // "multiple filter.property".
    if (filter.propertySize() != 1) {
      throw new InvalidConversionException((0 == filter.propertySize())
          ? "filter.property required" : "multiple filter.property");
    }

    OnestoreEntity.Property p = filter.getProperty(0);
    final PropertyPath propPath = convertPropertyPath(p.getNameAsBytes());
    OnestoreEntity.PropertyValue pbVal = p.getValue();
    InvalidConversionException.checkConversion(!p.hasStashed(),
        "Property \"%s\" has field stashed", propPath.asStringLossy());
    InvalidConversionException.checkConversion(!p.hasComputed(),
        "Property \"%s\" has field computed", propPath.asStringLossy());
    // EXISTS and CONTAINED_IN_REGION filters must leave the property value at its default
    // instance; any set value is rejected.
    InvalidConversionException.checkConversion(expectV3Value ||
        pbVal.equals(OnestoreEntity.PropertyValue.IMMUTABLE_DEFAULT_INSTANCE),
        "Filter property \"%s\" has unexpected value", propPath.asStringLossy());
    // A geo region must be present exactly when the operator is CONTAINED_IN_REGION. The message
    // reads "missing" for a geo filter without one and "has unexpected" for any other filter that
    // has one.
    InvalidConversionException.checkConversion(expectV3GeoRegion == filter.hasGeoRegion(),
        "Filter property \"%s\" %s geo region",
        propPath.asStringLossy(), expectV3GeoRegion ? "missing" : "has unexpected");

    QueryValue value = null;
    if (expectV3Value) {
      value = QueryValue.createFromV3Value(pbVal);
    } else if (expectV3GeoRegion) {
      // Called only for its checks: it throws unless exactly one of circle or rectangle is set.
      // The returned region is not used.
      toGeoRegion(filter.getGeoRegion());
      value = QueryValue.createFromV3GeoRegion(filter.getGeoRegion());
    }
    final Condition condition;
    // EXISTS builds a condition with no value; every other operator, GEO_IN included, builds a
    // value condition.
    if (op == Condition.Op.EXISTS) {
      condition = PropertyExistsCondition.create(op, propPath);
    } else {
      condition = PropertyValueCondition.create(op, propPath, value);
    }
    return condition;
  }

  private GeoRegion toGeoRegion(DatastoreV3Pb.GeoRegion region) throws InvalidConversionException {
    // The XOR passes only when exactly one shape is set: neither or both are rejected.
    InvalidConversionException.checkConversion(region.hasCircle() ^ region.hasRectangle(),
        "GeoRegion must have either Circle or Rectangle");
    if (region.hasRectangle()) {
      // A rectangle is given by its southwest and northeast corners; a circle by its center and
      // radius in meters.
      return GeoRegion.rectangle(GeoRegion.Rectangle.of(
          toLatLng(region.getRectangle().getSouthwest()),
          toLatLng(region.getRectangle().getNortheast())));
    }
    return GeoRegion.circle(GeoRegion.Circle.of(
        toLatLng(region.getCircle().getCenter()), region.getCircle().getRadiusMeters()));
  }

  /**
   * Copies latitude and longitude as they are, with no range check.
   */
  private LatLng toLatLng(DatastoreV3Pb.RegionPoint point) {
    return LatLng.newBuilder()
        .setLatitude(point.getLatitude())
        .setLongitude(point.getLongitude())
        .build();
  }

  @VisibleForTesting
  public ImmutableList<PropertyPathWithDirection> convertOrderBy(List<DatastoreV3Pb.Query.Order> pbOrders) {
    ImmutableList.Builder<PropertyPathWithDirection> orderByB = ImmutableList.builder();
    for (final DatastoreV3Pb.Query.Order pbOrder : pbOrders) {
      PropertyPath prop = convertPropertyPath(pbOrder.getPropertyAsBytes());
      // Only DESCENDING maps to descending; every other direction value, unset included, gives
      // ASCENDING.
      Direction dir =
          (pbOrder.getDirectionEnum() == DatastoreV3Pb.Query.Order.Direction.DESCENDING)
              ? Direction.DESCENDING
              : Direction.ASCENDING;
      PropertyPathWithDirection propertyPathWithDirection =
          PropertyPathWithDirection.create(prop, dir);
      orderByB.add(propertyPathWithDirection);
    }
    return orderByB.build();
  }

  /**
   * Keeps input order and length; each name is parsed as an ambiguous path from raw bytes.
   */
  @VisibleForTesting
  public ImmutableList<PropertyPath> convertPropertyPaths(List<byte[]> propertyNames) {
    ImmutableList.Builder<PropertyPath> b = ImmutableList.builder();
    for (final byte[] pName : propertyNames) {
      b.add(convertPropertyPath(pName));
    }
    return b.build();
  }

  private PropertyPath convertPropertyPath(byte[] pNameBytes) {
    return PropertyPath.createFromAmbiguousPathByteArray(pNameBytes);
  }

  /**
   * A normalized cursor has no legacy position field. An absolute position without a key means the
   * very first raw index key, and a cursor with no position at all becomes Cursor.EMPTY.
   */
  public Cursor toCursor(final DatastoreV3Pb.CompiledCursor cc) throws InvalidConversionException {
    InvalidConversionException.checkConversion(
        !cc.hasPosition(), "Cannot convert a non-normalized cursor.");
    // Postfix and absolute positions are exclusive; either alone, or neither, passes.
    InvalidConversionException.checkConversion(
        !cc.hasPostfixPosition() || !cc.hasAbsolutePosition(),
        "Cursors cannot specify both postfix and absolute positions.");
    if (cc.hasAbsolutePosition()) {
      OnestoreEntity.IndexPosition absolutePositionValue = cc.getAbsolutePosition();
      if (!absolutePositionValue.hasKey()) {
        return Cursor.RAW_INDEX_KEY_FIRST;
      } else {
        return Cursor.createRawIndex(
            absolutePositionValue.getKeyAsBytes(),
            absolutePositionValue.isBefore(),
            absolutePositionValue.isBeforeAscending());
      }
    } else if (cc.hasPostfixPosition()) {
      return convertPostfixCursor(cc);
    } else {
      return Cursor.EMPTY;
    }
  }

  /**
   * The before flag needs something to be relative to: a postfix with no key and no index values
   * may not set it.
   */
  public Cursor convertPostfixCursor(final DatastoreV3Pb.CompiledCursor compiledCursor)
      throws InvalidConversionException {
    OnestoreEntity.IndexPostfix cursor = compiledCursor.getPostfixPosition();
    InvalidConversionException.checkConversion(
        cursor.hasKey() || cursor.indexValueSize() > 0 || !cursor.hasBefore(),
        "Cursor position cannot specify start inclusivity without a key.");
    // The key is optional; without one the cursor is defined only by its index values.
    EntityRef cursorKey =
        cursor.hasKey()
            ? AppEngV3ResourceRefToRepConverter.INSTANCE.convertEntityRef(cursor.getKey())
            : null;
    ImmutableList.Builder<PropertyPath> propPaths = ImmutableList.builder();
    ImmutableList.Builder<UnifiedIndexValue> propValues = ImmutableList.builder();
    // Paths and values are added in pairs, so both lists stay the same length and the i-th value
    // belongs to the i-th path.
    for (OnestoreEntity.IndexPostfix_IndexValue iv : cursor.indexValues()) {
      PropertyPath pp = PropertyPath.createFromAmbiguousPathByteArray(iv.getPropertyNameAsBytes());
      UnifiedIndexValue pv = UnifiedIndexValue.create(iv.getValue());
      propPaths.add(pp);
      propValues.add(pv);
    }
    return Cursor.create(cursorKey, propPaths.build(), propValues.build(),
        cursor.isBefore(), cursor.isBeforeAscending());
  }
}
