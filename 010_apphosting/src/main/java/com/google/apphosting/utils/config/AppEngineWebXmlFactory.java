package com.google.apphosting.utils.config;

/**
 * Responsible for creating an {@link AppEngineWebXml} instance from a
 * specific application.
 *
 *
 */
public interface AppEngineWebXmlFactory {

  /** Create a {@code AppEngineWebXml} instance from an application. */
  AppEngineWebXmlInternal getAppEngineWebXml();
}
