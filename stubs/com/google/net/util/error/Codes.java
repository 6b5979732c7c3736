// Stands in for the canonical error-code library (com.google.net.util.error); only the codes
// DatastoreHelper maps to, with their canonical numbers.
package com.google.net.util.error;

public final class Codes {

  private Codes() {}

  public enum Code {
    UNKNOWN(2),
    INVALID_ARGUMENT(3),
    DEADLINE_EXCEEDED(4),
    PERMISSION_DENIED(7),
    RESOURCE_EXHAUSTED(8),
    FAILED_PRECONDITION(9),
    ABORTED(10),
    INTERNAL(13),
    UNAVAILABLE(14);

    private final int number;

    Code(int number) {
      this.number = number;
    }

    public int getNumber() {
      return number;
    }
  }
}
