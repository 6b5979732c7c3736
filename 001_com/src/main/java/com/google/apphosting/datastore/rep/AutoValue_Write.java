/*
 * Carries one write request as an immutable value: an optional transaction selector and stream
 * context, a required list of mutations, an optional int index map and integer set, two required
 * flags and an optional id policy. Instances come from the nested Builder: callers set properties,
 * then autoBuild checks the three required ones and creates the object. toBuilder goes the other
 * way by seeding a Builder with every property of an existing Write. equals and hashCode cover all
 * eight properties, comparing the int array by content.
 */
package com.google.apphosting.datastore.rep;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;

import javax.annotation.Nullable;

final class AutoValue_Write extends Write {

  private final Write.TransactionSelector transaction;

  private final WriteStreamContext writeStreamContext;

  private final ImmutableList<Mutation> mutations;

  /**
   * The array reference is stored as given, with no copy, so equals, hashCode and toString read
   * whatever that array holds when they run.
   */
  private final int[] originalMutationsMap;

  private final ImmutableSet<Integer> originalTransformations;

  private final boolean isTrusted;

  private final boolean markChanges;

  private final IdAllocationPolicy idPolicy;

  /**
   * Reached only from Builder.autoBuild, which has already checked that mutations, isTrusted and
   * markChanges are set; nothing here checks for null.
   */
  private AutoValue_Write(
      @Nullable Write.TransactionSelector transaction,
      @Nullable WriteStreamContext writeStreamContext,
      ImmutableList<Mutation> mutations,
      @Nullable int[] originalMutationsMap,
      @Nullable ImmutableSet<Integer> originalTransformations,
      boolean isTrusted,
      boolean markChanges,
      @Nullable IdAllocationPolicy idPolicy) {
    this.transaction = transaction;
    this.writeStreamContext = writeStreamContext;
    this.mutations = mutations;
    this.originalMutationsMap = originalMutationsMap;
    this.originalTransformations = originalTransformations;
    this.isTrusted = isTrusted;
    this.markChanges = markChanges;
    this.idPolicy = idPolicy;
  }

  @Override
  @Nullable
  public Write.TransactionSelector transaction() {
    return transaction;
  }

  @Override
  @Nullable
  public WriteStreamContext writeStreamContext() {
    return writeStreamContext;
  }

  @Override
  public ImmutableList<Mutation> mutations() {
    return mutations;
  }

  @Override
  @Nullable
  public int[] originalMutationsMap() {
    return originalMutationsMap;
  }

  @Override
  @Nullable
  public ImmutableSet<Integer> originalTransformations() {
    return originalTransformations;
  }

  @Override
  public boolean isTrusted() {
    return isTrusted;
  }

  @Override
  public boolean markChanges() {
    return markChanges;
  }

  @Override
  @Nullable
  public IdAllocationPolicy idPolicy() {
    return idPolicy;
  }

