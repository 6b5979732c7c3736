/*
 * Immutable value holding the three parts of a parsed app ID: the partition ID, an optional
 * metadata number and the project ID. equals and hashCode both use all three fields, so equal
 * values always hash alike.
 */
package com.google.cloud.datastore.core.names;

import javax.annotation.Nullable;

final class AutoValue_ProjectIds_ParsedAppId extends ProjectIds.ParsedAppId {

  private final String partitionId;
  private final Integer metadata;
  private final String projectId;

  /**
   * Null partitionId or projectId throws NullPointerException; metadata may be null, which marks
   * an ID that is not a metadata ID.
   */
  AutoValue_ProjectIds_ParsedAppId(
      String partitionId,
      @Nullable Integer metadata,
      String projectId) {
    if (partitionId == null) {
      throw new NullPointerException("Null partitionId");
    }
    this.partitionId = partitionId;
    this.metadata = metadata;
    if (projectId == null) {
      throw new NullPointerException("Null projectId");
    }
    this.projectId = projectId;
  }

  @Override
  public String partitionId() {
    return partitionId;
  }

  @Nullable
  @Override
  public Integer metadata() {
    return metadata;
  }

  @Override
  public String projectId() {
    return projectId;
  }

  @Override
  public String toString() {
    return "ParsedAppId{"
        + "partitionId=" + partitionId + ", "
        + "metadata=" + metadata + ", "
        + "projectId=" + projectId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors, so any ParsedAppId implementation with equal fields counts
    // as equal.
    if (o instanceof ProjectIds.ParsedAppId) {
      ProjectIds.ParsedAppId that = (ProjectIds.ParsedAppId) o;
      return (this.partitionId.equals(that.partitionId()))
           && ((this.metadata == null) ? (that.metadata() == null) : this.metadata.equals(that.metadata()))
           && (this.projectId.equals(that.projectId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in the
    // field's hash; a null metadata adds 0.
    int h = 1;
    h *= 1000003;
    h ^= this.partitionId.hashCode();
    h *= 1000003;
    h ^= (metadata == null) ? 0 : this.metadata.hashCode();
    h *= 1000003;
    h ^= this.projectId.hashCode();
    return h;
  }

}
