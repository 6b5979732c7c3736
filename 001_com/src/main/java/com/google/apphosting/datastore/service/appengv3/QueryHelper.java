/*
 * Static helpers for App Engine V3 query handling. They cover the result cap for a query (offset
 * plus limit plus one peek), whether a rep query uses GEO_IN, whether a v1 filter has an ancestor
 * or parent key, and mapping of V3 index directions to rep directions.
 */
package com.google.apphosting.datastore.service.appengv3;

import com.google.apphosting.datastore.rep.Condition;
import com.google.apphosting.datastore.rep.ConditionVisitor;
import com.google.apphosting.datastore.rep.Direction;
import com.google.apphosting.datastore.rep.Query;
import com.google.apphosting.datastore.rep.SpecialPropertyDescriptor;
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

/**
 * Helper functions for converting App Engine V3 queries.
 */
public final class QueryHelper {

  /**
   * Example: offset 10, limit 20 gives 31. Offset 0, limit 0 gives 0 with no peek. A missing limit
   * means unbounded, Integer.MAX_VALUE.
   */
  public static int getQueryMaxResultsWithOffsetLimitAndPeek(Query query) {
    Integer limitInteger = query.limit(); // Returns null if not specified
    int actualLimit;
    if (limitInteger == null) {
      actualLimit = Integer.MAX_VALUE;
    } else {
      actualLimit = query.offset() + limitInteger;
      if (actualLimit > 0) {
        // One extra result to peek past the limit.
        actualLimit += 1;
      }
      // Also catches offset + limit equal to Integer.MAX_VALUE, where the added peek wraps to a
      // negative value.
      if (actualLimit < 0) {
        // Integer overflow
        actualLimit = Integer.MAX_VALUE;
      }
    }
    return actualLimit;
  }

  public static boolean isQuerySearch(Query query) {
    // Each leaf condition is tested for GEO_IN; the result is whatever visitLeafConditions derives
    // from these per-leaf answers.
    return new ConditionVisitor() {
      @Override
      protected boolean visit(Condition condition) {
        return (condition.op() == Condition.Op.GEO_IN);
      }
    }.visitLeafConditions(query.condition());
  }

  public static boolean hasAncestorOrParent(QueryOrBuilder query) {
    return getFirstAncestorOrParentKey(query.getFilter()) != null;
  }

  /**
   * Depth-first search for the first key filter with HAS_ANCESTOR or HAS_PARENT and a key value.
   * Returns null when there is none.
   */
  private static Key getFirstAncestorOrParentKey(FilterOrBuilder filter) {
    switch (filter.getFilterTypeCase()) {
      case PROPERTY_FILTER:
        PropertyFilterOrBuilder propFilter = filter.getPropertyFilterOrBuilder();
        if (propFilter.getPropertyOrBuilder().getName()
                .equals(SpecialPropertyDescriptor.KEY.getPropertyName())
            && propFilter.getValue().getValueTypeCase() == Value.ValueTypeCase.KEY_VALUE
            && (propFilter.getOp() == PropertyFilter.Operator.HAS_ANCESTOR
                || propFilter.getOp() == PropertyFilter.Operator.HAS_PARENT)) {
          return propFilter.getValue().getKeyValue();
        }
        return null;
      case COMPOSITE_FILTER:
        // Only AND composites are searched, so an ancestor key nested under any other operator is
        // not found.
        if (filter.getCompositeFilter().getOp() == CompositeFilter.Operator.AND) {
          for (Filter subFilter : filter.getCompositeFilter().getFiltersList()) {
            Key ancestor = getFirstAncestorOrParentKey(subFilter);
            if (ancestor != null) {
              return ancestor;
            }
          }
        }
        return null;
      case ST_CONTAINS_FILTER:
      case FILTERTYPE_NOT_SET:
        return null;
      // Filter types other than these throw.
      default:
        throw new IllegalArgumentException(
            "Unrecognized filter_type: " + filter.getFilterTypeCase());
    }
  }

  /**
   * DIRECTION_UNSPECIFIED maps to null, which the index converter turns into ASCENDING for ordered
   * properties.
   */
  @Nullable
  public static Direction convertV3IndexDirectionToRep(
      OnestoreEntity.Index.Property.Direction direction) {
    switch (direction) {
      case ASCENDING:
        return Direction.ASCENDING;
      case DESCENDING:
        return Direction.DESCENDING;
      case DIRECTION_UNSPECIFIED:
        return null;
      default:
        throw new IllegalArgumentException();
    }
  }

  private QueryHelper() {}
}
