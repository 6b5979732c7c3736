/*
 * Identifies the database a request targets through a project id, a database id, an optional
 * placement id, a cluster id that may be unknown, and a flag for the project's metadata database.
 * Static factories parse project or app ids with the RepHelper patterns, turn the metadata wrapper
 * into the flag, and build through the Builder. appId and toString put the wrapper and the cluster
 * prefix back when rendering. EMPTY is the all-empty ref: the factories return it when every given
 * id is empty, and isEmpty tests against it.
 */
package com.google.apphosting.datastore.rep;

import com.google.common.base.Preconditions;

import java.util.regex.Matcher;

import javax.annotation.Nullable;

/**
 * Represents the database against which a request is made.
 */
public abstract class DatabaseRef {
  /** DatabaseRef builder. */
  public abstract static class Builder {
    public abstract Builder placementId(@Nullable String placementId);

    public abstract Builder isMetadata(boolean isMetadata);

    /**
     * Public name for the protected autoClusterId setter; passing null records an unknown cluster.
     */
    public Builder clusterId(@Nullable String clusterId) {
      return autoClusterId(clusterId);
    }

    protected abstract Builder autoClusterId(@Nullable String autoClusterId);

    public abstract Builder projectId(String projectId);

    public abstract Builder databaseId(String databaseId);

    public abstract DatabaseRef build();
  }

  public static Builder builder() {
    return new AutoValue_DatabaseRef.Builder();
  }

  /**
   * The placement id stays null here, so isEmpty is false for any ref that carries a placement id
   * or a null cluster.
   */
  public static final DatabaseRef EMPTY =
      DatabaseRef.builder().clusterId("").projectId("").databaseId("").isMetadata(false).build();

  /** Create a Database ref from a project id. */
  public static DatabaseRef createForProject(String clusterId, String projectId, String databaseId) {
    Preconditions.checkNotNull(clusterId);
    // Only the all-empty case returns early; an empty project id with a non-empty database id must
    // still match PROJECT_ID_REGEX.
    if (clusterId.isEmpty() && projectId.isEmpty() && databaseId.isEmpty()) {
      return EMPTY;
    }

    Matcher matcher = RepHelper.PROJECT_ID_REGEX.matcher(projectId);
    Preconditions.checkArgument(matcher.matches(), "Not a project id");
    // For example, '__metadata-foo__' sets isMetadata and keeps 'foo' as the project id, while
    // 'foo' stays as it is with isMetadata false.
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

  /** Create a Database ref from a placementId. */
  public static DatabaseRef createWithPlacement(
      String placementId, String projectId, String databaseId) {
    // Unlike createForProject, this accepts a project id that fails the pattern as given and
    // rejects only a metadata project id. The cluster is set to empty, not unknown.
    Matcher matcher = RepHelper.PROJECT_ID_REGEX.matcher(projectId);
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

  /** Create a Database ref whose cluster id is not known. */
  public static DatabaseRef createWithUnknownCluster(String projectId, String databaseId) {
    if (projectId.isEmpty() && databaseId.isEmpty()) {
      return EMPTY;
    }

    // A project id that does not match is kept unchanged. The cluster is left null, so clusterId
    // and appId throw on the result unless a cluster is later set through toBuilder.
    Matcher matcher = RepHelper.PROJECT_ID_REGEX.matcher(projectId);
    boolean isMetadata = matcher.matches() && matcher.group("metadata") != null;
    if (isMetadata) {
      projectId = matcher.group("metadata");
    }
    return DatabaseRef.builder()
        .isMetadata(isMetadata)
        .clusterId(null)
        .projectId(projectId)
        .databaseId(databaseId)
      .build();
  }

  /** Create a Database ref from an appId. */
  public static DatabaseRef createForApp(String appId, String databaseId) {
    if (appId.isEmpty() && databaseId.isEmpty()) {
      return EMPTY;
    }

    // For example, 's~foo' gives cluster 's' and project 'foo'; 'foo' gives cluster ''; and
    // 's~__metadata-foo__' gives cluster 's', project 'foo' and isMetadata true.
    Matcher matcher = RepHelper.APP_ID_REGEX.matcher(appId);
    Preconditions.checkArgument(matcher.matches(), "Invalid app id");
    boolean isMetadata = matcher.group("metadata") != null;
    String projectId;
    if (isMetadata) {
      projectId = matcher.group("metadata");
    } else {
      projectId = matcher.group("project");
    }
    final String clusterId;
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

  /** Returns the placement id, if any. */
  @Nullable public abstract String placementId();

  public abstract boolean isMetadata();

  /** Returns the cluster id, or null if unknown. */
  @Nullable
  protected abstract String autoClusterId();

  /** Returns the project id. */
  public abstract String projectId();

  /** Returns the database id. */
  public abstract String databaseId();

  /** Cached app id. */
  @Nullable private String appIdCache = null;

  /** Returns the App Engine app id. */
  public String appId() {
    // Computed once and then kept. The metadata case wraps the project again, so cluster 's',
    // project 'foo' and isMetadata give 's~__metadata-foo__'. Both branches call clusterId, which
    // throws when the cluster is unknown.
    if (appIdCache == null) {
      if (isMetadata()) {
        appIdCache =
            RepHelper.projectIdToApp(clusterId(), RepHelper.METADATA_PROJECT_PREFIX + projectId() + RepHelper.METADATA_PROJECT_SUFFIX);
      } else {
        appIdCache = RepHelper.projectIdToApp(clusterId(), projectId());
      }
    }
    return appIdCache;
  }

  public String clusterId() {
    if (autoClusterId() == null) {
      // Thrown as an Error, not an exception, when the cluster was never known, as with
      // createWithUnknownCluster; hasAppPartition tests for this case without throwing.
      throw new Error("Unknown cluster.");
    }
    return autoClusterId();
  }

  /** Returns true for the empty DatabaseRef. */
  public boolean isEmpty() {
    return this.equals(EMPTY);
  }

  @Override
  public String toString() {
    // Renders the placement, cluster and project in app id form, plus '#database'. For example,
    // placement 'p', cluster 's', metadata project 'foo' and database 'd' give
    // '[p]s~__metadata-foo__#d', and EMPTY gives an empty string. Unlike appId, it does not throw
    // on an unknown cluster.
    StringBuilder builder = new StringBuilder();
    if (placementId() != null) {
      builder.append("[").append(placementId()).append("]");
    }
    if (autoClusterId() == null) {
      builder.append("<unknown!>~");
    } else if (!autoClusterId().isEmpty()) {
      builder.append(autoClusterId());
      builder.append(RepHelper.CLUSTER_DELIMITER);
    }
    if (isMetadata()) {
      builder.append(RepHelper.METADATA_PROJECT_PREFIX);
    }
    builder.append(projectId());
    if (isMetadata()) {
      builder.append(RepHelper.METADATA_PROJECT_SUFFIX);
    }
    if (!databaseId().isEmpty()) {
      builder.append("#");
      builder.append(databaseId());
    }
    return builder.toString();
  }

  public abstract Builder toBuilder();

  public DatabaseRef toMetadataDatabase() {
    Preconditions.checkArgument(
        !isMetadata(), "Cannot reference the metadata database of a metadata database.");
    // Every other value is copied through toBuilder, so the result keeps the same project,
    // cluster, placement and database.
    return toBuilder().isMetadata(true).build();
  }

  /** Returns true if the cluster id is known. */
  public boolean hasAppPartition() {
    // An empty cluster id counts as known, so refs from createForApp and createWithPlacement
    // return true.
    return autoClusterId() != null;
  }
}
