package com.google.apphosting.datastore.shared;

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
 * Specifies additional constraints to be validated, made up of the operation being performed
 * and a set of contexts that relax the operation's default constraints.
 *
 * <p>Instances are interned, so constraints with the same operation and contexts share a single
 * instance.
 */
public final class ValidationConstraint {
  /** The operation being performed on the entities being validated. */
  private enum Operation {
    LOOKUP,               // Datastore API lookup
    INSERT,               // Datastore API insert method
    UPSERT,               // Datastore API upsert method
    UPDATE,               // Datastore API update method
    DELETE,               // Datastore API delete method
    QUERY,                // query processing
    ALLOCATE_ID,          // a Datastore allocateids call
    ALLOCATE_ID_RANGE,    // ... allocateid range
    RESERVE_ID            // ... reserveid call
  }

  /**
   * Optional context-specific constraints to be applied along with the operation's default
   * constraints in order to avoid having to create a different path for each combination of
   * relaxations for each operation.
   */
  public static enum Context {
    /**
     * The context contains a key value.
     * <ul>
     * <li>Key paths may include reserved names.
     * </ul>
     */
    IN_KEY_VALUE,

    /**
     * The context contains an entity value.
     * <ul>
     *   <li>The key may be missing or incomplete.
     *   <li>Key paths may include reserved names.
     * </ul>
     */
    IN_ENTITY_VALUE,

    /**
     * The context contains an entity that will be indexed in an entity index.
     * <ul>
     *   <li>The property names should be checked to avoid the path delimiter.
     * </ul>
     */
    IN_ENTITY_WITH_INDEXED_ENTITY_VALUE,

    /**
     * The operation is performed for trusted callers. As a result, reserved names are allowed.
     */
    TRUSTED,

    /**
     * The context contains a partially constructed partition, which may be missing the
     * partition id or the project id.
     */
    PRENORMALIZATION,

    /**
     * The context is a query with a filter on an entity value key property. Whether incomplete
     * keys are allowed is decided by the caller.
     */
    IN_FILTER_ON_ENTITY_VALUE_KEY
  }

  // fields and constants

  private static final Interner<ValidationConstraint> CONSTRAINT_INTERNER =
      Interners.newStrongInterner();

  /** Constraint for performing a LOOKUP operation. */
  public static final ValidationConstraint LOOKUP = forOperation(Operation.LOOKUP);

  /** Constraint for performing an INSERT operation. */
  public static final ValidationConstraint INSERT = forOperation(Operation.INSERT);

  /** Constraint for performing an UPSERT operation. */
  public static final ValidationConstraint UPSERT = forOperation(Operation.UPSERT);

  /** Constraint for performing an UPDATE operation. */
  public static final ValidationConstraint UPDATE = forOperation(Operation.UPDATE);

  /** Constraint for performing a DELETE operation. */
  public static final ValidationConstraint DELETE = forOperation(Operation.DELETE);

  /** Constraint for performing a QUERY operation. */
  public static final ValidationConstraint QUERY = forOperation(Operation.QUERY);

  /** Constraint for performing an ALLOCATE_ID operation. */
  public static final ValidationConstraint ALLOCATE_ID = forOperation(Operation.ALLOCATE_ID);

  /** Constraint for performing an ALLOCATE_ID_RANGE operation. */
  public static final ValidationConstraint ALLOCATE_ID_RANGE =
      forOperation(Operation.ALLOCATE_ID_RANGE);

  /** Constraint for performing a RESERVE_ID operation. */
  public static final ValidationConstraint RESERVE_ID = forOperation(Operation.RESERVE_ID);

  /**
   * Returns the constraints for every operation combined with every set of contexts, for testing
   * purposes.
   */
  @VisibleForTesting
  static ImmutableSet<ValidationConstraint> getAllForTesting() {
    // Builds one constraint per operation and per subset of the six contexts, so 9 operations
    // times 2^6 = 64 subsets gives 576 distinct interned instances.
    ImmutableSet.Builder<ValidationConstraint> all = ImmutableSet.builder();
    Set<Set<Context>> contexts = Sets.powerSet(EnumSet.allOf(Context.class));
    for (Operation op : Operation.values()) {
      for (Set<Context> context : contexts) {
        // EnumSet.copyOf throws on an empty plain collection because it cannot infer the enum
        // type, so the empty subset must use noneOf instead.
        if (context.isEmpty()) {
          all.add(create(op, EnumSet.noneOf(Context.class)));
        } else {
          all.add(create(op, EnumSet.copyOf(context)));
        }
      }
    }
    return all.build();
  }

  // fields and constructor

  private final Operation operation;
  /**
   * Never mutated after construction; withContext copies it before adding, which keeps interned
   * instances and their hash codes stable.
   */
  private final EnumSet<Context> contexts;

  private ValidationConstraint(Operation operation, EnumSet<Context> contexts) {
    this.operation = operation;
    this.contexts = contexts;
  }

  /**
   * Interning makes equal constraints the same object, so callers may compare constraints with ==
   * as well as equals.
   */
  private static ValidationConstraint create(Operation operation, EnumSet<Context> contexts) {
    return CONSTRAINT_INTERNER.intern(new ValidationConstraint(operation, contexts));
  }

  /** Creates a ValidationConstraint instance for the operation. */
  private static ValidationConstraint forOperation(Operation operation) {
    return create(operation, EnumSet.noneOf(Context.class));
  }

