/*
 * Collects the settings for an ApiProxyImpl through chained setters and passes them to its
 * constructor in build. Every field starts as null, and null means "not set". Counts and flags are
 * kept boxed (Long, Integer, Boolean) so that a set value of zero or false can still be told apart
 * from a setter that was never called. Six properties must be set before build succeeds, while the
 * API host, deadline oracle, external datacenter name and coordinator may stay null.
 */
package com.google.apphosting.runtime;

import com.google.apphosting.runtime.anyrpc.APIHostClientInterface;

import java.time.Duration;

import javax.annotation.Nullable;

class AutoBuilder_ApiProxyImpl_Builder extends ApiProxyImpl.Builder {

  /**
   * build does not check this field, and setApiHost accepts null, so an ApiProxyImpl can be built
   * with no host.
   */
  private APIHostClientInterface apiHost;
  private ApiDeadlineOracle deadlineOracle;
  private String externalDatacenterName;
  /**
   * Boxed so that null means unset. A set value of 0 is still a real value and passes build.
   */
  private Long byteCountBeforeFlushing;
  private Integer maxLogLineSize;
  private Duration maxLogFlushTime;
  private BackgroundRequestCoordinator coordinator;
  private Boolean cloudSqlJdbcConnectivityEnabled;
  private Boolean disableApiCallLogging;
  private Boolean logToLogservice;

  AutoBuilder_ApiProxyImpl_Builder() {
  }

  /**
   * Returns this so calls can be chained. Calling a setter again replaces the earlier value, and
   * build sees only the last one.
   */
  @Override
  public ApiProxyImpl.Builder setApiHost(APIHostClientInterface apiHost) {
    this.apiHost = apiHost;
    return this;
  }

  @Override
  public ApiProxyImpl.Builder setDeadlineOracle(ApiDeadlineOracle deadlineOracle) {
    this.deadlineOracle = deadlineOracle;
    return this;
  }

  @Override
  @Nullable
  public ApiDeadlineOracle deadlineOracle() {
    return deadlineOracle;
  }

  @Override
  public ApiProxyImpl.Builder setExternalDatacenterName(String externalDatacenterName) {
    this.externalDatacenterName = externalDatacenterName;
    return this;
  }

  @Nullable
  @Override
  public String externalDatacenterName() {
    return externalDatacenterName;
  }

  @Override
  public ApiProxyImpl.Builder setByteCountBeforeFlushing(long byteCountBeforeFlushing) {
    this.byteCountBeforeFlushing = byteCountBeforeFlushing;
    return this;
  }

  /**
   * The null check comes first because returning the Long as a long unboxes it. Without the check,
   * an unset value would throw NullPointerException instead of an error that names the property.
   */
  @Override
  public long byteCountBeforeFlushing() {
    if (this.byteCountBeforeFlushing == null) {
      throw new IllegalStateException("Property \"byteCountBeforeFlushing\" has not been set");
    }
    return byteCountBeforeFlushing;
  }

  @Override
  public ApiProxyImpl.Builder setMaxLogLineSize(int maxLogLineSize) {
    this.maxLogLineSize = maxLogLineSize;
    return this;
  }

  @Override
  public ApiProxyImpl.Builder setMaxLogFlushTime(Duration maxLogFlushTime) {
    // Rejects null at once, so once a value is set it can never go back to unset. The null checks
    // in maxLogFlushTime() and build only catch a setter that was never called.
    if (maxLogFlushTime == null) {
      throw new NullPointerException("Null maxLogFlushTime");
    }
    this.maxLogFlushTime = maxLogFlushTime;
    return this;
  }

  @Override
  public Duration maxLogFlushTime() {
    if (this.maxLogFlushTime == null) {
      throw new IllegalStateException("Property \"maxLogFlushTime\" has not been set");
    }
    return maxLogFlushTime;
  }

  @Override
  public ApiProxyImpl.Builder setCoordinator(BackgroundRequestCoordinator coordinator) {
    this.coordinator = coordinator;
    return this;
  }

  @Override
  @Nullable
  public BackgroundRequestCoordinator coordinator() {
    return coordinator;
  }

  @Override
  public ApiProxyImpl.Builder setCloudSqlJdbcConnectivityEnabled(boolean cloudSqlJdbcConnectivityEnabled) {
    this.cloudSqlJdbcConnectivityEnabled = cloudSqlJdbcConnectivityEnabled;
    return this;
  }

  @Override
  public boolean cloudSqlJdbcConnectivityEnabled() {
    if (this.cloudSqlJdbcConnectivityEnabled == null) {
      throw new IllegalStateException("Property \"cloudSqlJdbcConnectivityEnabled\" has not been set");
    }
    return cloudSqlJdbcConnectivityEnabled;
  }

  @Override
  public ApiProxyImpl.Builder setDisableApiCallLogging(boolean disableApiCallLogging) {
    this.disableApiCallLogging = disableApiCallLogging;
    return this;
  }

  @Override
  public boolean disableApiCallLogging() {
    if (this.disableApiCallLogging == null) {
      throw new IllegalStateException("Property \"disableApiCallLogging\" has not been set");
    }
    return disableApiCallLogging;
  }

  @Override
  public ApiProxyImpl.Builder setLogToLogservice(boolean logToLogservice) {
    this.logToLogservice = logToLogservice;
    return this;
  }

  @Override
  public ApiProxyImpl build() {
    // Only these six properties are required. The four reference fields not listed here may reach
    // the constructor as null.
    if (this.byteCountBeforeFlushing == null
        || this.maxLogLineSize == null
        || this.maxLogFlushTime == null
        || this.cloudSqlJdbcConnectivityEnabled == null
        || this.disableApiCallLogging == null
        || this.logToLogservice == null) {
      // Names every missing property, not just the first, in field order and each prefixed by a
      // space. For example, with maxLogLineSize and logToLogservice unset the message is "Missing
      // required properties: maxLogLineSize logToLogservice".
      StringBuilder missing = new StringBuilder();
      if (this.byteCountBeforeFlushing == null) {
        missing.append(" byteCountBeforeFlushing");
      }
      if (this.maxLogLineSize == null) {
        missing.append(" maxLogLineSize");
      }
      if (this.maxLogFlushTime == null) {
        missing.append(" maxLogFlushTime");
      }
      if (this.cloudSqlJdbcConnectivityEnabled == null) {
        missing.append(" cloudSqlJdbcConnectivityEnabled");
      }
      if (this.disableApiCallLogging == null) {
        missing.append(" disableApiCallLogging");
      }
      if (this.logToLogservice == null) {
        missing.append(" logToLogservice");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // build does not clear the fields. It can be called again, possibly after more setters, to get
    // another instance built from the current values.
    return new ApiProxyImpl(
        this.apiHost,
        this.deadlineOracle,
        this.externalDatacenterName,
        this.byteCountBeforeFlushing,
        this.maxLogLineSize,
        this.maxLogFlushTime,
        this.coordinator,
        this.cloudSqlJdbcConnectivityEnabled,
        this.disableApiCallLogging,
        this.logToLogservice);
  }

}
