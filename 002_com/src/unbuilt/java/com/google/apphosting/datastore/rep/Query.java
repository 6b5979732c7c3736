package com.google.apphosting.datastore.rep;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.common.collect.ImmutableList;
import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

/** Represents an original datastore query and all additional fields. */
public class Query {
  private final QueryScope scope;
  private final Condition condition;
  private final ImmutableList<PropertyPathWithDirection> orderBy;
  private final ImmutableList<PropertyPath> groupBy;
  private final ImmutableList<PropertyPath> projection;

  /**
   * A v3 Query with kind, ancestor, start/end cursors, offset, limit, and property names.
   */
  private final DatastoreV3Pb.Query v3Query;

  /**
   * Lists are stored as given. Kind, ancestor, cursors, offset and limit are read from v3Query on
   * each call.
   */
  public Query(
      QueryScope scope,
      Condition condition,
      ImmutableList<PropertyPathWithDirection> orderBy,
      ImmutableList<PropertyPath> groupBy,
      ImmutableList<PropertyPath> projection,
      DatastoreV3Pb.Query v3Query) {
    this.scope = scope;
    this.condition = condition;
    this.orderBy = orderBy;
    this.groupBy = groupBy;
    this.projection = projection;
    this.v3Query = v3Query;
  }

  /** The scope of the query */
  public QueryScope getScope() {
    return scope;
  }

  /** Gets the original kind condition. */
  @Nullable
  public String getKind() {
    return v3Query.hasKind() ? v3Query.getKind() : null;
  }

  /** Gets the original ancestor condition. */
  @Nullable
  public OnestoreEntity.Reference getAncestor() {
    return v3Query.hasAncestor() ? v3Query.getAncestor() : null;
  }

  /** True, if only ancestor should be returned in query results. */
  public boolean isShallow() {
    return v3Query.isShallow();
  }

  /**
   * Gets non-ancestor, non-kind query condition, unless it is too complex to handle.
   */
  @Nullable
  public Condition condition() {
    return condition;
  }

  /** Orders of this query. */
  public ImmutableList<PropertyPathWithDirection> orderBy() {
    return orderBy;
  }

  /** Group by property paths of the query. */
  public ImmutableList<PropertyPath> groupBy() {
    return groupBy;
  }

  /** Whether only keys should be returned in query results. */
  public boolean selectOnlyKeys() {
    return v3Query.isKeysOnly();
  }

  /** Projected property paths of the query. */
  public ImmutableList<PropertyPath> projection() {
    return projection;
  }

  /**
   * An explicit distinct flag wins. Otherwise duplicates are allowed only when the v3 query names
   * properties; e.g. no flag and no property names gives false.
   */
  public boolean allowDuplicateResults() {
    // Without an explicit distinct flag, projection queries may return duplicate results.
    return v3Query.hasDistinct()
        ? !v3Query.isDistinct()
        : !v3Query.propertyNames().isEmpty();
  }

  /** The start cursor, or null. */
  @Nullable
  public DatastoreV3Pb.CompiledCursor getStartCursor() {
    if (!v3Query.hasCompiledCursor()) {
      return null;
    }
    return v3Query.getCompiledCursor();
  }

  /** The end cursor, or null. */
  @Nullable
  public DatastoreV3Pb.CompiledCursor getEndCursor() {
    if (!v3Query.hasEndCompiledCursor()) {
      return null;
    }
    return v3Query.getEndCompiledCursor();
  }

  /**
   * Returns the proto value even when no offset was set.
   */
  public int getOffset() {
    return v3Query.getOffset();
  }

  /**
   * Null when unset, so "no limit" stays distinct from a limit of 0.
   */
  @Nullable
  public Integer getLimit() {
    return v3Query.hasLimit() ? v3Query.getLimit() : null;
  }

  /**
   * Returns {@link DatastoreV3Pb#Query} in a flat string.
   */
  public String getLoggableString() {
    return v3Query.toFlatString();
  }

  /**
   * Only scope and the v3 query take part in equality; condition, orders, grouping and projection
   * are not compared.
   */
  @Override
  public boolean equals(Object object) {
    if (!(object instanceof Query)) {
      return false;
    }
    Query other = (Query) object;
    return this.scope.equals(other.scope) && this.v3Query.equals(other.v3Query);
  }

  /**
   * Hashes only the v3 query, which stays consistent with equals because equal queries have equal
   * v3 queries.
   */
  @Override
  public int hashCode() {
    return v3Query.hashCode();
  }


  /**
   * Use with caution! Returns the v3 Query stored in this instance. Should not mutate this proto.
   */
  @Deprecated
  public DatastoreV3Pb.Query xjGetV3Query() {
    return v3Query;
  }
}
