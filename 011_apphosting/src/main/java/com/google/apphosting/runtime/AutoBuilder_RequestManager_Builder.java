/*
 * Collects the settings for a RequestManager through chained setters, each returning this builder,
 * then checks them and passes them in one fixed order to the RequestManager constructor in
 * build(). Scalar settings sit in boxed fields that stay null until their setter runs, so build()
 * and the getters can tell an unset value from false or zero. A getter read before its setter has
 * run throws IllegalStateException. runtimeLogSink starts as an empty Optional and
 * cloudDebuggerAgent may stay null, so those two are the only properties build() does not demand.
 */
package com.google.apphosting.runtime;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Optional;

import javax.annotation.Nullable;

class AutoBuilder_RequestManager_Builder extends RequestManager.Builder {
  /**
   * Null means the setter has not run; a primitive long would read 0 and hide a missing deadline
   * setting.
   */
  private Long softDeadlineDelay;
  private Long hardDeadlineDelay;
  private Boolean disableDeadlineTimers;
  /**
   * Defaults to empty so build() succeeds without a setter call; the setter rejects null, so this
   * field is never null.
   */
  private Optional<RuntimeLogSink> runtimeLogSink = Optional.empty();
  private ApiProxyImpl apiProxyImpl;
  private Integer maxOutstandingApiRpcs;
  private Boolean threadStopTerminatesClone;
  private Boolean interruptFirstOnSoftDeadline;
  /**
   * The only reference property allowed to stay null: its setter accepts null and build() does not
   * check it.
   */
  private CloudDebuggerAgentWrapper cloudDebuggerAgent;
  private Boolean enableCloudDebugger;
  private Long cyclesPerSecond;
  private Boolean waitForDaemonRequestThreads;
  /**
   * Holds the immutable map made by setEnvironment; build() requires it, so a caller with no
   * variables must still pass an empty map.
   */
  private ImmutableMap<String, String> environment;

  AutoBuilder_RequestManager_Builder() {}

  @Override
  public RequestManager.Builder setSoftDeadlineDelay(long softDeadlineDelay) {
    this.softDeadlineDelay = softDeadlineDelay;
    return this;
  }

  /**
   * @throws IllegalStateException if the field was not set
   */
  @Override
  public long softDeadlineDelay() {
    // Returning the Long as a long would throw NullPointerException on unboxing when unset, so the
    // explicit check turns that into an IllegalStateException naming the property.
    if (softDeadlineDelay == null) {
      throw new IllegalStateException("Property \"softDeadlineDelay\" has not been set");
    }
    return softDeadlineDelay;
  }

  @Override
  public RequestManager.Builder setHardDeadlineDelay(long hardDeadlineDelay) {
    this.hardDeadlineDelay = hardDeadlineDelay;
    return this;
  }

  /**
   * @throws IllegalStateException if the field was not set
   */
  @Override
  public long hardDeadlineDelay() {
    if (hardDeadlineDelay == null) {
      throw new IllegalStateException("Property \"hardDeadlineDelay\" has not been set");
    }
    return hardDeadlineDelay;
  }

  @Override
  public RequestManager.Builder setDisableDeadlineTimers(boolean disableDeadlineTimers) {
    this.disableDeadlineTimers = disableDeadlineTimers;
    return this;
  }

  /**
   * @throws IllegalStateException if the field was not set
   */
  @Override
  public boolean disableDeadlineTimers() {
    if (disableDeadlineTimers == null) {
      throw new IllegalStateException("Property \"disableDeadlineTimers\" has not been set");
    }
    return disableDeadlineTimers;
  }

  @Override
  public RequestManager.Builder setRuntimeLogSink(Optional<RuntimeLogSink> runtimeLogSink) {
    // Absence is expressed as Optional.empty(), not null, so a null argument fails here instead of
    // reaching RequestManager.
    if (runtimeLogSink == null) {
      throw new NullPointerException("Null runtimeLogSink");
    }
    this.runtimeLogSink = runtimeLogSink;
    return this;
  }

  @Override
  public RequestManager.Builder setApiProxyImpl(ApiProxyImpl apiProxyImpl) {
    if (apiProxyImpl == null) {
      throw new NullPointerException("Null apiProxyImpl");
    }
    this.apiProxyImpl = apiProxyImpl;
    return this;
  }

  @Override
  public RequestManager.Builder setMaxOutstandingApiRpcs(int maxOutstandingApiRpcs) {
    this.maxOutstandingApiRpcs = maxOutstandingApiRpcs;
    return this;
  }

  /**
   * @throws IllegalStateException if the field was not set
   */
  @Override
  public int maxOutstandingApiRpcs() {
    if (maxOutstandingApiRpcs == null) {
      throw new IllegalStateException("Property \"maxOutstandingApiRpcs\" has not been set");
    }
    return maxOutstandingApiRpcs;
  }

  @Override
  public RequestManager.Builder setThreadStopTerminatesClone(boolean threadStopTerminatesClone) {
    this.threadStopTerminatesClone = threadStopTerminatesClone;
    return this;
  }

  /**
   * @throws IllegalStateException if the field was not set
   */
  @Override
  public boolean threadStopTerminatesClone() {
    if (threadStopTerminatesClone == null) {
      throw new IllegalStateException("Property \"threadStopTerminatesClone\" has not been set");
    }
    return threadStopTerminatesClone;
  }

