/*
 * Immutable value that pairs a metadata flag with an optional replica id. Equality and hashing use
 * both fields, and equals accepts any DatabaseRef.Directory by reading the other object through
 * its accessors.
 */
package com.google.apphosting.datastore.rep;

import javax.annotation.Nullable;

final class AutoValue_DatabaseRef_Directory extends DatabaseRef.Directory {

  private final boolean isMetadata;
  private final Integer replicaId;

  AutoValue_DatabaseRef_Directory(boolean isMetadata, @Nullable Integer replicaId) {
    this.isMetadata = isMetadata;
    this.replicaId = replicaId;
  }

  @Override
  public boolean isMetadata() {
    return isMetadata;
  }

  @Nullable
  @Override
  public Integer replicaId() {
    return replicaId;
  }

  @Override
  public String toString() {
    return "Directory{"
        + "isMetadata=" + isMetadata + ", "
        + "replicaId=" + replicaId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DatabaseRef.Directory) {
      DatabaseRef.Directory that = (DatabaseRef.Directory) o;
      // A null replicaId equals only another null replicaId. Otherwise Integer.equals compares by
      // value, so two distinct Integer objects that both hold 7 match.
      return (this.isMetadata == that.isMetadata())
           && (this.replicaId == null ? that.replicaId() == null : this.replicaId.equals(that.replicaId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // These are the same constants Boolean.hashCode uses for true and false.
    h$ ^= isMetadata ? 1231 : 1237;
    h$ *= 1000003;
    // A null replicaId contributes 0.
    h$ ^= (replicaId == null) ? 0 : replicaId.hashCode();
    return h$;
  }

}
