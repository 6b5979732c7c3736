/*
 * Pairs a write stream reference with an acknowledgement version; Write requires a transaction
 * whenever one of these is set.
 */
package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class WriteStreamContext {

  public abstract WriteStreamRef ref();

  public abstract long ackVersion();

  public static WriteStreamContext create(WriteStreamRef ref, long ackVersion) {
    return new AutoValue_WriteStreamContext(ref, ackVersion);
  }
}
