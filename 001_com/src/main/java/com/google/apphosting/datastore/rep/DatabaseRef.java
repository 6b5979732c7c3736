package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.cloud.datastore.core.names.ProjectIds;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.ByteString;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.Objects;

import javax.annotation.Nullable;

@AutoValue
public abstract class DatabaseRef implements ResourceRef {

  public static final String DEFAULT_DATABASE = "";

  /** Directory where this database is located. */
  @AutoValue
  public abstract static class Directory {
    /**
     * If a given database is part of a "metadata replica". Normal user databases are _not_ metadata
     * replicas.
     */
    public abstract boolean isMetadata();

    /**
     * If this is a metadata replica this contains a replica number [0, 3).
     */
    @Nullable
    public abstract Integer replicaId();

    /**
     * The replica number is not range-checked here. createForApp checks it against
     * NUM_METADATA_REPLICAS.
     */
    public static Directory replicated(int replica) {
      return new AutoValue_DatabaseRef_Directory(true, replica);
    }

    /**
     * Must equal the size of METADATA_REPLICAS, which holds replicas 0, 1 and 2.
     */
    public static final int NUM_METADATA_REPLICAS = 3;
    public static final ImmutableList<Directory> METADATA_REPLICAS =
        ImmutableList.of(replicated(0), replicated(1), replicated(2));

    /** Placed in user's directory. */
    public static final Directory USER = new AutoValue_DatabaseRef_Directory(false, null);
    /** Metadata directory without a specific replica. */
    public static final Directory ALL_REPLICAS = new AutoValue_DatabaseRef_Directory(true, null);
  }

  /**
   * AutoValue allows a builder to be generated for the immutable class.
   */
  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder directory(Directory directory);

    /**
     * Passing null leaves the partition unknown. partitionId() and appId() then throw Error, while
     * toString still works.
     */
    public Builder partitionId(@Nullable String partitionId) {
      return autoPartitionId(partitionId);
    }

    protected abstract Builder autoPartitionId(@Nullable String partitionId);

    public abstract Builder projectId(String projectId);

    public abstract Builder databaseId(String databaseId);

