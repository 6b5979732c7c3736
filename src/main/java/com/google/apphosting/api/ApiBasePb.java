// proto1 messages of the API base protocol that the datastore calls use (no descriptor holder for
// them is in the code; their shape comes from the callers), on the generic field store of
// ProtocolMessage.
package com.google.apphosting.api;

import com.google.io.protocol.ProtocolMessage;

public final class ApiBasePb {
  private ApiBasePb() {}

  /** The empty message, returned by calls that have nothing to answer. */
  public static class VoidProto extends ProtocolMessage<VoidProto> {
    private static final long serialVersionUID = 1L;
    /**
     * No fields at all, so an instance has nothing to set, read or check.
     */
    private static final Def[] FIELDS = {};
    public VoidProto() { super(FIELDS, 0); }
  }
}
