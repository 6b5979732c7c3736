/*
 * Stores a protocol message of nine throttling settings: two required doubles (refill rate and
 * capacity), optional integer limits, a nested QueueRampupParameters message, and four override
 * values that default to -1. Each field's presence is one bit in optional_0_, which the setters,
 * clears, merging, equality, hashing and the optional-field encoders all read. Data comes in
 * through merge (wire bytes) or mergeFrom (another instance) and goes out through outputTo, with
 * encodingSize giving the exact byte count first. isInitialized reports whether both required
 * doubles are set. A shared immutable default instance backs getDefaultInstance and the parser,
 * and static tables map field numbers to names and types.
 */
package com.google.apphosting.executor;

import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.Protocol;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolSink;
import com.google.io.protocol.ProtocolSource;
import com.google.io.protocol.ProtocolSupport;
import com.google.io.protocol.ProtocolType;
import com.google.io.protocol.UninterpretedTags;
import com.google.common.base.Supplier;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.Arrays;

public class QueueThrottlingParameters extends ProtocolMessage<QueueThrottlingParameters>
{
  private static final long serialVersionUID = 1L;

  /**
   * Presence bits, one per field in ProtocolType index order: 0x1 refill, 0x2 capacity, 0x4
   * concurrent, 0x8 pull rate, 0x10 rampup, 0x20 to 0x100 the four overrides in the same order. A
   * getter returns the stored value whatever its bit says, so test the has method to tell a
   * default from a set value.
   */
  private int optional_0_;
  private double bucket_refill_per_second_ = 0.0D;
  private double bucket_capacity_ = 0.0D;
  private int max_concurrent_requests_ = 0;
  private int max_pull_requests_per_second_ = 0;
  private QueueRampupParameters rampup_parameters_ = null;
  /**
   * The override fields start at -1 rather than 0, and their clear methods restore -1, so an unset
   * override reads as -1.
   */
  private double override_bucket_refill_per_second_ = -1.0D;
  private double override_bucket_capacity_ = -1.0D;
  private int override_max_concurrent_requests_ = -1;
  private int override_max_pull_requests_per_second_ = -1;
  private UninterpretedTags uninterpreted;

  public final double getBucketRefillPerSecond()
  {
    return this.bucket_refill_per_second_; } 
  public final boolean hasBucketRefillPerSecond() { return (this.optional_0_ & 0x1) != 0; } 
  public QueueThrottlingParameters clearBucketRefillPerSecond() {
    // -2 is ~0x1, so this clears only bit 0 and leaves the other presence bits alone; each clear
    // below uses the complement of its own bit in the same way (for example -17 is ~0x10).
    this.optional_0_ &= -2;
    this.bucket_refill_per_second_ = 0.0D; return this;
  }
  public QueueThrottlingParameters setBucketRefillPerSecond(double value) {
    this.optional_0_ |= 1;
    this.bucket_refill_per_second_ = value; return this; }

  public final double getBucketCapacity() {
    return this.bucket_capacity_; } 
  public final boolean hasBucketCapacity() { return (this.optional_0_ & 0x2) != 0; } 
  public QueueThrottlingParameters clearBucketCapacity() {
    this.optional_0_ &= -3;
    this.bucket_capacity_ = 0.0D; return this;
  }
  public QueueThrottlingParameters setBucketCapacity(double value) {
    this.optional_0_ |= 2;
    this.bucket_capacity_ = value; return this; }

  public final int getMaxConcurrentRequests() {
    return this.max_concurrent_requests_; } 
  public final boolean hasMaxConcurrentRequests() { return (this.optional_0_ & 0x4) != 0; } 
  public QueueThrottlingParameters clearMaxConcurrentRequests() {
    this.optional_0_ &= -5;
    this.max_concurrent_requests_ = 0; return this;
  }
  public QueueThrottlingParameters setMaxConcurrentRequests(int value) {
    this.optional_0_ |= 4;
    this.max_concurrent_requests_ = value; return this; }

  public final int getMaxPullRequestsPerSecond() {
    return this.max_pull_requests_per_second_; } 
  public final boolean hasMaxPullRequestsPerSecond() { return (this.optional_0_ & 0x8) != 0; } 
  public QueueThrottlingParameters clearMaxPullRequestsPerSecond() {
    this.optional_0_ &= -9;
    this.max_pull_requests_per_second_ = 0; return this;
  }
  public QueueThrottlingParameters setMaxPullRequestsPerSecond(int value) {
    this.optional_0_ |= 8;
    this.max_pull_requests_per_second_ = value; return this; }

