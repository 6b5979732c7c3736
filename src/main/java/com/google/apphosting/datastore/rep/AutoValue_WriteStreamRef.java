/*
 * Pairs a write stream id with a version and compares and hashes them by both values.
 */
package com.google.apphosting.datastore.rep;

/**
 * Immutable value holding a write stream id and version; equality and hashing cover both.
 */
final class AutoValue_WriteStreamRef extends WriteStreamRef {

  private final String id;

  private final long version;

  AutoValue_WriteStreamRef(String id, long version) {
    // Only id is checked for null, since version is a primitive; any long, including zero or a
    // negative number, is kept.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.version = version;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public long version() {
    return version;
  }

  @Override
  public String toString() {
    return "WriteStreamRef{"
        + "id=" + id + ", "
        + "version=" + version
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WriteStreamRef) {
      WriteStreamRef that = (WriteStreamRef) o;
      // Any WriteStreamRef implementation matches when its id() and version() return equal values.
      return (this.id.equals(that.id()))
           && (this.version == that.version());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    // The version's high and low halves are XORed before narrowing to int, so versions that differ
    // only above bit 31 still change the hash.
    h$ ^= (int) ((version >>> 32) ^ version);
    return h$;
  }
}
