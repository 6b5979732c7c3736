/*
 * Holds a message with an optional int64 seconds field and an optional int32 nanos field, each
 * tracked by a bit in presenceBits. Setters mark the bit, mergeFrom copies only the present
 * fields, and equals and hashCode consider only present fields plus the unknown tags. merge
 * decodes varint-tagged fields from a ProtocolSource and outputTo writes them back as varints,
 * with encodingSize giving the exact length and maxEncodingSize a fixed bound. A frozen, immutable
 * default instance backs the parser, and static holder classes build the type metadata lazily.
 */
package com.google.protobuf.proto1api;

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

public class Timestamp extends ProtocolMessage<Timestamp> {

  private static final long serialVersionUID = 1L;

  // optional int64 seconds = 1;
  private long seconds_ = 0L;
  /**
   * Returns the stored value whether or not the field is present, which is 0 when absent; use
   * hasSeconds to tell an explicit zero apart from absence.
   */
  public final long getSeconds() {
    return seconds_;
  }
  public final boolean hasSeconds() {
    return (presenceBits & 0x00000001) != 0;
  }
  public Timestamp clearSeconds() {
    presenceBits &= ~0x00000001;
    seconds_ =
    // Default value for this primitive field.
    0L;
    return this;
  }
  /**
   * Accepts any long with no range check and marks bit 0x1.
   */
  public Timestamp setSeconds(long x) {
    presenceBits |= 0x00000001;
    seconds_ = x;
    return this;
  }

  // optional int32 nanos = 2;
  private int nanos_ = 0;
  public final int getNanos() {
    return nanos_;
  }
  public final boolean hasNanos() {
    return (presenceBits & 0x00000002) != 0;
  }
  public Timestamp clearNanos() {
    presenceBits &= ~0x00000002;
    nanos_ =
    // Default value for this primitive field.
    0;
    return this;
  }
  /**
   * No range check is made; a negative value is stored as is and is later sign-extended to a
   * ten-byte varint by outputTo.
   */
  public Timestamp setNanos(int x) {
    presenceBits |= 0x00000002;
    nanos_ = x;
    return this;
  }

