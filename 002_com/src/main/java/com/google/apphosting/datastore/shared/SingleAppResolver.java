/*
 * Maps between one fixed app ID and the project ID that DatastoreHelper.appToProjectId derives
 * from it, and refuses any other ID. A mismatched project ID raises InvalidConversionException,
 * while a mismatched app ID fails Preconditions with IllegalArgumentException.
 */
package com.google.apphosting.datastore.shared;

import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.common.base.Preconditions;

/**
 * A simple resolver suitable for the case where only a single project/app ID is in use.
 */
public class SingleAppResolver implements ProjectIdAppIdResolver {
  private final String appId;
  /**
   * Derived once, in the constructor.
   */
  private final String projectId;

  public SingleAppResolver(String appId) {
    this.appId = appId;
    this.projectId = DatastoreHelper.appToProjectId(appId);
  }

  @Override
  public String toAppId(String projectId) throws InvalidConversionException {
    if (!this.projectId.equals(projectId)) {
      throw new InvalidConversionException(
          String.format("project ID %s does not match original: %s", projectId, this.projectId));
    }
    return appId;
  }

  @Override
  public String toProjectId(String appId) {
    Preconditions.checkArgument(
        this.appId.equals(appId), "app ID %s does not match original: %s", appId, this.appId);
    // Recomputed from the matching app ID, so it equals the stored projectId.
    return DatastoreHelper.appToProjectId(appId);
  }

}
