/*
 * Holds one border of a range over an ordered set of queues as a message with a required customer
 * string and optional group and queue strings. Each string lives in a volatile field whose
 * presence is tracked by one bit in presenceBits. Setters, merge and mergeFrom set those bits, and
 * equals, hashCode, the size methods and outputTo read them, so a field counts only when its bit
 * is set. merge parses tagged, length-prefixed data and keeps unknown tags in an UninterpretedTags
 * map, which outputTo writes back after the known fields. A shared immutable default instance
 * backs the parser and routes its setters and merges to unsupportedOperation.
 */
package com.google.apphosting.executor;

import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolSink;
import com.google.io.protocol.ProtocolSource;
import com.google.io.protocol.ProtocolSupport;
import com.google.io.protocol.ProtocolType;
import com.google.io.protocol.UninterpretedTags;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.Arrays;

/**
 * This message represents one side of a range of an ordered set of queues.
 */
public class QueueRangeBorder extends ProtocolMessage<QueueRangeBorder> {

  private static final long serialVersionUID = 1L;

  /**
   * Typed Object because getCustomer accepts either a String or UTF-8 bytes here, while the
   * setters shown store bytes. It starts as the shared empty array, which is what an unset field
   * reads as.
   */
  private volatile Object customer_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

  public final boolean hasCustomer() {
    // Bit 0 of presenceBits marks customer as set, group uses bit 1 and queue uses bit 2.
    return (presenceBits & (1 << 0)) != 0;
  }

  public final byte[] getCustomerAsBytes() {
    return (byte[]) customer_;
  }

