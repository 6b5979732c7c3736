package com.google.apphosting.utils.config;

import com.google.apphosting.api.AppEngineWebXml;

import java.util.Map;

/**
 * Internal view of the contents of the appengine-web.xml file, adding the
 * system properties and the literal XML.
 *
 */
public interface AppEngineWebXmlInternal extends AppEngineWebXml {

  /**
   * System properties declared in appengine-web.xml, keyed by property name.
   */
  public Map<String, String> getSystemProperties();

  /** Returns the literal XML contents of this appengine-web.xml file. */
  public String getXml();
}
