/*
 * Immutable pair of transaction flags plus a required mode. The builder holds each value in a
 * nullable field and refuses to build until all three are set. Equality and hashing compare all
 * three fields, reading the other object through its accessors.
 */
package com.google.apphosting.datastore.rep;

final class AutoValue_TransactionOptions extends TransactionOptions {

  private final boolean allowMultipleEg;
  private final boolean singleUse;
  private final Mode mode;

  private AutoValue_TransactionOptions(
      boolean allowMultipleEg,
      boolean singleUse,
      Mode mode) {
    this.allowMultipleEg = allowMultipleEg;
    this.singleUse = singleUse;
    this.mode = mode;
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
  public Mode mode() {
    return mode;
  }

  @Override
  public String toString() {
    return "TransactionOptions{"
        + "allowMultipleEg=" + allowMultipleEg + ", "
        + "singleUse=" + singleUse + ", "
        + "mode=" + mode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransactionOptions) {
      TransactionOptions that = (TransactionOptions) o;
      // mode is compared with equals directly because build never lets it be null.
      return (this.allowMultipleEg == that.allowMultipleEg())
           && (this.singleUse == that.singleUse())
           && (this.mode.equals(that.mode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixing works as in the other value types: multiply by 1000003, XOR in 1231 or 1237 for each
    // flag, and XOR in mode's hash last.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= allowMultipleEg ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= singleUse ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= mode.hashCode();
    return h$;
  }

  static final class Builder extends TransactionOptions.Builder {
    /**
     * Boxed so that a flag never set stays null and is reported by build.
     */
    private Boolean allowMultipleEg;
    private Boolean singleUse;
    private Mode mode;
    Builder() {
    }
    /**
     * Starts from an existing instance's values, so a caller can change one value and build again.
     */
    Builder(TransactionOptions source) {
      this.allowMultipleEg = source.allowMultipleEg();
      this.singleUse = source.singleUse();
      this.mode = source.mode();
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
    public TransactionOptions.Builder mode(Mode mode) {
      this.mode = mode;
      return this;
    }
    @Override
    public TransactionOptions build() {
      // All three properties are required. With only mode set, the error reads "Missing required
      // properties: allowMultipleEg singleUse".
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
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TransactionOptions(
          this.allowMultipleEg,
          this.singleUse,
          this.mode);
    }
  }

}
