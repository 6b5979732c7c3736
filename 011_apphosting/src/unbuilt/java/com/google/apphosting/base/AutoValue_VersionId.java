/*
 * Holds an immutable version identifier made of five strings, as a subclass of VersionId. The
 * constructor rejects null for the major version, engine id and engine version id, but lets the
 * version id and minor version be null. The getters return the stored fields. toString, equals and
 * hashCode all cover the same five fields in the same order, and equals treats two nulls as equal.
 */
package com.google.apphosting.base;

import org.checkerframework.checker.nullness.qual.Nullable;

final class AutoValue_VersionId extends VersionId {

  private final @Nullable String versionId;

  private final String majorVersion;

  private final String engineId;

  private final String engineVersionId;

  private final @Nullable String minorVersion;

  AutoValue_VersionId(
      @Nullable String versionId,
      String majorVersion,
      String engineId,
      String engineVersionId,
      @Nullable String minorVersion) {
    this.versionId = versionId;
    // The checks run in parameter order, so if several arguments are null, the message names the
    // first one, majorVersion.
    if (majorVersion == null) {
      throw new NullPointerException("Null majorVersion");
    }
    this.majorVersion = majorVersion;
    if (engineId == null) {
      throw new NullPointerException("Null engineId");
    }
    this.engineId = engineId;
    if (engineVersionId == null) {
      throw new NullPointerException("Null engineVersionId");
    }
    this.engineVersionId = engineVersionId;
    this.minorVersion = minorVersion;
  }

  @Override
  public @Nullable String getVersionId() {
    return versionId;
  }

  @Override
  public String getMajorVersion() {
    return majorVersion;
  }

  @Override
  public String getEngineId() {
    return engineId;
  }

  @Override
  public String getEngineVersionId() {
    return engineVersionId;
  }

  @Override
  public @Nullable String getMinorVersion() {
    return minorVersion;
  }

  @Override
  public String toString() {
    return "VersionId{"
        + "versionId=" + versionId + ", "
        + "majorVersion=" + majorVersion + ", "
        + "engineId=" + engineId + ", "
        + "engineVersionId=" + engineVersionId + ", "
        + "minorVersion=" + minorVersion
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any VersionId can compare equal, not only this class, because the other side is read through
    // its getters.
    if (o instanceof VersionId) {
      VersionId that = (VersionId) o;
      return ((this.versionId == null) ? (that.getVersionId() == null) : this.versionId.equals(that.getVersionId()))
           && (this.majorVersion.equals(that.getMajorVersion()))
           && (this.engineId.equals(that.getEngineId()))
           && (this.engineVersionId.equals(that.getEngineVersionId()))
           && ((this.minorVersion == null) ? (that.getMinorVersion() == null) : this.minorVersion.equals(that.getMinorVersion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, with null counting as 0, and
    // int overflow wraps silently; with a null versionId the first step gives 1 * 1000003 ^ 0 =
    // 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (versionId == null) ? 0 : versionId.hashCode();
    h$ *= 1000003;
    h$ ^= majorVersion.hashCode();
    h$ *= 1000003;
    h$ ^= engineId.hashCode();
    h$ *= 1000003;
    h$ ^= engineVersionId.hashCode();
    h$ *= 1000003;
    h$ ^= (minorVersion == null) ? 0 : minorVersion.hashCode();
    return h$;
  }

}
