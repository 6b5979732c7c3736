package com.google.cloud.datastore.core.names;

import com.google.cloud.datastore.core.exception.InvalidConversionException;

/** Maps between the project ids of the public API and the app ids of the storage layer. */
public interface ProjectIdAppIdResolver {

  /**
   * Only this direction may reject its input; toProjectId declares no exception.
   */
  String toAppId(String projectId) throws InvalidConversionException;

  String toProjectId(String appId);
}
