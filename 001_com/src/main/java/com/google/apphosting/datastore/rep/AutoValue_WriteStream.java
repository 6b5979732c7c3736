/*
 * Holds a stream reference, its created version, a map from long keys to WriteResult and a set of
 * long resume versions as an immutable value. The constructor rejects null for the three object
 * fields. equals and hashCode compare the map and set by content through their own equals and
 * hashCode, and toString prints all four values.
 */
package com.google.apphosting.datastore.rep;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

final class AutoValue_WriteStream extends WriteStream {

  private final WriteStreamRef ref;

  private final long createdVersion;

  private final ImmutableMap<Long, WriteResult> writeResults;

  private final ImmutableSet<Long> resumeVersions;

  /**
   * ref, writeResults and resumeVersions must be non-null, but an empty map or set is accepted;
   * createdVersion is a primitive and needs no check.
   */
  AutoValue_WriteStream(
      WriteStreamRef ref,
      long createdVersion,
      ImmutableMap<Long, WriteResult> writeResults,
      ImmutableSet<Long> resumeVersions) {
    if (ref == null) {
      throw new NullPointerException("Null ref");
    }
    this.ref = ref;
    this.createdVersion = createdVersion;
    if (writeResults == null) {
      throw new NullPointerException("Null writeResults");
    }
    this.writeResults = writeResults;
    if (resumeVersions == null) {
      throw new NullPointerException("Null resumeVersions");
    }
    this.resumeVersions = resumeVersions;
  }

  @Override
  public WriteStreamRef ref() {
    return ref;
  }

  @Override
  public long createdVersion() {
    return createdVersion;
  }

  @Override
  public ImmutableMap<Long, WriteResult> writeResults() {
    return writeResults;
  }

  @Override
  public ImmutableSet<Long> resumeVersions() {
    return resumeVersions;
  }

  @Override
  public String toString() {
    return "WriteStream{"
        + "ref=" + ref + ", "
        + "createdVersion=" + createdVersion + ", "
        + "writeResults=" + writeResults + ", "
        + "resumeVersions=" + resumeVersions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any WriteStream and reads the other side through its accessors, so map and set
    // contents decide equality, not their identity.
    if (o instanceof WriteStream) {
      WriteStream that = (WriteStream) o;
      return this.ref.equals(that.ref())
          && this.createdVersion == that.createdVersion()
          && this.writeResults.equals(that.writeResults())
          && this.resumeVersions.equals(that.resumeVersions());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= ref.hashCode();
    h$ *= 1000003;
    // Folds the long createdVersion into 32 bits by XOR of its high and low halves, as
    // Long.hashCode does.
    h$ ^= (int) ((createdVersion >>> 32) ^ createdVersion);
    h$ *= 1000003;
    h$ ^= writeResults.hashCode();
    h$ *= 1000003;
    h$ ^= resumeVersions.hashCode();
    return h$;
  }

}
