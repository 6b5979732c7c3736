// Stands in for the SDK deploy tool AppCfg, which runs its command when it is constructed.
// This stand-in prints and records the arguments it is handed instead of contacting a server.
package com.google.appengine.tools.admin;

import java.util.Arrays;

public class AppCfg {

  /** The arguments of the last run. */
  public static volatile String[] lastArgs;

  public AppCfg(AppAdminFactory factory, String[] args) {
    lastArgs = args.clone();
    System.out.println("AppCfg " + String.join(" ", Arrays.asList(args)));
  }
}
