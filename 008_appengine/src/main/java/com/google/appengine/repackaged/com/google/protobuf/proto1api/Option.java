/*
 * Holds a protocol message with an optional string name (field 1) and an optional Any value (field
 * 2), tracking which fields are present in the bit mask hasBits and keeping unrecognised tags in a
 * lazily created UninterpretedTags. merge reads the wire form and sets presence bits, outputTo
 * writes only the present fields in tag order, and encodingSize and maxEncodingSize predict the
 * output length. The name can be held as either a String or UTF-8 bytes, and accessors convert
 * between the two on demand. A single frozen, immutable default instance backs getValue-style
 * defaults and the shared PARSER.
 */
package com.google.appengine.repackaged.com.google.protobuf.proto1api;

import com.google.io.protocol.MessageAppender;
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
import com.google.protobuf.proto1api.Any;

import java.nio.charset.Charset;
import java.util.Arrays;

public class Option extends ProtocolMessage<Option> {

  private static final long serialVersionUID = 1L;

  /**
   * Holds either a String or a byte[], and accessors may swap it from one form to the other.
   * Readers copy it into a local before the instanceof check so the check and the cast see the
   * same object.
   */
  private volatile Object name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private Any value_ = null;
  private UninterpretedTags uninterpreted;
  /**
   * Bit 0x1 marks name as present and bit 0x2 marks value as present. Whenever bit 0x2 is set,
   * value_ is non-null, which equals, hashCode and isInitialized rely on.
   */
  private int hasBits;