  public QueueRangeBorder clearCustomer() {
    presenceBits &= ~(1 << 0);
    // Resetting to the empty array makes the getters return empty values instead of the old value
    // once the bit is cleared.
    customer_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public QueueRangeBorder setCustomerAsBytes(byte[] value) {
    presenceBits |= 1 << 0;
    // Stores the caller's array without copying it, so later writes to that array show through
    // this message.
    customer_ = value;
    return this;
  }

  public final String getCustomer() {
    Object ref = customer_;
    if (ref instanceof String) {
      return (String) ref;
    }
    // The bytes are decoded on every call, and the decoded String is not written back into
    // customer_.
    byte[] bytes = (byte[]) ref;
    String value = ProtocolSupport.toStringUtf8(bytes);
    return value;
  }

  public QueueRangeBorder setCustomer(String value) {
    // Null is rejected before the presence bit is touched, so a failed call leaves the field and
    // its bit unchanged.
    if (value == null) {
      throw new NullPointerException();
    }

    presenceBits |= 1 << 0;
    customer_ = ProtocolSupport.toBytesUtf8(value);
    return this;
  }

  /**
   * Same layout and rules as customer_, tracked by bit 1.
   */
  private volatile Object group_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

  public final boolean hasGroup() {
    return (presenceBits & (1 << 1)) != 0;
  }

  public final byte[] getGroupAsBytes() {
    return (byte[]) group_;
  }

  public QueueRangeBorder clearGroup() {
    presenceBits &= ~(1 << 1);
    group_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public QueueRangeBorder setGroupAsBytes(byte[] value) {
    presenceBits |= 1 << 1;
    group_ = value;
    return this;
  }

  public final String getGroup() {
    Object ref = group_;
    if (ref instanceof String) {
      return (String) ref;
    }
    byte[] bytes = (byte[]) ref;
    String value = ProtocolSupport.toStringUtf8(bytes);
    return value;
  }

  public QueueRangeBorder setGroup(String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    presenceBits |= 1 << 1;
    group_ = ProtocolSupport.toBytesUtf8(value);
    return this;
  }

  /**
   * Same layout and rules as customer_, tracked by bit 2.
   */
  private volatile Object queue_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

  public final boolean hasQueue() {
    return (presenceBits & (1 << 2)) != 0;
  }

  public final byte[] getQueueAsBytes() {
    return (byte[]) queue_;
  }

  public QueueRangeBorder clearQueue() {
    presenceBits &= ~(1 << 2);
    queue_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public QueueRangeBorder setQueueAsBytes(byte[] value) {
    presenceBits |= 1 << 2;
    queue_ = value;
    return this;
  }

  public final String getQueue() {
    Object ref = queue_;
    if (ref instanceof String) {
      return (String) ref;
    }
    byte[] bytes = (byte[]) ref;
    String value = ProtocolSupport.toStringUtf8(bytes);
    return value;
  }

  public QueueRangeBorder setQueue(String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    presenceBits |= 1 << 2;
    queue_ = ProtocolSupport.toBytesUtf8(value);
    return this;
  }

  @Override
  public QueueRangeBorder mergeFrom(final QueueRangeBorder other) {
    // Merging a message into itself is caught only by this assert, which runs only when the JVM
    // enables assertions.
    assert other != this;

    // Works on a local copy of the bits and stores it once at the end, after all fields are
    // copied.
    int thisBits = presenceBits;
    int otherBits = other.presenceBits;

    if ((otherBits & (1 << 0)) != 0) {
      thisBits |= 1 << 0;
      // A field set in other overwrites this one and shares the same object, while a field unset
      // in other leaves this message's value and bit alone.
      customer_ = other.customer_;
    }
    if ((otherBits & (1 << 1)) != 0) {
      thisBits |= 1 << 1;
      group_ = other.group_;
    }
    if ((otherBits & (1 << 2)) != 0) {
      thisBits |= 1 << 2;
      queue_ = other.queue_;
    }
    if (other.uninterpreted != null) {
      // Unknown tags from other are added to this message's map, which is created on demand.
      getUninterpretedForWrite().putAll(other.uninterpreted);
    }

    presenceBits = thisBits;
    return this;
  }

  @Override
  public boolean equalsIgnoreUninterpreted(QueueRangeBorder x) {
    return equals(x, true);
  }

  @Override
  public boolean equals(QueueRangeBorder x) {
    return equals(x, false);
  }

  @Override
  public boolean equals(QueueRangeBorder x, boolean ignoreUninterpreted) {
    if (x == null) {
      return false;
    }
    if (x == this) {
      return true;
    }

    int thisBits = presenceBits;
    int otherBits = x.presenceBits;
    // Presence must match before values are compared, so setGroup("") and a never-set group are
    // unequal even though both read as an empty string.
    if (thisBits != otherBits) {
      return false;
    }

    if ((thisBits & (1 << 0)) != 0) {
      if (!ProtocolSupport.stringEquals(customer_, x.customer_)) {
        return false;
      }
    }
    if ((thisBits & (1 << 1)) != 0) {
      if (!ProtocolSupport.stringEquals(group_, x.group_)) {
        return false;
      }
    }
    if ((thisBits & (1 << 2)) != 0) {
      if (!ProtocolSupport.stringEquals(queue_, x.queue_)) {
        return false;
      }
    }
    // Unknown tags are compared only when ignoreUninterpreted is false, and
    // equalsIgnoreUninterpreted passes true.
    if (!ignoreUninterpreted) {
      if (!UninterpretedTags.equivalent(uninterpreted, x.uninterpreted)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean equals(Object x) {
    return (x instanceof QueueRangeBorder) && equals((QueueRangeBorder) x);
  }

  @Override
  public int hashCode() {
    int hash = 1860173118;
    int thisBits = presenceBits;

    // Each field folds in as 31 * hash plus either its string hash when set or a fixed constant
    // when unset, so the result follows the same presence rules as equals.
    hash = (31 * hash) + (((thisBits & (1 << 0)) != 0) ? ProtocolSupport.stringHashCode(customer_)
                                                       : 0xffffff8f);
    hash = (31 * hash) + (((thisBits & (1 << 1)) != 0) ? ProtocolSupport.stringHashCode(group_)
                                                       : 0xffffff8f);
    hash = (31 * hash) + (((thisBits & (1 << 2)) != 0) ? ProtocolSupport.stringHashCode(queue_)
                                                       : 0xffffff8f);
    // A null map and an empty map add nothing, so both give the same hash.
    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      hash = 31 * hash + uninterpreted.hashCode();
    }
    return hash;
  }

  @Override
  public boolean isInitialized() {
    int thisBits = presenceBits;
    PRESENCE_MET: {
      // Only customer is required and the group and queue bits are ignored: bits 0b110 fail this
      // check, while 0b001 passes.
      if ((thisBits & (1 << 0)) != 1 << 0) {
        break PRESENCE_MET;
      }
      return true;
    }
    return false;
  }

  @Override
  public int encodingSize() {
    int size = 0;
    // customer is always counted, set or not, as one tag byte plus stringEncodingSize of its
    // value, because outputTo always writes it.
    size += 1;
    size += ProtocolSupport.stringEncodingSize(customer_);
    int thisBits = presenceBits;
    // 6 is bits 1 and 2 together, so both inner checks are skipped when neither group nor queue is
    // set.
    if ((thisBits & 6) != 0) {
      if ((thisBits & (1 << 1)) != 0) {
        size += 1;
        size += ProtocolSupport.stringEncodingSize(group_);
      }
      if ((thisBits & (1 << 2)) != 0) {
        size += 1;
        size += ProtocolSupport.stringEncodingSize(queue_);
      }
    }

    if (uninterpreted != null) {
      size += uninterpreted.encodingSize();
    }

    return size;
  }

  @Override
  public int maxEncodingSize() {
    int size = 0;
    // Adds a fixed 6 per field on top of the raw UTF-8 length, giving a bound rather than the
    // exact size that encodingSize returns.
    size += 6;
    size += ProtocolSupport.stringAsUtf8Bytes(customer_).length;
    int thisBits = presenceBits;
    if ((thisBits & 6) != 0) {
      if ((thisBits & (1 << 1)) != 0) {
        size += 6;
        size += ProtocolSupport.stringAsUtf8Bytes(group_).length;
      }
      if ((thisBits & (1 << 2)) != 0) {
        size += 6;
        size += ProtocolSupport.stringAsUtf8Bytes(queue_).length;
      }
    }

    if (uninterpreted != null) {
      size += uninterpreted.maxEncodingSize();
    }

    return size;
  }

  @Override
  protected QueueRangeBorder internalClear() {
    presenceBits = 0;
    customer_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    group_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    queue_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    // Dropping the map also discards any unknown tags read earlier.
    uninterpreted = null;

    return this;
  }

  @Override
  public QueueRangeBorder newInstance() {
    return new QueueRangeBorder();
  }

  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  @Override
  protected void outputTo(ProtocolSink output) {
    // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10, and 18 and 26 come from fields
    // 2 and 3 the same way. customer is written even when unset, and fields go out in number order
    // with unknown tags last.
    output.putByte((byte) 10);
    output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(customer_));

    int thisBits = presenceBits;

    if ((thisBits & (1 << 1)) != 0) {
      output.putByte((byte) 18);
      output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(group_));
    }
    if ((thisBits & (1 << 2)) != 0) {
      output.putByte((byte) 26);
      output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(queue_));
    }

    if (uninterpreted != null) {
      uninterpreted.put(output);
    }
  }

  @Override
  public boolean merge(ProtocolSource input) {
    boolean success = true;
    int thisBits = presenceBits;
    // Reads one tag after another until the source is empty, and tag 0 ends the loop with a false
    // result.
    while (input.hasRemaining()) {
      int tag;
      switch (tag = input.getVarInt()) {
        case 10: {
          // If a tag appears more than once, the later value replaces the earlier one.
          customer_ = input.getPrefixedData();
          thisBits |= 1 << 0;
          break;
        }
        case 18: {
          group_ = input.getPrefixedData();
          thisBits |= 1 << 1;
          break;
        }
        case 26: {
          queue_ = input.getPrefixedData();
          thisBits |= 1 << 2;
          break;
        }
        case 0: {
          success = false;
          break;
        }
        default: {
          // Any other tag has its payload read by getUninterpreted and kept under that tag, so it
          // survives to outputTo.
          UninterpretedTags u = getUninterpretedForWrite();
          u.putBytes(tag, input.getUninterpreted(tag));
        }
      }
      if (!success) {
        break;
      }
    }
    // Bits are stored even after a failure, so fields read before the zero tag stay set.
    presenceBits = thisBits;
    return success;
  }

  @Override
  public QueueRangeBorder getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final QueueRangeBorder getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * An anonymous subclass made immutable in its initializer. Its clears are no-ops because its
   * fields are never set, while its setters and merges go through unsupportedOperation.
   */
  public static final QueueRangeBorder IMMUTABLE_DEFAULT_INSTANCE =
  new QueueRangeBorder() {

    private static final long serialVersionUID = 1L;

    {
      super.makeImmutable();
    }

    @Override
    public QueueRangeBorder clearCustomer() {
      return this;
    }
    @Override
    public QueueRangeBorder setCustomerAsBytes(byte[] value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override
    public QueueRangeBorder setCustomer(String value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override
    public QueueRangeBorder clearGroup() {
      return this;
    }
    @Override
    public QueueRangeBorder setGroupAsBytes(byte[] value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override
    public QueueRangeBorder setGroup(String value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override
    public QueueRangeBorder clearQueue() {
      return this;
    }
    @Override
    public QueueRangeBorder setQueueAsBytes(byte[] value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override
    public QueueRangeBorder setQueue(String value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override
    public QueueRangeBorder mergeFrom(QueueRangeBorder other) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override
    public boolean merge(ProtocolSource input) {
      ProtocolSupport.unsupportedOperation();
      return false;
    }
  };

  @Override
  public Parser<QueueRangeBorder> getParserForType() {
    return PARSER;
  }

  public static Parser<QueueRangeBorder> parser() {
    return PARSER;
  }

  /**
   * Declared after IMMUTABLE_DEFAULT_INSTANCE, and static initializers run in source order, so
   * getDefaultInstance() is already non-null when the adapter is built here.
   */
  private static final Parser<QueueRangeBorder> PARSER =
  new Proto2ParserAdapter<QueueRangeBorder>(getDefaultInstance());

  private UninterpretedTags uninterpreted;
  private int presenceBits;
  public static final int kcustomer = 1;
  public static final int kgroup = 2;
  public static final int kqueue = 3;

  /**
   * Creates the map on first write, so messages without unknown tags never allocate one.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }
  @Override protected String internalGetImmutableClassName() {
    return "com.google.apphosting.executor.proto2api.Queue$QueueRangeBorder";
  }

  /**
   * The holder defers building the protocol type until getProtocolType first reads it. customer is
   * marked REQUIRED, which matches isInitialized.
   */
  private static final class StaticHolder {
    private static final com.google.io.protocol.ProtocolType protocolType =
        com.google.io.protocol.ProtocolType.newProtocolType(
            QueueRangeBorder.class,
            "",
            new com.google.io.protocol.ProtocolType.FieldType(
                "customer",
                "customer",
                1,
                0,
                com.google.io.protocol.ProtocolType.FieldBaseType.STRING,
                com.google.io.protocol.ProtocolType.Presence.REQUIRED),
            new com.google.io.protocol.ProtocolType.FieldType(
                "group",
                "group",
                2,
                1,
                com.google.io.protocol.ProtocolType.FieldBaseType.STRING,
                com.google.io.protocol.ProtocolType.Presence.OPTIONAL),
            new com.google.io.protocol.ProtocolType.FieldType(
                "queue",
                "queue",
                3,
                2,
                com.google.io.protocol.ProtocolType.FieldBaseType.STRING,
                com.google.io.protocol.ProtocolType.Presence.OPTIONAL));
  }
  /**
   * Its table reads StaticHolder.protocolType, so first use here also initializes StaticHolder.
   */
  private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
        new ProtocolMessage.FieldAccessorTable(
            QueueRangeBorder.class,
            StaticHolder.protocolType,
            "com.google.apphosting.executor.proto2api.QueueInternalDescriptors",
            1);
  }
  /**
   * Index 0 holds "ErrorCode", and indexes 1 to 3 hold the field names at their field numbers.
   */
  public static final String[] text = new String[4];
  public static final int[] types = new int[4];
  static {
    int i = 0;
    text[i++] = "ErrorCode";
    text[i++] = "customer";
    text[i++] = "group";
    text[i++] = "queue";

    i = 0;
    // Every slot is filled with 6 first, then all four slots are overwritten, so the fill changes
    // nothing at the current length of 4.
    Arrays.fill(types, 6);
    types[i++] = 0;
    types[i++] = 2;
    types[i++] = 2;
    types[i++] = 2;

  }
  public static final String style =
      "";
  public static final String style_content_type =
      "";
}