  public final QueueRampupParameters getRampupParameters() {
    // Never returns null: until a nested object has been allocated, this falls back to the shared
    // default instance. After clearRampupParameters it returns the cleared object, not the
    // default.
    return this.rampup_parameters_ != null ? this.rampup_parameters_ : QueueRampupParameters.getDefaultInstance();
  }
  public final boolean hasRampupParameters() {
    return (this.optional_0_ & 0x10) != 0;
  }
  public QueueThrottlingParameters clearRampupParameters() {
    this.optional_0_ &= -17;
    // The nested object is kept and emptied rather than dropped, so a later
    // getMutableRampupParameters or merge reuses it.
    if (this.rampup_parameters_ != null) this.rampup_parameters_.clear();
    return this;
  }
  public QueueThrottlingParameters setRampupParameters(QueueRampupParameters value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.optional_0_ |= 16;
    // Stores the caller's object itself, so later changes the caller makes to it show through this
    // message.
    this.rampup_parameters_ = value;
    return this;
  }
  public QueueRampupParameters getMutableRampupParameters() {
    // Marks the field present even if the caller then changes nothing, so an empty rampup message
    // will still be written out.
    this.optional_0_ |= 16;
    if (this.rampup_parameters_ == null) this.rampup_parameters_ = new QueueRampupParameters();
    return this.rampup_parameters_;
  }

  public final double getOverrideBucketRefillPerSecond()
  {
    return this.override_bucket_refill_per_second_; } 
  public final boolean hasOverrideBucketRefillPerSecond() { return (this.optional_0_ & 0x20) != 0; } 
  public QueueThrottlingParameters clearOverrideBucketRefillPerSecond() {
    this.optional_0_ &= -33;
    this.override_bucket_refill_per_second_ = -1.0D; return this;
  }
  public QueueThrottlingParameters setOverrideBucketRefillPerSecond(double value) {
    this.optional_0_ |= 32;
    this.override_bucket_refill_per_second_ = value; return this; }

  public final double getOverrideBucketCapacity() {
    return this.override_bucket_capacity_; } 
  public final boolean hasOverrideBucketCapacity() { return (this.optional_0_ & 0x40) != 0; } 
  public QueueThrottlingParameters clearOverrideBucketCapacity() {
    this.optional_0_ &= -65;
    this.override_bucket_capacity_ = -1.0D; return this;
  }
  public QueueThrottlingParameters setOverrideBucketCapacity(double value) {
    this.optional_0_ |= 64;
    this.override_bucket_capacity_ = value; return this; }

  public final int getOverrideMaxConcurrentRequests() {
    return this.override_max_concurrent_requests_; } 
  public final boolean hasOverrideMaxConcurrentRequests() { return (this.optional_0_ & 0x80) != 0; } 
  public QueueThrottlingParameters clearOverrideMaxConcurrentRequests() {
    this.optional_0_ &= -129;
    this.override_max_concurrent_requests_ = -1; return this;
  }
  public QueueThrottlingParameters setOverrideMaxConcurrentRequests(int value) {
    this.optional_0_ |= 128;
    this.override_max_concurrent_requests_ = value; return this; }

  public final int getOverrideMaxPullRequestsPerSecond() {
    return this.override_max_pull_requests_per_second_; } 
  public final boolean hasOverrideMaxPullRequestsPerSecond() { return (this.optional_0_ & 0x100) != 0; } 
  public QueueThrottlingParameters clearOverrideMaxPullRequestsPerSecond() {
    this.optional_0_ &= -257;
    this.override_max_pull_requests_per_second_ = -1; return this;
  }
  public QueueThrottlingParameters setOverrideMaxPullRequestsPerSecond(int value) {
    this.optional_0_ |= 256;
    this.override_max_pull_requests_per_second_ = value; return this; }

