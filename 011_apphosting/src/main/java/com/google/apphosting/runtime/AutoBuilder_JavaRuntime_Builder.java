/*
 * Collects the many settings needed to construct a JavaRuntime and passes them, in a fixed order,
 * to its constructor in build. Fields start null, null means unset, and booleans are boxed so that
 * false differs from never set. Every reference setter except setFixedApplicationPath rejects null
 * at once, so a required reference field can be null only if its setter was never called. build
 * requires every property except fixedApplicationPath and reports all missing ones in a single
 * IllegalStateException. Most properties also have a getter that lets code holding the builder
 * read a setting back before build. These getters throw while the value is unset;
 * fixedApplicationPath's getter returns null instead.
 */
package com.google.apphosting.runtime;

import com.google.apphosting.runtime.anyrpc.AnyRpcPlugin;

import java.io.File;
import java.nio.file.Path;

import javax.annotation.Nullable;

class AutoBuilder_JavaRuntime_Builder extends JavaRuntime.Builder {

  /**
   * Assigned only by setServletEngine, which refuses null. A null here therefore always means the
   * setter was never called.
   */
  private ServletEngineAdapter servletEngine;
  private NullSandboxPlugin sandboxPlugin;
  private AnyRpcPlugin rpcPlugin;
  private File sharedDirectory;
  private RequestManager requestManager;
  private String runtimeVersion;
  private ApplicationEnvironment.RuntimeConfiguration configuration;
  /**
   * Required here, and its setter rejects null. This differs from the ApiProxyImpl builder, where
   * the deadline oracle is optional.
   */
  private ApiDeadlineOracle deadlineOracle;
  private BackgroundRequestCoordinator coordinator;
  /**
   * Boxed like the other flags below, so a flag that was never set stays null and fails build
   * instead of quietly acting as false.
   */
  private Boolean compressResponse;
  private Boolean enableHotspotPerformanceMetrics;
  private CloudDebuggerAgentWrapper cloudDebuggerAgent;
  private Boolean cloudDebuggerEnabled;
  private Boolean pollForNetwork;
  private Boolean defaultToNativeUrlStreamHandler;
  private Boolean forceUrlfetchUrlStreamHandler;
  private Boolean ignoreDaemonThreads;
  private Boolean useEnvVarsFromAppInfo;
  /**
   * The only optional property. Neither its setter nor build checks it for null.
   */
  private String fixedApplicationPath;
  private Boolean redirectStdoutStderr;
  private Boolean logJsonToFile;
  private Boolean clearLogHandlers;
  /**
   * build requires this even when logJsonToFile is false, because the check does not look at the
   * flag's value.
   */
  private Path jsonLogDir;

  AutoBuilder_JavaRuntime_Builder() {
  }

  /**
   * Each setter returns this for chaining. A second call replaces the first value, and build uses
   * whatever was set last.
   */
  @Override
  public JavaRuntime.Builder setServletEngine(ServletEngineAdapter servletEngine) {
    if (servletEngine == null) {
      throw new NullPointerException("Null servletEngine");
    }
    this.servletEngine = servletEngine;
    return this;
  }

  /**
   * Throws IllegalStateException instead of returning null, so a caller that gets a value back can
   * rely on it being non-null.
   */
  @Override
  public ServletEngineAdapter servletEngine() {
    if (this.servletEngine == null) {
      throw new IllegalStateException("Property \"servletEngine\" has not been set");
    }
    return servletEngine;
  }

  @Override
  public JavaRuntime.Builder setSandboxPlugin(NullSandboxPlugin sandboxPlugin) {
    if (sandboxPlugin == null) {
      throw new NullPointerException("Null sandboxPlugin");
    }
    this.sandboxPlugin = sandboxPlugin;
    return this;
  }

  @Override
  public JavaRuntime.Builder setRpcPlugin(AnyRpcPlugin rpcPlugin) {
    if (rpcPlugin == null) {
      throw new NullPointerException("Null rpcPlugin");
    }
    this.rpcPlugin = rpcPlugin;
    return this;
  }

  @Override
  public AnyRpcPlugin rpcPlugin() {
    if (this.rpcPlugin == null) {
      throw new IllegalStateException("Property \"rpcPlugin\" has not been set");
    }
    return rpcPlugin;
  }

  @Override
  public JavaRuntime.Builder setSharedDirectory(File sharedDirectory) {
    if (sharedDirectory == null) {
      throw new NullPointerException("Null sharedDirectory");
    }
    this.sharedDirectory = sharedDirectory;
    return this;
  }

