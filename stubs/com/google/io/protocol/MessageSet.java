// Stand-in for the proto1 runtime's MessageSet (outside library): a message of typed items, each
// holding a type id and the encoded bytes of a message of that type, on the wire as
// "repeated group Item = 1 { required int32 type_id = 2; required string message = 3; }".
package com.google.io.protocol;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MessageSet extends ProtocolMessage<MessageSet> {
  private static final long serialVersionUID = 1L;
  private static final Def[] FIELDS = {m("Item", 1, "g*", Item::new)};
  private static final Map<Class<?>, Integer> TYPE_IDS = new ConcurrentHashMap<>();
  private static final MessageSet DEFAULT = new MessageSet().freeze();

  public MessageSet() {
    super(FIELDS, 0);
  }

  public static MessageSet getDefaultInstance() {
    return DEFAULT;
  }

  /** Records the type id under which messages of the class are stored in a MessageSet. */
  public static void registerTypeId(Class<?> messageClass, int typeId, String typeName) {
    Integer old = TYPE_IDS.putIfAbsent(messageClass, typeId);
    if (old != null && old != typeId) {
      throw new IllegalArgumentException(
          typeName + " registered with type ids " + old + " and " + typeId);
    }
  }

  /** One item: the type id and the message bytes. */
  public static class Item extends ProtocolMessage<Item> {
    private static final long serialVersionUID = 1L;
    private static final Def[] FIELDS = {
      f("type_id", 2, "i!", 0), f("message", 3, "s!", ProtocolSupport.EMPTY_BYTE_ARRAY)
    };

    public Item() {
      super(FIELDS, 1 << 3 | Protocol.TAG_END_GROUP);
    }
  }
}
