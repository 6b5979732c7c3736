/*
 * Immutable concrete DatabaseRef holding five values, with equality and hashing over all of them
 * and a Builder that checks the required values before constructing. Instances come only from
 * Builder.build, which is reached through DatabaseRef.builder or toBuilder. String rendering and
 * the derived app id come from the DatabaseRef superclass.
 */
package com.google.apphosting.datastore.rep;

import javax.annotation.Nullable;

final class AutoValue_DatabaseRef extends DatabaseRef {

  /**
   * Null when no placement is set; among the static creation methods in DatabaseRef, only
   * createWithPlacement sets it.
   */
  private final String placementId;
  private final boolean isMetadata;
  /**
   * Null means the cluster is unknown, and DatabaseRef.clusterId then throws; an empty string
   * means a known, empty cluster.
   */
  private final String autoClusterId;
  private final String projectId;
  private final String databaseId;

  /**
   * Private, so the only way in is Builder.build, which has already rejected a null isMetadata,
   * projectId or databaseId.
   */
  private AutoValue_DatabaseRef(
      @Nullable String placementId,
      boolean isMetadata,
      @Nullable String autoClusterId,
      String projectId,
      String databaseId) {
    this.placementId = placementId;
    this.isMetadata = isMetadata;
    this.autoClusterId = autoClusterId;
    this.projectId = projectId;
    this.databaseId = databaseId;
  }

  @Nullable
  @Override
  public String placementId() {
    return placementId;
  }

  @Override
  public boolean isMetadata() {
    return isMetadata;
  }

  @Nullable
  @Override
  protected String autoClusterId() {
    return autoClusterId;
  }

  @Override
  public String projectId() {
    return projectId;
  }

  @Override
  public String databaseId() {
    return databaseId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DatabaseRef and reads the other side through its accessors. The superclass
    // appIdCache field is not compared, so a ref whose app id was already computed still equals
    // one whose app id was not.
    if (o instanceof DatabaseRef) {
      DatabaseRef that = (DatabaseRef) o;
      return (this.placementId == null ? that.placementId() == null : this.placementId.equals(that.placementId()))
           && this.isMetadata == that.isMetadata()
           && (this.autoClusterId == null ? that.autoClusterId() == null : this.autoClusterId.equals(that.autoClusterId()))
           && this.projectId.equals(that.projectId())
           && this.databaseId.equals(that.databaseId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field, in the same order that equals
    // compares them. A null adds 0, and the boolean adds 1231 for true or 1237 for false, as
    // Boolean.hashCode does.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (placementId == null) ? 0 : placementId.hashCode();
    h$ *= 1000003;
    h$ ^= isMetadata ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (autoClusterId == null) ? 0 : autoClusterId.hashCode();
    h$ *= 1000003;
    h$ ^= projectId.hashCode();
    h$ *= 1000003;
    h$ ^= databaseId.hashCode();
    return h$;
  }

  @Override
  public DatabaseRef.Builder toBuilder() {
    return new AutoValue_DatabaseRef.Builder(this);
  }

  static final class Builder extends DatabaseRef.Builder {
    private String placementId;
    /**
     * Boxed so that build can tell a value that was never set (null) from false.
     */
    private Boolean isMetadata;
    private String autoClusterId;
    private String projectId;
    private String databaseId;
    Builder() {
    }
    /**
     * Copies all five values so that toBuilder can change one of them, as toMetadataDatabase does
     * with isMetadata.
     */
    Builder(DatabaseRef source) {
      this.placementId = source.placementId();
      this.isMetadata = source.isMetadata();
      this.autoClusterId = source.autoClusterId();
      this.projectId = source.projectId();
      this.databaseId = source.databaseId();
    }
    @Override
    public DatabaseRef.Builder placementId(@Nullable String placementId) {
      this.placementId = placementId;
      return this;
    }
    @Override
    public DatabaseRef.Builder isMetadata(boolean isMetadata) {
      this.isMetadata = isMetadata;
      return this;
    }
    @Override
    public DatabaseRef.Builder autoClusterId(@Nullable String autoClusterId) {
      this.autoClusterId = autoClusterId;
      return this;
    }
    @Override
    public DatabaseRef.Builder projectId(String projectId) {
      this.projectId = projectId;
      return this;
    }
    @Override
    public DatabaseRef.Builder databaseId(String databaseId) {
      this.databaseId = databaseId;
      return this;
    }
    @Override
    public DatabaseRef build() {
      // Collects each unset required name with a leading space; for example, setting only
      // isMetadata gives 'Missing required properties: projectId databaseId'. placementId and
      // autoClusterId may stay null.
      String missing = "";
      if (this.isMetadata == null) {
        missing += " isMetadata";
      }
      if (this.projectId == null) {
        missing += " projectId";
      }
      if (this.databaseId == null) {
        missing += " databaseId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DatabaseRef(
          this.placementId,
          this.isMetadata,
          this.autoClusterId,
          this.projectId,
          this.databaseId);
    }
  }

}
