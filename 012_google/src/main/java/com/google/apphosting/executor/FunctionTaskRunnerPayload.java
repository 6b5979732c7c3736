/*
 * Holds a request description as a protocol buffer message that encodes and decodes itself in the
 * classic wire format: a request method number, a URL, a repeated list of key/value header groups,
 * a body and a function name. One bit in optional_0_ tracks each singular field's presence: method
 * 0x1, url 0x2, body 0x4 and function_name 0x8. The accessors, mergeFrom, equals, hashCode, the
 * size methods and outputTo all read those bits. merge reads tags from a ProtocolSource and passes
 * each group start to a new nested Header, which reads up to its own end-group tag. outputTo
 * writes the same tags back in field-number order, followed by any unrecognized tags kept in
 * uninterpreted. A frozen default instance backs the parser and the MessageSet extension, which is
 * registered under type id 15 when the class loads.
 */
package com.google.apphosting.executor;

import com.google.io.protocol.Extensions;
import com.google.io.protocol.MessageSet;
import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.ProtoEnumValue;
import com.google.io.protocol.Protocol;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolMessageEnum;
import com.google.io.protocol.ProtocolSink;
import com.google.io.protocol.ProtocolSource;
import com.google.io.protocol.ProtocolSupport;
import com.google.io.protocol.ProtocolType;
import com.google.io.protocol.UninterpretedTags;
import com.google.protobuf.Extension;
import static com.google.io.protocol.ProtocolSupport.*;

import java.util.ArrayList;
import java.util.List;

public class FunctionTaskRunnerPayload extends ProtocolMessage<FunctionTaskRunnerPayload> {

  /**
   * Nested message for one header entry, sent on the wire as a group. Both key and value are
   * required, so isInitialized demands bits 0x1 and 0x2. outputTo writes both fields
   * unconditionally, so an unset one goes out as an empty string.
   */
  public static class Header extends ProtocolMessage<Header> {

    public final byte[] getKeyAsBytes() {
      return (byte[]) key_;
    }

    public final boolean hasKey() {
      return (0x1 & optional_0_) != 0;
    }

    /**
     * Clearing drops the presence bit and points key_ at the shared empty array, so hasKey becomes
     * false and getKey returns an empty string.
     */
    public Header clearKey() {
      optional_0_ &= ~0x1;
      key_ = EMPTY_BYTE_ARRAY;
      return this;
    }

    public Header setKeyAsBytes(byte[] x) {
      optional_0_ |= 0x1;
      key_ = x;
      return this;
    }

    /**
     * Declared Object so it can hold either a String or a byte[]. getKey accepts both forms, while
     * getKeyAsBytes casts straight to byte[].
     */
    private volatile Object key_ = EMPTY_BYTE_ARRAY;

    /**
     * A String is returned as is; bytes are decoded as UTF-8 on every call, and the result is not
     * stored back into key_, so repeated calls decode again.
     */
    public final String getKey() {
      Object ref = key_;
      if (ref instanceof String) {
        return (String) ref;
      }

      byte[] bytes = (byte[]) ref;
      String str = toStringUtf8(bytes);

      return str;
    }

    /**
     * Rejects null before touching the presence bit, so a failed call leaves the header unchanged;
     * the text is stored as its UTF-8 bytes.
     */
    public Header setKey(String v) {
      if (v == null) {
        throw new NullPointerException();
      }
      optional_0_ |= 0x1;
      key_ = toBytesUtf8(v);
      return this;
    }

    public final byte[] getValueAsBytes() {
      return (byte[]) value_;
    }

    public final boolean hasValue() {
      return (0x2 & optional_0_) != 0;
    }

    public Header clearValue() {
      optional_0_ &= ~0x2;
      value_ = EMPTY_BYTE_ARRAY;
      return this;
    }

    public Header setValueAsBytes(byte[] x) {
      optional_0_ |= 0x2;
      value_ = x;
      return this;
    }

    /**
     * Same dual String-or-byte[] storage as key_, with presence tracked by bit 0x2.
     */
    private volatile Object value_ = EMPTY_BYTE_ARRAY;

    public final String getValue() {
      Object ref = value_;
      if (ref instanceof String) {
        return (String) ref;
      }

      byte[] bytes = (byte[]) ref;
      String str = toStringUtf8(bytes);

      return str;
    }

    public Header setValue(String v) {
      if (v == null) {
        throw new NullPointerException();
      }
      optional_0_ |= 0x2;
      value_ = toBytesUtf8(v);
      return this;
    }

    /**
     * Copies only the fields whose presence bit is set in that, overwriting ours. The reference is
     * assigned rather than copied, so both headers then share the same byte array. Unknown tags
     * are appended, and the bits are gathered in a local and stored once at the end.
     */
    @Override
    public Header mergeFrom(Header that) {
      // Merging a header into itself is forbidden; the check only runs when assertions are
      // enabled.
      assert that != this;

      int optionalBits = optional_0_;
      int thatOptionalBits = that.optional_0_;

      if ((thatOptionalBits & 0x1) != 0) {
        optionalBits |= 0x1;
        key_ = that.key_;
      }
      if ((thatOptionalBits & 0x2) != 0) {
        optionalBits |= 0x2;
        value_ = that.value_;
      }
      if (that.uninterpreted != null) {
        getUninterpretedForWrite().putAll(that.uninterpreted);
      }

      optional_0_ = optionalBits;
      return this;
    }

