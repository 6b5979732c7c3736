package com.google.cloud.datastore.internal;

import com.google.protobuf.MessageOrBuilder;
import com.google.storage.onestore.v3.proto2api.OnestoreEntity;

public interface QueryResumeTokenOrBuilder extends
MessageOrBuilder {

  /**
   * @return Whether the v1 field is set.
   */
  boolean hasV1();
  /**
   * @return The v1.
   */
  QueryResumeToken.V1 getV1();

  /**
   * Gives a read view of v1 without forcing a built message.
   */
  QueryResumeToken.V1OrBuilder getV1OrBuilder();

  /**
   * @return Whether the datastoreLegacyCursor field is set.
   */
  boolean hasDatastoreLegacyCursor();
  /**
   * @return The datastoreLegacyCursor.
   */
  OnestoreEntity.IndexPostfix getDatastoreLegacyCursor();

  OnestoreEntity.IndexPostfixOrBuilder getDatastoreLegacyCursorOrBuilder();

  /**
   * v1 and datastoreLegacyCursor belong to one oneof, so at most one has*() returns true. This
   * tells which one is set, if either.
   */
  QueryResumeToken.VersionCase getVersionCase();
}
