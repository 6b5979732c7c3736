/*
 * Wraps one optional double field, tag 1, in a message that can serialize itself as a fixed 64-bit
 * value and can also parse, merge, compare and hash itself. Presence is tracked in bit 0 of
 * presenceBits. Tags not recognized on input are kept in a lazily created UninterpretedTags and
 * written back after the field. A frozen, immutable shared default instance backs
 * getDefaultInstance and PARSER, while static holder classes build the type metadata and accessor
 * table on first use.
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

public class DoubleValue extends ProtocolMessage<DoubleValue> {
  private static final long serialVersionUID = 1L;

  public DoubleValue() {
  }

// optional double value = 1;

  private double value_ = 0.0;
  /**
   * Returns 0.0 when unset; only hasValue() tells that apart from an explicit 0.0.
   */
  public final double getValue() { return value_; }
  public final boolean hasValue() { return (presenceBits & 0x1) != 0; }
  public DoubleValue clearValue() {
    presenceBits &= ~0x1;
    // Resetting to 0.0 keeps a cleared message matching a freshly constructed one.
    value_ = 0.0;
    return this;
  }
  public DoubleValue setValue(double x) {
    presenceBits |= 0x1;
    value_ = x;
    return this;
  }

  /**
   * Merge specified message into this message.
   *
   * @param from message to be merged
   */
  @Override
  public DoubleValue mergeFrom(final DoubleValue from) {
    assert from != this;
    // Bypass all of the logic in hasX(), since we have the inside scoop.
    int from_has_bits = from.presenceBits;
    int has_bits = this.presenceBits;
    // A set field in from overwrites this value, and an unset one leaves it alone; the bits are
    // combined locally and stored once at the end.
    if ((from_has_bits & 0x1) != 0) {
    has_bits |= 0x1;
    value_ = from.value_;
    }
    // Unknown tags from the source are added to this message's set, created only when needed.
    if (from.uninterpreted != null) {
      getUninterpretedForWrite().putAll(from.uninterpreted);
    }
    this.presenceBits = has_bits;
    return this;
  }


  @Override
  public boolean equalsIgnoreUninterpreted(final DoubleValue that) {
    return equals(that, true);
  }

  @Override public boolean equals(final DoubleValue that) { return equals(that, false); }

  @Override
  public boolean equals(final DoubleValue that, boolean ignoreUninterpretedData) {
    if (that == null) {
      return false;
    }
    if (that == this) {
      return true;
    }
    int bits = this.presenceBits;
    // Presence must match exactly, so an unset field differs from one set to 0.0.
    if (bits != that.presenceBits) {
      return false;
    }
    if ((bits & 0x1) != 0) {
      // Primitive comparison: two separate messages holding NaN compare unequal, while 0.0 and
      // -0.0 compare equal.
      if (this.value_ != that.value_) {
        return false;
      }
    }
    return ignoreUninterpretedData || UninterpretedTags.equivalent(uninterpreted, that.uninterpreted);
  }

  @Override public boolean equals(Object other) { return (other instanceof DoubleValue && equals((DoubleValue) other)); }

  @Override public int hashCode() {
    int hash = -551692373;
    int bits = presenceBits;
    hash = hash * 31 +
        ((bits & 0x1) != 0 ? ProtocolSupport.hashCode(value_) : -113);
    // We have uninterpreted data.
    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      // Only a non-empty unknown-tag set changes the hash, so null and empty sets hash alike.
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

    // optional double value = 1;
    {
      int bits = presenceBits;
      if ((bits & 0x1) != 0) {
        // One tag byte plus 8 data bytes for the double.
        size += 9;
      }
    }

    if (uninterpreted != null) {
      size += uninterpreted.encodingSize();
    }

    return size;
  }

  @Override
  public int maxEncodingSize() {
    // Counts the 9 field bytes even when the field is unset, so the result is an upper bound, not
    // the exact size.
    int size = 0;

    // optional double value = 1;
    {
      // double value = 1
      size += 9;
    }

    if (uninterpreted != null) {
      size += uninterpreted.maxEncodingSize();
    }

    return size;
  }

  @Override public MessageAppender getMessageAppender() {
    return getUninterpretedForWrite();
  }

  @Override protected DoubleValue internalClear() {
    // Returns to the constructor's state and also drops the unknown-tag set.
    presenceBits = 0;
    value_ = 0.0;
    uninterpreted = null;
    return this;
  }

  @Override public DoubleValue newInstance() { return new DoubleValue(); }

  @Override public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  /**
   * Loaded only on the first getProtocolType call; declares the single optional field "value" with
   * tag 1 and base type DOUBLE.
   */
  private static class StaticHolder {
    private static final ProtocolType protocolType = ProtocolType.newProtocolType(DoubleValue.class, "",
  new ProtocolType.FieldType("value", "value", 1, 0, ProtocolType.FieldBaseType.DOUBLE, ProtocolType.Presence.OPTIONAL)
  );
  }

  @Override protected FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  private static class FieldAccessorTableHolder {
    private static final FieldAccessorTable internal_field_accessor_table =
    new FieldAccessorTable(DoubleValue.class, StaticHolder.protocolType,
    "com.google.appengine.repackaged.com.google.protobuf.WrappersProtoInternalDescriptors", 0);
  }

  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }


  @Override
  public void outputTo(ProtocolSink output) {
    int bits = presenceBits;
  // Field optional double value = 1;
  if ((bits & 0x1) != 0) {
	  // Tag 9 is field 1 with wire type 1 (fixed 64-bit), so the double follows as 8 bytes.
	  output.putByte((byte) 9);
	  output.putDouble(value_);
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
    // Tag 9 fills the field and other nonzero tags are kept as uninterpreted, both continuing the
    // loop; tag 0 breaks out of the switch into the break below, ending parsing early.
    while (input.hasRemaining()) {
      int c = input.getVarInt();
      switch (c) {
        case 0:
          exhausted = false;
          break;

        case 9:
	   // A repeated tag 9 overwrites the earlier value. Field 1 sent with another wire type
	   // arrives under a different tag and is kept as uninterpreted.
	   value_ = input.getDouble();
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

  @Override public DoubleValue getDefaultInstanceForType() { return IMMUTABLE_DEFAULT_INSTANCE; }
  public static final DoubleValue getDefaultInstance() { return IMMUTABLE_DEFAULT_INSTANCE; }

  /**
   * Frozen and made immutable in its initializer. clearValue is a no-op since it is already clear,
   * and each other mutator calls ProtocolSupport.unsupportedOperation().
   */
  public static final DoubleValue IMMUTABLE_DEFAULT_INSTANCE = new DoubleValue() {
    private static final long serialVersionUID = 1L;
    { super.freeze(); super.makeImmutable(); }

    @Override public DoubleValue clearValue() {
      // no-op
      return this;
    }
    @Override public DoubleValue setValue(double value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override public DoubleValue mergeFrom(DoubleValue other) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override public boolean merge(ProtocolSource input) {
      ProtocolSupport.unsupportedOperation();
      return false;
    }
    @Override public DoubleValue freeze() { return this; }
    @Override public DoubleValue unfreeze() {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override public boolean isFrozen() { return true; }
  };

  @Override
  public Parser<DoubleValue> getParserForType() {
    return PARSER;
  }
  /**
   * Must stay below IMMUTABLE_DEFAULT_INSTANCE, because static fields initialize in textual order
   * and getDefaultInstance() would otherwise return null here.
   */
  public static final Parser<DoubleValue> PARSER = new Proto2ParserAdapter<DoubleValue>
    (getDefaultInstance());

  public static final int kvalue = 1;

  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }

  /**
   * Null until an unknown tag is stored or a writer asks for the set.
   */
  private UninterpretedTags uninterpreted;
  /**
   * Only bit 0 (0x1) is used, marking whether value was set.
   */
  private int presenceBits;

  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.appengine.repackaged.com.google.protobuf.DoubleValue";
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
    types[1] = 1;
  }
  public static final String style = "";
  public static final String style_content_type = "";

}
