/*
 * Holds an optional key/value string pair and converts it to and from the protocol buffer wire
 * format. Which fields are present is kept as bits in optional_0_, and the setters, merge,
 * mergeFrom, outputTo, the size methods, equals and hashCode all check those bits instead of
 * looking at the stored values. Setters and parsing store strings as UTF-8 byte arrays, which the
 * getters decode on each read. A shared immutable empty instance is the default and the prototype
 * for the parser; its setters and merges call unsupportedOperation and its clears do nothing.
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

public class ExternalHttpTaskRunnerPayload_Header extends ProtocolMessage<ExternalHttpTaskRunnerPayload_Header> {

  public boolean equals(ExternalHttpTaskRunnerPayload_Header o, boolean ignoreUninterpreted) {
    if (o == null) {
      return false;
    }

    if (o == this) {
      return true;
    }

    // The presence bitmaps must match exactly, so a message with only key set never equals one
    // with key and value set. Only the values of present fields are compared after that.
    if (optional_0_ != o.optional_0_) {
      return false;
    } else {
      if ((optional_0_ & ArrayUtil.kbitmap0__key) != 0 && !ProtocolSupport.stringEquals(key_, o.key_))
        return false;
      if ((optional_0_ & ArrayUtil.kbitmap0__value) != 0 && !ProtocolSupport.stringEquals(value_, o.value_))
        return false;
    }

    // Unknown tags kept from parsing count toward equality unless the caller asks to ignore them.
    if (!ignoreUninterpreted && ! UninterpretedTags.equivalent(uninterpreted, o.uninterpreted)) {
      return false;
    }

    return true;
  }

  public boolean equalsIgnoreUninterpreted(ExternalHttpTaskRunnerPayload_Header other) {
    return equals(other, true);
  }

  public boolean equals(ExternalHttpTaskRunnerPayload_Header o) {
    return equals(o, false);
  }

  public boolean equals(Object o) {
    return (o instanceof ExternalHttpTaskRunnerPayload_Header) && equals((ExternalHttpTaskRunnerPayload_Header) o);
  }

  public int hashCode() {
    int h = 0x36483068;

    // An absent field mixes in the constant -113 rather than its stored value, so the hash follows
    // the same presence rule as equals.
    h = h * 31 + ((optional_0_ & ArrayUtil.kbitmap0__key) != 0 ? ProtocolSupport.stringHashCode(key_) : -113);
    h = h * 31 + ((optional_0_ & ArrayUtil.kbitmap0__value) != 0 ? ProtocolSupport.stringHashCode(value_) : -113);

    // A null set and an empty set of unknown tags add nothing, so they hash the same.
    if (uninterpreted != null && ! uninterpreted.isEmpty()) {
      h = h * 31 + uninterpreted.hashCode();
    }

    return h;
  }

  public boolean isInitialized() {
    return true;
  }

  public int encodingSize() {
    int n = 0;

    if ((optional_0_ & (ArrayUtil.kbitmap0__key |
                                      ArrayUtil.kbitmap0__value)) != 0) {
      // The 1 is the tag byte, because tags 10 and 18 each fit in a single varint byte.
      // stringEncodingSize covers the length prefix plus the bytes.
      if ((optional_0_ & ArrayUtil.kbitmap0__key) != 0)
        n += 1 + ProtocolSupport.stringEncodingSize(key_);

      if ((optional_0_ & ArrayUtil.kbitmap0__value) != 0)
        n += 1 + ProtocolSupport.stringEncodingSize(value_);

    }

    if (uninterpreted != null)
      n += uninterpreted.encodingSize();

    return n;
  }

  public int maxEncodingSize() {
    int n = 0;

    if ((optional_0_ & (ArrayUtil.kbitmap0__key |
                                      ArrayUtil.kbitmap0__value)) != 0) {
      // This is an upper bound: 1 tag byte plus at most 5 bytes for a varint length of a 32-bit
      // size, plus the UTF-8 bytes. For a 3-byte key that gives 9.
      if ((optional_0_ & ArrayUtil.kbitmap0__key) != 0)
        n += 6 + ProtocolSupport.stringAsUtf8Bytes(key_).length;

      if ((optional_0_ & ArrayUtil.kbitmap0__value) != 0)
        n += 6 + ProtocolSupport.stringAsUtf8Bytes(value_).length;

    }

    if (uninterpreted != null)
      n += uninterpreted.maxEncodingSize();

    return n;
  }
  
  private static final long serialVersionUID = 1L;

  protected String internalGetImmutableClassName() {
    return "com.google.apphosting.executor.proto2api.Task$ExternalHttpTaskRunnerPayload$Header";
  }

  /**
   * Bit 1 marks key as present and bit 2 marks value, as set in ArrayUtil. For example, a value of
   * 3 means both fields are set.
   */
  private int optional_0_;

  /**
   * Created lazily by getUninterpretedForWrite, so it stays null until an unknown tag is parsed or
   * merged in.
   */
  private UninterpretedTags uninterpreted;

  /**
   * Holds either a String or a byte[]. The setters and merge in this class only ever store byte
   * arrays.
   */
  private volatile Object key_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

  public final boolean hasKey() { return (optional_0_ & ArrayUtil.kbitmap0__key) != 0; }
  
  public final String getKey() {
      // Reads the volatile field once, so the type test and the cast apply to the same object. The
      // decoded String is not cached, so each call decodes the bytes again.
      Object o = key_;
      if (o instanceof String) {
      return (String) o;
      }
  
      byte[] data = (byte[]) o;
      String s = ProtocolSupport.toStringUtf8(data);
  
      return s;
  }
  
  public final byte[] getKeyAsBytes() { return (byte[]) key_; }
  
  public ExternalHttpTaskRunnerPayload_Header clearKey() {
      optional_0_ &= ~ArrayUtil.kbitmap0__key;
      // Resets the storage as well as the bit, so stale bytes are not kept after the field is
      // cleared.
      key_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
  }
  
  public ExternalHttpTaskRunnerPayload_Header setKey(String value) {
    if (value == null)
      throw new NullPointerException();
    optional_0_ |= ArrayUtil.kbitmap0__key;
    // Encodes to UTF-8 right away, so outputTo and the size methods work on bytes.
    key_ = ProtocolSupport.toBytesUtf8(value);

    return this;
  }
  
  public ExternalHttpTaskRunnerPayload_Header setKeyAsBytes(byte[] value) {
    optional_0_ |= ArrayUtil.kbitmap0__key;
    // Stores the caller's array as is. Unlike setKey, this does not reject null.
    key_ = value;

    return this;
  }
  
  private volatile Object value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

  public final boolean hasValue() { return (optional_0_ & ArrayUtil.kbitmap0__value) != 0; }
  
  public final String getValue() {
      Object o = value_;
      if (o instanceof String) {
      return (String) o;
      }
  
      byte[] data = (byte[]) o;
      String s = ProtocolSupport.toStringUtf8(data);
  
      return s;
  }
  
  public final byte[] getValueAsBytes() { return (byte[]) value_; }
  
  public ExternalHttpTaskRunnerPayload_Header clearValue() {
      optional_0_ &= ~ArrayUtil.kbitmap0__value;
      value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
  }
  
  public ExternalHttpTaskRunnerPayload_Header setValue(String value) {
    if (value == null)
      throw new NullPointerException();
    optional_0_ |= ArrayUtil.kbitmap0__value;
    value_ = ProtocolSupport.toBytesUtf8(value);

    return this;
  }
  
  public ExternalHttpTaskRunnerPayload_Header setValueAsBytes(byte[] value) {
    optional_0_ |= ArrayUtil.kbitmap0__value;
    value_ = value;

    return this;
  }
  
  public ExternalHttpTaskRunnerPayload_Header() { }

  /**
   * Returns the message to its freshly constructed state, including dropping any unknown tags.
   */
  protected ExternalHttpTaskRunnerPayload_Header internalClear() {
    optional_0_ = 0;
    key_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    uninterpreted = null;

    return this;
  }

  public ExternalHttpTaskRunnerPayload_Header newInstance() {
    return new ExternalHttpTaskRunnerPayload_Header();
  }

  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  /**
   * The holder class is initialized on first use, so the protocol type is built only when
   * getProtocolType or the field accessor table first needs it.
   */
  private static final class StaticHolder {
    private static final ProtocolType protocolType = ProtocolType.newProtocolType(ExternalHttpTaskRunnerPayload_Header.class, "", new ProtocolType.FieldType("key", "key", 1, 0, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("value", "value", 2, 1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL));
  }

  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  private static class FieldAccessorTableHolder {
    private static final FieldAccessorTable internal_field_accessor_table = new FieldAccessorTable(ExternalHttpTaskRunnerPayload_Header.class, StaticHolder.protocolType, "com.google.apphosting.executor.proto2api.TaskInternalDescriptors", 22, 0);
  }

  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  private static class ArrayUtil {
    static final int kbitmap0__key = 1;
    static final int kbitmap0__value = 2;
  }


  protected void outputTo(ProtocolSink output) {
    // Copies the bits into a local so the field is read only once for the whole write.
    int optional_0_ = this.optional_0_;

    if ((optional_0_ & (ArrayUtil.kbitmap0__key | ArrayUtil.kbitmap0__value)) != 0) {
      if ((optional_0_ & ArrayUtil.kbitmap0__key) != 0) {
        // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2. Tag 18 below is
        // field 2 the same way, (2 << 3) | 2.
        output.putByte(( (byte) (10) ));
        output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(key_));
      }

      if ((optional_0_ & ArrayUtil.kbitmap0__value) != 0) {
        output.putByte(( (byte) (18) ));
        output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(value_));
      }

    }

    // Unknown tags are written after the known fields, in whatever order UninterpretedTags keeps
    // them.
    if (uninterpreted != null)
      uninterpreted.put(output);
  }

  public boolean merge(ProtocolSource input) {
    boolean complete = true;
    // Bits are collected in a local and written back once after the loop, including when a zero
    // tag stops parsing early.
    int optional_0_ = this.optional_0_;

    while (input.hasRemaining()) {
      int t = input.getVarInt();

      switch (t) {
        default:
          // Unknown tags are kept rather than dropped, so outputTo writes them back out.
          getUninterpretedForWrite().putBytes(t, input.getUninterpreted(t));
          continue;
        case 0:
          // A zero tag is not valid on the wire. The break leaves the switch, and the break after
          // the switch then ends the loop with complete set to false.
          complete = false;
          break;
        case 10:
          optional_0_ |= ArrayUtil.kbitmap0__key;
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          key_ = input.getPrefixedData();
          continue;
        case 18:
          optional_0_ |= ArrayUtil.kbitmap0__value;
          value_ = input.getPrefixedData();
          continue;
      }

      break;
    }

    this.optional_0_ = optional_0_;

    return complete;
  }
  
  public static final int kkey = 1;

  public static final int kvalue = 2;

  public Parser<ExternalHttpTaskRunnerPayload_Header> getParserForType() {
    return parser();
  }

  @Override
  public ExternalHttpTaskRunnerPayload_Header getDefaultInstanceForType() {
    return getDefaultInstance();
  }

  public static Parser<ExternalHttpTaskRunnerPayload_Header> parser() {
    return PARSER;
  }
  
  /**
   * This must stay above PARSER: static fields initialize in textual order, so PARSER would
   * otherwise receive a null default instance.
   */
  public static final ExternalHttpTaskRunnerPayload_Header IMMUTABLE_DEFAULT_INSTANCE = new EmptyExternalHttpTaskRunnerPayload_Header();
  private static final Parser<ExternalHttpTaskRunnerPayload_Header> PARSER = new Proto2ParserAdapter<ExternalHttpTaskRunnerPayload_Header>(getDefaultInstance());
  
  public static final ExternalHttpTaskRunnerPayload_Header getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }
  
  private static final class EmptyExternalHttpTaskRunnerPayload_Header extends ExternalHttpTaskRunnerPayload_Header {

    private static final long serialVersionUID = 1L;

    public EmptyExternalHttpTaskRunnerPayload_Header() {
      // Marks the shared default immutable as soon as it is built, before any caller can reach it.
      super.makeImmutable();
    }

    /**
     * Clearing an already empty message changes nothing, so these are allowed as no-ops instead of
     * being rejected like the setters.
     */
    public ExternalHttpTaskRunnerPayload_Header clearKey() {
      return this;
    }

    public ExternalHttpTaskRunnerPayload_Header setKey(String value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public ExternalHttpTaskRunnerPayload_Header setKeyAsBytes(byte[] value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public ExternalHttpTaskRunnerPayload_Header clearValue() {
      return this;
    }

    public ExternalHttpTaskRunnerPayload_Header setValue(String value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public ExternalHttpTaskRunnerPayload_Header setValueAsBytes(byte[] value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public ExternalHttpTaskRunnerPayload_Header mergeFrom(ExternalHttpTaskRunnerPayload_Header other) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public boolean merge(ProtocolSource input) {
      ProtocolSupport.unsupportedOperation();
      return false;
    }
  }
  
  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) uninterpreted = new UninterpretedTags();

    return uninterpreted;
  }

  public ExternalHttpTaskRunnerPayload_Header mergeFrom(ExternalHttpTaskRunnerPayload_Header other) {
    // Fields present in other overwrite the ones here. Stored key and value objects are taken over
    // by reference rather than re-encoded.
    assert other != this;

    int optional_0_ = this.optional_0_;

    // Fields absent in other leave this message's values and bits unchanged.
    if ((other.optional_0_ & ArrayUtil.kbitmap0__key) != 0) {
      optional_0_ |= ArrayUtil.kbitmap0__key;
      key_ = other.key_;
    }

    if ((other.optional_0_ & ArrayUtil.kbitmap0__value) != 0) {
      optional_0_ |= ArrayUtil.kbitmap0__value;
      value_ = other.value_;
    }

    if (other.uninterpreted != null)
      getUninterpretedForWrite().putAll(other.uninterpreted);

    this.optional_0_ = optional_0_;

    return this;
  }

  /**
   * Indexed by tag number: slot 0 is "ErrorCode", and slots 1 and 2 match kkey and kvalue.
   */
  public static final String[] text = {
    "ErrorCode", "key", "value"
  };

  public static final int[] types = new int[3];

  static {
    // Every slot gets 6 first, and then each of the three slots is overwritten with its own value.
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 2;
    types[2] = 2;
  }

  public static final String style = "";

  public static final String style_content_type = "";
  
}
