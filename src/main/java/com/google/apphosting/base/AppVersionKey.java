package com.google.apphosting.base;

/** An app id together with one of its version ids. */
public abstract class AppVersionKey {
  /**
   * Neither getter is marked nullable here, unlike two in VersionId.
   */
  public abstract String getAppId();

  public abstract String getVersionId();
}
