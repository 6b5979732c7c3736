/*
 * Immutable settings for running a query: a partition, the composite indexes, optional replica
 * names, transaction, hint and batch size, and three required flags. The nested builder collects
 * values in mutable fields and can start from an existing scope. autoBuild checks that every
 * required value was set before it calls the private constructor. Equality and hashing cover all
 * nine fields, and a nullable field matches only when both sides are null or equal.
 */
package com.google.apphosting.datastore.rep;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.common.collect.ImmutableList;
import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

final class AutoValue_QueryScope extends QueryScope {

  private final PartitionRef partition;
  private final ImmutableList<OnestoreEntity.CompositeIndex> compositeIndexes;
  /**
   * Null means no replica list was given. Null is kept distinct from an empty list in equals and
   * hashCode.
   */
  private final ImmutableList<String> safeReplicaNames;
  /**
   * transaction and batchSize are boxed so that their absence can be held as null.
   */
  private final Long transaction;
  private final boolean isStrong;
  private final boolean allowInMemoryOperations;
  private final boolean isVeryInconsistent;
  private final DatastoreV3Pb.Query.Hint hint;
  private final Integer batchSize;

  /**
   * Private, so instances come only from the builder. The builder has already rejected a null
   * partition or index list and any unset flag, while the nullable parameters may still be null.
   */
  private AutoValue_QueryScope(
      PartitionRef partition,
      ImmutableList<OnestoreEntity.CompositeIndex> compositeIndexes,
      @Nullable ImmutableList<String> safeReplicaNames,
      @Nullable Long transaction,
      boolean isStrong,
      boolean allowInMemoryOperations,
      boolean isVeryInconsistent,
      @Nullable DatastoreV3Pb.Query.Hint hint,
      @Nullable Integer batchSize) {
    this.partition = partition;
    this.compositeIndexes = compositeIndexes;
    this.safeReplicaNames = safeReplicaNames;
    this.transaction = transaction;
    this.isStrong = isStrong;
    this.allowInMemoryOperations = allowInMemoryOperations;
    this.isVeryInconsistent = isVeryInconsistent;
    this.hint = hint;
    this.batchSize = batchSize;
  }

  @Override
  public PartitionRef partition() {
    return partition;
  }

  @Override
  public ImmutableList<OnestoreEntity.CompositeIndex> compositeIndexes() {
    return compositeIndexes;
  }

  @Nullable
  @Override
  public ImmutableList<String> safeReplicaNames() {
    return safeReplicaNames;
  }

  @Nullable
  @Override
  public Long transaction() {
    return transaction;
  }

  @Override
  public boolean isStrong() {
    return isStrong;
  }

  @Override
  public boolean allowInMemoryOperations() {
    return allowInMemoryOperations;
  }

  @Override
  public boolean isVeryInconsistent() {
    return isVeryInconsistent;
  }

  @Nullable
  @Override
  public DatastoreV3Pb.Query.Hint hint() {
    return hint;
  }

  @Nullable
  @Override
  public Integer batchSize() {
    return batchSize;
  }

