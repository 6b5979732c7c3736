/*
 * Holds a message with two optional fields, a 64-bit seconds (field 1) and a 32-bit nanos (field
 * 2), whose presence is tracked by bits in presenceBits rather than by the values themselves.
 * Setters raise a bit, clearers drop it and reset the value, and the wire and comparison methods
 * (merge, outputTo, encodingSize, equals, hashCode) check those bits before touching a value. Tags
 * it does not recognise while parsing are kept in a lazily created UninterpretedTags and written
 * back out after the known fields. Type metadata and the field accessor table come from nested
 * holder classes, and a frozen default instance backs the shared parser.
 */
package com.google.protobuf.proto1api;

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

import java.util.Arrays;

/**
 * Legacy-API message class for com.google.protobuf.Duration, with optional
 * seconds and nanos fields.
 */
public class Duration extends ProtocolMessage<Duration> {

    private static final long serialVersionUID = 1L;

  // Bit 0x01: seconds is set; bit 0x02: nanos is set.
  private int presenceBits;

  /**
   * Null until an unknown tag is parsed or merged in; getUninterpretedForWrite creates it, and
   * sizing, output, merging and hashing all skip it while it is null.
   */
  private UninterpretedTags uninterpreted;

  // Field Seconds
  private long seconds_ = 0L;

  public final long getSeconds() {
    return seconds_;
  }

  public final boolean hasSeconds() {
    return (presenceBits & 0x01) != 0;
  }

  public Duration clearSeconds() {
    // Clearing resets the value as well as the bit, so getSeconds returns 0 again after a clear.
    presenceBits &= ~0x01;
    seconds_ = 0L;
    return this;
  }

  public Duration setSeconds(long x) {
    presenceBits |= 0x01;
    seconds_ = x;
    return this;
  }

  // Field Nanos
  private int nanos_ = 0;

  public final int getNanos() {
    return nanos_;
  }

  public final boolean hasNanos() {
    return (presenceBits & 0x02) != 0;
  }

  public Duration clearNanos() {
    presenceBits &= ~0x02;
    nanos_ = 0;
    return this;
  }

  public Duration setNanos(int x) {
    presenceBits |= 0x02;
    nanos_ = x;
    return this;
  }

  @Override
  public Duration mergeFrom(Duration that) {
    assert that != this;
    // Bits are gathered in a local and stored once at the end, and only fields set in that
    // overwrite this one, so merging {seconds=5} into {seconds=1, nanos=2} gives {seconds=5,
    // nanos=2}.
    int thisBits = presenceBits;
    int thatBits = that.presenceBits;
    if ((thatBits & 0x01) != 0) {
      thisBits |= 0x01;
      seconds_ = that.seconds_;
    }
    if ((thatBits & 0x02) != 0) {
      thisBits |= 0x02;
      nanos_ = that.nanos_;
    }
    if (that.uninterpreted != null) {
      getUninterpretedForWrite().putAll(that.uninterpreted);
    }
    presenceBits = thisBits;
    return this;
  }

  @Override
  public boolean equalsIgnoreUninterpreted(
      Duration that) {
    return equals(that, true);
  }

  @Override
  public boolean equals(Duration that) {
    return equals(that, false);
  }

  @Override
  public boolean equals(Duration that,
      boolean ignoreUninterpreted) {
    if (that == null) {
      return false;
    }
    if (that == this) {
      return true;
    }
    int thisBits = presenceBits;
    int thatBits = that.presenceBits;
    // Presence must match exactly, so an unset field never equals one explicitly set to 0; values
    // are then compared only for the fields that are set.
    if (thisBits != thatBits) {
      return false;
    }
    if ((thisBits & 0x01) != 0 && seconds_ != that.seconds_) {
      return false;
    }
    if ((thisBits & 0x02) != 0 && nanos_ != that.nanos_) {
      return false;
    }
    return ignoreUninterpreted
        || UninterpretedTags.equivalent(uninterpreted, that.uninterpreted);
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof Duration && equals((Duration)that);
  }

  @Override
  public int hashCode() {
    int hash = 1010698501;
    int thisBits = presenceBits;
    // Each unset field contributes the constant -113 in place of its value, and uninterpreted tags
    // join the hash only when present and non-empty.
    hash = hash * 31 + ((thisBits & 0x01) != 0
        ? ProtocolSupport.hashCode(seconds_)
        : -113);
    hash = hash * 31 + ((thisBits & 0x02) != 0
        ? nanos_ : -113);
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
    if ((thisBits & 0x03) != 0) {
      if ((thisBits & 0x01) != 0) {
        // Each set field costs one tag byte plus its varint length; nanos is sized as a varlong
        // because outputTo writes it with putVarLong.
        n += 1 + Protocol.varLongSize(seconds_);
      }
      if ((thisBits & 0x02) != 0) {
        n += 1 + Protocol.varLongSize(nanos_);
      }
    }
    if (uninterpreted != null) {
      n += uninterpreted.encodingSize();
    }
    return n;
  }

