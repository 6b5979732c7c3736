/*
 * Pairs a write stream reference with an ordered, immutable copy of the write results committed on
 * it; create copies the given list.
 */
package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;

import java.util.List;

@AutoValue
public abstract class WriteStreamCommitHistory {

  public abstract WriteStreamRef ref();

  public abstract ImmutableList<WriteResult> writeResults();

  public static WriteStreamCommitHistory create(
      WriteStreamRef ref, List<WriteResult> writeResults) {
    return new AutoValue_WriteStreamCommitHistory(ref, ImmutableList.copyOf(writeResults));
  }
}