  // name
  public final byte[] getNameAsBytes() {
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      return (byte[]) name_;
    }
    // Converts and caches the bytes, so a later getName must decode them again.
    byte[] name_tmp = ProtocolSupport.stringAsUtf8Bytes(name_);
    name_ = name_tmp;
    return name_tmp;
  }
  public final boolean hasName() { return (0 != (hasBits & 0x00000001)); }
  public Option clearName() {
    hasBits &= ~0x00000001;
    name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }
  public Option setNameAsBytes(byte[] x) {
    hasBits |= 0x00000001;
    name_ = x;
    return this;
  }
  public final String getName() {
    Object ref = name_;
    if (ref instanceof String) { return (String) ref; }
    byte[] bytes = (byte[]) ref;
    String str = ProtocolSupport.toStringUtf8(bytes);
    // The decoded String is cached only when the bytes are valid UTF-8. Invalid bytes stay raw, so
    // re-serialising returns them unchanged rather than a lossy decode.
    if (!ProtocolMessage.storeStringsOnlyAsBytes() && Internal.isValidUtf8(bytes)) {
      name_ = str;
    }
    return str;
  }
  public Option setName(String v) {
    if (v == null) { throw new NullPointerException(); }
    hasBits |= 0x00000001;
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      name_ = ProtocolSupport.toBytesUtf8(v);
    } else {
      name_ = v;
    }
    return this;
  }
  public final String getName(Charset cs) {
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      return ProtocolSupport.toString((byte[]) name_, cs);
    }
    byte[] name_tmp = ProtocolSupport.stringAsUtf8Bytes(name_);
    name_ = name_tmp;
    return ProtocolSupport.toString(name_tmp, cs);
  }
  public Option setName(String v, Charset cs) {
    if (v == null) { throw new NullPointerException(); }
    hasBits |= 0x00000001;
    name_ = ProtocolSupport.toBytes(v, cs);
    return this;
  }

  // value
  public final Any getValue() {
    // An unset value reads as the shared default Any instead of null, without allocating anything.
    if (value_ == null) {
      return Any.getDefaultInstance();
    }
    return value_;
  }
  public final boolean hasValue() { return (0 != (hasBits & 0x00000002)); }
  public Option clearValue() {
    hasBits &= ~0x00000002;
    // The existing Any is cleared rather than dropped, so a later getMutableValue reuses the same
    // object.
    if (value_ != null) {
      value_.clear();
    }
    return this;
  }
  public Option setValue(Any x) {
    if (x == null) { throw new NullPointerException(); }
    hasBits |= 0x00000002;
    value_ = x;
    return this;
  }
  public Any getMutableValue() {
    // Marks value present even if the caller never writes to the returned Any.
    hasBits |= 0x00000002;
    if (value_ == null) {
      value_ = new Any();
    }
    return value_;
  }

  public Option mergeFrom(Option that) {
    assert (that != this);
    int thisBits = hasBits;
    int thatBits = that.hasBits;
    // The name is replaced (the last writer wins), while value is merged field by field into a new
    // or existing Any. Presence bits are gathered locally and stored once at the end.
    if (0 != (thatBits & 0x00000001)) {
      thisBits |= 0x00000001;
      name_ = that.name_;
    }
    if (0 != (thatBits & 0x00000002)) {
      thisBits |= 0x00000002;
      Any value = value_;
      if (value == null) {
        value = new Any();
        value_ = value;
      }
      value.mergeFrom(that.value_);
    }
    if (that.uninterpreted != null) {
      getUninterpretedForWrite().putAll(that.uninterpreted);
    }
    hasBits = thisBits;
    return this;
  }

  public boolean equalsIgnoreUninterpreted(Option that) { return equals(that, true); }
  public boolean equals(Option that) { return equals(that, false); }
  public boolean equals(Option that, boolean ignoreUninterpreted) {
    if (that == null) { return false; }
    if (that == this) { return true; }
    int thisBits = hasBits;
    int thatBits = that.hasBits;
    // Presence must match exactly, so a name explicitly set to "" differs from an unset name.
    if (thisBits != thatBits) { return false; }
    if ((0 != (thisBits & 0x00000001)) && !ProtocolSupport.stringEquals(name_, that.name_)) {
      return false;
    }
    if ((0 != (thisBits & 0x00000002)) && !value_.equals(that.value_, ignoreUninterpreted)) {
      return false;
    }
    if (!ignoreUninterpreted) {
      if (!UninterpretedTags.equivalent(uninterpreted, that.uninterpreted)) { return false; }
    }
    return true;
  }

  @Override public boolean equals(Object that) {
    return that instanceof Option && equals((Option) that);
  }

  @Override public int hashCode() {
    int hash = 671692895;
    int thisBits = hasBits;
    // An absent field adds a fixed constant instead of being skipped, so presence itself changes
    // the hash.
    hash = hash * 31 + ((0 != (thisBits & 0x00000001)) ? ProtocolSupport.stringHashCode(name_) : -113);
    hash = hash * 31 + ((0 != (thisBits & 0x00000002)) ? value_.hashCode() : -113);
    // Empty and null unknown-tag containers hash alike because both add nothing here.
    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      hash = hash * 31 + uninterpreted.hashCode();
    }
    return hash;
  }

  @Override public boolean isInitialized() {
    int thisBits = hasBits;
    // Only the submessage can be incomplete, since name is optional and has no required parts.
    if ((0 != (thisBits & 0x00000002)) && !value_.isInitialized()) { return false; }
    return true;
  }

  @Override public int encodingSize() {
    int n = 0;
    int thisBits = hasBits;
    if ((0 != (thisBits & 0x00000003))) {
      // Each present field adds one tag byte. Protocol.stringSize then covers the length prefix
      // plus the body.
      if ((0 != (thisBits & 0x00000001))) { n++;
        n += ProtocolSupport.stringEncodingSize(name_);
      }
      if ((0 != (thisBits & 0x00000002))) { n++;
        n += Protocol.stringSize(value_.getSerializedSize());
      }
    }
    if (uninterpreted != null) { n += uninterpreted.encodingSize(); }
    return n;
  }
  @Override public int maxEncodingSize() {
    int n = 0;
    int thisBits = hasBits;
    if ((0 != (thisBits & 0x00000003))) {
      if ((0 != (thisBits & 0x00000001))) {
        // The 6 bytes are a one-byte tag plus a length varint of at most five bytes for a 32-bit
        // length.
        n += 6;
        n += ProtocolSupport.stringAsUtf8Bytes(name_).length;
      }
      if ((0 != (thisBits & 0x00000002))) {
        n += 6;
        n += value_.maxEncodingSize();
      }
    }
    if (uninterpreted != null) { n += uninterpreted.maxEncodingSize(); }
    return n;
  }

  @Override public MessageAppender getMessageAppender() {
    // Appending through this always creates the unknown-tag container.
    return getUninterpretedForWrite();
  }

  @Override protected Option internalClear() {
    hasBits = 0;
    name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    // The Any instance is kept and cleared for reuse. The unknown tags are discarded outright.
    if (value_ != null) {
      value_.clear();
    }
    uninterpreted = null;
    return this;
  }

  @Override public Option newInstance() {
    return new Option();
  }

  @Override public ProtocolType getProtocolType() { return StaticHolder.protocolType; }

  /**
   * Holder class, so the type table is built only on the first getProtocolType call. The field
   * numbers 1 and 2 here match the wire tags in outputTo and merge.
   */
  private static class StaticHolder {
    static final ProtocolType protocolType = ProtocolType.newProtocolType(Option.class, "",
      new ProtocolType.FieldType("name", "name", 1, 0, ProtocolType.FieldBaseType.STRING,
        ProtocolType.Presence.OPTIONAL),
      new ProtocolType.FieldType("value", "value", 2, 1, ProtocolType.FieldBaseType.FOREIGN,
        ProtocolType.Presence.OPTIONAL, Any.class)
    );
  }

  @Override protected FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  private static class FieldAccessorTableHolder {
    /**
     * Depends on StaticHolder.protocolType, which triggers that holder's initialisation first.
     */
    static final FieldAccessorTable internal_field_accessor_table = new FieldAccessorTable(Option.class, 
            StaticHolder.protocolType,
            "com.google.appengine.repackaged.com.google.protobuf.TypeProtoInternalDescriptors", 4);
  }

  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  @Override public void outputTo(ProtocolSink sink) {
    int thisBits = hasBits;
    if ((0 != (thisBits & 0x00000001))) {
      // A tag of 0xa is (1 << 3) | 2, meaning field 1 with length-delimited wire type. Likewise
      // 0x12 is (2 << 3) | 2, meaning field 2.
      sink.putByte((byte) 0xa);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(name_));
    }
    if ((0 != (thisBits & 0x00000002))) {
      sink.putByte((byte) 0x12);
      sink.putForeign(value_);
    }
    if (uninterpreted != null) {
      uninterpreted.put(sink);
    }
  }

  @Override public boolean merge(ProtocolSource source) {
    boolean result = true;
    int thisBits = hasBits;
    while (source.hasRemaining()) {
      // Reads one tag per iteration until the source is exhausted. Any path that reaches the break
      // after the switch ends the loop.
      final int tag_ = source.getVarInt();
      final int tag = tag_;
      switch (tag_) {
        // A zero tag ends parsing and marks the result as failed.
        case 0:
          result = false;
          break;
        default: {
          // Unknown tags are kept verbatim so outputTo can write them back.
          getUninterpretedForWrite().putBytes(tag, source.getUninterpreted(tag));
          continue;
        }
        case 0xa: {  // name
          name_ = source.getPrefixedData();
          thisBits |= 0x00000001;
          continue;
        }
        case 0x12: {  // value
          // Limits the source to the submessage's declared length while Any parses. pop restores
          // the outer limit afterwards.
          source.push(source.getVarInt());
          Any value = value_;
          if (value == null) {
            value = new Any();
            value_ = value;
          }
          if (!value.merge(source)) {
            result = false;
            // Leaves the switch, and the break after it then stops the loop without popping the
            // limit.
            break;
          }
          source.pop();
          thisBits |= 0x00000002;
          continue;
        }
      }
      break;
    }
    // The bits are stored even after a failure, so fields parsed before the error stay marked
    // present.
    hasBits = thisBits;
    return result;
  }

  // Canonical default (single shared instance per message type)
  @Override public Option getDefaultInstanceForType() { return IMMUTABLE_DEFAULT_INSTANCE; }
  public static final Option getDefaultInstance() { return IMMUTABLE_DEFAULT_INSTANCE; }
  /**
   * Frozen and made immutable at construction. Mutators fail through
   * ProtocolSupport.unsupportedOperation, while clears are no-ops since the instance is already
   * empty.
   */
  public static final Option IMMUTABLE_DEFAULT_INSTANCE = new Option() {
    private static final long serialVersionUID = 1L;
    { super.freeze(); super.makeImmutable(); }
    @Override public Option clearName() { return this; }
    @Override public Option setNameAsBytes(byte[] x) { ProtocolSupport.unsupportedOperation(); return this; }
    @Override public Option setName(String v) { ProtocolSupport.unsupportedOperation(); return this; }
    @Override public Option setName(String v, Charset cs) { ProtocolSupport.unsupportedOperation(); return this; }
    @Override public Option clearValue() { return this; }
    @Override public Option setValue(Any x) { ProtocolSupport.unsupportedOperation(); return this; }
    @Override public Any getMutableValue() { return (Any) ProtocolSupport.unsupportedOperation(); }
    @Override public Option mergeFrom(Option that) { ProtocolSupport.unsupportedOperation(); return this; }
    @Override public boolean merge(ProtocolSource source) { ProtocolSupport.unsupportedOperation(); return false; }
    @Override public Option freeze() { return this; }
    @Override public Option unfreeze() { ProtocolSupport.unsupportedOperation(); return this; }
    @Override public boolean isFrozen() { return true; }
  };

  @Override public Parser<Option> getParserForType() { return PARSER; }
  /**
   * Declared after IMMUTABLE_DEFAULT_INSTANCE, because static fields initialise in textual order
   * and getDefaultInstance would otherwise return null here.
   */
  public static final Parser<Option> PARSER = new Proto2ParserAdapter<Option>(getDefaultInstance());

  /**
   * These constants equal the field numbers declared in the protocol type.
   */
  public static final int kname = 0x1;
  public static final int kvalue = 0x2;

  @Override public Option freeze() {
    // Freezes the name's current form and recursively freezes the value. unfreeze only reaches the
    // value.
    name_ = ProtocolSupport.freezeString(name_);
    if (value_ != null) {
      value_.freeze();
    }
    return this;
  }

  @Override public Option unfreeze() {
    if (value_ != null) {
      value_.unfreeze();
    }
    return this;
  }

  @Override public boolean isFrozen() {
    // Reports only the value's state, so an Option with no value_ object reads as not frozen.
    return value_ != null && value_.isFrozen();
  }

  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }

  @Override protected String internalGetImmutableClassName() {
    return "com.google.appengine.repackaged.com.google.protobuf.Option";
  }
  /**
   * Indexes 1 and 2 hold the names of fields 1 and 2, and index 0 holds "ErrorCode".
   */
  public static final String[] text = new String[3];
  static { text[0] = "ErrorCode";
    text[1] = "name";
    text[2] = "value";
  }
  public static final int[] types = new int[3];
  static { Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 2;
    types[2] = 2;
  }
  public static final String style = "";
  public static final String style_content_type = "";
}
