/*
 * Static helpers that inspect queries and keep no state. One group works on the internal Query
 * rep: fetch size, GEO_IN detection and inequality properties through ConditionVisitor. Others
 * walk v1 and v4 query protos, recursing through filter trees to find ancestor keys or geo
 * filters. The last maps v3 index directions to the rep.
 */
package com.google.apphosting.datastore.shared;

import com.google.apphosting.datastore.DatastoreV4;
import com.google.apphosting.datastore.rep.Condition;
import com.google.apphosting.datastore.rep.ConditionVisitor;
import com.google.apphosting.datastore.rep.Direction;
import com.google.apphosting.datastore.rep.PropertyPath;
import com.google.apphosting.datastore.rep.PropertyValueCondition;
import com.google.apphosting.datastore.rep.Query;
import com.google.common.collect.ImmutableSet;
import com.google.datastore.v1.CompositeFilter;
import com.google.datastore.v1.Filter;
import com.google.datastore.v1.FilterOrBuilder;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.PropertyFilter;
import com.google.datastore.v1.PropertyFilterOrBuilder;
import com.google.datastore.v1.QueryOrBuilder;
import com.google.datastore.v1.Value;
import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

public final class QueryHelper {
  /**
   * Returns the maximum number of results to fetch for a query: its offset plus its limit, plus
   * one extra result to tell whether more results are available.
   *
   * Without a limit, or if the sum overflows, {@code Integer.MAX_VALUE} is returned instead, so a
   * very large limit still yields as many results as possible.
   */
  public static int getQueryMaxResultsWithOffsetLimitAndPeek(Query query) {
    Integer limitInteger = query.getLimit();
    int actualLimit;
    if (limitInteger == null) {
      actualLimit = Integer.MAX_VALUE;
    } else {
      // For example, offset 10 and limit 5 sum to 15, which becomes 16 with the peek. A zero sum
      // is not incremented, so offset 0 and limit 0 returns 0.
      actualLimit = query.getOffset() + limitInteger.intValue();
      if (actualLimit > 0) {
        actualLimit++;
      }
      // This catches a wrapped sum and also the increment from Integer.MAX_VALUE to
      // Integer.MIN_VALUE. For example, offset 1 plus limit Integer.MAX_VALUE wraps negative and
      // becomes Integer.MAX_VALUE.
      if (actualLimit < 0) {
        actualLimit = Integer.MAX_VALUE;
      }
    }
    return actualLimit;
  }

  /**
   * Returns the visitor's result over the condition tree, where visit is true only for a GEO_IN
   * leaf.
   */
  public static boolean isQuerySearch(Query query) {
    return new ConditionVisitor() {
      @Override
      protected boolean visit(Condition condition) {
        return condition.op() == Condition.Op.GEO_IN;
      }
    }.visitLeafConditions(query.condition());
  }

  public static ImmutableSet<PropertyPath> getQueryInequalityProperties(Query query)
      throws ValidationException {
    final ImmutableSet.Builder<PropertyPath> inequalityPropertyPathsBuilder =
        new ImmutableSet.Builder<PropertyPath>();
    new ConditionVisitor() {
      @Override
      protected boolean visit(Condition condition) {
        if (condition.op().isInequality()) {
          // Assumes each inequality leaf is a PropertyValueCondition; any other class throws
          // ClassCastException. The set drops duplicates, so two inequalities on one property
          // yield one path.
          PropertyValueCondition propertyValueCondition =
              (PropertyValueCondition) condition;
          inequalityPropertyPathsBuilder.add(propertyValueCondition.propertyPath());
        }
        // Continue looking for more leaves.
        return false;
      }
    }.visitLeafConditions(query.condition());
    return inequalityPropertyPathsBuilder.build();
  }

  /**
   * Depth-first search for a __key__ filter whose value is a key and whose operator is
   * HAS_ANCESTOR or HAS_PARENT, returning null if none is found. Only AND composites are
   * descended, with subfilters taken in list order, so the first match wins and an OR composite
   * yields null even when a branch would match.
   */
  private static Key getFirstAncestorOrParentKey(FilterOrBuilder filter) {
    switch (filter.getFilterTypeCase()) {
      case PROPERTY_FILTER:
        PropertyFilterOrBuilder propFilter = filter.getPropertyFilterOrBuilder();
        if (propFilter.getPropertyOrBuilder().getName().equals("__key__")
            && propFilter.getValue().getValueTypeCase() == Value.ValueTypeCase.KEY_VALUE
            && (propFilter.getOp() == PropertyFilter.Operator.HAS_ANCESTOR
            || propFilter.getOp() == PropertyFilter.Operator.HAS_PARENT)) {
          return propFilter.getValue().getKeyValue();
        }
        return null;
      case COMPOSITE_FILTER:
        if (filter.getCompositeFilter().getOp() != CompositeFilter.Operator.AND) {
          return null;
        }
        for (Filter subfilter : filter.getCompositeFilter().getFiltersList()) {
          Key ancestor = getFirstAncestorOrParentKey(subfilter);
          if (ancestor != null) {
            return ancestor;
          }
        }
        return null;
      case ST_CONTAINS_FILTER:
      case FILTERTYPE_NOT_SET:
        return null;
      // A filter type not listed above is rejected instead of being treated as having no ancestor.
      default:
        throw new IllegalArgumentException(
            "Unrecognized filter_type: " + filter.getFilterTypeCase());
    }
  }
  public static boolean hasAncestorOrParent(QueryOrBuilder query) {
    return getFirstAncestorOrParentKey(query) != null;
  }

  public static Key getFirstAncestorOrParentKey(QueryOrBuilder query) {
    return getFirstAncestorOrParentKey(query.getFilter());
  }


  public static boolean isSearchQuery(QueryOrBuilder query) {
    return containsGeoFilter(query.getFilterOrBuilder());
  }

  /**
   * Unlike the ancestor search, this descends every composite whatever its operator; an empty
   * composite gives false.
   */
  private static boolean containsGeoFilter(FilterOrBuilder filter) {
    if (filter.getFilterTypeCase() == Filter.FilterTypeCase.COMPOSITE_FILTER) {
      for (FilterOrBuilder sub : filter.getCompositeFilterOrBuilder().getFiltersOrBuilderList()) {
        if (containsGeoFilter(sub)) {
          return true;
        }
      }
      return false;
    } else {
      return filter.getFilterTypeCase() == Filter.FilterTypeCase.ST_CONTAINS_FILTER;
    }
  }

  public static boolean isKeysOnlyQuery(DatastoreV4.QueryOrBuilder query) {
    // True only for exactly one projection on __key__; a projection of __key__ plus another
    // property is not keys-only.
    return query.getProjectionCount() == 1
        && query.getProjection(0).getProperty().getName().equals("__key__");
  }

  @Nullable
  public static Direction convertV3IndexDirectionToRep(
      OnestoreEntity.Index.Property.Direction direction) {
    switch (direction) {
      case ASCENDING:
        return Direction.ASCENDING;
      case DESCENDING:
        return Direction.DESCENDING;
      // An unspecified direction has no rep value, hence null; any other unlisted constant throws.
      case DIRECTION_UNSPECIFIED:
        return null;
      default:
        throw new IllegalArgumentException();
    }
  }

  private QueryHelper() {}
}
