/*
 * Holds a message with a required 64-bit response code and an optional UTF-8 retry reason, and
 * tracks which fields are set in the presenceBits bitmask. Setters and clear methods update both a
 * value and its bit. merge reads the fields from wire tags 8 and 18, and outputTo writes them
 * back; any other tag is kept in the uninterpreted store. An immutable default instance backs the
 * parser and a MessageSet extension registered under type id 200. isInitialized accepts the
 * message only once the response code is present.
 */
package com.google.apphosting.executor;

import com.google.io.protocol.Extensions;
import com.google.io.protocol.MessageSet;
import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.Protocol;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolMessageEnum;
import com.google.io.protocol.ProtocolSink;
import com.google.io.protocol.ProtocolSource;
import com.google.io.protocol.ProtocolSupport;
import com.google.io.protocol.ProtocolType;
import com.google.io.protocol.UninterpretedTags;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Extension;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.Arrays;

public class HttpTaskRunnerInfo extends ProtocolMessage<HttpTaskRunnerInfo> {
  public HttpTaskRunnerInfo() {
    super();
  }

  /**
   * Has a single constant whose value, 200, is the same id used in the MessageSet registration and
   * the extension below.
   */
  public enum TypeId implements ProtocolMessageEnum {
    MESSAGE_TYPE_ID(200),
    ;

    public static final TypeId TypeId_MIN = MESSAGE_TYPE_ID;
    public static final TypeId TypeId_MAX = MESSAGE_TYPE_ID;

    public static final int MESSAGE_TYPE_ID_VALUE = 200;

    @Override
    public int getValue() {
      return value;
    }

    public static TypeId forNumber(int value) {
      return valueOf(value);
    }

    /**
     * Only 200 maps to a constant; any other number, such as 201, falls through the switch and
     * yields null.
     */
    public static TypeId valueOf(int value) {
      switch (value) {
        case MESSAGE_TYPE_ID_VALUE: return MESSAGE_TYPE_ID;
      }
      return null;
    }

    TypeId(int v) {
      value = v;
    }

    private final int value;

  }

  public final long getResponseCode() {
    return response_code_;
  }

  /**
   * Presence is kept apart from the value, so a code explicitly set to 0 still reports true here.
   */
  public final boolean hasResponseCode() {
    return (presenceBits & 0x1) != 0;
  }

  /**
   * After this call outputTo still writes tag 8 with value 0, because that field is written
   * unconditionally, but isInitialized now returns false.
   */
  public HttpTaskRunnerInfo clearResponseCode() {
    presenceBits &= ~0x1;
    response_code_ = 0L;
    return this;
  }

  public HttpTaskRunnerInfo setResponseCode(long x) {
    presenceBits |= 0x1;
    response_code_ = x;
    return this;
  }

  /**
   * The cast works because every setter and parse path in this class stores a byte array in this
   * field.
   */
  public final byte[] getRetryReasonAsBytes() {
    return ((byte[] ) retry_reason_);
  }

  public final boolean hasRetryReason() {
    return (presenceBits & 0x2) != 0;
  }

