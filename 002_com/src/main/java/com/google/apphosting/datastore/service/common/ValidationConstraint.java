package com.google.apphosting.datastore.service.common;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Interner;
import com.google.common.collect.Interners;
import com.google.common.collect.Sets;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * ValidationConstraints represent a set of rules that are used by key / entity validation.
 * Constraints are also used throughout the testing of the validation logic.
 */
public final class ValidationConstraint {

  /** Rules representing the context where the entity is found. */
  public enum Context {
    /**
     * Context applied when processing keys. These only apply to keys, and are never added when
     * processing entity keys.
     */
    IN_KEY_VALUE,
    /**
     * Contexts applied when processing entity keys (but not for properties). These do not apply to
     * top level entity keys, which are never in an entity.key().
     */
    IN_ENTITY_VALUE,
    /**
     * As {@link #IN_ENTITY_VALUE} except applied when the entity is stored in index properties.
     */
    IN_ENTITY_WITH_INDEXED_ENTITY_VALUE,
    /**
     * Context indicating that the data is trusted. Most rules can be relaxed if the input is
     * invoked with this context. See {@link #allowReservedName} for further effects.
     */
    TRUSTED,
    /** Context indicating that the data is being pre-normalized. */
    PRENORMALIZATION,
    /**
     * Context applied when processing the entity key available as a pseudo-property in queries
     * filtering on the entity key.
     */
    IN_FILTER_ON_ENTITY_VALUE_KEY,
    /** Context applied when processing entity key and property names in the property mask. */
    IN_PROPERTY_MASK;
  }

  /** Operations a constraint applies to. */
  private enum Operation {
    /**
     * Each operation yields one base constraint with no contexts; see the public constants below.
     */
    LOOKUP,
    INSERT,
    UPSERT,
    UPDATE,
    DELETE,
    QUERY,
    ALLOCATE_ID,
    ALLOCATE_ID_RANGE,
    RESERVE_ID,
  }

  // Constraint interner ensures the number of distinct constraints is fairly small.
  private static final Interner<ValidationConstraint> CONSTRAINT_INTERNER =
      Interners.newStrongInterner();

  /**
   * These constants have no contexts; callers derive richer constraints with withContext.
   */
  public static final ValidationConstraint LOOKUP = forOperation(Operation.LOOKUP);
  public static final ValidationConstraint INSERT = forOperation(Operation.INSERT);
  public static final ValidationConstraint UPSERT = forOperation(Operation.UPSERT);
  public static final ValidationConstraint UPDATE = forOperation(Operation.UPDATE);
  public static final ValidationConstraint DELETE = forOperation(Operation.DELETE);
  public static final ValidationConstraint QUERY = forOperation(Operation.QUERY);
  public static final ValidationConstraint ALLOCATE_ID = forOperation(Operation.ALLOCATE_ID);
  public static final ValidationConstraint ALLOCATE_ID_RANGE =
      forOperation(Operation.ALLOCATE_ID_RANGE);
  public static final ValidationConstraint RESERVE_ID = forOperation(Operation.RESERVE_ID);

  @VisibleForTesting
  static ImmutableSet<ValidationConstraint> getAllForTesting() {
    ImmutableSet.Builder<ValidationConstraint> all = ImmutableSet.builder();
    // The power set of all contexts, so every combination for each operation is built; with 7
    // contexts that is 128 sets per operation.
    Set<Set<Context>> contexts = Sets.powerSet(EnumSet.allOf(Context.class));
    for (Operation op : Operation.values()) {
      for (Set<Context> context : contexts) {
        // EnumSet.copyOf rejects an empty collection because it cannot infer the enum type, so the
        // empty set is built with noneOf.
        if (context.isEmpty()) {
          all.add(ValidationConstraint.create(op, EnumSet.noneOf(Context.class)));
        } else {
          all.add(ValidationConstraint.create(op, EnumSet.copyOf(context)));
        }
      }
    }
    return all.build();
  }

  private final Operation operation;
  /**
   * Never modified after construction; withContext copies it, which keeps equals and hashCode
   * stable for the interner.
   */
  private final EnumSet<Context> contexts;

  private ValidationConstraint(Operation operation, EnumSet<Context> contexts) {
    this.operation = operation;
    this.contexts = contexts;
  }

  private static ValidationConstraint create(Operation operation, EnumSet<Context> contexts) {
    // Interning returns the existing instance for an equal operation and context set, so equal
    // constraints share one object.
    return CONSTRAINT_INTERNER.intern(new ValidationConstraint(operation, contexts));
  }

  private static ValidationConstraint forOperation(Operation operation) {
    return create(operation, EnumSet.noneOf(Context.class));
  }

  /** Adds context to this constraint, returning a new constraint with the context. */
  public ValidationConstraint withContext(Context... context) {
    List<Context> contextList = Arrays.asList(context);
    // Returns this unchanged when nothing new would be added, avoiding a copy and an intern
    // lookup.
    if (contexts.containsAll(contextList)) {
      return this;
    }
    EnumSet<Context> newContexts = EnumSet.copyOf(contexts);
    newContexts.addAll(contextList);
    return create(operation, newContexts);
  }

