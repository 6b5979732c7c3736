/*
 * Collects the settings for a RequestManager one setter at a time and passes them all to its
 * constructor in build(). The six primitive settings record that they were set as bit flags in
 * set$0, while apiProxyImpl and environment count as set once non-null and runtimeLogSink has an
 * empty default. build() checks both kinds and names every missing property in a single exception.
 * The getters for primitive settings throw until their setter has run, so an unset zero is never
 * read as a real value.
 */
package com.google.apphosting.runtime;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Optional;

import org.jspecify.annotations.Nullable;

class AutoBuilder_RequestManager_Builder extends RequestManager.Builder {
  private long softDeadlineDelay;
  /**
   * Starts as empty, so build() does not require it, but its setter still rejects null.
   */
  private Optional<RuntimeLogSink> runtimeLogSink = Optional.empty();
  private @Nullable ApiProxyImpl apiProxyImpl;
  private int maxOutstandingApiRpcs;
  private boolean threadStopTerminatesClone;
  private boolean interruptFirstOnSoftDeadline;
  private long cyclesPerSecond;
  private boolean waitForDaemonRequestThreads;
  private @Nullable ImmutableMap<String, String> environment;
  /**
   * Bits 1, 2, 4, 8, 16 and 32 mark softDeadlineDelay, maxOutstandingApiRpcs,
   * threadStopTerminatesClone, interruptFirstOnSoftDeadline, cyclesPerSecond and
   * waitForDaemonRequestThreads as set; with all six set the value is 63.
   */
  private byte set$0;

  @Override
  public RequestManager.Builder setSoftDeadlineDelay(long softDeadlineDelay) {
    this.softDeadlineDelay = softDeadlineDelay;
    // Calling the setter again overwrites the value; OR-ing an already-set bit leaves set$0
    // unchanged.
    set$0 |= (byte) 1;
    return this;
  }

  @Override
  public long softDeadlineDelay() {
    // The flag is needed because the field's default of 0 can't be told apart from an explicit 0.
    if ((set$0 & 1) == 0) {
      throw new IllegalStateException("Property \"softDeadlineDelay\" has not been set");
    }
    return softDeadlineDelay;
  }

  @Override
  public RequestManager.Builder setRuntimeLogSink(Optional<RuntimeLogSink> runtimeLogSink) {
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
    set$0 |= (byte) 2;
    return this;
  }

  @Override
  public int maxOutstandingApiRpcs() {
    if ((set$0 & 2) == 0) {
      throw new IllegalStateException("Property \"maxOutstandingApiRpcs\" has not been set");
    }
    return maxOutstandingApiRpcs;
  }

  @Override
  public RequestManager.Builder setThreadStopTerminatesClone(boolean threadStopTerminatesClone) {
    this.threadStopTerminatesClone = threadStopTerminatesClone;
    set$0 |= (byte) 4;
    return this;
  }

  @Override
  public boolean threadStopTerminatesClone() {
    if ((set$0 & 4) == 0) {
      throw new IllegalStateException("Property \"threadStopTerminatesClone\" has not been set");
    }
    return threadStopTerminatesClone;
  }

  @Override
  public RequestManager.Builder setInterruptFirstOnSoftDeadline(boolean interruptFirstOnSoftDeadline) {
    this.interruptFirstOnSoftDeadline = interruptFirstOnSoftDeadline;
    set$0 |= (byte) 8;
    return this;
  }

  @Override
  public boolean interruptFirstOnSoftDeadline() {
    if ((set$0 & 8) == 0) {
      throw new IllegalStateException("Property \"interruptFirstOnSoftDeadline\" has not been set");
    }
    return interruptFirstOnSoftDeadline;
  }

  @Override
  public RequestManager.Builder setCyclesPerSecond(long cyclesPerSecond) {
    this.cyclesPerSecond = cyclesPerSecond;
    set$0 |= (byte) 16;
    return this;
  }

  @Override
  public long cyclesPerSecond() {
    if ((set$0 & 16) == 0) {
      throw new IllegalStateException("Property \"cyclesPerSecond\" has not been set");
    }
    return cyclesPerSecond;
  }

  @Override
  public RequestManager.Builder setWaitForDaemonRequestThreads(boolean waitForDaemonRequestThreads) {
    this.waitForDaemonRequestThreads = waitForDaemonRequestThreads;
    set$0 |= (byte) 32;
    return this;
  }

  @Override
  public boolean waitForDaemonRequestThreads() {
    if ((set$0 & 32) == 0) {
      throw new IllegalStateException("Property \"waitForDaemonRequestThreads\" has not been set");
    }
    return waitForDaemonRequestThreads;
  }

  @Override
  public RequestManager.Builder setEnvironment(Map<String, String> environment) {
    // copyOf stores a snapshot, so later changes to the caller's map do not reach the
    // RequestManager; a null map, key or value makes it throw NullPointerException.
    this.environment = ImmutableMap.copyOf(environment);
    return this;
  }

  @Override
  public RequestManager build() {
    // A single comparison against 63 covers all six flags. For example, if only cyclesPerSecond
    // was never set, set$0 is 63 - 16 = 47, and the exception reads "Missing required properties:
    // cyclesPerSecond".
    if (set$0 != 63 || apiProxyImpl == null || environment == null) {
      StringBuilder missing = new StringBuilder();
      if ((set$0 & 1) == 0) {
        missing.append(" softDeadlineDelay");
      }
      if (apiProxyImpl == null) {
        missing.append(" apiProxyImpl");
      }
      if ((set$0 & 2) == 0) {
        missing.append(" maxOutstandingApiRpcs");
      }
      if ((set$0 & 4) == 0) {
        missing.append(" threadStopTerminatesClone");
      }
      if ((set$0 & 8) == 0) {
        missing.append(" interruptFirstOnSoftDeadline");
      }
      if ((set$0 & 16) == 0) {
        missing.append(" cyclesPerSecond");
      }
      if ((set$0 & 32) == 0) {
        missing.append(" waitForDaemonRequestThreads");
      }
      if (environment == null) {
        missing.append(" environment");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // The arguments follow the constructor's parameter order; runtimeLogSink may still be
    // Optional.empty() here.
    return new RequestManager(
        this.softDeadlineDelay,
        this.runtimeLogSink,
        this.apiProxyImpl,
        this.maxOutstandingApiRpcs,
        this.threadStopTerminatesClone,
        this.interruptFirstOnSoftDeadline,
        this.cyclesPerSecond,
        this.waitForDaemonRequestThreads,
        this.environment);
  }

}
