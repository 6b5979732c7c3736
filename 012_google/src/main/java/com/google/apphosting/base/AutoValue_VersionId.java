/*
 * Stores an immutable set of five version-related strings. Three are required and two, versionId
 * and minorVersion, may be null. The toString, equals and hashCode methods each cover all five
 * fields in the same order, and null-handling in equals and hashCode matches.
 */
package com.google.apphosting.base;

import org.jspecify.annotations.Nullable;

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
    // versionId and minorVersion are stored unchecked. The other three fields throw
    // NullPointerException in declaration order, so the first null among them is the one reported.
    this.versionId = versionId;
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
    // Null fields print as the word null, so a missing minor version still appears in the output.
    return "VersionId{"
        + "versionId=" + versionId + ", "
        + "majorVersion=" + majorVersion + ", "
        + "engineId=" + engineId + ", "
        + "engineVersionId=" + engineVersionId + ", "
        + "minorVersion=" + minorVersion
        + "}";
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VersionId) {
      VersionId that = (VersionId) o;
      // Nullable fields count as equal when both are null and unequal when only one is. Any
      // VersionId is accepted and read through its getters.
      return (this.versionId == null ? that.getVersionId() == null : this.versionId.equals(that.getVersionId()))
          && this.majorVersion.equals(that.getMajorVersion())
          && this.engineId.equals(that.getEngineId())
          && this.engineVersionId.equals(that.getEngineVersionId())
          && (this.minorVersion == null ? that.getMinorVersion() == null : this.minorVersion.equals(that.getMinorVersion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null field adds 0 instead of calling hashCode, which keeps two equal objects with null
    // fields at the same hash.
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
