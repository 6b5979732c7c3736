/*
 * Holds two immutable boolean settings, cloudSqlJdbcConnectivityEnabled and useGoogleConnectorJ,
 * as the concrete RuntimeConfiguration. The constructor is private, so values are made through the
 * nested Builder: its setters fill boxed fields, build checks that both were set, and toBuilder
 * seeds a new Builder from an existing value. equals, hashCode and toString all read the same two
 * fields.
 */
package com.google.apphosting.runtime;

import com.google.apphosting.runtime.ApplicationEnvironment.RuntimeConfiguration;

final class AutoValue_ApplicationEnvironment_RuntimeConfiguration extends RuntimeConfiguration {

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
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RuntimeConfiguration is compared through its getters, not only this class, so another
    // subclass with the same two flags counts as equal.
    if (o instanceof RuntimeConfiguration) {
      RuntimeConfiguration that = (RuntimeConfiguration) o;
      return this.cloudSqlJdbcConnectivityEnabled == that.getCloudSqlJdbcConnectivityEnabled()
          && this.useGoogleConnectorJ == that.getUseGoogleConnectorJ();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so each flag adds to
    // the hash the same way a boxed Boolean would.
    h$ ^= cloudSqlJdbcConnectivityEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= useGoogleConnectorJ ? 1231 : 1237;
    return h$;
  }

  @Override
  public RuntimeConfiguration.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends RuntimeConfiguration.Builder {
    /**
     * Boxed rather than primitive so that null can mean "never set", which build checks.
     */
    private Boolean cloudSqlJdbcConnectivityEnabled;
    private Boolean useGoogleConnectorJ;
    Builder() {
    }
    /**
     * Copies both flags, so build on this Builder gives an equal value unless a setter is called
     * first.
     */
    private Builder(RuntimeConfiguration source) {
      this.cloudSqlJdbcConnectivityEnabled = source.getCloudSqlJdbcConnectivityEnabled();
      this.useGoogleConnectorJ = source.getUseGoogleConnectorJ();
    }
    @Override
    public RuntimeConfiguration.Builder setCloudSqlJdbcConnectivityEnabled(
        boolean cloudSqlJdbcConnectivityEnabled) {
      this.cloudSqlJdbcConnectivityEnabled = cloudSqlJdbcConnectivityEnabled;
      return this;
    }
    @Override
    public RuntimeConfiguration.Builder setUseGoogleConnectorJ(boolean useGoogleConnectorJ) {
      this.useGoogleConnectorJ = useGoogleConnectorJ;
      return this;
    }
    @Override
    public RuntimeConfiguration build() {
      // Both flags are required. For example, if only setUseGoogleConnectorJ was called, this
      // throws "Missing required properties: cloudSqlJdbcConnectivityEnabled".
      if (this.cloudSqlJdbcConnectivityEnabled == null
          || this.useGoogleConnectorJ == null) {
        StringBuilder missing = new StringBuilder();
        if (this.cloudSqlJdbcConnectivityEnabled == null) {
          missing.append(" cloudSqlJdbcConnectivityEnabled");
        }
        if (this.useGoogleConnectorJ == null) {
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
