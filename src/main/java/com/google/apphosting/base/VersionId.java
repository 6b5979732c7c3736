package com.google.apphosting.base;

import org.jspecify.annotations.Nullable;

/** The parts of an app version id: major and minor version, and the engine it runs on. */
public abstract class VersionId {
  /**
   * Only the full version id and the minor version are marked as possibly null.
   */
  public abstract @Nullable String getVersionId();

  public abstract String getMajorVersion();

  public abstract String getEngineId();

  public abstract String getEngineVersionId();

  public abstract @Nullable String getMinorVersion();
}