  @Override
  public RequestManager.Builder setInterruptFirstOnSoftDeadline(boolean interruptFirstOnSoftDeadline) {
    this.interruptFirstOnSoftDeadline = interruptFirstOnSoftDeadline;
    return this;
  }

  /**
   * @throws IllegalStateException if the field was not set
   */
  @Override
  public boolean interruptFirstOnSoftDeadline() {
    if (interruptFirstOnSoftDeadline == null) {
      throw new IllegalStateException("Property \"interruptFirstOnSoftDeadline\" has not been set");
    }
    return interruptFirstOnSoftDeadline;
  }

  @Override
  public RequestManager.Builder setCloudDebuggerAgent(@Nullable CloudDebuggerAgentWrapper cloudDebuggerAgent) {
    // Passing null clears any agent set earlier, and build() forwards null unchanged.
    this.cloudDebuggerAgent = cloudDebuggerAgent;
    return this;
  }

  @Override
  public RequestManager.Builder setEnableCloudDebugger(boolean enableCloudDebugger) {
    this.enableCloudDebugger = enableCloudDebugger;
    return this;
  }

  /**
   * @throws IllegalStateException if the field was not set
   */
  @Override
  public boolean enableCloudDebugger() {
    if (enableCloudDebugger == null) {
      throw new IllegalStateException("Property \"enableCloudDebugger\" has not been set");
    }
    return enableCloudDebugger;
  }

  @Override
  public RequestManager.Builder setCyclesPerSecond(long cyclesPerSecond) {
    this.cyclesPerSecond = cyclesPerSecond;
    return this;
  }

  /**
   * @throws IllegalStateException if the field was not set
   */
  @Override
  public long cyclesPerSecond() {
    if (cyclesPerSecond == null) {
      throw new IllegalStateException("Property \"cyclesPerSecond\" has not been set");
    }
    return cyclesPerSecond;
  }

  @Override
  public RequestManager.Builder setWaitForDaemonRequestThreads(boolean waitForDaemonRequestThreads) {
    this.waitForDaemonRequestThreads = waitForDaemonRequestThreads;
    return this;
  }

  /**
   * @throws IllegalStateException if the field was not set
   */
  @Override
  public boolean waitForDaemonRequestThreads() {
    if (waitForDaemonRequestThreads == null) {
      throw new IllegalStateException("Property \"waitForDaemonRequestThreads\" has not been set");
    }
    return waitForDaemonRequestThreads;
  }

  @Override
  public RequestManager.Builder setEnvironment(Map<String, String> environment) {
    // ImmutableMap.copyOf gives an immutable snapshot, so later changes to the caller's map do not
    // reach the built RequestManager; it throws NullPointerException for a null map or any null
    // key or value.
    this.environment = ImmutableMap.copyOf(environment);
    return this;
  }

  @Override
  public RequestManager build() {
    // All required properties are tested in one pass first, so the longer path that names each
    // missing one runs only on failure.
    if (softDeadlineDelay == null
        || hardDeadlineDelay == null
        || disableDeadlineTimers == null
        || apiProxyImpl == null
        || maxOutstandingApiRpcs == null
        || threadStopTerminatesClone == null
        || interruptFirstOnSoftDeadline == null
        || enableCloudDebugger == null
        || cyclesPerSecond == null
        || waitForDaemonRequestThreads == null
        || environment == null) {
      // Names are appended with a leading space in field order; for example, if only apiProxyImpl
      // and environment are unset, the message is "Missing required properties: apiProxyImpl
      // environment".
      StringBuilder missing = new StringBuilder();
      if (softDeadlineDelay == null) {
        missing.append(" softDeadlineDelay");
      }
      if (hardDeadlineDelay == null) {
        missing.append(" hardDeadlineDelay");
      }
      if (disableDeadlineTimers == null) {
        missing.append(" disableDeadlineTimers");
      }
      if (apiProxyImpl == null) {
        missing.append(" apiProxyImpl");
      }
      if (maxOutstandingApiRpcs == null) {
        missing.append(" maxOutstandingApiRpcs");
      }
      if (threadStopTerminatesClone == null) {
        missing.append(" threadStopTerminatesClone");
      }
      if (interruptFirstOnSoftDeadline == null) {
        missing.append(" interruptFirstOnSoftDeadline");
      }
      if (enableCloudDebugger == null) {
        missing.append(" enableCloudDebugger");
      }
      if (cyclesPerSecond == null) {
        missing.append(" cyclesPerSecond");
      }
      if (waitForDaemonRequestThreads == null) {
        missing.append(" waitForDaemonRequestThreads");
      }
      if (environment == null) {
        missing.append(" environment");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Arguments are positional, and softDeadlineDelay and hardDeadlineDelay share a type, so
    // swapping them would still compile but pass the wrong deadlines; this order has to match the
    // RequestManager constructor's parameters.
    return new RequestManager(
        softDeadlineDelay,
        hardDeadlineDelay,
        disableDeadlineTimers,
        runtimeLogSink,
        apiProxyImpl,
        maxOutstandingApiRpcs,
        threadStopTerminatesClone,
        interruptFirstOnSoftDeadline,
        cloudDebuggerAgent,
        enableCloudDebugger,
        cyclesPerSecond,
        waitForDaemonRequestThreads,
        environment);
  }
}
