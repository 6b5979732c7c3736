/*
 * Holds seven optional RPC option fields (a double deadline, two booleans, an unsigned 64-bit
 * scheduling hash and three enum codes) as a mutable protocol message, tracking which are set in
 * one presence bitmask that every accessor, merge, equality, hash and serialization path reads.
 * Setters set a field's bit and value, and clearers reset both. outputTo writes present fields in
 * field-number order, and merge(ProtocolSource) reads them back, sending unknown tags to an
 * UninterpretedTags store. A shared immutable default instance backs getDefaultInstance and the
 * parser. Enum fields are stored as raw ints, so unknown codes survive a round trip while the enum
 * getters return null for them.
 */
package com.google.apphosting.executor;

import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.ProtoEnumValue;
import com.google.io.protocol.Protocol;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolMessageEnum;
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
 * Options describing how task RPCs are invoked.
 */
public class StubbyTaskRunnerPayload_RpcOptions extends ProtocolMessage
    <StubbyTaskRunnerPayload_RpcOptions> {

  private static final long serialVersionUID = 1L;



  /**
   * Wire codes for the protocol field. The message stores the int, and valueOf maps it back,
   * returning null for any code other than 0 or 1.
   */
  public static enum RPCProtocol
      implements ProtocolMessageEnum {
    TCP (0),
    UDP (1);

    /**
     * Lowest and highest declared constants, by wire code.
     */
    public static final RPCProtocol RPCProtocol_MIN = TCP;
    public static final RPCProtocol RPCProtocol_MAX = UDP;
    public static final int TCP_VALUE = 0x00000000;
    public static final int UDP_VALUE = 0x00000001;

    private final int value;

    @Override
    public final int getValue() { return value; }

    /**
     * Delegates to valueOf, so an unknown code also yields null here.
     */
    public static RPCProtocol forNumber(int value) { return valueOf(value); }

    public static RPCProtocol valueOf(int value) {
      switch(value) {
        case 0x00000000: return TCP;
        case 0x00000001: return UDP;
        default: return null;
      }
    }

    private RPCProtocol(int value) { this.value = value; }
  }
  /**
   * Wire codes shared by response_format and request_format; valueOf returns null for any code
   * other than 0 or 1.
   */
  public static enum Format
      implements ProtocolMessageEnum {
    UNCOMPRESSED (0),
    ZIPPY_COMPRESSED (1);

    public static final Format Format_MIN = UNCOMPRESSED;
    public static final Format Format_MAX = ZIPPY_COMPRESSED;
    public static final int UNCOMPRESSED_VALUE = 0x00000000;
    public static final int ZIPPY_COMPRESSED_VALUE = 0x00000001;

    private final int value;

    @Override
    public final int getValue() { return value; }

    public static Format forNumber(int value) { return valueOf(value); }

    public static Format valueOf(int value) {
      switch(value) {
        case 0x00000000: return UNCOMPRESSED;
        case 0x00000001: return ZIPPY_COMPRESSED;
        default: return null;
      }
    }

    private Format(int value) { this.value = value; }
  }

  // optional double deadline = 1;
  private double deadline_ = 0;

  /**
   * Returns 0 when unset, the same as an explicit 0, so callers that must tell these apart use
   * hasDeadline.
   */
  public final double getDeadline() {
    return deadline_;
  }

  public final boolean hasDeadline() {
    // Bit 0x01 of presenceBits_ marks deadline; each later field takes the next bit, up to 0x40
    // for request_format.
    return (0x00000001 & presenceBits_) != 0;
  }

  /**
   * Resets the value as well as the bit, so the getter reports the default again after a clear.
   */
  public StubbyTaskRunnerPayload_RpcOptions clearDeadline() {
    presenceBits_ &= ~0x00000001;
    deadline_ = 0;
    return this;
  }

  /**
   * The bit is set even when x is 0, so an explicit zero is still serialized and counts in equals.
   */
  public StubbyTaskRunnerPayload_RpcOptions setDeadline(double x) {
    presenceBits_ |= 0x00000001;
    deadline_ = x;
    return this;
  }

  // optional bool fail_fast = 2;
  private boolean fail_fast_ = false;

  public final boolean isFailFast() {
    return fail_fast_;
  }

  public final boolean hasFailFast() {
    return (0x00000002 & presenceBits_) != 0;
  }

  public StubbyTaskRunnerPayload_RpcOptions clearFailFast() {
    presenceBits_ &= ~0x00000002;
    fail_fast_ = false;
    return this;
  }

  public StubbyTaskRunnerPayload_RpcOptions setFailFast(boolean x) {
    presenceBits_ |= 0x00000002;
    fail_fast_ = x;
    return this;
  }

  // optional bool duplicate_suppression = 3;
  private boolean duplicate_suppression_ = false;

  public final boolean isDuplicateSuppression() {
    return duplicate_suppression_;
  }

  public final boolean hasDuplicateSuppression() {
    return (0x00000004 & presenceBits_) != 0;
  }

  public StubbyTaskRunnerPayload_RpcOptions clearDuplicateSuppression() {
    presenceBits_ &= ~0x00000004;
    duplicate_suppression_ = false;
    return this;
  }

  public StubbyTaskRunnerPayload_RpcOptions setDuplicateSuppression(boolean x) {
    presenceBits_ |= 0x00000004;
    duplicate_suppression_ = x;
    return this;
  }

  // optional uint64 scheduling_hash = 4;
  private long scheduling_hash_ = 0L;

  /**
   * The uint64 wire value is kept in a signed long, so values above Long.MAX_VALUE read back as
   * negative Java longs.
   */
  public final long getSchedulingHash() {
    return scheduling_hash_;
  }

  public final boolean hasSchedulingHash() {
    return (0x00000008 & presenceBits_) != 0;
  }

  public StubbyTaskRunnerPayload_RpcOptions clearSchedulingHash() {
    presenceBits_ &= ~0x00000008;
    scheduling_hash_ = 0L;
    return this;
  }

  public StubbyTaskRunnerPayload_RpcOptions setSchedulingHash(long x) {
    presenceBits_ |= 0x00000008;
    scheduling_hash_ = x;
    return this;
  }

  // optional enum RPCProtocol protocol = 5;
  private int protocol_ = 0;

  @ProtoEnumValue (RPCProtocol.class)
  public final int getProtocol() {
    return protocol_;
  }

  /**
   * Returns null for a stored code with no constant, e.g. after setProtocol(7), getProtocol() is 7
   * but this returns null.
   */
  public RPCProtocol getProtocolEnum() {
    return RPCProtocol.valueOf(getProtocol());
  }

  public final boolean hasProtocol() {
    return (0x00000010 & presenceBits_) != 0;
  }

  public StubbyTaskRunnerPayload_RpcOptions clearProtocol() {
    presenceBits_ &= ~0x00000010;
    protocol_ = 0;
    return this;
  }

  /**
   * Accepts any int without checking it against RPCProtocol.
   */
  public StubbyTaskRunnerPayload_RpcOptions setProtocol(@ProtoEnumValue (RPCProtocol.class) int x) {
    presenceBits_ |= 0x00000010;
    protocol_ = x;
    return this;
  }

  /**
   * Null clears the field; a non-null value goes through the int overload, so a subclass
   * overriding that overload, as the default instance does, intercepts this call too.
   */
  public StubbyTaskRunnerPayload_RpcOptions setProtocol(
      RPCProtocol x) {
    if (x == null) {
      presenceBits_ &= ~0x00000010;
      protocol_ = 0;
    } else {
      setProtocol(x.getValue());
    }
    return this;
  }

  // optional enum Format response_format = 6;
  private int response_format_ = 0;

  @ProtoEnumValue (Format.class)
  public final int getResponseFormat() {
    return response_format_;
  }

  /**
   * Null for any stored code that Format does not declare.
   */
  public Format getResponseFormatEnum() {
    return Format.valueOf(getResponseFormat());
  }

  public final boolean hasResponseFormat() {
    return (0x00000020 & presenceBits_) != 0;
  }

  public StubbyTaskRunnerPayload_RpcOptions clearResponseFormat() {
    presenceBits_ &= ~0x00000020;
    response_format_ = 0;
    return this;
  }

  /**
   * Accepts any int without checking it against Format.
   */
  public StubbyTaskRunnerPayload_RpcOptions setResponseFormat(@ProtoEnumValue (Format.class) int x) {
    presenceBits_ |= 0x00000020;
    response_format_ = x;
    return this;
  }

  public StubbyTaskRunnerPayload_RpcOptions setResponseFormat(
      Format x) {
    if (x == null) {
      presenceBits_ &= ~0x00000020;
      response_format_ = 0;
    } else {
      setResponseFormat(x.getValue());
    }
    return this;
  }

  // optional enum Format request_format = 7;
  private int request_format_ = 0;

  @ProtoEnumValue (Format.class)
  public final int getRequestFormat() {
    return request_format_;
  }

  /**
   * Null for any stored code that Format does not declare.
   */
  public Format getRequestFormatEnum() {
    return Format.valueOf(getRequestFormat());
  }

  public final boolean hasRequestFormat() {
    return (0x00000040 & presenceBits_) != 0;
  }

  public StubbyTaskRunnerPayload_RpcOptions clearRequestFormat() {
    presenceBits_ &= ~0x00000040;
    request_format_ = 0;
    return this;
  }

  /**
   * Accepts any int without checking it against Format.
   */
  public StubbyTaskRunnerPayload_RpcOptions setRequestFormat(@ProtoEnumValue (Format.class) int x) {
    presenceBits_ |= 0x00000040;
    request_format_ = x;
    return this;
  }

  public StubbyTaskRunnerPayload_RpcOptions setRequestFormat(
      Format x) {
    if (x == null) {
      presenceBits_ &= ~0x00000040;
      request_format_ = 0;
    } else {
      setRequestFormat(x.getValue());
    }
    return this;
  }

  /**
   * Copies only the fields set in other, overwriting those values here and leaving the rest
   * untouched. E.g. this has deadline 5 and fail_fast true, other has only deadline 7: the result
   * has deadline 7 and fail_fast true.
   */
  @Override
  public StubbyTaskRunnerPayload_RpcOptions mergeFrom(StubbyTaskRunnerPayload_RpcOptions other) {
    // Only checked when assertions are enabled.
    assert other != this;

    // Bits are gathered in a local and written back once after all fields are copied.
    int otherBits = other.presenceBits_;
    int myBits = presenceBits_;

    if ((otherBits & 0x00000001) != 0) {
      myBits |= 0x00000001;
      deadline_ = other.deadline_;
    }
    if ((otherBits & 0x00000002) != 0) {
      myBits |= 0x00000002;
      fail_fast_ = other.fail_fast_;
    }
    if ((otherBits & 0x00000004) != 0) {
      myBits |= 0x00000004;
      duplicate_suppression_ = other.duplicate_suppression_;
    }
    if ((otherBits & 0x00000008) != 0) {
      myBits |= 0x00000008;
      scheduling_hash_ = other.scheduling_hash_;
    }
    if ((otherBits & 0x00000010) != 0) {
      myBits |= 0x00000010;
      protocol_ = other.protocol_;
    }
    if ((otherBits & 0x00000020) != 0) {
      myBits |= 0x00000020;
      response_format_ = other.response_format_;
    }
    if ((otherBits & 0x00000040) != 0) {
      myBits |= 0x00000040;
      request_format_ = other.request_format_;
    }

    // The store here is created only when other has one, and other's tags are added to it.
    if (other.uninterpreted != null) {
      getUninterpretedForWrite().putAll(other.uninterpreted);
    }

    presenceBits_ = myBits;

    return this;
  }

  @Override
  public boolean equalsIgnoreUninterpreted(
      StubbyTaskRunnerPayload_RpcOptions other) {
    return equals(other, true);
  }

  @Override
  public boolean equals(
      StubbyTaskRunnerPayload_RpcOptions other) {
    return equals(other, false);
  }

  /**
   * Presence bitmasks must match exactly, so an unset field differs from one set to its default
   * value. Values are compared only under set bits, and uninterpreted tags are compared through
   * UninterpretedTags.equivalent unless ignoreUninterpreted is true.
   */
  @Override
  public boolean equals(
      StubbyTaskRunnerPayload_RpcOptions other,
      boolean ignoreUninterpreted) {
    if (other == null) {
      return false;
    }

    if (other == this) {
      return true;
    }

    int myBits = presenceBits_;
    int otherBits = other.presenceBits_;

    if (myBits != otherBits) {
      return false;
    }

    if ((myBits & 0x00000001) != 0) {
      // Primitive comparison: a NaN deadline never matches, while 0.0 and -0.0 match.
      if (deadline_ != other.deadline_)
          return false;
    }

    if ((myBits & 0x00000002) != 0) {
      if (fail_fast_ != other.fail_fast_)
          return false;
    }

    if ((myBits & 0x00000004) != 0) {
      if (duplicate_suppression_ != other.duplicate_suppression_)
          return false;
    }

    if ((myBits & 0x00000008) != 0) {
      if (scheduling_hash_ != other.scheduling_hash_)
          return false;
    }

    if ((myBits & 0x00000010) != 0) {
      if (protocol_ != other.protocol_)
          return false;
    }

    if ((myBits & 0x00000020) != 0) {
      if (response_format_ != other.response_format_)
          return false;
    }

    if ((myBits & 0x00000040) != 0) {
      if (request_format_ != other.request_format_)
          return false;
    }

    if (!ignoreUninterpreted) {
      if (!UninterpretedTags.equivalent(uninterpreted, other.uninterpreted)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public boolean equals(Object obj) {
    // Uses the full comparison, so uninterpreted tags count.
    return obj instanceof StubbyTaskRunnerPayload_RpcOptions && equals(
        (StubbyTaskRunnerPayload_RpcOptions)obj);
  }

  /**
   * Folds the fields in field-number order with multiplier 31, adding -113 for an absent field so
   * that presence affects the hash. Booleans contribute 1231 or 1237, as Boolean.hashCode does.
   * Uninterpreted tags are mixed in only when the store is non-empty, so a null store and an empty
   * one hash alike.
   */
  @Override
  public int hashCode() {
    int hash = 0x7c02fe80;
    int bits = presenceBits_;

    hash = hash * 31 + (((bits & 0x00000001) != 0) ? ProtocolSupport.hashCode(deadline_) : -113);
    hash = hash * 31 + (((bits & 0x00000002) != 0) ? (fail_fast_ ? 1231 : 1237) : -113);
    hash = hash * 31 + (((bits & 0x00000004) != 0) ? (duplicate_suppression_ ? 1231 : 1237) :
        -113);
    hash = hash * 31 + (((bits & 0x00000008) != 0) ? ProtocolSupport.hashCode(scheduling_hash_) :
        -113);
    hash = hash * 31 + (((bits & 0x00000010) != 0) ? protocol_ : -113);
    hash = hash * 31 + (((bits & 0x00000020) != 0) ? response_format_ : -113);
    hash = hash * 31 + (((bits & 0x00000040) != 0) ? request_format_ : -113);

    if ((uninterpreted != null) && !uninterpreted.isEmpty()) {
      hash = hash * 31 + uninterpreted.hashCode();
    }

    return hash;
  }

  @Override
  public boolean isInitialized() {
    // All seven fields are declared OPTIONAL, so no field is required.
    return true;
  }

  @Override
  public int encodingSize() {
    // Must agree byte for byte with what outputTo writes for the same bits.
    int size = 0;

    int bits = presenceBits_;
    // 0x7f covers all seven presence bits; when none is set, the per-field tests are skipped.
    if ((bits & 0x0000007f) != 0) {
      if ((bits & 0x00000001) != 0) {
        // One tag byte plus the eight bytes of a fixed 64-bit double.
        size += 9;
      }
      if ((bits & 0x00000002) != 0) {
        // One tag byte plus a one-byte boolean.
        size += 2;
      }
      if ((bits & 0x00000004) != 0) {
        size += 2;
      }
      if ((bits & 0x00000008) != 0) {
        // One tag byte plus the varint length of the value; the three enum fields below follow the
        // same rule.
        size += 1 + Protocol.varLongSize(scheduling_hash_);
      }
      if ((bits & 0x00000010) != 0) {
        size += 1 + Protocol.varLongSize(protocol_);
      }
      if ((bits & 0x00000020) != 0) {
        size += 1 + Protocol.varLongSize(response_format_);
      }
      if ((bits & 0x00000040) != 0) {
        size += 1 + Protocol.varLongSize(request_format_);
      }
    }

    if (uninterpreted != null) {
      size += uninterpreted.encodingSize();
    }

    return size;
  }

  @Override
  public int maxEncodingSize() {
    // Worst case with every field set: 9 + 2 + 2 for the fixed-size fields, plus 1 + 10 for each
    // of the four varint fields (a 64-bit varint needs at most 10 bytes), giving 13 + 44 = 57.
    int size = 57;


    if (uninterpreted != null) {
      size += uninterpreted.maxEncodingSize();
    }

    return size;
  }

  @Override
  protected StubbyTaskRunnerPayload_RpcOptions internalClear() {
    // Clears every presence bit, restores each default and drops the uninterpreted store entirely.
    presenceBits_ = 0;

    deadline_ = 0;

    fail_fast_ = false;

    duplicate_suppression_ = false;

    scheduling_hash_ = 0L;

    protocol_ = 0;

    response_format_ = 0;

    request_format_ = 0;

    uninterpreted = null;
    return this;
  }

  @Override
  public StubbyTaskRunnerPayload_RpcOptions newInstance() {
    return new StubbyTaskRunnerPayload_RpcOptions();
  }

  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  /**
   * Lazy holder: protocolType is built on first use, e.g. the first getProtocolType call, not when
   * the message class loads. Each FieldType pairs a field's wire number (1–7) with its index
   * (0–6).
   */
  private static final class StaticHolder {
    static final ProtocolType protocolType;

    static {
      protocolType = ProtocolType.newProtocolType(
          StubbyTaskRunnerPayload_RpcOptions.class,
          "",
          new ProtocolType.FieldType("deadline", "deadline",
              1, 0,
              ProtocolType.FieldBaseType.DOUBLE, ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType("fail_fast", "fail_fast",
              2, 1,
              ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType("duplicate_suppression", "duplicate_suppression",
              3, 2,
              ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType("scheduling_hash", "scheduling_hash",
              4, 3,
              ProtocolType.FieldBaseType.UINT64, ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType("protocol", "protocol",
              5, 4,
              ProtocolType.Presence.OPTIONAL, RPCProtocol.class),
          new ProtocolType.FieldType("response_format", "response_format",
              6, 5,
              ProtocolType.Presence.OPTIONAL, Format.class),
          new ProtocolType.FieldType("request_format", "request_format",
              7, 6,
              ProtocolType.Presence.OPTIONAL, Format.class));
    }
  }

  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  /**
   * Its initializer reads StaticHolder.protocolType, so building the accessor table also
   * initializes StaticHolder.
   */
  private static class FieldAccessorTableHolder {
    static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table;

    static {
      internal_field_accessor_table =
          new ProtocolMessage.FieldAccessorTable(
              StubbyTaskRunnerPayload_RpcOptions.class,
              StaticHolder.protocolType,
              "com.google.apphosting.executor.proto2api.TaskInternalDescriptors",
              17, 1);
    }
  }

  /**
   * First use builds the accessor table and, through it, the protocol type.
   */
  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  /**
   * Writes present fields in field-number order. Each starts with a one-byte tag equal to (field
   * number << 3) | wire type, then the value, and any uninterpreted tags follow. E.g. deadline's 9
   * = (1 << 3) | 1 (64-bit) and fail_fast's 16 = (2 << 3) | 0 (varint).
   */
  @Override
  protected void outputTo(ProtocolSink output) {
    int bits = presenceBits_;

    if ((bits & 0x00000001) != 0) {
      output.putByte((byte) 9);
      output.putDouble(deadline_);
    }
    if ((bits & 0x00000002) != 0) {
      output.putByte((byte) 16);
      output.putBoolean(fail_fast_);
    }
    if ((bits & 0x00000004) != 0) {
      output.putByte((byte) 24);
      output.putBoolean(duplicate_suppression_);
    }
    if ((bits & 0x00000008) != 0) {
      output.putByte((byte) 32);
      output.putVarLong(scheduling_hash_);
    }
    if ((bits & 0x00000010) != 0) {
      output.putByte((byte) 40);
      output.putVarLong(protocol_);
    }
    if ((bits & 0x00000020) != 0) {
      output.putByte((byte) 48);
      output.putVarLong(response_format_);
    }
    if ((bits & 0x00000040) != 0) {
      output.putByte((byte) 56);
      output.putVarLong(request_format_);
    }

    if (uninterpreted != null) {
      uninterpreted.put(output);
    }
  }

  /**
   * Reads tags until the input runs out; a tag of 0 stops reading and makes the result false. A
   * known tag sets its bit and overwrites the value, so a field seen twice keeps the later value.
   * Any other tag, including a known field number with a different wire type, is kept raw in the
   * uninterpreted store.
   */
  @Override
  public boolean merge(ProtocolSource input) {
    boolean rc = true;

    // Bits are written back once after the loop, even when rc is false, so fields read before a 0
    // tag stay marked present.
    int bits = presenceBits_;
    int tag;
    do {
      if (!input.hasRemaining()) {
        break;
      }

      tag = input.getVarInt();
      switch (tag) {
        // Field numbers start at 1, so a zero tag cannot name a field.
        case 0x0000 : rc = false; break;

        case 0x0009 : {
          bits |= 0x00000001;
          deadline_ = input.getDouble();
          break;
        }

        case 0x0010 : {
          bits |= 0x00000002;
          fail_fast_ = input.getBoolean();
          break;
        }

        case 0x0018 : {
          bits |= 0x00000004;
          duplicate_suppression_ = input.getBoolean();
          break;
        }

        case 0x0020 : {
          bits |= 0x00000008;
          scheduling_hash_ = input.getVarLong();
          break;
        }

        case 0x0028 : {
          bits |= 0x00000010;
          protocol_ = input.getVarInt();
          break;
        }

        case 0x0030 : {
          bits |= 0x00000020;
          response_format_ = input.getVarInt();
          break;
        }

        case 0x0038 : {
          bits |= 0x00000040;
          request_format_ = input.getVarInt();
          break;
        }

        default: {
          // The first unknown tag creates the store.
          getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
          break;
        }
      }
    } while (rc);

    presenceBits_ = bits;

    return rc;
  }

  @Override
  public StubbyTaskRunnerPayload_RpcOptions getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }
  
  public static final StubbyTaskRunnerPayload_RpcOptions getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }
  
  /**
   * Shared read-only instance: setters and merges call ProtocolSupport.unsupportedOperation, while
   * clears return this unchanged.
   */
  public static final StubbyTaskRunnerPayload_RpcOptions IMMUTABLE_DEFAULT_INSTANCE =
      new StubbyTaskRunnerPayload_RpcOptions() {
    @Override
    public StubbyTaskRunnerPayload_RpcOptions clearDeadline() {
      return this;
    }

    @Override
    public StubbyTaskRunnerPayload_RpcOptions setDeadline( double x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public StubbyTaskRunnerPayload_RpcOptions clearFailFast() {
      return this;
    }

    @Override
    public StubbyTaskRunnerPayload_RpcOptions setFailFast( boolean x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public StubbyTaskRunnerPayload_RpcOptions clearDuplicateSuppression() {
      return this;
    }

    @Override
    public StubbyTaskRunnerPayload_RpcOptions setDuplicateSuppression( boolean x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public StubbyTaskRunnerPayload_RpcOptions clearSchedulingHash() {
      return this;
    }

    @Override
    public StubbyTaskRunnerPayload_RpcOptions setSchedulingHash( long x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public StubbyTaskRunnerPayload_RpcOptions clearProtocol() {
      return this;
    }

    @Override
    public StubbyTaskRunnerPayload_RpcOptions setProtocol( int x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public StubbyTaskRunnerPayload_RpcOptions clearResponseFormat() {
      return this;
    }

    @Override
    public StubbyTaskRunnerPayload_RpcOptions setResponseFormat( int x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public StubbyTaskRunnerPayload_RpcOptions clearRequestFormat() {
      return this;
    }

    @Override
    public StubbyTaskRunnerPayload_RpcOptions setRequestFormat( int x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public StubbyTaskRunnerPayload_RpcOptions mergeFrom( StubbyTaskRunnerPayload_RpcOptions other) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public boolean merge(ProtocolSource input) {
      ProtocolSupport.unsupportedOperation();
      return false;
    }

    private static final long serialVersionUID = 1L;

    {
      {
        // Runs as the anonymous subclass is constructed, so the instance is immutable before it is
        // published through the static field.
        super.makeImmutable();
      }
    }
  };

  @Override
  public Parser<StubbyTaskRunnerPayload_RpcOptions> getParserForType() {
    return PARSER;
  }

  public static Parser<StubbyTaskRunnerPayload_RpcOptions> parser() {
    return PARSER;
  }

  /**
   * IMMUTABLE_DEFAULT_INSTANCE is declared earlier in the class, so static initialization has
   * already set it when this parser is built.
   */
  private static final Parser<StubbyTaskRunnerPayload_RpcOptions> PARSER =
      new Proto2ParserAdapter<StubbyTaskRunnerPayload_RpcOptions>(
      getDefaultInstance());

  /**
   * Field numbers, the same ones encoded into the tags in outputTo and merge.
   */
  public static final int kdeadline = 1;
  public static final int kfail_fast = 2;
  public static final int kduplicate_suppression = 3;
  public static final int kscheduling_hash = 4;
  public static final int kprotocol = 5;
  public static final int kresponse_format = 6;
  public static final int krequest_format = 7;

  /**
   * Bits 0x01 through 0x40 mark fields 1 through 7 as present.
   */
  private int presenceBits_;

  private UninterpretedTags uninterpreted;

  /**
   * Creates the store on first write. Read paths check the uninterpreted field for null instead of
   * calling this method.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }

    return uninterpreted;
  }


  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.apphosting.executor.proto2api.Task$StubbyTaskRunnerPayload$RpcOptions";
  }

  public static final String[] text;
  public static final int[] types;
  public static final String style = "";
  public static final String style_content_type = "";

  static {
    // Index 0 holds "ErrorCode", and indices 1–7 hold the field names by field number.
    text = new String[8];
    text[0] = "ErrorCode";
    text[1] = "deadline";
    text[2] = "fail_fast";
    text[3] = "duplicate_suppression";
    text[4] = "scheduling_hash";
    text[5] = "protocol";
    text[6] = "response_format";
    text[7] = "request_format";

    types = new int[8];
    // The fill value is then overwritten in all eight slots.
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 1;
    types[2] = 0;
    types[3] = 0;
    types[4] = 0;
    types[5] = 0;
    types[6] = 0;
    types[7] = 0;
  }
}
