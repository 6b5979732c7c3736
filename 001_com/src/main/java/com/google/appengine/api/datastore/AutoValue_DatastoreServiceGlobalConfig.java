package com.google.appengine.api.datastore;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.annotation.Nullable;

@SuppressWarnings("all")
@javax.annotation.processing.Generated("com.google.auto.value.processor.AutoValueProcessor")
final class AutoValue_DatastoreServiceGlobalConfig extends DatastoreServiceGlobalConfig {

  private final boolean useApiProxy;
  private final String hostOverride;
  private final ImmutableSet<String> additionalAppIds;
  private final boolean installApiProxyEnvironment;
  private final String appId;
  private final String projectId;
  private final boolean useProjectIdAsAppId;
  private final String emulatorHost;
  private final String serviceAccount;
  private final String privateKeyFile;
  private final boolean useComputeEngineCredential;
  private final int maxRetries;
  private final int httpConnectTimeoutMillis;

  private AutoValue_DatastoreServiceGlobalConfig(
      boolean useApiProxy,
      @Nullable String hostOverride,
      @Nullable ImmutableSet<String> additionalAppIds,
      boolean installApiProxyEnvironment,
      @Nullable String appId,
      @Nullable String projectId,
      boolean useProjectIdAsAppId,
      @Nullable String emulatorHost,
      @Nullable String serviceAccount,
      @Nullable String privateKeyFile,
      boolean useComputeEngineCredential,
      int maxRetries,
      int httpConnectTimeoutMillis) {
    this.useApiProxy = useApiProxy;
    this.hostOverride = hostOverride;
    this.additionalAppIds = additionalAppIds;
    this.installApiProxyEnvironment = installApiProxyEnvironment;
    this.appId = appId;
    this.projectId = projectId;
    this.useProjectIdAsAppId = useProjectIdAsAppId;
    this.emulatorHost = emulatorHost;
    this.serviceAccount = serviceAccount;
    this.privateKeyFile = privateKeyFile;
    this.useComputeEngineCredential = useComputeEngineCredential;
    this.maxRetries = maxRetries;
    this.httpConnectTimeoutMillis = httpConnectTimeoutMillis;
  }

  @Override
  boolean useApiProxy() {
    return useApiProxy;
  }

  @Override
  @Nullable
  String hostOverride() {
    return hostOverride;
  }

  @Override
  @Nullable
  ImmutableSet<String> additionalAppIds() {
    return additionalAppIds;
  }

  @Override
  boolean installApiProxyEnvironment() {
    return installApiProxyEnvironment;
  }

  @Override
  @Nullable
  String appId() {
    return appId;
  }

  @Override
  @Nullable
  String projectId() {
    return projectId;
  }

  @Override
  boolean useProjectIdAsAppId() {
    return useProjectIdAsAppId;
  }

  @Override
  @Nullable
  String emulatorHost() {
    return emulatorHost;
  }

  @Override
  @Nullable
  String serviceAccount() {
    return serviceAccount;
  }

  @Override
  @Nullable
  String privateKeyFile() {
    return privateKeyFile;
  }

  @Override
  boolean useComputeEngineCredential() {
    return useComputeEngineCredential;
  }

  @Override
  int maxRetries() {
    return maxRetries;
  }

  @Override
  int httpConnectTimeoutMillis() {
    return httpConnectTimeoutMillis;
  }

  @Override
  public String toString() {
    return "DatastoreServiceGlobalConfig{"
        + "useApiProxy=" + useApiProxy + ", "
        + "hostOverride=" + hostOverride + ", "
        + "additionalAppIds=" + additionalAppIds + ", "
        + "installApiProxyEnvironment=" + installApiProxyEnvironment + ", "
        + "appId=" + appId + ", "
        + "projectId=" + projectId + ", "
        + "useProjectIdAsAppId=" + useProjectIdAsAppId + ", "
        + "emulatorHost=" + emulatorHost + ", "
        + "serviceAccount=" + serviceAccount + ", "
        + "privateKeyFile=" + privateKeyFile + ", "
        + "useComputeEngineCredential=" + useComputeEngineCredential + ", "
        + "maxRetries=" + maxRetries + ", "
        + "httpConnectTimeoutMillis=" + httpConnectTimeoutMillis
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DatastoreServiceGlobalConfig) {
      DatastoreServiceGlobalConfig that = (DatastoreServiceGlobalConfig) o;
      return (this.useApiProxy == that.useApiProxy())
           && ((this.hostOverride == null) ? (that.hostOverride() == null) : this.hostOverride.equals(that.hostOverride()))
           && ((this.additionalAppIds == null) ? (that.additionalAppIds() == null) : this.additionalAppIds.equals(that.additionalAppIds()))
           && (this.installApiProxyEnvironment == that.installApiProxyEnvironment())
           && ((this.appId == null) ? (that.appId() == null) : this.appId.equals(that.appId()))
           && ((this.projectId == null) ? (that.projectId() == null) : this.projectId.equals(that.projectId()))
           && (this.useProjectIdAsAppId == that.useProjectIdAsAppId())
           && ((this.emulatorHost == null) ? (that.emulatorHost() == null) : this.emulatorHost.equals(that.emulatorHost()))
           && ((this.serviceAccount == null) ? (that.serviceAccount() == null) : this.serviceAccount.equals(that.serviceAccount()))
           && ((this.privateKeyFile == null) ? (that.privateKeyFile() == null) : this.privateKeyFile.equals(that.privateKeyFile()))
           && (this.useComputeEngineCredential == that.useComputeEngineCredential())
           && (this.maxRetries == that.maxRetries())
           && (this.httpConnectTimeoutMillis == that.httpConnectTimeoutMillis());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.useApiProxy ? 1231 : 1237;
    h *= 1000003;
    h ^= (this.hostOverride == null) ? 0 : this.hostOverride.hashCode();
    h *= 1000003;
    h ^= (this.additionalAppIds == null) ? 0 : this.additionalAppIds.hashCode();
    h *= 1000003;
    h ^= this.installApiProxyEnvironment ? 1231 : 1237;
    h *= 1000003;
    h ^= (this.appId == null) ? 0 : this.appId.hashCode();
    h *= 1000003;
    h ^= (this.projectId == null) ? 0 : this.projectId.hashCode();
    h *= 1000003;
    h ^= this.useProjectIdAsAppId ? 1231 : 1237;
    h *= 1000003;
    h ^= (this.emulatorHost == null) ? 0 : this.emulatorHost.hashCode();
    h *= 1000003;
    h ^= (this.serviceAccount == null) ? 0 : this.serviceAccount.hashCode();
    h *= 1000003;
    h ^= (this.privateKeyFile == null) ? 0 : this.privateKeyFile.hashCode();
    h *= 1000003;
    h ^= this.useComputeEngineCredential ? 1231 : 1237;
    h *= 1000003;
    h ^= this.maxRetries;
    h *= 1000003;
    h ^= this.httpConnectTimeoutMillis;
    return h;
  }