  @Override
  public int maxEncodingSize() {
    // 22 covers both fields at one tag byte plus at most ten varint bytes each, 2 × (1 + 10).
    int n = 22;
    if (uninterpreted != null) {
      n += uninterpreted.maxEncodingSize();
    }
    return n;
  }

  @Override
  protected Duration internalClear() {
    presenceBits = 0;
    seconds_ = 0L;
    nanos_ = 0;
    uninterpreted = null;
    return this;
  }

  @Override
  public Duration newInstance() {
    return new Duration();
  }

  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  /**
   * A nested holder, so the ProtocolType is built by JVM class initialisation only when first
   * reached through getProtocolType or the accessor table.
   */
  private static final class StaticHolder {
    private static final ProtocolType protocolType = ProtocolType.newProtocolType(
      Duration.class,
      "",
      new ProtocolType.FieldType("seconds", "seconds", 1, 0, ProtocolType.FieldBaseType.INT64,
          ProtocolType.Presence.OPTIONAL),
      new ProtocolType.FieldType("nanos", "nanos", 2, 1, ProtocolType.FieldBaseType.INT32,
          ProtocolType.Presence.OPTIONAL)
    );
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  private static class FieldAccessorTableHolder {
    private static final FieldAccessorTable internal_field_accessor_table =
        new FieldAccessorTable(Duration.class, StaticHolder.protocolType, "com.google.protobuf.DurationProtoInternalDescriptors", 0);
  }

  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  @Override
  protected void outputTo(ProtocolSink sink) {
    int thisBits = presenceBits;
    if ((thisBits & 0x01) != 0) {
      // Tag 8 is field 1 with the varint wire type, (1 << 3) | 0; tag 16 below is field 2 the same
      // way.
      sink.putByte((byte) 8);
      sink.putVarLong(seconds_);
    }
    if ((thisBits & 0x02) != 0) {
      sink.putByte((byte) 16);
      sink.putVarLong(nanos_);
    }
    if (uninterpreted != null) {
      uninterpreted.put(sink);
    }
  }

  @Override
  public boolean merge(ProtocolSource source) {
    boolean result = true;
    int thisBits = presenceBits;
    loop: while (source.hasRemaining()) {
      int tag = source.getVarInt();
      switch (tag) {
        // A zero tag ends parsing and reports failure, yet fields read before it stay set because
        // presenceBits is still stored after the loop.
        case 0:
          result = false;
          break loop;
        case 8: {
          seconds_ = source.getVarLong();
          thisBits |= 0x01;
          break;
        }
        case 16: {
          nanos_ = source.getVarInt();
          thisBits |= 0x02;
          break;
        }
        default: {
          // Any other tag, including field 1 or 2 arriving with a different wire type such as 10,
          // is kept raw so it survives re-serialisation.
          getUninterpretedForWrite()
              .putBytes(tag, source.getUninterpreted(tag));
          break;
        }
      }
    }
    presenceBits = thisBits;
    return result;
  }

  @Override
  public Duration getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final Duration getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * An immutable default instance of Duration.
   */
  public static final Duration IMMUTABLE_DEFAULT_INSTANCE = new Duration() {
      {
        // The instance initializer freezes this default; its clearers are no-ops, and its setters
        // and merges call ProtocolSupport.unsupportedOperation instead of changing state.
        super.makeImmutable();
      }

      private static final long serialVersionUID = 1L;

      // Field Seconds
      @Override
      public Duration clearSeconds() {
        return this;
      }

      @Override
      public Duration setSeconds(long x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      // Field Nanos
      @Override
      public Duration clearNanos() {
        return this;
      }

      @Override
      public Duration setNanos(int x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Duration mergeFrom(Duration that) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public boolean merge(ProtocolSource source) {
        ProtocolSupport.unsupportedOperation();
        return false;
      }
    };

  @Override
  public Parser<Duration> getParserForType() {
    return PARSER;
  }

  public static Parser<Duration> parser() {
    return PARSER;
  }

  /**
   * Declared after IMMUTABLE_DEFAULT_INSTANCE, so static initialisation has already created the
   * default instance handed to the adapter.
   */
  private static final Parser<Duration> PARSER =
      new Proto2ParserAdapter<Duration>(getDefaultInstance());

  public static final int kseconds = 1;

  public static final int knanos = 2;

  /**
   * Creates the tag store on first use, so only parsing or merging unknown tags allocates it.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }

  /**
   * Returns the class name of the corresponding immutable message.
   */
  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.protobuf.Duration";
  }

  public static final String[] text = new String[3];

  public static final int[] types;

  static {
    text[0] = "ErrorCode";

    text[1] = "seconds";

    text[2] = "nanos";

    types = new int[3];
    // Every slot is first filled with 6, then each of the three is reset to 0; slots are indexed
    // like text, where slot 0 is the "ErrorCode" entry and slots 1 and 2 match the field numbers.
    Arrays.fill(types, 6);

    types[0] = 0;

    types[1] = 0;

    types[2] = 0;

  }

  public static final String style = "";

  public static final String style_content_type = "";

}
