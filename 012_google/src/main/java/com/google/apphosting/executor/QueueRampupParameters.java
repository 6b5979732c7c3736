/*
 * Holds one optional double, speedup_factor (field 1), as a hand-coded protocol message. Bit 0x01
 * of presenceFlags records whether the field is set. Unknown tags read from the wire go into an
 * UninterpretedTags that is created on first use, so they survive merging and re-serialization.
 * merge parses the wire form tag by tag, while outputTo and encodingSize write and measure the
 * same layout. equals and hashCode compare presence bits before values, and a shared immutable
 * default instance backs the parser.
 */
package com.google.apphosting.executor;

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

import java.util.Arrays;

public class QueueRampupParameters extends ProtocolMessage<QueueRampupParameters> {

  private static final long serialVersionUID = 1L;

  /**
   * Creates the unknown-tag store on first write, so messages without unknown tags keep it null;
   * mergeFrom and merge both add to it through here.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }

  public final double getSpeedupFactor() {
    return speedup_factor_;
  }

  public final boolean hasSpeedupFactor() {
    return (presenceFlags & 0x01) != 0;
  }

  /**
   * Resets the stored value to 0.0 as well as the bit, so getSpeedupFactor returns 0.0 afterwards
   * rather than the old value.
   */
  public QueueRampupParameters clearSpeedupFactor() {
    presenceFlags &= ~0x01;
    speedup_factor_ = 0.0;
    return this;
  }

  public QueueRampupParameters setSpeedupFactor(double v) {
    presenceFlags |= 0x01;
    speedup_factor_ = v;
    return this;
  }

  /**
   * Copies the value only when other has bit 0x01 set, so an unset field in other never overwrites
   * a set one here. Flags are built in d and stored once at the end.
   */
  public QueueRampupParameters mergeFrom(final QueueRampupParameters other) {
    assert(other != this);
    int d = presenceFlags;
    int s = other.presenceFlags;
    if ((s & 0x01) != 0) {
      d |= 0x01;
      speedup_factor_ = other.speedup_factor_;
    }
    if (other.uninterpreted != null) {
      getUninterpretedForWrite().putAll(other.uninterpreted);
    }
    presenceFlags = d;
    return this;
  }

  public boolean equalsIgnoreUninterpreted(final QueueRampupParameters other) { return equals(other, true); }
  public boolean equals(final QueueRampupParameters other) { return equals(other, false); }

  /**
   * Messages whose presence bits differ are unequal even when the stored doubles match. For
   * example, one with speedup_factor explicitly set to 0.0 does not equal one where it is unset.
   */
  public boolean equals(final QueueRampupParameters other, final boolean ignoreUninterpreted) {
    if (other == null) return false;
    if (other == this) return true;
    final int us = presenceFlags;
    final int them = other.presenceFlags;
    if (us != them) return false;
    if ((us & 0x01) != 0) {
      if (speedup_factor_ != other.speedup_factor_) return false;
    }
    if (!ignoreUninterpreted && !UninterpretedTags.equivalent(uninterpreted, other.uninterpreted)) return false;
    return true;
  }

  public boolean equals(final Object other) {
    return other instanceof QueueRampupParameters && equals((QueueRampupParameters) other);
  }

