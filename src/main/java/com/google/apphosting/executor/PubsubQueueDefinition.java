/*
 * Defines a protocol message with a single optional string field, topic_name, at tag 1. A frozen
 * empty instance is built once and returned by getDefaultInstance.
 */
package com.google.apphosting.executor;

import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolSupport;

/** apphosting.PubsubQueueDefinition of apphosting/executor/queue.proto: the topic of a queue. */
public class PubsubQueueDefinition extends ProtocolMessage<PubsubQueueDefinition> {
  private static final long serialVersionUID = 1L;
  /**
   * "s?" marks an optional string, unlike the "s!" fields of GroupRef, and it defaults to an empty
   * byte array.
   */
  private static final Def[] FIELDS = {f("topic_name", 1, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY)};
  /**
   * Frozen before it is shared, so every caller of getDefaultInstance gets the same unchanging
   * object.
   */
  private static final PubsubQueueDefinition DEFAULT = new PubsubQueueDefinition().freeze();

  public PubsubQueueDefinition() {
    super(FIELDS, 0);
  }

  public static PubsubQueueDefinition getDefaultInstance() {
    return DEFAULT;
  }
}