  @Override
  public File sharedDirectory() {
    if (this.sharedDirectory == null) {
      throw new IllegalStateException("Property \"sharedDirectory\" has not been set");
    }
    return sharedDirectory;
  }

  /**
   * sandboxPlugin, requestManager, coordinator, cloudDebuggerAgent and clearLogHandlers have no
   * getter. They are write-only and reach the JavaRuntime only through build.
   */
  @Override
  public JavaRuntime.Builder setRequestManager(RequestManager requestManager) {
    if (requestManager == null) {
      throw new NullPointerException("Null requestManager");
    }
    this.requestManager = requestManager;
    return this;
  }

  @Override
  public JavaRuntime.Builder setRuntimeVersion(String runtimeVersion) {
    if (runtimeVersion == null) {
      throw new NullPointerException("Null runtimeVersion");
    }
    this.runtimeVersion = runtimeVersion;
    return this;
  }

  @Override
  public String runtimeVersion() {
    if (this.runtimeVersion == null) {
      throw new IllegalStateException("Property \"runtimeVersion\" has not been set");
    }
    return runtimeVersion;
  }

  @Override
  public JavaRuntime.Builder setConfiguration(ApplicationEnvironment.RuntimeConfiguration configuration) {
    if (configuration == null) {
      throw new NullPointerException("Null configuration");
    }
    this.configuration = configuration;
    return this;
  }

  /**
   * Like the other throwing getters, this lets code read a setting back before build, but only
   * after the matching setter has run.
   */
  @Override
  public ApplicationEnvironment.RuntimeConfiguration configuration() {
    if (this.configuration == null) {
      throw new IllegalStateException("Property \"configuration\" has not been set");
    }
    return configuration;
  }

  @Override
  public JavaRuntime.Builder setDeadlineOracle(ApiDeadlineOracle deadlineOracle) {
    if (deadlineOracle == null) {
      throw new NullPointerException("Null deadlineOracle");
    }
    this.deadlineOracle = deadlineOracle;
    return this;
  }

  @Override
  public ApiDeadlineOracle deadlineOracle() {
    if (this.deadlineOracle == null) {
      throw new IllegalStateException("Property \"deadlineOracle\" has not been set");
    }
    return deadlineOracle;
  }

  @Override
  public JavaRuntime.Builder setCoordinator(BackgroundRequestCoordinator coordinator) {
    if (coordinator == null) {
      throw new NullPointerException("Null coordinator");
    }
    this.coordinator = coordinator;
    return this;
  }

  @Override
  public JavaRuntime.Builder setCompressResponse(boolean compressResponse) {
    this.compressResponse = compressResponse;
    return this;
  }

  /**
   * The null check is needed because returning the Boolean as a boolean unboxes it. Without the
   * check, an unset flag would raise NullPointerException instead of an error naming the property.
   */
  @Override
  public boolean compressResponse() {
    if (this.compressResponse == null) {
      throw new IllegalStateException("Property \"compressResponse\" has not been set");
    }
    return compressResponse;
  }

  @Override
  public JavaRuntime.Builder setEnableHotspotPerformanceMetrics(boolean enableHotspotPerformanceMetrics) {
    this.enableHotspotPerformanceMetrics = enableHotspotPerformanceMetrics;
    return this;
  }

  @Override
  public boolean enableHotspotPerformanceMetrics() {
    if (this.enableHotspotPerformanceMetrics == null) {
      throw new IllegalStateException("Property \"enableHotspotPerformanceMetrics\" has not been set");
    }
    return enableHotspotPerformanceMetrics;
  }

  /**
   * Required by build even when cloudDebuggerEnabled is false, so an agent must be supplied in
   * every case.
   */
  @Override
  public JavaRuntime.Builder setCloudDebuggerAgent(CloudDebuggerAgentWrapper cloudDebuggerAgent) {
    if (cloudDebuggerAgent == null) {
      throw new NullPointerException("Null cloudDebuggerAgent");
    }
    this.cloudDebuggerAgent = cloudDebuggerAgent;
    return this;
  }

  @Override
  public JavaRuntime.Builder setCloudDebuggerEnabled(boolean cloudDebuggerEnabled) {
    this.cloudDebuggerEnabled = cloudDebuggerEnabled;
    return this;
  }