  public int hashCode() {
    int hash = 689273361;
    final int f = presenceFlags;
    // An absent field contributes the constant -113 instead of a hash of the default 0.0. This
    // keeps the hash in line with equals, which treats set-to-zero and unset as different.
    hash = hash * 31 + ((f & 0x01) != 0 ? ProtocolSupport.hashCode(speedup_factor_) : -113);
    // Skips an empty tag store, so a message whose store exists but is empty hashes the same as
    // one whose store is null.
    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      hash = (hash * 31) + uninterpreted.hashCode();
    }
    return hash;
  }

  @Override public boolean isInitialized() {
    return true;
  }

  public int encodingSize() {
    int size = 0;
    final int n = presenceFlags;
    if ((n & 0x01) != 0) {
      // One tag byte plus eight bytes for the double, so a set field always costs 9 bytes.
      size += 9;
    }
    return uninterpreted == null ? size : size + uninterpreted.encodingSize();
  }

  public int maxEncodingSize() {
    // Assumes the field is set, giving the same 9-byte upper bound.
    int size = 9;
    return uninterpreted == null ? size : size + uninterpreted.maxEncodingSize();
  }

  /**
   * Drops the tag store instead of emptying it, so the next write through getUninterpretedForWrite
   * creates a fresh one.
   */
  protected QueueRampupParameters internalClear() {
    presenceFlags = 0;
    speedup_factor_ = 0.0;
    uninterpreted = null;
    return this;
  }

  public QueueRampupParameters newInstance() {
    return new QueueRampupParameters();
  }

  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  /**
   * The holder class builds the ProtocolType only when getProtocolType or FieldAccessorTableHolder
   * first touches it.
   */
  private static final class StaticHolder {
    private static final ProtocolType protocolType =
        ProtocolType.newProtocolType(
            QueueRampupParameters.class, "", 

            new ProtocolType.FieldType(
                "speedup_factor",
                "speedup_factor",
                1,
                0,
                ProtocolType.FieldBaseType.DOUBLE,
                ProtocolType.Presence.OPTIONAL));
  }

  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  private static class FieldAccessorTableHolder {
    private static final FieldAccessorTable internal_field_accessor_table =
        new FieldAccessorTable(QueueRampupParameters.class,
            StaticHolder.protocolType,
            "com.google.apphosting.executor.proto2api.QueueInternalDescriptors",
            3);
  }

  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  protected void outputTo(final ProtocolSink buffer) {
    {
      final int n = presenceFlags;
      if ((n & 0x01) != 0) {
        // 0x9 is the protobuf wire tag for field 1 with the 64-bit wire type, (1 << 3) | 1.
        buffer.putByte((byte) 0x9);
        buffer.putDouble(speedup_factor_);
      }
    }
    if (uninterpreted != null) {
      uninterpreted.put(buffer);
    }
    return;
  }

  /**
   * Reads tags until the buffer is empty. Flags gathered in e are stored after the loop, so a
   * field read before a stop still counts as present. Returns false only on a zero tag.
   */
  public boolean merge(final ProtocolSource buffer) {
    boolean good = true;
    int e = presenceFlags;
    LOOP:
    while (buffer.hasRemaining()) {
      final int b = (int) buffer.getVarInt();
      switch (b) {
      case 0x9:
        speedup_factor_ = buffer.getDouble();
        e |= 0x01;
        continue LOOP;
      case 0:
        good = false;
        break LOOP;
      default:
        // Unknown tags are kept with their raw bytes, and outputTo writes them back after the
        // known field.
        getUninterpretedForWrite().putBytes(b, buffer.getUninterpreted(b));
        continue LOOP;
      }
    }
    presenceFlags = e;
    return good;
  }

  public QueueRampupParameters getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final QueueRampupParameters getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * clearSpeedupFactor is a harmless no-op here because the field is already clear. Setters and
   * merges go to ProtocolSupport.unsupportedOperation instead of changing the shared instance.
   */
  public static final QueueRampupParameters IMMUTABLE_DEFAULT_INSTANCE =
    new QueueRampupParameters() {

    private static final long serialVersionUID = 1L;
    {
        super.makeImmutable();
    }
    public QueueRampupParameters clearSpeedupFactor() {
      return this;
    }
    public QueueRampupParameters setSpeedupFactor(double v) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    public QueueRampupParameters mergeFrom(final QueueRampupParameters other) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    public boolean merge(final ProtocolSource buffer) {
      ProtocolSupport.unsupportedOperation();
      return false;
    }

  };

  public Parser<QueueRampupParameters> getParserForType() {
    return PARSER;
  }

  public static Parser<QueueRampupParameters> parser() {
    return PARSER;
  }

  /**
   * Must stay below IMMUTABLE_DEFAULT_INSTANCE, because static fields initialize in textual order
   * and getDefaultInstance() would otherwise return null here.
   */
  private static final Parser<QueueRampupParameters> PARSER =
      new Proto2ParserAdapter<QueueRampupParameters>(getDefaultInstance());

  private UninterpretedTags uninterpreted;
  private int presenceFlags;
  private double speedup_factor_ = 0.0;
  public static final int kspeedup_factor = 1;

  protected String internalGetImmutableClassName() {
    return "com.google.apphosting.executor.proto2api.Queue$QueueRampupParameters";
  }

  /**
   * Indexed by field number: slot 0 holds the "ErrorCode" entry and slot 1 holds the name of field
   * 1.
   */
  public static final String[] text =
      new String[] {
          /*  0 */ "ErrorCode",
          /*  1 */ "speedup_factor"
      };
  public static final int[] types;
  static {
    types = new int[2];
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 1;
  }
  public static final String style = "";
  public static final String style_content_type = "";
}