  public QueueThrottlingParameters mergeFrom(QueueThrottlingParameters other)
  {
    // Merging a message into itself is only guarded by an assert, so it is caught only when
    // assertions are enabled.
    assert (other != this);
    int otherFlags = other.optional_0_;
    // Only fields set in other are copied; a set scalar overwrites this one's value and unset ones
    // leave this message untouched.
    if ((otherFlags & 0x1) != 0) {
      this.optional_0_ |= 1;
      this.bucket_refill_per_second_ = other.bucket_refill_per_second_;
    }
    if ((otherFlags & 0x2) != 0) {
      this.optional_0_ |= 2;
      this.bucket_capacity_ = other.bucket_capacity_;
    }
    if ((otherFlags & 0x4) != 0) {
      this.optional_0_ |= 4;
      this.max_concurrent_requests_ = other.max_concurrent_requests_;
    }
    if ((otherFlags & 0x8) != 0) {
      this.optional_0_ |= 8;
      this.max_pull_requests_per_second_ = other.max_pull_requests_per_second_;
    }
    if ((otherFlags & 0x10) != 0) {
      this.optional_0_ |= 16;
      if (this.rampup_parameters_ == null) {
        this.rampup_parameters_ = new QueueRampupParameters();
      }
      // The nested message is merged field by field rather than replaced, so rampup fields already
      // set here survive unless other sets them too.
      this.rampup_parameters_.mergeFrom(other.rampup_parameters_);
    }
    if ((otherFlags & 0x20) != 0) {
      this.optional_0_ |= 32;
      this.override_bucket_refill_per_second_ = other.override_bucket_refill_per_second_;
    }
    if ((otherFlags & 0x40) != 0) {
      this.optional_0_ |= 64;
      this.override_bucket_capacity_ = other.override_bucket_capacity_;
    }
    if ((otherFlags & 0x80) != 0) {
      this.optional_0_ |= 128;
      this.override_max_concurrent_requests_ = other.override_max_concurrent_requests_;
    }
    if ((otherFlags & 0x100) != 0) {
      this.optional_0_ |= 256;
      this.override_max_pull_requests_per_second_ = other.override_max_pull_requests_per_second_;
    }
    if (other.uninterpreted != null) {
      // Unknown tags from other are added to this message's own, allocating the store if needed.
      getUninterpretedForWrite().putAll(other.uninterpreted);
    }
    return this;
  }

  public boolean equalsIgnoreUninterpreted(QueueThrottlingParameters other)
  {
    // Passing true skips the comparison of unknown tags, and the same flag is passed down to the
    // nested rampup comparison.
    return equals(other, true);
  }

  public boolean equals(QueueThrottlingParameters other)
  {
    return equals(other, false);
  }

  public boolean equals(QueueThrottlingParameters other, boolean allowUninterpreted)
  {
    if (other == null) return false;
    if (other == this) return true;

    int flags = this.optional_0_;
    // Presence must match exactly: a field set to its default on one side and unset on the other
    // makes the messages unequal.
    if (flags != other.optional_0_) return false;
    if (((flags & 0x1) != 0) && (this.bucket_refill_per_second_ != other.bucket_refill_per_second_)) return false;
    if (((flags & 0x2) != 0) && (this.bucket_capacity_ != other.bucket_capacity_)) return false;
    if (((flags & 0x4) != 0) && (this.max_concurrent_requests_ != other.max_concurrent_requests_)) return false;
    if (((flags & 0x8) != 0) && (this.max_pull_requests_per_second_ != other.max_pull_requests_per_second_))
      return false;
    // The rampup object is dereferenced only when bit 0x10 is set; the setters,
    // getMutableRampupParameters, mergeFrom and merge each allocate or assign it whenever they set
    // that bit.
    if (((flags & 0x10) != 0) && (!this.rampup_parameters_.equals(other.rampup_parameters_, allowUninterpreted)))
      return false;
    if (((flags & 0x20) != 0) && (this.override_bucket_refill_per_second_ != other.override_bucket_refill_per_second_))
      return false;
    if (((flags & 0x40) != 0) && (this.override_bucket_capacity_ != other.override_bucket_capacity_)) return false;
    if (((flags & 0x80) != 0) && (this.override_max_concurrent_requests_ != other.override_max_concurrent_requests_))
      return false;
    if (((flags & 0x100) != 0) && (this.override_max_pull_requests_per_second_ != other.override_max_pull_requests_per_second_))
      return false;
    return (allowUninterpreted) || (UninterpretedTags.equivalent(this.uninterpreted, other.uninterpreted));
  }

