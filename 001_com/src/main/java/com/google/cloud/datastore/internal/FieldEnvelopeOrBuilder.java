package com.google.cloud.datastore.internal;

import com.google.protobuf.MessageOrBuilder;

/**
 * A read view shared by FieldEnvelope and its Builder, so code can inspect either one without
 * building.
 */
public interface FieldEnvelopeOrBuilder extends
    // @@protoc_insertion_point(interface_extends:cloud_datastore.internal.FieldEnvelope)
    MessageOrBuilder {

  /**
   * <pre>
   * The plaintext resume token.
   * </pre>
   *
   * <code>.cloud_datastore.internal.QueryResumeToken query_resume_token = 1;</code>
   * @return Whether the queryResumeToken field is set.
   */
  boolean hasQueryResumeToken();
  /**
   * <pre>
   * The plaintext resume token.
   * </pre>
   *
   * <code>.cloud_datastore.internal.QueryResumeToken query_resume_token = 1;</code>
   * @return The queryResumeToken.
   */
  QueryResumeToken getQueryResumeToken();
  /**
   * <pre>
   * The plaintext resume token.
   * </pre>
   *
   * <code>.cloud_datastore.internal.QueryResumeToken query_resume_token = 1;</code>
   */
  QueryResumeTokenOrBuilder getQueryResumeTokenOrBuilder();

  /**
   * Tells which member of the unencrypted_payload oneof is set; at most one can be set at a time.
   */
  public FieldEnvelope.UnencryptedPayloadCase getUnencryptedPayloadCase();
}
