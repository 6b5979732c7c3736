/*
 * Holds a request header's app id as an immutable value, rejecting null at construction so that
 * equals, hashCode and toString can use it directly.
 */
package com.google.cloud.datastore.emulator.impl;

final class AutoValue_CloudDatastoreV1_RequestHeader extends CloudDatastoreV1.RequestHeader {

  private final String appId;

  AutoValue_CloudDatastoreV1_RequestHeader(
      String appId) {
    if (appId == null) {
      throw new NullPointerException("Null appId");
    }
    this.appId = appId;
  }

  @Override
  String appId() {
    return appId;
  }

  @Override
  public String toString() {
    return "RequestHeader{"
        + "appId=" + appId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality holds against any RequestHeader implementation and compares the app id alone.
    if (o instanceof CloudDatastoreV1.RequestHeader) {
      CloudDatastoreV1.RequestHeader that = (CloudDatastoreV1.RequestHeader) o;
      return (this.appId.equals(that.appId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is derived from the app id only, which keeps it consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= this.appId.hashCode();
    return h;
  }

}
