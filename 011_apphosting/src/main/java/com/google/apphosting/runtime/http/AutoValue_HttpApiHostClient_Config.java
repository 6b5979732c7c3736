/*
 * Holds an immutable set of four HTTP API host client settings and creates it through a mutable
 * Builder that checks the required values when build is called. Each value sits in a final field
 * and is returned by an accessor override, and equality, hashing and the text form all cover the
 * same four fields. toBuilder copies every current value into a new Builder, so a caller can
 * change a few settings and build a fresh instance while the original stays unchanged.
 */
package com.google.apphosting.runtime.http;

import com.google.apphosting.runtime.http.HttpApiHostClient.Config;
import java.util.OptionalInt;

final class AutoValue_HttpApiHostClient_Config extends Config {

  private final double extraTimeoutSeconds;

  /**
   * Never null in instances made by the Builder, because its setter rejects null and its default
   * is OptionalInt.empty(); equals and hashCode call methods on it without a null check.
   */
  private final OptionalInt maxConnectionsPerDestination;

  private final boolean ignoreContentLength;

  private final boolean treatClosedChannelAsCancellation;

  /**
   * Private, so instances come only from Builder.build, which has already checked that every
   * required value was set.
   */
  private AutoValue_HttpApiHostClient_Config(
      double extraTimeoutSeconds,
      OptionalInt maxConnectionsPerDestination,
      boolean ignoreContentLength,
      boolean treatClosedChannelAsCancellation) {
    this.extraTimeoutSeconds = extraTimeoutSeconds;
    this.maxConnectionsPerDestination = maxConnectionsPerDestination;
    this.ignoreContentLength = ignoreContentLength;
    this.treatClosedChannelAsCancellation = treatClosedChannelAsCancellation;
  }

  @Override
  double extraTimeoutSeconds() {
    return extraTimeoutSeconds;
  }

  @Override
  OptionalInt maxConnectionsPerDestination() {
    return maxConnectionsPerDestination;
  }

  @Override
  boolean ignoreContentLength() {
    return ignoreContentLength;
  }

  @Override
  boolean treatClosedChannelAsCancellation() {
    return treatClosedChannelAsCancellation;
  }

  @Override
  public String toString() {
    return "Config{"
        + "extraTimeoutSeconds=" + extraTimeoutSeconds + ", "
        + "maxConnectionsPerDestination=" + maxConnectionsPerDestination + ", "
        + "ignoreContentLength=" + ignoreContentLength + ", "
        + "treatClosedChannelAsCancellation=" + treatClosedChannelAsCancellation
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Config) {
      Config that = (Config) o;
      // Comparing bit patterns makes NaN equal to NaN and keeps 0.0 apart from -0.0, which matches
      // how hashCode treats the double.
      return (Double.doubleToLongBits(this.extraTimeoutSeconds) == Double.doubleToLongBits(that.extraTimeoutSeconds()))
           && (this.maxConnectionsPerDestination.equals(that.maxConnectionsPerDestination()))
           && (this.ignoreContentLength == that.ignoreContentLength())
           && (this.treatClosedChannelAsCancellation == that.treatClosedChannelAsCancellation());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplying by 1000003 before each field is mixed in makes the result depend on field order,
    // so swapping the two boolean values changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit pattern into 32 bits by XOR-ing its high and low halves; for 1.0 the bits
    // 0x3FF0000000000000 give 0x3FF00000 here.
    h$ ^= (int) ((Double.doubleToLongBits(extraTimeoutSeconds) >>> 32) ^ Double.doubleToLongBits(extraTimeoutSeconds));
    h$ *= 1000003;
    h$ ^= maxConnectionsPerDestination.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the same values Boolean.hashCode returns for true and false.
    h$ ^= ignoreContentLength ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= treatClosedChannelAsCancellation ? 1231 : 1237;
    return h$;
  }

  @Override
  Config.Builder toBuilder() {
    // The new Builder starts with all four values filled in, so calling build on it straight away
    // yields an equal Config.
    return new Builder(this);
  }

  static final class Builder extends Config.Builder {
    /**
     * Boxed types let null mean "not set yet", which build checks; the OptionalInt field starts
     * empty and so never has to be set.
     */
    private Double extraTimeoutSeconds;
    private OptionalInt maxConnectionsPerDestination = OptionalInt.empty();
    private Boolean ignoreContentLength;
    private Boolean treatClosedChannelAsCancellation;
    Builder() {
    }
    /**
     * Copies every value from the source, boxing the primitives, so none of the required-property
     * checks in build can fail afterwards.
     */
    private Builder(Config source) {
      this.extraTimeoutSeconds = source.extraTimeoutSeconds();
      this.maxConnectionsPerDestination = source.maxConnectionsPerDestination();
      this.ignoreContentLength = source.ignoreContentLength();
      this.treatClosedChannelAsCancellation = source.treatClosedChannelAsCancellation();
    }
    @Override
    Config.Builder setExtraTimeoutSeconds(double extraTimeoutSeconds) {
      this.extraTimeoutSeconds = extraTimeoutSeconds;
      return this;
    }
    @Override
    Config.Builder setMaxConnectionsPerDestination(OptionalInt maxConnectionsPerDestination) {
      // Null is rejected here; a caller with no value should pass OptionalInt.empty() instead.
      if (maxConnectionsPerDestination == null) {
        throw new NullPointerException("Null maxConnectionsPerDestination");
      }
      this.maxConnectionsPerDestination = maxConnectionsPerDestination;
      return this;
    }
    @Override
    Config.Builder setIgnoreContentLength(boolean ignoreContentLength) {
      this.ignoreContentLength = ignoreContentLength;
      return this;
    }
    @Override
    Config.Builder setTreatClosedChannelAsCancellation(boolean treatClosedChannelAsCancellation) {
      this.treatClosedChannelAsCancellation = treatClosedChannelAsCancellation;
      return this;
    }
    @Override
    Config build() {
      // Collects every missing name before throwing; if only setExtraTimeoutSeconds was called,
      // the message is "Missing required properties: ignoreContentLength
      // treatClosedChannelAsCancellation".
      if (this.extraTimeoutSeconds == null
          || this.ignoreContentLength == null
          || this.treatClosedChannelAsCancellation == null) {
        StringBuilder missing = new StringBuilder();
        if (this.extraTimeoutSeconds == null) {
          missing.append(" extraTimeoutSeconds");
        }
        if (this.ignoreContentLength == null) {
          missing.append(" ignoreContentLength");
        }
        if (this.treatClosedChannelAsCancellation == null) {
          missing.append(" treatClosedChannelAsCancellation");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Builder stays usable after this call, and each later build makes a new instance from
      // its values at that moment.
      return new AutoValue_HttpApiHostClient_Config(
          this.extraTimeoutSeconds,
          this.maxConnectionsPerDestination,
          this.ignoreContentLength,
          this.treatClosedChannelAsCancellation);
    }
  }

}
