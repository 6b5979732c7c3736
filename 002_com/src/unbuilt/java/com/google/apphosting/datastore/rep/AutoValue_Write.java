/*
 * Immutable description of a write. It holds an optional transaction, a mutation list with an
 * optional int map, composite indexes, two required flags and an optional id allocation policy.
 * The builder copies the lists into immutable ones, and build throws if mutations, indexes or
 * either flag was never set. Equality and hashing cover all seven fields, and the int array is
 * compared by content rather than by reference.
 */
package com.google.apphosting.datastore.rep;

import com.google.common.collect.ImmutableList;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.Arrays;

import javax.annotation.Nullable;

final class AutoValue_Write extends Write {

  private final Long transaction;
  private final ImmutableList<Mutation> mutations;
  /**
   * Holds the same array reference that was passed to the builder and is returned as is by the
   * accessor; no copy is made in this class.
   */
  private final int[] originalMutationsMap;
  private final ImmutableList<OnestoreEntity.CompositeIndex> indexes;
  private final boolean isTrusted;
  private final boolean markChanges;
  private final IdAllocationPolicy idPolicy;

  private AutoValue_Write(
      @Nullable Long transaction,
      ImmutableList<Mutation> mutations,
      @Nullable int[] originalMutationsMap,
      ImmutableList<OnestoreEntity.CompositeIndex> indexes,
      boolean isTrusted,
      boolean markChanges,
      @Nullable IdAllocationPolicy idPolicy) {
    this.transaction = transaction;
    this.mutations = mutations;
    this.originalMutationsMap = originalMutationsMap;
    this.indexes = indexes;
    this.isTrusted = isTrusted;
    this.markChanges = markChanges;
    this.idPolicy = idPolicy;
  }

  @Nullable
  @Override
  public Long transaction() {
    return transaction;
  }

  @Override
  public ImmutableList<Mutation> mutations() {
    return mutations;
  }

  @Nullable
  @Override
  public int[] originalMutationsMap() {
    return originalMutationsMap;
  }

  @Override
  public ImmutableList<OnestoreEntity.CompositeIndex> indexes() {
    return indexes;
  }

  @Override
  public boolean isTrusted() {
    return isTrusted;
  }

  @Override
  public boolean markChanges() {
    return markChanges;
  }

  @Nullable
  @Override
  public IdAllocationPolicy idPolicy() {
    return idPolicy;
  }

  @Override
  public String toString() {
    // Arrays.toString prints the map's elements, or "null" when no map was set. An array's own
    // toString would give only an identity string.
    return "Write{"
        + "transaction=" + transaction + ", "
        + "mutations=" + mutations + ", "
        + "originalMutationsMap=" + Arrays.toString(originalMutationsMap) + ", "
        + "indexes=" + indexes + ", "
        + "isTrusted=" + isTrusted + ", "
        + "markChanges=" + markChanges + ", "
        + "idPolicy=" + idPolicy
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Write) {
      Write that = (Write) o;
      // The other object's map is read from its field when it is of this class and through its
      // accessor otherwise. Arrays.equals matches by length and elements and treats two null
      // arrays as equal, so a map {1, 2} equals a separate array {1, 2}.
      return ((this.transaction == null) ? (that.transaction() == null) : this.transaction.equals(that.transaction()))
           && (this.mutations.equals(that.mutations()))
           && (Arrays.equals(this.originalMutationsMap, (that instanceof AutoValue_Write) ? ((AutoValue_Write) that).originalMutationsMap : that.originalMutationsMap()))
           && (this.indexes.equals(that.indexes()))
           && (this.isTrusted == that.isTrusted())
           && (this.markChanges == that.markChanges())
           && ((this.idPolicy == null) ? (that.idPolicy() == null) : this.idPolicy.equals(that.idPolicy()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode gives 0 for a null map and a content-based hash otherwise. This matches
    // equals, so equal writes hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (transaction == null) ? 0 : transaction.hashCode();
    h$ *= 1000003;
    h$ ^= mutations.hashCode();
    h$ *= 1000003;
    h$ ^= Arrays.hashCode(originalMutationsMap);
    h$ *= 1000003;
    h$ ^= indexes.hashCode();
    h$ *= 1000003;
    h$ ^= isTrusted ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= markChanges ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (idPolicy == null) ? 0 : idPolicy.hashCode();
    return h$;
  }

  static final class Builder extends Write.Builder {
    private Long transaction;
    private ImmutableList<Mutation> mutations;
    private int[] originalMutationsMap;
    private ImmutableList<OnestoreEntity.CompositeIndex> indexes;
    private Boolean isTrusted;
    private Boolean markChanges;
    private IdAllocationPolicy idPolicy;
    Builder() {
    }
    /**
     * Copies all fields from an existing write. The map array is the same reference the source
     * holds.
     */
    Builder(Write source) {
      this.transaction = source.transaction();
      this.mutations = source.mutations();
      this.originalMutationsMap = source.originalMutationsMap();
      this.indexes = source.indexes();
      this.isTrusted = source.isTrusted();
      this.markChanges = source.markChanges();
      this.idPolicy = source.idPolicy();
    }
    @Override
    public Write.Builder transaction(@Nullable Long transaction) {
      this.transaction = transaction;
      return this;
    }
    @Override
    public Write.Builder mutations(Iterable<Mutation> mutations) {
      // copyOf snapshots the iterable. A null argument or a null element throws
      // NullPointerException.
      this.mutations = ImmutableList.copyOf(mutations);
      return this;
    }
    @Override
    public Write.Builder originalMutationsMap(@Nullable int[] originalMutationsMap) {
      this.originalMutationsMap = originalMutationsMap;
      return this;
    }
    @Override
    public Write.Builder indexes(Iterable<OnestoreEntity.CompositeIndex> indexes) {
      this.indexes = ImmutableList.copyOf(indexes);
      return this;
    }
    @Override
    public Write.Builder isTrusted(boolean isTrusted) {
      this.isTrusted = isTrusted;
      return this;
    }
    @Override
    public Write.Builder markChanges(boolean markChanges) {
      this.markChanges = markChanges;
      return this;
    }
    @Override
    public Write.Builder idPolicy(@Nullable IdAllocationPolicy idPolicy) {
      this.idPolicy = idPolicy;
      return this;
    }
    @Override
    public Write build() {
      // transaction, originalMutationsMap and idPolicy are optional and never reported here. With
      // only mutations set, the message lists indexes, isTrusted and markChanges in that order.
      String missing = "";
      if (this.mutations == null) {
        missing += " mutations";
      }
      if (this.indexes == null) {
        missing += " indexes";
      }
      if (this.isTrusted == null) {
        missing += " isTrusted";
      }
      if (this.markChanges == null) {
        missing += " markChanges";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Boolean flags unbox without risk of a NullPointerException because the checks above
      // ensured they were set.
      return new AutoValue_Write(
          this.transaction,
          this.mutations,
          this.originalMutationsMap,
          this.indexes,
          this.isTrusted,
          this.markChanges,
          this.idPolicy);
    }
  }

}