    @Override
    public boolean equalsIgnoreUninterpreted(
        Header that) {
      return equals(that, true);
    }

    @Override
    public boolean equals(
        Header that) {
      return equals(that, false);
    }

    /**
     * Presence bits must match exactly, so a key set to the empty string differs from an unset
     * key. Only present fields are compared, through stringEquals. Unknown tags are compared
     * unless ignoreUninterpreted is true.
     */
    @Override
    public boolean equals(
        Header that,
        boolean ignoreUninterpreted) {
      if (that == null) {
        return false;
      }
      if (that == this) {
        return true;
      }

      int optionalBits = optional_0_;
      int thatOptionalBits = that.optional_0_;

      if (optionalBits != thatOptionalBits) {
        return false;
      }

      if (((optionalBits & 0x1) != 0) && !stringEquals(key_, that.key_)) {
        return false;
      }
      if (((optionalBits & 0x2) != 0) && !stringEquals(value_, that.value_)) {
        return false;
      }
      return ignoreUninterpreted
          || UninterpretedTags.equivalent(uninterpreted, that.uninterpreted);
    }

    @Override
    public boolean equals(
        Object that) {
      return (that instanceof Header) && equals((Header) that);
    }

    /**
     * Mixes the fields in fixed order with multiplier 31, using -113 for an absent field so set
     * and unset fields hash differently. Unknown tags count only when the set is non-empty, so a
     * null set and an empty set give the same hash.
     */
    @Override
    public int hashCode() {
      int hash = 1912147900;
      int optionalBits = optional_0_;
      hash = hash * 31 + (((optionalBits & 0x1) != 0) ? stringHashCode(key_) : -113);
      hash = hash * 31 + (((optionalBits & 0x2) != 0) ? stringHashCode(value_) : -113);
      if (uninterpreted != null && !uninterpreted.isEmpty()) {
        hash = hash * 31 + uninterpreted.hashCode();
      }
      return hash;
    }

    @Override
    public boolean isInitialized() {
      final int optionalBits = optional_0_;
      // The mask 0x3 covers both required bits; a header with only its key set fails here.
      if ((optionalBits & 0x00000003) != 0x00000003) {
        return false;
      }
      return true;
    }

    @Override
    public int encodingSize() {
      // The 3 counts the one-byte tags 34 and 42 and the end-group tag 28. Both strings are
      // counted whether or not they are set, matching outputTo, which always writes both.
      int n = 3;
      n += stringEncodingSize(key_);
      n += stringEncodingSize(value_);

      return uninterpreted != null ? n + uninterpreted.encodingSize() : n;
    }

    @Override
    public int maxEncodingSize() {
      // 13 is the three tag bytes plus up to 5 bytes for each 32-bit length varint (3 + 5 + 5),
      // giving an upper bound rather than the exact size.
      int n = 13 + stringAsUtf8Bytes(key_).length + stringAsUtf8Bytes(value_).length;
      return uninterpreted != null ? n + uninterpreted.maxEncodingSize() : n;
    }

    @Override
    protected Header internalClear() {
      optional_0_ = 0;

      key_ = EMPTY_BYTE_ARRAY;

      value_ = EMPTY_BYTE_ARRAY;

      uninterpreted = null;
      return this;
    }

    @Override
    public Header newInstance() {
      return new Header();
    }

    @Override
    public ProtocolType getProtocolType() {
      return StaticHolder.protocolType;
    }

    /**
     * Lazily built on the first call to getProtocolType. The numbers 4 and 5 are the field numbers
     * that yield the tags 34 and 42 used in outputTo and merge. The argument after them matches
     * the field's bit position in optional_0_.
     */
    private static final class StaticHolder {
      private static final ProtocolType protocolType =
          ProtocolType.newProtocolType(
              Header.class,
              (String) null,
              new ProtocolType.FieldType[] {
                new ProtocolType.FieldType(
                    "key", "key", 4, 0, ProtocolType.FieldBaseType.STRING,
                    ProtocolType.Presence.REQUIRED),
                new ProtocolType.FieldType(
                    "value", "value", 5, 1, ProtocolType.FieldBaseType.STRING,
                    ProtocolType.Presence.REQUIRED)
              });
    }

    @Override
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    /**
     * Reads StaticHolder.protocolType, so first use of this holder also initializes that one.
     */
    private static class FieldAccessorTableHolder {
      private static final FieldAccessorTable internal_field_accessor_table =
          new FieldAccessorTable(
              Header.class,
              StaticHolder.protocolType,
              "com.google.apphosting.executor.proto2api.TaskInternalDescriptors",
              21,
              0);
    }

    public static com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    /**
     * Tags follow the wire rule (field number << 3) | wire type. 34 is 4<<3|2 and 42 is 5<<3|2,
     * both length-delimited strings, and 28 is 3<<3|4, which closes group 3. The opening tag 27 is
     * written by the enclosing payload, not here.
     */
    @Override
    protected void outputTo(ProtocolSink sink) {
      sink.putByte((byte) 34);
      sink.putPrefixedData(stringAsUtf8Bytes(key_));
      sink.putByte((byte) 42);
      sink.putPrefixedData(stringAsUtf8Bytes(value_));
      if (uninterpreted != null) {
        uninterpreted.put(sink);
      }
      // The end tag comes after the unknown tags so that they stay inside this group when read
      // back.
      sink.putByte((byte) 28);
    }

