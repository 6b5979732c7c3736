/*
 * Holds the database and namespace of a partition and compares partitions by both values. Equality
 * accepts any PartitionRef and reads the other side through its accessors, so it also matches
 * other implementations that hold the same two values.
 */
package com.google.apphosting.datastore.rep;

/**
 * A partition: a required database and a required namespace; equality covers both.
 */
final class AutoValue_PartitionRef extends PartitionRef {

  private final DatabaseRef databaseRef;

  private final String namespace;

  AutoValue_PartitionRef(
      DatabaseRef databaseRef,
      String namespace) {
    // Both fields are checked here, so equals and hashCode can dereference them without guards. An
    // empty namespace is still accepted.
    if (databaseRef == null) {
      throw new NullPointerException("Null databaseRef");
    }
    this.databaseRef = databaseRef;
    if (namespace == null) {
      throw new NullPointerException("Null namespace");
    }
    this.namespace = namespace;
  }

  @Override
  public DatabaseRef databaseRef() {
    return databaseRef;
  }

  @Override
  public String namespace() {
    return namespace;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PartitionRef) {
      PartitionRef that = (PartitionRef) o;
      return this.databaseRef.equals(that.databaseRef())
          && this.namespace.equals(that.namespace());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XORing its hash, so field order
    // matters. Overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= databaseRef.hashCode();
    h *= 1000003;
    h ^= namespace.hashCode();
    return h;
  }
}
