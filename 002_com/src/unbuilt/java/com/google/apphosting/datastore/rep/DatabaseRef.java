/*
 * Builds immutable identifiers for a logical database from a cluster, project and database id,
 * from an app id, or from a placement id. Project and app ids are matched against RepHelper
 * patterns. When the named group "metadata" matches, the inner project id is stored and isMetadata
 * is set. appId() and toString() put the "__metadata-…__" wrapping back. A null cluster means the
 * cluster is unknown: clusterId() then throws, while hasAppPartition() and toString() report it
 * without failing. Factories return the shared EMPTY instance when every given part is empty.
 */
package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;

import java.util.regex.Matcher;

import javax.annotation.Nullable;

/**
 * Identifies a logical database.
 */
@AutoValue
public abstract class DatabaseRef {
  /** Builder for DatabaseRef values. */
  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder placementId(@Nullable String placementId);

    public abstract Builder isMetadata(boolean isMetadata);

    /**
     * The generated property is autoClusterId, so the public clusterId() getter can reject null
     * while the builder setter keeps the plain name.
     */
    public Builder clusterId(@Nullable String clusterId) {
      return autoClusterId(clusterId);
    }

    protected abstract Builder autoClusterId(@Nullable String clusterId);

    public abstract Builder projectId(String projectId);

    public abstract Builder databaseId(String databaseId);

