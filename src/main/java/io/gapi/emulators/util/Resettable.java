package io.gapi.emulators.util;

/** Something whose state can be reset between test scenarios. */
public interface Resettable {
  /**
   * A RuntimeException thrown here reaches the HTTP caller of ResetHandler as an error.
   */
  void reset();
}
