/*
 * Holds an immutable set of transaction settings: two required flags, a required mode and
 * concurrency mode, and three optional long values for a previous transaction handle, a snapshot
 * version and a read timestamp in microseconds. The nested Builder collects the values and rejects
 * null for the two modes as soon as they are set. autoBuild then checks that all four required
 * settings were supplied before it calls the private constructor. toBuilder seeds a fresh Builder
 * from an existing instance so settings can be changed and rebuilt. equals accepts any
 * TransactionOptions and compares all seven values, and hashCode mixes the same seven.
 */
package com.google.apphosting.datastore.rep;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

final class AutoValue_TransactionOptions extends TransactionOptions {

  private final boolean allowMultipleEg;
  private final boolean singleUse;
  private final TransactionOptions.Mode mode;
  private final TransactionOptions.ConcurrencyMode concurrencyMode;
  /**
   * The three Long fields may be null; equals and hashCode treat null as a legal value, and
   * toString prints it as "null".
   */
  private final Long previousTransactionHandle;
  private final Long snapshotVersion;
  private final Long readTimestampMicros;

  /**
   * Receives mode and concurrencyMode after the Builder has checked them, so it stores them
   * without a null test.
   */
  private AutoValue_TransactionOptions(
      boolean allowMultipleEg,
      boolean singleUse,
      TransactionOptions.Mode mode,
      TransactionOptions.ConcurrencyMode concurrencyMode,
      @Nullable Long previousTransactionHandle,
      @Nullable Long snapshotVersion,
      @Nullable Long readTimestampMicros) {
    this.allowMultipleEg = allowMultipleEg;
    this.singleUse = singleUse;
    this.mode = mode;
    this.concurrencyMode = concurrencyMode;
    this.previousTransactionHandle = previousTransactionHandle;
    this.snapshotVersion = snapshotVersion;
    this.readTimestampMicros = readTimestampMicros;
  }

  @Override
  public boolean allowMultipleEg() {
    return allowMultipleEg;
  }

  @Override
  public boolean singleUse() {
    return singleUse;
  }

  @Override
  public TransactionOptions.Mode mode() {
    return mode;
  }

  @Override
  public TransactionOptions.ConcurrencyMode concurrencyMode() {
    return concurrencyMode;
  }

  @CheckReturnValue
  @Nullable
  @Override
  public Long previousTransactionHandle() {
    return previousTransactionHandle;
  }

  @Nullable
  @Override
  public Long snapshotVersion() {
    return snapshotVersion;
  }

  @Nullable
  @Override
  public Long readTimestampMicros() {
    return readTimestampMicros;
  }