  static final class Builder extends DatastoreServiceGlobalConfig.Builder {
    private Boolean useApiProxy;
    private String hostOverride;
    private ImmutableSet<String> additionalAppIds;
    private Boolean installApiProxyEnvironment;
    private String appId;
    private String projectId;
    private Boolean useProjectIdAsAppId;
    private String emulatorHost;
    private String serviceAccount;
    private String privateKeyFile;
    private Boolean useComputeEngineCredential;
    private Integer maxRetries;
    private Integer httpConnectTimeoutMillis;
    Builder() {
    }
    @Override
    DatastoreServiceGlobalConfig.Builder useApiProxy(boolean useApiProxy) {
      this.useApiProxy = useApiProxy;
      return this;
    }
    @Override
    DatastoreServiceGlobalConfig.Builder hostOverride(@Nullable String hostOverride) {
      this.hostOverride = hostOverride;
      return this;
    }
    @Override
    DatastoreServiceGlobalConfig.Builder additionalAppIds(@Nullable Set<String> additionalAppIds) {
      this.additionalAppIds =
          (additionalAppIds == null) ? null : ImmutableSet.copyOf(additionalAppIds);
      return this;
    }
    @Override
    DatastoreServiceGlobalConfig.Builder installApiProxyEnvironment(boolean installApiProxyEnvironment) {
      this.installApiProxyEnvironment = installApiProxyEnvironment;
      return this;
    }
    @Override
    DatastoreServiceGlobalConfig.Builder appId(@Nullable String appId) {
      this.appId = appId;
      return this;
    }
    @Override
    DatastoreServiceGlobalConfig.Builder projectId(@Nullable String projectId) {
      this.projectId = projectId;
      return this;
    }
    @Override
    DatastoreServiceGlobalConfig.Builder useProjectIdAsAppId(boolean useProjectIdAsAppId) {
      this.useProjectIdAsAppId = useProjectIdAsAppId;
      return this;
    }
    @Override
    DatastoreServiceGlobalConfig.Builder emulatorHost(@Nullable String emulatorHost) {
      this.emulatorHost = emulatorHost;
      return this;
    }
    @Override
    DatastoreServiceGlobalConfig.Builder serviceAccount(@Nullable String serviceAccount) {
      this.serviceAccount = serviceAccount;
      return this;
    }
    @Override
    DatastoreServiceGlobalConfig.Builder privateKeyFile(@Nullable String privateKeyFile) {
      this.privateKeyFile = privateKeyFile;
      return this;
    }
    @Override
    DatastoreServiceGlobalConfig.Builder useComputeEngineCredential(boolean useComputeEngineCredential) {
      this.useComputeEngineCredential = useComputeEngineCredential;
      return this;
    }
    @Override
    DatastoreServiceGlobalConfig.Builder maxRetries(int maxRetries) {
      this.maxRetries = maxRetries;
      return this;
    }
    @Override
    DatastoreServiceGlobalConfig.Builder httpConnectTimeoutMillis(int httpConnectTimeoutMillis) {
      this.httpConnectTimeoutMillis = httpConnectTimeoutMillis;
      return this;
    }
    @Override
    DatastoreServiceGlobalConfig autoBuild() {
      String missing = "";
      if (this.useApiProxy == null) {
        missing += " useApiProxy";
      }
      if (this.installApiProxyEnvironment == null) {
        missing += " installApiProxyEnvironment";
      }
      if (this.useProjectIdAsAppId == null) {
        missing += " useProjectIdAsAppId";
      }
      if (this.useComputeEngineCredential == null) {
        missing += " useComputeEngineCredential";
      }
      if (this.maxRetries == null) {
        missing += " maxRetries";
      }
      if (this.httpConnectTimeoutMillis == null) {
        missing += " httpConnectTimeoutMillis";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DatastoreServiceGlobalConfig(
          this.useApiProxy,
          this.hostOverride,
          this.additionalAppIds,
          this.installApiProxyEnvironment,
          this.appId,
          this.projectId,
          this.useProjectIdAsAppId,
          this.emulatorHost,
          this.serviceAccount,
          this.privateKeyFile,
          this.useComputeEngineCredential,
          this.maxRetries,
          this.httpConnectTimeoutMillis);
    }
  }

}