  /**
   * Returns a constraint that incorporates the additional relaxations, or this constraint if it
   * already has all of them.
   */
  public ValidationConstraint withContext(Context... context) {
    List<Context> contextList = Arrays.asList(context);
    // With no arguments the list is empty, containsAll returns true and this same instance comes
    // back.
    if (this.contexts.containsAll(contextList)) {
      // The constraint already has all the contexts.
      return this;
    }
    // Copies the set so the interned instance this method was called on is left unchanged.
    EnumSet<Context> newContexts = EnumSet.copyOf(contexts);
    newContexts.addAll(contextList);
    return create(operation, newContexts);
  }

  /**
   * Returns a constraint that incorporates the additional relaxations, adding TRUSTED if the
   * caller is trusted. An untrusted caller must not be given a constraint that is already
   * trusted.
   */
  public ValidationConstraint withContext(boolean isTrusted, Context... context) {
    // A trusted caller has TRUSTED added before the other contexts, and a constraint that already
    // has it is passed through unchanged.
    if (isTrusted) {
      if (!contexts.contains(Context.TRUSTED)) {
        return withContext(Context.TRUSTED).withContext(context);
      }
    } else {
      // Throws IllegalStateException when an untrusted caller is handed a constraint that already
      // carries TRUSTED, so trust can only be granted by a caller that declares it.
      Preconditions.checkState(!contexts.contains(Context.TRUSTED));
    }
    return withContext(context);
  }

  /**
   * Returns true if the context includes the given Context.
   */
  @VisibleForTesting
  public boolean hasContext(Context context) {
    return contexts.contains(context);
  }

  /**
   * Returns whether path delimiter in property names is allowed.
   *
   * <p>Allow them only if the context is about the entity itself, not about any entity
   * index.
   */
  public boolean allowPathDelimiterInPropertyName() {
    return !contexts.contains(Context.IN_ENTITY_WITH_INDEXED_ENTITY_VALUE);
  }

  /** Returns whether missing keys are allowed. */
  public boolean allowMissingKey() {
    return contexts.contains(Context.IN_ENTITY_VALUE);
  }

  /** Returns whether complete keys are allowed. */
  public boolean allowCompleteKey() {
    // Only a bare ALLOCATE_ID rejects complete keys; a key or entity value context inside it still
    // accepts them.
    return contexts.contains(Context.IN_ENTITY_VALUE)
        || contexts.contains(Context.IN_KEY_VALUE)
        || operation != Operation.ALLOCATE_ID;
  }

  /** Returns whether incomplete keys are allowed. */
  public boolean allowIncompleteKey(boolean getAllowIncompleteKeyPathsInQueryFilters) {
    // The order of checks sets priority: the query filter flag wins over IN_KEY_VALUE, and
    // IN_KEY_VALUE wins over IN_ENTITY_VALUE when both are present.
    if (contexts.contains(Context.IN_FILTER_ON_ENTITY_VALUE_KEY)) {
      return getAllowIncompleteKeyPathsInQueryFilters;
    } else if (contexts.contains(Context.IN_KEY_VALUE)) {
      return false;
    } else if (contexts.contains(Context.IN_ENTITY_VALUE)) {
      return true;
    }
    // Without a relaxing context the operation decides; LOOKUP, UPDATE, DELETE and RESERVE_ID
    // require complete keys.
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

  /** Returns whether a partition is allowed to have no project id. */
  public boolean allowPartitionMissingProjectId() {
    return contexts.contains(Context.PRENORMALIZATION);
  }

  /** Returns whether a partition is allowed to have no partition id. */
  public boolean allowMissingPartionId() {
    return contexts.contains(Context.PRENORMALIZATION);
  }

  /** Returns whether a key with a path containing reserved names is allowed. */
  public boolean allowReservedKey() {
    // Key and entity values may carry reserved names in their paths even where the operation
    // itself would reject reserved names.
    return contexts.contains(Context.IN_KEY_VALUE)
        || contexts.contains(Context.IN_ENTITY_VALUE)
        || allowReservedName();
  }

  /** Returns whether reserved (internal only) names are allowed. */
  public boolean allowReservedName() {
    // QUERY and LOOKUP allow reserved names regardless of contexts; every other operation needs
    // TRUSTED.
    switch (operation) {
      case QUERY:
      case LOOKUP:
        // Reserved names are allowed in queries and lookups, even for untrusted callers.
        return true;
      default:
        return contexts.contains(Context.TRUSTED);
    }
  }

  /** Returns whether an "indexOnly" value meaning is permitted. */
  public boolean allowIndexOnlyMeaning() {
    return operation == Operation.LOOKUP || operation == Operation.QUERY;
  }

  /** Returns whether entity and key values are allowed as property values. */
  public boolean allowCompoundValues() {
    return operation != Operation.QUERY;
  }

  // object methods

  /** Implements equals(). */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ValidationConstraint)) {
      return false;
    }
    ValidationConstraint otherConstraint = (ValidationConstraint) other;
    // Equality depends on the operation and the context set, which is what the interner relies on
    // to merge equal instances.
    return operation == otherConstraint.operation && contexts.equals(otherConstraint.contexts);
  }

  /** Implements hashCode(). */
  @Override
  public int hashCode() {
    return Objects.hash(operation, contexts);
  }

  /** Implements toString(). */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("operation", operation)
        .add("contexts", contexts)
        .toString();
  }
}