    /**
     * Loops until the end-group tag 28 rather than until the source runs out, because a group's
     * end is marked in the stream; the enclosing payload has already consumed the opening tag 27.
     * Bits are stored after the loop, so fields read before a failure stay recorded.
     */
    @Override
    public boolean merge(ProtocolSource source) {

      boolean result = true;
      int optionalBits = optional_0_;

      done:
      for (; ; ) {
        int tag = source.getVarInt();
        switch (tag) {
          // Tag 0 is never a valid field tag, so it ends the read and the merge reports false.
          case 0:
            result = false;
            break done;

          case 28:
            break done;

          case 34:
            {
              // A repeated key tag simply overwrites the earlier value.
              key_ = source.getPrefixedData();
              optionalBits |= 0x1;
            }
            continue;

          case 42:
            {
              value_ = source.getPrefixedData();
              optionalBits |= 0x2;
            }
            continue;

          // Any other tag is kept in uninterpreted with its raw bytes, so outputTo can write it
          // back.
          default:
            {
              getUninterpretedForWrite().putBytes(tag, source.getUninterpreted(tag));
            }
            continue;
        }
      }
      optional_0_ = optionalBits;

      return result;
    }

    @Override
    public Header getDefaultInstanceForType() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final Header getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    /**
     * Shared frozen instance. Its initializer calls makeImmutable, clearKey and clearValue become
     * no-ops, and all four setters plus both merge paths call unsupportedOperation. Getters still
     * work and return empty strings.
     */
    public static final Header IMMUTABLE_DEFAULT_INSTANCE =
        new Header() {
          {
            super.makeImmutable();
          }

          @Override
          public Header clearKey() {
            return this;
          }

          @Override
          public Header setKeyAsBytes(byte[] x) {
            ProtocolSupport.unsupportedOperation();
            return this;
          }

          @Override
          public Header setKey(String v) {
            ProtocolSupport.unsupportedOperation();
            return this;
          }

          @Override
          public Header clearValue() {
            return this;
          }

          @Override
          public Header setValueAsBytes(byte[] x) {
            ProtocolSupport.unsupportedOperation();
            return this;
          }

          @Override
          public Header setValue(String v) {
            ProtocolSupport.unsupportedOperation();
            return this;
          }

          @Override
          public Header mergeFrom(Header that) {
            ProtocolSupport.unsupportedOperation();
            return this;
          }

          @Override
          public boolean merge(ProtocolSource source) {
            ProtocolSupport.unsupportedOperation();
            return false;
          }

          private static final long serialVersionUID = 1;
        };

    @Override
    public com.google.protobuf.Parser<Header> getParserForType() {
      return PARSER;
    }

    public static com.google.protobuf.Parser<Header> parser() {
      return PARSER;
    }

    /**
     * Static initializers run in textual order, so IMMUTABLE_DEFAULT_INSTANCE already exists when
     * getDefaultInstance() is called here. Declaring PARSER above it would hand the adapter null.
     */
    private static final com.google.protobuf.Parser<Header> PARSER =
        new Proto2ParserAdapter<>(getDefaultInstance());

    private static final long serialVersionUID = 1L;

    /**
     * Created on first write; null means no unknown tags were seen, and internalClear restores
     * that state.
     */
    public UninterpretedTags getUninterpretedForWrite() {
      if (uninterpreted == null) {
        uninterpreted = new UninterpretedTags();
      }
      return uninterpreted;
    }

    private UninterpretedTags uninterpreted;
    /**
     * Presence bits: 0x1 for key, 0x2 for value.
     */
    private int optional_0_;

    @Override
    protected String internalGetImmutableClassName() {
      return "com.google.apphosting.executor.proto2api.Task$FunctionTaskRunnerPayload$Header";
    }

    /**
     * Marks Header as a group, delimited by start and end tags rather than a length prefix, which
     * matches the 27/28 framing in outputTo and merge.
     */
    @Override
    protected boolean isProto1Group() {
      return true;
    }
  }

  /**
   * Single-value enum holding 15, the same type id the static block registers with MessageSet.
   */
  public enum TypeId implements ProtocolMessageEnum {
    MESSAGE_TYPE_ID(15);

    public static final FunctionTaskRunnerPayload.TypeId TypeId_MIN = MESSAGE_TYPE_ID;
    public static final FunctionTaskRunnerPayload.TypeId TypeId_MAX = MESSAGE_TYPE_ID;

    public static final int MESSAGE_TYPE_ID_VALUE = 15;

    @Override
    public final int getValue() {
      return value;
    }

    public static FunctionTaskRunnerPayload.TypeId forNumber(int value) {
      return valueOf(value);
    }

    /**
     * Any number other than 15 yields null.
     */
    public static FunctionTaskRunnerPayload.TypeId valueOf(int value) {
      switch (value) {
        case 15:
          return MESSAGE_TYPE_ID;
        default:
          return null;
      }
    }

    TypeId(int v) {
      value = v;
    }

    private final int value;
  }

  /**
   * Numbers stored in method_; getMethodEnum maps them back to constants.
   */
  public enum RequestMethod implements ProtocolMessageEnum {
    UNKNOWN(0),
    GET(1),
    POST(2),
    HEAD(3),
    PUT(4),
    DELETE(5);

    public static final FunctionTaskRunnerPayload.RequestMethod RequestMethod_MIN = UNKNOWN;
    public static final FunctionTaskRunnerPayload.RequestMethod RequestMethod_MAX = DELETE;

