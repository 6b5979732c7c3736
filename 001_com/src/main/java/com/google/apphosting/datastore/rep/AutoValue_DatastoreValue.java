/*
 * Adds a cached v3Value on top of the superclass. The value is computed lazily under the instance
 * lock, and the same object is returned afterwards. The constructor only passes the internal value
 * and the two bit fields to the superclass.
 */
package com.google.apphosting.datastore.rep;

import com.google.errorprone.annotations.concurrent.LazyInit;
import com.google.storage.onestore.v3.OnestoreEntity;

final class AutoValue_DatastoreValue extends $AutoValue_DatastoreValue {

  @LazyInit
  private volatile OnestoreEntity.PropertyValue v3Value;

  AutoValue_DatastoreValue(
      final OnestoreEntity.PropertyValue internalValue,
      final Long doubleValueBits,
      final Long pointYBits) {
    super(internalValue, doubleValueBits, pointYBits);
  }

  @Override
  public OnestoreEntity.PropertyValue v3Value() {
    if (v3Value == null) {
      synchronized (this) {
        // The second check under the lock keeps two racing threads from both calling
        // super.v3Value(). A null result throws and leaves the cache empty, so a later call
        // retries.
        if (v3Value == null) {
          v3Value = super.v3Value();
          if (v3Value == null) {
            throw new NullPointerException("v3Value() cannot return null");
          }
        }
      }
    }
    return v3Value;
  }

}
