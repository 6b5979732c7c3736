/*
 * Holds an immutable reference to a database made of a directory, an optional autoPartitionId, a
 * projectId and a databaseId, with value-based equality, hashing and a builder for making or
 * copying one. The constructor and the setters reject null for every field except autoPartitionId.
 * build() reports every still-unset required field in one exception before passing the values to
 * AutoValue_DatabaseRef. toBuilder() seeds a fresh Builder from an existing instance, so a caller
 * can change some fields and build a new value.
 */
package com.google.apphosting.datastore.rep;

import javax.annotation.Nullable;

abstract class $AutoValue_DatabaseRef extends DatabaseRef {

  private final Directory directory;

  /**
   * The only field allowed to be null; equals and hashCode treat null as a value of its own rather
   * than failing on it.
   */
  private final String autoPartitionId;

  private final String projectId;

  private final String databaseId;

  $AutoValue_DatabaseRef(
      final Directory directory,

      @Nullable final String autoPartitionId,

      final String projectId,

      final String databaseId) {
    if (directory == null) {
      throw new NullPointerException("Null directory");
    }
    this.directory = directory;
    this.autoPartitionId = autoPartitionId;
    if (projectId == null) {
      throw new NullPointerException("Null projectId");
    }
    this.projectId = projectId;
    if (databaseId == null) {
      throw new NullPointerException("Null databaseId");
    }
    this.databaseId = databaseId;
  }

  @Override
  public Directory directory() {
    return directory;
  }

  @Nullable
  @Override
  protected String autoPartitionId() {
    return autoPartitionId;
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
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any DatabaseRef with the same four values
    // counts as equal, not only instances of this class.
    if (o instanceof DatabaseRef) {
      final DatabaseRef that = (DatabaseRef) o;
      return (this.directory.equals(that.directory()))
          && ((this.autoPartitionId == null) ? (that.autoPartitionId() == null) : this.autoPartitionId.equals(that.autoPartitionId()))
          && (this.projectId.equals(that.projectId()))
          && (this.databaseId.equals(that.databaseId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, in
    // declaration order; a null autoPartitionId contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= this.directory.hashCode();
    h *= 1000003;
    h ^= (this.autoPartitionId == null) ? 0 : this.autoPartitionId.hashCode();
    h *= 1000003;
    h ^= this.projectId.hashCode();
    h *= 1000003;
    h ^= this.databaseId.hashCode();
    return h;
  }

  @Override
  public DatabaseRef.Builder toBuilder() {
    return new $AutoValue_DatabaseRef.Builder(this);
  }

  static final class Builder extends DatabaseRef.Builder {
    private Directory directory;
    private String autoPartitionId;
    private String projectId;
    private String databaseId;
    Builder() {
    }
    /**
     * Copies all four values, including a null autoPartitionId, so when called from toBuilder()
     * the new builder can be built again without any further setter calls.
     */
    private Builder(DatabaseRef source) {
      this.directory = source.directory();
      this.autoPartitionId = source.autoPartitionId();
      this.projectId = source.projectId();
      this.databaseId = source.databaseId();
    }
    @Override
    public DatabaseRef.Builder directory(Directory directory) {
      if (directory == null) {
        throw new NullPointerException("Null directory");
      }
      this.directory = directory;
      return this;
    }
    @Override
    protected DatabaseRef.Builder autoPartitionId(@Nullable String autoPartitionId) {
      this.autoPartitionId = autoPartitionId;
      return this;
    }
    @Override
    public DatabaseRef.Builder projectId(String projectId) {
      if (projectId == null) {
        throw new NullPointerException("Null projectId");
      }
      this.projectId = projectId;
      return this;
    }
    @Override
    public DatabaseRef.Builder databaseId(String databaseId) {
      if (databaseId == null) {
        throw new NullPointerException("Null databaseId");
      }
      this.databaseId = databaseId;
      return this;
    }
    @Override
    public DatabaseRef build() {
      // Collects the names of all unset required fields so one exception lists them together; for
      // example, with only projectId set the message is "Missing required properties: directory
      // databaseId".
      String missing = "";
      if (this.directory == null) {
        missing += " directory";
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
          this.directory,
          this.autoPartitionId,
          this.projectId,
          this.databaseId);
    }
  }

}
