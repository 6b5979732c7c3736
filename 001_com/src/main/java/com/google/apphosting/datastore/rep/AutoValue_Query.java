/*
 * Holds a query description as an immutable value: seventeen fields set once by the private
 * constructor, read back through the overriding accessors, and compared, hashed and printed field
 * by field. The nested Builder stages values in nullable or boxed fields so build() can tell unset
 * from set. build() resolves the scope, rejects any required property still missing, and is the
 * only caller of the constructor. toBuilder() goes the other way, loading every field of an
 * existing Query into a new Builder so a caller can change a few values and build a new instance.
 */
package com.google.apphosting.datastore.rep;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

final class AutoValue_Query extends Query {

  private final QueryScope scope;

  private final Query.Semantics semantics;

  private final String kind;

  private final EntityRef ancestor;

  private final boolean isShallow;

  private final Condition condition;

  private final ImmutableList<PropertyPathWithDirection> orderBy;

  private final ImmutableList<PropertyPath> groupBy;

  private final ImmutableList<PropertyPath> projection;

  private final boolean selectOnlyKeys;

  private final boolean allowDuplicateResults;

  private final Cursor startCursor;

  private final Cursor endCursor;

  private final int offset;

  /**
   * Boxed so it can be null, which equals and hashCode treat as its own value (hash 0). offset, by
   * contrast, is a plain int and always has a value.
   */
  private final Integer limit;

  private final PropertyMask propertyMask;

  private final Cursor resumeCursor;

  /**
   * Does no validation of its own. The Builder's setters and build() do the null and
   * missing-property checks before this runs.
   */
  private AutoValue_Query(
      QueryScope scope,
      Query.Semantics semantics,
      @Nullable String kind,
      @Nullable EntityRef ancestor,
      boolean isShallow,
      @Nullable Condition condition,
      ImmutableList<PropertyPathWithDirection> orderBy,
      ImmutableList<PropertyPath> groupBy,
      ImmutableList<PropertyPath> projection,
      boolean selectOnlyKeys,
      boolean allowDuplicateResults,
      @Nullable Cursor startCursor,
      @Nullable Cursor endCursor,
      int offset,
      @Nullable Integer limit,
      PropertyMask propertyMask,
      @Nullable Cursor resumeCursor) {
    this.scope = scope;
    this.semantics = semantics;
    this.kind = kind;
    this.ancestor = ancestor;
    this.isShallow = isShallow;
    this.condition = condition;
    this.orderBy = orderBy;
    this.groupBy = groupBy;
    this.projection = projection;
    this.selectOnlyKeys = selectOnlyKeys;
    this.allowDuplicateResults = allowDuplicateResults;
    this.startCursor = startCursor;
    this.endCursor = endCursor;
    this.offset = offset;
    this.limit = limit;
    this.propertyMask = propertyMask;
    this.resumeCursor = resumeCursor;
  }

  @Override
  public QueryScope scope() {
    return scope;
  }

  @Override
  public Query.Semantics semantics() {
    return semantics;
  }

  @Override
  @Nullable
  public String kind() {
    return kind;
  }

  @Override
  @Nullable
  public EntityRef ancestor() {
    return ancestor;
  }

  @Override
  public boolean isShallow() {
    return isShallow;
  }

  @Override
  @Nullable
  public Condition condition() {
    return condition;
  }

  @Override
  public ImmutableList<PropertyPathWithDirection> orderBy() {
    return orderBy;
  }

  @Override
  public ImmutableList<PropertyPath> groupBy() {
    return groupBy;
  }

  @Override
  public ImmutableList<PropertyPath> projection() {
    return projection;
  }

  @Override
  public boolean selectOnlyKeys() {
    return selectOnlyKeys;
  }

  @Override
  public boolean allowDuplicateResults() {
    return allowDuplicateResults;
  }

  @Override
  @Nullable
  public Cursor startCursor() {
    return startCursor;
  }

  @Override
  @Nullable
  public Cursor endCursor() {
    return endCursor;
  }

  @Override
  public int offset() {
    return offset;
  }

