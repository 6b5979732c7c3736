// Stands in for the SDK's KickStart, which starts the local development server in a new JVM.
// This stand-in prints and records the main class and arguments it is handed.
package com.google.appengine.tools;

import java.util.Arrays;

public class KickStart {

  /** The arguments of the last call: the main class, then its flags. */
  public static volatile String[] lastArgs;

  public static void main(String[] args) {
    lastArgs = args.clone();
    System.out.println("KickStart " + String.join(" ", Arrays.asList(args)));
  }
}
