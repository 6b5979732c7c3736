/*
 * Caches three values that the superclass derives, so each is computed once per instance and then
 * shared by every caller. Each accessor uses double-checked locking: a first read of a volatile
 * field without the lock, then a second check under the instance lock before the superclass method
 * is called. If the superclass returns null, the accessor throws NullPointerException and leaves
 * the field null, so a later call runs the computation again.
 */
package com.google.apphosting.datastore.rep;

import com.google.errorprone.annotations.concurrent.LazyInit;
import com.google.protobuf.ByteString;

final class AutoValue_DatabaseRef extends $AutoValue_DatabaseRef {

  /**
   * Volatile, so a value written inside the lock is seen complete by threads that read it outside
   * the lock.
   */
  @LazyInit private volatile ByteString databaseIdAsByteString;

  @LazyInit private volatile String appId;

  @LazyInit private volatile ByteString appIdAsByteString;

  AutoValue_DatabaseRef(
      DatabaseRef.Directory directory, String autoPartitionId, String projectId, String databaseId) {
    super(directory, autoPartitionId, projectId, databaseId);
  }

  @Override
  public ByteString databaseIdAsByteString() {
    if (databaseIdAsByteString == null) {
      synchronized (this) {
        // Checked again under the lock because another thread may have filled the field while this
        // one waited.
        if (databaseIdAsByteString == null) {
          databaseIdAsByteString = super.databaseIdAsByteString();
          if (databaseIdAsByteString == null) {
            throw new NullPointerException("databaseIdAsByteString() cannot return null");
          }
        }
      }
    }
    return databaseIdAsByteString;
  }

  @Override
  public String appId() {
    if (appId == null) {
      synchronized (this) {
        if (appId == null) {
          appId = super.appId();
          if (appId == null) {
            throw new NullPointerException("appId() cannot return null");
          }
        }
      }
    }
    return appId;
  }

  @Override
  public ByteString appIdAsByteString() {
    if (appIdAsByteString == null) {
      synchronized (this) {
        if (appIdAsByteString == null) {
          appIdAsByteString = super.appIdAsByteString();
          if (appIdAsByteString == null) {
            throw new NullPointerException("appIdAsByteString() cannot return null");
          }
        }
      }
    }
    return appIdAsByteString;
  }
}
