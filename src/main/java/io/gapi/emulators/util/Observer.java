package io.gapi.emulators.util;

/** Receives the outcome of an asynchronous operation: one value or one error. */
public interface Observer<T> {
  void onValue(T value);

  /**
   * Called instead of onValue, never in addition to it.
   */
  void onError(Throwable t);
}
