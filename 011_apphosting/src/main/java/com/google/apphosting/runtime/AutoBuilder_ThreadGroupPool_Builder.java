/*
 * Collects the four settings of a ThreadGroupPool (parent group, name prefix, uncaught-exception
 * handler and daemon-thread flag) and passes them to its constructor in build(). Setters refuse
 * null and return the builder for chaining; build() throws IllegalStateException naming every
 * property left unset.
 */
package com.google.apphosting.runtime;

class AutoBuilder_ThreadGroupPool_Builder extends ThreadGroupPool.Builder {
  private ThreadGroup parentThreadGroup;
  private String threadGroupNamePrefix;
  private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
  /**
   * Boxed so that an unset flag stays null and build() can report it instead of quietly defaulting
   * to false.
   */
  private Boolean ignoreDaemonThreads;

  AutoBuilder_ThreadGroupPool_Builder() {}

  @Override
  public ThreadGroupPool.Builder setParentThreadGroup(ThreadGroup parentThreadGroup) {
    if (parentThreadGroup == null) {
      throw new NullPointerException("Null parentThreadGroup");
    }
    this.parentThreadGroup = parentThreadGroup;
    return this;
  }

  @Override
  public ThreadGroupPool.Builder setThreadGroupNamePrefix(String threadGroupNamePrefix) {
    // An empty prefix passes this check; only null is refused.
    if (threadGroupNamePrefix == null) {
      throw new NullPointerException("Null threadGroupNamePrefix");
    }
    this.threadGroupNamePrefix = threadGroupNamePrefix;
    return this;
  }

  @Override
  public ThreadGroupPool.Builder setUncaughtExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
    if (uncaughtExceptionHandler == null) {
      throw new NullPointerException("Null uncaughtExceptionHandler");
    }
    this.uncaughtExceptionHandler = uncaughtExceptionHandler;
    return this;
  }

  @Override
  public ThreadGroupPool.Builder setIgnoreDaemonThreads(boolean ignoreDaemonThreads) {
    this.ignoreDaemonThreads = ignoreDaemonThreads;
    return this;
  }

  @Override
  public ThreadGroupPool build() {
    if (parentThreadGroup == null
        || threadGroupNamePrefix == null
        || uncaughtExceptionHandler == null
        || ignoreDaemonThreads == null) {
      // For example, if only threadGroupNamePrefix is unset, the message is "Missing required
      // properties: threadGroupNamePrefix".
      StringBuilder missing = new StringBuilder();
      if (parentThreadGroup == null) {
        missing.append(" parentThreadGroup");
      }
      if (threadGroupNamePrefix == null) {
        missing.append(" threadGroupNamePrefix");
      }
      if (uncaughtExceptionHandler == null) {
        missing.append(" uncaughtExceptionHandler");
      }
      if (ignoreDaemonThreads == null) {
        missing.append(" ignoreDaemonThreads");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new ThreadGroupPool(
        parentThreadGroup,
        threadGroupNamePrefix,
        uncaughtExceptionHandler,
        ignoreDaemonThreads);
  }
}
