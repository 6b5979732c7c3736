package com.google.apphosting.datastore.service.appengv3;

/** Converts App Engine V3 entity data into its "Rep" equivalents. */
public class AppEngV3EntityToRepConverter {
  public AppEngV3EntityToRepConverter(UserValueObfuscator userValueObfuscator) {}
}