  public boolean equals(Object other)
  {
    return ((other instanceof QueueThrottlingParameters)) && (equals((QueueThrottlingParameters)other));
  }

  public int hashCode() {
    // An unset field adds the constant -113 instead of its value, so presence changes the hash
    // just as it changes equals. The fields are folded in a fixed order that differs from the bit
    // order; reordering these lines changes every hash value.
    int result = 467110244;
    int flags = this.optional_0_;
    result = result * 31 + (((flags & 0x1) != 0) ? ProtocolSupport.hashCode(this.bucket_refill_per_second_) : -113);
    result = result * 31 + (((flags & 0x2) != 0) ? ProtocolSupport.hashCode(this.bucket_capacity_) : -113);
    result = result * 31 + (((flags & 0x4) != 0) ? this.max_concurrent_requests_ : -113);
    result = result * 31 + (((flags & 0x20) != 0) ? ProtocolSupport.hashCode(this.override_bucket_refill_per_second_) : -113);
    result = result * 31 + (((flags & 0x40) != 0) ? ProtocolSupport.hashCode(this.override_bucket_capacity_) : -113);
    result = result * 31 + (((flags & 0x80) != 0) ? this.override_max_concurrent_requests_ : -113);
    result = result * 31 + (((flags & 0x8) != 0) ? this.max_pull_requests_per_second_ : -113);
    result = result * 31 + (((flags & 0x100) != 0) ? this.override_max_pull_requests_per_second_ : -113);
    result = result * 31 + (((flags & 0x10) != 0) ? this.rampup_parameters_.hashCode() : -113);
    // Unknown tags count only when at least one is stored, so a null store and an empty store hash
    // the same.
    if ((this.uninterpreted != null) && (!this.uninterpreted.isEmpty())) {
      result = result * 31 + this.uninterpreted.hashCode();
    }
    return result;
  }

  public boolean isInitialized() {
    int flags = this.optional_0_;
    // Both required bits 0x1 and 0x2 must be set: with flags 0x1 alone, 0x1 & 0x3 is 1, not 3, so
    // the message is not initialized.
    if ((flags & 0x3) != 3) return false;
    return ((flags & 0x10) == 0) || (this.rampup_parameters_.isInitialized());
  }

  public int encodingSize()
  {
    // 18 bytes covers the two required doubles, which outputTo always writes: one tag byte plus
    // eight data bytes each.
    int result = 18;
    int flags = this.optional_0_;
    // 0x1FC is bits 0x4 through 0x100, every optional field, so the per-field checks are skipped
    // when none is set.
    if ((flags & 0x1FC) != 0) {
      if ((flags & 0x4) != 0) result += 1 + Protocol.varLongSize(this.max_concurrent_requests_);
      if ((flags & 0x8) != 0) result += 1 + Protocol.varLongSize(this.max_pull_requests_per_second_);
      // The nested message costs one tag byte plus its length prefix and its serialized bytes,
      // which Protocol.stringSize is given to account for.
      if ((flags & 0x10) != 0) result += 1 + Protocol.stringSize(this.rampup_parameters_.getSerializedSize());
      // Override doubles are fixed size: one tag byte plus eight bytes, 9 in all.
      if ((flags & 0x20) != 0) result += 9;
      if ((flags & 0x40) != 0) result += 9;
      if ((flags & 0x80) != 0) result += 1 + Protocol.varLongSize(this.override_max_concurrent_requests_);
      if ((flags & 0x100) != 0) result += 1 + Protocol.varLongSize(this.override_max_pull_requests_per_second_);
    }
    if (this.uninterpreted != null) result += this.uninterpreted.encodingSize();
    return result;
  }

  public int maxEncodingSize()
  {
    // 80 is the worst case for all scalar fields: four doubles at 9 bytes (36) plus four varints
    // at up to 11 bytes each (44), since a negative int written with putVarLong takes ten bytes
    // plus its tag.
    int result = 80;
    int flags = this.optional_0_;
    // 6 allows one tag byte and a five-byte length prefix for the nested message.
    if ((flags & 0x10) != 0) result += 6 + this.rampup_parameters_.maxEncodingSize();
    if (this.uninterpreted != null) result += this.uninterpreted.maxEncodingSize();
    return result;
  }

