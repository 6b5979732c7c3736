/*
 * Records eight write counters as an immutable value built through the nested Builder, where every
 * counter is required and build fails listing each unset one. toBuilder copies an existing
 * instance back into a Builder so single counters can be changed and a new instance built. equals
 * accepts any WriteStats and compares all eight numbers; hashCode mixes them in the same order.
 */
package com.google.apphosting.datastore.rep;

final class AutoValue_WriteStats extends WriteStats {

  private final int indexWrites;

  private final int indexWriteBytes;

  private final int entityWrites;

  private final int entityWriteBytes;

  /**
   * The only long counter; nothing here limits its sign, and the hash folds its two 32-bit halves
   * together.
   */
  private final long approximateStorageDelta;

  private final int idSequenceUpdates;

  private final int requestedPuts;

  private final int requestedDeletes;

  /**
   * Reached only from Builder.build, after all eight values were checked to be set.
   */
  private AutoValue_WriteStats(
      int indexWrites,
      int indexWriteBytes,
      int entityWrites,
      int entityWriteBytes,
      long approximateStorageDelta,
      int idSequenceUpdates,
      int requestedPuts,
      int requestedDeletes) {
    this.indexWrites = indexWrites;
    this.indexWriteBytes = indexWriteBytes;
    this.entityWrites = entityWrites;
    this.entityWriteBytes = entityWriteBytes;
    this.approximateStorageDelta = approximateStorageDelta;
    this.idSequenceUpdates = idSequenceUpdates;
    this.requestedPuts = requestedPuts;
    this.requestedDeletes = requestedDeletes;
  }

  @Override
  public int indexWrites() {
    return indexWrites;
  }

  @Override
  public int indexWriteBytes() {
    return indexWriteBytes;
  }

  @Override
  public int entityWrites() {
    return entityWrites;
  }

  @Override
  public int entityWriteBytes() {
    return entityWriteBytes;
  }

  @Override
  public long approximateStorageDelta() {
    return approximateStorageDelta;
  }

  @Override
  public int idSequenceUpdates() {
    return idSequenceUpdates;
  }

  @Override
  public int requestedPuts() {
    return requestedPuts;
  }

  @Override
  public int requestedDeletes() {
    return requestedDeletes;
  }