  @Override
  public String toString() {
    return "QueryScope{"
        + "partition=" + partition + ", "
        + "compositeIndexes=" + compositeIndexes + ", "
        + "safeReplicaNames=" + safeReplicaNames + ", "
        + "transaction=" + transaction + ", "
        + "isStrong=" + isStrong + ", "
        + "allowInMemoryOperations=" + allowInMemoryOperations + ", "
        + "isVeryInconsistent=" + isVeryInconsistent + ", "
        + "hint=" + hint + ", "
        + "batchSize=" + batchSize
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QueryScope) {
      QueryScope that = (QueryScope) o;
      // partition and compositeIndexes are dereferenced directly because autoBuild never lets them
      // be null. The other object is read through its accessors, so any QueryScope can compare
      // equal to this one.
      return (this.partition.equals(that.partition()))
           && (this.compositeIndexes.equals(that.compositeIndexes()))
           && ((this.safeReplicaNames == null) ? (that.safeReplicaNames() == null) : this.safeReplicaNames.equals(that.safeReplicaNames()))
           && ((this.transaction == null) ? (that.transaction() == null) : this.transaction.equals(that.transaction()))
           && (this.isStrong == that.isStrong())
           && (this.allowInMemoryOperations == that.allowInMemoryOperations())
           && (this.isVeryInconsistent == that.isVeryInconsistent())
           && ((this.hint == null) ? (that.hint() == null) : this.hint.equals(that.hint()))
           && ((this.batchSize == null) ? (that.batchSize() == null) : this.batchSize.equals(that.batchSize()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in declaration order: each step multiplies by 1000003 and XORs the field's
    // hash. A true flag adds 1231, a false flag adds 1237 and a null field adds 0, so reordering
    // the fields would change every hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= partition.hashCode();
    h$ *= 1000003;
    h$ ^= compositeIndexes.hashCode();
    h$ *= 1000003;
    h$ ^= (safeReplicaNames == null) ? 0 : safeReplicaNames.hashCode();
    h$ *= 1000003;
    h$ ^= (transaction == null) ? 0 : transaction.hashCode();
    h$ *= 1000003;
    h$ ^= isStrong ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= allowInMemoryOperations ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isVeryInconsistent ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (hint == null) ? 0 : hint.hashCode();
    h$ *= 1000003;
    h$ ^= (batchSize == null) ? 0 : batchSize.hashCode();
    return h$;
  }

  /**
   * Flags are held as Boolean so that an unset flag is null and can be told apart from false.
   */
  static final class Builder extends QueryScope.Builder {
    private PartitionRef partition;
    private ImmutableList<OnestoreEntity.CompositeIndex> compositeIndexes;
    private ImmutableList<String> safeReplicaNames;
    private Long transaction;
    private Boolean isStrong;
    private Boolean allowInMemoryOperations;
    private Boolean isVeryInconsistent;
    private DatastoreV3Pb.Query.Hint hint;
    private Integer batchSize;
    Builder() {
    }
    /**
     * Copies every field from an existing scope, so a caller can change a few values and build
     * again. The immutable lists are shared rather than copied.
     */
    Builder(QueryScope source) {
      this.partition = source.partition();
      this.compositeIndexes = source.compositeIndexes();
      this.safeReplicaNames = source.safeReplicaNames();
      this.transaction = source.transaction();
      this.isStrong = source.isStrong();
      this.allowInMemoryOperations = source.allowInMemoryOperations();
      this.isVeryInconsistent = source.isVeryInconsistent();
      this.hint = source.hint();
      this.batchSize = source.batchSize();
    }
    @Override
    public QueryScope.Builder partition(PartitionRef partition) {
      this.partition = partition;
      return this;
    }
    @Override
    public QueryScope.Builder compositeIndexes(Iterable<OnestoreEntity.CompositeIndex> compositeIndexes) {
      // copyOf takes a snapshot, so later changes to the caller's iterable don't reach the scope.
      // Guava's copyOf throws NullPointerException on a null argument or a null element.
      this.compositeIndexes = ImmutableList.copyOf(compositeIndexes);
      return this;
    }
    @Override
    public QueryScope.Builder safeReplicaNames(@Nullable Iterable<String> safeReplicaNames) {
      // A null argument resets the list to null instead of failing, unlike compositeIndexes.
      this.safeReplicaNames =
          (safeReplicaNames == null) ? null : ImmutableList.copyOf(safeReplicaNames);
      return this;
    }
    @Override
    public QueryScope.Builder transaction(@Nullable Long transaction) {
      this.transaction = transaction;
      return this;
    }
    @Override
    public QueryScope.Builder isStrong(boolean isStrong) {
      this.isStrong = isStrong;
      return this;
    }
    @Override
    public QueryScope.Builder allowInMemoryOperations(boolean allowInMemoryOperations) {
      this.allowInMemoryOperations = allowInMemoryOperations;
      return this;
    }
    @Override
    public QueryScope.Builder isVeryInconsistent(boolean isVeryInconsistent) {
      this.isVeryInconsistent = isVeryInconsistent;
      return this;
    }
    @Override
    public QueryScope.Builder hint(@Nullable DatastoreV3Pb.Query.Hint hint) {
      this.hint = hint;
      return this;
    }
    @Override
    public QueryScope.Builder batchSize(@Nullable Integer batchSize) {
      this.batchSize = batchSize;
      return this;
    }
    @Override
    public QueryScope autoBuild() {
      // Unset required properties are appended in a fixed order. With partition and isStrong
      // unset, the message reads "Missing required properties: partition isStrong".
      String missing = "";
      if (this.partition == null) {
        missing += " partition";
      }
      if (this.compositeIndexes == null) {
        missing += " compositeIndexes";
      }
      if (this.isStrong == null) {
        missing += " isStrong";
      }
      if (this.allowInMemoryOperations == null) {
        missing += " allowInMemoryOperations";
      }
      if (this.isVeryInconsistent == null) {
        missing += " isVeryInconsistent";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Boolean fields unbox here and cannot throw, because the checks above ensured they are
      // non-null. Optional fields pass through even when null.
      return new AutoValue_QueryScope(
          this.partition,
          this.compositeIndexes,
          this.safeReplicaNames,
          this.transaction,
          this.isStrong,
          this.allowInMemoryOperations,
          this.isVeryInconsistent,
          this.hint,
          this.batchSize);
    }
  }

}
