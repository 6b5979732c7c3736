/*
 * Immutable value made of a list of index values, an optional entity key and two required flags,
 * created through a nested builder. A builder starts either empty or from an existing instance via
 * toBuilder(). Values are then set on it, and build() checks that both flags were set before
 * creating the instance. The index list can be extended only through indexValuesBuilder(), which
 * swaps the stored list for a growable builder that build() turns back into an immutable list.
 */
package com.google.apphosting.datastore.rep;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

final class AutoValue_IndexPostfix extends IndexPostfix {

  private final ImmutableList<IndexPostfixValue> indexValues;
  private final EntityRef key;
  private final boolean before;
  private final boolean beforeAscending;

  private AutoValue_IndexPostfix(
      ImmutableList<IndexPostfixValue> indexValues,
      @Nullable EntityRef key,
      boolean before,
      boolean beforeAscending) {
    this.indexValues = indexValues;
    this.key = key;
    this.before = before;
    this.beforeAscending = beforeAscending;
  }

  @Override
  public ImmutableList<IndexPostfixValue> indexValues() {
    return indexValues;
  }

  @Nullable
  @Override
  public EntityRef key() {
    return key;
  }

  @Override
  public boolean before() {
    return before;
  }

  @Override
  public boolean beforeAscending() {
    return beforeAscending;
  }

  @Override
  public String toString() {
    return "IndexPostfix{"
        + "indexValues=" + indexValues
        + ", key=" + key
        + ", before=" + before
        + ", beforeAscending=" + beforeAscending
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IndexPostfix) {
      IndexPostfix that = (IndexPostfix) o;
      return this.indexValues.equals(that.indexValues())
          && (this.key == null ? that.key() == null : this.key.equals(that.key()))
          && this.before == that.before()
          && this.beforeAscending == that.beforeAscending();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= indexValues.hashCode();
    h$ *= 1000003;
    h$ ^= (key == null) ? 0 : key.hashCode();
    h$ *= 1000003;
    h$ ^= before ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= beforeAscending ? 1231 : 1237;
    return h$;
  }

  @Override
  public IndexPostfix.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends IndexPostfix.Builder {
    /**
     * Non-null once indexValuesBuilder() has been called; from then on build() takes the list from
     * it rather than from indexValues.
     */
    private ImmutableList.Builder<IndexPostfixValue> indexValuesBuilder$;
    private ImmutableList<IndexPostfixValue> indexValues;
    private EntityRef key;
    /**
     * Boxed so that null can mean not yet set; build() rejects a builder where either flag is
     * still null.
     */
    private Boolean before;
    private Boolean beforeAscending;
    /**
     * A fresh builder starts with an empty index list, so build() succeeds without any list being
     * supplied.
     */
    Builder() {
      indexValues = ImmutableList.of();
    }
    /**
     * Copies every field, including both flags, so the copy builds successfully without further
     * setter calls.
     */
    private Builder(IndexPostfix source) {
      indexValues = source.indexValues();
      key = source.key();
      before = source.before();
      beforeAscending = source.beforeAscending();
    }
    @Override
    public ImmutableList.Builder<IndexPostfixValue> indexValuesBuilder() {
      if (indexValuesBuilder$ == null) {
        if (indexValues == null) {
          indexValuesBuilder$ = ImmutableList.builder();
        } else {
          indexValuesBuilder$ = ImmutableList.builder();
          // Copies the current values into the new builder and drops the list so the builder holds
          // the only copy; later calls return the same builder, so additions accumulate.
          indexValuesBuilder$.addAll(indexValues);
          indexValues = null;
        }
      }
      return indexValuesBuilder$;
    }
    @Override
    public IndexPostfix.Builder key(@Nullable EntityRef key) {
      this.key = key;
      return this;
    }
    @Override
    public IndexPostfix.Builder before(boolean before) {
      this.before = before;
      return this;
    }
    @Override
    public IndexPostfix.Builder beforeAscending(boolean beforeAscending) {
      this.beforeAscending = beforeAscending;
      return this;
    }
    @Override
    public IndexPostfix build() {
      if (indexValuesBuilder$ != null) {
        indexValues = indexValuesBuilder$.build();
      }
      // Collects the names of unset flags; for example, with only before set, missing is "
      // beforeAscending" and the message reads "Missing required properties: beforeAscending".
      String missing = "";
      if (before == null) {
        missing = String.valueOf(missing).concat(" before");
      }
      if (beforeAscending == null) {
        missing = String.valueOf(missing).concat(" beforeAscending");
      }
      if (!missing.isEmpty()) {
        String missingString = String.valueOf(missing);
        throw new IllegalStateException(missingString.length() != 0 ? "Missing required properties:".concat(missingString) : new String("Missing required properties:"));
      }
      return new AutoValue_IndexPostfix(
          indexValues,
          key,
          before,
          beforeAscending);
    }
  }

}
