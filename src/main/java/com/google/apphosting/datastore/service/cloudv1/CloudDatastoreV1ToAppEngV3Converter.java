/*
 * Translates a v1 query and its partition into one v3 query proto field by field. Partition parts
 * become app, namespace and database, then kind, filters, orders, projection, distinct-on, limit,
 * offset and cursors follow. Filters are walked recursively, flattening AND composites into the v3
 * query's flat filter list, while ancestor and parent filters become the query's ancestor instead
 * of a filter. Filter values and ancestor keys go through EntityV3V1Converter.INSTANCE. Input v3
 * cannot express raises InvalidConversionException rather than being dropped.
 */
package com.google.apphosting.datastore.service.cloudv1;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.apphosting.datastore.rep.PropertyPath;
import com.google.apphosting.datastore.service.appengv3.CompiledCursorUtil;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.datastore.v1.CompositeFilter;
import com.google.datastore.v1.Filter;
import com.google.datastore.v1.PartitionIdOrBuilder;
import com.google.datastore.v1.Projection;
import com.google.datastore.v1.PropertyFilter;
import com.google.datastore.v1.PropertyOrder;
import com.google.datastore.v1.PropertyReference;
import com.google.datastore.v1.Query;
import com.google.protobuf.ByteString;
import com.google.storage.onestore.v3.OnestoreEntity;

/** Converts queries of the v1 API into queries of the dev server's v3 API. */
public class CloudDatastoreV1ToAppEngV3Converter {

  /** Converts a v1 query in the given partition to a v3 query. */
  public DatastoreV3Pb.Query toV3Query(
      ProjectIdAppIdResolver resolver, PartitionIdOrBuilder partitionId, Query queryV1)
      throws InvalidConversionException {
    DatastoreV3Pb.Query query = new DatastoreV3Pb.Query();
    // The resolver maps the v1 project id to the v3 app id.
    query.setApp(resolver.toAppId(partitionId.getProjectId()));
    // v1 results always carry cursors.
    query.setCompile(true);
    // An empty namespace or database id leaves the v3 field unset.
    if (!partitionId.getNamespaceId().isEmpty()) {
      query.setNameSpace(partitionId.getNamespaceId());
    }
    if (!partitionId.getDatabaseId().isEmpty()) {
      query.setDatabaseId(partitionId.getDatabaseId());
    }
    // v3 holds at most one kind, so two or more kinds fail; zero leaves the query kindless.
    InvalidConversionException.checkConversion(
        queryV1.getKindCount() <= 1, "a query may specify at most one kind");
    if (queryV1.getKindCount() == 1) {
      query.setKind(queryV1.getKind(0).getName());
    }
    if (queryV1.hasFilter()) {
      addFilter(resolver, query, queryV1.getFilter());
    }
    // Any direction other than DESCENDING, including an unspecified one, maps to ascending.
    for (PropertyOrder orderV1 : queryV1.getOrderList()) {
      query
          .addOrder()
          .setProperty(orderV1.getProperty().getName())
          .setDirection(
              orderV1.getDirection() == PropertyOrder.Direction.DESCENDING
                  ? DatastoreV3Pb.Query.Order.Direction.DESCENDING
                  : DatastoreV3Pb.Query.Order.Direction.ASCENDING);
    }
    String keyName = PropertyPath.KEY.asStringLossy();
    boolean keysOnly = false;
    // Example: projections of the key and a add only a and leave keys-only off; the key alone adds
    // no name and sets keys-only.
    for (Projection projection : queryV1.getProjectionList()) {
      String name = projection.getProperty().getName();
      if (name.equals(keyName)) {
        keysOnly = true;
      } else {
        query.addPropertyName(name);
      }
    }
    // Only the key projected means keys-only; the key beside other properties is always returned.
    if (keysOnly && query.propertyNameSize() == 0) {
      query.setKeysOnly(true);
    }
    // Each distinct-on property becomes a v3 group-by name.
    for (PropertyReference distinctOn : queryV1.getDistinctOnList()) {
      query.addGroupByPropertyName(distinctOn.getName());
    }
    // Only a present limit wrapper is copied, so an explicit limit of 0 is still set.
    if (queryV1.hasLimit()) {
      query.setLimit(queryV1.getLimit().getValue());
    }
    // An offset of 0 leaves the v3 field unset.
    if (queryV1.getOffset() != 0) {
      query.setOffset(queryV1.getOffset());
    }
    // Empty cursor bytes mean no cursor; non-empty ones are parsed as v3 compiled cursors.
    if (!queryV1.getStartCursor().isEmpty()) {
      query.setCompiledCursor(toV3Cursor(queryV1.getStartCursor()));
    }
    if (!queryV1.getEndCursor().isEmpty()) {
      query.setEndCompiledCursor(toV3Cursor(queryV1.getEndCursor()));
    }
    return query;
  }

