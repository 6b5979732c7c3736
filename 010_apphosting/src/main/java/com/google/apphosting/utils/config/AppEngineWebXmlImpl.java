/*
 * Holds the parsed settings of one appengine-web.xml: its system properties, its default datastore
 * config and its raw XML text. Package-private setters fill it in and callers read it through the
 * interface getters. The datastore config stays DatastoreConfig.DEFAULT until
 * setDefaultDatastoreConfig replaces it.
 */
package com.google.apphosting.utils.config;

import com.google.apphosting.api.DatastoreConfig;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Map;

/**
 * Representation of an {@code appengine-web.xml} file.
 *
 */
class AppEngineWebXmlImpl implements AppEngineWebXmlInternal {

  /**
   * System properties specified in the {@code appengine-web.xml}.
   */
  private final Map<String, String> systemProperties = Maps.newHashMap();

  /**
   * Datastore specific configurations.
   */
  private DatastoreConfig defaultDatastoreConfig = DatastoreConfig.DEFAULT;

  /**
   * The actual xml.
   */
  private String xml;

  @Override
  public DatastoreConfig getDefaultDatastoreConfig() {
    return defaultDatastoreConfig;
  }

  @Override
  public Map<String, String> getSystemProperties() {
    // The map returned is a read-only view of the live map, so later addSystemProperty calls still
    // show through it.
    return Collections.unmodifiableMap(systemProperties);
  }

  @Override
  public String getXml() {
    return xml;
  }

  void addSystemProperty(String key, String value) {
    // A repeated key replaces the value stored earlier.
    systemProperties.put(key, value);
  }

  void setDefaultDatastoreConfig(DatastoreConfig defaultDatastoreConfig) {
    this.defaultDatastoreConfig = defaultDatastoreConfig;
  }

  void setXml(String xml) {
    this.xml = xml;
  }
}
