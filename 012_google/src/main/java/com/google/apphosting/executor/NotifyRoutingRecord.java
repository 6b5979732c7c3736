/*
 * Holds a protocol message with three optional fields: a boolean that defaults to true, a string
 * kept as UTF-8 bytes, and a signed 64-bit timestamp. Each field has one bit in presenceBits_. The
 * setters set that bit and the clear methods reset it. Equality, hashing, size estimates,
 * serialization and merging all read the same bits, so only fields that are set take part. merge
 * reads tag-prefixed wire data, and any tag it does not know is kept in uninterpreted so that
 * outputTo writes it back. A frozen default instance backs getDefaultInstance and the static
 * parser.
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

public class NotifyRoutingRecord extends ProtocolMessage<NotifyRoutingRecord> {
  private static final long serialVersionUID = 1L;

  /**
   * Unknown tags and their raw bytes from parsing or mergeFrom; null until
   * getUninterpretedForWrite first needs it.
   */
  private UninterpretedTags uninterpreted;
    /**
     * Bit 0x1 marks sent, 0x2 scanner_bns and 0x4 queue_map_timestamp_usec as set.
     */
    private int presenceBits_;
      public static final int ksent = 1;
      private boolean sent_ = true;

  public final boolean isSent() { return sent_; }
  public final boolean hasSent() { return (presenceBits_ & 0x1) != 0; }
  /**
   * Clearing restores true, so isSent still reports true afterwards; only hasSent shows the field
   * is unset.
   */
  public NotifyRoutingRecord clearSent() {
      presenceBits_ &= ~0x1;
    sent_ = true;
    return this;
  }

  public NotifyRoutingRecord setSent(boolean x) {
      presenceBits_ |= 0x1;
    sent_ = x;
    return this;
  }


    public static final int kscanner_bns = 2;
      /**
       * Holds either a byte[] or a String; the setters, clear and defaults in this class store
       * byte arrays.
       */
      private volatile Object scanner_bns_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

    public final byte[] getScannerBnsAsBytes() { return (byte[]) scanner_bns_; }
  public final boolean hasScannerBns() { return (presenceBits_ & 0x2) != 0; }

  public NotifyRoutingRecord clearScannerBns() {
      presenceBits_ &= ~0x2;
    scanner_bns_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

    /**
     * Stores the caller's array reference itself, so later changes to that array show through this
     * message.
     */
    public NotifyRoutingRecord setScannerBnsAsBytes(byte[] x) {
      presenceBits_ |= 0x2;
      scanner_bns_ = x;
      return this;
    }

  /**
   * The String branch returns a stored String as is; otherwise the bytes are decoded from UTF-8 on
   * every call.
   */
  public final String getScannerBns() {
    Object ref = scanner_bns_;
    if (ref instanceof String) {
      return (String)ref;
    }
    byte[] bytes = (byte[])ref;
    String str = ProtocolSupport.toStringUtf8(bytes);
    return str;
  }

  /**
   * Null is rejected before the presence bit changes, so a failed call leaves the message
   * untouched; the value is encoded to UTF-8 once here.
   */
  public NotifyRoutingRecord setScannerBns(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
    presenceBits_ |= 0x2;
      scanner_bns_ = ProtocolSupport.toBytesUtf8(value);
      return this;
  }


    public static final int kqueue_map_timestamp_usec = 3;
      private long queue_map_timestamp_usec_ = 0L;

  public final long getQueueMapTimestampUsec() { return queue_map_timestamp_usec_; }
  public final boolean hasQueueMapTimestampUsec() { return (presenceBits_ & 0x4) != 0; }
  public NotifyRoutingRecord clearQueueMapTimestampUsec() {
      presenceBits_ &= ~0x4;
    queue_map_timestamp_usec_ = 0L;
    return this;
  }

  public NotifyRoutingRecord setQueueMapTimestampUsec(long x) {
      presenceBits_ |= 0x4;
    queue_map_timestamp_usec_ = x;
    return this;
  }


  /**
   * Only fields set in x overwrite this message, and fields unset in x keep their current values.
   * For example, if this has sent=false and x has only timestamp=5, the result has sent=false,
   * timestamp=5 and bits 0x5. The string is copied by reference, and unknown tags are appended.
   */
  @Override
  public NotifyRoutingRecord mergeFrom(final NotifyRoutingRecord x) { assert x != this;


      int x_has = x.presenceBits_;

    if ((x_has & 0x1) != 0)  {  presenceBits_ |= 0x1; sent_ = x.sent_; }
    if ((x_has & 0x2) != 0)  {  presenceBits_ |= 0x2; scanner_bns_ = x.scanner_bns_; }
    if ((x_has & 0x4) != 0)  {  presenceBits_ |= 0x4; queue_map_timestamp_usec_ = x.queue_map_timestamp_usec_; }

      if (x.uninterpreted != null) { getUninterpretedForWrite().putAll(x.uninterpreted); }
      return this;
  }

  @Override
  public boolean equalsIgnoreUninterpreted(final NotifyRoutingRecord x) { return equals(x,  true); }

  @Override
  public boolean equals(final NotifyRoutingRecord x) { return equals(x, false); }

  /**
   * The presence masks must match exactly, and the stored values of unset fields are never
   * compared. Two messages that both lack scanner_bns are therefore equal even if their leftover
   * bytes differ.
   */
  @Override
  public boolean equals(final NotifyRoutingRecord x, boolean ignoreUninterpreted) {
    if (x == null) return false;
    if (x == this) return true;


      int this_has = presenceBits_;
      int x_has = x.presenceBits_;
      if (this_has != x_has)  return false;
      if ((this_has & 0x1) != 0)  {
        if (sent_ != x.sent_) return false;
      }
      if ((this_has & 0x2) != 0)  {
        if (!ProtocolSupport.stringEquals(scanner_bns_, x.scanner_bns_)) return false;
      }
      if ((this_has & 0x4) != 0)  {
        if (queue_map_timestamp_usec_ != x.queue_map_timestamp_usec_) return false;
      }

      return (ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, x.uninterpreted));
  }

  @Override
  public boolean equals(final Object x) {
    return (x instanceof NotifyRoutingRecord) && equals((NotifyRoutingRecord) x);
  }

  /**
   * A set field adds its value hash and an unset field adds the fixed -113, so stored values of
   * unset fields never affect the result, as in equals. 1231 and 1237 are the values
   * Boolean.hashCode gives.
   */
  @Override
  public int hashCode() {
    int ret = -1863514816;

      int this_has = presenceBits_;
        ret = ret * 31 + (((this_has & 0x1) != 0) ? (sent_ ? 1231 : 1237) : -113);
        ret = ret * 31 + (((this_has & 0x2) != 0) ? ProtocolSupport.stringHashCode(scanner_bns_) : -113);
        ret = ret * 31 + (((this_has & 0x4) != 0) ? ProtocolSupport.hashCode(queue_map_timestamp_usec_) : -113);

      // An empty tag set is skipped, so it hashes the same as having none.
      if ((uninterpreted != null) && (!uninterpreted.isEmpty())) {
        ret = ret * 31 + uninterpreted.hashCode();
      }
    return ret;
  }

  @Override
  public boolean isInitialized() {


    return true;
  }

  /**
   * Each set field costs one tag byte plus its payload. Example: sent and timestamp=1 set gives
   * (1+1)+(1+1)=4 bytes.
   */
  @Override
  public int encodingSize() {
    int n = 0;


    {
      int this_has = presenceBits_;
      // The 0x7 mask skips all three checks when no field is set.
      if ((this_has & 0x7) != 0) {
        if ((this_has & 0x1) != 0)  { n += 1 + 1; }
        if ((this_has & 0x2) != 0)  { n += 1 + ProtocolSupport.stringEncodingSize(scanner_bns_); }
        if ((this_has & 0x4) != 0)  { n += 1 + Protocol.varLongSize(queue_map_timestamp_usec_); }
      }
    }


      if (uninterpreted != null)  n += uninterpreted.encodingSize();
      return n;
  }

  /**
   * Upper bound rather than exact size. 13 covers sent (tag plus one byte) and the timestamp (tag
   * plus up to ten varint bytes). The string adds its UTF-8 length plus 6, for a tag byte and a
   * length prefix of up to five bytes.
   */
  @Override
  public int maxEncodingSize() {
    int n = 13;

    {
      int this_has = presenceBits_;
      if ((this_has & 0x2) != 0)  { n += 6 + ProtocolSupport.stringAsUtf8Bytes(scanner_bns_).length; }
    }

      if (uninterpreted != null)  n += uninterpreted.maxEncodingSize();
      return n;
  }

  /**
   * Resets every value to its declared default, including sent back to true, clears all presence
   * bits and drops unknown tags.
   */
  @Override
  protected NotifyRoutingRecord internalClear() {


      presenceBits_ = 0;
    sent_ = true;
    scanner_bns_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    queue_map_timestamp_usec_ = 0L;





      uninterpreted = null;
      return this;
  }

  @Override
  public NotifyRoutingRecord newInstance() {
    return new NotifyRoutingRecord();
  }


  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }


  /**
   * Built on the first getProtocolType call; field numbers 1 to 3 match the k constants and the
   * wire tags.
   */
  private static final class StaticHolder {
    private static final ProtocolType protocolType = ProtocolType.newProtocolType(NotifyRoutingRecord.class,
      "",
      new ProtocolType.FieldType("sent", "sent", 1, 0, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL)
      ,
      new ProtocolType.FieldType("scanner_bns", "scanner_bns", 2, 1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL)
      ,
      new ProtocolType.FieldType("queue_map_timestamp_usec", "queue_map_timestamp_usec", 3, 2, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.OPTIONAL)
      );
  }


  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable  internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(
      NotifyRoutingRecord.class,
      StaticHolder.protocolType,
      "com.google.apphosting.executor.proto2api.TaskInternalDescriptors",
      26);
  }


  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }



  /**
   * Writes set fields in field-number order, each as a tag byte (field number shifted left three,
   * or-ed with the wire type) followed by the value. 8 is field 1 as a varint, 18 is field 2
   * length-prefixed and 24 is field 3 as a varint. Unknown tags follow last.
   */
  @Override
  protected void outputTo(ProtocolSink output) {


      int this_has = presenceBits_;

      if ((this_has & 0x1) != 0) { output.putByte((byte)8); output.putBoolean(sent_); }
      if ((this_has & 0x2) != 0) { output.putByte((byte)18); output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(scanner_bns_)); }
      if ((this_has & 0x4) != 0) { output.putByte((byte)24); output.putVarLong(queue_map_timestamp_usec_); }
      if (uninterpreted != null)  { uninterpreted.put(output); }
  }

  /**
   * Reads tags until input runs out, and a known tag overwrites its field. Presence is built in a
   * local copy and stored once after the loop, so bits for fields read before a zero tag are still
   * kept. Returns false only when a zero tag ends parsing.
   */
  @Override
  public boolean merge(ProtocolSource input) {

      boolean return_value = true;
      int tt = 0;

      int local_presence_bits_ = presenceBits_;
      while ( input.hasRemaining() ) {
        tt = input.getVarInt();
        switch (tt) {
          // This break leaves only the switch; every other case uses continue, so only a zero tag
          // reaches the break that ends the loop.
          case 0: { return_value = false; break; }
          case 8: {
            sent_ = input.getBoolean();

            local_presence_bits_ |= 0x1;
            continue;
          }
          case 18: {
            scanner_bns_ = input.getPrefixedData(); local_presence_bits_ |= 0x2;
            continue;
          }
          case 24: {
            queue_map_timestamp_usec_ = input.getVarLong();

            local_presence_bits_ |= 0x4;
            continue;
          }
          default: {
            // The raw bytes are kept under their tag so that outputTo writes them out again.
            getUninterpretedForWrite().putBytes(tt, input.getUninterpreted(tt));
            continue;
          }
        }
        // Tag 0 ends parsing.
        break;
      }
      presenceBits_ = local_presence_bits_;

      return return_value;
  }

  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }

    return uninterpreted;
  }


  @Override
  public NotifyRoutingRecord getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final NotifyRoutingRecord getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * Frozen in its initializer. Clear overrides do nothing because the instance already holds
   * cleared values, and setters and merges go to ProtocolSupport.unsupportedOperation.
   */
  public static final NotifyRoutingRecord IMMUTABLE_DEFAULT_INSTANCE = new NotifyRoutingRecord() {
    private static final long serialVersionUID = 1L;
    {
      super.makeImmutable();
    }


    @Override
    public NotifyRoutingRecord clearSent() {
      return this;
    }

    @Override
    public NotifyRoutingRecord setSent(boolean ignored__) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }


    @Override
    public NotifyRoutingRecord clearScannerBns() {
      return this;
    }

    @Override
    public NotifyRoutingRecord setScannerBnsAsBytes(byte[] ignored__) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public NotifyRoutingRecord setScannerBns(String value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }




    @Override
    public NotifyRoutingRecord clearQueueMapTimestampUsec() {
      return this;
    }

    @Override
    public NotifyRoutingRecord setQueueMapTimestampUsec(long ignored__) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }














    @Override
    public NotifyRoutingRecord mergeFrom(NotifyRoutingRecord ignored__) {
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
  public Parser<NotifyRoutingRecord> getParserForType() {
    return parser();
  }

  public static Parser<NotifyRoutingRecord> parser() {
    return PARSER;
  }

  /**
   * Static initializers run in textual order, so IMMUTABLE_DEFAULT_INSTANCE is already built when
   * this line runs.
   */
  private static final Parser<NotifyRoutingRecord> PARSER = new Proto2ParserAdapter<>(NotifyRoutingRecord.getDefaultInstance());

  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.apphosting.executor.proto2api.Task$NotifyRoutingRecord";
  }

  /**
   * Indexed by field number, with slot 0 holding "ErrorCode".
   */
  public static final String[] text = new String[4];
  static {
    text[0] = "ErrorCode";
    text[1] = "sent";
    text[2] = "scanner_bns";
    text[3] = "queue_map_timestamp_usec";
  }
  /**
   * Parallel to text. Every slot is filled with 6 first, then each used slot is overwritten: the
   * string field gets 2 and the others 0.
   */
  public static final int[] types = new int[4];
  static {
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 0;
    types[2] = 2;
    types[3] = 0;
  }
  public static final String style = "";
  public static final String style_content_type = "";
}
