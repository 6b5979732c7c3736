/*
 * Represents a range as two required nested QueueRangeBorder messages: start (field 1) and limit
 * (field 2). Presence is tracked by bits 0x01 and 0x02 of presenceFlags, and unknown tags go into
 * an UninterpretedTags created on first use. Both borders are allocated with the message and
 * reused: clear, merge and mergeFrom change them in place, while setters swap in the caller's
 * object. outputTo and encodingSize always emit both fields, and isInitialized reports whether
 * both were set and are complete. A shared immutable default instance backs the parser.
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

public class QueueRange extends ProtocolMessage<QueueRange> {

  private static final long serialVersionUID = 1L;

  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }

  public final QueueRangeBorder getStart() {
    return start_;
  }

  public final boolean hasStart() {
    return (presenceFlags & 0x01) != 0;
  }

  /**
   * Clears the existing border in place rather than replacing it, so any reference earlier
   * returned by getStart or getMutableStart sees the cleared state.
   */
  public QueueRange clearStart() {
    presenceFlags &= ~0x01;
    start_.clear();
    return this;
  }

  /**
   * Stores the caller's object itself, so later changes the caller makes to it show up in this
   * message. Null is rejected before the flag is touched.
   */
  public QueueRange setStart(QueueRangeBorder start) {
    if (start == null) {
      throw new NullPointerException();
    }
    presenceFlags |= 0x01;
    start_ = start;
    return this;
  }

  /**
   * Marks start as present before any edit. Even an untouched border returned here then counts as
   * set for equals and isInitialized.
   */
  public QueueRangeBorder getMutableStart() {
    presenceFlags |= 0x01;
    return start_;
  }

  public final QueueRangeBorder getLimit() {
    return limit_;
  }

  public final boolean hasLimit() {
    return (presenceFlags & 0x02) != 0;
  }

  public QueueRange clearLimit() {
    presenceFlags &= ~0x02;
    limit_.clear();
    return this;
  }

  public QueueRange setLimit(QueueRangeBorder limit) {
    if (limit == null) {
      throw new NullPointerException();
    }
    presenceFlags |= 0x02;
    limit_ = limit;
    return this;
  }

  public QueueRangeBorder getMutableLimit() {
    presenceFlags |= 0x02;
    return limit_;
  }

  /**
   * Merges each present nested border field by field into the existing one rather than replacing
   * it. The assert guards against merging a message into itself.
   */
  public QueueRange mergeFrom(final QueueRange other) {
    assert(other != this);
    int d = presenceFlags;
    int s = other.presenceFlags;
    if ((s & 0x01) != 0) {
      d |= 0x01;
      start_.mergeFrom(other.start_);
    }
    if ((s & 0x02) != 0) {
      d |= 0x02;
      limit_.mergeFrom(other.limit_);
    }
    if (other.uninterpreted != null) {
      getUninterpretedForWrite().putAll(other.uninterpreted);
    }
    presenceFlags = d;
    return this;
  }

  public boolean equalsIgnoreUninterpreted(final QueueRange other) { return equals(other, true); }
  public boolean equals(final QueueRange other) { return equals(other, false); }

  public boolean equals(final QueueRange other, final boolean ignoreUninterpreted) {
    if (other == null) return false;
    if (other == this) return true;
    final int us = presenceFlags;
    final int them = other.presenceFlags;
    if (us != them) return false;
    if ((us & 0x01) != 0) {
      // Passes ignoreUninterpreted down, so the nested comparison follows the same rule as this
      // one.
      if (!start_.equals(other.start_, ignoreUninterpreted)) return false;
    }
    if ((us & 0x02) != 0) {
      if (!limit_.equals(other.limit_, ignoreUninterpreted)) return false;
    }
    if (!ignoreUninterpreted && !UninterpretedTags.equivalent(uninterpreted, other.uninterpreted)) return false;
    return true;
  }

  public boolean equals(final Object other) {
    return other instanceof QueueRange && equals((QueueRange) other);
  }

  public int hashCode() {
    int hash = -2089961730;
    final int f = presenceFlags;
    // An absent border contributes -113, so presence affects the hash as it does equals. start is
    // folded in before limit, so the order matters.
    hash = hash * 31 + ((f & 0x01) != 0 ? start_.hashCode() : -113);
    hash = hash * 31 + ((f & 0x02) != 0 ? limit_.hashCode() : -113);
    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      hash = (hash * 31) + uninterpreted.hashCode();
    }
    return hash;
  }

  @Override public boolean isInitialized() {
    // ones is 0x03. Both bits must be set, and then each border must itself be initialized.
    final int ones = 0x01 | 0x02;
    if ((presenceFlags & ones) != ones) return false;
    if (!start_.isInitialized()) {
      return false;
    }
    if (!limit_.isInitialized()) {
      return false;
    }
    return true;
  }

  public int encodingSize() {
    // Starts at 2 for the two one-byte tags, then adds each border's length-prefixed size from
    // Protocol.stringSize. Both fields are counted whether or not their bits are set, matching
    // outputTo.
    int size = 2;

    {
      final int msgSize = start_.getSerializedSize();
      size += Protocol.stringSize(msgSize);
    }

    {
      final int msgSize = limit_.getSerializedSize();
      size += Protocol.stringSize(msgSize);
    }

    return uninterpreted == null ? size : size + uninterpreted.encodingSize();
  }

  public int maxEncodingSize() {
    // 12 is the two tag bytes plus room for two length prefixes of up to five bytes each; the
    // nested maxima are added below.
    int size = 12;
    size += start_.maxEncodingSize();
    size += limit_.maxEncodingSize();
    return uninterpreted == null ? size : size + uninterpreted.maxEncodingSize();
  }

  /**
   * Clears the borders rather than dropping them, so the same two objects stay in use after a
   * clear.
   */
  protected QueueRange internalClear() {
    presenceFlags = 0;
    start_.clear();
    limit_.clear();
    uninterpreted = null;
    return this;
  }

  public QueueRange newInstance() {
    return new QueueRange();
  }

  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  private static final class StaticHolder {
    private static final ProtocolType protocolType =
        ProtocolType.newProtocolType(
            QueueRange.class, "", 

            new ProtocolType.FieldType(
                "start",
                "start",
                1,
                0,
                ProtocolType.FieldBaseType.FOREIGN,
                ProtocolType.Presence.REQUIRED,
                QueueRangeBorder.class),

            new ProtocolType.FieldType(
                "limit",
                "limit",
                2,
                1,
                ProtocolType.FieldBaseType.FOREIGN,
                ProtocolType.Presence.REQUIRED,
                QueueRangeBorder.class));
  }

  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  private static class FieldAccessorTableHolder {
    private static final FieldAccessorTable internal_field_accessor_table =
        new FieldAccessorTable(QueueRange.class,
            StaticHolder.protocolType,
            "com.google.apphosting.executor.proto2api.QueueInternalDescriptors",
            2);
  }

  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  protected void outputTo(final ProtocolSink buffer) {
    // 0xa is (1 << 3) | 2, meaning field 1 as a length-delimited value. 0x12 below is (2 << 3) | 2
    // for field 2.
    buffer.putByte((byte) 0xa);
    buffer.putForeign(start_);

    buffer.putByte((byte) 0x12);
    buffer.putForeign(limit_);

    if (uninterpreted != null) {
      uninterpreted.put(buffer);
    }
    return;
  }

  /**
   * Works like a flat message parse, except that each nested tag is followed by a byte length. A
   * failed nested merge or a zero tag ends the loop and returns false, with the flags gathered so
   * far still stored.
   */
  public boolean merge(final ProtocolSource buffer) {
    boolean good = true;
    int e = presenceFlags;
    LOOP:
    while (buffer.hasRemaining()) {
      final int b = (int) buffer.getVarInt();
      switch (b) {
      case 0xa: {
        {
          // Reads the border's byte length, for example 4 for a 4-byte body. push limits
          // start_.merge to those bytes, and pop afterwards restores the outer limit before the
          // next tag.
          final int msgLimit = (int) buffer.getVarInt();
          buffer.push(msgLimit);
          if (!start_.merge(buffer)) {
            good = false;
            break LOOP;
          }
          buffer.pop();
          // The bit is set only after the border merged successfully.
          e |= 0x01;
        }
        continue LOOP;
      }
      case 0x12: {
        {
          final int msgLimit = (int) buffer.getVarInt();
          buffer.push(msgLimit);
          if (!limit_.merge(buffer)) {
            good = false;
            break LOOP;
          }
          buffer.pop();
          e |= 0x02;
        }
        continue LOOP;
      }
      case 0:
        good = false;
        break LOOP;
      default:
        // Unknown tags are kept with their raw bytes and written back by outputTo after both
        // borders.
        getUninterpretedForWrite().putBytes(b, buffer.getUninterpreted(b));
        continue LOOP;
      }
    }
    presenceFlags = e;
    return good;
  }

  public QueueRange getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final QueueRange getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * The clear methods are no-ops here, while setters, getMutable accessors and merges go to
   * ProtocolSupport.unsupportedOperation. This keeps the shared nested borders from being changed
   * through the default instance.
   */
  public static final QueueRange IMMUTABLE_DEFAULT_INSTANCE =
    new QueueRange() {

    private static final long serialVersionUID = 1L;
    {
        super.makeImmutable();
    }
    public QueueRange clearStart() {
      return this;
    }
    public QueueRange setStart(QueueRangeBorder other) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    public QueueRangeBorder getMutableStart() {
      return (QueueRangeBorder) ProtocolSupport.unsupportedOperation();
    }
    public QueueRange clearLimit() {
      return this;
    }
    public QueueRange setLimit(QueueRangeBorder other) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    public QueueRangeBorder getMutableLimit() {
      return (QueueRangeBorder) ProtocolSupport.unsupportedOperation();
    }
    public QueueRange mergeFrom(final QueueRange other) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    public boolean merge(final ProtocolSource buffer) {
      ProtocolSupport.unsupportedOperation();
      return false;
    }

  };

  public Parser<QueueRange> getParserForType() {
    return PARSER;
  }

  public static Parser<QueueRange> parser() {
    return PARSER;
  }

  /**
   * Must stay below IMMUTABLE_DEFAULT_INSTANCE, because static fields initialize in textual order
   * and getDefaultInstance() would otherwise return null here.
   */
  private static final Parser<QueueRange> PARSER =
      new Proto2ParserAdapter<QueueRange> (getDefaultInstance());

  private UninterpretedTags uninterpreted;
  private int presenceFlags;
  /**
   * Both borders exist from construction, so getStart and getLimit return a non-null border even
   * when the field is unset.
   */
  private QueueRangeBorder start_ = new QueueRangeBorder();
  public static final int kstart = 1;
  private QueueRangeBorder limit_ = new QueueRangeBorder();
  public static final int klimit = 2;

  protected String internalGetImmutableClassName() {
    return "com.google.apphosting.executor.proto2api.Queue$QueueRange";
  }

  /**
   * Indexed by field number: slot 0 holds "ErrorCode", then start and limit sit at their field
   * numbers 1 and 2.
   */
  public static final String[] text =
      new String[] {
          /*  0 */ "ErrorCode",
          /*  1 */ "start",
          /*  2 */ "limit"
      };
  public static final int[] types;
  static {
    types = new int[3];
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 2;
    types[2] = 2;
  }
  public static final String style = "";
  public static final String style_content_type = "";
}
