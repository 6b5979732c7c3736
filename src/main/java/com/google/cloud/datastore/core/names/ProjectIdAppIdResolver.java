package com.google.cloud.datastore.core.names;

import com.google.cloud.datastore.core.exception.InvalidConversionException;

/** Maps between the project ids of the public API and the app ids of the storage layer. */
public interface ProjectIdAppIdResolver {

  /** Uses each id as the other unchanged. */
  ProjectIdAppIdResolver IDENTITY =
      new ProjectIdAppIdResolver() {
        @Override
        public String toAppId(String projectId) {
          return projectId;
        }

        @Override
        public String toProjectId(String appId) {
          return appId;
        }
      };

  String toAppId(String projectId) throws InvalidConversionException;

  String toProjectId(String appId);
}
