/*
 * Identifies a write stream by id and version; the instance method atVersion keeps the id and
 * returns a new value with only the version changed.
 */
package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class WriteStreamRef {

  public abstract String id();

  public abstract long version();

  public static WriteStreamRef atVersion(String id, long version) {
    return new AutoValue_WriteStreamRef(id, version);
  }

  public WriteStreamRef atVersion(long version) {
    return atVersion(id(), version);
  }
}
