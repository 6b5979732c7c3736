package com.google.apphosting.datastore.service.cloudv1;

/** A GQL string that does not follow the grammar. */
public class ParseException extends Exception {
  /**
   * Checked, unlike TokenMgrError, so callers of the parser must handle or declare it.
   */
  public ParseException(String message) {
    super(message);
  }
}