    public static final int UNKNOWN_VALUE = 0;
    public static final int GET_VALUE = 1;
    public static final int POST_VALUE = 2;
    public static final int HEAD_VALUE = 3;
    public static final int PUT_VALUE = 4;
    public static final int DELETE_VALUE = 5;

    @Override
    public final int getValue() {
      return value;
    }

    public static FunctionTaskRunnerPayload.RequestMethod forNumber(int value) {
      return valueOf(value);
    }

    /**
     * Returns null for numbers outside 0..5. merge can store such a number, because it accepts any
     * varint for method.
     */
    public static FunctionTaskRunnerPayload.RequestMethod valueOf(int value) {
      switch (value) {
        case 0:
          return UNKNOWN;
        case 1:
          return GET;
        case 2:
          return POST;
        case 3:
          return HEAD;
        case 4:
          return PUT;
        case 5:
          return DELETE;
        default:
          return null;
      }
    }

    RequestMethod(int v) {
      value = v;
    }

    private final int value;
  }

  /**
   * The default 2 is POST and applies whenever bit 0x1 is clear; clearMethod and internalClear
   * restore it.
   */
  private int method_ = 2;

  @ProtoEnumValue(FunctionTaskRunnerPayload.RequestMethod.class)
  public final int getMethod() {
    return method_;
  }

  /**
   * May return null when method_ holds a number RequestMethod does not define.
   */
  public FunctionTaskRunnerPayload.RequestMethod getMethodEnum() {
    return FunctionTaskRunnerPayload.RequestMethod.valueOf(getMethod());
  }

  public final boolean hasMethod() {
    return (0x1 & optional_0_) != 0;
  }

  public FunctionTaskRunnerPayload clearMethod() {
    optional_0_ &= ~0x1;
    method_ = 2;
    return this;
  }

  /**
   * Sets the bit and stores the number without checking that RequestMethod defines it.
   */
  public FunctionTaskRunnerPayload setMethod(
      @ProtoEnumValue(FunctionTaskRunnerPayload.RequestMethod.class)
          int x) {
    optional_0_ |= 0x1;
    method_ = x;
    return this;
  }

  /**
   * A null enum resets the field to the POST default. Otherwise the call goes through
   * setMethod(int), which the immutable default overrides to refuse.
   */
  public FunctionTaskRunnerPayload setMethod(FunctionTaskRunnerPayload.RequestMethod x) {
    if (x == null) {
      optional_0_ &= ~0x1;
      method_ = 2;
    } else {
      setMethod(x.getValue());
    }
    return this;
  }

  public final byte[] getUrlAsBytes() {
    return (byte[]) url_;
  }

  public final boolean hasUrl() {
    return (0x2 & optional_0_) != 0;
  }

  public FunctionTaskRunnerPayload clearUrl() {
    optional_0_ &= ~0x2;
    url_ = EMPTY_BYTE_ARRAY;
    return this;
  }

  public FunctionTaskRunnerPayload setUrlAsBytes(byte[] x) {
    optional_0_ |= 0x2;
    url_ = x;
    return this;
  }

  /**
   * Same dual String-or-byte[] storage as the header strings, with presence bit 0x2.
   */
  private volatile Object url_ = EMPTY_BYTE_ARRAY;

  public final String getUrl() {
    Object ref = url_;
    if (ref instanceof String) {
      return (String) ref;
    }

    byte[] bytes = (byte[]) ref;
    String str = toStringUtf8(bytes);

    return str;
  }

  public FunctionTaskRunnerPayload setUrl(String v) {
    if (v == null) {
      throw new NullPointerException();
    }
    optional_0_ |= 0x2;
    url_ = toBytesUtf8(v);
    return this;
  }

  /**
   * Stays null until the first add, insert, mutableHeaders call or merge. headerSize, equals,
   * hashCode, the size methods and outputTo treat null as an empty list.
   */
  private List<FunctionTaskRunnerPayload.Header> header_ = null;

  public final int headerSize() {
    return header_ != null ? header_.size() : 0;
  }

  /**
   * The bounds check runs only when assertions are enabled.
   */
  public final FunctionTaskRunnerPayload.Header getHeader(int i) {
    assert i >= 0 && i < (header_ != null ? header_.size() : 0);
    return (FunctionTaskRunnerPayload.Header) header_.get(i);
  }

  /**
   * Empties the existing list but keeps the list object, so later adds reuse it.
   */
  public FunctionTaskRunnerPayload clearHeader() {
    if (header_ != null) {
      header_.clear();
    }
    return this;
  }

  /**
   * Returns the same object as getHeader. The difference is that the immutable default refuses
   * this call.
   */
  public FunctionTaskRunnerPayload.Header getMutableHeader(int i) {
    assert i >= 0 && header_ != null && i < header_.size();
    return (FunctionTaskRunnerPayload.Header) header_.get(i);
  }

  /**
   * Appends a fresh empty Header and returns it for the caller to fill. Until key and value are
   * both set, the payload's isInitialized returns false.
   */
  public FunctionTaskRunnerPayload.Header addHeader() {
    FunctionTaskRunnerPayload.Header v = new FunctionTaskRunnerPayload.Header();
    if (header_ == null) {
      header_ = new ArrayList<FunctionTaskRunnerPayload.Header>(4);
    }
    header_.add(v);
    return v;
  }

  /**
   * Stores the given object itself, so later changes to it show up in this payload.
   */
  public FunctionTaskRunnerPayload.Header addHeader(FunctionTaskRunnerPayload.Header v) {
    if (header_ == null) {
      header_ = new ArrayList<FunctionTaskRunnerPayload.Header>(4);
    }
    header_.add(v);
    return v;
  }

