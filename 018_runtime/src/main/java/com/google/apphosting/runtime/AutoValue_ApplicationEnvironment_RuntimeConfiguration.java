/*
 * Holds an immutable pair of runtime flags, one for Cloud SQL JDBC connectivity and one for the
 * Google Connector/J choice, and supplies a builder to create it. The builder records which flags
 * have been set in a bitmask, and build() refuses to produce a value until both are set.
 * toBuilder() starts a builder from an existing value, so one flag can be changed while the other
 * is kept.
 */
package com.google.apphosting.runtime;

import org.jspecify.annotations.Nullable;

final class AutoValue_ApplicationEnvironment_RuntimeConfiguration
    extends ApplicationEnvironment.RuntimeConfiguration {

  private final boolean cloudSqlJdbcConnectivityEnabled;

  private final boolean useGoogleConnectorJ;

  private AutoValue_ApplicationEnvironment_RuntimeConfiguration(
      boolean cloudSqlJdbcConnectivityEnabled,
      boolean useGoogleConnectorJ) {
    this.cloudSqlJdbcConnectivityEnabled = cloudSqlJdbcConnectivityEnabled;
    this.useGoogleConnectorJ = useGoogleConnectorJ;
  }

  @Override
  public boolean getCloudSqlJdbcConnectivityEnabled() {
    return cloudSqlJdbcConnectivityEnabled;
  }

  @Override
  public boolean getUseGoogleConnectorJ() {
    return useGoogleConnectorJ;
  }

  @Override
  public String toString() {
    return "RuntimeConfiguration{"
        + "cloudSqlJdbcConnectivityEnabled=" + cloudSqlJdbcConnectivityEnabled + ", "
        + "useGoogleConnectorJ=" + useGoogleConnectorJ
        + "}";
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters of the abstract type, so any other RuntimeConfiguration with
    // the same two flags counts as equal.
    if (o instanceof ApplicationEnvironment.RuntimeConfiguration) {
      ApplicationEnvironment.RuntimeConfiguration that = (ApplicationEnvironment.RuntimeConfiguration) o;
      return (this.cloudSqlJdbcConnectivityEnabled == that.getCloudSqlJdbcConnectivityEnabled())
           && (this.useGoogleConnectorJ == that.getUseGoogleConnectorJ());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each flag in turn by multiplying by 1000003 and then XOR-ing 1231 for true or 1237 for
    // false, the same values Boolean.hashCode uses. Because of the multiplication, swapping the
    // two flags' values changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.cloudSqlJdbcConnectivityEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.useGoogleConnectorJ ? 1231 : 1237;
    return h$;
  }

  @Override
  public ApplicationEnvironment.RuntimeConfiguration.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends ApplicationEnvironment.RuntimeConfiguration.Builder {
    private boolean cloudSqlJdbcConnectivityEnabled;
    private boolean useGoogleConnectorJ;
    /**
     * Bit 1 marks cloudSqlJdbcConnectivityEnabled as set and bit 2 marks useGoogleConnectorJ; the
     * value 3 means both are set.
     */
    private byte set$0;
    Builder() {
    }
    Builder(ApplicationEnvironment.RuntimeConfiguration source) {
      this.cloudSqlJdbcConnectivityEnabled = source.getCloudSqlJdbcConnectivityEnabled();
      this.useGoogleConnectorJ = source.getUseGoogleConnectorJ();
      // Both flags are copied from source, so both bits are set and build() succeeds without
      // calling any setter.
      set$0 = (byte) 3;
    }
    @Override
    public ApplicationEnvironment.RuntimeConfiguration.Builder setCloudSqlJdbcConnectivityEnabled(
        boolean cloudSqlJdbcConnectivityEnabled) {
      this.cloudSqlJdbcConnectivityEnabled = cloudSqlJdbcConnectivityEnabled;
      set$0 |= (byte) 1;
      return this;
    }
    @Override
    public ApplicationEnvironment.RuntimeConfiguration.Builder setUseGoogleConnectorJ(
        boolean useGoogleConnectorJ) {
      this.useGoogleConnectorJ = useGoogleConnectorJ;
      set$0 |= (byte) 2;
      return this;
    }
    @Override
    public ApplicationEnvironment.RuntimeConfiguration build() {
      // For example, if only setUseGoogleConnectorJ was called, set$0 is 2, and the message lists
      // " cloudSqlJdbcConnectivityEnabled".
      if (set$0 != (byte) 3) {
        StringBuilder missing = new StringBuilder();
        if ((set$0 & 1) == 0) {
          missing.append(" cloudSqlJdbcConnectivityEnabled");
        }
        if ((set$0 & 2) == 0) {
          missing.append(" useGoogleConnectorJ");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ApplicationEnvironment_RuntimeConfiguration(
          this.cloudSqlJdbcConnectivityEnabled,
          this.useGoogleConnectorJ);
    }
  }

}
