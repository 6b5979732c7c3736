/*
 * Lookup value that caches its set of distinct keys, computing it once from the superclass on
 * first request and returning the same set afterwards.
 */
package com.google.apphosting.datastore.rep;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.concurrent.LazyInit;
import com.google.storage.onestore.v3.OnestoreEntity;

final class AutoValue_Lookup extends $AutoValue_Lookup {

  @LazyInit
  private volatile ImmutableSet<OnestoreEntity.Reference> distinctKeys;

  AutoValue_Lookup(
      ImmutableList<OnestoreEntity.Reference> keys,
      PropertyMask propertyMask,
      Long transaction,
      Long readTimestamp,
      boolean isStrong,
      boolean allowDefer,
      boolean allowFailover) {
    super(keys, propertyMask, transaction, readTimestamp, isStrong, allowDefer, allowFailover);
  }

  @Override
  public ImmutableSet<OnestoreEntity.Reference> distinctKeys() {
    // Double-checked locking: the volatile read skips the lock once the set is cached, and the
    // second check under the lock stops two threads from both computing it. A null result throws
    // and leaves the field null, so the next call tries again.
    if (distinctKeys == null) {
      synchronized (this) {
        if (distinctKeys == null) {
          distinctKeys = super.distinctKeys();
          if (distinctKeys == null) {
            throw new NullPointerException("distinctKeys() cannot return null");
          }
        }
      }
    }
    return distinctKeys;
  }

}
