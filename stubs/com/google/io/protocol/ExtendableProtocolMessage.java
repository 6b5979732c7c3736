// Stand-in for the proto1 runtime's base of messages that declare extension ranges (outside
// library). Extensions are kept with the unknown fields, by tag, in an ExtensionTags store.
package com.google.io.protocol;

public abstract class ExtendableProtocolMessage<T extends ExtendableProtocolMessage<T>>
    extends ProtocolMessage<T> {
  private static final long serialVersionUID = 1L;

  /** Unknown fields and extensions; created on first use. */
  protected ExtensionTags uninterpreted;
}
