/*
 * Holds two optional string fields, a type URL and a value, as a proto1-style message whose
 * presence bits are 0x1 and 0x2 in optional_0_. Each field is kept in a volatile Object that holds
 * either a String or a byte[]. The getters and setters switch between the two forms depending on
 * ProtocolMessage.storeStringsOnlyAsBytes, caching whatever they converted. outputTo and merge use
 * the wire encoding with tags 10 and 18, and equality and hashing go through ProtocolSupport
 * string helpers so either stored form can be compared. Unknown tags are kept in a lazily created
 * UninterpretedTags, and a frozen immutable instance serves as both the default instance and the
 * seed of PARSER.
 */
package com.google.appengine.repackaged.com.google.protobuf.proto1api;

import com.google.appengine.repackaged.com.google.io.protocol.MessageAppender;
import com.google.appengine.repackaged.com.google.io.protocol.Proto2ParserAdapter;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSink;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSource;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSupport;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.io.protocol.UninterpretedTags;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.Internal;
import com.google.appengine.repackaged.com.google.protobuf.Parser;

import java.nio.charset.Charset;
import java.util.Arrays;

public class Any extends ProtocolMessage<Any> {

  public Any() {
    // empty constructor
  }

  public final byte[] getTypeUrlAsBytes() {
    // In bytes-only mode the field is only ever stored as byte[], so the cast holds; otherwise the
    // value is converted to UTF-8 and the array is cached in its place.
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      return (byte[]) type_url_;
    }
    byte[] type_url_tmp = ProtocolSupport.stringAsUtf8Bytes(type_url_);
    type_url_ = type_url_tmp;
    return type_url_tmp;
  }

  public final boolean hasTypeUrl() {
    // Presence depends only on the bit, since the stored object is EMPTY_BYTE_ARRAY both before
    // any set and after a clear.
    return (optional_0_ & 0x1) != 0;
  }

  public Any clearTypeUrl() {
    optional_0_ &= ~0x1;
    type_url_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public Any setTypeUrlAsBytes(byte[] x) {
    optional_0_ |= 0x1;
    type_url_ = x;
    return this;
  }

  public final String getTypeUrl() {
    Object ref = type_url_;
    // A cached String is returned as is; bytes are decoded as UTF-8 on each call until a decode is
    // cached.
    if (ref instanceof String) {
      return (String) ref;
    }
    byte[] v = (byte[]) ref;
    String s = ProtocolSupport.toStringUtf8(v);
    // The decoded String replaces the bytes only outside bytes-only mode and only for valid UTF-8,
    // so invalid sequences, which decoding would not reproduce, keep their original bytes for
    // output.
    if (!ProtocolMessage.storeStringsOnlyAsBytes() && Internal.isValidUtf8(v)) {
      type_url_ = s;
    }
    return s;
  }

  public Any setTypeUrl(String v) {
    // The null check comes before the flag is set, so a rejected call leaves presence and the
    // stored value unchanged.
    if (v == null) {
      throw new NullPointerException();
    }
    optional_0_ |= 0x1;
    // In bytes-only mode the String is encoded immediately, which keeps the byte[] cast in
    // getTypeUrlAsBytes valid.
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      type_url_ = ProtocolSupport.toBytesUtf8(v);
    } else {
      type_url_ = v;
    }
    return this;
  }

  public final String getTypeUrl(Charset my_charset) {
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      return ProtocolSupport.toString((byte[]) type_url_, my_charset);
    }
    // The stored value is switched to its UTF-8 bytes, cached, and then decoded with the requested
    // charset.
    byte[] type_url_tmp = ProtocolSupport.stringAsUtf8Bytes(type_url_);
    type_url_ = type_url_tmp;
    return ProtocolSupport.toString(type_url_tmp, my_charset);
  }

  public Any setTypeUrl(String v, Charset my_charset) {
    if (v == null) {
      throw new NullPointerException();
    }
    optional_0_ |= 0x1;
    // The value is stored as bytes in the given charset, so getTypeUrl() later decodes those same
    // bytes as UTF-8.
    type_url_ = ProtocolSupport.toBytes(v, my_charset);
    return this;
  }

  public final byte[] getValueAsBytes() {
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      return (byte[]) value_;
    }
    byte[] value_tmp = ProtocolSupport.stringAsUtf8Bytes(value_);
    value_ = value_tmp;
    return value_tmp;
  }

  public final boolean hasValue() {
    return (optional_0_ & 0x2) != 0;
  }

  public Any clearValue() {
    optional_0_ &= ~0x2;
    value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public Any setValueAsBytes(byte[] x) {
    optional_0_ |= 0x2;
    value_ = x;
    return this;
  }

  public final String getValue() {
    Object ref = value_;
    if (ref instanceof String) {
      return (String) ref;
    }
    byte[] v = (byte[]) ref;
    String s = ProtocolSupport.toStringUtf8(v);
    // As with the type URL, only bytes that decode as valid UTF-8 are swapped for their String,
    // and never in bytes-only mode.
    if (!ProtocolMessage.storeStringsOnlyAsBytes() && Internal.isValidUtf8(v)) {
      value_ = s;
    }
    return s;
  }

  public Any setValue(String v) {
    if (v == null) {
      throw new NullPointerException();
    }
    optional_0_ |= 0x2;
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      value_ = ProtocolSupport.toBytesUtf8(v);
    } else {
      value_ = v;
    }
    return this;
  }

  public final String getValue(Charset my_charset) {
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      return ProtocolSupport.toString((byte[]) value_, my_charset);
    }
    byte[] value_tmp = ProtocolSupport.stringAsUtf8Bytes(value_);
    value_ = value_tmp;
    return ProtocolSupport.toString(value_tmp, my_charset);
  }

  public Any setValue(String v, Charset my_charset) {
    if (v == null) {
      throw new NullPointerException();
    }
    optional_0_ |= 0x2;
    value_ = ProtocolSupport.toBytes(v, my_charset);
    return this;
  }

  @Override
  public Any mergeFrom(Any x) {
    assert x != this;
    int flags = optional_0_;
    int otherFlags = x.optional_0_;
    if ((otherFlags & 0x1) != 0) {
      flags |= 0x1;
      // The stored object is assigned by reference, not copied, and either form moves over
      // unchanged.
      type_url_ = x.type_url_;
    }
    if ((otherFlags & 0x2) != 0) {
      flags |= 0x2;
      value_ = x.value_;
    }
    if (x.uninterpreted != null) {
      getUninterpretedForWrite().putAll(x.uninterpreted);
    }
    optional_0_ = flags;
    return this;
  }

  @Override
  public boolean equalsIgnoreUninterpreted(Any x) {
    return equals(x, true);
  }

  @Override
  public boolean equals(Any x) {
    return equals(x, false);
  }

  @Override
  public boolean equals(Any x, boolean ignoreUninterpreted) {
    if (x == null) {
      return false;
    }
    if (x == this) {
      return true;
    }
    int myFlags = optional_0_;
    int xFlags = x.optional_0_;
    // Flag words must match first, so a field present on one side and absent on the other makes
    // the messages unequal even if both stored values are empty.
    if (myFlags != xFlags) {
      return false;
    }
    // stringEquals takes the raw stored objects, letting a String on one side be compared with a
    // byte[] on the other.
    if ((myFlags & 0x1) != 0 && !ProtocolSupport.stringEquals(type_url_, x.type_url_)) {
      return false;
    }
    if ((myFlags & 0x2) != 0 && !ProtocolSupport.stringEquals(value_, x.value_)) {
      return false;
    }
    if (!ignoreUninterpreted && !UninterpretedTags.equivalent(uninterpreted, x.uninterpreted)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean equals(Object x) {
    // Same object will always return true, even if it is invalid.
    return x instanceof Any && equals((Any) x);
  }

  @Override
  public int hashCode() {
    int hash = 632836982;
    int myFlags = optional_0_;
    // Each field adds its string hash when present and -113 when absent, in field order, so
    // swapping which field is set changes the hash.
    hash = hash * 31 + ((myFlags & 0x1) != 0 ? ProtocolSupport.stringHashCode(type_url_) : -113);
    hash = hash * 31 + ((myFlags & 0x2) != 0 ? ProtocolSupport.stringHashCode(value_) : -113);
    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      hash = hash * 31 + uninterpreted.hashCode();
    }
    return hash;
  }

  @Override
  public boolean isInitialized() {
    return true;
  }

  @Override
  public int encodingSize() {
    int n = 0;
    int myFlags = optional_0_;
    // The combined 0x3 mask skips both per-field checks when neither field is set.
    if ((myFlags & 0x3) != 0) {
      if ((myFlags & 0x1) != 0) {
        // Each present field adds one tag byte to the size ProtocolSupport.stringEncodingSize
        // reports.
        n += (1 + ProtocolSupport.stringEncodingSize(type_url_));
      }
      if ((myFlags & 0x2) != 0) {
        n += (1 + ProtocolSupport.stringEncodingSize(value_));
      }
    }
    if (uninterpreted != null) {
      n += uninterpreted.encodingSize();
    }
    return n;
  }

  @Override
  public int maxEncodingSize() {
    int n = 0;
    int myFlags = optional_0_;
    if ((myFlags & 0x3) != 0) {
      if ((myFlags & 0x1) != 0) {
        // Six bytes cover the tag byte plus a length varint of up to five bytes, on top of the
        // UTF-8 length; for a 20-byte type URL that gives 26.
        n += (6 + ProtocolSupport.stringAsUtf8Bytes(type_url_).length);
      }
      if ((myFlags & 0x2) != 0) {
        n += (6 + ProtocolSupport.stringAsUtf8Bytes(value_).length);
      }
    }
    if (uninterpreted != null) {
      n += uninterpreted.maxEncodingSize();
    }
    return n;
  }

  @Override
  public MessageAppender getMessageAppender() {
    return getUninterpretedForWrite();
  }

  @Override
  protected Any internalClear() {
    optional_0_ = 0;
    // Both fields go back to EMPTY_BYTE_ARRAY, the same initial state a new instance has.
    type_url_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    uninterpreted = null;
    return this;
  }

  @Override
  public Any newInstance() {
    return new Any();
  }

  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  /**
   * This holder is first initialized on getProtocolType or through FieldAccessorTableHolder, and
   * lists type_url as field 1 and value as field 2.
   */
  private static class StaticHolder {
    private static final ProtocolType protocolType = ProtocolType.newProtocolType(Any.class, "",
      new ProtocolType.FieldType("type_url", "type_url", 1, 0,
          ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
      new ProtocolType.FieldType("value", "value", 2, 1,
          ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL));
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  private static class FieldAccessorTableHolder {
    private static final FieldAccessorTable internal_field_accessor_table
        = new FieldAccessorTable(Any.class, StaticHolder.protocolType, "com.google.appengine.repackaged.com.google.protobuf.AnyProtoInternalDescriptors", 0);
  }

  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  @Override
  public void outputTo(ProtocolSink output) {
    int myFlags = optional_0_;
    if ((myFlags & 0x1) != 0) {
      // Tag 10 is field 1 with wire type 2 (length-delimited), and 18 is field 2 with the same
      // wire type; the bytes follow with a length prefix.
      output.putByte((byte)10);
      output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(type_url_));
    }
    if ((myFlags & 0x2) != 0) {
      output.putByte((byte)18);
      output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(value_));
    }
    if (uninterpreted != null) {
      uninterpreted.put(output);
    }
  }

  @Override
  public boolean merge(ProtocolSource input) {
    boolean successful = true;
    int myFlags = optional_0_;
    int tag;
    // Known tags and unknown tags continue the loop, and only tag 0 falls out of the switch to the
    // break after it.
    while (input.hasRemaining()) {
      tag = input.getVarInt();
      switch (tag) {
        case 10:{
          // Parsed fields are stored as raw byte[], so they are decoded only when a String getter
          // is called.
          type_url_ = input.getPrefixedData();
          myFlags |= 0x1;
          continue;
        }
        case 18:{
          value_ = input.getPrefixedData();
          myFlags |= 0x2;
          continue;
        }
        case 0: {
          // Tag 0 ends parsing with failure, but the flags gathered so far are still saved below.
          successful = false;
          break;
        }
        default: {
          // Unrecognized tags keep their payload so outputTo can write it back after the known
          // fields.
          getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
          continue;
        }
      }
      break;
    }
    optional_0_ = myFlags;
    return successful;
  }

  @Override
  public Any getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final Any getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final Any IMMUTABLE_DEFAULT_INSTANCE
                   = new Any() {
            private static final long serialVersionUID = 1L;
            {
              super.freeze();
              super.makeImmutable();
            }

            @Override
            public Any clearTypeUrl() {
              return this;
            }

            @Override
            public Any setTypeUrlAsBytes(byte[] x) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }

            @Override
            public Any setTypeUrl(String v) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }

            @Override
            public Any setTypeUrl(String v, Charset my_charset) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }

            @Override
            public Any clearValue() {
              return this;
            }

            @Override
            public Any setValueAsBytes(byte[] x) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }

            @Override
            public Any setValue(String v) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }

            @Override
            public Any setValue(String v, Charset my_charset) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            @Override public Any mergeFrom(Any x) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            @Override public boolean merge(ProtocolSource input) {
              ProtocolSupport.unsupportedOperation();
              return false;
            }
            @Override public Any freeze() {
              return this;
            }
            @Override public Any unfreeze() {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            @Override public boolean isFrozen() {
              return true;
            }
          };

  @Override
  public Parser<Any> getParserForType() {
    return PARSER;
  }

  /**
   * IMMUTABLE_DEFAULT_INSTANCE is assigned above, so getDefaultInstance returns it here; placing
   * PARSER earlier would give the adapter null.
   */
  public static final Parser<Any> PARSER = new Proto2ParserAdapter<Any>(getDefaultInstance());


  public static final int ktype_url = 1;
  public static final int kvalue = 2;

  // Object used for lazy: String or byte[]
  private volatile Object type_url_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

  // Object used for lazy: String or byte[]
  private volatile Object value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

  @Override
  public Any freeze() {
    type_url_ = ProtocolSupport.freezeString(type_url_);
    value_ = ProtocolSupport.freezeString(value_);
    return this;
  }

  public UninterpretedTags getUninterpretedForWrite() {
    // Created only on first write, so messages without unknown tags keep uninterpreted as null and
    // skip it in size and output.
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }

  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.appengine.repackaged.com.google.protobuf.Any";
  }

  private static final long serialVersionUID = 1L;
  private UninterpretedTags uninterpreted;
  private int optional_0_;


  /**
   * Field names used when coding text.
   */
  public static final String[] text = new String[3];

  /**
   * Field types.
   */
  public static final int[] types;

  static {
    // Entries 1 and 2 line up with ktype_url and kvalue; entry 0 is not a field of this message.
    text[0] = "ErrorCode";
    text[1] = "type_url";
    text[2] = "value";
  }

  /**
   * Initialize types.
   */
  static {
    types = new int[3];
    // Slots start as MESSAGE and are overwritten by index, so the two string fields at indexes 1
    // and 2 get the STRING code.
    Arrays.fill(types, 6 /* BaseType.MESSAGE */);
    types[0] = 0 /* BaseType.BOOL */;
    types[1] = 2 /* BaseType.STRING */;
    types[2] = 2 /* BaseType.STRING */;
  }

  /**
   * Style used when coding gstrings.
   */
  public static final String style = "";

  /**
   * Style content type used when generating gstrings.
   */
  public static final String style_content_type = "";
}
