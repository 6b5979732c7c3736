package com.google.apphosting.executor;

import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolSupport;

/** apphosting.GroupRef of apphosting/executor/group.proto: the customer and name of a group. */
public class GroupRef extends ProtocolMessage<GroupRef> {
  private static final long serialVersionUID = 1L;
  /**
   * The tags 1 and 2 must match the field numbers of the proto message named above.
   */
  private static final Def[] FIELDS = {
    f("customer", 1, "s!", ProtocolSupport.EMPTY_BYTE_ARRAY),
    f("name", 2, "s!", ProtocolSupport.EMPTY_BYTE_ARRAY)};

  public GroupRef() {
    super(FIELDS, 0);
  }
}
