package com.google.apphosting.datastore.service.cloudv1;

/** A GQL string holding a character that starts no token. */
public class TokenMgrError extends Error {
  /**
   * An Error, so it is unchecked and is not caught by a catch of Exception.
   */
  public TokenMgrError(String message) {
    super(message);
  }
}
