/*
 * Provides static logging helpers. In verbose mode messages and exception details are printed to
 * standard error. vlog also always passes the message to a java.util.logging logger at FINE.
 */
package com.google.cloud.sql.tool;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility methods for logging.
 */
public class Log {

  private static boolean verbose = false;

  private static Logger logger = Logger.getLogger(Log.class.getName());

  private Log() {}

  static void setVerbose(boolean verbose) {
    Log.verbose = verbose;
  }

  public static void vlog(String message, Object... args) {
    if (verbose) {
      if (args.length == 0) {
        System.err.println(message);
      } else {
        // Arguments fill MessageFormat placeholders, e.g. vlog("rows={0}", 5) prints "rows=5".
        System.err.println(MessageFormat.format(message, args));
      }
    }
    logger.log(Level.FINE, message, args);
  }

  public static void logException(Throwable t) {
    if (verbose) {
      // A SQLException gets one extra line with its message, SQL state and vendor error code
      // before the stack trace. Outside verbose mode a WARNING is logged instead.
      if (t instanceof SQLException) {
        SQLException sqlEx = (SQLException) t;
        StringBuilder s = new StringBuilder();
        s.append("message=").append(sqlEx.getLocalizedMessage()).append(';');
        s.append("sqlstate=").append(sqlEx.getSQLState()).append(';');
        s.append("errorcode=").append(sqlEx.getErrorCode()).append(';');
        System.err.println(s.toString());
      }
      t.printStackTrace();
    } else {
      logger.log(Level.WARNING, t.getMessage(), t);
    }
  }
}
