/*
 * Holds a whole query as an immutable value: where it looks, what it matches, how results are
 * ordered, grouped and projected, and where paging starts and stops. Instances come from
 * builder(), which fills every non-nullable field except scope with a default, so scope must be
 * set, directly or through scopeBuilder(), before build(). toBuilder() starts a copy that can be
 * changed and rebuilt.
 */
package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/** Represents a datastore query: its scope, kind, ancestor, condition, orders and cursors. */
@AutoValue
public abstract class Query {

  /** The rules the query runs under. */
  public enum Semantics {
    DATASTORE,
    FIRESTORE
  }

  public abstract QueryScope scope();

  /**
   * Chooses which rule set the query runs under; builder() picks DATASTORE.
   */
  public abstract Semantics semantics();

  @Nullable
  public abstract String kind();

  @Nullable
  public abstract EntityRef ancestor();

  /** True, if only the ancestor's direct children are returned. */
  public abstract boolean isShallow();

  /** The non-ancestor, non-kind condition, or null. */
  @Nullable
  public abstract Condition condition();

  /**
   * Sort keys in priority order; builder() starts it empty.
   */
  public abstract ImmutableList<PropertyPathWithDirection> orderBy();

  public abstract ImmutableList<PropertyPath> groupBy();

  public abstract ImmutableList<PropertyPath> projection();

  public abstract boolean selectOnlyKeys();

  public abstract boolean allowDuplicateResults();

  @Nullable
  public abstract Cursor startCursor();

  @Nullable
  public abstract Cursor endCursor();

  /**
   * Starts at 0 in builder().
   */
  public abstract int offset();

  @Nullable
  public abstract Integer limit();

  /**
   * Starts as PropertyMask.FULL in builder().
   */
  public abstract PropertyMask propertyMask();

  @Nullable
  public abstract Cursor resumeCursor();

  public abstract Builder toBuilder();

  /** A builder with datastore semantics, no condition and no ordering, grouping or projection. */
  public static Builder builder() {
    // Nullable fields such as kind, ancestor, condition, cursors and limit are not set here and
    // start as null. Scope is the one required field left unset, so build() throws
    // IllegalStateException until it is given.
    return new AutoValue_Query.Builder()
        .semantics(Semantics.DATASTORE)
        .isShallow(false)
        .orderBy(ImmutableList.<PropertyPathWithDirection>of())
        .groupBy(ImmutableList.<PropertyPath>of())
        .projection(ImmutableList.<PropertyPath>of())
        .selectOnlyKeys(false)
        .allowDuplicateResults(false)
        .offset(0)
        .propertyMask(PropertyMask.FULL);
  }

  /** Builder for Query. */
  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder scope(QueryScope scope);

    /**
     * Returns a nested builder that build() turns into the query's scope, as an alternative to
     * passing a finished QueryScope.
     */
    public abstract QueryScope.Builder scopeBuilder();

    public abstract Builder semantics(Semantics semantics);

    public abstract Builder kind(@Nullable String kind);

    public abstract Builder ancestor(@Nullable EntityRef ancestor);

    public abstract Builder isShallow(boolean isShallow);

    public abstract Builder condition(@Nullable Condition condition);

    /**
     * Reads back the condition set so far, null until one is set, so code inside the builder can
     * inspect it before build().
     */
    @Nullable
    protected abstract Condition condition();

    public abstract Builder orderBy(ImmutableList<PropertyPathWithDirection> orderBy);

    public abstract Builder groupBy(ImmutableList<PropertyPath> groupBy);

    public abstract Builder projection(ImmutableList<PropertyPath> projection);

    public abstract Builder selectOnlyKeys(boolean selectOnlyKeys);

    public abstract Builder allowDuplicateResults(boolean allowDuplicateResults);

    public abstract Builder startCursor(@Nullable Cursor startCursor);

    public abstract Builder endCursor(@Nullable Cursor endCursor);

    public abstract Builder offset(int offset);

    public abstract Builder limit(@Nullable Integer limit);

    public abstract Builder propertyMask(PropertyMask propertyMask);

    public abstract Builder resumeCursor(@Nullable Cursor resumeCursor);

    public abstract Query build();
  }
}
