/*
 * Translates App Engine v3 query protos and query results into Cloud Datastore v1 protos.
 * toV1Query maps the limit, offset, cursors, kind, projections, group-by, ancestor or shallow
 * scope, filters and sort orders onto a v1 Query builder. toV1QueryResultBatch first converts the
 * batch metadata and then converts each result entity, and toV1EntityResult handles a single
 * lookup result. Converting keys, values and entities is handed to EntityV3V1Converter together
 * with the caller's ProjectIdAppIdResolver. The only instance state is the DatastoreConfig, which
 * decides whether entity versions are copied into the results.
 */
package com.google.apphosting.datastore.service.cloudv1;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.apphosting.datastore.rep.PropertyPath;
import com.google.apphosting.datastore.service.appengv3.CompiledCursorUtil;
import com.google.apphosting.datastore.shared.Config;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.common.base.Preconditions;
import com.google.datastore.v1.PropertyFilter;
import com.google.datastore.v1.Query;
import com.google.datastore.v1.QueryResultBatch;
import com.google.datastore.v1.StContainsFilter;
import com.google.protobuf.ByteString;
import com.google.protobuf.NullValue;
import com.google.type.LatLng;

public class AppEngV3ToCloudDatastoreV1Converter {
    /**
     * Consulted for every converted result to decide whether version numbers are copied.
     */
    private final Config.DatastoreConfig datastoreConfig;

    public AppEngV3ToCloudDatastoreV1Converter(Config.DatastoreConfig datastoreConfig) {
        // checkNotNull throws NullPointerException on a null config, so later reads of the config
        // never see null.
        this.datastoreConfig = Preconditions.checkNotNull(datastoreConfig);
    }

    /** Converts a {@code CompiledCursor} to a query cursor. */
    public ByteString toV1QueryCursor(DatastoreV3Pb.CompiledCursor compiledCursor) {
        // The v1 cursor is simply the serialized v3 CompiledCursor bytes; toV1CursorBytes replaces
        // only an empty serialization.
        return toV1CursorBytes(compiledCursor.toByteString());
    }

