/*
 * Carries the counters gathered while a write runs: index and entity writes with their byte sizes,
 * an approximate storage change, ID sequence updates, and requested puts and deletes.
 */
package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;

/** Statistics collected during write. */
@AutoValue
public abstract class WriteStats {

  /**
   * Every counter is zero, since builder presets each one; WriteResult uses this as its default
   * statistics.
   */
  public static final WriteStats EMPTY = WriteStats.builder().build();

  /** Builder class. */
  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder indexWrites(int value);

    public abstract Builder indexWriteBytes(int value);

    public abstract Builder entityWrites(int value);

    public abstract Builder entityWriteBytes(int value);

    public abstract Builder approximateStorageDelta(long value);

    public abstract Builder idSequenceUpdates(int value);

    public abstract Builder requestedPuts(int value);

    public abstract Builder requestedDeletes(int value);

    public abstract WriteStats build();
  }

  public abstract int indexWrites();

  public abstract int indexWriteBytes();

  public abstract int entityWrites();

  public abstract int entityWriteBytes();

  /** Approximate change in storage size caused by the write. */
  public abstract long approximateStorageDelta();

  public abstract int idSequenceUpdates();

  public abstract int requestedPuts();

  public abstract int requestedDeletes();

  public static Builder builder() {
    // Presetting all eight counters to zero lets callers set only the ones they measured without
    // build failing on an unset property.
    return new AutoValue_WriteStats.Builder()
        .indexWrites(0)
        .indexWriteBytes(0)
        .entityWrites(0)
        .entityWriteBytes(0)
        .approximateStorageDelta(0)
        .idSequenceUpdates(0)
        .requestedPuts(0)
        .requestedDeletes(0);
  }

  public abstract Builder toBuilder();
}
