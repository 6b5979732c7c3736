package com.google.cloud.datastore.emulator.impl;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.apphosting.datastore.shared.DatastoreException;
import com.google.common.collect.Iterables;
import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

/**
 * Turns failed request checks into DatastoreExceptions that carry a datastore error code, so
 * callers report BAD_REQUEST rather than a generic runtime failure.
 */
class Utils {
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

  static OnestoreEntity.Path.Element getLastElement(OnestoreEntity.Reference key) {
    // The kind comes from the last path element; a key whose path has no elements makes
    // Iterables.getLast throw NoSuchElementException.
    return Iterables.getLast(key.getPath().elements());
  }

  static String getKind(OnestoreEntity.Reference key) {
    return getLastElement(key).getType();
  }
}
