/*
 * Memoizes the path, root and parent that the superclass derives from the partition and the path
 * elements, so repeated navigation up an entity hierarchy reuses one object per instance. Each
 * accessor reads a volatile field and then checks it again under the instance lock before asking
 * the superclass. None of the three ever returns null: a null from the superclass becomes a
 * NullPointerException.
 */
package com.google.apphosting.datastore.rep;

import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.concurrent.LazyInit;

final class AutoValue_EntityRef extends $AutoValue_EntityRef {

  @LazyInit
  private volatile EntityRef.Path path;

  @LazyInit
  private volatile EntityRef root;

  @LazyInit
  private volatile EntityRef parent;

  AutoValue_EntityRef(
      PartitionRef partitionRef,
      ImmutableList<EntityRef.PathElement> allPathElements) {
    super(partitionRef, allPathElements);
  }

  @Override
  public EntityRef.Path path() {
    if (path == null) {
      synchronized (this) {
        if (path == null) {
          path = super.path();
          if (path == null) {
            throw new NullPointerException("path() cannot return null");
          }
        }
      }
    }
    return path;
  }

  @Override
  public EntityRef root() {
    if (root == null) {
      synchronized (this) {
        if (root == null) {
          root = super.root();
          if (root == null) {
            throw new NullPointerException("root() cannot return null");
          }
        }
      }
    }
    return root;
  }

  @Override
  public EntityRef parent() {
    if (parent == null) {
      synchronized (this) {
        if (parent == null) {
          // A null from super.parent() throws and leaves the field null, so each later call
          // repeats the superclass computation.
          parent = super.parent();
          if (parent == null) {
            throw new NullPointerException("parent() cannot return null");
          }
        }
      }
    }
    return parent;
  }
}
