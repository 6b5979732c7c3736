package com.google.apphosting.datastore.rep;

import com.google.apphosting.datastore.EntityV4;
import com.google.common.base.Preconditions;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.KeyOrBuilder;
import com.google.storage.onestore.v3.OnestoreEntity;

/** Helpers for dealing with paths inside references. */
public class ReferencePaths {
  protected ReferencePaths() {}

  /** Return last path element; path must not be empty. */
  public static OnestoreEntity.Path.Element lastElement(OnestoreEntity.Reference key) {
    OnestoreEntity.Path path = key.getPath();
    Preconditions.checkArgument(path.elementSize() >= 1, "empty path");
    return path.getElement(path.elementSize() - 1);
  }

  /** Return last path element; path must not be empty. */
  public static EntityV4.Key.PathElementOrBuilder lastElement(EntityV4.KeyOrBuilder key) {
    Preconditions.checkArgument(key.getPathElementCount() >= 1, "empty path");
    return key.getPathElementOrBuilder(key.getPathElementCount() - 1);
  }

  public static EntityV4.Key.PathElement.Builder lastElement(EntityV4.Key.Builder key) {
    Preconditions.checkArgument(key.getPathElementCount() >= 1, "empty path");
    return key.getPathElementBuilder(key.getPathElementCount() - 1);
  }

  public static Key.PathElement lastElement(KeyOrBuilder key) {
    Preconditions.checkArgument(key.getPathCount() >= 1, "empty path");
    return key.getPath(key.getPathCount() - 1);
  }

  /**
   * An empty key counts as complete, so callers never try to allocate an id for it.
   */
  public static boolean hasIncompleteLastElement(EntityV4.KeyOrBuilder key) {
    if (key.getPathElementCount() == 0) {
      return false;
    }
    EntityV4.Key.PathElementOrBuilder lastPathElement = lastElement(key);
    return !(lastPathElement.hasId() || lastPathElement.hasName());
  }

  public static boolean hasIncompleteLastElement(KeyOrBuilder key) {
    if (key.getPathCount() == 0) {
      return false;
    }
    return lastElement(key).getIdTypeCase() == Key.PathElement.IdTypeCase.IDTYPE_NOT_SET;
  }

  /**
   * True if last element of key is complete. Does not check id number correctness.
   */
  public static boolean hasIdOrName(OnestoreEntity.Reference key) {

    return hasIdOrName(lastElement(key));
  }

  /**
   * An id of 0 or an empty name counts as absent, so such an element is treated as incomplete.
   */
  public static boolean hasIdOrName(OnestoreEntity.Path.Element element) {
    return (element.hasId() && element.getId() != 0)
        || (element.hasName() && !element.getName().isEmpty());
  }

  /** Returns true if the last element of a non-empty key has neither id nor name. */
  public static boolean hasIncompleteLastElement(OnestoreEntity.Reference key) {
    // Guards the empty path, because lastElement would otherwise throw.
    if (key.getPath().elementSize() == 0) {
      return false;
    }
    return !hasIdOrName(key);
  }
}