  protected QueueThrottlingParameters internalClear()
  {
    // Resets every field to its declared default, including -1 for the overrides, and drops
    // unknown tags; the rampup object is emptied but kept for reuse.
    this.optional_0_ = 0;
    this.bucket_refill_per_second_ = 0.0D;
    this.bucket_capacity_ = 0.0D;
    this.max_concurrent_requests_ = 0;
    this.max_pull_requests_per_second_ = 0;
    if (this.rampup_parameters_ != null) this.rampup_parameters_.clear();
    this.override_bucket_refill_per_second_ = -1.0D;
    this.override_bucket_capacity_ = -1.0D;
    this.override_max_concurrent_requests_ = -1;
    this.override_max_pull_requests_per_second_ = -1;
    this.uninterpreted = null;
    return this;
  }

  public QueueThrottlingParameters newInstance()
  {
    return new QueueThrottlingParameters();
  }

  public ProtocolType getProtocolType()
  {
    return StaticHolder.protocolType;
  }

  protected void outputTo(ProtocolSink output) {
    // Tag 9 is field 1 shifted left by three with wire type 1 (64-bit): (1 << 3) | 1. The two
    // required doubles are written without checking their bits, so an unset one goes out as 0.0.
    output.putByte((byte) 9);
    output.putDouble(this.bucket_refill_per_second_);

    output.putByte((byte) 17);
    output.putDouble(this.bucket_capacity_);

    // Optional fields follow in ascending field number: 3, 4, 5, 7, 8, 9, then 10. For example 24
    // is (3 << 3) | 0, a varint, and 82 is (10 << 3) | 2, a length-delimited nested message.
    int otherFlags = this.optional_0_;
    if ((otherFlags & 0x4) != 0) {
      output.putByte((byte) 24);
      output.putVarLong(this.max_concurrent_requests_);
    }
    if ((otherFlags & 0x20) != 0) {
      output.putByte((byte) 33);
      output.putDouble(this.override_bucket_refill_per_second_);
    }
    if ((otherFlags & 0x40) != 0) {
      output.putByte((byte) 41);
      output.putDouble(this.override_bucket_capacity_);
    }
    if ((otherFlags & 0x80) != 0) {
      output.putByte((byte) 56);
      output.putVarLong(this.override_max_concurrent_requests_);
    }
    if ((otherFlags & 0x8) != 0) {
      output.putByte((byte) 64);
      output.putVarLong(this.max_pull_requests_per_second_);
    }
    if ((otherFlags & 0x100) != 0) {
      output.putByte((byte) 72);
      output.putVarLong(this.override_max_pull_requests_per_second_);
    }
    if ((otherFlags & 0x10) != 0) {
      output.putByte((byte) 82);
      // putForeign writes the nested message after the tag; encodingSize counts it as a length
      // prefix plus its serialized size.
      output.putForeign(this.rampup_parameters_);
    }
    if (this.uninterpreted != null) this.uninterpreted.put(output); 
  }