  /**
   * Present fields in that overwrite this message's values and absent ones leave them alone. Bits
   * build up in a local and are stored once, and unknown tags from that are appended.
   */
  @Override
  public Timestamp mergeFrom(final Timestamp that) {
    assert that != this;
    int thisBits = presenceBits;
    final int thatBits = that.presenceBits;
      if ((thatBits & 0x00000001) != 0) {
        thisBits |= 0x00000001;
        seconds_ = that.seconds_;
      }
      if ((thatBits & 0x00000002) != 0) {
        thisBits |= 0x00000002;
        nanos_ = that.nanos_;
      }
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
  public boolean equalsIgnoreUninterpreted(final Timestamp that) {
    return equals(that, true);
  }

  @Override
  public boolean equals(final Timestamp that) {
    return equals(that, false);
  }

  /**
   * Presence bits must match exactly, so an explicit zero differs from an absent field. Only
   * present values are compared, and unknown tags are compared unless ignoreUninterpreted is true.
   */
  @Override
  public boolean equals(final Timestamp that, boolean ignoreUninterpreted) {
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
      if (seconds_ != that.seconds_) {
        return false;
      }
    }
    if ((thisBits & 0x00000002) != 0) {
      if (nanos_ != that.nanos_) {
        return false;
      }
    }
    return ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, that.uninterpreted);
  }

  @Override
  public boolean equals(final Object that) {
    return that instanceof Timestamp && equals((Timestamp) that);
  }

  /**
   * seconds is hashed through ProtocolSupport.hashCode(long) while nanos is added directly as an
   * int; an absent field adds a constant, and an empty container hashes like none.
   */
  @Override
  public int hashCode() {
    int hash = -798223691;
    int thisBits = presenceBits;
    hash = hash * 31 + ((thisBits & 0x00000001) != 0
        ? ProtocolSupport.hashCode(seconds_) : (-113));
    hash = hash * 31 + ((thisBits & 0x00000002) != 0
        ? nanos_ : (-113));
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
   * Each present field costs one tag byte plus the varint length of the value widened to long.
   * Example: seconds 1 gives 2 bytes and nanos 500 gives 3, for a total of 5; a negative nanos
   * widens to 10 varint bytes and costs 11.
   */
  @Override
  public int encodingSize() {
    int n = 0;
    final int thisBits = presenceBits;
    if ((thisBits & 3) != 0) {  // has fields
      if ((thisBits & 0x00000001) != 0) {
        n += 1 + Protocol.varLongSize(seconds_);
      }
      if ((thisBits & 0x00000002) != 0) {
        n += 1 + Protocol.varLongSize(nanos_);
      }
    }
    return uninterpreted == null ? n : n + uninterpreted.encodingSize();
  }

  /**
   * Fixed bound of 22 whatever the presence bits: one tag byte plus at most ten varint bytes for
   * each of the two fields.
   */
  @Override
  public int maxEncodingSize() {
    int n = 11;
    n += 11;
    return uninterpreted == null ? n : n + uninterpreted.maxEncodingSize();
  }

  @Override
  public MessageAppender getMessageAppender() {
    return getUninterpretedForWrite();
  }

  @Override
  protected Timestamp internalClear() {
    presenceBits = 0;
    seconds_ =
        // Default value for this primitive field.
        0L;
    nanos_ =
        // Default value for this primitive field.
        0;
    uninterpreted = null;
    return this;
  }

  @Override
  public Timestamp newInstance() {
    return new Timestamp();
  }

  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  /**
   * Java initializes this holder class on the first getProtocolType call; seconds is declared as
   * INT64 and nanos as INT32, both optional.
   */
  private static final class StaticHolder {
    private static final ProtocolType protocolType =
        ProtocolType.newProtocolType(
          Timestamp.class,
          "",
          new ProtocolType.FieldType("seconds", "seconds", 1, 0, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType("nanos", "nanos", 2, 1, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL)
        );
  }

  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
      new ProtocolMessage.FieldAccessorTable(
          Timestamp.class,
          StaticHolder.protocolType,
          "com.google.protobuf.TimestampProtoInternalDescriptors", 0 );
  }
  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  /** Serializes to the given stream. */
  @Override
  public void outputTo(ProtocolSink sink) {
    // Tags 8 and 16 fit in one byte. nanos is widened to long before varint encoding, which
    // matches how encodingSize measures it.
    final int thisBits = presenceBits;
    if ((thisBits & 0x00000001) != 0) {
      sink.putByte((byte) TYPE_seconds);
      sink.putVarLong(seconds_);
    }
    if ((thisBits & 0x00000002) != 0) {
      sink.putByte((byte) TYPE_nanos);
      sink.putVarLong(nanos_);
    }
    if (uninterpreted != null) {
      uninterpreted.put(sink);
    }
  }

  /**
   * seconds is read as a varint long and nanos as a varint int. A repeated tag overwrites the
   * earlier value, and unknown tags are kept with their payload.
   */
  @Override
  public boolean merge(ProtocolSource source) {
    boolean result = true;
    int thisBits = presenceBits;
    while (source.hasRemaining()) {
      int tag = source.getVarInt();
      switch (tag) {
      // Values and bits read before the zero tag are kept even though false is returned.
      case 0:
        {
          // A zero tag ends parsing as a failure.
          result = false;
          presenceBits = thisBits;
          return result;
        }
      case TYPE_seconds:
        {
          seconds_ = source.getVarLong();
          thisBits |= 0x00000001;
        }
        break;
      case TYPE_nanos:
        {
          nanos_ = source.getVarInt();
          thisBits |= 0x00000002;
        }
        break;
      default:
        {
          getUninterpretedForWrite().putBytes(tag, source.getUninterpreted(tag));
        }
        break;
      }
    }
    presenceBits = thisBits;
    return result;
  }

  @Override
  public Timestamp getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * Shared default instance. super.freeze() runs the inherited freeze, bypassing the no-op
   * override below, before the instance is made immutable. Setters, merges and unfreeze go to
   * unsupportedOperation, and the clear methods are no-ops.
   */
  public static final Timestamp IMMUTABLE_DEFAULT_INSTANCE =
      new Timestamp() {
    private static final long serialVersionUID = 1L;
    {
      super.freeze();
      super.makeImmutable();
    }

    @Override
    public Timestamp clearSeconds() {
      return this;
    }
    @Override
    public Timestamp setSeconds(long x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public Timestamp clearNanos() {
      return this;
    }
    @Override
    public Timestamp setNanos(int x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public Timestamp mergeFrom(final Timestamp that) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public boolean merge(ProtocolSource source) {
      ProtocolSupport.unsupportedOperation();
      return false;
    }

    @Override
    public Timestamp freeze() {
      return this;
    }

    @Override
    public Timestamp unfreeze() {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public boolean isFrozen() {
      return true;
    }
  };

  public static final Timestamp getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  @Override
  public Parser<Timestamp> getParserForType() {
    return PARSER;
  }

  public static Parser<Timestamp> parser() {
    return PARSER;
  }
  /**
   * Must stay below IMMUTABLE_DEFAULT_INSTANCE so static initialization order hands the adapter a
   * non-null default.
   */
  private static final Parser<Timestamp> PARSER =
      new Proto2ParserAdapter<Timestamp>(getDefaultInstance());

  /**
   * Schema field numbers. The TYPE_ tags below are the field number shifted left by three with
   * wire type 0 (varint): 1 gives 8 and 2 gives 16.
   */
  public static final int kseconds = 1;
  public static final int knanos = 2;

  /**
   * Internal method for accessing uninterpreted fields, creating the container
   * if there are no uninterpreted tags yet.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    // Created on first unknown tag or append, so messages without any unknown tags keep this field
    // null.
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }

  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.protobuf.Timestamp";
  }

  /**
   * A null container counts as having no unknown tags in the sizing, output and hashing paths.
   */
  private UninterpretedTags uninterpreted;
  /**
   * Bit 0x1 marks seconds and bit 0x2 marks nanos.
   */
  private int presenceBits;

  // int64 seconds = 1;
  static final int TYPE_seconds = 8;
  // int32 nanos = 2;
  static final int TYPE_nanos = 16;

  /**
   * Indexed by field number with entry 0 holding "ErrorCode"; every types entry is set explicitly
   * after the fill.
   */
  public static final String[] text = new String[3];
  public static final int[] types;
  static {
    text[0] = "ErrorCode";
    text[1] = "seconds";
    text[2] = "nanos";
    types = new int[3];
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 0;
    types[2] = 0;
  }

  public static final String style = "";
  public static final String style_content_type = "";
}
