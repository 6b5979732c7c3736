package com.google.cloud.datastore.emulator.impl;

import com.google.storage.onestore.v3.OnestoreEntity.Path;

/**
 * Decides when the writes ("jobs") to an entity group become visible to queries that are not
 * limited to that group, which is how the local datastore simulates eventual consistency.
 * Implementations given as {@link LocalDatastoreConfig#alternateJobPolicyClass()} need a public
 * no-argument constructor.
 */
public interface HighRepJobPolicy {
  /** Whether a new write to the group is applied at once. */
  boolean shouldApplyNewJob(Path entityGroup);

  /** Whether a write to the group still unapplied is applied now. */
  boolean shouldRollForwardExistingJob(Path entityGroup);
}