  public boolean merge(ProtocolSource input)
  {
    boolean good = true;
    // Starts from the current presence bits, so parsing adds to what is already set instead of
    // replacing the whole message.
    int otherFlags = this.optional_0_;
    int tag; while (input.hasRemaining()) {
      // Each tag is read as a varint and matched against the same values outputTo writes; every
      // recognised case ends with continue to read the next tag.
      tag = input.getVarInt();

      switch (tag)
      {
      case 0:
        // A zero tag is never valid on the wire, so it marks the input as bad and ends the loop
        // through the break after the switch.
        good = false; break;
      case 9:
        this.bucket_refill_per_second_ = input.getDouble();
        otherFlags |= 1;
        continue;
      case 17:
        this.bucket_capacity_ = input.getDouble();
        otherFlags |= 2;
        continue;
      case 24:
        // Varint fields are read as int, matching the int32 fields they fill.
        this.max_concurrent_requests_ = input.getVarInt();
        otherFlags |= 4;
        continue;
      case 33:
        this.override_bucket_refill_per_second_ = input.getDouble();
        otherFlags |= 32;
        continue;
      case 41:
        this.override_bucket_capacity_ = input.getDouble();
        otherFlags |= 64;
        continue;
      case 56:
        this.override_max_concurrent_requests_ = input.getVarInt();
        otherFlags |= 128;
        continue;
      case 64:
        this.max_pull_requests_per_second_ = input.getVarInt();
        otherFlags |= 8;
        continue;
      case 72:
        this.override_max_pull_requests_per_second_ = input.getVarInt();
        otherFlags |= 256;
        continue;
      case 82:
        // The nested message is length-prefixed: push limits reading to that many bytes so the
        // nested merge stops at its end, and pop restores the outer limit.
        int length = input.getVarInt();
        input.push(length);
        if (this.rampup_parameters_ == null) this.rampup_parameters_ = new QueueRampupParameters();
        good = this.rampup_parameters_.merge(input);
        // On a failed nested merge the loop ends before pop, so the pushed limit is not removed.
        if (!good) break;
        input.pop();
        otherFlags |= 16;
        continue;
      default:
        // Unrecognised tags are kept with their raw bytes, so they can be written back out after
        // the known fields in outputTo.
        getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
        continue;
      }
      // reached only on a zero tag or a failed nested merge
      break;
    }

    // The collected bits are written back even when parsing failed, so fields read before the
    // failure stay marked as present.
    this.optional_0_ = otherFlags;
    return good;
  }

