/*
 * Adds lazy caching of appId to the fields stored by the parent.
 */
package com.google.apphosting.datastore.rep;

final class AutoValue_DatabaseRef extends $AutoValue_DatabaseRef {

  private volatile String appId;

  AutoValue_DatabaseRef(
      String placementId,
      boolean isMetadata,
      String autoClusterId,
      String projectId,
      String databaseId) {
    super(placementId, isMetadata, autoClusterId, projectId, databaseId);
  }

  @Override
  public String appId() {
    // Null means not yet computed. A null from the parent throws inside the lock, leaving the
    // field null so the next call tries again.
    if (this.appId == null) {
      synchronized(this) {
        if (this.appId == null) {
          this.appId = super.appId();
          if (this.appId == null) {
            throw new NullPointerException("appId() cannot return null");
          }
        }
      }
    }

    return this.appId;
  }

}
