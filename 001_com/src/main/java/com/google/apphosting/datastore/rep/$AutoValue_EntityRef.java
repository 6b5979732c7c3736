/*
 * Holds an immutable entity reference as a partitionRef plus a list of pathElements, rejecting
 * null for either at construction and comparing, hashing and printing by those two values.
 */
package com.google.apphosting.datastore.rep;

import com.google.common.collect.ImmutableList;

abstract class $AutoValue_EntityRef extends EntityRef {

  private final PartitionRef partitionRef;

  private final ImmutableList<PathElement> pathElements;

  $AutoValue_EntityRef(
      final PartitionRef partitionRef,
      final ImmutableList<PathElement> pathElements) {
    if (partitionRef == null) {
      throw new NullPointerException("Null partitionRef");
    }
    this.partitionRef = partitionRef;
    if (pathElements == null) {
      throw new NullPointerException("Null pathElements");
    }
    this.pathElements = pathElements;
  }

  @Override
  public PartitionRef partitionRef() {
    return partitionRef;
  }

  @Override
  public ImmutableList<PathElement> pathElements() {
    return pathElements;
  }

  @Override
  public String toString() {
    return "EntityRef{"
        + "partitionRef=" + partitionRef + ", "
        + "pathElements=" + pathElements
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EntityRef) {
      final EntityRef that = (EntityRef) o;
      // List equality goes element by element in order, so the same path elements in a different
      // order make a different reference.
      return (this.partitionRef.equals(that.partitionRef()))
          && (this.pathElements.equals(that.pathElements()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines partitionRef and then pathElements with one multiply-by-1000003 and XOR step each,
    // so references with equal fields give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.partitionRef.hashCode();
    h *= 1000003;
    h ^= this.pathElements.hashCode();
    return h;
  }

}