  public QueueThrottlingParameters getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }
  public static final QueueThrottlingParameters getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * A shared default that cannot change: the clears return this because there is nothing to clear,
   * while the setters, getMutableRampupParameters, mergeFrom and merge hand off to
   * ProtocolSupport.unsupportedOperation instead of changing state. The instance initializer at
   * the end calls makeImmutable on the base class.
   */
  public static final QueueThrottlingParameters IMMUTABLE_DEFAULT_INSTANCE = new QueueThrottlingParameters()
  {
    private static final long serialVersionUID = 1L;

    public QueueThrottlingParameters clearBucketRefillPerSecond()
    {
      return this;
    }
    public QueueThrottlingParameters setBucketRefillPerSecond(double value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public QueueThrottlingParameters clearBucketCapacity()
    {
      return this;
    }
    public QueueThrottlingParameters setBucketCapacity(double value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public QueueThrottlingParameters clearMaxConcurrentRequests()
    {
      return this;
    }
    public QueueThrottlingParameters setMaxConcurrentRequests(int value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public QueueThrottlingParameters clearMaxPullRequestsPerSecond()
    {
      return this;
    }
    public QueueThrottlingParameters setMaxPullRequestsPerSecond(int value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public QueueThrottlingParameters clearRampupParameters()
    {
      return this;
    }
    public QueueThrottlingParameters setRampupParameters(QueueRampupParameters x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    public QueueRampupParameters getMutableRampupParameters() {
      return (QueueRampupParameters)ProtocolSupport.unsupportedOperation();
    }

    public QueueThrottlingParameters clearOverrideBucketRefillPerSecond()
    {
      return this;
    }
    public QueueThrottlingParameters setOverrideBucketRefillPerSecond(double value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public QueueThrottlingParameters clearOverrideBucketCapacity()
    {
      return this;
    }
    public QueueThrottlingParameters setOverrideBucketCapacity(double value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public QueueThrottlingParameters clearOverrideMaxConcurrentRequests()
    {
      return this;
    }
    public QueueThrottlingParameters setOverrideMaxConcurrentRequests(int value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public QueueThrottlingParameters clearOverrideMaxPullRequestsPerSecond()
    {
      return this;
    }
    public QueueThrottlingParameters setOverrideMaxPullRequestsPerSecond(int value) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public QueueThrottlingParameters mergeFrom(QueueThrottlingParameters other) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public boolean merge(ProtocolSource input)
    {
      ProtocolSupport.unsupportedOperation();
      return false;
    }

    { super.makeImmutable(); }

  };
  /**
   * Field numbers as they appear on the wire; each wire tag in outputTo and merge is one of these
   * shifted left by three plus a wire type, and the same numbers appear in the ProtocolType
   * entries.
   */
  public static final int kbucket_refill_per_second = 1;
  public static final int kbucket_capacity = 2;
  public static final int kmax_concurrent_requests = 3;
  public static final int kmax_pull_requests_per_second = 8;
  public static final int krampup_parameters = 10;
  public static final int koverride_bucket_refill_per_second = 4;
  public static final int koverride_bucket_capacity = 5;
  public static final int koverride_max_concurrent_requests = 7;
  public static final int koverride_max_pull_requests_per_second = 9;

  public Parser<QueueThrottlingParameters> getParserForType()
  {
    return PARSER;
  }

  public static Parser<QueueThrottlingParameters> parser() {
    return PARSER;
  }

  /**
   * Built from the default instance, which must already exist; IMMUTABLE_DEFAULT_INSTANCE is
   * declared above, so static initialization creates it first.
   */
  private static final Parser<QueueThrottlingParameters> PARSER = new Proto2ParserAdapter<>(getDefaultInstance());

  public UninterpretedTags getUninterpretedForWrite()
  {
    // The unknown-tag store is created only when something needs to write to it, so most messages
    // keep it null.
    if (this.uninterpreted == null) this.uninterpreted = new UninterpretedTags();
    return this.uninterpreted;
  }

  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  protected String internalGetImmutableClassName() { return "com.google.apphosting.executor.proto2api.Queue$QueueThrottlingParameters";
  }

  public QueueThrottlingParameters() {
  }

  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  private static final class StaticHolder
  {
    /**
     * Built only when StaticHolder is first used. Each FieldType gives name, field number, index,
     * base type and presence; the index is the bit position in optional_0_, so field 8 has index 3
     * and bit 0x8, which is why the bit order differs from field number order.
     */
    private static final ProtocolType protocolType = ProtocolType.newProtocolType(QueueThrottlingParameters.class, new Supplier<String>()
    {

      public String get()
      {
        return "" + "" + "";
      }
    }
    , new ProtocolType.FieldType[] { new ProtocolType.FieldType("bucket_refill_per_second", "bucket_refill_per_second", 1, 0, ProtocolType.FieldBaseType.DOUBLE, ProtocolType.Presence.REQUIRED), new ProtocolType.FieldType("bucket_capacity", "bucket_capacity", 2, 1, ProtocolType.FieldBaseType.DOUBLE, ProtocolType.Presence.REQUIRED), new ProtocolType.FieldType("max_concurrent_requests", "max_concurrent_requests", 3, 2, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("max_pull_requests_per_second", "max_pull_requests_per_second", 8, 3, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("rampup_parameters", "rampup_parameters", 10, 4, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, QueueRampupParameters.class), new ProtocolType.FieldType("override_bucket_refill_per_second", "override_bucket_refill_per_second", 4, 5, ProtocolType.FieldBaseType.DOUBLE, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("override_bucket_capacity", "override_bucket_capacity", 5, 6, ProtocolType.FieldBaseType.DOUBLE, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("override_max_concurrent_requests", "override_max_concurrent_requests", 7, 7, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("override_max_pull_requests_per_second", "override_max_pull_requests_per_second", 9, 8, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL) });
  }

  private static class FieldAccessorTableHolder
  {
    /**
     * The accessor table shares StaticHolder's protocol type, so the first call to getDescriptor
     * or internalGetFieldAccessorTable also builds StaticHolder.
     */
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(QueueThrottlingParameters.class, StaticHolder.protocolType, "com.google.apphosting.executor.proto2api.QueueInternalDescriptors", 4);
  }

  public static final String style = "";
  public static final String style_content_type = "";
  /**
   * Indexed by field number, with entry 0 holding a fixed name; entry 6 is null because no field
   * has number 6.
   */
  public static final String[] text = { "ErrorCode", "bucket_refill_per_second", "bucket_capacity", "max_concurrent_requests", "override_bucket_refill_per_second", "override_bucket_capacity", null, "override_max_concurrent_requests", "max_pull_requests_per_second", "override_max_pull_requests_per_second", "rampup_parameters" };

  /**
   * Parallel to text and indexed by field number: the fill value 6 is left only at entry 6, the
   * double fields get 1, the int32 fields get 0, entry 0 gets 0, and the nested message at 10 gets
   * 2.
   */
  public static final int[] types = new int[11];
  static {
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 1;
    types[2] = 1;
    types[3] = 0;
    types[4] = 1;
    types[5] = 1;
    types[7] = 0;
    types[8] = 0;
    types[9] = 0;
    types[10] = 2;
  }
}
