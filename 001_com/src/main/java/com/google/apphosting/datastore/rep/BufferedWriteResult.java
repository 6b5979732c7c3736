/*
 * Immutable result of a buffered write: the keys it touched and a count of id sequence updates.
 * create copies the keys into an ImmutableList, and EMPTY holds no keys and zero updates.
 */
package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.Collections;

@AutoValue
public abstract class BufferedWriteResult {
  public abstract ImmutableList<OnestoreEntity.Reference> keys();

  public abstract int idSequenceUpdates();

  public static final BufferedWriteResult EMPTY =
      create(Collections.<OnestoreEntity.Reference>emptyList(), 0);

  public static BufferedWriteResult create(
      Iterable<OnestoreEntity.Reference> keys, int idSequenceUpdates) {
    return new AutoValue_BufferedWriteResult(
        ImmutableList.copyOf(keys), idSequenceUpdates);
  }
}