  @Override
  public boolean cloudDebuggerEnabled() {
    if (this.cloudDebuggerEnabled == null) {
      throw new IllegalStateException("Property \"cloudDebuggerEnabled\" has not been set");
    }
    return cloudDebuggerEnabled;
  }

  @Override
  public JavaRuntime.Builder setPollForNetwork(boolean pollForNetwork) {
    this.pollForNetwork = pollForNetwork;
    return this;
  }

  @Override
  public boolean pollForNetwork() {
    if (this.pollForNetwork == null) {
      throw new IllegalStateException("Property \"pollForNetwork\" has not been set");
    }
    return pollForNetwork;
  }

  @Override
  public JavaRuntime.Builder setDefaultToNativeUrlStreamHandler(boolean defaultToNativeUrlStreamHandler) {
    this.defaultToNativeUrlStreamHandler = defaultToNativeUrlStreamHandler;
    return this;
  }

  @Override
  public boolean defaultToNativeUrlStreamHandler() {
    if (this.defaultToNativeUrlStreamHandler == null) {
      throw new IllegalStateException("Property \"defaultToNativeUrlStreamHandler\" has not been set");
    }
    return defaultToNativeUrlStreamHandler;
  }

  @Override
  public JavaRuntime.Builder setForceUrlfetchUrlStreamHandler(boolean forceUrlfetchUrlStreamHandler) {
    this.forceUrlfetchUrlStreamHandler = forceUrlfetchUrlStreamHandler;
    return this;
  }

  @Override
  public boolean forceUrlfetchUrlStreamHandler() {
    if (this.forceUrlfetchUrlStreamHandler == null) {
      throw new IllegalStateException("Property \"forceUrlfetchUrlStreamHandler\" has not been set");
    }
    return forceUrlfetchUrlStreamHandler;
  }

  @Override
  public JavaRuntime.Builder setIgnoreDaemonThreads(boolean ignoreDaemonThreads) {
    this.ignoreDaemonThreads = ignoreDaemonThreads;
    return this;
  }

  @Override
  public boolean ignoreDaemonThreads() {
    if (this.ignoreDaemonThreads == null) {
      throw new IllegalStateException("Property \"ignoreDaemonThreads\" has not been set");
    }
    return ignoreDaemonThreads;
  }

  @Override
  public JavaRuntime.Builder setUseEnvVarsFromAppInfo(boolean useEnvVarsFromAppInfo) {
    this.useEnvVarsFromAppInfo = useEnvVarsFromAppInfo;
    return this;
  }

  @Override
  public boolean useEnvVarsFromAppInfo() {
    if (this.useEnvVarsFromAppInfo == null) {
      throw new IllegalStateException("Property \"useEnvVarsFromAppInfo\" has not been set");
    }
    return useEnvVarsFromAppInfo;
  }

  @Override
  public JavaRuntime.Builder setFixedApplicationPath(String fixedApplicationPath) {
    this.fixedApplicationPath = fixedApplicationPath;
    return this;
  }

  /**
   * Returns null both when the setter was never called and when it was called with null. The two
   * cases cannot be told apart.
   */
  @Nullable
  @Override
  public String fixedApplicationPath() {
    return fixedApplicationPath;
  }

  @Override
  public JavaRuntime.Builder setRedirectStdoutStderr(boolean redirectStdoutStderr) {
    this.redirectStdoutStderr = redirectStdoutStderr;
    return this;
  }

  @Override
  public boolean redirectStdoutStderr() {
    if (this.redirectStdoutStderr == null) {
      throw new IllegalStateException("Property \"redirectStdoutStderr\" has not been set");
    }
    return redirectStdoutStderr;
  }

  @Override
  public JavaRuntime.Builder setLogJsonToFile(boolean logJsonToFile) {
    this.logJsonToFile = logJsonToFile;
    return this;
  }

  @Override
  public boolean logJsonToFile() {
    if (this.logJsonToFile == null) {
      throw new IllegalStateException("Property \"logJsonToFile\" has not been set");
    }
    return logJsonToFile;
  }

  /**
   * Has no getter, yet build still requires it.
   */
  @Override
  public JavaRuntime.Builder setClearLogHandlers(boolean clearLogHandlers) {
    this.clearLogHandlers = clearLogHandlers;
    return this;
  }

  /**
   * Rejecting null here means jsonLogDir() and build never see the value reset to null after it
   * was set.
   */
  @Override
  public JavaRuntime.Builder setJsonLogDir(Path jsonLogDir) {
    if (jsonLogDir == null) {
      throw new NullPointerException("Null jsonLogDir");
    }
    this.jsonLogDir = jsonLogDir;
    return this;
  }

