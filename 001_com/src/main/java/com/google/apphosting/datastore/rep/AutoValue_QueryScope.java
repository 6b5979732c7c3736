/*
 * Holds a query's scope settings as an immutable value of nine fields, built through the nested
 * Builder. autoBuild() checks that partition and the three flags are set before calling the
 * private constructor. The value class compares, hashes and prints every field. toBuilder() copies
 * an instance back into a Builder, and Query's builder uses it to edit an existing scope.
 */
package com.google.apphosting.datastore.rep;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * equals and hashCode call methods on partition directly, so it is expected to be non-null. The
 * other object fields may be null.
 */
final class AutoValue_QueryScope extends QueryScope {

  private final PartitionRef partition;

  /**
   * May be null, which is a separate value from an empty list in equals and hashCode.
   */
  private final ImmutableList<String> safeReplicaNames;

  private final Long transaction;

  private final Long readTimestamp;

  private final boolean isStrong;

  private final boolean allowInMemoryOperations;

  private final boolean isVeryInconsistent;

  private final DatastoreV3Pb.Query.Hint hint;

  private final Integer batchSize;

  private AutoValue_QueryScope(
      PartitionRef partition,
      @Nullable ImmutableList<String> safeReplicaNames,
      @Nullable Long transaction,
      @Nullable Long readTimestamp,
      boolean isStrong,
      boolean allowInMemoryOperations,
      boolean isVeryInconsistent,
      @Nullable DatastoreV3Pb.Query.Hint hint,
      @Nullable Integer batchSize) {
    this.partition = partition;
    this.safeReplicaNames = safeReplicaNames;
    this.transaction = transaction;
    this.readTimestamp = readTimestamp;
    this.isStrong = isStrong;
    this.allowInMemoryOperations = allowInMemoryOperations;
    this.isVeryInconsistent = isVeryInconsistent;
    this.hint = hint;
    this.batchSize = batchSize;
  }

  /**
   * Still required: autoBuild() fails without it, and equals and hashCode read it like any other
   * field.
   */
  @Override
  @Deprecated
  public PartitionRef partition() {
    return partition;
  }

  @Override
  @Nullable
  public ImmutableList<String> safeReplicaNames() {
    return safeReplicaNames;
  }

  @Override
  @Nullable
  public Long transaction() {
    return transaction;
  }

  @Override
  @Nullable
  public Long readTimestamp() {
    return readTimestamp;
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

  @Override
  @Nullable
  public DatastoreV3Pb.Query.Hint hint() {
    return hint;
  }

  @Override
  @Nullable
  public Integer batchSize() {
    return batchSize;
  }

  @Override
  public String toString() {
    return "QueryScope{"
        + "partition=" + partition + ", "
        + "safeReplicaNames=" + safeReplicaNames + ", "
        + "transaction=" + transaction + ", "
        + "readTimestamp=" + readTimestamp + ", "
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
      // Accepts any QueryScope and reads it through its accessors. Nullable fields match when both
      // sides are null.
      return (this.partition.equals(that.partition()))
          && (this.safeReplicaNames == null ? that.safeReplicaNames() == null : this.safeReplicaNames.equals(that.safeReplicaNames()))
          && (this.transaction == null ? that.transaction() == null : this.transaction.equals(that.transaction()))
          && (this.readTimestamp == null ? that.readTimestamp() == null : this.readTimestamp.equals(that.readTimestamp()))
          && (this.isStrong == that.isStrong())
          && (this.allowInMemoryOperations == that.allowInMemoryOperations())
          && (this.isVeryInconsistent == that.isVeryInconsistent())
          && (this.hint == null ? that.hint() == null : this.hint.equals(that.hint()))
          && (this.batchSize == null ? that.batchSize() == null : this.batchSize.equals(that.batchSize()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same scheme as Query: multiply by 1000003, then XOR each field's hash, using 0 for null and
    // 1231 or 1237 for true or false.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= partition.hashCode();
    h$ *= 1000003;
    h$ ^= (safeReplicaNames == null) ? 0 : safeReplicaNames.hashCode();
    h$ *= 1000003;
    h$ ^= (transaction == null) ? 0 : transaction.hashCode();
    h$ *= 1000003;
    h$ ^= (readTimestamp == null) ? 0 : readTimestamp.hashCode();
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

  @Override
  public QueryScope.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Boolean fields are boxed so autoBuild() can detect the flags that were never set.
   */
  static final class Builder extends QueryScope.Builder {
    private PartitionRef partition;
    private ImmutableList<String> safeReplicaNames;
    private Long transaction;
    private Long readTimestamp;
    private Boolean isStrong;
    private Boolean allowInMemoryOperations;
    private Boolean isVeryInconsistent;
    private DatastoreV3Pb.Query.Hint hint;
    private Integer batchSize;
    Builder() {
    }
    /**
     * Copies every field, so a builder made by toBuilder() passes autoBuild()'s required-property
     * check unchanged.
     */
    private Builder(QueryScope source) {
      this.partition = source.partition();
      this.safeReplicaNames = source.safeReplicaNames();
      this.transaction = source.transaction();
      this.readTimestamp = source.readTimestamp();
      this.isStrong = source.isStrong();
      this.allowInMemoryOperations = source.allowInMemoryOperations();
      this.isVeryInconsistent = source.isVeryInconsistent();
      this.hint = source.hint();
      this.batchSize = source.batchSize();
    }
    @Override
    public QueryScope.Builder partition(PartitionRef partition) {
      if (partition == null) {
        throw new NullPointerException("Null partition");
      }
      this.partition = partition;
      return this;
    }
    @Override
    public QueryScope.Builder safeReplicaNames(@Nullable Iterable<String> safeReplicaNames) {
      // ImmutableList.copyOf takes a snapshot, so later changes to the caller's collection do not
      // reach the built scope. A null argument stays null, but a null element makes copyOf throw.
      this.safeReplicaNames = (safeReplicaNames == null ? null : ImmutableList.copyOf(safeReplicaNames));
      return this;
    }
    @Override
    public QueryScope.Builder transaction(@Nullable Long transaction) {
      this.transaction = transaction;
      return this;
    }
    @Override
    public QueryScope.Builder readTimestamp(@Nullable Long readTimestamp) {
      this.readTimestamp = readTimestamp;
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
    /**
     * Package-private. It is the step that turns the staged values into an instance and is the
     * only caller of the private constructor.
     */
    @Override
    QueryScope autoBuild() {
      // Lists every missing required name before throwing; with only partition and isStrong unset,
      // the message is "Missing required properties: partition isStrong". Transaction,
      // readTimestamp, safeReplicaNames, hint and batchSize may stay null.
      String missing = "";
      if (this.partition == null) {
        missing += " partition";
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
      // Unboxing the three flags here cannot throw, because the checks above have already rejected
      // nulls.
      return new AutoValue_QueryScope(
          this.partition,
          this.safeReplicaNames,
          this.transaction,
          this.readTimestamp,
          this.isStrong,
          this.allowInMemoryOperations,
          this.isVeryInconsistent,
          this.hint,
          this.batchSize);
    }
  }

}
