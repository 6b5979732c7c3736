/*
 * Holds a message with a nested queue range and a scanner task, both required, plus an optional
 * microsecond timestamp, and records which of them are set in a bit mask. Accessors set or clear
 * those bits. mergeFrom copies fields from another instance, and merge reads them from a protocol
 * buffer wire stream. outputTo and the size methods write the fields back in the same format. Tags
 * that merge does not recognise are kept in a lazily created uninterpreted set, so they survive a
 * read followed by a write.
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

public class QueueRangeAssignment extends ProtocolMessage<QueueRangeAssignment> {

  private static final long serialVersionUID = 1L;

  public final QueueRange getQueueRange() {
    return queue_range_;
  }

  public final boolean hasQueueRange() {
    return (presence_bits_ & 1) != 0;
  }

  /**
   * The nested object is cleared in place rather than replaced, so a reference obtained earlier
   * from getMutableQueueRange stays attached to this message.
   */
  public QueueRangeAssignment clearQueueRange() {
    presence_bits_ &= ~1;
    queue_range_.clear();
    return this;
  }

  public QueueRangeAssignment setQueueRange(QueueRange x) {
    if (x == null) {
      throw new NullPointerException();
    }
    presence_bits_ |= 1;
    queue_range_ = x;
    return this;
  }

  /**
   * The presence bit is set before the caller changes anything, so an untouched range still counts
   * as present for equals, hashCode and isInitialized.
   */
  public QueueRange getMutableQueueRange() {
    presence_bits_ |= 1;
    return queue_range_;
  }

  public final byte[] getScannerTaskAsBytes() {
    return (byte[]) scanner_task_;
  }

  public final boolean hasScannerTask() {
    return (presence_bits_ & 2) != 0;
  }

  public QueueRangeAssignment clearScannerTask() {
    presence_bits_ &= ~2;
    scanner_task_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public QueueRangeAssignment setScannerTaskAsBytes(byte[] x) {
    presence_bits_ |= 2;
    scanner_task_ = x;
    return this;
  }

  /**
   * The stored value may be a String or UTF-8 bytes. Bytes are decoded on every call and the
   * result is not written back.
   */
  public final String getScannerTask() {
    Object ref = scanner_task_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      byte[] bytes = (byte[]) ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      return str;
    }
  }

  public QueueRangeAssignment setScannerTask(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    presence_bits_ |= 2;
    // The string is stored as UTF-8 bytes, so getScannerTaskAsBytes can cast it directly
    // afterwards.
    scanner_task_ = ProtocolSupport.toBytesUtf8(value);
    return this;
  }

  public final long getTimestampUsec() {
    return timestamp_usec_;
  }

  public final boolean hasTimestampUsec() {
    return (presence_bits_ & 4) != 0;
  }

  public QueueRangeAssignment clearTimestampUsec() {
    presence_bits_ &= ~4;
    timestamp_usec_ = 0L;
    return this;
  }

  public QueueRangeAssignment setTimestampUsec(long x) {
    presence_bits_ |= 4;
    timestamp_usec_ = x;
    return this;
  }

  @Override
  public QueueRangeAssignment mergeFrom(QueueRangeAssignment that) {
    // Merging an instance into itself is rejected only when assertions are enabled.
    assert that != this;
    int thisBits = presence_bits_;
    final int thatBits = that.presence_bits_;

    // Only fields set on the other message are taken. The nested range is merged field by field
    // into the existing object, while the scanner task and timestamp overwrite the current values.
    if ((thatBits & 1) != 0) {
      thisBits |= 1;
      queue_range_.mergeFrom(that.queue_range_);
    }
    if ((thatBits & 2) != 0) {
      thisBits |= 2;
      // The other message's stored object is assigned as is, so both messages refer to the same
      // String or byte array.
      scanner_task_ = that.scanner_task_;
    }
    if ((thatBits & 4) != 0) {
      thisBits |= 4;
      timestamp_usec_ = that.timestamp_usec_;
    }
    if (that.uninterpreted != null) {
      getUninterpretedForWrite().putAll(that.uninterpreted);
    }
    // The bits are collected in a local and written once at the end.
    presence_bits_ = thisBits;
    return this;
  }

  @Override
  public boolean equalsIgnoreUninterpreted(QueueRangeAssignment that) {
    return equals(that, true);
  }

  @Override
  public boolean equals(QueueRangeAssignment that) {
    return equals(that, false);
  }

  @Override
  public boolean equals(QueueRangeAssignment that, boolean ignoreUninterpreted) {
    if (that == null) {
      return false;
    }
    if (that == this) {
      return true;
    }
    int thisBits = presence_bits_;
    final int thatBits = that.presence_bits_;
    // Presence is compared before values, so a field explicitly set to its default value does not
    // equal the same field left unset.
    if (thisBits != thatBits) {
      return false;
    }
    if ((thisBits & 1) != 0
        && !queue_range_.equals(that.queue_range_, ignoreUninterpreted)) {
      return false;
    }
    if ((thisBits & 2) != 0
        && !ProtocolSupport.stringEquals(scanner_task_, that.scanner_task_)) {
      return false;
    }
    if ((thisBits & 4) != 0
        && timestamp_usec_ != that.timestamp_usec_) {
      return false;
    }
    // With ignoreUninterpreted set, tags kept from parsing play no part in the result.
    return ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, that.uninterpreted);
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof QueueRangeAssignment && equals((QueueRangeAssignment) that);
  }

  @Override
  public int hashCode() {
    // Each field adds the usual factor of 31. An absent field contributes -113 instead of its
    // value, so presence changes the hash in step with equals.
    int hash = -767484338;
    int thisBits = presence_bits_;
    hash =
        hash * 31
        + ((thisBits & 1) != 0 ? queue_range_.hashCode() : -113);
    hash =
        hash * 31
        + ((thisBits & 2) != 0 ? ProtocolSupport.stringHashCode(scanner_task_) : -113);
    hash =
        hash * 31
        + ((thisBits & 4) != 0 ? ProtocolSupport.hashCode(timestamp_usec_) : -113);
    // An empty uninterpreted set is skipped, matching equals, which treats null and empty as
    // equivalent here.
    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      hash = hash * 31 + uninterpreted.hashCode();
    }
    return hash;
  }

  @Override
  public boolean isInitialized() {
    final int thisBits = presence_bits_;
    // Both required fields must be present: bits 1 and 2 give 3. For example, bits 5 (range and
    // timestamp only) give 5 & 3 = 1, so the check fails.
    if ((thisBits & 3) != 3) {
      return false;
    }
    if (!queue_range_.isInitialized()) {
      return false;
    }
    return true;
  }

  @Override
  public int encodingSize() {
    // The 2 covers the one-byte tags of the two required fields. Like outputTo, this counts them
    // whether or not their presence bits are set.
    int n = 2
        + Protocol.stringSize(queue_range_.getSerializedSize())
        + ProtocolSupport.stringEncodingSize(scanner_task_);
    final int thisBits = presence_bits_;
    if ((thisBits & 4) != 0) {
      // One byte for the tag plus the varint length of the timestamp.
      n += 1 + Protocol.varLongSize(timestamp_usec_);
    }
    return uninterpreted != null ? n + uninterpreted.encodingSize() : n;
  }

  @Override
  public int maxEncodingSize() {
    int n = 23
        + queue_range_.maxEncodingSize()
        + ProtocolSupport.stringAsUtf8Bytes(scanner_task_).length;
    return uninterpreted != null ? n + uninterpreted.maxEncodingSize() : n;
  }

  @Override
  protected QueueRangeAssignment internalClear() {
    // Resets every field and drops the uninterpreted tags. The nested range is cleared in place,
    // as in clearQueueRange.
    presence_bits_ = 0;
    queue_range_.clear();
    scanner_task_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    timestamp_usec_ = 0L;
    uninterpreted = null;
    return this;
  }

  @Override
  public QueueRangeAssignment newInstance() {
    return new QueueRangeAssignment();
  }

  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  /**
   * Holder class, so the field table is built on the first call to getProtocolType. Each entry
   * gives the field name, tag number and an index. Indexes 0, 1 and 2 match presence bits 1, 2 and
   * 4.
   */
  private static final class StaticHolder {
    private static final ProtocolType protocolType =
        ProtocolType.newProtocolType(
            QueueRangeAssignment.class,
            "",
            new ProtocolType.FieldType(
                "queue_range",
                "queue_range",
                1,
                0,
                ProtocolType.FieldBaseType.FOREIGN,
                ProtocolType.Presence.REQUIRED,
                QueueRange.class),
            new ProtocolType.FieldType(
                "scanner_task",
                "scanner_task",
                2,
                1,
                ProtocolType.FieldBaseType.STRING,
                ProtocolType.Presence.REQUIRED),
            new ProtocolType.FieldType(
                "timestamp_usec",
                "timestamp_usec",
                3,
                2,
                ProtocolType.FieldBaseType.INT64,
                ProtocolType.Presence.OPTIONAL));
  }


  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
        new ProtocolMessage.FieldAccessorTable(
            QueueRangeAssignment.class,
            StaticHolder.protocolType,
            "com.google.apphosting.executor.proto2api.QueueInternalDescriptors",
            13);
  }

  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  @Override
  protected void outputTo(ProtocolSink sink) {

    // Tag bytes follow the wire format, field number shifted left by three ORed with the wire
    // type: 10 is field 1 length-delimited, 18 is field 2 length-delimited, 24 is field 3 varint.
    sink.putByte((byte) 10);
    sink.putForeign(queue_range_);

    sink.putByte((byte) 18);
    sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(scanner_task_));

    final int thisBits = presence_bits_;
    if ((thisBits & 4) != 0) {
      sink.putByte((byte) 24);
      sink.putVarLong(timestamp_usec_);
    }
    // Unrecognised tags read by merge are written back after the known fields.
    if (uninterpreted != null) {
      uninterpreted.put(sink);
    }
  }

  @Override
  public boolean merge(ProtocolSource source) {
    boolean result = true;
    int thisBits = presence_bits_;
    outerloop:
    while (source.hasRemaining()) {
      // Any tag not matched below, including known field numbers with an unexpected wire type,
      // goes to the default branch and is kept as uninterpreted data.
      int tag = source.getVarInt();
      switch (tag) {

        default:
          getUninterpretedForWrite().putBytes(tag, source.getUninterpreted(tag));
          break;

        // A zero tag is invalid in the wire format and stops parsing with a failure.
        case 0:
          result = false;
          break outerloop;

        case 10:
          // The length prefix is pushed as a limit, so the nested merge reads only the range's
          // bytes. pop restores the outer limit once the nested merge succeeds.
          source.push(source.getVarInt());
          if (!queue_range_.merge(source)) {
            result = false;
            break outerloop;
          }
          source.pop();
          thisBits |= 1;
          continue outerloop;

        case 18:
          thisBits |= 2;
          scanner_task_ = source.getPrefixedData();
          continue outerloop;

        case 24:
          thisBits |= 4;
          timestamp_usec_ = source.getVarLong();
          continue outerloop;

      }
    }
    // Bits for fields read before a failure are still recorded, so a failed merge can leave the
    // message partly filled.
    presence_bits_ = thisBits;
    return result;
  }

  @Override
  public QueueRangeAssignment getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final QueueRangeAssignment getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * Shared default instance. It is made immutable when constructed. Clear methods quietly return
   * it unchanged, while setters, getMutableQueueRange and both merges call unsupportedOperation.
   */
  public static final QueueRangeAssignment IMMUTABLE_DEFAULT_INSTANCE =
      new QueueRangeAssignment() {
        private static final long serialVersionUID = 1L;

        {
          super.makeImmutable();
        }

        @Override
        public QueueRangeAssignment clearQueueRange() {
          return this;
        }

        @Override
        public QueueRangeAssignment setQueueRange(QueueRange x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public QueueRange getMutableQueueRange() {
          return (QueueRange) ProtocolSupport.unsupportedOperation();
        }

        @Override
        public QueueRangeAssignment clearScannerTask() {
          return this;
        }

        @Override
        public QueueRangeAssignment setScannerTaskAsBytes(byte[] x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public QueueRangeAssignment setScannerTask(String value) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public QueueRangeAssignment clearTimestampUsec() {
          return this;
        }

        @Override
        public QueueRangeAssignment setTimestampUsec(long x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public QueueRangeAssignment mergeFrom(QueueRangeAssignment that) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public boolean merge(ProtocolSource source) {
          ProtocolSupport.unsupportedOperation();
          return false;
        }
      };

  @Override
  public Parser<QueueRangeAssignment> getParserForType() {
    return PARSER;
  }

  public static Parser<QueueRangeAssignment> parser() {
    return PARSER;
  }

  /**
   * Declared after IMMUTABLE_DEFAULT_INSTANCE, so static initialisation has already built the
   * default instance when the parser is created from it.
   */
  private static final Parser<QueueRangeAssignment> PARSER =
      new Proto2ParserAdapter<>(getDefaultInstance());
  private QueueRange queue_range_ = new QueueRange();
  /**
   * Holds either a String or a UTF-8 byte array. Readers go through getScannerTask,
   * getScannerTaskAsBytes or the ProtocolSupport string helpers.
   */
  private volatile Object scanner_task_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private long timestamp_usec_ = 0L;

  /**
   * These constants equal the tag numbers used in the wire bytes of outputTo and merge.
   */
  public static final int kqueue_range = 1;

  public static final int kscanner_task = 2;

  public static final int ktimestamp_usec = 3;

  /**
   * Bit 1 marks queue_range_, bit 2 scanner_task_, and bit 4 timestamp_usec_.
   */
  private int presence_bits_;
  /**
   * Null means no unrecognised tags. It is created on first write by getUninterpretedForWrite and
   * reset to null by internalClear.
   */
  private UninterpretedTags uninterpreted;

  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }

  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.apphosting.executor.proto2api.Queue$QueueRangeAssignment";
  }

  /**
   * Indexed by tag number, so entries 1 to 3 name the fields, and entry 0 holds a separate name.
   */
  public static final String[] text = new String[4];

  public static final int[] types;

  static {
    text[0] = "ErrorCode";
    text[1] = "queue_range";
    text[2] = "scanner_task";
    text[3] = "timestamp_usec";

    types = new int[4];
    // Every slot is filled first, then all four are overwritten below.
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 2;
    types[2] = 2;
    types[3] = 0;
  }

  public static final String style = "";

  public static final String style_content_type = "";
}