  public HttpTaskRunnerInfo clearRetryReason() {
    presenceBits &= ~0x2;
    retry_reason_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public HttpTaskRunnerInfo setRetryReasonAsBytes(byte[] x) {
    presenceBits |= 0x2;
    retry_reason_ = x;
    return this;
  }

  /**
   * The bytes are decoded as UTF-8 on every call; the decoded string is not stored back.
   */
  public final String getRetryReason() {
    Object ref = retry_reason_;
    if (ref instanceof String) {
      return (String) ref;
    }
    byte[] bytes = (byte[]) ref;
    String str = ProtocolSupport.toStringUtf8(bytes);
    return str;
  }

  /**
   * A null argument is rejected before the presence bit is touched, so a failed call leaves the
   * message unchanged.
   */
  public HttpTaskRunnerInfo setRetryReason(String v) {
    if (v == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x2;
    retry_reason_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }

  @Override
  public HttpTaskRunnerInfo mergeFrom(HttpTaskRunnerInfo x) {
    // A field that is set in x overwrites this message's value, and a field that is unset in x
    // leaves the current value alone. Presence bits are gathered in a local and stored once at the
    // end.
    assert x != this;
    int xBits = x.presenceBits;
    int bits = presenceBits;
    if ((xBits & 0x1) != 0) {
      bits |= 0x1;
      response_code_ = x.response_code_;
    }
    if ((xBits & 0x2) != 0) {
      bits |= 0x2;
      retry_reason_ = x.retry_reason_;
    }
    // Unknown tags from x are added to this message's store, which is created on demand.
    if (x.uninterpreted != null) {
      getUninterpretedForWrite().putAll(x.uninterpreted);
    }
    presenceBits = bits;
    return this;
  }

  @Override
  public boolean equalsIgnoreUninterpreted(HttpTaskRunnerInfo x) {
    return equals(x, true);
  }

  @Override
  public boolean equals(HttpTaskRunnerInfo x) {
    return equals(x, false);
  }

  @Override
  public boolean equals(HttpTaskRunnerInfo x, boolean ignoreUninterpreted) {
    if (x == null) {
      return false;
    }
    if (x == this) {
      return true;
    }
    int bits = presenceBits;
    if (bits != x.presenceBits) {
      return false;
    }
    if ((bits & 0x1) != 0) {
      if (response_code_ != x.response_code_) return false;
    }
    if ((bits & 0x2) != 0) {
      if (!ProtocolSupport.stringEquals(retry_reason_, x.retry_reason_)) return false;
    }
    if (!ignoreUninterpreted && !UninterpretedTags.equivalent(uninterpreted, x.uninterpreted)) return false;
    return true;
  }

  @Override
  public boolean equals(Object x) {
    return x instanceof HttpTaskRunnerInfo
      && equals((HttpTaskRunnerInfo) x);
  }

  @Override
  public int hashCode() {
    // Each absent field contributes -113. Uninterpreted tags are mixed in only when non-empty, so
    // a null store and an empty store hash the same.
    int result = 1471290842;
    int bits = presenceBits;
    result = 31 * result + ((bits & 0x1) != 0
      ? ProtocolSupport.hashCode(response_code_) : -113);
    result = 31 * result + ((bits & 0x2) != 0
      ? ProtocolSupport.stringHashCode(retry_reason_) : -113);
    if (!(uninterpreted == null || uninterpreted.isEmpty())) {
      result = 31 * result + uninterpreted.hashCode();
    }
    return result;
  }

  @Override
  public boolean isInitialized() {
    int bits = presenceBits;
    // Fails whenever bit 0x1 is clear; the retry reason is optional and is not checked.
    if ((bits & 0x1) != 1) return false;
    return true;
  }

  @Override
  public int encodingSize() {
    // One tag byte plus the varint length of response_code_ is always counted, to match outputTo,
    // which always writes that field. The retry reason adds one tag byte plus its length-prefixed
    // size.
    int result = 1
      + Protocol.varLongSize(response_code_);
    int bits = presenceBits;
    if ((bits & 0x2) != 0) {
      result += 1 + ProtocolSupport.stringEncodingSize(retry_reason_);
    }
    result += uninterpreted == null ? 0 : uninterpreted.encodingSize();
    return result;
  }

  @Override
  public int maxEncodingSize() {
    // 11 is one tag byte plus up to 10 bytes for a 64-bit varint. The retry reason allows 6, that
    // is one tag byte plus up to 5 length-prefix bytes, on top of its UTF-8 byte count.
    int result = 11;
    int bits = presenceBits;
    if ((bits & 0x2) != 0) {
      result += 6 + ProtocolSupport.stringAsUtf8Bytes(retry_reason_).length;
    }
    result += uninterpreted == null ? 0 : uninterpreted.maxEncodingSize();
    return result;
  }

  @Override
  protected HttpTaskRunnerInfo internalClear() {
    // Resets every field, bit and the uninterpreted store, so the message matches a freshly built
    // one.
    presenceBits = 0;
    response_code_ = 0L;
    retry_reason_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    uninterpreted = null;
    return this;
  }

  @Override
  public HttpTaskRunnerInfo newInstance() {
    return new HttpTaskRunnerInfo();
  }

  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  /**
   * Nested holder class so the type descriptor is built on first use. Field numbers 1 and 2 here
   * match wire tags 8 = (1<<3)|0 and 18 = (2<<3)|2.
   */
  private static final class StaticHolder {
    private static final ProtocolType protocolType = ProtocolType
      .newProtocolType(HttpTaskRunnerInfo.class,
        "",
        new ProtocolType.FieldType(
          "response_code",
          "response_code",
          1,
          0,
          ProtocolType.FieldBaseType.INT64,
          ProtocolType.Presence.REQUIRED),
        new ProtocolType.FieldType(
          "retry_reason",
          "retry_reason",
          2,
          1,
          ProtocolType.FieldBaseType.STRING,
          ProtocolType.Presence.OPTIONAL));
  }

  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  /**
   * Built lazily on first access and shares StaticHolder's protocol type.
   */
  private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table
      = new ProtocolMessage.FieldAccessorTable(
        HttpTaskRunnerInfo.class, StaticHolder.protocolType,
        "com.google.apphosting.executor.proto2api.TaskInternalDescriptors",
        9);
  }

  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  @Override
  protected void outputTo(ProtocolSink output) {
    // Tag 8 is field 1 with varint wire type.
    output.putByte((byte) 8);
    output.putVarLong(response_code_);
    int bits = presenceBits;
    if ((bits & 0x2) != 0) {
      // Tag 18 is field 2 with length-delimited wire type.
      output.putByte((byte) 18);
      output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(retry_reason_));
    }
    if (uninterpreted != null) uninterpreted.put(output);
  }

