/*
 * Holds immutable session handler settings, namely two flags, an optional queue name and a
 * required servlet context handler, and creates them through a Builder that checks the required
 * values when build is called. Accessors return the stored values unchanged, and equality, hashing
 * and the text form all cover the same four fields. The Builder can only be filled by its setters,
 * starting from empty.
 */
package com.google.apphosting.runtime.jetty94;

import com.google.apphosting.runtime.jetty94.SessionManagerHandler.Config;
import java.util.Optional;

import org.eclipse.jetty.servlet.ServletContextHandler;

final class AutoValue_SessionManagerHandler_Config extends Config {

  private final boolean enableSession;

  private final boolean asyncPersistence;

  /**
   * Empty unless setAsyncPersistenceQueueName was called, and never null, because the Builder
   * field starts as Optional.empty().
   */
  private final Optional<String> asyncPersistenceQueueName;

  /**
   * Never null: the setter rejects null and build refuses to run without it, so equals and
   * hashCode can call methods on it directly.
   */
  private final ServletContextHandler servletContextHandler;

  private AutoValue_SessionManagerHandler_Config(
      boolean enableSession,
      boolean asyncPersistence,
      Optional<String> asyncPersistenceQueueName,
      ServletContextHandler servletContextHandler) {
    this.enableSession = enableSession;
    this.asyncPersistence = asyncPersistence;
    this.asyncPersistenceQueueName = asyncPersistenceQueueName;
    this.servletContextHandler = servletContextHandler;
  }

  @Override
  public boolean enableSession() {
    return enableSession;
  }

  @Override
  public boolean asyncPersistence() {
    return asyncPersistence;
  }

  @Override
  public Optional<String> asyncPersistenceQueueName() {
    return asyncPersistenceQueueName;
  }

  @Override
  public ServletContextHandler servletContextHandler() {
    return servletContextHandler;
  }

  @Override
  public String toString() {
    return "Config{"
        + "enableSession=" + enableSession + ", "
        + "asyncPersistence=" + asyncPersistence + ", "
        + "asyncPersistenceQueueName=" + asyncPersistenceQueueName + ", "
        + "servletContextHandler=" + servletContextHandler
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Config) {
      Config that = (Config) o;
      return (this.enableSession == that.enableSession())
           && (this.asyncPersistence == that.asyncPersistence())
           && (this.asyncPersistenceQueueName.equals(that.asyncPersistenceQueueName()))
           && (this.servletContextHandler.equals(that.servletContextHandler()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in with the multiplier 1000003 in declaration order; 1231 and 1237 are the
    // values Boolean.hashCode gives for true and false.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= enableSession ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= asyncPersistence ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= asyncPersistenceQueueName.hashCode();
    h$ *= 1000003;
    h$ ^= servletContextHandler.hashCode();
    return h$;
  }

  static final class Builder extends Config.Builder {
    /**
     * Boxed Booleans use null to mean "not set", so build can tell a flag left unset from one set
     * to false.
     */
    private Boolean enableSession;
    private Boolean asyncPersistence;
    /**
     * Starts empty, so the queue name is the only property that build does not require.
     */
    private Optional<String> asyncPersistenceQueueName = Optional.empty();
    private ServletContextHandler servletContextHandler;
    Builder() {
    }
    @Override
    public Config.Builder setEnableSession(boolean enableSession) {
      this.enableSession = enableSession;
      return this;
    }
    @Override
    public Config.Builder setAsyncPersistence(boolean asyncPersistence) {
      this.asyncPersistence = asyncPersistence;
      return this;
    }
    @Override
    public Config.Builder setAsyncPersistenceQueueName(String asyncPersistenceQueueName) {
      // Optional.of throws NullPointerException on null, so a null name is never stored; to keep
      // the name empty, leave this setter uncalled.
      this.asyncPersistenceQueueName = Optional.of(asyncPersistenceQueueName);
      return this;
    }
    @Override
    public Config.Builder setServletContextHandler(ServletContextHandler servletContextHandler) {
      if (servletContextHandler == null) {
        throw new NullPointerException("Null servletContextHandler");
      }
      this.servletContextHandler = servletContextHandler;
      return this;
    }
    @Override
    public Config build() {
      // Names every unset property in one message; a Builder given only a servlet context handler
      // fails with "Missing required properties: enableSession asyncPersistence".
      if (this.enableSession == null
          || this.asyncPersistence == null
          || this.servletContextHandler == null) {
        StringBuilder missing = new StringBuilder();
        if (this.enableSession == null) {
          missing.append(" enableSession");
        }
        if (this.asyncPersistence == null) {
          missing.append(" asyncPersistence");
        }
        if (this.servletContextHandler == null) {
          missing.append(" servletContextHandler");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Builder stays usable after this, and later calls make new instances from whatever
      // values it holds at that time.
      return new AutoValue_SessionManagerHandler_Config(
          this.enableSession,
          this.asyncPersistence,
          this.asyncPersistenceQueueName,
          this.servletContextHandler);
    }
  }

}
