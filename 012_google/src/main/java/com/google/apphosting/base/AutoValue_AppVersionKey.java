/*
 * Holds an immutable pair of required app and version ID strings. Equality and hashing use both
 * strings, so keys built from the same two strings match in hashed collections.
 */
package com.google.apphosting.base;

import org.jspecify.annotations.Nullable;

final class AutoValue_AppVersionKey extends AppVersionKey {

  private final String appId;

  private final String versionId;

  AutoValue_AppVersionKey(String appId, String versionId) {
    // Each argument is checked in parameter order, so a call with both null reports appId in the
    // exception message.
    if (appId == null) {
      throw new NullPointerException("Null appId");
    }
    this.appId = appId;
    if (versionId == null) {
      throw new NullPointerException("Null versionId");
    }
    this.versionId = versionId;
  }

  @Override
  public String getAppId() {
    return appId;
  }

  @Override
  public String getVersionId() {
    return versionId;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppVersionKey) {
      AppVersionKey that = (AppVersionKey) o;
      return this.appId.equals(that.getAppId()) && this.versionId.equals(that.getVersionId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For field hashes a and b the result is ((1 * 1000003) ^ a) * 1000003 ^ b; multiplication
    // overflow wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= appId.hashCode();
    h$ *= 1000003;
    h$ ^= versionId.hashCode();
    return h$;
  }
}
