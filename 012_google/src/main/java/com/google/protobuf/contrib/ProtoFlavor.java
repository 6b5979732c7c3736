package com.google.protobuf.contrib;

import com.google.io.protocol.ProtocolMessage;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MutableMessageLite;

/**
 * Enumerates over the various "flavors" of types that can be used to represent protos.
 */
public enum ProtoFlavor {
  /** Message classes extending {@link ProtocolMessage}. */
  PROTO1,

  /**
   * Message classes that are neither {@link ProtocolMessage} nor {@link MutableMessageLite}.
   */
  PROTO2,

  /**
   * Message classes implementing {@link MutableMessageLite}.
   */
  PROTO2_MUTABLE,
  ;

  /** Gets the {@linkplain ProtoFlavor} of a message class. */
  public static ProtoFlavor of(Class<? extends MessageLite> type) {
    if (ProtocolMessage.class.isAssignableFrom(type)) return PROTO1;
    if (MutableMessageLite.class.isAssignableFrom(type)) return PROTO2_MUTABLE;
    return PROTO2;
  }
}
