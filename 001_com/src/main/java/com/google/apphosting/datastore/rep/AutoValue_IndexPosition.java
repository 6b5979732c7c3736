/*
 * Immutable value describing a position in an index: an optional byte key plus two flags, before
 * and beforeAscending. The key array is stored and returned as given, not copied, and equality,
 * hashing and toString look at its contents rather than its identity.
 */
package com.google.apphosting.datastore.rep;

import java.util.Arrays;

import javax.annotation.Nullable;

final class AutoValue_IndexPosition extends IndexPosition {

  private final byte[] key;
  private final boolean before;
  private final boolean beforeAscending;

  AutoValue_IndexPosition(
      @Nullable byte[] key,
      boolean before,
      boolean beforeAscending) {
    this.key = key;
    this.before = before;
    this.beforeAscending = beforeAscending;
  }

  @Nullable
  @Override
  public byte[] key() {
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
    return "IndexPosition{"
        + "key=" + Arrays.toString(key)
        + ", before=" + before
        + ", beforeAscending=" + beforeAscending
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IndexPosition) {
      IndexPosition that = (IndexPosition) o;
      // Arrays.equals compares bytes, so two positions whose keys are distinct arrays with the
      // same contents are equal, and two null keys are equal too.
      return (Arrays.equals(this.key, (that instanceof AutoValue_IndexPosition) ? ((AutoValue_IndexPosition) that).key : that.key()))
          && this.before == that.before()
          && this.beforeAscending == that.beforeAscending();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= Arrays.hashCode(key);
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h$ ^= before ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= beforeAscending ? 1231 : 1237;
    return h$;
  }

}
