/*
 * Implements Receipt.Response as an immutable pair of a commit version and its CommitResponse.
 * Equality and hashing use both fields.
 */
package com.google.cloud.datastore.emulator.v1;

import com.google.datastore.v1.CommitResponse;

final class AutoValue_Receipt_Response extends Receipt.Response {

  private final long version;
  private final CommitResponse commitResponse;

  AutoValue_Receipt_Response(
      long version,
      CommitResponse commitResponse) {
    this.version = version;
    // Rejecting null here lets equals and hashCode dereference commitResponse without checks.
    if (commitResponse == null) {
      throw new NullPointerException("Null commitResponse");
    }
    this.commitResponse = commitResponse;
  }

  @Override
  public long version() {
    return version;
  }

  @Override
  public CommitResponse commitResponse() {
    return commitResponse;
  }

  @Override
  public String toString() {
    return "Response{"
        + "version=" + version + ", "
        + "commitResponse=" + commitResponse
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality holds against any Receipt.Response implementation, because it compares through that
    // type's accessors.
    if (o instanceof Receipt.Response) {
      Receipt.Response that = (Receipt.Response) o;
      return (this.version == that.version())
          && (this.commitResponse.equals(that.commitResponse()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit version into the int hash by XORing its high half into its low half. For
    // version 0x100000001, the halves cancel and it adds 0.
    h ^= (version >>> 32) ^ version;
    h *= 1000003;
    h ^= commitResponse.hashCode();
    return h;
  }

}
