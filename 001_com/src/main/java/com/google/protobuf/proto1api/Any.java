/*
 * Holds a message with two optional string fields, a type URL and a value. Each field is stored as
 * either a String or a byte[] and is tracked by one bit in presenceBits. The accessors convert
 * lazily between the two forms and cache the result. merge reads tagged fields from a
 * ProtocolSource and outputTo writes the present fields, followed by unknown tags kept in an
 * UninterpretedTags container; encodingSize and maxEncodingSize predict how long that output will
 * be. A frozen, immutable shared default instance backs getDefaultInstance and the parser, and
 * static holder classes build the type and field-accessor metadata on first use.
 */
package com.google.protobuf.proto1api;

import com.google.io.protocol.MessageAppender;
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

import java.nio.charset.Charset;
import java.util.Arrays;

public class Any extends ProtocolMessage<Any> {

  private static final long serialVersionUID = 1L;

  // optional string type_url = 1;
  private volatile Object type_url_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  /**
   * Returns the type URL as UTF-8 bytes. Outside byte-only storage it converts a cached String and
   * keeps the byte[] in the field, so a later getTypeUrl() has to decode again. In byte-only mode
   * the cast relies on the field holding a byte[].
   */
  public final byte[] getTypeUrlAsBytes() {
    if (storeStringsOnlyAsBytes()) {
      return (byte[]) type_url_;
    }
    byte[] type_url_tmp = ProtocolSupport.stringAsUtf8Bytes(type_url_);
    type_url_ = type_url_tmp;
    return type_url_tmp;
  }
  /**
   * Reports the presence bit, not emptiness: a type URL set to the empty string still counts as
   * present.
   */
  public final boolean hasTypeUrl() {
    return (presenceBits & 0x00000001) != 0;
  }
  /**
   * Dropping the bit and restoring the empty default makes encoding, equality and hashing skip the
   * field.
   */
  public Any clearTypeUrl() {
    presenceBits &= ~0x00000001;
    type_url_ =
    // Default value for this field.
    ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }
  /**
   * Marks the field present and stores the given array reference as its value, replacing any
   * cached String form.
   */
  public Any setTypeUrlAsBytes(byte[] x) {
    presenceBits |= 0x00000001;
    type_url_ = x;
    return this;
  }
  /**
   * A byte[] is decoded as UTF-8 on every call until it can be cached. The String is cached only
   * when the bytes are valid UTF-8 and strings are not byte-only, so invalid bytes stay in the
   * field and getTypeUrlAsBytes still returns them unchanged.
   */
  public final String getTypeUrl() {
    Object ref = type_url_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      byte[] bytes = (byte[]) ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      if (!storeStringsOnlyAsBytes() && Internal.isValidUtf8(bytes)) {
        type_url_ = str;
      }
      return str;
    }
  }
  /**
   * Rejects null before the presence bit is touched. In byte-only mode it stores the UTF-8
   * encoding; otherwise it stores the String itself.
   */
  public Any setTypeUrl(String v) {
    if (v == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x00000001;
    if (storeStringsOnlyAsBytes()) {
      type_url_ = ProtocolSupport.toBytesUtf8(v);
    } else {
      type_url_ = v;
    }
    return this;
  }
  /**
   * Normalizes the field to UTF-8 bytes and then decodes them with cs. This only gives back the
   * original text when the bytes were written in cs, as setTypeUrl(String, Charset) does.
   */
  public final String getTypeUrl(Charset cs) {
    if (storeStringsOnlyAsBytes()) {
      return ProtocolSupport.toString((byte[]) type_url_, cs);
    }
    byte[] type_url_tmp = ProtocolSupport.stringAsUtf8Bytes(type_url_);
    type_url_ = type_url_tmp;
    return ProtocolSupport.toString(type_url_tmp, cs);
  }
  /**
   * Stores v encoded in cs as raw bytes. getTypeUrl() without a charset decodes these bytes as
   * UTF-8, so round-tripping non-ASCII text needs the same cs on read.
   */
  public Any setTypeUrl(String v, Charset cs) {
    if (v == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x00000001;
    type_url_ = ProtocolSupport.toBytes(v, cs);
    return this;
  }

  // optional string value = 2;
  private volatile Object value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  /**
   * Same lazy String-to-bytes conversion as getTypeUrlAsBytes, applied to the value field under
   * presence bit 0x2.
   */
  public final byte[] getValueAsBytes() {
    if (storeStringsOnlyAsBytes()) {
      return (byte[]) value_;
    }
    byte[] value_tmp = ProtocolSupport.stringAsUtf8Bytes(value_);
    value_ = value_tmp;
    return value_tmp;
  }
  public final boolean hasValue() {
    return (presenceBits & 0x00000002) != 0;
  }
  public Any clearValue() {
    presenceBits &= ~0x00000002;
    value_ =
    // Default value for this field.
    ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }
  public Any setValueAsBytes(byte[] x) {
    presenceBits |= 0x00000002;
    value_ = x;
    return this;
  }
  /**
   * Caches the decoded String only for valid UTF-8 outside byte-only mode, keeping invalid bytes
   * intact, as getTypeUrl does.
   */
  public final String getValue() {
    Object ref = value_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      byte[] bytes = (byte[]) ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      if (!storeStringsOnlyAsBytes() && Internal.isValidUtf8(bytes)) {
        value_ = str;
      }
      return str;
    }
  }
  /**
   * Null is rejected before presence bit 0x2 is set; the storage form follows
   * storeStringsOnlyAsBytes() as in setTypeUrl.
   */
  public Any setValue(String v) {
    if (v == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x00000002;
    if (storeStringsOnlyAsBytes()) {
      value_ = ProtocolSupport.toBytesUtf8(v);
    } else {
      value_ = v;
    }
    return this;
  }
  public final String getValue(Charset cs) {
    if (storeStringsOnlyAsBytes()) {
      return ProtocolSupport.toString((byte[]) value_, cs);
    }
    byte[] value_tmp = ProtocolSupport.stringAsUtf8Bytes(value_);
    value_ = value_tmp;
    return ProtocolSupport.toString(value_tmp, cs);
  }
  /**
   * Bytes are written in cs, so they should be read back with getValue(cs) rather than the UTF-8
   * getValue().
   */
  public Any setValue(String v, Charset cs) {
    if (v == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x00000002;
    value_ = ProtocolSupport.toBytes(v, cs);
    return this;
  }

  /**
   * Fields present in that overwrite this message's fields by sharing the same object; fields
   * absent in that leave this message's fields alone. Example: this has type_url "a" and that has
   * only value "b", so the result has both bits and both strings. Bits build up in a local and are
   * stored once at the end.
   */
  @Override
  public Any mergeFrom(final Any that) {
    // Self-merge is ruled out only when assertions are enabled.
    assert that != this;
    int thisBits = presenceBits;
    final int thatBits = that.presenceBits;
      if ((thatBits & 0x00000001) != 0) {
        thisBits |= 0x00000001;
        type_url_ = that.type_url_;
      }
      if ((thatBits & 0x00000002) != 0) {
        thisBits |= 0x00000002;
        value_ = that.value_;
      }
    // A container is created here only when that actually carries unknown tags.
    if (that.uninterpreted != null) {
      getUninterpretedForWrite().putAll(that.uninterpreted);
    }
    presenceBits = thisBits;
    return this;
  }

  /**
   * Explicit override - see base class.
   */
  @Override
  public boolean equalsIgnoreUninterpreted(final Any that) {
    return equals(that, true);
  }

  @Override
  public boolean equals(final Any that) {
    return equals(that, false);
  }

  /**
   * Presence bits must match exactly, so a field set to the empty string never equals an absent
   * field. Only present fields are compared, and unknown tags are compared unless
   * ignoreUninterpreted is true.
   */
  @Override
  public boolean equals(final Any that, boolean ignoreUninterpreted) {
    if (that == null) {
      return false;
    }
    if (that == this) {
      return true;
    }
    int thisBits = presenceBits;
    final int thatBits = that.presenceBits;
    if (thisBits != thatBits) {
      return false;
    }
    if ((thisBits & 0x00000001) != 0) {
      if (!ProtocolSupport.stringEquals(type_url_, that.type_url_)) {
        return false;
      }
    }
    if ((thisBits & 0x00000002) != 0) {
      if (!ProtocolSupport.stringEquals(value_, that.value_)) {
        return false;
      }
    }
    return ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, that.uninterpreted);
  }

  @Override
  public boolean equals(final Object that) {
    // Unlike equalsIgnoreUninterpreted, this path also requires equivalent unknown tags.
    return that instanceof Any && equals((Any) that);
  }

  /**
   * Starts from a fixed seed and folds each field in with multiplier 31, adding a constant for an
   * absent field. The container is folded in only when it is non-empty, so an empty container
   * hashes the same as none.
   */
  @Override
  public int hashCode() {
    int hash = 632836982;
    int thisBits = presenceBits;
    hash = hash * 31 + ((thisBits & 0x00000001) != 0 ? ProtocolSupport.stringHashCode(type_url_) : (-113));
    hash = hash * 31 + ((thisBits & 0x00000002) != 0 ? ProtocolSupport.stringHashCode(value_) : (-113));
    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      hash = hash * 31 + uninterpreted.hashCode();
    }
    return hash;
  }

  /*
   * This proto does not have required fields.
   */
  @Override
  public boolean isInitialized() {
    return true;
  }

  /**
   * Each present field costs one tag byte plus stringEncodingSize. The mask 3 covers both presence
   * bits and lets a message with no fields skip both checks; unknown tags are added afterwards.
   */
  @Override
  public int encodingSize() {
    int n = 0;
    final int thisBits = presenceBits;
    if ((thisBits & 3) != 0) {  // has fields
      if ((thisBits & 0x00000001) != 0) {
        n += 1 + ProtocolSupport.stringEncodingSize(type_url_);
      }
      if ((thisBits & 0x00000002) != 0) {
        n += 1 + ProtocolSupport.stringEncodingSize(value_);
      }
    }
    return uninterpreted == null ? n : n + uninterpreted.encodingSize();
  }

  /**
   * Upper bound of 6 bytes per present field, which is one tag byte plus at most five bytes for a
   * 32-bit varint length, added to the UTF-8 length. Example: a 20-byte type URL with no value and
   * no unknown tags gives 26.
   */
  @Override
  public int maxEncodingSize() {
    int n = 0;
    final int thisBits = presenceBits;
    if ((thisBits & 3) != 0) {  // has fields
      if ((thisBits & 0x00000001) != 0) {
        n += 6 + ProtocolSupport.stringAsUtf8Bytes(type_url_).length;
      }
      if ((thisBits & 0x00000002) != 0) {
        n += 6 + ProtocolSupport.stringAsUtf8Bytes(value_).length;
      }
    }
    return uninterpreted == null ? n : n + uninterpreted.maxEncodingSize();
  }

  /**
   * Appended data lands in the uninterpreted container, which outputTo writes after the known
   * fields.
   */
  @Override
  public MessageAppender getMessageAppender() {
    return getUninterpretedForWrite();
  }

  /**
   * Resets both presence bits and both fields to the empty default, and drops the unknown-tag
   * container entirely.
   */
  @Override
  protected Any internalClear() {
    presenceBits = 0;
    type_url_ =
        // Default value for this field.
        ProtocolSupport.EMPTY_BYTE_ARRAY;
    value_ =
        // Default value for this field.
        ProtocolSupport.EMPTY_BYTE_ARRAY;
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
   * Java initializes this holder class on the first getProtocolType call. Each FieldType gives the
   * name twice, then the field number, the index, the base type and the presence.
   */
  private static final class StaticHolder {
    private static final ProtocolType protocolType =
        ProtocolType.newProtocolType(
          Any.class,
          "",
          new ProtocolType.FieldType("type_url", "type_url", 1, 0, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType("value", "value", 2, 1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL)
        );
  }

  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  /**
   * Referencing StaticHolder.protocolType means the first use of this table also initializes the
   * type holder.
   */
  private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
      new ProtocolMessage.FieldAccessorTable(
          Any.class,
          StaticHolder.protocolType,
          "com.google.protobuf.AnyProtoInternalDescriptors", 0 );
  }
  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  /** Serializes to the given stream. */
  @Override
  public void outputTo(ProtocolSink sink) {
    // Writes fields in field-number order, each as a single tag byte and length-prefixed UTF-8
    // data. Tags 10 and 18 are below 128, so one byte holds their varint form. Unknown tags always
    // follow the known fields.
    final int thisBits = presenceBits;
    if ((thisBits & 0x00000001) != 0) {
      sink.putByte((byte) TYPE_url);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(type_url_));
    }
    if ((thisBits & 0x00000002) != 0) {
      sink.putByte((byte) TYPE_value);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(value_));
    }
    if (uninterpreted != null) {
      uninterpreted.put(sink);
    }
  }

  /**
   * Reads varint tags until the source is empty. A known tag overwrites its field, so the last
   * occurrence wins, and any other tag is kept with its payload in the container. Bits start from
   * the current presenceBits and are stored on exit, so fields set before the merge stay present.
   */
  @Override
  public boolean merge(ProtocolSource source) {
    boolean result = true;
    int thisBits = presenceBits;
    while (source.hasRemaining()) {
      int tag = source.getVarInt();
      switch (tag) {
      // Fields and bits read before the zero tag are kept even though false is returned.
      case 0:
        {
          // A zero tag ends parsing as a failure.
          result = false;
          presenceBits = thisBits;
          return result;
        }
      case TYPE_url:
        {
          type_url_ = source.getPrefixedData();
          thisBits |= 0x00000001;
        }
        break;
      case TYPE_value:
        {
          value_ = source.getPrefixedData();
          thisBits |= 0x00000002;
        }
        break;
      default:
        {
          // Keeping unknown payloads under their tags lets outputTo write them back unchanged.
          getUninterpretedForWrite().putBytes(tag, source.getUninterpreted(tag));
        }
        break;
      }
    }
    presenceBits = thisBits;
    return result;
  }

  @Override
  public Any getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * Shared default instance. Its initializer calls super.freeze(), which reaches Any.freeze and
   * bypasses the no-op override below, and then makes the instance immutable. The clear methods
   * return this because the fields are already at default; setters and merges go to
   * ProtocolSupport.unsupportedOperation() instead of changing state.
   */
  public static final Any IMMUTABLE_DEFAULT_INSTANCE =
      new Any() {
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
    public Any setTypeUrl(String v, Charset cs) {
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
    public Any setValue(String v, Charset cs) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public Any mergeFrom(final Any that) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public boolean merge(ProtocolSource source) {
      ProtocolSupport.unsupportedOperation();
      return false;
    }

    @Override
    public Any freeze() {
      return this;
    }

    // Unfreezing is routed to unsupportedOperation, so the shared default cannot be reopened for
    // writes.
    @Override
    public Any unfreeze() {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public boolean isFrozen() {
      return true;
    }
  };

  public static final Any getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  @Override
  public Parser<Any> getParserForType() {
    return PARSER;
  }

  public static Parser<Any> parser() {
    return PARSER;
  }
  /**
   * Must stay below IMMUTABLE_DEFAULT_INSTANCE: static initializers run in textual order, so
   * declaring it earlier would hand null to the adapter.
   */
  private static final Parser<Any> PARSER =
      new Proto2ParserAdapter<Any>(getDefaultInstance());

  /**
   * Schema field numbers. The TYPE_ wire tags below are the field number shifted left by three
   * plus wire type 2 (length-delimited): 1 gives 10 and 2 gives 18.
   */
  public static final int ktype_url = 1;
  public static final int kvalue = 2;

  /**
   * Replaces each string field with the result of ProtocolSupport.freezeString; presence bits and
   * unknown tags are left unchanged.
   */
  @Override
  public Any freeze() {
    this.type_url_ = ProtocolSupport.freezeString(type_url_);
    this.value_ = ProtocolSupport.freezeString(value_);
    return this;
  }

  /**
   * Internal method for accessing uninterpreted fields, creating the container
   * if there are no uninterpreted tags yet.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    // merge, mergeFrom and getMessageAppender all go through here, so the container exists only
    // once unknown tags or appends have arrived.
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }

  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.protobuf.Any";
  }

  /**
   * Null until first needed; encodingSize, maxEncodingSize, outputTo and hashCode treat null as
   * having no unknown tags.
   */
  private UninterpretedTags uninterpreted;
  /**
   * Bit 0x1 marks type_url and bit 0x2 marks value; every other bit stays zero.
   */
  private int presenceBits;

  // string type_url = 1;
  static final int TYPE_url = 10;
  // string value = 2;
  static final int TYPE_value = 18;

  /**
   * Indexed by field number, with entry 0 holding "ErrorCode". In types, the fill value is
   * overwritten at every index right after.
   */
  public static final String[] text = new String[3];
  public static final int[] types;
  static {
    text[0] = "ErrorCode";
    text[1] = "type_url";
    text[2] = "value";
    types = new int[3];
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 2;
    types[2] = 2;
  }

  public static final String style = "";
  public static final String style_content_type = "";
}