    /**
     * Converts a v3 {@code Query} to a {@code Query.Builder}.
     *
     * @throws InvalidConversionException if the input is invalid in a way that cannot be converted.
     */
    public Query.Builder toV1Query(ProjectIdAppIdResolver resolver, DatastoreV3Pb.Query query) throws InvalidConversionException {
        Query.Builder builder = Query.newBuilder();

        // The limit is tested with hasLimit, so an explicit limit of 0 is still written to the v1
        // wrapper. The offset is compared against 0 instead, because a zero offset is already the
        // v1 default.
        if (query.hasLimit()) {
            builder.getLimitBuilder().setValue(query.getLimit());
        }
        if (query.getOffset() != 0) {
            builder.setOffset(query.getOffset());
        }
        if (query.hasCompiledCursor()) {
            builder.setStartCursor(toV1QueryCursor(query.getCompiledCursor()));
        }
        if (query.hasEndCompiledCursor()) {
            builder.setEndCursor(toV1QueryCursor(query.getEndCompiledCursor()));
        }
        if (query.hasKind()) {
            builder.addKindBuilder().setName(query.getKind());
        }

        // Rejects a query that both lists projection properties and is keys-only, because
        // keys-only is also expressed below as a projection. For example, names ["a"] with
        // keys_only fails, while no names with keys_only passes.
        InvalidConversionException.checkConversion(
                query.propertyNameSize() <= 0 || !query.isKeysOnly(),
                "projection and keys_only cannot both be set");
        for (String name : query.propertyNames()) {
            com.google.datastore.v1.Projection.Builder projBuilder = builder.addProjectionBuilder();
            projBuilder.getPropertyBuilder().setName(name);
        }
        // A keys-only query becomes a single projection on the special key property path.
        if (query.isKeysOnly()) {
            com.google.datastore.v1.Projection.Builder projBuilder = builder.addProjectionBuilder();
            projBuilder.getPropertyBuilder().setName(PropertyPath.KEY.asStringLossy());
        }

        // Each v3 group-by property name becomes a v1 distinct_on field, in the same order.
        for (String name : query.groupByPropertyNames()) {
            builder.addDistinctOnBuilder().setName(name);
        }

        // Map the ancestor and the filters to a single composite AND filter.
        com.google.datastore.v1.CompositeFilter.Builder filter = com.google.datastore.v1.CompositeFilter.newBuilder();
        filter.setOp(com.google.datastore.v1.CompositeFilter.Operator.AND);
        // Shallow decides the operator: a shallow query uses HAS_PARENT, and otherwise
        // HAS_ANCESTOR is used, both against the key property. The value is the converted ancestor
        // key when there is one; a shallow query without an ancestor gets a null value.
        if (query.hasAncestor() || query.isShallow()) {
            com.google.datastore.v1.PropertyFilter.Builder propFilter = filter.addFiltersBuilder().getPropertyFilterBuilder();
            propFilter.setOp(query.isShallow() ? PropertyFilter.Operator.HAS_PARENT : PropertyFilter.Operator.HAS_ANCESTOR);
            propFilter.getPropertyBuilder().setName(PropertyPath.KEY.asStringLossy());
            if (query.hasAncestor()) {
                propFilter.setValue(com.google.datastore.v1.Value.newBuilder().setKeyValue(EntityV3V1Converter.INSTANCE.toV1Key(resolver, query.getAncestor())));
            } else {
                propFilter.setValue(com.google.datastore.v1.Value.newBuilder().setNullValue(NullValue.NULL_VALUE));
            }
        }

        for (DatastoreV3Pb.Query.Filter filterV3 : query.filters()) {
            // Each v3 filter must carry exactly one property, whose name and value drive the v1
            // filter; any other count fails the conversion.
            InvalidConversionException.checkConversion(filterV3.propertySize() == 1, "invalid filter");
            DatastoreV3Pb.Query.Filter.Operator operatorV3 = filterV3.getOpEnum();
            String propertyName = filterV3.getProperty(0).getName();
            // A region filter becomes an StContainsFilter built from the geo region, and the
            // property's value is not used. Every other operator becomes a PropertyFilter whose
            // value is converted by EntityV3V1Converter.
            if (operatorV3 == DatastoreV3Pb.Query.Filter.Operator.CONTAINED_IN_REGION) {
                StContainsFilter.Builder stContainsFilter = filter.addFiltersBuilder().getStContainsFilterBuilder();
                stContainsFilter.getPropertyBuilder().setName(propertyName);
                stContainsFilter.setContainedIn(toV1GeoRegion(filterV3.getGeoRegion()));
            } else {
                com.google.datastore.v1.PropertyFilter.Builder propFilter = filter.addFiltersBuilder().getPropertyFilterBuilder();
                propFilter.setOp(toV1PropertyFilterOperator(operatorV3));
                propFilter.getPropertyBuilder().setName(propertyName);
                propFilter.setValue(EntityV3V1Converter.INSTANCE.toV1Value(resolver, filterV3.getProperty(0), true));
            }
        }
        // A lone filter is not wrapped. With one filter the child is set directly, with two or
        // more the AND composite is used, and with none the query gets no filter. For example, an
        // ancestor plus one equality filter gives a two-child AND.
        if (filter.getFiltersCount() == 1) {
            builder.setFilter(filter.getFiltersBuilder(0));
        } else if (filter.getFiltersCount() > 1) {
            builder.getFilterBuilder().setCompositeFilter(filter);
        }

        for (DatastoreV3Pb.Query.Order order : query.orders()) {
            com.google.datastore.v1.PropertyOrder.Builder orderV1 = builder.addOrderBuilder();
            orderV1.getPropertyBuilder().setName(order.getProperty());
            // An order without a direction leaves the v1 direction at its proto default.
            if (order.hasDirection()) {
                switch (order.getDirectionEnum()) {
                    case ASCENDING:
                        orderV1.setDirection(com.google.datastore.v1.PropertyOrder.Direction.ASCENDING);
                        break;
                    case DESCENDING:
                        orderV1.setDirection(com.google.datastore.v1.PropertyOrder.Direction.DESCENDING);
                        break;
                    // Any direction other than ascending or descending fails the conversion rather
                    // than being dropped.
                    default:
                        throw InvalidConversionException.unrecognizedEnumValue(
                                "direction", order.getDirectionEnum());
                }
            }
        }

        return builder;
    }

