/*
 * Holds one optional 64-bit integer as a message, together with any fields read from the wire that
 * it does not recognise. Setters and merge set bit 0 of presenceBits. equals, hashCode,
 * encodingSize and outputTo check that bit, so an unset field and a field set to zero stay
 * distinct. merge reads tag and value pairs from a ProtocolSource and outputTo writes them back.
 * Unknown tags go into a lazily created uninterpreted store and are written after the known field.
 * A frozen, immutable default instance backs getDefaultInstance and the shared PARSER.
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
import com.google.protobuf.Parser;

import java.util.Arrays;

public class Int64Value extends ProtocolMessage<Int64Value> {
  private static final long serialVersionUID = 1L;

  /**
   * Meaningful only while bit 0 of presenceBits is set; otherwise it holds 0L, which clearValue
   * and internalClear restore.
   */
  private long value_ = 0L;

  /** <code>optional int64 value = 1;</code> */
  public final long getValue() {
    return value_;
  }

  /** <code>optional int64 value = 1;</code> */
  public final boolean hasValue() {
    return (presenceBits & 1) != 0;
  }

  /** <code>optional int64 value = 1;</code> */
  public Int64Value clearValue() {
    // Clearing only the bit would leave a stale number readable through getValue, so value_ is
    // reset to the default as well.
    presenceBits &= ~1;
    value_ = 0L;
    return this;
  }

  /** <code>optional int64 value = 1;</code> */
  public Int64Value setValue(long x) {
    presenceBits |= 1;
    value_ = x;
    return this;
  }

  @Override
  public Int64Value mergeFrom(Int64Value that) {
    assert(that != this);
    int thisBits = presenceBits;
    int thatBits = that.presenceBits;
    // (1<<1)-1 is the mask of every field bit, here just bit 0, so the per-field checks are
    // skipped when that carries no fields; unknown tags below are merged either way.
    if ((thatBits & ((1<<1)-1)) != 0) {
      if ((thatBits & (1<<0)) != 0)  {
        thisBits |= 1<<0;
        value_ = that.value_;
      }
    }
    if (that.uninterpreted != null) {
      getUninterpretedForWrite().putAll(that.uninterpreted);
    }
    presenceBits = thisBits;
    return this;
  }

  @Override
  public boolean equalsIgnoreUninterpreted(Int64Value that) {
    return equals(that, true);
  }

  @Override
  public boolean equals(Int64Value that) {
    return equals(that, false);
  }

  @Override
  public boolean equals(Int64Value that, boolean ignoreUninterpreted) {
    if (null == that) {
      return false;
    }
    if (that == this) {
      return true;
    }
    int thisBits = presenceBits;
    int thatBits = that.presenceBits;
    // Presence is compared before values, so a message whose value is set to 0 is not equal to an
    // empty one, although getValue returns 0 for both.
    if (thisBits != thatBits) {
      return false;
    }
    if ((thisBits & 1) != 0) {
      if (value_ != that.value_) {
        return false;
      }
    }
    // equalsIgnoreUninterpreted passes true, so extra unknown fields on either side do not affect
    // its result.
    if (!ignoreUninterpreted
        && !UninterpretedTags.equivalent(uninterpreted, that.uninterpreted)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean equals(Object that) {
    return (that instanceof Int64Value)
        && equals((Int64Value) that);
  }

  @Override
  public int hashCode() {
    int hash = 2026614688;
    int thisBits = presenceBits;
    // An unset field adds a fixed constant instead of the hash of 0L, which keeps the hash apart
    // from that of a message set explicitly to zero.
    hash = hash * 31
        + (((thisBits & 1) != 0)
            ? ProtocolSupport.hashCode(value_)
            : -113);
    // An empty store is skipped, so a message whose store was created but never filled hashes like
    // one that has no store.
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
    int thisBits = presenceBits;
    if ((thisBits & 1) != 0) {
      // Counts one tag byte plus the varint length: 300 needs 2 varint bytes, giving 3, and any
      // negative value needs 10, giving 11.
      n += 1 + Protocol.varLongSize(value_);
    }
    if (uninterpreted != null) {
      n += uninterpreted.encodingSize();
    }
    return n;
  }

  @Override
  public int maxEncodingSize() {
    // 11 is one tag byte plus 10 bytes, the longest varint for a 64-bit value; it is counted
    // whether or not the field is set, so it is only an upper bound.
    int n = 11;
    if (uninterpreted != null) {
      n += uninterpreted.maxEncodingSize();
    }
    return n;
  }

  @Override
  public MessageAppender getMessageAppender() {
    // Appended data lands in the unknown-field store, which is created on this call if it is
    // absent.
    return getUninterpretedForWrite();
  }

  @Override
  protected Int64Value internalClear() {
    presenceBits = 0;
    value_ = 0L;
    // Dropping the store also discards unknown fields kept from earlier parses.
    uninterpreted = null;
    return this;
  }

  @Override
  public Int64Value newInstance() {
    return new Int64Value();
  }

  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  /**
   * The holder idiom builds the ProtocolType only when getProtocolType or the accessor table first
   * reads it.
   */
  private static class StaticHolder {
    private static final ProtocolType protocolType = ProtocolType.newProtocolType(
      Int64Value.class,
      "", // structWire
      new ProtocolType.FieldType(
        "value",
        "value",
        1, // tag
        0, // presence bit
        ProtocolType.FieldBaseType.INT64,
        ProtocolType.Presence.OPTIONAL)
    );
  }

  @Override
  protected com.google.io.protocol.ProtocolMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  private static class FieldAccessorTableHolder {
    private static final com.google.io.protocol.ProtocolMessage.FieldAccessorTable
        internal_field_accessor_table = new FieldAccessorTable(
          Int64Value.class,
          StaticHolder.protocolType,
          "com.google.appengine.repackaged.com.google.protobuf.WrappersProtoInternalDescriptors",
          2);
  }

  public static Descriptors.Descriptor getDescriptor()  {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  @Override
  public void outputTo(ProtocolSink output) {
    int thisBits = presenceBits;
    if ((thisBits & 1) != 0) {
      // 8 is the standard key for field 1 with the varint wire type (1<<3 | 0); merge matches the
      // same value.
      output.putByte((byte) 8);
      output.putVarLong(value_);
    }
    if (uninterpreted != null) {
      uninterpreted.put(output);
    }
  }

  @Override
  public boolean merge(ProtocolSource input) {
    boolean result = true;
    int thisBits = presenceBits;
    while (input.hasRemaining()) {
      int tag = input.getVarInt();
      switch (tag) {
        case 0: // a zero tag is invalid and stops parsing
          result = false;
          break;
        case 8:
          // If the tag repeats, each later value overwrites the earlier one.
          value_ = input.getVarLong();
          thisBits |= 1;
          continue;
        default:
          // The unknown tag and its payload are kept so that outputTo writes them out again.
          getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
          continue;
      }
      // Reached only from case 0: the break there leaves just the switch, and this one ends the
      // loop.
      break;
    }
    // Written once after the loop, so a field read before a zero tag stays marked present even
    // when false is returned.
    presenceBits = thisBits;
    return result;
  }

  @Override
  public Int64Value getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final Int64Value getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * The initializer freezes the instance and makes it immutable; the overrides below keep it in
   * that state.
   */
  public static final Int64Value IMMUTABLE_DEFAULT_INSTANCE =
      new Int64Value() {
        private static final long serialVersionUID = 1L;

        {
          super.freeze();
          super.makeImmutable();
        }

        @Override
        public Int64Value clearValue() {
          // A no-op, because this instance already holds the default value.
          return this;
        }

        @Override
        public Int64Value setValue(long x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public Int64Value mergeFrom(Int64Value that) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public boolean merge(ProtocolSource input) {
          ProtocolSupport.unsupportedOperation();
          return false;
        }

        @Override
        public Int64Value freeze() {
          return this;
        }

        @Override
        public Int64Value unfreeze() {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public boolean isFrozen() {
          return true;
        }
      };

  @Override
  public Parser<Int64Value> getParserForType() {
    return PARSER;
  }

  /**
   * Must stay below IMMUTABLE_DEFAULT_INSTANCE: static fields initialise in textual order, so an
   * earlier position would pass null to the adapter.
   */
  public static final Parser<Int64Value> PARSER =
      new Proto2ParserAdapter<Int64Value>(Int64Value.getDefaultInstance());

  /**
   * Bit 0 marks value as present.
   */
  private int presenceBits;

  public static final int kvalue = 1;

  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }
  private UninterpretedTags uninterpreted;

  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.appengine.repackaged.com.google.protobuf.Int64Value";
  }

  /**
   * Index 0 holds "ErrorCode" and each later index holds the name of the field with that tag
   * number.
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
    types[1] = 0;
  }
  public static final String style = "";
  public static final String style_content_type = "";
}
