/*
 * Holds nine immutable settings for the servlet engine adapter and creates them through a nested
 * Builder, the only code that calls the private constructor. Builder collects values in boxed or
 * nullable fields, and its build() refuses to create a Config while any of the seven required
 * properties is unset, leaving fixedApplicationPath and evaluationRuntimeServerInterface optional.
 * The resulting object exposes each setting through an accessor and defines equals and hashCode
 * over all nine, so two configs with the same values compare equal and behave alike as map keys.
 */
package com.google.apphosting.runtime;

import com.google.apphosting.runtime.anyrpc.EvaluationRuntimeServerInterface;
import com.google.common.net.HostAndPort;

import javax.annotation.Nullable;

final class AutoValue_ServletEngineAdapter_Config extends ServletEngineAdapter.Config {

  /**
   * Fields are final and set once in the constructor, so a Config never changes after build().
   */
  private final boolean useJettyHttpProxy;
  private final String applicationRoot;
  /**
   * One of only two fields allowed to be null; equals, hashCode and toString each handle the null
   * case.
   */
  private final @Nullable String fixedApplicationPath;
  private final HostAndPort jettyHttpAddress;
  private final boolean jettyReusePort;
  private final int jettyRequestHeaderSize;
  private final int jettyResponseHeaderSize;
  private final @Nullable EvaluationRuntimeServerInterface evaluationRuntimeServerInterface;
  private final boolean passThroughPrivateHeaders;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected null for
   * applicationRoot and jettyHttpAddress; equals and hashCode rely on that when they call methods
   * on those two without a null check.
   */
  private AutoValue_ServletEngineAdapter_Config(
      boolean useJettyHttpProxy,
      String applicationRoot,
      @Nullable String fixedApplicationPath,
      HostAndPort jettyHttpAddress,
      boolean jettyReusePort,
      int jettyRequestHeaderSize,
      int jettyResponseHeaderSize,
      @Nullable EvaluationRuntimeServerInterface evaluationRuntimeServerInterface,
      boolean passThroughPrivateHeaders) {
    this.useJettyHttpProxy = useJettyHttpProxy;
    this.applicationRoot = applicationRoot;
    this.fixedApplicationPath = fixedApplicationPath;
    this.jettyHttpAddress = jettyHttpAddress;
    this.jettyReusePort = jettyReusePort;
    this.jettyRequestHeaderSize = jettyRequestHeaderSize;
    this.jettyResponseHeaderSize = jettyResponseHeaderSize;
    this.evaluationRuntimeServerInterface = evaluationRuntimeServerInterface;
    this.passThroughPrivateHeaders = passThroughPrivateHeaders;
  }

  @Override
  public boolean useJettyHttpProxy() {
    return useJettyHttpProxy;
  }

  @Override
  public String applicationRoot() {
    return applicationRoot;
  }

  @Override
  public @Nullable String fixedApplicationPath() {
    return fixedApplicationPath;
  }

  @Override
  public HostAndPort jettyHttpAddress() {
    return jettyHttpAddress;
  }

  @Override
  public boolean jettyReusePort() {
    return jettyReusePort;
  }

  @Override
  public int jettyRequestHeaderSize() {
    return jettyRequestHeaderSize;
  }

  @Override
  public int jettyResponseHeaderSize() {
    return jettyResponseHeaderSize;
  }

  @Override
  public @Nullable EvaluationRuntimeServerInterface evaluationRuntimeServerInterface() {
    return evaluationRuntimeServerInterface;
  }

  @Override
  public boolean passThroughPrivateHeaders() {
    return passThroughPrivateHeaders;
  }

