/*
 * Holds static helpers for the datastore emulator. Two comparators order v3 paths and entities by
 * key. The error helpers build a DatastoreException that carries a v3 error code, and checkRequest
 * turns a false condition into a BAD_REQUEST failure. The key helpers read the last element of a
 * reference's path.
 */
package com.google.cloud.datastore.emulator.impl;

import com.google.appengine.api.datastore.EntityProtoComparators;
import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.cloud.datastore.util.v3.V3Paths;
import com.google.common.collect.Iterables;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.Comparator;

import javax.annotation.Nullable;

class Utils {
  /** Orders paths as keys are ordered (kind, then ids before names); a prefix sorts first. */
  static final Comparator<OnestoreEntity.Path> PATH_COMPARATOR =
      Comparator.comparing(
          path -> V3Paths.toReferenceProperty(new OnestoreEntity.Reference().setPath(path)),
          EntityProtoComparators.VALUE_COMPARATOR);

  /** Orders entities by the paths of their keys. */
  static final Comparator<OnestoreEntity.EntityProto> ENTITY_KEY_COMPARATOR =
      new Comparator<OnestoreEntity.EntityProto>() {
        @Override
        public int compare(OnestoreEntity.EntityProto a, OnestoreEntity.EntityProto b) {
          // Only the key paths are compared, so two entities with equal keys compare as 0 whatever
          // their properties.
          return PATH_COMPARATOR.compare(a.getKey().getPath(), b.getKey().getPath());
        }
      };

  /**
   * The message string is built by the caller before the call, even when the check passes.
   */
  static void checkRequest(boolean b, String message, @Nullable Throwable cause)
      throws DatastoreException {
    if (!b) {
      throw newError(DatastoreV3Pb.Error.ErrorCode.BAD_REQUEST, message, cause);
    }
  }

  static void checkRequest(boolean b, String message) throws DatastoreException {
    checkRequest(b, message, null);
  }

  static DatastoreException newError(
      DatastoreV3Pb.Error.ErrorCode error, String message, @Nullable Throwable cause) {
    return new DatastoreException(message, error, cause);
  }

  static DatastoreException newError(DatastoreV3Pb.Error.ErrorCode error, String message) {
    return newError(error, message, null);
  }

  /**
   * Iterables.getLast throws NoSuchElementException when the path has no elements.
   */
  static OnestoreEntity.Path.Element getLastElement(OnestoreEntity.Reference key) {
    return Iterables.getLast(key.getPath().elements());
  }

  /**
   * The kind is the type of the last element, so a path Parent/1, Child/"a" gives "Child".
   */
  static String getKind(OnestoreEntity.Reference key) {
    return getLastElement(key).getType();
  }
}