  public FunctionTaskRunnerPayload.Header insertHeader(
      int i, FunctionTaskRunnerPayload.Header v) {
    if (header_ == null) {
      header_ = new ArrayList<FunctionTaskRunnerPayload.Header>(4);
    }
    // Shifts the header at index i and those after it one place to the right.
    header_.add(i, v);
    return v;
  }

  public FunctionTaskRunnerPayload.Header removeHeader(int i) {
    return header_.remove(i);
  }

  /**
   * Read-only view over the current list; callers change headers through the add, insert and
   * remove methods instead.
   */
  public final List<FunctionTaskRunnerPayload.Header> headers() {
    return unmodifiableList(header_);
  }

  /**
   * Hands out the backing list itself, so changes to it go straight into the message.
   */
  public final List<FunctionTaskRunnerPayload.Header> mutableHeaders() {
    if (header_ == null) {
      header_ = new ArrayList<FunctionTaskRunnerPayload.Header>(4);
    }
    return header_;
  }

  public final byte[] getBodyAsBytes() {
    return (byte[]) body_;
  }

  public final boolean hasBody() {
    return (0x4 & optional_0_) != 0;
  }

  public FunctionTaskRunnerPayload clearBody() {
    optional_0_ &= ~0x4;
    body_ = EMPTY_BYTE_ARRAY;
    return this;
  }

  public FunctionTaskRunnerPayload setBodyAsBytes(byte[] x) {
    optional_0_ |= 0x4;
    body_ = x;
    return this;
  }

  /**
   * Presence bit 0x4; same storage and decoding as url_.
   */
  private volatile Object body_ = EMPTY_BYTE_ARRAY;

  public final String getBody() {
    Object ref = body_;
    if (ref instanceof String) {
      return (String) ref;
    }

    byte[] bytes = (byte[]) ref;
    String str = toStringUtf8(bytes);

    return str;
  }

  public FunctionTaskRunnerPayload setBody(String v) {
    if (v == null) {
      throw new NullPointerException();
    }
    optional_0_ |= 0x4;
    body_ = toBytesUtf8(v);
    return this;
  }

  public final byte[] getFunctionNameAsBytes() {
    return (byte[]) function_name_;
  }

  public final boolean hasFunctionName() {
    return (0x8 & optional_0_) != 0;
  }

  public FunctionTaskRunnerPayload clearFunctionName() {
    optional_0_ &= ~0x8;
    function_name_ = EMPTY_BYTE_ARRAY;
    return this;
  }

  public FunctionTaskRunnerPayload setFunctionNameAsBytes(byte[] x) {
    optional_0_ |= 0x8;
    function_name_ = x;
    return this;
  }

  /**
   * Presence bit 0x8; same storage and decoding as url_.
   */
  private volatile Object function_name_ = EMPTY_BYTE_ARRAY;

  public final String getFunctionName() {
    Object ref = function_name_;
    if (ref instanceof String) {
      return (String) ref;
    }

    byte[] bytes = (byte[]) ref;
    String str = toStringUtf8(bytes);

    return str;
  }

  public FunctionTaskRunnerPayload setFunctionName(String v) {
    if (v == null) {
      throw new NullPointerException();
    }
    optional_0_ |= 0x8;
    function_name_ = toBytesUtf8(v);
    return this;
  }

  /**
   * Present singular fields in that overwrite ours. Headers are appended, each as a new Header
   * filled by Header.mergeFrom, so our list never holds that's Header objects, though the strings
   * share byte arrays. With two headers here and three in that, the list ends with five.
   */
  @Override
  public FunctionTaskRunnerPayload mergeFrom(FunctionTaskRunnerPayload that) {
    assert that != this;

    int optionalBits = optional_0_;
    int thatOptionalBits = that.optional_0_;

    if ((thatOptionalBits & 0x1) != 0) {
      optionalBits |= 0x1;
      method_ = that.method_;
    }
    if ((thatOptionalBits & 0x2) != 0) {
      optionalBits |= 0x2;
      url_ = that.url_;
    }
    if (that.header_ != null && that.header_.size() > 0) {
      // The capacity is reserved up front so that appending that's headers needs at most one
      // resize of the ArrayList.
      if (header_ == null) {
        header_ = new ArrayList<FunctionTaskRunnerPayload.Header>(that.header_.size());
      } else if (header_ instanceof ArrayList) {
        ((ArrayList) header_).ensureCapacity(header_.size() + that.header_.size());
      }
      for (FunctionTaskRunnerPayload.Header v : that.header_) {
        addHeader().mergeFrom(v);
      }
    }
    if ((thatOptionalBits & 0x4) != 0) {
      optionalBits |= 0x4;
      body_ = that.body_;
    }
    if ((thatOptionalBits & 0x8) != 0) {
      optionalBits |= 0x8;
      function_name_ = that.function_name_;
    }
    if (that.uninterpreted != null) {
      getUninterpretedForWrite().putAll(that.uninterpreted);
    }

    optional_0_ = optionalBits;
    return this;
  }

  @Override
  public boolean equalsIgnoreUninterpreted(
          FunctionTaskRunnerPayload that) {
    return equals(that, true);
  }

  @Override
  public boolean equals(
      FunctionTaskRunnerPayload that) {
    return equals(that, false);
  }

