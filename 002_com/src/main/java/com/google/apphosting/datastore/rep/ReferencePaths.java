package com.google.apphosting.datastore.rep;

import com.google.apphosting.datastore.EntityV4;
import com.google.common.base.Preconditions;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.KeyOrBuilder;
import com.google.storage.onestore.v3.OnestoreEntity;

/**
 * Free functions for doing a variety of common things with v3 Reference, V1 Key and V4 Key.
 */
public class ReferencePaths {

  /**
   * Protected so the class can be subclassed; it only holds static helpers.
   */
  protected ReferencePaths() {}

  /** Gets the last element of a v3 Reference. The path must not be empty. */
  public static OnestoreEntity.Path.Element lastElement(OnestoreEntity.Reference key) {
    // An empty path throws IllegalArgumentException rather than an index error.
    OnestoreEntity.Path path = key.getPath();
    Preconditions.checkArgument(path.elementSize() >= 1, "empty path");
    return path.getElement(path.elementSize() - 1);
  }

  /** Gets the last element of a V4 Key. The path must not be empty. */
  public static EntityV4.Key.PathElementOrBuilder lastElement(EntityV4.KeyOrBuilder key) {
    Preconditions.checkArgument(key.getPathElementCount() >= 1, "empty path");
    return key.getPathElementOrBuilder(key.getPathElementCount() - 1);
  }

  /** Gets the last element of a V4 Key. The path must not be empty. */
  public static EntityV4.Key.PathElement.Builder lastElement(EntityV4.Key.Builder key) {
    Preconditions.checkArgument(key.getPathElementCount() >= 1, "empty path");
    return key.getPathElementBuilder(key.getPathElementCount() - 1);
  }

  /** Gets the last element of a V1 Key. The path must not be empty. */
  public static Key.PathElement lastElement(KeyOrBuilder key) {
    Preconditions.checkArgument(key.getPathCount() >= 1, "empty path");
    return key.getPath(key.getPathCount() - 1);
  }

  /** Returns true if the given key has an incomplete last path element. */
  public static boolean hasIncompleteLastElement(EntityV4.KeyOrBuilder key) {
    // Checked first because lastElement would throw on an empty path.
    if (key.getPathElementCount() == 0) {
      // Empty keys are not incomplete.
      return false;
    }
    EntityV4.Key.PathElementOrBuilder lastPathElement = lastElement(key);
    // Only presence is checked here; the value of a set id or name is not looked at.
    return !lastPathElement.hasId() && !lastPathElement.hasName();
  }

  /** Returns true if the given key has an incomplete last path element. */
  public static boolean hasIncompleteLastElement(KeyOrBuilder key) {
    if (key.getPathCount() == 0) {
      // Empty keys are not incomplete.
      return false;
    }
    // Complete when either id or name is set in the id oneof.
    return lastElement(key).getIdTypeCase() == Key.PathElement.IdTypeCase.IDTYPE_NOT_SET;
  }

  /** True, if the last path element has non-empty id or name. */
  public static boolean hasIdOrName(OnestoreEntity.Reference key) {
    return hasIdOrName(lastElement(key));
  }

  /** True, if the path element has non-empty id or name. */
  public static boolean hasIdOrName(OnestoreEntity.Path.Element element) {
    // A set id of 0 or a set empty name counts as absent, so such an element is incomplete.
    return (element.hasId() && element.getId() != 0)
        || (element.hasName() && !element.getName().isEmpty());
  }

  /** Returns true if the given key has an incomplete last path element. */
  public static boolean hasIncompleteLastElement(OnestoreEntity.Reference key) {
    if (key.getPath().elementSize() == 0) {
      // Empty keys are not incomplete.
      return false;
    }
    return !hasIdOrName(key);
  }

  /**
   * Converts (app, database, namespace, [kind,id/name]) into a {@link OnestoreEntity.PropertyValue}
   * that stores the key as a reference.
   */
  public static OnestoreEntity.PropertyValue toReferenceProperty(OnestoreEntity.Reference key) {
    // Copies app, database, namespace and each element's type, id and name only where they are
    // set, so unset fields stay unset in the reference value. Elements keep their order.
    OnestoreEntity.PropertyValue prop = new OnestoreEntity.PropertyValue();
    OnestoreEntity.PropertyValue.ReferenceValue ref = prop.getMutableReferenceValue();
    if (key.hasApp()) {
      ref.setApp(key.getApp());
    }
    if (key.hasDatabaseId()) {
      ref.setDatabaseId(key.getDatabaseId());
    }
    if (key.hasNameSpace()) {
      ref.setNameSpace(key.getNameSpace());
    }
    for (OnestoreEntity.Path.Element keyElem : key.getPath().elements()) {
      OnestoreEntity.PropertyValue.ReferenceValuePathElement refElem = ref.addPathElement();
      if (keyElem.hasType()) {
        refElem.setType(keyElem.getType());
      }
      if (keyElem.hasId()) {
        refElem.setId(keyElem.getId());
      }
      if (keyElem.hasName()) {
        refElem.setName(keyElem.getName());
      }
    }
    return prop;
  }
}