  @Override
  public Path jsonLogDir() {
    if (this.jsonLogDir == null) {
      throw new IllegalStateException("Property \"jsonLogDir\" has not been set");
    }
    return jsonLogDir;
  }

  @Override
  public JavaRuntime build() {
    // All 22 properties listed here are required. fixedApplicationPath, the 23rd field, is the
    // only one left out.
    if (this.servletEngine == null
        || this.sandboxPlugin == null
        || this.rpcPlugin == null
        || this.sharedDirectory == null
        || this.requestManager == null
        || this.runtimeVersion == null
        || this.configuration == null
        || this.deadlineOracle == null
        || this.coordinator == null
        || this.compressResponse == null
        || this.enableHotspotPerformanceMetrics == null
        || this.cloudDebuggerAgent == null
        || this.cloudDebuggerEnabled == null
        || this.pollForNetwork == null
        || this.defaultToNativeUrlStreamHandler == null
        || this.forceUrlfetchUrlStreamHandler == null
        || this.ignoreDaemonThreads == null
        || this.useEnvVarsFromAppInfo == null
        || this.redirectStdoutStderr == null
        || this.logJsonToFile == null
        || this.clearLogHandlers == null
        || this.jsonLogDir == null) {
      // Builds the whole list rather than stopping at the first gap, with names in field order and
      // each prefixed by a space. For example, if only clearLogHandlers and jsonLogDir were never
      // set, the message is "Missing required properties: clearLogHandlers jsonLogDir".
      StringBuilder missing = new StringBuilder();
      if (this.servletEngine == null) {
        missing.append(" servletEngine");
      }
      if (this.sandboxPlugin == null) {
        missing.append(" sandboxPlugin");
      }
      if (this.rpcPlugin == null) {
        missing.append(" rpcPlugin");
      }
      if (this.sharedDirectory == null) {
        missing.append(" sharedDirectory");
      }
      if (this.requestManager == null) {
        missing.append(" requestManager");
      }
      if (this.runtimeVersion == null) {
        missing.append(" runtimeVersion");
      }
      if (this.configuration == null) {
        missing.append(" configuration");
      }
      if (this.deadlineOracle == null) {
        missing.append(" deadlineOracle");
      }
      if (this.coordinator == null) {
        missing.append(" coordinator");
      }
      if (this.compressResponse == null) {
        missing.append(" compressResponse");
      }
      if (this.enableHotspotPerformanceMetrics == null) {
        missing.append(" enableHotspotPerformanceMetrics");
      }
      if (this.cloudDebuggerAgent == null) {
        missing.append(" cloudDebuggerAgent");
      }
      if (this.cloudDebuggerEnabled == null) {
        missing.append(" cloudDebuggerEnabled");
      }
      if (this.pollForNetwork == null) {
        missing.append(" pollForNetwork");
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
      if (this.redirectStdoutStderr == null) {
        missing.append(" redirectStdoutStderr");
      }
      if (this.logJsonToFile == null) {
        missing.append(" logJsonToFile");
      }
      if (this.clearLogHandlers == null) {
        missing.append(" clearLogHandlers");
      }
      if (this.jsonLogDir == null) {
        missing.append(" jsonLogDir");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Arguments follow field declaration order and are positional. Many neighbours are Booleans,
    // such as defaultToNativeUrlStreamHandler through useEnvVarsFromAppInfo, so swapping two would
    // still compile but would pass the wrong settings. The builder is not reset afterwards, so
    // build can run again with the same or updated values.
    return new JavaRuntime(
        this.servletEngine,
        this.sandboxPlugin,
        this.rpcPlugin,
        this.sharedDirectory,
        this.requestManager,
        this.runtimeVersion,
        this.configuration,
        this.deadlineOracle,
        this.coordinator,
        this.compressResponse,
        this.enableHotspotPerformanceMetrics,
        this.cloudDebuggerAgent,
        this.cloudDebuggerEnabled,
        this.pollForNetwork,
        this.defaultToNativeUrlStreamHandler,
        this.forceUrlfetchUrlStreamHandler,
        this.ignoreDaemonThreads,
        this.useEnvVarsFromAppInfo,
        this.fixedApplicationPath,
        this.redirectStdoutStderr,
        this.logJsonToFile,
        this.clearLogHandlers,
        this.jsonLogDir);
  }

}
