/*
 * Gathers the settings for an AppVersionFactory and passes them to its constructor once every
 * required one is present. The three reference setters used for required values reject null when
 * called. The four flags are boxed so that null marks a flag never set. build refuses to proceed
 * while any of these seven is missing, and only fixedApplicationPath may reach the constructor as
 * null. No getters are offered, so values can only be written and then consumed by build.
 */
package com.google.apphosting.runtime;

import java.io.File;

class AutoBuilder_AppVersionFactory_Builder extends AppVersionFactory.Builder {

  private NullSandboxPlugin sandboxPlugin;
  private File sharedDirectory;
  private String runtimeVersion;
  /**
   * Boxed so that false can be told apart from never set. The same holds for the three flags
   * below.
   */
  private Boolean defaultToNativeUrlStreamHandler;
  private Boolean forceUrlfetchUrlStreamHandler;
  private Boolean ignoreDaemonThreads;
  private Boolean useEnvVarsFromAppInfo;
  private String fixedApplicationPath;

  AutoBuilder_AppVersionFactory_Builder() {
  }

  @Override
  public AppVersionFactory.Builder setSandboxPlugin(NullSandboxPlugin sandboxPlugin) {
    // Failing here points at the faulty call. A null that got through would only be reported
    // later, by build, as a missing property.
    if (sandboxPlugin == null) {
      throw new NullPointerException("Null sandboxPlugin");
    }
    this.sandboxPlugin = sandboxPlugin;
    return this;
  }

  @Override
  public AppVersionFactory.Builder setSharedDirectory(File sharedDirectory) {
    if (sharedDirectory == null) {
      throw new NullPointerException("Null sharedDirectory");
    }
    this.sharedDirectory = sharedDirectory;
    return this;
  }

  @Override
  public AppVersionFactory.Builder setRuntimeVersion(String runtimeVersion) {
    if (runtimeVersion == null) {
      throw new NullPointerException("Null runtimeVersion");
    }
    this.runtimeVersion = runtimeVersion;
    return this;
  }

  @Override
  public AppVersionFactory.Builder setDefaultToNativeUrlStreamHandler(boolean defaultToNativeUrlStreamHandler) {
    this.defaultToNativeUrlStreamHandler = defaultToNativeUrlStreamHandler;
    return this;
  }

  @Override
  public AppVersionFactory.Builder setForceUrlfetchUrlStreamHandler(boolean forceUrlfetchUrlStreamHandler) {
    this.forceUrlfetchUrlStreamHandler = forceUrlfetchUrlStreamHandler;
    return this;
  }

  @Override
  public AppVersionFactory.Builder setIgnoreDaemonThreads(boolean ignoreDaemonThreads) {
    this.ignoreDaemonThreads = ignoreDaemonThreads;
    return this;
  }

  @Override
  public AppVersionFactory.Builder setUseEnvVarsFromAppInfo(boolean useEnvVarsFromAppInfo) {
    this.useEnvVarsFromAppInfo = useEnvVarsFromAppInfo;
    return this;
  }

  /**
   * Accepts null. build does not check this path, so it is the one optional setting.
   */
  @Override
  public AppVersionFactory.Builder setFixedApplicationPath(String fixedApplicationPath) {
    this.fixedApplicationPath = fixedApplicationPath;
    return this;
  }

  @Override
  public AppVersionFactory build() {
    // Seven required properties. fixedApplicationPath is left out on purpose of the check, so it
    // may be null.
    if (this.sandboxPlugin == null
        || this.sharedDirectory == null
        || this.runtimeVersion == null
        || this.defaultToNativeUrlStreamHandler == null
        || this.forceUrlfetchUrlStreamHandler == null
        || this.ignoreDaemonThreads == null
        || this.useEnvVarsFromAppInfo == null) {
      // Lists every unset property in field order, each with a leading space. For example, a
      // builder with only sandboxPlugin and sharedDirectory set fails with "Missing required
      // properties: runtimeVersion defaultToNativeUrlStreamHandler forceUrlfetchUrlStreamHandler
      // ignoreDaemonThreads useEnvVarsFromAppInfo".
      StringBuilder missing = new StringBuilder();
      if (this.sandboxPlugin == null) {
        missing.append(" sandboxPlugin");
      }
      if (this.sharedDirectory == null) {
        missing.append(" sharedDirectory");
      }
      if (this.runtimeVersion == null) {
        missing.append(" runtimeVersion");
      }
      if (this.defaultToNativeUrlStreamHandler == null) {
        missing.append(" defaultToNativeUrlStreamHandler");
      }
      if (this.forceUrlfetchUrlStreamHandler == null) {
        missing.append(" forceUrlfetchUrlStreamHandler");
      }
      if (this.ignoreDaemonThreads == null) {
        missing.append(" ignoreDaemonThreads");
      }
      if (this.useEnvVarsFromAppInfo == null) {
        missing.append(" useEnvVarsFromAppInfo");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Arguments are positional, and the four flags are adjacent Booleans. Swapping two of them
    // would still compile but would hand the constructor the wrong setting.
    return new AppVersionFactory(
        this.sandboxPlugin,
        this.sharedDirectory,
        this.runtimeVersion,
        this.defaultToNativeUrlStreamHandler,
        this.forceUrlfetchUrlStreamHandler,
        this.ignoreDaemonThreads,
        this.useEnvVarsFromAppInfo,
        this.fixedApplicationPath);
  }

}
