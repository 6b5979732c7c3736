/*
 * Holds one commit outcome as an immutable value: the commit version and its CommitResponse.
 * Equality and hash code compare both fields, so two responses with the same version and an equal
 * CommitResponse are interchangeable as map keys.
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
    // Only the response is null-checked, because a primitive long cannot be null.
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
    return new StringBuilder("Response")
        .append("{version=").append(this.version)
        .append(", commitResponse=").append(this.commitResponse)
        .append("}")
        .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Receipt.Response) {
      Receipt.Response that = (Receipt.Response) o;
      return ((this.version == that.version()))
           && (this.commitResponse.equals(that.commitResponse()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit version into 32 bits by XORing its high and low halves, so versions that
    // differ only in their upper bits still hash differently.
    h$ ^= (int) (this.version >>> 32 ^ this.version);
    h$ *= 1000003;
    h$ ^= this.commitResponse.hashCode();
    return h$;
  }

}