  /**
   * Besides presence bits and present fields, the header lists must have the same length and equal
   * elements in the same order, so a swapped pair makes two payloads unequal. ignoreUninterpreted
   * is passed down to each Header comparison.
   */
  @Override
  public boolean equals(
      FunctionTaskRunnerPayload that,
      boolean ignoreUninterpreted) {
    if (that == null) {
      return false;
    }
    if (that == this) {
      return true;
    }

    int optionalBits = optional_0_;
    int thatOptionalBits = that.optional_0_;

    if (optionalBits != thatOptionalBits) {
      return false;
    }

    if (((optionalBits & 0x1) != 0) && method_ != that.method_) {
      return false;
    }
    if (((optionalBits & 0x2) != 0) && !stringEquals(url_, that.url_)) {
      return false;
    }
    {
      int n, thatn;
      if ((n = header_ != null ? header_.size() : 0)
          != (thatn = that.header_ != null ? that.header_.size() : 0)) {
        return false;
      }

      for (int i = 0; i < n; ++i) {
        if (!header_.get(i).equals(that.header_.get(i), ignoreUninterpreted)) {
          return false;
        }
      }
    }

    if (((optionalBits & 0x4) != 0) && !stringEquals(body_, that.body_)) {
      return false;
    }
    if (((optionalBits & 0x8) != 0) && !stringEquals(function_name_, that.function_name_)) {
      return false;
    }
    return ignoreUninterpreted
        || UninterpretedTags.equivalent(uninterpreted, that.uninterpreted);
  }

  @Override
  public boolean equals(
      Object that) {
    return (that instanceof FunctionTaskRunnerPayload) && equals((FunctionTaskRunnerPayload) that);
  }