    public abstract DatabaseRef build();
  }

  public static Builder builder() {
    return new $AutoValue_DatabaseRef.Builder();
  }

  /**
   * The factories return this instance for all-empty input, and isEmpty() compares against it by
   * value. Its placementId is null and its cluster id is empty, not null.
   */
  public static final DatabaseRef EMPTY =
      DatabaseRef.builder()
          .clusterId("")
          .projectId("")
          .databaseId("")
          .isMetadata(false)
          .build();

  /**
   * Create DatabaseRef for a project.
   */
  public static DatabaseRef createForProject(
      String clusterId, String projectId, String databaseId) {
    Preconditions.checkNotNull(clusterId);
    // Only input that is empty in all three parts maps to EMPTY. Input that is only partly empty
    // still has to match the project pattern below.
    if (clusterId.isEmpty() && projectId.isEmpty() && databaseId.isEmpty()) {
      return EMPTY;
    }

    Matcher matcher = RepHelper.PROJECT_ID_REGEX.matcher(projectId);
    Preconditions.checkArgument(matcher.matches(), "Not a project id");
    // When the metadata group matched, its content replaces projectId. For example, a metadata
    // project id wrapping "p" is stored as project "p" with isMetadata true.
    boolean isMetadata = matcher.matches() && matcher.group("metadata") != null;
    if (isMetadata) {
      projectId = matcher.group("metadata");
    }

    return DatabaseRef.builder()
        .isMetadata(isMetadata)
        .clusterId(clusterId)
        .projectId(projectId)
        .databaseId(databaseId)
        .build();
  }

  /**
   * Creates a DatabaseRef with a placement id and an empty cluster id.
   * Metadata project ids are rejected.
   */
  public static DatabaseRef createWithPlacement(
      String placementId, String projectId, String databaseId) {
    Matcher matcher = RepHelper.PROJECT_ID_REGEX.matcher(projectId);
    // Unlike createForProject, a project id that fails the pattern is not rejected here. Only a
    // matched metadata group throws.
    boolean isMetadata = matcher.matches() && matcher.group("metadata") != null;
    if (isMetadata) {
      throw new IllegalArgumentException("Metadata not allowed in this path");
    }
    return DatabaseRef.builder()
        .isMetadata(false)
        .placementId(placementId)
        .clusterId("")
        .projectId(projectId)
        .databaseId(databaseId)
        .build();
  }

  /**
   * Creates DatabaseRef with unknown cluster.
   *
   * <p>If {@code projectId} names a metadata project, the result is a metadata database of the
   * underlying project.
   */
  public static DatabaseRef createWithUnknownCluster(String projectId, String databaseId) {
    if (projectId.isEmpty() && databaseId.isEmpty()) {
      return EMPTY;
    }
    Matcher matcher = RepHelper.PROJECT_ID_REGEX.matcher(projectId);
    boolean isMetadata = matcher.matches() && matcher.group("metadata") != null;
    if (isMetadata) {
      projectId = matcher.group("metadata");
    }
    // The cluster is left null, so clusterId() and appId() throw on the result and
    // hasAppPartition() returns false.
    return DatabaseRef.builder()
        .isMetadata(isMetadata)
        .clusterId(null)
        .projectId(projectId)
        .databaseId(databaseId)
        .build();
  }

  /** Create a DatabaseRef from appId. */
  public static DatabaseRef createForApp(String appId, String databaseId) {
    if (appId.isEmpty() && databaseId.isEmpty()) {
      return EMPTY;
    }

    Matcher matcher = RepHelper.APP_ID_REGEX.matcher(appId);
    Preconditions.checkArgument(matcher.matches(), "Invalid app id");
    boolean isMetadata = matcher.group("metadata") != null;
    String projectId;
    if (isMetadata) {
      projectId = matcher.group("metadata");
    } else {
      projectId = matcher.group("project");
    }

    String clusterId;
    // An app id without a cluster group gets an empty cluster id, which counts as a known cluster.
    if (matcher.group("cluster") != null) {
      clusterId = matcher.group("cluster");
    } else {
      clusterId = "";
    }

    return DatabaseRef.builder()
        .isMetadata(isMetadata)
        .clusterId(clusterId)
        .projectId(projectId)
        .databaseId(databaseId)
        .build();
  }

  @Nullable
  public abstract String placementId();

  public abstract boolean isMetadata();

  @Nullable
  protected abstract String autoClusterId();

  public abstract String projectId();

  public abstract String databaseId();

  /**
   * Calls clusterId(), so this throws Error when the cluster is unknown.
   */
  public String appId() {
    if (isMetadata()) {
      return RepHelper.projectIdToApp(
          clusterId(), "__metadata-" + projectId() + "__");
    } else {
      return RepHelper.projectIdToApp(clusterId(), projectId());
    }
  }

  /** Returns the cluster id; fails if the cluster is unknown. */
  public String clusterId() {
    if (autoClusterId() == null) {
      // This is an Error, not an Exception, so handlers that catch only Exception will not catch
      // it.
      throw new Error("Unknown cluster.");
    }
    return autoClusterId();
  }

  public boolean isEmpty() {
    // This uses the value equality of the generated class, so any ref built with the same
    // all-empty fields also counts as empty.
    return this.equals(EMPTY);
  }

  /**
   * String representation of the DatabaseRef.
   */
  @Override
  public String toString() {
    // For example, cluster "c", metadata project "p" and database "d" give "c~__metadata-p__#d". A
    // null cluster gives "<unknown!>~p". An empty database id leaves out the "#" part.
    StringBuilder ref = new StringBuilder();
    if (placementId() != null) {
      ref.append("[").append(placementId()).append("]");
    }
    if (autoClusterId() == null) {
      ref.append("<unknown!>~");
    } else if (!autoClusterId().isEmpty()) {
      ref.append(autoClusterId());
      ref.append("~");
    }
    if (isMetadata()) {
      ref.append("__metadata-");
    }
    ref.append(projectId());
    if (isMetadata()) {
      ref.append("__");
    }
    if (!databaseId().isEmpty()) {
      ref.append("#");
      ref.append(databaseId());
    }
    return ref.toString();
  }

  public abstract Builder toBuilder();

  public DatabaseRef toMetadataDatabase() {
    // The copy keeps the placement, cluster, project and database ids and only sets the metadata
    // flag.
    Preconditions.checkArgument(
        !isMetadata(), "Cannot reference the metadata database of a metadata database.");
    return toBuilder().isMetadata(true).build();
  }

  public boolean hasAppPartition() {
    // True for any known cluster, including an empty one.
    return autoClusterId() != null;
  }
}