    public abstract DatabaseRef build();
  }

  public static Builder builder() {
    return new $AutoValue_DatabaseRef.Builder();
  }

  /** A ref with empty partition, project and database in the user directory. */
  public static final DatabaseRef EMPTY =
      builder()
          .partitionId("")
          .projectId("")
          .databaseId(DEFAULT_DATABASE)
          .directory(Directory.USER)
          .build();

  /** Creates a ref for a user with project in partition with the given database. */
  public static DatabaseRef createForProject(String partitionId, String projectId, String databaseId) {
    // All-empty input returns the shared EMPTY before the project-id regex check is reached.
    if (partitionId.isEmpty() && projectId.isEmpty() && databaseId.isEmpty()) {
      return EMPTY;
    }
    // Throws IllegalArgumentException when projectId does not match the regex.
    Preconditions.checkArgument(ProjectIds.PROJECT_ID_REGEX.matcher(projectId).matches(), "Not a project id");
    return builder()
        .directory(Directory.USER)
        .partitionId(partitionId)
        .projectId(projectId)
        .databaseId(databaseId)
        .build();
  }

  /** Creates a ref for a user with project in unknown partition. */
  public static DatabaseRef createWithUnknownPartitionId(String projectId, String databaseId) {
    // No project-id regex check here. The partition stays unknown, so appId() on the result throws
    // Error.
    if (projectId.isEmpty() && databaseId.isEmpty()) {
      return EMPTY;
    }
    return builder().projectId(projectId).databaseId(databaseId).directory(Directory.USER).build();
  }

  /** Creates a ref for a user with app_id in partition. */
  public static DatabaseRef createForApp(String appId, String databaseId) {
    if (appId.isEmpty() && databaseId.isEmpty()) {
      return EMPTY;
    }
    // A non-null metadata number from the app id picks a metadata replica. It must be below 3, or
    // IllegalArgumentException is thrown.
    ProjectIds.ParsedAppId parsedId = ProjectIds.parseAppId(appId);

    Directory directory;
    if (parsedId.metadata() == null) {
      directory = Directory.USER;
    } else {
      Preconditions.checkArgument(parsedId.metadata() < Directory.NUM_METADATA_REPLICAS);
      directory = Directory.replicated(parsedId.metadata());
    }
    return builder()
        .directory(directory)
        // Push a bit of AppId specific knowledge down into Datastore.
        .partitionId(parsedId.partitionId())
        .projectId(parsedId.projectId())
        .databaseId(databaseId)
        .build();
  }

  public abstract Directory directory();

  /** Contains the partition id if this database ref came from an application. */
  @Nullable
  protected abstract String autoPartitionId();

  public abstract String projectId();

  public abstract String databaseId();

  /**
   * Compares partition (null-safe, so unknown equals only unknown), project and database;
   * directory is ignored.
   */
  public boolean equalsIgnoringDirectory(DatabaseRef that) {
    return Objects.equals(this.autoPartitionId(), that.autoPartitionId())
        && this.projectId().equals(that.projectId())
        && this.databaseId().equals(that.databaseId());
  }

  public ByteString databaseIdAsByteString() {
    return ByteString.copyFromUtf8(databaseId());
  }

  private String internalProjectId() {
    // Example: replica 1 and project "p" give "__metadata-1_p__".
    if (directory().isMetadata()) {
      // Metadata replicas use a reserved project id that names the replica.
      return "__metadata-" + directory().replicaId() + "_" + projectId() + "__";
    } else {
      return projectId();
    }
  }

  /**
   * The application id associated with the database.
   *
   * <p>When the given partition is unknown, this method will throw an error.
   */
  public String appId() {
    return ProjectIds.projectIdToApp(partitionId(), internalProjectId());
  }

  public ByteString appIdAsByteString() {
    return ByteString.copyFromUtf8(appId());
  }

  /**
   * Returns the partition of this entry.
   */
  public String partitionId() {
    if (autoPartitionId() == null) {
      // An Error rather than an exception, so catch (Exception) blocks do not intercept it.
      throw new Error("Unknown partitionId.");
    }
    return autoPartitionId();
  }

  public boolean isEmpty() {
    // Uses full equality, so a ref with a different directory or an unknown partition is never
    // empty.
    return equals(EMPTY);
  }

  @Override
  public String toString() {
    // Substitutes a marker so printing never throws for an unknown partition.
    String partitionId = autoPartitionId() == null ? "<unknown!>" : autoPartitionId();
    String appId = ProjectIds.projectIdToApp(partitionId, internalProjectId());
    // Example: app "a" with database "d" prints "a#d"; an empty database id prints just "a".
    return databaseId().isEmpty() ? appId : appId + "#" + databaseId();
  }

  public abstract Builder toBuilder();

  public DatabaseRef withDirectory(Directory directory) {
    return toBuilder().directory(directory).build();
  }

  public DatabaseRef withoutAppPartition() {
    // Null means unknown, which is distinct from an empty partition. hasAppPartition() is false in
    // both cases.
    return autoPartitionId() == null ? this : toBuilder().partitionId(null).build();
  }

  public boolean hasAppPartition() {
    return autoPartitionId() != null && !autoPartitionId().isEmpty();
  }

  /**
   * Constructs a key with just database reference (app name plus namespace).
   *
   * @throws IllegalArgumentException if appId is empty
   */
  public OnestoreEntity.Reference toPathlessKey(String namespace) {
    // appId() throws Error for an unknown partition before this check runs. An empty database id
    // or namespace, or a null namespace, is left unset on the key.
    Preconditions.checkArgument(!appId().isEmpty(), "Application name must be supplied");
    OnestoreEntity.Reference k = new OnestoreEntity.Reference();
    k.setApp(appId());
    if (!databaseId().isEmpty()) {
      k.setDatabaseId(databaseId());
    }
    if (namespace != null && !namespace.isEmpty()) {
      k.setNameSpace(namespace);
    }
    return k;
  }
}
