/*
 * Loads the application's appengine-web.xml once and caches the parsed result. The constructor
 * makes sure the directory ends in a separator so the relative filename can be appended. The first
 * synchronized getAppEngineWebXml call finds the file through getFileResource, parses its stream
 * with processXml and keeps the result for every later call.
 */
package com.google.apphosting.utils.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.mortbay.resource.Resource;

/**
 * An {@link AppEngineWebXmlFactory} implementation
 *
 */
public class FileBasedAppEngineWebXmlFactory implements AppEngineWebXmlFactory {

  private static final Logger logger =
      Logger.getLogger(FileBasedAppEngineWebXmlFactory.class.getName());

  private static final String FILENAME = "WEB-INF/appengine-web.xml";

  private final String appDir;

  AppEngineWebXmlInternal appEngineWebXml;

  public FileBasedAppEngineWebXmlFactory(String appDir) {
    // An empty directory gets no separator. For example, "" gives the relative path
    // WEB-INF/appengine-web.xml, while "app" gives app/WEB-INF/appengine-web.xml on a '/'
    // separator system.
    if (appDir.length() > 0) {
      if (appDir.charAt(appDir.length() - 1) != File.separatorChar) {
        appDir += File.separatorChar;
      }
    }
    this.appDir = appDir;
  }

  /** Create a {@code AppEngineWebXml} from an application. */
  @Override
  public synchronized AppEngineWebXmlInternal getAppEngineWebXml() {
    // If parsing throws, the field stays null, so a later call tries again.
    if (appEngineWebXml == null) {
      Resource configFile = getFileResource();
      try {
        appEngineWebXml = processXml(configFile.getInputStream());
        logger.info("Successfully processed " + getFilename());
      } catch (AppEngineConfigException aece) {
        // Config exceptions pass through unwrapped, while other exceptions are logged and wrapped
        // below.
        throw aece;
      } catch (Exception e) {
        String msg = "Received exception processing " + getFilename();
        logger.log(Level.SEVERE, msg, e);
        throw new AppEngineConfigException(msg, e);
      } finally {
        // The resource is released on success and on failure alike.
        configFile.release();
      }
    }
    return appEngineWebXml;
  }

  /** Allow for subclasses to override the xml processing */
  protected AppEngineWebXmlInternal processXml(InputStream is) {
    return new AppEngineWebXmlProcessor().processXml(is, getFilename());
  }

  Resource getFileResource() {
    try {
      Resource resource = Resource.newResource(getFilename());
      if (!resource.exists()) {
        String msg = resource.getName() + " does not exist.";
        logger.severe(msg);
        throw new AppEngineConfigException(msg);
      }
      return resource;
    } catch (IOException e) {
      // I/O failures while resolving the path also surface as config exceptions.
      throw new AppEngineConfigException(e);
    }
  }

  /**
   * @return the filename of the file to be loaded.
   */
  public String getFilename() {
    return appDir + FILENAME;
  }
}
