/*
 * Holds a threshold crossing message with two optional 64-bit values, threshold and
 * last_crossed_usec, and converts it to and from the protocol buffer wire format. Bit 0 of
 * presenceBits marks threshold as set and bit 1 marks last_crossed_usec; setters, clear methods,
 * merging, equality, hashing and encoding all read or write these bits. Parsing keeps unrecognized
 * keys in an UninterpretedTags map, which outputTo writes back after the known fields. An
 * immutable default instance is shared and backs the parser.
 */
package com.google.apphosting.executor;

import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.Protocol;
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

public class ThresholdCrossing extends ProtocolMessage<ThresholdCrossing> {
  
  /**
   * Returns 0 when unset; check hasThreshold to tell that apart from a stored zero.
   */
  public final long getThreshold() {
    return threshold_;
  }
  public final boolean hasThreshold() {
    return (presenceBits & 1) != 0;
  }
  public ThresholdCrossing clearThreshold() {
    presenceBits &= ~1;
    threshold_ = 0;
    return this;
  }
  public ThresholdCrossing setThreshold(long value) {
    presenceBits |= 1;
    threshold_ = value;
    return this;
  }
  /**
   * Returns 0 when unset; hasLastCrossedUsec tells that apart from a stored zero.
   */
  public final long getLastCrossedUsec() {
    return last_crossed_usec_;
  }
  public final boolean hasLastCrossedUsec() {
    return (presenceBits & (1 << 1)) != 0;
  }
  public ThresholdCrossing clearLastCrossedUsec() {
    presenceBits &= ~(1 << 1);
    last_crossed_usec_ = 0;
    return this;
  }
  public ThresholdCrossing setLastCrossedUsec(long value) {
    presenceBits |= 1 << 1;
    last_crossed_usec_ = value;
    return this;
  }
  /**
   * Takes each field only when other has it set, overwriting ours. Fields other lacks keep our
   * values and bits, and other's unknown tags are added to ours.
   */
  public ThresholdCrossing mergeFrom(final ThresholdCrossing other) {
    assert other != this;
    {
      int presenceBits = this.presenceBits;
      int otherPresenceBits = other.presenceBits;
      if ((otherPresenceBits & (1 << 0)) != 0) {
        presenceBits |= 1 << 0;
        this.threshold_ = other.threshold_;
      }
      if ((otherPresenceBits & (1 << 1)) != 0) {
        presenceBits |= 1 << 1;
        this.last_crossed_usec_ = other.last_crossed_usec_;
      }
      this.presenceBits = presenceBits;
    }
    if (other.uninterpreted != null) {getUninterpretedForWrite().putAll(other.uninterpreted);}
    return this;
  }
  public boolean equalsIgnoreUninterpreted(
        ThresholdCrossing other) {
    return equals(other, true);
  }
  @Override
  public boolean equals(ThresholdCrossing other) {
    return equals(other, false);
  }
  /**
   * Equal only with identical presence bits; values of absent fields are skipped, so a cleared
   * field's old value cannot cause a mismatch.
   */
  public boolean equals(ThresholdCrossing other,
                        boolean ignoreUninterpreted) {
    if (other == null) {return false;}
    if (other == this) {return true;}
    int presenceBits = this.presenceBits;
    int otherPresenceBits = other.presenceBits;
    if (presenceBits != otherPresenceBits) {return false;}
    if (((presenceBits & (1 << 0)) != 0) &&
        threshold_ != other.threshold_) {return false;}
    if (((presenceBits & (1 << 1)) != 0) &&
        last_crossed_usec_ != other.last_crossed_usec_) {return false;}
    if (!ignoreUninterpreted &&
        !UninterpretedTags.equivalent(uninterpreted, other.uninterpreted)) {return false;}
    return true;
  }
  public boolean equals(
      Object other) {
    return (other instanceof ThresholdCrossing) && equals((ThresholdCrossing)other);
  }
  /**
   * Absent fields contribute -113 instead of their value, so the hash ignores leftover values
   * exactly as equals does.
   */
  public int hashCode() {
    int h = -108321701;
    int presenceBits = this.presenceBits;
    h = h * 31 + ((presenceBits & (1 << 0)) != 0 ? ProtocolSupport.hashCode(threshold_) : -113);
    h = h * 31 + ((presenceBits & (1 << 1)) != 0 ? ProtocolSupport.hashCode(last_crossed_usec_) : -113);
    if (uninterpreted != null && !uninterpreted.isEmpty()) {h = h * 31 + uninterpreted.hashCode();}
    return h;
  }
  /**
   * Both fields are optional, so any state counts as complete.
   */
  public boolean isInitialized() {
    return true;
  }
  /**
   * An empty message with no unknown tags encodes to zero bytes. For example, threshold 300 needs
   * a two-byte varint, giving 1 + 2 = 3 bytes, while a negative value takes ten varint bytes.
   */
  public int encodingSize() {
    int n = 0;
    {
      int presenceBits = this.presenceBits;
      if ((presenceBits & ((1 << 0) | (1 << 1))) != 0) {
        if ((presenceBits & (1 << 0)) != 0) {
          n += 1 + Protocol.varLongSize(threshold_);
        }
        if ((presenceBits & (1 << 1)) != 0) {
          n += 1 + Protocol.varLongSize(last_crossed_usec_);
        }
      }
    }
    if (uninterpreted != null) {n += uninterpreted.encodingSize();}
    return n;
  }
  /**
   * Gives a fixed bound whichever fields are set: one key byte per field plus up to ten varint
   * bytes for each 64-bit value, 2 + 20 = 22, plus room for unknown tags.
   */
  public int maxEncodingSize() {
    int n = 0;
    n += 2;
    n += 20;
    if (uninterpreted != null) {n += uninterpreted.maxEncodingSize();}
    return n;
  }
  /**
   * Also drops the unknown-tag map, so a cleared message equals a fresh one.
   */
  protected ThresholdCrossing internalClear() {
    presenceBits = 0;
    threshold_ = 0L;
    last_crossed_usec_ = 0L;
    uninterpreted = null;
    return this;
  }
  public ThresholdCrossing newInstance() {
    return new ThresholdCrossing();
  }
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }
  /**
   * Builds the field table on first use; each entry gives the names, the field number, an index
   * matching the presence bit, and the base type.
   */
  private static final class StaticHolder {
    private static final ProtocolType protocolType =
      ProtocolType.newProtocolType(
        ThresholdCrossing.class,
        "",
        new ProtocolType.FieldType(
          "threshold",
          "threshold",
          1,
          0,
          ProtocolType.FieldBaseType.INT64,
          ProtocolType.Presence.OPTIONAL),
        new ProtocolType.FieldType(
          "last_crossed_usec",
          "last_crossed_usec",
          2,
          1,
          ProtocolType.FieldBaseType.INT64,
          ProtocolType.Presence.OPTIONAL));
  }
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }
  private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
      new ProtocolMessage.FieldAccessorTable(
        ThresholdCrossing.class,
        StaticHolder.protocolType,
        "com.google.apphosting.executor.proto2api.QueueInternalDescriptors",
        6);
  }
  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }
  private static final long serialVersionUID = 1L;
  /**
   * Key 8 is field 1 and key 16 is field 2, both with the varint wire type (field number shifted
   * left three bits); absent fields are not written at all.
   */
  protected void outputTo(ProtocolSink s) {
    {
      int presenceBits = this.presenceBits;
      if ((presenceBits & (1 << 0)) != 0) {
        s.putByte((byte)8);
        s.putVarLong(threshold_);
      }
      if ((presenceBits & (1 << 1)) != 0) {
        s.putByte((byte)16);
        s.putVarLong(last_crossed_usec_);
      }
    }
    if (uninterpreted != null) {uninterpreted.put(s);}
  }
  /**
   * Reads key after key until the source is empty; repeated fields keep the last value. Bits are
   * stored even when a bad key stops the loop, so fields read before it stay set.
   */
  public boolean merge(ProtocolSource s) {
    boolean good = true;
    int presenceBits = this.presenceBits;
    while (s.hasRemaining()) {
      int tag = s.getVarInt();
      switch (tag) {
        case 8:
        {
          this.threshold_ = s.getVarLong();
          presenceBits |= (1 << 0);
          continue;
        }
        case 16:
        {
          this.last_crossed_usec_ = s.getVarLong();
          presenceBits |= (1 << 1);
          continue;
        }
        // A zero key is not valid; this marks failure and falls to the break after the switch,
        // which ends the loop.
        case 0:
        {
          good = false;
          break;
        }
        // Any other key, including field 1 or 2 with an unexpected wire type, is kept raw so
        // outputTo can write it again.
        default:
        {
          getUninterpretedForWrite().putBytes(tag, s.getUninterpreted(tag));
          continue;
        }
      }
      break;
    }
    this.presenceBits = presenceBits;
    return good;
  }
  public ThresholdCrossing getDefaultInstanceForType() {
    return getDefaultInstance();
  }
  public static final ThresholdCrossing getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }
  /**
   * Shared read-only instance: clear methods are no-ops because every field is already at its
   * default, while setters and both merge forms report an unsupported operation.
   */
  public static final ThresholdCrossing IMMUTABLE_DEFAULT_INSTANCE = new ThresholdCrossing() {
    {
      super.makeImmutable();
    }
    private static final long serialVersionUID = 1L;
    @Override
    public ThresholdCrossing clearThreshold() {
      return this;
    }
    @Override
    public ThresholdCrossing setThreshold(long value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override
    public ThresholdCrossing clearLastCrossedUsec() {
      return this;
    }
    @Override
    public ThresholdCrossing setLastCrossedUsec(long value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override
    public ThresholdCrossing mergeFrom(final ThresholdCrossing other) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override
    public boolean merge(ProtocolSource s) {
      ProtocolSupport.unsupportedOperation();
      return false;
    }
  };
  public Parser<ThresholdCrossing> getParserForType() {
    return parser();
  }
  public static Parser<ThresholdCrossing> parser() {
    return PARSER;
  }
  /**
   * Must stay below IMMUTABLE_DEFAULT_INSTANCE, because static fields initialize in textual order
   * and an earlier declaration would pass null to the adapter.
   */
  private static final Parser<ThresholdCrossing>
      PARSER = new Proto2ParserAdapter<ThresholdCrossing>(getDefaultInstance());
  /**
   * Field numbers, matching those encoded in the wire keys 8 and 16.
   */
  public final static int kthreshold = 1;
  public final static int klast_crossed_usec = 2;
  /**
   * Creates the map lazily, so messages without unknown tags carry none.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {uninterpreted = new UninterpretedTags();}
    return uninterpreted;
  }
  protected String internalGetImmutableClassName() {
    return "com.google.apphosting.executor.proto2api.Queue$ThresholdCrossing";
  }
  public static final String[] text = new String[3];
  static {
    text[0] = "ErrorCode";
    text[1] = "threshold";
    text[2] = "last_crossed_usec";
  }
  public static final int[] types;
  static {
    types = new int[3];
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 0;
    types[2] = 0;
  }
  public static final String style = "";
  public static final String style_content_type = "";
  private long threshold_ = 0L;
  private long last_crossed_usec_ = 0L;
  private UninterpretedTags uninterpreted;
  private int presenceBits;
}