  @Override
  public boolean merge(ProtocolSource input) {
    boolean status = true;
    int bits = presenceBits;
    for (;;) {
      if (!input.hasRemaining()) break;
      int tag = input.getVarInt();
      switch (tag) {
        case 0:
          status = false;
          break;
        case 8:
          response_code_ = input.getVarLong();
          bits |= 0x1;
          continue;
        case 18:
          retry_reason_ = input.getPrefixedData();
          bits |= 0x2;
          continue;
        default: {
          getUninterpretedForWrite()
            .putBytes(tag, input.getUninterpreted(tag));
          continue;
        }
      }
      // Reached only from case 0, and leaves the loop.
      break;
    }
    presenceBits = bits;
    return status;
  }

  @Override
  public HttpTaskRunnerInfo getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final HttpTaskRunnerInfo getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * The initializer block makes the instance immutable on construction. Clear methods return
   * silently because the fields already hold their defaults, while set and merge methods call
   * unsupportedOperation.
   */
  public static final HttpTaskRunnerInfo IMMUTABLE_DEFAULT_INSTANCE
    = new HttpTaskRunnerInfo() {
    {
      super.makeImmutable();
    }

    private static final long serialVersionUID = 1L;

    @Override
    public HttpTaskRunnerInfo clearResponseCode() {
      return this;
    }

    @Override
    public HttpTaskRunnerInfo setResponseCode(long x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public HttpTaskRunnerInfo clearRetryReason() {
      return this;
    }

    @Override
    public HttpTaskRunnerInfo setRetryReasonAsBytes(byte[] x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public HttpTaskRunnerInfo setRetryReason(String v) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public HttpTaskRunnerInfo mergeFrom(HttpTaskRunnerInfo x) {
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
  public Parser<HttpTaskRunnerInfo> getParserForType() {
    return PARSER;
  }

  public static Parser<HttpTaskRunnerInfo> parser() {
    return PARSER;
  }

  /**
   * Declared after IMMUTABLE_DEFAULT_INSTANCE, so static initialization order gives the adapter a
   * non-null default instance.
   */
  private static final Parser<HttpTaskRunnerInfo> PARSER = new Proto2ParserAdapter<HttpTaskRunnerInfo>(
      getDefaultInstance());

  private static final long serialVersionUID = 1L;

  static { MessageSet.registerTypeId(HttpTaskRunnerInfo.class,
      200, "apphosting.HttpTaskRunnerInfo"); }
/**
 * Uses id 200, the same id registered in the static block above and held by TypeId.
 */
public static final Extension<MessageSet, HttpTaskRunnerInfo> messageSetExtension = Extensions.newMessageSetExtension(200,
IMMUTABLE_DEFAULT_INSTANCE);

  /**
   * Field numbers, matching those in StaticHolder's field types.
   */
  public static final int kresponse_code = 1;
  public static final int kretry_reason = 2;

  /**
   * Indexed by field number; index 0 holds an entry that is not a field name.
   */
  @SuppressWarnings("hiding")
  public static final String[] text = new String[3];
  static {
    text[0] = "ErrorCode";
    text[1] = "response_code";
    text[2] = "retry_reason";
  }

  @SuppressWarnings("hiding")
  public static final int[] types = new int[3];
  static {
    // Every index of the three-slot array is overwritten right after the fill.
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 0;
    types[2] = 2;
  }

  public static final String style = "";

  public static final String style_content_type = "";

private long response_code_ = 0L;

  /**
   * Holds a byte array after a set or a parse; getRetryReason also accepts a String here.
   */
  private volatile Object retry_reason_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

  /**
   * Stays null until an unknown tag is parsed or merged, or until getUninterpretedForWrite is
   * called.
   */
  private UninterpretedTags uninterpreted;

  /**
   * Bit 0x1 marks the response code as set, and bit 0x2 marks the retry reason.
   */
  private int presenceBits;

  /**
   * Creates the store on first call and returns the same object afterwards.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    if (this.uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }

  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.apphosting.executor.proto2api.Task$HttpTaskRunnerInfo";
  }
}