  /**
   * Fields are mixed in field-number order. The header section is multiplied in once even when
   * empty, and each header then adds in list order, so reordering headers changes the hash just as
   * it changes equals.
   */
  @Override
  public int hashCode() {
    int hash = -596085083;
    int optionalBits = optional_0_;
    hash = hash * 31 + (((optionalBits & 0x1) != 0) ? method_ : -113);
    hash = hash * 31 + (((optionalBits & 0x2) != 0) ? stringHashCode(url_) : -113);
    {
      int n = header_ != null ? header_.size() : 0;

      hash *= 31;
      for (int i = 0; i < n; ++i) {
        hash = hash * 31 + header_.get(i).hashCode();
      }
    }

    hash = hash * 31 + (((optionalBits & 0x4) != 0) ? stringHashCode(body_) : -113);
    hash = hash * 31 + (((optionalBits & 0x8) != 0) ? stringHashCode(function_name_) : -113);
    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      hash = hash * 31 + uninterpreted.hashCode();
    }
    return hash;
  }

  /**
   * The payload itself has no required field, so this fails only when some Header lacks its key or
   * value.
   */
  @Override
  public boolean isInitialized() {
    if (header_ != null) {
      for (FunctionTaskRunnerPayload.Header v : header_) {
        if (!v.isInitialized()) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Adds one byte per header for its opening tag 27, then each header's serialized size, whose 3
   * fixed bytes in Header.encodingSize include the closing tag 28. Method adds a tag byte plus its
   * varint size, and each present string adds a tag byte plus stringEncodingSize.
   */
  @Override
  public int encodingSize() {
    int n = 0;
    n += header_ != null ? header_.size() : 0;
    if (header_ != null) {
      for (FunctionTaskRunnerPayload.Header v : header_) {
        n += v.getSerializedSize();
      }
    }
    final int optionalBits = optional_0_;
    // The 0xf test skips all four checks at once when no singular field is set.
    if ((optionalBits & 0x0000000f) != 0) {
      if ((optionalBits & 0x00000001) != 0) {
        n += 1 + Protocol.varLongSize(method_);
      }

      if ((optionalBits & 0x00000002) != 0) {
        n += 1 + stringEncodingSize(url_);
      }

      if ((optionalBits & 0x00000004) != 0) {
        n += 1 + stringEncodingSize(body_);
      }

      if ((optionalBits & 0x00000008) != 0) {
        n += 1 + stringEncodingSize(function_name_);
      }
    }

    return uninterpreted != null ? n + uninterpreted.encodingSize() : n;
  }

  @Override
  public int maxEncodingSize() {
    // 11 reserves a tag byte plus the 10-byte varint maximum for method whether or not it is set.
    // That is why the following mask, 0xe, leaves out bit 0x1.
    int n = 11;
    n += header_ != null ? header_.size() : 0;
    if (header_ != null) {
      for (FunctionTaskRunnerPayload.Header v : header_) {
        n += v.maxEncodingSize();
      }
    }
    final int optionalBits = optional_0_;
    if ((optionalBits & 0x0000000e) != 0) {
      if ((optionalBits & 0x00000002) != 0) {
        // 6 is one tag byte plus up to 5 bytes for the length varint.
        n += 6 + stringAsUtf8Bytes(url_).length;
      }

      if ((optionalBits & 0x00000004) != 0) {
        n += 6 + stringAsUtf8Bytes(body_).length;
      }

      if ((optionalBits & 0x00000008) != 0) {
        n += 6 + stringAsUtf8Bytes(function_name_).length;
      }
    }

    return uninterpreted != null ? n + uninterpreted.maxEncodingSize() : n;
  }

  /**
   * The header list is emptied in place, not dropped, and method returns to its POST default of 2.
   */
  @Override
  protected FunctionTaskRunnerPayload internalClear() {
    optional_0_ = 0;

    method_ = 2;

    url_ = EMPTY_BYTE_ARRAY;

    if (header_ != null) {
      header_.clear();
    }

    body_ = EMPTY_BYTE_ARRAY;

    function_name_ = EMPTY_BYTE_ARRAY;

    uninterpreted = null;
    return this;
  }

  @Override
  public FunctionTaskRunnerPayload newInstance() {
    return new FunctionTaskRunnerPayload();
  }

  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  /**
   * Field numbers 1, 2, 3, 6 and 7 match the k constants below. The group gets -1 where singular
   * fields give their optional_0_ bit position, since a repeated field has no presence bit.
   */
  private static final class StaticHolder {
    private static final ProtocolType protocolType =
        ProtocolType.newProtocolType(
            FunctionTaskRunnerPayload.class,
            "",
            new ProtocolType.FieldType[] {
              new ProtocolType.FieldType(
                  "method",
                  "method",
                  1,
                  0,
                  ProtocolType.Presence.OPTIONAL,
                  FunctionTaskRunnerPayload.RequestMethod.class),
              new ProtocolType.FieldType(
                  "url", "url", 2, 1, ProtocolType.FieldBaseType.STRING,
                  ProtocolType.Presence.OPTIONAL),
              new ProtocolType.FieldType(
                  "Header",
                  "header",
                  3,
                  -1,
                  ProtocolType.FieldBaseType.GROUP,
                  ProtocolType.Presence.REPEATED,
                  FunctionTaskRunnerPayload.Header.class),
              new ProtocolType.FieldType(
                  "body", "body", 6, 2, ProtocolType.FieldBaseType.STRING,
                  ProtocolType.Presence.OPTIONAL),
              new ProtocolType.FieldType(
                  "function_name",
                  "function_name",
                  7,
                  3,
                  ProtocolType.FieldBaseType.STRING,
                  ProtocolType.Presence.OPTIONAL)
            });
  }

  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  private static class FieldAccessorTableHolder {
    private static final FieldAccessorTable internal_field_accessor_table =
        new FieldAccessorTable(
            FunctionTaskRunnerPayload.class,
            StaticHolder.protocolType,
            "com.google.apphosting.executor.proto2api.TaskInternalDescriptors",
            21);
  }

  public static com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  /**
   * Writes present fields in field-number order. The tags are 8 (1<<3|0, a varint) for method, 18
   * (2<<3|2) for url, 27 (3<<3|3, start group) for each header, 50 (6<<3|2) for body and 58
   * (7<<3|2) for function_name. Unknown tags come last.
   */
  @Override
  protected void outputTo(ProtocolSink sink) {
    int optionalBits = optional_0_;
    if ((optionalBits & 0x1) != 0) {
      sink.putByte((byte) 8);
      sink.putVarLong(method_);
    }
    if ((optionalBits & 0x2) != 0) {
      sink.putByte((byte) 18);
      sink.putPrefixedData(stringAsUtf8Bytes(url_));
    }
    int n = header_ != null ? header_.size() : 0;
    for (int i = 0; i < n; ++i) {
      FunctionTaskRunnerPayload.Header v = header_.get(i);
      // The group writes its own end tag.
      sink.putByte((byte) 27);
      v.outputTo(sink);
    }
    if ((optionalBits & 0x4) != 0) {
      sink.putByte((byte) 50);
      sink.putPrefixedData(stringAsUtf8Bytes(body_));
    }
    if ((optionalBits & 0x8) != 0) {
      sink.putByte((byte) 58);
      sink.putPrefixedData(stringAsUtf8Bytes(function_name_));
    }
    if (uninterpreted != null) {
      uninterpreted.put(sink);
    }
  }

  /**
   * Reads until the source is exhausted, since a top-level message has no end tag. It stops early
   * and returns false on tag 0 or when a header group fails. The bits gathered so far are still
   * stored after the loop.
   */
  @Override
  public boolean merge(ProtocolSource source) {

    boolean result = true;
    int optionalBits = optional_0_;

    done:
    while (source.hasRemaining()) {
      int tag = source.getVarInt();
      switch (tag) {
        case 0:
          result = false;
          break done;

        case 8:
          {
            // Any int is accepted, even one outside the range RequestMethod defines.
            method_ = source.getVarInt();
            optionalBits |= 0x1;
          }
          continue;

        case 18:
          {
            url_ = source.getPrefixedData();
            optionalBits |= 0x2;
          }
          continue;

        // The new Header consumes bytes through its end tag 28, leaving the source at the next
        // outer tag. If that read fails, the partly filled Header stays in the list, because
        // addHeader appended it first.
        case 27:
          {
            if (!addHeader().merge(source)) {
              result = false;
              break done;
            }
          }
          continue;

        case 50:
          {
            body_ = source.getPrefixedData();
            optionalBits |= 0x4;
          }
          continue;

        case 58:
          {
            function_name_ = source.getPrefixedData();
            optionalBits |= 0x8;
          }
          continue;

        default:
          {
            getUninterpretedForWrite().putBytes(tag, source.getUninterpreted(tag));
          }
          continue;
      }
    }

    optional_0_ = optionalBits;
    return result;
  }

  @Override
  public FunctionTaskRunnerPayload getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final FunctionTaskRunnerPayload getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * Frozen shared instance. Clear methods are no-ops, while the int method setter, every string
   * setter, each header-list mutator and both merge paths call unsupportedOperation. The enum
   * setMethod with a non-null argument reaches the overridden int setter.
   */
  public static final FunctionTaskRunnerPayload IMMUTABLE_DEFAULT_INSTANCE =
      new FunctionTaskRunnerPayload() {
        {
          super.makeImmutable();
        }

        @Override
        public FunctionTaskRunnerPayload clearMethod() {
          return this;
        }

        @Override
        public FunctionTaskRunnerPayload setMethod(int x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public FunctionTaskRunnerPayload clearUrl() {
          return this;
        }

        @Override
        public FunctionTaskRunnerPayload setUrlAsBytes(byte[] x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public FunctionTaskRunnerPayload setUrl(String v) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public FunctionTaskRunnerPayload clearHeader() {
          return this;
        }

        @Override
        public FunctionTaskRunnerPayload.Header getMutableHeader(int i) {
          return (FunctionTaskRunnerPayload.Header) ProtocolSupport.unsupportedOperation();
        }

        @Override
        public FunctionTaskRunnerPayload.Header addHeader() {
          return (FunctionTaskRunnerPayload.Header) ProtocolSupport.unsupportedOperation();
        }

        @Override
        public FunctionTaskRunnerPayload.Header addHeader(FunctionTaskRunnerPayload.Header v) {
          return (FunctionTaskRunnerPayload.Header) ProtocolSupport.unsupportedOperation();
        }

        @Override
        public FunctionTaskRunnerPayload.Header insertHeader(
            int i, FunctionTaskRunnerPayload.Header v) {
          return (FunctionTaskRunnerPayload.Header) ProtocolSupport.unsupportedOperation();
        }

        @Override
        public FunctionTaskRunnerPayload.Header removeHeader(int i) {
          return (FunctionTaskRunnerPayload.Header) ProtocolSupport.unsupportedOperation();
        }

        @Override
        public FunctionTaskRunnerPayload clearBody() {
          return this;
        }

        @Override
        public FunctionTaskRunnerPayload setBodyAsBytes(byte[] x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public FunctionTaskRunnerPayload setBody(String v) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public FunctionTaskRunnerPayload clearFunctionName() {
          return this;
        }

        @Override
        public FunctionTaskRunnerPayload setFunctionNameAsBytes(byte[] x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public FunctionTaskRunnerPayload setFunctionName(String v) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public FunctionTaskRunnerPayload mergeFrom(FunctionTaskRunnerPayload that) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public boolean merge(ProtocolSource source) {
          ProtocolSupport.unsupportedOperation();
          return false;
        }

        private static final long serialVersionUID = 1;
      };

  @Override
  public com.google.protobuf.Parser<FunctionTaskRunnerPayload> getParserForType() {
    return PARSER;
  }

  public static com.google.protobuf.Parser<FunctionTaskRunnerPayload> parser() {
    return PARSER;
  }

  /**
   * Declared after IMMUTABLE_DEFAULT_INSTANCE for the same initialization-order reason as Header's
   * PARSER.
   */
  private static final com.google.protobuf.Parser<FunctionTaskRunnerPayload> PARSER =
      new Proto2ParserAdapter<>(getDefaultInstance());

  /**
   * Lets this payload be read from and stored in a MessageSet under type id 15; it is assigned in
   * the static block below.
   */
  public static final Extension<MessageSet, FunctionTaskRunnerPayload> messageSetExtension;

  static {
    // The block runs after IMMUTABLE_DEFAULT_INSTANCE is set, so the extension is built from a
    // non-null default. The 15 equals TypeId.MESSAGE_TYPE_ID_VALUE.
    MessageSet.registerTypeId(FunctionTaskRunnerPayload.class, 15, "apphosting.FunctionTaskRunnerPayload");
    messageSetExtension = Extensions.newMessageSetExtension(15, IMMUTABLE_DEFAULT_INSTANCE);
  }

  private static final long serialVersionUID = 1L;

  /**
   * Wire field numbers. kHeaderkey and kHeadervalue are the numbers used inside the header group,
   * which is why 4 and 5 fall between the group's 3 and body's 6.
   */
  public static final int kmethod = 1;
  public static final int kurl = 2;
  public static final int kHeaderGroup = 3;
  public static final int kHeaderkey = 4;
  public static final int kHeadervalue = 5;
  public static final int kbody = 6;
  public static final int kfunction_name = 7;

  public static final String[] text;

  public static final int[] types;

  public static final String style = "";
  public static final String style_content_type = "";

  static {

    // Indexed by field number, so text[kurl] is "url" and text[kHeaderkey] is "key"; index 0,
    // which no field uses, holds "ErrorCode".
    text =
        new String[] {
          "ErrorCode",
          "method",
          "url",
          "Header",
          "key",
          "value",
          "body",
          "function_name",
        };
    // Parallel to text, one entry per field number, with index 0 for the unused slot.
    types =
        new int[] {
          0,
          0,
          2,
          3,
          2,
          2,
          2,
          2,
        };
  }

  /**
   * Created on first write. internalClear sets the set back to null, and mergeFrom reaches it only
   * when that carries unknown tags.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }

  private UninterpretedTags uninterpreted;
  /**
   * Presence bits: 0x1 method, 0x2 url, 0x4 body, 0x8 function_name; headers are tracked by the
   * list instead.
   */
  private int optional_0_;

  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.apphosting.executor.proto2api.Task$FunctionTaskRunnerPayload";
  }
}
