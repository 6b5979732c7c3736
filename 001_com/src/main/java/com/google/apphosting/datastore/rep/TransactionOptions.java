package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

/** Represents the options used in transaction creation. */
@AutoValue
public abstract class TransactionOptions {

  /**
   * Any mode other than READ_ONLY rejects snapshotVersion and readTimestampMicros in build(), so
   * this shared instance leaves both unset.
   */
  public static final TransactionOptions SINGLE_USE_WRITE =
      TransactionOptions.builder()
          .mode(TransactionOptions.Mode.READ_WRITE)
          .singleUse(true)
          .build();

  /** The types of transactions. */
  public enum Mode {
    /** No mode was requested; writes are allowed. */
    UNSPECIFIED(/* writeAllowed= */ true),

    /** Read-only transactions are not allowed to write. */
    READ_ONLY(/* writeAllowed= */ false),

    /** Both reads and writes are allowed. */
    READ_WRITE(/* writeAllowed= */ true),

    /** Writes (and deletes) are allowed. */
    WRITE_ONLY(/* writeAllowed= */ true);

    /**
     * Every mode allows writes except READ_ONLY.
     */
    Mode(boolean writeAllowed) {
      this.writeAllowed = writeAllowed;
    }

    private final boolean writeAllowed;

    public boolean isWriteAlowed() {
      return writeAllowed;
    }
  }

  /** The concurrency mode for a transaction. */
  public enum ConcurrencyMode {
    /** Use the default concurrency mode adopted by the system. */
    DEFAULT,

    /** Acquire pessimistic locks. */
    PESSIMISTIC,
  }

  /**
   * Defaults are cross-group allowed, UNSPECIFIED mode, DEFAULT concurrency and not single-use. A
   * caller who wants a single entity group has to set allowMultipleEg(false) explicitly.
   */
  public static Builder builder() {
    return new AutoValue_TransactionOptions.Builder()
        .allowMultipleEg(true)
        .mode(Mode.UNSPECIFIED)
        .concurrencyMode(ConcurrencyMode.DEFAULT)
        .singleUse(false);
  }

  public abstract Builder toBuilder();

  /**
   * True if allow transactions to read from more than one entity group. Or equivalently, whether
   * the transaction is a cross-group transaction. Default is true, so false must be set explicitly.
   */
  public abstract boolean allowMultipleEg();

  /** A single use transaction. */
  public abstract boolean singleUse();

  /** The mode of this transaction. See {@link Mode}. */
  public abstract Mode mode();

  public abstract ConcurrencyMode concurrencyMode();

  /**
   * The handle for the previous transaction, if any, which this transaction is retrying. If this
   * transaction is not a retry of a previous transaction, the field is unset.
   */
  @Nullable
  @CheckReturnValue
  public abstract Long previousTransactionHandle();

  /** An explicit snapshot version for this transaction. */
  @Nullable
  public abstract Long snapshotVersion();

  /**
   * The "read time" (specified in microseconds) for this transaction. This is only valid for
   * {@link Mode#READ_ONLY} type transactions.
   */
  @Nullable
  public abstract Long readTimestampMicros();

  /** A TransactionOptions builder. */
  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder allowMultipleEg(boolean allowMultipleEg);

    public abstract Builder singleUse(boolean singleUse);

    public abstract Builder mode(Mode mode);

    public abstract Builder previousTransactionHandle(@Nullable Long previousTransactionHandle);

    public abstract Builder snapshotVersion(@Nullable Long snapshotVersion);

    public abstract Builder readTimestampMicros(@Nullable Long readTimestampMicros);

    public abstract Builder concurrencyMode(ConcurrencyMode mode);

    abstract TransactionOptions autoBuild();

    /** Verifies the consistency of the built options. */
    public TransactionOptions build() {
      // AutoValue fills in the fields first, and the consistency checks below run on the built
      // instance. A failed check throws IllegalStateException, not IllegalArgumentException.
      TransactionOptions cleanBuild = autoBuild();
      // Ensure that READ_ONLY is the only type of transaction where
      // "snapshotVersion" and "readTimestampMicros" can be set.
      if (cleanBuild.mode() != TransactionOptions.Mode.READ_ONLY) {
        Preconditions.checkState(
            cleanBuild.snapshotVersion() == null && cleanBuild.readTimestampMicros() == null);
      }

      // When a snapshot version is set, it must be strictly positive. Zero is rejected.
      Preconditions.checkState(
          cleanBuild.snapshotVersion() == null || cleanBuild.snapshotVersion() > 0);

      // Verify "readTimestampMicros" is valid, and is not used in conjuction with "snapshotVersion".
      Preconditions.checkState(
          cleanBuild.readTimestampMicros() == null || cleanBuild.readTimestampMicros() > 0);
      // At most one of snapshotVersion and readTimestampMicros may be set, because both pin the
      // read point.
      Preconditions.checkState(
          cleanBuild.snapshotVersion() == null || cleanBuild.readTimestampMicros() == null);
      return cleanBuild;
    }
  }
}