  /**
   * Parses v1 cursor bytes as a v3 compiled cursor; the CompiledCursorUtil.V1_EMPTY_CURSOR value
   * yields a blank cursor without parsing, and bytes that fail to parse raise
   * InvalidConversionException.
   */
  private static DatastoreV3Pb.CompiledCursor toV3Cursor(ByteString cursorV1)
      throws InvalidConversionException {
    DatastoreV3Pb.CompiledCursor cursor = new DatastoreV3Pb.CompiledCursor();
    if (cursorV1.equals(CompiledCursorUtil.V1_EMPTY_CURSOR)) {
      return cursor;
    }
    InvalidConversionException.checkConversion(
        cursor.parseFrom(cursorV1.toByteArray()), "Invalid query cursor.");
    return cursor;
  }

  /**
   * Appends filter to query, recursing into AND composites so nested ANDs flatten into one list;
   * e.g. AND(a=1, AND(b<2, c>3)) adds three v3 filters in that order. Any other composite operator
   * fails, and an unset filter adds nothing.
   */
  private void addFilter(ProjectIdAppIdResolver resolver, DatastoreV3Pb.Query query, Filter filter)
      throws InvalidConversionException {
    switch (filter.getFilterTypeCase()) {
      case COMPOSITE_FILTER:
        CompositeFilter composite = filter.getCompositeFilter();
        InvalidConversionException.checkConversion(
            composite.getOp() == CompositeFilter.Operator.AND,
            "unsupported composite filter operator: %s", composite.getOp());
        for (Filter subFilter : composite.getFiltersList()) {
          addFilter(resolver, query, subFilter);
        }
        break;
      case PROPERTY_FILTER:
        addPropertyFilter(resolver, query, filter.getPropertyFilter());
        break;
      case FILTERTYPE_NOT_SET:
        break;
      default:
        throw new InvalidConversionException("unsupported filter: " + filter.getFilterTypeCase());
    }
  }

  /**
   * Turns one property filter either into the query's ancestor or into one v3 filter whose single
   * property holds the compared value.
   */
  private void addPropertyFilter(
      ProjectIdAppIdResolver resolver, DatastoreV3Pb.Query query, PropertyFilter filter)
      throws InvalidConversionException {
    String name = filter.getProperty().getName();
    switch (filter.getOp()) {
      case HAS_ANCESTOR:
      case HAS_PARENT:
        // Ancestor and parent filters are accepted only on the key property; HAS_PARENT also sets
        // the v3 shallow flag.
        InvalidConversionException.checkConversion(
            name.equals(PropertyPath.KEY.asStringLossy()),
            "%s filter must be on the key property", filter.getOp());
        if (filter.getOp() == PropertyFilter.Operator.HAS_PARENT) {
          query.setShallow(true);
        }
        // A value that is not a key leaves the ancestor unset without error.
        if (filter.getValue().hasKeyValue()) {
          query.setAncestor(
              EntityV3V1Converter.INSTANCE.toV3Reference(resolver, filter.getValue().getKeyValue()));
        }
        return;
      default:
        break;
    }
    // The value is converted as a single, non-multiple property named after the filtered property.
    DatastoreV3Pb.Query.Filter filterV3 = query.addFilter();
    filterV3.setOp(toV3Operator(filter.getOp()));
    OnestoreEntity.Property property =
        EntityV3V1Converter.INSTANCE.toV3Property(resolver, name, filter.getValue(), false);
    filterV3.addProperty(property);
  }

  /**
   * Only the five comparison operators map across; any other operator raises an unrecognized-enum
   * error.
   */
  private static DatastoreV3Pb.Query.Filter.Operator toV3Operator(PropertyFilter.Operator op)
      throws InvalidConversionException {
    switch (op) {
      case LESS_THAN:
        return DatastoreV3Pb.Query.Filter.Operator.LESS_THAN;
      case LESS_THAN_OR_EQUAL:
        return DatastoreV3Pb.Query.Filter.Operator.LESS_THAN_OR_EQUAL;
      case GREATER_THAN:
        return DatastoreV3Pb.Query.Filter.Operator.GREATER_THAN;
      case GREATER_THAN_OR_EQUAL:
        return DatastoreV3Pb.Query.Filter.Operator.GREATER_THAN_OR_EQUAL;
      case EQUAL:
        return DatastoreV3Pb.Query.Filter.Operator.EQUAL;
      default:
        throw InvalidConversionException.unrecognizedEnumValue("property_filter.op", op);
    }
  }
}
