/*
 * Writes a PartitionRef into a v3 entity key in place and returns that key. The database part goes
 * through AppEngV3DatabaseRefAccessor.set. The namespace is written only when non-empty, so an
 * empty namespace leaves the key's existing one unchanged.
 */
package com.google.apphosting.datastore.service.appengv3;

import com.google.apphosting.datastore.rep.PartitionRef;
import com.google.storage.onestore.v3.OnestoreEntity;

public class AppEngV3PartitionRefAccessor {

  private AppEngV3PartitionRefAccessor() {}

  public static OnestoreEntity.Reference set(
      OnestoreEntity.Reference key, PartitionRef partitionRef) {
    AppEngV3DatabaseRefAccessor.set(key, partitionRef.databaseRef());
    if (!partitionRef.namespace().isEmpty()) {
      key.setNameSpace(partitionRef.namespace());
    }
    return key;
  }

}