    /**
     * Maps the v3 comparison operators one to one. IN is turned into EQUAL, EXISTS is rejected
     * explicitly, and any other value is reported as unrecognized.
     */
    private PropertyFilter.Operator toV1PropertyFilterOperator(DatastoreV3Pb.Query.Filter.Operator operatorV3) throws InvalidConversionException {
        switch (operatorV3) {
            case LESS_THAN:
                return PropertyFilter.Operator.LESS_THAN;

            case LESS_THAN_OR_EQUAL:
                return PropertyFilter.Operator.LESS_THAN_OR_EQUAL;

            case GREATER_THAN:
                return PropertyFilter.Operator.GREATER_THAN;

            case GREATER_THAN_OR_EQUAL:
                return PropertyFilter.Operator.GREATER_THAN_OR_EQUAL;

            case EQUAL:
            case IN:
                return PropertyFilter.Operator.EQUAL;

            case EXISTS:
                throw new InvalidConversionException("unsupported filter: " + operatorV3);

            default:
                throw InvalidConversionException.unrecognizedEnumValue("property_filter.op", operatorV3);
        }
    }

    /**
     * Converts a circle or a rectangle, checking for a circle first. A region with neither throws,
     * and the whole region appears in the message.
     */
    private com.google.datastore.v1.GeoRegion toV1GeoRegion(DatastoreV3Pb.GeoRegion regionV3) throws InvalidConversionException {
        com.google.datastore.v1.GeoRegion.Builder region = com.google.datastore.v1.GeoRegion.newBuilder();
        if (regionV3.hasCircle()) {
            DatastoreV3Pb.CircleRegion circleV3 = regionV3.getCircle();
            region
              .getCircleBuilder()
              .setCenter(toV1LatLng(circleV3.getCenter()))
              .setRadiusMeters(circleV3.getRadiusMeters());
        } else if (regionV3.hasRectangle()) {
            DatastoreV3Pb.RectangleRegion rectangleV3 = regionV3.getRectangle();
            region
              .getRectangleBuilder()
              .setSouthwest(toV1LatLng(rectangleV3.getSouthwest()))
              .setNortheast(toV1LatLng(rectangleV3.getNortheast()));
        } else {
            throw new InvalidConversionException("unsupported geo region: " + regionV3);
        }
        return region.build();
    }

    /**
     * Copies latitude and longitude unchanged, with no range check.
     */
    private com.google.type.LatLng toV1LatLng(DatastoreV3Pb.RegionPoint pointV3) {
        return LatLng.newBuilder()
          .setLatitude(pointV3.getLatitude())
          .setLongitude(pointV3.getLongitude())
          .build();
    }

    /**
     * Converts a v3 {@code QueryResult} to a {@code QueryResultBatch.Builder}.
     *
     * @throws InvalidConversionException if the input is invalid in a way that cannot be converted.
     */
    public QueryResultBatch.Builder toV1QueryResultBatch(
          ProjectIdAppIdResolver resolver, DatastoreV3Pb.QueryResult result) throws InvalidConversionException {

        // The metadata is built first, so the cursor-count check runs before any result entity is
        // converted.
        QueryResultBatch.Builder batchV1 = toV1QueryResultBatchMetadata(result);
        addResultsToV1QueryResultBatch(resolver, batchV1, result);
        return batchV1;
    }

