package com.google.apphosting.api;

/**
 * AppEngineWebXml represents the contents of the appengine-web.xml file.
 *
 */
public interface AppEngineWebXml {
  /**
   * Implementations here start from DatastoreConfig.DEFAULT until another config is set.
   */
  public DatastoreConfig getDefaultDatastoreConfig();
}
