/*
 * Wraps one optional unsigned integer, field number 1, as a protocol message that can be built,
 * merged, compared, sized, written and parsed. The payload sits in value_ and its presence in bit
 * 0 of optional_0_. Every read and write path tests that bit rather than comparing the value with
 * zero, so an explicit 0 and an absent value stay distinct. Tags that parsing does not recognize
 * go into a lazily created UninterpretedTags store and are written back out after the known field.
 * A shared frozen, immutable default instance backs getDefaultInstance and seeds PARSER.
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

public class UInt32Value
    extends ProtocolMessage<UInt32Value>
{
  private static final long serialVersionUID = 1L;

  /**
   * Meaningful only while bit 0 of optional_0_ is set; every path that clears the bit also resets
   * this to 0.
   */
  private long value_ = 0L;
  /**
   * Unknown tags gathered by merge or mergeFrom; stays null until getUninterpretedForWrite first
   * allocates it.
   */
  private UninterpretedTags uninterpreted;

  /**
   * Presence bits; only bit 0, for the value field, is used.
   */
  private int optional_0_;

  public final long getValue() {
    return value_;
  }

  public final boolean hasValue() {
    return (optional_0_ & (1 << 0)) != 0;
  }

  public UInt32Value clearValue() {
    optional_0_ &= ~(1 << 0);
    value_ = 0L;
    return this;
  }

  public UInt32Value setValue(long x) {
    optional_0_ |= (1 << 0);
    value_ = (long) x;
    return this;
  }

  @SuppressWarnings("fallthrough")
  public UInt32Value mergeFrom(UInt32Value that) {
    assert that != this;
    // Works on a local copy of the presence bits and stores them once at the end; the value is
    // overwritten only when it is set in that, so merging an empty message changes nothing.
    int thisBitField = optional_0_;
    int thatBitField = that.optional_0_;
    if ((thatBitField & (1 << 0)) != 0) {
      thisBitField |= (1 << 0);
      value_ = (long) that.value_;
    }
    if (that.uninterpreted != null) {
      // Unknown tags from that are added to this message's store, which is created here if needed.
      this.getUninterpretedForWrite().putAll(that.uninterpreted);
    }
    optional_0_ = thisBitField;
    return this;
  }

  public boolean equalsIgnoreUninterpreted(UInt32Value that) {
    return equals(that, true);
  }

  public boolean equals(UInt32Value that) {
    return equals(that, false);
  }

  @SuppressWarnings("fallthrough")
  @Override
  public boolean equals(UInt32Value that, boolean ignoreUninterpreted) {
    if (that == null) {
      return false;
    }
    if (that == this) {
      return true;
    }
    int thisBitField = optional_0_;
    int thatBitField = that.optional_0_;
    // Differing presence bits mean unequal even when both values are 0, since only one side set
    // it.
    if (thisBitField != thatBitField) {
      return false;
    }
    if ((thisBitField & (1 << 0)) != 0 && value_ != that.value_) {
      return false;
    }
    // With ignoreUninterpreted true, unknown tags are not compared, so messages differing only
    // there count as equal.
    return ignoreUninterpreted ||
           UninterpretedTags.equivalent(uninterpreted, that.uninterpreted);
  }

  @Override
  public boolean equals(Object that) {
    return (that instanceof UInt32Value) && this.equals((UInt32Value) that);
  }

  @SuppressWarnings("fallthrough")
  @Override
  public int hashCode() {
    int hash = 1428335984;
    int thisBitField = optional_0_;
    // An absent value adds a fixed constant instead of the hash of 0, keeping set-to-zero and
    // unset apart just as equals does.
    hash = (hash * 31) + (((thisBitField & (1 << 0)) != 0) ? ProtocolSupport.hashCode(value_) : -113);
    // An allocated but empty store is skipped, so merely calling getUninterpretedForWrite leaves
    // the hash unchanged.
    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      hash = (hash * 31) + uninterpreted.hashCode();
    }
    return hash;
  }

  public boolean isInitialized() {
    return true;
  }

  @SuppressWarnings("fallthrough")
  public int encodingSize() {
    int n = 0;
    int thisBitField = optional_0_;
    if ((thisBitField & (1 << 0)) != 0) {
      // One byte for tag 8 plus the varint length of the value; for example 300 needs 2 varint
      // bytes, giving 3.
      n += 1 + Protocol.varLongSize(value_);
    }
    if (uninterpreted != null) {
      n += uninterpreted.encodingSize();
    }
    return n;
  }

  public int maxEncodingSize() {
    // Worst case for the known field: one tag byte plus up to 10 bytes for a 64-bit varint.
    int n = 11;
    if (uninterpreted != null) {
      n += uninterpreted.maxEncodingSize();
    }
    return n;
  }

  public MessageAppender getMessageAppender() {
    // Returns the unknown-tag store, creating it if absent, so extra tags can be appended to this
    // message.
    return getUninterpretedForWrite();
  }

  @Override
  protected UInt32Value internalClear() {
    // Drops the unknown-tag store entirely rather than emptying it.
    optional_0_ = 0;
    value_ = 0L;
    uninterpreted = null;
    return this;
  }

  public UInt32Value newInstance() {
    return new UInt32Value();
  }

  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  private static class StaticHolder {
    /**
     * Created on first use of StaticHolder, and describes one optional field named value, number
     * 1, with base type UINT64.
     */
    private static final ProtocolType protocolType =
      ProtocolType.newProtocolType(
        UInt32Value.class,
        ""
        
        ,
        new ProtocolType.FieldType("value", "value", 1, 0, ProtocolType.FieldBaseType.UINT64, ProtocolType.Presence.OPTIONAL)
        );
  }

  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  private static class FieldAccessorTableHolder {
    /**
     * Reads StaticHolder.protocolType, so loading this holder also loads StaticHolder; the class
     * name and index tell the table where to find this message's descriptor.
     */
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
      new ProtocolMessage.FieldAccessorTable(
        UInt32Value.class,
        StaticHolder.protocolType,
        "com.google.appengine.repackaged.com.google.protobuf.WrappersProtoInternalDescriptors",
        5);
  }

  public static Descriptors.Descriptor getDescriptor(
      ) {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  public void outputTo(ProtocolSink s) {
    int thisBitField = optional_0_;
    if ((thisBitField & (1 << 0)) != 0) {
      // Tag 8 is field 1 shifted left three bits with wire type 0 (varint), the same tag merge
      // accepts.
      s.putByte((byte) 8);
      s.putVarLong(value_);
    }
    if (uninterpreted != null) {
      uninterpreted.put(s);
    }
  }

  @SuppressWarnings("fallthrough")
  public boolean merge(ProtocolSource s) {
    boolean result = true;
    int thisBitField = optional_0_;
  // Reads tags until the source is empty; if tag 8 repeats, the last value wins.
  parseLoop:
    while (s.hasRemaining()) {
      int tag = s.getVarInt();
      switch (tag) {
        case 8:
          value_ = s.getVarLong();
          thisBitField |= (1 << 0);
          continue parseLoop;
        // A zero tag stops parsing and reports failure, but fields read before it are kept.
        case 0:
          result = false;
          break parseLoop;
        default:
          // Any other tag is stored raw so outputTo can write it back unchanged.
          getUninterpretedForWrite().putBytes(
            tag, s.getUninterpreted(tag));
      }
    }
    // Presence is committed after the loop, including on the early exit for tag 0.
    optional_0_ = thisBitField;
    return result;
  }

  public UInt32Value getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final UInt32Value getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * Frozen and made immutable in its initializer; setValue, mergeFrom, merge and unfreeze call
   * ProtocolSupport.unsupportedOperation, while clearValue and freeze just return this.
   */
  public static final UInt32Value IMMUTABLE_DEFAULT_INSTANCE =
      new UInt32Value() {
        
        private static final long serialVersionUID = 1L;

        {
          super.freeze();
          super.makeImmutable();
        }

        @Override
        public UInt32Value clearValue() {
          return this;
        }

        @Override
        public UInt32Value setValue(long x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public UInt32Value mergeFrom(UInt32Value that) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public boolean merge(ProtocolSource s) {
          ProtocolSupport.unsupportedOperation();
          return false;
        }

        @Override
        public UInt32Value freeze() {
          return this;
        }

        @Override
        public UInt32Value unfreeze() {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public boolean isFrozen() {
          return true;
        }

      };

  public Parser<UInt32Value> getParserForType() {
    return PARSER;
  }

  /**
   * Must stay below IMMUTABLE_DEFAULT_INSTANCE: static fields initialize in text order, so moving
   * this line up would pass null to the adapter.
   */
  public static final Parser<UInt32Value> PARSER =
    new Proto2ParserAdapter<UInt32Value>(getDefaultInstance());

  /**
   * Field number of value, matching the 1 in the field type and the tag 8 used on the wire.
   */
  public static final int kvalue = 1;

  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }

  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.appengine.repackaged.com.google.protobuf.UInt32Value";
  }

  /**
   * Names indexed by field number, sized for the highest number plus slot 0, which holds
   * "ErrorCode".
   */
  public static final String[] text = new String[1 + 1];
  static {
    text[0] = "ErrorCode";
    text[1] = "value";
  }

  /**
   * Type codes indexed by field number, laid out the same way as text.
   */
  public static final int[] types = new int[1 + 1];
  static {
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 0;
  }

  public static final String style = "";
  public static final String style_content_type = "";

}