  @Override
  public String toString() {
    return "WriteStats{"
        + "indexWrites=" + indexWrites + ", "
        + "indexWriteBytes=" + indexWriteBytes + ", "
        + "entityWrites=" + entityWrites + ", "
        + "entityWriteBytes=" + entityWriteBytes + ", "
        + "approximateStorageDelta=" + approximateStorageDelta + ", "
        + "idSequenceUpdates=" + idSequenceUpdates + ", "
        + "requestedPuts=" + requestedPuts + ", "
        + "requestedDeletes=" + requestedDeletes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through accessors, so an instance of another WriteStats subclass holding the same
    // eight numbers is equal.
    if (o instanceof WriteStats) {
      WriteStats that = (WriteStats) o;
      return this.indexWrites == that.indexWrites()
          && this.indexWriteBytes == that.indexWriteBytes()
          && this.entityWrites == that.entityWrites()
          && this.entityWriteBytes == that.entityWriteBytes()
          && this.approximateStorageDelta == that.approximateStorageDelta()
          && this.idSequenceUpdates == that.idSequenceUpdates()
          && this.requestedPuts == that.requestedPuts()
          && this.requestedDeletes == that.requestedDeletes();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, per field, multiplies by 1000003 then XORs in the value; int counters go in
    // as themselves, so swapping two counters' values usually changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= indexWrites;
    h$ *= 1000003;
    h$ ^= indexWriteBytes;
    h$ *= 1000003;
    h$ ^= entityWrites;
    h$ *= 1000003;
    h$ ^= entityWriteBytes;
    h$ *= 1000003;
    // Folds the long to 32 bits as Long.hashCode does; a delta of -1 gives 0xFFFFFFFF XOR -1,
    // whose low 32 bits are 0, the same contribution as a delta of 0.
    h$ ^= (int) ((approximateStorageDelta >>> 32) ^ approximateStorageDelta);
    h$ *= 1000003;
    h$ ^= idSequenceUpdates;
    h$ *= 1000003;
    h$ ^= requestedPuts;
    h$ *= 1000003;
    h$ ^= requestedDeletes;
    return h$;
  }

  @Override
  public WriteStats.Builder toBuilder() {
    return new AutoValue_WriteStats.Builder(this);
  }

  /**
   * The boxed Integer and Long fields start null, which is how build tells an unset counter from
   * one set to 0.
   */
  static final class Builder extends WriteStats.Builder {
    private Integer indexWrites;
    private Integer indexWriteBytes;
    private Integer entityWrites;
    private Integer entityWriteBytes;
    private Long approximateStorageDelta;
    private Integer idSequenceUpdates;
    private Integer requestedPuts;
    private Integer requestedDeletes;

    Builder() {
    }

    /**
     * Takes all eight values from source, so a builder from toBuilder passes build without further
     * calls.
     */
    private Builder(WriteStats source) {
      this.indexWrites = source.indexWrites();
      this.indexWriteBytes = source.indexWriteBytes();
      this.entityWrites = source.entityWrites();
      this.entityWriteBytes = source.entityWriteBytes();
      this.approximateStorageDelta = source.approximateStorageDelta();
      this.idSequenceUpdates = source.idSequenceUpdates();
      this.requestedPuts = source.requestedPuts();
      this.requestedDeletes = source.requestedDeletes();
    }

    /**
     * Setters may be called in any order and more than once; the last value set is the one built.
     */
    @Override
    public WriteStats.Builder indexWrites(int indexWrites) {
      this.indexWrites = indexWrites;
      return this;
    }

    @Override
    public WriteStats.Builder indexWriteBytes(int indexWriteBytes) {
      this.indexWriteBytes = indexWriteBytes;
      return this;
    }

    @Override
    public WriteStats.Builder entityWrites(int entityWrites) {
      this.entityWrites = entityWrites;
      return this;
    }

    @Override
    public WriteStats.Builder entityWriteBytes(int entityWriteBytes) {
      this.entityWriteBytes = entityWriteBytes;
      return this;
    }

    @Override
    public WriteStats.Builder approximateStorageDelta(long approximateStorageDelta) {
      this.approximateStorageDelta = approximateStorageDelta;
      return this;
    }

    @Override
    public WriteStats.Builder idSequenceUpdates(int idSequenceUpdates) {
      this.idSequenceUpdates = idSequenceUpdates;
      return this;
    }

    @Override
    public WriteStats.Builder requestedPuts(int requestedPuts) {
      this.requestedPuts = requestedPuts;
      return this;
    }

    @Override
    public WriteStats.Builder requestedDeletes(int requestedDeletes) {
      this.requestedDeletes = requestedDeletes;
      return this;
    }

    @Override
    public WriteStats build() {
      // Checks fields in declaration order and appends each missing name; with only requestedPuts
      // and requestedDeletes unset the message is "Missing required properties: requestedPuts
      // requestedDeletes".
      String missing = "";
      if (this.indexWrites == null) {
        missing += " indexWrites";
      }
      if (this.indexWriteBytes == null) {
        missing += " indexWriteBytes";
      }
      if (this.entityWrites == null) {
        missing += " entityWrites";
      }
      if (this.entityWriteBytes == null) {
        missing += " entityWriteBytes";
      }
      if (this.approximateStorageDelta == null) {
        missing += " approximateStorageDelta";
      }
      if (this.idSequenceUpdates == null) {
        missing += " idSequenceUpdates";
      }
      if (this.requestedPuts == null) {
        missing += " requestedPuts";
      }
      if (this.requestedDeletes == null) {
        missing += " requestedDeletes";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Every boxed field is non-null at this point, so unboxing into the int and long parameters
      // cannot throw; building twice from one builder yields two equal instances.
      return new AutoValue_WriteStats(
          this.indexWrites,
          this.indexWriteBytes,
          this.entityWrites,
          this.entityWriteBytes,
          this.approximateStorageDelta,
          this.idSequenceUpdates,
          this.requestedPuts,
          this.requestedDeletes);
    }
  }

}