  @Override
  public String toString() {
    return "TransactionOptions{"
        + "allowMultipleEg=" + allowMultipleEg + ", "
        + "singleUse=" + singleUse + ", "
        + "mode=" + mode + ", "
        + "concurrencyMode=" + concurrencyMode + ", "
        + "previousTransactionHandle=" + previousTransactionHandle + ", "
        + "snapshotVersion=" + snapshotVersion + ", "
        + "readTimestampMicros=" + readTimestampMicros
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransactionOptions) {
      TransactionOptions that = (TransactionOptions) o;
      // mode and concurrencyMode are dereferenced without a null guard because the Builder refuses
      // null for both; the three optional Longs use null-aware tests instead.
      return (this.allowMultipleEg == that.allowMultipleEg())
           && (this.singleUse == that.singleUse())
           && (this.mode.equals(that.mode()))
           && (this.concurrencyMode.equals(that.concurrencyMode()))
           && (this.previousTransactionHandle == null ? that.previousTransactionHandle() == null : this.previousTransactionHandle.equals(that.previousTransactionHandle()))
           && (this.snapshotVersion == null ? that.snapshotVersion() == null : this.snapshotVersion.equals(that.snapshotVersion()))
           && (this.readTimestampMicros == null ? that.readTimestampMicros() == null : this.readTimestampMicros.equals(that.readTimestampMicros()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR steps; the booleans contribute 1231 for true and
    // 1237 for false, the values that Boolean.hashCode uses.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= allowMultipleEg ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= singleUse ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= mode.hashCode();
    h$ *= 1000003;
    h$ ^= concurrencyMode.hashCode();
    h$ *= 1000003;
    h$ ^= (previousTransactionHandle == null) ? 0 : this.previousTransactionHandle.hashCode();
    h$ *= 1000003;
    h$ ^= (snapshotVersion == null) ? 0 : this.snapshotVersion.hashCode();
    h$ *= 1000003;
    h$ ^= (readTimestampMicros == null) ? 0 : this.readTimestampMicros.hashCode();
    return h$;
  }

  @Override
  public TransactionOptions.Builder toBuilder() {
    return new AutoValue_TransactionOptions.Builder(this);
  }

  static final class Builder extends TransactionOptions.Builder {
    /**
     * Boxed so that an unset flag stays null and autoBuild can tell it apart from an explicit
     * false.
     */
    private Boolean allowMultipleEg;
    private Boolean singleUse;
    private TransactionOptions.Mode mode;
    private TransactionOptions.ConcurrencyMode concurrencyMode;
    private Long previousTransactionHandle;
    private Long snapshotVersion;
    private Long readTimestampMicros;
    Builder() {
    }
    /**
     * Copies all seven values, so a Builder taken from toBuilder already holds every required
     * setting and autoBuild on it passes the required check as it is.
     */
    private Builder(TransactionOptions source) {
      this.allowMultipleEg = source.allowMultipleEg();
      this.singleUse = source.singleUse();
      this.mode = source.mode();
      this.concurrencyMode = source.concurrencyMode();
      this.previousTransactionHandle = source.previousTransactionHandle();
      this.snapshotVersion = source.snapshotVersion();
      this.readTimestampMicros = source.readTimestampMicros();
    }
    @Override
    public TransactionOptions.Builder allowMultipleEg(boolean allowMultipleEg) {
      this.allowMultipleEg = allowMultipleEg;
      return this;
    }
    @Override
    public TransactionOptions.Builder singleUse(boolean singleUse) {
      this.singleUse = singleUse;
      return this;
    }
    @Override
    public TransactionOptions.Builder mode(TransactionOptions.Mode mode) {
      // Throws right away instead of waiting for autoBuild, so a null mode is reported at the call
      // that passed it; concurrencyMode below does the same.
      if (mode == null) {
        throw new NullPointerException("Null mode");
      }
      this.mode = mode;
      return this;
    }
    @Override
    public TransactionOptions.Builder concurrencyMode(TransactionOptions.ConcurrencyMode concurrencyMode) {
      if (concurrencyMode == null) {
        throw new NullPointerException("Null concurrencyMode");
      }
      this.concurrencyMode = concurrencyMode;
      return this;
    }
    @Override
    public TransactionOptions.Builder previousTransactionHandle(@Nullable Long previousTransactionHandle) {
      this.previousTransactionHandle = previousTransactionHandle;
      return this;
    }
    @Override
    public TransactionOptions.Builder snapshotVersion(@Nullable Long snapshotVersion) {
      this.snapshotVersion = snapshotVersion;
      return this;
    }
    @Override
    public TransactionOptions.Builder readTimestampMicros(@Nullable Long readTimestampMicros) {
      this.readTimestampMicros = readTimestampMicros;
      return this;
    }
    @Override
    TransactionOptions autoBuild() {
      // Lists every unset required setting in order; for example, a fresh Builder with only mode
      // set fails with "Missing required properties: allowMultipleEg singleUse concurrencyMode".
      String missing = "";
      if (this.allowMultipleEg == null) {
        missing += " allowMultipleEg";
      }
      if (this.singleUse == null) {
        missing += " singleUse";
      }
      if (this.mode == null) {
        missing += " mode";
      }
      if (this.concurrencyMode == null) {
        missing += " concurrencyMode";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The two flags are unboxed here, and the check above guarantees that neither is null.
      return new AutoValue_TransactionOptions(
          this.allowMultipleEg,
          this.singleUse,
          this.mode,
          this.concurrencyMode,
          this.previousTransactionHandle,
          this.snapshotVersion,
          this.readTimestampMicros);
    }
  }

}
