package com.google.apphosting.utils.config;

/** Thrown when an application's configuration file is missing or cannot be read. */
public class AppEngineConfigException extends RuntimeException {

  /**
   * Unchecked, so code that reads the configuration need not declare it.
   */
  public AppEngineConfigException(String message) {
    super(message);
  }

  public AppEngineConfigException(String message, Throwable cause) {
    super(message, cause);
  }

  public AppEngineConfigException(Throwable cause) {
    super(cause);
  }
}
