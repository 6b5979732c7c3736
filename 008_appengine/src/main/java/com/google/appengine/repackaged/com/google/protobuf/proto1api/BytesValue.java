/*
 * Wraps one optional bytes field, tag 1, in a message that can serialize, parse, merge, compare
 * and hash itself. Presence of the field is tracked in bit 0 of presenceBits. The field's value_
 * holds either a byte[] or a UTF-8 String, and the accessors convert between the two lazily,
 * caching the result in value_ unless storeStringsOnlyAsBytes() requires bytes. Tags not
 * recognized on input are kept in a lazily created UninterpretedTags and written back after field
 * 1. A frozen, immutable shared default instance backs getDefaultInstance and PARSER, and two
 * static holder classes build the type metadata and accessor table on first use.
 */
package com.google.appengine.repackaged.com.google.protobuf.proto1api;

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

public class BytesValue extends ProtocolMessage<BytesValue> {
  private static final long serialVersionUID = 1L;

  /**
   * Starts with the shared empty array so getters never see null while the field is unset;
   * presence comes only from bit 0.
   */
  public BytesValue() {
    value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  }

// optional bytes value = 1;

  private volatile Object value_;
  /**
   * value_ holds a byte[] or a String; in bytes-only mode it is always a byte[], which the casts
   * here rely on. Otherwise any String is encoded to UTF-8 and the bytes replace it, so later byte
   * reads skip the conversion.
   */
  public final byte[] getValueAsBytes() {
    if (storeStringsOnlyAsBytes()) {
      return (byte[]) value_;
    } else {
      byte[] b = ProtocolSupport.stringAsUtf8Bytes(value_);
      value_ = b;
      return b;
    }
  }
  public final boolean hasValue() { return (presenceBits & 0x1) != 0; }
  public BytesValue clearValue() {
    // Resets both the bit and the stored value, so a later getter returns empty bytes rather than
    // the old value.
    presenceBits &= ~0x1;
    value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }
  public BytesValue setValueAsBytes(byte[] x) {
    presenceBits |= 0x1;
    value_ = x;
    return this;
  }
  public final String getValue() {
    // Computing a new String does not constitute a mutation.
    Object ref = value_;
    // A cached String is returned as is; only a byte[] needs decoding.
    if (ref instanceof String) {
      return (String) ref;
    }
    byte[] bytes = (byte[]) ref;
    String str = ProtocolSupport.toStringUtf8(bytes);
    // A String is cached only for valid UTF-8, because invalid bytes would decode lossily and
    // re-encoding them would not give the original bytes back; in bytes-only mode nothing is
    // cached.
    if (!storeStringsOnlyAsBytes() && Internal.isValidUtf8(bytes)) {
      value_ = str;
    }
    return str;
  }
  public BytesValue setValue(String x) {
    if (x == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x1;
    // In bytes-only mode the string is encoded now, keeping value_ a byte[].
    if (storeStringsOnlyAsBytes()) {
      value_ = ProtocolSupport.toBytesUtf8(x);
    } else {
      value_ = x;
    }
    return this;
  }
  /**
   * Any String in value_ is first turned back into UTF-8 bytes and cached, and those bytes are
   * then decoded with the given charset.
   */
  public final String getValue(Charset charset) {
    if (storeStringsOnlyAsBytes()) {
      return ProtocolSupport.toString((byte[]) value_, charset);
    } else {
      byte[] bytes = ProtocolSupport.stringAsUtf8Bytes(value_);
      value_ = bytes;
      return ProtocolSupport.toString(bytes, charset);
    }
  }
  public BytesValue setValue(String x, Charset charset) {
    if (x == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x1;
    // Stores the bytes in the given charset, so value_ may then hold non-UTF-8 data, for which
    // getValue() will not cache a String.
    value_ = ProtocolSupport.toBytes(x, charset);
    return this;
  }

  /**
   * Merge specified message into this message.
   *
   * @param from message to be merged
   */
  @Override
  public BytesValue mergeFrom(final BytesValue from) {
    assert from != this;
    // Bypass all of the logic in hasX(), since we have the inside scoop.
    int from_has_bits = from.presenceBits;
    int has_bits = this.presenceBits;
    // A set field in from overwrites this value by sharing its stored object; an unset one leaves
    // this value alone. The bits are combined locally and written once at the end.
    if ((from_has_bits & 0x1) != 0) {
    has_bits |= 0x1;
    value_ = from.value_;
    }
    // Unknown tags from the source are added to this message's set, which is created only when
    // there is something to add.
    if (from.uninterpreted != null) {
      getUninterpretedForWrite().putAll(from.uninterpreted);
    }
    this.presenceBits = has_bits;
    return this;
  }


  @Override
  public boolean equalsIgnoreUninterpreted(final BytesValue that) {
    return equals(that, true);
  }

  @Override public boolean equals(final BytesValue that) { return equals(that, false); }

  @Override
  public boolean equals(final BytesValue that, boolean ignoreUninterpretedData) {
    if (that == null) {
      return false;
    }
    if (that == this) {
      return true;
    }
    int bits = this.presenceBits;
    // Differing presence makes messages unequal even when the stored values match, e.g. an unset
    // field against one explicitly set to empty bytes.
    if (bits != that.presenceBits) {
      return false;
    }
    if ((bits & 0x1) != 0) {
      if (ProtocolSupport.stringEquals(value_, that.value_) == false) {
        return false;
      }
    }
    // With ignoreUninterpretedData true, unknown tags are not compared at all.
    return ignoreUninterpretedData || UninterpretedTags.equivalent(uninterpreted, that.uninterpreted);
  }

  @Override public boolean equals(Object other) { return (other instanceof BytesValue && equals((BytesValue) other)); }

  @Override public int hashCode() {
    int hash = 2097334912;
    int bits = presenceBits;
    // An absent field contributes the fixed -113 instead of a value hash.
    hash = hash * 31 +
        ((bits & 0x1) != 0 ? ProtocolSupport.stringHashCode(value_) : -113);
    // We have uninterpreted data.
    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      // Unknown tags affect the hash only when the set is non-empty, so a null set and an empty
      // one hash the same.
      hash = hash * 31 + uninterpreted.hashCode();
    }
    return hash;
  }

  /**
   * No field is required, so every instance counts as initialized.
   */
  @Override
  public boolean isInitialized() { return true; }

  @Override
  public int encodingSize() {
    int size = 0;

    // optional bytes value = 1;
    {
      int bits = presenceBits;
      if ((bits & 0x1) != 0) {
        // One byte for tag 10 plus the size stringEncodingSize reports for the value.
        size += 1 + ProtocolSupport.stringEncodingSize(value_);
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

    // optional bytes value = 1;
    {
      int bits = presenceBits;
      if ((bits & 0x1) != 0) {
        // one tag byte, at most five length-prefix bytes, then the data bytes
        byte[] value_utf8_bytes = ProtocolSupport.stringAsUtf8Bytes(value_);
        size += 6 + value_utf8_bytes.length;
      }
    }

    if (uninterpreted != null) {
      size += uninterpreted.maxEncodingSize();
    }

    return size;
  }

  @Override public MessageAppender getMessageAppender() {
    // Creates the unknown-tag set if needed, so appended data always has somewhere to go.
    return getUninterpretedForWrite();
  }

  @Override protected BytesValue internalClear() {
    // Returns to the constructor's state and also drops the unknown-tag set.
    presenceBits = 0;
    value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    uninterpreted = null;
    return this;
  }

  @Override public BytesValue newInstance() { return new BytesValue(); }

  @Override public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  /**
   * Loaded only when getProtocolType first runs; declares the single optional field "value" with
   * tag 1 and base type STRING.
   */
  private static class StaticHolder {
    private static final ProtocolType protocolType = ProtocolType.newProtocolType(BytesValue.class, "",
  new ProtocolType.FieldType("value", "value", 1, 0, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL)
  );
  }

  @Override protected FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  /**
   * Its table is built from StaticHolder's protocol type, so first use loads both holders.
   */
  private static class FieldAccessorTableHolder {
    private static final FieldAccessorTable internal_field_accessor_table =
    new FieldAccessorTable(BytesValue.class, StaticHolder.protocolType,
    "com.google.appengine.repackaged.com.google.protobuf.WrappersProtoInternalDescriptors", 8);
  }

  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }


  @Override
  public void outputTo(ProtocolSink output) {
    int bits = presenceBits;
  // Field optional bytes value = 1;
  if ((bits & 0x1) != 0) {
      // Tag 10 is field 1 with wire type 2 (length-delimited); the value follows as
      // length-prefixed UTF-8 bytes.
      output.putByte((byte) 10);
    output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(value_));
  }
    if (uninterpreted != null) {
      uninterpreted.put(output);
    }
  }

  /**
   * Parser implementation.
   */
  @Override
  public boolean merge(ProtocolSource input) {
    boolean exhausted = true;
    // Optimized local copy of presenceBits.
    int bits = presenceBits;
    // Tag 10 fills the field and other nonzero tags are kept with their data as uninterpreted;
    // both continue the loop. Tag 0 breaks out of the switch into the break below, ending parsing
    // early.
    while (input.hasRemaining()) {
      int c = input.getVarInt();
      switch (c) {
        case 0:
          exhausted = false;
          break;

        case 10:
	   // Bytes are stored raw and decoded only when a String getter asks; a repeated tag 10
	   // overwrites the earlier value.
	   value_ = input.getPrefixedData();
           bits |= 0x1;
          continue;
        default:
          getUninterpretedForWrite().putBytes(c, input.getUninterpreted(c));
          continue;
      }
      break;
    }
    // Flush optimized locals back.
    presenceBits = bits;
    // True when all input was consumed, false when a zero tag stopped parsing.
    return exhausted;
  }

  @Override public BytesValue getDefaultInstanceForType() { return IMMUTABLE_DEFAULT_INSTANCE; }
  public static final BytesValue getDefaultInstance() { return IMMUTABLE_DEFAULT_INSTANCE; }

  /**
   * Frozen and made immutable in its initializer. clearValue is a no-op since it is already empty,
   * and each other mutator calls ProtocolSupport.unsupportedOperation().
   */
  public static final BytesValue IMMUTABLE_DEFAULT_INSTANCE = new BytesValue() {
    private static final long serialVersionUID = 1L;
    { super.freeze(); super.makeImmutable(); }

    @Override public BytesValue clearValue() {
      // no-op
      return this;
    }
    @Override public BytesValue setValueAsBytes(byte[] value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override public BytesValue setValue(String value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override public BytesValue setValue(String value, Charset charset) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override public BytesValue mergeFrom(BytesValue other) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override public boolean merge(ProtocolSource input) {
      ProtocolSupport.unsupportedOperation();
      return false;
    }
    @Override public BytesValue freeze() { return this; }
    @Override public BytesValue unfreeze() {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override public boolean isFrozen() { return true; }
  };

  @Override
  public Parser<BytesValue> getParserForType() {
    return PARSER;
  }
  /**
   * Must stay below IMMUTABLE_DEFAULT_INSTANCE: static fields initialize in textual order, so
   * getDefaultInstance() would otherwise return null here.
   */
  public static final Parser<BytesValue> PARSER = new Proto2ParserAdapter<BytesValue>
    (getDefaultInstance());

  public static final int kvalue = 1;

  /**
   * Freezes the stored field value.
   */
  @Override
  public BytesValue freeze() {
    // Replaces value_ with the form ProtocolSupport.freezeString returns; presence bits are
    // untouched.
    value_ = ProtocolSupport.freezeString(value_);
    return this;
  }

  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }

  /**
   * Null until an unknown tag is stored or a writer asks for the set; null means there are none.
   */
  private UninterpretedTags uninterpreted;
  /**
   * Only bit 0 (0x1) is used, marking whether value was set.
   */
  private int presenceBits;

  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.appengine.repackaged.com.google.protobuf.BytesValue";
  }
  /**
   * Indexed by tag number, so entry 1 names the field numbered kvalue.
   */
  public static final String[] text = new String[2];
  static {
    text[0] = "ErrorCode";
    text[1] = "value";
  }
  public static final int[] types = new int[2];
  static {
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 2;
  }
  public static final String style = "";
  public static final String style_content_type = "";

}
