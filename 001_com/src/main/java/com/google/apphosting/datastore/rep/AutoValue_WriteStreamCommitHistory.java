/*
 * Immutable value that pairs a write stream reference with the list of write results recorded for
 * it. The constructor rejects a null for either part, so the accessors, equals and hashCode never
 * meet a null field. Equality accepts any WriteStreamCommitHistory and reads the other side
 * through its accessors.
 */
package com.google.apphosting.datastore.rep;

import com.google.common.collect.ImmutableList;

final class AutoValue_WriteStreamCommitHistory extends WriteStreamCommitHistory {

  private final WriteStreamRef ref;
  private final ImmutableList<WriteResult> writeResults;

  AutoValue_WriteStreamCommitHistory(
      WriteStreamRef ref,
      ImmutableList<WriteResult> writeResults) {
    if (ref == null) {
      throw new NullPointerException("Null ref");
    }
    this.ref = ref;
    if (writeResults == null) {
      throw new NullPointerException("Null writeResults");
    }
    this.writeResults = writeResults;
  }

  @Override
  public WriteStreamRef ref() {
    return ref;
  }

  @Override
  public ImmutableList<WriteResult> writeResults() {
    return writeResults;
  }

  @Override
  public String toString() {
    String refString = String.valueOf(ref);
    String writeResultsString = String.valueOf(writeResults);
    // 45 is the length of the fixed text: "WriteStreamCommitHistory{ref=" (29) plus ",
    // writeResults=" (15) plus "}" (1), so only the two variable strings are added on top.
    StringBuilder result =
        new StringBuilder(
            45 + String.valueOf(refString).length() + String.valueOf(writeResultsString).length());
    result.append("WriteStreamCommitHistory{ref=");
    result.append(refString);
    result.append(", writeResults=");
    result.append(writeResultsString);
    result.append("}");
    return result.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WriteStreamCommitHistory) {
      WriteStreamCommitHistory that = (WriteStreamCommitHistory) o;
      return (this.ref.equals(that.ref()))
          && (this.writeResults.equals(that.writeResults()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, so the
    // order of the fields changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.ref.hashCode();
    h$ *= 1000003;
    h$ ^= this.writeResults.hashCode();
    return h$;
  }

}