  @Override
  @Nullable
  public Integer limit() {
    return limit;
  }

  @Override
  public PropertyMask propertyMask() {
    return propertyMask;
  }

  @Override
  @Nullable
  public Cursor resumeCursor() {
    return resumeCursor;
  }

  @Override
  public String toString() {
    return "Query{"
        + "scope=" + scope + ", "
        + "semantics=" + semantics + ", "
        + "kind=" + kind + ", "
        + "ancestor=" + ancestor + ", "
        + "isShallow=" + isShallow + ", "
        + "condition=" + condition + ", "
        + "orderBy=" + orderBy + ", "
        + "groupBy=" + groupBy + ", "
        + "projection=" + projection + ", "
        + "selectOnlyKeys=" + selectOnlyKeys + ", "
        + "allowDuplicateResults=" + allowDuplicateResults + ", "
        + "startCursor=" + startCursor + ", "
        + "endCursor=" + endCursor + ", "
        + "offset=" + offset + ", "
        + "limit=" + limit + ", "
        + "propertyMask=" + propertyMask + ", "
        + "resumeCursor=" + resumeCursor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Query) {
      Query that = (Query) o;
      // Accepts any Query, not only this class, and reads the other side through its accessors, so
      // two Query implementations holding equal values compare equal. Nullable fields use a
      // null-safe test in which two nulls match.
      return (this.scope.equals(that.scope()))
          && (this.semantics.equals(that.semantics()))
          && (this.kind == null ? that.kind() == null : this.kind.equals(that.kind()))
          && (this.ancestor == null ? that.ancestor() == null : this.ancestor.equals(that.ancestor()))
          && (this.isShallow == that.isShallow())
          && (this.condition == null ? that.condition() == null : this.condition.equals(that.condition()))
          && (this.orderBy.equals(that.orderBy()))
          && (this.groupBy.equals(that.groupBy()))
          && (this.projection.equals(that.projection()))
          && (this.selectOnlyKeys == that.selectOnlyKeys())
          && (this.allowDuplicateResults == that.allowDuplicateResults())
          && (this.startCursor == null ? that.startCursor() == null : this.startCursor.equals(that.startCursor()))
          && (this.endCursor == null ? that.endCursor() == null : this.endCursor.equals(that.endCursor()))
          && (this.offset == that.offset())
          && (this.limit == null ? that.limit() == null : this.limit.equals(that.limit()))
          && (this.propertyMask.equals(that.propertyMask()))
          && (this.resumeCursor == null ? that.resumeCursor() == null : this.resumeCursor.equals(that.resumeCursor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in each field in the same order equals checks them. The running value is multiplied by
    // 1000003, then XORed with the field's hash, with null as 0 and booleans as 1231 or 1237 (the
    // Boolean.hashCode values). The first step gives 1 * 1000003 = 1000003, then 1000003 ^
    // scope.hashCode(); later multiplications overflow and wrap, so the result stays
    // deterministic.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= scope.hashCode();
    h$ *= 1000003;
    h$ ^= semantics.hashCode();
    h$ *= 1000003;
    h$ ^= (kind == null) ? 0 : kind.hashCode();
    h$ *= 1000003;
    h$ ^= (ancestor == null) ? 0 : ancestor.hashCode();
    h$ *= 1000003;
    h$ ^= isShallow ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (condition == null) ? 0 : condition.hashCode();
    h$ *= 1000003;
    h$ ^= orderBy.hashCode();
    h$ *= 1000003;
    h$ ^= groupBy.hashCode();
    h$ *= 1000003;
    h$ ^= projection.hashCode();
    h$ *= 1000003;
    h$ ^= selectOnlyKeys ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= allowDuplicateResults ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (startCursor == null) ? 0 : startCursor.hashCode();
    h$ *= 1000003;
    h$ ^= (endCursor == null) ? 0 : endCursor.hashCode();
    h$ *= 1000003;
    // An int is its own hash, matching what Integer.hashCode would give.
    h$ ^= offset;
    h$ *= 1000003;
    h$ ^= (limit == null) ? 0 : limit.hashCode();
    h$ *= 1000003;
    h$ ^= propertyMask.hashCode();
    h$ *= 1000003;
    h$ ^= (resumeCursor == null) ? 0 : resumeCursor.hashCode();
    return h$;
  }

  @Override
  public Query.Builder toBuilder() {
    // The new Builder starts with every field filled, so build() can be called right away without
    // tripping the missing-property check.
    return new Builder(this);
  }

  /**
   * Boolean and Integer are boxed here, unlike in the value class, so null can mean "not set yet"
   * for build()'s required-property check.
   */
  static final class Builder extends Query.Builder {
    /**
     * While non-null, this builder owns the scope. build() rebuilds scope from it each time, and
     * scope(...) is refused.
     */
    private QueryScope.Builder scopeBuilder;
    private QueryScope scope;
    private Query.Semantics semantics;
    private String kind;
    private EntityRef ancestor;
    private Boolean isShallow;
    private Condition condition;
    private ImmutableList<PropertyPathWithDirection> orderBy;
    private ImmutableList<PropertyPath> groupBy;
    private ImmutableList<PropertyPath> projection;
    private Boolean selectOnlyKeys;
    private Boolean allowDuplicateResults;
    private Cursor startCursor;
    private Cursor endCursor;
    private Integer offset;
    private Integer limit;
    private PropertyMask propertyMask;
    private Cursor resumeCursor;
    Builder() {
    }
    /**
     * Copies every field but leaves scopeBuilder null. A later scopeBuilder() call therefore
     * starts from the copied scope.
     */
    private Builder(Query source) {
      this.scope = source.scope();
      this.semantics = source.semantics();
      this.kind = source.kind();
      this.ancestor = source.ancestor();
      this.isShallow = source.isShallow();
      this.condition = source.condition();
      this.orderBy = source.orderBy();
      this.groupBy = source.groupBy();
      this.projection = source.projection();
      this.selectOnlyKeys = source.selectOnlyKeys();
      this.allowDuplicateResults = source.allowDuplicateResults();
      this.startCursor = source.startCursor();
      this.endCursor = source.endCursor();
      this.offset = source.offset();
      this.limit = source.limit();
      this.propertyMask = source.propertyMask();
      this.resumeCursor = source.resumeCursor();
    }
    @Override
    public Query.Builder scope(QueryScope scope) {
      if (scope == null) {
        throw new NullPointerException("Null scope");
      }
      // Once a scope builder has been handed out, a directly set scope would be overwritten by
      // build(), so the mix is rejected.
      if (this.scopeBuilder != null) {
        throw new IllegalStateException("Cannot set scope after calling scopeBuilder()");
      }
      this.scope = scope;
      return this;
    }
    @Override
    public QueryScope.Builder scopeBuilder() {
      // Creates the scope builder lazily. It starts from the current scope's toBuilder() when one
      // was set, otherwise from QueryScope.builder(). Clearing scope leaves the builder as the
      // only source, and later calls return the same instance so edits accumulate.
      if (scopeBuilder == null) {
        if (scope == null) {
          scopeBuilder = QueryScope.builder();
        } else {
          scopeBuilder = scope.toBuilder();
          scope = null;
        }
      }
      return scopeBuilder;
    }
    @Override
    public Query.Builder semantics(Query.Semantics semantics) {
      if (semantics == null) {
        throw new NullPointerException("Null semantics");
      }
      this.semantics = semantics;
      return this;
    }
    /**
     * kind has no null check, so passing null clears a value set earlier; ancestor, condition, the
     * cursors and limit behave the same way.
     */
    @Override
    public Query.Builder kind(@Nullable String kind) {
      this.kind = kind;
      return this;
    }
    @Override
    public Query.Builder ancestor(@Nullable EntityRef ancestor) {
      this.ancestor = ancestor;
      return this;
    }
    @Override
    public Query.Builder isShallow(boolean isShallow) {
      this.isShallow = isShallow;
      return this;
    }
    @Override
    public Query.Builder condition(@Nullable Condition condition) {
      this.condition = condition;
      return this;
    }
    /**
     * Lets the base builder read back the staged condition, which is null until condition(...) is
     * called or copied from a source Query.
     */
    @Nullable
    @Override
    protected Condition condition() {
      return condition;
    }
    @Override
    public Query.Builder orderBy(ImmutableList<PropertyPathWithDirection> orderBy) {
      if (orderBy == null) {
        throw new NullPointerException("Null orderBy");
      }
      this.orderBy = orderBy;
      return this;
    }
    @Override
    public Query.Builder groupBy(ImmutableList<PropertyPath> groupBy) {
      if (groupBy == null) {
        throw new NullPointerException("Null groupBy");
      }
      this.groupBy = groupBy;
      return this;
    }
    @Override
    public Query.Builder projection(ImmutableList<PropertyPath> projection) {
      if (projection == null) {
        throw new NullPointerException("Null projection");
      }
      this.projection = projection;
      return this;
    }
    @Override
    public Query.Builder selectOnlyKeys(boolean selectOnlyKeys) {
      this.selectOnlyKeys = selectOnlyKeys;
      return this;
    }
    @Override
    public Query.Builder allowDuplicateResults(boolean allowDuplicateResults) {
      this.allowDuplicateResults = allowDuplicateResults;
      return this;
    }
    @Override
    public Query.Builder startCursor(@Nullable Cursor startCursor) {
      this.startCursor = startCursor;
      return this;
    }
    @Override
    public Query.Builder endCursor(@Nullable Cursor endCursor) {
      this.endCursor = endCursor;
      return this;
    }
    /**
     * Stored boxed, so an offset explicitly set to 0 is distinguishable from an offset never set.
     */
    @Override
    public Query.Builder offset(int offset) {
      this.offset = offset;
      return this;
    }
    @Override
    public Query.Builder limit(@Nullable Integer limit) {
      this.limit = limit;
      return this;
    }
    @Override
    public Query.Builder propertyMask(PropertyMask propertyMask) {
      if (propertyMask == null) {
        throw new NullPointerException("Null propertyMask");
      }
      this.propertyMask = propertyMask;
      return this;
    }
    @Override
    public Query.Builder resumeCursor(@Nullable Cursor resumeCursor) {
      this.resumeCursor = resumeCursor;
      return this;
    }
    @Override
    public Query build() {
      // A handed-out scope builder always wins. With neither a scope nor a scope builder, the
      // scope comes from a fresh QueryScope.builder() with nothing set on it.
      if (this.scopeBuilder != null) {
        this.scope = this.scopeBuilder.build();
      } else if (this.scope == null) {
        QueryScope.Builder scopeBuilder = QueryScope.builder();
        this.scope = scopeBuilder.build();
      }
      // Collects every missing name before failing, so one exception lists them all; with only
      // semantics and offset unset, the message is "Missing required properties: semantics
      // offset". kind, ancestor, condition, the cursors, limit and resumeCursor may stay null.
      String missing = "";
      if (this.semantics == null) {
        missing += " semantics";
      }
      if (this.isShallow == null) {
        missing += " isShallow";
      }
      if (this.orderBy == null) {
        missing += " orderBy";
      }
      if (this.groupBy == null) {
        missing += " groupBy";
      }
      if (this.projection == null) {
        missing += " projection";
      }
      if (this.selectOnlyKeys == null) {
        missing += " selectOnlyKeys";
      }
      if (this.allowDuplicateResults == null) {
        missing += " allowDuplicateResults";
      }
      if (this.offset == null) {
        missing += " offset";
      }
      if (this.propertyMask == null) {
        missing += " propertyMask";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed fields are unboxed here; this cannot throw, because the checks above have
      // already rejected nulls.
      return new AutoValue_Query(
          this.scope,
          this.semantics,
          this.kind,
          this.ancestor,
          this.isShallow,
          this.condition,
          this.orderBy,
          this.groupBy,
          this.projection,
          this.selectOnlyKeys,
          this.allowDuplicateResults,
          this.startCursor,
          this.endCursor,
          this.offset,
          this.limit,
          this.propertyMask,
          this.resumeCursor);
    }
  }

}