  @Override
  public String toString() {
    // Null optional fields print as the word null, since string concatenation renders a null
    // reference that way.
    return "Config{"
         + "useJettyHttpProxy=" + useJettyHttpProxy + ", "
         + "applicationRoot=" + applicationRoot + ", "
         + "fixedApplicationPath=" + fixedApplicationPath + ", "
         + "jettyHttpAddress=" + jettyHttpAddress + ", "
         + "jettyReusePort=" + jettyReusePort + ", "
         + "jettyRequestHeaderSize=" + jettyRequestHeaderSize + ", "
         + "jettyResponseHeaderSize=" + jettyResponseHeaderSize + ", "
         + "evaluationRuntimeServerInterface=" + evaluationRuntimeServerInterface + ", "
         + "passThroughPrivateHeaders=" + passThroughPrivateHeaders
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ServletEngineAdapter.Config, not just this class, and reads the other side
    // through its accessors, so a different implementation with equal values compares equal.
    if (o instanceof ServletEngineAdapter.Config) {
      ServletEngineAdapter.Config that = (ServletEngineAdapter.Config) o;
      // Booleans and ints compare with ==, objects with equals; the two nullable fields count as
      // equal when both are null.
      return this.useJettyHttpProxy == that.useJettyHttpProxy()
          && this.applicationRoot.equals(that.applicationRoot())
          && (this.fixedApplicationPath == null ? that.fixedApplicationPath() == null : this.fixedApplicationPath.equals(that.fixedApplicationPath()))
          && this.jettyHttpAddress.equals(that.jettyHttpAddress())
          && this.jettyReusePort == that.jettyReusePort()
          && this.jettyRequestHeaderSize == that.jettyRequestHeaderSize()
          && this.jettyResponseHeaderSize == that.jettyResponseHeaderSize()
          && (this.evaluationRuntimeServerInterface == null ? that.evaluationRuntimeServerInterface() == null : this.evaluationRuntimeServerInterface.equals(that.evaluationRuntimeServerInterface()))
          && this.passThroughPrivateHeaders == that.passThroughPrivateHeaders();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field, so field order matters and int
    // overflow simply wraps. Booleans contribute 1231 for true and 1237 for false, the same values
    // Boolean.hashCode uses, and null fields contribute 0. For example, with useJettyHttpProxy
    // true the first two steps give 1000003 XOR 1231.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= useJettyHttpProxy ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= applicationRoot.hashCode();
    h$ *= 1000003;
    h$ ^= (fixedApplicationPath == null) ? 0 : fixedApplicationPath.hashCode();
    h$ *= 1000003;
    h$ ^= jettyHttpAddress.hashCode();
    h$ *= 1000003;
    h$ ^= jettyReusePort ? 1231 : 1237;
    h$ *= 1000003;
    // An int is mixed in directly as its own hash.
    h$ ^= jettyRequestHeaderSize;
    h$ *= 1000003;
    h$ ^= jettyResponseHeaderSize;
    h$ *= 1000003;
    h$ ^= (evaluationRuntimeServerInterface == null) ? 0 : evaluationRuntimeServerInterface.hashCode();
    h$ *= 1000003;
    h$ ^= passThroughPrivateHeaders ? 1231 : 1237;
    return h$;
  }

  /**
   * Collects values before a Config exists; boxed fields stay null until set, which lets build()
   * spot missing required settings.
   */
  static final class Builder extends ServletEngineAdapter.Config.Builder {
    private Boolean useJettyHttpProxy;
    private String applicationRoot;
    /**
     * Nullable fields are not checked by build(), so leaving them unset yields a Config holding
     * null for them.
     */
    private @Nullable String fixedApplicationPath;
    private HostAndPort jettyHttpAddress;
    private Boolean jettyReusePort;
    private Integer jettyRequestHeaderSize;
    private Integer jettyResponseHeaderSize;
    private @Nullable EvaluationRuntimeServerInterface evaluationRuntimeServerInterface;
    private Boolean passThroughPrivateHeaders;
    Builder() {
    }
    @Override
    public ServletEngineAdapter.Config.Builder setUseJettyHttpProxy(boolean useJettyHttpProxy) {
      this.useJettyHttpProxy = useJettyHttpProxy;
      return this;
    }
    @Override
    public ServletEngineAdapter.Config.Builder setApplicationRoot(String applicationRoot) {
      if (applicationRoot == null) {
        throw new NullPointerException("Null applicationRoot");
      }
      this.applicationRoot = applicationRoot;
      return this;
    }
    @Override
    public ServletEngineAdapter.Config.Builder setFixedApplicationPath(@Nullable String fixedApplicationPath) {
      // Accepts null, unlike setApplicationRoot, because this property is optional.
      this.fixedApplicationPath = fixedApplicationPath;
      return this;
    }
    @Override
    public ServletEngineAdapter.Config.Builder setJettyHttpAddress(HostAndPort jettyHttpAddress) {
      if (jettyHttpAddress == null) {
        throw new NullPointerException("Null jettyHttpAddress");
      }
      this.jettyHttpAddress = jettyHttpAddress;
      return this;
    }
    @Override
    public ServletEngineAdapter.Config.Builder setJettyReusePort(boolean jettyReusePort) {
      this.jettyReusePort = jettyReusePort;
      return this;
    }
    @Override
    public ServletEngineAdapter.Config.Builder setJettyRequestHeaderSize(int jettyRequestHeaderSize) {
      this.jettyRequestHeaderSize = jettyRequestHeaderSize;
      return this;
    }
    @Override
    public ServletEngineAdapter.Config.Builder setJettyResponseHeaderSize(int jettyResponseHeaderSize) {
      this.jettyResponseHeaderSize = jettyResponseHeaderSize;
      return this;
    }
    @Override
    public ServletEngineAdapter.Config.Builder setEvaluationRuntimeServerInterface(EvaluationRuntimeServerInterface evaluationRuntimeServerInterface) {
      // No null check: null is allowed and is carried into the Config as-is.
      this.evaluationRuntimeServerInterface = evaluationRuntimeServerInterface;
      return this;
    }
    @Override
    public ServletEngineAdapter.Config.Builder setPassThroughPrivateHeaders(boolean passThroughPrivateHeaders) {
      this.passThroughPrivateHeaders = passThroughPrivateHeaders;
      return this;
    }
    @Override
    public ServletEngineAdapter.Config build() {
      // Only the seven required properties are tested; the two nullable ones are skipped.
      if (this.useJettyHttpProxy == null
          || this.applicationRoot == null
          || this.jettyHttpAddress == null
          || this.jettyReusePort == null
          || this.jettyRequestHeaderSize == null
          || this.jettyResponseHeaderSize == null
          || this.passThroughPrivateHeaders == null) {
        // With, for example, only jettyHttpAddress and jettyReusePort unset, the message is
        // "Missing required properties: jettyHttpAddress jettyReusePort".
        StringBuilder missing = new StringBuilder();
        if (this.useJettyHttpProxy == null) {
          missing.append(" useJettyHttpProxy");
        }
        if (this.applicationRoot == null) {
          missing.append(" applicationRoot");
        }
        if (this.jettyHttpAddress == null) {
          missing.append(" jettyHttpAddress");
        }
        if (this.jettyReusePort == null) {
          missing.append(" jettyReusePort");
        }
        if (this.jettyRequestHeaderSize == null) {
          missing.append(" jettyRequestHeaderSize");
        }
        if (this.jettyResponseHeaderSize == null) {
          missing.append(" jettyResponseHeaderSize");
        }
        if (this.passThroughPrivateHeaders == null) {
          missing.append(" passThroughPrivateHeaders");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Boxed values unbox into the constructor's primitive parameters here, which cannot throw
      // because the check above ruled out null.
      return new AutoValue_ServletEngineAdapter_Config(
          this.useJettyHttpProxy,
          this.applicationRoot,
          this.fixedApplicationPath,
          this.jettyHttpAddress,
          this.jettyReusePort,
          this.jettyRequestHeaderSize,
          this.jettyResponseHeaderSize,
          this.evaluationRuntimeServerInterface,
          this.passThroughPrivateHeaders);
    }
  }

}