  @Override
  public String toString() {
    return "Write{"
        + "transaction=" + transaction + ", "
        + "writeStreamContext=" + writeStreamContext + ", "
        + "mutations=" + mutations + ", "
        + "originalMutationsMap=" + Arrays.toString(originalMutationsMap) + ", "
        + "originalTransformations=" + originalTransformations + ", "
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
      return (this.transaction == null 
              ? that.transaction() == null 
              : this.transaction.equals(that.transaction()))
          && (this.writeStreamContext == null 
              ? that.writeStreamContext() == null 
              : this.writeStreamContext.equals(that.writeStreamContext()))
          && this.mutations.equals(that.mutations())
          && Arrays.equals(this.originalMutationsMap, 
              (o instanceof AutoValue_Write) 
                  ? ((AutoValue_Write) o).originalMutationsMap 
                  : that.originalMutationsMap())
          && (this.originalTransformations == null 
              ? that.originalTransformations() == null 
              : this.originalTransformations.equals(that.originalTransformations()))
          && this.isTrusted == that.isTrusted()
          && this.markChanges == that.markChanges()
          && (this.idPolicy == null 
              ? that.idPolicy() == null 
              : this.idPolicy.equals(that.idPolicy()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (transaction == null) ? 0 : transaction.hashCode();
    h$ *= 1000003;
    h$ ^= (writeStreamContext == null) ? 0 : writeStreamContext.hashCode();
    h$ *= 1000003;
    h$ ^= mutations.hashCode();
    h$ *= 1000003;
    // Arrays.hashCode is content-based to match the equals above, and a null array hashes to 0.
    h$ ^= Arrays.hashCode(originalMutationsMap);
    h$ *= 1000003;
    h$ ^= (originalTransformations == null) ? 0 : originalTransformations.hashCode();
    h$ *= 1000003;
    h$ ^= isTrusted ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= markChanges ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (idPolicy == null) ? 0 : idPolicy.hashCode();
    return h$;
  }

  @Override
  public Write.Builder toBuilder() {
    return new AutoValue_Write.Builder(this);
  }

  /**
   * Collects properties one at a time; the two flags are boxed Booleans so an unset flag stays
   * null and can be told apart from false.
   */
  static final class Builder extends Write.Builder {
    private Write.TransactionSelector transaction;
    private WriteStreamContext writeStreamContext;
    private ImmutableList<Mutation> mutations;
    private int[] originalMutationsMap;
    private ImmutableSet<Integer> originalTransformations;
    private Boolean isTrusted;
    private Boolean markChanges;
    private IdAllocationPolicy idPolicy;

    Builder() {
    }

    /**
     * Copies every property of source, so a builder from toBuilder already holds all three
     * required values and can be built again at once or changed first.
     */
    private Builder(Write source) {
      this.transaction = source.transaction();
      this.writeStreamContext = source.writeStreamContext();
      this.mutations = source.mutations();
      this.originalMutationsMap = source.originalMutationsMap();
      this.originalTransformations = source.originalTransformations();
      this.isTrusted = source.isTrusted();
      this.markChanges = source.markChanges();
      this.idPolicy = source.idPolicy();
    }

    @Override
    public Write.Builder transaction(@Nullable Write.TransactionSelector transaction) {
      this.transaction = transaction;
      return this;
    }

    @Override
    public Write.Builder writeStreamContext(@Nullable WriteStreamContext writeStreamContext) {
      this.writeStreamContext = writeStreamContext;
      return this;
    }

    @Override
    public Write.Builder mutations(Iterable<Mutation> mutations) {
      if (mutations == null) {
        throw new NullPointerException("Null mutations");
      }
      // copyOf takes a snapshot, so later changes to the passed Iterable do not reach the Write;
      // an Iterable containing a null element fails here.
      this.mutations = ImmutableList.copyOf(mutations);
      return this;
    }

    @Override
    public ImmutableList<Mutation> mutations() {
      if (mutations == null) {
        throw new IllegalStateException("Property \"mutations\" has not been set");
      }
      return mutations;
    }

    @Override
    public Write.Builder originalMutationsMap(@Nullable int[] originalMutationsMap) {
      this.originalMutationsMap = originalMutationsMap;
      return this;
    }

    @Override
    public Write.Builder originalTransformations(
        @Nullable ImmutableSet<Integer> originalTransformations) {
      this.originalTransformations = originalTransformations;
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
    protected Write autoBuild() {
      // Gathers every missing required name before failing, so with mutations and markChanges
      // unset the message reads "Missing required properties: mutations markChanges".
      String missing = "";
      if (this.mutations == null) {
        missing += " mutations";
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
      // Unboxing isTrusted and markChanges cannot throw here because the checks above ensured both
      // are non-null.
      return new AutoValue_Write(
          this.transaction,
          this.writeStreamContext,
          this.mutations,
          this.originalMutationsMap,
          this.originalTransformations,
          this.isTrusted,
          this.markChanges,
          this.idPolicy);
    }
  }

}
