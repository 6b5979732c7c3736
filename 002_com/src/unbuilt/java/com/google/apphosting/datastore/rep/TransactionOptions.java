/*
 * Immutable transaction settings built through Builder. The builder defaults to allowing multiple
 * entity groups, mode UNSPECIFIED and single use off.
 */
package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;

/** Options for transaction creation. */
@AutoValue
public abstract class TransactionOptions {

  /** Represents transaction mode */
  public enum Mode {
    /**
     * Every mode except READ_ONLY allows writes, including UNSPECIFIED.
     */
    UNSPECIFIED(true),
    READ_ONLY(false),
    READ_WRITE(true),
    WRITE_ONLY(true);

    private final boolean writeAllowed;

    private Mode(boolean writeAllowed) {
      this.writeAllowed = writeAllowed;
    }

    /**
     * Returns the flag each constant passed to the constructor.
     */
    public boolean isWriteAlowed() {
      return writeAllowed;
    }
  }

  public abstract boolean allowMultipleEg();

  public abstract boolean singleUse();

  public abstract Mode mode();

  public static Builder builder() {
    return new AutoValue_TransactionOptions.Builder()
        .allowMultipleEg(true)
        .mode(Mode.UNSPECIFIED)
        .singleUse(false);
  }

  /** Builder for TransactionOptions */
  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder allowMultipleEg(boolean allowMultipleEg);

    public abstract Builder singleUse(boolean singleUse);

    public abstract Builder mode(Mode mode);

    public abstract TransactionOptions build();
  }
}