  /**
   * Adds context to this constraint, returning a new constraint with the context.
   * - if {@code isTrusted} is true, the TRUSTED context is added as well;
   * - otherwise this constraint must not already have the TRUSTED context.
   */
  public ValidationConstraint withContext(boolean isTrusted, Context... context) {
    // Trusted is added before the other contexts; if it is already present, only the given
    // contexts are added.
    if (isTrusted) {
      if (!contexts.contains(Context.TRUSTED)) {
        return withContext(Context.TRUSTED).withContext(context);
      }
    } else {
      // A constraint that is already trusted cannot be used as untrusted.
      Preconditions.checkState(!contexts.contains(Context.TRUSTED));
    }
    return withContext(context);
  }

  @VisibleForTesting
  public boolean hasContext(Context context) {
    return contexts.contains(context);
  }

  /**
   * Identifies if property names may contain path delimiters. Not allowed when the entity is
   * stored in index properties.
   */
  public boolean allowPathDelimiterInPropertyName() {
    return !contexts.contains(Context.IN_ENTITY_WITH_INDEXED_ENTITY_VALUE);
  }

  /** Identifies locations where the key can be missing. */
  public boolean allowMissingKey() {
    return contexts.contains(Context.IN_ENTITY_VALUE);
  }

  /** Identifies locations that accept complete keys. */
  public boolean allowCompleteKey() {
    // Keys nested in key or entity values may be complete even for ALLOCATE_ID, which otherwise
    // needs incomplete keys.
    if (contexts.contains(Context.IN_ENTITY_VALUE) || contexts.contains(Context.IN_KEY_VALUE)) {
      return true;
    }
    return operation != Operation.ALLOCATE_ID;
  }

  /**
   * Identifies locations where keys can be incomplete.
   *
   * <p>Parameter "getAllowIncompleteKeyPathsInQueryFilters" controls whether keys
   * in query filter are allowed to be incomplete.
   */
  public boolean allowIncompleteKey(boolean getAllowIncompleteKeyPathsInQueryFilters) {
    // Checked first, so the filter flag overrides the key and entity value rules below.
    if (contexts.contains(Context.IN_FILTER_ON_ENTITY_VALUE_KEY)) {
      return getAllowIncompleteKeyPathsInQueryFilters;
    }
    // Key values must be complete; this wins over IN_ENTITY_VALUE when both contexts are present.
    if (contexts.contains(Context.IN_KEY_VALUE)) {
      return false;
    }
    if (contexts.contains(Context.IN_ENTITY_VALUE)) {
      return true;
    }
    // Only operations that may create or match new keys accept an incomplete top level key.
    switch (operation) {
      case INSERT:
      case UPSERT:
      case QUERY:
      case ALLOCATE_ID:
      case ALLOCATE_ID_RANGE:
        return true;
      default:
        return false;
    }
  }

  /**
   * Identifies if the partition's project id can be missing. Only allowable in the
   * PRENORMALIZATION context.
   */
  public boolean allowPartitionMissingProjectId() {
    return contexts.contains(Context.PRENORMALIZATION);
  }

  /**
   * Identifies if the partition id can be missing. Only allowable in the
   * PRENORMALIZATION context.
   */
  public boolean allowMissingPartionId() {
    return contexts.contains(Context.PRENORMALIZATION);
  }

  /** Identifies if reserved keys are allowed. */
  public boolean allowReservedKey() {
    // Nested key and entity values may reference reserved keys regardless of operation or trust.
    return contexts.contains(Context.IN_KEY_VALUE)
        || contexts.contains(Context.IN_ENTITY_VALUE)
        || allowReservedName();
  }

  /**
   * Identifies if reserved (system) names are allowed.
   */
  public boolean allowReservedName() {
    // Reads and queries may always name reserved names; writes need the TRUSTED context.
    switch (operation) {
      case QUERY:
      case LOOKUP:
        return true;
      default:
        return contexts.contains(Context.TRUSTED);
    }
  }

  /** Identifies if property names can reference key fields. */
  public boolean allowKeyPropertyName() {
    return contexts.contains(Context.IN_PROPERTY_MASK) || allowReservedName();
  }

  /** Identifies if values can have index only meanings. */
  public boolean allowIndexOnlyMeaning() {
    return operation == Operation.LOOKUP || operation == Operation.QUERY;
  }

  /** Identifies if field values can be compound. */
  public boolean allowCompoundValues() {
    // Queries reject compound values; every other operation accepts them.
    return operation != Operation.QUERY;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ValidationConstraint)) {
      return false;
    }
    ValidationConstraint otherConstraint = (ValidationConstraint) other;
    // Equality covers the operation and the full context set, which is what the interner relies
    // on.
    return operation == otherConstraint.operation && contexts.equals(otherConstraint.contexts);
  }

  @Override
  public int hashCode() {
    return Objects.hash(operation, contexts);
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("operation", operation)
        .add("contexts", contexts)
        .toString();
  }
}
