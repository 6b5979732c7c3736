/*
 * Holds a message with one optional float field numbered 1, plus any unrecognized tags read from
 * the wire. Bit 0 of optionalBits records whether the field is present, so a value set to 0.0
 * differs from an absent one in equality, hashing and output. setValue, mergeFrom and merge turn
 * the bit on; encodingSize, outputTo, equals and hashCode read it to decide whether the value
 * counts. Unknown tags collect in a lazily created UninterpretedTags store and are written back
 * after the field. A frozen shared default instance backs getDefaultInstance and the parser.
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
import com.google.protobuf.Parser;

import java.util.Arrays;

public class FloatValue extends ProtocolMessage<FloatValue>
{
  private static final long serialVersionUID = 1L;
  /**
   * Meaningful only while bit 0 of optionalBits is set; clearing resets it to 0.0F so an absent
   * field reads as the default.
   */
  private float value_ = 0.0F;
  private UninterpretedTags uninterpreted;
  /**
   * Bit 0 records whether value_ was set; no other bit is used in this class.
   */
  private int optionalBits;

  public final float getValue()
  {
    return this.value_;
  }

  public final boolean hasValue()
  {
    return ((this.optionalBits & 0x1) != 0);
  }

  public FloatValue clearValue() {
    // Masking with -2 (binary ...1110) clears bit 0 only, e.g. 1 becomes 0 and 3 would become 2.
    this.optionalBits &= -2;
    this.value_ = 0.0F;
    return this; } 
  public FloatValue setValue(float x) {
    this.optionalBits |= 1;
    this.value_ = x;
    return this;
  }

  public FloatValue mergeFrom(FloatValue that) {
    // Merging into itself is ruled out only by an assertion, so nothing checks it when assertions
    // are disabled.
    assert (that != this);
    int thisBits = this.optionalBits;
    int thatBits = that.optionalBits;
    // The value is copied only when the source has it set, so an unset source field leaves this
    // one unchanged.
    if ((thatBits & 0x1) != 0) {
      thisBits |= 1;
      this.value_ = that.value_;
    }
    if (that.uninterpreted != null) {
      getUninterpretedForWrite().putAll(that.uninterpreted);
    }
    this.optionalBits = thisBits;
    return this;
  }

  public boolean equalsIgnoreUninterpreted(FloatValue that) {
    return equals(that, true);
  }

  public boolean equals(FloatValue that) {
    return equals(that, false);
  }

  public boolean equals(FloatValue that, boolean ignoreUninterpreted) {
    if (that == null)
      return false;
    if (that == this) {
      return true;
    }

    int thisBits = this.optionalBits;
    int thatBits = that.optionalBits;
    // Comparing presence bits first makes a set 0.0 value unequal to an absent one.
    if (thisBits != thatBits) {
      return false;
    }

    thisBits = this.optionalBits;
    if ((thisBits & 0x1) != 0) {
      if (this.value_ != that.value_)
        return false;
    }
    return (ignoreUninterpreted) || (UninterpretedTags.equivalent(this.uninterpreted, that.uninterpreted));
  }

  public boolean equals(Object that) {
    return ((that instanceof FloatValue)) && (equals((FloatValue)that));
  }

  public int hashCode()
  {
    int hash = 844104906;
    int thisBits = this.optionalBits;
    // An unset field contributes the fixed -113 instead of the float's raw bits, so set and unset
    // states hash apart; a null and an empty unknown-tag store hash the same.
    hash = 31 * hash + (((thisBits & 0x1) != 0) ? Float.floatToIntBits(this.value_) : -113);

    if ((this.uninterpreted != null) && (!this.uninterpreted.isEmpty())) {
      hash = 31 * hash + this.uninterpreted.hashCode();
    }
    return hash;
  }

  public boolean isInitialized()
  {
    return true;
  }

  public int encodingSize() {
    int n = 0;
    int thisBits = this.optionalBits;
    if ((thisBits & 0x1) != 0) {
      // One tag byte plus four fixed bytes for the float.
      n += 5;
    }
    return this.uninterpreted != null ? n + this.uninterpreted.encodingSize() : n;
  }

  public int maxEncodingSize() {
    // The upper bound assumes the field is present whether or not it is set.
    int n = 5;
    return this.uninterpreted != null ? n + this.uninterpreted.maxEncodingSize() : n;
  }

  public MessageAppender getMessageAppender()
  {
    // Appended message data goes into the unknown-tag store, which is created here if absent.
    return getUninterpretedForWrite();
  }

  public UninterpretedTags getUninterpretedForWrite() {
    if (this.uninterpreted == null) {
      this.uninterpreted = new UninterpretedTags();
    }
    return this.uninterpreted;
  }

  protected FloatValue internalClear()
  {
    this.optionalBits = 0;
    this.value_ = 0.0F;

    // The store is dropped rather than emptied, so a later write allocates a fresh one.
    this.uninterpreted = null;
    return this;
  }

  public FloatValue newInstance()
  {
    return new FloatValue();
  }

  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  protected String internalGetImmutableClassName()
  {
    return "com.google.appengine.repackaged.com.google.protobuf.FloatValue";
  }

  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  public void outputTo(ProtocolSink output) {
    int thisBits = this.optionalBits;
    if ((thisBits & 0x1) != 0) {
      // Tag 13 is field 1 with wire type 5, fixed 32-bit, since (1 << 3) | 5 = 13.
      output.putByte((byte)13);
      output.putFloat(this.value_);
    }
    if (this.uninterpreted != null)
      this.uninterpreted.put(output);
  }

  public boolean merge(ProtocolSource input)
  {
    boolean result = true;

    // Presence bits are gathered in a local and stored once, after the loop ends.
    int thisBits = this.optionalBits;
    // a zero tag ends parsing and marks the input as invalid
    loop:
    while (input.hasRemaining()) {
      int tag = input.getVarInt();
      switch (tag) {
      case 13:
        // A repeated tag 13 overwrites the earlier value, so the last one read wins.
        this.value_ = input.getFloat();
        thisBits |= 1;
        break;
      case 0:
        result = false;
        break loop;
      default:
        // Any other tag keeps its payload as raw bytes so it is written out again by outputTo.
        getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
      }
    }

    this.optionalBits = thisBits;

    return result;
  }

  public FloatValue getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final FloatValue getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * Shared read-only default, frozen and made immutable on construction; mutators report an
   * unsupported operation, while clearValue just returns this since nothing is ever set.
   */
  public static final FloatValue IMMUTABLE_DEFAULT_INSTANCE = new FloatValue() { private static final long serialVersionUID = 1L;

    { super.freeze();
      super.makeImmutable(); }

    public FloatValue mergeFrom(FloatValue that)
    {
      ProtocolSupport.unsupportedOperation(); return this; } 
    public boolean merge(ProtocolSource input) {
      ProtocolSupport.unsupportedOperation(); return false; } 
    public FloatValue clearValue() {
      return this; } 
    public FloatValue setValue(float value) {
      ProtocolSupport.unsupportedOperation(); return this; } 
    public FloatValue freeze() {
      return this; } 
    public FloatValue unfreeze() {
      ProtocolSupport.unsupportedOperation(); return this; } 
    public boolean isFrozen() {
      return true; }
  };

  public Parser<FloatValue> getParserForType() {
    return PARSER;
  }

  /**
   * Nested holder classes delay building the accessor table and type description until first use,
   * because the JVM initializes a nested class only when it is first touched.
   */
  private static class FieldAccessorTableHolder
  {
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(FloatValue.class, FloatValue.StaticHolder.protocolType, "com.google.appengine.repackaged.com.google.protobuf.WrappersProtoInternalDescriptors", 1);
  }

  private static class StaticHolder
  {
    private static final ProtocolType protocolType = ProtocolType.newProtocolType(FloatValue.class, "", new ProtocolType.FieldType[] { new ProtocolType.FieldType("value", "value", 1, 0, ProtocolType.FieldBaseType.FLOAT, ProtocolType.Presence.OPTIONAL) });
  }

  /**
   * Declared after IMMUTABLE_DEFAULT_INSTANCE, so static initialization has already created the
   * default instance this adapter wraps.
   */
  public static final Parser<FloatValue> PARSER = new Proto2ParserAdapter<>(getDefaultInstance());

  public static final int kvalue = 1;

  /**
   * Indexed by field number, with kvalue (1) naming the value field.
   */
  public static final String[] text = { "ErrorCode", "value" };
  public static final int[] types;
  public static final String style;
  public static final String style_content_type = "";

  static
  {
    types = new int[2];
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 5;
    style = "";
  }
}
