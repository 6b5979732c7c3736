/*
 * Immutable value that pairs a write stream reference with a long ack version. The reference must
 * not be null. Equality uses the ref's equals and an exact == on the version.
 */
package com.google.apphosting.datastore.rep;

final class AutoValue_WriteStreamContext extends WriteStreamContext {

  private final WriteStreamRef ref;
  private final long ackVersion;

  AutoValue_WriteStreamContext(
      WriteStreamRef ref,
      long ackVersion) {
    if (ref == null) {
      throw new NullPointerException("Null ref");
    }
    this.ref = ref;
    this.ackVersion = ackVersion;
  }

  @Override
  public WriteStreamRef ref() {
    return ref;
  }

  @Override
  public long ackVersion() {
    return ackVersion;
  }

  @Override
  public String toString() {
    String refString = String.valueOf(ref);
    long ackVersion = this.ackVersion;
    // 57 is the 37 fixed characters ("WriteStreamContext{ref=" 23, ", ackVersion=" 13, "}" 1) plus
    // 20, the widest possible long, "-9223372036854775808".
    StringBuilder result =
        new StringBuilder(
            57 + String.valueOf(refString).length());
    result.append("WriteStreamContext{ref=");
    result.append(refString);
    result.append(", ackVersion=");
    result.append(ackVersion);
    result.append("}");
    return result.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WriteStreamContext) {
      WriteStreamContext that = (WriteStreamContext) o;
      return (this.ref.equals(that.ref()))
          && (this.ackVersion == that.ackVersion());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.ref.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit version into 32 bits by XORing its high half into its low half, the same
    // fold Long.hashCode uses.
    h$ ^= (int) ((ackVersion >>> 32) ^ ackVersion);
    return h$;
  }

}