    /**
     * Builds the batch's more-results state, cursors, result type and skipped count, but no entity
     * results.
     */
    public QueryResultBatch.Builder toV1QueryResultBatchMetadata(DatastoreV3Pb.QueryResult result) throws InvalidConversionException {
        QueryResultBatch.Builder builder = QueryResultBatch.newBuilder();

        // A v3 result with more results becomes NOT_FINISHED; otherwise MORE_RESULTS_AFTER_LIMIT
        // is reported.
        if (result.isMoreResults()) {
            builder.setMoreResults(QueryResultBatch.MoreResultsType.NOT_FINISHED);
        } else {
            builder.setMoreResults(QueryResultBatch.MoreResultsType.MORE_RESULTS_AFTER_LIMIT);
        }

        if (result.hasCompiledCursor()) {
            builder.setEndCursor(toV1QueryCursor(result.getCompiledCursor()));
        }

        if (result.hasSkippedResultsCompiledCursor()) {
            builder.setSkippedCursor(toV1QueryCursor(result.getSkippedResultsCompiledCursor()));
        }

        // Keys-only takes precedence over index-only, so a result flagged as both becomes
        // KEY_ONLY. Index-only alone gives PROJECTION, and anything else gives FULL.
        builder.setEntityResultType(
                result.isKeysOnly()
                        ? com.google.datastore.v1.EntityResult.ResultType.KEY_ONLY
                        : result.isIndexOnly()
                                ? com.google.datastore.v1.EntityResult.ResultType.PROJECTION
                                : com.google.datastore.v1.EntityResult.ResultType.FULL);

        if (result.hasSkippedResults()) {
            builder.setSkippedResults(result.getSkippedResults());
        }

        // Per-result cursors are all or nothing: there must be none, or exactly one for each
        // result. For example, 3 results with 3 or 0 cursors pass, but 3 results with 2 cursors
        // fail.
        int numOfResults = result.resultSize();
        int numOfCursors = result.resultCompiledCursorSize();
        InvalidConversionException.checkConversion(
                numOfCursors == 0 || numOfCursors == numOfResults,
                "query results contains inconsistent number of cursors");

        return builder;
    }

    private void addResultsToV1QueryResultBatch(
            ProjectIdAppIdResolver resolver, QueryResultBatch.Builder batchV1, DatastoreV3Pb.QueryResult resultV3) throws InvalidConversionException {
        // Each v3 result is appended, in order, as one v1 entity result.
        for (int i = 0; i < resultV3.resultSize(); ++i) {
            com.google.datastore.v1.EntityResult.Builder entity = batchV1.addEntityResultsBuilder();
            entity.setEntity(EntityV3V1Converter.INSTANCE.toV1Entity(resolver, resultV3.getResult(i)));
            // A version is copied only when the config allows mutation base versions and the v3
            // result carries any versions. When versions are present, there must be one for each
            // result index.
            if (datastoreConfig.getAllowMutationBaseVersion()) {
                if (resultV3.versionSize() > 0) {
                    entity.setVersion(resultV3.getVersion(i));
                }
            }
            // A cursor is attached only when the counts match, which the metadata step has already
            // required unless there are no cursors at all.
            if (resultV3.resultCompiledCursorSize() == resultV3.resultSize()) {
                entity.setCursor(toV1QueryCursor(resultV3.getResultCompiledCursor(i)));
            }
        }
    }

    /** Converts a v3 {@code GetResponse.Entity} into a {@code EntityResult.Builder}. */
    public com.google.datastore.v1.EntityResult.Builder toV1EntityResult(
          ProjectIdAppIdResolver resolver, DatastoreV3Pb.GetResponse.Entity entityV3) throws InvalidConversionException {

        // A v3 get result may carry a full entity or only a key, but not both; having both fails
        // the conversion.
        InvalidConversionException.checkConversion(
                !(entityV3.hasEntity() && entityV3.hasKey()),
                  "Get Response cannot have both an entity and key");

        com.google.datastore.v1.EntityResult.Builder builder = com.google.datastore.v1.EntityResult.newBuilder();

        // A found entity is converted in full, and a bare key becomes an entity with only its key
        // set. With neither, the result is left without an entity.
        if (entityV3.hasEntity()) {
            builder.setEntity(EntityV3V1Converter.INSTANCE.toV1Entity(resolver, entityV3.getEntity()));
        } else if (entityV3.hasKey()) {
            builder.getEntityBuilder().setKey(EntityV3V1Converter.INSTANCE.toV1Key(resolver, entityV3.getKey()));
        }
        // Uses the same config gate for versions as the query results do.
        if (datastoreConfig.getAllowMutationBaseVersion()) {
            if (entityV3.hasVersion()) {
                builder.setVersion(entityV3.getVersion());
            }
        }

        return builder;
    }

    /**
     * An empty v3 cursor serialization is replaced by CompiledCursorUtil.V1_EMPTY_CURSOR; any
     * other bytes pass through unchanged.
     */
    private ByteString toV1CursorBytes(ByteString cursorBytesV3) {
        if (cursorBytesV3.isEmpty()) {
            return CompiledCursorUtil.V1_EMPTY_CURSOR;
        }
        return cursorBytesV3;
    }
}
