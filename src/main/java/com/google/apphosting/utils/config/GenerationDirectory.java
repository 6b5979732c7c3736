package com.google.apphosting.utils.config;

import java.io.File;

/** Locates the directory of an application where generated files (data, index configs) go. */
public class GenerationDirectory {
  /** The generated-files directory, relative to the application's WEB-INF directory. */
  public static final String GENERATED_DIR_PROPERTY = "appengine-generated";

  private GenerationDirectory() {}

  /** Returns {@code <appDirectory>/WEB-INF/appengine-generated}. */
  public static File getGenerationDirectory(File appDirectory) {
    // Only builds the path; nothing is created or checked on disk.
    return new File(new File(appDirectory, "WEB-INF"), GENERATED_DIR_PROPERTY);
  }
}
